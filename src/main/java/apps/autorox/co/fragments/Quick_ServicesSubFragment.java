/*
 * Shows the parts of one quick-service group for a service ticket and lets the user price them.
 * The part rows come from the cached Constants.quickServicesList, or from the server when the
 * group has no parts there. A search box filters the workshop part list or offers the typed text
 * as a custom part, and a draggable badge shows the selected-part count and opens the estimate.
 * Tapping a row calls showPricingDialog, which rebinds the shared sliding panel and its
 * LabourPricesListAdapter; edits fill selectedProductList, and the close button checks it, updates
 * the Constants.parts cache and sends line items through vuejssavelineitem, then reloads
 * estimation parts, jobs info, customer voice and the part count into the Constants singleton. The
 * host activity must implement OnQuick_ServicesSubFragmentListener, and Constants.workconfig must
 * be loaded before the fragment is built, because the constructor reads its tax label.
 */
package apps.autorox.co.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.quickservicessublist.QuicServicePartIdList;
import apps.autorox.co.models.quickservicessublist.Result;
import apps.autorox.co.models.quickservicessublist.ServList;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one quick-service group. It offers a search box over the sub-services, a field to add
 * a custom part by name, and a draggable estimation icon that also acts as a button. Listener
 * callbacks are declared by the two adapter interfaces.
 *
 * Fragment listing the parts of one quick service, with a search over the workshop's services. It
 * receives callbacks from both list adapters and passes overlay and enable state up to its own
 * listener.
 *
 * closeAddPartsLayout and slidingAddPartsLayout are static, so all instances share one panel.
 * setOnClickListener replaces any earlier listener, so the close button always acts on the part
 * from the most recent showPricingDialog.
 *
 * A simple {@link Fragment} subclass.
 *
 * Hosts the quick-service labour rows and reacts to both the sub-list adapter and the quick-search
 * list through the two listener interfaces.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    /**
     * Bundle keys: the group name goes under ARG_PARAM1 and the starting part count under
     * ARG_PARAM2. onCreate copies the count into partsSelectedNumber, so the first search adapter
     * already has a count before any part-count response arrives.
     */
    private static final String ARG_PARAM1 = "name";
    private static final String ARG_PARAM2 = "count";
    /**
     * Reassigned by every onCreateView to the panel inflated there. showPricingDialog starts its
     * entry animation and shows it, and the close handler animates it out and hides it, so it has
     * to be bound before any row can be tapped.
     */
    public static LinearLayout slidingAddPartsLayout;
    /**
     * Host callbacks, set in onAttach. onCreateView calls this listener straight away, so the view
     * can only be built once the fragment is attached to a host that implements the interface.
     */
    private OnQuick_ServicesSubFragmentListener fragmentListener;
    private QuickServicesSubListAdapter listAdapter;
    private TextView headingTxt, estimateNoDataAvailable, servicesTxt;
    private ImageView partPriceCb;
    private EditText quantityEt, partPriceEt;
    /**
     * Part-level labour boxes used in time mode: totalLabourPriceTimeEt holds the hourly rate and
     * stays editable, while totalLabourPriceTimeEt1 shows the chosen time as hh:mm and is disabled
     * whenever the part-level TIME/PRICE popup binds its rows.
     */
    EditText totalLabourPriceTimeEt, totalLabourPriceTimeEt1;
    private APIInterface apiInterface;
    private AppBarLayout appbarlayout;
    private AppBarLayout.Behavior behavior;
    LinearLayout collisionLayout;
    private TextView collisionTxt;
    /**
     * Shared Constants singleton, fetched in onCreateView. Most methods here read the ticket id,
     * the caches and the workshop config through it, so they depend on the view having been
     * created first.
     */
    private Constants constants;
    TextView currencyPerHourText;
    /**
     * Part whose pricing panel is open, set in showPricingDialog. The panel's watchers compare
     * against it, and both TIME/PRICE adapters and the close handler read it directly, so they act
     * on the most recently opened part.
     */
    private PartNameServicesList currentProductList;
    private RelativeLayout custompartstxtLayout;
    /**
     * Offsets from the finger's raw screen position to the badge's x and y, taken at ACTION_DOWN.
     * Adding them to each later raw position keeps the badge at the same spot under the finger,
     * instead of jumping its corner to the finger.
     */
    private float displayX;
    private float displayY;
    /**
     * Timestamps of ACTION_DOWN and ACTION_UP on the badge; their difference decides whether the
     * gesture counts as a tap.
     */
    private long downTime;
    private List<QuickServiceList> ee;
    private int firstVisibleInListview;
    /**
     * Screen size in pixels from the display metrics, read in onCreateView and used to keep the
     * dragged badge inside the screen.
     */
    private int height;
    private boolean isAmoutClickable;
    /**
     * Set by Done on any panel field and by the close handler itself. The close handler saves only
     * while it is true and resets it to false once it has used it.
     */
    private boolean isEditorActionDone;
    /**
     * True while the part-level labour checkbox is on. The close handler then demands a positive
     * labour price, and the labour service line chooses between the part's and the service's time
     * with it.
     */
    private boolean isLabourChecked;
    private boolean isTouched;
    TextView labourCal;
    LinearLayout labourPriceEtLayout;
    private LinearLayout labourPriceLayout;
    private int lastAction;
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager2;
    /**
     * Two-digit pattern for hours and minutes: 1 and 5 format to "01" and "05", so 1 h 5 min is
     * shown as 01:05 in every hh:mm box.
     */
    NumberFormat numbFormat;
    /**
     * Starting count read from the arguments in onCreate; the count in use is partsSelectedNumber.
     */
    private int param2;
    private LinearLayout partPriceLayout;
    private AlertDialog popUp;
    private MyCustomProgressDialog progress;
    private LinearLayout quantityLayout;
    private CoordinatorLayout rootLayout;
    private LinearLayout searchStrip;
    private RelativeLayout searchStripLayout;
    LinearLayout servicesLayout;
    LinearLayout totalLabourPriceTimeEtLayout;
    LinearLayout totalLabourTimeorPriceLayout;
    TextView totalLabourTimeorPriceText;
    LinearLayout totallabourLayout;
    private RelativeLayout transparentLayout;
    private RelativeLayout transparentLayoutFull;
    private long upTime;
    private int width;

    private final String gst = "GST";
    private final String igst = "IGST";
    /**
     * Tax label from the workshop config, read in the constructor. When a part or service line is
     * saved, a tax entry whose type equals this label, ignoring case, is recomputed like GST and
     * IGST entries.
     */
    private final String vat;
    /**
     * Group name from the arguments, shown as the heading; it stays "" when the fragment has no
     * arguments.
     */
    private String param1 = "";
    /**
     * Part count passed to every new QuickSearchListAdapter. onCreate sets it from the arguments,
     * and every updatePartsCount overwrites it with the latest count.
     */
    private int partsSelectedNumber = 0;

    /**
     * A part chosen for the estimate.
     *
     * Plain holder for one part row. All values except the service id are kept as strings, so any
     * parsing happens wherever they are read.
     *
     * One row of selectedProductList. The part uses type "P" in slot 0 and services use "S" in
     * later slots. Gson serialises these field names as JSON keys.
     *
     * A plain value holder. Every field is a string except quickServiceId.
     *
     * One chosen service line. price holds the entered amount or hourly rate, and quantity holds
     * "hour.minute" in time mode or "0" in price mode.
     *
     * This holds the same fields as Customparts but also sets quickServiceId from the constructor.
     */
    class parts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        int quickServiceId;
        String gst;
        String updatedtype;

        /**
         * Arguments are positional: labourPrice lands in price, labourTime in quantity and s in
         * type. Callers pass the part name twice for slot 0, and the part name plus the service
         * name for service slots. For the flat labour entry in slot 1 the gst text is the fixed
         * "18", not the part's rate.
         */
        public parts(String part_name, String part_type, String labourPrice, String labourTime,
                     String s, int quickServicePartsID, String gstrate, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = labourPrice;
            this.quantity = labourTime;
            this.type = s;
            this.quickServiceId = quickServicePartsID;
            this.gst = gstrate;
            this.updatedtype = updatedtype;
        }
    }

    /**
     * Binds the host as fragmentListener. A host that does not implement the interface makes
     * attachment fail with a RuntimeException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnQuick_ServicesSubFragmentListener) {
            fragmentListener = (OnQuick_ServicesSubFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnQuickServicesListener");
        }
    }

    /**
     * Interface for communicating with parent activity
     *
     * These are callbacks the host uses to react to this fragment's state, such as heading
     * visibility and disabling parent items.
     */
    public interface OnQuick_ServicesSubFragmentListener {
        /**
         * Sent once from each onCreateView, before any view has been looked up.
         */
        void onQuickServicesSubFragmentListener();

        /**
         * Receives View.VISIBLE or View.GONE whenever the search results or the full-screen
         * overlay show or hide, so the host can change its own overlay to match.
         */
        void transparentLayoutVisibility(int value);

        /**
         * Forwarded from disableAllParentFragmentItems with the same flag. This class itself only
         * passes false, after saves and closes, to unlock the host again.
         */
        void disableAllParentItems(boolean value);

        void setHeadingLayoutVisible(boolean value, String heading);

        /**
         * Sent when the count badge is released within the tap time threshold.
         */
        void onEstimationIconClicked();
    }

    /**
     * Reads the tax label into vat during construction. Constants.workconfig therefore has to be
     * loaded whenever this fragment is created, including when the system recreates it.
     */
    public Quick_ServicesSubFragment() {
        Constants.get(getActivity());
        vat = Constants.workconfig.getTaxLabel();
    }

    /**
     * Stores the group in the static quickServiceList field rather than in the bundle, so every
     * instance reads the group of the latest newInstance call. Only the group's name and the count
     * go into the arguments.
     */
    public static Quick_ServicesSubFragment newInstance(QuickServiceList quickServiceList, int count) {
        Quick_ServicesSubFragment fragment = new Quick_ServicesSubFragment();
        Quick_ServicesSubFragment.quickServiceList = quickServiceList;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, quickServiceList.getName());
        bundle.putInt(ARG_PARAM2, count);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the arguments into param1, param2 and partsSelectedNumber. Without arguments the name
     * stays "" and both counts stay 0.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getInt(ARG_PARAM2);
            partsSelectedNumber = param2;
        }
    }

    private TextView noDataTxt, custompartstxtAdd;

    private RecyclerView searchedItemsList;

    private ImageView clearCrossBtn;

    private TextView partsSelectedCount;

    /**
     * Binds every view, sets the translated labels and installs the listeners for search,
     * custom-part add, back, clear, list touch, overlay and badge drag. The part list itself is
     * filled later, in onViewCreated. Display metrics are read first because the badge drag bounds
     * depend on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.quickservicessublayout, container, false);

        constants = Constants.get(getActivity());

        Log.d("from","quickservicessubfragment");
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // The host is told before any view here is bound, so its handler cannot use this
        // fragment's views yet.
        fragmentListener.onQuickServicesSubFragmentListener();

        numbFormat = new DecimalFormat("00");

        TextView estimateNoDataTxt = rootView.findViewById(R.id.estimate_nodataavailable);
        estimateNoDataTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.noDataAvailable"));

        currencyPerHourText=rootView.findViewById(R.id.currencyPerHourText);
        labourPriceEtLayout=rootView.findViewById(R.id.labourPriceEtLayout);
        totalLabourPriceTimeEtLayout=rootView.findViewById(R.id.total_labour_price_time_et_layout);
        totalLabourPriceTimeEt=rootView.findViewById(R.id.total_labour_price_time_et);
        totalLabourPriceTimeEt1=rootView.findViewById(R.id.total_labour_price_time_et1);
        labourCal=rootView.findViewById(R.id.labourCal);
        totallabourLayout=rootView.findViewById(R.id.totallabourLayout);
        totalLabourTimeorPriceText=rootView.findViewById(R.id.total_labourtimeorprice);
        totalLabourTimeorPriceLayout=rootView.findViewById(R.id.total_labourtimeorpriceLayout);
        // The currency code can hold HTML entities, so it is decoded to plain text before the
        // per-hour suffix is added. With a null or empty code the label keeps the text from the
        // layout.
        String currencyDetail=Constants.workconfig.getCurrencyCode();

        if(currencyDetail!=null && !currencyDetail.isEmpty())
        {

            // API 24 and later take a flags argument, where 0 is the legacy mode; older versions
            // only have the one-argument form. The suffix differs slightly between the two
            // branches: "/ HR" here and " / HR" below.
            if(Build.VERSION.SDK_INT>=24) {
                String str2 = Html.fromHtml(currencyDetail,0).toString();

                currencyPerHourText.setText(str2 + "/ HR");
            }
            else
            {
                String str2 = Html.fromHtml(currencyDetail).toString();

                currencyPerHourText.setText(str2 + " / HR");
            }
        }

        TextView skipTxt =  rootView.findViewById(R.id.skip_txt);
        skipTxt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView assignTechnicianSubQuickTxt =  rootView.findViewById(R.id.assigntechnicianTxt);
        assignTechnicianSubQuickTxt.setHint(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextInputLayout inputPartPriceIl = rootView.findViewById(R.id.input_partpriceil);
        inputPartPriceIl.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));

        TextInputLayout inputLabourIl =  rootView.findViewById(R.id.input_labouril);
        inputLabourIl.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));

        /*===sliding add parts layout init===*/
        slidingAddPartsLayout = rootView.findViewById(R.id.sliding_add_parts_layout);
        closeAddPartsLayout = rootView.findViewById(R.id.close);
        partNameTxt = rootView.findViewById(R.id.partName);
        quantityEt = rootView.findViewById(R.id.input_quantity);
        quantityEt.setHint(Constants.get(getActivity()).i18next.t("nav.quantityLabel"));
        partPriceEt = rootView.findViewById(R.id.input_partprice);
        labourPriceEt = rootView.findViewById(R.id.input_labour);
        // List of the part's services, filled by LabourPricesListAdapter in showPricingDialog and
        // shown only while labour is checked.
        labourList = rootView.findViewById(R.id.labour_list);
        partPriceCb = rootView.findViewById(R.id.checkbox_partprice);
        labourPriceCb = rootView.findViewById(R.id.checkbox_labour);
        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        partPriceLayout = rootView.findViewById(R.id.part_price_layout);
        labourPriceLayout = rootView.findViewById(R.id.labour_price_layout);

        // Shown while selected services lock the labour field; tapping it clears labour and
        // unselects every service.
        crossIcon = rootView.findViewById(R.id.cross_icon);
        menuIcon = rootView.findViewById(R.id.menuIcon);
        appbarlayout = rootView.findViewById(R.id.appbarlayout);
        rootLayout = rootView.findViewById(R.id.rootlayout);
        quickServicesListView = rootView.findViewById(R.id.quick_services_sub_list);
        noDataTxt = rootView.findViewById(R.id.no_data_txt);
        TextView nameOfService = rootView.findViewById(R.id.name_service);
        nameOfService.setText(Constants.get(getActivity()).i18next.t("nav.Brakes"));
        ImageView imageOfService = rootView.findViewById(R.id.subservice_image);
        // The draggable count badge: its text is the count from updatePartsCount, and a short tap
        // on it opens the estimate.
        amountImage =  rootView.findViewById(R.id.amount_image);
        searchStrip = rootView.findViewById(R.id.search_strip);
        // Dimming layer behind the search results; tapping it closes the search.
        // transparentLayoutFull below is the full-screen layer switched by
        // transparentLayoutVisibility together with the host's overlay.
        transparentLayout = rootView.findViewById(R.id.transparent_layout);
        transparentLayoutFull = rootView.findViewById(R.id.transparent_layout_full);
        searchedItemsList = rootView.findViewById(R.id.search_items_list);
        partsSelectedCount = rootView.findViewById(R.id.parts_count_selected);
        // The count label and the clear button stay hidden until the first search character is
        // typed.
        partsSelectedCount.setVisibility(View.GONE);
        headingTxt = rootView.findViewById(R.id.heading);
        headingTxt.setTypeface(FontUtils.getInfinityHeader());
        clearCrossBtn = rootView.findViewById(R.id.clear_cross);
        clearCrossBtn.setVisibility(View.GONE);
        // The clear button shows a check image. Pressing it, or Done on the search keyboard,
        // empties the search text, and the search watcher then restores the normal screen.
        clearCrossBtn.setImageResource(R.drawable.only_check);

        headingTxt.setText(param1+"");
        searchSubQuickServices = rootView.findViewById(R.id.search_sub_quickservices);

        // Row that offers the typed text as a custom part; getSearchDetails shows it only when no
        // cached part matches.
        custompartstxtLayout = rootView.findViewById(R.id.custompartstxtLayout);
        custompartstxt = rootView.findViewById(R.id.custompartstxt);
        custompartstxtAdd = rootView.findViewById(R.id.custompartstxtAdd);
        custompartstxtAdd.setHint(Constants.get(getActivity()).i18next.t("nav.Add"));

        // Done on the search keyboard empties the search through the clear button. Returning false
        // lets the keyboard finish its own handling of the action.
        searchSubQuickServices.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    clearCrossBtn.performClick();
                }
                return false;
            }
        });

        // Every touch on the search box schedules a collapse of the app bar 200 ms later, which
        // leaves time for the keyboard to open. Returning false keeps the normal focus and cursor
        // handling.
        searchSubQuickServices.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrollAppBarToBottom(false);
                    }
                }, 200);
                return false;
            }
        });


        // Adds the typed search text as a custom part. A name already cached for this ticket and
        // claim version is rejected with a toast. Otherwise one line is posted with price 0 and
        // quantity 1, and on success the estimation cache, jobs info, badge and search box are
        // refreshed.
        custompartstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The trimmed text is passed through Constants.delSpaces, and that result is
                    // the name used for both the duplicate check and the new line.
                    String partname = Constants.delSpaces(custompartstxt.getText().toString().trim());
                    // Cache keys join the ticket id and the claim version with an underscore, so
                    // ticket 512 on claim version 0 reads entry "512_0". Without that entry or its
                    // list there is nothing to compare against, and the add goes ahead.
                    if (constants.parts != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null)
                    for (int i = 0; i < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                        Parts.TotalList getFirstPART = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i);
                        String ptName = getFirstPART.getPartName();
                        // The comparison ignores case, so an existing "Oil Filter" blocks adding
                        // "OIL FILTER".
                        if (ptName.equalsIgnoreCase(partname))
                        {
                            showToast();
                            return;
                        }
                    }

                    // A progress dialog covers the screen and ignores touches outside it while the
                    // save and the part-count call run.
                    progress = new MyCustomProgressDialog(getActivity());
                    progress.setIndeterminate(true);
                    progress.setMessage("Loading...");
                    progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progress.setCanceledOnTouchOutside(false);
                    progress.show();

                    LineItem vuejsPartsItemObject = new LineItem();

                    // A line already in the estimation with the same part name, in any case, lends
                    // its id and taxes to the new line; without one the id stays null and the line
                    // is sent as new. This lookup needs an entry for the ticket in vuejsparts.
                    for (LineItem line_item : constants.vuejsparts.get(constants.serviceTicketId).getLineItem()) {
                        String ptName = line_item.getPartName();
                        if (ptName.equalsIgnoreCase(partname)) {
                            vuejsPartsItemObject = line_item;
                            break;
                        }
                    }

                    final LineItemDetails credentials = new LineItemDetails();
                    ArrayList<apps.autorox.co.models.LineItem> lineitemList = new ArrayList<>();
                    final apps.autorox.co.models.LineItem addpart = new apps.autorox.co.models.LineItem();

                    // Custom parts are sent as type "p" with the same text as part name and
                    // service name. The close handler finds a part's own line by that same shape.
                    addpart.setType("p");
                    addpart.setPartName(partname);
                    addpart.setServiceName(partname);
                    addpart.setPrice(Double.valueOf(0));
                    addpart.setQuantity(Double.valueOf(1));

                    // getId() is narrowed with intValue() and then widened back to long for the
                    // request.
                    if (vuejsPartsItemObject.getId() != null)
                        addpart.setId((long) vuejsPartsItemObject.getId().intValue());
                    else
                        addpart.setId(null);

                    addpart.setMrp(false);
                    addpart.setIsDiscountPercentType(false);
                    addpart.setTaxes(new ArrayList<>());

                    // Taxes start as an empty list and are replaced by the matched line's taxes
                    // when it has any.
                    if ((vuejsPartsItemObject.getTaxes() != null))
                        addpart.setTaxes(vuejsPartsItemObject.getTaxes());

                    lineitemList.add(addpart);
                    credentials.setLineItem(lineitemList);

                    // Every request in this class sends the stored token in the form "Bearer
                    // <token>".
                    final String token = "Bearer " + Constants.token;

                    // The request runs on the IO scheduler and its callbacks on the main thread,
                    // so the observer can touch views directly.
                    APIClient.getApiClient1().vuejssavelineitem(token, constants.serviceTicketId + "", credentials)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<sveLnItm>() {

                                sveLnItm data = new sveLnItm();

                                Double tottax = 0.0;
                                Double totcess = 0.0;
                                String txtype = "";

                                @Override
                                public void onNext(sveLnItm Data) {
                                    data = Data;

                                    // After 500 ms the parent screen is unlocked and the
                                    // estimation parts are reloaded into cache entry "<ticket>_0".
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            disableAllParentFragmentItems(false);
                                            vuejsEstimationbyallParts(0, 1);
                                        }
                                    }, 500);

                                    // saveAndGetJobsInfo only queues Retrofit calls: this thread
                                    // queues the save, and the read of the jobs info is queued
                                    // later from the save's response.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            saveAndGetJobsInfo();
                                        }
                                    }).start();

                                    // The dialog is closed and the search cleared from onResponse,
                                    // which Retrofit calls for any HTTP status. The badge only
                                    // changes when a body arrives; clearing the search also hides
                                    // the custom-part row through the search watcher.
                                    apiInterface = APIClient.getClient().create(APIInterface.class);

                                    apiInterface.getPartCount(token,constants.serviceTicketId,Constants.workshop_id,Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                        @Override
                                        public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                            final ExamlePartCount partCount = response.body();
                                            if (partCount != null)
                                                updatePartsCount(partCount.getPartCount());
                                            if(progress!=null) {
                                                progress.dismiss();
                                            }
                                            clearCrossBtn.performClick();
                                        }

                                        @Override
                                        public void onFailure(Call<ExamlePartCount> call, Throwable t) {
                                        }
                                    });
                                }

                                // A failed save closes the progress dialog and unlocks the parent
                                // screen; the search text stays as it was typed.
                                @Override
                                public void onError(Throwable e) {
                                    if(progress!=null) {
                                        progress.dismiss();
                                    }
                                    disableAllParentFragmentItems(false);
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                catch (Exception e){

                }
            }
        });

        searchSubQuickServices.setTypeface(FontUtils.getInfinity());

        // Drives search mode: any text filters the part list and hides the app bar, and an empty
        // box brings back the list, the app bar and the badge.
        searchSubQuickServices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    getSearchDetails(editable.toString());
                    activateAppBarLayout(false);

                    transparentLayout.setVisibility(View.VISIBLE);

                    // The clear button, count label and badge switch only on the first character,
                    // while the clear button is still gone, so later keystrokes skip this step.
                    if (clearCrossBtn.getVisibility() == View.GONE) {
                        clearCrossBtn.setVisibility(View.VISIBLE);
                        partsSelectedCount.setVisibility(View.VISIBLE);
                        amountImage.setVisibility(View.GONE);
                    }
                } else {

                    // Empty text, whether deleted by hand or set by the clear button, expands the
                    // app bar with animation and hides every search view. The keyboard is hidden
                    // only when the clear button was visible.
                    activateAppBarLayout(true);
                    appbarlayout.setExpanded(true, true);
                    searchedItemsList.setVisibility(View.GONE);
                    custompartstxtLayout.setVisibility(View.GONE);
                    transparentLayout.setVisibility(View.GONE);
                    if (clearCrossBtn.getVisibility() == View.VISIBLE) {
                        clearCrossBtn.setVisibility(View.GONE);
                        partsSelectedCount.setVisibility(View.GONE);
                        amountImage.setVisibility(View.VISIBLE);

                        hideKeyboard();
                    }
                }

            }
        });

        // The menu icon acts as Back; disableAllParentFragmentItems can switch it off.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Emptying the text fires the search watcher's empty branch, which restores the rest of
        // the screen.
        clearCrossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchSubQuickServices.setText("");
                clearCrossBtn.setVisibility(View.GONE);
            }
        });

        // While search results are open, any touch on the main list closes them and clears the
        // search. Returning false lets the list scroll with the same touch.
        quickServicesListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (searchedItemsList.getVisibility() == View.VISIBLE) {
                    searchedItemsList.setVisibility(View.GONE);
                    custompartstxtLayout.setVisibility(View.GONE);
                    activateAppBarLayout(true);
                    transparentLayout.setVisibility(View.GONE);
                    hideKeyboard();
                    amountImage.setVisibility(View.VISIBLE);
                    fragmentListener.transparentLayoutVisibility(View.GONE);
                    searchSubQuickServices.setText("");
                }
                return false;
            }
        });

        // Tapping the dimming layer closes open search results in the same way. It leaves
        // custompartstxtLayout alone, but clearing the text hides that row through the watcher
        // anyway.
        transparentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchedItemsList.getVisibility() == View.VISIBLE) {
                    searchedItemsList.setVisibility(View.GONE);
                    activateAppBarLayout(true);
                    transparentLayout.setVisibility(View.GONE);
                    hideKeyboard();
                    fragmentListener.transparentLayoutVisibility(View.GONE);
                    amountImage.setVisibility(View.VISIBLE);
                    searchSubQuickServices.setText("");
                }
            }
        });


        // One touch listener handles both dragging the badge and tapping it. Returning true for
        // the handled actions keeps the move and up events of the same gesture coming to this
        // listener.
        amountImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("event", "event" + event.getActionMasked());
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        // Example: a badge at x 500 pressed at raw x 520 gives displayX -20; when
                        // the finger reaches 620 the badge moves to 600, so the grip point stays
                        // under the finger.
                        downTime = System.currentTimeMillis();
                        displayX = v.getX() - event.getRawX();
                        displayY = v.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;
                    case MotionEvent.ACTION_MOVE:

                        Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                        float y = event.getRawY() + displayY;
                        float x = event.getRawX() + displayX;
                        //x y axis limits
                        if (x < width - 200 && y < height - 300 && (x > 7 && y > 6)) {
                            v.setY(y);
                            v.setX(x);
                        }
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;
                    // The tap test uses elapsed time only, not distance, so a quick drag released
                    // within 180 ms also opens the estimate. The full-screen overlay is hidden at
                    // the same time.
                    case MotionEvent.ACTION_UP:
                        upTime = System.currentTimeMillis();
                        Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                        // a short press counts as a click on the estimation icon
                        if ((upTime - downTime) <= 180) {
                            fragmentListener.onEstimationIconClicked();
                            transparentLayoutVisibility(View.GONE);
                        }
                        break;
                    // Other actions, such as a cancel, are left unconsumed.
                    default:
                        return false;

                }
                return true;

            }
        });

        // The main list gets its layout manager here; its adapter is set later from
        // getQuickServicesSubList.
        layoutManager1 = new LinearLayoutManager(getActivity());
        quickServicesListView.setLayoutManager(layoutManager1);
        return rootView;
    }

    /**
     * Group set by newInstance. getQuickServicesSubList matches its id against the cached groups,
     * and its id and name are sent when the group has to be fetched.
     */
    private static QuickServiceList quickServiceList;
    private TextView amountImage;
    private ImageView crossIcon;
    private TextView custompartstxt;
    private EditText labourPriceEt;
    private ImageView menuIcon;
    private RecyclerView quickServicesListView;
    private EditText searchSubQuickServices;

    private void getWorkShopServices(String search){
        String defaultTokenVal = "Bearer " + Constants.getDefaults("token", getActivity());
        Observable<WorkShopServices> workShopServicesObservable=null;
        workShopServicesObservable = APIClient.getApiClient().getWorkShopServices(defaultTokenVal, Constants.workshop_id,false,search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        workShopServicesObservable.subscribe(new DefaultObserver<WorkShopServices>() {
            WorkShopServices workShopServices=new WorkShopServices();
            @Override
            public void onNext(@NonNull WorkShopServices response) {
                workShopServices = response;
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                if(workShopServices!=null){
                    if(!constants.partsSearchList.isEmpty()){
                        constants.partsSearchList.clear();
                    }
                    for(Categories categories:workShopServices.getCategoriesList()) {
                        SubListResult subListResult1 = new SubListResult();
                        if(categories.getCustomLabour()!=null){
                            subListResult1.setCustomLabour(categories.getCustomLabour());
                        }else{
                            subListResult1.setCustomLabour(false);
                        }
                        subListResult1.setIsselect(false);
                        subListResult1.setMainId(null);
                        subListResult1.setName(categories.getName());
                        subListResult1.setPartId(categories.getMasterPartId());
                        subListResult1.setSublist(new ArrayList<>());
                        subListResult1.setType(categories.getType());
                        constants.partsSearchList.add(subListResult1);
                    }
                }
                getSearchDetails(search);
            }
        });
    }

    /**
     * Long toast, in the app language, for a custom part whose name is already in the estimate.
     */
    private void showToast() {
        Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.This Part is Already Added"), Toast.LENGTH_LONG).show();
    }

    /**
     * Chooses how the part-level labour is entered. While the labour field is editable, the part's
     * own labour-time flag decides first, then Constants.defaultPricingModeAmount (true means
     * price, false means time), and with neither set it falls back to price. With hourly labour
     * off the switcher stays hidden and only the plain price field shows. A disabled labour field
     * means selected services supply the total; then the switcher is hidden and the cross is
     * shown.
     */
    private void showTotalLabourTimeorPriceChart() {

        if (labourPriceEt.isEnabled()) {
            int labourTimeHour = currentProductList.getLabourTimeHour();
            int labourTimeMinute = currentProductList.getLabourTimeMinute();

            String enableHourlyLabour = Constants.get(getActivity()).workconfig.getEnableHourlyLabour();

            if(currentProductList!=null && currentProductList.getLabourTime()!=null) {
                if (!currentProductList.getLabourTime()) {

                    // The config value is a string, so only the text "true", in any case, turns on
                    // the TIME/PRICE switcher.
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        currentProductList.setLabourTime(false); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }

                } else {

                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.Time").toUpperCase());
                        currentProductList.setLabourTime(true); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.VISIBLE);
                        labourPriceEtLayout.setVisibility(View.GONE);
                        // Time mode shows the stored time, for example 2 h 0 min as 02:00, and
                        // swaps the plain price field for the rate and time boxes.
                        totalLabourPriceTimeEt1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                // The part has no labour-time flag, so the workshop default decides. When hourly
                // labour is on, the decision is written back to the part's flag, which the close
                // handler reads for the labour quantity.
                if(Constants.get(getActivity()).defaultPricingModeAmount!=null) {
                    if (Constants.get(getActivity()).defaultPricingModeAmount) {
                             if (enableHourlyLabour.equalsIgnoreCase("true")) {
                                totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                                currentProductList.setLabourTime(false); // true is time
                                totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                                totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                                labourPriceEtLayout.setVisibility(View.VISIBLE);

                            } else {
                                totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                                totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                                labourPriceEtLayout.setVisibility(View.VISIBLE);
                            }

                    } else {
                        if (enableHourlyLabour.equalsIgnoreCase("true")) {
                            totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.Time").toUpperCase());
                            currentProductList.setLabourTime(true); // true is time
                            totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                            totalLabourPriceTimeEtLayout.setVisibility(View.VISIBLE);
                            labourPriceEtLayout.setVisibility(View.GONE);
                            totalLabourPriceTimeEt1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));

                        } else {
                            totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                            totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                            labourPriceEtLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        totalLabourTimeorPriceText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        currentProductList.setLabourTime(false); // true is time
                        totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);

                    } else {
                        totalLabourTimeorPriceLayout.setVisibility(View.GONE);
                        totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            totalLabourTimeorPriceLayout.setVisibility(View.GONE);
            crossIcon.setVisibility(View.VISIBLE);
            totalLabourPriceTimeEtLayout.setVisibility(View.GONE);
            labourPriceEtLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * false collapses the app bar and true expands it, both with animation.
     */
    private void scrollAppBarToBottom(boolean status) {
        appbarlayout.setExpanded(status, true);
    }

    /**
     * Search hides the app bar completely rather than collapsing it, so the results get the space
     * it took.
     */
    private void activateAppBarLayout(boolean status) {
        if (status) {
            appbarlayout.setActivated(true);
            appbarlayout.setVisibility(View.VISIBLE);
        } else {
            appbarlayout.setActivated(false);
            appbarlayout.setVisibility(View.GONE);
        }
    }


    /**
     * Filters the cached Constants.partsSearchList by name. The typed text is upper-cased and
     * matched with a case-sensitive contains, so "br" matches "BRAKE PADS" but not "Brake pads",
     * and entries with a null or empty name are skipped. Matches get a new search adapter and dim
     * the screen; no match shows the custom-part row instead, prefilled so custompartstxtAdd can
     * add it.
     */
    public void getSearchDetails(String serachedText){
        List<SubListResult> subListResultList = new ArrayList<>();
        List<SubListResult> subListResultListToSearch = constants.partsSearchList;
        for (int i = 0; i < subListResultListToSearch.size(); i++) {
            if(subListResultListToSearch.get(i).getName()!=null && !subListResultListToSearch.get(i).getName().isEmpty()) {
                final String text = subListResultListToSearch.get(i).getName();
                if (text.contains(serachedText.toUpperCase())) {
                    subListResultList.add(subListResultListToSearch.get(i));
                }
            }
        }

        if (subListResultList.size() > 0) {
            Constants.get(getActivity());
            // A fresh adapter is built for every keystroke and receives the current claim version
            // and part count.
            QuickSearchListAdapter listAdapter = new QuickSearchListAdapter(getActivity(), subListResultList, this, Constants.claimVersion,partsSelectedNumber,-1,false);
            layoutManager1 = new LinearLayoutManager(getActivity());
            searchedItemsList.setLayoutManager(layoutManager1);
            searchedItemsList.setAdapter(listAdapter);
            custompartstxtLayout.setVisibility(View.GONE);
            activateAppBarLayout(false);
            searchedItemsList.setVisibility(View.VISIBLE);
            transparentLayout.setVisibility(View.VISIBLE);
            amountImage.setVisibility(View.GONE);
            fragmentListener.transparentLayoutVisibility(View.VISIBLE);
        } else {
            activateAppBarLayout(true);
            searchedItemsList.setVisibility(View.GONE);
            transparentLayout.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            // The raw typed text goes into the row unchanged; spaces are only cleaned when the
            // part is actually added.
            custompartstxt.setText("" + serachedText);
            amountImage.setVisibility(View.VISIBLE);

            fragmentListener.transparentLayoutVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the part count every time the fragment resumes, so the badge matches the
     * server after returning to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        String defaultTokenVal = "Bearer " + Constants.token;
        apiInterface.getPartCount(defaultTokenVal,constants.serviceTicketId, Constants.workshop_id,Constants.claimVersion)
                .enqueue(new Callback<ExamlePartCount>() {
                    @Override
                    public void onResponse(@NonNull Call<ExamlePartCount> call, @NonNull Response<ExamlePartCount> response) {
                        ExamlePartCount categoryList = response.body();
                        if (categoryList != null) {
                            // If applying the count throws, the badge shows 0 instead of keeping
                            // the previous value.
                            try{
                            updatePartsCount(categoryList.getPartCount());}
                            catch (Exception ex){
                                int chkInt=0;
                                updatePartsCount(chkInt);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ExamlePartCount> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills the part list once the view exists, from the cache or, when the group has no parts
     * there, from the server.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getQuickServicesSubList();

    }

    /**
     * Fetches one group's parts from the server behind a blocking progress dialog. A non-empty
     * reply replaces the cached group and redraws through getQuickServicesSubList1, which shows
     * the no-data text instead of fetching again, so an empty group cannot start a chain of
     * requests.
     */
    public void getQuickServicesSubListService(String qSId,String pName){
        try{
            progress = new MyCustomProgressDialog(getActivity());
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            Objects.requireNonNull(progress.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            apiInterface = APIClient.getClient().create(APIInterface.class);
            String defaultTokenVal = "Bearer " + Constants.token;
            Constants.get(getActivity());
            apiInterface.getQuickServicesSubList(defaultTokenVal,constants.serviceTicketId,""+qSId, ""+pName, Constants.claimVersion).enqueue(new Callback<Example>() {
                @Override
                public void onResponse(@NonNull Call<Example> call, @NonNull Response<Example> response) {
                    Example example = response.body();
                    // The dialog closes before the body is checked, so a null body just leaves the
                    // list as it was.
                    if(progress!=null)
                        progress.dismiss();
                    if (example == null)
                        return;
                    List<Result> result = example.getResult();
                    int size = result.size();
                    if (size > 0) {
                        // Only the first cached group whose id text equals qSId, ignoring case, is
                        // removed, and then every group in the reply is appended. Example: cached
                        // ids [3, 7, 9] and a reply for 7 holding one group give [3, 9, 7].
                        for(int i=0;i<constants.quickServicesList.size();i++){
                            if(constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(qSId)){
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(result);
                        getQuickServicesSubList1();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Example> call, @NonNull Throwable t) {
                    if(progress!=null)
                        progress.dismiss();

                }
            });
        }catch (Exception ex){

        }

    }

    /**
     * Flattens the cached group that matches quickServiceList into one row per part, tagging each
     * part with the id of the part-id list that holds it. Example: lists 11 with two parts and 12
     * with one part give three rows tagged 11, 11 and 12. With rows a new
     * QuickServicesSubListAdapter is set; with none the group is fetched from the server.
     */
    public void getQuickServicesSubList() {
        try{
            List<Result> result = constants.quickServicesList;
            Gson gson = new Gson();
            Log.d("quickservicelist",gson.toJson(result));
            List<PartNameServicesList> partsList = new ArrayList<PartNameServicesList>();
            for(int i = 0; i < result.size(); i++) {
                if (result.get(i).getId() == quickServiceList.getId()) {
                    List<QuicServicePartIdList> partIdList = result.get(i).getQuicServicePartIdList();
                    for (int j = 0; j < partIdList.size(); j++) {
                        int quickServicePartId = partIdList.get(j).getId();
                        List<PartNameServicesList> partList = partIdList.get(j).getPartNameServicesList();
                        for (int k = 0; k < partList.size(); k++) {
                            partList.get(k).setQuickServicePartsID(quickServicePartId);
                            partsList.add(partList.get(k));
                        }
                    }
                }
            }

            if (partsList.size() > 0){
                quickServicesListView.setVisibility(View.VISIBLE );
                listAdapter = new QuickServicesSubListAdapter(getActivity(), this, partsList, quickServiceList.getId(), searchedItemsList);
                quickServicesListView.setAdapter(listAdapter);
                firstVisibleInListview = layoutManager1.findFirstVisibleItemPosition();
                noDataTxt.setVisibility(View.GONE);
            } else {
                // An empty group triggers a single server fetch, and its reply is drawn through
                // getQuickServicesSubList1.
                getQuickServicesSubListService(""+quickServiceList.getId(),quickServiceList.getName());
            }
        }catch (Exception ex){

        }

    }

    /**
     * Same flattening as getQuickServicesSubList, used after a server fetch. An empty result hides
     * the list and shows the no-data text, and no further request is made.
     */
    public void getQuickServicesSubList1() {
        try{
            List<Result> result = constants.quickServicesList;
            List<PartNameServicesList> partsList = new ArrayList<PartNameServicesList>();
            for(int i = 0; i < result.size(); i++) {
                if (result.get(i).getId() == quickServiceList.getId()) {
                    List<QuicServicePartIdList> partIdList = result.get(i).getQuicServicePartIdList();
                    for (int j = 0; j < partIdList.size(); j++) {
                        int quickServicePartId = partIdList.get(j).getId();
                        List<PartNameServicesList> partList = partIdList.get(j).getPartNameServicesList();
                        for (int k = 0; k < partList.size(); k++) {
                            partList.get(k).setQuickServicePartsID(quickServicePartId);
                            partsList.add(partList.get(k));
                        }
                    }
                }
            }

            if (partsList.size() > 0){
                quickServicesListView.setVisibility(View.VISIBLE );
                listAdapter = new QuickServicesSubListAdapter(getActivity(), this, partsList, quickServiceList.getId(), searchedItemsList);
                quickServicesListView.setAdapter(listAdapter);
                firstVisibleInListview = layoutManager1.findFirstVisibleItemPosition();
                noDataTxt.setVisibility(View.GONE);
            } else {
                quickServicesListView.setVisibility(View.GONE );
                noDataTxt.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){

        }

    }

    /**
     * Adapter callback: the full-screen overlay and the host's overlay are set to the same status
     * together.
     */
    @Override
    public void transparentLayoutVisibility(int status) {
        transparentLayoutFull.setVisibility(status);
        fragmentListener.transparentLayoutVisibility(status);
    }

    /**
     * Adapter callback after a search result has been handled. It restores the screen as a tap on
     * the overlay does and ends with an empty search box, so the watcher's empty branch runs too.
     */
    @Override
    public void setSearchedListViewInvisible() {
        activateAppBarLayout(true);
        searchedItemsList.setVisibility(View.GONE);
        transparentLayout.setVisibility(View.GONE);
        hideKeyboard();
        amountImage.setVisibility(View.VISIBLE);
        fragmentListener.transparentLayoutVisibility(View.GONE);
        searchSubQuickServices.setText("");
    }

    /**
     * Adapter callback; rebuilds the list from the cache, which can in turn fetch the group from
     * the server.
     */
    @Override
    public void refreshQuickServicesSubList() {
        getQuickServicesSubList();
    }

    /**
     * true locks the search box and the back icon and makes the badge invisible; false undoes all
     * three. The host receives the same flag in both cases.
     */
    @Override
    public void disableAllParentFragmentItems(boolean status) {
        if (status) {
            searchSubQuickServices.setEnabled(false);
            fragmentListener.disableAllParentItems(status);
            menuIcon.setEnabled(false);
            amountImage.setVisibility(View.INVISIBLE);
        } else {
            searchSubQuickServices.setEnabled(true);
            fragmentListener.disableAllParentItems(status);
            menuIcon.setEnabled(true);
            amountImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collapses the app bar first, then scrolls so the row at position sits offset pixels below
     * the list's top edge.
     */
    @Override
    public void scrollToPosition(int position,int offset) {
        appbarlayout.setExpanded(false);
        layoutManager1.scrollToPositionWithOffset(position, offset);  // scroll to exact position with some offset
    }


    /**
     * Opens the TIME/PRICE popup for the part-level labour. Arguments are handed on to
     * LabourTimeorPriceAdapter in order, and the call sites pass totalLabourPriceTimeEt as
     * totalLabourPriceTimeEt1 and totalLabourPriceTimeEt1 as labourPriceEt. Inside the adapter,
     * labourPriceTimeEdit is therefore the rate box, labourPriceTimeEdit1 the hh:mm box, and
     * labourPriceEt the panel's real labour field, which arrives here as etSvi; id is the
     * time-picker shortcut flag.
     */
    private void showLabourTimeorPrice(String title, TextView textView, EditText totalLabourPriceTimeEt1, EditText labourPriceEt,
                                        LinearLayout totalLabourPriceTimeEtLayout, LinearLayout labourPriceEtLayout, EditText etSvi, Boolean id) {


        String[] state = new String[2];
        ArrayList al1 = new ArrayList();
        al1.add("TIME");
        al1.add("PRICE");

        state = (String[]) al1.toArray(state);

        if (state.length > 0) {
            // Only one TIME/PRICE popup is open at a time. The service rows use the same
            // servicesPopup field, so a popup that is still showing blocks both kinds.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(Objects.requireNonNull(getActivity()), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(getActivity());
                LinearLayout linearLayout = (LinearLayout) servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
                // The popup's list is 30 px wider than the switcher it drops from.
                lp.width = totalLabourTimeorPriceLayout.getWidth() + 30;// set your size of pop up
                linearLayout.setLayoutParams(lp);

                RecyclerView rv1 = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                rv1.setLayoutManager(mLayoutManager3);
                LabourTimeorPriceAdapter labourTimeorPriceAdapter = new LabourTimeorPriceAdapter(getActivity(), state, title, textView, totalLabourPriceTimeEt1, labourPriceEt, totalLabourPriceTimeEtLayout, etSvi, id);
                rv1.setAdapter(labourTimeorPriceAdapter);
                servicesPopup.setCanceledOnTouchOutside(true);

                Window window = servicesPopup.getWindow();

                //*****  This code will provide the location on runtime of the pop up
                int[] location = new int[2];
                // getLocationOnScreen gives the switcher's absolute top-left corner, and the popup
                // is placed relative to it.
                totalLabourTimeorPriceLayout.getLocationOnScreen(location);
                Log.d("x1",String.valueOf(location[0]));
                Log.d("y1",String.valueOf(location[1]));
                //This code will change the location of the pop up
                WindowManager.LayoutParams wlp = window.getAttributes();
                // TOP|LEFT gravity makes x and y absolute offsets, putting the popup 10 px left of
                // and 150 px above the switcher: a switcher at (40, 900) gives a popup at (30,
                // 750).
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0]-10;   //x position
                wlp.y = location[1]-150;   //y position

                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }
    private TextView partNameTxt;
    private RecyclerView labourList;
    private ImageView labourPriceCb;
    /**
     * Created again on each open. Index 0 is the part, and index i + 1 belongs to service i.
     *
     * These are the parts chosen for the estimate, in the order they were added.
     */
    private ArrayList<parts> selectedProductList;
    /**
     * Sum of the selected services' prices, computed when the panel opens; a sum above 0 locks the
     * labour field to it.
     */
    private double totalPrice;


    /**
     * Opens the sliding panel for a quick service part, binds its part, quantity and labour inputs,
     * and on close saves the selected part and services as line items.
     */
    @Override
    public void showPricingDialog(final PartNameServicesList productList) {
        // Selection state when the panel opens. The close handler compares it with the final
        // state, so a part that was already selected is not counted again.
        boolean isPartSelectedBefore;
        Log.d("from", "quickservicepricingdialog");
        final Constants sharedConstants = Constants.get(getActivity());
        // Hourly labour setting as it was when the panel opened; at close, the quantity of the
        // separate labour line is decided with this captured value.
        final String hourlyLabourOnOpen = Constants.workconfig.getEnableHourlyLabour();
        if (hourlyLabourOnOpen.equalsIgnoreCase("true"))
            totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
        else
            totalLabourTimeorPriceLayout.setVisibility(View.GONE);

        // Passing true makes the popup's TIME row open the time picker as soon as it is bound,
        // skipping the choice; the switcher below passes false and waits for a tap.
        labourCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLabourTimeorPrice(totalLabourTimeorPriceText.getText().toString(),totalLabourTimeorPriceText,totalLabourPriceTimeEt,totalLabourPriceTimeEt1,totalLabourPriceTimeEtLayout,totallabourLayout,labourPriceEt,true);
            }
        });

        totalLabourTimeorPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLabourTimeorPrice(totalLabourTimeorPriceText.getText().toString(),totalLabourTimeorPriceText,totalLabourPriceTimeEt,totalLabourPriceTimeEt1,totalLabourPriceTimeEtLayout,totallabourLayout,labourPriceEt, false);
            }
        });

        // The price box starts without focus or cursor, and any focus it gains before the user
        // touches something in the panel is dropped again, so opening the panel does not start
        // editing the price.
        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);

        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (isAnyUiTouched==false && b==true)
                    partPriceEt.clearFocus();
            }
        });

        // Each opening adds more watchers to the same shared fields, so older ones are still
        // attached. Every watcher below compares currentProductList with the productList it
        // captured, and the ones from earlier openings skip changes made for a different part.
        currentProductList = productList;
        isPartSelectedBefore = productList.isSelected();
        isLabourChecked = false;
        final Animation animRight_left = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left);
        partNameTxt.setText("" + productList.getPartName().toUpperCase());
        // A part named consumables, in any case, hides the labour row and locks its quantity.
        if (productList.getPartName().equalsIgnoreCase("consumables")) {
            labourPriceLayout.setVisibility(View.GONE);
            quantityEt.setEnabled(false);
        } else {
            labourPriceLayout.setVisibility(View.VISIBLE);
            quantityEt.setEnabled(true);
        }

        // Only rows of type "p" get a price box; other types are priced through their services
        // alone.
        if (productList.getType().equalsIgnoreCase("p")) {
            partPriceLayout.setVisibility(View.VISIBLE);
        } else {
            partPriceLayout.setVisibility(View.GONE);
        }
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        // The quantity row and the labour list start hidden and are shown again below from the
        // part's saved state.
        quantityLayout.setVisibility(View.GONE);

        labourList.setVisibility(View.GONE);

        slidingAddPartsLayout.startAnimation(animRight_left);
        slidingAddPartsLayout.setVisibility(View.VISIBLE);

        selectedProductList = new ArrayList<>();
        isAnyUiTouched=false;
        isTouched=false;

        // slot 0 holds the part, the following slots hold the services
        selectedProductList.clear();
        selectedProductList.add(null);
        // There is one slot for the part plus one per service. With no services a second slot is
        // still added, so the flat labour entry written with set(1, ...) always has room. Example:
        // three services give four slots, all null until something is chosen.
        if (productList.getServList().size() > 0) {
            for (int i = 0; i < productList.getServList().size(); i++) {
                selectedProductList.add(null);
            }
        }else {
            selectedProductList.add(null);
        }
        // Clears labour completely: total labour, the field text and every service selection are
        // reset, the field becomes editable again, and a new LabourPricesListAdapter redraws the
        // unchecked rows before the list is hidden.
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                isAnyUiTouched=true;
                isLabourChecked =false;
                for (int i = 0; i < productList.getServList().size(); i++) {
                    productList.getServList().get(i).setSelected(false);
                }
                labourList.setLayoutManager(layoutManager2);
                LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
                labourList.setAdapter(labourListAdapter);
                labourList.setVisibility(View.GONE);
            }
        });

        final List<ServList> servList = currentProductList.getServList();
        // Toggles labour, using the list's visibility as the state. Turning it off clears the same
        // values as the cross and hides the keyboard. Turning it on shows the list, focuses the
        // labour field and opens the keyboard when the field is editable, and preselects a service
        // named labour that already has a price, showing that price.
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnyUiTouched=true;
                if (labourList.getVisibility() == View.VISIBLE) {
                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    labourPriceEt.setText("");
                    isLabourChecked = false;
                    for (int i = 0; i < productList.getServList().size(); i++) {
                        productList.getServList().get(i).setSelected(false);
                    }
                    labourList.setLayoutManager(layoutManager2);
                    LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
                    labourList.setAdapter(labourListAdapter);
                    labourList.setVisibility(View.GONE);
                    hideKeyboard();
                } else if (labourList.getVisibility() == View.GONE) {
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());

                    if (labourPriceEt.isEnabled()) {
                        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(labourPriceEt, 0);
                    }

                    isLabourChecked = true;
                    for (int i = 0; i < productList.getServList().size(); i++) {
                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            if (productList.getServList().get(i).getLabourPrice()!=null && !productList.getServList().get(i).getLabourPrice().equalsIgnoreCase("")) {
                                productList.getServList().get(i).setSelected(true);
                                // The stored price text is parsed as a number and shown through
                                // Constants.formater.
                                labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(productList.getServList().get(i).getLabourPrice())));
                            }
                        }
                    }
                    for (int i = 0; i < servList.size(); i++) {
                        if (servList.get(i).getServiceName().equalsIgnoreCase("labour")) {
                            String toatalLabour = productList.getServList().get(i).getLabourPrice();

                            if (toatalLabour!=null && !toatalLabour.equalsIgnoreCase("")) {
                                servList.get(i).setSelected(true);
                                labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(toatalLabour)));
                            }
                        }
                    }
                }

            }
        });

        // Keeps the part's total labour and the labour entries of selectedProductList in step with
        // the labour field. A leading dot is erased, so ".5" cannot be typed while "0.5" can.
        labourPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                    labourPriceEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    // With no service selected the field itself is the labour price. A positive
                    // value becomes the labour entry in slot 1 and checks labour; anything else
                    // only updates the stored total, so "0" is stored while "350" also fills the
                    // slot.
                    boolean flag = false;
                    for (int i = 0; i < servList.size(); i++) {
                        if (servList.get(i).isSelected()) {
                            flag = true;
                            break;
                        }
                    }
                    if(flag==false){
                        String editText_Value = editable.toString();
                        if (editText_Value!=null && !editText_Value.isEmpty() && Double.parseDouble(editText_Value)>0.0) {
                            productList.setTotoalLabour(editText_Value);

                            if(productList.getLabourTime()!=null && productList.getLabourTime()==true) {
                                // In time mode the quantity text joins hour and minute with a dot,
                                // so 1 h 5 min becomes "1.5" and not "1.05"; price mode sends "0".
                                // The gst text here is a fixed "18".
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour",editText_Value, ""+productList.getLabourTimeHour()+"."+
                                        productList.getLabourTimeMinute(), "S", productList.getQuickServicePartsID(), String.valueOf(18),
                                        "qty,gst"));
                            }
                            else
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour", editText_Value, "0", "S", productList.getQuickServicePartsID(), String.valueOf(18), "qty,gst"));

                            labourPriceCb.setImageResource(R.drawable.check_labour);
                            isLabourChecked = true;
                            labourList.setVisibility(View.VISIBLE);

                        }else
                            productList.setTotoalLabour(editText_Value);
                    }else if (flag != false) {
                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                if(servList.get(i).getLabourTypeTimeTrue()!=null && servList.get(i).getLabourTypeTimeTrue()==true) {
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            ""+servList.get(i).getLabourTimeHour()+"."+
                                                    servList.get(i).getLabourTimeMinute(), "S",
                                            currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                                else {
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            "0", "S", currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                            }
                        }

                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                String serName = servList.get(i).getServiceName();
                            }
                        }
                        for (int k = 0; k < (productList).getServList().size(); k++) {
                            if ((productList).getServList().get(k).isSelected() && (productList).getServList().get(k).getServiceName().equalsIgnoreCase("labour")){
                                (productList).setTotoalLabour(editable.toString());
                            }
                        }
                        for (int p = 0; p < servList.size(); p++) {
                            if (servList.get(p).isSelected() && servList.get(p).getServiceName().equalsIgnoreCase("labour")) {
                                currentProductList.setTotoalLabour(editable.toString());
                            }
                        }
                    }
                }
            }
        });

        totalLabourPriceTimeEt.setEnabled(true);

        // Rate box for part-level time mode. A non-empty value is copied, formatted, into the
        // labour field, whose watcher runs at that moment. The slots are then rebuilt as in the
        // labour watcher, except that the quantity is always written in "hour.minute" form.
        totalLabourPriceTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                   totalLabourPriceTimeEt.setText("");
                    return;
                }
                if(!editable.toString().trim().isEmpty()) {
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        boolean flag = false;
                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                flag = true;
                                break;
                            }
                        }
                        String editText_Value = editable.toString();

                     labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(editable.toString().trim())));

                        if (flag == false) {

                            if (editText_Value != null && !editText_Value.isEmpty() && Double.parseDouble(editText_Value) > 0.0) {
                                productList.setTotoalLabour(editText_Value);
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour", editText_Value, String.valueOf(productList.getLabourTimeHour())+"."+
                                        String.valueOf(productList.getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(18), "qty,gst"));
                                labourPriceCb.setImageResource(R.drawable.check_labour);
                                isLabourChecked = true;
                                labourList.setVisibility(View.VISIBLE);

                            } else {
                                productList.setTotoalLabour(editText_Value);
                            }
                        } else if (flag != false) {
                            for (int i = 0; i < servList.size(); i++) {
                                if (servList.get(i).isSelected()) {
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            String.valueOf(servList.get(i).getLabourTimeHour())+"."+String.valueOf(servList.get(i).getLabourTimeMinute()) , "S",
                                            currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                            }

                            for (int i = 0; i < servList.size(); i++) {
                                if (servList.get(i).isSelected()) {
                                    String serName = servList.get(i).getServiceName();
                                }
                            }
                            for (int k = 0; k < productList.getServList().size(); k++) {
                                if (productList.getServList().get(k).isSelected() && (productList).getServList().get(k).getServiceName().equalsIgnoreCase("labour"))
                                    productList.setTotoalLabour(editable.toString());
                            }
                            for (int p = 0; p < servList.size(); p++) {
                                if (servList.get(p).isSelected() && servList.get(p).getServiceName().equalsIgnoreCase("labour")) {
                                    currentProductList.setTotoalLabour(editable.toString());
                                }
                            }
                        }
                    }
                }
            }
        });

        partPriceEt.setTypeface(FontUtils.getInfinity());
        // Tapping anywhere on the price row acts as a tap on its checkbox; the labour row below
        // does the same for its checkbox.
        partPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceCb.performClick();
            }
        });

        labourPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labourPriceCb.performClick();
            }
        });

        // Toggles the part, using the quantity row's visibility as the state. Turning it off sets
        // quantity to "0.0" and unselects the part. Turning it on focuses the price, sets quantity
        // 1 and copies the price, but selects the part and fills slot 0 only when that price is
        // above 0: price 250 gives slot 0 with price "250" and quantity "1".
        partPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;

                if (quantityLayout.getVisibility() == View.VISIBLE) {
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    quantityEt.setText("");
                    productList.setQuantity("0.0");
                    hideKeyboard();
                } else if (quantityLayout.getVisibility() == View.GONE) {
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    // Setting this text fires the quantity watcher, which may rewrite slot 0
                    // before the following lines run.
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(partPriceEt, 0);
                    if(!productList.getPartPrice().isEmpty() && Double.parseDouble(productList.getPartPrice())>0.0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(),
                                partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                    }

                }
            }
        });

        // Mirrors the price box into the part and slot 0. After a user touch, any text selects the
        // part, turns a missing, "null" or non-positive quantity into 1 and fills slot 0. Before a
        // touch, as when the panel fills the box on opening, it only redraws a part already
        // selected and refills slot 0 only when the saved quantity is positive. Empty text
        // unselects the part and resets its quantity to "0.0".
        partPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                    partPriceEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {

                    if (editable.toString().length() > 0) {

                        if (isAnyUiTouched==true){
                            productList.setSelected(true);
                            partPriceCb.setImageResource(R.drawable.check_labour);
                            quantityLayout.setVisibility(View.VISIBLE);
                            if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || productList.getQuantity().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                                quantityEt.setText("1");
                                productList.setQuantity("1");
                            } else {
                                quantityEt.setText("" + productList.getQuantity());
                                productList.setQuantity(""+productList.getQuantity());
                            }
                            productList.setPartPrice(editable.toString());
                            selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                        }else {
                            if (productList.isSelected()) {
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || productList.getQuantity().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                } else {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity(""+productList.getQuantity());
                                    productList.setPartPrice(editable.toString());
                                    selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                                }
                            }
                        }
                    }else {
                        productList.setSelected(false);
                        partPriceCb.setImageResource(R.drawable.not_check_labour);
                        quantityLayout.setVisibility(View.GONE);
                        quantityEt.setText("");
                        productList.setQuantity("0.0");
                        productList.setPartPrice(editable.toString());
                    }

                }
            }
        });

        quantityEt.setTypeface(FontUtils.getInfinity());
        // A quantity only counts while the part has a positive price; otherwise it is blanked and
        // the part unselected. With a price the quantity is stored, and after a user touch slot 0
        // is rebuilt, so price 250 with quantity 3 gives a slot holding "250" and "3".
        quantityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                    quantityEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    if (editable.toString().length() > 0) {
                        if (productList.getPartPrice() == null || productList.getPartPrice().isEmpty() || productList.getPartPrice().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getPartPrice())>0.0)) {
                            productList.setQuantity("");
                            productList.setSelected(false);

                        } else {
                            productList.setQuantity(editable.toString());
                            if (isAnyUiTouched==true) {
                                productList.setSelected(true);
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" +
                                        productList.getPartName(), productList.getPartPrice(), editable.toString(),
                                        "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                            }
                        }
                    } else {
                        productList.setQuantity("");
                        productList.setSelected(false);
                    }
                }
            }
        });

        // Any DEL key event clears the whole price at once, not one character, and counts as a
        // user touch.
        partPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    partPriceEt.setText("");
                    isAnyUiTouched=true;
                }
                return false;
            }
        });

        // Done on the price keyboard runs the same close handler as the close button, which saves
        // when the inputs pass its checks; the quantity and labour fields below do the same.
        partPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        labourPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        // DEL on the quantity clears it at once and unselects the part.
        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    quantityEt.setText("");
                    productList.setQuantity("");
                    productList.setSelected(false);
                }
                return false;
            }
        });

        labourPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    labourPriceEt.setText("");
                    isAnyUiTouched=true;
                }
                return false;
            }
        });

        // Restores the part row from its saved state. A selected part shows its quantity as a
        // double, so "2" appears as "2.0", and a missing or non-positive quantity shows 1. These
        // setText calls run the watchers above while isAnyUiTouched is still false.
        if (productList.isSelected()) {
            partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);

            if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                quantityEt.setText("1");
            } else {
                double decres = Double.parseDouble(productList.getQuantity());
                quantityEt.setText("" + decres);
            }
        } else {
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            quantityEt.setText("");
        }

        // The price box is filled only with a positive price, formatted through
        // Constants.formater; "", "null" or 0 leave it empty.
        if (productList.getPartPrice() == null || productList.getPartPrice().isEmpty() || productList.getPartPrice().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getPartPrice())>0.0)) {
            partPriceEt.setText("");
        } else {
            partPriceEt.setText(Constants.formater.format( Double.parseDouble(productList.getPartPrice())));
        }

        // Restores labour. When selected services with prices add up to more than 0, the labour
        // field shows the rounded sum and is locked, so 300 and 150.6 give 450.6 and show "451".
        // Otherwise a positive stored total labour is shown rounded and stays editable, and with
        // neither the labour section is cleared and unchecked.
        List<ServList> servLists = productList.getServList();
        totalPrice = 0.0;
        for (int i = 0; i < servLists.size(); i++) {
            if (servLists.get(i).isSelected() && servLists.get(i).getLabourPrice()!=null && !servLists.get(i).getLabourPrice().isEmpty()) {
                totalPrice = totalPrice + Double.parseDouble(servLists.get(i).getLabourPrice());
            }
        }

        if (totalPrice > 0) {
            labourList.setVisibility(View.VISIBLE);
            labourPriceCb.setImageResource(R.drawable.check_labour);
            isLabourChecked = true;
            labourPriceEt.setText("" + Math.round((totalPrice)));
            labourPriceEt.setEnabled(false);
            crossIcon.setVisibility(View.VISIBLE);
        } else {
            if (productList.getTotoalLabour()!=null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour())>0.0) {
                labourList.setVisibility(View.VISIBLE);
                labourPriceEt.setText("" + Math.round((Double.parseDouble(productList.getTotoalLabour()))));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked = true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            } else {
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked = false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
        }
        // Touches on the three inputs mark the panel as edited, which the watchers and the close
        // handler depend on. Touching the labour field while labour is off checks it first.
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });

        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                return false;
            }
        });

        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                if (!isLabourChecked)
                    labourPriceCb.performClick();
                return false;
            }
        });

        // layoutManager2 is created here; the cross and labour checkbox handlers reuse it whenever
        // they rebuild the service list.
        layoutManager2 = new LinearLayoutManager(getActivity());
        labourList.setLayoutManager(layoutManager2);
        LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
        labourList.setAdapter(labourListAdapter);


        // Copied into a final local so the close handler can read it after this method has
        // returned.
        final boolean finalIsPartSelectedBefore = isPartSelectedBefore;
        // Checks and saves the panel. It stops with a toast, leaving the panel open, on a filled
        // slot without a positive price, on a quantity without a price, or on checked labour
        // without a positive labour price. Otherwise the panel is hidden and, unless nothing was
        // touched, the part and its services are sent as line items, or an empty list is sent when
        // no slot is filled.
        closeAddPartsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                labourPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                quantityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                isEditorActionDone=true;
                hideKeyboard();

                // Example: a service checked with an empty price leaves a slot whose price is "",
                // which blocks closing.
                for (int k = 0; k < selectedProductList.size(); k++) {
                    if (selectedProductList.get(k) != null) {
                        if (selectedProductList.get(k).price == null || selectedProductList.get(k).price.isEmpty() || !(Double.parseDouble(selectedProductList.get(k).price)>0.0))  {
                            showToast( "Please Enter the Price for Selected Part/Service");
                            return;
                        }
                    }
                }
                if (!quantityEt.getText().toString().isEmpty() && partPriceEt.getText().toString().isEmpty()){
                    showToast( "Please Enter the Price for Selected Part/Service");
                    return;
                }
                if (isLabourChecked && (labourPriceEt.getText().toString().isEmpty() || Double.parseDouble(labourPriceEt.getText().toString())<=0.0)) {
                    showToast( "Please Enter the Price for Selected Part/Service");
                    return;
                }
                Animation animExit_tol = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_left);
                slidingAddPartsLayout.startAnimation(animExit_tol);
                slidingAddPartsLayout.setVisibility(View.GONE);

                // An untouched panel sends nothing; the final else branch only unlocks the screen
                // and redraws the rows.
                if (isAnyUiTouched==true){
                    isAnyUiTouched=false;
                    if (isEditorActionDone==true){
                        isEditorActionDone=false;
                        List<parts> servicePartList = new ArrayList<>();
                        for (int k = 0; k < selectedProductList.size(); k++) {
                            if (selectedProductList.get(k) != null && !selectedProductList.get(k).price.equalsIgnoreCase("0.0")) {
                                servicePartList.add(selectedProductList.get(k));
                            }
                        }
                        final String access_token="Bearer "+Constants.token;
                        // At least one filled slot means a save; none means the part is removed
                        // from the cache and the count.
                        if (servicePartList.size() > 0) {
                            // 500 ms later the screen unlocks and the list is rebuilt from the
                            // cache, whether or not the request has finished by then.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    disableAllParentFragmentItems(false);
                                    refreshQuickServicesSubList();
                                }
                            }, 500);
                            Gson gson = new GsonBuilder().create();
                            JsonArray myCustomArray = gson.toJsonTree(servicePartList).getAsJsonArray();

                            System.out.println("data=" + myCustomArray.toString());
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            List<Parts.TotalList> totalLists=new ArrayList<>();

                            // Local copy of the part for the Constants.parts cache, holding its
                            // price, quantity, selection, total labour and an entry for every
                            // service.
                            Parts.TotalList totalList=new Parts.TotalList();
                            totalList.setClicked(false);
                            totalList.setExpanded(false);
                            totalList.setSelected(currentProductList.isSelected());
                            totalList.setType(currentProductList.getType());
                            totalList.setLabourPrice(null);
                            totalList.setPartId(""+currentProductList.getId());
                            totalList.setPartName(""+currentProductList.getPartName());
                            String price=currentProductList.getPartPrice();
                            totalList.setPartPrice(""+price);
                            Double gstRate=(currentProductList.getGstrate());
                            totalList.setGstrate(gstRate);
                            totalList.setDiscount(currentProductList.getDiscount());
                            totalList.setQuantity(""+currentProductList.getQuantity());
                            totalList.setQuickServicePartsID(currentProductList.getQuickServicePartsID());
                            List<Parts.TotalList.ServiceList> serviceList=new ArrayList<>();
                            for (int i=0;i<servList.size();i++){
                                Parts.TotalList.ServiceList serviceList1=new Parts.TotalList.ServiceList();
                                serviceList1.setLabourPrice(servList.get(i).getLabourPrice());
                                serviceList1.setSelected(servList.get(i).isSelected());
                                serviceList1.setGstrate(servList.get(i).getGstrate());
                                serviceList1.setServiceId(""+servList.get(i).getId());
                                serviceList1.setServiceName(servList.get(i).getServiceName());
                                serviceList.add(serviceList1);
                            }
                            totalList.setServiceList(serviceList);
                            totalList.setStatus("");
                            totalList.setTotoalLabour(currentProductList.getTotoalLabour());

                            // With a cache entry for this ticket and claim version, the part
                            // replaces its row with the same part id. The global count drops by
                            // one when the part ends unselected and rises by one when it became
                            // selected during this opening: count 4 and a part selected for the
                            // first time give 5.
                            if (constants.parts != null && constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion)!=null && constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList()!=null){

                                boolean isPartFound = false;
                                for (int m=0;m<constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size();m++){
                                    if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(m).getPartId()
                                            .equalsIgnoreCase(currentProductList.getId()))
                                    {
                                        if (currentProductList.isSelected()==false) {
                                            Constants.partsSelectedNumber--;
                                            updatePartsCount(Constants.partsSelectedNumber);
                                        }
                                        else
                                        {
                                            if (!finalIsPartSelectedBefore) {
                                                Constants.partsSelectedNumber++;
                                                updatePartsCount(Constants.partsSelectedNumber);
                                            }
                                        }

                                        constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().set(m,totalList);
                                        isPartFound = true;
                                        break;
                                    }
                                }
                                // a part that is not in the list yet is appended
                                if (!isPartFound) {
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().add(totalList);
                                    if (currentProductList.isSelected()) {
                                        Constants.partsSelectedNumber++;
                                        updatePartsCount(Constants.partsSelectedNumber);
                                    }
                                }
                            }else {
                                if (constants.parts==null) {
                                    constants.parts = new HashMap<>();
                                    constants.parts.put(constants.serviceTicketId+"_"+Constants.claimVersion, new Parts());
                                }

                                totalLists.add(totalList);

                                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion) != null)
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).setTotalList(totalLists);

                                if (currentProductList.isSelected()) {
                                    Constants.partsSelectedNumber++;
                                    updatePartsCount(Constants.partsSelectedNumber);
                                }
                            }
                            if (constants.parts!=null)
                            {
                                boolean consumableTopVal=false;
                                Parts.TotalList consumableOld=null;
                                for (int i=0;i<constants.parts.size();i++)
                                {
                                    if (constants.parts.get(constants.serviceTicketId+"_"+i)!=null && constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList()!=null)
                                    {
                                        if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().size()>0)
                                        {
                                            for (int k=0;k<constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().size();k++)
                                            {
                                                if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k).getPartName().equalsIgnoreCase("Consumables"))
                                                {
                                                    if (k==0)
                                                        consumableTopVal=true;
                                                    if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k).getSelected()) {
                                                        consumableOld=constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k);
                                                    }
                                                }
                                            }
                                        }else
                                            consumableTopVal=true;
                                    }
                                }
                                if (consumableTopVal==false && constants.consumableStatus==true){
                                    Parts.TotalList consumables=new Parts.TotalList();
                                    consumables.setClicked(false);
                                    consumables.setSelected(true);
                                    consumables.setLabourPrice("0.0");
                                    consumables.setPartId("0");
                                    consumables.setType("p");
                                    consumables.setPartName("CONSUMABLES");

                                    if (consumableOld!=null) {
                                        consumables.setPartPrice("" + consumableOld.getPartPrice());
                                        consumables.setGstrate(consumableOld.getGstrate());
                                        consumables.setDiscount(consumableOld.getDiscount());
                                    }else {
                                        consumables.setPartPrice(""+Constants.getDefaults("consumables",getActivity()));
                                        consumables.setGstrate(((double) 28));
                                        consumables.setDiscount((double) 0);
                                    }
                                    consumables.setQuantity("1");
                                    consumables.setQuickServicePartsID(null);
                                    consumables.setServiceList(new ArrayList<>());
                                    consumables.setStatus("");
                                    consumables.setTotoalLabour("0");
                                }
                            }
                            Log.d("quickservice",constants.claimVersion);
                            Gson gson1 = new Gson();
                            Log.d("servobj10", gson1.toJson(myCustomArray));
                            Log.d("servobj11", gson1.toJson(selectedProductList));
                            Log.d("servobj11", gson1.toJson(currentProductList));

                            saveLineItem saveLineItem1=new saveLineItem();
                            LineItemDetails lineItemDetails=new LineItemDetails();
                            ArrayList<apps.autorox.co.models.LineItem> lineItemarray=new ArrayList<>();

                            // existing line item of the part itself, if any
                            LineItem lineItem=new LineItem();
                             // The part's own line is the one whose part name and service name
                             // both equal the part name, the same shape custom parts are saved in.
                             if (sharedConstants.vuejsparts!=null && sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null
                             && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty()) {
                                 for (int i = 0; i < sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size(); i++) {

                                     if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName()) &&
                                             currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName())
                                     )
                                     {
                                         lineItem=sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                                         break;
                                     }
                                 }
                             }
                            // Part line: price from the part price or 0, type "p", and declined
                            // when the part is unselected, so unchecking a part sends its line as
                            // declined.
                            apps.autorox.co.models.LineItem lineItemResult=new apps.autorox.co.models.LineItem();
                            if (price!=null && !price.equalsIgnoreCase(""))
                            lineItemResult.setPrice(Double.valueOf(price));
                            else
                                lineItemResult.setPrice(0.0);
                            lineItemResult.setType("p");
                            lineItemResult.setPartName(currentProductList.getPartName());
                            lineItemResult.setServiceName(currentProductList.getPartName());
                            if (currentProductList.isSelected())
                                lineItemResult.setDeclined(false);
                            else
                                lineItemResult.setDeclined(true);

                             // Quantity falls back to 1.0 when empty or not positive, so a part
                             // quantity of "0.0" is sent as 1.0.
                             if (currentProductList.getQuantity()!=null && !currentProductList.getQuantity().equalsIgnoreCase(""))
                            {
                             if (Double.valueOf(currentProductList.getQuantity())>0.0)
                                 lineItemResult.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                             else
                                 lineItemResult.setQuantity(1.0);
                            }
                             else
                                 lineItemResult.setQuantity(1.0);

                             // The id of the found line is reused; without a found line the id is
                             // null.
                             if (lineItem.getId()!=null)
                               lineItemResult.setId(Long.valueOf(lineItem.getId()));
                             else
                                 lineItemResult.setId(null);

                                lineItemResult.setMrp(false);
                                lineItemResult.setIsDiscountPercentType(false);

                                if (lineItem.getPartNumber()!=null)
                                lineItemResult.setPartNumber(lineItem.getPartNumber());
                                else
                                    lineItemResult.setPartNumber("");

                                ArrayList<Tax> taxArray = new ArrayList<>();

                                 // Taxes are only rebuilt when the existing line had some. With a
                                 // price and a rate, the first entry typed GST, IGST or the
                                 // workshop tax label becomes one recomputed entry and the others
                                 // are left out: price 1000 at 18 gives a value of 180. Without
                                 // price or rate the old taxes are copied unchanged.
                                 if (lineItem.getTaxes()!=null){
                                List<Tax> listTaxes = lineItem.getTaxes();
                                  if (price!=null && !price.equalsIgnoreCase("") && gstRate != null)
                                 {
                                       for (int k = 0; k < listTaxes.size(); k++) {
                                     String type = listTaxes.get(k).getType();
                                     if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)) {
                                            Tax tax = new Tax();
                                            tax.setType(type);
                                          tax.setPercent(gstRate);
                                            tax.setValue((Double.valueOf(price) * gstRate / 100.0));
                                            taxArray.add(tax);
                                         break;
                                       }
                                      }
                                   }else {
                                     taxArray.addAll(listTaxes);
                                  }
                               }
                                lineItemResult.setTaxes(taxArray);
                                lineItemarray.add(lineItemResult);


                            String enableHourlyLabour=constants.workconfig.getEnableHourlyLabour();
                            int hourCount=currentProductList.getLabourTimeHour();
                            int minCount=currentProductList.getLabourTimeMinute();
                            // Minutes become decimal hours rounded to two places, for example 1 h
                            // 20 min gives 1 + 0.33 = 1.33 and 45 min gives 0.75. DecimalFormat
                            // uses US symbols here, so the text always parses. The slot strings
                            // above would show the same 1 h 20 min as "1.20".
                            Double labourtotalQuantity = Double.valueOf(hourCount) + (Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.valueOf(minCount) /60)));


                            // One line is sent for each service that is selected or already saved,
                            // so an unchecked service that was saved before goes out again as
                            // declined.
                            for (int i=0;i<servList.size();i++)
                            {

                                // existing line item of this service, if any
                                LineItem lineItemService=new LineItem();

                                 if (sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty())
                                 {
                                     for (int k=0;k<sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size();k++) {
                                         if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) &&
                                        servList.get(i).getServiceName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName()))
                                          {
                                         lineItemService = sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                         break;
                                           }
                                      }
                                   }
                                Gson gson2 = new Gson();
                                Log.d("servobj321", gson2.toJson(lineItemService));


                                if (servList.get(i).isSelected() || lineItemService.getId()!=null){
                                    apps.autorox.co.models.LineItem lineItemService1=new apps.autorox.co.models.LineItem();

                                        // A service named labour is priced from the part's total
                                        // labour; every other service uses its own price, or 0
                                        // when that is empty.
                                        if (servList.get(i).getServiceName().equalsIgnoreCase("labour")) {
                                        if (currentProductList.getTotoalLabour()!=null && !currentProductList.getTotoalLabour().equalsIgnoreCase(""))
                                            lineItemService1.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        else
                                        lineItemService1.setPrice(0.0);
                                    }else
                                    {
                                        if(servList.get(i).getLabourPrice()!=null && !servList.get(i).getLabourPrice().equalsIgnoreCase(""))
                                            lineItemService1.setPrice(Double.valueOf(servList.get(i).getLabourPrice()));
                                        else
                                            lineItemService1.setPrice(0.0);
                                    }
                                    lineItemService1.setType("s");
                                      lineItemService1.setPartName(currentProductList.getPartName());
                                     lineItemService1.setServiceName(servList.get(i).getServiceName());
                                    boolean finalResult=false;

                                    // finalResult becomes true when any non-labour service is
                                    // selected.
                                    for (int k=0;k<servList.size();k++)
                                    {
                                        if (servList.get(k).isSelected() && !servList.get(k).getServiceName().equalsIgnoreCase("labour")){
                                           finalResult=true;
                                            break;
                                        }
                                   }
                                // The labour service line is declined while other services are
                                // selected or when no total labour is set, and accepted otherwise.
                                if (servList.get(i).getServiceName().equalsIgnoreCase("labour")){
                                        if (finalResult==true){
                                            lineItemService1.setDeclined(true);
                                        }else {
                                            if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                                lineItemService1.setDeclined(false);
                                            }else
                                                lineItemService1.setDeclined(true);
                                            }
                                    }else
                                     if (servList.get(i).isSelected())
                                         lineItemService1.setDeclined(false);
                                     else
                                         lineItemService1.setDeclined(true);


                                     // Quantity is in decimal hours only with hourly labour on and
                                     // the service in time mode; otherwise it is 0.0. For the
                                     // labour service with labour checked, the part's time is used
                                     // when the part is in time mode and the service's own time
                                     // otherwise. Example: 2 h 30 min gives 2.5.
                                     if (enableHourlyLabour!=null && enableHourlyLabour.equalsIgnoreCase("true")){
                                     if (currentProductList.getServList().get(i).getLabourTypeTimeTrue()!=null && currentProductList.getServList().get(i).getLabourTypeTimeTrue()==true){

                                     int hourCount1=currentProductList.getServList().get(i).getLabourTimeHour();
                                     int minCount1=currentProductList.getServList().get(i).getLabourTimeMinute();
                                     Double labourtotalQuantity1 = Double.valueOf(hourCount1) + (Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.valueOf(minCount1) /60)));
                                      if (currentProductList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                           if (isLabourChecked){
                                                 if (currentProductList.getLabourTime()!=null)
                                                   {
                                                    if (currentProductList.getLabourTime() ==false)
                                                             lineItemService1.setQuantity(labourtotalQuantity1);
                                                       else
                                                         lineItemService1.setQuantity(labourtotalQuantity);
                                                     }
                                                     else
                                                         lineItemService1.setQuantity(labourtotalQuantity1);
                                            }else
                                                lineItemService1.setQuantity(labourtotalQuantity1);
                                         }else
                                         {
                                             lineItemService1.setQuantity(labourtotalQuantity1);
                                         }
                                        }else {
                                         lineItemService1.setQuantity(0.0);
                                     }
                                    }else
                                        lineItemService1.setQuantity(0.0);

                                    if (lineItemService.getId()!=null)
                                        lineItemService1.setId(Long.valueOf(lineItemService.getId()));
                                    else
                                        lineItemService1.setId(null);

                                lineItemService1.setMrp(false);
                                lineItemService1.setIsDiscountPercentType(false);

                                  if (lineItemService.getPartNumber()!=null)
                                  lineItemService1.setPartNumber(lineItemService.getPartNumber());
                                  else
                                      lineItemService1.setPartNumber("");

                                    // Service taxes follow the part rule with the service's own
                                    // rate: a price of 500 at 18 gives 90. An unreadable rate or
                                    // price puts 0 in the affected field, and without saved taxes
                                    // or a price the list stays empty.
                                    ArrayList<Tax> taxList = new ArrayList<>();
                                 if (lineItemService.getTaxes()!=null && servList.get(i).getLabourPrice()!=null && !servList.get(i).getLabourPrice().equalsIgnoreCase(""))
                                 {
                                      List<Tax> taxes = lineItemService.getTaxes();
                                     for (int k = 0; k < taxes.size(); k++) {
                                    String type = taxes.get(k).getType();
                                    if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)) {
                                        Tax tax = new Tax();
                                        tax.setType(type);
                                        try {
                                                tax.setPercent(servList.get(i).getGstrate().doubleValue());
                                          }catch (Exception ex){
                                                tax.setPercent(0.0);
                                            }
                                            try {
                                                tax.setValue((Double.valueOf(servList.get(i).getLabourPrice()) * servList.get(i).getGstrate() / 100.0));
                                           }catch (Exception ex){
                                                tax.setValue(0.0);
                                            }
                                         taxList.add(tax);
                                          break;
                                        }
                                     }
                                     lineItemService1.setTaxes(taxList);
                                 }else {
                                     lineItemService1.setTaxes(taxList);
                                 }

                                  lineItemarray.add(lineItemService1);

                                }
                            }


                             // True when any service, selected or not, is named labour.
                             boolean isAnyServices=false;

                            for (int i=0;i<servList.size();i++){
                                if (servList.get(i).getServiceName().equalsIgnoreCase("labour")){
                                    isAnyServices=true;
                                }
                            }

                            // True when a non-labour service is selected.
                            boolean finalIsAnyServices=false;
                            for (int k=0;k<servList.size();k++)
                            {
                                if (servList.get(k).isSelected() && !servList.get(k).getServiceName().equalsIgnoreCase("labour")){
                                    finalIsAnyServices=true;
                                    break;
                                }
                            }

                            // Existing labour line for this part, found by part name and the
                            // service name labour.
                            LineItem lineItemService=new LineItem();

                            if (sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty())
                            {
                                for (int i=0;i<sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size();i++) {
                                    if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName()) &&
                                            sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                        lineItemService = sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                                    break;
                                    }
                                }
                            }

                            // a separate labour line is only sent when no labour service exists, or it was saved before
                              if ((isAnyServices==true || finalIsAnyServices==true ) && lineItemService.getId()==null) {
                               } else {
                                // Separate labour line: the total labour is its price, and it is
                                // declined when non-labour services are selected or no total is
                                // set. Its quantity is in decimal hours only when the part is in
                                // time mode and hourly labour was on at opening. It is added only
                                // with a price above 0, so 600 of total labour with nothing else
                                // selected sends one accepted labour line at 600.
                                apps.autorox.co.models.LineItem lineItemService1 = new apps.autorox.co.models.LineItem();

                                if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                    lineItemService1.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                    lineItemService1.setDeclined(finalIsAnyServices);
                                } else {
                                    lineItemService1.setPrice(0.0);
                                    lineItemService1.setDeclined(true);
                                }
                                lineItemService1.setType("s");
                                lineItemService1.setPartName(currentProductList.getPartName());
                                lineItemService1.setServiceName("labour");
                                if (enableHourlyLabour!=null && hourlyLabourOnOpen.equalsIgnoreCase("true")) {
                                    if (currentProductList.getLabourTime() != null && currentProductList.getLabourTime() == true)
                                        lineItemService1.setQuantity(labourtotalQuantity);
                                    else
                                        lineItemService1.setQuantity(0.0);
                                }else
                                    lineItemService1.setQuantity(0.0);

                                if (lineItemService.getId() != null)
                                    lineItemService1.setId(Long.valueOf(lineItemService.getId()));
                                else
                                    lineItemService1.setId(null);

                                lineItemService1.setMrp(false);
                                lineItemService1.setIsDiscountPercentType(false);

                                if (lineItemService.getPartNumber() != null)
                                    lineItemService1.setPartNumber(lineItemService.getPartNumber());
                                else
                                    lineItemService1.setPartNumber("");

                                ArrayList<Tax> taxArray1 = new ArrayList<>();
                                 if (lineItemService.getTaxes() != null) {
                                    lineItemService1.setTaxes(lineItemService.getTaxes());
                                } else {
                                    lineItemService1.setTaxes(taxArray1);
                                }
                                if (lineItemService1.getPrice()>0) {
                                    lineItemarray.add(lineItemService1);
                                }
                            }
                            lineItemDetails.setLineItem(lineItemarray);
                            saveLineItem1.setLineItemDetails(lineItemDetails);

                            // All lines go out in one request, and onComplete starts the follow-up
                            // loads.
                            APIClient.getApiClient1().vuejssavelineitem(access_token,constants.serviceTicketId+"",lineItemDetails).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<sveLnItm>() {
                                        sveLnItm data=new sveLnItm();
                                        Double tottax = 0.0, totcess = 0.0;
                                        String txtype="";
                                        @Override
                                        public void onNext(sveLnItm datas) {
                                            data=datas;
                                        }

                                        // A failed save is told, and the view is reloaded from
                                        // what the server holds, as after a save.
                                        @Override
                                        public void onError(Throwable e) {
                                            showToast("Part details could not be saved. Please try again.");
                                            onComplete();
                                        }

                                        // After the save the estimation parts reload into cache
                                        // entry "<ticket>_0", customer voice and jobs info reload
                                        // on helper threads that only queue their calls, the list
                                        // is rebuilt from the cache straight away, and the badge
                                        // is refreshed from the server.
                                        @Override
                                        public void onComplete() {
                                            vuejsEstimationbyallParts(0, 1);
                                            Thread thread1 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DisplayByCustomerVoice();
                                                }
                                            });
                                            thread1.start();


                                            Thread thread2 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            });
                                            refreshQuickServicesSubList();
                                            thread2.start();


                                            apiInterface = APIClient.getClient().create(APIInterface.class);
                                            Call<ExamlePartCount> partCountCall = apiInterface.getPartCount(access_token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion);
                                            partCountCall.enqueue(new Callback<ExamlePartCount>() {
                                                @Override
                                                public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                    ExamlePartCount partCount = response.body();
                                                    if (partCount != null)
                                                        updatePartsCount(partCount.getPartCount());
                                                }

                                                @Override
                                                public void onFailure(Call<ExamlePartCount> call, Throwable t) {
                                                }
                                            });
                                        }

                                    });
                        }else {

                            Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    disableAllParentFragmentItems(false);
                                    refreshQuickServicesSubList();
                                }
                            }, 500);
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            if (Constants.partsSelectedNumber>0) {
                                Constants.partsSelectedNumber--;
                            }

                            // The loop is skipped when no entry or list exists for the current
                            // key.
                            for (int k=0;constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion)!=null && constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList()!=null && k<constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size();k++){
                                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(k).getPartId()
                                        .equalsIgnoreCase(productList.getId()+""))
                                {
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(k));
                                    break;
                                }
                            }

                            updatePartsCount(Constants.partsSelectedNumber);

                            saveLineItem saveLineItem1=new saveLineItem();
                            LineItemDetails lineItemDetails=new LineItemDetails();
                            ArrayList<apps.autorox.co.models.LineItem> lineItemarray=new ArrayList<>();
                            lineItemDetails.setLineItem(lineItemarray);
                            saveLineItem1.setLineItemDetails(lineItemDetails);

                            APIClient.getApiClient1().vuejssavelineitem(access_token,constants.serviceTicketId+"",lineItemDetails).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<sveLnItm>() {
                                        sveLnItm data=new sveLnItm();
                                        Double tottax = 0.0, totcess = 0.0;
                                        String txtype="";
                                        @Override
                                        public void onNext(sveLnItm datas) {
                                            Thread thread1 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DisplayByCustomerVoice();
                                                }
                                            });
                                            thread1.start();


                                            Thread thread2 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            });
                                            thread2.start();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                    });
                        }
                    }
                }else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disableAllParentFragmentItems(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }

        });
        showTotalLabourTimeorPriceChart();


    }

    private Dialog servicesPopup;

    /**
     * Long toast with the given text, shown as it is, untranslated.
     */
    private void showToast(String toastMsg) {

        Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the keyboard from each input's window token in turn, so it closes whichever of the
     * four fields holds it.
     */
    private void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchSubQuickServices.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);
    }

    /*
    Saves the jobs info, then reloads it into the shared constants
     */
    private void saveAndGetJobsInfo() {
        // The save is queued first; the read of the jobs info is queued only from the save's
        // onResponse, which Retrofit calls for any HTTP status, and its body, null on an error
        // reply, replaces constants.jobsInfo.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ExampleString> saveJobsInfocall = apiInterface.saveJobsInfo("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id);
        saveJobsInfocall.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                Call<AssignTechExample> call1 = apiInterface.getServiceJobInfo("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id);
                call1.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {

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

    /*
    Loads the estimation parts and stores them, keyed by service ticket, in the shared constants
     */
    private void vuejsEstimationbyallParts(final int position, int childPosition) {
        Log.d("invue", "yes");
        final Constants sharedConstants = Constants.get(getActivity());
        APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer " + Constants.token, sharedConstants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onNext(EstimationParts estimationParts) {
                        // When the ticket is already present the whole map is cleared before the
                        // put, so entries for other tickets go with it; otherwise the entry is
                        // added.
                        if (sharedConstants.vuejsparts != null && sharedConstants.vuejsparts.containsKey(sharedConstants.serviceTicketId)) {
                            sharedConstants.vuejsparts.clear();
                            sharedConstants.vuejsparts.put(sharedConstants.serviceTicketId, estimationParts);
                        } else {
                            sharedConstants.vuejsparts.put(sharedConstants.serviceTicketId, estimationParts);
                        }

                        // The reply is also converted to a Parts object and stored under
                        // "<ticket>_<position>" with the same clearing rule. Position 0 gives
                        // "512_0" for ticket 512, which is the key the rest of this screen reads
                        // while the claim version is 0.
                        Parts convertedParts = estimationParts.convertToPartsObject();
                        if (sharedConstants.parts != null && sharedConstants.parts.containsKey(constants.serviceTicketId + "_" + position)) {
                            sharedConstants.parts.clear();
                            sharedConstants.parts.put(constants.serviceTicketId + "_" + position, convertedParts);
                        } else {
                            sharedConstants.parts.put(constants.serviceTicketId + "_" + position, convertedParts);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /*
    Loads the estimation by customer voice into the shared constants
     */
    private void DisplayByCustomerVoice() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The last argument is sent as "0", and the reply body, null on an error reply, replaces
        // constants.customerComplaintsLists.
        Call<ByCustomerVoice> customerVoiceCall = apiInterface.estimationByCustomerVoice("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, "0");
        customerVoiceCall.enqueue(new Callback<ByCustomerVoice>() {
            @Override
            public void onResponse(Call<ByCustomerVoice> call, Response<ByCustomerVoice> response) {
                try {
                    constants.customerComplaintsLists = response.body();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ByCustomerVoice> call, Throwable t) {

            }
        });
    }


    //Extends it with RecyclerView Adapter
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {
        private final HashMap<Integer, String> map = new HashMap<>();
        /**
         * The panel's labour field, whose text follows the total of the selected services.
         */
        private EditText labourPriceEt;

        public LabourPricesListAdapter(Context context, PartNameServicesList productList, EditText labourPriceEt) {

            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.labour_price_list_row_item, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Rows map to productList.getServList() by position. The selected entry for row n is
         * stored at selectedProductList index n + 1, so that list needs at least position + 2
         * slots or set() throws IndexOutOfBoundsException.
         *
         * The list this adapter was built with is kept for its whole lifetime and is never
         * replaced.
         */
        private final PartNameServicesList productList;

        /**
         * Each bind installs fresh listeners and restores the row from the service's state.
         * setIsRecyclable(false) keeps a holder from being reused for another position, so the
         * listeners added here stay with their own row.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            String htmlAsString = constants.workconfig.getCurrencyCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String currencyCode = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY).toString();
                holder.currencyPerHourText.setText(currencyCode + "/ HR");
            } else {
                String currencyCode = Html.fromHtml(htmlAsString).toString();
                holder.currencyPerHourText.setText(currencyCode + " / HR");
            }

            holder.taxPercentageText.setHint(Constants.get(getActivity()).i18next.t("nav" + "" +
                    ".Tax Percentage"));

            // The labour service's row is hidden; its price is entered through the panel's own
            // labour field.
            if (productList.getServList().get(position).getServiceName().equalsIgnoreCase("labour")) {
                holder.serviceItemLayout.setVisibility(View.GONE);
            }

            hasStableIds();
            holder.setIsRecyclable(false);

            // Every bind resets the touched flag of all services, so a row has to be touched, or
            // found empty again, before its rate box acts.
            for (int i = 0; i < productList.getServList().size(); i++) {
                productList.getServList().get(i).setTouched(false);
            }
            holder.taxLayout1.setVisibility(View.GONE);
            // DEL clears the whole price at once and marks both the service and the panel as
            // touched.
            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        productList.getServList().get(position).setTouched(true);
                        holder.serviceEt.setText("");
                        isAnyUiTouched = true;
                        isTouched = true;

                    }
                    return false;
                }
            });

            // Toggles the service and stores the field text as its price. Selecting writes its
            // slot, with quantity "hour.minute" in time mode or "0", and focuses an empty editable
            // field. Then the labour service is unselected, the selected non-labour prices are
            // summed and shown rounded, so 200 and 99.5 show "300", and the labour field is locked
            // while any are selected.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isAnyUiTouched = true;
                    productList.getServList().get(position).setTouched(true);
                    if (productList.getServList().get(position).isSelected()) {
                        productList.getServList().get(position).setSelected(false);
                        productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        hideKeyboard();
                    } else {
                        productList.getServList().get(position).setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());

                        if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        } else {
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        }

                        if (holder.serviceEt.isEnabled() && holder.serviceEt.getText().toString().isEmpty()) {
                            holder.serviceEt.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(holder.serviceEt, 0);
                        }
                    }
                    boolean selectedActive = false;
                    double labourPrice = 0.0;


                    for (int i = 0; i < productList.getServList().size(); i++) {

                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            productList.getServList().get(i).setSelected(false);
                        }

                        if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            selectedActive = true;
                            if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                            }
                        }

                    }

                    labourPriceEt.setEnabled(!selectedActive);
                    if (selectedActive) {
                        crossIcon.setVisibility(View.VISIBLE);
                    } else {
                        crossIcon.setVisibility(View.GONE);
                    }
                    showTotalLabourTimeorPriceChart();

                    labourPriceEt.setText("" + Math.round(labourPrice));

                }
            });

            // Done on a service price saves the panel the same way as the close button.
            holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        isEditorActionDone = true;
                        closeAddPartsLayout.performClick();
                    }
                    return false;
                }
            });
            holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    productList.getServList().get(position).setTouched(true);
                    isTouched = true;
                    isAnyUiTouched = true;


                    return false;
                }
            });

            // The service name serves as both the price field's hint and the title shown in time
            // mode.
            holder.serviceEtIL.setHint(productList.getServList().get(position).getServiceName());
            holder.labourPriceTimeEtLayout1.setText(productList.getServList().get(position).getServiceName());

            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("", "");
                }
            });
            // A positive saved price is shown rounded before the selecting watcher below is added,
            // so filling the row does not select the service; "149.6" shows as "150".
            if (productList.getServList().get(position).getLabourPrice() != null && !productList.getServList().get(position).getLabourPrice().isEmpty() && Double.parseDouble(productList.getServList().get(position).getLabourPrice()) > 0) {
                holder.serviceEt.setText("" + Math.round(Double.parseDouble(productList.getServList().get(position).getLabourPrice())));
            }

            // Typing a price selects the service and writes its slot, and clearing it unselects
            // the service. The total then uses the plain prices, as the checkbox does.
            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean selectedActive = false;
                    double labourPrice = 0.0;
                    Log.d("servce", String.valueOf(productList.getServList().get(position).isTouched()));
                    if (s.length() > 0) {
                        if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        } else {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        }

                    } else {
                        productList.getServList().get(position).setSelected(false);
                        productList.getServList().get(position).setLabourPrice(s.toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                    }
                    for (int i = 0; i < productList.getServList().size(); i++) {

                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            productList.getServList().get(i).setSelected(false);
                        }

                        if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            selectedActive = true;
                            if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                            }
                        }

                    }

                    labourPriceEt.setEnabled(!selectedActive);
                    if (selectedActive) {
                        crossIcon.setVisibility(View.VISIBLE);
                    } else {
                        crossIcon.setVisibility(View.GONE);
                    }
                    labourPriceEt.setText("" + Math.round(labourPrice));
                }
            });
            // An empty price marks the service as touched, so its rate box acts on the first value
            // typed.
            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }

            // Rate box in time mode, active only for touched services. A value is copied,
            // formatted, into the price field, whose watcher runs at that point, and the cost is
            // the rate per minute times the minutes. The total then counts time-mode services by
            // that cost and the others by their price.
            holder.labourPriceTimeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean selectedActive = false;
                    double labourPrice = 0.0;
                    if (productList.getServList().get(position).isTouched()) {
                        if (s.length() > 0) {
                            holder.serviceEt.setText(Constants.formater.format(Double.valueOf(s.toString())));
                        }
                        if (s.length() > 0) {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            try {
                                // labour time in minutes, priced at the entered hourly rate
                                Double labourTime = Double.valueOf((double) productList.getServList().get(position).getLabourTimeHour() * 60) + Double.valueOf((double) productList.getServList().get(position).getLabourTimeMinute());
                                // Example: a rate of 600 for 1 h 30 min gives 600 / 60 x 90 = 900.
                                Double LabourCost = (Double.valueOf(Double.valueOf(s.toString()) / 60)) * labourTime;
                                productList.getServList().get(position).setLabourCalculatedTimePrice(LabourCost);
                                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                            } catch (Exception e) {
                                productList.getServList().get(position).setLabourCalculatedTimePrice(0.0);
                                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), "0.0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                            }
                        } else {
                            productList.getServList().get(position).setSelected(false);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        }
                        for (int i = 0; i < productList.getServList().size(); i++) {

                            if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                productList.getServList().get(i).setSelected(false);
                            }

                            if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                selectedActive = true;
                                if (productList.getServList().get(i).getLabourTypeTimeTrue() != null && productList.getServList().get(i).getLabourTypeTimeTrue()) {
                                    if (productList.getServList().get(i).getLabourCalculatedTimePrice() > 0) {
                                        labourPrice += productList.getServList().get(i).getLabourCalculatedTimePrice();
                                    }

                                } else if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                    labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                                }

                            }

                        }

                        labourPriceEt.setEnabled(!selectedActive);
                        if (selectedActive) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }
                        labourPriceEt.setText("" + Math.round(labourPrice));
                    }
                }
            });

            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }
            if (holder.labourPriceTimeEdit.getText().toString().length() > 0) {
                holder.labourPriceTimeEdit.setSelection(holder.labourPriceTimeEdit.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());

            // A selected service's slot is rewritten from the field text on every bind, so a
            // reopened panel starts with its saved services already in selectedProductList.
            if (productList.getServList().get(position).isSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                    selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                } else {
                    selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                }
            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
            }
            // The rate box is editable and the hh:mm box is not; the time only changes through the
            // picker.
            holder.labourPriceTimeEdit.setEnabled(true);
            holder.labourPriceTimeEdit1.setEnabled(false);
            Constants.get(getActivity());
            // The hourly labour setting is read on every bind.
            String enableHourlyLabour = Constants.workconfig.getEnableHourlyLabour();
            int labourTimeHour = currentProductList.getServList().get(position).getLabourTimeHour();
            int labourTimeMinute = currentProductList.getServList().get(position).getLabourTimeMinute();
            // the item's own pricing mode wins; otherwise fall back to the default pricing mode
            if (currentProductList.getServList().get(position).getLabourTypeTimeTrue() != null) {
                if (!currentProductList.getServList().get(position).getLabourTypeTimeTrue()) {
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                                ".price").toUpperCase());
                        currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                        holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    } else {
                        holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    }
                } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                    holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                            ".Time").toUpperCase());
                    currentProductList.getServList().get(position).setLabourTypeTimeTrue(true);
                    holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                    holder.serviceEtIL.setVisibility(View.GONE);
                    holder.labourPriceTimeEdit.setText(constants.formater.format(Double.valueOf(currentProductList.getServList().get(position).getLabourPrice())));
                    holder.labourPriceTimeEdit1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));
                } else {
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.serviceEtIL.setVisibility(View.VISIBLE);
                }
            } else if (Constants.get(getActivity()).defaultPricingModeAmount != null) {
                if (Constants.get(getActivity()).defaultPricingModeAmount) {
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                                ".price").toUpperCase());
                        currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                        holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    } else {
                        holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    }
                } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                    holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                            ".Time").toUpperCase());
                    currentProductList.getServList().get(position).setLabourTypeTimeTrue(true);
                    holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                    holder.serviceEtIL.setVisibility(View.GONE);
                    holder.labourPriceTimeEdit.setText(constants.formater.format(Double.valueOf(currentProductList.getServList().get(position).getLabourPrice())));
                    holder.labourPriceTimeEdit1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));
                } else {
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.serviceEtIL.setVisibility(View.VISIBLE);
                }
            } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                        ".price").toUpperCase());
                currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                holder.serviceEtIL.setVisibility(View.VISIBLE);
            } else {
                holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                holder.serviceEtIL.setVisibility(View.VISIBLE);
            }

            // Both open the TIME/PRICE popup for this row; labourCal passes true, so TIME opens
            // the picker at once.
            holder.labourTimeorPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;
                    showLabourTimeorPrice(holder.labourTimeorPrice.getText().toString(), position, productList, holder.labourTimeorPrice, productList.getServList().get(position).getServiceName(), holder.labourPriceTimeEdit, holder.labourPriceTimeEdit1, holder.serviceEtIL, holder.labourPriceTimeEditLayout, holder.labourLayout, holder.labourTimeorPriceLayout, holder.serviceEt, productList.getServList(), false);
                }
            });

            holder.labourCal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;
                    showLabourTimeorPrice(holder.labourTimeorPrice.getText().toString(), position, productList, holder.labourTimeorPrice, productList.getServList().get(position).getServiceName(), holder.labourPriceTimeEdit, holder.labourPriceTimeEdit1, holder.serviceEtIL, holder.labourPriceTimeEditLayout, holder.labourLayout, holder.labourTimeorPriceLayout, holder.serviceEt, productList.getServList(), true);
                }
            });

        }


        /**
         * Holds one service row: the checkbox image, the plain price field inside serviceEtIL, and
         * for time mode the switcher label, rate box and hh:mm box.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView checkBox;
            TextView labourCal;
            TextView labourPriceTimeEtLayout1;
            LinearLayout labourLayout, serviceItemLayout;
            TextInputLayout taxPercentageText;
            LinearLayout taxLayout1;
            private EditText labourPriceTimeEdit, labourPriceTimeEdit1, serviceEt;
            private final TextInputLayout serviceEtIL;
            LinearLayout labourPriceTimeEditLayout;
            TextView labourTimeorPrice, currencyPerHourText;
            LinearLayout labourTimeorPriceLayout, labourcessLayout1;

            public MyViewHolder(View view) {
                super(view);
                labourCal = view.findViewById(R.id.labourCal);
                taxPercentageText = view.findViewById(R.id.taxPercentageText);
                taxLayout1 = view.findViewById(R.id.tax_layout1);
                labourPriceTimeEtLayout1 = (TextView) view.findViewById(R.id.labour_price_time_et_layout1);
                currencyPerHourText = view.findViewById(R.id.currencyPerHourText);
                labourLayout = view.findViewById(R.id.labourLayout);
                labourPriceTimeEdit = (EditText) view.findViewById(R.id.labour_price_time_et);
                labourPriceTimeEdit1 = (EditText) view.findViewById(R.id.labour_price_time_et1);
                labourPriceTimeEditLayout = view.findViewById(R.id.labour_price_time_et_layout);
                labourTimeorPrice = view.findViewById(R.id.labourtimeorprice);
                labourTimeorPriceLayout = view.findViewById(R.id.labourtimeorpriceLayout);

                taxPercentageText = view.findViewById(R.id.taxPercentageText);

                checkBox = view.findViewById(R.id.checkbox);
                serviceItemLayout = view.findViewById(R.id.serviceItemLayout);

                serviceEt = view.findViewById(R.id.labour_price_et);
                serviceEtIL = view.findViewById(R.id.labour_price_et1);
            }

        }


        public LabourPricesListAdapter(PartNameServicesList productlst) {
            this.productList = productlst;
        }


        /**
         * Row version of the TIME/PRICE popup, with the same size and placement rule as the
         * part-level one: a list 30 px wider than the switcher, 10 px left of and 150 px above it.
         * It uses the same servicesPopup field, so only one popup is open at a time.
         */
        private void showLabourTimeorPrice(final String selectedItem,
                                           final int position2,
                                           final PartNameServicesList productList, final TextView labourPriceTimeText,
                                           String labourPrice, final EditText labourPriceTimeEdit, final EditText labourPriceTimeEdit1,
                                           final TextInputLayout serviceEtIL, final LinearLayout labourPriceTimeEditLayout,
                                           LinearLayout labourLayout, LinearLayout labourtimeorpriceLayout,
                                           EditText serviceEt, List<ServList> serviceList,
                                           final Boolean clickTimePicker) {
            String[] list;
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("TIME");
            arrayList.add("PRICE");
            list = arrayList.toArray(new String[arrayList.size()]);
            if (list.length > 0 && (servicesPopup == null || !servicesPopup.isShowing())) {
                servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                LinearLayout linearLayout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.width = labourtimeorpriceLayout.getWidth() + 30;
                linearLayout.setLayoutParams(params);

                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                LabourTimeorPriceAdapter adapter = new LabourTimeorPriceAdapter(getActivity(), list, selectedItem, position2,
                        productList, labourPriceTimeText, labourPriceTimeEdit, labourPriceTimeEdit1, serviceEtIL, labourPriceTimeEditLayout,
                        labourtimeorpriceLayout, serviceEt, serviceList, clickTimePicker);
                recyclerView.setAdapter(adapter);


                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] location = new int[2];
                labourtimeorpriceLayout.getLocationOnScreen(location);
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));


                // place the popup just above the time/price selector
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;   //x position
                wlp.y = location[1] - 150;

                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(wlp);

            }
        }


        /**
         * Two-row TIME/PRICE chooser for one service. PRICE returns the service to price mode with
         * the field's price and recomputes the total; TIME opens the time picker, which sets time
         * mode and a time-based cost.
         */
        public class LabourTimeorPriceAdapter extends RecyclerView.Adapter<LabourTimeorPriceAdapter.MyViewHolder> {

            private Context context;
            private String[] strings;
            private int position2, position1;
            PartNameServicesList productList;
            TextView labourPriceTimeText;
            EditText labourPriceTimeEdit;
            EditText labourPriceTimeEdit1;
            TextInputLayout serviceEtIL;
            LinearLayout labourPriceTimeEditLayout;
            LinearLayout labourtimeorpriceLayout;
            Boolean clickTimePicker;
            EditText serviceEt;
            List<ServList> serviceList1;
            private final String selectedItem;

            public LabourTimeorPriceAdapter(Context context, String[] strings,
                                            String selectedItem, int position2,
                                            PartNameServicesList productList, TextView labourPriceTimeText,
                                            EditText labourPriceTimeEdit, EditText labourPriceTimeEdit1,
                                            TextInputLayout serviceEtIL,
                                            LinearLayout labourPriceTimeEditLayout, LinearLayout labourtimeorpriceLayout,
                                            EditText serviceEt, List<ServList> serviceList,
                                            Boolean clickTimePicker) {
                this.context = context;
                this.strings = strings;
                this.clickTimePicker = clickTimePicker;
                this.selectedItem = selectedItem;
                this.position2 = position2;
                this.position1 = position1;
                this.serviceList1 = serviceList;
                this.serviceEt = serviceEt;
                this.productList = productList;
                this.serviceEtIL = serviceEtIL;
                this.labourPriceTimeEditLayout = labourPriceTimeEditLayout;
                this.labourPriceTimeText = labourPriceTimeText;
                this.labourPriceTimeEdit = labourPriceTimeEdit;
                this.labourPriceTimeEdit1 = labourPriceTimeEdit1;
                this.labourtimeorpriceLayout = labourtimeorpriceLayout;
            }

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.spinner_item, parent, false);

                return new MyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

                holder.name.setText(strings[position]);

                // The current mode's row is highlighted. The label is compared ignoring case, so
                // "TIME" on the switcher marks the time row.
                if (selectedItem.equalsIgnoreCase(strings[position])) {
                    holder.name.setTypeface(FontUtils.getInfinityHeader());
                    holder.selectedItem.setVisibility(View.VISIBLE);
                    holder.name.setTextColor(Color.parseColor("#077fbe"));
                    holder.name.setTextSize(14);

                } else {
                    holder.name.setTypeface(FontUtils.getInfinity());
                    holder.selectedItem.setVisibility(View.GONE);
                    holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.name.setTextSize(13);

                }

                labourPriceTimeEdit.setEnabled(true);
                labourPriceTimeEdit1.setEnabled(false);

                // With the shortcut flag, binding the TIME row closes the popup and opens the
                // picker before any tap.
                if (clickTimePicker && strings[position].equalsIgnoreCase("time")) {
                    servicesPopup.dismiss();

                    showTimePicker();
                }

                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        labourPriceTimeText.setText(strings[position]);
                        if (strings[position].equalsIgnoreCase("time")) {

                            showTimePicker();

                        } else {

                            serviceEtIL.setVisibility(View.VISIBLE);
                            labourPriceTimeEditLayout.setVisibility(View.GONE);

                            // PRICE stores the current field text as the service's price before
                            // the total is recomputed.
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTypeTimeTrue(false);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourPrice(serviceEt.getText().toString().trim());

                            // The total counts time-mode services by their calculated cost and the
                            // others by their price: a time cost of 900 and a price of 250 make
                            // 1150.
                            Double labourCost = 0.0;

                            for (int i = 0; i < currentProductList.getServList().size(); i++) {
                                ServList serv = currentProductList.getServList().get(i);
                                if (serv.isSelected()) {
                                    if (serv.getLabourTypeTimeTrue() != null && serv.getLabourTypeTimeTrue()) {
                                        if (serv.getLabourCalculatedTimePrice() > 0) {
                                            labourCost = labourCost + serv.getLabourCalculatedTimePrice();
                                        }
                                    } else if (serv.getLabourPrice() != null && !serv.getLabourPrice().isEmpty()) {
                                        labourCost = labourCost + Double.parseDouble(serv.getLabourPrice());
                                    }
                                }
                            }

                            labourPriceEt.setText(Constants.formater.format(labourCost));
                        }
                        servicesPopup.dismiss();
                    }
                });

                holder.colorImage.setVisibility(View.GONE);
            }

            /**
             * Opens a 24-hour picker at the service's stored time. Setting a time with a positive
             * price switches the service to time mode, stores the time and a cost of price / 60 x
             * minutes, and refreshes the total. Without a price the boxes show the time with a
             * rate of 0 and a toast asks for a labour chart, and the mode flag is left unchanged.
             */
            private void showTimePicker() {
                final Calendar calendar = Calendar.getInstance();
                final int labourTimeHour = currentProductList.getServList()
                        .get(position2)
                        .getLabourTimeHour();
                final int labourTimeMinute = currentProductList.getServList()
                        .get(position2)
                        .getLabourTimeMinute();

                final TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        if (!serviceEt.getText().toString().trim().isEmpty() &&
                                !serviceEt.getText().toString().trim().equalsIgnoreCase("") &&
                                Double.valueOf(serviceEt.getText().toString().trim()) > 0) {
                            serviceEtIL.setVisibility(View.GONE);
                            labourPriceTimeEditLayout.setVisibility(View.VISIBLE);

                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTypeTimeTrue(true);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTimeHour(hourOfDay);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTimeMinute(minute);

                            // the entered price is per hour; cost = minutes taken * price per minute
                            Double priceEnteredByTheUser = Double.valueOf(serviceEt.getText().toString().trim());
                            Double timeTaken = 0.0;
                            Double costPerHour = 0.0;
                            // Example: 480 per hour for 0 h 45 min gives 8 x 45 = 360.
                            costPerHour = (priceEnteredByTheUser / 60);
                            timeTaken = (60 * Double.valueOf(hourOfDay)) + Double.valueOf(minute);
                            Double cost = timeTaken * costPerHour;

                            // Both boxes show the choice: 1 and 5 give 01:05, and the rate box
                            // repeats the entered price.
                            labourPriceTimeEdit1.setText(numbFormat.format(hourOfDay) + ":" + numbFormat.format(minute));
                            labourPriceTimeEdit.setText(serviceEt.getText().toString().trim());

                            try {
                                currentProductList.getServList()
                                        .get(position2)
                                        .setLabourCalculatedTimePrice(cost);
                            } catch (Exception e) {
                                currentProductList.getServList().get(position2).setLabourCalculatedTimePrice(0.0);

                            }

                            Double labourCost = 0.0;

                            for (int i = 0; i < currentProductList.getServList().size(); i++) {
                                ServList serv = currentProductList.getServList().get(i);
                                if (serv.isSelected()) {
                                    if (serv.getLabourTypeTimeTrue() != null && serv.getLabourTypeTimeTrue()) {
                                        if (serv.getLabourCalculatedTimePrice() > 0) {
                                            labourCost = labourCost + serv.getLabourCalculatedTimePrice();
                                        }
                                    } else if (serv.getLabourPrice() != null && !serv.getLabourPrice().isEmpty()) {
                                        labourCost = labourCost + Double.parseDouble(serv.getLabourPrice());
                                    }
                                }
                            }

                            labourPriceEt.setText(Constants.formater.format(labourCost));


                        } else {
                            serviceEtIL.setVisibility(View.GONE);
                            labourPriceTimeEditLayout.setVisibility(View.VISIBLE);

                            labourPriceTimeEdit1.setText(numbFormat.format(hourOfDay) + ":" + numbFormat.format(minute));
                            labourPriceTimeEdit.setText("0");
                            showToast("Please setup Labour Chart");
                        }
                    }

                }, labourTimeHour, labourTimeMinute, true);
                dialog.show();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Cancelling the picker sets the label back to PRICE and the service back to price
                // mode.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        labourPriceTimeText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        serviceEtIL.setVisibility(View.VISIBLE);
                        labourPriceTimeEditLayout.setVisibility(View.GONE);

                        currentProductList.getServList()
                                .get(position2)
                                .setLabourTypeTimeTrue(false);
                    }
                });
            }

            /**
             * Always two rows, TIME and PRICE, as both callers build the array.
             */
            @Override
            public int getItemCount() {
                return strings.length;
            }

            /**
             * One TIME or PRICE row, with its label and the mark shown on the current mode.
             */
            public class MyViewHolder extends RecyclerView.ViewHolder {

                private TextView name;
                private ImageView colorImage;
                private RelativeLayout parentLayout;
                private ImageView selectedItem;

                public MyViewHolder(View view) {
                    super(view);

                    selectedItem =
                            (ImageView) view.findViewById(R.id.selected_icon);
                    name = view.findViewById(R.id.spinner_text);
                    parentLayout =
                            (RelativeLayout) view.findViewById(R.id.parent_layout);
                    colorImage = view.findViewById(R.id.image);

                }

            }
        }

        /**
         * One row per service, including the labour service, whose row is hidden.
         */
        @Override
        public int getItemCount() {
            return productList.getServList().size();
        }
    }

    /**
     * Keeps three places in step: the global Constants count, this instance's count for the search
     * adapter, and the two labels. The badge text starts with a line break, so 5 appears on a
     * second line, and the label reads "5 Parts Selected".
     */
    @Override
    public void updatePartsCount(int partsSize) {

        Constants.partsSelectedNumber = partsSize;
        partsSelectedNumber = partsSize;
        amountImage.setText("\n" + partsSize);
        partsSelectedCount.setText(partsSize + " Parts Selected");
    }

    /**
     * Part-level TIME/PRICE chooser built by the fragment's showLabourTimeorPrice. PRICE checks
     * labour and returns the part to price mode; TIME opens a picker that puts the part in time
     * mode with the chosen time.
     */
    public class LabourTimeorPriceAdapter extends RecyclerView.Adapter<LabourTimeorPriceAdapter.MyViewHolder> {

        @NonNull
        @Override
        public LabourTimeorPriceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item, parent, false);

            return new LabourTimeorPriceAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LabourTimeorPriceAdapter.MyViewHolder holder, final int position) {
            holder.name.setText(strings[position]);
            if (selectedItem.equalsIgnoreCase(strings[position])) {
                holder.name.setTypeface(FontUtils.getInfinityHeader());
                holder.selectedItem.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#077fbe"));
                holder.name.setTextSize(14);
            } else {
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.selectedItem.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13);
            }

            Log.d("perform", String.valueOf(clickTimePicker));
            // With the shortcut flag, binding the TIME row closes the popup and opens the picker
            // before any tap.
            if (clickTimePicker) {

                if (strings[position].equalsIgnoreCase("time")) {
                    servicesPopup.dismiss();
                    showTimePicker();
                }

            }
            labourPriceTimeEdit.setEnabled(true);
            labourPriceTimeEdit1.setEnabled(false);


            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    labourcess.setText(strings[position]);
                    if (strings[position].equalsIgnoreCase("time")) {
                        showTimePicker();

                    } else {
                        isLabourChecked = true;
                        // labourPriceEtLayout is the fragment's field here; this adapter has no
                        // field with that name.
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                        labourPriceTimeEditLayout.setVisibility(View.GONE);
                        currentProductList.setLabourTime(false);

                    }
                    servicesPopup.dismiss();
                }
            });
            holder.colorImage.setVisibility(View.GONE);

        }

        /**
         * Opens a 24-hour picker at the part's stored labour time. With a positive labour price
         * the part moves to time mode with the chosen hours and minutes, and the rate box shows
         * that price. Without one the boxes show the time with 0 and a toast asks for a labour
         * chart, leaving the mode unchanged. Cancelling returns the part to price mode.
         */
        private void showTimePicker() {
            Calendar.getInstance();
            int hour = currentProductList.getLabourTimeHour();
            int minutes = currentProductList.getLabourTimeMinute();


            // time picker dialog
            TimePickerDialog picker = new TimePickerDialog(getActivity(),
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                            if ((!labourPriceEt.getText().toString().trim().isEmpty())
                                    && (!labourPriceEt.getText().toString().trim().equalsIgnoreCase(""))
                                    && (Double.valueOf(labourPriceEt.getText().toString().trim()) > 0)) {
                                isLabourChecked = true;
                                labourPriceEtLayout.setVisibility(View.GONE);
                                labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                                currentProductList.setLabourTime(true);
                                currentProductList.setLabourTimeHour(sHour);
                                currentProductList.setLabourTimeMinute(sMinute);


                                labourPriceTimeEdit1.setText(numbFormat.format(sHour) + ":" + numbFormat.format(sMinute));

                                labourPriceTimeEdit.setText(String.valueOf(labourPriceEt.getText().toString().trim()));
                            }else {
                                labourPriceEtLayout.setVisibility(View.GONE);
                                labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                                labourPriceTimeEdit1.setText(numbFormat.format(sHour) + ":" + numbFormat.format(sMinute));
                                labourPriceTimeEdit.setText("0");
                                showToast("Please setup Labour Chart");

                            }

                        }
                    }, hour, minutes, true);
            picker.show();
            picker.setCancelable(true);
            picker.setCanceledOnTouchOutside(true);

            picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    labourcess.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                    labourPriceEtLayout.setVisibility(View.VISIBLE);
                    labourPriceTimeEditLayout.setVisibility(View.GONE);
                    currentProductList.setLabourTime(false);

                }
            });


        }

        @Override
        public int getItemCount() {
            return strings.length;
        }

        /**
         * labourcess is the switcher label, labourPriceTimeEdit the rate box, labourPriceTimeEdit1
         * the hh:mm box and labourPriceEt the panel's labour field, in the order the caller passes
         * them.
         */
        private Context context;
        private final String selectedItem;
        private String[] strings;
        TextView labourcess;
        EditText labourPriceTimeEdit, labourPriceTimeEdit1, labourPriceEt;
        LinearLayout labourPriceTimeEditLayout;
        Boolean clickTimePicker;

        public LabourTimeorPriceAdapter(Context context, String[] strings, String selectedItem, TextView labourcess, EditText labourPriceTimeEdit, EditText labourPriceTimeEdit1, LinearLayout labourPriceTimeEditlayout, EditText labourPriceEt, Boolean clickTimePicker) {
            this.context = context;
            this.strings = strings;
            this.selectedItem = selectedItem;
            this.clickTimePicker = clickTimePicker;
            this.labourPriceTimeEditLayout = labourPriceTimeEditlayout;
            this.labourcess = labourcess;
            this.labourPriceEt = labourPriceEt;
            this.labourPriceTimeEdit = labourPriceTimeEdit;
            this.labourPriceTimeEdit1 = labourPriceTimeEdit1;
        }

        /**
         * One TIME or PRICE row, with its label and the mark shown on the current mode.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem, colorImage;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);

            }


        }
    }

    /**
     * Close button of the sliding panel. Done on the panel's inputs and on the service rows
     * reaches its handler through performClick.
     */
    public static ImageView closeAddPartsLayout;
    /**
     * Set to false at each opening and set to true by any touch, key or checkbox in the panel. The
     * close handler saves only when it is true, and the price watchers use it to tell typing apart
     * from the panel filling itself.
     */
    private boolean isAnyUiTouched;
    class Customparts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        int quickServiceId;
        String gst;
        String updatedtype;

        /**
         * quickServiceId is not a parameter, so it keeps the int default 0.
         */
        public Customparts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }

}
