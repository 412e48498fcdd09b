/*
 * Shows a grid of quick-service categories and a parts search field above it, and reports user
 * choices to a host through OnQuickServicesFragmentListener. Typed text passes through an Rx
 * debounce pipeline into getSearchDetails. That method fills constants.partsSearchList from one of
 * two endpoints, and SearchDetailsDisplay filters and orders that list into a
 * QuickSearchListAdapter, or offers the term as a custom part when nothing matches. Much of the
 * state is shared through the Constants singleton and static fields: ticket id, claim version,
 * token, search list and parts count. The parts count is fetched when the view is created and
 * again after a custom part is saved, then pushed to the host, the label and quickServices.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.SubExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.i18next.android.I18Next;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Quick_Servicesfragment extends Fragment implements QuickSearchListAdapter.OnQuickSearchListListener {

    /**
     * Snapshot of constants.quickServices taken in getQuiickServices; the count callbacks write
     * the parts count into it, and the image click handlers read it back when opening a category.
     */
    private QuickServices quickServices;
    /**
     * Backing list of the category grid adapter. onCreateView sets it to an empty list, and
     * getQuiickServices replaces it with the shared quick service list and writes a drawable id
     * into each item.
     */
    private List<QuickServiceList> quickServiceLists;
    private LinearLayout parentLayout;
    /**
     * recyclelistview is the category grid; searchedItemsList shows search matches. The click and
     * touch handlers test searchedItemsList's visibility to decide whether a tap closes the search
     * or opens a category.
     */
    private RecyclerView recyclelistview, searchedItemsList;
    private recycleadapter listAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private EditText searchQuickServices, odometerTxt;
    /**
     * Static, so it is shared by every instance: the most recent newInstance call decides which
     * object onAttach casts to the listener. onDestroy clears it only while it still refers to
     * this instance's listener.
     */
    private static Fragment fragmentContext;
    private ImageView clearCrossBtn;
    private OnQuickServicesFragmentListener mFragmentListener;
    private LinearLayoutManager mLayoutManager1;
    private RelativeLayout custompartstxtLayout, transparentLayout, pmsTransparentLayout;
    private TextView custompartstxt,custompartstxtAdd, estimate_nodataavailable, clearPms, servicesTxt, collisionTxt, applyPms, partsSelectedCount;
    /**
     * Sliding odometer panel; the background, apply and clear handlers here each slide it down and
     * set it to GONE.
     */
    private ViewGroup hiddenPanel_pms;
    /**
     * Runs during construction, before the fragment is attached, so Constants.get receives
     * whatever getActivity returns at that point, which is null for an unattached fragment.
     */
    private final Constants constants = Constants.get(getActivity());
    String griditemselect = "", griditemselectid = "";
    private MyCustomProgressDialog mProgress;
    private APIInterface apiInterface;
    private boolean isSearchListTouched = false;
    /**
     * Latest parts count from the server or the search adapter. It is passed to each new
     * QuickSearchListAdapter and to onItemClicked when a grid cell's text area is tapped.
     */
    private int partsSelectedNumber = 0;
    /**
     * Category that the apply button opens once an odometer value is entered. Every grid tap
     * resets it to null, and apply skips opening when it is null.
     */
    private QuickServiceList pmsQuickServices;
    LinearLayout servicesLayout, collisionLayout;
    int gridselectposition;


    /**
     * The system recreates fragments through this no-argument constructor, so caller references go
     * through the static field instead.
     */
    public Quick_Servicesfragment() {
        // Required empty public constructor
    }

    /**
     * Records mContext in the static fragmentContext so onAttach can cast it to the listener. No
     * arguments bundle is set here.
     */
    public static Quick_Servicesfragment newInstance(Fragment mContext) {
        final Quick_Servicesfragment fragment = new Quick_Servicesfragment();
        fragmentContext = mContext;
        return fragment;
    }

    /**
     * Stores "fromnewclaims" as the string "true" and completeData under "vehicleid" in the
     * arguments, and records the caller for onAttach. num_txt is not stored.
     */
    public static Quick_Servicesfragment newInstance(Fragment pendingestimatesfragment, String num_txt, String completeData) {
        final Quick_Servicesfragment fragment = new Quick_Servicesfragment();
        Bundle b = new Bundle();
        b.putString("fromnewclaims", "true");
        b.putString("vehicleid", completeData);
        fragment.setArguments(b);
        fragmentContext = pendingestimatesfragment;
        return fragment;
    }

    /**
     * The listener is the recorded caller, or, when none was recorded (the system recreated this
     * fragment), the parent fragment that implements OnQuickServicesFragmentListener. A recorded
     * caller must implement it, or the cast throws ClassCastException. Most handlers below call the
     * listener without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (fragmentContext != null) {
            this.mFragmentListener = (OnQuickServicesFragmentListener) fragmentContext;
        } else if (getParentFragment() instanceof OnQuickServicesFragmentListener) {
            this.mFragmentListener = (OnQuickServicesFragmentListener) getParentFragment();
        }
    }


    /**
     * Passes the parent fragment, which is null when an activity hosts this fragment directly, to
     * onAttachFragment. The listener itself was already chosen in onAttach.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttachFragment(getParentFragment());
    }

    /**
     * The identity check keeps a caller recorded by a later newInstance call, because only a
     * reference equal to this instance's own listener is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragmentContext == mFragmentListener) {
            fragmentContext = null;
        }
    }

    /**
     * Needs an attached activity and a created view, because both getActivity and the search
     * field's window token are dereferenced.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchQuickServices.getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
        // keyboard closed on entry. The mode is set on the activity's window, so it stays in
        // effect after this fragment leaves until something else changes it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final View view = inflater.inflate(R.layout.quickserviceslayout, container, false);
        Log.d("from", "quickservices");
        Log.d("from", Constants.claimVersion);

        recyclelistview = (RecyclerView) view.findViewById(R.id.estimate);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Four columns on tablets and three on phones. The adapter's divider rule uses the same
        // counts to find the last cell of each row.
        if (Constants.isTablet(getActivity())) {
            mLayoutManager = new GridLayoutManager(getActivity(), 4);
        } else {
            mLayoutManager = new GridLayoutManager(getActivity(), 3);
        }
        recyclelistview.setLayoutManager(mLayoutManager);

        searchedItemsList = (RecyclerView) view.findViewById(R.id.search_items_list);
        custompartstxtLayout = view.findViewById(R.id.custompartstxtLayout);
        custompartstxt = view.findViewById(R.id.custompartstxt);
        custompartstxtAdd = view.findViewById(R.id.custompartstxtAdd);
        I18Next i18next = Constants.get(getActivity()).i18next;
        custompartstxtAdd.setHint(i18next.t("nav.Add"));
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        searchedItemsList.setLayoutManager(mLayoutManager1);

        TextView collision =  view.findViewById(R.id.collision_txt);
        collision.setText(i18next.t("nav.Collision"));
        transparentLayout = (RelativeLayout) view.findViewById(R.id.transparent_layout);
        pmsTransparentLayout = (RelativeLayout) view.findViewById(R.id.pms_transparent_layout);
        hiddenPanel_pms =  view.findViewById(R.id.sliding_layout_pms);
        odometerTxt = (EditText) view.findViewById(R.id.input_pms);
        TextView entr_odo_text = (TextView) view.findViewById(R.id.enterOdometerText);
        // The odometer hint and the apply label are replaced only when the translation lookup
        // returns a value; otherwise the layout's own text stays.
        if (i18next!=null && i18next.t("nav.Enter Odometer")!=null) {
            entr_odo_text.setHint(i18next.t("nav.Enter Odometer").toUpperCase());
        }
        
        if (i18next!=null && i18next.t("nav.Enter Odometer")!=null) {
            odometerTxt.setHint(i18next.t("nav.Enter Odometer"));
        }
        
        applyPms = (TextView) view.findViewById(R.id.apply_pms);
        if (i18next!=null && i18next.t("nav.Apply")!=null) {
            applyPms.setText(i18next.t("nav.Apply"));
        }
        clearPms = (TextView) view.findViewById(R.id.clear_pms);

        partsSelectedCount = view.findViewById(R.id.parts_count_selected);
        // The count label and the clear button start hidden. The text watcher shows both on the
        // first typed character and hides both again when the field empties.
        partsSelectedCount.setVisibility(View.GONE);

        clearCrossBtn = view.findViewById(R.id.clear_cross);

        clearCrossBtn.setVisibility(View.GONE);

        searchQuickServices = (EditText) view.findViewById(R.id.search_quickservices);

        // Asks the host to scroll its app bar after 200 ms. Returning false lets the EditText
        // still handle the touch to take focus and place the cursor.
        searchQuickServices.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFragmentListener.scrollAppBarToBottom(false);
                    }
                }, 200);
                return false;
            }
        });

        searchQuickServices.setTypeface(FontUtils.getInfinity());
        // Done on the keyboard triggers the clear button's handler, which empties the field and
        // resets the search UI. Returning false leaves the IME's default handling in place.
        searchQuickServices.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    clearCrossBtn.performClick();
                }
                return false;
            }
        });

        // Adds the typed text as a custom part. It rejects a name already in the ticket's parts,
        // then saves one line item priced 0 with quantity 1, and then refreshes jobs info and the
        // parts count.
        custompartstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching and saving use this trimmed, space-processed name, while the parts
                // object below also carries the raw text as entered.
                String part_Custom = Constants.delSpaces(custompartstxt.getText().toString().trim());
                boolean flag = false;

                // The parts map key joins the service ticket id and claim version, e.g. ticket 42
                // and version "2" give "42_2". The name check ignores case and compares against
                // the trimmed name after Constants.delSpaces. With no parts stored under the key
                // there is nothing to compare.
                Parts ticketParts = constants.parts.get(constants.serviceTicketId+"_"+ Constants.claimVersion);
                List<Parts.TotalList> totalList = ticketParts != null ? ticketParts.getTotalList() : null;
                if(totalList!=null){
                    for(Parts.TotalList itemlistpartcutm :totalList){
                        if(itemlistpartcutm.getPartName().equalsIgnoreCase(part_Custom)){
                            flag = true;
                            break;
                        }
                    }
                }
                // A duplicate only shows a toast and returns before any request is built or sent.
                if(flag){
                    Toast.makeText(getActivity(), i18next.t("nav.This Part is Already Added"), Toast.LENGTH_LONG).show();
                    return;
                }

                List<parts> arraylist = new ArrayList<>();
                String f=Constants.workconfig.getFlatTax();
                // The gst value is the workshop flat tax when it parses to a number above zero,
                // otherwise "18". A flat tax of "5" gives "5"; "0", empty or null gives "18". A
                // non-numeric value makes Double.valueOf throw NumberFormatException.
                if(f != null && !f.isEmpty() && Double.valueOf(f)>0)
                    arraylist.add(new parts(part_Custom, custompartstxt.getText().toString(), "0","1", "P", f, ""));
                else
                    arraylist.add(new parts(part_Custom, custompartstxt.getText().toString(), "0","1", "P", "18", ""));
                Gson gson = new GsonBuilder().create();
                JsonArray myCustomArray = gson.toJsonTree(arraylist).getAsJsonArray();

                LineItem itemlist1 = new LineItem();
                // Looks for an existing line item with the same name, ignoring case, among the
                // ticket's vuejsparts entries. A match supplies the id and taxes for the saved
                // item; without one, the fresh LineItem created above is used. The map must hold
                // an entry for the ticket, because get's result is dereferenced directly.
                List<LineItem> itemlist = constants.vuejsparts.get(constants.serviceTicketId).getLineItem();
                for(LineItem item : itemlist){
                    if(item.getPartName().equalsIgnoreCase(part_Custom)){
                        itemlist1 = item;
                        break;
                    }
                }
                LineItemDetails model = new LineItemDetails();
                ArrayList<apps.autorox.co.models.LineItem> arList = new ArrayList<>();
                apps.autorox.co.models.LineItem lineItem = new apps.autorox.co.models.LineItem();

                lineItem.setType("p");
                lineItem.setPartName(part_Custom);
                lineItem.setServiceName(part_Custom);
                lineItem.setPrice(0.0);
                lineItem.setQuantity(1.0);

                // A matched item's id is carried over through intValue and back to Long; with no
                // id the saved item has a null id.
                if(itemlist1.getId()!=null)
                    lineItem.setId(Long.valueOf(itemlist1.getId().intValue()));
                else
                    lineItem.setId(null);
                lineItem.setMrp(false);
                lineItem.setIsDiscountPercentType(false);

                // Taxes default to an empty list and are replaced by the matched item's taxes when
                // it has any.
                lineItem.setTaxes(new ArrayList<>());
                if(itemlist1.getTaxes() != null){
                    lineItem.setTaxes(itemlist1.getTaxes());
                }
                arList.add(lineItem);
                model.setLineItem(arList);
                // The save runs on the io scheduler and its result is handled on the main thread.
                // On error nothing is refreshed and the user is shown a message.
                APIClient.getApiClient1().vuejssavelineitem("Bearer "+Constants.token, ""+constants.serviceTicketId, model)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                    sveLnItm data = new sveLnItm();
                    @Override
                    public void onNext(sveLnItm sveLnItm) {
                        data=sveLnItm;
                        // saveAndGetJobsInfo only enqueues Retrofit calls, so this thread ends
                        // quickly while the requests continue asynchronously.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                saveAndGetJobsInfo();
                            }
                        });
                        thread.start();
                        // The count request runs alongside the jobs update. A null body leaves the
                        // count unchanged, and failures are ignored. updatePartsCount then pushes
                        // the new count to the field, the static, the host, the label and
                        // quickServices.
                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        apiInterface.getPartCount("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                            @Override
                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                ExamlePartCount examlePartCount = response.body();
                                if (examlePartCount != null) {
                                    updatePartsCount(examlePartCount.getPartCount());
                                }
                            }

                            @Override
                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to add part", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

            }
        });

        // Wraps the search field's TextWatcher as a stream. Non-empty text is emitted and switches
        // the screen into search mode. Empty text is also emitted, and it resets the search UI
        // directly. The watcher is added once per subscription and is never removed.
        Observable<String> stringObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Throwable {
                // The watcher fires on the main thread for every edit, including the setText("")
                // calls made by the clear and close handlers, so those also feed this stream.
                searchQuickServices.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The visibility check on the clear button makes the session-start steps
                        // run only on the first character of a search, not on every keystroke:
                        // showing the button and count, and hiding the host's amount icon. The
                        // check icon and the dimming layer are set on every edit.
                        if (s.toString().length() > 0) {
                            emitter.onNext(s.toString());
                            clearCrossBtn.setImageResource(R.drawable.only_check);

                            if (mFragmentListener != null) {
                                mFragmentListener.activateAppBarLayout(false);
                            }

                            transparentLayout.setVisibility(View.VISIBLE);

                            if (clearCrossBtn.getVisibility() == View.GONE)
                            {
                                clearCrossBtn.setVisibility(View.VISIBLE);
                                partsSelectedCount.setVisibility(View.VISIBLE);

                                if (mFragmentListener != null) {
                                    mFragmentListener.amountIconVisible(false);
                                }
                            }
                        } else {
                            // Emptying the field restores the host app bar and hides results and
                            // the custom-part row. The keyboard, count and button are hidden only
                            // when the button was visible, that is, while a search session was
                            // active.
                            emitter.onNext(s.toString());

                            if (mFragmentListener != null) {
                                mFragmentListener.activateAppBarLayout(true);
                                mFragmentListener.scrollAppBarToBottom(true);
                            }

                            searchedItemsList.setVisibility(View.GONE);
                            custompartstxtLayout.setVisibility(View.GONE);
                            clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
                            transparentLayout.setVisibility(View.GONE);
                            if (clearCrossBtn.getVisibility() == View.VISIBLE) {
                                clearCrossBtn.setVisibility(View.GONE);
                                partsSelectedCount.setVisibility(View.GONE);
                                if (mFragmentListener != null) {
                                    mFragmentListener.amountIconVisible(true);
                                }
                                hideKeyboard();
                            }
                        }
                    }
                });
            }
        });

        Observable<String> searchTextObservable = stringObservable;
        // Each raw text is lower-cased and trimmed, and only the last value before a 300 ms pause
        // gets through. Repeats of the previous term are dropped, and blank results are filtered
        // out. Typing "b", "br", "bra" quickly gives one search for "bra", and "   " trims to ""
        // and is dropped. Clearing the field emits an empty term, which replaces any pending term
        // and resets distinctUntilChanged before the filter drops it.
        searchTextObservable.map(str -> str.toLowerCase().trim())
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(text -> !text.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    // Runs on the main thread with the debounced term. Results arrive
                    // asynchronously and are drawn by SearchDetailsDisplay.
                    getSearchDetails(s);
        });


        // Tapping the dim background closes the odometer panel and the host's overlay, and keeps
        // any odometer text already typed.
        pmsTransparentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                hiddenPanel_pms.startAnimation(slideDown);
                pmsTransparentLayout.setVisibility(View.GONE);
                mFragmentListener.transparentLayoutVisibility( View.GONE);
                hiddenPanel_pms.setVisibility(View.GONE);
            }
        });

        // Apply needs non-empty odometer text. It closes the panel, stores the text in
        // constants.odometerValue, and opens the pending category with quickServices' parts count.
        // With an empty field only a toast is shown and the panel stays open.
        applyPms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!odometerTxt.getText().toString().isEmpty()) {
                    Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                    hiddenPanel_pms.startAnimation(slideDown);
                    pmsTransparentLayout.setVisibility(View.GONE);
                    mFragmentListener.transparentLayoutVisibility( View.GONE);
                    hiddenPanel_pms.setVisibility(View.GONE);
                    constants.odometerValue = "" + odometerTxt.getText().toString();
                    if (pmsQuickServices != null) {
                        mFragmentListener.onItemClicked(pmsQuickServices,quickServices.getPartsCount());
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter Odometer Value", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Clear empties the odometer field and closes the panel without storing a value.
        clearPms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                odometerTxt.setText("");
                Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                hiddenPanel_pms.startAnimation(slideDown);
                pmsTransparentLayout.setVisibility(View.GONE);
                mFragmentListener.transparentLayoutVisibility( View.GONE);
                hiddenPanel_pms.setVisibility(View.GONE);
            }
        });

        clearCrossBtn.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                // setText triggers the watcher synchronously, so its empty-text reset, which hides
                // the keyboard and count and restores the host UI, runs before the next line hides
                // the button.
                searchQuickServices.setText("");
                clearCrossBtn.setVisibility(View.GONE);
            }
        });

        // Touching the grid while results are showing closes the search: it does the watcher's
        // reset steps, hides the host overlay and empties the field. Returning false lets the grid
        // still scroll and receive clicks.
        recyclelistview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent Event)
            {

                if (searchedItemsList.getVisibility() == View.VISIBLE) {
                    searchedItemsList.setVisibility(View.GONE);
                    custompartstxtLayout.setVisibility(View.GONE);
                    clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
                    mFragmentListener.activateAppBarLayout(true);
                    transparentLayout.setVisibility(View.GONE);
                    hideKeyboard();
                    mFragmentListener.transparentLayoutVisibility(  View.GONE);
                    mFragmentListener.amountIconVisible(true);
                    searchQuickServices.setText("");
                }

                return false;
            }
        });

        estimate_nodataavailable = (TextView) view.findViewById(R.id.estimate_nodataavailable);
        // This message comes from i18nextJava, a separate translator from the i18next instance
        // used for the other labels.
        estimate_nodataavailable.setText(Constants.get(getActivity()).i18nextJava.t("nav1.noDataAvailable"));

        servicesTxt = view.findViewById(R.id.services_txt);
        servicesTxt.setText(i18next.t("nav.Services"));
        collisionTxt = view.findViewById(R.id.collision_txt);
        servicesLayout = view.findViewById(R.id.service_layout);
        collisionLayout = view.findViewById(R.id.collision_layout);


        servicesTxt.setTypeface(FontUtils.getInfinity());
        collisionTxt.setTypeface(FontUtils.getInfinity());

        // Keeps the grid adapter's list non-null even when constants.quickServices is null during
        // getQuiickServices.
        quickServiceLists = new ArrayList<>();

        return view;
    }

    /**
     * Loads workshop services and rebuilds constants.partsSearchList with one unselected entry per
     * category, each with no main id and an empty sublist. It then renders the list with
     * gstCharges as the search term. The value from onNext is used in onComplete; onError ends the
     * stream without onComplete, so on failure the list and the screen stay as they were.
     */
    private void getWorkShopServices(String gstCharges) {
        String bearer = "Bearer " + Constants.getDefaults("token", getActivity());
        apps.autorox.co.utils.APIClient.getApiClient().getWorkShopServices(bearer, Constants.workshop_id, false, gstCharges).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<WorkShopServices>() {
            // Starts as a fresh object, so a stream that completes without onNext processes this
            // empty instance in onComplete.
            WorkShopServices workShopServices = new WorkShopServices();

            @Override
            public void onNext(WorkShopServices workShopServicesPojo) {
                workShopServices=workShopServicesPojo;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (workShopServices != null) {
                    if (!constants.partsSearchList.isEmpty()) {
                        constants.partsSearchList.clear();
                    }
                    for (Categories categoriesobj : workShopServices.getCategoriesList()) {
                        SubListResult menuParts = new SubListResult();
                        // A missing custom-labour flag becomes false, so every entry carries a
                        // definite value.
                        if(categoriesobj.getCustomLabour()!=null)
                            menuParts.setCustomLabour(categoriesobj.getCustomLabour());
                        else
                            menuParts.setCustomLabour(false);
                        menuParts.setIsselect(false);
                        menuParts.setMainId(null);
                        menuParts.setName(categoriesobj.getName());
                        menuParts.setPartId(categoriesobj.getMasterPartId());
                        menuParts.setSublist(new ArrayList<>());
                        menuParts.setType(categoriesobj.getType());
                        constants.partsSearchList.add(menuParts);
                    }
                }

                // The same string is sent to the API and used as the filter term in
                // SearchDetailsDisplay.
                SearchDetailsDisplay(gstCharges);
            }
        });


    }

    /**
     * Chains two calls. It saves jobs info for the ticket, and in that response, whatever its HTTP
     * status, it fetches job info and stores the body in constants.jobsInfo. Retrofit returns a
     * null body for an error status, and that null is stored too. A failed save skips the fetch
     * and only logs.
     */
    private void saveAndGetJobsInfo() {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The token here is read from stored defaults under "token", while the custom-part save
        // uses Constants.token directly.
        String bearer = "Bearer " + Constants.getDefaults("token", getActivity());
        apiInterface.saveJobsInfo(bearer, constants.serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                apiInterface.getServiceJobInfo(bearer, constants.serviceTicketId,
                        Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            AssignTechExample assignTechExample = response.body();
                            constants.jobsInfo = assignTechExample;
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {
                    }
                });
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result","fail result"+t.getMessage());
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getQuiickServices needs the grid and the count label, which are set in onCreateView, so
        // it runs once the view hierarchy exists.
        getQuiickServices();
    }

    /**
     * Same flow as getWorkShopServices, but the request adds the workshop info id and the ticket,
     * and each entry also copies its category's part number. getSearchDetails uses it with the
     * typed term when autoIssue is "1". Errors leave the list and the screen unchanged.
     */
    public void getWorkShopServicesWithPartNo(String gstCharges) {
        String bearer = "Bearer " + Constants.getDefaults("token", getActivity());
        apps.autorox.co.utils.APIClient.getApiClient().getWorkShopServicesWithPartNo(bearer, String.valueOf(constants.workshopinfo.getId()), false, gstCharges,constants.serviceTicketId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<WorkShopServices>() {
            WorkShopServices workShopServices = new WorkShopServices();

            @Override
            public void onNext(WorkShopServices workShopServicesPojo) {
                workShopServices=workShopServicesPojo;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (workShopServices != null) {
                    if (!constants.partsSearchList.isEmpty()) {
                        constants.partsSearchList.clear();
                    }
                    // The raw category list is also stored in Constants before it is converted
                    // into search entries.
                    Constants.get(getActivity()).workshopServicesByPartNo = workShopServices.getCategoriesList();
                    for (Categories categoriesobj : workShopServices.getCategoriesList()) {
                        SubListResult menuParts = new SubListResult();
                        if(categoriesobj.getCustomLabour()!=null)
                            menuParts.setCustomLabour(categoriesobj.getCustomLabour());
                        else
                            menuParts.setCustomLabour(false);

                        menuParts.setIsselect(false);
                        menuParts.setName(categoriesobj.getName());
                        menuParts.setPartId(categoriesobj.getMasterPartId());
                        menuParts.setPartNo(categoriesobj.getPartNo());
                        menuParts.setSublist(new ArrayList<>());
                        menuParts.setType(categoriesobj.getType());
                        constants.partsSearchList.add(menuParts);
                    }
                }

                SearchDetailsDisplay(gstCharges);
            }
        });


    }

    /**
     * autoIssue equal to "1", ignoring case, selects the workshop services lookup by part number.
     * Any other value, including null, calls the search endpoint with page 1. Both paths end in
     * SearchDetailsDisplay with the same term.
     */
    public void getSearchDetails(String name) {
        if (constants.autoIssue!=null && constants.autoIssue.equalsIgnoreCase("1")) {
            getWorkShopServicesWithPartNo(name);
        }else {
            String bearer = "Bearer " + apps.autorox.co.utils.Constants.getDefaults("token", getActivity());
            apiInterface = apps.autorox.co.utils.APIClient.getClient().create(apps.autorox.co.interfaces.APIInterface.class);
            apiInterface.getSearchWithDetails(bearer, name, constants.serviceTicketId, 1).enqueue(new Callback<SubExample>() {
                @Override
                public void onResponse(Call<SubExample> call, Response<SubExample> response) {
                    SubExample menuPartsPojo = response.body();

                    // The list is cleared before the body is checked, so an empty or null body
                    // shows no matches and offers the custom part row. Because of the clear, the
                    // page-above-one branch appends to an empty list, so either branch ends up
                    // holding only this page; the page-one branch stores the response's own list
                    // object.
                    if (constants.partsSearchList != null && !constants.partsSearchList.isEmpty()) {
                        constants.partsSearchList.clear();
                    }

                    if (menuPartsPojo != null && !menuPartsPojo.getResult().isEmpty()) {
                        List<SubListResult> m = menuPartsPojo.getResult();
                        if (constants.pageNumber == 1) {
                            constants.partsSearchList = m;
                        } else if (constants.pageNumber > 1) {
                            constants.partsSearchList.addAll(m);
                        }
                    }

                    SearchDetailsDisplay(name);
                }

                @Override
                public void onFailure(Call<SubExample> call, Throwable t) {
                    // On failure the screen is not redrawn, so the results already shown stay
                    // visible.
                    t.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Unable to load search results", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Sorts constants.partsSearchList in place by name, then builds the matches in two passes so
     * prefix matches come first, and each pass keeps the sorted order. For the term "oil" with
     * "Engine Oil" and "Oil Filter", the sort gives Engine Oil then Oil Filter, the first pass
     * adds Oil Filter and the second adds Engine Oil. Item text is lower-cased with Locale.ENGLISH
     * and the term with the default locale.
     */
    public void SearchDetailsDisplay(String name) {

        List<SubListResult> searchList = new ArrayList<>();
        // String.compareTo is case-sensitive, so uppercase sorts before lowercase: "Zinc" comes
        // before "air".
        Comparator<SubListResult> departmentNameComparator = (s1, s2) -> s1.getName().compareTo(s2.getName());
        Collections.sort(constants.partsSearchList, departmentNameComparator);
        Boolean autoIssue=false;
        // Matching is on the part number here, and an item needs a non-null name and a non-empty
        // part number to appear at all.
        if ((constants.autoIssue!=null) && (constants.autoIssue.equalsIgnoreCase("1"))){
            autoIssue=true;
            // prefix matches on part number first, then other matches
            for(int i = 0; i< constants.partsSearchList.size(); i++) {
                SubListResult item = constants.partsSearchList.get(i);
                if (item.getName() != null && item.getPartNo() != null && !item.getPartNo().isEmpty() && item.getPartNo().toLowerCase(Locale.ENGLISH).trim().startsWith(name.toLowerCase().trim())) {
                    searchList.add(item);
                }
            }
            for(int i = 0; i< constants.partsSearchList.size(); i++) {
                Log.d("searchname",constants.partsSearchList.get(i).getName());
                SubListResult item = constants.partsSearchList.get(i);
                if (item.getName() != null && item.getPartNo() != null && !item.getPartNo().isEmpty() && item.getPartNo().toLowerCase(Locale.ENGLISH).trim().contains(name.toLowerCase().trim())) {
                    // Both passes walk the same list, so each prefix match is found again, equals
                    // itself, and is not added twice.
                    if(!searchList.contains(item))
                        searchList.add(item);
                }
            }

        }else {
            // prefix matches on name first, then other matches
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult item = constants.partsSearchList.get(i);
                if (item.getName() != null && !item.getName().isEmpty() && item.getName().toLowerCase(Locale.ENGLISH).trim().startsWith(name.toLowerCase().trim())) {
                    searchList.add(item);
                }
            }
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult item =constants.partsSearchList.get(i);
                if (item.getName() != null && !item.getName().isEmpty() && item.getName().toLowerCase(Locale.ENGLISH).trim().contains(name.toLowerCase().trim())) {
                    if(!searchList.contains(item))
                        searchList.add(item);
                }
            }
        }
        Log.d("searchList",new Gson().toJson(searchList));
        // With matches, a new adapter gets the list, the claim version and the current parts
        // count, and the screen switches to results mode. With no matches, the term goes into the
        // custom part row so it can be added, and the host UI returns to normal.
        if (!searchList.isEmpty()) {
            QuickSearchListAdapter adapter = new QuickSearchListAdapter(getActivity(), searchList, this, Constants.claimVersion, partsSelectedNumber, -1,autoIssue);

            searchedItemsList.setAdapter(adapter);
            searchedItemsList.setVisibility(View.VISIBLE);
            custompartstxtLayout.setVisibility(View.GONE);
            clearCrossBtn.setImageResource(R.drawable.only_check);
            transparentLayout.setVisibility(View.VISIBLE);
            mFragmentListener.amountIconVisible(false);
            mFragmentListener.activateAppBarLayout(false);
            mFragmentListener.transparentLayoutVisibility( View.VISIBLE);
        } else {
            searchedItemsList.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            custompartstxt.setText(name + "");
            clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
            transparentLayout.setVisibility(View.GONE);
            mFragmentListener.amountIconVisible(true);
            mFragmentListener.activateAppBarLayout(true);
            mFragmentListener.transparentLayoutVisibility( View.GONE);
        }
    }

    /**
     * Resets the static parts count, takes the list from constants and assigns each item a
     * drawable by case-insensitive full-name match. It then requests the parts count and attaches
     * a new grid adapter.
     */
    public void getQuiickServices() {

        Constants.partsSelectedNumber = 0;

        quickServices = constants.quickServices;
        // When no shared quick services exist, the empty list from onCreateView stays and
        // quickServices stays null.
        if (quickServices != null) {
            quickServiceLists = quickServices.getQuickServiceList();
            Log.d("quickservices", new Gson().toJson(quickServiceLists));
        }
        for (int i = 0; i < quickServiceLists.size(); i++) {
            String name = quickServiceLists.get(i).getName();
            // Names with no entry below keep this icon. "Steering & Suspension" matches only its
            // own entry, because the comparison is on the whole name, not a prefix.
            int imageName = R.drawable.ac;

            if (name.equalsIgnoreCase("AC")) {
                imageName = R.drawable.ac;
            } else if (name.equalsIgnoreCase("Battery")) {
                imageName = R.drawable.promotions_checkups;
            } else if (name.equalsIgnoreCase("Brakes")) {
                imageName = R.drawable.brakes;
            } else if (name.equalsIgnoreCase("Clutch")) {
                imageName = R.drawable.clutch;
            } else if (name.equalsIgnoreCase("Engine")) {
                imageName = R.drawable.engine;
            } else if (name.equalsIgnoreCase("Oil & Filters")) {
                imageName = R.drawable.oil;
            } else if (name.equalsIgnoreCase("PMS")) {
                imageName = R.drawable.pms;
            } else if (name.equalsIgnoreCase("Steering & Suspension")) {
                imageName = R.drawable.steering;
            } else if (name.equalsIgnoreCase("Steering")) {
                imageName = R.drawable.steering_image;
            } else if (name.equalsIgnoreCase("Suspension")) {
                imageName = R.drawable.suspension_image;
            } else if (name.equalsIgnoreCase("Tyres")) {
                imageName = R.drawable.tyres;;
            } else if (name.equalsIgnoreCase("Wash & Body Repairs")) {
                imageName = R.drawable.wash;
            } else if (name.equalsIgnoreCase("Wipers, Horns & Bulbs")) {
                imageName = R.drawable.wipers;
            }  else if (name.equalsIgnoreCase("Exhaust")) {
                imageName = R.drawable.exhaust;
            }  else if (name.equalsIgnoreCase("Electrical")) {
                imageName = R.drawable.electrical;
            } else if (name.equalsIgnoreCase("Fuel System")) {
                imageName = R.drawable.petrol;
            } else if (name.equalsIgnoreCase("HVAC")) {
                imageName = R.drawable.hvac;
            } else if (name.equalsIgnoreCase("Accessories")) {
                imageName = R.drawable.sound_box;
            } else if (name.equalsIgnoreCase("Transmission")) {
                imageName = R.drawable.transform;
            } else if (name.equalsIgnoreCase("Body Painting")) {
                imageName = R.drawable.body_painting;
            } else if (name.equalsIgnoreCase("Breakdown Service")) {
                imageName = R.drawable.break_down;
            } else if (name.equalsIgnoreCase("Promotions & Checkups")) {
                imageName = R.drawable.coupen;
            }


            quickServiceLists.get(i).setImage(imageName);
        }

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // A null body is ignored. When a listener exists, the count goes to the field, the static,
        // the host and quickServices. The label is updated even without a listener.
        apiInterface.getPartCount("Bearer " + apps.autorox.co.utils.Constants.getDefaults("token", getActivity()), constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
            @Override
            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                ExamlePartCount examlePartCount = response.body();
                if (examlePartCount == null) {
                    return;
                }
                if (mFragmentListener != null) {
                    partsSelectedNumber = examlePartCount.getPartCount();
                    Constants.partsSelectedNumber = examlePartCount.getPartCount();
                    mFragmentListener.updatePartsCount(examlePartCount.getPartCount());
                    if (quickServices != null) {
                        quickServices.setPartsCount(examlePartCount.getPartCount());
                    }
                }

                partsSelectedCount.setText(examlePartCount.getPartCount() + " Parts Selected");
            }

            @Override
            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

            }
        });

        // A new adapter is attached on each call, right after the count request is enqueued, so
        // the grid does not wait for the count.
        listAdapter = new recycleadapter();
        recyclelistview.setAdapter(listAdapter);
    }

    /**
     * Called by the search adapter as its listener and after a custom part is saved. It keeps the
     * field, the static, the host, the label and quickServices in step. The listener is
     * dereferenced without a check, so it must be set.
     */
    @Override
    public void updatePartsCount(int partsSelectedNumber) {
        this.partsSelectedNumber = partsSelectedNumber;
        Constants.partsSelectedNumber = partsSelectedNumber;
        mFragmentListener.updatePartsCount(partsSelectedNumber);
        try{
            partsSelectedCount.setText(partsSelectedNumber + " Parts Selected");
        }catch (Exception e){
            partsSelectedCount.setText(0 + " Parts Selected");
        }
        if (quickServices != null) {

            try{
                quickServices.setPartsCount(partsSelectedNumber);
            }catch (Exception e){
                quickServices.setPartsCount(0);
            }
        }
    }

    /**
     * The host receives category opens with a parts count, count updates, amount icon and overlay
     * visibility, and app bar activation and scrolling.
     */
    public interface OnQuickServicesFragmentListener {
        void onItemClicked(QuickServiceList quickServiceList, int partsCount);

        void amountIconVisible(boolean visibilty);

        void updatePartsCount(int partsSelectedNumber);

        void activateAppBarLayout(boolean enable);

        void scrollAppBarToBottom(boolean scroll);

        void transparentLayoutVisibility( int visibility);

        void onQuickServicesListener();
    }

    /**
     * Reads the fragment's quickServiceLists and its search views directly. Tapping a cell's text
     * area or icon either closes an open search or opens that category through the host.
     */
    public class recycleadapter extends RecyclerView.Adapter<recycleadapter.MyViewHolder> {

        /**
         * Holds only the most recently inflated cell; each holder keeps its own view references.
         */
        private View itemView;

        @Override
        public int getItemCount() {

            return quickServiceLists.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout alertview;
            private ImageView imageSmall, image;
            private TextView item;
            private View verticalLine;


            public MyViewHolder(View view) {
                super(view);
                alertview = (LinearLayout) view.findViewById(R.id.alertview);
                item = (TextView) view.findViewById(R.id.gridcelltext);
                image = (ImageView) view.findViewById(R.id.image);
                imageSmall = (ImageView) view.findViewById(R.id.image_small);
                verticalLine = view.findViewById(R.id.vertical_line);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gridview_celllayout, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Log.d("from", "quicksearchlistadapter");
            holder.item.setText(quickServiceLists.get(position).getName());
            holder.item.setTypeface(FontUtils.getInfinity());
            holder.item.setTypeface(FontUtils.getInfinity());

            // While results are showing, a tap closes the search instead of opening a category.
            // This path passes partsSelectedNumber, while the icon handlers pass quickServices'
            // count; the count callbacks update both together.
            holder.alertview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchedItemsList.getVisibility() == View.VISIBLE) {
                        searchedItemsList.setVisibility(View.GONE);
                        custompartstxtLayout.setVisibility(View.GONE);
                        clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
                        transparentLayout.setVisibility(View.GONE);
                        mFragmentListener.activateAppBarLayout(true);
                        mFragmentListener.transparentLayoutVisibility( View.GONE);
                        mFragmentListener.amountIconVisible(true);
                        searchQuickServices.setText("");
                    } else {
                        pmsQuickServices = null;
                        mFragmentListener.onItemClicked(quickServiceLists.get(position),partsSelectedNumber);
                    }
                }
            });

            // When the inflated cell has image_small, that view gets the icon and the divider
            // follows the grid's column count. Otherwise the large image is used and the divider
            // rule assumes four columns.
            if (holder.imageSmall != null) {
                try {
                    // An exception while setting the icon is swallowed, so the cell shows its text
                    // with whatever image the view already held.
                    holder.imageSmall.setImageResource(quickServiceLists.get(position).getImage());
                } catch (Exception e) {
                }
                if(Constants.isTablet(getActivity())){
                    // Hides the divider on each row's last cell: with four columns, zero-based
                    // positions 3, 7 and 11 give (position + 1) % 4 == 0.
                    if ((position + 1) % 4 == 0) {
                        holder.verticalLine.setVisibility(View.INVISIBLE);
                    } else {
                        holder.verticalLine.setVisibility(View.VISIBLE);
                    }

                }else {
                    // With three columns, positions 2, 5 and 8 end a row and lose their divider.
                    if ((position + 1) % 3 == 0) {
                        holder.verticalLine.setVisibility(View.INVISIBLE);
                    } else {
                        holder.verticalLine.setVisibility(View.VISIBLE);
                    }
                }
                holder.imageSmall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (searchedItemsList.getVisibility() == View.VISIBLE) {
                            searchedItemsList.setVisibility(View.GONE);
                            custompartstxtLayout.setVisibility(View.GONE);
                            clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
                            mFragmentListener.activateAppBarLayout(true);
                            transparentLayout.setVisibility(View.GONE);
                            hideKeyboard();
                            mFragmentListener.transparentLayoutVisibility( View.GONE);
                            mFragmentListener.amountIconVisible(true);
                            searchQuickServices.setText("");

                        } else {
                            pmsQuickServices = null;
                            // Clears any pending odometer category and opens the tapped one with
                            // the count stored on quickServices.
                            mFragmentListener.onItemClicked(quickServiceLists.get(position), quickServices.getPartsCount());
                        }
                    }
                });
            } else {
                holder.image.setImageResource(quickServiceLists.get(position).getImage());

                if ((position + 1) % 4 == 0) {
                    holder.verticalLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.verticalLine.setVisibility(View.VISIBLE);
                }

                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (searchedItemsList.getVisibility() == View.VISIBLE) {
                            searchedItemsList.setVisibility(View.GONE);
                            custompartstxtLayout.setVisibility(View.GONE);
                            clearCrossBtn.setImageResource(R.drawable.cross_black_icon);
                            transparentLayout.setVisibility(View.GONE);
                            hideKeyboard();
                            mFragmentListener.activateAppBarLayout(true);
                            mFragmentListener.transparentLayoutVisibility( View.GONE);
                            mFragmentListener.amountIconVisible(true);
                            searchQuickServices.setText("");

                        } else {
                            pmsQuickServices = null;
                            mFragmentListener.onItemClicked(quickServiceLists.get(position), quickServices.getPartsCount());
                        }
                    }
                });
            }


        }


    }

    /**
     * Value holder that Gson converts for the custom part, with field names as JSON keys.
     * quickServiceId is never assigned, so it keeps its default of 0.
     */
    class parts{
        String part_name, part_type, price, quantity, type, gst, updatedtype;
        int quickServiceId;

        /**
         * The caller passes the cleaned name, the raw typed text, "0" as price, "1" as quantity,
         * "P" as type, the gst value and an empty updatedtype, in that order.
         */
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

}
