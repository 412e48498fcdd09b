package apps.autorox.co.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Collision-estimate screen. Its state lives in static fields so the nested fragments below can
 * reach it without holding a reference to this fragment. All instances share bb, collisionlist,
 * the adapter and the listener.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Edited copies of the parts. submitcollision copies them back into collisionlist and reads
     * its clicked flag.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    static ArrayList<Result> collisionlist = new ArrayList<>();
    /**
     * Static, so it may be null when getpartscount finishes; callers must check before use.
     */
    private static OnQuickServicesFragmentListener mFragmentListener;
    private static newcollisionadapter newcolsadapter;
    String serviceTicketId = "";
    private MyCustomProgressDialog mProgress;

    public interface OnQuickServicesFragmentListener {
        void updateAppBarLayout(boolean action);

        void updatePartsCount(int count);
    }

    /**
     * Request body for saveCollision2. submitcollision wraps it under "orderDetails".
     */
    public static class finaldata {

        String workShopId;
        String serviceTicketId;
        String claimVersion;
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

    /**
     * Price, quantity and gst are kept as strings, not numbers.
     */
    static class parts {
        String part_name, part_type, price, quantity, type, gst, updatedtype;
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }


    /**
     * Fragment for one car view direction. It saves the selected collision parts and then
     * refreshes the parts count.
     */
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {
        private MyCustomProgressDialog mProgress;
        @BindView(R.id.titlayout)
        RelativeLayout titlayout;
        @BindView(R.id.totcolllayout)
        RelativeLayout totcolllayout;

        /**
         * The arguments go into a Bundle, which survives the fragment being recreated; constructor
         * fields would be lost.
         */
        static carpartdetailsfragment1 newInstance(int num, String direction) {
            carpartdetailsfragment1 f = new carpartdetailsfragment1();
            // Supply num input as an argument.
            Bundle args = new Bundle();
            args.putInt("num", num);
            args.putString("direction", direction);
            f.setArguments(args);
            return f;
        }

        @BindView(R.id.topside)
        FrameLayout top;
        @BindView(R.id.rightside)
        FrameLayout right;
        @BindView(R.id.new_car_top_on_5)
        ImageView new_car_top_on_5;
        @BindView(R.id.new_car_top_on_4)
        ImageView new_car_top_on_4;
        @BindView(R.id.new_car_top_on_3)
        ImageView new_car_top_on_3;
        @BindView(R.id.new_car_top_on_2)
        ImageView new_car_top_on_2;

        @BindView(R.id.new_car_right_off_1)
        ImageView new_car_right_off_1;
        @BindView(R.id.new_car_right_off_2)
        ImageView new_car_right_off_2;
        @BindView(R.id.new_car_right_off_3)
        ImageView new_car_right_off_3;
        @BindView(R.id.new_car_right_off_4)
        ImageView new_car_right_off_4;
        @BindView(R.id.new_car_right_off_5)
        ImageView new_car_right_off_5;
        @BindView(R.id.new_car_right_off_6)
        ImageView new_car_right_off_6;
        @BindView(R.id.new_car_right_off_7)
        ImageView new_car_right_off_7;
        @BindView(R.id.new_car_right_off_8)
        ImageView new_car_right_off_8;
        @BindView(R.id.new_car_right_off_9)
        ImageView new_car_right_off_9;
        @BindView(R.id.new_car_right_off_10)
        ImageView new_car_right_off_10;
        @BindView(R.id.new_car_right_off_11)
        ImageView new_car_right_off_11;
        @BindView(R.id.new_car_right_off_12)
        ImageView new_car_right_off_12;
        @BindView(R.id.new_car_right_off_13)
        ImageView new_car_right_off_13;
        @BindView(R.id.new_car_right_off_14)
        ImageView new_car_right_off_14;
        @BindView(R.id.new_car_right_off_15)
        ImageView new_car_right_off_15;
        @BindView(R.id.new_car_right_off_16)
        ImageView new_car_right_off_16;
        @BindView(R.id.new_car_right_off_17)
        ImageView new_car_right_off_17;
        @BindView(R.id.new_car_right_off_18)
        ImageView new_car_right_off_18;
        @BindView(R.id.new_car_right_off_19)
        ImageView new_car_right_off_19;
        @BindView(R.id.new_car_right_off_20)
        ImageView new_car_right_off_20;
        @BindView(R.id.new_car_right_off_21)
        ImageView new_car_right_off_21;
        @BindView(R.id.new_car_right_off_22)
        ImageView new_car_right_off_22;
        @BindView(R.id.new_car_right_off_23)
        ImageView new_car_right_off_23;

        @BindView(R.id.new_car_right_on_1)
        ImageView new_car_right_on_1;
        @BindView(R.id.new_car_right_on_2)
        ImageView new_car_right_on_2;
        @BindView(R.id.new_car_right_on_3)
        ImageView new_car_right_on_3;
        @BindView(R.id.new_car_right_on_4)
        ImageView new_car_right_on_4;
        @BindView(R.id.new_car_right_on_5)
        ImageView new_car_right_on_5;
        @BindView(R.id.new_car_right_on_6)
        ImageView new_car_right_on_6;
        @BindView(R.id.new_car_right_on_7)
        ImageView new_car_right_on_7;
        @BindView(R.id.new_car_right_on_8)
        ImageView new_car_right_on_8;
        @BindView(R.id.new_car_right_on_9)
        ImageView new_car_right_on_9;
        @BindView(R.id.new_car_right_on_10)
        ImageView new_car_right_on_10;
        @BindView(R.id.new_car_right_on_11)
        ImageView new_car_right_on_11;
        @BindView(R.id.new_car_right_on_12)
        ImageView new_car_right_on_12;
        @BindView(R.id.new_car_right_on_13)
        ImageView new_car_right_on_13;
        @BindView(R.id.new_car_right_on_14)
        ImageView new_car_right_on_14;
        @BindView(R.id.new_car_right_on_15)
        ImageView new_car_right_on_15;
        @BindView(R.id.new_car_right_on_16)
        ImageView new_car_right_on_16;
        @BindView(R.id.new_car_right_on_17)
        ImageView new_car_right_on_17;
        @BindView(R.id.new_car_right_on_18)
        ImageView new_car_right_on_18;
        @BindView(R.id.new_car_right_on_19)
        ImageView new_car_right_on_19;
        @BindView(R.id.new_car_right_on_20)
        ImageView new_car_right_on_20;
        @BindView(R.id.new_car_right_on_21)
        ImageView new_car_right_on_21;
        @BindView(R.id.new_car_right_on_22)
        ImageView new_car_right_on_22;
        @BindView(R.id.new_car_right_on_23)
        ImageView new_car_right_on_23;

        //left
        @BindView(R.id.new_car_left_off_2)
        ImageView new_car_left_off_2;
        @BindView(R.id.new_car_left_off_3)
        ImageView new_car_left_off_3;
        @BindView(R.id.new_car_left_off_4)
        ImageView new_car_left_off_4;
        @BindView(R.id.new_car_left_off_5)
        ImageView new_car_left_off_5;
        @BindView(R.id.new_car_left_off_6)
        ImageView new_car_left_off_6;
        @BindView(R.id.new_car_left_off_7)
        ImageView new_car_left_off_7;
        @BindView(R.id.new_car_left_off_8)
        ImageView new_car_left_off_8;
        @BindView(R.id.new_car_left_off_9)
        ImageView new_car_left_off_9;
        @BindView(R.id.new_car_left_off_16)
        ImageView new_car_left_off_16;
        @BindView(R.id.new_car_left_off_17)
        ImageView new_car_left_off_17;
        @BindView(R.id.new_car_left_off_18)
        ImageView new_car_left_off_18;
        @BindView(R.id.new_car_left_off_19)
        ImageView new_car_left_off_19;
        @BindView(R.id.new_car_left_off_20)
        ImageView new_car_left_off_20;
        @BindView(R.id.new_car_left_off_21)
        ImageView new_car_left_off_21;
        @BindView(R.id.new_car_left_off_22)
        ImageView new_car_left_off_22;
        @BindView(R.id.new_car_left_off_23)
        ImageView new_car_left_off_23;

        //left ons
        @BindView(R.id.new_car_left_on_1)
        ImageView new_car_left_on_1;
        @BindView(R.id.new_car_left_on_2)
        ImageView new_car_left_on_2;
        @BindView(R.id.new_car_left_on_3)
        ImageView new_car_left_on_3;
        @BindView(R.id.new_car_left_on_4)
        ImageView new_car_left_on_4;
        @BindView(R.id.new_car_left_on_5)
        ImageView new_car_left_on_5;
        @BindView(R.id.new_car_left_on_6)
        ImageView new_car_left_on_6;
        @BindView(R.id.new_car_left_on_7)
        ImageView new_car_left_on_7;
        @BindView(R.id.new_car_left_on_8)
        ImageView new_car_left_on_8;
        @BindView(R.id.new_car_left_on_9)
        ImageView new_car_left_on_9;
        @BindView(R.id.new_car_left_on_10)
        ImageView new_car_left_on_10;
        @BindView(R.id.new_car_left_on_11)
        ImageView new_car_left_on_11;
        @BindView(R.id.new_car_left_on_12)
        ImageView new_car_left_on_12;
        @BindView(R.id.new_car_left_on_13)
        ImageView new_car_left_on_13;
        @BindView(R.id.new_car_left_on_14)
        ImageView new_car_left_on_14;
        @BindView(R.id.new_car_left_on_15)
        ImageView new_car_left_on_15;
        @BindView(R.id.new_car_left_on_16)
        ImageView new_car_left_on_16;
        @BindView(R.id.new_car_left_on_17)
        ImageView new_car_left_on_17;
        @BindView(R.id.new_car_left_on_18)
        ImageView new_car_left_on_18;
        @BindView(R.id.new_car_left_on_19)
        ImageView new_car_left_on_19;
        @BindView(R.id.new_car_left_on_20)
        ImageView new_car_left_on_20;
        @BindView(R.id.new_car_left_on_21)
        ImageView new_car_left_on_21;
        @BindView(R.id.new_car_left_on_22)
        ImageView new_car_left_on_22;
        @BindView(R.id.new_car_left_on_23)
        ImageView new_car_left_on_23;
        //top
        @BindView(R.id.new_car_top_off_1)
        ImageView new_car_top_off_1;
        @BindView(R.id.new_car_top_off_2)
        ImageView new_car_top_off_2;
        @BindView(R.id.new_car_top_off_3)
        ImageView new_car_top_off_3;
        @BindView(R.id.new_car_top_off_4)
        ImageView new_car_top_off_4;
        @BindView(R.id.new_car_top_off_5)
        ImageView new_car_top_off_5;


        /**
         * Must follow showprogress; mProgress is null until then.
         */
        private void hideprogress() {
            mProgress.dismiss();
        }

        /**
         * A new dialog is built on every call, and a fresh call replaces the reference to any
         * dialog still on screen.
         */
        private void showprogress() {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            // Color 0 is fully transparent, so only the dialog content is drawn, with no window
            // background.
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Stops a tap outside the dialog from closing it while a request runs.
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }

        /**
         * Merges the edited parts held in bb back into collisionlist, then posts data to the
         * server, but only if bb has a clicked entry and no selected part in that entry has a part
         * price of 0. Reads the static bb, collisionlist and newcolsadapter, so those must be
         * filled before this runs.
         */
        private void submitcollision(String subcollision, String clickedstatus, finaldata data) {
            Log.d("colnewols", "sdfkl");

            // Copy the edited parts back into the matching entries of collisionlist
            for (int i = 0; i < collisionlist.size(); i++) {
                Log.d("colnewols", collisionlist.get(i).getDirectionName());
                for (int j = 0; j < bb.size(); j++) {

                    for (int k = 0; k < bb.get(j).getNewresult().size(); k++) {
                        Log.d("colnewols", collisionlist.get(i).getDirectionName() + "-" + bb.get(j).getNewresult().get(k).getDirectionName());
                        // Matching is case-insensitive at every level: direction name, then part
                        // name, then sub-part direction name. Names on the collisionlist side must
                        // be non-null, since equalsIgnoreCase is called on them; a null name on
                        // the bb side just fails to match.
                        if (collisionlist.get(i).getDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getDirectionName())) {
                            Log.d("colnewols", collisionlist.get(i).getDirectionName() + "-" + bb.get(j).getNewresult().get(k).getDirectionName());

                            for (int l = 0; l < collisionlist.get(i).getPServices().size(); l++) {
                                Log.d("colnewols", collisionlist.get(i).getPServices().get(l).getPartName() + "-" + bb.get(j).getNewresult().get(k).getPartName());
                                if (collisionlist.get(i).getPServices().get(l).getPartName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getPartName())) {
                                    if (collisionlist.get(i).getPServices().get(l).getSubPartDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getSubPartDirectionName())) {
                                        // Stores the bb object itself, not a copy, so later edits
                                        // to that bb entry also show up in collisionlist. If
                                        // several bb entries match the same service, the last one
                                        // in bb order wins.
                                        collisionlist.get(i).getPServices().set(l, bb.get(j).getNewresult().get(k));
                                    }
                                }
                            }
                            Log.d("colnewols", new Gson().toJson(collisionlist.get(i)));
                        }
                    }
                }
            }

            // -1 means no entry is clicked. In that case nothing is validated or sent, and the
            // merge above is still kept.
            int c = -1;
            // Only the first clicked entry is used; any later clicked entries are ignored.
            for (int i = 0; i < bb.size(); i++) {
                if (bb.get(i).getIsclicked()) {
                    c = i;
                    break;
                }
            }
            if (c >= 0) {

                Log.d("asd", String.valueOf(bb.get(c).getNewresult().size()));

                // A selected part without a price stops the submission
                boolean isprice = false;
                // The scan stops at the first selected part with a part price of 0, and that one
                // part is enough to block the request. Unselected parts are never checked.
                for (int j = 0; j < bb.get(c).getNewresult().size(); j++) {
                    if (bb.get(c).getNewresult().get(j).getIsSelected()) {
                        if (bb.get(c).getNewresult().get(j).getPartPrice() == 0) {
                            isprice = true;
                            for (int k = 0; k < bb.get(c).getNewresult().get(j).getServices().size(); k++) {
                                if (bb.get(c).getNewresult().get(j).getServices().get(k).getIsSelected()) {
                                    if (bb.get(c).getNewresult().get(j).getServices().get(k).getLprice() == 0) {
                                        isprice = true;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                if (!isprice) {
                    // Redraws the shared adapter after the merge, before the network call starts.
                    newcolsadapter.notifyDataSetChanged();

                    String serviceticketid = Constants.get(getActivity()).serviceTicketId;
                    String workshopid = Constants.workshop_id;
                    Log.d("subcollision", subcollision);
                    showprogress();
                    Log.d("collision", "2");

                    // The server expects the finaldata under the single key "orderDetails".
                    Map<String, Object> jsonParams = new HashMap<>();
                    jsonParams.put("orderDetails", data);

                    APIInterface apiService = APIClient.getApiClient();
                    // The token stored under "token" is sent as a Bearer authorization header.
                    // Results are delivered on the main thread, so the callbacks below can touch
                    // the UI and Constants.
                    apiService.saveCollision2("Bearer " + Constants.getDefaults("token", getActivity()), jsonParams)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<EstimationParts>() {
                        EstimationParts data = new EstimationParts();

                        @Override
                        public void onNext(EstimationParts data) {
                            if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
                                Constants.get(getActivity()).vuejsparts.clear();
                                Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, data);
                            } else {
                                Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, data);
                            }


                            // The converted Parts are stored under the ticket id plus "_0"; for
                            // ticket "T1" the key is "T1_0".
                            Parts parts = data.convertToPartsObject();
                            // When this ticket's "_0" key already exists, the whole map is cleared
                            // first. Afterwards it holds only this ticket's entry, and entries for
                            // other tickets are lost.
                            if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_0")) {
                                Constants.get(getActivity()).parts.clear();
                                Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_0", parts);
                            } else {
                                Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_0", parts);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("savecollision", "onerror");
                            // After an error the part count is not refreshed.
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            if (data != null) {
                                getpartscount();
                                dispose();
                            }

                        }
                    });
                }
            }
        }

        /**
         * Fetches the part count for the current ticket and workshop and passes it to the static
         * fragment listener.
         */
        private void getpartscount() {
            String serviceticketid = Constants.get(getActivity()).serviceTicketId;
            String workshopid = Constants.workshop_id;
            APIInterface apiService = APIClient.getApiClient();
            apiService.getpartscount("Bearer " + Constants.getDefaults("token", getActivity()), serviceticketid, workshopid)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<partcount>() {
                // Starts as an empty partcount, so a stream that completes without onNext still
                // reaches the null check below instead of throwing.
                partcount data = new partcount();

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull partcount partcount) {
                    data = partcount;
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    dispose();
                }

                @Override
                public void onComplete() {
                    // Nothing is reported if no listener is registered or the server sent no
                    // count.
                    if (mFragmentListener != null && data.getPartCount() != null) {
                        mFragmentListener.updatePartsCount(data.getPartCount());
                    }
                    dispose();
                }
            });
        }


    }
}
