package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Collision extends Fragment   implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Static, so every instance and the nested fragment share one adapter.
     */
    private static newcollisionadapter newcolsadapter;

    /**
     * Per-side edit state shared with the nested fragment. Each entry holds the parts of one side
     * plus its click, check and show flags.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    /**
     * The full collision list. submitcollision merges the edits from bb into it before saving.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();
    String serviceTicketId = "";

    /**
     * Request payload for a collision save: claim version, workshop, ticket and the per-side data.
     */
    public static class finaldata {
        String claimVersion;
        String workShopId;
        String serviceTicketId;
        ArrayList<newcolsres> data;

        public String getClaimVersion() {
            return claimVersion;
        }

        public void setClaimVersion(String claimVersion) {
            this.claimVersion = claimVersion;
        }

        public String getWorkShopId() {
            return workShopId;
        }

        public void setWorkShopId(String workShopId) {
            this.workShopId = workShopId;
        }

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public ArrayList<newcolsres> getData() {
            return data;
        }

        public void setData(ArrayList<newcolsres> data) {
            this.data = data;
        }

    }

    static class parts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;
        int quickServiceId;

        /**
         * quickServiceId is not set here, so it stays 0.
         */
        public parts(String part_name, String part_type, String price, String quantity, String type, String gst, String upupdatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = upupdatedtype;

        }


    }


    public static class carpartdetailsfragment1 extends Fragment  implements View.OnClickListener {

        /**
         * Merges the side edits, stops if a selected part has no price, records the first part
         * locally, rebuilds consumables, then saves to the server. Everything runs on the calling
         * thread except the request.
         */
        private void submitcollision(String ticketno, String email, Collision.finaldata orderDetails, String type, boolean hideprevious, boolean showall) {
            Log.d("colnewols", "sdfkl");

            double totalprice = 0;
            // Copy the edited parts of each side back into the full collision list
            for (int i = 0; i < collisionlist.size(); i++) {
                Log.d("colnewols", collisionlist.get(i).getDirectionName());
                for (int j = 0; j < bb.size(); j++) {
                    for (int k = 0; k < bb.get(j).getNewresult().size(); k++) {
                        Log.d("colnewols123", String.valueOf(collisionlist.get(i).getId()));
                        Log.d("colnewols123", bb.get(j).getNewresult().get(0).getId());

                        Log.d("colnewols123", String.valueOf(collisionlist.get(i).getDirectionName()));
                        Log.d("colnewols123", bb.get(j).getNewresult().get(0).getDirectionName());
                        // Sides match on direction name, ignoring case, so the same direction from
                        // both lists pairs up whatever its letter case.
                        if (collisionlist.get(i).getDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getDirectionName())) {
                            Log.d("colnewols", collisionlist.get(i).getDirectionName() + "-" + bb.get(j).getNewresult().get(k).getDirectionName());

                            for (int l = 0; l < collisionlist.get(i).getPServices().size(); l++) {
                                Log.d("colnewols123", String.valueOf(collisionlist.get(i).getPServices().get(l).getId()));
                                Log.d("colnewols123", "getSubPartDirectionName " + collisionlist.get(i).getPServices().get(l).getSubPartDirectionName());
                                Log.d("colnewols123", "getSubPartDirectionName " + bb.get(j).getNewresult().get(k).getSubPartDirectionName());
                                Log.d("colnewols123", String.valueOf(collisionlist.get(i).getPServices().get(l).getPartName()));
                                Log.d("colnewols123", String.valueOf(collisionlist.get(i).getPServices().get(l).getPartName()));
                                Log.d("colnewols123", bb.get(j).getNewresult().get(k).getId());
                                Log.d("colnewols123", bb.get(j).getNewresult().get(k).getPartName());
                                Log.d("colnewols", collisionlist.get(i).getPServices().get(l).getPartName() + "-" + bb.get(j).getNewresult().get(k).getPartName());
                                // Parts match on part name and sub-part direction, both ignoring
                                // case. A part in collisionlist with no counterpart in bb keeps
                                // its old values.
                                if (((collisionlist.get(i).getPServices().get(l).getPartName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getPartName())) &&
                                        (collisionlist.get(i).getPServices().get(l).getSubPartDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getSubPartDirectionName())))) {
                                    // The stored part is replaced by the edited object itself.
                                    // shouldShow, isclicked and ischecked then come from the side,
                                    // while isSelected comes from the part.
                                    collisionlist.get(i).getPServices().set(l, bb.get(j).getNewresult().get(k));
                                    collisionlist.get(i).getPServices().get(l).setShouldShow(bb.get(j).getShouldshow());
                                    collisionlist.get(i).getPServices().get(l).setIsSelected(bb.get(j).getNewresult().get(k).getIsSelected());
                                    collisionlist.get(i).getPServices().get(l).setIsclicked(bb.get(j).getIsclicked());
                                    collisionlist.get(i).getPServices().get(l).setIschecked(bb.get(j).getIschecked());


                                    Log.d("colnewols1234", new Gson().toJson(collisionlist.get(i)));


                                }

                            }


                        }

                    }

                }
            }
            // With hideprevious false this picks the first clicked side, with it true the first
            // unclicked side. At least one side must qualify, or sideposition stays -1 and the
            // lookups below fail.
            int sideposition = -1;
            for (int i = 0; i < bb.size(); i++) {
                if ((!hideprevious && bb.get(i).getIsclicked()) || (hideprevious && !bb.get(i).getIsclicked())) {
                    sideposition = i;
                    break;
                }

            }
            Log.d("asd", String.valueOf(bb.get(sideposition).getNewresult().size()));


            int selectedpos = -1;
            for (int i = 0; i < bb.get(sideposition).getNewresult().size(); i++) {
                // Only an exact price of 0 counts as unpriced. The first such selected part on the
                // chosen side wins.
                if (bb.get(sideposition).getNewresult().get(i).getIsSelected() && bb.get(sideposition).getNewresult().get(i).getPartPrice() == 0) {

                    selectedpos = i;
                    break;
                }
            }
            // A selected part without a price stops the submission
            if (selectedpos != -1) {
                for (int i = 0; i < bb.get(sideposition).getNewresult().get(selectedpos).getServices().size(); i++)
                    if (bb.get(sideposition).getNewresult().get(selectedpos).getServices().get(i).getIsSelected()) {

                        totalprice = totalprice + bb.get(sideposition).getNewresult().get(selectedpos).getServices().get(i).getLprice();

                    }
                return;

            }
            // Refreshes the side list after the merge above. The static adapter must already be
            // set.
            newcolsadapter.notifyDataSetChanged();

            Log.d("subcollision", ticketno);

            Map<String, Object> map = new HashMap<>();
            // The whole orderDetails object is sent as the request body under this key.
            map.put("orderDetails", orderDetails);
            // Shallow copy: later add or remove calls on collisionlist leave the stored list
            // alone, but the Result objects are shared.
            ArrayList<Result> newlist = new ArrayList<>();
            newlist.addAll(collisionlist);


            // Stored per collision type, replacing any earlier list for the same type.
            Constants.get(getActivity()).colslistmap.remove(type);
            Constants.get(getActivity()).colslistmap.put(type, newlist);

            List<Parts.TotalList> totalLists = new ArrayList<>();
            Parts.TotalList tparts = new Parts.TotalList();
            tparts.setClicked(false);
            tparts.setExpanded(false);
            tparts.setSelected(true);
            tparts.setType("p");
            tparts.setLabourPrice(null);
            // The saved entry is always built from the first part of the first side in
            // orderDetails, so both lists must be non-empty.
            tparts.setPartId("" + orderDetails.getData().get(0).getNewresult().get(0).getId());
            tparts.setPartName("" + orderDetails.getData().get(0).getNewresult().get(0).getPartName());
            tparts.setPartPrice("" + orderDetails.getData().get(0).getNewresult().get(0).getPartPrice());
            tparts.setGstrate(orderDetails.getData().get(0).getNewresult().get(0).getGstrate());
            tparts.setDiscount(orderDetails.getData().get(0).getNewresult().get(0).getDiscount());
            tparts.setPartPrice("" + orderDetails.getData().get(0).getNewresult().get(0).getPartPrice());
            tparts.setQuantity("1");
            tparts.setQuickServicePartsID(null);
            List<Parts.TotalList.ServiceList> serviceLists = new ArrayList<>();
            for (int i = 0; i < orderDetails.getData().get(0).getNewresult().get(0).getServices().size(); i++) {
                Parts.TotalList.ServiceList service = new Parts.TotalList.ServiceList();
                service.setLabourPrice("" + orderDetails.getData().get(0).getNewresult().get(0).getServices().get(i).getLprice());
                service.setSelected(orderDetails.getData().get(0).getNewresult().get(0).getServices().get(i).getSelected());
                service.setServiceId("" + orderDetails.getData().get(0).getNewresult().get(0).getServices().get(i).getId());
                service.setGstrate(orderDetails.getData().get(0).getNewresult().get(0).getServices().get(i).getGstRate());
                service.setServiceName(orderDetails.getData().get(0).getNewresult().get(0).getServices().get(i).getServiceName());
                serviceLists.add(service);

            }
            tparts.setServiceList(serviceLists);
            tparts.setStatus("");
            // Labour total is taken from the part as provided, not summed from serviceLists.
            tparts.setTotoalLabour((orderDetails.getData().get(0).getNewresult().get(0).getTotalLabour()));

            Log.d("savecollision_bool", String.valueOf(Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion)));
            Log.d("savecollision_bool", Constants.get(getActivity()).serviceTicketId);
            Log.d("savecollision_bool", String.valueOf(Constants.get(getActivity()).claimVersion));
            // Default the claim version to "0" when it is missing
            if (Constants.get(getActivity()).claimVersion == null) {
                Constants.get(getActivity()).claimVersion = "0";
            } else if (Constants.get(getActivity()).claimVersion.isEmpty()) {
                Constants.get(getActivity()).claimVersion = "0";
            } else if (Constants.get(getActivity()).claimVersion == "") {
                Constants.get(getActivity()).claimVersion = "0";
            }

            boolean newentry = false;
            // Local parts are keyed "<serviceTicketId>_<claimVersion>", for example "T1_0" once
            // the version has been defaulted.
            if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion)) {
                if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).getTotalList() != null) {


                    for (int i = 0; i < Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).getTotalList().size(); i++) {
                        // Part ids are compared as strings, ignoring case. A match replaces the
                        // existing entry in place, which keeps its position in the list.
                        if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase(String.valueOf(orderDetails.getData().get(0).getNewresult().get(0).getId()))) {
                            Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).getTotalList().set(i, tparts);


                            // newentry means the entry has been stored, either replaced or
                            // appended, not that it was new.
                            newentry = true;
                            break;

                        }


                    }
                    // Part not in the list yet: append it
                    if (!newentry) {
                        Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).getTotalList().add(tparts);
                        newentry = true;
                    }

                }
            }
            // When no Parts object exists yet for the key, the map is created if needed but tparts
            // is only stored if an entry for the key is present.
            if (!newentry) {

                if (Constants.get(getActivity()).parts == null) {
                    Constants.get(getActivity()).parts = new HashMap<String, Parts>();
                }

                totalLists.add(tparts);

                if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion) != null)
                    Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.get(getActivity()).claimVersion).setTotalList(totalLists);

            }


            if (Constants.get(getActivity()).parts != null) {
                boolean containsconsumable = false;
                Parts.TotalList consumableitem = null;
                // The loop index stands in for a claim version, so only keys "<ticket>_0" up to
                // "<ticket>_<size-1>" are scanned; with three map entries and ticket "T1" that is
                // T1_0, T1_1 and T1_2.
                for (int i = 0; i < Constants.get(getActivity()).parts.size(); i++) {
                    if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i) != null && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList() != null) {
                        if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList() != null && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().size() > 0) {
                            for (int j = 0; j < Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().size(); j++) {
                                // Every "Consumables" row, in any letter case, is taken out of
                                // each claim version's list. A fresh row is built afterwards
                                // instead.
                                if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().get(j).getPartName().equalsIgnoreCase("Consumables")) {
                                    // A consumables row only counts as already present when it
                                    // sits first in its list.
                                    if (j == 0) {
                                        containsconsumable = true;
                                    }
                                    if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().get(j).getSelected()) {
                                        // The last selected consumables row is kept so its price,
                                        // GST rate and discount carry over to the rebuilt row.
                                        consumableitem = (Parts.TotalList) Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().get(j);
                                    }
                                    Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().remove(Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().get(j));
                                }
                            }
                        } else {
                            // A version with an empty total list is treated as already having
                            // consumables, so no row is built for it.
                            containsconsumable = true;
                        }
                    }
                }
                // A row is built only when no list had consumables first and the consumables
                // setting is on. Without an earlier selected row, the stored "consumables" default
                // price is used with 28% GST and no discount.
                if (!containsconsumable && Constants.get(getActivity()).consumableStatus) {
                    Parts.TotalList patstl = new Parts.TotalList();
                    patstl.setClicked(false);
                    patstl.setSelected(true);
                    patstl.setLabourPrice("0.0");
                    patstl.setPartId("0");
                    patstl.setType("p");
                    patstl.setPartName("CONSUMABLES");
                    if (consumableitem != null) {
                        patstl.setPartPrice("" + consumableitem.getPartPrice());
                        patstl.setGstrate(consumableitem.getGstrate());
                        patstl.setDiscount(consumableitem.getDiscount());
                    } else {
                            patstl.setPartPrice("" +Constants.get(getActivity()).getDefaults("consumables",getActivity()));
                        patstl.setGstrate(28.0);
                        patstl.setDiscount(0.0);
                    }
                    patstl.setQuantity("1");
                    patstl.setQuickServicePartsID(null);
                    patstl.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
                    patstl.setStatus("");
                    patstl.setTotoalLabour("0");


                }
            }
            Log.d("collision", "21");


            // The stored "token" default is sent as a Bearer token.
            APIInterface apiClient1 = APIClient.getApiClient();
            io.reactivex.rxjava3.core.Observable<EstimationParts> request1 =
                    apiClient1.saveCollision2("Bearer " + Constants.get(getActivity()).getDefaults("token", getActivity()), map);

            // The request runs on the IO scheduler and results arrive on the main thread, where
            // the shared Constants maps and the UI are touched.
            request1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<EstimationParts>() {

                EstimationParts data = new EstimationParts();
                @Override
                public void onNext(EstimationParts estimationParts) {
                    // In both branches the response ends up under the bare service ticket id. The
                    // first branch also drops every other ticket's entry.
                    if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
                        Constants.get(getActivity()).vuejsparts.clear();
                        Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, estimationParts);
                    } else {
                        Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, estimationParts);
                    }
                    // The response is converted to Parts and stored under "<ticket>_0". When that
                    // key already exists, all other claim versions are dropped first.
                    Parts pt = estimationParts.convertToPartsObject();
                    if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + "0")){
                        Constants.get(getActivity()).parts.clear();
                        Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId+"_"+"0", pt);}
                    else {
                        Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId+"_"+"0", pt);}

                }

                @Override
                public void onError(Throwable t) {
                    Log.d("savecollision", "onerror");
                    dispose();
                }

                @Override
                public void onComplete() {
                    // data is set when the observer is created and never reassigned, so the parts
                    // count is refreshed after every completed request.
                    if (data != null) {
                        getpartscount();
                        dispose();
                    }

                }
            });
        }


    }

}
