package apps.autorox.co.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.adapters.carsAdapter;
import apps.autorox.co.fragments.AddComplaintsActivity;
import apps.autorox.co.fragments.claimdetails_partsservice;
import apps.autorox.co.fragments.newclaim_partsservice;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.interfaces.SquidexApi;
import apps.autorox.co.models.AdvanceAmounts;
import apps.autorox.co.models.AmcMessage;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.models.CheckListQuery;
import apps.autorox.co.models.CheckListResponseData;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.EmailClick;
import apps.autorox.co.models.ExamplePendingParts;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.PaymentGatewayStatus;
import apps.autorox.co.models.PostIndents;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.SaveCheckListResponse;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.models.checklistrequest.ChecklistRequest;
import apps.autorox.co.models.checklistrequest.IsSubmitted;
import apps.autorox.co.models.checklistrequest.Responses;
import apps.autorox.co.models.checklistrequest.SearchTag;
import apps.autorox.co.models.checklistresponse.CheckListResponse;
import apps.autorox.co.models.closechecklistresponse.CloseCheckListResponse;
import apps.autorox.co.models.closechecklistresponse.FlatData;
import apps.autorox.co.models.closechecklistresponse.Response;
import apps.autorox.co.models.getpartlabourtotal;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.models.packageinfo.Packageinfo;
import apps.autorox.co.models.paymentmodes.PaymentMode;
import apps.autorox.co.models.platelist;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.statecode;
import apps.autorox.co.models.tinyurl;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.AdvanceAmount;
import apps.autorox.co.models.vehicledetails.CardList;
import apps.autorox.co.models.vehicledetails.ClaimInfo;
import apps.autorox.co.models.vehicledetails.Customervoice;
import apps.autorox.co.models.vehicledetails.Dent;
import apps.autorox.co.models.vehicledetails.Estimate;
import apps.autorox.co.models.vehicledetails.InsuranceDetails;
import apps.autorox.co.models.vehicledetails.Odometer;
import apps.autorox.co.models.vehicledetails.ServiceTicketDetails;
import apps.autorox.co.models.vehicledetails.Techlist;
import apps.autorox.co.models.vehicledetails.VehicleDetail;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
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
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

// Vehicle details screen: view bindings, dialogs, camera state and form fields.
/**
 * This screen shows one service ticket: vehicle, estimate, payments, claims, complaints,
 * accessories, dents and the print, share, download and email actions. It also receives adapter
 * item selections and permission results.
 *
 * Activity that opens the in-app camera behind a chain of permission prompts, loads quick services
 * and estimation parts for the current service ticket, and shows the payment mode and bank
 * dropdowns.
 *
 * Hosts the workshop-details sheet. Saving it leads on to emailing or sharing a service document.
 *
 * Screen for a vehicle's service ticket: prints or downloads invoices and work orders, and records
 * advance payments through a slide-up panel with payment-mode and bank pickers.
 *
 * Screen for one vehicle's service ticket. It loads the ticket from the API, fills the cards,
 * builds the list of printable documents and wires the customer's number to place a phone call. It
 * implements the permission callback because calling needs CALL_PHONE.
 *
 * Screen for one vehicle's service ticket; the status-driven visibility of its action layouts (job
 * done, invoice, spares pending, complete jobs, post indent, work completed) is set in
 * loadserviceadvisor.
 *
 * Shows vehicle payment details and captures a drawn signed copy.
 *
 * Screen for one service ticket: vehicle image, customer name and address, delivery date with a
 * picker to change it, and the customer complaints list.
 *
 * Shows one vehicle's estimate totals, its service status row and, for insurance vehicles, the
 * policy details with a tappable copy of the insurance document.
 *
 * This screen shows one vehicle's claims, technicians, accessories, next service and damage
 * photos, plus the document-sharing list.
 *
 * Activity for one vehicle's details. Its inner adapters read and write the activity's fields
 * directly (the dent list, the selected state code and the shared popup), so those fields must be
 * set before the adapters bind or handle a click.
 *
 * This screen shows one vehicle's details. Its adapters are inner classes so they can use the
 * activity's popup, fields and print methods.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * This code comes back in the permission-result callback and has to match the value used when
     * the permissions were requested.
     */
    private static final int PERMISSIONS_ALL = 1;
    /**
     * This value is distinct from PERMISSIONS_ALL so the two kinds of result can be told apart.
     */
    private static final int REQUEST_APP_SETTINGS = 112;
    /**
     * Static view fields like these hold one value shared by every instance of this activity. A
     * recreated instance must assign them again before reading them.
     */
    private static TextView advance_header_txt;
    private static TextView clear_advance;
    private static TextView clear_print;
    private static LinearLayout invoicePrintLayout;
    /**
     * This is static, so one Camera reference is shared across all instances of the activity.
     */
    private static Camera mCamera;
    private static TextView print_header_txt;
    private static TextView print_insurance_txt;
    private static LinearLayout print_insurance_txt_layout;
    private static TextView print_proforma_txt;
    private static LinearLayout print_proforma_txt_layout;
    private static TextView print_sales_txt;
    private static LinearLayout print_sales_txt_layout;
    /**
     * These views are static, so every instance of this activity shares one set, and each onCreate
     * reassigns them.
     */
    private static TextView print_workorder_txt;
    private static LinearLayout print_workorder_txt_layout;
    private static LinearLayout sliding_layout_print;

    /**
     * This is public and static, so every instance and any other class share the same list.
     * Entries stay in it across activity recreation until something removes them.
     *
     * This list is static, so its contents outlive this activity and are shared between instances.
     * saveDents clears and refills it on every call.
     */
    public static ArrayList<String> imagefile =new ArrayList<>();
    /**
     * CALL_PHONE is a dangerous permission, so it must be granted at runtime on Android 6.0 and
     * later before a call can be placed.
     */
    private static String[] PERMISSIONS = {"android.permission.CALL_PHONE"};
    private String[] Files;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.city1)
    EditText city1;
    @BindView(R.id.state)
    EditText state;
    @BindView(R.id.pincode)
    EditText pincode;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.mobile_icon)
    TextView mobile_icon;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.left_status)
    TextView leftStatus;
    @BindView(R.id.left_advance)
    TextView leftAdvance;
    @BindView(R.id.left_estimate)
    TextView leftEstimate;
    @BindView(R.id.left_claim_details)
    TextView leftClaimDetails;
    @BindView(R.id.left_accessories)
    TextView leftAccessories;
    @BindView(R.id.left_insurance_details)
    TextView leftInsuranceDetails;
    @BindView(R.id.right_status)
    TextView rightStatus;
    @BindView(R.id.right_advance)
    TextView rightAdvance;
    @BindView(R.id.right_estimate)
    TextView rightEstimate;
    @BindView(R.id.right_claim_details)
    TextView rightClaimDetails;
    @BindView(R.id.right_accessories)
    TextView rightAccessories;
    @BindView(R.id.right_insurance_details)
    TextView rightInsuranceDetails;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.dateofdelivery)
    TextView dateofdelivery;
    @BindView(R.id.dateofdeliverytext)
    TextView dateofdeliverytext;
    @BindView(R.id.dateofdeliverycalendar)
    TextView dateofdeliverycalendar;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.apply_email)
    TextView
            apply_email;
    @BindView(R.id.ownername)
    TextView ownername;
    @BindView(R.id.ownername1)
    TextView ownername1;
    @BindView(R.id.advance_amount_head)
    TextView advanceAmountHead;
    @BindView(R.id.advance_mode_head)
    TextView advanceModeHead;
    @BindView(R.id.advance_date_head)
    TextView advanceDateHead;
    @BindView(R.id.advance_edit_head)
    TextView advanceEditHead;
    @BindView(R.id.advanceAmountList)
    RecyclerView advanceAmountList;
    /**
     * The field advanceAmountNonList is bound to R.id.nonlist_data.
     */
    @BindView(R.id.nonlist_data)
    LinearLayout advanceAmountNonList;
    @BindView(R.id.emailjobcard)
    ImageView emailjobcard;
    @BindView(R.id.sharejobcard)
    ImageView sharejobcard;
    @BindView(R.id.pdfdownloadjobcard)
    ImageView pdfdownloadjobcard;
    @BindView(R.id.expirydatetext)
    TextView expiryDateTxt;
    @BindView(R.id.expirydatevalue)
    TextView
            expiryDateValue;
    @BindView(R.id.companynametext)
    TextView companynameTxt;
    @BindView(R.id.companynamevalue)
    TextView
            companynameValue;
    @BindView(R.id.policytypetext)
    TextView policyTypeTxt;
    @BindView(R.id.policytypevalue)
    TextView
            policyTypeValue;
    @BindView(R.id.policynotext)
    TextView
            policyNoTxt;
    @BindView(R.id.policynovalue)
    TextView
            policyNoValue;
    @BindView(R.id.idvamounttext)
    TextView
            idvAmountTxt;
    @BindView(R.id.idvamountvalue)
    TextView
            idvAmountValue;
    @BindView(R.id.imagetext)
    TextView
            imageTxt;
    @BindView(R.id.imagevalue)
    ImageView
            imageValue;
    @BindView(R.id.car_dents_frontview)
    ImageView
            car_dents_frontview;
    @BindView(R.id.complint_txt)
    TextView complint_txt;
    @BindView(R.id.addcomplaints)
    TextView
            addComplaints;
    @BindView(R.id.complint_list)
    RecyclerView complint_list;
    @BindView(R.id.complint_card)
    CardView
            complint_card;
    @BindView(R.id.access_txt)
    TextView access_txt;
    @BindView(R.id.accessoriescard)
    CardView
            accessoriescard;
    @BindView(R.id.addpart_txt)
    TextView
            addpart_txt;
    @BindView(R.id.accidentdate)
    TextView
            accidentdate;
    @BindView(R.id.addmoredents)
    TextView
            addmoredents;

   /**
    * The qualified name and the imported simple name refer to the same otaliastudios view class.
    */
   @BindView(R.id.camera)
    com.otaliastudios.cameraview.CameraView camera;

    @BindView(R.id.capturePhoto)
    ImageButton
            capturePhoto;

    @BindView(R.id.dummylayout)
    RelativeLayout
            dummylayout;


    @BindView(R.id.accessorieslist)
    RecyclerView
            accessorieslist;

    @BindView(R.id.carpreviewdirection)
    ImageView
            carpreviewdirection;
   @BindView(R.id.list_expand)
   TextView list_expand;
    @BindView(R.id.claim_card)
    CardView
            claimCard;
    @BindView(R.id.claimtitle)
    TextView
            claimTitle;
    @BindView(R.id.claimno)
    TextView
            claimNo;
    @BindView(R.id.claimstatus)
    TextView
            claimStatus;
    @BindView(R.id.claimview)
    TextView
            claimView;
    @BindView(R.id.newclaim)
    TextView
            newClaim;
    /**
     * newclaim and newClaim differ only in case and are different views: this one is the
     * RelativeLayout bound to R.id.claims_rl, while newClaim is the TextView bound to
     * R.id.newclaim.
     */
    @BindView(R.id.claims_rl)
    RelativeLayout
            newclaim;
    @BindView(R.id.statecountry)
    TextView
            statecountry;
    @BindView(R.id.statedropdown)
     EditText
            statedropdown;
    @BindView(R.id.input_email)
    EditText input_email;
    @BindView(R.id.emailLayout)
    LinearLayout
            emailLayout;
    @BindView(R.id.postindentbutton)
    TextView
            postindentbuttonTxt;
    @BindView(R.id.postindentbuttonlayout)
    LinearLayout
            postindentbuttonlayout;
    @BindView(R.id.sparespending)
    TextView
            sparesPendingTxt;
    @BindView(R.id.sparespendinglayout)
    LinearLayout
            sparesPendingLayout;
    @BindView(R.id.completejobs)
    TextView
            completeJobsTxt;
    @BindView(R.id.completejobslayout)
    LinearLayout
            completeJobsLayout;


    @BindView(R.id.advancepayment_showorhide_img)
    ImageButton
            advancepayment_showorhide_img;
    @BindView(R.id.advancepayment_showorhide)
    RelativeLayout
            advancepayment_showorhide;



    @BindView(R.id.advancepaymenttext)
    TextView
            advancepaymenttext;
    @BindView(R.id.advancepayment_edit_img)
    TextView
            advancepayment_edit_img;
    @BindView(R.id.advanceamount)
    TextView
            advanceamount;

    @BindView(R.id.advancemodeofpayment)
    TextView
            advancemodeofpayment;

    @BindView(R.id.advancedate)
    TextView
            advancedate;

    @BindView(R.id.discountamount)
    TextView
            discountamount;
    @BindView(R.id.discountmodeofpayment)
    TextView
            discountmodeofpayment;
    @BindView(R.id.discountdate)
    TextView
            discountdate;

    @BindView(R.id.invoiceamount)
    TextView
            invoiceamount;
    @BindView(R.id.invoicemodeofpayment)
    TextView
            invoicemodeofpayment;
    @BindView(R.id.invoicedate)
    TextView
            invoicedate;

    @BindView(R.id.next_service)
    TextView
            nextservice;

    @BindView(R.id.kmsnextservice)
    TextView
            kmsnextservice;


    @BindView(R.id.labourimg)
    ImageView
            labourimg;
    @BindView(R.id.labourtext)
    TextView
            labourtext;
    @BindView(R.id.partsimg)
    ImageView
            partsimg;
    @BindView(R.id.partstext)
    TextView
            partstext;

    @BindView(R.id.partspendingimg)
    ImageView
            partspendingimg;
    @BindView(R.id.partspendingtext)
    TextView
            partspendingtext;
    /**
     * The bound id is R.id.content_layout; the field name is not taken from the id.
     */
    @BindView(R.id.content_layout)
    NestedScrollView
            MainScrollView;
    /**
     * This RecyclerView is bound to R.id.images_list. Other lists in this class have their own
     * fields, such as complint_list and accessorieslist.
     */
    @BindView(R.id.images_list)
    RecyclerView
            recyclerView;


    @BindView(R.id.email)
    EditText
            email;
    @BindView(R.id.street)
    EditText
            street;
    @BindView(R.id.garagename)
    EditText
            garagename;
    @BindView(R.id.gstin)
    EditText
            gstin;
    /**
     * The field is partstext1 but the view id is R.id.parttext1; keep the id as it stands when
     * renaming.
     */
    @BindView(R.id.parttext1)
    TextView
            partstext1;
    @BindView(R.id.discountText)
    TextView
            discountText;
    @BindView(R.id.discountText1)
    TextView
            discountText1;
    /**
     * The field crossButton is bound to R.id.cross_icon.
     */
    @BindView(R.id.cross_icon)
    ImageButton
            crossButton;
    @BindView(R.id.next1)
    TextView
            next1;
    @BindView(R.id.next2)
    TextView
            next2;
    @BindView(R.id.next3)
    TextView
            next3;
    @BindView(R.id.apply_confirmation11)
    TextView
            apply_confirmation11;
    @BindView(R.id.apply_confirmation_Layout11)
    LinearLayout apply_confirmation_Layout11;

    @BindView(R.id.sliding_layout_confirmation11)
    LinearLayout sliding_layout_confirmation11;

    @BindView(R.id.clear_confirmation11)
    ImageView clear_confirmation11;

    @BindView(R.id.clear_email)
    TextView
            clear_email;
    @BindView(R.id.confirmation_header_txt11)
    TextView
            confirmation_header_txt11;
    @BindView(R.id.confirmation_txt11)
    TextView
            confirmation_txt11;

    @BindView(R.id.surveyorname)
    TextView surveyorName;

    @BindView(R.id.surveyormobile)
    TextView surveyorMobile;


    @BindView(R.id.jobcardcancellation)
    TextView
            jobcardcancellation;
    @BindView(R.id.printjobcardtext)
    TextView
            printjobcardtext;

    @BindView(R.id.invoicebuttonlayout)
    LinearLayout invoicebuttonlayout;

    @BindView(R.id.invoicebutton)
    TextView
    invoicebutton;



    @BindView(R.id.invoicewebviewlayout)
    RelativeLayout
    invoicewebviewlayout;
    @BindView(R.id.invoicewebview)
    WebView
    invoicewebview;

    @BindView(R.id.previewclose)
    ImageView
    previewclose;

    @BindView(R.id.jobdonebutton)
    TextView
    jobdonebutton;

    @BindView(R.id.jobdonebutton1)
    TextView
    jobdonebutton1;

    @BindView(R.id.jobdone)
    LinearLayout
    jobdone;


    @BindView(R.id.assigntechnician)
            TextView
            assigntechnician;

    @BindView(R.id.assigntechnician1)
            TextView
            assigntechnician1;
    @BindView(R.id.assigntechnician2)
    TextView
        assigntechnician2;
    /**
     * This is a plain field, not a bound view, and it is null until assigned.
     */
    private JSONObject dentImageCustomerDetailsObject;

    @BindView(R.id.dentsandscratches_layout)
    RelativeLayout
            dentsandscratches_layout;
    @BindView(R.id.dentsandscratches_showhideimg)
    ImageButton
            dentsandscratches_showhideimg;

    @BindView(R.id.dents_txt)
    TextView dents_txt;

    @BindView(R.id.dentscard)
    CardView
            dentscard;

    @BindView(R.id.dentsandscratcheslistview)
    RecyclerView
            dentsandscratcheslistview;

    @BindView(R.id.acessories_layout)
    RelativeLayout
            acessories_layout;


    @BindView(R.id.acessories_showhideimg)
    ImageButton
            acessories_showhideimg;

    @BindView(R.id.accessorieslistlayout)
    FrameLayout
            accessorieslistlayout;

    @BindView(R.id.tech_txt)
    TextView
            tech_txt;

    @BindView(R.id.servicehistorycard_text)
    TextView
            servicehistorycard_text;

    @BindView(R.id.servicehistorycard)
    CardView
            servicehistorycard;

    @BindView(R.id.insurance_details_card)
    CardView
            insuranceDetailsCard;

    @BindView(R.id.insuranceviewvalue)
    ImageView
            insuranceviewvalue;

    @BindView(R.id.checklistbutton)
    ImageView
            checklistbutton;

    @BindView(R.id.checklistview)
    LinearLayout
            checklistview;


    @BindView(R.id.checklistpopupview)
    WebView
            checklistpopupview;

    @BindView(R.id.checklistclose)
    LinearLayout
            checklistclose;

    @BindView(R.id.bottombuttons)
    LinearLayout
            bottombuttons;

    @BindView(R.id.invisible_layout)
    LinearLayout
            invisibleLayout;

    @BindView(R.id.oldlayout)
    RelativeLayout
            oldlayout;

    @BindView(R.id.root)
    RelativeLayout
            root;


    /*CLAIM OPTIONS CODE*/

    @BindView(R.id.claimdriverlicense)
    TextView
            claimdriverlicense;
    @BindView(R.id.claimlicenseexpiry)
    TextView
            claimlicenseexpiry;
    @BindView(R.id.claimaccidentdate)
    TextView
            claimaccidentdate;
    @BindView(R.id.claim_list)
    RecyclerView
            claimsList;
    @BindView(R.id.claim_content_layout)
    HorizontalScrollView
            claim_content_layout;


    /*ESTIMATE OPTIONS CODE*/

    @BindView(R.id.estimate_card)
    CardView
            estimateCard;
    @BindView(R.id.estimate_labour)
    TextView
            estimate_labour;
    @BindView(R.id.estimate_parts)
    TextView
            estimate_parts;
    @BindView(R.id.estimate_partspending)
    TextView
            estimate_partspending;
    @BindView(R.id.estimate_totaltext)
    TextView
            estimate_totaltext;
    /**
     * The field estimate_discount is bound to R.id.discount, and discountamount is a different
     * view.
     */
    @BindView(R.id.discount)
    TextView
            estimate_discount;
    @BindView(R.id.estimate_content_layout)
    HorizontalScrollView
            estimate_content_layout;
    @BindView(R.id.estimateviewdetails)
    ImageButton
    estimateviewdetails;
    @BindView(R.id.estimatetitle)
    TextView
            estimatetitle;

    /*INSURANCE OPTION CODE*/
    @BindView(R.id.insurancetitle)
    TextView
            insuranceTitle;

    @BindView(R.id.insurance_content_layout)
    HorizontalScrollView
            insurance_content_layout;

    ImageView printjobcard;
    /*FOR PAYMENT SCREEN*/

    @BindView(R.id.advancePaymentLayout)
    LinearLayout
            advancePaymentLayout;
    @BindView(R.id.edit_payment)
    LinearLayout
            editPayment;


    @BindView(R.id.advance_content_layout)
    HorizontalScrollView
            advance_content_layout;

    /**
     * None of the fields from here down are bound by ButterKnife; each is null until the activity
     * assigns it.
     *
     * Bottom sheets opened from accessory taps. sliding_layout_Mudflop serves both Mud Flap and
     * Wheel Cap.
     */
    LinearLayout
            sliding_layout_battery;
    LinearLayout
            sliding_layout_Mudflop;
    LinearLayout
            sliding_layout_advancePayment;
    TextView
            batteryTxt;
    TextView
            clearBattery;
    TextView
            applyBattery;
    TextView
            batteryNameedt;
    TextView
            inputBateryNo;
    TextView
            mudflapTxt;
    TextView
            clearMudflap;
    TextView
            applyMudflap;
    LinearLayout
            sliding_layout_Note;
    TextView
            noteTxt;
    TextView
            clearNote;
    TextView
          applyNotes;

    TextView
            inputNotes;

    LinearLayout
            sliding_workshop_registration;

    /**
     * onetxt to fourtxt are the four indicators of the shared Mud Flap sheet. batteryNameedt and
     * inputBateryNo receive the two parts of the Battery entry's optionDetails.
     */
    TextView
            onetxt;
    TextView
            fourtxt;

    /**
     * These fields are private, which ButterKnife cannot inject, so they have to be assigned in
     * code before first use.
     */
    private LinearLayout acceptRejectLayout;
    private LinearLayout bankNameLayout;
    private LinearLayout chequeNoLayout;
    private LinearLayout saveAdvanceAmountDetails;
    private TextView saveAdvanceAmountDetails1;
    private FrameLayout input_type_layout;
    private FrameLayout paymentModeOthersLayout;
    private EditText input_advanceDate;
    private EditText input_bankName1;
    private EditText input_bankname;
    private TextInputLayout input_chequeNumber1;
    private EditText input_chqno;
    private EditText input_payableamount;
    private EditText input_paymentmode;
    private EditText input_paymentmodeother;
    private EditText payableamount;
    private String[] banknameItems;
    /**
     * This is an int field, so it starts at 0, which is the first item of banknameItems.
     */
    private int banknameScrollingPosition;
    private String[] paymentModeItems;
    /**
     * This also starts at 0, the first entry of paymentModeItems, until it is set.
     */
    private int paymentModeScrollingPosition;

    private Bitmap alteredBitmap;
    private Bitmap mBitmap;
    private Canvas canvas;
    private Paint paint;
    private Matrix matrix;
    private ImageView carPreview;
    /**
     * This is a separate reference from MainScrollView, which is the bound R.id.content_layout
     * view. This one is not bound.
     */
    private NestedScrollView contentScrollView;
    private float dX;
    private float dY;
    private long downTime;
    private int height;

    /**
     * This is the app's own CameraView class, written out in full because the import makes the
     * simple name CameraView mean the otaliastudios view bound above.
     */
    private apps.autorox.co.utils.CameraView mCameraView;
    /**
     * Size is the otaliastudios class brought in by the import, not android.util.Size, so values
     * must come from that library.
     */
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private boolean mCapturingPicture;
    private boolean mCapturingVideo;

    private APIInterface apiInterface;
    private Constants constants;
    private Constants info;
    private GCMClientManager pushClientManager;
    private NetWatcher receiver;
    PermissionManager permissionManager;

    Dialog checkListAlertDialog;
    /**
     * SimpleDateFormat keeps mutable state, so one instance must not be shared between threads.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog dateofPaymentDatePickerDialog;
    private DatePickerDialog dateofdeliverypickerdialog;
    /**
     * Both flags start false until the activity sets them.
     */
    private boolean isEdit;
    private boolean ispostindent;
    /**
     * Despite the name, this holds a String, not a boolean, so compare it by content.
     */
    private String statusValuebool;
    String loginStatusMsg;
    statecode statelist;

    /**
     * Both strings are null until assigned.
     */
    String macAddress,
            deviceToken;

    /**
     * An OkHttp MultipartBody.Builder keeps every part added to it, and build() does not reset it.
     * Reusing the same builder for a second request carries the earlier parts along.
     *
     * Collects the form parts for one update request. It is replaced with a fresh builder after
     * each response.
     */
    MultipartBody.Builder builder1;
    dentsandscratchesadapter cadapter;

    /**
     * Distinct request codes let the permission result callback tell the requests apart.
     */
    private final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 111;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 113;
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 114;
    private final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 115;
    private long upTime;

    /**
     * Names of the documents offered for printing, in the order they were added. It is cleared and
     * rebuilt on every load, so entries from an earlier status never carry over.
     */
    ArrayList<String> printlist = new ArrayList<>();
    Boolean isdataofdeliveryselected = false;
    String dataofdeliveryselectedstring = "";
    String signedcopypath = "";

    ArrayList<Customervoice> complaintslist = new ArrayList<>();
    ArrayList<vehiclestatus> vehiclestatuslist = new ArrayList<>();
    ArrayList<Techlist> technicianseslist = new ArrayList<>();
    ArrayList<Acclist> accessrieslist = new ArrayList<>();
    /**
     * Entry states as set in this class: 0 means it came from the server, 1 means it is a local
     * file not yet uploaded, 2 means the upload failed or did not match, and 3 means it was
     * uploaded successfully.
     *
     * Backing list for dentsandscratchesadapter. Each Dent is either an online image, whose
     * getImg() is a name on the photo host, or a local image, whose getImg() is a file path. For
     * local images, getState() drives the upload indicator.
     */
    ArrayList<Dent> dentsandscratcheslist = new ArrayList<>();

    /**
     * Null or empty means the next e-mail request must first ask for an address.
     */
    String customeremail = "";
    Estimate estimate = new Estimate();
    /**
     * DecimalFormat applies only the last grouping size in a pattern, so digits are grouped in
     * threes: 1234567 formats as "1,234,567", not "12,34,567".
     *
     * Used only to show the odometer reading in row 0, so it must be set before the list binds.
     */
    DecimalFormat decimalformatter = new DecimalFormat("#,##,##,##,###");
    String id = "";
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String callphonepermission = Manifest.permission.CALL_PHONE;
    /**
     * askpermission compares permission strings with ==, so callers pass these fields themselves
     * rather than equal strings built elsewhere.
     */
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * These media-type permissions are what newer Android releases use in place of
     * READ_EXTERNAL_STORAGE.
     */
    String readMediaImagesPermission = Manifest.permission.READ_MEDIA_IMAGES;
    String readMediaVideosPermission = Manifest.permission.READ_MEDIA_VIDEO;
    String readMediaAudioPermission = Manifest.permission.READ_MEDIA_AUDIO;

    /**
     * Sent as stateCode with the workshop form and cached after a successful save.
     *
     * Sent as "stateCode" and copied into the cached workshop info on success.
     *
     * Set only when a row in StatesAdapter is tapped. It holds the plate list entry at the tapped
     * position, not the displayed text.
     */
    String statecodenameselected = "";
    String imageName = "";
    ArrayList<String> stateslistarray = new ArrayList<>();

    /**
     * This is a non-static inner class, so each instance holds a reference to this activity.
     *
     * One step of the status row: its label and a drawable resource id. Being non-static, each
     * instance holds a reference to the activity.
     *
     * This pairs a status label with the drawable shown beside it in the status timeline.
     */
    class vehiclestatus {

        int statusimg;
        String status;


        public int getStatusimg() {
            return statusimg;
        }

        public void setStatusimg(int statusimg) {
            this.statusimg = statusimg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    @BindView(R.id.totaltext)
    TextView totaltext;
    @BindView(R.id.totaltext1)
    TextView totaltext1;
    @BindView(R.id.vehiclestatustext)
    TextView vehiclestatustext;
    @BindView(R.id.totalimg)
    ImageView totalimg;
    @BindView(R.id.viewtext)
    TextView viewtext;
    @BindView(R.id.viewallcomplaints)
    LinearLayout viewallcomplaints;
    @BindView(R.id.viewallcomplaints1)
    ImageButton viewallcomplaints1;
    @BindView(R.id.viewallcomplaints2)
    ImageButton viewallcomplaints2;
    @BindView(R.id.technicians_layout)
    RelativeLayout technicians_layout;
    @BindView(R.id.technicians_showhideimg)
    ImageButton technicians_showhideimg;
    @BindView(R.id.technicianscard)
    CardView technicianscard;
    @BindView(R.id.technicianslist)
    RecyclerView technicianslist;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.vehcontactno)
    TextView vehcontactno;
    @BindView(R.id.vehicle_status_list)
    RecyclerView vehicle_status_list;
    @BindView(R.id.vehicleadavancepaymentlayout)
    RelativeLayout vehicleadavancepaymentlayout;
    @BindView(R.id.vehicleno)
    TextView vehicleno;
    @BindView(R.id.workcompletedbutton)
    TextView workcompletedButton;
    @BindView(R.id.workcompletedlayout)
    LinearLayout workcompletedlayout;

    TextView threetxt;
    TextView twotxt;
    String userName;
    private String[] temp;
    private Thread thread;

    String mobilno = "";
    Boolean isChecklistAttempted = false;
    CheckListResponse checklistresponsedata = new CheckListResponse();
    SquidexApi squidData = new SquidexApi();
    FlatData flatData = new FlatData();
    CheckListData checklistdata = new CheckListData();
    String responseId = "";
    private String callno = "";

    private CardList jobcardmenu = new CardList();

    private int width;
    private RelativeLayout toolLayout;
    private ArrayList<VehicleDetail> images = new ArrayList<>();
    private int currentYPosition = -1;

    private float downx = 0.0F;
    private float downy = 0.0F;
    private float upx = 0.0F;
    private float upy = 0.0F;
    private int saveImagePosition = 1;
    private int dentImageCount = 0;
    private ArrayList<Integer> imagePositionfile = new ArrayList<>();
    private ArrayList<String> imagefiledamazed = new ArrayList<>();
    private ArrayList<String> imagefile_dents_damazed = new ArrayList<>();
    private ArrayList<String> saveimagefile = new ArrayList<>();
    private ArrayList<String> allImagefile = new ArrayList<>();
    private String delimiter = "_";
    private ArrayList<String> tempArrayImagefile = new ArrayList<>();
    private ArrayList<String> tempImagefile = new ArrayList<>();
    private int imagePosition = 0;
    private String paymentModeString = "";
    private String banknameString = "";
    private String editPosition = "";

    /**
     * Matches the whole input against the platform email pattern. A null argument throws from
     * matcher().
     */
    public static boolean emailValidation(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sends phoneNumber as plain text through the system chooser. A null title lets the chooser
     * use its default title.
     */
    private void sharejobcardpdf(String name, String phoneNumber) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, phoneNumber);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Lists localUrlsList in a popup positioned against printjobcard. printjobcard must already be
     * laid out for getLocationOnScreen to return its position.
     */
    private void shareClicked(ArrayList<String> localUrlsList) {
        servicesPopup = new Dialog(VehicleDetailsNewActivity.this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        RecyclerView carlist = servicesPopup.findViewById(R.id.labourparts);
        carlist.setLayoutManager(linearlayoutmanager);
        SharePdfAdapter adapter = new SharePdfAdapter(VehicleDetailsNewActivity.this, localUrlsList);
        carlist.setAdapter(adapter);

        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        int location[] = new int[2];
        printjobcard.getLocationOnScreen(location);

        // Anchor the popup just below the print button
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        // With TOP|LEFT gravity, x and y are screen offsets from the top-left corner. For a button
        // whose top-left is at (40, 300), the popup is placed at (40, 305).
        wlp.y = location[1] + 5;


        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        // Changes to wlp take effect only through setAttributes, which is applied here after
        // show().
        servicesPopup.getWindow().setAttributes(wlp);
    }


    private int numberOfTimesTouched = 2;

    private void getExtendedWarrantyCustomerDetaisl(String vehvinno, String vehodometer) {
        // The token is read from the stored defaults on every call and sent with a "Bearer "
        // prefix.
        String token1 = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
        APIClient.getApiClient().CustomerDetails(token1, vehvinno, vehodometer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AmcMessage>() {
                    AmcMessage data = new AmcMessage();

                    @Override
                    public void onNext(AmcMessage t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // data starts as an empty AmcMessage, so a stream that completes with no
                        // item clears the stored customer to null rather than keeping an older
                        // value. A response is kept only when both id and message are present.
                        if (data != null) {
                            if (data.getId() != null && data.getMessage() != null) {
                                constants.extendedWarrantyCustomer = data;
                            } else {
                                constants.extendedWarrantyCustomer = null;
                            }
                        }
                        getPackagesinfo();
                    }
                });
    }

    /**
     * Starts the lookup chain: loyalty lookup, then extended-warranty lookup, then packages, then
     * service advisor. Each next step is started only from onComplete, so an onError at any stage
     * ends the chain and the later steps do not run.
     */
    private void getLoaylCustomerDetails(String vehvinno, String vehodometer) {
        String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);

        // The loyalty lookup sends an empty odometer; only the extended-warranty lookup passes
        // vehodometer through.
        APIClient.getApiClient().CustomerDetails(token, vehvinno, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AmcMessage>() {
                    AmcMessage data = new AmcMessage();

                    @Override
                    public void onNext(AmcMessage t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (data != null) {
                            if (data.getId() != null && data.getMessage() != null) {
                                constants.loyalityCustomer = data;
                            } else {
                                constants.loyalityCustomer = null;
                            }
                        }
                        getExtendedWarrantyCustomerDetaisl(vehvinno, vehodometer);
                    }
                });
    }

    /**
     * Needs both customer lookups to have finished. A missing customer or a missing id is sent as
     * "0".
     */
    private void getPackagesinfo() {
        String token1 = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
        String loyalityCustomerId, warrantyCustomerId;
        if (constants.loyalityCustomer != null && constants.loyalityCustomer.getId() != null) {
            loyalityCustomerId = constants.loyalityCustomer.getId();
        } else {
            loyalityCustomerId = "0";
        }
        if (constants.extendedWarrantyCustomer != null && constants.extendedWarrantyCustomer.getId() != null) {
            warrantyCustomerId = constants.extendedWarrantyCustomer.getId();
        } else {
            warrantyCustomerId = "0";
        }
        APIClient.getApiClient().getPackagesInfo(token1, loyalityCustomerId, warrantyCustomerId, 5, 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<Packageinfo>>() {
                    @Override
                    public void onNext(ArrayList<Packageinfo> packageinfos) {
                        // The package list is stored on the instance from Constants.get, while the
                        // customer lookups above write to the constants field.
                        Constants.get(VehicleDetailsNewActivity.this).packageInfo = packageinfos;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Needs vehicle1 and its vehicledetails to be set before this completes.
                        // The service advisor loads only when a card list exists.
                        if (vehicle1.getVehicledetails().getCardList() != null) {
                            loadserviceadvisor();
                        }
                    }
                });
    }

    /**
     * Reads back the checklist response for responseId and acts on isSubmitted: false shows the
     * checklist alert again, true saves the answers, and a missing value only hides the checklist
     * overlay. responseId is placed inside the quoted id argument of the query text.
     */
    private void checkListPopupClosing() {
        CheckListQuery checkListQuery = new CheckListQuery();
        checkListQuery.setQuery(" { findChecklistResponseContent(id:\"" + responseId
                + "\") {    flatData {      checklistRef {          id      }     isSubmitted        responses {          questionRef {      id       data {              questionText {                en, ar              }            }          }          comments          responseText responseCategory responseIndex    }    }  }}");
        checkListQuery.setVariables(new Object());
        APIClient.getSquidexApiClient().checkListGraphQl("Bearer " + squidData.getAccessToken(), checkListQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CloseCheckListResponse>() {
                    CloseCheckListResponse data = new CloseCheckListResponse();

                    @Override
                    public void onNext(CloseCheckListResponse t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Any missing level in the reply throws here and is ignored. flatData then
                        // keeps whatever it held before, so the check below may act on an earlier
                        // result.
                        try {
                            flatData = data.getData().getFindChecklistResponseContent().getFlatData();
                        } catch (Exception exception) {
                        }
                        if (flatData != null && flatData.getIsSubmitted() != null) {
                            if (!flatData.getIsSubmitted()) {
                                showChecklistAlert();
                            } else {
                                saveChecklistResponse();
                            }
                        } else {
                            checklistview.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Needs flatData with at least one checklistRef, and at least one questionRef per response.
     * Only the first of each is used. A null comment is sent as "".
     */
    private void saveChecklistResponse() {
        String checklistId = flatData.getChecklistRef().get(0).getId();
        List<Response> responseList = flatData.getResponses();
        ArrayList<CheckListResponseData> responseDataList = new ArrayList<>();
        for (Response res : responseList) {
            CheckListResponseData checklistResponseData = new CheckListResponseData();
            ArrayList<String> quesrefList = new ArrayList<>();
            quesrefList.add(res.getQuestionRef().get(0).getId());
            checklistResponseData.setQuestionRef(quesrefList);
            checklistResponseData.setResponseCategory(res.getResponseCategory());
            checklistResponseData.setResponseText(res.getResponseText());
            checklistResponseData.setResponseIndex(res.getResponseIndex());
            checklistResponseData.setQuestionText(res.getQuestionRef().get(0).getData().getQuestionText().getEn());
            checklistResponseData.setAlternateText(res.getQuestionRef().get(0).getData().getQuestionText().getAr());
            if (res.getComments() != null) {
                checklistResponseData.setComments(res.getComments());
            } else {
                checklistResponseData.setComments("");
            }
            responseDataList.add(checklistResponseData);
            Log.d("checkdata", new Gson().toJson(checklistResponseData));
        }

        Log.d("checkdata1", String.valueOf(constants.serviceTicketId));
        Log.d("checkdata2", String.valueOf(checklistId));
        Log.d("checkdata3", String.valueOf(checklistdata.getResponseId()));
        // The save request is sent only when the ticket id, checklist id and response id are all
        // present. Each one is trimmed before sending.
        if (constants.serviceTicketId != null && checklistId != null && checklistdata.getResponseId() != null) {
            Log.d("checkdata", "in if");
            SaveCheckListResponse saveCheckListResponse = new SaveCheckListResponse();
            saveCheckListResponse.setServiceTicketId(constants.serviceTicketId.trim());
            saveCheckListResponse.setChecklistRefId(checklistId.trim());
            saveCheckListResponse.setResponseId(checklistdata.getResponseId().trim());
            saveCheckListResponse.setResponseData(responseDataList);

            for (CheckListResponseData data : saveCheckListResponse.getResponseData()) {
                Log.d("hello", new Gson().toJson(data));
            }
            APIClient.getApiClient().saveAndUpdateChecklistResponseData("Bearer " + Constants.token, saveCheckListResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onNext(@NonNull String s) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
        // This runs whether or not a save was sent, and it does not wait for the request. The
        // checklist counts as attempted and the overlay is hidden at once.
        isChecklistAttempted = true;
        transparent_layout.setVisibility(View.GONE);
        checklistview.setVisibility(View.GONE);
    }

    /**
     * Gets an access token using the client-credentials grant with the checklist's own client id
     * and secret. It then reuses an existing response id, or creates an empty response when there
     * is none. If no non-empty token arrives, nothing further happens.
     */
    private void getSquidExAuthenticationToken(CheckListData checkListData) {
        APIClient.getSquidexApiClient()
                .squidexIdentityServer(checkListData.getSquidexClientId(), checkListData.getSquidexClientSecret(), "client_credentials", "squidex-api")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SquidexApi>() {
                    @Override
                    public void onNext(@NonNull SquidexApi s) {
                        squidData = s;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (squidData.getAccessToken() != null && !squidData.getAccessToken().isEmpty()) {
                            if (checklistdata.getResponseId() != null && !checklistdata.getResponseId().isEmpty()) {
                                openChecklistPopup(checklistdata.getResponseId());
                            } else {
                                createEmptyrResponse(squidData.getAccessToken());
                            }
                        }
                    }
                });
    }

    /**
     * Creates an unsubmitted response with no answers, tagged with constants.checklistOfferFilter.
     * Every field is wrapped in an object under iv. The popup opens only if the reply carries a
     * non-empty id.
     */
    private void createEmptyrResponse(String accesstoken) {
        ChecklistRequest checklistRequest = new ChecklistRequest();
        ArrayList<String> checklistId = new ArrayList<>();
        checklistId.add(checklistdata.getChecklistId());
        apps.autorox.co.models.checklistrequest.ChecklistRef ref = new apps.autorox.co.models.checklistrequest.ChecklistRef();
        ref.setIv(checklistId);
        checklistRequest.setChecklistRef(ref);
        IsSubmitted isSubmitted = new IsSubmitted();
        isSubmitted.setIv(false);
        checklistRequest.setIsSubmitted(isSubmitted);
        Responses responses = new Responses();
        responses.setIv(new ArrayList<>());
        checklistRequest.setResponses(responses);
        SearchTag searchTag = new SearchTag();
        searchTag.setIv(constants.checklistOfferFilter);
        checklistRequest.setSearchTag(searchTag);
        // The try only covers building and subscribing. A failed request is reported through
        // onError, not through this catch.
        try {
            APIClient.getSquidexApiClient().createEmptyResponse("Bearer " + accesstoken, true, checklistRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<CheckListResponse>() {
                        @Override
                        public void onNext(@NonNull CheckListResponse s) {
                            checklistresponsedata = s;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            if (checklistresponsedata.getId() != null && !checklistresponsedata.getId().isEmpty()) {
                                openChecklistPopup(checklistresponsedata.getId());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getChecklistData() {
        String loginToken = "Bearer " + Constants.getDefaults("token", this);
        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // changes in onComplete run on the UI thread.
        APIClient.getApiClient().getChecklistData(loginToken, this.constants.serviceTicketId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<CheckListData>() {
            public void onNext(CheckListData checklistdata) {
                VehicleDetailsNewActivity.this.checklistdata = checklistdata;
            }

            // Errors are ignored. onComplete does not run after onError, so the button keeps its
            // current visibility.
            public void onError(Throwable throwable) {
            }

            public void onComplete() {
                // This reads whatever onNext last stored in checklistdata.
                VehicleDetailsNewActivity.this.constants.checklistOfferFilter = VehicleDetailsNewActivity.this.checklistdata.getChecklistOfferFilter();
                // The checklist button is only shown for delivered vehicles with an enabled checklist offer
                if (!VehicleDetailsNewActivity.this.vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Delivered")) {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.GONE);
                } else if (VehicleDetailsNewActivity.this.constants.checkList.equalsIgnoreCase("1") && VehicleDetailsNewActivity.this.constants.checklistOfferFilter != null && !VehicleDetailsNewActivity.this.constants.checklistOfferFilter.isEmpty()) {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.VISIBLE);
                } else {
                    VehicleDetailsNewActivity.this.checklistbutton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the response id and shows the overlay and panel before the iframe loads.
     */
    private void openChecklistPopup(String responseid) {
        this.responseId = responseid;
        this.transparent_layout.setVisibility(View.VISIBLE);
        this.checklistview.setVisibility(View.VISIBLE);
        // The src is the checklist URL with the response id appended. It is escaped because it
        // sits inside a single-quoted attribute, so "a'b" becomes "a&apos;b".
        String frameVideo = "<iframe id=\"iframe-checklist-id\" src='" + escapeAttribute(this.checklistdata.getChecklistUrl() + responseid) + "' frameborder=\"0\" width=\"100%\"  style=\"height:559px;\"></iframe>";
        this.checklistpopupview.setWebChromeClient(new WebChromeClient() {
        });
        this.checklistpopupview.getSettings().setJavaScriptEnabled(true);
        this.checklistpopupview.getSettings().setAllowFileAccess(true);
        this.checklistpopupview.getSettings().setLoadWithOverviewMode(true);
        this.checklistpopupview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.checklistpopupview.loadData(frameVideo, "text/html", null);
    }

    /**
     * A null value gives "". "&" is replaced first so the entities added afterwards are not
     * escaped twice: "<a&b>" becomes "&lt;a&amp;b&gt;".
     */
    private static String escapeAttribute(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Asks before closing the checklist. Tapping "no" or outside the dialog only dismisses it and
     * leaves the panel open.
     */
    private void showChecklistAlert() {
        this.checkListAlertDialog = new Dialog(this);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        this.checkListAlertDialog.requestWindowFeature(1);
        this.checkListAlertDialog.setContentView(R.layout.checklistclosealert);
        this.checkListAlertDialog.setCanceledOnTouchOutside(true);
        TextView checklistcloseTextview = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertmessage);
        TextView checklistyes = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertyes);
        TextView checklistno = (TextView) this.checkListAlertDialog.findViewById(R.id.checklistclosealertno);
        checklistcloseTextview.setText(Constants.get(this).i18next.t("nav1.checklistPopupClosingMessage"));
        checklistno.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VehicleDetailsNewActivity.this.checkListAlertDialog.dismiss();
            }
        });
        checklistyes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VehicleDetailsNewActivity.this.checkListAlertDialog.dismiss();
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.checklistview.setVisibility(View.GONE);
                // The flag is set before saveChecklistResponse runs.
                VehicleDetailsNewActivity.this.isChecklistAttempted = true;
                VehicleDetailsNewActivity.this.saveChecklistResponse();
            }
        });
        this.checkListAlertDialog.show();
    }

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
        // The quick services grid and its lists, which the add-parts button opens.
        getQuiickServices();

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

    // A 14-character GST number is padded with a leading zero before the state code checks.
    private Boolean isvalidgstn()
    {
        // Inputs shorter than 14 characters are rejected outright, before any character is
        // inspected.
        if (gstin.getText().toString().length() < 14) {

            showToast("GST number should not have less than 15 digits",1);
            return false;
        } else if (gstin.getText().toString().length() == 14) {

            String gstn = gstin.getText().toString();

            // A 14-character value is padded only when it starts with a digit followed by an
            // uppercase letter. Any other 14-character value is rejected here.
            if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= 'A' && gstn.charAt(1) <= 'Z'){

                // The field itself is rewritten to the padded value, so the next call sees 15
                // characters and takes the 15-character branch.
                gstin.setText("0".concat(gstin.getText().toString()));

                gstn = "0".concat(gstn);

                // After padding, index 0 is '0' and index 1 is the original leading digit, so this
                // check always passes.
                if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= '0' && gstn.charAt(1) <= '9'){

                    // For padded input the code is "0" plus one digit, which is at most 9.
                    if(Integer.valueOf(gstn.substring(0, 2)) >= 38)
                    {
                        showToast("State code can be only below 38 for GST Number",1);
                        return false;
                    }

                    else if(gstn.charAt(12) >= '0' && gstn.charAt(12) <= '9'){

                        return true;

                    }
                    else
                    {
                        showToast("13th character should be integer not alphabet for GST Number",1);
                        return false;

                    }
                }
                else if(gstn.charAt(0) >= 'A' && gstn.charAt(0) <= 'Z') {
                    showToast("State code should be numeric not alphabet for GST Number",1);
                    return false;
                }
                else if(gstn.charAt(1) >= 'A' && gstn.charAt(1) <= '_') {
                    showToast("State code should be numeric not alphabet for GST Number",1);
                    return false;
                }

            }
            else
            {
                showToast("Please Enter valid GST Number",1);
                return false;
            }

        } else if (gstin.getText().toString().length() == 15) {

            String gstn = gstin.getText().toString();

            // Both state-code characters must be digits before the substring is parsed. This keeps
            // Integer.valueOf from failing on letters.
            if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= '0' && gstn.charAt(1) <= '9'){

                // The first two digits form the state code. For example, "27..." passes and
                // "38..." is rejected.
                if(Integer.valueOf(gstn.substring(0, 2)) >= 38)
                {
                    showToast("State code can be only below 38 for GST Number",1);
                    return false;
                }

                else if(gstn.charAt(12) >= '0' && gstn.charAt(12) <= '9'){

                    return true;

                }
                else
                {
                    showToast("13th character should be integer not alphabet for GST Number",1);
                    return false;

                }
            }
            else if(gstn.charAt(0) >= 'A' && gstn.charAt(0) <= 'Z') {
                showToast("State code should be numeric not alphabet for GST Number",1);
                return false;
            }
            else if(gstn.charAt(1) >= 'A' && gstn.charAt(1) <= '_') {
                showToast("State code should be numeric not alphabet for GST Number",1);
                return false;
            }

        }
        else{

            showToast("GST number should not have greater than 15 digits",1);
            return false;}

        // Any combination not matched above ends here and returns false without showing a message.
        return false;
    }

    /**
     * Fields are checked top to bottom, and only the first failing one shows a toast.
     */
    private Boolean validate() {

        if (garagename.getText().toString().trim().isEmpty()) {
            showToast("Please enter Garage Name",1);
            return false;
        }

        else if (!garagename.getText().toString().trim().isEmpty() && garagename.getText().toString().trim().length()<=2) {
            showToast("Garage Name should atleast have 3 letters",1);
            return false;
        }
        else if (address.getText().toString().trim().isEmpty()) {

            showToast("Please enter Address",1);
            return false;
        } else if (location.getText().toString().trim().isEmpty()) {
            showToast("Please enter Location",1);
            return false;
        }else if (statedropdown.getText().toString().trim().isEmpty()) {
            showToast("Please select State",1);
            return false;
        }
        else if (pincode.getText().toString().trim().isEmpty()) {
            showToast("Please enter pincode",1);
            return false;
        }
        else if (pincode.getText().toString().length()<6) {
            showToast("Please enter correct pincode",1);
            return false;
        }
        else if (street.getText().toString().trim().isEmpty()) {
            showToast("Please enter street",1);
            return false;
        }
        else if (city1.getText().toString().trim().isEmpty()) {
            showToast("Please enter city",1);
            return false;
        }

        else if (!gstin.getText().toString().trim().isEmpty() && !isvalidgstn()) {
            return false;
        }

        else if (phonenumber.getText().toString().trim().isEmpty()) {
            showToast("Please enter Phone Number",1);
            return false;
        }

        else if (ownername1.getText().toString().trim().isEmpty()) {
            showToast("Please enter Owner Name",1);
            return false;
        }
        else if (email.getText().toString().trim().isEmpty()) {
            showToast("Please enter Email",1);
            return false;
        }

        else if (!email.getText().toString().trim().isEmpty() && !emailValidation(email.getText().toString().trim())) {
            showToast("Please enter valid Email",1);
            return false;
        }

        else{
            return true;
        }

    }

    /**
     * Shows the state picker built from the last state list fetched by getCustomerStatesData.
     */
    private void showstatesdropdown()
    {

        // The names are rebuilt on every call so repeated opens do not duplicate entries.
        if (!stateslistarray.isEmpty()) {
            stateslistarray.clear();
        }

        if (statelist.getPlateList()!=null && !statelist.getPlateList().isEmpty()) {
            for (int i = 0; i < statelist.getPlateList().size(); i++) {
                stateslistarray.add(((platelist) statelist.getPlateList().get(i)).getStateName());
            }
        }else{
            // With no states loaded, nothing is shown.
            return;
        }

        // A new dialog is built only when none is currently showing, so double taps do not stack
        // popups.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this,
                    R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1); // custom layout
            RecyclerView.LayoutManager mLayoutManager;

            mLayoutManager = new LinearLayoutManager(this);

            LinearLayout bottom = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = bottom.getLayoutParams();
            // The list takes half of the stored height and matches the dropdown field's width.
            params.height = height / 2;
            params.width = statedropdown.getWidth();
            bottom.setLayoutParams(params);
            RecyclerView mRecyclerView =servicesPopup.findViewById(R.id.labourparts);
            mRecyclerView.setLayoutManager(mLayoutManager);

            String[] paths = stateslistarray.toArray(new String[stateslistarray.size()]);

            StatesAdapter customA = new StatesAdapter(this,
                    stateslistarray, 4);
            mRecyclerView.setAdapter(customA);
            mRecyclerView.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            statedropdown.getLocationOnScreen(location);
            Log.d("x1", String.valueOf(location[0]));
            Log.d("y1", String.valueOf(location[1]));

            WindowManager.LayoutParams wlp = window.getAttributes();

            // Gravity TOP|LEFT makes x and y absolute screen offsets, here placed 10 px left of
            // and 150 px above the dropdown field.
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0]-10;
            wlp.y = location[1]-150;
            servicesPopup.show();
            // Window attributes are applied after show() so the position takes effect on the
            // visible dialog.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    /**
     * Fetches state codes for the current workshop with a Bearer token.
     */
    private void getCustomerStatesData() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(VehicleDetailsNewActivity.this);
        String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);

        String id = String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId());
        Call<statecode> orderResponseCall = apiInterface.getStateCode(token, id);
        orderResponseCall.enqueue(new Callback<statecode>() {
            @Override
            public void onResponse(Call<statecode> call, retrofit2.Response<statecode> response) {
                if (response.isSuccessful()) {

                    // statelist is replaced only on a successful response. A failed or
                    // unsuccessful call keeps the previous value.
                    statelist = response.body();

                }

            }

            @Override
            public void onFailure(Call<statecode> call, Throwable t) {
            }
        });
    }

    /**
     * Both bounds are inclusive, so a date equal to startDate or endDate counts as valid.
     */
    private boolean isValidDate(Date startDate,Date endDate,Date Date) {

        if(Date.compareTo(startDate) >= 0 && Date.compareTo(endDate) <= 0)
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Creates the parent folder first, then the app's image subfolder inside it.
     */
    private  void DisplayImagePath()
    {   File folder = new File("/sdcard/DCIM/autorox");
        if(!folder.exists())
            folder.mkdirs();

        File folder2 = new File("/sdcard/DCIM/autorox/IndependentApp/");
        if(!folder2.exists())
            folder2.mkdirs();
    }

    public void selectImage() {
        DisplayImagePath();
        File file = new File("/sdcard/DCIM/autorox/IndependentApp/");
        String[] myImagesList;
        if (file.exists()) {
            myImagesList = file.list();

            // The pattern yields 14 digits with the day first and the hour on a 12-hour clock.
            Format formatter = new SimpleDateFormat("ddMMyyyyhhmmss");
            Date now = new Date();
            String fileName = formatter.format(now);
            // The name is the fixed prefix, the "mobile" extra from the launching intent, then the
            // timestamp.
            imageName = "MyAutorox_IndependentApp_"+getIntent().getExtras().getString("mobile")+"" + fileName;
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        // The dialog cannot be dismissed by back or outside taps, only by one of its three
        // options.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.camera_layout);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView addPhoto = dialog.findViewById(R.id.addPhoto);
        TextView takePhoto = dialog.findViewById(R.id.takePhoto);
        TextView fromGallery = dialog.findViewById(R.id.fromGallery);

        addPhoto.setTypeface(FontUtils.getInfinity());
        takePhoto.setTypeface(FontUtils.getInfinity());
        fromGallery.setTypeface(FontUtils.getInfinity());
        cancel.setTypeface(FontUtils.getInfinity());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraIntent();
                dialog.dismiss();
            }
        });

        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryIntent();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void cameraIntent()
    {
        // Request code 111 identifies a camera capture result.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 111);
    }

    private void galleryIntent()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 222 identifies a gallery pick, offered through a chooser.
        startActivityForResult(Intent.createChooser(intent, "Select File"),222);
    }

    private void goToSettings() {
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(myAppSettings, REQUEST_APP_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to the permission manager after the framework's own handling.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void scrolltoRight(final HorizontalScrollView view){
        final Handler handler = new Handler();

        // The scroll runs 100 ms later on the thread that created the Handler, not immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);

            }
        }, 100);
    }

    private void scrolltoLeft(final HorizontalScrollView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                view.fullScroll(HorizontalScrollView.FOCUS_LEFT);

            }
        }, 100);
    }

    private void scrolltoRight(final RecyclerView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (view == accessorieslist) {
                    // The accessories list scrolls to its own last item. Any other RecyclerView
                    // uses the vehicle status list size.
                    view.scrollToPosition(accessrieslist.size() - 1);

                } else {
                    view.scrollToPosition(vehiclestatuslist.size() - 1);

                }

            }
        }, 100);
    }

    private void scrolltoLeft(final RecyclerView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (view == accessorieslist) {

                    view.scrollToPosition(0);

                } else {

                    view.scrollToPosition(0);

                }

            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera view is released together with the activity.
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped whenever the activity leaves the foreground.
        camera.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }





    private void EditDamageImageMethod(Bitmap bitmap) {
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        // Outside touches do not close the dialog. Only save and close exit it, and both restore
        // the old layout and release the camera.
        dialog.setCanceledOnTouchOutside(false);

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


        layoutParams.gravity = Gravity.CENTER;
        final CanvasView capturedimage = dialog.findViewById(R.id.capturedImage);
        final Button save = dialog.findViewById(R.id.btn_save);

        save.setText(Constants.get(this).i18next.t("nav.save"));
        save.setTypeface(FontUtils.getInfinityHeader());
        final Button no = dialog.findViewById(R.id.btn_no);
        ImageView imageclose = dialog.findViewById(R.id.imageclose);
        save.setTypeface(FontUtils.getInfinity());
        no.setTypeface(FontUtils.getInfinity());


        capturedimage.setImageBitmap(bitmap);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int saveimageposition=0;

                File defaultCamera = new File("/sdcard/DCIM/Autorox");
                if (!defaultCamera.exists()) {
                    defaultCamera.mkdirs();
                }

                File dir = new File("/sdcard/DCIM/Autorox/Dents");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
                if (autorox_images.exists()) {
                    Files = autorox_images.list();
                    imagefiledamazed.clear();
                    allImagefile.clear();
                    for (int i = 0; i < Files .length; i++) {
                        allImagefile.add(autorox_images .getAbsolutePath()+ File.separator+ Files[i]);
                        File listFile = new File(allImagefile.get(i));
                        String filename = listFile.getName();
                        temp = filename.split(delimiter);
                        // A file belongs to the current ticket only when its second
                        // delimiter-separated token equals serviceTicketId followed by
                        // workshop_id. The length check keeps names without a delimiter from
                        // throwing.
                        if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId+Constants.workshop_id)) {
                            imagefiledamazed.add(autorox_images .getAbsolutePath()+ File.separator+ Files[i]);
                        }

                    }

                    // The next free index is the server dent count plus the server damaged photo
                    // count plus every file now in the folder, whichever ticket it belongs to,
                    // plus one. For example, 2 damaged photos, 3 dents and 4 files give 10. If the
                    // folder cannot be found, the index stays 0.
                    saveimageposition=vehicle1.getVehicledetails().getDamagedphotos ().size()+vehicle1.getVehicledetails().getDents().size()+Files .length+1;
                    Log.d("saveImagePosition", "saveImagePosition"+saveimageposition);
                }
                Log.d("saveImagePosition", "serviceticketid"+constants.serviceTicketId );
                Log.d("saveImagePosition", "workshopId"+Constants.workshop_id );
                Log.d("saveImagePosition", "workshopId"+saveimageposition );

                // The name is the prefix, then serviceTicketId followed by workshop_id, then
                // "_3_", then the index. The filters elsewhere compare the second
                // delimiter-separated token of a name with that same concatenation.
                File photo=new File("/sdcard/DCIM/Autorox/Dents/Autorox_"+constants.serviceTicketId+Constants.workshop_id+"_3_"+saveimageposition +".jpeg");

                try {

                    photo.createNewFile();
                    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photo))) {
                        // The drawing cache captures the CanvasView as it is shown, with any marks
                        // drawn on it, rather than the plain decoded bitmap. It is written as JPEG
                        // at quality 50.
                        capturedimage.setDrawingCacheEnabled(true);
                        Bitmap bm = Bitmap.createBitmap(capturedimage.getDrawingCache());
                        bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        capturedimage.setDrawingCacheEnabled(false);
                        bos.flush();
                    }

                } catch (IOException e) {
                    Log.d("except", e.getMessage());
                }
                // The file must be on disk first, because saveDents lists the folder to build both
                // the request body and the upload list. DisplayDamazedPhotos then rescans the
                // folder so the new file appears in the list.
                saveDents();
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
                dialog.dismiss();
                DisplayDamazedPhotos();

            }
        });

        // if dialog canceled
        imageclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
                dialog.dismiss();

            }
        });

        dialog.show();


    }


    private void DisplayDamazedPhotos() {
        Log.d("DisplayDamazedPhotos", String.valueOf(dentsandscratcheslist.size()));
        dentsandscratcheslistview.setVisibility(View.VISIBLE);
        File damagemazed = new File("/sdcard/DCIM/Autorox/Dents");
        if (damagemazed.exists()) {
            Files = damagemazed.list();

            imagefiledamazed.clear();
            allImagefile.clear();
            for (int i = 0; i < Files.length; i++) {
                allImagefile.add(damagemazed.getAbsolutePath() + File.separator + Files[i]);
                File file = new File(allImagefile.get(i));


                String filename = file.getName();


                temp = filename.split(delimiter);


                if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
                    imagefiledamazed.add(damagemazed.getAbsolutePath() + File.separator + Files[i]);
                }




            }

        }

        // The front view is replaced by the first local dent photo only when the vehicle image
        // name is null, empty or equal to the fixed URL string. The null test runs before isEmpty,
        // so isEmpty is never called on null.
        if ((vehicle1.getVehicledetails().getVehicleDetail().getImageName() != null &&
                vehicle1.getVehicledetails().getVehicleDetail().getImageName().equalsIgnoreCase("http://photos" +
                        ".example" +
                        "/"))||vehicle1.getVehicledetails().getVehicleDetail().getImageName() == null||vehicle1.getVehicledetails().getVehicleDetail().getImageName().isEmpty()) {
            try {
                // If there is no local photo, get(0) throws. The catch logs it and leaves the
                // current image in place.
                Uri myUri = Uri.fromFile(new File(imagefiledamazed.get(0)));
                // Any earlier load into this view is cancelled so that it cannot finish later and
                // overwrite this one.
                Picasso.with(this).cancelRequest(car_dents_frontview);
                Picasso.with(this)
                        .load(myUri)
                        .resize(280, 150)
                        .centerCrop()
                        .error(R.drawable.car_details)
                        .into(car_dents_frontview);
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        }


        if (imagefiledamazed.size() > 0) {
            for (int i = 0; i < imagefiledamazed.size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(false);
                dent.setState(1);
                dent.setImg(imagefiledamazed.get(i));
                // is the file already in the list?
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    // Local paths are matched with contains, but server images are matched with
                    // equalsIgnoreCase. Changing either test changes which entries count as
                    // duplicates.
                    if (imagefiledamazed.get(i).contains(dentsandscratcheslist.get(j).getImg())) {
                        //file found
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // New local files go in at the top of a non-empty list, so within one scan
                    // they end up in reverse folder order.
                    if (!dentsandscratcheslist.isEmpty()) {
                        dentsandscratcheslist.add(0, dent);
                        cadapter.notifyItemInserted(0);
                    } else {
                        dentsandscratcheslist.add(dent);
                        cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                    }
                }

            }

        }

        if (vehicle1.getVehicledetails().getDents() != null && !vehicle1.getVehicledetails().getDents().isEmpty()) {
            for (int i = 0; i < vehicle1.getVehicledetails().getDents().size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(true);
                dent.setState(0);
                dent.setImg(vehicle1.getVehicledetails().getDents().get(i).getImg());
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    if (vehicle1.getVehicledetails().getDents().get(i).getImg().equalsIgnoreCase(dentsandscratcheslist.get(j).getImg())) {
                        found = true;
                        break;
                    }
                }
                // Server images are appended after the local ones, skipping any image already
                // listed, compared without case.
                if (!found) {
                    dentsandscratcheslist.add(dent);
                    cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                }
            }
        }
        if (vehicle1.getVehicledetails().getDamagedphotos() != null && !vehicle1.getVehicledetails().getDamagedphotos().isEmpty()) {
            for (int i = 0; i < vehicle1.getVehicledetails().getDamagedphotos().size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(true);
                dent.setState(0);
                dent.setImg(vehicle1.getVehicledetails().getDamagedphotos().get(i).getImg());
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    if (vehicle1.getVehicledetails().getDamagedphotos().get(i).getImg().equalsIgnoreCase(dentsandscratcheslist.get(j).getImg())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    dentsandscratcheslist.add(dent);
                    cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                }
            }
        }

        // The accept/reject controls show only when every entry is in state 0 or 3. Any pending or
        // failed entry hides them, and an empty list shows them.
        for (Dent dent : dentsandscratcheslist) {
            if (dent.getState() != 0 && dent.getState() != 3) {
                acceptRejectLayout.setVisibility(View.GONE);
                return;
            }
        }
        acceptRejectLayout.setVisibility(View.VISIBLE);





    }


    private void onPicture(final byte[] pictureData, final int rotation) {
        mCapturingPicture = false;

        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }
        // If no capture start was recorded, the start is set to 300 ms before the callback. For
        // example, a callback at 10000 gives 9700.
        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        // The parameter itself holds the array for the whole call, so get() returns null only when
        // pictureData was null.
        final WeakReference<byte[]> imageByteArrayWeakReference =
                pictureData == null ? null : new WeakReference<>(pictureData);
        final byte[] imageByteArray = imageByteArrayWeakReference == null ? null : imageByteArrayWeakReference.get();
        if (imageByteArray == null) return;
        // Decoding is bounded to 800 by 1200 and finishes in the callback, which opens the edit
        // dialog. The timing fields below are reset as soon as decoding starts, not when it ends.
        CameraUtils.decodeBitmap(imageByteArray, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {

                EditDamageImageMethod(bitmap);


            }
        });
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }


    private void capturePhoto() {
        // This ignores repeated taps until onPicture clears the flag.
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * Deletes only the files of the current ticket from the Dents folder. The null check is needed
     * because list() returns null when the folder cannot be read.
     */
    public void deleteimages()
    {
        File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
        if (autorox_images.exists()) {
            Files = autorox_images.list();


            allImagefile.clear();
if(Files!=null&&Files.length>0) {
    for (int i = 0; i < Files.length; i++) {

        allImagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);
        File listFile = new File(allImagefile.get(i));
        String filename = listFile.getName();
        temp = filename.split(delimiter);
        if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
            if (listFile.exists()) {
                listFile.delete();
            }
        }

    }
}
            }

    }


    /**
     * Builds the request body from the files of the current ticket and sends it. The body has
     * vcustomerDetails (ticket, "Dents", workshop), vehicleDents (one object per file name), and
     * insuranceExist.
     */
    private void saveDents() {

        try {
            // This object is created first, so if a later put throws, a partly filled object is
            // still logged and sent.
            dentImageCustomerDetailsObject = new JSONObject();

            JSONObject customerObj = new JSONObject();

            customerObj.put("serviceTicketId", constants.serviceTicketId);
            customerObj.put("imageType", "Dents");
            customerObj.put("workShopId", Constants.workshop_id);


            JSONArray vehdents = new JSONArray();
            File autorox = new File("/sdcard/DCIM/Autorox");
            if (!autorox.exists()) {
                autorox.mkdirs();
            }

            File dir = new File("/sdcard/DCIM/Autorox/Dents");
            if (!dir.exists()) {
                dir.mkdirs();
            }


            File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
            Files = autorox_images.list();

            saveimagefile.clear();
            imagefile.clear();
            allImagefile.clear();
            if (Files.length > 0) {
                for (int i = 0; i < Files.length; i++) {


                    allImagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);
                    File listFile = new File(allImagefile.get(i));


                    String filename = listFile.getName();


                    temp = filename.split(delimiter);

                    if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
                        // The request body gets bare file names, while imagefile keeps full paths
                        // for the later upload.
                        saveimagefile.add(Files[i]);
                        imagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);

                    }


                }
            }

            for (int j = 0; j < saveimagefile.size(); j++) {


                JSONObject dentobj = new JSONObject();
                dentobj.put("image", "" + saveimagefile.get(j));
                vehdents.put(dentobj);

            }

            dentImageCustomerDetailsObject.put("vcustomerDetails", customerObj);
            dentImageCustomerDetailsObject.put("vehicleDents", vehdents);
            dentImageCustomerDetailsObject.put("insuranceExist", vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist());
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
        Log.d("vehicleSaveJson", "customerDentsJson1:" + dentImageCustomerDetailsObject.toString());

        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(this);
            String token = "Bearer " + Constants.getDefaults("token", this);

            // The whole JSON text is URL-encoded as UTF-8 before being passed to the call.
            apiInterface.saveVehImagesAndCustomerDetails(token, URLEncoder.encode(dentImageCustomerDetailsObject.toString(), "UTF-8")).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                        if (response.isSuccessful()) {
                            // Photos are uploaded only after the server answers "saved
                            // successfully", compared after trimming and ignoring case. Any other
                            // answer uploads nothing and leaves every state unchanged.
                            if (response.body().getResult().trim().equalsIgnoreCase("saved successfully")) {
                                Observable.fromIterable(imagefile).filter(new Predicate<String>() {
                                            @Override
                                            public boolean test(String file) throws Exception {
                                                // upload only files listed and not yet uploaded
                                                boolean shouldUpload = false;
                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    if (dentsandscratcheslist.get(i).getImg().equalsIgnoreCase(file)) {
                                                        if (dentsandscratcheslist.get(i).getState() != 3) {
                                                            shouldUpload = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                return shouldUpload;
                                            }
                                        }).flatMap(new Function<String, ObservableSource<VehiclePhotoUploadPojo>>() {

                                            @Override
                                            public ObservableSource<VehiclePhotoUploadPojo> apply(String file) throws Exception {
                                                MultipartBody.Builder accountbuilder = new MultipartBody.Builder();
                                                File imagefilemsg = new File(file);
                                                accountbuilder.addFormDataPart("file", imagefilemsg.getName(), RequestBody.create(MediaType.parse("image/*"), imagefilemsg));
                                                MultipartBody requestBody = accountbuilder.build();
                                                return APIClient.getApiClient().vehiclePhotosUpload(token, requestBody);
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                                            @Override
                                            public void onNext(VehiclePhotoUploadPojo o) {

                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    String dents = dentsandscratcheslist.get(i).getImg();
                                                    // The server reports the uploaded name without a
                                                    // folder, so the name is matched against both the
                                                    // Dents and the DamagedPhotos paths.
                                                    String damagedphotos = "/sdcard/DCIM/Autorox/Dents/" + o.getUploadSuccessImages().get(0);
                                                    String damagephotos = "/sdcard/DCIM/Autorox/DamagedPhotos/" + o.getUploadSuccessImages().get(0);

                                                    if (dentsandscratcheslist.get(i).getState() != 3) {
                                                        if (dents.equalsIgnoreCase(damagedphotos) || dents.equalsIgnoreCase(damagephotos)) {
                                                            // Only this entry becomes 3, and only when the
                                                            // result contains "Upload Successfully". Any other
                                                            // result marks it 2.
                                                            if (o.getResult().contains("Upload Successfully")) {
                                                                dentsandscratcheslist.get(i).setState(3);
                                                            } else {
                                                                dentsandscratcheslist.get(i).setState(2);
                                                            }
                                                            cadapter.notifyItemChanged(i);
                                                            break;
                                                        } else {
                                                            dentsandscratcheslist.get(i).setState(2);
                                                            cadapter.notifyItemChanged(i);

                                                        }
                                                    }
                                                }


                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // When any upload fails, every entry not in state 0
                                                // or 3 is marked failed.
                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    if (dentsandscratcheslist.get(i).getState() != 0 && dentsandscratcheslist.get(i).getState() != 3) {
                                                        dentsandscratcheslist.get(i).setState(2);
                                                        cadapter.notifyItemChanged(i);
                                                    }

                                                }

                                            }


                                            @Override
                                            public void onComplete() {
                                                // This applies the same visibility rule as
                                                // DisplayDamazedPhotos, and it warns when any photo
                                                // is still not uploaded.
                                                for (Dent dent : dentsandscratcheslist) {
                                                    if (dent.getState() != 0 && dent.getState() != 3) {
                                                        acceptRejectLayout.setVisibility(View.GONE);
                                                        Toast.makeText(VehicleDetailsNewActivity.this, "Please upload all images", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }
                                                acceptRejectLayout.setVisibility(View.VISIBLE);
                                            }
                                        });
                            }


                        }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });
        } catch (UnsupportedEncodingException e) {
            Log.d("except", e.getMessage());
        }


    }


    /**
     * Grants move through a fixed chain. Camera leads to read images (API 33+) or read storage
     * (API 23+). Read leads to read video (33+) or write storage (23+). Any later grant opens the
     * camera, and a call-phone grant dials callno instead. A denial asks for the same permission
     * again, so the prompt repeats until it is granted or the user picks "don't ask again".
     */
    private void askpermission(String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                // This checks identity, not content, so currentpermission must be the
                // camerapermission field itself.
                if (currentpermission == camerapermission) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                askpermission(readMediaImagesPermission);
                            } else {
                                // Below API 23 no further permission is requested, and this path
                                // does not open the camera.
                                if (Build.VERSION.SDK_INT >= 23)
                                    askpermission(readsdcardpermission);
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    if (currentpermission == readMediaImagesPermission || currentpermission == readsdcardpermission) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                        builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    askpermission(readMediaVideosPermission);
                                } else {
                                    if (Build.VERSION.SDK_INT >= 23)
                                        askpermission(writesdcardpermission);
                                }
                            }
                        });
                        builder.create().show();
                    } else {
                        // Call-phone is the only permission that leaves the camera chain.
                        if (currentpermission == callphonepermission) {
                            makephonecall(callno);
                        } else {
                            // This is reached only for the last link of the chain, read video or
                            // write storage, so every earlier prompt has already been answered.
                            addCameraViewDamazedPhotos1();
                        }
                    }
                }
            }

            @Override
            public void onDenied() {
                // The request repeats right away with no extra explanation, and it keeps looping
                // while the user keeps denying.
                askpermission(currentpermission);
            }

            @Override
            public void onDontAskAgain() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme with this app's package name opens this app's own
                        // details page in system settings.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // REQUEST_APP_SETTINGS is caught in onActivityResult, which restarts this
                        // activity so the permission state is read again on return.
                        startActivityForResult(intent, REQUEST_APP_SETTINGS);
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Relaunches this activity with its original intent. Transitions are turned off on both finish
     * and start, so the restart has no animation.
     */
    public void refresh() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_APP_SETTINGS is handled before resultCode is checked, so coming back from settings
        // restarts the activity whatever the result.
        if (requestCode == REQUEST_APP_SETTINGS) {
            refresh();
        }
        // 222 is a gallery pick and 111 is a camera capture. Both are used only on RESULT_OK, so a
        // cancelled pick or capture is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 222) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 111) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Checks run in this order: camera, media images, media video, read storage, write storage.
     * Only the first one missing gets a rationale dialog. The camera opens directly only when none
     * is missing.
     */
    private void checkcameraandsdcardpermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("We need this permission so that photos of vehicles can be taken at check-in and delivery to customer.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(camerapermission);
                }
            });

            // The SDK guards below keep the media checks to API 33+ and the storage checks to API
            // 23–32. Without them, permissions that don't apply to the running version would read
            // as not granted and block the camera.
            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readMediaImagesPermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readMediaVideosPermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readsdcardpermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(writesdcardpermission);
                }
            });

            builder.create().show();
        } else {
            addCameraViewDamazedPhotos1();
        }
    }

    /**
     * Hides the form layout, shows the camera root, hooks capture and close, then starts the
     * camera.
     */
    private void addCameraViewDamazedPhotos1() {
        oldlayout.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });
        camera.addCameraListener(new CameraListener() {

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Log.d("cameraerror", exception.getLocalizedMessage());
            }

            @Override
            public void onCameraOpened(CameraOptions options) {

            }

            @Override
            public void onPictureTaken(byte[] praw) {
                // Every captured frame goes to onPicture with a second argument of 0.
                onPicture(praw, 0);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);

            }
        });
        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturePhoto();
            }
        });

        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the preview swaps the layouts back first, then stops and destroys the
                // camera.
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
            }
        });
        camera.start();

    }


    /**
     * Loads the quick service list for the current ticket, then requests each service's sub list
     * on its own thread.
     */
    public void getQuiickServices() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<QuickServices> call = apiInterface.getQuickServices("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), Constants.workshop_id, constants.serviceTicketId);
        call.enqueue(new Callback<QuickServices>() {
            @Override
            public void onResponse(Call<QuickServices> call, retrofit2.Response<QuickServices> response) {
                Gson gson = new Gson();
                if (response.body() == null) {
                    return;
                }
                constants.quickServices = response.body();
                Log.d("quickservices", gson.toJson(constants.quickServices));
                // The shared list is emptied before any sub list arrives. Entries are appended as
                // responses come in, so their order follows response arrival, not service order.
                constants.quickServicesList.clear();
                for (int i = 0; i < constants.quickServices.getQuickServiceList().size(); i++) {
                    // A per-iteration copy is needed because the Runnable can only capture an
                    // effectively final value.
                    int position = i;
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            getQuickServicesSubList(position, constants.quickServices.getQuickServiceList().get(position).getId() + "", constants.quickServices.getQuickServiceList().get(position).getName() + "");
                        }
                    };
                    Thread thread = new Thread(runnable);
                    thread.start();
                }
            }

            @Override
            public void onFailure(Call<QuickServices> call, Throwable t) {
                Log.d("result", "result" + t.getMessage());

            }
        });
    }

    public void getQuickServicesSubList(int position, String id, String name) {
        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<Example> call = apiInterface.getQuickServicesSubList("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), constants.serviceTicketId, "" + id, "" + name, Constants.get(VehicleDetailsNewActivity.this).claimVersion);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                    List<apps.autorox.co.models.quickservicessublist.Result> result = response.body().getResult();
                    // An empty sub list leaves quickServicesList untouched.
                    if (result.size() > 0) {
                        // replace the placeholder entry of this quick service with its sub list
                        for (int i = 0; i < constants.quickServicesList.size(); i++) {
                            // Ids are matched as strings, ignoring case. Only the first matching
                            // entry is removed, and the sub list is appended at the end, not at
                            // that index.
                            if (constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(id)) {
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(result);
                    }

                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    Log.d("result", "result" + t.getMessage());

                }
            });
        } catch (Exception e) {
            Log.d("exception", "exception" + e.getMessage());
        }
    }

    /**
     * The request runs on the io scheduler and onNext runs on the main thread, so the UI can be
     * touched from the callbacks.
     */
    private void vuejsEstimationbyallParts(int position, int previouspartsize) {
        Log.d("invue", "yes");
        APIInterface apiClient1 = APIClient.getApiClient1();
        Constants.get(VehicleDetailsNewActivity.this);
        apiClient1.vuejsgetestimationbyparts("Bearer " + Constants.token, Constants.get(VehicleDetailsNewActivity.this).serviceTicketId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onError(Throwable e) {
                        Log.d("invue", "onError : " + e.getMessage());

                    }

                    @Override
                    public void onNext(EstimationParts clientdata) {
                        // Both branches store clientdata under the current serviceTicketId. The
                        // first branch also clears vuejsparts, leaving only this ticket's entry.
                        if (Constants.get(VehicleDetailsNewActivity.this).vuejsparts != null && Constants.get(VehicleDetailsNewActivity.this).vuejsparts.
                                containsKey(Constants.get(VehicleDetailsNewActivity.this).serviceTicketId)) {
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.clear();
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.put
                                    (Constants.get(VehicleDetailsNewActivity.this).serviceTicketId, clientdata);
                        } else {
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.put
                                    (Constants.get(VehicleDetailsNewActivity.this).serviceTicketId, clientdata);

                        }


                        Parts parts = data.convertToPartsObject();
                        // parts is cleared before the put, so afterwards it holds just one entry.
                        if (constants.parts != null)
                            constants.parts.clear();
                        // The key is id, an underscore, then position. For example, id "42" and
                        // position 3 give "42_3".
                        if (constants.parts != null && constants.parts.containsKey(id + "_" + position)) {
                            constants.parts.put(id + "_" + position, parts);
                        } else {
                            constants.parts.put(id + "_" + position, parts);
                            Log.d("invue", "else : ");
                        }

                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getEstimationByAllParts(int position, int previouspartsize) {
        vuejsEstimationbyallParts(position, previouspartsize);

    }

    /*
    Payment and bank dropdown
    **/
    private void showPaymentModeDropDown() {
        // When payData is present, its modes are the only source, and an empty list means no
        // popup. The resource array is used only when payData is null.
        List<String> paymentModeList = new ArrayList<>();
        if (constants.payData != null) {
            if (constants.payData.getPaymentModes() != null && !constants.payData.getPaymentModes().isEmpty()) {
                for (PaymentMode pay : constants.payData.getPaymentModes()) {
                    paymentModeList.add(pay.getPaymentModes());
                }
            }
            paymentModeItems = paymentModeList.toArray(new String[paymentModeList.size()]);
        } else {
            paymentModeItems = getResources().getStringArray(R.array.paymentmodeinternational);
        }
        // No options means no popup.
        if (paymentModeItems.length > 0) {
            // servicesPopup is shared with the bank dropdown, so neither opens while the other is
            // showing.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                LinearLayout layout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The list is half of the stored height and as wide as input_type_layout at the
                // moment it opens.
                params.height = height / 2;
                params.width = input_type_layout.getWidth();
                layout.setLayoutParams(params);
                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                MyCustomAdapter adapter1 = new MyCustomAdapter(this, paymentModeItems, paymentModeString, 5);
                recyclerView.setAdapter(adapter1);
                // The list reopens scrolled to the last remembered payment mode.
                recyclerView.scrollToPosition(paymentModeScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] coOrds = new int[2];
                input_paymentmode.getLocationOnScreen(coOrds);
                Log.d("x1", String.valueOf(coOrds[0]));
                Log.d("y1", String.valueOf(coOrds[1]));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner. A
                // field at (40, 600) puts the popup at (30, 450), 10 px left of and 150 px above
                // the field.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.x = coOrds[0] - 10;
                layoutParams.y = coOrds[1] - 150;
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(layoutParams);
            }
        }
    }


    private void showbanksdropdown() {
        // Bank names come from constants.bankResult in order. An empty result means no popup.
        List<String> banknameList = new ArrayList<>();
        for (int i = 0; i < constants.bankResult.size(); i++) {
            banknameList.add(constants.bankResult.get(i).getBankname());
        }
        banknameItems = banknameList.toArray(new String[banknameList.size()]);

        if (banknameItems.length > 0) {
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                LinearLayout layout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.height = height / 2;
                // The width follows input_bankname, unlike the payment list, which follows
                // input_type_layout.
                params.width = input_bankname.getWidth();
                layout.setLayoutParams(params);
                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                MyCustomAdapter adapter1 = new MyCustomAdapter(this, banknameItems, banknameString, 101);
                recyclerView.setAdapter(adapter1);
                recyclerView.scrollToPosition(banknameScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] coOrds = new int[2];
                input_bankname.getLocationOnScreen(coOrds);
                Log.d("x1", String.valueOf(coOrds[0]));
                Log.d("y1", String.valueOf(coOrds[1]));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                // The same offsets as the payment dropdown apply, measured from input_bankname's
                // position on screen.
                layoutParams.x = coOrds[0] - 10;
                layoutParams.y = coOrds[1] - 150;
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(layoutParams);
            }
        }
    }

    private void SaveAdvanceAmountData() {
        String serviceTicketId;
        String chequeNo;
        String advanceDate;
        String paymentId;
        String amount;
        String paymentMode;
        String bankName;
        // The list is switched to visible before either request is sent. If the refresh later
        // returns no rows, this state is left as it is.
        this.advanceAmountList.setVisibility(View.VISIBLE);
        this.advanceAmountNonList.setVisibility(View.GONE);
        // The isEdit flag is set by whichever AdvancePaymentInput overload opened the panel. True
        // updates the entry identified by editPosition; false creates a new advance payment.
        if (this.isEdit) {
            this.apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(this);
            String token = "Bearer " + Constants.getDefaults("token", this);
            serviceTicketId = this.constants.serviceTicketId;
            amount = this.input_payableamount.getText().toString();
            paymentMode = this.input_paymentmode.getText().toString();
            // For "Others" the mode sent is the one typed, which the watcher keeps in paymentModeString.
            if (paymentMode.trim().equalsIgnoreCase("others")) {
                paymentMode = this.paymentModeString;
            }
            bankName = this.input_bankname.getText().toString();
            chequeNo = this.input_chqno.getText().toString();
            advanceDate = this.input_advanceDate.getText().toString();
            paymentId = this.editPosition;
            // The "ADV" and "mobile" arguments are sent unchanged on every update. editPosition is
            // passed as the payment id.
            this.apiInterface.paymentUpdate(token, serviceTicketId, amount, paymentMode, "ADV", bankName, chequeNo, advanceDate, paymentId, "mobile").enqueue(new Callback<PaymentGatewayStatus>() {
                @Override
                public void onResponse(Call<PaymentGatewayStatus> call, retrofit2.Response<PaymentGatewayStatus> response) {
                    if (response.isSuccessful()) {
                        // The list is reloaded only on a successful HTTP response. A non-2xx
                        // response or a network failure leaves the panel and list unchanged, with
                        // no message.
                        VehicleDetailsNewActivity.this.UpdateAdvancePayment();
                    }
                }

                @Override
                public void onFailure(Call<PaymentGatewayStatus> call, Throwable th) {
                }
            });
            return;
        }
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        APIInterface apii = this.apiInterface;
        Constants.get(this);
        String token = "Bearer " + Constants.getDefaults("token", this);
        String ticketId = this.constants.serviceTicketId;
        String payableAmount = this.input_payableamount.getText().toString();
        String mode = this.input_paymentmode.getText().toString();
        if (mode.trim().equalsIgnoreCase("others")) {
            mode = this.paymentModeString;
        }
        String bank = this.input_bankname.getText().toString();
        String chequeNumber = this.input_chqno.getText().toString();
        // A new entry takes the same fields as an update, plus "CUSTOMER" and no payment id.
        apii.paymentGatewayStatus(token, ticketId, payableAmount, mode, "ADV", bank, chequeNumber, this.input_advanceDate.getText().toString(), "mobile", "CUSTOMER").enqueue(new Callback<PaymentGatewayStatus>() {
            @Override
            public void onResponse(Call<PaymentGatewayStatus> call, retrofit2.Response<PaymentGatewayStatus> response) {
                if (response.isSuccessful()) {
                    Log.d("issucces", "true");
                    VehicleDetailsNewActivity.this.UpdateAdvancePayment();
                }
            }

            @Override
            public void onFailure(Call<PaymentGatewayStatus> call, Throwable th) {
            }
        });
    }

    /**
     * Fetches the advance payments for the current service ticket and rebuilds the list adapter
     * from them on the main thread.
     */
    private void UpdateAdvancePayment() {
        Constants constants = Constants.get(this);
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.getAdvancePayments("Bearer " + Constants.getDefaults("token", this), 
        constants.serviceTicketId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<AdvanceAmounts>() {
            // Only the last emitted value is kept. onComplete renders it, so the list changes only
            // after the stream finishes.
            AdvanceAmounts data = new AdvanceAmounts();

            @Override
            public void onNext(AdvanceAmounts advanceAmounts) {
                this.data = advanceAmounts;
            }

            @Override
            public void onError(Throwable th) {
                Log.d("except", "" + th.getMessage());
            }

            @Override
            public void onComplete() {
                // A null or empty result returns without touching visibility or the existing
                // adapter.
                if (this.data == null || this.data.getResult() == null || this.data.getResult().size() <= 0) {
                    return;
                }
                VehicleDetailsNewActivity.this.advanceAmountList.setVisibility(View.VISIBLE);
                VehicleDetailsNewActivity.this.advanceAmountNonList.setVisibility(View.GONE);
                AdvancePaymentAdapter advancePaymentAdapter = new AdvancePaymentAdapter(VehicleDetailsNewActivity.this, this.data.getResult());
                VehicleDetailsNewActivity.this.advanceAmountList.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
                VehicleDetailsNewActivity.this.advanceAmountList.setAdapter(advancePaymentAdapter);
                advancePaymentAdapter.notifyDataSetChanged();
                VehicleDetailsNewActivity.this.advanceAmountList.setNestedScrollingEnabled(false);
                // Rows are not assumed to have a fixed size, because the adapter is replaced with
                // a new data set on each refresh.
                VehicleDetailsNewActivity.this.advanceAmountList.setHasFixedSize(false);
            }
        });
    }

    /**
     * Opens the panel for a new advance payment. Only the amount, date and mode are cleared, so
     * the bank name and cheque number keep their previous text.
     */
    private void AdvancePaymentInput() {
        this.isEdit = false;
        this.input_payableamount.setText("");
        this.input_advanceDate.setText("");
        this.input_paymentmode.setText("");
        this.sliding_layout_advancePayment.setVisibility(View.VISIBLE);
        this.saveAdvanceAmountDetails.setEnabled(true);
        this.saveAdvanceAmountDetails1.setEnabled(true);
        this.transparent_layout.setVisibility(View.VISIBLE);
        // clear_advance is static and its listener is replaced each time the panel opens. The most
        // recent opening decides what the close button does.
        clear_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) VehicleDetailsNewActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(VehicleDetailsNewActivity.this.input_payableamount.getApplicationWindowToken(), 0);
                VehicleDetailsNewActivity.this.sliding_layout_advancePayment.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
            }
        });
    }

    // Opens the advance payment panel pre-filled for editing an existing entry
    private void AdvancePaymentInput(String editPosition, String date, String amount, String paymentMode) {
        // This marks the next save as an update of the entry at editPosition.
        this.isEdit = true;
        this.editPosition = editPosition;
        // The amount arrives formatted for display, so the currency prefix (with and without the
        // trailing space) and thousands separators are removed first. For example, with currency
        // "Rs", "Rs 1,250.50" becomes "1250.50". Whatever remains must parse as a number, or
        // parseDouble throws.
        String amountValue = amount.replace(Constants.get(this).currency + " ", "").replace(",", "").replace(Constants.get(this).currency, "");
        // A zero or negative amount leaves the field empty, so the user must type a new value
        // rather than resubmit zero.
        if (amountValue != null && !amountValue.isEmpty() && Double.parseDouble(amountValue.replace(",", "")) > 0.0d) {
            this.input_payableamount.setText(amountValue.replace(",", ""));
        } else {
            this.input_payableamount.setText("");
        }
        this.input_advanceDate.setText(date);
        this.input_paymentmode.setText(paymentMode);
        this.sliding_layout_advancePayment.setVisibility(View.VISIBLE);
        this.saveAdvanceAmountDetails.setEnabled(true);
        this.saveAdvanceAmountDetails1.setEnabled(true);
        this.transparent_layout.setVisibility(View.VISIBLE);
        clear_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) VehicleDetailsNewActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(VehicleDetailsNewActivity.this.input_payableamount.getApplicationWindowToken(), 0);
                VehicleDetailsNewActivity.this.sliding_layout_advancePayment.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
            }
        });
    }

    private void setlayout() {
        final Dialog dialog = new Dialog(this);
        // The value 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // which is why it comes first.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.canceljobcarddialog);
        // Touching outside the dialog closes it with the same effect as "no".
        dialog.setCanceledOnTouchOutside(true);
        TextView textView = (TextView) dialog.findViewById(R.id.clickyes);
        textView.setText(Constants.get(this).i18nextJava.t("nav1.yes"));
        TextView button = (TextView) dialog.findViewById(R.id.clickno);
        button.setText(Constants.get(this).i18nextJava.t("nav1.no"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VehicleDetailsNewActivity.this.canceljobcard(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Sends status "1" for the current ticket. The dialog stays open until the request finishes,
     * so the caller's dialog is dismissed here.
     */
    private void canceljobcard(final Dialog dialog) {
        showProgress("Loading...");
        Constants constants = Constants.get(this);
        Log.d("from", "vehdetsaveestimationstatus");
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.saveEstimationStatus(
        "Bearer " + Constants.getDefaults("token", this), 
        constants.serviceTicketId, "1", Constants.workshop_id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<serviceticketstatus>() {
            serviceticketstatus data = new serviceticketstatus();

            @Override
            public void onNext(serviceticketstatus status) {
                // Whichever callback runs first dismisses the progress dialog and clears the
                // reference, so the later callbacks skip it.
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                this.data = status;
            }

            @Override
            public void onError(Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                Log.d("except", "" + th.getMessage());
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                // Success is recognised only by this exact message, compared ignoring case. Any
                // other text leaves the dialog open and the screen unchanged.
                if (this.data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                    dialog.dismiss();
                    VehicleDetailsNewActivity.this.deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    VehicleDetailsNewActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts the indents for the current ticket. On success, the screen reloads by calling onResume
     * directly.
     */
    private void postindent() {
        showProgress("Loading...");
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        this.apiInterface.postIndents("Bearer " + Constants.getDefaults("token", this), Constants.get(this).serviceTicketId, Constants.workshop_id).enqueue(new Callback<PostIndents>() {
            @Override
            public void onResponse(Call<PostIndents> call, retrofit2.Response<PostIndents> response) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    // Unlike the Rx handlers, this path dismisses the progress dialog but keeps
                    // the reference. A later null check will therefore not create a new one.
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                if (response.isSuccessful()) {
                    VehicleDetailsNewActivity.this.onResume();
                }
            }

            @Override
            public void onFailure(Call<PostIndents> call, Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
            }
        });
    }

    private void jobcomplete() {
        // An empty ticket id is sent as 0. A non-numeric id makes Long.valueOf throw before any
        // request is made.
        long ticketId = 0;
        if (!this.constants.serviceTicketId.equalsIgnoreCase("")) {
            ticketId = Long.valueOf(this.constants.serviceTicketId).longValue();
        }
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        // The result, any error and completion are all ignored. The caller does not wait on or
        // learn the outcome.
        apiClient.jobcomplete("Bearer " + Constants.getDefaults("token", this), ticketId, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onNext(String result) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Changes the ticket status. On completion it marks the job complete and opens
     * LandingActivity, flagged for invoice or for feedback depending on the status.
     */
    private void statuschange(final String status) {
        showProgress("Loading...");
        Constants constants = Constants.get(this);
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.statusChange1("Bearer " + Constants.getDefaults("token", this), constants.serviceTicketId, status, "", true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ExampleString>() {
            ExampleString data = new ExampleString();

            @Override
            public void onNext(ExampleString exampleString) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                this.data = exampleString;
            }

            @Override
            public void onError(Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                Log.d("except", "" + th.getMessage());
            }

            @Override
            public void onComplete() {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                // This runs after the status request completes, whatever status was sent, and is
                // not awaited before navigation.
                VehicleDetailsNewActivity.this.jobcomplete();
                // Status "11" leads to the invoice view, and every other status leads to feedback.
                // mainStatusValue is set to match before leaving.
                if (status.equalsIgnoreCase("11")) {
                    Constants.mainStatusValue = "Ready for Delivery";
                    VehicleDetailsNewActivity.this.deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("IsInvoiceclicked", true);
                    // vehicle1 must already be populated here, because its insurance flag is read
                    // without a check.
                    intent.putExtra("isinsuranceticket", VehicleDetailsNewActivity.this.vehicle1.getInsurance());
                    intent.putExtra("vehicleid", VehicleDetailsNewActivity.this.getIntent().getStringExtra("id"));
                    VehicleDetailsNewActivity.this.startActivity(intent);
                    return;
                }
                VehicleDetailsNewActivity.this.deleteimages();
                Constants.mainStatusValue = "Invoice";
                Intent intent2 = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent2.putExtra("IsFeedBack", true);
                intent2.putExtra("vehicleid", VehicleDetailsNewActivity.this.getIntent().getStringExtra("id"));
                VehicleDetailsNewActivity.this.startActivity(intent2);
            }
        });
    }

    boolean isEmailValid(CharSequence charSequence) {
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    // Sends the work order by e-mail; asks for an address first when the customer has none
    private void DisplayWorkOrderEmail() {
        this.statusValuebool = "true";
        if (this.customeremail == null || this.customeremail.isEmpty()) {
            this.emailLayout.setVisibility(View.VISIBLE);
            this.transparent_layout.setVisibility(View.VISIBLE);
            // The value 32 is the InputType email-address variation bit, so the keyboard offers an
            // email layout.
            this.input_email.setInputType(32);
            this.input_email.setTypeface(FontUtils.getInfinity());
            this.input_email.setText("");
            this.name.setTypeface(FontUtils.getInfinity());
            this.apply_email.setTypeface(FontUtils.getInfinityHeader());
            this.clear_email.setTypeface(FontUtils.getInfinity());
            this.clear_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VehicleDetailsNewActivity.this.input_email.setText("");
                    VehicleDetailsNewActivity.this.emailLayout.startAnimation(AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down));
                    VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                    VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                }
            });
            this.apply_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String emailId = VehicleDetailsNewActivity.this.input_email.getText().toString();
                    // Both empty input and input rejected by Patterns.EMAIL_ADDRESS stop the
                    // request, and only a toast is shown.
                    if (emailId == null || emailId.isEmpty() || !VehicleDetailsNewActivity.this.isEmailValid(emailId)) {
                        VehicleDetailsNewActivity.this.showToast("Please Enter Valid Email", 1);
                        return;
                    }
                    // A progress dialog is created only if none is referenced, so repeated taps do
                    // not stack dialogs.
                    if (VehicleDetailsNewActivity.this.mProgress == null) {
                        VehicleDetailsNewActivity.this.showProgress(VehicleDetailsNewActivity.this.getResources().getString(R.string.progressbartxt));
                    }
                    // Log.d rejects a null message, so a null ticket id or workshop id is caught
                    // here rather than aborting the send.
                    try {
                        Log.d("workordermail", VehicleDetailsNewActivity.this.constants.serviceTicketId);
                        Log.d("workordermail", VehicleDetailsNewActivity.this.statusValuebool);
                        Log.d("workordermail", emailId);
                        Log.d("workordermail", Constants.workshop_id);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    VehicleDetailsNewActivity.this.apiInterface = APIClient.getClient().create(APIInterface.class);
                    APIInterface apii = VehicleDetailsNewActivity.this.apiInterface;
                    Constants.get(VehicleDetailsNewActivity.this);
                    String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
                    apii.sendWorkOrderEmail(
                        token, VehicleDetailsNewActivity.this.constants.serviceTicketId, 
                        VehicleDetailsNewActivity.this.statusValuebool, emailId, Constants.workshop_id)
                            .enqueue(new Callback<ExampleString>() {
                        @Override
                        public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                            ExampleString body;
                            if (VehicleDetailsNewActivity.this.mProgress != null) {
                                VehicleDetailsNewActivity.this.mProgress.dismiss();
                            }
                            // The panel closes only when a body with a result comes back. An
                            // unsuccessful or empty response leaves it open for another try.
                            if (response != null && response.isSuccessful() && (body = response.body()) != null && body.getResult() != null) {
                                if (body.getResult().trim().equalsIgnoreCase("true")) {
                                    // The address is remembered only when the server answers
                                    // "true". Later sends then skip the prompt and use it
                                    // directly.
                                    VehicleDetailsNewActivity.this.customeremail = emailId;
                                    VehicleDetailsNewActivity.this.showToast("Email has been sent Succesfully", 1);
                                } else {
                                    VehicleDetailsNewActivity.this.showToast("Email has not sent", 1);
                                }
                                VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<ExampleString> call, Throwable th) {
                            th.printStackTrace();
                            if (VehicleDetailsNewActivity.this.mProgress != null) {
                                VehicleDetailsNewActivity.this.mProgress.dismiss();
                            }
                            // On a network failure the panel closes and the typed address is not
                            // kept.
                            VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                            VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                            Log.d("fail result", "fail result" + th.getMessage());
                        }
                    });
                }
            });
            return;
        }
        // This is the path for a customer with a known address, which is sent without asking.
        if (this.mProgress == null) {
            showProgress(getResources().getString(R.string.progressbartxt));
        }
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        APIInterface apii = this.apiInterface;
        Constants.get(this);
        String token = "Bearer " + Constants.getDefaults("token", this);
        String serviceTicketId = this.constants.serviceTicketId;
        String sendStatus = this.statusValuebool;
        final String email = this.customeremail;
        apii.sendWorkOrderEmail(
        token, serviceTicketId, sendStatus, email, Constants.workshop_id)
        .enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                ExampleString body;
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                // Here nothing needs closing. A non-2xx or empty response ends silently apart from
                // dismissing the progress dialog.
                if (response != null && response.isSuccessful() && (body = response.body()) != null && body.getResult() != null) {
                    if (body.getResult().trim().equalsIgnoreCase("true")) {
                        VehicleDetailsNewActivity.this.showToast("Email has been sent Succesfully", 1);
                    } else {
                        VehicleDetailsNewActivity.this.showToast("Email has not sent", 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable th) {
                th.printStackTrace();
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + th.getMessage());
            }
        });
    }

    /**
     * E-mails the PDF of the current service ticket for the given type and parttype. Uses the
     * remembered customer address when there is one; otherwise it first asks for an address.
     */
    private void pdfemail1(String type, String parttype) {
        // Every request from this method sends the flag as "true".
        statusValuebool = "true";
        // The stored token is sent as a Bearer authorization value on both paths below.
        String token = "Bearer " + Constants.get(this).getDefaults("token", this);
        if (customeremail == null||customeremail.isEmpty()) {
            // No known customer e-mail: ask for one before sending
            emailLayout.setVisibility(View.VISIBLE);
            transparent_layout.setVisibility(View.VISIBLE);
            input_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


            input_email.setTypeface(FontUtils.getInfinity());

            input_email.setText("");
            name.setTypeface(FontUtils.getInfinity());
            apply_email.setTypeface(FontUtils.getInfinity());
            clear_email.setTypeface(FontUtils.getInfinity());

            // Both listeners are replaced on every call, so Apply always uses the type and
            // parttype of the latest call.
            clear_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input_email.setText("");

                    Animation bottomDown = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this,
                            R.anim.bottom_down);

                    emailLayout.startAnimation(bottomDown);
                    emailLayout.setVisibility(View.GONE);
                    transparent_layout.setVisibility(View.GONE);
                }
            });

            apply_email.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final String emailId = input_email.getText().toString();

                    if (emailId != null && !emailId.isEmpty() && isEmailValid(emailId)) {
                        // A progress dialog is opened only when none is held.
                        if (mProgress == null) {
                            showProgress(getResources().getString(R.string.progressbartxt));
                        }
                        APIClient.getApiClient().pdfemail1(token, constants.serviceTicketId, emailId, statusValuebool, type, parttype).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new DefaultObserver<EmailClick>() {
                                    @Override
                                    public void onNext(EmailClick value) {

                                        if (mProgress != null) {
                                            mProgress.dismiss();
                                        }
                                        // Success only when the status text, trimmed and compared
                                        // ignoring case, is "true"; " TRUE " counts, "1" does not.
                                        if (value.getStatus().toString().trim().equalsIgnoreCase("true")) {
                                            // Remembering the address sends later calls from this
                                            // method straight to it, without the prompt.
                                            customeremail =emailId;
                                            showToast("Email has been sent Succesfully", Toast.LENGTH_LONG);

                                        } else {
                                            showToast("Email has not sent", Toast.LENGTH_LONG);

                                        }
                                        emailLayout.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        if (mProgress != null) {
                                            mProgress.dismiss();
                                        }
                                        // A failed request closes the prompt without a toast; only
                                        // the log records it.
                                        emailLayout.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        Log.d("fail result", "fail result" + e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    } else {
                        // Empty or invalid input keeps the prompt open so the user can correct it.
                        showToast("Please Enter Valid Email", Toast.LENGTH_LONG);

                    }


                }
            });


        } else {

            // The known address is used directly, and unlike the prompt path it is not updated by
            // the result.
            if (mProgress == null) {
                showProgress(getResources().getString(R.string.progressbartxt));
            }

            APIClient.getApiClient().pdfemail1(token, constants.serviceTicketId, customeremail, statusValuebool, type, parttype).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DefaultObserver<EmailClick>() {
                        @Override
                        public void onNext(EmailClick value) {

                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            if (value.getStatus().toString().trim().equalsIgnoreCase("true")) {

                                showToast("Email has been sent Succesfully", Toast.LENGTH_LONG);

                            } else {
                                showToast("Email has not sent", Toast.LENGTH_LONG);

                            }
                            emailLayout.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Throwable e) {

                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            emailLayout.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);
                            Log.d("fail result", "fail result" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    private void showToast(String msg, int duration) {

        final Toast toast = Toast.makeText(this, msg, duration);
        toast.show();
    }

    /**
     * Lists the templates in a popup whose rows use EmailPdfAdapter. Replaces any dialog held in
     * servicesPopup. printjobcard is not bound by annotation and must be assigned before this
     * runs.
     */
    private void emailPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        EmailPdfAdapter adapter = new EmailPdfAdapter(this, myTemplateList);
        myView.setAdapter(adapter);

        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        // The popup is anchored to the top-left corner of printjobcard on screen, shifted 5 px
        // down; a button at (40, 300) puts the popup at x=40, y=305.
        int[] location = new int[2];
        printjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }

    /**
     * Same popup as emailPdf, but its rows use PdfPrintAdapter. printjobcard must be assigned
     * before this runs.
     */
    private void printPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        PdfPrintAdapter adapter = new PdfPrintAdapter(this, myTemplateList);
        myView.setAdapter(adapter);
        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        // Same anchoring as emailPdf: printjobcard's screen corner plus 5 px in y.
        int[] location = new int[2];
        printjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }

    /**
     * Same popup as emailPdf, but its rows use DownloadPdfAdapter and it is anchored to the
     * download button.
     */
    private void downloadPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        DownloadPdfAdapter adapter = new DownloadPdfAdapter(this, myTemplateList);
        myView.setAdapter(adapter);
        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        int[] location = new int[2];
        // When pdfdownloadjobcard is null the location stays {0, 0}, so the popup opens at x=0,
        // y=5.
        if (pdfdownloadjobcard != null)
            pdfdownloadjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }


    /**
     * Slides up the registration panel and wires submit to validate, send every field as a
     * multipart form, and on success continue with the output chosen by type.
     * sliding_workshop_registration and builder1 must be set before this is called.
     */
    private void showworkshopregistration(final String type) {

        Animation bottomUp = AnimationUtils.loadAnimation(this,
                R.anim.bottom_up);

        sliding_workshop_registration.startAnimation(bottomUp);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A valid form is sent only once; invalid input leaves the panel open with this
                // handler still attached.
                if (validate()) {
                    submit.setOnClickListener(null);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber", phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    // Sent exactly as selected; the same value becomes the cached stateCode after
                    // a successful save.
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestbody = builder1.build();
                    String bearerToken = "Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this);
                    // Kept so the request callbacks can restore this submit handler
                    final View.OnClickListener submitListener = this;

                    APIClient.getApiClient().updateWorkShop(bearerToken, requestbody).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new DefaultObserver<newworkshopregresp>() {
                                // Starts non-null so onComplete can read a result even when onNext
                                // never delivered one.
                                newworkshopregresp data = new newworkshopregresp();

                                @Override
                                public void onNext(newworkshopregresp value) {
                                    data = value;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());

                                    // A fresh builder after every attempt, failed or not, so the
                                    // next submit does not append a second copy of each form part
                                    // to the previous ones.
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {

                                        mProgress.dismiss();
                                        mProgress = null;

                                    }
                                    showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);
                                    // Puts back the handler captured before the request, so the
                                    // user can submit again after a failure.
                                    submit.setOnClickListener(submitListener);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {

                                        mProgress.dismiss();
                                        mProgress = null;

                                    }
                                    // Reset here as well as in onError, so a later submit always
                                    // starts from an empty form.
                                    builder1 = new MultipartBody.Builder();
                                    // Only a true result copies the typed values into the cached
                                    // workshop info and closes the panel. Any other result keeps
                                    // the panel open and restores the submit handler for another
                                    // try.
                                    if (data.getResult()) {
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setName(garagename.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setGstin(gstin.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerContactNumber(phonenumber.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerName(ownername1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setEmail(email.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setPincode(pincode.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setWorkshopAddress(address.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setLocation(location.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStateCode(statecodenameselected);
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setCity(city1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStreet(street.getText().toString().trim());
                                        // Removing the handler after a successful save stops a
                                        // further tap from resending the same form.
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        // "workorder", in any letter case, goes through
                                        // getWorkOrderPdf; every other type opens the print URL in
                                        // an app the user picks.
                                        if (type.equalsIgnoreCase("workorder")) {
                                            getWorkOrderPdf("");
                                        } else {
                                            Log.d("Print URL", "..https://app.garage-service.example/api/printInvoice?serviceticket=" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + "&type=" + type + "&requestFrom=myax");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);

                                            String url = APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + "&type=" + type + "&requestFrom=myax";
                                            intent.setData(Uri.parse(url));
                                            // With FLAG_ACTIVITY_NO_HISTORY the opened viewer is
                                            // not kept in the back stack once the user leaves it.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            Bundle headers = new Bundle();
                                            headers.putString("Authorization", "Bearer " + constants.getDefaults("token",VehicleDetailsNewActivity.this));
                                            headers.putString("Content-Type", "application/x-www-form-urlencoded");

                                            Intent j = Intent.createChooser(intent, "Open With");
                                            startActivity(j);

                                        }
                                    } else {
                                        showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);
                                        submit.setOnClickListener(submitListener);
                                    }

                                }
                            });
                }
            }
        });
    }
    /**
     * Holds the dialog while it is showing. The update observers dismiss it and set it back to
     * null.
     */
    private MyCustomProgressDialog mProgress;



    /**
     * Slides up the workshop-details sheet and installs a submit handler that saves the details.
     * On success it continues to the email step chosen by type.
     */
    private void showworkshopregistration1(final String type) {
        Animation animation = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
        sliding_workshop_registration.startAnimation(animation);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent and the sheet stays open when validation fails.
                if (validate()) {
                    submit.setOnClickListener(null);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber",phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    // Reads the id from the cached workshop info, so that info must already be
                    // loaded before the sheet is shown.
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestBody = builder1.build();
                    APIInterface apiclient = APIClient.getApiClient();
                    Constants.get(VehicleDetailsNewActivity.this);
                    // kept so the observer can re-enable the submit button on failure
                    View.OnClickListener lpl = this;
                    // The request runs on the io scheduler and is observed on the main thread,
                    // because the callbacks dismiss dialogs and touch views. The stored token is
                    // sent with a "Bearer " prefix.
                    apiclient.updateWorkShop("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<newworkshopregresp>() {
                                // Starts as a default instance so onComplete always has an object
                                // to read. onNext keeps only the last emitted response.
                                newworkshopregresp data=new newworkshopregresp();
                                @Override
                                public void onNext(newworkshopregresp result) {
                                    data = result;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());
                                    // Starting a new builder means the next attempt begins with an
                                    // empty form. Without it, the parts from this attempt would be
                                    // sent again alongside the new ones.
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    showToast("Workshop Details not saved successfully, Please try again",1);
                                    submit.setOnClickListener(lpl);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                         // Reset on every completion, whatever the result, for the
                                         // same reason as in onError: parts must not pile up
                                         // across attempts.
                                         builder1=new MultipartBody.Builder();
                                    // The cached workshop info changes only when the server
                                    // reports success. The values are read from the fields again
                                    // at this point rather than taken from the request.
                                    if(data.getResult())
                                    {
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setName(garagename.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setGstin(gstin.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerContactNumber(phonenumber.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerName(ownername1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setEmail(email.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setPincode(pincode.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setWorkshopAddress(address.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setLocation(location.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStateCode(statecodenameselected);
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setCity(city1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStreet(street.getText().toString().trim());
                                        // Clearing the listener leaves the hidden sheet's button
                                        // inert until a show method installs a new one.
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        // The type is compared without regard to case. "workorder"
                                        // leads to the work-order email. Any other type goes to
                                        // the PDF email with an empty part type.
                                        if(type.equalsIgnoreCase("workorder")) {
                                            DisplayWorkOrderEmail();
                                        }
                                        else
                                            pdfemail1(type,"");
                                    }
                                    else
                                    {
                                        showToast("Workshop Details not saved successfully, Please try again",1);
                                        submit.setOnClickListener(lpl);
                                    }
                                }
                            });
                }

            }});
    }


    /**
     * Same save flow as showworkshopregistration1, but on success it fetches a short link and
     * shares it instead of emailing.
     */
    private void showworkshopregistration2(final String type) {
        Animation animation = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
        sliding_workshop_registration.startAnimation(animation);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    submit.setOnClickListener(null);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber",phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestBody = builder1.build();
                    APIInterface apiclient = APIClient.getApiClient();
                    Constants.get(VehicleDetailsNewActivity.this);
                    // kept so the observer can re-enable the submit button on failure
                    View.OnClickListener lpl = this;
                    apiclient.updateWorkShop("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<newworkshopregresp>() {
                                newworkshopregresp data=new newworkshopregresp();
                                @Override
                                public void onNext(newworkshopregresp result) {
                                    data = result;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    showToast("Workshop Details not saved successfully, Please try again",1);
                                    submit.setOnClickListener(lpl);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    builder1=new MultipartBody.Builder();
                                    if(data.getResult())
                                    {
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setName(garagename.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setGstin(gstin.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerContactNumber(phonenumber.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerName(ownername1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setEmail(email.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setPincode(pincode.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setWorkshopAddress(address.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setLocation(location.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStateCode(statecodenameselected);
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setCity(city1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStreet(street.getText().toString().trim());
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        gettinyurl(type,"");
                                    }
                                    else
                                    {
                                        showToast("Workshop Details not saved successfully, Please try again",1);
                                        submit.setOnClickListener(lpl);
                                    }
                                }
                            });
                }

            }});

    }

    /**
     * Requests a short link for the current service ticket and shares it on completion. An error
     * is only logged, so nothing is shared in that case.
     */
    private void gettinyurl(final String type,final String parttype)
    {
        Constants constants = Constants.get(VehicleDetailsNewActivity.this);
        APIClient.getApiClient().gettinyurl("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this),constants.serviceTicketId,type
               ,"myax",parttype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<tinyurl>() {
                    tinyurl data=new tinyurl();
                    @Override
                    public void onNext(tinyurl result) {
                        data = result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("except", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // If onNext never ran, this reads the default instance created above.
                        sharejobcardpdf(type,data.getTinyUrl());
                    }
                });
    }



    /**
     * The script must be a single JavaScript expression, because it is placed after "return".
     * evaluateJavascript hands back the value as a JSON-encoded string, with strings quoted and
     * undefined becoming "null". The callback runs on the UI thread.
     */
    public void getDataFromJs(String script, WebView webView) {
        // wrap the expression so its value is handed back to the callback
        webView.evaluateJavascript("(function() { return "+script+"; })();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                returnDataFromJs(s);
            }
        });
    }

    /**
     * Posts the work-order HTML, saves the returned PDF in the app's external files directory and
     * opens it in the viewer package set on the intent.
     */
    public void getWorkOrderPdf(String html)
    {
        showProgress("Loading...");
        APIInterface customClient1 = APIClient.getCustomClient1();
        String serviceTicketId = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
        customClient1.getWorkOrderPdf(serviceTicketId,html,Constants.workshop_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                            // This app-specific directory needs no storage permission from API 19
                            // on.
                            File sdcard = getExternalFilesDir(null);
                            File file = new File(sdcard.getAbsolutePath(),"workorder.pdf");

                            // A single fixed file name is used, so each download replaces the
                            // previous work order.
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                FileOutputStream f = new FileOutputStream(file);
                                InputStream in = response.body().byteStream();
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream.
                                byte[] buffer = new byte[1024];
                                int len1 = 0;
                                while ((len1 = in.read(buffer)) != -1) {
                                    f.write(buffer, 0, len1);
                                }
                                f.close();
                                in.close();
                            } catch (FileNotFoundException e) {
                            }
                            // The dialog is dismissed before the viewer is launched.
                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.google.android.apps.docs");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Going from path to URI and back yields the same file that was
                                // just written.
                                Uri temp = Uri.parse("file://" + file.getPath());
                                File temp1 = new File(temp.getPath());

                                intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "apps.autorox.co.provider", temp1), "application/pdf");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                // setFlags replaces every flag set before it, so after this call
                                // only the read grant is in effect. The receiving viewer needs
                                // that grant to open the content URI.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                // Below Android N a plain file URI can still be passed to another
                                // app.
                                intent.setDataAndType(Uri.parse("file://" + file.getPath()), "application/pdf");
                            }
                            // startActivity throws if no app matches the intent, for example when
                            // the named package is not installed. Catching it keeps the activity
                            // running.
                            try {
                                startActivity(intent);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {}
        });

    }


    /**
     * Takes the invoice markup read from the WebView, posts it to pdfgen, saves the PDF to app
     * storage as invoice.pdf and opens it in an external viewer.
     */
    public void returnDataFromJs(String html) {

        Log.d("printdata", html);
        // unescapeJava turns backslash sequences such as \" and \n back into the characters they
        // stand for before the markup is posted.
        String json = StringEscapeUtils.unescapeJava(html);
        APIClient.getCustomClient().pdfgen("inv.pdf", json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                try {
                    // App-specific external directory, so no storage permission is needed. It can
                    // return null when storage is unavailable; the exception that follows ends in
                    // the outer catch.
                    File path = getExternalFilesDir(null);

                    // Fixed file name, so each download replaces the previous invoice.
                    File file = new File(path.getAbsolutePath(), "invoice" + ".pdf");

                    if (file.exists()) {
                        file.delete();
                    }

                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        // body() is null for non-2xx responses; that exception also lands in the
                        // outer catch.
                        InputStream inputStream = response.body().byteStream();
                        // Copies in 1 KB chunks until read() returns -1.
                        byte[] fileReader = new byte[1024];
                        while (true) {
                            int read = inputStream.read(fileReader);

                            if (read == -1) {
                                break;
                            }

                            out.write(fileReader, 0, read);
                        }

                        out.close();
                        inputStream.close();
                    } catch (FileNotFoundException e) {
                    }

                    // The dialog was shown by downloadPdf; it is dismissed only once the file has
                    // been written.
                    if (mProgress != null) {
                        mProgress.dismiss();
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Only this package may handle the intent. If it is not installed,
                    // startActivity throws and the catch below swallows it.
                    intent.setPackage("com.google.android.apps.docs");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri fileUri = Uri.parse("file://" + file.getPath());
                        File file1 = new File(fileUri.getPath());

                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "apps.autorox.co.provider", file1);

                        intent.setDataAndType(photoURI, "application/pdf");

                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {

                        // Before N a plain file URI can be handed to the viewer.
                        intent.setDataAndType(Uri.parse("file://" + file.getPath()), "application/pdf");

                    }
                    try {
                        startActivity(intent);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }









    /**
     * Prints through the browser. It needs a non-empty workshop pincode; otherwise it shows the
     * registration prompt instead. "workorder" is built locally, and everything else opens the
     * printInvoice URL.
     */
    private void DisplayPrint(String Print, String type) {


        // This toast fires whenever the pincode is non-null, including when it is empty. Printing
        // itself requires length > 0.
        if ((Constants.get(this).workshopinfo != null) && (Constants.get(this).workshopinfo.getPincode() != null)) {

            Toast.makeText(this, Constants.get(this).workshopinfo.getPincode(), Toast.LENGTH_LONG).show();

        }

        if ((Constants.get(this).workshopinfo != null) && (Constants.get(this).workshopinfo.getPincode() != null) && (Constants.get(this).workshopinfo.getPincode().length() > 0)) {

            Log.d("print", "if");

            if (Print.equalsIgnoreCase("workorder")) {
                generatWorkPrint();
            } else {

                Log.d("print", "in else 2");

                Log.d("Print URL", ".." + "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&isDownload=true&type=" + Print + "&requestFrom=myax");


                Intent browserIntent = new Intent(Intent.ACTION_VIEW);


                // An empty type leaves partType out of the URL.
                if(type.equalsIgnoreCase("")) {

                    Log.d("print", "if3");

                    browserIntent.setData(Uri.parse(APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&isDownload=true&type=" + Print + "&requestFrom=myax"));
                }
                else{

                    Log.d("print", "else 3");
                    Log.d("print", "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId
                             + "&isDownload=true&partType=" + type +"&type=" + Print + "&requestFrom=myax");

                    browserIntent.setData(Uri.parse(APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId
                            + "&isDownload=true&partType=" + type +"&type=" + Print + "&requestFrom=myax"));

                }

                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                Bundle headers = new Bundle();
                headers.putString("Authorization", "Bearer " + Constants.getDefaults("token", this));
                // "staticSticker" also replaces the URL set above with one that has no isDownload
                // or partType parameter.
                if(!Print.equalsIgnoreCase("staticSticker")) {
                    headers.putString("Content-Type", "application/x-www-form-urlencoded");
                }
                else{
                    headers.putString("Content-Type", "image/jpeg");
                    browserIntent.setData(Uri.parse(APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + Print + "&requestFrom=myax"));

                }




                // The chooser lets the user pick a browser. NO_HISTORY applies to the wrapped
                // intent.
                startActivity(Intent.createChooser(browserIntent, "Open With"));


            }
        } else {


            showworkshopregistration(Print);

        }
    }

    /**
     * Variant that renders the invoice in the embedded WebView and converts it to PDF. It requires
     * workshopinfo to be non-null, since only its pincode is checked. type is used only for work
     * orders.
     */
    private void DisplayPrint1(String Print, String type) {


        try {
            Toast.makeText(this, Constants.get(this).workshopinfo.getPincode(), Toast.LENGTH_LONG).show();
        } catch (IllegalStateException e) {
        }

        if ((Constants.get(this).workshopinfo.getPincode() != null) && (Constants.get(this).workshopinfo.getPincode().length() > 0)) {

            Log.d("print", "if");

            if (Print.equalsIgnoreCase("workorder")) {
                getWorkOrderPdf(type);
            } else {


                Log.d("printdata", "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + Print + "&requestFrom=myax");
                Log.d("printdata", "https://app.workshop-portal.example/workshop/getTicketPaymentData?serviceTicket=" + Constants.get(this).serviceTicketId + "&cancelledInvoice=&versionNumber=&insuranceTicket=0&isEstimate=true&invoiceType=invoice");
                Log.d("printdata", Print);
                Log.d("printdata", constants.invoiceTemplate);


                downloadPdf(Print);

            }
        } else {


            showworkshopregistration(Print);

        }
    }

    /**
     * Loads the invoice page with the auth header, then reads the #invoicePrint markup once the
     * page has loaded. The progress dialog shown here is dismissed in returnDataFromJs.
     */
    private void downloadPdf(String print) {


        showProgress("Loading...");

        WebSettings webSettings = invoicewebview.getSettings();
        // JavaScript must be on for the jQuery expression in getDataFromJs to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        Map<String, String> headers = new HashMap<String, String>();
        // loadUrl sends these headers only with this top-level request, not with sub-resources.
        headers.put("Authorization", "Bearer " + Constants.getDefaults("token", this));

        // Replaces any client set by an earlier call. onPageFinished can fire more than once, for
        // example on redirects, and each time schedules another extraction.
        invoicewebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                // Give the page a moment to render before reading the invoice HTML
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Depends on the page defining jQuery and an element with id invoicePrint.
                        getDataFromJs("$(\"#invoicePrint\").html()", view);


                    }


                }, 1000);
            }
        });

        invoicewebview.loadUrl(APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + print + "&requestFrom=myax", headers);


    }


    @Override
    public void onClick(View p1) {
        // The date icon and the date field both open the same picker, as do the two save buttons.
        switch (p1.getId()) {
            case R.id.input_dateofAdvanceIcon:
                InputMethodManager imm8 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard first so it does not cover the date picker.
                imm8.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
                dateofPaymentDatePickerDialog.show();
                break;
            case R.id.input_dateofadvance:
                InputMethodManager imm9 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm9.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
                dateofPaymentDatePickerDialog.show();
                break;
            case R.id.saveAdvanceAmountDetails:
                // The checks run in order and only the first failure is shown. Choosing "others"
                // also requires the custom mode text.
                if (input_paymentmode.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Payment Mode", 0);
                } else if (input_paymentmode.getText().toString().trim().length() > 0
                        && input_paymentmode.getText().toString().trim().equalsIgnoreCase("others")
                        && input_paymentmodeother.getText().toString().trim().isEmpty()) {
                    showToast("Please Enter Payment Mode", 0);
                } else if (input_payableamount.getText().toString().trim().isEmpty()) {
                    showToast("Please enter Payable Amount", 0);
                } else if (input_advanceDate.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Advance Date", 0);
                } else {
                    // Both save buttons are disabled before saving so a second tap cannot submit
                    // twice. Nothing here re-enables them.
                    saveAdvanceAmountDetails.setEnabled(false);
                    saveAdvanceAmountDetails1.setEnabled(false);

                    saveAdvanceAmountDetails();
                }
                break;
            case R.id.saveAdvanceAmountDetails1:
                if (input_paymentmode.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Payment Mode", 0);
                } else if (input_paymentmode.getText().toString().trim().length() > 0
                        && input_paymentmode.getText().toString().trim().equalsIgnoreCase("others")
                        && input_paymentmodeother.getText().toString().trim().isEmpty()) {
                    showToast("Please Enter Payment Mode", 0);
                } else if (input_payableamount.getText().toString().trim().isEmpty()) {
                    showToast("Please enter Payable Amount", 0);
                } else if (input_advanceDate.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Advance Date", 0);
                } else {
                    saveAdvanceAmountDetails.setEnabled(false);
                    saveAdvanceAmountDetails1.setEnabled(false);

                    saveAdvanceAmountDetails();
                }
                break;

        }
    }

    /**
     * Saves first, then hides the overlay and slides the panel down.
     */
    private void saveAdvanceAmountDetails() {

        SaveAdvanceAmountData();

        transparent_layout.setVisibility(View.GONE);

        Animation slide = null;
        slide = AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        sliding_layout_advancePayment.startAnimation(slide);
        sliding_layout_advancePayment.setVisibility(View.GONE);

        InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
    }

    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        // The US locale keeps English month abbreviations whatever the device locale is.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

        // Prefilled with today, so the advance-date check in onClick passes unless the field is
        // cleared.
        input_advanceDate.setText(dateFormatter.format(newCalendar.getTime()));

        dateofPaymentDatePickerDialog = new DatePickerDialog(VehicleDetailsNewActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Picker months are zero-based like Calendar, so they pass straight through. The
                // time of day stays at the current time.
                newDate.set(year, monthOfYear, dayOfMonth);

                input_advanceDate.setText(dateFormatter.format(newDate.getTime()));

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Called by the list popup. id 5 picks from paymentModeItems and id 101 from banknameItems.
     * position must be a valid index into that array.
     */
    @Override
    public void setOnItemSelected(int position, int id) {


        if (id == 5) {
            paymentModeString = paymentModeItems[position];

            paymentModeScrollingPosition = position;
            input_paymentmode.setText("" + paymentModeItems[position]);

            // Matching ignores case. Only Cheque shows the bank name. The card, wallet and
            // net-banking modes reuse the cheque-number field with a reference-number hint.
            if (paymentModeString.equalsIgnoreCase("Cheque")) {


                bankNameLayout.setVisibility(View.VISIBLE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.chequeNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is
                // already showing.
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("eWallet")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Credit Card")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Debit Card")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Net Banking")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


            } else {
                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.GONE);
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }

            // Checked after the chain above, which has already hidden the bank and cheque fields
            // for "others".
            if (paymentModeString.equalsIgnoreCase("others")) {
                paymentModeOthersLayout.setVisibility(View.VISIBLE);

                input_paymentmodeother.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


                // addTextChangedListener appends, so watchers from earlier selections stay
                // attached.
                input_paymentmodeother.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Typed text replaces the "others" label as the payment mode.
                        paymentModeString = s.toString();
                    }
                });

            } else {
                input_paymentmodeother.addTextChangedListener(new TextWatcher() {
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
                // Hiding the custom field does not clear its text.
                paymentModeOthersLayout.setVisibility(View.GONE);
            }
        }
        if (id == 101) {
            banknameString = banknameItems[position];

            banknameScrollingPosition = position;
            input_bankname.setText("" + banknameItems[position]);
        }


        // Closes the picker after either list's selection.
        if (servicesPopup != null) {
            servicesPopup.dismiss();
        }
    }

    /**
     * Fetches the full details for one vehicle number and fills the screen. The insurance and
     * claim cards are hidden first and shown again only in onComplete. If the request fails, they
     * stay hidden and the placeholder layout stays up.
     */
    private void loadvehicledetailsfromapi(String vehicleno) {

        insuranceDetailsCard.setVisibility(View.GONE);
        claimCard.setVisibility(View.GONE);

        APIInterface apiInterface = APIClient.getApiClient();
        Constants.get(this);
        // The stored token is sent as a Bearer credential. The request runs on the IO scheduler
        // and results come back on the main thread, because every callback below touches views.
        apiInterface.getFullVehicleDetails("Bearer " + Constants.getDefaults("token", this), vehicleno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<vehiclefulldetails>() {
                    @Override
                    public void onNext(vehiclefulldetails vehiclefullse) {
                        // Keeps the last emitted value. onComplete reads this field, so it relies
                        // on onNext having run first. The same object is cached in
                        // vehicleDetailsMap under the vehicle number.
                        vehicle1 = vehiclefullse;
                        constants.vehicleDetailsMap.put(vehicleno, vehicle1);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Errors are only logged. No view is changed, so the screen keeps its
                        // pre-load state.
                        Log.d("error", ex.getMessage());
                        Log.d("except",ex.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // Swaps the placeholder layout for the real one before any card is filled.
                        dummylayout.setVisibility(View.GONE);
                        oldlayout.setVisibility(View.VISIBLE);
                        insuranceDetailsCard.setVisibility(View.VISIBLE);
                        claimCard.setVisibility(View.VISIBLE);

                        // These flags are set from the top-level response first. isInsuranceTicket
                        // is later replaced by the service ticket's own insurance flag on the
                        // Delivered and Invoice paths below.
                        constants.isInsuranceTicket = vehicle1.getInsurance();
                        constants.isSignatureExist = vehicle1.getSignatureExist();
                        constants.isInvoiceAlreadyGenerated = vehicle1.getVehicledetails().isInvoiceGenreated();

                        loadClaimDetails(vehicle1.getVehicledetails().getClaimList());
                        loadvehicledetails(vehicle1.getVehicledetails().getServiceTicketDetails());
                        loadcomplaints(vehicle1.getVehicledetails().getCustomervoice(),complaintsViewAllType);
                        loadestimate(vehicle1.getVehicledetails().getEstimate());
                        // Status is shown only when service ticket details exist.
                        if(vehicle1.getVehicledetails().getServiceTicketDetails()!=null)
                            loadvehiclestatus(vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus());

                        // A failure while loading the advance payment is logged and swallowed, so
                        // the remaining cards still load.
                        try{
                            Log.d("advance",new Gson().toJson(vehicle1.getVehicledetails().getAdvanceAmount()));
                            loadadvancepayment(vehicle1.getVehicledetails().getAdvanceAmount());
                        }catch (Exception ex){Log.d("advance",ex.getMessage());}

                        loadinsurancedetails(vehicle1.getVehicledetails().getInsuranceDetails());
                        loadtechnicians(vehicle1.getVehicledetails().getTechlist());
                        loadaccessories(vehicle1.getVehicledetails().getAcclist(), vehicle1.getVehicledetails().getOdometer());
                        loaddentsandscrateches(vehicle1.getVehicledetails().getDents());
                        loadimagesandsetadapter(vehicle1.getVehicledetails().getVehicleDetail());

                        // Calling is wired only when the vehicle detail record is present. Without
                        // it, tapping the number or icon does nothing.
                        if(vehicle1!=null && vehicle1.getVehicledetails()!=null && vehicle1.getVehicledetails().getVehicleDetail()!=null){
                            vehcontactno.setText(String.valueOf(vehicle1.getVehicledetails().getVehicleDetail().getMobileNo()));
                            vehcontactno.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The number is read again on each tap, so it matches the
                                    // current vehicle1.
                                    callno = String.valueOf(vehicle1.getVehicledetails().getVehicleDetail().getMobileNo());

                                    // Without CALL_PHONE a rationale dialog is shown first. It is
                                    // not cancelable and has only OK, so the user must go through
                                    // the permission request before a call can be placed.
                                    if (ContextCompat.checkSelfPermission(VehicleDetailsNewActivity.this,
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED)
                                    {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                                        builder.setMessage("We need this permission to support calling your customers directly from within the app");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        askpermission(callphonepermission);
                                                    }
                                                });

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }else{
                                        makephonecall(callno);
                                    }
                                }
                            });

                            mobile_icon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callno = String.valueOf(vehicle1.getVehicledetails().getVehicleDetail().getMobileNo());
                                    if (ContextCompat.checkSelfPermission(VehicleDetailsNewActivity.this,
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED) {

                                        AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                                        builder.setMessage("We need this permission to support calling your customers directly from within the app");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        askpermission(callphonepermission);
                                                    }
                                                });

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    } else {
                                        makephonecall(callno);
                                    }
                                }
                            });
                      }

                        // Build the list of printable documents for the ticket's current status
                        printlist.clear();

                        // When this setting is "1" (any case), parts and services get separate
                        // documents. Any other value or null gives single combined documents.
                        String partsAndServicesBifurcation = Constants.workconfig.getPartsAndServicesBifurcation();

                        // Delivered tickets get the full set: work order, estimate, proforma and
                        // customer invoice. Insurance tickets also get insurance invoices.
                        if(vehicle1 != null && vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Delivered") ) {
                            constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                            if(vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()){
                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    printlist.add("Work Order");
                                    // The static sticker is offered only when the flag is "1",
                                    // ignoring case. Null counts as off.
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    // The total is parsed from a string, so zero still qualifies
                                    // and only a negative total drops the parts documents. For
                                    // example "0" gives 0.0 and is included, while "-1.5" is
                                    // skipped. A non-numeric total throws NumberFormatException.
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices())>=0) {
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                        printlist.add("Insurance Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices())>=0){
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                        printlist.add("Insurance Invoice (Services)");
                                    }
                                    printlist.add("Customer Invoice");
                                }else {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                    printlist.add("Customer Invoice");
                                    printlist.add("Insurance Invoice");
                                }
                            }else{
                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices())>=0){
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                        printlist.add("Customer Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices())>=0){
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                        printlist.add("Customer Invoice (Services)");
                                    }

                                }else {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                    printlist.add("Customer Invoice");
                                }
                            }
                        }else{
                            // Tickets that are not delivered always start with the work order and
                            // the optional sticker. A ticket still at "Estimate" status gets
                            // nothing more.
                            printlist.add("Work Order");
                            if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                printlist.add("Static Sticker");

                            if(!vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Estimate")) {

                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0) {
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                    }
                                }else{
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                }

                                // Customer and insurance invoices are offered only once the status
                                // is "Invoice". Earlier statuses stop at estimate and proforma.
                                if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {

                                    if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                        // With split documents, an insurance ticket gets one
                                        // combined customer invoice plus separate parts and
                                        // services insurance invoices. A non-insurance ticket gets
                                        // separate parts and services customer invoices instead.
                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket) {
                                            printlist.add("Customer Invoice");
                                        }else{
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0){
                                                printlist.add("Customer Invoice (Parts)");
                                            }
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                                printlist.add("Customer Invoice (Services)");
                                            }
                                        }

                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket) {
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0) {
                                                printlist.add("Insurance Invoice (Parts)");
                                            }
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                                printlist.add("Insurance Invoice (Services)");
                                            }
                                        }
                                    }else {
                                        printlist.add("Customer Invoice");
                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket)
                                            printlist.add("Insurance Invoice");
                                    }
                                }
                            }
                        }

                        // The print icon appears only when at least one document applies to this
                        // status.
                        if(printlist.isEmpty())
                            printjobcard.setVisibility(View.GONE);
                        else
                            printjobcard.setVisibility(View.VISIBLE);

                        // These follow-up loads run only after the ticket data and print list are
                        // in place. They read vehicle1 directly.
                        getLoaylCustomerDetails(vehicle1.getVehicledetails().getServiceTicketDetails().getVehicleNo(), vehicle1.getVehicledetails().getOdometer().getOdomometer());

                        loadVehicleHistory();

                        UpdateAdvancePayment();

                        getChecklistData();

                        Log.d("status", vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus());
                    }
                });
    }

    /**
     * Shows the service history card when either source has entries. The shared serviceHistoryNew
     * list is checked first, then the ticket's own history list. The card is hidden when both are
     * null or empty. This reads vehicle1, so it must run after a successful load.
     */
    private void loadVehicleHistory() {
        if (constants.serviceHistoryNew != null && constants.serviceHistoryNew.getServices() != null && !constants.serviceHistoryNew.getServices().isEmpty())
            servicehistorycard.setVisibility(View.VISIBLE);
        else if (vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getHistoryList() != null && !vehicle1.getVehicledetails().getHistoryList().isEmpty())
            servicehistorycard.setVisibility(View.VISIBLE);
        else
            servicehistorycard.setVisibility(View.GONE);
    }

    /**
     * Must be loaded before loadserviceadvisor runs; that method reads its vehicle details, card
     * list, service ticket details and claim list without null checks, except in the Spares
     * Pending branch.
     */
    private vehiclefulldetails vehicle1;

    /**
     * Each branch sets the visibility of every action layout it cares about, so calling this again
     * after a status change replaces the previous state rather than adding to it.
     */
    private void loadserviceadvisor() {
        Constants constants = Constants.get(this);
        String service_ticket = constants.serviceTicketId;
        String workshopid = Constants.workshop_id;
        // Cleared on every call so that only the Approval Pending branch below leaves it true;
        // otherwise a flag from an earlier status would persist.
        Constants.get(this).isApprovalPending = false;
        jobcardmenu = vehicle1.getVehicledetails().getCardList();
        ispostindent = vehicle1.getVehicledetails().getCardList().isIndentsPosted();

        // A null or empty stored value counts as unset and is ignored below; any other value must
        // parse as an integer or the check below throws NumberFormatException.
        String assigntechnicianval = Constants.get(this).getDefaults("assignTechnicianVal", this);
        Log.d("assigntechnicianval", String.valueOf(assigntechnicianval));

        // Published before branching so it holds the current status whichever branch runs. All
        // status comparisons below ignore case.
        Constants.mainStatusValue = vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus();
        if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Work-In Progress") || vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Work-Order")) {


            // The assignTechnicianVal test is reached only when the card list and its jobs value
            // are non-null; any value other than 1 then counts like completed jobs. For example,
            // jobs "Pending" with a stored value of "2" still takes this branch.
            if (jobcardmenu != null && jobcardmenu.getJobs() != null &&( jobcardmenu.getJobs().equalsIgnoreCase("Completed") ||(assigntechnicianval!=null && !assigntechnicianval.isEmpty()&&Integer.parseInt(assigntechnicianval)!=1))) {

                postindentbuttonlayout.setVisibility(View.GONE);

                // The index is kept outside the loop: it stops at the first approved claim, and
                // ends equal to the list size when none is approved. For example, three claims
                // with none approved leave i at 3.
                int i;
                for (i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                    if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                        break;
                    }
                }
                // No approved claim yet and the vehicle is insured: insurance approval is still pending
                if (i >= vehicle1.getVehicledetails().getClaimList().size() && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                    jobdone.setVisibility(View.GONE);
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                    // The handler reads vehicle1 when tapped, not when attached, and always opens
                    // the first claim in the list, which is not necessarily the approved one. With
                    // an empty claim list a tap does nothing.
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d("insaprpen","yes");
                            if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                deleteimages();
                                Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                // Reset to "0" before the claim screen starts so that screen does
                                // not pick up a version left over from an earlier claim.
                                Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                intent.putExtra("vehicleno", vehicleno.getText().toString());
                                startActivity(intent);
                            }
                        }
                    });
                    sparesPendingLayout.setVisibility(View.VISIBLE);
                    completeJobsLayout.setVisibility(View.GONE);
                } else {
                    String estimateamount = vehicle1.getVehicledetails().getEstimate().getTotalprices();

                    // An AMC setting of "1" with a non-empty package shows job done even when the
                    // estimate is zero or missing.
                    if ((Constants.get(this).amcSetting.equalsIgnoreCase("1") && !Constants.get(this).packageInfo.isEmpty())) {
                        jobdone.setVisibility(View.VISIBLE);
                    } else if (estimateamount != null && !estimateamount.isEmpty() && Double.valueOf(estimateamount) > 0.0) {
                        jobdone.setVisibility(View.VISIBLE);
                    } else {
                        jobdone.setVisibility(View.GONE);
                    }
                    sparesPendingLayout.setVisibility(View.GONE);
                    completeJobsLayout.setVisibility(View.GONE);
                }

                invoicebuttonlayout.setVisibility(View.GONE);
                workcompletedlayout.setVisibility(View.GONE);
            } else {

                // Jobs not yet completed: only the spares-pending or complete-jobs prompt can be
                // visible here.
                postindentbuttonlayout.setVisibility(View.GONE);
                jobdone.setVisibility(View.GONE);
                invoicebuttonlayout.setVisibility(View.GONE);
                workcompletedlayout.setVisibility(View.GONE);

                int j;
                for (j = 0; j < vehicle1.getVehicledetails().getClaimList().size(); j++) {
                    if (vehicle1.getVehicledetails().getClaimList().get(j).getStatus().equalsIgnoreCase("Approved")) {
                        break;
                    }
                }
                // Same approved-claim test as above: an insured vehicle without an approved claim
                // waits on insurance approval, while anything else is sent to the technicians
                // card.
                if (j >= vehicle1.getVehicledetails().getClaimList().size()) {
                    if (vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                        sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                        sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Log.d("insaprpen","yes");
                                if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                    Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                    deleteimages();
                                    Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                    Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                    intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                    intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                    intent.putExtra("vehicleno", vehicleno.getText().toString());
                                    startActivity(intent);
                                }
                            }
                        });
                        sparesPendingLayout.setVisibility(View.VISIBLE);
                        completeJobsLayout.setVisibility(View.GONE);
                    } else {
                        completeJobsLayout.setVisibility(View.VISIBLE);
                        sparesPendingLayout.setVisibility(View.GONE);
                        // The layout and its text both forward to the technicians card, so a tap
                        // anywhere on the prompt behaves the same as tapping that card.
                        completeJobsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (technicianscard != null) {
                                    technicianscard.performClick();
                                }
                            }
                        });
                        completeJobsTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (technicianscard != null) {
                                    technicianscard.performClick();
                                }
                            }
                        });
                    }
                } else {
                    completeJobsLayout.setVisibility(View.VISIBLE);
                    sparesPendingLayout.setVisibility(View.GONE);
                    completeJobsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (technicianscard != null) {
                                technicianscard.performClick();
                            }
                        }
                    });
                    completeJobsTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (technicianscard != null) {
                                technicianscard.performClick();
                            }
                        }
                    });
                }
            }


        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Ready For Delivery")) {
                // Ready For Delivery leaves the invoice button as the only visible action.
                Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.VISIBLE);
            sparesPendingLayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.VISIBLE);
            // The editing controls are disabled and dimmed to 0.3 alpha; nothing in this method
            // enables them again, so they stay disabled if the status later changes on the same
            // screen.
            newClaim.setEnabled(false);
            newClaim.setAlpha(0.3f);
            addComplaints.setEnabled(false);
            addComplaints.setAlpha(0.3f);
            estimateviewdetails.setEnabled(false);
            estimateviewdetails.setAlpha(0.3f);
            addpart_txt.setEnabled(false);
            addpart_txt.setAlpha(0.3f);
            insuranceviewvalue.setEnabled(false);
            insuranceviewvalue.setAlpha(0.3f);

        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Estimate")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Spares Pending") || vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Ins Approval Pending")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.VISIBLE);
            completeJobsLayout.setVisibility(View.GONE);
            if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Spares Pending")) {
                Log.d("hello1","inif3");

                // Unlike the other branches, this scan tolerates null vehicle details and a null
                // claim list, treating them as having no approved claim.
                boolean approvedClaimFound = false;
                if (vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getClaimList() != null) {
                    for (int i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                        if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                            approvedClaimFound = true;
                            break;
                        }
                    }
                }
                // An insured vehicle without an approved claim shows the insurance prompt even
                // though the status is Spares Pending.
                if (!approvedClaimFound && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d("insaprpen","yes");
                            if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                deleteimages();
                                Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                intent.putExtra("vehicleno", vehicleno.getText().toString());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.sparePending"));
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The count is fetched from the server on each tap, so parts issued in
                            // the meantime are reflected without reloading the ticket.
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // The token is read from stored defaults on each tap and sent with a
                            // "Bearer " prefix; the ticket id is read from the Constants instance
                            // taken at the start of loadserviceadvisor.
                            Call<ExamplePendingParts> call3 = apiInterface.getPendingParsCount("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), constants.serviceTicketId);
                            call3.enqueue(new Callback<ExamplePendingParts>() {
                                @Override
                                public void onResponse(Call<ExamplePendingParts> call, retrofit2.Response<ExamplePendingParts> response) {

                                    ExamplePendingParts examplePendingParts = response.body();
                                    // The server count decides whether the toast appears, but the
                                    // number shown comes from the estimate's pendingcount. A null
                                    // or zero result goes to onResume instead.
                                    if (examplePendingParts.getResult() != null && examplePendingParts.getResult()>0){
                                        Toast.makeText(VehicleDetailsNewActivity.this,"Please issue "+ vehicle1.getVehicledetails().getEstimate().getPendingcount()+ " pending parts in web", Toast.LENGTH_LONG).show();
                                    }else {
                                        onResume();
                                    }
                                }

                                // A failed request is ignored: no message is shown and the screen
                                // stays as it was.
                                @Override
                                public void onFailure(Call<ExamplePendingParts> call, Throwable t) {

                                }
                            });
                        }
                    });
                }
            } else {
                // Ins Approval Pending always shows the insurance prompt, whatever the claims'
                // statuses.
                sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.d("insaprpen","yes");
                        if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                            Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                            deleteimages();
                            Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                            Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                            intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                            intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                            intent.putExtra("vehicleno", vehicleno.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
            }

            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);

        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Approval Pending")) {
            Log.d("hello1","inif2");
            // The only place this flag is set true; every other status leaves it false.
            Constants.get(this).isApprovalPending = true;
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
        } else {
            // Any other status: same insurance test as in the completed-jobs path, but job done is
            // shown without checking the estimate or AMC settings.
            Log.d("hello1","inif3");
            int i;
            for (i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                    break;
                }
            }
            if (i >= vehicle1.getVehicledetails().getClaimList().size() && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                jobdone.setVisibility(View.GONE);
                sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                sparesPendingLayout.setVisibility(View.VISIBLE);
                sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("insaprpen","yes");
                        if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                            Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                            deleteimages();
                            Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                            Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                            intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                            intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                            intent.putExtra("vehicleno", vehicleno.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
            } else {
                jobdone.setVisibility(View.VISIBLE);
                sparesPendingLayout.setVisibility(View.GONE);
            }
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
        }
    }

    // Fills the advance, invoice and discount payment fields; missing values are shown as "---".
    private void loadadvancepayment(AdvanceAmount item) {
        // Each load starts with the payment panel collapsed and the arrow pointing down.
        vehicleadavancepaymentlayout.setVisibility(View.GONE);
        advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_down);
        // A null item skips this branch and takes the next one. In every try block below, a null
        // item throws a NullPointerException, which is caught and shows "---".
        if (item != null && (item.getAdvanceDate()==null ||item.getAdvanceDate().equalsIgnoreCase(""))) {
            advancedate.setText("---");
        }
        else if (item==null || item.getAdvanceDate()==null) {
            advancedate.setText("---");
        }
        else {
            advancedate.setText(item.getAdvanceDate());
        }



        try {
            if (item.getAdvanceModeOfPayment().equalsIgnoreCase("")) {
                advancemodeofpayment.setText("---");
            } else {
                advancemodeofpayment.setText(item.getAdvanceModeOfPayment());
            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            advancemodeofpayment.setText("---");

        }



        try {
            // Empty and "0" both show "---". Any other value is prefixed with the currency and a
            // space before formatting, so "500" is passed on as currency + " 500".
            if (item.getAdvanceAmount().equalsIgnoreCase("") || item.getAdvanceAmount().equalsIgnoreCase("0")) {
                advanceamount.setText("---");
            } else {
                advanceamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + item.getAdvanceAmount()));
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            advanceamount.setText("---");

        }


        try {
            if (item.getInvoiceDate().equalsIgnoreCase("")) {
                invoicedate.setText("---");
            } else {
                invoicedate.setText(item.getInvoiceDate());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoicedate.setText("---");
        }
        try {
            if (item.getInvoiceModeOfPayment().equalsIgnoreCase("")) {
                invoicemodeofpayment.setText("---");
            } else {
                invoicemodeofpayment.setText(item.getInvoiceModeOfPayment());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoicemodeofpayment.setText("---");
        }
        try {

            if(item.getInvoiceAmount() != null && !item.getInvoiceAmount().isEmpty() && Integer.parseInt(item.getInvoiceAmount()) == 0){
                invoiceamount.setText("---");
            }else{
                invoiceamount.setText(String.valueOf(item.getInvoiceAmount()));

            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoiceamount.setText("---");
        }
        try {
            if (item.getDiscountDate().equalsIgnoreCase("")) {
                discountdate.setText("---");
            } else {
                discountdate.setText(item.getDiscountDate());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            discountdate.setText("---");
        }
        try {
            if (item.getDiscountModeOfPayment().equalsIgnoreCase("")) {
                discountmodeofpayment.setText("---");
            } else {
                discountmodeofpayment.setText(item.getDiscountModeOfPayment());
            }
            }catch (Exception e){
            Log.d("except",e.getMessage());
            discountmodeofpayment.setText("---");
        }
        try {

            // A value Integer.parseInt rejects, such as "12.5", falls into the catch and shows
            // "---", the same as a zero discount.
            if(item.getDiscountAmount() != null && !item.getDiscountAmount().isEmpty() && Integer.parseInt(item.getDiscountAmount()) == 0){
                discountamount.setText("---");
            }else{
                discountamount.setText(String.valueOf(item.getDiscountAmount()));

            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            discountamount.setText("---");
        }

        // The listener is set again on every load, replacing the previous one.
        editPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvancePaymentInput();
            }
        });

    }

    // Shows a full-screen drawing dialog; saving writes the canvas as the signed copy JPEG.
    private void EditImageMethod1() {
        // The canvas starts from the bg drawable as its background.
        Bitmap toBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
        final Dialog dialogEdit = new Dialog(VehicleDetailsNewActivity.this, R.style.NewDialog);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialogEdit.requestWindowFeature(1);
        dialogEdit.getWindow().setBackgroundDrawable(null);
        dialogEdit.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams attributes = dialogEdit.getWindow().getAttributes();
        Window window = dialogEdit.getWindow();
        attributes.copyFrom(window.getAttributes());
        // Only the buttons can dismiss the dialog, so a stray touch cannot discard a drawing.
        dialogEdit.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT, so the dialog fills the screen.
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        // 17 is Gravity.CENTER.
        attributes.gravity = 17;
        final CanvasView canvasView = dialogEdit.findViewById(R.id.capturedImage);
        Button btnSave = dialogEdit.findViewById(R.id.btn_save);
        btnSave.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.save"));

        Button btnNo = dialogEdit.findViewById(R.id.btn_no);
        ImageView imageback = dialogEdit.findViewById(R.id.imageclose);
        LinearLayout layoutnext = dialogEdit.findViewById(R.id.imagecloseLayout);
        btnSave.setTypeface(FontUtils.getInfinity());
        btnNo.setTypeface(FontUtils.getInfinity());

        canvasView.setImageBitmap(toBitmap);
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Signed copies are grouped by service ticket and then by claim version. The
                // folders must exist before the file can be created.
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/"+constants.serviceTicketId+"/"+Constants.get(VehicleDetailsNewActivity.this).claimVersion+"/"+"Documents/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }

                // The name depends only on the service ticket and claim version, so saving again
                // replaces the earlier file. FileOutputStream truncates it.
                File img = new File("/sdcard/DCIM/Autorox/Signedpics/"+constants.serviceTicketId+"/"+Constants.get(VehicleDetailsNewActivity.this).claimVersion+"/"+"Documents/"+"signedcopy"+constants.serviceTicketId+"_1_0_.jpeg");
                signedcopypath = img.getPath();
                try {
                    img.createNewFile();

                    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(img))) {

                        canvasView.setDrawingCacheEnabled(true);
                        // createBitmap copies the cached bitmap, so turning the cache off
                        // afterwards does not affect b.
                        Bitmap b = Bitmap.createBitmap(canvasView.getDrawingCache());
                        // JPEG quality 50 trades image detail for a smaller file.
                        b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        canvasView.setDrawingCacheEnabled(false);


                        bos.flush();
                    }
                } catch (IOException e) {
                    Log.d("except", e.getMessage());
                }
                // The root layout is hidden only after the file is written or the write fails. It
                // is hidden on every dialog exit.
                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        // Closing keeps the drawing unsaved and leaves signedcopypath as it was. It only makes
        // sure the base folder exists.
        imageback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = new File("/sdcard/DCIM/Autorox/Signedpics/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }
                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        // Behaves the same as the close icon.
        layoutnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = new File("/sdcard/DCIM/Autorox/Signedpics/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }

                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        dialogEdit.show();
    }

    private void loadvehicledetails(final ServiceTicketDetails serviceTicketDetails) {

        try {
            // Any pending load into this view is cancelled first, so an older request cannot
            // finish later and replace the new image.
            Picasso.with(this).cancelRequest(car_dents_frontview);
            // On a load failure, the car_details drawable is shown. An exception from the getter
            // chain is only logged.
            Picasso.with(this).load(vehicle1.getVehicledetails().getVehicleDetail().getImageName()).resize(280, 150).centerCrop().error(R.drawable.car_details).into(car_dents_frontview);
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }

        try {
            // Values may hold several entries separated by '|'; only the first one is shown
            String email1 = serviceTicketDetails.getEmail();
            if (email1 != null && !email1.isEmpty()) {
                if (email1 != null && !email1.isEmpty()) {
                    if (email1.contains("|")) {
                        // split takes a regex, so the pipe must be escaped. An unescaped "|"
                        // matches the empty string. "a|b" gives "a"; "|b" gives "", which the
                        // check below rejects, so customeremail keeps its earlier value.
                        String arr[] = email1.split("\\|");
                        email1 = arr[0];
                    }
                }
                if (email1 != null && !email1.isEmpty()) {
                    customeremail = email1;
                }
            }
        } catch (Exception e) {
        }

        car_dents_frontview.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(VehicleDetailsNewActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.imagepreview);
            dialog.setCanceledOnTouchOutside(true);
            ImageView previewimage = dialog.findViewById(R.id.previewimage);
            TextView closeimagetxt = dialog.findViewById(R.id.closeimage);
            closeimagetxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));

            ImageView close = dialog.findViewById(R.id.imageclose);
            LinearLayout imagecloseLayout = dialog.findViewById(R.id.imagecloseLayout);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            closeimagetxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            try {

                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);
                // The preview dialog is shown only after the image has loaded. If loading fails,
                // onError does nothing and the dialog never appears.
                Picasso.with(VehicleDetailsNewActivity.this).load(vehicle1.getVehicledetails().getVehicleDetail().getImageName()).error(R.drawable.refresh_icon).into(previewimage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        dialog.show();
                    }

                    @Override
                    public void onError() {

                    }
                });

            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        });

        // Any exception in this block is swallowed, so every field after the failing line stays as
        // it was.
        try {
            // Shown as "<vehicle no> / <ticket>".
            vehicleno.setText(serviceTicketDetails.getVehicleNo() + " / " + serviceTicketDetails.getServiceticket());
            vehicleno.setTypeface(FontUtils.getInfinityHeader());
            String CustomerName = serviceTicketDetails.getCustomerName();
            if (CustomerName != null && !CustomerName.isEmpty()) {
                if (CustomerName != null && !CustomerName.isEmpty()) {
                    if (CustomerName.contains("|")) {
                        String arr[] = CustomerName.split("\\|");
                        CustomerName = arr[0];
                    }
                }
            }
            ownername.setText(CustomerName);
            ownername.setTypeface(FontUtils.getInfinityHeader());

            dateofdeliverycalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set as soon as the picker opens, even if no date is chosen afterwards.
                    isdataofdeliveryselected = true;
                    Calendar newCalendar = Calendar.getInstance();

                    dateofdeliverypickerdialog = new DatePickerDialog(VehicleDetailsNewActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            Log.d("today", dateFormatter.format(newDate.getTime()));
                            long millis = newDate.getTimeInMillis() + (1000 * 60 * 60 * 24);
                            Log.d("tomorrow", dateFormatter.format(millis));
                            // Same Today/Tomorrow rule as when the stored date is shown: formatted
                            // strings are compared, and tomorrow is now plus 86,400,000 ms.
                            if (dateFormatter.format(newDate.getTime()).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                                dateofdelivery.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Today"));
                                dataofdeliveryselectedstring = Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Today");
                            } else if (dateFormatter.format(newDate.getTime()).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (1000 * 60 * 60 * 24)))) {
                                dateofdelivery.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Tomorrow"));
                                dataofdeliveryselectedstring = Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Tomorrow");
                            } else {
                                dateofdelivery.setText(dateFormatter.format(newDate.getTime()));
                                dataofdeliveryselectedstring = dateFormatter.format(newDate.getTime());
                            }
                            // The ticket keeps the display string, which may be the localized
                            // "Today"/"Tomorrow". The server is always sent the formatted date.
                            serviceTicketDetails.setDeliveryDate(dataofdeliveryselectedstring);
                            updatedeliverydate(dateFormatter.format(newDate.getTime()));
                        }

                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    // The minimum is set one second before now, so today can still be picked and
                    // earlier days cannot.
                    dateofdeliverypickerdialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    dateofdeliverypickerdialog.show();


                }
            });


            address1.setTypeface(FontUtils.getInfinity());
            address2.setTypeface(FontUtils.getInfinity());

            String address1String = serviceTicketDetails.getAddress1();
            if (address1String != null && !address1String.isEmpty()) {
                if (address1String != null && !address1String.isEmpty()) {
                    if (address1String.contains("|")) {
                        String arr[] = address1String.split("\\|");
                        address1String = arr[0];
                    }
                }
                // A trailing comma is added so the address lines read as one comma-separated
                // address. An empty or null value hides the view instead.
                this.address1.setText(address1String + ",");
                this.address1.setVisibility(View.VISIBLE);
            } else {
                this.address1.setVisibility(View.GONE);
            }

            String address2String = serviceTicketDetails.getAddress2();
            if (address2String != null && !address2String.isEmpty()) {
                if (address2String != null && !address2String.isEmpty()) {
                    if (address2String.contains("|")) {
                        String arr[] = address2String.split("\\|");
                        address2String = arr[0];
                    }
                }
                this.address2.setText(address2String + ",");
                this.address2.setVisibility(View.VISIBLE);
            } else {
                this.address2.setVisibility(View.GONE);
            }

            String cityString = serviceTicketDetails.getCity();
            if (cityString != null && !cityString.isEmpty()) {
                if (cityString.contains("|")) {
                    String arr[] = cityString.split("\\|");
                    cityString = arr[0];
                }
            }
            // City is shown only when non-empty. The pincode is appended only if present, e.g. "X
            // - 123". Otherwise the city is shown alone.
            if (cityString != null && !cityString.isEmpty()) {
                city.setVisibility(View.VISIBLE);
                String pincodeString = serviceTicketDetails.getPincode();
                if (pincodeString != null && !pincodeString.isEmpty()) {
                    if (pincodeString != null && !pincodeString.isEmpty()) {
                        if (pincodeString.contains("|")) {
                            String arr[] = pincodeString.split("\\|");
                            pincodeString = arr[0];
                        }
                    }
                }
                if (pincodeString != null && !pincodeString.isEmpty()) {
                    city.setText(cityString + " - " + pincodeString);
                } else {
                    city.setText(cityString);
                }
            } else {
                city.setVisibility(View.GONE);
            }

            String countryString = serviceTicketDetails.getCountry();
            String stateString = serviceTicketDetails.getState();

            if (countryString != null && !countryString.isEmpty()) {
                if (countryString != null && !countryString.isEmpty()) {
                    if (countryString.contains("|")) {
                        String arr[] = countryString.split("\\|");
                        countryString = arr[0];
                    }
                }
            }

            if (stateString != null && !stateString.isEmpty()) {
                if (stateString != null && !stateString.isEmpty()) {
                    if (stateString.contains("|")) {
                        String arr[] = stateString.split("\\|");
                        stateString = arr[0];
                    }
                }
            }

            // State and country are joined with "," and no space. When both are empty, the earlier
            // text is left untouched.
            if (countryString != null && !countryString.isEmpty() && stateString != null && !stateString.isEmpty()) {
                statecountry.setText(stateString + "," + countryString);
            } else if (stateString != null && !stateString.isEmpty()) {
                statecountry.setText(stateString);
            } else if (countryString != null && !countryString.isEmpty()) {
                statecountry.setText(countryString);
            }

            statecountry.setTypeface(FontUtils.getInfinity());

            if (serviceTicketDetails.getDeliveryDate() != null && !serviceTicketDetails.getDeliveryDate().isEmpty()) {
                try {
                    Calendar deliveryCalendar = Calendar.getInstance();
                    // The stored date is parsed, formatted and read back into a Date. A
                    // ParseException skips the whole label and leaves the delivery text unchanged.
                    deliveryCalendar.setTime(new Date(dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate()))));
                    Calendar currentDateCalendar = Calendar.getInstance();
                    if (currentDateCalendar.getTimeInMillis() > deliveryCalendar.getTimeInMillis()) {
                        // Delivery date is in the past: show how long ago it was
                        long diff = (currentDateCalendar.getTimeInMillis() - deliveryCalendar.getTimeInMillis());
                        long days_milisec = (1000 * 3600 * 24);
                        long hrs_milisec = (1000 * 3600);
                        long days = diff / days_milisec;
                        // Gaps under 8,640,000 ms (2.4 hours) are shown in whole hours, e.g.
                        // 7,200,000 ms gives "+ 2 hours". Anything longer falls to the day and
                        // month branches below.
                        if (diff < 8640000L) {
                            long hours = diff / hrs_milisec;
                            dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + hours + " hours)");
                        } else {
                            // A month is counted as 30 days, so 45 days gives "+ 1 month" and 61
                            // days gives "+ 2 months". A gap of exactly 30 days matches neither
                            // branch, so the text is left as it was.
                            if (days > 30) {
                                long month = days / 30;
                                if (month > 1) {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + month + " months)");
                                } else {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + month + " month)");
                                }
                            } else if (days < 30) {
                                if (days > 1) {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + days + " days)");
                                } else {
                                    if (days > 0) {
                                        dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + days + " day)");
                                    } else {
                                        // Reached when the gap is at least 8,640,000 ms but under
                                        // one full day, so days is 0.
                                        dateofdelivery.setText(Constants.get(this).i18next.t("nav.Today"));
                                    }
                                }
                            }
                        }
                    } else {
                        // The delivery time is now or later. Dates are compared as formatted
                        // strings, so only the fields in the formatter's pattern count. Tomorrow
                        // is the current time plus 86,400,000 ms.
                        if (dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                            dateofdelivery.setText(Constants.get(this).i18next.t("nav.Today"));
                        } else if (dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (1000 * 60 * 60 * 24)))) {
                            dateofdelivery.setText(Constants.get(this).i18next.t("nav.Tomorrow"));
                        } else {
                            dateofdelivery.setText("" + serviceTicketDetails.getDeliveryDate());
                        }

                    }
                } catch (ParseException e) {
                    Log.d("except", e.getMessage());
                }
            }
            dateofdelivery.setTypeface(FontUtils.getInfinityHeader());
        } catch (Exception e) {

        }
    }

    private void updatedeliverydate(String dateofdelivery) {
        showProgress("Loading...");
        APIInterface apiInterface = APIClient.getApiClient();
        // The request runs on the io scheduler, and callbacks come back on the main thread so the
        // dialog and toast can touch views. The token is sent with a "Bearer " prefix.
        apiInterface.updateDateOfDelivery("Bearer " + Constants.getDefaults("token", this), Constants.get(this).serviceTicketId, dateofdelivery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ExampleString>() {
            ExampleString data = new ExampleString();

            // Only the response is stored here. The success check waits for onComplete.
            @Override
            public void onNext(ExampleString data) {

                // Every callback dismisses the dialog and clears the reference, so a later
                // callback skips the second dismiss.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                this.data = data;
            }

            @Override
            public void onError(Throwable e) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;

                }
                Log.d("except", e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // The toast appears only when result equals "success", ignoring case.
                if (this.data.getResult().equalsIgnoreCase("success")) {
                    showToast("Delivery date updated successfully", 1);


                }

            }
        });
    }


    private void showProgress(String message) {
        // Each call creates a new dialog and overwrites mProgress, so only the latest one can be
        // dismissed by the callbacks. Touches outside do not close it.
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage(message);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    /**
     * Rebuilds the complaints card from customervoices. isexpand == 1 shows up arrows; any other
     * value shows down arrows.
     */
    private void loadcomplaints(List<Customervoice> customervoices, int isexpand) {

        ArrayList<Customervoice> customerComplaints = new ArrayList<>();

        // These lists are shared static state. They are cleared before refilling so entries from
        // an earlier call are not kept twice.
        if (Constants.customerComplaintsSelectedList != null) {
            Constants.customerComplaintsSelectedList.clear();
        }

        if (Constants.customerComplaintsSelectedList1 != null) {
            Constants.customerComplaintsSelectedList1.clear();
        }

        for (int i = 0; i < customervoices.size(); i++) {
            // Only non-empty voices are listed and marked as selected.
            // customerComplaintsSelectedList1 still gets every entry, empty ones included.
            if (!customervoices.get(i).getCustomervoice().equalsIgnoreCase("")) {
                customerComplaints.add(customervoices.get(i));
                Constants.customerComplaintsSelectedList.add(customervoices.get(i).getId());
            }
            CustomerComplaints.CustomerComplaintsResult customerComplaintsResult = new CustomerComplaints.CustomerComplaintsResult();
            customerComplaintsResult.setId(customervoices.get(i).getId());
            customerComplaintsResult.setName(customervoices.get(i).getCustomervoice());
            Constants.customerComplaintsSelectedList1.add(customerComplaintsResult);

        }

        try {
            // The card stays visible even with no complaints. Only the list and the "view all"
            // toggle are hidden.
            complint_card.setVisibility(View.VISIBLE);
            viewallcomplaints.setVisibility(View.GONE);
            complint_list.setVisibility(View.GONE);
            if (customerComplaints.size() > 0) {
                complint_list.setVisibility(View.VISIBLE);
                // The expand/collapse toggle appears only with more than 5 complaints.
                if (customerComplaints.size() > 5) {
                    viewallcomplaints.setVisibility(View.VISIBLE);
                    if (isexpand == 1) {
                        viewallcomplaints1.setImageResource(R.drawable.ic_keyboard_arrow_up);
                        viewallcomplaints2.setImageResource(R.drawable.ic_keyboard_arrow_up);
                    } else {
                        viewallcomplaints1.setImageResource(R.drawable.ic_keyboard_arrow_down);
                        viewallcomplaints2.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    }

                } else {
                    viewallcomplaints.setVisibility(View.GONE);
                }

                complaintsadapter complaintsadapter = new complaintsadapter(this, customerComplaints, isexpand);
                complint_list.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
                complint_list.setAdapter(complaintsadapter);
                complaintsadapter.notifyDataSetChanged();
                // Nested scrolling is turned off, and the size is not fixed, so the list can grow
                // inside the scrolling parent.
                complint_list.setNestedScrollingEnabled(false);
                complint_list.setHasFixedSize(false);
            }

        } catch (Exception e) {
            Log.d("except", e.getMessage());
            // If building the list fails, the whole card is hidden.
            complint_card.setVisibility(View.GONE);
        }

        addComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteimages() runs before AddComplaintsActivity is started.
                deleteimages();
                Intent addcomplaints = new Intent(VehicleDetailsNewActivity.this, AddComplaintsActivity.class);
                addcomplaints.putExtra("from", "vehicledetails");
                VehicleDetailsNewActivity.this.startActivity(addcomplaints);
            }
        });

    }

    /**
     * Fills the estimate card. A null estimate1 leaves the title and amounts unchanged, but the
     * details button is still wired up and the server totals are still requested.
     */
    private void loadestimate(Estimate estimate1) {
        if (estimate1 != null && estimate1.getServiceType() != null && !estimate1.getServiceType().isEmpty()) {
            // The service type is added only when it is non-empty, giving "<translated title> (
            // <type>)".
            estimatetitle.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.estimate") + " ( " + estimate1.getServiceType() + ")");
        }
        estimateviewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                // Estimates of invoiced tickets are not opened
                if (vehicle1.getVehicledetails().getServiceTicketDetails() == null || !vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
                    deleteimages();
                    Constants.get(VehicleDetailsNewActivity.this).fromnewclaims = false;
                    i.putExtra("Isestimationclicked", true);
                    i.putExtra("IsCustomerComplaintclicked", false);
                    i.putExtra("isinsuranceticket", vehicle1.getInsurance());
                    // Passes on this activity's own "id" extra as the vehicle id.
                    i.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(i);
                }
            }
        });
        DecimalFormat decim = new DecimalFormat(".##");
        Picasso.with(this).load(R.drawable.ic_parts).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(partsimg);
        Picasso.with(this).load(R.drawable.ic_labour).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(labourimg);

        // An empty currency hides the currency icon instead of loading it.
        if (Constants.get(VehicleDetailsNewActivity.this).currency.equalsIgnoreCase("")) {
            totalimg.setVisibility(View.GONE);
        } else {
            Picasso.with(this).load(R.drawable.ic_rupee).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(totalimg);

        }
        Picasso.with(this).load(R.drawable.ic_settings).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(partspendingimg);

        if (estimate1 != null && estimate1.getTotalpartPrices() != null && !estimate1.getTotalpartPrices().isEmpty()) {
            try {
                // A part total that does not parse as a number falls back to the raw string after
                // the currency, without formatting.
                estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalpartPrices()))));
            } catch (Exception e) {
                estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currency + " " + estimate1.getTotalpartPrices());
            }
        }

        if (estimate1 != null && estimate1.getTotalLabourPrices() != null && !estimate1.getTotalLabourPrices().isEmpty()) {
            estimate_labour.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalLabourPrices()))));
        }
        if (estimate1 != null && estimate1.getTotalprices() != null && !estimate1.getTotalprices().isEmpty()) {
            estimate_totaltext.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalprices()))));

        }
        if (estimate1 !=null && estimate1.getPendingcount() != null && !estimate1.getPendingcount().isEmpty()) {
            // The count is shown as received, followed by the fixed word "items".
            estimate_partspending.setText(estimate1.getPendingcount() + " items");
        }
        if (estimate1 !=null && estimate1.getTotalprices() != null && !estimate1.getTotalprices().isEmpty()) {
            // Keeps the raw total from estimate1. The part-plus-labour sum shown later from the
            // server is not written back here.
            constants.totalPriceValue = Double.parseDouble(estimate1.getTotalprices());
        }
        //discount for estimates
        if (estimate1 != null && estimate1.getTotalDiscount() != null && !estimate1.getTotalDiscount().isEmpty()) {
            estimate_discount.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalDiscount()))));
        }
        estimate_parts.setTypeface(FontUtils.getInfinity());
        estimate_labour.setTypeface(FontUtils.getInfinity());
        estimate_totaltext.setTypeface(FontUtils.getInfinity());
        estimate_partspending.setTypeface(FontUtils.getInfinity());
        estimate_discount.setTypeface(FontUtils.getInfinity());
        // The request is keyed on constants.serviceTicketId, not on estimate1, so it is sent even
        // when estimate1 is null.
        APIClient.getApiClient().getPartLabourTotal("Bearer " + Constants.token, constants.serviceTicketId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<getpartlabourtotal>() {
            // Starts as an empty object rather than null, so onComplete can read it even if onNext
            // never ran.
            getpartlabourtotal data = new getpartlabourtotal();

            @Override
            public void onNext(getpartlabourtotal d) {
                this.data = d;

            }

            @Override
            public void onError(Throwable e) {
                Log.d("except", e.getMessage());
            }

            // Runs only after a successful response, so totals from the server replace the ones
            // taken from estimate1 above. A failed request goes to onError instead and leaves the
            // estimate1 values on screen. A negative or null part or labour total keeps the
            // earlier text for that row.
            @Override
            public void onComplete() {
                if (data.getPartTotal() != null && data.getPartTotal() >= 0) {
                    estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(data.getPartTotal())));
                }
                if (data.getLabourTotal() != null && data.getLabourTotal() >= 0) {
                    estimate_labour.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(data.getLabourTotal())));
                }
                // The total is rebuilt as part plus labour, not taken from estimate1's total or
                // discount. For example, 1200.5 parts and 300 labour show as 1500.5 after
                // formatting. Both values must be present and non-negative, or the total from
                // estimate1 stays.
                if (data.getPartTotal() != null && data.getLabourTotal() != null && (data.getPartTotal() >= 0 && data.getLabourTotal() >= 0)) {
                    Double t = 0d;
                    t = data.getPartTotal() + data.getLabourTotal();
                    estimate_totaltext.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(t)));
                }
            }
        });

    }

    /**
     * Builds the fixed seven-step status row. List order is the left-to-right order in the
     * horizontal RecyclerView. Labels are fixed English strings, not translation keys.
     */
    private void loadvehiclestatus(String vehiclestatus) {
        vehiclestatuslist = new ArrayList<>();
        vehiclestatus estimate = new vehiclestatus();
        estimate.setStatus("Estimate");
        estimate.setStatusimg(R.drawable.estimate_status);
        vehiclestatuslist.add(estimate);
        vehiclestatus ins_approval_pending = new vehiclestatus();
        ins_approval_pending.setStatus("Ins Approval Pending");
        ins_approval_pending.setStatusimg(R.drawable.work_in_progress_25);
        vehiclestatuslist.add(ins_approval_pending);
        vehiclestatus spare_pending = new vehiclestatus();
        spare_pending.setStatus("Spares Pending");
        spare_pending.setStatusimg(R.drawable.spares_pending_status);
        vehiclestatuslist.add(spare_pending);
        vehiclestatus workdone = new vehiclestatus();
        workdone.setStatus("Work-In Progress");
        workdone.setStatusimg(R.drawable.work_in_progress_19);
        vehiclestatuslist.add(workdone);
        vehiclestatus readyfordelivery = new vehiclestatus();
        readyfordelivery.setStatus("Ready For Delivery");
        readyfordelivery.setStatusimg(R.drawable.work_in_progress_22);
        vehiclestatuslist.add(readyfordelivery);
        vehiclestatus invoice = new vehiclestatus();
        invoice.setStatus("Invoice");
        invoice.setStatusimg(R.drawable.work_in_progress_16);
        vehiclestatuslist.add(invoice);
        vehiclestatus feedback = new vehiclestatus();
        feedback.setStatus("Feedback");
        feedback.setStatusimg(R.drawable.feedback_status);
        vehiclestatuslist.add(feedback);
        // Here vehiclestatus is the String parameter, not the inner class of the same name. The
        // adapter gets the current status alongside the full step list.
        vehiclestatusadapter mvehiclestatusadapter = new vehiclestatusadapter(this, vehiclestatuslist, vehiclestatus);
        vehicle_status_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vehicle_status_list.setAdapter(mvehiclestatusadapter);
        mvehiclestatusadapter.notifyDataSetChanged();

    }

    private void setinsuranceimage() {
        // Cancels any pending load into imageValue, such as the refresh icon, so a late result
        // cannot replace the insurance copy.
        Picasso.with(this).cancelRequest(imageValue);
        // NO_CACHE skips the memory-cache lookup, so a replaced copy at the same path is fetched
        // again. The 152x125 resize is then shown in the 120x120 view set by the caller.
        Picasso.with(this).load(APIClient.getClient().baseUrl() + vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy()).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(imageValue);
        imageValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap. The close icon, its layout and the close
                // label all dismiss it, as does a touch outside.
                Dialog builder = new Dialog(VehicleDetailsNewActivity.this);
                ((Dialog) builder).requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setContentView(R.layout.imagepreview);
                builder.setCanceledOnTouchOutside(true);
                // close holds the preview image and image holds the close icon, per their ids.
                ImageView close = builder.findViewById(R.id.previewimage);
                TextView closevalue = builder.findViewById(R.id.closeimage);
                closevalue.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));
                ImageView image = builder.findViewById(R.id.imageclose);
                LinearLayout imgclose = builder.findViewById(R.id.imagecloseLayout);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                imgclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                closevalue.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                }));
                try {
                    Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(close);
                    // The preview dialog is shown only once the image has loaded
                    Picasso.with(VehicleDetailsNewActivity.this).load(APIClient.getClient().baseUrl() + vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy()).error(R.drawable.refresh_icon).into(close, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            builder.show();
                        }

                        // A failed load never calls show, so the tap produces no visible dialog.
                        @Override
                        public void onError() {
                        }
                    });
                } catch (Exception e) {
                    Log.d("except", e.getMessage());
                }
            }
        });
    }

    /**
     * The estimate card is always shown. The insurance card is shown only for insurance vehicles;
     * otherwise addpart_txt is shown instead.
     */
    private void loadinsurancedetails(InsuranceDetails insurance) {
        Log.d("inscopy", "in load insuacnedetails");
        estimateCard.setVisibility(View.VISIBLE);
        if (vehicle1.getInsurance()) {
            insuranceDetailsCard.setVisibility(View.VISIBLE);

            try {
                // Each field sits in its own try, so a null insurance object shows "--" in every
                // field rather than aborting the method.
                companynameValue.setText(insurance.getInsuranceName());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                companynameValue.setText("--");
            }

            try {
                policyTypeValue.setText(insurance.getPolicytype());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                policyTypeValue.setText("--");
            }

            try {
                // Either way the amount is rounded to a whole number first. Without a "." in the
                // input, ".00" is appended. For example, "45000" shows as the formatted 45000 plus
                // ".00", while "45000.75" rounds to 45001 with no suffix. A missing or unparsable
                // amount shows "--".
                if (!insurance.getIdvAmount().contains(".")) {
                    // This uses the activity's own decimalformatter field, not
                    // Constants.decimalformatter.
                    idvAmountValue.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(decimalformatter.format(Math.round(Double.parseDouble(insurance.getIdvAmount()))) + ".00"));
                } else {
                    idvAmountValue.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(decimalformatter.format(Math.round(Double.parseDouble(insurance.getIdvAmount())))));

                }
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                idvAmountValue.setText("--");
            }

            try {
                policyNoValue.setText(insurance.getPolicyNumber());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                policyNoValue.setText("--");
            }

            try {
                expiryDateValue.setText(insurance.getExpDate());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                expiryDateValue.setText("--");
            }

            Log.d("inscopy", vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy());
            Log.d("inscopy", "insuranceticker " + constants.serviceTicketId);

            try {
                if (vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy() != null && !vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy().isEmpty()) {
                    setinsuranceimage();
                    // LayoutParams take pixels. The insurance copy gets a 120x120 view and the
                    // refresh button a 60x60 one.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120);
                    imageValue.setLayoutParams(layoutParams);
                } else {
                    // No insurance copy yet: show a refresh button that reloads the screen
                    Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(imageValue);
                    Picasso.with(VehicleDetailsNewActivity.this).load(R.drawable.refresh_button).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().resize(40, 40).transform(new RoundedTransformationNew(4, 0)).into(imageValue);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
                    imageValue.setLayoutParams(layoutParams);
                    imageValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onResume();
                        }
                    });
                }
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }

            insuranceTitle.setTypeface(FontUtils.getInfinityHeader());
            companynameTxt.setTypeface(FontUtils.getInfinityHeader());
            policyNoTxt.setTypeface(FontUtils.getInfinityHeader());
            policyTypeTxt.setTypeface(FontUtils.getInfinityHeader());
            idvAmountTxt.setTypeface(FontUtils.getInfinityHeader());
            // The currency is added in parentheses only when it is set. For example, the
            // translated label followed by " * (INR)", or only " *" when there is no currency.
            if (Constants.get(VehicleDetailsNewActivity.this).currency != null && !Constants.get(VehicleDetailsNewActivity.this).currency.isEmpty())
                idvAmountTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.idvAmount") + " * ("+ Constants.get(VehicleDetailsNewActivity.this).currency +")");
            else
                idvAmountTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.idvAmount") + " *");
            // Stream and Collectors need API level 24, hence the guard. For the single input it
            // prints "hello:1".
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                // Prints the word counts of a sample string to standard output
                Stream.of("hello")
                        .collect(Collectors.groupingBy(s -> s, Collectors.counting()))
                        .entrySet()
                        .stream()
                        .map(e -> e.getKey() + ":" + e.getValue())
                        .collect(Collectors.toList())
                        .forEach(System.out::print);
            }
            expiryDateTxt.setTypeface(FontUtils.getInfinityHeader());
            imageTxt.setTypeface(FontUtils.getInfinityHeader());
            viewtext.setTypeface(FontUtils.getInfinityHeader());
            companynameValue.setTypeface(FontUtils.getInfinity());
            policyNoValue.setTypeface(FontUtils.getInfinity());
            policyTypeValue.setTypeface(FontUtils.getInfinity());
            idvAmountValue.setTypeface(FontUtils.getInfinity());
            expiryDateValue.setTypeface(FontUtils.getInfinity());
        } else {
            insuranceDetailsCard.setVisibility(View.GONE);
            addpart_txt.setVisibility(View.VISIBLE);
        }


    }

    private void loadClaimDetails(List<ClaimInfo> claimdetlist) {
        // The card is shown only for insured vehicles. The fields below are filled in either case.
        if (vehicle1.getInsurance()) {
            claimCard.setVisibility(View.VISIBLE);
        } else {
            claimCard.setVisibility(View.GONE);
        }

        // Each field has its own try, so missing insurance details blank only that field and leave
        // the other two alone.
        try {
            claimaccidentdate.setText(vehicle1.getVehicledetails().getInsuranceDetails().getAccidentDate());
        } catch (Exception e) {
            claimaccidentdate.setText("");
        }

        try {
            claimlicenseexpiry.setText(vehicle1.getVehicledetails().getInsuranceDetails().getLicenseExpireDate());
        } catch (Exception e) {
            claimlicenseexpiry.setText("");
        }

        try {
            claimdriverlicense.setText(vehicle1.getVehicledetails().getInsuranceDetails().getLicenseNo());
        } catch (Exception e) {
            claimdriverlicense.setText("");
        }


        claimaccidentdate.setTypeface(FontUtils.getInfinity());
        claimdriverlicense.setTypeface(FontUtils.getInfinity());
        claimlicenseexpiry.setTypeface(FontUtils.getInfinity());

        // A null or empty claim list leaves claimsList without an adapter, and the header fonts
        // stay unchanged.
        if (claimdetlist != null && claimdetlist.size() > 0) {
            claimListAdapter adapter = new claimListAdapter(VehicleDetailsNewActivity.this, claimdetlist);
            claimsList.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
            claimsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            claimTitle.setTypeface(FontUtils.getInfinityHeader());
            newClaim.setTypeface(FontUtils.getInfinityHeader());
            claimNo.setTypeface(FontUtils.getInfinityHeader());
            surveyorName.setTypeface(FontUtils.getInfinityHeader());
            surveyorMobile.setTypeface(FontUtils.getInfinityHeader());
            claimStatus.setTypeface(FontUtils.getInfinityHeader());
            claimView.setTypeface(FontUtils.getInfinityHeader());
        }

    }

    private void loadtechnicians(List<Techlist> techlists) {


        try {

            Constants.get(this);
            String assigntechnicianvalue = Constants.getDefaults("assignTechnicianVal", VehicleDetailsNewActivity.this);

            // The card is hidden only when the stored value parses to exactly 0. A missing or
            // empty value shows it. A non-numeric value throws and is caught, which leaves the
            // visibility unchanged.
            if (assigntechnicianvalue != null && !assigntechnicianvalue.isEmpty() && Integer.parseInt(assigntechnicianvalue) == 0) {
                technicianscard.setVisibility(View.GONE);
            } else {
                technicianscard.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }

        technicianscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // This is for logging only. A null jobsInfo or status list throws here and is
                    // caught, and the check below handles that case.
                    Log.d("loginfo", String.valueOf(constants.jobsInfo.getStatus().size()));
                } catch (Exception e) {
                    Log.d("except", e.getMessage());

                }


                // At least one job status must exist. Image files are deleted before the
                // technician flow opens, and the id extra this screen received is passed on as
                // "vehicleid".
                if (constants.jobsInfo != null && constants.jobsInfo.getStatus() != null && constants.jobsInfo.getStatus().size() > 0) {
                    deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("isVehicledetails", true);
                    intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(intent);
                } else {
                    showToast("No Jobs to Assign Technician", Toast.LENGTH_LONG);
                }

            }
        });


        // The arrow button does exactly what a tap on the card does.
        technicians_showhideimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.d("loginfo", String.valueOf(constants.jobsInfo.getStatus().size()));
                } catch (Exception e) {
                    Log.d("except", e.getMessage());

                }

                if (constants.jobsInfo != null && constants.jobsInfo.getStatus() != null && constants.jobsInfo.getStatus().size() > 0) {
                    deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("isVehicledetails", true);
                    intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(intent);
                } else {
                    showToast("No Jobs to Assign Technician", Toast.LENGTH_LONG);
                }


            }
        });


        // Technicians are never listed here; the card only leads to the assignment screen.
        technicianslist.setVisibility(View.GONE);

    }


    private void loadaccessories(List<Acclist> acclist, Odometer odometerVal) {
        Log.d("acclist", new Gson().toJson(acclist));
        accessrieslist = new ArrayList<>();

        try {

            if (odometerVal != null) {
                // Both strings must be non-empty. A non-numeric value throws, and the outer catch
                // then hides the whole accessories card, even when acclist has entries.
                if (odometerVal.getOdomometer().length() > 0 && odometerVal.getAvgkms().length() > 0) {

                    // next service is due 5000 km on; the date is estimated from the average km per day
                    double newkmss = Double.parseDouble(odometerVal.getOdomometer()) + 5000;
                    // An odometer of "12000" shows 17000 here, formatted by decimalformatter.
                    kmsnextservice.setText("KMs " + decimalformatter.format(newkmss));
                    SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    int avgkms = Integer.parseInt(odometerVal.getAvgkms());
                    int daysToAdd = 0;

                    // A zero or negative average leaves the estimate at today instead of dividing
                    // by zero.
                    if (avgkms > 0) {
                        // Integer division, so the estimate is whole days rounded down: an average
                        // of 40 km a day gives 5000 / 40 = 125 days, 3 km a day gives 1666. An
                        // average above 5000 gives 0, which is today.
                        daysToAdd = 5000 / avgkms;
                    } else {
                        daysToAdd = 0;
                    }


                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, daysToAdd);

                    String formattedDate = df.format(c.getTime());

                    // A service date sent with the odometer always wins; the estimate is shown
                    // only when that date is null.
                    if (odometerVal.getNextServiceDate() != null) {
                        nextservice.setText(" " + odometerVal.getNextServiceDate());
                    } else {
                        nextservice.setText(" " + formattedDate);
                    }

                }
            }


            if (acclist != null && !acclist.isEmpty()) {


                // Odometer (option ID "1") and Fuel Meter (option ID "2") always take positions 0
                // and 1, ahead of the server items, so a list of n accessories shows n + 2 rows.
                // They are added only when acclist is non-empty.
                Acclist odometerList = new Acclist();
                odometerList.setName("Odometer");
                odometerList.setOptionDetails("");
                odometerList.setOptionID("1");
                accessrieslist.add(odometerList);

                Acclist fuelmeterList = new Acclist();
                fuelmeterList.setName("Fuel Meter");
                fuelmeterList.setOptionDetails("");
                fuelmeterList.setOptionID("2");

                accessrieslist.add(fuelmeterList);
                accessrieslist.addAll(acclist);

                accessoriesadapter adapter = new accessoriesadapter(VehicleDetailsNewActivity.this, accessrieslist, odometerVal);
                accessorieslist.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this, LinearLayoutManager.HORIZONTAL, false));
                accessorieslist.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                accessorieslist.setNestedScrollingEnabled(false);
                accessorieslist.setHasFixedSize(false);
                // The list starts collapsed, and the down arrow marks it as expandable.
                accessorieslistlayout.setVisibility(View.GONE);
                acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
            } else {
                accessoriescard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.d("except", e.getMessage());
            accessoriescard.setVisibility(View.GONE);
        }

    }

    /**
     * Image files and the stored paths are cleared before the photos are displayed again, so
     * nothing from an earlier load remains.
     */
    private void loaddentsandscrateches(List<Dent> dentList) {
        deleteimages();
        allImagefile.clear();
        // onBackPressed walks this list to check upload states.
        dentsandscratcheslist = new ArrayList<>();
        Log.d("dents", "indents");

        try {

            DisplayDamazedPhotos();

        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }

    }


    /**
     * Spaces are stripped and a leading "+" is added when missing, so "12 345 678" becomes
     * "+12345678". Other separators, such as dashes, are kept.
     */
    private void makephonecall(String phone) {

        if (phone.contains(" ")) {
            phone = phone.replace(" ", "");
        }

        if (!phone.startsWith("+")) {
            phone = "+" + phone;
        }
        Log.d("phone", phone);
        Uri number = Uri.parse("tel:" + phone);
        Intent callIntent = new Intent(Intent.ACTION_CALL, number);
        // without the call permission nothing happens
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // ACTION_CALL dials at once, without showing the dialer first.
        startActivity(callIntent);

    }

    private void loadimagesandsetadapter(VehicleDetail vehicleDetail) {
        // Each call adds one more item to images and rebuilds the adapter over the whole list.
        images.add(vehicleDetail);
        LinearLayoutManager carHorizontalLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(carHorizontalLayoutManager);
        carsAdapter carsAdapter = new carsAdapter(getApplicationContext(), images);
        recyclerView.setAdapter(carsAdapter);
        carsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back acts only while root is hidden. When root is visible the press does nothing,
        // because the default back handling is not called.
        if (root.getVisibility() != View.VISIBLE) {

            for (Dent dent : dentsandscratcheslist) {
                // Only dents in state 0 or 3 let the user leave. Any other state keeps the user on
                // this screen until every image is uploaded.
                if (dent.getState() != 0 && dent.getState() != 3) {
                    Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Image files are deleted before leaving; the screen then opens LandingActivity and
            // closes.
            deleteimages();

            startActivity(new Intent(this, LandingActivity.class));
            finish();
        }
    }

    private void generatWorkPrint() {

        // The service ticket id comes from the shared Constants instance.
        String url = APIClient.getClient().baseUrl() + "api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=workOrder&requestFrom=myax";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The chooser lets the user pick a viewer each time.
        startActivity(Intent.createChooser(i, "Open With"));
    }

    private void onCaptureImageResult(Intent data) {

    }


    private void onSelectFromGalleryResult(Intent data) {

    }

    /**
     * Rows are document labels. A tap maps the label to a document type and a variant: "p" for
     * parts, "s" for services, "" for the whole document.
     */
    public class SharePdfAdapter extends RecyclerView.Adapter<SharePdfAdapter.MyViewHolder> {
        private ArrayList<String> strings;


        public SharePdfAdapter(Context context, ArrayList<String> strings) {
            this.strings = strings;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView colorImage;
            private RelativeLayout parentLayout;
            private ImageView selectedItem;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            // Rows are actions, not choices, so every row has the same grey text and no selection
            // icon.
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Labels are matched case-insensitively by their exact text, so renaming a
                    // label here or where the list is built breaks the mapping. A label that
                    // matches nothing only dismisses the popup.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        // A link is fetched only when the workshop has a non-empty pincode.
                        // Otherwise the workshop registration prompt opens for the same document
                        // type.
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("workorder", "");
                        } else {
                            showworkshopregistration2("workorder");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "");
                        } else {
                            showworkshopregistration2("ins");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "p");
                        } else {
                            // The parts and services variants open the same registration prompt as
                            // the whole document.
                            showworkshopregistration2("ins");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "s");
                        } else {
                            showworkshopregistration2("ins");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "");
                        } else {
                            showworkshopregistration2("proforma");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {

                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "");
                        } else {
                            showworkshopregistration2("estimation");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "p");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "s");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "s");
                        } else {
                            showworkshopregistration2("estimation");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "p");
                        } else {
                            showworkshopregistration2("estimation");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "");
                        } else {
                            showworkshopregistration2("customer");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "p");
                        } else {
                            showworkshopregistration2("customer");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "s");
                        } else {
                            showworkshopregistration2("customer");
                        }

                    }

                    // The popup closes after every tap, matched or not. servicesPopup must already
                    // exist before any row is tapped.
                    servicesPopup.dismiss();


                }
            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }
    }

    /**
     * One dialog shared by StatesAdapter and EmailPdfAdapter. Every row tap in either adapter
     * dismisses it, so it must exist before any row can be tapped.
     */
    private Dialog servicesPopup;
    public class StatesAdapter extends RecyclerView.Adapter<StatesAdapter.MyViewHolder> {
        private ArrayList<String> strings;
        private int type;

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

        public StatesAdapter(Context ctx, ArrayList<String> strings, int type) {
            this.strings = strings;
            this.type = type;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            // set the data in items
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    servicesPopup.dismiss();

                    // The tapped position indexes both strings and statelist.getPlateList(). The
                    // two lists must hold the same states in the same order, or the code saved
                    // will not match the name shown.
                    statedropdown.setText(strings.get(position));
                    statecodenameselected=statelist.getPlateList().get(position).getNormalStateCodeName();


                }
            });
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return strings.size();
        }


    }

    /**
     * Reads dentsandscratcheslist from the enclosing activity rather than keeping its own copy.
     * Any change to that list needs a notify call on this adapter.
     */
    public class dentsandscratchesadapter extends RecyclerView.Adapter<dentsandscratchesadapter.MyViewHolder> {

        final Context mContext;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.uploadvehiclephoto)
            ImageView uploadvehiclephoto;

            @BindView(R.id.circleprogress)
            CircularProgressIndicator circleprogress;

            @BindView(R.id.uploaddone)
            ImageView uploaddone;



            @BindView(R.id.dentsandscratchesimage)
            ImageView dentsandscratchesimage;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }

        public dentsandscratchesadapter(Context context) {


            this.mContext=context;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.dentsandscratches_item, null);

            return new MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Online images never show an upload indicator. For local images the state picks one:
            // 0 shows none, 1 the progress circle, 2 the upload button, 3 the done mark. Any other
            // state changes nothing, so a recycled holder keeps the icons of the row it showed
            // before.
            if (dentsandscratcheslist.get(position).getIsimgfromonline())
            {
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.GONE);
            }
            else
            {
                if (dentsandscratcheslist.get(position).getState()==0) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==1) {
                    holder.circleprogress.setVisibility(View.VISIBLE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==2) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==3) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.VISIBLE);
                }
            }



            holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                }
            });



            if (dentsandscratcheslist.get(position).getIsimgfromonline()) {
                // The holder may be recycled while an earlier load is still running. Cancelling
                // first stops an older row's image from landing in this view after the new one.
                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(holder.dentsandscratchesimage);
                // Both memory and network caches are skipped, so a photo replaced under the same
                // name is fetched again. The thumbnail is resized to 152x125, centre-cropped, then
                // rounded.
                Picasso.with(VehicleDetailsNewActivity.this).load(APIClient.getClient().baseUrl() + dentsandscratcheslist.get(position).getImg()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).resize(152, 125).centerCrop().transform(new RoundedTransformationNew(4, 0)).error(R.drawable.default_image).into(holder.dentsandscratchesimage);
            }
            else
            {
                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(holder.dentsandscratchesimage);
                // For local images getImg() must be a file path. A failed load shows refresh_icon
                // instead of default_image.
                Uri uri = Uri.fromFile(new File(dentsandscratcheslist.get(position).getImg()));
                Picasso.with(VehicleDetailsNewActivity.this).load(uri).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).resize(152, 125).centerCrop().transform(new RoundedTransformationNew(4, 0)).error(R.drawable.refresh_icon).into(holder.dentsandscratchesimage);

            }

            // Each tap builds a new preview dialog. It is shown only from the load callback below.
            holder.dentsandscratchesimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    final Dialog dialog = new Dialog(VehicleDetailsNewActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.imagepreview);
                    dialog.setCanceledOnTouchOutside(true);

                    ImageView previewimage = (ImageView) dialog.findViewById(R.id.previewimage);

                    TextView closeimage = (TextView) dialog.findViewById(R.id.closeimage);
                    // The close label comes from the translation key "nav.Close", not from a fixed
                    // string.
                    closeimage.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));
                    ImageView imageclose=(ImageView) dialog.findViewById(R.id.imageclose);
                    LinearLayout imagecloseLayout=(LinearLayout) dialog.findViewById(R.id.imagecloseLayout);
                    // The icon, its surrounding layout and the text label each close the preview,
                    // so any of the three can be tapped.
                    imageclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // dialog.show() is called only in onSuccess. If the image fails to load, the
                    // preview never appears and the tap has no visible effect. Exceptions thrown
                    // while building the request are only logged.
                    try {
                        if (dentsandscratcheslist.get(position).getIsimgfromonline()) {
                            Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);
                            // No resize is applied here, so the full image is loaded. NO_CACHE
                            // with NO_STORE means it is neither read from nor kept in the memory
                            // cache.
                            Picasso.with(VehicleDetailsNewActivity.this).load(APIClient.getClient().baseUrl() + dentsandscratcheslist.get(position).getImg())
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .error(R.drawable.default_image).into(previewimage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);

                            // A null path makes new File throw. The catch below logs that
                            // exception, and no dialog is shown.
                            final Uri uri = Uri.fromFile(new File(dentsandscratcheslist.get(position).getImg()));
                            Picasso.with(VehicleDetailsNewActivity.this).load(uri)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .error(R.drawable.default_image).into(previewimage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } catch (Exception ex) {
                        Log.d("except", ex.getMessage());
                    }


                }
            });








        }

        @Override
        public int getItemCount() {
            return dentsandscratcheslist.size();
        }

    }

    /**
     * Lists the documents that can be emailed. A tap is matched against fixed English labels,
     * ignoring case. A label not in the chain below does nothing except close the popup.
     */
    public class EmailPdfAdapter extends RecyclerView.Adapter<EmailPdfAdapter.MyViewHolder> {
        private ArrayList<String> strings;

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

        public EmailPdfAdapter(Context ctx, ArrayList<String> strings) {
            this.strings = strings;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            // set the data in items
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Read at tap time, so a pincode saved after the list opened is still seen.
                    // Every document action needs a non-empty pincode; without one the workshop
                    // registration prompt opens instead, with a document key.
                    String pin=Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode();
                    // The labels must equal these strings apart from case. A translated or
                    // reworded label matches no branch.
                    if (strings.get(position).equalsIgnoreCase("Work Order")){
                        if(pin != null && pin.length() > 0){
                            DisplayWorkOrderEmail();
                        }else{
                            showworkshopregistration1("workorder");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Insurance Invoice")){
                        if(pin != null && pin.length() > 0){
                            // The second argument picks the part of the document. The shown calls
                            // pass "p" for the Parts labels, "s" for the Services labels and ""
                            // for the whole document, and plain "Insurance Invoice" also passes
                            // "p".
                            pdfemail1("insurance","p");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("insurance","p");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("insurance","s");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Estimate")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","");
                        }else{
                            showworkshopregistration1("estimation");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","p");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","s");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Estimate (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","p");
                        }else{
                            showworkshopregistration1("estimation");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Estimate (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","s");
                        }else{
                            showworkshopregistration1("estimation");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","p");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","s");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }


                    // Runs after any branch, including no match, so the popup always closes once a
                    // row is tapped.
                    servicesPopup.dismiss();


                }
            });
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return strings.size();
        }


    }

    /**
     * This is an inner class so its click handler can reach DisplayPrint and servicesPopup on the
     * enclosing activity.
     */
    public class PdfPrintAdapter extends RecyclerView.Adapter<PdfPrintAdapter.MyViewHolder> {

        private ArrayList<String> strings;

        /**
         * The context is not kept. The list is held by reference, so changes to it show on the
         * next bind.
         */
        public PdfPrintAdapter(Context applicationContext, ArrayList<String> strings) {
            this.strings = strings;

        }

        @Override
        public PdfPrintAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The parent supplies layout parameters, and attachToRoot is false because
            // RecyclerView attaches the view itself.
            View vehicledetails = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            PdfPrintAdapter.MyViewHolder myViewHolder = new PdfPrintAdapter.MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(PdfPrintAdapter.MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            // Without a unit, this size is read as scaled pixels.
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("print", String.valueOf(strings.get(position).equalsIgnoreCase("Proforma Invoice")));
                    Log.d("print", String.valueOf(strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")));

                    // Labels are matched ignoring case and drive two arguments: the document kind,
                    // and a scope of "" for the whole document, "p" for parts or "s" for services.
                    // A label outside this chain prints nothing.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        // The three Work Order variants log the ticket id and workshop id in a URL
                        // before printing, so the log shows which ticket was requested.
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "");
                    } else if (strings.get(position).equalsIgnoreCase("Static Sticker")) {
                        DisplayPrint("staticSticker", "");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Parts)")) {
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Services)")) {
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        DisplayPrint("ins", "");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        DisplayPrint("ins", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        DisplayPrint("ins", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        DisplayPrint("proforma", "");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {
                        DisplayPrint("estimation", "");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        DisplayPrint("proforma", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        DisplayPrint("proforma", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        DisplayPrint("estimation", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        DisplayPrint("estimation", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        DisplayPrint("customer", "");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        DisplayPrint("customer", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        DisplayPrint("customer", "s");
                    }

                    // The popup is dismissed after every tap, including a label that matched no
                    // branch, so servicesPopup must already exist before this list is shown.
                    servicesPopup.dismiss();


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
            private ImageView colorImage;
            private RelativeLayout parentLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                selectedItem = (ImageView) itemView.findViewById(R.id.selected_icon);
                name = (TextView) itemView.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
                colorImage = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * This offers the same labels as PdfPrintAdapter but routes them to DisplayPrint1. It has no
     * Static Sticker branch, so that label would only close the popup here.
     */
    public class DownloadPdfAdapter extends RecyclerView.Adapter<DownloadPdfAdapter.MyViewHolder> {

        private ArrayList<String> strings;

        /**
         * As in PdfPrintAdapter, the context is ignored and the list is kept by reference.
         */
        public DownloadPdfAdapter(Context applicationContext, ArrayList<String> strings) {
            this.strings = strings;

        }

        @Override
        public DownloadPdfAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View vehicledetails = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            DownloadPdfAdapter.MyViewHolder myViewHolder = new DownloadPdfAdapter.MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(DownloadPdfAdapter.MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The kind and scope pairs match those in PdfPrintAdapter. A new document type
                    // must be added to both chains to behave alike.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        DisplayPrint1("workorder", "");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Parts)")) {
                        DisplayPrint1("workorder", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Services)")) {
                        DisplayPrint1("workorder", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        DisplayPrint1("ins", "");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        DisplayPrint1("ins", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        DisplayPrint1("ins", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        DisplayPrint1("proforma", "");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {
                        DisplayPrint1("estimation", "");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        DisplayPrint1("proforma", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        DisplayPrint1("proforma", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        DisplayPrint1("estimation", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        DisplayPrint1("estimation", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        DisplayPrint1("customer", "");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        DisplayPrint1("customer", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        DisplayPrint1("customer", "s");
                    }

                    servicesPopup.dismiss();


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
            private ImageView colorImage;
            private RelativeLayout parentLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                selectedItem = (ImageView) itemView.findViewById(R.id.selected_icon);
                name = (TextView) itemView.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
                colorImage = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }




    /**
     * type is fixed when the adapter is built and controls how many complaints are shown.
     */
    public class complaintsadapter extends RecyclerView.Adapter<complaintsadapter.MyViewHolder> {
        ArrayList<Customervoice> complaints;
        Context mContext;
        int type;

        public complaintsadapter(Context applicationContext, ArrayList<Customervoice> complaints, int type) {

            this.mContext = applicationContext;
            this.complaints = complaints;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout parameters on the item's root element
            // are not applied.
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.complaint_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Numbering is one-based, so position 0 shows "1.".
            holder.count.setText((position + 1) + ".");

            // The customer's wording is shown with the first letter of each word in upper case.
            String complaint = Constants.UppercaseFirstLetters(complaints.get(position).getCustomervoice());
            holder.complaint.setText(complaint);

            holder.count.setTypeface(FontUtils.getInfinity());
            holder.complaint.setTypeface(FontUtils.getInfinity());
            // The icon is scaled to 30 by 30 and skips the memory cache both for reading and for
            // storing, so each bind decodes it again.
            Picasso.with(mContext).load(R.drawable.ic_paush).resize(30, 30).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.complaint_play_pause);


        }

        @Override
        public int getItemCount() {
            // type 1 shows every complaint; otherwise at most five
            if (type == 1) {
                return complaints.size();
            } else {
                if (complaints.size() > 5) {
                    return 5;
                } else {
                    return complaints.size();
                }
            }

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.count)
            TextView count;
            @BindView(R.id.complaint)
            TextView complaint;
            @BindView(R.id.complaint_play_pause)
            ImageView complaint_play_pause;

            public MyViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the annotated fields from the item view, and the lookups that
                // follow assign the same two views again.
                ButterKnife.bind(this, itemView);
                count = (TextView) itemView.findViewById(R.id.count);
                complaint = (TextView) itemView.findViewById(R.id.complaint);

            }

        }
    }

    /**
     * This draws the full status sequence and highlights the one equal to vehstatus.
     */
    public class vehiclestatusadapter extends RecyclerView.Adapter<vehiclestatusadapter.MyViewHolder> {
        ArrayList<vehiclestatus> vehiclestatus;
        Context mContext;
        String vehstatus;

        public vehiclestatusadapter(Context applicationContext, ArrayList<vehiclestatus> vehiclestatus, String status) {

            this.mContext = applicationContext;
            this.vehstatus = status;
            this.vehiclestatus = vehiclestatus;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.vehicle_status_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // statusimg is a drawable resource id, not a bitmap.
            holder.vehiclestatusimg.setImageResource(vehiclestatus.get(position).getStatusimg());

            // the current status is drawn fully opaque, the others faded
            if (vehstatus.equalsIgnoreCase(vehiclestatus.get(position).getStatus())) {
                holder.vehiclestatusimg.setAlpha(1.0f);
                holder.vehiclestatus.setAlpha(1.0f);
            } else {
                holder.vehiclestatusimg.setAlpha(0.2f);
                holder.vehiclestatus.setAlpha(0.2f);
            }

            // Only the work-in-progress status is replaced by translated text. Every other status
            // shows its raw string.
            if (vehiclestatus.get(position).getStatus().equalsIgnoreCase("Work-In Progress")) {
                holder.vehiclestatus.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.workInProgress"));
            } else {
                holder.vehiclestatus.setText(vehiclestatus.get(position).getStatus());
            }
            holder.vehiclestatus.setTypeface(FontUtils.getInfinity());
            // The connecting line is hidden under the final step so the timeline ends there. A
            // single-status list shows no line.
            if (vehiclestatus.size() - 1 == position) {
                holder.statusLine.setVisibility(View.GONE);
            } else {
                holder.statusLine.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public int getItemCount() {
            return vehiclestatus.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.vehiclestatusimg)
            ImageView vehiclestatusimg;
            @BindView(R.id.vehiclestatus)
            TextView vehiclestatus;
            @BindView(R.id.statusLine)
            TextView statusLine;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }






    /**
     * Each row shows one claim and opens the claim details screen for it.
     */
    public class claimListAdapter extends RecyclerView.Adapter<claimListAdapter.MyViewHolder> {
        List<ClaimInfo> vehiclestatus;
        Context mContext;

        public claimListAdapter(Context applicationContext, List<ClaimInfo> vehiclestatus) {

            this.mContext = applicationContext;
            this.vehiclestatus = vehiclestatus;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.claim_list_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Concatenating with "" turns any field, numeric or not, into text. A null field
            // appears as the word null.
            holder.claimno.setText("" + vehiclestatus.get(position).getClaim());
            holder.surveyorname.setText("" + vehiclestatus.get(position).getSurveyorName());
            holder.surveyormobile.setText("" + vehiclestatus.get(position).getSurveyorMobile());
            holder.claimstatus.setText("" + vehiclestatus.get(position).getStatus());
            holder.claimno.setText("" + vehiclestatus.get(position).getClaim());
            holder.claimview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claim id, the claim number and the vehicle number are passed as extras
                    // under fixed keys that the details screen reads.
                    Intent claimdetalis = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                    Constants.get(VehicleDetailsNewActivity.this);
                    // The row index is stored as text in shared state before the claim screen
                    // opens. For example, tapping the third claim sets claimVersion to "2".
                    Constants.claimVersion = String.valueOf(position);
                    claimdetalis.putExtra("claiminfo", vehiclestatus.get(position).getClaimId());
                    claimdetalis.putExtra("claimno", vehiclestatus.get(position).getClaim());
                    // The vehicle number is read from the activity's own bound field when the row
                    // is tapped, not when it is bound.
                    claimdetalis.putExtra("vehicleno", vehicleno.getText().toString());
                    startActivity(claimdetalis);
                }
            });

            // claims can no longer be opened once the ticket is invoiced
            if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
                // Disabling the view also stops its click listener, so invoiced tickets cannot
                // open claim details.
                holder.claimview.setEnabled(false);
                holder.claimview.setAlpha(0.3f);
            } else {
                // Both branches are set because holders are recycled. A row bound while the ticket
                // was invoiced would otherwise stay disabled and faded when it is later reused for
                // a non-invoiced ticket.
                holder.claimview.setEnabled(true);
                holder.claimview.setAlpha(1.0f);
            }


        }

        @Override
        public int getItemCount() {
            return vehiclestatus.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.claimno)
            TextView claimno;
            @BindView(R.id.surveyorname)
            TextView surveyorname;
            @BindView(R.id.surveyormobile)
            TextView surveyormobile;
            @BindView(R.id.claimstatus)
            TextView claimstatus;
            @BindView(R.id.claimview)
            ImageView claimview;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * This holds the accessory list and the odometer reading passed in. Both are kept by
     * reference.
     *
     * Non-static inner adapter for the accessory list. It reads the activity's sheet views,
     * decimalformatter and getWindowManager, so it exists only alongside an instance of this
     * activity. Rows are laid out by position: 0 is the odometer, 1 the fuel meter, and 2 onward
     * an accessory image chosen by name.
     */
    public class accessoriesadapter extends RecyclerView.Adapter<accessoriesadapter.MyViewHolder> {
        Context mContext;

        public accessoriesadapter(Context applicationContext, ArrayList<Acclist> accessries, Odometer odometer) {

            this.mContext = applicationContext;
            this.accessries = accessries;

            this.odometer = odometer;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.accessories_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }
        /**
         * Entries are read by adapter position, including rows 0 and 1, whose names are shown next
         * to the odometer and fuel meter.
         */
        ArrayList<Acclist> accessries;
        /**
         * Supplies the reading for row 0 and the fuel level for row 1.
         */
        Odometer odometer;


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            String name = accessries.get(position).getName();
            holder.accessoryname.setText(name);
            holder.accessoryname.setTypeface(FontUtils.getInfinity());
            holder.odometerval.setTypeface(FontUtils.getInfinity());
            // odometer is dereferenced on every bind, so it must be set before the first row is
            // bound.
            odometer.getFuelMeter();
            // The divider is hidden only on the final row, so a one-item list hides it on row 0
            // too. Both branches set it because holders are recycled.
            if (position == accessries.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            // Row 0 is always the odometer row and row 1 always the fuel row, decided by position
            // alone. The name from accessries entry 0 or 1 is still shown, but the rest of the row
            // comes from odometer.
            if (position == 0) {
                holder.odo.setVisibility(View.VISIBLE);
                // Long.parseLong accepts only an optionally signed run of decimal digits, so a
                // reading like "12,345" or "12.5" throws NumberFormatException. A null or empty
                // reading leaves odometerval with whatever text the holder already had.
                if (odometer.getOdomometer() != null && !odometer.getOdomometer().isEmpty())
                    holder.odometerval.setText(decimalformatter.format(Long.parseLong(odometer.getOdomometer())));
                holder.fuelLayout.setVisibility(View.GONE);
                holder.accessoryimageLayout.setVisibility(View.GONE);
                holder.accessoryimage1Layout.setVisibility(View.GONE);
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int densityDpi = metrics.densityDpi;


                holder.odo.setVisibility(View.GONE);
                if (position == 1) {
                    holder.fuelLayout.setVisibility(View.VISIBLE);
                    holder.accessoryimageLayout.setVisibility(View.GONE);
                    holder.accessoryimage1Layout.setVisibility(View.GONE);
                    holder.fuelLayout.setVisibility(View.VISIBLE);

                    // getFuelMeter must be non-null for row 1. The recognised values, ignoring
                    // case, are "Empty", "1/4", "1/2", "3/4" and "Full". Any other value loads no
                    // image into grid_fuel_image.
                    if (odometer.getFuelMeter().equalsIgnoreCase("Empty")) {
                        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the decoded
                        // bitmap out of it, so every bind decodes the drawable again. All images
                        // in this adapter use the same policy.
                        Picasso.with(mContext).load(R.drawable.meter_empty)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("1/4")) {
                        Picasso.with(mContext).load(R.drawable.meter_quarter)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("1/2")) {
                        Picasso.with(mContext).load(R.drawable.meter_half)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("3/4")) {
                        Picasso.with(mContext).load(R.drawable.meter_3by4)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("Full")) {
                        Picasso.with(mContext).load(R.drawable.meter_full)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    }



                } else if (name != null && name.trim().equalsIgnoreCase("All Valuables Removed")) {
                    holder.accessoryimage1Layout.setVisibility(View.VISIBLE);
                    holder.fuelLayout.setVisibility(View.GONE);
                    holder.accessoryimageLayout.setVisibility(View.GONE);
                    if (name != null) {
                        Picasso.with(mContext).load(R.drawable.ac_all_val_removed)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage1);
                    }
                } else {
                    // A row from index 2 on that matches none of the names below shows this layout
                    // with no image loaded and no click listener set. A null name takes this path
                    // too.
                    holder.fuelLayout.setVisibility(View.GONE);
                    holder.accessoryimageLayout.setVisibility(View.VISIBLE);
                    holder.accessoryimage1Layout.setVisibility(View.GONE);
                    if (name != null) {
                        if (name.equalsIgnoreCase("Lighter")) {
                            Picasso.with(mContext).load(R.drawable.ac_lighter_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            // An empty listener is still set here. Without it, a recycled holder
                            // could keep the Battery, Notes, Mud Flap or Wheel Cap click handler
                            // from the row it showed before. The other empty listeners below do
                            // the same job.
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Autocop")) {
                            Picasso.with(mContext).load(R.drawable.ac_auto_cop_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Battery")) {
                            Picasso.with(mContext).load(R.drawable.ac_battery_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap toggles the battery sheet: GONE opens it with
                                    // bottom_up, any other state closes it with bottom_down. The
                                    // check looks only at this sheet, so another sheet already
                                    // open stays open. Closing any sheet hides the shared
                                    // transparent_layout.
                                    if (sliding_layout_battery.getVisibility() == View.GONE) {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        // setAnimation attaches the animation so it plays when the
                                        // sheet is next drawn after becoming visible on the next
                                        // line.
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_battery.setAnimation(a);
                                        sliding_layout_battery.setVisibility(View.VISIBLE);
                                        // position is the value captured when the row was bound,
                                        // so the sheet reads whatever entry was at that index
                                        // then. optionDetails must be non-null here, because split
                                        // is called on it directly.
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        // The text is split on "-". "X100-ab12" puts "X100" in the
                                        // name field and "AB12" in the number field. "A-b-c" uses
                                        // only "A" and "B". String.split drops trailing empty
                                        // parts, so "X100-" gives one part and the number field
                                        // keeps its earlier text. "" gives one empty part, which
                                        // clears the name field.
                                        String[] cStringArray = optionDetails.split("-");
                                        if (cStringArray.length > 0)
                                        {
                                            batteryNameedt.setText(cStringArray[0] + "");
                                            if (cStringArray.length > 1) {
                                                inputBateryNo.setText(cStringArray[1].toUpperCase() + "");
                                            }
                                        }
                                        batteryTxt.setTypeface(FontUtils.getInfinityHeader());

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        // Closing plays bottom_down and sets GONE at once, so the
                                        // next tap reopens the sheet and refills both battery
                                        // fields.
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_battery.startAnimation(b);
                                        sliding_layout_battery.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("CD Magazine")) {
                            Picasso.with(mContext).load(R.drawable.ac_cd_magazine_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Jack & Handle")) {
                            Picasso.with(mContext).load(R.drawable.ac_jack_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else if (name.equalsIgnoreCase("Mud Flap")) {
                            Picasso.with(mContext).load(R.drawable.ac_mudflap_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mudflapTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // This checks the visibility of the sheet shared with Wheel
                                    // Cap. If the sheet is open, tapping Mud Flap closes it, even
                                    // when Wheel Cap opened it.
                                    if (sliding_layout_Mudflop.getVisibility() == View.GONE)

                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Mudflop.setAnimation(a);
                                        sliding_layout_Mudflop.setVisibility(View.VISIBLE);
                                        // The title is set on every open because Wheel Cap writes
                                        // its own title into the same mudflapTxt.
                                        mudflapTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Mud Flap"));
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        onetxt.setAlpha(1.0f);
                                        twotxt.setAlpha(1.0f);
                                        threetxt.setAlpha(1.0f);
                                        fourtxt.setAlpha(1.0f);
                                        // Values "1" to "4" mark that many indicators active and
                                        // dim the rest to 0.3 alpha. For example, "3" makes
                                        // indicators 1 to 3 active and leaves 4 inactive at 0.3.
                                        // Null or any other text, such as "0", "5" or " 2", shows
                                        // all four inactive at full alpha.
                                        if (optionDetails != null && optionDetails.equalsIgnoreCase("1"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(0.3f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("2"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("3"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("4"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.active4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        } else
                                        {

                                            onetxt.setBackgroundResource(R.drawable.inactive1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        // Closing plays bottom_down and sets GONE at once; the
                                        // next tap on Mud Flap or Wheel Cap reopens the sheet.
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Mudflop.startAnimation(b);
                                        sliding_layout_Mudflop.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("Remote")) {
                            Picasso.with(mContext).load(R.drawable.ac_remote_remote)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Notes")) {
                            Picasso.with(mContext).load(R.drawable.ac_notes_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noteTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // Same toggle as the battery sheet. Only sliding_layout_Note
                                    // is checked, while transparent_layout is shared with the
                                    // other sheets.
                                    if (sliding_layout_Note.getVisibility() == View.GONE)
                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Note.setAnimation(a);
                                        sliding_layout_Note.setVisibility(View.VISIBLE);

                                        // The notes field is filled only when the sheet opens. A
                                        // null optionDetails leaves inputNotes with its earlier
                                        // text.
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        if (optionDetails != null)
                                        {
                                            inputNotes.setText(optionDetails + "");

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Note.startAnimation(b);
                                        sliding_layout_Note.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("Spare Wheel")) {
                            Picasso.with(mContext).load(R.drawable.ac_spare_wheel_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Stereo Remote Panel")) {
                            Picasso.with(mContext).load(R.drawable.ac_stereo_remote_panel_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                        } else if (name.equalsIgnoreCase("Tool Kit")) {
                            Picasso.with(mContext).load(R.drawable.ac_toolkit_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Antenna")) {
                            Picasso.with(mContext).load(R.drawable.antenna)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("AUX Cable")) {
                            Picasso.with(mContext).load(R.drawable.auxcable)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("CD")) {
                            Picasso.with(mContext).load(R.drawable.cd)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Charger")) {
                            Picasso.with(mContext).load(R.drawable.charger)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Dashboard Idol")) {
                            Picasso.with(mContext).load(R.drawable.dashboardidol)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Mats")) {
                            Picasso.with(mContext).load(R.drawable.mats)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Pendrive")) {
                            Picasso.with(mContext).load(R.drawable.pendrive)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Perfume")) {
                            Picasso.with(mContext).load(R.drawable.perfume)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Reflector")) {
                            Picasso.with(mContext).load(R.drawable.reflector)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Seat Covers")) {
                            Picasso.with(mContext).load(R.drawable.seat_covers)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Alloys")) {
                            Picasso.with(mContext).load(R.drawable.alloywheel)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Wheel Cap")) {
                            Picasso.with(mContext).load(R.drawable.ac_wheelcap_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mudflapTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // This checks the visibility of the sheet shared with Mud
                                    // Flap. If the sheet is open, tapping Wheel Cap closes it,
                                    // even when Mud Flap opened it.
                                    if (sliding_layout_Mudflop.getVisibility() == View.GONE)
                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Mudflop.setAnimation(a);
                                        sliding_layout_Mudflop.setVisibility(View.VISIBLE);
                                        // Wheel Cap reuses the Mud Flap sheet, its title view and
                                        // its four indicators; only the title key differs. Any
                                        // change to that sheet affects both accessories.
                                        mudflapTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.WHEEL CAPS"));
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        onetxt.setAlpha(1.0f);
                                        twotxt.setAlpha(1.0f);
                                        threetxt.setAlpha(1.0f);
                                        fourtxt.setAlpha(1.0f);

                                        // Same mapping as the Mud Flap sheet: "1" to "4" light
                                        // that many indicators and dim the rest to 0.3. Null or
                                        // any other value shows all four inactive at full alpha.
                                        if (optionDetails != null && optionDetails.equalsIgnoreCase("1"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(0.3f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("2"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("3"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("4"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.active4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        } else
                                        {

                                            onetxt.setBackgroundResource(R.drawable.inactive1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Mudflop.startAnimation(b);
                                        sliding_layout_Mudflop.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }

                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // The list must be set before the adapter is queried; an empty list shows no rows.
            return accessries.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accessoryimage)
            ImageView accessoryimage;
            @BindView(R.id.accessoryimage1)
            ImageView accessoryimage1;
            @BindView(R.id.accessoryname)
            TextView accessoryname;
            @BindView(R.id.ver_line)
            View line;
            @BindView(R.id.odometerval)
            TextView odometerval;
            @BindView(R.id.odo)
            LinearLayout odo;
            @BindView(R.id.accessoryimagelayout)
            LinearLayout accessoryimageLayout;
            @BindView(R.id.accessoryimage1layout)
            LinearLayout accessoryimage1Layout;
            @BindView(R.id.fuelLayout)
            FrameLayout fuelLayout;
            @BindView(R.id.grid_fuel_image)
            ImageView grid_fuel_image;

            @BindView(R.id.grid_image1)
            ImageView grid_image1;
            @BindView(R.id.grid_image2)
            ImageView grid_image2;
            @BindView(R.id.grid_image3)
            ImageView grid_image3;
            @BindView(R.id.grid_image4)
            ImageView grid_image4;
            @BindView(R.id.grid_image5)
            ImageView grid_image5;
            public MyViewHolder(View view)
            {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
    /**
     * This overlay is shown whenever a sheet opens and hidden whenever any sheet closes. It is
     * bound by ButterKnife, so binding must happen before the first tap.
     */
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;

    public class Serviceticket {

        String serviceTicketId;

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }
    }

    /**
     * Pairs an image string with an int state; both can be changed after construction.
     */
    public class imageuploadprogress {

        int state;
        String image;

        public imageuploadprogress(String image,int state) {
            this.image=image;
            this.state=state;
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

    public class techniciansadapter extends RecyclerView.Adapter<techniciansadapter.MyViewHolder> {
      Context mContext;
      ArrayList<Techlist> technicians;

      public techniciansadapter(Context context, ArrayList<Techlist> technicianslist) {
  this.mContext=context;
  this.technicians=technicianslist;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Without a parent, the layout_ attributes on the item's root are not applied, and
            // RecyclerView gives the row default layout params.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.technicians_item, null);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The image name is appended to the back-end's URL. The memory cache is neither read nor
            // written, so every bind loads the picture again.
            Picasso.with(mContext)
                    .load(APIClient.getClient().baseUrl() + technicians.get(position).getImage())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(holder.technicianimage);
            holder.technicianname.setText(technicians.get(position).getName());
            holder.technicianname.setTypeface(FontUtils.getInfinity());
            holder.technicianphone.setText(technicians.get(position).getMobileno());
            holder.technicianphone.setTypeface(FontUtils.getInfinity());
        }

        @Override
        public int getItemCount() {
            // technicians must not be null; an empty list shows no rows.
            return technicians.size();
        }

        public  class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.technicianimage)
            ImageView technicianimage;
            @BindView(R.id.technicianname)
            TextView technicianname;
            @BindView(R.id.technicianphone)
            TextView technicianphone;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private MyCustomProgressDialog pd;
        private long timeStamp;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the dialog is created and shown before the
            // download starts. The transparent window background leaves only the dialog's own
            // content visible.
            pd = new MyCustomProgressDialog(VehicleDetailsNewActivity.this);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setMessage("loading");
            pd.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            Log.d("url", f_url[0]);
            int count;
            try {
                // The download goes to a folder directly under external storage.
                String rootDir = Environment.getExternalStorageDirectory().toString();
                String location = "testthreepdf";
                File folder = new File(rootDir + "/" + location);

                if (!folder.exists()) {
                    // mkdir creates only this last folder level, and its result is not checked.
                    folder.mkdir();//If there is no folder it will be created.
                }

                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // getting file length
                connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                timeStamp = System.currentTimeMillis();
                // Output stream to write file
                OutputStream output = new FileOutputStream(rootDir + "/" + location + "/salesinvoice_" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + ".pdf");

                // The response is copied in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }

            // Nothing is returned; onPostExecute does not read its argument.
            return null;
        }

        /**
         * After completing background task
         *
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog
            if (pd != null) {
                // The null check guards dismissing a dialog that was never created.
                pd.dismiss();
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // This path repeats the one in doInBackground and reads the ticket id again. If either
            // path changes or the id changes during the download, the viewer is pointed at another
            // file.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + "/testthreepdf/salesinvoice_" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + ".pdf"));
            intent.setDataAndType(uri, "application/pdf");
            startActivity(intent);

        }

    }

    /**
     * responseData starts as an empty list, so the getter returns a list until the setter is given
     * null.
     */
    public class SaveCheckResponse {
        String  serviceTicketId, responseId, checklistRefId;
        ArrayList<CheckListResponseData> responseData=new ArrayList<>();

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public String getResponseId() {
            return responseId;
        }

        public void setResponseId(String responseId) {
            this.responseId = responseId;
        }

        public String getChecklistRefId() {
            return checklistRefId;
        }

        public void setChecklistRefId(String checklistRefId) {
            this.checklistRefId = checklistRefId;
        }

        public ArrayList<CheckListResponseData> getResponseData() {
            return responseData;
        }

        /**
         * The given list is stored as it is, replacing the current one.
         */
        public void setResponseData(ArrayList<CheckListResponseData> checklistRefId) {
            this.responseData = checklistRefId;
        }
    }

    public class AdvancePaymentAdapter extends RecyclerView.Adapter<AdvancePaymentAdapter.MyViewHolder> {
        Context mContext;
        List<AdvanceAmounts.AdvanceAmountResult> advanceAmountList;

        public AdvancePaymentAdapter(Context context, List<AdvanceAmounts.AdvanceAmountResult> advanceAmountList) {
            this.mContext = context;
            this.advanceAmountList = advanceAmountList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false keeps the item's layout params,
            // and leaves attaching the row to RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.avancepaymentsitem, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Prefixing with "" turns the value into text before the check. Only an empty string
            // falls back to "---"; a null value becomes the text "null" and is shown as such.
            if (("" + advanceAmountList.get(position).getDate()).equalsIgnoreCase("")) {
                holder.advancedate.setText("---");
            } else {
                holder.advancedate.setText("" + advanceAmountList.get(position).getDate());
            }
            if (("" + advanceAmountList.get(position).getPaymentMode()).equalsIgnoreCase("")) {
                holder.advancemodeofpayment.setText("---");
            } else {
                holder.advancemodeofpayment.setText("" + advanceAmountList.get(position).getPaymentMode());
            }
            if (("" + advanceAmountList.get(position).getAmount()).equalsIgnoreCase("")) {
                holder.advanceamount.setText("---");
            } else {
                // Currency and amount are joined with a space before formatting. For example, an
                // amount of 1500 is passed to currencyFormatBasedOnCountry as the currency
                // followed by " 1500".
                holder.advanceamount.setText(""+Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + advanceAmountList.get(position).getAmount()));
            }
            holder.advanceamount.setTypeface(FontUtils.getInfinity());
            holder.advancedate.setTypeface(FontUtils.getInfinity());
            holder.advancemodeofpayment.setTypeface(FontUtils.getInfinity());
            holder.editPaymentTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit action is given the displayed text, so the amount arrives already
                    // formatted and missing fields arrive as "---", not the raw values.
                    AdvancePaymentInput("" + advanceAmountList.get(position).getReceiptid(), "" + holder.advancedate.getText().toString(), "" + holder.advanceamount.getText().toString(), ""+holder.advancemodeofpayment.getText().toString());
                }
            });

        }

        @Override
        public int getItemCount() {
            // advanceAmountList must not be null; an empty list shows no rows.
            return advanceAmountList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.advancedate)
            TextView advancedate;
            @BindView(R.id.advancemodeofpayment)
            TextView advancemodeofpayment;
            @BindView(R.id.advanceamount)
            TextView advanceamount;
            @BindView(R.id.edit_payment)
            LinearLayout editPaymentTxt;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // These lines assign the same three fields that ButterKnife.bind just filled, from
                // the same ids.
                advancedate = (TextView) view.findViewById(R.id.advancedate);
                advancemodeofpayment = (TextView) view.findViewById(R.id.advancemodeofpayment);
                advanceamount = (TextView) view.findViewById(R.id.advanceamount);
            }
        }
    }
}
