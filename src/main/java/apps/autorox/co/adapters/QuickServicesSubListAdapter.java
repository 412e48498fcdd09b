/*
 * Lists the parts of the current service ticket. Each row shows the part name, a line of the
 * selected services, and a total computed during bind, on alternating grey and white backgrounds.
 * The total is part price times quantity plus the labour of each selected service, or the part's
 * total labour when no service is selected, and it is accumulated in the shared totalPrice field.
 * Tapping a row fetches that part's details from the server and rewrites the row's
 * PartNameServicesList in place. It then overlays labour values from the ticket's cached Parts
 * entry and hands the object to the hosting fragment's showPricingDialog.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.TaxTypesAndValues;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.quickservicessublist.ServList;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.i18next.android.I18Next;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QuickServicesSubListAdapter extends RecyclerView.Adapter<QuickServicesSubListAdapter.MyViewHolder> {

    private final Context context;
    private OnQuickServicesSubListAdapterListener onQuickServicesSubListAdapterListener;
    private List<PartNameServicesList> resultList;
    private MyCustomProgressDialog progress;
    private APIInterface apiInterface;
    private View itemView;

    private final Constants constants;


    /**
     * Running sum for the row currently being bound. It is reset to 0 at the start of each bind,
     * so afterwards it holds only the total of the last row bound.
     */
    private double totalPrice = 0;


    public QuickServicesSubListAdapter(Context context, Fragment fragment, List<PartNameServicesList> parentList, int level, RecyclerView recyclerView) {
        this.context = context;
        this.resultList = parentList;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // OnQuickServicesSubListAdapterListener.
        onQuickServicesSubListAdapterListener = (OnQuickServicesSubListAdapterListener) fragment;

        // Stable ids are simply the positions, as getItemId returns them.
        setHasStableIds(true);

        constants = Constants.get(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick_services_sublist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This local variable shadows the constants field of the same name. Both are obtained
        // through Constants.get(context).
        Constants constants = Constants.get(context);
        I18Next i18next = constants.i18next;
        holder.partTxt.setText(i18next.t("nav.Part"));
        holder.labourTxt.setText(constants.i18nextJava.t("nav1.labour"));
        holder.partPriceTxt.setText(constants.i18nextJava.t("nav1.psf_partPrice"));

        final PartNameServicesList productList = resultList.get(position);

        // isParts ends up true when the part itself is selected or when any of its services is
        // selected. It decides below whether the name turns green and the services line shows.
        boolean isParts = false;
        totalPrice = 0;
        holder.qtyTxt.setText(constants.i18next.t("nav.quantityLabel"));
        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
        holder.servicesTxt.setTypeface(FontUtils.getInfinity());
        holder.partTxt.setTypeface(FontUtils.getInfinity());
        holder.partNameTxt.setText(productList.getPartName().toUpperCase());


        if (productList.isSelected()) {

            // Quantity falls back to "0.0" when it is null, empty or the text "null". A priced
            // part with no usable quantity therefore adds 0 to the total.
            String quantity = productList.getQuantity() != null && !productList.getQuantity().isEmpty() && !productList.getQuantity().equalsIgnoreCase("null") ? productList.getQuantity() : "0.0";

            if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty() && !productList.getPartPrice().equalsIgnoreCase("null")) {
                // Only null, empty and the text "null" are guarded. Other text that isn't a number
                // makes parseDouble throw NumberFormatException during the bind. Example: price
                // "250" with quantity "2" adds 500.
                totalPrice = totalPrice + (Double.parseDouble(productList.getPartPrice()) * Double.parseDouble(quantity));
            }

            // A selected part has the strike-through cleared from the Part label, and an
            // unselected part gets it set.
            holder.partTxt.setPaintFlags(holder.partTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            isParts = true;
        } else {
            holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }


        List<ServList> servicesLists = productList.getServList();
        boolean isServices = false;
        // Clearing the layout and re-adding partTxt first removes the service views left by the
        // row this holder last showed. It also keeps the Part label as the first child.
        holder.servicesLayout.removeAllViews();
        holder.servicesLayout.addView(holder.partTxt);
        // A delimiter view and a name view are built for every service, but only those of selected
        // services are added, in list order. Each added pair reads " | name".
        for (int k = 0; k < servicesLists.size(); k++) {
            String servName = servicesLists.get(k).getServiceName();

            TextView delimiter = new TextView(context);
            delimiter.setText(" | ");
            delimiter.setTextColor(Color.parseColor("#4f4f4f"));
            delimiter.setTypeface(FontUtils.getInfinity());
            delimiter.setEllipsize(TextUtils.TruncateAt.END);
            delimiter.setTextSize(12);

            TextView serviceTxtName = new TextView(context);

            serviceTxtName.setText("" + servName);
            delimiter.setSingleLine(true);
            serviceTxtName.setSingleLine(true);
            serviceTxtName.setEllipsize(TextUtils.TruncateAt.END);
            serviceTxtName.setTextColor(Color.parseColor("#4f4f4f"));
            serviceTxtName.setTypeface(FontUtils.getInfinity());
            serviceTxtName.setTextSize(12);

            if (servicesLists.get(k).isSelected()) {

                if (servicesLists.get(k).getLabourPrice() != null && !servicesLists.get(k).getLabourPrice().isEmpty()) {
                    // A null or empty labour price adds nothing. Example: selected services priced
                    // "100" and "50" add 150 to the total.
                    totalPrice = totalPrice + (Double.parseDouble(servicesLists.get(k).getLabourPrice()));
                }

                holder.servicesLayout.addView(delimiter);
                holder.servicesLayout.addView(serviceTxtName);
                isServices = true;
                // A selected service marks the row as active even when the part itself is
                // unselected.
                isParts = true;
            }

        }

        // This block runs only when no service is selected. In that case a positive total labour
        // is added to the sum and shown as the labourLabel text. Example: an unselected part with
        // total labour "300" gets a total of 300 and the line "Part | labour label".
        if (!isServices) {

            if (productList.getTotoalLabour() != null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour()) > 0.0) {
                totalPrice = totalPrice + (Double.parseDouble(productList.getTotoalLabour()));
                TextView delimiter = new TextView(context);
                delimiter.setText(" | ");
                delimiter.setTextColor(Color.parseColor("#4f4f4f"));
                delimiter.setTypeface(FontUtils.getInfinity());
                delimiter.setTextSize(12);

                TextView serviceTxtName = new TextView(context);

                serviceTxtName.setText(i18next.t("nav.labourLabel"));
                serviceTxtName.setTextColor(Color.parseColor("#4f4f4f"));
                serviceTxtName.setTypeface(FontUtils.getInfinity());
                serviceTxtName.setTextSize(12);

                holder.servicesLayout.addView(delimiter);
                holder.servicesLayout.addView(serviceTxtName);

            }

        }

        if (isParts) {
            holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
            holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
            holder.servicesLayout.setVisibility(View.VISIBLE);
        } else {

            // This repeats the total-labour test so that a row with only labour still shows green
            // with its services line visible. Otherwise the name turns grey and the line is
            // hidden.
            if (productList.getTotoalLabour() != null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour()) > 0.0) {
                holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
                holder.servicesLayout.setVisibility(View.VISIBLE);
            } else {
                holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesLayout.setVisibility(View.GONE);
            }

        }

        // A zero total shows empty text rather than a formatted 0. A non-zero total is formatted
        // with the shared Constants.decimalformatter.
        if (totalPrice != 0) {
            holder.totalPriceTxt.setText("" + Constants.decimalformatter.format(totalPrice));
        } else {
            holder.totalPriceTxt.setText("");
        }


        // Odd positions get a grey background and even positions white. The colour is set on every
        // bind so that a recycled holder loses the old colour.
        if (position % 2 == 1) {
            holder.parentLayout.setBackgroundColor(Color.parseColor("#e7e7e7"));
        } else {
            holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Both overlays are hidden on every bind, and nothing in this adapter makes them visible
        // again.
        holder.dialogLayout.setVisibility(View.GONE);
        holder.transParentLayout.setVisibility(View.GONE);

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on each tap and stored in the field, so onError and
                // onComplete dismiss the most recent one. Touching outside the dialog does not
                // cancel it.
                progress = new MyCustomProgressDialog(context);
                progress.setIndeterminate(true);
                progress.setMessage(context.getString(R.string.progressbartxt));
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progress.setCanceledOnTouchOutside(false);
                progress.show();

                apiInterface = APIClient.getClient().create(APIInterface.class);

                // The request identifies the part only by the ticket id held in Constants and by
                // the part name.
                PartsListAdapter.SinglePart singlePart = new PartsListAdapter.SinglePart();
                singlePart.setServiceTicket(QuickServicesSubListAdapter.this.constants.serviceTicketId);
                singlePart.setPartName(productList.getPartName());

                // The token saved under "token" is sent with the prefix "Bearer ".
                String token = "Bearer " + Constants.getDefaults("token", context);

                // The call runs on the io scheduler and delivers its results on the main thread,
                // so the observer can touch views and the row's data directly.
                APIClient.getApiClient().getPartOrServicesWithId(token, singlePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<SinglePartorServices>() {

                            // This field keeps the last onNext value. It starts as an empty object
                            // rather than null, so the null check in onComplete passes even when
                            // no item arrived.
                            SinglePartorServices singlePartorServices = new SinglePartorServices();

                            @Override
                            public void onNext(SinglePartorServices response) {
                                singlePartorServices = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (progress != null) {
                                    progress.dismiss();
                                }
                                // On failure the dialog closes and a toast appears, and the row's
                                // data stays unchanged.
                                Toast.makeText(context, "Part details could not be loaded. Please try again.", Toast.LENGTH_SHORT).show();

                            }


                            @Override
                            public void onComplete() {

                                if (progress != null) {
                                    progress.dismiss();
                                }

                                if (singlePartorServices != null) {
                                    if (singlePartorServices != null) {


                                        // A null result ends the handler without opening the
                                        // pricing dialog.
                                        SinglePartorServices.Result result = singlePartorServices.getResult();

                                        if (result != null) {
                                            // The row's own object is updated in place, so every
                                            // holder of resultList sees the new values. Fields are
                                            // turned into text with "" +, so a null object becomes
                                            // the text "null", which the bind checks treat as
                                            // missing.
                                            productList.setSelected(result.getIsSelected());
                                            productList.setType(result.getType());

                                            productList.setId("" + result.getPartId());
                                            productList.setPartName("" + result.getPartName());
                                            productList.setPartPrice("" + result.getPartPrice());
                                            productList.setQuantity("" + result.getQuantity());
                                            productList.setGstrate(result.getGstrate());
                                            productList.setDiscount(result.getDiscount());
                                            productList.setDeclined(result.getDeclined());
                                            productList.setType(result.getType());
                                            List<TaxTypesAndValues> taxTypesAndValuesArrayList = result.getTaxTypesAndValues();
                                            // Tax lists replace the old ones only when present, so
                                            // a null in the response keeps the previous value.
                                            if (taxTypesAndValuesArrayList != null) {
                                                productList.setTaxTypesAndValues(taxTypesAndValuesArrayList);
                                            }

                                            // The service list is rebuilt from the response and
                                            // not merged with the old one, so the previous
                                            // ServList objects are dropped.
                                            List<ServList> servListList = new ArrayList<>();
                                            for (int i = 0; i < result.getServices().size(); i++) {
                                                ServList servList = new ServList();
                                                SinglePartorServices.Service serviceList = result.getServices().get(i);

                                                // Each field is converted inside its own try, so a
                                                // getter that throws or a malformed value falls back
                                                // to false or 0 without stopping the rest of the
                                                // conversion.
                                                try {
                                                    servList.setLabourTypeTimeTrue(serviceList.getLabourTypeTime());
                                                } catch (Exception e) {
                                                    servList.setLabourTypeTimeTrue(false);
                                                }

                                                String labourTime = serviceList.getLabourTime();
                                                try {
                                                    // The hour is the text before ":". "2:50" gives 2,
                                                    // and a null, non-numeric or absent value gives 0.
                                                    servList.setLabourTimeHour(Integer.valueOf(labourTime.split(":")[0]));
                                                } catch (Exception e) {
                                                    servList.setLabourTimeHour(0);
                                                }

                                                // The part after ":" is a fraction of an hour in hundredths; convert it to minutes
                                                try {
                                                    // Example: "2:50" gives 50 / 100 * 60 = 30.0, stored
                                                    // as 30, and "1:05" gives 3. A time with no ":"
                                                    // throws on index 1 and falls back to 0.
                                                    Double minute = Double.valueOf(Integer.valueOf(labourTime.split(":")[1])) / 100 * 60;
                                                    servList.setLabourTimeMinute(minute.intValue());
                                                } catch (Exception e) {
                                                    servList.setLabourTimeMinute(0);
                                                }

                                                // The labour price, selection flag, GST rate, id and
                                                // name are copied as given, with no fallback.
                                                servList.setLabourPrice(serviceList.getLabourPrice());
                                                servList.setSelected(serviceList.getIsSelected());
                                                servList.setGstrate(serviceList.getGstrate());
                                                servList.setId(serviceList.getServiceId());
                                                servList.setServiceName(serviceList.getServiceName());

                                                List<TaxTypesAndValues> taxTypesAndValuesArrayList1 = serviceList.getTaxTypesAndValues();
                                                if (taxTypesAndValuesArrayList1 != null) {
                                                    servList.setTaxTypesAndValues(serviceList.getTaxTypesAndValues());
                                                }

                                                servListList.add(servList);
                                            }

                                            productList.setServList(servListList);
                                            productList.setTotoalLabour(result.getTotoalLabour());


                                            // The cached entry is looked up by the ticket id plus
                                            // "_0". For services whose names match, its labour
                                            // values override those just taken from the server.
                                            Parts selectedCarPart = constants.parts.get(QuickServicesSubListAdapter.this.constants.serviceTicketId + "_0");

                                            if (selectedCarPart != null) {

                                                if (selectedCarPart.getTotalList() != null) {


                                                    // Cached parts are matched to this row by part name,
                                                    // ignoring case. Then each of the row's services is
                                                    // matched by service name, ignoring case. When
                                                    // several cached parts share the name, each one is
                                                    // applied in turn, so the last match wins.
                                                    for (int k = 0; k < selectedCarPart.getTotalList().size(); k++) {

                                                        String servname = selectedCarPart.getTotalList().get(k).getPartName();
                                                        Log.d("servname1", servname);

                                                        if (productList.getPartName().equalsIgnoreCase(servname)) {

                                                            for (int i1 = 0; i1 < productList.getServList().size(); i1++) {
                                                                List<Parts.TotalList.ServiceList> serviceLists = selectedCarPart.getTotalList().get(k).getServiceList();
                                                                for (int i = 0; i < serviceLists.size(); i++) {
                                                                    Parts.TotalList.ServiceList serviceList = serviceLists.get(i);
                                                                    if (productList.getServList().get(i1).getServiceName().equalsIgnoreCase(serviceList.getServiceName())) {

                                                                        // Each cached field is copied in its own try, so a
                                                                        // getter that throws resets only that field, to
                                                                        // false, 0 or 0.0.
                                                                        try {
                                                                            productList.getServList().get(i1).setLabourTypeTimeTrue(serviceList.getIsLabourTypeTimeTrue());
                                                                        } catch (Exception e) {
                                                                            productList.getServList().get(i1).setLabourTypeTimeTrue(false);
                                                                        }

                                                                        try {
                                                                            productList.getServList().get(i1).setLabourTimeHour(serviceList.getLabourTimeHour());
                                                                        } catch (Exception e) {
                                                                            productList.getServList().get(i1).setLabourTimeHour(0);
                                                                        }

                                                                        try {
                                                                            productList.getServList().get(i1).setLabourTimeMinute(serviceList.getLabourTimeMinute());
                                                                        } catch (Exception e) {
                                                                            productList.getServList().get(i1).setLabourTimeMinute(0);
                                                                        }

                                                                        try {
                                                                            productList.getServList().get(i1).setLabourCalculatedTimePrice(serviceList.getLabourCalculatedTimePrice());
                                                                        } catch (Exception e) {
                                                                            productList.getServList().get(i1).setLabourCalculatedTimePrice(0.0);
                                                                        }

                                                                        // The labour price is copied without a fallback. The
                                                                        // break then stops the search at the first cached
                                                                        // service with a matching name.
                                                                        productList.getServList().get(i1).setLabourPrice(serviceList.getLabourPrice());
                                                                        break;
                                                                    }
                                                                }

                                                            }


                                                        }
                                                    }
                                                }
                                            }


                                            // The listener receives the same object the list
                                            // holds, so any changes it makes to it show in this
                                            // row's data.
                                            onQuickServicesSubListAdapterListener.showPricingDialog(productList);


                                        }
                                    }
                                }

                            }
                        });


            }
        });
    }

    /**
     * Returning the position as the view type puts each position in its own recycling pool. A
     * holder is therefore reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return resultList.size();

    }

    /**
     * Ids equal positions, which matches the stable-ids flag set in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Of these callbacks, this adapter calls only showPricingDialog.
     */
    public interface OnQuickServicesSubListAdapterListener {
        void transparentLayoutVisibility(int visibility);

        void setSearchedListViewInvisible();

        void scrollToPosition(int position, int top);

        void showPricingDialog(PartNameServicesList
                                       productList);

        void refreshQuickServicesSubList();

        void disableAllParentFragmentItems(boolean disabled);

        void updatePartsCount(int count);
    }

    /**
     * Holds one row's views. The children of servicesLayout are rebuilt on every bind, so only
     * partTxt stays fixed within it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView labourTxt;
        private TextView partPriceTxt;
        private LinearLayout parentLayout;
        private LinearLayout dialogLayout;
        private TextView partNameTxt, servicesTxt, qtyTxt;
        private TextView partTxt, totalPriceTxt;
        private final LinearLayout servicesLayout;
        private LinearLayout transParentLayout;

        public MyViewHolder(View view) {
            super(view);
            labourTxt = (TextView) view.findViewById(R.id.labourTxt);
            partPriceTxt = (TextView) view.findViewById(R.id.partPriceTxt);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
            partNameTxt = (TextView) view.findViewById(R.id.partname);
            servicesTxt = (TextView) view.findViewById(R.id.services_txt);
            partTxt = (TextView) view.findViewById(R.id.part_txt);
            qtyTxt = (TextView) view.findViewById(R.id.qtyTxt);
            totalPriceTxt = (TextView) view.findViewById(R.id.total_price);
            servicesLayout = (LinearLayout) view.findViewById(R.id.services_layout);
            transParentLayout = (LinearLayout) view.findViewById(R.id.transparent_layout);

        }
    }
}
