/*
 * Shows and edits one insurance claim on a two-tab screen. The claim tab loads the claim by its
 * id, then fills the form, the four claim documents and the accident photos, and sends the edited
 * form back. The second tab fetches the ticket's estimate totals. Images are taken with an
 * in-screen camera once camera and storage permissions are granted, drawn on in a dialog, saved as
 * JPEG files in a per-ticket folder and uploaded one at a time. Each document and photo keeps an
 * upload state (0 on the server, 1 uploading, 2 failed, 3 uploaded now), and refreshUploadState
 * hides the update button while any is 1 or 2. A successful form update is followed by the
 * insurer's-answer call when the status is non-empty and differs from the loaded one.
 */
package apps.autorox.co.fragments;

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
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.BaseActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.models.SurveyorMail;
import apps.autorox.co.models.inspectiondate;
import apps.autorox.co.models.insurance.Result;
import apps.autorox.co.models.insurance.insurance;
import apps.autorox.co.models.insurance.updateinsurance;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.models.vuejs.TicketTotals;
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details of one insurance claim of the current service ticket, opened from the job card's claim
 * rows and from its "Ins Approval Pending" prompt with the extras "claiminfo" (claim id),
 * "claimno" and "vehicleno". The claim is loaded and updated by its id: claim form, surveyor,
 * inspection dates, the insurer's answer (status, approved amount and date), the claim documents
 * and the accident photos. The second tab shows the ticket's estimate totals.
 */
public class claimdetails_partsservice extends BaseActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected {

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
    @BindView(R.id.part_price_layout)
    LinearLayout partPriceLayout;
    @BindView(R.id.labour_price_layout)
    LinearLayout labourPriceLayout;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.checkbox_labour)
    ImageView labourPriceCb;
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
    @BindView(R.id.apply_notes)
    TextView apply_notes;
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
    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;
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
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.input_notes)
    EditText input_notes;
    @BindView(R.id.clear_Note)
    TextView clear_Note;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    @BindView(R.id.clear_labour_update)
    TextView clear_labour_update;
    @BindView(R.id.sliding_labour_update)
    LinearLayout sliding_labour_update;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.layout_real)
    LinearLayout layoutReal;
    @BindView(R.id.layout_dummy)
    LinearLayout layoutDummy;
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
    @BindView(R.id.apply_confirmation11)
    TextView apply_confirmation11;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    @BindView(R.id.txt_laburprice1_Layout)
    FrameLayout txt_laburprice1_Layout;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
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
    /**
     * Horizontal list of accident photos, backed by inuranceimageuploadprogresslist through
     * DamazedPhotosAdapter1.
     */
    @BindView(R.id.damazedPhotos)
    RecyclerView damazedPhotos;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenuText;
    @BindView(R.id.input_damazed_photos)
    LinearLayout input_damazed_photos;
    @BindView(R.id.input_damazed_photos_dummy)
    LinearLayout input_damazed_photos_dummy;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;
    @BindView(R.id.custompartstxtAdd)
    TextView custompartstxtAdd;
    @BindView(R.id.custompartstxt)
    TextView custompartstxt;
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
    @BindView(R.id.countrycode)
    TextView countryCode;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotal;
    @BindView(R.id.txt_laburprice)
    TextView txt_laburprice;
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
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;
    /**
     * In-screen camera inside cameraroot. addCameraView starts it, closeCameraView stops it, and
     * onDestroy releases it.
     */
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.vehimguploadnotelayout)
    LinearLayout vehicleImageUploadNoteLayout;
    /**
     * Each of the four documents has a progress ring, a retry mark and a done mark.
     * showuploadstate shows at most one of them, chosen by the document's state 1, 2 or 3, and
     * state 0 hides all three.
     */
    @BindView(R.id.registration_circleprogress)
    CircularProgressIndicator registration_circleprogress;
    @BindView(R.id.registration_uploadvehiclephoto)
    ImageView registration_uploadvehiclephoto;
    @BindView(R.id.registration_uploaddone)
    ImageView registration_uploaddone;
    @BindView(R.id.drivinglicense_circleprogress)
    CircularProgressIndicator drivinglicense_circleprogress;
    @BindView(R.id.drivinglicense_uploadvehiclephoto)
    ImageView drivinglicense_uploadvehiclephoto;
    @BindView(R.id.drivinglicense_uploaddone)
    ImageView drivinglicense_uploaddone;
    @BindView(R.id.claimForm_circleprogress)
    CircularProgressIndicator claimForm_circleprogress;
    @BindView(R.id.claimForm_uploadvehiclephoto)
    ImageView claimForm_uploadvehiclephoto;
    @BindView(R.id.claimForm_uploaddone)
    ImageView claimForm_uploaddone;
    @BindView(R.id.fir_circleprogress)
    CircularProgressIndicator fir_circleprogress;
    @BindView(R.id.fir_uploadvehiclephoto)
    ImageView fir_uploadvehiclephoto;
    @BindView(R.id.fir_uploaddone)
    ImageView fir_uploaddone;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;
    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    /**
     * Claim form fields. Claim number and claim date are required by validateinputs. Approved
     * amount and approved date are required only when the status is Approved.
     */
    @BindView(R.id.claimdetails_claimno)
    EditText claimdetails_claimno;
    @BindView(R.id.claimdetails_claimdate)
    EditText claimdetails_claimdate;
    @BindView(R.id.claimdetails_surveyorname)
    AutoCompleteTextView claimdetailsSurveyorname;
    @BindView(R.id.claimdetails_surveyornamedel)
    ImageView claimdetails_surveyornamedel;
    @BindView(R.id.input_adnewinspeciondate)
    ImageView input_adnewinspeciondate;
    /**
     * Extra inspection-date rows, backed by new_inspection_dates_list through
     * inspectiondatesadapter. The first date has its own field, claimdetails_inspectiondate.
     */
    @BindView(R.id.newinspectiondates)
    RecyclerView newinspectiondates;
    @BindView(R.id.input_dateofAdvanceIcon11)
    ImageView input_dateofAdvanceIcon11;
    @BindView(R.id.claimdetails_suveyormobile)
    EditText claimdetails_suveyormobile;
    @BindView(R.id.claimdetails_suveyoremail)
    EditText claimdetails_suveyoremail;
    @BindView(R.id.claimdetails_approveddate)
    EditText claimdetails_approveddate;
    @BindView(R.id.claimdetails_status)
    EditText claimdetails_status;
    @BindView(R.id.claimdetails_approvedamount)
    EditText claimdetails_approvedamount;
    @BindView(R.id.claimdetails_inspectiondate)
    EditText claimdetails_inspectiondate;
    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_registration_later)
    RelativeLayout input_registration_later;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;
    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_registration_image_close)
    ImageView input_registration_image_close;
    @BindView(R.id.input_registration_image_close_layout)
    LinearLayout input_registration_image_close_layout;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_later)
    RelativeLayout input_driving_licence_later;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_driving_licence_image_close)
    ImageView input_driving_licence_image_close;
    @BindView(R.id.input_driving_licence_image_close_layout)
    LinearLayout input_driving_licence_image_close_layout;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_later)
    RelativeLayout input_claimForm_later;
    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_claimForm_image_close)
    ImageView input_claimForm_image_close;
    @BindView(R.id.input_claimForm_image_close_layout)
    LinearLayout input_claimForm_image_close_layout;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_FIR_copy_later)
    RelativeLayout input_FIR_copy_later;
    @BindView(R.id.firIcon)
    ImageView firIcon;
    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.input_FIR_copy_image_close)
    ImageView input_FIR_copy_image_close;
    @BindView(R.id.input_FIR_copy_image_close_layout)
    LinearLayout input_FIR_copy_image_close_layout;
    @BindView(R.id.firtxt1)
    TextView firtxt1;
    @BindView(R.id.txt_partprice1)
    TextView txt_partprice1;
    @BindView(R.id.txt_laburprice_1)
    TextView txt_laburprice_1;
    @BindView(R.id.txt_laburprice2)
    TextView txt_laburprice2;
    @BindView(R.id.txt_taxprice1)
    TextView txt_taxprice1;

    /**
     * Request code passed when the app's settings screen is opened from the don't-ask-again dialog
     * in askpermission.
     */
    private static final int REQUEST_APP_SETTINGS = 112;
    /**
     * Picker types passed to MyCustomAdapter and handed back in setOnItemSelected.
     */
    private static final int COUNTRY_CODE_PICKER = 5;
    private static final int STATUS_PICKER = 9;

    /**
     * Shared app settings read throughout: translators, currency, service ticket id, country codes
     * and the number and currency formatting helpers.
     */
    private Constants constants;
    /**
     * Retrofit service for the Call-based requests (surveyors, surveyor mail, saving a surveyor,
     * approvals). The Rx requests go through APIClient.getApiClient() and getApiClient1() instead.
     */
    private APIInterface apiInterface;
    /**
     * At most one progress dialog at a time. showprogress returns early while one is showing, so
     * overlapping requests share it and the first hideprogress closes it.
     */
    private MyCustomProgressDialog mProgress = null;
    /**
     * Dropdown dialog for the status and country-code pickers. showPopup opens no second one while
     * this one is showing, and setOnItemSelected dismisses it.
     */
    private Dialog servicesPopup;
    /**
     * Screen height in pixels, set in onCreate. The dropdown list in showPopup is made half this
     * tall.
     */
    private int height;
    PermissionManager permissionManager;
    /**
     * The three permissions checkcameraandsdcardpermissions checks in this order, asking for the
     * first one missing before the camera may open.
     */
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The claim id from the "claiminfo" extra; every call of this screen names the claim by it.
     */
    private String claimInfo = "";
    /**
     * The claim's version as the server counts it, sent with the insurer's answer.
     */
    private String claimversion = "";
    /**
     * Status shown when the claim was loaded; the insurer's answer is sent only when it changes.
     */
    private String loadedStatus = "";
    /**
     * The workshop's default dialling code, without the plus sign. The code field falls back to
     * '+' followed by this value when a stored mobile carries no code or cannot be split.
     */
    private String countryMasterPhoneCode = "";
    /**
     * Format of every date the pickers write. For example, day 5 of the third month gives 'Mar 05'
     * followed by the four-digit year. Locale.US keeps English month abbreviations whatever the
     * device language.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
    /**
     * Status choices from R.array.insurancestatus. showclaim looks up the loaded status here to
     * preselect its row, and setOnItemSelected indexes it by the picked row.
     */
    private ArrayList<String> insurance_status = new ArrayList<>();
    /**
     * Row the status dropdown scrolls to. It stays 0 when the loaded status is not one of the
     * choices.
     */
    private int statusPosition = 0;
    /**
     * Inspection dates after the first. A newly added row holds "" until a date is picked, and
     * empty entries are dropped when the form is sent.
     */
    ArrayList<String> new_inspection_dates_list = new ArrayList<>();
    inspectiondatesadapter insadapter;
    /**
     * Surveyor names parallel by index to surveyorListValues. A name picked in the autocomplete is
     * found here by indexOf, and that index reads the surveyor's phone and email.
     */
    private ArrayList<String> surveyor_list = new ArrayList<>();
    private List<SurveyorList.SurveyorListObject> surveyorListValues = new ArrayList<>();

    /**
     * The document the camera was opened for, or null for an accident photo.
     */
    private claimdocument folderDocument;
    /**
     * Fixed order: registration, driving licence, claim form, FIR copy. showclaim and
     * validateinputs pair indexes 0 to 3 with the matching server fields, so the add order in
     * onCreate must stay the same.
     */
    private final ArrayList<claimdocument> claimdocuments = new ArrayList<>();
    /**
     * Accident photos shown by DamazedPhotosAdapter1. Server photos are appended in load order,
     * and each new capture is inserted at index 0.
     */
    private final ArrayList<imageuploadprogress> inuranceimageuploadprogresslist = new ArrayList<>();
    DamazedPhotosAdapter1 damazedPhotosAdapter;
    /**
     * Set while a capture is in flight, so repeated shutter taps start only one capture. It is
     * cleared when onPicture1 receives the picture.
     */
    private boolean mCapturingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding come first; every bound field used below is null before
        // ButterKnife.bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claimdetails_partsservice);
        ButterKnife.bind(this);
        constants = Constants.get(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        permissionManager = PermissionManager.initilize(this);
        height = getResources().getDisplayMetrics().heightPixels;
        // The claim id names the claim in every request of this screen. A missing extra becomes
        // "", so later calls send an empty id rather than null.
        claimInfo = getIntent().getStringExtra("claiminfo");
        if (claimInfo == null) {
            claimInfo = "";
        }

        // Labels and hints are translated once at start. The claim number and claim date hints get
        // ' *' because validateinputs requires those two fields.
        I18Next i18next = constants.i18next;
        I18Next i18nextJava = constants.i18nextJava;
        pageHeading.setText(getIntent().getStringExtra("vehicleno"));
        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        byCustomerVoiceMenutxt.setText(i18next.t("nav.Claim Details"));
        allPartsMenuText.setText(i18nextJava.t("nav1.partsServices"));
        EstimationMenuTxt.setText(i18nextJava.t("nav1.estimation"));
        claimdetails_claimno.setHint(i18next.t("nav.claimNo") + " *");
        claimdetails_claimdate.setHint(i18next.t("nav.Claim Date") + " *");
        claimdetailsSurveyorname.setHint(i18next.t("nav.Enter Surveyor Name"));
        claimdetails_suveyormobile.setHint(i18next.t("nav.Surveyor Mobile"));
        claimdetails_suveyoremail.setHint(i18nextJava.t("nav1.surveyorEmail"));
        claimdetails_approveddate.setHint(i18nextJava.t("nav1.Approved Date"));
        claimdetails_status.setHint(i18next.t("nav.status"));
        // The approved amount hint names the currency, since the amount is typed without one.
        claimdetails_approvedamount.setHint(i18next.t("nav.approvedAmountLabel") + " (" + constants.currency + ")");
        claimdetails_update.setText(i18next.t("nav.Update"));
        claimdetails_update.setTypeface(FontUtils.getInfinityHeader());
        txtSubmitAssignTech.setText(i18next.t("nav.Go"));
        txtSubmitAssignTech.setTypeface(FontUtils.getInfinityHeader());
        registrationtxt.setText(i18next.t("nav.Registration"));
        registrationtxt1.setText(i18next.t("nav.Registration"));
        drivingLicencetxt.setText(i18next.t("nav.Driver License"));
        drivingLicencetxt1.setText(i18next.t("nav.Driver License"));
        claimFormtxt.setText(i18next.t("nav.Claim Form"));
        claimFormtxt1.setText(i18next.t("nav.Claim Form"));
        firtxt.setText(getString(R.string.FIRCopy));
        firtxt1.setText(getString(R.string.FIRCopy));
        partPriceTotal.setText(i18nextJava.t("nav1.psf_partPrice"));
        labourPriceTotal.setText(i18nextJava.t("nav1.labourPrice"));
        amountPayableTotal.setText(i18next.t("nav.Estimation Amount"));
        // The totals start as the currency with 0.00 until vuejsEstimationTotals answers on the
        // second tab.
        txt_partprice.setText(constants.currency + " 0.00");
        txt_laburprice.setText(constants.currency + " 0.00");
        txt_taxprice.setText(constants.currency + " 0.00");
        txt_avbamount.setText(constants.currency + " 0.00");

        // Print and list are hidden. The email icon mails the claim to the surveyor through
        // sendSurveyorMail.
        printIcon.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        menuIcon.setOnClickListener(this);
        buttonLayout.setOnClickListener(this);
        emailIcon.setOnClickListener(this);
        byCustomerVoiceMenu.setOnClickListener(this);
        allPartsMenu.setOnClickListener(this);
        claimdetails_update_layout.setOnClickListener(this);
        claimdetails_update.setOnClickListener(this);
        SubmitAssignTech.setOnClickListener(this);
        txtSubmitAssignTech.setOnClickListener(this);
        claimdetails_claimdate.setOnClickListener(this);
        claimdetails_approveddate.setOnClickListener(this);
        claimdetails_inspectiondate.setOnClickListener(this);
        input_dateofAdvanceIcon11.setOnClickListener(this);
        input_adnewinspeciondate.setOnClickListener(this);
        claimdetails_status.setOnClickListener(this);
        claimdetails_surveyornamedel.setOnClickListener(this);
        countryCode.setOnClickListener(this);
        input_damazed_photos.setOnClickListener(this);
        capturePhoto.setOnClickListener(this);
        previewclose.setOnClickListener(this);

        // The code field starts with the workshop's default code. setSurveyorMobile replaces it
        // when a stored mobile carries its own code.
        countryMasterPhoneCode = Constants.workconfig.getCountryMasterPhoneCode();
        countryCode.setTypeface(FontUtils.getInfinity());
        countryCode.setText("+" + countryMasterPhoneCode);
        // Cleared before filling so the status list holds exactly the resource array's entries.
        insurance_status.clear();
        insurance_status.addAll(Arrays.asList(getResources().getStringArray(R.array.insurancestatus)));

        // The four claim documents share one way of capturing, showing, uploading and removing.
        claimdocuments.add(new claimdocument(i18next.t("nav.Registration"), "Registration", input_registration, input_registration_later,
                registrationIcon, registrationtxt, input_registration_image, input_registration_image_close,
                input_registration_image_close_layout, registrationtxt1, registration_circleprogress,
                registration_uploadvehiclephoto, registration_uploaddone));
        claimdocuments.add(new claimdocument(i18next.t("nav.Driver License"), "DrivingLicence", input_driving_licence, input_driving_licence_later,
                drivingLicenceIcon, drivingLicencetxt, input_driving_licence_image, input_driving_licence_image_close,
                input_driving_licence_image_close_layout, drivingLicencetxt1, drivinglicense_circleprogress,
                drivinglicense_uploadvehiclephoto, drivinglicense_uploaddone));
        claimdocuments.add(new claimdocument(i18next.t("nav.Claim Form"), "ClaimForm", input_claimForm, input_claimForm_later,
                claimFormIcon, claimFormtxt, input_claimForm_image, input_claimForm_image_close,
                input_claimForm_image_close_layout, claimFormtxt1, claimForm_circleprogress,
                claimForm_uploadvehiclephoto, claimForm_uploaddone));
        claimdocuments.add(new claimdocument(getString(R.string.FIRCopy), "FIRCopy", input_FIR_copy, input_FIR_copy_later,
                firIcon, firtxt, input_FIR_copy_image, input_FIR_copy_image_close,
                input_FIR_copy_image_close_layout, firtxt1, fir_circleprogress,
                fir_uploadvehiclephoto, fir_uploaddone));

        // Both adapters read the activity's lists directly, so each change to those lists must be
        // followed by notifyDataSetChanged on the matching adapter.
        damazedPhotosAdapter = new DamazedPhotosAdapter1();
        damazedPhotos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        damazedPhotos.setAdapter(damazedPhotosAdapter);
        insadapter = new inspectiondatesadapter();
        newinspectiondates.setLayoutManager(new LinearLayoutManager(this));
        newinspectiondates.setAdapter(insadapter);

        // The camera hands the captured picture's bytes to this listener after capturePicture.
        // onPicture1 decodes them and opens the drawing dialog.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture1(picture);
            }
        });

        // The claim tab is shown first. The surveyor list and the claim are then requested at the
        // same time, in no fixed order of arrival. showclaim dismisses the autocomplete dropdown
        // after setting the surveyor name, so loading a claim does not pop up suggestions.
        showclaimdetails();
        DisplaySurveyorList();
        getclaimdetails();
    }

    @Override
    public void onClick(View v) {
        // One handler for every view registered in onCreate, chosen by view id.
        int id = v.getId();
        if (id == R.id.menuIcon || id == R.id.buttonLayout) {
            onBackPressed();
        } else if (id == R.id.emailIcon) {
            sendSurveyorMail();
        } else if (id == R.id.byCustomerVoiceMenu) {
            showclaimdetails();
        } else if (id == R.id.allPartsMenu) {
            showpartsservicestab();
        } else if (id == R.id.claimdetails_update_layout || id == R.id.claimdetails_update) {
            validateinputs();
        } else if (id == R.id.SubmitAssignTech || id == R.id.txtSubmitAssignTech) {
            // Go opens the job card of the current ticket and finishes this screen, so Back from
            // the job card does not come back here.
            Intent intent = new Intent(claimdetails_partsservice.this, VehicleDetailsNewActivity.class);
            intent.putExtra("id", constants.serviceTicketId);
            startActivity(intent);
            finish();
        } else if (id == R.id.claimdetails_claimdate) {
            showDatePicker(claimdetails_claimdate);
        } else if (id == R.id.claimdetails_approveddate) {
            showDatePicker(claimdetails_approveddate);
        } else if (id == R.id.claimdetails_inspectiondate || id == R.id.input_dateofAdvanceIcon11) {
            showDatePicker(claimdetails_inspectiondate);
        } else if (id == R.id.input_adnewinspeciondate) {
            // Adds an empty inspection-date row. Its date is picked inside the row, and rows left
            // empty are skipped in validateinputs.
            new_inspection_dates_list.add("");
            insadapter.notifyDataSetChanged();
        } else if (id == R.id.claimdetails_status) {
            showinsurancestatus();
        } else if (id == R.id.claimdetails_surveyornamedel) {
            // Clears the surveyor's name, mobile and email. The country code keeps its current
            // value.
            claimdetailsSurveyorname.setText("");
            claimdetails_suveyormobile.setText("");
            claimdetails_suveyoremail.setText("");
        } else if (id == R.id.countrycode) {
            showcountrydropdown();
        } else if (id == R.id.input_damazed_photos) {
            // null marks the next capture as an accident photo. The document prompts set
            // folderDocument to their own document instead.
            folderDocument = null;
            checkcameraandsdcardpermissions();
        } else if (id == R.id.capturePhoto) {
            capturePhoto1();
        } else if (id == R.id.previewclose) {
            closeCameraView();
        }
    }

    @Override
    public void onBackPressed() {
        // An open camera is closed instead of leaving the screen.
        if (cameraroot.getVisibility() == View.VISIBLE) {
            closeCameraView();
            return;
        }
        // Leaving is refused while a photo of this visit is not uploaded yet.
        if (isUploading()) {
            Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The claim details tab: the form, the documents and the photos.
     */
    public void showclaimdetails() {
        // The inactive tab's label is dimmed to 0.3 alpha, and its shadow and body are hidden.
        claimdetailsshadow.setVisibility(View.VISIBLE);
        partsservicesshadow.setVisibility(View.GONE);
        byCustomerVoiceMenutxt.setAlpha(1f);
        allPartsMenuText.setAlpha(0.3f);
        claimdetailsbody.setVisibility(View.VISIBLE);
        partsservicebody.setVisibility(View.GONE);
        partsservicebotom.setVisibility(View.GONE);
    }

    /**
     * The parts and services tab: the ticket's estimate totals and the way back to the job card.
     */
    public void showpartsservicestab() {
        // The totals are fetched again each time this tab opens, including after a successful
        // update moves here.
        claimdetailsshadow.setVisibility(View.GONE);
        partsservicesshadow.setVisibility(View.VISIBLE);
        byCustomerVoiceMenutxt.setAlpha(0.3f);
        allPartsMenuText.setAlpha(1f);
        claimdetailsbody.setVisibility(View.GONE);
        partsservicebody.setVisibility(View.VISIBLE);
        partsservicebotom.setVisibility(View.VISIBLE);
        vuejsEstimationTotals();
    }

    private void vuejsEstimationTotals() {
        // Asks the second client for the ticket's estimate by parts. Parts, labour and grand total
        // come straight from the totals object, while tax is summed from its tax lines.
        APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer " + Constants.getDefaults("token", this), constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(EstimationParts data) {
                        TicketTotals ticketTotals = data.getTicketTotals();
                        // With no totals object, the fields keep whatever they show, at first the
                        // 0.00 placeholders.
                        if (ticketTotals == null) {
                            return;
                        }
                        double tax = 0.0;
                        if (ticketTotals.getTaxTotalList() != null) {
                            for (TaxTotalList taxTotal : ticketTotals.getTaxTotalList()) {
                                if (taxTotal.getValue() != null) {
                                    tax = tax + taxTotal.getValue();
                                }
                            }
                        }
                        txt_partprice.setText(formatAmount(ticketTotals.getPartsTotal()));
                        txt_laburprice.setText(formatAmount(ticketTotals.getLabourTotal()));
                        txt_taxprice.setText(formatAmount(tax));
                        txt_avbamount.setText(formatAmount(ticketTotals.getGrandTotal()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the totals fields keep their earlier text.
                        Log.d("claimdetails", "totals: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private String formatAmount(Double value) {
        // Null, zero and negative amounts all print as the currency with ' 0.00'. Any other amount
        // is formatted by Constants.decimalformatter, prefixed by the currency and a space, and
        // passed through the country's currency formatting.
        if (value == null || value <= 0) {
            return constants.currency + " 0.00";
        }
        return constants.currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(value));
    }

    // ---- the claim ----

    public void getclaimdetails() {
        // Loads the claim by claimInfo and workshop id. The observer keeps the last onNext value
        // and renders it only in onComplete.
        showprogress();
        String auth = "Bearer " + Constants.getDefaults("token", this);
        APIClient.getApiClient().getinsuranceclaimdetails(auth, claimInfo, Constants.workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<insurance>() {
                    // Starts as a fresh object and is replaced by the response in onNext.
                    insurance claim = new insurance();

                    @Override
                    public void onNext(insurance insuranceclaim) {
                        claim = insuranceclaim;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows a toast and finishes the activity, so the form is
                        // never shown without a claim.
                        hideprogress();
                        Log.d("claimdetails", "claim: " + e.getMessage());
                        showToast("Claim details not loaded");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();
                        // Nothing is rendered when the response has no result, and the form stays
                        // as onCreate left it.
                        if (claim.getResult() != null) {
                            showclaim(claim.getResult());
                        }
                    }
                });
    }

    private void showclaim(Result result) {
        // Kept for updateSurveyApprovals, which sends it with the insurer's answer.
        claimversion = textOf(result.getClaimversion());
        // The claim number is written only when the server has one; otherwise the field keeps its
        // current text.
        if (!textOf(result.getClaimNo()).isEmpty()) {
            claimdetails_claimno.setText(result.getClaimNo());
        }
        claimdetails_claimdate.setText(textOf(result.getClaimDate()));
        claimdetailsSurveyorname.setText(textOf(result.getSurveyorName()));
        claimdetailsSurveyorname.dismissDropDown();
        setSurveyorMobile(textOf(result.getSurveyorMobile()));
        claimdetails_suveyoremail.setText(textOf(result.getEmail()));
        // Stored before display so that callclaimdetailsupdateservice can tell whether the user
        // changed the status.
        loadedStatus = textOf(result.getStatus());
        claimdetails_status.setText(loadedStatus);
        // indexOf is checked first so that an unknown status keeps statusPosition rather than
        // setting it to -1.
        if (insurance_status.indexOf(loadedStatus) >= 0) {
            statusPosition = insurance_status.indexOf(loadedStatus);
        }
        claimdetails_approvedamount.setText(textOf(result.getApproveamount()));
        claimdetails_approveddate.setText(textOf(result.getApproveDate()));

        // The first non-empty date goes into the main field and the rest into the row list. For
        // example, dates A, B, C give field A and rows B, C. With dates "", B, C, the empty first
        // date leaves the field empty, so B takes the field and C becomes the only row.
        new_inspection_dates_list.clear();
        claimdetails_inspectiondate.setText("");
        if (result.getInceptionDetails() != null) {
            for (inspectiondate date : result.getInceptionDetails()) {
                if (claimdetails_inspectiondate.getText().toString().isEmpty()) {
                    claimdetails_inspectiondate.setText(textOf(date.getInceptiondate()));
                } else {
                    new_inspection_dates_list.add(textOf(date.getInceptiondate()));
                }
            }
        }
        insadapter.notifyDataSetChanged();

        // Server image names in the same order as claimdocuments. A non-empty name is shown from
        // the base URL, or as is when it already starts with http. The document's upload state is
        // not changed here.
        String[] images = {result.getRegistrationImage(), result.getDrvingLicenseImage(), result.getClaimFormImage(), result.getFirCopyImage()};
        for (int i = 0; i < claimdocuments.size(); i++) {
            claimdocument document = claimdocuments.get(i);
            document.image = textOf(images[i]);
            if (!document.image.isEmpty()) {
                showdocument(document, imageUrl(APIClient.getClient().baseUrl().toString(), document.image));
            }
        }

        // Server photos enter with state 0. They are shown by URL with no upload mark and do not
        // block the update button.
        inuranceimageuploadprogresslist.clear();
        if (result.getAccidentPhotos() != null) {
            for (String photo : result.getAccidentPhotos()) {
                if (photo != null && !photo.isEmpty()) {
                    inuranceimageuploadprogresslist.add(new imageuploadprogress(imageUrl(APIClient.getClient().baseUrl().toString(), photo), photo, 0));
                }
            }
        }
        damazedPhotosAdapter.notifyDataSetChanged();
        // Brings the update button and upload note in line with the loaded states.
        refreshUploadState();
    }

    private static String textOf(String value) {
        // Turns null into "" so fields and comparisons never see null.
        return value == null ? "" : value;
    }

    private static String imageUrl(String host, String image) {
        // A bare name is appended straight to the host string with no separator added, so the host
        // must end with one. A value already starting with 'http' is used as is.
        return image.startsWith("http") ? image : host + image;
    }

    /**
     * Splits a stored "+91 9876543210" into the country code field and the number field.
     */
    private void setSurveyorMobile(String mobile) {
        try {
            // When the code found starts with '+', the text after its length is the number and the
            // code goes into the code field. For example, '+44 7700' gives '+44' and '7700'.
            // Otherwise the whole trimmed text is the number and the default code is shown. Any
            // exception falls back the same way, but without trimming.
            String code = constants.getCountryCodefromPhoneNumber1(mobile);
            if (code.startsWith("+")) {
                countryCode.setText(code);
                claimdetails_suveyormobile.setText(mobile.substring(code.length()).trim());
            } else {
                countryCode.setText("+" + countryMasterPhoneCode);
                claimdetails_suveyormobile.setText(mobile.trim());
            }
        } catch (Exception e) {
            countryCode.setText("+" + countryMasterPhoneCode);
            claimdetails_suveyormobile.setText(mobile);
        }
    }

    public void validateinputs() {
        // Checks in this order and reports only the first problem: claim number, claim date, then
        // approved amount and approved date when the status is 'Approved' in any letter case, then
        // images still uploading or failed. Only when all checks pass is the update body built and
        // sent.
        String status = claimdetails_status.getText().toString().trim();
        if (claimdetails_claimno.getText().toString().trim().isEmpty()) {
            showToast(constants.i18next.t("nav.Please enter Claim No"));
        } else if (claimdetails_claimdate.getText().toString().trim().isEmpty()) {
            showToast(constants.i18next.t("nav.Please enter Claim Date"));
        } else if (status.equalsIgnoreCase("Approved") && claimdetails_approvedamount.getText().toString().trim().isEmpty()) {
            showToast("Please Enter Approved Amount");
        } else if (status.equalsIgnoreCase("Approved") && claimdetails_approveddate.getText().toString().trim().isEmpty()) {
            showToast("Please Enter Approved Date");
        } else if (isUploading()) {
            showToast("Please upload all images");
        } else {
            // The body names the claim by claimInfo. The other fields are the trimmed form values
            // as typed.
            updateinsurance _updateinsurance = new updateinsurance();
            _updateinsurance.setClaimInfo(claimInfo);
            _updateinsurance.setClaimNo(claimdetails_claimno.getText().toString().trim());
            _updateinsurance.setClaimDate(claimdetails_claimdate.getText().toString().trim());
            _updateinsurance.setSurveyorName(claimdetailsSurveyorname.getText().toString().trim());
            _updateinsurance.setSurveyorEmail(claimdetails_suveyoremail.getText().toString().trim());
            _updateinsurance.setSurveyorMobile(surveyorMobile());
            _updateinsurance.setStatus(status);
            _updateinsurance.setApproveamount(claimdetails_approvedamount.getText().toString().trim());
            _updateinsurance.setApproveDate(claimdetails_approveddate.getText().toString().trim());
            // The main inspection date goes first, then the non-empty extra rows in list order.
            // For example, field A with rows "", B sends [A, B], and an empty main field with row
            // B sends [B].
            ArrayList<String> inceptions = new ArrayList<>();
            if (!claimdetails_inspectiondate.getText().toString().trim().isEmpty()) {
                inceptions.add(claimdetails_inspectiondate.getText().toString().trim());
            }
            for (String date : new_inspection_dates_list) {
                if (!date.isEmpty()) {
                    inceptions.add(date);
                }
            }
            _updateinsurance.setInceptions(inceptions);
            // Only photos uploaded during this visit (state 3) are named here. Photos loaded from
            // the server are state 0 and are not in this list.
            ArrayList<String> damagedPhotos = new ArrayList<>();
            for (imageuploadprogress progress : inuranceimageuploadprogresslist) {
                if (progress.getState() == 3) {
                    damagedPhotos.add(progress.getName());
                }
            }
            _updateinsurance.setVehicleDamagedPhotos(damagedPhotos);
            // Document names by their fixed index. A document with no image sends "".
            _updateinsurance.setRegistrationImage(claimdocuments.get(0).image);
            _updateinsurance.setDrivingLicenceImage(claimdocuments.get(1).image);
            _updateinsurance.setClaimFormImage(claimdocuments.get(2).image);
            _updateinsurance.setFirCopyImage(claimdocuments.get(3).image);
            callclaimdetailsupdateservice(_updateinsurance);
        }
    }

    private String surveyorMobile() {
        // Joins the code field and the number with one space, for example '+44' and '7700' give
        // '+44 7700'. An empty number gives "", so a code alone is never stored.
        String number = claimdetails_suveyormobile.getText().toString().trim();
        return number.isEmpty() ? "" : countryCode.getText().toString().trim() + " " + number;
    }

    /**
     * Updates the claim by its id; when the insurer's answer changed, it is sent as well. Then the
     * parts and services tab is shown.
     */
    public void callclaimdetailsupdateservice(updateinsurance _updateinsurance) {
        showprogress();
        // The update layout is disabled while the request runs and enabled again on error and on
        // completion.
        claimdetails_update_layout.setEnabled(false);
        String header = "Bearer " + Constants.getDefaults("token", this);
        APIClient.getApiClient().updateInsuranceByClaimId(header, _updateinsurance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<sampleresult>() {
                    sampleresult result = new sampleresult();

                    @Override
                    public void onNext(sampleresult _result) {
                        result = _result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideprogress();
                        claimdetails_update_layout.setEnabled(true);
                        showToast("Claim details not updated");
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();
                        claimdetails_update_layout.setEnabled(true);
                        // The reply counts as saved only when its result is Boolean true. A null
                        // or false result shows the failure toast and stays on the claim tab.
                        if (result.getResult() != null && result.getResult()) {
                            // The insurer's answer is sent when the status is non-empty and
                            // differs from loadedStatus, ignoring case. That call then shows its
                            // own toast and moves to the totals tab on success. Otherwise this
                            // call does both itself.
                            if (!_updateinsurance.getStatus().isEmpty() && !_updateinsurance.getStatus().equalsIgnoreCase(loadedStatus)) {
                                updateSurveyApprovals(_updateinsurance);
                            } else {
                                showToast("Saved Sucessfully");
                                showpartsservicestab();
                            }
                        } else {
                            showToast("Claim details not updated");
                        }
                    }
                });
    }

    /**
     * The insurer's answer to the claim: status, approved amount and date.
     */
    private void updateSurveyApprovals(updateinsurance _updateinsurance) {
        showprogress();
        // Sends approved amount, approved date and status for the current ticket, together with
        // the claim version read at load.
        apiInterface.updateSurveyApprovals("Bearer " + Constants.getDefaults("token", this), _updateinsurance.getApproveamount(),
                _updateinsurance.getApproveDate(), _updateinsurance.getStatus(), constants.serviceTicketId, claimversion).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                hideprogress();
                if (response.isSuccessful() && response.body() != null) {
                    // On success loadedStatus takes the sent status, so a later update with the
                    // same status skips this call.
                    loadedStatus = _updateinsurance.getStatus();
                    // Shows the server's own result text.
                    showToast(response.body().getResult());
                    showpartsservicestab();
                } else {
                    showToast("Claim status not updated");
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                hideprogress();
                showToast("Claim status not updated");
            }
        });
    }

    private void DisplaySurveyorList() {
        // Loads the workshop's surveyors into the name autocomplete. A failure is only logged, and
        // the field then offers no suggestions.
        apiInterface.getSurveyors("Bearer " + Constants.getDefaults("token", this), Constants.workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                // A null body throws inside the try and is caught. Either way, a missing list
                // becomes an empty one before the loop.
                try {
                    surveyorListValues = response.body().getSurveyorList();
                } catch (Exception e) {
                    surveyorListValues = new ArrayList<>();
                }
                if (surveyorListValues == null) {
                    surveyorListValues = new ArrayList<>();
                }
                surveyor_list.clear();
                for (SurveyorList.SurveyorListObject surveyor : surveyorListValues) {
                    surveyor_list.add(textOf(surveyor.getSurveyorName()));
                }
                // surveyor_list is filled before the adapter is built, so the adapter starts with
                // every name.
                ArrayAdapter<String> surveyorAdapter = new ArrayAdapter<>(claimdetails_partsservice.this, R.layout.spinner_item, R.id.spinner_text, surveyor_list);
                claimdetailsSurveyorname.setAdapter(surveyorAdapter);
                // Suggestions start after the first typed character.
                claimdetailsSurveyorname.setThreshold(1);
                claimdetailsSurveyorname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The dropdown is filtered, so position counts within the filtered rows.
                        // The name is mapped back through surveyor_list.indexOf, which picks the
                        // first surveyor of that name when names repeat.
                        String name = String.valueOf(parent.getItemAtPosition(position));
                        int i = surveyor_list.indexOf(name);
                        if (i >= 0) {
                            setSurveyorMobile(textOf(surveyorListValues.get(i).getPhoneNo()));
                            claimdetails_suveyoremail.setText(textOf(surveyorListValues.get(i).getEmailId()));
                            // A picked surveyor is saved on the claim straight away, separately
                            // from the Update button.
                            saveSurveyor();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    /**
     * Puts the surveyor picked from the workshop's list on this claim.
     */
    private void saveSurveyor() {
        // Sends the typed name and the joined mobile for this claim and ticket. The reply is only
        // logged, so a failure shows nothing to the user.
        apiInterface.saveSurveyor("Bearer " + Constants.getDefaults("token", this), claimdetailsSurveyorname.getText().toString().trim(),
                surveyorMobile(), claimInfo, constants.serviceTicketId).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("saveSurveyor", "" + response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    /**
     * Mails the claim to its surveyor.
     */
    private void sendSurveyorMail() {
        // Stops with a toast when no email is entered. The request itself carries only the ticket
        // id.
        if (claimdetails_suveyoremail.getText().toString().trim().isEmpty()) {
            showToast("Please Enter Surveyor Email");
            return;
        }
        apiInterface.sendSurveyorMail("Bearer " + Constants.getDefaults("token", this), constants.serviceTicketId).enqueue(new Callback<SurveyorMail>() {
            @Override
            public void onResponse(Call<SurveyorMail> call, Response<SurveyorMail> response) {
                // Any non-2xx reply counts as not sent. A successful reply is not inspected
                // further.
                showToast(response.isSuccessful() ? "Email has been sent Succesfully" : "Email has not sent");
            }

            @Override
            public void onFailure(Call<SurveyorMail> call, Throwable t) {
                showToast("Email has not sent");
            }
        });
    }

    // ---- pickers ----

    private void showDatePicker(final EditText field) {
        // Opens on today's date whatever the field holds, and writes the picked day in
        // dateFormatter's form.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                field.setText(dateFormatter.format(newDate.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showinsurancestatus() {
        // The adapter gets the current text, and the list scrolls to statusPosition, the row of
        // the loaded or last picked status.
        String[] statuses = insurance_status.toArray(new String[0]);
        showPopup(claimdetails_status, new MyCustomAdapter(this, statuses, claimdetails_status.getText().toString(), STATUS_PICKER), statusPosition);
    }

    private void showcountrydropdown() {
        // The country list always opens scrolled to its first row.
        String[] codes = constants.countryCodes.toArray(new String[0]);
        showPopup(countryCode, new MyCustomAdapter(this, codes, countryCode.getText().toString(), COUNTRY_CODE_PICKER), 0);
    }

    private void showPopup(View anchor, MyCustomAdapter adapter, int position) {
        // Builds a dropdown dialog next to the anchor. The list is half the screen tall and 150 px
        // wider than the anchor. The window is placed at the anchor's screen x minus 10 and y
        // minus 150. For example, an anchor at (40, 900) on a 2000 px screen gives a 1000 px tall
        // list at (30, 750).
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayout list = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = list.getLayoutParams();
            params.height = height / 2;
            params.width = anchor.getWidth() + 150;
            list.setLayoutParams(params);
            RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(position);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;
            servicesPopup.show();
            // The window attributes are applied again once the dialog is showing, so the computed
            // position is set on the shown window.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    @Override
    public void setOnItemSelected(int pos, int type) {
        if (servicesPopup != null && servicesPopup.isShowing()) {
            servicesPopup.dismiss();
        }
        if (type == STATUS_PICKER) {
            statusPosition = pos;
            claimdetails_status.setText(insurance_status.get(pos));
        } else if (type == COUNTRY_CODE_PICKER) {
            countryCode.setText(constants.countryCodes.get(pos));
        }
    }

    // ---- documents and photos ----

    /**
     * One claim document (registration, driving licence, claim form, FIR copy): its capture
     * prompt, its preview with the remove and upload marks, and the name it has on the server.
     */
    class claimdocument {
        /**
         * Translated document name, used as the folder name under Documents in saveimage.
         */
        final String folder;
        /**
         * Fixed tag put into the saved file names, for example Autorox_ClaimForm_ followed by
         * ticket, version and number.
         */
        final String tag;
        /**
         * The document's image name on the server. "" means none, and the update sends it as is.
         */
        String image = "";
        /**
         * Local file of the latest capture. It stays "" for an image loaded from the server, so
         * removing such a document deletes no file.
         */
        String path = "";
        /**
         * Upload state with the same codes as imageuploadprogress. Capture sets 1, and the reply
         * sets 3 or 2.
         */
        int state = 0;
        final LinearLayout prompt;
        final RelativeLayout later;
        final ImageView icon;
        final TextView txt;
        final ImageView preview;
        final ImageView close;
        final LinearLayout closeLayout;
        final TextView txt1;
        final CircularProgressIndicator progress;
        final ImageView retry;
        final ImageView done;

        claimdocument(String folder, String tag, LinearLayout prompt, RelativeLayout later, ImageView icon, TextView txt, ImageView preview,
                      ImageView close, LinearLayout closeLayout, TextView txt1, CircularProgressIndicator progress, ImageView retry, ImageView done) {
            this.folder = folder;
            this.tag = tag;
            this.prompt = prompt;
            this.later = later;
            this.icon = icon;
            this.txt = txt;
            this.preview = preview;
            this.close = close;
            this.closeLayout = closeLayout;
            this.txt1 = txt1;
            this.progress = progress;
            this.retry = retry;
            this.done = done;
            // Tapping the prompt opens the camera for this document. The cross and its layout
            // clear it, and the retry mark uploads the same local file again.
            View.OnClickListener capture = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderDocument = claimdocument.this;
                    checkcameraandsdcardpermissions();
                }
            };
            prompt.setOnClickListener(capture);
            View.OnClickListener remove = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cleardocument(claimdocument.this);
                }
            };
            close.setOnClickListener(remove);
            closeLayout.setOnClickListener(remove);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploaddocument(claimdocument.this);
                }
            });
        }
    }

    /**
     * One accident photo: where it is shown from, its name on the server and its upload state
     * (0 already on the server, 1 uploading, 2 upload failed, 3 uploaded now).
     */
    class imageuploadprogress {
        /**
         * A local file path or a full URL. The adapter and showpreview choose file or network
         * loading by the 'http' prefix.
         */
        String image;
        /**
         * Name sent to the server. For a capture it is the local file's name, which uploadimage
         * also uses as the uploaded file name.
         */
        String name;
        int state;

        imageuploadprogress(String image, String name, int state) {
            this.image = image;
            this.name = name;
            this.state = state;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    private void showdocument(final claimdocument document, String source) {
        try {
            // Any earlier load into this preview is cancelled, so a slow old image cannot replace
            // the new one.
            Picasso.with(this).cancelRequest(document.preview);
            // Loads at 152x125 with rounded corners and skips both caches, so a file saved again
            // under the same name is not shown stale. A load error is only logged, and the prompt
            // is still swapped for the preview.
            Picasso picasso = Picasso.with(this);
            (source.startsWith("http") ? picasso.load(source) : picasso.load(Uri.fromFile(new File(source))))
                    .resize(152, 125)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .transform(new RoundedTransformationNew(4, 0))
                    .into(document.preview);
        } catch (Exception e) {
            Log.d("except", "" + e.getMessage());
        }
        document.prompt.setVisibility(View.GONE);
        document.later.setVisibility(View.VISIBLE);
        document.preview.setVisibility(View.VISIBLE);
        document.icon.setVisibility(View.GONE);
        document.txt.setVisibility(View.GONE);
        document.txt1.setVisibility(View.VISIBLE);
        showuploadstate(document);
    }

    private void cleardocument(claimdocument document) {
        // Ignored while the upload is running. A failed or finished document can be cleared.
        if (document.state == 1) {
            return;
        }
        // Deletes the local capture, empties the name so the next update sends "", and shows the
        // capture prompt again. Nothing is removed on the server here.
        if (!document.path.isEmpty()) {
            File file = new File(document.path);
            if (file.exists()) {
                file.delete();
            }
        }
        document.path = "";
        document.image = "";
        document.state = 0;
        document.prompt.setVisibility(View.VISIBLE);
        document.later.setVisibility(View.GONE);
        document.preview.setVisibility(View.GONE);
        document.icon.setVisibility(View.VISIBLE);
        document.txt.setVisibility(View.VISIBLE);
        document.txt1.setVisibility(View.GONE);
        showuploadstate(document);
        refreshUploadState();
    }

    private void showuploadstate(claimdocument document) {
        document.progress.setVisibility(document.state == 1 ? View.VISIBLE : View.GONE);
        document.retry.setVisibility(document.state == 2 ? View.VISIBLE : View.GONE);
        document.done.setVisibility(document.state == 3 ? View.VISIBLE : View.GONE);
    }

    private void uploaddocument(final claimdocument document) {
        // State 1 is shown and counted before the request starts, so the update button is hidden
        // for the whole upload.
        document.state = 1;
        showuploadstate(document);
        refreshUploadState();
        uploadimage(document.path, new DefaultObserver<ExampleString>() {
            boolean uploaded = false;

            @Override
            public void onNext(ExampleString value) {
                // Keeps whether the reply was accepted. onComplete then sets 3 on acceptance or 2
                // on rejection, and onError sets 2.
                uploaded = isUploaded(value);
            }

            @Override
            public void onError(Throwable e) {
                document.state = 2;
                showuploadstate(document);
                refreshUploadState();
            }

            @Override
            public void onComplete() {
                document.state = uploaded ? 3 : 2;
                if (uploaded) {
                    // The server name becomes the local file's name, the same name uploadimage
                    // sent.
                    document.image = new File(document.path).getName();
                }
                showuploadstate(document);
                refreshUploadState();
            }
        });
    }

    private void uploadaccidentphoto(final imageuploadprogress photo) {
        // Used for new captures and for retries from state 2. Both resend the local file in
        // getImage under the name given at capture.
        photo.setState(1);
        damazedPhotosAdapter.notifyDataSetChanged();
        refreshUploadState();
        uploadimage(photo.getImage(), new DefaultObserver<ExampleString>() {
            boolean uploaded = false;

            @Override
            public void onNext(ExampleString value) {
                uploaded = isUploaded(value);
            }

            @Override
            public void onError(Throwable e) {
                photo.setState(2);
                damazedPhotosAdapter.notifyDataSetChanged();
                refreshUploadState();
            }

            @Override
            public void onComplete() {
                photo.setState(uploaded ? 3 : 2);
                damazedPhotosAdapter.notifyDataSetChanged();
                refreshUploadState();
            }
        });
    }

    private static boolean isUploaded(ExampleString value) {
        // A reply is accepted when its result is non-null and either its status is 'true' or its
        // result contains 'success', both in any case. For example, status 'false' with result
        // 'Upload Success' is accepted, while a null result never is.
        return value != null && value.getResult() != null
                && ("true".equalsIgnoreCase(value.getStatus()) || value.getResult().toLowerCase(Locale.ENGLISH).contains("success"));
    }

    /**
     * Sends one captured image; its file name is the name the claim keeps.
     */
    private void uploadimage(String path, DefaultObserver<ExampleString> observer) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file[0]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        APIClient.getApiClient().uploadimagestoamazon("Bearer " + Constants.getDefaults("token", this), builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private boolean isUploading() {
        // Returns true when any document or photo is uploading (1) or has failed (2). A failed
        // item keeps blocking the update and Back until it is retried or removed.
        for (claimdocument document : claimdocuments) {
            if (document.state == 1 || document.state == 2) {
                return true;
            }
        }
        for (imageuploadprogress photo : inuranceimageuploadprogresslist) {
            if (photo.getState() == 1 || photo.getState() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * The update button shows only when every image of this visit is uploaded.
     */
    private void refreshUploadState() {
        // Called after each state change, so the button and the upload note always match
        // isUploading.
        if (isUploading()) {
            claimdetails_update_layout.setVisibility(View.GONE);
            vehicleImageUploadNoteLayout.setVisibility(View.VISIBLE);
        } else {
            claimdetails_update_layout.setVisibility(View.VISIBLE);
            vehicleImageUploadNoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a photo of the claim off it: a photo of this visit that is not on the server is only
     * deleted from the device.
     */
    private void removeaccidentphoto(final imageuploadprogress photo) {
        // A photo still uploading cannot be removed.
        if (photo.getState() == 1) {
            return;
        }
        // A failed capture was never stored on the server, so its file is deleted and its row
        // removed without a request.
        if (photo.getState() == 2) {
            deletefile(photo.getImage());
            inuranceimageuploadprogresslist.remove(photo);
            damazedPhotosAdapter.notifyDataSetChanged();
            refreshUploadState();
            return;
        }
        // States 0 and 3 ask the server to take the name off this claim. The row is removed only
        // in onComplete, so after an error it stays with a toast.
        APIClient.getApiClient().removeImage("Bearer " + Constants.getDefaults("token", this), new removimage(claimInfo, photo.getName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String result) {
                        Log.d("removeImage", result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("Image not removed");
                    }

                    @Override
                    public void onComplete() {
                        // Only a state-3 photo has a local file to delete, because a state-0
                        // photo's image is a URL.
                        if (photo.getState() == 3) {
                            deletefile(photo.getImage());
                        }
                        inuranceimageuploadprogresslist.remove(photo);
                        damazedPhotosAdapter.notifyDataSetChanged();
                        refreshUploadState();
                    }
                });
    }

    private static void deletefile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Body of APIInterface.removeImage: the claim and the name of the photo to take off it.
     */
    public static class removimage {
        @SerializedName("claimId")
        @Expose
        private String claimId;
        @SerializedName("image")
        @Expose
        private String image;

        public removimage(String claimId, String image) {
            this.claimId = claimId;
            this.image = image;
        }
    }

    // ---- camera ----

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionManager, which calls the listener given in
        // askpermission.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkcameraandsdcardpermissions() {
        // Asks only for the first missing permission and returns. onGranted calls this method
        // again, so the camera opens once all three are granted.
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
                // On a denial the camera stays closed, and the next tap on a prompt asks again.
                showToast("Camera and storage permissions are required to capture pictures");
            }

            @Override
            public void onDontAskAgain() {
                // When the system will no longer ask, a dialog that cannot be cancelled sends the
                // user to this app's details screen in Settings.
                AlertDialog.Builder builder = new AlertDialog.Builder(claimdetails_partsservice.this);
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
        // The camera takes the claim body's place. Back or the preview cross brings the body back
        // through closeCameraView.
        claimdetailsbody.setVisibility(View.GONE);
        cameraroot.setVisibility(View.VISIBLE);
        camera.start();
    }

    private void closeCameraView() {
        cameraroot.setVisibility(View.GONE);
        claimdetailsbody.setVisibility(View.VISIBLE);
        camera.stop();
    }

    private void capturePhoto1() {
        // Ignores taps while a capture is pending.
        if (mCapturingPicture) {
            return;
        }
        mCapturingPicture = true;
        camera.capturePicture();
    }

    private void onPicture1(byte[] picture) {
        // The flag is cleared before the null check, so a failed capture still lets the next tap
        // work.
        mCapturingPicture = false;
        if (picture == null) {
            return;
        }
        // Decoded to fit within 800x1200 before it is shown for drawing.
        CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                EditImageMethod1(bitmap);
            }
        });
    }

    /**
     * Shows the captured picture to draw on; saving stores it in the claim's folder and uploads it.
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
                // The file is written first, then the dialog and camera close. A null path means
                // the write failed and nothing is added. With a folderDocument, the document takes
                // the path, shows it and uploads it. Otherwise a new photo enters at the head of
                // the list in state 1 and is uploaded.
                String path = saveimage(image);
                dialog.dismiss();
                closeCameraView();
                if (path == null) {
                    return;
                }
                if (folderDocument != null) {
                    folderDocument.path = path;
                    showdocument(folderDocument, path);
                    uploaddocument(folderDocument);
                } else {
                    imageuploadprogress photo = new imageuploadprogress(path, new File(path).getName(), 1);
                    inuranceimageuploadprogresslist.add(0, photo);
                    uploadaccidentphoto(photo);
                }
            }
        });
        View.OnClickListener discard = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding closes the dialog and the camera without writing anything, and
                // folderDocument keeps its value until the next capture is started.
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
     * Writes what the drawing view shows to
     * /sdcard/DCIM/Autorox/Car_Documents_Photos/ticket/claim version/(Documents/type or
     * Accident_photos), numbered after the files already there.
     */
    private String saveimage(CanvasView image) {
        // The folder is per ticket and claim version. Documents go under their translated folder
        // name and photos under Accident_photos, and file names carry the tag, ticket, version and
        // a number.
        String root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion;
        String dir = folderDocument != null ? root + "/Documents/" + folderDocument.folder : root + "/Accident_photos";
        String tag = folderDocument != null ? folderDocument.tag : "Accident";
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String[] files = folder.list();
        // Numbering starts after the count of files already in the folder and moves past names
        // that exist. For example, a folder holding numbers 1, 2 and 4 gives count 3, so position
        // 4, which exists, and 5 is used.
        int position = (files == null ? 0 : files.length) + 1;
        File file;
        while ((file = new File(folder, "Autorox_" + tag + "_" + constants.serviceTicketId + "_" + Constants.claimVersion + "_" + position + ".jpeg")).exists()) {
            position++;
        }
        try {
            // The drawing cache captures the picture together with the strokes drawn on it, and
            // the copy is taken before the cache is turned off.
            image.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(image.getDrawingCache());
            image.setDrawingCacheEnabled(false);
            try (BufferedOutputStream oStream = new BufferedOutputStream(new FileOutputStream(file))) {
                // Saved as JPEG at quality 50. Any write error or runtime failure returns null, so
                // the caller adds nothing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, oStream);
                oStream.flush();
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            Log.d("except", "" + e.getMessage());
            return null;
        }
    }

    private void showpreview(String source) {
        // Full-size preview with no resizing. Tapping outside or any of the close views dismisses
        // it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.imagepreview);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = dialog.findViewById(R.id.previewimage);
        TextView closeimage = dialog.findViewById(R.id.closeimage);
        closeimage.setText(constants.i18next.t("nav.Close"));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        closeimage.setOnClickListener(close);
        dialog.findViewById(R.id.imageclose).setOnClickListener(close);
        dialog.findViewById(R.id.imagecloseLayout).setOnClickListener(close);
        Picasso picasso = Picasso.with(this);
        (source.startsWith("http") ? picasso.load(source) : picasso.load(Uri.fromFile(new File(source)))).into(imageView);
        dialog.show();
    }

    /**
     * The claim's accident photos with their upload marks; a tap previews, the cross removes.
     */
    public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dents, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Rows mirror inuranceimageuploadprogresslist by position. The image loads from a URL
            // or a local file depending on its prefix.
            final imageuploadprogress photo = inuranceimageuploadprogresslist.get(position);
            try {
                Picasso picasso = Picasso.with(claimdetails_partsservice.this);
                picasso.cancelRequest(holder.vehicle_image);
                (photo.getImage().startsWith("http") ? picasso.load(photo.getImage()) : picasso.load(Uri.fromFile(new File(photo.getImage()))))
                        .resize(152, 125).centerCrop().memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.vehicle_image);
            } catch (Exception e) {
                // If loading throws, a fixed drawable stands in for the photo.
                holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
            }
            holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showpreview(photo.getImage());
                }
            });
            View.OnClickListener remove = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeaccidentphoto(photo);
                }
            };
            holder.imgclose.setOnClickListener(remove);
            holder.imgcloseLayout.setOnClickListener(remove);
            holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uploadaccidentphoto(photo);
                }
            });
            // Remove is hidden while uploading. The three marks follow the same state codes as the
            // documents.
            holder.imgcloseLayout.setVisibility(photo.getState() == 1 ? View.GONE : View.VISIBLE);
            holder.circleprogress.setVisibility(photo.getState() == 1 ? View.VISIBLE : View.GONE);
            holder.uploadvehiclephoto.setVisibility(photo.getState() == 2 ? View.VISIBLE : View.GONE);
            holder.uploaddone.setVisibility(photo.getState() == 3 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return inuranceimageuploadprogresslist.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView vehicle_image, imgclose, uploaddone, uploadvehiclephoto;
            private LinearLayout imgcloseLayout;
            private CircularProgressIndicator circleprogress;

            public MyViewHolder(View view) {
                super(view);
                vehicle_image = view.findViewById(R.id.vehicle_image);
                imgclose = view.findViewById(R.id.imgclose);
                imgcloseLayout = view.findViewById(R.id.imgcloselayout);
                circleprogress = view.findViewById(R.id.circleprogress);
                uploaddone = view.findViewById(R.id.uploaddone);
                uploadvehiclephoto = view.findViewById(R.id.uploadvehiclephoto);
            }
        }
    }

    /**
     * Inspection dates after the first one: each row picks its date or is removed.
     */
    public class inspectiondatesadapter extends RecyclerView.Adapter<inspectiondatesadapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newinspectiondateadding_layout, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Each row shows its entry from new_inspection_dates_list, "" for a row with no date
            // yet.
            holder.claimdetails_inspectiondate_in_layout.setText(new_inspection_dates_list.get(position));
            holder.date_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it stays right after earlier rows
                    // were removed. NO_POSITION means the row is leaving and the click is ignored.
                    int row = holder.getAdapterPosition();
                    if (row != RecyclerView.NO_POSITION) {
                        new_inspection_dates_list.remove(row);
                        notifyDataSetChanged();
                    }
                }
            });
            View.OnClickListener pick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Calendar c1 = Calendar.getInstance();
                    new DatePickerDialog(claimdetails_partsservice.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // The position is read again when the date is set, so a row removed
                            // while the dialog was open is skipped.
                            int row = holder.getAdapterPosition();
                            if (row == RecyclerView.NO_POSITION) {
                                return;
                            }
                            Calendar date = Calendar.getInstance();
                            date.set(year, monthOfYear, dayOfMonth);
                            // The list entry is updated as well as the field, because
                            // validateinputs reads the list, not the row views.
                            new_inspection_dates_list.set(row, dateFormatter.format(date.getTime()));
                            holder.claimdetails_inspectiondate_in_layout.setText(new_inspection_dates_list.get(row));
                        }
                    }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DATE)).show();
                }
            };
            holder.input_dateofAdvanceIcon11_in_layout.setOnClickListener(pick);
            holder.claimdetails_inspectiondate_in_layout.setOnClickListener(pick);
        }

        @Override
        public int getItemCount() {
            return new_inspection_dates_list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private EditText claimdetails_inspectiondate_in_layout;
            private ImageView date_delete_layout, input_dateofAdvanceIcon11_in_layout;

            public MyViewHolder(View view) {
                super(view);
                input_dateofAdvanceIcon11_in_layout = view.findViewById(R.id.input_dateofAdvanceIcon11_in_layout);
                claimdetails_inspectiondate_in_layout = view.findViewById(R.id.claimdetails_inspectiondate_in_layout);
                date_delete_layout = view.findViewById(R.id.date_delete_layout);
            }
        }
    }

    // ---- progress and messages ----

    private void showprogress() {
        // Reuses the dialog already showing, so overlapping requests do not stack dialogs.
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
        // Safe to call when no dialog was ever shown or it is already closed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open progress dialog before the window goes and releases the camera before
        // the activity is torn down.
        hideprogress();
        camera.destroy();
        super.onDestroy();
    }
}
