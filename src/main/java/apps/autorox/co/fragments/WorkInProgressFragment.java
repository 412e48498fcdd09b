/*
 * Shows one category of workshop vehicle records in a RecyclerView: estimation, work in progress,
 * spares pending, invoice, ready for delivery, service, collision or garage. Pages are fetched
 * from the server API with a bearer token. The category comes from the fragment arguments.
 * onViewCreated loads page 1, scrolling to the end of the list appends the next page, and any
 * change to the search field reloads from page 1. Three slide-up panels (category, make, fuel
 * type) write their choice into the category field or the search field, and the field's
 * TextWatcher then starts the reload. The host activity must implement OnWorkInProgressListener,
 * which receives heading text, overlay visibility and row taps.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.GridViewAdapter;
import apps.autorox.co.adapters.WorkInProgressAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.EstimationRequest;
import apps.autorox.co.models.Example;
import apps.autorox.co.models.Garage;
import apps.autorox.co.models.Invoice;
import apps.autorox.co.models.ReadyForDelivery;
import apps.autorox.co.models.Result;
import apps.autorox.co.models.Service;
import apps.autorox.co.models.SparesPending;
import apps.autorox.co.models.WorkInProgress;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for both adapters. The brand grid reports checkbox toggles through
 * onRowItemClicked, and the record list reports row taps through onWIPRowItemClick.
 */
public class WorkInProgressFragment extends Fragment implements GridViewAdapter.OnGridViewAdapterListener, WorkInProgressAdapter.OnWorkInProgressAdapterListener {

    /**
     * The host activity, set in onAttach and cleared in onDetach. The first-page response returns
     * early when it is null, so a fragment that detached mid-request does not touch the host.
     */
    private OnWorkInProgressListener mListener;
    private TextView heading;

    /**
     * Brand logo drawables for the make grid. The make panel wraps this array with Arrays.asList
     * to feed GridViewAdapter, so grid positions are indexes into this array.
     */
    public static  Integer[] brandList = {R.drawable.maruthi_suzuki, R.drawable.tata, R.drawable.hyundai,
            R.drawable.chevrolet, R.drawable.honda, R.drawable.ford, R.drawable.toyota_h, R.drawable.mahindra,
            R.drawable.volkswagen, R.drawable.skoda, R.drawable.fiat, R.drawable.mahindra_renault, R.drawable.renault,
            R.drawable.nissan, R.drawable.datsun, R.drawable.mitsubishi_motors, R.drawable.hindustan_motors,
            R.drawable.mahindra_reva, R.drawable.jaguar, R.drawable.icml_rhino, R.drawable.volvo, R.drawable.mercedes_benz,
            R.drawable.audi, R.drawable.bentley, R.drawable.bmw, R.drawable.maserati, R.drawable.maybach,
            R.drawable.land_rover, R.drawable.limborghini, R.drawable.bugatti, R.drawable.ferrari, R.drawable.porsche,
            R.drawable.premier, R.drawable.rolls_royce, R.drawable.san, R.drawable.daewoo, R.drawable.piaggio,
            R.drawable.ashok_leyland, R.drawable.force, R.drawable.icml, R.drawable.eicher, R.drawable.aston_martin,
            R.drawable.mini, R.drawable.ssangyoung, R.drawable.isuzu, R.drawable.standard, R.drawable.opel};

    public static Integer[] brandSelectedList = new Integer[]{
            R.drawable.maruthi_suzuki_h, R.drawable.tata_h, R.drawable
            .hyundai_h,
            R.drawable.chevrolet_h, R.drawable.honda_h, R.drawable.ford_h, R.drawable.toyota, R.drawable
            .mahindra_h,
            R.drawable.volkswagen_h, R.drawable.skoda_h, R.drawable.fiat_h, R.drawable.mahindra_renault_h, R.drawable
            .renault_h,
            R.drawable.nissan_h, R.drawable.datsun_h, R.drawable.mitsubishi_motors_h, R.drawable
            .hindustan_motors_h,
            R.drawable.mahindra_reva_h, R.drawable.jaguar_h, R.drawable.icml_rhino_h, R.drawable.volvo_h, R.drawable
            .mercedes_benz_h,
            R.drawable.audi_h, R.drawable.bentley_h, R.drawable.bmw_h, R.drawable.maserati_h, R.drawable
            .maybach_h,
            R.drawable.land_rover_h, R.drawable.limborghini_h, R.drawable.bugatt_hi, R.drawable.ferrari_h, R
            .drawable.porsche_h,
            R.drawable.premier_h, R.drawable.rolls_royce_h, R.drawable.san_h, R.drawable.daewoo_h, R.drawable
            .piaggio_h,
            R.drawable.ashok_leyland_h, R.drawable.force_h, R.drawable.icml_h, R.drawable.eicher_h, R.drawable
            .aston_martin_h,
            R.drawable.mini_h, R.drawable.ssangyoung_h, R.drawable.isuzu_h, R.drawable.standard_h, R.drawable
            .opel_h};


    /**
     * Display names that line up index for index with brandList. onRowItemClicked turns a grid
     * position into one of these names, and the chosen names are sent to the server as
     * comma-joined search text. Reordering one array without the other would filter on the wrong
     * brand.
     */
    public static String[] brandNamesList = new String[]{"Maruti Suzuki", "TATA", "Hyundai", "Chevrolet", "Honda", "Ford", "Toyota",
            "M & M",
            "Volkswagen", "Skoda", "Fiat", "Mahindra-Renault", "Renault", "Nissan", "Datsun", "Mitsubishi",
            "Hindustan Motors",
            "Mahindra-Reva", "JAGUAR", "ICML - RHINO", "Volvo", "Mercedes Benz", "Audi", "Bentley", "BMW", "Maserati", "Maybach",
            "Land Rover", "Lamborghini", "Bugatti", "Ferrari", "Porsche", "Premier", "Rolls Royce", "SAN", "Daewoo", "Piaggio",
            "Ashok Leyland", "Force", "ICML", "Eicher", "Aston Martin", "MINI", "Ssangyong", "ISUZU", "Standard", "OPEL"};


    /**
     * Argument key for the category string, which is copied into mParam1 and used as the API
     * "type" value.
     */
    private static final String ARG_PARAM1 = "type";
    /**
     * Argument key for the flag that opens the keyboard on the search field. The one-argument
     * newInstance leaves it unset, and getBoolean then yields false.
     */
    private static final String ARG_PARAM2 = "isSearchEnable";

    private static int type;

    /**
     * One list per category. Only the list matching mParam1 is replaced by a first-page response
     * and grown by later pages. The others keep whatever they last held.
     */
    private List<WorkInProgress> workInProgressList = new ArrayList<>();
    private List<EstimationRequest> estimationList = new ArrayList<>();
    private List<Invoice> invoiceList = new ArrayList<>();
    private List<Service> serviceList = new ArrayList<>();
    private List<apps.autorox.co.models.Collision> collisionList = new ArrayList<>();
    private List<Garage> garageList = new ArrayList<>();
    private List<ReadyForDelivery> readyForDeliveryList = new ArrayList<>();
    private List<SparesPending> sparesPendingsList = new ArrayList<>();
    private RecyclerView workInProgressListView;
    private LinearLayoutManager mLayoutManager1;
    /**
     * Paging gate for the scroll listener. When true, reaching the end may request the next page.
     * It is set false as soon as that request starts, so further scrolling cannot queue
     * duplicates. It becomes true again only when a page brings rows or the search text changes.
     */
    private boolean loading = true;

    private WorkInProgressAdapter workInProgressAdapter;
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalItemCount = 0;
    /**
     * Number of the last page requested. The TextWatcher resets it to 1, and the scroll listener
     * raises it by one before each next-page call.
     */
    private int pageCount = 1;
    private int pageCountTemp = 1;
    ViewGroup transparent_layout;
    ViewGroup hiddenPanel_sort, hiddenPanel_make, hiddenPanel_fuelType;
    private ImageView sortIcon;
    private TextView makeIcon, fuelTypeIcon;
    private TextView noDataTxt;
    private RadioButton workInProgressRbtn, insuranceRbtn, serviceRbtn, collisionRbtn, invoiceRbtn, readyForDeliveryRbtn;
    private EditText workInProgressSearch;
    private TextInputLayout workInProgressSearchIl;
    /**
     * Shared progress dialog, non-null only while a request is shown as pending. Both fetch
     * methods create it only when it is null, so overlapping requests reuse one dialog, and the
     * first callback to arrive dismisses it and sets it back to null.
     */
    private MyCustomProgressDialog mProgress;
    private APIInterface apiInterface;
    /**
     * Current category key, compared case-insensitively against the eight category names in both
     * response handlers. The category panel's Apply button can replace it at run time.
     */
    private String mParam1 = "";
    /**
     * When true, onViewCreated focuses the search field and forces the soft keyboard open.
     */
    private boolean mParam2 = false;
    /**
     * Category picked in the category panel but not yet applied. An empty string means no pick,
     * and Apply then does nothing beyond closing the panel.
     */
    private String selectedType = "";
    /**
     * Brand names checked in the make grid, in tap order. The list is cleared whenever the make
     * panel opens or its Clear button is pressed.
     */
    private List<String> selectedBrandsList = new ArrayList<>();
    /**
     * Fuel types toggled on in the fuel panel, in tap order, as the literal strings "Petrol",
     * "Diesel", "CNG" and "Electric".
     */
    private List<String> selectedFuelTypeList = new ArrayList<>();
    private GridViewAdapter brandsGridAdapter;
    private GridView brandsGrid;
    private Constants constants;
    View rootView;
    LinearLayout parentLayout;
    /**
     * Comma-joined filter text built by the make and fuel Apply buttons. Opening any panel resets
     * it to empty first, so an Apply with nothing selected writes an empty search.
     */
    private String searchWord = "";
    private String selectedSearchWord = "";
    ImageView petrolIv, dieselIv, cngIv, electricIv;
    RelativeLayout search_strip;

    public WorkInProgressFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment for one category. The search-focus flag is not stored, so it reads as
     * false in onCreate.
     */
    public static WorkInProgressFragment newInstance(String type) {
        WorkInProgressFragment fragment = new WorkInProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, and also stores whether the search field should take focus
     * with the keyboard shown when the view appears.
     */
    public static WorkInProgressFragment newInstance(String type, boolean isSearchEnable) {
        WorkInProgressFragment fragment = new WorkInProgressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        args.putBoolean(ARG_PARAM2, isSearchEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 keeps its initial empty value, which matches no category, so
        // the first response shows nothing. Any exception while reading leaves the defaults as
        // they are.
        if (getArguments() != null) {
            try {
                mParam1 = getArguments().getString(ARG_PARAM1);
                mParam2 = getArguments().getBoolean(ARG_PARAM2);
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already run at this point, so workInProgressSearch exists. The soft
        // input mode is set on the activity window, so it applies beyond this fragment.
        if (mParam2) {
            workInProgressSearch.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Initial load: page 1 of the current category with an empty search. The pageSize argument
        // passed here is "1", the same as in every other call in this class.
        getPageDetailsBySearch(Constants.workshop_id, mParam1, "1", "1", "");
    }

    /**
     * Fetches the first page for a category and rebuilds the list from it. Unlike
     * getLandingPageDetails, it replaces the category's list and creates a new adapter instead of
     * appending. It is called at start-up and from the search TextWatcher, which covers every
     * panel Apply as well.
     */
    private void getPageDetailsBySearch(String workshopId, String type, String pageCount, String pageSize, String
            search) {
        // A dialog already showing from an earlier request is left as it is rather than stacked.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        // A fresh APIInterface is created from the shared client on every request. The token is
        // read from stored defaults and sent as "Bearer <token>".
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(getActivity());
        Call<Example> call = apiInterface.getVariousCountsofVehiclesViewAll("" +
                "Bearer " + Constants.getDefaults("token", getActivity()), workshopId, type, pageCount, pageSize,
                search);
        // enqueue runs the request off the main thread and delivers the callback later, so the
        // fragment may have been detached by then. The listener check below covers that case for
        // this handler.
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, final Response<Example> response) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // A null body, such as an unsuccessful HTTP response, or a detached fragment ends
                // the handler after the dialog is closed, and the current list stays on screen.
                if (response.body() == null || mListener == null) {
                    return;
                }
                // The branch is chosen by the mParam1 field at the time the response arrives, not
                // by the type argument of the request. If Apply changes the category while a call
                // is in flight, the newer category decides which list is read.
                Result result = response.body().getResult();
                if (mParam1.equalsIgnoreCase("estimation")) {
                    mListener.setHeadingLayoutVisible(true, "Estimation");
                    // The list field is replaced with the server's list, not merged into. Later
                    // pages from the scroll listener are appended to this field and the adapter is
                    // told to refresh.
                    estimationList = result.getEstimationRequest();
                    // An empty result hides the RecyclerView and shows the no-data text instead.
                    // In that case no new adapter is set, and the previous adapter stays attached
                    // to the hidden view.
                    if (estimationList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        // Each category builds its own WorkInProgressAdapter from that category's
                        // list, with this fragment as the row-click listener. The branches differ
                        // in which constructor and list they use.
                        workInProgressAdapter = new WorkInProgressAdapter(5, getActivity(), estimationList, 1, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("workinprogress")) {
                    // Each branch first asks the host to show the heading with the category's
                    // display text, so the heading follows mParam1.
                    mListener.setHeadingLayoutVisible(true, "Work In Progress");
                    workInProgressList = result.getWorkInProgress();
                    if (workInProgressList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(getActivity(), workInProgressList, 3, 1, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("sparesPending")) {
                    mListener.setHeadingLayoutVisible(true, "Spares Pending");
                    sparesPendingsList = result.getSparesPending();
                    if (sparesPendingsList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(sparesPendingsList, getActivity(), 8, 1, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("Invoice")) {
                    mListener.setHeadingLayoutVisible(true, "Invoice");
                    invoiceList = result.getInvoice();
                    if (invoiceList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(getActivity(), 6, invoiceList, 1, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("readyForDelivery")) {
                    mListener.setHeadingLayoutVisible(true, "Ready for Delivery");
                    readyForDeliveryList = result.getReadyForDelivery();
                    if (readyForDeliveryList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(readyForDeliveryList, 7, getActivity(), 1, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("service")) {
                    mListener.setHeadingLayoutVisible(true, "Service");
                    serviceList = result.getService();
                    if (serviceList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(9, getActivity(), 1, serviceList, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("collision")) {
                    mListener.setHeadingLayoutVisible(true, "Collision");
                    collisionList = result.getCollision();
                    if (collisionList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(10, 1, getActivity(), collisionList, WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if (mParam1.equalsIgnoreCase("garage")) {
                    mListener.setHeadingLayoutVisible(true, "Garage");
                    garageList = result.getGarage();
                    if (garageList.size() > 0) {
                        workInProgressListView.setVisibility(View.VISIBLE);
                        workInProgressAdapter = new WorkInProgressAdapter(1, 11, garageList, getActivity(), WorkInProgressFragment.this);
                        workInProgressListView.setAdapter(workInProgressAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        workInProgressListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // A network or parse failure is only logged. The dialog is closed and the current
                // list and paging state stay as they were.
                Log.d("result", "result" + t.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_work_in_progress, container, false);
        constants = Constants.get(
                getActivity());
        parentLayout = (LinearLayout) rootView.findViewById(R.id.parent_layout);
        heading = (TextView) rootView.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());
        search_strip = (RelativeLayout) rootView.findViewById(R.id.search_strip);
        workInProgressListView = (RecyclerView) rootView.findViewById(R.id.work_in_progress_scrollview);
        // Any touch on the list first goes through onWIPRowItemClick with an empty vehicle number.
        // That closes an open panel and forwards nothing. Returning false lets the RecyclerView
        // scroll and its rows get taps as usual.
        workInProgressListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onWIPRowItemClick("", false);
                return false;
            }
        });
        noDataTxt = (TextView) rootView.findViewById(R.id.no_data_txt);

        TextView applySortTv = (TextView) rootView.findViewById(R.id.apply_sort);
        TextView applyFilterTv = (TextView) rootView.findViewById(R.id.apply_make);
        TextView applyFuelTypeTv = (TextView) rootView.findViewById(R.id.apply_fueltype);
        TextView clearSortTv = (TextView) rootView.findViewById(R.id.clear_sort);
        TextView clearFilterTv = (TextView) rootView.findViewById(R.id.clear_make);
        TextView clearFuelTypeTv = (TextView) rootView.findViewById(R.id.clear_fueltype);

        TextView sortTxt = (TextView) rootView.findViewById(R.id.sort_txt);
        TextView makeTxt = (TextView) rootView.findViewById(R.id.make_txt);
        TextView fueltTypeTxt = (TextView) rootView.findViewById(R.id.fueltype_txt);

        // Button and label texts come from the translation tables held by Constants. The two
        // lookups use different objects and key prefixes ("nav." and "nav1.").
        applySortTv.setText(Constants.get(getActivity()).i18next.t("nav.Apply"));
        applyFuelTypeTv.setText(Constants.get(getActivity()).i18next.t("nav.Apply"));
        applyFilterTv.setText(Constants.get(getActivity()).i18next.t("nav.Apply"));
        fueltTypeTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.fuelType").toUpperCase());

        sortTxt.setTypeface(FontUtils.getInfinity());
        makeTxt.setTypeface(FontUtils.getInfinity());
        fueltTypeTxt.setTypeface(FontUtils.getInfinity());
        applySortTv.setTypeface(FontUtils.getInfinity());
        clearFilterTv.setTypeface(FontUtils.getInfinity());
        clearFuelTypeTv.setTypeface(FontUtils.getInfinity());
        clearSortTv.setTypeface(FontUtils.getInfinity());
        applyFilterTv.setTypeface(FontUtils.getInfinity());
        applyFuelTypeTv.setTypeface(FontUtils.getInfinity());

        petrolIv = (ImageView) rootView.findViewById(R.id.fuel_petrol);
        dieselIv = (ImageView) rootView.findViewById(R.id.fuel_diesel);
        cngIv = (ImageView) rootView.findViewById(R.id.fuel_cng);
        electricIv = (ImageView) rootView.findViewById(R.id.fuel_electric);


        transparent_layout = (ViewGroup) rootView.findViewById(R.id.transparent_layout);
        hiddenPanel_sort = (ViewGroup) rootView.findViewById(R.id.sliding_layout_sort);
        hiddenPanel_make = (ViewGroup) rootView.findViewById(R.id.sliding_layout_make);
        hiddenPanel_fuelType = (ViewGroup) rootView.findViewById(R.id.sliding_layout_fueltype);
        // Tells the host this screen is being built. It depends on onAttach having set mListener.
        mListener.onWorkInProgressListener();

        sortIcon = (ImageView) rootView.findViewById(R.id.sort_icon);
        makeIcon = (TextView) rootView.findViewById(R.id.make_icon);
        makeIcon.setText(Constants.get(getActivity()).i18nextJava.t("nav1.make").toUpperCase());
        makeIcon.setTypeface(FontUtils.getInfinity());
        fuelTypeIcon = (TextView) rootView.findViewById(R.id.fuel_type_icon);
        fuelTypeIcon.setText(Constants.get(getActivity()).i18nextJava.t("nav1.fuelType").toUpperCase());
        fuelTypeIcon.setTypeface(FontUtils.getInfinity());

        workInProgressSearch = (EditText) rootView.findViewById(R.id.work_in_pro_search);
        workInProgressSearch.setHint(Constants.get(getActivity()).i18next.t("nav.search"));
        workInProgressSearchIl = (TextInputLayout) rootView.findViewById(R.id.work_in_pro_search_il);
        workInProgressSearch.setTypeface(FontUtils.getInfinity());
        workInProgressSearchIl.setTypeface(FontUtils.getInfinity());
        serviceRbtn = (RadioButton) rootView.findViewById(R.id.service_rbtn);
        brandsGrid = (GridView) rootView.findViewById(R.id.brands_grid);
        // Selections are reset whenever the view is recreated, while the fuel icons are inflated
        // in their unselected state.
        selectedBrandsList.clear();
        selectedFuelTypeList.clear();

        // The category buttons keep single choice by hand. A button that becomes checked records
        // its category, unchecks all six, then checks itself again, because clearAllRadioButtons
        // also unchecks it. While a CompoundButton runs its own listener, nested setChecked calls
        // on it are not broadcast again, so this does not loop. The other buttons report false,
        // which every listener ignores.
        serviceRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "service";
                    clearAllRadioButtons();
                    serviceRbtn.setChecked(true);
                }
            }
        });

        collisionRbtn = (RadioButton) rootView.findViewById(R.id.collision_rbtn);
        collisionRbtn.setText(Constants.get(getActivity()).i18next.t("nav.Collision"));
        collisionRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "collision";
                    clearAllRadioButtons();
                    collisionRbtn.setChecked(true);
                }
            }
        });

        insuranceRbtn = (RadioButton) rootView.findViewById(R.id.insurance_rbtn);
        insuranceRbtn.setText(Constants.get(getActivity()).i18nextJava.t("nav1.insurance"));
        insuranceRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "insurance";
                    clearAllRadioButtons();
                    insuranceRbtn.setChecked(true);
                }
            }
        });

        workInProgressRbtn = (RadioButton) rootView.findViewById(R.id.wip_rbtn);
        workInProgressRbtn.setText(Constants.get(getActivity()).i18next.t("nav.Work In Progress"));
        workInProgressRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "workinprogress";
                    clearAllRadioButtons();
                    workInProgressRbtn.setChecked(true);
                }
            }
        });

        invoiceRbtn = (RadioButton) rootView.findViewById(R.id.invoice_rbtn);
        invoiceRbtn.setText(Constants.get(getActivity()).i18nextJava.t("nav1.invoice"));
        invoiceRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "Invoice";
                    clearAllRadioButtons();
                    invoiceRbtn.setChecked(true);
                }
            }
        });
        readyForDeliveryRbtn = (RadioButton) rootView.findViewById(R.id.rfd_rbtn);
        readyForDeliveryRbtn.setText(Constants.get(getActivity()).i18nextJava.t("nav1.readyForDelivery"));
        readyForDeliveryRbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectedType = "readyForDelivery";
                    clearAllRadioButtons();
                    readyForDeliveryRbtn.setChecked(true);
                }
            }
        });

        workInProgressSearch.addTextChangedListener(new TextWatcher() {

            // Every edit resets paging to page 1 and reopens the paging gate. A fetch runs only
            // for an empty field or more than two characters. For example, typing "a", "ab", "abc"
            // requests nothing after "a" or "ab" and page 1 filtered by "abc" after the third key.
            // Clearing the field requests the unfiltered first page.
            public void afterTextChanged(Editable s) {
                pageCount = 1;
                loading = true;
                if (s.toString().length() > 2 || s.toString().length() == 0) {
                    getPageDetailsBySearch(Constants.workshop_id, mParam1, "" + pageCount, "1", s.toString());

                }
            }

            // Only the final text matters here, so the other two callbacks are left empty.
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Opening a panel clears searchWord, shows the dim overlay both here and in the host, and
        // disables the panel icons and the search field. That keeps a second panel or a typed
        // search from starting while this one is up. Only the matching Apply or a touch on the
        // list reverses this.
        sortIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchWord = "";
                transparent_layout.setVisibility(View.VISIBLE);
                mListener.transparentLayoutVisibility(View.VISIBLE);
                enableViews(false);
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);
                hiddenPanel_sort.startAnimation(bottomUp);
                hiddenPanel_sort.setVisibility(View.VISIBLE);
            }
        });

        // Reopening the make panel drops earlier brand choices and gives the grid a new adapter
        // over brandList. That way no checkbox shows as checked while selectedBrandsList is empty.
        makeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchWord = "";
                transparent_layout.setVisibility(View.VISIBLE);
                mListener.transparentLayoutVisibility(View.VISIBLE);
                enableViews(false);
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);
                selectedBrandsList.clear();
                // Arrays.asList gives a fixed-size List view backed by the static array, and it is
                // passed straight to GridViewAdapter.
                List<Integer> brands123 = Arrays.asList(brandList);
                brandsGridAdapter = new GridViewAdapter(getActivity(), brands123, WorkInProgressFragment.this, 1);
                brandsGrid.setAdapter(brandsGridAdapter);
                hiddenPanel_make.startAnimation(bottomUp);
                hiddenPanel_make.setVisibility(View.VISIBLE);
            }
        });

        fuelTypeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchWord = "";
                transparent_layout.setVisibility(View.VISIBLE);
                mListener.transparentLayoutVisibility(View.VISIBLE);
                enableViews(false);
                // The fuel panel also starts empty each time it opens: the icons return to their
                // plain drawables and the selection list is cleared.
                clearAllFuelTypes();
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);

                hiddenPanel_fuelType.startAnimation(bottomUp);
                hiddenPanel_fuelType.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the category panel only unchecks the buttons. The pick is applied only when
        // Apply is pressed.
        clearSortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllRadioButtons();
            }
        });

        // Clearing the make panel empties the picks and rebuilds the grid adapter, the same way as
        // opening the panel.
        clearFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedBrandsList.clear();
                List<Integer> brands123 = Arrays.asList(brandList);
                brandsGridAdapter = new GridViewAdapter(getActivity(), brands123, WorkInProgressFragment.this, 1);
                brandsGrid.setAdapter(brandsGridAdapter);

            }
        });

        // Clearing the fuel panel resets the icons and empties the selected list. The panel stays
        // open.
        clearFuelTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllFuelTypes();
            }
        });

        // Each fuel icon is a toggle. If its name is already in selectedFuelTypeList, the plain
        // icon is restored and the name is removed. Otherwise the highlighted icon is shown and
        // the name is appended. The list therefore keeps tap order with no duplicates.
        petrolIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFuelTypeList.contains("Petrol")) {
                    petrolIv.setImageResource(R.drawable.petrol_icon);
                    selectedFuelTypeList.remove("Petrol");
                } else {
                    petrolIv.setImageResource(R.drawable.petrol_h);
                    selectedFuelTypeList.add("Petrol");
                }
            }
        });
        dieselIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFuelTypeList.contains("Diesel")) {
                    dieselIv.setImageResource(R.drawable.diesel_icon);
                    selectedFuelTypeList.remove("Diesel");
                } else {
                    dieselIv.setImageResource(R.drawable.diesel_h);
                    selectedFuelTypeList.add("Diesel");
                }
            }
        });
        cngIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFuelTypeList.contains("CNG")) {
                    cngIv.setImageResource(R.drawable.cng_icon);
                    selectedFuelTypeList.remove("CNG");
                } else {
                    cngIv.setImageResource(R.drawable.cng_h);
                    selectedFuelTypeList.add("CNG");
                }
            }
        });
        electricIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFuelTypeList.contains("Electric")) {
                    electricIv.setImageResource(R.drawable.electric_icon);
                    selectedFuelTypeList.remove("Electric");
                } else {
                    electricIv.setImageResource(R.drawable.electric_h);
                    selectedFuelTypeList.add("Electric");
                }
            }
        });


        // Closes the category panel with the slide-down animation, removes the overlay and turns
        // the controls back on before anything is reloaded.
        applySortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                mListener.transparentLayoutVisibility(View.GONE);
                enableViews(true);
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
                ViewGroup hiddenPanel = (ViewGroup) rootView.findViewById(R.id
                        .sliding_layout_sort);
                hiddenPanel.startAnimation(bottomUp);
                hiddenPanel.setVisibility(View.GONE);
                if (!selectedType.isEmpty()) {
                    mParam1 = selectedType;
                    pageCount = 1;
                    loading = true;
                    // Clearing the field is what triggers the reload. setText notifies the
                    // TextWatcher, which fetches page 1 for the new mParam1 with an empty search.
                    // With no category chosen, the category, the paging and the field are left
                    // as they are and nothing is requested.
                    workInProgressSearch.setText("");
                }

            }
        });

        // Closes the fuel panel and turns its selections into search text. pageCount and loading
        // are reset here and again by the TextWatcher that setText triggers.
        applyFuelTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                mListener.transparentLayoutVisibility(View.GONE);
                enableViews(true);
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
                ViewGroup hiddenPanel = (ViewGroup) rootView.findViewById(R.id
                        .sliding_layout_fueltype);
                hiddenPanel.startAnimation(bottomUp);
                hiddenPanel.setVisibility(View.GONE);
                pageCount = 1;
                loading = true;

                // Joins the picks with commas and no spaces. For example, tapping Diesel and then
                // CNG gives "Diesel,CNG". With nothing picked, the loop does not run and
                // searchWord keeps the empty value set when the panel opened.
                for (int i = 0; i < selectedFuelTypeList.size(); i++) {
                    if (i == 0) {
                        searchWord = selectedFuelTypeList.get(i);
                    } else {
                        searchWord = searchWord + ",";
                        searchWord = searchWord + selectedFuelTypeList.get(i);
                    }
                }

                // Writing the text into the search field is what starts the fetch, through the
                // TextWatcher. The TextWatcher's length rule still applies: "CNG" (3 characters)
                // is fetched, and an empty string reloads unfiltered. The cursor is then moved to
                // the end of the new text.
                if (!mParam1.isEmpty() && mParam1.length() > 0) {
                    workInProgressSearch.setText(searchWord);
                    workInProgressSearch.setSelection(searchWord.length());
                }

            }
        });

        // Closes the make panel and builds the brand filter the same way as the fuel panel.
        applyFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                mListener.transparentLayoutVisibility(View.GONE);
                enableViews(true);
                Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
                ViewGroup hiddenPanel = (ViewGroup) rootView.findViewById(R.id
                        .sliding_layout_make);
                hiddenPanel.startAnimation(bottomUp);
                hiddenPanel.setVisibility(View.GONE);
                pageCount = 1;
                loading = true;

                // Brand names are joined in the order they were checked. For example, Audi then
                // BMW gives "Audi,BMW", which is then sent through the search field as the filter.
                for (int i = 0; i < selectedBrandsList.size(); i++) {
                    if (i == 0) {
                        searchWord = selectedBrandsList.get(i);
                    } else {
                        searchWord = searchWord + ",";
                        searchWord = searchWord + selectedBrandsList.get(i);
                    }
                }

                // As with fuel, the filter is applied only when a category is set. The search
                // field's TextWatcher then requests page 1 with this text.
                if (!mParam1.isEmpty() && mParam1.length() > 0) {
                    workInProgressSearch.setText(searchWord);
                    workInProgressSearch.setSelection(searchWord.length());
                }

            }
        });

        mLayoutManager1 = new LinearLayoutManager(getActivity());
        workInProgressListView.setLayoutManager(mLayoutManager1);

        // Endless scrolling: a downward scroll that brings the last loaded row into view requests
        // the next page of the same category and search text.
        workInProgressListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Upward scrolls and layout passes with dy of 0 never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager1.getChildCount();
                    totalItemCount = mLayoutManager1.getItemCount();
                    pastVisiblesItems = mLayoutManager1.findFirstVisibleItemPosition();

                    if (loading) {
                        // The end is reached when the first visible position plus the number of
                        // attached children covers the total. For example, 10 items, 4 children
                        // and a first visible position of 6 give 6 + 4 = 10 ≥ 10, so page
                        // pageCount + 1 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            pageCount = pageCount + 1;
                            // The category and search text are captured now. The response appends
                            // to that category's list even if mParam1 changes before it returns.
                            getLandingPageDetails(mParam1, pageCount, workInProgressSearch.getText()
                                    .toString());
                            pageCountTemp = pageCountTemp + 1;
                            // The gate is closed right after the request starts, so further scroll
                            // events do not request the same page again before the response
                            // reopens it.
                            loading = false;
                        }
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Unchecks all six category buttons. selectedType is not reset, so a later Apply still uses
     * the last pick.
     */
    private void clearAllRadioButtons() {
        serviceRbtn.setChecked(false);
        collisionRbtn.setChecked(false);
        insuranceRbtn.setChecked(false);
        workInProgressRbtn.setChecked(false);
        invoiceRbtn.setChecked(false);
        readyForDeliveryRbtn.setChecked(false);
    }

    /**
     * Returns every fuel icon to its unselected drawable and empties the selection, keeping the
     * icons and the list in step.
     */
    private void clearAllFuelTypes() {
        petrolIv.setImageResource(R.drawable.petrol_icon);
        dieselIv.setImageResource(R.drawable.diesel_icon);
        cngIv.setImageResource(R.drawable.cng_icon);
        electricIv.setImageResource(R.drawable.electric_icon);
        selectedFuelTypeList.clear();
    }

    /**
     * Turns the three panel icons and the search field on or off together. It is disabled while a
     * panel is open and re-enabled when a panel closes.
     */
    private void enableViews(boolean val) {
        sortIcon.setEnabled(val);
        makeIcon.setEnabled(val);
        fuelTypeIcon.setEnabled(val);
        workInProgressSearch.setEnabled(val);
    }

    /**
     * Called by the brand grid. The grid position indexes brandNamesList, so position 24 adds or
     * removes "BMW". remove drops only the first matching name, and a name missing from the list
     * is left alone. itemId is not used.
     */
    @Override
    public void onRowItemClicked(int pos, boolean checkBoxClicked, int itemId) {
        if (checkBoxClicked) {
            selectedBrandsList.add(brandNamesList[pos]);
        } else {
            selectedBrandsList.remove(brandNamesList[pos]);
        }
    }

    /**
     * Any list touch and any row tap go through here. If a panel is open, the first one found
     * (checked as category, then make, then fuel) is closed without applying its choice, and the
     * tap is consumed. Only when no panel is open is a non-empty vehicle number passed to the
     * host.
     */
    @Override
    public void onWIPRowItemClick(String vehicleNo, boolean isResend) {
        if (hiddenPanel_sort.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_sort.startAnimation(bottomUp);
            hiddenPanel_sort.setVisibility(View.GONE);
        } else if (hiddenPanel_make.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_make.startAnimation(bottomUp);
            hiddenPanel_make.setVisibility(View.GONE);
        } else if (hiddenPanel_fuelType.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_fuelType.startAnimation(bottomUp);
            hiddenPanel_fuelType.setVisibility(View.GONE);
        } else {
            // The empty string sent by the list's touch listener stops here, so plain touches and
            // scrolls never reach the host as row clicks.
            if (vehicleNo != null && !vehicleNo.isEmpty()) {
                mListener.onRowItemClicked(vehicleNo, isResend);
            }
        }
    }

    /**
     * Callbacks the host activity must provide. onAttach throws if the attaching context does not
     * implement them.
     */
    public interface OnWorkInProgressListener {
        void setHeadingLayoutVisible(boolean visible, String headingText);

        void onWorkInProgressListener();

        void onRowItemClicked(String vehicleNo, boolean isResend);

        void transparentLayoutVisibility(int val);
    }

    /**
     * Appends one more page to the current category's list. The category comes from the type
     * argument, not from mParam1. A page with rows reopens the paging gate. An empty or missing
     * page leaves it closed, which stops endless scrolling until the search text changes. A
     * failure also leaves it closed. Unlike the first-page fetch, this handler does not check
     * mListener.
     */
    private void getLandingPageDetails(String type, int page_count, String searchText) {


        // Shares the same progress dialog rule as the first-page fetch: a dialog is created only
        // when none is showing.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(getActivity());
        Call<Example> call = apiInterface.getVariousCountsofVehiclesViewAll("Bearer " + Constants.getDefaults("token", getActivity()), Constants.workshop_id, type, "" + page_count, "1", searchText);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, final Response<Example> response) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // A null body leaves loading false, so paging stays stopped until the TextWatcher
                // reopens it.
                if (response.body() == null) {
                    return;
                }
                Result result = response.body().getResult();
                if (type.equalsIgnoreCase("estimation")) {
                    // Rows are added to the same list field the first-page handler filled,
                    // followed by a full data-set refresh of the current adapter. When a page
                    // comes back null or empty, the else branch sets loading false so the scroll
                    // listener makes no further requests.
                    if (result.getEstimationRequest() != null && result.getEstimationRequest().size() != 0) {
                        loading = true;
                        estimationList.addAll(result.getEstimationRequest());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("workinprogress")) {
                    if (result.getWorkInProgress() != null && result.getWorkInProgress().size() != 0) {
                        loading = true;
                        workInProgressList.addAll(result.getWorkInProgress());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("sparesPending")) {
                    if (result.getSparesPending() != null && result.getSparesPending().size() != 0) {
                        loading = true;
                        sparesPendingsList.addAll(result.getSparesPending());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("Invoice")) {
                    if (result.getInvoice() != null && result.getInvoice().size() != 0) {
                        loading = true;
                        invoiceList.addAll(result.getInvoice());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("readyForDelivery")) {
                    if (result.getReadyForDelivery() != null && result.getReadyForDelivery().size() != 0) {
                        loading = true;
                        readyForDeliveryList.addAll(result.getReadyForDelivery());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("service")) {
                    if (result.getService() != null && result.getService().size() != 0) {
                        loading = true;
                        serviceList.addAll(result.getService());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("collision")) {
                    if (result.getCollision() != null && result.getCollision().size() != 0) {
                        loading = true;
                        collisionList.addAll(result.getCollision());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                } else if (type.equalsIgnoreCase("garage")) {
                    if (result.getGarage() != null && result.getGarage().size() != 0) {
                        loading = true;
                        garageList.addAll(result.getGarage());
                        workInProgressAdapter.notifyDataSetChanged();
                    } else loading = false;
                }
            }

            // On failure only the dialog is closed and the error logged. pageCount has already
            // been advanced, and loading stays false.
            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                Log.d("result", "result" + t.getMessage());
            }
        });
    }


    /**
     * Any context that does not implement OnWorkInProgressListener makes the attach fail with a
     * RuntimeException. Every callback into the host in this class relies on this check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnWorkInProgressListener) {
            mListener = (OnWorkInProgressListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Clearing the host reference lets late first-page responses return early through their
     * mListener check instead of calling into a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
