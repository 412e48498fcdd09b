package apps.autorox.co.fragments;

import android.Manifest;
import android.util.Patterns;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity screen that handles view clicks, permission request results and quick-search list
 * events itself through the interfaces it implements.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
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

    private int saveImagePositionInsurance = 0;
    private ArrayList<imageuploadprogress> inuranceimageuploadprogresslist = new ArrayList<>();
    private ArrayList<String> RC_Copyimagefile = new ArrayList<>(), Driver_Licenseimagefile = new ArrayList<>(), Insurance_Copyimagefile = new ArrayList<>(), Claim_Formimagefile = new ArrayList<>(), FIR_Copyimagefile = new ArrayList<>();
    private ArrayList<String> RC_Copyimagefilename = new ArrayList<>(), Driver_Licenseimagefilename = new ArrayList<>(), Insurance_Copyimagefilename = new ArrayList<>(), Claim_Formimagefilename = new ArrayList<>(), FIR_Copyimagefilename = new ArrayList<>();


    private ArrayList<String> imagefileInsurance = new ArrayList<>();



    private MyCustomProgressDialog mProgress = null;
    private ArrayList<String> saveimagefileInsurance = new ArrayList<>();
    private String mainStatusValue = "";

    private String insurancePath = "";
    private String registrationPath = "";
    private String drivingLicencePath = "";
    private String claimPath = "";
    private String FirCopyPath = "";
    Double totamnt = 0.0;

    //wrapper to check whether parts are added or not
    List<Parts.TotalList> allPartsList = new ArrayList<>();
    boolean processingClick = true;
    HashMap<ByCustomerVoice.ByCustomerVoiceResult, List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist>> customerVoiceListChildData = new HashMap<>();
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader = new ArrayList<>();
    String countryMasterPhoneCode = "";
    private String genderstr = "";
    private String policyTypestr = "", insuranceSurveyorstr = "", insuranceCompanystr = "";
    ArrayList<String> new_inspection_dates_list = new ArrayList<>();


    private String estimationTypeString = "ALL_PARTS";
    private String folder = "";


    private final String gst = "GST";
    private final String igst = "IGST";
    private String customerVoiceID = "-1";
    private String surveyorstr = "";
    private int fuelScrollingPosition = 0;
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
}
