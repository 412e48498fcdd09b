/*
 * Runs the main screen of the workshop app: a drawer menu that is locked closed, a toolbar whose
 * icons each screen switches on or off, and one container, data_framelayout, into which fragments
 * are swapped. onCreate registers a connectivity receiver and starts background fetches that fill
 * reference data on the shared Constants object. It then builds the drawer from the user's role
 * and workshop flags and opens the first screen chosen by the Intent extras. Fragments report back
 * through the many listener interfaces implemented here, and most handlers call iconVisibility to
 * reset the toolbar before they replace the fragment. Back handling reads static views and flags
 * of the fragments to step the new job card wizard backwards. Printing and emailing share one
 * bottom sheet whose rows are rebound by whichever toolbar icon opened it.
 */
package apps.autorox.co.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.GoogleCalendar.CalendarActivity;
import apps.autorox.co.GoogleCalendar.EventInfo;
import apps.autorox.co.R;
import apps.autorox.co.adapters.MenuListAdapter;
import apps.autorox.co.fragments.ApplicationSettingsFragment;
import apps.autorox.co.fragments.AssignTechnicianFragmentNew;
import apps.autorox.co.fragments.Collision;
import apps.autorox.co.fragments.EstimationRequestFragment;
import apps.autorox.co.fragments.Estimation_InvoiceFragment;
import apps.autorox.co.fragments.Estimation_InvoiceFragment_Insurance;
import apps.autorox.co.fragments.FeedbackFragment;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.InsuranceFragment;
import apps.autorox.co.fragments.InvoiceFragment;
import apps.autorox.co.fragments.NewTechnicianFragment;
import apps.autorox.co.fragments.Quick_ServicesSubFragment;
import apps.autorox.co.fragments.ReportsFragment;
import apps.autorox.co.fragments.ServiceHistoryFragment;
import apps.autorox.co.fragments.ServicesCollisionFragment;
import apps.autorox.co.fragments.TechnicianFragment;
import apps.autorox.co.fragments.TechnicianListFragment;
import apps.autorox.co.fragments.VehicleRegistrationFragment;
import apps.autorox.co.fragments.WorkInProgressFragment;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.BankExample;
import apps.autorox.co.models.Battery;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.Colors;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.CustomerStateList;
import apps.autorox.co.models.DefaultLabourPricingMode;
import apps.autorox.co.models.EmailClick;
import apps.autorox.co.models.ExampleCurrentStatus;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.States;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.repairtype.RepairTypeList;
import apps.autorox.co.models.serviceadvisor.ServiceAdvisorData;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandingActivity extends BaseActivity
        implements HomeNewFragment.OnViewAllButtonClicked, VehicleRegistrationFragment.OnVehicleRegistrationListener,
        InsuranceFragment.OnInsuranceRequestListener, ServicesCollisionFragment.OnServicesCollisionListener,
        Quick_ServicesSubFragment.OnQuick_ServicesSubFragmentListener,
        Estimation_InvoiceFragment.OnEstimation_InvoiceListener,
        Estimation_InvoiceFragment_Insurance.OnEstimation_InvoiceListener, ActivityCompat.OnRequestPermissionsResultCallback,
        AssignTechnicianFragmentNew.OnAssignTechFragmentListener,
        InvoiceFragment.OnFragmentInvoiceListener,
        ReportsFragment.OnReportsFragmentInteractionListener,
        ApplicationSettingsFragment.OnApplicationSettingsListener,
        FeedbackFragment.onFeedbackListener,
        ServiceHistoryFragment.OnServiceHistoryListener,
        NewTechnicianFragment.OnNewTechnicianFragmentListener, MenuListAdapter.OnMenuAdapterListener, TechnicianFragment.OnTechnicianFragmentListener, TechnicianListFragment.OnTechnicianListFragmentListener,
        WorkInProgressFragment.OnWorkInProgressListener, EstimationRequestFragment.OnEstimationRequestListener {

    /**
     * Retrofit service used by the click handlers in this activity. onCreate assigns it, and
     * getRepairType, getColors, getBatteryNames, getBankingList and getTechnicians each reassign
     * it on their own threads before enqueuing, so it holds whichever service object was created
     * last.
     */
    private APIInterface apiInterface;
    /**
     * String "true" or "false" passed to the email endpoints. displayworkorderemail and
     * displayEmail set it before showing the email sheet, and the apply-button listener reads it
     * later, so choosing another email option in between changes what a pending apply sends.
     */
    public String statusValuebool;
    private Toolbar toolBar;
    private RecyclerView menuList;
    /**
     * Dimming layers behind the sheets. transparentLayout is driven by
     * transparentLayoutVisibility, transparentLayout2 sits behind the print, email, confirmation
     * and customer voice sheets and is hidden again when one closes, and transparentLayout1 is
     * only ever set to GONE here.
     */
    private LinearLayout transparentLayout, transparentLayout2, transparentLayout1;
    /**
     * Rows of the shared print and email sheet. printAction decides which rows are visible, and
     * printClicked or emailClicked rebinds their click listeners, so the same rows either download
     * a PDF or send an email depending on which toolbar icon opened the sheet.
     */
    private LinearLayout invoicePrintLayout, printWorkorderTxtLayout;
    private LinearLayout printInsuranceTxtLayout, printProformaTxtLayout, printSalesTxtLayout;
    private LinearLayoutManager m1LayoutManager, m2LayoutManager;
    private ImageView menuIcon, searchIcon, printIcon, premiumicon;
    public String vehicleId;
    /**
     * Request code for the app details settings screen opened from the don't-ask-again dialog.
     * When that screen returns, onActivityResult restarts the activity through refresh so
     * permission state is read afresh.
     */
    private static final int REQUEST_APP_SETTINGS = 112;
    private Constants constants;
    /**
     * Shared blocking progress dialog, built lazily by progressDialogShow. Callbacks dismiss it
     * with progressDismiss(mprogress.isShowing(), mprogress), which relies on progressDialogShow
     * having run before the request so that the field is not null.
     */
    private MyCustomProgressDialog mprogress;
    private ImageView emailIcon, filterIcon, listIcon;
    private RelativeLayout toolbarIconLayout;
    private RelativeLayout toolbarLayout;
    private LinearLayout headingLayout, emailLayout;
    private TextView headingTxt, pageHeading, skipTxt;
    private LinearLayout slidingLayoutConfirmation, slidingLayoutCustomervoice, slidingLayoutPrint;
    private LinearLayout lineBelowHeading, assignIconLayout;
    private TextView confirmationTxt, customerVoiceHeaderTxt, clearCustomerVoice, clearPrint;
    private RecyclerView customerVoiceList;
    private TextView printHeaderTxt;
    private TextView confirmationHeaderTxt, clearConfirmation, applyConfirmation, clearEmail, applyEmail;
    private TextView printInsuranceTxt;
    private TextView printProformaTxt, printWorkorderTxt, printSalesTxt;
    /**
     * Holds the latest fragment transaction. Every navigation begins a new one and commits it at
     * once, so no state is carried between calls through this field.
     */
    private FragmentTransaction ft;

    private TextView garageName, name;
    private ImageView workShopIcon;
    private DrawerLayout drawerLayout;
    /**
     * Drawer labels in display order, built in onCreate from role and workshop flags.
     * onMenuItemClick maps a row position back to a label here and compares it with translated
     * strings, so the labels added in onCreate and the keys looked up there must stay in step.
     */
    ArrayList<String> menuItems = new ArrayList<>();

    private ImageView claimIcon;
    private View tempView;
    private EditText inputEmail;

    private InsuranceClaim claimObject;
    /**
     * Complaints last fetched for the current service ticket by the list icon. The adapter reads
     * complaint ids from its list by row position.
     */
    private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsList;
    /**
     * Adapter of the customer voice sheet, replaced with a new instance on each list icon fetch
     * that returns complaints.
     */
    private static CustomerComplaintsListAdapter customerComplaintsListAdapter;
    /**
     * Connectivity broadcast receiver created in onCreate and registered by registerReceiver.
     */
    private NetWatcher receiver;

    /**
     * Request code for the single batch request made by managepermissions.
     */
    private static final int PERMISSIONS_ALL = 6;

    /**
     * Request codes for the one-permission-at-a-time requests of checkpersmissions. Their results
     * arrive in onRequestPermissionsResult, which passes them on to permissionManager.
     */
    private static final int AX_READ_EXTERNAL_STORAGE = 100;
    private static final int AX_WRITE_EXTERNAL_STORAGE = 101;
    private static final int AX_CAMERA = 102;
    private static final int AX_CALL_PHONE = 103;
    private static final int AX_READ_PHONE_STATE = 103;

    /**
     * Permissions checked together by managepermissions. hasPermissions returns the subset that is
     * not yet granted.
     */
    private static String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Returns the permissions from the list that are not granted, in their original order. Below
     * API 23, or with a null context or list, the result is empty, which callers read as nothing
     * to request. Example: with only CAMERA granted out of PERMISSIONS, four names come back.
     */
    public static ArrayList<String> hasPermissions(Context context, String... permissions) {

        ArrayList<String> missingPermissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
        }

        return missingPermissions;
    }

    /**
     * True when ConnectivityManager reports any active network. onCreate uses it to decide between
     * handling the "home" extra and showing the offline toast.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null);
    }
    /**
     * Opens EstimationRegActivity for the clicked row, passing its id as the "id" extra.
     */
    @Override
    public void onMyAutoroxRowItemClicked(String id) {
        Intent myIntent = new Intent(this, EstimationRegActivity.class);
        myIntent.putExtra("id", id);
        startActivity(myIntent);
    }

    /**
     * Toggles the start drawer. The drawer is locked against swipes in onCreate, so this method
     * and onBackPressed on the home screen are the places in this class that open it.
     */
    @Override
    public void onMenuBarClicked() {

        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else{
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
    /**
     * Resets the toolbar to its default icons first, then pushes the upgrade fragment onto the
     * back stack without a name.
     */
    @Override
    public void gotoUpgradeFragment() {
        iconVisibility();
        openFragment(UpgradetoPremiumFragment1.newInstance(), null);
    }

    /**
     * When visible, shows the heading layout and the title text and sets the title. A null title
     * shows as "null" because of the string concatenation. When not visible, only the title text
     * is hidden and the layout keeps its visibility.
     */
    @Override
    public void setHeadingLayoutVisible(boolean isVisible, String title) {
        if (isVisible) {
            headingLayout.setVisibility(View.VISIBLE);
            headingTxt.setVisibility(View.VISIBLE);
            headingTxt.setText(title + "");
        } else {
            headingTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the id and display name of every calendar the content provider returns. The cursor is
     * closed after the rows are read.
     */
    public void getCalendar(Context context) {
        // The projection order matters: index 0 is the calendar id and index 1 the display name,
        // and both column lookups below use these indexes.
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
        Uri calendars = Uri.parse("content://com.android.calendar/calendars");

        ContentResolver contentResolver = context.getContentResolver();
        Cursor managedCursor = contentResolver.query(calendars, projection, null, null, null);
        // ContentResolver.query can return null; in that case the method ends without logging
        // anything.
        if (managedCursor == null) {
            return;
        }
        if (managedCursor.moveToFirst()) {
            String calName;
            String calID;
            int nameCol = managedCursor.getColumnIndex(projection[1]);
            int idCol = managedCursor.getColumnIndex(projection[0]);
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
     * Inserts one event into the calendar with id 3 using a fixed start time and fixed texts. The
     * end time is copied from the start, so DTSTART and DTEND hold the same millisecond value. The
     * toast is shown whatever insert returns, including a null uri.
     */
    public void onAddEventCal() {
        ContentResolver cr = getContentResolver();
        Calendar cal = Calendar.getInstance();
        cal.set(2022, 3, 25, 3, 30);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(cal.getTimeInMillis());
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, cal.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, cal2.getTimeInMillis());
        values.put(CalendarContract.Events.TITLE, "Connect Treadmill app");
        values.put(CalendarContract.Events.DESCRIPTION, "Treadmill Data");
        values.put(CalendarContract.Events.CALENDAR_ID, 3L);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Europe/Paris");
        values.put(CalendarContract.Events.EVENT_LOCATION, "Paris");
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        Toast.makeText(this, "Calendar Event added", Toast.LENGTH_SHORT).show();
    }

    /**
     * Created in onCreate before any request is made. onRequestPermissionsResult forwards results
     * to it, and askpermission registers per-request listeners with it.
     */
    PermissionManager permissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both singletons are obtained before anything else, since every later step of onCreate
        // reads constants.
        permissionManager = PermissionManager.initilize(this);
        constants = Constants.get(this);


        // The receiver is created and registered before the screen is built. registerReceiver
        // registers only on API 26 and up, which matches the check in onDestroy.
        receiver = new NetWatcher();
        registerReceiver();
       // Handles the "goto" extra early. "bookappointment" starts the reservation fetch that ends
       // in CalendarActivity. "vehicleregistration" opens the registration fragment here and again
       // near the end of onCreate, where the later transaction also honours a "reservationid"
       // extra and lands on top.
       if(getIntent()!=null && getIntent().getStringExtra("goto")!=null) {
           if (getIntent().getStringExtra("goto").equalsIgnoreCase("bookappointment")) {
               getReservations();
           } else if (getIntent().getStringExtra("goto").equalsIgnoreCase("vehicleregistration")) {
               openFragment(VehicleRegistrationFragment.newInstance("",""), null);
           }
       }
        // Each reference-data fetch starts on its own thread. The Retrofit enqueue and Rx
        // subscribe calls inside return at once, so the threads only start the requests, and the
        // responses later fill fields of the shared Constants object that other screens read.
        // Where a try block is present, an exception while building a request, for example from
        // missing workshop info, is logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getVehicleDetails();
                } catch (Exception e) {
                    Log.e("except--", e.getMessage());
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                getTechnicians();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getStatesData();
                } catch (Exception e) {
                    Log.e("Exception", "---state data---" + e.getMessage());
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getColors();
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getBatteryNames();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                getBankingList();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    getCustomerStatesData();
                } catch (Exception e) {
                }
            }
        }).start();
        new Thread(new Runnable() {

            @Override

            public void run() {

                getRepairType();

            }

        }).start();

        // Estimation is the default status. The list-icon sheet, the extras chain and the
        // estimation handlers set it again before opening their screens.
        constants.statusValue = "Estimation";

        // Assigned after the fetch threads have started. Those fetchers create their own clients,
        // and this one serves the click handlers attached below.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        garageName = (TextView) findViewById(R.id.garage_name);

        // Shows the part of the workshop name before the first "|". Example: "North Garage|Unit 4"
        // splits into two parts and shows "North Garage", while a name without "|" is shown whole.
        // Any exception, such as from missing workshop info, blanks the label instead.
        try {
            String garageN = constants.workshopinfo.getName();
            if (garageN != null && !garageN.isEmpty() && garageN.contains("|")) {
                String[] xx = garageN.split("\\|");
                garageN = xx[0];
            }
            garageName.setText(garageN);
        } catch (Exception e) {
            garageName.setText("");
            Log.d("except", e.getMessage());
        }

        TextView assignTechnician = findViewById(R.id.assigntechnicianTxt);
        assignTechnician.setText(Constants.get(LandingActivity.this).i18next.t("nav.Assign Technician"));

        // Every bottom sheet starts hidden. The customer voice sheet is opened by the list icon,
        // the print sheet by printAction and the confirmation sheet by onBackPressed on the first
        // job card step.
        slidingLayoutCustomervoice = (LinearLayout) findViewById(R.id.sliding_layout_customervoice);
        slidingLayoutCustomervoice.setVisibility(View.GONE);
        slidingLayoutConfirmation = (LinearLayout) findViewById(R.id.sliding_layout_confirmation);
        slidingLayoutConfirmation.setVisibility(View.GONE);
        slidingLayoutPrint = (LinearLayout) findViewById(R.id.sliding_layout_print);
        slidingLayoutPrint.setVisibility(View.GONE);
        invoicePrintLayout = (LinearLayout) findViewById(R.id.invoicePrintLayout);
        invoicePrintLayout.setVisibility(View.GONE);
        printHeaderTxt = (TextView) findViewById(R.id.print_header_txt);
        printHeaderTxt.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.print"));
        printHeaderTxt.setTypeface(FontUtils.getInfinity());
        printHeaderTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        clearPrint = (TextView) findViewById(R.id.clear_print);
        clearPrint.setTypeface(FontUtils.getInfinity());
        clearPrint.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        printWorkorderTxt = (TextView) findViewById(R.id.print_workorder_txt);
        printWorkorderTxt.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.workOrder"));
        printWorkorderTxt.setTypeface(FontUtils.getInfinity());
        printWorkorderTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        printInsuranceTxt = (TextView) findViewById(R.id.print_insurance_txt);
        printInsuranceTxt.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.insuranceInvoice"));
        printInsuranceTxt.setTypeface(FontUtils.getInfinity());
        printInsuranceTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        printProformaTxt = (TextView) findViewById(R.id.print_proforma_txt);
        printProformaTxt.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.proformaInvoice"));
        printProformaTxt.setTypeface(FontUtils.getInfinity());
        printProformaTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        printSalesTxt = (TextView) findViewById(R.id.print_sales_txt);
        printSalesTxt.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.customerInvoice"));
        printSalesTxt.setTypeface(FontUtils.getInfinity());
        printSalesTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        printWorkorderTxtLayout = (LinearLayout) findViewById(R.id.print_workorder_txt_layout);
        printInsuranceTxtLayout = (LinearLayout) findViewById(R.id.print_insurance_txt_layout);
        printProformaTxtLayout = (LinearLayout) findViewById(R.id.print_proforma_txt_layout);
        printSalesTxtLayout = (LinearLayout) findViewById(R.id.print_sales_txt_layout);

        confirmationHeaderTxt = (TextView) findViewById(R.id.confirmation_header_txt);
        confirmationHeaderTxt.setText(Constants.get(LandingActivity.this).i18next.t("nav.CONFIRMATION"));
        confirmationHeaderTxt.setTypeface(FontUtils.getInfinityHeader());

        clearConfirmation = (TextView) findViewById(R.id.clear_confirmation);
        clearConfirmation.setTypeface(FontUtils.getInfinity());

        applyConfirmation = (TextView) findViewById(R.id.apply_confirmation);
        applyConfirmation.setText(Constants.get(LandingActivity.this).i18nextJava.t("nav1.yes"));
        applyConfirmation.setTypeface(FontUtils.getInfinityHeader());
        applyConfirmation.setTextColor(getResources().getColor(R.color.colorWhite));
        applyConfirmation.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));

        // Default confirmation text. onBackPressed overwrites it with the cancel-job-card message
        // before it shows the sheet.
        confirmationTxt = (TextView) findViewById(R.id.confirmation_txt);
        confirmationTxt.setText(Constants.get(LandingActivity.this).i18next.t("nav.Are you sure you want to update Labour Price") + "?");
        confirmationTxt.setTypeface(FontUtils.getInfinity());
        confirmationTxt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));

        customerVoiceHeaderTxt = (TextView) findViewById(R.id.customerVoice_header_txt);
        customerVoiceHeaderTxt.setTypeface(FontUtils.getInfinityHeader());

        clearCustomerVoice = (TextView) findViewById(R.id.clear_customerVoice);
        clearCustomerVoice.setTypeface(FontUtils.getInfinity());

        // The customer voice list gets its own layout manager here. Its adapter is set only when
        // complaints are fetched.
        customerVoiceList = (RecyclerView) findViewById(R.id.customerVoiceList);
        m2LayoutManager = new LinearLayoutManager(this);
        customerVoiceList.setLayoutManager(m2LayoutManager);

        garageName.setTypeface(FontUtils.getInfinity());

        // Vehicle id passed by the caller, or null when the extra is absent.
        vehicleId = getIntent().getStringExtra("vehicleid");

        menuIcon = (ImageView) findViewById(R.id.menuIcon);

        headingTxt = (TextView) findViewById(R.id.heading);
        headingTxt.setTypeface(FontUtils.getInfinityHeader());
        headingLayout = (LinearLayout) findViewById(R.id.heading_layout);
        pageHeading = (TextView) findViewById(R.id.page_heading);
        lineBelowHeading = (LinearLayout) findViewById(R.id.line_below_heading);

        menuIcon.setEnabled(true);


        searchIcon = (ImageView) findViewById(R.id.searchIcon);
        printIcon = (ImageView) findViewById(R.id.printIcon);
        emailIcon = (ImageView) findViewById(R.id.emailIcon);
        listIcon = (ImageView) findViewById(R.id.listIcon);
        premiumicon = findViewById(R.id.premiumicon);
        claimIcon = (ImageView) findViewById(R.id.claimIcon);
        skipTxt = (TextView) findViewById(R.id.skip_txt);
        skipTxt.setText(Constants.get(LandingActivity.this).i18next.t("nav.Skip"));

        filterIcon = (ImageView) findViewById(R.id.filter_icon);

        workShopIcon = (ImageView) findViewById(R.id.autorox_icon);


        // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED: swipes cannot open the drawer,
        // while the openDrawer and closeDrawer calls in this class still work.
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
        drawerLayout.setDrawerLockMode(1);


        menuList = (RecyclerView) findViewById(R.id.menu_list);
        m1LayoutManager = new LinearLayoutManager(this);
        menuList.setLayoutManager(m1LayoutManager);

        if (menuItems != null && !menuItems.isEmpty()) {
            menuItems.clear();
        }

        // Menu rules: Dashboard is always first and logout always last. Book appointment appears
        // only when Constants.appointments is "1", Settings, Technician and Help for every role
        // but WORKSMANAGER, Profile only for WORKSHOPADMIN, and Premium only for an open workshop
        // that has not upgraded. Example: a WORKSHOPADMIN of an upgraded workshop with
        // appointments "1" gets Dashboard, Book appointment, Settings, Technician, Profile, Help,
        // Logout.
        menuItems.add(Constants.get(LandingActivity.this).i18next.t("nav.Dashboard"));
        if (Constants.appointments.equalsIgnoreCase("1")) {
            menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.bookAppointment"));
        }
        if(!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.settings"));
            menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.technician"));
        }
        if(constants.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")) {
            menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.profile"));
        }


        // Subscribes to the "premium" topic when the Premium item is added, or to "others" when
        // the package is upgraded, and to neither otherwise. The completion listeners only compute
        // a local message. An exception in this block, such as one from unboxing a null flag, is
        // logged and skips only the rest of this block.
        try{
        if(constants.workshopinfo.getOpenAxWorkshop()!=null && constants.workshopinfo.getOpenAxWorkshop() && !constants.workshopinfo.getPackageUpgraded()){
            menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.premium"));
            FirebaseMessaging.getInstance().subscribeToTopic("premium")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                            if (!task.isSuccessful()) {
                                msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                            }
                            Log.d("notif", msg);
                        }
                    });
        }else if(constants.workshopinfo.getPackageUpgraded()){
            FirebaseMessaging.getInstance().subscribeToTopic("others")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                            if (!task.isSuccessful()) {
                                msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                            }
                        }
                    });
        }}catch (Exception e){
            Log.d("except",e.getMessage());
        }
        // Every workshop is subscribed to the "all" topic. Logout unsubscribes only from "premium"
        // and "others".
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                        if (!task.isSuccessful()) {
                            msg = Constants.get(LandingActivity.this).i18next.t("nav.search");
                        }
                    }
                });
        if(!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            menuItems.add(Constants.get(LandingActivity.this).i18next.t("nav.Help"));

        }

        menuItems.add(Constants.get(LandingActivity.this).i18nextJava.t("nav1.logout"));
        Log.d("menus",new Gson().toJson(menuItems));

        // The adapter receives this activity, which implements its listener. onMenuItemClick
        // indexes menuItems by the tapped row position.
        menuList.setAdapter(new MenuListAdapter(this, menuItems));

        assignIconLayout = (LinearLayout) findViewById(R.id.assign_tech_icon_layout);
        inputEmail = (EditText) findViewById(R.id.input_email);
        emailLayout = (LinearLayout) findViewById(R.id.emailLayout);
        name = (TextView) findViewById(R.id.name);
        name.setTypeface(FontUtils.getInfinityHeader());
        applyEmail = (TextView) findViewById(R.id.apply_email);
        applyEmail.setText(Constants.get(this).i18next.t("nav.Next"));
        applyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));

        clearEmail = (TextView) findViewById(R.id.clear_email);

        // The email entry starts hidden. showEmail opens it when a ticket has no stored customer
        // email.
        emailLayout.setVisibility(View.GONE);

        // This first iconVisibility call needs the toolbar views, assignIconLayout and inputEmail
        // found above, because it also hides the keyboard through inputEmail's window token.
        iconVisibility();
        // Reset on each creation. The insurance and estimation flows set it back to "YES".
        constants.insuranceEstimationDone = "NO";

        // The left toolbar icon acts as back, so it follows onBackPressed's per-fragment rules
        // rather than opening the drawer directly.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Search opens the work-in-progress list in its "garage" mode with the second flag true
        // and pushes it on the back stack.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconVisibility();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.data_framelayout, WorkInProgressFragment.newInstance("garage", true)).addToBackStack(null).commit();
            }
        });
        premiumicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        emailIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                emailClicked();

            }
        });


        // Opens the customer voice sheet for the current ticket. At least one part id must be in
        // Constants.allPartsListToCustomerVoiceID, or only a toast is shown. Complaints are
        // fetched for constants.serviceTicketId, and each row of the sheet then links or unlinks
        // the selected parts to that complaint.
        listIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                if (Constants.allPartsListToCustomerVoiceID.size() > 0) {
                    progressDialogShow();
                    Call<CustomerComplaints> call = apiInterface.getComplaintsOnServiceTicket("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.serviceTicketId, Constants.workshop_id);
                    call.enqueue(new Callback<CustomerComplaints>() {
                        @Override
                        public void onResponse(Call<CustomerComplaints> call, Response<CustomerComplaints> response) {
                            // Dismissed first on every response. progressDialogShow above has set
                            // mprogress.
                            progressDismiss(mprogress.isShowing(), mprogress);

                            if (response.isSuccessful()) {
                                CustomerComplaints customerComplaints = response.body();
                                customerComplaintsList = customerComplaints.getResult();


                                // An empty complaint list leaves the sheet closed and shows
                                // nothing. A non-empty one marks CustomerDetails "YES", slides the
                                // sheet up and binds a fresh adapter.
                                if (customerComplaintsList.size() > 0) {
                                    constants.CustomerDetails = "YES";
                                    Animation bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
                                            R.anim.bottom_up);
                                    slidingLayoutCustomervoice.startAnimation(bottomUp);
                                    slidingLayoutCustomervoice.setVisibility(View.VISIBLE);

                                    transparentLayout2.setVisibility(View.VISIBLE);

                                    // Tapping the dim layer closes the sheet through
                                    // performlistIconClose, which also reopens the estimation
                                    // screen.
                                    transparentLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            performlistIconClose();
                                        }
                                    });

                                    customerComplaintsListAdapter = new CustomerComplaintsListAdapter(LandingActivity.this, customerComplaintsList);
                                    customerVoiceList.setAdapter(customerComplaintsListAdapter);

                                    customerComplaintsListAdapter.notifyDataSetChanged();

                                    // Closing with the clear button goes back to a new estimation
                                    // screen with status "Estimation" and hides the keyboard.
                                    clearCustomerVoice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Animation bottomDown = AnimationUtils.loadAnimation(getApplicationContext(),
                                                    R.anim.bottom_down);
                                            slidingLayoutCustomervoice.startAnimation(bottomDown);
                                            transparentLayout1.setVisibility(View.GONE);
                                            transparentLayout2.setVisibility(View.GONE);
                                            Animation bottomDown2 = AnimationUtils.loadAnimation(getApplicationContext(),
                                                    R.anim.bottom_down);
                                            slidingLayoutCustomervoice.startAnimation(bottomDown2);
                                            slidingLayoutCustomervoice.setVisibility(View.GONE);
                                            constants.statusValue = "Estimation";
                                            openFragment(Estimation_InvoiceFragment.newInstance(), null);

                                            hideKeypadMethod();
                                        }
                                    });


                                }
                            }
                        }

                        // A network failure only dismisses the dialog and logs, and the sheet
                        // stays as it was.
                        @Override
                        public void onFailure(Call<CustomerComplaints> call, Throwable t) {
                            progressDismiss(mprogress.isShowing(), mprogress);
                            Log.d("fail result", "fail result" + t.getMessage());

                        }
                    });


                } else {
                    Toast.makeText(getApplicationContext(), "Please select at least one part", Toast.LENGTH_LONG).show();
                }

            }
        });


        // Print opens the shared sheet and binds its rows to PDF downloads.
        printIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              printClicked();
            }
        });


        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // These layouts are looked up after the icon listeners were attached. That order works
        // because the listeners run only on taps, after onCreate returns.
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbarLayout);

        transparentLayout = (LinearLayout) findViewById(R.id.transparent_layout);
        transparentLayout1 = (LinearLayout) findViewById(R.id.transparent_layout1);
        transparentLayout2 = (LinearLayout) findViewById(R.id.transparent_layout2);
        transparentLayout2.setVisibility(View.GONE);

        transparentLayout1.setVisibility(View.GONE);

        // Chooses the first screen from the extras, checked in this order, and the first match
        // wins. The new-claims flag is consumed here unless IsInvoiceclicked is set. With no
        // matching extra, the home screen opens with the search icon.
        if (Constants.get(this).fromnewclaimss && !getIntent().getBooleanExtra("IsInvoiceclicked",false)) {
            Constants.get(this).fromnewclaimss = false;

            iconVisibility();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, ServicesCollisionFragment.newInstance("fromnewclaims", getIntent().getStringExtra("vehicleid"))).addToBackStack("QuickServices").commit();
        } else if (getIntent().getBooleanExtra("isVehicledetails", false)) {
            iconVisibility();
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            assignIconLayout.setVisibility(View.VISIBLE);
            workShopIcon.setVisibility(View.GONE);
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, AssignTechnicianFragmentNew.newInstance("true", getIntent().getStringExtra("vehicleid"))).addToBackStack(null).commit();
        } else if (getIntent().getBooleanExtra("Isestimationclicked", false)) {
            iconVisibility();
            constants.statusValue = "Estimation";
            constants.CustomerDetails = "YES";
            emailIcon.setVisibility(View.VISIBLE);
            printIcon.setVisibility(View.VISIBLE);
            if(getIntent().getBooleanExtra("IsCustomerComplaintclicked", false)){
                constants.statusEstimationValue = "CustomerComplaint";
            }else{
                constants.statusEstimationValue = "Estimation";
            }
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            ft = getSupportFragmentManager().beginTransaction();
            if (!getIntent().getBooleanExtra("isinsuranceticket", false)) {
                ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment.newInstance()).addToBackStack(null).commit();
            } else {
                ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment_Insurance.newInstance()).addToBackStack(null).commit();
            }
        } else if (getIntent().getBooleanExtra("IsQuickServicesClicked", false)) {
            iconVisibility();
            openFragment(ServicesCollisionFragment.newInstance(), "QuickServices");
        } else if (getIntent().getBooleanExtra("IsInvoiceclicked", false)) {
            iconVisibility();
            constants.CustomerDetails = "YES";

            ft = getSupportFragmentManager().beginTransaction();
            if (!getIntent().getBooleanExtra("isinsuranceticket", false)) {
                ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment.newInstance()).addToBackStack(null).commit();
            } else {
                ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment_Insurance.newInstance()).addToBackStack(null).commit();
            }
        } else if (getIntent().getBooleanExtra("gotoinvoice", false)) {
            iconVisibility();
            constants.statusValue = "Invoice";
            constants.CustomerDetails = "YES";
            openFragment(InvoiceFragment.newInstance(), null);
        } else if (getIntent().getBooleanExtra("isServiceHistoryClicked", false)) {
            iconVisibility();
            constants.statusValue = "ServiceHistory";

            openFragment(ServiceHistoryFragment.newInstance("serviceHistory"), null);
        } else if (getIntent().getBooleanExtra("IsFeedBack", false)) {
            iconVisibility();
            constants.statusValue = "FeedBack";
            toFeedBackMethod();
        } else {
            iconVisibility();
            searchIcon.setVisibility(View.VISIBLE);
            openFragment(HomeNewFragment.newInstance(), null);
        }


        // Only with a network does a "goto" of "home" open the home page on top of the screen
        // chosen above. Offline, a toast is shown and the chosen screen stays.
        if (isNetworkConnected()) {

            try {
                if (getIntent().getExtras() != null && getIntent().getExtras().getString("goto") != null && getIntent().getExtras().getString("goto").equalsIgnoreCase("home")) {
                    gotoHomePage();
                }
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_status), Toast.LENGTH_LONG).show();
        }

        setfreshchatuser();
        // Reopens a new job card to recover saved input when the stored "from" value exists and is
        // not "0" and the stored recover_workshopid equals the current Constants.workshop_id.
        // Logout, the cancel confirmation and the registration "goto" reset "from" to "0", which
        // turns this off.
        if(Constants.getDefaults("from",this)!=null && !Constants.getDefaults("from",this).equalsIgnoreCase("0")  && Constants.getDefaults("recover_workshopid",this)!=null && Constants.workshop_id.equalsIgnoreCase(Constants.getDefaults("recover_workshopid",this))){
            // recover data
            openNewJobCard();

        }
        // Loads the labour pricing mode on each creation. The result only sets a flag in
        // Constants.
        getDefaultLabourPricingMode();
        // Second pass over the "goto" extra. For "vehicleregistration" it resets "from" to "0", so
        // the recovery check above does not fire next time, and opens registration with the
        // reservation id when one was passed. Without any "goto", the shared eventInfo is cleared.
        if(getIntent()!=null && getIntent().getStringExtra("goto")!=null) {
            if (getIntent().getStringExtra("goto").equalsIgnoreCase("vehicleregistration")) {
                Constants.setDefaults("from", "0", this);
                if(getIntent()!=null && getIntent().getStringExtra("reservationid")!=null) {
                    openFragment(VehicleRegistrationFragment.newInstance("", getIntent().getStringExtra("reservationid")  ), null);
                }else{
                    openFragment(VehicleRegistrationFragment.newInstance("", ""), null);
                }
            }
        }else{
            Constants.get(LandingActivity.this).eventInfo = null;
        }

    }
    /**
     * Sets Constants.defaultPricingModeAmount to true only when the server's mode equals "amount"
     * ignoring case, and to false for any other text. Errors are ignored and leave the earlier
     * flag value.
     */
    private void getDefaultLabourPricingMode() {

        APIClient.getApiClient().getDefaultLabourPricingMode("Bearer " + Constants.getDefaults("token", this), "Default Labour  Pricing Mode", String.valueOf(Constants.get(LandingActivity.this).workshopinfo.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<DefaultLabourPricingMode>() {
            @Override
            public void onNext(@NonNull DefaultLabourPricingMode defaultLabourPricingMode) {
                Log.d("defaultpricingmode", defaultLabourPricingMode.getDefaultLabourPricingMode());
                if (defaultLabourPricingMode.getDefaultLabourPricingMode().equalsIgnoreCase("amount")) {
                    Constants.get(LandingActivity.this).defaultPricingModeAmount = true;
                } else {
                    Constants.get(LandingActivity.this).defaultPricingModeAmount = false;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that registerReceiver added, which happens only on API 26 and
        // up.
        if (receiver != null && Build.VERSION.SDK_INT >= 26) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Unregisters only when the receiver reports that it is handling an ordered broadcast.
     * Otherwise the registration stays until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null && receiver.isOrderedBroadcast()) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Listens for CONNECTIVITY_ACTION with RECEIVER_NOT_EXPORTED. Below API 26 nothing is
     * registered.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Stores the repair types without any entry named "Wrapping", matched ignoring case. Example:
     * Painting, WRAPPING, Denting becomes Painting, Denting in a new RepairTypeList. A failed or
     * unsuccessful response leaves constants.repairTypeList unchanged.
     */
    private void getRepairType()

    {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<RepairTypeList> call1 = apiInterface.getRepairTypes("Bearer " + Constants.getDefaults("token", LandingActivity.this));

        call1.enqueue(new Callback<RepairTypeList>() {
            @Override

            public void onResponse(Call<RepairTypeList> call, Response<RepairTypeList> response)

            {

                if (response.isSuccessful()) {
                    RepairTypeList repairTypeList = response.body();
                    RepairTypeList newList = new RepairTypeList();
                    ArrayList<RepairTypeList.RepairType> array = new ArrayList<>();
                    for (int i = 0; i < repairTypeList.getRepairTypeList().size(); i++) {
                        if(!repairTypeList.getRepairTypeList().get(i).getName().equalsIgnoreCase("Wrapping")) {
                            array.add(repairTypeList.getRepairTypeList().get(i));
                        }
                    }
                    newList.setRepairTypeList(array);
                    constants.repairTypeList = newList;

                }

            }


            @Override

            public void onFailure(Call<RepairTypeList> call, Throwable t)

            {

            }

        });

    }

    /**
     * Loads the plate prefix data into constants.statesData. The observer keeps the last emitted
     * value and stores it only in onComplete, so an error stores nothing, and a stream that
     * completes without emitting stores the empty States created here. Nothing is requested when
     * the workshop id is null.
     */
    private void getStatesData() {
        Log.d("getStatesData statedata", "yes");
        if (constants.workshopinfo.getId() != null)

        {

            APIClient.getApiClient().getPlatePrefix("Bearer " + Constants.getDefaults("token", LandingActivity.this), String.valueOf(constants.workshopinfo.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<States>() {
                States data = new States();

                @Override

                public void onNext(@NonNull States data) {
                    this.data = data;
                }


                @Override

                public void onError(@NonNull Throwable e) {

                    Log.d("statedata", "error");

                }


                @Override

                public void onComplete() {
                    constants.statesData = data;
                }

            });

        }


    }

    /**
     * Same pattern as getStatesData for the full state list, stored in
     * constants.customerStatesData only on completion.
     */
    private void getCustomerStatesData() {
        if (constants.workshopinfo.getId() != null)

        {

            APIClient.getApiClient().getAllStates("Bearer " + Constants.getDefaults("token", LandingActivity.this), String.valueOf(Constants.get(LandingActivity.this).workshopinfo.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<CustomerStateList>() {
                CustomerStateList data = new CustomerStateList();


                @Override

                public void onNext(@NonNull CustomerStateList data) {
                    this.data = data;
                }


                @Override

                public void onComplete() {
                    constants.customerStatesData = data;
                }


                @Override

                public void onError(@NonNull Throwable e) {


                }

            });

        }


    }

    /**
     * Stores the colour list whenever the response is successful. Failures leave
     * constants.colorList unchanged.
     */
    private void getColors() {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Colors> call1 = apiInterface.getColor("Bearer " + Constants.getDefaults("token", LandingActivity.this));

        call1.enqueue(new Callback<Colors>() {
            @Override

            public void onResponse(Call<Colors> call, Response<Colors> response)

            {

                if (response.isSuccessful()) {
                    Colors colors = response.body();
                    constants.colorList = colors;
                    Log.d("colorlanding", new Gson().toJson(constants.colorList));


                }

            }

            @Override

            public void onFailure(Call<Colors> call, Throwable t)

            {

            }

        });

    }

    /**
     * Battery names go into a static field of Constants, while most other results here are stored
     * on the instance.
     */
    private void getBatteryNames() {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Battery> call1 = apiInterface.getBatteryNames("Bearer " + Constants.getDefaults("token", LandingActivity.this));

        call1.enqueue(new Callback<Battery>() {
            @Override

            public void onResponse(Call<Battery> call, Response<Battery> response)

            {

                if (response.isSuccessful()) {
                    Battery batteryNames = response.body();
                    Constants.batteryNames = batteryNames;


                }

            }

            @Override

            public void onFailure(Call<Battery> call, Throwable t)

            {

            }

        });

    }

    /**
     * Stores only the result part of the bank response in constants.bankResult.
     */
    private void getBankingList() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<BankExample> call1 = apiInterface.getBankList("Bearer " + Constants.getDefaults("token", LandingActivity.this), String.valueOf(Constants.get(LandingActivity.this).workshopinfo.getId()));

        call1.enqueue(new Callback<BankExample>() {
            @Override

            public void onResponse(Call<BankExample> call, Response<BankExample> response)

            {

                if (response.isSuccessful()) {
                    BankExample bankExample = response.body();
                    constants.bankResult = bankExample.getResult();


                }

            }

            @Override

            public void onFailure(Call<BankExample> call, Throwable t)

            {

            }

        });
    }

    /**
     * Baseline toolbar used before nearly every screen change: the dashboard menu image and the
     * workshop icon are shown, and the heading, search, print, email, filter, list, claim, skip
     * and page heading are hidden. Callers then show again what their screen needs, for example
     * search on the home page or email and print on estimation. It also hides the keyboard.
     */
    private void iconVisibility() {
        menuIcon.setImageResource(R.drawable.dashboard_123_05);
        menuIcon.setVisibility(View.VISIBLE);
        assignIconLayout.setVisibility(View.GONE);
        workShopIcon.setVisibility(View.VISIBLE);
        headingLayout.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        printIcon.setVisibility(View.GONE);
        emailIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        claimIcon.setVisibility(View.GONE);
        skipTxt.setVisibility(View.GONE);
        pageHeading.setVisibility(View.GONE);
        lineBelowHeading.setVisibility(View.GONE);
        hideKeypadMethod();
    }

    /**
     * Stores response.body() in constants.technician even when the response is not successful, in
     * which case Retrofit gives null. Failures are only logged.
     */
    private void getTechnicians() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Technician> call = apiInterface.getTechnicians("Bearer " + Constants.getDefaults("token", LandingActivity.this), Constants.workshop_id);

        call.enqueue(new Callback<Technician>() {
            @Override
            public void onResponse(Call<Technician> call, Response<Technician> response) {

                try {
                    constants.technician = response.body();
                } catch (Exception e) {
                    Log.d("except", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Technician> call, Throwable t) {

                Log.d("fail result", "fail result" + t.getMessage());
            }
        });


    }

    /**
     * Results go to the base class first and then to permissionManager, which runs the listener
     * registered by askpermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Requests only the first denied permission in this fixed order: read storage, write storage,
     * camera, call phone, read phone state. Each call makes at most one request, so granting all
     * of them takes repeated calls.
     */
    private void checkpersmissions() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.READ_EXTERNAL_STORAGE}, AX_READ_EXTERNAL_STORAGE);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, AX_WRITE_EXTERNAL_STORAGE);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.CAMERA}, AX_CAMERA);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.CALL_PHONE}, AX_CALL_PHONE);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]
                    {android.Manifest.permission.READ_PHONE_STATE}, AX_READ_PHONE_STATE);
        }
    }

    /**
     * Permission names compared in askpermission's onGranted to tell which step of the camera and
     * storage chain has just finished.
     */
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Help entry: walks the camera, read storage and write storage permissions, one explanatory
     * dialog at a time, and calls constants.setintercomchat only once all three are granted.
     * Example: with camera granted and storage not, the first dialog asks for read storage.
     */
    private void checkcameraandsdcardpermissions() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            cameraPermissionDialog("Camera permission is required to capture pictures of vehicle", camerapermission);

        } else if (ContextCompat.checkSelfPermission(this, readsdcardpermission) != PackageManager.PERMISSION_GRANTED) {

            cameraPermissionDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", readsdcardpermission);

        } else if (ContextCompat.checkSelfPermission(this, writesdcardpermission) != PackageManager.PERMISSION_GRANTED) {

            cameraPermissionDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", writesdcardpermission);

        } else {

            constants.setintercomchat();

        }

    }

    /**
     * The dialog is not cancelable, so the only way out is OK, which dismisses it and asks for the
     * given permission.
     */
    private void cameraPermissionDialog(String alertmessage, String currentpermission) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LandingActivity.this);
        alertDialogBuilder.setMessage(alertmessage);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.dismiss();
                        askpermission(currentpermission);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * On a grant the chain moves forward: camera leads to the read storage dialog, read storage to
     * write storage, and anything else to setintercomchat. The comparisons are by reference and
     * match because the chain only ever passes these three fields. On a denial the same permission
     * is asked again, so the loop ends only on a grant or on don't-ask-again.
     */
    private void askpermission(String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {


                if(currentpermission==camerapermission){

                    cameraPermissionDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", readsdcardpermission);

                }
                else if(currentpermission==readsdcardpermission){

                    cameraPermissionDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", writesdcardpermission);

                }else {

                    constants.setintercomchat();

                }

            }

            @Override
            public void onDenied() {
                askpermission(currentpermission);
            }

            // Don't ask again: a non-cancelable dialog leads to this app's details screen in
            // Settings, started for REQUEST_APP_SETTINGS so that returning from it restarts the
            // activity.
            @Override
            public void onDontAskAgain() {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LandingActivity.this);
                alertDialogBuilder.setTitle("PERMISSION DENIED");
                alertDialogBuilder
                        .setMessage("Permission has been denied go to App Info to grant the Permission");
                alertDialogBuilder.setCancelable(false);

                alertDialogBuilder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.dismiss();

                                Intent intent = new Intent();

                                intent.setAction(

                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);

                                startActivityForResult(intent, REQUEST_APP_SETTINGS);
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

        });
    }

    /**
     * Requests all missing permissions from PERMISSIONS in one batch with PERMISSIONS_ALL. Nothing
     * happens when none are missing.
     */
    public void managepermissions() {
        if (hasPermissions(this, PERMISSIONS).size() > 0) {
            ActivityCompat.requestPermissions(this, hasPermissions(this, PERMISSIONS).toArray(new String[0]), PERMISSIONS_ALL);
        }
    }

    /**
     * Reloads the workshop id from stored defaults on every resume, so screens shown after
     * returning use the stored id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        constants.workshop_id = Constants.getDefaults("WORKSHOP_ID", this);
    }


    /**
     * Routes a home-page target. The first three targets open the estimation request list for that
     * target, newJobCard starts a blank job card, assignTech opens the assign-technician screen,
     * and QuickServices opens the services screen under back stack name "QuickServices". Any other
     * target opens the work-in-progress list in that mode.
     */
    @Override
    public void onViewAllButtonClicked(String target) {

        if (target.equalsIgnoreCase("myAutorox")
                || target.equalsIgnoreCase("assignTechnician")
                || target.equalsIgnoreCase("insurance")) {

            iconVisibility();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, EstimationRequestFragment.newInstance(target)).addToBackStack(null).commit();


        } else if (target.equalsIgnoreCase("newJobCard")) {

            openNewJobCard();

        } else if (target.equalsIgnoreCase("assignTech")) {

            iconVisibility();
                    menuIcon.setImageResource(R.drawable.estimation_required_03);
                    assignIconLayout.setVisibility(View.VISIBLE);
                    workShopIcon.setVisibility(View.GONE);
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.data_framelayout, AssignTechnicianFragmentNew.newInstance(target, "")).addToBackStack(null).commit();

        }
        else if (target.equalsIgnoreCase("QuickServices")) {
            iconVisibility();
            openFragment(ServicesCollisionFragment.newInstance(), "QuickServices");
        } else {
            iconVisibility();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, WorkInProgressFragment.newInstance(target)).addToBackStack(null).commit();
        }
    }

    /**
     * Starts a blank job card: empties the saved ed1 to ed4 and vehicleNumberString defaults and
     * clears the ticket ids and jobsInfo, so the registration fragment opens without earlier
     * input. The page heading and its line are shown after the toolbar reset.
     */
    private void openNewJobCard(){
        Constants.setDefaults("ed2", "", this);

        Constants.setDefaults("ed1", "", this);
        Constants.setDefaults("ed3", "", this);
        Constants.setDefaults("ed4", "", this);
        Constants.setDefaults("vehicleNumberString", "", this);

        constants.serviceTicketId = "";
        constants.cancelTicketId = "";
        constants.jobsInfo = null;
        iconVisibility();
        lineBelowHeading.setVisibility(View.VISIBLE);
        pageHeading.setVisibility(View.VISIBLE);

        openFragment(VehicleRegistrationFragment.newInstance("",""), null);
    }
    /** A row of the lists: true for an assign-technician row, whose ticket status is checked first. */
    @Override
    public void onRowItemClicked(String id, boolean isAssignTechnician) {
        onRowItemClicked(id, isAssignTechnician, isAssignTechnician, false);
    }

    @Override
    public void onWorkInProgressListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    @Override
    public void onEstimationRequestListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    /**
     * Stores the id as the current service ticket before anything else. Without the status check
     * it opens vehicle details with the assign and delivered flags. With it, the method fetches
     * the ticket status, stores it in Constants.mainStatusValue and sends the user to the first
     * unfinished step: accessories, then dents, then either the assign-technician screen or
     * vehicle details. Example: accessories done and dents not done opens registration in "dents"
     * mode.
     */
    @Override
    public void onRowItemClicked(String id, boolean isAssignTechnician, boolean checkCurrentstatus, boolean isDeliver) {
        constants.serviceTicketId = id;
        if (!checkCurrentstatus) {
            Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
            myIntent.putExtra("id", id);
            myIntent.putExtra("isAssignTechnician", isAssignTechnician);
            myIntent.putExtra("isDelivered", isDeliver);
            startActivity(myIntent);
        } else {
            progressDialogShow();
            Call<ExampleCurrentStatus> call = apiInterface.getCurrentStatus("Bearer " + Constants.getDefaults("token", LandingActivity.this), id);
            call.enqueue(new Callback<ExampleCurrentStatus>() {
                @Override
                public void onResponse(Call<ExampleCurrentStatus> call, Response<ExampleCurrentStatus> response) {
                    progressDismiss(mprogress.isShowing(), mprogress);
                    // An unsuccessful response only closes the dialog and leaves the screen as it
                    // was.
                    if (response.isSuccessful()) {
                        Log.d("respo", "inlandingassignclick");
                        ExampleCurrentStatus exampleCurrentStatus = response.body();

                        Log.d("respo", exampleCurrentStatus.getPartCount().getCurrentStatus());
                        Constants.mainStatusValue = exampleCurrentStatus.getPartCount().getCurrentStatus();
                        Log.d("respo", String.valueOf(exampleCurrentStatus.getPartCount().getAccessories()));
                        Log.d("respo", String.valueOf(exampleCurrentStatus.getPartCount().getDents()));

                        if (!exampleCurrentStatus.getPartCount().getAccessories()) {
                            iconVisibility();
                            menuIcon.setImageResource(R.drawable.estimation_required_03);
                            openFragment(VehicleRegistrationFragment.newInstance("accessories", ""), null);

                        } else {
                            if (!exampleCurrentStatus.getPartCount().getDents()) {
                                iconVisibility();
                                menuIcon.setImageResource(R.drawable.estimation_required_03);
                                openFragment(VehicleRegistrationFragment.newInstance("dents", ""), null);
                            } else {

                                if (isAssignTechnician) {

                                    iconVisibility();
                                    menuIcon.setImageResource(R.drawable.estimation_required_03);
                                    assignIconLayout.setVisibility(View.VISIBLE);
                                    workShopIcon.setVisibility(View.GONE);
                                    ft = getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.data_framelayout, AssignTechnicianFragmentNew.newInstance("true", id)).addToBackStack(null).commit();
                                } else {
                                    Intent myIntent = new Intent(LandingActivity.this, VehicleDetailsNewActivity.class);
                                    myIntent.putExtra("id", id);
                                    myIntent.putExtra("isAssignTechnician", isAssignTechnician);
                                    startActivity(myIntent);

                                }

                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<ExampleCurrentStatus> call, Throwable t) {
                    progressDismiss(mprogress.isShowing(), mprogress);
                    Log.d("fail result", "fail result" + t.getMessage());

                }
            });

        }


    }


    /**
     * Restores the home toolbar when the home fragment resumes, showing search and hiding
     * transparentLayout.
     */
    @Override
    public void onHomeFragmentResumed() {


        menuIcon.setImageResource(R.drawable.dashboard_123_05);
        searchIcon.setVisibility(View.VISIBLE);
        filterIcon.setVisibility(View.GONE);
        transparentLayout.setVisibility(View.GONE);
        headingLayout.setVisibility(View.GONE);
        workShopIcon.setVisibility(View.VISIBLE);
        assignIconLayout.setVisibility(View.GONE);


    }

    /**
     * Back is decided by the fragment currently in the container. Several branches read static
     * views and lists of the fragments, so those fragments must have created their views before
     * back is pressed on them.
     */
    @Override
    public void onBackPressed() {

        Fragment currentFragmentToWatch = getSupportFragmentManager().findFragmentById(R.id.data_framelayout);

        // On the home screen, back resets the toolbar and opens the drawer instead of leaving the
        // activity.
        if(currentFragmentToWatch instanceof HomeNewFragment){
            iconVisibility();
            searchIcon.setVisibility(View.VISIBLE);

                drawerLayout.openDrawer(GravityCompat.START);
        } else if(currentFragmentToWatch instanceof VehicleRegistrationFragment){
            // While the registration fragment's root view is visible, back does nothing.
            if(VehicleRegistrationFragment.root.getVisibility()==View.VISIBLE){
                return;
            }
            // upload state 3 marks a finished image upload
            if(VehicleRegistrationFragment.dentsLayout.getVisibility()==View.VISIBLE) {
                // Example: three dent images with states 3, 3 and 1 give a count of 2, which
                // differs from 3, so a toast is shown and back stops here. An empty list gives 0,
                // which equals 0, and passes.
                int count = 0;
                for (int i = 0; i < VehicleRegistrationFragment.imageuploadprogresslist.size(); i++) {
                        if(VehicleRegistrationFragment.imageuploadprogresslist.get(i).getState()==3) {
                            count = count + 1;
                        }
                }
                if(count!=VehicleRegistrationFragment.imageuploadprogresslist.size()){
                    Toast.makeText(LandingActivity.this,"Please upload all images",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if(VehicleRegistrationFragment.insuranceLayout2.getVisibility()==View.VISIBLE){
                // The flag turns true when any image in the five lists below is not at state 3,
                // and each break ends only the loop for its own list. Empty lists leave it false.
                // When it is true, back stops with a toast.
                boolean allUploaded = false;
                for(int i=0; i<VehicleRegistrationFragment.RC_Copyimagefile.size(); i++){
                    if(VehicleRegistrationFragment.RC_Copyimagefile.get(i).getState()!=3){
                        allUploaded = true;
                        break;
                    }
                }
                for(int i=0; i<VehicleRegistrationFragment.Driver_Licenseimagefile.size(); i++){
                    if(VehicleRegistrationFragment.Driver_Licenseimagefile.get(i).getState()!=3){
                        allUploaded = true;
                        break;
                    }
                }
                for(int i=0; i<VehicleRegistrationFragment.Claim_Formimagefile.size(); i++){
                    if(VehicleRegistrationFragment.Claim_Formimagefile.get(i).getState()!=3){
                        allUploaded = true;
                        break;
                    }
                }
                for(int i=0; i<VehicleRegistrationFragment.FIR_Copyimagefile.size(); i++){
                    if(VehicleRegistrationFragment.FIR_Copyimagefile.get(i).getState()!=3){
                        allUploaded = true;
                        break;
                    }
                }
                for(int i=0; i<VehicleRegistrationFragment.inuranceimageuploadprogresslist.size(); i++){
                    if(VehicleRegistrationFragment.inuranceimageuploadprogresslist.get(i).getState()!=3){
                        allUploaded = true;
                        break;
                    }
                }
                if(allUploaded){
                    Toast.makeText(LandingActivity.this,"Please upload all images",Toast.LENGTH_SHORT).show();
                    return;
                }


            }
            if(VehicleRegistrationFragment.insuranceLayout1.getVisibility()==View.VISIBLE){
                // For the first insurance layout, the first image not at state 3 shows a toast and
                // stops back.
                for(int i=0; i<VehicleRegistrationFragment.Insurance_Copyimagefile.size(); i++){
                    if(VehicleRegistrationFragment.Insurance_Copyimagefile.get(i).getState()!=3){
                        Toast.makeText(LandingActivity.this, "Please upload all images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }



            // Every open sheet of the registration fragment is closed before the step is chosen.
            VehicleRegistrationFragment.sliding_layout_complaints.setVisibility(View.GONE);
            VehicleRegistrationFragment.sliding_layout_confirmation.setVisibility(View.GONE);
            VehicleRegistrationFragment.sliding_layout_battery.setVisibility(View.GONE);
            VehicleRegistrationFragment.sliding_layout_Mudflop.setVisibility(View.GONE);
            VehicleRegistrationFragment.sliding_layout_Note.setVisibility(View.GONE);
            VehicleRegistrationFragment.transparent_layout.setVisibility(View.GONE);

            // The registration wizard is tracked by flags set in order: newjobcard1 to
            // newjobcard5, then accessories, dents, insurance1 and insurance2. Each branch matches
            // the pattern of the step being shown, redisplays the previous step's layout and save
            // button, and clears the current step's flag, so repeated backs walk the steps in
            // reverse. Only on the first step does a confirmation sheet ask whether to cancel the
            // job card.
            if(constants.newjobcard1 && !constants.newjobcard2 && !constants.newjobcard3 && !constants.newjobcard4 && !constants.newjobcard5 && !constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                confirmationTxt.setText(getResources().getString(R.string.sure_to_cancel_job_card));
                slidingLayoutConfirmation.setVisibility(View.VISIBLE);
                transparentLayout2.setVisibility(View.VISIBLE);
                menuIcon.setImageResource(R.drawable.estimation_required_03);
                menuIcon.setEnabled(false);
                // Keep editing: closes the sheet, hides the dim layer and enables the menu icon
                // again.
                clearConfirmation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuIcon.setImageResource(R.drawable.estimation_required_03);
                        slidingLayoutConfirmation.setVisibility(View.GONE);
                        menuIcon.setEnabled(true);
                        transparentLayout2.setVisibility(View.GONE);


                    }
                });


                // Confirming the cancel on a saved ticket posts status "1" for it, and back only
                // completes in onComplete. An error leaves the user on this page with the sheet
                // already closed and shows a message. Without a saved ticket, back completes at
                // once.
                applyConfirmation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("from","0");
                        Constants constants  = Constants.get(LandingActivity.this);
                        if(!constants.cancelTicketId.equalsIgnoreCase("") && !constants.cancelTicketId.isEmpty() ){
                            Log.d("from","landingsaveestimationstatus");
                            slidingLayoutConfirmation.setVisibility(View.GONE);
                            menuIcon.setEnabled(true);
                            transparentLayout2.setVisibility(View.GONE);
                            if(constants.cancelTicketId!="") {
                                APIClient.getApiClient().saveEstimationStatus("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.cancelTicketId, "1", Constants.workshop_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<serviceticketstatus>() {
                                    serviceticketstatus data = new serviceticketstatus();

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        Toast.makeText(LandingActivity.this, "Job card could not be cancelled", Toast.LENGTH_LONG).show();
                                    }


                                    @Override
                                    public void onComplete() {
                                        LandingActivity.super.onBackPressed();
                                    }

                                    @Override
                                    public void onNext(@NonNull serviceticketstatus serviceticketstatusResponse) {
                                        data = serviceticketstatusResponse;
                                    }


                                });
                            }else{

                                LandingActivity.super.onBackPressed();
                            }
                        }else{
                            slidingLayoutConfirmation.setVisibility(View.GONE);
                            menuIcon.setEnabled(true);
                            transparentLayout2.setVisibility(View.GONE);
                            LandingActivity.super.onBackPressed();}
                        // Runs right after the click, before any cancel request has finished: the
                        // recovery marker is reset and the saved vehicle data are removed.
                        Constants.setDefaults("from", "0", LandingActivity.this);
                        constants.removeConstVehicle(LandingActivity.this);
                        }
                });
            }else if(constants.newjobcard1 && constants.newjobcard2 && !constants.newjobcard3 && !constants.newjobcard4 && !constants.newjobcard5 && !constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);

                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);

                constants.newjobcard2 = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18nextJava.t("nav1.newJobCard"));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
            }else if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && !constants.newjobcard4 && !constants.newjobcard5 && !constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);

                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.newjobcard3 = false;
                VehicleRegistrationFragment.pageHeading.setText(""+constants.vehicleNumber.toUpperCase());
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
            }else if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && !constants.newjobcard5 && !constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);

                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.newjobcard4 = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18next.t("nav.Add Complaints"));
                if(Constants.customerComplaintsSelectedList!=null && Constants.customerComplaintsSelectedList.size()>0) {
                    VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                }else{
                    VehicleRegistrationFragment.skipTxt.setVisibility(View.VISIBLE);
                }
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
            }else if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && constants.newjobcard5 && !constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.newjobcard5 = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18nextJava.t("nav1.customerDetails"));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.transparent_layout.setVisibility(View.GONE);
                VehicleRegistrationFragment.sliding_layout_battery.setVisibility(View.GONE);

            }else  if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && !constants.newjobcard5 && constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.accessories = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18nextJava.t("nav1.customerDetails"));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.transparent_layout.setVisibility(View.GONE);
                VehicleRegistrationFragment.sliding_layout_battery.setVisibility(View.GONE);

            }else  if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && constants.newjobcard5 && constants.accessories && !constants.dents && !constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.accessories = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18nextJava.t("nav1.advancePayment"));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.transparent_layout.setVisibility(View.GONE);
                VehicleRegistrationFragment.sliding_layout_battery.setVisibility(View.GONE);

            }else  if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && (constants.newjobcard5 || !constants.newjobcard5) && constants.accessories && constants.dents && !constants.insurance1 && !constants.insurance2){
                if(VehicleRegistrationFragment.root.getVisibility()==View.VISIBLE){
                    if(VehicleRegistrationFragment.imagefile.isEmpty()){
                        Toast.makeText(LandingActivity.this,"Please capture photos",Toast.LENGTH_LONG).show();
                    }else{
                    VehicleRegistrationFragment.previewclose.performClick();}

                }else if(VehicleRegistrationFragment.root.getVisibility()==View.GONE){
                    VehicleRegistrationFragment.complaintsLayout.setVisibility(View.GONE);
                    VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                    VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                    VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                    VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                    VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                    VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.VISIBLE);
                    VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                    VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);
                    VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                    VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.VISIBLE);
                    VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                    VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                    constants.dents = false;
                    VehicleRegistrationFragment.pageHeading.setText(
                            Constants.get(LandingActivity.this).i18nextJava.t("nav1.accessories"));
                    VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                    VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                    VehicleRegistrationFragment.appBarLayout.setActivated(true);
                    VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
                }
            }else  if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && (constants.newjobcard5 || !constants.newjobcard5) && constants.accessories && constants.dents && constants.insurance1 && !constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.insurance1 = false;
                VehicleRegistrationFragment.pageHeading.setText(getResources().getString(R.string.DentsScrateches));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
            }else  if(constants.newjobcard1 && constants.newjobcard2 && constants.newjobcard3 && constants.newjobcard4 && (constants.newjobcard5 || !constants.newjobcard5) && constants.accessories && constants.dents && constants.insurance1 && constants.insurance2){
                VehicleRegistrationFragment.complaintsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.vehicleRegLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.mmvyLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout3.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout4.setVisibility(View.GONE);
                VehicleRegistrationFragment.complaintsLayout5.setVisibility(View.GONE);
                VehicleRegistrationFragment.accessoriesLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.dentsLayout.setVisibility(View.GONE);
                VehicleRegistrationFragment.insuranceLayout.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.insuranceLayout1.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.insuranceLayout2.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck.setVisibility(View.GONE);
                VehicleRegistrationFragment.VehicleCheck1.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveVehicleDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAccessoriesDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveCustomerDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveDents.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveAdvanceAmountDetails.setVisibility(View.GONE);
                VehicleRegistrationFragment.saveInsurance1.setVisibility(View.VISIBLE);
                VehicleRegistrationFragment.saveInsurance.setVisibility(View.GONE);

                constants.insurance2 = false;
                VehicleRegistrationFragment.pageHeading.setText(
                        Constants.get(LandingActivity.this).i18nextJava.t("nav1.insurance"));
                VehicleRegistrationFragment.skipTxt.setVisibility(View.GONE);
                VehicleRegistrationFragment.appBarLayout.setExpanded(true, true);
                VehicleRegistrationFragment.bottomPart.setVisibility(View.VISIBLE);
            }else{
                super.onBackPressed();
            }
        }else if (currentFragmentToWatch instanceof Estimation_InvoiceFragment && constants.isEstimationIconClicked) {
            if(Estimation_InvoiceFragment.slidingAddPartsLayout.getVisibility()==View.VISIBLE){
                Estimation_InvoiceFragment.closeAddPartsLayout.performClick();
            }else {
                super.onBackPressed();
            }

        }
        else if (currentFragmentToWatch instanceof Estimation_InvoiceFragment) {
            if(Estimation_InvoiceFragment.slidingAddPartsLayout.getVisibility()==View.VISIBLE){
                Estimation_InvoiceFragment.closeAddPartsLayout.performClick();
            }else {
                Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                myIntent.putExtra("id", constants.serviceTicketId);
                startActivity(myIntent);
            }
        }
        else if (currentFragmentToWatch instanceof Estimation_InvoiceFragment_Insurance) {
            if (Estimation_InvoiceFragment_Insurance.slidingAddPartsLayout.getVisibility() == View.VISIBLE) {
                Estimation_InvoiceFragment_Insurance.closeAddPartsLayout.performClick();
            } else {
                Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                myIntent.putExtra("id", constants.serviceTicketId);
                startActivity(myIntent);
            }
        }
        else if(currentFragmentToWatch instanceof Quick_ServicesSubFragment) {
            if(Quick_ServicesSubFragment.slidingAddPartsLayout.getVisibility()==View.VISIBLE){
                Quick_ServicesSubFragment.closeAddPartsLayout.performClick();
            }else {
                super.onBackPressed();
            }
        }
        else if (currentFragmentToWatch instanceof InvoiceFragment) {
            if (InvoiceFragment.sliding_invoice_items_layout.getVisibility() == View.VISIBLE) {
                InvoiceFragment.closeSlidinglayout.performClick();
            } else {
                Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                myIntent.putExtra("id", constants.serviceTicketId);
                startActivity(myIntent);
            }
        }
        else if((currentFragmentToWatch instanceof ServicesCollisionFragment) || (currentFragmentToWatch instanceof AssignTechnicianFragmentNew)) {

            Log.d("instance","services");
            Fragment services = currentFragmentToWatch.getChildFragmentManager().findFragmentById(R.id.place_holder);
            if(services instanceof Collision){
                Log.d("instance","collision");
                if(Collision.openedwhat==1){
                    Log.d("instance","openedwhat1");
                    Collision.newcolslayout.setVisibility(View.GONE);
                    Collision.oldcolslayout.setVisibility(View.VISIBLE);
                    Collision.ajsdlsa();
                    Collision.openedwhat=0;
                }else{
                    Log.d("instance","openedwhat0");
                    Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                    myIntent.putExtra("id", constants.serviceTicketId);
                    startActivity(myIntent);
                }
            }else{
                Log.d("instance","notcollision");
                Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                myIntent.putExtra("id", constants.serviceTicketId);
                startActivity(myIntent);
            }
        }

        else if(currentFragmentToWatch instanceof ServiceHistoryFragment){
            Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
            myIntent.putExtra("id", constants.serviceTicketId);
            startActivity(myIntent);
        }
        else if (currentFragmentToWatch instanceof TechnicianListFragment) {
            TechnicianListFragment.menuIcon.performClick();
        }
        else {
            Log.d("instance","elseback");
            super.onBackPressed();
        }

    }

    /**
     * Opens the sub-services screen for the tapped quick service and its position.
     */
    @Override
    public void onItemClicked(QuickServiceList item, int position) {
        iconVisibility();

        ft = getSupportFragmentManager().beginTransaction() ;
        ft.replace(R.id.data_framelayout, Quick_ServicesSubFragment.newInstance(item, position)).addToBackStack(null).commit();
    }

    /**
     * Sets isEstimationIconClicked, which makes back on the estimation screen pop the stack
     * instead of opening vehicle details.
     */
    @Override
    public void onEstimationIconClicked() {
        iconVisibility();
        emailIcon.setVisibility(View.VISIBLE);
        printIcon.setVisibility(View.VISIBLE);
        menuIcon.setImageResource(R.drawable.estimation_required_03);

        constants.statusValue = "Estimation";
        constants.CustomerDetails = "YES";
        constants.isEstimationIconClicked = true;
        openFragment(Estimation_InvoiceFragment.newInstance(), null);
    }

    /**
     * Fragments disable the menu icon while the user must stay on them, which also blocks the back
     * path through that icon.
     */
    @Override
    public void disableAllParentItems(boolean disable) {
        if (disable) {
            menuIcon.setEnabled(false);
        } else {
            menuIcon.setEnabled(true);

        }
    }

    /**
     * Lets fragments start the same flows as the toolbar icons by clicking those icons.
     */
    @Override
    public void performprintIconClick() {
        printIcon.performClick();
    }

    @Override
    public void performEmailIconClick() {
        emailIcon.performClick();


    }

    @Override
    public void performlistIconClick() {

        listIcon.performClick();

    }
/**
 * type is a View visibility value. While the overlay is visible the menu icon is disabled, and it
 * is enabled for any other value.
 */
@Override
public void transparentLayoutVisibility(int type){
        transparentLayout.setVisibility(type);
        if(type == View.VISIBLE){
            menuIcon.setEnabled(false);
        }else{
            menuIcon.setEnabled(true);

        }
}
    /**
     * Marks insurance estimation done and stores the ticket id and the claim's vehicle number. It
     * then opens vehicle details with "isinsurance" set to "1" and the assign flag false.
     */
    @Override
    public void onInsuranceRowItemClicked(String id, InsuranceClaim claimObject) {
        iconVisibility();
        constants.insuranceEstimationDone = "YES";
        constants.serviceTicketId = id;
        constants.vehicleNumber = claimObject.getVehicleNumber3();

        Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
        myIntent.putExtra("id", id);
        myIntent.putExtra("isinsurance", "1");
        myIntent.putExtra("isAssignTechnician", false);
        startActivity(myIntent);
    }



    @Override
    public void onSearchBarClicked() {

    }

    @Override
    public void onServiceCollisionListener() {

        menuIcon.setImageResource(R.drawable.dashboard_123_05);
    }

    /**
     * Dispatches on text from the estimation fragments: AssignTech, NoAssignTech, CustomerVoice or
     * AllParts. Any other text only sets the menu image.
     */
    @Override
    public void OnEstimation_InvoiceListener(String text) {


        menuIcon.setImageResource(R.drawable.estimation_required_03);
        if (text.equalsIgnoreCase("AssignTech")) {
            Log.d("landingactivity",String.valueOf(Constants.fromnewclaims));
            // The new-claims flag is one-shot: it is cleared along with claimVersion before
            // vehicle details opens for Constants.vehicleid.
            if (Constants.fromnewclaims) {
                Constants.fromnewclaims = false;
                Constants.claimVersion = "";
                Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
                myIntent.putExtra("id", Constants.vehicleid);
                startActivity(myIntent);
            } else {
                iconVisibility();
                menuIcon.setImageResource(R.drawable.estimation_required_03);
                assignIconLayout.setVisibility(View.VISIBLE);
                workShopIcon.setVisibility(View.GONE);
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.data_framelayout, AssignTechnicianFragmentNew.newInstance(text, "")).addToBackStack(null).commit();
            }
        } else if (text.equalsIgnoreCase("NoAssignTech")) {
            Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
            myIntent.putExtra("id", constants.serviceTicketId);
            startActivity(myIntent);
        } else if (text.equalsIgnoreCase("CustomerVoice")) {
            iconVisibility();
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            emailIcon.setVisibility(View.VISIBLE);
            printIcon.setVisibility(View.VISIBLE);
        } else if (text.equalsIgnoreCase("AllParts")) {
            Log.d("landingactivity",String.valueOf(Constants.fromnewclaims));
            String calculatePriceEnabled = constants.EstimationDone;
            // CustomerDetails "NO" comes from the registration and status routes into estimation,
            // and those screens get no list, email or print icons. Any other value shows all
            // three.
            if (constants.CustomerDetails.equalsIgnoreCase("NO")
            ) {
                iconVisibility();
                menuIcon.setImageResource(R.drawable.estimation_required_03);

            } else {
                iconVisibility();
                menuIcon.setImageResource(R.drawable.estimation_required_03);
                listIcon.setVisibility(View.VISIBLE);
                emailIcon.setVisibility(View.VISIBLE);
                printIcon.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onQuickServicesListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    @Override
    public void onQuickServicesSubFragmentListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    /**
     * Keeps the claim and, only for "VehicleRegistration", opens registration in "dents" mode.
     */
    @Override
    public void OnInsuranceRequestListener(String text, InsuranceClaim obj) {

        claimObject = obj;
        menuIcon.setImageResource(R.drawable.estimation_required_03);

        if (text.equalsIgnoreCase("VehicleRegistration")) {
            iconVisibility();
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            openFragment(VehicleRegistrationFragment.newInstance("dents", ""), null);

        }


    }

    /**
     * Registration hands off to insurance, estimation or services. The estimation route sets
     * CustomerDetails to "NO", which later keeps the list, email and print icons hidden on
     * AllParts.
     */
    @Override
    public void OnVehicleRegistrationListener(String text) {

        if (text.equalsIgnoreCase("Insurance")) {

            iconVisibility();
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            constants.insuranceEstimationDone = "YES";

            openFragment(InsuranceFragment.newInstance(), null);
        } else if (text.equalsIgnoreCase("Estimation")) {
            iconVisibility();
            constants.insuranceEstimationDone = "YES";
            constants.statusValue = "Estimation";
            menuIcon.setImageResource(R.drawable.estimation_required_03);
            constants.CustomerDetails = "NO";
            openFragment(Estimation_InvoiceFragment.newInstance(), null);

        } else if (text.equalsIgnoreCase("QuickServices")) {
            iconVisibility();
            openFragment(ServicesCollisionFragment.newInstance(), "QuickServices");


        }


    }

    /**
     * Sets the page heading and hides the workshop icon. Skip is shown for "Add Complaints",
     * ignoring case, but is never hidden here, because iconVisibility does that.
     */
    @Override
    public void updatePageHeading(String value) {
        pageHeading.setText(value + "");
        workShopIcon.setVisibility(View.GONE);
        menuIcon.setImageResource(R.drawable.estimation_required_03);
        if(value.equalsIgnoreCase("Add Complaints")){
            skipTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the sheet and rebinds all four rows for printing. Work order downloads from the
     * generateworkorder endpoint, insurance uses type "ins", proforma uses "insProforma" for
     * insurance tickets and "customer" otherwise, and sales uses "customer". Each row closes the
     * sheet first.
     */
    private void printClicked(){
        printAction();

        printWorkorderTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                new DownloadFilefromUrl().execute(APIClient.getClient().baseUrl() + "workshop/generateworkorder?serviceTicket=" + constants.serviceTicketId + "&workShopId=" + Constants.workshop_id);

            }
        });

        printInsuranceTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                displayPrint("ins");
            }
        });


        printProformaTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);

                if (constants.isInsuranceTicket) {

                    displayPrint("insProforma");
                } else {
                    displayPrint("customer");
                }
            }
        });

        printSalesTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                displayPrint("customer");
            }
        });
    }

    /**
     * Builds the PDF address from the client's base URL, the current ticket id and the type, and
     * downloads it in the background.
     */
    private void displayPrint(String TypeOfPrint) {

        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generatePdf?serviceTicket=" + constants.serviceTicketId + "&type=" + TypeOfPrint);
        new DownloadFilefromUrl().execute(APIClient.getClient().baseUrl() + "workshop/generatePdf?serviceTicket=" + constants.serviceTicketId + "&type=" + TypeOfPrint);
    }


    /**
     * Replaces the container with the feedback screen without adding the transaction to the back
     * stack.
     */
    @Override
    public void toFeedBackMethod() {
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.data_framelayout, FeedbackFragment.newInstance("feedback", getIntent().getStringExtra("vehicleid"))).commit();

    }

    @Override
    public void onFragmentInvoiceListener(String text) {


        menuIcon.setImageResource(R.drawable.estimation_required_03);
        if (text.equalsIgnoreCase("Home")) {
            iconVisibility();


            searchIcon.setVisibility(View.VISIBLE);
            openFragment(HomeNewFragment.newInstance(), null);


        }
    }

    /**
     * Marks estimation done, stores the status and sets CustomerDetails to "NO" before opening the
     * estimation screen, using the insurance variant for insurance tickets.
     */
    @Override
    public void goToEstimationFragment(String mainStatusValue) {
        constants.insuranceEstimationDone = "YES";
        Constants.mainStatusValue = mainStatusValue;
        menuIcon.setImageResource(R.drawable.estimation_required_03);
        constants.CustomerDetails = "NO";


        ft = getSupportFragmentManager().beginTransaction();
        if (!constants.isInsuranceTicket) {
            ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment.newInstance()).addToBackStack(null).commit();
        } else {
            ft.replace(R.id.data_framelayout, Estimation_InvoiceFragment_Insurance.newInstance()).addToBackStack(null).commit();
        }

    }

    @Override
    public void goToFeedBackFragment() {


        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.data_framelayout, FeedbackFragment.newInstance("feedback", getIntent().getStringExtra("vehicleid"))).commit();

    }

    @Override
    public void goToInvoiceFragment() {
        iconVisibility();
        constants.statusValue = "Invoice";
        constants.CustomerDetails = "YES";
        openFragment(InvoiceFragment.newInstance(), null);
    }

    /**
     * Acts only while the customer voice sheet is showing: closes it and the dim layers and opens
     * a new estimation screen.
     */
    @Override
    public void performlistIconClose() {

        if (slidingLayoutCustomervoice != null && slidingLayoutCustomervoice.getVisibility() == View.VISIBLE) {
            Animation bottomDown = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.bottom_down);
            slidingLayoutCustomervoice.startAnimation(bottomDown);
            transparentLayout1.setVisibility(View.GONE);
            transparentLayout2.setVisibility(View.GONE);
            slidingLayoutCustomervoice.setVisibility(View.GONE);
            openFragment(Estimation_InvoiceFragment.newInstance(), null);
        }
    }


    /**
     * Rows of the customer voice sheet. Tapping a row's check links all selected parts to that
     * complaint or unlinks them, updating the shared voice lists in Constants and posting the
     * change to the server. The check icon's tag holds 1 while checked, and a null or other tag
     * counts as unchecked.
     */
    public class CustomerComplaintsListAdapter extends RecyclerView.Adapter<CustomerComplaintsListAdapter.MyViewHolder> {
        private Constants constants;
        private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList;
        private MyCustomProgressDialog mprogresss;
        private Context context;
        private String customerComplaint;
        private APIInterface apiInterface;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView customerComplaintsTxt1;
            private ImageView customerComplaintscheck1;

            public MyViewHolder(View view) {
                super(view);
                customerComplaintsTxt1 = (TextView) view.findViewById(R.id.customerComplaintsTxt);
                customerComplaintscheck1 = (ImageView) view.findViewById(R.id.customerComplaintscheck);

            }
        }

        /**
         * Builds its own service and reads Constants once. The list is kept as given, not copied.
         */
        public CustomerComplaintsListAdapter(Context context, List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList) {
            this.customerComplaintsResultList = customerComplaintsResultList;
            this.context = context;
            apiInterface = APIClient.getClient().create(APIInterface.class);
            constants = Constants.get(context);
        }

        @Override
        public LandingActivity.CustomerComplaintsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_customer_complaints_check, parent, false);

            return new LandingActivity.CustomerComplaintsListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final LandingActivity.CustomerComplaintsListAdapter.MyViewHolder holder, final int position) {
            try {
                // A missing name becomes "" before its first letters are capitalised.
                customerComplaint = customerComplaintsResultList.get(position).getName();
            } catch (Exception e) {
                customerComplaint = "";
                Log.d("except", e.getMessage());
            }
            String UpperCaseFirst = Constants.UppercaseFirstLetters(customerComplaint);

            holder.customerComplaintsTxt1.setText(UpperCaseFirst);

            // Each bind starts with the unchecked image.
            holder.customerComplaintscheck1.setImageResource(R.drawable.not_check_labour);
            holder.customerComplaintscheck1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ByCustomerVoice.ByCustomerVoiceResult> voiceResultList = Constants.get(context).customerComplaintsLists.getResult();
                    if (holder.customerComplaintscheck1.getTag()!=null && (int)holder.customerComplaintscheck1.getTag() == 1) {
                        holder.customerComplaintscheck1.setTag(0);
                        holder.customerComplaintscheck1.setImageResource(R.drawable.not_check_labour);

                        // Unchecking: for each selected part, finds the voice entry whose id
                        // equals this complaint's id and removes every sublist item with that part
                        // id. The i-- keeps the index on the element that moved into the removed
                        // slot. Example: sublist A, B, A for part A removes index 0, checks B at
                        // index 0, then removes the A now at index 1, leaving B.
                        for (int k = 0; k < Constants.get(LandingActivity.this).allPartsListToCustomerVoice.size(); k++) {
                            if(constants.customerComplaintsLists!=null && voiceResultList!=null){

                                for (int n = 0; n < voiceResultList.size(); n++) {

                                    if (voiceResultList.get(n).getCustomerVoiceId().equalsIgnoreCase(""+customerComplaintsResultList
                                            .get(position).getId())) {


                                        for (int i = 0; i < voiceResultList.get(n).getSublist().size(); i++) {
                                            String partId= voiceResultList.get(n).getSublist().get(i).getPartId();
                                            if(partId.equalsIgnoreCase(""+Constants.get(LandingActivity.this).allPartsListToCustomerVoice.get(k).getPartId())) {
                                                voiceResultList.get(n).getSublist().remove(i);
                                                i--;
                                            }



                                        }


                                    }


                                }
                            }

                        }
                        // Then posts every selected part id with isSelected false for this
                        // complaint.
                        constants.statusValue = "Estimation";
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        try {
                            for (int i = 0; i < Constants.get(LandingActivity.this).allPartsListToCustomerVoiceID.size(); i++) {
                                final JSONObject parts1 = new JSONObject();
                                parts1.put("partId", "" + Constants.get(LandingActivity.this).allPartsListToCustomerVoiceID.get(i));
                                parts1.put("isSelected", false);
                                jsonArray.put(parts1);


                            }
                            jsonObject.put("parts", jsonArray);
                            SaveEstimationByCustomerVoice(jsonObject, position);


                        } catch (Exception e) {
                            Log.d("exception", "exception" + e.getMessage());
                        }
                    }else {


                    holder.customerComplaintscheck1.setTag(1);
                    holder.customerComplaintscheck1.setImageResource(R.drawable.check_labour);

                    // Checking: each selected part is copied into a new sublist item with its
                    // type, price, quantity, services, status and labour total. That item then
                    // replaces the item with the same part id under this complaint, or is appended
                    // when there is none.
                    for (int k = 0; k < Constants.get(LandingActivity.this).allPartsListToCustomerVoice.size(); k++) {
                        ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist sublist = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                        sublist.setIsSelected(true);
                        Parts.TotalList allpartsModel = Constants.get(LandingActivity.this).allPartsListToCustomerVoice.get(k);
                        sublist.setType(allpartsModel.getType());
                        sublist.setPartId(""+allpartsModel.getPartId());
                        sublist.setPartName(""+allpartsModel.getPartName());
                        sublist.setPartPrice(""+allpartsModel.getPartPrice());
                        sublist.setQuantity(""+allpartsModel.getQuantity());
                        List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList> servicelist = new ArrayList<>();
                        for (int i = 0; i < allpartsModel.getServiceList().size(); i++) {
                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList serviceList = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList();
                            serviceList.setLabourPrice(allpartsModel.getServiceList().get(i).getLabourPrice());
                            serviceList.setSelected(allpartsModel.getServiceList().get(i).getSelected());
                            serviceList.setServiceId(allpartsModel.getServiceList().get(i).getServiceId());
                            serviceList.setServiceName(allpartsModel.getServiceList().get(i).getServiceName());
                            serviceList.setGstrate(allpartsModel.getServiceList().get(i).getGstrate());
                            servicelist.add(serviceList);
                        }
                        sublist.setServiceList(servicelist);
                        sublist.setStatus(allpartsModel.getStatus());
                        sublist.setTotoalLabour(""+allpartsModel.getTotoalLabour());
                        if(constants.customerComplaintsLists!=null && voiceResultList!=null){

                        for(int i=0; i<voiceResultList.size(); i++){
                            if(voiceResultList.get(i).getCustomerVoiceId().equalsIgnoreCase(""+customerComplaintsResultList.get(position).getId())){
                                List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist> sublistObj = voiceResultList.get(i).getSublist();
                                boolean ispartpresent = false;
                                for(int j=0; j<sublistObj.size(); j++){
                                    if(sublistObj.get(j).getPartId().equalsIgnoreCase(""+allpartsModel.getPartId())){
                                        ispartpresent = true;
                                        sublistObj.set(j,sublist);
                                        break;
                                    }
                                }
                                if(!ispartpresent){
                                    sublistObj.add(sublist);
                                }
                                break;
                            }
                        }}

                    }
                    // Then posts every selected part id with isSelected true. The JSON is built
                    // from allPartsListToCustomerVoiceID, while the local update above used
                    // allPartsListToCustomerVoice.
                    constants.statusValue = "Estimation";
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    try {
                        for (int i = 0; i < Constants.get(LandingActivity.this).allPartsListToCustomerVoiceID.size(); i++) {
                            final JSONObject parts1 = new JSONObject();
                            parts1.put("partId", "" + Constants.get(LandingActivity.this).allPartsListToCustomerVoiceID.get(i));
                            parts1.put("isSelected", true);
                            jsonArray.put(parts1);

                        }
                        jsonObject.put("parts", jsonArray);
                        SaveEstimationByCustomerVoice(jsonObject, position);

                    } catch (Exception e) {
                        Log.d("exception", "exception" + e.getMessage());
                    }
                    }
                }


                // Sends the URL-encoded JSON with the current ticket and the complaint id of this
                // row. The response body is read but not used and failures are only logged, so the
                // local lists stay changed either way.
                private void SaveEstimationByCustomerVoice(JSONObject jsonObject, int position) {
                    Call<SavePartExample> call = apiInterface.saveEstimationByCustomerVoice1("Bearer " + Constants.getDefaults("token", LandingActivity.this), (Constants.get(context)).serviceTicketId, URLEncoder.encode(jsonObject.toString()), customerComplaintsResultList.get(position).getId());
                    call.enqueue(new Callback<SavePartExample>() {
                        @Override
                        public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response) {

                            if (response.isSuccessful()) {
                                SavePartExample savePartExample = response.body();

                            }

                        }

                        @Override
                        public void onFailure(Call<SavePartExample> call, Throwable t) {
                            Log.d("fail result", "fail result" + t.getMessage());

                        }
                    });
                }

            });


        }

        @Override
        public int getItemCount() {
            // Size of the list passed to the constructor.
            return customerComplaintsResultList.size();
        }


    }

    /**
     * Restarts this activity with its original intent and no transition animations, so onCreate
     * runs again with the same extras.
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
    public void OnServiceHistoryListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);

    }

    /**
     * Only the settings request code triggers a restart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APP_SETTINGS) {
            refresh();
        }
    }
    @Override
    public void OnApplicationSettingsListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);

    }


    @Override
    public void OnFeedbackFragmentInteractionListener(String text) {

        menuIcon.setImageResource(R.drawable.estimation_required_03);

        if (text.equalsIgnoreCase("Feedback")) {
            iconVisibility();


            searchIcon.setVisibility(View.VISIBLE);
            openFragment(HomeNewFragment.newInstance(), null);


        }

    }


    @Override
    public void onFeedbackListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    @Override
    public void OnReportsFragmentInteractionListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    /**
     * Closes the drawer and resets the toolbar, then matches the tapped label against translated
     * menu strings. Dashboard shows home with search, Settings, Technician, Premium and Profile
     * open their screens, Logout signs out, Help starts the permission chain and Book appointment
     * loads reservations.
     */
    @Override
    public void onMenuItemClick(int position) {
        drawerLayout.closeDrawer(Gravity.START);

        iconVisibility();

        String data = menuItems.get(position);
        if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18next.t("nav.Dashboard"))) {


            searchIcon.setVisibility(View.VISIBLE);
            openFragment(HomeNewFragment.newInstance(), null);


        } else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.settings"))) {

            openFragment(ApplicationSettingsFragment.newInstance("applicationSettings"), null);

        } else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.technician"))) {
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, TechnicianListFragment.newInstance("reports", "", "")).addToBackStack(null).commit();
        }

        else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.premium"))) {

            openFragment(UpgradetoPremiumFragment1.newInstance(), null);

        }
        else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.profile"))) {

            openFragment(WorkShopProfileFragment.newInstance(), null);

        }
        else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.logout"))) {
            // Logout resets the recovery marker, ends the chat session, clears the loaded garage
            // list and leaves the "premium" and "others" topics. Each unsubscribe has its own try,
            // so one failure does not stop the rest. It then starts sign-in and finishes this
            // activity.
            Constants.setDefaults("from","0",this);
            constants.logoutintercomchat();
            if (constants.loadedgarageList != null) {
                constants.loadedgarageList.clear();
            }

            try{
            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium");
            }catch (Exception e){
                Log.d("except",e.getMessage());
            }
            try{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("others");
            }catch (Exception e){
                Log.d("except",e.getMessage());
            }
            Intent myIntent = new Intent(this, SignInActivity.class);

            startActivity(myIntent);
            finish();
        }

        else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18next.t("nav.Help"))) {

            checkcameraandsdcardpermissions();

        } else if (data != null && data.equalsIgnoreCase(Constants.get(LandingActivity.this).i18nextJava.t("nav1.bookAppointment"))) {

            getReservations();

        }
    }

    /**
     * Second step of booking: stores the service advisors and opens CalendarActivity only on
     * completion. An error dismisses the progress and goes nowhere.
     */
    private void getServiceAdvisor(){
        Constants.get(LandingActivity.this).showProgress(LandingActivity.this);

        String token = "Bearer " + Constants.getDefaults("token", LandingActivity.this);
        String workshopId = String.valueOf(Constants.get(LandingActivity.this).workshopinfo.getId());
        APIClient.getApiClient().getServiceAdvisor(token, workshopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ServiceAdvisorData>() {
            @Override
            public void onNext(@NonNull ServiceAdvisorData serviceAdvisorData) {
                Constants.get(LandingActivity.this).serviceAdvisorData = serviceAdvisorData;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                Constants.get(LandingActivity.this).dismissProgress();
            }

            @Override
            public void onComplete() {
                Constants.get(LandingActivity.this).dismissProgress();
                startActivity(new Intent(LandingActivity.this, CalendarActivity.class));
            }
        });
    }
    /**
     * First step of booking: clears the stored appointments, then asks for reservations from one
     * year before now to one year after, both converted to UTC by Constants. The request arguments
     * are token, end, start. On completion each event's times are converted to local time, the
     * list is stored and getServiceAdvisor runs; after an error the stored list stays cleared.
     */
    private void getReservations(){

        Constants.get(LandingActivity.this).showProgress(LandingActivity.this);
        if(Constants.get(LandingActivity.this).bookappointments!=null && !Constants.get(LandingActivity.this).bookappointments.isEmpty()){
            Constants.get(LandingActivity.this).bookappointments.clear();
        }

        String token = "Bearer " + Constants.getDefaults("token", LandingActivity.this);
        Calendar calendar = Calendar.getInstance();
        // Only the year differs between start and end: both use the current month, day, hour and
        // minute, one year back and one year forward.
        String startData = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR)-1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        String endData = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR)+1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        APIClient.getApiClient().getReservations( token,endData,startData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ArrayList<EventInfo>>() {
            ArrayList<EventInfo> list = new ArrayList<EventInfo>();

            @Override
            public void onNext(@NonNull ArrayList<EventInfo> eventInfos) {
                list = eventInfos;

            }


            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                Constants.get(LandingActivity.this).dismissProgress();
            }

            @Override
            public void onComplete() {

                Constants.get(LandingActivity.this).dismissProgress();
                // Times arrive in UTC and are converted in place to the local zone before the list
                // is stored.
                for(int i=0; i<list.size(); i++){
                    list.get(i).setStartTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getStartTime()));
                    list.get(i).setEndTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getEndTime()));
                }
                Constants.get(LandingActivity.this).bookappointments = list;
                getServiceAdvisor();


            }
        });

    }

    /**
     * Downloads one PDF off the main thread. onPreExecute shows its own dialog, doInBackground
     * saves the bytes from the URL as salesinvoice_ followed by the current milliseconds and .pdf
     * in the testthreepdf folder on external storage and returns the path, or null on any
     * exception, and onPostExecute opens the file.
     */
    class DownloadFilefromUrl extends AsyncTask<String, String, String> {
        private MyCustomProgressDialog pd;
        /**
         * Set in doInBackground and read in onPostExecute to rebuild the same file name.
         */
        private long timestamp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new MyCustomProgressDialog(LandingActivity.this);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setMessage("loading");
            pd.show();

        }

        @Override
        protected String doInBackground(String... aurl) {

            try {
                // Creates the folder when it is missing.
                String extstoragedir = Environment.getExternalStorageDirectory().toString();
                File folder = new File(extstoragedir + "/testthreepdf");
                if (!folder.exists()) {
                    folder.mkdir();
                }


                URL u = new URL(aurl[0]);
                URLConnection conexion = u.openConnection();
                conexion.connect();
                int lenghtOfFile = conexion.getContentLength();
                BufferedInputStream input = new BufferedInputStream(u.openStream(), 8192);
                timestamp = System.currentTimeMillis();

                OutputStream os = null;
                try {
                    os = new FileOutputStream(extstoragedir + "/testthreepdf/salesinvoice_" + timestamp + ".pdf");

                    // Copies in 1024-byte chunks until read returns -1.
                    byte[] buffer = new byte[1024];
                    int length;

                    while ((length = input.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }

                    os.flush();
                } finally {
                    // The output is closed first and the input in an inner finally, so the input
                    // closes even when closing the output throws.
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } finally {
                        input.close();
                    }
                }
                return extstoragedir + "/testthreepdf/salesinvoice_" + timestamp + ".pdf";

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());

            }
            return null;

        }

        /**
         * Opens the same path that doInBackground built, using the saved timestamp. If the download
         * failed, only a message is shown.
         */
        @Override
        protected void onPostExecute(String s) {
            progressDismiss(pd != null, pd);
            if (s == null) {
                Toast.makeText(LandingActivity.this, "Document could not be downloaded", Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/testthreepdf/salesinvoice_" + timestamp + ".pdf");
            // The file is shared through the app's FileProvider authority, with read permission
            // granted to the viewing app.
            intent.setDataAndType(FileProvider.getUriForFile(LandingActivity.this, "apps.autorox.co.provider", file), "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }

    }

    /**
     * Replaces the container and adds the transaction to the back stack under TAG, which may be
     * null.
     */
    private void openFragment(Fragment fragment, String TAG) {
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.data_framelayout, fragment).addToBackStack(TAG).commit();
    }

    /**
     * Only "AssignTech" opens vehicle details for the current ticket with the given assign flag.
     */
    @Override
    public void OnAssignTechFragmentListener(String value, String text, boolean isAssignTechnician) {
        if (text.equalsIgnoreCase("AssignTech")) {
            Intent myIntent = new Intent(this, VehicleDetailsNewActivity.class);
            myIntent.putExtra("id", constants.serviceTicketId);
            myIntent.putExtra("isAssignTechnician", isAssignTechnician);
            startActivity(myIntent);


        }


    }

    /**
     * Opens the technician list in "AssignTechRemove" mode when fromRemoveTechnician is "Remove",
     * and otherwise in "AssignTech" mode, passing the other two values on.
     */
    @Override
    public void OnAssignTechFragmentListenerNew(String isAssignTechnician, String text, String fromRemoveTechnician) {
        iconVisibility();
        ft = getSupportFragmentManager().beginTransaction();
        if (fromRemoveTechnician.equalsIgnoreCase("Remove")) {
            ft.replace(R.id.data_framelayout, TechnicianListFragment.newInstance("AssignTechRemove", isAssignTechnician, text)).addToBackStack(null).commit();
        } else {
            ft.replace(R.id.data_framelayout, TechnicianListFragment.newInstance("AssignTech", isAssignTechnician, text)).addToBackStack(null).commit();
        }
    }

    @Override
    public void OnNewTechnicianFragmentListener() {
        menuIcon.setImageResource(R.drawable.estimation_required_03);
    }

    @Override
    public void OnNewTechnicianFragmentListeners(String text) {
        menuIcon.setImageResource(R.drawable.estimation_required_03);

        if (text.equalsIgnoreCase("Home")) {
            iconVisibility();


            searchIcon.setVisibility(View.VISIBLE);
            openFragment(HomeNewFragment.newInstance(), null);


        }

    }

    @Override
    public void OnTechnicianFragmentListeners(String text) {
        if (text.equalsIgnoreCase("Technician_List")) {

            iconVisibility();


            searchIcon.setVisibility(View.VISIBLE);

            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.data_framelayout, TechnicianListFragment.newInstance("reports", "", "")).addToBackStack(null).commit();


        }
    }

    /**
     * Returns to the assign-technician screen with the assign icon group showing.
     */
    @Override
    public void OnAssignTechnicianListFragmentListener() {
        iconVisibility();
        menuIcon.setImageResource(R.drawable.estimation_required_03);
        assignIconLayout.setVisibility(View.VISIBLE);
        workShopIcon.setVisibility(View.GONE);
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.data_framelayout, AssignTechnicianFragmentNew.newInstance("AssignTech", "")).addToBackStack(null).commit();
    }

    @Override
    public void gotoHomePage() {

        iconVisibility();


        searchIcon.setVisibility(View.VISIBLE);
        openFragment(HomeNewFragment.newInstance(), null);
    }

    /**
     * Checks the whole text against the platform's email pattern.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Hides the keyboard using inputEmail's window token, so inputEmail must be found before the
     * first call.
     */
    public void hideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEmail.getApplicationWindowToken(), 0);

    }



    /**
     * Same sheet as printing, rebound for email: work order goes to displayworkorderemail, while
     * insurance, proforma and sales send the types "insurance", "proforma" and "invoice" to
     * displayEmail. Proforma sends "proforma" for both kinds of ticket.
     */
    private void emailClicked(){
        printAction();

        printWorkorderTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);

                displayworkorderemail();
            }
        });


        printInsuranceTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                displayEmail("insurance");
            }
        });


        printProformaTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);

                if(constants.isInsuranceTicket){
                    displayEmail("proforma");
                }else {
                    displayEmail("proforma");
                }
            }
        });

        printSalesTxtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                displayEmail("invoice");
            }
        });
    }

    /**
     * Shows the sheet with the work order row always visible. The invoice group and sales row
     * appear only when constants.vehicleStatus is "Invoice", and the insurance row only then and
     * only for an insurance ticket. Example: a non-invoice ticket with a total of 0 shows the work
     * order row alone.
     */
    private void printAction() {
        slidingLayoutPrint.setVisibility(View.VISIBLE);
        transparentLayout2.setVisibility(View.VISIBLE);
        printWorkorderTxtLayout.setVisibility(View.VISIBLE);
        // Hide the proforma invoice option while the total price is zero
        if (constants.totalPriceValue == 0) {
            printProformaTxtLayout.setVisibility(View.GONE);
        } else {
            printProformaTxtLayout.setVisibility(View.VISIBLE);
        }

        if (constants.vehicleStatus.equalsIgnoreCase("Invoice")) {
            invoicePrintLayout.setVisibility(View.VISIBLE);
            printSalesTxtLayout.setVisibility(View.VISIBLE);
            if (constants.isInsuranceTicket) {
                printInsuranceTxtLayout.setVisibility(View.VISIBLE);
            } else {
                printInsuranceTxtLayout.setVisibility(View.GONE);

            }
        } else {
            invoicePrintLayout.setVisibility(View.GONE);
            printSalesTxtLayout.setVisibility(View.GONE);
            printInsuranceTxtLayout.setVisibility(View.GONE);
        }

        clearPrint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                slidingLayoutPrint.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the work order by email with the flag "true". Without a stored customer email the
     * entry sheet opens and the apply button validates the text before sending; with one, the
     * email is sent right away. A result of "true", trimmed and ignoring case, counts as sent.
     */
    private void displayworkorderemail() {

        statusValuebool = "true";

        if (constants.customerEmail1 == null || constants.customerEmail1.isEmpty()) {

            showEmail();

            // The listener is replaced on each call, so the option chosen last decides what apply
            // sends.
            applyEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String emailid = inputEmail.getText().toString();
                    if (emailid != null && !emailid.isEmpty() && isEmailValid(emailid)) {
                        progressDialogShow();
                        Call<ExampleString> call = apiInterface.sendWorkOrderEmail("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.serviceTicketId, statusValuebool, emailid, Constants.workshop_id);
                        call.enqueue(new Callback<ExampleString>() {
                            @Override
                            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                progressDismiss(mprogress.isShowing(), mprogress);
                                if (response.isSuccessful()) {
                                    ExampleString exampleString = response.body();
                                    String status = exampleString.getResult();

                                    // The server's result string decides the toast. On a
                                    // successful response the entry sheet is closed either way.
                                    if (status.trim().equalsIgnoreCase("true")) {
                                        Toast.makeText(getApplicationContext(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Email has not sent", Toast.LENGTH_LONG).show();
                                    }
                                    hideKeypadMethod();
                                    emailLayout.setVisibility(View.GONE);
                                    transparentLayout1.setVisibility(View.GONE);
                                    transparentLayout2.setVisibility(View.GONE);


                                }
                            }

                            @Override
                            public void onFailure(Call<ExampleString> call, Throwable t) {
                                progressDismiss(mprogress.isShowing(), mprogress);
                                emailLayout.setVisibility(View.GONE);
                                transparentLayout1.setVisibility(View.GONE);
                                transparentLayout2.setVisibility(View.GONE);
                                hideKeypadMethod();
                                Log.d("fail result", "fail result" + t.getMessage());

                            }
                        });


                    } else {
                        Toast.makeText(getApplicationContext(), "Please Enter Valid Email", Toast.LENGTH_LONG).show();
                    }

                }
            });

        } else {

                // With a stored email the request is sent at once, and there is no sheet to close
                // afterwards.
                progressDialogShow();
                Call<ExampleString> call = apiInterface.sendWorkOrderEmail("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.serviceTicketId, statusValuebool, constants.customerEmail1, Constants.workshop_id);

                call.enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                        progressDismiss(mprogress.isShowing(), mprogress);
                        if (response.isSuccessful()) {
                            ExampleString exampleString = response.body();
                            String status = exampleString.getResult();

                            if (status.trim().equalsIgnoreCase("true")) {
                                Toast.makeText(getApplicationContext(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Email has not sent", Toast.LENGTH_LONG).show();
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        progressDismiss(mprogress.isShowing(), mprogress);
                        Log.d("fail result", "fail result" + t.getMessage());

                    }
                });
        }
    }

    /**
     * Builds the dialog only while mprogress is null and shows it on every call. Touching outside
     * does not dismiss it.
     */
    private void progressDialogShow() {
        if (mprogress == null)

        {
            mprogress = new MyCustomProgressDialog(LandingActivity.this);
            mprogress.setIndeterminate(true);
            mprogress.setMessage(getResources().getString(R.string.progressbartxt));
            mprogress.getWindow().

                    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mprogress.setCanceledOnTouchOutside(false);
        }
        mprogress.show();
    }

    /**
     * Sends a PDF by email. The parameter is passed as the document type, and the flag is "false"
     * only for "invoice". The flow matches displayworkorderemail: the entry sheet without a stored
     * email, a direct send with one.
     */
    private void displayEmail(String English) {


        if (English.equalsIgnoreCase("invoice")) {

            statusValuebool = "false";

        } else {

            statusValuebool = "true";
        }

        if (constants.customerEmail1 == null || constants.customerEmail1.isEmpty()) {

            showEmail();

            applyEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String emailid = inputEmail.getText().toString();
                    if (emailid != null && !emailid.isEmpty() && isEmailValid(emailid)) {
                        progressDialogShow();
                        Call<EmailClick> call = apiInterface.pdfemail("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.serviceTicketId, emailid, statusValuebool, English);
                        call.enqueue(new Callback<EmailClick>() {
                            @Override
                            public void onResponse(Call<EmailClick> call, Response<EmailClick> response) {
                                progressDismiss(mprogress.isShowing(), mprogress);
                                if (response.isSuccessful()) {
                                    EmailClick emailClick = response.body();
                                    String status = emailClick.getStatus().toString();
                                    if (status.trim().equalsIgnoreCase("true")) {
                                        Toast.makeText(getApplicationContext(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Email has not sent", Toast.LENGTH_LONG).show();
                                    }

                                    hideKeypadMethod();
                                    emailLayout.setVisibility(View.GONE);
                                    transparentLayout1.setVisibility(View.GONE);
                                    transparentLayout2.setVisibility(View.GONE);


                                }
                            }

                            @Override
                            public void onFailure(Call<EmailClick> call, Throwable t) {
                                progressDismiss(mprogress.isShowing(), mprogress);
                                emailLayout.setVisibility(View.GONE);
                                transparentLayout1.setVisibility(View.GONE);
                                transparentLayout2.setVisibility(View.GONE);
                                hideKeypadMethod();
                                Log.d("fail result", "fail result" + t.getMessage());

                            }
                        });

                    } else {

                        Toast.makeText(getApplicationContext(), "Please Enter Valid Email", Toast.LENGTH_LONG).show();
                    }

                }
            });

        } else {

                progressDialogShow();
                Call<EmailClick> call = apiInterface.pdfemail("Bearer " + Constants.getDefaults("token", LandingActivity.this), constants.serviceTicketId, constants.customerEmail1, statusValuebool, English);

                call.enqueue(new Callback<EmailClick>() {
                    @Override
                    public void onResponse(Call<EmailClick> call, Response<EmailClick> response) {
                        progressDismiss(mprogress.isShowing(), mprogress);
                        if (response.isSuccessful()) {
                            EmailClick emailClick = response.body();
                            String status = emailClick.getStatus().toString();

                            if (status.trim().equalsIgnoreCase("true")) {
                                Toast.makeText(getApplicationContext(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "Email has not sent", Toast.LENGTH_LONG).show();
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<EmailClick> call, Throwable t) {
                        progressDismiss(mprogress.isShowing(), mprogress);
                        Log.d("fail result", "fail result" + t.getMessage());

                    }
                });
        }


    }

    /**
     * Opens the email sheet with an empty, email-typed field and binds its clear button to close
     * everything and hide the keyboard.
     */
    private void showEmail() {


        transparentLayout2.setVisibility(View.VISIBLE);

        emailLayout.setVisibility(View.VISIBLE);

        inputEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        inputEmail.setTypeface(FontUtils.getInfinity());

        inputEmail.setText("");

        name.setTypeface(FontUtils.getInfinityHeader());

        applyEmail.setTypeface(FontUtils.getInfinity());


        clearEmail.setTypeface(FontUtils.getInfinity());

        clearEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEmail.setText("");
                Animation bottomDown = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.bottom_down);
                emailLayout.startAnimation(bottomDown);
                transparentLayout1.setVisibility(View.GONE);
                transparentLayout2.setVisibility(View.GONE);
                emailLayout.setVisibility(View.GONE);
                hideKeypadMethod();
            }
        });


    }

    /**
     * Dismisses only when the caller says so. Callers pass isShowing() or a null check, so a
     * dialog that is not up is left alone.
     */
    private void progressDismiss(boolean isProgress, MyCustomProgressDialog dialog) {
        if (isProgress) {
            dialog.dismiss();
        }
    }

    private void setfreshchatuser() {

    }

    private void getVehicleDetails() {

    }
}
