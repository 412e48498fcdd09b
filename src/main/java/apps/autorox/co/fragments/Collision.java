package apps.autorox.co.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.PartsListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.i18next.android.I18Next;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collision implements the QuickServicesSubListAdapter listener itself, so the fragment can be
 * handed to that adapter as its callback.
 *
 * Collision-estimate screen. Its state lives in static fields so the nested fragments below can
 * reach it without holding a reference to this fragment. All instances share bb, collisionlist,
 * the adapter and the listener.
 *
 * Screen for recording collision damage. Its static fields are shared state that the nested
 * part-detail fragment reads and writes directly, so there is only one copy for all instances.
 *
 * Host fragment for the collision screen. Its three static fields are shared with the nested
 * part-picker fragment below. That nested class is static, so it reaches them without an instance
 * of this class. Whatever one fragment writes there, every other instance sees.
 *
 * Holds the collision editing screens. The nested dialog and list share state through the static
 * fields below, so every open screen works on the same data.
 *
 * Fragment for collision estimates. The selection state lives in static lists so that the nested
 * bottom sheet and its adapters can reach it without holding a Collision instance; every instance
 * shares one copy.
 *
 * Fragment that implements QuickServicesSubListAdapter's listener interface, so an instance can be
 * handed to that adapter to receive its callbacks.
 *
 * Holds the row data bb that the nested bottom sheet and its adapter read and update.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener
{
    private static final String ARG_PARAM1 = "name";
    private String mParam1 = "";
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
    private TextView estimate_nodataavailable;

    private MyCustomProgressDialog mProgress;

    /**
     * The price is held as a String here, while labour holds prices as Double.
     */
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
    /**
     * Static, so the Next button click submits whatever the last writer left in this list.
     */
    static ArrayList<fresult> final_collisionlist = new ArrayList<>();
    static ArrayList<fresult> newfinal_collisionlist = new ArrayList<>();
    public static String sidedir = "";

    /**
     * Holds one part's name, its flags and its results.
     *
     * A named part with its result entries and two independent flags, ischecked and isclicked.
     */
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
    public static void closePartDetails() {
        oldcolslayout.setVisibility(View.VISIBLE);
        newcolslayout.setVisibility(View.GONE);
    }

    /**
     * The host receives the refreshed parts count after a successful collision save.
     */
    public interface OnQuickServicesFragmentListener {
        void updatePartsCount(int partscount);
        void updateAppBarLayout(boolean expand);
    }

    /**
     * Nested interfaces are implicitly static, so an implementer needs no Collision instance. This
     * interface is separate from OnQuickServicesSubListAdapterListener, which Collision
     * implements. Collision itself does not implement this one.
     */
    public interface OnQuick_ServicesSubFragmentListener {
        /**
         * The meaning and range of val are left to the caller, and the shown code places no bounds
         * on it.
         */
        void updatePartsCount(int val);
    }

    /**
     * Callback told when the details screen opens, with 0 and the side's title.
     */
    public interface closeoropentoolbars {
        void closeoropentoolbars(int i,String title);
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


        // Unlike bb1, this makes one entry per PService with no grouping by name.
        for (int l = 0; l < aa.size(); l++) {
            newcolsres ab = new newcolsres();
            ab.setName(aa.get(l).getGloabname());
            ab.setIsclicked(aa.get(l).getIsclicked());
            ab.setShouldshow(aa.get(l).getShouldShow());
            ab.setIschecked(aa.get(l).getIschecked());
            ArrayList<PService> singleService = new ArrayList<>();
            singleService.add(aa.get(l));
            ab.setNewresult(singleService);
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
        ArrayList<String> names = new ArrayList<>();
        for (int j = 0; j < aa.size(); j++) {
            if (!names.contains(aa.get(j).getGloabname())) {
                names.add(aa.get(j).getGloabname());
            }
        }


        // Names are made unique case-sensitively but matched ignoring case. Names that differ only
        // in case become separate groups, and each holds the items of both spellings. A group's
        // clicked and checked flags come from its last matching item.
        for (int k = 0; k < names.size(); k++) {
            newcolsres ab = new newcolsres();
            ab.setName(names.get(k));
            ArrayList<PService> groupServices = new ArrayList<>();
            for (int l = 0; l < aa.size(); l++) {
                if (aa.get(l).getGloabname().equalsIgnoreCase(names.get(k))) {
                    ab.setIsclicked(aa.get(l).getIsclicked());
                    ab.setIschecked(aa.get(l).getIschecked());
                    groupServices.add(aa.get(l));
                }
            }

            ab.setNewresult(groupServices);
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


    /**
     * Adapter for the collision list. setlayout fills a single row from one newcolsres result.
     *
   * Non-static inner class, so each adapter keeps a reference to the Collision that created it and
   * keeps that fragment reachable while it lives. MyViewHolder is nested the same way, so every
   * holder also reaches its adapter.
     */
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

        /**
         * Opens a services dropdown anchored at the labour field. The arrow flips up while it is
         * open and is flipped back in onDismiss.
         */
        private Dialog showpopup2(ImageView dropdownicon, EditText labour, PService mservice, int position, int parentadapter, FragmentActivity mcontext) {
            dropdownicon.setImageResource(R.drawable.ic_uparrow);
            final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
            dialog.setContentView(R.layout.car);
            //to get visible rect of current window
            Rect displayRectangle = new Rect();
            Window window = dialog.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

            RecyclerView labourparts = (RecyclerView)dialog.findViewById(R.id.labourparts);
            labourparts.setLayoutManager(new LinearLayoutManager(mcontext));
            labourpartsadapter mlabouradapter=new labourpartsadapter(mcontext,(ArrayList)bb.get(position).getNewresult().get(parentadapter).getServices(),position,parentadapter,labour);
            labourparts.setAdapter(mlabouradapter);
            mlabouradapter.notifyDataSetChanged();
            dialog.setCanceledOnTouchOutside(true);


            int[] labourposition=new int[2];
            labour.getLocationOnScreen(labourposition);
            Log.d("x1", String.valueOf(labourposition[0]));
            Log.d("y1", String.valueOf(labourposition[1]));
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // The popup is three times the field's width plus 10 px, for example 610 px for a 200
            // px field.
            wlp.width=((labour.getWidth()*3)+10);
            // One field height for each service plus 50 px, so a 100 px field with 4 services
            // gives 450 px.
            wlp.height=(labour.getHeight()*bb.get(position).getNewresult().get(parentadapter).getServices().size()+50);
            // The popup is placed at the field's on-screen coordinates, which are read just above.
            wlp.x=labourposition[0];
            wlp.y=labourposition[1];

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
            // Closing the popup decides whether the labour field can be typed into again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    dropdownicon.setImageResource(R.drawable.ic_downarrow);
                    Log.d("ondismiss", "true");
                    int selectedcount=0;
                    // Counts the services flagged selected when the popup closes. The list is read
                    // again from bb at this point rather than captured earlier.
                    for(int i=0;i<bb.get(position).getNewresult().get(parentadapter).getServices().size();i++){
                        if(bb.get(position).getNewresult().get(parentadapter).getServices().get(i).getIsSelected()){
                            selectedcount=selectedcount+1;
                        }
                    }
                    // With nothing selected the field is editable and takes focus. With any
                    // selection it is locked. The count is never negative, so the else branch
                    // covers every other case.
                    if(selectedcount==0){
                        Log.d("inif", "true");
                        labour.setClickable(true);
                        labour.setFocusable(true);
                        labour.setFocusableInTouchMode(true);//user touches widget on phone with touch screen
                        labour.requestFocus();
                    }
                    else if(selectedcount>0){
                        Log.d("inelse", "true");
                        labour.setClickable(false);
                        labour.setFocusable(false);
                        labour.setFocusableInTouchMode(false);//user touches widget on phone with touch screen
                    }
                }
            });

            return dialog;

        }

        @NonNull
        @Override
        public vncollisionadapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(mContext).inflate(R.layout.vcollision_item,null);

            return new vncollisionadapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull vncollisionadapter.MyViewHolder holder, int position) {
            setlayout(colllist.get(position), colllist.get(position).getNewresult().size(), holder.lh_rh_0, holder.lh_rh_1, holder.lh_rh_2, holder.lh_rh_3, holder.zero_check1, holder.zero_checktext1, holder.zero_labour1, holder.zero_partprice1, holder.zero_dropdown1, holder.one_labour1, holder.one_labour2, holder.one_check1, holder.one_check2, holder.one_checktext1, holder.one_checktext2, holder.one_partprice1, holder.one_partprice2, holder.one_dropdown1, holder.one_dropdown2, holder.two_labour1, holder.two_labour2, holder.two_labour3, holder.two_labour4, holder.two_heading1, holder.two_heading2, holder.two_checktext1, holder.two_checktext2, holder.two_checktext3, holder.two_checktext4, holder.two_partprice1, holder.two_partprice2, holder.two_partprice3, holder.two_partprice4, holder.two_check1, holder.two_check2, holder.two_check3, holder.two_check4, holder.two_dropdown1, holder.two_dropdown2, holder.two_dropdown3, holder.two_dropdown4, holder.three_labour1, holder.three_labour2, holder.three_labour3, holder.three_labour4, holder.three_labour5, holder.three_labour6, holder.three_check1, holder.three_check2, holder.three_check3, holder.three_check4, holder.three_check5, holder.three_check6, holder.three_checktext1, holder.three_checktext2, holder.three_checktext3, holder.three_checktext4, holder.three_checktext5, holder.three_checktext6, holder.three_partprice1, holder.three_partprice2, holder.three_partprice3, holder.three_partprice4, holder.three_partprice5, holder.three_partprice6, holder.three_heading1, holder.three_heading2, holder.three_dropdown1, holder.three_dropdown2, holder.three_dropdown3, holder.three_dropdown4, holder.three_dropdown5, holder.three_dropdown6, holder.lh_rh_1_3, holder.one_checktext1_3, holder.one_partprice1_3, holder.one_labour1_3, holder.one_dropdown1_3, holder.one_checktext2_3, holder.one_partprice2_3, holder.one_labour2_3, holder.one_dropdown2_3, holder.one_checktext3_3, holder.one_partprice3_3, holder.one_labour3_3, holder.one_dropdown3_3, holder.one_check1_3, holder.one_check2_3, holder.one_check3_3);
        }

        // Fills the one-, two- or three-part row for the given type and makes every field read-only.
        private void setlayout(newcolsres newColsRes, int type, LinearLayout llw1, LinearLayout llw2, LinearLayout llw3, LinearLayout llw4, AppCompatImageView acivw1, TextView tvw1,EditText etw1, EditText etw2, ImageView ivw1, EditText etw3, EditText etw4, AppCompatImageView acivw2, ImageView iw2, TextView tvw2, TextView tvw3, EditText etw5, EditText etw6, ImageView iw3, ImageView iw4, EditText etw7, EditText etw8, EditText etw9,EditText etw10, TextView tvw4, TextView tvw5, TextView tvw6,TextView tvw7, TextView tvw8, TextView tvw9, EditText etw11, EditText etw12, EditText etw13,EditText etw14, AppCompatImageView acivw3, AppCompatImageView acivw4, AppCompatImageView acivw5,AppCompatImageView acivw6, ImageView iw5, ImageView iw6, ImageView iw7,ImageView iw8, EditText etw15, EditText etw16, EditText etw17, EditText etw18, EditText etw19, EditText etw20, AppCompatImageView acivw7, AppCompatImageView acivw8, AppCompatImageView acivw9, AppCompatImageView acivw10, AppCompatImageView acivw11, AppCompatImageView acivw12, TextView tvw10, TextView tvw11, TextView tvw12, TextView tvw13, TextView tvw14, TextView tvw15, EditText etw21, EditText etw22, EditText etw23, EditText etw24, EditText etw25, EditText etw26, TextView tvw16, TextView tvw17, ImageView iw9, ImageView iw10, ImageView iw11, ImageView iw12, ImageView iw13, ImageView iw14, LinearLayout llw5, TextView tvw18, EditText etw27, EditText etw28, ImageView ivw3, TextView tvw19, EditText etw29, EditText etw30, ImageView ivw4, TextView tvw20, EditText etw31, EditText etw32, ImageView ivw5, AppCompatImageView acivw13, AppCompatImageView acivw14, AppCompatImageView acivw15) {
            // Entries are read by position. Type 1 uses entry 0, type 2 uses entries 0 and 1, and
            // type 3 uses entries 0 to 2. A list shorter than the type needs throws
            // IndexOutOfBoundsException, and any extra entries are ignored. A null result list
            // makes addAll throw.
            ArrayList<PService> pServices = new ArrayList<>();
            pServices.addAll(newColsRes.getNewresult());
            // Running labour sum for the current entry. It starts at zero for entry 0 and must be
            // reset before entries 1 and 2 are summed.
            Double labour = 0.0;
            // The type picks the layout: 1 shows llw1, 2 shows llw2 and 3 shows llw5. llw3 and
            // llw4 are hidden for every handled type. Any other type leaves visibility unchanged,
            // but the disabling block below still runs.
            if(type==1){
                // One-part row: etw2 holds the part price, etw1 the labour, acivw1 the check mark
                // and tvw1 the direction name.
                llw1.setVisibility(View.VISIBLE);
                llw2.setVisibility(View.GONE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.GONE);
                // Check mark rule. An entry marked selected, or one with any selected sub-service,
                // shows ic_check_true. Otherwise the mark follows the stored total and is
                // ic_check_true only when that total parses to more than zero. The labour field is
                // disabled when a sub-service is selected and enabled when none is.
                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            etw1.setEnabled(false);
                            acivw1.setImageResource(R.drawable.ic_check_true);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw1.setEnabled(true);
                        // getTotalLabour must be non-null and either empty or numeric. The isEmpty
                        // test skips parsing an empty string, and any other non-numeric text makes
                        // parseDouble throw NumberFormatException.
                        if(!pServices.get(0).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw1.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw1.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw1.setImageResource(R.drawable.ic_check_true);
                }
                // A part price of exactly 0.0 is shown as an empty field rather than "0.0". Any
                // other price uses Double's string form, so 250.0 becomes "250.0".
                etw2.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                // Only selected sub-services add their lprice. For example, sub-services priced
                // 50.0, 30.0 and 20.0 with the first and last selected give 70.0.
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                // Only the exact strings "0", "0.0" and the empty string, with case ignored, count
                // as no stored labour. In that case the summed labour of the selected sub-services
                // is shown when it is positive. For example, with selected sub-services priced
                // 120.0 and 80.0 and a stored total of "0", the field shows "200.0". Any other
                // stored text, such as "150" or "0.00", is shown as it stands and the sum is
                // ignored.
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw1.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        // Inside this branch the stored total is "0", "0.0" or empty, so this
                        // expression always yields an empty field. If the sum is negative, neither
                        // branch runs and the field keeps whatever text it already held.
                        etw1.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw1.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }
                Log.d("insize","1");
                Log.d("insize",pServices.get(0).getSubPartDirectionName());
                tvw1.setText(pServices.get(0).getSubPartDirectionName() != null? pServices.get(0).getSubPartDirectionName():"" );
                // INVISIBLE rather than GONE keeps ivw1's space in the row when the entry has no
                // sub-services.
                if (pServices.get(0).getServices().isEmpty()) {
                    ivw1.setVisibility(View.INVISIBLE);
                } else {
                    ivw1.setVisibility(View.VISIBLE);
                }
            } else if(type==2){
                // Two-part row. Entry 0 uses etw5 for part price, etw3 for labour and acivw2 for
                // the mark. Entry 1 uses etw6, etw4 and iw2.
                llw1.setVisibility(View.GONE);
                llw2.setVisibility(View.VISIBLE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.GONE);

                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            acivw2.setImageResource(R.drawable.ic_check_true);
                            etw3.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw3.setEnabled(true);
                        if(!pServices.get(0).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw2.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw2.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw2.setImageResource(R.drawable.ic_check_true);
                }

                etw5.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw3.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw3.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw3.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }



                // Second entry of the two-part row. Its check mark is iw2, and iw2 rather than
                // etw4 is the view whose enabled state is toggled here.
                if (!pServices.get(1).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(1).getServices().size();i++){
                        if(pServices.get(1).getServices().get(i).getIsSelected()){
                            iw2.setEnabled(false);
                            iw2.setImageResource(R.drawable.ic_check_true);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        iw2.setEnabled(true);
                        if(!pServices.get(1).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(1).getTotalLabour())>0){
                            iw2.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            iw2.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    iw2.setImageResource(R.drawable.ic_check_true);
                }
                etw6.setText(String.valueOf(pServices.get(1).getPartPrice())!=null &&  !(pServices.get(1).getPartPrice() ==0)? String.valueOf(pServices.get(1).getPartPrice()):"");
                // Reset so that entry 0's sum does not carry into entry 1. Without it, entry 1
                // would show both entries' labour added together.
                labour = 0.0;
                for(int i = 0; i<pServices.get(1).getServices().size();i++){
                    if(pServices.get(1).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(1).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw4.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw4.setText(pServices.get(1).getTotalLabour()!=null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(1).getTotalLabour():"");
                    }
                }
                else{
                    etw4.setText(pServices.get(1).getTotalLabour() != null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(1).getTotalLabour():"");
                }
                // Direction names are shown blank when null.
                tvw2.setText(pServices.get(0).getSubPartDirectionName() !=null? pServices.get(0).getSubPartDirectionName() :"" );
                tvw3.setText(pServices.get(1).getSubPartDirectionName() != null? pServices.get(1).getSubPartDirectionName():"");
                if (pServices.get(0).getServices().isEmpty()) {
                    iw3.setVisibility(View.INVISIBLE);
                } else {
                    iw3.setVisibility(View.VISIBLE);
                }
                // Each entry hides its own indicator independently, so one entry without
                // sub-services does not affect the other.
                if (pServices.get(1).getServices().isEmpty()) {
                    iw4.setVisibility(View.INVISIBLE);
                } else {
                    iw4.setVisibility(View.VISIBLE);
                }

            } else if(type==3){
                // Three-part row. Entries 0, 1 and 2 write part price and labour to etw27/etw28,
                // etw29/etw30 and etw31/etw32, with marks acivw13 to acivw15.
                llw1.setVisibility(View.GONE);
                llw2.setVisibility(View.GONE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.VISIBLE);

                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            acivw13.setImageResource(R.drawable.ic_check_true);
                            etw28.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw28.setEnabled(true);
                        if(!pServices.get(0).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw13.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw13.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw13.setImageResource(R.drawable.ic_check_true);
                }

                etw27.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw28.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw28.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw28.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }

                if (!pServices.get(1).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(1).getServices().size();i++){
                        if(pServices.get(1).getServices().get(i).getIsSelected()){
                            acivw14.setImageResource(R.drawable.ic_check_true);
                            etw30.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw30.setEnabled(true);
                        if(!pServices.get(1).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(1).getTotalLabour())>0){
                            acivw14.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw14.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw14.setImageResource(R.drawable.ic_check_true);
                }
                etw29.setText(String.valueOf(pServices.get(1).getPartPrice())!=null && !(pServices.get(1).getPartPrice() == 0.0)? String.valueOf(pServices.get(1).getPartPrice()):"");
                // Reset so that entry 0's sum does not carry into entry 1's labour field.
                labour = 0.0;
                for(int i = 0; i<pServices.get(1).getServices().size();i++){
                    if(pServices.get(1).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(1).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw30.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw30.setText(pServices.get(1).getTotalLabour()!=null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(1).getTotalLabour():"");
                    }
                }
                else{
                    etw30.setText(pServices.get(1).getTotalLabour() != null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(1).getTotalLabour():"");
                }

                if (!pServices.get(2).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(2).getServices().size();i++){
                        if(pServices.get(2).getServices().get(i).getIsSelected()){
                            acivw15.setImageResource(R.drawable.ic_check_true);
                            etw32.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw32.setEnabled(true);
                        if(!pServices.get(2).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(2).getTotalLabour())>0){
                            acivw15.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw15.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw15.setImageResource(R.drawable.ic_check_true);
                }
                etw31.setText(String.valueOf(pServices.get(2).getPartPrice())!=null && !(pServices.get(2).getPartPrice() == 0.0)? String.valueOf(pServices.get(2).getPartPrice()):"");
                // Reset so that entry 1's sum does not carry into entry 2's labour field.
                labour = 0.0;
                for(int i = 0; i<pServices.get(2).getServices().size();i++){
                    if(pServices.get(2).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(2).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(2).getTotalLabour().equalsIgnoreCase("0") || pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(2).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw32.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw32.setText(pServices.get(2).getTotalLabour()!=null && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(2).getTotalLabour():"");
                    }
                }
                else{
                    etw32.setText(pServices.get(2).getTotalLabour() != null && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(2).getTotalLabour():"");
                }

                tvw18.setText(pServices.get(0).getSubPartDirectionName() !=null? pServices.get(0).getSubPartDirectionName() :"" );
                tvw19.setText(pServices.get(1).getSubPartDirectionName() !=null? pServices.get(1).getSubPartDirectionName() :"" );
                tvw20.setText(pServices.get(2).getSubPartDirectionName() !=null? pServices.get(2).getSubPartDirectionName() :"" );

                if (pServices.get(0).getServices().isEmpty()) {
                    ivw3.setVisibility(View.INVISIBLE);
                } else {
                    ivw3.setVisibility(View.VISIBLE);
                }
                if (pServices.get(1).getServices().isEmpty()) {
                    ivw4.setVisibility(View.INVISIBLE);
                } else {
                    ivw4.setVisibility(View.VISIBLE);
                }
                if (pServices.get(2).getServices().isEmpty()) {
                    ivw5.setVisibility(View.INVISIBLE);
                } else {
                    ivw5.setVisibility(View.VISIBLE);
                }

            }

            // This block runs after every branch and for any type value, so it overrides the
            // setEnabled(true) and setEnabled(false) calls made above. When the method returns,
            // every field of every layout is disabled and not clickable, including fields in
            // hidden layouts. Keep it last: if it ran earlier, the per-entry enabled states would
            // stand.
            acivw1.setEnabled(false);
            acivw1.setClickable(false);
            tvw1.setEnabled(false);
            tvw1.setClickable(false);
            etw1.setEnabled(false);
            etw1.setClickable(false);
            etw2.setEnabled(false);
            etw2.setClickable(false);
            ivw1.setEnabled(false);
            ivw1.setClickable(false);
            acivw2.setEnabled(false);
            acivw2.setClickable(false);
            iw2.setEnabled(false);
            iw2.setClickable(false);
            tvw2.setEnabled(false);
            tvw2.setClickable(false);
            tvw3.setEnabled(false);
            tvw3.setClickable(false);
            etw3.setEnabled(false);
            etw3.setClickable(false);
            etw4.setEnabled(false);
            etw4.setClickable(false);
            etw5.setEnabled(false);
            etw5.setClickable(false);
            etw6.setEnabled(false);
            etw6.setClickable(false);
            iw3.setEnabled(false);
            iw3.setClickable(false);
            iw4.setEnabled(false);
            iw4.setClickable(false);

            etw7.setEnabled(false);
            etw7.setClickable(false);
            etw8.setEnabled(false);
            etw8.setClickable(false);
            etw9.setEnabled(false);
            etw9.setClickable(false);
            etw10.setEnabled(false);
            etw10.setClickable(false);
            tvw6.setEnabled(false);
            tvw6.setClickable(false);
            tvw7.setEnabled(false);
            tvw7.setClickable(false);
            tvw8.setEnabled(false);
            tvw8.setClickable(false);
            tvw9.setEnabled(false);
            tvw9.setClickable(false);
            etw11.setEnabled(false);
            etw11.setClickable(false);
            etw12.setEnabled(false);
            etw12.setClickable(false);
            etw13.setEnabled(false);
            etw13.setClickable(false);
            etw14.setEnabled(false);
            etw14.setClickable(false);
            acivw3.setEnabled(false);
            acivw3.setClickable(false);
            acivw4.setEnabled(false);
            acivw4.setClickable(false);
            acivw5.setEnabled(false);
            acivw5.setClickable(false);
            acivw6.setEnabled(false);
            acivw6.setClickable(false);
            iw5.setEnabled(false);
            iw5.setClickable(false);
            iw6.setEnabled(false);
            iw6.setClickable(false);
            iw7.setEnabled(false);
            iw7.setClickable(false);
            iw8.setEnabled(false);
            iw8.setClickable(false);
            etw15.setEnabled(false);
            etw15.setClickable(false);
            etw16.setEnabled(false);
            etw16.setClickable(false);
            etw17.setEnabled(false);
            etw17.setClickable(false);
            etw18.setEnabled(false);
            etw18.setClickable(false);
            etw19.setEnabled(false);
            etw19.setClickable(false);
            etw20.setEnabled(false);
            etw20.setClickable(false);
            acivw7.setEnabled(false);
            acivw7.setClickable(false);
            acivw8.setEnabled(false);
            acivw8.setClickable(false);
            acivw9.setEnabled(false);
            acivw9.setClickable(false);
            acivw10.setEnabled(false);
            acivw10.setClickable(false);
            acivw11.setEnabled(false);
            acivw11.setClickable(false);
            acivw12.setEnabled(false);
            acivw12.setClickable(false);
            tvw10.setEnabled(false);
            tvw10.setClickable(false);
            tvw11.setEnabled(false);
            tvw11.setClickable(false);
            tvw12.setEnabled(false);
            tvw12.setClickable(false);
            tvw13.setEnabled(false);
            tvw13.setClickable(false);
            tvw14.setEnabled(false);
            tvw14.setClickable(false);
            tvw15.setEnabled(false);
            tvw15.setClickable(false);
            etw21.setEnabled(false);
            etw21.setClickable(false);
            etw22.setEnabled(false);
            etw22.setClickable(false);
            etw23.setEnabled(false);
            etw23.setClickable(false);
            etw24.setEnabled(false);
            etw24.setClickable(false);
            etw25.setEnabled(false);
            etw25.setClickable(false);
            etw26.setEnabled(false);
            etw26.setClickable(false);
            iw9.setEnabled(false);
            iw9.setClickable(false);
            iw10.setEnabled(false);
            iw10.setClickable(false);
            iw11.setEnabled(false);
            iw11.setClickable(false);
            iw12.setEnabled(false);
            iw12.setClickable(false);
            iw13.setEnabled(false);
            iw13.setClickable(false);
            iw14.setEnabled(false);
            iw14.setClickable(false);
            // The three-part row's fields are disabled here and made non-clickable in the pass
            // below. Together with the block above, this covers every field that any type can
            // show.
            tvw18.setEnabled(false);
            etw27.setEnabled(false);
            etw28.setEnabled(false);
            ivw3.setEnabled(false);
            tvw19.setEnabled(false);
            etw29.setEnabled(false);
            etw30.setEnabled(false);
            ivw4.setEnabled(false);
            tvw20.setEnabled(false);
            etw31.setEnabled(false);
            etw32.setEnabled(false);
            ivw5.setEnabled(false);
            acivw13.setEnabled(false);
            acivw14.setEnabled(false);
            acivw15.setEnabled(false);

            tvw18.setClickable(false);
            etw27.setClickable(false);
            etw28.setClickable(false);
            ivw3.setClickable(false);
            tvw19.setClickable(false);
            etw29.setClickable(false);
            etw30.setClickable(false);
            ivw4.setClickable(false);
            tvw20.setClickable(false);
            etw31.setClickable(false);
            etw32.setClickable(false);
            ivw5.setClickable(false);
            acivw13.setClickable(false);
            acivw14.setClickable(false);
            acivw15.setClickable(false);

        }

        private void submitMethod(int adapterPosition){

            int checkposition=-1;

            for(int j=0;j<colllist.size();j++){
                if(colllist.get(j).getIsclicked()){
                checkposition=j;
                break;
                }
            }
            // A different row may take the selection only if the open row has no selected part
            // priced 0. If such a part exists, the method returns here and the selection stays as
            // it was.
            if(checkposition!=adapterPosition){
                if(checkposition>=0) {
                    Log.d("asd", String.valueOf(colllist.get(checkposition).getNewresult().size()));
                    for (int i = 0; i < colllist.get(checkposition).getNewresult().size(); i++) {
                        if (colllist.get(checkposition).getNewresult().get(i).getIsSelected() && colllist.get(checkposition).getNewresult().get(i).getPartPrice() == 0) {
                            for (int k = 0; k < colllist.get(checkposition).getNewresult().get(i).getServices().size(); k++) {
                                if (colllist.get(checkposition).getNewresult().get(i).getServices().get(k).getIsSelected()) {
                                    colllist.get(checkposition).getNewresult().get(i).getServices().get(k).getLprice();
                                }
                            }
                            return;
                        }
                    }
                }
            }



            Boolean a = false;


            Gson gson = new Gson();

            Log.d("size1", String.valueOf(colllist.size()));
            if (checkposition != adapterPosition) {
                if (checkposition >= 0) {
                    // Only the first row with its clicked flag set counts, because the search loop
                    // stops at the first match. Tapping that same row again changes nothing.
                    if ((colllist.get(checkposition).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)")) || (colllist.get(checkposition).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ")) || (colllist.get(checkposition).getName().equalsIgnoreCase("Pillar LH")) || (colllist.get(checkposition).getName().equalsIgnoreCase("Pillar RH"))) {

                    } else {

                    }
                    Log.d("lresu1", gson.toJson(colllist.get(checkposition)));
                    for (int j = 0; j < colllist.size(); j++) {
                        if (j == adapterPosition) {
                            colllist.get(adapterPosition).setIsclicked(true);
                        } else
                            colllist.get(j).setIsclicked(a);
                    }
                    notifyDataSetChanged();
                }
            }
            // When no row is open yet, the block above is skipped because checkposition is -1, so
            // the tapped row is opened here. Either way, afterwards at most one row has its
            // clicked flag set.
            if(checkposition==-1){
                for(int j=0;j<colllist.size();j++) {
                    if (j == adapterPosition) {
                        colllist.get(adapterPosition).setIsclicked(true);
                    } else
                        colllist.get(j).setIsclicked(a);
                }
                notifyDataSetChanged();
            }
        }

        private void hideprogress() {
            mProgress.dismiss();
        }

        /**
         * Each call replaces mProgress, so hideprogress dismisses only the most recently shown
         * dialog.
         */
        private void showprogress() {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();}

        private void submitcollision(String colsServicesStr) {
            showprogress();
            // This local reads the ticket id from constants, not from the fragment's
            // serviceTicketId field.
            String serviceTicketId = constants.serviceTicketId;
            String workshop_id = constants.workshop_id;
            Log.d("collision", "11");
            APIInterface apiInterface;
            apiInterface = APIClient.getApiClient();

            // The stored token is sent as a Bearer authorization value. Network work runs on the
            // io scheduler, and callbacks arrive on the main thread.
            apiInterface.saveCollision("Bearer " + Constants.getDefaults("token", getActivity()),
                    serviceTicketId, colsServicesStr,
                    constants.claimVersion, workshop_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<sampleresult>() {
                        // This starts as a fresh object, so onComplete still has something to read
                        // if onNext never ran.
                        sampleresult data = new sampleresult();

                        @Override
                        public void onNext(sampleresult m) {
                            // The dialog is dismissed here and again in onComplete. Dismissing an
                            // already dismissed Dialog has no effect.
                            hideprogress();
                            data = m;
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideprogress();
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            hideprogress();
                            Log.d("colsparts",String.valueOf(data.getResult()));
                            // The parts count is refreshed only after a successful save. On error
                            // nothing is refreshed.
                            if (data.getResult()) {
                                getpartscount();
                                dispose();
                            }

                        }
                    });
        }

        private void getpartscount() {

            String serviceTicketId = constants.serviceTicketId;
            String workshop_id = constants.workshop_id;


            APIInterface apiInterface;
            apiInterface = APIClient.getApiClient();

            apiInterface.getpartscount("Bearer " + Constants.getDefaults("token", getActivity()),
                    serviceTicketId, workshop_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<partcount>() {
                        partcount data = new partcount();

                        @Override
                        public void onNext(partcount mdata) {
                            data = mdata;
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            // A null count from the server leaves the listener's count unchanged.
                            if (mFragmentListener != null && data.getPartCount() != null) {
                                mFragmentListener.updatePartsCount(data.getPartCount());
                            }

                            dispose();
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return colllist.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class labourpartsadapter extends RecyclerView.Adapter<labourpartsadapter.MyViewHolder> {
            ArrayList<Service> result;
            Context mContext;
            EditText zero_labour1;
            int position1, position2;

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.labourparts_item, null);

                return new MyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, int position) {
                holder.labourpartname_inputlayout.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.labourpartname_inputlayout.setHint(result.get(position).getServiceName());
                holder.labourpartname.setText((String.valueOf(result.get(position).getLprice())));


                if (result.get(position).getIsSelected()) {
                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                } else {
                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                }
                // This places the cursor after the last character of the bound price.
                holder.labourpartname.setSelection(holder.labourpartname.getText().toString().length());
                holder.labourpartname.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {

                            holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                            // position1 indexes the static bb list and position2 indexes that
                            // entry's getNewresult list. Edits go into bb, matched to this row's
                            // service by name with case ignored, so names that differ only in case
                            // are all updated together.
                            for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                        result.get(position).getServiceName())) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(true);
                                    // The text must parse as a double, since Double.valueOf throws
                                    // NumberFormatException on text such as "." or "12a".
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(Double.valueOf(s.toString()));

                                }
                            }
                        } else if (s.length() == 0) {
                            holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);

                            for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                        result.get(position).getServiceName())) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(false);
                                    // Clearing the field unselects the service and puts the labour
                                    // price back to its Oprice value.
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(k).getOprice());

                                }
                            }
                        }

                        // The total is the sum of Lprice over selected services only. For example,
                        // selected 150.0 and 200.0 with an unselected 90.0 gives "350.0", written
                        // both to the model and to zero_labour1.
                        Double totalLabour1 = 0.0;

                        for (int k1 = 0; k1 < bb.get(position1).getNewresult().get(position2).getServices().size(); k1++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k1).getIsSelected()) {
                                totalLabour1 = totalLabour1 + bb.get(position1).getNewresult().get(position2).getServices().get(k1).getLprice();
                            }
                        }

                        int count = 0;
                        for (int l = 0; l < bb.get(position1).getNewresult().get(position2).getServices().size(); l++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(l).getIsSelected()) {
                                count = count + 1;
                            }
                        }
                        // With nothing selected, the total is stored as the literal "0" rather
                        // than "0.0".
                        if (count > 0) {

                            bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(totalLabour1));
                            zero_labour1.setText(String.valueOf(totalLabour1));
                        } else if (count == 0) {
                            Log.d("hello", "in123");
                            bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                            zero_labour1.setText("0");
                        }

                    }
                });
                holder.labourpartname.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        // Delete empties the whole field rather than one character, which fires
                        // afterTextChanged with empty text and so unselects the service. Returning
                        // false lets the key event continue to normal handling.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            holder.labourpartname.setText("");
                        }

                        return false;
                    }


                });
                holder.labourpartcheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Double totalLabour2 = 0.0;

                        for (int k = 0; k < bb.get(position1).getNewresult().get(position2).getServices().size(); k++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getServiceName().equalsIgnoreCase(
                                    result.get(position).getServiceName())) {
                                // Unselecting restores the Oprice value, while selecting keeps
                                // whatever Lprice the service already holds.
                                if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getIsSelected()) {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(false);
                                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(k).getOprice());
                                } else {
                                    bb.get(position1).getNewresult().get(position2).getServices().get(k).setIsSelected(true);
                                    holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                }
                            }
                            // The running total is summed in the same pass, so it already reflects
                            // the toggle made above for this row.
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(k).getIsSelected()) {
                                totalLabour2 = totalLabour2 + bb.get(position1).getNewresult().get(position2).getServices().get(k).getLprice();
                            }
                        }
                        int count = 0;
                        for (int l = 0; l < bb.get(position1).getNewresult().get(position2).getServices().size(); l++) {
                            if (bb.get(position1).getNewresult().get(position2).getServices().get(l).getIsSelected()) {
                                count = count + 1;
                            }
                        }
                        if (count > 0) {

                            bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(totalLabour2));
                            zero_labour1.setText(String.valueOf(totalLabour2));
                        } else if (count == 0) {
                            bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                            zero_labour1.setText("0");
                        }
                    }
                });

            }


            @Override
            public int getItemCount() {
                return result.size();
            }

            /**
             * innerposition and lastClickedPosition must stay valid indexes into bb and into its
             * getNewresult list for as long as this adapter is bound.
             */
            public labourpartsadapter(Context applicationContext, ArrayList<Service> collrep, int innerposition, int lastClickedPosition, EditText zerolabour) {
                this.mContext = applicationContext;
                this.position1 = innerposition;
                this.position2 = lastClickedPosition;
                this.zero_labour1 = zerolabour;
                this.result = collrep;

            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.labourpartcheck)
                AppCompatImageView labourpartcheck;
                @BindView(R.id.labourpartname)
                EditText labourpartname;
                @BindView(R.id.labourpartname_inputlayout)
                TextInputLayout labourpartname_inputlayout;


                public MyViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this,itemView);


                }
            }
        }

        /**
         * One holder binds every field below from a single item view. That view must contain all
         * of these ids at once, whichever group a given row actually uses.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            /**
             * Bound fields stay non-private because ButterKnife assigns them directly. labourTxtN
             * and partPriceEtHintN each run from 1 to 16 with no gaps.
             */
            @BindView(R.id.labourTxt1)
            TextInputLayout labourTxt1;
            @BindView(R.id.labourTxt2)
            TextInputLayout labourTxt2;
            @BindView(R.id.labourTxt3)
            TextInputLayout labourTxt3;
            @BindView(R.id.labourTxt4)
            TextInputLayout labourTxt4;
            @BindView(R.id.labourTxt5)
            TextInputLayout labourTxt5;
            @BindView(R.id.labourTxt6)
            TextInputLayout labourTxt6;
            @BindView(R.id.labourTxt7)
            TextInputLayout labourTxt7;
            @BindView(R.id.labourTxt8)
            TextInputLayout labourTxt8;
            @BindView(R.id.labourTxt9)
            TextInputLayout labourTxt9;
            @BindView(R.id.labourTxt10)
            TextInputLayout labourTxt10;
            @BindView(R.id.labourTxt11)
            TextInputLayout labourTxt11;
            @BindView(R.id.labourTxt12)
            TextInputLayout labourTxt12;
            @BindView(R.id.labourTxt13)
            TextInputLayout labourTxt13;
            @BindView(R.id.labourTxt14)
            TextInputLayout labourTxt14;
            @BindView(R.id.labourTxt15)
            TextInputLayout labourTxt15;
            @BindView(R.id.labourTxt16)
            TextInputLayout labourTxt16;
            @BindView(R.id.partPriceEtHint1)
            TextInputLayout partPriceEtHint1;
            @BindView(R.id.partPriceEtHint2)
            TextInputLayout partPriceEtHint2;
            @BindView(R.id.partPriceEtHint3)
            TextInputLayout partPriceEtHint3;
            @BindView(R.id.partPriceEtHint4)
            TextInputLayout partPriceEtHint4;
            @BindView(R.id.partPriceEtHint5)
            TextInputLayout partPriceEtHint5;
            @BindView(R.id.partPriceEtHint6)
            TextInputLayout partPriceEtHint6;
            @BindView(R.id.partPriceEtHint7)
            TextInputLayout partPriceEtHint7;
            @BindView(R.id.partPriceEtHint8)
            TextInputLayout partPriceEtHint8;
            @BindView(R.id.partPriceEtHint9)
            TextInputLayout partPriceEtHint9;
            @BindView(R.id.partPriceEtHint10)
            TextInputLayout partPriceEtHint10;
            @BindView(R.id.partPriceEtHint11)
            TextInputLayout partPriceEtHint11;
            @BindView(R.id.partPriceEtHint12)
            TextInputLayout partPriceEtHint12;
            @BindView(R.id.partPriceEtHint13)
            TextInputLayout partPriceEtHint13;
            @BindView(R.id.partPriceEtHint14)
            TextInputLayout partPriceEtHint14;
            @BindView(R.id.partPriceEtHint15)
            TextInputLayout partPriceEtHint15;
            @BindView(R.id.partPriceEtHint16)
            TextInputLayout partPriceEtHint16;
            @BindView(R.id.collision_partimg)
            AppCompatImageView collision_partimg;
            @BindView(R.id.globalpartname)
            TextView globalpartname;
            /**
             * Fields come in groups by prefix, and each numbered entry has a check image, its
             * text, a labour field, a part price field and a dropdown. zero_ has one entry, one_
             * has two, two_ has four and three_ has six. Only zero_ and one_ also bind a layout
             * around each dropdown.
             */
            @BindView(R.id.zero_check1)
            AppCompatImageView zero_check1;
            @BindView(R.id.zero_checktext1)
            TextView zero_checktext1;
            @BindView(R.id.zero_labour1)
            EditText zero_labour1;
            @BindView(R.id.zero_partprice1)
            EditText zero_partprice1;
            @BindView(R.id.zero_dropdown1)
            ImageView zero_dropdown1;
            @BindView(R.id.zero_dropdown1_layout)
            LinearLayout zero_dropdown1_layout;
            /**
             * Each prefix group has its own lh_rh container: lh_rh_0 for zero_, lh_rh_1 for one_,
             * lh_rh_2 for two_, lh_rh_3 for three_ and lh_rh_1_3 for the one_*_3 entries.
             */
            @BindView(R.id.lh_rh_0)
            LinearLayout lh_rh_0;
            @BindView(R.id.one_check1)
            AppCompatImageView one_check1;
            @BindView(R.id.one_checktext1)
            TextView one_checktext1;
            @BindView(R.id.one_check2)
            AppCompatImageView one_check2;
            @BindView(R.id.one_checktext2)
            TextView one_checktext2;
            @BindView(R.id.one_labour1)
            EditText one_labour1;
            @BindView(R.id.one_partprice1)
            EditText one_partprice1;
            @BindView(R.id.one_dropdown1)
            ImageView one_dropdown1;
            @BindView(R.id.one_dropdown1_layout)
            LinearLayout one_dropdown1_layout;
            @BindView(R.id.one_labour2)
            EditText one_labour2;
            @BindView(R.id.one_partprice2)
            EditText one_partprice2;
            @BindView(R.id.one_dropdown2)
            ImageView one_dropdown2;
            @BindView(R.id.one_dropdown2_layout)
            LinearLayout one_dropdown2_layout;
            @BindView(R.id.lh_rh_1)
            LinearLayout lh_rh_1;
            /**
             * Only the two_ and three_ groups carry text headings, two of each. flip_heading is
             * the one image heading bound here.
             */
            @BindView(R.id.flip_heading)
            AppCompatImageView flip_heading;
            @BindView(R.id.two_heading1)
            TextView two_heading1;
            @BindView(R.id.two_checktext1)
            TextView two_checktext1;
            @BindView(R.id.two_check1)
            AppCompatImageView two_check1;
            @BindView(R.id.two_labour1)
            EditText two_labour1;
            @BindView(R.id.two_partprice1)
            EditText two_partprice1;
            @BindView(R.id.two_dropdown1)
            ImageView two_dropdown1;
            @BindView(R.id.two_checktext2)
            TextView two_checktext2;
            @BindView(R.id.two_check2)
            AppCompatImageView two_check2;
            @BindView(R.id.two_labour2)
            EditText two_labour2;
            @BindView(R.id.two_partprice2)
            EditText two_partprice2;
            @BindView(R.id.two_dropdown2)
            ImageView two_dropdown2;
            @BindView(R.id.two_heading2)
            TextView two_heading2;
            @BindView(R.id.two_checktext3)
            TextView two_checktext3;
            @BindView(R.id.two_check3)
            AppCompatImageView two_check3;
            @BindView(R.id.two_labour3)
            EditText two_labour3;
            @BindView(R.id.two_partprice3)
            EditText two_partprice3;
            @BindView(R.id.two_dropdown3)
            ImageView two_dropdown3;
            @BindView(R.id.two_checktext4)
            TextView two_checktext4;
            @BindView(R.id.two_check4)
            AppCompatImageView two_check4;
            @BindView(R.id.two_labour4)
            EditText two_labour4;
            @BindView(R.id.two_partprice4)
            EditText two_partprice4;
            @BindView(R.id.two_dropdown4)
            ImageView two_dropdown4;
            @BindView(R.id.lh_rh_2)
            LinearLayout lh_rh_2;
            @BindView(R.id.three_heading1)
            TextView three_heading1;
            @BindView(R.id.three_heading2)
            TextView three_heading2;
            @BindView(R.id.three_checktext1)
            TextView three_checktext1;
            @BindView(R.id.three_checktext2)
            TextView three_checktext2;
            @BindView(R.id.three_checktext3)
            TextView three_checktext3;
            @BindView(R.id.three_checktext4)
            TextView three_checktext4;
            @BindView(R.id.three_checktext5)
            TextView three_checktext5;
            @BindView(R.id.three_checktext6)
            TextView three_checktext6;
            @BindView(R.id.three_check1)
            AppCompatImageView three_check1;
            @BindView(R.id.three_check2)
            AppCompatImageView three_check2;
            @BindView(R.id.three_check3)
            AppCompatImageView three_check3;
            @BindView(R.id.three_check4)
            AppCompatImageView three_check4;
            @BindView(R.id.three_check5)
            AppCompatImageView three_check5;
            @BindView(R.id.three_check6)
            AppCompatImageView three_check6;
            @BindView(R.id.three_labour1)
            EditText three_labour1;
            @BindView(R.id.three_partprice1)
            EditText three_partprice1;
            @BindView(R.id.three_dropdown1)
            ImageView three_dropdown1;
            @BindView(R.id.three_labour2)
            EditText three_labour2;
            @BindView(R.id.three_partprice2)
            EditText three_partprice2;
            @BindView(R.id.three_dropdown2)
            ImageView three_dropdown2;
            @BindView(R.id.three_labour3)
            EditText three_labour3;
            @BindView(R.id.three_partprice3)
            EditText three_partprice3;
            @BindView(R.id.three_dropdown3)
            ImageView three_dropdown3;
            @BindView(R.id.three_labour4)
            EditText three_labour4;
            @BindView(R.id.three_partprice4)
            EditText three_partprice4;
            @BindView(R.id.three_dropdown4)
            ImageView three_dropdown4;
            @BindView(R.id.three_labour5)
            EditText three_labour5;
            @BindView(R.id.three_partprice5)
            EditText three_partprice5;
            @BindView(R.id.three_dropdown5)
            ImageView three_dropdown5;
            @BindView(R.id.three_labour6)
            EditText three_labour6;
            @BindView(R.id.three_partprice6)
            EditText three_partprice6;
            @BindView(R.id.three_dropdown6)
            ImageView three_dropdown6;
            @BindView(R.id.lh_rh_3)
            LinearLayout lh_rh_3;
            @BindView(R.id.totcolllayout)
            RelativeLayout totcolllayout;
            /**
             * The one_*_3 entries follow the one_ pattern with a _3 suffix and three entries
             * instead of two. lh_rh_1_3 is declared between the second and third entry, so match
             * fields by id, not by position in this list.
             */
            @BindView(R.id.one_checktext1_3)
            TextView one_checktext1_3;
            @BindView(R.id.one_check1_3)
            AppCompatImageView one_check1_3;
            @BindView(R.id.one_labour1_3)
            EditText one_labour1_3;
            @BindView(R.id.one_partprice1_3)
            EditText one_partprice1_3;
            @BindView(R.id.one_dropdown1_3)
            ImageView one_dropdown1_3;
            @BindView(R.id.one_dropdown1_3_layout)
            LinearLayout one_dropdown1_3_layout;
            @BindView(R.id.one_checktext2_3)
            TextView one_checktext2_3;
            @BindView(R.id.one_check2_3)
            AppCompatImageView one_check2_3;
            @BindView(R.id.one_labour2_3)
            EditText one_labour2_3;
            @BindView(R.id.one_partprice2_3)
            EditText one_partprice2_3;
            @BindView(R.id.one_dropdown2_3)
            ImageView one_dropdown2_3;
            @BindView(R.id.one_dropdown2_3_layout)
            LinearLayout one_dropdown2_3_layout;
            @BindView(R.id.lh_rh_1_3)
            LinearLayout lh_rh_1_3;
            @BindView(R.id.one_checktext3_3)
            TextView one_checktext3_3;
            @BindView(R.id.one_check3_3)
            AppCompatImageView one_check3_3;
            @BindView(R.id.one_labour3_3)
            EditText one_labour3_3;
            @BindView(R.id.one_partprice3_3)
            EditText one_partprice3_3;
            @BindView(R.id.one_dropdown3_3)
            ImageView one_dropdown3_3;
            @BindView(R.id.one_dropdown3_3_layout)
            LinearLayout one_dropdown3_3_layout;

            public MyViewHolder(View view) {
                super(view);
                // ButterKnife fills every @BindView field by looking up its id under the view
                // passed in, and until this call all of them are null. Each binding here is
                // required, so if the item layout lacks any of these ids, the bind throws instead
                // of leaving that field null.
                ButterKnife.bind(this, view);
            }

        }

    }

    /**
     * Static so the framework can recreate this fragment by itself. That needs a public static
     * class with a public no-argument constructor; as an inner class it would need a Collision
     * instance and could not be restored.
     *
     * Fragment for one car view direction. It saves the selected collision parts and then
     * refreshes the parts count.
     *
     * Detail view for one side of the car, chosen by the "num" argument: 0 left, 1 right, 2 back,
     * 3 front, 4 top. Each damageable part has an "off" and an "on" image, and exactly one of each
     * pair is made visible.
     *
     * Car diagram where each part is drawn as two images, an "off" one and an "on" one. Only one
     * image of a pair is visible at a time. A tap on the visible image flips that part's selection
     * in the static lists and swaps the two images, so the next tap on the same spot does the
     * reverse.
     */
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {
        @BindView(R.id.carview1)
        ImageView carview1;

        /**
         * The field names differ from the ids: frontside binds to front, backside to back and
         * leftside to left. Binding goes by id, so renaming a field does not change which view it
         * receives.
         */
        @BindView(R.id.frontside)
        FrameLayout front;
        @BindView(R.id.backside)
        FrameLayout back;

        @BindView(R.id.leftside)
        FrameLayout left;

        @BindView(R.id.heading)
        TextView heading;
        @BindView(R.id.coltitle)
        TextView coltitle;
        @BindView(R.id.carparpreviewclose)
        ImageView carparpreviewclose;
        @BindView(R.id.colssubdone)
        TextView colssubdone;
        @BindView(R.id.colsslist)
        RecyclerView colsslist;

        /**
         * The on and off sets do not line up. front_on binds 1 to 10 and 13, front_off binds 1 to
         * 13, back_on and back_off both bind 1 to 14, and left_off binds only 1 and 10 to 15. Code
         * that reaches these by number cannot assume a contiguous range.
         *
         * On images for the front view, matched by suffix to the front off images above.
         */
        @BindView(R.id.new_car_front_on_1)
        ImageView new_car_front_on_1;
        @BindView(R.id.new_car_front_on_2)
        ImageView new_car_front_on_2;
        @BindView(R.id.new_car_front_on_3)
        ImageView new_car_front_on_3;
        @BindView(R.id.new_car_front_on_4)
        ImageView new_car_front_on_4;
        @BindView(R.id.new_car_front_on_5)
        ImageView new_car_front_on_5;
        @BindView(R.id.new_car_front_on_6)
        ImageView new_car_front_on_6;
        @BindView(R.id.new_car_front_on_7)
        ImageView new_car_front_on_7;
        @BindView(R.id.new_car_front_on_8)
        ImageView new_car_front_on_8;
        @BindView(R.id.new_car_front_on_9)
        ImageView new_car_front_on_9;
        @BindView(R.id.new_car_front_on_10)
        ImageView new_car_front_on_10;
        @BindView(R.id.new_car_front_on_13)
        ImageView new_car_front_on_13;
        @BindView(R.id.new_car_front_off_2)
        ImageView new_car_front_off_2;
        @BindView(R.id.new_car_front_off_3)
        ImageView new_car_front_off_3;
        @BindView(R.id.new_car_front_off_4)
        ImageView new_car_front_off_4;
        @BindView(R.id.new_car_front_off_5)
        ImageView new_car_front_off_5;
        @BindView(R.id.new_car_front_off_6)
        ImageView new_car_front_off_6;
        @BindView(R.id.new_car_front_off_7)
        ImageView new_car_front_off_7;
        @BindView(R.id.new_car_front_off_8)
        ImageView new_car_front_off_8;
        @BindView(R.id.new_car_front_off_9)
        ImageView new_car_front_off_9;
        @BindView(R.id.new_car_front_off_10)
        ImageView new_car_front_off_10;
        @BindView(R.id.new_car_front_off_11)
        ImageView new_car_front_off_11;
        @BindView(R.id.new_car_front_off_12)
        ImageView new_car_front_off_12;
        @BindView(R.id.new_car_front_off_13)
        ImageView new_car_front_off_13;
        @BindView(R.id.new_car_back_on_2)
        ImageView new_car_back_on_2;
        @BindView(R.id.new_car_back_on_3)
        ImageView new_car_back_on_3;
        @BindView(R.id.new_car_back_on_4)
        ImageView new_car_back_on_4;
        @BindView(R.id.new_car_back_on_5)
        ImageView new_car_back_on_5;
        @BindView(R.id.new_car_back_on_6)
        ImageView new_car_back_on_6;
        @BindView(R.id.new_car_back_on_7)
        ImageView new_car_back_on_7;
        @BindView(R.id.new_car_back_on_8)
        ImageView new_car_back_on_8;
        @BindView(R.id.new_car_back_on_9)
        ImageView new_car_back_on_9;
        @BindView(R.id.new_car_back_on_10)
        ImageView new_car_back_on_10;
        @BindView(R.id.new_car_back_on_11)
        ImageView new_car_back_on_11;
        @BindView(R.id.new_car_back_on_12)
        ImageView new_car_back_on_12;
        @BindView(R.id.new_car_back_on_13)
        ImageView new_car_back_on_13;
        @BindView(R.id.new_car_back_on_14)
        ImageView new_car_back_on_14;
        @BindView(R.id.new_car_back_off_2)
        ImageView new_car_back_off_2;
        @BindView(R.id.new_car_back_off_3)
        ImageView new_car_back_off_3;
        @BindView(R.id.new_car_back_off_4)
        ImageView new_car_back_off_4;
        @BindView(R.id.new_car_back_off_5)
        ImageView new_car_back_off_5;
        @BindView(R.id.new_car_back_off_6)
        ImageView new_car_back_off_6;
        @BindView(R.id.new_car_back_off_7)
        ImageView new_car_back_off_7;
        @BindView(R.id.new_car_back_off_8)
        ImageView new_car_back_off_8;
        @BindView(R.id.new_car_back_off_9)
        ImageView new_car_back_off_9;
        @BindView(R.id.new_car_back_off_10)
        ImageView new_car_back_off_10;
        @BindView(R.id.new_car_back_off_11)
        ImageView new_car_back_off_11;
        @BindView(R.id.new_car_back_off_12)
        ImageView new_car_back_off_12;
        @BindView(R.id.new_car_back_off_13)
        ImageView new_car_back_off_13;
        @BindView(R.id.new_car_back_off_14)
        ImageView new_car_back_off_14;

        @BindView(R.id.new_car_left_off_1)
        ImageView new_car_left_off_1;
        @BindView(R.id.new_car_left_off_10)
        ImageView new_car_left_off_10;
        @BindView(R.id.new_car_left_off_11)
        ImageView new_car_left_off_11;
        @BindView(R.id.new_car_left_off_12)
        ImageView new_car_left_off_12;
        @BindView(R.id.new_car_left_off_13)
        ImageView new_car_left_off_13;
        @BindView(R.id.new_car_left_off_14)
        ImageView new_car_left_off_14;
        @BindView(R.id.new_car_left_off_15)
        ImageView new_car_left_off_15;

        /**
         * Not annotated, so ButterKnife does not touch it; it stays null until something assigns
         * it.
         */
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
                            if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).vuejsparts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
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


        /**
         * Binds the views, swaps the outer layouts, highlights the parts for the chosen side,
         * fills the list from bb and wires the click handlers. The order matters: binding must
         * happen before any bound field is touched.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootview = inflater.inflate(R.layout.newcollision_item_details, container, false);
            // Every @BindView field stays null until this runs, so nothing above may use them.
            ButterKnife.bind(this, rootview);

            // Any exception here, including a null listener, is swallowed on purpose so that view
            // creation carries on.
            try {
                mFragmentListener.updateAppBarLayout(true);
            } catch (Exception e) {
            }

            // Each visibility change has its own try so that a failure on one layout still lets
            // the other be switched.
            try
            {
                oldcolslayout.setVisibility(View.GONE);
            }catch (Exception e){}
            try {
                newcolslayout.setVisibility(View.VISIBLE);
            }catch (Exception e){}


            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {


                }
            };


            // Falls back to an empty heading on any failure, for example null arguments or an
            // index past the end of newcollisionlist. A missing "num" key reads as 0 and shows the
            // first title.
            try {
                heading.setText(newcollisionlist.get(getArguments().getInt("num")));
            } catch (Exception e) {
                heading.setText("");
            }


            titlayout.setVisibility(View.GONE);
            colssubdone.setVisibility(View.GONE);

            // Done builds the submission from bb plus the ticket id, claim version and workshop
            // id, closes the detail view, then submits. The JSON is produced at click time, so
            // later edits to bb are not included.
            colssubdone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();


                    // Taken from Constants, not from the Collision field of the same name.
                    String serviceTicketId = Constants.get(getActivity()).serviceTicketId;
                    String workshop_id = Constants.workshop_id;
                    finaldata finaldata = new finaldata();
                    finaldata.setData(bb);
                    String claimVersion = Constants.get(getActivity()).claimVersion;
                    finaldata.setClaimVersion(claimVersion);
                    finaldata.setServiceTicketId(serviceTicketId);
                    finaldata.setWorkShopId(workshop_id);


                    // The layouts are swapped back before submitcollision runs, so the screen
                    // returns to the overview even if the submit call throws.
                    newcolslayout.setVisibility(View.GONE);
                    oldcolslayout.setVisibility(View.VISIBLE);

                    // Requires non-null arguments and a valid "num" index, which this line does
                    // not guard.
                    closeoropentoolbars.closeoropentoolbars(1, newcollisionlist.get(getArguments().getInt("num")));
                    newcolsadapter.notifyDataSetChanged();
                    // Sends bb both on its own and inside finaldata, along with the finaldata
                    // object itself.
                    submitcollision(gson.toJson(bb), gson.toJson(finaldata),finaldata);


                }
            });
            // With no arguments no side is selected, nothing is highlighted and the title stays
            // unset. Bundle.getInt returns 0 for a missing "num", which selects the left side.
            if (getArguments() != null) {
                // Values outside 0 to 4 match no case, so no side frame visibility is changed, but
                // coltitle is still read from newcollisionlist at that index.
                switch (getArguments().getInt("num")) {

                    // Left side. Only the left frame is made visible and only left images are
                    // touched.
                    case 0:
                        left.setVisibility(View.VISIBLE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);

                        Log.d("jjjj","1");

                        // Scans every service of every result. Part names are matched
                        // case-insensitively but otherwise exactly, so any change in the server
                        // wording stops that part from being highlighted. If a name occurs more
                        // than once, the last occurrence decides the images. A part that never
                        // occurs keeps whatever visibility the layout gives it.
                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // Assumes getPartName() is never null, since equalsIgnoreCase is
                                // called on its result.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                                {
                                    // shouldShow true shows the "on" image and hides the "off"
                                    // one, and false does the reverse, so exactly one of the pair
                                    // is visible.
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_5.setVisibility(View.GONE);
                                        new_car_left_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_5.setVisibility(View.VISIBLE);
                                        new_car_left_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                                {
                                    Log.d("jjjj","qtr");
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_4.setVisibility(View.GONE);
                                        new_car_left_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_4.setVisibility(View.VISIBLE);
                                        new_car_left_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                                {
                                    Log.d("jjjj","qtr");
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_8.setVisibility(View.GONE);
                                        new_car_left_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_8.setVisibility(View.VISIBLE);
                                        new_car_left_on_8.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_9.setVisibility(View.GONE);
                                        new_car_left_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_9.setVisibility(View.VISIBLE);
                                        new_car_left_on_9.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_6.setVisibility(View.GONE);
                                        new_car_left_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_6.setVisibility(View.VISIBLE);
                                        new_car_left_on_6.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_7.setVisibility(View.GONE);
                                        new_car_left_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_7.setVisibility(View.VISIBLE);
                                        new_car_left_on_7.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_13.setVisibility(View.GONE);
                                        new_car_left_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_13.setVisibility(View.VISIBLE);
                                        new_car_left_on_13.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_23.setVisibility(View.GONE);
                                        new_car_left_on_23.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_23.setVisibility(View.VISIBLE);
                                        new_car_left_on_23.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_14.setVisibility(View.GONE);
                                        new_car_left_on_14.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_14.setVisibility(View.VISIBLE);
                                        new_car_left_on_14.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_18.setVisibility(View.GONE);
                                        new_car_left_on_18.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_18.setVisibility(View.VISIBLE);
                                        new_car_left_on_18.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_19.setVisibility(View.GONE);
                                        new_car_left_on_19.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_19.setVisibility(View.VISIBLE);
                                        new_car_left_on_19.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_12.setVisibility(View.GONE);
                                        new_car_left_on_12.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_12.setVisibility(View.VISIBLE);
                                        new_car_left_on_12.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_16.setVisibility(View.GONE);
                                        new_car_left_on_16.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_16.setVisibility(View.VISIBLE);
                                        new_car_left_on_16.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("WHEEL RIM"))
                                {
                                    // One part name drives two image pairs, 10 and 21, which are
                                    // always switched together.
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_10.setVisibility(View.GONE);
                                        new_car_left_on_10.setVisibility(View.VISIBLE);
                                        new_car_left_off_21.setVisibility(View.GONE);
                                        new_car_left_on_21.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_10.setVisibility(View.VISIBLE);
                                        new_car_left_on_10.setVisibility(View.GONE);
                                        new_car_left_off_21.setVisibility(View.VISIBLE);
                                        new_car_left_on_21.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Right side. It uses the same part list as the left with RH names, and the
                    // same image numbers for the matching parts.
                    case 1:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.VISIBLE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);


                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // This name has no side suffix, so the same entry also lights the
                                // left-side image when the left view is shown.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_5.setVisibility(View.GONE);
                                        new_car_right_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_5.setVisibility(View.VISIBLE);
                                        new_car_right_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_4.setVisibility(View.GONE);
                                        new_car_right_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_4.setVisibility(View.VISIBLE);
                                        new_car_right_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_9.setVisibility(View.GONE);
                                        new_car_right_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_9.setVisibility(View.VISIBLE);
                                        new_car_right_on_9.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_6.setVisibility(View.GONE);
                                        new_car_right_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_6.setVisibility(View.VISIBLE);
                                        new_car_right_on_6.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_7.setVisibility(View.GONE);
                                        new_car_right_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_7.setVisibility(View.VISIBLE);
                                        new_car_right_on_7.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_13.setVisibility(View.GONE);
                                        new_car_right_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_13.setVisibility(View.VISIBLE);
                                        new_car_right_on_13.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_23.setVisibility(View.GONE);
                                        new_car_right_on_23.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_23.setVisibility(View.VISIBLE);
                                        new_car_right_on_23.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_14.setVisibility(View.GONE);
                                        new_car_right_on_14.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_14.setVisibility(View.VISIBLE);
                                        new_car_right_on_14.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_8.setVisibility(View.GONE);
                                        new_car_right_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_8.setVisibility(View.VISIBLE);
                                        new_car_right_on_8.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_18.setVisibility(View.GONE);
                                        new_car_right_on_18.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_18.setVisibility(View.VISIBLE);
                                        new_car_right_on_18.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_19.setVisibility(View.GONE);
                                        new_car_right_on_19.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_19.setVisibility(View.VISIBLE);
                                        new_car_right_on_19.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_12.setVisibility(View.GONE);
                                        new_car_right_on_12.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_12.setVisibility(View.VISIBLE);
                                        new_car_right_on_12.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_16.setVisibility(View.GONE);
                                        new_car_right_on_16.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_16.setVisibility(View.VISIBLE);
                                        new_car_right_on_16.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("WHEEL RIM"))
                                {
                                    // As on the left, one entry switches two image pairs together
                                    // (21 and 10).
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_21.setVisibility(View.GONE);
                                        new_car_right_on_21.setVisibility(View.VISIBLE);
                                        new_car_right_off_10.setVisibility(View.GONE);
                                        new_car_right_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_21.setVisibility(View.VISIBLE);
                                        new_car_right_on_21.setVisibility(View.GONE);
                                        new_car_right_off_10.setVisibility(View.VISIBLE);
                                        new_car_right_on_10.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Back view. The tail lamps are told apart by side suffix: RH maps to image 5
                    // and LH maps to image 6.
                    case 2:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        front.setVisibility(View.GONE);

                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // Back-view images 4 and 11 to 14 are never switched here, so they
                                // keep their layout visibility.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_5.setVisibility(View.GONE);
                                        new_car_back_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_5.setVisibility(View.VISIBLE);
                                        new_car_back_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_6.setVisibility(View.GONE);
                                        new_car_back_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_6.setVisibility(View.VISIBLE);
                                        new_car_back_on_6.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_8.setVisibility(View.GONE);
                                        new_car_back_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_8.setVisibility(View.VISIBLE);
                                        new_car_back_on_8.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_3.setVisibility(View.GONE);
                                        new_car_back_on_3.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_3.setVisibility(View.VISIBLE);
                                        new_car_back_on_3.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_9.setVisibility(View.GONE);
                                        new_car_back_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_9.setVisibility(View.VISIBLE);
                                        new_car_back_on_9.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_7.setVisibility(View.GONE);
                                        new_car_back_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_7.setVisibility(View.VISIBLE);
                                        new_car_back_on_7.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_1.setVisibility(View.GONE);
                                        new_car_back_on_1.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_1.setVisibility(View.VISIBLE);
                                        new_car_back_on_1.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL PIPE"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_2.setVisibility(View.GONE);
                                        new_car_back_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_2.setVisibility(View.VISIBLE);
                                        new_car_back_on_2.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_10.setVisibility(View.GONE);
                                        new_car_back_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_10.setVisibility(View.VISIBLE);
                                        new_car_back_on_10.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Front view. Both door mirrors are highlighted here, not on the side views.
                    case 3:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.VISIBLE);



                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_13.setVisibility(View.GONE);
                                        new_car_front_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_13.setVisibility(View.VISIBLE);
                                        new_car_front_on_13.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_5.setVisibility(View.GONE);
                                        new_car_front_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_5.setVisibility(View.VISIBLE);
                                        new_car_front_on_5.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_4.setVisibility(View.GONE);
                                        new_car_front_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_4.setVisibility(View.VISIBLE);
                                        new_car_front_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_10.setVisibility(View.GONE);
                                        new_car_front_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_10.setVisibility(View.VISIBLE);
                                        new_car_front_on_10.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_1.setVisibility(View.GONE);
                                        new_car_front_on_1.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_1.setVisibility(View.VISIBLE);
                                        new_car_front_on_1.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_8.setVisibility(View.GONE);
                                        new_car_front_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_8.setVisibility(View.VISIBLE);
                                        new_car_front_on_8.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_9.setVisibility(View.GONE);
                                        new_car_front_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_9.setVisibility(View.VISIBLE);
                                        new_car_front_on_9.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_6.setVisibility(View.GONE);
                                        new_car_front_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_6.setVisibility(View.VISIBLE);
                                        new_car_front_on_6.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_7.setVisibility(View.GONE);
                                        new_car_front_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_7.setVisibility(View.VISIBLE);
                                        new_car_front_on_7.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_2.setVisibility(View.GONE);
                                        new_car_front_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_2.setVisibility(View.VISIBLE);
                                        new_car_front_on_2.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;
                    // Top view. Roof mouldings are told apart by side suffix: RH maps to image 4
                    // and LH maps to image 5.
                    case 4:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.VISIBLE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);
                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("SPOILER"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_3.setVisibility(View.GONE);
                                        new_car_top_on_3.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_3.setVisibility(View.VISIBLE);
                                        new_car_top_on_3.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_2.setVisibility(View.GONE);
                                        new_car_top_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_2.setVisibility(View.VISIBLE);
                                        new_car_top_on_2.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_4.setVisibility(View.GONE);
                                        new_car_top_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_4.setVisibility(View.VISIBLE);
                                        new_car_top_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_5.setVisibility(View.GONE);
                                        new_car_top_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_5.setVisibility(View.VISIBLE);
                                        new_car_top_on_5.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }


                        break;
                }

                // Requires "num" to be a valid index into newcollisionlist. Unlike the heading, it
                // has no fallback if it is not.
                coltitle.setText(newcollisionlist.get(getArguments().getInt("num")));

            }

            // Closes the detail view exactly as done does, but without building or submitting
            // anything.
            carparpreviewclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newcolslayout.setVisibility(View.GONE);
                    oldcolslayout.setVisibility(View.VISIBLE);

                    closeoropentoolbars.closeoropentoolbars(1, newcollisionlist.get(getArguments().getInt("num")));
                    newcolsadapter.notifyDataSetChanged();
                }
            });


            // The list shows the shared bb entries. The adapter is stored in the static
            // colsadapter so it can be reached from outside this fragment.
            colsslist.setLayoutManager(new LinearLayoutManager(getActivity()));
            colsadapter = new collisionadapter(getActivity(), bb, FontUtils.getInfinity());
            Log.d("bbsize", String.valueOf(bb.size()));

            Gson gson=new Gson();

            // Writes every bb entry to the log as JSON, which costs one serialisation per entry
            // each time the view is built.
            for (int i=0;i<bb.size();i++)
            {
              Log.d("onbbvalues",gson.toJson(bb.get(i)));
            }

            // The adapter is attached only after the logging pass, and the list is refreshed
            // straight away with bb's current contents.
            colsslist.setAdapter(colsadapter);
            colsadapter.notifyDataSetChanged();



            //right on
            new_car_right_on_1.setOnClickListener(this);
            // Every on and off image on every side gets this fragment as its click listener,
            // whatever "num" is, so onClick has to tell the taps apart by view id. An image left
            // out of these lists does not react to taps even when it is visible.
            new_car_right_on_10.setOnClickListener(this);
            new_car_right_on_11.setOnClickListener(this);
            new_car_right_on_12.setOnClickListener(this);
            new_car_right_on_13.setOnClickListener(this);
            new_car_right_on_14.setOnClickListener(this);
            new_car_right_on_15.setOnClickListener(this);
            new_car_right_on_16.setOnClickListener(this);
            new_car_right_on_17.setOnClickListener(this);
            new_car_right_on_18.setOnClickListener(this);
            new_car_right_on_19.setOnClickListener(this);
            new_car_right_on_2.setOnClickListener(this);
            new_car_right_on_20.setOnClickListener(this);
            new_car_right_on_21.setOnClickListener(this);
            new_car_right_on_23.setOnClickListener(this);
            new_car_right_on_3.setOnClickListener(this);
            new_car_right_on_4.setOnClickListener(this);
            new_car_right_on_5.setOnClickListener(this);
            new_car_right_on_6.setOnClickListener(this);
            new_car_right_on_7.setOnClickListener(this);
            new_car_right_on_8.setOnClickListener(this);
            new_car_right_on_9.setOnClickListener(this);

            //off right
            new_car_right_off_1.setOnClickListener(this);
            new_car_right_off_10.setOnClickListener(this);
            new_car_right_off_11.setOnClickListener(this);
            new_car_right_off_12.setOnClickListener(this);
            new_car_right_off_13.setOnClickListener(this);
            new_car_right_off_14.setOnClickListener(this);
            new_car_right_off_15.setOnClickListener(this);
            new_car_right_off_16.setOnClickListener(this);
            new_car_right_off_17.setOnClickListener(this);
            new_car_right_off_18.setOnClickListener(this);
            new_car_right_off_19.setOnClickListener(this);
            new_car_right_off_2.setOnClickListener(this);
            new_car_right_off_20.setOnClickListener(this);
            new_car_right_off_21.setOnClickListener(this);
            new_car_right_off_23.setOnClickListener(this);
            new_car_right_off_3.setOnClickListener(this);
            new_car_right_off_4.setOnClickListener(this);
            new_car_right_off_5.setOnClickListener(this);
            new_car_right_off_6.setOnClickListener(this);
            new_car_right_off_7.setOnClickListener(this);
            new_car_right_off_8.setOnClickListener(this);
            new_car_right_off_9.setOnClickListener(this);

            //left off
            new_car_left_off_1.setOnClickListener(this);
            new_car_left_off_10.setOnClickListener(this);
            new_car_left_off_11.setOnClickListener(this);
            new_car_left_off_12.setOnClickListener(this);
            new_car_left_off_13.setOnClickListener(this);
            new_car_left_off_14.setOnClickListener(this);
            new_car_left_off_15.setOnClickListener(this);
            new_car_left_off_16.setOnClickListener(this);
            new_car_left_off_17.setOnClickListener(this);
            new_car_left_off_18.setOnClickListener(this);
            new_car_left_off_19.setOnClickListener(this);
            new_car_left_off_2.setOnClickListener(this);
            new_car_left_off_20.setOnClickListener(this);
            new_car_left_off_21.setOnClickListener(this);
            new_car_left_off_23.setOnClickListener(this);
            new_car_left_off_3.setOnClickListener(this);
            new_car_left_off_4.setOnClickListener(this);
            new_car_left_off_5.setOnClickListener(this);
            new_car_left_off_6.setOnClickListener(this);
            new_car_left_off_7.setOnClickListener(this);
            new_car_left_off_8.setOnClickListener(this);
            new_car_left_off_9.setOnClickListener(this);

            //left on
            new_car_left_on_1.setOnClickListener(this);
            new_car_left_on_10.setOnClickListener(this);
            new_car_left_on_11.setOnClickListener(this);
            new_car_left_on_12.setOnClickListener(this);
            new_car_left_on_13.setOnClickListener(this);
            new_car_left_on_14.setOnClickListener(this);
            new_car_left_on_15.setOnClickListener(this);
            new_car_left_on_16.setOnClickListener(this);
            new_car_left_on_17.setOnClickListener(this);
            new_car_left_on_18.setOnClickListener(this);
            new_car_left_on_19.setOnClickListener(this);
            new_car_left_on_2.setOnClickListener(this);
            new_car_left_on_20.setOnClickListener(this);
            new_car_left_on_21.setOnClickListener(this);
            new_car_left_on_23.setOnClickListener(this);
            new_car_left_on_3.setOnClickListener(this);
            new_car_left_on_4.setOnClickListener(this);
            new_car_left_on_5.setOnClickListener(this);
            new_car_left_on_6.setOnClickListener(this);
            new_car_left_on_7.setOnClickListener(this);
            new_car_left_on_8.setOnClickListener(this);
            new_car_left_on_9.setOnClickListener(this);

            //top on
            new_car_top_on_2.setOnClickListener(this);
            new_car_top_on_3.setOnClickListener(this);
            new_car_top_on_4.setOnClickListener(this);
            new_car_top_on_5.setOnClickListener(this);

            //top off
            new_car_top_off_1.setOnClickListener(this);
            new_car_top_off_2.setOnClickListener(this);
            new_car_top_off_3.setOnClickListener(this);
            new_car_top_off_4.setOnClickListener(this);
            new_car_top_off_5.setOnClickListener(this);

            //back off
            new_car_back_off_1.setOnClickListener(this);
            new_car_back_off_10.setOnClickListener(this);
            new_car_back_off_11.setOnClickListener(this);
            new_car_back_off_12.setOnClickListener(this);
            new_car_back_off_13.setOnClickListener(this);
            new_car_back_off_14.setOnClickListener(this);
            new_car_back_off_2.setOnClickListener(this);
            new_car_back_off_3.setOnClickListener(this);
            new_car_back_off_4.setOnClickListener(this);
            new_car_back_off_5.setOnClickListener(this);
            new_car_back_off_6.setOnClickListener(this);
            new_car_back_off_7.setOnClickListener(this);
            new_car_back_off_8.setOnClickListener(this);
            new_car_back_off_9.setOnClickListener(this);

            //back on
            new_car_back_on_1.setOnClickListener(this);
            new_car_back_on_10.setOnClickListener(this);
            new_car_back_on_11.setOnClickListener(this);
            new_car_back_on_12.setOnClickListener(this);
            new_car_back_on_13.setOnClickListener(this);
            new_car_back_on_14.setOnClickListener(this);
            new_car_back_on_2.setOnClickListener(this);
            new_car_back_on_3.setOnClickListener(this);
            new_car_back_on_4.setOnClickListener(this);
            new_car_back_on_5.setOnClickListener(this);
            new_car_back_on_6.setOnClickListener(this);
            new_car_back_on_7.setOnClickListener(this);
            new_car_back_on_8.setOnClickListener(this);
            new_car_back_on_9.setOnClickListener(this);

            //front off
            new_car_front_off_1.setOnClickListener(this);
            new_car_front_off_10.setOnClickListener(this);
            new_car_front_off_11.setOnClickListener(this);
            new_car_front_off_12.setOnClickListener(this);
            new_car_front_off_13.setOnClickListener(this);
            new_car_front_off_2.setOnClickListener(this);
            new_car_front_off_4.setOnClickListener(this);
            new_car_front_off_5.setOnClickListener(this);
            new_car_front_off_6.setOnClickListener(this);
            new_car_front_off_7.setOnClickListener(this);
            new_car_front_off_8.setOnClickListener(this);
            new_car_front_off_9.setOnClickListener(this);

            //front on
            new_car_front_on_1.setOnClickListener(this);
            new_car_front_on_10.setOnClickListener(this);
            new_car_front_on_13.setOnClickListener(this);
            new_car_front_on_2.setOnClickListener(this);
            new_car_front_on_4.setOnClickListener(this);
            new_car_front_on_5.setOnClickListener(this);
            new_car_front_on_6.setOnClickListener(this);
            new_car_front_on_7.setOnClickListener(this);
            new_car_front_on_8.setOnClickListener(this);
            new_car_front_on_9.setOnClickListener(this);

            // The root view is returned with all bindings, visibility states and listeners already
            // set, so nothing depends on a later lifecycle call.
            return rootview;
        }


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
                                // Its services are cleared too, and only its own.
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
                                        consumableitem = Constants.get(getActivity()).parts.get(Constants.get(getActivity()).serviceTicketId + "_" + i).getTotalList().get(j);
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
                    if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).vuejsparts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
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
                    if(Constants.get(getActivity()).vuejsparts!=null && Constants.get(getActivity()).vuejsparts.containsKey(Constants.get(getActivity()).serviceTicketId)){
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


        /**
         * ButterKnife fills these fields when the view is bound. Before that, and after an unbind,
         * they are null, so onClick must only run while the layout is bound. ButterKnife cannot
         * inject private or static fields, so keep these package-visible instance fields.
         */
        @BindView(R.id.new_car_back_off_1)
        ImageView new_car_back_off_1;
        /**
         * On images for the back view. Each pairs with the back off image carrying the same
         * number, and the two of a pair are toggled together in onClick.
         */
        @BindView(R.id.new_car_back_on_1)
        ImageView new_car_back_on_1;

        /**
         * Off images for the front view. The numbers are not contiguous, and each must match an on
         * image with the same suffix for the swap in onClick to work.
         */
        @BindView(R.id.new_car_front_off_1)
        ImageView new_car_front_off_1;


        // Each "off" image selects its part (marks matching services shown), each "on" image deselects it.
        @Override
        public void onClick(View view) {
            // An id with no case here is ignored, so a tappable image needs its own case to do
            // anything. Case order has no effect, and some deselect cases sit before their select
            // partner. Every case has the same shape: find entries by part name, set or clear the
            // flags, swap the image pair, then redraw once.
            switch (view.getId())
            {

                // Select path for the roof panel. This case, and every other select case, leaves
                // all touched shouldShow flags true, so tapping twice changes nothing. The
                // deselect partner below must use the identical name literal, or select and
                // deselect would reach different entries.
                case R.id.new_car_top_off_2:
                    // The loop does not stop at the first match. Every entry whose first result
                    // carries this name is toggled, so duplicate entries stay in step, and
                    // onbbvalues runs once per match.
                    for(int i = 0; i<bb.size(); i++)
                    {
                        // Only element 0 of getNewresult() is checked. An entry with an empty list
                        // throws IndexOutOfBoundsException here, and a null part name throws
                        // NullPointerException because it is the receiver. equalsIgnoreCase
                        // ignores case but not spaces, commas or brackets, so the literal must
                        // match the data character for character.
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                        {
                            // The nested loops run only after a name match. A tap therefore costs
                            // bb.size() name checks plus, per match, one check for every service
                            // of every result. Example: 40 entries with one match, and 12 results
                            // of 8 services each, gives 40 + 96 = 136 comparisons.
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    // The stored service name is the argument here, so a null
                                    // service name simply compares false instead of throwing.
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Every service in every result with this part name is
                                        // flagged, not just the first, so the same part listed
                                        // under several results shows in all of them.
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            // The entry flag and the service flags are set in the same pass.
                            // Changing one without the other leaves the entry and the service list
                            // disagreeing about whether the part is selected.
                            bb.get(i).setShouldshow(true);
                            // Receives the index of the matching entry, so it runs once per match
                            // and relies on bb not changing size during the loop.
                            onbbvalues(i);
                            // A GONE view takes no space and receives no clicks, so hiding the off
                            // image and showing the on image is what makes the next tap reach the
                            // deselect case.
                            new_car_top_off_2.setVisibility(View.GONE);
                            new_car_top_on_2.setVisibility(View.VISIBLE);
                        }
                    }
                    // Outside the loop, so the list redraws once after all matches are applied. It
                    // still redraws when nothing matched, in which case the images do not swap and
                    // the tap appears to do nothing.
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the roof panel, the mirror of the case above. Flags are
                // cleared, offbbvalues replaces onbbvalues, and the images swap back. Its literal
                // must stay identical to the select case.
                case R.id.new_car_top_on_2:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Clears every service with this name, including any that
                                        // another image selected through a shared part name.
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            // Cleared together with the service flags for the same reason as in
                            // the select path.
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            // Hides the on image and shows the off one again, so the next tap
                            // lands on the select case.
                            new_car_top_on_2.setVisibility(View.GONE);
                            new_car_top_off_2.setVisibility(View.VISIBLE);
                        }
                    }
                    // Redraws once even when no entry matched, the same as the select path.
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the spoiler. It shares its literal with the deselect case below,
                // and both must change together.
                case R.id.new_car_top_off_3:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("SPOILER"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_3.setVisibility(View.GONE);
                            new_car_top_on_3.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the spoiler. It clears what the case above set and restores
                // the off image.
                case R.id.new_car_top_on_3:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("SPOILER"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_3.setVisibility(View.GONE);
                            new_car_top_off_3.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right roof moulding. The "(RH)" suffix is part of the
                // matched name, so it must match the data exactly, including the space before the
                // bracket.
                case R.id.new_car_top_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_4.setVisibility(View.GONE);
                            new_car_top_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right roof moulding. Its literal must stay identical to
                // the select case above.
                case R.id.new_car_top_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_4.setVisibility(View.GONE);
                            new_car_top_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left roof moulding. It differs from the right one only by
                // the side suffix, so a typo in the suffix would silently select the other side or
                // nothing.
                case R.id.new_car_top_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_5.setVisibility(View.GONE);
                            new_car_top_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left roof moulding, mirroring the case above.
                case R.id.new_car_top_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_5.setVisibility(View.GONE);
                            new_car_top_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Right-side fuel lid. The left-side fuel lid case uses the same part name, so
                // both reach the same entries and services. Only the right images swap here, so
                // the left pair keeps showing whatever state it had.
                case R.id.new_car_right_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        // Same literal as the left fuel lid cases. Changing one without the other
                        // splits them onto different entries.
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_5.setVisibility(View.GONE);
                            new_car_right_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the right fuel lid. It clears flags the left fuel lid may have
                // set, while the left on image, if showing, stays visible. Tapping that left image
                // later clears the already-cleared flags again, with no further effect.
                case R.id.new_car_right_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_5.setVisibility(View.GONE);
                            new_car_right_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left rear quarter panel. The braces only group the case; the
                // loop variables are already scoped to their loops.
                case R.id.new_car_left_off_4:
                {
                    // Debug trace for this case. The tags show how far a tap got: "true" on entry,
                    // "true1" on a name match, "true2" per service compared, and "true3" per
                    // service flagged.
                    Log.d("leftoff4","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                        {
                            Log.d("leftoff4","true1");
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    // Logs once per service compared, so a large service list
                                    // writes many log lines per tap.
                                    Log.d("leftoff4","true2");
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Logged only when a service name matches, so comparing
                                        // the "true2" and "true3" counts shows how many services
                                        // were flagged.
                                        Log.d("leftoff4","true3");
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_4.setVisibility(View.GONE);
                            new_car_left_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect path for the left rear quarter panel. Unlike its select partner, it has
                // no logging.
                case R.id.new_car_left_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_4.setVisibility(View.GONE);
                            new_car_left_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left outside mirror, which sits on the front view. Its
                // partner is the front on 4 image.
                case R.id.new_car_front_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_front_off_4.setVisibility(View.GONE);
                            new_car_front_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left outside mirror. Its literal must stay identical to
                // the case above.
                case R.id.new_car_front_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_front_on_4.setVisibility(View.GONE);
                            new_car_front_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the bonnet. It uses the front 13 pair, and its literal includes
                // a slash, which must match the data exactly.
                case R.id.new_car_front_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_front_off_13.setVisibility(View.GONE);
                            new_car_front_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the bonnet, restoring the front off 13 image.
                case R.id.new_car_front_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_front_on_13.setVisibility(View.GONE);
                            new_car_front_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left rear door panel. The shallower indentation of the loop
                // body does not change its scope.
                case R.id.new_car_left_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_left_off_9.setVisibility(View.GONE);
                        new_car_left_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left rear door panel.
                case R.id.new_car_left_on_9:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_9.setVisibility(View.GONE);
                            new_car_left_off_9.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear outer door handle. The name has two
                // comma-separated qualifiers inside the brackets, and both must match.
                case R.id.new_car_left_off_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_8.setVisibility(View.GONE);
                            new_car_left_on_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear outer door handle.
                case R.id.new_car_left_on_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_8.setVisibility(View.GONE);
                            new_car_left_off_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear window glass.
                case R.id.new_car_left_off_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_7.setVisibility(View.GONE);
                            new_car_left_on_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear window glass. Its literal must stay identical to
                // the case above.
                case R.id.new_car_left_on_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_7.setVisibility(View.GONE);
                            new_car_left_off_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear door partition glass.
                case R.id.new_car_left_off_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_6.setVisibility(View.GONE);
                            new_car_left_on_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear door partition glass.
                case R.id.new_car_left_on_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_6.setVisibility(View.GONE);
                            new_car_left_off_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Left-side fuel lid. It shares the part name with the right fuel lid cases, so it
                // flags the same entries and services but swaps only the left 5 images.
                case R.id.new_car_left_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_5.setVisibility(View.GONE);
                            new_car_left_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the left fuel lid. It clears flags the right fuel lid may have
                // set, without touching the right images.
                case R.id.new_car_left_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_5.setVisibility(View.GONE);
                            new_car_left_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Left wheel. One wheel-rim entry drives both left wheel images, 10 and 21. All
                // four views swap together, so tapping either wheel shows both as selected.
                case R.id.new_car_left_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            // The 10 and 21 pairs must be swapped in the same direction. Otherwise
                            // one wheel would show selected while its shared flags say the
                            // opposite.
                            new_car_left_off_10.setVisibility(View.GONE);
                            new_car_left_on_10.setVisibility(View.VISIBLE);
                            new_car_left_off_21.setVisibility(View.GONE);
                            new_car_left_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the other left wheel image. It does the same work as the case above,
                // so both select paths leave identical state.
                case R.id.new_car_left_off_21:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_10.setVisibility(View.GONE);
                            new_car_left_on_10.setVisibility(View.VISIBLE);
                            new_car_left_off_21.setVisibility(View.GONE);
                            new_car_left_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the left wheel 21 image. It restores both left off images, so
                // either wheel can start the next select.
                case R.id.new_car_left_on_21:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            // These four swaps are the reverse of the select cases, keeping both
                            // left wheel pairs in step.
                            new_car_left_off_10.setVisibility(View.VISIBLE);
                            new_car_left_on_10.setVisibility(View.GONE);
                            new_car_left_off_21.setVisibility(View.VISIBLE);
                            new_car_left_on_21.setVisibility(View.GONE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect from the left wheel 10 image. It does the same work as the case above.
                case R.id.new_car_left_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_off_10.setVisibility(View.VISIBLE);
                            new_car_left_on_10.setVisibility(View.GONE);
                            new_car_left_off_21.setVisibility(View.VISIBLE);
                            new_car_left_on_21.setVisibility(View.GONE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Right wheels, 10 and 21, using the same one-entry-drives-both rule as the left
                // wheels. The part name is also the left wheels' name, so selecting here sets the
                // same flags, but only the right images swap.
                case R.id.new_car_right_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_10.setVisibility(View.GONE);
                            new_car_right_on_10.setVisibility(View.VISIBLE);
                            new_car_right_off_21.setVisibility(View.GONE);
                            new_car_right_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the right wheel 21 image. It swaps the same four views as the case
                // above, only in a different order, which makes no visible difference within one
                // click.
                case R.id.new_car_right_off_21:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_off_21","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_21.setVisibility(View.GONE);
                            new_car_right_on_21.setVisibility(View.VISIBLE);
                            new_car_right_off_10.setVisibility(View.GONE);
                            new_car_right_on_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect from the right wheel 21 image. It restores both right off images.
                case R.id.new_car_right_on_21:
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_on_21","true");
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_21.setVisibility(View.GONE);
                            new_car_right_off_21.setVisibility(View.VISIBLE);
                            new_car_right_on_10.setVisibility(View.GONE);
                            new_car_right_off_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;




                // Deselect from the right wheel 10 image. It does the same work as the case above.
                case R.id.new_car_right_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_10.setVisibility(View.GONE);
                            new_car_right_off_10.setVisibility(View.VISIBLE);
                            new_car_right_on_21.setVisibility(View.GONE);
                            new_car_right_off_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear door panel.
                case R.id.new_car_right_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_right_off_9.setVisibility(View.GONE);
                        new_car_right_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right rear door panel. Its literal must stay identical to
                // the case above.
                case R.id.new_car_right_on_9:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_9.setVisibility(View.GONE);
                            new_car_right_off_9.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear outer door handle. The right 15 pair uses the
                // same part name, so both pairs act on the same entries while each swaps only its
                // own images.
                case R.id.new_car_right_off_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_8.setVisibility(View.GONE);
                            new_car_right_on_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect from the right 8 handle image. It also clears flags the right 15 pair
                // set, while the 15 on image keeps showing.
                case R.id.new_car_right_on_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_8.setVisibility(View.GONE);
                            new_car_right_off_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear window glass.
                case R.id.new_car_right_off_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_7.setVisibility(View.GONE);
                            new_car_right_on_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right rear window glass.
                case R.id.new_car_right_on_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_7.setVisibility(View.GONE);
                            new_car_right_off_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear door partition glass.
                case R.id.new_car_right_off_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_6.setVisibility(View.GONE);
                            new_car_right_on_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right rear door partition glass.
                case R.id.new_car_right_on_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_6.setVisibility(View.GONE);
                            new_car_right_off_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear quarter panel. It differs from the left one only
                // by the side suffix inside the brackets.
                case R.id.new_car_right_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_4.setVisibility(View.GONE);
                            new_car_right_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right rear quarter panel.
                case R.id.new_car_right_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_4.setVisibility(View.GONE);
                            new_car_right_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect for the right 11 image. It uses the same wheel-rim name as the right 10
                // and 21 pairs, so it clears their shared flags, but swaps only the 11 images.
                case R.id.new_car_right_on_11:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_on_22","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_11.setVisibility(View.GONE);
                            new_car_right_off_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Select for the right 11 image. It sets the shared wheel-rim flags but swaps only
                // the 11 pair, so the 10 and 21 images keep their own state.
                case R.id.new_car_right_off_11:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_off_22","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_11.setVisibility(View.GONE);
                            new_car_right_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect path for the right front door panel. It is listed before its select
                // partner, which has no effect on behaviour.
                case R.id.new_car_right_on_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_23.setVisibility(View.GONE);
                            new_car_right_off_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right front door panel. "FR" in the literal separates it
                // from the rear door panel cases, which otherwise share the name.
                case R.id.new_car_right_off_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_23.setVisibility(View.GONE);
                            new_car_right_on_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the right 15 image. It uses the rear handle name shared with the
                // right 8 pair, so it clears the flags that pair set too.
                case R.id.new_car_right_on_15:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_15.setVisibility(View.GONE);
                            new_car_right_off_15.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the right 15 image. It flags the same entries as the right 8 select
                // case, but only the 15 images swap.
                case R.id.new_car_right_off_15:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_15.setVisibility(View.GONE);
                            new_car_right_on_15.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right fender.
                case R.id.new_car_right_on_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_19.setVisibility(View.GONE);
                            new_car_right_off_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right fender. Its literal must stay identical to the case
                // above.
                case R.id.new_car_right_off_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_19.setVisibility(View.GONE);
                            new_car_right_on_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right front quarter glass.
                case R.id.new_car_right_on_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_18.setVisibility(View.GONE);
                            new_car_right_off_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right front quarter glass.
                case R.id.new_car_right_off_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_18.setVisibility(View.GONE);
                            new_car_right_on_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right outer A pillar.
                case R.id.new_car_right_on_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_16.setVisibility(View.GONE);
                            new_car_right_off_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right outer A pillar. The bracketed qualifiers must match
                // the data in order, so "(OUTER, RH)" and "(RH, OUTER)" are different names.
                case R.id.new_car_right_off_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_16.setVisibility(View.GONE);
                            new_car_right_on_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right front window glass.
                case R.id.new_car_right_on_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_14.setVisibility(View.GONE);
                            new_car_right_off_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right front window glass. "FR" separates it from the rear
                // window glass cases.
                case R.id.new_car_right_off_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_14.setVisibility(View.GONE);
                            new_car_right_on_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right B pillar.
                case R.id.new_car_right_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_13.setVisibility(View.GONE);
                            new_car_right_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;




                // Select path for the right B pillar.
                case R.id.new_car_right_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_13.setVisibility(View.GONE);
                            new_car_right_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right running board.
                case R.id.new_car_right_on_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_12.setVisibility(View.GONE);
                            new_car_right_off_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right running board.
                case R.id.new_car_right_off_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_12.setVisibility(View.GONE);
                            new_car_right_on_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left outer A pillar.
                case R.id.new_car_left_on_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_16.setVisibility(View.GONE);
                            new_car_left_off_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left outer A pillar. Its literal must stay identical to the
                // case above.
                case R.id.new_car_left_off_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_16.setVisibility(View.GONE);
                            new_car_left_on_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left front window glass.
                case R.id.new_car_left_on_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_14.setVisibility(View.GONE);
                            new_car_left_off_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front window glass.
                case R.id.new_car_left_off_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_14.setVisibility(View.GONE);
                            new_car_left_on_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left B pillar. Here the select case comes first, which has
                // no effect on behaviour.
                case R.id.new_car_left_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_13.setVisibility(View.GONE);
                            new_car_left_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left B pillar.
                case R.id.new_car_left_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_13.setVisibility(View.GONE);
                            new_car_left_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left running board.
                case R.id.new_car_left_on_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_12.setVisibility(View.GONE);
                            new_car_left_off_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left running board.
                case R.id.new_car_left_off_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_12.setVisibility(View.GONE);
                            new_car_left_on_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front door panel.
                case R.id.new_car_left_off_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_23.setVisibility(View.GONE);
                            new_car_left_on_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left front door panel.
                case R.id.new_car_left_on_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_23.setVisibility(View.GONE);
                            new_car_left_off_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the back door panel on the back view. The literal includes the
                // bracketed word exactly as written.
                case R.id.new_car_back_off_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_7.setVisibility(View.GONE);
                        new_car_back_on_7.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the back door panel.
                case R.id.new_car_back_on_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_7.setVisibility(View.GONE);
                        new_car_back_off_7.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the front windscreen. "(FR)" separates it from the rear
                // windscreen cases.
                case R.id.new_car_front_off_1:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        // This and the following front cases show the on image before hiding the
                        // off one. Both changes are applied in the same click, so the order is not
                        // visible.
                        new_car_front_on_1.setVisibility(View.VISIBLE);
                        new_car_front_off_1.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the front windscreen.
                case R.id.new_car_front_on_1:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_1.setVisibility(View.GONE);
                        new_car_front_off_1.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the outer front windscreen panel. It matches a different name
                // from the windscreen glass, so the two can be selected independently.
                case R.id.new_car_front_off_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_2.setVisibility(View.VISIBLE);
                        new_car_front_off_2.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the outer front windscreen panel.
                case R.id.new_car_front_on_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_2.setVisibility(View.GONE);
                        new_car_front_off_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left fender.
                case R.id.new_car_left_off_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_19.setVisibility(View.GONE);
                            new_car_left_on_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left fender.
                case R.id.new_car_left_on_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_19.setVisibility(View.GONE);
                            new_car_left_off_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front quarter glass.
                case R.id.new_car_left_off_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_18.setVisibility(View.GONE);
                            new_car_left_on_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left front quarter glass.
                case R.id.new_car_left_on_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_18.setVisibility(View.GONE);
                            new_car_left_off_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right outside mirror. It uses the front 5 pair, while the
                // left mirror uses front 4.
                case R.id.new_car_front_off_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_5.setVisibility(View.VISIBLE);
                        new_car_front_off_5.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the right outside mirror.
                case R.id.new_car_front_on_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_5.setVisibility(View.GONE);
                        new_car_front_off_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left headlamp. The bracketed text must match in full,
                // including the words before the side suffix.
                case R.id.new_car_front_off_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_6.setVisibility(View.VISIBLE);
                        new_car_front_off_6.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the left headlamp. Here the off image is shown before the on
                // image is hidden; both apply in the same click.
                case R.id.new_car_front_on_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_6.setVisibility(View.VISIBLE);
                        new_car_front_on_6.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right headlamp, using the front 7 pair.
                case R.id.new_car_front_off_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_7.setVisibility(View.VISIBLE);
                        new_car_front_off_7.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the right headlamp.
                case R.id.new_car_front_on_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_7.setVisibility(View.VISIBLE);
                        new_car_front_on_7.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the lower bumper grille.
                case R.id.new_car_front_off_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_8.setVisibility(View.VISIBLE);
                        new_car_front_off_8.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the lower bumper grille.
                case R.id.new_car_front_on_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_8.setVisibility(View.VISIBLE);
                        new_car_front_on_8.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the radiator grille.
                case R.id.new_car_front_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_9.setVisibility(View.VISIBLE);
                        new_car_front_off_9.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the radiator grille.
                case R.id.new_car_front_on_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_9.setVisibility(View.VISIBLE);
                        new_car_front_on_9.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Back tyres. One tyre entry drives both back images, 10 and 11, and all four
                // views swap together, so tapping either tyre marks both as selected.
                case R.id.new_car_back_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_10.setVisibility(View.GONE);
                            new_car_back_on_10.setVisibility(View.VISIBLE);
                            new_car_back_off_11.setVisibility(View.GONE);
                            new_car_back_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the back 11 image. It does the same work as the case above, so
                // either tyre can start a selection.
                case R.id.new_car_back_off_11:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_10.setVisibility(View.GONE);
                            new_car_back_on_10.setVisibility(View.VISIBLE);
                            new_car_back_off_11.setVisibility(View.GONE);
                            new_car_back_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the back 10 image. It restores both back off images, so the tyre
                // pairs never show opposite states.
                case R.id.new_car_back_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_10.setVisibility(View.GONE);
                            new_car_back_off_10.setVisibility(View.VISIBLE);
                            new_car_back_on_11.setVisibility(View.GONE);
                            new_car_back_off_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the back 11 image. It swaps the same four views as the case above,
                // in a different order that is not visible within one click.
                case R.id.new_car_back_on_11:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_11.setVisibility(View.GONE);
                            new_car_back_off_11.setVisibility(View.VISIBLE);
                            new_car_back_on_10.setVisibility(View.GONE);
                            new_car_back_off_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the front bumper cover. "(FR)" separates it from the rear bumper
                // cover cases.
                case R.id.new_car_front_off_10:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_10.setVisibility(View.VISIBLE);
                        new_car_front_off_10.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the front bumper cover.
                case R.id.new_car_front_on_10:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_10.setVisibility(View.GONE);
                        new_car_front_off_10.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the boot lock, on the back 1 pair.
                case R.id.new_car_back_off_1:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_1.setVisibility(View.GONE);
                            new_car_back_on_1.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the boot lock.
                case R.id.new_car_back_on_1:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_1.setVisibility(View.GONE);
                            new_car_back_off_1.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the tail pipe.
                case R.id.new_car_back_off_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL PIPE"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_2.setVisibility(View.GONE);
                        new_car_back_on_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the tail pipe.
                case R.id.new_car_back_on_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL PIPE"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_2.setVisibility(View.GONE);
                        new_car_back_off_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the rear windscreen, on the back 3 pair.
                case R.id.new_car_back_off_3:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_3.setVisibility(View.GONE);
                        new_car_back_on_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear windscreen.
                case R.id.new_car_back_on_3:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_3.setVisibility(View.GONE);
                        new_car_back_off_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                case R.id.new_car_back_on_4:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_3.setVisibility(View.GONE);
                        new_car_back_off_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                case R.id.new_car_back_off_4:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_3.setVisibility(View.GONE);
                        new_car_back_on_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right tail lamp, on the back 5 pair.
                case R.id.new_car_back_off_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_5.setVisibility(View.GONE);
                        new_car_back_on_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Deselect path for the right tail lamp.
                case R.id.new_car_back_on_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_5.setVisibility(View.GONE);
                        new_car_back_off_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Select path for the left tail lamp, on the back 6 pair. It differs from the
                // right one only by the side suffix.
                case R.id.new_car_back_off_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_6.setVisibility(View.GONE);
                        new_car_back_on_6.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left tail lamp.
                case R.id.new_car_back_on_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_6.setVisibility(View.GONE);
                        new_car_back_off_6.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the rear bumper cover.
                case R.id.new_car_back_off_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_8.setVisibility(View.GONE);
                        new_car_back_on_8.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear bumper cover.
                case R.id.new_car_back_on_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_8.setVisibility(View.GONE);
                        new_car_back_off_8.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Select path for the rear bumper moulding. Its name differs from the rear bumper
                // cover, so the two select independently.
                case R.id.new_car_back_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_9.setVisibility(View.GONE);
                        new_car_back_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear bumper moulding.
                case R.id.new_car_back_on_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_9.setVisibility(View.GONE);
                        new_car_back_off_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
            }
        }

    /**
     * Shows a blocking progress dialog and asks the server for this part's prices. It merges the
     * reply into bb at pos, then opens the labour dialog for that same position.
     */
    public void getpartorservice(final int pos, String partName) {

        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getActivity().getString(R.string.progressbartxt));
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();

        Constants constants = Constants.get(getActivity());


        PartsListAdapter.SinglePart singlePart = new PartsListAdapter.SinglePart();
        singlePart.setServiceTicket(constants.serviceTicketId);
        singlePart.setPartName(partName);

        APIInterface apiService = APIClient.getApiClient();
        Constants.get(getActivity());

        // The saved token is sent with a "Bearer " prefix. The request runs on the IO scheduler
        // and results come back on the main thread, so bb is changed only on the main thread.
        apiService.getpartorservices("Bearer " + Constants.getDefaults("token", getActivity()), singlePart)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<SinglePartorServices>() {
            SinglePartorServices value = new SinglePartorServices();

            @Override
            public void onNext(SinglePartorServices value) {
                this.value = value;
                Gson gs = new Gson();

                if (value != null) {
                    if (value.getResult() != null) {
                        // Only the first entry of getNewresult is updated; any further entries
                        // keep their old values.
                        bb.get(pos).getNewresult().get(0).setTotalLabour(value.getResult().getTotoalLabour());
                        bb.get(pos).getNewresult().get(0).setPartPrice(Double.valueOf(value.getResult().getPartPrice()));
                        bb.get(pos).getNewresult().get(0).setHsncode(value.getResult().getHsncode());
                        bb.get(pos).getNewresult().get(0).setGstrate(value.getResult().getGstrate());
                        bb.get(pos).getNewresult().get(0).setDiscount(value.getResult().getDiscount());
                        // A part whose price is zero or below is always left unselected, whatever
                        // selection the server returns.
                        if(Double.valueOf(value.getResult().getPartPrice()) > 0) {
                            bb.get(pos).getNewresult().get(0).setIsSelected(value.getResult().getIsSelected());
                        } else {
                            bb.get(pos).getNewresult().get(0).setIsSelected(false);
                        }
                        bb.get(pos).getNewresult().get(0).setTlabourchecked(value.getResult().getTlabourchecked());

                        // copy labour data from each returned service onto the local service with the same id
                        for (int i = 0; i < value.getResult().getServices().size(); i++) {
                            for (int ii = 0; ii < bb.get(pos).getNewresult().get(0).getServices().size(); ii++) {

                                // Local ids are turned into strings and compared without regard to
                                // case. Every local service with a matching id is updated,
                                // including duplicates.
                                if (value.getResult().getServices().get(i).getServiceId().equalsIgnoreCase(String.valueOf(bb.get(pos).getNewresult().get(0).getServices().get(ii).getId()))) {
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setLprice(Double.valueOf(value.getResult().getServices().get(i).getLabourPrice()));
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setIsSelected(value.getResult().getServices().get(i).getIsSelected());
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setHsncode(value.getResult().getServices().get(i).getHsncode());
                                    bb.get(pos).getNewresult().get(0).getServices().get(ii).setGstRate(value.getResult().getServices().get(i).getGstrate());
                                }
                            }
                        }
                        Log.d("jjj", gs.toJson(bb.get(pos)));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

                // If a fragment tagged "dialog" already exists it is removed first, so at most one
                // such dialog is shown. Adding to the back stack lets Back pop it.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                newFragment = singlepartlabouritem.newInstance(pos,"");
                ft.addToBackStack(null);
                // The dialog cannot be closed by Back or by touching outside it.
                newFragment.setCancelable(false);
                newFragment.show(ft, "dialog");
                mProgress.dismiss();

            }

        });


    }


    public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {

        private Context context;
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private double totalPrice = 0.0;
        private double totalPrice1 = 0.0;
        private double partPrice = 0.0;
        private double quantityCount1 = 0.0;
        Typeface font;
        Context mContext;

        public collisionadapter(Context mContext, ArrayList<newcolsres> bb, Typeface font) {
            this.mContext = mContext;
            this.font = font;
            setHasStableIds(true);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the layout_ attributes on the root of this layout are not
            // applied.
            View v3 = LayoutInflater.from(mContext).inflate(R.layout.adapter_parts_estimation123, null);
            return new MyViewHolder(v3);
        }

            @Override
            public long getItemId(int position) {
                // Ids equal positions, so an id stays tied to a row's place in Collision.bb and
                // not to its content.
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                // Every position gets its own view type, so RecyclerView only reuses a holder for
                // the same position it was bound to before.
                return position;
            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                private RelativeLayout partsListRow1;
                private TextView partName1,PartAmount1,part_txt,services_txt;
                LinearLayout parentLayout,services_layout;

                public MyViewHolder(View view) {
                    super(view);
                    services_layout = (LinearLayout) view.findViewById(R.id.services_layout);
                    parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
                    partsListRow1 = (RelativeLayout) view.findViewById(R.id.partsListRow);
                    partName1 = (TextView) view.findViewById(R.id.partName);
                    part_txt = (TextView) view.findViewById(R.id.part_txt);
                    PartAmount1 = (TextView) view.findViewById(R.id.total_price);
                    services_txt = (TextView) view.findViewById(R.id.services_txt);
                }
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final int position) {
                // Every bind assumes the row has at least one element in getNewresult(). Only
                // element 0 is ever read, and get(0) throws on an empty list.
                I18Next i18next = Constants.get(context).i18next;

                holder.part_txt.setText(i18next.t("nav.Part"));

                if (Collision.bb.get(position).getShouldshow()) {
                    holder.parentLayout.setVisibility(View.VISIBLE);
                }
                else {
                    holder.parentLayout.setVisibility(View.GONE);
                }
                Log.d("partname", Collision.bb.get(position).getNewresult().get(0).getPartName());
                // Only visible rows get alternating backgrounds: odd positions use the
                // sub-background colour and even positions use white. A hidden row keeps whatever
                // background it had.
                if (holder.parentLayout.getVisibility() == View.VISIBLE && position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorListRowSubBackground));
                }
                else if (holder.parentLayout.getVisibility() == View.VISIBLE && position % 2 == 0) {
                    holder.parentLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                }
                // The totals are adapter fields shared by all rows, so they must be reset before
                // each bind. Otherwise one row's sum would carry into the next.
                totalPrice = 0;
                totalPrice1 = 0;
                holder.partName1.setTypeface(FontUtils.getInfinity());
                holder.part_txt.setTypeface(FontUtils.getInfinity());
                holder.services_txt.setTypeface(FontUtils.getInfinity());
                holder.PartAmount1.setTypeface(FontUtils.getInfinity());
                // The part price counts only when the part is selected and the price is above
                // zero. Zero or negative prices add nothing.
                if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0){
                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getPartPrice();
                }

                holder.partsListRow1.setVisibility(View.VISIBLE);
                if (Collision.bb.get(position).getNewresult().get(0).getPartName() != null) {
                    // toUpperCase() without an argument uses the device's default locale. A null
                    // name leaves whatever text the view already holds.
                    holder.partName1.setText(Collision.bb.get(position).getNewresult().get(0).getPartName().toUpperCase());
                }
                //if labour total is null or empty, default it to "0"
                try {
                    if (Collision.bb.get(position).getNewresult().get(0).getTotalLabour() == null) {
                        Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                    }
                }
                catch (Exception e) {
                    Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                }
                // After these two blocks TotalLabour is neither null nor empty. A throwing getter
                // also falls back to "0". The branches below still parse it with Double.valueOf,
                // which throws on any other non-numeric text.
                try {
                    if (Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty()) {
                        Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                    }
                }
                catch (Exception e) {
                    Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                }
                Log.d("incollayout12", "getIsSelected " + Collision.bb.get(position).getNewresult().get(0).getIsSelected());
                Log.d("incollayout12", "getSelected " + Collision.bb.get(position).getNewresult().get(0).getSelected());
                Log.d("incollayout12", "getIschecked " + Collision.bb.get(position).getIschecked());
                Log.d("incollayout12", "getIsclicked " + Collision.bb.get(position).getIsclicked());
                Log.d("incollayout12", "getIsclicked " + Collision.bb.get(position).getNewresult().get(0).getIsclicked());
                Log.d("incollayout12", "getIschecked " + Collision.bb.get(position).getNewresult().get(0).getIschecked());
                Log.d("incollayout12", "getPartName " + Collision.bb.get(position).getNewresult().get(0).getPartName());
                Log.d("incollayout12", "getPartPrice " + Collision.bb.get(position).getNewresult().get(0).getPartPrice());
                Log.d("incollayout12", "getTotalLabour " + Collision.bb.get(position).getNewresult().get(0).getTotalLabour());
                Log.d("incollayout12", "getTlabourchecked " + Collision.bb.get(position).getNewresult().get(0).getTlabourchecked());
                Log.d("incollayout12", "getServices().size() " + Collision.bb.get(position).getNewresult().get(0).getServices().size());
                boolean key = false;
                if (Collision.bb.get(position).getNewresult().get(0).getServices().size() >= 0) {
                    //part selected with labour and a part price
                    if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0 && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "1");
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }

                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                        }
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        // Clearing all paint flags removes the strike-through that other branches
                        // add. Without this, a rebound view would keep it.
                        holder.part_txt.setPaintFlags(0);
                        holder.services_txt.setVisibility(View.VISIBLE);
                        if (k > 0) {
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                        }
                        else {
                            holder.services_txt.setText(" | " + Constants.get(getActivity()).i18nextJava.t("nav1.services"));
                        }
                    }
                    //else: part not selected
                    else if (!Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0 && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "2");
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                            }
                                holder.services_txt.setVisibility(View.VISIBLE);
                                if (k > 0) {
                                    if (key) {
                                        holder.services_txt.setText(" | " +schecked);
                                    }
                                    else {
                                        holder.services_txt.setText(schecked);
                                    }
                                }
                                else {
                                    holder.services_txt.setText(" | " + Constants.get(getActivity()).i18next.t("nav.labourLabel"));
                                }
                    }
                    else if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && !Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "3");
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        holder.part_txt.setPaintFlags(0);
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                        }
                        holder.services_txt.setVisibility(View.GONE);
                        if (k > 0) {
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                        }
                    }
                    else if (!Collision.bb.get(position).getNewresult().get(0).getIsSelected() && !Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()) {
                        int k = 0;
                        for (int i = 0; i < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                k++;
                            }
                        }
                        if (k > 0) {
                            holder.services_layout.setVisibility(View.VISIBLE);
                            Log.d("incollayout", "41");
                            holder.part_txt.setVisibility(View.VISIBLE);
                            holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                            int k2 = 0;
                            String schecked = "";
                            for (int i = 0; i < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i++) {
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                    if (k2 == 0) {
                                        schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                    } else {
                                        schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                    }
                                    k2++;
                                    key = true;
                                    if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                        totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                    }
                                }
                            }
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                            holder.services_txt.setVisibility(View.VISIBLE);
                        }
                        else {
                            if (Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0) {
                                holder.services_layout.setVisibility(View.VISIBLE);
                                Log.d("incollayout", "42");
                                holder.services_txt.setVisibility(View.VISIBLE);
                                holder.services_txt.setText(" | " + Constants.get(getActivity()).i18next.t("nav.labourLabel"));
                            } else {
                                holder.services_layout.setVisibility(View.GONE);
                                Log.d("incollayout", "42");
                                holder.services_txt.setVisibility(View.GONE);
                            }
                            holder.part_txt.setVisibility(View.VISIBLE);
                            holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        }
                        Log.d("incollayout", "4");
                    }
                    else {

                    }
                }
                else {
                    holder.services_layout.setVisibility(View.GONE);
                    holder.services_txt.setVisibility(View.GONE);
                    holder.part_txt.setVisibility(View.GONE);
                }
                //add the labour total when no service was selected
                if (!key && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Collision.bb.get(position).getNewresult().get(0).getTotalLabour() != null && !Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() && !Collision.bb.get(position).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null")) {
                    totalPrice = totalPrice + Double.parseDouble(Collision.bb.get(position).getNewresult().get(0).getTotalLabour());
                }
                holder.PartAmount1.setVisibility(View.VISIBLE);
                // A zero total shows blank rather than "0". US grouping always uses commas, so
                // 1234.5 shows as "1,234.5" regardless of device locale.
                if (totalPrice != 0)
                    holder.PartAmount1.setText("" + NumberFormat.getNumberInstance(Locale.US).format(totalPrice));
                else
                    holder.PartAmount1.setText("");
                // partPrice keeps its previous value if reading the price throws.
                try{
                    partPrice = Collision.bb.get(position).getNewresult().get(0).getPartPrice();
                }
                catch (Exception e)
                {

                }
                // Colours are reset to black on every bind. The name colour is then overridden
                // below according to the selection state.
                holder.services_txt.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.part_txt.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.partName1.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.PartAmount1.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                // The listener captures the position and part name as they were at bind time.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getpartorservice(position, Collision.bb.get(position).getNewresult().get(0).getPartName());
                    }
                });
                // This loop rescans services for any selection, independent of which branch ran
                // above. key becomes true whenever a service is selected.
                int k = 0;
                for (int i3 = 0; i3 < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i3++) {
                    if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i3).getIsSelected()) {
                        k=1;
                        key = true;
                    }
                }

                    // This is zero only when the row is not checked and no service is selected.
                    // Only then does the labour amount decide the name's highlight.
                    if ((Collision.bb.get(position).getIschecked() ? 1 : k) == 0 && !key) {
                        // Short-circuit order matters here. The null, empty and "null" checks must
                        // come before parseDouble so that those values never reach it.
                        if (!Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()|| Collision.bb.get(position).getNewresult().get(0).getTotalLabour() == null || Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || Collision.bb.get(position).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null") || !(Double.parseDouble(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0)) {
                            holder.partName1.setTextColor(Color.parseColor("#4f4f4f"));
                            holder.partName1.setTypeface(FontUtils.getInfinity());
                        }
                        else {
                            holder.partName1.setTextColor(Color.parseColor("#7cc576"));
                            holder.partName1.setTypeface(FontUtils.getInfinityHeader());
                        }
                    }
                    else {
                        holder.partName1.setTextColor(Color.parseColor("#7cc576"));
                        holder.partName1.setTypeface(FontUtils.getInfinityHeader());
                    }
                }
            @Override
            public int getItemCount() {
                return Collision.bb.size();
            }


    }
        /**
         * Full-screen dialog for editing the part price and labour of one bb entry. It needs an
         * int "num" argument. The close button validates and submits, and the back key and IME
         * Done both route through it.
         */
        public static class singlepartlabouritem extends DialogFragment {
            private MyCustomProgressDialog mProgress;
            private boolean isEditorActionDone;
            RecyclerView labour_list;
            EditText input_partprice,input_labour;
            ImageView checkbox_partprice,checkbox_labour,cross_icon,close;
            LabourPricesListAdapter adapter;
            TextView partName;
            /**
             * The part name is stored under the "direction" key, so readers of the arguments must
             * use that key, not a name-based one.
             */
            static singlepartlabouritem newInstance(int num,String partName) {
                singlepartlabouritem f = new singlepartlabouritem();
// Supply num input as an argument.
                Bundle args = new Bundle();
                args.putInt("num", num);
                args.putString("direction", partName);
                f.setArguments(args);
                return f;
            }
            /**
             * This may only be called after showprogress, since mProgress stays null until then.
             */
            private void hideprogress() {
                mProgress.dismiss();
            }
            /**
             * Each call creates a new dialog and replaces the reference. hideprogress therefore
             * dismisses only the most recent one.
             */
            private void showprogress() {
                mProgress = new MyCustomProgressDialog(getActivity());
                mProgress.setIndeterminate(true);
                mProgress.setMessage("Loading...");
                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Touches outside the dialog do not dismiss it, so only hideprogress closes it.
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.show();
            }
            /**
             * Gates the part price watcher. It is set by touching either field, pressing delete,
             * or tapping the part checkbox.
             */
            private boolean isAnyUiTouched;

            @NonNull
            @Override
            public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
                Dialog dialog = super.onCreateDialog(savedInstanceState);
                // A window feature has to be requested before content is added, which is why this
                // runs in onCreateDialog.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                hideKeyboard();
                // Only the first back press, with repeat count 0, goes through the close button,
                // so the same validation runs. Consuming the key keeps the dialog open when
                // validation shows a toast.
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {

                            close.performClick();
                            colsadapter.notifyDataSetChanged();
                            return true; // pretend we've processed it
                        } else
                            return false; // pass on to be processed as normal
                    }
                });

                return dialog;
            }

            /**
             * Hides the keyboard for both input windows. This needs the inflated views, so it is
             * used only from the close handler.
             */
            private void hidekyboard() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_labour.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(input_partprice.getWindowToken(), 0);
            }

            /**
             * Stretches the window to match the parent and makes its background transparent, so
             * the layout draws its own backdrop.
             */
            @Override
            public void onStart() {
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setLayout(width, height);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                hideKeyboard();
            }

            /**
             * This can run before any view has focus, and getCurrentFocus then has nothing to give
             * a token for. The catch keeps that from failing dialog creation. HIDE_NOT_ALWAYS
             * leaves a keyboard that was opened with the forced flag in place.
             */
            private void hideKeyboard() {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    // Ignore exceptions if any
                }
            }


            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                View rootView;
                rootView = inflater.inflate(R.layout.newcollision_item_details123, container, false);
                partName = rootView.findViewById(R.id.partName);
                TextInputLayout input_partpriceil =rootView.findViewById(R.id.input_partpriceil);
                input_partpriceil.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                TextInputLayout input_labouril =rootView.findViewById(R.id.input_labouril);
                input_labouril.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));


                if(!bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("LH")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("RH")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("FR")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("RR")
                        && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("A")
                        || bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("B")
                        || bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("C"))){
                    bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName();
                }
                partName.setText(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartName().toUpperCase());
                labour_list = rootView.findViewById(R.id.labour_list);
                close = rootView.findViewById(R.id.close);
                checkbox_partprice = rootView.findViewById(R.id.checkbox_partprice);
                cross_icon = rootView.findViewById(R.id.cross_icon);
                checkbox_labour = rootView.findViewById(R.id.checkbox_labour);
                input_partprice = rootView.findViewById(R.id.input_partprice);
                input_labour = rootView.findViewById(R.id.input_labour);


                // Clears labour completely: it unchecks the labour icon, deselects every service,
                // and rebuilds the adapter so the rows show the cleared state. setText("") also
                // runs the labour watcher, which stores "" and unchecks labour.
                cross_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkbox_labour.setImageResource(R.drawable.not_check_labour);
                        input_labour.setText("");
                        input_labour.setEnabled(true);
                        bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).setIsSelected(false);
                        }

                        labour_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new LabourPricesListAdapter(getArguments().getInt("num"), bb.get(getArguments().getInt("num")).getNewresult().get(0), input_labour);
                        labour_list.setAdapter(adapter);
                        labour_list.setVisibility(View.GONE);
                    }
                });


                input_partprice.setTypeface(FontUtils.getInfinity());
                input_labour.setTypeface(FontUtils.getInfinity());


                // Toggles on Tlabourchecked, which the labour watcher also changes. Unchecking
                // wipes TotalLabour and all service selections. Checking shows the list and opens
                // the keyboard on the labour field.
                checkbox_labour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        input_labour.setFocusable(true);
                        input_labour.setFocusableInTouchMode(true);
                        input_labour.requestFocus();
                        input_labour.setSelection(input_labour.getText().toString().length());

                        Log.d("lbrcheck", "in checkbox labour ");
                        if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                            Log.d("lbrcheck", "in checkbox labour in if");
                            checkbox_labour.setImageResource(R.drawable.not_check_labour);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                            if (labour_list.getVisibility() == View.VISIBLE) {
                                labour_list.setVisibility(View.GONE);
                            }
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour("");
                            for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {

                                bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).setIsSelected(false);

                            }
                            // The adapter is created before any click can arrive.
                            adapter.notifyDataSetChanged();
                            input_labour.setText("");

                        } else {
                            Log.d("lbrcheck", "in checkbox labour in else");
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(true);

                            input_labour.setEnabled(true);
                            input_labour.setFocusable(true);
                            input_labour.setFocusableInTouchMode(true);
                            input_labour.requestFocus();
                            input_labour.setSelection(input_labour.getText().toString().trim().length());


                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(input_labour, 0);
                            if (labour_list.getVisibility() == View.GONE) {
                                labour_list.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });


                // This watcher is registered before the restore block, so the setText calls there
                // also run it. A restored sum such as "201" is stored as TotalLabour and
                // marks labour checked. Clearing the text stores "" and unchecks it.
                input_labour.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String pp = s.toString();
                        // A leading "." empties the field. setText re-enters this watcher with
                        // empty text, which then stores "" and unchecks labour.
                        if (pp.startsWith(".")) {
                            input_labour.setText("");
                            return;
                        }
                        if (!(pp == null || pp.isEmpty()) && Double.parseDouble(pp) > 0) {
                            Log.d("checklabour123", "in if" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked());
                            // TotalLabour keeps the raw typed text, not a rounded value.
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour(pp);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(true);
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            labour_list.setVisibility(View.VISIBLE);
                            cross_icon.setVisibility(View.VISIBLE);

                        } else {
                            Log.d("checklabour123", "in else " + bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked());
                            // Zero, negative or empty text is still stored as typed, and labour is
                            // marked unchecked.
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour(pp);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                            cross_icon.setVisibility(View.GONE);

                        }
                    }
                });


                // Toggles the part through setSelected. On selecting, the current text is parsed
                // into the part price. Empty or unparsable text stores 0.0.
                checkbox_partprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        isAnyUiTouched = true;

                        input_partprice.setFocusable(true);
                        input_partprice.setFocusableInTouchMode(true);
                        input_partprice.requestFocus();
                        input_partprice.setSelection(input_partprice.getText().toString().length());


                        if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getSelected()) {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                            checkbox_partprice.setImageResource(R.drawable.not_check_labour);
                        } else {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);
                            try {
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(input_partprice.getText().toString()));
                            } catch (Exception e) {

                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);

                            }
                            checkbox_partprice.setImageResource(R.drawable.check_labour);
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0) {
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);

                            }

                            input_partprice.requestFocus();
                            input_partprice.setCursorVisible(true);
                            input_partprice.setSelection(input_partprice.getText().toString().trim().length());
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(input_partprice, 0);
                        }

                    }
                });
                // Non-empty text only updates the price and selection after isAnyUiTouched is set.
                // This way the formatted price written back while the dialog is being built
                // does not re-select the part or overwrite the stored price.
                input_partprice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        Log.d("inpartprice", "true");
                        // Non-empty text that cannot be parsed resets the price to 0.0 and
                        // unselects the part.
                        if (s.toString().length() > 0) {
                            if (isAnyUiTouched) {
                                Log.d("inpartprice", "isAnyUiTouched");
                                checkbox_partprice.setImageResource(R.drawable.check_labour);
                                try {
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(s.toString()));
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);
                                    Log.d("inpartprice", "try");
                                } catch (Exception e) {
                                    Log.d("inpartprice", "catch");

                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                                }

                            }

                        } else {
                            // Empty text cannot be parsed, so this path always ends in the catch
                            // with price 0.0 and the part unselected.
                            Log.d("inpartprice", "inelse");

                            checkbox_partprice.setImageResource(R.drawable.not_check_labour);
                            try {
                                Log.d("inpartprice", "try");
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(s.toString()));
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);

                            } catch (Exception e) {
                                Log.d("inpartprice", "catch");
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                            }
                        }
                    }

                });


                // Delete clears the whole field, not one character. There is no action check, so
                // it runs on both key down and key up. Returning false lets the key continue to
                // the field.
                input_partprice.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            input_partprice.setText("");
                            isAnyUiTouched = true;
                        }
                        return false;
                    }
                });

                // Done runs the close button's validation. Returning false keeps the default IME
                // handling.
                input_partprice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            isEditorActionDone = true;

                            close.performClick();
                        }

                        return false;
                    }
                });
                // Focus only shows the list and the checked icon. Tlabourchecked itself changes
                // only through the watcher or the checkbox.
                input_labour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            labour_list.setVisibility(View.VISIBLE);
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            input_labour.setEnabled(true);
                        }
                    }
                });

                input_labour.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            isEditorActionDone = true;
                            close.performClick();
                        }

                        return false;
                    }
                });

                input_labour.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            input_labour.setText("");
                            isAnyUiTouched = true;
                        }
                        return false;
                    }
                });


                // The initial part icon follows getIsSelected.
                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {

                    checkbox_partprice.setImageResource(R.drawable.check_labour);
                } else {

                    checkbox_partprice.setImageResource(R.drawable.not_check_labour);

                }

                // The result of Constants.get is discarded. The call only needs to run before the
                // static formater is read.
                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0) {
                    Constants.get(getActivity());
                    input_partprice.setText("" + Constants.formater.format(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()));
                    input_partprice.setSelection(input_partprice.getText().toString().trim().length());
                    input_partprice.setCursorVisible(false);
                } else {
                    // Before any touch, both fields are made non-focusable so the dialog opens
                    // without a focused field. The touch listeners below make them focusable
                    // again.
                    if (!isAnyUiTouched) {
                        input_partprice.setFocusable(false);
                        input_labour.setFocusable(false);
                    }
                }
                List<Service> services = bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices();

                // Only selected services with a positive price count. Example: 150 and 249.6
                // selected gives 399.6, shown as "400".
                Double aDouble = 0.0;
                for (int i = 0; i < services.size(); i++) {
                    if (services.get(i).getIsSelected() && services.get(i).getLprice() > 0) {
                        aDouble = aDouble + services.get(i).getLprice();
                    }
                }
                // A service-derived sum takes priority over a stored TotalLabour, and both need
                // Tlabourchecked. The field is disabled here because the amount comes from the
                // list, not from typing.
                if ((aDouble > 0) && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                    labour_list.setVisibility(View.VISIBLE);
                    checkbox_labour.setImageResource(R.drawable.check_labour);
                    input_labour.setText("" + Math.round(aDouble));
                    input_labour.setEnabled(false);
                } else if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null") && Double.parseDouble(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {

                    labour_list.setVisibility(View.VISIBLE);
                    input_labour.setText("" + Math.round(Double.parseDouble(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour())));
                    checkbox_labour.setImageResource(R.drawable.check_labour);
                    input_labour.setEnabled(true);
                } else {
                    labour_list.setVisibility(View.GONE);
                    checkbox_labour.setImageResource(R.drawable.not_check_labour);
                    input_labour.setText("");
                    input_labour.setEnabled(true);
                }


                input_partprice.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });

                // Touching makes both fields focusable again and enables the part price watcher.
                // Returning false keeps normal touch handling, such as cursor placement.
                input_partprice.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        input_partprice.setFocusable(true);
                        input_partprice.setFocusableInTouchMode(true);
                        input_partprice.requestFocus();
                        input_partprice.setSelection(input_partprice.getText().toString().length());
                        input_labour.setFocusable(true);
                        input_partprice.setCursorVisible(true);
                        isAnyUiTouched = true;
                        return false;
                    }
                });
                input_labour.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        input_labour.setFocusable(true);
                        input_labour.requestFocus();
                        input_labour.setFocusableInTouchMode(true);
                        input_labour.setSelection(input_labour.getText().toString().length());
                        input_partprice.setFocusable(true);
                        isAnyUiTouched = true;
                        return false;
                    }
                });


                labour_list.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The adapter gets the entry index, the entry and the labour field. The labour
                // checkbox handler calls into it.
                adapter = new LabourPricesListAdapter(getArguments().getInt("num"), bb.get(getArguments().getInt("num")).getNewresult().get(0), input_labour);
                labour_list.setAdapter(adapter);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidekyboard();
                        input_partprice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        input_labour.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        isEditorActionDone = true;
                        hideKeyboard();

                        // kk starts at the part price and adds every selected service with a
                        // positive price. falsechecked records any selected service priced at 0 or
                        // less. Example: part 500 with selected services 120 and 0 gives kk = 620
                        // and falsechecked = true.
                        Double kk = bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice();
                        Log.d("Tlabour", "price of kk" + kk);
                        Boolean falsechecked = false;
                        int po = 0;
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                kk = kk + bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice();
                            }

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() <= 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                falsechecked = true;
                            }


                        }
                        Boolean afl=false;
                        // po counts every selected service, plus one if the part itself is
                        // selected. po == 0 means nothing was chosen, which is handled as an
                        // acceptable empty entry.
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                po++;
                            }
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            po++;

                        }
                        boolean nonetrueflag = false;


                        if (po > 0) {
                            Log.d("Tlabour","in po >0");
                            // Items are selected but nothing carries a price. nonetrueflag stays
                            // false, so the toast stops the submit.
                            if (kk==0.0) {
                                Log.d("Tlabour","in kk==0");
                                afl=false;

                            } else {

                                // Any selected service without a price leaves nonetrueflag false
                                // and blocks the submit. Otherwise a positive labour text passes.
                                // An empty or zero labour text passes only when labour is not
                                // checked.
                                if (falsechecked==false) {
                                    Log.d("Tlabour", "in kk!=0");
                                    Log.d("Tlabour", String.valueOf(kk));
                                    Log.d("Tlabour", String.valueOf(po));
                                    nonetrueflag = (!input_labour.getText().toString().equalsIgnoreCase("") && !(Double.valueOf(input_labour.getText().toString()) <= 0.0));

                                    if(nonetrueflag){
                                        Log.d("Tlabour1234", bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour());
                                    } else {
                                        nonetrueflag=!bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked();
                                        Log.d("Tlabour1234","ffff");
                                    }
                                    // These flags are set before the later checks, so they stay
                                    // true even when a toast keeps the dialog open afterwards.
                                    bb.get(getArguments().getInt("num")).setIschecked(true);
                                    bb.get(getArguments().getInt("num")).setIsclicked(true);


                                    Log.d("Tlabour123","sdfsd123");

                                }
                            }
                        } else {
                            // Nothing selected: this counts as acceptable, and afl sends it down
                            // the nothing-to-price path.
                            nonetrueflag = true;
                            afl=true;

                            Log.d("Tlabour","none selected");

                        }



                        Log.d("Tlabour", String.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()));
                        try {
                            Log.d("Tlabour", bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour());

                            } catch (Exception e) {
                            Log.d("Tlabour","null");
                        }
                        // if2: the labour side is acceptable; if4: the part price side is acceptable
                        boolean if2 = false, if4 = false;
                        // First labour case: the list is visible and TotalLabour is positive. if2
                        // holds only if no selected service has a price text of "0" or empty.
                        if (labour_list.getVisibility() == View.VISIBLE && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0) {
                            int kl = 0;
                            for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected() && (String.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice()).equalsIgnoreCase("0") || bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice().toString().isEmpty())) {
                                    kl = kl + 1;
                                }
                            }if2 = kl <= 0;
                            Log.d("Tlabour","if1");
                        }else if (!(labour_list.getVisibility() == View.GONE) || (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty()) && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && !(Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) <= 0.0)) {
                            if(labour_list.getVisibility() == View.VISIBLE && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0){
                                int kl = 0;
                                for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                                    if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected() && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() <= 0.0 || bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice().toString().isEmpty())) {
                                        kl = kl + 1;
                                    }
                                }if2 = kl <= 0;
                                Log.d("Tlabour","if3");

                            }else {
                                if (labour_list.getVisibility() == View.VISIBLE && input_labour.getText().toString().isEmpty()) {
                                    if2 = false;
                                    Log.d("Tlabour","if8");

                                } else {
                                    if (labour_list.getVisibility() == View.VISIBLE && input_labour.getText().toString().equalsIgnoreCase("0")) {
                                        if2 = false;
                                        Log.d("Tlabour","if9");
                                    } else {
                                        if2 = true;
                                    }
                                }
                            }
                        } else {
                            if2 = true;
                            Log.d("Tlabour","if2");
                        }




                        // if4 is false only when the part is selected with a price of 0 or less.
                        // In that case, if kk is also 0 (nothing priced anywhere), afl turns true
                        // and the entry goes down the nothing-to-price path. For example, a
                        // part is ticked with an empty price field and no priced services are
                        // selected.
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()>0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() ){
                            if4=true;
                            Log.d("Tlabour","if4");
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()>0 && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            if4=true;
                            Log.d("Tlabour","if7");
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()<=0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            Log.d("Tlabour","if5");
                            if(kk==0.0){
                                afl=true;
                            }
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()<=0 && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            if4=true;
                            Log.d("Tlabour","if6");
                        }




                        Log.d("Tlabour","is non selected"+afl);
                        // When afl is false, both guards below must pass. Then nonetrueflag
                        // becomes true only when if2 and if4 are both true. The both-false case
                        // has already returned, so submitting needs both sides acceptable.
                        if(afl==false ){
                            Log.d("Tlabour","insidenonfalse");
                            if(nonetrueflag==false) {
                                Log.d("Tlabour", "insidenonfalseif1");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if(if2==false && if4==false){
                                Log.d("Tlabour","insidenonfalseif2");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;

                            }
                            Log.d("Tlabour","insidenonfalseelse");
                            // The first two conditions are the only ones that can occur here,
                            // because both-false has already returned.
                            if((if2==true && if4==true)){
                                nonetrueflag=true;

                            }else if(if2==false && if4==true){
                                nonetrueflag=false;

                            }else if(if2==true && if4==false){
                                nonetrueflag=false;

                            }else if(if2==false && if4==false){
                                nonetrueflag=true;

                            }
                            Gson gson = new Gson();


                            if(nonetrueflag){
                                Log.d("Tlabour","insidenonfalseif3");
                                Log.d("collisiontsubmit1", "" + gson.toJson(bb.get(getArguments().getInt("num"))));

                                Gson gson1 = new Gson();
                                Constants cc = Constants.get(getActivity());
                                String serviceTicketId = cc.serviceTicketId;
                                String workshop_id =Constants.workshop_id;

                                // SeletedPart is true only for a selected part with a positive
                                // price. Every other combination sets it false.
                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                    bb.get(getArguments().getInt("num")).setSeletedPart(true);
                                }

                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() <= 0 || !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                    bb.get(getArguments().getInt("num")).setSeletedPart(false);
                                }
                                // With neither the part nor labour selected, the entry is hidden.
                                // Otherwise it is shown only for a priced, selected part or for
                                // checked, positive labour. Any other mix leaves Shouldshow as it
                                // was.
                                if (!(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) && !(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                                    bb.get(getArguments().getInt("num")).setShouldshow(false);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(false);

                                } else {
                                    if ((bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) || (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && (Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0))) {
                                        bb.get(getArguments().getInt("num")).setShouldshow(true);
                                        bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(true);
                                    }
                                }

                                // submitcollision receives the one-entry list as JSON, the wrapper
                                // with claim version, ticket id and workshop id as JSON, and the
                                // wrapper object itself.
                                ArrayList<newcolsres> savedressse = new ArrayList<newcolsres>();
                                savedressse.add(bb.get(getArguments().getInt("num")));
                                finaldata savecolls = new finaldata();
                                savecolls.setData(savedressse);
                                Constants.get(getActivity());
                                savecolls.setClaimVersion(Constants.claimVersion);
                                savecolls.setServiceTicketId(serviceTicketId);
                                savecolls.setWorkShopId(workshop_id);

                                submitcollision(gson1.toJson(savedressse), gson1.toJson(savecolls), savecolls, serviceTicketId,afl);
                                // When neither the part nor labour is selected, the first matching
                                // part id is dropped from cc.parts under the key
                                // "<serviceTicketId>_<claimVersion>", for example "T1_2". The loop
                                // breaks right after remove, so the index shift after removal is
                                // never reached.
                                if (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                                    if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion) != null && cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                        for (int i = 0; i < cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                            if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getId())) {
                                                cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                                break;
                                            }
                                        }
                                    }
                                }

                                Log.d("collisiontsubmit3", "" + gson.toJson(bb.get(getArguments().getInt("num"))));
                                // Order matters: dismiss, refresh the shared adapter, then swap
                                // newcolslayout for a fresh carpartdetailsfragment1 built from
                                // sidepos and sidedir. Any fragment tagged "dialog" is removed in
                                // the same transaction, and the replace goes on the back stack.
                                dismiss();
                                colsadapter.notifyDataSetChanged();
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                                if (prev != null) {
                                    ft.remove(prev);
                                }
                                ft.addToBackStack(null);
                                // The replacement fragment is built from the static sidepos and
                                // sidedir, so they must still describe the current side.
                                ft.replace(R.id.newcolslayout, carpartdetailsfragment1.newInstance(sidepos, sidedir)).commit();
                            }else{
                                Log.d("Tlabour","insidenonfalseif4");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();

                            }

                            Log.d("subcolls", "will submit colls with selected");

                        }else if(if2==true && if4==true){
                            Log.d("subcolls", "will submit colls with none selected");
                            Gson gson = new Gson();
                            Log.d("collisiontsubmit1", "" + gson.toJson(bb.get(getArguments().getInt("num"))));

                            Gson gson1 = new Gson();
                            Constants cc = Constants.get(getActivity());
                            String serviceTicketId = cc.serviceTicketId;
                            String workshop_id =Constants.workshop_id;

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                bb.get(getArguments().getInt("num")).setSeletedPart(true);
                            }

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() <= 0 || !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                bb.get(getArguments().getInt("num")).setSeletedPart(false);
                            }
                            if (!(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) && !(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                                bb.get(getArguments().getInt("num")).setShouldshow(false);
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(false);

                            } else {
                                if ((bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) || (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && (Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0))) {
                                    bb.get(getArguments().getInt("num")).setShouldshow(true);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(true);
                                }
                            }

                            ArrayList<newcolsres> savedressse = new ArrayList<newcolsres>();
                            savedressse.add(bb.get(getArguments().getInt("num")));
                            finaldata savecolls = new finaldata();
                            savecolls.setData(savedressse);
                            Constants.get(getActivity());
                            savecolls.setClaimVersion(Constants.claimVersion);
                            savecolls.setServiceTicketId(serviceTicketId);
                            savecolls.setWorkShopId(workshop_id);

                            submitcollision(gson1.toJson(savedressse), gson1.toJson(savecolls), savecolls, serviceTicketId,afl);
                            if (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                                if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion) != null && cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                    for (int i = 0; i < cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                        if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getId())) {
                                            cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                            break;
                                        }
                                    }
                                }
                            }

                            Log.d("collisiontsubmit3", "" + gson.toJson(bb.get(getArguments().getInt("num"))));
                            dismiss();
                            // Unlike the afl-false path, this path clears the clicked and checked
                            // flags after submitting.
                            bb.get(getArguments().getInt("num")).setIsclicked(false);
                            bb.get(getArguments().getInt("num")).setIschecked(false);
                            colsadapter.notifyDataSetChanged();
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);
                            ft.replace(R.id.newcolslayout, carpartdetailsfragment1.newInstance(sidepos, sidedir)).commit();
                        } else {
                            Log.d("subcolls234", "will submit colls with selected");
                            Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                        }
                        // This log runs whether or not anything was submitted.
                        Gson gson1 = new Gson();
                        Log.d("inclose", "" + gson1.toJson(bb.get(getArguments().getInt("num"))));


                    }
                });
                return rootView;
            }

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
                view.setClicked(data.getData().get(0).getNewresult().get(0).getIsclicked());

                view.setExpanded(false);
                // A part priced at 0 or less is stored unselected whatever its own flag says. For
                // example, price 0 with selected true gives an unselected row.
                if(data.getData().get(0).getNewresult().get(0).getPartPrice()>0)
                {
                    view.setSelected(data.getData().get(0).getNewresult().get(0).getSelected());
                }
                else
                {
                    view.setSelected(false);
                }
                view.setType("p");
                view.setLabourPrice(null);
                view.setPartId(data.getData().get(0).getNewresult().get(0).getId()+"");
                view.setPartName(data.getData().get(0).getNewresult().get(0).getPartName()+"");
                view.setPartPrice(data.getData().get(0).getNewresult().get(0).getPartPrice()+"");
                view.setGstrate(data.getData().get(0).getNewresult().get(0).getGstrate());
                view.setDiscount(data.getData().get(0).getNewresult().get(0).getDiscount());
                view.setQuantity("1");
                view.setQuickServicePartsID(null);
                List<Parts.TotalList.ServiceList> normalServices = new ArrayList<>();
                for(int i=0;i<data.getData().get(0).getNewresult().get(0).getServices().size();i++)
                {
                    Parts.TotalList.ServiceList normalServicesSubItem = new Parts.TotalList.ServiceList();
                    normalServicesSubItem.setLabourPrice(String.valueOf(data.getData().get(0).getNewresult().get(0).getServices().get(i).getLprice()));
                    normalServicesSubItem.setSelected(data.getData().get(0).getNewresult().get(0).getServices().get(i).getSelected());
                    normalServicesSubItem.setServiceId(data.getData().get(0).getNewresult().get(0).getServices().get(i).getId()+"");
                    normalServicesSubItem.setServiceName(data.getData().get(0).getNewresult().get(0).getServices().get(i).getServiceName());
                    normalServicesSubItem.setGstrate(data.getData().get(0).getNewresult().get(0).getServices().get(i).getGstRate());
                    normalServices.add(normalServicesSubItem);
                }

                view.setServiceList(normalServices);
                view.setStatus("");
                view.setTotoalLabour(data.getData().get(0).getNewresult().get(0).getTotalLabour());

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
                                .equalsIgnoreCase(String.valueOf(data.getData().get(0).getNewresult().get(0).getId()))))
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
                        // map is cleared first only when it is non-null and already holds the
                        // ticket id as a key.
                        if (Constants.get(getActivity()).vuejsparts!=null &&
                                Constants.get(getActivity()).vuejsparts.containsKey(Constants.get(getActivity()).serviceTicketId))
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

            /**
             * Lists the services of one PService, one row each. position1 picks the entry in bb
             * that mirrors productList. labourPriceEt is the overall labour field that shows the
             * sum of the selected row prices.
             */
            public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {
                private final PService productList;
                private final HashMap<Integer, String> map = new HashMap<>();
                private EditText labourPriceEt;
                private Boolean isTouched = false;
                private int position1;

                /**
                 * position1 is used only as an index into bb. productList and labourPriceEt are
                 * kept by reference and changed in place.
                 */
                public LabourPricesListAdapter(int position1, PService productList, EditText labourPriceEt) {
                    this.productList = productList;
                    this.labourPriceEt = labourPriceEt;
                    this.position1 = position1;
                    hasStableIds();
                    map.clear();
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.labour_price_list_row_item, parent, false);
                    return new MyViewHolder(itemView);
                }

                @Override
                public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

                    // The hint text comes from a translation key, not a fixed string.
                    holder.taxPercentageText.setHint(Constants.get(getActivity()).i18next.t("nav.Tax Percentage"));
                    hasStableIds();
                    // The tax input is always hidden in labour rows.
                    holder.tax_layout1.setVisibility(View.GONE);
                    // Each row's holder stays out of recycling, so the listeners attached below,
                    // which capture this bind's position, remain tied to the same service row.
                    holder.setIsRecyclable(false);
                    holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Delete clears the whole price, not one character. isTouched is set
                            // first, so the watcher treats the cleared field as a deselection.
                            // Returning false lets the key event continue.
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                isTouched = true;
                                holder.serviceEt.setText("");
                                isAnyUiTouched = true;
                            }
                            return false;
                        }
                    });
                    holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Done on the keyboard sets isEditorActionDone before clicking close,
                            // so the close handling can tell this path apart from a direct tap.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                isEditorActionDone = true;
                                close.performClick();
                            }
                            return false;
                        }
                    });

                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checkbox toggles the selection. Each change is written both to
                            // productList and to the matching service in bb, so both must list
                            // services in the same order.
                            if (productList.getServices().get(position).getIsSelected()) {
                                // Deselecting clears both touch flags, so text changes that follow
                                // do not reselect the row through the watcher.
                                isTouched = false;
                                isAnyUiTouched = false;
                                productList.getServices().get(position).setIsSelected(false);
                                // bb must hold an entry at position1 whose first newresult has at
                                // least as many services as this adapter has rows.
                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                                hideKeyboard();
                                if (holder.serviceEt.isEnabled()) holder.serviceEt.clearFocus();

                                // The total is recomputed after deselection, so removing the only
                                // priced row sets the labour field back to "0" and makes it
                                // editable.
                                double totalLPriceValue = 0.0;
                                for (int i = 0; i < productList.getServices().size(); i++) {
                                    if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                        totalLPriceValue += productList.getServices().get(i).getLprice();
                                    }
                                }

                                if (totalLPriceValue > 0) {
                                    labourPriceEt.setEnabled(false);
                                } else {
                                    labourPriceEt.setEnabled(true);
                                }
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));
                            } else {
                                productList.getServices().get(position).setIsSelected(true);
                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);

                                // The keyboard is raised only for an editable row that has no
                                // price yet, so the user can type one straight away.
                                if (holder.serviceEt.isEnabled()) {
                                    if (holder.serviceEt.getText().toString().isEmpty()) {
                                        holder.serviceEt.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(holder.serviceEt, 0);
                                    }
                                }

                                double totalLPriceValue = 0.0;

                                for (int i = 0; i < productList.getServices().size(); i++) {
                                    if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                        totalLPriceValue += productList.getServices().get(i).getLprice();
                                    }
                                }

                                // Selecting a row sets both flags so later edits in this row's
                                // field update the model through the watcher added below.
                                isTouched = true;
                                isAnyUiTouched = true;
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));

                                holder.checkBox.setImageResource(R.drawable.check_labour);
                                // After selection the overall labour field is locked even when the
                                // total is 0, unlike the deselect and watcher paths, which unlock
                                // it at zero.
                                labourPriceEt.setEnabled(false);
                                holder.checkBox.clearFocus();
                                holder.serviceEt.requestFocus();
                                holder.serviceEt.performClick();
                                holder.serviceEt.setFocusableInTouchMode(true);
                                holder.serviceEt.setFocusable(true);

                                holder.serviceEt.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {


                                        // isTouched is one flag for the whole adapter, not one per
                                        // row. While it is false, text changes leave the model and
                                        // the total alone.
                                        if (isTouched) {
                                            Log.d("intouch", "true");
                                            double totalLPriceValue = 0.0;
                                            // Non-empty text marks the row selected and stores its
                                            // price. The text must parse as a double, because this
                                            // branch has no catch around Double.valueOf.
                                            if (s.length() > 0) {
                                                Log.d("intouch", "in if");
                                                productList.getServices().get(position).setIsSelected(true);
                                                productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                holder.checkBox.setImageResource(R.drawable.check_labour);
                                            } else {
                                                Log.d("intouch", "in else");
                                                productList.getServices().get(position).setIsSelected(false);

                                                // The text is empty here, so Double.valueOf always
                                                // throws and the catch sets the price to 0.0 in both
                                                // copies.
                                                try {
                                                    productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                    bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                } catch (Exception e) {
                                                    productList.getServices().get(position).setLprice(0.0);
                                                    bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                                                }

                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                                holder.checkBox.setImageResource(R.drawable.not_check_labour);

                                            }

                                            // The total counts only rows that are selected and
                                            // priced above zero. For example, selected rows at
                                            // 120.4 and 80.3 plus an unselected row at 50 give
                                            // 200.7, shown as "201".
                                            for (int i = 0; i < productList.getServices().size(); i++) {
                                                if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                                    totalLPriceValue += productList.getServices().get(i).getLprice();
                                                }
                                            }

                                            // A positive total comes from the rows, so the overall
                                            // labour field is locked. A zero total unlocks it for
                                            // manual entry.
                                            if (totalLPriceValue > 0) {
                                                labourPriceEt.setEnabled(false);
                                            } else {
                                                labourPriceEt.setEnabled(true);
                                            }
                                            labourPriceEt.setText("" + Math.round(totalLPriceValue));
                                        }

                                    }
                                });

                                // Writes the total computed at selection time. The watcher above
                                // only runs on later text changes.
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));
                            }
                        }
                    });

                    holder.serviceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            Log.d("serviceet", String.valueOf(hasFocus));
                        }
                    });
                    holder.serviceEtIL.setHint(productList.getServices().get(position).getServiceName());

                    // A null or non-positive price shows as an empty field. Any other price is
                    // shown rounded to a whole number.
                    if (productList.getServices().get(position).getLprice() != null && productList.getServices().get(position).getLprice() > 0) {
                        holder.serviceEt.setText("" + Math.round(productList.getServices().get(position).getLprice()));
                    } else {
                        holder.serviceEt.setText("");
                    }

                    holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            isTouched = true;
                            isAnyUiTouched = true;
                            // This watcher runs the same update as the one added on checkbox
                            // selection: non-empty text selects and prices the row, empty text
                            // deselects it and sets the price to 0.0, and then the total is
                            // recomputed.
                            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {


                                    if (isTouched) {
                                        Log.d("intouch", "true");
                                        double totalLPriceValue = 0.0;
                                        if (s.length() > 0) {
                                            Log.d("intouch", "in if");
                                            productList.getServices().get(position).setIsSelected(true);
                                            productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);
                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            holder.checkBox.setImageResource(R.drawable.check_labour);
                                        } else {
                                            Log.d("intouch", "in else");
                                            productList.getServices().get(position).setIsSelected(false);

                                            try {
                                                productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            } catch (Exception e) {
                                                productList.getServices().get(position).setLprice(0.0);
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                                            }

                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                            holder.checkBox.setImageResource(R.drawable.not_check_labour);

                                        }

                                        for (int i = 0; i < productList.getServices().size(); i++) {
                                            if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                                totalLPriceValue += productList.getServices().get(i).getLprice();
                                            }
                                        }

                                        if (totalLPriceValue > 0) {
                                            labourPriceEt.setEnabled(false);
                                        } else {
                                            labourPriceEt.setEnabled(true);
                                        }
                                        labourPriceEt.setText("" + Math.round(totalLPriceValue));
                                    }

                                }
                            });
                            return false;
                        }
                    });
                    // Puts the cursor after the current text, so typing appends to the shown
                    // price.
                    holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());


                    holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
                    holder.serviceEt.setTypeface(FontUtils.getInfinity());

                    // The field text is read back into both copies of the model. Prices are shown
                    // rounded, so a stored 149.6 is displayed as "150" and saved back as 150.0. An
                    // empty field makes Double.valueOf throw, and the catch stores 0.0 instead.
                    if (productList.getServices().get(position).getIsSelected()) {

                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        try {
                            productList.getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                        } catch (Exception e) {
                            productList.getServices().get(position).setLprice(0.0);
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                        }

                    } else {
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        try {
                            productList.getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                        } catch (Exception e) {
                            productList.getServices().get(position).setLprice(0.0);
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                        }

                    }
                }

                @Override
                public int getItemCount() {
                    return productList.getServices().size();
                }

                /**
                 * Each holder looks up the row's price field, its label layout, the checkbox image
                 * and the hidden tax views.
                 */
                public class MyViewHolder extends RecyclerView.ViewHolder {
                    TextInputLayout taxPercentageText;
                    private final EditText serviceEt;
                    private final TextInputLayout serviceEtIL;
                    private final ImageView checkBox;
                    LinearLayout tax_layout1;

                    public MyViewHolder(@NonNull View itemView) {
                        super(itemView);
                        taxPercentageText = (TextInputLayout) itemView.findViewById(R.id.taxPercentageText);
                        checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
                        serviceEt = (EditText) itemView.findViewById(R.id.labour_price_et);
                        serviceEtIL = (TextInputLayout) itemView.findViewById(R.id.labour_price_et1);
                        tax_layout1 = (LinearLayout) itemView.findViewById(R.id.tax_layout1);
                    }
                }
            }
        }

    }

    /**
     * Request body for saveCollision2. submitcollision wraps it under "orderDetails".
     *
     * Request body for a collision submit. Gson serializes it by field name, so renaming a field
     * changes the JSON key sent.
     *
     * Request payload for a collision save: claim version, workshop, ticket and the per-side data.
     *
     * Payload sent as orderDetails when saving a collision: ticket, workshop, claim version and
     * the edited part groups.
     *
     * Payload wrapper serialized with Gson. Field names become the JSON keys, so renaming a field
     * changes the request body.
     *
     * Payload for the save call. Only the first entry of data feeds the local total-list row,
     * while the whole object is sent.
     *
     * Groups ticket and workshop ids and a claim version with the newcolsres list it belongs to.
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
     *
     * quickServiceId is not set by the constructor, so it stays 0 unless assigned later.
     *
     * quickServiceId is not set by the constructor and stays 0 unless assigned later.
     *
     * The constructor takes qty fourth and type fifth, which is not the field order.
     * quickServiceId is not set by the constructor and stays 0.
     *
     * quickServiceId is not set by the constructor, so it stays 0 until it is assigned.
     */
    static class parts {
        int quickServiceId;
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;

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
        String part_name="";
        String part_type="";
    }

    /**
     * Called by the nested fragment with 1 and the current side's title whenever the detail view
     * is closed, by either the done button or the close icon.
     *
     * Static, so every Collision instance shares the callback that the most recent onAttach
     * assigned; it stays null until an attach finds a host.
     */
    static closeoropentoolbars closeoropentoolbars;
    /**
     * Static and possibly unset. The nested fragment calls it only inside a catch-all, so a
     * missing listener never stops the detail view from opening.
     *
     * This listener is static, so the latest assignment is used by every instance. Callers check
     * it for null before use.
     *
     * Static, so it may be null when getpartscount finishes; callers must check before use.
     *
     * Static, so getpartscount reports to whichever listener was last stored here. While it is
     * null, a fetched count is neither saved nor reported.
     */
    private static OnQuickServicesFragmentListener mFragmentListener;
    /**
     * Shown while the part-detail view is open and hidden again on done or close. It always
     * toggles opposite to oldcolslayout.
     *
     * Static references to the views of the last inflated layout; closePartDetails reads them, so they
     * are null until onCreateView has run at least once.
     */
    public static FrameLayout newcolslayout;
    /**
     * Hidden while the part-detail view is open and shown again on done or close.
     */
    public static FrameLayout oldcolslayout;
    /**
     * Results whose PServices entries decide which part images are drawn in the "on" state. Each
     * entry's part name is matched against fixed strings per side.
     *
     * These lists are static, so their contents are shared by all instances and outlive a single
     * fragment's view.
     *
     * The full collision list. submitcollision merges the edits from bb into it before saving.
     *
     * Static list of collision results that submitcollision456 updates in place.
     *
     * Results whose PServices lists onClick scans for matching part names. Each PServices list
     * must be non-null, because its size is read on every match.
     *
     * Per-direction part lists. submitcollision overwrites their PService entries in place with
     * matching entries from bb.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();
    /**
     * Titles indexed by the "num" argument. It must have an entry at every side index that is
     * opened (0 to 4), or building the title and closing the view will throw.
     *
     * Sheet titles, indexed by the "num" argument of carpartdetailsfragment.
     */
    static ArrayList<String> newcollisionlist = new ArrayList<>();
    /**
     * Not read by the done handler, which declares a local of the same name filled from Constants.
     *
     * Empty until assigned, never null.
     */
    String serviceTicketId = "";
    /**
     * Static, so it outlives any one fragment and holds whichever adapter was last assigned. Every
     * case in onClick calls it, so it must be assigned before the first tap on a part image.
     *
     * Replaced with a new adapter each time the nested fragment builds its view. Only the most
     * recently created detail list is reachable through it.
     *
     * Shared by every instance. It must be assigned before offbbvalues or onbbvalues runs, because
     * both refresh it after submitting.
     *
     * The dialog notifies this adapter on back and on submit, so it must be assigned before
     * singlepartlabouritem is shown.
     */
    static carpartdetailsfragment1.collisionadapter colsadapter;
    /**
     * Created once per process and shared by every instance, so selections persist while the
     * process lives. ArrayList is not synchronized, so changes should happen on the main thread,
     * where click handlers read it. Each element must have a non-empty getNewresult() for the name
     * checks in onClick.
     *
     * These lists are static, so every Collision instance shares them and they outlive a single
     * fragment.
     *
     * Shared by every instance; "position" selects an entry here and "parentadapter" selects an
     * entry within that entry's getNewresult() list.
     *
     * This list is static, so it is shared by every Collision instance and outlives any one
     * fragment.
     *
     * Edited copies of the parts. submitcollision copies them back into collisionlist and reads
     * its clicked flag.
     *
     * Backs the detail list and is also what done serialises and sends. The adapter and the submit
     * step hold the same list instance, so whatever bb contains at the moment of the click is what
     * gets submitted.
     *
     * Static, so it survives fragment recreation and is shared by all instances. Positions passed
     * in from the adapter index into this list.
     *
     * Per-side edit state shared with the nested fragment. Each entry holds the parts of one side
     * plus its click, check and show flags.
     *
     * Static, so the edited groups outlive any single fragment instance and are shared by all of
     * them.
     *
     * Shared by every instance of this class. getpartorservice reads and writes it by position, so
     * an entry must exist at that index before the response arrives.
     *
     * This is one static list shared by every instance. The adapter reads it directly, and its
     * size is the row count, so changing it changes what every bind sees.
     *
     * Shared list of entries. The dialog always works on bb.get(num).getNewresult().get(0), where
     * num comes from its "num" argument, so that entry must exist with at least one result.
     *
     * Shared across all instances. The labour dialog reads and writes it by index, so its order
     * must match the order the rows were built from.
     *
     * Edited selection groups. The bottom sheet list shows them, and submitcollision merges them
     * into collisionlist and sends them.
     *
     * Static, so one list is shared by every Collision instance and by the nested bottom sheet and
     * adapter. Rows are read by adapter position, so positions must follow this list's order.
     *
     * Shared by every adapter below. The outer adapter shows this list, and the labour adapters
     * edit it in place, so a change made through one is seen by the others. It is static, so it
     * outlives any one fragment instance.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    /**
     * sidepos and sidedir are reused to rebuild carpartdetailsfragment1 after a submit.
     */
    public static int sidepos;

    /**
     * These static fields are shared by every instance. submitcollision reads bb and rewrites
     * elements of collisionlist in place.
     *
     * Refreshed each time the detail view closes, so the list behind it picks up changes made
     * while it was open.
     *
     * Static, so every instance and the nested fragment share one adapter.
     *
     * Must be assigned before submitcollision456 runs, since it is refreshed there after the
     * merge.
     */
    private static newcollisionadapter newcolsadapter;

    /**
     * One selectable direction entry with its part price and total. labour stays null until it is
     * set.
     */
    class result {
        private String directionName;
        private Boolean isitselected;
        private Double partPrice;
        private String subpartDirectionName;
        String total;

        public Boolean getIsitselected() {
            return isitselected;
        }

        /**
         * Sets the field read by getIsitselected.
         */
        public void setIsSelected(Boolean isitselected) {
            this.isitselected = isitselected;
        }

        private ArrayList<labour> labour = null;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public Double getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(Double partPrice) {
            this.partPrice = partPrice;
        }

        public String getSubpartDirectionName() {
            return subpartDirectionName;
        }

        public void setSubpartDirectionName(String subpartDirectionName) {
            this.subpartDirectionName = subpartDirectionName;
        }

        public String getDirectionName() {
            return directionName;
        }

        public void setDirectionName(String directionName) {
            this.directionName = directionName;
        }


        public ArrayList<labour> getLabour() {
            return labour;
        }

        public void setLabour(ArrayList<labour> labour) {
            this.labour = labour;
        }
    }

    /**
     * Holds two prices, olprice and lPrice, plus a selection flag. All fields are boxed and may be
     * null.
     */
    class labour {
        Double olprice, lPrice;
        String serviceName;
        Boolean isselected;

        public Double getOlprice() {
            return olprice;
        }

        public void setOlprice(Double olprice) {
            this.olprice = olprice;
        }

        public Double getlPrice() {
            return lPrice;
        }

        public void setlPrice(Double lPrice) {
            this.lPrice = lPrice;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Boolean getIsselected() {
            return isselected;
        }

        public void setIsselected(Boolean isselected) {
            this.isselected = isselected;
        }
    }

    /**
     * Bottom sheet for one view of the car. It edits bb and submits it for the current service
     * ticket.
     *
     * Declared static, so the bottom sheet holds no reference to an enclosing Collision instance
     * and can be created without one.
     *
     * Bottom sheet listing one row per entry of bb, each with price, labour and a tick for every
     * service.
     *
     * Nested as static so it keeps no reference to an enclosing Collision. The fragment manager
     * re-creates dialog fragments by reflection after process death or configuration change, which
     * works only for a public static class with a no-argument constructor. Making this class
     * non-static would break that restore.
     */
    public static class carpartdetailsfragment extends BottomSheetDialogFragment {
        ImageView carview;
        ImageView carparpreviewclose;
        TextView coltitle;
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
                        if (Constants.get(getActivity()).vuejsparts != null && Constants.get(getActivity()).vuejsparts.containsKey(Constants.get(getActivity()).serviceTicketId)) {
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
         *
         * Inner (non-static) class, so every adapter belongs to one carpartdetailsfragment
         * instance and can reach that instance's members.
         *
         * Inner, non-static class of the bottom sheet, so getActivity() below is the bottom
         * sheet's activity. It returns null while the sheet is detached, and binding at that time
         * throws. Each row shows one entry of bb, whose getNewresult() list holds one entry per
         * service.
         *
         * Inner (non-static) class, so every adapter instance is bound to one
         * carpartdetailsfragment instance. It can only be created through an existing sheet, and
         * it keeps that sheet reachable while the adapter is alive.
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

            // Shows the panel matching the number of car parts (1, 2 or 3) and fills its
            // check marks, part prices, labour prices, names and service icons.
            private void setlayout(newcolsres objects, int position, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour, AppCompatImageView check_true_section_one, TextView car_part_name_section_one, EditText labour_price_section_one_et, EditText part_price_section_one_et, ImageView services_section_one, EditText labour_price_section_two_panelTwo, EditText labour_price_section_three_panelTwo, AppCompatImageView check_true_section_two, ImageView check_true_section_three, TextView car_part_name_section_two, TextView car_part_name_section_three, EditText part_price_section_two_et, EditText part_price_section_three_et, ImageView service_section_two, ImageView service_section_three, EditText labour_price_section_four_et, EditText labour_price_section_five_et, EditText labour_price_section_six_et, EditText part_price_section_seven_et, TextView car_part_name_section_seven, TextView car_part_name_section_eight, TextView car_part_name_section_nine, TextView car_part_name_section_four, TextView car_part_name_section_five, TextView car_part_name_section_six, EditText part_price_section_four_et, EditText part_price_section_five_et, EditText part_price_section_six_et, EditText part_price_section_eight_et, AppCompatImageView check_true_section_four, AppCompatImageView check_true_section_five, AppCompatImageView check_true_section_six, AppCompatImageView check_true_section_seven, ImageView service_section_four, ImageView service_section_five, ImageView service_section_six, ImageView service_section_seven, EditText labour_price_section_one_panelfour, EditText labour_price_section_two_panelfour, EditText labour_price_section_three_panelfour, EditText labour_price_section_four_panelfour, EditText labour_price_section_five_panelfour, EditText labour_price_section_six_panelfour, AppCompatImageView check_true_section_one_panelfour, AppCompatImageView check_true_section_two_panelfour, AppCompatImageView check_true_section_three_panelfour, AppCompatImageView check_true_section_four_panelfour, AppCompatImageView check_true_section_five_panelfour, AppCompatImageView check_true_section_six_panelfour, TextView car_part_name_section_one_panelfour, TextView car_part_name_section_two_panelfour, TextView car_part_name_section_three_panelfour, TextView car_part_name_section_four_panelfour, TextView car_part_name_section_five_panelfour, TextView car_part_name_section_six_panelfour, EditText part_price_section_one_panelfour, EditText part_price_section_two_panelfour, EditText part_price_section_three_panelfour, EditText part_price_section_four_panelfour, EditText part_price_section_five_panelfour, EditText part_price_section_six_panelfour, TextView title_section_one_panelfour, TextView title_section_two_panelfour, ImageView service_section_one_panelfour, ImageView service_section_two_panelfour, ImageView service_section_three_panelfour, ImageView service_section_four_panelfour, ImageView service_section_five_panelfour, ImageView service_section_six_panelfour, LinearLayout panelFive, TextView car_part_name_section_one_panelfive, EditText part_price_section_one_panelfive, EditText labour_price_section_one_panelfive, ImageView service_section_one_panelfive, TextView car_part_name_section_two_panelfive, EditText part_price_section_two_panelfive, EditText labour_price_section_two_panelfive, ImageView service_section_two_panelfive, TextView car_part_name_section_three_panelfive, EditText part_price_section_three_panelfive, EditText labour_price_section_three_panelfive, ImageView service_section_three_panelfive, AppCompatImageView check_true_section_one_panelfive, AppCompatImageView check_true_section_two_panelfive, AppCompatImageView check_true_section_three_panelfive) {
                // The list must hold at least as many entries as position. Position 1 reads index
                // 0, position 2 reads indexes 0 and 1, and position 3 reads indexes 0 to 2. Fewer
                // entries throw IndexOutOfBoundsException, and any entries beyond those are
                // ignored.
                ArrayList<PService> requiredCarParts = new ArrayList<>();
                requiredCarParts.addAll(objects.getNewresult());
                // One running sum serves every part. Each later part resets it to 0.0 before
                // adding, while the first part of a branch starts from this initial value because
                // only one branch runs per call.
                Double totalsub = 0.0;
                // Each branch sets the visibility of all five panels, so a panel that an earlier
                // call made visible is hidden again. A position outside 1 to 3 matches no branch
                // and changes nothing.
                if (position == 1) {
                    panelOne.setVisibility(View.VISIBLE);
                    panelTwo.setVisibility(View.GONE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.GONE);
                    // A selected service locks the labour field; otherwise the labour total decides the check mark.
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        // The labour field is enabled or disabled only on this path. When the part
                        // itself is selected, its enabled state stays as an earlier call left it.
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                labour_price_section_one_et.setEnabled(false);
                                check_true_section_one.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_one_et.setEnabled(true);
                            // getTotalLabour must be non-null and either empty or text that
                            // Double.parseDouble accepts; anything else throws
                            // NumberFormatException here. A value such as "0.00" parses to zero
                            // and gives the false check mark, yet the labour field below still
                            // shows "0.00".
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_one.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_one.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_one.setImageResource(R.drawable.ic_check_true);
                    }
                    // A part price of 0.0 leaves the field empty; any other value is written
                    // through String.valueOf.
                    part_price_section_one_et.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // Only services marked selected add their labour price. With none selected,
                    // the sum stays 0.0 and the stored labour decides the field.
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    // The stored labour wins unless it is exactly "0", "0.0" or empty; only then
                    // is the selected services' sum shown. For example, selected services priced
                    // 150.0 and 50.5 give "200.5" when totalLabour is "0", while a totalLabour of
                    // "0.00" or "250" is shown as it stands and the sum is ignored.
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        // A negative sum matches neither branch, so the labour field keeps
                        // whatever text it had before this call.
                        if (totalsub > 0) {
                            labour_price_section_one_et.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            // On this path totalLabour is "0", "0.0" or empty, so this always
                            // writes an empty string and the field shows no zero.
                            labour_price_section_one_et.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_one_et.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    Log.d("insize", "1");
                    Log.d("insize", requiredCarParts.get(0).getSubPartDirectionName());
                    car_part_name_section_one.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");

                    // INVISIBLE rather than GONE keeps the icon's space in the row, so rows with
                    // and without services keep the same layout.
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        services_section_one.setVisibility(View.INVISIBLE);
                    } else {
                        services_section_one.setVisibility(View.VISIBLE);
                    }
                } else if (position == 2) {
                    panelOne.setVisibility(View.GONE);
                    panelTwo.setVisibility(View.VISIBLE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.GONE);
                    // Same precedence as the single-part panel: a selected part shows the true
                    // check mark whatever its services or labour hold.
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                check_true_section_two.setImageResource(R.drawable.ic_check_true);
                                labour_price_section_two_panelTwo.setEnabled(false);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_two_panelTwo.setEnabled(true);
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_two.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_two.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_two.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_two_et.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // Reset so that panel two's first part also starts its sum from zero.
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_two_panelTwo.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_two_panelTwo.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_two_panelTwo.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    // The second part follows the same check-mark and labour rules as the first,
                    // and its results go to the section-three views.
                    if (!requiredCarParts.get(1).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                            if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                                check_true_section_three.setEnabled(false);
                                check_true_section_three.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            check_true_section_three.setEnabled(true);
                            if (!requiredCarParts.get(1).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(1).getTotalLabour()) > 0.0) {
                                check_true_section_three.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_three.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_three.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_three_et.setText((String.valueOf(requiredCarParts.get(1).getPartPrice()) != null && requiredCarParts.get(1).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(1).getPartPrice()) : "");
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                        if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(1).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_three_panelTwo.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_three_panelTwo.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_three_panelTwo.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                    }
                    // A part without a direction name gets an empty string, so the row never keeps
                    // a name written by an earlier call.
                    car_part_name_section_two.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");
                    car_part_name_section_three.setText((requiredCarParts.get(1).getSubPartDirectionName() != null) ? requiredCarParts.get(1).getSubPartDirectionName() : "");
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        service_section_two.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_two.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(1).getServices().isEmpty()) {
                        service_section_three.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_three.setVisibility(View.VISIBLE);
                    }
                } else if (position == 3) {
                    // Three parts use panelFive; panelThree stays hidden here, as does panelFour.
                    panelOne.setVisibility(View.GONE);
                    panelTwo.setVisibility(View.GONE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.VISIBLE);
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                labour_price_section_one_panelfive.setEnabled(false);
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_one_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_one_panelfive.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // totalsub is still 0.0 here because only this branch has run, so the first
                    // part's sum needs no reset.
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_one_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_one_panelfive.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_one_panelfive.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    // Each part in panel five runs the check-mark and labour rules on its own
                    // data, so one part's selection never changes another part's views.
                    if (!requiredCarParts.get(1).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                            if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                                labour_price_section_two_panelfive.setEnabled(false);
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_two_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(1).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(1).getTotalLabour()) > 0.0) {
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_two_panelfive.setText((String.valueOf(requiredCarParts.get(1).getPartPrice()) != null && requiredCarParts.get(1).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(1).getPartPrice()) : "");
                    // Reset so that the second part's sum leaves out the first part's services.
                    // With 100.0 selected on the first part and 40.0 on the second, the second
                    // labour field shows "40.0", not "140.0".
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                        if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(1).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_two_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_two_panelfive.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_two_panelfive.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                    }
                    // The third part repeats the same rules, with its views taken from the
                    // panel-five section three.
                    if (!requiredCarParts.get(2).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(2).getServices().size(); i++) {
                            if (requiredCarParts.get(2).getServices().get(i).getIsSelected()) {
                                labour_price_section_three_panelfive.setEnabled(false);
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_three_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(2).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(2).getTotalLabour()) > 0.0) {
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_three_panelfive.setText((String.valueOf(requiredCarParts.get(2).getPartPrice()) != null && requiredCarParts.get(2).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(2).getPartPrice()) : "");
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(2).getServices().size(); i++) {
                        if (requiredCarParts.get(2).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(2).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_three_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_three_panelfive.setText((requiredCarParts.get(2).getTotalLabour() != null && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(2).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_three_panelfive.setText((requiredCarParts.get(2).getTotalLabour() != null && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(2).getTotalLabour() : "");
                    }
                    // All three names are written after the prices and labour, and each falls back
                    // to an empty string when the part has none.
                    car_part_name_section_one_panelfive.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");
                    car_part_name_section_two_panelfive.setText((requiredCarParts.get(1).getSubPartDirectionName() != null) ? requiredCarParts.get(1).getSubPartDirectionName() : "");
                    car_part_name_section_three_panelfive.setText((requiredCarParts.get(2).getSubPartDirectionName() != null) ? requiredCarParts.get(2).getSubPartDirectionName() : "");
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        service_section_one_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_one_panelfive.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(1).getServices().isEmpty()) {
                        service_section_two_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_two_panelfive.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(2).getServices().isEmpty()) {
                        service_section_three_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_three_panelfive.setVisibility(View.VISIBLE);
                    }
                }
            }



            /**
             * Every listener set up here captures position as it was at bind time and acts on
             * bb.get(position). bb must not be reordered or shortened unless the row is bound
             * again. Listeners are attached on every bind.
             */
            @Override
            public void onBindViewHolder(final collisionadapter.MyViewHolder holder, final int position) {

                //Translation

                holder.labourTxt1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt2.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt3.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt4.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt5.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt6.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt7.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt8.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt9.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt10.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt11.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt12.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt13.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt14.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt15.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt16.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                // The sixteen part price hints all use the "nav1.psf_partPrice" key, just as the
                // labour hints above all use "nav1.labour". Both sets are looked up again on every
                // bind.
                holder.partPriceEtHint1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint2.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint3.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint4.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint5.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint6.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint7.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint8.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint9.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint10.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint11.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint12.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint13.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint14.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint15.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint16.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));

                // The row's part name comes from service 0. Every entry in bb must therefore have
                // at least one service; an empty getNewresult() list throws
                // IndexOutOfBoundsException here.
                holder.globalpartname.setText(bb.get(position).getNewresult().get(0).getPartName());
                // The same font is applied to the labels and inputs of every layout variant,
                // whichever one is shown.
                holder.zero_labour1.setTypeface(font);
                holder.zero_partprice1.setTypeface(font);
                holder.zero_checktext1.setTypeface(font);
                holder.one_labour1.setTypeface(font);
                holder.one_labour2.setTypeface(font);
                holder.one_partprice1.setTypeface(font);
                holder.one_partprice2.setTypeface(font);
                holder.one_checktext1.setTypeface(font);
                holder.one_checktext2.setTypeface(font);
                holder.two_labour1.setTypeface(font);
                holder.two_labour2.setTypeface(font);
                holder.two_labour3.setTypeface(font);
                holder.two_labour4.setTypeface(font);
                holder.two_partprice1.setTypeface(font);
                holder.two_partprice2.setTypeface(font);
                holder.two_partprice3.setTypeface(font);
                holder.two_partprice4.setTypeface(font);
                holder.two_checktext1.setTypeface(font);
                holder.two_checktext2.setTypeface(font);
                holder.two_checktext3.setTypeface(font);
                holder.two_checktext4.setTypeface(font);
                holder.two_heading1.setTypeface(font);
                holder.two_heading2.setTypeface(font);
                holder.three_labour1.setTypeface(font);
                holder.three_labour2.setTypeface(font);
                holder.three_labour3.setTypeface(font);
                holder.three_labour4.setTypeface(font);
                holder.three_labour5.setTypeface(font);
                holder.three_labour6.setTypeface(font);
                holder.three_partprice1.setTypeface(font);
                holder.three_partprice2.setTypeface(font);
                holder.three_partprice3.setTypeface(font);
                holder.three_partprice4.setTypeface(font);
                holder.three_partprice5.setTypeface(font);
                holder.three_partprice6.setTypeface(font);
                holder.three_checktext1.setTypeface(font);
                holder.three_checktext2.setTypeface(font);
                holder.three_checktext3.setTypeface(font);
                holder.three_checktext4.setTypeface(font);
                holder.three_checktext5.setTypeface(font);
                holder.three_checktext6.setTypeface(font);
                holder.three_heading1.setTypeface(font);
                holder.three_heading2.setTypeface(font);


                DisplayMetrics metrics = new DisplayMetrics();
                // Fills metrics from the default display; only densityDpi is read below. Needs an
                // attached activity.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // row height depends on the number of services and the screen density
                ViewGroup.LayoutParams params1;
                // Heights are raw pixels, because LayoutParams takes px. Each service count holds
                // one dp height scaled by the density factor. One service is 100 dp: 100 px at
                // MEDIUM (160 dpi), 150 at HIGH (240), 200 at XHIGH (320), 300 at XXHIGH (480),
                // and about 133 at TV (213), written as 130.
                if (bb.get(position).getNewresult().size() == 1) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                150);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                130);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                100);

                    } else {
                        // densityDpi is compared for exact equality, so any density not named here
                        // falls into this branch and gets a fixed 600 px whatever the service
                        // count. That includes values between the listed buckets, such as 420 or
                        // 560.
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 2) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                450);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                225);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                150);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 3) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                400);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                266);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 4) {

                    // Four services are 250 dp: 250 px at MEDIUM, 375 at HIGH, 500 at XHIGH, 750
                    // at XXHIGH, and about 333 at TV, written as 332.
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                750);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                500);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                375);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                332);


                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                250);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }


                } else {
                    // Every other count lands here, including five or more services. It uses 350
                    // dp: 350 px at MEDIUM, 525 at HIGH, and about 466 at TV, written as 470.
                    // XXHIGH shares the XHIGH test in this branch, so both get 700 px.
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                700);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                525);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                470);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                350);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }


                }

                // Replaces the layout params of totcolllayout on every bind. Only the height is
                // derived above; the width is always WRAP_CONTENT.
                holder.totcolllayout.setLayoutParams(params1);

                for (int i = 0; i < bb.size(); i++) {
                    bb.get(i).getIsclicked().booleanValue();
                }

                // Passes the row, its service count, and the views of every layout variant (zero_,
                // one_, one_*_3, two_, three_) in one call. The listeners below assume zero_ views
                // edit service 0, one_ views edit services 0 and 1, and the _3 views edit services
                // 0 to 2.
                setlayout(bb.get(position),bb.get(position).getNewresult().size(),holder.lh_rh_0,holder.lh_rh_1,holder.lh_rh_2,holder.lh_rh_3,
                holder.zero_check1,holder.zero_checktext1,
                holder.zero_labour1,holder.zero_partprice1,holder.zero_dropdown1,
                holder.one_labour1,holder.one_labour2,holder.one_check1,holder.one_check2,holder.one_checktext1,holder.one_checktext2,holder.one_partprice1,holder.one_partprice2,holder.one_dropdown1,holder.one_dropdown2,
                holder.two_labour1,holder.two_labour2,holder.two_labour3,holder.two_labour4,holder.two_heading1,holder.two_heading2,
                holder.two_checktext1,holder.two_checktext2,holder.two_checktext3,holder.two_checktext4,
                holder.two_partprice1,holder.two_partprice2,holder.two_partprice3,holder.two_partprice4,
                holder.two_check1,holder.two_check2,holder.two_check3,holder.two_check4,
                holder.two_dropdown1,holder.two_dropdown2,holder.two_dropdown3,holder.two_dropdown4,
                holder.three_labour1,holder.three_labour2,holder.three_labour3,holder.three_labour4,holder.three_labour5,holder.three_labour6,
                holder.three_check1,holder.three_check2,holder.three_check3,holder.three_check4,holder.three_check5,holder.three_check6,
                holder.three_checktext1,holder.three_checktext2,holder.three_checktext3,holder.three_checktext4,holder.three_checktext5,holder.three_checktext6,
                holder.three_partprice1,holder.three_partprice2,holder.three_partprice3,holder.three_partprice4,holder.three_partprice5,holder.three_partprice6,
                holder.three_heading1,holder.three_heading2,
                holder.three_dropdown1,holder.three_dropdown2,holder.three_dropdown3,holder.three_dropdown4,holder.three_dropdown5,holder.three_dropdown6,
                        holder.lh_rh_1_3,holder.one_checktext1_3,holder.one_partprice1_3,holder.one_labour1_3,holder.one_dropdown1_3,
                        holder.one_checktext2_3,holder.one_partprice2_3,holder.one_labour2_3,holder.one_dropdown2_3,
                        holder.one_checktext3_3,holder.one_partprice3_3,holder.one_labour3_3,holder.one_dropdown3_3,
                        holder.one_check1_3,holder.one_check2_3,holder.one_check3_3
                );

                // Only the last row sets these. Other rows keep the visibility from the layout or
                // from the row this holder last displayed.
                if (position == bb.size() - 1) {
                    holder.totcolllayout.setVisibility(View.VISIBLE);
                    holder.flip_heading.setVisibility(View.INVISIBLE);

                }



                // Any exception from the name checks is swallowed, including one from a null name,
                // and both images then stay as they were.
                try {
                    // Matching ignores case but not spacing, so every spelling is listed on its
                    // own. The RH door matches only with its trailing space, while FENDER ASSY is
                    // accepted with none, one or two trailing spaces. A name matching nothing
                    // leaves both images as this holder last showed them. The checks are separate
                    // ifs, but the names differ, so at most one branch runs.
                    if (bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)")){
                        holder.flip_heading.setImageResource(R.drawable.ic_doorlh);
                        holder.collision_partimg.setImageResource(R.drawable.collision_door);}

                    if (bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ")){
                        holder.flip_heading.setImageResource(R.drawable.ic_doorrh);
                        holder.collision_partimg.setImageResource(R.drawable.collisiondoor_rh);}
                    if (bb.get(position).getName().equalsIgnoreCase("FENDER ASSY ") || bb.get(position).getName().equalsIgnoreCase("FENDER ASSY  ") || bb.get(position).getName().equalsIgnoreCase("FENDER ASSY")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_fendortext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_fender);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Quarter panel") || bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, QTR ")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_quarterpaneltext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_quarter_panel);


                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Bumper") || bb.get(position).getName().equalsIgnoreCase("Bumper ")) {
                        holder.flip_heading.setImageResource(R.drawable.ic_bumpertext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_bumper);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Pillar LH")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_pillerlhlh);
                        holder.collision_partimg.setImageResource(R.drawable.pillerb);

                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Pillar RH")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_pillerrhrh);
                        holder.collision_partimg.setImageResource(R.drawable.pillera);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Bonnet") || bb.get(position).getName().equalsIgnoreCase("BONNET/HOOD ASSY")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_bonnettext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_bonnet);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Trunk")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_trunktext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_trunk);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Roof")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_rooftext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_roof);
                    }

                } catch (Exception e) {

                }
                // While the row's isclicked is true, a tap toggles isSelected of service 0 and
                // copies the new value into the row's ischecked. Otherwise the tap is handed to
                // submitMethod(position) and nothing is toggled. ischecked always holds the value
                // from the last service changed, not a combination of all of them. getIsclicked()
                // and getIsSelected() are unboxed here, so neither may return null.
                holder.zero_check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {

                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }
                        }
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // The one_ group maps one_check1 to service 0 and one_check2 to service 1.
                holder.one_check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Reads service 1, so the row must have at least two services, or get(1) throws
                // IndexOutOfBoundsException.
                holder.one_check2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(1).getIsSelected().booleanValue()) {
                                holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(1).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                            else {

                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // The _3 group maps one_check1_3, one_check2_3 and one_check3_3 to services 0, 1
                // and 2.
                holder.one_check1_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Service 1; needs at least two services in the row.
                holder.one_check2_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(1).getIsSelected().booleanValue()) {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(1).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Reads service 2, so the row must have at least three services. With fewer,
                // get(2) throws IndexOutOfBoundsException.
                holder.one_check3_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(2).getIsSelected().booleanValue()) {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(2).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }
                        }
                    else {
                            submitMethod(position);
                    }
                    }
                });

                // Same isclicked gate as the check icons. showpopup2 receives the arrow view, the
                // labour field paired with it, the service entry, the row position and the service
                // index within the row.
                holder.zero_dropdown1_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.zero_dropdown1,holder.zero_labour1,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 0 of the one_ group.
                holder.one_dropdown1_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown1,holder.one_labour1,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 1; needs at least two services.
                holder.one_dropdown2_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown2,holder.one_labour2,bb.get(position).getNewresult().get(1),position,1,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 0 of the _3 group.
                holder.one_dropdown1_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown1_3,holder.one_labour1_3,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 1 of the _3 group.
                holder.one_dropdown2_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown2_3,holder.one_labour2_3,bb.get(position).getNewresult().get(1),position,1,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 2; needs at least three services.
                holder.one_dropdown3_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown3_3,holder.one_labour3_3,bb.get(position).getNewresult().get(2),position,2,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Returning false lets the EditText handle the touch as usual: focus, cursor and
                // keyboard. Returning true consumes it, so while isclicked is false the field
                // cannot gain focus by touch, and submitMethod(position) runs instead. onTouch
                // fires for every MotionEvent of a gesture, so one tap can call submitMethod more
                // than once.
                holder.zero_partprice1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                // Same touch gate as the zero_ price field, for the one_ and _3 fields below.
                holder.one_partprice1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice1_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice2_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice3_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                // Same touch gate for the labour fields: while isclicked is false, touches are
                // consumed and go to submitMethod(position).
                holder.zero_labour1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour1_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour2_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour3_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });


                holder.zero_partprice1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        // Reacts only while this field is the input method target. Text set from
                        // code on a field that does not hold the keyboard leaves the model
                        // untouched.
                        if (holder.zero_partprice1.isInputMethodTarget()) {
                            // The negated test, !(x > 0), sends empty text, zero, negatives and
                            // NaN to the clearing branch. Text that Double.parseDouble rejects,
                            // such as a lone "." or "-", throws NumberFormatException from this
                            // watcher. Example: "0" stores a price of 0.0 and deselects service 0.
                            // "12.5" stores 12.5, selects service 0 and sets the row's ischecked
                            // to true.
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                // isEmpty() is tested first because parseDouble("") throws. A
                                // labour value cleared by its own watcher is stored as "0.0",
                                // which parses to 0. getTotalLabour() must not return null.
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    // When the price is cleared, the tick icon still depends on
                                    // labour: with labour above zero it stays ticked. isSelected
                                    // is set to false just below, so in that case the icon and the
                                    // model disagree.
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                // The price is stored as a parsed double, while labour is stored
                                // as its raw text.
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 0 of the one_ group; same rules as the zero_ watcher
                // above.
                holder.one_partprice1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 1; the row needs at least two services.
                holder.one_partprice2.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice2.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(1).getTotalLabour()) > 0.0d)) {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(1).setIsSelected(false);

                                bb.get(position).getNewresult().get(1).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).getNewresult().get(1).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 0 of the _3 group.
                holder.one_partprice1_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice1_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 1 of the _3 group.
                holder.one_partprice2_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice2_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(1).getTotalLabour()) > 0.0d)) {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(1).setIsSelected(false);

                                bb.get(position).getNewresult().get(1).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).getNewresult().get(1).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 2; the row needs at least three services, or get(2)
                // throws on the first edit.
                holder.one_partprice3_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice3_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(2).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(2).getTotalLabour()) > 0.0d)) {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(2).setIsSelected(false);

                                bb.get(position).getNewresult().get(2).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setIsSelected(true);
                                bb.get(position).getNewresult().get(2).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });


                holder.zero_labour1.addTextChangedListener(new TextWatcher() {

                    // Labour edits never change isSelected. On empty, zero, negative or NaN input,
                    // the icon just mirrors the current isSelected of service 0. The same parse
                    // rules as the price watcher apply: text parseDouble rejects throws.
                    public void afterTextChanged(Editable s) {
                        if (holder.zero_labour1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                }
                                // Labour is kept as a string. Storing "0.0" instead of "" keeps it
                                // parseable by the part price watcher for the same service.
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                // Positive labour shows the tick without setting isSelected, so a
                                // service can look ticked while isSelected is still false. The raw
                                // text, not the parsed number, is stored.
                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 0 of the one_ group; same rules as the zero_ labour
                // watcher.
                holder.one_labour1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 1; needs at least two services.
                holder.one_labour2.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour2.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getIsSelected()) {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(1).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 0 of the _3 group.
                holder.one_labour1_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour1_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 1 of the _3 group.
                holder.one_labour2_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour2_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getIsSelected()) {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(1).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 2; needs at least three services.
                holder.one_labour3_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour3_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(2).getIsSelected()) {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(2).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Backspace empties the whole field, not one character. The emptied text then
                // passes through the price watcher, which stores 0.0 and deselects the service.
                // Returning false still hands the event on to the EditText. The listener sees both
                // key down and key up. Soft keyboards are not required to send key events, so this
                // mainly reacts to hardware keys.
                holder.zero_partprice1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.zero_partprice1.setText("");
                        }
                        return false;
                    }
                });

                // Same backspace rule as the zero_ price field, for each price field of the other
                // groups.
                holder.one_partprice1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice1.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice2.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice1_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice1_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice2_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice2_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice3_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice3_3.setText("");
                        }
                        return false;
                    }
                });


                // Same for the labour fields: backspace empties the field, and the labour watcher
                // then stores "0.0" for the service.
                holder.zero_labour1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.zero_labour1.setText("");
                        }
                        return false;
                    }
                });

                // Same backspace rule for each labour field of the other groups.
                holder.one_labour1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour1.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour2.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour1_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour1_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour2_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour2_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour3_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour3_3.setText("");
                        }
                        return false;
                    }
                });

            }

               // Expands the tapped group unless the currently open group still has a selected part without a price.
               private void submitMethod( int position) {
                   // k becomes the index of the first group flagged as clicked, or stays -1 when
                   // no group is open. Only the first flagged group is checked.
                   int k=-1;
                   Boolean b=false;
                   for(int i=0;i<bb.size();i++)
                   {
                       if(bb.get(i).getIsclicked())
                       {
                           k=i;
                           break;
                       }
                   }
                   // The price check runs only when a different group is open. Tapping the open
                   // group again, or tapping while none is open, skips it.
                   if(k!=position && k>=0)
                   {
                       Log.d("asd", String.valueOf(bb.get(k).getNewresult().size()));
                       for(int j=0;j<bb.get(k).getNewresult().size();j++)
                       {
                           // A part that is selected but still priced at 0 blocks the switch.
                           if(bb.get(k).getNewresult().get(j).getIsSelected() && bb.get(k).getNewresult().get(j).getPartPrice()==0)
                           {
                               double su=0.00;
                               for(int m=0;m<bb.get(k).getNewresult().get(j).getServices().size();m++)
                               {
                                   if(bb.get(k).getNewresult().get(j).getServices().get(m).getIsSelected())
                                   {
                                       su=	bb.get(k).getNewresult().get(j).getServices().get(m).getLprice();
                                   }
                               }
                               // Returning here skips the flag reset and the refresh below, so the
                               // open group stays open and the tapped one stays closed.
                               return;
                           }

                       }
                   }
                   Gson gson=new Gson();
                   Log.d("size1", String.valueOf(bb.size()));
                   // Reaching this point means the open group passed the price check. Afterwards
                   // exactly one group, the tapped one, is flagged as clicked.
                   if(k!=position && k>=0)
                   {
                       if(bb.get(k).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)") ||bb.get(k).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ") ||bb.get(k).getName().equalsIgnoreCase("Pillar LH") ||bb.get(k).getName().equalsIgnoreCase("Pillar RH") )
                       {
                       }
                       else{
                       }
                       Log.d("lresu1",gson.toJson(bb.get(k)));
                       for(int i=0;i<bb.size();i++)
                       {
                           if(i==position)
                           {
                               bb.get(position).setIsclicked(true);
                           }
                           else{
                               bb.get(i).setIsclicked(b);
                           }
                       }
                       // A full refresh, because two rows change at once: the old group collapses
                       // and the tapped one expands.
                       notifyDataSetChanged();
                   }
                   // With nothing open, the tapped group opens with no price check. When k equals
                   // position, neither branch runs, so tapping the open group leaves it open.
                   if(k==-1)
                   {
                       for(int i=0;i<bb.size();i++)
                       {
                           if(i==position)
                           {
                               bb.get(position).setIsclicked(true);
                           }
                           else{
                               bb.get(i).setIsclicked(b);
                           }
                       }
                       notifyDataSetChanged();
                   }
               }
               private void hideprogress() {
                   // mProgress is only assigned in showprogress, so that must have run first.
                   mProgress.dismiss();
               }
               private void showprogress() {
                   // Every call builds a new dialog and replaces the field, so hideprogress only
                   // dismisses the latest one.
                   mProgress = new MyCustomProgressDialog(getActivity());
                   mProgress.setIndeterminate(true);
                   mProgress.setMessage("Loading...");
                   mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                   mProgress.setCanceledOnTouchOutside(false);
                   mProgress.show();
               }
               private void submitcollision(String newcollision) {
                   showprogress();
                   String serviceTicketId= Constants.get(getActivity()).serviceTicketId;
                   String workshopId=Constants.workshop_id;
                   Log.d("collision","12");
                   // The token is read from saved defaults and sent with a "Bearer " prefix.
                   // newcollision goes into the request body unchanged.
                   APIClient.getApiClient().saveCollision("Bearer " + Constants.get(getActivity()).getDefaults("token",getActivity()),serviceTicketId,newcollision, Constants.get(getActivity()).claimVersion,workshopId)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new ResourceObserver<sampleresult>() {
                               // Starts as an empty result so onComplete has a non-null object to
                               // read even when onNext never ran.
                               sampleresult data=new sampleresult();
                               @Override
                               public void onNext(sampleresult data2) {
                                   // On success the dialog is dismissed here and again in
                                   // onComplete.
                                   hideprogress();
                                   data=data2;
                               }
                               @Override
                               public void onError(Throwable e) {
                                   hideprogress();
                                   // Errors stop here: the dialog closes and nothing reaches the
                                   // listener.
                                   dispose();
                               }
                               @Override
                               public void onComplete() {
                                   hideprogress();
                                   Log.d("colsparts", String.valueOf(data.getResult()));
                                   // The parts count is refreshed only when the server reports
                                   // success. A false result ends the flow without further action.
                                   if(data.getResult()){
                                       getpartscount();
                                       dispose();
                                   }
                               }
                           });
               }
               /**
                * Called only after a successful save, so the count it fetches includes the
                * collision just saved.
                */
               private void getpartscount() {
                   String serviceTicketId= Constants.get(getActivity()).serviceTicketId;
                   String workshopId=Constants.workshop_id;
                   APIClient.getApiClient().getpartscount("Bearer " + Constants.get(getActivity()).getDefaults("token",getActivity()),serviceTicketId,workshopId)
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new ResourceObserver<partcount>() {
                               partcount data=new partcount();
                               @Override
                               public void onNext(partcount data2) {
                                   data=data2;
                               }
                               @Override
                               public void onError(Throwable e) {
                                   dispose();
                               }
                               @Override
                               public void onComplete() {
                                   if(mFragmentListener!=null)
                                   {
                                       // The count is stored in Constants only when a listener
                                       // exists. Otherwise the fetched value is dropped.
                                       Constants.partsSelectedNumber=data.getPartCount();
                                       mFragmentListener.updatePartsCount(Constants.partsSelectedNumber);
                                   }
                                   dispose();
                               }
                           });
               }

               @Override
               public int getItemCount() {
                   return bb.size();
               }

               @Override
               public long getItemId(int position) {
                   // Ids are positions, so an id only stays with its row while bb keeps its order.
                   return position;
               }

               @Override
               public int getItemViewType(int position) {
                   // Each row gets its own view type, so RecyclerView only reuses a holder for the
                   // position that created it.
                   return position;
               }



               /**
                * Edits the services of one part. position1 picks the group in bb, and position2
                * picks the part inside that group. result is the list shown, and changes are
                * written back into bb by matching service names, not by index.
                */
               public class labourpartsadapter extends RecyclerView.Adapter<labourpartsadapter.MyViewHolder> {
                   Context mContext;
                   ArrayList<Service> result;
                   int position1,position2;
                   EditText zero_labour1;

                   /**
                    * zero_labour shows the part's labour total. Every price edit or check toggle
                    * in this adapter rewrites it.
                    */
                   public labourpartsadapter(Context mContext, ArrayList<Service> result, int position, int j,EditText zero_labour) {
                       this.mContext = mContext;
                       this.position1=position;
                       this.position2=j;
                       this.zero_labour1=zero_labour;
                       this.result=result;
                   }

                   @NonNull
                   @Override
                   public labourpartsadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                       // Inflated with a null parent, so the item root's layout params are not
                       // applied.
                       View view = LayoutInflater.from(mContext).inflate(R.layout.labourparts_item, null);

                       return new labourpartsadapter.MyViewHolder(view);                }

                   @Override
                   public void onBindViewHolder(@NonNull labourpartsadapter.MyViewHolder holder, int position) {
                       holder.labourpartname_inputlayout.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                       holder.labourpartname_inputlayout.setHint(result.get(position).getServiceName());
                       holder.labourpartname.setText(String.valueOf(result.get(position).getLprice()));
                       if(result.get(position).getIsSelected())
                       {
                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                       }
                       else{
                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                       }
                       // Places the cursor at the end so typing appends to the current price.
                       holder.labourpartname.setSelection(holder.labourpartname.getText().toString().length());
                       holder.labourpartname.addTextChangedListener(new TextWatcher() {
                           @Override
                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                           }

                           @Override
                           public void onTextChanged(CharSequence s, int start, int before, int count) {


                           }

                           @Override
                           public void afterTextChanged(Editable s) {
                               // Non-empty text selects the service and stores the typed value as
                               // its price. The text must parse as a double, otherwise
                               // Double.valueOf throws NumberFormatException.
                               if(s.length()>0)
                               {
                                   holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                   for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                                   {
                                       // Matching ignores case. If several services share a name,
                                       // all of them get the same selection and price.
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(true);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(Double.valueOf(s.toString()));
                                       }
                                   }
                               }
                               else if(s.length()==0)
                               {
                                   // Empty text deselects the service and restores its price from
                                   // getOprice.
                                   holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                   for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                                   {
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(false);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(i).getOprice());

                                       }
                                   }
                               }
                               // Only selected services count toward the total. For example,
                               // selected prices 150.0 and 250.5 plus an unselected 90.0 give
                               // "400.5".
                               Double total=0.0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       total=total+ bb.get(position1).getNewresult().get(position2).getServices().get(i).getLprice();
                                   }
                               }
                               int count=0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       count++;
                                   }
                               }
                               // With nothing selected the total is written as "0", not the "0.0"
                               // that String.valueOf would give.
                               if(count>0)
                               {
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(total));
                                   zero_labour1.setText(String.valueOf(total));
                               }
                               else if(count==0)
                               {
                                   Log.d("hello","in123");
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                                   zero_labour1.setText("0");
                               }
                           }
                       });
                       holder.labourpartname.setOnKeyListener(new View.OnKeyListener() {
                           @Override
                           public boolean onKey(View view, int i, KeyEvent keyEvent) {
                               // 67 is KeyEvent.KEYCODE_DEL
                               if(i==67)
                               {
                                   // Delete clears the whole field at once instead of one
                                   // character. The empty text then deselects the service through
                                   // afterTextChanged.
                                   holder.labourpartname.setText("");
                               }
                               // Returning false lets the key event continue to the default
                               // handling.
                               return false;
                           }
                       });
                       holder.labourpartcheck.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               // A tap toggles the matching service. Switching it off restores the
                               // price from getOprice, while switching it on keeps whatever price
                               // it already has.
                               Double total=0.0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getServiceName().equalsIgnoreCase(result.get(position).getServiceName()))
                                   {
                                       if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                       {
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(false);
                                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_false);
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setLprice(bb.get(position1).getNewresult().get(position2).getServices().get(i).getOprice());

                                       }
                                       else{
                                           bb.get(position1).getNewresult().get(position2).getServices().get(i).setIsSelected(true);
                                           holder.labourpartcheck.setImageResource(R.drawable.ic_check_true);
                                       }
                                   }
                                   // For each index this runs after the toggle above, so the total
                                   // already reflects the current tap.
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       total=total+ bb.get(position1).getNewresult().get(position2).getServices().get(i).getLprice();
                                   }
                               }
                               int count=0;
                               for(int i=0;i<bb.get(position1).getNewresult().get(position2).getServices().size();i++)
                               {
                                   if(bb.get(position1).getNewresult().get(position2).getServices().get(i).getIsSelected())
                                   {
                                       count++;
                                   }
                               }
                               if(count>0)
                               {
                                   bb.get(position1).getNewresult().get(position2).setTotalLabour(String.valueOf(total));
                                   zero_labour1.setText(String.valueOf(total));
                               }
                               else if(count==0)
                               {

                                   bb.get(position1).getNewresult().get(position2).setTotalLabour("0");
                                   zero_labour1.setText("0");
                               }
                           }
                       });
                   }

                   @Override
                   public int getItemCount() {
                       return result.size();
                   }

                   public class MyViewHolder extends RecyclerView.ViewHolder {
                       @BindView(R.id.labourpartname_inputlayout)
                       TextInputLayout labourpartname_inputlayout;
                       @BindView(R.id.labourpartname)
                       EditText labourpartname;
                       @BindView(R.id.labourpartcheck)
                       AppCompatImageView labourpartcheck;
                       public MyViewHolder(@NonNull View itemView) {
                           super(itemView);
                           // Fills the @BindView fields from itemView. They stay unset until this
                           // call.
                           ButterKnife.bind(this, itemView);
                       }
                   }
               }

            /**
             * Inner class of the adapter, so each holder also keeps a reference to its adapter.
             * All the fields below are plain view references found once per holder. They hold no
             * per-row data, so anything shown for a position has to be written into these views on
             * every bind, or a recycled holder will show the previous row's values.
             */
            public class MyViewHolder extends RecyclerView.ViewHolder {
                /**
                 * ButterKnife fills these fields from generated code in the same package. The
                 * fields must therefore stay non-private and non-static. Every ID listed here is a
                 * required binding. If the inflated item layout lacks any one of them, bind()
                 * throws instead of leaving the field null, so removing a view from the layout
                 * means removing its field here too.
                 */
                @BindView(R.id.one_checktext3_3)
                TextView one_checktext3_3;
                @BindView(R.id.one_checktext2_3)
                TextView one_checktext2_3;
                @BindView(R.id.two_checktext4)
                TextView two_checktext4;
                @BindView(R.id.two_checktext3)
                TextView two_checktext3;
                @BindView(R.id.one_check3_3)
                AppCompatImageView one_check3_3;
                @BindView(R.id.one_check2_3)
                AppCompatImageView one_check2_3;
                @BindView(R.id.two_check4)
                AppCompatImageView two_check4;
                @BindView(R.id.two_check3)
                AppCompatImageView two_check3;
                @BindView(R.id.labourTxt16)
                TextInputLayout labourTxt16;
                @BindView(R.id.labourTxt15)
                TextInputLayout labourTxt15;
                @BindView(R.id.three_heading2)
                TextView three_heading2;
                @BindView(R.id.three_checktext6)
                TextView three_checktext6;
                @BindView(R.id.three_checktext5)
                TextView three_checktext5;
                @BindView(R.id.one_labour3_3)
                EditText one_labour3_3;
                @BindView(R.id.one_labour2_3)
                EditText one_labour2_3;
                @BindView(R.id.one_check2)
                AppCompatImageView one_check2;
                @BindView(R.id.two_dropdown4)
                ImageView two_dropdown4;
                @BindView(R.id.two_dropdown3)
                ImageView two_dropdown3;
                @BindView(R.id.partPriceEtHint16)
                TextInputLayout partPriceEtHint16;
                @BindView(R.id.partPriceEtHint15)
                TextInputLayout partPriceEtHint15;
                @BindView(R.id.three_heading1)
                TextView three_heading1;
                @BindView(R.id.two_heading2)
                TextView two_heading2;
                @BindView(R.id.two_heading1)
                TextView two_heading1;
                @BindView(R.id.three_checktext4)
                TextView three_checktext4;
                @BindView(R.id.three_checktext3)
                TextView three_checktext3;
                @BindView(R.id.one_partprice3_3)
                EditText one_partprice3_3;
                @BindView(R.id.one_partprice2_3)
                EditText one_partprice2_3;
                @BindView(R.id.two_partprice4)
                EditText two_partprice4;
                @BindView(R.id.two_partprice3)
                EditText two_partprice3;
                @BindView(R.id.totcolllayout)
                RelativeLayout totcolllayout;
                @BindView(R.id.one_dropdown3_3_layout)
                LinearLayout one_dropdown3_3_layout;
                @BindView(R.id.one_dropdown2_3)
                ImageView one_dropdown2_3;
                @BindView(R.id.one_dropdown2)
                ImageView one_dropdown2;
                @BindView(R.id.one_dropdown2_layout)
                LinearLayout one_dropdown2_layout;
                @BindView(R.id.one_dropdown1_3)
                ImageView one_dropdown1_3;
                @BindView(R.id.one_dropdown1)
                ImageView one_dropdown1;
                @BindView(R.id.one_dropdown1_layout)
                LinearLayout one_dropdown1_layout;
                @BindView(R.id.one_check1_3)
                AppCompatImageView one_check1_3;
                @BindView(R.id.labourTxt14)
                TextInputLayout labourTxt14;
                @BindView(R.id.labourTxt13)
                TextInputLayout labourTxt13;
                @BindView(R.id.partPriceEtHint14)
                TextInputLayout partPriceEtHint14;
                @BindView(R.id.partPriceEtHint13)
                TextInputLayout partPriceEtHint13;
                @BindView(R.id.three_checktext2)
                TextView three_checktext2;
                @BindView(R.id.three_checktext1)
                TextView three_checktext1;
                @BindView(R.id.one_labour1_3)
                EditText one_labour1_3;
                @BindView(R.id.one_partprice1_3)
                EditText one_partprice1_3;
                @BindView(R.id.two_labour4)
                EditText two_labour4;
                @BindView(R.id.two_labour3)
                EditText two_labour3;
                @BindView(R.id.lh_rh_1_3)
                LinearLayout lh_rh_1_3;
                @BindView(R.id.one_dropdown3_3)
                ImageView one_dropdown3_3;
                @BindView(R.id.lh_rh_3)
                LinearLayout lh_rh_3;
                @BindView(R.id.one_dropdown2_3_layout)
                LinearLayout one_dropdown2_3_layout;
                @BindView(R.id.globalpartname)
                TextView globalpartname;
                @BindView(R.id.collision_partimg)
                AppCompatImageView collision_partimg;
                @BindView(R.id.labourTxt12)
                TextInputLayout labourTxt12;
                @BindView(R.id.labourTxt11)
                TextInputLayout labourTxt11;
                @BindView(R.id.partPriceEtHint12)
                TextInputLayout partPriceEtHint12;
                @BindView(R.id.partPriceEtHint11)
                TextInputLayout partPriceEtHint11;
                @BindView(R.id.three_labour6)
                EditText three_labour6;
                @BindView(R.id.three_labour5)
                EditText three_labour5;
                @BindView(R.id.three_labour4)
                EditText three_labour4;
                @BindView(R.id.three_labour3)
                EditText three_labour3;
                @BindView(R.id.three_labour2)
                EditText three_labour2;
                @BindView(R.id.three_labour1)
                EditText three_labour1;
                @BindView(R.id.two_check2)
                AppCompatImageView two_check2;
                @BindView(R.id.zero_dropdown1_layout)
                LinearLayout zero_dropdown1_layout;
                @BindView(R.id.one_checktext1_3)
                TextView one_checktext1_3;
                @BindView(R.id.one_checktext1)
                TextView one_checktext1;
                @BindView(R.id.two_checktext1)
                TextView two_checktext1;
                @BindView(R.id.zero_dropdown1)
                ImageView zero_dropdown1;
                @BindView(R.id.one_partprice2)
                EditText one_partprice2;
                @BindView(R.id.one_partprice1)
                EditText one_partprice1;
                @BindView(R.id.zero_partprice1)
                EditText zero_partprice1;
                @BindView(R.id.two_partprice2)
                EditText two_partprice2;
                @BindView(R.id.partPriceEtHint10)
                TextInputLayout partPriceEtHint10;
                @BindView(R.id.partPriceEtHint9)
                TextInputLayout partPriceEtHint9;
                @BindView(R.id.three_dropdown6)
                ImageView three_dropdown6;
                @BindView(R.id.three_dropdown5)
                ImageView three_dropdown5;
                @BindView(R.id.three_dropdown4)
                ImageView three_dropdown4;
                @BindView(R.id.three_dropdown3)
                ImageView three_dropdown3;
                @BindView(R.id.one_dropdown1_3_layout)
                LinearLayout one_dropdown1_3_layout;
                @BindView(R.id.zero_check1)
                AppCompatImageView zero_check1;
                @BindView(R.id.labourTxt10)
                TextInputLayout labourTxt10;
                @BindView(R.id.labourTxt9)
                TextInputLayout labourTxt9;
                @BindView(R.id.partPriceEtHint8)
                TextInputLayout partPriceEtHint8;
                @BindView(R.id.partPriceEtHint7)
                TextInputLayout partPriceEtHint7;
                @BindView(R.id.one_checktext2)
                TextView one_checktext2;
                @BindView(R.id.two_dropdown2)
                ImageView two_dropdown2;
                @BindView(R.id.two_dropdown1)
                ImageView two_dropdown1;
                @BindView(R.id.two_checktext2)
                TextView two_checktext2;
                @BindView(R.id.two_check1)
                AppCompatImageView two_check1;
                @BindView(R.id.zero_labour1)
                EditText zero_labour1;
                @BindView(R.id.one_labour2)
                EditText one_labour2;
                @BindView(R.id.one_check1)
                AppCompatImageView one_check1;
                @BindView(R.id.labourTxt8)
                TextInputLayout labourTxt8;
                @BindView(R.id.labourTxt7)
                TextInputLayout labourTxt7;
                @BindView(R.id.labourTxt6)
                TextInputLayout labourTxt6;
                @BindView(R.id.partPriceEtHint6)
                TextInputLayout partPriceEtHint6;
                @BindView(R.id.partPriceEtHint5)
                TextInputLayout partPriceEtHint5;
                @BindView(R.id.three_partprice6)
                EditText three_partprice6;
                @BindView(R.id.three_partprice5)
                EditText three_partprice5;
                @BindView(R.id.three_partprice4)
                EditText three_partprice4;
                @BindView(R.id.three_partprice3)
                EditText three_partprice3;
                @BindView(R.id.three_partprice2)
                EditText three_partprice2;
                @BindView(R.id.three_partprice1)
                EditText three_partprice1;
                @BindView(R.id.two_labour2)
                EditText two_labour2;
                @BindView(R.id.two_labour1)
                EditText two_labour1;
                @BindView(R.id.one_labour1)
                EditText one_labour1;
                @BindView(R.id.three_dropdown2)
                ImageView three_dropdown2;
                @BindView(R.id.three_dropdown1)
                ImageView three_dropdown1;
                @BindView(R.id.three_check6)
                AppCompatImageView three_check6;
                @BindView(R.id.three_check5)
                AppCompatImageView three_check5;
                @BindView(R.id.two_partprice1)
                EditText two_partprice1;
                @BindView(R.id.three_check4)
                AppCompatImageView three_check4;
                @BindView(R.id.lh_rh_2)
                LinearLayout lh_rh_2;
                @BindView(R.id.labourTxt5)
                TextInputLayout labourTxt5;
                @BindView(R.id.labourTxt4)
                TextInputLayout labourTxt4;
                @BindView(R.id.partPriceEtHint4)
                TextInputLayout partPriceEtHint4;
                @BindView(R.id.partPriceEtHint3)
                TextInputLayout partPriceEtHint3;
                @BindView(R.id.three_check3)
                AppCompatImageView three_check3;
                @BindView(R.id.three_check2)
                AppCompatImageView three_check2;
                @BindView(R.id.labourTxt3)
                TextInputLayout labourTxt3;
                @BindView(R.id.labourTxt2)
                TextInputLayout labourTxt2;
                @BindView(R.id.labourTxt1)
                TextInputLayout labourTxt1;
                @BindView(R.id.partPriceEtHint2)
                TextInputLayout partPriceEtHint2;
                @BindView(R.id.partPriceEtHint1)
                TextInputLayout partPriceEtHint1;
                @BindView(R.id.flip_heading)
                AppCompatImageView flip_heading;
                @BindView(R.id.three_check1)
                AppCompatImageView three_check1;
                @BindView(R.id.lh_rh_1)
                LinearLayout lh_rh_1;
                @BindView(R.id.zero_checktext1)
                TextView zero_checktext1;
                @BindView(R.id.lh_rh_0)
                LinearLayout lh_rh_0;


                /**
                 * The view passed in must be the inflated item layout that contains every bound
                 * ID. It becomes itemView through super().
                 */
                public MyViewHolder(View view) {
                    super(view);
                    // Must run after super(view) and before any field is read. Until this call
                    // every annotated field is still null. It runs once per created holder, not on
                    // each rebind, because RecyclerView reuses holders across positions.
                    ButterKnife.bind(this, view);
                }
            }
        }
    }

}
