/*
 * Shows a service ticket's estimate: it loads the ticket's lines, caches them in Constants, and
 * lists the rows that are on the estimate with their totals. Typed text waits 300 ms, then goes to
 * the workshop catalogue; tapping a match adds the part to the ticket, or in the complaint view
 * links it to the chosen complaint. Edits from the pricing panel, a row's delete and a typed
 * custom part all become LineItem lists. buildLineItems or addCustomPart builds these lists, and
 * saveLineItems sends them and then loads the ticket again. findLine reuses the ids of lines in
 * the raw cache, so a load must have filled it for edits to update stored lines rather than add
 * new ones.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.EstimationSearchListAdapter;
import apps.autorox.co.adapters.PartsListAdapter;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.LineItem;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The estimate of a job card: the ticket's parts and labour lines from the line-item service,
 * their totals, a search that adds parts (or a part typed by name), the sliding panel that prices
 * one part, and the way on to the technicians or back to the job card. A long press on rows
 * selects parts, which LandingActivity's list icon then links to a customer complaint.
 *
 * The lines are cached like everywhere else: the raw answer in Constants.vuejsparts under the
 * ticket id, its Parts form in Constants.parts under "ticketId_claimVersion".
 *
 * slidingAddPartsLayout and closeAddPartsLayout are static so LandingActivity's back key can close
 * the panel; they point at the views of the latest onCreateView.
 */
public class Estimation_InvoiceFragment extends Fragment implements PartsListAdapter.OnEstimation_InvoiceListener,
        PartsListAdapter.OnInvoiceAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener,
        EstimationSearchListAdapter.OnEstimation_InvoiceCustomerVoiceSearchListener {

    /**
     * The two values estimationTypeString takes; they are only compared with equals and never
     * shown to the user.
     */
    private static final String ALL_PARTS = "ALL_PARTS";
    private static final String BY_CUSTOMER_VOICE = "BY_CUSTOMER_VOICE";

    /**
     * Both are pointed at the new views on every onCreateView; the close icon's listener, set
     * there too, runs closePricingPanel.
     */
    public static LinearLayout slidingAddPartsLayout;
    public static ImageView closeAddPartsLayout;

    /**
     * Set in onAttach and cleared in onDetach; network callbacks can land after detach, so every
     * use checks for null first.
     */
    private OnEstimation_InvoiceListener mListener;
    /**
     * Filled in onCreateView and needed by token(), partsKey() and every cache read, so nothing
     * here may run before the view is created.
     */
    private Constants constants;
    /**
     * showProgress reuses a dialog that is still showing, so a save followed by its reload shows
     * one dialog, not two stacked ones.
     */
    private MyCustomProgressDialog progressDialog;

    private RecyclerView partsList, searchedItemsList;
    private TextView noDataTxt, partsSelectedCount, custompartstxt, custompartstxtAdd;
    private TextView allPartsTab, customerVoiceTab;
    private HorizontalScrollView customerVoiceStrip;
    private LinearLayout complaintsLayout, custompartstxtLayout;
    private EditText searchParts;
    private ImageView clearCrossBtn;
    private RelativeLayout transparentLayout, transparentLayoutFull;
    private TextView partsTotalAmount, labourTotalAmount, taxTotalAmount, grandTotalAmount;
    private TextView submitAssignTech, invoiceTxt;

    private TextView partNameTxt;
    private LinearLayout partPriceLayout, quantityLayout, labourPriceLayout, servicesLayout;
    private EditText partPriceEt, quantityEt, labourPriceEt;

    /**
     * Every row of the ticket, as the last load converted it.
     */
    private List<Parts.TotalList> allPartsList = new ArrayList<>();
    /**
     * The very row object the adapter shows, so closePricingPanel writes the edits into it in
     * place. Service ticks and prices in the panel are also written straight into its service
     * objects as they change, before any save.
     */
    private Parts.TotalList currentProductList;
    /**
     * The panel's texts when it opened, and whether a service was ticked since: the panel saves
     * only what changed.
     */
    private String panelValuesOnOpen = "";
    /**
     * Needed because panelValues covers only the three fixed fields, not the service rows built at
     * run time.
     */
    private boolean servicesTouched = false;
    /**
     * True while a selected part with a quantity has no price; the job cannot go on then.
     */
    private boolean partPriceValueAllParts = false;
    /**
     * Chooses both the complaint filter in displayAllParts and which search adapter
     * SearchDetailsDisplay builds.
     */
    private String estimationTypeString = ALL_PARTS;
    /**
     * -1 means no complaint is chosen; showAllParts resets it, and showComplaints then picks the
     * first complaint again.
     */
    private int selectedCustomerVoiceId = -1;
    /**
     * Set once search results were shown, so closing the search reloads what they added.
     */
    private boolean searchOpened = false;
    /**
     * Runs on the main looper, so the delayed search touches the views on the UI thread;
     * onDestroyView removes anything still pending.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * The one pending search, kept so the next keystroke can cancel it before it fires.
     */
    private Runnable searchRunnable;

    public Estimation_InvoiceFragment() {
        // Required empty public constructor
    }

    public static Estimation_InvoiceFragment newInstance() {
        return new Estimation_InvoiceFragment();
    }

    /**
     * The host must implement OnEstimation_InvoiceListener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEstimation_InvoiceListener) {
            mListener = (OnEstimation_InvoiceListener) context;
        } else {
            // Failing at attach means a host without the interface is found at once; the null
            // checks elsewhere only cover the time after onDetach.
            throw new RuntimeException(context.toString() + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Late network callbacks see null here and skip calling back into a host that has let go
        // of the fragment.
        mListener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_estimation_invoice, container, false);
        // Must come before setTexts, which reads the translations and the currency through it.
        constants = Constants.get(getActivity());

        partsList = rootView.findViewById(R.id.parts_list);
        searchedItemsList = rootView.findViewById(R.id.search_items_list);
        noDataTxt = rootView.findViewById(R.id.no_data_txt);
        partsSelectedCount = rootView.findViewById(R.id.parts_count_selected);
        custompartstxtLayout = rootView.findViewById(R.id.custompartstxtLayout);
        custompartstxt = rootView.findViewById(R.id.custompartstxt);
        custompartstxtAdd = rootView.findViewById(R.id.custompartstxtAdd);
        allPartsTab = rootView.findViewById(R.id.all_parts_tab);
        customerVoiceTab = rootView.findViewById(R.id.customer_voice_tab);
        customerVoiceStrip = rootView.findViewById(R.id.customer_voice_strip);
        complaintsLayout = rootView.findViewById(R.id.complaints_layout);
        searchParts = rootView.findViewById(R.id.search_parts);
        clearCrossBtn = rootView.findViewById(R.id.clear_cross);
        transparentLayout = rootView.findViewById(R.id.transparent_layout);
        transparentLayoutFull = rootView.findViewById(R.id.transparent_layout_full);
        partsTotalAmount = rootView.findViewById(R.id.parts_total_amount);
        labourTotalAmount = rootView.findViewById(R.id.labour_total_amount);
        taxTotalAmount = rootView.findViewById(R.id.tax_total_amount);
        grandTotalAmount = rootView.findViewById(R.id.grand_total_amount);
        submitAssignTech = rootView.findViewById(R.id.submit_assign_tech);
        invoiceTxt = rootView.findViewById(R.id.invoice_txt);

        // Replacing the statics here keeps LandingActivity's back key working on this view and not
        // on one from an earlier onCreateView.
        slidingAddPartsLayout = rootView.findViewById(R.id.sliding_add_parts_layout);
        closeAddPartsLayout = rootView.findViewById(R.id.close);
        partNameTxt = rootView.findViewById(R.id.partName);
        partPriceLayout = rootView.findViewById(R.id.part_price_layout);
        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        labourPriceLayout = rootView.findViewById(R.id.labour_price_layout);
        servicesLayout = rootView.findViewById(R.id.services_layout);
        partPriceEt = rootView.findViewById(R.id.input_partprice);
        quantityEt = rootView.findViewById(R.id.input_quantity);
        labourPriceEt = rootView.findViewById(R.id.input_labour);

        // Needs all the views found above, which is why it runs after the lookups.
        setTexts(rootView);

        partsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchedItemsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        allPartsTab.setOnClickListener(v -> showAllParts());
        customerVoiceTab.setOnClickListener(v -> showCustomerVoice());
        setSearchListeners();
        closeAddPartsLayout.setOnClickListener(v -> closePricingPanel());
        // Tapping the dimmed backdrop acts like the close icon, so it goes through the same price
        // checks and save.
        transparentLayoutFull.setOnClickListener(v -> closeAddPartsLayout.performClick());
        submitAssignTech.setOnClickListener(v -> submitAssignTech());
        invoiceTxt.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.goToInvoiceFragment();
            }
        });
        // Reads the ticket status only once, while the view is built; a later status change is not
        // reflected until the view is built again.
        showButtons();

        // Tells the host which screen is showing, so its heading matches.
        if (mListener != null) {
            mListener.updatePageHeading(constants.i18nextJava.t("nav1.estimation"));
        }
        // LandingActivity marks an estimate opened from a complaint; it starts on the complaints.
        if ("CustomerComplaint".equalsIgnoreCase(constants.statusEstimationValue)) {
            // displayByCustomerVoice runs inside showCustomerVoice, so this branch needs no
            // separate complaint load.
            showCustomerVoice();
        } else {
            showAllParts();
            // The complaints and their parts, which LandingActivity's list icon links parts to.
            displayByCustomerVoice();
        }
        // The tab call above already drew whatever the cache held; this load redraws the rows once
        // the fresh answer arrives.
        vuejsEstimationbyallParts();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a search typed just before leaving would fire getSearchDetails after the
        // view is gone.
        if (searchRunnable != null) {
            searchHandler.removeCallbacks(searchRunnable);
        }
        // A dialog left showing would outlive the view it belongs to.
        hideProgress();
    }

    private void setTexts(View rootView) {
        allPartsTab.setText(constants.i18nextJava.t("nav1.partsServices"));
        customerVoiceTab.setText(constants.i18nextJava.t("nav1.customerVoice"));
        allPartsTab.setTypeface(FontUtils.getInfinityHeader());
        customerVoiceTab.setTypeface(FontUtils.getInfinityHeader());
        noDataTxt.setText(constants.i18nextJava.t("nav1.noDataAvailable"));
        custompartstxtAdd.setText(constants.i18next.t("nav.Add"));
        searchParts.setTypeface(FontUtils.getInfinity());
        ((TextView) rootView.findViewById(R.id.parts_total_text)).setText(constants.i18nextJava.t("nav1.parts"));
        ((TextView) rootView.findViewById(R.id.labour_total_text)).setText(constants.i18nextJava.t("nav1.labour"));
        // Falls back to "GST" when the workshop config gives no label, the same fallback taxesOf
        // uses for new tax entries.
        String taxLabel = Constants.workconfig.getTaxLabel();
        ((TextView) rootView.findViewById(R.id.tax_total_text)).setText(taxLabel != null && !taxLabel.isEmpty() ? taxLabel : "GST");
        ((TextView) rootView.findViewById(R.id.grand_total_text)).setText(constants.i18next.t("nav.Estimation Amount"));
        invoiceTxt.setText(constants.i18nextJava.t("nav1.invoice"));
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        partPriceEt.setHint(constants.i18nextJava.t("nav1.psf_partPrice"));
        quantityEt.setHint(constants.i18next.t("nav.quantityLabel"));
        labourPriceEt.setHint(constants.i18nextJava.t("nav1.labourPrice"));
    }

    /**
     * Once the ticket is ready for delivery or invoiced, the way on is the invoice; before that it
     * is the technicians (or, when the workshop assigns none, the job card).
     */
    private void showButtons() {
        // The match ignores case; a null status counts as before the invoice stage, so the
        // assign-technician button shows.
        String status = Constants.mainStatusValue;
        boolean invoiceStage = status != null
                && (status.equalsIgnoreCase("Ready for Delivery") || status.equalsIgnoreCase("Invoice"));
        invoiceTxt.setVisibility(invoiceStage ? View.VISIBLE : View.GONE);
        submitAssignTech.setVisibility(invoiceStage ? View.GONE : View.VISIBLE);
        // The button always runs submitAssignTech; only its label differs, while submitAssignTech
        // picks the path.
        if (assignsTechnicians()) {
            submitAssignTech.setText(constants.i18next.t("nav.Assign Technician"));
        } else {
            submitAssignTech.setText(constants.i18next.t("nav.Next"));
        }
    }

    /**
     * The workshop setting "assignTechnicianVal": 0 means the workshop assigns no technicians.
     */
    private boolean assignsTechnicians() {
        // A missing setting counts as assigning; only "0" after trimming turns it off, so " 0 "
        // turns it off but "00" does not.
        String appSettings = Constants.getDefaults("assignTechnicianVal", getActivity());
        return appSettings == null || !appSettings.trim().equals("0");
    }

    /**
     * Whether the search asks for the parts of an insurance estimate.
     */
    protected boolean isInsuranceEstimation() {
        // Passed to both catalogue queries; since it is protected and not final, a subclass can
        // return true to search insurance parts.
        return false;
    }

    private String token() {
        // The stored token in the "Bearer <token>" form that every request here sends.
        return "Bearer " + Constants.getDefaults("token", getActivity());
    }

    private String partsKey() {
        // For ticket "1024" at claim version 2 this gives "1024_2", so each claim version of a
        // ticket keeps its own converted rows.
        return constants.serviceTicketId + "_" + Constants.claimVersion;
    }

    private void showProgress() {
        // Skipped when detached or when a dialog is already up, so overlapping calls share one
        // dialog and the first hideProgress closes it for all of them.
        if (getActivity() == null || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new MyCustomProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.progressbartxt));
        // A transparent window background, so only the dialog's own content shows.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showToast(String message) {
        // Callbacks may come after detach, when there is no activity to show a toast on.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    private void hideKeyboard() {
        View view = getView();
        if (getActivity() != null && view != null) {
            // Uses the fragment root's window token, so it works whichever field holds the focus.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // ---- loading and showing the lines ----

    /**
     * Loads the ticket's lines, caches them and shows them with their totals.
     */
    private void vuejsEstimationbyallParts() {
        // The progress shown here is hidden in onComplete or onError; the request runs on the io
        // scheduler and its answer comes back on the main thread.
        showProgress();
        APIClient.getApiClient1().vuejsgetestimationbyparts(token(), constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(@NonNull EstimationParts estimationParts) {
                        // Both caches are written before the attachment check, so other screens
                        // see the fresh lines even if this view is already gone.
                        constants.vuejsparts.put(constants.serviceTicketId, estimationParts);
                        // displayAllParts reads only this converted form; findLine reads the raw
                        // one stored just above.
                        constants.parts.put(partsKey(), estimationParts.convertToPartsObject());
                        if (isAdded() && getView() != null) {
                            displayAllParts();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgress();
                        // A failed load is only logged; the rows stay as last cached, with no
                        // message to the user.
                        Log.d("fail result", "fail result" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * A row is on the estimate while its part, one of its services or its labour is taken; a row
     * whose lines were all removed is not shown.
     */
    private static boolean isOnEstimate(Parts.TotalList part) {
        // For example, a row with no part ticked and no service ticked but labour "150" is shown,
        // while the same row with labour "" or "0" is not.
        if (Boolean.TRUE.equals(part.getSelected())) {
            return true;
        }
        if (part.getServiceList() != null) {
            for (Parts.TotalList.ServiceList service : part.getServiceList()) {
                if (Boolean.TRUE.equals(service.getSelected())) {
                    return true;
                }
            }
        }
        // amount() reads blank or broken labour text as 0, so such a row counts as off the
        // estimate.
        return amount(part.getTotoalLabour()) > 0;
    }

    /**
     * Shows the cached lines of the ticket (in the complaint view only those of the chosen
     * complaint) and the totals.
     */
    private void displayAllParts() {
        Parts parts = constants.parts.get(partsKey());
        // Holds every converted row, those off the estimate too; addCustomPart,
        // SearchDetailsDisplay and showInvoiceItemsDialog use it.
        allPartsList = parts != null && parts.getTotalList() != null ? parts.getTotalList() : new ArrayList<>();

        // null means no filter; in the complaint view, with no complaint chosen or none loaded,
        // the list is empty and every row is hidden.
        List<String> complaintParts = BY_CUSTOMER_VOICE.equals(estimationTypeString) ? selectedComplaintPartNames() : null;
        List<Parts.TotalList> shownParts = new ArrayList<>();
        // Worked out over every row on the estimate, those hidden by the complaint filter too. A
        // ticked part with quantity "2" and price "" sets it, and submitAssignTech then refuses to
        // go on.
        partPriceValueAllParts = false;
        for (Parts.TotalList part : allPartsList) {
            if (!isOnEstimate(part)) {
                continue;
            }
            if (Boolean.TRUE.equals(part.getSelected()) && amount(part.getQuantity()) > 0
                    && amount(part.getPartPrice()) <= 0) {
                partPriceValueAllParts = true;
            }
            // Compared in lower case with Locale.ROOT, like the names from
            // selectedComplaintPartNames, so "Brake Pad" matches "brake pad".
            if (complaintParts == null
                    || (part.getPartName() != null && complaintParts.contains(part.getPartName().toLowerCase(Locale.ROOT)))) {
                shownParts.add(part);
            }
        }
        // A new adapter on every redraw, so the rows always reflect the list just built.
        PartsListAdapter partsListAdapter = new PartsListAdapter(getActivity(), shownParts, this, partsList, Constants.claimVersion);
        partsList.setAdapter(partsListAdapter);
        noDataTxt.setVisibility(shownParts.isEmpty() ? View.VISIBLE : View.GONE);

        // The totals come from the converted estimate map, not from summing the rows shown, so
        // they stay whole-ticket totals when the complaint filter hides rows.
        showTotals(parts != null ? parts.getEstMap() : null, constants.vuejsparts.get(constants.serviceTicketId));
    }

    /**
     * Fills the totals from the estimate map of the cached lines; the tax line holds every tax,
     * the cess included.
     */
    protected void showTotals(Parts.EstMap estMap, EstimationParts estimationParts) {
        if (estMap == null) {
            // An empty map still writes every label, so totals from an earlier draw never stay on
            // screen.
            estMap = new Parts.EstMap();
        }
        // For example, tax "120.5" and cess 9.5 show 130.0 on the tax line.
        double tax = amount(estMap.getTax()) + (estMap.getTotalcess() != null ? estMap.getTotalcess() : 0.0);
        partsTotalAmount.setText(money(amount(estMap.getTotalPartPrice())));
        labourTotalAmount.setText(money(amount(estMap.getTotalLabourPrice())));
        taxTotalAmount.setText(money(tax));
        grandTotalAmount.setText(money(amount(estMap.getEstAmount())));
        // The grand total is also kept in the shared Constants instance as a number.
        constants.totalPriceValue = amount(estMap.getEstAmount());
    }

    /**
     * An amount in the workshop's currency, e.g. "INR 1,250.00"; nothing or less shows " 0.00".
     */
    protected String money(double value) {
        if (value > 0) {
            return constants.currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(value));
        }
        // Zero and negative values skip the country formatting, so -50 shows the same as 0.
        return constants.currency + " 0.00";
    }

    /**
     * A number kept as text; empty, "null" or not a number counts as 0.
     */
    protected static double amount(String value) {
        // For example " 12.50 " gives 12.5; "1,250" gives 0 because the comma fails the parse.
        if (value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null")) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    // ---- all parts and customer voice ----

    private void showAllParts() {
        estimationTypeString = ALL_PARTS;
        // Clearing the choice makes the complaint view start again from the first complaint.
        selectedCustomerVoiceId = -1;
        selectTab(allPartsTab, customerVoiceTab);
        customerVoiceStrip.setVisibility(View.GONE);
        searchParts.setHint(constants.i18next.t("nav.search"));
        if (mListener != null) {
            // Tells the host which view is showing, so it can switch its toolbar icons.
            mListener.OnEstimation_InvoiceListener("AllParts");
        }
        // Redraws with no filter, from the cache alone, without a new request.
        displayAllParts();
    }

    private void showCustomerVoice() {
        estimationTypeString = BY_CUSTOMER_VOICE;
        selectTab(customerVoiceTab, allPartsTab);
        customerVoiceStrip.setVisibility(View.VISIBLE);
        // In this view a search result links to the chosen complaint instead of adding to the
        // ticket, as the hint says.
        searchParts.setHint(constants.i18next.t("nav.Type Part name to add parts to the Selected complaint"));
        if (mListener != null) {
            mListener.OnEstimation_InvoiceListener("CustomerVoice");
        }
        // The rows are only redrawn when this request answers; if it fails, the list keeps the
        // rows of the view shown before.
        displayByCustomerVoice();
    }

    private void selectTab(TextView selected, TextView other) {
        selected.setBackgroundColor(getResources().getColor(R.color.tab_blue));
        selected.setTextColor(getResources().getColor(R.color.colorWhite));
        other.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
        other.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * Loads the ticket's complaints with the parts linked to each.
     */
    private void displayByCustomerVoice() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Retrofit runs the callback on the main thread, so it can touch the views directly.
        apiInterface.estimationByCustomerVoice(token(), constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion)
                .enqueue(new Callback<ByCustomerVoice>() {
                    @Override
                    public void onResponse(Call<ByCustomerVoice> call, Response<ByCustomerVoice> response) {
                        // An answer with no body keeps the complaints loaded before.
                        if (response.body() != null) {
                            constants.customerComplaintsLists = response.body();
                        }
                        // In the all-parts view the complaints are only cached, for
                        // LandingActivity's list icon; the screen is redrawn only in the complaint
                        // view.
                        if (isAdded() && getView() != null && BY_CUSTOMER_VOICE.equals(estimationTypeString)) {
                            showComplaints();
                            displayAllParts();
                        }
                    }

                    @Override
                    public void onFailure(Call<ByCustomerVoice> call, Throwable t) {
                        Log.d("fail result", "fail result" + t.getMessage());
                    }
                });
    }

    private List<ByCustomerVoice.ByCustomerVoiceResult> complaints() {
        // An empty list stands for "none loaded", so the callers need no null checks.
        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
            return constants.customerComplaintsLists.getResult();
        }
        return new ArrayList<>();
    }

    /**
     * One chip per complaint; the chosen one (the first, until another is tapped) takes the parts
     * found in the search.
     */
    private void showComplaints() {
        // All chips are rebuilt on every call, so a tap only has to change selectedCustomerVoiceId
        // and call this again.
        complaintsLayout.removeAllViews();
        List<ByCustomerVoice.ByCustomerVoiceResult> complaints = complaints();
        if (selectedCustomerVoiceId == -1 && !complaints.isEmpty()) {
            selectedCustomerVoiceId = complaintId(complaints.get(0));
        }
        for (final ByCustomerVoice.ByCustomerVoiceResult complaint : complaints) {
            TextView chip = new TextView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins and padding are in raw pixels, so chip spacing changes with screen density.
            params.setMargins(5, 10, 5, 10);
            chip.setLayoutParams(params);
            chip.setPadding(10, 10, 10, 10);
            chip.setSingleLine(true);
            chip.setTextColor(Color.parseColor("#ffffff"));
            chip.setTypeface(FontUtils.getInfinity());
            chip.setText(complaint.getCustomerVoiceName() != null ? complaint.getCustomerVoiceName().toUpperCase() : "");
            chip.setBackgroundResource(complaintId(complaint) == selectedCustomerVoiceId
                    ? R.drawable.rectangle_selected : R.drawable.rectangle_unselected);
            chip.setOnClickListener(v -> {
                // Redrawing chips and rows after a tap moves the highlight and filters the list to
                // the newly chosen complaint.
                selectedCustomerVoiceId = complaintId(complaint);
                showComplaints();
                displayAllParts();
            });
            complaintsLayout.addView(chip);
        }
    }

    private static int complaintId(ByCustomerVoice.ByCustomerVoiceResult complaint) {
        try {
            // A missing or non-numeric id gives -1, the same value as "no complaint chosen".
            return Integer.parseInt(complaint.getCustomerVoiceId());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The lower-cased names of the parts linked to the chosen complaint.
     */
    private List<String> selectedComplaintPartNames() {
        List<String> names = new ArrayList<>();
        for (ByCustomerVoice.ByCustomerVoiceResult complaint : complaints()) {
            // Only the chosen complaint's sublist counts; the names are lower-cased with
            // Locale.ROOT to match displayAllParts and SearchDetailsDisplay.
            if (complaintId(complaint) == selectedCustomerVoiceId && complaint.getSublist() != null) {
                for (ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist part : complaint.getSublist()) {
                    if (part.getPartName() != null) {
                        names.add(part.getPartName().toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return names;
    }

    // ---- search and adding parts ----

    private void setSearchListeners() {
        searchParts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change cancels the pending search, so typing "bra" quickly sends one
                // request, for "bra", 300 ms after the last key.
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }
                // Trimmed, so text of spaces alone counts as empty and closes the search.
                final String text = editable.toString().trim();
                if (text.length() > 0) {
                    clearCrossBtn.setVisibility(View.VISIBLE);
                    // The catalogue is asked once typing pauses for 300 ms.
                    searchRunnable = () -> getSearchDetails(text);
                    searchHandler.postDelayed(searchRunnable, 300);
                } else {
                    searchCleared();
                }
            }
        });
        searchParts.setOnEditorActionListener((TextView textView, int actionId, KeyEvent keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key closes the search like the clear icon; returning false lets the
                // keyboard handle the action as usual.
                clearCrossBtn.performClick();
            }
            return false;
        });
        clearCrossBtn.setOnClickListener(v -> {
            // setText("") runs the watcher's searchCleared too; the call below then finds
            // searchOpened false and does not load a second time.
            searchParts.setText("");
            searchCleared();
        });
        // Tapping the dimmed area behind the results closes the search.
        transparentLayout.setOnClickListener(v -> clearCrossBtn.performClick());
        custompartstxtAdd.setOnClickListener(v -> addCustomPart());
    }

    /**
     * Hides the search; when results were shown, the lines are loaded again with whatever they
     * added.
     */
    private void searchCleared() {
        searchedItemsList.setVisibility(View.GONE);
        custompartstxtLayout.setVisibility(View.GONE);
        transparentLayout.setVisibility(View.GONE);
        clearCrossBtn.setVisibility(View.GONE);
        partsSelectedCount.setVisibility(View.GONE);
        hideKeyboard();
        // The flag is cleared before the reload, so each set of shown results triggers at most one
        // reload.
        if (searchOpened) {
            searchOpened = false;
            vuejsEstimationbyallParts();
            // In the complaint view the links may have changed as well, so the complaints are
            // loaded again too.
            if (BY_CUSTOMER_VOICE.equals(estimationTypeString)) {
                displayByCustomerVoice();
            }
        }
    }

    /**
     * Asks the workshop's catalogue for the text (by part number when parts are issued from
     * stock) and keeps the answer in Constants.partsSearchList.
     */
    public void getSearchDetails(final String searchitem) {
        // autoIssue "1" (any case) switches the search to part numbers and passes the ticket id
        // along.
        final boolean byPartNo = constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1");
        Observable<WorkShopServices> search;
        if (byPartNo) {
            search = APIClient.getApiClient().getWorkShopServicesWithPartNo(token(), Constants.workshop_id,
                    isInsuranceEstimation(), searchitem, constants.serviceTicketId);
        } else {
            search = APIClient.getApiClient().getWorkShopServices(token(), Constants.workshop_id,
                    isInsuranceEstimation(), searchitem);
        }
        search.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WorkShopServices>() {
                    @Override
                    public void onNext(@NonNull WorkShopServices workShopServices) {
                        // An answer for text that has changed since is dropped.
                        if (!isAdded() || getView() == null || !searchitem.equals(searchParts.getText().toString().trim())) {
                            return;
                        }
                        // A missing list counts as no matches, which leads to the custom-part
                        // offer.
                        List<Categories> categories = workShopServices.getCategoriesList() != null
                                ? workShopServices.getCategoriesList() : new ArrayList<>();
                        if (byPartNo) {
                            // Only part-number searches keep the raw categories; a name search
                            // leaves the last part-number result in place.
                            constants.workshopServicesByPartNo = categories;
                        }
                        // The shared list is cleared and refilled for each answer, so it always
                        // holds the latest search only.
                        constants.partsSearchList.clear();
                        for (Categories category : categories) {
                            SubListResult subListResult = new SubListResult();
                            // Every entry starts unticked, with no parent id and no sub-services;
                            // the adapters then mark their own choices.
                            subListResult.setCustomLabour(category.getCustomLabour() != null ? category.getCustomLabour() : false);
                            subListResult.setIsselect(false);
                            subListResult.setMainId(null);
                            subListResult.setName(category.getName());
                            subListResult.setPartId(category.getMasterPartId());
                            subListResult.setPartNo(category.getPartNo());
                            subListResult.setSublist(new ArrayList<>());
                            subListResult.setType(category.getType());
                            constants.partsSearchList.add(subListResult);
                        }
                        SearchDetailsDisplay(searchitem, byPartNo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed search is only logged; results already shown stay on screen.
                        Log.d("fail result", "fail result" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Lists the catalogue entries that start with the text, then those that contain it. In the
     * complaint view a tap links or unlinks the part to the chosen complaint; otherwise it adds
     * the part to the ticket. Without a match the text is offered as a new part.
     */
    private void SearchDetailsDisplay(String searchitem, boolean byPartNo) {
        // Two passes: for "oil", "oil filter" is found in the first (prefix) pass and "engine oil"
        // in the second (contains) pass, so prefix matches come first.
        String text = searchitem.toLowerCase(Locale.ROOT);
        List<SubListResult> finallist = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (SubListResult result : constants.partsSearchList) {
                // With part numbers the match is on the part number, yet an entry still needs a
                // name to be listed.
                String key = byPartNo ? result.getPartNo() : result.getName();
                // The contains check keeps an entry found in the first pass from being added again
                // in the second.
                if (result.getName() == null || result.getName().isEmpty() || key == null || finallist.contains(result)) {
                    continue;
                }
                key = key.toLowerCase(Locale.ROOT).trim();
                if (pass == 0 ? key.startsWith(text) : key.contains(text)) {
                    finallist.add(result);
                }
            }
        }

        if (finallist.isEmpty()) {
            // searchOpened is not set here, so closing this offer does not reload the lines.
            searchedItemsList.setVisibility(View.GONE);
            transparentLayout.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            custompartstxt.setText(searchitem);
            return;
        }
        RecyclerView.Adapter<?> adapter;
        // With no complaint to link to (the ticket has none), a tap adds the part to the ticket.
        if (BY_CUSTOMER_VOICE.equals(estimationTypeString) && selectedCustomerVoiceId != -1) {
            // Ticks mark the matches already linked to the chosen complaint, compared by
            // lower-cased name.
            List<String> linked = selectedComplaintPartNames();
            for (SubListResult result : finallist) {
                result.setIsselect(linked.contains(result.getName().toLowerCase(Locale.ROOT)));
            }
            // The complaint id goes to the adapter as text.
            adapter = new EstimationSearchListAdapter(getActivity(), finallist, estimationTypeString,
                    selectedCustomerVoiceId + "", this);
        } else {
            // Parts already on the estimate are refused by the adapter ("already added").
            List<Parts.TotalList> onEstimate = new ArrayList<>();
            for (Parts.TotalList part : allPartsList) {
                if (isOnEstimate(part)) {
                    onEstimate.add(part);
                }
            }
            // The adapter also gets the running count of parts picked and the part-number flag
            // from the search.
            adapter = new QuickSearchListAdapter(getActivity(), onEstimate, finallist, this, Constants.claimVersion,
                    Constants.partsSelectedNumber, selectedCustomerVoiceId, byPartNo);
        }
        searchedItemsList.setAdapter(adapter);
        searchedItemsList.setVisibility(View.VISIBLE);
        custompartstxtLayout.setVisibility(View.GONE);
        transparentLayout.setVisibility(View.VISIBLE);
        // Tells searchCleared to load the lines again once the search is closed.
        searchOpened = true;
    }

    /**
     * Adds the typed name as a part of the ticket, at price 0 and quantity 1.
     */
    private void addCustomPart() {
        String partname = Constants.delSpaces(custompartstxt.getText().toString().trim());
        if (partname.isEmpty()) {
            return;
        }
        // Only rows on the estimate count, compared without case, so a removed row of the same
        // name can be added again.
        for (Parts.TotalList part : allPartsList) {
            if (isOnEstimate(part) && part.getPartName().equalsIgnoreCase(partname)) {
                showToast(constants.i18next.t("nav.This Part is Already Added"));
                return;
            }
        }
        // An earlier stored line of that name lends its id, so the save updates that line instead
        // of adding a second one.
        LineItem existing = findLine(partname, partname, true);
        LineItem addpart = line("p", partname, partname, existing);
        addpart.setPrice(0.0);
        addpart.setQuantity(1.0);
        addpart.setDeclined(false);
        // With stored taxes they are worked out again on amount 0; without them there is no
        // fallback and no rate, so the list is empty.
        addpart.setTaxes(taxesOf(existing, null, null, 0.0));
        LineItemDetails lineItemDetails = new LineItemDetails();
        ArrayList<LineItem> lineItems = new ArrayList<>();
        lineItems.add(addpart);
        lineItemDetails.setLineItem(lineItems);
        // The save loads the lines again, so closing the search need not.
        saveLineItems(lineItemDetails, () -> {
            // Cleared before the click, so the clear icon's searchCleared does not start a second
            // reload.
            searchOpened = false;
            clearCrossBtn.performClick();
        });
    }

    // ---- saving lines ----

    /**
     * The ticket's stored line of a part: its own line (type "p", or named like the part), or the
     * line of one of its services.
     */
    private LineItem findLine(String partName, String serviceName, boolean partLine) {
        // Reads the raw answer; before the first load it returns null and every line is sent as a
        // new one.
        EstimationParts estimationParts = constants.vuejsparts.get(constants.serviceTicketId);
        if (estimationParts == null || estimationParts.getLineItem() == null) {
            return null;
        }
        for (LineItem item : estimationParts.getLineItem()) {
            if (item == null || item.getPartName() == null || !item.getPartName().equalsIgnoreCase(partName)) {
                continue;
            }
            // A line counts as the part's own when it has type "p", no service name, or a service
            // name equal to the part name. So a type "s" line "Brake pad"/"Labour" is a service
            // line, found when "labour" is asked for.
            boolean isPartLine = "p".equalsIgnoreCase(item.getType()) || item.getServiceName() == null
                    || item.getServiceName().equalsIgnoreCase(item.getPartName());
            // The first stored line that fits is returned; the name comparisons ignore case.
            if (partLine ? isPartLine : !isPartLine && item.getServiceName().equalsIgnoreCase(serviceName)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A line to send, taking the id (so the stored line is updated) and part number of the stored
     * one.
     */
    private static LineItem line(String type, String partName, String serviceName, LineItem existing) {
        LineItem line = new LineItem();
        line.setType(type);
        line.setPartName(partName);
        line.setServiceName(serviceName);
        // A null id makes the line a new one; part number "" when no stored line has one.
        line.setId(existing != null ? existing.getId() : null);
        line.setPartNumber(existing != null && existing.getPartNumber() != null ? existing.getPartNumber() : "");
        // MRP and percent discount are always off for the lines sent from here.
        line.setMrp(false);
        line.setIsDiscountPercentType(false);
        return line;
    }

    /**
     * The taxes of a line on its new amount: those of the stored line; for a new line those of
     * the part's line, at the given rate when there is one (else that line's), or just the rate
     * under the workshop's tax label. 1,200 at 18 gives 216.
     */
    private static List<Tax> taxesOf(LineItem existing, LineItem fallback, Double rate, double amount) {
        boolean stored = existing != null && existing.getTaxes() != null && !existing.getTaxes().isEmpty();
        boolean newRate = !stored && rate != null && rate > 0;
        // Stored taxes win; otherwise the fallback line's taxes are used. A new line with neither
        // and no rate gets no tax.
        List<Tax> source = stored ? existing.getTaxes() : fallback != null ? fallback.getTaxes() : null;
        List<Tax> taxes = new ArrayList<>();
        if (source != null) {
            for (Tax tax : source) {
                if (tax == null) {
                    continue;
                }
                // A new rate replaces the percent of every copied tax; a stored line keeps its own
                // percents, e.g. stored GST 18 on 500 gives 90.0.
                taxes.add(tax(tax.getType(), newRate ? rate : tax.getPercent(), amount));
            }
        }
        // Only when no tax was copied; an existing list is never extended by this entry.
        if (taxes.isEmpty() && newRate) {
            String taxLabel = Constants.workconfig.getTaxLabel();
            taxes.add(tax(taxLabel != null && !taxLabel.isEmpty() ? taxLabel : "GST", rate, amount));
        }
        return taxes;
    }

    private static Tax tax(String type, Double percent, double amount) {
        Tax tax = new Tax();
        tax.setType(type);
        tax.setPercent(percent);
        // Rounded to two decimals: 1234.56 at 18 gives round(22222.08) = 22222, so 222.22. A null
        // percent gives 0.
        tax.setValue(Math.round(amount * (percent != null ? percent : 0.0)) / 100.0);
        return tax;
    }

    /**
     * The lines of one row: the part's own line, each service that is or was taken, and the
     * labour typed for the part, unless the part has a "labour" service. When removing, every line
     * is sent declined at price 0. A part without a price is declined while labour or a service is
     * taken, so the row stands for that work alone. Typed labour counts only while no other
     * service is taken.
     */
    private LineItemDetails buildLineItems(Parts.TotalList part, boolean remove) {
        String name = part.getPartName();
        List<LineItem> lines = new ArrayList<>();
        LineItem partLine = findLine(name, name, true);
        double partPrice = amount(part.getPartPrice());
        // A blank or zero quantity is sent as 1.
        double quantity = amount(part.getQuantity()) > 0 ? amount(part.getQuantity()) : 1.0;
        double labour = amount(part.getTotoalLabour());

        List<Parts.TotalList.ServiceList> services = part.getServiceList() != null ? part.getServiceList() : new ArrayList<>();
        boolean anyService = false;
        boolean labourService = false;
        // A service named "labour" marks labourService even when not ticked; anyService counts
        // only ticked services other than labour.
        for (Parts.TotalList.ServiceList service : services) {
            boolean isLabour = "labour".equalsIgnoreCase(service.getServiceName());
            labourService = labourService || isLabour;
            anyService = anyService || (!isLabour && Boolean.TRUE.equals(service.getSelected()));
        }

        // The part line goes out for a part row, or when a stored part line exists for a row that
        // is not of type "p".
        if ("p".equalsIgnoreCase(part.getType()) || partLine != null) {
            LineItem line = line("p", name, name, partLine);
            line.setPrice(remove ? 0.0 : partPrice);
            line.setQuantity(quantity);
            line.setDeclined(remove || (partPrice <= 0 && (labour > 0 || anyService)));
            // The tax is taken on price times quantity, e.g. 250 × 4 = 1,000 at 28 gives 280.
            line.setTaxes(taxesOf(partLine, null, part.getGstrate(), line.getPrice() * quantity));
            lines.add(line);
        }
        for (Parts.TotalList.ServiceList service : services) {
            // Nameless services cannot be matched to a stored line and are skipped.
            if (service.getServiceName() == null) {
                continue;
            }
            LineItem serviceLine = findLine(name, service.getServiceName(), false);
            boolean selected = Boolean.TRUE.equals(service.getSelected());
            // A service never taken and never stored is not sent; one stored but now unticked goes
            // out with declined set.
            if (selected || serviceLine != null) {
                LineItem line = line("s", name, service.getServiceName(), serviceLine);
                line.setPrice(remove ? 0.0 : amount(service.getLabourPrice()));
                line.setQuantity(1.0);
                line.setDeclined(remove || !selected);
                // A new service line borrows the part line's taxes when it has no rate of its own.
                line.setTaxes(taxesOf(serviceLine, partLine, service.getGstrate(), line.getPrice()));
                lines.add(line);
            }
        }
        // A "labour" service already sends its own labour line above; a second one here would
        // match the same stored line.
        if (!labourService) {
            LineItem labourLine = findLine(name, "labour", false);
            // On removal the labour line is sent only when one is stored.
            if ((labour > 0 && !remove) || labourLine != null) {
                LineItem line = line("s", name, "labour", labourLine);
                line.setPrice(remove ? 0.0 : labour);
                line.setQuantity(1.0);
                // Typed labour is declined when it is zero or any other service is ticked, so it
                // does not count next to the services.
                line.setDeclined(remove || labour <= 0 || anyService);
                line.setTaxes(taxesOf(labourLine, partLine, part.getTotoalLabourgst(), line.getPrice()));
                lines.add(line);
            }
        }
        LineItemDetails lineItemDetails = new LineItemDetails();
        lineItemDetails.setLineItem(lines);
        return lineItemDetails;
    }

    /**
     * Sends the lines, then loads the ticket's lines again; afterwards (if given) runs once the
     * save has answered.
     */
    private void saveLineItems(LineItemDetails lineItemDetails, final Runnable afterwards) {
        // The save is sent even when the list is empty; callers that can end up with nothing to
        // send check this first.
        showProgress();
        APIClient.getApiClient1().vuejssavelineitem(token(), constants.serviceTicketId, lineItemDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<sveLnItm>() {
                    // The save's answer body is not read; only success or failure matters.
                    @Override
                    public void onNext(@NonNull sveLnItm saved) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgress();
                        Log.d("fail result", "fail result" + e.getMessage());
                        // After detach there is nothing to show the error on, so the cached rows
                        // are left as they are.
                        if (!isAdded() || getView() == null) {
                            return;
                        }
                        showToast("The changes could not be saved, please try again");
                        // The rows are shown again as last loaded, not as edited.
                        EstimationParts estimationParts = constants.vuejsparts.get(constants.serviceTicketId);
                        if (estimationParts != null) {
                            // The fresh conversion replaces the rows closePricingPanel edited in
                            // place, so the list shows the server's last state.
                            constants.parts.put(partsKey(), estimationParts.convertToPartsObject());
                        }
                        displayAllParts();
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                        if (!isAdded()) {
                            return;
                        }
                        // Runs before the reload, so addCustomPart's search closing happens while
                        // the new lines are loading.
                        if (afterwards != null) {
                            afterwards.run();
                        }
                        vuejsEstimationbyallParts();
                    }
                });
    }

    // ---- the pricing panel ----

    /**
     * Opens the sliding panel for one row: part price and quantity (for a part), labour and the
     * part's services. Closing it saves what changed.
     */
    @Override
    public void showPricingDialog(Parts.TotalList item, boolean isAddItemsScreen, int position) {
        if (getView() == null || item == null) {
            return;
        }
        currentProductList = item;
        String name = item.getPartName() != null ? item.getPartName() : "";
        partNameTxt.setText(name.toUpperCase());
        // Only type "p" rows show price and quantity; service rows show labour alone.
        boolean isPart = "p".equalsIgnoreCase(item.getType());
        // A "consumables" row hides labour and locks the quantity.
        boolean consumables = name.equalsIgnoreCase("consumables");
        partPriceLayout.setVisibility(isPart ? View.VISIBLE : View.GONE);
        quantityLayout.setVisibility(isPart ? View.VISIBLE : View.GONE);
        labourPriceLayout.setVisibility(consumables ? View.GONE : View.VISIBLE);
        quantityEt.setEnabled(!consumables);

        partPriceEt.setText(amountText(item.getPartPrice()));
        String quantity = amountText(item.getQuantity());
        // A missing quantity shows as 1, the same default buildLineItems uses.
        quantityEt.setText(quantity.isEmpty() ? "1" : quantity);
        labourPriceEt.setText(amountText(item.getTotoalLabour()));
        showServices(item);
        // Taken after the fields are filled, so normalised values such as "1250.00" shown as
        // "1250" do not count as a change.
        panelValuesOnOpen = panelValues();
        servicesTouched = false;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left);
        slidingAddPartsLayout.startAnimation(animation);
        slidingAddPartsLayout.setVisibility(View.VISIBLE);
        transparentLayoutFull.setVisibility(View.VISIBLE);
        // Turns off this fragment's controls and the host's while the panel is open;
        // hidePricingPanel turns them back on.
        disableAllParentFragmentItems(true);
        if (mListener != null) {
            mListener.disableAllParentItems(true);
        }
    }

    /**
     * A positive amount as plain text (1250.0 as "1250", 99.5 as "99.5"); nothing otherwise.
     */
    private static String amountText(String value) {
        double number = amount(value);
        if (number <= 0) {
            return "";
        }
        // Whole numbers lose their ".0"; others use Java's double text, so 0.1 stays "0.1".
        return number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
    }

    private String panelValues() {
        // Joined with "|" and compared as text, so changing "100" to "100.0" counts as a change
        // and leads to a save.
        return partPriceEt.getText().toString().trim() + "|" + quantityEt.getText().toString().trim() + "|"
                + labourPriceEt.getText().toString().trim();
    }

    /**
     * One line per service of the part: a tick, its name and its price.
     */
    private void showServices(Parts.TotalList item) {
        // Rows are rebuilt from the row's services each time the panel opens.
        servicesLayout.removeAllViews();
        if (item.getServiceList() == null) {
            return;
        }
        for (final Parts.TotalList.ServiceList service : item.getServiceList()) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);

            final ImageView check = new ImageView(getActivity());
            check.setImageResource(Boolean.TRUE.equals(service.getSelected()) ? R.drawable.check_labour : R.drawable.not_check_labour);
            // The tick's size is in raw pixels.
            row.addView(check, new LinearLayout.LayoutParams(80, 80));

            TextView serviceName = new TextView(getActivity());
            serviceName.setText(service.getServiceName());
            serviceName.setTypeface(FontUtils.getInfinity());
            serviceName.setTextColor(Color.parseColor("#4f4f4f"));
            row.addView(serviceName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            final EditText price = new EditText(getActivity());
            price.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            price.setHint(constants.i18next.t("nav.price"));
            // Filled before the listener is added below, so the prefill does not set
            // servicesTouched.
            price.setText(amountText(service.getLabourPrice()));
            row.addView(price, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            check.setOnClickListener(v -> {
                // A tick toggles the service object itself; a null selection counts as unticked,
                // so the first tap ticks it.
                service.setSelected(!Boolean.TRUE.equals(service.getSelected()));
                check.setImageResource(service.getSelected() ? R.drawable.check_labour : R.drawable.not_check_labour);
                servicesTouched = true;
            });
            price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The raw text is stored as the price; amount() later reads blank or broken
                    // text as 0.
                    service.setLabourPrice(s.toString().trim());
                    servicesTouched = true;
                }
            });
            servicesLayout.addView(row);
        }
    }

    /**
     * Closes the panel; a quantity needs a part price and a ticked service a price. What changed is
     * saved.
     */
    private void closePricingPanel() {
        hideKeyboard();
        // With no row chosen there is nothing to check or save, so the panel just closes.
        if (currentProductList == null) {
            hidePricingPanel();
            return;
        }
        String partPrice = partPriceEt.getText().toString().trim();
        String quantity = quantityEt.getText().toString().trim();
        String labour = labourPriceEt.getText().toString().trim();
        // Asks for a price only when something changed: a row opened with quantity 2 and no price
        // and closed untouched closes without a prompt.
        if (partPriceLayout.getVisibility() == View.VISIBLE && !quantity.isEmpty() && amount(quantity) > 0
                && partPrice.isEmpty() && !panelValues().equals(panelValuesOnOpen)) {
            showToast("Please Enter the Price for Selected Part/Service");
            return;
        }
        if (currentProductList.getServiceList() != null) {
            for (Parts.TotalList.ServiceList service : currentProductList.getServiceList()) {
                // Any ticked service without a positive price keeps the panel open, whether or not
                // it was touched.
                if (Boolean.TRUE.equals(service.getSelected()) && amount(service.getLabourPrice()) <= 0) {
                    showToast("Please Enter the Price for Selected Part/Service");
                    return;
                }
            }
        }
        // The panel closes before the save, so the progress dialog shows over the list.
        hidePricingPanel();
        if (!panelValues().equals(panelValuesOnOpen) || servicesTouched) {
            // Blank price and labour are saved as "0"; a quantity of zero or less becomes "1".
            currentProductList.setPartPrice(partPrice.isEmpty() ? "0" : partPrice);
            currentProductList.setQuantity(amount(quantity) > 0 ? quantity : "1");
            currentProductList.setTotoalLabour(labour.isEmpty() ? "0" : labour);
            saveLineItems(buildLineItems(currentProductList, false), null);
        }
    }

    private void hidePricingPanel() {
        // The exit animation plays only when the panel is showing; the backdrop and controls are
        // reset either way.
        if (slidingAddPartsLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_left);
            slidingAddPartsLayout.startAnimation(animation);
            slidingAddPartsLayout.setVisibility(View.GONE);
        }
        transparentLayoutFull.setVisibility(View.GONE);
        disableAllParentFragmentItems(false);
        if (mListener != null) {
            mListener.disableAllParentItems(false);
        }
    }

    // ---- going on ----

    /**
     * With a part still unpriced the job stays here. A workshop that assigns technicians goes on to
     * them once the ticket's jobs are saved; one that does not starts the work and goes back to the
     * job card.
     */
    private void submitAssignTech() {
        // Set by the last displayAllParts; a load or save that changed the rows updates it.
        if (partPriceValueAllParts) {
            showToast("Part Price can not be empty");
            return;
        }
        if (assignsTechnicians()) {
            saveAndGetJobsInfo();
        } else {
            StatusChangeMethod();
        }
    }

    /**
     * Saves the ticket's jobs, reads them back into Constants.jobsInfo and goes on to the
     * technicians when there is a job to assign.
     */
    private void saveAndGetJobsInfo() {
        showProgress();
        // The token is read once and used for both requests.
        final String token = token();
        final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.saveJobsInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The read follows whatever the save answered, even an error status; only a failed
                // request stops the chain.
                apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        hideProgress();
                        // Overwritten even with an empty body, so an old job list never sends the
                        // user to the technicians.
                        constants.jobsInfo = response.body();
                        if (!isAdded() || mListener == null) {
                            return;
                        }
                        // An answer with at least one status entry counts as having jobs to
                        // assign.
                        if (constants.jobsInfo != null && constants.jobsInfo.getStatus() != null && constants.jobsInfo.getStatus().size() > 0) {
                            mListener.OnEstimation_InvoiceListener("AssignTech");
                        } else {
                            showToast("No Jobs to Assign Technician");
                        }
                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {
                        hideProgress();
                        Log.d("fail result", "fail result" + t.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                hideProgress();
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * Moves the ticket to status 6 and goes back to the job card.
     */
    private void StatusChangeMethod() {
        showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.statusChange(token(), constants.serviceTicketId, "6", "").enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                hideProgress();
                ExampleString result = response.body();
                // On success the cached vehicle details of the ticket are dropped; any other
                // answer shows the server's text.
                if (result != null && "success".equalsIgnoreCase(result.getResult())) {
                    // The job card shows the new status, not the cached one.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                } else if (result != null) {
                    showToast(result.getResult());
                }
                // Returns to the job card after any answer, success or not; only a failed request
                // keeps the user here.
                if (isAdded() && mListener != null) {
                    mListener.OnEstimation_InvoiceListener("NoAssignTech");
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                hideProgress();
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    // ---- adapter callbacks ----

    /**
     * A row's delete: all its lines are sent declined.
     */
    @Override
    public void deleteItem(Parts.TotalList allPartsList, boolean isAddItemsScreen) {
        if (allPartsList == null) {
            return;
        }
        LineItemDetails lineItemDetails = buildLineItems(allPartsList, true);
        // A row with no stored lines and no part line has nothing to decline, so the list is just
        // loaded again.
        if (lineItemDetails.getLineItem().isEmpty()) {
            vuejsEstimationbyallParts();
        } else {
            saveLineItems(lineItemDetails, null);
        }
    }

    @Override
    public void showInvoiceItemsDialog(Parts.TotalList totalList) {
        // indexOf gives -1 for a row not in the list; showPricingDialog does not use the position.
        showPricingDialog(totalList, false, allPartsList.indexOf(totalList));
    }

    @Override
    public void disableAllParentFragmentItems(boolean enable) {
        // true turns the controls off; the flag follows the interface's name, not its effect.
        searchParts.setEnabled(!enable);
        submitAssignTech.setEnabled(!enable);
        invoiceTxt.setEnabled(!enable);
        allPartsTab.setEnabled(!enable);
        customerVoiceTab.setEnabled(!enable);
    }

    /**
     * Shows the cached lines again.
     */
    @Override
    public void refreshAllPartsList(String claimVersion) {
        if (getView() != null) {
            // Only redraws from the cache; it makes no request.
            displayAllParts();
        }
    }

    @Override
    public void transparentLayoutVisibility(int visibility, AlertDialog alertDialog) {
        // Dims this fragment and passes the same visibility on to the host.
        transparentLayoutFull.setVisibility(visibility);
        if (mListener != null) {
            mListener.transparentLayoutVisibility(visibility);
        }
    }

    @Override
    public void setSearchedListViewInvisible() {
        // Goes through the clear icon, so the search closes and any results added are loaded.
        clearCrossBtn.performClick();
    }

    /**
     * Searches for the text, as if typed.
     */
    @Override
    public void searchListner(String s) {
        // setText fires the watcher, so the text is searched after the usual 300 ms pause.
        searchParts.setText(s);
    }

    /**
     * The number of parts picked in the open search.
     */
    @Override
    public void updatePartsCount(int selectedPartsNumber) {
        partsSelectedCount.setText(String.valueOf(selectedPartsNumber));
        // Hidden at zero, so the badge only shows while parts are picked.
        partsSelectedCount.setVisibility(selectedPartsNumber > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the host. The keyword of OnEstimation_InvoiceListener is "AllParts" or
     * "CustomerVoice" (the view shown, for the toolbar icons), "AssignTech" (on to the
     * technicians) or "NoAssignTech" (back to the job card).
     */
    public interface OnEstimation_InvoiceListener {
        void OnEstimation_InvoiceListener(String estimation);

        void onFragmentInvoiceListener(String invoice);

        void disableAllParentItems(boolean enable);

        void performprintIconClick();

        void performlistIconClick();

        void performEmailIconClick();

        void performlistIconClose();

        void transparentLayoutVisibility(int visibility);

        void updatePageHeading(String value);

        void goToInvoiceFragment();
    }
}
