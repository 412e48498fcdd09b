/*
 * Shows search results as rows whose name alone toggles selection when the result has no
 * sub-entries, or which get one generated chip per sub-entry. In BY_CUSTOMER_VOICE mode a tap
 * changes the look first, sends saveEstimationByCustomerVoice with "true" or "false", and sets the
 * model's isselect flag only when the response body reports success; otherwise the look is
 * restored. Other modes recolour the row and show a progress dialog. The fragment passed in must
 * implement OnEstimation_InvoiceCustomerVoiceSearchListener, which the parts refresh notifies
 * after caching the parts in the shared Constants object.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.Sublist;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstimationSearchListAdapter extends RecyclerView.Adapter<EstimationSearchListAdapter.MyViewHolder> {
    private final Context context;
  /**
   * Held by reference, so isselect flags set by request callbacks persist and later rebinds of the
   * same position read them.
   */
  private List<SubListResult> subList;
    /**
     * Overwritten by each onCreateViewHolder, so it only refers to the most recently inflated row.
     */
    private View itemView;
    private APIInterface apiInterface;
    /**
     * Replaced by every non customer-voice tap; only the latest dialog stays referenced here.
     */
    private MyCustomProgressDialog progress;
  /**
   * Obtained once in the constructor and read for the token and serviceTicketId of every save
   * request.
   */
  private   Constants constants;
  /**
   * Compared case-insensitively with "BY_CUSTOMER_VOICE" on each tap to choose between the network
   * path and the progress-dialog path.
   */
  private String estimationTypeString;
    /**
     * Sent as the last argument of every saveEstimationByCustomerVoice request.
     */
    private String customerVoiceID;
    private  OnEstimation_InvoiceCustomerVoiceSearchListener onEstimation_InvoiceCustomerVoiceSearchListener;





    /**
     * Implemented by the hosting fragment; in this adapter only refreshAllPartsList is called,
     * with an empty string.
     */
    public interface OnEstimation_InvoiceCustomerVoiceSearchListener{
        public void searchListner(String s);
        public void refreshAllPartsList(String s);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView searchItem;
        private LinearLayout parentLayout,parentLayoutSmall;
        /**
         * Records the chips this holder added to parentLayout so a rebind can remove them; without
         * it a recycled row would keep chips from its earlier position.
         */
        private final List<View> chips = new ArrayList<>();

        /**
         * findViewById returns null when the inflated layout lacks an id, and onBindViewHolder
         * uses a null parentLayoutSmall to pick the larger chip text size.
         */
        public MyViewHolder(View view) {
            super(view);
            searchItem = (TextView) view.findViewById(R.id.search_item);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            parentLayoutSmall = (LinearLayout)  view.findViewById(R.id.parent_layout_small);
        }

    }

    /**
     * The fragment is cast to the listener interface, so passing a fragment that does not
     * implement it throws ClassCastException here.
     */
    public EstimationSearchListAdapter(Context context, List<SubListResult> subList,String estimationTypeString,String customerVoiceID,Fragment fragment) {
        this.context = context;
        this.subList = subList;
        this.estimationTypeString = estimationTypeString;
        this.customerVoiceID=customerVoiceID;
        // One Retrofit service is built per adapter and shared by all rows' click listeners.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        constants = Constants.get(context);
        onEstimation_InvoiceCustomerVoiceSearchListener=(OnEstimation_InvoiceCustomerVoiceSearchListener)fragment;
    }

    @Override
    public EstimationSearchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick_services_searchlist, parent, false);

        // Return a new holder instance
        EstimationSearchListAdapter.MyViewHolder viewHolder = new EstimationSearchListAdapter.MyViewHolder(itemView );
        return viewHolder;
    }


    /**
     * Runs for each visible position: sets the name and its colour, clears old chips, then either
     * makes the name a toggle or builds the chips.
     */
    @Override
    public void onBindViewHolder(EstimationSearchListAdapter.MyViewHolder holder, final int position) {
        Log.d("from","estimationsearchlistadapter");
        String searchString = subList.get(position).getName();
        holder.searchItem.setText(searchString);

       // The name's own LayoutParams are changed in place and then handed to every chip, so the
       // name and all chips share one LinearLayout.LayoutParams object with margins 5,10,5,10 and
       // centred gravity.
       LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) holder.searchItem.getLayoutParams();
        parms.setMargins(5, 10, 5, 10);
        parms.gravity = Gravity.CENTER;
        // Colour comes from the model flag on every bind, so a recycled view shows the current
        // position's selection, not the one it last displayed.
        if(subList.get(position).getIsselect()){
            holder.searchItem.setTextColor(Color.parseColor("#477b09"));
        }else{
            holder.searchItem.setTextColor(Color.parseColor("#454545"));
        }

        for (View chip : holder.chips) {
            holder.parentLayout.removeView(chip);
        }
        holder.chips.clear();

        // With zero sub-entries the name is the toggle; otherwise the name is made unclickable and
        // each chip toggles its own sub-entry.
        if (subList.get(position).getSublist().size() == 0) {
            holder.searchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is read at tap time, not at bind time, so a flag changed by an
                    // earlier response decides whether this tap deselects or selects.
                    if(subList.get(position).getIsselect()){
                        // Deselect path: the unselected colour is shown at once and the selected
                        // colour comes back if the server refuses or the request fails.
                        if (estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                            holder.searchItem.setTextColor(Color.parseColor("#454545"));
                            // The part id becomes a string (for example partId 42 gives "42"), sub
                            // id and the next argument are empty, and "false" asks for removal;
                            // the shared call field now points at this request.
                            call = apiInterface.saveEstimationByCustomerVoice("Bearer " + constants.getDefaults("token", context), constants.serviceTicketId, subList.get(position).getPartId()+"", "", "", "false", customerVoiceID);
                            call.enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response1) {

                                    SavePartExample imagesList = response1.body();
                                    // Retrofit gives a null body for error responses, so both a
                                    // non-success status and a false result end in the else
                                    // branch.
                                    if (imagesList != null && imagesList.getResult()) {
                                        subList.get(position).setIsselect(false);
                                    } else
                                        holder.searchItem.setTextColor(Color.parseColor("#477b09"));
                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call, Throwable t) {
                                    holder.searchItem.setTextColor(Color.parseColor("#477b09"));
                                }
                            });
                        }else {
                            // Outside customer-voice mode the tap only recolours and shows a
                            // non-cancellable, indeterminate progress dialog; the isselect flag is
                            // not changed here.
                            progress = new MyCustomProgressDialog(context);
                            progress.setIndeterminate(true);
                            progress.setMessage("Loading...");
                            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progress.setCanceledOnTouchOutside(false);
                            progress.show();
                            holder.searchItem.setTextColor(Color.parseColor("#454545"));
                        }

                    }
                    else {
                        // Select path: the selected colour is shown before the request, then
                        // reverted to the unselected colour on refusal or failure.
                        holder.searchItem.setTextColor(Color.parseColor("#477b09"));
                        if (estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                            call = apiInterface.saveEstimationByCustomerVoice("Bearer " + constants.getDefaults("token", context), constants.serviceTicketId, subList.get(position).getPartId()+"", "", "", "true", customerVoiceID);
                            call.enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response1) {

                                    SavePartExample imagesList = response1.body();
                                    if (imagesList != null && imagesList.getResult()) {
                                        subList.get(position).setIsselect(true);
                                    } else
                                        holder.searchItem.setTextColor(Color.parseColor("#454545"));
                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call, Throwable t) {
                                    holder.searchItem.setTextColor(Color.parseColor("#454545"));
                                }
                            });
                        }else {
                            holder.searchItem.setTextColor(Color.parseColor("#477b09"));

                            progress = new MyCustomProgressDialog(context);
                            progress.setIndeterminate(true);
                            progress.setMessage("Loading...");
                            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progress.setCanceledOnTouchOutside(false);
                            progress.show();
                        }

                    }

                }
            });
        } else {
            // Clears any listener a recycled holder kept from a row that had no sub-entries.
            holder.searchItem.setOnClickListener(null);
            int length = subList.get(position).getSublist().size();
            for (int i = 0; i < length; i++) {

                // Each chip is built fresh on every bind, added to parentLayout and tracked in
                // chips so the next bind can remove it.
                final TextView tv = new TextView(context);
                tv.setLayoutParams(parms);
                // Concatenating with "" gives the chip text even when getSubname returns null,
                // which shows as "null".
                tv.setText(subList.get(position).getSublist().get(i).getSubname()+"");
                if(subList.get(position).getSublist().get(i).getIsselect()){
                    tv.setBackgroundResource(R.drawable.rectangle_selected);
                }else{
                    tv.setBackgroundResource(R.drawable.rectangle_unselected);
                }

                    // Copies the loop index into a final local so the click listener created in
                    // this iteration keeps its own sub-entry index.
                    final int finalI = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chip deselect path: a plain grey background colour is set before the
                        // request, the sub-entry's part id and sub id are sent with "false", and
                        // only success clears the flag.
                        if(subList.get(position).getSublist().get(finalI).getIsselect()){
                            if (estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                                tv.setBackgroundColor(Color.parseColor("#777777"));
                                call = apiInterface.saveEstimationByCustomerVoice("Bearer " + constants.getDefaults("token", context), constants.serviceTicketId, subList.get(position).getSublist().get(finalI).getPartId()+"", subList.get(position).getSublist().get(finalI).getSubId()+"", "", "false", customerVoiceID);
                                call.enqueue(new Callback<SavePartExample>() {
                                    @Override
                                    public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response1) {

                                        SavePartExample imagesList = response1.body();
                                        if (imagesList != null && imagesList.getResult()) {
                                            subList.get(position).getSublist().get(finalI).setIsselect(false);
                                        } else
                                            tv.setBackgroundColor(Color.parseColor("#7cc576"));
                                    }

                                    @Override
                                    public void onFailure(Call<SavePartExample> call, Throwable t) {
                                        tv.setBackgroundColor(Color.parseColor("#7cc576"));
                                    }
                                });
                            }else {
                                tv.setBackgroundResource(R.drawable.rectangle_unselected);
                                progress = new MyCustomProgressDialog(context);
                                progress.setIndeterminate(true);
                                progress.setMessage("Loading...");
                                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                progress.setCanceledOnTouchOutside(false);
                                progress.show();
                            }

                        }
                        else {
                            if (estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                                // Chip select path: nothing changes until the response; success
                                // sets the flag and the selected drawable, a refusal sets the grey
                                // colour, and onFailure leaves the chip as it was.
                                call = apiInterface.saveEstimationByCustomerVoice("Bearer " + constants.getDefaults("token", context), constants.serviceTicketId, subList.get(position).getSublist().get(finalI).getPartId()+"", subList.get(position).getSublist().get(finalI).getSubId()+"", "", "true", customerVoiceID);
                                call.enqueue(new Callback<SavePartExample>() {
                                    @Override
                                    public void onResponse(Call<SavePartExample> call, Response<SavePartExample> response1) {

                                        SavePartExample imagesList = response1.body();
                                        if (imagesList != null && imagesList.getResult()) {
                                            subList.get(position).getSublist().get(finalI).setIsselect(true);
                                            tv.setBackgroundResource(R.drawable.rectangle_selected);
                                        } else
                                            tv.setBackgroundColor(Color.parseColor("#777777"));
                                    }

                                    @Override
                                    public void onFailure(Call<SavePartExample> call, Throwable t) {

                                    }
                                });
                            }else {
                                tv.setBackgroundResource(R.drawable.rectangle_selected);
                                progress = new MyCustomProgressDialog(context);
                                progress.setIndeterminate(true);
                                progress.setMessage("Loading...");
                                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                progress.setCanceledOnTouchOutside(false);
                                progress.show();
                            }

                        }
                    }
                });
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setSingleLine(true);
                tv.setPadding(10, 10, 10, 10);
                // Text size depends only on whether the layout has parent_layout_small: 10 if it
                // does, 15 if not.
                if(holder.parentLayoutSmall != null){
                    tv.setTextSize(10);
                }else{
                    tv.setTextSize(15);
                }
                holder.parentLayout.addView(tv);
                // Recorded right after adding so the removal loop at the start of the next bind
                // finds every chip.
                holder.chips.add(tv);


            }

        }


    }

    @Override
    public int getItemCount() {
        return subList.size();
    }

    /**
     * Shared by all click listeners; each save request overwrites it, so it holds only the last
     * request started.
     */
    Call<SavePartExample> call;






    //-----Vuejs starts---

    private void vuejsEstimationbyallParts(int count, int length) {
        Log.d("invue", "yes");

        // Uses a separate client from getApiClient1 rather than the apiInterface built in the
        // constructor.
        APIInterface vuejsapiInterface = APIClient.getApiClient1();

        // The request runs on the io scheduler and onNext runs on the Android main thread, so the
        // cache writes and the listener call happen on the UI thread.
        vuejsapiInterface.vuejsgetestimationbyparts("Bearer " + Constants.get(context).token, Constants.get(context).serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(EstimationParts parts) {
                        // When the current ticket is already cached, the whole map is cleared
                        // before the new entry is stored, leaving only this ticket.
                        if (Constants.get(context).vuejsparts != null && Constants.get(context).vuejsparts.containsKey(Constants.get(context).serviceTicketId)) {
                            Constants.get(context).vuejsparts.clear();
                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, parts);
                        } else
                            Constants.get(context).vuejsparts.put(Constants.get(context).serviceTicketId, parts);

                        Parts p = parts.convertToPartsObject();
                        // The listener is notified before constants.parts is updated, so a
                        // listener that reads that map during this call still sees the previous
                        // entry.
                        onEstimation_InvoiceCustomerVoiceSearchListener.refreshAllPartsList("");
                        // The key is ticket plus "_" plus claim version, for example ticket "T1"
                        // with version "2" gives "T1_2"; an existing key is simply overwritten.
                        if (constants.parts != null && constants.parts.containsKey(Constants.get(context).serviceTicketId + "_" + Constants.get(context).claimVersion)) {
                            constants.parts.put(Constants.get(context).serviceTicketId + "_" + Constants.get(context).claimVersion, p);
                        } else {
                            // Otherwise a new map replaces constants.parts, dropping any other
                            // keys, and a null or empty claim version is stored as "_0", for
                            // example "T1_0".
                            constants.parts = new HashMap<>();
                            if (Constants.get(context).claimVersion == null)
                                constants.parts.put(Constants.get(context).serviceTicketId + "_0", p);
                            else if ("".equals(Constants.get(context).claimVersion))
                                constants.parts.put(Constants.get(context).serviceTicketId + "_0", p);
                            else
                                constants.parts.put(Constants.get(context).serviceTicketId + "_" + Constants.get(context).claimVersion, p);
                        }

                    }

                    // Errors update no cache and do not notify the listener.
                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
