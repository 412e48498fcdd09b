/*
 * Shows the signed-in workshop's profile as an editable form and saves changes to the server.
 * onCreateView fills the fields from the shared workshop info held by Constants, wires the state
 * and country-code popups, and builds the role-dependent side drawer. A logo is picked by camera
 * or gallery after a chain of permission prompts, written to a JPEG file and kept in logoFile.
 * Submit first asks the server whether the mobile number is valid, then runs validate(), then
 * sends a multipart body built in builder1. On success the sent values are written back into the
 * shared workshop info and LandingActivity is started.
 */
package apps.autorox.co.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.GoogleCalendar.CalendarActivity;
import apps.autorox.co.GoogleCalendar.EventInfo;
import apps.autorox.co.R;
import apps.autorox.co.fragments.ApplicationSettingsFragment;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.TechnicianListFragment;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.models.serviceadvisor.ServiceAdvisorData;
import apps.autorox.co.models.statecode;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.i18next.android.I18Next;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the whole profile screen; permission results arriving here are passed on to the
 * PermissionManager, whose listeners drive the logo permission chain.
 */
public class WorkShopProfileFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback{


    /**
     * The drawer is locked closed in onCreateView, so swipes do not open it; the menu icon's click
     * handler opens it with openDrawer.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Holds the drawer entries; its adapter is built from menuItems each time onCreateView runs.
     */
    @BindView(R.id.menu_list)
    RecyclerView menuList;

    private LinearLayoutManager mlayoutManagerrr;

    /**
     * Drawer labels, already translated. The menu click handler picks an action by comparing the
     * label text with translated strings, so an entry is identified by its text, not by its
     * position.
     */
    ArrayList<String> menuItems = new ArrayList<>();

    @BindView(R.id.menuIcon)
    ImageView menuIcon;

    /**
     * Set to a new transaction in each drawer click just before fragmentReplace uses it, so
     * fragmentReplace must not be called before a click has set it.
     */
    private FragmentTransaction ft;

    /**
     * Filled from the stored contact person. It is not added to the submitted form, but its
     * trimmed text is stored as the contact person after a successful save.
     */
    @BindView(R.id.serviceadvisorname)
    EditText serviceadvisorname;
    /**
     * Filled from the stored contact number; the shown code does not read it back.
     */
    @BindView(R.id.serviceadvisorphone)
    EditText serviceadvisorphone;

    @BindView(R.id.serviceadvisornameborder)
    LinearLayout serviceadvisornameborder;
    @BindView(R.id.serviceadvisorphoneborder)
    LinearLayout serviceadvisorphoneborder;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Shared by the state and country-code popups. Each opener builds a new dialog only when this
     * one is null or not showing, and the adapter's click handler dismisses it.
     */
    private Dialog servicesPopup;

    private View rootView;
    /**
     * Shows the current logo; a click starts checkcameraandsdcardpermissions, which leads to the
     * picker once all three permissions are granted.
     */
    @BindView(R.id.logoupload)
    ImageView logoupload;
    @BindView(R.id.logouploaddelete)
    ImageView logouploaddelete;
    @BindView(R.id.garagename)
    EditText garagename;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.gstin)
    EditText gstin;
    @BindView(R.id.contactno)
    EditText contactno;
    @BindView(R.id.ownername)
    EditText ownername;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.email)
    EditText emailEdit;
    @BindView(R.id.city)
    EditText city;
    /**
     * Hidden in onCreateView; when clicked it swaps the visibility of contactnoLayout and
     * contactnoborder, so exactly one of the two shows after each click.
     */
    @BindView(R.id.contactnoopen)
    ImageView contactnoopen;

    /**
     * Bound here and looked up again by the same id in onCreateView. Its text keeps the leading
     * "+" and is sent to validateMobileNo and to adjustCountryCode as typed.
     */
    @BindView(R.id.mobilecountrycode)
    TextView mobileCountryCode;

    /**
     * Holds the owner number without its country prefix. It is disabled in onCreateView, so its
     * text comes from the stored owner number.
     */
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.pincode)
    EditText pincode;
    @BindView(R.id.garage_name)
    TextView garageName;
    @BindView(R.id.contactno_layout)
    TextInputLayout contactnoLayout;
    /**
     * Shows the chosen state name. The state code sent to the server is kept apart in
     * statecodenameselected, and a touch opens the state popup.
     */
    @BindView(R.id.statedropdown)
    EditText statedropdown;
    @BindView(R.id.state)
    EditText state;
    @BindView(R.id.contactnoborder)
    LinearLayout contactnoborder;
    @BindView(R.id.ownerNoHint)
    TextView ownerNoHint;
    @BindView(R.id.stateHint)
    TextInputLayout stateHint;
    @BindView(R.id.locationHint)
    TextInputLayout locationHint;
    @BindView(R.id.pincodeHint)
    TextInputLayout pincodeHint;
    @BindView(R.id.emailHint)
    TextInputLayout emailHint;
    @BindView(R.id.frame_serviceadvisorname_layout)
    FrameLayout frameServiceadvisornameLayout;
    @BindView(R.id.frame_serviceadvisorphone_layout)
    FrameLayout frameServiceadvisorphoneLayout;
    /**
     * Reassigned by each Retrofit call method before it builds its call.
     */
    private APIInterface apiInterface;
    private Context context;
    /**
     * Screen size in pixels, read in onCreateView; both popups set their list height to half of
     * height.
     */
    private int width;
    private int height;
    /**
     * Request code passed when opening the app details screen; onActivityResult calls refresh()
     * when it comes back, whatever the result code.
     */
    private static final int requestappsettings = 1123;
    private final int mypermissionsrequestcallphone = 1113;
    private final int mypermissionsrequestcamera = 1133;
    private final int mypermissionsrequestreadexternalstorage = 1143;
    private final int mypermissionsrequestwriteexternalstorage = 1153;
    /**
     * Set when the fragment object is built; read throughout for workshop info, user id, role and
     * translations, alongside direct Constants.get(getActivity()) calls.
     */
    private final Constants constants = Constants.get(getActivity());
    /**
     * Default dialing code from the work config, stored without "+"; it is shown with "+" added
     * when the stored owner number yields no "+" prefix.
     */
    String countryMasterPhoneCode = "";

    /**
     * Starts true and is overwritten by the server's answer in the submit flow's onNext, before
     * validate() reads it in onComplete.
     */
    Boolean isMobileValid = true;

    /**
     * Base file name for the saved logo, without extension; set in selectImage only when the
     * target folder exists, and used by both result handlers to build "<imageName>.jpg".
     */
    String imageName = "";
    /**
     * Code sent as stateCode. It is set from the stored code once the states list loads and a
     * match is found, or from the popup pick, and stays empty otherwise.
     */
    String statecodenameselected = "",mobilno = "";
    /**
     * States response; null until getCustomerStatesData succeeds. The state popup opens only when
     * it is non-null and has entries.
     */
    statecode statelist;
    /**
     * State names rebuilt from statelist each time the popup opens, in the same order, so a popup
     * position also indexes statelist; the adapter relies on this to find the code.
     */
    ArrayList<String> stateslistarray = new ArrayList<>();
    PermissionManager permissionManager;
    /**
     * askpermission compares its argument with these fields by reference, so callers pass these
     * same fields rather than equal strings.
     */
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Gets the text fields and any picked logo file part on submit. It is
     * replaced after each submit attempt.
     */
    MultipartBody.Builder builder1;

    /**
     * Logo file saved by the last camera or gallery pick; null until a pick and reset to null
     * whenever onCreateView runs. Submit attaches it only if the file still exists.
     */
    private File logoFile;

    private GCMClientManager pushClientManager;

    String loginStatusMsg;


    /**
     * deviceToken is assigned in the registration callback, which can run after getDeviceToken has
     * returned.
     */
    String deviceToken,macAddress,userName;

    private LinearLayoutManager mlayoutManagerr;
    private NetWatcher receiver;

    /**
     * Non-null only while the update request runs; both terminal callbacks of that request dismiss
     * it and set it back to null.
     */
    private MyCustomProgressDialog mprogress = null;
    private int imagePosition = 0;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public WorkShopProfileFragment(){

    }

    /**
     * Takes no arguments; all data comes from the shared Constants state when the view is built.
     */
    public static WorkShopProfileFragment newInstance() {
        WorkShopProfileFragment myFragment = new WorkShopProfileFragment();

        return myFragment;
    }
    /**
     * Starts push registration and returns deviceToken as it stands at that moment. The success
     * callback sets the field later, so a value from this registration only appears on a later
     * read.
     */
    public String  getDeviceToken() {

        pushClientManager = new GCMClientManager(getActivity(), "YOUR_GCM_SENDER_ID");
        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            @Override
            public void onSuccess(String registrationId, boolean isNewRegistration) {

                deviceToken = registrationId;
                Log.i("device Id : ", "Device token : " + deviceToken);

            }

        });
        return deviceToken;


    }

    public class Workshop {
        String workshopName, ownerName,contactNumber, workshopAddress, workshopLocation,ownerContactNumber,gstin,state;
        String requestFrom,userId;
        MultipartBody file;

        public String getOwnerContactNumber() {
            return ownerContactNumber;
        }

        public void setOwnerContactNumber(String ownerContactNumber) {
            this.ownerContactNumber = ownerContactNumber;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getWorkshopName() {
            return workshopName;
        }

        public void setWorkshopName(String workshopName) {
            this.workshopName = workshopName;
        }

        public String getWorkshopAddress() {
            return workshopAddress;
        }

        public void setWorkshopAddress(String workshopAddress) {
            this.workshopAddress = workshopAddress;
        }

        public String getWorkshopLocation() {
            return workshopLocation;
        }

        public void setWorkshopLocation(String workshopLocation) {
            this.workshopLocation = workshopLocation;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getGstin() {
            return gstin;
        }

        public void setGstin(String gstin) {
            this.gstin = gstin;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getRequestFrom() {
            return requestFrom;
        }

        public void setRequestFrom(String requestFrom) {
            this.requestFrom = requestFrom;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public MultipartBody getFile() {
            return file;
        }

        public void setFile(MultipartBody file) {
            this.file = file;
        }
    }


    public static boolean emailValidation(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }//emailValidation()

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * returning false; true means every check passed. isMobileValid must already hold the server's
     * answer.
     */
    private Boolean validate() {

        if (garagename.getText().toString().trim().isEmpty()) {
            showToast("Please enter Garage Name", Toast.LENGTH_LONG);
            return false;
        }
        // The trimmed name must have at least three characters; "ab " trims to "ab", length 2, and
        // is rejected.
        if (!garagename.getText().toString().trim().isEmpty() && garagename.getText().toString().trim().length() <= 2) {
            showToast("Garage Name should atleast have 3 letters", Toast.LENGTH_LONG);
            return false;
        }
        if (location.getText().toString().trim().isEmpty()) {
            showToast("Please enter Location", Toast.LENGTH_LONG);
            return false;
        }
        if (address.getText().toString().trim().isEmpty()) {
            showToast("Please enter Address", Toast.LENGTH_LONG);
            return false;
        }
        if (statedropdown.getText().toString().trim().isEmpty()) {
            showToast("Please select State", Toast.LENGTH_LONG);
            return false;
        }
        if (pincode.getText().toString().trim().isEmpty()) {
            showToast("Please enter pincode",Toast.LENGTH_LONG);
            return false;
        }
        // Length is counted on the untrimmed text, and no digit check is made here; "12345" (5)
        // fails, while any six or more characters pass.
        if (pincode.getText().toString().length() < 6) {
            showToast("Please enter correct pincode", Toast.LENGTH_LONG);
            return false;
        }
        if (street.getText().toString().trim().isEmpty()) {
            showToast("Please enter street", Toast.LENGTH_LONG);
            return false;
        }
        if (city.getText().toString().trim().isEmpty()) {
            showToast("Please enter city", Toast.LENGTH_LONG);
            return false;
        }
        if (phonenumber.getText().toString().trim().isEmpty()) {
            showToast(Constants.get(getActivity()).i18next.t("nav.Please enter mobile no"), Toast.LENGTH_LONG);
            return false;
        }
        // Relies only on the flag set from the server's validateMobileNo answer; no local format
        // check is made.
        if (!phonenumber.getText().toString().trim().isEmpty() && !isMobileValid) {
            showToast(Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no"), Toast.LENGTH_LONG);
            return false;
        }

        if (ownername.getText().toString().trim().isEmpty()) {
            showToast("Please enter Owner Name", Toast.LENGTH_LONG);
            return false;
        }

        if (emailEdit.getText().toString().trim().isEmpty()) {
            showToast("Please enter Email", Toast.LENGTH_LONG);
            return false;
        }

        // Runs only on non-empty trimmed text, so an empty email already failed at the previous
        // check.
        if (!emailEdit.getText().toString().trim().isEmpty() && !emailValidation(emailEdit.getText().toString().trim())) {
            showToast("Please enter valid Email", Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    private Boolean isvalidgstn() {

        String gstno = gstin.getText().toString();

        //for 15 digit gst no

        if (gstno.length() < 14) {
            showToast("GST number should not have less than 15 digits",Toast.LENGTH_LONG);
            return false;
        } else if ((gstno.length()) == 14) {

            if (!((((int) gstno.charAt(0) >= 48) && ((int) gstno.charAt(0) <= 57)) && (((int) gstno.charAt(1) >= 65) && ((int) gstno.charAt(1) <= 90)))) {

                showToast("Please Enter valid GST Number",Toast.LENGTH_LONG);
                return false;
            } else {
                // 14 characters with a letter second: the leading zero of the state code is missing
                gstno = "0" + gstno;
                gstin.setText(gstno);

                if ((((int) gstno.charAt(0) >= 48) && ((int) gstno.charAt(0) <= 57)) && (((int) gstno.charAt(1) >= 48) && ((int) gstno.charAt(1) <= 57)))
                {
                    String statecode = gstno.substring(0, 2);
                    if (Integer.valueOf(statecode) < 38)
                    {
                        if ((((int) gstno.charAt(12) >= 48) && ((int) gstno.charAt(12) <= 57))) {

                            return true;
                        } else {
                            showToast("13th character should be integer not alphabet for GST Number",Toast.LENGTH_LONG);

                            return false;
                        }
                    } else {

                        showToast("State code can be only below 38 for GST Number",Toast.LENGTH_LONG);

                        return false;
                    }
                } else if ((((int) gstno.charAt(0) >= 65) && ((int) gstno.charAt(0) <= 90))) {
                    showToast("State code should be numeric not alphabet for GST Number",Toast.LENGTH_LONG);

                    return false;
                } else if (!(((int) gstno.charAt(1) >= 65) && ((int) gstno.charAt(1) <= 95))) {

                    return false;
                } else {
                    showToast("State code should be numeric not alphabet for GST Number",Toast.LENGTH_LONG);

                    return false;
                }


            }
        } else if (gstno.length() == 15) {

            if ((((int) gstno.charAt(0) >= 48) && ((int) gstno.charAt(0) <= 57)) && (((int) gstno.charAt(1) >= 48) && ((int) gstno.charAt(1) <= 57))) {
                String statecode = gstno.substring(0, 2);

                if (Integer.valueOf(statecode) < 38) {
                    if ((((int) gstno.charAt(12) >= 48) && ((int) gstno.charAt(12) <= 57))) {

                        return true;
                    } else {
                        showToast("13th character should be integer not alphabet for GST Number",Toast.LENGTH_LONG);

                        return false;
                    }
                } else {
                    showToast("State code can be only below 38 for GST Number",Toast.LENGTH_LONG);

                    return false;
                }
            } else if ((((int) gstno.charAt(0) >= 65) && ((int) gstno.charAt(0) <= 90))) {
                showToast("State code should be numeric not alphabet for GST Number",Toast.LENGTH_LONG);

                return false;
            } else if (!(((int) gstno.charAt(1) >= 65) && ((int) gstno.charAt(1) <= 95))) {
                return false;
            } else {
                showToast("State code should be numeric not alphabet for GST Number",Toast.LENGTH_LONG);

                return false;

            }
        } else {
            showToast("GST number should not have greater than 15 digits",Toast.LENGTH_LONG);

            return false;
        }


    }

    /**
     * Uses the host activity as context, so it needs the fragment to be attached.
     */
    private void showToast(String s, int length) {
        Toast.makeText(getActivity(),s,length).show();

    }

    /**
     * Fetches the workshop's states with the stored token. On success it keeps the response and
     * shows the first entry whose code matches the stored state code, ignoring case. A failure or
     * an unsuccessful response leaves statelist unchanged, so the state popup stays closed.
     */
    private void getCustomerStatesData() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<statecode> call1 = apiInterface.getStateCode("Bearer " + Constants.getDefaults("token", getActivity()), String.valueOf(constants.workshopinfo.getId()));
        call1.enqueue(new Callback<statecode>() {
            @Override
            public void onResponse(Call<statecode> call, Response<statecode> response) {

                if (response.isSuccessful()) {
                    statelist = response.body();

                    Log.d("stateslistsize", String.valueOf(statelist.getPlateList().size()));
                    // Stops at the first match; if no entry matches, the field and
                    // statecodenameselected keep their earlier values.
                    for(int i =0;i<statelist.getPlateList().size();i++){
                        if(statelist.getPlateList().get(i).getNormalStateCodeName().equalsIgnoreCase(constants.workshopinfo.getStateCode())){
                            statedropdown.setText(statelist.getPlateList().get(i).getStateName());
                            statecodenameselected = constants.workshopinfo.getStateCode();
                            break;
                        }
                    }

                }


            }

            @Override
            public void onFailure(Call<statecode> call, Throwable t) {

            }
        });

    }

    /**
     * Opens a popup listing state names under the state field. A pick writes both the name and the
     * matching code.
     */
    private void showstatesdropdown() {

        // Cleared first so names from an earlier opening are not listed twice.
        if(!stateslistarray.isEmpty())
         stateslistarray.clear();

        // Requires the states response to have arrived: statelist is assigned only in its success
        // callback. Without it, or with an empty list, no popup opens.
        if(statelist != null && !statelist.getPlateList().isEmpty()) {
            for (int i = 0; i < statelist.getPlateList().size(); i++) {
                stateslistarray.add(statelist.getPlateList().get(i).getStateName());
            }

            // The touch listener fires for every touch event, such as down and up, so this guard
            // keeps one touch from stacking several dialogs.
            if (servicesPopup == null || !servicesPopup.isShowing()) {

                servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                LinearLayout listLayout = (LinearLayout)servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams set2 = listLayout.getLayoutParams();
                // The list takes half the screen height and the width of the state field.
                set2.height = height / 2;
                set2.width = statedropdown.getWidth();
                listLayout.setLayoutParams(set2);


                RecyclerView carRV = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                carRV.setLayoutManager(layoutManager);
                String[] items1 = stateslistarray.toArray(new String[stateslistarray.size()]);
                // Type 4 tells the adapter to write the pick into the state field and look up its
                // code; any type other than 5 behaves this way.
                MyCustomAdapter myAdapter1 = new MyCustomAdapter(getActivity(), stateslistarray,4);
                carRV.setAdapter(myAdapter1);
                carRV.scrollToPosition(0);

                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int location[] = new int[2];
                statedropdown.getLocationOnScreen(location);
                // Place the popup next to the field
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] -10 ;
                wlp.y = location[1] -150 ;
                // The attributes are set again after show() so the gravity and offsets computed
                // from the field's screen position apply to the shown window.
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes((WindowManager.LayoutParams) wlp);
            }
        }
    }

    /**
     * Same popup layout as the state list, but filled from constants.countryCodes and sized to the
     * code field's width plus 150 pixels.
     */
    private void showcountrydropdown() {

        if (servicesPopup == null || !servicesPopup.isShowing()) {

            servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            LinearLayout listLayout = (LinearLayout)servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams set2 = listLayout.getLayoutParams();
            set2.height = height / 2;
            set2.width = mobileCountryCode.getWidth()+150;
            listLayout.setLayoutParams(set2);


            RecyclerView carRV = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
            carRV.setLayoutManager(layoutManager);
            String[] items1 = constants.countryCodes.toArray(new String[constants.countryCodes.size()]);
            // Type 5 makes a pick replace the country-code text only; no state code changes.
            MyCustomAdapter myAdapter1 = new MyCustomAdapter(getActivity(), constants.countryCodes,5);
            carRV.setAdapter(myAdapter1);
            carRV.scrollToPosition(0);

            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int location[] = new int[2];
            mobileCountryCode.getLocationOnScreen(location);
            // Place the popup next to the field
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0] -10 ;
            wlp.y = location[1] -150 ;
            servicesPopup.show();
            servicesPopup.getWindow().setAttributes((WindowManager.LayoutParams) wlp);
        }
    }

    /**
     * Shared by both popups. The list is kept by reference, and type decides which field a click
     * writes.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {

        private ArrayList<String> strings;
        private int type;

        public MyCustomAdapter(Context context, ArrayList<String> items,int type) {
            this.strings = items;
            this.type = type;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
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
                colorImage = (ImageView)view.findViewById(R.id.image);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);

            }
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Each row shows plain text; the selection icon is always hidden.
            holder.name.setText(strings.get(position));

            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            // Dismisses the shared popup first, then writes the pick. For states it reads
            // statelist at the same position, which works because stateslistarray was built from
            // statelist in order.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    servicesPopup.dismiss();
                    if(type == 5){
                        mobileCountryCode.setText(strings.get(position));
                    } else {
                        statedropdown.setText(strings.get(position));
                        statecodenameselected = statelist.getPlateList().get(position).getNormalStateCodeName();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

    }

    /**
     * Forwards to PermissionManager, which calls the listener given to requestPermission in
     * askpermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Runs the permission chain camera, then read storage, then write storage. Each grant shows an
     * explanation dialog for the next permission, whose OK button calls back here, and the last
     * grant opens the picker.
     */
    private void askpermission(String currentpermission){
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                // A reference comparison; it matches because callers pass the camerapermission and
                // readsdcardpermission fields themselves.
                if(currentpermission == camerapermission){
                    showAlertDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", readsdcardpermission);

                } else if(currentpermission == readsdcardpermission){
                    showAlertDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", writesdcardpermission);

                } else {

                    selectImage();
                }
            }

            @Override
            public void onDenied() {
                // A denial requests the same permission again at once, so the prompt returns until
                // it is granted or permanently refused.
                askpermission(currentpermission);

            }

            @Override
            public void onDontAskAgain() {

                // On a permanent refusal a non-cancelable dialog sends the user to this app's
                // details screen; returning from it triggers refresh() in onActivityResult.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new  Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, requestappsettings);
                    }
                });

                final AlertDialog alertDialog1 = builder.create();
                alertDialog1.show();

            }
        });

    }

    /**
     * Detaching and attaching the same fragment rebuilds its view, so onCreateView runs again.
     * That refills the form from the stored workshop info, creates a new builder1, sets logoFile
     * to null and rebuilds the menu.
     */
    public void refresh() {
        getFragmentManager()
                .beginTransaction()
                .detach(WorkShopProfileFragment.this)
                .attach(WorkShopProfileFragment.this)
                .commit();
    }

    /**
     * Builds the whole screen: binds views, sets translated hints, starts the states fetch, fills
     * the form from the stored workshop info, and wires the drawer, GST input check, submit flow
     * and logo controls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_work_shop_registration, container, false);
        // Must run before any bound field is used; every @BindView field is null until then.
        ButterKnife.bind(this, rootView);

        // Hint keys starting with "nav1." are read through i18nextJava and "nav." keys through
        // i18next; a " *" suffix marks a required field.
        contactnoLayout.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.contactno"));

        TextView skip = (TextView)rootView.findViewById(R.id.skip_txt);
        skip.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextInputLayout colonyStreetHint = (TextInputLayout)rootView.findViewById(R.id.colonyStreetHint);
        colonyStreetHint.setHint(constants.i18nextJava.t("nav1.colonyStreet") + " *");

        TextView assigntechnician = (TextView)rootView.findViewById(R.id.assigntechnicianTxt);
        assigntechnician.setHint(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextInputLayout cityEtHint = (TextInputLayout)rootView.findViewById(R.id.cityEtHint);
        cityEtHint.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.town") + " *");

        ownerNoHint.setText(Constants.get(getActivity()).i18nextJava.t("nav1.ownerMobileNo")+ " *");

        TextInputLayout contactnoHint = (TextInputLayout)rootView.findViewById(R.id.contactMobileNoHint);
        contactnoHint.setHint(Constants.get(getActivity()).i18next.t("nav.Contact Mobile No")+ " *");

        TextInputLayout ownerNameHint = (TextInputLayout)rootView.findViewById(R.id.ownerNameHint);
        ownerNameHint.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.ownerName")+ " *");

        TextInputLayout garageNameHint = (TextInputLayout)rootView.findViewById(R.id.garageNameHint);
        garageNameHint.setHint(constants.i18next.t("nav.Garage Name")+ " *");

        TextInputLayout addressEtHint = (TextInputLayout)rootView.findViewById(R.id.addressEtHint);
        addressEtHint.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.flat"));

        TextInputLayout serviceAdvisorEtHint = (TextInputLayout)rootView.findViewById(R.id.serviceadvisorphoneEtHint);
        serviceAdvisorEtHint.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.contactName")+ " *");

        submit.setText(Constants.get(getActivity()).i18nextJava.t("nav1.submit"));

        stateHint.setHint(Constants.get(getActivity()).i18next.t("nav.stateLabel"));
        locationHint.setHint(Constants.get(getActivity()).i18next.t("nav.locationLabel"));
        pincodeHint.setHint(Constants.get(getActivity()).i18next.t("nav.pinCodeLabel") + "*");
        emailHint.setHint(Constants.get(getActivity()).i18next.t("nav.emailLabel") + " *");

        // Created here, before any logo click can call askpermission.
        permissionManager = PermissionManager.initilize(getActivity());

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

        receiver = new NetWatcher();

        // Fresh per view creation. Submit adds the text fields and any picked logo file part
        // here.
        builder1 = new MultipartBody.Builder();
        logoFile = null;

        logoupload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                checkcameraandsdcardpermissions();
            }
        });
        // The returned token is not used here; only the callback's later assignment to deviceToken
        // has an effect.
        getDeviceToken();

        // Exceptions thrown while building or queuing the call are swallowed, and the form still
        // opens.
        try {
            getCustomerStatesData();
        } catch (Exception e) {

        }


        mobileCountryCode = (TextView)rootView.findViewById(R.id.mobilecountrycode);
        mobileCountryCode.setTypeface(FontUtils.getInfinity());

        // The default code is shown first; the owner-number block below may replace it.
        countryMasterPhoneCode = Constants.workconfig.getCountryMasterPhoneCode();
        mobileCountryCode.setText("+" + countryMasterPhoneCode);

        // Returns false so the touch is not consumed and the view still gets its normal handling.
        mobileCountryCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                showcountrydropdown();
                return false;
            }
        });

        statedropdown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showstatesdropdown();
                return false;
            }
        });


        // Ensures the drawer starts closed; the lock then stops swipe gestures from opening it.
        drawerLayout.closeDrawer(GravityCompat.START);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mlayoutManagerr = new LinearLayoutManager(getActivity());
        menuList.setLayoutManager(mlayoutManagerr);

        // The list field outlives the view, and refresh() runs onCreateView again on the same
        // instance, so without clearing, every entry would appear twice.
        if(menuItems != null && !menuItems.isEmpty())
            menuItems.clear();

        menuItems.add(Constants.get(getActivity()).i18next.t("nav.Dashboard"));

        // Example: role WORKSHOPADMIN, appointments "1" and a premium-upgraded open workshop give
        // Dashboard, Book appointment, Settings, Technician, Profile, Help, Logout, seven entries.
        // A WORKSMANAGER gets no Settings, Technician, Help or Profile.
        if(Constants.appointments.equalsIgnoreCase("1"))
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.bookAppointment"));

        if(!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER"))
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.settings"));
        if(!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER"))
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.technician"));

        if(constants.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")) {
            menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.profile"));
        }

        // Any exception from these workshop getters is logged and the premium entry is left out.
        try {
            if (constants.workshopinfo.getOpenAxWorkshop()) {
                if(!constants.workshopinfo.getPackageUpgraded()) {
                    menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.premium"));
                }
            }
        } catch (Exception e) {
            Log.d("except",e.getMessage());
        }

        if(!constants.login_userRole.equalsIgnoreCase("WORKSMANAGER"))
            menuItems.add(Constants.get(getActivity()).i18next.t("nav.Help"));

        menuItems.add(Constants.get(getActivity()).i18nextJava.t("nav1.logout"));

        // The adapter holds menuItems by reference, and its click handler reads the same list.
        menuList.setAdapter(new MenuListAdapter(getActivity(),menuItems));

        menuIcon.setVisibility(View.VISIBLE);
        // Each typed GST character is checked against its position; a wrong one is removed again
        gstin.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does work; the other two callbacks are required by
            // TextWatcher.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Checks the newest character against its position in the GST layout and deletes the
            // last character when it does not fit.
            @Override
            public void afterTextChanged(Editable editable) {
                Editable data = gstin.getText();
                // The listener removes itself before editing, since deleting a character would
                // otherwise call this method again from inside itself, and adds itself back at the
                // end.
                gstin.removeTextChangedListener(this);
                // Example: typing "27a" gives length 3; 'a' is lowercase and fails the uppercase
                // check, so the text goes back to "27" and a toast is shown.
                int pos = data.length();
                // Only the character at index length-1 is checked. Where a check fails, the last
                // character of the text is removed. Required layout: characters 1-2 digits (char
                // codes 48-57, '0'-'9'), 3-7 uppercase letters (65-90, 'A'-'Z'), 8-11 digits, 12 a
                // letter, 13 a digit, 14 a letter, 15 a digit or letter. Lowercase letters are
                // rejected. Text pasted in one go is checked only at its final position, and
                // lengths past 15 are not checked.
                switch (editable.toString().length()) {
                    case 1:
                        if((!(((int)editable.toString().charAt(0) >= 48) && ((int)editable.toString().charAt(0) <= 57)))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("First character should be Number",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 2:
                        if(!(((int)editable.toString().charAt(1) >= 48) && ((int)editable.toString().charAt(1) <= 57))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Second character should be Number",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 3:
                        if(!(((int)editable.toString().charAt(2) >= 65) && ((int)editable.toString().charAt(2) <= 90))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Third character should be Alphabet",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 4:
                        if(!(((int)editable.toString().charAt(3) >= 65) && ((int)editable.toString().charAt(3) <= 90))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Fourth character should be Alphabet",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 5:
                        if(!(((int)editable.toString().charAt(4) >= 65) && ((int)editable.toString().charAt(4) <= 90))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Fifth character should be Alphabet",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 6:
                        if(!(((int)editable.toString().charAt(5) >= 65) && ((int)editable.toString().charAt(5) <= 90))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Sixth character should be Alphabet",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 7:
                        if(!(((int)editable.toString().charAt(6) >= 65) && ((int)editable.toString().charAt(6) <= 90))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Seventh character should be Alphabet",Toast.LENGTH_SHORT);
                        }

                        break;
                    case 8:
                        if(!(((int)editable.toString().charAt(7) >= 48) && ((int)editable.toString().charAt(7) <= 57))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Eigth character should be Number",Toast.LENGTH_SHORT);
                        }
                        break;
                    case 9:
                        if(!(((int)editable.toString().charAt(8) >= 48) && ((int)editable.toString().charAt(8) <= 57))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Nineth character should be Number",Toast.LENGTH_SHORT);
                        }
                        break;
                    case 10:
                        if(!(((int)editable.toString().charAt(9) >= 48) && ((int)editable.toString().charAt(9) <= 57))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Tenth character should be Number",Toast.LENGTH_SHORT);
                        }
                        break;
                    case 11:
                        if(!(((int)editable.toString().charAt(10) >= 48) && ((int)editable.toString().charAt(10) <= 57))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Eleventh character should be Number",Toast.LENGTH_SHORT);
                        }
                        break;
                    case 12:
                        if(!(((int)editable.toString().charAt(11) >= 65) && ((int)editable.toString().charAt(11) <= 90))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Twelveth character should be Alphabet",Toast.LENGTH_SHORT);
                        }
                        break;

                    case 13:
                        if(!(((int)editable.toString().charAt(12) >= 48) && ((int)editable.toString().charAt(12) <= 57))){
                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Thirteen character should be Number",Toast.LENGTH_SHORT);
                        }
                        break;

                    case 14:
                        if(!(((int)editable.toString().charAt(13) >= 65) && ((int)editable.toString().charAt(13) <= 90))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Fourteenth character should be Alphabet",Toast.LENGTH_SHORT);
                        }
                        break;
                    // The fifteenth character is the only one allowed to be either a digit or an
                    // uppercase letter.
                    case 15:
                        if(!(((int)editable.toString().charAt(14) >= 48) && ((int)editable.toString().charAt(14) <= 57))
                                && !(((int)editable.toString().charAt(14) >= 65) && ((int)editable.toString().charAt(14) <= 90))){

                            if (pos > 0) {
                                int sl = pos - 1;
                                int sle = pos;
                                data.delete(sl, sle);
                            }
                            showToast("Fifteenth character should be Alphabet or Number",Toast.LENGTH_SHORT);
                        }
                        break;

                }
                // Moves the cursor to the end so typing continues after a deletion.
                gstin.setSelection(data.toString().length());
                gstin.addTextChangedListener(this);

            }
        });

        // Opens the drawer, which the lock mode stops swipes from opening.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Splits the stored owner number into a country prefix and the rest. A prefix starting
        // with "+" is shown as the code, otherwise the default code is shown. Any exception, such
        // as a null number, falls back to the default code and leaves the number field as it was.
        try {

            String ownerMobile = constants.workshopinfo.getOwnerContactNumber();

            Log.d("ownermob",ownerMobile);

            String ownerCountryCode = constants.getCountryCodefromPhoneNumber1(ownerMobile);

            if(ownerCountryCode.startsWith("+")) {
                mobileCountryCode.setText(ownerCountryCode);
            } else  {
                mobileCountryCode.setText("+" + countryMasterPhoneCode);
            }
            Log.d("ownermob",ownerCountryCode);

            // The leading prefix is cut off; the remainder goes into the disabled number field.
            ownerMobile = ownerMobile.substring(ownerCountryCode.length()).trim();

            // The prefix's length is cut off even when it did not start with "+" and the default
            // code is shown instead.
            phonenumber.setText(ownerMobile);

        } catch (Exception e) {
            countryMasterPhoneCode = Constants.workconfig.getCountryMasterPhoneCode();
            mobileCountryCode.setText("+" + countryMasterPhoneCode);

        }
        try {
            // A failure here clears the pincode field and logs the message.
            pincode.setText(constants.workshopinfo.getPincode());

        } catch (Exception ee) {
            pincode.setText("");
            Log.d("except",ee.getMessage());

        }
        // Stored values may carry extra data after a "|"; only the first part is shown
        String garagename1 = constants.workshopinfo.getName();
       // Example: "Shop A|extra" splits on the escaped pipe into "Shop A" and "extra" and keeps
       // "Shop A". Address, location, owner name, street, email, contact person and city get the
       // same trimming below.
       if(garagename1 != null && !garagename1.isEmpty() && garagename1.contains("|")){
            String[] parts = garagename1.split("\\|");
            garagename1 = parts[0];
        }
        try {
            garageName.setText(garagename1);

        } catch (Exception ee) {
            garageName.setText("");
            Log.d("except",ee.getMessage());

        }
        try {
            garagename.setText(garagename1);
        } catch (Exception ee) {
            garagename.setText("");
            Log.d("except",ee.getMessage());

        }

        String address1 = constants.workshopinfo.getWorkshopAddress();
        if(address1 != null && !address1.isEmpty() && address1.contains("|")){
            String[] parts = address1.split("\\|");
            address1 = parts[0];
        }
        address.setText(address1);
        String location1 = constants.workshopinfo.getLocation();
        if(location1 != null && !location1.isEmpty() && location1.contains("|")){
            String[] parts = location1.split("\\|");
            location1 = parts[0];
        }
        location.setText(location1);

        // Setting the saved GSTIN fires the watcher once with the whole text, so only its last
        // character is checked; a value failing that check is shown without its last character.
        gstin.setText(constants.workshopinfo.getGstin());
        contactno.setText(constants.workshopinfo.getContactNumber());
        String oname = constants.workshopinfo.getOwnerName();
        if(oname != null && !oname.isEmpty() && oname.contains("|")){
            String[] parts = oname.split("\\|");
            oname = parts[0];
        }

        ownername.setText(oname);
        String street1 = constants.workshopinfo.getStreet();
        if(street1 != null && !street1.isEmpty() && street1.contains("|")){
            String[] parts = street1.split("\\|");
            street1 = parts[0];
        }

        street.setText(street1);
        String email1 = constants.workshopinfo.getEmail();
        if(email1 != null && !email1.isEmpty() && email1.contains("|")){
            String[] parts = email1.split("\\|");
            email1 = parts[0];
        }
        emailEdit.setText(email1);
        String contactper = constants.workshopinfo.getContactperson();
        if(contactper != null && !contactper.isEmpty() && contactper.contains("|")){
            String[] parts = contactper.split("\\|");
            contactper = parts[0];
        }
        serviceadvisorname.setText(contactper);

        // The contact number is shown in two fields; only contactno is read back on submit.
        serviceadvisorphone.setText(constants.workshopinfo.getContactNumber());
        String city1 = constants.workshopinfo.getCity();
        if(city1 != null && !city1.isEmpty() && city1.contains("|")){
            String[] parts = city1.split("\\|");
            city1 = parts[0];
        }
        city.setText(city1);

        // The owner number cannot be typed here; the country code can still be changed through its
        // popup.
        phonenumber.setEnabled(false);
        contactnoopen.setVisibility(View.GONE);
        contactnoLayout.setVisibility(View.VISIBLE);

        contactnoborder.setVisibility(View.GONE);

        contactnoopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactnoLayout.getVisibility() == View.VISIBLE) {
                    contactnoLayout.setVisibility(View.GONE);
                    contactnoborder.setVisibility(View.VISIBLE);
                } else {
                    contactnoLayout.setVisibility(View.VISIBLE);
                    contactnoborder.setVisibility(View.GONE);

                }


            }

        });
        // Overrides the VISIBLE set above, so after onCreateView both the contact layout and its
        // border are hidden, and contactnoopen, which toggles them, is hidden too.
        contactnoLayout.setVisibility(View.GONE);

        contactnoborder.setVisibility(View.GONE);

        statedropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Submission is chained: server mobile check, local validate(), then the multipart update.
        // The button's listener is removed while the update runs and put back when the update
        // fails.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Kept so the failure paths can put this same listener back after it was removed
                // to block a second submit.
                final View.OnClickListener submitListener = this;

                // Runs on an IO thread and reports on the main thread. onNext stores the answer,
                // and validation happens only in onComplete; an error shows a toast and skips
                // validation and the update.
                APIClient.getApiClient()
                        .validateMobileNo("Bearer " + Constants.getDefaults("token", getActivity()), phonenumber.getText().toString(), mobileCountryCode.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Boolean>() {
                                       @Override
                                       public void onNext(Boolean mobileval) {
                                           isMobileValid = mobileval;
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);
                                       }

                                       @Override
                                       public void onComplete() {

                                           if (validate()) {
                                               mprogress = new MyCustomProgressDialog(getActivity());
                                               mprogress.setIndeterminate(true);
                                               mprogress.setMessage("Loading...");
                                               mprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                               mprogress.setCanceledOnTouchOutside(false);
                                               mprogress.show();
                                               // Removing the listener means taps during the
                                               // request do nothing, so builder1 is not filled
                                               // twice.
                                               submit.setOnClickListener(null);

                                               builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                                               builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                                               builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                                               builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                                               builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                                               // Example: "+91" and "98765" are sent as "9198765";
                                               // "+44" and "7700" become "44 7700".
                                               builder1.addFormDataPart("ownerContactNumber", adjustCountryCode(mobileCountryCode.getText().toString(), phonenumber.getText().toString().trim()));
                                               builder1.addFormDataPart("workshopId", String.valueOf(constants.workshopinfo.getId()));
                                               // Empty when the states list never loaded and no
                                               // state was picked, even though the state name field
                                               // is filled.
                                               builder1.addFormDataPart("stateCode", statecodenameselected);
                                               builder1.addFormDataPart("ownerName", ownername.getText().toString().trim());

                                               builder1.addFormDataPart("contactNumber", contactno.getText().toString().trim());
                                               builder1.addFormDataPart("requestFrom", "independentMobileApp");
                                               builder1.addFormDataPart("userId", constants.userid);
                                               builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                                               builder1.addFormDataPart("city", city.getText().toString().trim());
                                               builder1.addFormDataPart("street", street.getText().toString().trim());
                                               builder1.addFormDataPart("email", emailEdit.getText().toString().trim());


                                               // An absent logo id is sent as an empty string so
                                               // the part is still present.
                                               if (constants.workshopinfo.getLogoid() == null) {
                                                   builder1.addFormDataPart("logoId", "");
                                               } else {
                                                   builder1.addFormDataPart("logoId", String.valueOf(constants.workshopinfo.getLogoid()));
                                               }


                                               Log.d("statecode", statecodenameselected);

                                               Log.d("data", mobileCountryCode.getText().toString() + " " + phonenumber.getText().toString().trim());
                                               Log.d("data", contactno.getText().toString().trim());

                                               Log.d("updateWorkShop", mobileCountryCode.getText().toString() + " " + phonenumber.getText().toString().trim());
                                               // Captured before the request so the success handler
                                               // records the file actually sent, even if logoFile
                                               // changes while the request is pending.
                                               final File sentLogo = (logoFile != null && logoFile.exists()) ? logoFile : null;
                                               if (sentLogo != null) {
                                                   builder1.addFormDataPart("file", sentLogo.getName(), RequestBody.create(MediaType.parse("image/*"), sentLogo));
                                               }
                                               MultipartBody requestBody = builder1.build();
                                               Log.d("statecode", (new Gson()).toJson(builder1));

                                               APIInterface apiInterface = APIClient.getApiClient();
                                               apiInterface.updateWorkShop("Bearer " + Constants.getDefaults("token", getActivity()), requestBody).
                                                       subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(new DefaultObserver<newworkshopregresp>() {
                                                                      // Starts as an empty response and is replaced by
                                                                      // onNext; onComplete reads its result to choose
                                                                      // success or failure.
                                                                      newworkshopregresp data = new newworkshopregresp();

                                                                      @Override
                                                                      public void onNext(newworkshopregresp data1) {
                                                                          data = data1;
                                                                      }

                                                                      @Override
                                                                      public void onError(Throwable throwable) {
                                                                          Log.d("except","" + throwable.getMessage());

                                                                          // Same reset as on completion: the next submit
                                                                          // starts from an empty builder and adds any logo
                                                                          // picked earlier again.
                                                                          builder1 = new MultipartBody.Builder();
                                                                          if (mprogress != null) {
                                                                              mprogress.dismiss();
                                                                              mprogress = null;
                                                                          }

                                                                          showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);


                                                                          submit.setOnClickListener(submitListener);
                                                                      }

                                                                      @Override
                                                                      public void onComplete() {

                                                                          // A MultipartBody.Builder only accumulates parts, so
                                                                          // it is replaced after every attempt; otherwise a
                                                                          // retry would send each field again. A picked logo
                                                                          // is added again by the next submit.
                                                                          builder1 = new MultipartBody.Builder();
                                                                          if (mprogress != null) {
                                                                              mprogress.dismiss();
                                                                              mprogress = null;
                                                                          }
                                                                          // A false result is shown as a failure and the
                                                                          // submit listener is put back so the user can retry.
                                                                          if (data.getResult()) {

                                                                              // Keeps the button inactive after a successful save,
                                                                              // since a new activity is started next.
                                                                              submit.setOnClickListener(null);
                                                                              constants.workshopinfo.setName(garagename.getText().toString());
                                                                              constants.workshopinfo.setWorkshopAddress(address.getText().toString());
                                                                              constants.workshopinfo.setLocation(location.getText().toString());
                                                                              // Stored as the code text followed directly by the
                                                                              // number, with no space; for example "+44" and
                                                                              // "7700" give "+447700", while the form sent "44
                                                                              // 7700".
                                                                              constants.workshopinfo.setOwnerContactNumber(mobileCountryCode.getText().toString().trim() + phonenumber.getText().toString());
                                                                              constants.workshopinfo.setGstin(gstin.getText().toString());
                                                                              constants.workshopinfo.setContactNumber(contactno.getText().toString());
                                                                              constants.workshopinfo.setOwnerName(ownername.getText().toString());
                                                                              constants.workshopinfo.setStateCode(statecodenameselected);
                                                                              constants.workshopinfo.setPincode(pincode.getText().toString().trim());
                                                                              constants.workshopinfo.setCity(city.getText().toString().trim());
                                                                              constants.workshopinfo.setStreet(street.getText().toString().trim());
                                                                              constants.workshopinfo.setEmail(emailEdit.getText().toString().trim());
                                                                              constants.workshopinfo.setContactperson(serviceadvisorname.getText().toString().trim());
                                                                              // contactNumber was already set from contactno
                                                                              // above. This second call stores the trimmed
                                                                              // value that was sent.
                                                                              constants.workshopinfo.setContactNumber(contactno.getText().toString().trim());
                                                                              constants.stateCode = statecodenameselected;

                                                                              // Saved to the defaults store as well as the
                                                                              // in-memory constants, under the key "stateCode".
                                                                              Constants.setDefaults("stateCode", statecodenameselected, getActivity());

                                                                              if (sentLogo != null) {
                                                                                  // A local path is stored; the next onCreateView
                                                                                  // shows it from disk while the file exists,
                                                                                  // otherwise it loads that path from the server base
                                                                                  // URL.
                                                                                  constants.workshopinfo.setLogo(sentLogo.getPath());
                                                                              }

                                                                              Log.d("imagename", imageName);

                                                                              showToast("Workshop details updated successfully", Toast.LENGTH_LONG);

                                                                              // Starts LandingActivity on top; the shown code does
                                                                              // not finish the current activity.
                                                                              Intent myIntent1 = new Intent(getActivity(), LandingActivity.class);
                                                                              startActivity(myIntent1);

                                                                          } else {
                                                                              showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);

                                                                              submit.setOnClickListener(submitListener);
                                                                          }
                                                                      }
                                                                  }
                                                       );
                                           }
                                       }
                                   }
                        );

            }
        });

        // Without a stored logo the view keeps its layout image.
        if(constants.workshopinfo.getLogo() != null)
        {
            Log.d("workshoprofilepic",constants.workshopinfo.getLogo());
            File newfile = new File(constants.workshopinfo.getLogo());

            // A local file is shown directly, otherwise the logo is loaded from the image host
            if(newfile.exists()) {
                Uri myUri1 = Uri.fromFile(newfile);
                Picasso.with(getActivity()).cancelRequest(logoupload);
                // NO_CACHE makes Picasso skip its memory cache, so a newly saved file with the
                // same path is read again rather than shown from memory.
                Picasso.with(getActivity()).load(myUri1).memoryPolicy(MemoryPolicy.NO_CACHE).into(logoupload);
            } else {
                Picasso.with(getActivity()).cancelRequest(logoupload);
                // The stored logo value is appended to the Retrofit base URL to form the image
                // address.
                Picasso.with(getActivity()).load(APIClient.getClient().baseUrl()+constants.workshopinfo.getLogo()).memoryPolicy(MemoryPolicy.NO_CACHE).into(logoupload);
            }
        }


        logouploaddelete.setVisibility(View.VISIBLE);

        logouploaddelete.setFocusable(true);
        logouploaddelete.setFocusableInTouchMode(true);
        logouploaddelete.setClickable(true);
        // This first handler only resets the image and starts a new pick; the result handlers
        // replace it with one that also deletes the saved file.
        logouploaddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("logodel","yes");
                logoupload.setImageResource(R.drawable.upload_logo);

                checkcameraandsdcardpermissions();
            }
        });

        // The garage name is shown but not editable, yet its text is still sent and stored on
        // submit.
        garagename.setEnabled(false);
        emailEdit.setEnabled(true);

        return rootView;
    }

    /**
     * Joins the country-code text and the number into the stored format: for "+91" the plus is
     * dropped and the number follows directly, for any other code the plus is dropped if present
     * and a space separates the parts. Example: "1" and "555" give "1 555".
     */
    private String adjustCountryCode(String mobileCountryCode1,String mobno) {

        String mobilenumber = "";

        if(mobileCountryCode1.equalsIgnoreCase("+91")) {
            mobilenumber = mobileCountryCode1.replace("+", "") + mobno;
        } else if(mobileCountryCode1.equalsIgnoreCase("+91") && mobileCountryCode1.equalsIgnoreCase("91")) {
            mobilenumber = mobileCountryCode1 + mobno;
        } else {
            if(mobileCountryCode1.startsWith("+")) {
                mobilenumber = mobileCountryCode1.replace("+", "") + " " + mobno;
            } else {
                mobilenumber = mobileCountryCode1 + " " + mobno;
            }
        }

        Log.d("lable",mobilenumber);
        return mobilenumber;
    }

    private void getAllCompanyNames() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<CorporateList> call1 = apiInterface.getAllCompanynames("Bearer " + Constants.getDefaults("token", getActivity()),Constants.workshop_id);
        call1.enqueue(new Callback<CorporateList>() {
            @Override
            public void onResponse(Call<CorporateList> call, Response<CorporateList> response) {

                if (response.isSuccessful()) {
                    Constants.corporateList = response.body();
                }

            }

            @Override
            public void onFailure(Call<CorporateList> call, Throwable t) {

                Log.d("exception","exception" + t.getMessage());
            }
        });

    }



    private boolean isValidDate(Date startDate, Date endDate, Date selDate) {

        return !((selDate.compareTo(startDate) < 0) ||
                (selDate.compareTo(endDate) > 0));
    }

    /**
     * Creates the logo folder and its parent if missing; the result of mkdirs is not checked, so a
     * folder that could not be made only shows up when writing the file.
     */
    private void displayImagePath() {
        File file = new File("/sdcard/DCIM/autorox");
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File("/sdcard/DCIM/autorox/IndependentApp/");
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Prepares the file name and shows a dialog with camera, gallery and cancel choices. The
     * camera and gallery buttons start their pickers and then close the dialog.
     */
    public void selectImage() {

        displayImagePath();

        File mediaStorageDir = new File("/sdcard/DCIM/autorox/IndependentApp/");
        if (mediaStorageDir.exists()) {
            File file_name = new File("/sdcard/DCIM/autorox/IndependentApp/");
            String[] values = file_name.list();

            SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyhhmmss");

            // The name joins a fixed prefix, the stored owner number and a timestamp of day,
            // month, four-digit year, hour on a 12-hour clock, minutes and seconds, with no
            // separators.
            imageName = "MyAutorox_IndependentApp_" + constants.workshopinfo.getOwnerContactNumber() + formatter.format(new Date());

        }

        final Dialog camdialog = new Dialog(getActivity());

        camdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        camdialog.getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        // Not cancelable by back or outside touch, so the cancel button is the way to close it
        // without picking.
        camdialog.setCancelable(false);
        camdialog.setContentView(R.layout.camera_layout);
        TextView cancel = (TextView) camdialog.findViewById(R.id.cancel);

        TextView addPhoto = (TextView) camdialog
                .findViewById(R.id.addPhoto);
        TextView takePhotoBtn = (TextView) camdialog.findViewById(R.id.takePhoto);
        TextView galleryBtn = (TextView) camdialog
                .findViewById(R.id.fromGallery);

        addPhoto.setTypeface(FontUtils.getInfinity());

        takePhotoBtn.setTypeface(FontUtils.getInfinity());
        galleryBtn.setTypeface(FontUtils.getInfinity());
        cancel.setTypeface(FontUtils.getInfinity());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camdialog.dismiss();
            }
        });
        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraIntent();
                camdialog.dismiss();
            }
        });
        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryIntent();
                camdialog.dismiss();
            }
        });
        camdialog.show();
    }

    /**
     * Request code 111 routes the result to onCaptureImageResult; no output URI is given, so the
     * camera returns only a small bitmap in the "data" extra.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 111);

    }

    /**
     * Request code 222 routes the chosen content URI to onSelectFromGalleryResult; the chooser
     * lets the user pick any app that returns an image.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 222);
    }

    /**
     * Picker results are used only with RESULT_OK, so a cancelled pick changes nothing. The
     * settings request code triggers refresh() with any result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 222)
                onSelectFromGalleryResult(data);
            else if (requestCode == 111)
                onCaptureImageResult(data);
        }

        if(requestCode == requestappsettings) {
            refresh();
        }
    }

    /**
     * Checks camera, read storage and write storage in that order and stops at the first missing
     * one, showing its explanation; askpermission then walks the rest. With all granted the picker
     * opens at once.
     */
    private void checkcameraandsdcardpermissions()
    {
        if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            showAlertDialog("We need this permission so that you are able to upload your workshop logo to be shown on invoices.", camerapermission);

        } else if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
        {
            showAlertDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", readsdcardpermission);

        } else if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
        {
            showAlertDialog("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required", writesdcardpermission);

        }
        else {

            selectImage();
        }
    }

    /**
     * Non-cancelable, so the user must press OK, which then requests the permission through
     * askpermission.
     */
    private void showAlertDialog(String message,String permission){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
               askpermission(permission);

            }
        });

        final AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();

    }

    /**
     * Compresses the camera thumbnail as JPEG at quality 50, shows it, and writes it to
     * "<imageName>.jpg". Any write error is only logged.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        final File destination = new File("/sdcard/DCIM/autorox/IndependentApp/", imageName + ".jpg");


        logoupload.setImageBitmap(thumbnail);
        logoupload.setScaleType(ImageView.ScaleType.FIT_XY);
        logouploaddelete.setVisibility(View.VISIBLE);

        try {
            // createNewFile leaves an existing file as it is, and the stream then overwrites its
            // contents, so a second pick with the same name replaces the first image.
            destination.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
        } catch (FileNotFoundException e) {
            Log.d("except",e.getMessage());

        } catch (IOException e) {
            Log.d("except",e.getMessage());

        }
        // Submit adds a part referring to this file, so OkHttp reads the file when the request is
        // sent. Overwriting it before submit changes what is uploaded; a missing file is not sent.
        logoFile = destination;

        logouploaddelete.setFocusable(true);
        logouploaddelete.setFocusableInTouchMode(true);
        logouploaddelete.setClickable(true);
        // Replaces the delete handler so it also removes this saved file before starting a new
        // pick. A deleted file is not sent on submit.
        logouploaddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("logodel","yes");
                logoupload.setImageResource(R.drawable.cam_icon);
                if(destination.exists()) {
                    destination.delete();
                }

                checkcameraandsdcardpermissions();
            }
        });

    }

    /**
     * Decodes the picked content URI to a bitmap, compresses it as JPEG at quality 40 and writes
     * it under the same name as the camera path. A null intent does nothing, and read or write
     * errors are logged with no preview change.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 40, bytes);

                final File destination = new File("/sdcard/DCIM/autorox/IndependentApp/", imageName + ".jpg");

                destination.createNewFile();
                try (FileOutputStream fo = new FileOutputStream(destination)) {
                    fo.write(bytes.toByteArray());
                }
                // As with the camera path, submit reads the file at send time. It is recorded only
                // after the file has been written without an exception.
                logoFile = destination;


                logoupload.setImageBitmap(bm);
                logoupload.setScaleType(ImageView.ScaleType.FIT_XY);
                logouploaddelete.setVisibility(View.VISIBLE);

                logouploaddelete.setFocusable(true);
                logouploaddelete.setFocusableInTouchMode(true);
                logouploaddelete.setClickable(true);
                logouploaddelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.d("logodel","yes");
                        logoupload.setImageResource(R.drawable.cam_icon);
                        if(destination.exists()) {
                            destination.delete();
                        }

                        checkcameraandsdcardpermissions();
                    }
                });

            } catch (FileNotFoundException e) {
                Log.d("except",e.getMessage());

            } catch (IOException e) {
                Log.d("except",e.getMessage());

            }
        }

    }

    /**
     * Replaces the activity's main container with the given fragment and adds the change to the
     * back stack, so Back returns to this screen. ft must be a fresh transaction, since one
     * transaction can be committed only once.
     */
    private void fragmentReplace(Object fragment) {
        ft.replace(R.id.data_framelayout, (Fragment) fragment).addToBackStack(null).commit();
    }
    /**
     * Loads reservations from one year before to one year after now, converts their times to local
     * time, stores them in the shared bookappointments list, then chains to getServiceAdvisor,
     * which opens the calendar.
     */
    private void getReservations() {
        Constants.get(getActivity()).showProgress(getActivity());
        if (Constants.get(getActivity()).bookappointments != null && !Constants.get(getActivity()).bookappointments.isEmpty()) {
            Constants.get(getActivity()).bookappointments.clear();
        }

        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        Calendar calendar = Calendar.getInstance();
        // Example: with the current time in year Y, the window runs from Y-1 to Y+1 at the same
        // month, day, hour and minute, each converted to UTC text.
        String fromTimeStamp = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        String toTimeStamp = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        // The end timestamp is passed before the start timestamp.
        APIClient.getApiClient().getReservations(token, toTimeStamp, fromTimeStamp).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<EventInfo>>() {
                    ArrayList<EventInfo> list = new ArrayList<EventInfo>();

                    @Override
                    public void onNext(ArrayList<EventInfo> eventInfos) {
                        list = eventInfos;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        Constants.get(getActivity()).dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        Constants.get(getActivity()).dismissProgress();
                        // Converts times only after the whole list has arrived, so the shared list
                        // holds local times when the calendar opens.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setStartTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getStartTime()));
                            list.get(i).setEndTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getEndTime()));
                        }
                        Constants.get(getActivity()).bookappointments = list;
                        getServiceAdvisor();

                    }

                });
    }

    /**
     * Loads the workshop's service advisors into the shared Constants field and opens
     * CalendarActivity on completion; an error only hides the progress, so the calendar does not
     * open.
     */
    private void getServiceAdvisor(){
        Constants.get(getActivity()).showProgress(getActivity());

        String token = "Bearer " + Constants.getDefaults("token", getActivity());

        APIClient.getApiClient().getServiceAdvisor(token, String.valueOf(Constants.get(getActivity()).workshopinfo.getId())).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ServiceAdvisorData>() {

                    @Override
                    public void onNext(ServiceAdvisorData serviceAdvisorData) {
                        Constants.get(getActivity()).serviceAdvisorData = serviceAdvisorData;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        Constants.get(getActivity()).dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        Constants.get(getActivity()).dismissProgress();
                         startActivity(new Intent(getActivity(), CalendarActivity.class));
                    }

                });


    }

    /**
     * Drawer adapter: shows each label with a divider and runs the action matching the tapped
     * label.
     */
    public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {


        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView menuName,menuLine;
            private LinearLayout parentLayout,premiumlayout;

            public MyViewHolder(View view) {
                super(view);
                menuName = (TextView) view.findViewById(R.id.menu_name);
                menuLine = (TextView) view.findViewById(R.id.menu_line);
                parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
                premiumlayout = (LinearLayout) view.findViewById(R.id.premiumlayout);

            }

        }
        private ArrayList<String> menuItem;
        private Context context;
        public MenuListAdapter(Context context,ArrayList<String> menuItem) {
            this.context = context;
            this.menuItem = menuItem;
        }

        @Override
        public MenuListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menu_row_item, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final MenuListAdapter.MyViewHolder holder, final int position) {
            holder.menuName.setText("" + menuItem.get(position));


            // The last entry has no divider line below it.
            if(position ==  menuItem.size()-1)
                holder.menuLine.setVisibility(View.GONE);
            else
                holder.menuLine.setVisibility(View.VISIBLE);

            final I18Next i18nextJava = Constants.get(getActivity()).i18nextJava;

            holder.parentLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    drawerLayout.closeDrawer(GravityCompat.START);
                   // A new transaction for each click, since fragmentReplace commits the one it is
                   // given.
                   ft = getActivity().getSupportFragmentManager().beginTransaction();

                    // The first label that equals the translated string wins, so two actions whose
                    // translations are the same text would both run the earlier branch.
                    if(menuItems.get(position).equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Dashboard")))
                        fragmentReplace(HomeNewFragment.newInstance());
                    else if(menuItems.get(position).equalsIgnoreCase(i18nextJava.t("nav1.settings")))
                    {
                        fragmentReplace(ApplicationSettingsFragment.newInstance("applicationSettings"));
                    }else if(menuItems.get(position).equalsIgnoreCase(i18nextJava.t("nav1.technician")))
                    {
                        fragmentReplace(TechnicianListFragment.newInstance("reports", "", ""));
                    }
                    else if(menuItems.get(position).equalsIgnoreCase(i18nextJava.t("nav1.profile"))){
                        fragmentReplace(WorkShopProfileFragment.newInstance());
                    }
                    else if(menuItems.get(position).equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Help")))
                    {
                        constants.setintercomchat();
                    }
                    else if(menuItems.get(position).equalsIgnoreCase(i18nextJava.t("nav1.bookAppointment"))) {
                        getReservations();
                    }
                    else if(menuItems.get(position).equalsIgnoreCase(i18nextJava.t("nav1.logout")))
                    {
                        // Logout ends the chat session, unsubscribes from both messaging topics
                        // (failures only logged), clears the loaded garage list and starts
                        // SignInActivity.
                        constants.logoutintercomchat();

                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium");
                        } catch (Exception e) {
                            Log.d("except",e.getMessage());

                        }

                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("others");
                        } catch (Exception e) {
                            Log.d("except",e.getMessage());

                        }


                        if(constants.loadedgarageList != null)
                            constants.loadedgarageList.clear();

                        final Intent intent = new Intent(getActivity(),SignInActivity.class);
                        startActivity(intent);


                    }
                }
            });
            holder.menuName.setTypeface(FontUtils.getInfinity());

            // The premium entry shows its own layout instead of the name; no branch of the click
            // handler matches it, so tapping it only closes the drawer.
            if(menuItem.get(position).equalsIgnoreCase(i18nextJava.t("nav1.premium"))){
                holder.menuName.setVisibility(View.GONE);
                holder.premiumlayout.setVisibility(View.VISIBLE);
            } else {
                holder.menuName.setVisibility(View.VISIBLE);
                holder.premiumlayout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return menuItem.size();
        }
    }

}
