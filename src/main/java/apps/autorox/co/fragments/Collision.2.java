package apps.autorox.co.fragments;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener

{

    Constants constants = Constants.get(getActivity());
    public static FrameLayout newcolslayout;
    vncollisionadapter vnadapter;
    private String type;
    /**
     * These lists are static, so every Collision instance shares them and they outlive a single
     * fragment.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    static ArrayList<Result> collisionlist = new ArrayList<>();
    static ArrayList<String> newcollisionlist = new ArrayList<>();
    private APIInterface apiInterface;

    public static int openedwhat, sidepos;
    public static String sidedir = "";
    static ArrayList<fresult> final_collisionlist = new ArrayList<>();
    static closeoropentoolbars closeoropentoolbars;
    String serviceTicketId = "";

    private LinearLayout collision_transparent_layout;

    /**
     * Holds one part's name, its flags and its results.
     */
    class fresult {
        private Boolean ischecked;
        private Boolean isclicked;
        private ArrayList<result> result;
        private String partName;


        public Boolean getIschecked() {
            return ischecked;
        }

        public void setIschecked(Boolean ischecked) {
            this.ischecked = ischecked;
        }

        public Boolean getIsclicked() {
            return isclicked;
        }

        public void setIsclicked(Boolean isclicked) {
            this.isclicked = isclicked;
        }

        public ArrayList<result> getResult() {
            return result;
        }

        public void setResult(ArrayList<result> result) {
            this.result = result;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }
    }

    private void cc1(String direction, String type, int position, newcollisionadapter.MyViewHolder holder) {
        ArrayList<PService> aa = new ArrayList<>();

        // These are the same Result and PService objects held in collisionlist, and the steps
        // below change them in place. Services later dropped by the isSelected filter are still
        // changed.
        Observable.fromIterable(collisionlist).filter(new Predicate<Result>() {
            @Override
            public boolean test(@NonNull Result result) throws Exception {
                return result.getDirectionName().equalsIgnoreCase(direction);
            }
        }).flatMap(new Function<Result, ObservableSource<PService>>() {
            @Override
            public ObservableSource<PService> apply(@NonNull Result result) throws Exception {
                return Observable.fromIterable(result.getPServices());
            }
        }).flatMap(new Function<PService, ObservableSource<PService>>() {
            @Override
            public ObservableSource<PService> apply(@NonNull PService pService) throws Exception {

                // Every PService is tagged "A" here, so bb1 later puts all of a side's kept
                // services into one group, and the "NO" filter below keeps them all.
                pService.setGloabname("A");

                Double a = 0.0;
                int k = 0;

                // If getServices() or a parse throws, the loop stops and the direction name is not
                // set. k and a keep whatever was counted before the failure, so a partial total
                // can still be stored below.
                try {
                    // Oprice is reset to Lprice for every service, selected or not. Only selected
                    // ones add to the total: selected services at 120 and 80 give TotalLabour
                    // "200.0" with the labour flag on.
                    for (int j = 0; j < pService.getServices().size(); j++) {
                        pService.getServices().get(j).setOprice(pService.getServices().get(j).getLprice());
                        if (pService.getServices().get(j).getIsSelected()) {
                            k++;
                            a = a + Double.parseDouble(String.valueOf(pService.getServices().get(j).getLprice()));
                        }
                    }
                    pService.setDirectionName(direction);
                } catch (Exception ff) {

                }

                Log.d("subcollision1235", String.valueOf(pService.getTlabourchecked()));
                // With nothing selected, the labour flag and total are written back unchanged, so
                // values from an earlier pass survive.
                if (k > 0) {
                    pService.setTlabourchecked(true);
                    pService.setTotalLabour(String.valueOf(a));
                } else {
                    pService.setTlabourchecked(pService.getTlabourchecked());
                    pService.setTotalLabour(pService.getTotalLabour());
                }


                pService.setIschecked(false);

                pService.setIsclicked(false);

                // Checked and clicked are true only for a selected part with a part price above
                // zero. Both are cleared first, so every other case ends up false.
                if (pService.getIsSelected()) {

                    if (pService.getPartPrice() > 0) {
                        pService.setIsclicked(pService.getIsSelected());
                        pService.setIschecked(pService.getIsSelected());
                    } else {
                        pService.setIsclicked(false);
                        pService.setIschecked(false);
                    }


                    pService.setShouldShow(pService.getIsSelected());

                } else if (pService.getTlabourchecked()) {
                    pService.setShouldShow(pService.getTlabourchecked());
                }


                Gson gson = new Gson();
                String jsonnew = gson.toJson(pService);
                Log.d("incc", jsonnew);


                Log.d("ppp123", gson.toJson(pService));
                return Observable.just(pService);
            }
        }).filter(new Predicate<PService>() {
            @Override
            public boolean test(@NonNull PService pService) throws Exception {
                return pService.getIsSelected();
            }
        }).filter(new Predicate<PService>() {
            @Override
            public boolean test(@NonNull PService pService) throws Exception {
                return !pService.getGloabname().equalsIgnoreCase("NO");
            }
        }).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<PService>() {
            @Override
            public void onNext(@NonNull PService pService) {
                aa.add(pService);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

                bb1(aa, direction, type, position, holder);
            }
        });
    }

    private void bb(ArrayList<PService> aa, String direction, String type, int position) {

        String ss = new Gson().toJson(aa);
        Log.d("inbb", ss);

        bb.clear();
        ArrayList<String> ff22 = new ArrayList<>();
        for (int j = 0; j < aa.size(); j++) {
            if (!ff22.contains(aa.get(j).getGloabname())) {
                ff22.add(aa.get(j).getGloabname());
            }
        }


        // Unlike bb1, this makes one entry per PService with no grouping by name.
        for (int l = 0; l < aa.size(); l++) {
            newcolsres ab = new newcolsres();
            ab.setName(aa.get(l).getGloabname());
            ab.setIsclicked(aa.get(l).getIsclicked());
            ab.setShouldshow(aa.get(l).getShouldShow());
            ab.setIschecked(aa.get(l).getIschecked());
            ArrayList<PService> bb2 = new ArrayList<>();
            bb2.add(aa.get(l));
            ab.setNewresult(bb2);
            bb.add(ab);

        }

        String ss1 = new Gson().toJson(bb);
        Log.d("inbb", ss1);

        // The details screen opens only when at least one selected service was found.
        if (bb.size() >= 1) {
            showDialog(direction, position, final_collisionlist);
        }
    }

    private void bb1(ArrayList<PService> aa, String direction, String type, int position, newcollisionadapter.MyViewHolder holder) {

        ArrayList<newcolsres> newarr = new ArrayList<>();

        String ss = new Gson().toJson(aa);
        Log.d("inbb1", ss);
        ArrayList<String> ff22 = new ArrayList<>();
        for (int j = 0; j < aa.size(); j++) {
            if (!ff22.contains(aa.get(j).getGloabname())) {
                ff22.add(aa.get(j).getGloabname());
            }
        }


        // Names are made unique case-sensitively but matched ignoring case. Names that differ only
        // in case become separate groups, and each holds the items of both spellings. A group's
        // clicked and checked flags come from its last matching item.
        for (int k = 0; k < ff22.size(); k++) {
            newcolsres ab = new newcolsres();
            ab.setName(ff22.get(k));
            ArrayList<PService> aa123 = new ArrayList<>();
            for (int l = 0; l < aa.size(); l++) {
                if (aa.get(l).getGloabname().equalsIgnoreCase(ff22.get(k))) {
                    ab.setIsclicked(aa.get(l).getIsclicked());
                    ab.setIschecked(aa.get(l).getIschecked());
                    aa123.add(aa.get(l));
                }
            }

            ab.setNewresult(aa123);
            newarr.add(ab);
        }

        String ss1 = new Gson().toJson(newarr);
        Log.d("vnadapter", ss1);
        // A new inner adapter is built on every bind, and the list starts hidden until the row is
        // opened.
        vnadapter = new vncollisionadapter(getActivity(), newarr, FontUtils.getInfinity());
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity());
        holder.colsdataview.setLayoutManager(horizontalLayoutManager);
        holder.colsdataview.setAdapter(vnadapter);
        holder.colsdataview.setVisibility(View.GONE);
        vnadapter.notifyDataSetChanged();
    }

    /**
     * Fills the side names and loads the collisions.
     */
    private void newgetcollisions() {
        // The order of these titles must match the position switch in onBindViewHolder and the
        // title checks in its click handler.
        newcollisionlist.clear();

        newcollisionlist.add("Left Side");
        newcollisionlist.add("Right Side");
        newcollisionlist.add("Rear View");
        newcollisionlist.add("Front View");
        newcollisionlist.add("Top View");
        getcollisions1();
    }

    @Override
    public void refreshQuickServicesSubList() {

    }

    @Override
    public void showPricingDialog(PartNameServicesList partNameServicesList) {

    }

    @Override
    public void updatePartsCount(int count) {

    }

    @Override
    public void setSearchedListViewInvisible() {

    }

    @Override
    public void disableAllParentFragmentItems(boolean disable) {

    }

    @Override
    public void scrollToPosition(int pos, int posit) {

    }

    /**
     * Holds one row of the inner list: a name, its flags and the PServices grouped under it.
     */
    class newcolsres {
        String name, directioname;

        public Boolean getSeletedPart() {
            return isSeletedPart;
        }

        public void setSeletedPart(Boolean seletedPart) {
            isSeletedPart = seletedPart;
        }

        private Boolean isSeletedPart;

        public Boolean getShouldshow() {
            return shouldshow;
        }

        public void setShouldshow(Boolean shouldshow) {
            this.shouldshow = shouldshow;
        }

        private Boolean shouldshow;

        public String getDirectioname() {
            return directioname;
        }

        public void setDirectioname(String directioname) {
            this.directioname = directioname;
        }

        ArrayList<PService> newresult = new ArrayList<>();
        private Boolean isclicked;
        private Boolean ischecked;

        public Boolean getIsclicked() {
            return isclicked;
        }

        public void setIsclicked(Boolean isclicked) {
            this.isclicked = isclicked;
        }

        public Boolean getIschecked() {
            return ischecked;
        }

        public void setIschecked(Boolean ischecked) {
            this.ischecked = ischecked;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<PService> getNewresult() {
            return newresult;
        }

        public void setNewresult(ArrayList<PService> newresult) {
            this.newresult = newresult;
        }
    }

    public interface OnQuickServicesFragmentListener {

        void updateAppBarLayout(boolean shouldCollapseAppBarLayout);

        void updatePartsCount(int count);


    }

    public class newcollisionadapter extends RecyclerView.Adapter<newcollisionadapter.MyViewHolder> {
        Context mContext;
        ArrayList<String> collisionlist123 = new ArrayList<>();
        vncollisionadapter vnadapter;
        Typeface font;
        String dtype = "";


        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.coltitle)
            TextView coltitle;
            @BindView(R.id.carview)
            ImageView carview;
            @BindView(R.id.colsdataview)
            RecyclerView colsdataview;
            @BindView(R.id.totcolllayout)
            RelativeLayout totcolllayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        private PopupWindow popUp;
        private PopupWindow popUp1;

        /**
         * Stable ids are on, and getItemId returns the position as the id.
         */
        public newcollisionadapter(Context mContext, ArrayList<String> collisionlist123, Typeface font) {
            this.mContext = mContext;
            this.collisionlist123 = collisionlist123;
            setHasStableIds(true);
            this.font = font;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.newcollision_item, null);
            return new MyViewHolder(itemview);
        }


        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Log.d("cycle", String.valueOf(position));
            // dtype is an adapter field, not a local. A position outside 0 to 4 keeps the code
            // from the previous bind.
            switch (position) {
                case 0:
                    dtype = "LH";
                    holder.carview.setImageResource(R.drawable.left);
                    break;
                case 1:
                    dtype = "RH";
                    holder.carview.setImageResource(R.drawable.right);
                    break;
                case 2:
                    dtype = "RR";
                    holder.carview.setImageResource(R.drawable.bacck);
                    break;
                case 3:
                    dtype = "FR";
                    holder.carview.setImageResource(R.drawable.front);
                    break;
                case 4:
                    dtype = "TP";
                    holder.carview.setImageResource(R.drawable.topview);
                    break;
            }


            // Positions come from collisionlist, but titles are read from collisionlist123, so it
            // needs at least as many entries.
            holder.coltitle.setText(collisionlist123.get(position));
            holder.totcolllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any title that is not one of the first four maps to "TP".
                    type = "";
                    if (collisionlist123.get(position).equalsIgnoreCase("Left Side")) {
                        type = "LH";
                    } else if (collisionlist123.get(position).equalsIgnoreCase("Right Side")) {
                        type = "RH";
                    } else if (collisionlist123.get(position).equalsIgnoreCase("Rear View")) {
                        type = "RR";
                    } else if (collisionlist123.get(position).equalsIgnoreCase("Front View")) {
                        type = "FR";
                    } else type = "TP";


                    // Load this side's services from the server unless they are already present
                    boolean loaded = false;
                    // The server is skipped only when this side already has a non-empty service
                    // list.
                    for (int k = 0; k < collisionlist.size(); k++) {
                        if (collisionlist.get(k).getDirectionName().equalsIgnoreCase(type)
                                && collisionlist.get(k).getPServices().size() > 0) {
                            loaded = true;
                            break;
                        }
                    }

                    if (!loaded) {
                        showprogress();
                        ArrayList<Result> colslist = new ArrayList<>();
                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        // The call is asynchronous. cc runs from onResponse, which is why the
                        // branch returns right after enqueueing.
                        apiInterface.getCollisiondetails("Bearer " + Constants.getDefaults("token", getActivity()), serviceTicketId, Constants.claimVersion, type).enqueue(new Callback<newcollision>() {
                            @Override
                            public void onResponse(Call<newcollision> call, Response<newcollision> response) {

                                newcollision data = response.body();
                                // An empty body (for example an HTTP error) only hides the
                                // progress, and the side stays unloaded.
                                if (data == null) {
                                    hideprogress();
                                    return;
                                }
                                for (int muliti = 0; muliti < data.getResult().size(); muliti++) {
                                    colslist.add(data.getResult().get(muliti));
                                }

                                // Only the first Result of the response is used, so it must hold
                                // at least one. The map entry for serviceTicketId must exist. Only
                                // the first entry matching the side is updated, both here and in
                                // collisionlist.
                                for (int a = 0; a < constants.colslistmap.get(serviceTicketId).size(); a++) {
                                    if (constants.colslistmap.get(serviceTicketId).get(a).getDirectionName().equalsIgnoreCase(type)) {
                                        constants.colslistmap.get(serviceTicketId).get(a).setPServices(colslist.get(0).getPServices());
                                        break;
                                    }
                                }


                                for (int b = 0; b < collisionlist.size(); b++) {
                                    if (collisionlist.get(b).getDirectionName().equalsIgnoreCase(type)) {
                                        collisionlist.get(b).setPServices(colslist.get(0).getPServices());
                                        break;
                                    }
                                }

                                hideprogress();

                                if (type.equalsIgnoreCase("LH")) {
                                    cc("LH", collisionlist123.get(position), position);

                                } else if (type.equalsIgnoreCase("RH")) {
                                    cc("RH", collisionlist123.get(position), position);

                                } else if (type.equalsIgnoreCase("RR")) {
                                    cc("RR", collisionlist123.get(position), position);

                                } else if (type.equalsIgnoreCase("FR")) {
                                    cc("FR", collisionlist123.get(position), position);

                                } else if (type.equalsIgnoreCase("TP")) {
                                    cc("TP", collisionlist123.get(position), position);

                                }

                            }

                            @Override
                            public void onFailure(Call<newcollision> call, Throwable t) {
                                hideprogress();
                            }
                        });
                        return;
                    }


                    if (type.equalsIgnoreCase("LH")) {
                        cc("LH", collisionlist123.get(position), position);

                    } else if (type.equalsIgnoreCase("RH")) {
                        cc("RH", collisionlist123.get(position), position);

                    } else if (type.equalsIgnoreCase("RR")) {
                        cc("RR", collisionlist123.get(position), position);

                    } else if (type.equalsIgnoreCase("FR")) {
                        cc("FR", collisionlist123.get(position), position);

                    } else if (type.equalsIgnoreCase("TP")) {
                        cc("TP", collisionlist123.get(position), position);

                    }
                }
            });

            // This runs on every bind, so scrolling a row back into view rebuilds its inner list
            // from collisionlist.
            cc1(dtype, collisionlist123.get(position), position, holder);


        }

        @Override
        public int getItemCount() {

            return collisionlist.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type and stable id, so a row's holder is never reused
            // for another side.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Callback told when the details screen opens, with 0 and the side's title.
     */
    public interface closeoropentoolbars {
        void closeoropentoolbars(int what, String type);
    }

    /**
     * num is passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    @Override
    public void transparentLayoutVisibility(int num) {
        collision_transparent_layout.setVisibility(num);
        Log.d("isvisible", String.valueOf(num));

    }

    /**
     * The opened side is kept in static fields, so it is shared with every instance.
     * closeoropentoolbars must be set before this runs. Any fragment tagged "dialog" is removed,
     * and the transaction is put on the back stack so Back returns to the side list.
     */
    void showDialog(String direcionname, int position, ArrayList<fresult> al) {

        closeoropentoolbars.closeoropentoolbars(0, newcollisionlist.get(position));

        openedwhat = 1;
        sidepos = position;
        sidedir = direcionname;
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        ft.replace(R.id.newcolslayout, carpartdetailsfragment1.newInstance(sidepos, sidedir)).commit();
    }


    public class vncollisionadapter extends RecyclerView.Adapter<vncollisionadapter.MyViewHolder> {
        Context mContext;
        Typeface font;

        private MyCustomProgressDialog mProgress;
        ArrayList<newcolsres> colllist = new ArrayList<>();

        private PopupWindow popUp;
        private PopupWindow popUp1;

        /**
         * Stable ids are on for this adapter as well.
         */
        public vncollisionadapter(Context mContext, ArrayList<newcolsres> colllist, Typeface font) {
            this.mContext = mContext;
            this.colllist = colllist;
            setHasStableIds(true);
            this.font = font;
        }

    }
}
