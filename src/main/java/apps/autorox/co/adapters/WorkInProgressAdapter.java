/*
 * Binds vehicle job records to RecyclerView rows for one of eight record kinds, chosen once at
 * construction by the type code, which must match the list filled by whichever of the eight
 * overloaded constructors was used. onBindViewHolder branches on that type: it title-cases make,
 * model and customer name, shows the delivery date as a translated Today or Tomorrow when it
 * matches, and formats the estimate total through Constants. It also dims the status-stage images
 * and, for five of the kinds, lights one stage. viewType, also fixed at construction, picks
 * between two row layouts and between plain and curved issue badges, while a row tap sends that
 * record's id to the fragment, which must implement OnWorkInProgressAdapterListener.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.Collision;
import apps.autorox.co.models.EstimationRequest;
import apps.autorox.co.models.Garage;
import apps.autorox.co.models.Invoice;
import apps.autorox.co.models.ReadyForDelivery;
import apps.autorox.co.models.Service;
import apps.autorox.co.models.SparesPending;
import apps.autorox.co.models.WorkInProgress;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds one list per record kind, but only the list passed to the chosen constructor is non-null;
 * the other seven stay null for the adapter's life. Every method that touches a list first
 * dispatches on type, so type is what keeps a null list from being read.
 */
public class WorkInProgressAdapter extends RecyclerView.Adapter<WorkInProgressAdapter.MyViewHolder> {

    /**
     * Record list read when type is 3, through getters with the suffix 2.
     */
    private List<WorkInProgress> workInProgressesList;
    /**
     * Record list read when type is 8, through getters with the suffix 6.
     */
    private List<SparesPending> sparesPendingsList;
    /**
     * Record list read when type is 6, through getters with the suffix 4.
     */
    private List<Invoice> invoiceList;
    /**
     * Record list read when type is 10, through unsuffixed getters.
     */
    private List<Collision> collisionList;
    /**
     * Record list read when type is 5, through unsuffixed getters.
     */
    private List<EstimationRequest> estimationList;
    /**
     * Record list read when type is 9, through unsuffixed getters.
     */
    private List<Service> serviceList;
    /**
     * Record list read when type is 11, through unsuffixed getters.
     */
    private List<Garage> garageList;
    /**
     * Record list read when type is 7, through getters with the suffix 5.
     */
    private List<ReadyForDelivery> readyForDeliveryList;
    /**
     * type selects the record list and the bind branch (3, or 5 through 11), and viewType selects
     * the layout: 2 for adapter_work_in_progress, 1 for adapter_work_in_progress_viewall. Both are
     * set only by the constructors and never changed, so every row of one adapter takes the same
     * path through bind.
     */
    private int type, viewType;
    /**
     * Used for each Constants.get lookup during bind, which supplies the translators, the currency
     * string and the currency formatter.
     */
    private Context context;
    /**
     * Pattern MMM dd yyyy with Locale.US, so month abbreviations are parsed and printed in English
     * whatever the device locale. The same instance parses each stored delivery date and formats
     * the current date and the next day, so all three strings share one shape before they are
     * compared.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Overwritten with the id of each row as it is bound, so after a pass it holds the id of
     * whichever row was bound last; the click handler fetches ids from the lists instead of
     * reading this field.
     */
    private String id = "";



    /**
     * Caches the row's views once per inflated layout so bind can set them without repeated
     * lookups. findViewById yields null for an id the inflated layout lacks, and bind checks for
     * null only on the insurance approval image, so every other id here must exist in both
     * layouts.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        private LinearLayout parentLayout;
        private ImageView vehicleImage, fuelIcon, issueType, insuranceApprovalStatImage, estimateStatusImage, workInProgressStatusImage, invoiceStatusImage, readyForDelStatusImage, estimateStatusArrow, workInProgressStatusArrow, invoiceStatusArrow, sparesPendingIcon;
        private TextView vehicleName, vehicleModel, vehicleNumber, vehicleYear, vehicleOwnerNum, vehicleOwnerName,
                dateOfDelivery, dateOfDeliveryTxt, estimationCostTxt, estimationCost, insuranceStatus, estimationText,
                estimateStatus, workInProgressStatus, invoiceStatus, readyForDelStatus;

        /**
         * Works the same for either layout; it only casts and stores views, so the layout choice
         * is made entirely in onCreateViewHolder.
         */
        public MyViewHolder(View view) {
            super(view);

            // Receives the row click listener on every bind; the cast requires the view with this
            // id to be a LinearLayout in both layouts.
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            vehicleImage = (ImageView) view.findViewById(R.id.vehicle_image);
            fuelIcon = (ImageView) view.findViewById(R.id.fuel_icon);
            vehicleName = (TextView) view.findViewById(R.id.vehicle_name);
            vehicleModel = (TextView) view.findViewById(R.id.vehicle_model);
            vehicleNumber = (TextView) view.findViewById(R.id.vehicle_num);
            vehicleYear = (TextView) view.findViewById(R.id.vehicle_year);
            vehicleOwnerNum = (TextView) view.findViewById(R.id.vehicle_owner_num);
            vehicleOwnerName = (TextView) view.findViewById(R.id.vehicle_owner_name);
            dateOfDelivery = (TextView) view.findViewById(R.id.date_of_del);
            dateOfDeliveryTxt = (TextView) view.findViewById(R.id.dod_txt);
            // estimationCostTxt and estimationText both look up est_txt, so they refer to one
            // view: bind sets its translated text through estimationText and its typeface through
            // estimationCostTxt.
            estimationCostTxt = (TextView) view.findViewById(R.id.est_txt);
            estimationText = (TextView) view.findViewById(R.id.est_txt);
            estimationCost = (TextView) view.findViewById(R.id.estimation_cost);
            issueType = (ImageView) view.findViewById(R.id.issue_type);
            insuranceStatus = (TextView) view.findViewById(R.id.insurance_status);
            estimateStatus = (TextView) view.findViewById(R.id.estimate_status);
            workInProgressStatus = (TextView) view.findViewById(R.id.wip_status);
            invoiceStatus = (TextView) view.findViewById(R.id.invoice_status);
            readyForDelStatus = (TextView) view.findViewById(R.id.rfd_status);
            estimateStatusImage = (ImageView) view.findViewById(R.id.estimate_stat_image);
            // May be null, which bind checks before dimming it; no branch ever lights this image.
            insuranceApprovalStatImage = (ImageView) view.findViewById(R.id.insurance_approved_stat_image);
            workInProgressStatusImage = (ImageView) view.findViewById(R.id.wip_stat_image);
            invoiceStatusImage = (ImageView) view.findViewById(R.id.invoice_stat_image);
            readyForDelStatusImage = (ImageView) view.findViewById(R.id.rfd_stat_image);
            estimateStatusArrow = (ImageView) view.findViewById(R.id.estimate_arrow);
            workInProgressStatusArrow = (ImageView) view.findViewById(R.id.wip_arrow);
            invoiceStatusArrow = (ImageView) view.findViewById(R.id.invoice_arrow);
            // Shown only by the spares-pending branch (type 8) and hidden only by the
            // work-in-progress branch (type 3); the other branches leave its visibility as it was.
            sparesPendingIcon = (ImageView) view.findViewById(R.id.spares_pending_icon);
        }
    }

    /**
     * Implemented by the fragment handed to each constructor. The adapter calls it from the row
     * click with the tapped record's id, and every call passes false for isChecklistClick.
     */
    public interface OnWorkInProgressAdapterListener {
       void onWIPRowItemClick(String id, boolean isChecklistClick);
    }
    /**
     * Set by casting the constructor's fragment argument, so a fragment that does not implement
     * the interface makes construction throw ClassCastException, and a null fragment leaves this
     * null until a row is tapped.
     */
    OnWorkInProgressAdapterListener mListener;

    /**
     * Each constructor fills exactly one list, stores type, viewType and context, casts the
     * fragment to the listener, enables stable ids and builds the date formatter. Because every
     * List parameter erases to plain List, the eight overloads are told apart only by argument
     * order. The caller must pass the type code matching the list, here 3, since nothing checks it
     * and another code would read a null list.
     */
    public WorkInProgressAdapter(Context context, List<WorkInProgress> workInProgressesList, int type, int viewType, Fragment fragment) {
        this.workInProgressesList = workInProgressesList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        // setHasStableIds must run before any observer is registered, which holds inside the
        // constructor; the ids themselves are positions from getItemId.
        setHasStableIds(true);
        // Built per adapter instance; only bind uses it, so its parse and format calls all happen
        // during binding.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Spares-pending constructor; the list is read only when type is 8.
     */
    public WorkInProgressAdapter(List<SparesPending> sparesPendingsList, Context context, int type, int viewType, Fragment fragment) {
        this.sparesPendingsList = sparesPendingsList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Ready-for-delivery constructor; the list is read only when type is 7.
     */
    public WorkInProgressAdapter(List<ReadyForDelivery> readyForDeliveryList, int type, Context context, int viewType, Fragment fragment) {
        this.readyForDeliveryList = readyForDeliveryList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Invoice constructor; the list is read only when type is 6.
     */
    public WorkInProgressAdapter(Context context, int type, List<Invoice> invoiceList, int viewType, Fragment fragment) {
        this.invoiceList = invoiceList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Service constructor; the list is read only when type is 9. It differs from the estimation
     * constructor only in where the list and viewType sit.
     */
    public WorkInProgressAdapter(int type, Context context, int viewType, List<Service> serviceList, Fragment fragment) {
        this.serviceList = serviceList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Collision constructor; the list is read only when type is 10.
     */
    public WorkInProgressAdapter(int type, int viewType, Context context, List<Collision> collisionList, Fragment fragment) {
        this.collisionList = collisionList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Estimation constructor; the list is read only when type is 5.
     */
    public WorkInProgressAdapter(int type, Context context, List<EstimationRequest> estimationList, int viewType, Fragment fragment) {
        this.estimationList = estimationList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Garage constructor; the list is read only when type is 11. Here the first int is viewType
     * and the second is type, the reverse of the collision constructor.
     */
    public WorkInProgressAdapter(int viewType, int type, List<Garage> garageList, Context context, Fragment fragment) {
        this.garageList = garageList;
        this.type = type;
        this.context = context;
        this.viewType = viewType;
        mListener = (OnWorkInProgressAdapterListener) fragment;
        setHasStableIds(true);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    }

    /**
     * Chooses the layout from the viewType field fixed at construction, not from the parameter,
     * which carries getItemViewType's per-position value. viewType 2 inflates the standard row and
     * viewType 1 the view-all row; any other value reaches the final return and yields null.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.viewType == 2) {
            // Passing false for attachToRoot lets RecyclerView attach the row itself while the
            // parent still supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_work_in_progress, parent, false);

            return new MyViewHolder(itemView);
        } else if (this.viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_work_in_progress_viewall, parent, false);

            return new MyViewHolder(itemView);
        }
        return null;

    }

    /**
     * Runs four passes on each bind: translated labels and dimmed stage images common to every
     * kind, a type branch that fills the record fields and lights its stage, typefaces for the
     * text views, and a fresh click listener. Because type is fixed, every holder of one adapter
     * runs the same branch, so a setting a branch makes without a reset, such as an arrow made
     * VISIBLE, is identical on all its rows.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Labels are reapplied on every bind from two translators on the Constants instance:
        // i18next for the nav keys and i18nextJava for the nav1 keys.
        holder.dateOfDeliveryTxt.setText(Constants.get (context).i18next.t("nav.Date of Delivery"));
        holder.estimationText.setText(Constants.get (context).i18nextJava.t("nav1.estimate"));
        // The estimate, invoice and ready-for-delivery labels are upper-cased after translation,
        // while the work-in-progress label keeps the translator's case.
        holder.estimateStatus.setText(Constants.get (context).i18nextJava.t("nav1.estimate").toUpperCase());
        holder.invoiceStatus.setText(Constants.get (context).i18nextJava.t("nav1.invoice").toUpperCase());
        holder.workInProgressStatus.setText(Constants.get (context).i18nextJava.t("nav1.workInProgress"));
        holder.readyForDelStatus.setText(Constants.get (context).i18nextJava.t("nav1.readyForDelivery").toUpperCase());

        // Every stage image is first set to 30% opacity; a branch below raises at most one of them
        // to full opacity, so the tracker shows no more than one lit stage per row.
        holder.estimateStatusImage.setAlpha((float) .3);
        holder.workInProgressStatusImage.setAlpha((float) .3);
        holder.readyForDelStatusImage.setAlpha((float) .3);
        holder.invoiceStatusImage.setAlpha((float) .3);
        if(holder.insuranceApprovalStatImage != null) {
            holder.insuranceApprovalStatImage.setAlpha((float) .3);
        }
        // 86400000L below is one day in milliseconds, used to detect a delivery date of tomorrow
        if(type == 3){
            // The work-in-progress branch copies make, customer name and model into locals, so the
            // title-casing below reassigns only these locals and the record keeps its stored
            // values.
            String make = workInProgressesList.get(position).getMake2(), customerName = workInProgressesList.get(position).getCustomerName2(),
                    model = workInProgressesList.get(position).getModel2();
            // Make is split on "-" when it contains one and on spaces otherwise, then rejoined
            // with single spaces, so "ABC-DEF" and "abc def" both become "Abc Def". Each token
            // needs at least one character for substring(0, 1). A leading or doubled hyphen
            // produces an empty token; spaces are trimmed and a run of them splits only once.
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    // The hyphen path does not trim, so surrounding spaces stay inside the tokens:
                    // " abc-def" yields a first token " abc" whose first character is the space,
                    // giving " abc Def".
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                // On i == 0 the token replaces make outright, dropping the original value; each
                // later token is appended after exactly one space.
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            // The customer name is trimmed and split only on runs of spaces, so hyphens stay
            // inside a token: "aB-cD eF" becomes "Ab-cd Ef".
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            // Model follows the same space-only rule as the customer name: "grand  TOURER" becomes
            // "Grand Tourer". A blank or null model is left as it is.
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            // The test runs on the already title-cased make, so equalsIgnoreCase is what lets a
            // value like "Abc" match an all-capital entry; a listed make is then shown fully
            // upper-cased. The two-word entry can match only because the tokens were rejoined with
            // a single space.
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                // Concatenating with an empty string turns a null make into the text null instead
                // of passing null to setText.
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            // Model and year are joined with one space, so a missing part shows up as null inside
            // the text; the year is also set on its own in vehicleYear.
            holder.vehicleModel.setText(model+" "+workInProgressesList.get(position).getYear2());
            holder.vehicleNumber.setText(workInProgressesList.get(position).getVehicleNumber2());
            holder.vehicleYear.setText(workInProgressesList.get(position).getYear2());
            holder.vehicleOwnerNum.setText(workInProgressesList.get(position).getMobileNo2());
            holder.vehicleOwnerName.setText(""+customerName);

            // The date text is rewritten only when a delivery date is present; otherwise
            // dateOfDelivery keeps whatever text the holder already had.
            if(workInProgressesList.get(position).getDeliveryDate() != null && !workInProgressesList.get(position).getDeliveryDate().isEmpty()){
                try {
                    // Parsing and then reformatting normalises the stored date to the formatter's
                    // pattern, and comparing it with today's date in that pattern ignores the time
                    // of day. DateFormat.parse reads from the start of the string and need not
                    // consume all of it, so trailing text after a valid date is tolerated.
                    if(dateFormatter.format(dateFormatter.parse(workInProgressesList.get(position).getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(workInProgressesList.get(position).getDeliveryDate())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        // Dates that are neither today nor tomorrow show the stored string, not
                        // the normalised form used for the comparison.
                        holder.dateOfDelivery.setText(workInProgressesList.get(position).getDeliveryDate());
                    }
                } catch (ParseException e) {
                }
            }

            if(workInProgressesList.get(position).getEstimateTotal() != null && !workInProgressesList.get(position).getEstimateTotal().isEmpty()){
                // The currency field and a space are prefixed to the raw total, the whole string
                // is passed to currencyFormatBasedOnCountry, and " /-" is appended to the result;
                // a null or empty total leaves the cost text unchanged.
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+workInProgressesList.get(position).getEstimateTotal())+" /-");
            }

            // The click listener reads the id from the list again when tapped, so this assignment
            // does not feed it.
            id = workInProgressesList.get(position).getId2();

            // These two settings reverse what the spares-pending branch does to a row: the spares
            // icon is hidden and the vehicle image returns to full opacity.
            holder.sparesPendingIcon.setVisibility(View.GONE);
            holder.vehicleImage.setAlpha((float) 1);



            // The constant comes first in equalsIgnoreCase, so a null fuel is simply no match. For
            // any fuel other than petrol or diesel the icon keeps the image the layout or an
            // earlier bind gave it.
            if("PETROL".equalsIgnoreCase(workInProgressesList.get(position).getFuel2())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(workInProgressesList.get(position).getFuel2())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // A serviceStatus of 1 selects the collision badge and any other value the service
            // badge; viewType 2 uses the plain image and 1 the curved one. serviceStatus must be
            // non-null, because equalsIgnoreCase is called on it.
            if(workInProgressesList.get(position).getServiceStatus().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }
            // Lights the work-in-progress stage with darker text and full opacity. The color is
            // not reset at the start of bind, so it is applied the same way to every row of a type
            // 3 adapter.
            holder.workInProgressStatus.setTextColor(Color.parseColor("#4f4f4f"));
            holder.workInProgressStatusImage.setAlpha((float) 1);

            // Shows the arrow of the one stage before work in progress; no branch hides an arrow
            // again.
            holder.estimateStatusArrow.setVisibility(View.VISIBLE);
        } else if(type == 5){

            // Type 5 reads estimation records through unsuffixed getters and applies the same
            // title-case steps and vehicle-name rule as type 3.
            String make = estimationList.get(position).getMake(), customerName = estimationList.get(position).getCustomerName(),
                    model = estimationList.get(position).getModel();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+estimationList.get(position).getYear());
            holder.vehicleNumber.setText(estimationList.get(position).getVehicleNumber());
            holder.vehicleYear.setText(estimationList.get(position).getYear());
            holder.vehicleOwnerNum.setText(estimationList.get(position).getMobileNo());
            holder.vehicleOwnerName.setText(""+customerName);

            // Same today, tomorrow or stored-date choice as the work-in-progress branch; an
            // unreadable date is caught below and leaves the view as it was.
            if(estimationList.get(position).getDeliveryDate() != null && !estimationList.get(position).getDeliveryDate().isEmpty()){
                try {
                    if (dateFormatter.format(dateFormatter.parse(estimationList.get(position).getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    } else if (dateFormatter.format(dateFormatter.parse(estimationList.get(position).getDeliveryDate())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis() + 86400000L))) {
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    } else {
                        holder.dateOfDelivery.setText(estimationList.get(position).getDeliveryDate());
                    }
                }catch (ParseException e){}
            }

            // Formats the estimation total the same way; an empty total leaves the previous cost
            // text in place.
            if(estimationList.get(position).getEstimateTotal() != null && !estimationList.get(position).getEstimateTotal().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+estimationList.get(position).getEstimateTotal())+" /-");
            }

            id = estimationList.get(position).getId();

            if("PETROL".equalsIgnoreCase(estimationList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(estimationList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // Same serviceStatus badge rule as above; a null serviceStatus throws.
            if(estimationList.get(position).getServiceStatus().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }
            // Lights only the estimate stage and shows no arrow; each later stage shows one more
            // arrow: work in progress the estimate arrow, invoice two, ready for delivery all
            // three.
            holder.estimateStatus.setTextColor(Color.parseColor("#4f4f4f"));
            holder.estimateStatusImage.setAlpha((float) 1);



        }else if(type == 6){
            // Type 6 reads invoice records through suffix-4 getters, including the delivery date,
            // estimate total and serviceStatus.
            String make = invoiceList.get(position).getMake4(), customerName = invoiceList.get(position).getCustomerName4(),
                    model = invoiceList.get(position).getModel4();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+invoiceList.get(position).getYear4());
            holder.vehicleNumber.setText(invoiceList.get(position).getVehicleNumber4());
            holder.vehicleYear.setText(invoiceList.get(position).getYear4());
            holder.vehicleOwnerNum.setText(invoiceList.get(position).getMobileNo4());
            holder.vehicleOwnerName.setText(""+customerName);

            // The delivery date comes from getDeliveryDate4; its absence or a parse failure leaves
            // dateOfDelivery untouched.
            if(invoiceList.get(position).getDeliveryDate4() != null && !invoiceList.get(position).getDeliveryDate4().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(invoiceList.get(position).getDeliveryDate4())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(invoiceList.get(position).getDeliveryDate4())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(invoiceList.get(position).getDeliveryDate4());
                    }
                } catch (ParseException e) {
                }
            }

            // Formats the invoice's estimate total through Constants exactly as the other kinds
            // do.
            if(invoiceList.get(position).getEstimateTotal4() != null && !invoiceList.get(position).getEstimateTotal4().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+invoiceList.get(position).getEstimateTotal4())+" /-");
            }

            id = invoiceList.get(position).getId4();

            if("PETROL".equalsIgnoreCase(invoiceList.get(position).getFuel4())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(invoiceList.get(position).getFuel4())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // serviceStatus4 picks the badge by the same rule and must be non-null.
            if(invoiceList.get(position).getServiceStatus4().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }

            // Lights the invoice stage and shows the estimate and work-in-progress arrows, one for
            // each of the two stages before it.
            holder.invoiceStatus.setTextColor(Color.parseColor("#4f4f4f"));
            holder.invoiceStatusImage.setAlpha((float) 1);

            holder.estimateStatusArrow.setVisibility(View.VISIBLE);
            holder.workInProgressStatusArrow.setVisibility(View.VISIBLE);

        }else if(type == 8){
            // Type 8 reads spares-pending records through suffix-6 getters; it lights the same
            // stage as type 3 but marks the row in other ways.
            String make = sparesPendingsList.get(position).getMake6(), customerName = sparesPendingsList.get(position).getCustomerName6(),
                    model = sparesPendingsList.get(position).getModel6();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+sparesPendingsList.get(position).getYear6());
            // The spares icon is shown and the vehicle image dimmed to 30% opacity; only the type
            // 3 branch sets these two back.
            holder.sparesPendingIcon.setVisibility(View.VISIBLE);
            holder.vehicleImage.setAlpha((float) .3);
            holder.vehicleNumber.setText(sparesPendingsList.get(position).getVehicleNumber6());
            holder.vehicleYear.setText(sparesPendingsList.get(position).getYear6());
            holder.vehicleOwnerNum.setText(sparesPendingsList.get(position).getMobileNo6());
            holder.vehicleOwnerName.setText(""+customerName);

            if(sparesPendingsList.get(position).getDeliveryDate6() != null && !sparesPendingsList.get(position).getDeliveryDate6().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(sparesPendingsList.get(position).getDeliveryDate6())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(sparesPendingsList.get(position).getDeliveryDate6())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(sparesPendingsList.get(position).getDeliveryDate6());
                    }
                } catch (ParseException e) {
                }
            }

            // The cost line uses getEstimateTotal6 with the same currency prefix and " /-" suffix.
            if(sparesPendingsList.get(position).getEstimateTotal6() != null && !sparesPendingsList.get(position).getEstimateTotal6().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+sparesPendingsList.get(position).getEstimateTotal6())+" /-");
            }

            id = sparesPendingsList.get(position).getId6();

            if("PETROL".equalsIgnoreCase(sparesPendingsList.get(position).getFuel6())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(sparesPendingsList.get(position).getFuel6())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // serviceStatus6 picks the badge by the same rule and must be non-null.
            if(sparesPendingsList.get(position).getServiceStatus6().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }
            // Same lit stage and arrow as the work-in-progress branch; the spares icon and dimmed
            // vehicle image are what set these rows apart.
            holder.workInProgressStatus.setTextColor(Color.parseColor("#4f4f4f"));
            holder.workInProgressStatusImage.setAlpha((float) 1);

            holder.estimateStatusArrow.setVisibility(View.VISIBLE);
        }else if(type == 7){
            // Type 7 reads ready-for-delivery records through suffix-5 getters.
            String make = readyForDeliveryList.get(position).getMake5(), customerName = readyForDeliveryList.get(position).getCustomerName5(),
                    model = readyForDeliveryList.get(position).getModel5();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+readyForDeliveryList.get(position).getYear5());
            holder.vehicleNumber.setText(readyForDeliveryList.get(position).getVehicleNumber5());
            holder.vehicleYear.setText(readyForDeliveryList.get(position).getYear5());
            holder.vehicleOwnerNum.setText(readyForDeliveryList.get(position).getMobileNo5());
            holder.vehicleOwnerName.setText(""+customerName);

            // getDeliveryDate5 feeds the same today or tomorrow comparison; a parse failure is
            // caught and ignored.
            if(readyForDeliveryList.get(position).getDeliveryDate5() != null && !readyForDeliveryList.get(position).getDeliveryDate5().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(readyForDeliveryList.get(position).getDeliveryDate5())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(readyForDeliveryList.get(position).getDeliveryDate5())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(readyForDeliveryList.get(position).getDeliveryDate5());
                    }
                } catch (ParseException e) {
                }
            }

            if(readyForDeliveryList.get(position).getEstimateTotal5() != null && !readyForDeliveryList.get(position).getEstimateTotal5().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+readyForDeliveryList.get(position).getEstimateTotal5())+" /-");
            }

            id = readyForDeliveryList.get(position).getId5();

            if("PETROL".equalsIgnoreCase(readyForDeliveryList.get(position).getFuel5())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(readyForDeliveryList.get(position).getFuel5())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // serviceStatus5 picks the badge by the same rule and must be non-null.
            if(readyForDeliveryList.get(position).getServiceStatus5().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }

            // Lights the last stage of the tracker and shows all three arrows, one for each
            // earlier stage.
            holder.readyForDelStatus.setTextColor(Color.parseColor("#4f4f4f"));
            holder.readyForDelStatusImage.setAlpha((float) 1);

            holder.estimateStatusArrow.setVisibility(View.VISIBLE);
            holder.workInProgressStatusArrow.setVisibility(View.VISIBLE);
            holder.invoiceStatusArrow.setVisibility(View.VISIBLE);

        }else if(type == 9){

            // Type 9 reads service records through unsuffixed getters and lights no stage, so
            // every stage image stays at the 30% opacity set before the branches.
            String make = serviceList.get(position).getMake(), customerName = serviceList.get(position).getCustomerName(),
                    model = serviceList.get(position).getModel();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+serviceList.get(position).getYear());
            holder.vehicleNumber.setText(serviceList.get(position).getVehicleNumber());
            holder.vehicleYear.setText(serviceList.get(position).getYear());
            holder.vehicleOwnerNum.setText(serviceList.get(position).getMobileNo());
            holder.vehicleOwnerName.setText(""+customerName);

            if(serviceList.get(position).getDeliveryDate() != null && !serviceList.get(position).getDeliveryDate().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(serviceList.get(position).getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(serviceList.get(position).getDeliveryDate())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(serviceList.get(position).getDeliveryDate());
                    }
                } catch (ParseException e) {
                }
            }

            if(serviceList.get(position).getEstimateTotal() != null && !serviceList.get(position).getEstimateTotal().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+serviceList.get(position).getEstimateTotal())+" /-");
            }

            id = serviceList.get(position).getId();

            if("PETROL".equalsIgnoreCase(serviceList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(serviceList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // Service records always get the service badge, plain or curved by viewType;
            // serviceStatus is not consulted.
            if(this.viewType == 2) {
                holder.issueType.setImageResource(R.drawable.servicebg);
            }else if(this.viewType == 1){
                holder.issueType.setImageResource(R.drawable.servicebg_curve);
            }

        }else if(type == 10){

            // Type 10 reads collision records and, like type 9, leaves the whole stage tracker
            // dimmed.
            String make = collisionList.get(position).getMake(), customerName = collisionList.get(position).getCustomerName(),
                    model = collisionList.get(position).getModel();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+collisionList.get(position).getYear());
            holder.vehicleNumber.setText(collisionList.get(position).getVehicleNumber());
            holder.vehicleYear.setText(collisionList.get(position).getYear());
            holder.vehicleOwnerNum.setText(collisionList.get(position).getMobileNo());
            holder.vehicleOwnerName.setText(""+customerName);

            if(collisionList.get(position).getDeliveryDate() != null && !collisionList.get(position).getDeliveryDate().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(collisionList.get(position).getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(collisionList.get(position).getDeliveryDate())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(collisionList.get(position).getDeliveryDate());
                    }
                } catch (ParseException e) {
                }
            }

            if(collisionList.get(position).getEstimateTotal() != null && !collisionList.get(position).getEstimateTotal().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+collisionList.get(position).getEstimateTotal())+" /-");
            }

            id = collisionList.get(position).getId();

            if("PETROL".equalsIgnoreCase(collisionList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(collisionList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // Collision records always get the collision badge; serviceStatus is not read in this
            // branch.
            if(this.viewType == 2) {
                holder.issueType.setImageResource(R.drawable.collisionbg);
            }else if(this.viewType == 1){
                holder.issueType.setImageResource(R.drawable.collisionbg_curve);
            }

        }else if(type == 11){

            // Type 11 reads garage records; it picks the badge from serviceStatus like the tracker
            // kinds but lights no stage.
            String make = garageList.get(position).getMake(), customerName = garageList.get(position).getCustomerName(),
                    model = garageList.get(position).getModel();
            if(make != null && !make.trim().isEmpty()){//Title case
                String[] splitUpper;
                if(make.contains("-")){
                    splitUpper = make.split("-");
                }else {
                    splitUpper = make.trim().split(" +");
                }
                for (int i = 0; i < splitUpper.length; i++) {
                    if (i == 0) {
                        make = splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    } else {
                        make = make + " " + splitUpper[i].substring(0, 1).toUpperCase() +
                                splitUpper[i].substring(1).toLowerCase();
                    }
                }
            }
            if(customerName != null && !customerName.trim().isEmpty()) {
                String[] splitUpperCust = customerName.trim().split(" +");
                for (int i = 0; i < splitUpperCust.length; i++) {
                    if (i == 0) {
                        customerName = splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    } else {
                        customerName = customerName + " " + splitUpperCust[i].substring(0, 1).toUpperCase() +
                                splitUpperCust[i].substring(1).toLowerCase();
                    }
                }
            }
            if(model != null && !model.trim().isEmpty()) {
                //Title case
                String[] splitUpperModel = model.trim().split(" +");
                for (int i = 0; i < splitUpperModel.length; i++) {
                    if (i == 0) {
                        model = splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    } else {
                        model = model + " " + splitUpperModel[i].substring(0, 1).toUpperCase() +
                                splitUpperModel[i].substring(1).toLowerCase();
                    }
                }
            }
            if(make != null &&
                    (make.equalsIgnoreCase("BMW") || make.equalsIgnoreCase("TATA") || make.equalsIgnoreCase("ISUZU") ||
                            make.equalsIgnoreCase("JAGUAR") || make.equalsIgnoreCase("ICML") ||
                            make.equalsIgnoreCase("ICML RHINO") || make.equalsIgnoreCase("OPEL") ||
                            make.equalsIgnoreCase("MINI") || make.equalsIgnoreCase("SAN"))){
                holder.vehicleName.setText(""+make.toUpperCase());
            }else {
                holder.vehicleName.setText(""+make);
            }

            holder.vehicleModel.setText(model+" "+garageList.get(position).getYear());
            holder.vehicleNumber.setText(garageList.get(position).getVehicleNumber());
            holder.vehicleYear.setText(garageList.get(position).getYear());
            holder.vehicleOwnerNum.setText(garageList.get(position).getMobileNo());
            holder.vehicleOwnerName.setText(""+customerName);

            if(garageList.get(position).getDeliveryDate() != null && !garageList.get(position).getDeliveryDate().isEmpty()){
                try {
                    if(dateFormatter.format(dateFormatter.parse(garageList.get(position).getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Today"));
                    }else if (dateFormatter.format(dateFormatter.parse(garageList.get(position).getDeliveryDate())).equalsIgnoreCase
                            (dateFormatter.format(Calendar.getInstance().getTimeInMillis()+86400000L))){
                        holder.dateOfDelivery.setText(Constants.get (context).i18next.t("nav.Tomorrow"));
                    }else{
                        holder.dateOfDelivery.setText(garageList.get(position).getDeliveryDate());
                    }
                } catch (ParseException e) {
                }
            }

            if(garageList.get(position).getEstimateTotal() != null && !garageList.get(position).getEstimateTotal().isEmpty()){
                holder.estimationCost.setText(Constants.get (context).currencyFormatBasedOnCountry(Constants.get (context).currency+" "+garageList.get(position).getEstimateTotal())+" /-");
            }

            id = garageList.get(position).getId();

            if("PETROL".equalsIgnoreCase(garageList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_petrol_icon_white);
            } else if("DIESEL".equalsIgnoreCase(garageList.get(position).getFuel())) {
                holder.fuelIcon.setImageResource(R.drawable.fuel_diesel_icon_white);
            }

            // serviceStatus picks the badge by the same rule and must be non-null.
            if(garageList.get(position).getServiceStatus().equalsIgnoreCase("1")){
                if(this.viewType == 2) {
                    holder.issueType.setImageResource(R.drawable.collisionbg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.collisionbg_curve);
                }
            }else{
                if(this.viewType == 2 ) {
                    holder.issueType.setImageResource(R.drawable.servicebg);
                }else if(this.viewType == 1){
                    holder.issueType.setImageResource(R.drawable.servicebg_curve);
                }
            }

        }

        // insuranceStatus gets the regular face only in the view-all layout; with viewType 2 its
        // typeface is left alone.
        if (this.viewType == 1) {
            holder.insuranceStatus.setTypeface(FontUtils.getInfinity());
        }
        // Labels and record fields get getInfinity, while the cost and the four stage labels get
        // getInfinityHeaderBold; this runs after the type branch, so it applies whatever the type.
        holder.dateOfDeliveryTxt.setTypeface(FontUtils.getInfinity());
        holder.estimationCostTxt.setTypeface(FontUtils.getInfinity());
        holder.vehicleName.setTypeface(FontUtils.getInfinity());
        holder.vehicleNumber.setTypeface(FontUtils.getInfinity());
        holder.vehicleYear.setTypeface(FontUtils.getInfinity());
        holder.vehicleModel.setTypeface(FontUtils.getInfinity());
        holder.vehicleOwnerNum.setTypeface(FontUtils.getInfinity());
        holder.vehicleOwnerName.setTypeface(FontUtils.getInfinity());
        holder.dateOfDelivery.setTypeface(FontUtils.getInfinity());
        holder.estimationCost.setTypeface(FontUtils.getInfinityHeaderBold());
        holder.estimateStatus.setTypeface(FontUtils.getInfinityHeaderBold());
        holder.workInProgressStatus.setTypeface(FontUtils.getInfinityHeaderBold());
        holder.invoiceStatus.setTypeface(FontUtils.getInfinityHeaderBold());
        holder.readyForDelStatus.setTypeface(FontUtils.getInfinityHeaderBold());


        // A new listener replaces the previous one on every bind. It captures the position passed
        // to this bind and looks up the id in the type's list only when the row is tapped.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the same type as bind, so the id comes from the list the row was
                // filled from; a type outside these eight sends nothing.
                if(type == 3){
                    mListener.onWIPRowItemClick(workInProgressesList.get(position).getId2(), false);
                } else if(type == 5){
                    mListener.onWIPRowItemClick(estimationList.get(position).getId(), false);
                } else if(type == 6){
                    mListener.onWIPRowItemClick(invoiceList.get(position).getId4(), false);
                } else if(type == 8){
                    mListener.onWIPRowItemClick(sparesPendingsList.get(position).getId6(), false);
                } else if(type == 7){
                    mListener.onWIPRowItemClick(readyForDeliveryList.get(position).getId5(), false);
                } else if(type == 10){
                    mListener.onWIPRowItemClick(collisionList.get(position).getId(), false);
                } else if(type == 9){
                    mListener.onWIPRowItemClick(serviceList.get(position).getId(), false);
                } else if(type == 11){
                    mListener.onWIPRowItemClick(garageList.get(position).getId(), false);
                }
            }
        });
    }

    /**
     * Returns the size of the list the type selects and 0 for any other type; the matching
     * constructor must have supplied that list, or size() is called on null.
     */
    @Override
    public int getItemCount() {
        if (type == 3) {
            return workInProgressesList.size();
        } else if(type == 5){
            return estimationList.size();
        } else if(type == 6){
            return invoiceList.size();
        } else if(type == 8){
            return sparesPendingsList.size();
        } else if(type == 7){
            return readyForDeliveryList.size();
        } else if(type == 10){
            return collisionList.size();
        } else if(type == 9){
            return serviceList.size();
        } else if(type == 11){
            return garageList.size();
        }
        return 0;
    }
    /**
     * Returns the position itself, which meets setHasStableIds(true) but ties an id to where an
     * item sits: after the first row is removed, the record moving from position 1 to 0 reports id
     * 0.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so RecyclerView offers a recycled holder only to a
     * row at the same position; onCreateViewHolder ignores this value and takes the layout from
     * the viewType field.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
