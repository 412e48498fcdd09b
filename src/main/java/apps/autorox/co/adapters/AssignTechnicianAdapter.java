/*
 * Shows one row per part-category job status: a header for the technician assigned to it, play and
 * stop buttons, and a strip listing every technician to pick from. Binding matches the status's
 * tech list against the full technician list to fill the header, sets the buttons from the stored
 * action string, and builds the strip in a DownloadFilesTask. A tap on the strip runs
 * assigntechnician; play and stop first fetch the ticket's current status and then post a job
 * action or pass pausing to the listener. The AssignTechStatus objects are the shared state: each
 * successful call writes its new action back, and the next tap and the next bind read it. Every
 * request sends the stored token as a Bearer header along with constants.serviceTicketId.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * RecyclerView adapter over assignTechStatusList. It builds all requests through APIInterface and
 * reports to the hosting fragment through OnAssignTechAdapterListener.
 */
public class AssignTechnicianAdapter extends RecyclerView.Adapter<AssignTechnicianAdapter.MyViewHolder> {

    private final Context context;
    /**
     * One entry per row. Entries are changed in place (action, tech list), so the caller's list
     * sees every update.
     */
    private final List<AssignTechStatus> assignTechStatusList;
    /**
     * The full technician roster. Strip rows and assigntechnician index into it by roster
     * position, not by adapter position.
     */
    private final List<Technician.TechnicianDetails> technicianList;
    /**
     * A single field shared by every request. Each tap or assignment replaces it with a new
     * dialog, and callbacks dismiss whichever dialog the field holds when they run.
     */
    private MyCustomProgressDialog mProgress = null;
    /**
     * Used only for the i18next header label; constants, below, supplies serviceTicketId.
     */
    private final Constants constants1;

    private APIInterface apiInterface;
    private Constants constants;
    private OnAssignTechAdapterListener mListener;

    /**
     * Callbacks to the hosting fragment. setAssignTechFragmentSubmit receives View.GONE or
     * View.VISIBLE. onPauseClicked receives the play button already disabled, and the adapter does
     * not re-enable it on that path.
     */
    public interface OnAssignTechAdapterListener {
        void setAssignTechFragmentSubmit(int status);

        void onPauseClicked(final String serviceTicketId, AssignTechStatus status, String workshopId, final TextView playBtn);

    }

    /**
     * Holds the views of assign_tech_row_item. selectedLayout, techImage, techNameTv and
     * ratingText form the row header, which DownloadFilesTask and assigntechnician also update.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout categoryNameLayout;
        private TextView categoryName;
        private LinearLayout techniciansList;
        private TextView playBtn;
        private TextView stopBtn;
        private TextView ratingText;
        private ImageView techImage;
        private ImageView selectedIcon;
        private LinearLayout selectedLayout;
        private TextView techNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);

            categoryNameLayout = (RelativeLayout) itemView.findViewById(R.id.category_name_layout);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            techniciansList = (LinearLayout) itemView.findViewById(R.id.technicians_list);
            playBtn = (TextView) itemView.findViewById(R.id.play_btn);
            stopBtn = (TextView) itemView.findViewById(R.id.stop_btn);
            ratingText = (TextView) itemView.findViewById(R.id.rating_value);
            techImage = (ImageView) itemView.findViewById(R.id.tech_image);
            selectedIcon = (ImageView) itemView.findViewById(R.id.selected_icon);
            selectedLayout = (LinearLayout) itemView.findViewById(R.id.selected_layout);
            techNameTv = (TextView) itemView.findViewById(R.id.tech_name);
        }
    }


    /**
     * The fragment must implement OnAssignTechAdapterListener, or the cast below throws
     * ClassCastException. Both lists are kept by reference.
     */
    public AssignTechnicianAdapter(Fragment fragment, Context context, List<AssignTechStatus> assignTechStatusList, List<Technician.TechnicianDetails> technicianList) {
        this.context = context;
        this.technicianList = technicianList;
        this.assignTechStatusList = assignTechStatusList;
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        this.mListener = (OnAssignTechAdapterListener) fragment;
        this.constants = Constants.get(context);
        // Stable ids are paired with getItemId, which returns the position, so an item's id is its
        // position and not its content.
        setHasStableIds(true);
        constants1 = Constants.get(context);
    }

    @Override
    public AssignTechnicianAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assign_tech_row_item, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView pools holders per
     * type, so a holder is only ever rebound to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fills the header, sets the button state, attaches the play and stop handlers, then starts
     * building the technician strip for this position.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Default header text, a translated label; the match loop below replaces it with a
        // technician's name when one is found.
        holder.techNameTv.setText(constants1.i18next.t("nav.Assign Technician"));
        // Concatenating with "" renders a null category as the text "null" rather than throwing.
        holder.categoryName.setText(assignTechStatusList.get(position).getCategoryName() + "");
        // The empty string is written into the shared status object, not a local, so it persists
        // for later binds and taps.
        if (assignTechStatusList.get(position).getAction() == null) {
            assignTechStatusList.get(position).setAction("");
        }
        final String action = assignTechStatusList.get(position).getAction();

        // Outer loop over the roster, inner loop over the technicians selected for this status.
        // For example, a status tech list with techId 7 and roster ids "3" and "7" finds no match
        // at j=0 and fills the header at j=1.
        for (int j = 0; j < technicianList.size(); j++) {
            List<TechList> techListSetlectedTechIdsList = assignTechStatusList.get(position).getTechList();
            // getTechList() is dereferenced without a null check here, so the status must carry a
            // list, even an empty one.
            if (techListSetlectedTechIdsList.size() > 0) {

                for (int i = 0; i < techListSetlectedTechIdsList.size(); i++) {
                    // The tech id is turned into a string and compared case-insensitively with the
                    // roster id, so a numeric 7 matches the roster id "7".
                    if (("" + techListSetlectedTechIdsList.get(i).getTechId()).equalsIgnoreCase(technicianList.get(j).getId())) {
                        holder.selectedLayout.setVisibility(View.VISIBLE);
                        // A dimmed image and a visible selected layout mark the header as showing
                        // an assigned technician.
                        holder.techImage.setAlpha(0.3f);
                        String techName = "" + technicianList.get(j).getName();
                        // An empty name is skipped, since substring(0, 1) throws on an empty
                        // string. It upper-cases the first letter and lower-cases the rest, so
                        // "aBC" becomes "Abc".
                        if (!techName.isEmpty()) {
                            holder.techNameTv.setText(techName.substring(0, 1).toUpperCase() + techName.substring(1).toLowerCase());
                        }
                        // Concatenation turns a rating of any type into text.
                        holder.ratingText.setText("" + technicianList.get(j).getRating());
                        // The image URL is the Retrofit client's base URL followed by the
                        // technician's relative image path. NO_CACHE and NO_STORE skip Picasso's
                        // memory cache on read and write, so every bind downloads again.
                        Picasso.with(context)
                                .load(APIClient.getClient().baseUrl() + technicianList.get(j).getImage())
                                .resize(150, 150)
                                .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .error(R.drawable.technician)
                                .into(holder.techImage);
                        // Leaves only the inner loop, after the first selected technician that
                        // matches this roster entry; the outer loop goes on.
                        break;
                    }
                }
            } else {
                // Runs once per roster entry when nothing is selected. Each Picasso load into the
                // same header image replaces the previous request, so the last roster entry's
                // image is the one that remains. With an empty roster nothing here runs and the
                // header keeps its earlier state.
                holder.techImage.setAlpha(1f);
                holder.selectedLayout.setVisibility(View.GONE);

                // Unlike the matched case, a failed load here shows default_tech_img.
                Picasso.with(context)
                        .load(APIClient.getClient().baseUrl() + technicianList.get(j).getImage())
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.default_tech_img)
                        .into(holder.techImage);
            }
        }

        // Button state follows the stored action, null being stored as empty above so that the
        // taps below can read it too. "Assign": play on, stop off. "Pause": both on. "Start" or
        // "Resume": both on, with the pause icon. "complete": both off and dimmed. Any other
        // value: play on, stop off.
        if (!action.equalsIgnoreCase("Assign") && !action.equalsIgnoreCase("Pause")) {

            if (!action.equalsIgnoreCase("Resume") && !action.equalsIgnoreCase("Start")) {
                if (action.equalsIgnoreCase("complete")) {
                    holder.playBtn.setEnabled(false);
                    holder.playBtn.setAlpha(0.3f);

                    holder.stopBtn.setEnabled(false);
                    holder.stopBtn.setAlpha(0.3f);

                    holder.playBtn.setBackgroundResource(R.drawable.play1);
                } else {
                    holder.playBtn.setEnabled(true);
                    holder.playBtn.setAlpha(1.0f);

                    holder.stopBtn.setEnabled(false);
                    holder.stopBtn.setAlpha(0.3f);

                    holder.playBtn.setBackgroundResource(R.drawable.play1);
                }


            } else {
                holder.playBtn.setEnabled(true);
                holder.playBtn.setAlpha(1.0f);

                holder.stopBtn.setEnabled(true);
                holder.stopBtn.setAlpha(1.0f);

                holder.playBtn.setBackgroundResource(R.drawable.pause);
            }
        } else {
            holder.playBtn.setEnabled(true);
            holder.playBtn.setAlpha(1.0f);

            holder.playBtn.setBackgroundResource(R.drawable.play1);
            if (action.equalsIgnoreCase("Assign")) {
                holder.stopBtn.setEnabled(false);
                holder.stopBtn.setAlpha(0.3f);
            } else if (action.equalsIgnoreCase("Pause")) {
                holder.stopBtn.setEnabled(true);
                holder.stopBtn.setAlpha(1.0f);
            }

        }

        // Stop completes the job. It checks the ticket's current status, then posts "complete" for
        // this category. On success it greys out both buttons and stores "complete".
        holder.stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a fresh non-cancellable dialog and overwrites the shared field.
                mProgress = new MyCustomProgressDialog(context);
                mProgress.setIndeterminate(true);
                mProgress.setMessage(context.getResources().getString(R.string.progressbartxt));
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mProgress.show();

                // The current status is fetched on every tap, so approval is checked against the
                // server, not a cached value.
                apiInterface.getCurrentStatus("Bearer " + Constants.getDefaults("token", context), constants.serviceTicketId)
                        .enqueue(new Callback<ExampleCurrentStatus>() {
                            @Override
                            public void onResponse(Call<ExampleCurrentStatus> call, Response<ExampleCurrentStatus> response) {
                                Log.d("response", "=====isSuccessful=========" + response.isSuccessful());

                                if (response.isSuccessful()) {

                                    // Assumes a successful response has a body with a part count.
                                    // The job action goes ahead for any status other than "Ins
                                    // Approval Pending", compared without regard to case.
                                    if (!response.body().getPartCount().getCurrentStatus().equalsIgnoreCase("Ins Approval Pending")) {
                                        // Only the first selected technician is sent; "0" is sent
                                        // when the status has none.
                                        String techId = "0";
                                        if (assignTechStatusList.get(position).getTechList().size() > 0) {
                                            techId = assignTechStatusList.get(position).getTechList().get(0).getTechId();
                                        }

                                        apiInterface.saveJobAction("Bearer " + Constants.getDefaults("token", context), "" + techId, constants.serviceTicketId, "" + assignTechStatusList.get(position).getPartCategoryID(),
                                                "complete", "", "" + Constants.workshop_id)
                                                .enqueue(new Callback<ExampleJobAction>() {
                                                    @Override
                                                    public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {

                                                        // Play is re-enabled before the success check. An
                                                        // unsuccessful response leaves the stored action and
                                                        // the other button states as they were.
                                                        holder.playBtn.setEnabled(true);
                                                        if (!response.isSuccessful()) {
                                                            return;
                                                        }
                                                        // Storing "complete" makes later strip taps show
                                                        // "Job is Completed" instead of reassigning, and a
                                                        // rebind keeps both buttons disabled.
                                                        assignTechStatusList.get(position).setAction("complete");
                                                        holder.playBtn.setEnabled(false);
                                                        holder.playBtn.setAlpha(0.3f);
                                                        holder.stopBtn.setEnabled(false);
                                                        holder.stopBtn.setAlpha(0.3f);
                                                        holder.playBtn.setBackgroundResource(R.drawable.play1);
                                                        ExampleJobAction body = response.body();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                                        holder.playBtn.setEnabled(true);
                                                    }
                                                });

                                    } else {
                                        Toast.makeText(context, "Insurance Claim Should be Approved to start the job", Toast.LENGTH_LONG).show();
                                    }
                                }
                                // The dialog is dismissed right after the status response,
                                // whatever its outcome, so it is already gone while saveJobAction
                                // is still pending.
                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ExampleCurrentStatus> call, Throwable t) {
                                // A network failure only logs the stack trace; the buttons stay as
                                // they were.
                                t.printStackTrace();
                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }
                        });
            }
        });

        // Play chooses its request by the stored action. "Assign" posts Start and then a status
        // change. "Start" or "Resume" hands pausing to the listener. "Pause" posts Resume with the
        // stored pause reason. Any other value shows a toast asking for a technician.
        holder.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgress = new MyCustomProgressDialog(context);
                mProgress.setIndeterminate(true);
                mProgress.setMessage(context.getResources().getString(R.string.progressbartxt));
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mProgress.show();

                apiInterface.getCurrentStatus("Bearer " + Constants.getDefaults("token", context), constants.serviceTicketId)
                        .enqueue(new Callback<ExampleCurrentStatus>() {
                            @Override
                            public void onResponse(Call<ExampleCurrentStatus> call, Response<ExampleCurrentStatus> response) {
                                Log.d("response", "=====isSuccessful=========" + response.isSuccessful());

                                if (response.isSuccessful()) {

                                    if (!response.body().getPartCount().getCurrentStatus().equalsIgnoreCase("Ins Approval Pending")) {

                                        // getAction() is non-null here because bind replaced null
                                        // with "", and assigntechnician only ever stores non-empty
                                        // values.
                                        if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Assign")) {
                                            // Play is disabled while the request is pending so
                                            // that a second tap cannot post twice; both callbacks
                                            // enable it again.
                                            holder.playBtn.setEnabled(false);
                                            String techId = "0";
                                            if (assignTechStatusList.get(position).getTechList().size() > 0) {
                                                techId = assignTechStatusList.get(position).getTechList().get(0).getTechId();
                                            }
                                            apiInterface.saveJobAction("Bearer " + Constants.getDefaults("token", context), "" + techId, constants.serviceTicketId, "" + assignTechStatusList.get(position).getPartCategoryID(),
                                                    "Start", "", "" + Constants.workshop_id)
                                                    .enqueue(new Callback<ExampleJobAction>() {
                                                        @Override
                                                        public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {

                                                            holder.playBtn.setEnabled(true);
                                                            if (!response.isSuccessful()) {
                                                                return;
                                                            }
                                                            // The pause icon shows that the next tap pauses; the
                                                            // stored "Start" below sends that tap to the
                                                            // listener branch.
                                                            holder.playBtn.setBackgroundResource(R.drawable.pause);

                                                            assignTechStatusList.get(position).setAction("Start");

                                                            holder.stopBtn.setEnabled(true);
                                                            holder.stopBtn.setAlpha(1.0f);


                                                            ExampleJobAction body = response.body();
                                                            // The ticket status change is posted only after a
                                                            // successful Start. Both of its callbacks are empty,
                                                            // so its result changes nothing in the row.
                                                            apiInterface.statusChange("Bearer " + Constants.getDefaults("token", context), constants.serviceTicketId, "6", "")
                                                                    .enqueue(new Callback<ExampleString>() {
                                                                        @Override
                                                                        public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                                                                        }

                                                                        @Override
                                                                        public void onFailure(Call<ExampleString> call, Throwable t) {
                                                                        }
                                                                    });
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                                            holder.playBtn.setEnabled(true);
                                                        }
                                                    });
                                        } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Start")
                                                || assignTechStatusList.get(position).getAction().equalsIgnoreCase("Resume")) {
                                            // The stored action is not changed here. The listener
                                            // receives the disabled play button and this row's
                                            // status object so that it can finish the pause.
                                            holder.playBtn.setEnabled(false);
                                            mListener.onPauseClicked(constants.serviceTicketId, assignTechStatusList.get(position), Constants.workshop_id, holder.playBtn);
                                        } else if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("Pause")) {
                                            holder.playBtn.setEnabled(false);
                                            String techId = "0";
                                            if (assignTechStatusList.get(position).getTechList().size() > 0) {
                                                techId = assignTechStatusList.get(position).getTechList().get(0).getTechId();
                                            }
                                            // The pause reason stored on the status is sent along
                                            // with Resume.
                                            apiInterface.saveJobAction("Bearer " + Constants.getDefaults("token", context), "" + techId, constants.serviceTicketId, "" + assignTechStatusList.get(position).getPartCategoryID(),
                                                    "Resume", assignTechStatusList.get(position).getPauseReason(), "" + Constants.workshop_id)
                                                    .enqueue(new Callback<ExampleJobAction>() {
                                                        @Override
                                                        public void onResponse(Call<ExampleJobAction> call, Response<ExampleJobAction> response) {

                                                            holder.playBtn.setEnabled(true);
                                                            if (!response.isSuccessful()) {
                                                                return;
                                                            }
                                                            holder.playBtn.setBackgroundResource(R.drawable.pause);

                                                            // Storing "Resume" sends the next play tap to the
                                                            // pause branch again. Stop is left as it is, since
                                                            // the Pause state had already enabled it.
                                                            assignTechStatusList.get(position).setAction("Resume");

                                                            ExampleJobAction body = response.body();
                                                        }

                                                        @Override
                                                        public void onFailure(Call<ExampleJobAction> call, Throwable t) {
                                                            holder.playBtn.setEnabled(true);
                                                        }
                                                    });
                                        } else {

                                            // Reached when the stored action is none of the four
                                            // handled values, for example the "" that bind stores
                                            // for a status with no action.
                                            Toast.makeText(context, "Please Assign a technician to start the job", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "Insurance Claim Should be Approved to start the job", Toast.LENGTH_LONG).show();
                                    }
                                }
                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ExampleCurrentStatus> call, Throwable t) {
                                t.printStackTrace();
                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }
                        });
            }
        });


        // The thread only starts DownloadFilesTask, which captures this holder's strip container
        // and header views and receives the adapter position through execute.
        Thread thread1 = new Thread(new Runnable() {
            @Override
            public void run() {
                new DownloadFilesTask(holder.techniciansList, holder.selectedLayout, holder.techImage, holder.techNameTv, holder.ratingText).execute(position);
            }
        });

        thread1.start();
    }

    /**
     * Assigns the roster technician at position, a roster index and not an adapter row, to the
     * category of status. On success it updates the header views it is given and writes the
     * assignment into status.
     */
    private void assigntechnician(final int position, final LinearLayout selectedLayout, final ImageView techImage, final TextView techName, final TextView ratingTxt, final AssignTechStatus status) {

        mProgress = new MyCustomProgressDialog(context);
        mProgress.setIndeterminate(true);
        mProgress.setMessage(context.getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.show();

        // The stored action is resent unchanged, or "Assign" when none is stored yet, so
        // reassigning a running job keeps its action.
        String action = "Assign";
        if (status.getAction() != null && !status.getAction().isEmpty()) {
            action = status.getAction();
        }
        // Passes an empty list to setSelectedTechnicianIdsWithTimeList on a new
        // TechnicianListFragment.Assigntechnician before the request is sent.
        new TechnicianListFragment.Assigntechnician().setSelectedTechnicianIdsWithTimeList(new ArrayList<>());
        // Arguments in order: token, ticket id, an empty string, the roster technician's id, the
        // part category id, the action, the workshop id and another empty string.
        apiInterface.AssignTecnician("Bearer " + Constants.getDefaults("token", context), constants.serviceTicketId,
                "", "" + technicianList.get(position).getId(), "" + status.getPartCategoryID(), action,
                Constants.workshop_id, "")
                .enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                        // The dialog is dismissed before the checks, so it closes whatever the
                        // outcome.
                        if (mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        ExampleString body = response.body();
                        // An unsuccessful response or a missing body leaves the header and the
                        // status object unchanged.
                        if (!response.isSuccessful() || body == null) {
                            return;
                        }
                        selectedLayout.setVisibility(View.VISIBLE);
                        techImage.setAlpha(0.3f);
                        String  techNameTxt= "" + technicianList.get(position).getName();
                        if (!techNameTxt.isEmpty()) {
                            techName.setText(techNameTxt.substring(0, 1).toUpperCase() + techNameTxt.substring(1).toLowerCase());
                        }

                        ratingTxt.setText("" + technicianList.get(position).getRating());
                        Picasso.with(context)
                                .load(APIClient.getClient().baseUrl() + technicianList.get(position).getImage())
                                .resize(150, 150)
                                .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .error(R.drawable.technician)
                                .into(techImage);
                        // On the first assignment the action becomes "Assign". On every
                        // assignment the first tech entry is overwritten, or one is added if
                        // there is none.
                        if (status.getAction() == null || status.getAction().isEmpty()) {
                            status.setAction("Assign");
                        }
                        if (status.getTechList() != null && status.getTechList().size() > 0) {
                            status.getTechList().get(0).setTechId(technicianList.get(position).getId());
                            status.getTechList().get(0).setTechName(technicianList.get(position).getName());
                        } else {
                            final TechList techList = new TechList();
                            techList.setTechId(technicianList.get(position).getId());
                            techList.setTechName(technicianList.get(position).getName());
                            status.getTechList().add(techList);
                        }

                        // The server body decides whether the fragment's submit control is hidden
                        // or shown.
                        if (body.isTechListEmpty()) {
                            mListener.setAssignTechFragmentSubmit(View.GONE);
                        } else {
                            mListener.setAssignTechFragmentSubmit(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        if (mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        Log.d("fail result", "fail result" + t.getMessage());
                    }
                });
    }


    /**
     * Carries one row's strip container and header views. doInBackground only records the position
     * passed to execute and returns null; onPostExecute builds the strip.
     */
    private class DownloadFilesTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Starts at -1 and is replaced by the first execute argument before onPostExecute reads
         * it.
         */
        private Integer position = -1;
        private LinearLayout techniciansList;
        private LinearLayout selectedLayout;
        private ImageView techsImage;
        private TextView techName;
        private TextView ratingText;


        DownloadFilesTask(LinearLayout techniciansList, LinearLayout selectedLayout, ImageView techImage, TextView techNameTv, TextView ratingText) {
            this.techniciansList = techniciansList;
            this.selectedLayout = selectedLayout;
            this.techsImage = techImage;
            this.techName = techNameTv;
            this.ratingText = ratingText;
        }

        @Override
        protected Integer doInBackground(Integer... position) {
            this.position = position[0];
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {

        }

        // Adds one selectable row per technician to the item's technician list
        protected void onPostExecute(Integer result) {

            LayoutInflater inflater = LayoutInflater.from(context);
            // Clearing first makes each bind rebuild the strip instead of appending to it; for
            // example, three technicians bound twice still give three rows.
            techniciansList.removeAllViews();

            for (int i = 0; i < technicianList.size(); i++) {
                // Inflated with a null parent, so layout parameters declared on the row's root in
                // XML are not applied before addView.
                View view = inflater.inflate(R.layout.technicians_list_row_item, null, false);

                final TextView ratingText = (TextView) view.findViewById(R.id.rating_value);
                final ImageView techImage = (ImageView) view.findViewById(R.id.tech_image);
                techImage.setAlpha(1f);
                final TextView techName = (TextView) view.findViewById(R.id.tech_name);

                // Captures the roster index for the click handler, which needs a final copy of the
                // loop variable.
                final int index = i;
                techImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the action stored for this task's adapter position at click time,
                        // so a job completed after binding also blocks reassignment.
                        if (assignTechStatusList.get(position).getAction().equalsIgnoreCase("complete")) {
                            Toast.makeText(context, "Job is Completed", Toast.LENGTH_LONG).show();
                        } else {
                            // The selected layout, image, name and rating view belong to the item
                            // header.
                            assigntechnician(index, selectedLayout, techsImage, DownloadFilesTask.this.techName, DownloadFilesTask.this.ratingText, assignTechStatusList.get(position));
                        }
                    }
                });

                // Each strip row shows the technician's name in the same capitalised form as the
                // header.
                String techNameTxt = "" + technicianList.get(i).getName();
                if(techNameTxt!=null&&!techNameTxt.isEmpty()){
                    techNameTxt=techNameTxt.substring(0, 1).toUpperCase() + techNameTxt.substring(1).toLowerCase();
                    techName.setText(techNameTxt);
                }
                ratingText.setText("" + technicianList.get(i).getRating());
                // Same image request as the header, with the technician drawable shown when
                // loading fails.
                Picasso.with(context)
                        .load(APIClient.getClient().baseUrl() + technicianList.get(i).getImage())
                        .resize(150, 150)
                        .transform(new RoundedTransformation(2, 0, context, false, false, false, false))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.drawable.technician)
                        .into(techImage);
                // Rows are added in roster order, so a row's place in the strip matches the index
                // its click handler passes on.
                techniciansList.addView(view);
            }
        }
    }

    /**
     * One row per category status; the roster size does not affect the count.
     */
    @Override
    public int getItemCount() {
        return assignTechStatusList.size();
    }

    /**
     * Pairs with setHasStableIds(true) in the constructor: the id is the position, so inserting or
     * removing rows changes the ids of the rows after them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
