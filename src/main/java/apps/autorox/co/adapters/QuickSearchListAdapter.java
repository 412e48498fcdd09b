/*
 * Shows quick-search results as rows and turns taps on them into part selections for the current
 * service ticket. A row with sub-entries shows its title plus one chip per sub-entry, and a row
 * without them makes the title itself the toggle. A toggle edits the shared part and complaint
 * lists held by Constants and reports the parts count through the listener. It then asks
 * searchDeletedPart whether a declined line item can be re-added instead of calling
 * saveSelectedParts. Saves that return a body refresh the cached estimation and start
 * saveAndGetJobsInfo, while failed saves undo the selection and call displayByCustomerVoice.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.LineItem;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the rows, the adapter keeps state that lasts across binds. selectedPartsNumber is one
 * running count shared by every row. It starts from a constructor argument, and every toggle of a
 * type "p" entry moves it and reports it through listener. The request callbacks also reach back
 * into the holder and chip views that were captured when the row was bound.
 */
public class QuickSearchListAdapter extends RecyclerView.Adapter<QuickSearchListAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Comes from the fragment or the context given to the constructor, so that object must
     * implement OnQuickSearchListListener, or the cast there throws ClassCastException. It
     * receives the new count after each select, deselect and failed-request revert.
     */
    OnQuickSearchListListener listener;
    /**
     * When true, onBindViewHolder shows the part-number line under the title and tightens the
     * title margins to 5 on every side. When false, that line is hidden with GONE, so it takes no
     * space in the row.
     */
    Boolean showPartNo = false;
    /**
     * The rows being shown. Taps change each row's isselect flag, and the flags of its
     * sub-entries, in place, and getItemCount reports this list's size.
     */
    private List<SubListResult> subList;
    /**
     * A value of -1 stops the per-complaint save to saveEstimationByCustomerVoice1. Any other
     * value is sent with that request and is compared, as a string, with getCustomerVoiceId when a
     * part is added to the complaint lists. For example, 7 matches only the complaint whose id is
     * "7".
     */
    private int selectedCustomerVoiceId = 0;
    /**
     * Decrements are guarded at zero, so a deselect when the count is 0 leaves it at 0. Increments
     * have no upper guard.
     */
    private int selectedPartsNumber = 0;
    /**
     * Built in every constructor and built again each time saveAndGetJobsInfo or
     * displayByCustomerVoice runs.
     */
    private APIInterface apiInterface;
    /**
     * Each onCreateViewHolder overwrites this field, so it holds the row most recently inflated,
     * not the row being bound.
     */
    private View itemView;
    private MyCustomProgressDialog progress = null;
    private TextView imageCount;
    private Constants constants;
    /**
     * Set only by the third constructor. When it is non-empty, a tap whose part name matches one
     * of its entries, ignoring case, shows an "already added" toast and changes nothing. With the
     * other constructors it stays null, and the check is skipped.
     */
    private List<Parts.TotalList> allPartsList;
    /**
     * Most saveSelectedParts calls send this field. The local part-list keys built in the click
     * handlers use the static Constants.claimVersion instead.
     */
    private String claimVersion;
    /**
     * Shared by every request in the adapter. Each showProgress call replaces it, so a callback
     * that dismisses it closes the latest dialog, whichever request opened it.
     */
    MyCustomProgressDialog progressDialog;

    /**
     * Takes the listener from the fragment and keeps the caller's count and part-number flag.
     * allPartsList stays null, so this constructor does not block duplicate names.
     */
    public QuickSearchListAdapter(Context context, List<SubListResult> subList, Fragment fragment, String claimVersion, int selectedPartsNumber, int selectedCustomerVoiceId, Boolean showPartNo) {
        this.context = context;
        this.showPartNo = showPartNo;
        this.subList = subList;
        this.selectedCustomerVoiceId = selectedCustomerVoiceId;
        this.selectedPartsNumber = selectedPartsNumber;
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        listener = (OnQuickSearchListListener) fragment;
        this.constants = Constants.get(context);
        this.claimVersion = claimVersion;
    }

    /**
     * Takes the listener from the context itself and always hides the part-number line.
     * allPartsList stays null here as well.
     */
    public QuickSearchListAdapter(Context context, List<SubListResult> subList, String claimVersion, int selectedPartsNumber, int selectedCustomerVoiceId) {
        showPartNo = false;
        this.context = context;
        this.subList = subList;
        this.selectedCustomerVoiceId = selectedCustomerVoiceId;
        this.selectedPartsNumber = selectedPartsNumber;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        listener = (OnQuickSearchListListener) context;
        this.constants = Constants.get(context);
        this.claimVersion = claimVersion;
    }


    /**
     * The only constructor that fills allPartsList, which turns on the duplicate-name check in
     * both click handlers. The count starts at zero here, whatever selectedPartsNumber is passed.
     */
    public QuickSearchListAdapter(Context context, List<Parts.TotalList> allPartsList, List<SubListResult> subList, Fragment fragment, String claimVersion, int selectedPartsNumber, int selectedCustomerVoiceId, Boolean showPartNo) {
        this.allPartsList = allPartsList;
        this.showPartNo = showPartNo;
        this.context = context;
        this.subList = subList;
        this.selectedCustomerVoiceId = selectedCustomerVoiceId;
        this.selectedPartsNumber = 0;
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        listener = (OnQuickSearchListListener) fragment;
        this.constants = Constants.get(context);
        this.claimVersion = claimVersion;
    }

    /**
     * Each call first closes a dialog still showing from an earlier call, then builds a new one
     * and stores it in progressDialog. A later dismiss closes whichever dialog the field holds at
     * that moment. Taps outside do not close it while a request runs, and the transparent window
     * background leaves only the dialog's own content visible.
     */
    private void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new MyCustomProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(context.getResources().getString(R.string.progressbartxt));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's own LayoutParams apply.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_quick_services_searchlist, parent, false);
        return new MyViewHolder(itemView);

    }

    /**
     * Two requests run one after the other. saveJobsInfo goes first, and getServiceJobInfo is sent
     * from its onResponse, which Retrofit calls for any HTTP status, error codes included. The
     * save callbacks start this from a new Thread. That thread only queues the calls, and
     * Retrofit's enqueue runs them on its own threads.
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(context);
        // The token is read from the stored defaults under "token", and "Bearer " is put in front
        // of it.
        String token = "Bearer " + Constants.getDefaults("token", context);
        apiInterface.saveJobsInfo(token, this.constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // For a response that is not successful, body() is null, so jobsInfo
                            // can be set to null here.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {

                    }
                });
            }

            // A failed saveJobsInfo is only logged, and getServiceJobInfo is not sent in that
            // case.
            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * Fetches the complaint lists again and replaces constants.customerComplaintsLists. The
     * saveSelectedParts failure callbacks call it because the local complaint lists were already
     * edited before the request was sent.
     */
    private void displayByCustomerVoice() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(context);
        String token = "Bearer " + Constants.getDefaults("token", context);
        apiInterface.estimationByCustomerVoice(token, this.constants.serviceTicketId, Constants.workshop_id, "0").enqueue(new Callback<ByCustomerVoice>() {
            @Override
            public void onResponse(Call<ByCustomerVoice> call, Response<ByCustomerVoice> response) {
                try {
                    // A response that is not successful yields a null body, which replaces the
                    // lists with null. The null checks in the click handlers then skip every
                    // complaint-list edit.
                    constants.customerComplaintsLists = response.body();
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ByCustomerVoice> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads the ticket's estimation after a line item is saved through vuejssavelineitem. Both
     * callers pass position 0, so the converted Parts object is stored under "<ticket>_0", for
     * example "42_0" for ticket 42. The request runs on the io scheduler, and its results arrive
     * on the Android main thread.
     */
    private void vuejsEstimationbyallParts(int position, int isDeleted) {
        Log.d("invue", "yes");
        String token = "Bearer " + Constants.get(context).token;
        APIClient.getApiClient1().vuejsgetestimationbyparts(token, Constants.get(context).serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(@NonNull EstimationParts estimationParts) {
                        // When the ticket already has an entry, the whole vuejsparts map is
                        // cleared first, so it ends up holding this ticket's estimation alone.
                        // Otherwise the new entry is added next to any others.
                        if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                            Constants.get(context).vuejsparts.clear();
                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, estimationParts);
                        } else {
                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, estimationParts);
                        }
                        // The estimation is converted into the Parts shape that the rest of the
                        // parts map uses before it is stored.
                        Parts parts1 = estimationParts.convertToPartsObject();
                        if (Constants.get(context).parts != null && Constants.get(context).parts.containsKey(constants.serviceTicketId + "_" + position)) {
                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                        } else {
                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The dialog closes on error as well as on completion, so a failed refresh
                        // does not leave the spinner showing.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.d("from", "quicksearchlistadapter");
        // Captured by the click handlers to build the duplicate-check name and the toast text.
        String Currentname = subList.get(position).getName();
        holder.searchItem.setText(Currentname);
        holder.searchItem.setTypeface(FontUtils.getInfinity());
        // This is the title's own LayoutParams object. It is changed in place and then passed to
        // every chip through setLayoutParams, so the title and its chips share one instance and
        // the same margins.
        LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) holder.searchItem.getLayoutParams();
        lparam.setMargins(5, 10, 5, 10);
        lparam.gravity = Gravity.CENTER;

        // These params are read only when showPartNo is true. The else branch just hides the
        // part-number line.
        LinearLayout.LayoutParams lparamPartNo = (LinearLayout.LayoutParams) holder.searchItemPartNo.getLayoutParams();
        if (showPartNo) {
            lparam.setMargins(5, 5, 5, 5);
            lparam.gravity = Gravity.CENTER;
            lparamPartNo.setMargins(5, 0, 5, 0);
            lparamPartNo.gravity = Gravity.LEFT;
            holder.searchItemPartNo.setVisibility(View.VISIBLE);
            holder.searchItemPartNo.setText(subList.get(position).getPartNo());
        } else {
            holder.searchItemPartNo.setVisibility(View.GONE);
        }

        // The title shows the selected colour when the row's isselect flag is true and the
        // unselected colour otherwise. The title click handler switches between the same two
        // colours.
        if (subList.get(position).getIsselect()) {
            holder.searchItem.setTextColor(Color.parseColor("#7cc576"));
        } else {
            holder.searchItem.setTextColor(Color.parseColor("#777777"));
        }
        Constants.get(context);
        String token = "Bearer " + Constants.getDefaults("token", context);
        // Rows with at least one sub-entry take the chip layout. Their title is only a label, so
        // any click handler left on it from a recycled row is removed.
        if (subList.get(position).getSublist().size() > 0) {
            // A recycled holder can still contain chips from another row. Clearing the layout and
            // adding the title back prevents chips from piling up.
            holder.parentLayout.removeAllViews();
            holder.parentLayout.addView(holder.searchItem);
            holder.searchItem.setOnClickListener(null);
            for (int i = 0; i < subList.get(position).getSublist().size(); i++) {
                // The chip background follows the sub-entry's isselect flag. The selected and
                // unselected rectangles are also what a toggle and its revert switch between.
                final TextView tv = new TextView(context);
                tv.setLayoutParams(lparam);
                tv.setText("" + subList.get(position).getSublist().get(i).getSubname());
                tv.setTypeface(FontUtils.getInfinity());
                if (subList.get(position).getSublist().get(i).getIsselect()) {
                    tv.setBackgroundResource(R.drawable.rectangle_selected);
                } else {
                    tv.setBackgroundResource(R.drawable.rectangle_unselected);
                }
                // parentLayoutSmall is null when the inflated layout has no view with that id, as
                // findViewById returns null then. Its presence picks 12 rather than 15 for the
                // chip text size.
                if (holder.parentLayoutSmall != null) {
                    tv.setTextSize(12);
                } else {
                    tv.setTextSize(15);
                }
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setSingleLine(true);
                tv.setPadding(10, 10, 10, 10);
                // pos is an effectively final copy of i, so each click handler uses its own
                // sub-entry index.
                int pos = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // prevent add twice if press twice - if already exist
                        Boolean ispartsAlreadyAddedOrNot = false;
                        // The name checked is "<title> <subname>", for example "Brake" and "Pad"
                        // give "Brake Pad". It is compared, ignoring case, with the part names in
                        // allPartsList. The loop stops at the first match, and a match sends
                        // control to the toast at the end.
                        if (allPartsList != null && !allPartsList.isEmpty()) {
                            for (Parts.TotalList parts : allPartsList) {
                                String selectedPartName = Currentname + " " + subList.get(position).getSublist().get(pos).getSubname();
                                String existedPartName = parts.getPartName();
                                if (existedPartName.equalsIgnoreCase(selectedPartName)) {
                                    ispartsAlreadyAddedOrNot = true;
                                    break;
                                }
                            }

                        }
                        if (!ispartsAlreadyAddedOrNot) {
                            // The chip stays disabled from here on. Only the saveSelectedParts
                            // callbacks, or a re-add of a declined part, enable it again, which
                            // stops a second tap from sending the same toggle twice.
                            tv.setEnabled(false);
                            // The chip's current isselect flag picks the branch: a selected chip
                            // is deselected, and any other chip is selected. Both branches update
                            // local state before the request, and the onFailure callbacks undo
                            // that update.
                            if (subList.get(position).getSublist().get(pos).getIsselect()) {
                                subList.get(position).getSublist().get(pos).setIsselect(false);
                                tv.setBackgroundResource(R.drawable.rectangle_unselected);
                                // Only sub-entries of type "p" change the count. Deselecting stops
                                // at zero, so a count of 0 stays 0.
                                if (subList.get(position).getSublist().get(pos).getType().equalsIgnoreCase("p")) {
                                    if (selectedPartsNumber > 0) {
                                        selectedPartsNumber--;
                                    }
                                    listener.updatePartsCount(selectedPartsNumber);
                                }
                                // delete part json for save parts api
                                for (int j = 0; constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null && j < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); j++) {
                                    // Inside the list stored under
                                    // "<ticket>_<Constants.claimVersion>", the first entry whose
                                    // partId matches the sub-entry's partId, ignoring case, is
                                    // removed, and the loop stops. The loop condition repeats the
                                    // null checks, so a missing key or a missing list skips it.
                                    if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(pos).getPartId())) {
                                        constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(j));
                                        break;
                                    }
                                }


                                // delete part json for save complaint part api
                                if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                    // Every complaint is scanned, and every entry with this partId
                                    // is removed, not just the first.
                                    for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(pos).getPartId())) {
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                // After a removal the next entry moves into index j,
                                                // so j is stepped back before the loop's j++. For
                                                // example, with [A, B, C] where B and C match, B is
                                                // removed at j=1, C moves to 1, and j goes 0 and
                                                // then back to 1, so C is checked and removed.
                                                j--;
                                            }
                                        }

                                    }
                                }
                                // delete part json for save selected customer voice id to vuejs
                                if (selectedCustomerVoiceId != -1) {
                                    // The body sent is
                                    // {"parts":[{"partId":"<id>","isSelected":false}]}. It is
                                    // URL-encoded before it is passed to
                                    // saveEstimationByCustomerVoice1 together with the voice id.
                                    final JSONObject jsonObject1 = new JSONObject();
                                    JSONArray jsonArrayComplaints = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("partId", "" + subList.get(position).getSublist().get(pos).getPartId());
                                        jsonObject.put("isSelected", false);
                                        jsonArrayComplaints.put(jsonObject);
                                        jsonObject1.put("parts", jsonArrayComplaints);
                                    } catch (JSONException e) {
                                    }
                                    showProgress();
                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(jsonObject1.toString()), selectedCustomerVoiceId + "").enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response) {
                                            // progressDialog cannot be null here, because
                                            // showProgress set it before the request was queued.
                                            // Dismissing still closes whichever dialog the field
                                            // holds at that moment.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            SavePartExample example = response.body();
                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call, Throwable t) {

                                        }
                                    });
                                }
                                // Logs the whole row list as JSON, selection flags included, after
                                // the local change.
                                Gson gson = new Gson();
                                String json = gson.toJson(subList);
                                Log.d("searchpart", json);

                                // The name matches the "<title> <subname>" form used for the local
                                // part entries. searchDeletedPart compares it with the part names
                                // in the cached estimation.
                                String name;
                                if (subList.get(position).getSublist().isEmpty()) {
                                    name = subList.get(position).getName();
                                } else {
                                    name = subList.get(position).getName() + " " + subList.get(position).getSublist().get(pos).getSubname();
                                }
                                // This dialog is opened before the declined-part check. When that
                                // check re-adds the part, its own showProgress replaces this
                                // dialog, and its observer dismisses the replacement.
                                showProgress();
                                // A true result means a re-add request was already sent for a
                                // declined line item. In that case saveSelectedParts is skipped,
                                // and the chip is enabled at once.
                                if (searchDeletedPart(name)) {
                                    tv.setEnabled(true);
                                } else {
                                    // The "false" argument asks the server to remove the part.
                                    // Part id, sub id and main id are sent as strings built from
                                    // the row and the sub-entry.
                                    apiInterface.saveSelectedParts(token, constants.serviceTicketId, "" + subList.get(position).getSublist().get(pos).getPartId(), "" + subList.get(position).getSublist().get(pos).getSubId(), "" + subList.get(position).getMainId(), "false", claimVersion).enqueue(new Callback<EstimationParts>() {
                                        EstimationParts data = new EstimationParts();

                                        @Override
                                        public void onResponse(Call<EstimationParts> call, Response<EstimationParts> response) {
                                            if (progressDialog != null && progressDialog.isShowing())
                                                progressDialog.dismiss();
                                            data = response.body();
                                            // A null body, for example from a response that is not
                                            // successful, re-enables the chip and stops there. The
                                            // local list edits and the cleared flag from before
                                            // the request are kept.
                                            if (data == null) {
                                                tv.setEnabled(true);
                                                return;
                                            }

                                            if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                                                Constants.get(context).vuejsparts.clear();
                                                Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                            } else {
                                                Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                            }

                                            // position is the adapter row index, so row 3 of
                                            // ticket 42 writes key "42_3". The local removal above
                                            // used the "<ticket>_<Constants.claimVersion>" key
                                            // instead.
                                            Parts parts1 = data.convertToPartsObject();
                                            // Only "<ticket>_<position>" is replaced here, and
                                            // other keys in the parts map stay, as in the other
                                            // save callbacks.
                                            if (Constants.get(context).parts != null && Constants.get(context).parts.containsKey(constants.serviceTicketId + "_" + position)) {
                                                Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                            } else {
                                                Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                            }
                                            // The new thread only queues two Retrofit calls, so
                                            // this callback returns without waiting for the
                                            // jobs-info refresh.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            }).start();
                                            // The chip is styled again with the same values used
                                            // at bind time. Its background stays as it was set
                                            // when the tap happened.
                                            tv.setEnabled(true);
                                            if (holder.parentLayoutSmall != null) {
                                                tv.setTextSize(12);
                                            } else {
                                                tv.setTextSize(15);
                                            }
                                            tv.setTextColor(Color.parseColor("#ffffff"));

                                            tv.setSingleLine(true);
                                            tv.setPadding(10, 10, 10, 10);
                                            // Confirms the cleared flag after the server accepted
                                            // the removal, so a later bind draws the chip as
                                            // unselected.
                                            subList.get(position).getSublist().get(pos).setIsselect(false);

                                        }

                                        // On failure the dialog is closed, the selection and count
                                        // are restored, the complaint lists are fetched again, and
                                        // the chip is re-enabled.
                                        @Override
                                        public void onFailure(Call<EstimationParts> call, Throwable t) {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            // Reverting sets the flag and background back to
                                            // selected and adds one to the count for type "p". The
                                            // increment has no guard, unlike the decrement.
                                            subList.get(position).getSublist().get(pos).setIsselect(true);
                                            tv.setBackgroundResource(R.drawable.rectangle_selected);
                                            if (subList.get(position).getSublist().get(pos).getType().equalsIgnoreCase("p")) {
                                                selectedPartsNumber++;
                                                listener.updatePartsCount(selectedPartsNumber);
                                            }
                                            // The complaint lists were already edited locally
                                            // before the request, so they are fetched again to
                                            // match the server.
                                            displayByCustomerVoice();
                                            tv.setEnabled(true);
                                        }
                                    });
                                }
                            } else {
                                // Selecting marks the sub-entry and draws the selected background
                                // at once, before the server answers. onFailure undoes both.
                                subList.get(position).getSublist().get(pos).setIsselect(true);
                                tv.setBackgroundResource(R.drawable.rectangle_selected);
                                if (subList.get(position).getSublist().get(pos).getType().equalsIgnoreCase("p")) {
                                    selectedPartsNumber++;
                                    listener.updatePartsCount(selectedPartsNumber);
                                }
                                // The new local entry starts with price "0", labour "0.0",
                                // quantity "1", GST rate and discount 0.0, and selected true. Its
                                // part name is "<title> <subname>".
                                List<Parts.TotalList> newTotalList = new ArrayList<>();
                                Parts.TotalList newPart = new Parts.TotalList();
                                newPart.setClicked(false);
                                newPart.setExpanded(false);
                                newPart.setSelected(true);
                                newPart.setType("" + subList.get(position).getSublist().get(pos).getType());
                                newPart.setLabourPrice("0.0");
                                newPart.setPartId("" + subList.get(position).getSublist().get(pos).getPartId());
                                newPart.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(pos).getSubname());
                                newPart.setPartPrice("0");
                                newPart.setQuantity("1");
                                newPart.setGstrate(0.0);
                                newPart.setDiscount(0.0);
                                newPart.setQuickServicePartsID(null);
                                newPart.setServiceList(new ArrayList());
                                newPart.setStatus("");
                                newPart.setTotoalLabour("0");
                                // add part json for save parts api
                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                    // Appends to the list stored under
                                    // "<ticket>_<Constants.claimVersion>". When the key or its
                                    // list is missing, the else branch creates a Parts object if
                                    // needed and gives it a new list holding just this entry.
                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(newPart);
                                } else {
                                    if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) == null) {
                                        constants.parts.put(constants.serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                    }
                                    newTotalList.add(newPart);
                                    if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null) {
                                        constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setTotalList(newTotalList);
                                    }

                                }
                                // Looks for an existing consumables entry before building one. The
                                // loop checks keys "<ticket>_0" up to "<ticket>_<size-1>", so a
                                // map of size 3 is checked at "42_0", "42_1" and "42_2" for ticket
                                // 42. Keys with other suffixes are not visited.
                                if (constants.parts != null) {
                                    Boolean isConsumeble = false;
                                    Parts.TotalList consumables = null;
                                    for (int consumablesCount = 0; consumablesCount < constants.parts.size(); consumablesCount++) {

                                        // Missing keys and null lists are skipped. An empty list
                                        // counts as already having consumables.
                                        if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount) != null && constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList() != null) {
                                            if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().size() > 0) {
                                                for (int j = 0; j < constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().size(); j++) {
                                                    if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j).getPartName().equalsIgnoreCase("Consumables")) {
                                                        // isConsumeble becomes true only when an entry named
                                                        // "Consumables", ignoring case, is the first entry
                                                        // of a list. A selected entry with that name at any
                                                        // index is remembered as the source for price, rate
                                                        // and discount.
                                                        if (j == 0) {
                                                            isConsumeble = true;
                                                        }
                                                        if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j).getSelected()) {
                                                            consumables = constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j);
                                                        }
                                                    }
                                                }
                                            } else {
                                                isConsumeble = true;
                                            }
                                        }
                                    }
                                    // A CONSUMABLES entry is built only when no list passed the
                                    // check above and consumableStatus is set.
                                    if (!isConsumeble) {

                                        if (constants.consumableStatus) {

                                            Parts.TotalList consumablesss = new Parts.TotalList();
                                            consumablesss.setClicked(false);
                                            consumablesss.setSelected(true);
                                            consumablesss.setLabourPrice("0.0");
                                            consumablesss.setPartId("0");
                                            consumablesss.setType("p");
                                            consumablesss.setPartName("CONSUMABLES");
                                            // A selected consumables entry that was found gives
                                            // its price, GST rate and discount. Without one, the
                                            // price comes from the stored "consumables" default,
                                            // with GST 28.00 and discount 0.00.
                                            if (consumables != null) {
                                                consumablesss.setPartPrice("" + consumables.getPartPrice());
                                                consumablesss.setGstrate(consumables.getGstrate());
                                                consumablesss.setDiscount(consumables.getDiscount());
                                            } else {
                                                String consumablePrice = (String) Constants.get(context).getDefaults("consumables", context);
                                                consumablesss.setPartPrice("" + consumablePrice);
                                                consumablesss.setGstrate(28.00);
                                                consumablesss.setDiscount(0.00);
                                            }

                                            consumablesss.setQuantity("1");
                                            consumablesss.setQuickServicePartsID(null);
                                            consumablesss.setServiceList(new ArrayList());
                                            consumablesss.setStatus("");
                                            consumablesss.setTotoalLabour("0");


                                        }

                                    }
                                }
                                // add part json for save complaint part api

                                ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist byCustomerVoiceSublist = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                byCustomerVoiceSublist.setIsSelected(true);
                                byCustomerVoiceSublist.setType("" + subList.get(position).getSublist().get(pos).getType());
                                byCustomerVoiceSublist.setPartId("" + subList.get(position).getSublist().get(pos).getPartId());
                                byCustomerVoiceSublist.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(pos).getSubname());
                                byCustomerVoiceSublist.setPartPrice("0");
                                byCustomerVoiceSublist.setQuantity("1");
                                byCustomerVoiceSublist.setServiceList(new ArrayList());
                                byCustomerVoiceSublist.setStatus("");
                                byCustomerVoiceSublist.setTotoalLabour("0");
                                // In each complaint, an entry with this partId is replaced by the
                                // new selected entry, and the scan of that complaint stops. A
                                // complaint with no such entry gets the new entry appended only
                                // when its voice id equals selectedCustomerVoiceId.
                                if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                    for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                        Boolean isPartAdded = false;
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(pos).getPartId())) {
                                                isPartAdded = true;
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, byCustomerVoiceSublist);
                                                break;
                                            }
                                        }

                                        // With selectedCustomerVoiceId of -1, no complaint id can
                                        // match "-1" unless a complaint carries that id, so new
                                        // entries are normally appended to no complaint.
                                        if (!isPartAdded && constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase(selectedCustomerVoiceId + "")) {
                                            constants.customerComplaintsLists.getResult().get(i).getSublist().add(byCustomerVoiceSublist);
                                        }

                                    }
                                }

                                // add part json for save selected customer voice id to vuejs
                                if (selectedCustomerVoiceId != -1) {
                                    // Same request as the deselect path, with isSelected set to
                                    // true.
                                    final JSONObject jsonObject1 = new JSONObject();
                                    JSONArray jsonArrayComplaints = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("partId", "" + subList.get(position).getSublist().get(pos).getPartId());
                                        jsonObject.put("isSelected", true);
                                        jsonArrayComplaints.put(jsonObject);
                                        jsonObject1.put("parts", jsonArrayComplaints);
                                    } catch (JSONException e) {
                                    }
                                    showProgress();
                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(jsonObject1.toString()), selectedCustomerVoiceId + "").enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            SavePartExample example = response.body();
                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call, Throwable t) {

                                        }
                                    });
                                }

                                Gson gson = new Gson();
                                String json = gson.toJson(subList);
                                Log.d("searchpart", json);

                                String name;
                                if (subList.get(position).getSublist().isEmpty()) {
                                    name = subList.get(position).getName();
                                } else {
                                    name = subList.get(position).getName() + " " + subList.get(position).getSublist().get(pos).getSubname();
                                }
                                // Here showProgress runs only when saveSelectedParts is sent. When
                                // a declined part is re-added, searchDeletedPart opens its own
                                // dialog.
                                if (searchDeletedPart(name)) {
                                    tv.setEnabled(true);
                                } else {
                                    showProgress();
                                    // The "true" argument asks the server to add the part. The
                                    // version argument is this adapter's claimVersion field.
                                    apiInterface.saveSelectedParts(token, constants.serviceTicketId, "" + subList.get(position).getSublist().get(pos).getPartId(), "" + subList.get(position).getSublist().get(pos).getSubId(), "" + subList.get(position).getMainId(), "true", claimVersion).enqueue(new Callback<EstimationParts>() {
                                        EstimationParts data = new EstimationParts();

                                        @Override
                                        public void onResponse(Call<EstimationParts> call, Response<EstimationParts> response) {
                                            // progressDialog is non-null here because showProgress
                                            // ran just before the request.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            data = response.body();
                                            // A null body re-enables the chip and stops. The part
                                            // stays selected locally, and the count stays raised.
                                            if (data == null) {
                                                tv.setEnabled(true);
                                                return;
                                            }

                                            if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                                                Constants.get(context).vuejsparts.clear();
                                                Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                            } else {
                                                Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                            }

                                            // Stores the server's converted part list under
                                            // "<ticket>_<row index>", as in the deselect callback.
                                            Parts parts1 = data.convertToPartsObject();
                                            if (Constants.get(context).parts != null && Constants.get(context).parts.containsKey(constants.serviceTicketId + "_" + position)) {
                                                // As in the deselect callback, other keys in the
                                                // parts map are kept here. Only
                                                // "<ticket>_<position>" is replaced.
                                                Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                            } else {
                                                Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                            }
                                            // The jobs-info refresh runs without blocking this
                                            // callback.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            }).start();
                                            tv.setEnabled(true);
                                            if (holder.parentLayoutSmall != null) {
                                                tv.setTextSize(12);
                                            } else {
                                                tv.setTextSize(15);
                                            }
                                            tv.setTextColor(Color.parseColor("#ffffff"));

                                            tv.setSingleLine(true);
                                            tv.setPadding(10, 10, 10, 10);

                                            // Confirms the selected flag after the server accepted
                                            // the addition.
                                            subList.get(position).getSublist().get(pos).setIsselect(true);

                                        }

                                        // On failure the dialog is closed, the selection and count
                                        // are restored, the complaint lists are fetched again, and
                                        // the chip is re-enabled.
                                        @Override
                                        public void onFailure(Call<EstimationParts> call, Throwable t) {
                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                            // Reverting clears the flag, draws the unselected
                                            // background, and lowers the count for type "p",
                                            // stopping at zero.
                                            subList.get(position).getSublist().get(pos).setIsselect(false);
                                            tv.setBackgroundResource(R.drawable.rectangle_unselected);
                                            if (subList.get(position).getSublist().get(pos).getType().equalsIgnoreCase("p")) {
                                                if (selectedPartsNumber > 0) {
                                                    selectedPartsNumber--;
                                                }
                                                listener.updatePartsCount(selectedPartsNumber);
                                            }
                                            // The complaint lists were edited locally before the
                                            // request, so they are fetched again.
                                            displayByCustomerVoice();
                                            tv.setEnabled(true);
                                        }
                                    });
                                }
                            }
                        } else {
                            // show popup here
                            Toast.makeText(context, Currentname + " " + subList.get(position).getSublist().get(pos).getSubname() + " already added", Toast.LENGTH_LONG).show();
                        }


                    }
                });
                Log.d("textsize", "textSize" + holder.searchItem.getTextSize());
                holder.parentLayout.addView(tv);


            }
        } else {
            // Rows without sub-entries toggle through the title itself. A new handler is set on
            // each bind, so a recycled holder does not keep the previous row's handler.
            holder.searchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // prevent add twice if press twice - if already exist
                    Boolean ispartsAlreadyAddedOrNot = false;
                    // The duplicate check uses the title alone, because rows without sub-entries
                    // name their part by the title only.
                    if (allPartsList != null && !allPartsList.isEmpty()) {
                        for (Parts.TotalList parts : allPartsList) {
                            String selectedPartName = Currentname;
                            String existedPartName = parts.getPartName();
                            if (existedPartName.equalsIgnoreCase(selectedPartName)) {
                                ispartsAlreadyAddedOrNot = true;
                                break;
                            }
                        }

                    }
                    if (!ispartsAlreadyAddedOrNot) {

                        // for auto issue
                        if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {
                            // With autoIssue set to "1", a line item is also sent through
                            // vuejssavelineitem. This happens before the normal toggle below and
                            // runs for a select as well as a deselect.
                            LineItemDetails saveLineItem = new LineItemDetails();
                            ArrayList<LineItem> lineItemList = new ArrayList<>() ;
                            // Only the first workshop service whose part number matches the row's
                            // part number, ignoring case, is used, because the loop stops after
                            // building its line item.
                            for (Categories categories : Constants.get(context).workshopServicesByPartNo) {
                                if(categories.getPartNo().equalsIgnoreCase(subList.get(position).getPartNo())) {
                                    LineItem lineItem = new LineItem();
                                    lineItem.setType(categories.getType());
                                    // The quantity is 1.00 whenever the available quantity is
                                    // above 0, whether it is above 1 or not, and 0.00 otherwise.
                                    // For example, 3 gives 1.00, and 0 or a negative value gives
                                    // 0.00.
                                    if (categories.getAvailableQty() > 1) {
                                        lineItem.setQuantity(1.00);
                                    } else if (categories.getAvailableQty() > 0 && categories.getAvailableQty() <= 1) {
                                        lineItem.setQuantity(1.00);
                                    } else {
                                        lineItem.setQuantity(0.00);
                                    }
                                    lineItem.setDeclined(false);
                                    lineItem.setPartName(categories.getName());
                                    lineItem.setServiceName(categories.getName());
                                    lineItem.setPrice(categories.getPartPrice());
                                    lineItem.setOfferItemId(null);
                                    lineItem.setCustomerOfferMappingId(null);
                                    lineItem.setMrp(false);
                                    lineItem.setIsDiscountPercentType(false);
                                    lineItem.setPartNumber(categories.getPartNo());
                                    // The tax percent on the line item is set only when the
                                    // service has a tax percentage.
                                    if (categories.getTaxPercentageValue() != null) {
                                        lineItem.setTaxPercent(categories.getTaxPercentageValue());
                                    }
                                    lineItem.setPriceFixed1(false);
                                    lineItem.setDiscount(categories.getDiscount());
                                    lineItem.setAvailableQuantity(Double.valueOf(categories.getAvailableQty()));
                                    ArrayList<Tax> taxArrayList = new ArrayList<>();
                                    String taxName = constants.workconfig.getTaxLabel();
                                    // The tax label from the workshop configuration picks the
                                    // layout. "GST" gives three entries: GST with the service's
                                    // percent when it is above zero, then SGST and CGST at zero.
                                    // Any other label gives one entry named after it. Every value
                                    // is 0.00. The casts require the tax percentage to be an
                                    // Integer.
                                    if (taxName.equalsIgnoreCase("GST")) {
                                        Tax tax = new Tax();
                                        tax.setType("GST");
                                        tax.setPercent(0.00);
                                        if (categories.getTaxPercentageValue() != null && (Integer) categories.getTaxPercentageValue() > 0) {

                                            tax.setPercent(Double.valueOf((Integer) categories.getTaxPercentageValue()));
                                        } else {
                                            tax.setPercent(0.00);
                                        }
                                        Log.d("unitprice", "" + 0);
                                        tax.setValue(0.00);
                                        taxArrayList.add(tax);

                                        tax = new Tax();
                                        tax.setType("SGST");
                                        tax.setPercent(0.00);
                                        tax.setValue(0.00);
                                        taxArrayList.add(tax);
                                        tax = new Tax();
                                        tax.setType("CGST");
                                        tax.setPercent(0.00);
                                        tax.setValue(0.00);
                                        taxArrayList.add(tax);
                                    } else {
                                        Tax tax = new Tax();
                                        tax.setType(taxName);
                                        if (categories.getTaxPercentageValue() != null && (Integer) categories.getTaxPercentageValue() > 0) {

                                            tax.setPercent(Double.valueOf((Integer) categories.getTaxPercentageValue()));
                                        } else {
                                            tax.setPercent(0.00);
                                        }
                                        tax.setValue(0.00);
                                        taxArrayList.add(tax);
                                    }
                                    lineItem.setTaxes(taxArrayList);
                                    // When the service has no tax percentage, the tax list built
                                    // above is replaced by an empty list.
                                    if (categories.getTaxPercentageValue() == null) {
                                        lineItem.setTaxes(new ArrayList<Tax>());
                                    }
                                    lineItemList.add(lineItem);
                                    // Because the loop stops after the first match, the list holds
                                    // at most one item. When nothing matches, the request below is
                                    // still sent with saveLineItem as it was created.
                                    saveLineItem.setLineItem(lineItemList);
                                    Gson gson = new Gson();
                                    String json = gson.toJson(lineItem);
                                    Log.d("service", json);
                                    String json1 = gson.toJson(categories);
                                    Log.d("service", json1);
                                    break;
                                }
                            }
                            // The token here comes from the static Constants.token field, not from
                            // the stored "token" default used by the other requests.
                            APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, saveLineItem)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<sveLnItm>() {
                                        sveLnItm data = new sveLnItm();

                                        @Override
                                        public void onNext(@NonNull sveLnItm sveLnItm) {
                                            data = sveLnItm;
                                            // After the line item is saved, the cached estimation
                                            // is reloaded into vuejsparts and into the
                                            // "<ticket>_0" parts key.
                                            vuejsEstimationbyallParts(0, 1);

                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                            // This observer opens no dialog of its own. The
                                            // dismiss closes whatever dialog the toggle below has
                                            // opened by then.
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }

                                        }
                                    });
                        }
                        // Re-enabled by the saveSelectedParts callbacks below, or at once when
                        // a declined part is re-added.
                        holder.searchItem.setEnabled(false);
                        // The row's isselect flag picks the branch. A selected row is deselected,
                        // with its colour, count and local lists changed before the request.
                        if (subList.get(position).getIsselect()) {
                            subList.get(position).setIsselect(false);
                            holder.searchItem.setTextColor(Color.parseColor("#777777"));
                            if (subList.get(position).getType().equalsIgnoreCase("p")) {
                                if (selectedPartsNumber > 0) {
                                    selectedPartsNumber--;
                                }
                                listener.updatePartsCount(selectedPartsNumber);
                            }
                            // delete part json for save parts api
                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                // Removes the first entry in the
                                // "<ticket>_<Constants.claimVersion>" list whose partId matches
                                // the row's partId, ignoring case.
                                for (int i = 0; i < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                    if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                        constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                        break;
                                    }
                                }
                            }


                            // delete part json for save complaint part api
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                // Removes every entry with this partId from every complaint. j--
                                // re-checks the entry that moved into the freed index.
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                            constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                            j--;
                                        }
                                    }

                                }
                            }
                            // delete part json for save selected customer voice id to vuejs
                            if (selectedCustomerVoiceId != -1) {
                                // The body is {"parts":[{"partId":"<id>","isSelected":false}]},
                                // URL-encoded and sent with the voice id.
                                final JSONObject jsonObject1 = new JSONObject();
                                JSONArray jsonArrayComplaints = new JSONArray();
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("partId", "" + subList.get(position).getPartId());
                                    jsonObject.put("isSelected", false);
                                    jsonArrayComplaints.put(jsonObject);
                                    jsonObject1.put("parts", jsonArrayComplaints);
                                } catch (JSONException e) {
                                }
                                showProgress();
                                apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(jsonObject1.toString()), selectedCustomerVoiceId + "").enqueue(new Callback<SavePartExample>() {
                                    @Override
                                    public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        SavePartExample example = response.body();
                                    }

                                    @Override
                                    public void onFailure(Call<SavePartExample> call, Throwable t) {

                                    }
                                });
                            }
                            // In the title handler, the dialog opens before the declined-part
                            // check on both branches. searchDeletedPart replaces it with its own
                            // dialog when it re-adds a line item.
                            showProgress();
                            Gson gson = new Gson();
                            String json = gson.toJson(subList);
                            Log.d("searchpart", json);
                            // The name checked is the title alone, the same name given to the
                            // local part entry for rows without sub-entries.
                            if (searchDeletedPart(subList.get(position).getName())) {
                                holder.searchItem.setEnabled(true);
                            } else {
                                // Rows without sub-entries send an empty sub id. Unlike the other
                                // saveSelectedParts calls, the version argument here is the static
                                // Constants.claimVersion.
                                apiInterface.saveSelectedParts(token, constants.serviceTicketId, "" + subList.get(position).getPartId(), "", "" + subList.get(position).getMainId(), "false", Constants.claimVersion).enqueue(new Callback<EstimationParts>() {
                                    EstimationParts data = new EstimationParts();

                                    @Override
                                    public void onResponse(Call<EstimationParts> call, Response<EstimationParts> response) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        data = response.body();
                                        // A null body re-enables the title and stops. The local
                                        // removal and the unselected colour stay in place.
                                        if (data == null) {
                                            holder.searchItem.setEnabled(true);
                                            return;
                                        }


                                        if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                                            Constants.get(context).vuejsparts.clear();
                                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                        } else {
                                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                        }

                                        Parts parts1 = data.convertToPartsObject();
                                        // The converted parts are stored under "<ticket>_<row
                                        // index>", as in the chip callbacks.
                                        if (Constants.get(context).parts != null && Constants.get(context).parts.containsKey(constants.serviceTicketId + "_" + position)) {
                                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                        } else {
                                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                        }
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();
                                        holder.searchItem.setEnabled(true);

                                        // Confirms the cleared flag once the server has accepted
                                        // the removal.
                                        subList.get(position).setIsselect(false);

                                    }

                                    // On failure the dialog is closed, the selection, colour and
                                    // count are restored, the complaint lists are fetched again,
                                    // and the title is re-enabled.
                                    @Override
                                    public void onFailure(Call<EstimationParts> call, Throwable t) {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        // Reverting sets the flag and the selected colour back and
                                        // adds one to the count for type "p", without an upper
                                        // guard.
                                        subList.get(position).setIsselect(true);
                                        holder.searchItem.setTextColor(Color.parseColor("#7cc576"));
                                        if (subList.get(position).getType().equalsIgnoreCase("p")) {
                                            selectedPartsNumber++;
                                            listener.updatePartsCount(selectedPartsNumber);
                                        }
                                        displayByCustomerVoice();
                                        holder.searchItem.setEnabled(true);
                                    }
                                });
                            }

                        } else {
                            // Only a type "p" row sets its isselect flag here. Other types stay
                            // unselected until a successful response sets the flag to true.
                            if (subList.get(position).getType().equalsIgnoreCase("p")) {
                                selectedPartsNumber++;
                                subList.get(position).setIsselect(true);
                                listener.updatePartsCount(selectedPartsNumber);
                            }

                            List<Parts.TotalList> newTotalList = new ArrayList<>();
                            Parts.TotalList newPart = new Parts.TotalList();
                            newPart.setClicked(false);
                            // Unlike the chip entries, this local entry copies the row's custom
                            // labour value.
                            newPart.setCustomLabour(subList.get(position).getCustomLabour());
                            newPart.setExpanded(false);
                            newPart.setSelected(true);
                            newPart.setType("" + subList.get(position).getType());
                            newPart.setLabourPrice("0.0");
                            newPart.setPartId("" + subList.get(position).getPartId());
                            newPart.setPartName("" + subList.get(position).getName());
                            newPart.setPartPrice("0");
                            newPart.setGstrate(0.0);
                            newPart.setDiscount(0.0);
                            newPart.setQuantity("1");
                            newPart.setQuickServicePartsID(null);
                            newPart.setServiceList(new ArrayList());
                            newPart.setStatus("");
                            newPart.setTotoalLabour("0");
                            // add part json for save parts api
                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                // Appends to the "<ticket>_<Constants.claimVersion>" list. When
                                // the key or its list is missing, the else branch creates them
                                // with this entry as the only item.
                                constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(newPart);
                            } else {
                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) == null) {
                                    constants.parts.put(constants.serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                }
                                newTotalList.add(newPart);
                                constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setTotalList(newTotalList);
                            }
                            // Same consumables scan as in the chip handler. It checks keys
                            // "<ticket>_0" up to "<ticket>_<size-1>", and a first entry named
                            // "Consumables" or an empty list counts as present.
                            if (constants.parts != null) {
                                Boolean isConsumeble = false;
                                Parts.TotalList consumables = null;
                                for (int consumablesCount = 0; consumablesCount < constants.parts.size(); consumablesCount++) {

                                    if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount) != null && constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList() != null) {
                                        if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().size() > 0) {
                                            for (int j = 0; j < constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().size(); j++) {
                                                if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j).getPartName().equalsIgnoreCase("Consumables")) {
                                                    if (j == 0) {
                                                        isConsumeble = true;
                                                    }
                                                    if (constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j).getSelected()) {
                                                        consumables = constants.parts.get(constants.serviceTicketId + "_" + consumablesCount).getTotalList().get(j);
                                                    }
                                                }
                                            }
                                        } else {
                                            isConsumeble = true;
                                        }
                                    }
                                }
                                if (!isConsumeble) {

                                    if (constants.consumableStatus) {

                                        Parts.TotalList consumablesss = new Parts.TotalList();
                                        consumablesss.setClicked(false);
                                        consumablesss.setSelected(true);
                                        consumablesss.setLabourPrice("0.0");
                                        consumablesss.setPartId("0");
                                        consumablesss.setType("p");
                                        consumablesss.setPartName("CONSUMABLES");
                                        if (consumables != null) {
                                            consumablesss.setPartPrice("" + consumables.getPartPrice());
                                            consumablesss.setGstrate(consumables.getGstrate());
                                            consumablesss.setDiscount(consumables.getDiscount());
                                        } else {
                                            String consumablePrice = (String) Constants.get(context).getDefaults("consumables", context);
                                            consumablesss.setPartPrice("" + consumablePrice);
                                            consumablesss.setGstrate(28.00);
                                            consumablesss.setDiscount(0.00);
                                        }

                                        consumablesss.setQuantity("1");
                                        consumablesss.setQuickServicePartsID(null);
                                        consumablesss.setServiceList(new ArrayList());
                                        consumablesss.setStatus("");
                                        consumablesss.setTotoalLabour("0");
                                    }

                                }
                            }
                            // The selected colour is shown at once for every type, even though the
                            // flag above is set only for type "p".
                            holder.searchItem.setTextColor(Color.parseColor("#7cc576"));
                            // add part json for save complaint part api

                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist byCustomerVoiceSublist = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                            byCustomerVoiceSublist.setIsSelected(true);
                            byCustomerVoiceSublist.setType("" + subList.get(position).getType());
                            byCustomerVoiceSublist.setPartId("" + subList.get(position).getPartId());
                            byCustomerVoiceSublist.setPartName("" + subList.get(position).getName());
                            byCustomerVoiceSublist.setPartPrice("0");
                            byCustomerVoiceSublist.setQuantity("1");
                            byCustomerVoiceSublist.setServiceList(new ArrayList());
                            byCustomerVoiceSublist.setStatus("");
                            byCustomerVoiceSublist.setTotoalLabour("0");
                            // Replaces a matching entry in each complaint. When a complaint has
                            // none, the entry is appended only to the complaint whose voice id
                            // equals selectedCustomerVoiceId as a string.
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    Boolean isPartAdded = false;
                                    for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                            isPartAdded = true;
                                            constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, byCustomerVoiceSublist);
                                            break;
                                        }
                                    }

                                    if (!isPartAdded && constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase(selectedCustomerVoiceId + "")) {
                                        constants.customerComplaintsLists.getResult().get(i).getSublist().add(byCustomerVoiceSublist);
                                    }

                                }
                            }
                            // add part json for save selected customer voice id to vuejs
                            if (selectedCustomerVoiceId != -1) {
                                // The body is {"parts":[{"partId":"<id>","isSelected":true}]},
                                // URL-encoded for saveEstimationByCustomerVoice1.
                                final JSONObject jsonObject1 = new JSONObject();
                                JSONArray jsonArrayComplaints = new JSONArray();
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("partId", "" + subList.get(position).getPartId());
                                    jsonObject.put("isSelected", true);
                                    jsonArrayComplaints.put(jsonObject);
                                    jsonObject1.put("parts", jsonArrayComplaints);
                                } catch (JSONException e) {
                                }
                                showProgress();
                                apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(jsonObject1.toString()), selectedCustomerVoiceId + "").enqueue(new Callback<SavePartExample>() {
                                    @Override
                                    public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        SavePartExample example = response.body();
                                    }

                                    @Override
                                    public void onFailure(Call<SavePartExample> call, Throwable t) {

                                    }
                                });
                            }

                            // Replaces any dialog opened by the customer-voice request above. That
                            // request's callback can therefore close this newer dialog when it
                            // returns first.
                            showProgress();
                            Gson gson = new Gson();
                            String json = gson.toJson(subList);
                            Log.d("searchpart", json);

                            // A declined line item with the title's name is re-added instead. The
                            // title is then enabled at once, and no saveSelectedParts is sent.
                            if (searchDeletedPart(subList.get(position).getName())) {
                                holder.searchItem.setEnabled(true);
                            } else {
                                // The "true" argument asks the server to add the part. The sub id
                                // is empty for rows without sub-entries.
                                apiInterface.saveSelectedParts(token, constants.serviceTicketId, "" + subList.get(position).getPartId(), "", "" + subList.get(position).getMainId(), "true", claimVersion).enqueue(new Callback<EstimationParts>() {
                                    EstimationParts data = new EstimationParts();

                                    @Override
                                    public void onResponse(Call<EstimationParts> call, Response<EstimationParts> response) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        data = response.body();
                                        if (data == null) {
                                            holder.searchItem.setEnabled(true);
                                            return;
                                        }

                                        // Logs the full estimation response as JSON.
                                        Gson gson = new Gson();
                                        String json = gson.toJson(data);
                                        Log.d("log", json);

                                        if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                                            Constants.get(context).vuejsparts.clear();
                                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                        } else {
                                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, data);
                                        }
                                        Parts parts1 = data.convertToPartsObject();
                                        if (Constants.get(context).parts != null && Constants.get(context).parts.containsKey(constants.serviceTicketId + "_" + position)) {
                                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                        } else {
                                            Constants.get(context).parts.put(constants.serviceTicketId + "_" + position, parts1);
                                        }
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();
                                        holder.searchItem.setEnabled(true);

                                        // A successful response sets the flag to true for every
                                        // type, including the non-"p" rows that were left
                                        // unselected before the request.
                                        subList.get(position).setIsselect(true);
                                    }

                                    // On failure the dialog is closed, the colour, selection and
                                    // count are restored, the complaint lists are fetched again,
                                    // and the title is re-enabled.
                                    @Override
                                    public void onFailure(Call<EstimationParts> call, Throwable t) {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        // Reverting sets the unselected colour for every type. The
                                        // flag and the count are changed only for type "p", which
                                        // mirrors how the select branch set them.
                                        holder.searchItem.setTextColor(Color.parseColor("#777777"));
                                        if (subList.get(position).getType().equalsIgnoreCase("p")) {
                                            if (selectedPartsNumber > 0) {
                                                selectedPartsNumber--;
                                            }
                                            subList.get(position).setIsselect(false);
                                            listener.updatePartsCount(selectedPartsNumber);
                                        }
                                        displayByCustomerVoice();
                                        holder.searchItem.setEnabled(true);
                                    }
                                });
                            }
                        }
                    } else {
                        // show popup here
                        Toast.makeText(context, Currentname + " already added", Toast.LENGTH_LONG).show();
                    }

                }
            });
            // Rows without sub-entries drop any chips left in a recycled holder and keep only the
            // title.
            holder.parentLayout.removeAllViews();
            holder.parentLayout.addView(holder.searchItem);

        }


    }


    @Override
    public int getItemCount() {
        // The row count is the size of subList. Rows added to or removed from that list need a
        // notify call on the adapter before RecyclerView shows them.
        return subList.size();
    }


    /**
     * Returns true only when the cached estimation for the ticket has line items whose part name
     * equals itemString, ignoring case, and every one of them is declined. For example, two
     * declined "Brake Pad" items give true, while one declined and one active give false. On true,
     * a re-add request has been queued, and the method returns before it completes.
     */
    public Boolean searchDeletedPart(String itemString) {
        Log.d("searchparts", itemString);
        // When no estimation is cached for the ticket, the method returns false, and the caller
        // goes on to saveSelectedParts.
        if (Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId) != null) {
            Boolean isPartsPresent = false;
            // isDeclinedAlready starts true and turns false at the first active match, and the
            // scan stops there. With no match, isPartsPresent stays false, so the result is false
            // anyway.
            Boolean isDeclinedAlready = true;
            saveLineItem saveLineItem = new saveLineItem();
            LineItemDetails saveLineItem1 = new LineItemDetails();
            ArrayList<LineItem> lineItemList = new ArrayList<LineItem>();

            if (Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem() != null && !Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().isEmpty()) {
                for (int lineItemCount = 0; lineItemCount < Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().size(); lineItemCount++) {
                    if (Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().get(lineItemCount).getPartName().equalsIgnoreCase(itemString)) {
                        isPartsPresent = true;
                        if (!Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().get(lineItemCount).getDeclined()) {
                            isDeclinedAlready = false;
                            break;
                        }
                    }
                }
            }

            // a part that exists only in declined form is re-added instead of saved again
            if (isPartsPresent && isDeclinedAlready) {
                // Every matching line item is collected again. Only those of type "p" are rebuilt
                // for the request, but the method still returns true when none of them are of that
                // type.
                for (int lineItemCount = 0; lineItemCount < Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().size(); lineItemCount++) {
                    if (Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().get(lineItemCount).getPartName().equalsIgnoreCase(itemString)) {
                        apps.autorox.co.models.vuejs.LineItem item = Constants.get(context).vuejsparts.get(Constants.get(context).serviceTicketId).getLineItem().get(lineItemCount);
                        // The rebuilt item is marked not declined, with price 0.00 and quantity
                        // 1.00. It keeps the old item's taxes, id, discount type, MRP flag, names
                        // and type, plus the part number and available quantity when they are
                        // present.
                        if (item.getType().equalsIgnoreCase("p")) {
                            LineItem lineItem = new LineItem();
                            lineItem.setDeclined(false);
                            lineItem.setTaxes(item.getTaxes());
                            if (item.getId() != null) {
                                // The id goes through intValue() and is widened back to long. A
                                // null id is sent as null.
                                lineItem.setId((long) item.getId().intValue());
                            } else {
                                lineItem.setId(null);
                            }
                            lineItem.setIsDiscountPercentType(item.getIsDiscountPercentType());
                            lineItem.setPrice(0.00);
                            if (item.getPartNumber() != null) {
                                lineItem.setPartNumber(item.getPartNumber());
                            }
                            if (item.getAvailableQty() != null) {
                                lineItem.setAvailableQuantity(item.getAvailableQty());
                            }
                            lineItem.setMrp(item.getMrp());
                            lineItem.setServiceName(item.getServiceName());
                            lineItem.setPartName(item.getPartName());
                            lineItem.setType(item.getType());
                            lineItem.setQuantity(1.00);
                            lineItemList.add(lineItem);
                        }
                    }
                }

                saveLineItem1.setLineItem(lineItemList);
                // Replaces the dialog that the caller may have opened. The observer below closes
                // it when the request errors or completes.
                showProgress();
                APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, saveLineItem1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<sveLnItm>() {
                            sveLnItm data = new sveLnItm();

                            @Override
                            public void onNext(@NonNull sveLnItm sveLnItm) {
                                data = sveLnItm;
                                // Reloads the cached estimation, so the re-added item shows up as
                                // not declined in vuejsparts and in the "<ticket>_0" parts key.
                                vuejsEstimationbyallParts(0, 1);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                            }
                        });
                // true tells the caller that the re-add was sent, so the caller enables its view
                // at once and does not send saveSelectedParts.
                return true;
            } else {
                return false;
            }

        }
        return false;

    }


    /**
     * Called with the adapter's running count after each change of a type "p" selection and after
     * each failed-request revert.
     */
    public interface OnQuickSearchListListener {
        void updatePartsCount(int selectedPartsNumber);
    }

    /**
     * Holds the title, the optional part-number line, and the layout that the chips are added to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView searchItem, searchItemPartNo;
        private LinearLayout parentLayout, parentLayoutSmall;

        public MyViewHolder(View view) {
            super(view);
            searchItemPartNo = (TextView) view.findViewById(R.id.search_itempartNo);
            searchItem = (TextView) view.findViewById(R.id.search_item);
            // parent_layout_small is null when the row layout lacks that id. onBindViewHolder uses
            // that null to choose the larger chip text size.
            parentLayoutSmall = (LinearLayout) view.findViewById(R.id.parent_layout_small);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
        }
    }
}
