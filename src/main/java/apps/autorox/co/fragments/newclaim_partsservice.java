package apps.autorox.co.fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.ExamplePrefix;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.ExampleValidInvoice;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.ResultPrefix;
import apps.autorox.co.models.SubExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.generateinvoiceno.ExampleGenInvNo;
import apps.autorox.co.models.insurance.updateinsurance;
import apps.autorox.co.models.mobileinvoiceupdatecessvalues;
import apps.autorox.co.models.paymentserviceticker;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.models.vuejs.TicketTotals;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.OnSwipeTouchListener;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that acts as its own listener for three things: permission results, view clicks and
 * callbacks from QuickSearchListAdapter. Any adapter or view that should report back here can be
 * handed this instance directly.
 *
 * Activity screen that handles view clicks, permission request results and quick-search list
 * events itself through the interfaces it implements.
 *
 * Screen for entering a new claim. It localizes its labels, captures document images
 * (registration, driver license, claim form, FIR copy) once permissions are granted, and blocks
 * leaving while insurance image uploads are unfinished.
 *
 * This screen handles a new claim. It has a parts and services tab with estimate totals and a
 * claim details tab holding document photos that are stored per ticket and claim version.
 *
 * Screen for a new claim: it collects the claim number and date, lists accident photos from the
 * ticket's folder, uploads them, and keeps the update button hidden until every photo is marked
 * uploaded.
 *
 * Captures and saves photos for a claim under
 * /sdcard/DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>/. Accident photos go
 * in "Accident_photos", and registration, driving licence, claim form, insurance policy and FIR
 * copy images go in "Documents/<label>". Each document type with at least one file shows a
 * thumbnail of one of them.
 *
 * Activity for a claim's parts/services step. For each of the four claim documents (registration,
 * driving licence, claim form, FIR copy) it shows a thumbnail, using a photo on the device first
 * and the uploaded copy second. After a successful claim update it sends the accident and
 * insurance photos in one multipart upload.
 *
 * Activity for the parts and services of a claim. It handles taps on its own views and results
 * from the quick-search list.
 *
 * Screen for the parts and services of a claim. It shows part, labour, tax and grand totals and
 * lets the user search for items to add.
 *
 * Screen where the user picks how the invoice number is set: workshop prefix plus next number, a
 * manual number, or automatic. A successful request switches the screen to the invoice tab, opens
 * the notes panel and starts payment for the current service ticket.
 *
 * Activity hosting two list adapters: a single-choice list shown inside servicesPopup, and
 * damage-photo thumbnails that track a per-photo upload state.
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
    /**
     * This list is static, so every instance of this activity shares it and it outlives any one
     * instance. Entries stay until something removes them, so stale paths carry over to the next
     * time the screen opens.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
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
    PermissionManager permissionManager;
    //Accident Photos
    /**
     * This list is also static, so it is shared and kept across instances just like imagefile.
     *
     * Static, so one list is shared by every instance of this screen; loadaccidentfilesfromfolder
     * clears and refills it from the directory on each load.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();

    // state: 1 uploading, 2 upload failed, 3 uploaded
    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing activity. It can
     * only be created through an instance of this activity. It pairs an image string with a
     * mutable int state.
     *
     * Each entry pairs an image with its upload state. The back-press check treats a state of 3 as
     * finished.
     *
     * Pairs an image reference with an integer upload state.
     *
     * Pairs an image location with its upload state. The state values are read by
     * DamazedPhotosAdapter1 as 1, 2 and 3.
     */
    public class imageuploadprogress {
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
        /**
         * image holds the full path or URL, and it is the key used to match upload responses.
         * Because this is an inner class, each instance needs an enclosing screen instance.
         */
        String image;
    }


    /**
     * Non-static inner class that also keeps a reference to the enclosing activity. Price and
     * quantity are stored as strings with no parsing, so callers must convert them before doing
     * arithmetic.
     *
     * Every value is held as a String. quickServiceId is not set by the constructor and stays 0.
     *
     * The constructor never sets quickServiceId, so it stays 0.
     *
     * One chosen entry sent to the server. type "P" marks the part and "S" marks a service or
     * labour. quantityId is never set by the constructor, so it is 0 in every serialized entry.
     *
     * Labour rows store an entry with quantity "0" and type "S".
     */
    class parts {
        /**
         * The constructor never sets this, so it stays 0 unless assigned afterwards.
         */
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
    }


    private PopupWindow popUp;
    private JSONObject insuranceDamazedPhotosObject;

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
    private final String vat;
    boolean partPriceValueAllParts = false;
    private HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListDataChild = new HashMap<>();
    boolean refreshClick = false;
    private MyCustomProgressDialog progressDialog = null;


    private ArrayList<String> surveyor_list = new ArrayList<>();
    private List<SurveyorList.SurveyorListObject> surveyorListValues = new ArrayList<>();




    //Add CustomerVoice Section
    private int selectedCustomerVoiceId = -1;


    /**
     * Every call builds a new object, so the constructor's tax label lookup runs again each time.
     */
    public static newclaim_partsservice newInstance() {
        return new newclaim_partsservice();
    }
    private String PopupValue = "";

    private String idvAmount = "", policyNumber = "", expiryDate = "";

    /**
     * Both position fields start at 0. That is also a valid first index, so 0 cannot tell "unset"
     * apart from "first item".
     */
    private int saveImagePositionInsurance = 0;
    private ArrayList<imageuploadprogress> inuranceimageuploadprogresslist = new ArrayList<>();
    /**
     * These image lists are cleared together with their files in delteimgfiles.
     */
    private ArrayList<String> RC_Copyimagefile = new ArrayList<>(), Driver_Licenseimagefile = new ArrayList<>(), Insurance_Copyimagefile = new ArrayList<>(), Claim_Formimagefile = new ArrayList<>(), FIR_Copyimagefile = new ArrayList<>();
    /**
     * Bare file names from the same folder listings, without the directory part.
     */
    private ArrayList<String> RC_Copyimagefilename = new ArrayList<>(), Driver_Licenseimagefilename = new ArrayList<>(), Insurance_Copyimagefilename = new ArrayList<>(), Claim_Formimagefilename = new ArrayList<>(), FIR_Copyimagefilename = new ArrayList<>();


    /**
     * Full paths per document type, rebuilt from the device folder each time that folder is
     * listed. imagefileInsurance is the list the upload sends.
     */
    private ArrayList<String> imagefileInsurance = new ArrayList<>();



    private MyCustomProgressDialog mProgress = null;
    private ArrayList<String> saveimagefileInsurance = new ArrayList<>();
    private String mainStatusValue = "";

    private String insurancePath = "";
    private String registrationPath = "";
    private String drivingLicencePath = "";
    private String claimPath = "";
    /**
     * None of these strings is initialised here, so each one is null until assigned. Check for
     * null before calling string methods on them.
     */
    private String FirCopyPath = "";
    /**
     * This is a boxed Double, so it starts as null rather than 0.0. Unboxing it in arithmetic
     * before it is assigned throws a NullPointerException.
     */
    Double totamnt = 0.0;

    //wrapper to check whether parts are added or not
    List<Parts.TotalList> allPartsList = new ArrayList<>();
    boolean processingClick = true;
    /**
     * Both maps use ByCustomerVoiceResult objects as keys. Lookups only find an entry when the
     * key's equals and hashCode match the stored key, not just when it is the same object.
     */
    HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListChildData = new HashMap<>();
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader = new ArrayList<>();
    String countryMasterPhoneCode = "";
    private String genderstr = "";
    private String policyTypestr = "", insuranceSurveyorstr = "", insuranceCompanystr = "";
    ArrayList<String> new_inspection_dates_list = new ArrayList<>();


    private String estimationTypeString = "ALL_PARTS";
    private String folder = "";


    /**
     * These final fields have no initialiser here. Java therefore requires every constructor of
     * the class to assign each one exactly once.
     */
    private final String gst = "GST";
    private final String igst = "IGST";
    private String customerVoiceID = "-1";
    private String surveyorstr = "";
    /**
     * Index of the row last tapped in the choice popup. Only MyCustomAdapter's click handler
     * writes it.
     */
    private int fuelScrollingPosition = 0;
    /**
     * This is a 1-based number shared by every folder; it is recomputed from the target folder's
     * listing before each save.
     */
    private int saveImagePosition = 1, dentImageCount = 0;
    private ArrayList<String> insurance_status = new ArrayList<>();
    String imgdir = "/";
    /**
     * Runtime permission names are kept here. Their grant results come back through the
     * OnRequestPermissionsResultCallback this class implements.
     */
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String callphonepermission = Manifest.permission.CALL_PHONE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Constants.get(this) runs before workconfig is read, so the tax label is fetched only after
     * Constants has been given this activity.
     */
    public newclaim_partsservice() {
        Constants.get(this);
        // vat is final, so the label is fixed once per instance and never follows later config
        // changes, unlike the constant gst and igst labels.
        vat = Constants.workconfig.getTaxLabel();
    }

    public static boolean emailValidation(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    private boolean invoiceToggleOn;

    /**
     * Sets up fonts, texts, initial visibility and listeners for the claim screen. The views must
     * already be bound and constants must be set before this runs, because the invoice setup
     * writes to constants.
     */
    private void initViews() {
        I18Next i18next = Constants.get(this).i18next;
        I18Next i18nextJava = Constants.get(this).i18nextJava;

        invoice_submit.setText(i18next.t("nav.Next"));
        invoice_submit.setTypeface(FontUtils.getInfinityHeader());
        invoice_submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        invoice_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        printIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        emailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        listIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // A stored invoiceEnabledType is applied only when it is non-empty, so otherwise the
        // earlier value in constants is kept. A stored value that is not an integer makes parseInt
        // throw here.
        String i = Constants.getDefaults("invoiceEnabledType", newclaim_partsservice.this);
        if (i != null && !i.isEmpty()) {
            constants.invoiceEnabledType = Integer.parseInt(i);
        }

        String subHeading = getResources().getString(R.string.invoice_sub_heading);


        // Only the values 1, 2 and 3 check a radio button and pick a matching sub-heading. Any
        // other value leaves all three unchecked and keeps the default invoice_sub_heading.
        if (constants.invoiceEnabledType == 1) {
            optionRb1.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading1);
        } else if (constants.invoiceEnabledType == 2) {
            optionRb2.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading2);
        } else if (constants.invoiceEnabledType == 3) {
            optionRb3.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading3);
        }


        // Every call starts with the invoice toggle off, whatever state it had before.
        invoiceToggleOn = false;
        invoiceToggle.setBackgroundResource(R.drawable.no_invoice);

        partsSelectedCount.setVisibility(View.GONE);

        headingTv.setTypeface(FontUtils.getInfinityHeader());
        subHeadingTv.setTypeface(FontUtils.getInfinity());
        subHeadingTv.setText("" + subHeading);

        prefixHeadingTv.setTypeface(FontUtils.getInfinity());
        numberHeadingTv.setTypeface(FontUtils.getInfinity());

        optionRb1.setTypeface(FontUtils.getInfinity());
        optionRb2.setTypeface(FontUtils.getInfinity());
        optionRb3.setTypeface(FontUtils.getInfinity());

        option1NumberEt.setTypeface(FontUtils.getInfinity());
        option1PrefixEt.setTypeface(FontUtils.getInfinity());

        option1NumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers rebuild resultEt from prefix followed by number, so an edit to
                // either field keeps the result in step. For example, prefix "INV" and number "42"
                // give "INV42".
                resultEt.setText("" + option1PrefixEt.getText().toString() + option1NumberEt.getText().toString());
            }
        });

        option1PrefixEt.setTypeface(FontUtils.getInfinity());

        option1PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                resultEt.setText("" + option1PrefixEt.getText().toString() + option1NumberEt.getText().toString());
            }
        });

        hiddenPanel_invoice.setVisibility(View.GONE);
        sliding_layout_confirmation.setVisibility(View.GONE);

        confirmation_header_txt.setTypeface(FontUtils.getInfinity());
        txt_laburprice_.setTypeface(FontUtils.getInfinity());
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.GONE);
        clear_confirmation.setTypeface(FontUtils.getInfinity());
        apply_confirmation.setTypeface(FontUtils.getInfinity());
        apply_confirmation.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        txt_laburprice1_Layout.setVisibility(View.GONE);

        confirmation_txt.setTypeface(FontUtils.getInfinity());

        confirmation_header_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        clear_confirmation.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        apply_confirmation.setTextColor(getResources().getColor(R.color.colorWhite));
        confirmation_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        submitAssignTech.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        jobcardcancellationLayout1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next_cancel));
        txtSubmitAssignTech.setTypeface(FontUtils.getInfinityHeader());
        jobcardcancellation.setTypeface(FontUtils.getInfinityHeader());
        createInvoice.setTypeface(FontUtils.getInfinityHeader());
        EstimationMenuTxt.setTypeface(FontUtils.getInfinity());
        invoiceMenuTxt.setTypeface(FontUtils.getInfinity());
        invoiceMenuTxt.setText(i18nextJava.t("nav1.invoice"));
        byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
        allPartsMenutxt.setTypeface(FontUtils.getInfinity());

        searchdel.setVisibility(View.GONE);
        searchdel.setImageResource(R.drawable.only_check);

        searchByCustomerVoice.setHint(i18next.t("nav.Type Part name to add parts to the Selected complaint"));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        partsList.setLayoutManager(llm);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        lvExp.setLayoutManager(llm2);

        optionRb3.setText(i18nextJava.t("nav.Auto Generated Invoice No"));

        partPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        partsTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        labourPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        partsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("dy", "dy" + dy);
            }
        });

        labourTotalAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // DEL clears the whole field rather than one character. Returning false still lets
                // the key reach normal handling.
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    labourTotalAmount.setText("");
                }
                return false;
            }
        });

        txtLaburprice1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    txtLaburprice1.setText("");
                }
                return false;
            }
        });
        labourTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        labourTotalAmount.setCursorVisible(false);

        taxPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        taxTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        amountPayableTotalText.setTypeface(FontUtils.getInfinityHeader());
        grandTotalAmount.setTypeface(FontUtils.getInfinityHeader());

        searchedItemsListView.setVisibility(View.GONE);
        activateAppBarLayout(true);
        searchByCustomerVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The app bar scroll is delayed by 200 ms so it runs after the touch is handled.
                // Returning false lets the touch go on to the EditText, which still takes focus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollAppBarToBottom(false);
                    }
                }, 200);


                return false;
            }
        });

        custompartstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("customparts", "clicked");

                // The normalised name is used both for the duplicate check and as the line item
                // name. Customparts gets the raw field text as its second value.
                String partName = Constants.delSpaces(custompartstxt.getText().toString().trim()).trim();

                // Parts are looked up under the key serviceTicketId + "_" + claimVersion. A name
                // already present, compared ignoring case, stops here before the progress dialog
                // is shown.
                if (constants.parts != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                    List<Parts.TotalList> list_t = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList();

                    if (list_t != null && !list_t.isEmpty()) {
                        for (int i = 0; i < list_t.size(); i++) {
                            if (list_t.get(i).getPartName().equalsIgnoreCase(partName)) {
                                showToast(Constants.get(newclaim_partsservice.this).i18next.t("nav.This Part is Already Added"));
                                return;
                            }
                        }
                    }

                }
                progressDialog = new MyCustomProgressDialog(newclaim_partsservice.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Loading...");
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                List<Customparts> parts1 = new ArrayList<>();
                // flatTax is used only when it is non-empty and parses to a value of zero or more,
                // so "0" is kept. An empty or negative value falls back to "18". flatTax must be
                // numeric when non-empty, since Double.valueOf is applied to it.
                if (flatTax != null && !flatTax.isEmpty() && Double.valueOf(flatTax) >= 0.0) {
                    parts1.add(new Customparts(partName,
                            custompartstxt.getText().toString(),
                            "0",
                            "1",
                            "P",
                            flatTax,
                            ""
                    ));
                } else {
                    parts1.add(new Customparts(partName,
                            custompartstxt.getText().toString(),
                            "0",
                            "1",
                            "P",
                            "18",
                            ""
                    ));
                }

                new GsonBuilder().create().toJsonTree(parts1).getAsJsonArray();

                LineItem myPartItm = new LineItem();
                // The first existing line item whose name matches ignoring case is reused for its
                // id and taxes. With no match, myPartItm stays a new LineItem, so the id sent is
                // null and the taxes stay empty.
                for (LineItem mylitm : constants.vuejsparts.get(constants.serviceTicketId).getLineItem()) {
                    if (mylitm.getPartName().equalsIgnoreCase(partName)) {
                        myPartItm = mylitm;
                        break;
                    }
                }
                LineItemDetails apiData = new LineItemDetails();
                ArrayList<apps.autorox.co.models.LineItem> apiDataArray = new ArrayList<>();
                apps.autorox.co.models.LineItem caspart = new apps.autorox.co.models.LineItem();

                // A custom part is always sent as type "p" with price 0 and quantity 1.
                caspart.setType("p");
                caspart.setPartName(partName);
                caspart.setServiceName(partName);
                caspart.setPrice(0.00);
                caspart.setQuantity(1.00);

                if (myPartItm.getId() != null)
                    caspart.setId((long) myPartItm.getId().intValue());
                else
                    caspart.setId(null);
                caspart.setMrp(false);
                caspart.setIsDiscountPercentType(false);
                // Taxes default to an empty list and are replaced only when the matched item has
                // taxes.
                caspart.setTaxes(new ArrayList<>());
                if (myPartItm.getTaxes() != null)
                    caspart.setTaxes(myPartItm.getTaxes());
                apiDataArray.add(caspart);
                apiData.setLineItem(apiDataArray);


                saveLineItemDetails(apiData);
            }
        });

        searchByCustomerVoice.setTypeface(FontUtils.getInfinity());

        searchByCustomerVoice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done runs the searchdel click and reloads both lists with an empty query.
                    // Returning false keeps the default IME handling for the action.
                    searchdel.performClick();
                    refreshAllPartsList("");
                    refreshCustomerVoiceList("");
                }
                return false;
            }
        });


        // The TextWatcher is added when the Observable is subscribed. One subscription therefore
        // means one watcher, and each further subscribe would add another.
        Observable<String> freeTextObservable = Observable.create(emitter -> {
            searchByCustomerVoice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable key) {

                    // Only non-empty text is emitted. Clearing the field resets the layout but
                    // sends nothing downstream. Because of this, retyping the same query after a
                    // clear is not seen as a change by distinctUntilChanged and does not search
                    // again.
                    if (key.toString().length() > 0) {

                        // Whitespace-only input such as "  " is emitted here, but after trimming
                        // it becomes empty and is filtered out, so no search runs.
                        emitter.onNext(key.toString());
                        activateAppBarLayout(false);
                        activateAppBarLayout(false);
                        transparentLayout.setVisibility(View.VISIBLE);


                        // searchdel is switched only on a change between empty and non-empty. For
                        // the same reason, hideKeyboard runs only when the text goes from
                        // non-empty to empty.
                        if (searchdel.getVisibility() == View.GONE) {
                            searchdel.setVisibility(View.VISIBLE);
                        }

                    } else {
                        activateAppBarLayout(true);
                        appBarLayout.setExpanded(true, true);
                        searchedItemsListView.setVisibility(View.GONE);
                        custompartstxtLayout.setVisibility(View.GONE);

                        activateAppBarLayout(true);

                        transparentLayout.setVisibility(View.GONE);


                        if (searchdel.getVisibility() == View.VISIBLE) {
                            searchdel.setVisibility(View.GONE);


                            hideKeyboard();
                        }

                    }


                }
            });
        });

        // Debounced, de-duplicated search on the lowercased, trimmed query
        freeTextObservable.map(s -> s.toLowerCase().trim()).debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Runs on the main thread after 300 ms without typing, with a lowercased,
                    // trimmed query. For example, " Brake " is searched as "brake".
                    getSearchDetails(s);
                });


        labourTotalAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP opens the labour panel. Returning true consumes every touch, so
                // the field never takes focus itself, and its cursor is hidden at setup.
                if (event.getAction() == MotionEvent.ACTION_UP) {


                    txtLaburprice1.setCursorVisible(true);
                    // The panel field starts with the current labour total.
                    txtLaburprice1.setText(labourTotalAmount.getText().toString());

                    Animation _Animation = AnimationUtils.loadAnimation(newclaim_partsservice.this, R.anim.bottom_up);
                    sliding_labour_update.startAnimation(_Animation);
                    sliding_labour_update.setVisibility(View.VISIBLE);
                    PopupValue = "LABOUR_EDIT";

                    transparentLayout.setVisibility(View.VISIBLE);

                    clear_labour_update.setFocusable(true);

                    // The apply and clear listeners are set again on each open, and each new
                    // listener replaces the one set before.
                    apply_labour_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty labour price is rejected with a toast, and the panel stays
                            // open.
                            if (txtLaburprice1.getText().toString().isEmpty()) {
                                Toast.makeText(newclaim_partsservice.this, "Please Enter Labour Price", Toast.LENGTH_LONG).show();
                            } else {
                                sliding_labour_update.setVisibility(View.GONE);
                                transparentLayout.setVisibility(View.GONE);
                                // Both flags are set before UpdateTotalLabourPrice is called.
                                refreshClick = true;
                                processingClick = false;
                                UpdateTotalLabourPrice();

                                HideKeypadMethod();
                            }
                        }
                    });

                    clear_labour_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sliding_labour_update.setVisibility(View.GONE);
                            transparentLayout.setVisibility(View.GONE);
                            // Cancelling empties only the panel field. labourTotalAmount keeps its
                            // value.
                            txtLaburprice1.setText("");
                            HideKeypadMethod();
                        }
                    });
                }
                return true;
            }
        });
    }// End of initViews()



    /**
     * Every listed view sends its clicks to this activity's onClick.
     */
    public void seclclicklisteners() {
        transparentLayout.setOnClickListener(this);
        transparentLayoutFull.setOnClickListener(this);
        invoiceToggle.setOnClickListener(this);
        invoiceToggleLinearLayout.setOnClickListener(this);
        invoicetoggleparent.setOnClickListener(this);
        txtSubmitAssignTech.setOnClickListener(this);
        submitAssignTech.setOnClickListener(this);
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

    private void scrollAppBarToBottom(boolean value) {
        // The second argument animates the expand or collapse.
        appBarLayout.setExpanded(value,true);
    }

    private void saveLineItemDetails(LineItemDetails lineItem) {


        Constants.get(this);
        // The token is sent as a Bearer authorization header.
        String key = "Bearer " + Constants.token;

        APIClient.getApiClient1().vuejssavelineitem(key, String.valueOf(constants.serviceTicketId), lineItem).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<sveLnItm>() {
                    sveLnItm s = new sveLnItm();
                    // These running sums are fields of the observer, not locals, so onComplete can
                    // read them. They keep adding up across every onNext of this one subscription.
                    Double tottax=0.0;
                    Double totcess=0.0;
                    String txtype="";
                    @Override
                    public void onNext(sveLnItm t) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        s=t;

                        // The handler is created on the main thread, because of observeOn, so the
                        // parent refresh runs on the UI thread half a second after the save
                        // response.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                disableAllParentFragmentItems(false);
                                getEstimationByAllParts(Integer.valueOf(Constants.claimVersion),1);
                                refreshCustomerVoiceList("");

                            }
                        }, 500);

                        List<apps.autorox.co.models.sveLnItm.TaxTotalList> taxlis = t.getTicketTotals().getTaxTotalList();
                        for (int i=0;i<taxlis.size();i++)
                        {
                            txtype = taxlis.get(i).getType();

                            // GST, the type held in vat and IGST all add into tottax, while KFC
                            // adds only into totcess. For example, GST 9.0 plus IGST 18.0 gives
                            // tottax 27.0, and KFC 1.0 gives totcess 1.0. Any other type is
                            // ignored.
                            if(txtype.equalsIgnoreCase("GST") || txtype.equalsIgnoreCase(vat)) {
                                tottax = tottax + taxlis.get(i).getValue();
                            }
                            if(txtype.equalsIgnoreCase("IGST")) {
                                tottax = tottax + taxlis.get(i).getValue();
                            }
                            if(txtype.equalsIgnoreCase("KFC")) {
                                totcess = totcess + taxlis.get(i).getValue();
                            }
                        }


                        // saveAndGetJobsInfo runs on a plain background thread, away from the main
                        // thread.
                        new Thread(new Runnable() {
                            public void run() {

                                saveAndGetJobsInfo();
                            }
                        }).start();

                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        apiInterface.getPartCount(key, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                            @Override
                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                ExamlePartCount examlePartCount = response.body();
                                if (examlePartCount != null)
                                    updatePartsCount(examlePartCount.getPartCount());
                                // This fires the same click handler as tapping searchdel, once the
                                // part count has been updated.
                                searchdel.performClick();
                              // The progress dialog is dismissed both here and in onNext, so
                              // whichever path finishes last still clears it. The null check
                              // allows for it never having been created.
                              if (progressDialog != null)
                                    progressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Double grandtot=0.0;


                        // onComplete runs after onNext, so s already holds the server response
                        // here. If the stream completes without a value, s is the empty default
                        // object.
                        partsTotalAmount.setText(getFormattedValue(s.getTicketTotals().getPartsTotal()));
                        labourTotalAmount.setText(getFormattedValue(s.getTicketTotals().getLabourTotal()));
                        taxTotalAmount.setText(getFormattedValue(tottax));
                        grandtot = s.getTicketTotals().getPartsTotal() + s.getTicketTotals().getLabourTotal() + tottax + totcess;
                        // The grand total shown is the server's figure, not a sum of the values
                        // shown above it. The tax line shows only tottax, so cess is left out of
                        // it.
                        grandTotalAmount.setText(getFormattedValue(s.getTicketTotals().getGrandTotal()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                });
    }

    private String getFormattedValue(Double value) {
        // The currency symbol and the decimal-formatted amount are joined with a space before
        // country-specific formatting is applied.
        return constants.currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(value));
    }

    private void activateAppBarLayout(boolean value) {
        if (value) {
            appBarLayout.setActivated(true);
            appBarLayout.setVisibility(View.VISIBLE);
        } else {
            appBarLayout.setActivated(false);
            // GONE removes the app bar from the layout as well as hiding it.
            appBarLayout.setVisibility(View.GONE);
        }
    }

    public void getWorkShopServicesWithPartNo(String searchitem) {


        String key = "Bearer " + Constants.getDefaults("token", this);

        APIClient.getApiClient().getWorkShopServicesWithPartNo(key, String.valueOf(constants.workshopinfo.getId()), false, searchitem, constants.serviceTicketId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WorkShopServices>() {
                    WorkShopServices workShopServices = new WorkShopServices();

                    @Override
                    public void onNext(WorkShopServices t) {

                            workShopServices=t;

                    }

                    @Override
                    public void onComplete() {

                        if (workShopServices != null) {
                            // The old results are cleared before the new ones are added, so the
                            // list holds only the current search.
                            if (!constants.partsSearchList.isEmpty()) {
                                constants.partsSearchList.clear();
                            }

                            Constants.get(newclaim_partsservice.this).workshopServicesByPartNo = workShopServices.getCategoriesList();

                            for (Categories AL : workShopServices.getCategoriesList()) {
                                SubListResult lr = new SubListResult();
                                // A null custom-labour flag is stored as false. Every entry starts
                                // unselected with an empty sublist.
                                if (AL.getCustomLabour() != null) {
                                    lr.setCustomLabour(AL.getCustomLabour());
                                } else
                                    lr.setCustomLabour(false);

                                lr.setIsselect(false);

                                lr.setName(AL.getName());
                                lr.setPartId(AL.getMasterPartId());
                                lr.setPartNo(AL.getPartNo());
                                lr.setSublist(new ArrayList<>());
                                lr.setType(AL.getType());
                                constants.partsSearchList.add(lr);
                            }

                        }
                        // The display runs even when no services came back, so the no-match layout
                        // can be shown.
                        SearchDetailsDisplay(searchitem);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getSearchDetails(String searchitem) {


        // An autoIssue value of "1" switches to searching by part number. Any other value, or
        // null, uses the name search.
        if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {

            getWorkShopServicesWithPartNo(searchitem);
        } else {

            String key = "Bearer " + Constants.getDefaults("token", this);
            apiInterface = APIClient.getClient().create(APIInterface.class);
            apiInterface.getSearchWithDetails(key, searchitem, constants.serviceTicketId, 1).enqueue(new Callback<SubExample>() {

                @Override

                public void onResponse(Call<SubExample> call, Response<SubExample> response) {


                    SubExample SE = response.body();
                    if (constants.partsSearchList != null) {
                        if (!constants.partsSearchList.isEmpty()) {
                            constants.partsSearchList.clear();
                        }
                    }


                    if (SE != null) {
                        if (!SE.getResult().isEmpty()) {
                            List<SubListResult> searchlist = SE.getResult();
                            // Page 1 replaces the list with the response's own list, while later
                            // pages append to it. An empty or null response leaves the list
                            // cleared.
                            if (constants.pageNumber == 1) {
                                constants.partsSearchList = searchlist;
                            } else if (constants.pageNumber > 1) {
                                constants.partsSearchList.addAll(searchlist);
                            }
                        }
                    }


                    SearchDetailsDisplay(searchitem);


                }

                @Override
                public void onFailure(Call<SubExample> call, Throwable t) {
                    t.printStackTrace();
                }

            });
        }


    }


    private void SearchDetailsDisplay(String searchitem) {
        List<SubListResult> finallist = new ArrayList<>();

        // The comparator calls getName() on both entries, so every entry in partsSearchList must
        // have a non-null name before this sort runs. The null checks in the loops below come too
        // late to protect it.
        Comparator<SubListResult> byname = (SubListResult p1, SubListResult p2) -> p1.getName().compareTo(p2.getName());
        //Sort by name.
        Collections.sort(constants.partsSearchList, byname);
        Boolean partnosearch = false;
        if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {
            partnosearch = true;
            // Matching runs in two passes so that prefix hits come before substring hits. For
            // example, searching "oil" over "Engine oil" and "Oil filter" lists "Oil filter"
            // first. Within each group, the name order from the sort above is kept.
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                SubListResult SR = constants.partsSearchList.get(i);
                // In part-number mode the match is made on the part number, not the name, so
                // entries with a null or empty part number never appear.
                if ((SR.getName() != null) && (SR.getPartNo() != null) && !(SR.getPartNo().isEmpty()) && (SR.getPartNo().toLowerCase(Locale.ENGLISH).trim()).startsWith(searchitem.toLowerCase().trim())) {
                    finallist.add(SR);
                }
            }

            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && (SR.getPartNo() != null) && !(SR.getPartNo().isEmpty()) && (SR.getPartNo().toLowerCase(Locale.ENGLISH).trim()).contains(searchitem.toLowerCase().trim())) {
                    // Every prefix match is also a substring match, so this check stops the second
                    // pass from adding an entry twice. It relies on how SubListResult defines
                    // equality.
                    if (!finallist.contains(SR)) {
                        finallist.add(SR);
                    }
                }
            }

        } else {
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && !(SR.getName().isEmpty())) {
                    if (SR.getName().toLowerCase(Locale.ENGLISH).trim().startsWith(searchitem.toLowerCase().trim())) {
                        finallist.add(SR);
                    }
                }
            }

            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && !(SR.getName().isEmpty())) {
                    if ((SR.getName().toLowerCase(Locale.ENGLISH).trim()).contains(searchitem.toLowerCase().trim())) {
                        if (!finallist.contains(SR)) {
                            finallist.add(SR);
                        }
                    }

                }
            }


        }
        // A non-empty match list gets a fresh adapter and hides the app bar. No match shows the
        // typed text in the custom-parts layout and brings the app bar back.
        if (!finallist.isEmpty()) {


            Constants.get(this);
            estimationSearchListAdapter = new QuickSearchListAdapter(this, finallist,Constants.claimVersion, Constants.partsSelectedNumber, selectedCustomerVoiceId);
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
            searchedItemsListView.setLayoutManager(verticalLayoutManager);
            searchedItemsListView.setAdapter(estimationSearchListAdapter);


            searchedItemsListView.setVisibility(View.VISIBLE);
            custompartstxtLayout.setVisibility(View.GONE);
            activateAppBarLayout(false);
        } else {
            searchedItemsListView.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            custompartstxt.setText(("" + searchitem));
            activateAppBarLayout(true);

        }

    }

    @Override
    public void onBackPressed() {
        int camerauploadfragment=cameraroot.getVisibility();
        int val=claimdetailsbody.getVisibility();
        // The upload check applies only while claimdetailsbody is visible; otherwise back behaves
        // normally.
        if(val==View.VISIBLE)
        {
            Log.d("hello","back");
            // back is allowed only once every image has reached state 3
            boolean state=true;
            // An empty list lets the user go back. Any image whose state is not 3 blocks the back
            // press.
            for(imageuploadprogress progress :inuranceimageuploadprogresslist)
            {
                if(progress.getState()==3 ) {
                        state=true;
                }
                else
                {
                    state=false;
                    break;
                }
            }

            if(state ==false)
            {
                Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
            }
            else
            {

                super.onBackPressed();
            }

        }
        else {
            super.onBackPressed();

        }


    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
// Calling PermissionManager's function onRequestPermissionsResult
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void askpermission(final String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                // The permissions are compared by reference, so callers must pass the
                // camerapermission, readsdcardpermission and writesdcardpermission fields
                // themselves. Only then does the chain run from camera to read to write.
                if(currentpermission==camerapermission )
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                    askpermission(readsdcardpermission);
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();


                }
                else if(currentpermission==readsdcardpermission)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                    askpermission(writesdcardpermission);
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }
                else {
                    // Folders and the camera view are set up only when the request is neither the
                    // camera nor the read permission, which is the write step at the end of the
                    // chain.
                    createfolders(folder);

                    createaccidentphotosfolders();

                    addCameraView2(2);
                }
            }

            @Override
            public void onDenied() {

                    // A plain denial asks for the same permission again straight away. This
                    // repeats until it is granted or the user chooses not to be asked again.
                    askpermission(currentpermission);

            }

            @Override
            public void onDontAskAgain() {
                AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // REQUEST_APP_SETTINGS is matched in onActivityResult, which restarts
                                // this screen when the user returns from the app settings.
                                startActivityForResult(intent, REQUEST_APP_SETTINGS);
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();

            }

        });
    }
    public void refresh() {
        Intent intent = getIntent();
        // Transitions are set to none both before and after finish, and the intent carries
        // FLAG_ACTIVITY_NO_ANIMATION, so the restart shows no animation. The original intent is
        // reused, so the same extras reach the new instance.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("on","onactivityresult");
        Log.d("requestcode",String.valueOf(requestCode));
        Log.d("resultCode",String.valueOf(resultCode));


        // returning from the app settings screen
        if (requestCode == REQUEST_APP_SETTINGS) {

            refresh();
        }

    }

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
    /**
     * The country popup's list is sized to half of this value.
     */
    private int height;


    private void showcountrydropdown() {
        // Opening the popup again while it is already showing does nothing, so popups never stack.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(newclaim_partsservice.this);
            LinearLayout lnMain = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams layoutParams = lnMain.getLayoutParams();
            // The list takes half of the stored height. It is 150 px wider than the country code
            // field, so a 200 px field gives a 350 px list.
            layoutParams.height = height / 2;
            layoutParams.width = surveyorMobileCountryCode.getWidth() + 150;
            lnMain.setLayoutParams(layoutParams);
            RecyclerView wasteAdapter = servicesPopup.findViewById(R.id.labourparts);
            wasteAdapter.setLayoutManager(layoutmanager);
            String[] countryArray = Constants.get(this).countryCodes.toArray(new String[0]);
            MyCustomAdapter1 countryAdapter = new MyCustomAdapter1(newclaim_partsservice.this, Constants.get(this).countryCodes, 5);
            wasteAdapter.setAdapter(countryAdapter);
            wasteAdapter.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            surveyorMobileCountryCode.getLocationOnScreen(location);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Anchor the popup just above the country code field
            wlp.gravity = Gravity.TOP|Gravity.LEFT;
            // These are screen coordinates in pixels. A field at (40, 900) puts the popup's
            // top-left corner at (30, 750).
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;

            servicesPopup.show();
            // The position is written back after show(), so the offsets apply to the window that
            // is already shown.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    /**
     * Switches to the parts and services tab, then rebuilds its list and totals. initViews runs
     * before the estimation type and hint are set, and DisplayAllParts runs after the tab's views
     * are visible.
     */
    public void showpartsservicestab(){

        // The window pans instead of resizing, and the keyboard starts hidden when this tab opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN);

        partsservicesshadow.setVisibility(View.VISIBLE);
        allPartsMenutxt.setAlpha(1.0F);
        byCustomerVoiceMenutxt.setAlpha(0.3F);
        claimdetailsshadow.setVisibility(View.GONE);

        partsservicebody.setVisibility(View.VISIBLE);
        partsservicebotom.setVisibility(View.VISIBLE);
        claimdetailsbody.setVisibility(View.GONE);
        initViews();
        estimationTypeString = "ALL_PARTS";
        searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
        byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
        invoiceTab.setVisibility(View.GONE);
        invoice_submit.setVisibility(View.GONE);
        estimationTab.setVisibility(View.VISIBLE);
        constants.statusEstimationValue = "Estimation";
        bottomLayout.setVisibility(View.VISIBLE);
        listIcon.setVisibility(View.GONE);
        DisplayAllParts();
        jobcardcancellationLayout.setVisibility(View.GONE);
        submitAssignTech.setVisibility(View.VISIBLE);
        HideKeypadMethod();
    }

    private void createfolders(String string) {
        String cartmpfilesfolder = constants.serviceTicketId;
        // The path is /sdcard/DCIM/Autorox/Car_Documents_Photos/<ticket>/<claim
        // version>/Documents/<type>. mkdirs also creates any missing parent folders.
        File CartmpFile = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + cartmpfilesfolder + "/" + Constants.get(this).claimVersion + "/Documents/" + string);
        if (!CartmpFile.exists()) {
            CartmpFile.mkdirs();
        }
    }

    /**
     * Deletes the document photos for one document type and resets that type's upload views. The
     * type is matched without case against translated labels, except the FIR copy, which is
     * matched against a string resource.
     */
    public void delteimgfiles(String string) {
        String cartmpfilesfolder = constants.serviceTicketId;
        File CartmpFile = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + cartmpfilesfolder + "/" + Constants.get(this).claimVersion + "/Documents/" + string);
        // The folder is created first so that list() runs against an existing directory.
        if (!CartmpFile.exists()) {
            CartmpFile.mkdirs();
        }
        if (CartmpFile.exists()) {
            // FilesInsurance keeps the names from this listing. An empty folder gives a
            // zero-length array, so nothing is deleted, but the views are still reset.
            FilesInsurance = CartmpFile.list();
            if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {

                RC_Copyimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];

                    File fault = new File(value);
                    if (fault.exists()) {
                        // File.delete returns false for a non-empty subfolder, and that result is
                        // not checked.
                        fault.delete();
                    }
                }
                // These lines bring back the empty "add" state and hide the preview image.
                input_registration.setVisibility(View.VISIBLE);
                registrationIcon.setVisibility(View.VISIBLE);
                registrationtxt.setVisibility(View.VISIBLE);
                registrationtxt1.setVisibility(View.GONE);
                input_registration_image.setVisibility(View.GONE);

            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Insurance Policy"))) {
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {

                Driver_Licenseimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];

                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_driving_licence.setVisibility(View.VISIBLE);
                drivingLicenceIcon.setVisibility(View.VISIBLE);
                drivingLicencetxt.setVisibility(View.VISIBLE);
                drivingLicencetxt1.setVisibility(View.GONE);
                input_driving_licence_image.setVisibility(View.GONE);
            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {

                Claim_Formimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_claimForm.setVisibility(View.VISIBLE);
                claimFormIcon.setVisibility(View.VISIBLE);
                claimFormtxt.setVisibility(View.VISIBLE);
                claimFormtxt1.setVisibility(View.GONE);
                input_claimForm_image.setVisibility(View.GONE);
            } else if (string.equalsIgnoreCase(getString(R.string.FIRCopy))) {

                FIR_Copyimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_FIR_copy.setVisibility(View.VISIBLE);
                firIcon.setVisibility(View.VISIBLE);
                firtxt.setVisibility(View.VISIBLE);
                firtxt1.setVisibility(View.GONE);
                input_FIR_copy_image.setVisibility(View.GONE);
            }
        }
    }

    private void DisplayAllParts() {
        Log.d("newclaims","displayallparts");

        estimation_total_layout.setVisibility(View.VISIBLE);
        search_strip.setVisibility(View.VISIBLE);
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.VISIBLE);
        processingClick = true;
        refreshClick = false;
        labourTotalAmount.setCursorVisible(false);
        lvExp.setVisibility(View.GONE);
        partsList.setVisibility(View.VISIBLE);
        taxPriceTotalText.setVisibility(View.VISIBLE);
        taxTotalAmount.setVisibility(View.VISIBLE);
        // Parts are keyed by ticket id and claim version joined with an underscore, for example
        // "T12_0". If no entry exists for the key, the code below throws and the outer catch only
        // logs it. The totals then keep whatever text they had.
        Parts parts = constants.parts.get(constants.serviceTicketId + "_" + Constants.get(this).claimVersion);
        Log.d("newclaims",new Gson().toJson(parts));
        try {
            allPartsList = parts.getTotalList();
            Log.d("newclaims",new Gson().toJson(allPartsList));
            boolean accessoriesFound = false;
            Parts.TotalList consumableItem = null;
            // Every "Consumables" row is taken out of the list before totals are computed.
            // accessoriesFound ends up true when the list is empty or when consumables was its
            // only row.
            if (parts.getTotalList().size()>0){
                for (int i = 0; i < parts.getTotalList().size(); i++) {
                    if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                        if (parts.getTotalList().size() == 1) {
                            accessoriesFound = true;
                        }
                        // Only a selected consumables row is kept, so that its price, GST rate and
                        // discount carry over into the rebuilt row below.
                        if (parts.getTotalList().get(i).getSelected()){
                            consumableItem = parts.getTotalList().get(i);
                        }
                        parts.getTotalList().remove(parts.getTotalList().get(i));
                    }
                }
            }else {
                accessoriesFound = true;
            }

            // A CONSUMABLES row is built only for claim version "0" and only when other rows
            // exist.
            if (!accessoriesFound && Constants.claimVersion.equals("0")){
                Parts.TotalList  quickserviceList = new Parts.TotalList();
                quickserviceList.setClicked(false);
                quickserviceList.setExpanded(false);
                quickserviceList.setSelected(true);
                quickserviceList.setLabourPrice("0.0");
                quickserviceList.setPartId("0");
                quickserviceList.setType("p");
                quickserviceList.setPartName("CONSUMABLES");
                if (consumableItem != null){
                    quickserviceList.setPartPrice(consumableItem.getPartPrice()+"");
                    quickserviceList.setGstrate(consumableItem.getGstrate());
                    quickserviceList.setDiscount(consumableItem.getDiscount());
                }else {
                    // With no selected consumables row to copy from, the price comes from the
                    // stored default, with 28% GST and no discount.
                    quickserviceList.setPartPrice(Constants.getDefaults("consumables",this)+"");
                    quickserviceList.setGstrate(28.0);
                    quickserviceList.setDiscount(0.0);
                }
                quickserviceList.setQuantity("1");
                quickserviceList.setQuickServicePartsID(null);
                quickserviceList.setServiceList(new ArrayList<>());
                quickserviceList.setStatus("");
                quickserviceList.setTotoalLabour("0");
            }
            double labourTotal = 0.0;
            double partTotal = 0.0;
            Parts.EstMap estimationMap = new Parts.EstMap();
            estimationMap.setEmaild("");
            for (int j = 0; j < parts.getTotalList().size(); j++) {

                // A row adds price times quantity only when it is selected and both strings are
                // non-empty. For example, a price of 1000 and a quantity of 2 adds 2000. A
                // non-numeric price or quantity throws, and the outer catch drops the whole
                // refresh.
                if ((parts.getTotalList().get(j).getPartPrice() != null) && !(parts.getTotalList().get(j).getPartPrice().isEmpty()) && parts.getTotalList().get(j).getSelected() && !(parts.getTotalList().get(j).getQuantity().isEmpty())) {
                    partTotal = partTotal + Double.parseDouble(parts.getTotalList().get(j).getPartPrice()) * Double.parseDouble(parts.getTotalList().get(j).getQuantity());
                }
                // This flag records whether any selected service on this row carried a labour
                // price. The row's totoalLabour is used only when none did, so a row's labour is
                // never counted twice.
                boolean labouremptyOrNot = false;
                if ((parts.getTotalList().get(j).getServiceList() != null) && (parts.getTotalList().get(j).getServiceList().size() > 0)) {
                    for (int k = 0; k < parts.getTotalList().get(j).getServiceList().size(); k++) {
                        if ((parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice() != null) && !(parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice().isEmpty()) && parts.getTotalList().get(j).getServiceList().get(k).getSelected()) {
                            labourTotal = labourTotal + Double.parseDouble(parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice());
                            labouremptyOrNot = true;
                        }
                    }
                }
                if (!labouremptyOrNot && (parts.getTotalList().get(j).getTotoalLabour() != null) && !(parts.getTotalList().get(j).getTotoalLabour().isEmpty())) {
                    labourTotal = labourTotal + Double.parseDouble(parts.getTotalList().get(j).getTotoalLabour());
                }
            }
            // Fixed tax: 28% on parts, 18% on labour
            double tax = labourTotal * 18 / 100 + partTotal * 28 / 100;
            // Java evaluates left to right, so the three doubles are added as numbers before being
            // turned into a string. For example, labour 500 and parts 2000 give tax 90 + 560 = 650
            // and an estimate of 3150.
            estimationMap.setEstAmount(labourTotal + partTotal + tax + "");
            estimationMap.setTotalPartPrice(partTotal + "");
            estimationMap.setTotalLabourPrice(labourTotal + "");
            estimationMap.setTax(tax + "");
            estimationMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
            estimationMap.setInsurance(constants.insurance2);
            // The map is stored on the same Parts entry and then read back, so the displayed
            // totals always come from what was just stored.
            constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setEstMap(estimationMap);
            try {
                try {
                    estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                    // Only a positive amount is formatted for the country. A missing, empty, zero
                    // or negative value shows the currency followed by " 0.00".
                    if (null != estMap.getTotalPartPrice() && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0) {
                        partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
                    } else {
                        partsTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getTotalLabourPrice() && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0) {
                        labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
                    } else {
                        labourTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getEstAmount() && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0) {
                        grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
                    } else {
                        grandTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getTax() && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0) {
                        taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTax()))));
                    } else {
                        taxTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    // totalPriceValue is set only on this path. If any parse above fails, the
                    // catch below shows the raw strings and leaves totalPriceValue unchanged.
                    constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                    constants.customerEmail1 = estMap.getEmaild();
                    constants.isInsuranceTicket = estMap.isInsurance();
                } catch (Exception e) {
                    // Fall back to the raw, unformatted values
                    partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalPartPrice()));
                    labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalLabourPrice()));
                    grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getEstAmount()));
                    taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTax()));
                    constants.customerEmail1 = estMap.getEmaild();
                    constants.isInsuranceTicket = estMap.isInsurance();
                }
                mainStatusValue = estMap.getMainStatus();

                // The flag becomes true when any selected part with a quantity above zero has a
                // price of zero or less. A parse error stops the scan, and the flag keeps whatever
                // it had reached.
                try {
                    partPriceValueAllParts = false;
                    for (int j = 0; j < allPartsList.size(); j++) {
                        if (allPartsList.get(j).getSelected()) {
                            if (Double.parseDouble(allPartsList.get(j).getQuantity()) > 0) {
                                if (Double.parseDouble(allPartsList.get(j).getPartPrice()) <= 0) {
                                    partPriceValueAllParts = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                Log.d("hello", new Gson().toJson(allPartsList));
                partsListAdapter = new PartsListAdapter(this, allPartsList, searchedItemsListView, Constants.get(this).claimVersion);
                partsList.setAdapter(partsListAdapter);
                // Collapsing the app bar with animation leaves more room for the parts list.
                appBarLayout.setExpanded(false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Builds both date pickers, starting at today, and switches the panels so the claim details
     * body is visible and the parts and service body and bottom bar are hidden.
     */
    public void shownewclaim() {
        claimdetails_update_layout.setEnabled(true);
        Calendar calendar = Calendar.getInstance();

        // Locale.US keeps the month abbreviation in English whatever the device language, so the
        // claim date text always has the form "MMM dd yyyy".
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        claimdetails_approveddateDatePickerDialog = new DatePickerDialog(this,R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        claimdetails_claimdateDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_claimDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The earliest selectable claim date is the "accidentDate" extra plus 8,640,000 ms. With
        // no extra the default is 0, so the floor becomes 8,640,000 ms after the epoch.
        claimdetails_claimdateDatePickerDialog.getDatePicker().setMinDate(getIntent().getLongExtra("accidentDate", 0L) + 8640000L);
        input_claimDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears focus and hides the keyboard before the picker opens, so the keyboard
                // does not stay over the dialog.
                input_claimNo.clearFocus();
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_claimNo.getWindowToken(), 0);
                claimdetails_claimdateDatePickerDialog.show();
            }
        });

        partsservicesshadow.setVisibility(View.GONE);
        allPartsMenutxt.setAlpha(0.3f);
        byCustomerVoiceMenutxt.setAlpha(1f);
        claimdetailsshadow.setVisibility(View.VISIBLE);
        partsservicebody.setVisibility(View.GONE);
        partsservicebotom.setVisibility(View.GONE);
        claimdetailsbody.setVisibility(View.VISIBLE);
        claimdetails_update_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateinputs();
            }
        });
        input_damazed_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which folder the capture is for before the permission check runs.
                folder = "Accident_photos";
                checkcameraandsdcardpermissions();
            }
        });

    }

    /**
     * Creates the accident photo directory for the current service ticket and claim version.
     * mkdirs only runs when the directory is missing, so calling this again is harmless.
     */
    private void createaccidentphotosfolders() {
        String root;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        // The path combines ticket id and claim version, so each claim version gets its own photo
        // set.
        root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + serviceTicketId + "/" + Constants.claimVersion + "/Accident_photos";

        File file = new File(root);

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Handles captured picture bytes. It does nothing while a video is being captured or when no
     * bytes arrive.
     */
    private void onPicture1(final byte[] imageBytes, int position) {
        mCapturingPicture = false;
        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) return;
        // When no capture start time was recorded, it is set to 300 ms before this callback.
        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        // The parameter still holds a strong reference here, so get() returns the same array while
        // this method runs.
        WeakReference<byte[]> bitmap = imageBytes != null ? new WeakReference<>(imageBytes) : null;
        byte[] data1 ;
        if (bitmap == null) {
            data1 = null;
        } else {
            data1 = bitmap.get();
        }
        final byte[] data = data1;
        if (data == null) return;
        final int finalPosition = position;
        // Decodes to at most 800 by 1200 before the edit step. The decoded bitmap arrives later
        // through the callback, with the position fixed when the call was made.
        CameraUtils.decodeBitmap(data , 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap b) {
                EditImageMethod1(b, finalPosition);
            }

        });
        // Resets the capture state right after the decode is requested, not when it finishes, so
        // the next capture starts without an old time or size.
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }

    private Observable<VehiclePhotoUploadPojo> vehicleimagesuploadService(String path, String token) {
        // create multpart builder
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        // get file from the path
        File file = new File(path);
        // create request body from file and add into multipartbuilder
        multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // build request body
        MultipartBody requestBody = multipartBuilder.build();
        return APIClient.getApiClient().vehiclePhotosUpload(token, requestBody);
    }

    /**
     * Order matters: create the folder, reload the file list from disk, and only then build the
     * adapter and merge new paths into the progress list.
     */
    private void getAccident_photosimageFromSdcard() {

        createaccidentphotosfolders();

        loadaccidentfilesfromfolder();

        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, inuranceimageuploadprogresslist);
        damazedPhotos.setAdapter(damazedPhotosAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        damazedPhotos.setLayoutManager(layoutManager1);
        if (!Accident_photosimagefiles.isEmpty()) {
            for (String image : Accident_photosimagefiles) {
                // Paths are compared case-insensitively, so a file already in the progress list is
                // not added a second time.
                if (!inuranceimageuploadprogresslist.isEmpty()) {
                    boolean find = false;
                    for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                        if (inuranceimageuploadprogresslist.get(i).getImage().equalsIgnoreCase(image)) {
                            find = true;
                            break;

                        }
                    }
                    if (!find) {
                        if (!inuranceimageuploadprogresslist.isEmpty()) {
                            // New entries go to the front with state 1. Starting from an empty
                            // list with files a, b and c gives [c, b, a].
                            inuranceimageuploadprogresslist.add(0, new imageuploadprogress(image, 1));
                            damazedPhotosAdapter.notifyItemChanged(0);
                        } else {
                            inuranceimageuploadprogresslist.add(new imageuploadprogress(image, 1));
                            damazedPhotosAdapter.notifyItemChanged(inuranceimageuploadprogresslist.size() - 1);
                        }
                    }

                } else {
                    if (!inuranceimageuploadprogresslist.isEmpty()) {
                        inuranceimageuploadprogresslist.add(0, new imageuploadprogress(image, 1));
                        damazedPhotosAdapter.notifyItemChanged(0);
                    } else {
                        inuranceimageuploadprogresslist.add(new imageuploadprogress(image, 1));
                        damazedPhotosAdapter.notifyItemChanged(inuranceimageuploadprogresslist.size() - 1);
                    }
                }

            }
            // The update button stays hidden while uploads are running. onComplete decides whether
            // it comes back.
            claimdetails_update_layout.setVisibility(View.GONE);
            vehimguploadnotelayout.setVisibility(View.VISIBLE);
            Constants.get(this);
            String autmKey = Constants.getDefaults("token", this);
            String token = "Bearer " + autmKey;

            // Entries already in state 3 are skipped, so calling this again only sends photos that
            // are not uploaded yet.
            Observable<VehiclePhotoUploadPojo> vehiclePhotoUploadPojoObservable = Observable.fromIterable(inuranceimageuploadprogresslist).filter(new Predicate<imageuploadprogress>() {
                        @Override
                        public boolean test(imageuploadprogress data) throws Exception {
                            if (data.getState() != 3) {
                                return true;
                            }
                            return false;
                        }
                    }).flatMap(new Function<imageuploadprogress, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(imageuploadprogress strings) throws Exception {
                            return Observable.just(strings.getImage());
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<VehiclePhotoUploadPojo>>() {
                        @Override
                        public ObservableSource<VehiclePhotoUploadPojo> apply(String s) throws Exception {
                            return vehicleimagesuploadService(s, token);
                        }
                    });
            vehiclePhotoUploadPojoObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                        @Override
                        public void onNext(VehiclePhotoUploadPojo vehiclePhotoUploadPojo) {
                            Log.d("onnext", vehiclePhotoUploadPojo.getResult());
                            // Each response is matched by its first returned image name. Every
                            // entry before the match that is not yet uploaded is set to 2, and the
                            // loop stops at the first match.
                            for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                                String image = inuranceimageuploadprogresslist.get(i).getImage();
                                String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos/" + vehiclePhotoUploadPojo.getUploadSuccessImages().get(0);
                                Log.d("inuranceimage", image);
                                Log.d("inuranceimage", path);
                                Log.d("inuranceimage", String.valueOf(image.equalsIgnoreCase(path) == true));
                                if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                    if (image.equalsIgnoreCase(path)) {
                                        // Success is decided only by the result text containing
                                        // "Upload Successfully". Any other text marks the entry as
                                        // failed (2).
                                        if (vehiclePhotoUploadPojo.getResult().contains("Upload Successfully")) {
                                            inuranceimageuploadprogresslist.get(i).setState(3);
                                        } else {
                                            inuranceimageuploadprogresslist.get(i).setState(2);
                                        }
                                        damazedPhotosAdapter.notifyItemChanged(i);
                                        break;
                                    } else {
                                        inuranceimageuploadprogresslist.get(i).setState(2);
                                        damazedPhotosAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }

                        // The update button is shown only when every entry is in state 3. With an
                        // empty list the loop finds nothing, so the button is shown.
                        @Override
                        public void onComplete() {
                            for (imageuploadprogress data : inuranceimageuploadprogresslist) {
                                if (data.getState() != 3) {
                                    claimdetails_update_layout.setVisibility(View.GONE);
                                    vehimguploadnotelayout.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                            claimdetails_update_layout.setVisibility(View.VISIBLE);
                            vehimguploadnotelayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

    }

    /**
     * Adds the given names to the shared list with the back-end's URL prefix, then reloads from the
     * folder. The photos are laid out in one horizontal row here, not the three-column grid.
     */
    private void getAccident_photosimageFromonline(ArrayList<String> Accident_photos1) {

        createaccidentphotosfolders();

        for (int i = 0; i < Accident_photos1.size(); i++) {
            Accident_photosimagefiles.add(APIClient.getClient().baseUrl() + Accident_photos1.get(i));
        }

        loadaccidentfilesfromfolder();

        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, inuranceimageuploadprogresslist);
        damazedPhotos.setAdapter(damazedPhotosAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        damazedPhotos.setLayoutManager(llm);
        damazedPhotosAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads a single image again. Its entry is set back to 1 first, so its cell shows the
     * uploading state while the request runs.
     */
    public void vehicleuploadimages(String image) {
        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
            if (inuranceimageuploadprogresslist.get(i).getImage().equalsIgnoreCase(image)) {
                inuranceimageuploadprogresslist.get(i).setState(1);
                damazedPhotosAdapter.notifyItemChanged(i);
                break;
            }
        }
        Constants.get(this);
        String autmKey = Constants.getDefaults("token", this);
        String token = "Bearer " + autmKey;

        Observable<VehiclePhotoUploadPojo> vehiclePhotoUploadPojoObservable = vehicleimagesuploadService(image, token);
        vehiclePhotoUploadPojoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                    @Override
                    public void onNext(VehiclePhotoUploadPojo vehiclePhotoUploadPojo) {
                        Log.d("onnext", vehiclePhotoUploadPojo.getResult());
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            String image = inuranceimageuploadprogresslist.get(i).getImage();
                            String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos/" + vehiclePhotoUploadPojo.getUploadSuccessImages().get(0);
                            Log.d("onnext", String.valueOf(image.equalsIgnoreCase(path) == true));
                            if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                if (image.equalsIgnoreCase(path)) {
                                    if (vehiclePhotoUploadPojo.getResult().contains("Upload Successfully")) {
                                        inuranceimageuploadprogresslist.get(i).setState(3);
                                    } else {
                                        inuranceimageuploadprogresslist.get(i).setState(2);
                                    }
                                    damazedPhotosAdapter.notifyItemChanged(i);
                                    break;
                                } else {
                                    inuranceimageuploadprogresslist.get(i).setState(2);
                                    damazedPhotosAdapter.notifyItemChanged(i);
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        int uploadCount = 0;
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            if (inuranceimageuploadprogresslist.get(i).getState() == 3) {
                                uploadCount++;
                            }
                        }
                        // The update button returns only when every entry is in state 3. Otherwise
                        // a toast asks the user to upload the rest.
                        if (uploadCount == inuranceimageuploadprogresslist.size()) {
                            claimdetails_update_layout.setVisibility(View.VISIBLE);
                            vehimguploadnotelayout.setVisibility(View.GONE);
                        } else {
                            claimdetails_update_layout.setVisibility(View.GONE);
                            vehimguploadnotelayout.setVisibility(View.VISIBLE);
                            Toast.makeText(newclaim_partsservice.this, "Please upload all images", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, every entry that is not yet uploaded is set to 2, not only
                        // the image that was being sent.
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                inuranceimageuploadprogresslist.get(i).setState(2);
                                damazedPhotosAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
    }

    /**
     * position is used as an index into both the shared list and file.list(). The two refer to the
     * same photo only when they hold the same entries in the same order.
     */
    public void delteimgfiles1(int position, String image) {

        File file;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        String root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos";
        file = new File(root);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.exists()) {
            //list file in the directory
            FilesInsurance = file.list();
            // At most one file is deleted, the one whose index equals position. A position past
            // the end deletes nothing.
            for (int i = 0; i < FilesInsurance.length; i++) {
                if (position == i) {
                    Accident_photosimagefiles.remove(i);
                    String path = file.getAbsolutePath() + File.separator + FilesInsurance[i];
                    File files = new File(path);
                    if (files.exists()) {
                        files.delete();
                    }
                }
            }
            damazedPhotosAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the shared list with the absolute paths of the files now in the ticket's accident
     * photo folder. The folder is created first when it is missing.
     */
    private void loadaccidentfilesfromfolder() {

        Accident_photosimagefiles.clear();
        File files;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        String root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos";

        files = new File(root);

        if (!files.exists()) {
            files.mkdirs();
        }

        if (files.exists()) {
            //list file in the directory
            FilesInsurance = files.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                String path = files.getAbsolutePath() + File.separator + FilesInsurance[i];
                Accident_photosimagefiles.add(path);
            }

        }

    }

    /**
     * Shows the insurance status picker only when the list is not empty and no popup is already
     * showing, so repeated taps do not stack dialogs.
     */
    private void showinsurancestatus() {
        String[] refreshment = insurance_status.toArray(new String[insurance_status.size()]);

        if (insurance_status.size() > 0) {
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);

                LinearLayoutManager llm = new LinearLayoutManager(this);

                LinearLayout list = (LinearLayout) servicesPopup.findViewById(R.id.list);

                ViewGroup.LayoutParams params = list.getLayoutParams();
                list.setLayoutParams(params);

                RecyclerView partmodels = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                partmodels.setLayoutManager(llm);
                MyCustomAdapter adapter;
                // fuelScrollingPosition is used as both the preselected entry and the scroll
                // target, so it must be a valid index into insurance_status.
                adapter = new MyCustomAdapter(this, getResources().getStringArray(R.array.insurancestatus), insurance_status.get(fuelScrollingPosition), 9);
                partmodels.setAdapter(adapter);
                partmodels.scrollToPosition(fuelScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                // location stays {0, 0}, so the window is placed 10 px left of and 150 px above
                // the top-left anchor, which gives x = -10 and y = -150.
                int location[] = new int[2];
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;   //x position
                wlp.y = location[1] - 150;   //y position
                servicesPopup.show();
                // The attributes are applied after show(), once the dialog window is in use.
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }
    //variables for Insurance
    /**
     * This is a scratch listing reused for whichever folder was read last, not only the insurance
     * folder.
     *
     * This field holds the file names from the last folder listing in delteimgfiles.
     */
    private String[] FilesInsurance;


    /**
     * Shows the captured bitmap in a full-screen dialog with no title that cannot be cancelled by
     * touching outside. Saving writes the view's rendering into the folder named by the folder
     * field; either close control discards it.
     */
    private void EditImageMethod1(final Bitmap bitmap, final int position) {
        final Dialog dialog = new Dialog(newclaim_partsservice.this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        dialog.setCanceledOnTouchOutside(false);
//This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        lp.gravity = Gravity.CENTER;
        CanvasView imageView = (CanvasView) dialog.findViewById(R.id.capturedImage);
        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        I18Next i18Next = Constants.get(newclaim_partsservice.this).i18next;
        btn_save.setText(i18Next.t("nav.save"));
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        final ImageView imageclose = (ImageView) dialog.findViewById(R.id.imageclose);
        LinearLayout imagecloseLayout = (LinearLayout) dialog.findViewById(R.id.imagecloseLayout);
        btn_save.setTypeface(FontUtils.getInfinity());
        btn_no.setTypeface(FontUtils.getInfinity());
        imageView.setImageBitmap(bitmap);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // "Accident_photos" is compared as a literal, while document folders are matched
                // against translated labels. Accident photos go directly under the claim version,
                // and documents go under "Documents/<folder>".
                if (folder.equalsIgnoreCase("Accident_photos")) {
                    //get the path to sdcard
                    File photos = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Accident_photos");
                    //to this path add a new directory path and create a new folder
                    if (!photos.exists())
                        photos.mkdirs();
                    // The exists check runs again after mkdirs, so if the folder could not be
                    // created, saveImagePosition keeps its previous value.
                    if (photos.exists()) {
                        FilesInsurance = photos.list();
                        // The next file number is the count of entries already in the folder plus
                        // one, so a folder holding 2 files gives position 3 and a name ending
                        // "_1_0_3.jpg". A number already in use after a delete is skipped for the
                        // next free one.
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;
                        while (new File(photos, "Autorox_" + Constants.get(newclaim_partsservice.this).claimVersion + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg").exists()) {
                            saveImagePosition++;
                        }

                    }

                    // The claim version and the service ticket id are joined with no separator
                    // between them in this file name.
                    final File file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Accident_photos" + "/" + "Autorox_" + Constants.get(newclaim_partsservice.this).claimVersion + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                    try {
                        file.createNewFile();
                        //write the bytes in file
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                            // The drawing cache is enabled only long enough to copy it, so the
                            // saved JPEG is the CanvasView's current rendering rather than the
                            // bitmap passed in; the copy is taken before the cache is disabled.
                            imageView.setDrawingCacheEnabled(true);
                            Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
                            // JPEG quality is 50 on the 0 to 100 scale.
                            b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                            imageView.setDrawingCacheEnabled(false);
                            bos.flush();
                        }

                        // The folder is reloaded only after the stream is closed, so the new file
                        // is already part of the listing.
                        getAccident_photosimageFromSdcard();
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }

                } else {
                    //get the path to sdcard
                    File photos = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder);
                    //to this path add a new directory path and create a new folder
                    if (!photos.exists())
                        photos.mkdirs();
                    if (photos.exists()) {
                        FilesInsurance = photos.list();
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;

                    }

                    File file = null;
                    // The folder must equal, ignoring case, the same translated label or string
                    // resource that loadfilesfromfolder checks, or the new photo will not appear
                    // in any thumbnail.
                    if (folder.equalsIgnoreCase(i18Next.t("nav.Insurance Policy"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_PolicyForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        // Each branch keeps only the path of the most recent save for its document
                        // type; every later save overwrites it.
                        insurancePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Claim Form"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_ClaimForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        claimPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Registration"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_RCForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        registrationPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Driver License"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_DrivingLicenceForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        drivingLicencePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_FIRForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        FirCopyPath = file.getPath();
                    }
                    try {
                        file.createNewFile();
                        //write the bytes in file
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                            imageView.setDrawingCacheEnabled(true);
                            Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
                            b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                            imageView.setDrawingCacheEnabled(false);
                            bos.flush();
                        }

                        // This refreshes the list and thumbnail for the same folder the file was
                        // just written to.
                        getimageFromSdcard(folder);
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }

                }
                // After a save, the app bar is shown again; the two close handlers hide it
                // instead. On every exit path the dialog is dismissed before the camera is stopped
                // and destroyed.
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the path to sdcard
                File appfiles = new File("/sdcard/DCIM/Autorox");
                //to this path add a new directory path and create a new folder
                if (!appfiles.exists())
                    appfiles.mkdirs();
                //directory path where the image taken from camera has to be stored
                File newdir = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!newdir.exists())
                    newdir.mkdirs();
                // Closing writes nothing; it only makes sure the folders exist and then leaves the
                // camera view.
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the path to sdcard
                File appfiles = new File("/sdcard/DCIM/Autorox");
                //to this path add a new directory path and create a new folder
                if (!appfiles.exists())
                    appfiles.mkdirs();
                //directory path where the image taken from camera has to be stored
                File newdir = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!newdir.exists())
                    newdir.mkdirs();

                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        dialog.show();
    }

    /**
     * Folder setup runs first, then the listing and thumbnail refresh for that one folder.
     */
    private void getimageFromSdcard(String Foldername) {
        createfolders(Foldername);
        loadfilesfromfolder(Foldername);
    }

    /**
     * Rebuilds the path list for the one document type whose translated label matches the folder
     * name, then shows its last listed file as the thumbnail. File.list() gives no ordering
     * guarantee, so the last entry is not necessarily the newest.
     */
    private void loadfilesfromfolder(String foldername) {

        //get the path to sdcard
        File file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion + "/" + "Documents/" + foldername);
        //to this path add a new directory path and create a new folder
        if (!file.exists())
            file.mkdirs();
        if (file.exists()) {

            FilesInsurance = file.list();
            // Folder names are compared case-insensitively with the translated labels, or with the
            // FIRCopy string resource. A name that matches none of them leaves every list and view
            // untouched.
            if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {
                RC_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    RC_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                // An empty folder leaves the placeholder layout, icon and label as they were.
                if (RC_Copyimagefile.size() > 0) {
                    input_registration.setVisibility(View.GONE);
                    input_registration_image.setVisibility(View.VISIBLE);
                    Log.d("RCPath", "" + RC_Copyimagefile.get(RC_Copyimagefile.size() - 1));
                    Uri myUri1 = Uri.fromFile(new File(RC_Copyimagefile.get(RC_Copyimagefile.size() - 1)));
                    try {
                        // Any pending load into this view is cancelled first, so an earlier
                        // request cannot finish after this one and replace the new thumbnail.
                        Picasso.with(this)
                                .cancelRequest(input_registration_image);
                        // Both caches are skipped so the thumbnail is always read from disk, at
                        // 152 by 125 pixels.
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_registration_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    registrationIcon.setVisibility(View.GONE);
                    registrationtxt.setVisibility(View.GONE);
                    registrationtxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {
                Driver_Licenseimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Driver_Licenseimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }
                if (Driver_Licenseimagefile.size() > 0) {
                    input_driving_licence.setVisibility(View.GONE);
                    input_driving_licence_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_driving_licence_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_driving_licence_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    drivingLicenceIcon.setVisibility(View.GONE);
                    drivingLicencetxt.setVisibility(View.GONE);
                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {
                Claim_Formimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Claim_Formimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }
                if (Claim_Formimagefile.size() > 0) {
                    input_claimForm.setVisibility(View.GONE);
                    input_claimForm_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(Claim_Formimagefile.get(Claim_Formimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_claimForm_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_claimForm_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    claimFormIcon.setVisibility(View.GONE);
                    claimFormtxt.setVisibility(View.GONE);
                    claimFormtxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                FIR_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    FIR_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (FIR_Copyimagefile.size() > 0) {
                    input_FIR_copy.setVisibility(View.GONE);
                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_FIR_copy_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_FIR_copy_image);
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

    /**
     * The mCapturingPicture flag makes a second call while a capture is pending do nothing;
     * nothing in this method resets it, so captures stay blocked until other code clears it.
     */
    private void capturePhoto1() {


        if (mCapturingPicture) {
            return;
        }
        mCapturingPicture = true;
        // The capture time and native picture size are recorded before the capture starts.
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * Hides the form and app bar while the camera is shown. pictureIndex is passed on with the
     * captured bytes so the photo can be tied to its slot.
     */
    private void addCameraView2(int pictureIndex) {
        this.claimdetailsbody.setVisibility(View.GONE);
        this.cameraroot.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.GONE);
        camera.start();
        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {

            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Log.d("cameraerror", exception.getLocalizedMessage());
            }

            @Override
            public void onPictureTaken(byte[] data) {
                onPicture1(data, pictureIndex);
            }

            @Override
            public void onVideoTaken(@NonNull File video) {
                super.onVideoTaken(video);
            }
        });

        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto1();
            }
        });

        // Closing restores the form and app bar, then stops and destroys the camera.
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                claimdetailsbody.setVisibility(View.VISIBLE);

                camera.stop();
                camera.destroy();
            }
        });
    }

    /**
     * Fields are checked in order and only the first missing one is reported. Nothing is sent
     * until claim number and claim date are both filled.
     */
    public void validateinputs() {
        if (input_claimNo.getText().toString().isEmpty()) {
            Toast.makeText(newclaim_partsservice.this, Constants.get(this).i18next.t("nav.Please enter Claim No"), Toast.LENGTH_LONG).show();

        } else if (input_claimDate.getText().toString().isEmpty()) {
            Toast.makeText(newclaim_partsservice.this, Constants.get(this).i18next.t("nav.Please enter Claim Date"), Toast.LENGTH_LONG).show();

        } else {
            // Disabling the button keeps a second save from starting while this one is in flight.
            // The server callbacks enable it again.
            claimdetails_update_layout.setEnabled(false);
            showpartsservicestab();
            saveInsuranceData();
        }
    }

    /**
     * Empty entries are skipped, and only paths that exist on disk are deleted.
     */
    public void deleteimages() {
        for (int i = 0; i < imagefileInsurance.size(); i++) {
            if (!imagefileInsurance.get(i).equalsIgnoreCase("")) {
                File imageFileDelete = new File(imagefileInsurance.get(i));
                if (imageFileDelete.exists()) {
                    imageFileDelete.delete();
                }
            }
        }
    }

    private void saveInsuranceData() {

        try {


            insuranceDamazedPhotosObject = new JSONObject();


            JSONObject customerDetails = new JSONObject();
            // Prefixing "" turns a null field into the text "null". expDate has no prefix, and in
            // org.json putting a null value removes the key.
            customerDetails.put("insuranceCompanyName", "" + insuranceCompanystr);
            customerDetails.put("policyNo", "" + policyNumber);
            customerDetails.put("policyType", "" + policyTypestr);

            customerDetails.put("expDate", expiryDate);

            customerDetails.put("surveyorName", "" + input_surveyorName.getText().toString());
            customerDetails.put("idvAmount", "" + (idvAmount));

            // The country code and number are joined with a space, for example "+91" and
            // "9876543210" become "+91 9876543210". An empty number is sent as "".
            if(!input_surveyorMNo.getText().toString().isEmpty()){
                customerDetails.put("surveyorMno", surveyorMobileCountryCode.getText().toString().trim()+" "+input_surveyorMNo.getText().toString());
            }else {
                customerDetails.put("surveyorMno","");
            }
            customerDetails.put("surveyorEmail", input_surveyorEmail.getText().toString().trim());

            customerDetails.put("accidentDate", input_AccidentDate.getText().toString());
            customerDetails.put("claimNo", input_claimNo.getText().toString());
            customerDetails.put("driverLicenceNo", input_driverLicenceNumber.getText().toString());
            customerDetails.put("LicenceExpDate", input_driverLicenceExpiryDate.getText().toString());

            customerDetails.put("claimDate", input_claimDate.getText().toString());
            customerDetails.put("serviceTicketId", constants.serviceTicketId);


            // The upload list is rebuilt from the folder on every save, so files that were added
            // or removed since the last save are picked up.
            imagefileInsurance.clear();


            JSONArray jsonarryda = new JSONArray();


            // Photos are read from a folder keyed by service ticket and claim version. For ticket
            // 42 and version 1 this is
            // "/sdcard/DCIM/Autorox/Car_Documents_Photos/42/1/Accident_photos".
            String temddir1 = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion + "/Accident_photos";
            File mDirTempPonv = new File(temddir1);
            // The folder is created first so that the listing below runs on a folder that exists,
            // even when no photo has been taken.
            if (!mDirTempPonv.exists()) {
                mDirTempPonv.mkdirs();
            }


            if (mDirTempPonv.exists()) {
                FilesInsurance = mDirTempPonv.list();
                saveimagefileInsurance.clear();
                if (FilesInsurance.length > 0) {
                    for (int i = 0; i < FilesInsurance.length; i++) {
                        // Both lists are filled in the same order. Bare file names go into the
                        // JSON and full paths are used for the upload, so index i refers to the
                        // same photo in both.
                        saveimagefileInsurance.add(FilesInsurance[i]);
                        imagefileInsurance.add(mDirTempPonv.getAbsolutePath() + File.separator + FilesInsurance[i]);

                    }
                }
            }

            for (int m = 0; m < saveimagefileInsurance.size(); m++) {
                JSONObject damage1 = new JSONObject();
                damage1.put("image", "" + saveimagefileInsurance.get(m));
                jsonarryda.put(damage1);

            }


            // The server expects customer details under vcustomerDetails and the photo names under
            // vehicleDents.
            insuranceDamazedPhotosObject.put("vcustomerDetails", customerDetails);
            insuranceDamazedPhotosObject.put("vehicleDents", jsonarryda);

            Log.d("sainginsurancdata", insuranceDamazedPhotosObject.toString());
            Log.d("sainginsurancdata", new Gson().toJson(insuranceDamazedPhotosObject));

            // The stored token is sent with a "Bearer " prefix, and the same value is reused for
            // the photo upload.
            final String token = "Bearer " + Constants.getDefaults("token", this);



            // The whole claim payload goes as one URL-encoded JSON string, together with the
            // stored workshop id and the current claim version.
            apiInterface.updateInsurance(token, "" + URLEncoder.encode(insuranceDamazedPhotosObject.toString(), "UTF-8"), Constants.getDefaults("WORKSHOP_ID", this), Constants.get(this).claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response2) {
                    if (response2.isSuccessful()) {
                        ExampleString Dresult = response2.body();
                        // Photos are uploaded only after the server answers with this exact text,
                        // ignoring case. Any other text is shown to the user as is.
                        if (Dresult.getResult().equalsIgnoreCase("saved successfully")) {

                            // Upload the accident photos once the claim data is saved
                            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                            for (int i = 0; i < imagefileInsurance.size(); i++) {
                                Log.v("images_Path", imagefileInsurance.get(i));
                                File file = null;
                                if (!imagefileInsurance.get(i).equalsIgnoreCase("")) {
                                    file = new File(imagefileInsurance.get(i));
                                }
                                // Parts are named file[0], file[1] and so on, in the same order as
                                // the image names in vehicleDents.
                                multipartBuilder.addFormDataPart("file[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            }
                            // The multipart request is built and sent only when there is at least
                            // one photo, since OkHttp will not build a multipart body with no
                            // parts.
                            if (imagefileInsurance.size() > 0) {
                                MultipartBody requestBody = multipartBuilder.build();

                                APIClient.getApiClient().uploadimagestoamazon(token, requestBody).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ResourceObserver<ExampleString>() {
                                            // Holds the last value emitted, which onComplete reads
                                            // once the stream ends.
                                            ExampleString t;

                                            @Override
                                            public void onNext(ExampleString value) {
                                                t = value;
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.d("amazonupload", "onerror");
                                                // Local photos are deleted whether the upload fails
                                                // or completes.
                                                deleteimages();
                                                constants.uploadImagesFailDialog(newclaim_partsservice.this);
                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d("amazonupload", t.getResult());

                                                // The claim status is set only when the upload reply
                                                // matches this text. It is never reset here.
                                                if (t.getResult().equalsIgnoreCase("Upload Successfully")) {
                                                    Log.d("amazonupload", "success");
                                                    constants.InsuranceClaimStatus = "true";
                                                }
                                                deleteimages();
                                            }
                                        });

                            }

                            // The button is re-enabled and the toast shown as soon as the upload
                            // starts, without waiting for it to finish.
                            claimdetails_update_layout.setEnabled(true);
                            Toast.makeText(newclaim_partsservice.this, "Saved Sucessfully", Toast.LENGTH_LONG).show();

                        } else {
                            claimdetails_update_layout.setEnabled(true);
                            Toast.makeText(newclaim_partsservice.this, Dresult.getResult(), Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();
                    claimdetails_update_layout.setEnabled(true);

                }
            });
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }


    private void hideprogress() {
        mProgress.dismiss();
    }


    private void showprogress() {
        // A new dialog is made on every call, and hideprogress dismisses only the last one made.
        mProgress = new MyCustomProgressDialog(this);

        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void DisplaySurveyorList() {
        // A missing body or a parse error falls back to an empty list, so the name list below is
        // simply emptied.
        apiInterface.getSurveyors("Bearer " + Constants.getDefaults("token", this), Constants.get(this).workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                try {

                    SurveyorList cars = response.body();
                    surveyorListValues = cars.getSurveyorList();

                } catch (Exception e) {
                    surveyorListValues = new ArrayList<>();
                    Log.d("except", e.getMessage());

                }


                // Names are added in the same order as surveyorListValues, so position i in either
                // list refers to the same surveyor.
                surveyor_list.clear();
                if (!surveyorListValues.isEmpty()) {
                    for (int i = 0; i < surveyorListValues.size(); i++) {
                        surveyor_list.add(surveyorListValues.get(i).getSurveyorName());

                    }

                }

            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());

            }
        });
    }
    /***************** INITIALIZE OBJECTS **************************/
    /**
     * Used for serviceTicketId and the upload failure dialog, so it must be set before any method
     * here runs.
     */
    private Constants constants;

    //claim document views
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    /**
     * Each document type has a prompt layout, a thumbnail, an icon and two texts. On success the
     * layout, icon and first text are hidden and the thumbnail and second text are shown; on
     * failure it is the reverse.
     */
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;

    //load claim document images from sdcard, falling back to the uploaded image
    private void loadClaimImagesFromSDCard( String foldername, String image_name)
    {
        // Shows the last listed file in this document type's device folder. If the folder is empty
        // or the local load fails, it hands over to loadClaimImages with image_name. A foldername
        // that matches no branch does nothing.
        String st = constants.serviceTicketId;
        // For example, ticket "T1", claimVersion 2 and foldername "Claim Form" give
        // /sdcard/DCIM/Autorox/Car_Documents_Photos/T1/2/Documents/Claim Form. Photos saved under
        // another claim version are in another folder and are not picked up.
        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+ st +"/"+ Constants.get(this).claimVersion +"/Documents/" + foldername;
        File directory = new File(path);

        // Creating the folder lets a first visit go on to the remote fallback with an empty
        // listing. If it cannot be created, the next check fails and neither a local nor a remote
        // image is loaded.
        if (!directory.exists())
            directory.mkdirs();

        if (directory.exists())
        {
            // Kept in a field, so it holds the listing of whichever folder was read last.
            FilesInsurance = directory.list();
            I18Next i18next = Constants.get(this).i18next;

            // Compared case-insensitively with the translated label, so folder names must match
            // the current i18next language. The FIR branch compares with a string resource
            // instead.
            if (foldername.equalsIgnoreCase(i18next.t("nav.Registration")))
            {
                // Cleared so the path list reflects only the current listing.
                RC_Copyimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    RC_Copyimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                if( RC_Copyimagefile.size() > 0)
                {
                    // Takes the last entry of the listing. File.list() promises no order, so this
                    // is not necessarily the newest photo.
                    String imagePath = RC_Copyimagefile.get(RC_Copyimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        // Cancels any load still pending for this view, so an older request cannot
                        // finish later and replace the new image.
                        Picasso.with(this).cancelRequest(input_registration_image);

                        // Both caches are bypassed, so a file replaced under the same path is read
                        // again instead of being served from cache. 152x125 is the thumbnail size.
                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                        input_registration.setVisibility(View.GONE);
                                        input_registration_image.setVisibility(View.VISIBLE);
                                        registrationIcon.setVisibility(View.GONE);
                                        registrationtxt.setVisibility(View.GONE);
                                        registrationtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        // Restores the prompt, then tries the uploaded copy. A
                                        // failure there does not call back into this method, so
                                        // the two cannot loop.
                                        input_registration.setVisibility(View.VISIBLE);
                                        input_registration_image.setVisibility(View.GONE);
                                        registrationIcon.setVisibility(View.VISIBLE);
                                        registrationtxt.setVisibility(View.VISIBLE);
                                        registrationtxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        // Picasso reports load failures through onError. This catch only sees
                        // exceptions thrown while the request is built or started.
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    // No local photo, so go straight to the uploaded copy.
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(i18next.t("nav.Driver License")))
            {
                Driver_Licenseimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    Driver_Licenseimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }

                if( Driver_Licenseimagefile.size() > 0)
                {
                    String imagePath = Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_driving_licence_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                        input_driving_licence.setVisibility(View.GONE);
                                        input_driving_licence_image.setVisibility(View.VISIBLE);
                                        drivingLicenceIcon.setVisibility(View.GONE);
                                        drivingLicencetxt.setVisibility(View.GONE);
                                        drivingLicencetxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {
                                        input_driving_licence.setVisibility(View.VISIBLE);
                                        input_driving_licence_image.setVisibility(View.GONE);
                                        drivingLicenceIcon.setVisibility(View.VISIBLE);
                                        drivingLicencetxt.setVisibility(View.VISIBLE);
                                        drivingLicencetxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(i18next.t("nav.Claim Form")))
            {
                Claim_Formimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    Claim_Formimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }

                if( Claim_Formimagefile.size() > 0)
                {
                    String imagePath = Claim_Formimagefile.get(Claim_Formimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_claimForm_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        input_claimForm.setVisibility(View.GONE);
                                        input_claimForm_image.setVisibility(View.VISIBLE);
                                        claimFormIcon.setVisibility(View.GONE);
                                        claimFormtxt.setVisibility(View.GONE);
                                        claimFormtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        input_claimForm.setVisibility(View.VISIBLE);
                                        input_claimForm_image.setVisibility(View.GONE);
                                        claimFormIcon.setVisibility(View.VISIBLE);
                                        claimFormtxt.setVisibility(View.VISIBLE);
                                        claimFormtxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.FIRCopy)))
            {
                FIR_Copyimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    FIR_Copyimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }

                if( FIR_Copyimagefile.size() > 0)
                {
                    String imagePath = FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_FIR_copy_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        input_FIR_copy.setVisibility(View.GONE);
                                        input_FIR_copy_image.setVisibility(View.VISIBLE);
                                        firIcon.setVisibility(View.GONE);
                                        firtxt.setVisibility(View.GONE);
                                        firtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        input_FIR_copy.setVisibility(View.VISIBLE);
                                        input_FIR_copy_image.setVisibility(View.GONE);
                                        firIcon.setVisibility(View.VISIBLE);
                                        firtxt.setVisibility(View.VISIBLE);
                                        firtxt1.setVisibility(View.GONE);

                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
        }
    }

    //load uploaded images into claim details
    private void loadClaimImages( String foldername, String image_name)
    {
        // The URL is built before the check but is only used when image_name is non-empty.
        String imageName = APIClient.getClient().baseUrl() + image_name;

        // With no uploaded name, nothing is requested and the views keep their current state.
        // After a local failure, that state is the prompt.
        if(image_name != null && !image_name.isEmpty())
        {
            // Only this branch compares with the i18next label. The other three compare with
            // string resources, so a foldername reaching those branches must equal that resource
            // text.
            if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration")))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_registration_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                    input_registration.setVisibility(View.GONE);
                                    input_registration_image.setVisibility(View.VISIBLE);
                                    registrationIcon.setVisibility(View.GONE);
                                    registrationtxt.setVisibility(View.GONE);
                                    registrationtxt1.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onError() {


                                    // End of the chain: the prompt stays visible and no other
                                    // source is tried.
                                    input_registration.setVisibility(View.VISIBLE);
                                    input_registration_image.setVisibility(View.GONE);
                                    registrationIcon.setVisibility(View.VISIBLE);
                                    registrationtxt.setVisibility(View.VISIBLE);
                                    registrationtxt1.setVisibility(View.GONE);

                                }
                            });

                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }

            }
            else if (foldername.equalsIgnoreCase(getString(R.string.Driving_License)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_driving_licence_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_driving_licence.setVisibility(View.GONE);
                                    input_driving_licence_image.setVisibility(View.VISIBLE);
                                    drivingLicenceIcon.setVisibility(View.GONE);
                                    drivingLicencetxt.setVisibility(View.GONE);
                                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    input_driving_licence.setVisibility(View.VISIBLE);
                                    input_driving_licence_image.setVisibility(View.GONE);
                                    drivingLicenceIcon.setVisibility(View.VISIBLE);
                                    drivingLicencetxt.setVisibility(View.VISIBLE);
                                    drivingLicencetxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.Claim_form)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_claimForm_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_claimForm.setVisibility(View.GONE);
                                    input_claimForm_image.setVisibility(View.VISIBLE);
                                    claimFormIcon.setVisibility(View.GONE);
                                    claimFormtxt.setVisibility(View.GONE);
                                    claimFormtxt1.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onError() {

                                    input_claimForm.setVisibility(View.VISIBLE);
                                    input_claimForm_image.setVisibility(View.GONE);
                                    claimFormIcon.setVisibility(View.VISIBLE);
                                    claimFormtxt.setVisibility(View.VISIBLE);
                                    claimFormtxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.FIR_Copy)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_FIR_copy_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_FIR_copy.setVisibility(View.GONE);
                                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                                    firIcon.setVisibility(View.GONE);
                                    firtxt.setVisibility(View.GONE);
                                    firtxt1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    input_FIR_copy.setVisibility(View.VISIBLE);
                                    input_FIR_copy_image.setVisibility(View.GONE);
                                    firIcon.setVisibility(View.VISIBLE);
                                    firtxt.setVisibility(View.VISIBLE);
                                    firtxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
        }
    }


    //upload accident images to amazon
    public void uploadaccidentimagestoamazon()
    {
        // Sends every non-empty accident and insurance path as one multipart request. The outcome
        // is reported only through logs or the failure dialog.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        //adding accident images
        for (int i = 0; i < Accident_photosimagefiles.size(); i++)
        {
            Log.v("images_Path", Accident_photosimagefiles.get(i));
            File imageFile = null;
            // Empty strings are slots with no photo. They are skipped, which leaves a gap in the
            // file[i] numbering.
            if (!Accident_photosimagefiles.get(i).equalsIgnoreCase(""))
            {
                imageFile = new File(Accident_photosimagefiles.get(i));
            }
            if (imageFile != null)
            {
                // The part name carries the list index; for example, paths at 0 and 2 give file[0]
                // and file[2].
                builder.addFormDataPart("file["+i+"]", imageFile.getName(), RequestBody.create(okhttp3.MediaType.parse("image/*"), imageFile));
            }
        }

        //adding insurance images
        for (int i = 0; i < imagefileInsurance.size(); i++)
        {
            // The index starts again at 0 here, so insurance parts use the same names, file[0],
            // file[1], and so on, as the accident photos.
            Log.v("images_Path", imagefileInsurance.get(i));
            File imageFile = null;
            if (!imagefileInsurance.get(i).equalsIgnoreCase(""))
            {
                imageFile = new File(imagefileInsurance.get(i));
            }
            if (imageFile != null)
            {
                builder.addFormDataPart("file["+i+"]", imageFile.getName(), RequestBody.create(okhttp3.MediaType.parse("image/*"), imageFile));
            }
        }

        // Nothing is sent when both lists are empty.
        if(Accident_photosimagefiles.size() > 0 || imagefileInsurance.size() > 0)
        {
            MultipartBody requestBody = builder.build();
            // The value stored under "token" is sent as a Bearer header.
            String header = "Bearer " + Constants.get(this).getDefaults("token", newclaim_partsservice.this);

            apiInterface.amazonUploadImages(header, requestBody);

            // The request runs on the io scheduler and its callbacks come back on the main thread,
            // where the dialog can be shown. retry(5) re-subscribes up to five more times, so
            // onError fires only after six failed attempts, each one resending the whole body.
            APIClient.getApiClient()
                    .uploadimagestoamazon(header, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(5)
                    .subscribe(new ResourceObserver<ExampleString>() {
                        ExampleString result;

                        @Override
                        public void onNext(ExampleString exampleStringResponse) {

                            result = exampleStringResponse;
                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.d("amazonupload","onerror");
                            // Shown once, after the retries are used up.
                            constants.uploadImagesFailDialog(newclaim_partsservice.this);


                        }

                        @Override
                        public void onComplete() {
                            // result holds the last onNext value. The success text only produces a
                            // log line; any other text is neither logged as a failure nor shown.
                            Log.d("amazonupload",result.getResult());
                            if (result.getResult().equalsIgnoreCase("Upload Successfully"))
                            {
                                Log.d("amazonupload","success");
                            }
                        }
                    });
        }
    }

    //update the claim details, then show the parts/services tab and upload the images
    public void callclaimdetailsupdateservice(updateinsurance _updateinsurance)
    {
        // Progress is shown here and hidden on both error and completion, so every path ends with
        // it hidden.
        showprogress();
        String header = "Bearer " + Constants.get(this).getDefaults("token", newclaim_partsservice.this);

        // Single attempt with no retry, unlike the image upload.
        APIClient.getApiClient().updateInsuranceByClaimId(header, _updateinsurance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<sampleresult>() {
                    // Starts as a new instance so onComplete has an object to read even if no
                    // onNext arrived.
                    sampleresult result = new sampleresult();

                    @Override
                    public void onNext(sampleresult _result) {

                        result = _result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing else happens: the tab is not shown and no images are
                        // uploaded.
                        hideprogress();
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();

                        // Images are uploaded only after the server accepts the claim update. A
                        // false result leaves the screen as it is.
                        if (result.getResult())
                        {
                            showpartsservicestab();
                            // Called after the tab is shown and does not block it. The upload
                            // reports its own outcome separately.
                            uploadaccidentimagestoamazon();
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.SubmitAssignTech) {

            // A true flag blocks moving on to vehicle details. While the flag stays false, its
            // default, the tap goes straight through.
            if (partPriceValueAllParts){
                Toast.makeText(newclaim_partsservice.this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            }else {
                Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
                intent.putExtra("id", constants.serviceTicketId);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.transparent_layout) {
            transparentLayout.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                sliding_labour_update.setVisibility(View.GONE);
            }

            // Only the first visible panel in this order is closed: search list, invoice panel,
            // confirmation, notes. Closing the invoice panel also hides the confirmation panel.
            if (searchedItemsListView.getVisibility() == View.VISIBLE) {
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
                // An empty query refreshes the parts list back to its unfiltered state.
                searchByCustomerVoice.setText("");
                refreshAllPartsList("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(bottomDown);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
                sliding_layout_notes.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.transparent_layout_full) {
            transparentLayoutFull.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                sliding_labour_update.setVisibility(View.GONE);
            }
            if (searchedItemsListView.getVisibility() == View.VISIBLE) {
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
                searchByCustomerVoice.setText("");
                refreshAllPartsList("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(bottomDown);
                sliding_layout_confirmation.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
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
        } else if (v.getId() == R.id.txtSubmitAssignTech) {

            if (partPriceValueAllParts){
                Toast.makeText(newclaim_partsservice.this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            }else {
                Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
                intent.putExtra("id", constants.serviceTicketId);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.searchdel) { // on popup close
            searchByCustomerVoice.setText("");
            refreshAllPartsList("");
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
     * Asks for confirmation before cancelling the job card. The apply and clear listeners are set
     * again on every call, replacing the previous ones, so only one request is sent per tap on
     * apply.
     */
    private void CancelJobCard() {

        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        sliding_layout_confirmation.startAnimation(bottomUp);
        sliding_layout_confirmation.setVisibility(View.VISIBLE);
        confirmation_txt.setText(Constants.get(this).i18next.t("nav.Are you sure you want to Cancel Job Card"));
        // Setting an empty string keeps the later PopupValue comparisons in onClick from running
        // on null and ensures the labour-edit branch there is not taken.
        PopupValue = "";
        transparentLayout.setVisibility(View.VISIBLE);
        apply_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A dialog is built and shown only when none exists, so overlapping requests share
                // one dialog instead of stacking several.
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(newclaim_partsservice.this);
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage("Loading...");
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();
                }

                Log.d("from", "newclaimsaveestimationstatus");

                Constants.get(newclaim_partsservice.this);
                String bearerToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
                APIInterface apiservice = APIClient.getApiClient();
                Observable<serviceticketstatus> call = apiservice.saveEstimationStatus(bearerToken, constants.serviceTicketId,
                        "1", Constants.workshop_id);

                // The request runs on the io scheduler. Results come back on the main thread so
                // the callbacks can touch views.
                call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new ResourceObserver<serviceticketstatus>() {
                            // Holds the last value from onNext so onComplete can read the status
                            // after the stream ends.
                            serviceticketstatus data = new serviceticketstatus();

                            @Override
                            public void onNext(@NonNull serviceticketstatus data1) {
                                data = data1;
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                Log.d("except", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }

                                // Success is recognised only by this exact status text, ignoring
                                // case. Any other text is shown to the user, and the confirmation
                                // panel stays open.
                                if (data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                                    sliding_layout_confirmation.setVisibility(View.GONE);
                                    transparentLayout.setVisibility(View.GONE);

                                    Intent intent = new Intent(newclaim_partsservice.this, LandingActivity.class);
                                    startActivity(intent);

                                } else {
                                    Toast.makeText(newclaim_partsservice.this, data.getStatus(), Toast.LENGTH_LONG).show();
                                }

                            }
                        });
            }
        });
        clear_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparentLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Hides the bottom bar and list icon, then slides the invoice panel up over the full-screen
     * overlay.
     */
    private void createInvoice() {
        bottomLayout.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        transparentLayoutFull.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        hiddenPanel_invoice.startAnimation(bottomUp);
        // A clickable panel consumes its own taps, so they do not reach the overlay underneath and
        // close the panel.
        hiddenPanel_invoice.setClickable(true);
        hiddenPanel_invoice.setVisibility(View.VISIBLE);
        toggleNewClicked();
    }

    /**
     * Hides the soft keyboard for each input field that may hold focus.
     */
    public void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchByCustomerVoice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(labourTotalAmount.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txtLaburprice1.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimNo.getApplicationWindowToken(), 0);
    }

    //  api call for updating labour price
    private void UpdateTotalLabourPrice() {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Call<ExampleString> call = apiInterface.totalLabourUpdate("Bearer " + Constants.get(this).getDefaults("token", this),
                constants.serviceTicketId, Constants.workshop_id, txtLaburprice1.getText().toString().trim(), "0");
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // Clearing the field here lets the next request build and show a fresh dialog.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                ExampleString result = response.body();
                if (result.getResult().equalsIgnoreCase("labour Price updated successfully")) {
                    // In by-customer-voice mode the parts list is left as it is. Every other
                    // estimation type reloads it with no filter.
                    if (!estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                        refreshAllPartsList("");
                    }
                } else {
                    // Resetting the flag re-enables the click it guards once the update is
                    // rejected.
                    processingClick = false;
                    Toast.makeText(newclaim_partsservice.this, result.getResult(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }

                // On a network failure the search overlay is closed and the app bar restored, so
                // the screen is not left half in search mode.
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera together with the activity; onPause only stops it.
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
        // When the camera view is on screen, the camera is fully torn down on resume and then
        // brought back through the permission check, rather than simply restarted.
        if (camera != null && cameraroot.getVisibility() == View.VISIBLE) {
            camera.stop();
            camera.destroy();
            checkcameraandsdcardpermissions();
        }
    }

    public void transparentLayoutVisibility(int transparentVisibility, AlertDialog builder) {
        transparentLayout.setVisibility(transparentVisibility);
    }

    /**
     * The details screen is opened before the status request is sent, so the response is handled
     * while this activity is no longer in front.
     */
    private void StatusChangeMethod() {
        Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
        intent.putExtra("id", constants.serviceTicketId);
        startActivity(intent);
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(newclaim_partsservice.this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(newclaim_partsservice.this);
        String bearerToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
        Call<ExampleString> call = apiInterface.statusChange(bearerToken, constants.serviceTicketId,
                "6","");

        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                ExampleString result = response.body();
                if (result.getResult().equalsIgnoreCase("success")) {
                    // The cached vehicle details for this ticket are dropped once its status
                    // changes.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                } else {
                    Toast.makeText(newclaim_partsservice.this, result.getResult(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });

    }

    /**
     * Clears every customer-voice selection and shows the cancel option only while the main status
     * is "Estimate". Any exception, such as an absent cached list, is swallowed and leaves the
     * views as they were.
     */
    public void refreshCustomerVoiceList(String value) {
        try {
            ByCustomerVoice customerComplaintsList = constants.customerComplaintsLists;

            customerVoiceListDataHeader = customerComplaintsList.getResult();
            TotalAmounts = customerComplaintsList.getTotalMap();
            for (int i = 0; i < customerVoiceListDataHeader.size(); i++) {
                customerVoiceListDataHeader.get(i).setCustomerVoiceSelected(false);
            }

            if (TotalAmounts.getMainStatus().equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }
    /**
     * The message is applied only when the dialog is first created. Later calls with a different
     * text do not change it.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new MyCustomProgressDialog(newclaim_partsservice.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Loads the parts estimate for one claim version, stores both the raw response and its Parts
     * conversion in the shared Constants caches, then moves on to the next version.
     */
    private void vuejsEstimationbyallParts(int currentVersion, int lastversion) {
        Log.d("invue","yes");
        showProgress("Loading");

        Observable<EstimationParts> vuejsgetestimationbyparts = APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer "+Constants.token, constants.serviceTicketId);
        vuejsgetestimationbyparts.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<EstimationParts>() {
            EstimationParts data = new EstimationParts();

            @Override
            public void onNext(@NonNull EstimationParts data1) {
                data = data1;

                if (constants.vuejsparts != null && constants.vuejsparts.containsKey(constants.serviceTicketId)) {
                    constants.vuejsparts.clear();
                    constants.vuejsparts.put(constants.serviceTicketId, data);
                } else {
                    constants.vuejsparts.put(constants.serviceTicketId, data);

                }
                Parts object = data.convertToPartsObject();

                // Parts are cached under "ticketId_version", e.g. ticket 42 at version 1 gives
                // "42_1". If that key is already present, the whole map is cleared first, so only
                // this entry survives; otherwise entries for earlier versions stay alongside it.
                if (constants.parts != null && constants.parts.containsKey(constants.serviceTicketId + "_" + currentVersion)) {
                    constants.parts.clear();
                    constants.parts.put(constants.serviceTicketId + "_" + currentVersion, object);
                } else {
                    constants.parts.put(constants.serviceTicketId + "_" + currentVersion, object);

                }

                // load the next claim version until the last one is reached
                if ((currentVersion + 1) < lastversion) {
                    int index = currentVersion + 1;
                    int millimeter = lastversion;
                    getEstimationByAllParts(index, millimeter);
                }
                // The list is redrawn after every version arrives, not only after the last one.
                DisplayAllParts();

                TicketTotals ticketTotals = data.getTicketTotals();
                ticketTotals.getPartsTotal();
                Constants currentConstants = Constants.get(newclaim_partsservice.this);
                DecimalFormat decimalformatter = Constants.decimalformatter;
                String currency = currentConstants.currency;
                List<TaxTotalList> taxTotalListList = ticketTotals.getTaxTotalList();

                for (int taxcount = 0; taxcount < taxTotalListList.size(); taxcount++) {
                    TaxTotalList object1 = taxTotalListList.get(taxcount);
                    String taxcode = object1.getType();
                    if (taxcode.equalsIgnoreCase("GST") || taxcode.equalsIgnoreCase(vat)) {
                        object1.getValue();
                    }
                    if (taxcode.equalsIgnoreCase("IGST")) {
                        object1.getValue();
                    }
                    if (taxcode.equalsIgnoreCase("KFC")) {
                        object1.getValue();
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

        });
    }

    /**
     * Thin entry point that forwards the version range unchanged.
     */
    private void getEstimationByAllParts(int currentVersion, int Lastversion) {

        vuejsEstimationbyallParts(currentVersion, Lastversion);
    }
   /**
    * Recomputes the estimate for the current ticket and claim version, writes it back into the
    * shared parts map, updates the totals and rebuilds the parts list.
    */
   public void refreshAllPartsList(String Value) {
        // The key is ticket id, "_", then claim version. The write-back and the read-back below
        // use the same key, so all three must stay in step.
        Parts parts=constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion);
        try {

            allPartsList = parts.getTotalList();
            boolean equip = true;
            Parts.TotalList equipment = null;
            // equip stays true when the list is empty or when Consumables is its only entry. A
            // consumables row is built only when equip is false and the claim version is "0".
            if (parts != null && parts.getTotalList().size() > 0) {
                equip = false;
                for (int i=0;i<parts.getTotalList().size();i++) {
                    if (parts.getTotalList() != null
                            && parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                        if (parts.getTotalList().size()==1) {
                            equip = true;
                        }
                        // A selected Consumables entry is kept so the rebuilt row carries over its
                        // price, GST rate and discount.
                        if (parts.getTotalList().get(i).getSelected())
                            equipment = parts.getTotalList().get(i);
                        parts.getTotalList().remove(parts.getTotalList().get(i));

                    }
                }
            }
            if (equip ==false && Constants.claimVersion.equals("0")) {
                Parts.TotalList lp = new Parts.TotalList();
                lp.setClicked(false);
                lp.setExpanded(false);
                lp.setSelected(true);
                lp.setLabourPrice("0.0");
                lp.setPartId("0");
                lp.setType("p");
                lp.setPartName("CONSUMABLES");

                if (equipment != null) {
                    lp.setPartPrice(equipment.getPartPrice() + "");
                    lp.setGstrate(equipment.getGstrate());

                    lp.setDiscount(equipment.getDiscount());

                } else {
                    // With no selected Consumables entry, the stored default price is used with
                    // GST 28 and no discount.
                    lp.setPartPrice(Constants.getDefaults("consumables", newclaim_partsservice.this) + "");

                    lp.setGstrate(28.0);

                    lp.setDiscount(0.0);
                }
                lp.setQuantity("1");
                lp.setQuickServicePartsID(null);
                ArrayList<Parts.TotalList.ServiceList> services = new ArrayList<>();

                lp.setServiceList(services);

                lp.setStatus("");
                lp.setTotoalLabour("0");

            }
            Parts.EstMap map = new Parts.EstMap();
            map.setEmaild("");
            double TotalPriceValue = 0, TotalLabourValue = 0, EstAmountValue = 0, TotalTaxValue = 0;
            boolean aLabour;
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                // A part adds price × quantity only when it is selected and both strings are
                // non-empty. For example, 250 × 2 adds 500. A non-numeric string throws, and the
                // outer catch then returns before anything is displayed.
                if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty() &&
                        parts.getTotalList().get(i).getSelected() &&
                        !parts.getTotalList().get(i).getQuantity().isEmpty())
                    TotalPriceValue = TotalPriceValue + (Double.parseDouble(parts.getTotalList().get(i).getPartPrice())
                            * Double.parseDouble(parts.getTotalList().get(i).getQuantity()));

                // Reset for every part, so service labour found on one part never suppresses the
                // labour total of the next.
                aLabour = false;
                if (parts.getTotalList().get(i).getServiceList() != null && parts.getTotalList().get(i).getServiceList().size()>0) {
                    for (int j = 0; j < parts.getTotalList().get(i).getServiceList().size(); j++) {
                        if (parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice() != null
                                && !parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice().isEmpty()
                                && parts.getTotalList().get(i).getServiceList().get(j).getSelected()
                               ) {
                            aLabour = true;
                            TotalLabourValue = TotalLabourValue + Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice());
                        }
                    }
                }
                // the part's own labour total counts only when no selected service carries a labour price
                if (aLabour == false
                        && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty())
                    TotalLabourValue = TotalLabourValue + Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());

            }
            // The flat rates are 28% on parts and 18% on labour; per-part GST rates are not used
            // here. For example, parts 1000 and labour 500 give tax 280 + 90 = 370 and an estimate
            // of 1870.
            TotalTaxValue = ((28 * TotalPriceValue) / 100) +
                    ((18 * TotalLabourValue) / 100);
            EstAmountValue = TotalPriceValue + TotalLabourValue + TotalTaxValue;
            map.setEstAmount(EstAmountValue + "");
            map.setTotalPartPrice(TotalPriceValue + "");
            map.setTotalLabourPrice(TotalLabourValue + "");
            map.setTax(TotalTaxValue + "");
            // The main status falls back to "Estimate" when the stored status is empty.
            map.setMainStatus(Constants.mainStatusValue.isEmpty()?"Estimate":Constants.mainStatusValue);
            map.setInsurance(constants.insurance2);
            constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).
                    setEstMap(map);
            try {

                estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                // Each total is formatted only when it parses to more than zero. Otherwise the
                // plain currency plus " 0.00" is shown, without the country formatter.
                if (estMap.getTotalPartPrice() != null &&
                        !estMap.getTotalPartPrice().isEmpty() &&
                        Double.parseDouble(estMap.getTotalPartPrice())>0) {
                    partsTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
                } else {
                    partsTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getTotalLabourPrice() != null &&
                        !estMap.getTotalLabourPrice().isEmpty() &&
                        Double.parseDouble(estMap.getTotalLabourPrice())>0) {
                    labourTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
                } else {
                    labourTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getEstAmount() != null
                        && !estMap.getEstAmount().isEmpty() &&
                        Double.parseDouble(estMap.getEstAmount())>0) {
                    grandTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " +  Constants.decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
                } else {
                    grandTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getTax() != null
                        && !estMap.getTax().isEmpty() &&
                        Double.parseDouble(estMap.getTax())>0)
                        {
                    this.taxTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTax()))));
                } else {
                    this.taxTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                // This holds the grand total including tax, not the part total.
                this.constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                this.constants.customerEmail1 = estMap.getEmaild();
                this.constants.isInsuranceTicket = estMap.isInsurance();
            } catch (Exception e) {
                // If parsing fails, the raw stored strings are shown through the country
                // formatter, without decimal formatting.
                this.partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTotalPartPrice()));
                this.labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTotalLabourPrice()));
                this.grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getEstAmount()));
                this.taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTax()));
                this.constants.customerEmail1 = estMap.getEmaild();
                this.constants.isInsuranceTicket = estMap.isInsurance();
            }
        }catch (Exception e){
            // Any failure above, such as no parts entry for the key, leaves the list adapter as it
            // was.
            return;
        }
        try{
            mainStatusValue = estMap.getMainStatus();
            try {
                // Set when any selected part with a positive quantity has a price of zero or less.
                // A parse failure ends the scan and keeps whatever was found so far.
                partPriceValueAllParts = false;
                for (int i = 0; i < allPartsList.size(); i++) {
                    if (allPartsList.get(i).getSelected() && Double.parseDouble(allPartsList.get(i).getQuantity())>0) {
                        if (Double.parseDouble(allPartsList.get(i).getPartPrice())<=0.0) {
                            partPriceValueAllParts = true;
                        }
                    }

                }
            }catch (Exception e){

            }
            // A new adapter is built on every refresh, so list state held by the old adapter is
            // dropped.
            PartsListAdapter adapter1 = new PartsListAdapter(newclaim_partsservice.this, allPartsList,
                    searchedItemsListView,
                    Constants.get(newclaim_partsservice.this).claimVersion);
            partsListAdapter = adapter1;
            this.partsList.setAdapter(adapter1);
            // Collapses the app bar, with animation, after the list is replaced.
            this.appBarLayout.setExpanded(false, true);
        } catch (Exception e) {
        }
    }
    /**
     * Turns the screen's top-level controls off or back on together, so they cannot be used while
     * something else holds the screen.
     */
    public void disableAllParentFragmentItems(boolean disable) {
        if (disable) {
            searchByCustomerVoice.setEnabled(false);
            submitAssignTech.setEnabled(false);
            menuIcon.setEnabled(false);
            jobcardcancellationLayout.setEnabled(false);
            byCustomerVoiceMenu.setEnabled(false);
            invoiceMenu.setEnabled(false);
        } else {
            searchByCustomerVoice.setEnabled(true);
            submitAssignTech.setEnabled(true);
            jobcardcancellationLayout.setEnabled(true);
            menuIcon.setEnabled(true);
            byCustomerVoiceMenu.setEnabled(true);
            invoiceMenu.setEnabled(true);
        }
    }

    /**
     * Closes the search overlay, restores the app bar and clears the search text.
     */
    public void setSearchedListViewInvisible() {
        searchedItemsListView.setVisibility(View.GONE);
        custompartstxtLayout.setVisibility(View.GONE);
        activateAppBarLayout(true);
        transparentLayout.setVisibility(View.GONE);
        searchByCustomerVoice.setText("");
    }

    /**
     * Saves the job info for the ticket, then fetches it again into the shared constants.
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The stored token is sent as a Bearer authorization value.
        String token = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
        Call<ExampleString> callApi = apiInterface.saveJobsInfo(token, constants.serviceTicketId, Constants.workshop_id);

        callApi.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // Retrofit calls onResponse for HTTP error codes too, so this fetch runs after any
                // server reply to the save, not only a successful one.
                Call<AssignTechExample> callApi = apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id);
                callApi.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // Retrofit gives a null body for non-2xx replies, so jobsInfo can
                            // become null here.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {

                        }
                    }

                    // A failed fetch is ignored, and jobsInfo keeps its previous value.
                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {
                    }
                });

            }
            @Override
            public void onFailure(Call<ExampleString> call, Throwable throwable) {
                Log.d("fail result", "fail result" + throwable.getMessage());
            }
        });
    }

    public void deleteItem(Parts.TotalList item, boolean fromRecyclerView) {
        // The matching below reads this field, so it must be set before any loop runs.
        currentProductList = item;
        // The refresh is posted to this thread's looper 500 ms later. It cannot run before this
        // method returns, so every removal below is finished by then. The save request may still
        // be pending.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disableAllParentFragmentItems(false);
                refreshAllPartsList("");
                refreshCustomerVoiceList("");
            }
        }, 500);
        // The local counter drops only for deletions from the list and never goes below zero. The
        // count fetched after the save replaces what is shown.
        if (fromRecyclerView && Constants.partsSelectedNumber > 0)
            Constants.partsSelectedNumber--;

        apiInterface = APIClient.getClient().create(APIInterface.class);
        if (fromRecyclerView) {
            // Parts are cached per ticket and claim version under the key serviceTicketId, an
            // underscore and claimVersion. For example, ticket 42 at version 3 gives "42_3". Only
            // the first entry whose part id matches is removed.
            for (int i = 0; i < constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size(); i++) {
                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase(currentProductList.getPartId() + "")) {
                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i));
                    break;
                }
            }
            // An entry with sub-entries has only its matching sub-entry deselected, and that break
            // ends only the inner loop. An entry without sub-entries is deselected itself, and
            // that match ends the outer loop.
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                    for (int j = 0; j < constants.partsSearchList.get(i).getSublist().size(); j++) {
                        if ((constants.partsSearchList.get(i).getSublist().get(j).getPartId() + "").equalsIgnoreCase(currentProductList.getPartId() + "")) {
                            constants.partsSearchList.get(i).getSublist().get(j).setIsselect(false);
                            break;
                        }
                    }
                } else {
                    if ((constants.partsSearchList.get(i).getPartId() + "").equalsIgnoreCase(currentProductList.getPartId() + "")) {
                        constants.partsSearchList.get(i).setIsselect(false);
                        break;
                    }
                }
            }
        }

        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                // When called from the list, every customer voice is searched. Otherwise only the
                // voice whose id, compared as text, equals selectedCustomerVoiceId is searched.
                if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase(selectedCustomerVoiceId + "") || fromRecyclerView) {
                    for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase(currentProductList.getPartId() + "")) {
                            constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                            j--;
                        }
                    }
                }
            }
        }
        // The count is shown from the local value at once, before the server has confirmed
        // anything.
        updatePartsCount(Constants.partsSelectedNumber);

        if (fromRecyclerView) {
            Gson gson =new Gson();
            saveLineItem servobj =new saveLineItem();
            LineItemDetails serviceobj =new LineItemDetails();
            ArrayList<apps.autorox.co.models.LineItem>  listU=new ArrayList<>();
            // find the existing line item of the part itself
            LineItem lobjlineItem =new LineItem();
            // The part's own line item is the first one whose part name and service name both
            // equal the part name, ignoring case.
            for(int i=0;i<Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();i++){
                if(currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName())&&
                        currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName())){
                    lobjlineItem=Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                    break;
                }
            }

            // The server is told of the removal by resending the part's line item as declined, at
            // price 0 and quantity 1, keeping its id and taxes. Type "p" marks the part itself,
            // and "s" below marks each of its services.
            apps.autorox.co.models.LineItem lobj2 =new apps.autorox.co.models.LineItem();
            lobj2.setPrice(0.0);
            lobj2.setType("p");
            lobj2.setPartName(currentProductList.getPartName());
            lobj2.setServiceName(currentProductList.getPartName());
            lobj2.setDeclined(true);
            lobj2.setQuantity(1.0);
            lobj2.setId((long) lobjlineItem.getId().intValue());
            lobj2.setMrp(false);
            lobj2.setIsDiscountPercentType(false);
            lobj2.setPartNumber("");
            ArrayList<Tax> listtax=new ArrayList<>();
            listtax.addAll(lobjlineItem.getTaxes());
            lobj2.setTaxes(listtax);
            listU.add(lobj2);
            // This pass matches search entries by name rather than id. A sub-entry's name is its
            // parent's name, a space and the sub-name, so "Brake" and "Pad" give "Brake Pad".
            for(int k = 0; k< constants.partsSearchList.size(); k++){
                Log.d("name", constants.partsSearchList.get(k).getName());
                if(constants.partsSearchList.get(k).getSublist().isEmpty()){
                    if(currentProductList.getPartName().equalsIgnoreCase(constants.partsSearchList.get(k).getName())) {
                        constants.partsSearchList.get(k).setIsselect(false);
                    }
                }else {
                    for (int kl=0; kl<constants.partsSearchList.get(k).getSublist().size();kl++){
                        if(currentProductList.getPartName().equalsIgnoreCase(constants.partsSearchList.get(k).getName()+" "+constants.partsSearchList.get(k).getSublist().get(kl).getSubname())){
                            constants.partsSearchList.get(k).getSublist().get(kl).setIsselect(false);
                        }
                    }
                }
            }
            // Each non-null service of the part gets its own declined line item. It takes the id
            // and taxes of the first line item matching both the part name and that service's
            // name.
            for(int j=0;j<currentProductList.getServiceList().size();j++) {
                if (currentProductList.getServiceList().get(j) != null) {
                    LineItem lobj21 = new LineItem();
                    for (int e = 0; e < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); e++) {
                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e).getPartName()) &&
                                currentProductList.getServiceList().get(j).getServiceName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e).getServiceName())) {
                            lobj21 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(e);
                            break;
                        }
                    }

                    apps.autorox.co.models.LineItem lobj =new apps.autorox.co.models.LineItem();
                    lobj.setPrice(0.0);
                    lobj.setType("s");
                    lobj.setPartName(currentProductList.getPartName());
                    lobj.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                    lobj.setDeclined(true);
                    lobj.setQuantity(1.0);
                    lobj.setId((long) lobj21.getId().intValue());
                    lobj.setMrp(false);
                    lobj.setIsDiscountPercentType(false);
                    lobj.setPartNumber("");
                    ArrayList<Tax> list=new ArrayList<>();
                    list.addAll(lobj21.getTaxes());
                    lobj.setTaxes(list);
                    listU.add(lobj);
                }

            }

            serviceobj.setLineItem(listU);
            servobj.setLineItemDetails(serviceobj);



            // The request runs on the io scheduler, and its results arrive on the main thread.
            APIClient.getApiClient1().vuejssavelineitem("Bearer "+Constants.token,constants.serviceTicketId+"",serviceobj).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<sveLnItm>() {
                        sveLnItm data = new sveLnItm();
                        Double tottax = 0.0, totcess = 0.0;
                        String txtype = "";
                        @Override
                        public void onNext(sveLnItm value) {
                            // saveAndGetJobsInfo runs on a separate thread, in parallel with the
                            // part count request below.
                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    saveAndGetJobsInfo();
                                }
                            });
                            thread.start();
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // This request reads the token from the stored defaults, while the
                            // save above used Constants.token.
                            String token = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
                            {
                                apiInterface.getPartCount(token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                    @Override
                                    public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                        // Retrofit gives a null body for a non-2xx response, and
                                        // then the count keeps its local value.
                                        ExamlePartCount countData = response.body();

                                        if (countData != null) {
                                            updatePartsCount(countData.getPartCount());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                                    }
                                });

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            Log.d("servobj11","");
        }
    }
    private boolean isEditorActionDone;
    /**
     * All three flags start as false, so code that reads them before any UI event sees "not
     * touched", "toggle off" and "editor not done".
     */
    private boolean isAnyUiTouched;

    /**
     * Opens the sliding sheet for one part: part price, quantity and labour (typed or from
     * services). It fills the fields from the model and saves when the sheet closes.
     * effectAllParts only matters when nothing is left chosen: the part is then removed from every
     * list and from the ticket.
     */
    public void showPricingDialog(final Parts.TotalList productList, final boolean effectAllParts) {
        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);
        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Until the user touches something, any focus given to the price field (by layout
                // or by the restoring setText calls) is dropped again. This keeps the keyboard
                // from opening on its own.
                if (!isAnyUiTouched) {
                    if (b) {
                        partPriceEt.clearFocus();
                    }
                }
            }
        });

        currentProductList = productList;
        isLabourChecked = false;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_left);
        partNameTxt.setText("" + productList.getPartName().toUpperCase());

        // Consumables have no labour and a fixed quantity.
        if (productList.getPartName().equalsIgnoreCase("consumables")) {
            labourPriceLayout.setVisibility(View.GONE);
            quantityEt.setEnabled(false);
        }
        else {
            labourPriceLayout.setVisibility(View.VISIBLE);
            quantityEt.setEnabled(true);
        }
        // Only type "p" shows a part price. Other types offer services only.
        if (productList.getType().equalsIgnoreCase("p")) {
            partPriceLayout.setVisibility(View.VISIBLE);
        }
        else {
            partPriceLayout.setVisibility(View.GONE);
        }
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        quantityLayout.setVisibility(View.GONE);
        labourList.setVisibility(View.GONE);
        slidingAddPartsLayout.startAnimation(animation);
        slidingAddPartsLayout.setVisibility(View.VISIBLE);
        // Slot layout: index 0 holds the part itself and index i+1 holds service i. When there are
        // no services, index 1 still exists for hand-typed labour. So the list has 1 +
        // max(serviceCount, 1) entries: 3 services give 4 slots, 0 services give 2. A null slot
        // means nothing is chosen there.
        selectedProductList = new ArrayList<parts>();
        isAnyUiTouched = false;
        isTouched = false;
         selectedProductList.clear();
        selectedProductList.add(null);
        if (productList.getServiceList().size() > 0) {
            for (int i = 0; i < productList.getServiceList().size(); i++) {
                selectedProductList.add(null);
            }
        }
        else {
            selectedProductList.add(null);
        }
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing labour deselects every service and rebuilds the adapter from
                // productList so the rows redraw unselected. Slot 0 (the part) is left alone.
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                if (selectedProductList != null) {
                    if (selectedProductList.size() > 1) {
                        for (int i = 1; i < selectedProductList.size(); i++) {
                            selectedProductList.set(i, null);
                        }
                    }
                }
                isAnyUiTouched = true;
                isLabourChecked = false;
                for (int i = 0; i < productList.getServiceList().size(); i++) {
                    productList.getServiceList().get(i).setSelected(false);
                }
                labourList.setLayoutManager(mLayoutManager2);
                newclaim_partsservice.LabourPricesListAdapter labourPricesListAdapter = new newclaim_partsservice.LabourPricesListAdapter(newclaim_partsservice.this, productList, labourPriceEt);
                labourList.setAdapter(labourPricesListAdapter);
                labourList.setVisibility(View.GONE);
            }
        });
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched = true;
                // List visibility doubles as the labour checked state. Visible means checked, so
                // this click unchecks it.
                if (labourList.getVisibility() == View.VISIBLE) {
                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    labourPriceEt.setText("");

                    {
                        if (selectedProductList != null) {
                            if (selectedProductList.size() > 1) {
                                for (int i = 1; i < selectedProductList.size(); i++) {
                                    selectedProductList.set(i, null);
                                }
                            }
                        }
                    }
                    isLabourChecked = false;
                    for (int i = 0; i < productList.getServiceList().size(); i++) {
                        productList.getServiceList().get(i).setSelected(false);
                    }
                    labourList.setLayoutManager(mLayoutManager2);
                    newclaim_partsservice.LabourPricesListAdapter labourPricesListAdapter = new newclaim_partsservice.LabourPricesListAdapter(newclaim_partsservice.this, productList, labourPriceEt);
                    labourList.setAdapter(labourPricesListAdapter);
                    labourList.setVisibility(View.GONE);
                    hideKeyboard();
                }
                else if (labourList.getVisibility() == View.GONE) {
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());
                    if (labourPriceEt.isEnabled())
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(labourPriceEt, 0);
                    isLabourChecked = true;
                }
            }
        });
        labourPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A value starting with "." is cleared. That setText runs this watcher again with
                // an empty string, which takes the non-empty-check path.
                if (editable.toString().startsWith(".")) {
                    labourPriceEt.setText("");
                }
                else   if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    {
                        // Same guard as in the part price watcher: stale watchers from earlier
                        // calls are skipped because their part name no longer matches
                        // currentProductList.
                        boolean flag = false;
                        {
                            for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                if (currentProductList.getServiceList().get(i).getSelected()) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                String editable1 = editable.toString();
                                // Hand-typed labour goes into slot 1 only while no listed service
                                // is selected. A value above 0 also checks the labour box. An
                                // empty or zero value clears slot 1 but is still written to the
                                // model.
                                if (editable1 != null && !editable1.isEmpty() && Double.parseDouble(editable1) > 0) {
                                    productList.setTotoalLabour(editable1);
                                    selectedProductList.set(1, new parts(productList.getPartName(), "labour", editable.toString(), "0", "S"));
                                    labourPriceCb.setImageResource(R.drawable.check_labour);
                                    isLabourChecked = true;
                                    labourList.setVisibility(View.VISIBLE);

                                } else {
                                    productList.setTotoalLabour(editable1);
                                    selectedProductList.set(1, null);

                                }
                            } else if (flag) {

                                // With services selected, each selected service i is written to
                                // slot i+1 with its own labour price, not the typed total. Slots
                                // of unselected services are left as they were.
                                for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                    if (currentProductList.getServiceList().get(i).getSelected()) {
                                        selectedProductList.set(i + 1, new parts(productList.getPartName(), currentProductList.getServiceList().get(i).getServiceName(), currentProductList.getServiceList().get(i).getLabourPrice(), "0", "S"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        partPriceEt.setTypeface(FontUtils.getInfinity());
        // Tapping either row toggles its checkbox.
        partPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceCb.performClick();
            }
        });
        labourPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labourPriceCb.performClick();
            }
        });
        partPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched = true;
                // Quantity layout visibility is the part's checked state. Unchecking sets quantity
                // to "0.0" and empties slot 0.
                if (quantityLayout.getVisibility() == View.VISIBLE) {
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    quantityEt.setText("");
                    productList.setQuantity("0.0");
                    hideKeyboard();

                    selectedProductList.set(0, null);
                }
                else if (quantityLayout.getVisibility() == View.GONE) {
                    // Checking the part sets quantity to 1 and copies the current price text into
                    // the model. The part counts as selected only if that price parses above 0.
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(partPriceEt, 0);
                    if (!productList.getPartPrice().isEmpty() && Double.parseDouble(productList.getPartPrice()) > 0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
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
                if (editable.toString().startsWith(".")) {
                    partPriceEt.setText("");
                }
                else {
                    // addTextChangedListener adds a watcher instead of replacing one, so watchers
                    // from earlier calls stay attached to the same field. currentProductList
                    // always holds the part opened last, so this name check lets only the watchers
                    // made for that part change state. Names are compared ignoring case, so two
                    // parts with the same name would both react.
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        if (editable.toString().length() > 0) {
                            // After a user touch, any non-empty price selects the part. During the
                            // programmatic fill (not touched), the branch below only refreshes a
                            // part that was already selected. So opening an unselected part that
                            // has a stored price does not select it.
                            if (isAnyUiTouched) {
                                productList.setSelected(true);
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                // A stored quantity is kept only if it parses above 0. Otherwise
                                // it resets to "1". The literal "null" string is checked because
                                // the model can hold it as text.
                                if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity()) > 0) {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity("" + productList.getQuantity());
                                }
                                else {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                }
                                productList.setPartPrice(editable.toString());
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
                            }
                            else if (productList.getSelected()) {
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity()) > 0) {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity("" + productList.getQuantity());
                                }
                                else {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                }
                                // Once a selected part has been restored, later edits count as the
                                // user's, so the close handler will save.
                                isAnyUiTouched = true;
                                productList.setPartPrice(editable.toString());
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
                            }
                        }
                        else {
                            // An emptied price field deselects the part: quantity becomes "0.0",
                            // the box is unchecked and slot 0 is cleared.
                            productList.setSelected(false);
                            partPriceCb.setImageResource(R.drawable.not_check_labour);
                            quantityLayout.setVisibility(View.GONE);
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
                if (editable.toString().startsWith(".")) {
                    quantityEt.setText("");
                }
                else {
                    // Same stale-watcher guard as the price watcher: only the part shown now
                    // updates quantity.
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        if (editable.toString().length() > 0) {
                            // Quantity is accepted only while the part price parses above 0.
                            // Otherwise the part is deselected and slot 0 cleared. Slot 0 is
                            // rewritten only after a user touch, so the restoring setText cannot
                            // create it.
                            if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty() && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
                                productList.setQuantity(editable.toString());
                                if (isAnyUiTouched) {
                                    productList.setSelected(true);
                                    selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), productList.getPartPrice(), editable.toString(), "P"));
                                }
                            }
                            else {
                                productList.setQuantity("");
                                productList.setSelected(false);
                                selectedProductList.set(0, null);
                            }
                        }
                        else {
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
                // Delete clears the whole field, not just one character. Returning false lets the
                // key event continue to the field.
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
                // Done goes through the close button's handler, so the same checks and save apply
                // as for a tap on close. Returning false keeps the keyboard's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        labourPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();

                }
                return false;
            }
        });
        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete on quantity clears it and drops the part from slot 0 at once, whatever
                // the price.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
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
                    labourPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });
        // The watchers are attached above, so every setText from here down runs them. Restoring
        // the stored price, quantity and labour refills selectedProductList the same way a typed
        // edit would. Moving these calls above the listener setup would leave the slots empty for
        // a part that was already chosen.
        if (productList.getSelected()) {
        	partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);
            // A stored quantity is parsed and shown as a double, so "2" appears as "2.0".
            if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && Double.parseDouble(productList.getQuantity()) > 0) {
                double val =Double.parseDouble(productList.getQuantity());
                quantityEt.setText(""+val);
            }
            else {
                quantityEt.setText("1");
            }
        }
        else {
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            quantityEt.setText("");
        }
        if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty() && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
            // A stored price above 0 is shown through Constants.formater. Anything else leaves the
            // field empty.
            partPriceEt.setText(Constants.formater.format(Double.parseDouble(productList.getPartPrice())));
        }
        else {
            partPriceEt.setText("");
        }
        List<Parts.TotalList.ServiceList> tempmainservicelist = productList.getServiceList();
        totalPrice = 0.0;
        for (int i = 0; i < tempmainservicelist.size(); i++) {
            if (tempmainservicelist.get(i).getSelected()) {
                if (tempmainservicelist.get(i).getLabourPrice() != null) {
                    if (!tempmainservicelist.get(i).getLabourPrice().isEmpty()) {
                        totalPrice += Double.parseDouble(tempmainservicelist.get(i).getLabourPrice());
                    }
                }
            }
        }
        // Labour comes from the selected services when their sum is above 0. Example: 250.5 + 100
        // = 350.5, shown as "351" by Math.round. Empty or null service prices are left out of the
        // sum.
        if (totalPrice > 0) {
            labourList.setVisibility(View.VISIBLE);
            labourPriceCb.setImageResource(R.drawable.check_labour);
            isLabourChecked = true;
            labourPriceEt.setText("" + Math.round(totalPrice));
            // While the total is derived from services, the field is locked. The cross icon is the
            // only way to clear it.
            labourPriceEt.setEnabled(false);
            crossIcon.setVisibility(View.VISIBLE);
        }
        else {
            // With no selected service labour, the stored hand-typed total is shown rounded and
            // left editable.
            if (productList.getTotoalLabour() != null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour()) > 0) {
                labourList.setVisibility(View.VISIBLE);
                labourPriceEt.setText("" + Math.round(Double.parseDouble(productList.getTotoalLabour())));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked = true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
            else {
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked = false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
        }
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });
        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                return false;
            }
        });
        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                // Tapping the labour field while it is unchecked checks it first, which also shows
                // the list and the keyboard.
                if (!isLabourChecked) {
                    labourPriceCb.performClick();
                }
                return false;
            }
        });
        // The layout manager is created after the click handlers that reuse it. Those handlers
        // only run on later clicks, so it is set by then.
        mLayoutManager2 = new LinearLayoutManager(this);
        labourList.setLayoutManager(mLayoutManager2);
        LabourPricesListAdapter labourPricesListAdapter = new LabourPricesListAdapter(this, productList, labourPriceEt);
        labourList.setAdapter(labourPricesListAdapter);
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
                    // Set here so the save branch below runs whether the sheet was closed by this
                    // button or by a Done key.
                    isEditorActionDone = true;
                    hideKeyboard();
                    // Every filled slot needs a price above 0. The first failure shows a toast and
                    // returns before the sheet is hidden, so the entries stay open for editing.
                    for (int i = 0; i < selectedProductList.size(); i++) {
                        if (selectedProductList.get(i) != null) {
                            if (selectedProductList.get(i).price == null || (selectedProductList.get(i).price.isEmpty() || !(Double.parseDouble(selectedProductList.get(i).price) > 0))) {
                                Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;

                            }
                        }
                    }
                    // A quantity without a part price is rejected the same way.
                    if (!quantityEt.getText().toString().isEmpty()) {
                        if (partPriceEt.getText().toString().isEmpty()) {
                            Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // A checked labour box needs a labour amount above 0.
                    if (isLabourChecked) {
                        if (labourPriceEt.getText().toString().isEmpty() || !(Double.parseDouble(labourPriceEt.getText().toString()) > 0)) {
                            Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // The sheet is hidden before any saving. Failures further down are only
                    // logged, and the sheet does not reopen.
                    Animation animation = AnimationUtils.loadAnimation(newclaim_partsservice.this, R.anim.exit_to_left);
                    slidingAddPartsLayout.startAnimation(animation);
                    slidingAddPartsLayout.setVisibility(View.GONE);
                    // With no user touch, nothing is saved or sent. Only the list adapter is
                    // refreshed 500 ms later.
                    if (isAnyUiTouched) {
                        {
                            isAnyUiTouched = false;
                            if (isEditorActionDone) {
                                try {
                                    isEditorActionDone = false;
                                    List<parts> tempselectedProductList = new ArrayList<>();
                                    for (int i = 0; i < selectedProductList.size(); i++) {
                                        if (selectedProductList.get(i) != null) {
                                            if (!selectedProductList.get(i).price.equalsIgnoreCase("0.0")) {
                                                tempselectedProductList.add(selectedProductList.get(i));
                                            }

                                        }
                                    }
                                    // Non-empty: store the part and send its line items. Empty:
                                    // remove the part, and when effectAllParts is set, clear it
                                    // everywhere.
                                    if (tempselectedProductList.size() > 0) {
                                        // The refresh runs 500 ms later on the main thread,
                                        // whatever the outcome of the request below.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                disableAllParentFragmentItems(false);
                                                refreshAllPartsList("");
                                                refreshCustomerVoiceList("");
                                            }
                                        }, 500);

                                        Gson gson1 = new GsonBuilder().create();
                                        JsonElement element1 = gson1.toJsonTree(tempselectedProductList);
                                        final JsonArray servobj1 = element1.getAsJsonArray();
                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        // Snapshot of the part with new ServiceList objects, so
                                        // the stored entry does not share service objects with
                                        // currentProductList.
                                        List<Parts.TotalList> totalList = new ArrayList<>();
                                        Parts.TotalList total = new Parts.TotalList();
                                        total.setClicked(false);
                                        total.setExpanded(false);
                                        total.setType(currentProductList.getType());
                                        total.setSelected(currentProductList.getSelected());
                                        total.setLabourPrice(null);
                                        total.setPartId("" + currentProductList.getPartId());
                                        total.setPartName("" + currentProductList.getPartName());
                                        String partPriceee = currentProductList.getPartPrice();
                                        total.setPartPrice("" + partPriceee);
                                        total.setQuantity("" + currentProductList.getQuantity());
                                        total.setQuickServicePartsID(null);
                                        List<Parts.TotalList.ServiceList> servicelst = new ArrayList<>();
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++) {
                                            Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();
                                            serviceList.setLabourPrice(currentProductList.getServiceList().get(j).getLabourPrice());
                                            serviceList.setSelected(currentProductList.getServiceList().get(j).getSelected());
                                            serviceList.setServiceId("" + currentProductList.getServiceList().get(j).getServiceId());
                                            serviceList.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                            serviceList.setGstrate(currentProductList.getServiceList().get(j).getGstrate());
                                            servicelst.add(serviceList);
                                        }
                                        total.setServiceList(servicelst);
                                        total.setStatus("");
                                        total.setTotoalLabour(currentProductList.getTotoalLabour());
                                        // Stored parts are keyed by
                                        // "<serviceTicketId>_<claimVersion>". The local count
                                        // rises only when the part is appended, not when an entry
                                        // with the same id is replaced.
                                        if (constants.parts != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                            // replace the stored part, or append it when it is not stored yet
                                            for (int j = 0; ; j++) {
                                                if (j >= constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size()) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(total);
                                                    Constants.partsSelectedNumber++;
                                                    updatePartsCount(Constants.partsSelectedNumber);
                                                    break;
                                                }
                                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(j).getPartId().equalsIgnoreCase(currentProductList.getPartId())) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().set(j, total);
                                                    break;

                                                }
                                            }
                                        }
                                        else {
                                            // No stored list yet: the count rises, an empty Parts
                                            // entry is created for the key, and its list is set to
                                            // hold only this part.
                                            Constants.partsSelectedNumber++;
                                            updatePartsCount(Constants.partsSelectedNumber);
                                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) == null) {
                                                constants.parts.put(constants.serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                            }
                                            totalList.add(total);
                                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null) {
                                                constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setTotalList(totalList);

                                            }
                                        }
                                        ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist sublist = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                        sublist.setIsSelected(currentProductList.getSelected());
                                        sublist.setType(currentProductList.getType());
                                        sublist.setPartId("" + currentProductList.getPartId());
                                        sublist.setPartName("" + currentProductList.getPartName());
                                        sublist.setPartPrice("" + partPriceee);
                                        sublist.setQuantity("" + currentProductList.getQuantity());
                                        List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList> sublistservicelst = new ArrayList<>();
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++) {
                                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList serviceList = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList();
                                            serviceList.setLabourPrice(currentProductList.getServiceList().get(j).getLabourPrice());
                                            serviceList.setSelected(currentProductList.getServiceList().get(j).getSelected());
                                            serviceList.setServiceId(currentProductList.getServiceList().get(j).getServiceId());
                                            serviceList.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                            serviceList.setGstrate(currentProductList.getServiceList().get(j).getGstrate());
                                            sublistservicelst.add(serviceList);
                                        }
                                        sublist.setServiceList(sublistservicelst);
                                        sublist.setStatus(currentProductList.getStatus());
                                        sublist.setTotoalLabour("" + currentProductList.getTotoalLabour());
                                        // The part is replaced in every complaint that already
                                        // lists its id. It is appended only to the complaint
                                        // matching selectedCustomerVoiceId, and only when that
                                        // complaint does not list it.
                                        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                                boolean isFound = false;
                                                for (int k = 0; k < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); k++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(k).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().set(k, sublist);
                                                        isFound = true;
                                                        break;
                                                    }
                                                }
                                                if (!isFound) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().add(sublist);
                                                    }
                                                }
                                            }
                                        }
                                        Log.d("servobj20", new Gson().toJson(servobj1));
                                        Gson gson = new Gson();
                                        saveLineItem saveLineItem = new saveLineItem();
                                        LineItemDetails lineItemDetails = new LineItemDetails();
                                        ArrayList<apps.autorox.co.models.LineItem> vuejslineitems = new ArrayList<>();
                                        LineItem vuejstemppartlineitem = new LineItem();
                              // The part's own stored line item is the one whose partName and
                              // serviceName both equal the part name. The item built below writes
                              // the same pair, so it matches on the next save. When nothing
                              // matches, the defaults of a new LineItem are read.
                              for (int j = 0; j < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); j++)
                                        {
                                            if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j).getServiceName())) {
                                                vuejstemppartlineitem = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j);
                                                break;
                                            }

                                        }
                                        apps.autorox.co.models.LineItem vuejslineitem = new apps.autorox.co.models.LineItem();
                                        // An empty part price is sent as 0.0.
                                        if (partPriceee != null && !partPriceee.equalsIgnoreCase("")) {
                                            vuejslineitem.setPrice(Double.valueOf(partPriceee));
                                        }
                                        else {
                                            vuejslineitem.setPrice(0.0);
                                        }
                                        vuejslineitem.setType("p");
                                        vuejslineitem.setPartName(currentProductList.getPartName());
                                        vuejslineitem.setServiceName(currentProductList.getPartName());
                                        vuejslineitem.setDeclined(!currentProductList.getSelected());
                                        // Quantity falls back to 1.0 when it is empty or not above
                                        // 0. Example: "0" is sent as 1.0, "2" as 2.0.
                                        if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {
                                            if (Double.valueOf(currentProductList.getQuantity()) > 0) {
                                                vuejslineitem.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                            }
                                            else {
                                                vuejslineitem.setQuantity(1.0);
                                            }
                                        }
                                        else {
                                            vuejslineitem.setQuantity(1.0);
                                        }

                                        // The id of the matched stored item is reused, so the
                                        // request refers to that item. Null is sent when the match
                                        // has no id.
                                        if (vuejstemppartlineitem.getId() != null) {
                                            vuejslineitem.setId(Long.valueOf(vuejstemppartlineitem.getId()));
                                        }
                                        else {
                                            vuejslineitem.setId(null);
                                        }
                                        vuejslineitem.setMrp(false);
                                        vuejslineitem.setIsDiscountPercentType(false);
                                        if (vuejstemppartlineitem.getPartNumber() != null) {
                                            vuejslineitem.setPartNumber(vuejstemppartlineitem.getPartNumber());
                                        }
                                        else {
                                            vuejslineitem.setPartNumber("");
                                        }
                                        ArrayList<Tax> vuejstaxes = new ArrayList<>();
                                        List<Tax> taxes = vuejstemppartlineitem.getTaxes();
                                        // Only the first stored tax of type GST, IGST or vat is
                                        // rebuilt, from the part's rate: value = price × rate /
                                        // 100, so 1200 at 18 gives 216. Without a price or rate,
                                        // the stored taxes are copied unchanged. With no stored
                                        // taxes, the list stays empty.
                                        if (taxes != null) {
                                            Double gstrate = null;
                                            gstrate = currentProductList.getGstrate();
                                            if (partPriceee != null && !partPriceee.equalsIgnoreCase("") && gstrate != null)
                                            {
                                                for (int k = 0; k < taxes.size(); k++)
                                                {
                                                    String type = taxes.get(k).getType();
                                                    if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)){
                                                        Tax tax = new Tax();
                                                        tax.setType(type);
                                                        tax.setPercent(gstrate);
                                                        tax.setValue(Double.valueOf(partPriceee) * gstrate / 100);
                                                        vuejstaxes.add(tax);
                                                        break;
                                                    }
                                                }
                                            }
                                            else {
                                                vuejstaxes.addAll(taxes);
                                            }
                                        }
                                        vuejslineitem.setTaxes(vuejstaxes);
                                        vuejslineitems.add(vuejslineitem);

                                        // One line item per service, matched to a stored item by
                                        // part name plus service name.
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++)
                                        {
                                            LineItem lineItem = new LineItem();

                                            for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); k++)
                                            {
                                                if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) && currentProductList.getServiceList().get(j).getServiceName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName()))
                                                {
                                                    lineItem = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                                    break;
                                                }
                                            }

                                                // A service is sent if it is selected or is already
                                                // stored with an id. A stored service that was
                                                // deselected therefore still goes out, marked
                                                // declined.
                                                if (currentProductList.getServiceList().get(j).getSelected() || lineItem.getId() != null)
                                            {
                                                apps.autorox.co.models.LineItem vuelineItem = new apps.autorox.co.models.LineItem();
                                                if (currentProductList.getServiceList().get(j).getLabourPrice() != null && !currentProductList.getServiceList().get(j).getLabourPrice().equalsIgnoreCase("")) {
                                                    vuelineItem.setPrice(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()));
                                                }
                                                else {
                                                    vuelineItem.setPrice(0.0);
                                                }

                                                vuelineItem.setType("s");
                                                vuelineItem.setPartName(currentProductList.getPartName());
                                                vuelineItem.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                                boolean containsselectedlabour = false;
                                                for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                                    if (currentProductList.getServiceList().get(k).getSelected()
                                                    )
                                                    {
                                                        containsselectedlabour = true;
                                                        break;
                                                    }
                                                }
                                                                    vuelineItem.setDeclined(!currentProductList.getServiceList().get(j).getSelected());
                                                // Service lines always carry quantity 0.0. Their
                                                // amount is the price alone.
                                                vuelineItem.setQuantity(0.0);
                                                if (lineItem.getId() != null) {
                                                    vuelineItem.setId(Long.valueOf(lineItem.getId()));
                                                }
                                                else {
                                                    vuelineItem.setId(null);
                                                }
                                                vuelineItem.setMrp(false);
                                                vuelineItem.setIsDiscountPercentType(false);
                                                if (lineItem.getPartNumber() != null) {
                                                    vuelineItem.setPartNumber(lineItem.getPartNumber());
                                                }
                                                else {
                                                    vuelineItem.setPartNumber("");
                                                }
                                                ArrayList<Tax> vuelinetaxes = new ArrayList<>();
                                                // With stored taxes, only the first GST, IGST or vat
                                                // entry is rebuilt from the service rate: 300 at 18
                                                // gives 54.
                                                if (lineItem.getTaxes() != null) {
                                                    if (currentProductList.getServiceList().get(j).getLabourPrice() != null && !currentProductList.getServiceList().get(j).getLabourPrice().equalsIgnoreCase("")) {
                                                        for (int k = 0; k < lineItem.getTaxes().size(); k++) {
                                                            if (lineItem.getTaxes().get(k).getType().equalsIgnoreCase("GST") || lineItem.getTaxes().get(k).getType().equalsIgnoreCase("IGST") || lineItem.getTaxes().get(k).getType().equalsIgnoreCase(vat)) {
                                                                Tax vuejstax = new Tax();
                                                                vuejstax.setType(lineItem.getTaxes().get(k).getType());
                                                                vuejstax.setPercent(currentProductList.getServiceList().get(j).getGstrate());
                                                                vuejstax.setValue(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()) * currentProductList.getServiceList().get(j).getGstrate() / 100);
                                                                vuelinetaxes.add(vuejstax);
                                                                break;

                                                            }

                                                        }
                                                    }
                                                }
                                                else {
                                                    // Without stored taxes, one tax is added for every
                                                    // ticket tax total of a matching type, not only the
                                                    // first.
                                                    for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size(); k++) {
                                                        TaxTotalList taxTotalList = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(k);
                                                        if (Arrays.asList(new String[]{"GST", "IGST", vat, vat}).contains(taxTotalList.getType())) {
                                                            Tax vuejstax = new Tax();
                                                            vuejstax.setType(taxTotalList.getType());
                                                            vuejstax.setPercent(currentProductList.getServiceList().get(j).getGstrate());
                                                            vuejstax.setValue(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()) * currentProductList.getServiceList().get(j).getGstrate() / 100);
                                                            vuelinetaxes.add(vuejstax);
                                                        }

                                                    }
                                                }
                                                vuelineItem.setTaxes(vuelinetaxes);
                                                vuejslineitems.add(vuelineItem);
                                            }
                                        }
                                        // Set when any selected service other than "labour"
                                        // exists. In that case the separate labour row below is
                                        // sent as declined.
                                        boolean containsselectedlabour = false;
                                        for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                            if (currentProductList.getServiceList().get(k).getSelected() && !currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase("labour")
                                            )
                                            {
                                                containsselectedlabour = true;
                                                break;
                                            }
                                        }
                                        // If the part lists a "labour" service, it was already
                                        // sent by the loop above and no separate labour row is
                                        // added.
                                        boolean containslabourservice = false;
                                        for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                            if (currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase("labour")) {
                                                containslabourservice = true;
                                                break;
                                            }
                                        }

                                        LineItem lineItem2 = new LineItem();
                                        for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); k++) {
                                            if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) && Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName().equalsIgnoreCase("labour")) {
                                                lineItem2 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                                break;
                                            }
                                        }
                                        if (!containslabourservice) {
                                            Log.d("in", "containslaboursvicefalse");
                                            apps.autorox.co.models.LineItem vuejslabourlineItem = new apps.autorox.co.models.LineItem();
                                            // The labour row takes the hand-typed total. With no
                                            // total, it is sent as 0.0 and declined.
                                            if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                                vuejslabourlineItem.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                                vuejslabourlineItem.setDeclined(containsselectedlabour);
                                            }
                                            else {
                                                vuejslabourlineItem.setPrice(0.0);
                                                vuejslabourlineItem.setDeclined(true);
                                            }
                                            vuejslabourlineItem.setType("s");
                                            vuejslabourlineItem.setPartName(currentProductList.getPartName());
                                            vuejslabourlineItem.setServiceName("labour");


                                            vuejslabourlineItem.setQuantity(0.0);
                                            if (lineItem2.getId() != null) {
                                                vuejslabourlineItem.setId(Long.valueOf(lineItem2.getId()));
                                            }
                                            else {
                                                vuejslabourlineItem.setId(null);
                                            }
                                            vuejslabourlineItem.setMrp(false);
                                            vuejslabourlineItem.setIsDiscountPercentType(false);
                                            vuejslabourlineItem.setPartNumber("");
                                            ArrayList<Tax> vuejslabourTAxes = new ArrayList<>();
                                            // Only the first matching ticket tax type is used, at
                                            // the part's labour rate: 500 at 18 gives 90.
                                            for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size(); k++) {

                                                TaxTotalList taxTotalList2 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(k);

                                                if (Arrays.asList(new String[]{"GST", "IGST", vat, vat}).contains(taxTotalList2.getType())) {
                                                    Tax vuejstax = new Tax();
                                                    vuejstax.setType(taxTotalList2.getType());
                                                    vuejstax.setPercent(currentProductList.getTotoalLabourgst());
                                                    vuejstax.setValue(vuejslabourlineItem.getPrice() * currentProductList.getTotoalLabourgst() / 100);
                                                    vuejslabourTAxes.add(vuejstax);
                                                    break;
                                                }

                                            }
                                            vuejslabourlineItem.setTaxes(vuejslabourTAxes);
                                            vuejslineitems.add(vuejslabourlineItem);
                                        }
                                        lineItemDetails.setLineItem(vuejslineitems);
                                        Log.d("servobj123", gson.toJson(vuejslineitems));
                                        Log.d("servobj123", gson.toJson(tempselectedProductList));
                                        Log.d("servobj1234", gson.toJson(selectedProductList));
                                        Log.d("servobj1234", gson.toJson(currentProductList));
                                        Log.d("servobj1234", gson.toJson(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId)));
                                        Log.d("servobj1", gson.toJson(saveLineItem));
                                        Log.d("servobj1", gson.toJson(servobj1));
                                        Log.d("servobj1234", gson.toJson(vuejslineitems));

                                        // The request runs on the io scheduler and its result
                                        // arrives on the main thread. onError and onFailure leave
                                        // the locally updated count in place.
                                        APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, constants.serviceTicketId + "", lineItemDetails).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                            Double tottax = 0.0, totcess = 0.0;
                                            String txtype = "";
                                            sveLnItm saveLineItems = new sveLnItm();
                                            @Override
                                            public void onNext(sveLnItm saveLineItems) {
                                                this.saveLineItems = saveLineItems;


                                                // saveAndGetJobsInfo runs on its own thread, apart
                                                // from the main thread that receives onNext.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        saveAndGetJobsInfo();
                                                    }
                                                }).start();


                                                apiInterface = APIClient.getClient().create(APIInterface.class);
                                                // The count returned by the server replaces the one
                                                // set locally above.
                                                apiInterface.getPartCount("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                                    @Override
                                                    public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                        ExamlePartCount resultResponse = response.body();
                                                        if (resultResponse != null) {
                                                            updatePartsCount(resultResponse.getPartCount());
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
                                        return;
                                    }
                                    else {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                disableAllParentFragmentItems(false);
                                                refreshAllPartsList("");
                                                refreshCustomerVoiceList("");
                                            }
                                        }, 500);
                                        // Removing the part from all lists lowers the count, never
                                        // below 0.
                                        if (effectAllParts) {
                                            if (Constants.partsSelectedNumber > 0) {
                                                Constants.partsSelectedNumber--;
                                            }

                                        }

                                        apiInterface = APIClient.getClient().create(APIInterface.class);
                                        if (effectAllParts) {
                                            for (int i = 0; i < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                                    break;
                                                }
                                            }
                                            // For grouped entries, only the first matching
                                            // sub-item in each group is unselected. A matching
                                            // top-level entry ends the whole search.
                                            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                                                if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                                                    for (int k = 0; k < constants.partsSearchList.get(i).getSublist().size(); k++) {

                                                        if (("" + constants.partsSearchList.get(i).getSublist().get(k).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                            constants.partsSearchList.get(i).getSublist().get(k).setIsselect(false);
                                                            break;
                                                        }
                                                    }
                                                }
                                                else {
                                                    if (("" + constants.partsSearchList.get(i).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                        constants.partsSearchList.get(i).setIsselect(false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                                // The part is dropped from the selected complaint,
                                                // or from every complaint when effectAllParts is
                                                // set.
                                                if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId) || effectAllParts) {
                                                    for (int k = 0; k < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); k++) {


                                                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(k).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                            constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(k));
                                                            k--;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        updatePartsCount(Constants.partsSelectedNumber);

                                        // When the part is cleared everywhere, an empty line item
                                        // list is sent for the ticket, followed by the same job
                                        // refresh and count fetch as a save.
                                        if (effectAllParts) {
                                            Gson gson = new Gson();
                                            Log.d("servobj20", "");
                                            Gson gson1 = new Gson();
                                            Log.d("servobj18", "");
                                            saveLineItem saveLineItem = new saveLineItem();
                                            LineItemDetails lineItemDetails = new LineItemDetails();
                                            ArrayList<apps.autorox.co.models.LineItem> vuejslineitems = new ArrayList<>();


                                            lineItemDetails.setLineItem(vuejslineitems);
                                            saveLineItem.setLineItemDetails(lineItemDetails);
                                             APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, constants.serviceTicketId + "", lineItemDetails).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                    Double tottax = 0.0, totcess = 0.0;
                    String txtype = "";
                    sveLnItm saveLineItems = new sveLnItm();
                    @Override
                    public void onNext(sveLnItm saveLineItems) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                newclaim_partsservice.this.saveAndGetJobsInfo();
                            }
                        }).start();

                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        apiInterface.getPartCount("Bearer " + Constants.getDefaults("token",newclaim_partsservice.this), constants.serviceTicketId, Constants.workshop_id, Constants.get(newclaim_partsservice.this).claimVersion).enqueue(new Callback<ExamlePartCount>() {
                            @Override
                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                ExamlePartCount resultResponse = response.body();
                                if (resultResponse != null) {
                                    updatePartsCount(resultResponse.getPartCount());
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
                                    }
                                }
                                catch (Exception e) {
                                    // Any exception in the save path is only logged. The sheet is
                                    // already hidden, and the stored lists keep whatever changes
                                    // were made before the throw.
                                    Log.d("exception", "exception" + e.getMessage());

                                }
                            }

                        }
                    }
                    else {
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
/***********ACESSING RETROFIT INTERFACE *****************/
    private APIInterface apiInterface;

    /**
     * Every field's token is passed, so the keyboard closes whichever of the three fields has
     * focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        imm1.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        imm1.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);
    }

    private void hidenewclaimdetails() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_claimNo.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimDate.getWindowToken(), 0);
    }

    /**
     * Both overlays always take the same visibility here.
     */
    public void transparentLayoutVisibility(int visibility) {
        transparentLayout.setVisibility(visibility);
        transparentLayoutFull.setVisibility(visibility);
    }

    /**
     * Fills the prefix and next-number fields from the workshop settings for the current ticket.
     * Any exception or failure leaves the fields as they were. A null value shows as the text
     * "null", which passes the empty check on save.
     */
    private void getWorkShopPrefix(EditText option1NumberEt, EditText option1PrefixEt) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        String authString = "Bearer " + Constants.getDefaults("token", this);
        apiInterface.getworkShopPrefix(authString, this.constants.serviceTicketId).enqueue(new Callback<ExamplePrefix>() {
            @Override
            public void onResponse(Call<ExamplePrefix> call, Response<ExamplePrefix> response) {
                try {
                    ExamplePrefix mData = response.body();
                    ResultPrefix result = mData.getResult();
                    String no = "" + result.getPrefixno();
                    String prefix = "" + result.getPrefix();
                    option1NumberEt.setText(no);
                    option1PrefixEt.setText(prefix);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ExamplePrefix> call, Throwable t) {
            }
        });
    }

    private void toggleNewClicked() {
        // Every non-empty edit sends one validation request. Clearing the field sends none, so an
        // earlier error stays shown.
        option2PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String invoiceNo = s.toString();
                if (!invoiceNo.isEmpty()) {
                   isValidInvoiceNumber(invoiceNo, option2PrefixEt);
                }
            }
        });

        getWorkShopPrefix(option1NumberEt, option1PrefixEt);
        saveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Workshop option joins the parts with a dash, so prefix "INV" and number "42"
                // give "INV-42". Both parts must be non-empty.
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String no = option1NumberEt.getText().toString();
                    if (no == null || no.isEmpty() || prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("workshop", prefix + "-" + no);
                } else if (optionRb2.isChecked()) {
                    String prefix = option2PrefixEt.getText().toString();
                    if (prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, Constants.get(newclaim_partsservice.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("manual", prefix);
                }else if (optionRb3.isChecked()) {
                    // Automatic numbering passes an empty number.
                    toggleClicked("auto","");
                } else {
                    Toast.makeText(newclaim_partsservice.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Same checks as the save text, so tapping the surrounding layout behaves the same. The
        // two handlers must be kept in step.
        saveIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String no = option1NumberEt.getText().toString();
                    if (no == null || no.isEmpty() || prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("workshop", prefix + "-" + no);
                } else if (optionRb2.isChecked()) {
                    String prefix = option2PrefixEt.getText().toString();
                    if (prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, Constants.get(newclaim_partsservice.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("manual", prefix);
                }else if (optionRb3.isChecked()) {
                   toggleClicked("auto","");
                } else {
                    Toast.makeText(newclaim_partsservice.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Cancel hides only the full overlay, while success hides only the partial one.
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentLayoutFull.setVisibility(View.GONE);
                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);

            }
        });
        // The three buttons are made exclusive by hand: checking one unchecks the other two.
        // Unchecking fires with false and does nothing, so the listeners do not loop.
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

   /**
    * Always shows a fresh non-cancellable progress dialog and dismisses any earlier one first, so
    * only one spinner is ever visible. The invoice type and number chosen on save are passed in
    * here.
    */
   private void toggleClicked(String invoiceType, String invoiceNo) {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Taps outside do not dismiss the dialog while the request runs.
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        } else {
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
            }
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
       apiInterface = APIClient.getClient().create(APIInterface.class);
       Constants.get(this);
       String authString = "Bearer " + Constants.getDefaults("token", this);
       Call<ExampleGenInvNo> genInvoicelistCall = apiInterface.getGenerateInvoiceNo(authString, this.constants.serviceTicketId, "","", "", "", "");
       genInvoicelistCall.enqueue(new Callback<ExampleGenInvNo>() {
           @Override
           public void onResponse(Call<ExampleGenInvNo> call, Response<ExampleGenInvNo> response) {
               try {
                   // The dialog is dismissed before the body is read, so a parse exception below
                   // cannot leave the spinner on screen.
                   if (mProgress != null && mProgress.isShowing()) {
                       mProgress.dismiss();
                   }
                   // The cached vehicle details for this ticket are dropped on any HTTP response,
                   // even one whose body turns out to be null or fails the check below.
                   constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                   ExampleGenInvNo mData = response.body();
                    // The offer filter is replaced only when the response carries one, so an
                    // earlier filter otherwise survives.
                    if (mData !=null && mData.getChecklistOfferFilter()!=null){
                        constants.checklistOfferFilter = mData.getChecklistOfferFilter();
                    }
                   // Only a non-null invoice number moves the screen to the invoice tab. A null
                   // body or null invoice number object throws here and is swallowed, leaving the
                   // selection panel open.
                   if (mData.getInvoiceNo().getInvoiceno() != null) {
                       transparentLayout.setVisibility(View.GONE);
                       Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                               R.anim.bottom_down);
                       hiddenPanel_invoice.startAnimation(bottomDown);
                       hiddenPanel_invoice.setVisibility(View.GONE);
                       buttonLayout.setVisibility(View.GONE);
                       invoiceMenuTxt.setText(Constants.get(newclaim_partsservice.this).i18nextJava.t("nav1.invoice"));
                       estimationTypeString = "ALL_PARTS";
                       invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                       EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                       EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                       invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                       invoiceTab.setVisibility(View.VISIBLE);
                       invoice_submit.setVisibility(View.VISIBLE);
                       bottomParent.setVisibility(View.GONE);
                       estimationTab.setVisibility(View.GONE);
                       // Opening the notes panel also starts the payment call.
                       openserviceSuggestions();
                   }
               } catch (Exception e) {
               }
           }

           @Override
           public void onFailure(Call<ExampleGenInvNo> call, Throwable t) {
               // On failure the spinner closes but the panel stays open, so the user can save
               // again.
               if (mProgress != null && mProgress.isShowing()) {
                   mProgress.dismiss();
               }

           }
       });
   }


    /**
     * Fires the payment start for the current ticket on the io scheduler. Its result and any error
     * are ignored.
     */
    private void initiatepayment() {
        paymentserviceticker ticker = new paymentserviceticker();
        ticker.setServiceTicket(constants.serviceTicketId);
        Constants.get(this);
        String deviceToken = "Bearer " + Constants.getDefaults("token", this);
        APIClient.getApiClient().initiatepayment(deviceToken,this.constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String responseBodyResponse) {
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
     * Slides the notes panel up and lets "clear" slide it back down. Payment starts right away and
     * does not wait for the panel to close.
     */
    private void openserviceSuggestions() {
        Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                R.anim.bottom_up);
        sliding_layout_notes.startAnimation(bottomDown);
        sliding_layout_notes.setVisibility(View.VISIBLE);
        note_txt.setTypeface(FontUtils.getInfinityHeader());
        clear_Note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
                sliding_layout_notes.setVisibility(View.GONE);

            }
        });
      initiatepayment();
    }
    public void mobileInovoiceUpdatedCessValues() {
        APIClient.getApiClient().mobileInovoiceUpdatedCessValues("Bearer "+Constants.token,constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<mobileinvoiceupdatecessvalues>() {
                    // Starts as an empty instance and is replaced by each emitted value. Payment
                    // starts only on completion, so an error means no payment call.
                    mobileinvoiceupdatecessvalues data = new mobileinvoiceupdatecessvalues();

                    @Override
                    public void onNext(@NonNull mobileinvoiceupdatecessvalues data) {
                        this.data = data;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        initiatepayment();
                    }
                });
    }

    /**
     * Checks the manual invoice number as the user types. A status of "true" marks the field as
     * already used, and any other status clears the error. A null status reads as "null", so it
     * also clears the error. A null body throws inside the try and leaves the error as it was. A
     * network failure also leaves it unchanged.
     */
    private void isValidInvoiceNumber(String invoiceNo, EditText manualPrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        String deviceToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
        apiInterface.isvalidInvoiceNo(deviceToken, this.constants.serviceTicketId).enqueue(new Callback<ExampleValidInvoice>() {
            @Override
            public void onResponse(Call<ExampleValidInvoice> call, Response<ExampleValidInvoice> response) {
                try {
                    String status = "" + response.body().getStatus();
                    if (status.equalsIgnoreCase("true")) {
                        manualPrefixEt.setError("Invoice Number already exists");
                    }else {
                        manualPrefixEt.setError(null);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<ExampleValidInvoice> call, Throwable t) {

            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
    }

    /**
     * Part count updates from the quick search list are ignored on this screen.
     */
    @Override
    public void updatePartsCount(int count) {

    }

    /**
     * Adapter for the parts list on this screen.
     *
     * This adapter binds claim parts using the enclosing activity as its context. Its allPartsList
     * and totalPrice hide the activity's fields of the same names.
     */
    public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {
        private List<Parts.TotalList> allPartsList = new ArrayList<>();
        private List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
        private List<String> allPartsListToCustomerVoiceID = new ArrayList<>();
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private final Constants constants;
        private final String claimVersion;
        /**
         * Defaults to the outer activity. The constructor's context is used only to get Constants.
         */
        private Context context = newclaim_partsservice.this;
        private double totalPrice = 0;
        private double totalPrice1 = 0;
        private double partPrice = 0;
        private double quantityCount1 = 0;

        public PartsListAdapter(Context context, List<Parts.TotalList> allPartsList, RecyclerView recyclerView, String claimVersion) {
            // Keeps the caller's list itself, so changes made by the caller show up here.
            this.allPartsList = allPartsList;
            allPartsListToCustomerVoice.clear();
            allPartsListToCustomerVoiceID.clear();
            constants = Constants.get(context);
            this.claimVersion = claimVersion;
            // Building an adapter empties the shared customer voice lists in Constants, so any
            // selection held there is lost.
            Constants.allPartsListToCustomerVoiceID.clear();
            Constants.allPartsListToCustomerVoice.clear();
            // With stable ids declared, each part must keep the same item id across updates.
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed for layout params only, with attach false because RecyclerView
            // adds the view itself.
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_parts_estimation, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Labels are set from the translation tables on every bind, so reused holders pick up
            // the current language.
            holder.partTxt.setText(Constants.get(context).i18next.t("nav.Part"));
            holder.labourTxt.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
            holder.deleteTxt.setText(Constants.get(context).i18nextJava.t("nav1.delete"));
            holder.partPriceTxt.setText(Constants.get(context).i18nextJava.t("nav1.psf_partPrice"));
            try {
                Parts.TotalList obj = allPartsList.get(position);
                // totalPrice is a single field on the adapter, so it is reset on every bind and
                // holds only this row's sum. For example, part price "250" with quantity "2" gives
                // 500, and a selected service with labour "100" brings it to 600.
                totalPrice = 0.0;
                String quantity = "0.0";
                holder.qtyTxt.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.quantityLabel"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());

                holder.partNameTxt.setText(obj.getPartName().toUpperCase());
                boolean isPartSelected = false;
                if (obj.getSelected()) {
                    isPartSelected = true;
                    holder.partTxt.setPaintFlags(holder.partTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                    // A missing or empty quantity counts as 0.0, so a priced part with no quantity
                    // adds nothing to the total.
                    quantity = obj.getQuantity() != null && !obj.getQuantity().isEmpty() ? obj.getQuantity() : "0.0";
                    if (obj.getPartPrice() != null && !obj.getPartPrice().isEmpty())
                        totalPrice = totalPrice + ((Double.parseDouble(obj.getPartPrice())) * (Double.parseDouble(quantity)));
                    holder.partTxt.setPaintFlags(holder.partTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // The part label is struck through when the part itself is not selected.
                    holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
                List<Parts.TotalList.ServiceList> temp = obj.getServiceList();
                boolean isServiceSelected = false;

                // Holders are reused, so the service views from an earlier bind are cleared first.
                // The part label is then put back as the first child, ahead of the service
                // entries.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);
                for (int j = 0; j < temp.size(); j++) {
                    String str = temp.get(j).getServiceName();
                    TextView tv = new TextView(context);

                    tv.setText(" | ");
                    tv.setSingleLine(true);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setTextColor(Color.parseColor("#4f4f4f"));
                    tv.setTypeface(FontUtils.getInfinity());
                    tv.setTextSize(12);

                    TextView tv1 = new TextView(context);
                    tv1.setText("" + str);
                    tv1.setEllipsize(TextUtils.TruncateAt.END);
                    tv1.setSingleLine(true);
                    tv1.setTextColor(Color.parseColor("#4f4f4f"));
                    tv1.setTypeface(FontUtils.getInfinity());
                    tv1.setTextSize(12);

                    // Only selected services are shown and added to the total. Unselected ones are
                    // built but never attached.
                    if (temp.get(j).getSelected()) {

                        isServiceSelected = true;
                        if (temp.get(j).getLabourPrice() != null && !temp.get(j).getLabourPrice().isEmpty())
                            totalPrice += Double.parseDouble(temp.get(j).getLabourPrice());

                        holder.servicesLayout.addView(tv);
                        holder.servicesLayout.addView(tv1);
                        // a selected service also marks the row as selected
                        isPartSelected = true;
                    }
                }
                // custom labour added we have
                if (!isServiceSelected && obj.getTotoalLabour() != null && !obj.getTotoalLabour().isEmpty() && !obj.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(obj.getTotoalLabour()) > 0.0) {
                    // Custom total labour is added only when no listed service is selected, so
                    // labour is never counted twice. The literal text "null" is treated the same
                    // as an absent value.
                    totalPrice = totalPrice + (Double.parseDouble(obj.getTotoalLabour()));

                    TextView separator = new TextView(context);
                    separator.setText(" | ");
                    separator.setTextColor(Color.parseColor("#4f4f4f"));
                    separator.setTypeface(FontUtils.getInfinity());
                    separator.setTextSize(12);

                    TextView labour = new TextView(context);
                    labour.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.labour"));
                    labour.setTextColor(Color.parseColor("#4f4f4f"));
                    labour.setTypeface(FontUtils.getInfinity());
                    labour.setTextSize(12);

                    holder.servicesLayout.addView(separator);
                    holder.servicesLayout.addView(labour);
                }
                // The name turns green when the part or any of its services is selected, or when
                // custom labour is above zero.
                if (isPartSelected) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);

                } else if (obj.getTotoalLabour() != null && !obj.getTotoalLabour().isEmpty() && !obj.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(obj.getTotoalLabour()) > 0.0) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.GONE);
                }
                // A zero total leaves the price cell blank instead of showing 0.
                if (totalPrice != 0)
                    holder.totalPriceTxt.setText("" + Constants.decimalformatter.format(totalPrice));
                else
                    holder.totalPriceTxt.setText("");

                // Odd positions get the tinted background and even positions white, giving
                // alternating rows.
                if (position % 2 == 1)
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#f3f4f8"));
                else
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                // The dialog and overlay layouts start hidden on every bind.
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // A row with no positive total shows a prompt instead of the part label. Tapping
                // it fetches the part's details from the server before opening the pricing dialog.
                if (totalPrice <= 0.0) {


                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.GONE);
                    holder.servicesTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setText("Please Select Part/Labour Price");
                    holder.servicesLayout.addView(holder.servicesTxt);
                    holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //get price
                            mProgress = new MyCustomProgressDialog(context);
                            mProgress.setIndeterminate(true);
                            mProgress.setMessage(context.getString(R.string.progressbartxt));
                            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            mProgress.setCanceledOnTouchOutside(false);
                            mProgress.show();
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // The request is keyed by the current service ticket id and this row's
                            // part name.
                            apps.autorox.co.adapters.PartsListAdapter.SinglePart data1 = new apps.autorox.co.adapters.PartsListAdapter.SinglePart();
                            data1.setServiceTicket(constants.serviceTicketId);
                            data1.setPartName(allPartsList.get(position).getPartName());
                            String str = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
                            APIClient.getApiClient().getPartOrServicesWithId(str, data1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SinglePartorServices>() {
                                // onComplete works from the last value passed to onNext. If
                                // nothing was emitted, the initial empty object is what gets
                                // checked.
                                SinglePartorServices singlePartorServices = new SinglePartorServices();

                                @Override
                                public void onNext(SinglePartorServices objects) {
                                    singlePartorServices = objects;
                                }

                                @Override
                                public void onError(Throwable e) {

                                    // On failure the progress dialog is closed, the list entry is
                                    // left unchanged and a toast tells the user.
                                    if (mProgress != null)
                                        mProgress.dismiss();
                                    Toast.makeText(context, "Part details could not be loaded. Please try again.", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null)
                                        mProgress.dismiss();
                                    if (singlePartorServices != null &&
                                            singlePartorServices  != null &&
                                            singlePartorServices .getResult() != null) {


                                        // This overwrites the entry at the position captured when
                                        // the row was bound. Labour price and the quick-service id
                                        // are cleared, and the services are rebuilt from the
                                        // response. String concatenation turns a null id, name,
                                        // price or quantity into the text "null".
                                        allPartsList.get(position).setSelected(singlePartorServices.getResult().getIsSelected());
                                        allPartsList.get(position).setType(singlePartorServices.getResult().getType());
                                        allPartsList.get(position).setLabourPrice(null);
                                        allPartsList.get(position).setPartId(singlePartorServices.getResult().getPartId() + "");
                                        allPartsList.get(position).setPartName(singlePartorServices.getResult().getPartName() + "");
                                        allPartsList.get(position).setPartPrice(singlePartorServices.getResult().getPartPrice() + "");
                                        allPartsList.get(position).setQuantity(singlePartorServices.getResult().getQuantity() + "");
                                        allPartsList.get(position).setQuickServicePartsID(null);
                                        allPartsList.get(position).setType(singlePartorServices.getResult().getType());
                                        List<Parts.TotalList.ServiceList> serviceList = new ArrayList<>();
                                        for (int j = 0; j < singlePartorServices.getResult().getServices().size(); j++) {
                                            Parts.TotalList.ServiceList list = new Parts.TotalList.ServiceList();
                                            list.setLabourPrice(singlePartorServices.getResult().getServices().get(j).getLabourPrice());
                                            list.setSelected(singlePartorServices.getResult().getServices().get(j).getIsSelected());
                                            list.setServiceId(singlePartorServices.getResult().getServices().get(j).getServiceId() + "");
                                            list.setServiceName(singlePartorServices.getResult().getServices().get(j).getServiceName());
                                            list.setGstrate(singlePartorServices.getResult().getServices().get(j).getGstrate());

                                            serviceList.add(list);
                                        }
                                        allPartsList.get(position).setServiceList(serviceList);
                                        allPartsList.get(position).setTotoalLabour(singlePartorServices.getResult().getTotoalLabour());

                                        // The pricing dialog opens only after the entry has been
                                        // refreshed from the response.
                                        showPricingDialog(allPartsList.get(position), true);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                    holder.partTxt.setVisibility(View.VISIBLE);
                    holder.servicesTxt.setVisibility(View.GONE);
                    holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPricingDialog(allPartsList.get(position), true);

                        }
                    });
                }

                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // A left swipe hides the row, except for a row whose name reads "Consumables".
                // Every handler returns false.
                holder.parentLayout.setOnTouchListener(new OnSwipeTouchListener(context) {
                    public boolean onSwipeRight() {

                        return false;
                    }

                    public boolean onSwipeLeft() {
                        // The name is shown upper-cased, so the check ignores case.
                        if (holder.parentLayout.getVisibility() == View.VISIBLE && !holder.partNameTxt.getText().toString().equalsIgnoreCase("Consumables")) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.exit_to_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    public boolean onSwipeBottom() {
                        return false;
                    }

                    public boolean onSwipeTop() {
                        return false;
                    }
                });

                // The undo layout, text and icon all do the same thing. They restore a hidden row
                // and rebind it.
                holder.undoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                holder.undoTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                holder.undoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation leftout = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(leftout);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });

                // The delete text, layout and icon all pass this row's entry to deleteItem.
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
                holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (allPartsList != null && allPartsList.get(position) != null) {
                            deleteItem(allPartsList.get(position), true);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception thrown during bind is only logged, and the row stays partly bound.
                Log.d("except", e.getMessage());

            }
        }

        @Override
        public int getItemCount() {
            return allPartsList.size();
        }

        /**
         * The id is the position itself, so it changes whenever rows shift.
         */
        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Each position gets its own view type, so a holder is only ever reused for the same
         * position.
         */
        @Override
        public int getItemViewType(int position) {

            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView labourTxt;
            public TextView partNameTxt, servicesTxt, partTxt, totalPriceTxt, qtyTxt;
            public LinearLayout parentLayout, deleteLayout, undoLayout;
            private final LinearLayout servicesLayout;
            public LinearLayout dialogLayout;
            private LinearLayout transParentLayout;
            private ImageButton undoIcon, deleteIcon;
            private TextView undoTxt, deleteTxt, partPriceTxt;

            public MyViewHolder(View view) {
                super(view);
                labourTxt = (TextView) view.findViewById(R.id.labourTxt);
                partPriceTxt = (TextView) view.findViewById(R.id.partPriceTxt);
                qtyTxt = (TextView) view.findViewById(R.id.qtyTxt);
                parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
                dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
                partNameTxt = (TextView) view.findViewById(R.id.partname);
                servicesTxt = (TextView) view.findViewById(R.id.services_txt);
                partTxt = (TextView) view.findViewById(R.id.part_txt);
                totalPriceTxt = (TextView) view.findViewById(R.id.total_price);
                servicesLayout = (LinearLayout) view.findViewById(R.id.services_layout);
                transParentLayout = (LinearLayout) view.findViewById(R.id.transparent_layout);
                deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
                undoLayout = (LinearLayout) view.findViewById(R.id.undo_layout);
                undoIcon = (ImageButton) view.findViewById(R.id.undo_icon);
                deleteIcon = (ImageButton) view.findViewById(R.id.delete_icon);
                undoTxt = (TextView) view.findViewById(R.id.undo_txt);
                deleteTxt = (TextView) view.findViewById(R.id.delete_txt);
            }
        }
    }

    /**
     * This adapter lists plain strings in the services popup, and type decides what a tap does.
     */
    public class MyCustomAdapter1 extends RecyclerView.Adapter<MyCustomAdapter1.MyViewHolder> {

        private int type;
        private ArrayList<String> strings;

        public MyCustomAdapter1(Context context, ArrayList<String> strings, int type) {


            this.strings = strings;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup is always dismissed first, so servicesPopup must be set before any
                    // row can be tapped.
                    servicesPopup.dismiss();
                    // Only type 5 has an effect, which is copying the chosen text into the country
                    // code field.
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

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView selectedItem;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);

                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);

            }
        }
    }

    /**
     * Shows each string as a row and highlights the one matching selectedItem. selectedItem must
     * be non-null because equalsIgnoreCase is called on it for every row. An empty array gives an
     * empty list.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        private Context context;
        private String[] strings;
        private final String selectedItem;
        private final int type;

        public MyCustomAdapter(Context context, String[] strings, String selectedItem, int type) {
            this.context = context;
            this.strings = strings;
            this.selectedItem = selectedItem;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.name.setText(strings[position]);

            // Matching ignores case, so "RED" highlights a "red" row. If the array holds case
            // variants of the same name, each of them is highlighted.
            if (selectedItem.equalsIgnoreCase(strings[position])) {
                // Both branches set typeface, icon visibility, colour and size because holders are
                // recycled. A property left out of one branch would carry over from whichever row
                // the holder showed before.
                holder.name.setTypeface(FontUtils.getInfinityHeader());
                holder.selectedItem.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#077fbe"));
                holder.name.setTextSize(14f);
            }else{
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.selectedItem.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13f);
            }

            // servicesPopup must already be assigned before any row is tapped, or dismiss throws.
            // The position stored is the one captured at bind time, not re-read on click.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    servicesPopup.dismiss();
                    fuelScrollingPosition=position;
                }
            });

            // Reset to hidden before the type check so a recycled holder never keeps a swatch from
            // a colour row.
            holder.colorImage.setVisibility(View.GONE);
            // type 3 is the colour list: show a swatch next to each colour name
            if(type==3){
                holder.colorImage.setVisibility(View.VISIBLE);

                // Names compare ignoring case. A name not listed here leaves the image visible
                // without setting a new drawable.
                if(strings[position].equalsIgnoreCase("white")){
                    holder.colorImage.setImageResource(R.drawable.white);
                }else if(strings[position].equalsIgnoreCase("black")){
                    holder.colorImage.setImageResource(R.drawable.block);
                }else if(strings[position].equalsIgnoreCase("red")){
                    holder.colorImage.setImageResource(R.drawable.red);
                }else if(strings[position].equalsIgnoreCase("maroon")){
                    holder.colorImage.setImageResource(R.drawable.maroon);
                }else if(strings[position].equalsIgnoreCase("blue")){
                    holder.colorImage.setImageResource(R.drawable.blue);
                }else if(strings[position].equalsIgnoreCase("silver")){
                    holder.colorImage.setImageResource(R.drawable.silver);
                }else if(strings[position].equalsIgnoreCase("gray")){
                    holder.colorImage.setImageResource(R.drawable.gray);
                }else if(strings[position].equalsIgnoreCase("orange")){
                    holder.colorImage.setImageResource(R.drawable.orange);
                }else if(strings[position].equalsIgnoreCase("DARK GRAY")){
                    holder.colorImage.setImageResource(R.drawable.darkgray);
                }else if(strings[position].equalsIgnoreCase("GOLD")){
                    holder.colorImage.setImageResource(R.drawable.gold);
                }else if(strings[position].equalsIgnoreCase("Green")){
                    holder.colorImage.setImageResource(R.drawable.green);
                }else if(strings[position].equalsIgnoreCase("others")){
                    holder.colorImage.setImageResource(R.drawable.others_);
                }else if(strings[position].equalsIgnoreCase("BROWN / BEIGE")){
                    holder.colorImage.setImageResource(R.drawable.brown);
                }
            }else {
                holder.colorImage.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return strings.length;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem,colorImage;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);
            }
        }
    }

    /**
     * Damage-photo thumbnails with preview, remove and upload controls. The adapter keeps the list
     * it was given, not a copy, so outside changes show only after a notify call.
     */
    public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {
        private Context context;
        private List<imageuploadprogress> damazedPhotosResultList;

        public DamazedPhotosAdapter1(Context context, List<imageuploadprogress> damazedPhotosResultList) {
            this.damazedPhotosResultList = damazedPhotosResultList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_dents, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            try {
                // remote images are URLs, everything else is a local file path
                if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {
                    // Cancelling first stops an older request for this recycled ImageView from
                    // finishing later and overwriting this row's image.
                    Picasso.with(context).cancelRequest(holder.vehicle_image);
                    // Picasso's centerCrop needs a resize target. 152x125 fills the thumbnail and
                    // crops the overflow. NO_CACHE skips memory-cache reads and writes, so a
                    // changed file at the same path is decoded again.
                    Picasso.with(context).load(damazedPhotosResultList.get(position).getImage()).resize(152,125).centerCrop().memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.vehicle_image);
                } else {
                    Picasso.with(context).cancelRequest(holder.vehicle_image);
                    Picasso.with(context).load(Uri.fromFile(new File(damazedPhotosResultList.get(position).getImage()))).resize(152,125).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().into(holder.vehicle_image);
                }
            } catch (Exception e) {
                holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
            }

            holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh dialog is built on every tap. The close icon, its layout and the
                    // text label all dismiss it.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.imagepreview);
                    dialog.setCanceledOnTouchOutside(true);
                    ImageView imageView = dialog.findViewById(R.id.previewimage);
                    TextView closeimage = dialog.findViewById(R.id.closeimage);
                    closeimage.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.Close"));
                    ImageView imageclose = dialog.findViewById(R.id.imageclose);
                    LinearLayout imagecloseLayout = dialog.findViewById(R.id.imagecloseLayout);
                    imageclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // the preview dialog is shown only once the image has loaded
                    try {
                        Picasso.with(context).cancelRequest(imageView);
                        if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {
                            // NetworkPolicy.NO_CACHE also bypasses the disk cache, so every
                            // preview re-fetches. If the load fails, the dialog is never shown and
                            // the tap has no visible effect.
                            Picasso.with(context).load(damazedPhotosResultList.get(position).getImage()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }else {
                            Uri imageuri = Uri.fromFile(new File(damazedPhotosResultList.get(position).getImage()));
                            // The local-file branch loads through the activity context rather than
                            // the adapter's context. Both target the same ImageView, so
                            // cancelRequest still applies.
                            Picasso.with(newclaim_partsservice.this).cancelRequest(imageView);
                            Picasso.with(newclaim_partsservice.this).load(imageuri).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();
                                }
                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                }
            });
            holder.imgclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Receives the bind-time position together with the image string read at click
                    // time.
                    delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
                }
            });

            holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
                }
            });

            holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vehicleuploadimages(damazedPhotosResultList.get(position).getImage());
                }
            });

            holder.imgcloseLayout.setVisibility(View.VISIBLE);
            // state 1: uploading, 2: upload button shown, 3: uploaded
            if (damazedPhotosResultList.get(position).getState()==1){
                holder.circleprogress.setVisibility(View.VISIBLE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.GONE);
            }else if (damazedPhotosResultList.get(position).getState()==2){
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
                holder.uploaddone.setVisibility(View.GONE);
            }else if (damazedPhotosResultList.get(position).getState()==3){
                // Only state 3 hides the remove control, so a photo that is already uploaded
                // offers no remove action in its row.
                holder.imgcloseLayout.setVisibility(View.GONE);
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return damazedPhotosResultList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView vehicle_image,imgclose,uploaddone,uploadvehiclephoto;
            private LinearLayout imgcloseLayout;
            private CircularProgressIndicator circleprogress;

            public MyViewHolder(View view) {
                super(view);
                vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
                imgclose = (ImageView) view.findViewById(R.id.imgclose);
                imgcloseLayout = (LinearLayout) view.findViewById(R.id.imgcloselayout);
                circleprogress = view.findViewById(R.id.circleprogress);
                uploaddone = view.findViewById(R.id.uploaddone);
                uploadvehiclephoto = view.findViewById(R.id.uploadvehiclephoto);
            }
        }
    }


    /**
     * Lists the labour services of one part. It sums the checked prices into labourPriceEt and
     * records each checked service in selectedProductList.
     */
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {
        private final HashMap<Integer, String> map = new HashMap<Integer, String>();
        private final Parts.TotalList productList;

        public LabourPricesListAdapter(Context context, Parts.TotalList productList, EditText labourPriceEt) {
            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();
        }

        private EditText labourPriceEt;


        @Override
        public LabourPricesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(newclaim_partsservice.this).inflate(R.layout.labour_price_list_row_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Log.d("newclaimlabour1", "true");
            hasStableIds();

            holder.taxPercentageText.setHint(Constants.get(newclaim_partsservice.this).i18next.t("nav.Tax Percentage"));

            // Labour rows never show the tax dropdown.
            holder.labourtaxdropdown.setVisibility(View.GONE);


            final List<Parts.TotalList.ServiceList> serviceList = productList.getServiceList();
            final Parts.TotalList.ServiceList serviceList1 = serviceList.get(position);
            // This text is read once, when the row binds. The checkbox handler and the bind-time
            // sync below store this value, not what the user types later. Typed text reaches the
            // model only through the TextWatcher.
            final String serviceeEt = holder.serviceEt.getText().toString();

            //check box for labour price selection
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;



                    if (serviceList1.getSelected()) {
                        serviceList1.setSelected(false);
                        serviceList1.setLabourPrice(serviceeEt);
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        // Slot 0 of selectedProductList is not used by labour rows, so row N
                        // writes slot N + 1. The list must already hold at least getItemCount() +
                        // 1 entries, or ArrayList.set throws IndexOutOfBoundsException. A null
                        // entry marks a service that is not selected.
                        selectedProductList.set(position + 1,
                                null);
                        hideKeyboard();

                    } else {
                        serviceList1.setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        serviceList1.setLabourPrice(serviceeEt);
                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                new parts(productList.getPartName(), serviceList1.getServiceName(),
                                         serviceeEt, "0", "S"));

                        //open onscreen keyboard
                        if (holder.serviceEt.isEnabled()) {
                            // The keyboard opens only for an enabled field that was empty when the
                            // row bound.
                            if (serviceeEt.isEmpty()) {
                                holder.serviceEt.requestFocus();
                                InputMethodManager imm = (InputMethodManager) newclaim_partsservice.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(holder.serviceEt, 0);


                            }
                        }

                    }


                    // Recompute from every selected service, not just this row. A selected service
                    // with a null or empty price still counts as checked but adds 0. Non-numeric
                    // text makes Double.parseDouble throw NumberFormatException. For example,
                    // 120.5 and 80 give 200.5, shown as "201".
                    double total = 0;
                    boolean isLabourChecked = false;
                    for (int i = 0; i < serviceList.size(); i++) {


                        if (serviceList.get(i).getSelected()) {


                            String serviceTxtBox = serviceList.get(i).getLabourPrice();
                            if (serviceTxtBox != null)
                                if (!serviceTxtBox.isEmpty()) {
                                    total += Double.parseDouble(serviceTxtBox);
                                }
                            isLabourChecked = true;
                        }
                    }

                    // A "Consumables" part (any letter case) never takes a manual labour price,
                    // whatever the selection.
                    if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        // The manual labour field can be edited only while no service is checked.
                        // The cross icon shows exactly while one is checked.
                        labourPriceEt.setEnabled(!isLabourChecked);
                        if (isLabourChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }


                        labourPriceEt.setText(Math.round(total) + "");
                    }


                }
            });

            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Delete clears the whole field, not one character. Returning false lets the
                    // key event go on to the EditText.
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
                    // Done on the keyboard acts like tapping the close button. Returning false
                    // keeps the editor's default Done handling.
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
                    // Marks user input so the TextWatcher takes effect. Returning false still lets
                    // the EditText take focus and place the cursor.
                    isTouched = true;
                    isAnyUiTouched = true;
                    return false;
                }
            });
            holder.serviceEtIL.setHint(serviceList1.getServiceName());


            String servicePrice = serviceList1.getLabourPrice();
            // Only a positive stored price is shown, rounded to a whole number, so "149.6" shows
            // as "150". Zero or empty prices leave the field as it is. This runs before this bind
            // adds its TextWatcher, so that watcher does not see this text.
            if (servicePrice != null && !servicePrice.isEmpty() && Double.parseDouble(servicePrice) > 0) {
                holder.serviceEt.setText(Math.round(Double.parseDouble(servicePrice)) + "");
            }




            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // isTouched is one flag for the whole activity, not one per row. Text set from
                    // code before any touch, key or empty bind is ignored here.
                    if (!isTouched) {
                        return;
                    }





                    // Any text selects the service and fills its slot. Clearing the text unselects
                    // it and empties the slot.
                    if (editable.length() > 0) {
                        serviceList1.setSelected(true);
                        serviceList1.setLabourPrice(editable.toString());
                        holder.checkBox.setImageResource(R.drawable.check_labour);

                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                new parts(productList.getPartName(), serviceList1.getServiceName(),
                                        editable.toString(), "0", "S"));
                    } else {
                        serviceList1.setSelected(false);
                        serviceList1.setLabourPrice(editable.toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);

                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                null);

                    }

                    double total = 0;
                    boolean isLabourChecked = false;
                    for (int i = 0; i < serviceList.size(); i++) {
                        Parts.TotalList.ServiceList service = serviceList.get(i);


                        if (service.getSelected()) {


                            String serviceTxtBox = service.getLabourPrice();
                            if (serviceTxtBox != null)
                                if (!serviceTxtBox.isEmpty()) {
                                    total += Double.parseDouble(serviceTxtBox);
                                }
                            isLabourChecked = true;
                        }
                    }

                    if (LabourPricesListAdapter.this.productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        labourPriceEt.setEnabled(!isLabourChecked);
                        if (isLabourChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }

                        labourPriceEt.setText(Math.round(total) + "");
                    }


                }
            });




            // With the text already there, the cursor goes to the end. With an empty field, later
            // edits are accepted by the TextWatcher at once.
            if (serviceeEt.length() > 0) {
                holder.serviceEt.setSelection(serviceeEt.length());
            } else {
                isTouched = true;

            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());

            // Keep the slot in line with the model on every bind. When unselected, the first row's
            // slot (index 1) is left unchanged.
            if (serviceList1.getSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                serviceList1.setLabourPrice(serviceeEt);
                selectedProductList.set(position + 1,
                        new parts(productList.getPartName(), serviceList1.getServiceName(),
                                 serviceeEt, "0", "S"));

            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                serviceList1.setLabourPrice(serviceeEt);
                if (position > 0) {
                    selectedProductList.set(position + 1,
                            null);
                }
            }


        }

        @Override
        public int getItemCount() {
            return productList.getServiceList().size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView checkBox;
            TextInputLayout serviceEtIL, taxPercentageText;
            EditText serviceEt;
            FrameLayout labourtaxdropdown;

            public MyViewHolder(View itemView) {
                super(itemView);
                taxPercentageText = itemView.findViewById(R.id.taxPercentageText);
                checkBox = itemView.findViewById(R.id.checkbox);
                serviceEt = itemView.findViewById(R.id.labour_price_et);
                serviceEtIL = itemView.findViewById(R.id.labour_price_et1);
                labourtaxdropdown = itemView.findViewById(R.id.labourtaxdropdown);


            }
        }
    }


    /**
     * Rows read and write the activity's new_inspection_dates_list, which also sets the item
     * count. The list passed to the constructor is not read when binding.
     */
    public class inspectiondatesadapter extends RecyclerView.Adapter<inspectiondatesadapter.MyViewHolder> {
        private List<String> allPartsList;
        private Context context;
        private final Constants constants;


        public inspectiondatesadapter(Context context, List<String> allPartsList) {
            new ArrayList<>();
            this.context = newclaim_partsservice.this;
            this.allPartsList = allPartsList;
            constants = Constants.get(context);
            setHasStableIds(true);

        }

        @Override
        public inspectiondatesadapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newinspectiondateadding_layout, viewGroup, false);
            return new inspectiondatesadapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final inspectiondatesadapter.MyViewHolder holder, final int position) {


            holder.date_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position was captured at bind time. The full refresh rebinds every row
                    // so the captured positions match the list again.
                    new_inspection_dates_list.remove(position);
                    insadapter.notifyDataSetChanged();
                }
            });

            holder.claimdetails_inspectiondate_in_layout.setText(new_inspection_dates_list.get(position));

            holder.input_dateofAdvanceIcon11_in_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Calendar c1 = Calendar.getInstance();
                    // Locale.US keeps the month abbreviation in English on any device locale. The
                    // pattern gives the abbreviation, a two-digit day and a four-digit year.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    DatePickerDialog fromDatePickerDialog1 = new DatePickerDialog(newclaim_partsservice.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar c1 = Calendar.getInstance();
                            // Only the date fields change. The time of day stays at now, but the
                            // format does not show it.
                            c1.set(year, monthOfYear, dayOfMonth);
                            holder.claimdetails_inspectiondate_in_layout.setText(dateFormatter.format(c1.getTime()));
                            new_inspection_dates_list.set(position, dateFormatter.format(c1.getTime()));

                        }
                    }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DATE));

                    fromDatePickerDialog1.show();

                }
            });
        }


        @Override
        public int getItemCount() {
            return new_inspection_dates_list.size();
        }


        /**
         * Returning the position makes every row its own view type, so a holder is only reused for
         * the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Ids equal positions, so after a removal the rows below take over the ids of the rows
         * above them.
         */
        @Override
        public long getItemId(int position) {
            return position;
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

    /**
     * Indexed by labour row position + 1. A null entry means that service is not selected.
     */
    private ArrayList<parts> selectedProductList;


    class Customparts {
        String partName, partType, price, quantity, type, gst, updatedtype;
        int quickServiceId;

        public Customparts(String partName, String partType, String price, String quantity, String type, String gst, String updatedtype) {
            this.partName = partName;
            this.partType = partType;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }

}
