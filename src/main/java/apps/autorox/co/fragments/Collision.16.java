package apps.autorox.co.fragments;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.newcollision.PService;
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
     * These static fields are shared by every instance. submitcollision reads bb and rewrites
     * elements of collisionlist in place.
     */
    private static newcollisionadapter newcolsadapter;
    static ArrayList<newcolsres>bb=new ArrayList<newcolsres>();
    static ArrayList<Result>collisionlist = new ArrayList<>();

    String serviceTicketId="";
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {

        
        public static class singlepartlabouritem extends DialogFragment {

            /**
             * Merges the edited entries in bb into collisionlist, caches a copy under carpartname
             * and updates the local total list for the current claim. Then it posts data to the
             * server. It requires data's first entry to hold a PService as its first result, and
             * it casts that object throughout.
             */
            private void submitcollision(String directionName, String serviceTicketId, finaldata data, String carpartname,boolean islabou ) {
                Log.d("colnewols","sdfkl");
                for(int i=0;i<collisionlist.size();i++)
                {
                    Log.d("colnewols",collisionlist.get(i).getDirectionName());
                    for(int j=0;j<bb.size();j++) {
                        for (int k = 0; k < bb.get(j).getNewresult().size(); k++) {
                            Log.d("colnewols", collisionlist.get(i).getDirectionName()+"-"+bb.get(j).getNewresult().get(k).getDirectionName());
                            if (collisionlist.get(i).getDirectionName().equalsIgnoreCase(
                                    bb.get(j).getNewresult().get(k).getDirectionName())) {
                                Log.d("colnewols", collisionlist.get(i).getDirectionName()+"-"+bb.get(j).getNewresult().get(k).getDirectionName());

                                for (int p = 0; p < collisionlist.get(i).getPServices().size(); p++) {
                                    Log.d("colnewols", collisionlist.get(i).getPServices().get(p).getPartName()+"-"+bb.get(j).getNewresult().get(k).getPartName());

                                    if (collisionlist.get(i).getPServices().get(p).getPartName().equalsIgnoreCase
                                            (bb.get(j).getNewresult().get(k).getPartName())
                                            &&
                                            collisionlist.get(i).getPServices().get(p).getSubPartDirectionName().equalsIgnoreCase
                                                    (bb.get(j).getNewresult().get(k).getSubPartDirectionName())) {
                                        // Both lists hold the same element type, so the bb element
                                        // replaces the entry in place. A part matches only when
                                        // its direction, part name and sub-part direction are all
                                        // equal, with case ignored.
                                        collisionlist.get(i).getPServices().set(p,bb.get(j).getNewresult().get(k));
                                    }

                                }
                                Log.d("colnewols", new Gson().toJson(collisionlist.get(i)));


                            }
                        }
                    }
                }
                // In part mode (islabou false) the first clicked entry of bb is used. In labour
                // mode the first unclicked one is used.
                int indexofclicked = -1;
                for(int i=0;i< bb.size();i++)
                {
                    if (!islabou && bb.get(i).getIsclicked())
                    {
                        indexofclicked = i;
                        break;
                    }
                    else if (islabou && !bb.get(i).getIsclicked())
                    {
                        indexofclicked = i;
                        break;
                    }
                }
                Log.d("asd",String.valueOf(bb.get(indexofclicked).getNewresult().size()));
                // Any selected part with a part price of 0 ends the method here. That happens
                // before the adapter refresh, the cache update and the network call, so nothing is
                // saved or sent.
                for (int k = 0; k < bb.get(indexofclicked).getNewresult().size(); k++) {
                    if (bb.get(indexofclicked).getNewresult().get(k).getIsSelected()) {
                        if (bb.get(indexofclicked).getNewresult().get(k).getPartPrice() == 0) {
                            double tlabour = 0.0;
                            for (int m = 0; m < bb.get(indexofclicked).getNewresult().get(k).getServices().size(); m++) {
                                if (bb.get(indexofclicked).getNewresult().get(k).getServices().get(m).getIsSelected()) {
                                    tlabour = tlabour + bb.get(indexofclicked).getNewresult().get(k).getServices().get(m).getLprice();
                                }
                            }
                            // a selected part without a part price stops the submission
                            return;
                        }
                    }
                }
                newcolsadapter.notifyDataSetChanged();
                Log.d("subcollision", directionName);
                // A new list is cached so that the colslistmap entry is a separate list from the
                // static collisionlist. The Result elements are still shared, so later edits to
                // them show up in both.
                ArrayList<Result> newcolslistappend = new ArrayList<>();
                newcolslistappend.addAll(collisionlist);
                Constants.get(getActivity()).colslistmap.remove(carpartname);
                Constants.get(getActivity()).colslistmap.put(carpartname, newcolslistappend);

                Gson gson = new Gson();
                Log.d("subcollision123", "submi collision");

                for (int i = 0; i < Constants.get(getActivity()).colslistmap.get(carpartname).size(); i++) {
                    Log.d("subcollision123", gson.toJson(
                            Constants.get(getActivity()).colslistmap.get(carpartname).get(i).getDirectionName()));
                    for (int j = 0; j < Constants.get(getActivity()).colslistmap.get(carpartname).get(i).getPServices().size(); j++) {
                        Log.d("subcollision123", String.valueOf(
                                Constants.get(getActivity()).colslistmap.get(carpartname).get(i).getPServices().get(j).getTlabourchecked()));

                        Log.d("subcollision123", String.valueOf(
                                Constants.get(getActivity()).colslistmap.get(carpartname).get(i).getPServices().get(j).getPartName()));

                    }
                }

                // The whole finaldata object travels in the request body under the key
                // "orderDetails".
                Map<String,Object> ab=new HashMap<>();
                ab.put("orderDetails",data);
                List<Parts.TotalList> totallistlist_local = new ArrayList<>();
                Parts.TotalList view = new Parts.TotalList();

                // The local total-list row mirrors only the first result of data's first entry. It
                // always has type "p" and quantity "1".
                view.setClicked(((PService)data.getData().get(0).getNewresult().get(0)).getIsclicked());

                view.setExpanded(false);
                // A part priced at 0 or less is stored unselected whatever its own flag says. For
                // example, price 0 with selected true gives an unselected row.
                if(((PService)data.getData().get(0).getNewresult().get(0)).getPartPrice()>0)
                {
                    view.setSelected(((PService)data.getData().get(0).getNewresult().get(0)).getSelected());
                }
                else
                {
                    view.setSelected(false);
                }
                view.setType("p");
                view.setLabourPrice(null);
                view.setPartId(((PService)data.getData().get(0).getNewresult().get(0)).getId()+"");
                view.setPartName(((PService)data.getData().get(0).getNewresult().get(0)).getPartName()+"");
                view.setPartPrice(((PService)data.getData().get(0).getNewresult().get(0)).getPartPrice()+"");
                view.setGstrate(((PService)data.getData().get(0).getNewresult().get(0)).getGstrate());
                view.setDiscount(((PService)data.getData().get(0).getNewresult().get(0)).getDiscount());
                view.setQuantity("1");
                view.setQuickServicePartsID(null);
                List<Parts.TotalList.ServiceList> normalServices = new ArrayList<>();
                for(int i=0;i<((PService)data.getData().get(0).getNewresult().get(0)).getServices().size();i++)
                {
                    Parts.TotalList.ServiceList normalServicesSubItem = new Parts.TotalList.ServiceList();
                    normalServicesSubItem.setLabourPrice(String.valueOf(((PService)data.getData().get(0).getNewresult().get(0)).getServices().get(i).getLprice()));
                    normalServicesSubItem.setSelected(((PService)data.getData().get(0).getNewresult().get(0)).getServices().get(i).getSelected());
                    normalServicesSubItem.setServiceId(((PService)data.getData().get(0).getNewresult().get(0)).getServices().get(i).getId()+"");
                    normalServicesSubItem.setServiceName(((PService)data.getData().get(0).getNewresult().get(0)).getServices().get(i).getServiceName());
                    normalServicesSubItem.setGstrate(((PService)data.getData().get(0).getNewresult().get(0)).getServices().get(i).getGstRate());
                    normalServices.add(normalServicesSubItem);
                }

                view.setServiceList(normalServices);
                view.setStatus("");
                view.setTotoalLabour(((PService)data.getData().get(0).getNewresult().get(0)).getTotalLabour());

                Log.d("savecollision_bool",String.valueOf(
                        Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion)));
                Log.d("savecollision_bool",Constants.get(getActivity()).serviceTicketId);
                Log.d("savecollision_bool",Constants.get(getActivity()).claimVersion);
                // A null or empty claim version becomes "0" before the parts key is built. For
                // example, ticket "T1" then gives the key "T1_0".
                if (Constants.get(getActivity()).claimVersion==null)
                {
                    Constants.get(getActivity()).claimVersion="0";
                }else if (Constants.get(getActivity()).claimVersion.isEmpty())
                {
                    Constants.get(getActivity()).claimVersion="0";
                }else if (Constants.get(getActivity()).claimVersion=="")
                {
                    Constants.get(getActivity()).claimVersion="0";
                }if ((Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion)
                        && Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null))
                {

                    boolean found = false;
                    for (int i=0;i < Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().size();i++)
                    {
                        // Part ids are compared as strings with case ignored. The first matching
                        // row is replaced by the new row in both modes, and the search stops
                        // there.
                        if ((Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId()
                                .equalsIgnoreCase(String.valueOf(((PService)data.getData().get(0).getNewresult().get(0)).getId()))))
                       {
                           if (islabou)
                           {
                               Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().set(i,view);

                           }else
                           {
                               Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().set(i,view);

                           }
                           found = true;
                           break;

                       }

                    }
                    // the part is not in the list yet
                    if (!found) {
                        if (islabou)
                        {
                            Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(view);
                        }else
                        {
                            Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(view);
                        }
                    }
                }
                else
                {
                    // The map is created if needed. The new single-row list is attached only in
                    // part mode and only when a Parts object already exists under the key.
                    // Otherwise the local list stays unchanged until the server reply arrives.
                    if (Constants.get(getActivity()).parts == null) {
                        Constants.get(getActivity()).parts = new HashMap<String, Parts>();
                    }

                    totallistlist_local.add(view);
                    if (Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion) != null
                            && !islabou) {
                        Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + Constants.claimVersion).setTotalList(totallistlist_local);

                    }
                }
                if (Constants.get(getActivity()).parts != null) {

                    Parts.TotalList parttotallist = null;
                    boolean hasconsumables = false;
                    int index1;
                    // Versions are probed as 0 up to parts.size() - 1, so a version is reached
                    // only if its number is below the map's size. For example, a map with 3
                    // entries for ticket "T1" checks "T1_0", "T1_1" and "T1_2".
                    for (int tmp = 0; tmp < Constants.get(getActivity()).parts.size(); tmp++) {
                        if (Constants.get(getActivity()).parts.get(
                                Constants.get(getActivity()).serviceTicketId + "_" + tmp) != null
                                && Constants.get(getActivity()).parts.get(
                                Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList() != null
                                ) {
                            if (Constants.get(getActivity()).parts.get(
                                    Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().size() > 0) {
                                for (int i = 0; i < Constants.get(getActivity()).parts.get(
                                        Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().size(); i++) {
                                    // Rows named Consumables (any case) are taken out of each
                                    // version's list. A selected one is remembered so that its
                                    // price, GST and discount can be reused below.
                                    if (Constants.get(getActivity()).parts.get(
                                            Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables"))
                                    {
                                        // hasconsumables is set when a Consumables row is at the
                                        // head of a list, or when a version's list is empty.
                                        if (i == 0) {
                                            hasconsumables = true;
                                        }

                                        index1 = i;
                                        if (
                                                Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId +
                                                        "_" + tmp).getTotalList().get(index1).getSelected()) {
                                            parttotallist = Constants.get(getActivity()).parts.get(
                                                    Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().get(index1);
                                        }
                                        Constants.get(getActivity()).parts.get(
                                                Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().remove(
                                                Constants.get(getActivity()).parts.get(
                                                        Constants.get(getActivity()).serviceTicketId + "_" + tmp).getTotalList().get(
                                                        index1));
                                    }
                                }
                            }
                            else
                            {
                                hasconsumables = true;
                            }
                        }
                    }


                    if (!hasconsumables) {
                        if (Constants.get(getActivity()).consumableStatus)
                        {
                            // This row is built only when no consumables were flagged and
                            // consumableStatus is on. It takes its price, GST and discount from
                            // the last selected Consumables row seen. If there is none, it falls
                            // back to the stored "consumables" default with GST 28 and discount 0.
                            Parts.TotalList totalListSlelectItem = new Parts.TotalList();
                            totalListSlelectItem.setClicked(false);
                            totalListSlelectItem.setSelected(true);
                            totalListSlelectItem.setLabourPrice("0.0");
                            totalListSlelectItem.setPartId("0");
                            totalListSlelectItem.setType("p");
                            totalListSlelectItem.setPartName("CONSUMABLES");
                            if (parttotallist != null) {
                                totalListSlelectItem.setPartPrice("" + parttotallist.getPartPrice());
                                totalListSlelectItem.setGstrate(parttotallist.getGstrate());
                                totalListSlelectItem.setDiscount(parttotallist.getDiscount());
                            } else {
                                totalListSlelectItem.setPartPrice("" + Constants.getDefaults("consumables", getActivity()));
                                totalListSlelectItem.setGstrate((double) 28);
                                totalListSlelectItem.setDiscount((double) 0);
                            }
                            totalListSlelectItem.setQuantity("1");
                            totalListSlelectItem.setQuickServicePartsID(null);
                            try {
                                totalListSlelectItem.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
                            } catch (Exception e) {

                            }
                            totalListSlelectItem.setStatus("");
                            totalListSlelectItem.setTotoalLabour("0");

                        }

                    }
                }

                Log.d("collision","23");
                APIInterface apiClient = APIClient.getApiClient();
                // The request runs on the IO scheduler and its result is handled on the main
                // thread. The stored token is sent as a Bearer authorization header.
                apiClient.saveCollision2("Bearer " + Constants.getDefaults("token", getActivity()), ab).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onError(Throwable e) {
                        Log.d("savecollision", "onerror");
                        // On failure the error is only logged. The dialog stays open, and the
                        // local cache and parts changes made above are kept.
                        dispose();
                    }

                    @Override
                    public void onNext(EstimationParts value) {
                        // The server reply becomes the only vuejsparts entry for the ticket. The
                        // map is cleared first only when it is non-null and parts contains the
                        // bare ticket id as a key.
                        if (Constants.get(getActivity()).vuejsparts!=null &&
                                Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId))
                        {
                            Constants.get(getActivity()).vuejsparts.clear();
                            Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId,value);

                        }else
                        {
                            Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId,value);

                        }
                        // The converted reply is always stored as version 0. When a "_0" key
                        // already existed, every other version is dropped first, so only the
                        // server copy remains.
                        Parts temp = value.convertToPartsObject();
                        if (Constants.get(getActivity()).parts != null
                                && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_" + 0))
                        {
                            Constants.get(getActivity()).parts.clear();
                            Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_" + 0, temp);

                        }else
                        {
                            Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_" + 0, temp);

                        }

                    }

                    @Override
                    public void onComplete() {
                        // data is set when the observer is created and never reassigned, so
                        // completion always dismisses the dialog and disposes the observer.
                        if (data != null) {
                            dismiss();
                            getpartscount();
                            dispose();

                        }

                    }
                });
            }

            private void getpartscount() {
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
                Log.d("instance","singlepartlabourdismiss");

            }
        }
    }

    /**
     * Payload for the save call. Only the first entry of data feeds the local total-list row,
     * while the whole object is sent.
     */
    public static class finaldata
    {
        ArrayList<newcolsres> data;

        String claimVersion;

        public ArrayList<newcolsres> getData() {
            return data;
        }

        public void setData(ArrayList<newcolsres> data) {
            this.data = data;
        }

        String workShopId;
        String serviceTicketId;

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
    }
    static class parts {
        String part_name="";
        String part_type="";
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;

        public parts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }

        int quickServiceId;
    }
}
