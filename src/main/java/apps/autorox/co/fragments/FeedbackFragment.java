/*
 * Collects post-service feedback for the current service ticket: a one-to-five smiley rating, four
 * yes/no answers, an odometer-out reading and a passcode typed across four boxes that the server
 * checks before the feedback is saved. When the view is created it loads the questions, the
 * odometer-in value and the masked mobile number through Retrofit, and every later request reuses
 * the stored bearer token and constants.serviceTicketId. Filling the last passcode box opens a
 * sliding odometer panel; a reading above odometerIn then runs checkOtp, which verifies the
 * passcode and posts the answers as URL-encoded JSON. The btn_changeMobileNumber view opens the
 * same panel but routes to skipclicked, which posts through an RxJava call instead. The host
 * activity must implement onFeedbackListener and is told when the flow ends.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Feedback;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: onClick dispatches on view id for every control registered in
 * initialiseUiViews. The odometer panel's buttons get anonymous listeners in showOdometerDialog
 * instead.
 */
public class FeedbackFragment extends Fragment implements View.OnClickListener {
    private String mParam1;
    private String mParam2;
    private LinearLayout smileIconLayout1, smileIconLayout2, smileIconLayout3, smileIconLayout4, smileIconLayout5;
    private ImageView SmileIcon1, SmileIcon2, SmileIcon3, SmileIcon4, SmileIcon5;
    private TextView backText, SmileText1, SmileText2, SmileText3, SmileText4, SmileText5;
    private EditText Otp1, Otp2, Otp3, Otp4;
    LinearLayout btnResend;
    private LinearLayout subQuiryLayout;
    private TextView q1Text, q2Text, q3Text, q4Text, recomendedText;
    /**
     * Tappable check icons whose state lives in the matching qNCheckValue strings, not in the
     * views.
     */
    private ImageView q1Check, q2Check, q3Check, q4Check;
    private LinearLayout mobileNumberLayout;
    LinearLayout btnChangeMobileNumber;
    private Button btn_submit, btn_Back;
    private LinearLayoutManager linearLayoutManager;
    /**
     * smileQuestionValue holds the caption of the chosen smiley. smileQuestionValueInt holds its
     * rating as a string from "1" to "5", and that string is what the save and skip requests send.
     */
    private String smileQuestionValue, smileQuestionValueInt;
    private EditText mno, mno1, mno2, mno3, mno4, mno5, mno6, mno7, mno8, mno9, mno10;
    private String inputOtpValue;
    private LinearLayout otpLayout;
    private Context context;
    /**
     * mobileNumberHide is the mobile number with characters 3 to 6 replaced by asterisks, shown in
     * the passcode prompts.
     */
    private String mobileNumberHide = "", otpCheck = "Invalid";
    private TextView OtpMsg, OtpMsg1, OtpMsg2, btnResendText;
    private TextView OtpMsgs, OtpMsgs1;
    /**
     * Questions from getFeedBack, replaced wholesale when the response arrives. Index 0 pairs with
     * the q4 views and indexes 1 to 3 with q1 to q3, both when the questions are displayed and
     * when answers are written back.
     */
    private List<Feedback.FeedbackResult> feedbackQuestions = new ArrayList<>();
    private Button feedbackDonebtn;
    private APIInterface apiInterface;
    /**
     * Set by mobileNumberTextWatcher whenever a watched field holds exactly ten characters.
     * MobileNumberChange sends it, and makes no server call while it is null or empty.
     */
    private String mobileNumberString;
    private String jsonString = "";
    /**
     * passcode is the concatenation of the four Otp boxes, built when the last box gets text. Each
     * qNCheckValue starts as "No" and is flipped by its check icon; these strings become the
     * answers in the submitted JSON.
     */
    private String passcode, q1CheckValue = "No", q2CheckValue = "No", q3CheckValue = "No", q4CheckValue = "No";
    private LinearLayout slidingOdometerOutLayout;
    private LinearLayout transparent_layout;
    private EditText odometerOutEdt, odometerinHeading;
    private TextView odometerOutHeading;
    private TextView applyOdometerOut, clearOdometerOut;
    /**
     * Odometer-in reading from the feedback response, 0 until that arrives. An odometer-out value
     * is accepted only if it is strictly greater.
     */
    private long odometerIn;
    private TextView heading;
    private JSONObject questionObj;
    /**
     * Runs the 30-second resend countdown. It is started in onResume and cancelled in onPause.
     */
    private CountDownTimer countDownTimer;
    private JSONArray jsonArr;
    private Constants constants;
    private JSONObject clientObj = null;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity callback, assigned in onAttach and cleared in onDetach. It is static, so every
     * instance of this fragment shares it.
     */
    private static onFeedbackListener mListener;
    /**
     * Shared Constants instance from Constants.get, which supplies translated labels via i18next
     * and i18nextJava. onCreateView also assigns it to constants.
     */
    private final Constants constants1 = Constants.get(getActivity());
    private View view;
    /**
     * Progress dialog of the most recent request. checkOtp, FeedbackDisplayMethod and
     * MobileNumberChange each replace it with a new one before showing it.
     */
    private MyCustomProgressDialog mProgress = null;

    public FeedbackFragment() {
    }

    /**
     * Packs the two strings into the argument bundle under ARG_PARAM1 and ARG_PARAM2. onCreate
     * reads them back, so they survive the fragment being recreated from its arguments.
     */
    public static FeedbackFragment newInstance(String param1, String param2) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binds every view from the inflated layout, applies translated labels and fonts, and
     * registers this fragment as the click listener for the smileys, the four check icons, resend,
     * change-number, back and submit. It must run before the watcher and state set-up in
     * onCreateView, because that code reads the fields assigned here.
     */
    private void initialiseUiViews(View view) {
        TextView skipTxtt = view.findViewById(R.id.skipTxt);
        skipTxtt.setText(constants1.i18next.t("nav.Skip"));
        TextView odometerOutTxt = view.findViewById(R.id.odometerOutTxt);
        odometerOutTxt.setText(constants1.i18nextJava.t("nav1.out"));
        TextView odometerInTxt = view.findViewById(R.id.odometerInTxt);
        odometerInTxt.setText(constants1.i18nextJava.t("nav1.in"));
        odometerOutHeading = view.findViewById(R.id.odometer_out_header);
        odometerOutHeading.setText(constants1.i18nextJava.t("nav1.odometerReading"));
        odometerOutHeading.setTypeface(FontUtils.getInfinityHeader());
        odometerinHeading = view.findViewById(R.id.odometer_in_header);
        clearOdometerOut = view.findViewById(R.id.clear_odometer_out);
        applyOdometerOut = view.findViewById(R.id.apply_odometer_out);
        applyOdometerOut.setText(constants1.i18next.t("nav.Update"));
        TextView UpdateTxt = view.findViewById(R.id.updateText);
        UpdateTxt.setText(constants1.i18next.t("nav.Update"));
        applyOdometerOut.setTypeface(FontUtils.getInfinityHeader());
        odometerOutEdt = view.findViewById(R.id.txt_odometer);
        slidingOdometerOutLayout = view.findViewById(R.id.sliding_odometer_out);
        transparent_layout = view.findViewById(R.id.transparent_layout);
        // Reset to 0, so any positive odometer-out passes the check in showOdometerDialog until
        // the feedback response sets the real value.
        odometerIn = 0;

        heading = view.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());
        subQuiryLayout = view.findViewById(R.id.subQuiryLayout);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recomendedText = view.findViewById(R.id.recomendedText);
        q1Text = view.findViewById(R.id.q1Text);
        q2Text = view.findViewById(R.id.q2Text);
        q3Text = view.findViewById(R.id.q3Text);
        q4Text = view.findViewById(R.id.q4Text);
        feedbackDonebtn = view.findViewById(R.id.feedbackDone);
        feedbackDonebtn.setText(constants1.i18next.t("nav.Next"));
        feedbackDonebtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        feedbackDonebtn.setTypeface(FontUtils.getInfinityHeader());
        smileIconLayout1 = view.findViewById(R.id.smileIconLayout1);
        smileIconLayout2 = view.findViewById(R.id.smileIconLayout2);
        smileIconLayout3 = view.findViewById(R.id.smileIconLayout3);
        smileIconLayout4 = view.findViewById(R.id.smileIconLayout4);
        smileIconLayout5 = view.findViewById(R.id.smileIconLayout5);
        SmileIcon1 = view.findViewById(R.id.SmileIcon1);
        SmileIcon2 = view.findViewById(R.id.SmileIcon2);
        SmileIcon3 = view.findViewById(R.id.SmileIcon3);
        SmileIcon4 = view.findViewById(R.id.SmileIcon4);
        SmileIcon5 = view.findViewById(R.id.SmileIcon5);
        q1Check = view.findViewById(R.id.q1Check);
        q2Check = view.findViewById(R.id.q2Check);
        q3Check = view.findViewById(R.id.q3Check);
        q4Check = view.findViewById(R.id.q4Check);
        SmileText1 = view.findViewById(R.id.SmileText1);
        SmileText2 = view.findViewById(R.id.SmileText2);
        SmileText3 = view.findViewById(R.id.SmileText3);
        SmileText4 = view.findViewById(R.id.SmileText4);
        SmileText5 = view.findViewById(R.id.SmileText5);
        btnResend = view.findViewById(R.id.btn_resend);
        btnResendText = view.findViewById(R.id.btn_resend_text);
        btnResendText.setTypeface(FontUtils.getInfinity());
        OtpMsg1 = view.findViewById(R.id.OtpMsg1);
        OtpMsg1.setTypeface(FontUtils.getInfinity());
        OtpMsg = view.findViewById(R.id.OtpMsg);
        OtpMsg.setTypeface(FontUtils.getInfinity());
        OtpMsg2 = view.findViewById(R.id.OtpMsg2);
        OtpMsg2.setTypeface(FontUtils.getInfinity());
        btnChangeMobileNumber = view.findViewById(R.id.btn_changeMobileNumber);
        SmileText1.setTypeface(FontUtils.getInfinity());
        SmileText2.setTypeface(FontUtils.getInfinity());
        SmileText3.setTypeface(FontUtils.getInfinity());
        SmileText4.setTypeface(FontUtils.getInfinity());
        SmileText5.setTypeface(FontUtils.getInfinity());
        recomendedText.setTypeface(FontUtils.getInfinity());
        q1Text.setTypeface(FontUtils.getInfinity());
        q2Text.setTypeface(FontUtils.getInfinity());
        q3Text.setTypeface(FontUtils.getInfinity());
        q4Text.setTypeface(FontUtils.getInfinity());

        // Both visibilities are overridden in onCreateView: SmileInitialVisibility hides
        // SmileText1 before it is shown again, and subQuiryLayout is hidden for the default rating
        // of 5.
        SmileText1.setVisibility(View.VISIBLE);
        subQuiryLayout.setVisibility(View.VISIBLE);
        Otp1 = view.findViewById(R.id.Otp1);
        Otp1.setTypeface(FontUtils.getInfinity());
        Otp2 = view.findViewById(R.id.Otp2);
        Otp2.setTypeface(FontUtils.getInfinity());
        Otp3 = view.findViewById(R.id.Otp3);
        Otp3.setTypeface(FontUtils.getInfinity());
        Otp4 = view.findViewById(R.id.Otp4);
        Otp4.setTypeface(FontUtils.getInfinity());
        Otp1.setTypeface(FontUtils.getInfinity());
        Otp2.setTypeface(FontUtils.getInfinity());
        Otp3.setTypeface(FontUtils.getInfinity());
        Otp4.setTypeface(FontUtils.getInfinity());
        btn_Back = view.findViewById(R.id.btn_Back);
        btn_Back.setText(constants1.i18nextJava.t("nav1.back"));
        btn_Back.setTypeface(FontUtils.getInfinity());
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setText(constants1.i18next.t("nav.Next"));
        btn_submit.setTypeface(FontUtils.getInfinity());
        btn_submit.setTransformationMethod(null);
        // Starts on the passcode screen with the mobile-number entry hidden. btn_Back restores
        // this state, and a successful MobileNumberChange returns to it.
        mobileNumberLayout = view.findViewById(R.id.mobileNumberLayout);
        otpLayout = view.findViewById(R.id.OtpLayout);
        otpLayout.setVisibility(View.VISIBLE);
        mobileNumberLayout.setVisibility(View.GONE);
        OtpMsgs = view.findViewById(R.id.OtpMsgs);
        OtpMsgs.setTypeface(FontUtils.getInfinity());
        OtpMsgs1 = view.findViewById(R.id.OtpMsgs1);
        OtpMsgs1.setTypeface(FontUtils.getInfinity());
        mno1 = view.findViewById(R.id.mno1);
        mno1.setTypeface(FontUtils.getInfinity());
        mno = view.findViewById(R.id.mno);
        mno.setTypeface(FontUtils.getInfinity());
        mno2 = view.findViewById(R.id.mno2);
        mno2.setTypeface(FontUtils.getInfinity());
        mno3 = view.findViewById(R.id.mno3);
        mno3.setTypeface(FontUtils.getInfinity());
        mno4 = view.findViewById(R.id.mno4);
        mno4.setTypeface(FontUtils.getInfinity());
        mno5 = view.findViewById(R.id.mno5);
        mno5.setTypeface(FontUtils.getInfinity());
        mno6 = view.findViewById(R.id.mno6);
        mno6.setTypeface(FontUtils.getInfinity());
        mno7 = view.findViewById(R.id.mno7);
        mno7.setTypeface(FontUtils.getInfinity());
        mno8 = view.findViewById(R.id.mno8);
        mno8.setTypeface(FontUtils.getInfinity());
        mno9 = view.findViewById(R.id.mno9);
        mno9.setTypeface(FontUtils.getInfinity());
        mno10 = view.findViewById(R.id.mno10);
        mno10.setTypeface(FontUtils.getInfinity());
        smileIconLayout1.setOnClickListener(this);
        smileIconLayout2.setOnClickListener(this);
        smileIconLayout3.setOnClickListener(this);
        smileIconLayout4.setOnClickListener(this);
        smileIconLayout5.setOnClickListener(this);
        q1Check.setOnClickListener(this);
        q2Check.setOnClickListener(this);
        q3Check.setOnClickListener(this);
        q4Check.setOnClickListener(this);
        btnResend.setOnClickListener(this);
        btnChangeMobileNumber.setOnClickListener(this);
        btn_Back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and lets the window resize around it. The keyboard is
        // shown explicitly only when the odometer panel opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_feedback, container, false);
        context = getActivity();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        constants = constants1;
        // Tells the host that the feedback screen is being shown. mListener is set in onAttach,
        // which the framework runs before onCreateView.
        mListener.onFeedbackListener();
        initialiseUiViews(view);
        // Chains the four passcode boxes: typing moves focus forward, emptying a box moves focus
        // back, and text in Otp4 triggers submission. Otp1 has no previous box, so emptying it
        // leaves focus where it is.
        Otp1.addTextChangedListener(new PasscodeTextWatcher(Otp1, Otp2, false));
        Otp2.addTextChangedListener(new PasscodeTextWatcher(Otp2, Otp3, true, Otp1));
        Otp3.addTextChangedListener(new PasscodeTextWatcher(Otp3, Otp4, true, Otp2));
        Otp4.addTextChangedListener(new PasscodeTextWatcher(Otp4, true, Otp3));
        // Every mobile-number field gets a watcher that records its own text once that text is
        // exactly ten characters long.
        mno.addTextChangedListener(new mobileNumberTextWatcher());
        mno1.addTextChangedListener(new mobileNumberTextWatcher(mno1, mno2));
        mno2.addTextChangedListener(new mobileNumberTextWatcher(mno2, mno3));
        mno3.addTextChangedListener(new mobileNumberTextWatcher(mno3, mno4));
        mno4.addTextChangedListener(new mobileNumberTextWatcher(mno4, mno5));
        mno5.addTextChangedListener(new mobileNumberTextWatcher(mno5, mno6));
        mno6.addTextChangedListener(new mobileNumberTextWatcher(mno6, mno7));
        mno7.addTextChangedListener(new mobileNumberTextWatcher(mno7, mno8));
        mno8.addTextChangedListener(new mobileNumberTextWatcher(mno8, mno9));
        mno9.addTextChangedListener(new mobileNumberTextWatcher(mno9, mno10));
        mno10.addTextChangedListener(new mobileNumberTextWatcher(mno10));
        // Preselects the top rating: all icons go back to their small form, the first becomes the
        // large icon for rating "5", and the follow-up questions stay hidden. This matches what a
        // tap on smileIconLayout1 does.
        SmileInitialVisibility();
        SmileText1.setVisibility(View.VISIBLE);
        SmileIcon1.setImageResource(R.drawable.smile5);
        smileQuestionValue = getString(R.string.Awesome) + " !";
        smileQuestionValueInt = "5";
        subQuiryLayout.setVisibility(View.GONE);
        SmileText1.setText(smileQuestionValue);
        // Counts down 30 s in 1 s steps with resend disabled, showing the whole seconds left; for
        // example, 29,400 ms remaining shows as 29 s. When the countdown finishes, resend is
        // enabled again.
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                btnResend.setEnabled(false);
                btnResend.setClickable(false);
                btnResendText.setText(getResources().getString(R.string.ResendIn) + " " + millisUntilFinished / 1000 + " s");
            }

            public void onFinish() {
                btnResendText.setText(getResources().getString(R.string.ResendOTP));
                btnResend.setEnabled(true);
                btnResend.setClickable(true);
            }
        };
        feedbackDonebtn.setVisibility(View.GONE);
        // Called last because its response callback writes into the views bound above and into
        // feedbackQuestions, which checkOtp and skipclicked later index.
        FeedbackDisplayMethod();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs the countdown from the full 30 seconds each time, so leaving the screen and
        // coming back resets the resend delay.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Slides in the odometer-out panel over a translucent backdrop and forces the keyboard onto
     * its field. ty selects what a valid reading triggers: 1 runs skipclicked and 2 runs checkOtp.
     * The listeners are reassigned on every call, so the most recent ty decides.
     */
    private void showOdometerDialog(int ty) {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.bottom_up);
        slidingOdometerOutLayout.startAnimation(animation);
        slidingOdometerOutLayout.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);
        odometerOutEdt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(odometerOutEdt, InputMethodManager.SHOW_FORCED);
        // Cancelling only hides the keyboard and slides the panel away. No request is made, and
        // the entered passcode stays in its boxes.
        clearOdometerOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.bottom_down);
                slidingOdometerOutLayout.startAnimation(animation);
                slidingOdometerOutLayout.setVisibility(View.GONE);
                transparent_layout.setVisibility(View.GONE);

            }
        });
        applyOdometerOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-empty reading strictly above odometerIn. With odometerIn at
                // 12000, an entry of 12000 is rejected with a toast and 12001 proceeds. Empty
                // input short-circuits before any parsing.
                if (!odometerOutEdt.getText().toString().isEmpty() && Long.valueOf(odometerOutEdt.getText().toString()) > odometerIn) {
                    if (ty == 1) {
                        skipclicked();
                    } else if (ty == 2) {
                        checkOtp();
                    }
                } else
                    Toast.makeText(context, "Odometer Out cannot be less than Odometer In", Toast.LENGTH_LONG).show();
            }
        });
        // Tapping the backdrop does not dismiss the panel. It checks the reading against
        // odometerIn and dispatches on ty, as the apply button does.
        transparent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!odometerOutEdt.getText().toString().isEmpty() && Integer.parseInt(odometerOutEdt.getText().toString()) > odometerIn) {
                    if (ty == 1) {
                        skipclicked();
                    } else if (ty == 2) {
                        checkOtp();
                    }
                } else
                    Toast.makeText(context, "Odometer Out cannot be less than Odometer In", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Two-step submission: it first verifies the passcode for the ticket, and only when the server
     * answers "valid authentication" (in any case) does it build and save the feedback. The
     * progress dialog stays up across both calls and is dismissed in whichever callback ends the
     * chain.
     */
    private void checkOtp() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.show();
        // Sends the passcode as last built by PasscodeTextWatcher, together with the stored token
        // and the ticket id.
        apiInterface.checkOtpOnServiceTicket("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId, passcode).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                ExampleString exampleString = response.body();
                // A response without a body, such as an HTTP error, just closes the dialog and
                // leaves the panel open for another try.
                if (exampleString == null) {
                    if (mProgress.isShowing())
                        mProgress.dismiss();
                    return;
                }
                Log.d("checkOTP", "checkOTP" + exampleString.getResult());
                if (exampleString.getResult().equalsIgnoreCase("valid authentication")) {
                    try {
                        // Answers are written by position: index 0 takes the q4 answer, and
                        // indexes 1 to 3 take the q1 to q3 answers, mirroring how
                        // FeedbackDisplayMethod labelled them. With fewer than four questions this
                        // throws and lands in the catch below.
                        feedbackQuestions.get(0).setAnswer(q4CheckValue);
                        feedbackQuestions.get(1).setAnswer(q1CheckValue);
                        feedbackQuestions.get(2).setAnswer(q2CheckValue);
                        feedbackQuestions.get(3).setAnswer(q3CheckValue);
                        // Builds {"feedbackDetails":[{"feedbackQuestionID":id,"answer":"No"},...]}
                        // with one object per question. Questions beyond the fourth are included
                        // with their answers left as loaded.
                        clientObj = new JSONObject();
                        jsonArr = new JSONArray();
                        for (int i = 0; i < feedbackQuestions.size(); i++) {
                            questionObj = new JSONObject();
                            questionObj.put("feedbackQuestionID", feedbackQuestions.get(i).getId());
                            questionObj.put("answer", feedbackQuestions.get(i).getAnswer());
                            jsonArr.put(questionObj);
                        }

                        clientObj.put("feedbackDetails", jsonArr);
                        jsonString = clientObj.toString();
                        Log.d("TAG", "jsonString : " + jsonString);

                        // The JSON is URL-encoded as UTF-8 and sent with the rating string and the
                        // raw odometer-out text. URLEncoder.encode declares a checked exception,
                        // which the surrounding catch also covers.
                        apiInterface.saveFeedBackOnserviceTicketId("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId, smileQuestionValueInt, URLEncoder.encode(jsonString, "UTF-8"), odometerOutEdt.getText().toString()).enqueue(new Callback<ExampleString>() {
                            @Override
                            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                // Dismissed before the body is inspected, so the dialog closes on
                                // every outcome of the save call.
                                if (mProgress.isShowing())
                                    mProgress.dismiss();
                                ExampleString exampleString = response.body();
                                if (exampleString == null)
                                    return;
                                // Only a "success" result (in any case) hands control back to the
                                // host with the title "Feedback". Any other result is shown as a
                                // toast, and the user stays on this screen.
                                if (exampleString.getResult().equalsIgnoreCase("success")) {
                                    Toast.makeText(getActivity(), exampleString.getResult(), Toast.LENGTH_SHORT).show();
                                    mListener.OnFeedbackFragmentInteractionListener("Feedback");
                                } else {
                                    Toast.makeText(getActivity(), exampleString.getResult(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ExampleString> call, Throwable t) {
                                if (mProgress.isShowing())
                                    mProgress.dismiss();
                                Log.d("fail result", "fail result" + t.getMessage());
                            }
                        });
                    } catch (Exception e) {
                        if (mProgress.isShowing())
                            mProgress.dismiss();
                        Log.d("fail result", "fail result" + e.getMessage());
                    }
                } else {
                    // A rejected passcode closes the panel and shows the server's message. The
                    // passcode boxes keep their text, and editing the last box opens the panel
                    // again.
                    if (mProgress.isShowing())
                        mProgress.dismiss();
                    Animation animation = AnimationUtils.loadAnimation(getContext(),
                            R.anim.bottom_down);
                    slidingOdometerOutLayout.startAnimation(animation);
                    slidingOdometerOutLayout.setVisibility(View.GONE);
                    transparent_layout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), exampleString.getResult(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress.isShowing())
                    mProgress.dismiss();
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.bottom_down);
                slidingOdometerOutLayout.startAnimation(animation);
                slidingOdometerOutLayout.setVisibility(View.GONE);
                transparent_layout.setVisibility(View.GONE);
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * Hides the keyboard against each input field's window token, so it closes whichever of them
     * currently has focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        /*
         * Now we need to hide the keyboaard
         * by using hideSoftInputFromWindow method of Android
         */
        imm.hideSoftInputFromWindow(Otp1.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(Otp2.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(Otp3.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(Otp4.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno1.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno2.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno3.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno4.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno5.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno6.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno7.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno8.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno9.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mno10.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(odometerOutEdt.getWindowToken(), 0);
    }

    /**
     * Empties every passcode and mobile-number field. Each setText fires that field's watcher:
     * emptied passcode boxes that have a predecessor move focus to it, and the mobile watchers see
     * length 0, so mobileNumberString keeps its last value.
     */
    private void EditClear() {
        Otp1.setText("");
        Otp2.setText("");
        Otp3.setText("");
        Otp4.setText("");
        mno1.setText("");
        mno2.setText("");
        mno3.setText("");
        mno4.setText("");
        mno5.setText("");
        mno6.setText("");
        mno7.setText("");
        mno8.setText("");
        mno9.setText("");
        mno10.setText("");
    }

    /**
     * Loads the ticket's feedback data: the question texts, the odometer-in reading and the
     * customer's mobile number, which becomes the masked number in both passcode prompts. It
     * expects at least four questions, placing result 0 in q4Text and results 1 to 3 in q1Text to
     * q3Text.
     */
    private void FeedbackDisplayMethod() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.show();
        // The token is read from stored defaults under "token" and sent as a Bearer header, as in
        // every other request here.
        apiInterface.getFeedBack("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId).enqueue(new Callback<Feedback>() {
            @Override
            public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                if (mProgress.isShowing())
                    mProgress.dismiss();
                Feedback feedback = response.body();
                // With no body, the dialog closes and the labels keep their layout defaults.
                // feedbackQuestions stays empty, so a later submission lands in its catch block.
                if (feedback == null)
                    return;
                feedbackQuestions = feedback.getResult();
                q4Text.setText(feedbackQuestions.get(0).getQuestion());
                q1Text.setText(feedbackQuestions.get(1).getQuestion());
                q2Text.setText(feedbackQuestions.get(2).getQuestion());
                q3Text.setText(feedbackQuestions.get(3).getQuestion());
                if (feedback.getOdometerIn() != null && !feedback.getOdometerIn().isEmpty()) {
                    // Parsed as a long and shown with grouping separators; for example, 123456
                    // displays as 123,456.
                    odometerIn = Long.parseLong(feedback.getOdometerIn());
                    odometerinHeading.setText(new DecimalFormat("#,##,##,##,###").format(odometerIn));
                    odometerinHeading.setVisibility(View.VISIBLE);
                } else {
                    odometerinHeading.setVisibility(View.GONE);
                }
                // Stored on the shared constants object rather than in a field of this fragment.
                constants.mobileNumber = feedback.getMobileNo();
                if (constants.mobileNumber != null && !constants.mobileNumber.isEmpty()) {
                    // For example, "9876543210" becomes "987****210", and a number of three
                    // characters or fewer is shown unmasked. When no number comes back, the
                    // prompts get the previous masked value, which starts out empty.
                    char[] moblieArray = constants.mobileNumber.trim().toCharArray();
                    mobileNumberHide = "";
                    // mask the digits at positions 3 to 6
                    for (int i = 0; i < moblieArray.length; i++) {
                        if (i > 2 && i < 7) {
                            mobileNumberHide = mobileNumberHide + "*";
                        } else {
                            mobileNumberHide = mobileNumberHide + moblieArray[i];
                        }
                    }
                }
                // Both prompt views receive the same masked number.
                OtpMsg.setText(getResources().getString(R.string.OtpMsg) + " " + mobileNumberHide);
                OtpMsgs.setText(getResources().getString(R.string.OtpMsg) + " " + mobileNumberHide);
            }

            @Override
            public void onFailure(Call<Feedback> call, Throwable t) {
                if (mProgress.isShowing())
                    mProgress.dismiss();
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot receive the callbacks, because onCreateView and both
        // submit paths call mListener directly.
        if (context instanceof onFeedbackListener) {
            mListener = (onFeedbackListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onFeedbackListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the static reference no longer points at the detached activity.
        mListener = null;
    }

    /**
     * Host contract: onFeedbackListener() is called when the view is created, and
     * OnFeedbackFragmentInteractionListener("Feedback") is called after a successful save or on
     * the skip path.
     */
    public interface onFeedbackListener {
        void OnFeedbackFragmentInteractionListener(String title);

        void onFeedbackListener();
    }

    /**
     * Moves focus along the passcode boxes. last marks the final box, whose non-empty text
     * submits, and hasprevious says whether there is a prevET to step back to when the box is
     * emptied.
     */
    class PasscodeTextWatcher implements TextWatcher {

        EditText currentET, nextET, prevET;
        boolean last, hasprevious;

        public PasscodeTextWatcher(EditText currentET, boolean hasprevious) {
            this.currentET = currentET;
            last = true;
            this.hasprevious = hasprevious;
        }

        public PasscodeTextWatcher(EditText currentET, EditText nextET, boolean hasprevious) {
            this.currentET = currentET;
            this.nextET = nextET;
            last = false;
            this.hasprevious = hasprevious;
        }

        public PasscodeTextWatcher(EditText currentET, EditText nextET, boolean hasprevious, EditText prevET) {
            this.currentET = currentET;
            this.nextET = nextET;
            last = false;
            this.prevET = prevET;
            this.hasprevious = hasprevious;
        }

        public PasscodeTextWatcher(EditText currentET, boolean hasprevious, EditText prevET) {
            this.currentET = currentET;
            this.prevET = prevET;
            last = true;
            this.hasprevious = hasprevious;
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Looks at the box's whole text rather than at the change: any text moves focus on or
         * submits, and empty text steps back.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!last) {
                if (currentET.getText().toString().length() != 0) {
                    nextET.requestFocus();
                } else {
                    if (hasprevious) {
                        prevET.requestFocus();
                    }
                }
            } else {
                if (currentET.getText().toString().length() != 0) {
                    hideKeyboard();
                    // Concatenates all four boxes; for example, "1", "2", "3" and "4" give "1234".
                    // Earlier boxes may still be empty, so the result can be shorter than four
                    // characters.
                    passcode = Otp1.getText().toString() + Otp2.getText().toString() + Otp3.getText().toString() + Otp4.getText().toString();
                    Log.d("TAG", "passcode entered");
                    // Opens the odometer panel in mode 2, so a valid reading leads to checkOtp
                    // with this passcode.
                    if (!passcode.isEmpty())
                        showOdometerDialog(2);
                } else {
                    if (hasprevious) {
                        prevET.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Records a complete mobile number: any watched field whose text reaches exactly ten
     * characters stores that text in mobileNumberString and closes the keyboard. Shorter or longer
     * text leaves the stored value unchanged.
     */
    class mobileNumberTextWatcher implements TextWatcher {

        EditText nextET, prevET;
        boolean last;

        public mobileNumberTextWatcher() {
            last = false;
        }

        public mobileNumberTextWatcher(EditText prevET, EditText nextET) {
            this.prevET = prevET;
            this.nextET = nextET;
            last = false;
        }

        public mobileNumberTextWatcher(EditText prevET) {
            this.prevET = prevET;
            last = true;
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            if (s.toString().length() == 10) {
                hideKeyboard();
                mobileNumberString = s.toString();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Resets all five smileys to their small icons and hides their captions, so only the one
     * picked next is highlighted.
     */
    private void SmileInitialVisibility() {
        SmileIcon1.setImageResource(R.drawable.smile1_small);
        SmileIcon2.setImageResource(R.drawable.smile2_small);
        SmileIcon3.setImageResource(R.drawable.smile3_small);
        SmileIcon4.setImageResource(R.drawable.smile4_small);
        SmileIcon5.setImageResource(R.drawable.smile5_small);
        SmileText1.setVisibility(View.INVISIBLE);
        SmileText2.setVisibility(View.INVISIBLE);
        SmileText3.setVisibility(View.INVISIBLE);
        SmileText4.setVisibility(View.INVISIBLE);
        SmileText5.setVisibility(View.INVISIBLE);
    }

    /**
     * Smiley layouts 1 to 5 map to ratings 5 down to 1. Ratings 3 and below reveal subQuiryLayout
     * with the check questions, while 4 and 5 hide it. The check answers are kept while hidden and
     * are still submitted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.smileIconLayout1:
                SmileInitialVisibility();
                SmileIcon1.setImageResource(R.drawable.smile5);
                SmileText1.setVisibility(View.VISIBLE);
                smileQuestionValue = getString(R.string.Awesome) + " !";
                smileQuestionValueInt = "5";
                subQuiryLayout.setVisibility(View.GONE);
                break;
            case R.id.smileIconLayout2:
                SmileInitialVisibility();
                SmileIcon2.setImageResource(R.drawable.smile4);
                SmileText2.setVisibility(View.VISIBLE);
                smileQuestionValue = getString(R.string.Excellent);
                smileQuestionValueInt = "4";
                subQuiryLayout.setVisibility(View.GONE);
                break;
            case R.id.smileIconLayout3:
                SmileInitialVisibility();
                SmileIcon3.setImageResource(R.drawable.smile3);
                SmileText3.setVisibility(View.VISIBLE);
                smileQuestionValue = getString(R.string.Good);
                smileQuestionValueInt = "3";
                subQuiryLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.smileIconLayout4:
                SmileInitialVisibility();
                SmileIcon4.setImageResource(R.drawable.smile2);
                SmileText4.setVisibility(View.VISIBLE);
                smileQuestionValue = getString(R.string.Average);
                smileQuestionValueInt = "2";
                subQuiryLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.smileIconLayout5:
                SmileInitialVisibility();
                SmileIcon5.setImageResource(R.drawable.smile1);
                SmileText5.setVisibility(View.VISIBLE);
                smileQuestionValue = getString(R.string.Bad);
                smileQuestionValueInt = "1";
                subQuiryLayout.setVisibility(View.VISIBLE);
                break;
            // Each check toggles between "No" and a yes value. The test ignores case, so any value
            // other than "No" counts as checked and flips back to "No".
            case R.id.q1Check:
                if (q1CheckValue.equalsIgnoreCase("No")) {
                    q1Check.setImageResource(R.drawable.check_labour);
                    q1CheckValue = "Yes";
                } else {
                    q1Check.setImageResource(R.drawable.not_check_labour);
                    q1CheckValue = "No";
                }
                break;
            case R.id.q2Check:
                if (q2CheckValue.equalsIgnoreCase("No")) {
                    q2Check.setImageResource(R.drawable.check_labour);
                    q2CheckValue = "yes";
                } else {
                    q2Check.setImageResource(R.drawable.not_check_labour);
                    q2CheckValue = "No";
                }
                break;
            case R.id.q3Check:
                if (q3CheckValue.equalsIgnoreCase("No")) {
                    q3Check.setImageResource(R.drawable.check_labour);
                    q3CheckValue = "yes";
                } else {
                    q3Check.setImageResource(R.drawable.not_check_labour);
                    q3CheckValue = "No";
                }
                break;
            case R.id.q4Check:
                if (q4CheckValue.equalsIgnoreCase("No")) {
                    q4Check.setImageResource(R.drawable.check_labour);
                    q4CheckValue = "yes";
                } else {
                    q4Check.setImageResource(R.drawable.not_check_labour);
                    q4CheckValue = "No";
                }
                break;
            case R.id.btn_changeMobileNumber:
                // Opens the odometer panel in mode 1, so a valid reading runs skipclicked instead
                // of verifying a passcode.
                showOdometerDialog(1);
                break;
            case R.id.btn_submit:
                // Clearing first does not lose the number, because the watcher captured
                // mobileNumberString when the field reached ten characters.
                EditClear();
                MobileNumberChange();
                break;
            case R.id.btn_resend:
                // Asks the server again with an empty passcode. The response is used only to close
                // the progress dialog, which is the one left from the previous request.
                apiInterface.checkOtpOnServiceTicket("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId, "").enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                        if (mProgress.isShowing())
                            mProgress.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        if (mProgress.isShowing())
                            mProgress.dismiss();
                        Log.d("fail result", "fail result" + t.getMessage());
                    }
                });
                break;
            case R.id.btn_Back:
                // Returns from number entry to the passcode screen and empties all inputs.
                mobileNumberLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.VISIBLE);
                EditClear();
                break;
        }
    }

    /**
     * Skip path: notifies the host first, then posts the same answers JSON, the rating and the
     * trimmed odometer-out through an RxJava call. Because the host is notified before the request
     * is built, the hand-off does not depend on the outcome. Only failures have a visible effect,
     * sliding the panel away.
     */
    private void skipclicked() {
        mListener.OnFeedbackFragmentInteractionListener("Feedback");
        try {
            String jsonArray;
            feedbackQuestions.get(0).setAnswer(q4CheckValue);
            feedbackQuestions.get(1).setAnswer(q1CheckValue);
            feedbackQuestions.get(2).setAnswer(q2CheckValue);
            feedbackQuestions.get(3).setAnswer(q3CheckValue);
            clientObj = new JSONObject();
            jsonArr = new JSONArray();
            for (int i = 0; i < feedbackQuestions.size(); i++) {
                questionObj = new JSONObject();
                questionObj.put("feedbackQuestionID", feedbackQuestions.get(i).getId());
                questionObj.put("answer", feedbackQuestions.get(i).getAnswer());
                jsonArr.put(questionObj);
            }

            clientObj.put("feedbackDetails", jsonArr);
            jsonArray = clientObj.toString();
            jsonString = jsonArray;
            // Runs the request on Schedulers.io so it stays off the main thread, and observes on
            // the main thread because onError touches views.
            APIClient.getApiClient().skipFeedBackOtp("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId, smileQuestionValueInt, URLEncoder.encode(jsonString, "UTF-8"), odometerOutEdt.getText().toString().trim()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ResourceObserver<String>() {
                        @Override
                        public void onNext(String jsonObject) {
                        }

                        @Override
                        public void onError(Throwable e) {

                            Animation animation = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.bottom_down);
                            slidingOdometerOutLayout.startAnimation(animation);
                            slidingOdometerOutLayout.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception s) {
            // Building or encoding failed, including when fewer than four questions were loaded.
            // The panel is closed the same way as on a network error.
            Animation animation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.bottom_down);
            slidingOdometerOutLayout.startAnimation(animation);
            slidingOdometerOutLayout.setVisibility(View.GONE);
            transparent_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the captured ten-character number for the ticket. On "success" it returns to the
     * passcode screen and masks the new number into both prompts. The dialog is shown before the
     * number is checked, so the empty case dismisses it at once and shows a translated prompt.
     */
    private void MobileNumberChange() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.show();
        if (mobileNumberString != null && !mobileNumberString.isEmpty()) {
            apiInterface.changeMobileNumber("Bearer " + Constants.getDefaults("token", getActivity()), constants.serviceTicketId, mobileNumberString).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    if (mProgress.isShowing())
                        mProgress.dismiss();
                    ExampleString exampleString = response.body();
                    if (exampleString == null)
                        return;
                    if (exampleString.getResult().equalsIgnoreCase("success")) {
                        mobileNumberLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.VISIBLE);
                        // Same masking as in FeedbackDisplayMethod: positions 3 to 6 become
                        // asterisks, so "9123456780" shows as "912****780".
                        char[] moblieArray = mobileNumberString.trim().toCharArray();
                        mobileNumberHide = "";
                        for (int i = 0; i < moblieArray.length; i++) {
                            if (i > 2 && i < 7) {
                                mobileNumberHide = mobileNumberHide + "*";
                            } else {
                                mobileNumberHide = mobileNumberHide + moblieArray[i];
                            }
                        }
                        OtpMsg.setText(getResources().getString(R.string.OtpMsg) + " " + mobileNumberHide);
                        OtpMsgs.setText(getResources().getString(R.string.OtpMsg) + " " + mobileNumberHide);
                    } else {
                        // Any result other than success is shown after a fixed prefix in a toast,
                        // and the number entry stays visible.
                        Toast.makeText(context, "Mobile Number Change is " + exampleString.getResult(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    if (mProgress.isShowing())
                        mProgress.dismiss();
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });
        } else {
            if (mProgress.isShowing())
                mProgress.dismiss();
            Toast.makeText(context, constants1.i18next.t("nav.Please enter mobile no"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The key listener receives events only while the root view holds focus, so the view is
        // made focusable and focused first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // swallow the back key so the user cannot leave the feedback screen
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key is consumed. ACTION_UP of the back key and
                // every other key return false and get normal handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }
}
