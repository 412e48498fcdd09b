package apps.autorox.co.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener
{
    /**
     * Static, so every Collision instance shares the callback that the most recent onAttach
     * assigned; it stays null until an attach finds a host.
     */
    static closeoropentoolbars closeoropentoolbars;
    private static final String ARG_PARAM1 = "name";
    private String mParam1 = "";
    private static OnQuickServicesFragmentListener mFragmentListener;
    private OnQuick_ServicesSubFragmentListener mListener;
    /**
     * Static, so the host passed to the latest newInstance call is the one every later onAttach
     * casts, whichever instance is attaching.
     */
    private static Fragment fragmentContext;
    public static DialogFragment newFragment;
    private RecyclerView collistview;
    /**
     * Field initializers run before the fragment is attached, so getActivity() returns null at
     * this point; onCreateView replaces the value once an activity exists.
     */
    Constants constants = Constants.get(getActivity());
    private LinearLayoutManager mLayoutManager1;
    private APIInterface apiInterface;
    private int lastAction;
    private float dX;
    private float dY;
    private long downTime;
    private long upTime;
    private int width;
    private int height;
    private List<QuickServiceList> ee;
    private String type;
    LinearLayout collisionLayout, servicesLayout;
    private TextView collisionTxt, servicesTxt;
    private LinearLayout collision_transparent_layout;
    /**
     * Static references to the views of the last inflated layout; ncnc reads them, so they are
     * null until onCreateView has run at least once.
     */
    public static FrameLayout newcolslayout, oldcolslayout;
    private TextView estimate_nodataavailable;

    private MyCustomProgressDialog mProgress;

    static ArrayList<newcolsres> bb = new ArrayList<>();

    class labourparts
    {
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
    /**
     * These lists are static, so their contents are shared by all instances and outlive a single
     * fragment's view.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();
    static ArrayList<String> newcollisionlist = new ArrayList<>();
    static ArrayList<newcolsres> bb3 = new ArrayList<>();
    public static int openedwhat;
    vncollisionadapter vnadapter;
    ArrayList<labourparts> lablist = new ArrayList<>();

    /**
     * The host must implement both closeoropentoolbars and OnQuickServicesFragmentListener, or the
     * casts in onAttach throw ClassCastException.
     */
    public static Collision newInstance(ServicesCollisionFragment fragmentContext)
    {
        Collision fragment = new Collision();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, "");
        fragment.setArguments(args);
        Collision.fragmentContext = fragmentContext;
        return fragment;
    }

    /**
     * Requires a prior onAttach with a non-null host; otherwise closeoropentoolbars is null and
     * this call throws.
     */
    public static void ajsdlsa() {
        closeoropentoolbars.closeoropentoolbars(1,"");
    }

    /**
     * No "name" argument is stored here, so onCreate's getString returns null and mParam1 becomes
     * null rather than "".
     */
    public static Collision newInstance(ServicesCollisionFragment fragmentContext, String serviceticketid,String vehicleid) {
        Collision fragment = new Collision();
        Bundle args = new Bundle();
        args.putString("fromnewclaims", "true");
        args.putString("vehicleid", vehicleid);
        fragment.setArguments(args);
        Collision.fragmentContext = fragmentContext;
        return fragment;
    }

    /**
     * Sets no arguments and does not touch fragmentContext, so onAttach reuses whatever host an
     * earlier newInstance left in the static field.
     */
    public static Collision newInstance() {
        return new Collision();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no host stored, both listeners keep the values left by an earlier instance, or stay
        // null.
        if (fragmentContext != null) {
            closeoropentoolbars = (closeoropentoolbars) fragmentContext;
            mFragmentListener = (OnQuickServicesFragmentListener) fragmentContext;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("collision", "yes");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // onCreateView sets the same soft-input mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Log.d("collision","yes");
        constants = Constants.get(getActivity());
        View rootView = inflater.inflate(apps.autorox.co.R.layout.collision, container, false);
        DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels ;
        height = displaymetrics.heightPixels ;
        collistview = (RecyclerView) rootView.findViewById(apps.autorox.co.R.id.collision_listview);
        newcolslayout = (FrameLayout) rootView.findViewById(apps.autorox.co.R.id.newcolslayout);
        oldcolslayout = (FrameLayout) rootView.findViewById(apps.autorox.co.R.id.oldcolslayout);
        collision_transparent_layout = (LinearLayout) rootView.findViewById(apps.autorox.co.R.id.collision_transparent_layout);
        TextView submit = (TextView)rootView.findViewById(apps.autorox.co.R.id.submit);
        submit.setText(Constants.get(getActivity()).i18next.t("nav.Next"));
        // The Next button starts hidden; a click serialises the static final_collisionlist as JSON
        // and submits it.
        submit.setVisibility(View.GONE);
        submit.setTypeface(FontUtils.getInfinity());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                Log.d("size1",String.valueOf(Collision.final_collisionlist.size()));
                Log.d("lresu1",gson.toJson(Collision.final_collisionlist) );
                submitcollision(gson.toJson(Collision.final_collisionlist));
            }
        });
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        collistview.setLayoutManager(mLayoutManager1);
        return rootView;
    }

    private static newcollisionadapter newcolsadapter;

    /**
     * Shows a progress dialog before the request; every callback path hides it.
     */
    private void submitcollision(String collisionlist1) {
        Log.d("collision","1");
        showprogress();
        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().saveCollision(token, serviceTicketId, collisionlist1, Constants.claimVersion, workShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<sampleresult>() {

                    sampleresult data = new sampleresult();

                    @Override
                    public void onNext(sampleresult res) {
                        hideprogress();
                        data = res;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideprogress();
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();
                        // The part count is fetched only after the server reports success, so the
                        // count reflects the saved selection; on a false result nothing further
                        // happens.
                        if (data.getResult()) {
                            getpartscount();
                            dispose();
                        }
                    }
                });
    }

    private void getpartscount()
    {
        String token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().getpartscount(token,serviceTicketId,workShopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<partcount>(){
            // Starts as an empty object so onComplete still works when no onNext arrived; the null
            // check on getPartCount covers that case.
            partcount data = new partcount();

            @Override
            public void onNext(partcount data1) {
                data = data1;
                Log.d("colsparts", String.valueOf(data1.getPartCount()));
            }

            // Errors are dropped without feedback and the listener is not updated.
            @Override
            public void onError(Throwable e) {
                dispose();
            }

            @Override
            public void onComplete() {
                if (mFragmentListener != null && data.getPartCount() != null) {
                    mFragmentListener.updatePartsCount(data.getPartCount());
                }
                dispose();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("onresume","true");

        this.apiInterface = APIClient.getClient().create (APIInterface.class);


        // Ticket and workshop ids are re-read on every resume, so a change in Constants while
        // paused takes effect here.
        serviceTicketId = constants.serviceTicketId;
        workShopId = Constants.workshop_id;

        Call<ExamlePartCount> call = apiInterface.getPartCount(
                "Bearer " + Constants.getDefaults("token", getActivity()),
                serviceTicketId, serviceTicketId, Constants.claimVersion);

        call.enqueue(new Callback<ExamlePartCount>() {
            @Override
            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                ExamlePartCount partCnt = response.body();
                // An empty body leaves partsSelectedNumber and the listener unchanged.
                if (partCnt == null) {
                    return;
                }
                Constants.partsSelectedNumber = partCnt.getPartCount();
                if (mFragmentListener != null) {
                    mFragmentListener.updatePartsCount(Constants.partsSelectedNumber);
                }
                Log.d("fromestimation",String.valueOf(Constants.fromestimation));
                // fromestimation is a one-shot flag, cleared the first time a count arrives after
                // it was set.
                if (Constants.fromestimation) {
                    Constants.fromestimation = false;
                }
            }

            @Override
            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

            }
        });
    }

    String serviceTicketId ="";
    String workShopId = "";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ids must be copied before newgetcollisions runs.
        serviceTicketId = constants.serviceTicketId;
        workShopId = Constants.workshop_id;
        newgetcollisions();
    }


    /**
     * Requires showprogress to have run at least once; mProgress is null before that.
     */
    private void hideprogress() {
        mProgress.dismiss();
    }

    /**
     * Each call replaces mProgress, so hideprogress only dismisses the most recently created
     * dialog.
     */
    private void showprogress() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void getcollisions(String serviceTicketId, String workshop_id)
    {
        // Clears cached lists for every ticket, not only the current one.
        if (!Constants.colslistmap.isEmpty()) {
            Constants.colslistmap.clear();
        }
        final ArrayList<Result> colslist = new ArrayList<>();
        showprogress();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<newcollision> call = apiInterface.getCollisionList("Bearer " + Constants.getDefaults("token", getActivity()));

        // The parameter serviceTicketId shadows the field, so the list is stored under the id
        // passed in.
        call.enqueue(new Callback<newcollision>() {
            @Override
            public void onResponse(Call<newcollision> call, Response<newcollision> response) {
                hideprogress();
                newcollision nc = response.body();
                if (nc == null) {
                    return;
                }
                for (int i = 0; i < nc.getResult().size(); i++) {
                    colslist.add(nc.getResult().get(i));
                }
                // After this put, getcollisions1 finds a non-null entry and does not call back
                // here, so the two methods do not loop; a null body or a failure stores nothing
                // and nothing is retried.
                Constants.colslistmap.put(serviceTicketId,colslist);
                getcollisions1();
            }

            @Override
            public void onFailure(Call<newcollision> call, Throwable t) {
                hideprogress();
            }
        });
    }

    private void getcollisions1()
    {
        // collisionlist is static and is refilled from the cache for the current ticket.
        collisionlist.clear();
        if (Constants.colslistmap.get(serviceTicketId) != null) {
            // An empty cached list shows a toast but still reaches getpartscount below.
            if (Constants.colslistmap.get(serviceTicketId).isEmpty()) {
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_LONG).show();
            }
            else {
                Log.d("ingetcoll1","if1" + serviceTicketId);
                Log.d("ingetcoll1",String.valueOf(Constants.colslistmap.get(serviceTicketId).size()));
                // This nested block compares cached part ids with the collision ids and only logs;
                // it changes no state.
                if (constants.parts != null) {
                    if (constants.parts.size() > 0) {
                        if (constants.parts.get(serviceTicketId) != null) {
                            if (constants.parts.get(serviceTicketId).getTotalList() != null) {
                                if (constants.parts.get(serviceTicketId).getTotalList().size() > 0) {
                                    for (int i = 0; i < constants.parts.get(serviceTicketId).getTotalList().size(); i++) {
                                        Log.d("inside",constants.parts.get(serviceTicketId).getTotalList().get(i).getPartId());
                                        if (Constants.colslistmap != null){
                                            if (Constants.colslistmap.size() > 0) {
                                                for (int j = 0; j < Constants.colslistmap.get(serviceTicketId).size(); j++) {
                                                    if (String.valueOf(Constants.colslistmap.get(serviceTicketId).get(j).getId()).equalsIgnoreCase(constants.parts.get(serviceTicketId).getTotalList().get(i).getPartId())) {
                                                        Log.d("found",String.valueOf(Constants.colslistmap.get(serviceTicketId).get(j).getId()));
                                                    }
                                                    Log.d("inside",String.valueOf(Constants.colslistmap.get(serviceTicketId).get(j).getId()));
                                                }
                                            }
                                        }

                                    }
                                    if (Constants.colslistmap != null) {
                                        if (Constants.colslistmap.size() > 0) {
                                            for (int i = 0; i < Constants.colslistmap.get(serviceTicketId).size(); i++) {
                                                Log.d("inside",String.valueOf(Constants.colslistmap.get(serviceTicketId).get(i).getId()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Log.d("subcollision1234","get collision");
                Gson gson1 = new Gson();
                // Assumes getPServices is non-null for every cached Result.
                for (int i = 0; i < Constants.colslistmap.get(serviceTicketId).size(); i++) {
                    Log.d("subcollision1234",gson1.toJson(Constants.colslistmap.get(serviceTicketId).get(i).getDirectionName()));
                    for (int j = 0; j < Constants.colslistmap.get(serviceTicketId).get(i).getPServices().size(); j++) {
                        Log.d("subcollision1234",String.valueOf(Constants.colslistmap.get(serviceTicketId).get(i).getPServices().get(j).getTlabourchecked()));
                        Log.d("subcollision1234",Constants.colslistmap.get(serviceTicketId).get(i).getPServices().get(j).getPartName());
                    }
                }
                collisionlist.addAll(Constants.colslistmap.get(serviceTicketId));
                Gson gson2 = new Gson();
                for (int i = 0; i < collisionlist.size(); i++) {
                    Log.d("subcollision1236",gson2.toJson(collisionlist.get(i).getDirectionName()));
                    for (int j = 0; j < collisionlist.get(i).getPServices().size(); j++) {
                        Log.d("subcollision1236",String.valueOf(collisionlist.get(i).getPServices().get(j).getTlabourchecked()));
                        Log.d("subcollision1236",collisionlist.get(i).getPServices().get(j).getPartName());
                    }
                }
                Log.d("ingetcoll1",String.valueOf(collisionlist.size()));
                // The adapter is built from newcollisionlist; collisionlist is filled above for
                // later use by cc.
                newcolsadapter = new newcollisionadapter(getActivity(),newcollisionlist, FontUtils.getInfinity());
                collistview.setAdapter(newcolsadapter);
            }
            getpartscount();
        }
        else {
            getcollisions(serviceTicketId,workShopId);
        }
    }

    ArrayList<PService> aa = new ArrayList<>();

    // Collects the part services of the given direction, marks their selection and labour totals, then hands them to bb
    private void cc(String directionname, String partname, int n) {
        // aa is cleared on every call, so a second call before the first stream completes adds
        // into the same list.
        aa.clear();
        Log.d("incc",directionname);
        Gson gson = new Gson();
        for (int i = 0; i < collisionlist.size(); i++) {
            Log.d("subcollision1237",gson.toJson(collisionlist.get(i).getDirectionName()));
            for (int j = 0; j < collisionlist.get(i).getPServices().size(); j++) {
                Log.d("subcollision1237", String.valueOf(collisionlist.get(i).getPServices().get(j).getTlabourchecked()));
                Log.d("subcollision1237",collisionlist.get(i).getPServices().get(j).getPartName());
            }
        }
        // Runs on the io scheduler but delivers on the main thread, so aa is filled and bb is
        // called on the main thread.
        Observable.fromIterable(collisionlist)
                .filter(new Predicate<Result>() {
                    @Override
                    public boolean test(Result result) throws Exception {
                        // Matching is case-insensitive; a Result with a null direction name throws
                        // here and ends the stream through onError.
                        return result.getDirectionName().equalsIgnoreCase(directionname);
                    }
                })
                .flatMap(new Function<Result, ObservableSource<PService>>() {
                    @Override
                    public ObservableSource<PService> apply(Result result) throws Exception {
                        return Observable.fromIterable(result.getPServices());
                    }
                })
                .flatMap(new Function<PService, ObservableSource<PService>>() {
                    @Override
                    public ObservableSource<PService> apply(PService pService) throws Exception {
                        // Every item is marked "A" here, so the later filter that drops "NO" keeps
                        // all items.
                        pService.setGloabname("A");
                        int selected = 0;
                        Double tlab = 0.0;
                        // The PService objects come from collisionlist itself, so these changes
                        // persist in the shared static list.
                        try {
                            for (int i = 0; i < pService.getServices().size(); i++) {
                                // Every sub-service's Oprice is set to its Lprice, whether or not
                                // it is selected.
                                pService.getServices().get(i).setOprice(pService.getServices().get(i).getLprice());
                                if (pService.getServices().get(i).getIsSelected()) {
                                    selected++;
                                    // For example, two selected services priced 120.0 and 80.0
                                    // give selected = 2 and TotalLabour "200.0".
                                    tlab+=pService.getServices().get(i).getLprice();
                                }
                            }
                            pService.setDirectionName(directionname);
                        }
                        catch (Exception e) {

                        }
                        Log.d("subcollision1235",String.valueOf(pService.getTlabourchecked()));
                        // With nothing selected, the existing labour flag and total are kept as
                        // they were.
                        if (selected > 0) {
                            pService.setTlabourchecked(true);
                            pService.setTotalLabour(String.valueOf(tlab));
                        } else {
                            pService.setTlabourchecked(pService.getTlabourchecked());
                            pService.setTotalLabour(pService.getTotalLabour());
                        }
                        if (pService.getIsSelected()) {
                            // A selected part whose price is 0 or less stays unchecked and
                            // unclicked but is still marked to show.
                            if (pService.getPartPrice() > 0) {
                                pService.setIsclicked(pService.getIsSelected());
                                pService.setIschecked(pService.getIsSelected());
                            } else {
                                pService.setIsclicked(false);
                                pService.setIschecked(false);
                            }
                            pService.setShouldShow(pService.getIsSelected());
                        } else {
                            pService.setIschecked(false);
                            pService.setIsclicked(false);
                        }
                        Gson gson = new Gson();
                        Log.d("incc",gson.toJson(pService));
                        return Observable.just(pService);
                    }
                })
                .filter(new Predicate<PService>() {
                    @Override
                    public boolean test(PService pService) throws Exception {
                        return !pService.getGloabname().equalsIgnoreCase("NO");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<PService>() {
                    @Override
                    public void onNext(PService pService) {
                        aa.add(pService);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // bb is called only once every matching service has been added to aa.
                        bb(aa, directionname, partname, n);
                    }
                });
    }

    static carpartdetailsfragment1.collisionadapter colsadapter;
    /**
     * Static, so the Next button click submits whatever the last writer left in this list.
     */
    static ArrayList<fresult> final_collisionlist = new ArrayList<>();
    static ArrayList<fresult> newfinal_collisionlist = new ArrayList<>();
    public static String sidedir = "";
    public static int sidepos;

    class fresult
    {
        private String partName;
        private ArrayList<result> result;
        private Boolean ischecked;
        private Boolean isclicked;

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

    ArrayList<newcolsres> newcollisionresult = new ArrayList<>();

    /**
     * Requires onCreateView to have run; otherwise both static layouts are null.
     */
    public static void ncnc() {
        oldcolslayout.setVisibility(View.VISIBLE);
        newcolslayout.setVisibility(View.GONE);
    }

    public interface OnQuickServicesFragmentListener {
        void updatePartsCount(int partscount);
        void updateAppBarLayout(boolean expand);
    }

    public interface OnQuick_ServicesSubFragmentListener {
        void updatePartsCount(int partscount);
    }

    public interface closeoropentoolbars {
        void closeoropentoolbars(int i,String ee);
    }

}
