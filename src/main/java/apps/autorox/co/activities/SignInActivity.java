/*
 * Runs the sign-in screen and its slide-up sheet for forgot-password and sign-up, then hands a
 * successful login on to the landing screen. onCreate starts a chain of translation downloads, and
 * only the last callback, in loadTranslationJava, builds the UI and attaches the listeners. The
 * sheet is a small state machine keyed by the buttonType string: "generateotp" leads to
 * "submitotp" and then "newpassword", and "newregistration" leads to "submitotpofnewregistration"
 * and then "newregistrationpassword". OTPs are typed in or read from SMS through the SMS Retriever
 * receiver. login() copies the server's result into the shared Constants holder and then routes by
 * role and licence to getsettings, which opens LandingActivity.
 */
package apps.autorox.co.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.autorox.co.R;
import apps.autorox.co.gcm.GCMClientManager;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.AllTaxList;
import apps.autorox.co.models.Countrycodes;
import apps.autorox.co.models.GenerateOTP;
import apps.autorox.co.models.OtpMobileCheck;
import apps.autorox.co.models.WorkshopConfiguration;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.login.DeliveredStatusId;
import apps.autorox.co.models.login.Example;
import apps.autorox.co.models.login.Result;
import apps.autorox.co.models.login.Workshopdetail;
import apps.autorox.co.models.newregistrationindependent;
import apps.autorox.co.models.newregistrationindependent1;
import apps.autorox.co.models.newregresponse;
import apps.autorox.co.models.paymentmodes.Payment;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.AppSignatureHashHelper;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.SMSReceiver_new;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity implements SMSReceiver_new.OTPReceiveListener {

    private static final int PERMISSIONS_ALL = 5;
    /**
     * Sender identifier passed to GCMClientManager in getDeviceToken when push registration
     * starts.
     */
    public static final String PROJECT_NUMBER = "YOUR_GCM_SENDER_ID";
    /**
     * Filled once by the static initializer below.
     */
    private static String[] PERMISSIONS;

    private LinearLayout slidingForgotPasswordLayout;
    private LinearLayout mainLayout, loginlayout;
    private EditText usernameEt;
    LinearLayout showPwdLayout, show_pwd_layout1;
    ImageView show_pwd, show_pwd1;
    private EditText passwordEt;
    ArrayList<String> accountNames = new ArrayList<>();
    private LinearLayout transparentLayout;
    private TextView forgotPassword, registration, name;

    private EditText usernameEtFp, mobileEtFp, newPasswordEtFp,otpEtFp;
    private ImageView rememberMeCheck;
    RelativeLayout rememberMeLayout;
    /**
     * Mirrors the stored "rememberMe" preference: "1" means checked, and "0", null or empty mean
     * unchecked. The remember-me click handler keeps the field and the stored value in step.
     */
    private String rememberMeString;
    private TextView loginBtn;

    /**
     * Null until the GCM registration callback in getDeviceToken delivers an id. login sends
     * whatever value it holds at that moment as its third argument.
     */
    private String deviceToken;
    private GCMClientManager pushClientManager;

    private Context context;

    /**
     * Settings holder read and written throughout the activity, both through this field and
     * through static Constants.get(...) calls.
     */
    private final Constants constants = Constants.get(this);

    /**
     * SMS retrieval errors are ignored, so the user can still type the OTP and press the submit
     * button.
     */
    @Override
    public void onOTPReceivedError(String error) {
    }

    /**
     * A retriever timeout is likewise ignored, and manual OTP entry stays available.
     */
    @Override
    public void onOTPTimeOut() {
    }

    /**
     * Rx-based API client whose calls return observables, subscribed on Schedulers.io() and
     * observed on the main thread. The Callback-based apiInterface below is a separate client.
     */
    private final APIInterface apiClient = APIClient.getApiClient();
    /**
     * Password that login() sends. login may replace it with the password stored under the user
     * name before sending.
     */
    private String password;
    private LinearLayout generateOtpLayout, fpLayout, otpLayout, newPasswordLayout;
    private TextView generateOtp, clearEmail,resendotp;
    /**
     * Set by the login button and cleared inside login(). While it is true, login() sends the
     * typed password rather than any stored one.
     */
    Boolean issignin = false;
    /**
     * String form of the login result's status. Only "true" (case-insensitive) lets the post-login
     * routing go ahead.
     */
    private String loginStatusMsg;
    /**
     * Assigned in initializeUiViews and again in login and getAllCompanyNames. Every
     * Callback-style request goes through it, so it is null until the UI has been initialised.
     */
    private APIInterface apiInterface;
    private String userName, token;
    private FontUtils fontUtils;
    private String macAddress;
    private TextView userNameTitle, signinlogin;
    private TextView passwordTitle;
    /**
     * Mobile number last read from the sheet. It becomes the user name after a self-registration.
     */
    String mobilno = "";
    /**
     * Cleared when login redirects to workshop registration, so the "User doesn't exists" toast is
     * skipped once. The failure branch then sets it back to true.
     */
    Boolean showtoastmsg = true;
    /**
     * Current step of the sheet. The sheet-opening handlers, the OTP callbacks and onOTPReceived
     * set it, and the generateOtp click handler dispatches on it.
     */
    private String buttonType;
    /**
     * OTP returned by the server for the current request. Incoming SMS text and typed codes are
     * compared against it.
     */
    String newregotpvalue = "";
    /**
     * Stays -1 until generateotp succeeds. It is sent as a string to the OTP check and password
     * change calls, so before that the server receives "-1".
     */
    private int userId = -1;
    /**
     * First app signature hash from AppSignatureHashHelper. It goes with each OTP request and is
     * stripped from the received SMS text before parsing.
     */
    String hashkey = "";
    /**
     * Current SMS broadcast receiver. startSMSListener replaces it, and onPause, onDestroy and the
     * OTP paths unregister it.
     */
    private SMSReceiver_new smsReceiver;

    /**
     * Progress dialog currently shown. progressDialogShow replaces it and progressDismiss clears
     * it back to null.
     */
    private MyCustomProgressDialog mProgress = null;

    static {
        // Five Android runtime permissions, assigned when the class is loaded.
        PERMISSIONS = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
        };
    }

    /**
     * First link of the translation chain. It loads the main i18next bundle for the given language
     * and then, on success or failure, moves on to loadTranslationJava.
     */
    private void loadTranslation(String lang) {
        APIClient.getTranslationApiClient().getTranslation(lang).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A body that cannot be read or parsed leaves the bundle unloaded, but the chain
                // still goes on below.
                try {
                    if (response != null && response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Loads the downloaded JSON into the shared i18next instance under the
                        // fixed namespace, then makes this language the active one.
                        Constants.get(SignInActivity.this).i18next.loader().namespace("apps.autorox.co").lang(lang).from(jsonObject).load();
                        Constants.get(SignInActivity.this).i18next.getOptions().setLanguage(lang);
                    }
                } catch (JSONException | IOException e) {
                }
                // Runs after every response, parsed or not, using the device's system language
                // rather than the lang argument.
                loadTranslationJava(Resources.getSystem().getConfiguration().locale.getLanguage());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the chain still moves on, so the screen is built even
                // without this bundle.
                loadTranslationJava(Resources.getSystem().getConfiguration().locale.getLanguage());
            }
        });
    }

    /**
     * Fetches the payment modes with the bearer token saved at login and keeps them in
     * constants.payData. getsettings calls it after the workshop configuration arrives, and errors
     * are dropped silently.
     */
    private void getPayments(){
        // Reads the token that login() stored through setConstant("token", ...), so it must run
        // after a successful login.
        String token = "Bearer " + constants.getDefaults("token", this);
        APIClient.getApiClient().getPaymentModes(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Payment>() {
                    @Override
                    public void onNext(Payment payment) {
                        constants.payData = payment;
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
     * Fetches the custom translation for one language and loads it into either the Arabic or the
     * English custom store. onCreate calls it for "ar" and for "en"; these run alongside the main
     * chain, nothing waits for them, and failures are ignored.
     */
    private void loadCustomTranslation(String lang) {

        APIClient.getTranslationApiClient().getCustomTranslation(lang).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only the exact code "ar" (any case) goes to the Arabic store. Every other
                    // code, including "en", goes to the English store.
                    if ((lang.equalsIgnoreCase("ar"))) {
                        if (response != null && response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Constants.get(SignInActivity.this).customi18nextar.loader().namespace("apps.autorox.co").lang(lang).from(jsonObject).load();
                            Constants.get(SignInActivity.this).customi18nextar.getOptions().setLanguage(lang);
                        }
                    }
                    else {
                        if (response != null && response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Constants.get(SignInActivity.this).customi18nexten.loader().namespace("apps.autorox.co").lang(lang).from(jsonObject).load();
                            Constants.get(SignInActivity.this).customi18nexten.getOptions().setLanguage(lang);
                        }
                    }
                } catch (JSONException | IOException e) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Last link of the translation chain. Its callback builds the screen, so none of the click
     * handlers exist before this request has finished.
     */
    private void loadTranslationJava(String lang) {
        APIClient.getTranslationApiClient().getTranslationJava(lang).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null && response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        Constants.get(SignInActivity.this).i18nextJava.loader().namespace("apps.autorox.co").lang(lang).from(jsonObject).load();
                        Constants.get(SignInActivity.this).i18nextJava.getOptions().setLanguage(lang);
                    }

                } catch (JSONException | IOException e) {
                }
                // Runs here because initializeUiViews reads labels from the i18nextJava bundle
                // loaded just above.
                initializeUiViews();

                AppSignatureHashHelper signatureHelper = new AppSignatureHashHelper(SignInActivity.this);
                // Takes only the first signature hash. It is later URL-encoded for the
                // registration OTP request and stripped from incoming SMS.
                hashkey = (String) signatureHelper.getAppSignatures().get(0);

                // The main layout becomes visible only after the listeners have been attached
                // above.
                mainLayout.setVisibility(View.VISIBLE);
                getmacaddress();
                // Blanks both the stored token and the static copy, so nothing from an earlier
                // session is sent before the next login succeeds.
                setConstant("token", "");
                Constants.token = "";

                // Logs in without user input when the stored "from" value is present and not "0",
                // using the stored userName and password. issignin is false here, so login may
                // prefer a password stored under that user name.
                if (Constants.getDefaults("from", SignInActivity.this) != null && !Constants.getDefaults("from", SignInActivity.this).equalsIgnoreCase("0")) {
                    userName = Constants.getDefaults("userName", SignInActivity.this);
                    password = Constants.getDefaults("password", SignInActivity.this);
                    login("dependent");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reuses onResponse with a null response. The null check above skips parsing, and
                // the UI is still built.
                onResponse(call, null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens and lets the layout resize when the
        // keyboard later appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_sign_in);
        // Bearer header built from the token stored at creation time. getCountryPhoneCodeList
        // sends this field rather than rebuilding it.
        token = "Bearer " + constants.getDefaults("token", this);

        // Starts push registration early. Its id arrives asynchronously in deviceToken, ideally
        // before the user submits a login.
        getDeviceToken();

        Calendar c = Calendar.getInstance();
        // Debug logging only. Neither the converted time nor the vehicle lookup result is stored.
        Log.d("timezone", constants.convertDateandTimetoUTC(c.get(Calendar.YEAR) - 1, c.get(Calendar.MONTH),
                c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
        Log.d("lenght", new Gson().toJson(Constants.get(this).getVehicleInfoByNo("TS01EEE0002")));

        // These fields must be bound here because initializeUiViews, run later from a network
        // callback, uses them without looking them up.
        slidingForgotPasswordLayout = (LinearLayout) findViewById(R.id.signuplayout);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        loginlayout = (LinearLayout) findViewById(R.id.loginlayout);
        usernameEt = findViewById(R.id.username_et);
        showPwdLayout = findViewById(R.id.show_pwd_layout);
        show_pwd_layout1 = findViewById(R.id.show_pwd_layout1);
        show_pwd = findViewById(R.id.show_pwd);
        show_pwd1 = findViewById(R.id.show_pwd1);
        passwordEt = (EditText) findViewById(R.id.password_et);
        transparentLayout = (LinearLayout) findViewById(R.id.transparent_layout);
        forgotPassword = (TextView) findViewById(R.id.forgot_password);
        registration = (TextView) findViewById(R.id.registration);
        usernameEtFp = (EditText) findViewById(R.id.username_et_fp);
        rememberMeCheck = (ImageView) findViewById(R.id.remember_me_check);
        rememberMeLayout = (RelativeLayout) findViewById(R.id.remember_me_layout);
        loginBtn = (TextView) findViewById(R.id.sign_in_btn);
        otpEtFp = (EditText) findViewById(R.id.otp_et_fp);
        newPasswordEtFp = (EditText) findViewById(R.id.new_et_fp);
        mobileEtFp = (EditText) findViewById(R.id.mobile_et_fp);
        generateOtpLayout = (LinearLayout) findViewById(R.id.generate_otp_layout);
        generateOtp = (TextView) findViewById(R.id.generate_otp);
        resendotp = (TextView) findViewById(R.id.resendotp);
        fpLayout = findViewById(R.id.fp_layout);
        otpLayout = findViewById(R.id.otp_layout);
        newPasswordLayout = findViewById(R.id.new_password_layout);
        name = findViewById(R.id.name);

        // Starts the chain with the system language. The two custom bundles are requested in
        // parallel and do not block the screen.
        loadTranslation(Resources.getSystem().getConfiguration().locale.getLanguage());
        loadCustomTranslation("ar");
        loadCustomTranslation("en");

    }


    /**
     * Replaces the SMS receiver and starts a new SMS Retriever session. It is called from
     * onResume, after each OTP request, and for resends. Any earlier receiver is unregistered
     * first, so at most one stays registered.
     */
    private void startSMSListener() {
        try {
            if (smsReceiver != null) {
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // The catch only logs it, which covers double calls from onPause and the OTP
                // paths.
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception ex) {
            Log.d("except", ex.getMessage());
        }
        try {
            smsReceiver = new SMSReceiver_new();
            smsReceiver.setOTPListener(SignInActivity.this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The three-argument registerReceiver with a flag exists from API 26, so on older
            // devices no receiver is registered and only typed OTPs work. A freshly built receiver
            // is not handling an ordered broadcast, so that check passes.
            if (smsReceiver != null && !smsReceiver.isOrderedBroadcast() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            }
            // Asks Play services to watch for one SMS carrying the app hash. The listeners below
            // only log whether the request started; the code itself arrives later through
            // onOTPReceived.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e("otp----:", "generateOtp------;;; 14");
                    Log.d("smsstatus", "successfully started");
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e("otp----:", "generateOtp------;;; 16 " + e.getMessage());
                    Log.d("smsstatus", "not successfully started");
                }
            });

        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }

    /**
     * Builds a random 12-character password and retries recursively until validatePassword accepts
     * it. The alphabet has 71 characters (26 capitals, 10 digits, 10 symbols, 25 small letters),
     * so nextInt(71) can pick any index. About two in three draws contain all four classes, so the
     * recursion usually ends within a few calls.
     */
    private String generatepasswd() {
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789"
                + "@!#$.*-_+:" + "abcdefghijklmnopqrstuvxyz";
        SecureRandom random = new SecureRandom();
        StringBuilder result = new StringBuilder(12);
        // Each position is drawn independently, so repeated characters are allowed.
        for (int i = 0; i < 12; i++) {
            result.append(characters.charAt(random.nextInt(71)));
        }

        String b = result.toString();
        // A draw such as "ABCDEFGH1234" has no symbol or small letter and fails, which triggers
        // another attempt.
        if (validatePassword(b)) {
            return b;
        } else {
            return generatepasswd();
        }
    }

    /**
     * Accepts a string only if it holds at least one ASCII symbol, digit, capital and small
     * letter. The symbol ranges 33–47, 58–64 and 91–96 cover characters such as "!", "@" and "_".
     * Space, "{|}~" and non-ASCII characters count toward no class. "Ab1@" passes, while "abc123"
     * and the empty string fail.
     */
    private Boolean validatePassword(String str) {
        Boolean specialCharacter = false, digit = false, capital = false, small = false;

        for (int i = 0; i < str.length(); i++) {
            // Symbol test: 33–47 covers "!" to "/", 58–64 covers ":" to "@", and 91–96 covers "["
            // to "`".
            if ((str.charAt(i) >= 33 && str.charAt(i) <= 47) ||
                    (str.charAt(i) >= 58 &&
                            str.charAt(i) <= 64) ||
                    (str.charAt(i) >= 91 &&
                            str.charAt(i) <= 96)) {
                specialCharacter = true;
            } else if (str.charAt(i) >= 48 &&
                    str.charAt(i) <= 57) {
                digit = true;
            } else if (str.charAt(i) >= 65 &&
                    str.charAt(i) <= 90) {
                capital = true;
            } else if (str.charAt(i) >= 97 &&
                    str.charAt(i) <= 122) {
                small = true;
            }
        }

        // All four flags must be set. One character sets at most one flag, so any accepted string
        // is at least four characters long.
        return specialCharacter && digit && capital && small;
    }

    /**
     * Handles the SMS text from the retriever. It removes the app hash, takes the text after the
     * first colon and compares it, trimmed and case-insensitively, with the OTP the server
     * returned. For example, "Your OTP is: 4821" gives " 4821", which is trimmed to "4821" and
     * must equal newregotpvalue. The message must contain a colon, and buttonType decides which
     * flow continues.
     */
    @Override
    public void onOTPReceived(String otp) {
        String msgbody = otp.replace(hashkey, "");
        Log.d("otpmsg", String.valueOf(msgbody.split(":")[1].equalsIgnoreCase(newregotpvalue)));
        Log.d("buttontype123", buttonType);
        if (msgbody.split(":")[1].trim().equalsIgnoreCase(newregotpvalue)) {

            // Forgot-password flow: after the code is verified, the account gets a freshly
            // generated password instead of one the user types.
            if (buttonType.equalsIgnoreCase("submitotp")) {
                Toast.makeText(this, "OTP Verified Successfully", Toast.LENGTH_LONG).show();
                fpLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.GONE);
                newPasswordEtFp.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard as focus moves to the new-password field.
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                generateOtp.setText(Constants.get(this).i18nextJava.t("nav1.submit"));
                resendotp.setVisibility(View.GONE);
                buttonType = "newpassword";
                // The SMS listener is no longer needed once the code matches, so it is
                // unregistered before the network call.
                try {
                    if (smsReceiver != null) {
                        unregisterReceiver(smsReceiver);
                    }
                } catch (Exception ex) {
                    Log.d("except", ex.getMessage());
                }
                mobilno = mobileEtFp.getText().toString().trim();
                progressDialogShow();
                String newpass = generatepasswd();
                // Sends the generated password with userId. On success the callback logs in with
                // it.
                changeMobilePassword(newpass);
            } else {
                Toast.makeText(this, "OTP Verified Successfully", Toast.LENGTH_LONG).show();
                // Self-registration flow: copies the code into the OTP field so the registration
                // request sends what was received.
                otpEtFp.setText(msgbody.split(":")[1]);

                fpLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.GONE);
                newPasswordEtFp.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                generateOtp.setText(Constants.get(this).i18nextJava.t("nav1.submit"));
                resendotp.setVisibility(View.GONE);
                buttonType = "newregistrationpassword";
                try {
                    if (smsReceiver != null) {
                        unregisterReceiver(smsReceiver);
                    }
                } catch (Exception ex) {
                    Log.d("except", ex.getMessage());
                }
                progressDialogShow();
                mobilno = mobileEtFp.getText().toString().trim();
                registeruser ru = new registeruser();
                ru.setMobileNo(mobilno);
                ru.setOtp(otpEtFp.getText().toString());
                String newpass = generatepasswd();
                // Saves the generated password under the mobile number. login() looks up a stored
                // password by user name and, after registration, uses this one.
                constants.setDefaults(mobilno, newpass, this);
                ru.setPassword(newpass);
                registrationOfIndependentMobile(ru);
            }

        }
    }

    /**
     * Request object for mobile self-registration, holding the mobile number, the OTP and the
     * chosen or generated password. It is filled through the setters and passed to
     * mobileRegistrationForIndependentMobileApp.
     */
    public class registeruser {
        String mobileNo;
        String otp;
        String password;

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Registers a mobile-only user and logs in when the server answers with the expected text.
     * onNext keeps the latest result and onComplete decides. An error only closes the progress
     * dialog and shows no message.
     */
    private void registrationOfIndependentMobile(registeruser ru) {
        apiClient.mobileRegistrationForIndependentMobileApp(ru).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<newregistrationindependent>() {
                    // Starts with an empty response, so getResult() below is null, and skipped,
                    // when the stream completes without an item.
                    newregistrationindependent data = new newregistrationindependent();

                    @Override
                    public void onNext(newregistrationindependent newreg) {
                        data = newreg;
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDismiss();
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        // Success is recognised only by this exact message text, compared
                        // case-insensitively. Any other text leaves the user on the sheet without
                        // feedback.
                        if (data != null && data.getResult() != null && data.getResult().equalsIgnoreCase("User Created Successfully!")) {
                            Toast.makeText(SignInActivity.this, "Registration Successful", Toast.LENGTH_LONG).show();
                            // The mobile number becomes the login name for the new account.
                            userName = mobilno;
                            // On the generated-password paths this field is usually empty, but
                            // login() replaces it with the password saved under the mobile number.
                            password = newPasswordEtFp.getText().toString();
                            login("dependent");
                        }
                    }
                });
    }

    /**
     * Sets the account's password on the server for userId and, on a true result, logs straight in
     * with it. Both OTP paths of the forgot-password flow use it with a generated password.
     */
    private void changeMobilePassword(String newpass) {
        apiInterface.changeMobileUserPassword(newpass, userId+"").enqueue(new Callback<OtpMobileCheck>() {
            @Override
            public void onResponse(Call<OtpMobileCheck> call, Response<OtpMobileCheck> response) {
                progressDismiss();
                if (response != null && response.isSuccessful()) {
                    // Reuses the close button's handler to hide the keypad and the sheet. This
                    // runs for any successful HTTP response, even when the result is false.
                    clearEmail.performClick();
                    OtpMobileCheck data = response.body();
                    if (data != null && data.getResult() != null && data.getResult()) {
                        // The user name comes from the sheet's username field, which the user
                        // filled when requesting the OTP.
                        userName = usernameEtFp.getText().toString();
                        password = newpass;
                        // Stores the new password under that user name, so login() and the
                        // username watcher find it.
                        Constants.setDefaults(userName, newpass, SignInActivity.this);
                        login("dependent");
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpMobileCheck> call, Throwable t) {
                progressDismiss();
            }

        });


    }

    /**
     * Short toast used for a plain message. The no-argument overload below shows a fixed
     * translated error instead.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Throws unconditionally. Its public (View) signature is the form a layout onClick attribute
     * requires.
     */
    public void forceCrash(View view) {
        throw new RuntimeException("This is a crash");
    }

    /**
     * Back closes the sheet if it is open. Otherwise it sends the user to the home screen instead
     * of finishing, so the sign-in activity stays in the back stack.
     */
    @Override
    public void onBackPressed() {
        if (slidingForgotPasswordLayout.getVisibility() == View.VISIBLE) {
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
            slidingForgotPasswordLayout.setVisibility(View.GONE);
            transparentLayout.setVisibility(View.GONE);
            loginlayout.setVisibility(View.VISIBLE);
        } else {
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(a);
        }
    }

    /**
     * Combines manufacturer and model, omitting the manufacturer when the model already starts
     * with it (case-sensitive). Manufacturer "abc" with model "X1" gives "Abc X1", and model "abc
     * X1" gives "Abc X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Capitalises only the first character. Null or empty input gives "", and a string that
     * already starts upper-case is returned unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Reads the device MAC address through the Constants helper. When that gives null or the fixed
     * value 02:00:00:00:00:00, it asks WifiManager instead.
     */
    private void getmacaddress() {
        macAddress = constants.getMacAddr();

        if (macAddress == null || macAddress.equalsIgnoreCase("02:00:00:00:00:00")) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = wifiManager.getConnectionInfo();
            macAddress = wInfo.getMacAddress();
        }
    }

    /**
     * Releases the SMS receiver. The catch covers the case where onPause already unregistered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }

    /**
     * Checks the text against Android's built-in email address pattern.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Requests a forgot-password OTP for the typed username and mobile number, passing the app
     * hash so the SMS can be read automatically. On a true result it remembers userId and the OTP,
     * switches the sheet to OTP entry, sets buttonType to "submitotp" and restarts the SMS
     * listener.
     */
    private void generateotp() {
        hideDialogKeypad();
        progressDialogShow();
        apiInterface.generateOtpFp(usernameEtFp.getText().toString(), mobileEtFp.getText().toString(), hashkey).enqueue(new Callback<GenerateOTP>() {
            @Override
            public void onResponse(Call<GenerateOTP> call, Response<GenerateOTP> response) {
                progressDismiss();
                // Any non-2xx response shows the same "enter valid username and mobile" message as
                // a false result.
                if (response.isSuccessful()) {
                    GenerateOTP data = response.body();
                    if (data.getResult()) {
                        // Later OTP checks and password changes send this id.
                        userId = data.getUserid();
                        fpLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.VISIBLE);
                        otpEtFp.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                        newPasswordLayout.setVisibility(View.GONE);
                        generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.submit"));
                        resendotp.setVisibility(View.VISIBLE);
                        // Resend unregisters the current receiver and repeats this whole request,
                        // which binds this listener again and restarts SMS listening.
                        resendotp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //resend otp function
                                try {
                                    if (smsReceiver != null) {
                                        unregisterReceiver(smsReceiver);
                                    }
                                } catch (Exception e) {
                                    Log.d("except", e.getMessage());
                                }
                                generateotp();
                            }
                        });
                        buttonType = "submitotp";
                        // Stored so that onOTPReceived can compare the SMS code against it.
                        newregotpvalue = data.getOtp();
                        startSMSListener();
                    } else {
                        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please Enter Valid Username and Mobile No"), Toast.LENGTH_LONG).show();
                    }
                } else showToast();
            }

            @Override
            public void onFailure(Call<GenerateOTP> call, Throwable t) {
                // On a network failure only the dialog is closed, and the sheet stays on its
                // current step.
                progressDismiss();
            }
        });
    }

    private void showToast() {
        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please Enter Valid Username and Mobile No"), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the screen after the translations have loaded. It sets translated labels and fonts,
     * wires every click, editor and text listener, creates apiInterface and the progress dialog,
     * and fills the login fields from stored credentials. Until it has run, context, fontUtils and
     * apiInterface are unset, which is why hideKeyboard and the OTP calls rely on it.
     */
    private void initializeUiViews() {
        fontUtils = new FontUtils(getApplicationContext());
        // hideKeyboard and hideDialogKeypad read this field, so neither may run before this line.
        context = this;
        ((TextView) findViewById(R.id.alreadyHaveAccontTxt)).setText(Constants.get(this).i18next.t("nav.Already have an account") + " ?");
        ((TextView) findViewById(R.id.newUserTxt)).setText(Constants.get(this).i18next.t("nav.New User"));
        ((TextInputLayout) findViewById(R.id.passwordEtHint)).setHint(Constants.get(this).i18nextJava.t("nav1.password"));
        ((TextInputLayout) findViewById(R.id.newPasswordEtFpHint)).setHint(Constants.get(this).i18nextJava.t("nav1.password"));
        ((TextView) findViewById(R.id.rememberMeTxt)).setText(Constants.get(this).i18next.t("nav.Remember me"));
        ((TextInputLayout) findViewById(R.id.usernameEtHint)).setHint(Constants.get(this).i18nextJava.t("nav1.username"));
        ((TextInputLayout) findViewById(R.id.usernameEtFpHint)).setHint(Constants.get(this).i18nextJava.t("nav1.username"));
        ((TextView) findViewById(R.id.logintext)).setText(Constants.get(this).i18nextJava.t("nav1.login"));
        // The sheet's login link returns to the login layout and hides the sheet.
        signinlogin = (TextView) findViewById(R.id.signinlogin);
        signinlogin.setText(Constants.get(this).i18nextJava.t("nav1.login"));
        signinlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginlayout.setVisibility(View.VISIBLE);
                slidingForgotPasswordLayout.setVisibility(View.GONE);
            }
        });


        // After every edit it looks up a stored value keyed by the typed text itself and copies it
        // into the password field. Typing a name whose password was saved at login fills it in,
        // and clearing the name clears the password.
        usernameEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String str = Constants.get(SignInActivity.this).getDefaults(s.toString(), SignInActivity.this);
                if (str != null) {
                    passwordEt.setText(Constants.get(SignInActivity.this).getDefaults(s.toString(), SignInActivity.this));
                }
                if (s.toString().length() == 0) {
                    passwordEt.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        // IME "next" moves focus to the password with the cursor at the end. Returning false lets
        // the default handling still run.
        usernameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordEt.requestFocus();
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
                return false;
            }
        });
        usernameEt.setTypeface(FontUtils.getInfinity());

        // The password field's tag tracks masking: 1 is masked and 0 is shown. The cast requires a
        // tag, which the end of this method sets to 1.
        showPwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //If Eye == 1 then it will be visible when false then normal
                if ((int) passwordEt.getTag() == 1) {
                    passwordEt.setTransformationMethod(null);
                    passwordEt.setTag(0);
                    show_pwd.setImageResource(R.drawable.show_pwd);
                } else {
                    passwordEt.setTag(1);
                    passwordEt.setTransformationMethod(new PasswordTransformationMethod());
                    show_pwd.setImageResource(R.drawable.hide_pwd);
                }
            }
        });

        // Same toggle for the new-password field in the sheet, sharing the tag convention of the
        // login field.
        show_pwd_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //If Eye == 1 then it will be visible when false then normal
                if ((int) newPasswordEtFp.getTag() == 1) {
                    newPasswordEtFp.setTransformationMethod(null);
                    newPasswordEtFp.setTag(0);
                    show_pwd1.setImageResource(R.drawable.show_pwd);
                } else {
                    newPasswordEtFp.setTag(1);
                    newPasswordEtFp.setTransformationMethod(new PasswordTransformationMethod());
                    show_pwd1.setImageResource(R.drawable.hide_pwd);
                }
            }
        });


        passwordEt.setTypeface(FontUtils.getInfinity());
        forgotPassword.setText(Constants.get(this).i18next.t("nav.Forgot Password") + "?");
        registration.setText(Constants.get(this).i18next.t("nav.Sign Up"));

        // Opens the sheet in sign-up mode only when it is closed. It clears all sheet fields,
        // hides the username field because registration needs only a mobile number, and sets
        // buttonType to "newregistration".
        registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slidingForgotPasswordLayout.getVisibility() == View.GONE) {
                    name.setText(Constants.get(SignInActivity.this).i18next.t("nav.Sign Up"));
                    usernameEtFp.setText("");
                    mobileEtFp.setText("");
                    newPasswordEtFp.setText("");
                    otpEtFp.setText("");
                    usernameEtFp.setVisibility(View.GONE);
                    mobileEtFp.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                    buttonType = "newregistration";
                    fpLayout.setVisibility(View.VISIBLE);
                    otpLayout.setVisibility(View.GONE);
                    newPasswordLayout.setVisibility(View.GONE);
                    generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.generateOtp"));
                    // The loaded animation is not started, so the sheet simply becomes visible.
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                    loginlayout.setVisibility(View.GONE);
                    slidingForgotPasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        usernameEtFp.setTypeface(FontUtils.getInfinity());
        // IME "next" on the username moves focus to the mobile field with the cursor at the end.
        usernameEtFp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mobileEtFp.requestFocus();
                    mobileEtFp.setSelection(mobileEtFp.getText().toString().length());
                }
                return false;
            }
        });
        // Pre-fills the OTP field with the translated notes text. Both sheet openers clear it
        // before the user can type.
        otpEtFp.setText(Constants.get(this).i18next.t("nav.Notes"));
        mobileEtFp.setTypeface(FontUtils.getInfinity());
        mobileEtFp.setHint(Constants.get(this).i18next.t("nav.mobileNumberLabel"));
        resendotp.setText(Constants.get(this).i18nextJava.t("nav1.resendOtp"));
        resendotp.setTypeface(FontUtils.getInfinityHeader());
        generateOtp.setTypeface(FontUtils.getInfinityHeader());
        // Initial state: only the login layout is visible, and the sheet shows its first step when
        // opened.
        fpLayout.setVisibility(View.VISIBLE);

        slidingForgotPasswordLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.GONE);
        newPasswordLayout.setVisibility(View.GONE);
        // From here on the Callback-style requests can run. Before this line apiInterface is null.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Single submit button for every sheet step, dispatched on buttonType. buttonType is set
        // by the forgot-password or sign-up handler before the sheet is shown, and each branch
        // moves it to the next step on success.
        generateOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonType.equalsIgnoreCase("generateotp")) {
                    if (usernameEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, "Please Enter Username", Toast.LENGTH_LONG).show();
                    } else if (mobileEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please enter mobile no"), Toast.LENGTH_LONG).show();
                    } else if (mobileEtFp.getText().toString().length() != 10) {
                        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please enter correct mobile no"), Toast.LENGTH_LONG).show();
                    } else {
                        generateotp();
                    }
                } else if (buttonType.equalsIgnoreCase("submitotp")) {
                    if (otpEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, "Please Enter OTP", Toast.LENGTH_LONG).show();
                    } else {
                        hideDialogKeypad();
                        progressDialogShow();
                        // The server checks the typed OTP for userId. A true result moves on to
                        // changing the password.
                        apiInterface.otpMobilecheck(otpEtFp.getText().toString(), userId+"").enqueue(new Callback<OtpMobileCheck>() {
                            @Override
                            public void onResponse(Call<OtpMobileCheck> call, Response<OtpMobileCheck> response) {
                                progressDismiss();
                                if (response.isSuccessful()) {
                                    if (response.body().getResult()) {
                                        mobilno = mobileEtFp.getText().toString().trim();
                                        progressDialogShow();
                                        mobilno = mobileEtFp.getText().toString().trim();
                                        // A fresh random password is generated for the account
                                        // here. The new-password field is not read on this path.
                                        String newpass = generatepasswd();
                                        changeMobilePassword(newpass);
                                    } else {
                                        Toast.makeText(SignInActivity.this, "Please Enter Valid OTP", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(SignInActivity.this, "Please Enter Valid OTP", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<OtpMobileCheck> call, Throwable t) {
                                progressDismiss();
                            }
                        });
                    }
                } else if (buttonType.equalsIgnoreCase("submitotpofnewregistration")) {

                    if (otpEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, "Please Enter OTP", Toast.LENGTH_LONG).show();
                    } else {
                        // Registration OTPs are checked on the device against the value the server
                        // returned, both trimmed and compared case-insensitively.
                        if(newregotpvalue.trim().equalsIgnoreCase(otpEtFp.getText().toString().trim())) {
                            fpLayout.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.GONE);
                            newPasswordEtFp.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                            generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.submit"));
                            resendotp.setVisibility(View.GONE);
                            buttonType = "newregistrationpassword";
                            progressDialogShow();
                            mobilno = mobileEtFp.getText().toString().trim();
                            registeruser ru = new registeruser();
                            ru.setMobileNo(mobilno);
                            ru.setOtp(otpEtFp.getText().toString());
                            String newpass = generatepasswd();
                            // Stores the generated password under the mobile number so login()
                            // picks it up after registration.
                            constants.setDefaults(mobilno, newpass, SignInActivity.this);
                            ru.setPassword(newpass);
                            registrationOfIndependentMobile(ru);
                        } else{
                            Toast.makeText(SignInActivity.this, "Invalid OTP Please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (buttonType.equalsIgnoreCase("newpassword")) {
                    if (newPasswordEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, "Please Enter New Password", Toast.LENGTH_LONG).show();
                    } else {
                        progressDialogShow();
                        // Sets the typed password directly for userId. On a true result it closes
                        // the sheet and returns to the login layout without logging in.
                        apiInterface.changeMobileUserPassword(newPasswordEtFp.getText().toString(), userId+"").enqueue(new Callback<OtpMobileCheck>() {
                            @Override
                            public void onResponse(Call<OtpMobileCheck> call, Response<OtpMobileCheck> response) {
                                progressDismiss();
                                if (response.isSuccessful()) {
                                    clearEmail.performClick();
                                    if (response.body().getResult()) {
                                        Toast.makeText(SignInActivity.this, "Password has been Changed Successfully", Toast.LENGTH_LONG).show();
                                        slidingForgotPasswordLayout.setVisibility(View.GONE);
                                        transparentLayout.setVisibility(View.GONE);
                                        loginlayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<OtpMobileCheck> call, Throwable t) {
                                progressDismiss();
                            }
                        });
                    }
                } else if (buttonType.equalsIgnoreCase("newregistrationpassword")) {
                    Log.e("otp----:", "generateOtp------;;; 13 " );
                    if (newPasswordEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, "Please Enter New Password", Toast.LENGTH_LONG).show();
                    } else {
                        String pass = newPasswordEtFp.getText().toString().trim();
                        // A user-chosen password must contain a symbol, a digit, a capital and a
                        // small letter. Otherwise the user is told so and stays on this step.
                        if(validatePassword(pass)) {
                            progressDialogShow();
                            mobilno = mobileEtFp.getText().toString().trim();
                            registeruser ru = new registeruser();
                            ru.setMobileNo(mobilno);
                            ru.setOtp(otpEtFp.getText().toString());
                            ru.setPassword(newPasswordEtFp.getText().toString().trim());
                            registrationOfIndependentMobile(ru);
                        }else{
                            Toast.makeText(SignInActivity.this, "Password should contain  atleast one Special character, one Numeric, one Capital and one Small letter", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (buttonType.equalsIgnoreCase("newregistration")) {

                    if (mobileEtFp.getText().toString().isEmpty()) {
                        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please enter mobile no"), Toast.LENGTH_LONG).show();
                    } else if (mobileEtFp.getText().toString().length() != 10) {
                        Toast.makeText(SignInActivity.this, Constants.get(SignInActivity.this).i18next.t("nav.Please enter correct mobile no"), Toast.LENGTH_LONG).show();
                    } else {
                        hideDialogKeypad();
                        progressDialogShow();
                        // The hash is URL-encoded before being sent. UTF-8 is a charset every Java
                        // runtime must support, so the catch is not reached in practice.
                        String url_key = "";
                        try {
                            url_key = URLEncoder.encode(hashkey, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                        // Asks the server to send a registration OTP to the number. onComplete
                        // decides from the last result kept by onNext.
                        apiClient.mobileVerificationForIndependentMobileApp(mobileEtFp.getText().toString().trim(), url_key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<newregresponse>() {
                                    newregresponse data = new newregresponse();

                                    @Override
                                    public void onNext(newregresponse newreg) {
                                        data = newreg;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progressDismiss();
                                    }

                                    @Override
                                    public void onComplete() {
                                        progressDismiss();
                                        // Only the result "Success" (any case) opens OTP entry.
                                        // Any other result text is shown to the user as it is.
                                        if (data.getResult().equalsIgnoreCase("Success")) {
                                            fpLayout.setVisibility(View.GONE);
                                            otpLayout.setVisibility(View.VISIBLE);
                                            otpEtFp.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                                            newPasswordLayout.setVisibility(View.GONE);
                                            generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.submit"));
                                            Toast.makeText(SignInActivity.this, "OTP generated successfully", Toast.LENGTH_LONG).show();
                                            resendotp.setVisibility(View.VISIBLE);
                                            // Resend for registration calls getotpofmobile, which
                                            // repeats this request and rebinds the listener.
                                            resendotp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //resend otp function
                                                    try {
                                                        if (smsReceiver != null) {
                                                            unregisterReceiver(smsReceiver);
                                                        }
                                                    } catch (Exception e) {
                                                        Log.d("except", e.getMessage());
                                                    }
                                                    getotpofmobile();
                                                }
                                            });
                                            buttonType = "submitotpofnewregistration";
                                            // Kept so that both the SMS path and the typed path
                                            // can compare against it.
                                            newregotpvalue = data.getOtp();
                                            startSMSListener();
                                        } else {
                                            Toast.makeText(SignInActivity.this, data.getResult(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                }
            }
        });

        // The whole button row forwards taps to the submit button so the same dispatch runs.
        generateOtpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateOtp.performClick();
            }
        });

        // Opens the sheet in forgot-password mode only when it is closed. It clears the fields,
        // shows the username field and sets buttonType to "generateotp".
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (slidingForgotPasswordLayout.getVisibility() == View.GONE) {
                    name.setText(Constants.get(SignInActivity.this).i18next.t("nav.Forgot Password"));
                    usernameEtFp.setText("");
                    mobileEtFp.setText("");
                    newPasswordEtFp.setText("");
                    otpEtFp.setText("");
                    usernameEtFp.requestFocus();
                    usernameEtFp.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                    buttonType = "generateotp";
                    fpLayout.setVisibility(View.VISIBLE);
                    otpLayout.setVisibility(View.GONE);
                    newPasswordLayout.setVisibility(View.GONE);
                    generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.generateOtp"));
                    loginlayout.setVisibility(View.GONE);
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
                    slidingForgotPasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the dimmed overlay closes the sheet, but unlike back it does not reveal the
        // login layout again.
        transparentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialogKeypad();

                if (slidingForgotPasswordLayout.getVisibility() == View.VISIBLE) {
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

                    slidingForgotPasswordLayout.setVisibility(View.GONE);
                    transparentLayout.setVisibility(View.GONE);
                }
            }
        });
        name.setText(Constants.get(this).i18next.t("nav.Forgot Password"));
        // Close button of the sheet. changeMobilePassword and the "newpassword" branch also
        // trigger it with performClick.
        clearEmail = (TextView) findViewById(R.id.clear_email);
        clearEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialogKeypad();
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

                slidingForgotPasswordLayout.setVisibility(View.GONE);
                transparentLayout.setVisibility(View.GONE);
            }
        });

        loginBtn.setText(Constants.get(this).i18nextJava.t("nav1.login"));
        loginBtn.setTypeface(FontUtils.getInfinityHeader());
        // Initial dialog instance. progressDialogShow builds a new one on each call, and
        // progressDismiss clears the reference.
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setMessage("Loading");
        //workshop typeh default setvalue
        constants.workshop_type = "";
        //workshop_id initialise default value
        Constants.workshop_id = "";

        // Tapping empty space on the main layout hides the keyboard from both login fields.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        rememberMeString = Constants.getDefaults("rememberMe", this);
        // The box is checked only when the stored value parses to 1.
        if (rememberMeString != null && !rememberMeString.isEmpty() && Integer.parseInt(rememberMeString) == 1) {
            rememberMeCheck.setImageResource(R.drawable.ic_check_true);
        } else {
            rememberMeCheck.setImageResource(R.drawable.ic_check_false);
        }

        // Prefill rule: a password stored under the saved user name is used when it has at least
        // 10 characters, as the 12-character generated ones do. Otherwise the generic stored
        // "password" value is used.
        if (Constants.getDefaults("userName", this) != null) {
            String strPass = Constants.getDefaults(Constants.getDefaults("userName", this), this);
            if (strPass != null && strPass.length() >= 10) {
                usernameEt.setText("" + Constants.getDefaults("userName", this));
                passwordEt.setText("" + strPass);
            } else {
                if (Constants.getDefaults("userName", this) != null) {
                    usernameEt.setText("" + Constants.getDefaults("userName", this));
                } else
                    usernameEt.setText("");
                usernameEt.setSelection(usernameEt.getText().toString().length());
                if (Constants.getDefaults("password", this) != null) {
                    passwordEt.setText("" + Constants.getDefaults("password", this));
                } else
                    passwordEt.setText("");
            }
        } else {
            usernameEt.setText("");
            passwordEt.setText("");
        }

        // Flips between "1" and "0" and saves the choice immediately.
        rememberMeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rememberMeString != null && !rememberMeString.isEmpty() && Integer.parseInt(rememberMeString) == 1) {
                    rememberMeString = "0";
                    setConstant("rememberMe", "0");
                    rememberMeCheck.setImageResource(R.drawable.ic_check_false);
                } else {
                    rememberMeString = "1";
                    setConstant("rememberMe", "1");
                    rememberMeCheck.setImageResource(R.drawable.ic_check_true);
                }
            }
        });

        // Validates that both fields are filled and that a network is present, then logs in.
        // issignin is set first so login() sends the typed password rather than a stored one.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issignin = true;
                if (usernameEt.getText().toString().isEmpty()) {
                    Toast.makeText(SignInActivity.this, "Please Enter Username", Toast.LENGTH_LONG).show();
                } else if (passwordEt.getText().toString().isEmpty()) {
                    Toast.makeText(SignInActivity.this, "Please Enter Password", Toast.LENGTH_LONG).show();
                } else {
                    if (isNetworkConnected()) {
                        Log.d("home", "inif1");
                        userName = usernameEt.getText().toString();
                        password = passwordEt.getText().toString();
                        hideKeyboard();

                        // Ten-character names are scanned to see whether every character is an
                        // ASCII digit (48–57). Both outcomes call the same login.
                        if (usernameEt.getText().toString().trim().length() == 10) {
                            Log.d("home", "inif2");
                            boolean isNumber = false;
                            for (int i = 0; i < userName.length(); i++) {
                                if (Integer.valueOf(userName.charAt(i)) < 48 || Integer.valueOf(userName.charAt(i)) > 57) {
                                    isNumber = false;
                                    break;
                                }
                                isNumber = true;
                            }
                            if (isNumber) {
                                login("dependent");
                            } else login("dependent");
                        } else if (usernameEt.getText().toString().trim().length() != 10) {
                            login("dependent");
                        } else {
                            Toast.makeText(getApplicationContext(), "Network Not Available please try again later", Toast.LENGTH_LONG).show();
                            usernameEt.requestFocus();
                            usernameEt.setText("");
                            passwordEt.setText("");
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Network Not Available please try again later", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Both password fields start masked with tag 1, which the eye toggles require before their
        // first click.
        passwordEt.setTag(1);
        newPasswordEtFp.setTag(1);
    }

    /**
     * Shows a new indeterminate dialog that outside touches cannot dismiss and stores it in
     * mProgress. Each call replaces the reference, and progressDismiss closes only the dialog
     * referenced at that time.
     */
    private void progressDialogShow() {
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    /**
     * Resend handler for registration. It repeats the mobile verification request with the encoded
     * app hash, switches the sheet to OTP entry again, stores the new OTP and restarts the SMS
     * listener.
     */
    private void getotpofmobile() {
        hideDialogKeypad();
        progressDialogShow();
        String url_key = "";
        try {
            url_key = URLEncoder.encode(hashkey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        apiClient.mobileVerificationForIndependentMobileApp(mobileEtFp.getText().toString().trim(), url_key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<newregresponse>() {
                    newregresponse data = new newregresponse();

                    @Override
                    public void onNext(newregresponse newreg) {
                        data = newreg;
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDismiss();
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        // Only "Success" (any case) continues. Any other result text is shown as a
                        // toast.
                        if (data.getResult().equalsIgnoreCase("Success")) {
                            fpLayout.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                            otpEtFp.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                            newPasswordLayout.setVisibility(View.GONE);
                            generateOtp.setText(Constants.get(SignInActivity.this).i18nextJava.t("nav1.submit"));
                            Toast.makeText(SignInActivity.this, "OTP generated successfully", Toast.LENGTH_LONG).show();

                            resendotp.setVisibility(View.VISIBLE);
                            resendotp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //resend otp function
                                    try {
                                        if (smsReceiver != null) {
                                            unregisterReceiver(smsReceiver);
                                        }
                                    } catch (Exception e) {
                                        Log.d("except", e.getMessage());
                                    }
                                    getotpofmobile();
                                }
                            });
                            buttonType = "submitotpofnewregistration";
                            newregotpvalue = data.getOtp();
                            startSMSListener();
                        } else {
                            Toast.makeText(SignInActivity.this, data.getResult(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Releases the SMS receiver while the screen is paused. onResume registers a fresh one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a receiver is active whenever the screen is in front.
        startSMSListener();
    }

    /**
     * Hides the keyboard for both login fields. It uses the context field, which is set only in
     * initializeUiViews.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(usernameEt.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(passwordEt.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard for each of the four sheet fields, because focus may be on any of them.
     */
    private void hideDialogKeypad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(usernameEtFp.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mobileEtFp.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(otpEtFp.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(newPasswordEtFp.getWindowToken(), 0);
    }

    /**
     * True when today falls between the two dates, both ends included. Dates parsed from
     * dd-MM-yyyy fall at midnight, so with a toDate string for some day, a current time later that
     * same day already compares greater and fails.
     */
    private boolean isValidDate(Date registrationDate, Date expiredDate, Date todayDate) {
        return todayDate.compareTo(registrationDate) >= 0
                && todayDate.compareTo(expiredDate) <= 0;
    }

    /**
     * Loads the workshop configuration, sets the currency and number formats, fetches payment
     * modes, and opens LandingActivity in onComplete. Source 1 is a normal login and also loads
     * country codes and taxes, while source 2 opens the landing screen with goto
     * "workshopregistration". It needs constants.workshopinfo and the stored token from login.
     */
    private void getsettings(int source) {
        String token = "Bearer " + constants.getDefaults("token", this);
        apiClient.getSettingsList(token, String.valueOf(constants.workshopinfo.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WorkshopConfiguration>() {
                    @Override
                    public void onNext(WorkshopConfiguration wc) {
                        constants.workconfig = wc;
                        Log.d("settingslist", new Gson().toJson(wc));
                        // A currency symbol stored as the HTML entity text is replaced by the
                        // actual rupee character. Any other symbol is used as given.
                        if (constants.workconfig.getCurrencySymbol().contains("&#8377")) {
                            constants.currency = "₹";
                        } else {
                            constants.currency = constants.workconfig.getCurrencySymbol();
                        }
                        // Three decimal places when the setting is "3", otherwise two. With either
                        // pattern DecimalFormat groups by the interval after the last separator,
                        // so 1234567.5 formats as "1,234,567.500" or "1,234,567.50".
                        if (constants.workconfig.getDigitsAfterDecimal().equalsIgnoreCase("3")) {
                            constants.decimalformatter = new DecimalFormat("#,###,###,##0.000");
                            constants.decimalformatter1 = new DecimalFormat("#,###,###,##0.000");
                            constants.formater = new DecimalFormat("0.000");
                        } else {
                            constants.decimalformatter = new DecimalFormat("#,##,##,##,##0.00");
                            constants.decimalformatter1 = new DecimalFormat("#,##,##,##,##0.00");
                            constants.formater = new DecimalFormat("0.00");
                        }
                        getPayments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the user gets a toast and stays on the sign-in screen. Under
                        // the Rx contract onComplete does not follow an error, so there is no
                        // navigation.
                        progressDismiss();
                        Toast.makeText(getApplicationContext(), "Unable to load settings, please try again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                        // Normal login: the country code and tax requests are fired and not
                        // awaited, then this activity finishes after starting the landing screen.
                        if (source == 1) {
                            getCountryPhoneCodeList();
                            getTaxList();
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "login");
                            // firebaseAnalytics comes from BaseActivity. A "login" event with
                            // method "login" is logged on both paths.
                            firebaseAnalytics.logEvent("login", bundle);
                            Intent intent = new Intent(SignInActivity.this, LandingActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "login");
                            firebaseAnalytics.logEvent("login", bundle);
                            // The landing screen receives goto "workshopregistration" so it can
                            // continue into workshop setup.
                            Intent intent = new Intent(context, LandingActivity.class);
                            Bundle data = new Bundle();
                            data.putString("goto", "workshopregistration");
                            intent.putExtras(data);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Replaces constants.allTaxList with each tax rate as text plus a percent sign, so 18.0
     * becomes "18.0%". It uses the workshop_id set during login, and errors leave the list
     * unchanged.
     */
    private void getTaxList() {
        String token = "Bearer " + constants.getDefaults("token", this);

        apiClient.getAllTaxesList(token, Constants.workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AllTaxList>() {
                    @Override
                    public void onNext(AllTaxList allTaxList) {
                        Log.d("alltax", new Gson().toJson(allTaxList));
                        // Cleared first, so repeated logins do not duplicate entries.
                        constants.allTaxList.clear();
                        for (Double taxList : allTaxList.getAllTaxesList()) {
                            constants.allTaxList.add(taxList.toString() + "%");
                        }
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
     * Adds each phone code with a leading "+", so "91" becomes "+91". It appends without clearing,
     * so every call adds the codes again. It sends the token field built in onCreate.
     */
    private void getCountryPhoneCodeList() {
        apiClient.getCountryPhoneCodeList(this.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Countrycodes>() {

                    @Override
                    public void onNext(Countrycodes countryphonecode) {
                        for (String code : countryphonecode.getCountryPhoneCodeList()) {
                            constants.countryCodes.add("+" + code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Authenticates userName and password, then applies the result. It stores the token and many
     * feature flags in Constants, and either opens workshop registration, blocks some roles, or
     * checks status, workshop type and licence before calling getsettings(1). It needs
     * apiInterface, userName and password to be set first; the role argument does not change the
     * request.
     */
    private void login(String role) {
        try {
            progressDialogShow();
            apiInterface = APIClient.getClient().create(APIInterface.class);

            // A password stored under the user name overrides the field value. This is how
            // auto-login and post-registration login find generated passwords.
            if (Constants.getDefaults(userName, this) != null) {
                password = Constants.getDefaults(userName, this);
            }
            // A login started from the button sends exactly what was typed, and the flag is
            // cleared so the next automatic login uses stored values again.
            if (issignin) {
                password = passwordEt.getText().toString();
                issignin = false;
            }
            macAddress = "";

            // The device token and two empty strings complete the request. deviceToken may still
            // be null if push registration has not answered yet.
            apiInterface.login(userName, password, deviceToken, "", "").enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    // Any exception thrown while reading the body, such as a missing body, is
                    // caught at the end of this method and reported as invalid credentials.
                    constants.showupgradeonlyonce = 0;
                    try {
                        Example lResponse = response.body();
                        Result lRes = lResponse.getResult();
                        Log.d("123login123", new Gson().toJson(lRes));
                        // The optional flags below are copied only when present, so a missing
                        // field keeps whatever value the previous login left.
                        constants.amcSetting = lRes.getAmc();

                        if (lRes.getArabicTranslation() != null) {
                            constants.arabicTranslation = lRes.getArabicTranslation();
                        }

                        if (lRes.getAutoIssue() != null) {
                            constants.autoIssue = lRes.getAutoIssue();
                        }

                        if (lRes.getGdpr() != null) {
                            constants.isGdpr = lRes.getGdpr();
                        }

                        if (lRes.getIsStaticStickerEnabled() != null) {
                            constants.isStaticStickerEnabled = lRes.getIsStaticStickerEnabled();
                        }

                        if (lRes.getChecklist() != null) {
                            constants.checkList = lRes.getChecklist();
                        }

                        if (lRes.getInvoiceTemplate() != null) {
                            constants.invoiceTemplate = lRes.getInvoiceTemplate();
                        }

                        if (lRes.getVariantManualEntry() != null) {
                            constants.variantManualEntry = lRes.getVariantManualEntry();
                        }

                        if (lRes.getAppointments() != null) {
                            constants.appointments = lRes.getAppointments();
                        }

                        // The token is saved both persistently and statically before the role
                        // checks, so it stays stored even when the role is then refused.
                        setConstant("token", lResponse.getToken());

                        Constants.token = lResponse.getToken();

                        // Only "1" or "0" change the credit-limit flag. Null, empty or other
                        // values leave it as it was.
                        String strCreditEnabled = response.body().getResult().getIsCreditLimitEnabled();
                        if (strCreditEnabled != null && !strCreditEnabled.isEmpty()) {
                            if (strCreditEnabled.equalsIgnoreCase("1")) {
                                Constants.isCreditLimitEnabled = true;
                            } else if (strCreditEnabled.equalsIgnoreCase("0")) {
                                Constants.isCreditLimitEnabled = false;
                            }
                        }

                        if (lRes != null) {
                            // Saves the user name and password pair so the username watcher and
                            // the next login can find it.
                            Constants.setDefaults(userName, password, SignInActivity.this);
                            if (lRes.getUserId() != null) {
                                // A user id without workshop details opens
                                // WorkShopRegistrationActivity with the credentials and MAC
                                // address. This activity is not finished, and the toast flag is
                                // cleared for the following failure branch.
                                if (lRes.getWorkshopdetail() == null) {
                                    showtoastmsg = false;
                                    Intent intent = new Intent(SignInActivity.this, WorkShopRegistrationActivity.class);
                                    Bundle data = new Bundle();
                                    data.putString("mobile", userName);
                                    data.putString("userid", lRes.getUserId());
                                    data.putString("password", password);
                                    data.putString("macid", macAddress);
                                    intent.putExtras(data);
                                    startActivity(intent);
                                } else {
                                    Constants.setDefaults("noworkshopdetails", "1", SignInActivity.this);
                                }
                            }
                            if (lRes.getRole() != null) {
                                constants.login_userRole = lRes.getRole();
                                setConstant("WORKSHOP_ROLE", constants.login_userRole);

                                // These three roles are refused here. The dialog closes, a message
                                // is shown, and the method returns before any routing.
                                if (lRes.getRole().equalsIgnoreCase("SPARESINCHARGE") || lRes.getRole().equalsIgnoreCase("CASHIER")
                                        || lRes.getRole().equalsIgnoreCase("CRE")) {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                    }

                                    Toast.makeText(SignInActivity.this, getResources().getString(R.string.nopermissiontologin), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // Saves the typed field values, which on automatic logins may be
                                // the prefilled ones.
                                setConstant("userName", usernameEt.getText().toString());
                                setConstant("password", passwordEt.getText().toString());
                                // A stored per-user password of 12 or more characters, such as a
                                // generated one, replaces the saved "password" value.
                                if (constants.getDefaults(userName, SignInActivity.this) != null) {
                                    if (constants.getDefaults(userName, SignInActivity.this).length() >= 12) {
                                        password = constants.getDefaults(userName, SignInActivity.this);
                                        setConstant("password", password);
                                    }
                                }

                                if (lRes.getDeliveredStatusId() != null) {
                                    DeliveredStatusId lId = lRes.getDeliveredStatusId();
                                    if (lId.getId() != null) {
                                        String statusId = String.valueOf(lId.getId());
                                        setConstant("DELIVERED_ID", statusId);
                                    }
                                }
                                // for check-in
                                if (lRes.getCheckinStatusId() != null) {
                                    String statusId = String.valueOf(lRes.getCheckinStatusId().getId());
                                    setConstant("CHECK_IN_ID", statusId);
                                }

                                if (lRes.getInsuranceFunctionality() != null) {
                                    String insuranceFunctionality = "" + lRes.getInsuranceFunctionality();
                                    if (insuranceFunctionality.equals("1")) {
                                        constants.isInsuranceRequired = true;
                                    } else if (insuranceFunctionality.equals("0")) {
                                        constants.isInsuranceRequired = false;
                                    }
                                }

                                if (lRes.getUserId() != null) {
                                    constants.userid = "" + lRes.getUserId();
                                }
                                if (lRes.getPrivacyaccept() != null) {
                                    constants.isPrivacy = lRes.getPrivacyaccept();
                                }
                                // The default of 5 images is replaced only by a non-empty server
                                // value other than "0".
                                constants.dent_image_count = "5";
                                setConstant("dentsimagecount", "5");
                                if (lRes.getDentImageCount() != null) {
                                    if (!lRes.getDentImageCount().isEmpty()) {
                                        if (!lRes.getDentImageCount().equals("0")) {
                                            constants.dent_image_count = lRes.getDentImageCount();
                                            setConstant("dentsimagecount", "" + lRes.getDentImageCount());
                                        }
                                    }
                                }

                                if (lRes.getAssignTechnician() != null) {
                                    constants.assignTechnicianVal = lRes.getAssignTechnician();
                                    setConstant("assignTechnicianVal", "" + lRes.getAssignTechnician());
                                }

                                if (lRes.getMyAutoroxEnable() != null) {
                                    constants.myAutoroxValue = lRes.getMyAutoroxEnable();
                                    setConstant("myAutoroxValue", "" + lRes.getMyAutoroxEnable());
                                }

                                if (lRes.getInvoicePrefix() != null) {
                                    setConstant("prefixValue", lRes.getInvoicePrefix());
                                }

                                if (lRes.getAccessoriesEnable() != null) {
                                    constants.accessoriesEnable = lRes.getAccessoriesEnable();
                                }

                                // Parsed as an integer. A non-numeric value throws and lands in
                                // the outer catch.
                                if (lRes.getDentsenable() != null) {
                                    if (!lRes.getDentsenable().isEmpty()) {
                                        Constants.get(context).skipdents = Integer.parseInt(lRes.getDentsenable());
                                    }
                                }

                                //check invoiceenable type is set
                                if (lRes.getPrefixAutoIncrementStatus() != null && lRes.getPrefixAutoIncrementStatus() == 1) {
                                    constants.invoiceEnabledType = 1;
                                    setConstant("invoiceEnabledType", "1");
                                } else if (lRes.getManualStatus() != null && lRes.getManualStatus() == 1) {
                                    constants.invoiceEnabledType = 2;
                                    setConstant("invoiceEnabledType", "2");
                                } else if (lRes.getAutoGenerateStatus() != null && lRes.getAutoGenerateStatus() == 1) {
                                    constants.invoiceEnabledType = 3;
                                    setConstant("invoiceEnabledType", "3");
                                }

                                if (lRes.getConsumables() != null) {
                                    setConstant("consumables", "" + lRes.getConsumables());
                                }

                                //handle status
                                if (lRes.getStatus() != null) {
                                    loginStatusMsg = "" + lRes.getStatus();
                                    if (lRes.getWorkshopdetail() != null) {
                                        Workshopdetail workshopdetail = lRes.getWorkshopdetail();
                                        constants.workshopinfo = workshopdetail;

                                        if (workshopdetail.getId() != null) {
                                            Constants.workshop_id = "" + workshopdetail.getId();
                                            // The company-name request runs from a new thread. The
                                            // request itself is enqueued asynchronously and stores
                                            // its result in Constants.corporateList.
                                            Runnable runnable = new Runnable() {
                                                public void run() {
                                                    getAllCompanyNames();
                                                }
                                            };
                                            new Thread(runnable).start();
                                            setConstant("WORKSHOP_ID", workshopdetail.getId() + "");
                                        } else {
                                            constants.workshop_id = "";
                                        }

                                        if (workshopdetail.getWorkShopType() != null) {
                                            constants.workshop_type = workshopdetail.getWorkShopType();
                                            setConstant("WORKSHOP_TYPE", workshopdetail.getWorkShopType() + "");
                                        } else {
                                            constants.workshop_type = "";
                                        }

                                        if (workshopdetail.getLocation() != null) {
                                            constants.login_locationName = workshopdetail.getLocation();
                                            setConstant("LOCATION_NAME", workshopdetail.getLocation());
                                        } else {
                                            constants.login_locationName = "";
                                        }

                                        if (workshopdetail.getFromDate() != null) {
                                            constants.fromDate = workshopdetail.getFromDate();
                                        } else {
                                            constants.fromDate = "";
                                        }

                                        if (workshopdetail.getVersionName() != null) {
                                            constants.versionName = workshopdetail.getVersionName();
                                        } else {
                                            constants.versionName = "";
                                        }

                                        if (workshopdetail.getContactperson() != null) {
                                            constants.contactperson = workshopdetail.getContactperson();
                                        } else {
                                            constants.contactperson = "";
                                        }

                                        if (workshopdetail.getVersionDays() != null) {
                                            constants.versionDays = "" + workshopdetail.getVersionDays();
                                        } else {
                                            constants.versionDays = "";
                                        }

                                        if (workshopdetail.getToDate() != null) {
                                            constants.toDate = workshopdetail.getToDate();
                                        } else {
                                            constants.toDate = "";
                                        }

                                        if (workshopdetail.getName() != null) {
                                            constants._name = workshopdetail.getName();
                                        } else {
                                            constants._name = "";
                                        }

                                        if (workshopdetail.getVersionId() != null) {
                                            constants.versionId = "" + workshopdetail.getVersionId();
                                        } else {
                                            constants.versionId = "";
                                        }

                                        if (workshopdetail.getVersionPriceId() != null) {
                                            constants.versionPriceId = "" + workshopdetail.getVersionPriceId();
                                        } else {
                                            constants.versionPriceId = "";
                                        }

                                        if (workshopdetail.getLicense() != null) {
                                            constants.license = workshopdetail.getLicense();
                                        } else {
                                            constants.license = "";
                                        }

                                        if (workshopdetail.getStateCode() != null) {
                                            constants.stateCode = workshopdetail.getStateCode();
                                            setConstant("stateCode", workshopdetail.getStateCode());
                                        } else {
                                            constants.stateCode = "";
                                            setConstant("stateCode", "");
                                        }

                                        if (workshopdetail.getLogo() != null) {
                                            constants.logoname = workshopdetail.getLogo();
                                        } else {
                                            constants.logoname = "";
                                        }

                                        if (workshopdetail.getLogoid() != null) {
                                            constants.logoid = "" + workshopdetail.getLogoid();
                                        } else {
                                            constants.logoid = "";
                                        }
                                    }
                                } else {
                                    loginStatusMsg = "";
                                }

                                //serviceadvisorid
                                if (lRes.getServiceadvisor() != null) {
                                    constants.serviceadvisor_id = "" + lRes.getServiceadvisor();
                                }

                                try {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                    }
                                    // Routing needs the status text "true". CARZ workshops branch
                                    // on role, and all other workshop types must pass the licence
                                    // date check.
                                    if (loginStatusMsg.equalsIgnoreCase("true")) {


                                        if (constants.workshop_type.equalsIgnoreCase("CARZ")) {
                                            // SECURITY and the manager roles get no further step
                                            // here, so the dialog closes and the user stays on
                                            // this screen.
                                            if (constants.login_userRole.equalsIgnoreCase("SECURITY")) {

                                            } else if (constants.login_userRole.equalsIgnoreCase("SERVICEADVISOR")
                                                    || constants.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")) {
                                                // Service advisors and workshop admins continue to
                                                // settings and the landing screen.
                                                getsettings(1);
                                            } else if (constants.login_userRole.equalsIgnoreCase("Manager") || constants.login_userRole.equalsIgnoreCase("CARZADMIN")
                                                    || constants.login_userRole.equalsIgnoreCase("Facility Manager") || constants.login_userRole.equalsIgnoreCase("Cluster Manager")) {

                                            } else {
                                                if (loginStatusMsg.equalsIgnoreCase("Not allowed on this Device")) {
                                                    EmptyEditBox();
                                                } else {
                                                    Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                                                    EmptyEditBox();
                                                }
                                            }

                                        } else {
                                            // Both licence dates must be present. For example,
                                            // "01-01-2020" to "31-12-2030" with today in between
                                            // passes, and a missing or empty date counts as
                                            // expired.
                                            if (constants.fromDate != null && !constants.fromDate.isEmpty()
                                                    && constants.toDate != null && !constants.toDate.isEmpty()) {
                                                // it contains data
                                                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
                                                try {
                                                    Date d = new Date();
                                                    Date fromDate = myFormat.parse(constants.fromDate);
                                                    Date toDate = myFormat.parse(constants.toDate);

                                                    if (isValidDate(fromDate, toDate, d)) {
                                                        getsettings(1);
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.License is Expired"), Toast.LENGTH_SHORT).show();
                                                        EmptyEditBox();
                                                    }
                                                } catch (ParseException e) {
                                                    Log.d("except", e.getMessage());
                                                }

                                            } else {
                                                Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.License is Expired"), Toast.LENGTH_SHORT).show();
                                                EmptyEditBox();
                                            }
                                        }
                                    } else {
                                        Log.d("in", "else ab");
                                        Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                                        EmptyEditBox();
                                    }
                                } catch (Exception e) {
                                    Log.d("in", "Exception ab");
                                    Log.d("except", e.getMessage());
                                    Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                //login unsuccessful
                                String msg = lRes.getMessage();
                                // A false status with no workshop and no message means an unknown
                                // user. The toast is skipped right after a redirect to workshop
                                // registration, and the flag is then reset.
                                if (lRes.getWorkshopdetail() == null && !lRes.getStatus() && msg == null) {
                                    if (showtoastmsg) {
                                        Toast.makeText(getApplicationContext(), "User doesn't exists", Toast.LENGTH_SHORT).show();
                                    }
                                    showtoastmsg = true;
                                    progressDismiss();
                                } else {
                                    // The server message "Invalid user" is shown in translated
                                    // form, and any other message text is shown as it is.
                                    if (msg.equalsIgnoreCase("Invalid user"))
                                        Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                                    else
                                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                                    progressDismiss();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                        progressDismiss();
                        Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    // A network failure closes the dialog and shows the invalid-credentials
                    // message.
                    mProgress.dismiss();
                    Log.d("in", "failure");
                    Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.d("except", e.getMessage());
            Toast.makeText(getApplicationContext(), Constants.get(this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shorthand for saving a key and value pair through Constants.setDefaults with this activity.
     */
    private void setConstant(String key, String value) {
        Constants.setDefaults(key, value, this);
    }

    /**
     * Logs in through the Rx client with the fixed app type "independentMobileApp". When the
     * result is "success" and the returned workshop id is empty, it continues with getsettings(2),
     * which opens the landing screen for workshop registration.
     */
    private void loginindependent() {
        try {
            progressDialogShow();
            apiClient.loginForIndependentMobileApp(userName, password, "independentMobileApp")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<newregistrationindependent1>() {
                        newregistrationindependent1 data = new newregistrationindependent1();
                        @Override
                        public void onNext(newregistrationindependent1 login) {
                            data = login;
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDismiss();
                        }

                        @Override
                        public void onComplete() {
                            progressDismiss();
                            if (data.getResult().equalsIgnoreCase("success") && data.getWorkshopId().equalsIgnoreCase("")) {
                                getsettings(2);
                            }
                        }
                    });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), Constants.get(SignInActivity.this).i18next.t("nav.Invalid username or password"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null-safe, and it clears the reference, so calling it twice is harmless.
     */
    private void progressDismiss() {
        if (null != mProgress) {
            mProgress.dismiss();
            mProgress = null;
        }
    }

    /**
     * Fetches the company list for the current workshop with the stored token and keeps it in
     * Constants.corporateList. Failures are only logged. It replaces the shared apiInterface with
     * a new client.
     */
    private void getAllCompanyNames() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        String token = "Bearer " + constants.getDefaults("token", this);

        apiInterface.getAllCompanynames(token, Constants.workshop_id).enqueue(new Callback<CorporateList>() {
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
     * Clears both login fields and returns focus to the username, so the user must type the
     * credentials again after a refused login.
     */
    private void EmptyEditBox() {
        usernameEt.requestFocus();
        usernameEt.setText("");
        passwordEt.setText("");
    }

    /**
     * Registers with GCM and saves the id in deviceToken from the callback. The returned value is
     * whatever the field held when registerIfNeeded returned, which is null on a first run unless
     * the handler had already been called by then.
     */
    public String getDeviceToken() {
        pushClientManager = new GCMClientManager(this, PROJECT_NUMBER);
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
     * Treats any active network as connected. It does not check whether that network actually has
     * connectivity.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Its voice() logs the parent's message first and then its own.
     */
    class Child extends Parent {
        public Child() {
            super();
        }

        @Override
        public void voice() {
            super.voice();
            Log.d("parent", "in child voice");
        }
    }

    /**
     * Base for Child. voice() only writes one debug log line.
     */
    class Parent {
        public Parent() {
        }

        public void voice() {
            Log.d("parent", "in parent voice");
        }
    }

}
