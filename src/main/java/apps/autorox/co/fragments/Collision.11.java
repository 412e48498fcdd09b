package apps.autorox.co.fragments;

import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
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

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Static, so the edited groups outlive any single fragment instance and are shared by all of
     * them.
     */
    static ArrayList<newcolsres>bb = new ArrayList<>();
    /**
     * Must be assigned before submitcollision456 runs, since it is refreshed there after the
     * merge.
     */
    private static newcollisionadapter newcolsadapter;

    /**
     * Static list of collision results that submitcollision456 updates in place.
     */
    static ArrayList<Result>collisionlist = new ArrayList<>();

    /**
     * Payload sent as orderDetails when saving a collision: ticket, workshop, claim version and
     * the edited part groups.
     */
    public static class finaldata {

        String serviceTicketId;

        String workShopId;

        String claimVersion;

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

        ArrayList<newcolsres> data;
    }

    /**
     * quickServiceId is not set by the constructor and stays 0 unless assigned later.
     */
    static class parts{
        String type;
        String part_name,part_type,gst,updatedtype;
        String price,quantity;
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity,String type,String gst,String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type=type;
            this.gst=gst;
            this.updatedtype=updatedtype;
        }
    }


    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {

        /**
         * Merges the edited parts from bb into collisionlist, stores a copy of the result under
         * key, records the first part of a1 in the local parts map, then saves a1 through the API
         * and replaces the local parts with the server's response.
         */
        private void submitcollision456(String type, String label, finaldata a1, String key, boolean isDefaultCollisionSelected) {
            int index=-1;
            Log.d("colnewols","sdfkl");
            for(int j=0;j<collisionlist.size();j++){
                Log.d("colnewols",collisionlist.get(j).getDirectionName());
                for(int i=0;i<bb.size();i++){
                    for(int k=0;k<bb.get(i).getNewresult().size();k++) {

                        Log.d("onbbvalues91", bb.get(i).getNewresult().get(k).getId());
                        Log.d("onbbvalues92", String.valueOf(collisionlist.get(j).getId()));
                        if (collisionlist.get(j).getDirectionName().equalsIgnoreCase(bb.get(i).getNewresult().get(k).getDirectionName())) {
                            Log.d("colnewols",collisionlist.get(j).getDirectionName()+"-"+bb.get(i).getNewresult().get(k).getDirectionName());
                            for (int l = 0; l < collisionlist.get(j).getPServices().size();l++) {
                                Log.d("onbbvalues93", String.valueOf(collisionlist.get(j).getPServices().get(l).getId()));
                                Log.d("colnewols",collisionlist.get(j).getPServices().get(l).getPartName()+"-"+bb.get(i).getNewresult().get(k).getPartName());
                                // A part matches only when its part name and its sub-part
                                // direction name are both equal, ignoring case, within a direction
                                // that also matched by name.
                                if ((collisionlist.get(j).getPServices().get(l).getPartName().equalsIgnoreCase(bb.get(i).getNewresult().get(k).getPartName())) && collisionlist.get(j).getPServices().get(l).getSubPartDirectionName().equalsIgnoreCase(bb.get(i).getNewresult().get(k).getSubPartDirectionName())) {
                                    Log.d("colnewols456", new Gson().toJson(collisionlist.get(j)));
                                    // The bb object itself replaces the matched entry, so both
                                    // lists now share it, and the flag setters below change bb's
                                    // part as well.
                                    collisionlist.get(j).getPServices().set(l, bb.get(i).getNewresult().get(k));
                                    collisionlist.get(j).getPServices().get(l).setShouldShow(bb.get(i).getShouldshow());
                                    collisionlist.get(j).getPServices().get(l).setIsclicked(bb.get(i).getIsclicked());
                                    collisionlist.get(j).getPServices().get(l).setIschecked(bb.get(i).getIschecked());
                                    collisionlist.get(j).getPServices().get(l).setIsSelected(bb.get(i).getNewresult().get(k).getIsSelected());
                                    collisionlist.get(j).getPServices().get(l).setTlabourchecked(bb.get(i).getNewresult().get(k).getTlabourchecked());
                                }
                            }
                        }
                    }
                }
            }
            for(int i=0;i<bb.size();i++){
                // Picks the first bb entry whose clicked flag differs from
                // isDefaultCollisionSelected: a clicked entry when the default is not selected, an
                // unclicked one when it is.
                if (!isDefaultCollisionSelected && bb.get(i).getIsclicked() || isDefaultCollisionSelected && !bb.get(i).getIsclicked()){
                    index=i;
                    break;
                }
            }
            Log.d("asd", String.valueOf(bb.get(index).getNewresult().size()));
            for (int k=0;k<bb.get(index).getNewresult().size();k++) {
                if (bb.get(index).getNewresult().get(k).getIsSelected() == true && (bb.get(index).getNewresult().get(k).getPartPrice() == 0)) {
                    for (int l = 0; l < bb.get(index).getNewresult().get(k).getServices().size(); l++) {
                        if (bb.get(index).getNewresult().get(k).getServices().get(l).getIsSelected() == true) {
                            double a = bb.get(index).getNewresult().get(k).getServices().get(l).getLprice();
                        }
                    }
                    break;
                }
            }




            newcolsadapter.notifyDataSetChanged();

            Log.d("subcollision", type);

            Map<String, Object> aa = new HashMap<>();
            aa.put("orderDetails", a1);

            // A new list holds the merged results, so later adding or removing entries in
            // collisionlist does not change the stored copy. The Result objects themselves are
            // still shared.
            ArrayList<Result>collisionlist1= new ArrayList<>();

            collisionlist1.addAll(collisionlist);

            Constants.get(getActivity()).colslistmap.remove(key);
            Constants.get(getActivity()).colslistmap.put(key, collisionlist1);


            List<Parts.TotalList> totalList = new ArrayList<>();
            Parts.TotalList ccc = new Parts.TotalList();

            // Only the first part of the first data entry is turned into the stored total, so a1
            // must carry at least one entry with at least one part.
            ccc.setClicked(a1.getData().get(0).getNewresult().get(0).getIsclicked());
            ccc.setExpanded(false);
            ccc.setSelected(a1.getData().get(0).getNewresult().get(0).getIsSelected());
            ccc.setType("p");
            ccc.setLabourPrice(null);
            ccc.setPartId(a1.getData().get(0).getNewresult().get(0).getId()+"");
            ccc.setPartName(a1.getData().get(0).getNewresult().get(0).getPartName()+"");
            ccc.setPartPrice(a1.getData().get(0).getNewresult().get(0).getPartPrice()+"");
            ccc.setGstrate(a1.getData().get(0).getNewresult().get(0).getGstrate());
            ccc.setDiscount(a1.getData().get(0).getNewresult().get(0).getDiscount());
            ccc.setQuantity("1");
            ccc.setQuickServicePartsID(null);
            List<Parts.TotalList.ServiceList> servicelist = new ArrayList<>();
            for (int x=0;x<a1.getData().get(0).getNewresult().get(0).getServices().size();x++){
                Parts.TotalList.ServiceList d1 = new Parts.TotalList.ServiceList();
                d1.setLabourPrice((a1.getData().get(0).getNewresult().get(0).getServices().get(x).getLprice())+"");
                d1.setSelected(a1.getData().get(0).getNewresult().get(0).getServices().get(x).getSelected());
                d1.setServiceId(a1.getData().get(0).getNewresult().get(0).getServices().get(x).getId()+"");
                d1.setServiceName(a1.getData().get(0).getNewresult().get(0).getServices().get(x).getServiceName());
                d1.setGstrate(a1.getData().get(0).getNewresult().get(0).getServices().get(x).getGstRate());
                servicelist.add(d1);
            }
            ccc.setServiceList(servicelist);
            ccc.setStatus("");
            // Total labour is carried over only when it was ticked; otherwise it is stored as
            // "0.0".
            if(a1.getData().get(0).getNewresult().get(0).getTlabourchecked()==true){
                ccc.setTotoalLabour(a1.getData().get(0).getNewresult().get(0).getTotalLabour());
            }
            else
                ccc.setTotoalLabour("0.0");

            Log.d("savecollision_bool", String.valueOf(Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion)));
            Log.d("savecollision_bool", Constants.get(getActivity()).serviceTicketId);
            Log.d("savecollision_bool", String.valueOf(Constants.get(getActivity()).claimVersion));

            // default the claim version to 0 when it is missing
            if (Constants.get(getActivity()).claimVersion == null) {
                Constants.get(getActivity()).claimVersion = "0";
            } else if (Constants.get(getActivity()).claimVersion.isEmpty()) {
                Constants.get(getActivity()).claimVersion = "0";
            } else if (Constants.get(getActivity()).claimVersion == "") {
                Constants.get(getActivity()).claimVersion = "0";
            }

            // Parts are keyed by ticket id and claim version joined with an underscore; for ticket
            // 57 at claim version 2 the key is 57_2.
            if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion) && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).getTotalList()!=null) {
                Boolean changed = false;
                for (int j=0;j<Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).getTotalList().size();j++){
                    // Part ids are compared as strings, ignoring case, so a matching entry is
                    // replaced rather than added twice.
                    if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).getTotalList().get(j).getPartId().equalsIgnoreCase(a1.getData().get(0).getNewresult().get(0).getId()+"") ){
                        Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).getTotalList().set(j, ccc);
                        changed=true;
                        break;
                    }
                }
                if (!changed){
                    Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).getTotalList().add(ccc);
                }
            } else {
                if (Constants.get(getActivity()).parts == null){
                    Constants.get(getActivity()).parts = new HashMap<>();
                }
                // This branch never creates a Parts object, so the new list is attached only when
                // one is already stored under the key.
                totalList.add(ccc);
                if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion) != null)
                    Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+Constants.get(getActivity()).claimVersion).setTotalList(totalList);
            }


            // remove consumables entries from the stored parts lists
            if (Constants.get(getActivity()).parts != null) {
                Parts.TotalList ccc11 = null;
                boolean consumablefound = false;

                // Only the keys serviceTicketId_0 up to serviceTicketId_(n-1) are visited, where n
                // is the number of entries in the whole map, so claim versions are expected to be
                // numbered from 0 without gaps.
                for(int in=0;in<Constants.get(getActivity()).parts.size();in++){
                    if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in) != null && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList() != null) {
                        if(Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().size()>0){
                        for (int d = 0; d < Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().size(); d++) {
                            if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().get(d).getPartName().equalsIgnoreCase("Consumables")) {
                                // A Consumables entry counts as found only at position 0. An empty
                                // list also counts as found.
                                if (d == 0)
                                    consumablefound = true;
                                // ccc11 ends up holding the last selected Consumables entry seen
                                // across all visited versions.
                                if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().get(d).getSelected() == true) {
                                    ccc11 = Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().get(d);
                                }
                                Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().remove(Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId+"_"+in).getTotalList().get(d));
                            }
                        }
                    }else{
                            consumablefound = true;
                        }
                    }
                }

                if (!consumablefound && Constants.get(getActivity()).consumableStatus) {
                    Parts.TotalList a = new Parts.TotalList();
                    a.setClicked(false);
                    a.setSelected(true);
                    a.setLabourPrice("0.0");
                    a.setPartId("0");
                    a.setType("p");
                    a.setPartName("CONSUMABLES");
                    if (ccc11 != null) {
                        a.setPartPrice(ccc11.getPartPrice() + "");
                        a.setGstrate(ccc11.getGstrate());
                        a.setDiscount(ccc11.getDiscount());
                    } else {
                        a.setPartPrice(Constants.get(getActivity()).getDefaults("consumables", getActivity()) + "");
                        a.setGstrate(28.0);
                        a.setDiscount(0.0);
                    }
                    a.setQuantity("1");
                    a.setQuickServicePartsID(null);
                    a.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
                    a.setStatus("");
                    a.setTotoalLabour("0");

                }
            }

            Log.d("collision","22");
            // The request body holds only orderDetails; the changes to the local parts map above
            // are not sent.
            APIClient.getApiClient().saveCollision2("Bearer " + Constants.get(getActivity()).getDefaults("token", getActivity()), aa).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<EstimationParts>() {
                EstimationParts data = new EstimationParts();

                @Override
                public void onNext(EstimationParts value) {
                    data = value;

                    // In both branches vuejsparts ends up holding the response under the ticket
                    // id. Other entries are cleared only when the condition holds.
                    if(Constants.get(getActivity()).vuejsparts!=null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId)){
                        Constants.get(getActivity()).vuejsparts.clear();
                        Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId,value);
                    }else{
                        Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId,value);
                    }
                    Parts a = data.convertToPartsObject();

                    // The server's converted result always ends up under serviceTicketId_0. When
                    // that key already existed, every other entry, including other tickets, is
                    // cleared first.
                    if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId+"_0")){
                        Constants.get(getActivity()).parts.clear();
                        Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId+"_0", a);
                    } else{
                        Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId+"_0", a);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("savecollision","onerror");
                    // Ending the subscription on error means onComplete, and so the parts count
                    // refresh, does not run.
                    dispose();
                }

                @Override
                public void onComplete() {
                    // data starts non-null and is replaced only in onNext, so the count refresh
                    // runs on any completion.
                    if (data != null){
                        // refresh the parts count
                        getpartscount();
                        dispose();
                    }
                }
            });
        }
    }

    String serviceTicketId = "";



}
