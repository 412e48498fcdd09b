/*
 * Shows a service ticket's jobs as technician-assignment rows and lets a job be paused with a
 * chosen reason. Job data comes from the shared Constants object (jobsInfo and technician). It is
 * reloaded by a getServiceJobInfo call when a ticket id arrives as the second argument, and each
 * successful reload rebuilds the AssignTechnicianAdapterNew. The adapter calls back into
 * onPauseClicked, which stores that row's status and views in fields, fetches waiting reasons and
 * slides up a panel listing them. Tapping a reason calls PauseReasonSelected, which posts a Pause
 * action and updates the stored row. The submit button and the adapter's assignment callback
 * forward to the host activity through OnAssignTechFragmentListener.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.AssignTechnicianAdapterNew;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleJobAction;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.assigntech.AssignTechExample;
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


/**
 * Must be attached to a context that implements OnAssignTechFragmentListener. The pause flow keeps
 * row state in fields, so a chosen reason updates only the row most recently passed to
 * onPauseClicked.
 */
public class AssignTechnicianFragmentNew extends Fragment implements OnClickListener,
        AssignTechnicianAdapterNew.OnAssignTechAdapterListenerNew {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Obtained when the fragment object is constructed. The header, skip and submit texts read
     * their i18next translations from it, and onViewCreated copies it into constants.
     */
    private final Constants constants1 = Constants.get(getActivity());
    private Constants constants;
    private ViewGroup hiddenPanel;
    private ViewGroup hiddenPanel_reason;
    private String mParam1;
    private String mParam2;
    private OnAssignTechFragmentListener mListener;
    private LinearLayoutManager mLayoutManager1;
    @BindView(R.id.assign_tech_list)
    RecyclerView assignTechList;
    private RecyclerView reasonsGrid;
    private TextView applyReason;
    private TextView assign_tech_submit;
    private TextView page_heading;
    private LinearLayout assign_tech_submit_layout;
    private LinearLayout transparentLayout;
    private LinearLayout play_btn_Layout;
    private ImageView menuIcon;
    private APIInterface apiInterface;
    /**
     * workShopId, the row views, assignTechStatus and serviceTicketId are written by
     * onPauseClicked and read later by PauseReasonSelected and its callback.
     */
    private String workShopId;
    private TextView reasonTxt;
    private TextView playBtn;
    private TextView playBtntxt;
    List<AssignTechStatus> assignTechStatusList = new ArrayList<>();
    private TextView reasonHeader;
    private LinearLayout stop_btn_layout;
    private AssignTechStatus assignTechStatus;
    private String serviceTicketId;
    private MyCustomProgressDialog mProgress = null;
    private List<Technician.TechnicianDetails> technicianList = new ArrayList<>();
    /**
     * Reset to 0 by each new CustomGridViewAdapter and overwritten with the id of any row bound as
     * selected; PauseReasonSelected uses its own parameter of the same name.
     */
    private int reasonId = 0;

    public AssignTechnicianFragmentNew() {
    }

    /**
     * The two values go into the arguments bundle so they come back in onCreate after the fragment
     * is re-created; param2 is the ticket id that is loaded in onViewCreated and reported on
     * submit.
     */
    public static AssignTechnicianFragmentNew newInstance(String param1, String param2) {
        AssignTechnicianFragmentNew fragment = new AssignTechnicianFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null, and onViewCreated then makes no job request.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so ButterKnife has already bound assignTechList by this point.
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        assignTechList.setLayoutManager(mLayoutManager1);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        constants = constants1;
        // The first render uses whatever jobsInfo the shared constants already hold; the list is
        // drawn again once the request below returns.
        showAssignTechnicianList();
        // Opened for one ticket (param2, as the dashboard's assign-technician rows open it), the
        // screen shows that ticket's jobs, loaded here.
        if (mParam2 != null && !mParam2.isEmpty()) {
            apiInterface.getServiceJobInfo("Bearer " + Constants.getDefaults("token", getActivity()), mParam2, Constants.workshop_id)
                    .enqueue(new Callback<AssignTechExample>() {
                        @Override
                        public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                            // getActivity() is checked because the reply can arrive after the
                            // fragment has detached; a null body leaves the shared jobsInfo and
                            // the list unchanged.
                            if (response.body() != null && getActivity() != null) {
                                constants.jobsInfo = response.body();
                                showAssignTechnicianList();
                            }
                        }

                        @Override
                        public void onFailure(Call<AssignTechExample> call, Throwable t) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Unable to load jobs", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the list from constants.jobsInfo.getStatus() and constants.technician and does
     * nothing while jobsInfo is null. Any exception thrown while building is caught, and the list
     * keeps its previous adapter.
     */
    private void showAssignTechnicianList() {
        if (constants.jobsInfo != null) {
            assignTechStatusList = constants.jobsInfo.getStatus();
            try {
                technicianList = constants.technician.getTechnician();
                // Calls setAssignTechFragmentSubmit(View.GONE) at most once, for the first job
                // whose technician list is empty; for jobs with 2, 0 and 0 technicians it fires on
                // the second job and then stops.
                for (int i = 0; i < assignTechStatusList.size(); i++) {
                    if (assignTechStatusList.get(i).getTechList().size() == 0) {
                        setAssignTechFragmentSubmit(View.GONE);

                        break;
                    }
                }
                // Passing this fragment as the listener is how the adapter reaches onPauseClicked
                // and onassigntechfragmentlistenernew.
                AssignTechnicianAdapterNew atan = new AssignTechnicianAdapterNew(this, getActivity(), assignTechStatusList, technicianList);
                assignTechList.setAdapter(atan);
            } catch (Exception e) {

            }

        }
    }


    @Override
    public void setAssignTechFragmentSubmit(int s) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode keeps the layout from resizing when the keyboard opens, and the keyboard starts
        // hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final View rootView = inflater.inflate(R.layout.fragment_assign_tech, container, false);

        hiddenPanel_reason = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);
        transparentLayout = (LinearLayout) rootView.findViewById(R.id.transparent_layout);

        // Tapping the dimmed overlay closes the reason panel without posting anything and
        // re-enables the row's play controls. play_btn_Layout and playBtn are set only in
        // onPauseClicked, and that is also the only place the overlay is made visible.
        transparentLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                play_btn_Layout.setEnabled(true);
                Animation bottomDown = AnimationUtils.loadAnimation(getContext(),
                        R.anim.bottom_down);
                // This is the same sliding_layout_reason view that hiddenPanel_reason and
                // hiddenPanel refer to, looked up again from rootView.
                ViewGroup hiddenPanel = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);
                hiddenPanel.startAnimation(bottomDown);

                transparentLayout.setVisibility(View.GONE);
                hiddenPanel.setVisibility(View.GONE);

                playBtn.setEnabled(true);
            }
        });


        TextView skip_txt = (TextView) rootView.findViewById(R.id.skip_txt);
        skip_txt.setText(constants1.i18next.t("nav.Skip"));

        page_heading = (TextView) rootView.findViewById(R.id.page_heading);
        page_heading.setText(constants1.i18next.t("nav.Assign Technician"));
        page_heading.setTypeface(FontUtils.getInfinityHeader());
        menuIcon = (ImageView) rootView.findViewById(R.id.menuIcon);
        menuIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back acts like the host activity's own back press.
                getActivity().onBackPressed();
            }
        });

        reasonsGrid = (RecyclerView) rootView.findViewById(R.id.reasons_grid);
        applyReason = (TextView) rootView.findViewById(R.id.apply_reason);

        reasonHeader = (TextView) rootView.findViewById(R.id.reason_txt);
        reasonHeader.setTypeface(FontUtils.getInfinityHeader());
        // hiddenPanel and hiddenPanel_reason both point to sliding_layout_reason; the slide-up
        // uses one field and the slide-downs use the other.
        hiddenPanel = (ViewGroup) rootView.findViewById(R.id.sliding_layout_reason);
        // Apply only closes the panel. The pause itself is already sent when a reason row is
        // tapped.
        applyReason.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                play_btn_Layout.setEnabled(true);
                Animation bottomDown = AnimationUtils.loadAnimation(getContext(),
                        R.anim.bottom_down);
                hiddenPanel.startAnimation(bottomDown);

                transparentLayout.setVisibility(View.GONE);
                hiddenPanel.setVisibility(View.GONE);


            }
        });

        assign_tech_submit = (TextView) rootView.findViewById(R.id.assign_tech_submit);
        assign_tech_submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        assign_tech_submit.setTypeface(FontUtils.getInfinityHeader());
        assign_tech_submit.setText(constants1.i18next.t("nav.Go"));

        // Binding happens here, before onViewCreated uses assignTechList.
        ButterKnife.bind(this, rootView);
        // The button and its surrounding layout both route to onClick, so a tap anywhere on the
        // submit area does the same thing.
        assign_tech_submit.setOnClickListener(this);
        assign_tech_submit_layout = (LinearLayout) rootView.findViewById(R.id.assign_tech_submit_layout);
        assign_tech_submit_layout.setOnClickListener(this);

        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, attaching fails at once with a
        // RuntimeException.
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
        // Cleared so the fragment stops referencing the activity after detach.
        this.mListener = null;
    }

    /**
     * Implemented by the host activity. The first method gets the ticket id, the fixed tag
     * "AssignTech" and true on submit. The second gets the ticket, job and technician ids chosen
     * in a row.
     */
    public interface OnAssignTechFragmentListener {
        void OnAssignTechFragmentListener(String param1, String param2, boolean action);

        void OnAssignTechFragmentListenerNew(String serviceTticketId, String jobId, String technicianId);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Removes the entry keyed by constants.serviceTicketId from the shared vehicleDetailsMap,
        // then reports the ticket in mParam2 to the activity.
        if (i == R.id.assign_tech_submit) {
            constants.vehicleDetailsMap.remove(constants.serviceTicketId);
            mListener.OnAssignTechFragmentListener(mParam2, "AssignTech", true);
        } else if (i == R.id.assign_tech_submit_layout) {
            constants.vehicleDetailsMap.remove(constants.serviceTicketId);
            mListener.OnAssignTechFragmentListener(mParam2, "AssignTech", true);
        }
    }

    /**
     * Called by the adapter when a row's pause is tapped. The row's status and views are kept in
     * fields because the reason is chosen later, in a separate callback, and PauseReasonSelected
     * needs them to update that same row.
     */
    @Override
    public void onPauseClicked(final String serviceTicketId,
                               AssignTechStatus assignTechStatus, final String workShopId,
                               final TextView playBtn, final TextView playBtntxt,
                               final LinearLayout play_btn_Layout, TextView reasonTxt,
                               final LinearLayout stop_btn_layout) {
        this.serviceTicketId = serviceTicketId;
        this.assignTechStatus = assignTechStatus;
        this.workShopId = workShopId;
        this.playBtn = playBtn;
        this.reasonTxt = reasonTxt;
        this.play_btn_Layout = play_btn_Layout;
        this.stop_btn_layout = stop_btn_layout;
        this.playBtntxt = playBtntxt;
        final Call<ExampleReasons> waitingReasons = apiInterface.getWaitingReaons("Bearer " + Constants.getDefaults("token", getActivity()));
        waitingReasons.enqueue(new Callback<ExampleReasons>() {
            @Override
            public void onResponse(Call<ExampleReasons> call, Response<ExampleReasons> response) {
                ExampleReasons exampleReasons = response.body();
                // With a null body the panel stays closed; onFailure does nothing, so a network
                // error also leaves it closed.
                if (exampleReasons == null) {
                    return;
                }
                Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.bottom_up);
                // Technician Reason
                List<TechnicianReasons> technician = exampleReasons.getTechnician();

                // Renames only the first entry whose trimmed name equals "Technician" ignoring
                // case; for example " technician " becomes "Technician Not Available", and later
                // matches keep their names.
                for (int i = 0; i < technician.size(); i++) {
                    if (technician.get(i).getName().trim().equalsIgnoreCase("Technician")) {
                        technician.get(i).setName("Technician Not Available");
                        break;
                    }
                }

                // Each time the panel opens, a new adapter is built, which also resets the
                // fragment's reasonId to 0. Selection flags come from the reason objects as the
                // server returned them.
                CustomGridViewAdapter gridViewItemsAdapter = new CustomGridViewAdapter(getActivity(), technician);
                reasonsGrid.setLayoutManager(new LinearLayoutManager(getActivity()));
                reasonsGrid.setAdapter(gridViewItemsAdapter);
                // The panel and the overlay become visible only after the reasons have arrived and
                // the list has been filled.
                hiddenPanel_reason.startAnimation(bottomUp);

                transparentLayout.setVisibility(View.VISIBLE);
                hiddenPanel_reason.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(Call<ExampleReasons> call, Throwable t) {
            }

        });
    }

    @Override
    public void onassigntechfragmentlistenernew(String serviceTicketId,
                                                String partId, String techId) {
        // Passes the adapter's ticket, part and technician ids straight to the activity; the
        // activity interface calls the second one jobId.
        mListener.OnAssignTechFragmentListenerNew(serviceTicketId, partId, techId);
    }

    /**
     * A single-choice list of pause reasons. A tap on a row's check icon, container or text marks
     * that reason selected, clears all the others, redraws the list and calls PauseReasonSelected
     * at once.
     */
    public class CustomGridViewAdapter extends RecyclerView.Adapter<CustomGridViewAdapter.MyViewHolder> {
        Context context;
        List<TechnicianReasons> data = new ArrayList<>();
        int layoutResourceId;


        public CustomGridViewAdapter(Context context, List<TechnicianReasons> data) {
            this.context = context;
            this.data = data;
            reasonId = 0;
        }

        @Override
        public CustomGridViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.reason_row_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final TechnicianReasons reasons = data.get(position);
            // Binding a selected row writes its id into the fragment's reasonId, so after a redraw
            // that field holds the id of the last selected row bound.
            if (reasons.isSelected()) {
                holder.reason_check.setImageResource(R.drawable.check_labour);
                reasonId = data.get(position).getId();
            } else {
                holder.reason_check.setImageResource(R.drawable.not_check_labour);
            }

            // Rows with a null or empty name keep whatever text their recycled holder last showed.
            if (reasons.getName() != null && !reasons.getName().isEmpty()) {
                String partReasonCapital = Constants.UppercaseFirstLetters(reasons.getName());
                holder.reasonText.setText(partReasonCapital);
            }

            // The three listeners below do the same thing. The position captured at bind time
            // stays current because notifyDataSetChanged rebinds every row after each tap.
            holder.reason_check.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    holder.reason_check.setImageResource(R.drawable.check_labour);

                    for (int k = 0; k < data.size(); k++) {
                        data.get(k).setSelected(false);
                    }
                    data.get(position).setSelected(true);
                    // Rebinding all rows turns the previously checked icon back to unchecked.
                    notifyDataSetChanged();

                    // The pause is posted on tap, before Apply is pressed.
                    PauseReasonSelected(data.get(position).getId(), data.get(position).getName());
                }

            });
            holder.reasonParent.setOnClickListener(new OnClickListener() {
                                                       public void onClick(View v) {
                                                           holder.reason_check.setImageResource(R.drawable.check_labour);

                                                           for (int k = 0; k < data.size(); k++) {
                                                               data.get(k).setSelected(false);
                                                           }
                                                           data.get(position).setSelected(true);
                                                           notifyDataSetChanged();

                                                           PauseReasonSelected(data.get(position).getId(), data.get(position).getName());
                                                       }

                                                   }
            );


            holder.reasonText.setOnClickListener(new OnClickListener() {
                                                     public void onClick(View v) {
                                                         holder.reason_check.setImageResource(R.drawable.check_labour);

                                                         for (int k = 0; k < data.size(); k++) {
                                                             data.get(k).setSelected(false);
                                                         }
                                                         data.get(position).setSelected(true);
                                                         notifyDataSetChanged();
                                                         PauseReasonSelected(data.get(position).getId(), data.get(position).getName());
                                                     }

                                                 }
            );
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView reasonText;
            private LinearLayout reasonParent;
            private ImageView reason_check;

            public MyViewHolder(View itemView) {
                super(itemView);
                reasonText = (TextView) itemView.findViewById(R.id.reason_txt);
                reasonParent = (LinearLayout) itemView.findViewById(R.id.reason_parent);
                reason_check = (ImageView) itemView.findViewById(R.id.reason_check);
            }
        }
    }

    /**
     * For technician pause reason select
     */
    private void PauseReasonSelected(final int reasonId, final String Reason) {
        // Shows a blocking progress dialog, then posts a Pause action for the row stored by
        // onPauseClicked. The technician id sent is that of the first technician on the job, or
        // "0" when none is assigned; for example, a job with technicians T7 and T9 is paused as
        // T7. A reasonId of 0 sends nothing and asks the user to pick a reason.
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        // Outside touches do not dismiss the dialog; each branch below dismisses it explicitly.
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.show();

        if (reasonId != 0) {
            String techniciaId = "0";

            if (assignTechStatus.getTechList().size() > 0) {
                techniciaId = assignTechStatus.getTechList().get(0).getTechId();
            }
            // All ids are sent as strings, and the job is identified by the stored status's part
            // category id.
            Call<ExampleJobAction> call = apiInterface.saveJobAction("Bearer " + Constants.getDefaults("token", getActivity()), "" + techniciaId, serviceTicketId, "" + assignTechStatus.getPartCategoryID(), "Pause", "" + reasonId, workShopId);
            call.enqueue(new Callback<ExampleJobAction>() {
                @Override
                public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {
                    // On an error status only the play control is re-enabled; the panel stays open
                    // so another reason can be tapped.
                    if (!response.isSuccessful()) {
                        play_btn_Layout.setEnabled(true);
                        if (mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        return;
                    }
                    // On success the row switches to its resume state: start icon, "resume" label,
                    // stop control disabled and dimmed to 0.3 alpha, the reason shown, and a green
                    // background.
                    play_btn_Layout.setEnabled(true);
                    playBtn.setBackgroundResource(R.drawable.start_icon);
                    playBtntxt.setText(Constants.get(getActivity()).i18next.t("nav.resume"));
                    stop_btn_layout.setEnabled(false);
                    stop_btn_layout.setAlpha(0.3f);
                    reasonTxt.setVisibility(View.VISIBLE);
                    reasonTxt.setText("" + Reason);
                    play_btn_Layout.setBackgroundColor(Color.parseColor("#3cb879"));
                    // The status object passed in by onPauseClicked is updated in place, recording
                    // the action and the reason id.
                    assignTechStatus.setAction("Pause");
                    assignTechStatus.setPauseReason("" + reasonId);
                    ExampleJobAction exampleWorkshopBookingResponse = response.body();
                    Animation bottomDown = AnimationUtils.loadAnimation(AssignTechnicianFragmentNew.this.getContext(),
                            R.anim.bottom_down);
                    // The panel is closed only after a successful save.
                    hiddenPanel.startAnimation(bottomDown);

                    transparentLayout.setVisibility(View.GONE);
                    hiddenPanel.setVisibility(View.GONE);
                    if (mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                    // A network failure re-enables the play control and leaves the panel open.
                    play_btn_Layout.setEnabled(true);
                    if (mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                }
            });
        } else {
            if (mProgress.isShowing()) {
                mProgress.dismiss();
            }
            Toast.makeText(getActivity(), "Please Select the reason", Toast.LENGTH_LONG).show();
        }
    }
}
