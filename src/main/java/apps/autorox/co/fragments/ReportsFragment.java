/*
 * Builds a report search form: it binds the input fields and gives them translated hints, fills
 * four drop-downs and captures each pick in a string field, and opens date pickers that start no
 * earlier than today. Three of the lists are fixed in code; insurance company names come from a
 * Retrofit call sent with a bearer token and the workshop id, while a progress dialog is shown.
 * The Android lifecycle sets the order: onAttach stores the host as a static listener,
 * onCreateView notifies that listener and binds every view, and onViewCreated then builds the date
 * pickers and adapters on those bound views. onActivityCreated gives the root view focus so it can
 * consume the back key.
 */
package apps.autorox.co.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import apps.autorox.co.R;
import apps.autorox.co.adapters.SpinnerAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.i18next.android.I18Next;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that is also the single click listener for every tappable field, icon and the search
 * text; onClick tells them apart by view id.
 */
public class ReportsFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores its one string argument and onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Filled from the arguments in onCreate; nothing else in this class reads it.
     */
    private String mParam1;
    /**
     * Static, so it is shared by every instance of this fragment; onAttach sets it, onDetach
     * clears it, and onCreateView calls it.
     */
    private static OnReportsFragmentInteractionListener mListener;
    private Context context;
    private APIInterface apiInterface;
    private Constants constants;
    /**
     * Created in onCreateView; the insurance company request shows it, and both request callbacks
     * dismiss it.
     */
    private MyCustomProgressDialog mProgress = null;
    /**
     * Backs the status adapter; a drop-down position indexes straight into this list.
     */
    private ArrayList<String> status_spin_list = new ArrayList<>();
    private ArrayList<String> typeOfRepair_spin_list = new ArrayList<>();
    private ArrayList<String> technician_spin_list = new ArrayList<>();
    /**
     * Replaced wholesale by the list in a successful response, so indexes match
     * Insurance_Company_spin_list built from it.
     */
    private List<InsuranceCompany.InsuranceCompany_> insuranceCompanies = new ArrayList<>();

    private EditText input_checkinDate, input_deliveryDate, input_jobCardNo, input_vehicleReg
            , input_makeModel;
    private AutoCompleteTextView input_status, input_typeOfRepair, input_InsuranceCompany, input_technician;
    private DatePickerDialog inputDeliveryDatePickerDialog, checkinDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    private View view;
    private ImageView inputCheckinDateIcon, inputDeliveryDateIcon;
    private TextView searchReports, heading;
    /**
     * Last choice from each drop-down, null until the user picks; both the selected and the click
     * listener write the same field.
     */
    private String statusstr, typeOfRepairStr, insuranceCompanystr, technicianStr;
    /**
     * Company names in the same order as insuranceCompanies, so position i in the adapter is
     * company i.
     */
    private ArrayList<String> Insurance_Company_spin_list = new ArrayList<>();
    private TextInputLayout input_status1, input_typeOfRepair1;

    public ReportsFragment() {
    }

    /**
     * Packs param1 into the arguments Bundle rather than a field, so the fragment framework can
     * restore it when it recreates the fragment.
     */
    public static ReportsFragment newInstance(String param1) {
        ReportsFragment fragment = new ReportsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hints and the heading come from two translation instances: nav1 resolves "nav1." keys and
     * nav resolves "nav." keys.
     */
    private void inItViews(View view) {
        TextInputLayout input_deliveryDate1 = view.findViewById(R.id.input_deliveryDate1);
        I18Next nav1 = Constants.get(getActivity()).i18nextJava;
        input_deliveryDate1.setHint(nav1.t("nav1.deliveryDate"));

        TextInputLayout input_vehicleReg1 = view.findViewById(R.id.input_vehicleReg1);
        I18Next nav = Constants.get(getActivity()).i18next;
        input_vehicleReg1.setHint(nav.t("nav.Vehicle Registration"));

        TextInputLayout input_InsuranceCompany1 = view.findViewById(R.id.input_InsuranceCompany1);
        input_InsuranceCompany1.setHint(nav.t("nav.Insurance Company Name") + " *");

        input_status = view.findViewById(R.id.input_status);
        input_status1 = view.findViewById(R.id.input_status1);
        input_status1.setHint(nav.t("nav.status"));
        input_status.setTypeface(FontUtils.getInfinity());

        input_typeOfRepair = view.findViewById(R.id.input_typeOfRepair);
        input_typeOfRepair1 = view.findViewById(R.id.input_typeOfRepair1);
        input_typeOfRepair1.setHint(nav.t("nav.status"));
        input_typeOfRepair.setTypeface(FontUtils.getInfinity());

        input_checkinDate = view.findViewById(R.id.input_checkinDate);
        input_checkinDate.setTypeface(FontUtils.getInfinity());
        inputCheckinDateIcon = view.findViewById(R.id.input_checkinDateIcon);

        input_deliveryDate = view.findViewById(R.id.input_deliveryDate);
        input_deliveryDate.setTypeface(FontUtils.getInfinity());
        inputDeliveryDateIcon = view.findViewById(R.id.input_deliveryDateIcon);

        input_InsuranceCompany = view.findViewById(R.id.input_InsuranceCompany);
        input_InsuranceCompany.setTypeface(FontUtils.getInfinity());
        input_technician = view.findViewById(R.id.input_technician);
        input_technician.setTypeface(FontUtils.getInfinity());

        input_vehicleReg = view.findViewById(R.id.input_vehicleReg);
        input_vehicleReg.setTypeface(FontUtils.getInfinity());
        input_jobCardNo = view.findViewById(R.id.input_jobCardNo);
        TextInputLayout input_jobCardNo1 = view.findViewById(R.id.input_jobCardNo1);
        input_jobCardNo1.setHint(nav.t("nav.jobCardNo"));
        input_jobCardNo.setTypeface(FontUtils.getInfinity());
        input_makeModel = view.findViewById(R.id.input_makeModel);
        input_makeModel.setTypeface(FontUtils.getInfinity());

        searchReports = view.findViewById(R.id.searchReports);
        searchReports.setHint(nav.t("nav.search"));

        heading = view.findViewById(R.id.heading);

        heading.setText(nav1.t("nav1.reports"));
        heading.setTypeface(FontUtils.getInfinityHeader());

        input_deliveryDate.setOnClickListener(this);
        inputDeliveryDateIcon.setOnClickListener(this);
        inputCheckinDateIcon.setOnClickListener(this);
        input_checkinDate.setOnClickListener(this);
        input_status.setOnClickListener(this);
        input_typeOfRepair.setOnClickListener(this);
        input_technician.setOnClickListener(this);
        input_InsuranceCompany.setOnClickListener(this);
        searchReports.setOnClickListener(this);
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
        view = inflater.inflate(R.layout.fragment_reports, container, false);
        context = getActivity();
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        // A transparent window background so only the dialog's own content shows.
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        constants = Constants.get(getActivity());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Formats picked dates as day/month/year with two-digit day and month, e.g. zero-based
        // month index 2 and day 5 become "05/03/" followed by the four-digit year; Locale.US keeps
        // the digits ASCII whatever the device locale.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Notifies the host before the views are bound; this depends on onAttach having already
        // stored the listener.
        ReportsFragment.mListener.OnReportsFragmentInteractionListener();
        inItViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDateTimeField();
        StausListDisplay();
        TyprofRepairListDisplay();
        TechnicianListDisplay();
        InsuranceCompanyListDisplay();
    }

    private void InsuranceCompanyListDisplay() {
        // Shown before the request is queued; each callback dismisses it only if it is still
        // showing, so a dialog closed another way is not dismissed twice.
        mProgress.show();
        // Clears the old company objects up front, so the list is empty until a usable response
        // replaces it.
        insuranceCompanies.clear();
        Constants.get(getActivity());
        // The stored token is sent as a Bearer Authorization value alongside the workshop id.
        String auth_token = "Bearer " + Constants.getDefaults("token", getActivity());
        apiInterface.getInsuranceCompanies(auth_token, Constants.workshop_id).enqueue(new Callback<InsuranceCompany>() {
            @Override
            public void onResponse(Call<InsuranceCompany> call, Response<InsuranceCompany> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                InsuranceCompany resource = response.body();
                // Retrofit gives a null body for non-success HTTP responses; in that case only the
                // status code is logged and the drop-down keeps whatever adapter it already had.
                if (resource == null) {
                    Log.d("fail result", "fail result " + response.code());
                    return;
                }
                insuranceCompanies = resource.getInsuranceCompanies();
                // Cleared before refilling so a repeated load does not append duplicate names.
                Insurance_Company_spin_list.clear();
                for (int i = 0; i < insuranceCompanies.size(); i++) {
                    Insurance_Company_spin_list.add(insuranceCompanies.get(i).getCompanyName());
                }
                SpinnerAdapter bodybrandmodelsadapter = new SpinnerAdapter(getActivity(),
                        Insurance_Company_spin_list);
                input_InsuranceCompany.setAdapter(bodybrandmodelsadapter);

                //for selecting spinner item
                input_InsuranceCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {
                        // Position refers to the adapter built from Insurance_Company_spin_list,
                        // so it picks the matching name.
                        insuranceCompanystr = Insurance_Company_spin_list.get(position);
                        HideKeypadMethod();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

                //for selecting spinner item
                input_InsuranceCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // Fires when a row in the auto-complete drop-down is tapped.
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        insuranceCompanystr = Insurance_Company_spin_list.get(position);
                        HideKeypadMethod();
                    }
                });

            }

            @Override
            public void onFailure(Call<InsuranceCompany> call, Throwable t) {
                // A network or parsing failure only dismisses the progress dialog and logs the
                // message; the drop-down is left as it was.
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                //error logging
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }


    /**
     * Fills the technician drop-down from a fixed five-entry list and wires the same select/click
     * pair used by the other drop-downs.
     */
    private void TechnicianListDisplay() {

        // Cleared first because onViewCreated runs again whenever the view is recreated, and the
        // list field outlives the view.
        technician_spin_list.clear();
        technician_spin_list.add("Technician 1");
        technician_spin_list.add("Technician 2");
        technician_spin_list.add("Technician 3");
        technician_spin_list.add("Technician 4");
        technician_spin_list.add("Technician 5");

        SpinnerAdapter statusAdapter = new SpinnerAdapter(getActivity(), technician_spin_list);
        input_technician.setAdapter(statusAdapter);
        //for selecting spinner item
        input_technician.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Example: tapping the third row gives position 2, which stores "Technician 3".
                technicianStr = technician_spin_list.get(position);
                HideKeypadMethod();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        input_technician.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                technicianStr = technician_spin_list.get(position);
                HideKeypadMethod();
            }
        });
    }

    /**
     * Same pattern as the technician list, with five fixed repair entries.
     */
    private void TyprofRepairListDisplay() {

        typeOfRepair_spin_list.clear();
        typeOfRepair_spin_list.add("Repair 1");
        typeOfRepair_spin_list.add("Repair 2");
        typeOfRepair_spin_list.add("Repair 3");
        typeOfRepair_spin_list.add("Repair 4");
        typeOfRepair_spin_list.add("Repair 5");

        SpinnerAdapter statusAdapter = new SpinnerAdapter(getActivity(), typeOfRepair_spin_list);
        input_typeOfRepair.setAdapter(statusAdapter);
        //for selecting spinner item
        input_typeOfRepair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                typeOfRepairStr = typeOfRepair_spin_list.get(position);
                HideKeypadMethod();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        input_typeOfRepair.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                typeOfRepairStr = typeOfRepair_spin_list.get(position);
                HideKeypadMethod();
            }
        });
    }

    /**
     * Mixes two fixed labels with three translated ones: one from the "nav." instance and two from
     * the "nav1." instance.
     */
    private void StausListDisplay() {

        status_spin_list.clear();
        status_spin_list.add("Insurance Approval");
        status_spin_list.add("Water Wash");
        status_spin_list.add(Constants.get(getActivity()).i18next.t("nav.Work In Progress"));
        status_spin_list.add(Constants.get(getActivity()).i18nextJava.t("nav1.invoice"));
        status_spin_list.add(Constants.get(getActivity()).i18nextJava.t("nav1.readyForDelivery"));

        SpinnerAdapter statusAdapter = new SpinnerAdapter(getActivity(), status_spin_list);
        input_status.setAdapter(statusAdapter);
        //for selecting spinner item
        input_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Stores the displayed text, so for the translated entries the stored value
                // depends on the current language.
                statusstr = status_spin_list.get(position);
                HideKeypadMethod();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        input_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                statusstr = status_spin_list.get(position);
                HideKeypadMethod();
            }
        });
    }

    /**
     * Asks the input method manager to hide the soft keyboard for each field's window token; views
     * in one window share a token, so the later calls repeat the first.
     */
    private void HideKeypadMethod() {
        InputMethodManager keypad = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keypad.hideSoftInputFromWindow(
                input_jobCardNo.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_vehicleReg.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_makeModel.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_checkinDate.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_deliveryDate.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_status.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_typeOfRepair.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_InsuranceCompany.getApplicationWindowToken(), 0);
        keypad.hideSoftInputFromWindow(
                input_technician.getApplicationWindowToken(), 0);

    }

    private void setDateTimeField() {
        // Captured once, so both pickers open on the day this method ran, not on the day they are
        // shown.
        final Calendar newCalendar = Calendar.getInstance();
        checkinDatePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day; only the chosen year, month and
                // day are set, and the formatter prints just the date.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_checkinDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        inputDeliveryDatePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_deliveryDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Past days cannot be picked: the minimum is set one second before the current instant, so
        // today remains selectable.
        checkinDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        inputDeliveryDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnReportsFragmentInteractionListener) {
            mListener = (OnReportsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnReportsFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the static reference so it stops holding the detached host.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Every branch hides the keyboard first; each date field and its icon open the same
        // dialog, and each drop-down field opens its own list on a tap.
        switch (v.getId()) {
            case R.id.input_InsuranceCompany:
                HideKeypadMethod();
                input_InsuranceCompany.showDropDown();
                break;
            case R.id.input_checkinDate:
                HideKeypadMethod();
                checkinDatePickerDialog.show();
                break;
            case R.id.input_checkinDateIcon:
                HideKeypadMethod();
                checkinDatePickerDialog.show();
                break;
            case R.id.input_deliveryDate:
                HideKeypadMethod();
                inputDeliveryDatePickerDialog.show();
                break;
            case R.id.input_deliveryDateIcon:
                HideKeypadMethod();
                inputDeliveryDatePickerDialog.show();
                break;
            case R.id.input_status:
                HideKeypadMethod();
                input_status.showDropDown();
                break;
            case R.id.input_technician:
                HideKeypadMethod();
                input_technician.showDropDown();
                break;
            case R.id.input_typeOfRepair:
                HideKeypadMethod();
                input_typeOfRepair.showDropDown();
                break;
            case R.id.searchReports:
                HideKeypadMethod();
                // Search only hides the keyboard and writes a log line; it sends no request.
                Log.d("Search Reports","Search Reports" );
                break;
        }
    }

    /**
     * Implemented by the hosting activity; its single method is called each time this fragment
     * builds its view.
     */
    public interface OnReportsFragmentInteractionListener {
        void OnReportsFragmentInteractionListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // gets key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Swallow the back key so it does not leave this screen
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                // Any key that is not a back-key press returns false, so normal handling
                // continues.
                return false;
            }

        });
    }


}
