/*
 * Shows a vehicle's service history in two lists: one fetched from the server and one taken from
 * constants.serviceHistoryNew. onAttach must bind the host listener before onCreateView, which
 * notifies the host and then runs loadServiceHistory. That request stores its body in the shared
 * constants.vehicleHistory, and displayServiceHistory then draws from that field. The second list
 * is drawn at once in onCreateView, so it appears before the asynchronous history arrives.
 * onDestroyView cancels the pending request and closes the progress dialog that loadServiceHistory
 * opened.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.ExtraServiceHistoryListAdapter;
import apps.autorox.co.adapters.ServiceHistoryListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.models.serviceHistory.Service;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceHistoryFragment extends Fragment implements View.OnClickListener{

    private static final String ARG_PARAM1 = "param1";

    /**
     * Set by onAttach and cleared by onDetach, for this instance alone.
     */
    private OnServiceHistoryListener mListener;
    private Context context;
    private View rootView;
    private String param;
    private RecyclerView serviceHistoryListView;
    /**
     * Result list of the last history drawn; it is replaced each time displayServiceHistory runs.
     */
    private List<VehicleHistory.ServiceHistoryResult> serviceHistoryListData;
    /**
     * A new dialog is made on every load; onDestroyView dismisses whichever one is current.
     */
    private MyCustomProgressDialog progressDialog = null;
    /**
     * Held so onDestroyView can cancel a request that is still pending when the view goes away.
     */
    private Call<VehicleHistory> historyCall;
    private TextView nodataText,heading;
    private ImageView menuIcon;
    private Constants constants;
    private APIInterface apiInterface;
    private LinearLayoutManager layoutManager1;
    RecyclerView extraServiceHistoryListview;
    LinearLayout externalServiceHistoryLayout;


    public ServiceHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * The value is kept in the arguments Bundle under ARG_PARAM1, and onCreate copies it into
     * param.
     */
    public static ServiceHistoryFragment newInstance(String param) {
        ServiceHistoryFragment fragment = new ServiceHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only looks up views and sets their fixed texts, so it must run before any method that
     * touches these fields.
     */
    private void  inItViews(View view){


        TextView skip_txt=view.findViewById(R.id.skip_txt);
        // Texts come from the translation tables in Constants; nav keys use i18next and the
        // heading uses i18nextJava.
        skip_txt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));


        TextView assigntechnicianTxt=view.findViewById(R.id.assigntechnicianTxt);
        assigntechnicianTxt.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        menuIcon=view.findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon acts as a back button and hands the press to the activity.
                getActivity().onBackPressed();
            }
        });

        heading = view.findViewById(R.id.heading);
        heading.setText(Constants.get(getActivity()).i18nextJava.t("nav1.serviceHistory"));
        heading.setTypeface(FontUtils.getInfinityHeader());

        nodataText = view.findViewById(R.id.nodataText);
        nodataText.setTypeface(FontUtils.getInfinity());

        // Starts hidden; only an empty server result in displayServiceHistory shows it.
        nodataText.setVisibility(View.GONE);

        serviceHistoryListView = view.findViewById(R.id.service_History_scrollview);

        extraServiceHistoryListview=view.findViewById(R.id.extra_service_History_scrollview);

        externalServiceHistoryLayout=view.findViewById(R.id.externalservicehistorylayout);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when the fragment was built without newInstance.
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView =  inflater.inflate(R.layout.fragment_service_history, container, false);
        inItViews(rootView);
        context = getActivity();
        constants = Constants.get(getActivity());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // mListener is set, because onAttach throws unless the context implements the interface,
        // so the host is told each time the view is built.
        mListener.OnServiceHistoryListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceHistoryListView.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        extraServiceHistoryListview.setLayoutManager(layoutManager1);

        Log.d("servicesize",new Gson().toJson(constants.serviceHistoryNew));
        // Must run after constants is assigned above: the history of the job card's vehicle is
        // loaded into constants.vehicleHistory, which displayServiceHistory reads.
        loadServiceHistory();

        // The short-circuit checks stop at the first null, so a missing object or services list
        // hides the extra section rather than failing.
        if (constants.serviceHistoryNew!=null&&constants.serviceHistoryNew.getServices()!=null&&!constants.serviceHistoryNew.getServices().isEmpty()) {

            externalServiceHistoryLayout.setVisibility(View.VISIBLE);
            extraDisplayServiceHistory(constants.serviceHistoryNew.getServices());

        }else {
            externalServiceHistoryLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * The earlier job cards of the vehicle that the job card named in constants.vehicleNumber,
     * this job card left out; shown once they arrive (what was held before stays on a failure).
     */
    private void loadServiceHistory() {
        progressDialog = new MyCustomProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getResources().getString(R.string.progressbartxt));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        // The request sends the stored token as a Bearer header, plus the vehicle number, workshop
        // id, the fixed "1" and the service ticket id.
        historyCall = apiInterface.getVehicleHistory("Bearer " + Constants.getDefaults("token", getActivity()), constants.vehicleNumber,
                Constants.workshop_id, "1", constants.serviceTicketId);
        historyCall.enqueue(new Callback<VehicleHistory>() {
            @Override
            public void onResponse(Call<VehicleHistory> call, Response<VehicleHistory> response) {
                // The dialog is closed before the view checks so it is dismissed even when the
                // fragment has already left its activity.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // An error response or empty body leaves the earlier constants.vehicleHistory
                    // in place, and the list below is then redrawn from that older value.
                    constants.vehicleHistory = response.body();
                }
                // Skips drawing once the fragment is no longer attached, because the adapter needs
                // getActivity().
                if (isAdded()) {
                    displayServiceHistory();
                }
            }

            @Override
            public void onFailure(Call<VehicleHistory> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("vehicleHistory", "" + t.getMessage());
                if (isAdded()) {
                    displayServiceHistory();
                }
            }
        });
    }

    /**
     * Draws from the shared constants.vehicleHistory rather than from a response passed in, so a
     * success and a failure both end here.
     */
    private void displayServiceHistory() {

        Log.d("vehicleHistory",new Gson().toJson(constants.vehicleHistory));

        VehicleHistory vehicleDetails=constants.vehicleHistory;

        try {

            serviceHistoryListData = vehicleDetails.getResult();

            // A non-empty result gets a fresh adapter and hides the no-data text; an empty one
            // shows the text and hides the list.
            if(!serviceHistoryListData.isEmpty()) {
                ServiceHistoryListAdapter serviceHistoryListAdapter = new ServiceHistoryListAdapter(getActivity(), 1, serviceHistoryListData);
                serviceHistoryListView.setAdapter(serviceHistoryListAdapter);
                serviceHistoryListAdapter.notifyDataSetChanged();

                nodataText.setVisibility(View.GONE);
                serviceHistoryListView.setVisibility(View.VISIBLE);
            }
            else {

                nodataText.setVisibility(View.VISIBLE);
                serviceHistoryListView.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            Log.d("vehicleHistory",e.getMessage());
        }
    }

    /**
     * Shows a copy of the list passed in, with one header entry in front of it; the list itself is
     * left as it was.
     */
    private void extraDisplayServiceHistory(List<Service> services) {
        // For example, three services give an adapter of four rows, with the blank header at index
        // 0.
        Log.d("servicesize",String.valueOf(services.size()));
        extraServiceHistoryListview.setVisibility(View.VISIBLE);
        try {

            // Empty first entry used as the list header
            Service service=new Service();
            service.setDate("");
            service.setInvoiceNumber("");
            service.setInvoiceTotal(0.0);
            service.setLineItems(new ArrayList<>());
            service.setOdometerReading(0.0);
            service.setServicePackage("");
            service.setWorkshopName("");
            // Copying first keeps the header out of constants.serviceHistoryNew, so building the
            // view again does not add a second header.
            services = new ArrayList<>(services);
            services.add(0,service);

            ExtraServiceHistoryListAdapter  extraServiceHistoryListAdapter = new ExtraServiceHistoryListAdapter(getActivity(), 1, services);
            extraServiceHistoryListview.setAdapter(extraServiceHistoryListAdapter);
            extraServiceHistoryListAdapter.notifyDataSetChanged();

            extraServiceHistoryListview.setNestedScrollingEnabled(false);
            extraServiceHistoryListview.setHasFixedSize(false);
            // This runs before the history response, so an empty server result can still show
            // nodataText afterwards.
            nodataText.setVisibility(View.GONE);
        }
        catch (Exception e){

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The history request still under way is cancelled with the view, and its dialog closed;
     * onCreateView loads it again when the screen comes back.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        historyCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ServiceHistoryFragment.OnServiceHistoryListener) {
            mListener = (ServiceHistoryFragment.OnServiceHistoryListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnServiceHistoryListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Implemented by the host activity, which is called once each time onCreateView runs.
     */
    public interface OnServiceHistoryListener {
        public void OnServiceHistoryListener();
    }


}
