/*
 * A RecyclerView adapter that shows one row for each AssignTechStatus entry: the part category,
 * the technician assigned to it, and play and stop controls that move the job through the actions
 * Assign, Start, Pause, Resume and complete. onBindViewHolder matches the row's techList against
 * the full technician pool to fill the details, then sets the controls from the row's action
 * string. Every click path opens the shared progress dialog and sends a Retrofit call with a
 * bearer token, the service ticket id and the workshop id from Constants. Success callbacks write
 * the new action back into the row's AssignTechStatus, so later binds and clicks see it. Adding,
 * removing, pausing and showing the submit button are passed to the hosting fragment through
 * OnAssignTechAdapterListenerNew.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.fragments.TechnicianListFragment;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleCurrentStatus;
import apps.autorox.co.models.ExampleJobAction;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.assigntech.AssignTechStatus;
import apps.autorox.co.models.assigntech.TechList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformation;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignTechnicianAdapterNew extends RecyclerView.Adapter<AssignTechnicianAdapterNew.MyViewHolder> {

    /**
     * Used for Picasso loads, toasts, layout inflation, resources and the stored token lookup; it
     * is the second constructor argument, not the fragment.
     */
    private final Context context;
    /**
     * The whole pool of technicians that can be picked; rows find their assigned technician here
     * by id.
     */
    private final List<Technician.TechnicianDetails> technicianList;
    /**
     * One entry per row; click callbacks change its action and techList in place, and the next
     * bind reads those changes.
     */
    private final List<AssignTechStatus> assignTechStatusList;
    /**
     * Null until showProgress runs; each showProgress replaces it with a new dialog, and the
     * callbacks dismiss whichever dialog it holds when they run.
     */
    private MyCustomProgressDialog mprogress = null;
    private APIInterface apiInterface;
    /**
     * The fragment passed to the constructor, cast to this interface.
     */
    private OnAssignTechAdapterListenerNew mlistener;
    /**
     * Used only for the translated default label in onBindViewHolder.
     */
    private final Constants constants1;
    /**
     * Supplies serviceTicketId, workshop_id and isApprovalPending for every request and guard in
     * this adapter.
     */
    private Constants constants;

    /**
     * Callbacks the hosting fragment must implement: pause handling, which receives the row's
     * views so the fragment can update them, add and remove notifications, and the submit button's
     * visibility.
     */
    public interface OnAssignTechAdapterListenerNew {
        void onPauseClicked(String serviceTicketId, AssignTechStatus assignTechStatus, String workshop_id, TextView playBtn, TextView playBtnTxt, LinearLayout playBtnLayout, TextView reason, LinearLayout stopBtnLayout);

        void onassigntechfragmentlistenernew(String message, String techId, String partcatID);

        void setAssignTechFragmentSubmit(int btnVisibility);
    }

    /**
     * The fragment argument must implement OnAssignTechAdapterListenerNew; otherwise the cast
     * below throws ClassCastException when the adapter is built. Both lists are kept as given, not
     * copied.
     */
    public AssignTechnicianAdapterNew(final Fragment context, Context context1, List<AssignTechStatus> assignTechStatuses, List<Technician.TechnicianDetails> technicianList) {

        this.context = context1;
        this.technicianList = technicianList;
        this.assignTechStatusList = assignTechStatuses;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        mlistener = (OnAssignTechAdapterListenerNew) context;
        constants = Constants.get(context1);

        // RecyclerView throws IllegalStateException if stable ids are switched on after observers
        // are registered, which is why this is done in the constructor. The ids come from
        // getItemId.
        setHasStableIds(true);
        constants1 = Constants.get(context1);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assign_technician_row_item_new, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The row's action string drives the controls and is compared case-insensitively. "Assign"
        // or "Pause" enables play and disables stop. "Start" or "Resume" shows pause and enables
        // stop. "complete" disables both and hides remove. Anything else behaves like an unstarted
        // row. A null action is stored as empty first, so such a row behaves like an unstarted one.
        final AssignTechStatus assignTechStatus = assignTechStatusList.get(position);
        if (assignTechStatus.getAction() == null) {
            assignTechStatus.setAction("");
        }
        holder.categoryName.setText("" + assignTechStatus.getCategoryName());
        // Default label. It is replaced below only when a technician in the pool matches one of
        // the row's techList ids, so an empty technicianList leaves this label and keeps
        // detailsLayout hidden.
        holder.techNameTv.setText(constants1.i18next.t("nav.Assign Technician"));
        // Hidden first and shown again only when the row has a technician or is complete, because
        // a rebound holder keeps its old visibility.
        holder.detailsLayout.setVisibility(View.GONE);
        // The outer loop runs once per technician in the pool. When techList is empty, the else
        // branch repeats the same placeholder work on each pass. When several pool technicians
        // match, the last match sets the views.
        for (int i = 0; i < technicianList.size(); i++) {
            List<TechList> techList = assignTechStatus.getTechList();
            if (techList.size() > 0) {
                holder.detailsLayout.setVisibility(View.VISIBLE);
                holder.selectedlayoutt.setVisibility(View.VISIBLE);
                holder.techImage.setVisibility(View.GONE);
                for (int j = 0; j < techList.size(); j++) {
                    // Ids are compared as strings, ignoring case. The break stops the inner loop
                    // at the first techList entry that matches this technician, not the outer
                    // loop.
                    if ((("" + techList.get(j).getTechId()))
                            .equalsIgnoreCase(technicianList.get(i).getId())) {
                        String techname = "" + technicianList.get(i).getName();
                        if (techname != null && !techname.isEmpty()) {
                            // Capitalises the first letter and lowercases the rest, so "jOHN
                            // smith" becomes "John smith". The isEmpty guard keeps substring(0, 1)
                            // from throwing on an empty name.
                            holder.techNameTv.setText(techname.substring(0, 1).toUpperCase() + techname.substring(1).toLowerCase());
                            holder.technicianName.setText(techname.substring(0, 1).toUpperCase() + techname.substring(1).toLowerCase());
                        }
                        if (technicianList.get(i).getExperience() != null && !technicianList.get(i).getExperience().isEmpty()) {
                            // Shown only when experience is present, for example "Experience: 5
                            // yrs". Otherwise the view keeps its earlier text.
                            holder.experiance.setText("Experience: " + technicianList.get(i).getExperience() + " yrs");
                        }
                        holder.designation.setText("" + technicianList.get(i).getDesignation());
                        // The image URL is the API base URL with the technician's image path
                        // appended. NO_CACHE and NO_STORE mean Picasso neither reads nor writes
                        // its memory cache, so each bind loads the image again. Failures show
                        // user_icon.
                        Picasso.with(context)
                                .load(APIClient.getClient().baseUrl() + technicianList.get(i).getImage())
                                .resize(150, 150)
                                .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .error(R.drawable.user_icon)
                                .into(holder.techImage);

                        Picasso.with(context)
                                .load(APIClient.getClient().baseUrl() + technicianList.get(i).getImage())
                                .resize(150, 150)
                                .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .error(R.drawable.user_icon)
                                .into(holder.techImageSelect);
                        break;
                    }
                }
            } else {
                // With no technician, a complete row still shows the details area. Other rows hide
                // it and show the bare techImage, which the click listener below uses to start
                // adding a technician.
                if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("complete")) {
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                    holder.selectedlayoutt.setVisibility(View.VISIBLE);
                    holder.techImage.setVisibility(View.GONE);
                } else {
                    holder.detailsLayout.setVisibility(View.GONE);
                    holder.selectedlayoutt.setVisibility(View.GONE);
                    holder.techImage.setVisibility(View.VISIBLE);
                }

                // The same bundled placeholder goes into both image views so that neither shows a
                // previous technician's picture.
                Picasso.with(context)
                        .load(R.drawable.default_tech_img_text)
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.user_icon)
                        .into(holder.techImage);

                Picasso.with(context)
                        .load(R.drawable.default_tech_img_text)
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.user_icon)
                        .into(holder.techImageSelect);
            }
        }
        // Sends an empty message, the part category id as the second argument and "Add" as the
        // third. Any exception thrown by the listener is logged instead of crashing the click.
        holder.techImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mlistener.onassigntechfragmentlistenernew("", "" + assignTechStatus.getPartCategoryID(), "Add");
                } catch (Exception e) {
                    Log.d("exception", "exception" + e.getMessage());
                }
            }
        });

        // Read from stored defaults once per bind, so the click handlers below send the token that
        // was current at bind time.
        final String token = "Bearer " + Constants.getDefaults("token", context);
        holder.removeTech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every network path in this class calls showProgress before enqueuing, so
                // mprogress is set before any callback dismisses it.
                showProgress();
                apiInterface.RemoveTecnician(token, constants.serviceTicketId, "" + assignTechStatus.getPartCategoryID(), constants.workshop_id).enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                        if (response.isSuccessful()) {
                            ExampleString exampleString = response.body();
                            // The fragment is told about the removal only on a successful HTTP
                            // response. The dialog is closed on every outcome.
                            mlistener.onassigntechfragmentlistenernew("", "" + assignTechStatus.getPartCategoryID(), "Remove");
                        }
                        if (mprogress.isShowing()) {
                            mprogress.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        if (mprogress.isShowing()) {
                            mprogress.dismiss();
                        }
                    }
                });
            }
        });
        // Enables the selection views and shows the remove button first, so only the complete
        // branch below leaves them disabled or hidden on a rebound holder.
        holder.selectedlayoutt.setEnabled(true);
        holder.techImage.setEnabled(true);
        holder.removeTech.setVisibility(View.VISIBLE);
        if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Assign")
                || assignTechStatusList.get(position).getAction().equalsIgnoreCase("Pause")) {

            if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Pause")) {
                // The pause reason appears only for a paused row. Every other action in this
                // branch hides it.
                holder.reason.setVisibility(View.VISIBLE);
                holder.reason.setText(assignTechStatus.getPauseReason());
            } else {
                holder.reason.setVisibility(View.GONE);
            }
            holder.playBtnLayout.setEnabled(true);
            holder.playBtnLayout.setAlpha(1f);
            holder.playBtn.setBackgroundResource(R.drawable.start_icon);
            // Play and resume use the start icon and this background. Running jobs switch to the
            // pause icon and "#646464".
            holder.playBtnLayout.setBackgroundColor(Color.parseColor("#3cb879"));
            if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Assign")) {
                holder.stopBtnLayout.setEnabled(false);
                holder.stopBtnLayout.setAlpha(0.3f);
                holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.Start"));
            } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Pause")) {
                holder.stopBtnLayout.setEnabled(false);
                holder.stopBtnLayout.setAlpha(0.3f);
                holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.resume"));
            }
        } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Resume")
                || assignTechStatusList.get(position).getAction().equalsIgnoreCase("Start")) {
            holder.playBtnLayout.setEnabled(true);
            holder.playBtnLayout.setAlpha(1f);
            holder.stopBtnLayout.setEnabled(true);
            holder.stopBtnLayout.setAlpha(1f);
            holder.playBtn.setBackgroundResource(R.drawable.pause_icon);
            holder.playBtnLayout.setBackgroundColor(Color.parseColor("#646464"));
            holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.pause"));
        } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("complete")) {
            holder.playBtnLayout.setEnabled(false);
            holder.playBtnLayout.setAlpha(0.3f);
            holder.stopBtnLayout.setEnabled(false);
            holder.stopBtnLayout.setAlpha(0.3f);
            holder.playBtn.setBackgroundResource(R.drawable.start_icon);
            holder.playBtnLayout.setBackgroundColor(Color.parseColor("#3cb879"));
            holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.start"));
            holder.selectedlayoutt.setEnabled(false);
            holder.techImage.setEnabled(false);
            holder.removeTech.setVisibility(View.GONE);
        } else {
            holder.playBtnLayout.setEnabled(true);
            holder.playBtnLayout.setAlpha(1f);
            holder.stopBtnLayout.setEnabled(false);
            holder.stopBtnLayout.setAlpha(0.3f);
            holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.Start"));
            holder.playBtn.setBackgroundResource(R.drawable.start_icon);
            holder.playBtnLayout.setBackgroundColor(Color.parseColor("#3cb879"));
        }
        // Stop marks the job complete. It checks two approvals first: the local isApprovalPending
        // flag, and then the server's current status for the ticket.
        holder.stopBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!constants.isApprovalPending) {
                    showProgress();
                    apiInterface.getCurrentStatus(token, constants.serviceTicketId ).enqueue(new Callback<ExampleCurrentStatus>() {
                        @Override
                        public void onResponse(Call<ExampleCurrentStatus> call, Response<ExampleCurrentStatus> response) {
                            if (response.isSuccessful()) {
                                ExampleCurrentStatus exampleCurrentStatus = response.body();
                                // The server's current status is compared to "Ins Approval
                                // Pending", ignoring case. While it matches, no job action is sent
                                // and a toast is shown instead.
                                if (!exampleCurrentStatus.getPartCount().getCurrentStatus().equalsIgnoreCase("Ins Approval Pending")) {

                                    // "0" is sent as the technician id when the row has no
                                    // technician. Otherwise the first techList entry is used.
                                    String techID = "0";
                                    if (assignTechStatus.getTechList().size() > 0) {
                                        techID = assignTechStatus.getTechList().get(0).getTechId();
                                    }
                                    apiInterface.saveJobAction(token,"" + techID, constants.serviceTicketId , "" + assignTechStatus.getPartCategoryID(),
                                            "complete", "", "" + constants.workshop_id).enqueue(new Callback<ExampleJobAction>() {
                                        @Override
                                        public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {
                                            // Play is re-enabled as soon as any reply arrives, so
                                            // it stays usable after a failed request. On success
                                            // the lines below disable it again for the complete
                                            // state.
                                            holder.playBtnLayout.setEnabled(true);
                                            if (!response.isSuccessful()) {
                                                return;
                                            }
                                            // The model changes only after a successful reply. A
                                            // later bind then takes the complete branch, and play
                                            // clicks on this row no longer match a running action.
                                            assignTechStatusList.get(position).setAction("complete");
                                            holder.playBtnLayout.setEnabled(false);
                                            holder.playBtnLayout.setAlpha(0.3f);
                                            holder.stopBtnLayout.setEnabled(false);
                                            holder.stopBtnLayout.setAlpha(0.3f);
                                            holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.Start"));
                                            holder.playBtn.setBackgroundResource(R.drawable.start_icon);
                                            holder.playBtnLayout.setBackgroundColor(Color.parseColor("#3cb879"));
                                            ExampleJobAction exampleJobAction = response.body();
                                            holder.selectedlayoutt.setEnabled(false);
                                            holder.techImage.setEnabled(false);
                                            holder.removeTech.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                            holder.playBtnLayout.setEnabled(true);
                                        }
                                    });
                                } else {
                                    showToast("Insurance Claim Should be Approved to start the job");
                                }
                            }
                            // The dialog closes when the status check returns, so it is already
                            // gone while the saveJobAction call started above is still running.
                            if (mprogress.isShowing()) {
                                mprogress.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<ExampleCurrentStatus> call, Throwable t) {
                            if (mprogress.isShowing()) {
                                mprogress.dismiss();
                            }
                        }
                    });
                } else {
                    showToast("Customer Approval pending, Please Approve Parts/Services to Assign Technician should display");
                }
            }
        });

        // Play acts on the row's current action. Assign sends Start, Start or Resume hands over to
        // the fragment's pause handling, Pause sends Resume, and any other action asks the user to
        // assign a technician. Both approval checks run first, as they do for stop.
        holder.playBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("asstech", String.valueOf(constants.serviceTicketId));
                Log.d("asstech", assignTechStatusList.get(position).getAction());
                if ((!constants.isApprovalPending)) {
                    showProgress();
                    apiInterface.getCurrentStatus(token,  constants.serviceTicketId ).enqueue(new Callback<ExampleCurrentStatus>() {
                        @Override
                        public void onResponse(Call<ExampleCurrentStatus> call, Response<ExampleCurrentStatus> response) {
                            Log.d("asstech", String.valueOf(response.isSuccessful()));
                            if (response.isSuccessful()) {
                                ExampleCurrentStatus exampleCurrentStatus = response.body();

                                if (!exampleCurrentStatus.getPartCount().getCurrentStatus().equalsIgnoreCase("Ins Approval Pending")) {
                                    Log.e("getAction", "..............." + assignTechStatusList.get(position).getAction());
                                    String techID;
                                    // Same technician id rule as stop: the first techList entry,
                                    // or "0" when the list is empty.
                                    if (assignTechStatus.getTechList().size() > 0) {
                                        techID = assignTechStatus.getTechList().get(0).getTechId();
                                    } else {
                                        techID = "0";
                                    }
                                    if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Assign")) {
                                        // Disabled while the request is in flight so repeated taps
                                        // do not send a second Start. Both callbacks turn it back
                                        // on.
                                        holder.playBtnLayout.setEnabled(false);

                                        apiInterface.saveJobAction(token,"" + techID,  constants.serviceTicketId,
                                                "" + assignTechStatus.getPartCategoryID(), "Start", "", "" + constants.workshop_id).enqueue(new Callback<ExampleJobAction>() {
                                            @Override
                                            public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {

                                                holder.playBtnLayout.setEnabled(true);
                                                if (!response.isSuccessful()) {
                                                    return;
                                                }
                                                holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.pause"));
                                                holder.playBtn.setBackgroundResource(R.drawable.pause_icon);
                                                holder.playBtnLayout.setBackgroundColor(Color.parseColor("#646464"));
                                                // Recording "Start" makes the next tap take the
                                                // pause branch. A failed reply returns before this,
                                                // so the row stays at Assign and another tap
                                                // retries.
                                                assignTechStatusList.get(position).setAction("Start");
                                                holder.stopBtnLayout.setEnabled(true);
                                                holder.stopBtnLayout.setAlpha(1f);
                                                ExampleJobAction exampleJobAction = response.body();
                                            }

                                            @Override
                                            public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                                Log.d("error", "" + t.getMessage());
                                                holder.playBtnLayout.setEnabled(true);
                                            }
                                        });

                                    } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Start") ||
                                            assignTechStatusList.get(position).getAction().equalsIgnoreCase("Resume")) {
                                        // Play stays disabled here. The listener receives the
                                        // play, text, layout, reason and stop views together with
                                        // the row's status, and it performs the pause.
                                        holder.playBtnLayout.setEnabled(false);
                                        mlistener.onPauseClicked( constants.serviceTicketId, assignTechStatus, constants.workshop_id, holder.playBtn, holder.playBtnTxt, holder.playBtnLayout, holder.reason, holder.stopBtnLayout);

                                    } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Pause")) {
                                        holder.playBtnLayout.setEnabled(false);

                                        apiInterface.saveJobAction(token,"" + techID,
                                                 constants.serviceTicketId, "" + assignTechStatus.getPartCategoryID(), "Resume", assignTechStatus.getPauseReason(), "" + constants.workshop_id).enqueue(new Callback<ExampleJobAction>() {
                                            @Override
                                            public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {
                                                holder.playBtnLayout.setEnabled(true);
                                                if (!response.isSuccessful()) {
                                                    return;
                                                }
                                                // Mirrors the bound Start or Resume state: the
                                                // reason is hidden, stop is enabled, and the pause
                                                // icon and label are shown.
                                                holder.reason.setVisibility(View.GONE);
                                                holder.stopBtnLayout.setEnabled(true);
                                                holder.stopBtnLayout.setAlpha(1f);
                                                holder.playBtn.setBackgroundResource(R.drawable.pause_icon);
                                                holder.playBtnLayout.setBackgroundColor(Color.parseColor("#646464"));
                                                holder.playBtnTxt.setText(Constants.get(context).i18next.t("nav.pause"));
                                                // Stored as "Resume", which the bind code and the
                                                // next play tap treat the same as "Start".
                                                assignTechStatusList.get(position).setAction("Resume");
                                                ExampleJobAction exampleJobAction = response.body();
                                            }

                                            @Override
                                            public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                                Log.d("error", "" + t.getMessage());
                                                holder.playBtnLayout.setEnabled(true);
                                            }
                                        });
                                    } else {
                                        // Reached for any action other than Assign, Start, Resume
                                        // or Pause, including the empty action given to rows that
                                        // never had one.
                                        showToast("Please Assign a technician to start the job");
                                    }
                                } else {
                                    showToast("Insurance Claim Should be Approved to start the job");
                                }
                            }
                            if (mprogress.isShowing()) {
                                mprogress.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<ExampleCurrentStatus> call, Throwable t) {
                            Log.d("error", "" + t.getMessage());
                            if (mprogress.isShowing()) {
                                mprogress.dismiss();
                            }
                        }
                    });
                } else {
                    showToast("Customer Approval pending, Please Approve Parts/Services to Assign Technician should display");
                }
            }
        });

        // Starts a DownloadFilesTask for this row and passes the position it is bound to, along
        // with the row's selection views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new DownloadFilesTask(holder.selectedLayout, holder.techImage, holder.techNameTv).execute(position);
            }
        }).start();
    }

    /**
     * Long-duration toast shown with the adapter's context.
     */
    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getItemCount() {
        // Rows follow assignTechStatusList, not the size of the technician pool.
        return assignTechStatusList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so an item's id changes whenever it moves to
        // another index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * Looks up every child view once when the holder is created. onBindViewHolder and the
     * callbacks then change them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryName;
        private LinearLayout playBtnLayout;
        private TextView playBtn;
        private TextView stopBtn;
        private TextView playBtnTxt;
        private LinearLayout selectedLayout;

        private ImageView techImage;
        private ImageView techImageSelect;
        private ImageView selectedIcon;
        private TextView ratingText;
        private TextView techNameTv;
        private TextView technicianName;
        private LinearLayout detailsLayout;
        private FrameLayout selectedlayoutt;
        private TextView removeTech;
        private TextView experiance;
        private TextView designation;
        private TextView reason;
        private TextView expertise;
        private LinearLayout stopBtnLayout;


        /**
         * The ids come from assign_technician_row_item_new. A lookup for an id missing from that
         * layout returns null.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.category_name);
            playBtnLayout = itemView.findViewById(R.id.play_btn_Layout);
            playBtn = itemView.findViewById(R.id.play_btn);
            stopBtn = itemView.findViewById(R.id.stop_btn);
            playBtnTxt = itemView.findViewById(R.id.play_btn_txt);
            techImage = itemView.findViewById(R.id.tech_image);
            techImageSelect = itemView.findViewById(R.id.tech_image_select);
            selectedIcon = itemView.findViewById(R.id.selected_icon);
            techNameTv = itemView.findViewById(R.id.tech_name);
            technicianName = itemView.findViewById(R.id.technician_name);
            detailsLayout = itemView.findViewById(R.id.detailsLayout);
            selectedlayoutt = itemView.findViewById(R.id.selected_layout);
            removeTech = itemView.findViewById(R.id.removeTech);
            experiance = itemView.findViewById(R.id.experiance);
            designation = itemView.findViewById(R.id.designation);
            reason = itemView.findViewById(R.id.reason_txt);
            expertise = itemView.findViewById(R.id.expertise);
            stopBtnLayout = itemView.findViewById(R.id.stop_btn_Layout);
        }
    }

    /**
     * Uses AsyncTask only to carry the row position into onPostExecute, where one technician item
     * is built per pool entry. The constructor views belong to the adapter row and are the ones
     * assigntechnician updates.
     */
    private class DownloadFilesTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Stays -1 until doInBackground stores the row position passed to execute.
         */
        private Integer position = -1;
        private LinearLayout techniciansList;
        private LinearLayout selectedLayout;
        private TextView ratingText;
        private ImageView techsImage;
        private TextView techName;


        DownloadFilesTask(LinearLayout selectedLayout, ImageView techsImage, TextView techName) {
            this.selectedLayout = selectedLayout;
            this.techsImage = techsImage;
            this.techName = techName;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // Only the position is recorded. The null result is not used by onPostExecute.
            position = integers[0];
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            // For each pool technician, inflates a technicians_list_row_item and gives it a name,
            // an image and a click handler that assigns that technician to this task's row.
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < technicianList.size(); i++) {
                final View addView = inflater.inflate(R.layout.technicians_list_row_item, null, false);
                final ImageView techsImage = (ImageView) addView.findViewById(R.id.tech_image);
                techsImage.setAlpha(1f);
                final TextView techName = (TextView) addView.findViewById(R.id.tech_name);
                // A final copy of the loop index, so each click handler keeps the index of its own
                // technician.
                final int finalI = i;
                techsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the row's action when the item is tapped, not when it was built,
                        // so a job completed after binding is still refused.
                        if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("complete")) {
                            showToast("Job is Completed");
                        } else {
                            // The row's own views are updated, not the inflated list item
                            assigntechnician(finalI, selectedLayout, DownloadFilesTask.this.techsImage, DownloadFilesTask.this.techName, assignTechStatusList.get(position));
                        }
                    }
                });

                // Same capitalisation rule as in onBindViewHolder, for example "aNNA" becomes
                // "Anna".
                String techname = ("" + technicianList.get(i).getName());
                if (techname != null && !techname.isEmpty()) {
                    techName.setText(techname.substring(0, 1).toUpperCase() + techname.substring(1).toLowerCase());
                }
                Picasso.with(context)
                        .load(APIClient.getClient().baseUrl() + technicianList.get(i).getImage())
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.user_icon)
                        .into(techsImage);
            }

        }
    }

    /**
     * Sends the technician at index pos in the pool to the server for the row's part category. On
     * success it updates the given row views, records the assignment in the row model if the row
     * had none, and sets the fragment's submit button.
     */
    private void assigntechnician(int pos, LinearLayout selectedLayout, ImageView techsImage, TextView techName, AssignTechStatus assignTechStatus) {
        showProgress();
        // A row without an action is sent as "Assign". A row that already has an action sends it
        // unchanged, so reassigning a running job sends "Start" or "Resume".
        String action = "Assign";
        if (assignTechStatus.getAction() != null && !assignTechStatus.getAction().isEmpty()) {
            action = assignTechStatus.getAction();
        }

        String token = "Bearer " + Constants.getDefaults("token", context);
        // Passes an empty list to setSelectedTechnicianIdsWithTimeList on a new
        // TechnicianListFragment.Assigntechnician before the request is sent.
        new TechnicianListFragment.Assigntechnician().setSelectedTechnicianIdsWithTimeList(new ArrayList<>());
        // The request carries the service ticket id, an empty third argument, the chosen
        // technician's id, the part category, the action, the workshop id and an empty final
        // argument.
        apiInterface.AssignTecnician(token,  constants.serviceTicketId, "", technicianList.get(pos).getId() + "",
                "" + assignTechStatus.getPartCategoryID(), action, constants.workshop_id, "").enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The dialog is closed before the success check, so it closes for failed HTTP
                // replies as well.
                if (mprogress.isShowing()) {
                    mprogress.dismiss();
                }
                if (!response.isSuccessful()) {
                    return;
                }
                ExampleString exampleString = response.body();
                // Dims the row's technician image to 0.3 opacity and then loads the chosen
                // technician's picture into it.
                techsImage.setAlpha(0.3f);

                String techname = "" + technicianList.get(pos).getName();
                if (!techname.isEmpty()) {
                    techName.setText(techname.substring(0, 1).toUpperCase() + techname.substring(1).toLowerCase());
                }

                Picasso.with(context)
                        .load(APIClient.getClient().baseUrl() + technicianList.get(pos).getImage())
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.user_icon)
                        .into(techsImage);

                // This checks the model, not the local action variable, so it is true only for a
                // row's first assignment. The row then becomes "Assign", and the technician either
                // overwrites the first techList entry or is appended as a new entry.
                if (assignTechStatus.getAction() == null || assignTechStatus.getAction().isEmpty()) {
                    assignTechStatus.setAction("Assign");
                    if (assignTechStatus.getTechList() != null && assignTechStatus.getTechList().size() > 0) {
                        assignTechStatus.getTechList().get(0).setTechId(technicianList.get(pos).getId());
                        assignTechStatus.getTechList().get(0).setTechName(technicianList.get(pos).getName());
                    } else {
                        TechList techList = new TechList();
                        techList.setTechId(technicianList.get(pos).getId());
                        techList.setTechName(technicianList.get(pos).getName());
                        assignTechStatus.getTechList().add(techList);
                    }
                }

                // The reply tells the fragment whether to show its submit button: VISIBLE when the
                // reply's technician list is not empty, GONE when it is.
                if (!exampleString.isTechListEmpty()) {
                    mlistener.setAssignTechFragmentSubmit(View.VISIBLE);
                } else {
                    mlistener.setAssignTechFragmentSubmit(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mprogress.isShowing()) {
                    mprogress.dismiss();
                }
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * Builds a new dialog on each call: indeterminate, with the shared progress text, not closed
     * by touches outside it, and drawn on a fully transparent window background.
     */
    private void showProgress() {
        mprogress = new MyCustomProgressDialog(context);
        mprogress.setIndeterminate(true);
        mprogress.setMessage(context.getResources().getString(R.string.progressbartxt));
        mprogress.setCanceledOnTouchOutside(false);
        mprogress.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mprogress.show();
    }
}
