package apps.autorox.co.activities;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.fragments.newclaim_partsservice;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import okhttp3.MultipartBody;

/**
 * This screen shows one service ticket: vehicle, estimate, payments, claims, complaints,
 * accessories, dents and the print, share, download and email actions. It also receives adapter
 * item selections and permission results.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * These views are static, so every instance of this activity shares one set, and each onCreate
     * reassigns them.
     */
    private static TextView print_workorder_txt, print_insurance_txt, print_proforma_txt, print_sales_txt, advance_header_txt, print_header_txt, clear_print, clear_advance;
    private static LinearLayout print_workorder_txt_layout, print_insurance_txt_layout, print_proforma_txt_layout, print_sales_txt_layout, invoicePrintLayout;
    private static LinearLayout sliding_layout_print;

    @BindView(R.id.content_layout)
    NestedScrollView MainScrollView;

    private LinearLayout acceptRejectLayout;

    @BindView(R.id.access_txt)
    TextView access_txt;

    @BindView(R.id.accessorieslist)
    RecyclerView accessorieslist;

    @BindView(R.id.accessorieslistlayout)
    FrameLayout accessorieslistlayout;

    @BindView(R.id.accidentdate)
    TextView accidentdate;

    @BindView(R.id.acessories_layout)
    RelativeLayout acessories_layout;

    @BindView(R.id.acessories_showhideimg)
    ImageButton acessories_showhideimg;

    @BindView(R.id.addcomplaints)
    TextView addComplaints;

    @BindView(R.id.addmoredents)
    TextView addmoredents;

    @BindView(R.id.addpart_txt)
    TextView addpart_txt;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.address1)
    TextView address1;

    @BindView(R.id.address2)
    TextView address2;

    @BindView(R.id.advance_amount_head)
    TextView advanceAmountHead;

    @BindView(R.id.advance_date_head)
    TextView advanceDateHead;

    @BindView(R.id.advance_edit_head)
    TextView advanceEditHead;

    @BindView(R.id.advance_mode_head)
    TextView advanceModeHead;

    @BindView(R.id.advance_content_layout)
    HorizontalScrollView advance_content_layout;

    @BindView(R.id.advancepayment_edit_img)
    TextView advancepayment_edit_img;

    @BindView(R.id.advancepayment_showorhide)
    RelativeLayout advancepayment_showorhide;

    @BindView(R.id.advancepayment_showorhide_img)
    ImageButton advancepayment_showorhide_img;

    @BindView(R.id.advancepaymenttext)
    TextView advancepaymenttext;

    TextView applyBattery;

    TextView applyMudflap;

    TextView applyNotes;

    @BindView(R.id.apply_confirmation11)
    TextView apply_confirmation11;

    @BindView(R.id.apply_email)
    TextView apply_email;

    @BindView(R.id.assigntechnician)
    TextView assigntechnician;

    @BindView(R.id.assigntechnician1)
    TextView assigntechnician1;

    @BindView(R.id.assigntechnician2)
    TextView assigntechnician2;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    private LinearLayout chequeNoLayout, bankNameLayout;

    TextView batteryNameedt;

    TextView batteryTxt;

    @BindView(R.id.bottombuttons)
    LinearLayout bottombuttons;

    MultipartBody.Builder builder1;

    dentsandscratchesadapter cadapter;

    @BindView(R.id.camera)
    CameraView camera;

    @BindView(R.id.checklistbutton)
    ImageView checklistbutton;

    @BindView(R.id.checklistclose)
    LinearLayout checklistclose;

    @BindView(R.id.city1)
    EditText city1;

    @BindView(R.id.claimno)
    TextView claimNo;

    @BindView(R.id.claimstatus)
    TextView claimStatus;

    @BindView(R.id.claimview)
    TextView claimView;

    @BindView(R.id.claim_content_layout)
    HorizontalScrollView claim_content_layout;

    @BindView(R.id.claimaccidentdate)
    TextView claimaccidentdate;

    TextView clearBattery;

    TextView clearMudflap;

    TextView clearNote;

    @BindView(R.id.companynametext)
    TextView companynameTxt;

    private int complaintsViewAllType = 0; //0 = normal, 1 = viewall

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("from", "vehicledetailsnewactivity");
        setContentView(R.layout.activity_vehicle_details_new);
        // This is created before anything on this screen can ask for camera or storage permission.
        permissionManager = PermissionManager.initilize(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen size in pixels, stored for later layout work.
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // The binding must follow setContentView and come before the first use of any @BindView
        // field, starting with advancepaymenttext just below.
        ButterKnife.bind(this);

        // i18next resolves the "nav." keys and i18nextJava the "nav1." keys. Keys must go to the
        // matching translator.
        Constants constants = Constants.get(this);
        advancepaymenttext.setText(constants.i18next.t("nav.Payment"));
        surveyorMobile.setText(constants.i18next.t("nav.Surveyor Mobile"));
        policyTypeTxt.setText(constants.i18next.t("nav.Policy Type"));
        complint_txt.setText(constants.i18nextJava.t("nav1.complaints") + "/" + constants.i18nextJava.t("nav1.customerVoice"));
        addpart_txt.setText(constants.i18next.t("nav.Add Parts/Labour"));
        expiryDateTxt.setText(constants.i18next.t("nav.Expiry Date"));
        vehiclestatustext.setText(constants.i18next.t("nav.Vehicle Status"));
        imageTxt.setText(constants.i18next.t("nav.Image"));
        ((TextView) findViewById(R.id.dummy_vehiclestatustext)).setText(constants.i18next.t("nav.Vehicle Status"));
        ((TextView) findViewById(R.id.newPaymentText)).setText(constants.i18next.t("nav.New Payment"));
        ((TextView) findViewById(R.id.viewDetailsText)).setText(constants.i18next.t("nav.view details"));

        checklistclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListPopupClosing();
            }
        });

        ((TextView) findViewById(R.id.mudFlapText)).setText(constants.i18next.t("nav.MUD FLAPS"));

        ((TextView) findViewById(R.id.driverLicenseText)).setText(constants.i18next.t("nav.Driver License"));
        ((TextView) findViewById(R.id.licenseExpiryText)).setText(constants.i18next.t("nav.License Expiry"));
        tech_txt.setText(constants.i18nextJava.t("nav1.technician"));
        ((TextView) findViewById(R.id.techniciansText)).setText(constants.i18nextJava.t("nav1.technician"));
        ((TextView) findViewById(R.id.addPartsText)).setText(constants.i18next.t("nav.Add Parts/Labour"));
        ((TextView) findViewById(R.id.viewAllText)).setText(constants.i18next.t("nav.view all"));
        ((TextView) findViewById(R.id.viewAllText1)).setText(constants.i18next.t("nav.view all"));
        ((TextView) findViewById(R.id.complaintsCustomerVoiceText)).setText(constants.i18nextJava.t("nav1.complaints") + "/" + constants.i18nextJava.t("nav1.customerVoice"));
        printjobcardtext.setText(constants.i18next.t("nav.Print Job Card"));
        workcompletedButton.setText(constants.i18next.t("nav.View Invoice"));
        postindentbuttonTxt.setText(constants.i18next.t("nav.Post Indents"));
        completeJobsTxt.setText(constants.i18next.t("nav.Update Job Status"));
        invoicebutton.setText(constants.i18next.t("nav.View Proforma Invoice"));
        // This overrides the label set earlier in onCreate by adding the " *" suffix. The later
        // call wins.
        expiryDateTxt.setText(constants.i18next.t("nav.Expiry Date") + " *");
        confirmation_txt11.setText(constants.i18next.t("nav.Are you sure you want to Delete"));
        confirmation_header_txt11.setText(constants.i18next.t("nav.Extra Images"));
        access_txt.setText(constants.i18nextJava.t("nav1.accessoriesAndContents"));
        ((TextView) findViewById(R.id.viewProformaInvoiceText)).setText(constants.i18next.t("nav.View Proforma Invoice"));
        ((TextView) findViewById(R.id.printJobCardText)).setText(constants.i18next.t("nav.Print Job Card"));

        ((TextView) findViewById(R.id.nextServiceText1)).setText(constants.i18next.t("nav.Next Service"));
        ((TextView) findViewById(R.id.nextServiceText)).setText(constants.i18next.t("nav.Next Service") + "  ");

        ((TextView) findViewById(R.id.dateofDeliveryText)).setText(constants.i18next.t("nav.Date of Delivery") + ": ");
        dateofdeliverytext.setText(constants.i18next.t("nav.Date of Delivery") + ": ");

        ((TextView) findViewById(R.id.emailJobCardText)).setText(constants.i18next.t("nav.Email Job Card"));


        ((TextView) findViewById(R.id.postIndentsText)).setText(constants.i18next.t("nav.Post Indents"));
        ((TextView) findViewById(R.id.viewInvoiceText)).setText(constants.i18next.t("nav.View Invoice"));

        ((TextView) findViewById(R.id.assigntechnicianTxt)).setText(constants.i18next.t("nav.Assign Technician"));
        ((TextView) findViewById(R.id.assigntechnicianTxt1)).setText(constants.i18next.t("nav.Assign Technician"));

        ((TextInputLayout) findViewById(R.id.othersEtHint)).setHint(constants.i18next.t("nav.Other"));
        ((TextInputLayout) findViewById(R.id.othersEtHint1)).setHint(constants.i18next.t("nav.Other"));


        ((TextView) findViewById(R.id.assigntechnicianTxt2)).setText(constants.i18next.t("nav.Assign Technician"));

        assigntechnician1.setText(constants.i18next.t("nav.Assign Technician"));
        assigntechnician2.setText(constants.i18next.t("nav.Assign Technician"));
        assigntechnician.setText(constants.i18next.t("nav.Assign Technician"));

        ((TextInputLayout) findViewById(R.id.paymentModeEdHint)).setHint(constants.i18nextJava.t("nav1.paymentMode") + " *");
        ((TextInputLayout) findViewById(R.id.ownerMobileNoHint)).setHint(constants.i18nextJava.t("nav1.ownerMobileNo") + " *");
        ((TextInputLayout) findViewById(R.id.contactMobileNoHint)).setHint(constants.i18next.t("nav.Contact Mobile No") + " *");
        ((TextInputLayout) findViewById(R.id.colonyStreetHint)).setHint(constants.i18nextJava.t("nav1.colonyStreet") + " *");
        ((TextInputLayout) findViewById(R.id.garageNameHint)).setHint(constants.i18next.t("nav.Garage Name") + " *");
        ((TextInputLayout) findViewById(R.id.ownerNameHinr)).setHint(constants.i18nextJava.t("nav1.ownerName") + " *");
        ((TextInputLayout) findViewById(R.id.paymentModeEdHint1)).setHint(constants.i18nextJava.t("nav1.paymentMode") + " *");

        ((TextInputLayout) findViewById(R.id.advanceDateEdHint)).setHint(constants.i18next.t("nav.Advance Date") + " *");
        ((TextInputLayout) findViewById(R.id.advanceDateEdHint1)).setHint(constants.i18next.t("nav.Advance Date") + " *");

        ((TextView) findViewById(R.id.accesoriesTxt)).setText(constants.i18nextJava.t("nav1.accessoriesAndContents"));

        insuranceTitle.setText(constants.i18nextJava.t("nav1.insuranceDetails"));

        servicehistorycard_text.setText(constants.i18nextJava.t("nav1.serviceHistory"));
        ((TextView) findViewById(R.id.serviceHistoryTxt)).setText(constants.i18nextJava.t("nav1.serviceHistory"));

        partspendingtext.setText(constants.i18nextJava.t("nav1.partsPending"));

        ((TextView) findViewById(R.id.partsPendingTxt)).setText(constants.i18nextJava.t("nav1.partsPending"));

        jobcardcancellation.setText(constants.i18nextJava.t("nav1.cancelJobCard"));

        labourtext.setText(constants.i18nextJava.t("nav1.labour"));

        ((TextView) findViewById(R.id.labourTxt)).setText(constants.i18nextJava.t("nav1.labour"));

        ((TextView) findViewById(R.id.cancelJobCardTxt)).setText(constants.i18nextJava.t("nav1.contactno"));
        ((TextInputLayout) findViewById(R.id.contactno_layout)).setHint(constants.i18nextJava.t("nav1.contactno"));

        apply_confirmation11.setText(constants.i18nextJava.t("nav1.yes"));

        surveyorName.setText(constants.i18nextJava.t("nav1.surveyorName"));
        policyNoTxt.setText(constants.i18nextJava.t("nav1.policyNo") + ".");

        ((TextInputLayout) findViewById(R.id.input_chequeNumber2)).setHint(constants.i18nextJava.t("nav1.chequeNo"));

        ((TextInputLayout) findViewById(R.id.cityEtHint)).setHint(constants.i18nextJava.t("nav1.town") + " *");
        ((TextInputLayout) findViewById(R.id.addressEtHint)).setHint(constants.i18nextJava.t("nav1.flat"));
        ((TextInputLayout) findViewById(R.id.serviceadvisorphoneEtHint)).setHint(constants.i18nextJava.t("nav1.contactName") + " *");

        TextView invoice = (TextView) findViewById(R.id.invoiceTxt);
        partstext.setText(constants.i18nextJava.t("nav1.parts"));
        partstext1.setText(constants.i18nextJava.t("nav1.parts"));

        invoice.setText(constants.i18nextJava.t("nav1.invoice"));

        sparesPendingTxt.setText(constants.i18nextJava.t("nav1.sparePending"));


        submit.setText(constants.i18nextJava.t("nav1.submit"));

        advanceEditHead.setText(constants.i18next.t("nav.edit"));

        viewtext.setText(constants.i18next.t("nav.view"));
        claimView.setText(constants.i18next.t("nav.view"));
        claimStatus.setText(constants.i18next.t("nav.status"));
        claimNo.setHint(constants.i18next.t("nav.claimNo") + "*");
        accidentdate.setText(constants.i18next.t("nav.accidentDate"));


        jobdonebutton.setText(constants.i18next.t("nav.jobDone"));
        jobdonebutton1.setText(constants.i18next.t("nav.jobDone"));
        statedropdown.setHint(constants.i18next.t("nav.stateLabel") + "*");
        state.setHint(constants.i18next.t("nav.stateLabel"));
        location.setHint(constants.i18next.t("nav.locationLabel"));
        companynameTxt.setText(constants.i18next.t("nav.companyNameLabel"));
        discountText.setText(constants.i18next.t("nav.discountLabel"));
        discountText1.setText(constants.i18next.t("nav.discountLabel"));
        totaltext.setText(constants.i18next.t("nav.totalLabel"));
        totaltext1.setText(constants.i18next.t("nav.totalLabel"));
        next1.setText(constants.i18next.t("nav.Next"));
        next2.setText(constants.i18next.t("nav.Next"));
        next3.setText(constants.i18next.t("nav.Next"));
        pincode.setHint(constants.i18next.t("nav.pinCodeLabel") + "*");
        // If the lookup yields null, toUpperCase throws, and the empty catch leaves the label's
        // layout text in place.
        try {
            name.setText(constants.i18next.t("nav.emailLabel").toUpperCase());
        } catch (Exception e) {
        }
        input_email.setHint(constants.i18next.t("nav.emailLabel"));
        email.setHint(constants.i18next.t("nav.emailLabel") + " *");
        advanceDateHead.setText(constants.i18next.t("nav.dateLabel"));

        printjobcard = (ImageView) findViewById(R.id.printjobcard);
        insuranceviewvalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, updateinsurance1.class);
                startActivity(intent);
            }
        });

        // This copies printlist so that removing "Static Sticker" leaves the shared list intact
        // for printing. remove drops only the first match and does nothing if the entry is absent.
        sharejobcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.addAll(printlist);
                list.remove("Static Sticker");
                shareClicked(list);
            }
        });

        jobdonebutton.setTypeface(FontUtils.getInfinityHeader());
        invoicebutton.setTypeface(FontUtils.getInfinityHeader());
        sparesPendingTxt.setTypeface(FontUtils.getInfinityHeader());
        completeJobsTxt.setTypeface(FontUtils.getInfinityHeader());
        postindentbuttonTxt.setTypeface(FontUtils.getInfinityHeader());
        workcompletedButton.setTypeface(FontUtils.getInfinityHeader());

        isEdit = false;

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These are enabled unconditionally here. The delivered check near the end of onCreate can
        // disable them again.
        newClaim.setEnabled(true);
        newClaim.setAlpha(1.0f);

        addComplaints.setEnabled(true);
        addComplaints.setAlpha(1.0f);

        estimateviewdetails.setEnabled(true);
        estimateviewdetails.setAlpha(1.0f);

        addpart_txt.setEnabled(true);
        addpart_txt.setAlpha(1.0f);

        insuranceviewvalue.setEnabled(true);
        insuranceviewvalue.setAlpha(1.0f);

        newClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("from", "new claim click");
                // The new claim's version is the count of existing claims: none gives "0", two
                // give "2". getClaimList() must be non-null, or this throws before the screen
                // opens.
                if (vehicle1.getVehicledetails().getClaimList().isEmpty()) {
                    Constants.claimVersion = "0";
                } else {
                    Constants.claimVersion = String.valueOf(vehicle1.getVehicledetails().getClaimList().size());
                }
                Constants.fromnewclaims = true;
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, newclaim_partsservice.class);
                // The vehicle id goes both into static Constants and into the intent extra.
                Constants.vehicleid = getIntent().getStringExtra("id");
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("isAssignTechnician", false);
                intent.putExtra("vehicleno", vehicleno.getText().toString());
                // This has no explicit locale, so the month abbreviation is parsed with the
                // device's default locale. If parsing fails, the accidentDate extra is left out
                // and the claim screen still opens.
                SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy");
                try {
                    Date accidentdate = formatter.parse(claimaccidentdate.getText().toString());

                    // getTime gives epoch milliseconds for local midnight of the parsed day. The
                    // receiver reads it as a long.
                    long l = accidentdate.getTime();
                    intent.putExtra("accidentDate", l);
                } catch (ParseException e) {
                    Log.d("except", e.getMessage());
                }

                startActivity(intent);

            }
        });

        advancepayment_edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvancePaymentInput();
            }
        });

        // This is kept in a field so listeners can use the same instance.
        this.constants = constants;
        Log.d("on123456", String.valueOf(constants.serviceTicketId));
        contentScrollView = (NestedScrollView) findViewById(R.id.content_layout);
        acceptRejectLayout = (LinearLayout) findViewById(R.id.accept_reject_layout);

        // These lists are cleared so entries left by an earlier ticket do not mix with the data
        // loaded below.
        complaintslist.clear();
        vehiclestatuslist.clear();
        technicianseslist.clear();
        accessrieslist.clear();
        dentsandscratcheslist.clear();

        input_advanceDate = (EditText) findViewById(R.id.input_dateofadvance);
        input_advanceDate.setOnClickListener(this);

        setDateTimeField();

        saveAdvanceAmountDetails = (LinearLayout) findViewById(R.id.saveAdvanceAmountDetails);
        saveAdvanceAmountDetails1 = (TextView) findViewById(R.id.saveAdvanceAmountDetails1);
        saveAdvanceAmountDetails.setOnClickListener(this);
        saveAdvanceAmountDetails1.setOnClickListener(this);
        saveAdvanceAmountDetails1.setText(constants.i18next.t("nav.Go"));
        ((TextView) findViewById(R.id.goTxt)).setText(constants.i18next.t("nav.Go"));
        sliding_layout_advancePayment = (LinearLayout) findViewById(R.id.sliding_layout_advancePayment);
        // The payment sheet starts hidden. The overlay handler and the advance payment flow show
        // and hide it.
        sliding_layout_advancePayment.setVisibility(View.GONE);
        advance_header_txt = (TextView) findViewById(R.id.advance_header_txt);


        // If the translation cannot be upper-cased, the header is blanked instead of keeping its
        // layout text.
        try {
            advance_header_txt.setText(constants.i18next.t("nav.New Payment").toUpperCase());
        } catch (Exception e) {
            advance_header_txt.setText("");
        }

        advance_header_txt.setTypeface(FontUtils.getInfinityHeader());
        clear_advance = (TextView) findViewById(R.id.clear_advance);
        clear_advance.setTypeface(FontUtils.getInfinity());
        clear_advance.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        input_type_layout = (FrameLayout) findViewById(R.id.input_type_layout);
        input_paymentmode = (EditText) findViewById(R.id.input_type);
        paymentModeOthersLayout = findViewById(R.id.input_type_others_layout);
        input_paymentmodeother = (EditText) findViewById(R.id.input_type_others);
        input_paymentmode.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input_paymentmode.setClickable(true);
        input_paymentmode.setOnClickListener(this);
        // onTouch fires for every motion event of a touch (down, move, up), so the dropdown call
        // can repeat within one tap. Returning false lets the field's own click and focus handling
        // run as well.
        input_paymentmode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showPaymentModeDropDown();
                return false;
            }
        });

        bankNameLayout = (LinearLayout) findViewById(R.id.bank_name_layout);
        chequeNoLayout = (LinearLayout) findViewById(R.id.cheque_no_layout);
        input_payableamount = (EditText) findViewById(R.id.input_amount);
        payableamount = (EditText) findViewById(R.id.payableamount);
        payableamount.setHint(constants.i18next.t("nav.payableAmountLabel") + "*");
        input_payableamount.setHint(constants.i18next.t("nav.payableAmountLabel") + "*");
        input_payableamount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input_bankname = (EditText) findViewById(R.id.input_bankName);
        input_bankName1 = (EditText) findViewById(R.id.input_bankName1);
        input_bankName1.setHint(constants.i18next.t("nav.bankNameLabel"));
        input_bankname.setHint(constants.i18next.t("nav.bankNameLabel"));
        input_bankname.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input_bankname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                showbanksdropdown();
                return false;
            }
        });
        // Any DEL key event, on press or release, empties the whole amount instead of one
        // character. Returning false lets the default key handling run on the now-empty field.
        input_payableamount.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL)
                    input_payableamount.setText("");
                return false;
            }
        });
        input_chqno = (EditText) findViewById(R.id.input_chequeNumber);
        input_chqno.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input_chequeNumber1 = findViewById(R.id.input_chequeNumber1);
        input_chequeNumber1.setHint(constants.i18nextJava.t("nav1.chequeNo"));

        advanceDateHead.setTypeface(FontUtils.getInfinityHeader());
        advanceAmountHead.setTypeface(FontUtils.getInfinityHeader());
        advanceAmountHead.setText(constants.i18nextJava.t("nav1.amount"));
        advanceEditHead.setTypeface(FontUtils.getInfinityHeader());
        advanceModeHead.setTypeface(FontUtils.getInfinityHeader());
        toolLayout = (RelativeLayout) findViewById(R.id.tool_layout);

        // The print sheet and the invoice print block start hidden.
        sliding_layout_print = (LinearLayout) findViewById(R.id.sliding_layout_print);
        sliding_layout_print.setVisibility(View.GONE);

        invoicePrintLayout = (LinearLayout) findViewById(R.id.invoicePrintLayout);
        invoicePrintLayout.setVisibility(View.GONE);

        print_header_txt = (TextView) findViewById(R.id.print_header_txt);
        print_header_txt.setText(constants.i18nextJava.t("nav1.print"));
        ((TextView) findViewById(R.id.printHeaderTxt)).setText(constants.i18nextJava.t("nav1.print"));
        print_header_txt.setTypeface(FontUtils.getInfinity());
        print_header_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        clear_print = (TextView) findViewById(R.id.clear_print);
        clear_print.setTypeface(FontUtils.getInfinity());
        clear_print.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        print_workorder_txt = (TextView) findViewById(R.id.print_workorder_txt);
        print_workorder_txt.setText(constants.i18nextJava.t("nav1.workOrder"));
        ((TextView) findViewById(R.id.workOrderTxt)).setText(constants.i18nextJava.t("nav1.workOrder"));
        print_workorder_txt.setTypeface(FontUtils.getInfinity());
        print_workorder_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        print_insurance_txt = (TextView) findViewById(R.id.print_insurance_txt);
        print_insurance_txt.setText(constants.i18nextJava.t("nav1.insuranceInvoice"));
        ((TextView) findViewById(R.id.insuranceInvoiceTxt)).setText(constants.i18nextJava.t("nav1.insuranceInvoice"));
        print_insurance_txt.setTypeface(FontUtils.getInfinity());
        print_insurance_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        print_proforma_txt = (TextView) findViewById(R.id.print_proforma_txt);
        print_proforma_txt.setText(constants.i18nextJava.t("nav1.proformaInvoice"));
        ((TextView) findViewById(R.id.proformaInvoiceTxt)).setText(constants.i18nextJava.t("nav1.proformaInvoice"));
        print_proforma_txt.setTypeface(FontUtils.getInfinity());
        print_proforma_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        print_sales_txt = (TextView) findViewById(R.id.print_sales_txt);
        print_sales_txt.setText(constants.i18nextJava.t("nav1.customerInvoice"));
        ((TextView) findViewById(R.id.customerInvoiceTxt)).setText(constants.i18nextJava.t("nav1.customerInvoice"));
        print_sales_txt.setTypeface(FontUtils.getInfinity());
        print_sales_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        print_workorder_txt_layout = (LinearLayout) findViewById(R.id.print_workorder_txt_layout);
        print_insurance_txt_layout = (LinearLayout) findViewById(R.id.print_insurance_txt_layout);
        print_proforma_txt_layout = (LinearLayout) findViewById(R.id.print_proforma_txt_layout);
        print_sales_txt_layout = (LinearLayout) findViewById(R.id.print_sales_txt_layout);

        sliding_layout_Mudflop = (LinearLayout) findViewById(R.id.sliding_layout_Mudflop);
        sliding_workshop_registration = (LinearLayout) findViewById(R.id.sliding_workshop_registration);
        sliding_layout_Note = (LinearLayout) findViewById(R.id.sliding_layout_Note);
        sliding_layout_battery = (LinearLayout) findViewById(R.id.sliding_layout_battery);


        transparent_layout.setVisibility(View.GONE);
        sliding_layout_battery.setVisibility(View.GONE);
        sliding_layout_Note.setVisibility(View.GONE);
        sliding_layout_Mudflop.setVisibility(View.GONE);

        onetxt = (TextView) findViewById(R.id.onetxt);
        twotxt = (TextView) findViewById(R.id.twotxt);
        threetxt = (TextView) findViewById(R.id.threetxt);
        fourtxt = (TextView) findViewById(R.id.fourtxt);
        clearNote = (TextView) findViewById(R.id.clear_Note);
        inputNotes = (TextView) findViewById(R.id.input_notes);
        applyNotes = (TextView) findViewById(R.id.apply_notes);
        noteTxt = (TextView) findViewById(R.id.note_txt);
        noteTxt.setText(constants.i18next.t("nav.Notes"));
        noteTxt.setTypeface(FontUtils.getInfinityHeader());
        noteTxt.setText(constants.i18next.t("nav.Notes"));
        mudflapTxt = (TextView) findViewById(R.id.mudflap_txt);
        mudflapTxt.setText(constants.i18next.t("nav.MUD FLAPS"));
        mudflapTxt.setTypeface(FontUtils.getInfinityHeader());
        batteryTxt = (TextView) findViewById(R.id.battery_txt);
        batteryTxt.setTypeface(FontUtils.getInfinityHeader());
        batteryTxt.setText(constants.i18next.t("nav.BATTERY DETAILS"));
        ((TextView) findViewById(R.id.batteryTxt)).setText(constants.i18next.t("nav.BATTERY DETAILS"));
        ((TextView) findViewById(R.id.notesTxt)).setText(constants.i18next.t("nav.Notes"));
        clearBattery = (TextView) findViewById(R.id.clear_battery);
        applyBattery = (TextView) findViewById(R.id.apply_battery);
        applyBattery.setText(constants.i18next.t("nav.Next"));
        applyBattery.setTypeface(FontUtils.getInfinityHeader());

        inputBateryNo = (TextView) findViewById(R.id.input_bateryNo);
        inputBateryNo.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        inputBateryNo.setHintTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        batteryNameedt = (TextView) findViewById(R.id.batteryNameedt);


        applyMudflap = (TextView) findViewById(R.id.apply_mudflap);
        clearMudflap = (TextView) findViewById(R.id.clear_mudflap);
        clearMudflap.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));


        clearBattery.setTypeface(FontUtils.getInfinity());
        clearMudflap.setTypeface(FontUtils.getInfinity());
        clearNote.setTypeface(FontUtils.getInfinity());
        clearNote.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        inputNotes.setTypeface(FontUtils.getInfinity());
        inputNotes.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        applyNotes.setTypeface(FontUtils.getInfinityHeader());
        applyNotes.setText(constants.i18next.t("nav.Next"));
        apply_email.setText(constants.i18next.t("nav.Next"));

        applyMudflap.setText(constants.i18next.t("nav.Next"));
        estimatetitle.setText(constants.i18nextJava.t("nav1.estimate"));
        ((TextView) findViewById(R.id.estimateText)).setText(constants.i18nextJava.t("nav1.estimate"));


        applyMudflap.setTypeface(FontUtils.getInfinityHeader());
        applyMudflap.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_popup));
        applyBattery.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_popup));
        applyNotes.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_popup));

        // Locale.US keeps month abbreviations in English whatever the device language, so text
        // written with this formatter parses the same everywhere.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

        printjobcardtext.setTypeface(FontUtils.getInfinityHeader());
        vehcontactno.setTypeface(FontUtils.getInfinityHeader());
        estimatetitle.setTypeface(FontUtils.getInfinityHeader());
        partstext.setTypeface(FontUtils.getInfinityHeader());
        labourtext.setTypeface(FontUtils.getInfinityHeader());
        totaltext.setTypeface(FontUtils.getInfinityHeader());
        partspendingtext.setTypeface(FontUtils.getInfinityHeader());
        discountText.setTypeface(FontUtils.getInfinityHeader());
        vehiclestatustext.setTypeface(FontUtils.getInfinityHeader());
        advancepaymenttext.setTypeface(FontUtils.getInfinityHeader());
        tech_txt.setTypeface(FontUtils.getInfinityHeader());
        access_txt.setTypeface(FontUtils.getInfinityHeader());
        dents_txt.setTypeface(FontUtils.getInfinityHeader());
        servicehistorycard_text.setTypeface(FontUtils.getInfinityHeader());
        vehicleno.setTypeface(FontUtils.getInfinityHeader());
        ownername.setTypeface(FontUtils.getInfinityHeader());
        address1.setTypeface(FontUtils.getInfinity());
        address2.setTypeface(FontUtils.getInfinity());
        statecountry.setTypeface(FontUtils.getInfinity());
        dateofdeliverytext.setTypeface(FontUtils.getInfinityHeader());
        dateofdelivery.setTypeface(FontUtils.getInfinityHeader());
        kmsnextservice.setTypeface(FontUtils.getInfinityHeader());
        nextservice.setTypeface(FontUtils.getInfinityHeader());
        estimate_parts.setTypeface(FontUtils.getInfinity());
        estimate_labour.setTypeface(FontUtils.getInfinity());
        estimate_totaltext.setTypeface(FontUtils.getInfinity());
        estimate_partspending.setTypeface(FontUtils.getInfinity());
        complint_txt.setTypeface(FontUtils.getInfinityHeader());
        addpart_txt.setTypeface(FontUtils.getInfinity());
        list_expand.setTypeface(FontUtils.getInfinity());
        assigntechnician.setTypeface(FontUtils.getInfinity());
        jobcardcancellation.setTypeface(FontUtils.getInfinity());
        estimate_discount.setTypeface(FontUtils.getInfinity());


        // The battery sheet is checked on its own, so one tap can close it together with one other
        // sheet. The rest form an else-if chain: only the first visible sheet closes, in this
        // order: workshop registration, note, mud flap, print, advance payment.
        transparent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sliding_layout_battery.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_layout_battery.startAnimation(bottomUp);
                    sliding_layout_battery.setVisibility(View.GONE);
                }
                if (sliding_workshop_registration.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_workshop_registration.startAnimation(bottomUp);
                    sliding_workshop_registration.setVisibility(View.GONE);
                } else if (sliding_layout_Note.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_layout_Note.startAnimation(bottomUp);
                    sliding_layout_Note.setVisibility(View.GONE);
                } else if (sliding_layout_Mudflop.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_layout_Mudflop.startAnimation(bottomUp);
                    sliding_layout_Mudflop.setVisibility(View.GONE);
                } else if (sliding_layout_print.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_layout_print.startAnimation(bottomUp);
                    sliding_layout_print.setVisibility(View.GONE);
                } else if (sliding_layout_advancePayment.getVisibility() == View.VISIBLE) {
                    transparent_layout.setVisibility(View.GONE);
                    Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                    sliding_layout_advancePayment.startAnimation(bottomUp);
                    sliding_layout_advancePayment.setVisibility(View.GONE);
                }
            }
        });

        // Each clear button closes only its own sheet and the overlay behind it.
        clearBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                sliding_layout_battery.startAnimation(bottomUp);
                sliding_layout_battery.setVisibility(View.GONE);
            }
        });

        clearMudflap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                sliding_layout_Mudflop.startAnimation(bottomUp);
                sliding_layout_Mudflop.setVisibility(View.GONE);
            }
        });

        clearNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transparent_layout.setVisibility(View.GONE);
                Animation bottomUp = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                sliding_layout_Note.startAnimation(bottomUp);
                sliding_layout_Note.setVisibility(View.GONE);
            }
        });

        // The three view-all buttons share one flag, so any of them flips the state for all,
        // between 0 and 1, and reloads the complaints. getCustomervoice() is read from vehicle1 at
        // click time.
        viewallcomplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (complaintsViewAllType == 1) {
                    complaintsViewAllType = 0;
                } else {
                    complaintsViewAllType = 1;
                }
                loadcomplaints(vehicle1.getVehicledetails().getCustomervoice(), complaintsViewAllType);
            }
        });

        viewallcomplaints1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (complaintsViewAllType == 1) {
                    complaintsViewAllType = 0;
                } else {
                    complaintsViewAllType = 1;
                }
                loadcomplaints(vehicle1.getVehicledetails().getCustomervoice(), complaintsViewAllType);
            }
        });
        viewallcomplaints2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (complaintsViewAllType == 1) {
                    complaintsViewAllType = 0;
                } else {
                    complaintsViewAllType = 1;
                }
                loadcomplaints(vehicle1.getVehicledetails().getCustomervoice(), complaintsViewAllType);
            }
        });

        addpart_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resets the claim version to "0" and marks the flow as not coming from a new
                // claim, the opposite of the newClaim button.
                Constants.claimVersion = "0";
                Constants.fromnewclaims = false;
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                // Each getter in the chain is null-checked, so missing details count as not
                // invoiced and open the parts and labour screen. An invoiced ticket builds the
                // intent but never starts it.
                if (vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getServiceTicketDetails() != null && vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus() != null && vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
                    // Invoiced tickets take no more parts or labour.
                } else {
                    intent.putExtra("IsQuickServicesClicked", true);
                    intent.putExtra("Isestimationclicked", false);
                    if (vehicle1.getInsurance()) {
                        intent.putExtra("isinsuranceticket", true);
                    }
                    intent.putExtra("IsCustomerComplaintclicked", false);
                    intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(intent);
                }

            }
        });

        printjobcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This prints the full printlist, including "Static Sticker". Share, download and
                // email all remove that entry first.
                printPdf(printlist);
            }
        });


        // The job card download is hidden only when the workshop country code is "SA" in any case.
        // Missing config leaves it visible.
        if (Constants.workconfig != null && Constants.workconfig.getCountryCode() != null && Constants.workconfig.getCountryCode().equalsIgnoreCase("SA")) {
            pdfdownloadjobcard.setVisibility(View.GONE);
        } else {
            pdfdownloadjobcard.setVisibility(View.VISIBLE);
        }

        pdfdownloadjobcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> list = new ArrayList<>();
                list.addAll(printlist);
                list.remove("Static Sticker");
                downloadPdf(list);
            }
        });

        emailjobcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> list = new ArrayList<>();
                list.addAll(printlist);
                list.remove("Static Sticker");
                emailPdf(list);
            }
        });

        servicehistorycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("servicesize", new Gson().toJson(constants.serviceHistoryNew));
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent.putExtra("isServiceHistoryClicked", true);
                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                // The vehicle number is stored before the service history opens. The service
                // ticket details must be non-null here.
                constants.vehicleNumber = vehicle1.getVehicledetails().getServiceTicketDetails().getVehicleNo();
                startActivity(intent);
            }
        });


        jobcardcancellation.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        jobcardcancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setlayout();
            }
        });


        assigntechnician.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        assigntechnician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent.putExtra("isVehicledetails", true);
                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });

        assigntechnician1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        assigntechnician1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                intent.putExtra("isVehicledetails", true);
                startActivity(intent);
            }
        });

        assigntechnician2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        assigntechnician2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);

                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                intent.putExtra("isVehicledetails", true);
                startActivity(intent);
            }
        });


        jobdonebutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        jobdonebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statuschange("11");
            }
        });


        invoicebuttonlayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        invoicebuttonlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent.putExtra("IsInvoiceclicked", true);
                intent.putExtra("isinsuranceticket", vehicle1.getInsurance());
                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });


        dentsandscratches_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE and GONE are toggled. A list that is INVISIBLE stays as it is and
                // its arrow does not change.
                if (dentsandscratcheslistview.getVisibility() == View.VISIBLE) {
                    dentsandscratcheslistview.setVisibility(View.GONE);

                    dentsandscratches_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (dentsandscratcheslistview.getVisibility() == View.GONE) {
                    dentsandscratcheslistview.setVisibility(View.VISIBLE);

                    dentsandscratches_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }
            }
        });

        dentsandscratches_showhideimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dentsandscratcheslistview.getVisibility() == View.VISIBLE) {
                    dentsandscratcheslistview.setVisibility(View.GONE);
                    dentsandscratches_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (dentsandscratcheslistview.getVisibility() == View.GONE) {
                    dentsandscratcheslistview.setVisibility(View.VISIBLE);
                    dentsandscratches_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }
            }
        });

        acessories_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessorieslistlayout.getVisibility() == View.VISIBLE) {
                    accessorieslistlayout.setVisibility(View.GONE);

                    acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (accessorieslistlayout.getVisibility() == View.GONE) {
                    accessorieslistlayout.setVisibility(View.VISIBLE);

                    acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }
            }
        });

        acessories_showhideimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessorieslistlayout.getVisibility() == View.VISIBLE) {
                    accessorieslistlayout.setVisibility(View.GONE);
                    acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (accessorieslistlayout.getVisibility() == View.GONE) {
                    accessorieslistlayout.setVisibility(View.VISIBLE);
                    acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }
            }
        });


        workcompletedlayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        workcompletedlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteimages();
                Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent.putExtra("gotoinvoice", true);
                intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
        });

        postindentbuttonlayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        postindentbuttonlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        advancepayment_showorhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the other sections, an INVISIBLE payment list is left unchanged.
                if (vehicleadavancepaymentlayout.getVisibility() == View.VISIBLE) {
                    vehicleadavancepaymentlayout.setVisibility(View.GONE);
                    advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (vehicleadavancepaymentlayout.getVisibility() == View.GONE) {
                    vehicleadavancepaymentlayout.setVisibility(View.VISIBLE);
                    advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }

            }
        });

        advancepayment_showorhide_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (vehicleadavancepaymentlayout.getVisibility() == View.VISIBLE) {
                    vehicleadavancepaymentlayout.setVisibility(View.GONE);
                    advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_down);
                } else if (vehicleadavancepaymentlayout.getVisibility() == View.GONE) {
                    vehicleadavancepaymentlayout.setVisibility(View.VISIBLE);
                    advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_up);
                }

            }
        });
        addmoredents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkcameraandsdcardpermissions();
            }
        });


        // The bottom buttons start hidden.
        bottombuttons.setVisibility(View.GONE);
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross button resets the stored Y position, brings back the scroll content
                // and the accept/reject bar, and hides itself.
                currentYPosition = -1;
                Animation bottomDown = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                contentScrollView.startAnimation(bottomDown);
                contentScrollView.setVisibility(View.VISIBLE);
                acceptRejectLayout.setVisibility(View.VISIBLE);
                crossButton.setVisibility(View.GONE);
            }
        });

        leftInsuranceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(insurance_content_layout);
            }
        });


        rightInsuranceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(insurance_content_layout);
            }
        });

        leftClaimDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(claim_content_layout);
            }
        });

        rightClaimDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(claim_content_layout);
            }
        });

        leftEstimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(estimate_content_layout);
            }
        });

        rightEstimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(estimate_content_layout);
            }
        });

        leftAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(advance_content_layout);
            }
        });

        rightAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(advance_content_layout);
            }
        });

        leftStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(vehicle_status_list);
            }
        });

        rightStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(vehicle_status_list);
            }
        });

        leftAccessories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoLeft(accessorieslist);
            }
        });

        rightAccessories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrolltoRight(accessorieslist);
            }
        });


        // Posting defers the scroll until after the first layout pass. Before layout the scroll
        // view has no measured content to move.
        MainScrollView.post(new Runnable() {
            @Override
            public void run() {
                MainScrollView.fullScroll(View.FOCUS_UP);
            }
        });

        constants.isEstimationIconClicked = false;
        complaintsViewAllType = 0;
        dummylayout.setVisibility(View.VISIBLE);
        // They are cleared again right before the adapter is attached and the details are
        // reloaded.
        complaintslist.clear();
        vehiclestatuslist.clear();
        technicianseslist.clear();
        accessrieslist.clear();
        dentsandscratcheslist.clear();
        // This runs only when the camera view is bound and its root is visible. The camera is
        // stopped before it is destroyed, then the permission check is run again.
        if (!(camera == null) && root.getVisibility() == View.VISIBLE) {
            camera.stop();
            camera.destroy();
            checkcameraandsdcardpermissions();
        }


        // An in-memory service ticket id wins and is written to the saved defaults. Otherwise the
        // saved value is copied back. This keeps the id when the in-memory value is gone. If
        // neither exists, the load below runs with null.
        if (constants.serviceTicketId != null) {

            Constants.setDefaults("serviceticketid", constants.serviceTicketId, this);
        } else if (Constants.getDefaults("serviceticketid", this) != null) {
            constants.serviceTicketId = Constants.getDefaults("serviceticketid", this);
        }
        // A three-column grid adapter is attached before the details load so the loaded dents have
        // somewhere to go.
        cadapter = new dentsandscratchesadapter(this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        dentsandscratcheslistview.setLayoutManager(mLayoutManager);
        dentsandscratcheslistview.setAdapter(cadapter);
        cadapter.notifyDataSetChanged();
        // This always loads by the saved value. After the branch above, that equals
        // constants.serviceTicketId whenever one was set.
        loadvehicledetailsfromapi(Constants.getDefaults("serviceticketid", this));

        Log.d("from", String.valueOf(getIntent().getBooleanExtra("isDelivered", false)));
        // The ticket counts as delivered if the intent says so or if the static job card status is
        // "Delivered" in any case. Both branches disable the same controls. The re-enabling
        // earlier in onCreate runs first, so these settings win.
        if (getIntent().getBooleanExtra("isDelivered", false)) {
            dateofdeliverycalendar.setEnabled(false);

            addpart_txt.setEnabled(false);
            estimateviewdetails.setEnabled(false);
            addmoredents.setEnabled(false);
            jobdone.setVisibility(View.GONE);
            jobdonebutton.setVisibility(View.GONE);

            assigntechnician2.setEnabled(false);
            assigntechnician1.setEnabled(false);
            assigntechnician.setEnabled(false);
            Log.d("from", "inside");
        } else {
            if (Constants.jobcardservicestatus != null && Constants.jobcardservicestatus.equalsIgnoreCase("Delivered")) {
                dateofdeliverycalendar.setEnabled(false);

                addpart_txt.setEnabled(false);
                estimateviewdetails.setEnabled(false);
                addmoredents.setEnabled(false);
                jobdone.setVisibility(View.GONE);
                jobdonebutton.setVisibility(View.GONE);

                assigntechnician2.setEnabled(false);
                assigntechnician1.setEnabled(false);
                assigntechnician.setEnabled(false);
                Log.d("from", "inside");
            }
        }

        // Each creation starts a new multipart builder, so parts from an earlier instance never
        // carry over.
        builder1 = new MultipartBody.Builder();


        // A failure loading states is swallowed, and the state field then has nothing to offer.
        try {
            getCustomerStatesData();
        } catch (Exception e) {

        }

        // Exceptions from the states dropdown are swallowed. Returning false keeps normal touch
        // handling on the field.
        statedropdown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    showstatesdropdown();
                } catch (Exception e) {
                }
                return false;
            }
        });
        checklistbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checklist opens only when checkList is "1" and the offer filter is non-null
                // and non-empty. checkList itself must be non-null, since equalsIgnoreCase is
                // called on it.
                if (constants.checkList.equalsIgnoreCase("1") && !(constants.checklistOfferFilter == null) && !constants.checklistOfferFilter.isEmpty()) {
                    getSquidExAuthenticationToken(checklistdata);
                }


            }
        });

        statedropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        titletext.setTypeface(FontUtils.getInfinityHeaderBold());
        address.setTypeface(FontUtils.getInfinity());
        location.setTypeface(FontUtils.getInfinity());
        statedropdown.setTypeface(FontUtils.getInfinity());
        pincode.setTypeface(FontUtils.getInfinity());
        street.setTypeface(FontUtils.getInfinity());
        city1.setTypeface(FontUtils.getInfinity());
        submit.setTypeface(FontUtils.getInfinity());

        // When a saved "from" value exists and is not "0", and the saved recover_workshopid
        // matches the current workshop, LandingActivity is started on top of this screen as soon
        // as creation ends. Constants.workshop_id must be non-null here, because equalsIgnoreCase
        // is called on it.
        if (!(Constants.getDefaults("from", this) == null) && !Constants.getDefaults("from", this).equalsIgnoreCase("0")) {
            if (!(Constants.getDefaults("recover_workshopid", this) == null) && Constants.workshop_id.equalsIgnoreCase(Constants.getDefaults("recover_workshopid", this))) {
                Intent intent = new Intent(this, LandingActivity.class);
                startActivity(intent);
            }
        }

    }

}
