package apps.autorox.co.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;
import com.i18next.android.I18Next;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Screen for entering a new claim. It localizes its labels, captures document images
 * (registration, driver license, claim form, FIR copy) once permissions are granted, and blocks
 * leaving while insurance image uploads are unfinished.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
    private Constants constants;
    @BindView(R.id.apply_notes)
    TextView apply_notes;
    private APIInterface apiInterface;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;

    @BindView(R.id.partPriceTotal)
    TextView partPriceTotalText;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotalText;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotalText;

    @BindView(R.id.txt_partprice)
    TextView partsTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;

    @BindView(R.id.number_heading)
    TextView numberHeadingTv;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.option_one)
    RadioButton optionRb1;
    @BindView(R.id.option_two)
    RadioButton optionRb2;
    String camerapermission, readsdcardpermission,
            writesdcardpermission;
    String countryMasterPhoneCode;
    private String flatTax;
    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.dentImagestxt)
    TextView dentImagestxt;
    private int height;
    PermissionManager permissionManager;
    private String folder;
    @BindView(R.id.input_registration_image_close)
    ImageView input_registration_image_close;
    @BindView(R.id.input_driving_licence_image_close)
    ImageView input_driving_licence_image_close;
    @BindView(R.id.input_claimForm_image_close)
    ImageView input_claimForm_image_close;
    @BindView(R.id.input_FIR_copy_image_close)
    ImageView input_FIR_copy_image_close;

    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;

    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;
    @BindView(R.id.note_txt)
    TextView note_txt;

    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;

    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;

    @BindView(R.id.custompartstxtAdd)
    TextView custompartstxtAdd;

    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;

    // Asks for camera, then read and write storage permissions; once all are granted, prepares folders and the camera view
    private void checkcameraandsdcardpermissions() {
        // Only the first missing permission is handled per call, in the order camera, read
        // storage, write storage. Folders and the camera view are prepared only once all three are
        // already granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this);
            builder.setMessage("Camera permission is required to capture pictures of vehicle");
            // Not cancelable, so OK is the only way out, and it always starts the permission
            // request.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(camerapermission);
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this);
            // The read and write permission prompts share one message, because both are needed to
            // read and store captured images.
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(readsdcardpermission);
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(writesdcardpermission);
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {

            // folder must be assigned before this method is called; each capture listener sets it
            // just before calling checkcameraandsdcardpermissions.
            createfolders(folder);
            createaccidentphotosfolders();
            addCameraView2(2);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the layout when the keyboard opens so fields near the bottom stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.newclaim_partsservice);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Full display height in pixels, read once when the screen is created.
        height = displayMetrics.heightPixels;
        Log.d("from", "newclaim partsservice");
        // Must follow setContentView and come before any @BindView field is used; the label setup
        // below dereferences bound views.
        ButterKnife.bind(this);
        // Reads the static workconfig before Constants.get(this) is first called in this method,
        // so workconfig must already be populated when the screen opens.
        flatTax = Constants.workconfig.getFlatTax();
        TextView extraImagesHeader = (TextView) findViewById(R.id.confirmation_header_txt11);
        final I18Next i18next = Constants.get(this).i18next;
        extraImagesHeader.setText(i18next.t("nav.Extra Images"));

        // This is the same view as the bound confirmation_txt field, so text set here is what that
        // field shows.
        TextView txt_claimdetails_label = (TextView) findViewById(R.id.confirmation_txt);
        txt_claimdetails_label.setText(i18next.t("nav.Are you sure you want to update Labour Price"));
        ((TextView) findViewById(R.id.confirmation_txt11)).setText(i18next.t("nav.Are you sure you want to Delete"));
        ((TextInputLayout) findViewById(R.id.claimDateEdHint)).setHint(i18next.t("nav.Claim Date") + " *");

        ((TextInputLayout) findViewById(R.id.input_driverLicenceNumber1)).setHint(i18next.t("nav.Driver License No"));

        ((TextView) findViewById(R.id.applyText)).setText(i18next.t("nav.Apply"));
        ((TextView) findViewById(R.id.name_service)).setText(i18next.t("nav.Brakes"));
        amountPayableTotalText.setText(i18next.t("nav.Estimation Amount"));
        input_surveyorName.setHint(i18next.t("nav.Enter Surveyor Name"));
        TextView noDataAvailableTv = (TextView) findViewById(R.id.estimate_nodataavailable);
        // Two i18next instances are in use. Keys under "nav." come from i18next, and keys under
        // "nav1." come from i18nextJava. Each key must be looked up in the instance that holds it.
        I18Next i18nextJava = Constants.get(this).i18nextJava;
        noDataAvailableTv.setText(i18nextJava.t("nav1.noDataAvailable"));
        ((TextView) findViewById(R.id.generateInvoiceText)).setText(i18nextJava.t("nav1.generateInvoiceMsg") + " ?");
        ((TextInputLayout) findViewById(R.id.input_surveyorMNo1)).setHint(i18next.t("nav.Surveyor Mobile"));
        ((TextInputLayout) findViewById(R.id.input_driverLicenceExpiryDate1)).setHint(i18next.t("nav.License Expiry Date"));
        ((TextView) findViewById(R.id.labourPriceText)).setText(i18nextJava.t("nav1.labourPrice"));
        ((TextInputLayout) findViewById(R.id.input_labouril)).setHint(i18nextJava.t("nav1.labourPrice"));
        optionRb1.setText((i18nextJava.t("nav1.prefix")));
        prefixHeadingTv.setText((i18nextJava.t("nav1.prefix")));
        ((TextView) findViewById(R.id.labour_update_header)).setText(i18next.t("nav.Labour Price Update"));
        apply_labour_update.setText(i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.udpateText)).setText(i18next.t("nav.Update"));
        numberHeadingTv.setText(i18nextJava.t("nav1.nextNumber"));
        labourPriceTotalText.setText(i18nextJava.t("nav1.labourPrice"));
        confirmation_header_txt.setText(i18next.t("nav.CONFIRMATION"));
        claimdetails_update.setText(i18next.t("nav.Go"));
        txtSubmitAssignTech.setText(i18next.t("nav.Go"));
        dentImagestxt.setText(i18next.t("nav.Claim Form"));
        claimFormtxt.setText(i18next.t("nav.Claim Form"));
        claimFormtxt1.setText(i18next.t("nav.Claim Form"));
        drivingLicencetxt.setText(i18next.t("nav.Driver License"));
        drivingLicencetxt1.setText(i18next.t("nav.Driver License"));
        optionRb2.setText((i18nextJava.t("nav1.invoiceNumber")));
        jobcardcancellation.setText((i18nextJava.t("nav1.cancelJobCard")));
        EstimationMenuTxt.setText((i18nextJava.t("nav1.estimation")));
        ((TextInputLayout) findViewById(R.id.input_surveyorEmail1)).setHint(i18nextJava.t("nav1.surveyorEmail"));
        custompartstxtAdd.setHint(i18next.t("nav.Add"));
        registrationtxt.setText(i18next.t("nav.Registration"));
        registrationtxt1.setText(i18next.t("nav.Registration"));
        ((TextView) findViewById(R.id.skip_txt)).setText(i18next.t("nav.Skip"));
        ((TextView) findViewById(R.id.assigntechnicianTxt)).setText(i18next.t("nav.Assign Technician"));

        ((TextView) findViewById(R.id.partPriceTxt)).setText(i18nextJava.t("nav1.psf_partPrice"));
        partPriceTotalText.setText(i18nextJava.t("nav1.psf_partPrice"));
        ((TextInputLayout) findViewById(R.id.input_partpriceil)).setHint(i18nextJava.t("nav1.psf_partPrice"));
        ((TextView) findViewById(R.id.apply_confirmation11)).setText(i18nextJava.t("nav1.yes"));

        apply_confirmation.setText(i18nextJava.t("nav1.yes"));

        headingTv.setText(i18nextJava.t("nav1.invoice"));
        saveIv.setText(i18next.t("nav.save"));
        input_claimNo.setHint(i18next.t("nav.claimNo") + "*");
        input_AccidentDate.setHint(i18next.t("nav.accidentDate") + "*");
        createInvoice.setText(i18next.t("nav.createInvoice"));
        apply_notes.setText(i18next.t("nav.Next"));
        note_txt.setText(i18next.t("nav.serviceSuggestionsLabel"));
        quantityEt.setHint(i18next.t("nav.quantityLabel"));

        permissionManager = PermissionManager.initilize(this);
        Constants.get(this);
        countryMasterPhoneCode = Constants.workconfig.getCountryMasterPhoneCode();
        // The button layout and the bottom layout behave the same way: hide the keyboard, then go
        // back.
        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before leaving so it does not stay open over the next
                // screen.
                hideKeyboard();
                newclaim_partsservice.this.onBackPressed();
            }
        });


        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                newclaim_partsservice.this.onBackPressed();
            }
        });
        surveyorMobileCountryCode.setTypeface(FontUtils.getInfinity());

        // The country code is shown with a leading "+", for example "+91" for a stored code of
        // "91".
        surveyorMobileCountryCode.setText("+" + countryMasterPhoneCode);

        surveyorMobileCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showcountrydropdown();
            }
        });


        claimdetails_update.setTypeface(FontUtils.getInfinityHeader());
        txtSubmitAssignTech.setTypeface(FontUtils.getInfinityHeader());
        // Clearing first keeps the status list from gaining duplicate entries if onCreate runs
        // again on the same list.
        insurance_status.clear();
        insurance_status.addAll(Arrays.asList(getResources().getStringArray(R.array.insurancestatus)));
        constants = Constants.get(this);
        Log.d("parts", "parts" + constants.parts);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        partPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        labourPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        taxPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        amountPayableTotalText.setTypeface(FontUtils.getInfinityHeader());
        partsTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        labourTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        // The labour total is shown for display only and cannot be edited.
        labourTotalAmount.setEnabled(false);
        taxTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        grandTotalAmount.setTypeface(FontUtils.getInfinityHeader());


        // The page heading shows the vehicle number passed in the intent. If that extra is
        // missing, the heading is empty.
        pageHeading.setText(getIntent().getStringExtra("vehicleno"));

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every tap so that an earlier scan never carries over.
                boolean isuploading = false;

                // The upload check runs only while the claim details body is visible; from any
                // other state the back action is taken without looking at uploads. An empty
                // progress list leaves isuploading false, so the screen can be left.
                if (claimdetailsbody.getVisibility() == View.VISIBLE) {
                    Log.d("claimdetailsbody", "inif");
                    // State 3 marks a finished upload; any other state blocks leaving the screen
                    Iterator inuranceimageuploadprogressiterator = inuranceimageuploadprogresslist.iterator();

                    while (inuranceimageuploadprogressiterator.hasNext()) {
                        int inuranceimageuploadprogressstate = ((imageuploadprogress) inuranceimageuploadprogressiterator.next()).getState();
                        if (inuranceimageuploadprogressstate != 3) {
                            isuploading = true;
                            // One unfinished upload is enough to block leaving, so the scan stops
                            // at the first one.
                            break;
                        }
                    }
                    Log.d("claimdetailsbody", String.valueOf(isuploading));
                    Log.d("claimdetailsbody", String.valueOf(inuranceimageuploadprogresslist.size()));
                    // On false the screen is left; otherwise the user stays and is told to finish
                    // the uploads.
                    if (isuploading == false) {
                        onBackPressed();

                    } else {
                        Toast.makeText(newclaim_partsservice.this, "Please upload all images", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideKeyboard();

                    onBackPressed();
                }
            }
        });

        // Focus must be on the claim number before showSoftInput below, which only opens the
        // keyboard for a focused view.
        input_claimNo.requestFocus();
        // Puts the cursor after any text already in the field. For an empty field the selection is
        // set to 0.
        input_claimNo.setSelection(input_claimNo.getText().toString().length());

        input_claimNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Moving past the claim number hides the claim details. Both branches return
                // false, so the IME's default handling of the action still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hidenewclaimdetails();
                    return false;
                }
                return false;
            }
        });


        shownewclaim();


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input_claimNo, 0);
        seclclicklisteners();


        input_registration_image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Deletes the images stored under the Registration label, the same label used as
                // the folder name when capturing.
                delteimgfiles(i18next.t("nav.Registration"));
            }
        });
        input_driving_licence_image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                delteimgfiles(i18next.t("nav.Driver License"));
            }
        });

        input_claimForm_image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                delteimgfiles(i18next.t("nav.Claim Form"));
            }
        });

        input_FIR_copy_image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                delteimgfiles(getString(R.string.FIRCopy));
            }
        });

        input_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeypadMethod();
                // The folder name is the translated label, so it changes with the app language.
                // The matching close button passes the same translated label to delteimgfiles, and
                // the two must stay in step or a delete will miss the captured files.
                folder = i18next.t("nav.Registration");
                checkcameraandsdcardpermissions();
            }
        });
        input_driving_licence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeypadMethod();
                folder = i18next.t("nav.Driver License");
                checkcameraandsdcardpermissions();
            }
        });

        input_claimForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeypadMethod();
                folder = i18next.t("nav.Claim Form");
                checkcameraandsdcardpermissions();
            }
        });

        input_FIR_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeypadMethod();
                // FIR copy uses a string resource instead of an i18next key, here and in its close
                // button; both must keep using the same source.
                folder = getString(R.string.FIRCopy);
                checkcameraandsdcardpermissions();
            }
        });


        allPartsMenutxt.setText(i18nextJava.t("nav1.partsServices"));
        byCustomerVoiceMenutxt.setText(Constants.get(this).i18next.t("nav.New Claim"));
        // Runs last, after views are bound and listeners are set, to load accident photos already
        // stored on the device.
        getAccident_photosimageFromSdcard();
    }
}
