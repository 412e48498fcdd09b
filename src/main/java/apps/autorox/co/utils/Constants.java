/*
 * Holds app-wide mutable state and helper routines behind one lazily created instance obtained
 * through get(Context), which keeps the first Context it is given and uses it for the calendar,
 * toast and receiver work. Public fields cache lists, counters and form values that screens read
 * and write. Static helpers format text and numbers, read and write strings in the default
 * SharedPreferences, hash text and resize bitmaps. Instance methods wrap the Android calendar
 * content provider, Intercom messenger setup, a shared progress dialog, phone-number prefix
 * splitting and conversions between local time and UTC. State is shared only through this one
 * instance and the static fields, so a value set on one screen is seen by the next.
 */
package apps.autorox.co.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import apps.autorox.co.GoogleCalendar.DayModel;
import apps.autorox.co.GoogleCalendar.EventInfo;
import apps.autorox.co.R;
import apps.autorox.co.activities.SignInActivity;
import apps.autorox.co.models.AmcMessage;
import apps.autorox.co.models.AssignTechnician;
import apps.autorox.co.models.BankResult;
import apps.autorox.co.models.Battery;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.Colors;
import apps.autorox.co.models.CustomWorkshopField;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.CustomerStateList;
import apps.autorox.co.models.EstimationRequest;
import apps.autorox.co.models.Garage;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.Invoice;
import apps.autorox.co.models.MmyvModel;
import apps.autorox.co.models.MyAutuorxEstimation;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.ReadyForDelivery;
import apps.autorox.co.models.SparesPending;
import apps.autorox.co.models.States;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.models.VehicleRegistration;
import apps.autorox.co.models.WorkInProgress;
import apps.autorox.co.models.WorkshopConfiguration;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.login.Workshopdetail;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.packageinfo.Packageinfo;
import apps.autorox.co.models.paymentmodes.Payment;
import apps.autorox.co.models.repairtype.RepairTypeList;
import apps.autorox.co.models.serviceHistory.ServiceHistoryNew;
import apps.autorox.co.models.serviceadvisor.ServiceAdvisorData;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.workshopservices.Categories;

import com.google.gson.Gson;
import com.i18next.android.I18Next;

import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UnreadConversationCountListener;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Constants {
    /**
     * Distinct codes from 1 to 13, one per constant through approvalpending; a new code should
     * take a number not already used here.
     */
    public static final int estimationRequest = 1;
    public static final int assignTechnician = 2;
    public static final int workInProgress = 3;
    public static final int insuranceClaims = 4;
    public static final int estimate = 5;
    public static final int invoice = 6;
    public static final int readyForDelivery = 7;
    public static final int sparesPending = 8;
    public static final int service = 9;
    public static final int collision = 10;
    public static final int garage = 11;
    public static final int delivered = 12;
    public static final int approvalpending = 13;
    public static final String statusId = "5";
    /**
     * Assigned only inside get, and only while it is still null, so once created the same object
     * is returned for the rest of the process.
     */
    private static Constants instance;
    /**
     * The Context from the first get call; later calls with another Context do not replace it, so
     * every method that uses this field works with that first Context.
     */
    private final Context context;
    public ByCustomerVoice customerComplaintsLists;
    public DayModel dayModel = new DayModel();
    public ArrayList<EventInfo> bookappointments = new ArrayList<>();
    public Boolean isApprovalPending =false;
    public List<SparesPending> loadedsparesPendingsList = new ArrayList<>();
    public List<ReadyForDelivery> loadedreadyForDeliveryList = new ArrayList<>();
    public List<InsuranceClaim> loadedinsuranceClaimsList = new ArrayList<>();
    public List<Garage> loadedgarageList = new ArrayList<>();

    public List<MyAutuorxEstimation> loaddeliveredlist = new ArrayList<>();
    public List<WorkInProgress> loadapprovalpendinglist = new ArrayList<>();
    public List<AssignTechnician> loadedassignTechnicianList = new ArrayList<>();
    public List<WorkInProgress> loadedworkInProgressList = new ArrayList<>();
    public List<Invoice> loadedinvoiceList = new ArrayList<>();
    public List<EstimationRequest> loadedestimationList = new ArrayList<>();
    public List<MyAutuorxEstimation> loadedestimationRequestList = new ArrayList<>();
    public AssignTechExample jobsInfo;
    public ArrayList<MmyvModel> vehicleDetails = new ArrayList<>();
    public CustomWorkshopField custWorkField = new CustomWorkshopField();
    public String currency = "";
    public String taxLabel = "";
    public Workshopdetail workshopinfo = new Workshopdetail();
    public Boolean defaultPricingModeAmount = true;
    /**
     * Searched in list order by the phone-number helpers below, which also try each entry with its
     * plus sign removed, so an entry may be stored with or without a leading plus.
     */
    public ArrayList<String> countryCodes = new ArrayList<>();
    public List<BankResult> bankResult = new ArrayList<>();
    public int allCount = 0;
    public int readyForDeliveryCount = 0;
    public int serviceCount = 0;
    public int collisionCount = 0;
    public int wipCount = 0;
    public int estimateCount = 0;
    public int assignTechCount = 0;
    public int sparesPendingCount = 0;
    public int invoiceCount = 0;
    public int insuranceCount = 0;
    public int deliveredcount = 0;
    public int approvalpendingcount = 0;
    public QuickServices quickServices;
    public ServiceHistoryNew serviceHistoryNew = new ServiceHistoryNew();
    /**
     * Static, unlike most fields here, so it is shared through the class itself and can be read
     * before get has created the instance.
     */
    public static Battery batteryNames;
    public static CorporateList corporateList;
    public ArrayList<Packageinfo> packageInfo = new ArrayList<>();
    public String gstno = "";
    public Colors colorList;
    public String paymentId = "";
    public boolean consumableStatus=true;
    public Boolean isgst=false;
    public String gstin = "";
    public CustomerStateList customerStatesData;
    public States statesData;
    public HashMap<String, vehiclefulldetails> vehicleDetailsMap = new HashMap<>();
    public HashMap<String, Parts> parts = new HashMap<>();
    public HashMap<String, EstimationParts> vuejsparts = new HashMap<>();
    public HashMap<String,Boolean> fleetApprovalPending = new HashMap<>();
    public RepairTypeList repairTypeList;
    public String exactVariant="";
    public static HashMap<String,ArrayList<Result>> colslistmap = new HashMap<>();
    public String checklistOfferFilter = "";
    public String exactMake = "";
    public String exactModel = "";
    public String exactyear = "";
    public String vehicleNumber = "";
    public String vehicleStatusId = "";
    public ArrayList<String> allTaxList = new ArrayList<>();
    public String odometerValue = "";
    public String vehicleIdValue = "";
    public String year = "";
    public int pageNumber = 1;
    public boolean isInvoiceAlreadyGenerated = false;
    public String serviceTicketId = "";
    /**
     * Shared by showProgress and dismissProgress; it stays tied to the Activity it was made for
     * until a call with a different Activity replaces it.
     */
    public ProgressDialog progressDialog;
    public String serviceTicket = "";
    public String vehicleStatus1 = "";
    public String vehicleStat = "";
    public String statusValue = "";
    public String serviceTicketNumber = "";
    public String insuranceClaimStatusValue = "";
    public static List<String> customerComplaintsSelectedList = new ArrayList<>();
    public static List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsSelectedList1 = new ArrayList<>();
    public boolean odometer_done = false;
    public static List<String> allPartsListToCustomerVoiceID = new ArrayList<>();

    public static List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
    public boolean allValuables_Removed_done = false;
    public Camera mCameras = null;
    /**
     * With several grouping separators, DecimalFormat uses only the interval after the last one,
     * so digits are grouped in threes: 1234567.5 prints as "1,234,567.50". ".00" forces two
     * decimals and one integer digit is required, so 0.5 prints as "0.50". Rounding is half-even.
     */
    public static DecimalFormat decimalformatter = new DecimalFormat("#,##,##,##,##0.00");
    /**
     * Same grouping as decimalformatter but with exactly three decimals, so 1234.5 prints as
     * "1,234.500" and 0.0005 rounds half-even to "0.000".
     */
    public static DecimalFormat decimalformatter1 = new DecimalFormat("#,##,##,##,##0.000");
    /**
     * No grouping and exactly two decimals, so 1234.5 prints as "1234.50".
     */
    public static DecimalFormat formater = new DecimalFormat("0.00");
    public String insuranceEstimationDone = "";
    public Technician technician;
    public String userName = "";
    public VehicleHistory vehicleHistory;
    public String mobileNumber = "";
    public  static String jobcardservicestatus="";
    public String insuranceDone = "";
    public String EstimationDone = "";
    public String CustomerDetails = "";
    public String alternatemobileNumber = "";
    public String houseno = "";
    public String street = "";
    public String city = "";
    public String state = "";
    public String corporateName = "";
    public String pincode = "";
    public String advanceAmount = "";
    public String dateOfDelivery = "";
    public String customerEmail = "";
    public String statusEstimationValue = "";
    public boolean accessories = false;
    public boolean newjobcard1 = false;
    public boolean newjobcard2 = false;
    public boolean newjobcard3 = false;
    public boolean newjobcard4 = false;
    public boolean newjobcard5 = false;
    public boolean dents = false;
    public boolean insurance1 = false;
    public boolean insurance2 = false;
    public boolean cancelDentsClicked_done;
    public String cancelTicketId = "";
    public String locationId = "";
    public String userStatus = "";
    public String userid = "";
    public String ServiceTicketNumber = "";
    public String vehNo = "";
    public String gotoclass = "";
    public String corporate_id = "";
    public String gotofragment = "";
    public String vehicleID = "";
    public String vehicle_Exact_Variant = "";
    public String login_employeeNo = "";
    public EventInfo eventInfo = new EventInfo();
    public String vehicleSelectedID = "";
    public String workshop_type = "";
    public String fromDate = "";
    public String contactperson = "";
    public String versionName = "";
    public String versionDays = "";
    public String toDate = "";
    public String _name = "";
    public String logoid = "";
    public String logoname = "";
    public String versionId = "";
    public String versionPriceId = "";
    public String license = "";
    public String stateCode = "";
    public String customerdetails_Registration_Number = "";
    public String customerdetails_Customer_Name = "";
    public String customerdetails_Customer_Number = "";
    public String customerdetails_Email_Address = "";
    public String customerdetails_Driver_Number = "";
    public String customerdetails_Address_1 = "";
    public String customerdetails_Address_2 = "";
    public String customerdetails_City = "";
    public String customerdetails_State = "";
    public String customerdetails_State_ID = "";
    public String customerdetails_Country = "";
    public String customerdetails_Country_ID = "";
    public String customerdetails_Pincode = "";
    public String vehicleStatus = "1";
    public String vehicleinformation_Make = "";
    public String vehicleinformation_Model = "";
    public String vehicleinformation_Year = "";
    public String vehicleinformation_Variant = "";
    public String vehicleinformation_Color = "";
    public String vehicleinformation_Fuel = "";
    public String vehicleinformation_Insurance_Company = "";
    public String vehicleinformation_Policy_Number = "";
    public String vehicleinformation_Policy_Expiry_Date = "";
    public String vehicleinformation_Policy_Type = "";
    public String vehicleinformation_License_Expiry_date = "";
    public String vehicleinformation_Accident_Date = "";
    public String vehicleinformation_vehicleNo = "";
    public String vehicleinformation_IDV_Amount = "";
    public String vehicleinformation_Surveyor_Name = "";
    public String vehicleinformation_Claim_Number = "";
    public String vehicleinformation_Surveyor_Mobile = "";
    public String vehicleinformation_Sunveyor_Email = "";
    public String estimate_odometer_value = "";
    public String collisionrepair_category = "";
    public String serviceadvisor_id = "";
    public String login_userName = "";
    public String login_imageurl = "";
    public String login_locationName = "";
    public String login_userRole = "";
    public String vehicle_status = "";
    public String InsuranceClaimStatus = "false";
    public static String mainStatusValue = "";
    public boolean isInsuranceRequired = true;
    public static int skipdents=0;
    public static int partsSelectedNumber = 0 ;
    public boolean isPrivacy = false;
    public boolean isEstimationIconClicked=false;
    public boolean from_facility_manager = false;
    public boolean show_pending_repairs = false;
    public boolean vehicledetails_done = false;
    public boolean temp = false;
    public String dentsEnable="0";
    public int servicesTax = 0;
    public String amcSetting = "";
    public String isStaticStickerEnabled = "";
    public String invoiceTemplate = "";
    public String arabicTranslation="";
    public String autoIssue = "";
    public Boolean isGdpr = false;
    public String checkList = "";
    public int showTaxBreakup=0;
    public String accessoriesEnable="0";
    public boolean estimation_summary_done = false;
    public boolean vehicle_dents_saved = false;
    public boolean vehicle_dents_done = false;
    public boolean fuel_done = false;
    public int total_selected_parts = 0;
    public boolean customerdetails_Insurance = false;
    public boolean load_customer = false;
    public boolean save_customer_done = false;
    public boolean load_makes = false;
    public boolean image_upload_done = false;
    public boolean header_set = false;
    public boolean customerdetails_Repeat_Job = false;
    public boolean customerdetails_Corporate = false;
    public String corpCompanyName="";
    public boolean vehicleinformation_Cashless = false;
    public String dent_image_count = "5";
    /**
     * Static and created when the class loads; currencyFormatBasedOnCountry and
     * getCountryCodefromPhoneNumber read its country values, so both follow whatever configuration
     * is stored here at the moment they run.
     */
    public static WorkshopConfiguration workconfig = new WorkshopConfiguration();
    public String assignTechnicianVal = "";
    public String myAutoroxValue = "";
    public boolean cancelClicked_done=false;
    public boolean cameraClicked_done=false;
    public AmcMessage loyalityCustomer = new AmcMessage();
    public AmcMessage extendedWarrantyCustomer = new AmcMessage();
    public boolean isInsuranceTicket = false;
    public boolean isSignatureExist = false;
    public static Boolean fromnewclaims = false;
    public boolean fromnewclaimss=false;
    public int invoiceEnabledType=0;
    public String ed1 = "";
    public String ed2 = "";
    public String ed3 = "";
    public String ed4 = "";
    public String odometer1 = "";
    public String make1 = "";
    public String model1 = "";
    public String year1 = "";
    public static String variantManualEntry = "";
    public Integer variantid1 = -1;
    public String color1 = "";
    public String fuel1 = "";
    public String exist1 ="";
    public String kmperday1="";
    public String kmperyear1 ="";
    public String vehicleNumber1 = "";
    public String regType1="STANDARD";
    public String accessories1="NO";
    public String dents1="NO";
    public Payment payData=new Payment();
    public String mobileNumber1="";
    public String customerName1="";
    public static boolean fromestimation = false;
    public static String vehicleid = "";
    public static VehicleRegistration vehicleRegistration = new VehicleRegistration();
    public static String token = "";
    public static int cesstax=1;
    public static int showupgradeonlyonce = 0;
    public static Boolean isCreditLimitEnabled = false;
    public static Boolean cessstatus = false;
    public double totalPriceValue=0;
    public String savedVehicleDetails="NO";
    public I18Next i18next = new I18Next();
    public I18Next customi18nextar = new I18Next();
    public I18Next customi18nexten = new I18Next();
    public ArrayList<String> selectedAccesariesexist = new ArrayList<>();
    public static String claimVersion = "0";
    public static String workshop_id = "";
    public I18Next i18nextJava = new I18Next();
    public static HashMap<Integer,Boolean> visited_fragments = new HashMap<>();
    public static String appointments = "";
    public ArrayList<String> appointmentStatus = new ArrayList<>();
    public static String serviceTicket_Id = "serviceTicket_Id";
    public String customerEmail1 = "";
    public ServiceAdvisorData serviceAdvisorData = new ServiceAdvisorData();
    public List<SubListResult> partsSearchList = new ArrayList<>();
    public List<Categories> workshopServicesByPartNo = new ArrayList<>();
    public List<apps.autorox.co.models.quickservicessublist.Result>quickServicesList = new ArrayList<>();

    /**
     * Private, so get is the only way to obtain an instance and all callers share the one it
     * keeps.
     */
    private Constants(Context context) {
        this.context = context;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 200x100 bitmap asked for
     * 50x50 gets factors 0.25 and 0.5. The false argument turns filtering off, which samples the
     * nearest source pixel instead of blending.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The float casts keep fractional factors; integer division would turn 50 / 200 into 0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false);
        // The source bitmap is recycled here unless it was returned itself, so callers must not
        // draw or read the bitmap they passed in after this returns unless it came back.
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Splits on single spaces, skips the empty pieces that runs of spaces leave, and appends a
     * space after every remaining word. So "a  b " becomes "a b " with a trailing space always
     * present, and an empty or all-space string gives "". Tabs and other whitespace are not
     * collapsed.
     */
    public static String delSpaces(String s) {
        String cast;
        String[] splitter = s.split(" ");

        StringBuilder stringBuilder = new StringBuilder();
        for (int a = 0; a < splitter.length; a++) {
            if (!splitter[a].equals("")) {
                stringBuilder.append(splitter[a] + " ");
            }
        }
        cast = stringBuilder.toString();
        return cast;
    }

    /**
     * Masks out the size bits of screenLayout and counts large and xlarge screens as tablets,
     * because the size constants grow from small to xlarge.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * A letter is upper-cased when it starts the string or follows whitespace and lower-cased
     * otherwise; a non-letter that is not whitespace clears the flag. So "o'neil mcDONALD" becomes
     * "O'neil Mcdonald", "x-ray" becomes "X-ray" and "3rd" stays "3rd".
     */
    public static String UppercaseFirstLetters(String str) {
        if (str == null) {
            return "";
        }
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                if (prevWasWhiteSp) {
                    chars[i] = Character.toUpperCase(chars[i]);
                } else {
                    chars[i] = Character.toLowerCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else {
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }

    /**
     * Upper-cases index 0 and lower-cases every other character, so "hELLO wORLD" becomes "Hello
     * world"; an empty string comes back empty.
     */
    public static String onlyFirstLetterCaps(String str) {
        if (str == null) {
            return "";
        }
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i == 0) {
                chars[i] = Character.toUpperCase(chars[i]);
            } else {
                chars[i] = Character.toLowerCase(chars[i]);
            }
        }
        return new String(chars);
    }

    /**
     * Writes with commit, so the value is stored before this returns, and each call is its own
     * write. A null value passed to putString removes the key, which removeConstVehicle relies on.
     * Any exception is caught and dropped, so a failed write gives no sign.
     */
    public static void setDefaults(String key, String value, Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Not synchronized; callers on one thread always get the same object, and the Context passed
     * after the first call is ignored.
     */
    public static Constants get(Context context) {
        if (instance == null) {
            instance = new Constants(context);
        }
        return instance;
    }

    /**
     * Returns "" when the key is absent or was removed, and null only if reading throws, for
     * example when the key holds a non-string value.
     */
    public static String getDefaults(String key, Context context) {
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

            return pref.getString(key, "");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * First stores each selected complaint under numbered keys, then clears a long series of
     * vehicle, customer and fleet keys by writing null through setDefaults. "createdby" is the one
     * key that is set, to "app". Some keys are cleared twice; the second write has no further
     * effect because the key is already gone.
     */
    public void removeConstVehicle(Context context) {
        // Null makes each setDefaults call below remove its key instead of storing text.
        String defaultValue = null;
        if (customerComplaintsSelectedList != null) {


            if (!customerComplaintsSelectedList.isEmpty()) {
                for (int i = 0; i < customerComplaintsSelectedList.size(); i++) {
                    // With two selected complaints, the keys are customerComplaintsSelectedList0
                    // and customerComplaintsSelectedList1, each holding that complaint's text.
                    String key = "customerComplaintsSelectedList" + String.valueOf(i);
                    setDefaults(key, customerComplaintsSelectedList.get(i), context);
                }
            }
        }

        setDefaults("recover_workshopid", defaultValue, context);
        setDefaults("customerComplaintsSelectedListsize", defaultValue, context);
        setDefaults("vehicleNumber", defaultValue, context);
        setDefaults("vehicleId", defaultValue, context);
        setDefaults("make", defaultValue, context);
        setDefaults("model", defaultValue, context);
        setDefaults("year", defaultValue, context);
        setDefaults("exactVariant", defaultValue, context);
        setDefaults("mmyvvehicleId", defaultValue, context);
        setDefaults("colorid", defaultValue, context);
        setDefaults("color", defaultValue, context);
        setDefaults("fuel", defaultValue, context);
        setDefaults("repairidString", defaultValue, context);
        setDefaults("repairtype", defaultValue, context);
        setDefaults("odometerIn", defaultValue, context);
        setDefaults("vinno", defaultValue, context);
        setDefaults("engineno", defaultValue, context);
        setDefaults("distance", defaultValue, context);
        setDefaults("nextservicedate", defaultValue, context);
        setDefaults("serviceadvisorid", defaultValue, context);
        setDefaults("userId", defaultValue, context);
        setDefaults("createdby", "app", context);
        setDefaults("flagReg", defaultValue, context);
        setDefaults("regType", defaultValue, context);
        setDefaults("vehregtexttype", defaultValue, context);
        setDefaults("statesString", defaultValue, context);
        setDefaults("ed2", defaultValue, context);
        setDefaults("ed1", defaultValue, context);
        setDefaults("ed3", defaultValue, context);
        setDefaults("ed4", defaultValue, context);
        setDefaults("vehicleNumberString", defaultValue, context);
        setDefaults("odometerIn", defaultValue, context);
        setDefaults("IsVinNoMandatory", defaultValue, context);
        setDefaults("vinno", defaultValue, context);
        setDefaults("engineno", defaultValue, context);
        setDefaults("distance", defaultValue, context);
        setDefaults("repairidString", defaultValue, context);
        setDefaults("repairtype", defaultValue, context);
        setDefaults("corporateFleetValue", defaultValue, context);
        setDefaults("customerName", defaultValue, context);
        setDefaults("mobileNumber", defaultValue, context);
        setDefaults("altmobile", defaultValue, context);
        setDefaults("countryCode", defaultValue, context);
        setDefaults("alternateMobileCountryCode", defaultValue, context);
        setDefaults("emailId", defaultValue, context);
        setDefaults("houseno", defaultValue, context);
        setDefaults("street", defaultValue, context);
        setDefaults("city", defaultValue, context);
        setDefaults("state", defaultValue, context);
        setDefaults("pincode", defaultValue, context);
        setDefaults("dateofDelivery", defaultValue, context);
        setDefaults("serviceTicketId", defaultValue, context);
        setDefaults("carforSale", defaultValue, context);
        setDefaults("workShopId", defaultValue, context);

        setDefaults("isCorporateDetails", defaultValue, context);
        setDefaults("MobileNoMaxLength", defaultValue, context);
        setDefaults("PincodeMaxLength", defaultValue, context);
        setDefaults("corporateFleetValue", defaultValue, context);
        // in fleet
        setDefaults("conname_fleet", defaultValue, context);
        setDefaults("mobile_fleet", defaultValue, context);
        setDefaults("fleetMobileCountryCode", defaultValue, context);
        setDefaults("email_fleet", defaultValue, context);
        setDefaults("houseno_fleet", defaultValue, context);
        setDefaults("street_fleet", defaultValue, context);
        setDefaults("city_fleet", defaultValue, context);
        setDefaults("state_fleet", defaultValue, context);
        setDefaults("pincode_fleet", defaultValue, context);
        setDefaults("dateofDelivery_1", defaultValue, context);
        setDefaults("serviceTicketId", defaultValue, context);
        setDefaults("carforsaleValue", defaultValue, context);
        setDefaults("workShopId", defaultValue, context);
        setDefaults("isCorporateDetails", defaultValue, context);
        setDefaults("customerName", defaultValue, context);
        setDefaults("companyName",defaultValue, context);
        setDefaults("gstno",defaultValue, context);

    }

    /**
     * Spaces are stripped first in every case. For country codes IN, OM and KW nothing else
     * changes. Otherwise commas are removed, the text is parsed and reformatted as US currency
     * with the dollar sign cut off, so "1234.5" gives "1,234.50" and "12 345" gives "12,345.00".
     * Text that does not parse falls to the catch and is returned with the spaces, and for other
     * countries the commas, already removed.
     */
    public String currencyFormatBasedOnCountry(String amountInStr) {
        try {
            amountInStr = amountInStr.replace(" ", "");
            // A null country code skips all three early returns and takes the US formatting path.
            if (workconfig.getCountryCode() != null && workconfig.getCountryCode().equals("IN")) {
                return amountInStr;
            } else if (workconfig.getCountryCode() != null && workconfig.getCountryCode().equals("OM")) {
                return amountInStr;
            } else if (workconfig.getCountryCode() != null && workconfig.getCountryCode().equals("KW")) {
                return amountInStr;
            } else {
                // Locale.US fixes the symbol to a single "$" and groups digits in threes, so each
                // substring(1) below removes exactly that symbol.
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                amountInStr = amountInStr.replace(",", "");
                Log.d("amount", amountInStr);
                // Forms such as "1e3" parse and print as "1,000.00"; text such as "abc" throws and
                // is caught below.
                double amt = Double.parseDouble(amountInStr);
                String formatedAmt;
                // A negative amount is formatted without its sign and the minus put in front,
                // because runtimes write it as "-$1,234.50" or as "($1,234.50)": both give
                // "-1,234.50".
                if (format.format(amt).startsWith("$")) {
                    formatedAmt = format.format(amt).substring(1);
                } else {
                    formatedAmt = format.format(-amt).substring(1);
                    formatedAmt = "-" + formatedAmt;
                }
                return formatedAmt;
            }
        } catch (Exception e) {

        }
        return amountInStr;
    }

    /**
     * Ends the current Intercom user session; setintercomchat registers a user again.
     */
    public void logoutintercomchat() {

        Intercom.client().logout();

    }

    /**
     * Looks only at the interface named wlan0 and writes each hardware-address byte as two
     * upper-case hex digits joined by colons. If wlan0 has no readable address the result is "".
     * If wlan0 is absent or listing the interfaces throws, the fixed fallback string below is
     * returned instead.
     */
    public String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // A negative byte such as -1 prints as "FF", because the formatter treats a
                    // Byte as eight unsigned bits.
                    res1.append(String.format("%02X:", b));
                }

                // Removes the trailing colon the loop leaves after the last byte; an empty address
                // leaves nothing to remove.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            Log.d("except", ex.getMessage());
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Registers the user by userid, attaches workshop details as company and user attributes,
     * opens the messenger, handles any pending push and sets the user hash from the workshop id.
     * Every value comes from userid and workshopinfo, so both must be filled before this runs. The
     * unread-count listener receives counts but does nothing with them.
     */
    public void setintercomchat() {
        Registration registration = Registration.create().withUserId(String.valueOf(userid));
        Intercom.client().registerIdentifiedUser(registration);


        // The workshop name is both company id and display name, so two workshops with the same
        // name map to one Intercom company.
        Company company = new Company.Builder()
                .withCompanyId(workshopinfo.getName())
                .withName(workshopinfo.getName())
                .withCustomAttribute("Owner Name", workshopinfo.getOwnerName()) // extra metadata
                .withCustomAttribute("Workshop Phone", workshopinfo.getContactNumber())
                .withCustomAttribute("Workshop Email", workshopinfo.getEmail())
                .withCustomAttribute("Workshop Type", workshopinfo.getWorkShopType())
                .build();

        UserAttributes userAttributes = new UserAttributes.Builder()
                .withUserId(userid)
                .withCompany(company)
                .withName(workshopinfo.getOwnerName())
                .withEmail(workshopinfo.getEmail())
                .withPhone(workshopinfo.getOwnerContactNumber())
                .build();

        Intercom.client().updateUser(userAttributes);


        Intercom.client().displayMessenger();
        Intercom.client().handlePushMessage();


        Intercom.client().setUserHash(String.valueOf(workshopinfo.getId()));

        Intercom.client().addUnreadConversationCountListener(new UnreadConversationCountListener() {
            @Override
            public void onCountUpdate(int unreadConversationCount) {
            }
        });
    }

    /**
     * For exactly "+91" the plus is dropped and the number is appended with no space, so ("+91",
     * "12345") gives "9112345". Every other code has its plus signs removed and is joined with a
     * space: ("+968", "12345") gives "968 12345", and ("91", "12345") also takes that path and
     * gives "91 12345".
     */
    public String adjustCountryCode(String countryCode, String customerMobileNumber) {
        String updatedNumber;
        if (countryCode.equalsIgnoreCase("+91")) {
            countryCode = countryCode.replace("+", "");
            updatedNumber = countryCode + customerMobileNumber;
        } else if (countryCode.equalsIgnoreCase("+91") && countryCode.equalsIgnoreCase("91")) {
            updatedNumber = countryCode + customerMobileNumber;
        } else {
            if (countryCode.startsWith("+")) {
                countryCode = countryCode.replace("+", "");
            }
            updatedNumber = countryCode + " " + customerMobileNumber;
        }
        Log.d("lable", updatedNumber);
        return updatedNumber;
    }

    /**
     * Uses the Context passed in, not the stored one, and only logs each calendar's display name
     * and id; nothing is returned or kept.
     */
    public void getCalendar(Context context) {
        String[] proj = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,

        };
        Uri calendars = Uri.parse("content://com.android.calendar/calendars");
        ContentResolver contentResolver = context.getContentResolver();
        final Cursor managedCursor = contentResolver.query(calendars, proj, null, null, null);
        // moveToFirst is false on an empty result, so the loop runs only when at least one row
        // exists, and the cursor is closed either way.
        if (managedCursor.moveToFirst()) {
            String calName;
            String calID;
            int nameCol = managedCursor.getColumnIndex(proj[1]);

            int idCol = managedCursor.getColumnIndex(proj[0]);
            do {
                calName = managedCursor.getString(nameCol);
                calID = managedCursor.getString(idCol);
                Log.d("calendarN", calName);
                Log.d("calendarId", calID);
            } while (managedCursor.moveToNext());
        }
        managedCursor.close();
    }


    /**
     * Builds a local-account calendar description and an insert or delete URI scoped to that
     * account name. With isDelete false it inserts the calendar, prints the returned URI and shows
     * a toast. With isDelete true it deletes through the same URI, but only on Android R and
     * later; on older versions that branch does nothing.
     */
    public void createOrDeleteCalendar(String calarname, Boolean isDelete) {


        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, calarname);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, calarname);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calarname);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, -65536);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "calendar.owner@mail.example");
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, "Europe/Paris");

        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        // The provider lets only sync adapters write calendar rows, and it checks this flag
        // together with the account name and type appended below.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calarname);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        if (!isDelete) {
            ContentResolver resolver = context.getContentResolver();
            Uri collection = resolver.insert(builder.build(), values);

            System.out.println(collection);
            Toast.makeText(context, "Created " + calarname + " Calendar", Toast.LENGTH_LONG).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentResolver resolver = context.getContentResolver();
                Bundle extras = new Bundle();
                // The delete overload that takes a Bundle exists only from API 30, which is why it
                // sits behind the R check.
                resolver.delete(builder.build(), extras);

            }
        }
    }

    /**
     * One dialog is created with that call's Activity and reused while the same Activity is
     * passed; a different Activity gets a new dialog. Touching outside it cancels it.
     */
    public void showProgress(Activity ctx) {
        if (progressDialog == null || progressDialog.getOwnerActivity() != ctx) {
            progressDialog = new ProgressDialog(ctx);
            progressDialog.setOwnerActivity(ctx);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Loading");
            progressDialog.setCanceledOnTouchOutside(true);
        } else {
            progressDialog.setMessage("Loading");
        }
        // Called on every request; when the dialog is reused for the same Activity, showing it
        // again does not open a second one.
        progressDialog.show();
    }

    /**
     * The dialog object is kept after closing, so a later showProgress with the same Activity
     * reuses it. cancel after dismiss also triggers a cancel listener if one is set.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();

        }
    }

    /**
     * Reads the fields as wall-clock time in the default zone, then prints that instant in UTC
     * with a fixed ".000Z" suffix. month is zero-based as in Calendar, so 0 is January. In a zone
     * five and a half hours ahead of UTC, 15:51 local comes out as 10:21 in the result.
     */
    public String convertDateandTimetoUTC(int year, int month, int day, int hours, int minutes) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(year, month, day, hours, minutes, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = calendar.getTime();
        System.out.println(simpleDateFormat.format(date));
        Log.d("timezone", simpleDateFormat.format(date));
        return simpleDateFormat.format(date) + ".000Z";
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default zone and adds one minute, so text that
     * parses to T milliseconds returns T + 60000.
     */
    public long convertDatetoTimestamp(String start) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            date = sdf.parse(start);
            Log.d("timestamp", String.valueOf(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1000 * 60 is one minute in milliseconds; the sum below adds it once.
        long additionminute = 1000 * 60;
        long finalstarttimestamp = date.getTime();
        finalstarttimestamp = finalstarttimestamp + 1 * additionminute;
        return finalstarttimestamp;
    }


    // The argument is ignored; the date is fixed.
    public String convertDateandTimetoUTC(int ignored) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"));
        calendar.set(2013, 0, 4, 15, 51, 45);
        // The fields are read in the +05:30 zone and printed in UTC; with the XXX pattern and a
        // UTC formatter the offset prints as "Z".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"
                , Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = calendar.getTime();
        System.out.println(simpleDateFormat.format(date));
        Log.d("timezone", simpleDateFormat.format(date));
        return simpleDateFormat.format(date);
    }

    /**
     * One formatter parses the text as UTC, then switches to the default zone and formats, so the
     * output keeps the input pattern. A time of 10:00:00 in the input comes back as 12:00:00 in a
     * zone two hours ahead of UTC.
     */
    public String convertDateandTimetoLocalTimeZone(String strdate) {
        SimpleDateFormat UTCFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        UTCFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = UTCFormat.parse(strdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The zone must change only after parsing; doing it first would read the input as local
        // time and return it unchanged.
        UTCFormat.setTimeZone(TimeZone.getDefault());
        String pstFormatted = UTCFormat.format(date);
        return pstFormatted;
    }

    /**
     * Splits a registration text into runs of letters and runs of ASCII digits and drops
     * everything else, so "AB 12-cd 0034" gives [AB, 12, cd, 0034]. Each run ends up in the list
     * with its text unchanged, leading zeros included.
     */
    public ArrayList<String> getVehicleInfoByNo(String vehNumber) {
        ArrayList<String> vlist = new ArrayList<>();
        int len;

        // \p{L} matches letters of any script, but [0-9] matches only ASCII digits, so digits of
        // other scripts match neither branch and are dropped.
        Pattern pattern = Pattern.compile("\\p{L}+|[0-9]+");

        Matcher matcher = pattern.matcher(vehNumber);

        while (matcher.find()) {
            String preVeh = matcher.group();
            try {
                String num = String.valueOf(Integer.parseInt(preVeh));
                if (num != null) {
                    if (num.length() == preVeh.length()) {
                        Log.d("lenght", "is fine");
                        vlist.add(String.valueOf(Integer.parseInt(preVeh)));

                    } else {
                        Log.d("lenght", "is not fine");
                        // parseInt drops leading zeros, so "0034" parses to 34; len is 4 - 2 = 2,
                        // and two zeros put back in front give "0034" again.
                        len = preVeh.length() - num.length();
                        String add = "";
                        for (int i = 0; i < len; i++) {
                            add = add + "0";
                        }
                        add = add + String.valueOf(Integer.parseInt(preVeh));
                        vlist.add(String.valueOf(add));

                    }
                }
            } catch (NumberFormatException nfe) {
                //Not an integer
                Log.d("vehdata", preVeh);
                // Letter runs always land here, and so does a digit run too large for an int, such
                // as "99999999999"; either way the run is added as found.
                vlist.add(preVeh);
            }
        }
        return vlist;
    }

    public void getCalendarInstances(String calendarName) {
    }



    /**
     * Interface fields are implicitly public static final, so these act as named int constants.
     */
    public interface ViewType {
        int view_all = 1;
        int view_few = 2;
    }

    public interface ViewGridType {
        int BRANDS = 1;
        int INSURANCECOMPANIES = 2;
    }

    /**
     * Accepts an edit only when the whole resulting text is an integer within the two bounds,
     * inclusive; the bounds may be given in either order.
     */
    public static class InputFilterMinMax implements InputFilter {

        private int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * The bounds are parsed here, so a non-numeric bound throws NumberFormatException from the
         * constructor rather than at typing time.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate is the existing text with the range dstart to dend replaced by the
                // new text. With bounds 1 and 100 and "10" in the field, typing "0" gives 100
                // and is kept, while typing "5" gives 105 and is rejected. Empty or non-numeric
                // candidates, such as a lone "-", are rejected.
                int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            // Returning "" replaces the inserted text with nothing, which cancels the edit, while
            // null above keeps it as typed. Deleting the last character leaves an empty candidate,
            // so a field holding a number can never be erased down to empty.
            return "";
        }

        /**
         * Inclusive and symmetric: isInRange(10, 1, 5) and isInRange(1, 10, 5) are both true, and
         * when a equals b only that one value passes.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

    }
    /**
     * Removes the configured phone code when the number starts with that exact text; a number that
     * does not start with it comes back unchanged. The code is compared as stored, so a code kept
     * with a plus does not match a number written without one, and a null code becomes the text
     * "null".
     */
    public String getCountryCodefromPhoneNumber(String customerMobile) {
        String countryCode1 = "";
        countryCode1 = "" + workconfig.getCountryMasterPhoneCode();
        if (customerMobile.startsWith(countryCode1)) {
            int cutlen = countryCode1.length();
            String updatedNumber = customerMobile.substring(cutlen);
            return updatedNumber;
        } else {
            return customerMobile;
        }

    }
    /**
     * The first pass looks for an entry as written, such as "+91"; only when none matches does a
     * second pass compare each entry with its plus removed. The first matching entry wins in each
     * pass, so with "+1" listed before "+12", "+1234" yields "+1". No match, or an empty list,
     * gives "".
     */
    public String getCountryCodefromPhoneNumber1(String customerMobile) {
        String countryCode = "";
        for (int i = 0; i < countryCodes.size(); i++) {
            if (customerMobile.startsWith(countryCodes.get(i))) {
                int countryCodeLength = countryCodes.get(i).length();
                countryCode=customerMobile.substring(0, countryCodeLength);
                break;
            }
        }
        if(countryCode.isEmpty()) {
            for (int i = 0; i < countryCodes.size(); i++) {
                if (customerMobile.startsWith(countryCodes.get(i).replace("+", ""))) {
                    int countryCodeLength = countryCodes.get(i).replace("+", "").length();

                    countryCode=customerMobile.substring(0, countryCodeLength);

                    return countryCode;
                }

            }
        }
        return countryCode;
    }

    /**
     * Tries each entry with and without its plus in one pass and cuts at the first match; with
     * entries ["+91"], both "+9112345" and "9112345" give "12345". When no entry matches, the last
     * iteration leaves the whole number, and an empty list returns "".
     */
    public String getMobileNumberApartFromCountryCode(String customerMobile) {
        String customerMobileNumber = "";
        for (int i = 0; i < countryCodes.size(); i++) {
            if (customerMobile.startsWith(countryCodes.get(i))) {
                int countryCodeLength = countryCodes.get(i).length();
                customerMobileNumber = customerMobile.substring(countryCodeLength, customerMobile.length());
                break;
            } else if (customerMobile.startsWith(countryCodes.get(i).replace("+",""))) {
                int countryCodeLength = countryCodes.get(i).replace("+","").length();
                customerMobileNumber = customerMobile.substring(countryCodeLength, customerMobile.length());
                break;
            } else {
                customerMobileNumber = customerMobile;
            }
        }
        return customerMobileNumber;
    }

    /**
     * getBytes uses the platform default charset, which is UTF-8 on Android, so the digest of
     * non-ASCII text follows that encoding. A null input throws inside the try and the method
     * returns "".
     */
    public static String getHash(String input) {
        String HashtextML = "";
        try {

            // getInstance() method is called with algorithm SHA-256
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            // digest() method is called
            // to calculate message digest of the input string
            // returned as array of byte
            byte[] messageDigest = md.digest(input.getBytes());

            StringBuilder HashtextBuilder = new StringBuilder();
            for (byte b : messageDigest) {
                // toUnsignedInt maps -1 to 255, so toHexString gives "ff" rather than "ffffffff";
                // values under 16 get a leading zero, so 10 becomes "0a" and the result is always
                // 64 characters.
                String st = Integer.toHexString(Byte.toUnsignedInt(b));
                if (st.length() < 2) {
                    HashtextBuilder.append('0');
                }
                HashtextBuilder.append(st);
            }

            // Lower-case hex string, two digits per byte
            HashtextML = HashtextBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // return the HashText
        return HashtextML;
    }


    /**
     * Reports only whether the active network is connected or connecting; it does not check that
     * any server can be reached. No active network gives false.
     */
    public boolean isinternetavailable(Context ctx) {
        ConnectivityManager cm =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Shows a dialog only when the response text equals the network error string, ignoring case;
     * any other response shows nothing. OK opens SignInActivity unless the current screen's local
     * class name is already that activity.
     */
    public void opendialog(final error_msg data){
        if (data.getResponse().equalsIgnoreCase(data.getActivity().getString(R.string.Error_Network))){
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(data.getActivity());
            builder.setMessage(data.getResponse());
            Log.d("dialogcontext",data.getActivity().getLocalClassName());
            // Not cancelable, so the back button does not close it and OK is the only way out.
            builder.setCancelable(false);
            builder.setPositiveButton(data.getActivity().getString(R.string.OK),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (!data.getActivity().getLocalClassName().equalsIgnoreCase("activities.SignInActivity")) {
                                Intent intent = new Intent(data.getActivity(), SignInActivity.class);
                                data.getActivity().startActivity(intent);
                            }
                        }
                    });
            androidx.appcompat.app.AlertDialog alert = builder.create();
            if(data.getActivity()!=null) {
                alert.show();
            }
        }
    }

    /**
     * Shows a fixed message in a non-cancelable dialog whose OK button only closes it; no retry is
     * started here.
     */
    public void uploadImagesFailDialog(FragmentActivity ctx){

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx);
        builder.setMessage("Images upload unsuccessful please try again");
        builder.setCancelable(false);
        builder.setPositiveButton(ctx.getString(R.string.OK),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        if(ctx!=null) {
            alert.show();
        }

    }


    /**
     * Looks up the calendar id by name through getCalendarId. When found, it inserts a one-hour
     * event at a fixed time, with the location text as title, the given description, the device's
     * zone and the alarm flag set, then logs the new event id. When not found, it shows a toast
     * and logs "[]", since the name list stays empty.
     */
    public void addCalendarEvent(String calarname1, String locationnametext, String descriptiontext) {
        ArrayList<String> calarnamelist = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();
        int cal_Id = getCalendarId(calarname1, cr);
        if (cal_Id != -1) {

            long startMillis = 0;
            long endMillis = 0;
            Calendar beginTime = Calendar.getInstance();
            beginTime.set(2022, 03, 28, 10, 30);
            startMillis = beginTime.getTimeInMillis();
            Calendar endTime = Calendar.getInstance();
            endTime.set(2022, 03, 28, 11, 30);
            endMillis = endTime.getTimeInMillis();

            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            values.put(CalendarContract.Events.TITLE, locationnametext);
            values.put(CalendarContract.Events.DESCRIPTION, descriptiontext);
            values.put(CalendarContract.Events.CALENDAR_ID, cal_Id);
            values.put(CalendarContract.Events.EVENT_LOCATION, "Hyderabad");
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            Uri uri = cr.insert(Uri.parse("content://com.android.calendar/events"), values);
// get the event ID that is the last element in the Uri
            long eventID = Long.parseLong(uri.getLastPathSegment());
            Log.d("calendar_eventid", String.valueOf(eventID));
            Toast.makeText(context, "Calendar Event added", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Account not available", Toast.LENGTH_SHORT).show();
            Gson json = new Gson();

            String carnameList = json.toJson(calarnamelist);
            Log.d("calendar_names", carnameList);
        }


    }

    /**
     * Changes only the title and description of the event with that id; the second argument
     * becomes the title and the third the description. rows is 0 when no event has that id.
     */
    public void editCalendarEvent(long studyEventId, String datasetName, String newStudyEventName) {

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, datasetName);
        values.put(CalendarContract.Events.DESCRIPTION, newStudyEventName);
        Uri updateUri = null;
        updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, studyEventId);

        int rows = cr.update(updateUri, values, null, null);
        Log.i("Rows updated", ": " + rows);
    }

    public void deleteCalendarEvent(String eventid) {
        // The id text must be a plain long; anything else throws NumberFormatException before the
        // provider is reached.
        long studyEventId = Long.parseLong(eventid);

        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, studyEventId);
        int rows = context.getContentResolver().delete(deleteUri, null, null);

        Log.i("Rows deleted", ": " + rows);

    }

    /**
     * Deletes the event with one fixed id and logs the row count; no attendee is added.
     */
    public void addAttendesToCalendarEvent() {
        long eventID = 1401;

        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        int rows = context.getContentResolver().delete(deleteUri, null, null);

        Log.i("Rows deleted", ": " + rows);

    }

    /**
     * Inserts one alert reminder 15 minutes before the event; each call adds another row, and
     * nothing checks for an existing one.
     */
    public void addRemindersToCalendarEvent(long eventID) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.MINUTES, 15);
        values.put(CalendarContract.Reminders.EVENT_ID, eventID);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Queries event instances within a fixed start and end time and logs each title and start
     * date; nothing is returned.
     */
    public void queryInstancesCalendarEvent() {
        String[] proj =
                new String[]{
                        CalendarContract.Instances.EVENT_ID,      // 0
                        CalendarContract.Instances.BEGIN,         // 1
                        CalendarContract.Instances.TITLE         // 2
                };

        Calendar beginTime = Calendar.getInstance();
        beginTime.set(2022, 1, 1, 8, 0);
        long startMillis = beginTime.getTimeInMillis();
        Calendar endTime = Calendar.getInstance();
        endTime.set(2022, 4, 1, 8, 0);
        long endMillis = endTime.getTimeInMillis();

        ContentResolver cr = context.getContentResolver();

// Construct the query with the desired date range.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the range as two path segments, start first and end second.
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);

// Submit the query
        Cursor cur = cr.query(builder.build(),
                proj,
                null,
                null,
                null);

        while (cur.moveToNext()) {
            String title = null;
            long eventID = 0;
            long beginVal = 0;
            // Get the field values
            eventID = cur.getLong(0);
            beginVal = cur.getLong(1);
            title = cur.getString(2);


            Log.d("MyActivity", "Event:  " + title);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(beginVal);
            // Uses the default locale and zone and puts the month first.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            Log.d("MyActivity", "Date: " + formatter.format(calendar.getTime()));
        }
        cur.close();

    }

    /**
     * Registers a receiver for provider-changed broadcasts from the calendar authority; it only
     * logs, and each call registers another one. The overload that takes flags exists from API 26,
     * hence the O check.
     */
    public void registerCalendarEventsListener() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);
        filter.addDataScheme("content");
        filter.addDataAuthority("com.android.calendar", null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Respond to change
                    Log.d("calendar_test", "received broadcast");
                }
            }, filter, Context.RECEIVER_NOT_EXPORTED);

        }

    }

    /**
     * Scans every calendar row and returns the _ID of the last row whose display name equals name
     * exactly and whose NAME or ACCOUNT_NAME matches that display name ignoring case; it returns
     * -1 if none does. A calendar made by createOrDeleteCalendar has all three set to the same
     * text, so it is found.
     */
    public int getCalendarId(String name, ContentResolver cr) {

        ArrayList<String> calarnamelist = new ArrayList<>();
        String[] proj = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.MAX_REMINDERS,
                CalendarContract.Calendars.SYNC_EVENTS,
        };
        String[] selectionArgs1 = new String[]{name, name, name
        };

        int Id = -1;
        Uri calendars = Uri.parse("content://com.android.calendar/calendars");
        final Cursor managedCursor = cr.query(calendars, proj, null, null, null);


        if (managedCursor.moveToFirst()) {
            String calName;
            String calID;
            String _calarName;
            String _name;
            String _accounttype;
            String _accesslevel;
            String _maxreminders;

            String syncevents;
            int nameCol = managedCursor.getColumnIndex(proj[0]);
            int calidCol = managedCursor.getColumnIndex(proj[1]);
            int displayCol = managedCursor.getColumnIndex(proj[2]);
            int _nameCol = managedCursor.getColumnIndex(proj[3]);
            int _accounttypeCol = managedCursor.getColumnIndex(proj[4]);
            int _accesslevelCol = managedCursor.getColumnIndex(proj[5]);
            int _maxremCol = managedCursor.getColumnIndex(proj[6]);
            int synceventsCol = managedCursor.getColumnIndex(proj[7]);
            do {
                // The local names do not follow the columns: calName holds the display name, calID
                // the _ID, and _calarName the account name.
                calName = managedCursor.getString(displayCol);
                calID = managedCursor.getString(nameCol);
                _calarName = managedCursor.getString(calidCol);
                _name = managedCursor.getString(_nameCol);
                _accounttype = managedCursor.getString(_accounttypeCol);
                _accesslevel = managedCursor.getString(_accesslevelCol);
                _maxreminders = managedCursor.getString(_maxremCol);

                syncevents = managedCursor.getString(synceventsCol);

                Log.d("calendar_calenderid", calID);
                Log.d("calendar_accountName", calName);
                Log.d("calendar_DisplayName", _calarName);
                Log.d("calendar_name", String.valueOf(_name));
                Log.d("calendar_accounType", _accounttype);
                Log.d("calendar_accessLevel", _accesslevel);
                Log.d("calendar_maxReminders", _maxreminders);
                Log.d("calendar_syncEvents", syncevents);
                if (Patterns.EMAIL_ADDRESS.matcher(name).matches()) {
                    calarnamelist.add(name);
                }

                if ((name.equals(calName))
                        && ((calName.equalsIgnoreCase(_name)) || (_calarName.equalsIgnoreCase(calName))) && calID!=null) {

                    if (calID != null) {
                        Log.d("calendar_calenderId", String.valueOf(calID));
                        Id = Integer.parseInt(calID);


                    }
                }

            }
            while (managedCursor.moveToNext());
        }
        managedCursor.close();
        return Id;
    }

}
