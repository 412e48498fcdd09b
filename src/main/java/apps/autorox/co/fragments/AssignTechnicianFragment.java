/*
 * Shows the technician assignments of the current service job in a list and lets the user pause a
 * job with a waiting reason. onCreateView sets up the layout and click handlers, ButterKnife binds
 * the list there, and onViewCreated then fills that list from the shared Constants job data
 * through AssignTechnicianAdapter. When the adapter reports a pause through onPauseClicked, the
 * fragment stores the ticket, status, workshop and play button, downloads the waiting reasons and
 * slides up a panel whose grid tracks the chosen reason in reasonId. The apply button then posts a
 * "Pause" job action and hides the panel, and the Go button hands control back to the host
 * activity.
 */
package apps.autorox.co.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.AssignTechnicianAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleJobAction;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.assigntech.AssignTechStatus;
import apps.autorox.co.models.waitingreasons.ExampleReasons;
import apps.autorox.co.models.waitingreasons.TechnicianReasons;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignTechnicianFragment extends Fragment implements View.OnClickListener, AssignTechnicianAdapter.OnAssignTechAdapterListener {


    /**
     * Assigned by ButterKnife.bind at the end of onCreateView, so it is only usable from
     * onViewCreated onward.
     */
    @BindView(R.id.assign_tech_list)
    RecyclerView assignTechList;
    private TextView assign_tech_submit;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    private Constants constants;
    /**
     * Constants instance looked up once when the fragment object is constructed; every method
     * below reads the token, translations, job status and technician data through this same field.
     */
    private final Constants constants1 = Constants.get(getActivity());
    /**
     * Replaced in onViewCreated by the status list held in constants.jobsInfo, so the adapter and
     * this field refer to the same list.
     */
    List<AssignTechStatus> assignTechStatusList = new ArrayList<>();
    private OnAssignTechFragmentListener mListener;
    private LinearLayoutManager mLayoutManager1;
    private ViewGroup hiddenPanel_reason;
    private LinearLayout transparentLayout;
    private GridView reasonsGrid;
    private APIInterface apiInterface;

    private MyCustomProgressDialog mProgress = null;
    /**
     * serviceTicketId, assignTechStatus, workShopId and playBtn are filled by onPauseClicked and
     * read later by the apply-reason handler, so a pause request must arrive before a reason can
     * be applied.
     */
    private String serviceTicketId;
    private AssignTechStatus assignTechStatus;
    private List<Technician.TechnicianDetails> technicianList = new ArrayList<>();
    private String workShopId;
    /**
     * Id of the reason currently highlighted in the grid; 0 means none is chosen, and the apply
     * handler refuses to send a request in that case.
     */
    private int reasonId = 0;
    private TextView playBtn;
    private TextView applyReason;
    private ImageView menuIcon;

    public AssignTechnicianFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the argument bundle so they survive fragment re-creation; onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static AssignTechnicianFragment newInstance(String param1, String param2) {
        AssignTechnicianFragment fragment = new AssignTechnicianFragment();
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
     * Runs after onCreateView, so the RecyclerView bound by ButterKnife there is already available
     * here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager1 = new LinearLayoutManager(getActivity());

        assignTechList.setLayoutManager(mLayoutManager1);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        constants = constants1;

        assignTechStatusList = constants.jobsInfo.getStatus();


        // Any exception while reading the job or technician data or while building the adapter is
        // caught and ignored, which leaves the list without an adapter.
        try {

            technicianList = constants.technician.getTechnician();


            // If even one status has no technician assigned, the Go button is hidden and the scan
            // stops; for example, statuses with 2, 0 and 1 technicians hide it after the second
            // entry.
            for (int i = 0; i < assignTechStatusList.size(); i++) {

                if (assignTechStatusList.get(i).getTechList().size() == 0) {

                    setAssignTechFragmentSubmit(View.GONE);
                    break;
                }
            }

            // The adapter receives this fragment as its listener, so pause presses and
            // submit-visibility changes come back through onPauseClicked and
            // setAssignTechFragmentSubmit.
            AssignTechnicianAdapter assignTechnicianAdapter = new AssignTechnicianAdapter(this, getActivity(), assignTechStatusList, technicianList);
            assignTechList.setAdapter(assignTechnicianAdapter);
        } catch (Exception e) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_assign_tech, container, false);

        TextView pageHeading = (TextView) rootView.findViewById(R.id.page_heading);

        // Headings come from the i18next translation keys held in Constants rather than from
        // string resources.
        pageHeading.setText(constants1.i18next.t("nav.Assign Technician"));

        TextView skipTxt = (TextView) rootView.findViewById(R.id.skip_txt);
        skipTxt.setText(constants1.i18next.t("nav.Skip"));

        hiddenPanel_reason = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);

        transparentLayout = (LinearLayout) rootView.findViewById(R.id.transparent_layout);

        // Tapping the dimmed backdrop cancels reason selection: the panel slides down, both layers
        // are hidden, and the play button disabled earlier is enabled again.
        transparentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation bottomDown = AnimationUtils.loadAnimation(getContext(),
                        R.anim.bottom_down);
                final ViewGroup hiddenPanel_reason = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);
                hiddenPanel_reason.startAnimation(bottomDown);
                transparentLayout.setVisibility(View.GONE);
                hiddenPanel_reason.setVisibility(View.GONE);
                // playBtn is always set here because the backdrop only becomes visible after
                // onPauseClicked has stored it.
                playBtn.setEnabled(true);
            }
        });

        menuIcon = (ImageView) rootView.findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        reasonsGrid = (GridView) rootView.findViewById(R.id.reasons_grid);

        applyReason = (TextView) rootView.findViewById(R.id.apply_reason);

        // Sends the pause request for the status stored by onPauseClicked, using the reason chosen
        // in the grid.
        applyReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The progress dialog is shown before reasonId is checked, so every branch below
                // has to dismiss it.
                mProgress = new MyCustomProgressDialog(getActivity());
                mProgress.setIndeterminate(true);
                mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mProgress.show();

                if (reasonId != 0) {

                    // Falls back to "0" when the status has no technician; otherwise only the
                    // first technician in the list is sent.
                    String selectedTechId = "0";

                    if (assignTechStatus.getTechList().size() > 0) {

                        selectedTechId = assignTechStatus.getTechList().get(0).getTechId();

                    }

                    Constants constants = constants1;
                    // The bearer token is read from the stored defaults under the key "token" on
                    // every request.
                    String authentication = "Bearer " + constants.getDefaults("token", getActivity());

                    // The same values are passed as strings in the order the API method expects:
                    // technician, ticket, part category, action "Pause", reason and workshop.
                    Call<ExampleJobAction> exampleJobResult = apiInterface.saveJobAction(authentication, selectedTechId + "", serviceTicketId, assignTechStatus.getPartCategoryID()  + "", "Pause", reasonId + "", workShopId);
                    exampleJobResult.enqueue(new Callback<ExampleJobAction>() {
                        @Override
                        public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {
                            // On an unsuccessful HTTP status, only the button and progress dialog
                            // are reset; the panel stays open so another attempt can be made.
                            if (!response.isSuccessful()) {
                                playBtn.setEnabled(true);
                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                return;
                            }
                            playBtn.setEnabled(true);
                            playBtn.setBackgroundResource(R.drawable.play1);
                            // The local status object is updated to match the server, so the
                            // adapter sees the paused action and reason without reloading.
                            assignTechStatus.setAction("Pause");
                            assignTechStatus.setPauseReason(reasonId + "");

                            ExampleJobAction data = response.body();

                            Animation bottomDown = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.bottom_down);
                            final ViewGroup hiddenPanel_reason = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);
                            hiddenPanel_reason.startAnimation(bottomDown);
                            transparentLayout.setVisibility(View.GONE);
                            hiddenPanel_reason.setVisibility(View.GONE);

                            if (mProgress.isShowing()) {

                                mProgress.dismiss();
                            }

                        }

                        // A network failure leaves the panel open and the status unchanged, and
                        // only restores the button and dialog.
                        @Override
                        public void onFailure(Call<ExampleJobAction> call, Throwable t) {

                            playBtn.setEnabled(true);

                            if (mProgress.isShowing()) {

                                mProgress.dismiss();
                            }


                        }
                    });
                } else {
                    // No reason has been chosen yet, so nothing is sent and the user is asked to
                    // choose one.
                    if (mProgress.isShowing()) {

                        mProgress.dismiss();
                    }
                    Toast.makeText(getActivity(), "Please Select the reason", Toast.LENGTH_LONG).show();
                }

            }
        });

        assign_tech_submit = (TextView) rootView.findViewById(R.id.assign_tech_submit);

        assign_tech_submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        assign_tech_submit.setTypeface(FontUtils.getInfinityHeader());


        assign_tech_submit.setText(constants1.i18next.t("nav.Go"));

        // The bind happens after the manual findViewById calls and assigns the @BindView field
        // assignTechList.
        ButterKnife.bind(this, rootView);
        assign_tech_submit.setOnClickListener(this);

        return rootView;
    }

    /**
     * The host activity must implement OnAssignTechFragmentListener; otherwise attaching throws,
     * so this fragment can't be hosted elsewhere.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAssignTechFragmentListener) {
            mListener = (OnAssignTechFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.assign_tech_submit:

                // Clears the cached vehicle details of the current ticket before the activity is
                // told to move on and refresh.
                constants.vehicleDetailsMap.remove(constants.serviceTicketId);

                // The "AssignTech" tag and the true refresh flag let the host tell this screen's
                // result apart and reload its data.
                mListener.OnAssignTechFragmentListener(mParam2, "AssignTech", true);
                break;
        }

    }

    /**
     * Called by the adapter as well as by onViewCreated to show or hide the Go button.
     */
    @Override
    public void setAssignTechFragmentSubmit(int visibility) {
        assign_tech_submit.setVisibility(visibility);
    }

    /**
     * The adapter calls this when a job's pause control is pressed; the values are stored for the
     * later apply request, and the waiting reasons are then fetched.
     */
    @Override
    public void onPauseClicked(String serviceTicketId, AssignTechStatus assignTechStatus, String workShopId, TextView playBtn) {
        this.serviceTicketId = serviceTicketId;
        this.assignTechStatus = assignTechStatus;
        this.workShopId = workShopId;
        this.playBtn = playBtn;

        Constants constants = constants1;
        String authentication = "Bearer " + constants.getDefaults("token", getActivity());

        final Call<ExampleReasons> exampleReasons = apiInterface.getWaitingReaons(authentication);
        exampleReasons.enqueue(new Callback<ExampleReasons>() {
            @Override
            public void onResponse(Call<ExampleReasons> call, Response<ExampleReasons> response) {
                ExampleReasons response1 = response.body();
                // With an error status or empty body the panel is never shown, and a failure below
                // does nothing either.
                if (!response.isSuccessful() || response1 == null) {
                    return;
                }

                Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.bottom_up);

                List<TechnicianReasons> exampleReasons = response1.getTechnician();
                // A new grid adapter is made for each pause request, and its constructor resets
                // reasonId to 0, so a reason chosen for an earlier job never carries over.
                CustomGridViewAdapter customGridViewAdapter = new CustomGridViewAdapter(getActivity(), R.layout.reason_row_item, exampleReasons);
                reasonsGrid.setAdapter(customGridViewAdapter);

                hiddenPanel_reason.startAnimation(bottomUp);
                transparentLayout.setVisibility(View.VISIBLE);
                hiddenPanel_reason.setVisibility(View.VISIBLE);


            }

            @Override
            public void onFailure(Call<ExampleReasons> call, Throwable t) {

            }
        });

    }

    // Interface to communicate with the Activity
    public interface OnAssignTechFragmentListener {

        /**
         * mParam2 is passed back unchanged, with a text tag naming the screen and whether the host
         * should refresh.
         */
        void OnAssignTechFragmentListener(String mParam2, String text, boolean refreshRequired);
    }

    /**
     * Grid adapter for the waiting reasons; it is an inner class so that it can write the
     * fragment's reasonId while drawing rows.
     */
    public class CustomGridViewAdapter extends ArrayAdapter<TechnicianReasons> {

        Context context;
        int layoutResourceId;
        List<TechnicianReasons> data = new ArrayList<>();
        private RecordHolder holder;


        public CustomGridViewAdapter(Context context, int layoutResourceId, List<TechnicianReasons> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;

            // Resets the selection for each new list so the apply button starts in its "choose a
            // reason" state.
            reasonId = 0;

        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // Reuses recycled rows through the RecordHolder tag to avoid repeated findViewById
            // calls.
            View row = convertView;
            holder = null;
            if (row == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                row = inflater.inflate(layoutResourceId, parent, false);
                holder = new RecordHolder();
                holder.reasonText = (TextView) row.findViewById(R.id.reason_txt);
                holder.reasonParent = (LinearLayout) row.findViewById(R.id.reason_parent);

                row.setTag(holder);
            } else {
                holder = (RecordHolder) row.getTag();
            }

            TechnicianReasons singleGridRow = data.get(position);

            if (singleGridRow.isSelected()) {

                holder.reasonText.setTextColor(Color.parseColor("#ffffff"));
                holder.reasonParent.setBackgroundResource(R.drawable.rectangle_blue_border_new);

                // reasonId is only updated when the selected row is drawn, so it follows the
                // selection after notifyDataSetChanged redraws the grid.
                reasonId = data.get(position).getId();

            } else {

                holder.reasonText.setTextColor(Color.parseColor("#c6c6c6"));
                holder.reasonParent.setBackgroundResource(R.drawable.rectangle_gray_border_new);
            }

            // Rows with a null or empty name keep whatever text the recycled view showed before.
            if (!(singleGridRow.getName() == null) && !singleGridRow.getName().isEmpty()) {
                String name = singleGridRow.getName().toUpperCase();
                holder.reasonText.setText(name);
            }

            // Both the row and its text handle taps in the same way: every item is unselected, the
            // tapped one is selected, and a redraw then sets reasonId. For example, tapping
            // position 2 of 4 clears items 0 to 3, marks item 2, and its id becomes reasonId once
            // it is redrawn.
            holder.reasonParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    for (int i = 0; i < data.size(); i++) {

                        data.get(i).setSelected(false);
                    }

                    data.get(position).setSelected(true);

                    notifyDataSetChanged();
                }
            });

            holder.reasonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    for (int i = 0; i < data.size(); i++) {

                        data.get(i).setSelected(false);
                    }

                    data.get(position).setSelected(true);

                    notifyDataSetChanged();
                }
            });
            return row;
        }
        /**
         * Holds the two child views of one row so getView can restyle recycled rows without
         * searching them again.
         */
        class RecordHolder {
            TextView reasonText;

            LinearLayout reasonParent;
        }
    }
}
