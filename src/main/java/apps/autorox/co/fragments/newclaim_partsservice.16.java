package apps.autorox.co.fragments;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.OnSwipeTouchListener;

import butterknife.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {

    List<Parts.TotalList> allPartsList;

    private Constants constants;
    private MyCustomProgressDialog mProgress;
    private APIInterface apiInterface;
    @BindView(R.id.partName)
    TextView partNameTxt;
    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;
    private Dialog servicesPopup;
    private double totalPrice;


    /**
     * This adapter binds claim parts using the enclosing activity as its context. Its allPartsList
     * and totalPrice hide the activity's fields of the same names.
     */
    public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {

        private List<Parts.TotalList> allPartsList = new ArrayList<>();
        private double totalPrice = 0;
        private Context context = newclaim_partsservice.this;
        private final Constants constants = Constants.get(context);

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.partslistlayout, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Labels are set from the translation tables on every bind, so reused holders pick up
            // the current language.
            holder.partTxt.setText(Constants.get(context).i18next.t("nav.Part"));
            holder.labourTxt.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
            holder.deleteTxt.setText(Constants.get(context).i18nextJava.t("nav1.delete"));
            holder.partPriceTxt.setText(Constants.get(context).i18nextJava.t("nav1.psf_partPrice"));
            try {
                Parts.TotalList obj = allPartsList.get(position);
                // totalPrice is a single field on the adapter, so it is reset on every bind and
                // holds only this row's sum. For example, part price "250" with quantity "2" gives
                // 500, and a selected service with labour "100" brings it to 600.
                totalPrice = 0.0;
                String quantity = "0.0";
                holder.qtyTxt.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.quantityLabel"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());

                holder.partNameTxt.setText(obj.getPartName().toUpperCase());
                boolean isPartSelected = false;
                if (obj.getSelected()) {
                    isPartSelected = true;

                    // A missing or empty quantity counts as 0.0, so a priced part with no quantity
                    // adds nothing to the total.
                    quantity = obj.getQuantity() != null && !obj.getQuantity().isEmpty() ? obj.getQuantity() : "0.0";
                    if (obj.getPartPrice() != null && !obj.getPartPrice().isEmpty())
                        totalPrice = totalPrice + ((Double.parseDouble(obj.getPartPrice())) * (Double.parseDouble(quantity)));
                } else {
                    // The part label is struck through when the part itself is not selected.
                    holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
                List<Parts.TotalList.ServiceList> temp = obj.getServiceList();
                boolean isServiceSelected = false;

                // Holders are reused, so the service views from an earlier bind are cleared first.
                // The part label is then put back as the first child, ahead of the service
                // entries.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);
                for (int j = 0; j < temp.size(); j++) {
                    String str = temp.get(j).getServiceName();
                    TextView tv = new TextView(context);

                    tv.setText(" | ");
                    tv.setSingleLine(true);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setTextColor(Color.parseColor("#4f4f4f"));
                    tv.setTypeface(FontUtils.getInfinity());
                    tv.setTextSize(12);

                    TextView tv1 = new TextView(context);
                    tv1.setText("" + str);
                    tv1.setEllipsize(TextUtils.TruncateAt.END);
                    tv1.setSingleLine(true);
                    tv1.setTextColor(Color.parseColor("#4f4f4f"));
                    tv1.setTypeface(FontUtils.getInfinity());
                    tv1.setTextSize(12);

                    // Only selected services are shown and added to the total. Unselected ones are
                    // built but never attached.
                    if (temp.get(j).getSelected()) {

                        isServiceSelected = true;
                        if (temp.get(j).getLabourPrice() != null && !temp.get(j).getLabourPrice().isEmpty())
                            totalPrice += Double.parseDouble(temp.get(j).getLabourPrice());

                        holder.servicesLayout.addView(tv);
                        holder.servicesLayout.addView(tv1);
                        // a selected service also marks the row as selected
                        isPartSelected = true;
                    }
                }
                // custom labour added we have
                if (!isServiceSelected && obj.getTotoalLabour() != null && !obj.getTotoalLabour().isEmpty() && !obj.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(obj.getTotoalLabour()) > 0.0) {
                    // Custom total labour is added only when no listed service is selected, so
                    // labour is never counted twice. The literal text "null" is treated the same
                    // as an absent value.
                    totalPrice = totalPrice + (Double.parseDouble(obj.getTotoalLabour()));

                    TextView separator = new TextView(context);
                    separator.setText(" | ");
                    separator.setTextColor(Color.parseColor("#4f4f4f"));
                    separator.setTypeface(FontUtils.getInfinity());
                    separator.setTextSize(12);

                    TextView labour = new TextView(context);
                    labour.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.labour"));
                    labour.setTextColor(Color.parseColor("#4f4f4f"));
                    labour.setTypeface(FontUtils.getInfinity());
                    labour.setTextSize(12);

                    holder.servicesLayout.addView(separator);
                    holder.servicesLayout.addView(labour);
                }
                // The name turns green when the part or any of its services is selected, or when
                // custom labour is above zero.
                if (isPartSelected) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);

                } else if (obj.getTotoalLabour() != null && !obj.getTotoalLabour().isEmpty() && !obj.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(obj.getTotoalLabour()) > 0.0) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.GONE);
                }
                // A zero total leaves the price cell blank instead of showing 0.
                if (totalPrice != 0)
                    holder.totalPriceTxt.setText("" + Constants.decimalformatter.format(totalPrice));
                else
                    holder.totalPriceTxt.setText("");

                // Odd positions get the tinted background and even positions white, giving
                // alternating rows.
                if (position % 2 == 1)
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#f3f4f8"));
                else
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                // The dialog and overlay layouts start hidden on every bind.
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // A row with no positive total shows a prompt instead of the part label. Tapping
                // it fetches the part's details from the server before opening the pricing dialog.
                if (totalPrice <= 0.0) {


                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.GONE);
                    holder.servicesTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setText("Please Select Part/Labour Price");
                    holder.servicesLayout.addView(holder.servicesTxt);
                    holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //get price
                            mProgress = new MyCustomProgressDialog(context);
                            mProgress.setIndeterminate(true);
                            mProgress.setMessage(context.getString(R.string.progressbartxt));
                            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            mProgress.setCanceledOnTouchOutside(false);
                            mProgress.show();
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // The request is keyed by the current service ticket id and this row's
                            // part name.
                            apps.autorox.co.adapters.PartsListAdapter.SinglePart data1 = new apps.autorox.co.adapters.PartsListAdapter.SinglePart();
                            data1.setServiceTicket(constants.serviceTicketId);
                            data1.setPartName(allPartsList.get(position).getPartName());
                            String str = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
                            APIClient.getApiClient().getPartOrServicesWithId(str, data1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SinglePartorServices>() {
                                // onComplete works from the last value passed to onNext. If
                                // nothing was emitted, the initial empty object is what gets
                                // checked.
                                SinglePartorServices singlePartorServices = new SinglePartorServices();

                                @Override
                                public void onNext(SinglePartorServices objects) {
                                    singlePartorServices = objects;
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // On failure the progress dialog is closed and the list entry
                                    // is left unchanged.
                                    if (mProgress != null)
                                        mProgress.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null)
                                        mProgress.dismiss();
                                    if (singlePartorServices != null &&
                                            singlePartorServices  != null &&
                                            singlePartorServices .getResult() != null) {


                                        // This overwrites the entry at the position captured when
                                        // the row was bound. Labour price and the quick-service id
                                        // are cleared, and the services are rebuilt from the
                                        // response. String concatenation turns a null id, name,
                                        // price or quantity into the text "null".
                                        allPartsList.get(position).setSelected(singlePartorServices.getResult().getIsSelected());
                                        allPartsList.get(position).setType(singlePartorServices.getResult().getType());
                                        allPartsList.get(position).setLabourPrice(null);
                                        allPartsList.get(position).setPartId(singlePartorServices.getResult().getPartId() + "");
                                        allPartsList.get(position).setPartName(singlePartorServices.getResult().getPartName() + "");
                                        allPartsList.get(position).setPartPrice(singlePartorServices.getResult().getPartPrice() + "");
                                        allPartsList.get(position).setQuantity(singlePartorServices.getResult().getQuantity() + "");
                                        allPartsList.get(position).setQuickServicePartsID(null);
                                        allPartsList.get(position).setType(singlePartorServices.getResult().getType());
                                        List<Parts.TotalList.ServiceList> serviceList = new ArrayList<>();
                                        for (int j = 0; j < singlePartorServices.getResult().getServices().size(); j++) {
                                            Parts.TotalList.ServiceList list = new Parts.TotalList.ServiceList();
                                            list.setLabourPrice(singlePartorServices.getResult().getServices().get(j).getLabourPrice());
                                            list.setSelected(singlePartorServices.getResult().getServices().get(j).getIsSelected());
                                            list.setServiceId(singlePartorServices.getResult().getServices().get(j).getServiceId() + "");
                                            list.setServiceName(singlePartorServices.getResult().getServices().get(j).getServiceName());
                                            list.setGstrate(singlePartorServices.getResult().getServices().get(j).getGstrate());

                                            serviceList.add(list);
                                        }
                                        allPartsList.get(position).setServiceList(serviceList);
                                        allPartsList.get(position).setTotoalLabour(singlePartorServices.getResult().getTotoalLabour());

                                        // The pricing dialog opens only after the entry has been
                                        // refreshed from the response.
                                        showPricingDialog(allPartsList.get(position), true);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setVisibility(View.GONE);
                    holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPricingDialog(allPartsList.get(position), true);

                        }
                    });
                }

                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // A left swipe hides the row, except for a row whose name reads "Consumables".
                // Every handler returns false.
                holder.parentLayout.setOnTouchListener(new OnSwipeTouchListener(context) {
                    public boolean onSwipeRight() {

                        return false;
                    }

                    public boolean onSwipeLeft() {
                        // The name is shown upper-cased, so the check ignores case.
                        if (holder.parentLayout.getVisibility() == View.VISIBLE && !holder.partNameTxt.getText().toString().equalsIgnoreCase("Consumables")) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.exit_to_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    public boolean onSwipeBottom() {
                        return false;
                    }

                    public boolean onSwipeTop() {
                        return false;
                    }
                });

                // The undo layout, text and icon all do the same thing. They restore a hidden row
                // and rebind it.
                holder.undoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                holder.undoTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                holder.undoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                // The delete text, layout and icon all pass this row's entry to deleteItem.
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
                holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception thrown during bind is only logged, and the row stays partly bound.
                Log.d("except", e.getMessage());

            }
        }

        @Override
        public int getItemCount() {
            return allPartsList.size();
        }

        /**
         * The id is the position itself, so it changes whenever rows shift.
         */
        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Each position gets its own view type, so a holder is only ever reused for the same
         * position.
         */
        @Override
        public int getItemViewType(int position) {

            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView labourTxt;
            public TextView partNameTxt, servicesTxt, partTxt, totalPriceTxt, qtyTxt;
            public LinearLayout parentLayout, deleteLayout, undoLayout;
            private final LinearLayout servicesLayout;
            public LinearLayout dialogLayout;
            private LinearLayout transParentLayout;
            private ImageButton undoIcon, deleteIcon;
            private TextView undoTxt, deleteTxt, partPriceTxt;

            public MyViewHolder(View view) {
                super(view);
                labourTxt = (TextView) view.findViewById(R.id.labourTxt);
                partPriceTxt = (TextView) view.findViewById(R.id.partPriceTxt);
                qtyTxt = (TextView) view.findViewById(R.id.qtyTxt);
                parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
                dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
                partNameTxt = (TextView) view.findViewById(R.id.partname);
                servicesTxt = (TextView) view.findViewById(R.id.services_txt);
                partTxt = (TextView) view.findViewById(R.id.part_txt);
                totalPriceTxt = (TextView) view.findViewById(R.id.total_price);
                servicesLayout = (LinearLayout) view.findViewById(R.id.services_layout);
                transParentLayout = (LinearLayout) view.findViewById(R.id.transparent_layout);
                deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
                undoLayout = (LinearLayout) view.findViewById(R.id.undo_layout);
                undoIcon = (ImageButton) view.findViewById(R.id.undo_icon);
                deleteIcon = (ImageButton) view.findViewById(R.id.delete_icon);
                undoTxt = (TextView) view.findViewById(R.id.undo_txt);
                deleteTxt = (TextView) view.findViewById(R.id.delete_txt);
            }
        }

    }

    /**
     * Pairs an image reference with an integer upload state.
     */
    public class imageuploadprogress {
        String image;
        int state;

        public imageuploadprogress(String image, int state) {
            this.image = image;
            this.state = state;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * This adapter lists plain strings in the services popup, and type decides what a tap does.
     */
    public class MyCustomAdapter1 extends RecyclerView.Adapter<MyCustomAdapter1.MyViewHolder> {

        private int type;
        private ArrayList<String> strings;

        public MyCustomAdapter1(Context context, ArrayList<String> strings, int type) {


            this.strings = strings;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup is always dismissed first, so servicesPopup must be set before any
                    // row can be tapped.
                    servicesPopup.dismiss();
                    // Only type 5 has an effect, which is copying the chosen text into the country
                    // code field.
                    if (type == 5) {
                        surveyorMobileCountryCode.setText(strings.get(position));
                    }
                }
            });
        }


        @Override
        public int getItemCount() {

            return strings.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView selectedItem;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);

                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);

            }
        }
    }
}
