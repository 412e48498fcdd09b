/*
 * Collects a new workshop's details, validates them, and posts them as a multipart form to the
 * save-workshop endpoint; on success it logs the user in with the credentials carried in the
 * launching intent's extras and moves on to the landing screen. The state picker is filled from a
 * state-code request started in onCreate and shown as a dialog whose adapter writes the chosen
 * name and code back into the activity's fields. A logo taken from the camera or gallery is
 * written to a JPEG under a DCIM folder and added to the shared builder1 as a "file" part, while
 * resetBuilder rebuilds that builder after each submit or logo removal. Login copies many response
 * values into the shared Constants instance and preferences, and then picks the next screen from
 * the status, role, workshop type and license dates.
 */
package apps.autorox.co.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.login.DeliveredStatusId;
import apps.autorox.co.models.login.Example;
import apps.autorox.co.models.login.Result;
import apps.autorox.co.models.login.Workshopdetail;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.models.statecode;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on intent extras "mobile", "password", "userid" and "macid". onCreate calls getExtras()
 * on the launching intent without a null check, and later the submit handler, selectImage and
 * login do the same, so the screen must be started with these extras.
 */
public class WorkShopRegistrationActivity extends BaseActivity {

    @BindView(R.id.location)
    EditText location;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.email)
    EditText email;

    /**
     * Only given a hint here; the state the user chooses is kept in statedropdown instead.
     */
    @BindView(R.id.state)
    EditText state;

    /**
     * Touching this field opens the state list dialog; its text is sent as the "state" form part,
     * and validate treats it as required.
     */
    @BindView(R.id.statedropdown)
    EditText statedropdown;

    @BindView(R.id.pincode)
    EditText pincode;

    @BindView(R.id.city)
    EditText city;

    @BindView(R.id.street)
    EditText street;

    @BindView(R.id.phonenumber)
    EditText phonenumber;

    @BindView(R.id.ownername)
    EditText ownername;

    @BindView(R.id.serviceadvisorname)
    EditText serviceadvisorname;

    @BindView(R.id.serviceadvisorphone)
    EditText serviceadvisorphone;

    @BindView(R.id.garagename)
    EditText garagename;

    String userName;

    @BindView(R.id.gstin)
    EditText gstin;

    /**
     * Its row is hidden in onCreate, but its text is still sent as "contactNumber", which is
     * normally empty.
     */
    @BindView(R.id.contactno)
    EditText contactno;

    @BindView(R.id.contactno_layout)
    TextInputLayout contactno_layout;

    @BindView(R.id.contactnoopen)
    ImageView contactnoopen;

    @BindView(R.id.contactnoborder)
    LinearLayout contactnoborder;

    @BindView(R.id.logoupload)
    ImageView logoupload;

    @BindView(R.id.logouploaddelete)
    ImageView logouploaddelete;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.nav_view)
    NavigationView nav_view;

    /**
     * The state picker dialog. A new dialog is built only when none is showing, and the adapter's
     * row click dismisses it.
     */
    private Dialog servicesPopup;

    /**
     * Connectivity receiver. It is registered in onCreate on newer API levels and unregistered
     * after a successful login.
     */
    private NetWatcher receiver;

    /**
     * Filled asynchronously by the push registration callback in getDeviceToken and passed to the
     * login request. If registration has not completed, it is still null at that point.
     */
    String deviceToken;

    String macAddress;

    private GCMClientManager pushClientManager;

    /**
     * The state list response. It stays null until getCustomerStatesData succeeds, and until then
     * showstatesdropdown opens nothing.
     */
    statecode statelist;

    /**
     * Normal state code of the chosen row, set by the adapter's click handler. It is sent as
     * "stateCode", or as the empty string if no row was ever tapped.
     */
    String statecodenameselected = "";

    /**
     * Accumulates the multipart request. The logo's "file" part is added as soon as an image is
     * saved, and the text parts are appended only on submit. A built builder is replaced through
     * resetBuilder rather than reused.
     */
    MultipartBody.Builder builder1;

    /**
     * Base name of the saved logo JPEG, built in selectImage from the mobile extra and a
     * timestamp. ".jpg" is appended when the file is written.
     */
    String imageName = "";

    /**
     * The logo file currently attached. resetBuilder re-adds it to a fresh builder, and the delete
     * handlers set it back to null.
     */
    File logoFile;

    /**
     * String form of the login status, "true" or "false" when the response has a status, or ""
     * when it has none. Only "true" leads on to the landing screen.
     */
    String loginStatusMsg;

    /**
     * Shared Constants instance, assigned in onCreate. Login writes role, workshop and feature
     * values into it for later screens.
     */
    private Constants info;

    /**
     * Display names for the state dialog, rebuilt on each open in the same order as the response
     * list. The adapter relies on this order to map a row position back to its state code.
     */
    ArrayList<String> stateslistarray = new ArrayList<>();

    String mobilno = "";

    private APIInterface apiInterface;

    /**
     * Screen size in pixels, read in onCreate. Half of height becomes the state dialog's list
     * height.
     */
    private int width, height;
    private int imagePosition = 0;

    /**
     * Returns true only when the whole text matches the platform email pattern; a valid address
     * embedded in longer text does not pass.
     */
    public static boolean emailValidation(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Starts push registration. The handler stores the token in the field, and the method returns
     * whatever the field holds when registerIfNeeded returns, so the return value is null if the
     * handler has not run yet. onCreate ignores the return value and relies on the field instead.
     */
    public String getDeviceToken() {
        pushClientManager = new GCMClientManager(this, "YOUR_GCM_SENDER_ID");
        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {

            @Override
            public void onSuccess(String deviceToken, boolean isNewRegistration) {

                WorkShopRegistrationActivity.this.deviceToken=deviceToken;
               Log.i("device Id : ", "Device token : " + WorkShopRegistrationActivity.this.deviceToken);
            }
        });
        return deviceToken;
    }

    /**
     * Registers the NetWatcher for connectivity changes as a non-exported receiver, and only on
     * API 26 and above; on older versions nothing is registered. Login later unregisters it and
     * catches the IllegalArgumentException that occurs when it was never registered.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }
        }catch (Exception e)
        {
            // A failing registration is logged and the screen keeps working without the receiver.
            Log.d("except",e.getMessage());
        }
    }

    /**
     * Checks the optional GSTIN field at submit time. A toast names the problem and false is
     * returned. A 15-character value passes when its first two characters are digits forming a
     * number below 38 and its 13th character is a digit. A 14-character value that starts with one
     * digit followed by an uppercase letter is first padded with a leading "0" in the field, then
     * checked the same way. Example: "7ABCDE1234F1Z5" becomes "07ABCDE1234F1Z5"; "07" gives 7,
     * which is below 38, and the 13th character '1' is a digit, so the result is true.
     */
    private Boolean isvalidgstn()
    {
        // Anything shorter than 14 characters is rejected outright; 14 is tolerated only for the
        // missing-zero case below.
        if(gstin.getText().toString().length()<14) {
            Toast.makeText(WorkShopRegistrationActivity.this, "GST number should not have less than 15 digits", Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(gstin.getText().toString().length()==14) {

            // The padding case requires a digit followed by an uppercase letter, that is, a
            // single-digit state code followed directly by the letter block.
            if ((gstin.getText().toString().charAt(0) >= '0' && (gstin.getText().toString().charAt(0)) <= '9')
                    && (gstin.getText().toString().charAt(1) >= 'A' && (gstin.getText().toString().charAt(1)) <= 'Z')) {
                // A missing leading zero of the state code is added
                String pancard = "0" + gstin.getText().toString();
                // setText fires the gstin TextWatcher with the new 15-character text, so the last
                // character also passes the watcher's letter-or-digit check.
                gstin.setText("0"+gstin.getText().toString());

                if ((pancard.charAt(0) >= '0' && (pancard.charAt(0)) <= '9')
                        && (pancard.charAt(1) >= '0' && (pancard.charAt(1)) <= '9')) {
                    // The padded prefix is always a "0" and a digit here, so the value parsed from
                    // it ranges from 0 to 9.
                    if (Integer.valueOf(pancard.substring(0, 2)) < 38) {
                        // Index 12 is the 13th character, which must be a digit for the number to
                        // be accepted.
                        if (!(pancard.charAt(12) >= '0' && (pancard.charAt(12)) <= '9')) {
                            Toast.makeText(WorkShopRegistrationActivity.this, "13th character should be integer not alphabet for GST Number", Toast.LENGTH_LONG).show();
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        Toast.makeText(WorkShopRegistrationActivity.this, "State code can be only below 38 for GST Number", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                else if((pancard.charAt(0) >= 'A' && (pancard.charAt(0)) <= 'Z'))
                {
                    Toast.makeText(WorkShopRegistrationActivity.this, "State code should be numeric not alphabet for GST Number", Toast.LENGTH_LONG).show();
                    return false;
                }
                else if ((pancard.charAt(1) >= 'A' && (pancard.charAt(1)) <= '_')) {
                    Toast.makeText(WorkShopRegistrationActivity.this, "State code should be numeric not alphabet for GST Number", Toast.LENGTH_LONG).show();
                    return false;
                }
                else {
                    // When neither state-code branch matches, false is returned without a toast,
                    // so submit appears to do nothing.
                    return false;
                }
            }
            else {
                Toast.makeText(WorkShopRegistrationActivity.this, "Please Enter valid GST Number", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        else if(gstin.getText().toString().length()!=15)
        {
            Toast.makeText(WorkShopRegistrationActivity.this, "GST number should not have greater than 15 digits", Toast.LENGTH_LONG).show();
            return false;
        }
        else {

            // A full-length value is checked in place with no padding: two leading digits forming
            // a number below 38, then a digit at the 13th position.
            if ((gstin.getText().toString().charAt(0) >= '0' && (gstin.getText().toString().charAt(0)) <= '9')
                    && (gstin.getText().toString().charAt(1) >= '0' && (gstin.getText().toString().charAt(1)) <= '9')) {
                // Example: "29..." parses to 29 and passes, while "45..." parses to 45 and
                // produces the "below 38" toast.
                if (Integer.valueOf(gstin.getText().toString().substring(0, 2)) < 38) {
                    if (!(gstin.getText().toString().charAt(12) >= '0' && (gstin.getText().toString().charAt(12)) <= '9')) {
                        Toast.makeText(WorkShopRegistrationActivity.this, "13th character should be integer not alphabet for GST Number", Toast.LENGTH_LONG).show();
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    Toast.makeText(WorkShopRegistrationActivity.this, "State code can be only below 38 for GST Number", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            else if((gstin.getText().toString().charAt(0) >= 'A' && (gstin.getText().toString().charAt(0)) <= 'Z'))
            {
                Toast.makeText(WorkShopRegistrationActivity.this, "State code should be numeric not alphabet for GST Number", Toast.LENGTH_LONG).show();
                return false;
            }
            else if ((gstin.getText().toString().charAt(1) >= 'A' && (gstin.getText().toString().charAt(1)) <= '_')) {
                Toast.makeText(WorkShopRegistrationActivity.this, "State code should be numeric not alphabet for GST Number", Toast.LENGTH_LONG).show();
                return false;
            }
            else {
                // Reached when the first character is neither a digit nor an uppercase letter, or
                // the second is outside the ranges above; false is returned without a toast.
                return false;
            }
        }
    }


    /**
     * Does not call super, so the back key does not close this screen; it only reminds the user to
     * fill in the details. The screen is closed only by the finish() calls after a successful
     * login.
     */
    @Override
    public void onBackPressed() {

        Toast.makeText(this, "Please fill Garage details", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing that failure's
     * toast. The order therefore decides which message the user sees first. Garage name needs at
     * least 3 trimmed characters, pincode at least 6 characters, GSTIN is validated only when not
     * blank, and email must be present and match the pattern. Example: a garage name of "AB" stops
     * here with the 3-letter message, even if every later field is also empty.
     */
    private Boolean validate()
    {
        // Trimmed, so a name made only of spaces counts as empty.
        if(garagename.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Garage Name",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(!garagename.getText().toString().trim().isEmpty() && garagename.getText().toString().trim().length() <=2 )
        {
            Toast.makeText(this,"Garage Name should atleast have 3 letters",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(address.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Address",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(location.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Location",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(statedropdown.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please select State",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(pincode.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter pincode",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(pincode.getText().toString().length()<6)
        {
            Toast.makeText(this,"Please enter correct pincode",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(street.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter street",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(city.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter city",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(!gstin.getText().toString().trim().isEmpty() && !isvalidgstn())
        {
            return false;
        }
        else if(phonenumber.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Phone Number",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(ownername.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Owner Name",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(email.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this,"Please enter Email",Toast.LENGTH_LONG).show();
            return false;
        }
        else  if(!email.getText().toString().trim().isEmpty() && !emailValidation(email.getText().toString().trim()))
        {
            Toast.makeText(this,"Please enter valid Email",Toast.LENGTH_LONG).show();
            return false;
        }
        else
            return true;
    }

    /**
     * Requests the state codes with the saved bearer token and the current workshop id from
     * Constants. The call is asynchronous and only a successful body is kept in statelist.
     * Failures are ignored, so until the request succeeds, touching the state field does nothing.
     * Any exception thrown while building the call is swallowed by the try in onCreate.
     */
    private void getCustomerStatesData()
    {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getStateCode("Bearer " + Constants.get(this).getDefaults("token", WorkShopRegistrationActivity.this),
                String.valueOf(Constants.get(this).workshopinfo.getId())).enqueue(new Callback<statecode>() {
            @Override
            public void onResponse(Call<statecode> call, Response<statecode> response) {

                if (response.isSuccessful()) {

                    statelist = response.body();

                }
            }

            @Override
            public void onFailure(Call<statecode> call, Throwable t) {

            }
        });
    }
    /**
     * Rebuilds the name list from statelist and, if no picker is open, shows a dialog with a
     * RecyclerView of the names. The dialog is half the screen height, as wide as the state field,
     * and anchored near it. The touch listener calls this on every touch event, including down and
     * up, so the isShowing guard keeps one touch from stacking several dialogs.
     */
    private void showstatesdropdown()
    {

        // Clearing first keeps repeated opens from appending the same names again and shifting the
        // positions the adapter maps to state codes.
        if(!stateslistarray.isEmpty())
        {
            stateslistarray.clear();
        }
        // Nothing is shown while the state response is missing or empty.
        if(statelist != null && statelist.getPlateList()!=null && !statelist.getPlateList().isEmpty()) {
            for (int i = 0; i < statelist.getPlateList().size(); i++) {
                stateslistarray.add(statelist.getPlateList().get(i).getStateName());
            }

            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(WorkShopRegistrationActivity.this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                LinearLayout layoutva_im = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = layoutva_im.getLayoutParams();
                // For example, a 1920-pixel-high screen gives a 960-pixel list.
                params.height = height/2 ;
                params.width = statedropdown.getWidth();
                layoutva_im.setLayoutParams(params);

                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(linearLayoutManager);
                String[] list = stateslistarray.toArray(new String[0]);

                MyCustomAdapter itemsAdapter = new MyCustomAdapter(this, stateslistarray,4);
                recyclerView.setAdapter(itemsAdapter);

                recyclerView.scrollToPosition(0);

                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                // getLocationOnScreen fills x and y in absolute screen pixels.
                int[] LOCATION = new int[2];
                statedropdown.getLocationOnScreen(LOCATION);
                Log.d("x1",String.valueOf(LOCATION[0]));
                Log.d("y1",String.valueOf(LOCATION[1]));
                WindowManager.LayoutParams wlp = window.getAttributes();
                // With TOP|LEFT gravity, x and y become offsets from the screen's top-left corner.
                // A field at (40, 900) puts the dialog at (30, 750), which is 10 pixels left of
                // the field and 150 pixels above it.
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = LOCATION[0]-10;
                wlp.y = LOCATION[1]-150;

                servicesPopup.show();
                // Attributes are applied after show so the position takes effect on the window
                // that is now displayed.
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }

    /**
     * Wires the screen in a set order. Views are bound before any hint is set, info and the screen
     * size are stored before the pickers can use them, and builder1 and the receiver are created
     * before an image can be chosen or the receiver registered. Push registration and the state
     * request are started early so their results are ready when the user submits. The "mobile"
     * extra is read unconditionally, so missing extras make startup fail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_registration);
        ButterKnife.bind(this);

        // Hints come from translated strings; a trailing "*" is appended to fields that validate
        // treats as required.
        contactno_layout.setHint(Constants.get(this).i18nextJava.t("nav1.contactno"));

        TextInputLayout colonyStreetHint = findViewById(R.id.colonyStreetHint);
        String coloneystreehint = "" + Constants.get(this).i18nextJava.t("nav1.colonyStreet") + " " + "*";
        colonyStreetHint.setHint(coloneystreehint);

        TextView skip_txt = findViewById(R.id.skip_txt);
        skip_txt.setText(Constants.get(this).i18next.t("nav.Skip"));

        TextView assigntechnicianTxt = findViewById(R.id.assigntechnicianTxt);
        assigntechnicianTxt.setHint(Constants.get(this).i18next.t("nav.Assign Technician"));

        TextInputLayout cityEtHint = findViewById(R.id.cityEtHint);
        String cityehint = "" + Constants.get(this).i18nextJava.t("nav1.town") + " " + "*";
        cityEtHint.setHint(cityehint);

        TextInputLayout contactNoHint = findViewById(R.id.contactMobileNoHint);
        String strhint = "" + Constants.get(this).i18next.t("nav.Contact Mobile No") + " " + "*";
        contactNoHint.setHint(strhint);

        TextInputLayout ownermobilenoHint = findViewById(R.id.ownerMobileNoHint);
        String mobileNoHint = "" + Constants.get(this).i18nextJava.t("nav1.ownerMobileNo") + " " + "*";
        ownermobilenoHint.setHint(mobileNoHint);

        TextInputLayout ownerNameHint = findViewById(R.id.ownerNameHint);
        String strhint1 = "" + Constants.get(this).i18nextJava.t("nav1.ownerName") + " " + "*";
        ownerNameHint.setHint(strhint1);

        TextInputLayout garagenameHint = findViewById(R.id.garageNameHint);
        String strhint2 = "" + Constants.get(this).i18next.t("nav.Garage Name") + " " + "*";
        garagenameHint.setHint(strhint2);

        TextInputLayout addressEtHint = findViewById(R.id.addressEtHint);
        addressEtHint.setHint(Constants.get(this).i18nextJava.t("nav1.flat"));

        TextInputLayout serviceadvisorphoneEtHint = findViewById(R.id.serviceadvisorphoneEtHint);
        String strhint3 = "" + Constants.get(this).i18nextJava.t("nav1.contactName") + " " + "*";
        serviceadvisorphoneEtHint.setHint(strhint3);

        submit.setText(Constants.get(this).i18nextJava.t("nav1.submit"));

        // The same translated state label is used for both state fields; only the dropdown gets
        // the required marker.
        state.setHint(Constants.get(this).i18next.t("nav"+ ".stateLabel"));

        statedropdown.setHint(Constants.get(this).i18next.t("nav"+".stateLabel")+"*");

        location.setHint(Constants.get(this).i18next.t("nav"+ ".locationLabel"));

        info = Constants.get(this);

        pincode.setHint(Constants.get(this).i18next.t("nav"+ ".pinCodeLabel")+"*");

        email.setHint(Constants.get(this).i18next.t("nav"+ ".emailLabel")+" *");

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // A fresh builder, so a logo part can be attached before submit adds the text parts.
        builder1 = new MultipartBody.Builder();
        receiver = new NetWatcher();

        logoupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        // Started here so the token can arrive during form entry; login reads deviceToken only
        // after a successful save.
        getDeviceToken();
        registerReceiver();

        // Any exception from starting the state request is discarded, leaving the state picker
        // empty.
        try {
            getCustomerStatesData();
        } catch (Exception e) {
        }

        // Keeps the navigation drawer closed and unopenable by swipe on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Returning false leaves the EditText's own touch handling in place, so the touch still
        // reaches the field after the dialog opens.
        statedropdown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showstatesdropdown();
                return false;
            }
        });

        // The owner phone number comes from the login flow and cannot be edited; it is sent as
        // "ownerContactNumber".
        phonenumber.setText(getIntent().getExtras().getString("mobile"));
        phonenumber.setEnabled(false);
        contactno_layout.setVisibility(View.GONE);
        contactnoborder.setVisibility(View.GONE);

        statedropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Enforces the GSTIN character pattern while typing. When the text reaches length n, only
        // the character at index n-1 is checked against the class expected at that position.
        // Positions 1-2 take digits, 3-7 letters, 8-11 digits, 12 a letter, 13 a digit, 14 a
        // letter and 15 either. A wrong character is deleted and a toast explains. Lowercase
        // letters fall outside the range and are rejected.
        gstin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // The watcher removes itself so that the deletion and setSelection below do not
                // trigger it again; it is re-added before returning.
                gstin.removeTextChangedListener(this);
                switch (editable.toString().length()) {
                    case 1:
                        // 48 to 57 are the character codes of '0' to '9'.
                        validateGstin(editable, 0, 48, 57, "First character should be Number");
                        break;
                    case 2:
                        validateGstin(editable, 1, 48, 57, "Second character should be Number");
                        break;

                    case 3:
                        // 65 to 90 are the character codes of 'A' to 'Z'.
                        validateGstin(editable, 2, 65, 90, "Third character should be Alphabet");
                        break;

                    case 4:
                        validateGstin(editable, 3, 65, 90, "Fourth character should be Alphabet");
                        break;

                    case 5:
                        validateGstin(editable, 4, 65, 90, "Fifth character should be Alphabet");
                        break;

                    case 6:
                        validateGstin(editable, 5, 65, 90, "Sixth character should be Alphabet");
                        break;

                    case 7:
                        validateGstin(editable, 6, 65, 90, "Seventh character should be Alphabet");
                        break;

                    case 8:
                        validateGstin(editable, 7, 48, 57, "Eigth character should be Number");
                        break;

                    case 9:
                        validateGstin(editable, 8, 48, 57, "Nineth character should be Number");
                        break;

                    case 10:
                        validateGstin(editable, 9, 48, 57, "Tenth character should be Number");
                        break;

                    case 11:
                        validateGstin(editable, 10, 48, 57, "Eleventh character should be Number");
                        break;

                    case 12:
                        validateGstin(editable, 11, 65, 90, "Twelveth character should be Alphabet");
                        break;

                    case 13:
                        validateGstin(editable, 12, 48, 57, "Thirteen character should be Number");
                        break;

                    case 14:
                        validateGstin(editable, 13, 65, 90, "Fourteenth character should be Alphabet");
                        break;

                    case 15:
                        // An uppercase letter is accepted at the last position without further
                        // checks; anything else must be a digit.
                        if (!(editable.charAt(14) >= 'A' && editable.charAt(14) <= 'Z')) {
                            validateGstin(editable, 14, 48, 57, "Fifteenth character should be Alphabet or Number");
                        }
                        break;

                }

                // Moves the cursor to the end, since deleting a character would otherwise leave it
                // mid-text.
                gstin.setSelection(gstin.getText().toString().length());
                gstin.addTextChangedListener(this);
            }
        });

        // Validates, disables further taps, shows progress, appends the text fields to builder1
        // (after any logo part) and posts the form on an IO thread, observing on the main thread.
        // On error, or on a false result, the builder is reset and the listener restored so the
        // user can retry. On a true result it logs in.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if(validate()== true)
                {

                    // Removing the listener prevents a second tap from sending a duplicate request
                    // while this one runs.
                    submit.setOnClickListener(null);
                    showProgressDialog();

                    // Each value is trimmed; GSTIN may already include the leading zero added by
                    // isvalidgstn.
                    builder1.addFormDataPart("workshopName",garagename.getText().toString().trim());
                    builder1.addFormDataPart("workshopAddress",address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation",location.getText().toString().trim());
                    builder1.addFormDataPart("state",statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("city",city.getText().toString().trim());
                    builder1.addFormDataPart("street",street.getText().toString().trim());
                    builder1.addFormDataPart("gstin",gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber",phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName",ownername.getText().toString().trim());
                    builder1.addFormDataPart("contactNumber",contactno.getText().toString().trim());
                    // Fixed request origin value sent with every submission.
                    builder1.addFormDataPart("requestFrom","independentMobileApp");
                    // The user id comes from the launching intent, not from the form.
                    builder1.addFormDataPart("userId",getIntent().getExtras().getString("userid"));
                    // Empty unless a row was picked in the state dialog.
                    builder1.addFormDataPart("stateCode",statecodenameselected);
                    builder1.addFormDataPart("pincode",pincode.getText().toString().trim());
                    builder1.addFormDataPart("email",email.getText().toString().trim());

                    // The builder has now been used, so every outcome below calls resetBuilder.
                    // Otherwise a retry would append a second copy of every text field.
                    MultipartBody requestBody = builder1.build();

                        APIInterface apiInterface = APIClient.getApiClient();
                        // Holds this listener so the error and failure paths can re-attach the
                        // same handler.
                        final View.OnClickListener submitListener = this;
                        Observable<newworkshopregresp> apiResponseObservable = apiInterface.saveWorkShop(("Bearer " + Constants.get(WorkShopRegistrationActivity.this).getDefaults("token", WorkShopRegistrationActivity.this)), requestBody);
                        apiResponseObservable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultObserver<newworkshopregresp>() {

                                    // Starts as an empty response object and is replaced by the
                                    // value passed to onNext, which onComplete then inspects.
                                    newworkshopregresp data = new newworkshopregresp();

                                    @Override
                                    public void onNext(newworkshopregresp menuItemsData) {
                                        data = menuItemsData;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("except",e.getMessage());
                                        // Rebuilds the builder with only the logo, so a resubmit
                                        // sends each text field once.
                                        resetBuilder();
                                        dismissProgressDialog();
                                        Toast.makeText(WorkShopRegistrationActivity.this, "Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG).show();
                                        submit.setOnClickListener(submitListener);
                                    }

                                    @Override
                                    public void onComplete() {
                                        dismissProgressDialog();
                                        resetBuilder();
                                        // Only a true result continues to login; otherwise the
                                        // same failure toast as onError is shown and the button is
                                        // re-enabled.
                                        if (data.getResult()) {

                                            submit.setOnClickListener(null);
                                            // Submit stays disabled, because login leads either to
                                            // another screen or to a message.
                                            login("independent");
                                        } else {
                                            Toast.makeText(WorkShopRegistrationActivity.this, "Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG).show();
                                            submit.setOnClickListener(submitListener);
                                        }

                                    }
                                });

                }
            }
        });



    }

    /**
     * Replaces builder1 with a fresh builder holding only the current logo's "file" part, and only
     * if logoFile is set and still on disk. It is called after every submit outcome and after a
     * logo is deleted, so stale text parts are never resent and a removed logo is not uploaded.
     */
    private void resetBuilder() {
        builder1 = new MultipartBody.Builder();
        if (logoFile != null && logoFile.exists()) {
            builder1.addFormDataPart("file", logoFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), logoFile));
        }
    }

    // ProgressDialog
    private void dismissProgressDialog() {
        // Clearing the reference makes repeated dismiss calls harmless.
        if (null != mProgress) {
            mProgress.dismiss();
            mProgress = null;
        }
    }

    /**
     * The single tracked progress dialog; showProgressDialog replaces the reference each time it
     * is called.
     */
    private MyCustomProgressDialog mProgress = null;
    /**
     * Creates a new indeterminate dialog that cannot be dismissed by an outside touch. Submit and
     * login each call this, and submit dismisses its own dialog before login shows another.
     */
    private void showProgressDialog() {
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }


    /**
     * Reads the character at index, compares its code with the inclusive range, and on mismatch
     * deletes the last character of the field. From the watcher, index is always the text length
     * minus one, so the deleted character is the one just checked. Example: typing "0a" gives
     * length 2 and index 1; 'a' is 97, outside 48 to 57, so it is removed and the field shows "0".
     */
    private void validateGstin(Editable editable, int index, int startrange, int endrange, String message) {
        char currchar = editable.toString().charAt(index);
        if(!(currchar>=startrange && currchar<=endrange))
        {
            int lastCharPosition = gstin.getText().length();
            if (lastCharPosition > 0) {
                gstin.getText().delete((lastCharPosition - 1), lastCharPosition);
            }

            Toast.makeText(WorkShopRegistrationActivity.this, message,Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Fetches the corporate company list for Constants.workshop_id and stores a successful body in
     * the static Constants.corporateList. Login sets workshop_id just before starting the thread
     * that calls this. Failures are only logged.
     */
    private void getAllCompanyNames() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getAllCompanynames("Bearer " + Constants.get(this).getDefaults("token",  WorkShopRegistrationActivity.this),
                Constants.workshop_id).enqueue(new Callback<CorporateList>() {
            @Override
            public void onResponse(Call<CorporateList> call, Response<CorporateList> response) {

                if (response.isSuccessful()) {

                    Constants.corporateList = response.body();
                }
            }

            @Override
            public void onFailure(Call<CorporateList> call, Throwable t) {
                Log.d("exception","exception"+t.getMessage());
            }
        });
    }

    /**
     * Logs in with the mobile, password and macid extras plus the device token, then interprets
     * the response. A user id with no workshop detail sends the user to SignInActivity. With a
     * role present, the spares-in-charge and cashier roles are refused, and every other role gets
     * its settings stored; then a "true" status routes by workshop type and role, or by license
     * dates. Without a role, a message or "User doesn't exists" is shown. The deviceType argument
     * is not used in the request.
     */
    private void login(String deviceType)
    {

        try {

                showProgressDialog();
                apiInterface = APIClient.getClient().create(APIInterface.class);
                // The final argument is sent as an empty string.
                apiInterface.login((getIntent().getExtras().getString("mobile")), (getIntent().getExtras().getString("password")), deviceToken, getIntent().getExtras().getString("macid"),"").enqueue(new Callback<Example>() {
                    @Override
                    public void onResponse(final Call<Example> call, Response<Example> response) {
                        try {
                            // If the body is missing, getResult throws and the outer catch only
                            // logs it; if the result is null, nothing happens, and in both cases
                            // the progress dialog stays open.
                            Result result = response.body().getResult();
                            if (result != null) {

                                // An account with a user id but no workshop detail has push topic
                                // subscriptions removed and is sent to sign-in with its
                                // credentials. Processing then continues with the role checks
                                // below.
                                if(result.getUserId()!=null && result.getWorkshopdetail()==null)
                                {

                                    try {
                                        // Each unsubscribe has its own try, so a failure on one
                                        // topic still lets the other run.
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic("premium");
                                    }
                                    catch(Exception e)
                                    {
                                        Log.d("except",e.getMessage());
                                    }
                                    try {
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic("others");
                                    }
                                    catch(Exception e)
                                    {
                                        Log.d("except",e.getMessage());
                                    }
                                    Intent intent = new Intent(WorkShopRegistrationActivity.this, SignInActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mobile", getIntent().getExtras().getString("mobile"));
                                    bundle.putString("userid", result.getUserId());
                                    bundle.putString("password", getIntent().getExtras().getString("password"));
                                    bundle.putString("macid", macAddress);
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                }
                                // A null role skips all settings and routing and goes to the
                                // message branch at the end.
                                if (result.getRole() != null) {

                                    info.login_userRole = result.getRole();

                                    Constants.setDefaults("WORKSHOP_ROLE", info.login_userRole, WorkShopRegistrationActivity.this);

                                    // These roles are refused: the dialog is closed, and a toast
                                    // is shown from a string resource.
                                    if(result.getRole().equalsIgnoreCase("SPARESINCHARGE") || result.getRole().equalsIgnoreCase("CASHIER")) {

                                        if (mProgress != null) {
                                            mProgress.dismiss();
                                        }
                                        Toast.makeText(WorkShopRegistrationActivity.this, getResources().getString(R.string.nopermissiontologin), Toast.LENGTH_LONG).show();

                                    }
                                    else {

                                        // Credentials are saved to preferences only for roles
                                        // allowed to sign in here.
                                        Constants.setDefaults("userName", getIntent().getExtras().getString("mobile"), WorkShopRegistrationActivity.this);

                                        Constants.setDefaults("password", getIntent().getExtras().getString("password"), WorkShopRegistrationActivity.this);

                                        if (result.getDeliveredStatusId() != null)
                                        {
                                            DeliveredStatusId claimStatusID = result.getDeliveredStatusId();

                                            if (claimStatusID.getId() != null) {
                                                Constants.setDefaults("DELIVERED_ID", String.valueOf(claimStatusID.getId()), WorkShopRegistrationActivity.this);
                                            }
                                        }

                                        if(result.getCheckinStatusId()!=null)
                                        {
                                            Constants.setDefaults("CHECK_IN_ID", String.valueOf(result.getCheckinStatusId().getId()), WorkShopRegistrationActivity.this);
                                        }

                                        if (result.getInsuranceFunctionality() != null) {
                                            String insuranceFun = result.getInsuranceFunctionality()+"";
                                            if (insuranceFun.equals(("1"))) {
                                                info.isInsuranceRequired = true;
                                            } else if (insuranceFun.equals(("0"))) {
                                                info.isInsuranceRequired = false;
                                            }
                                        }

                                        if (result.getUserId() != null) {
                                            info.userid = result.getUserId()+"";
                                        }

                                        if (result.getPrivacyaccept() != null) {
                                            info.isPrivacy = result.getPrivacyaccept();
                                        }

                                        //Dent image count
                                        info.dent_image_count = "5";
                                        Constants.setDefaults("dentsimagecount", info.dent_image_count, WorkShopRegistrationActivity.this);
                                        if (result.getDentImageCount() != null && !result.getDentImageCount().isEmpty() && !result.getDentImageCount().equals("0")) {
                                            info.dent_image_count = result.getDentImageCount();
                                            Constants.setDefaults("dentsimagecount", result.getDentImageCount() + "", WorkShopRegistrationActivity.this);
                                        }

                                        //assignTechnician
                                        if (result.getAssignTechnician() != null)
                                        {
                                            info.assignTechnicianVal = result.getAssignTechnician();
                                            Constants.setDefaults("assignTechnicianVal", result.getAssignTechnician() + "", WorkShopRegistrationActivity.this);
                                        }

                                        //myAutorox
                                        if (result.getMyAutoroxEnable() != null)
                                        {
                                            info.myAutoroxValue = result.getMyAutoroxEnable();
                                            Constants.setDefaults("myAutoroxValue", result.getMyAutoroxEnable() + "", WorkShopRegistrationActivity.this);
                                        }

                                        //Invoice Prefix
                                        if (result.getInvoicePrefix() != null)
                                        {
                                            Constants.setDefaults("prefixValue", result.getInvoicePrefix(), WorkShopRegistrationActivity.this);
                                        }

                                        //Accessories
                                        if (result.getAccessoriesEnable() != null)
                                        {
                                            info.accessoriesEnable = result.getAccessoriesEnable();
                                        }

                                        //isdents
                                        if (result.getDentsenable() != null && !result.getDentsenable().isEmpty()) {
                                            // parseInt throws on non-numeric text; the exception
                                            // is caught by the outer catch, which only logs.
                                            Constants.get(WorkShopRegistrationActivity.this).skipdents = Integer.parseInt(result.getDentsenable());
                                        }

                                        //invoice number type
                                        if (result.getPrefixAutoIncrementStatus() != null && result.getPrefixAutoIncrementStatus() == 1)
                                        {
                                            info.invoiceEnabledType = 1;
                                            Constants.setDefaults("invoiceEnabledType", "1", WorkShopRegistrationActivity.this);

                                        } else if (result.getManualStatus() != null && result.getManualStatus() == 1)
                                        {
                                            info.invoiceEnabledType = 2;
                                            Constants.setDefaults("invoiceEnabledType", "2", WorkShopRegistrationActivity.this);

                                        } else if (result.getAutoGenerateStatus() != null && result.getAutoGenerateStatus() == 1)
                                        {
                                            info.invoiceEnabledType = 3;
                                            Constants.setDefaults("invoiceEnabledType", "3", WorkShopRegistrationActivity.this);
                                        }

                                        //consumables
                                        if (result.getConsumables() != null)
                                        {
                                            Constants.setDefaults("consumables", result.getConsumables() + "", WorkShopRegistrationActivity.this);

                                        }


                                        if (result.getStatus() != null) {
                                            // Status is turned into text, so a true status becomes
                                            // "true" and is compared at the routing step below.
                                            loginStatusMsg = result.getStatus() + "";

                                            if (result.getWorkshopdetail() != null) {

                                                Workshopdetail workshopdetail = result.getWorkshopdetail();
                                                info.workshopinfo = new Workshopdetail();

                                                info.workshopinfo = workshopdetail;
                                                Gson gson = new Gson();
                                                Log.d("workshopinfo", gson.toJson(info.workshopinfo));
                                                Log.d("gst", gson.toJson(info.workshopinfo.getGst()));

                                                if (workshopdetail.getId() != null) {
                                                    // Set before the thread starts, because
                                                    // getAllCompanyNames reads this static value to
                                                    // build its request.
                                                    Constants.workshop_id = workshopdetail.getId() + "";

                                                    // The thread only enqueues an asynchronous request;
                                                    // the callback then writes Constants.corporateList.
                                                    new Thread(new Runnable() {
                                                        public void run() {
                                                            getAllCompanyNames();
                                                        }
                                                    }).start();
                                                    Constants.setDefaults("WORKSHOP_ID", workshopdetail.getId() + "", WorkShopRegistrationActivity.this);
                                                } else {
                                                    // Missing values are stored as empty strings, so the
                                                    // equalsIgnoreCase and isEmpty checks in routing do
                                                    // not hit null fields.
                                                    Constants.workshop_id = "";
                                                }

                                                // An empty workshop type falls into the non-CARZ
                                                // branch, which requires valid license dates.
                                                if (workshopdetail.getWorkShopType() != null) {
                                                    info.workshop_type = workshopdetail.getWorkShopType();
                                                    Constants.setDefaults("WORKSHOP_TYPE", workshopdetail.getWorkShopType() + "", WorkShopRegistrationActivity.this);
                                                } else {
                                                    info.workshop_type = "";
                                                }

                                                //Location Name
                                                if (workshopdetail.getLocation() != null) {
                                                    info.login_locationName = workshopdetail.getLocation();
                                                    Constants.setDefaults("LOCATION_NAME", workshopdetail.getLocation(), WorkShopRegistrationActivity.this);
                                                } else {
                                                    info.login_locationName = "";

                                                }
                                                if (workshopdetail.getFromDate() != null) {
                                                    info.fromDate = workshopdetail.getFromDate();
                                                    Log.d("fromdate", "fromdate" + info.fromDate);
                                                } else {
                                                    info.fromDate = "";
                                                }

                                                if (workshopdetail.getVersionName() != null) {
                                                    info.versionName = workshopdetail.getVersionName();
                                                } else {
                                                    info.versionName = "";
                                                }

                                                if (workshopdetail.getContactperson() != null) {
                                                    info.contactperson = workshopdetail.getContactperson();
                                                } else {
                                                    info.contactperson = "";
                                                }

                                                if (workshopdetail.getVersionDays() != null) {
                                                    info.versionDays = workshopdetail.getVersionDays() + "";
                                                } else {
                                                    info.versionDays = "";
                                                }

                                                if (workshopdetail.getToDate() != null) {
                                                    info.toDate = workshopdetail.getToDate();
                                                } else {
                                                    info.toDate = "";
                                                }

                                                if (workshopdetail.getName() != null) {
                                                    info._name = workshopdetail.getName();
                                                } else {
                                                    info._name = "";
                                                }

                                                if (workshopdetail.getVersionId() != null) {
                                                    info.versionId = workshopdetail.getVersionId() + "";
                                                } else {
                                                    info.versionId = "";
                                                }

                                                if (workshopdetail.getVersionPriceId() != null) {
                                                    info.versionPriceId = workshopdetail.getVersionPriceId() + "";
                                                } else {
                                                    info.versionPriceId = "";
                                                }

                                                if (workshopdetail.getLicense() != null) {
                                                    info.license = workshopdetail.getLicense();
                                                } else {
                                                    info.license = "";
                                                }

                                                // The state code is also written to preferences, as
                                                // an empty string when it is absent.
                                                if (workshopdetail.getStateCode() != null) {
                                                    info.stateCode = workshopdetail.getStateCode();
                                                    Constants.setDefaults("stateCode", workshopdetail.getStateCode(), WorkShopRegistrationActivity.this);
                                                } else {
                                                    info.stateCode = "";
                                                    Constants.setDefaults("stateCode", "", WorkShopRegistrationActivity.this);
                                                }

                                                if (workshopdetail.getLogo() != null) {
                                                    info.logoname = workshopdetail.getLogo();
                                                } else {
                                                    info.logoname = "";
                                                }

                                                if (workshopdetail.getLogoid() != null) {
                                                    info.logoid = workshopdetail.getLogoid() + "";
                                                } else {
                                                    info.logoid = "";
                                                }
                                            }
                                        } else {
                                            loginStatusMsg = "";
                                        }
                                        if (result.getServiceadvisor() != null) {
                                            info.serviceadvisor_id = result.getServiceadvisor() + "";
                                        }
                                        try {
                                            if (mProgress != null) {
                                                mProgress.dismiss();
                                            }

                                            // Only a true login status routes onward; every other
                                            // status shows the invalid credentials message.
                                            if (loginStatusMsg.equalsIgnoreCase("true")) {
                                                // The receiver may never have been registered, for
                                                // example below API 26; that case throws
                                                // IllegalArgumentException, which is logged.
                                                if (receiver != null) {
                                                    try {
                                                        unregisterReceiver(receiver);
                                                    } catch (IllegalArgumentException e) {
                                                        Log.d("except", e.getMessage());
                                                    }
                                                }
                                                //Specifics for carz
                                                if (info.workshop_type.equalsIgnoreCase("CARZ")) {
                                                    if (!info.login_userRole.equalsIgnoreCase("SECURITY")) {
                                                        if (info.login_userRole.equalsIgnoreCase("SERVICEADVISOR")
                                                                || info.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")) {
                                                            Intent intent = new Intent(WorkShopRegistrationActivity.this, LandingActivity.class);
                                                            startActivity(intent);
                                                            finish();
                                                        } else if (info.login_userRole.equalsIgnoreCase("Manager") || info.login_userRole.equalsIgnoreCase("CARZADMIN")
                                                                || info.login_userRole.equalsIgnoreCase("Facility Manager") || info.login_userRole.equalsIgnoreCase("Cluster Manager")) {
                                                        } else {
                                                            if (loginStatusMsg.equalsIgnoreCase("Not allowed on this Device")) {
                                                            } else {
                                                                Toast.makeText(getApplicationContext(), Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".Invalid username or password"), Toast.LENGTH_SHORT).show();
                                                            }

                                                        }
                                                    }
                                                    //Specifics for Other workshops
                                                } else {
                                                    // Other workshops need both license dates. They are
                                                    // parsed as day-month-year and the current time must
                                                    // lie within the range, inclusive at both ends. An
                                                    // unparsable date is only logged, so the user stays
                                                    // on this screen with no message.
                                                    if (info.fromDate != null && !info.fromDate.isEmpty() && info.toDate != null && !info.toDate.isEmpty()) {
                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                                                        try {
                                                            Date currentdate = new Date();
                                                            Date fromDate1 = sdf.parse(info.fromDate);
                                                            Date toDate1 = sdf.parse(info.toDate);
                                                            boolean isvalid = isValidDate(fromDate1, toDate1, currentdate);
                                                            if (isvalid) {
                                                                Intent intent = new Intent(WorkShopRegistrationActivity.this, LandingActivity.class);
                                                                startActivity(intent);
                                                                finish();
                                                            } else {
                                                                Toast.makeText(getApplicationContext(), Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".License is Expired"), Toast.LENGTH_SHORT).show();
                                                            }

                                                        } catch (ParseException e) {
                                                            Log.d("except", e.getMessage());

                                                        }

                                                    } else {
                                                        Toast.makeText(getApplicationContext(), Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".License is Expired"), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                Log.d("in", "else ab");
                                                Toast.makeText(getApplicationContext(), Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".Invalid username or password"), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            Log.d("in", "Exception ab");
                                            Log.d("except",e.getMessage());
                                            Toast.makeText(getApplicationContext(), Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".Invalid username or password"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // A result with no role, no workshop detail, a false status
                                    // and no message is reported as a missing user; otherwise the
                                    // server's message is shown.
                                    if (result.getWorkshopdetail() == null && !result.getStatus() && result.getMessage() == null) {
                                        Toast.makeText(getApplicationContext(), "User doesn't exists", Toast.LENGTH_SHORT).show();
                                        dismissProgressDialog();
                                    } else {
                                        Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                                        dismissProgressDialog();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.d("except",e.getMessage());

                        }
                    }

                    // Network or conversion failures close the progress dialog and show the same
                    // invalid credentials message as a rejected login.
                    @Override
                    public void onFailure(Call<Example> call, Throwable t) {
                        t.printStackTrace();
                        mProgress.dismiss();
                        Log.d("in", "failure");
                        Toast.makeText(WorkShopRegistrationActivity.this, Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".Invalid username or password"), Toast.LENGTH_SHORT).show();
                    }
                });


        }
        catch (Exception e) {
            Toast.makeText(WorkShopRegistrationActivity.this, Constants.get(WorkShopRegistrationActivity.this).i18next.t("nav" + ".Invalid username or password"), Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Both comparisons include equality, so a current time exactly equal to either bound counts as
     * valid.
     */
    private boolean isValidDate(Date fromDate, Date toDate, Date currentDate) {
        return ((currentDate.compareTo(fromDate) >= 0) && (currentDate.compareTo(toDate) <= 0));
    }


    /**
     * Makes sure the DCIM app folder and its IndependentApp subfolder exist before a logo is saved
     * there. The return values of mkdirs are ignored.
     */
    private void DisplayImagePath() {
        File mediaStorageDir = new File("/sdcard/DCIM/autorox");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File mediaStorageDir1 = new File("/sdcard/DCIM/autorox/IndependentApp/");
        if (!mediaStorageDir1.exists()) {
            mediaStorageDir1.mkdirs();
        }
    }

    /**
     * Prepares a new logo file name and shows a non-cancelable choice dialog with camera, gallery
     * and cancel options. The name is the mobile extra plus a timestamp with day, month, year,
     * 12-hour hour, minute and second, so two picks in the same second share a name. If the folder
     * could not be created, imageName keeps its previous value, which is empty at first.
     */
    public void selectImage() {
        DisplayImagePath();
        final String dir = "/sdcard/DCIM/autorox/IndependentApp/";
        File newdir = new File(dir);
        if (newdir.exists()) {
            newdir.list();
            SimpleDateFormat mdformat = new SimpleDateFormat("ddMMyyyyhhmmss");
            imageName = "MyAutorox_IndependentApp_" + getIntent().getExtras().getString("mobile") + mdformat.format(new Date());

        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.camera_layout);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView addPhoto = (TextView) dialog.findViewById(R.id.addPhoto);
        TextView takePhoto = (TextView) dialog.findViewById(R.id.takePhoto);
        TextView fromGallery = (TextView) dialog.findViewById(R.id.fromGallery);
        addPhoto.setTypeface(FontUtils.getInfinity());
        takePhoto.setTypeface(FontUtils.getInfinity());
        fromGallery.setTypeface(FontUtils.getInfinity());
        cancel.setTypeface(FontUtils.getInfinity());

      // Cancel only closes the dialog; imageName has already been updated.
      cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraIntent();
                dialog.dismiss();
            }
        });
        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Request code 111 is what onActivityResult compares to route the result to
     * onCaptureImageResult. No output file is given to the camera, so the result carries only the
     * small bitmap in the "data" extra.
     */
    private void cameraIntent() {
        final int REQUEST = 111;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST);
    }

    /**
     * Request code 222 routes the result to onSelectFromGalleryResult; the chooser lists apps that
     * can return any image type.
     */
    private void galleryIntent() {
        final int SELECT_FILE = 222;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Only successful results are handled; a cancelled camera or gallery leaves the current logo
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 222)
                onSelectFromGalleryResult(data);
            else if (requestCode == 111) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Takes the camera thumbnail from the "data" extra, compresses it to JPEG at quality 50, shows
     * it as the logo preview, and writes it to imageName.jpg. It then adds the file to builder1 as
     * the "file" part and records it in logoFile. Write errors are only logged, so the preview can
     * show while no file is attached.
     */
    private void onCaptureImageResult(Intent data) {

        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        final File destination = new File("/sdcard/DCIM/autorox/IndependentApp/", imageName + ".jpg");
        logoupload.setImageBitmap(thumbnail);
        logoupload.setScaleType(ImageView.ScaleType.FIT_XY);
        logouploaddelete.setVisibility(View.VISIBLE);

        //add photo
        try {
            // createNewFile does nothing if the file already exists; the stream below overwrites
            // its contents.
            destination.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(destination)) {
                fo.write(bytes.toByteArray());
            }
            // The part is added directly to the current builder, in addition to any "file" part
            // already in it.
            builder1.addFormDataPart("file",destination.getName(),
                    RequestBody.create(MediaType.parse("image/*"), destination));
            logoFile = destination;
        } catch (FileNotFoundException e) {
            Log.d("except",e.getMessage());
        } catch (IOException e) {
            Log.d("except",e.getMessage());
        }

        // The delete button restores the camera placeholder, removes the saved file, clears
        // logoFile, rebuilds the builder without a logo and immediately reopens the picker. The
        // button stays visible.
        logouploaddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoupload.setImageResource(R.drawable.cam_icon);
                if(destination.exists())
                {
                    destination.delete();
                }
                logoFile = null;
                resetBuilder();
                selectImage();

            }
        });
    }

    /**
     * Loads the full-size picked image, compresses it to JPEG at quality 40, writes it to
     * imageName.jpg and attaches it as the "file" part, then shows the preview and the delete
     * button. Unlike the camera path, deleting here asks for confirmation first, then clears the
     * preview to empty and hides the button without reopening the picker.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                // Reads the whole image through the content resolver; a missing or unreadable URI
                // ends up in the IOException handler below.
                Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                final File destination = new File("/sdcard/DCIM/autorox/IndependentApp/", imageName + ".jpg");
                destination.createNewFile();
                try (FileOutputStream fileOutput = new FileOutputStream(destination)) {
                    fileOutput.write(stream.toByteArray());
                }
                builder1.addFormDataPart("file",destination.getName(),
                        RequestBody.create(MediaType.parse("image/*"), destination));
                logoFile = destination;
                logoupload.setImageBitmap(bm);
                logoupload.setScaleType(ImageView.ScaleType.FIT_XY);
                logouploaddelete.setVisibility(View.VISIBLE);
                logouploaddelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new AlertDialog.Builder(WorkShopRegistrationActivity.this)
                                .setMessage("Are you sure you want to Delete?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The inner catch logs failures during cleanup, and the
                                        // dialog is still dismissed afterwards.
                                        try {
                                            try {
                                                logoupload.setImageBitmap(null);
                                                logouploaddelete.setVisibility(View.GONE);
                                                if (destination.exists()) {
                                                    destination.delete();
                                                }
                                                logoFile = null;
                                                // Rebuilding removes the deleted logo from the
                                                // pending multipart body, because logoFile is now
                                                // null.
                                                resetBuilder();
                                            } catch (Exception e) {
                                                Log.d("except",e.getMessage());
                                            }
                                            dialog.dismiss();

                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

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
     * Plain holder whose fields mirror the form part names used on submit, plus a MultipartBody
     * field; the shown code does not create an instance.
     */
    public class workshop
    {
        String workshopName;
        String workshopAddress;
        String workshopLocation;
        String state;
        String gstin;
        String contactNumber;
        String requestFrom;
        String userId;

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

        String ownerContactNumber;

        String ownerName;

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

        MultipartBody file;

        public MultipartBody getFile() {
            return file;
        }

        public void setFile(MultipartBody file) {
            this.file = file;
        }
    }

    /**
     * Lists state names for the picker dialog. Tapping a row closes the dialog, puts the name into
     * statedropdown and looks up the state code at the same position in statelist. That lookup
     * relies on the names list having been built in the response's order.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder>
    {
        private ArrayList<String> strings;
        /**
         * Stored from the constructor; the shown bind code does not read it.
         */
        private int type;
        public MyCustomAdapter(Context context1, ArrayList<String> strings1, int type1)

        {
            strings  = strings1;

            type = type1;

        }

        @NonNull
        @Override

        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.spinner_item2, parent, false);

            return new MyViewHolder(itemView);

        }



        @Override

        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

            // The position indexes the names list here, and the same position indexes the state
            // response in the click handler below.
            holder.name.setText(strings.get(position));

            holder.name.setTypeface(FontUtils.getInfinity());

            // Every row looks the same: the selection icon is hidden and the text uses a fixed
            // grey at size 13.
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is dismissed before the field and code are updated; both
                        // values come from this row's position.
                        servicesPopup.dismiss();
                        statedropdown.setText(strings.get(position));

                        // Reads statelist at click time; this field is the value later sent as
                        // "stateCode".
                        statecodenameselected = statelist.getPlateList().get(position).getNormalStateCodeName();
                    }
                });

        }



        @Override

        public int getItemCount() {

            return strings.size();

        }



        /**
         * Caches the row's views; the colour image is looked up but not used by the adapter shown.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private ImageView selectedItem;

            private TextView name;

            private ImageView colorImage;

            private RelativeLayout parentLayout;

            public MyViewHolder(@NonNull View itemView) {

                super(itemView);

                selectedItem = itemView.findViewById(R.id.selected_icon);

                name = itemView.findViewById(R.id.spinner_text);

                parentLayout = itemView.findViewById(R.id.parent_layout);

                colorImage = itemView.findViewById(R.id.image);

            }

        }

    }
}
