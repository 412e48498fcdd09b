package apps.autorox.co.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Activity that acts as its own listener for three things: permission results, view clicks and
 * callbacks from QuickSearchListAdapter. Any adapter or view that should report back here can be
 * handed this instance directly.
 */
public class newclaim_partsservice extends FragmentActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {


    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.printIcon)
    ImageView printIcon;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.searchdel)
    ImageView searchdel;
    @BindView(R.id.search_strip)
    LinearLayout search_strip;

    @BindView(R.id.cross_icon)
    ImageView crossIcon;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.sub_heading)
    TextView subHeadingTv;

    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.close_invoice)
    TextView cancelIv;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    @BindView(R.id.save_invoice)
    TextView saveIv;
    @BindView(R.id.save_invoice_layout)
    LinearLayout saveIvLayout;
    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;
    @BindView(R.id.clear_Note)
    TextView clear_Note;
    @BindView(R.id.apply_notes)
    TextView apply_notes;
    @BindView(R.id.clear_labour_update)
    TextView clear_labour_update;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotalText;
    @BindView(R.id.parts_count_selected)
    TextView partsSelectedCount;
    @BindView(R.id.partPriceTotal)
    TextView partPriceTotalText;
    @BindView(R.id.taxPriceTotal)
    TextView taxPriceTotalText;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotalText;
    @BindView(R.id.estimation_total_layout)
    LinearLayout estimation_total_layout;
    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;
    @BindView(R.id.invoicetogglelayout)
    LinearLayout invoiceToggleLinearLayout;
    @BindView(R.id.invoicetoggleparent)
    LinearLayout invoicetoggleparent;
    @BindView(R.id.invoice_submit)
    TextView invoice_submit;
    @BindView(R.id.part_price_layout)
    LinearLayout partPriceLayout;
    @BindView(R.id.labour_price_layout)
    LinearLayout labourPriceLayout;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;
    @BindView(R.id.checkbox_partprice)
    ImageView partPriceCb;
    @BindView(R.id.checkbox_labour)
    ImageView labourPriceCb;
    @BindView(R.id.input_partprice)
    EditText partPriceEt;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.option_one)
    RadioButton optionRb1;
    @BindView(R.id.option_two)
    RadioButton optionRb2;
    @BindView(R.id.option_three)
    RadioButton optionRb3;
    @BindView(R.id.option_one_number)
    EditText option1NumberEt;
    @BindView(R.id.option_one_prefix)
    EditText option1PrefixEt;
    @BindView(R.id.option_two_prefix)
    EditText option2PrefixEt;
    @BindView(R.id.result)
    EditText resultEt;
    @BindView(R.id.quantity_layout)
    LinearLayout quantityLayout;
    @BindView(R.id.number_heading)
    TextView numberHeadingTv;
    @BindView(R.id.prefix_heading)
    TextView prefixHeadingTv;
    @BindView(R.id.close)
    ImageView closeAddPartsLayout;
    @BindView(R.id.input_quantity)
    EditText quantityEt;
    @BindView(R.id.partName)
    TextView partNameTxt;
    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;

    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.sliding_add_parts_layout)
    LinearLayout slidingAddPartsLayout;
    @BindView(R.id.search_items_list)
    RecyclerView searchedItemsListView;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.custompartstxt)
    TextView custompartstxt;
    @BindView(R.id.dentImagestxt)
    TextView dentImagestxt;
    @BindView(R.id.custompartstxtAdd)
    TextView custompartstxtAdd;

    /**
     * Request code for an activity result. FragmentActivity only accepts request codes that fit in
     * the lower 16 bits (0 to 65535), so any replacement value must stay in that range.
     */
    private static final int REQUEST_APP_SETTINGS = 112;

    /*==== views for take insurance details ====*/
    @BindView(R.id.accident_date_layout)
    FrameLayout accident_date_layout;
    @BindView(R.id.claim_date_layout)
    FrameLayout claim_date_layout;
    @BindView(R.id.claim_no_layout)
    FrameLayout claim_no_layout;
    @BindView(R.id.driver_license_layout)
    FrameLayout driver_license_layout;
    @BindView(R.id.surveyor_name_layout)
    FrameLayout surveyor_name_layout;

    @BindView(R.id.surveyor_mobile_layout)
    FrameLayout surveyor_mobile_layout;

    @BindView(R.id.surveyor_email_layout)
    FrameLayout surveyor_email_layout;
    @BindView(R.id.license_expiry_layout)
    FrameLayout license_expiry_layout;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.claimDateIcon)
    ImageView claimDateIcon;
    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;
    @BindView(R.id.AccidentDateIcon)
    ImageView AccidentDateIcon;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;
    @BindView(R.id.driverLicenceExpiryDateIcon)
    ImageView driverLicenceExpiryDateIcon;

    @BindView(R.id.lvExp)
    RecyclerView lvExp;
    @BindView(R.id.input_notes)
    EditText input_notes;

    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;

    /* ================== Parts List Data Structres ====================== */
    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.labour_list)
    RecyclerView labourList;
    @BindView(R.id.sliding_labour_update)
    LinearLayout sliding_labour_update;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    @BindView(R.id.txt_laburprice_)
    TextView txt_laburprice_;

    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;

    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;


    /* ================== Tab Change Data Structures ================ */
    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.vehimguploadnotelayout)
    LinearLayout vehimguploadnotelayout;

   @BindView(R.id.jobcardcancellationLayout1)
   LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;

    @BindView(R.id.damazedPhotos)
    RecyclerView damazedPhotos;


    @BindView(R.id.txtSubmitAssignTech)
    TextView txtSubmitAssignTech;

    @BindView(R.id.txt_partprice)
    TextView partsTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_taxprice)
    TextView taxTotalAmount;

    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.txt_laburprice1_Layout)
    FrameLayout txt_laburprice1_Layout;

    @BindView(R.id.SubmitAssignTech)
    LinearLayout submitAssignTech;
    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;


    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_driving_licence_image_close)
    ImageView input_driving_licence_image_close;

    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_registration_image_close)
    ImageView input_registration_image_close;

    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_claimForm_image_close)
    ImageView input_claimForm_image_close;

    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.input_FIR_copy_image_close)
    ImageView input_FIR_copy_image_close;
    @BindView(R.id.input_damazed_photos)
    LinearLayout input_damazed_photos;

    @BindView(R.id.input_surveyorName)
     AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorNamedel)
    ImageView input_surveyorNamedel;
    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;
    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;


    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;

    @BindView(R.id.input_driverLicenceNumber)
    EditText input_driverLicenceNumber;

    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;

    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;

    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;

    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.firtxt1)
    TextView firtxt1;
    @BindView(R.id.firIcon)
    ImageView firIcon;


    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;



    String imgdir;
    private Constants constants;
    private String[] FilesInsurance;
    private List<SurveyorList.SurveyorListObject> surveyorListValues;
    private ArrayList<String> surveyor_list;
    String camerapermission;
    String readsdcardpermission;
    String callphonepermission;
    private APIInterface apiInterface;
    String writesdcardpermission;
    /**
     * This list is static, so every instance of this activity shares it and it outlives any one
     * instance. Entries stay until something removes them, so stale paths carry over to the next
     * time the screen opens.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
    /**
     * All three flags start as false, so code that reads them before any UI event sees "not
     * touched", "toggle off" and "editor not done".
     */
    private boolean isAnyUiTouched, invoiceToggleOn, isEditorActionDone;
    boolean processingClick, refreshClick;
    /**
     * Unlike totamnt, this is a primitive and starts at 0.0.
     */
    private double totalPrice;
    /**
     * Starts at 0 because it is a primitive int field.
     */
    private int refreshCount;
    private Parts.TotalList currentProductList;
    /**
     * SimpleDateFormat keeps mutable state between calls, so use this one instance from a single
     * thread only.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog claimdetails_claimdateDatePickerDialog, claimdetails_inspectionDatePickerDialog, claimdetails_approveddateDatePickerDialog;
    private Dialog servicesPopup;
    private ArrayList<imageuploadprogress> inuranceimageuploadprogresslist;
    /**
     * None of these strings is initialised here, so each one is null until assigned. Check for
     * null before calling string methods on them.
     */
    private String FirCopyPath, policyNumber, expiryDate, idvAmount, policyTypestr, insuranceSurveyorstr, insuranceCompanystr, surveyorstr, genderstr, claimPath, drivingLicencePath, registrationPath, insurancePath;
    /**
     * Both position fields start at 0. That is also a valid first index, so 0 cannot tell "unset"
     * apart from "first item".
     */
    private int saveImagePositionInsurance;
    PermissionManager permissionManager;
    ArrayList<String> new_inspection_dates_list;
    /**
     * This list is also static, so it is shared and kept across instances just like imagefile.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing activity. It can
     * only be created through an instance of this activity. It pairs an image string with a
     * mutable int state.
     */
    public class imageuploadprogress {
        String image;
        int state;

        public imageuploadprogress(String image, int state) {
            this.image = image;
            this.state = state;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    private int height;


    /**
     * Non-static inner class that also keeps a reference to the enclosing activity. Price and
     * quantity are stored as strings with no parsing, so callers must convert them before doing
     * arithmetic.
     */
    class parts {
        /**
         * The constructor never sets this, so it stays 0 unless assigned afterwards.
         */
        int quickServiceId;

        String part_name, part_type, price, quantity, type;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
    }


    private PopupWindow popUp;
    private JSONObject insuranceDamazedPhotosObject;
    private MyCustomProgressDialog progressDialog;

    ByCustomerVoice.TotalMap TotalAmounts;
    private ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist currentProductList1;
    DamazedPhotosAdapter1 damazedPhotosAdapter;
    /**
     * This is null until assigned; no initial value is given here.
     */
    private Parts.EstMap estMap;
    QuickSearchListAdapter estimationSearchListAdapter;
    private String flatTax;
    inspectiondatesadapter insadapter;
    private boolean isLabourChecked;
    private boolean isTouched;
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private boolean mCapturingPicture;
    private boolean mCapturingVideo;
    private LinearLayoutManager mLayoutManager2;
    private PartsListAdapter partsListAdapter;
    private ArrayList<parts> selectedProductList;
    /**
     * These final fields have no initialiser here. Java therefore requires every constructor of
     * the class to assign each one exactly once.
     */
    private final String gst;
    private final String igst;
    private final String vat;
    List<Parts.TotalList> allPartsList;
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader;
    /**
     * Both maps use ByCustomerVoiceResult objects as keys. Lookups only find an entry when the
     * key's equals and hashCode match the stored key, not just when it is the same object.
     */
    HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListChildData;
    boolean partPriceValueAllParts;
    /**
     * This is a boxed Double, so it starts as null rather than 0.0. Unboxing it in arithmetic
     * before it is assigned throws a NullPointerException.
     */
    Double totamnt;
    String countryMasterPhoneCode;
    private MyCustomProgressDialog mProgress;
    private HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListDataChild;
    private int selectedCustomerVoiceId;
    private int fuelScrollingPosition;
    private ArrayList<String> insurance_status;
    private int saveImagePosition;
    private int dentImageCount;
    private String estimationTypeString;
    private String customerVoiceID;
    private String mainStatusValue;
    private String PopupValue;
    private String folder;
    private ArrayList<String> RC_Copyimagefile;
    private ArrayList<String> Driver_Licenseimagefile;
    private ArrayList<String> Insurance_Copyimagefile;
    private ArrayList<String> Claim_Formimagefile;
    private ArrayList<String> FIR_Copyimagefile;
    private ArrayList<String> RC_Copyimagefilename;
    private ArrayList<String> Driver_Licenseimagefilename;
    private ArrayList<String> Insurance_Copyimagefilename;
    private ArrayList<String> Claim_Formimagefilename;
    private ArrayList<String> FIR_Copyimagefilename;
    private ArrayList<String> saveimagefileInsurance;
    private ArrayList<String> imagefileInsurance;

}
