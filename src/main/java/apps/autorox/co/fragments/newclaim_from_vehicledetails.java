package apps.autorox.co.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.ExamplePrefix;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.ExampleValidInvoice;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.models.LineItem;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.ResultPrefix;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.Sublist;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.generateinvoiceno.ExampleGenInvNo;
import apps.autorox.co.models.insurance.insurance;
import apps.autorox.co.models.mobileinvoiceupdatecessvalues;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.paymentserviceticker;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Despite its package, this is an activity, not a fragment. It is its own click listener, so one
 * onClick method must tell the bound views apart by id.
 *
 * Screen that collects claim details and document photos for a service ticket, saves them to the
 * server, uploads the photos and then opens LandingActivity.
 *
 * Screen for a claim's document photos and accident photos. Files live under
 * /sdcard/DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>/, and the folder on
 * disk, not a database, is the record of what has been captured.
 *
 * Activity for the vehicle details step of a new claim. It holds the date fields with their
 * pickers and the camera flow for document and accident photos.
 *
 * Activity for creating a claim from vehicle details. It captures document photos into named
 * folders, switches between estimation and invoice tabs, and closes slide-up panels when the
 * dimmed overlay is tapped. Views are bound through ButterKnife, so they are usable only after
 * binding.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    /**
     * This is an inner class, not a static nested one, so each instance holds a reference to the
     * activity and keeps it alive while stored. Only the activity's own code can create instances.
     *
     * The constructor sets five fields. gst and updatedtype stay null, and quickServiceId stays 0.
     *
     * One chosen entry in selectedProductList. Its field names become the JSON keys when the list
     * is serialized for the log payload.
     *
     * The constructor leaves gst, updatedtype and quickServiceId at their defaults, which are
     * null, null and 0.
     *
     * A selected line item. Labour services fill only the constructor fields.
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
        public parts(String part_name0, String part_type0, String price0,String quantity0,String type0) {
            this.part_name=part_name0;
            this.part_type=part_type0;
            this.price=price0;
            this.quantity=quantity0;
            // The type is "P" for the part and "S" for a service or typed labour. Services carry
            // quantity "0".
            this.type=type0;
        }
    }

    /**
     * This list is static, so it is shared by every instance of this activity and outlives any
     * single one. Images added in one session are still there in the next unless something clears
     * the list.
     *
     * Static and shared; the preview close button will not leave the camera while this list is
     * empty.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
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
     *
     * Tax type accepted alongside "GST" and "IGST" when choosing which tax entry to recompute.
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
     *
     * Started once a save succeeds.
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
    private ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist currentProductList1;
    private Parts.EstMap estMap;
    /**
     * The value -1 means no customer-voice entry is selected.
     *
     * Customer voice the part is filed under. -1 means none.
     */
    private int selectedCustomerVoiceId = -1;
    private PopupWindow popUp;
    private int fuelScrollingPosition = 0;
    ByCustomerVoice.TotalMap TotalAmounts;
    private ArrayList<String> insurance_status = new ArrayList<String>();
    private Paint paintInsurance;
    /**
     * 1-based number for the next file saved into the current folder.
     */
    private int saveImagePosition = 1;
    @BindView(R.id.camera)
    CameraView camera;
    /**
     * isLabourChecked mirrors the labour checkbox and decides whether close demands a positive
     * labour value. isEditorActionDone is set on every close before the save check.
     */
    private boolean isLabourChecked;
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

    /**
     * True when a selected part has a positive quantity but no positive price.
     */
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
    /**
     * Path of the latest saved file for each document type. Each stays null until a photo of that
     * type is saved.
     */
    private String insurancePath = "";
    private String registrationPath = "";
    private String drivingLicencePath = "";
    private String claimPath = "";
    private String FirCopyPath = "";
    private DatePickerDialog dateofDeliveryDatePickerDialog_1;
    private DatePickerDialog advanceDatePickerDialog;

    private boolean isTouched = false;
    /**
     * False from each open until the user touches, taps or deletes something. Until then, setup
     * setText calls cannot select the part, and close saves nothing.
     */
    private boolean isAnyUiTouched = false;
    private boolean isEditorActionDone = false;
    /**
     * The recorded touch coordinates start at 0 until the first touch event sets them.
     */
    private float downxInsurance = 0, downyInsurance = 0, upxInsurance = 0, upyInsurance = 0;
    /**
     * Holds the label of the last document folder handled.
     */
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
    /**
     * Each of these lists holds file names of photos taken for one document. Only the last name is
     * sent.
     */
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
    /**
     * Screen height in pixels, read in onCreate.
     */
    private int height;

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


    /**
     * File names found in the accident photo folder on the last save.
     *
     * Listing of whichever folder was saved into last, not only the insurance folder.
     */
    private String[] FilesInsurance;


    /**
     * Builds the claim payload, saves it, and on success uploads the photos and returns to the
     * landing screen.
     */
    private void saveInsuranceData() {
        try{
            insuranceDamazedPhotosObject=new JSONObject();

            JSONObject vcustomerDetails=new JSONObject();


            // Concatenating with "" turns a null field into the text "null" instead of leaving the
            // key out.
            vcustomerDetails.put("insuranceCompanyName",""+insuranceCompanystr);
            vcustomerDetails.put("policyNo",""+policyNumber);
            vcustomerDetails.put("policyType",""+policyTypestr);
            // Without the concatenation, a null expiryDate is handled by JSONObject.put, which
            // removes the key instead of storing it.
            vcustomerDetails.put("expDate",expiryDate);
            vcustomerDetails.put("surveyorName",""+input_surveyorName.getText().toString());
            vcustomerDetails.put("idvAmount",idvAmount+"");
            // The country code and number are joined with one space, so "+44" and "7700900123"
            // give "+44 7700900123".
            vcustomerDetails.put("surveyorMno",surveyorMobileCountryCode.getText().toString().trim()+" "+input_surveyorMNo.getText().toString().trim());
            vcustomerDetails.put("surveyorEmail",input_surveyorEmail.getText().toString().trim());
            vcustomerDetails.put("accidentDate",input_AccidentDate.getText().toString().trim());
            vcustomerDetails.put("claimNo",input_claimNo.getText().toString().trim());
            vcustomerDetails.put("driverLicenceNo",input_driverLicenceNumber.getText().toString().trim());
            vcustomerDetails.put("LicenceExpDate",input_driverLicenceExpiryDate.getText().toString().trim());
            vcustomerDetails.put("claimDate",input_claimDate.getText().toString().trim());
            vcustomerDetails.put("serviceTicketId",constants.serviceTicketId);


            // The list is rebuilt on every save. Its order is the order of the file[i] parts in
            // the upload: insurance, registration, licence, claim form, FIR copy, then accident
            // photos.
            imagefileInsurance.clear();

            // Only the latest photo of each document type is sent
            if(Insurance_Copyimagefilename.size()>0) {

                // The folder name is a translated label, so the path depends on the current
                // language. Photos saved under another language are not found.
                folder = Constants.get(this).i18next.t("nav.Insurance Policy");
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                // The JSON carries only the file name. The full path goes into the upload list.
                vcustomerDetails.put("insuranceCopyImage",Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));

                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("insuranceCopyImage","");
            }   if(RC_Copyimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("registrationImage",RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("registrationImage","");
            } if(Driver_Licenseimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("drivingLicenceImage",Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator + Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("drivingLicenceImage","");
            } if(Claim_Formimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("claimFormImage",Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));


            }  else {
                vcustomerDetails.put("claimFormImage","");
            } if(FIR_Copyimagefilename.size()>0) {

                folder = getString(R.string.FIRCopy);
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("firCopyImage",FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));


            }  else {
                vcustomerDetails.put("firCopyImage","");
            }

            JSONArray vehicleDents=new JSONArray();
            // Unlike documents, every file in the accident photo folder is sent, not just the
            // latest one.
            File dest = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Accident_photos");
            if (!dest.exists()) {
                dest.mkdirs();
            }
            if (dest.exists()) {
                // list() returns null when the folder cannot be read. The exception that follows
                // is caught at the end of the method, and no request is sent.
                FilesInsurance = dest.list();
                // Cleared so that only the folder's current contents are listed.
                saveimagefileInsurance.clear();

                if (FilesInsurance.length > 0) {

                    for (int i = 0; i < FilesInsurance.length; i++) {

                        saveimagefileInsurance.add(FilesInsurance[i]);
                        imagefileInsurance.add(dest.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    }


                }
            }
            // Each accident photo becomes {"image": name} in vehicleDents.
            for(int i=0;i<saveimagefileInsurance.size();i++){
                JSONObject vehicleObject=new JSONObject();
                vehicleObject.put("image",""+saveimagefileInsurance.get(i));
                vehicleDents.put(vehicleObject);
            }



            insuranceDamazedPhotosObject.put("vcustomerDetails",vcustomerDetails);
            insuranceDamazedPhotosObject.put("vehicleDents",vehicleDents);


            Log.d("sainginsurancdata",insuranceDamazedPhotosObject.toString());
            Log.d("sainginsurancdata",new Gson().toJson(insuranceDamazedPhotosObject));


            // The whole JSON is URL-encoded as one string and sent with the token, workshop id and
            // claim version.
            apiInterface.updateInsurance("Bearer "+Constants.get(newclaim_from_vehicledetails.this).getDefaults("token",newclaim_from_vehicledetails.this), URLEncoder.encode(insuranceDamazedPhotosObject.toString(), "UTF-8"),Constants.getDefaults("WORKSHOP_ID",newclaim_from_vehicledetails.this),Constants.get(newclaim_from_vehicledetails.this).claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    if(response.isSuccessful()){
                        final ExampleString example=response.body();
                        // Only the result text "saved successfully", in any case, counts as
                        // success. Any other result is shown as a toast.
                        if(example.getResult().equalsIgnoreCase("saved successfully")){
                            // Upload the document and accident photos listed above
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            for(int i=0;i<imagefileInsurance.size();i++) {
                                Log.v("images_Path",imagefileInsurance.get(i));
                                File file1=null;
                                if(!imagefileInsurance.get(i).equalsIgnoreCase("")){
                                    file1=new File(imagefileInsurance.get(i));
                                }


                                // Parts are named file[0], file[1] and so on, in list order.
                                builder.addFormDataPart("file[" + i + "]", file1.getName(),
                                        RequestBody.create(MediaType.parse("image/*"),file1));
                            }
                            // With no paths collected, no upload request is made.
                            if(imagefileInsurance.size()>0) {
                                MultipartBody requestBody = builder.build();
                                apiInterface.amazonUploadImages("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), requestBody).enqueue(new Callback<ExampleString>() {
                                    @Override
                                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                        if (response.isSuccessful()) {
                                            if (response.isSuccessful()) {
                                                ExampleString example = response.body();
                                                // The upload runs in the background, so the toast,
                                                // the thread start and the navigation below happen
                                                // before this flag is set. The flag is set only when
                                                // the upload call succeeds.
                                                constants.InsuranceClaimStatus = "true";
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ExampleString> call, Throwable t) {
                                        t.printStackTrace();
                                        Log.d("fail result", "fail result" + t.getMessage());
                                    }
                                });
                            }


                            Toast.makeText(newclaim_from_vehicledetails.this,"Saved Sucessfully",Toast.LENGTH_LONG).show();
                             // A Thread object can be started only once. Calling start again on
                             // the same object throws IllegalThreadStateException.
                             jobsInfoThread.start();
                            getcollisions(constants.serviceTicketId, Constants.workshop_id);


                            Intent intentService = new Intent(newclaim_from_vehicledetails.this,LandingActivity.class);
                            // The flag is set both on the shared Constants and as an intent extra.
                            Constants.get(newclaim_from_vehicledetails.this).fromnewclaims=true;
                            intentService.putExtra("fromnewclaims","true");
                            intentService.putExtra("vehicleid",getIntent().getStringExtra("id"));
                                                    startActivity(intentService);
                            Constants.partsSelectedNumber = 0;




                        }else{
                            Toast.makeText(newclaim_from_vehicledetails.this,example.getResult(),Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();
                    Log.d("fail result","fail result"+t.getMessage());
                }
            });

        }catch (Exception e){
            // Any JSON, encoding or file error only logs and ends the save, and no request is
            // sent.
            Log.d("except",e.getMessage());
        }
    }


    /**
     * Reloads the collision list for a ticket into the shared map.
     */
    private void getcollisions(final String serviceTicketId, String wrk_id) {

        final ArrayList<Result> colslist = new ArrayList<>();

        // The whole map is cleared for all tickets before the request. If the request fails, it
        // stays empty.
        if (!Constants.get(newclaim_from_vehicledetails.this).colslistmap.isEmpty()) {
            Constants.get(newclaim_from_vehicledetails.this).colslistmap.clear();
        }

        apiInterface = APIClient.getClient().create(APIInterface.class);


        Call<newcollision> call = apiInterface.getCollisionList("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this));
        call.enqueue(new Callback<newcollision>() {
            @Override
            public void onResponse(Call<newcollision> call, Response<newcollision> response) {


                newcollision collisionInfo = response.body();
                for (int i = 0; i < collisionInfo.getResult().size(); i++) {
                    colslist.add(collisionInfo.getResult().get(i));
                }

                // Entries are stored under the ticket id only, without the claim version.
                Constants.get(newclaim_from_vehicledetails.this).colslistmap.put(serviceTicketId, colslist);
            }

            @Override
            public void onFailure(Call<newcollision> call, Throwable t) {
            }
        });

    }


    /**
     * Loads the quick services and then requests each one's sub-list on its own thread.
     */
    public void getQuiickServices() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<QuickServices> call12 = apiInterface.getQuickServices("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), Constants.workshop_id, constants.serviceTicketId);
        call12.enqueue(new Callback<QuickServices>() {
            @Override
            public void onResponse(Call<QuickServices> call, Response<QuickServices> response) {

                constants.quickServices = response.body();

                // The list is emptied first. It then refills asynchronously as each sub-list
                // response arrives, so its order follows response order, not service order.
                constants.quickServicesList.clear();
                for (int i = 0; i < constants.quickServices.getQuickServiceList().size(); i++) {
                    final int position = i;


                    // This local variable shadows the field of the same name, so the field started
                    // in saveInsuranceData is not affected.
                    Thread jobsInfoThread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // The service name is passed as itemOrPartId.
                            getQuickServicesSubList(position, constants.quickServices.getQuickServiceList().get(position).getId() + "", constants.quickServices.getQuickServiceList().get(position).getName() + "");


                        }
                    });
                    jobsInfoThread.start();


                }
            }

            @Override
            public void onFailure(Call<QuickServices> call, Throwable t) {
                Log.d("result", "result" + t.getMessage());
            }
        });


    }

    /**
     * Replaces a quick service entry in the shared list with its sub-list items.
     */
    public void getQuickServicesSubList(final int position, final String quickServiceId, String itemOrPartId) {
        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<Example> call = apiInterface.getQuickServicesSubList("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), constants.serviceTicketId, quickServiceId + "", itemOrPartId + "",Constants.get(newclaim_from_vehicledetails.this).claimVersion);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    List<apps.autorox.co.models.quickservicessublist.Result> partsResultArrayList = response.body().getResult();
                    // An empty result leaves the list unchanged.
                    if (partsResultArrayList.size() > 0) {

                        // Replace the entry of this quick service with its sub list
                        for(int i=0;i<constants.quickServicesList.size();i++){
                            // Ids are compared as strings, ignoring case. At most one entry is
                            // removed before the new items are appended.
                            if(constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(quickServiceId)){
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(partsResultArrayList);

                    }

                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {

                    Log.d("result", "result" + t.getMessage());
                }
            });
        }catch (Exception e){
            Log.d("exception","exception"+e.getMessage());
        }
    }

    /**
     * Fetches the parts estimate for the current ticket and stores it in the shared maps. Results
     * arrive on the main thread, and errors are ignored.
     */
    private void vuejsEstimationbyallParts(int nfrom, int nTO) {

        Log.d("invue", "yes");
        // This local shadows the field. Both refer to shared Constants state.
        final Constants constants = Constants.get(this);
        APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer " + constants.token, constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(EstimationParts estimationParts) {

                        HashMap<String, EstimationParts> vuejsparts = constants.vuejsparts;
                        // Clearing removes the entries of every ticket, so the map then holds only
                        // the current ticket.
                        if (vuejsparts != null && constants.parts.containsKey(constants.serviceTicketId)) {
                            vuejsparts.clear();
                            vuejsparts.put(constants.serviceTicketId, estimationParts);
                        } else {
                            vuejsparts.put(constants.serviceTicketId, estimationParts);
                        }
                        Parts partsObject = estimationParts.convertToPartsObject();

                        // A null claimVersion makes this key end in "_null", which never matches
                        // the "_0" key stored below.
                        if (constants.parts != null && newclaim_from_vehicledetails.this.constants.parts.containsKey(constants.serviceTicketId+"_"+ Constants.claimVersion)) {
                                newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId+"_"+Constants.claimVersion, partsObject);
                            } else {
                                // When the key is absent, the whole map is replaced, so entries
                                // for other tickets or versions are dropped. With ticket "123" and
                                // version "2" the key is "123_2".
                                newclaim_from_vehicledetails.this.constants.parts = new HashMap<>();

                                // A missing claim version is stored as version 0
                                if(Constants.claimVersion==null)
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_0", partsObject);
                                }
                                else if(Constants.claimVersion.isEmpty())
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_0", partsObject);
                                }
                                else
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_"+Constants.claimVersion, partsObject);
                                }

                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Loads the estimate with range arguments 0 and 0.
     */
    private void getEstimationByAllParts() {
        vuejsEstimationbyallParts(0, 0);
    }



    private void capturePhoto1() {
        // Only one capture may be pending at a time. Further taps are ignored while the flag is
        // set.
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        // The time and size are recorded when the capture is requested, not when the picture
        // arrives.
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * Call only after showprogress, because mProgress is null before that.
     */
    private void hideprogress(){
        this.mProgress.dismiss();
    }


    private  void showprogress() {
        // Each call creates a new dialog, so hideprogress dismisses only the most recent one.
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }
    /**
     * This list is static, so it is shared by every instance and outlives a recreated activity.
     *
     * This list is also static, so it has the same lifetime as imagefile.
     *
     * Static, so the list outlives this activity instance. The adapter is handed this same list
     * object, so contents must be changed in place (clear, add, remove) for the adapter to see
     * them.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();

    /**
     * Fetches this workshop's surveyors using the stored bearer token. The name field is enabled
     * and focused only after a non-null list arrives. A null body leaves the current names in
     * place, and a failure is only logged.
     */
    private void DisplaySurveyorList() {
        Constants.get(this);
        String auth = "Bearer " + Constants.getDefaults("token", this);
        apiInterface.getSurveyors(auth, Constants.workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                SurveyorList surveyorList = response.body();
                if (surveyorList != null && surveyorList.getSurveyorList() != null) {
                    surveyorListValues = surveyorList.getSurveyorList();
                    // The names are cleared before refilling, so repeated calls do not duplicate
                    // entries.
                    surveyor_list.clear();
                    for (int i = 0; i < surveyorListValues.size(); i++) {
                        surveyor_list.add(surveyorListValues.get(i).getSurveyorName());

                    }
                    SellergridItemAdapter1 sellergridItemAdapter1 = new SellergridItemAdapter1(newclaim_from_vehicledetails.this, surveyor_list);
                    input_surveyorName.setAdapter(sellergridItemAdapter1);
                    // The dropdown takes a third of the screen height and opens after two typed
                    // characters.
                    input_surveyorName.setDropDownHeight(height / 3);
                    input_surveyorName.setThreshold(2);
                    input_surveyorName.setEnabled(true);
                    input_surveyorName.setClickable(true);
                    input_surveyorName.setFocusable(true);
                    input_surveyorName.requestFocus();
                }
            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    /**
     * Loads the claim named by the "claiminfo" intent extra on an I/O thread. Results are handled
     * on the main thread.
     */
    public void getclaimdetails() {
        showprogress();
        String auth = "Bearer " + Constants.getDefaults("token", this);
        APIInterface apiClient = APIClient.getApiClient();
        String ticketID = getIntent().getStringExtra("claiminfo");
        apiClient.getinsuranceclaimdetails(auth, ticketID,Constants.get(this).workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<insurance>() {
                    insurance claim = new insurance();

                    @Override
                    public void onNext(insurance insuranceclaim) {
                        // The progress indicator is hidden on either a result or an error, so it
                        // does not stay on screen after a failed call.
                        hideprogress();
                        claim = insuranceclaim;

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideprogress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Each path becomes a form part named by its index. Two paths give file[0] and file[1]. The
     * request is sent only when at least one path is listed.
     */
    public void uploadaccidentimagestoamazon() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < Accident_photosimagefiles.size(); i++) {
            Log.v("images_Path", Accident_photosimagefiles.get(i));
            File file = null;
            if (!Accident_photosimagefiles.get(i).equalsIgnoreCase("")) {
                file = new File(Accident_photosimagefiles.get(i));
            }
            builder.addFormDataPart("file" + "[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        }

        // The builder is filled first, but the request is built and sent only when the list has
        // entries.
        if (Accident_photosimagefiles.size() > 0) {
            MultipartBody requestBody = builder.build();
            Constants.get(this);
            String auth = "Bearer " + Constants.getDefaults("token", this);
            apiInterface.amazonUploadImages(auth, requestBody).enqueue(new Callback<ExampleString>() {
                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();

                }

                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                }
            });

        }

    }

    /**
     * Hides the keyboard for the search and labour price fields.
     */
    public void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchByCustomerVoice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txt_laburprice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txtLaburprice1.getApplicationWindowToken(), 0);
    }

    /**
     * Hides the keyboard for each claim, driver and surveyor input.
     */
    public void hidekeypad_claimdeails(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_claimNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_AccidentDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceNumber.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorName.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorMNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorEmail.getApplicationWindowToken(), 0);
    }


    /**
     * Builds the parts estimate view. It recomputes the totals, stores the estimate back and sets
     * which buttons are visible for the status.
     */
    private void DisplayAllParts() {
        Log.d("calling", "displayAllParts");
        estimation_total_layout.setVisibility(View.VISIBLE);
        search_strip.setVisibility(View.VISIBLE);
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.VISIBLE);
        // These flags record that the parts view is being processed and is not a refresh.
        processingClick = true;
        refreshClick = false;
        txt_laburprice.setCursorVisible(false);
        lvExp.setVisibility(View.GONE);
        partsList.setVisibility(View.VISIBLE);
        taxPriceTotal.setVisibility(View.VISIBLE);
        txt_taxprice.setVisibility(View.VISIBLE);

        // Estimates are stored per ticket and claim version, keyed as ticket id, underscore,
        // version. For example, ticket T1 at version 2 uses "T1_2". The same key must be used to
        // write and read back the estimate.
        Parts parts = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.get(this).claimVersion);
        try {
            allPartsList = parts.getTotalList();
            Parts.TotalList consumablesPress = new Parts.TotalList();
            // Any row named Consumables, in any case, is taken out of the list before the totals
            // are summed. The last match found is kept for its price, GST rate and discount.
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                    consumablesPress = parts.getTotalList().get(i);
                    parts.getTotalList().remove(parts.getTotalList().get(i));
                }
            }
            // This CONSUMABLES row is always selected, has quantity 1 and part id "0", and has no
            // labour.
            Parts.TotalList totalList = new Parts.TotalList();
            totalList.setClicked(false);
            totalList.setExpanded(false);
            totalList.setSelected(true);
            totalList.setType("p");
            totalList.setLabourPrice("0.0");
            totalList.setPartId("0");
            totalList.setPartName("CONSUMABLES");
            if (consumablesPress != null) {
                totalList.setPartPrice(consumablesPress.getPartPrice() + "");
                totalList.setGstrate(consumablesPress.getGstrate());
                totalList.setDiscount(consumablesPress.getDiscount());
            } else {
                totalList.setPartPrice(Constants.getDefaults("consumables", this) + "");
                totalList.setGstrate(28.00);
                totalList.setDiscount(0.00);
            }
            totalList.setQuantity("1");
            totalList.setQuickServicePartsID(null);
            totalList.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
            totalList.setStatus("");
            totalList.setTotoalLabour("0");

            Parts.EstMap newEstMap = new Parts.EstMap();
            newEstMap.setEmaild("");
            double totalPartPrice = 0, totalServiceCost = 0, tax = 0;
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                // Null or empty price strings are skipped rather than counted as zero.
                if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty()) {
                    totalPartPrice = totalPartPrice + Double.parseDouble(parts.getTotalList().get(i).getPartPrice());
                }
                boolean customServiceListExists = false;
                if (parts.getTotalList().get(i).getServiceList() != null && parts.getTotalList().get(i).getServiceList().size() > 0) {
                    for (int j = 0; j < parts.getTotalList().get(i).getServiceList().size(); j++) {
                        // Only services marked selected and with a non-empty labour price count
                        // towards labour.
                        if (parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice() != null && !parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice().isEmpty() && parts.getTotalList().get(i).getServiceList().get(j).getSelected()) {
                            totalServiceCost = totalServiceCost + Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice());
                            customServiceListExists = true;
                        }
                    }
                }
                // Labour from a part's fixed total is added only when none of its selected
                // services had a price. This keeps a part's labour from being counted twice.
                // Example: selected services at 100 and 50 give 150 and the total is ignored; with
                // no priced service, a total of 200 is added instead.
                if (!customServiceListExists && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty()) {
                    totalServiceCost = totalServiceCost + Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());
                }
            }
            // 28% tax on parts, 18% on labour
            double totalPartsTaxPrice = Double.parseDouble(totalPartPrice + "") * 28 / 100;
            double totalServicesTaxPrice = Double.parseDouble(totalServiceCost + "") * 18 / 100;
            // Example: parts 1000 and labour 500 give tax 280 + 90 = 370, so the estimate amount
            // is 1870. The per-row gstrate is not used in this sum.
            tax = totalPartsTaxPrice + totalServicesTaxPrice;
            newEstMap.setEstAmount((totalPartPrice + totalServiceCost + tax) + "");
            newEstMap.setTotalPartPrice(totalPartPrice + "");
            newEstMap.setTotalLabourPrice(totalServiceCost + "");
            newEstMap.setTax(tax + "");
            // An empty global status means the ticket is still an estimate.
            newEstMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
            newEstMap.setInsurance(constants.insurance2);
            // The recomputed estimate replaces any stored one under the same ticket and version
            // key.
            constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.get(this).claimVersion).setEstMap(newEstMap);

            String currency = Constants.get(this).currency;

            try {
                estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                // Each total replaces the on-screen text only when it parses to more than zero.
                // Zero or empty values leave the previous text as it is.
                if (estMap.getTotalPartPrice() != null && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0) {
                    txt_partprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice())));
                }
                if (estMap.getTotalLabourPrice() != null && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0) {
                    txt_laburprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice())));
                }
                if (estMap.getEstAmount() != null && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0) {
                    txt_avbamount.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getEstAmount())));
                }
                if (estMap.getTax() != null && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0) {
                    txt_taxprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTax())));
                }
                // If the estimate amount is null, empty or not a number, this throws. The catch
                // block then shows the raw strings, and totalPriceValue keeps its earlier value.
                constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                constants.customerEmail1 = estMap.getEmaild();
                constants.isInsuranceTicket = estMap.isInsurance();

            } catch (Exception e) {
                txt_partprice.setText(currency + " " + estMap.getTotalPartPrice());
                txt_laburprice.setText(currency + " " + estMap.getTotalLabourPrice());
                txt_avbamount.setText(currency + " " + estMap.getEstAmount());
                txt_taxprice.setText(currency + " " + estMap.getTax());
                constants.customerEmail1 = estMap.getEmaild();
                constants.isInsuranceTicket = estMap.isInsurance();

            }

            // Which buttons show depends on the status. "Ready for Delivery" shows cancellation
            // and invoice. Any other status besides Estimate shows only assign-technician.
            mainStatusValue = estMap.getMainStatus();
            if (mainStatusValue.equalsIgnoreCase("Ready for Delivery")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
                jobcardcancellationLayout1.setVisibility(View.GONE);
                createInvoiceLayout.setVisibility(View.VISIBLE);
                SubmitAssignTech.setVisibility(View.GONE);
            } else if (!Constants.mainStatusValue.isEmpty() && !Constants.mainStatusValue.equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.GONE);
                jobcardcancellationLayout1.setVisibility(View.GONE);
                createInvoiceLayout.setVisibility(View.GONE);
                SubmitAssignTech.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
                jobcardcancellationLayout1.setVisibility(View.VISIBLE);
            }
            // The invoice menu label reads "Pending" until the status is Invoice.
            if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice"));
            } else {
                invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice") + " (Pending)");
            }
            try {
                // This flag is set when any selected row has a positive quantity but a price of
                // zero or less. A row that fails to parse ends the scan, and the flag keeps
                // whatever it held at that point.
                partPriceValueAllParts = false;
                for (int i = 0; i < allPartsList.size(); i++) {
                    if (allPartsList.get(i).getSelected()) {
                        if (Double.parseDouble(allPartsList.get(i).getQuantity()) > 0 && Double.parseDouble(allPartsList.get(i).getPartPrice()) <= 0) {
                            partPriceValueAllParts = true;
                        }
                    }
                }
            } catch (Exception e) {

            }
            // The adapter receives the claim version so its rows refer to the same estimate key.
            partsListAdapter = new PartsListAdapter(newclaim_from_vehicledetails.this, allPartsList, search_items_list, Constants.get(this).claimVersion);
            partsList.setAdapter(partsListAdapter);
            // The app bar is collapsed with animation so the parts list gets the room.
            appBarLayout.setExpanded(false, true);
            // The cursor is moved after the labour text just set.
            txt_laburprice.setSelection(txt_laburprice.getText().length());
        } catch (Exception e) {

        }

        Log.d("calling", "constants" + allPartsList.size() + " " + Constants.partsSelectedNumber);
    }

    /**
     * Opens the invoice panel. The bottom bar and list icon are hidden, and the overlay is shown
     * behind the sliding panel.
     */
    private void createInvoice() {
        bottomLayout.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        transparentLayoutFull.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        hiddenPanel_invoice.startAnimation(bottomUp);
        hiddenPanel_invoice.setClickable(true);
        // The panel is made visible and clickable so it can be seen and take touches once the
        // slide-up animation starts.
        hiddenPanel_invoice.setVisibility(View.VISIBLE);
        toggleNewClicked();
    }

    /**
     * Shows the bottom confirmation sheet for cancelling the job card. Both button listeners are
     * set again on every call; setOnClickListener replaces the previous one, so repeated calls do
     * not stack handlers.
     */
    private void CancelJobCard() {
        Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                R.anim.bottom_up);
        sliding_layout_confirmation.startAnimation(bottomUp);
        sliding_layout_confirmation.setVisibility(View.VISIBLE);
        confirmation_txt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Are you sure you want to Cancel Job Card"));
        PopupValue = "";
        transparentLayout.setVisibility(View.VISIBLE);
        apply_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built and shown only when none exists yet. A dialog kept from an
                // earlier tap is not shown again here.
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(newclaim_from_vehicledetails.this);
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage("Loading...");
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();
                }

                Constants constants_data = Constants.get(newclaim_from_vehicledetails.this);
                Log.d("from", "newclaivehdetsaveestimationstatus");

                //Using retrofit and rxjava3 to make the API Call
                APIInterface apiInterface = APIClient.getApiClient();
                // Sends status "1" for the current service ticket and workshop. The auth header is
                // "Bearer " plus the stored token.
                apiInterface.saveEstimationStatus("Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this), constants_data.serviceTicketId, "1"
                        , Constants.workshop_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResourceObserver <serviceticketstatus>() {
                            // onNext keeps the latest response here; onComplete decides from it
                            // after the stream ends.
                            serviceticketstatus data = new serviceticketstatus();

                            @Override
                            public void onNext(serviceticketstatus response) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                data = response;
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                Log.d("except", t.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                // Success is recognised only by this exact server message,
                                // ignoring case. Any other text is shown to the user and the sheet
                                // stays open.
                                if (data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                                    sliding_layout_confirmation.setVisibility(View.GONE);
                                    transparentLayout.setVisibility(View.GONE);
                                    Intent i = new Intent(newclaim_from_vehicledetails.this, LandingActivity.class);
                                    startActivity(i);
                                } else {
                                    Toast.makeText(newclaim_from_vehicledetails.this, data.getStatus(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });

        // Dismissing hides the sheet and overlay without calling the server.
        clear_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparentLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Swaps the form for the live camera. The value i is passed unchanged through onPicture1 to
     * EditImageMethod1 so the edited picture reaches the right target.
     */
    private void addCameraView2(final int i) {

        insurance_layout2.setVisibility(View.GONE);
        cameraroot.setVisibility(View.VISIBLE);

        camera.start();

        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });

        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onCameraError(CameraException e) {
                Log.d("cameraerror", e.getLocalizedMessage());
            }

            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture1(picture, i);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);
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
                // The camera is stopped and released only once at least one photo exists.
                if (imagefile.isEmpty()) {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please capture photos", Toast.LENGTH_LONG).show();
                } else {
                    cameraroot.setVisibility(View.GONE);
                    insurance_layout2.setVisibility(View.VISIBLE);
                    camera.stop();
                    camera.destroy();
                }
            }
        });

    }

    /**
     * Clears the capturing flag before the video check, so a picture arriving during video
     * recording is dropped but does not leave capture marked busy.
     */
    private void onPicture1(byte[] pictureFile, final int i) {
        mCapturingPicture = false;
        long captureTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }
        // With no earlier time recorded, the start is set 300 ms before now. For a capture at
        // 10,000 ms it becomes 9,700.
        if (mCaptureTime == 0) mCaptureTime = captureTime - 300;
        if (mCaptureNativeSize == null)
            mCaptureNativeSize = camera.getPictureSize();
        // The parameter still holds the array strongly, so get() cannot return null here. The
        // picture is null only when pictureFile was null.
        WeakReference<byte[]> weakReference = pictureFile != null ? new WeakReference<>(pictureFile) : null;
        final byte[] picture = weakReference == null ? null : weakReference.get();
        if (picture != null) {

            // Decodes at no more than 800 by 1200. The bitmap arrives later in the callback, while
            // the timing fields below are reset straight away.
            CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    EditImageMethod1(bitmap, i);
                }
            });
            mCaptureTime = 0;
            mCaptureNativeSize = null;
        }
    }

    /**
     * Creates the accident photo folder for this ticket and claim version. The result of mkdirs is
     * not checked.
     */
    private void createaccidentphotosfolders() {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_Photos";
        File storage = new File(fullpath);
        if (!storage.exists()) {
            storage.mkdirs();
        }
    }

    /**
     * The type is both the folder name and the selector. It must equal, ignoring case, one of the
     * translated labels or the FIR string resource. Any other type still creates and lists its
     * folder but updates nothing.
     */
    private void loadfilesfromfolder(String type) {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Documents" + "/" + type;
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            // The thumbnail shows the last entry in File.list() order. That method returns names
            // in no guaranteed order, so "last" is not necessarily the newest file.
            if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {
                RC_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    RC_Copyimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (RC_Copyimagefile.size() > 0) {
                    input_registration.setVisibility(View.GONE);
                    input_registration_image.setVisibility(View.VISIBLE);
                    Log.d("RCPath", "" + RC_Copyimagefile.get(RC_Copyimagefile.size() - 1));
                    String auth_image_path = RC_Copyimagefile.get(RC_Copyimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        // Cancels any pending load into this view before starting a new one. Both
                        // cache policies are off so a photo rewritten at the same path is read
                        // again from disk.
                        Picasso.with(this).cancelRequest(input_registration_image);
                        // A 152 by 125 thumbnail with corner radius 4.
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    // Runs only when the folder holds at least one file. An empty folder leaves
                    // the placeholder icon and prompt as they were.
                    registrationIcon.setVisibility(View.GONE);
                    registrationtxt.setVisibility(View.GONE);
                    registrationtxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {
                Driver_Licenseimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Driver_Licenseimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }
                if (Driver_Licenseimagefile.size() > 0) {
                    input_driving_licence.setVisibility(View.GONE);
                    input_driving_licence_image.setVisibility(View.VISIBLE);
                    String auth_image_path = Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_driving_licence_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }


                    drivingLicenceIcon.setVisibility(View.GONE);
                    drivingLicencetxt.setVisibility(View.GONE);
                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {
                Claim_Formimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Claim_Formimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }
                if (Claim_Formimagefile.size() > 0) {
                    input_claimForm.setVisibility(View.GONE);
                    input_claimForm_image.setVisibility(View.VISIBLE);
                    String auth_image_path = Claim_Formimagefile.get(Claim_Formimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_claimForm_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    claimFormIcon.setVisibility(View.GONE);
                    claimFormtxt.setVisibility(View.GONE);
                    claimFormtxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                FIR_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    FIR_Copyimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (FIR_Copyimagefile.size() > 0) {
                    input_FIR_copy.setVisibility(View.GONE);
                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                    String auth_image_path = FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_FIR_copy_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    firIcon.setVisibility(View.GONE);
                    firtxt.setVisibility(View.GONE);
                    firtxt1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void loadaccidentfilesfromfolder() {
        // Cleared first so a reload lists each file once instead of appending duplicates.
        Accident_photosimagefiles.clear();
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_Photos";
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                Accident_photosimagefiles.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
            }
        }
    }

    /**
     * The folder is prepared before it is listed.
     */
    private void getimageFromSdcard(String type) {
        createfolders(type);
        loadfilesfromfolder(type);
    }

    private void getAccident_photosimageFromSdcard() {
        createaccidentphotosfolders();
        loadaccidentfilesfromfolder();

        // A new adapter is built on every call, around the shared static list.
        damazedPhotos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, Accident_photosimagefiles);
        damazedPhotos.setAdapter(damazedPhotosAdapter);

    }

    /**
     * pos is used both as an index into the directory listing and into the in-memory list. Both
     * must be in the same order for the right file to be removed.
     */
    public void delteimgfiles1(int pos, final String type) {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_photos";
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                if (pos == i) {
                    Accident_photosimagefiles.remove(i);
                    File fdelete = new File(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    if (fdelete.exists()) {
                        fdelete.delete();
                    }
                }
            }
            // Refreshes the strip even when no index matched pos.
            damazedPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a captured image full screen for editing. Save writes it under
     * DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>, in Accident_photos or in
     * Documents/<folder>, then refreshes the thumbnails for that folder.
     */
    private void EditImageMethod1(Bitmap capturedImage, final int position) {
        final Dialog dialog = new Dialog(newclaim_from_vehicledetails.this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        dialog.setCanceledOnTouchOutside(false);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        wlp.gravity = Gravity.CENTER;
        final CanvasView image = (dialog.findViewById(R.id.capturedImage));
        Button btn_save = (dialog.findViewById(R.id.btn_save));
        I18Next i18next = Constants.get(newclaim_from_vehicledetails.this).i18next;
        btn_save.setText(i18next.t("nav.save"));
        Button btn_no = (dialog.findViewById(R.id.btn_no));
        ImageView imageclose = (dialog.findViewById(R.id.imageclose));
        final LinearLayout imagecloseLayout = (dialog.findViewById(R.id.imagecloseLayout));

        btn_save.setTypeface(FontUtils.getInfinity());
        btn_no.setTypeface(FontUtils.getInfinity());

        image.setImageBitmap(capturedImage);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (folder.equalsIgnoreCase("Accident_photos")) {
                    String cartype = constants.serviceTicketId;
                    // Accident photos sit directly under the claim version folder, not under
                    // Documents.
                    String filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" + cartype + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Accident_photos";
                    File file;
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // next image number follows the files already in the folder
                    if (file.exists()) {
                        FilesInsurance = file.list();
                        // The next number is the count of entries already in the folder plus one,
                        // so a folder holding 3 entries gets suffix _4. Subfolders count too, and
                        // deleting a file can make a later save reuse an existing number.
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;
                    }
                    // File name is Autorox_<claimVersion><serviceTicketId>_1_0_<n>.jpg with
                    // nothing between version and ticket id, e.g. version "2", ticket "T9" and n 4
                    // give Autorox_2T9_1_0_4.jpg.
                    String filePath1 = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                            constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Accident_photos" + "/Autorox_" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                    file = new File((filePath1));
                    try {
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(ostream);
                        image.setDrawingCacheEnabled(true);
                        // The view is saved as rendered, not the capturedImage passed in, at JPEG
                        // quality 50. The copy has to be made before the cache is disabled,
                        // because disabling it releases the cached bitmap.
                        Bitmap.createBitmap(image.getDrawingCache()).compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        image.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();
                        // Reloads the accident thumbnails so the new file shows up.
                        getAccident_photosimageFromSdcard();
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }
                } else {
                    String cartype = constants.serviceTicketId;
                    String filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" + cartype + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder;
                    File file;
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.exists()) {
                        FilesInsurance = file.list();
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;
                    }
                    // Document folders are matched against the translated labels, so folder must
                    // hold the label text in the current language. Accident_photos is instead
                    // matched as a fixed literal.
                    if (folder.equalsIgnoreCase(i18next.t("nav.Insurance Policy"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "PolicyForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        // Each save replaces the remembered path for its document type, so only
                        // the most recent photo of each type is kept in these fields.
                        insurancePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Claim Form"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "ClaimForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        claimPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Registration"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "RCForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        registrationPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Driver License"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "DrivingLicenceForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        drivingLicencePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "FIRForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        FirCopyPath = file.getPath();
                    } else {
                        file = null;
                    }
                    try {
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(ostream);
                        image.setDrawingCacheEnabled(true);
                        Bitmap.createBitmap(image.getDrawingCache()).compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        image.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();
                        // Reloads the thumbnails for the folder just written.
                        getimageFromSdcard(folder);
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }
                }

                // After a save attempt, even a failed one, the camera preview is hidden, the form
                // is shown again and the camera is stopped before it is destroyed.
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without saving writes no image. It only makes sure the base folders
                // exist, then returns to the form.
                File imagez = new File("/sdcard/DCIM" + "/Autorox");
                if (!imagez.exists()) {
                    imagez.mkdirs();
                }
                // imgdir is appended directly after "/Autorox", so it must begin with "/" to name
                // a subfolder.
                File dir = new File("/sdcard/DCIM" + "/Autorox" + imgdir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        // The surrounding layout closes the dialog the same way the close icon does.
        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File imagez = new File("/sdcard/DCIM" + "/Autorox");
                if (!imagez.exists()) {
                    imagez.mkdirs();
                }
                File dir = new File("/sdcard/DCIM" + "/Autorox" + imgdir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        dialog.show();
    }

    private void setDateTimeField() {
        final Calendar myCalendar = Calendar.getInstance();
        // Dates appear as abbreviated month, two-digit day and four-digit year. Locale.US keeps
        // the month names in English whatever the device language.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

        dateofDeliveryDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        dateofDeliveryDatePickerDialog_1 = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        advanceDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        policyExpiryDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        input_AccidentDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_AccidentDate.setText(dateFormatter.format(newDate.getTime()));

                // the following pickers start at the chosen accident date
                driverLicenceExpiryDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    // These parameters and newDate shadow the outer ones. The Calendar here is the
                    // expiry date, not the accident date.
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_driverLicenceExpiryDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before the instant newDate holds, so the accident day
                // itself stays the earliest day that can be picked. Each new accident date
                // rebuilds this picker and the two claim pickers with that bound.
                driverLicenceExpiryDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);


                claimDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_claimDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                claimDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);

                input_ClaimDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    // Writes to the same field as claimDatePickerDialog, with the same lower
                    // bound.
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_claimDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                input_ClaimDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        // The policy expiry cannot fall before today.
        policyExpiryDatePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis() - 1000);
        // The accident date can be today or earlier but never in the future. The one-second offset
        // keeps today selectable.
        input_AccidentDatePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis() - 1000);

        // Both delivery pickers start at today, taken from the system clock rather than from
        // myCalendar.
        dateofDeliveryDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateofDeliveryDatePickerDialog_1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }//setDateTimeField method end

    @Override
    public void onClick(View v) {

        // The switch and the if-chain below are both evaluated for every click. The switch handles
        // date pickers and document capture, and the chain handles overlays, tabs and submit
        // actions.
        switch (v.getId()) {


            case R.id.input_claimDate:
                claimDatePickerDialog.show();
                break;

            case R.id.input_AccidentDate:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.input_driverLicenceExpiryDate:
                // A null licence-expiry picker is treated as "accident date not chosen yet", so
                // the user is prompted instead of getting a dialog.
                if (driverLicenceExpiryDatePickerDialog != null) {
                    driverLicenceExpiryDatePickerDialog.show();
                } else {
                    Toast.makeText(this, "Please Select Accident Date", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.input_surveyorNamedel:
                input_surveyorName.setText("");
                input_surveyorEmail.setText("");
                input_surveyorMNo.setText("");
                break;

            case R.id.input_policyExpiryDate:
                this.policyExpiryDatePickerDialog.show();
                break;

            // The "_image" ids only prepare the folder, while the plain ids also open the camera.
            // The folder field must be set before createfolders or addCameraView2 runs, because
            // those steps follow the current value.
            case R.id.input_insurance_copy_image:
                HideKeypadMethod();
                // Folder names come from the active translation, so the same document type gets a
                // differently named folder in another language.
                folder = Constants.get(this).i18next.t("nav.Insurance Policy");
                createfolders(folder);
                break;

            case R.id.input_damazed_photos:
                HideKeypadMethod();
                // This is the one capture folder with a fixed, untranslated name.
                folder = "Accident_photos";
                createaccidentphotosfolders();
                addCameraView2(2);
                break;


            case R.id.input_driving_licence_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                break;

            case R.id.input_driving_licence:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_claimForm_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                break;

            case R.id.input_claimForm:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                addCameraView2(2);

                break;
            case R.id.input_FIR_copy_image:
                HideKeypadMethod();
                folder = this.getString(R.string.FIRCopy);
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_FIR_copy:
                HideKeypadMethod();
                folder = this.getString(R.string.FIRCopy);
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_registration_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                break;

            case R.id.input_registration:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.AccidentDateIcon:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.claimDateIcon:
                claimDatePickerDialog.show();
                break;

            case R.id.driverLicenceExpiryDateIcon:
                this.driverLicenceExpiryDatePickerDialog.show();
                break;

            case R.id.policyExpiryDateIcon:
                policyExpiryDatePickerDialog.show();
                break;


        }

        // One overlay tap closes at most one layer, in priority order: search list, invoice panel,
        // confirmation, then notes.
        if (v.getId() == R.id.transparent_layout) {

            transparentLayout.setVisibility(View.GONE);

            // PopupValue must be non-null before any overlay tap reaches this point. A pending
            // labour edit is saved first, whichever layer then closes.
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                UpdateTotalLabourPrice();
            }

            if (search_items_list.getVisibility() == View.VISIBLE) {
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
                // Clearing the search text here resets the query that filled the list, and the app
                // bar is re-enabled for scrolling.
                searchByCustomerVoice.setText("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                // Closing the invoice panel also hides the confirmation panel, without its own
                // animation.
                hiddenPanel_invoice.startAnimation(slide_downNew);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(slide_downNew);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(slide_downNew);
                sliding_layout_notes.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.transparent_layout_full) {
            transparentLayoutFull.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                UpdateTotalLabourPrice();
            }

            if (search_items_list.getVisibility() == View.VISIBLE) {
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
                searchByCustomerVoice.setText("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(slide_downNew);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(slide_downNew);
                sliding_layout_confirmation.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(slide_downNew);
                sliding_layout_notes.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.jobcardcancellationLayout) {
            CancelJobCard();
        } else if (v.getId() == R.id.jobcardcancellation) {
            CancelJobCard();
        } else if (v.getId() == R.id.createinvoiceLayout) {
            createInvoice();
        } else if (v.getId() == R.id.creatinvoice) {
            createInvoice();
        } else if (v.getId() == R.id.SubmitAssignTech) {
            // Submitting is blocked while any part in the all-parts list lacks a price.
            if (partPriceValueAllParts) {
                Toast.makeText(this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            } else {
                // The status changes only when the stored setting parses to 0. A missing or empty
                // value does nothing, and a non-numeric value throws NumberFormatException.
                String appSettings = Constants.getDefaults("assignTechnicianVal", this);
                if (appSettings != null && !appSettings.isEmpty()) {
                    int appSettingsInt = Integer.parseInt(appSettings);
                    if (appSettingsInt == 0) {
                        StatusChangeMethod();
                    }
                }
            }

        } else if (v.getId() == R.id.txtSubmitAssignTech) {
            if (partPriceValueAllParts) {
                Toast.makeText(this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            } else {
                String appSettings = Constants.getDefaults("assignTechnicianVal", this);
                if (appSettings != null && !appSettings.isEmpty()) {
                    int appSettingsInt = Integer.parseInt(appSettings);
                    if (appSettingsInt == 0) {
                        StatusChangeMethod();
                    }
                }
            }
        } else if (v.getId() == R.id.EstimationMenu) {
            // Entering the estimation tab always reloads all parts and clears the customer-voice
            // selection to -1.
            buttonLayout.setVisibility(View.VISIBLE);
            estimationTypeString = "ALL_PARTS";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
            EstimationMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
            allPartsMenutxt.setTextColor(getResources().getColor(R.color.colorWhite));
            byCustomerVoiceMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));
            invoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
            invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            estimationTab.setVisibility(View.VISIBLE);
            DisplayAllParts();
            selectedCustomerVoiceId = -1;

            bottomLayout.setVisibility(View.VISIBLE);
            listIcon.setVisibility(View.GONE);

        } else if (v.getId() == R.id.invoiceMenu) {
            // What the invoice tab does depends on mainStatusValue, which refreshCustomerVoiceList
            // sets, so that must have run first. Matching ignores case, so "Ready For Delivery"
            // here equals "Ready for Delivery" there. Any other status leaves the screen
            // unchanged.
            if (mainStatusValue.equalsIgnoreCase("Ready For Delivery")) {
                bottomLayout.setVisibility(View.GONE);
                listIcon.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                // The full-screen overlay goes up before the invoice panel slides in, so a tap
                // outside the panel reaches the transparent_layout_full branch and closes it.
                transparentLayoutFull.setVisibility(View.VISIBLE);
                Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
                hiddenPanel_invoice.startAnimation(slide_up);
                hiddenPanel_invoice.setClickable(true);
                hiddenPanel_invoice.setVisibility(View.VISIBLE);
                toggleNewClicked();
            } else if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                bottomLayout.setVisibility(View.GONE);
                listIcon.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
                estimationTypeString = "ALL_PARTS";
                invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                invoiceTab.setVisibility(View.VISIBLE);
                invoiceSubmit.setVisibility(View.VISIBLE);
                bottomParent.setVisibility(View.GONE);
                estimationTab.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.byCustomerVoiceMenu) {

            // Unlike the all-parts tabs, this one keeps selectedCustomerVoiceId and loads claim
            // details instead of a parts list.
            estimationTypeString = "BY_CUSTOMER_VOICE";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));

            allPartsMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));

            allPartsMenutxt.setTypeface(FontUtils.getInfinity());

            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            listIcon.setVisibility(View.GONE);
            estimationTab.setVisibility(View.VISIBLE);

            showclaimdetails();

        } else if (v.getId() == R.id.allPartsMenu) {
            // This path does not reload the parts list, unlike the estimation tab.
            estimationTypeString = "ALL_PARTS";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorGraySubTabs));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));

            byCustomerVoiceMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));

            byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            estimationTab.setVisibility(View.VISIBLE);
            selectedCustomerVoiceId = -1;
            bottomLayout.setVisibility(View.VISIBLE);
            listIcon.setVisibility(View.GONE);


        } else if (v.getId() == R.id.searchdel) {
            searchByCustomerVoice.setText("");
        } else if (v.getId() == R.id.transparent_layout) {
            sliding_layout_confirmation.setVisibility(View.GONE);
            if (popUp != null) {
                transparentLayoutVisibility(View.GONE);
                popUp.dismiss();
                popUp = null;
            }

        }
    }

    /**
     * Sends the edited total labour price for the current service ticket and workshop. The labour
     * total result is always sent as "0".
     */
    private void UpdateTotalLabourPrice() {
        // Only one progress dialog exists at a time. A call made while one is up reuses it rather
        // than stacking a second.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(this);
        String responseToken = Constants.getDefaults("token", this);
        String authorization = "Bearer " + responseToken;
        String ticketId = constants.serviceTicketId;
        // The entered price is trimmed but not validated here, so an empty field is sent as an
        // empty string.
        String TotLabourcost = txtLaburprice1.getText().toString().trim();
        String labourTotalResult = "0";
        Call<ExampleString> call = apiInterface.totalLabourUpdate(authorization, ticketId, Constants.workshop_id, TotLabourcost, labourTotalResult);
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The dialog is dismissed and cleared on both outcomes, so the next request
                // creates a fresh one.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                ExampleString partsLevel1Methods = response.body();
                String result = partsLevel1Methods.getResult();
                // Success is recognised only by this exact message, ignoring case. Any other text
                // is shown to the user as the error.
                if (result.equalsIgnoreCase("labour Price updated successfully")) {
                    // In customer-voice mode the parts list is not refreshed after a successful
                    // update.
                    if (!estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                        refreshAllPartsList("");
                    }
                } else {
                    // The click guard is released only on a rejected update.
                    processingClick = false;
                    Toast.makeText(newclaim_from_vehicledetails.this, result, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // A network failure closes the search list and re-enables the app bar, but leaves
                // the entered price in place.
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is stopped on pause and destroyed on destroy to release the device between
        // visits.
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the camera screen was open when the activity paused, the view is torn down and
        // rebuilt on resume rather than simply restarted.
        if (camera != null && cameraroot.getVisibility() == View.VISIBLE) {
            camera.stop();
            camera.destroy();
            addCameraView2(2);
        }
    }

    private void StatusChangeMethod() {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(this);
        String responseToken = Constants.getDefaults("token", this);
        String authorization = "Bearer " + responseToken;
        // The status value and the empty customer-voice id are sent as fixed strings.
        String changingStatus = "6";
        String customerVoiceId = "";
        Call<ExampleString> call = apiInterface.statusChange(authorization, constants.serviceTicketId, changingStatus, customerVoiceId);
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The dialog is dismissed here but the field is not cleared.
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
                ExampleString partsLevel1Methods = response.body();
                String result = partsLevel1Methods.getResult();
                if (result.equalsIgnoreCase("success")) {
                    // On success the cached vehicle-details entry for this ticket is dropped from
                    // the shared map.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, result, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
                // A failed request is only logged, and the user sees no message.
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    public void transparentLayoutVisibility(int visibility, AlertDialog alertDialog) {
        transparentLayout.setVisibility(visibility);
    }

    /**
     * Rebuilds the tab and button state from the cached customer-complaints data held in
     * Constants.
     */
    public void refreshCustomerVoiceList(String partsType) {
        try {
            ByCustomerVoice customercomplaintslists = constants.customerComplaintsLists;
            customerVoiceListDataHeader = customercomplaintslists.getResult();
            TotalAmounts = customercomplaintslists.getTotalMap();


            for (int i = 0; i < customerVoiceListDataHeader.size(); i++) {
                // Every complaint starts unselected after a refresh, whatever was chosen before.
                customerVoiceListDataHeader.get(i).setCustomerVoiceSelected(false);
            }
            // Job-card cancellation is offered only while the ticket is in "Estimate" status.
            if (TotalAmounts.getMainStatus().equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.GONE);
            }

            mainStatusValue = TotalAmounts.getMainStatus();

            // "Create invoice" and "assign technician" are mutually exclusive. Only a ticket ready
            // for delivery can be invoiced.
            if (mainStatusValue.equalsIgnoreCase("Ready for Delivery")) {
                createInvoiceLayout.setVisibility(View.VISIBLE);
                SubmitAssignTech.setVisibility(View.GONE);

            } else {
                createInvoiceLayout.setVisibility(View.GONE);
                SubmitAssignTech.setVisibility(View.VISIBLE);
            }
            if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
            } else {
                // The invoice tab carries a "(Pending)" suffix for every status except "Invoice".
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice") + " (Pending)");
            }
            // Puts the cursor at the end of the labour price text so further typing appends to it.
            txt_laburprice.setSelection(txt_laburprice.getText().length());

        } catch (Exception e) {

        }
    }

    public void refreshAllPartsList(String msg) {
        // The parts map is keyed by service ticket id and claim version joined with "_". An entry
        // for the current ticket and version must exist before this runs.
        Parts parts = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion);
        allPartsList = parts.getTotalList();
        Parts.TotalList consumableCheckList = new Parts.TotalList();
        for (int i = 0; i < parts.getTotalList().size(); i++) {
            if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                consumableCheckList = new Parts.TotalList();
                parts.getTotalList().remove(parts.getTotalList().get(i));
            }
        }
        Parts.TotalList consumablesList = new Parts.TotalList();
        consumablesList.setClicked(false);
        consumablesList.setExpanded(false);
        consumablesList.setSelected(true);
        consumablesList.setType("p");
        consumablesList.setLabourPrice("0.0");
        consumablesList.setPartId("0");
        consumablesList.setPartName("CONSUMABLES");
        if (consumableCheckList != null) {
            consumablesList.setPartPrice(consumableCheckList.getPartPrice() + "");
            consumablesList.setGstrate(consumableCheckList.getGstrate());
            consumablesList.setDiscount(consumableCheckList.getDiscount());
        } else {
            consumablesList.setPartPrice(Constants.getDefaults("consumables", this) + "");
            consumablesList.setGstrate(28.0);
            consumablesList.setDiscount(0.0);
        }
        consumablesList.setQuantity("1");
        consumablesList.setQuickServicePartsID(null);
        consumablesList.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
        consumablesList.setStatus("");
        consumablesList.setTotoalLabour("0");
        Parts.EstMap estimateMap = new Parts.EstMap();
        estimateMap.setEmaild("");
        double gst = 0;
        double partPrice = 0;
        double totalLabourPrice = 0.00;
        // Labour for each part is the sum of its selected services that have a price. The part's
        // totoalLabour is used only when no such service counted. For example, selected services
        // of 200 and 150 give 350 and ignore totoalLabour, while no selected services with
        // totoalLabour "300" gives 300.
        for (int i = 0; i < parts.getTotalList().size(); i++) {
            if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty())
                partPrice += Double.parseDouble(parts.getTotalList().get(i).getPartPrice());
            boolean serviceValue = false;
            if (parts.getTotalList().get(i).getServiceList() != null)
                for (int k = 0; k < parts.getTotalList().get(i).getServiceList().size(); k++) {
                    if (parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice() != null && !parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice().isEmpty() && parts.getTotalList().get(i).getServiceList().get(k).getSelected()) {
                        serviceValue = true;
                        totalLabourPrice += Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice());
                    }
                }
            if (!serviceValue && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty())
                totalLabourPrice += Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());
        }
        // 28% tax on parts, 18% on labour
        gst += partPrice * 28 / 100 + totalLabourPrice * 18 / 100;
        // Worked example: parts 1000 and labour 500 give tax 280 + 90 = 370, so the estimate is
        // 1870. The tax rates here are fixed and do not read the per-part gstrate.
        estimateMap.setEstAmount((partPrice + totalLabourPrice + gst) + "");
        estimateMap.setTotalPartPrice((partPrice) + "");
        estimateMap.setTotalLabourPrice((totalLabourPrice) + "");
        estimateMap.setTax(gst + "");
        // An empty global status is stored as "Estimate", so the estimate map always carries a
        // status for the checks below.
        estimateMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
        estimateMap.setInsurance(constants.insurance2);
        constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion)
                .setEstMap(estimateMap);
        // A total is written to its view only when it parses to a value above zero. A zero total
        // leaves whatever text the view already held.
        try {
            estMap = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion).getEstMap();
            if (estMap.getTotalPartPrice() != null && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0)
                txt_partprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
            if (estMap.getTotalLabourPrice() != null && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0)
                txt_laburprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
            if (estMap.getEstAmount() != null && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0)
                txt_avbamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
            if (estMap.getTax() != null && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0)
                txt_taxprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTax()))));
            constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
            constants.customerEmail1 = estMap.getEmaild();
            constants.isInsuranceTicket = estMap.isInsurance();
        } catch (Exception e) {
            txt_partprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalPartPrice()));
            txt_laburprice.setText(estMap.getTotalLabourPrice() + "");
            txt_avbamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getEstAmount()));
            txt_taxprice.setText(estMap.getTax() + "");
            constants.customerEmail1 = estMap.getEmaild();
            constants.isInsuranceTicket = estMap.isInsurance();
        }

        // Ready for Delivery shows cancellation and invoice and hides assign-tech. Any other
        // status that is set and is not Estimate shows only assign-tech. Estimate or an empty
        // status shows both cancellation layouts and leaves the invoice and assign-tech layouts as
        // they were.
        mainStatusValue = estMap.getMainStatus();
        if (mainStatusValue.equalsIgnoreCase("Ready for Delivery")) {
            jobcardcancellationLayout.setVisibility(View.VISIBLE);
            jobcardcancellationLayout1.setVisibility(View.GONE);
            createInvoiceLayout.setVisibility(View.VISIBLE);
            SubmitAssignTech.setVisibility(View.GONE);
        } else if (!Constants.mainStatusValue.isEmpty() && !Constants.mainStatusValue.equalsIgnoreCase("Estimate")) {
            jobcardcancellationLayout.setVisibility(View.GONE);
            jobcardcancellationLayout1.setVisibility(View.GONE);
            createInvoiceLayout.setVisibility(View.GONE);
            SubmitAssignTech.setVisibility(View.VISIBLE);
        } else {
            jobcardcancellationLayout.setVisibility(View.VISIBLE);
            jobcardcancellationLayout1.setVisibility(View.VISIBLE);
        }

        // Every status except Invoice gets the translated label with " (Pending)" appended.
        if (mainStatusValue.equalsIgnoreCase("Invoice"))
            invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
        else invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice") + " (Pending)");

        // This flag is set when any selected part has a positive quantity but a price of zero or
        // less. Selected parts must carry numeric quantity and price strings, or parsing throws.
        partPriceValueAllParts = false;
        for (int i = 0; i < allPartsList.size(); i++) {
            if (allPartsList.get(i).getSelected()) {
                if (Double.parseDouble(allPartsList.get(i).getQuantity()) > 0 && Double.parseDouble(allPartsList.get(i).getPartPrice()) <= 0)
                    partPriceValueAllParts = true;
            }
        }

        // A new adapter is built on each refresh so it sees the current list and claim version.
        partsListAdapter = new PartsListAdapter(this, allPartsList, search_items_list,Constants.claimVersion);
        partsList.setAdapter(partsListAdapter);
        partsListAdapter.notifyItemRangeChanged(0, partsListAdapter.getItemCount());
        // This keeps the cursor at the end of the labour field after its text was replaced.
        txt_laburprice.setSelection(txt_laburprice.getText().length());
    }

    /**
     * Passing true locks the search field, menus and action buttons, for example while a child
     * view is in use. Passing false unlocks them all again.
     */
    public void disableAllParentFragmentItems(boolean isDissable) {

        if (isDissable) {
            searchByCustomerVoice.setEnabled(false);
            SubmitAssignTech.setEnabled(false);
            menuIcon.setEnabled(false);
            jobcardcancellationLayout.setEnabled(false);
            byCustomerVoiceMenu.setEnabled(false);
            invoiceMenu.setEnabled(false);
        } else {
            searchByCustomerVoice.setEnabled(true);
            SubmitAssignTech.setEnabled(true);
            jobcardcancellationLayout.setEnabled(true);
            menuIcon.setEnabled(true);
            byCustomerVoiceMenu.setEnabled(true);
            invoiceMenu.setEnabled(true);
        }
    }

    /**
     * Hides the search results and overlay and clears the query so the next search starts empty.
     */
    public void setSearchedListViewInvisible() {
        search_items_list.setVisibility(View.GONE);
        activateAppBarLayout(true);
        transparentLayout.setVisibility(View.GONE);
        searchByCustomerVoice.setText("");
    }


    /**
     * Fetching job info is chained inside the save callback, so it runs only after the save call
     * returns a response. Retrofit calls onResponse for error status codes too, so the fetch also
     * runs after a failed save.
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The stored token is sent as a Bearer authorization header on both calls.
        String authorization = "Bearer " + Constants.get(this).getDefaults("token", this);
        Call<ExampleString> call1 = apiInterface.saveJobsInfo(authorization, constants.serviceTicketId, Constants.workshop_id);
        call1.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                Call<AssignTechExample> call2 = apiInterface.getServiceJobInfo(authorization, constants.serviceTicketId, Constants.workshop_id);
                call2.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // The body is null for an unsuccessful response, so jobsInfo can be
                            // cleared here.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {

                    }
                });

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * The count is kept in a static field on Constants, so it is shared beyond this activity.
     */
    public void updatePartsCount(int partsCount) {
        Constants.partsSelectedNumber = partsCount;
    }

    // Shows the sliding panel for pricing a part and its labour, and saves the resulting line items when it is closed.
    public void showPricingDialog(final Parts.TotalList productList){

        // Focus is dropped from the price field on open. The listener below keeps dropping it
        // until the user touches a control, so programmatic focus does not start editing.
        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);
        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Once anything has been touched, focus is allowed to stay.
                if(!isAnyUiTouched && hasFocus){
                    partPriceEt.clearFocus();
                }
            }
        });

        // Must be set before any setText below, because every watcher compares its own part with
        // this one before acting.
        currentProductList=productList;
        isLabourChecked=false;
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.right_left);
        partNameTxt.setText(""+productList.getPartName().toUpperCase());
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        quantityLayout.setVisibility(View.GONE);
        labourList.setVisibility(View.GONE);
        slidingAddPartsLayout.startAnimation(animation);


        slidingAddPartsLayout.setVisibility(View.VISIBLE);

        // A new list is made on every open. Watchers from earlier openings read this field rather
        // than a captured copy, which is why they are guarded by the part-name check.
        selectedProductList=new ArrayList<>();
        isAnyUiTouched=false; isTouched=false;

        final List<Parts.TotalList.ServiceList> services=productList.getServiceList();


        selectedProductList.clear();
        // Slot 0 is the part. It stays null until the part is checked with a positive price.
        selectedProductList.add(null);

        // Slot layout: index 0 is the part itself, index i+1 belongs to service i, and index 1
        // also holds a typed labour total when no service is selected. Example: 3 services give 4
        // slots; no services give 2 slots, part and labour.
        if(services.size()>0){
            for(int i=0;i<services.size();i++){

                selectedProductList.add(null);
            }
        }else{
            selectedProductList.add(null);
        }


        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                // Slot 1 is cleared because it held either the typed labour or the first service.
                selectedProductList.set(1,null);
                isAnyUiTouched=true;
                isLabourChecked=false;
                // The cross resets the labour to an empty, editable total and deselects every
                // service. The adapter is rebuilt so the list shows the cleared selection.
                for(int i=0;i<productList.getServiceList().size();i++){
                    productList.getServiceList().get(i).setSelected(false);
                }

                labourList.setLayoutManager(mLayoutManager2);
                LabourPricesListAdapter adapter=new LabourPricesListAdapter(newclaim_from_vehicledetails.this,productList,labourPriceEt);
                labourList.setAdapter(adapter);
                labourList.setVisibility(View.GONE);
            }
        });
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;

                // The list's visibility is the labour checkbox state. GONE means unticked.
                if(labourList.getVisibility()==View.VISIBLE){
                    labourList.setVisibility(View.GONE);

                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    // Unticking drops the labour from slot 1 and blanks the stored total.
                    selectedProductList.set(1,null);
                    isLabourChecked=false;
                    hideKeyboard();
                }
                else if(labourList.getVisibility()==View.GONE){
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());
                    // The keyboard opens only when the field is editable. It is disabled while the
                    // total comes from selected services.
                    if(labourPriceEt.isEnabled()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(labourPriceEt, 0);
                    }
                    isLabourChecked=true;
                }



            }
        });
        labourPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value starting with "." is wiped. The setText("") runs this watcher again and
                // takes the empty path.
                if (s.toString().startsWith(".")) {
                    labourPriceEt.setText("");
                }
                else
                {
                    // Each open of the panel adds a new watcher to the same field, and older
                    // watchers still hold the part they were created for. Only the watcher whose
                    // part name matches the part now shown may change anything. The others fall
                    // through, because they all write into the shared selectedProductList field.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())){
                        boolean isServiceSelected = false;
                        for(int i=0;i<services.size();i++){
                            if(services.get(i).getSelected()){
                                isServiceSelected=true;
                                break;
                            }
                        }
                        // With no service selected, the typed text is the labour total and goes
                        // into slot 1. A positive value also ticks the labour box and shows the
                        // list.
                        if(!isServiceSelected){

                            String stText = s.toString();
                            if(stText!=null && !stText.isEmpty() && Double.parseDouble(stText)>0) {
                                productList.setTotoalLabour(stText);

                                selectedProductList.set(1, new parts(productList.getPartName(), "labour", stText, "0","S"));

                                labourPriceCb.setImageResource(R.drawable.check_labour);
                                isLabourChecked=true;
                                labourList.setVisibility(View.VISIBLE);
                            }else{
                                // Zero or empty labour is still stored as the total, but slot 1 is
                                // cleared so the close check does not reject it.
                                productList.setTotoalLabour(stText);
                                selectedProductList.set(1,null);
                            }

                        }else if(isServiceSelected){
                            for(int i=0;i<services.size();i++){
                                if(services.get(i).getSelected()){
                                    // Only selected services are written here. A service
                                    // deselected elsewhere keeps whatever its slot already held.
                                    selectedProductList.set(i+1, new parts(productList.getPartName(), services.get(i).getServiceName(), services.get(i).getLabourPrice(), "0","S"));
                                }
                            }
                        }
                    }

                }
            }
        });

        partPriceEt.setTypeface(FontUtils.getInfinity());


        partPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;
                // The quantity row's visibility is the part checkbox state.
                if(quantityLayout.getVisibility() ==View.VISIBLE ){
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    // This setText runs the quantity watcher, which sets the model quantity to "".
                    // The next assignment has to come after it to leave "0.0".
                    quantityEt.setText("");

                    // "0.0" marks an unchecked part. On save, a non-positive quantity is sent as
                    // 1.0 with the row declined.
                    productList.setQuantity("0.0");
                    hideKeyboard();
                    selectedProductList.set(0, null);
                }
                else if( quantityLayout.getVisibility() ==View.GONE)
                {
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    // Runs the quantity watcher. It may blank the model quantity when no positive
                    // price exists yet, so the model quantity is set to "1" only after this.
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(partPriceEt, 0);
                    // The part enters slot 0 only when a positive price is already in the field.
                    // Otherwise it waits for the price watcher.
                    if(!productList.getPartPrice().isEmpty()  && Double.parseDouble(productList.getPartPrice())>0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(),"P"));
                    }
                }


            }
        });

        partPriceEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same leading-dot rule as the labour field. The cleared text reaches the empty
                // branch below, which deselects the part.
                if (editable.toString().startsWith(".")) {
                    partPriceEt.setText("");
                }
                else
                {

                    // Same guard as the labour watcher: watchers left over from earlier openings
                    // see a different part name and do nothing.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())) {
                        if (editable.toString().length() > 0) {

                            if(isAnyUiTouched){
                            productList.setSelected(true);
                            partPriceCb.setImageResource(R.drawable.check_labour);
                            quantityLayout.setVisibility(View.VISIBLE);
                            // The quantity may be the text "null", as produced by "" + a null
                            // value, so that text is treated like an empty quantity.
                            if(productList.getQuantity()!=null && !productList.getQuantity().isEmpty() &&
                                    !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity())>0){
                                quantityEt.setText(""+productList.getQuantity());
                                productList.setQuantity(""+productList.getQuantity());
                            }else{
                                quantityEt.setText("1");
                                productList.setQuantity("1");
                            }
                                // The price must be stored before slot 0 is rebuilt. The
                                // quantityEt.setText just above runs the quantity watcher, which
                                // builds slot 0 from the previous model price.
                                productList.setPartPrice(editable.toString());

                            // Rebuilt after the quantity watcher ran, so slot 0 ends up with the
                            // new price and the settled quantity.
                            selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(),"P"));
                        }}
                        else {
                            productList.setSelected(false);
                            partPriceCb.setImageResource(R.drawable.not_check_labour);
                            quantityLayout.setVisibility(View.GONE);

                            // Runs the quantity watcher's empty branch, which sets the quantity to
                            // "". The "0.0" below overwrites that.
                            quantityEt.setText("");

                            productList.setQuantity("0.0");

                            productList.setPartPrice(editable.toString());
                            selectedProductList.set(0, null);
                        }

                    }
                }
            }
        });


        quantityEt.setTypeface(FontUtils.getInfinity());


        quantityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Leading-dot rule for quantity. The re-entered empty text deselects the part.
                if (editable.toString().startsWith(".")) {
                    quantityEt.setText("");
                }
                else
                {
                    // Same guard again, so quantity edits only reach the part whose panel is open.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())) {
                        if (editable.toString().length() > 0) {

                            // A quantity is accepted only alongside a positive part price.
                            // Otherwise the part is deselected and its slot cleared, so a quantity
                            // never stands without a price.
                            if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty()
                                    && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
                                productList.setQuantity(editable.toString());
                                // Slot 0 is filled only after user interaction. Programmatic
                                // setText calls during setup leave it empty.
                                if(isAnyUiTouched) {
                                productList.setSelected(true);
                                selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), productList.getPartPrice(), editable.toString(),"P"));
                              }
                            } else {
                                productList.setQuantity("");
                                productList.setSelected(false);
                                selectedProductList.set(0, null);
                            }

                        } else {
                            productList.setQuantity("");
                            productList.setSelected(false);
                            selectedProductList.set(0, null);
                        }
                    }

                            }

            }
        });

        partPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any delete key press wipes the whole price rather than one character. Returning
                // false lets normal key handling continue on the empty field.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    partPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });

        partPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key sets the flag and runs the close handler, so it goes through the
                // same checks and save as the close icon.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        labourPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete wipes the quantity and deselects the part, clearing slot 0.
                    quantityEt.setText("");
                    productList.setQuantity("");
                    productList.setSelected(false);
                    selectedProductList.set(0, null);
                }
                return false;
            }
        });

        labourPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete wipes the whole labour value and counts as interaction.
                    labourPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });
        // The checkbox and quantity row start from the model's selected flag. The price setText
        // further down can still undo this.
        if(productList.getSelected()){
            partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);

            if(productList.getQuantity()!=null && !productList.getQuantity().isEmpty() && Double.parseDouble(productList.getQuantity())>0){
                double qty=Double.parseDouble(productList.getQuantity());
                // setText runs the quantity watcher. If the part price is not positive, the
                // watcher blanks the model quantity and deselects the part. The value shown is the
                // parsed double, so a stored "2" appears and is written back as "2.0".
                quantityEt.setText(""+qty);
            }else{
                // Runs the quantity watcher too. With a positive part price the model quantity
                // becomes "1". Slot 0 is not filled because nothing has been touched yet.
                quantityEt.setText("1");
            }


        }else{
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            // Runs the quantity watcher's empty branch, which blanks the model quantity and clears
            // slot 0.
            quantityEt.setText("");
        }


        if(productList.getPartPrice()!=null && !productList.getPartPrice().isEmpty() &&  !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice())>0){
            // setText runs the price watcher registered above. isAnyUiTouched is still false here,
            // so a prefilled price does not mark the part selected or fill slot 0 until the user
            // interacts.
            partPriceEt.setText(""+ Constants.formater.format(Double.parseDouble(productList.getPartPrice())));
        }else{
            // Clearing the text runs the price watcher's empty branch. That deselects the part,
            // hides the quantity row, sets the model quantity to "0.0" and clears slot 0, even if
            // the block above showed it as selected.
            partPriceEt.setText("");
        }

        List<Parts.TotalList.ServiceList> list=productList.getServiceList();
        double price=0;
        totalPrice=0;

        // Adds up the labour of selected services that have a price. Entries that are empty or
        // null are skipped.
        for(int i=0;i<list.size();i++){
             if(list.get(i).getSelected() && list.get(i).getLabourPrice()!=null && !list.get(i).getLabourPrice().isEmpty()){
                price=Double.parseDouble(list.get(i).getLabourPrice());
                totalPrice+=price;
            }
        }
        // With selected services, the field shows their rounded sum, is read-only and shows the
        // cross to clear them. Example: 250.4 + 99.8 = 350.2, shown as "350".
        if(totalPrice>0){
               labourList.setVisibility(View.VISIBLE);
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked=true;
                // This setText runs the labour watcher. With at least one service selected, it
                // fills slot i+1 for each selected service, so a reopened part starts with its
                // saved services in selectedProductList.
                labourPriceEt.setText(""+ Math.round(totalPrice));
                labourPriceEt.setEnabled(false);
                crossIcon.setVisibility(View.VISIBLE);
        }else{
            // Otherwise a stored positive labour total is shown rounded and stays editable.
            if(productList.getTotoalLabour()!=null && !productList.getTotoalLabour().isEmpty() &&
                    !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour())>0){

                labourList.setVisibility(View.VISIBLE);
                // Runs the labour watcher with no service selected, so a stored positive labour
                // total is put back into slot 1 as a "labour" entry.
                labourPriceEt.setText(""+ Math.round(Double.parseDouble(productList.getTotoalLabour())));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked=true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }else{
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked=false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }

        }

        // Touching counts as interaction and brings focus and cursor back. Returning false keeps
        // the normal touch handling.
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;

                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });

        // Marks interaction so quantity edits may fill slot 0.
        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;
                return false;
            }
        });

        // Marks interaction so the labour flags and checks apply on close.
        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;
                return false;
            }
        });

        // A new layout manager is made on each open and reused by the cross handler when it
        // rebuilds the adapter.
        mLayoutManager2=new LinearLayoutManager(this);
        labourList.setLayoutManager(mLayoutManager2);
        LabourPricesListAdapter adapter=new LabourPricesListAdapter(this,productList,labourPriceEt);
        labourList.setAdapter(adapter);


        closeAddPartsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                labourPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                quantityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Close first checks that every chosen slot has a positive price and stops with a
                // message if one does not. The panel stays open.
                boolean isPartPriceZero=false;
                isEditorActionDone=true;
                hideKeyboard();

                for(int i=0;i<selectedProductList.size();i++){
                    if(selectedProductList.get(i)!=null){
                        // A slot with no price, an empty price or a price of zero or less blocks
                        // the close.
                        if(selectedProductList.get(i).price==null || selectedProductList.get(i).price.isEmpty() || Double.parseDouble(selectedProductList.get(i).price)<=0){
                            isPartPriceZero=true;
                            break;
                        }
                    }
                }
                if(isPartPriceZero){
                    Toast.makeText(newclaim_from_vehicledetails.this,"Please Enter the Price for Selected Part/Service",Toast.LENGTH_LONG).show();

                    return;
                }

                // A quantity with no part price is also rejected.
                if(!quantityEt.getText().toString().isEmpty()  &&  partPriceEt.getText().toString().isEmpty()){
                    Toast.makeText(newclaim_from_vehicledetails.this,"Please Enter the Price for Selected Part/Service",Toast.LENGTH_LONG).show();
                    return;
                }


                // A ticked labour box needs a positive labour value, even when no slot holds it.
                if(isLabourChecked ){
                    if(labourPriceEt.getText().toString().isEmpty() || Double.parseDouble(labourPriceEt.getText().toString())<=0) {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Starts the exit animation and hides the panel at once. The save below runs
                // regardless of how the animation goes.
                Animation animation1 = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,R.anim.exit_to_left);
                slidingAddPartsLayout.startAnimation(animation1);
                slidingAddPartsLayout.setVisibility(View.GONE);


                // Nothing is saved unless the user interacted after opening. The flag is cleared
                // so this close is handled only once.
                if(isAnyUiTouched){isAnyUiTouched=false;

                    if(isEditorActionDone){
                        try {
                            isEditorActionDone = false;

                            List<parts> lists = new ArrayList<>();
                            for (int i = 0; i < selectedProductList.size(); i++) {
                                // The price check at the start of close already rejected every
                                // non-positive price, so this collects exactly the chosen part and
                                // services.
                                if(selectedProductList.get(i)!=null && !selectedProductList.get(i).price.equalsIgnoreCase("0.0")){
                                    lists.add(selectedProductList.get(i));
                                }

                            }
                            String partPrice = currentProductList.getPartPrice();
                            Double gstrate = currentProductList.getGstrate();


                            // At least one priced slot means the part is kept and saved. An empty
                            // selection takes the removal path below, which still sends the rows,
                            // now declined.
                            if (lists.size() > 0) {
                                // Posted before the payload is built, so the parent views are
                                // re-enabled and refreshed half a second later even if building
                                // the rows throws. This does not wait for the network save.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        disableAllParentFragmentItems(false);
                                        refreshAllPartsList("");

                                        refreshCustomerVoiceList("");

                                    }
                                }, 500);


                                JsonArray servobj = new GsonBuilder().create().toJsonTree(lists).getAsJsonArray();
                                // The local counter goes up before the server replies, so the
                                // badge changes at once. The part-count request after a successful
                                // save replaces it.
                                Constants.partsSelectedNumber++;

                                updatePartsCount(Constants.partsSelectedNumber);

                                apiInterface = APIClient.getClient().create(APIInterface.class);


                                List<Parts.TotalList> partslist = new ArrayList<>();
                                // A fresh entry with new service objects is cached, so later edits
                                // in the panel do not change the cached services.
                                Parts.TotalList total = new Parts.TotalList();
                                total.setClicked(false);
                                total.setExpanded(false);
                                total.setSelected(true);
                                total.setType(currentProductList.getType());
                                total.setLabourPrice(null);
                                // The "" + prefix turns a null id or name into the text "null".
                                total.setPartId("" + currentProductList.getPartId());
                                total.setPartName("" + currentProductList.getPartName());
                                total.setPartPrice("" + partPrice);
                                total.setQuantity("" + currentProductList.getQuantity());
                                total.setQuickServicePartsID(null);
                                List<Parts.TotalList.ServiceList> serviceLists = new ArrayList<>();
                                for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                    Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();
                                    serviceList.setLabourPrice(currentProductList.getServiceList().get(i).getLabourPrice());
                                    serviceList.setSelected(currentProductList.getServiceList().get(i).getSelected());
                                    serviceList.setServiceId("" + currentProductList.getServiceList().get(i).getServiceId());
                                    serviceList.setServiceName(currentProductList.getServiceList().get(i).getServiceName());
                                    serviceList.setGstrate(currentProductList.getServiceList().get(i).getGstrate());
                                    serviceLists.add(serviceList);
                                }
                                total.setServiceList(serviceLists);
                                total.setStatus("");
                                total.setTotoalLabour(currentProductList.getTotoalLabour());

                                // The cache key is the ticket id and claim version joined by "_".
                                // For example, ticket 123 at version 2 gives "123_2". An entry
                                // with the same part id is replaced, otherwise the part is
                                // appended.
                                if (constants.parts != null) {
                                    if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion) != null) {
                                        if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList() != null) {
                                            boolean isAvailable = false;
                                            for (int i = 0; i < constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().size(); i++) {
                                                if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase(currentProductList.getPartId())) {
                                                    isAvailable = true;
                                                    constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().set(i, total);
                                                    break;
                                                }
                                            }
                                            if (!isAvailable) {
                                                constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().add(total);
                                            }

                                        } else {
                                            partslist.add(total);
                                            constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).setTotalList(partslist);
                                        }
                                    } else {
                                        partslist.add(total);
                                        constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).setTotalList(partslist);
                                    }
                                } else {

                                    // The first part cached creates the map and an empty Parts
                                    // holder for this ticket and version.
                                    constants.parts = new HashMap<>();
                                    constants.parts.put(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion, new Parts());
                                    partslist.add(total);
                                    constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).setTotalList(partslist);
                                }

                                // -1 means no customer voice is selected, and then the complaint
                                // lists are left untouched.
                                if (selectedCustomerVoiceId != -1) {

                                    ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist total12 = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                    total12.setIsSelected(true);
                                    total12.setType(currentProductList.getType());
                                    total12.setPartId("" + currentProductList.getPartId());
                                    total12.setPartName("" + currentProductList.getPartName());
                                    total12.setPartPrice("" + partPrice);
                                    total12.setQuantity("" + currentProductList.getQuantity());
                                    List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList> serviceListss = new ArrayList<>();
                                    for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                        ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList serviceList = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList();
                                        serviceList.setLabourPrice((currentProductList.getServiceList().get(i).getLabourPrice()));
                                        serviceList.setSelected(currentProductList.getServiceList().get(i).getSelected());
                                        serviceList.setServiceId(currentProductList.getServiceList().get(i).getServiceId());
                                        serviceList.setServiceName(currentProductList.getServiceList().get(i).getServiceName());
                                        serviceList.setGstrate(currentProductList.getServiceList().get(i).getGstrate());
                                        serviceListss.add(serviceList);
                                    }
                                    total12.setServiceList(serviceListss);
                                    total12.setStatus(currentProductList.getStatus());
                                    total12.setTotoalLabour("" + currentProductList.getTotoalLabour());

                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {

                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().size(); j++) {
                                            // Voice ids are compared as text. For example, id 7
                                            // matches "7".
                                            if (constants.customerComplaintsLists.getResult().get(j).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {

                                                boolean isPartIdFound=false;
                                                for(int k=0;k<constants.customerComplaintsLists.getResult().get(j).getSublist().size();k++){
                                                    // Within the matching complaint, a row with the same
                                                    // part id is replaced. Otherwise the part is
                                                    // appended.
                                                    if(constants.customerComplaintsLists.getResult().get(j).getSublist().get(k).getPartId().equalsIgnoreCase(""+ currentProductList.getPartId())){
                                                        constants.customerComplaintsLists.getResult().get(j).getSublist().set(k,total12);
                                                        isPartIdFound=true;
                                                        break;
                                                    }
                                                }
                                                if(!isPartIdFound){
                                                    constants.customerComplaintsLists.getResult().get(j).getSublist().add(total12);
                                                }
                                                // Only the first complaint with this voice id is
                                                // updated.
                                                break;
                                            }
                                        }

                                    }
                                }

                                Log.d("servobj13", new Gson().toJson(servobj));

                                Gson gson = new Gson();
                                saveLineItem save = new saveLineItem();

                                LineItemDetails lid = new LineItemDetails();

                                ArrayList<LineItem> lineItems = new ArrayList<LineItem>();

                                apps.autorox.co.models.vuejs.LineItem ln = new apps.autorox.co.models.vuejs.LineItem();

                                // A part's own row is the one whose part name and service name
                                // both equal the part name, ignoring case, matching how the part
                                // row is built below. With no match, ln stays a blank item and the
                                // row is sent without an id.
                                for (int position=0; position<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){

                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName())) {
                                        ln = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                        break;
                                    }
                                }
                                LineItem lineItem1 = new LineItem();

                                if (partPrice==null || partPrice.equalsIgnoreCase("")) {
                                    lineItem1.setPrice(0.0);
                                }
                                else{
                                    lineItem1.setPrice(Double.valueOf(partPrice));
                                }

                                lineItem1.setType("p");
                                lineItem1.setPartName(currentProductList.getPartName());
                                // The service name repeats the part name. That pairing is how the
                                // part row is found again on the next save.
                                lineItem1.setServiceName(currentProductList.getPartName());
                                // An unselected part is still sent, marked declined.
                                lineItem1.setDeclined(!currentProductList.getSelected());

                                if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {

                                    // A non-positive quantity, such as the "0.0" left by
                                    // unchecking, is sent as 1.0. A missing quantity also becomes
                                    // 1.0.
                                    if (Double.valueOf(currentProductList.getQuantity())>0){
                                        lineItem1.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                    }else {
                                        lineItem1.setQuantity(1.0);
                                    }
                                }else{
                                    lineItem1.setQuantity(1.0);

                                }
                                // Reusing the ticket's row id makes the save update that row. A
                                // null id sends it as a new row.
                                if(ln.getId() != null) {
                                    lineItem1.setId(ln.getId().longValue());
                                }
                                else {
                                    lineItem1.setId(null);
                                }
                                lineItem1.setMrp(false);
                                lineItem1.setIsDiscountPercentType(false);
                                if(ln.getPartNumber()!=null) {
                                    lineItem1.setPartNumber(ln.getPartNumber());
                                }
                                else {
                                    // An empty part number is sent rather than null when the
                                    // existing row has none.
                                    lineItem1.setPartNumber("");
                                }
                                ArrayList<Tax> taxes = new ArrayList<>();

                                // Taxes come only from an existing row's tax list. A part with no
                                // existing row, or whose row has no taxes, is sent with an empty
                                // tax list.
                                if(ln.getTaxes()!=null) {
                                    // With a price and a rate, the first GST, IGST or vat entry is
                                    // replaced by one recomputed from the current price, and only
                                    // that single entry is kept. Without them, the row's taxes are
                                    // copied as they are.
                                    if (partPrice != null && !partPrice.equalsIgnoreCase("") && gstrate != null) {
                                        Tax tax;
                                        for (int i = 0; i < ln.getTaxes().size(); i++) {
                                            if (ln.getTaxes().get(i).getType().equalsIgnoreCase("GST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase("IGST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase(vat)) {

                                                tax = new Tax();
                                                tax.setType(ln.getTaxes().get(i).getType());
                                                tax.setPercent(gstrate);
                                                // Tax value is price times rate over 100. Example:
                                                // price 1000 at rate 18 gives 180.
                                                tax.setValue(Double.valueOf(partPrice)*gstrate / 100);
                                                taxes.add(tax);
                                                break;
                                            }
                                        }
                                     } else {
                                        taxes.addAll(ln.getTaxes());
                                    }
                                }

                                lineItem1.setTaxes(taxes);
                                lineItems.add(lineItem1);

                                for (int i=0; i<(currentProductList.getServiceList()).size(); i++){

                                    apps.autorox.co.models.vuejs.LineItem ln2 = new apps.autorox.co.models.vuejs.LineItem();

                                    for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){
                                        // A service's existing row is matched on part name plus
                                        // that service's name, both ignoring case.
                                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getServiceList().get(i).getServiceName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName()) ) {
                                            ln2 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                            break;
                                        }
                                    }
                                    // A service row is sent when it is selected or already exists
                                    // on the ticket. A deselected existing service therefore goes
                                    // out as declined rather than being dropped, and an unselected
                                    // new one is not sent at all.
                                    if (currentProductList.getServiceList().get(i).getSelected() || ln2.getId() != null) {

                                        LineItem lineItem2 = new LineItem();

                                        if (currentProductList.getServiceList().get(i).getLabourPrice()==null || currentProductList.getServiceList().get(i).getLabourPrice().equalsIgnoreCase("")) {
                                            lineItem2.setPrice(0.0);
                                        }
                                        else{
                                            lineItem2.setPrice(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice()));
                                        }

                                        lineItem2.setType("s");
                                        lineItem2.setPartName(currentProductList.getPartName());
                                        lineItem2.setServiceName(currentProductList.getServiceList().get(i).getServiceName());

                                            Boolean containslabour=false;

                                            for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                                if (currentProductList.getServiceList().get(k).getSelected()) {
                                                    containslabour=true;
                                                    break;
                                                }
                                            }
                                        // Declined follows the service selection, so unticking a
                                        // saved service keeps its row but marks it declined.
                                        lineItem2.setDeclined(!(currentProductList.getServiceList().get(i).getSelected()));
                                        // Service rows always carry quantity 0. Only the part row
                                        // has a real quantity.
                                        lineItem2.setQuantity(Double.valueOf(0));
                                        if(ln2.getId() != null) {
                                            lineItem2.setId(ln2.getId().longValue());
                                        }
                                        else {
                                            lineItem2.setId(null);
                                        }
                                        lineItem2.setMrp(false);
                                        lineItem2.setIsDiscountPercentType(false);
                                        if(ln2.getPartNumber()!=null) {
                                            lineItem2.setPartNumber(ln2.getPartNumber());
                                        }
                                        else {
                                            lineItem2.setPartNumber("");
                                        }

                                        ArrayList<Tax> taxes1 = new ArrayList<>();
                                        // If the matched row has taxes, the first GST, IGST or vat
                                        // entry is recomputed from the service's labour price and
                                        // rate. With no labour price, the service gets no tax at
                                        // all.
                                        if(ln2.getTaxes()!=null) {

                                            if (currentProductList.getServiceList().get(i).getLabourPrice()!=null && !currentProductList.getServiceList().get(i).getLabourPrice().equalsIgnoreCase("")) {

                                                Tax tax1;
                                                for (int j = 0; j < ln2.getTaxes().size(); j++) {
                                                    if (ln2.getTaxes().get(j).getType().equalsIgnoreCase("GST")
                                                            || ln2.getTaxes().get(j).getType().equalsIgnoreCase("IGST")
                                                            || ln2.getTaxes().get(j).getType().equalsIgnoreCase(vat)) {
                                                        tax1 = new Tax();
                                                        tax1.setType(ln2.getTaxes().get(j).getType());
                                                        tax1.setPercent(currentProductList.getServiceList().get(i).getGstrate());
                                                        // Example: labour price 500 at rate 18 gives a tax
                                                        // value of 90.
                                                        tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice())*currentProductList.getServiceList().get(i).getGstrate() / 100);
                                                        taxes1.add(tax1);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        else{
                                            // With no taxes on the matched row, which includes a
                                            // service new to the ticket, taxes are built from the
                                            // ticket's tax totals instead. There is no break here,
                                            // so every matching type adds its own entry.
                                            Tax tax1;
                                            for (int d=0;d< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();d++){
                                                TaxTotalList txtotallist =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(d);
                                                // This check is case-sensitive, unlike the
                                                // equalsIgnoreCase check used on a row's own taxes,
                                                // so "gst" would not match here.
                                                if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist.getType()) ) {

                                                    tax1 = new Tax();
                                                    tax1.setType(txtotallist.getType());
                                                    tax1.setPercent(currentProductList.getServiceList().get(i).getGstrate());
                                                    tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice())*currentProductList.getServiceList().get(i).getGstrate() / 100);
                                                    taxes1.add(tax1);

                                                }
                                            }

                                        }

                                        lineItem2.setTaxes(taxes1);
                                        lineItems.add(lineItem2);

                                    }

                                }

                                Boolean containslabourser=false;

                                for (int m=0; m<currentProductList.getServiceList().size();m++){
                                    // True when a service other than one named "labour" is
                                    // selected. That decides whether the typed labour row is
                                    // declined.
                                    if (currentProductList.getServiceList().get(m).getSelected() && !currentProductList.getServiceList().get(m).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourser=true;
                                        break;
                                    }
                                }

                                Boolean containslabourservice=false;

                                for (int n=0; n<currentProductList.getServiceList().size();n++){
                                    // True when the part already has a service named "labour", in
                                    // which case no separate typed-labour row is built.
                                    if (currentProductList.getServiceList().get(n).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourservice=true;
                                        break;
                                    }
                                }

                                apps.autorox.co.models.vuejs.LineItem ln3 = new apps.autorox.co.models.vuejs.LineItem();

                                for (int p=0; p<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();p++){
                                    // An existing labour row is found by part name plus the
                                    // service name "labour", ignoring case. Its id makes the save
                                    // update that row.
                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getPartName()) && Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getServiceName().equalsIgnoreCase("labour") ) {
                                        ln3 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p);
                                        break;
                                    }
                                }

                                // A separate "labour" row is built from the typed labour total
                                // only when the part has no service named "labour". Otherwise that
                                // service's own row carries the labour.
                                if(!containslabourservice) {
                                    Log.d("in", "containslaboursvicefalse");
                                    LineItem lineItem3 = new LineItem();
                                    // No typed total means the labour row is sent at price 0 and
                                    // declined.
                                    if (currentProductList.getTotoalLabour()==null || currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                        lineItem3.setPrice(0.0);
                                        lineItem3.setDeclined(true);
                                    }
                                    else{
                                        lineItem3.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        // A typed total is declined whenever any other service is
                                        // selected, so selected services take the place of the
                                        // free-typed labour. Example: total "300" with "Fitting"
                                        // selected is sent as 300 but declined.
                                        lineItem3.setDeclined(containslabourser);
                                    }

                                    lineItem3.setType("s");
                                    lineItem3.setPartName(currentProductList.getPartName());
                                    lineItem3.setServiceName("labour");
                                    lineItem3.setQuantity(Double.valueOf(0));
                                    if(ln3.getId() != null) {
                                        lineItem3.setId(ln3.getId().longValue());
                                    }
                                    else {
                                        lineItem3.setId(null);
                                    }
                                    lineItem3.setMrp(false);
                                    lineItem3.setIsDiscountPercentType(false);
                                    lineItem3.setPartNumber("");

                                    ArrayList<Tax> taxes2 = new ArrayList<>();
                                    Tax tax2;
                                    // Only the first ticket tax type that matches gets a labour
                                    // tax. The break stops after one.
                                    for (int t=0;t<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();t++){
                                        TaxTotalList txtotallist1 =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(t);
                                        if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist1.getType())) {
                                            tax2 = new Tax();
                                            tax2.setType(txtotallist1.getType());
                                            tax2.setPercent(currentProductList.getTotoalLabourgst());
                                            // The labour tax uses the row price, which is 0 when
                                            // no total was typed. Example: price 300 at rate 18
                                            // gives 54.
                                            tax2.setValue(lineItem3.getPrice() * currentProductList.getTotoalLabourgst()/ 100);
                                            taxes2.add(tax2);
                                            break;
                                        }
                                    }

                                    lineItem3.setTaxes(taxes2);
                                    lineItems.add(lineItem3);

                                }

                                lid.setLineItem(lineItems);
                                Log.d("servobj123", gson.toJson(lineItems));
                                Log.d("servobj123", gson.toJson(lists));
                                Log.d("servobj1234", gson.toJson(selectedProductList));
                                Log.d("servobj1234", gson.toJson(currentProductList));
                                Log.d("servobj1234", gson.toJson(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId)));

                                Log.d("servobj1", gson.toJson(save));
                                Log.d("servobj1", gson.toJson(servobj));
                                Log.d("servobj1234", gson.toJson(lineItems));


                                // vuejs api
                                APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, lid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                    sveLnItm data = new sveLnItm();
                                    Double tottax = 0.0, totcess = 0.0;
                                    String txtype = "";

                                    @Override
                                    public void onNext(sveLnItm response) {
                                        data = response;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs on a new thread so the follow-up work stays
                                                // off the main thread.
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();

                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        // The server's count replaces the locally incremented one
                                        // once the save has succeeded. If this request fails, the
                                        // local counter stays as it was.
                                        apiInterface.getPartCount("Bearer "+Constants.token,constants.serviceTicketId,Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                            @Override
                                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {

                                                ExamlePartCount partCount = response.body();
                                                if (partCount != null) {
                                                    updatePartsCount(partCount.getPartCount());
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                                            }
                                        });
                                    }

                                    // Errors are ignored. The caches updated before the request
                                    // already reflect the edit whether or not the save succeeds.
                                    @Override
                                    public void onError(Throwable e) {


                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }
                            else {
                                // Removal path: same delayed re-enable and refresh, posted before
                                // any cache or payload work.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        disableAllParentFragmentItems(false);
                                        refreshAllPartsList("");
                                        refreshCustomerVoiceList("");
                                    }
                                }, 500);


                                // Kept from going below zero when the local count is already 0.
                                if (Constants.partsSelectedNumber > 0)
                                    Constants.partsSelectedNumber--;

                                apiInterface = APIClient.getClient().create(APIInterface.class);

                                // Removes only the first cached entry with this part id.
                                for (int i = 0; i < constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().size(); i++) {
                                    if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                        constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i));
                                        break;
                                    }

                                }
                                // Entries that have a sub-list are searched only inside it. A
                                // top-level part id is compared only when the sub-list is empty. A
                                // sub-list match ends only the inner loop.
                                for (int i = 0; i < constants.partsSearchList.size(); i++) {
                                    if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                                        for (int j = 0; j < constants.partsSearchList.get(i).getSublist().size(); j++) {
                                            if (("" + constants.partsSearchList.get(i).getSublist().get(j).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                constants.partsSearchList.get(i).getSublist().get(j).setIsselect(false);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (("" + constants.partsSearchList.get(i).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                            constants.partsSearchList.get(i).setIsselect(false);
                                            break;
                                        }
                                    }
                                }

                                // Drops the part from the selected voice's complaint rows, looking
                                // only at the first complaint with that id.
                                if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {

                                    for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                        if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                            for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                    constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                    break;
                                                }
                                            }

                                            break;
                                        }
                                    }

                                }


                                updatePartsCount(Constants.partsSelectedNumber);

                                // Builds the same rows as the save path. With nothing selected,
                                // the part and its services go out declined, so existing rows are
                                // marked rather than deleted.
                                Gson gson = new Gson();
                                saveLineItem save = new saveLineItem();

                                LineItemDetails lid = new LineItemDetails();

                                ArrayList<LineItem> lineItems = new ArrayList<LineItem>();

                                apps.autorox.co.models.vuejs.LineItem ln = new apps.autorox.co.models.vuejs.LineItem();

                                for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){

                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName())) {
                                        ln = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                        break;
                                    }
                                }
                                LineItem lineItem1 = new LineItem();

                                if (partPrice==null || partPrice.equalsIgnoreCase("")) {
                                    lineItem1.setPrice(0.0);
                                }
                                else{
                                    lineItem1.setPrice(Double.valueOf(partPrice));
                                }

                                lineItem1.setType("p");
                                lineItem1.setPartName(currentProductList.getPartName());
                                lineItem1.setServiceName(currentProductList.getPartName());
                                lineItem1.setDeclined(!currentProductList.getSelected());

                                if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {

                                    if (Double.valueOf(currentProductList.getQuantity())>0){
                                        lineItem1.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                    }else {
                                        lineItem1.setQuantity(1.0);
                                    }
                                }else{
                                    lineItem1.setQuantity(1.0);

                                }
                                if(ln.getId() != null) {
                                    lineItem1.setId(ln.getId().longValue());
                                }
                                else {
                                    lineItem1.setId(null);
                                }
                                lineItem1.setMrp(false);
                                lineItem1.setIsDiscountPercentType(false);
                                if(ln.getPartNumber()!=null) {
                                    lineItem1.setPartNumber(ln.getPartNumber());
                                }
                                else {
                                    lineItem1.setPartNumber("");
                                }

                                ArrayList<Tax> taxes = new ArrayList<>();
                                if(ln.getTaxes()!=null) {
                                    // Same tax rule as the save path: the first GST, IGST or vat
                                    // entry is recomputed, or the tax list is copied when there is
                                    // no price or rate.
                                    if (partPrice != null && !partPrice.equalsIgnoreCase("") && gstrate != null) {
                                        Tax tax;
                                        for (int i = 0; i < ln.getTaxes().size(); i++) {
                                            if (ln.getTaxes().get(i).getType().equalsIgnoreCase("GST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase("IGST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase(vat)) {

                                                tax = new Tax();
                                                tax.setType(ln.getTaxes().get(i).getType());
                                                tax.setPercent(gstrate);
                                                tax.setValue(Double.valueOf(partPrice)*gstrate / 100);
                                                taxes.add(tax);
                                                break;
                                            }
                                        }
                                    } else {
                                        taxes.addAll(ln.getTaxes());
                                    }
                                }

                                lineItem1.setTaxes(taxes);
                                lineItems.add(lineItem1);

                                for (int k=0; k<(currentProductList.getServiceList()).size(); k++){

                                    apps.autorox.co.models.vuejs.LineItem ln1 = new apps.autorox.co.models.vuejs.LineItem();

                                    for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){
                                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName()) ) {
                                            ln1 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                            break;
                                        }
                                    }
                                    // Same rule as the save path: existing service rows are sent,
                                    // declined when unticked.
                                    if (currentProductList.getServiceList().get(k).getSelected() || ln1.getId() != null) {

                                        LineItem lineItem2 = new LineItem();

                                        if (currentProductList.getServiceList().get(k).getLabourPrice()==null || currentProductList.getServiceList().get(k).getLabourPrice().equalsIgnoreCase("")) {
                                            lineItem2.setPrice(0.0);
                                        }
                                        else{
                                            lineItem2.setPrice(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice()));
                                        }

                                        lineItem2.setType("s");
                                        lineItem2.setPartName(currentProductList.getPartName());
                                        lineItem2.setServiceName(currentProductList.getServiceList().get(k).getServiceName());


                                        Boolean containslabour=false;

                                            for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                                if (currentProductList.getServiceList().get(i).getSelected()) {
                                                    containslabour=true;
                                                    break;
                                                }
                                            }

                                        lineItem2.setDeclined(!(currentProductList.getServiceList().get(k).getSelected()));
                                        lineItem2.setQuantity(Double.valueOf(0));
                                        if(ln1.getId() != null) {
                                            lineItem2.setId(ln1.getId().longValue());
                                        }
                                        else {
                                            lineItem2.setId(null);
                                        }
                                        lineItem2.setMrp(false);
                                        lineItem2.setIsDiscountPercentType(false);
                                        if(ln1.getPartNumber()!=null) {
                                            lineItem2.setPartNumber(ln1.getPartNumber());
                                        }
                                        else {
                                            lineItem2.setPartNumber("");
                                        }


                                        ArrayList<Tax> taxes1 = new ArrayList<>();
                                        if(ln1.getTaxes()!=null) {

                                            if (currentProductList.getServiceList().get(k).getLabourPrice()!=null && !currentProductList.getServiceList().get(k).getLabourPrice().equalsIgnoreCase("")) {
                                                Tax tax1;
                                                for (int t = 0; t < ln1.getTaxes().size(); t++) {
                                                    if (ln1.getTaxes().get(t).getType().equalsIgnoreCase("GST")
                                                            || ln1.getTaxes().get(t).getType().equalsIgnoreCase("IGST")
                                                            || ln1.getTaxes().get(t).getType().equalsIgnoreCase(vat)) {
                                                        tax1 = new Tax();
                                                        tax1.setType(ln1.getTaxes().get(t).getType());
                                                        tax1.setPercent(currentProductList.getServiceList().get(k).getGstrate());
                                                        tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice())*currentProductList.getServiceList().get(k).getGstrate() / 100);
                                                        taxes1.add(tax1);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        else{
                                            // Fallback from the ticket tax totals, adding one
                                            // entry for each matching type, as in the save path.
                                            Tax tax1;
                                            for (int d=0;d< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();d++){
                                                TaxTotalList txtotallist =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(d);
                                                if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist.getType()) ) {

                                                    tax1 = new Tax();
                                                    tax1.setType(txtotallist.getType());
                                                    tax1.setPercent(currentProductList.getServiceList().get(k).getGstrate());
                                                    tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice())*currentProductList.getServiceList().get(k).getGstrate() / 100);
                                                    taxes1.add(tax1);

                                                }
                                            }

                                        }
                                        lineItem2.setTaxes(taxes1);
                                        lineItems.add(lineItem2);

                                    }

                                }

                                Boolean containslabourser=false;

                                for (int m=0; m<currentProductList.getServiceList().size();m++){
                                    if (currentProductList.getServiceList().get(m).getSelected() && !currentProductList.getServiceList().get(m).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourser=true;
                                        break;
                                    }
                                }

                                Boolean containslabourservice=false;

                                for (int n=0; n<currentProductList.getServiceList().size();n++){
                                    if (currentProductList.getServiceList().get(n).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourservice=true;
                                        break;
                                    }
                                }

                                apps.autorox.co.models.vuejs.LineItem ln3 = new apps.autorox.co.models.vuejs.LineItem();

                                for (int p=0; p<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();p++){
                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getPartName()) && Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getServiceName().equalsIgnoreCase("labour") ) {
                                        ln3 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p);
                                        break;
                                    }
                                }

                                if(!containslabourservice) {
                                    Log.d("in", "containslaboursvicefalse");
                                    LineItem lineItem3 = new LineItem();
                                    if (currentProductList.getTotoalLabour()==null || currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                        lineItem3.setPrice(0.0);
                                        lineItem3.setDeclined(true);
                                    }
                                    else{
                                        lineItem3.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        // Same labour-declined rule as the save path: declined
                                        // when another service is selected.
                                        lineItem3.setDeclined(containslabourser);
                                    }

                                    lineItem3.setType("s");
                                    lineItem3.setPartName(currentProductList.getPartName());
                                    lineItem3.setServiceName("labour");
                                    lineItem3.setQuantity(Double.valueOf(0));
                                    if(ln3.getId() != null) {
                                        lineItem3.setId(ln3.getId().longValue());
                                    }
                                    else {
                                        lineItem3.setId(null);
                                    }
                                    lineItem3.setMrp(false);
                                    lineItem3.setIsDiscountPercentType(false);
                                    lineItem3.setPartNumber("");

                                    ArrayList<Tax> taxes2 = new ArrayList<>();
                                    Tax tax2;
                                    for (int t=0;t<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();t++){
                                        TaxTotalList txtotallist1 =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(t);
                                        if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist1.getType())) {
                                            tax2 = new Tax();
                                            tax2.setType(txtotallist1.getType());
                                            tax2.setPercent(currentProductList.getTotoalLabourgst());
                                            tax2.setValue(lineItem3.getPrice()*currentProductList.getTotoalLabourgst() / 100);
                                            taxes2.add(tax2);
                                            break;
                                        }
                                    }

                                    lineItem3.setTaxes(taxes2);
                                    lineItems.add(lineItem3);

                                }

                                lid.setLineItem(lineItems);

                                Log.d("servobj123", gson.toJson(lineItems));
                                Log.d("servobj123", gson.toJson(lists));
                                Log.d("servobj1234", gson.toJson(selectedProductList));
                                Log.d("servobj1234", gson.toJson(currentProductList));
                                Log.d("servobj1234", gson.toJson(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId)));
                                Log.d("servobj1", gson.toJson(save));
                                Log.d("servobj1234", gson.toJson(lineItems));

                                APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, lid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                    sveLnItm data = new sveLnItm();
                                    Double tottax = 0.0, totcess = 0.0;
                                    String txtype = "";

                                    @Override
                                    public void onNext(sveLnItm response) {
                                        data = response;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();
                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        apiInterface.getPartCount("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                            @Override
                                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                ExamlePartCount partCount = response.body();
                                                if (partCount != null) {
                                                    updatePartsCount(partCount.getPartCount());
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {


                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }
                        }catch (Exception ex){
                            // Any failure while building or sending, such as an unparsable price
                            // or a missing cache entry, is only logged. The panel is already
                            // hidden and the delayed refresh already posted.
                            Log.d("exception", "exception"+ex.getMessage());
                        }}
                }
                else{
                    // Untouched panel: nothing is saved. The parent is re-enabled and the list
                    // redrawn after the same half-second delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disableAllParentFragmentItems(false);

                            partsListAdapter.notifyDataSetChanged();

                        }
                    }, 500);
                }


            }
        });



    }





    /**
     * Slot 0 is the part, the following slots are services or the typed labour, and null means
     * "not chosen". The close handler turns every non-null slot into a JSON entry and rejects any
     * non-positive price among them.
     */
    private ArrayList<parts> selectedProductList;
    /**
     * Sum of the selected services' labour prices, recomputed on each open.
     */
    private double totalPrice;
    /**
     * The part whose panel is open. Watchers compare their own part against it before acting.
     */
    private Parts.TotalList currentProductList;

    /**
     * Hides the soft keyboard for the windows of each of the three price inputs.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);

    }

    public void selectedCustomerVoiceId(int selectedCustomerVoiceId) {
        this.selectedCustomerVoiceId = selectedCustomerVoiceId;
    }

    public void transparentLayoutVisibility1(int vis, AlertDialog d) {
        transparentLayout.setVisibility(vis);
    }

    /**
     * Converts a customer voice sublist entry into a Parts.TotalList and opens the pricing dialog
     * with it. The service id passed in becomes the selected customer voice id.
     */
    public void showPricingDialog1(ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist estimationResultEnt, int serviceId) {
        this.selectedCustomerVoiceId = serviceId;
        Parts.TotalList totalList = new Parts.TotalList();
        totalList.setTotoalLabour(estimationResultEnt.getTotoalLabour());
        // The list is cleared so it holds only the entries copied below.
        totalList.getServiceList().clear();

        for (int i = 0; i < estimationResultEnt.getServiceList().size(); i++) {
            Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();

            serviceList.setServiceName(estimationResultEnt.getServiceList().get(i).getServiceName());
            serviceList.setGstrate(estimationResultEnt.getServiceList().get(i).getGstrate());
            // Service ids are stored as strings, so 42 becomes "42".
            serviceList.setServiceId("" + estimationResultEnt.getServiceList().get(i).getServiceId());
            serviceList.setSelected(estimationResultEnt.getServiceList().get(i).getSelected());
            serviceList.setLabourPrice(estimationResultEnt.getServiceList().get(i).getLabourPrice());
            totalList.getServiceList().add(serviceList);
        }
        totalList.setStatus(estimationResultEnt.getStatus());
        totalList.setQuantity(estimationResultEnt.getQuantity());
        totalList.setPartPrice(estimationResultEnt.getPartPrice());

        totalList.setPartName(estimationResultEnt.getPartName());
        totalList.setType(estimationResultEnt.getType());
        totalList.setPartId(estimationResultEnt.getPartId());
        // The part-level labour price starts empty. Labour per service is copied in the loop, and
        // the total labour is set above.
        totalList.setLabourPrice("");
        totalList.setSelected(estimationResultEnt.getIsSelected());

        showPricingDialog(totalList);
    }


    /**
     * Both overlays always take the same visibility here.
     */
    public void transparentLayoutVisibility(int visible) {
        transparentLayout.setVisibility(visible);
        transparentLayoutFull.setVisibility(visible);
    }

    /**
     * Loads the workshop prefix and next number for the current service ticket into the two given
     * fields. A failed request leaves both fields unchanged.
     */
    private void getWorkShopPrefix(EditText option1NumberEt, EditText option1PrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The token kept in defaults under "token" is sent as a bearer header.
        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExamplePrefix> call = apiInterface.getworkShopPrefix(authToken, constants.serviceTicketId);
        call.enqueue(new Callback<ExamplePrefix>() {
            @Override
            public void onResponse(Call<ExamplePrefix> call, Response<ExamplePrefix> response) {
                try {

                    ResultPrefix resultPrefix = response.body().getResult();

                    // "" + turns a missing prefix or number into the text "null" in the field
                    // rather than throwing. A null body throws and is swallowed, leaving both
                    // fields as they were.
                    String prefixNo = "" + resultPrefix.getPrefixno();
                    String prefix = "" + resultPrefix.getPrefix();
                    option1NumberEt.setText(prefixNo);
                    option1PrefixEt.setText(prefix);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExamplePrefix> call, Throwable t) {
            }
        });
    }

    /**
     * Wires the invoice number panel: the manual number check, the workshop prefix fetch, save and
     * cancel, and the option buttons. Each call adds another text watcher to option2PrefixEt, so a
     * second call doubles the check requests per edit.
     */
    private void toggleNewClicked() {

        option2PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not to do anything
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //not to do anything
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String invoiceNumber = s.toString();
                // Every non-empty edit starts its own check request, so typing "1234" sends four.
                // The field's error reflects whichever reply is handled last.
                if (!invoiceNumber.isEmpty()) {
                    isValidInvoiceNumber(invoiceNumber, option2PrefixEt);

                }
            }
        });

        // The workshop prefix and next number are fetched from the server every time the panel is
        // wired.
        getWorkShopPrefix(option1NumberEt, option1PrefixEt);

        // The same handler is attached to saveIvLayout below. A change to the checks or to the
        // invoice format has to be made in both.
        saveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gstInvoiceNo = "";
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String nextNumber = option1NumberEt.getText().toString();
                    if (nextNumber != null && !nextNumber.isEmpty() && prefix != null && !prefix.isEmpty()) {
                        // Workshop numbers join the prefix and the next number with a hyphen. For
                        // example, prefix "WS" and number "105" give "WS-105".
                        gstInvoiceNo = prefix + "-" + nextNumber;
                        toggleClicked("workshop", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();

                    }
                } else if (optionRb2.isChecked()) {
                    gstInvoiceNo = option2PrefixEt.getText().toString();
                    if (gstInvoiceNo != null && !gstInvoiceNo.isEmpty()) {
                        toggleClicked("manual", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();

                    }

                } else if (optionRb3.isChecked()) {
                    // The auto option needs no input and passes an empty invoice number.
                    toggleClicked("auto", "");

                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }

            }
        });
        saveIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gstInvoiceNo = "";
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String nextNumber = option1NumberEt.getText().toString();
                    if (nextNumber != null && !nextNumber.isEmpty() && prefix != null && !prefix.isEmpty()) {
                        gstInvoiceNo = prefix + "-" + nextNumber;
                        toggleClicked("workshop", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();

                    }
                } else if (optionRb2.isChecked()) {
                    gstInvoiceNo = option2PrefixEt.getText().toString();
                    if (gstInvoiceNo != null && !gstInvoiceNo.isEmpty()) {
                        toggleClicked("manual", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();

                    }

                } else if (optionRb3.isChecked()) {
                    toggleClicked("auto", "");

                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }

            }
        });

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing hides only the full-screen overlay. transparentLayout keeps its current
                // visibility.
                transparentLayoutFull.setVisibility(View.GONE);
                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);

            }
        });

        // These three buttons are kept mutually exclusive by hand: checking one unchecks the other
        // two. The unchecked buttons fire their own listeners with isChecked false, which do
        // nothing, so the calls do not loop.
        optionRb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb2.setChecked(false);
                    optionRb3.setChecked(false);
                }
            }
        });
        optionRb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb1.setChecked(false);
                    optionRb3.setChecked(false);
                }
            }
        });
        optionRb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb2.setChecked(false);
                    optionRb1.setChecked(false);
                }
            }
        });

    }

    private void toggleClicked(String toggleString, final String invoiceNo) {

        // Both branches end with a fresh dialog. An older one that is still showing is dismissed
        // first, so two never stack. Touches outside cannot close it, so it stays up until the
        // request ends.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        } else {
            if (mProgress != null && mProgress.isShowing())
                mProgress.dismiss();
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);

        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExampleGenInvNo> call = apiInterface.getGenerateInvoiceNo(authToken, constants.serviceTicketId, "", "", "", "", "");
        call.enqueue(new Callback<ExampleGenInvNo>() {
            @Override
            public void onResponse(Call<ExampleGenInvNo> call, Response<ExampleGenInvNo> response) {
                try {
                    // The spinner is dismissed first so it clears even if reading the body throws
                    // below.
                    if (mProgress != null && mProgress.isShowing())
                        mProgress.dismiss();
                    // This runs on every HTTP response before the body is checked, so the cached
                    // vehicle details for this ticket are dropped even when no invoice number
                    // comes back.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                    ExampleGenInvNo exampleGenInvNo = response.body();
                    // The stored checklist offer filter is replaced only when the response carries
                    // one. Otherwise the previous value stays.
                    if (exampleGenInvNo != null && exampleGenInvNo.getChecklistOfferFilter() != null) {
                        constants.checklistOfferFilter
                                = exampleGenInvNo.getChecklistOfferFilter();
                    }
                    // A null body or a null invoice number object throws here, and the catch
                    // swallows it. The invoice panel then stays open and the tabs stay as they
                    // were.
                    if (exampleGenInvNo.getInvoiceNo().getInvoiceno() != null) {
                        transparentLayout.setVisibility(View.GONE);
                        Animation bottomDown = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                                R.anim.bottom_down);
                        hiddenPanel_invoice.startAnimation(bottomDown);
                        hiddenPanel_invoice.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.GONE);
                        invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice"));
                        // From here the screen switches to the invoice tab: the invoice menu is
                        // highlighted, the estimation views are hidden and submit is shown.
                        estimationTypeString = "ALL_PARTS";
                        invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                        EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                        EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                        invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                        invoiceTab.setVisibility(View.VISIBLE);
                        invoiceSubmit.setVisibility(View.VISIBLE);
                        bottomParent.setVisibility(View.GONE);
                        estimationTab.setVisibility(View.GONE);
                        // Opens the notes panel, which in turn starts payment initiation.
                        openserviceSuggestions();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExampleGenInvNo> call, Throwable t) {
                // A failure only hides the spinner. The invoice panel stays open for another try.
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
            }
        });
    }


    private void initiatepayment() {
        paymentserviceticker serviceTickets = new paymentserviceticker();
        serviceTickets.setServiceTicket((this.constants.serviceTicketId));
        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        // The network work runs on the io scheduler and results come back on the main thread. All
        // values and errors are discarded.
        APIClient.getApiClient()
                .initiatepayment(authToken, this.constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void openserviceSuggestions() {

        Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                R.anim.bottom_up);
        sliding_layout_notes.startAnimation(bottomUp);
        sliding_layout_notes.setVisibility(View.VISIBLE);


        note_txt.setTypeface(FontUtils.getInfinityHeader());

        clear_Note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomUp);
                sliding_layout_notes.setVisibility(View.GONE);

            }
        });
        // Payment starts as soon as the notes panel is shown, not when the user closes it.
        initiatepayment();
    }

    public void mobileInovoiceUpdatedCessValues() {

        // This call uses the static Constants.token rather than the stored "token" default that
        // the other calls read.
        APIClient.getApiClient()
                .mobileInovoiceUpdatedCessValues("Bearer " + Constants.token, constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<mobileinvoiceupdatecessvalues>() {
                    mobileinvoiceupdatecessvalues data = new mobileinvoiceupdatecessvalues();

                    @Override
                    public void onNext(mobileinvoiceupdatecessvalues mobileinvoiceupdatecessvalues) {
                        data = mobileinvoiceupdatecessvalues;


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Payment starts only after the cess update completes. An error ends the
                        // chain without it.
                        initiatepayment();
                    }
                });
    }

    /**
     * Checks with the server for the current ticket. option2PrefixEt gets an error when the reply
     * status is "true" and has it cleared otherwise.
     */
    private void isValidInvoiceNumber(String invoiceNo, EditText option2PrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExampleValidInvoice> call = apiInterface.isvalidInvoiceNo(authToken, constants.serviceTicketId);
        call.enqueue(new Callback<ExampleValidInvoice>() {
            @Override
            public void onResponse(Call<ExampleValidInvoice> call, Response<ExampleValidInvoice> response) {
                try {

                    // Building the string with "" + turns a null status into "null", which clears
                    // the error instead of throwing. Only "true", in any letter case, marks the
                    // number as taken.
                    if (("" + response.body().getStatus()).equalsIgnoreCase("true")) {
                        option2PrefixEt.setError("Invoice Number already exists");
                    } else {
                        option2PrefixEt.setError(null);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExampleValidInvoice> call, Throwable t) {
            }
        });

    }

    public void imageClickMethod1(int position, String url) {

    }

    /**
     * Shows one row per part, listing its services and a rounded price total made from the part
     * price times quantity plus labour.
     */
    public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {

        private List<Parts.TotalList> allPartsList = new ArrayList<>();
        private List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
        private List<String> allPartsListToCustomerVoiceID = new ArrayList<>();
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private double totalPrice = 0, totalPrice1 = 0, partPrice = 0, quantityCount1 = 0;
        /**
         * Inflated rows and the service TextViews are created from the enclosing activity's
         * context.
         */
        private Context context = newclaim_from_vehicledetails.this;
        private final Constants constants;
        private final String claimVersion;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView labourTxt;
            private TextView partPriceTxt;
            public LinearLayout parentLayout;
            public TextView partNameTxt, servicesTxt, partTxt, qtyTxt;
            public TextView totalPriceTxt;
            public LinearLayout dialogLayout;
            private final LinearLayout servicesLayout;
            private LinearLayout transParentLayout;
            public LinearLayout undoLayout, deleteLayout;
            private ImageButton undoIcon, deleteIcon;
            private TextView undoTxt, deleteTxt;

            public MyViewHolder(View view) {
                super(view);
                labourTxt = view.findViewById(R.id.labourTxt);
                partPriceTxt = view.findViewById(R.id.partPriceTxt);
                qtyTxt = view.findViewById(R.id.qtyTxt);
                parentLayout = view.findViewById(R.id.parent_layout);
                dialogLayout = view.findViewById(R.id.dialog_layout);
                partNameTxt = view.findViewById(R.id.partname);
                servicesTxt = view.findViewById(R.id.services_txt);
                partTxt = view.findViewById(R.id.part_txt);
                totalPriceTxt = view.findViewById(R.id.total_price);
                servicesLayout = view.findViewById(R.id.services_layout);
                transParentLayout = view.findViewById(R.id.transparent_layout);
                deleteLayout = view.findViewById(R.id.delete_layout);
                undoLayout = view.findViewById(R.id.undo_layout);
                undoIcon = view.findViewById(R.id.undo_icon);
                deleteIcon = view.findViewById(R.id.delete_icon);
                undoTxt = view.findViewById(R.id.undo_txt);
                deleteTxt = view.findViewById(R.id.delete_txt);
            }
        }

        public PartsListAdapter(Context context, List<Parts.TotalList> moviesList, RecyclerView recyclerView,String claimVersion) {
            this.allPartsList = moviesList;
            // Creating an adapter clears the shared lists on Constants as well as its own. Any
            // selection state held there from an earlier adapter is lost.
            allPartsListToCustomerVoice.clear();
            allPartsListToCustomerVoiceID.clear();
            this.constants = Constants.get(context);
            this.claimVersion = claimVersion;
            Constants.allPartsListToCustomerVoiceID.clear();
            Constants.allPartsListToCustomerVoice.clear();
            // Item ids equal positions, so they stay stable only while the list is not reordered,
            // inserted into or shortened.
            setHasStableIds(true);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so every row gets its own holder and holders
            // are never reused for another position. The int passed to onCreateViewHolder is
            // therefore this view type, which equals the position.
            return position;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_parts_estimation, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Keys under "nav1" are resolved with i18nextJava, and keys under "nav" are resolved
            // with i18next.
            I18Next i18nextJava = Constants.get(context).i18nextJava;

            I18Next i18next = Constants.get(context).i18next;
            holder.partTxt.setText(i18next.t("nav.Part"));
            holder.labourTxt.setText(i18nextJava.t("nav1.labour"));
            holder.deleteTxt.setText(i18nextJava.t("nav1.delete"));
            holder.partPriceTxt.setText(i18nextJava.t("nav1.psf_partPrice"));

            try {
                Parts.TotalList totalList = allPartsList.get(position);
                // totalPrice is an adapter field shared by all rows, so it must be reset here.
                // Without the reset, each row's total would carry over the sums of rows bound
                // before it.
                totalPrice = 0;
                // A selected part with no quantity multiplies by 0.0, so its part price adds
                // nothing to the total.
                String quantity = "0.0";
                holder.qtyTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.quantityLabel"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());

                holder.partNameTxt.setText(totalList.getPartName().toUpperCase());

                // set when the part or any of its services is selected
                boolean hasPart = false;
                boolean hasServices = false;

                if (totalList.getSelected()) {
                    hasPart = true;
                    if (totalList.getQuantity() != null && !totalList.getQuantity().isEmpty()) {
                        quantity = totalList.getQuantity();
                    }
                    if (totalList.getPartPrice() != null && !totalList.getPartPrice().isEmpty()) {
                        // A non-numeric price or quantity makes parseDouble throw. The catch below
                        // then leaves this row partly bound. Example: price "250" and quantity "2"
                        // add 500.
                        totalPrice += Double.parseDouble(totalList.getPartPrice()) * Double.parseDouble(quantity);
                    }
                } else {
                    holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                List<Parts.TotalList.ServiceList> serviceLists = totalList.getServiceList();

                // Rebinding starts from an empty row. partTxt is attached again first so the part
                // label always comes before the service entries.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);

                for (int i = 0; i < serviceLists.size(); i++) {
                    String serviceName = serviceLists.get(i).getServiceName();

                    TextView serviceNameTxt = new TextView(context);
                    serviceNameTxt.setText(" | ");
                    serviceNameTxt.setSingleLine(true);
                    serviceNameTxt.setSingleLine(true);
                    serviceNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    serviceNameTxt.setTypeface(FontUtils.getInfinity());
                    serviceNameTxt.setTextSize(12);

                    TextView serviceTxt = new TextView(context);
                    serviceTxt.setText("" + serviceName);
                    serviceTxt.setSingleLine(true);
                    serviceNameTxt.setEllipsize(TextUtils.TruncateAt.END);
                    serviceTxt.setEllipsize(TextUtils.TruncateAt.END);
                    serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    serviceTxt.setTypeface(FontUtils.getInfinity());
                    serviceTxt.setTextSize(12);

                    // Selecting any service also sets hasPart, so a row with only services
                    // selected is still highlighted as a part.
                    if (serviceLists.get(i).getSelected()) {
                        if (serviceLists.get(i).getLabourPrice() != null && !serviceLists.get(i).getLabourPrice().isEmpty()) {
                            totalPrice += Double.parseDouble(serviceLists.get(i).getLabourPrice());
                        }
                        hasPart = true;
                        hasServices = true;
                    } else {
                        serviceTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.servicesLayout.addView(serviceNameTxt);
                    holder.servicesLayout.addView(serviceTxt);
                }
                // The part's total labour is used only when no service is selected, so it is never
                // added on top of service labour. The literal text "null" is treated as absent,
                // and only positive amounts are added.
                if (!hasServices) {
                    if (totalList.getTotoalLabour() != null && !totalList.getTotoalLabour().isEmpty() &&
                            !totalList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(totalList.getTotoalLabour()) > 0) {
                        totalPrice += Double.parseDouble(totalList.getTotoalLabour());

                        TextView serviceNameTxt = new TextView(context);
                        serviceNameTxt.setText(" | ");
                        serviceNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        serviceNameTxt.setTypeface(FontUtils.getInfinity());
                        serviceNameTxt.setTextSize(12);

                        TextView serviceTxt = new TextView(context);
                        serviceTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.labourLabel"));
                        serviceTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        serviceTxt.setTypeface(FontUtils.getInfinity());
                        serviceTxt.setTextSize(12);

                        holder.servicesLayout.addView(serviceNameTxt);
                        holder.servicesLayout.addView(serviceTxt);
                    }
                }


                if (hasPart) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    // An unselected part with no selected services is still highlighted when it
                    // carries a positive total labour.
                    if (totalList.getTotoalLabour() != null && !totalList.getTotoalLabour().isEmpty() &&
                            !totalList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(totalList.getTotoalLabour()) > 0) {
                        holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinityHeader());
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.GONE);
                    }
                }
                // The total is rounded to a whole number before formatting. Example: 500 plus
                // labour "120.5" gives 620.5, which is shown as 621. A zero total leaves the field
                // blank.
                if (totalPrice != 0.0) {
                    holder.totalPriceTxt.setText("" + decimalformatter.format(Math.round(totalPrice)));
                } else {
                    holder.totalPriceTxt.setText("");
                }
                // Odd positions get a grey background and even positions white, giving alternating
                // stripes.
                if (position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#e7e7e7"));
                } else {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // When nothing priced was added, the part label is hidden and the prompt text is
                // shown in the services area. Both branches set the name colour to grey, and that
                // colour wins over the highlight set above.
                if (totalPrice <= 0) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.GONE);
                    holder.servicesTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setText("Please Select Part/Labour Price");
                    holder.servicesLayout.addView(holder.servicesTxt);
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setVisibility(View.GONE);
                }
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // The listener captures this bind's position. Since holders stay tied to one
                // position, it opens the pricing dialog for the item at that position.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPricingDialog(allPartsList.get(position));
                    }
                });
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return allPartsList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Holds quick-search results for one customer voice id and parts number, and can save and then
     * reload the job info for the current service ticket.
     *
     * This shows a list of parts, each with optional sub-items. A tap toggles a part in the shared
     * per-ticket parts list and, when a customer voice is chosen, in that voice's sublist and on
     * the server.
     */
    public class QuickSearchListAdapter extends RecyclerView.Adapter<QuickSearchListAdapter.MyViewHolder> {

        private List<SubListResult> subList;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView searchItem;
            private LinearLayout parentLayoutSmall;
            private LinearLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);

                searchItem = view.findViewById(R.id.search_item);
                parentLayoutSmall = view.findViewById(R.id.parent_layout_small);
                parentLayout = view.findViewById(R.id.parent_layout);
            }
        }

        private final Context context;
        private View itemView;
        private int selectedPartsNumber;
        private int selectedCustomerVoiceId;
        private APIInterface apiInterface;
        private TextView imageCount;
        private Constants constants;
        private String claimVersion;

        public QuickSearchListAdapter(Context context, List<SubListResult> subList, String claimVersion, int selectedPartsNumber, int selectedCustomerVoiceId) {
            this.context = context;
            this.subList = subList;
            this.selectedCustomerVoiceId = selectedCustomerVoiceId;
            this.selectedPartsNumber = selectedPartsNumber;
            apiInterface = APIClient.getClient().create(APIInterface.class);
            this.constants = Constants.get(context);
            this.claimVersion = claimVersion;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the most recently inflated row view is kept in this field.
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_quick_services_searchlist, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Saves the job info, then fetches it again and stores the result in constants.jobsInfo.
         * The fetch starts from onResponse, so it runs after any HTTP response to the save,
         * including an error status. It does not run when the save request itself fails.
         */
        private void saveAndGetJobsInfo() {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(newclaim_from_vehicledetails.this);
            // The stored token is sent with a "Bearer " prefix.
            final String token = "Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this);
            apiInterface.saveJobsInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                        @Override
                        public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                            try {
                                // An error in reading the body is ignored, and a failed fetch is
                                // also silent. In both cases jobsInfo keeps whatever value was
                                // stored before.
                                constants.jobsInfo = response.body();
                            } catch (Exception ignore) {
                            }
                        }

                        @Override
                        public void onFailure(Call<AssignTechExample> call, Throwable t) {
                        }
                    });
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });
        }


        /**
         * selectedPartsNumber is the starting count. From here on this adapter keeps its own copy
         * and passes each new value to updatePartsCount.
         */
        public QuickSearchListAdapter(Context context, List<SubListResult> subList, int selectedCustomerVoiceId, int selectedPartsNumber) {
            this.context = context;
            this.subList = subList;
            // This copies the outer activity's apiInterface at construction. If the outer field is
            // assigned later, this adapter keeps the earlier value, which may be null.
            apiInterface = newclaim_from_vehicledetails.this.apiInterface;
            constants = Constants.get(context);
            this.selectedCustomerVoiceId = selectedCustomerVoiceId;
            this.selectedPartsNumber = selectedPartsNumber;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            String name = subList.get(position).getName();

            holder.searchItem.setText(name);
            holder.searchItem.setTypeface(FontUtils.getInfinity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.searchItem.getLayoutParams();
            layoutParams.setMargins(5, 10, 5, 10);
            layoutParams.gravity = Gravity.CENTER;
            // Green #7cc576 marks a selected item and grey #777777 an unselected one. Taps change
            // the colour directly without updating getIsselect.
            if (subList.get(position).getIsselect()) {
                holder.searchItem.setTextColor(Color.parseColor("#7cc576"));
            } else {
                holder.searchItem.setTextColor(Color.parseColor("#777777"));
            }
            // The token is read from stored defaults on each bind. Every request from this row
            // uses the value read at bind time.
            String token = "Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this);

            holder.searchItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // After one tap the row stays disabled. This listener never enables it again,
                    // so each bound row accepts one toggle.
                    holder.searchItem.setEnabled(false);
                    if ((subList.get(position).getIsselect())) {
                        holder.searchItem.setTextColor(Color.parseColor("#777777"));

                        // The count never goes below 0 on deselect. Selecting has no upper bound.
                        if (selectedPartsNumber > 0) {
                            selectedPartsNumber = selectedPartsNumber - 1;
                        }
                        updatePartsCount(selectedPartsNumber);
                        // parts are kept per service ticket and claim version
                        if (constants.parts != null) {
                            // Parts are keyed by serviceTicketId + "_" + claimVersion, so ticket
                            // 42 on claim version 2 uses key "42_2". The select, deselect and
                            // sub-item paths must build the key the same way, or they will read
                            // different lists.
                            if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                for (int i = 0; i < constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                    // Part ids are compared as strings, ignoring case. "" +
                                    // getPartId() turns the id into text, so 17 matches "17". Only
                                    // the first match is removed.
                                    if ((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i)).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                        (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList()).remove((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i)));
                                        break;
                                    }
                                }
                            }
                        }
                        // A voice id of -1 means no customer voice is chosen. In that case only
                        // the per-ticket parts list and the count change, and no request is sent.
                        if (selectedCustomerVoiceId != -1) {
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    // The voice ids are strings, so the int is turned into text
                                    // before comparing. Only the first matching voice is edited,
                                    // and the outer break stops the search there.
                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            JSONObject finalObject = new JSONObject();
                            JSONArray partsAry = new JSONArray();
                            JSONObject partsObj = new JSONObject();
                            try {
                                // The body is {"parts":[{"partId":"17"}]}, holding one part per
                                // request. If put fails, the error is only logged and the request
                                // still goes out with what was built.
                                partsObj.put("partId", "" + (subList.get(position)).getPartId());
                                partsAry.put(partsObj);
                                finalObject.put("parts", partsAry);
                            } catch (JSONException e) {
                                Log.d("except", e.getMessage());
                            }


                            // Selecting and deselecting send the same request, so this call does
                            // not say which action happened. The local lists are already changed
                            // before it is queued. The response body and any failure are not acted
                            // on, so a failed call leaves the local state as it is.
                            apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                    SavePartExample loginResponse = response.body();

                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                }
                            });
                        }
                    } else {
                        // Selecting adds the part to the per-ticket list without checking for it
                        // first. A part already in that list gets a second entry there, unlike the
                        // customer-voice upsert below.
                        selectedPartsNumber = selectedPartsNumber + 1;
                        updatePartsCount(selectedPartsNumber);
                        // A newly picked part starts with zero prices, labour "0.0", quantity "1"
                        // and no quick-service id. Pricing is not known at this point.
                        Parts.TotalList tlist = new Parts.TotalList();
                        tlist.setClicked(false);
                        tlist.setExpanded(false);
                        tlist.setType(subList.get(position).getType() + "");
                        tlist.setSelected(true);
                        tlist.setLabourPrice("0.0");
                        tlist.setPartId(subList.get(position).getPartId() + "");
                        tlist.setPartName(subList.get(position).getName() + "");
                        tlist.setPartPrice("0");
                        tlist.setQuantity("1");
                        tlist.setQuickServicePartsID(null);
                        tlist.setServiceList(new ArrayList<>());
                        tlist.setStatus("");
                        tlist.setTotoalLabour("0");
                        List<Parts.TotalList> tl = new ArrayList<>();
                        // The new part is appended to the existing list when one exists. Otherwise
                        // a missing map or a missing Parts entry is created first, and a fresh
                        // list holding only this part is set. A Parts entry that exists but has a
                        // null list also gets a fresh list.
                        if (constants.parts != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                            constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(tlist);
                        } else {
                            if (constants.parts == null)
                                constants.parts = new HashMap<>();
                            if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) == null)
                                constants.parts.put(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion, new Parts());
                            tl.add(tlist);
                            constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).setTotalList(tl);
                        }
                        holder.searchItem.setTextColor(Color.parseColor("#7cc576"));


                        if (selectedCustomerVoiceId != -1) {
                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist part = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                            part.setIsSelected(true);
                            part.setType(subList.get(position).getType() + "");
                            part.setPartId(subList.get(position).getPartId() + "");
                            part.setPartName(subList.get(position).getName() + "");
                            part.setPartPrice("0");

                            part.setQuantity("1");
                            part.setServiceList(new ArrayList<>());
                            part.setStatus("");
                            part.setTotoalLabour("0");


                            // replace the part in the selected customer voice, or add it when missing
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                // This is an upsert by partId. An entry with the same id is
                                // replaced in place so its position is kept. Otherwise the part is
                                // appended, so the voice never holds two entries for one part.
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                        boolean found = false;
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, part);
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found)
                                            constants.customerComplaintsLists.getResult().get(i).getSublist().add(part);
                                        break;
                                    }
                                }
                            }
                            JSONObject finalObject = new JSONObject();
                            JSONArray partsAry = new JSONArray();
                            JSONObject partsObj = new JSONObject();
                            try {
                                partsObj.put("partId", "" + subList.get(position).getPartId());
                                partsAry.put(partsObj);
                                finalObject.put("parts", partsAry);

                            } catch (JSONException e) {
                                Log.d("except", e.getMessage());
                            }
                            apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                    SavePartExample loginResponse = response.body();

                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                }
                            });
                        }
                    }
                }


            });


            // Each sub-item becomes its own TextView, appended to parentLayout after whatever that
            // layout already holds.
            if (subList.get(position).getSublist().size() > 0) {
                for (int i = 0; i < subList.get(position).getSublist().size(); i++) {
                    final TextView tv = new TextView(context);
                    // All sub-item views share the searchItem's LayoutParams object. The margins
                    // of 5, 10, 5, 10 px and the centre gravity set above apply to every one of
                    // them.
                    tv.setLayoutParams(layoutParams);
                    tv.setText("" + subList.get(position).getSublist().get(i).getSubname());
                    tv.setTypeface(FontUtils.getInfinity());
                    if ((subList.get(position).getSublist().get(i)).getIsselect()) {
                        tv.setBackgroundResource(R.drawable.rectangle_selected);
                    } else {
                        tv.setBackgroundResource(R.drawable.rectangle_unselected);
                    }
                    // parentLayoutSmall is non-null only when the inflated row contains
                    // parent_layout_small. That row gets text size 10, and any other row gets 15.
                    if (holder.parentLayoutSmall != null)
                        tv.setTextSize(10);
                    else
                        tv.setTextSize(15);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setSingleLine(true);
                    tv.setPadding(10, 10, 10, 10);
                    // loopPos is a final copy of i, so each click listener keeps the index of its
                    // own sub-item.
                    final int loopPos = i;
                    tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The sub-item view also stays disabled after one tap, like the main
                            // item.
                            tv.setEnabled(false);
                            if (((subList.get(position).getSublist().get(loopPos)).getIsselect())) {
                                tv.setBackgroundResource(R.drawable.rectangle_unselected);
                                if (selectedPartsNumber > 0) {
                                    selectedPartsNumber = selectedPartsNumber - 1;
                                }
                                updatePartsCount(selectedPartsNumber);
                                // This loop expects constants.parts to hold the "ticket_version"
                                // entry with a non-null list, since it reads them with no null
                                // check.
                                for (int i = 0; i < constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().size(); i++) {
                                    if ((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i)).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                        (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList()).remove((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i)));
                                        break;
                                    }
                                }

                                if (selectedCustomerVoiceId != -1) {

                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                        for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    JSONObject finalObject = new JSONObject();
                                    JSONArray partsAry = new JSONArray();
                                    JSONObject partsObj = new JSONObject();
                                    try {
                                        partsObj.put("partId", "" + subList.get(position).getSublist().get(loopPos).getPartId());
                                        partsAry.put(partsObj);
                                        finalObject.put("parts", partsAry);
                                    } catch (JSONException e) {
                                        Log.d("except", e.getMessage());
                                    }


                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                            SavePartExample loginResponse = response.body();

                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                        }
                                    });
                                }

                            } else {
                                tv.setBackgroundResource(R.drawable.rectangle_selected);
                                selectedPartsNumber = selectedPartsNumber + 1;
                                updatePartsCount(selectedPartsNumber);
                                Parts.TotalList tlist = new Parts.TotalList();
                                tlist.setClicked(false);
                                tlist.setExpanded(false);

                                tlist.setSelected(true);
                                tlist.setType(subList.get(position).getSublist().get(loopPos).getType() + "");
                                tlist.setLabourPrice("0.0");
                                tlist.setPartId(subList.get(position).getSublist().get(loopPos).getPartId() + "");
                                // A sub-item part name joins the parent and sub names with a
                                // space, so "Bumper" and "Front" give "Bumper Front". The
                                // customer-voice entry below uses the same name.
                                tlist.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(loopPos).getSubname() + "");
                                tlist.setPartPrice("0");
                                tlist.setQuantity("1");
                                tlist.setQuickServicePartsID(null);
                                tlist.setServiceList(new ArrayList<>());
                                tlist.setStatus("");
                                tlist.setTotoalLabour("0");
                                List<Parts.TotalList> tl = new ArrayList<>();
                                if (constants.parts != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                    constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(tlist);
                                } else {
                                    if (constants.parts == null)
                                        constants.parts = new HashMap<>();
                                    if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) == null)
                                        constants.parts.put(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                    tl.add(tlist);
                                    constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).setTotalList(tl);
                                }


                                if (selectedCustomerVoiceId != -1) {
                                    ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist part = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                    part.setIsSelected(true);
                                    part.setType(subList.get(position).getSublist().get(loopPos).getType() + "");
                                    part.setPartId(subList.get(position).getSublist().get(loopPos).getPartId() + "");
                                    part.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(loopPos).getSubname() + "");
                                    part.setPartPrice("0");
                                    part.setQuantity("1");
                                    part.setServiceList(new ArrayList<>());
                                    part.setStatus("");
                                    part.setTotoalLabour("0");


                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                        for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                boolean found = false;
                                                for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, part);
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found)
                                                    constants.customerComplaintsLists.getResult().get(i).getSublist().add(part);
                                                break;
                                            }
                                        }
                                    }
                                    JSONObject finalObject = new JSONObject();
                                    JSONArray partsAry = new JSONArray();
                                    JSONObject partsObj = new JSONObject();
                                    try {
                                        partsObj.put("partId", "" + subList.get(position).getSublist().get(loopPos).getPartId());
                                        partsAry.put(partsObj);
                                        finalObject.put("parts", partsAry);

                                    } catch (JSONException e) {
                                        Log.d("except", e.getMessage());
                                    }


                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                            SavePartExample loginResponse = response.body();

                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                        }
                                    });
                                }
                            }
                        }
                    });
                    Log.d("textsize", "textSize" + holder.searchItem.getTextSize());
                    holder.parentLayout.addView(tv);
                }
            } else {
                // Rows without sub-items are rebuilt to hold only searchItem. For this addView to
                // work, searchItem must have no other parent when it is added.
                holder.parentLayout.removeAllViews();
                holder.parentLayout.addView(holder.searchItem);
            }
        }

        @Override
        public int getItemCount() {
            // subList must be set before the adapter is attached, or this throws
            // NullPointerException.
            return subList.size();
        }
    } //QuickSearchListAdapter

    /**
     * Set the outer apiInterface before any QuickSearchListAdapter is built, because the adapter
     * copies this reference in its constructor and never reads the field again.
     */
    private APIInterface apiInterface;

    public class MyCustomAdapter1 extends RecyclerView.Adapter<MyCustomAdapter1.MyViewHolder> {

        private ArrayList<String> strings;
        private int type;

        public MyCustomAdapter1(Context context, ArrayList<String> strings, int type) {
            this.strings = strings;
            this.type = type;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);
            }
        }

        @NonNull
        @Override
        public MyCustomAdapter1.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            return new MyCustomAdapter1.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before the value is applied, so servicesPopup must
                    // not be null when a row is tapped. Only type 5 writes its value, which goes
                    // to the country code field.
                    servicesPopup.dismiss();
                   if (type == 5) {
                        surveyorMobileCountryCode.setText(strings.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

    } // MyCustomAdapter1


    public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {
        private List<String> damazedPhotosResultList;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView vehicle_image;
            private ImageView imgclose;
            private LinearLayout imgcloseLayout;

            public MyViewHolder(View view) {
                super(view);
                vehicle_image = view.findViewById(R.id.vehicle_image);
                imgclose = view.findViewById(R.id.imgclose);
                imgcloseLayout = view.findViewById(R.id.imgcloselayout);
            }
        }

        public DamazedPhotosAdapter1(Context context, List<String> damazedPhotosResultList) {
            this.damazedPhotosResultList = damazedPhotosResultList;
            this.context = context;
        }

        @Override
        public DamazedPhotosAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_dents_claim, parent, false);

            return new DamazedPhotosAdapter1.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull DamazedPhotosAdapter1.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                // Paths containing "amazonaws" are loaded as remote URLs. Everything else is
                // treated as a local file path.
                if (damazedPhotosResultList.get(position).contains("amazonaws")) {
                    // NO_CACHE skips Picasso's memory cache, so a changed image at the same path
                    // is not served from memory.
                    Picasso.with(context).load(damazedPhotosResultList.get(position)).transform(new RoundedTransformationNew(4, 0)).resize(152, 125).memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.vehicle_image);
                } else {
                    Uri thumbnail = Uri.fromFile(new File(damazedPhotosResultList.get(position)));
                    Picasso.with(context).load(thumbnail).resize(152, 125).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(holder.vehicle_image);
                }
            } catch (Exception e) {
                holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
            }
            holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageClickMethod1(position, damazedPhotosResultList.get(position));
                }
            });

            // The close icon and the layout around it both delete the photo, so a tap on either
            // one works.
            holder.imgclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position, damazedPhotosResultList.get(position));
                }
            });
            holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position, damazedPhotosResultList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return damazedPhotosResultList.size();
        }
    } // DamazedPhotosAdapter1


    @SuppressLint("ClickableViewAccessibility")
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {

        private final Parts.TotalList productList;
        private final HashMap<Integer, String> map = new HashMap<>();
        private EditText labourPriceEt;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView checkBox;
            private final EditText serviceEt;
            private final TextInputLayout serviceEtIL;
            TextInputLayout taxPercentageText;
            FrameLayout labourtaxdropdown;

            public MyViewHolder(View view) {
                super(view);
                taxPercentageText = view.findViewById(R.id.taxPercentageText);
                checkBox = view.findViewById(R.id.checkbox);
                serviceEt = view.findViewById(R.id.labour_price_et);
                serviceEtIL = view.findViewById(R.id.labour_price_et1);
                labourtaxdropdown = view.findViewById(R.id.labourtaxdropdown);
            }
        }

        public LabourPricesListAdapter(Context context, Parts.TotalList productList, EditText labourPriceEt) {
            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();
        }

        @Override
        public int getItemCount() {
            return productList.getServiceList().size();
        }

        @NonNull
        @Override
        public LabourPricesListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(newclaim_from_vehicledetails.this).inflate(R.layout.labour_price_list_row_item, parent, false);
            LabourPricesListAdapter.MyViewHolder holder = new LabourPricesListAdapter.MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final LabourPricesListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Log.d("newclaimlabour", "true");

            holder.taxPercentageText.setHint(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Tax Percentage"));
            holder.labourtaxdropdown.setVisibility(View.GONE);

            hasStableIds();
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAnyUiTouched = true;
                    if (productList.getServiceList().get(position).getSelected()) {
                        productList.getServiceList().get(position).setSelected(false);
                        productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        // Slot position + 1 holds this service's row, so slot 0 is never touched
                        // here. selectedProductList must already hold at least one more entry than
                        // the service list, or set() throws IndexOutOfBoundsException. Null marks
                        // a service as not chosen.
                        selectedProductList.set(position + 1, null);
                        hideKeyboard();
                    } else {
                        productList.getServiceList().get(position).setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        // Service rows are stored with quantity "0" and type "S". The price is the
                        // field text at the moment of the click and may be empty.
                        selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S"));
                        // The keyboard opens only when a service is newly selected and its field
                        // is both enabled and empty, so a price can be typed straight away.
                        if (holder.serviceEt.isEnabled()) {
                            if (holder.serviceEt.getText().toString().isEmpty()) {
                                holder.serviceEt.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.showSoftInput(holder.serviceEt, 0);
                            }
                        }
                    }
                    // This sums the prices of the selected services. A selected service whose
                    // price is null or empty still counts as checked but adds nothing. Any other
                    // text that is not a number makes Double.parseDouble throw
                    // NumberFormatException. Example: 100.4 + 50.3 = 150.7, which Math.round shows
                    // as "151".
                    double labourPrice = 0.0;
                    boolean isChecked = false;
                    for (int i = 0; i < productList.getServiceList().size(); i++) {
                        if (productList.getServiceList().get(i).getSelected()) {
                            if (productList.getServiceList().get(i).getLabourPrice() != null && !productList.getServiceList().get(i).getLabourPrice().isEmpty()) {
                                labourPrice = labourPrice + Double.parseDouble(productList.getServiceList().get(i).getLabourPrice());
                            }
                            isChecked = true;
                        }
                    }
                    // For "Consumables", matched without regard to case, the labour field is
                    // always disabled and blanked. For any other part, the field can be edited
                    // only while no service is selected, and the cross icon shows whenever at
                    // least one is.
                    if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        labourPriceEt.setEnabled(!isChecked);
                        if (isChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }
                        labourPriceEt.setText(Math.round(labourPrice) + "");
                    }
                }
            });

            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Delete clears the whole field rather than one character. isTouched is set
                    // before the text is cleared, so the watcher sees an empty field and deselects
                    // the service. Returning false lets the key event continue.
                    if (i == KeyEvent.KEYCODE_DEL) {
                        isTouched = true;
                        holder.serviceEt.setText("");
                        isAnyUiTouched = true;
                    }
                    return false;
                }
            });

            holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Done on the keyboard is handled like tapping the close icon. The flag is set
                    // before the click so the close handler can tell the two cases apart.
                    // Returning false keeps the keyboard's default action.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        isEditorActionDone = true;
                        closeAddPartsLayout.performClick();
                    }
                    return false;
                }
            });

            holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isTouched = true;
                    isAnyUiTouched = true;
                    return false;
                }
            });

            holder.serviceEtIL.setHint(productList.getServiceList().get(position).getServiceName());
            String labourPrice = productList.getServiceList().get(position).getLabourPrice();
            // A price is shown only when it parses to more than zero, rounded to a whole number.
            // For example, "249.6" is shown as "250". Text that is not a number makes this throw.
            if (labourPrice != null && !labourPrice.isEmpty() && Double.parseDouble(labourPrice) > 0.0) {
                holder.serviceEt.setText("" + Math.round(Double.parseDouble(labourPrice)));
            }

            // The watcher is attached after the price has been shown, so filling the field during
            // this bind does not trigger it.
            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Changes count only while isTouched is true. Non-empty text selects the
                    // service and stores that text as its price. Empty text deselects it and
                    // clears its slot in selectedProductList.
                    if (isTouched) {
                        if (s.length() > 0) {
                            productList.getServiceList().get(position).setSelected(true);
                            productList.getServiceList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), s.toString(), "0", "S"));
                        } else {
                            productList.getServiceList().get(position).setSelected(false);
                            productList.getServiceList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.not_check_labour);
                            selectedProductList.set(position + 1, null);
                        }
                        // This recomputes the total the same way the checkbox handler does. Keep
                        // the two copies in step.
                        double labourPrice = 0.0;
                        boolean isChecked = false;
                        for (int i = 0; i < productList.getServiceList().size(); i++) {
                            if (productList.getServiceList().get(i).getSelected()) {
                                if (productList.getServiceList().get(i).getLabourPrice() != null && !productList.getServiceList().get(i).getLabourPrice().isEmpty()) {
                                    labourPrice = labourPrice + Double.parseDouble(productList.getServiceList().get(i).getLabourPrice());
                                }
                                isChecked = true;
                            }
                        }
                        if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                            labourPriceEt.setEnabled(false);
                            labourPriceEt.setText("");
                        } else {
                            labourPriceEt.setEnabled(!isChecked);
                            if (isChecked) {
                                crossIcon.setVisibility(View.VISIBLE);
                            } else {
                                crossIcon.setVisibility(View.GONE);
                            }
                            labourPriceEt.setText(Math.round(labourPrice) + "");
                        }
                    }
                }
            });

            // An empty field sets the shared isTouched flag, so the first characters typed into a
            // blank row reach the watcher. A field already holding text only moves its cursor to
            // the end.
            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                isTouched = true;
            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());
            // A bind also writes the field's current text back into the model and refreshes this
            // row's slot in selectedProductList. Every rebind therefore overwrites the stored
            // price with whatever the EditText shows at that moment.
            if (productList.getServiceList().get(position).getSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S"));
            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                selectedProductList.set(position + 1, null);
            }
        }
    } // LabourPricesListAdapter

    public class inspectiondatesadapter extends RecyclerView.Adapter<inspectiondatesadapter.MyViewHolder> {

        private List<String> allPartsList;
        private Context context;
        private final Constants constants;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView inputDateofAdvanceIcon11InLayout;
            private EditText claimdetailsInspectiondateInLayout;

            public MyViewHolder(View view) {
                super(view);
                inputDateofAdvanceIcon11InLayout = view.findViewById(R.id.input_dateofAdvanceIcon11_in_layout);
                claimdetailsInspectiondateInLayout = view.findViewById(R.id.claimdetails_inspectiondate_in_layout);
            }
        }

        public inspectiondatesadapter(Context context, List<String> partList) {
            allPartsList = new ArrayList<>();
            this.context = newclaim_from_vehicledetails.this;
            this.allPartsList = partList;
            constants = Constants.get(context);
            setHasStableIds(true);
        }

        @Override
        public inspectiondatesadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.newinspectiondateadding_layout, parent, false);

            return new newclaim_from_vehicledetails.inspectiondatesadapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull inspectiondatesadapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Rows and the row count come from new_inspection_dates_list, not from the list passed
            // to the constructor.
            holder.claimdetailsInspectiondateInLayout.setText(new_inspection_dates_list.get(position));

            holder.inputDateofAdvanceIcon11InLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The picker always opens on today's date, not on the date already in the row.
                    Calendar newCalendar = Calendar.getInstance();
                    // Locale.US keeps the month abbreviation in English whatever the device
                    // language is. The pattern gives the month abbreviation, a two-digit day and a
                    // four-digit year.
                    final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    DatePickerDialog StartTime = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            // The picker's month is zero-based, as Calendar.set expects. The time
                            // of day is kept from the current time, but the format shows only the
                            // date.
                            newDate.set(year, monthOfYear, dayOfMonth);
                            holder.claimdetailsInspectiondateInLayout.setText(dateFormatter.format(newDate.getTime()));
                            // The chosen date replaces this row's entry, so the list always
                            // matches what the row shows.
                            new_inspection_dates_list.set(position, dateFormatter.format(newDate.getTime()));

                        }
                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

                    StartTime.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return new_inspection_dates_list.size();
        }

        /**
         * The id and the view type both equal the position. Each row is therefore its own view
         * type, so a holder is never reused for another date.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    } // inspectiondatesadapter


    public interface OnEstimation_InvoiceListener {
         void OnEstimation_InvoiceListener(String estimation);
         void onFragmentInvoiceListener(String invoice);

         void disableAllParentItems(boolean enable);

         void performprintIconClick();

         void performlistIconClick();

         void performEmailIconClick();

         void transparentLayoutVisibility(int visibility);


         void  goToInvoiceFragment();
    }

    /**
     * Drop-down adapter for surveyor names; picking a row fills the surveyor name,
     * mobile number and e-mail fields.
     */
    public class SellergridItemAdapter1 extends BaseAdapter implements Filterable {

        ArrayList<String> data = new ArrayList<>();
        List<String> productModels;
        private Activity activity;
        /**
         * Starts as the same list object as data. The filter always searches this full list,
         * because publishResults points data at a new list and leaves this one alone.
         */
        ArrayList <String>temp_prodslist=new ArrayList<>();
        ArrayList<Integer> prod_imgs = new ArrayList<>();
        ArrayList<Integer> brand_imgs = new ArrayList<>();
        FontUtils fontUtils;
            public SellergridItemAdapter1(Activity activity, ArrayList<String> data){
                this.activity = activity;
                this.data = data;
                temp_prodslist=data;
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public  String getItem(int i) {
                return data.get(i);
            }

            @Override
            public long getItemId(int i) {
                // Every row gets the same id, the current row count.
                return data.size();
            }
            public class ViewHolder {
                TextView name;
                ImageView selectedImage;
                RelativeLayout parent_layout;
            }

            /**
             * Rows are recycled through the ViewHolder stored in the view tag, so only new views
             * are inflated.
             */
            @Override
            public View getView(final int position, View luminiousView, ViewGroup viewGroup) {
                SellergridItemAdapter1.ViewHolder holder = null;
                if (luminiousView == null) {
                    LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    luminiousView = mInflater.inflate(R.layout.spinner_item, null);
                    holder = new ViewHolder();

                    holder.selectedImage = (ImageView) luminiousView.findViewById(R.id.selected_icon);
                    holder.name = (TextView) luminiousView.findViewById(R.id.spinner_text);
                    holder.parent_layout = (RelativeLayout) luminiousView.findViewById(R.id.parent_layout);
                    luminiousView.setTag(holder);
                }
                else {
                    holder = (ViewHolder) luminiousView.getTag();
                }


                holder.name.setText(data.get(position));
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13f);
                holder.selectedImage.setVisibility(View.GONE);


                    // The listener is set again on every bind, because a recycled row may now show
                    // a different position.
                    holder.parent_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name is taken from data, which is the currently filtered list,
                            // so position refers to the visible row.
                            input_surveyorName.setText(data.get(position));
                            input_surveyorMNo.setText(surveyorListValues.get(position).getPhoneNo());
                            input_surveyorEmail.setText(surveyorListValues.get(position).getEmailId());
                            // Keeps the chosen name as well as showing it in the field.
                            insuranceSurveyorstr = data.get(position);
                            // The list closes as soon as a row is picked.
                            input_surveyorName.dismissDropDown();
                        }
                    });

                return luminiousView;
            }

            @Override
            public Filter getFilter() {
                Filter filter = new Filter() {
                    @SuppressWarnings("unchecked")
                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // lists with a single entry are not filtered and leave no values
                        if (results.values != null) {
                            data = (ArrayList<String>) results.values;
                        }
                        // Runs even when no values came back, so the list redraws with whatever
                        // data it already held.
                        notifyDataSetChanged();
                    }

                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        ArrayList<String> filteredArrayNames = new ArrayList<>();
                        // An empty or null constraint shows the full list again instead of
                        // filtering.
                        if(constraint != null && constraint.length() != 0) {

                            if(temp_prodslist.size() > 1) {
                                // Matching ignores case and uses substrings, so "ra" matches both
                                // "Ravi" and "Kiran". Locale.ENGLISH keeps the lowercasing the
                                // same whatever the device language is.
                                String search = constraint.toString().toLowerCase(Locale.ENGLISH);
                                for (String g : temp_prodslist) {
                                    if (g.toLowerCase(Locale.ENGLISH).contains(search)) {
                                        filteredArrayNames.add(g);
                                    }

                                }
                                results.values = filteredArrayNames;
                                results.count = filteredArrayNames.size();
                            }
                        } else {
                            // add all objects
                            if(temp_prodslist.size() > 1) {
                                // This is the full list object itself, not a copy.
                                results.values = temp_prodslist;
                                results.count = temp_prodslist.size();

                            }
                        }
                        return results;
                    }
                };
                return filter;
            }
        }



}//Class End
