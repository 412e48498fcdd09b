package apps.autorox.co.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.statecode;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import okhttp3.MultipartBody;
import org.json.JSONObject;

// Vehicle details screen: view bindings, dialogs, camera state and form fields.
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
    private static TextView print_workorder_txt;
    private static LinearLayout print_workorder_txt_layout;
    private static LinearLayout sliding_layout_print;

    /**
     * This is public and static, so every instance and any other class share the same list.
     * Entries stay in it across activity recreation until something removes them.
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
    private MyCustomProgressDialog mProgress;
    private GCMClientManager pushClientManager;
    private NetWatcher receiver;
    PermissionManager permissionManager;

    Dialog checkListAlertDialog;
    private Dialog servicesPopup;
    /**
     * SimpleDateFormat keeps mutable state, so one instance must not be shared between threads.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog dateofPaymentDatePickerDialog;
    private DatePickerDialog dateofdeliverypickerdialog;

    private int complaintsViewAllType;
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
     */
    MultipartBody.Builder builder1;
    dentsandscratchesadapter cadapter;
}
