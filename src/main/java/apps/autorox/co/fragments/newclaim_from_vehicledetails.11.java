package apps.autorox.co.fragments;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.i18next.android.I18Next;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {
    private Constants constants;
    @BindView(R.id.partName)
    TextView partNameTxt;
    private int selectedCustomerVoiceId;
    List<Parts.TotalList> allPartsList;
    private APIInterface apiInterface;
    private DecimalFormat decimalformatter;

    /**
     * Shows one row per part, listing its services and a rounded price total made from the part
     * price times quantity plus labour.
     */
    public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {

        private List<Parts.TotalList> allPartsList = new ArrayList<>();
        private List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
        private List<String> allPartsListToCustomerVoiceID = new ArrayList<>();
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private double totalPrice = 0, totalPrice1 = 0, partPrice = 0, quantityCount1 = 0;
        /**
         * Inflated rows and the service TextViews are created from the enclosing activity's
         * context.
         */
        private Context context = newclaim_from_vehicledetails.this;
        private final Constants constants;
        private final String claimVersion;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView labourTxt;
            private TextView partPriceTxt;
            public LinearLayout parentLayout;
            public TextView partNameTxt, servicesTxt, partTxt, qtyTxt;
            public TextView totalPriceTxt;
            public LinearLayout dialogLayout;
            private final LinearLayout servicesLayout;
            private LinearLayout transParentLayout;
            public LinearLayout undoLayout, deleteLayout;
            private ImageButton undoIcon, deleteIcon;
            private TextView undoTxt, deleteTxt;

            public MyViewHolder(View view) {
                super(view);
                labourTxt = view.findViewById(R.id.labourTxt);
                partPriceTxt = view.findViewById(R.id.partPriceTxt);
                qtyTxt = view.findViewById(R.id.qtyTxt);
                parentLayout = view.findViewById(R.id.parent_layout);
                dialogLayout = view.findViewById(R.id.dialog_layout);
                partNameTxt = view.findViewById(R.id.partname);
                servicesTxt = view.findViewById(R.id.services_txt);
                partTxt = view.findViewById(R.id.part_txt);
                totalPriceTxt = view.findViewById(R.id.total_price);
                servicesLayout = view.findViewById(R.id.services_layout);
                transParentLayout = view.findViewById(R.id.transparent_layout);
                deleteLayout = view.findViewById(R.id.delete_layout);
                undoLayout = view.findViewById(R.id.undo_layout);
                undoIcon = view.findViewById(R.id.undo_icon);
                deleteIcon = view.findViewById(R.id.delete_icon);
                undoTxt = view.findViewById(R.id.undo_txt);
                deleteTxt = view.findViewById(R.id.delete_txt);
            }
        }

        public PartsListAdapter(Context context, List<Parts.TotalList> moviesList, RecyclerView recyclerView,String claimVersion) {
            this.allPartsList = moviesList;
            // Creating an adapter clears the shared lists on Constants as well as its own. Any
            // selection state held there from an earlier adapter is lost.
            allPartsListToCustomerVoice.clear();
            allPartsListToCustomerVoiceID.clear();
            this.constants = Constants.get(context);
            this.claimVersion = claimVersion;
            Constants.allPartsListToCustomerVoiceID.clear();
            Constants.allPartsListToCustomerVoice.clear();
            // Item ids equal positions, so they stay stable only while the list is not reordered,
            // inserted into or shortened.
            setHasStableIds(true);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so every row gets its own holder and holders
            // are never reused for another position. The int passed to onCreateViewHolder is
            // therefore this view type, which equals the position.
            return position;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_parts_estimation, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Keys under "nav1" are resolved with i18nextJava, and keys under "nav" are resolved
            // with i18next.
            I18Next i18nextJava = Constants.get(context).i18nextJava;

            I18Next i18next = Constants.get(context).i18next;
            holder.partTxt.setText(i18next.t("nav.Part"));
            holder.labourTxt.setText(i18nextJava.t("nav1.labour"));
            holder.deleteTxt.setText(i18nextJava.t("nav1.delete"));
            holder.partPriceTxt.setText(i18nextJava.t("nav1.psf_partPrice"));

            try {
                Parts.TotalList totalList = allPartsList.get(position);
                // totalPrice is an adapter field shared by all rows, so it must be reset here.
                // Without the reset, each row's total would carry over the sums of rows bound
                // before it.
                totalPrice = 0;
                // A selected part with no quantity multiplies by 0.0, so its part price adds
                // nothing to the total.
                String quantity = "0.0";
                holder.qtyTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.quantityLabel"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());

                holder.partNameTxt.setText(totalList.getPartName().toUpperCase());

                // set when the part or any of its services is selected
                boolean hasPart = false;
                boolean hasServices = false;

                if (totalList.getSelected()) {
                    hasPart = true;
                    if (totalList.getQuantity() != null && !totalList.getQuantity().isEmpty()) {
                        quantity = totalList.getQuantity();
                    }
                    if (totalList.getPartPrice() != null && !totalList.getPartPrice().isEmpty()) {
                        // A non-numeric price or quantity makes parseDouble throw. The catch below
                        // then leaves this row partly bound. Example: price "250" and quantity "2"
                        // add 500.
                        totalPrice += Double.parseDouble(totalList.getPartPrice()) * Double.parseDouble(quantity);
                    }
                } else {
                    holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                List<Parts.TotalList.ServiceList> serviceLists = totalList.getServiceList();

                // Rebinding starts from an empty row. partTxt is attached again first so the part
                // label always comes before the service entries.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);

                for (int i = 0; i < serviceLists.size(); i++) {
                    String serviceName = serviceLists.get(i).getServiceName();

                    TextView serviceNameTxt = new TextView(context);
                    serviceNameTxt.setText(" | ");
                    serviceNameTxt.setSingleLine(true);
                    serviceNameTxt.setSingleLine(true);
                    serviceNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    serviceNameTxt.setTypeface(FontUtils.getInfinity());
                    serviceNameTxt.setTextSize(12);

                    TextView serviceTxt = new TextView(context);
                    serviceTxt.setText("" + serviceName);
                    serviceTxt.setSingleLine(true);
                    serviceNameTxt.setEllipsize(TextUtils.TruncateAt.END);
                    serviceTxt.setEllipsize(TextUtils.TruncateAt.END);
                    serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    serviceTxt.setTypeface(FontUtils.getInfinity());
                    serviceTxt.setTextSize(12);

                    // Selecting any service also sets hasPart, so a row with only services
                    // selected is still highlighted as a part.
                    if (serviceLists.get(i).getSelected()) {
                        if (serviceLists.get(i).getLabourPrice() != null && !serviceLists.get(i).getLabourPrice().isEmpty()) {
                            totalPrice += Double.parseDouble(serviceLists.get(i).getLabourPrice());
                        }
                        hasPart = true;
                        hasServices = true;
                    } else {
                        serviceTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.servicesLayout.addView(serviceNameTxt);
                    holder.servicesLayout.addView(serviceTxt);
                }
                // The part's total labour is used only when no service is selected, so it is never
                // added on top of service labour. The literal text "null" is treated as absent,
                // and only positive amounts are added.
                if (!hasServices) {
                    if (totalList.getTotoalLabour() != null && !totalList.getTotoalLabour().isEmpty() &&
                            !totalList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(totalList.getTotoalLabour()) > 0) {
                        totalPrice += Double.parseDouble(totalList.getTotoalLabour());

                        TextView serviceNameTxt = new TextView(context);
                        serviceNameTxt.setText(" | ");
                        serviceNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        serviceNameTxt.setTypeface(FontUtils.getInfinity());
                        serviceNameTxt.setTextSize(12);

                        TextView serviceTxt = new TextView(context);
                        serviceTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.labourLabel"));
                        serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        serviceTxt.setTypeface(FontUtils.getInfinity());
                        serviceTxt.setTextSize(12);

                        holder.servicesLayout.addView(serviceNameTxt);
                        holder.servicesLayout.addView(serviceTxt);
                    }
                }


                if (hasPart) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    // An unselected part with no selected services is still highlighted when it
                    // carries a positive total labour.
                    if (totalList.getTotoalLabour() != null && !totalList.getTotoalLabour().isEmpty() &&
                            !totalList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(totalList.getTotoalLabour()) > 0) {
                        holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.GONE);
                    }
                }
                // The total is rounded to a whole number before formatting. Example: 500 plus
                // labour "120.5" gives 620.5, which is shown as 621. A zero total leaves the field
                // blank.
                if (totalPrice != 0.0) {
                    holder.totalPriceTxt.setText("" + decimalformatter.format(Math.round(totalPrice)));
                } else {
                    holder.totalPriceTxt.setText("");
                }
                // Odd positions get a grey background and even positions white, giving alternating
                // stripes.
                if (position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#e7e7e7"));
                } else {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // When nothing priced was added, the part label is hidden and the prompt text is
                // shown in the services area. Both branches set the name colour to grey, and that
                // colour wins over the highlight set above.
                if (totalPrice <= 0) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.GONE);
                    holder.servicesTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setText("Please Select Part/Labour Price");
                    holder.servicesLayout.addView(holder.servicesTxt);
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setVisibility(View.GONE);
                }
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // The listener captures this bind's position. Since holders stay tied to one
                // position, it opens the pricing dialog for the item at that position.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPricingDialog(allPartsList.get(position));
                    }
                });
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return allPartsList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Holds quick-search results for one customer voice id and parts number, and can save and then
     * reload the job info for the current service ticket.
     */
    public class QuickSearchListAdapter extends RecyclerView.Adapter<QuickSearchListAdapter.MyViewHolder> {

        private List<SubListResult> subList;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView searchItem;
            private LinearLayout parentLayoutSmall;
            private LinearLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);

                searchItem = view.findViewById(R.id.search_item);
                parentLayoutSmall = view.findViewById(R.id.parent_layout_small);
                parentLayout = view.findViewById(R.id.parent_layout);
            }
        }

        private final Context context;
        private View itemView;
        private int selectedPartsNumber;
        private int selectedCustomerVoiceId;
        private APIInterface apiInterface;
        private TextView imageCount;
        private Constants constants;
        private String claimVersion;

        public QuickSearchListAdapter(Context context, List<SubListResult> subList, String claimVersion, int selectedPartsNumber, int selectedCustomerVoiceId) {
            this.context = context;
            this.subList = subList;
            this.selectedCustomerVoiceId = selectedCustomerVoiceId;
            this.selectedPartsNumber = selectedPartsNumber;
            apiInterface = APIClient.getClient().create(APIInterface.class);
            this.constants = Constants.get(context);
            this.claimVersion = claimVersion;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the most recently inflated row view is kept in this field.
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_quick_services_searchlist, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Saves the job info, then fetches it again and stores the result in constants.jobsInfo.
         * The fetch starts from onResponse, so it runs after any HTTP response to the save,
         * including an error status. It does not run when the save request itself fails.
         */
        private void saveAndGetJobsInfo() {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(newclaim_from_vehicledetails.this);
            // The stored token is sent with a "Bearer " prefix.
            final String token = "Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this);
            apiInterface.saveJobsInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                        @Override
                        public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                            try {
                                // An error in reading the body is ignored, and a failed fetch is
                                // also silent. In both cases jobsInfo keeps whatever value was
                                // stored before.
                                constants.jobsInfo = response.body();
                            } catch (Exception ignore) {
                            }
                        }

                        @Override
                        public void onFailure(Call<AssignTechExample> call, Throwable t) {
                        }
                    });
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });
        }
    }
}
