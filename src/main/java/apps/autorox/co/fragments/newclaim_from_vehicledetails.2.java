package apps.autorox.co.fragments;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener{
    /**
     * Screen height in pixels, read in onCreate.
     */
    private int height;
    private Constants constants;

    @BindView(R.id.AccidentDateIcon)
    ImageView AccidentDateIcon;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotal;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.apply_notes)
    TextView applyNotes;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.claimDateIcon)
    ImageView claimDateIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;
    @BindView(R.id.dentImagestxt)
    TextView dentImagestxt;
    @BindView(R.id.driverLicenceExpiryDateIcon)
    ImageView driverLicenceExpiryDateIcon;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;
    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.input_damazed_photos)
    LinearLayout input_damazed_photos;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorNamedel)
    ImageView input_surveyorNamedel;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.invoice_submit)
    TextView invoiceSubmit;
    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;
    @BindView(R.id.invoicetogglelayout)
    LinearLayout invoiceToggleLinearLayout;
    @BindView(R.id.invoicetoggleparent)
    LinearLayout invoicetoggleparent;
    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    @BindView(R.id.searchdel)
    ImageView searchdel;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.txtSubmitAssignTech)
    TextView txtSubmitAssignTech;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;

    private APIInterface apiInterface;
    private int selectedCustomerVoiceId;

    public static newclaim_from_vehicledetails newInstance() {
        newclaim_from_vehicledetails fragment = new newclaim_from_vehicledetails();
        return fragment;
    }

    public static boolean emailValidation(String emailstr) {
        // Accepts any string with at least one character on each side of an '@', so "a@b" and
        // "a@b@c" both match while "@b" and "a@" do not. A null argument throws from
        // Pattern.matcher.
        Pattern pattern = Pattern.compile("^(.+)@(.+)$");
        return pattern.matcher(emailstr).matches();
    }



    /**
     * Every view here shares the single View.OnClickListener this class implements.
     */
    public void seclclicklisteners() {
        transparentLayout.setOnClickListener(this);
        transparentLayoutFull.setOnClickListener(this);
        invoiceToggle.setOnClickListener(this);
        invoiceToggleLinearLayout.setOnClickListener(this);
        invoicetoggleparent.setOnClickListener(this);
        txtSubmitAssignTech.setOnClickListener(this);
        SubmitAssignTech.setOnClickListener(this);
        jobcardcancellation.setOnClickListener(this);
        createInvoice.setOnClickListener(this);
        jobcardcancellationLayout1.setOnClickListener(this);
        createInvoiceLayout.setOnClickListener(this);
        EstimationMenu.setOnClickListener(this);
        invoiceMenu.setOnClickListener(this);
        byCustomerVoiceMenu.setOnClickListener(this);
        allPartsMenu.setOnClickListener(this);

        searchdel.setOnClickListener(this);
    }

    /**
     * setExpanded with animate true, so the app bar slides rather than jumps.
     */
    private void scrollAppBarToBottom(boolean expanded) {
        appBarLayout.setExpanded(expanded, true);
    }

    /**
     * GONE removes the app bar from layout entirely, so the content below moves up into its space,
     * unlike INVISIBLE.
     */
    private void activateAppBarLayout(boolean enable) {
        if (enable) {
            appBarLayout.setActivated(true);
            appBarLayout.setVisibility(View.VISIBLE);
        } else {
            appBarLayout.setActivated(false);
            appBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A fresh API client is created on each search, although the filtering below only reads the
     * cached parts list.
     */
    public void getSearchDetails(String SearchText) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        SearchDetailsDisplay(SearchText);
    }

    private void SearchDetailsDisplay(String search) {
      List<SubListResult> searchlist = new ArrayList<>();

        // Reads the field set in onCreate, so this must not run before onCreate has assigned
        // constants.
        List<SubListResult> desList = constants.partsSearchList;
        for (int i = 0; i < desList.size(); i++) {
            SubListResult resVehicle = desList.get(i);
            String model_name = resVehicle.getName();
            if (model_name != null && !model_name.isEmpty()) {
                // Only the search text is upper-cased before a case-sensitive contains(), so a
                // part name matches only where its stored form holds the query in upper case. A
                // query of "brake" finds "BRAKE PAD" but not "Brake Pad".
                if (model_name.contains(search.toUpperCase())) searchlist.add(resVehicle);
            }
        }
        // A non-empty result swaps the app bar out for the list. No match restores the app bar and
        // hides the list, so the two are never shown together here.
        if (searchlist.size() > 0){
             QuickSearchListAdapter quickSearchListAdapter = new QuickSearchListAdapter(this, searchlist,  Constants.get(this).claimVersion, Constants.get(this).partsSelectedNumber,selectedCustomerVoiceId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            search_items_list.setLayoutManager(linearLayoutManager);
            search_items_list.setAdapter(quickSearchListAdapter);
            search_items_list.setVisibility(View.VISIBLE);
            activateAppBarLayout(false);
            // Puts the labour price cursor at the end of its current text, e.g. after "250" the
            // caret sits at index 3.
            txt_laburprice.setSelection(txt_laburprice.getText().length());
        } else{
            search_items_list.setVisibility(View.GONE);
            activateAppBarLayout(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newclaim_from_vehicledetails);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout; every bound field is null before this call.
        ButterKnife.bind(this);

        // Each label is fetched by key at run time. Most "nav." keys go through i18next and
        // "nav1." keys through i18nextJava, but not all follow this split.
        input_surveyorName.setHint(Constants.get(this).i18next.t("nav.Enter Surveyor Name"));
        TextView emptyListMessageTv = findViewById(R.id.estimate_nodataavailable);
        emptyListMessageTv.setText(Constants.get(this).i18nextJava.t("nav1.noDataAvailable"));
        TextView generateInvoiceTextTV = findViewById(R.id.generateInvoiceText);
        generateInvoiceTextTV.setText(Constants.get(this).i18nextJava.t("nav1.generateInvoiceMsg") + " ?");
        amountPayableTotal.setText(Constants.get(this).i18next.t("nav.Estimation Amount"));
        TextView nameServiceTv = findViewById(R.id.name_service);
        nameServiceTv.setText(Constants.get(this).i18next.t("nav.Brakes"));

        TextView textViewprofiletext1 = (TextView) findViewById(R.id.profiletxt1);
        textViewprofiletext1.setText(Constants.get(this).i18next.t("nav.Profile Picture"));
        allPartsMenutxt.setText(Constants.get(this).i18nextJava.t("nav1.partsServices"));
        byCustomerVoiceMenutxt.setText(Constants.get(this).i18next.t("nav.Claim Details"));

        numberHeadingTv.setText(Constants.get(this).i18nextJava.t("nav1.nextNumber"));
        TextView textViewlabour_update_header = (TextView) findViewById(R.id.labour_update_header);
        textViewlabour_update_header.setText(Constants.get(this).i18next.t("nav.Labour Price Update").toUpperCase());
        apply_labour_update.setText(Constants.get(this).i18next.t("nav.Update"));
        TextView UdpateText = (TextView) findViewById(R.id.udpateText);
        UdpateText.setText(Constants.get(this).i18next.t("nav.Update"));
        TextView textViewconfirmation_txt11 = (TextView) findViewById(R.id.confirmation_txt11);
        textViewconfirmation_txt11.setText(Constants.get(this).i18next.t("nav.Are you sure you want to Delete"));
        TextView ApplyText = (TextView) findViewById(R.id.applyText);
        ApplyText.setText(Constants.get(this).i18next.t("nav.Apply"));
        optionRb1.setText(Constants.get(this).i18nextJava.t("nav1.prefix"));
        prefixHeadingTv.setText(Constants.get(this).i18nextJava.t("nav1.prefix"));
        TextInputLayout claimDateEdHint = (TextInputLayout) findViewById(R.id.claimDateEdHint);
        // The trailing asterisk marks a required field, matching the checks in validateinputs for
        // claim date, claim number and accident date.
        claimDateEdHint.setHint(Constants.get(this).i18next.t("nav.Claim Date") + " *");
        TextInputLayout textViewinput_surveyorMNo1 = (TextInputLayout) findViewById(R.id.input_surveyorMNo1);
        textViewinput_surveyorMNo1.setHint(Constants.get(this).i18next.t("nav.Surveyor Mobile"));
        TextView labourPriceText = (TextView) findViewById(R.id.labourPriceText);
        labourPriceText.setText(Constants.get(this).i18nextJava.t("nav1.labourPrice"));
        TextInputLayout textViewinput_laburprice = (TextInputLayout) findViewById(R.id.input_labouril);
        textViewinput_laburprice.setHint(Constants.get(this).i18nextJava.t("nav1.labourPrice"));
        labourPriceTotal.setText(Constants.get(this).i18nextJava.t("nav1.labourPrice"));
        TextInputLayout textViewinput_driverLicenceNumber1 = (TextInputLayout) findViewById(R.id.input_driverLicenceNumber1);
        textViewinput_driverLicenceNumber1.setHint(Constants.get(this).i18next.t("nav.Driver License No"));
        TextInputLayout textViewinput_driverLicenceExpiryDate1 = (TextInputLayout) findViewById(R.id.input_driverLicenceExpiryDate1);
        textViewinput_driverLicenceExpiryDate1.setHint(Constants.get(this).i18next.t("nav.License Expiry Date"));

        TextView textViewconfirmation_header_txt11 = (TextView) findViewById(R.id.confirmation_header_txt11);
        textViewconfirmation_header_txt11.setText(Constants.get(this).i18next.t("nav.Extra Images"));
        confirmation_txt.setText(Constants.get(this).i18next.t("nav.Are you sure you want to update Labour Price"));
        confirmation_header_txt.setText(Constants.get(this).i18next.t("nav.CONFIRMATION"));
        claimdetails_update.setText(Constants.get(this).i18next.t("nav.Go"));
        txtSubmitAssignTech.setText(Constants.get(this).i18next.t("nav.GO"));

         dentImagestxt.setText(Constants.get(this).i18next.t("nav.Claim Form"));
        claimFormtxt.setText(Constants.get(this).i18next.t("nav.Claim Form"));
        claimFormtxt1.setText(Constants.get(this).i18next.t("nav.Claim Form"));
        drivingLicencetxt.setText(Constants.get(this).i18next.t("nav.Driver License"));
        drivingLicencetxt1.setText(Constants.get(this).i18next.t("nav.Driver License"));
        registrationtxt.setText(Constants.get(this).i18next.t("nav.Registration"));
        registrationtxt1.setText(Constants.get(this).i18next.t("nav.Registration"));

        optionRb2.setText(Constants.get(this).i18nextJava.t("nav1.invoiceNumber"));

        jobcardcancellation.setText(Constants.get(this).i18nextJava.t("nav1.cancelJobCard"));
        EstimationMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.estimation"));
        TextView skipTextTV = (TextView) findViewById(R.id.skip_txt);
        skipTextTV.setText(Constants.get(this).i18next.t("nav.Skip"));

        TextView yesTextTV = (TextView) findViewById(R.id.apply_confirmation11);
        yesTextTV.setText(Constants.get(this).i18nextJava.t("nav1.yes"));

        TextView assignTechnicianTxtTV = (TextView) findViewById(R.id.assigntechnicianTxt);
        assignTechnicianTxtTV.setText(Constants.get(this).i18next.t("nav.Assign Technician"));

        TextView partPriceTxtTV = (TextView) findViewById(R.id.partPriceTxt);
        partPriceTxtTV.setText(Constants.get(this).i18nextJava.t("nav1.psf_partPrice"));
        partPriceTotal.setText(Constants.get(this).i18nextJava.t("nav1.psf_partPrice"));
        TextInputLayout textViewsinput_partpriceil = (TextInputLayout) findViewById(R.id.input_partpriceil);
        textViewsinput_partpriceil.setHint(Constants.get(this).i18nextJava.t("nav1.psf_partPrice"));
        apply_confirmation.setText(Constants.get(this).i18nextJava.t("nav1.yes"));
        optionRb3.setText(Constants.get(this).i18nextJava.t("nav.Auto Generated Invoice No"));
        TextInputLayout textViewinput_surveyorEmail1 = (TextInputLayout) findViewById(R.id.input_surveyorEmail1);
        textViewinput_surveyorEmail1.setHint(Constants.get(this).i18nextJava.t("nav1.surveyorEmail"));
        headingTv.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));

        saveIv.setText(Constants.get(this).i18next.t("nav.save"));
        input_claimNo.setHint(Constants.get(this).i18next.t("nav.claimNo") + "*");
        input_AccidentDate.setHint(Constants.get(this).i18next.t("nav.accidentDate") + "*");
        createInvoice.setText(Constants.get(this).i18next.t("nav.createInvoice"));

        invoiceSubmit.setText(Constants.get(this).i18next.t("nav.Next"));
        applyNotes.setText(Constants.get(this).i18next.t("nav.Next"));
        note_txt.setText(Constants.get(this).i18next.t("nav.serviceSuggestionsLabel"));
        quantityEt.setHint(Constants.get(this).i18next.t("nav.quantityLabel"));
        countryMasterPhoneCode = Constants.get(this).workconfig.getCountryMasterPhoneCode();
        // Screen size in raw pixels. height later sizes the country code popup.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // Only from here on is the constants field usable. Earlier lines call Constants.get(this)
        // directly instead.
        constants = Constants.get(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        partPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        labourPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        taxPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        amountPayableTotal.setTypeface(FontUtils.getInfinityHeader());
        txt_partprice.setTypeface(FontUtils.getInfinityHeader());
        txt_laburprice.setTypeface(FontUtils.getInfinityHeader());
        txt_taxprice.setTypeface(FontUtils.getInfinityHeader());
        txt_avbamount.setTypeface(FontUtils.getInfinityHeader());
        pageHeading.setText(Constants.get(this).i18next.t("nav.New Claim"));

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(newclaim_from_vehicledetails.this, VehicleDetailsNewActivity.class);
                // Passes on the "id" extra this activity was started with, so the vehicle details
                // screen opens on the same record.
                i.putExtra("id", getIntent().getStringExtra("id"));
                i.putExtra("isAssignTechnician", false);
                startActivity(i);
            }
        });

        surveyorMobileCountryCode.setTypeface(FontUtils.getInfinity());
        // Prefixes the dialling code with a plus sign, e.g. 91 shows as "+91".
        surveyorMobileCountryCode.setText("+" + countryMasterPhoneCode);
        surveyorMobileCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showcountrydropdown();
            }
        });
        input_claimDate.setOnClickListener(this);
        input_AccidentDate.setOnClickListener(this);
        input_driverLicenceExpiryDate.setOnClickListener(this);
        claimDateIcon.setOnClickListener(this);
        AccidentDateIcon.setOnClickListener(this);
        driverLicenceExpiryDateIcon.setOnClickListener(this);
        input_surveyorNamedel.setOnClickListener(this);
        input_registration.setOnClickListener(this);
        input_registration_image.setOnClickListener(this);
        input_driving_licence.setOnClickListener(this);
        input_driving_licence_image.setOnClickListener(this);
        input_claimForm.setOnClickListener(this);
        input_claimForm_image.setOnClickListener(this);
        input_FIR_copy.setOnClickListener(this);
        input_FIR_copy_image.setOnClickListener(this);
        input_damazed_photos.setOnClickListener(this);

        // The claim details section and its listeners are set up only after all labels and bound
        // views are ready.
        setDateTimeField();
        showclaimdetails();
       seclclicklisteners();
        hidekeypad_claimdeails();
    }

    private void showcountrydropdown() {
        // Builds a new dialog only when none exists or the last one was closed, so repeated taps
        // while it is open do not stack popups.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            LinearLayout ll = (LinearLayout) servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            // Half the screen height in pixels, taken from the metrics read in onCreate; on a 1920
            // px tall screen the list is 960 px.
            layoutParams.height = height / 2;
            // 150 px wider than the country code view, e.g. 120 px becomes 270 px.
            layoutParams.width = surveyorMobileCountryCode.getWidth() + 150;
            ll.setLayoutParams(layoutParams);
            RecyclerView servicesList = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
            servicesList.setLayoutManager(llm);
            String[] arr = Constants.get(this).countryCodes.toArray(new String[0]);
            servicesList.setAdapter(new MyCustomAdapter1(this, Constants.get(this).countryCodes, 5));
            servicesList.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            //getting window attributes
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];

            surveyorMobileCountryCode.getLocationOnScreen(location);

            WindowManager.LayoutParams wlp = window.getAttributes();
            //Setting position
            wlp.gravity = Gravity.TOP | Gravity.LEFT; // TOP LEFT AREA!
            // Places the popup 10 px left of and 150 px above the code view, e.g. a view at (40,
            // 900) gives (30, 750).
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;
            servicesPopup.show();
            // Position attributes are applied to the window after show().
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    public void showclaimdetails() {
        DisplaySurveyorList();

        Calendar newCalendar = Calendar.getInstance();
        // Locale.US keeps month abbreviations in English regardless of the device language:
        // three-letter month, two-digit day, four-digit year.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        // Each picker opens on today's date. Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog expects.
        claimdetails_approveddateDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        claimdetails_claimdateDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        claimdetails_inspectionDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Shows the claim details panel and hides the parts and services panel and its bottom bar.
        partsservicesshadow.setVisibility(View.GONE);
        claimdetailsshadow.setVisibility(View.VISIBLE);
        partsservicebody.setVisibility(View.GONE);
        partsservicebotom.setVisibility(View.GONE);
        claimdetailsbody.setVisibility(View.VISIBLE);
        claimdetails_update.setTypeface(FontUtils.getInfinityHeader());
        claimdetails_update_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateinputs();
            }
        });
    }

    public void validateinputs() {
        // Checks run in order and stop at the first failure, so only one message shows per tap. An
        // empty accident date passes. Only a non-empty value of one or two characters is rejected,
        // and that message is the one not fetched through i18next.
        if (!(input_AccidentDate.getText().toString().isEmpty()) && input_AccidentDate.getText().toString().length() <= 2) {
            Log.d("input_AccidentDate", ": " + input_AccidentDate.getText().toString());
            Toast.makeText(this, "Please enter Accident Date", Toast.LENGTH_LONG).show();
        } else if (input_claimNo.getText().toString().isEmpty()) {
            Toast.makeText(this, Constants.get(this).i18next.t("nav.Please enter Claim No"), Toast.LENGTH_LONG).show();
        } else if (input_claimDate.getText().toString().isEmpty()) {
            Toast.makeText(this, Constants.get(this).i18next.t("nav.Please enter Claim Date"), Toast.LENGTH_LONG).show();
        } else {
            // Reached only when claim number and claim date are both non-empty.
            saveInsuranceData();
        }
    }


    private void createfolders(String folder_name) {
        String ticketid = constants.serviceTicketId;
        // Files are grouped per service ticket, then per claim version, under a Documents folder
        // named by the caller.
        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + ticketid + "/" + Constants.get(this).claimVersion + "/Documents/" + folder_name;
        File dir = new File(path);
        // An existing folder is left as it is. mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
