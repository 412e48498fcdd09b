/*
 * Adapts one of three record lists (technician assignments, estimation requests or insurance
 * claims) into rows of a RecyclerView, choosing both the data source and the row layout from two
 * integers given at construction. Each constructor fills exactly one list and leaves the other two
 * empty, and the type value tells onBindViewHolder, getItemCount and the click handler which list
 * to read. Binding title-cases the make, model and customer name, shows some dates as Today or
 * Tomorrow, and for claims adds a cost, a status image and an insurer logo. Row taps go back to
 * the owning fragment through OnEstimationRequestAdapterListener.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.AssignTechnician;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.MyAutuorxEstimation;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Type 1 reads estimationRequestList, type 2 reads assignTechList and type 4 reads
 * insuranceClaimsList. Any other type makes getItemCount return 0, so no rows are shown.
 */
public class EstimationRequestAdapter extends RecyclerView.Adapter<EstimationRequestAdapter.MyViewHolder> {

    private APIInterface apiInterface;
    private MyCustomProgressDialog mProgress;
    private Context context;
    /**
     * Only one of the three lists is replaced by a constructor argument. The other two stay as
     * these empty lists, which is why an index into a list that doesn't match the type would
     * throw.
     */
    private List<MyAutuorxEstimation> estimationRequestList = new ArrayList<>();
    private List<AssignTechnician> assignTechList = new ArrayList<>();
    private List<InsuranceClaim> insuranceClaimsList = new ArrayList<>();

    /**
     * type picks the data list and the binding branch. viewType is fixed for the adapter's
     * lifetime and picks the layout in onCreateViewHolder.
     */
    private int type, viewType;
    /**
     * Overwritten on every bind, so it holds the id of the row bound most recently, not of any
     * particular row.
     */
    private String id = "";
    /**
     * One formatter shared by every bind, pattern "MMM dd yyyy" in US locale. It is used both to
     * parse the stored date strings and to format today's and tomorrow's dates for comparison.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Set by casting the fragment passed to a constructor. A fragment that doesn't implement
     * OnEstimationRequestAdapterListener makes construction throw ClassCastException.
     */
    OnEstimationRequestAdapterListener mListener;

    /**
     * Constructor for insurance claims, used with type 4. The argument order (int, int, list) is
     * what tells it apart from the other two overloads.
     */
    public EstimationRequestAdapter(Context context, int type, int viewtype, List<InsuranceClaim> claimsList, Fragment frag) {
        this.insuranceClaimsList = claimsList;
        this.type = type;
        this.context = context;
        this.viewType = viewtype;
        mListener = (OnEstimationRequestAdapterListener) frag;
        // Stable ids come from getItemId, which returns the position itself. An id therefore stays
        // stable only while rows aren't inserted or removed before it.
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Constructor for technician assignments, used with type 2, with the list placed between type
     * and viewtype.
     */
    public EstimationRequestAdapter(Context context, int type, List<AssignTechnician> technicians, int viewtype, Fragment frag) {
        this.assignTechList = technicians;
        this.type = type;
        this.context = context;
        this.viewType = viewtype;
        mListener = (OnEstimationRequestAdapterListener) frag;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Constructor for estimation requests, used with type 1, with the list as the first argument
     * after the context.
     */
    public EstimationRequestAdapter(Context context, List<MyAutuorxEstimation> estimationRequestList, int type, int viewtype, Fragment frag) {
        this.estimationRequestList = estimationRequestList;
        this.type = type;
        this.context = context;
        this.viewType = viewtype;
        mListener = (OnEstimationRequestAdapterListener) frag;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * The layout depends only on the adapter's viewType field, never on the viewTypeint argument
     * (which getItemViewType sets to the position). Value 2 uses the estimation request layout.
     * Value 1 uses a view-all layout, the claims variant when type is 4. Any other value returns
     * null.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeint) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_estimation_request, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == 1) {
            if(type==4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_insurance_claims_viewall, parent, false);
                return new MyViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_estimation_request_viewall, parent, false);
                return new MyViewHolder(view);
            }
        } else return null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // For type 4 rows this text is replaced later in the bind, because estimationCostTxt finds
        // the same est_txt view and gets the status label.
        holder.est_txt.setText(Constants.get(context).i18nextJava.t("nav1.estimation"));
        // A default label that the type 4 branch later replaces with the applied-date label.
        holder.dateOfDeliveryTxtInsurance.setText(Constants.get(context).i18next.t("nav.Date of Delivery"));
        holder.vehicleName.setTypeface(FontUtils.getInfinity());
        holder.vehicleNumber.setTypeface(FontUtils.getInfinity());
        holder.vehicleYear.setTypeface(FontUtils.getInfinity());
        holder.vehicleOwnerNum.setTypeface(FontUtils.getInfinity());
        holder.vehicleModel.setTypeface(FontUtils.getInfinity());
        holder.vehicleOwnerName.setTypeface(FontUtils.getInfinity());
        // The date label's typeface is set only for view-all rows (viewType 1).
        if(viewType==1)
        holder.dateOfDeliveryTxt.setTypeface(FontUtils.getInfinity());


        // Technician assignment rows. Make, model and customer name are title-cased word by word
        // before display.
        if (type == 2) {
            String[] split = null;

            String make = assignTechList.get(position).getMake1();
            String customerName = assignTechList.get(position).getCustomerName1();
            String model = assignTechList.get(position).getModel1();

            // A make containing a hyphen is split on hyphens, otherwise on spaces, and the parts
            // are rejoined with single spaces. For example "maruti-suzuki" becomes "Maruti Suzuki"
            // and "land rover" becomes "Land Rover".
            if (make != null && !make.isEmpty()) {
                if (make.contains("-"))
                    split = make.split("-");
                else split = make.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        make = capitalizeWord(split[i]);
                    else
                        make = make + " " + capitalizeWord(split[i]);
                }
            }

            // The customer name is split on spaces only, so "john SMITH" becomes "John Smith". Two
            // spaces in a row give an empty token, which capitalizeWord returns unchanged, so the
            // double space is kept.
            if (customerName != null && !customerName.isEmpty()) {
                split = customerName.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        customerName = capitalizeWord(split[i]);
                    else
                        customerName = customerName + " " + capitalizeWord(split[i]);
                }
            }

            if (model != null && !model.isEmpty()) {
                split = model.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        model = capitalizeWord(split[i]);
                    else
                        model = model + " " + capitalizeWord(split[i]);
                }
            }

            // The make is compared after title-casing, and the listed makes are shown fully
            // upper-cased. For example "bmw" becomes "Bmw" and is then shown as "BMW". A
            // hyphenated "icml-rhino" is rejoined as "Icml Rhino", so it matches "icml rhino".
            if (make != null && (make.equalsIgnoreCase("bmw") || make.equalsIgnoreCase("tata") || make.equalsIgnoreCase("isuzu") || make.equalsIgnoreCase("jaguar") || make.equalsIgnoreCase("icml")||make.equalsIgnoreCase("icml rhino")||make.equalsIgnoreCase("OPEL")||make.equalsIgnoreCase("MINI")||make.equalsIgnoreCase("SAN")))
                holder.vehicleName.setText("" + make.toUpperCase());
            else
                holder.vehicleName.setText("" + make);
            holder.vehicleModel.setText("" + model);

                holder.vehicleNumber.setText(assignTechList.get(position).getVehicleNumber1());
            holder.vehicleYear.setText(assignTechList.get(position).getYear1());
            holder.vehicleOwnerNum.setText(assignTechList.get(position).getMobileNo1());
                holder.vehicleOwnerName.setText("" + customerName);

            // Border drawable that marks assignment rows. Estimation rows use a different one.
            holder.vehicleBorder.setBackgroundResource(R.drawable.dashboard_24);
            id = assignTechList.get(position).getId1();
            // Fuel compares case-insensitively to PETROL or DIESEL. Any other value leaves the
            // icon as it is in the layout.
            if ("PETROL".equalsIgnoreCase(assignTechList.get(position).getFuel1())) {
                holder.fuelIcon.setImageResource(R.drawable.estimation_img_icon);
            } else if ("DIESEL".equalsIgnoreCase(assignTechList.get(position).getFuel1()))
                holder.fuelIcon.setImageResource(R.drawable.estimation_ring_icon);



        } else if (type == 1) {

            // Estimation request rows get the same name processing as assignment rows, plus a
            // relative request date.
            String[] split = null;

            String make = estimationRequestList.get(position).getMake7();
            String customerName = estimationRequestList.get(position).getCustomerName7();
            String model = estimationRequestList.get(position).getModel7();

            if (make != null && !make.isEmpty()) {
                if (make.contains("-"))
                    split = make.split("-");
                else split = make.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        make = capitalizeWord(split[i]);
                    else
                        make = make + " " + capitalizeWord(split[i]);
                }
            }



            if (customerName != null && !customerName.isEmpty()) {
                split = customerName.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        customerName = capitalizeWord(split[i]);
                    else
                        customerName = customerName + " " + capitalizeWord(split[i]);
                }
            }

            if (model != null && !model.isEmpty()) {
                split = model.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        model = capitalizeWord(split[i]);
                    else
                        model = model + " " + capitalizeWord(split[i]);
                }
            }

            if (make != null && (make.equalsIgnoreCase("bmw") || make.equalsIgnoreCase("tata") || make.equalsIgnoreCase("isuzu") || make.equalsIgnoreCase("jaguar") || make.equalsIgnoreCase("icml")||make.equalsIgnoreCase("icml rhino")||make.equalsIgnoreCase("OPEL")||make.equalsIgnoreCase("MINI")||make.equalsIgnoreCase("SAN")))
                holder.vehicleName.setText("" + make.toUpperCase());
            else
                holder.vehicleName.setText("" + make);
            holder.vehicleModel.setText("" + model);
            holder.vehicleNumber.setText(estimationRequestList.get(position).getVehicleNumber7());
            holder.vehicleYear.setText(estimationRequestList.get(position).getYear7());
            holder.vehicleOwnerNum.setText(estimationRequestList.get(position).getMobileNo7());
            holder.vehicleOwnerName.setText("" + customerName);
            holder.vehicleBorder.setBackgroundResource(R.drawable.dashboard_12);
            // A null or empty request date skips the date label entirely.
            if (estimationRequestList.get(position).getDateOfRequest() != null && !estimationRequestList.get(position).getDateOfRequest().isEmpty()) {
                try {
                    // The stored string is parsed and reformatted with the same pattern so it can
                    // be compared as text with today's formatted date.
                    if (dateFormatter.format(dateFormatter.parse(estimationRequestList.get(position).getDateOfRequest())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {

                        // Shown when the request date falls on the same calendar day as now.
                        holder.dateOfDeliveryTxt.setText(Constants.get(context).i18next.t("nav.Date of Request") + ": " + Constants.get(context).i18next.t("nav.Today"));
                    } else if (dateFormatter.format(dateFormatter.parse(estimationRequestList.get(position).getDateOfRequest())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (24 * 60 * 60 * 1000)))) {

                        holder.dateOfDeliveryTxt.setText(Constants.get(context).i18next.t("nav.Date of Request") + ": " + Constants.get(context).i18next.t("nav.Tomorrow"));
                    }
                    else{
                        // Neither today nor tomorrow, so the raw stored string is shown as it
                        // came, not the reformatted one.
                        holder.dateOfDeliveryTxt.setText(Constants.get(context).i18next.t("nav.Date of Request")+": " + estimationRequestList.get(position).getDateOfRequest());
                    }
                } catch (ParseException e) {

                }
            }
            // Fuel handling matches the assignment branch, reading the estimation record's getters
            // instead.
            id = estimationRequestList.get(position).getId7();
            if ("PETROL".equalsIgnoreCase(estimationRequestList.get(position).getFuel7())) {
                holder.fuelIcon.setImageResource(R.drawable.estimation_img_icon);
            } else if ("DIESEL".equalsIgnoreCase(estimationRequestList.get(position).getFuel7()))
                holder.fuelIcon.setImageResource(R.drawable.estimation_ring_icon);

        } else if (type == 4) {

            // Insurance claim rows add the year to the model, a delivery date, a cost, a status
            // image and an insurer logo.
            String[] split = null;

            String make = insuranceClaimsList.get(position).getMake3();
            String customerName = insuranceClaimsList.get(position).getCustomerName3();
            String model = insuranceClaimsList.get(position).getModel3();

            if (make != null && !make.isEmpty()) {
                if (make.contains("-"))
                    split = make.split("-");
                else split = make.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        make = capitalizeWord(split[i]);
                    else
                        make = make + " " + capitalizeWord(split[i]);
                }
            }



            if (customerName != null && !customerName.isEmpty()) {
                split = customerName.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        customerName = capitalizeWord(split[i]);
                    else
                        customerName = customerName + " " + capitalizeWord(split[i]);
                }
            }

            if (model != null && !model.isEmpty()) {
                split = model.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0)
                        model = capitalizeWord(split[i]);
                    else
                        model = model + " " + capitalizeWord(split[i]);
                }
            }

            if (make != null && (make.equalsIgnoreCase("bmw") || make.equalsIgnoreCase("tata") || make.equalsIgnoreCase("isuzu") || make.equalsIgnoreCase("jaguar") || make.equalsIgnoreCase("icml")||make.equalsIgnoreCase("icml rhino")||make.equalsIgnoreCase("OPEL")||make.equalsIgnoreCase("MINI")||make.equalsIgnoreCase("SAN")))
                holder.vehicleName.setText("" + make.toUpperCase());
            else
                holder.vehicleName.setText("" + make);
            // The model text has the year appended after a space, and the year is also shown on
            // its own in vehicleYear.
            holder.vehicleModel.setText(model + " " + insuranceClaimsList.get(position).getYear3());
            holder.vehicleNumber.setText(insuranceClaimsList.get(position).getVehicleNumber3());
            holder.vehicleYear.setText(insuranceClaimsList.get(position).getYear3());
            holder.vehicleOwnerNum.setText(insuranceClaimsList.get(position).getMobileNo3());
            holder.vehicleOwnerName.setText("" + customerName);
            // Same today/tomorrow logic as estimation rows, but applied to the delivery date and
            // written to the dateOfDelivery view.
            if (insuranceClaimsList.get(position).getDeliveryDate3() != null && !insuranceClaimsList.get(position).getDeliveryDate3().isEmpty()) {
                try {
                    if (dateFormatter.format(dateFormatter.parse(insuranceClaimsList.get(position).getDeliveryDate3())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                        holder.dateOfDelivery.setText(Constants.get(context).i18next.t("nav.Date of Request") + ": " + Constants.get(context).i18next.t("nav.Today"));
                    } else if (dateFormatter.format(dateFormatter.parse(insuranceClaimsList.get(position).getDeliveryDate3())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (24 * 60 * 60 * 1000)))) {
                        holder.dateOfDelivery.setText(Constants.get(context).i18next.t("nav.Date of Request") + ": " + Constants.get(context).i18next.t("nav.Tomorrow"));
                    }
                    else{
                        holder.dateOfDelivery.setText(Constants.get(context).i18next.t("nav.Date of Request")+": " + insuranceClaimsList.get(position).getDeliveryDate3());
                    }
                } catch (ParseException e) {

                }
            }
            // Replaces the default date-of-delivery label set at the start of the bind.
            holder.dateOfDeliveryTxtInsurance.setText(Constants.get(context).i18next.t("nav.Applied Date"));
            // The cost text is the currency code, a space and the total, passed through Constants'
            // country-based formatter, with " /-" appended. An empty or null total leaves the cost
            // text unchanged.
            if (insuranceClaimsList.get(position).getEstimateTotal3() != null && !insuranceClaimsList.get(position).getEstimateTotal3().isEmpty()) {
                holder.estimationCost.setText(Constants.get(context).currencyFormatBasedOnCountry(Constants.get(context).currency + " " + insuranceClaimsList.get(position).getEstimateTotal3()) + " /-");
            }

            holder.estimationCost.setTypeface(FontUtils.getInfinityHeaderBold());



            // Only a status equal to "approved" (any case) selects the approved image and label.
            // Null or any other status counts as pending.
            if (insuranceClaimsList.get(position).getStatus() != null && insuranceClaimsList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.vehicleBorder.setImageResource(R.drawable.dashboard_approved);

                // Because estimationCostTxt and est_txt find the same view, this replaces the
                // estimation label set at the top of the bind.
                holder.estimationCostTxt.setText(Constants.get(context).i18next.t("nav.approvedAmountLabel"));
            } else {
                holder.vehicleBorder.setImageResource(R.drawable.dashboard_pending);
                holder.estimationCostTxt.setText(Constants.get(context).i18next.t("nav.Estimated_Amount"));
            }
            id = insuranceClaimsList.get(position).getId3();
            // Insurer names compare case-insensitively to a fixed set of names, each with its own
            // logo. A null name gets the ICICI logo, and a non-null name that matches none of them
            // leaves the image as it is.
            String insName = insuranceClaimsList.get(position).getInsuranceName();
            if (insName != null) {
                if (insName.equalsIgnoreCase("Hdfc ergo")) {
                    holder.vehicleImage.setImageResource(R.drawable.hdfc_ergo_viewall);
                } else if (insName.equalsIgnoreCase("bajaj allianz")) {
                    holder.vehicleImage.setImageResource(R.drawable.bajaj_allianz_viewall);
                } else if (insName.equalsIgnoreCase("Reliance")) {
                    {                                                  // Reliance
                        holder.vehicleImage.setImageResource(R.drawable.reliance_viewall);
                    }
                } else if (insName.equalsIgnoreCase("bharti axa")) {
                    holder.vehicleImage.setImageResource(R.drawable.bharti_viewall);
                } else if (insName.equalsIgnoreCase("icici lombard")) {
                    holder.vehicleImage.setImageResource(R.drawable.icici_logo_small);
                } else if (insName.equalsIgnoreCase("national insurance")) {          //National Insurance
                    holder.vehicleImage.setImageResource(R.drawable.national_insurance_viewall);
                } else if (insName.equalsIgnoreCase("iffco tokio")) {                 //Iffco Tokio
                    holder.vehicleImage.setImageResource(R.drawable.iffco_tokio_viewall);
                } else if (insName.equalsIgnoreCase("new india")) {              // New India
                    holder.vehicleImage.setImageResource(R.drawable.the_new_india_viewall);
                } else if (insName.equalsIgnoreCase("oriental insurance")) {            //The Oriental Insurance
                    holder.vehicleImage.setImageResource(R.drawable.the_oriental_insurance_viewall);
                } else if (insName.equalsIgnoreCase("united india insurance")) {          //United India Insurance
                    holder.vehicleImage.setImageResource(R.drawable.united_india_viewall);
                } else if (insName.equalsIgnoreCase("royal sundaram")) {
                    holder.vehicleImage.setImageResource(R.drawable.royal_sundaram_viewall);
                } else if (insName.equalsIgnoreCase("tata aig")) {
                    holder.vehicleImage.setImageResource(R.drawable.tata_aig_viewall);
                } else if (insName.equalsIgnoreCase("shriram general insurance")) {
                    holder.vehicleImage.setImageResource(R.drawable.shriram_viewall);
                } else if (insName.equalsIgnoreCase("future generali")) {
                    holder.vehicleImage.setImageResource(R.drawable.future_generali_viewall);
                } else if (insName.equalsIgnoreCase("cholamandalam")) {
                    holder.vehicleImage.setImageResource(R.drawable.chola_viewall);
                } else if (insName.equalsIgnoreCase("sbi general insurance")) {
                    holder.vehicleImage.setImageResource(R.drawable.sbi_general_viewall);
                } else if (insName.equalsIgnoreCase("universal sompo")) {

                    holder.vehicleImage.setImageResource(R.drawable.univeral_sompo_viewall);
                } else if (insName.equalsIgnoreCase("kotak")) {
                    holder.vehicleImage.setImageResource(R.drawable.kotak_life_insurance_viewall);

                } else if (insName.equalsIgnoreCase("l & T insurance")) {
                    holder.vehicleImage.setImageResource(R.drawable.lt_inssurance_viewall);


                } else if (insName.equalsIgnoreCase("magma hdi general insurance")) {
                    holder.vehicleImage.setImageResource(R.drawable.magma_hdi_viewall);

                }
            } else {
                holder.vehicleImage.setImageResource(R.drawable.icici_logo_small);
            }
        }

        // The listener captures the position passed at bind time, so a tap reports the record that
        // sat at that index when the row was bound.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 reports the assignment id with true as the second argument.
                if (type == 2) {
                    Log.d("hello", "clickedonassigntechnician");

                    mListener.onWIPRowItemClick(assignTechList.get(position).getId1(), true);

                } else if (type == 4) {

                    // The claim's vehicle number is stored in the shared Constants instance before
                    // the callback, so the handler can read it from there.
                    Constants.get(context).vehicleNumber = insuranceClaimsList.get(position).getVehicleNumber3();
                    mListener.onInsuranceRowItemClicked(insuranceClaimsList.get(position).getId3(), insuranceClaimsList.get(position));


                } else {

                    // Every type other than 2 and 4 falls here and reads estimationRequestList.
                    mListener.onMyAutoroxRowItemClicked(estimationRequestList.get(position).getId7());

                }

            }
        });

    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "hONDA" becomes "Honda". An
     * empty word is returned as is, which avoids substring failing on empty split tokens.
     */
    private static String capitalizeWord(String word) {
        if (word.isEmpty())
            return word;
        return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
    }

    /**
     * The id is the adapter position, which matches the stable-ids setting made in each
     * constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. That keeps leftover images or labels from bleeding into other rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The row count comes from the list that matches type. Any other type gives 0.
     */
    @Override
    public int getItemCount() {
        if (type == 2)
            return assignTechList.size();
        else if (type == 1)
            return estimationRequestList.size();
        else if (type == 4)
            return insuranceClaimsList.size();
        return 0;

    }

    /**
     * Looks up every view that any of the layouts may use. A layout without one of these ids
     * leaves that field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout parentLayout;
        private ImageView vehicleImage;
        private ImageView fuelIcon;
        private TextView vehicleName;
        private TextView vehicleModel;
        private TextView vehicleNumber;
        private TextView vehicleYear;
        private TextView vehicleOwnerNum;
        private TextView vehicleOwnerName;
        private ImageView vehicleBorder;
        private final TextView dateOfDelivery;
        private final TextView estimationCostTxt;
        private TextView dateOfDeliveryTxt;
        private TextView dateOfDeliveryTxtInsurance;
        private TextView est_txt;
        private final TextView estimationCost;

        public MyViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.parent_layout);
            vehicleImage = view.findViewById(R.id.vehicle_image);
            fuelIcon = view.findViewById(R.id.fuel_icon);
            vehicleName = view.findViewById(R.id.vehicle_name);
            vehicleModel = view.findViewById(R.id.vehicle_model);
            vehicleNumber = view.findViewById(R.id.vehicle_num);
            vehicleYear = view.findViewById(R.id.vehicle_year);
            vehicleOwnerNum = view.findViewById(R.id.vehicle_owner_num);
            vehicleOwnerName = view.findViewById(R.id.vehicle_owner_name);
            vehicleBorder = view.findViewById(R.id.vehicle_border);
            dateOfDelivery = view.findViewById(R.id.date_of_del);
            dateOfDeliveryTxt = view.findViewById(R.id.dor_txt);
            dateOfDeliveryTxtInsurance = view.findViewById(R.id.dod_txt);
            // The est_txt view id is bound to both estimationCostTxt and est_txt, the amount label.
            estimationCostTxt = view.findViewById(R.id.est_txt);
            est_txt = view.findViewById(R.id.est_txt);
            estimationCost = view.findViewById(R.id.estimation_cost);
        }
    }

    /**
     * Implemented by the fragment passed to the constructor, and called from row taps with one
     * method per data type.
     */
    public interface OnEstimationRequestAdapterListener {
        /**
         * Called for technician assignment rows with the assignment id. The adapter always passes
         * true for the flag.
         */
        void onWIPRowItemClick(String assignId, boolean isMyAutorox);

        /**
         * Called for estimation request rows, and for any type other than 2 or 4, with the
         * estimation id.
         */
        void onMyAutoroxRowItemClicked(String estimateId);

        /**
         * Called for insurance claim rows with the claim id and the full claim record, after the
         * vehicle number is stored in Constants.
         */
        void onInsuranceRowItemClicked(String estimateId, InsuranceClaim com_id);

    }
}
