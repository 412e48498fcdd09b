package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.utils.Constants;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

    /**
     * Request body for a collision submit. Gson serializes it by field name, so renaming a field
     * changes the JSON key sent.
     */
    public static class finaldata {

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

        String serviceTicketId;
        ArrayList<newcolsres> data;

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


    /**
     * Shared by every instance. It must be assigned before offbbvalues or onbbvalues runs, because
     * both refresh it after submitting.
     */
    static carpartdetailsfragment1.collisionadapter colsadapter;
    public static DialogFragment newFragment;


    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {


        /**
         * Deselects the part at clickedposition in bb and submits it alone. The part, its first
         * newresult entry and that entry's services are all cleared first, so the submitted JSON
         * already carries the unselected state. The local parts cache and colslistmap are then
         * brought into line. clickedposition must be a valid index in bb, and getNewresult() must
         * hold at least one entry.
         */
        private void offbbvalues(int clickedposition) {
            Log.d("subcolls", "will submit colls with none selected");
            Gson gson = new Gson();

            Gson gson1 = new Gson();


            Constants constantsan = Constants.get(getActivity());

            String serviceticketid = constantsan.serviceTicketId;

            String workshop_id = Constants.workshop_id;

            ArrayList<newcolsres> itemstosubmit = new ArrayList<>();
            bb.get(clickedposition).setSeletedPart(false);
            bb.get(clickedposition).setIschecked(false);
            bb.get(clickedposition).setIsclicked(false);

            bb.get(clickedposition).getNewresult().get(0).setShouldShow(false);
            bb.get(clickedposition).getNewresult().get(0).setIsSelected(false);
            bb.get(clickedposition).getNewresult().get(0).setTlabourchecked(false);
            bb.get(clickedposition).getNewresult().get(0).setIsclicked(false);
            bb.get(clickedposition).getNewresult().get(0).setIschecked(false);
            bb.get(clickedposition).getNewresult().get(0).setSelected(false);

            for (int i = 0; i < bb.get(clickedposition).getNewresult().get(0).getServices().size(); i++) {
                bb.get(clickedposition).getNewresult().get(0).getServices().get(i).setIsSelected(false);
                bb.get(clickedposition).getNewresult().get(0).getServices().get(i).setIsclicked(false);
                bb.get(clickedposition).getNewresult().get(0).getServices().get(i).setIschecked(false);
            }
            // Only the clicked entry is sent, never the whole of bb.
            itemstosubmit.add(bb.get(clickedposition));

            finaldata finaldata = new finaldata();
            finaldata.setData(itemstosubmit);

            Constants constants = Constants.get(getActivity());
            // Both claimVersion reads in this method refer to the same static field of Constants,
            // so the body and the cache key use one version.
            finaldata.setClaimVersion(constants.claimVersion);
            finaldata.setServiceTicketId(serviceticketid);
            finaldata.setWorkShopId(workshop_id);


            submitcollision(gson1.toJson(itemstosubmit), gson1.toJson(finaldata), finaldata, serviceticketid, true, true);
            if (newFragment != null) {
                newFragment.dismiss();
            }

            colsadapter.notifyDataSetChanged();


            // The parts cache is keyed by ticket and claim version joined with an underscore. For
            // example, ticket "T1" and version "2" give the key "T1_2". A missing entry or a null
            // total list leaves the cache untouched.
            if (constantsan.parts.get(constantsan.serviceTicketId
                    + "_" + Constants.claimVersion) != null && constantsan.parts.get(constantsan.serviceTicketId
                    + "_" + Constants.claimVersion).getTotalList() != null
            ) {
                {

                    for (int e = 0; e < constantsan.parts.get(constantsan.serviceTicketId
                            + "_" + Constants.claimVersion).getTotalList().size(); e++) {

                        // Part ids are compared as text, ignoring case. The numeric-looking id is
                        // turned into a string with "" + id.
                        if (constantsan.parts.get(constantsan.serviceTicketId
                                        + "_" + Constants.claimVersion).getTotalList().get(e).
                                getPartId().equalsIgnoreCase("" + bb.get(clickedposition).getNewresult().get(0).getId())) {

                            constantsan.parts.get(constantsan.serviceTicketId
                                            + "_" + Constants.claimVersion).getTotalList().remove(constantsan.parts.get(constantsan.serviceTicketId
                                            + "_" + Constants.claimVersion).getTotalList().
                                    get(e));
                            // Only the first matching part is removed. Stopping here also keeps
                            // the loop from walking an index that shifted after the removal.
                            break;
                        }


                    }
                }

            }


            Constants constants1 = Constants.get(getActivity());
            // colslistmap is keyed by ticket id alone, with no claim version.
            List<Result> results = constants1.colslistmap.get(serviceticketid);
            {


                for (Result result : results) {
                    List<PService> pservices = result.getPServices();
                    {
                        for (PService pService : pservices) {
                            // Only a PService with the clicked id loses its selection flags.
                            if (bb.get(clickedposition).getNewresult().get(0).getId().equalsIgnoreCase(pService.getId())) {
                                pService.setShouldShow(false);
                                pService.setIsSelected(false);
                                pService.setTlabourchecked(false);
                            }
                            // Services are cleared under every PService of the ticket, not only
                            // the one that matched.
                            List<Service> services = pService.getServices();
                            {
                                for (Service service : services) {
                                    service.setIsSelected(false);
                                    service.setIschecked(false);
                                    service.setIsclicked(false);
                                }
                            }
                        }
                    }

                }


            }


            Log.d("offbbvaluebb", gson.toJson(bb.get(clickedposition)));
        }

        /**
         * Marks the part at clickedposition as selected and submits only that entry. The same
         * index and non-empty newresult rules as offbbvalues apply.
         */
        private void onbbvalues(int clickedposition) {
            Log.d("subcolls", "will submit colls with none selected");
            Gson gson = new Gson();

            Gson gson1 = new Gson();

            Constants constantsan = Constants.get(getActivity());

            String serviceticketid = constantsan.serviceTicketId;

            String workshop_id = Constants.workshop_id;

            ArrayList<newcolsres> itemstosubmit = new ArrayList<>();
            bb.get(clickedposition).setSeletedPart(true);
            itemstosubmit.add(bb.get(clickedposition));


            finaldata finaldata = new finaldata();
            finaldata.setData(itemstosubmit);

            Constants constants = Constants.get(getActivity());
            finaldata.setClaimVersion(constants.claimVersion);
            finaldata.setServiceTicketId(serviceticketid);
            finaldata.setWorkShopId(workshop_id);


            submitcollision456(gson1.toJson(itemstosubmit), gson1.toJson(finaldata), finaldata, serviceticketid, true);

            Log.d("onbbvalues9", gson.toJson(bb.get(clickedposition)));

            colsadapter.notifyDataSetChanged();


            if (constantsan.parts.get(constantsan.serviceTicketId
                    + "_" + Constants.claimVersion) != null && constantsan.parts.get(constantsan.serviceTicketId
                    + "_" + Constants.claimVersion).getTotalList() != null
            ) {
                {

                    for (int i = 0; i < constantsan.parts.get(constantsan.serviceTicketId
                            + "_" + Constants.claimVersion).getTotalList().size(); i++) {

                        if (constantsan.parts.get(constantsan.serviceTicketId
                                + "_" + Constants.claimVersion).getTotalList().get(i).
                                getPartId().equalsIgnoreCase("" + bb.get(clickedposition).getNewresult().get(0).getId())) {
                            break;
                        }
                    }
                }

            }


        }


    }


    /**
     * quickServiceId is not set by the constructor, so it stays 0 unless assigned later.
     */
    static class parts {

        int quickServiceId;
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;

        public parts(String partname, String parttype, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = partname;
            this.part_type = parttype;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;

        }
    }

    String serviceTicketId = "";

    /**
     * Static, so it survives fragment recreation and is shared by all instances. Positions passed
     * in from the adapter index into this list.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();


}
