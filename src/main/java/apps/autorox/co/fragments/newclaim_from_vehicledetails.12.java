package apps.autorox.co.fragments;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.Sublist;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {
    private Constants constants;

    /**
     * Set the outer apiInterface before any QuickSearchListAdapter is built, because the adapter
     * copies this reference in its constructor and never reads the field again.
     */
    private APIInterface apiInterface;

    private int selectedCustomerVoiceId;

    /**
     * The constructor leaves gst, updatedtype and quickServiceId at their defaults, which are
     * null, null and 0.
     */
    class parts {
        String part_name, part_type, price, gst, quantity, type, updatedtype;
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
    }

    /**
     * This shows a list of parts, each with optional sub-items. A tap toggles a part in the shared
     * per-ticket parts list and, when a customer voice is chosen, in that voice's sublist and on
     * the server.
     */
    public class QuickSearchListAdapter extends RecyclerView.Adapter<QuickSearchListAdapter.MyViewHolder> {

        private final Context context;
        private List<SubListResult> subList;
        private APIInterface apiInterface;
        private Constants constants;
        private int selectedCustomerVoiceId;
        private String claimVersion;
        private int selectedPartsNumber;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView searchItem;
            private LinearLayout parentLayout, parentLayoutSmall;

            public MyViewHolder(View view) {
                super(view);
                searchItem = view.findViewById(R.id.search_item);
                parentLayoutSmall = view.findViewById(R.id.parent_layout_small);
                parentLayout = view.findViewById(R.id.parent_layout);
            }
        }


        /**
         * selectedPartsNumber is the starting count. From here on this adapter keeps its own copy
         * and passes each new value to updatePartsCount.
         */
        public QuickSearchListAdapter(Context context, List<SubListResult> subList, int selectedCustomerVoiceId, int selectedPartsNumber) {
            this.context = context;
            this.subList = subList;
            // This copies the outer activity's apiInterface at construction. If the outer field is
            // assigned later, this adapter keeps the earlier value, which may be null.
            apiInterface = newclaim_from_vehicledetails.this.apiInterface;
            constants = Constants.get(context);
            this.selectedCustomerVoiceId = selectedCustomerVoiceId;
            this.selectedPartsNumber = selectedPartsNumber;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // viewType 1 inflates the full row and every other value inflates the small row.
            // getItemViewType is not overridden in this class, so the default of 0 selects the
            // small row.
            if (viewType == 1) {
                View itemView = inflater.inflate(R.layout.row_popular_search_items, parent, false);

                return new MyViewHolder(itemView);
            } else {
                View itemView = inflater.inflate(R.layout.row_popular_search_items_small, parent, false);
                return new MyViewHolder(itemView);
            }


        }

        @Override
        public int getItemCount() {
            return subList.size();
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            String name = subList.get(position).getName();

            holder.searchItem.setText(name);
            holder.searchItem.setTypeface(FontUtils.getInfinity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.searchItem.getLayoutParams();
            layoutParams.setMargins(5, 10, 5, 10);
            layoutParams.gravity = Gravity.CENTER;
            // Green #7cc576 marks a selected item and grey #777777 an unselected one. Taps change
            // the colour directly without updating getIsselect.
            if (subList.get(position).getIsselect()) {
                holder.searchItem.setTextColor(Color.parseColor("#7cc576"));
            } else {
                holder.searchItem.setTextColor(Color.parseColor("#777777"));
            }
            // The token is read from stored defaults on each bind. Every request from this row
            // uses the value read at bind time.
            String token = "Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this);

            holder.searchItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // After one tap the row stays disabled. This listener never enables it again,
                    // so each bound row accepts one toggle.
                    holder.searchItem.setEnabled(false);
                    if ((subList.get(position).getIsselect())) {
                        holder.searchItem.setTextColor(Color.parseColor("#777777"));

                        // The count never goes below 0 on deselect. Selecting has no upper bound.
                        if (selectedPartsNumber > 0) {
                            selectedPartsNumber = selectedPartsNumber - 1;
                        }
                        updatePartsCount(selectedPartsNumber);
                        // parts are kept per service ticket and claim version
                        if (constants.parts != null) {
                            // Parts are keyed by serviceTicketId + "_" + claimVersion, so ticket
                            // 42 on claim version 2 uses key "42_2". The select, deselect and
                            // sub-item paths must build the key the same way, or they will read
                            // different lists.
                            if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                for (int i = 0; i < constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                    // Part ids are compared as strings, ignoring case. "" +
                                    // getPartId() turns the id into text, so 17 matches "17". Only
                                    // the first match is removed.
                                    if ((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i)).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                        (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList()).remove((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i)));
                                        break;
                                    }
                                }
                            }
                        }
                        // A voice id of -1 means no customer voice is chosen. In that case only
                        // the per-ticket parts list and the count change, and no request is sent.
                        if (selectedCustomerVoiceId != -1) {
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    // The voice ids are strings, so the int is turned into text
                                    // before comparing. Only the first matching voice is edited,
                                    // and the outer break stops the search there.
                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            JSONObject finalObject = new JSONObject();
                            JSONArray partsAry = new JSONArray();
                            JSONObject partsObj = new JSONObject();
                            try {
                                // The body is {"parts":[{"partId":"17"}]}, holding one part per
                                // request. If put fails, the error is only logged and the request
                                // still goes out with what was built.
                                partsObj.put("partId", "" + (subList.get(position)).getPartId());
                                partsAry.put(partsObj);
                                finalObject.put("parts", partsAry);
                            } catch (JSONException e) {
                                Log.d("except", e.getMessage());
                            }


                            // Selecting and deselecting send the same request, so this call does
                            // not say which action happened. The local lists are already changed
                            // before it is queued. The response body and any failure are not acted
                            // on, so a failed call leaves the local state as it is.
                            apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                    SavePartExample loginResponse = response.body();

                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                }
                            });
                        }
                    } else {
                        // Selecting adds the part to the per-ticket list without checking for it
                        // first. A part already in that list gets a second entry there, unlike the
                        // customer-voice upsert below.
                        selectedPartsNumber = selectedPartsNumber + 1;
                        updatePartsCount(selectedPartsNumber);
                        // A newly picked part starts with zero prices, labour "0.0", quantity "1"
                        // and no quick-service id. Pricing is not known at this point.
                        Parts.TotalList tlist = new Parts.TotalList();
                        tlist.setClicked(false);
                        tlist.setExpanded(false);
                        tlist.setType(subList.get(position).getType() + "");
                        tlist.setSelected(true);
                        tlist.setLabourPrice("0.0");
                        tlist.setPartId(subList.get(position).getPartId() + "");
                        tlist.setPartName(subList.get(position).getName() + "");
                        tlist.setPartPrice("0");
                        tlist.setQuantity("1");
                        tlist.setQuickServicePartsID(null);
                        tlist.setServiceList(new ArrayList<>());
                        tlist.setStatus("");
                        tlist.setTotoalLabour("0");
                        List<Parts.TotalList> tl = new ArrayList<>();
                        // The new part is appended to the existing list when one exists. Otherwise
                        // a missing map or a missing Parts entry is created first, and a fresh
                        // list holding only this part is set. A Parts entry that exists but has a
                        // null list also gets a fresh list.
                        if (constants.parts != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                            constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(tlist);
                        } else {
                            if (constants.parts == null)
                                constants.parts = new HashMap<>();
                            if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) == null)
                                constants.parts.put(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion, new Parts());
                            tl.add(tlist);
                            constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).setTotalList(tl);
                        }
                        holder.searchItem.setTextColor(Color.parseColor("#7cc576"));


                        if (selectedCustomerVoiceId != -1) {
                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist part = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                            part.setIsSelected(true);
                            part.setType(subList.get(position).getType() + "");
                            part.setPartId(subList.get(position).getPartId() + "");
                            part.setPartName(subList.get(position).getName() + "");
                            part.setPartPrice("0");

                            part.setQuantity("1");
                            part.setServiceList(new ArrayList<>());
                            part.setStatus("");
                            part.setTotoalLabour("0");


                            // replace the part in the selected customer voice, or add it when missing
                            if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                // This is an upsert by partId. An entry with the same id is
                                // replaced in place so its position is kept. Otherwise the part is
                                // appended, so the voice never holds two entries for one part.
                                for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                        boolean found = false;
                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getPartId())) {
                                                constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, part);
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found)
                                            constants.customerComplaintsLists.getResult().get(i).getSublist().add(part);
                                        break;
                                    }
                                }
                            }
                            JSONObject finalObject = new JSONObject();
                            JSONArray partsAry = new JSONArray();
                            JSONObject partsObj = new JSONObject();
                            try {
                                partsObj.put("partId", "" + subList.get(position).getPartId());
                                partsAry.put(partsObj);
                                finalObject.put("parts", partsAry);

                            } catch (JSONException e) {
                                Log.d("except", e.getMessage());
                            }
                            apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                @Override
                                public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                    SavePartExample loginResponse = response.body();

                                }

                                @Override
                                public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                }
                            });
                        }
                    }
                }


            });


            // Each sub-item becomes its own TextView, appended to parentLayout after whatever that
            // layout already holds.
            if (subList.get(position).getSublist().size() > 0) {
                for (int i = 0; i < subList.get(position).getSublist().size(); i++) {
                    final TextView tv = new TextView(context);
                    // All sub-item views share the searchItem's LayoutParams object. The margins
                    // of 5, 10, 5, 10 px and the centre gravity set above apply to every one of
                    // them.
                    tv.setLayoutParams(layoutParams);
                    tv.setText("" + subList.get(position).getSublist().get(i).getSubname());
                    tv.setTypeface(FontUtils.getInfinity());
                    if ((subList.get(position).getSublist().get(i)).getIsselect()) {
                        tv.setBackgroundResource(R.drawable.rectangle_selected);
                    } else {
                        tv.setBackgroundResource(R.drawable.rectangle_unselected);
                    }
                    // parentLayoutSmall is non-null only when the inflated row contains
                    // parent_layout_small. That row gets text size 10, and any other row gets 15.
                    if (holder.parentLayoutSmall != null)
                        tv.setTextSize(10);
                    else
                        tv.setTextSize(15);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setSingleLine(true);
                    tv.setPadding(10, 10, 10, 10);
                    // loopPos is a final copy of i, so each click listener keeps the index of its
                    // own sub-item.
                    final int loopPos = i;
                    tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The sub-item view also stays disabled after one tap, like the main
                            // item.
                            tv.setEnabled(false);
                            if (((subList.get(position).getSublist().get(loopPos)).getIsselect())) {
                                tv.setBackgroundResource(R.drawable.rectangle_unselected);
                                if (selectedPartsNumber > 0) {
                                    selectedPartsNumber = selectedPartsNumber - 1;
                                }
                                updatePartsCount(selectedPartsNumber);
                                // This loop expects constants.parts to hold the "ticket_version"
                                // entry with a non-null list, since it reads them with no null
                                // check.
                                for (int i = 0; i < constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().size(); i++) {
                                    if ((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i)).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                        (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList()).remove((constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(i)));
                                        break;
                                    }
                                }

                                if (selectedCustomerVoiceId != -1) {

                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                        for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    JSONObject finalObject = new JSONObject();
                                    JSONArray partsAry = new JSONArray();
                                    JSONObject partsObj = new JSONObject();
                                    try {
                                        partsObj.put("partId", "" + subList.get(position).getSublist().get(loopPos).getPartId());
                                        partsAry.put(partsObj);
                                        finalObject.put("parts", partsAry);
                                    } catch (JSONException e) {
                                        Log.d("except", e.getMessage());
                                    }


                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                            SavePartExample loginResponse = response.body();

                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                        }
                                    });
                                }

                            } else {
                                tv.setBackgroundResource(R.drawable.rectangle_selected);
                                selectedPartsNumber = selectedPartsNumber + 1;
                                updatePartsCount(selectedPartsNumber);
                                Parts.TotalList tlist = new Parts.TotalList();
                                tlist.setClicked(false);
                                tlist.setExpanded(false);

                                tlist.setSelected(true);
                                tlist.setType(subList.get(position).getSublist().get(loopPos).getType() + "");
                                tlist.setLabourPrice("0.0");
                                tlist.setPartId(subList.get(position).getSublist().get(loopPos).getPartId() + "");
                                // A sub-item part name joins the parent and sub names with a
                                // space, so "Bumper" and "Front" give "Bumper Front". The
                                // customer-voice entry below uses the same name.
                                tlist.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(loopPos).getSubname() + "");
                                tlist.setPartPrice("0");
                                tlist.setQuantity("1");
                                tlist.setQuickServicePartsID(null);
                                tlist.setServiceList(new ArrayList<>());
                                tlist.setStatus("");
                                tlist.setTotoalLabour("0");
                                List<Parts.TotalList> tl = new ArrayList<>();
                                if (constants.parts != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                    constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(tlist);
                                } else {
                                    if (constants.parts == null)
                                        constants.parts = new HashMap<>();
                                    if (constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion) == null)
                                        constants.parts.put(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                    tl.add(tlist);
                                    constants.parts.get(Constants.get(newclaim_from_vehicledetails.this).serviceTicketId + "_" + Constants.claimVersion).setTotalList(tl);
                                }


                                if (selectedCustomerVoiceId != -1) {
                                    ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist part = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                    part.setIsSelected(true);
                                    part.setType(subList.get(position).getSublist().get(loopPos).getType() + "");
                                    part.setPartId(subList.get(position).getSublist().get(loopPos).getPartId() + "");
                                    part.setPartName(subList.get(position).getName() + " " + subList.get(position).getSublist().get(loopPos).getSubname() + "");
                                    part.setPartPrice("0");
                                    part.setQuantity("1");
                                    part.setServiceList(new ArrayList<>());
                                    part.setStatus("");
                                    part.setTotoalLabour("0");


                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                        for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                            if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                boolean found = false;
                                                for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + subList.get(position).getSublist().get(loopPos).getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().set(j, part);
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found)
                                                    constants.customerComplaintsLists.getResult().get(i).getSublist().add(part);
                                                break;
                                            }
                                        }
                                    }
                                    JSONObject finalObject = new JSONObject();
                                    JSONArray partsAry = new JSONArray();
                                    JSONObject partsObj = new JSONObject();
                                    try {
                                        partsObj.put("partId", "" + subList.get(position).getSublist().get(loopPos).getPartId());
                                        partsAry.put(partsObj);
                                        finalObject.put("parts", partsAry);

                                    } catch (JSONException e) {
                                        Log.d("except", e.getMessage());
                                    }


                                    apiInterface.saveEstimationByCustomerVoice1(token, constants.serviceTicketId, URLEncoder.encode(finalObject.toString()), "" + selectedCustomerVoiceId).enqueue(new Callback<SavePartExample>() {
                                        @Override
                                        public void onResponse(Call<SavePartExample> call1, Response<SavePartExample> response) {
                                            SavePartExample loginResponse = response.body();

                                        }

                                        @Override
                                        public void onFailure(Call<SavePartExample> call1, Throwable t) {

                                        }
                                    });
                                }
                            }
                        }
                    });
                    Log.d("textsize", "textSize" + holder.searchItem.getTextSize());
                    holder.parentLayout.addView(tv);
                }
            } else {
                // Rows without sub-items are rebuilt to hold only searchItem. For this addView to
                // work, searchItem must have no other parent when it is added.
                holder.parentLayout.removeAllViews();
                holder.parentLayout.addView(holder.searchItem);
            }
        }

    }
}
