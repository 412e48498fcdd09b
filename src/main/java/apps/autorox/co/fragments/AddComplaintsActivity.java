/*
 * Lets a user pick customer complaints for the current service ticket and send the selection to
 * the server. The selection lives in the shared Constants.customerComplaintsSelectedList of id
 * strings, which every chip, counter and save reads and writes. On start the screen fetches a
 * workshop's top complaints and then a search list, and updateCustomerComplaints draws one chip
 * per top complaint plus one per selected complaint found only in the search list. Typed text
 * filters the search list into a dropdown. The Add button creates a new complaint on the server
 * and selects it, and the save button posts all selected ids with the service ticket id.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;
import apps.autorox.co.activities.BaseActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.adapters.CustomerComplaintsDropdownListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.NewComplaint;
import apps.autorox.co.models.complaint.ComplaintResult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the dropdown adapter's OnitemSelected, so the adapter can call
 * FabCustomerComplaintsVisibility here to refresh the counter and chips.
 */
public class AddComplaintsActivity extends BaseActivity implements CustomerComplaintsDropdownListAdapter.OnitemSelected {
    /**
     * Chip row. Both chip builders clear it with removeAllViews before adding, so it shows only
     * the latest build.
     */
    FlowLayout topSelected_scrollview;
    /**
     * Search area. It is shown while the complaint field has text, and hidden when the field is
     * empty or when the top complaints load.
     */
    LinearLayout search_scrollviewLayout;
    /**
     * customerComplaintstxt mirrors the text of customerComplaintsedt through the text watcher.
     * The Add button reads the new complaint name from this mirror, not from the input field.
     */
    TextView customerComplaintstxt, selectedComplaintsCount, customerComplaintstxtAdd;
    /**
     * Clears the input when clicked and is hidden while the input is empty.
     * FabCustomerComplaintsVisibility swaps its icon between a tick and a cross.
     */
    ImageView customerComplaintdel;
    private Constants constants;
    LinearLayout saveVehicleDetails;
    TextView applyBattery, applyNotes, applyMudflap;
    /**
     * Obtained in the field initializer, before onCreate runs. onCreate copies the same object
     * into constants, so both names refer to one helper.
     */
    private final Constants constantsHelper = Constants.get(this);
    private APIInterface apiInterface;
    /**
     * Screen size in pixels, read in onCreate. Only height is used: it sets each chip's minimum
     * height and the dropdown's height.
     */
    private int width, height;
    ImageView menuIcon;
    /**
     * Holds the most recently created progress dialog. Each network action creates a new one, and
     * the callbacks dismiss whatever this field holds when they run.
     */
    private MyCustomProgressDialog mProgress;
    private AppBarLayout appBarLayout;

    /**
     * Top complaints, shown first in the chip row. onCreate seeds it from
     * customerComplaintsSelectedList1, and the top-complaints response later replaces it with the
     * server result.
     */
    private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsList;
    AutoCompleteTextView customerComplaintsedt;
    /**
     * Static, so the search results and any complaints added here persist across instances of this
     * activity. SearchMethod replaces it, AddCustomerComplaint appends to it, and
     * updateCustomerComplaints creates it empty when it is null.
     */
    private static List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsSearchList;
    /**
     * Created only when the dropdown shows at least one match. Until then it is null, and the
     * notifyDataSetChanged calls elsewhere throw into their empty catch blocks.
     */
    private CustomerComplaintsDropdownListAdapter customerComplaintsDropdownListAdapter;
    private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsSearchList1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("from","addcomplaintsactivity");

        setContentView(R.layout.activity_add_complaints);
        DisplayMetrics displayMetrics = AddComplaintsActivity.this.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // Every label below is set from translation keys: the nav keys go through i18next and the
        // nav1 keys through i18nextJava.
        TextView batteryNameedt = findViewById(R.id.batteryNameedt);
        batteryNameedt.setText(constantsHelper.i18next.t("nav.Battery Name"));
        TextView confirmation_header_txt11 = findViewById(R.id.confirmation_header_txt11);
        confirmation_header_txt11.setText(constantsHelper.i18next.t("nav.Extra Images"));
        TextView confirmation_header_txt = findViewById(R.id.confirmation_header_txt);
        confirmation_header_txt.setText(constantsHelper.i18next.t("nav.CONFIRMATION"));
        TextView surveyor_header_txt = findViewById(R.id.surveyor_header_txt);
        surveyor_header_txt.setText(constantsHelper.i18next.t("nav.Surveyor Details"));
        TextView confirmation_header_txt1 = findViewById(R.id.confirmation_header_txt1);
        confirmation_header_txt1.setText(constantsHelper.i18next.t("nav.CONFIRMATION"));
        TextView mudflap_txt = findViewById(R.id.mudflap_txt);
        mudflap_txt.setText(constantsHelper.i18next.t("nav.Mud Flap"));
        TextView note_txt = findViewById(R.id.note_txt);
        note_txt.setText(constantsHelper.i18next.t("nav.Notes"));
        TextView battery_txt = findViewById(R.id.battery_txt);
        battery_txt.setText(constantsHelper.i18next.t("nav.BATTERY DETAILS"));
        TextView customerVoice_header_txt = findViewById(R.id.customerVoice_header_txt);
        customerVoice_header_txt.setText(constantsHelper.i18nextJava.t("nav1.complaints"));
        TextView nextbtn = findViewById(R.id.nextbtn);
        nextbtn.setText(constantsHelper.i18next.t("nav.Go"));
        TextView skip_txt = findViewById(R.id.skip_txt);
        skip_txt.setText(constantsHelper.i18next.t("nav.Skip"));
        TextView assigntechnicianTxt = findViewById(R.id.assigntechnicianTxt);
        assigntechnicianTxt.setText(constantsHelper.i18next.t("nav.Assign Technician"));
        TextView page_heading = findViewById(R.id.page_heading);
        page_heading.setText(constantsHelper.i18next.t("nav.Assign Technician"));
        page_heading.setTypeface(FontUtils.getInfinityHeader());

        constants = constantsHelper;
        // Retrofit service used by the top-complaints, search and add calls. The save handler
        // builds a fresh one for its own request.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        saveVehicleDetails = findViewById(R.id.saveVehicleDetails);
        customerComplaintstxt = findViewById(R.id.customerComplaintstxt);
        applyBattery = findViewById(R.id.apply_battery);
        applyNotes = findViewById(R.id.apply_notes);
        applyMudflap = findViewById(R.id.apply_mudflap);
        TextView applyConfirmation = findViewById(R.id.apply_confirmation);
        applyConfirmation.setText(constants.i18nextJava.t("nav1.yes"));
        TextView applyConfirmation1 = findViewById(R.id.apply_confirmation1);
        applyConfirmation1.setText(constants.i18nextJava.t("nav1.yes"));
        TextView applySurveyor = findViewById(R.id.apply_surveyor);
        applySurveyor.setText(constants.i18nextJava.t("nav1.yes"));
        TextView applyConfirmation11 = findViewById(R.id.apply_confirmation11);
        applyConfirmation11.setText(constants.i18nextJava.t("nav1.yes"));
        TextView confirmationTxt = findViewById(R.id.confirmation_txt);
        confirmationTxt.setText(constants.i18next.t("nav.Are you sure you want to update Labour Price"));


        TextInputLayout genderEdHint = findViewById(R.id.genderEdHint);
        genderEdHint.setHint(constants.i18next.t("nav.Gender"));
        TextInputLayout serialNoEdHint = findViewById(R.id.serialNoEdHint);
        serialNoEdHint.setHint(constants.i18next.t("nav.Serial No"));
        TextInputLayout surveyorMobileEdHint = findViewById(R.id.surveyorMobileEdHint);
        surveyorMobileEdHint.setHint(constants.i18next.t("nav.Surveyor Mobile"));
        TextInputLayout surveyorEmailEt = findViewById(R.id.surveyorEmailNewEtHint);
        surveyorEmailEt.setHint(constants.i18nextJava.t("nav1.surveyorEmail"));
        TextInputLayout surveyornameEt = findViewById(R.id.surveyornameEtHint);
        surveyornameEt.setHint(constants.i18nextJava.t("nav1.surveyorName"));


        applyMudflap.setText(constants.i18next.t("nav.Next"));
        applyNotes.setText(constants.i18next.t("nav.Next"));
        applyBattery.setText(constants.i18next.t("nav.Next"));


        customerComplaintstxt.setTypeface(FontUtils.getInfinity());
        customerComplaintstxtAdd = findViewById(R.id.customerComplaintstxtAdd);
        customerComplaintstxtAdd.setText(constants.i18next.t("nav.Add"));
        customerComplaintstxtAdd.setTypeface(FontUtils.getInfinity());
        customerComplaintstxtAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));

        selectedComplaintsCount = findViewById(R.id.selectedComplaintsCount);
        selectedComplaintsCount.setTypeface(FontUtils.getInfinity());
        // Starts with the translated zero text. When the shared selection already holds ids from
        // earlier, the count overwrites it: for example, 3 ids give "3 Complaints Selected" with
        // the fixed English suffix. With no ids the label stays invisible.
        selectedComplaintsCount.setText("0 " + constants.i18next.t("nav.Complaints Selected"));
        if (Constants.customerComplaintsSelectedList != null && Constants.customerComplaintsSelectedList.size() > 0) {
            selectedComplaintsCount.setVisibility(View.VISIBLE);

            selectedComplaintsCount.setText(Constants.customerComplaintsSelectedList.size() + " Complaints Selected");
        } else {
            selectedComplaintsCount.setVisibility(View.INVISIBLE);
        }

        appBarLayout = findViewById(R.id.appbarlayout);
        customerComplaintdel = findViewById(R.id.customerComplaintdel);
        customerComplaintsedt = findViewById(R.id.customerComplaintsedt);
        customerComplaintsedt.setHint(constantsHelper.i18next.t("nav.Add Complaints"));
        search_scrollviewLayout = findViewById(R.id.search_scrollviewLayout);
        // Starts hidden; the text watcher shows it once something is typed.
        search_scrollviewLayout.setVisibility(View.GONE);
        topSelected_scrollview = findViewById(R.id.flow);
        customerComplaintsedt.setTypeface(FontUtils.getInfinity());
        customerComplaintsedt.setDropDownBackgroundResource(R.drawable.rectangle_white);
        // Sets the no-suggestions flag as the whole input type. The Done action is handled by the
        // editor listener below, which clears the field.
        customerComplaintsedt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        customerComplaintsedt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        customerComplaintdel = findViewById(R.id.customerComplaintdel);
        // Hidden until the field has text; the text watcher toggles it.
        customerComplaintdel.setVisibility(View.GONE);

        menuIcon=findViewById(R.id.menuIcon);
        // Builds a CustomerComplaint with one CustomerComplaintId per selected id plus the service
        // ticket id, and sends it with the stored bearer token. The dialog is dismissed on every
        // outcome. The screen moves on only after a successful HTTP response; failures and error
        // codes leave the user here with the selection unchanged.
        saveVehicleDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mProgress = new MyCustomProgressDialog(AddComplaintsActivity.this);
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                    mProgress.getWindow().
                            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();

                    apiInterface = APIClient.getClient().create(APIInterface.class);
                    CustomerComplaint complaint = new CustomerComplaint();
                    List<CustomerComplaintId> complaints = new ArrayList<>();
                    // Each selected entry is converted to a string by concatenation, so the
                    // request carries string ids. An empty selection sends an empty list.
                    for (int i = 0; i < constants.customerComplaintsSelectedList.size(); i++) {
                        CustomerComplaintId customerComplaintId = new CustomerComplaintId();
                        customerComplaintId.setComplaintId(constants.customerComplaintsSelectedList.get(i) + "");
                        complaints.add(customerComplaintId);
                    }
                    // The service ticket id is converted to a string the same way.
                    complaint.setServiceTicket(constants.serviceTicketId + "");
                    complaint.setCustomerComplaints(complaints);

                    final Gson gson = new Gson();
                    // The token comes from stored defaults under "token" and is sent as a Bearer
                    // value. Every request in this activity builds it the same way.
                    String token = "Bearer " + Constants.getDefaults("token", AddComplaintsActivity.this);

                    final Call<ComplaintResult> stringCall = apiInterface.saveCompliants(token, complaint);
                    stringCall.enqueue(new Callback<ComplaintResult>() {
                        @Override
                        public void onResponse(Call<ComplaintResult> call, Response<ComplaintResult> response) {
                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            if (response.isSuccessful()) {
                                ComplaintResult liveStatusResponse = response.body();
                                Intent intent;
                                // Only a "from" extra equal to "vehicledetails", ignoring case,
                                // opens VehicleDetailsNewActivity; any other or missing value
                                // returns through onBackPressed. The null checks run first, so a
                                // missing extra never reaches equalsIgnoreCase.
                                if (getIntent() != null && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equalsIgnoreCase("vehicledetails")) {
                                    intent = new Intent(AddComplaintsActivity.this, VehicleDetailsNewActivity.class);
                                    startActivity(intent);
                                } else {
                                    onBackPressed();
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ComplaintResult> call, Throwable t) {
                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Runs when an exception is thrown before the callback is registered, so the
                    // dialog is not left on screen. The error is logged.
                    if (mProgress != null && mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                    Log.e("savecomplaints", "save request not sent", e);
                }
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon reuses the save handler, so both controls send the same request.
                saveVehicleDetails.performClick();

            }
        });

        customerComplaintstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text watcher keeps the mirror equal to the input, so whatever is typed
                // becomes the new complaint's name.
                AddCustomerComplaint(customerComplaintstxt.getText().toString());
            }
        });

        customerComplaintdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the input fires the text watcher's empty branch. That branch hides this
                // button and the search area, and re-expands the app bar.
                customerComplaintstxt.setText("");
                customerComplaintsedt.setText("");
            }
        });
        customerComplaintsedt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a field that already has text clears it; touching an empty field
                // collapses the app bar. Returning false lets the field still handle the touch, so
                // focus and the keyboard behave as usual.
                if (customerComplaintsedt.getText().toString().length() > 0) {
                    customerComplaintdel.performClick();
                } else {
                    appBarLayout.setExpanded(false, true);

                }
                return false;
            }
        });
        customerComplaintsedt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done clears the field through the delete button. Returning false lets
                // the default Done handling run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    customerComplaintdel.performClick();
                }
                return false;
            }
        });
        customerComplaintsedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text hides the delete button and the search area and clears the
                    // mirror.
                    if (s.toString().isEmpty()) {
                        customerComplaintdel.setVisibility(View.GONE);
                        customerComplaintstxt.setText(s.toString());
                        search_scrollviewLayout.setVisibility(View.GONE);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state rather than setting a
                        // fixed one.
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        // Expands the app bar 200 ms later, on a Handler bound to the current
                        // thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                appBarLayout.setExpanded(true, true);

                            }
                        }, 200);
                    } else {
                        customerComplaintdel.setVisibility(View.VISIBLE);
                        search_scrollviewLayout.setVisibility(View.VISIBLE);
                        // The dropdown is filtered only after the search list has loaded. Before
                        // that, the typed text is still mirrored but no suggestions appear.
                        if (customerComplaintsSearchList != null && !customerComplaintsSearchList.isEmpty()) {
                            showComplaintsDropDown(s.toString());
                        }
                        customerComplaintstxt.setText(s.toString());
                    }
                } catch (Exception e) {
                }
            }
        });

        // The request is asynchronous, and its callback runs on the main thread only after
        // onCreate returns. So customerComplaintsList is normally still null below and is built
        // fresh from customerComplaintsSelectedList1. When the response arrives, it replaces this
        // seeded list entirely.
        TopCustomerComplaints();
        try {

            if(customerComplaintsList !=null){
                for(int i=0;i<constants.customerComplaintsSelectedList1.size();i++){
                    customerComplaintsList.add(constants.customerComplaintsSelectedList1.get(i));
                }
            }else{
                customerComplaintsList = new ArrayList<>();
                for(int i=0;i<constants.customerComplaintsSelectedList1.size();i++){
                    customerComplaintsList.add(constants.customerComplaintsSelectedList1.get(i));
                }
            }
            Log.d("custcomplsize",String.valueOf(constants.customerComplaintsSelectedList1.size()));
            Log.d("custcomplsize",String.valueOf(constants.customerComplaintsSelectedList.size()));
            Log.d("custcomplsize",String.valueOf(customerComplaintsList.size()));

            // Draws chips at once from the seeded list, so earlier selections show before the
            // network responds. Any exception here is swallowed.
            updateCustomerComplaints();
        }catch(Exception e){

        }
    }

    /**
     * Creates a new complaint named s on the server and selects it. The integer result in the
     * response is taken as the new id. It is added to the shared selection and, paired with s as
     * the name, to the static search list, so updateCustomerComplaints draws it as a green chip
     * after the top complaints. For example, a result of 57 adds "57" to the selection and one
     * selected chip. A failure only dismisses the dialog and logs.
     */
    private void AddCustomerComplaint(String s) {
        mProgress = new MyCustomProgressDialog(AddComplaintsActivity.this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
        String token = "Bearer " + Constants.getDefaults("token", AddComplaintsActivity.this);
        Call<NewComplaint> call = apiInterface.saveSingleComplaint(token, s);
        call.enqueue(new Callback<NewComplaint>() {
            @Override
            public void onResponse(Call<NewComplaint> call, Response<NewComplaint> response) {

                try {
                    if (mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                    if (response.isSuccessful()) {
                        NewComplaint newComplaint = response.body();
                        // A null body throws here and is swallowed by the empty catch, so the
                        // typed text stays in place and nothing is selected.
                        Integer data = newComplaint.getResult();
                        constants.customerComplaintsSelectedList.add(String.valueOf(data));
                        CustomerComplaints.CustomerComplaintsResult customerComplaintsResult = new CustomerComplaints.CustomerComplaintsResult();
                        customerComplaintsResult.setId(String.valueOf(data));
                        customerComplaintsResult.setName(s);
                        // The search list is created if it is still null, so a complaint added
                        // before the search response loads is still drawn.
                        if (customerComplaintsSearchList != null) {
                            customerComplaintsSearchList.add(customerComplaintsResult);
                        } else {
                            customerComplaintsSearchList = new ArrayList<>();
                            customerComplaintsSearchList.add(customerComplaintsResult);
                        }
                        customerComplaintstxt.setText("");
                        customerComplaintsedt.setText("");
                        // Uses the translated suffix for every count, including 1.
                        selectedComplaintsCount.setText(constants.customerComplaintsSelectedList.size() + " " + constantsHelper.i18next.t("nav.Complaints Selected"));
                        selectedComplaintsCount.setVisibility(View.VISIBLE);
                        updateCustomerComplaints();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<NewComplaint> call, Throwable t) {

                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * Rebuilds the chip row from scratch. The label list and searchResults are filled in step, so
     * chip i's label and the complaint it toggles share the same index. Top complaints come first,
     * selected or not. After them come only selected complaints that exist in the search list but
     * not among the top ones, so such a chip disappears on the next rebuild once it is deselected.
     */
    private void updateCustomerComplaints() {
        topSelected_scrollview.removeAllViews();
        List<String> notificationListTextNames = new ArrayList<>();
        List<CustomerComplaints.CustomerComplaintsResult> searchResults = new ArrayList<>();
        if (customerComplaintsList != null) {
            for (int i = 0; i < customerComplaintsList.size(); i++) {
                notificationListTextNames.add(customerComplaintsList.get(i).getName());
                searchResults.add(customerComplaintsList.get(i));
            }
        }
        // Append selected complaints found only in the search results, not already in the top list
        for (int i = 0; i < Constants.customerComplaintsSelectedList.size(); i++) {
            // Creating the list here lets the inner loop run zero times, instead of failing,
            // before search results arrive.
            if (customerComplaintsSearchList == null) {
                customerComplaintsSearchList = new ArrayList<>();
            }
            for (int j = 0; j < customerComplaintsSearchList.size(); j++) {
                boolean complainPresent = false;
                // Ids are compared ignoring case. A search entry whose id matches any top
                // complaint is skipped, because its chip already exists.
                for (int k = 0; customerComplaintsList != null && k < customerComplaintsList.size(); k++) {
                    if (customerComplaintsSearchList.get(j).getId().equalsIgnoreCase(customerComplaintsList.get(k).getId())) {
                        complainPresent = true;
                    }
                }
                // Example: top A(1) and B(2), selection "2" and "9", search B(2) and X(9). This
                // gives chips A, B and X, with B and X green and A gray.
                if (!complainPresent && customerComplaintsSearchList.get(j).getId().equalsIgnoreCase(Constants.customerComplaintsSelectedList.get(i))) {
                    notificationListTextNames.add(customerComplaintsSearchList.get(j).getName());
                    searchResults.add(customerComplaintsSearchList.get(j));
                    // Stops at the first matching search entry, so one selected id adds at most
                    // one chip.
                    break;
                }
            }
        }


        String[] customerComplaintsNamesArray = notificationListTextNames.toArray(new String[notificationListTextNames.size()]);
        for (int i = 0; i < customerComplaintsNamesArray.length; i++) {
            final TextView customerComplaintsTxt = new TextView(AddComplaintsActivity.this);

            customerComplaintsTxt.setText("  " + Constants.onlyFirstLetterCaps(customerComplaintsNamesArray[i]) + "  ");
            customerComplaintsTxt.setSingleLine(true);
            customerComplaintsTxt.setEllipsize(TextUtils.TruncateAt.END);
            customerComplaintsTxt.setTextSize(15);
            // The minimum height is a fifteenth of the screen: for example, 128 px on a 1920 px
            // tall display.
            customerComplaintsTxt.setMinHeight(height / 15);

            customerComplaintsTxt.setGravity(Gravity.CENTER_VERTICAL);
            customerComplaintsTxt.setTypeface(FontUtils.getInfinity());
            customerComplaintsTxt.setPadding(10, 10, 10, 10);
            // contains uses exact string equality, unlike the case-insensitive id match above.
            if (constants.customerComplaintsSelectedList.contains(searchResults.get(i).getId())) {
                customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_green);
                customerComplaintsTxt.setTextColor(
                        getResources().getColor(R.color.colorWhite));

            } else {
                customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_gray);

                customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorBlack));

            }
            final int finalI = i;
            customerComplaintsTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Toggles membership in the shared selection and recolors this chip at
                        // once. FabCustomerComplaintsVisibility then updates the count and
                        // rebuilds the whole row, replacing this view. remove receives the id
                        // object, so it drops the first equal string, not an index.
                        if (constants.customerComplaintsSelectedList.contains(searchResults.get(finalI).getId())) {

                            constants.customerComplaintsSelectedList.remove(searchResults.get(finalI).getId());
                            customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_gray);
                            customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorBlack));

                            FabCustomerComplaintsVisibility(AddComplaintsActivity.this);

                        } else {

                            constants.customerComplaintsSelectedList.add(searchResults.get(finalI).getId());
                            customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_green);
                            customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                            FabCustomerComplaintsVisibility(AddComplaintsActivity.this);
                        }

                    } catch (Exception e) {
                    }
                }
            });
            topSelected_scrollview.addView(customerComplaintsTxt);
        }

    }

    /**
     * Filters the static search list for the typed text, using case-sensitive matching in two
     * passes. The first pass keeps names that start with the text. The second adds names that
     * contain it and are not already listed under the same name, ignoring case. For example, "oil"
     * over "oil leak", "engine oil" and "Oil change" yields "oil leak" then "engine oil"; "Oil
     * change" matches neither pass. Null or empty names are skipped.
     */
    private void showComplaintsDropDown(String name) {
        List<CustomerComplaints.CustomerComplaintsResult> searchResults = new ArrayList<>();
        // Names starting with the query come first, then other names containing it
        for (CustomerComplaints.CustomerComplaintsResult result : customerComplaintsSearchList) {
            if (result.getName() != null && !result.getName().isEmpty()) {
                String subName = result.getName();
                if (subName.startsWith(name)) {
                    searchResults.add(result);
                    continue;
                }
            }
        }
        for (CustomerComplaints.CustomerComplaintsResult result : customerComplaintsSearchList) {
            if (result.getName() != null && !result.getName().isEmpty()) {
                String subName = result.getName();
                if (subName.contains(name)) {
                    boolean unique = true;
                    for (int i = 0; i < searchResults.size(); i++) {
                        if (searchResults.get(i).getName().equalsIgnoreCase(result.getName())) {
                            unique = false;
                            break;
                        }
                    }
                    if (unique) {
                        searchResults.add(result);
                        continue;
                    }
                }
            }
        }
        // A new adapter is installed on each text change that has matches. No matches closes any
        // open dropdown.
        if (searchResults.size() > 0) {
            customerComplaintsDropdownListAdapter = new CustomerComplaintsDropdownListAdapter(AddComplaintsActivity.this, R.layout.spinner_item, searchResults);
            customerComplaintsedt.setAdapter(customerComplaintsDropdownListAdapter);
            // The dropdown height is a third of the screen: for example, 640 px on a 1920 px tall
            // display.
            customerComplaintsedt.setDropDownHeight(height / 3);
        } else {
            customerComplaintsedt.dismissDropDown();
        }
    }

    /**
     * Draws chips for the top complaints only, without the extra selected search entries that
     * updateCustomerComplaints adds. Its chips update the count themselves and call this method
     * again after each toggle. So the row stays top-only until something calls
     * updateCustomerComplaints.
     */
    private void loadTopComplaints() {
        topSelected_scrollview.removeAllViews();
        if (customerComplaintsList != null) {
            for (int i = 0; i < customerComplaintsList.size(); i++) {

                final TextView customerComplaintsTxt = new TextView(AddComplaintsActivity.this);
                customerComplaintsTxt.setText("  " + Constants.onlyFirstLetterCaps(customerComplaintsList.get(i).getName()) + "  ");
                customerComplaintsTxt.setSingleLine(true);
                customerComplaintsTxt.setEllipsize(TextUtils.TruncateAt.END);
                customerComplaintsTxt.setTextSize(15);
                customerComplaintsTxt.setMinHeight(height / 15);

                customerComplaintsTxt.setGravity(Gravity.CENTER_VERTICAL);
                customerComplaintsTxt.setTypeface(FontUtils.getInfinity());
                customerComplaintsTxt.setPadding(10, 10, 10, 10);
                if (constants.customerComplaintsSelectedList.contains(customerComplaintsList.get(i).getId())) {
                    customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_green);
                    customerComplaintsTxt.setTextColor(
                            getResources().getColor(R.color.colorWhite));

                } else {
                    customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_gray);

                    customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorBlack));

                }
                final int finalI = i;
                customerComplaintsTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Deselects when the id is already in the shared selection; otherwise
                            // selects.
                            if (constants.customerComplaintsSelectedList != null && constants.customerComplaintsSelectedList.contains(customerComplaintsList.get(finalI).getId())) {

                                constants.customerComplaintsSelectedList.remove(customerComplaintsList.get(finalI).getId());
                                customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_gray);

                                customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorBlack));

                            } else {

                                constants.customerComplaintsSelectedList.add(customerComplaintsList.get(finalI).getId());
                                customerComplaintsTxt.setBackgroundResource(R.drawable.all_round_corners_green);
                                customerComplaintsTxt.setTextColor(getResources().getColor(R.color.colorWhite));

                            }

                            // The count text uses fixed English words, with a singular form for
                            // exactly one: "1 Complaint Selected", "2 Complaints Selected".
                            if (constants.customerComplaintsSelectedList != null && constants.customerComplaintsSelectedList.size() > 0) {
                                selectedComplaintsCount.setVisibility(View.VISIBLE);
                                if (constants.customerComplaintsSelectedList.size() == 1) {
                                    selectedComplaintsCount.setText(constants.customerComplaintsSelectedList.size() + " Complaint Selected");
                                } else
                                    selectedComplaintsCount.setText(constants.customerComplaintsSelectedList.size() + " Complaints Selected");
                                try {
                                    // The adapter is null until a dropdown has been shown. The
                                    // catch keeps that case from interrupting the toggle.
                                    customerComplaintsDropdownListAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            } else {
                                selectedComplaintsCount.setVisibility(View.INVISIBLE);
                                try {
                                    customerComplaintsDropdownListAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            }
                            // Rebuilds the row, so every chip is recreated with colors read from
                            // the updated selection.
                            loadTopComplaints();

                        } catch (Exception e) {
                        }
                    }
                });
                topSelected_scrollview.addView(customerComplaintsTxt);
            }
        }

    }


    /**
     * Fetches the top complaints for Constants.workshop_id and the current service ticket. On
     * success it replaces customerComplaintsList and draws those chips through a posted
     * loadTopComplaints. It then starts SearchMethod with an empty query to load the search list,
     * whose response redraws the row with updateCustomerComplaints. Failures and thrown exceptions
     * are ignored, leaving the chips seeded in onCreate.
     */
    private void TopCustomerComplaints() {
        try {
            String token = "Bearer " + Constants.getDefaults("token", AddComplaintsActivity.this);
            Call<CustomerComplaints> apiKeyCall = apiInterface.getHighPrefrencesServicesByWorkShopId(token, Constants.workshop_id, constants.serviceTicketId);
            apiKeyCall.enqueue(new Callback<CustomerComplaints>() {
                @Override
                public void onResponse(Call<CustomerComplaints> call, Response<CustomerComplaints> response) {
                    if (response.isSuccessful()) {
                        CustomerComplaints customerComplaints = response.body();
                        customerComplaintsList = customerComplaints.getResult();
                        topSelected_scrollview.removeAllViews();
                        search_scrollviewLayout.setVisibility(View.GONE);
                        // Posted to this thread's looper, so drawing runs after the callback
                        // returns.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                loadTopComplaints();
                            }
                        });
                        // SearchMethod only enqueues the request, so this thread ends right after
                        // starting it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                search_scrollviewLayout.setVisibility(View.GONE);
                                SearchMethod("");
                            }
                        }).start();
                    }
                }

                @Override
                public void onFailure(Call<CustomerComplaints> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * OnitemSelected callback from the dropdown adapter; chips from updateCustomerComplaints also
     * call it after a toggle. It updates the count label, shows a tick on the delete button while
     * anything is selected and a cross otherwise, and refreshes the dropdown rows. It finishes by
     * rebuilding the chip row.
     */
    @Override
    public void FabCustomerComplaintsVisibility(Context context) {

        if (constants.customerComplaintsSelectedList.size() > 0) {
            selectedComplaintsCount.setVisibility(View.VISIBLE);
            if (constants.customerComplaintsSelectedList.size() == 1) {
                selectedComplaintsCount.setText(constants.customerComplaintsSelectedList.size() + " Complaint Selected");
            } else
                selectedComplaintsCount.setText(constants.customerComplaintsSelectedList.size() + " Complaints Selected");
            customerComplaintdel.setImageResource(R.drawable.tick_long);
            try {
                customerComplaintsDropdownListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        } else {
            selectedComplaintsCount.setVisibility(View.INVISIBLE);
            try {
                customerComplaintsDropdownListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            customerComplaintdel.setImageResource(R.drawable.cross_black_icon);

        }
        updateCustomerComplaints();
    }


    /**
     * Queries the complaint search endpoint with search1; this activity sends only the empty query
     * from TopCustomerComplaints. A successful response replaces the whole static search list, so
     * locally appended entries remain only if the server returns them. It then posts a row
     * rebuild.
     */
    private void SearchMethod(String search1) {
        String token = "Bearer " + Constants.getDefaults("token", AddComplaintsActivity.this);

        Call<CustomerComplaints> call = apiInterface.searchCustomerComplaint(token, search1);
        call.enqueue(new Callback<CustomerComplaints>() {
            @Override
            public void onResponse(Call<CustomerComplaints> call, Response<CustomerComplaints> response) {
                if (response.isSuccessful()) {
                    CustomerComplaints customerComplaints = response.body();
                    customerComplaintsSearchList = customerComplaints.getResult();

                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            updateCustomerComplaints();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CustomerComplaints> call, Throwable t) {
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });

    }

    /**
     * Request body for saveCompliants: the service ticket id as a string and one
     * CustomerComplaintId per selected complaint. As a non-static inner class, each instance holds
     * a reference to the activity.
     */
    public class CustomerComplaint {
        private String serviceTicket;
        private List<CustomerComplaintId> customerComplaints;

        public String getServiceTicket() {
            return serviceTicket;
        }

        public void setServiceTicket(String serviceTicket) {
            this.serviceTicket = serviceTicket;
        }

        public List<CustomerComplaintId> getCustomerComplaints() {
            return customerComplaints;
        }

        public void setCustomerComplaints(List<CustomerComplaintId> customerComplaints) {
            this.customerComplaints = customerComplaints;
        }
    }

    /**
     * Wraps a single complaint id string for the save request's list.
     */
    private class CustomerComplaintId {
        private String complaintId;

        public String getComplaintId() {
            return complaintId;
        }

        public void setComplaintId(String complaintId) {
            this.complaintId = complaintId;
        }
    }
}
