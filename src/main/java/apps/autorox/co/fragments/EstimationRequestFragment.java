/*
 * Shows a scrollable, paged list of estimation requests, technician assignments or insurance
 * claims, picking the kind from the string argument, and lets the user narrow it by typed text,
 * vehicle make, fuel type or insurance company. onAttach stores the host listener and onCreateView
 * wires the search box, three sliding filter panels and the scroll listener; onViewCreated then
 * fires the first request. getPageDetailsBySearch replaces the list and its adapter, and
 * getLandingPageDetails appends later pages into the same list fields. The filter panels write
 * their choices into the search box, and its TextWatcher turns that text into a fresh first-page
 * query. Row taps first close any open panel and reach the host only when no panel is open.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.EstimationRequestAdapter;
import apps.autorox.co.adapters.GridViewAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.AssignTechnician;
import apps.autorox.co.models.Example;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.MyAutuorxEstimation;
import apps.autorox.co.models.Result;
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
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link EstimationRequestFragment.OnEstimationRequestListener} interface
 * to handle interaction events.
 * Use the {@link EstimationRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EstimationRequestFragment extends Fragment implements GridViewAdapter.OnGridViewAdapterListener, EstimationRequestAdapter.OnEstimationRequestAdapterListener {
    /**
     * Bundle key under which newInstance stores the list kind and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * List kind; the shown code compares it case-insensitively against "myAutorox",
     * "assignTechnician" and "insurance". It is dereferenced without a null check, so newInstance
     * needs a non-null value.
     */
    private String mParam1;

    /**
     * Host callback set in onAttach and cleared in onDetach; the first-page response checks it for
     * null before touching the views.
     */
    private OnEstimationRequestListener mListener;

    private RecyclerView estimationRequestListView;
    private EstimationRequestAdapter estimationRequestAdapter;
    /**
     * Estimation rows for "myAutorox" mode; the first-page response replaces it and the paging
     * response appends to it.
     */
    private List<MyAutuorxEstimation> estimationRequestList = new ArrayList<>();
    /**
     * Shared by both request methods: null means no dialog is showing, so a second request started
     * while one is pending reuses the open dialog, and whichever response arrives first dismisses
     * it.
     */
    private MyCustomProgressDialog mProgress;
    private Constants constants;
    private LinearLayoutManager mLayoutManager1;
    /**
     * Paging gate: the scroll listener asks for the next page only while this is true, sets it
     * false when it does, and the paging response sets it true again only if that page had rows.
     */
    private boolean loading = true;
    /**
     * Scroll metrics refreshed on each downward scroll and compared to decide when the last row
     * has come into view.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalItemCount = 0;
    /**
     * Page number of the last requested page; it goes back to 1 whenever a new search or filter is
     * applied.
     */
    private int pageCount = 1, pageCountTemp = 1;
    private String selectedType = "";
    private TextInputLayout estimationRequestSearchIl;
    private EditText estimationRequestSearch;
    private APIInterface apiInterface;
    private TextView noDataTxt, heading, fuelTypeIcon, makeIcon;
    private GridView brandsGrid;
    private GridViewAdapter brandsGridAdapter;
    /**
     * Names picked in the make panel, which are brand names or insurance company names depending
     * on which grid is open; onRowItemClicked fills it.
     */
    private List<String> selectedBrandsList = new ArrayList<>();
    /**
     * Fuel types toggled in the fuel panel, stored as the literal strings that later go into the
     * search text.
     */
    private List<String> selectedFuelTypeList = new ArrayList<>();
    ViewGroup hiddenPanel_sort, hiddenPanel_fuelType, hiddenPanel_make;
    ViewGroup transparent_layout;
    LinearLayout parent_layout;
    ImageView petrolIv, dieselIv, cngIv, electricIv;
    private ImageView headingIcon, sortIcon;
    /**
     * Comma-joined filter text built by the Apply buttons; opening a panel resets it to empty, so
     * an Apply with nothing picked sends an empty search.
     */
    private String searchWord = "";
    private RadioButton invoiceRbtn, serviceRbtn, collisionRbtn, workInProgressRbtn, insuranceRbtn;
    /**
     * Rows for "assignTechnician" mode, replaced on the first page and appended to on later pages.
     */
    private List<AssignTechnician> assignTechnicianList = new ArrayList<>();
    /**
     * Rows for "insurance" mode, handled the same way as the other two lists.
     */
    private List<InsuranceClaim> insuranceClaimsList = new ArrayList<>();

    /**
     * Highlighted logos, index-aligned with brandList and brandNamesList, so any reordering must
     * be made in all three arrays.
     */
    public static Integer [] brandSelectedList = {R.drawable.maruthi_suzuki_h, R.drawable.tata_h, R.drawable.hyundai_h,
            R.drawable.chevrolet_h, R.drawable.honda_h, R.drawable.ford_h, R.drawable.toyota, R.drawable.mahindra_h, R.drawable.volkswagen_h,
            R.drawable.skoda_h, R.drawable.fiat_h, R.drawable.mahindra_renault_h, R.drawable.renault_h, R.drawable.nissan_h,
            R.drawable.datsun_h, R.drawable.mitsubishi_motors_h, R.drawable.hindustan_motors_h, R.drawable.mahindra_reva_h, R.drawable.jaguar_h,
            R.drawable.icml_rhino_h, R.drawable.volvo_h, R.drawable.mercedes_benz_h, R.drawable.audi_h, R.drawable.bentley_h, R.drawable.bmw_h,
            R.drawable.maserati_h,R.drawable.maybach_h, R.drawable.land_rover_h, R.drawable.limborghini_h, R.drawable.bugatt_hi,
            R.drawable.ferrari_h, R.drawable.porsche_h, R.drawable.premier_h, R.drawable.rolls_royce_h, R.drawable.san_h,
            R.drawable.daewoo_h, R.drawable.piaggio_h, R.drawable.ashok_leyland_h, R.drawable.force_h, R.drawable.icml_h, R.drawable.eicher_h,
            R.drawable.aston_martin_h, R.drawable.mini_h, R.drawable.ssangyoung_h, R.drawable.isuzu_h, R.drawable.standard_h, R.drawable.opel_h};

    /**
     * Plain brand logos given to the make grid in mode 1; the grid position of a tapped logo
     * indexes brandNamesList in onRowItemClicked.
     */
    public static Integer [] brandList = {R.drawable.maruthi_suzuki, R.drawable.tata, R.drawable.hyundai,
            R.drawable.chevrolet, R.drawable.honda, R.drawable.ford, R.drawable.toyota_h, R.drawable.mahindra, R.drawable.volkswagen,
            R.drawable.skoda, R.drawable.fiat, R.drawable.mahindra_renault, R.drawable.renault, R.drawable.nissan,
            R.drawable.datsun, R.drawable.mitsubishi_motors, R.drawable.hindustan_motors, R.drawable.mahindra_reva, R.drawable.jaguar,
            R.drawable.icml_rhino, R.drawable.volvo, R.drawable.mercedes_benz, R.drawable.audi, R.drawable.bentley, R.drawable.bmw,
            R.drawable.maserati,R.drawable.maybach, R.drawable.land_rover, R.drawable.limborghini, R.drawable.bugatti,
            R.drawable.ferrari, R.drawable.porsche, R.drawable.premier, R.drawable.rolls_royce, R.drawable.san,
            R.drawable.daewoo, R.drawable.piaggio, R.drawable.ashok_leyland, R.drawable.force, R.drawable.icml, R.drawable.eicher,
            R.drawable.aston_martin, R.drawable.mini, R.drawable.ssangyoung, R.drawable.isuzu, R.drawable.standard, R.drawable.opel};

    /**
     * Brand names looked up by grid position; these strings are what end up in the search text.
     */
    public static String [] brandNamesList = {"Maruti Suzuki", "TATA", "Hyundai", "Chevrolet", "Honda",
            "Ford", "Toyota", "M & M", "Volkswagen", "Skoda", "Fiat", "Mahindra-Renault", "Renault", "Nissan",
            "Datsun", "Mitsubishi", "Hindustan Motors", "Mahindra-Reva", "JAGUAR", "ICML - RHINO", "Volvo", "Mercedes Benz",
            "Audi", "Bentley", "BMW", "Maserati", "Maybach", "Land Rover", "Lamborghini", "Bugatti", "Ferrari", "Porsche",
            "Premier", "Rolls Royce", "SAN", "Daewoo", "Piaggio", "Ashok Leyland", "Force", "ICML", "Eicher", "Aston Martin",
            "MINI", "Ssangyong", "ISUZU", "Standard", "OPEL"};


    /**
     * Highlighted insurer logos, index-aligned with InsuranceCompaniesList and
     * InsuranceCompaniesNamesList.
     */
    public static Integer [] InsuranceCompaniesSelectedList = {R.drawable.hdfc_ergo_h, R.drawable.bajaj_h,
            R.drawable.reliance_h, R.drawable.bharti_h, R.drawable.icici_h, R.drawable.national_insu_h, R.drawable.iffco_h,
            R.drawable.new_india_h, R.drawable.oriental_insurance_h, R.drawable.united_india_h, R.drawable.royal_h,
            R.drawable.tata_h, R.drawable.shriram_h, R.drawable.future_h, R.drawable.cholamadalm_h, R.drawable.sbi_general_h,
            R.drawable.universal_h, R.drawable.kotak_h, R.drawable.lt_h, R.drawable.magma_h};

    /**
     * Plain insurer logos given to the grid in mode 2 when an "insurance" list opens the company
     * panel.
     */
    public static Integer [] InsuranceCompaniesList = {R.drawable.hdfc_ergo, R.drawable.bajaj, R.drawable.reliance,
            R.drawable.bharti, R.drawable.icici, R.drawable.national_insu, R.drawable.iffco, R.drawable.new_india,
            R.drawable.oriental_insurance, R.drawable.united_india, R.drawable.royal, R.drawable.tata, R.drawable.shriram,
            R.drawable.future, R.drawable.cholamadalm, R.drawable.sbi_general, R.drawable.universal, R.drawable.kotak,
            R.drawable.lt, R.drawable.magma};

    /**
     * Insurer names looked up by grid position for mode 2 taps, for example position 0 adds "HDFC
     * Ergo" to selectedBrandsList.
     */
    public static String [] InsuranceCompaniesNamesList = {"HDFC Ergo", "Bajaj Allianz", "Reliance",
            "Bharti AXA", "ICICI Lombard", "National Insurance", "Iffco Tokio", "New India", "Oriental Insurance",
            "United India Insurance", "Royal Sundaram", "TATA AIG", "Shriram General Insurance", "Future Generali",
            "Cholamandalam", "SBI General Insurance", "Universal Sompo", "Kotak", "L & T Insurance", "Magma HDI General Insurance"};

    /**
     * Records which grid the shared make panel is showing (insurers when true, brands when false),
     * so clear_make rebuilds the right grid.
     */
    private boolean isInsuranceSelected = false;

    public EstimationRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment EstimationRequestFragment.
     */
    public static EstimationRequestFragment newInstance(String param1) {
        // Packs the list kind into the arguments bundle so it survives the fragment being
        // recreated.
        EstimationRequestFragment fragment = new EstimationRequestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the kind back; without arguments mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load as page "1", page size "1" and an empty search, once the views it
        // fills already exist.
        getPageDetailsBySearch(Constants.workshop_id, mParam1, "1", "1", "");
    }

    /**
     * Loads the first page for a search and swaps in a new adapter, dropping any rows that were
     * appended before. The search watcher and this fragment's start both call it with page 1.
     */
    private void getPageDetailsBySearch(String workshop_id, String type, String page, String pageSize, String search) {
        // Opens the dialog only if no request is already showing one.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        // Builds the API proxy anew on each call from the shared Retrofit client.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants constants = Constants.get(getActivity());

        // Sends the stored "token" value as a bearer header together with the static workshop id,
        // the kind, the paging values and the search text.
        Call<Example> call = apiInterface.getVariousCountsofVehiclesViewAll("Bearer " + Constants.getDefaults("token", getActivity()), workshop_id, type, page, pageSize, search);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // Dismisses and forgets the dialog first, so the next request can open a new one.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // Stops if the body is missing or the fragment has been detached, since the code
                // below calls the host and the views.
                if (response.body() == null || mListener == null) {
                    return;
                }
                Result resultList = response.body().getResult();
                // Chooses the result list and heading by kind; a kind outside the three leaves the
                // current list and adapter unchanged.
                if(mParam1.equalsIgnoreCase("myAutorox")) {
                    mListener.setHeadingLayoutVisible(true, "Estimation Requests");
                    // Stores the returned list in the field itself, so getLandingPageDetails later
                    // appends to the same object that goes to the adapter here.
                    estimationRequestList = resultList.getMyAutuorxEstimation();
                    // An empty result hides the list and shows the no-data text instead of
                    // attaching an empty adapter.
                    if(estimationRequestList.size() > 0) {
                        estimationRequestListView.setVisibility(View.VISIBLE);
                        // The adapter constructors are told apart by where the list argument sits;
                        // the int values chosen here (1, 2 or 4 with 1s) are passed through as
                        // given.
                        estimationRequestAdapter = new EstimationRequestAdapter(getActivity(), estimationRequestList, 1, 1, EstimationRequestFragment.this);
                        estimationRequestListView.setAdapter(estimationRequestAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        estimationRequestListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if(mParam1.equalsIgnoreCase("assignTechnician")) {
                    mListener.setHeadingLayoutVisible(true, "Assign Technician");
                    assignTechnicianList = resultList.getAssignTechnician();
                    if(assignTechnicianList.size() > 0) {
                        estimationRequestListView.setVisibility(View.VISIBLE);
                        estimationRequestAdapter = new EstimationRequestAdapter(getActivity(), 2, assignTechnicianList, 1, EstimationRequestFragment.this);
                        estimationRequestListView.setAdapter(estimationRequestAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        estimationRequestListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                } else if(mParam1.equalsIgnoreCase("insurance")) {
                    mListener.setHeadingLayoutVisible(true, "Insurance Claims");
                    insuranceClaimsList = resultList.getInsuranceClaims();
                    if(insuranceClaimsList.size() > 0) {
                        estimationRequestListView.setVisibility(View.VISIBLE);
                        estimationRequestAdapter = new EstimationRequestAdapter(getActivity(), 4, 1, insuranceClaimsList, EstimationRequestFragment.this);
                        estimationRequestListView.setAdapter(estimationRequestAdapter);
                        noDataTxt.setVisibility(View.GONE);
                    } else {
                        estimationRequestListView.setVisibility(View.GONE);
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                }

            }

            // On a network failure the dialog is closed and the error is only logged, so the list
            // on screen stays as it was.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView =  inflater.inflate(R.layout.fragment_estimation_request, container, false);
        constants = Constants.get(getActivity());

        invoiceRbtn =  rootView.findViewById(R.id.invoice_rbtn);
        workInProgressRbtn =  rootView.findViewById(R.id.wip_rbtn);
        // Labels come from the translation objects on Constants, looked up by key.
        invoiceRbtn.setText(constants.i18nextJava.t("nav1.invoice"));
        parent_layout = rootView.findViewById(R.id.parent_layout);
        estimationRequestListView = rootView.findViewById(R.id.estimation_request_scrollview);
        // A touch on the list first closes any open filter panel, and only then can scrolling or
        // row taps go on.
        estimationRequestListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An empty id makes onWIPRowItemClick close a panel if one is open and forward
                // nothing to the host.
                onWIPRowItemClick("", false);
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and rows still get their clicks.
                return false;
            }
        });
        noDataTxt = rootView.findViewById(R.id.no_data_txt);
        TextView save_invoice_txt = rootView.findViewById(R.id.save_invoice);
        save_invoice_txt.setText(constants.i18next.t("nav.save"));
        collisionRbtn = rootView.findViewById(R.id.collision_rbtn);
        collisionRbtn.setText(constants.i18next.t("nav.Collision"));
        workInProgressRbtn.setText(constants.i18next.t("nav.Work In Progress"));
        insuranceRbtn = rootView.findViewById(R.id.insurance_rbtn);
        insuranceRbtn.setText(constants.i18nextJava.t("nav1.insurance"));
        TextView apply_sort = rootView.findViewById(R.id.apply_sort);
        TextView apply_make = rootView.findViewById(R.id.apply_make);
        TextView apply_fueltype = rootView.findViewById(R.id.apply_fueltype);
        TextView clear_sort = rootView.findViewById(R.id.clear_sort);
        TextView clear_make = rootView.findViewById(R.id.clear_make);
        TextView clear_fueltype = rootView.findViewById(R.id.clear_fueltype);
        TextView sort_txt = rootView.findViewById(R.id.sort_txt);
        TextView make_txt = rootView.findViewById(R.id.make_txt);
        TextView fueltype_txt = rootView.findViewById(R.id.fueltype_txt);
        fueltype_txt.setText(constants.i18nextJava.t("nav1.fuelType").toUpperCase());
        apply_sort.setText(constants.i18next.t("nav.Apply"));
        apply_fueltype.setText(constants.i18next.t("nav.Apply"));
        apply_make.setText(constants.i18next.t("nav.Apply"));

        sort_txt.setTypeface(FontUtils.getInfinity());
        make_txt.setTypeface(FontUtils.getInfinity());
        fueltype_txt.setTypeface(FontUtils.getInfinity());
        apply_sort.setTypeface(FontUtils.getInfinity());

        clear_make.setTypeface(FontUtils.getInfinity());
        clear_fueltype.setTypeface(FontUtils.getInfinity());
        clear_sort.setTypeface(FontUtils.getInfinity());

        apply_make.setTypeface(FontUtils.getInfinity());
        apply_fueltype.setTypeface(FontUtils.getInfinity());

        headingIcon = rootView.findViewById(R.id.heading_icon);
        heading = rootView.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());
        petrolIv = rootView.findViewById(R.id.fuel_petrol);
        dieselIv = rootView.findViewById(R.id.fuel_diesel);
        cngIv = rootView.findViewById(R.id.fuel_cng);
        electricIv = rootView.findViewById(R.id.fuel_electric);
        transparent_layout = rootView.findViewById(R.id.transparent_layout);
        hiddenPanel_sort = rootView.findViewById(R.id.sliding_layout_sort);
        hiddenPanel_make = rootView.findViewById(R.id.sliding_layout_make);
        hiddenPanel_fuelType = rootView.findViewById(R.id.sliding_layout_fueltype);

        // Tells the host the list screen is being built; this relies on onAttach having set
        // mListener, which the fragment lifecycle ensures before onCreateView.
        mListener.onEstimationRequestListener();
        sortIcon = rootView.findViewById(R.id.sort_icon);
        makeIcon = rootView.findViewById(R.id.make_icon);
        makeIcon.setText(constants.i18nextJava.t("nav1.make").toUpperCase());
        makeIcon.setTypeface(FontUtils.getInfinity());
        fuelTypeIcon = rootView.findViewById(R.id.fuel_type_icon);
        fuelTypeIcon.setText(constants.i18nextJava.t("nav1.fuelType").toUpperCase());
        fuelTypeIcon.setTypeface(FontUtils.getInfinity());

        // In insurance mode the fuel-type button is relabelled, because its click handler opens
        // the insurance company grid instead.
        if(mParam1.equalsIgnoreCase("insurance")){
            fuelTypeIcon.setText(getActivity().getResources().getString(R.string.INSURANCE_COMPANIES));
        }

        estimationRequestSearch = rootView.findViewById(R.id.estimation_request_search);
        estimationRequestSearch.setHint(constants.i18next.t("nav.search"));
        estimationRequestSearchIl = rootView.findViewById(R.id.estimation_request_search_il);
        estimationRequestSearch.setTypeface(FontUtils.getInfinity());
        estimationRequestSearchIl.setTypeface(FontUtils.getInfinity());
        serviceRbtn = (RadioButton) rootView.findViewById(R.id.service_rbtn);

        brandsGrid =  rootView.findViewById(R.id.brands_grid);
        // The fields live as long as the fragment instance, so picks made in an earlier view are
        // cleared when the view is built again.
        selectedBrandsList.clear();
        selectedFuelTypeList.clear();
        // Every change to the search text, typed or set by an Apply button, can trigger a new
        // first-page query.
        estimationRequestSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new search restarts paging from page 1 and reopens the paging gate.
                pageCount = 1;
                loading = true;
                // Queries only at three or more characters, or when the box is emptied: typing "a"
                // or "ab" sends nothing, "abc" sends a search, and clearing it reloads the
                // unfiltered list.
                if(editable.toString().length() >2 || editable.toString().length() == 0) {
                    getPageDetailsBySearch(Constants.workshop_id, mParam1, pageCount+"", "1", editable.toString());
                }
            }
        });

        // Opens the shared make panel with the brand grid, after dimming the screen and disabling
        // the other controls.
        makeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the panel as showing brands, so clear_make rebuilds the brand grid and not
                // the insurer grid.
                isInsuranceSelected = false;
                make_txt.setText(getActivity().getResources().getString(R.string.BRAND));
                searchWord = "";
                transparent_layout.setVisibility(View.VISIBLE);
                mListener.transparentLayoutVisibility(View.VISIBLE);
                enableViews(false);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);
                // Arrays.asList wraps the static array in a fixed-size list, which is fine because
                // the grid only reads it.
                List<Integer> array = Arrays.asList(brandList);
                selectedBrandsList.clear();
                // A new adapter in mode 1 is built each time the panel opens, so together with the
                // cleared list no earlier selection carries over.
                brandsGridAdapter = new GridViewAdapter(getActivity(), array, EstimationRequestFragment.this, 1);
                brandsGrid.setAdapter(brandsGridAdapter);
                hiddenPanel_make.startAnimation(slideUpAnimation);
                hiddenPanel_make.setVisibility(View.VISIBLE);
            }
        });
        // Opens a different panel by kind: insurance lists reuse the make panel with the insurer
        // grid, and all other kinds open the fuel-type panel.
        fuelTypeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Insurance branch: mirrors the make handler but uses the insurer arrays and grid
                // mode 2.
                if(mParam1.equalsIgnoreCase("insurance")){
                    isInsuranceSelected = true;
                    make_txt.setText(getActivity().getResources().getString(R.string.INSURANCE_COMPANIES));
                    searchWord = "";
                    transparent_layout.setVisibility(View.VISIBLE);
                    mListener.transparentLayoutVisibility(View.VISIBLE);
                    enableViews(false);
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);
                    List<Integer> array = Arrays.asList(InsuranceCompaniesList);
                    selectedBrandsList.clear();
                    brandsGridAdapter = new GridViewAdapter(getActivity(), array, EstimationRequestFragment.this, 2);
                    brandsGrid.setAdapter(brandsGridAdapter);
                    hiddenPanel_make.startAnimation(slideUpAnimation);
                    hiddenPanel_make.setVisibility(View.VISIBLE);
                } else {
                    isInsuranceSelected = false;
                    searchWord = "";
                    transparent_layout.setVisibility(View.VISIBLE);
                    mListener.transparentLayoutVisibility(View.VISIBLE);
                    enableViews(false);
                    // Resets the fuel icons and selection before showing the panel, so each
                    // opening starts empty.
                    clearAllFuelTypes();
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_up);
                    hiddenPanel_fuelType.startAnimation(slideUpAnimation);
                    hiddenPanel_fuelType.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the picks in the make panel by rebuilding the grid for whichever set
        // isInsuranceSelected says is showing, which drops any highlights held by the old adapter.
        clear_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInsuranceSelected){
                    selectedBrandsList.clear();
                    List<Integer> array = Arrays.asList(InsuranceCompaniesList);
                    brandsGridAdapter = new GridViewAdapter(getActivity(), array, EstimationRequestFragment.this, 2);
                    brandsGrid.setAdapter(brandsGridAdapter);
                } else {
                    selectedBrandsList.clear();
                    List<Integer> array = Arrays.asList(brandList);
                    brandsGridAdapter = new GridViewAdapter(getActivity(), array, EstimationRequestFragment.this, 1);
                    brandsGrid.setAdapter(brandsGridAdapter);
                }
            }
        });
        clear_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllFuelTypes();
            }
        });
        // Each fuel icon toggles on its literal string: the first tap adds "Petrol" and shows the
        // highlighted image, and a second tap removes it and restores the plain one.
        petrolIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (selectedFuelTypeList.contains("Electric")) {
                    electricIv.setImageResource(R.drawable.electric_icon);
                    selectedFuelTypeList.remove("Electric");
                } else {
                    electricIv.setImageResource(R.drawable.electric_h);
                    selectedFuelTypeList.add("Electric");
                }
            }
        });
        // Closes the fuel panel and turns the picks into search text, which the TextWatcher then
        // sends as a new query.
        apply_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparent_layout.setVisibility(View.GONE);
                mListener.transparentLayoutVisibility(View.GONE);
                enableViews(true);
                // Loads the slide-down animation and plays it on the panel while hiding it.
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
                ViewGroup viewGroup = rootView.findViewById(R.id.sliding_layout_fueltype);
                viewGroup.startAnimation(slideUpAnimation);
                viewGroup.setVisibility(View.GONE);
                // Resets paging before the search text changes, since setText triggers the watcher
                // straight away.
                pageCount = 1;
                loading = true;
                // Joins the picks in tap order with commas, so picking Diesel then CNG gives
                // "Diesel,CNG". With nothing picked the loop does not run and searchWord stays as
                // it was when the panel opened.
                for(int i = 0; i < selectedFuelTypeList.size(); i++){
                    if(i==0){
                        searchWord = selectedFuelTypeList.get(i);
                    } else {
                        searchWord = searchWord+","+selectedFuelTypeList.get(i);
                    }
                }
                // Writing the joined text into the box is what fires the query: "Diesel,CNG"
                // passes the length check, and an empty string passes as a cleared search.
                if (!mParam1.isEmpty() && mParam1.length() > 0) {
                    estimationRequestSearch.setText(searchWord);
                    // Moves the cursor to the end of the inserted text.
                    estimationRequestSearch.setSelection(searchWord.length());
                }
            }
        });
        // Same as the fuel Apply, but joins the brand or insurer names picked in the make panel.
        apply_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparent_layout.setVisibility(View.GONE);
                mListener.transparentLayoutVisibility(View.GONE);
                enableViews(true);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
                ViewGroup viewGroup = rootView.findViewById(R.id.sliding_layout_make);
                viewGroup.startAnimation(slideUpAnimation);
                viewGroup.setVisibility(View.GONE);
                pageCount = 1;
                loading = true;
                // Joins the names in the order they were tapped, so picking "Audi" then "BMW"
                // gives "Audi,BMW". A single short name such as "SAN" still passes the watcher's
                // length check, since three characters is more than two.
                for(int i = 0; i < selectedBrandsList.size(); i++){
                    if(i==0){
                        searchWord = selectedBrandsList.get(i);
                    } else {
                        searchWord = searchWord+","+selectedBrandsList.get(i);
                    }
                }
                if (!mParam1.isEmpty() && mParam1.length() > 0) {
                    estimationRequestSearch.setText(searchWord);
                    estimationRequestSearch.setSelection(searchWord.length());
                }
            }
        });

        // The layout manager is kept in a field because the scroll listener reads child count,
        // item count and first visible position from it.
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        estimationRequestListView.setLayoutManager(mLayoutManager1);
        estimationRequestListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; upward scrolls and the zero-delta call
                // made on layout are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager1.getChildCount();
                    totalItemCount = mLayoutManager1.getItemCount();
                    pastVisiblesItems = mLayoutManager1.findFirstVisibleItemPosition();

                    if (loading) {
                        // Fires when the last row is in view: with 2 rows on screen starting at
                        // position 3 and 5 items in total, 2 + 3 >= 5, so page 2 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount){
                            // Increments before the call, so the request asks for the next page
                            // number while still sending the current search text.
                            pageCount++;
                            getLandingPageDetails(mParam1, pageCount, estimationRequestSearch.getText().toString());
                            pageCountTemp = pageCountTemp+1;
                            // Closes the gate so more scroll events cannot send duplicate requests
                            // before this page comes back.
                            loading = false;
                        }
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Locks or unlocks the filter buttons and the search box together: disabled while a panel is
     * open and enabled again when it closes.
     */
    private void enableViews(boolean status) {
        sortIcon.setEnabled(status);
        makeIcon.setEnabled(status);
        fuelTypeIcon.setEnabled(status);
        estimationRequestSearch.setEnabled(status);
    }

    /**
     * Resets all four fuel icons to their plain images and empties the selection, so the icons and
     * the list agree again.
     */
    private void clearAllFuelTypes() {
        petrolIv.setImageResource(R.drawable.petrol_icon);
        dieselIv.setImageResource(R.drawable.diesel_icon);
        cngIv.setImageResource(R.drawable.cng_icon);
        electricIv.setImageResource(R.drawable.electric_icon);
        selectedFuelTypeList.clear();
    }

    /**
     * Loads a later page and appends it to the current kind's list. Its pageCount parameter hides
     * the field of the same name, so the value sent is the one the scroll listener passed in.
     */
    private void getLandingPageDetails(String type, final int pageCount, String search) {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants constants = Constants.get(getActivity());

        // Same endpoint as the first-page load, with the page number as text and page size "1".
        Call<Example> call = apiInterface.getVariousCountsofVehiclesViewAll("Bearer " + Constants.getDefaults("token", getActivity()), Constants.workshop_id, type, pageCount+"", "1", search);
        call.enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // Unlike the first-page load this does not check mListener, because it only
                // touches the list fields and the adapter.
                if (response.body() == null) {
                    return;
                }
                Result resultList = response.body().getResult();
                if(mParam1.equalsIgnoreCase("myAutorox")) {
                    // A non-empty page is appended and the gate reopened; an empty or missing page
                    // keeps the gate closed, which stops paging until a new search resets it.
                    if(resultList.getMyAutuorxEstimation() != null && resultList.getMyAutuorxEstimation().size() != 0) {
                        loading = true;
                        estimationRequestList.addAll(resultList.getMyAutuorxEstimation());
                        // Refreshes the adapter built by the last first-page load so the appended
                        // rows appear.
                        estimationRequestAdapter.notifyDataSetChanged();
                    } else {
                        loading = false;
                    }
                } else if(mParam1.equalsIgnoreCase("assignTechnician")){
                    if(resultList.getAssignTechnician() != null && resultList.getAssignTechnician().size() != 0){
                        loading = true;
                        assignTechnicianList.addAll(resultList.getAssignTechnician());
                        estimationRequestAdapter.notifyDataSetChanged();
                    } else {
                        loading = false;
                    }
                } else if(mParam1.equalsIgnoreCase("insurance")){
                    if(resultList.getInsuranceClaims() != null && resultList.getInsuranceClaims().size() != 0){
                        loading = true;
                        insuranceClaimsList.addAll(resultList.getInsuranceClaims());
                        estimationRequestAdapter.notifyDataSetChanged();
                    } else {
                        loading = false;
                    }
                }
            }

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
     * Requires the host to implement the listener; any other host makes attachment fail with a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnEstimationRequestListener) {
            mListener = (OnEstimationRequestListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Drops the host reference so late network responses skip the host callbacks in
     * getPageDetailsBySearch.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Grid callback: type 2 maps the position to an insurer name and type 1 to a brand name,
     * matching the mode given to GridViewAdapter; other types are ignored.
     */
    @Override
    public void onRowItemClicked(int position, boolean status, int type) {
        if(type == 2) {
            if (status) {
                // Adds the name without checking for duplicates, so two selecting callbacks for
                // one cell would store it twice, and remove deletes only the first copy.
                selectedBrandsList.add(InsuranceCompaniesNamesList[position]);
            } else {
                selectedBrandsList.remove(InsuranceCompaniesNamesList[position]);
            }
        } else if(type == 1) {
            if (status) {
                selectedBrandsList.add(brandNamesList[position]);
            } else {
                selectedBrandsList.remove(brandNamesList[position]);
            }
        }
    }

    /**
     * Checks the open panels in a fixed order (sort, make, fuel) and closes only the first one
     * found, so a tap while a panel is open just dismisses it.
     */
    @Override
    public void onWIPRowItemClick(String itemId, boolean status) {
        if(hiddenPanel_sort.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_sort.startAnimation(slideUpAnimation);
            hiddenPanel_sort.setVisibility(View.GONE);
        } else if(hiddenPanel_make.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_make.startAnimation(slideUpAnimation);
            hiddenPanel_make.setVisibility(View.GONE);
        } else if(hiddenPanel_fuelType.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_fuelType.startAnimation(slideUpAnimation);
            hiddenPanel_fuelType.setVisibility(View.GONE);
        } else {
            // When no panel is open, the tap goes to the host only if the id is non-null and
            // non-empty, which also filters out the touch listener's empty-id call.
            if(itemId != null && !itemId.isEmpty()) {
                mListener.onRowItemClicked(itemId, status);
            }
        }
    }

    /**
     * Same close-first rule as onWIPRowItemClick, forwarding estimation row taps to the host only
     * when no panel is open.
     */
    @Override
    public void onMyAutoroxRowItemClicked(String itemId) {
        if(hiddenPanel_sort.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_sort.startAnimation(slideUpAnimation);
            hiddenPanel_sort.setVisibility(View.GONE);
        } else if(hiddenPanel_make.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_make.startAnimation(slideUpAnimation);
            hiddenPanel_make.setVisibility(View.GONE);
        } else if(hiddenPanel_fuelType.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_fuelType.startAnimation(slideUpAnimation);
            hiddenPanel_fuelType.setVisibility(View.GONE);
        } else {
            if(itemId != null && !itemId.isEmpty()) {
                mListener.onMyAutoroxRowItemClicked(itemId);
            }
        }
    }

    /**
     * Same close-first rule, passing the insurance claim object through to the host along with its
     * id.
     */
    @Override
    public void onInsuranceRowItemClicked(String itemId, InsuranceClaim status) {
        if(hiddenPanel_sort.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_sort.startAnimation(slideUpAnimation);
            hiddenPanel_sort.setVisibility(View.GONE);
        } else if(hiddenPanel_make.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_make.startAnimation(slideUpAnimation);
            hiddenPanel_make.setVisibility(View.GONE);
        } else if(hiddenPanel_fuelType.getVisibility() == View.VISIBLE) {
            transparent_layout.setVisibility(View.GONE);
            mListener.transparentLayoutVisibility(View.GONE);
            enableViews(true);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_down);
            hiddenPanel_fuelType.startAnimation(slideUpAnimation);
            hiddenPanel_fuelType.setVisibility(View.GONE);
        } else {
            if(itemId != null && !itemId.isEmpty()) {
                mListener.onInsuranceRowItemClicked(itemId, status);
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnEstimationRequestListener {
        /**
         * Host callbacks: the row methods receive taps forwarded once no panel is open,
         * transparentLayoutVisibility mirrors the overlay as View.VISIBLE or View.GONE, and
         * setHeadingLayoutVisible gets the heading text for the current kind.
         */
        void onRowItemClicked(String itemId, boolean status);
        void onMyAutoroxRowItemClicked(String itemId);
        void onInsuranceRowItemClicked(String itemId, InsuranceClaim status);
        void transparentLayoutVisibility(int visibility);
        void onEstimationRequestListener();
        void setHeadingLayoutVisible(boolean value, String header);
    }
}
