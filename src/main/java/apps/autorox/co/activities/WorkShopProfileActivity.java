/*
 * Collects a workshop's registration details on a form, checks them, and posts them together with
 * a logo image as a multipart request; if the server accepts, it logs the user in and opens the
 * landing screen. onCreate translates the labels and reads the "mobile", "userid" and "password"
 * extras from the launching intent. It also starts the device-token registration and a request for
 * the list of states. Touching the state field opens a popup list built from those states, and its
 * adapter writes the chosen name back into the field. Choosing a logo by camera or gallery saves a
 * JPEG in a fixed folder and creates the multipart builder that submit later adds text fields to,
 * so an image result must arrive before submit builds the request. Login copies many response
 * values into the shared Constants object and the stored defaults, then picks the next screen from
 * the workshop type, the user role and the license dates.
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
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.CustomerStateList;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.login.DeliveredStatusId;
import apps.autorox.co.models.login.Example;
import apps.autorox.co.models.login.Result;
import apps.autorox.co.models.login.Workshopdetail;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.NetWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields bound by ButterKnife can only be used after ButterKnife.bind in onCreate. builder1,
 * statelist and deviceToken are filled later and asynchronously, by an image result, the states
 * request and the registration callback, so code that reads them depends on those having happened
 * first.
 */
public class WorkShopProfileActivity extends AppCompatActivity {

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.garagename)
    EditText garagename;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.location)
    EditText location;

    @BindView(R.id.state)
    EditText state;

    /**
     * The state field the user actually picks from; the popup adapter sets its text and submit
     * sends it as the "state" part.
     */
    @BindView(R.id.statedropdown)
    EditText statedropdown;

    @BindView(R.id.gstin)
    EditText gstin;

    @BindView(R.id.phonenumber)
    EditText phonenumber;

    @BindView(R.id.ownername)
    EditText ownername;

    @BindView(R.id.logoupload)
    ImageView logoupload;

    @BindView(R.id.logouploaddelete)
    ImageView logouploaddelete;

    @BindView(R.id.contactno)
    EditText contactno;

    @BindView(R.id.contactnoborder)
    LinearLayout contactnoborder;

    @BindView(R.id.contactno_layout)
    TextInputLayout contactno_layout;

    /**
     * Base name of the logo file, without ".jpg". selectImage sets it only when the target folder
     * exists; otherwise it keeps its previous value.
     */
    String imageName = "";

    @BindView(R.id.contactnoopen)
    ImageView contactnoopen;

    /**
     * Kept as a field so a new touch can tell whether a popup is already showing, and so the
     * adapter can dismiss it after a pick.
     */
    private Dialog servicesPopup;

    /**
     * Screen size in pixels, read once in onCreate; height / 2 sets the height of the state
     * popup's list.
     */
    private int width, height;

    private MyCustomProgressDialog mProgress = null;

    private APIInterface apiInterface;

    /**
     * Created anew by every successful camera or gallery result with only the "file" part; submit
     * adds the text parts and builds the request from it.
     */
    MultipartBody.Builder builder1;

    private NetWatcher receiver;

    /**
     * Shared Constants instance that login fills with session values such as role, workshop type
     * and license dates, which later decide the routing.
     */
    private Constants info;

    private GCMClientManager pushClientManager;

    /**
     * deviceToken is written by the registration callback and sent by login. loginStatusMsg holds
     * the login status as text and must equal "true" before any routing happens.
     */
    String deviceToken, macAddress, userName, loginStatusMsg;

    /**
     * Stays null until the states request completes, and is replaced as a whole on each
     * completion.
     */
    CustomerStateList statelist;

    /**
     * Names shown in the state popup. The adapter holds this same list object, so it is cleared
     * and refilled on each touch instead of being replaced.
     */
    ArrayList<String> stateslistarray = new ArrayList<>();

    String mobilno = "";

    private int imagePosition = 0;

    /**
     * The argument is overwritten with a new client at once, so the passed value is never used and
     * the field of the same name is not set here. The returned value is whatever deviceToken holds
     * at return time; the success handler writes the field whenever registration finishes, and
     * login reads the field when it runs.
     */
    public String getDeviceToken(GCMClientManager pushClientManager) {

        pushClientManager = new GCMClientManager(this, "YOUR_GCM_SENDER_ID");
        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            @Override
            public void onSuccess(String registrationId, boolean isNewRegistration) {

                deviceToken = registrationId;

                Log.i("device Id : ", "Device token : " + deviceToken);
            }
        });

        return deviceToken;
    }

    /**
     * Registers NetWatcher for connectivity-change broadcasts with RECEIVER_NOT_EXPORTED, so
     * broadcasts from other apps cannot reach it. The flags overload of registerReceiver exists
     * from API 26 (O), which is why it sits behind the version check. Any exception is only
     * logged.
     */
    private void registerReceiver(NetWatcher receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }

        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing exactly one
     * toast; result is never changed, so every failure returns false. address and contactno are
     * not checked, and gstin only has to be non-empty, not in any format.
     */
    private Boolean validate() {
        boolean result = false;

        String garagenamestr = garagename.getText().toString().trim();

        if (garagenamestr.isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please enter Garage Name", Toast.LENGTH_LONG).show();

            return result;

        } else if (!garagenamestr.isEmpty() && garagenamestr.length() <= 2) {

            Toast.makeText(WorkShopProfileActivity.this, "Garage Name should atleast have 3 letters", Toast.LENGTH_LONG).show();

            return result;

        } else if (location.getText().toString().trim().isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please enter Location", Toast.LENGTH_LONG).show();

            return result;

        } else if (statedropdown.getText().toString().trim().isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please select State", Toast.LENGTH_LONG).show();

            return result;

        } else if (gstin.getText().toString().trim().isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please enter GSTIN", Toast.LENGTH_LONG).show();

            return result;

        } else if (phonenumber.getText().toString().trim().isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please enter Phone Number", Toast.LENGTH_LONG).show();

            return result;

        } else if (ownername.getText().toString().trim().isEmpty()) {

            Toast.makeText(WorkShopProfileActivity.this, "Please enter Owner Name", Toast.LENGTH_LONG).show();

            return result;

        } else {
            return true;
        }
    }

    /**
     * Asks for the state list, sending the stored "token" as a Bearer header and the current
     * workshop id as a string. The request runs on the io scheduler and results arrive on the main
     * thread, so writing statelist needs no locking. onNext only keeps the latest value and
     * onComplete publishes it. On error statelist is left unchanged.
     */
    private void getCustomerStatesData() {

        APIInterface apiInterface = APIClient.getApiClient();

        Constants.get(WorkShopProfileActivity.this);

        Observable<CustomerStateList> movieService = apiInterface.getAllStates("Bearer " + Constants.getDefaults("token", WorkShopProfileActivity.this), String.valueOf(Constants.get(WorkShopProfileActivity.this).workshopinfo.getId()));

        movieService.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CustomerStateList>() {

                    // Starts as an empty object, so a stream that completes without emitting sets
                    // statelist to an empty CustomerStateList rather than null.
                    CustomerStateList data = new CustomerStateList();

                    @Override
                    public void onComplete() {

                        statelist = data;

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CustomerStateList value) {

                        data = value;

                    }
                });

    }

    /**
     * Runs on every touch event of the state field, so statelist must already be set by
     * getCustomerStatesData. The names are copied in server order, and the popup is opened only
     * when the list is non-empty and no popup is currently showing.
     */
    private void showstatesdropdown() {

        List<CustomerStateList.StateList> stateList = statelist.getStateList();

        if (!stateList.isEmpty()) {

            // rebuilt on every touch, so start from an empty list
            stateslistarray.clear();

            for (int i = 0; i < stateList.size(); i++) {
                stateslistarray.add(stateList.get(i).getName());
            }

            // A single tap delivers at least a down and an up event, and each one calls this
            // method; this check stops the later events from stacking a second dialog over the
            // first.
            if (servicesPopup == null || !servicesPopup.isShowing()) {

                servicesPopup = new Dialog(WorkShopProfileActivity.this, R.style.NewDialog);

                servicesPopup.setContentView(R.layout.car1);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorkShopProfileActivity.this);

                LinearLayout linearLayout = servicesPopup.findViewById(R.id.list);

                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                // The list takes half the screen height and matches the state field's current
                // width in pixels; for example, on a 1920 px tall screen it is 960 px high.
                layoutParams.height = height / 2;
                layoutParams.width = statedropdown.getWidth();
                linearLayout.setLayoutParams(layoutParams);

                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);

                recyclerView.setLayoutManager(linearLayoutManager);

                String[] stringArray = stateslistarray.toArray(new String[0]);

                // The adapter gets the same stateslistarray object, so the names it shows are the
                // ones just rebuilt above.
                recyclerView.setAdapter(new MyCustomAdapter(WorkShopProfileActivity.this, stateslistarray, 4));

                recyclerView.scrollToPosition(0);

                servicesPopup.setCanceledOnTouchOutside(true);

                Window window = servicesPopup.getWindow();

                int[] location = new int[2];

                // getLocationOnScreen fills location with the field's top-left corner in screen
                // pixels, as [x, y].
                statedropdown.getLocationOnScreen(location);

                Log.d("x1", String.valueOf(location[0]));

                Log.d("y1", String.valueOf(location[1]));

                WindowManager.LayoutParams layoutParams2 = window.getAttributes();
                // With TOP | LEFT gravity, x and y are offsets from the screen's top-left corner.
                // A field at (40, 600) therefore puts the popup at (30, 450): 10 px to the left
                // and 150 px above the field.
                layoutParams2.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams2.x = location[0] - 10;
                layoutParams2.y = location[1] - 150;

                servicesPopup.show();

                // layoutParams2 is the window's own attributes object; passing it back to
                // setAttributes is what makes the window apply the changed gravity and offsets.
                servicesPopup.getWindow().setAttributes(layoutParams2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_registration);

        ButterKnife.bind(this);

        // Two translators are used: i18next for keys under "nav." and i18nextJava for keys under
        // "nav1.". A key must go through the translator that holds it.
        Constants i18nextJava1 = Constants.get(WorkShopProfileActivity.this);

        contactno_layout.setHint(i18nextJava1.i18nextJava.t("nav1.contactno"));

        ((TextView) findViewById(R.id.skip_txt)).setText(i18nextJava1.i18next.t("nav.Skip"));
        ((TextView) findViewById(R.id.assigntechnicianTxt)).setHint(i18nextJava1.i18next.t("nav.Assign Technician"));
        ((TextInputLayout) findViewById(R.id.colonyStreetHint)).setHint(i18nextJava1.i18nextJava.t("nav1.colonyStreet") + " *");
        ((TextInputLayout) findViewById(R.id.ownerNameHint)).setHint(i18nextJava1.i18nextJava.t("nav1.ownerName") + " *");
        ((TextInputLayout) findViewById(R.id.contactMobileNoHint)).setHint(Constants.get(WorkShopProfileActivity.this).i18next.t("nav.Contact Mobile No") + " *");
        ((TextInputLayout) findViewById(R.id.ownerMobileNoHint)).setHint(i18nextJava1.i18nextJava.t("nav1.ownerMobileNo") + " *");
        ((TextInputLayout) findViewById(R.id.cityEtHint)).setHint(i18nextJava1.i18nextJava.t("nav1.town") + " *");
        ((TextInputLayout) findViewById(R.id.garageNameHint)).setHint(i18nextJava1.i18next.t("nav.Garage Name") + " *");
        ((TextInputLayout) findViewById(R.id.addressEtHint)).setHint(i18nextJava1.i18nextJava.t("nav1.flat"));
        ((TextInputLayout) findViewById(R.id.serviceadvisorphoneEtHint)).setHint(i18nextJava1.i18nextJava.t("nav1.contactName") + " *");

        submit.setText(i18nextJava1.i18nextJava.t("nav1.submit"));
        statedropdown.setHint(i18nextJava1.i18next.t("nav.stateLabel") + "*");
        state.setHint(i18nextJava1.i18next.t("nav.stateLabel"));
        location.setHint(i18nextJava1.i18next.t("nav.locationLabel"));

        info = Constants.get(WorkShopProfileActivity.this);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // The receiver is created here and registered just below. login unregisters it only on a
        // successful route.
        receiver = new NetWatcher();

        logoupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectImage();

            }
        });

        // Passes the field, which has not been assigned yet; getDeviceToken ignores the argument
        // anyway. Registration runs in the background, and deviceToken is only set when its
        // handler fires.
        getDeviceToken(pushClientManager);

        registerReceiver(receiver);

        // Starts loading the states now so statelist is likely ready before the user touches the
        // state field.
        getCustomerStatesData();

        // The launching intent must carry extras: getExtras() returning null would throw here,
        // before any listener below is set up.
        Log.d("userid", getIntent().getExtras().getString("userid"));

        // Returning false leaves the touch unconsumed, so the EditText still gets its normal touch
        // handling while the popup opens.
        statedropdown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                showstatesdropdown();
                return false;
            }
        });

        // The owner's phone number comes from the "mobile" extra and is locked; submit sends it as
        // ownerContactNumber.
        phonenumber.setText(getIntent().getExtras().getString("mobile"));

        phonenumber.setEnabled(false);

        // The contact number input and its border are hidden, but submit still reads contactno and
        // sends its text as contactNumber.
        contactno_layout.setVisibility(View.GONE);

        contactnoborder.setVisibility(View.GONE);

        statedropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        // On a valid form, adds the text parts to builder1 (created by an image result) and posts
        // the whole body to saveWorkShop with the Bearer token. When the stream completes and the
        // response's result flag is true, it logs in as "independent"; an error or a false result
        // leaves the user on this screen with no message.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (validate()) {

                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());

                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());

                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());

                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());

                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());

                    builder1.addFormDataPart("ownerContactNumber", phonenumber.getText().toString().trim());

                    builder1.addFormDataPart("ownerName", ownername.getText().toString().trim());

                    builder1.addFormDataPart("contactNumber", contactno.getText().toString().trim());

                    // requestFrom is always "independentMobileApp", and userId is the "userid"
                    // extra taken from the launching intent, not from any field.
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");

                    builder1.addFormDataPart("userId", getIntent().getExtras().getString("userid"));

                    MultipartBody requestBody = builder1.build();

                    APIInterface apiClient = APIClient.getApiClient();

                    Observable<newworkshopregresp> movieService = apiClient.saveWorkShop("Bearer " + Constants.getDefaults("token", WorkShopProfileActivity.this), requestBody);

                    movieService.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<newworkshopregresp>() {

                                // Starts as an empty response and is replaced by onNext, so
                                // onComplete tests the last value the server sent.
                                newworkshopregresp data = new newworkshopregresp();

                                @Override
                                public void onComplete() {

                                    if (data.getResult()) {


                                        login("independent");


                                    }

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(newworkshopregresp value) {

                                    data = value;

                                }
                            });

                }
            }
        });

        ownername.setEnabled(false);

    }

    /**
     * Gets the corporate list for Constants.workshop_id with the stored Bearer token, using
     * Retrofit's enqueue, which returns at once and calls back later. Only a successful HTTP
     * response replaces the static Constants.corporateList; failures are logged and leave it
     * unchanged. login sets workshop_id before starting the thread that calls this method.
     */
    private void getAllCompanyNames() {

        apiInterface = APIClient.getClient().create(APIInterface.class);

        Constants.get(WorkShopProfileActivity.this);

        apiInterface.getAllCompanynames("Bearer " + Constants.getDefaults("token", WorkShopProfileActivity.this), Constants.workshop_id).enqueue(new Callback<CorporateList>() {
            @Override
            public void onResponse(Call<CorporateList> call, Response<CorporateList> response) {

                if (response.isSuccessful()) {
                    Constants.corporateList = response.body();

                }

            }

            @Override
            public void onFailure(Call<CorporateList> call, Throwable t) {
                Log.d("exception", "exception" + t.getMessage());
            }
        });

    }

    /**
     * Shows a progress dialog that a touch outside cannot cancel, then calls the login endpoint
     * with the "password" extra, the current deviceToken, an empty MAC value and the given login
     * type. The response handler copies the server's session values into info and the stored
     * defaults, then routes to LandingActivity or shows a message. loginType comes from submit,
     * which always passes "independent".
     */
    private void login(final String loginType) {

        try {

            mProgress = new MyCustomProgressDialog(WorkShopProfileActivity.this);

            mProgress.setIndeterminate(true);

            mProgress.setMessage("Loading...");

            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mProgress.setCanceledOnTouchOutside(false);

            mProgress.show();

            apiInterface = APIClient.getClient().create(APIInterface.class);

            mobilno = getIntent().getExtras().getString("mobile");

            macAddress = "";

            userName = "";

            apiInterface.login("", getIntent().getExtras().getString("password"), deviceToken, macAddress, loginType).enqueue(new Callback<Example>() {

                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {

                    try {
                        // A missing body, for example on an error response, throws here and is
                        // caught by the outer handler at the end, which only logs it; in that case
                        // nothing else in this callback runs.
                        Result result = response.body().getResult();

                        if (result != null) {

                            // Stores the mobile number as userName and the password in defaults,
                            // so both are saved whenever the response holds a Result, before any
                            // later check can fail.
                            Constants.setDefaults("userName", getIntent().getExtras().getString("mobile"), WorkShopProfileActivity.this);

                            Constants.setDefaults("password", getIntent().getExtras().getString("password"), WorkShopProfileActivity.this);

                            if (result.getDeliveredStatusId() != null) {
                                DeliveredStatusId deliveredStatusId = result.getDeliveredStatusId();
                                if (deliveredStatusId.getId() != null) {
                                    Constants.setDefaults("DELIVERED_ID", String.valueOf(deliveredStatusId.getId()), WorkShopProfileActivity.this);
                                }
                            }

                            if (result.getCheckinStatusId() != null) {
                                Constants.setDefaults("CHECK_IN_ID", String.valueOf(result.getCheckinStatusId().getId()), WorkShopProfileActivity.this);
                            }

                            // The value is joined to "" so any type it has can be compared as
                            // text. "1" sets insurance on, "0" sets it off, and any other value
                            // leaves the earlier flag as it was.
                            if (result.getInsuranceFunctionality() != null) {
                                String str = "";
                                str = str + result.getInsuranceFunctionality();
                                if (str.equals("1")) {
                                    info.isInsuranceRequired = true;
                                } else if (str.equals("0")) {
                                    info.isInsuranceRequired = false;
                                }
                            }

                            if (result.getRole() != null) {
                                info.login_userRole = result.getRole();
                                Constants.setDefaults("WORKSHOP_ROLE", info.login_userRole, WorkShopProfileActivity.this);
                            }

                            if (result.getUserId() != null) {
                                info.userid = "" + result.getUserId();
                            }

                            if (result.getPrivacyaccept() != null) {
                                info.isPrivacy = result.getPrivacyaccept();
                            }

                            // Both the field and the stored default are reset to "5" first. The
                            // server's value replaces them only when it is non-null, non-empty and
                            // not "0": "0" keeps 5, while "8" gives 8.
                            info.dent_image_count = "5";
                            Constants.setDefaults("dentsimagecount", "5", WorkShopProfileActivity.this);
                            if (result.getDentImageCount() != null && !result.getDentImageCount().isEmpty() && !result.getDentImageCount().equals("0")) {
                                info.dent_image_count = result.getDentImageCount();
                                Constants.setDefaults("dentsimagecount", "" + result.getDentImageCount(), WorkShopProfileActivity.this);
                            }

                            if (result.getAssignTechnician() != null) {
                                info.assignTechnicianVal = result.getAssignTechnician();
                                Constants.setDefaults("assignTechnicianVal", "" + result.getAssignTechnician(), WorkShopProfileActivity.this);
                            }

                            if (result.getMyAutoroxEnable() != null) {
                                info.myAutoroxValue = result.getMyAutoroxEnable();
                                Constants.setDefaults("myAutoroxValue", "" + result.getMyAutoroxEnable(), WorkShopProfileActivity.this);
                            }


                            if (result.getInvoicePrefix() != null) {

                                Constants.setDefaults("prefixValue", result.getInvoicePrefix(), WorkShopProfileActivity.this);
                            }


                            if (result.getAccessoriesEnable() != null) {
                                info.accessoriesEnable = result.getAccessoriesEnable();
                            }

                            if (result.getDentsenable() != null) {
                                if (!result.getDentsenable().isEmpty()) {
                                    Constants.get(WorkShopProfileActivity.this);
                                    // Integer.parseInt throws on text that is not a number. That
                                    // throw jumps to the outer catch, which skips every remaining
                                    // copy below and the routing.
                                    Constants.skipdents = Integer.parseInt(result.getDentsenable());
                                }
                            }

                            // At most one invoice mode is chosen, in priority order: prefix
                            // auto-increment gives 1, then manual gives 2, then auto-generate
                            // gives 3. For example, prefix 0, manual 1 and auto 1 gives 2. If none
                            // equals 1, the earlier type is left unchanged.
                            if (result.getPrefixAutoIncrementStatus() != null && result.getPrefixAutoIncrementStatus() == 1) {

                                info.invoiceEnabledType = 1;

                                Constants.setDefaults("invoiceEnabledType", "1", WorkShopProfileActivity.this);
                            } else if (result.getManualStatus() != null && result.getManualStatus() == 1) {

                                info.invoiceEnabledType = 2;

                                Constants.setDefaults("invoiceEnabledType", "2", WorkShopProfileActivity.this);
                            } else if (result.getAutoGenerateStatus() != null && result.getAutoGenerateStatus() == 1) {

                                info.invoiceEnabledType = 3;

                                Constants.setDefaults("invoiceEnabledType", "3", WorkShopProfileActivity.this);
                            }

                            if (result.getConsumables() != null) {
                                Constants.setDefaults("consumables", "" + result.getConsumables(), WorkShopProfileActivity.this);
                            }

                            // The status becomes text so it can be compared with "true" later. A
                            // null status leaves loginStatusMsg as "" and the workshop details
                            // below unread, so no routing happens.
                            if (result.getStatus() != null) {
                                loginStatusMsg = "" + result.getStatus();

                                if (result.getWorkshopdetail() != null) {

                                    Workshopdetail workshopdetail = result.getWorkshopdetail();

                                    if (workshopdetail.getId() != null) {
                                        // workshop_id must be set before the thread below starts,
                                        // because getAllCompanyNames reads it when building its
                                        // request.
                                        Constants.workshop_id = workshopdetail.getId() + "";

                                        // The company-name request is started from a new thread;
                                        // Retrofit's enqueue then runs the call and delivers its
                                        // callback on its own.
                                        Runnable r = new Runnable() {
                                            public void run() {
                                                getAllCompanyNames();
                                            }
                                        };

                                        new Thread(r).start();

                                        Constants.setDefaults("WORKSHOP_ID", "" + workshopdetail.getId(), WorkShopProfileActivity.this);
                                    } else {
                                        Constants.workshop_id = "";
                                    }

                                    // workshop_type becomes "" rather than null when missing,
                                    // because routing below calls equalsIgnoreCase on it.
                                    if (workshopdetail.getWorkShopType() != null) {
                                        info.workshop_type = workshopdetail.getWorkShopType();
                                        Constants.setDefaults("WORKSHOP_TYPE", "" + workshopdetail.getWorkShopType(), WorkShopProfileActivity.this);
                                    } else
                                        info.workshop_type = "";

                                    if (workshopdetail.getLocation() != null) {
                                        info.login_locationName = workshopdetail.getLocation();
                                        Constants.setDefaults("LOCATION_NAME", workshopdetail.getLocation(), WorkShopProfileActivity.this);
                                    } else {
                                        info.login_locationName = "";
                                    }

                                    // fromDate and toDate are kept as text and are parsed with the
                                    // "dd-MM-yyyy" pattern when routing; an empty value counts as
                                    // a missing license window.
                                    if (workshopdetail.getFromDate() != null) {
                                        info.fromDate = workshopdetail.getFromDate();

                                        Log.d("fromdate", "fromdate" + info.fromDate);
                                    } else
                                        info.fromDate = "";

                                    if (workshopdetail.getVersionName() != null)
                                        info.versionName = "" + workshopdetail.getVersionName();
                                    else
                                        info.versionName = "";

                                    if (workshopdetail.getContactperson() != null)
                                        info.contactperson = "" + workshopdetail.getContactperson();
                                    else
                                        info.contactperson = "";

                                    if (workshopdetail.getVersionDays() != null)
                                        info.versionDays = "" + workshopdetail.getVersionDays();
                                    else
                                        info.versionDays = "";

                                    if (workshopdetail.getToDate() != null)
                                        info.toDate = workshopdetail.getToDate();
                                    else
                                        info.toDate = "";

                                    if (workshopdetail.getName() != null)
                                        info._name = "" + workshopdetail.getName();
                                    else
                                        info._name = "";

                                    if (workshopdetail.getVersionId() != null) {
                                        info.versionId = workshopdetail.getVersionId() + "";
                                    } else
                                        info.versionId = "";

                                    if (workshopdetail.getVersionPriceId() != null) {
                                        info.versionPriceId = workshopdetail.getVersionPriceId() + "";
                                    } else
                                        info.versionPriceId = "";

                                    if (workshopdetail.getLicense() != null) {
                                        info.license = workshopdetail.getLicense() + "";
                                    } else
                                        info.license = "";

                                    // When the server sends no state code, the stored default is
                                    // also cleared, so a value from an earlier login does not stay
                                    // behind.
                                    if (workshopdetail.getStateCode() != null) {
                                        info.stateCode = workshopdetail.getStateCode() + "";
                                        Constants.setDefaults("stateCode", workshopdetail.getStateCode() + "", WorkShopProfileActivity.this);
                                    } else {
                                        info.stateCode = "";
                                        Constants.setDefaults("stateCode", "", WorkShopProfileActivity.this);
                                    }

                                    if (workshopdetail.getLogo() != null) {
                                        info.logoname = workshopdetail.getLogo() + "";
                                    } else
                                        info.logoname = "";

                                    if (workshopdetail.getLogoid() != null) {
                                        info.logoid = workshopdetail.getLogoid() + "";
                                    } else
                                        info.logoid = "";
                                }

                            } else {
                                loginStatusMsg = "";
                            }

                            if (result.getServiceadvisor() != null) {
                                info.serviceadvisor_id = "" + result.getServiceadvisor();
                            }

                            // The progress dialog is dismissed before routing, and any exception
                            // thrown while routing is logged without ending the callback.
                            try {

                                if (mProgress != null)
                                    mProgress.dismiss();

                                // Routing happens only when the status text equals "true" in any
                                // letter case; otherwise the user id is logged and the screen
                                // stays as it is.
                                if (loginStatusMsg.equalsIgnoreCase("true")) {
                                    if (receiver != null && receiver.isOrderedBroadcast()) {
                                        unregisterReceiver(receiver);
                                    }

                                    // CARZ workshops are routed by role. SERVICEADVISOR and
                                    // WORKSHOPADMIN open LandingActivity and finish this screen.
                                    // SECURITY and the manager roles do nothing here, and any
                                    // other role gets the invalid-login toast.
                                    if (info.workshop_type.equalsIgnoreCase("CARZ")) {

                                        if (info.login_userRole != null && info.login_userRole.equalsIgnoreCase("SECURITY")) {


                                        } else if ((info.login_userRole != null && info.login_userRole.equalsIgnoreCase("SERVICEADVISOR")) || (info.login_userRole.equalsIgnoreCase("WORKSHOPADMIN"))) {

                                            final Intent intent = new Intent(WorkShopProfileActivity.this, LandingActivity.class);

                                            startActivity(intent);

                                            finish();

                                        } else if ((info.login_userRole != null && info.login_userRole.equalsIgnoreCase("Manager"))
                                                || (info.login_userRole != null && info.login_userRole.equalsIgnoreCase("CARZADMIN"))
                                                || (info.login_userRole != null && info.login_userRole.equalsIgnoreCase("Facility Manager"))
                                                || (info.login_userRole != null && info.login_userRole.equalsIgnoreCase("Cluster Manager"))) {

                                        } else if (loginStatusMsg.equalsIgnoreCase("Not allowed on this Device")) {

                                        } else {
                                            Toast.makeText(getApplicationContext(), Constants.get(WorkShopProfileActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        // Other workshop types are routed by license window. Both
                                        // dates must be present, and today must fall inside them
                                        // to open LandingActivity; otherwise the "License is
                                        // Expired" toast is shown. A parse failure is only logged
                                        // and shows no message.
                                        if (info.fromDate != null && !info.fromDate.isEmpty() && info.toDate != null && !info.toDate.isEmpty()) {

                                            // Parsing with this pattern yields midnight at the
                                            // start of that day in the default time zone, while
                                            // dateToCheck carries the current time of day.
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

                                            try {

                                                Date dateToCheck = new Date();

                                                Date expFromDate = dateFormat.parse(info.fromDate);

                                                Date expToDate = dateFormat.parse(info.toDate);

                                                if (isValidDate(expFromDate, expToDate, dateToCheck)) {

                                                    final Intent intent = new Intent(WorkShopProfileActivity.this, LandingActivity.class);

                                                    startActivity(intent);

                                                    finish();

                                                } else {
                                                    Toast.makeText(getApplicationContext(), Constants.get(WorkShopProfileActivity.this).i18next.t("nav.License is Expired"), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (ParseException e) {
                                                Log.d("except", e.getMessage());
                                            }

                                        } else {
                                            Toast.makeText(getApplicationContext(), Constants.get(WorkShopProfileActivity.this).i18next.t("nav.License is Expired"), Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                } else {

                                    Log.d("in", "else ab");
                                    Log.d("in", result.getUserId());

                                }
                            } catch (Exception e) {

                                Log.d("in", "Exception ab");
                                Log.d("except", e.getMessage());

                            }
                        }

                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                }

                // Runs on network or conversion failures: the stack trace is printed and the
                // progress dialog closed, with no message shown to the user.
                @Override
                public void onFailure(Call<Example> call, Throwable t) {

                    t.printStackTrace();

                    mProgress.dismiss();

                    Log.d("in", "failure");

                }

            });

        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }

    }

    /**
     * Inclusive on both ends, compared to the millisecond. With bounds at midnight, a check made
     * at any time after 00:00 on the toDate day compares greater than toDate and returns false.
     */
    private boolean isValidDate(Date fromDate, Date toDate, Date dateToCheck) {

        return dateToCheck.compareTo(fromDate) >= 0 && dateToCheck.compareTo(toDate) <= 0;
    }

    /**
     * Plain holder of the registration values, with field names matching the multipart part names
     * that submit sends, plus a MultipartBody for the file.
     */
    public class workshop {

        String workshopName;

        String workshopAddress;

        String gstin;

        String workshopLocation;

        String state;

        String ownerContactNumber;

        String ownerName;

        String contactNumber;

        String requestFrom;

        String userId;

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

    /**
     * Makes sure /sdcard/DCIM/autorox and its IndependentApp subfolder exist, so the image
     * handlers can write into that fixed path.
     */
    private void DisplayImagePath() {
        String FullFolderPath = "/sdcard/DCIM/autorox";

        File sd_main = new File(FullFolderPath);
        if (!sd_main.exists()) {
            sd_main.mkdirs();
        }

        String IndieapppathPath = "/sdcard/DCIM/autorox/IndependentApp/";

        File main = new File(IndieapppathPath);

        if (!main.exists()) {
            main.mkdirs();
        }

    }

    /**
     * Prepares the logo file name first, then shows a dialog offering camera, gallery or cancel;
     * each choice closes the dialog.
     */
    public void selectImage() {

        DisplayImagePath();

        String targetPath = "/sdcard/DCIM/autorox/IndependentApp/";

        File targetDirector = new File(targetPath);

        if (targetDirector.exists()) {
            targetDirector.list();

            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyhhmmss");

            // The name is "MyAutorox_IndependentApp_", then the "mobile" extra, then day, month,
            // year and 12-hour clock digits with no separators. Two picks within the same second
            // therefore get the same name.
            String picturePath = "MyAutorox_IndependentApp_" + getIntent().getExtras().getString("mobile") + dateFormat.format(new Date());

            imageName = picturePath;

        }

        final Dialog cameraDialog = new Dialog(WorkShopProfileActivity.this);

        cameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        cameraDialog.getWindow().setBackgroundDrawableResource(R.color.transparent_background);

        // The back key cannot close this dialog; only Cancel, Take Photo or From Gallery do.
        cameraDialog.setCancelable(false);

        cameraDialog.setContentView(R.layout.camera_layout);

        TextView cancel = cameraDialog.findViewById(R.id.cancel);

        TextView addPhoto = cameraDialog.findViewById(R.id.addPhoto);

        TextView takePhoto = cameraDialog.findViewById(R.id.takePhoto);

        TextView fromGallery = cameraDialog.findViewById(R.id.fromGallery);

        addPhoto.setTypeface(FontUtils.getInfinity());

        takePhoto.setTypeface(FontUtils.getInfinity());

        fromGallery.setTypeface(FontUtils.getInfinity());

        cancel.setTypeface(FontUtils.getInfinity());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.dismiss();
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cameraIntent();

                cameraDialog.dismiss();
            }
        });

        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                galleryIntent();

                cameraDialog.dismiss();
            }
        });

        cameraDialog.show();
    }

    /**
     * Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
     * extra, which onCaptureImageResult reads; request code 111 sends the result there.
     */
    private void cameraIntent() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        startActivityForResult(intent, 111);

    }

    /**
     * Opens a chooser for any image content; request code 222 sends the result to
     * onSelectFromGalleryResult.
     */
    private void galleryIntent() {

        Intent intent = new Intent();

        intent.setType("image/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, "Select File"), 222);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled pick keeps the earlier preview and
        // the earlier builder1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 222) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 111) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Compresses the thumbnail to JPEG at quality 50 in memory, shows it, and writes it to
     * imageName + ".jpg". A write failure is only logged, and the builder below still points at
     * that file.
     */
    private void onCaptureImageResult(Intent data) {

        Bitmap bmFromCamera = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream outFromCamrea = new ByteArrayOutputStream();

        bmFromCamera.compress(Bitmap.CompressFormat.JPEG, 50, outFromCamrea);

        String targetPath = "/sdcard/DCIM/autorox/IndependentApp/";

        final File file = new File(targetPath, imageName + ".jpg");

        logoupload.setImageBitmap(bmFromCamera);

        logoupload.setScaleType(ImageView.ScaleType.FIT_XY);

        logouploaddelete.setVisibility(View.VISIBLE);

        try {
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);

            fos.write(outFromCamrea.toByteArray());

            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("except", e.getMessage());
        } catch (IOException e) {
            Log.d("except", e.getMessage());
        }

        // A new builder replaces any earlier one, so only the most recent image is sent as the
        // "file" part; the text parts are added later by submit.
        builder1 = new MultipartBody.Builder();

        // OkHttp's file RequestBody reads the file when the request is written, not now, so the
        // file must still exist at submit time.
        builder1.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        // After the user confirms, the preview is cleared, the delete icon hidden and the saved
        // file removed; "No" only closes the dialog.
        logouploaddelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new androidx.appcompat.app.AlertDialog.Builder(WorkShopProfileActivity.this)
                        .setMessage("Are you sure you want to Delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                try {

                                    try {

                                        logoupload.setImageBitmap(null);

                                        logouploaddelete.setVisibility(View.GONE);

                                        if (file.exists()) {
                                            file.delete();
                                        }

                                    } catch (Exception e) {
                                        Log.d("except", e.getMessage());
                                    }

                                    dialog.dismiss();

                                } catch (IndexOutOfBoundsException rr) {
                                    rr.printStackTrace();
                                }

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });

    }

    /**
     * Loads the chosen image from its content URI, compresses it to JPEG at quality 40, writes it
     * to the same path the camera uses, and replaces builder1. Reading and writing share one try
     * block, so any I/O failure skips the builder, the preview and the delete setup, leaving the
     * earlier image in place.
     */
    private void onSelectFromGalleryResult(Intent data) {

        if (data != null) {
            try {

                Bitmap bm;

                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                ByteArrayOutputStream outFromGallery = new ByteArrayOutputStream();

                bm.compress(Bitmap.CompressFormat.JPEG, 40, outFromGallery);

                String targetPath = "/sdcard/DCIM/autorox/IndependentApp/";

                final File file = new File(targetPath, imageName + ".jpg");

                file.createNewFile();

                FileOutputStream fos = new FileOutputStream(file);

                fos.write(outFromGallery.toByteArray());

                fos.close();

                builder1 = new MultipartBody.Builder();

                builder1.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

                logoupload.setImageBitmap(bm);

                logoupload.setScaleType(ImageView.ScaleType.FIT_XY);

                logouploaddelete.setVisibility(View.VISIBLE);

                // Each pick sets a fresh listener that captures its own file, so the delete button
                // always removes the most recently saved image.
                logouploaddelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new androidx.appcompat.app.AlertDialog.Builder(WorkShopProfileActivity.this)
                                .setMessage("Are you sure you want to Delete?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        try {

                                            try {

                                                logoupload.setImageBitmap(null);

                                                logouploaddelete.setVisibility(View.GONE);

                                                if (file.exists()) {
                                                    file.delete();
                                                }

                                            } catch (Exception e) {
                                                Log.d("except", e.getMessage());
                                            }

                                            dialog.dismiss();

                                        } catch (IndexOutOfBoundsException rr) {
                                            rr.printStackTrace();
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
            } catch (FileNotFoundException e) {

                Log.d("except", e.getMessage());

            } catch (IOException e) {

                Log.d("except", e.getMessage());
            }

        }

    }

    /**
     * Shows the state names from a list it shares with the activity. Tapping a row closes the
     * activity's servicesPopup and writes that name into statedropdown, so this adapter only works
     * inside that popup. The type value is stored but does not change how rows look.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {

        private ArrayList<String> strings;
        private int type;

        public MyCustomAdapter(Context context, ArrayList<String> strings, int type) {

            this.strings = strings;
            this.type = type;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);

            return new MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));

            holder.name.setTypeface(FontUtils.getInfinity());

            // The selection icon is always hidden and the text style is fixed, so no row is shown
            // as selected.
            holder.selectedItem.setVisibility(View.GONE);

            holder.name.setTextColor(Color.parseColor("#4f4f4f"));

            holder.name.setTextSize(13);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    servicesPopup.dismiss();

                    // The position captured at bind time indexes the shared list; that list is
                    // only rebuilt on a new touch, before a new popup opens.
                    statedropdown.setText(strings.get(position));


                }

            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        /**
         * Looks up the row's views in spinner_item2 once per row; parent_layout is the tap target
         * that onBindViewHolder wires up.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView name;

            private ImageView selectedItem;

            private RelativeLayout parentLayout;

            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);

                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);

                name = (TextView) view.findViewById(R.id.spinner_text);

                parentLayout = view.findViewById(R.id.parent_layout);

                colorImage = view.findViewById(R.id.image);
            }

        }

    }
}
