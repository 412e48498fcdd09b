/*
 * Shows a form for registering a new technician and submits it to the server. The host activity
 * must implement the nested listener interface, which onAttach checks. onCreateView builds the
 * Retrofit API, notifies the listener, wires and localizes the fields, and sets length limits on
 * both phone fields based on the work config. Tapping the save layout validates the names and
 * phone numbers, then posts the form with a bearer token and the workshop id. A "Successfully
 * Created" result tells the listener to go "Home".
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewTechnicianFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Static, so every instance shares one listener. onAttach sets it and onDetach clears it, and
     * onCreateView and the response callback both read it.
     */
    private static NewTechnicianFragment.OnNewTechnicianFragmentListener mListener;

    private Constants constants;
    private Context context;
    private APIInterface apiInterface;

    private EditText  inputTechName,inputTechSecond,inputTechmno,inputAdharNo,input_techAmno,input_exp,input_add,input_expertise,input_designation;
    private TextView heading,nextbtn;
    private ImageView menuIcon;
    private LinearLayout savetechDetails;

    /**
     * Kept between submissions so SaveNewTechnician can tell whether a request is still in flight.
     */
    private  MyCustomProgressDialog mProgress = null;

    /**
     * Stores param1 in the arguments bundle so it survives fragment recreation; onCreate copies it
     * back into mParam1.
     */
    public static NewTechnicianFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        NewTechnicianFragment fragment = new NewTechnicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds and styles every form view and sets the localized texts through i18next keys. It is
     * called from onCreateView after apiInterface is built, which the save handler relies on.
     */
    private void inItViews(View view) {

        TextView assignTechnician = view.findViewById(R.id.assigntechnicianTxt);
        assignTechnician.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextView skip = view.findViewById(R.id.skip_txt);
        skip.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        heading = view.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());

        nextbtn = view.findViewById(R.id.nextbtn);
        nextbtn.setText(Constants.get(getActivity()).i18next.t("nav.Next"));
        nextbtn.setTypeface(FontUtils.getInfinity());

        inputTechName = view.findViewById(R.id.input_techName);
        inputTechName.setTypeface(FontUtils.getInfinity());

        inputTechSecond = view.findViewById(R.id.input_techSecond);
        inputTechSecond.setTypeface(FontUtils.getInfinity());

        inputTechmno = view.findViewById(R.id.input_techmno);
        inputTechmno.setHint(Constants.get(getActivity()).i18next.t("nav.mobileNumberLabel")+" *");
        inputTechmno.setTypeface(FontUtils.getInfinity());

        // One length-10 filter array is shared by both phone fields. onCreateView replaces these
        // filters right after this method returns.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[ 0 ] = new InputFilter.LengthFilter(10);
        inputTechmno.setFilters(filterArray);

        inputAdharNo = view.findViewById(R.id.input_AdharNo);
        inputAdharNo.setTypeface(FontUtils.getInfinity());

        input_techAmno = view.findViewById(R.id.input_techAmno);
        input_techAmno.setTypeface(FontUtils.getInfinity());
        input_techAmno.setFilters(filterArray);

        input_exp = view.findViewById(R.id.input_exp);
        input_exp.setTypeface(FontUtils.getInfinity());

        input_add = view.findViewById(R.id.input_add);
        input_add.setHint(Constants.get(getActivity()).i18next.t("nav.addressLabel"));
        input_add.setTypeface(FontUtils.getInfinity());

        input_expertise = view.findViewById(R.id.input_expertise);
        input_expertise.setTypeface(FontUtils.getInfinity());

        input_designation = view.findViewById(R.id.input_designation);

        input_designation.setTypeface(FontUtils.getInfinity());

        savetechDetails = view.findViewById(R.id.savetechDetails);
        savetechDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));

        // Checks the fields in a fixed order: first name, second name, then the phone rules. Only
        // the first failing check shows a toast.
        savetechDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(inputTechName.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(),"Please enter Technician First Name", Toast.LENGTH_SHORT).show();
                }else if(inputTechSecond.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(),"Please enter Technician Second Name", Toast.LENGTH_SHORT).show();
                }else {
                    Constants constants=NewTechnicianFragment.this.constants;
                    // Only whether this config value is empty matters here; its numeric content is
                    // not used, and the digit rule below is fixed at 10.
                    String  mobile_number_max_length=Constants.workconfig.getMobileNoMaxLength();
                    String mobno = inputTechmno.getText().toString();
                    String mobnoNoTrim = mobno.trim();

                    String msg = Constants.get(getActivity()).i18next.t("nav.Please enter mobile no");
                    // With no configured max length, any non-empty primary number is accepted, up
                    // to the 20-character filter set in onCreateView.
                    if (mobile_number_max_length.equalsIgnoreCase("")) {

                        if (mobnoNoTrim.isEmpty()) {
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        } else {

                            SaveNewTechnician();

                        }

                    } else if(!mobile_number_max_length.equalsIgnoreCase("")) {

                        if (mobnoNoTrim.isEmpty()) {

                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        } else {

                            // With a configured max length, the primary number must be exactly 10
                            // characters after trimming and must not start with 0 to 5. For
                            // example, "9876543210" passes and "5876543210" fails. The prefix test
                            // uses the untrimmed text.
                            if (mobnoNoTrim.length() == 10 && !mobno.startsWith("0") && !mobno.startsWith("1") && !mobno.startsWith("2") && !mobno.startsWith("3") && !mobno.startsWith("4") && !mobno.startsWith("5")) {
                                String amobno = input_techAmno.getText().toString();
                                String amobnoNotrim = amobno.trim();
                                // The alternate number is optional: empty passes, and otherwise it
                                // must meet the same 10-character, no 0–5 prefix rule as the
                                // primary.
                                if (amobnoNotrim.length() <= 0 || (amobnoNotrim.length() == 10 && !amobno.startsWith("0") && !amobno.startsWith("1") && !amobno.startsWith("2") && !amobno.startsWith("3") && !amobno.startsWith("4") && !amobno.startsWith("5"))) {

                                    SaveNewTechnician();


                                } else {
                                    msg = Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no");
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                msg = Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no");
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }

                        }

                    }else{

                        SaveNewTechnician();

                    }




                }
            }
        });
    }

    private void SaveNewTechnician() {
        // Returns early while a previous request's dialog is still showing, so repeated taps send
        // one request.
        if (mProgress != null && mProgress.isShowing()) {
            return;
        }
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.show();
        Constants.get(getActivity());
        // The stored token is sent as a Bearer authorization value.
        String uid = "Bearer " + Constants.getDefaults("token", getActivity());
        String altMobileNo=input_techAmno.getText().toString().trim();
        String mobileNo=inputTechmno.getText().toString();
        // For country code IN (any case), spaces and plus signs are stripped from both numbers, so
        // "+91 98765 43210" becomes "919876543210". Otherwise the primary number is sent untrimmed
        // and the alternate trimmed.
        if(Constants.get(getActivity()).workconfig.getCountryCode().equalsIgnoreCase("IN")){
            altMobileNo=altMobileNo.replace(" ","");
            altMobileNo=altMobileNo.replace("+","");
            mobileNo=mobileNo.replace(" ","");
            mobileNo=mobileNo.replace("+","");


        }
        Call<ExampleString> callRetrofit;
        // The arguments follow the positional order of saveTechnician, and the last two are sent
        // as empty strings. Every other text field is trimmed.
        callRetrofit = apiInterface.saveTechnician(uid,Constants.workshop_id,inputTechName.getText().toString().trim(),inputTechSecond.getText().toString().trim(),inputAdharNo.getText().toString().trim(),input_add.getText().toString().trim(),input_designation.getText().toString().trim(),input_expertise.getText().toString().trim(),input_exp.getText().toString().trim(),altMobileNo,mobileNo,"","");
        callRetrofit.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // Dismisses the dialog before the null checks, so it closes even when the body is
                // null or the fragment has detached.
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                ExampleString exampleString = response.body();
                // Stops silently when there is no parsed body (such as an error response), when
                // the activity is gone, or when onDetach has cleared the listener.
                if (exampleString == null || getActivity() == null || mListener == null) {
                    return;
                }
                // Success is detected only by comparing the result text, ignoring case. Any other
                // result text is shown as a toast and the form stays open.
                if (exampleString.getResult().equalsIgnoreCase("Successfully Created")){

                    Toast.makeText(getActivity(),exampleString.getResult(),Toast.LENGTH_SHORT).show();
                    mListener.OnNewTechnicianFragmentListeners("Home");
                }

                else {
                    Toast.makeText(getActivity(),exampleString.getResult(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                // A network or parsing failure is only logged, so the user sees the dialog close
                // with no message.
                Log.d("fail result","fail result"+t.getMessage());
            }
        });
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * arguments go through newInstance.
     */
    public NewTechnicianFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView =  inflater.inflate(R.layout.fragment_new_technician, container, false);

        menuIcon = rootView.findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The menu icon acts as a back button and hands off to the activity's back
                // handling.
                getActivity().onBackPressed();
            }
        });

        context= getActivity();
        constants=Constants.get(getActivity());
        apiInterface= APIClient.getClient().create(APIInterface.class);
        // Tells the host the form is being shown. It relies on onAttach having run first, which
        // the fragment lifecycle ensures before onCreateView.
        mListener.OnNewTechnicianFragmentListener();
        inItViews(rootView);

        // Runs after inItViews and overrides its filters: both phone fields allow 20 characters
        // when the config is empty and 10 otherwise.
        String  mobile_number_max_length=Constants.workconfig.getMobileNoMaxLength();
        if (mobile_number_max_length.equalsIgnoreCase("")) {

            InputFilter[] filterArray = new InputFilter[1];
            filterArray[ 0 ] = new InputFilter.LengthFilter(20);
            input_techAmno.setFilters(filterArray);

            InputFilter[] filterArray1 = new InputFilter[1];
            filterArray1[ 0 ] = new InputFilter.LengthFilter(20);
            inputTechmno.setFilters(filterArray1);


        }else   {


            InputFilter[] filterArray = new InputFilter[1];
            filterArray[ 0 ] = new InputFilter.LengthFilter(10);
            input_techAmno.setFilters(filterArray);

            InputFilter[] filterArray1 = new InputFilter[1];
            filterArray1[ 0 ] = new InputFilter.LengthFilter(10);
            inputTechmno.setFilters(filterArray1);


        }
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Makes a host that does not implement the listener fail at attach time rather than later
        // at a listener call.
        if (context instanceof NewTechnicianFragment.OnNewTechnicianFragmentListener) {
            mListener = (NewTechnicianFragment.OnNewTechnicianFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnServiceHistoryListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, a late server response finds the listener null and skips navigation.
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }
    /**
     * The host implements this. The no-argument method is called each time the view is created,
     * and the String method receives "Home" after a successful save.
     */
    public interface OnNewTechnicianFragmentListener {

        void OnNewTechnicianFragmentListener();

        void OnNewTechnicianFragmentListeners(String item);


    }
}
