package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment for collision estimates. The selection state lives in static lists so that the nested
 * bottom sheet and its adapters can reach it without holding a Collision instance; every instance
 * shares one copy.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    static carpartdetailsfragment1.collisionadapter colsadapter;
    String serviceTicketId = "";
    private MyCustomProgressDialog mProgress;
    /**
     * Edited selection groups. The bottom sheet list shows them, and submitcollision merges them
     * into collisionlist and sends them.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    private int height;
    private int width;
    private static OnQuickServicesFragmentListener mFragmentListener;
    private static newcollisionadapter newcolsadapter;
    /**
     * Per-direction part lists. submitcollision overwrites their PService entries in place with
     * matching entries from bb.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();
    /**
     * Sheet titles, indexed by the "num" argument of carpartdetailsfragment.
     */
    static ArrayList<String> newcollisionlist = new ArrayList<>();

    static class parts {

        public parts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }

        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;
        int quickServiceId;

    }

    class labourparts {
        String name;
        String lprice;
        Boolean ischeck;

        public String getLprice() {
            return lprice;
        }

        public void setLprice(String lprice) {
            this.lprice = lprice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(Boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    public static class finaldata {
        ArrayList<newcolsres> data;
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

    }

    /**
     * Bottom sheet for one view of the car. It edits bb and submits it for the current service
     * ticket.
     */
    public static class carpartdetailsfragment extends BottomSheetDialogFragment {

        ImageView carview;
        TextView coltitle;
        ImageView carparpreviewclose;
        collisionadapter colsadapter;
        RecyclerView colsslist;
        TextView colssubdone;
        RelativeLayout totcolllayout;
        private MyCustomProgressDialog mProgress;

        /**
         * Dismiss once the sheet is swiped fully hidden, so the fragment does not stay attached
         * with nothing on screen.
         */
        private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new
                BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                };

        /**
         * num selects the car image (0 to 4) and the title index in newcollisionlist.
         */
        static carpartdetailsfragment newInstance(int num, String direction) {
            carpartdetailsfragment f = new carpartdetailsfragment();

            // Supply num input as an argument.
            Bundle args = new Bundle();
            args.putInt("num", num);
            args.putString("direction", direction);

            f.setArguments(args);

            return f;
        }

        /**
         * Call only after showprogress(), because mProgress is null until then.
         */
        private void hideprogress() {
            mProgress.dismiss();
        }

        /**
         * Each call builds a new dialog and replaces the mProgress reference.
         */
        private void showprogress() {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }

        /**
         * Attach the hide callback to the sheet's BottomSheetBehavior. The content view's parent
         * is the sheet container, and its CoordinatorLayout params carry the behavior.
         */
        @Override
        public void setupDialog(Dialog dialog, int style) {
            super.setupDialog(dialog, style);
            View contentView = View.inflate(getContext(), R.layout.newcollision_item_details, null);
            dialog.setContentView(contentView);
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior != null && behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        }

        /**
         * Sends data2 as "orderDetails". First it copies edited entries from bb into
         * collisionlist, matching direction, part name and sub-part direction, all ignoring case.
         * Nothing is sent when no group in bb is clicked, or when a selected part in that group
         * has a part price of 0.
         */
        private void submitcollision(String data, String data1, finaldata data2) {
            Log.d("colnewols", "sdfkl");

            for (int i = 0; i < collisionlist.size(); i++) {
                Log.d("colnewols", collisionlist.get(i).getDirectionName());
                for (int j = 0; j < bb.size(); j++) {
                    for (int k = 0; k < bb.get(j).getNewresult().size(); k++) {
                        Log.d("colnewols", collisionlist.get(i).getDirectionName() + "-" + bb.get(j).getNewresult().get(k).getDirectionName());
                        if (collisionlist.get(i).getDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getDirectionName())) {
                            Log.d("colnewols", collisionlist.get(i).getDirectionName() + "-" + bb.get(j).getNewresult().get(k).getDirectionName());
                            for (int l = 0; l < collisionlist.get(i).getPServices().size(); l++) {
                                Log.d("colnewols", collisionlist.get(i).getPServices().get(l).getPartName() + "-" + bb.get(j).getNewresult().get(k).getPartName());
                                if (collisionlist.get(i).getPServices().get(l).getPartName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getPartName())) {
                                    if (collisionlist.get(i).getPServices().get(l).getSubPartDirectionName().equalsIgnoreCase(bb.get(j).getNewresult().get(k).getSubPartDirectionName())) {

                                        // Replacing at index l keeps list order, and collisionlist
                                        // then holds the same PService object as bb.
                                        collisionlist.get(i).getPServices().set(l, bb.get(j).getNewresult().get(k));
                                    }
                                }


                            }
                            Log.d("colnewols", new Gson().toJson(collisionlist.get(i)));

                        }

                    }
                }
            }

            // Index of the first clicked group. It stays -1 when none is clicked, and then no
            // request is made.
            int p = -1;
            for (int i = 0; i < bb.size(); i++) {
                if (bb.get(i).getIsclicked()) {
                    p = i;
                    break;
                }
            }
            if (p >= 0) {
                Log.d("asd", String.valueOf(bb.get(p).getNewresult().size()));
                for (int j = 0; j < bb.get(p).getNewresult().size(); j++) {
                    if (bb.get(p).getNewresult().get(j).getIsSelected()) {
                        if (bb.get(p).getNewresult().get(j).getPartPrice() == 0) {
                            for (int k = 0; k < bb.get(p).getNewresult().get(j).getServices().size(); k++) {
                                if (bb.get(p).getNewresult().get(j).getServices().get(k).getIsSelected()) {
                                    bb.get(p).getNewresult().get(j).getServices().get(k).getLprice().doubleValue();
                                }
                            }
                            // a selected part without a part price is not submitted
                            return;
                        }
                    }
                }
                // Must be non-null here. It is a static field that this sheet never sets.
                newcolsadapter.notifyDataSetChanged();


                String serviceTicketId = Constants.get(getActivity()).serviceTicketId;
                String workshop_id = Constants.workshop_id;

                Log.d("subcollision", data);
                showprogress();
                Log.d("collision", "24");
                Map<String, Object> map = new HashMap<>();
                map.put("orderDetails", data2);
                APIInterface apiService = APIClient.getApiClient();
                Constants.get(getActivity());
                // The stored token goes in as a Bearer header. Work runs on the io scheduler and
                // results arrive on the main thread, so the callbacks can touch views and
                // Constants.
                apiService.saveCollision2("Bearer " + Constants.getDefaults("token", getActivity()), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onNext(@NonNull EstimationParts d) {
                        // Either branch leaves d stored under the ticket id. The first branch also
                        // drops the entries held for every other ticket.
                        if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
                            Constants.get(getActivity()).vuejsparts.clear();
                            Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, d);
                        } else {
                            Constants.get(getActivity()).vuejsparts.put(Constants.get(getActivity()).serviceTicketId, d);
                        }
                        Parts p = d.convertToPartsObject();
                        // Parts are keyed by ticket id plus "_0", so ticket "T1" is stored as
                        // "T1_0". When that key already exists, the map is cleared first, so only
                        // this ticket remains.
                        if (Constants.get(getActivity()).parts != null && Constants.get(getActivity()).parts.containsKey(Constants.get(getActivity()).serviceTicketId + "_0")) {
                            Constants.get(getActivity()).parts.clear();
                            Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_0", p);
                        } else {
                            Constants.get(getActivity()).parts.put(Constants.get(getActivity()).serviceTicketId + "_0", p);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("savecollision", "onerror");
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // data is set when the observer is created and never reassigned, so this
                        // branch always runs. It closes the sheet, then refreshes the count.
                        if (data != null) {
                            dismiss();
                            getpartscount();
                            dispose();
                        }
                    }
                });

            }
        }

        /**
         * Fetches the selected-parts count for the current ticket and workshop.
         * Constants.partsSelectedNumber is updated only when a listener is registered.
         */
        private void getpartscount() {
            String serviceTicketId = Constants.get(getActivity()).serviceTicketId;
            String workshop_id = Constants.workshop_id;
            APIInterface apiService = APIClient.getApiClient();
            Constants.get(getActivity());
            apiService.getpartscount("Bearer " + Constants.getDefaults("token", getActivity()), serviceTicketId, workshop_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<partcount>() {
                // If onNext never fires, onComplete reads the count from this empty object.
                partcount data = new partcount();

                @Override
                public void onNext(@NonNull partcount d) {
                    data = d;
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    dispose();
                }

                @Override
                public void onComplete() {
                    Log.d("colsparts", String.valueOf(data.getPartCount()));
                    if (mFragmentListener != null) {
                        Constants.partsSelectedNumber = data.getPartCount();
                        mFragmentListener.updatePartsCount(Constants.partsSelectedNumber);
                    }
                    dismiss();
                    dispose();
                }
            });
        }


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.newcollision_item_details, container, false);
            colssubdone = (TextView) v.findViewById(R.id.colssubdone);

            colssubdone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String serviceTicketId = Constants.get(getActivity()).serviceTicketId;
                    String workshop_id = Constants.workshop_id;

                    // setData stores bb itself rather than a copy, so dd reflects bb as it stands
                    // when it is serialised.
                    finaldata dd = new finaldata();
                    dd.setData(bb);
                    Constants.get(getActivity());
                    dd.setClaimVersion(Constants.claimVersion);
                    dd.setServiceTicketId(serviceTicketId);
                    dd.setWorkShopId(workshop_id);

                    submitcollision(gson.toJson(bb), gson.toJson(dd), dd);
                }
            });

            carview = v.findViewById(R.id.carview);
            coltitle = v.findViewById(R.id.coltitle);
            totcolllayout = (RelativeLayout) v.findViewById(R.id.totcolllayout);
            carparpreviewclose = v.findViewById(R.id.carparpreviewclose);
            colsslist = (RecyclerView) v.findViewById(R.id.colsslist);
            if (getArguments() != null) {

                // Values outside 0 to 4 keep the layout's default image. They are still used as a
                // title index, and the lookup throws if the value is not below newcollisionlist's
                // size.
                switch (getArguments().getInt("num")) {
                    case 0:
                        carview.setImageResource(R.drawable.left);
                        break;
                    case 1:
                        carview.setImageResource(R.drawable.right);
                        break;
                    case 2:
                        carview.setImageResource(R.drawable.bacck);
                        break;
                    case 3:
                        carview.setImageResource(R.drawable.front);
                        break;
                    case 4:
                        carview.setImageResource(R.drawable.top);
                        break;
                }
                coltitle.setText(newcollisionlist.get(getArguments().getInt("num")));
            }
            carparpreviewclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            colsslist.setLayoutManager(new LinearLayoutManager(getActivity()));
            colsadapter = new collisionadapter(getActivity(), bb, FontUtils.getInfinity());
            colsslist.setAdapter(colsadapter);


            return v;
        }

        /**
         * Lists the groups in bb inside the sheet.
         */
        public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {
            private Typeface font;
            Context mContext;
            private PopupWindow popUp;
            private PopupWindow popUp1;
            private MyCustomProgressDialog mProgress;

            public collisionadapter(Context mContext, ArrayList<newcolsres> albumList, Typeface font) {
                this.mContext = mContext;
                setHasStableIds(true);
                this.font = font;
            }

            @Override
            public collisionadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent drops the layout params of the item's root view.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.vcollision_item, null);
                return new collisionadapter.MyViewHolder(itemView);
            }

            /**
             * Opens the labour-service picker for group position in bb and part position1 within
             * it, anchored at the labour field. When it closes, the field accepts typing only if
             * none of that part's services is selected.
             */
            private Dialog showpopup2(ImageView dropdown1, EditText labour, PService service, int position, int position1, FragmentActivity activity) {
                dropdown1.setImageResource(R.drawable.ic_uparrow);
                final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
                dialog.setContentView(R.layout.car);
                Rect gvrect = new Rect();
                RecyclerView r = (RecyclerView) dialog.findViewById(R.id.labourparts);
                r.setLayoutManager(new LinearLayoutManager(activity));
                // The cast requires getServices() to return an ArrayList at runtime.
                labourpartsadapter l = new labourpartsadapter(activity, (ArrayList<Service>) bb.get(position).getNewresult().get(position1).getServices(), position, position1, labour);

                r.setAdapter(l);
                l.notifyDataSetChanged();
                dialog.setCanceledOnTouchOutside(true);

                Window mywindow = dialog.getWindow();
                WindowManager.LayoutParams lp = mywindow.getAttributes();

                mywindow.getDecorView().getWindowVisibleDisplayFrame(gvrect);

                int x, y;

                int location[] = new int[2];

                labour.getLocationOnScreen(location);

                x = location[0];
                y = location[1];
                Log.d("x1", String.valueOf(x));
                Log.d("y1", String.valueOf(y));

                // place the popup at the labour field, three fields wide and one row per service
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // Example: a labour field 200 wide and 48 high with 4 services gives a popup of
                // 610 by 242.
                lp.width = (labour.getWidth() * 3) + 10;
                lp.height = (labour.getHeight() * bb.get(position).getNewresult().get(position1).getServices().size()) + 50;
                lp.x = x;
                // With TOP gravity, y is measured from the top of the screen, so the popup's top
                // edge lines up with the labour field's top edge.
                lp.y = y;


                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dropdown1.setImageResource(R.drawable.ic_downarrow);
                        Log.d("ondismiss", "true");
                        int count = 0;
                        for (int i = 0; i < bb.get(position).getNewresult().get(position1).getServices().size(); i++) {
                            if (bb.get(position).getNewresult().get(position1).getServices().get(i).getIsSelected()) {
                                count++;
                            }
                        }
                        // No service selected, so the labour field is unlocked and focused for a
                        // typed value. Any selection makes it non-clickable and non-focusable.
                        if (count == 0) {
                            Log.d("inif", "true");
                            labour.setClickable(true);
                            labour.setFocusable(true);
                            labour.setFocusableInTouchMode(true);
                            labour.requestFocus();
                        } else if (count > 0) {
                            Log.d("inelse", "true");
                            labour.setClickable(false);
                            labour.setFocusable(false);
                            labour.setFocusableInTouchMode(false);
                        }
                    }
                });
                return dialog;
            }
        }
    }

}
