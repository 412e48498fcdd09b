/*
 * Shows a workshop's application settings as a vertical list, fetched from the server each time
 * the view is created. onCreateView inflates the layout, translates two labels and builds the API
 * client and list; onViewCreated then calls SettingsListDisplay, which shows a blocking progress
 * dialog and enqueues the request. The response callback keeps only a fixed set of setting names,
 * writes the invoice numbering mode onto the Prefix-AutoIncrement entry, and hands the filtered
 * list and an icon array to AdapterApplicationSettings. onDestroyView cancels the request and
 * closes the dialog, and the host activity must implement OnApplicationSettingsListener or
 * attachment fails.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.AdapterApplicationSettings;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ApplicationSettings;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationSettingsFragment extends Fragment {

    /**
     * Evaluated when the instance is constructed, before onAttach, so getActivity() returns null
     * at this point; onCreateView later copies this same object into constants.
     */
    private final Constants constants1 = Constants.get(getActivity());
    private static final String ARG_PARAM1 = "param1";
    /**
     * Seventeen drawable ids handed to the adapter together with the filtered settings; the
     * response handler copies either all of them or all but the last into images, depending on the
     * workshop's country code.
     */
    public static int[] settingsImageArray ={
            R.drawable.setts_adv_amount,
            R.drawable.setts_no_of_vehs,
            R.drawable.setts_chrg_on_cnsmbls,
            R.drawable.setts_assn_techns,
            R.drawable.setts_skip_veh_phts ,
            R.drawable.setts_ser_tax_cap,
            R.drawable.setts_ser_tax_cap,
            R.drawable.sms_updates_customers_icon,
            R.drawable.setts_ser_tax_cap,
            R.drawable.setts_ser_tax_cap,
            R.drawable.setts_ser_tax_cap,
            R.drawable.ic_display_tax,
            R.drawable.grouping_of_parts_labour_icon,
            R.drawable.setts_ser_tax_cap,
            R.drawable.part_no_in_invoice_icon,
            R.drawable.generate_invoice_number_icon,
            R.drawable.generate_invoice_number_icon
    };
    /**
     * Icon array passed to the adapter; it is assigned only while a GST Composition entry is being
     * filtered, so without that entry it keeps its earlier value.
     */
    private int[] images;
    /**
     * Static, so both lists are shared by every instance of this fragment; settingsList is
     * replaced by the server's list on each response and settingsListfinal is rebuilt from it.
     */
    private static List<ApplicationSettings.SettingName> settingsList = new ArrayList<>();
    private static List<ApplicationSettings.SettingName> settingsListfinal = new ArrayList<>();
    private APIInterface apiInterface;
    private RecyclerView application_Settings_List;
    private TextView heading;
    private View view;
    private ImageView menuIcon;
    private String mParam1;
    /**
     * Static reference to the host activity, set in onAttach and cleared in onDetach.
     */
    private static OnApplicationSettingsListener mListener;
    private Context context;
    private Constants constants;
    private MyCustomProgressDialog mProgress = null;
    /**
     * Kept so onDestroyView can cancel the request; it is assigned in SettingsListDisplay, which
     * runs from onViewCreated, so it is set before the view is destroyed.
     */
    private Call<ApplicationSettings> settingsCall;

    public ApplicationSettingsFragment() {
    }
    /**
     * Stores param1 in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back into mParam1.
     */
    public static ApplicationSettingsFragment newInstance(String param1) {
        ApplicationSettingsFragment fragment = new ApplicationSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    private void inItViews(View view) {
        TextView skiptxt = view.findViewById(R.id.skip_txt);

        // Labels come from the i18next translations held by constants1, looked up by their nav
        // keys.
        skiptxt.setText(constants1.i18next.t("nav.Skip"));
        TextView atechnicianTxt = view.findViewById(R.id.assigntechnicianTxt);
        atechnicianTxt.setText(constants1.i18next.t("nav.Assign Technician"));


        heading = view.findViewById(R.id.page_heading);
        heading.setTypeface(FontUtils.getInfinityHeader());
        menuIcon = view.findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon acts as a back button, handing the press to the host activity.
                getActivity().onBackPressed();
            }
        });
        application_Settings_List=(RecyclerView) view.findViewById(R.id.application_Settings_List);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        application_Settings_List.setLayoutManager(layoutManager);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when this screen opens and resizes the window if the
        // keyboard appears anyway.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //Inflate with layout
        view = inflater.inflate(R.layout.fragment_application_settings, container, false);
        context = getActivity();
        constants = constants1;
        // The API interface has to exist before onViewCreated runs SettingsListDisplay, which
        // sends the request through it.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        inItViews(view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsListDisplay();
    }
    public void SettingsListDisplay(){
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can't be dismissed by tapping outside; the response or failure callback
        // closes it, or onDestroyView when the screen is left first.
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();

        // The stored token is sent as a Bearer authorization value together with the global
        // workshop id.
        String token = "Bearer " + Constants.getDefaults("token",getActivity());
        settingsCall = apiInterface.getSettingNames(token,Constants.workshop_id);
        // Retrofit runs the request off the main thread and delivers exactly one of the two
        // callbacks back on it, so the callbacks can touch the views directly.
        settingsCall.enqueue(new Callback<ApplicationSettings>() {
            @Override
            public void onResponse(Call<ApplicationSettings> call, Response<ApplicationSettings> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                ApplicationSettings json_response = response.body();
                // Error responses carry no body
                if (json_response == null) {
                    return;
                }
                // Both lists are cleared first so a reload does not duplicate rows; settingsList
                // is then swapped for the response's own list object.
                settingsList.clear();
                settingsListfinal.clear();
                settingsList = json_response.getSettingNames();
                for (int i = 0; i < settingsList.size(); i++){
                    // Names are trimmed and compared case-insensitively, so " dents " matches
                    // Dents; names outside the list below, such as Manual or Auto Generate, never
                    // reach the displayed list.
                    String list_items = settingsList.get(i).getSettingName().trim();
                    if(list_items.equalsIgnoreCase("Advance Percentage")
                            || list_items.equalsIgnoreCase("Minimum Dent Images")
                            || list_items.equalsIgnoreCase("Consumables Amount")
                            || list_items.equalsIgnoreCase("Assign Technician")
                            || list_items.equalsIgnoreCase("Dents")
                            || list_items.equalsIgnoreCase("ServicesTax")
                            || list_items.equalsIgnoreCase("Prefix-AutoIncrement")
                            || list_items.equalsIgnoreCase("customer sms process")
                            || list_items.equalsIgnoreCase("Customer link Disable")
                            || list_items.equalsIgnoreCase("Accessories")
                            || list_items.equalsIgnoreCase("CESS Tax")
                            || list_items.equalsIgnoreCase("Show Tax in Proforma Invoice")
                            || list_items.equalsIgnoreCase("PartOrServiceOrder")
                            || list_items.equalsIgnoreCase("Customer details Turn On/Off")
                            || list_items.equalsIgnoreCase("Invoice Number")
                            || list_items.equalsIgnoreCase("Enable Part Number Link")
                            || list_items.equalsIgnoreCase("Invoice Header OFF")
                            || list_items.equalsIgnoreCase("GST Composition")
                    )
                    {

                        // GST Composition (and its icon) is only shown for India
                        if(list_items.equalsIgnoreCase("GST Composition")){
                            String countryCode = Constants.workconfig.getCountryCode();
                            // Example: country code "in" keeps the entry and copies all 17 icons;
                            // "AE" or null drops the entry and copies only the first 16.
                            if(countryCode !=null && countryCode.equalsIgnoreCase("IN")){
                                settingsListfinal.add(settingsList.get(i));
                                images = Arrays.copyOf(settingsImageArray,settingsImageArray.length);
                            }else{
                                images = Arrays.copyOf(settingsImageArray,settingsImageArray.length-1);
                            }
                        }else{
                            // Entries are added by reference, so later setValue calls on them also
                            // change the same objects in settingsList.
                            settingsListfinal.add(settingsList.get(i));
                        }
                    }
                }
                Log.d("setlength", String.valueOf(settingsImageArray.length));
                Log.d("setlength", String.valueOf(settingsListfinal.size()));

                // Store the active invoice numbering mode on the Prefix-AutoIncrement entry
                for (int i = 0; i < settingsList.size(); i++) {
                    // Walks the full server list in order and stops at the first
                    // Prefix-AutoIncrement, Manual or Auto Generate entry whose value parses to 1;
                    // those values must be numeric strings, since Integer.valueOf throws on
                    // anything else.
                    ApplicationSettings.SettingName s = settingsList.get(i);
                    String name = s.getSettingName();
                    if(name.trim().equalsIgnoreCase("Prefix-AutoIncrement")){
                        // Mode codes are 1 for Prefix-AutoIncrement, 2 for Manual and 3 for Auto
                        // Generate. Example: if Manual is "1" and comes before an Auto Generate of
                        // "1", the Prefix-AutoIncrement row gets "2"; if none is "1", the row
                        // keeps the server's value.
                        if(Integer.valueOf(s.getValue()) == 1){
                            for (int j=0; j<settingsListfinal.size(); j++) {
                                // This search compares the untrimmed name and stops at the first
                                // matching row in the filtered list.
                                if(settingsListfinal.get(j).getSettingName().equalsIgnoreCase("Prefix-AutoIncrement")){
                                    settingsListfinal.get(j).setValue("1");
                                    break;
                                }
                            }
                            break;
                        }
                    }else if(name.trim().equalsIgnoreCase("Manual"))
                    {
                        if(Integer.valueOf(s.getValue()) == 1){
                            for (int j=0; j<settingsListfinal.size(); j++) {
                                if(settingsListfinal.get(j).getSettingName().equalsIgnoreCase("Prefix-AutoIncrement")){
                                    settingsListfinal.get(j).setValue("2");
                                    break;
                                }
                            }
                            break;
                        }
                    }else if(name.trim().equalsIgnoreCase("Auto Generate"))
                    {
                        if(Integer.valueOf(s.getValue()) == 1){
                            for (int j=0; j<settingsListfinal.size(); j++) {
                                if(settingsListfinal.get(j).getSettingName().equalsIgnoreCase("Prefix-AutoIncrement")){
                                    settingsListfinal.get(j).setValue("3");
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
               // An empty filtered list leaves any earlier adapter in place instead of installing
               // an empty one.
               if(settingsListfinal.size()>0){
                    AdapterApplicationSettings adapter = new AdapterApplicationSettings(getActivity(), settingsListfinal , images);
                    application_Settings_List.setAdapter(adapter);
                }

            }

            @Override
            public void onFailure(Call<ApplicationSettings> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                // Network errors and the cancellation from onDestroyView both end here; only the
                // message is logged and the list is left as it was.
                Log.d("fail result","fail result"+ t.getMessage());

            }
        });
    }


    /**
     * The request still under way is cancelled with the view, and its dialog closed;
     * onViewCreated loads the list again when the screen comes back.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        settingsCall.cancel();
        mProgress.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a RuntimeException unless the host context implements the
        // listener.
        if (context instanceof OnApplicationSettingsListener) {
            mListener = (OnApplicationSettingsListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnApplicationSettingsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callbacks the host activity provides; this fragment stores the listener but calls neither
     * method.
     */
    public interface OnApplicationSettingsListener {
        public void OnApplicationSettingsListener();
        public void setHeadingLayoutVisible(boolean visibility, String type);
    }
}
