/*
 * Loads the current ticket's insurance policy into a form, lets the user edit it and posts it
 * back. onCreate binds views with ButterKnife, sets localized hints, wires listeners, then starts
 * two independent requests: the insurer list for the company autocomplete and the ticket's stored
 * policy. A new policy copy passes through the permission checks, the in-layout camera, an edit
 * dialog, a JPEG on external storage and an immediate multipart upload. insuranceCopyState is
 * shared by the upload, back handling, removal and validation. Saving sends the fields URL-encoded
 * and, on success, opens VehicleDetailsNewActivity for the ticket and finishes.
 */
package apps.autorox.co.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.DisplayInsurance;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates the insurance policy of the current service ticket, opened from the job card's
 * insurance card: insurer, policy number and type, expiry date, IDV amount and a photo of the
 * policy copy, which is uploaded as soon as it is taken.
 */
public class updateinsurance1 extends BaseActivity implements MyCustomAdapter.OnItemSelected {

    @BindView(R.id.sliding_add_parts_layout)
    LinearLayout slidingAddPartsLayout;
    @BindView(R.id.close)
    ImageView closeAddPartsLayout;
    @BindView(R.id.partName)
    TextView partNameTxt;
    @BindView(R.id.input_quantity)
    EditText quantityEt;
    @BindView(R.id.input_partprice)
    EditText partPriceEt;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.checkbox_labour)
    ImageView labourPriceCb;
    @BindView(R.id.part_price_layout)
    LinearLayout partPriceLayout;
    @BindView(R.id.labour_price_layout)
    LinearLayout labourPriceLayout;
    @BindView(R.id.labour_list)
    RecyclerView labourList;
    @BindView(R.id.checkbox_partprice)
    ImageView partPriceCb;
    @BindView(R.id.quantity_layout)
    LinearLayout quantityLayout;
    @BindView(R.id.cross_icon)
    ImageView crossIcon;
    @BindView(R.id.printIcon)
    ImageView printIcon;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.invoice_submit)
    TextView invoice_submit;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.sub_heading)
    TextView subHeadingTv;
    @BindView(R.id.prefix_heading)
    TextView prefixHeadingTv;
    @BindView(R.id.number_heading)
    TextView numberHeadingTv;
    @BindView(R.id.option_one)
    RadioButton optionRb1;
    @BindView(R.id.option_two)
    RadioButton optionRb2;
    @BindView(R.id.option_three)
    RadioButton optionRb3;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.parts_count_selected)
    TextView partsSelectedCount;
    @BindView(R.id.option_one_prefix)
    EditText option1PrefixEt;
    @BindView(R.id.option_one_number)
    EditText option1NumberEt;
    @BindView(R.id.result)
    EditText resultEt;
    @BindView(R.id.option_two_prefix)
    EditText option2PrefixEt;
    @BindView(R.id.save_invoice)
    TextView saveIv;
    @BindView(R.id.save_invoice_layout)
    LinearLayout saveIvLayout;
    @BindView(R.id.close_invoice)
    TextView cancelIv;
    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;
    @BindView(R.id.invoicetogglelayout)
    LinearLayout invoiceToggleLinearLayout;
    @BindView(R.id.invoicetoggleparent)
    LinearLayout invoicetoggleparent;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.input_policyNumber1)
    TextInputLayout input_policyNumber1;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.input_notes)
    EditText input_notes;
    @BindView(R.id.clear_Note)
    TextView clear_Note;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.search_strip)
    LinearLayout search_strip;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.txt_laburprice_)
    TextView txt_laburprice_;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;
    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.apply_notes)
    TextView apply_notes;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    @BindView(R.id.txt_laburprice1_Layout)
    FrameLayout txt_laburprice1_Layout;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
    @BindView(R.id.vehimguploadnotelayout)
    LinearLayout vehimguploadnotelayout;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.searchdel)
    ImageView searchdel;
    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.lvExp)
    RecyclerView lvExp;
    @BindView(R.id.partPriceTotal)
    TextView partPriceTotal;
    @BindView(R.id.estimation_total_layout)
    LinearLayout estimation_total_layout;
    @BindView(R.id.txt_partprice)
    TextView txt_partprice;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotal;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;
    @BindView(R.id.taxPriceTotal)
    TextView taxPriceTotal;
    @BindView(R.id.txt_taxprice)
    TextView txt_taxprice;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotal;
    @BindView(R.id.txt_avbamount)
    TextView txt_avbamount;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    @BindView(R.id.txtSubmitAssignTech)
    TextView txtSubmitAssignTech;
    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;
    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;
    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    @BindView(R.id.input_companyname_layout)
    FrameLayout input_companyname_layout;
    @BindView(R.id.input_InsuranceCompany)
    AutoCompleteTextView input_InsuranceCompany;
    @BindView(R.id.input_InsuranceCompanydel)
    ImageView input_InsuranceCompanydel;
    @BindView(R.id.policy_type_layout)
    FrameLayout policy_type_layout;
    @BindView(R.id.input_policyType)
    EditText input_policyType;
    @BindView(R.id.policy_no_layout)
    FrameLayout policy_no_layout;
    @BindView(R.id.input_policyNumber)
    EditText input_policyNumber;
    @BindView(R.id.idv_amount_layout)
    FrameLayout idv_amount_layout;
    @BindView(R.id.input_idvAmount)
    EditText input_idvAmount;
    @BindView(R.id.insurancecopy_circleprogress)
    CircularProgressIndicator insurancecopy_circleprogress;
    @BindView(R.id.insurancecopy_uploadvehiclephoto)
    ImageView insurancecopy_uploadvehiclephoto;
    @BindView(R.id.insurancecopy_uploaddone)
    ImageView insurancecopy_uploaddone;
    @BindView(R.id.expiry_date_layout)
    FrameLayout expiry_date_layout;
    @BindView(R.id.input_policyExpiryDate)
    EditText input_policyExpiryDate;
    @BindView(R.id.insurance_copy_layout)
    FrameLayout insurance_copy_layout;
    @BindView(R.id.input_insurance_copy)
    LinearLayout input_insurance_copy;
    @BindView(R.id.input_insurance_copy_later)
    RelativeLayout input_insurance_copy_later;
    @BindView(R.id.insuranceicon)
    ImageView insuranceicon;
    @BindView(R.id.insurancetxt)
    TextView insurancetxt;
    @BindView(R.id.input_insurance_copy_image)
    ImageView input_insurance_copy_image;
    @BindView(R.id.input_insurance_copy_image_close)
    ImageView input_insurance_copy_image_close;
    @BindView(R.id.input_insurance_copy_image_close_layout)
    LinearLayout input_insurance_copy_image_close_layout;
    @BindView(R.id.insurancetxt1)
    TextView insurancetxt1;
    @BindView(R.id.insurance_layout1)
    NestedScrollView insurance_layout;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.previewclose)
    ImageView previewclose;

    /**
     * This is the request code used when the app's settings page is opened after a permission has
     * been permanently denied.
     */
    private static final int REQUEST_APP_SETTINGS = 112;
    /**
     * Tag handed to MyCustomAdapter and returned through setOnItemSelected, so the callback knows
     * the choice came from the policy type list.
     */
    private static final int POLICY_TYPE_PICKER = 10;

    private Constants constants;
    private APIInterface apiInterface;
    private MyCustomProgressDialog mProgress = null;
    private Dialog servicesPopup;
    /**
     * Screen height in pixels. The company dropdown gets a third of it and the policy type popup
     * gets half.
     */
    private int height;
    PermissionManager permissionManager;
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The pattern is a short month name, a two-digit day and a four-digit year. Locale.US keeps
     * the month name in English whatever the device language.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    /**
     * Replaced by the server list in getInsuranceCompanies. Its names feed
     * Insurance_Company_spin_list, which backs the autocomplete adapter.
     */
    private List<InsuranceCompany.InsuranceCompany_> insuranceCompanies = new ArrayList<>();
    private ArrayList<String> Insurance_Company_spin_list = new ArrayList<>();
    private ArrayList<String> Policy_Type_spin_list = new ArrayList<>();
    /**
     * Holds the company last picked from the dropdown or loaded from the server, and is emptied by
     * the clear icon. saveInsuranceData reads the text field, not this value.
     */
    private String insuranceCompanystr = "";
    /**
     * The policy copy: its name on the server, the local file of a new photo, and the new photo's
     * upload state (0 none, 1 uploading, 2 upload failed, 3 uploaded).
     */
    private String insuranceCopyImage = "";
    private String insurancePath = "";
    /**
     * States 1 and 2 block validateinputs and onBackPressed and hide the update button.
     * clearInsuranceCopy refuses only state 1.
     */
    private int insuranceCopyState = 0;
    /**
     * True while a capture is pending, so repeated shutter taps do not queue a second capture.
     * onPicture1 resets it.
     */
    private boolean mCapturingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updateinsurance1);
        ButterKnife.bind(this);
        // Constants and the Retrofit interface must exist before any request below, because
        // getInsuranceCompanies and DisplayInsuranceData both use them.
        constants = Constants.get(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        permissionManager = PermissionManager.initilize(this);
        // Read once here. Both popups are sized from it.
        height = getResources().getDisplayMetrics().heightPixels;

        // Two translation sources are used: i18next for "nav." keys and i18nextJava for "nav1."
        // keys.
        I18Next i18next = constants.i18next;
        I18Next i18nextJava = constants.i18nextJava;
        pageHeading.setText(i18next.t("nav.Insurance Policy"));
        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        byCustomerVoiceMenutxt.setText(i18next.t("nav.Insurance Policy"));
        // A " *" suffix marks the fields that validateinputs requires. IDV amount has no star and
        // is not checked.
        input_InsuranceCompany.setHint(i18nextJava.t("nav1.insuranceCompany") + " *");
        input_policyNumber1.setHint(i18nextJava.t("nav1.policyNo") + " *");
        input_policyType.setHint(i18next.t("nav.Policy Type") + " *");
        input_policyExpiryDate.setHint(i18next.t("nav.Expiry Date") + " *");
        input_idvAmount.setHint(i18nextJava.t("nav1.idvAmount"));
        insurancetxt.setText(i18next.t("nav.Insurance Policy"));
        insurancetxt1.setText(i18next.t("nav.Insurance Policy"));
        txtSubmitAssignTech.setText(i18next.t("nav.Update"));
        txtSubmitAssignTech.setTypeface(FontUtils.getInfinityHeader());
        input_InsuranceCompany.setTypeface(FontUtils.getInfinity());
        input_policyNumber.setTypeface(FontUtils.getInfinity());
        input_policyType.setTypeface(FontUtils.getInfinity());
        input_policyExpiryDate.setTypeface(FontUtils.getInfinity());
        input_idvAmount.setTypeface(FontUtils.getInfinity());

        // Only the policy is edited here: the parts tab and the toolbar's document icons stay hidden.
        printIcon.setVisibility(View.GONE);
        emailIcon.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        allPartsMenu.setVisibility(View.GONE);
        partsservicebody.setVisibility(View.GONE);

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // One listener serves both the button layout and its label, so a tap on either runs
        // validation.
        View.OnClickListener update = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateinputs();
            }
        };
        SubmitAssignTech.setOnClickListener(update);
        txtSubmitAssignTech.setOnClickListener(update);
        // Clears the visible text and the picked value together.
        input_InsuranceCompanydel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input_InsuranceCompany.setText("");
                insuranceCompanystr = "";
            }
        });
        // Policy type and expiry date are filled from pickers opened by a tap, not from free
        // typing.
        input_policyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPolicyType();
            }
        });
        input_policyExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpiryDate();
            }
        });
        // A tap on the empty copy slot starts the permission chain. The camera opens only once all
        // three permissions are granted.
        input_insurance_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkcameraandsdcardpermissions();
            }
        });
        // Used by both the close icon and its surrounding layout, so either one removes the copy.
        View.OnClickListener remove = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInsuranceCopy();
            }
        };
        input_insurance_copy_image_close.setOnClickListener(remove);
        input_insurance_copy_image_close_layout.setOnClickListener(remove);
        // The retry icon is visible only in state 2 (failed) and sends the file at insurancePath
        // again.
        insurancecopy_uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadInsuranceCopy();
            }
        });
        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto1();
            }
        });
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCameraView();
            }
        });
        // The camera passes the captured JPEG bytes to onPicture1.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture1(picture);
            }
        });

        // showuploadstate first applies state 0: the update button shows and no upload marks do.
        // The two requests then run at the same time, and each handles its own response.
        showuploadstate();
        getInsuranceCompanies();
        DisplayInsuranceData();
    }

    @Override
    public void onBackPressed() {
        // While the camera is open, back only closes it and returns to the form.
        if (root.getVisibility() == View.VISIBLE) {
            closeCameraView();
            return;
        }
        // A new copy that is still uploading or has failed keeps the user on this screen.
        if (insuranceCopyState == 1 || insuranceCopyState == 2) {
            Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Fetches the workshop's insurers and attaches them to the company autocomplete. A missing
     * body, a missing list or a failure leaves the field without suggestions, though it still
     * accepts typed text.
     */
    private void getInsuranceCompanies() {
        apiInterface.getInsuranceCompanies("Bearer " + Constants.getDefaults("token", this), Constants.workshop_id).enqueue(new Callback<InsuranceCompany>() {
            @Override
            public void onResponse(Call<InsuranceCompany> call, Response<InsuranceCompany> response) {
                if (response.body() == null || response.body().getInsuranceCompanies() == null) {
                    return;
                }
                insuranceCompanies = response.body().getInsuranceCompanies();
                Insurance_Company_spin_list.clear();
                for (InsuranceCompany.InsuranceCompany_ company : insuranceCompanies) {
                    Insurance_Company_spin_list.add(company.getCompanyName());
                }
                ArrayAdapter<String> companyAdapter = new ArrayAdapter<>(updateinsurance1.this, R.layout.spinner_item, R.id.spinner_text, Insurance_Company_spin_list);
                input_InsuranceCompany.setAdapter(companyAdapter);
                // Suggestions appear after the first typed character and fill at most a third of
                // the screen height.
                input_InsuranceCompany.setDropDownHeight(height / 3);
                input_InsuranceCompany.setThreshold(1);
                input_InsuranceCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Records the picked name. Typing without picking leaves the previous
                        // value here.
                        insuranceCompanystr = String.valueOf(parent.getItemAtPosition(position));
                    }
                });
            }

            @Override
            public void onFailure(Call<InsuranceCompany> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    /**
     * Fills the form with the policy the ticket has now.
     */
    private void DisplayInsuranceData() {
        // A blocking progress dialog covers the load, and both callbacks hide it.
        showprogress();
        apiInterface.displayInsurance("Bearer " + Constants.getDefaults("token", this), constants.serviceTicketId).enqueue(new Callback<DisplayInsurance>() {
            @Override
            public void onResponse(Call<DisplayInsurance> call, Response<DisplayInsurance> response) {
                hideprogress();
                // With no body or result every field stays empty, and validateinputs then reports
                // the first required one.
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                DisplayInsurance.DisplayInsuranceResult result = response.body().getResult();
                // textOf turns server nulls into empty strings, so the isEmpty check below never
                // meets a null and an untouched field saves "" rather than null.
                insuranceCompanystr = textOf(result.getInsuranceCompanyName());
                input_InsuranceCompany.setText(insuranceCompanystr);
                // Setting text on an autocomplete field with an adapter can start filtering and
                // open its suggestion list, so the list is closed right away.
                input_InsuranceCompany.dismissDropDown();
                input_policyNumber.setText(textOf(result.getPolicyNumber()));
                input_policyType.setText(textOf(result.getPolicyType()));
                input_policyExpiryDate.setText(textOf(result.getPolicyExpireDate()));
                input_idvAmount.setText(textOf(result.getIdvAmount()));
                // The stored copy name is kept so that saving without a new photo sends the same
                // name back.
                insuranceCopyImage = textOf(result.getInsuranceCopy());
                if (!insuranceCopyImage.isEmpty()) {
                    // A value starting with http is used as is. Otherwise the Retrofit base URL is
                    // put in front, so "docs/p.jpeg" becomes the base URL followed by
                    // "docs/p.jpeg".
                    showInsuranceCopy(insuranceCopyImage.startsWith("http") ? insuranceCopyImage : APIClient.getClient().baseUrl() + insuranceCopyImage);
                }
            }

            @Override
            public void onFailure(Call<DisplayInsurance> call, Throwable t) {
                hideprogress();
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * Checks the required fields in form order and shows only the first problem. Each value is
     * trimmed, so text made only of spaces counts as empty.
     */
    public void validateinputs() {
        if (input_InsuranceCompany.getText().toString().trim().isEmpty()) {
            showToast("Please Select Insurance Company");
        } else if (input_policyNumber.getText().toString().trim().isEmpty()) {
            showToast("Please Enter Policy Number");
        } else if (input_policyType.getText().toString().trim().isEmpty()) {
            showToast("Please Select Policy Type");
        } else if (input_policyExpiryDate.getText().toString().trim().isEmpty()) {
            showToast("Please Enter Expiry Date");
        } else if (insuranceCopyState == 1 || insuranceCopyState == 2) {
            showToast("Please upload all images");
        } else {
            saveInsuranceData();
        }
    }

    /**
     * Sends the policy the way the job card's insurance form does (vcustomerDetails and
     * vehicleDents, URL-encoded), then goes back to the job card.
     */
    private void saveInsuranceData() {
        try {
            JSONObject customerDetails = new JSONObject();
            // Every value is taken from its field and trimmed, so a typed company name that was
            // never picked is still sent.
            String company = input_InsuranceCompany.getText().toString().trim();
            customerDetails.put("insuranceCompanyName", company);
            customerDetails.put("policyNo", input_policyNumber.getText().toString().trim());
            customerDetails.put("policyType", input_policyType.getText().toString().trim());
            customerDetails.put("expDate", input_policyExpiryDate.getText().toString().trim());
            customerDetails.put("idvAmount", input_idvAmount.getText().toString().trim());
            // This is the name loaded from the server, the file name of a newly uploaded copy, or
            // empty after removal.
            customerDetails.put("insuranceCopyImage", insuranceCopyImage);
            customerDetails.put("serviceTicketId", constants.serviceTicketId);
            JSONObject insuranceDetails = new JSONObject();
            insuranceDetails.put("vcustomerDetails", customerDetails);
            // The dents list is always sent empty, because this screen edits only the policy.
            insuranceDetails.put("vehicleDents", new JSONArray());

            showprogress();
            // The button stays disabled until the call returns, so a second tap cannot send a
            // duplicate update. Both callbacks enable it again.
            SubmitAssignTech.setEnabled(false);
            // The whole JSON is URL-encoded as UTF-8 into one argument. The workshop id here comes
            // from the saved "WORKSHOP_ID" default, while the insurer list uses
            // Constants.workshop_id.
            apiInterface.updateInsurance("Bearer " + Constants.getDefaults("token", this), URLEncoder.encode(insuranceDetails.toString(), "UTF-8"),
                    Constants.getDefaults("WORKSHOP_ID", this), Constants.claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    hideprogress();
                    SubmitAssignTech.setEnabled(true);
                    ExampleString result = response.body();
                    // Success needs an HTTP 2xx response and a result equal to "saved
                    // successfully", ignoring case. Any other result text is shown to the user as
                    // is, and a null body shows nothing.
                    if (response.isSuccessful() && result != null && "saved successfully".equalsIgnoreCase(result.getResult())) {
                        showToast("Saved Sucessfully");
                        Intent intent = new Intent(updateinsurance1.this, VehicleDetailsNewActivity.class);
                        intent.putExtra("id", constants.serviceTicketId);
                        startActivity(intent);
                        // The activity finishes after opening the job card screen, so back from
                        // there does not return to this form.
                        finish();
                    } else if (result != null && result.getResult() != null) {
                        showToast(result.getResult());
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    hideprogress();
                    SubmitAssignTech.setEnabled(true);
                    Log.d("fail result", "fail result " + t.getMessage());
                }
            });
        } catch (Exception e) {
            // JSON and encoding errors are only logged.
            Log.d("except", "" + e.getMessage());
        }
    }

    // ---- pickers ----

    private void showExpiryDate() {
        // The picker always opens on today's date, not on the expiry already in the field.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The picker's monthOfYear is zero-based, like Calendar.set, so it needs no
                // adjustment.
                newDate.set(year, monthOfYear, dayOfMonth);
                input_policyExpiryDate.setText(dateFormatter.format(newDate.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The list is rebuilt from string resources each time it opens, and setOnItemSelected indexes
     * into it by position.
     */
    private void showPolicyType() {
        Policy_Type_spin_list.clear();
        Policy_Type_spin_list.add(getString(R.string.Third_Party));
        Policy_Type_spin_list.add(getString(R.string.Comprehensive));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_Consumables_Covered));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_No_Consumables));
        // Only one popup can be open at a time; a tap while it is showing does nothing.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayout list = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = list.getLayoutParams();
            params.height = height / 2;
            // The popup list is as wide as the policy type field and half the screen tall.
            params.width = policy_type_layout.getWidth();
            list.setLayoutParams(params);
            RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new MyCustomAdapter(this, Policy_Type_spin_list.toArray(new String[0]),
                    input_policyType.getText().toString(), POLICY_TYPE_PICKER));
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            // The popup is placed from the field's screen position, moved 10 px left and 150 px
            // up, so a field at (40, 600) puts the window's top-left at (30, 450).
            input_policyType.getLocationOnScreen(location);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;
            servicesPopup.show();
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    @Override
    public void setOnItemSelected(int pos, int type) {
        if (servicesPopup != null && servicesPopup.isShowing()) {
            servicesPopup.dismiss();
        }
        if (type == POLICY_TYPE_PICKER) {
            input_policyType.setText(Policy_Type_spin_list.get(pos));
        }
    }

    // ---- the policy copy ----

    private void showInsuranceCopy(String source) {
        // Loads a URL when the source starts with http and a local file otherwise. The result is
        // resized to 152 by 125 and rounded, and both of Picasso's caches are bypassed, so each
        // call fetches the image fresh.
        try {
            Picasso picasso = Picasso.with(this);
            // Cancels any earlier load into the same view, so an older request cannot replace the
            // new image.
            picasso.cancelRequest(input_insurance_copy_image);
            (source.startsWith("http") ? picasso.load(source) : picasso.load(Uri.fromFile(new File(source))))
                    .resize(152, 125)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new RoundedTransformationNew(4, 0))
                    .into(input_insurance_copy_image);
        } catch (Exception e) {
            // A load error is only logged, and the copy area still switches to the thumbnail
            // layout below.
            Log.d("except", "" + e.getMessage());
        }
        // Hides the empty slot and its label, and shows the thumbnail layout with its remove
        // control.
        input_insurance_copy.setVisibility(View.GONE);
        input_insurance_copy_later.setVisibility(View.VISIBLE);
        input_insurance_copy_image.setVisibility(View.VISIBLE);
        insuranceicon.setVisibility(View.GONE);
        insurancetxt.setVisibility(View.GONE);
        insurancetxt1.setVisibility(View.VISIBLE);
    }

    private void clearInsuranceCopy() {
        // Removal is refused while an upload runs, so a late callback cannot set a name for a copy
        // that was already cleared. A failed or finished copy can be removed.
        if (insuranceCopyState == 1) {
            return;
        }
        // Only a photo taken on this screen has a local path, and that file is deleted. A copy
        // that exists only on the server is just dropped from the form, and the next save sends an
        // empty name.
        if (!insurancePath.isEmpty()) {
            File file = new File(insurancePath);
            if (file.exists()) {
                file.delete();
            }
        }
        insurancePath = "";
        insuranceCopyImage = "";
        insuranceCopyState = 0;
        input_insurance_copy.setVisibility(View.VISIBLE);
        input_insurance_copy_later.setVisibility(View.GONE);
        input_insurance_copy_image.setVisibility(View.GONE);
        insuranceicon.setVisibility(View.VISIBLE);
        insurancetxt.setVisibility(View.VISIBLE);
        insurancetxt1.setVisibility(View.GONE);
        // Returns the marks and the update button to state 0.
        showuploadstate();
    }

    /**
     * Shows the upload marks; the update button waits for a new copy to be uploaded.
     */
    private void showuploadstate() {
        // Progress shows in state 1, the retry icon in state 2 and the done mark in state 3. State
        // 0 shows none of them.
        insurancecopy_circleprogress.setVisibility(insuranceCopyState == 1 ? View.VISIBLE : View.GONE);
        insurancecopy_uploadvehiclephoto.setVisibility(insuranceCopyState == 2 ? View.VISIBLE : View.GONE);
        insurancecopy_uploaddone.setVisibility(insuranceCopyState == 3 ? View.VISIBLE : View.GONE);
        boolean uploading = insuranceCopyState == 1 || insuranceCopyState == 2;
        // In states 1 and 2 the update button is hidden and a note is shown in its place.
        SubmitAssignTech.setVisibility(uploading ? View.GONE : View.VISIBLE);
        vehimguploadnotelayout.setVisibility(uploading ? View.VISIBLE : View.GONE);
    }

    private void uploadInsuranceCopy() {
        insuranceCopyState = 1;
        showuploadstate();
        final File file = new File(insurancePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file[0]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        APIClient.getApiClient().uploadimagestoamazon("Bearer " + Constants.getDefaults("token", this), builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ExampleString>() {
                    // A flag for this upload, set in onNext and read in onComplete. onError does
                    // not lead to onComplete, so it sets the failed state itself.
                    boolean uploaded = false;

                    @Override
                    public void onNext(ExampleString value) {
                        // The upload counts as done when the result is not null and either the
                        // status is "true" or the result contains "success", ignoring case. A null
                        // value leaves the flag false.
                        uploaded = value != null && value.getResult() != null
                                && ("true".equalsIgnoreCase(value.getStatus()) || value.getResult().toLowerCase(Locale.ENGLISH).contains("success"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        insuranceCopyState = 2;
                        showuploadstate();
                    }

                    @Override
                    public void onComplete() {
                        insuranceCopyState = uploaded ? 3 : 2;
                        if (uploaded) {
                            // Only the file name, not the path, becomes the copy name sent on
                            // save, so ".../Autorox_PolicyForm_T1_1_0_3.jpeg" gives
                            // "Autorox_PolicyForm_T1_1_0_3.jpeg".
                            insuranceCopyImage = file.getName();
                        }
                        showuploadstate();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionManager so that the listener passed in askpermission is
        // called.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkcameraandsdcardpermissions() {
        // Checks camera, storage read and storage write in that order and asks only for the first
        // one missing. Each grant calls this method again, so the permissions are requested one at
        // a time until all are granted and the camera opens.
        for (String permission : new String[]{camerapermission, readsdcardpermission, writesdcardpermission}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                askpermission(permission);
                return;
            }
        }
        addCameraView();
    }

    private void askpermission(final String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                checkcameraandsdcardpermissions();
            }

            @Override
            public void onDenied() {
                // A denial only shows a message. Tapping the slot again asks again.
                showToast("Camera and storage permissions are required to capture pictures");
            }

            @Override
            public void onDontAskAgain() {
                // After "don't ask again" the system dialog no longer appears, so this alert sends
                // the user to the app's details page in settings to grant the permission there.
                AlertDialog.Builder builder = new AlertDialog.Builder(updateinsurance1.this);
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, REQUEST_APP_SETTINGS);
                    }
                });
                builder.create().show();
            }
        });
    }

    private void addCameraView() {
        // The camera and the form share the screen: the form's scroll view is hidden while the
        // camera root shows, and closeCameraView reverses both and stops the camera.
        insurance_layout.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        camera.start();
    }

    private void closeCameraView() {
        root.setVisibility(View.GONE);
        insurance_layout.setVisibility(View.VISIBLE);
        camera.stop();
    }

    private void capturePhoto1() {
        if (mCapturingPicture) {
            return;
        }
        mCapturingPicture = true;
        camera.capturePicture();
    }

    private void onPicture1(byte[] picture) {
        // The flag is reset before the null check, so an empty result does not lock the shutter.
        mCapturingPicture = false;
        if (picture == null) {
            return;
        }
        // The photo is decoded to fit within 800 by 1200 pixels before editing, which limits both
        // bitmap memory and the saved file's size.
        CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                EditImageMethod1(bitmap);
            }
        });
    }

    /**
     * Shows the captured policy copy to draw on; saving stores it in the ticket's documents folder
     * and uploads it.
     */
    private void EditImageMethod1(Bitmap bitmap) {
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        final CanvasView image = dialog.findViewById(R.id.capturedImage);
        Button save = dialog.findViewById(R.id.btn_save);
        Button no = dialog.findViewById(R.id.btn_no);
        save.setText(constants.i18next.t("nav.save"));
        save.setTypeface(FontUtils.getInfinity());
        no.setTypeface(FontUtils.getInfinity());
        image.setImageBitmap(bitmap);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveimage returns null on failure. The dialog and camera still close, but the
                // previous copy and its state are left as they were.
                String path = saveimage(image);
                dialog.dismiss();
                closeCameraView();
                if (path != null) {
                    insurancePath = path;
                    showInsuranceCopy(path);
                    // The upload starts right after the thumbnail is shown, so the state moves to
                    // 1 at once.
                    uploadInsuranceCopy();
                }
            }
        });
        // Closes the dialog and camera without keeping the captured bitmap.
        View.OnClickListener discard = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                closeCameraView();
            }
        };
        no.setOnClickListener(discard);
        dialog.findViewById(R.id.imageclose).setOnClickListener(discard);
        dialog.findViewById(R.id.imagecloseLayout).setOnClickListener(discard);
        dialog.show();
    }

    /**
     * Writes what the drawing view shows to the ticket's "Insurance Policy" documents folder, as
     * Autorox_PolicyForm_ticket_1_0_n.jpeg numbered after the files already there, or the next
     * free number if that name is taken.
     */
    private String saveimage(CanvasView image) {
        // The folder name is the translated "Insurance Policy" label, so the path changes with the
        // app language.
        String folder = constants.i18next.t("nav.Insurance Policy");
        File dir = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // dir.list returns null when the directory is missing, for example if mkdirs failed, and
        // that case counts as zero files.
        String[] files = dir.list();
        int position = (files == null ? 0 : files.length) + 1;
        File file;
        // Numbering starts at the file count plus one. With files _1 and _3 present, the count of
        // 2 gives a first try of _3. That name is taken, so the loop moves on to _4.
        while ((file = new File(dir, "Autorox_PolicyForm_" + constants.serviceTicketId + "_1_0_" + position + ".jpeg")).exists()) {
            position++;
        }
        try {
            // The drawing cache captures the view together with what was drawn on it. It is copied
            // with createBitmap before the cache is switched off, because switching it off
            // discards the cached bitmap.
            image.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(image.getDrawingCache());
            image.setDrawingCacheEnabled(false);
            BufferedOutputStream oStream = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // Saved as JPEG at quality 50.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, oStream);
                oStream.flush();
            } finally {
                // The stream is closed in finally, so the file handle is released even when
                // compressing fails.
                oStream.close();
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            Log.d("except", "" + e.getMessage());
            showToast("Could not save the image");
            return null;
        }
    }

    // ---- progress and messages ----

    private void showprogress() {
        // A dialog that is already showing is reused, so overlapping calls show a single spinner
        // and one hideprogress dismisses it.
        if (mProgress != null && mProgress.isShowing()) {
            return;
        }
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void hideprogress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open progress dialog and releases the camera before the activity goes
        // away.
        hideprogress();
        camera.destroy();
        super.onDestroy();
    }
}
