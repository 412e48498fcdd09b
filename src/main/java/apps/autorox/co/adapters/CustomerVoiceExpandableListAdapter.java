/*
 * Shows a list of customer complaints, each with a collapsible nested list of the parts filed
 * under it and a running price for each part. The outer adapter binds the complaint name and a
 * single-choice check mark. It builds an inner PartsListAdapter from that complaint's sublist,
 * keeping only entries that have a part name. The inner adapter adds up each row's total from part
 * price times quantity plus labour, and lists the selected services beside the part label. Taps,
 * deletes and selection changes go to the hosting fragment through the
 * OnEstimation_InvoiceCustomerVoiceListener interface, which that fragment must implement. A row
 * with no price first fetches the part's details from the API and copies them into the row before
 * the fragment is asked to open the pricing dialog.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.PartsListAdapter.SinglePart;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice.ByCustomerVoiceResult;
import apps.autorox.co.models.ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.OnSwipeTouchListener;

import com.i18next.android.I18Next;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Outer adapter with one row per ByCustomerVoiceResult in listDataHeader. It keeps the caller's
 * list reference and writes the selection flags straight onto those objects, so the caller sees
 * every check-mark change.
 */
public class CustomerVoiceExpandableListAdapter extends RecyclerView.Adapter<CustomerVoiceExpandableListAdapter.MyViewHolder> {

    private Context context;
    private List<ByCustomerVoiceResult> listDataHeader;
    private View itemView;
    /**
     * This is the same object as fragmentContext, cast in the constructor. Both adapters send
     * every row action through it.
     */
    private OnEstimation_InvoiceCustomerVoiceListener onEstimation_InvoiceCustomerVoiceListener;
    /**
     * Callbacks the host fragment must provide. Each part-level callback receives the sublist item
     * together with the numeric id of the complaint it belongs to, so the fragment knows which
     * complaint to update.
     */
    public interface OnEstimation_InvoiceCustomerVoiceListener{
        void showPricingDialog1(ByCustomerVoiceSublist byCustomerVoiceSublist, int customerVoiceId);
        void deleteItem1(ByCustomerVoiceSublist byCustomerVoiceSublist, int customerVoiceId);
        void transparentLayoutVisibility1(int transparantLayoutVisibility, AlertDialog popup);
        void selectedCustomerVoiceId(int customerVoiceId);
    }

    final List<parts> selectedProductList = new ArrayList<>();
    double quantityCount = 0 , partPrice = 0;


    private AlertDialog popUp;
    private boolean value;
    private APIInterface apiInterface;
    private MyCustomProgressDialog progress;

    private Fragment fragmentContext;
    private final Constants constants;

    private HashMap<ByCustomerVoiceResult, List<ByCustomerVoiceSublist>> listDataChild = new HashMap<>();

    private HashMap<ByCustomerVoiceSublist, List<ByCustomerVoiceSublist.ServiceList>> listDataChildService = new HashMap<>();
    private List<ByCustomerVoiceSublist.ServiceList> serviceList = new ArrayList<>();

    private boolean checkBool = false;

    private boolean isLabourPriceEtTouched = false , isTouched = false;
    /**
     * Holds -1 while no complaint is selected. Otherwise it holds the parsed getCustomerVoiceId of
     * the one selected row, and it is reported to the fragment on every outer bind.
     */
    private int selectedCustomerVoiceId = -1;
    private String customerVoiceID;

    /**
     * The fragment is cast to the listener interface here, so passing a fragment that does not
     * implement it throws ClassCastException at construction rather than later on a tap.
     */
    public CustomerVoiceExpandableListAdapter(Context mContext, List<ByCustomerVoiceResult> listDataHeader, Fragment fragment) {
        this.context = mContext;
        this.fragmentContext = fragment;
        this.listDataHeader = listDataHeader;
        this.constants = Constants.get(context);
        this.onEstimation_InvoiceCustomerVoiceListener = ((OnEstimation_InvoiceCustomerVoiceListener) fragmentContext);
    }


    /**
     * Small value holder that keeps every field, price and quantity included, as an unparsed
     * string.
     */
    class parts{
        String part_name,part_type,price,quantity,type;
        public parts(String part_name,String part_type,String price ,String quantity,String type){
            this.part_name=part_name;
            this.part_type=part_type;
            this.price=price;
            this.quantity=quantity;
            this.type =type;
        }
    }


    /**
     * Caches the views of one complaint row: the tappable name area, the check mark and the nested
     * parts list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout customerComplaintNameLayout;
        private TextView customerComplaintName1;
        private RecyclerView partsListView;
        private ImageView estimationCheck;

        public MyViewHolder(View itemView) {
            super(itemView);

            customerComplaintNameLayout = itemView.findViewById(R.id.customerComplaint);
            customerComplaintName1 = itemView.findViewById(R.id.customerComplaintName);
            partsListView = itemView.findViewById(R.id.parts_under_voice_list);
            estimationCheck = itemView.findViewById(R.id.estimation_check);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The itemView field is overwritten on each inflation, so it only ever refers to the most
        // recently created row.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_voice_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The complaint name is upper-cased for display and must be non-null, since toUpperCase on
        // null throws.
        holder.customerComplaintName1.setText(listDataHeader.get(position).getCustomerVoiceName().toUpperCase());
        holder.customerComplaintName1.setTypeface(FontUtils.getInfinity());

        // Tapping the name collapses or expands the nested parts list. Only VISIBLE and GONE are
        // switched, so a list left INVISIBLE would not change.
        holder.customerComplaintName1.setOnClickListener(v -> {
            if (holder.partsListView.getVisibility() == View.VISIBLE) {
                holder.partsListView.setVisibility(View.GONE);
            } else if (holder.partsListView.getVisibility() == View.GONE) {
                holder.partsListView.setVisibility(View.VISIBLE);
            }
        });

        // The check icon is drawn from the model's flag, not from the view, so recycled rows show
        // the correct state after notifyDataSetChanged.
        if (listDataHeader.get(position).isCustomerVoiceSelected()){
            holder.estimationCheck.setImageResource(R.drawable.check_labour);
        } else {
            holder.estimationCheck.setImageResource(R.drawable.not_check_labour);
        }

        // Runs on every bind, so the fragment gets the current selection over and over, with -1
        // whenever nothing is checked.
        onEstimation_InvoiceCustomerVoiceListener.selectedCustomerVoiceId(selectedCustomerVoiceId);

        // Enforces single selection. Tapping a checked row clears it and resets the id to -1.
        // Tapping an unchecked row first clears every row, then marks this one. For example, with
        // row 0 checked, tapping row 2 leaves only row 2 checked and stores its parsed id. The
        // full refresh then redraws all the icons.
        holder.estimationCheck.setOnClickListener(v -> {
            if (listDataHeader.get(position).isCustomerVoiceSelected()) {
                listDataHeader.get(position).setCustomerVoiceSelected(false);
                selectedCustomerVoiceId = -1;

            } else {
                for (int i = 0; i < listDataHeader.size(); i++) {
                    listDataHeader.get(i).setCustomerVoiceSelected(false);
                }

                // The complaint id arrives as a string. A non-numeric value throws
                // NumberFormatException here, inside the click handler.
                selectedCustomerVoiceId = Integer.parseInt(listDataHeader.get(position).getCustomerVoiceId());
                listDataHeader.get(position).setCustomerVoiceSelected(true);
            }

            notifyDataSetChanged();
        });

        // Repeats the name's expand and collapse toggle for the whole header layout, so a tap
        // anywhere on the header behaves the same.
        holder.customerComplaintNameLayout.setOnClickListener(view -> {
            if (holder.partsListView.getVisibility() == View.VISIBLE) {
                holder.partsListView.setVisibility(View.GONE);
            } else if (holder.partsListView.getVisibility() == View.GONE) {
                holder.partsListView.setVisibility(View.VISIBLE);
            }
        });
        // Each bind gives the nested list a new layout manager and, below, a new inner adapter, so
        // nothing from a recycled row's previous complaint carries over.
        LinearLayoutManager partsListManager = new LinearLayoutManager(context);
        holder.partsListView.setLayoutManager(partsListManager);

        // Only sublist entries with a non-null, non-empty part name become inner rows. For
        // example, a sublist of three where one part name is "" gives a two-row nested list. If no
        // entries qualify, or the sublist is null or empty, the nested list is hidden.
        if (listDataHeader.get(position).getSublist() != null && listDataHeader.get(position).getSublist().size() > 0) {
            List<ByCustomerVoiceSublist> list = new ArrayList<>();
            for (int i = 0; i < listDataHeader.get(position).getSublist().size(); i++) {
                if (listDataHeader.get(position).getSublist().get(i).getPartName() != null &&
                        !listDataHeader.get(position).getSublist().get(i).getPartName().isEmpty()) {

                    list.add(listDataHeader.get(position).getSublist().get(i));
                }
            }
            if (list.size() > 0) {
                holder.partsListView.setVisibility(View.VISIBLE);
                // The inner adapter gets the filtered copy plus the parsed complaint id. Changes
                // it makes to items still land on the shared sublist objects, because the copy
                // holds the same references.
                PartsListAdapter adapter = new PartsListAdapter(context, list, Integer.parseInt(listDataHeader.get(position).getCustomerVoiceId()), fragmentContext);
                holder.partsListView.setAdapter(adapter);
            } else {
                holder.partsListView.setVisibility(View.GONE);
            }
        } else {
            holder.partsListView.setVisibility(View.GONE);
        }

        // Consume all touches on the nested parts list
        holder.partsListView.setOnTouchListener((v, event) -> true);
    }

    @Override
    public int getItemCount() {

        // One row per complaint in the caller's list, whether or not it has parts.
        return listDataHeader.size();

    }

    /**
     * Non-static inner adapter for the parts under one complaint. It relies on the outer instance
     * for the listener, the constants, and the shared progress and apiInterface fields.
     */
    class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {

        /**
         * totalPrice is a field reused by every row. It is reset at the start of each bind and
         * only holds a meaningful value while that one row is being bound.
         */
        private double totalPrice = 0;
        private double totalPrice1 = 0, partPrice = 0;
        private Context context;
        private final List<ByCustomerVoiceSublist> partsList;
        private double quantityCount1;
        private View itemView1;

        /**
         * Parsed complaint id, passed back with every pricing and delete callback so the fragment
         * can find the owning complaint.
         */
        private int customerVoiceId;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView partNameTxt, servicesTxt, totalPriceTxt, partTxt, qtyTxt;
            TextView labourTxt;
            private TextView partPriceTxt;
            public LinearLayout parentLayout, dialogLayout, deleteLayout, undoLayout;
            private final LinearLayout servicesLayout;
            private LinearLayout transParentLayout;
            private ImageButton deleteIcon ,undoIcon;
            private TextView deleteTxt,undoTxt;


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
                transParentLayout = view.findViewById(R.id.transparent_layout);
                deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
                undoLayout = (LinearLayout) view.findViewById(R.id.undo_layout);
                undoIcon = (ImageButton) view.findViewById(R.id.undo_icon);
                deleteIcon = (ImageButton) view.findViewById(R.id.delete_icon);
                undoTxt = (TextView) view.findViewById(R.id.undo_txt);
                deleteTxt = (TextView) view.findViewById(R.id.delete_txt);
            }
        }


        /**
         * The fragment argument is not stored. Callbacks go through the outer adapter's listener
         * instead.
         */
        public PartsListAdapter(Context context, List<ByCustomerVoiceSublist> mList, int custId, Fragment fragment) {
            this.partsList = mList;
            this.context = context;
            this.customerVoiceId = custId;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemView1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_parts_estimation, parent, false);
            return new MyViewHolder(itemView1);

        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The static labels are re-translated on each bind, so recycled holders always show
            // current translations.
            I18Next i18next = Constants.get(context).i18next;
            holder.partTxt.setText(i18next.t("nav.Part"));
            holder.labourTxt.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
            holder.deleteTxt.setText(Constants.get(context).i18nextJava.t("nav1.delete"));
            holder.partPriceTxt.setText(Constants.get(context).i18nextJava.t("nav1.psf_partPrice"));

            // The whole row bind is wrapped in a try block. Any parse or null failure drops to the
            // catch at the end, which logs the error and detaches the click handlers.
            try {


                final ByCustomerVoiceSublist sublist_ = partsList.get(position);
                // Reset before adding up this row, because the field still holds the previous
                // row's total.
                totalPrice = 0;
                List<ByCustomerVoiceSublist.ServiceList> servicesList;
                holder.qtyTxt.setText(Constants.get(context).i18next.t("nav.quantityLabel"));

                boolean isSelected = false;

                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());

                holder.partNameTxt.setText(sublist_.getPartName().toUpperCase());
                // For a selected part, its price times its quantity is added. The quantity
                // defaults to "0.0", so a missing quantity adds nothing. For example, price "250"
                // with quantity "2" adds 500. A selected part also marks the row as selected,
                // which drives the colour below.
                if (sublist_.getIsSelected()) {
                    isSelected = true;
                    holder.partTxt.setPaintFlags(holder.partTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    String quantity_ = "0.0";
                    if (sublist_.getQuantity()!= null) {
                        if (!sublist_.getQuantity().isEmpty()){
                            quantity_ = sublist_.getQuantity();
                        }
                    }
                    if (sublist_.getPartPrice() != null && !sublist_.getPartPrice().isEmpty())
                        totalPrice += (Double.parseDouble(sublist_.getPartPrice()) * Double.parseDouble(quantity_));
                } else {
                    // For an unselected part, the "Part" label gets a strike-through so it reads
                    // as not included in the price.
                    holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                servicesList = sublist_.getServiceList();

                // A recycled holder may still hold labels from another row. The layout is cleared
                // and then starts again with just the part label.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);


                boolean isServiceChecked = false;
                // For each service a separator and a name view are built, but only selected
                // services are added to the layout and priced. For example, services with labour
                // 150 (selected) and 80 (unselected) add 150 to the total. A null service list
                // throws here and is handled by the catch.
                for (int i = 0; i < servicesList.size(); i++) {
                    String serviceName = servicesList.get(i).getServiceName();
                    TextView borderTxt = new TextView(context);
                    borderTxt.setText(" | ");
                    borderTxt.setSingleLine(true);
                    borderTxt.setEllipsize(TextUtils.TruncateAt.END);
                    borderTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    borderTxt.setTypeface(FontUtils.getInfinity());
                    borderTxt.setTextSize(12);

                    TextView serviceTxt = new TextView(context);
                    serviceTxt.setText("" + serviceName);
                    serviceTxt.setSingleLine(true);
                    serviceTxt.setEllipsize(TextUtils.TruncateAt.END);
                    serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    serviceTxt.setTypeface(FontUtils.getInfinity());
                    serviceTxt.setTextSize(12);
                    if (servicesList.get(i).getSelected()) {
                        if (servicesList.get(i).getLabourPrice() != null && !servicesList.get(i).getLabourPrice().isEmpty()) {
                            totalPrice += Double.parseDouble(servicesList.get(i).getLabourPrice());
                        }
                        isSelected = true;
                        isServiceChecked = true;
                        holder.servicesLayout.addView(borderTxt);
                        holder.servicesLayout.addView(serviceTxt);
                    }
                }
                // If no service is checked, the total labour value is used as a fallback. Empty,
                // the literal text "null", and non-positive values are ignored. For example, part
                // 500 with total labour "120" gives 620, shown with a generic labour label.
                if (!isServiceChecked) {
                    if(sublist_.getTotoalLabour() != null && !sublist_.getTotoalLabour().isEmpty() && !sublist_.getTotoalLabour().equalsIgnoreCase("null")
                            && Double.parseDouble(sublist_.getTotoalLabour())>0
                    ){
                        totalPrice +=  Double.parseDouble(sublist_.getTotoalLabour());
                        TextView borderTxt = new TextView(context);
                        borderTxt.setText(" | ");
                        borderTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        borderTxt.setTypeface(FontUtils.getInfinity());
                        borderTxt.setTextSize(12);

                        TextView serviceTxt = new TextView(context);
                        serviceTxt.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
                        serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        serviceTxt.setTypeface(FontUtils.getInfinity());
                        serviceTxt.setTextSize(12);

                        holder.servicesLayout.addView(borderTxt);
                        holder.servicesLayout.addView(serviceTxt);
                    }

                }


                // The part name turns green when the part or any service is selected, or when a
                // positive total labour exists. Otherwise it is grey and the services line is
                // hidden.
                if (isSelected) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    if(sublist_.getTotoalLabour() != null && !sublist_.getTotoalLabour().isEmpty() && !sublist_.getTotoalLabour().equalsIgnoreCase("null")
                            && Double.parseDouble(sublist_.getTotoalLabour())>0
                    ) {

                        holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                    }else{
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.GONE);
                    }
                }
                // Non-zero totals are formatted with the shared decimal formatter. A zero total
                // shows as an empty field instead of 0.
                if (totalPrice != 0) {
                    holder.totalPriceTxt.setText("" + constants.decimalformatter.format(totalPrice));
                } else {
                    holder.totalPriceTxt.setText("");
                }

                // Odd positions get a tinted background and even ones white, which gives
                // alternating stripes.
                if (position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#f3f4f8"));
                } else {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                // The dialog and transparent overlays start hidden on every bind, so a recycled
                // row never shows one left open by another row.
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);

                // With no positive total, the row shows a prompt to pick a price. The part label
                // is hidden and the prompt text is placed into the cleared services layout.
                if (totalPrice <= 0) {

                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.GONE);
                    holder.servicesTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setText(context.getResources().getString(R.string.please_select_part_labour_price));
                    holder.servicesLayout.addView(holder.servicesTxt);

                    // No price yet: load the part's details before opening the pricing dialog
                    holder.parentLayout.setOnClickListener((View.OnClickListener) view -> {
                        // The progress dialog is stored in the outer field and cannot be dismissed
                        // by touching outside it. Only onError or onComplete close it.
                        progress = new MyCustomProgressDialog(context);
                        progress.setIndeterminate(true);
                        progress.setMessage(context.getString(R.string.progressbartxt));
                        progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        progress.setCanceledOnTouchOutside(false);
                        progress.show();

                        apiInterface = APIClient.getClient().create(APIInterface.class);

                        // The request identifies the part by the current service ticket and this
                        // row's part name. A bearer token is built from the stored "token"
                        // preference.
                        SinglePart part = new SinglePart();
                        part.setServiceTicket(constants.serviceTicketId);
                        part.setPartName(partsList.get(position).getPartName());
                        Constants.get(context);
                        String user_token = "Bearer " + Constants.getDefaults("token", context);
                        // The network call runs on the io scheduler and its callbacks run on the
                        // main thread, which the view and toast work inside them requires.
                        APIClient.getApiClient().getPartOrServicesWithId(user_token, part)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new DefaultObserver<SinglePartorServices>() {
                                    // Starts as an empty object and is replaced by each onNext
                                    // value, so onComplete works with the last emitted response.
                                    SinglePartorServices singlePartorServices = new SinglePartorServices();

                                    @Override
                                    public void onNext(SinglePartorServices value) {
                                        singlePartorServices = value;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (progress != null)
                                            progress.dismiss();
                                        Toast.makeText(context, "Part details could not be loaded. Please try again.", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (progress != null)
                                            progress.dismiss();

                                        if (singlePartorServices != null) {

                                            if (singlePartorServices != null && singlePartorServices.getResult() != null) {
                                                partsList.get(position).setIsSelected(singlePartorServices.getResult().getIsSelected());
                                                partsList.get(position).setType(singlePartorServices.getResult().getType());
                                                partsList.get(position).setPartId("" + singlePartorServices.getResult().getPartId());
                                                partsList.get(position).setPartName("" + singlePartorServices.getResult().getPartName());
                                                partsList.get(position).setPartPrice("" + singlePartorServices.getResult().getPartPrice());
                                                partsList.get(position).setGstrate(singlePartorServices.getResult().getGstrate());
                                                partsList.get(position).setQuantity("" + singlePartorServices.getResult().getQuantity());
                                                partsList.get(position).setType(singlePartorServices.getResult().getType());
                                                if(singlePartorServices.getResult().getTaxTypesAndValues() != null) {
                                                    partsList.get(position).setTaxTypesAndValues(singlePartorServices.getResult().getTaxTypesAndValues());
                                                }
                                                // The service list is rebuilt from the response.
                                                // Each service id is stored as a string, and tax
                                                // values are copied only when present, so existing
                                                // ones are not overwritten with null.
                                                ByCustomerVoiceSublist.ServiceList liServicesList;
                                                List<ByCustomerVoiceSublist.ServiceList> servicesList = new ArrayList<>();
                                                for (int i = 0; i < singlePartorServices.getResult().getServices().size(); i++) {
                                                    liServicesList = new ByCustomerVoiceSublist.ServiceList();
                                                    liServicesList.setLabourPrice(singlePartorServices.getResult().getServices().get(i).getLabourPrice());
                                                    liServicesList.setSelected(singlePartorServices.getResult().getServices().get(i).getIsSelected());
                                                    liServicesList.setServiceId("" + singlePartorServices.getResult().getServices().get(i).getServiceId());
                                                    liServicesList.setServiceName(singlePartorServices.getResult().getServices().get(i).getServiceName());
                                                    liServicesList.setGstrate(singlePartorServices.getResult().getServices().get(i).getGstrate());
                                                    if (singlePartorServices.getResult().getServices().get(i).getTaxTypesAndValues() != null) {
                                                        liServicesList.setTaxTypesAndValues(singlePartorServices.getResult().getServices().get(i).getTaxTypesAndValues());
                                                    }
                                                    servicesList.add(liServicesList);
                                                }
                                                // Once the services and total labour are replaced,
                                                // the updated item is handed to the fragment's
                                                // pricing dialog. The adapter itself is not notified
                                                // here.
                                                partsList.get(position).setServiceList(servicesList);
                                                partsList.get(position).setTotoalLabour(singlePartorServices.getResult().getTotoalLabour());

                                                onEstimation_InvoiceCustomerVoiceListener.showPricingDialog1(partsList.get(position), customerVoiceId);

                                            }
                                        }
                                    }
                                });

                    });
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setVisibility(View.GONE);

                    // A row that already has a total opens the pricing dialog straight away with
                    // its current data, without a network call.
                    holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            onEstimation_InvoiceCustomerVoiceListener.showPricingDialog1(partsList.get(position), customerVoiceId);
                        }
                    });
                }

                // Hidden a second time after both branches, so the overlays stay hidden whichever
                // branch ran.
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);

                // Only a left swipe does anything. It slides the row out and leaves parentLayout
                // gone until an undo control restores it. Rows whose shown name equals
                // "Consumables", ignoring case, cannot be swiped away. Every swipe callback
                // returns false.
                holder.parentLayout.setOnTouchListener(new OnSwipeTouchListener(context) {
                    public boolean onSwipeTop() {
                        return false;
                    }

                    public boolean onSwipeRight() {
                        return false;
                    }

                    public boolean onSwipeLeft() {
                        if (holder.parentLayout.getVisibility() == View.VISIBLE && !holder.partNameTxt.getText().toString().equalsIgnoreCase("Consumables")) {
                            Animation in = AnimationUtils.loadAnimation(context, R.anim.exit_to_left);
                            holder.parentLayout.startAnimation(in);
                            holder.parentLayout.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    public boolean onSwipeBottom() {
                        return false;
                    }

                });
                // Undo is wired the same way on the layout, its text and its icon. If the row is
                // hidden, it plays the entry animation, shows the row again and rebinds the
                // position.
                holder.undoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation out = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(out);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);

                        }
                    }
                });

                // Same undo behaviour as the undo layout, attached to the undo text.
                holder.undoTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation out = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(out);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);

                        }
                    }
                });
                // Same undo behaviour again, attached to the undo icon.
                holder.undoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation out = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(out);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });
                // Delete is wired the same way on the text, the layout and the icon. The adapter
                // does not remove anything itself. It passes the item and its complaint id to the
                // fragment, which decides what changes. Like the other handlers, it uses the
                // position captured at bind time.
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (partsList != null && partsList.get(position) != null)
                            onEstimation_InvoiceCustomerVoiceListener.deleteItem1(partsList.get(position), customerVoiceId);

                    }
                });
                // Same delete hand-off as the delete text, attached to the delete layout.
                holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (partsList != null && partsList.get(position) != null)
                            onEstimation_InvoiceCustomerVoiceListener.deleteItem1(partsList.get(position), customerVoiceId);


                    }
                });
                // Same delete hand-off as the delete text, attached to the delete icon.
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (partsList != null && partsList.get(position) != null)
                            onEstimation_InvoiceCustomerVoiceListener.deleteItem1(partsList.get(position), customerVoiceId);

                    }
                });

            } catch (Exception e) {
                // On a bind failure, the position and cause are logged, the total is blanked, and
                // the click and delete handlers are removed, so a half-bound recycled row cannot
                // act on another row's item.
                Log.e("PartsListAdapter", "Failed to bind row " + position, e);
                holder.totalPriceTxt.setText("");
                holder.parentLayout.setOnClickListener(null);
                holder.deleteTxt.setOnClickListener(null);
                holder.deleteLayout.setOnClickListener(null);
                holder.deleteIcon.setOnClickListener(null);

            }
        }

        @Override
        public int getItemCount() {
            // Counts only the filtered parts handed in by the outer adapter.
            return partsList.size();
        }
    }
}
