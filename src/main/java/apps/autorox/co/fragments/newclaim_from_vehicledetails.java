package apps.autorox.co.fragments;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Despite its package, this is an activity, not a fragment. It is its own click listener, so one
 * onClick method must tell the bound views apart by id.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    /**
     * This is an inner class, not a static nested one, so each instance holds a reference to the
     * activity and keeps it alive while stored. Only the activity's own code can create instances.
     */
    class parts {
        String part_name;
        String part_type;
        String gst;
        String price;
        String quantity;
        String type;
        String updatedtype;
        int quickServiceId;

        /**
         * The constructor's arguments do not line up with the field names. The second argument
         * goes to part_type and the fifth goes to type. The gst and updatedtype fields stay null,
         * and quickServiceId stays 0, until they are set directly.
         */
        public parts(String name, String type, String price, String quantity, String typprice) {
            this.part_name = name;
            this.part_type = type;
            this.price = price;
            this.quantity = quantity;
            this.type = typprice;
        }
    }

    /**
     * This list is static, so it is shared by every instance of this activity and outlives any
     * single one. Images added in one session are still there in the next unless something clears
     * the list.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
    /**
     * This list is also static, so it has the same lifetime as imagefile.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();
    /**
     * Field initializers run in the constructor, before onCreate. That means this call receives
     * the activity before its lifecycle has started.
     */
    private final Constants constants1 = Constants.get(this);
    private final String gst = "GST";
    private final String igst = "IGST";
    /**
     * This is read from the static Constants.workconfig once, when the activity is constructed. If
     * workconfig is null at that point, creating the activity throws. A tax label changed later is
     * not seen by this instance.
     */
    private final String vat = Constants.workconfig.getTaxLabel();
    /**
     * ButterKnife assigns these fields through generated code, so they must not be private or
     * static. Every bound view stays null until the bind call in the activity's setup has run.
     */
    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.partName)
    TextView partNameTxt;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.input_partprice)
    EditText partPriceEt;
    @BindView(R.id.checkbox_partprice)
    ImageView partPriceCb;
    @BindView(R.id.input_quantity)
    EditText quantityEt;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.checkbox_labour)
    ImageView labourPriceCb;
    @BindView(R.id.surveyor_name_layout)
    FrameLayout surveyor_name_layout;
    @BindView(R.id.surveyor_mobile_layout)
    FrameLayout surveyor_mobile_layout;
    @BindView(R.id.surveyor_email_layout)
    FrameLayout surveyor_email_layout;
    @BindView(R.id.searchdel)
    ImageView searchdel;
    @BindView(R.id.search_strip)
    LinearLayout search_strip;
    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;
    @BindView(R.id.input_surveyorNamedel)
    ImageView input_surveyorNamedel;
    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;
    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.input_driverLicenceNumber)
    EditText input_driverLicenceNumber;

    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.input_damazed_photos)
    LinearLayout input_damazed_photos;
    @BindView(R.id.close_invoice)
    TextView cancelIv;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.save_invoice)
    TextView saveIv;


    List<Parts.TotalList> allPartsList = new ArrayList<>();
    DamazedPhotosAdapter1 damazedPhotosAdapter;


    /**
     * This camera reference is static, so it is shared across instances and kept after this
     * activity is destroyed unless it is released and cleared.
     */
    private static Camera mCameraInsurance;
    String countryMasterPhoneCode = "";
    private APIInterface apiInterface;
    private MyCustomProgressDialog mProgress = null;
    /**
     * Lookups in this map go through the key's equals and hashCode. A header finds its children
     * only when the key passed in matches the stored one under those methods.
     */
    private HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>>
            customerVoiceListDataChild = new HashMap<>();
    boolean processingClick = true;
    boolean refreshClick = false;

    /**
     * Both threads are created once, at construction. A Thread can be started only once, and a
     * second start throws IllegalThreadStateException, so a repeat load needs a new Thread. Their
     * run methods execute off the main thread, so they must not touch views directly.
     */
    Thread jobsInfoThread = new Thread(new Runnable() {
        @Override
        public void run() {

            getEstimationByAllParts();
        }
    });

    /**
     * This thread has the same single-start rule as jobsInfoThread.
     */
    Thread quickServicesMainList = new Thread(new Runnable() {
        @Override
        public void run() {

            getQuiickServices();
        }
    });

    private int imagePosition = 0;
    private Parts.TotalList currentProductList;
    private ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist currentProductList1;
    private ArrayList<parts> selectedProductList;
    private Parts.EstMap estMap;
    /**
     * The value -1 means no customer-voice entry is selected.
     */
    private int selectedCustomerVoiceId = -1;
    private PopupWindow popUp;
    private int fuelScrollingPosition = 0;
    ByCustomerVoice.TotalMap TotalAmounts;
    private ArrayList<String> insurance_status = new ArrayList<String>();
    private Paint paintInsurance;
    private int saveImagePosition = 1;
    @BindView(R.id.camera)
    CameraView camera;
    private boolean isLabourChecked;
    private double totalPrice;
    @BindView(R.id.estimation_total_layout)
    LinearLayout estimation_total_layout;
    @BindView(R.id.partPriceTotal)
    TextView partPriceTotal;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotal;
    @BindView(R.id.taxPriceTotal)
    TextView taxPriceTotal;
    @BindView(R.id.cross_icon)
    ImageView crossIcon;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    @BindView(R.id.clear_labour_update)
    TextView clear_labour_update;
    @BindView(R.id.sliding_labour_update)
    LinearLayout sliding_labour_update;
    @BindView(R.id.apply_notes)
    TextView applyNotes;
    @BindView(R.id.input_notes)
    EditText input_notes;
    @BindView(R.id.clear_Note)
    TextView clear_Note;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    private DatePickerDialog claimDatePickerDialog;
    private DatePickerDialog input_AccidentDatePickerDialog;
    private DatePickerDialog driverLicenceExpiryDatePickerDialog;
    /**
     * This field is null until it is assigned. A SimpleDateFormat is not safe to share between
     * threads.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog policyExpiryDatePickerDialog;
    private DatePickerDialog claimdetails_claimdateDatePickerDialog;
    private DatePickerDialog claimdetails_inspectionDatePickerDialog;
    private DatePickerDialog claimdetails_approveddateDatePickerDialog;
    private DatePickerDialog input_ClaimDatePickerDialog;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    private DatePickerDialog dateofDeliveryDatePickerDialog;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.txt_laburprice_)
    TextView txt_laburprice_;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;
    @BindView(R.id.txt_partprice)
    TextView txt_partprice;
    @BindView(R.id.txt_taxprice)
    TextView txt_taxprice;
    @BindView(R.id.txt_avbamount)
    TextView txt_avbamount;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    @BindView(R.id.txt_laburprice1_Layout)
    FrameLayout txt_laburprice1_Layout;
    private int height;
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader = new ArrayList<>();
    /**
     * This map has the same key rule as customerVoiceListDataChild. It is a separate map from that
     * one, so filling one does not fill the other.
     */
    HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListChildData = new HashMap<>();
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.firtxt1)
    TextView firtxt1;
    ArrayList<String> new_inspection_dates_list = new ArrayList<>();
    @BindView(R.id.firIcon)
    ImageView firIcon;
    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.dentImagestxt)
    TextView dentImagestxt;
    @BindView(R.id.driverLicenceExpiryDateIcon)
    ImageView driverLicenceExpiryDateIcon;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;
    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.input_driving_licence_image_close)
    ImageView input_driving_licence_image_close;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.input_FIR_copy_image_close)
    ImageView input_FIR_copy_image_close;
    @BindView(R.id.AccidentDateIcon)
    ImageView AccidentDateIcon;
    @BindView(R.id.claimDateIcon)
    ImageView claimDateIcon;

    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.accident_date_layout)
    FrameLayout accident_date_layout;
    @BindView(R.id.driver_license_layout)
    FrameLayout driver_license_layout;
    @BindView(R.id.license_expiry_layout)
    FrameLayout license_expiry_layout;
    @BindView(R.id.claim_no_layout)
    FrameLayout claim_no_layout;
    @BindView(R.id.claim_date_layout)
    FrameLayout claim_date_layout;
    @BindView(R.id.quantity_layout)
    LinearLayout quantityLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.insurance_layout2)
    RelativeLayout insurance_layout2;
    @BindView(R.id.sliding_add_parts_layout)
    LinearLayout slidingAddPartsLayout;
    @BindView(R.id.close)
    ImageView closeAddPartsLayout;


    private LinearLayoutManager mLayoutManager2;
    @BindView(R.id.damazedPhotos)
    RecyclerView damazedPhotos;
    private int dentImageCount = 0;
    @BindView(R.id.partsList)
    RecyclerView partsList;
    private PartsListAdapter partsListAdapter;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    @BindView(R.id.lvExp)
    RecyclerView lvExp;
    @BindView(R.id.labour_list)
    RecyclerView labourList;
    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;

    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.save_invoice_layout)
    LinearLayout saveIvLayout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.invoice_submit)
    TextView invoiceSubmit;

    @BindView(R.id.invoicetoggleparent)
    LinearLayout invoicetoggleparent;
    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;
    @BindView(R.id.invoicetogglelayout)
    LinearLayout invoiceToggleLinearLayout;
    private boolean invoiceToggleOn;

    private int width;
    private boolean mCapturingPicture;
    private boolean mCapturingVideo;
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private Bitmap mBitmapInsurance;
    private apps.autorox.co.utils.CameraView mCameraViewInsurance;
    private Canvas canvasInsurance;
    private Matrix matrixInsurance;
    private String[] FilesInsurance;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.page_heading)
    TextView pageHeading;

    private String PopupValue = "";
    @BindView(R.id.number_heading)
    TextView numberHeadingTv;
    @BindView(R.id.prefix_heading)
    TextView prefixHeadingTv;
    @BindView(R.id.sub_heading)
    TextView subHeadingTv;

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


    private Dialog servicesPopup;
    private String mainStatusValue = "";

    @BindView(R.id.printIcon)
    ImageView printIcon;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
    @BindView(R.id.txtSubmitAssignTech)
    TextView txtSubmitAssignTech;

    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotal;
    private Constants constants;

    @BindView(R.id.note_txt)
    TextView note_txt;

    @BindView(R.id.parts_count_selected)
    TextView partsSelectedCount;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;
    @BindView(R.id.input_claimForm_image_close)
    ImageView input_claimForm_image_close;
    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;
    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;
    @BindView(R.id.input_registration_image_close)
    ImageView input_registration_image_close;

    boolean partPriceValueAllParts = false;
    private int refreshCount;


    /**
     * The estimation mode starts as all parts. The customer-voice id below starts at its "-1" none
     * value.
     */
    private String estimationTypeString = "ALL_PARTS";
    private String customerVoiceID = "-1";
    String imgdir = "/";

    private JSONObject insuranceDamazedPhotosObject;

    /**
     * This counter starts at 0, while saveImagePosition starts at 1. Code that mixes the two
     * counters has to allow for that offset.
     */
    private int saveImagePositionInsurance = 0;

    private List<InsuranceCompany.InsuranceCompany_> insuranceCompanies = new ArrayList<>();
    private List<SurveyorList.SurveyorListObject> surveyorListValues = new ArrayList<>();
    private ArrayList<String> surveyor_list = new ArrayList<>();
    private ArrayList<String> Insurance_Company_spin_list = new ArrayList<>();
    private ArrayList<String> Policy_Type_spin_list = new ArrayList<>();
    private ArrayList<String> gender_list = new ArrayList<>();
    private String insuranceCompanystr = "";
    private String policyNumber = "";
    private String expiryDate = "";
    private String idvAmount = "";
    private String policyTypestr = "";
    private String surveyorstr = "";
    private String insuranceSurveyorstr = "";
    private String genderstr = "";
    private String insurancePath = "";
    private String registrationPath = "";
    private String drivingLicencePath = "";
    private String claimPath = "";
    private String FirCopyPath = "";
    private DatePickerDialog dateofDeliveryDatePickerDialog_1;
    private DatePickerDialog advanceDatePickerDialog;

    private boolean isTouched = false;
    private boolean isAnyUiTouched = false;
    private boolean isEditorActionDone = false;
    /**
     * The recorded touch coordinates start at 0 until the first touch event sets them.
     */
    private float downxInsurance = 0, downyInsurance = 0, upxInsurance = 0, upyInsurance = 0;
    private String folder = "";
    private ArrayList<String> RC_Copyimagefile = new ArrayList<>();
    private ArrayList<String> Driver_Licenseimagefile = new ArrayList<>();
    private ArrayList<String> Insurance_Copyimagefile = new ArrayList<>();
    private ArrayList<String> Claim_Formimagefile = new ArrayList<>();
    private ArrayList<String> FIR_Copyimagefile = new ArrayList<>();

    private ArrayList<String> RC_Copyimagefilename = new ArrayList<>();
    private ArrayList<String> Driver_Licenseimagefilename = new ArrayList<>();
    private ArrayList<String> Insurance_Copyimagefilename = new ArrayList<>();
    private ArrayList<String> Claim_Formimagefilename = new ArrayList<>();
    private ArrayList<String> FIR_Copyimagefilename = new ArrayList<>();
    private ArrayList<String> saveimagefileInsurance = new ArrayList<>();
    private ArrayList<String> imagefileInsurance = new ArrayList<>();
    private Bitmap alteredBitmapInsurance;
    /**
     * DecimalFormat applies only the interval between the last separator and the end of the
     * pattern. So this pattern groups every three digits and matches "#,###": 1234567 prints as
     * "1,234,567". It shows no fraction digits and rounds half-even, so 2.5 prints as "2" and 3.5
     * prints as "4".
     */
    private DecimalFormat decimalformatter = new DecimalFormat("#,##,##,##,###");

}
