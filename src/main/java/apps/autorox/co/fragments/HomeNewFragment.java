/*
 * Runs a workshop home screen that shows vehicle count tiles and one paged, searchable list of
 * jobs filtered by a chosen status. The host activity must implement OnViewAllButtonClicked, and
 * every navigation goes out through it. onCreateView wires the views, decides on the premium icon
 * and may start a one-time intro. onViewCreated loads the first "garage" page through
 * getPageDetailsBySearch. After that, the status popup calls setOnItemSelected, scrolling calls
 * getLandingPageDetails to append pages, and the search box and cross icon reload page one. The
 * selectedType, selectedExactWord, searchWord, pageCount, loading and isWorkInProgressTouched
 * fields carry that state, and the counts are cached on the shared Constants instance.
 */
package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.HomeFragmentAdapter;
import apps.autorox.co.adapters.InsuranceClaimsAdapter;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.AssignTechnician;
import apps.autorox.co.models.EstimationRequest;
import apps.autorox.co.models.Example;
import apps.autorox.co.models.Garage;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.Invoice;
import apps.autorox.co.models.MyAutuorxEstimation;
import apps.autorox.co.models.ReadyForDelivery;
import apps.autorox.co.models.Result;
import apps.autorox.co.models.SparesPending;
import apps.autorox.co.models.WorkInProgress;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Serves as click listener, touch listener, row listener for HomeFragmentAdapter and selection
 * listener for the status popup's MyCustomAdapter. The class's own onClick reacts only to the
 * view-all label, and its onTouch never consumes an event. Most other handlers are anonymous
 * classes created in initialiseUiViews and intro.
 */
public class HomeNewFragment extends Fragment implements View.OnClickListener, HomeFragmentAdapter.OnHomeFragmentAdapterListener,
        View.OnTouchListener, MyCustomAdapter.OnItemSelected {

    private InsuranceClaimsAdapter insuranceClaimsAdapter;
    /**
     * These hold the offset between the new-job button's position and the raw finger position,
     * recorded on ACTION_DOWN. Adding them to later raw coordinates moves the button without a
     * jump. Example: the view is at x 500 and the finger at raw x 520, so dX is -20; a move to raw
     * x 400 places the view at 380.
     */
    private float dX, dY;
    /**
     * loading gates infinite scroll. While it is true, reaching the list end requests the next
     * page. The scroll listener sets it to false as soon as a request is sent. A page that comes
     * back with rows sets it true again, and an empty page leaves it false until a status change,
     * search or reset sets it back. isWorkInProgressTouched records that the user has used the
     * search box. It decides whether text changes trigger searches and whether the cross icon or a
     * status change must reload the list.
     */
    private boolean loading = true, isWorkInProgressTouched = false;
    private HomeFragmentAdapter homeFragmentAdapter;
    /**
     * estimationRequestList and deliveredlist are both filled from the response's
     * getMyAutuorxEstimation list, each under its own request type. getLandingPageDetails appends
     * later pages into whichever list the current type uses.
     */
    private List<MyAutuorxEstimation> estimationRequestList = new ArrayList<>(), deliveredlist = new ArrayList<>();
    private APIInterface apiInterface;
    private LinearLayout contentLayout, rfdLayout, serviceLayout, garageLayout, collisionLayout;
    /**
     * width and height are the display size in pixels, read in onCreateView, and they bound how
     * far the new-job button can be dragged.
     */
    private int width;
    private int height;
    private TextView workInProgresstxt, collisionVehicle, garageVehicle, readyforDeliveryVehicle, serviceVehicle, serviceVehicleCount, readyforDeliveryVehicleCount;
    private TextView noRecordsFoundTxt, collisionVehicleCount, garageVehicleCount;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout wipSearchLayout, wipArrowLayout;
    private EditText workInProgressSearch;
    private TextInputLayout workInProgressSearchIl;
    /**
     * selectedType is the type string sent to the server, for example "garage" or "sparesPending".
     * selectedExactWord is the status label from items; it is shown in the heading and passed as
     * selectedText. searchWord is the current search text, reused when later pages are requested.
     */
    private String selectedType, selectedExactWord, searchWord = "";
    private OnViewAllButtonClicked mListener;
    private ImageView fab1, crossIcon, searchIcon, menuIcon, searchImage, premiumicon;
    private RecyclerView workInProgressListView;
    private TextView workInProgressArrow;
    private List<AssignTechnician> assignTechnicianList = new ArrayList<>();
    /**
     * workInProgressList and approvalpendinglist hold the rows for the work-in-progress and
     * approval-pending types, replaced on page one and appended to by later pages.
     */
    private List<WorkInProgress> workInProgressList = new ArrayList<>(), approvalpendinglist = new ArrayList<>();
    private List<InsuranceClaim> insuranceClaimsList = new ArrayList<>();
    private List<EstimationRequest> estimationList = new ArrayList<>();
    private List<Invoice> invoiceList = new ArrayList<>();
    private List<ReadyForDelivery> readyForDeliveryList = new ArrayList<>();
    private List<SparesPending> sparesPendingsList = new ArrayList<>();
    private List<Garage> garageList = new ArrayList<>();
    /**
     * Holds the status labels shown in the popup, picked in initialiseUiViews from one of four
     * array resources by two stored feature values. Index 0 is the first heading text, and
     * setOnItemSelected indexes into this same array with the popup's position.
     */
    private String[] items;
    /**
     * builder2 builds the intro prompt that points at the new-job button. Its state listener
     * restores the handlers that intro removes.
     */
    MaterialTapTargetPrompt.Builder builder1, builder2;

    /**
     * These are the timestamps of the last ACTION_DOWN and ACTION_UP on the new-job button. A gap
     * of 180 ms or less counts as a tap rather than a drag.
     */
    private long downTime, upTime;
    /**
     * scrollingPosition is the index of the last accepted status, so the popup reopens scrolled to
     * it. pastVisiblesItems, visibleItemCount and totalItemCount are refreshed by the scroll
     * listener. pageCount is the last page requested for the current type and goes back to 1 on
     * every reload.
     */
    private int lastAction, scrollingPosition, pastVisiblesItems = 0, visibleItemCount = 0, totalItemCount = 0, pageCount = 1, pageCountTemp = 1;
    /**
     * This is the status menu dialog, rebuilt on each heading click and kept here so
     * setOnItemSelected can dismiss it once a status is accepted.
     */
    private Dialog servicesPopup;
    /**
     * This shared instance holds the user role, the workshop info, the cached first-page lists,
     * the per-status counts and the job-card flags set when a new job card starts.
     */
    private Constants constants;
    /**
     * This is the progress dialog shown only for next-page loads. Null means none is showing. Both
     * callbacks of getLandingPageDetails dismiss it and null it, and onDetach dismisses it too.
     */
    private MyCustomProgressDialog mProgress;
    /**
     * Creates the fragment without arguments, because everything it needs comes from Constants and
     * stored defaults.
     */
    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    public HomeNewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fails fast with a RuntimeException unless the host context implements
     * OnViewAllButtonClicked, because every navigation and row click goes through mListener.
     * onDetach sets mListener back to null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnViewAllButtonClicked) {
            mListener = (OnViewAllButtonClicked) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    FrameLayout maintoplayout;
    /**
     * This overlay is made visible while the upgrade dialog is open, and each of that dialog's
     * close paths hides it again.
     */
    LinearLayout transparent_layout2;

    /**
     * This is true from the start of intro until the prompt is pressed, finishes or is dismissed.
     * onWIPRowItemClick drops row clicks while it is set.
     */
    boolean showingintro=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("from", "homenewfragement");
        // Keeps the soft keyboard hidden when the screen opens and pans the window, instead of
        // resizing it, when the search box brings the keyboard up.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        // The screen size read here is the only input to the drag bounds used by every new-job
        // touch handler.
        DisplayMetrics displayMetrics = this.getActivity().getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        constants = Constants.get(getActivity());
        // This call must come before anything below, because it assigns fab1, premiumicon,
        // menuIcon, searchImage and the other fields that the role check, the premium logic and
        // intro use.
        initialiseUiViews(view);

        // Users whose role equals "WORKSMANAGER" in any letter case get no new-job button.
        if(constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            fab1.setVisibility(View.GONE);
        }

        //For Premium Tag
        Boolean upgrade = constants.workshopinfo.getOpenAxWorkshop();
        // Both values are boxed Booleans from the workshop info. The premium icon shows only when
        // upgrade is true and purchase is false. If purchase is null, comparing it with false
        // unboxes it and throws, and the inner catch then hides the icon.
        Boolean purchase = constants.workshopinfo.getPackageUpgraded();

        // The stored "isitfirsttime" value decides between the returning-user path and the intro
        // path. Example: a stored "1" parses to 1, which is above zero, so the intro is skipped. A
        // missing, empty or "0" value leads to the else branch and intro. A value that does not
        // parse as an integer throws, and the empty outer catch then skips both branches, leaving
        // the premium icon as laid out and showing no intro.
        try {
            if (getValFromConst("isitfirsttime")!=null && !getValFromConst("isitfirsttime").isEmpty() && getValFromConst("isitfirsttime").length()>0&& !getValFromConst("isitfirsttime").equals("")&&Integer.valueOf(getValFromConst("isitfirsttime"))>0)
            {
                Log.d("in iffirsttime", "iffirsttime" + getValFromConst("isitfirsttime"));
                try {
                    if(upgrade != null && upgrade == true && purchase == false)
                    {
                        Log.d("in", "ififfirsttime");
                        premiumicon.setVisibility(View.VISIBLE);

                        // Constants.showupgradeonlyonce is static, so once it is set to 1 the
                        // upgrade dialog does not open again automatically while the class stays
                        // loaded. The premium icon still opens the dialog on demand.
                        if (Constants.showupgradeonlyonce==0) {
                            Log.d("in", "ifififfirsttime");
                            showupgradenow();
                            Constants.showupgradeonlyonce=1;
                        }
                    }
                    else
                    {
                        Log.d("in", "ifififelseirsttime");
                        premiumicon.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    premiumicon.setVisibility(View.GONE);
                }
            }
            else
            {
                // On the intro path the icon state is set here, but the automatic upgrade dialog
                // is left to the prompt's state listener, so it does not cover the intro.
                Log.d("in", "elsefirsttime");
                try {
                    if(upgrade != null && upgrade == true && purchase == false)
                    {
                        Log.d("in", "elseiffirsttime");
                        premiumicon.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        Log.d("in", "elseelsefirsttime");
                        premiumicon.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    premiumicon.setVisibility(View.GONE);
                }

                intro(view);
            }
        } catch (Exception e) {

        }
        return view;
    }

    /**
     * Stores "1" under "isitfirsttime" before anything else, so the intro is not repeated even if
     * the user leaves mid-prompt. It then clears the menu, search and new-job handlers and shows
     * one prompt on the new-job button. The prompt's state listener reinstalls those handlers when
     * the prompt is pressed, finishes or is dismissed.
     */
    private void intro(View view) {
        Constants.setDefaults("isitfirsttime", "1", getActivity());
        showingintro = true;

        // Removing these listeners keeps the menu and the draggable button from reacting while the
        // prompt is on screen.
        menuIcon.setOnClickListener(null);
        menuIcon.setOnTouchListener(null);
        searchImage.setOnClickListener(null);
        fab1.setOnTouchListener(null);

        builder1 = new MaterialTapTargetPrompt.Builder(HomeNewFragment.this.getActivity());
        builder2 = new MaterialTapTargetPrompt.Builder(HomeNewFragment.this.getActivity());


        // The search icon gets its listener back straight away, so the search bar can still slide
        // in during the intro. This listener is the same slide-in, focus and keyboard sequence
        // used in initialiseUiViews.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation left_to_right_animation = AnimationUtils.loadAnimation(HomeNewFragment.this.getActivity(), R.anim.right_left);
                wipSearchLayout.startAnimation(left_to_right_animation);
                wipSearchLayout.setVisibility(View.VISIBLE);
                workInProgressSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) HomeNewFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(workInProgressSearch, InputMethodManager.SHOW_IMPLICIT);
                searchImage.setVisibility(View.GONE);
            }
        });


        // The prompt is anchored to the new-job button found in the inflated view, with fixed
        // English texts and a translucent background colour from resources.
        builder2.setTarget(view.findViewById(R.id.fab));
        builder2.setPrimaryText("NEW JOB CARD");
        builder2.setSecondaryText("Click to create new job card");
        builder2.setBackgroundColour(getResources().getColor(R.color.transparent_background));
        builder2.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
        {

            @Override
            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {

                // These values are read again when the callback runs, not captured from
                // onCreateView, so they match the workshop info at the moment the intro ends.
                Boolean upgrade = constants.workshopinfo.getOpenAxWorkshop();
                Boolean purchase = constants.workshopinfo.getPackageUpgraded();


                // Pressing the target, the prompt finishing and the prompt being dismissed all end
                // the intro the same way.
                // Handlers are restored, row clicks are allowed again, and the premium check runs
                // with the values read just above.
                if(state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                {
                    searchImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Animation left_to_right_animation = AnimationUtils.loadAnimation(HomeNewFragment.this.getActivity(), R.anim.right_left);
                            wipSearchLayout.startAnimation(left_to_right_animation);
                            wipSearchLayout.setVisibility(View.VISIBLE);
                            workInProgressSearch.requestFocus();
                            InputMethodManager imm = (InputMethodManager) HomeNewFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(workInProgressSearch, InputMethodManager.SHOW_IMPLICIT);
                            searchImage.setVisibility(View.GONE);
                        }
                    });

                    menuIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onMenuBarClicked();
                        }
                    });

                    menuIcon.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    // This is the same drag-or-tap handler as the one in initialiseUiViews,
                    // covering the same bounds, the same 180 ms tap window and the same
                    // "newJobCard" request. Change all three copies together.
                    fab1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                        public boolean onTouch(View view, MotionEvent event){
                        Log.d("event", "event" + event.getActionMasked());
                        switch (event.getActionMasked()) {

                            case MotionEvent.ACTION_DOWN:
                                downTime = System.currentTimeMillis();
                                dX = view.getX() - event.getRawX();
                                dY = view.getY() - event.getRawY();
                                lastAction = MotionEvent.ACTION_DOWN;
                                break;

                            case MotionEvent.ACTION_MOVE:
                                Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                                float newY = event.getRawY() + dY;
                                float newX = event.getRawX() + dX;

                                if (newX < (width - 200) && newY < (height - 300) && newX > 7 && newY > 6) {
                                    view.setY(newY);
                                    view.setX(newX);
                                }

                                lastAction = MotionEvent.ACTION_MOVE;
                                break;

                            case MotionEvent.ACTION_UP:
                                upTime = System.currentTimeMillis();
                                Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                                if (upTime - downTime <= 180) {
                                    if(constants != null) {
                                        Constants.mainStatusValue = "Estimate";
                                        constants.consumableStatus = true;
                                        constants.isInvoiceAlreadyGenerated = false;
                                    }
                                    mListener.onViewAllButtonClicked("newJobCard");
                                }
                                break;

                            default:
                                return false;
                        }

                        return true;
                    }
                });

                // Clearing the flag here lets onWIPRowItemClick pass row clicks to the host again.
                showingintro = false;

                    try {
                        if (upgrade != null && upgrade == true && purchase == false) {
                            premiumicon.setVisibility(View.VISIBLE);
                            if (Constants.showupgradeonlyonce == 0) {
                                showupgradenow();
                                Constants.showupgradeonlyonce = 1;
                            }
                        } else {
                            premiumicon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        premiumicon.setVisibility(View.GONE);
                    }


                }
                else
                {
                    // Other prompt states are ignored. If both a press and a finishing or
                    // dismissing state arrive for one prompt, the listeners are simply replaced
                    // again, and the static flag keeps the upgrade dialog from opening twice.
                    if(state == MaterialTapTargetPrompt.STATE_FINISHING || state == MaterialTapTargetPrompt.STATE_DISMISSING)
                    {
                        searchImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Animation left_to_right_animation = AnimationUtils.loadAnimation(HomeNewFragment.this.getActivity(), R.anim.right_left);
                                wipSearchLayout.startAnimation(left_to_right_animation);
                                wipSearchLayout.setVisibility(View.VISIBLE);
                                workInProgressSearch.requestFocus();
                                InputMethodManager imm = (InputMethodManager) HomeNewFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(workInProgressSearch, InputMethodManager.SHOW_IMPLICIT);
                                searchImage.setVisibility(View.GONE);
                            }
                        });

                        menuIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListener.onMenuBarClicked();
                            }
                        });

                        menuIcon.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        // This is the third copy of the new-job drag-or-tap handler; keep it
                        // identical to the other two.
                        fab1.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event){
                                Log.d("event", "event" + event.getActionMasked());
                                switch (event.getActionMasked()) {

                                    case MotionEvent.ACTION_DOWN:
                                        downTime = System.currentTimeMillis();
                                        dX = view.getX() - event.getRawX();
                                        dY = view.getY() - event.getRawY();
                                        lastAction = MotionEvent.ACTION_DOWN;
                                        break;

                                    case MotionEvent.ACTION_MOVE:
                                        Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                                        float newY = event.getRawY() + dY;
                                        float newX = event.getRawX() + dX;

                                        if (newX < (width - 200) && newY < (height - 300) && newX > 7 && newY > 6) {
                                            view.setY(newY);
                                            view.setX(newX);
                                        }

                                        lastAction = MotionEvent.ACTION_MOVE;
                                        break;

                                    case MotionEvent.ACTION_UP:
                                        upTime = System.currentTimeMillis();
                                        Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                                        if (upTime - downTime <= 180) {
                                            if(constants != null) {
                                                Constants.mainStatusValue = "Estimate";
                                                constants.consumableStatus = true;
                                                constants.isInvoiceAlreadyGenerated = false;
                                            }
                                            mListener.onViewAllButtonClicked("newJobCard");
                                        }
                                        break;

                                    default:
                                        return false;
                                }

                                return true;
                            }
                        });

                    showingintro = false;

                        try {
                            if (upgrade != null && upgrade == true && purchase == false) {
                                premiumicon.setVisibility(View.VISIBLE);
                                if (Constants.showupgradeonlyonce == 0) {
                                    showupgradenow();
                                    Constants.showupgradeonlyonce=1;
                                }
                            } else {
                                premiumicon.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            premiumicon.setVisibility(View.GONE);
                        }
                }
                }

            }
        });
        // The prompt is shown at once, while onCreateView is still running, so the state listener
        // may fire before the first list load has finished.
        builder2.show();

    }



    /**
     * Tells the host the home screen is back in front and clears constants.state, so state left by
     * another screen does not carry over.
     */
    @Override
    public void onResume() {
        super.onResume();
        mListener.onHomeFragmentResumed();
        constants.state="";
    }

    /**
     * The API interface must be created before the first getPageDetailsBySearch call, which uses
     * it. The workshop id is copied from stored defaults into the static field that every later
     * request and reload reads. The first load uses type "garage" and label "All", matching the
     * defaults set in initialiseUiViews.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.workshop_id = getValFromConst("WORKSHOP_ID");
        getPageDetailsBySearch(Constants.workshop_id, "garage", "1", "", "All");
    }

    /**
     * Dropping the listener and dismissing the progress dialog here keeps a dialog from staying on
     * screen after the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if(mProgress != null)
        {
            mProgress.dismiss();
        }
    }

    //To set the respective data in the work in progress listview
    private void getPageDetailsBySearch( final String workshopId, final String type, String page, String searchWord,final String selectedText) {
        // Replaces the list with an adapter built only from the activity before the request
        // starts. Until the response arrives, or if it fails, that adapter stays in place instead
        // of the old rows. The page is passed as a string, and searchWord filters on the server
        // side.
        homeFragmentAdapter = new HomeFragmentAdapter(getActivity());
        workInProgressListView.setAdapter(homeFragmentAdapter);
        Constants.get(getActivity());
        // The token comes from stored defaults and is sent as a Bearer header. One response
        // carries the list for the requested type plus every status count, which is why the tiles
        // and cached counts are refreshed whatever the type.
        apiInterface.getVariousCountsofVehicles("Bearer " +Constants.getDefaults("token", getActivity()), workshopId, type, page, searchWord).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(@NonNull Call<Example> call, @NonNull Response<Example> response) {

                // A null body or a missing result leaves the screen as it is, with only the
                // placeholder adapter set above.
                Example mContentResult = response.body();
                if (mContentResult == null || mContentResult.getResult() == null) {
                    return;
                }
                Result result = mContentResult.getResult();
                // Types are matched ignoring case. Each branch stores the list in its field and
                // caches it on Constants only when the search text is empty, so the cache always
                // holds the unfiltered first page. A non-empty list gets a new adapter, and an
                // empty one shows the no-records text. Example: selectedText "Estimate" with an
                // estimate count of 4 sets the heading to "Estimate (4)".
                if (type.equalsIgnoreCase("estimation")) {
                    estimationList = result.getEstimationRequest();
                    if (searchWord.length() == 0) {
                        constants.loadedestimationList = result.getEstimationRequest();
                    }
                    if (estimationList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        // Each type builds its adapter through a different HomeFragmentAdapter
                        // constructor with different numeric arguments. Keep each branch's
                        // overload and numbers together when editing, because nothing else here
                        // tells the types apart for the adapter.
                        homeFragmentAdapter = new HomeFragmentAdapter(5, HomeNewFragment.this.getActivity(), estimationList, 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getEstimateCount() + ")");
                } else if (type.equalsIgnoreCase("workinprogress")) {
                    workInProgressList = result.getWorkInProgress();
                    if (searchWord.length() == 0) {
                        constants.loadedworkInProgressList = result.getWorkInProgress();
                    }
                    if (workInProgressList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity(), workInProgressList, 3, 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getWorkinprogressCount() + ")");
                } else if (type.equalsIgnoreCase("myAutorox")) {
                    // This branch does not rewrite the heading, so after a reload it keeps the
                    // label that setOnItemSelected set, without a count.
                    estimationRequestList = result.getMyAutuorxEstimation();
                    if (searchWord.length() == 0) {
                        constants.loadedestimationRequestList = result.getMyAutuorxEstimation();
                    }
                    if (estimationRequestList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this, HomeNewFragment.this.getActivity(), estimationRequestList, 1, 2);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                } else if (type.equalsIgnoreCase("assigntechnician")) {
                    assignTechnicianList = result.getAssignTechnician();
                    if (searchWord.length() == 0) {
                        constants.loadedassignTechnicianList = result.getAssignTechnician();
                    }
                    if (assignTechnicianList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity(), HomeNewFragment.this, assignTechnicianList, 2, 2);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getAssignTechnicianCount() + ")");
                } else if (type.equalsIgnoreCase("insurance")) {
                    insuranceClaimsList = result.getInsuranceClaims();
                    if (searchWord.length() == 0) {
                        constants.loadedinsuranceClaimsList = result.getInsuranceClaims();
                    }
                    if (insuranceClaimsList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity(), insuranceClaimsList, HomeNewFragment.this, 4, 2);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getInsuranceCount() + ")");
                } else if (type.equalsIgnoreCase("sparesPending")) {
                    sparesPendingsList = result.getSparesPending();

                    if (searchWord.length() == 0) {
                        constants.loadedsparesPendingsList = result.getSparesPending();
                    }

                    if (sparesPendingsList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(sparesPendingsList, HomeNewFragment.this.getActivity(), 8, 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getSparespendingCount() + ")");
                } else if (type.equalsIgnoreCase("Invoice")) {
                    invoiceList = result.getInvoice();

                    if (searchWord.length() == 0) {
                        constants.loadedinvoiceList = result.getInvoice();
                    }
                    if (invoiceList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity(), 6, invoiceList, 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getInvoiceCount() + ")");
                } else if (type.equalsIgnoreCase("readyForDelivery")) {
                    readyForDeliveryList = result.getReadyForDelivery();

                    if (searchWord.length() == 0) {
                        constants.loadedreadyForDeliveryList = result.getReadyForDelivery();
                    }
                    if (readyForDeliveryList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(readyForDeliveryList, 7, HomeNewFragment.this.getActivity(), 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getReadyForDeliveryCount() + ")");
                } else if (type.equalsIgnoreCase("garage")) {
                    garageList = result.getGarage();
                    if (searchWord.length() == 0) {
                        constants.loadedgarageList = result.getGarage();
                    }
                    if (garageList.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(2, 11, garageList, HomeNewFragment.this.getActivity(), HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getVehiclesInGarabageCount() + ")");
                } else if (type.equalsIgnoreCase("delivered")) {
                    // Delivered rows come from the same response getter as the estimation-request
                    // branch; only the requested type string differs.
                    deliveredlist = result.getMyAutuorxEstimation();
                    if (searchWord.length() == 0) {
                        constants.loaddeliveredlist = result.getMyAutuorxEstimation();
                    }
                    if (deliveredlist.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this, HomeNewFragment.this.getActivity(), deliveredlist, 12, 2);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getDelivered() + ")");
                } else if (type.equalsIgnoreCase("approvalpending")) {
                    approvalpendinglist = result.getApprovalPending();
                    if (searchWord.length() == 0) {
                        constants.loadapprovalpendinglist = result.getApprovalPending();
                    }
                    if (approvalpendinglist.size() > 0) {
                        showList(View.VISIBLE, View.GONE);
                        homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity(), approvalpendinglist, 13, 2, HomeNewFragment.this);
                        workInProgressListView.setAdapter(homeFragmentAdapter);
                    } else {
                        showList(View.GONE, View.VISIBLE);
                    }
                    workInProgresstxt.setText(selectedText+" (" + result.getApprovalPendingCount() + ")");
                }

                // Every status count is copied into Constants on each first-page response.
                // setOnItemSelected relies on these cached values to decide whether a status may
                // be chosen.
                constants.allCount = result.getVehiclesInGarabageCount();
                constants.readyForDeliveryCount = result.getReadyForDeliveryCount();
                constants.serviceCount = result.getServiceVehicles();
                constants.collisionCount = result.getCollisionVehicles();
                constants.wipCount = result.getWorkinprogressCount();
                constants.estimateCount = result.getEstimateCount();
                constants.assignTechCount = result.getAssignTechnicianCount();
                constants.sparesPendingCount = result.getSparespendingCount();
                constants.invoiceCount = result.getInvoiceCount();
                constants.insuranceCount = result.getInsuranceCount();
                constants.deliveredcount = result.getDelivered();
                constants.approvalpendingcount = result.getApprovalPendingCount();

                // The four summary tiles are refreshed from the same response, by concatenating
                // each count with an empty string.
                garageVehicleCount.setText("" + result.getVehiclesInGarabageCount());
                readyforDeliveryVehicleCount.setText("" + result.getReadyForDeliveryCount());
                serviceVehicleCount.setText("" + result.getServiceVehicles());
                collisionVehicleCount.setText("" + result.getCollisionVehicles());
            }

            // On failure, only a log line is written; the placeholder adapter from the start of
            // the method stays in the list.
            @Override
            public void onFailure(@NonNull Call<Example> call, @NonNull Throwable t) {
                Log.d("result", "result" + t.getMessage());
            }
        });
    }

    //To show and hide the list and no data found
    private void showList(int showList, int showNoData) {
        workInProgressListView.setVisibility(showList);
        noRecordsFoundTxt.setVisibility(showNoData);
    }

    /**
     * Appends page pageCount of the given type to the list already on screen. It is called only
     * from the scroll listener, which has already raised pageCount and set loading to false.
     * Unlike getPageDetailsBySearch, it shows a progress dialog and uses Constants.workshop_id
     * directly.
     */
    private void getLandingPageDetails(final String type, int pageCount, String searchWord) {
        showProgress();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(getActivity());
        apiInterface.getVariousCountsofVehicles("Bearer " + Constants.getDefaults("token", HomeNewFragment.this.getActivity()), Constants.workshop_id, type, pageCount + "", searchWord).enqueue(new Callback<Example>() {
            @Override
            public void onResponse(@NonNull Call<Example> call, @NonNull Response<Example> response) {
                // The progress dialog is closed before the body is checked, so it disappears on
                // every response, including empty ones.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                Example mContentResult = response.body();
                if (mContentResult == null || mContentResult.getResult() == null) {
                    return;
                }
                Result result = mContentResult.getResult();
                if (result != null) {
                    // For each type, a null or empty page sets loading to false, which stops
                    // further page requests until a reload resets it. A page with rows is appended
                    // to the field list that was handed to the current adapter, and the adapter is
                    // then notified. Example: page 2 of "Invoice" with 10 rows adds them after
                    // page 1, and loading becomes true, so the next end-of-list scroll asks for
                    // page 3.
                    if (type.equalsIgnoreCase("estimation")) {
                        // This local list shadows the field of the same name, so the field is
                        // reached through HomeNewFragment.this.
                        List<EstimationRequest> estimationList = result.getEstimationRequest();
                        if (estimationList == null || estimationList.size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            HomeNewFragment.this.estimationList.addAll(estimationList);
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("assignTechnician")) {
                        if (result.getAssignTechnician() == null || result.getAssignTechnician().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            assignTechnicianList.addAll(result.getAssignTechnician());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("workinprogress")) {
                        if (result.getWorkInProgress() == null || result.getWorkInProgress().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            workInProgressList.addAll(result.getWorkInProgress());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("myAutorox")) {
                        if (result.getMyAutuorxEstimation() == null || result.getMyAutuorxEstimation().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            estimationRequestList.addAll(result.getMyAutuorxEstimation());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("sparesPending")) {
                        if (result.getSparesPending() == null || result.getSparesPending().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            sparesPendingsList.addAll(result.getSparesPending());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("Invoice")) {
                        if (result.getInvoice() == null || result.getInvoice().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            invoiceList.addAll(result.getInvoice());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("readyForDelivery")) {
                        if (result.getReadyForDelivery() == null || result.getReadyForDelivery().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            readyForDeliveryList.addAll(result.getReadyForDelivery());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("insurance")) {
                        if (result.getInsuranceClaims() == null || result.getInsuranceClaims().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            insuranceClaimsList.addAll(result.getInsuranceClaims());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("garage")) {
                        if (result.getGarage() == null || result.getGarage().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            garageList.addAll(result.getGarage());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("delivered")) {
                        if (result.getMyAutuorxEstimation() == null || result.getMyAutuorxEstimation().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            deliveredlist.addAll(result.getMyAutuorxEstimation());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    } else if (type.equalsIgnoreCase("approvalpending")) {
                        if (result.getApprovalPending() == null || result.getApprovalPending().size() == 0) {
                            loading = false;
                        } else {
                            loading = true;
                            approvalpendinglist.addAll(result.getApprovalPending());
                            homeFragmentAdapter.notifyDataSetChanged();
                        }
                    }

                    // Only the tiles are updated on later pages; the counts cached in Constants
                    // change only in getPageDetailsBySearch.
                    garageVehicleCount.setText("" + result.getVehiclesInGarabageCount());
                    readyforDeliveryVehicleCount.setText("" + result.getReadyForDeliveryCount());
                    serviceVehicleCount.setText("" + result.getServiceVehicles());
                    collisionVehicleCount.setText("" + result.getCollisionVehicles());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Example> call, @NonNull Throwable t) {
                // After a failure, loading stays false as the scroll listener left it, so
                // scrolling requests nothing more until a status change, search or reset sets it
                // true.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                Log.d("result", "result" + t.getMessage());
            }
        });
    }

    /**
     * Returns early if a dialog already exists, so overlapping page loads share one dialog. The
     * dialog has a transparent window background and cannot be closed by touching outside it.
     */
    private void showProgress() {
        if (mProgress != null) return;
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    //Intialize the Ui components
    private void initialiseUiViews(View view) {


        // Fixed labels are filled from translation lookups through Constants, using the "nav."
        // keys of i18next and the "nav1." keys of i18nextJava.
        TextView skip=view.findViewById(R.id.skip_txt);
        skip.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));
        TextView assignTech=view.findViewById(R.id.assigntechnicianTxt);
        assignTech.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));
        TextView viewall=view.findViewById(R.id.work_in_pro_viewall);
        viewall.setText(Constants.get(getActivity()).i18next.t("nav.view all"));
        // The view-all label goes to this class's onClick, which passes the current selectedType
        // to the host.
        viewall.setOnClickListener(this);




        fab1 = (ImageView) view.findViewById(R.id.fab);
        maintoplayout=(FrameLayout)view.findViewById(R.id.maintoplayout);
        transparent_layout2=(LinearLayout)view.findViewById(R.id.transparent_layout2);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        wipSearchLayout = (RelativeLayout) view.findViewById(R.id.wip_search_layout);
        crossIcon = (ImageView) view.findViewById(R.id.cross_icon);
        premiumicon=(ImageView)view.findViewById(R.id.premiumicon);
        garageLayout = (LinearLayout) view.findViewById(R.id.garage_layout);
        searchImage = (ImageView) view.findViewById(R.id.search_image);
        menuIcon = (ImageView) view.findViewById(R.id.menuIcon);
        searchIcon = (ImageView) view.findViewById(R.id.searchIcon);
        rfdLayout = (LinearLayout) view.findViewById(R.id.rfd_layout);
        serviceLayout = (LinearLayout) view.findViewById(R.id.service_layout);
        collisionLayout = (LinearLayout) view.findViewById(R.id.collision_layout);
        garageVehicleCount = (TextView) view.findViewById(R.id.no_of_veh_count);
        garageVehicle = (TextView) view.findViewById(R.id.no_of_veh_count_tv);
        garageVehicle.setText(Constants.get(getActivity()).i18next.t("nav.Total Vehicles"));
        readyforDeliveryVehicleCount = (TextView) view.findViewById(R.id.rfd_count);
        readyforDeliveryVehicle = (TextView) view.findViewById(R.id.rfd_tv);
        readyforDeliveryVehicle.setText(Constants.get(getActivity()).i18nextJava.t("nav1.readyForDelivery"));
        serviceVehicleCount = (TextView) view.findViewById(R.id.sv_count);
        serviceVehicle = (TextView) view.findViewById(R.id.sv_tv);
        serviceVehicle.setText(Constants.get(getActivity()).i18next.t("nav.Service Vehicles"));
        collisionVehicleCount = (TextView) view.findViewById(R.id.cv_count);
        collisionVehicle = (TextView) view.findViewById(R.id.cv_tv);
        collisionVehicle.setText(Constants.get(getActivity()).i18next.t("nav.Collision Vehicles"));
        workInProgresstxt = (TextView) view.findViewById(R.id.work_in_pro_heading);
        workInProgresstxt.setText(Constants.get(getActivity()).i18next.t("nav.Work In Progress"));
        workInProgressArrow = (TextView) view.findViewById(R.id.wip_arrow);
        wipArrowLayout = view.findViewById(R.id.wip_arrow_layout);
        workInProgressSearch = view.findViewById(R.id.work_in_pro_search);
        workInProgressSearch.setHint(Constants.get(getActivity()).i18next.t("nav.search"));
        // Keeps the keyboard down at start. The heading and arrow text are not focusable, and the
        // arrow's wrapper is, so taps on either end up opening the status popup.
        workInProgressSearch.clearFocus();
        workInProgresstxt.setFocusable(false);
        workInProgressArrow.setFocusable(false);
        wipArrowLayout.setFocusable(true);
        garageLayout.setOnClickListener(this);
        rfdLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        collisionLayout.setOnClickListener(this);
        // The arrow and its wrapper both forward to the heading's click, so all three open the
        // same status popup.
        workInProgressArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workInProgresstxt.performClick();
            }
        });
        wipArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workInProgresstxt.performClick();
            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMenuBarClicked();
            }
        });

        // Returning false leaves the touch unconsumed, so the click listener above still fires.
        menuIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // This icon does not open the in-place search; it asks the host for the full "garage"
        // view.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onViewAllButtonClicked("garage");
            }
        });

        workInProgressListView = (RecyclerView) view.findViewById(R.id.work_in_progress_scrollview);
        noRecordsFoundTxt = (TextView) view.findViewById(R.id.norecordsfoundtxt);
        noRecordsFoundTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.noRecordsFound"));
        // Slides the search bar in, focuses the field, asks for the keyboard and hides this icon
        // until the cross icon brings it back.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation left_to_right_animation = AnimationUtils.loadAnimation(HomeNewFragment.this.getActivity(), R.anim.right_left);
                wipSearchLayout.startAnimation(left_to_right_animation);
                wipSearchLayout.setVisibility(View.VISIBLE);
                workInProgressSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) HomeNewFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(workInProgressSearch, InputMethodManager.SHOW_IMPLICIT);
                searchImage.setVisibility(View.GONE);
            }
        });
        // Opens the upgrade dialog on demand, whatever the value of the static once-only flag.
        premiumicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showupgradenow();
            }
        });


        // If the user searched, the adapter is replaced at once. The keyboard is then hidden and
        // the bar slides out. 500 ms later the search resets and page one of selectedType reloads
        // unfiltered. The flag is cleared before setText(""), so the text watcher sees it false
        // and sends no search of its own; only the explicit reload runs. A status change reaches
        // this handler through performClick, so the reload uses the newly chosen type.
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWorkInProgressTouched) {
                    homeFragmentAdapter = new HomeFragmentAdapter(HomeNewFragment.this.getActivity());
                    workInProgressListView.setAdapter(homeFragmentAdapter);
                }

                InputMethodManager imm = (InputMethodManager) HomeNewFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(workInProgressSearch.getApplicationWindowToken(), 0);
                Animation left_to_right_animation = AnimationUtils.loadAnimation(HomeNewFragment.this.getActivity(), R.anim.left_right);
                wipSearchLayout.startAnimation(left_to_right_animation);
                wipSearchLayout.setVisibility(View.GONE);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isWorkInProgressTouched) {
                            isWorkInProgressTouched = false;
                            workInProgressSearch.setText("");
                            searchWord = "";
                            pageCount = 1;
                            loading = true;
                            getPageDetailsBySearch(Constants.workshop_id, selectedType, "1", "", selectedExactWord);
                        }
                        searchImage.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });


        // The scroll listener reads this same layout manager to find the visible positions.
        mLayoutManager = new LinearLayoutManager(this.getActivity());
        // These defaults match the first load in onViewCreated, so the popup, the paging and
        // view-all agree before any status is chosen.
        selectedType = "garage";
        selectedExactWord = "All";
        // The two stored values pick one of four label arrays: both "0", only the technician value
        // "0", only the second value "0", or neither. Both values must be non-null for any array
        // to be chosen.
        String assignTypeval = getValFromConst("assignTechnicianVal");
        String mauroxTypeVal = getValFromConst("myAutoroxValue");
        if (assignTypeval != null && mauroxTypeVal != null) {
            if (assignTypeval.equalsIgnoreCase("0") && mauroxTypeVal.equalsIgnoreCase("0")) {
                items = getResources().getStringArray(R.array.statustwooff);
            } else if (assignTypeval.equalsIgnoreCase("0")) {
                items = getResources().getStringArray(R.array.statusassigntechoff);
            } else if (mauroxTypeVal.equalsIgnoreCase("0")) {
                items = getResources().getStringArray(R.array.statusmyautoroxoff);
            } else {
                items = getResources().getStringArray(R.array.statusallon);
            }
        }

        Log.d("items", new Gson().toJson(items));
        workInProgresstxt.setTypeface(FontUtils.getInfinityHeader());
        // The heading starts with the first label, matching the "All"/"garage" load done in
        // onViewCreated.
        workInProgresstxt.setText(items[0]);

        // Builds a new popup on each click, listing items with the current heading text marked and
        // this fragment as the selection listener. The popup opens scrolled to the last chosen
        // index. The window is pinned top-left at contentLayout's screen position, lifted 200 px.
        // Example: contentLayout at (0, 600) puts the popup at x 0, y 400. The attributes are
        // applied after show.
        workInProgresstxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servicesPopup = new Dialog(HomeNewFragment.this.getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);

                RecyclerView labourList;

                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeNewFragment.this.getActivity());
                labourList = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                labourList.setLayoutManager(layoutManager);
                labourList.setAdapter(new MyCustomAdapter(HomeNewFragment.this.getActivity(), items, workInProgresstxt.getText().toString().trim(), HomeNewFragment.this, 0));
                labourList.scrollToPosition(scrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int x1, y1;
                int[] location = new int[2];
                contentLayout.getLocationOnScreen(location);
                x1 = location[0];
                y1 = location[1];
                Log.d("x1", String.valueOf(x1));
                Log.d("y1", String.valueOf(y1));
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = x1; // x position
                wlp.y = y1 - 200; // y position
                servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(wlp);
            }
        });
        workInProgressListView.setLayoutManager(mLayoutManager);
        // Only downward scrolls are checked. When the visible row count plus the first visible
        // position reaches the total, the next page is requested. Example: 10 visible rows, first
        // visible 40, total 50 gives 50 >= 50, so page pageCount+1 is fetched. loading is set
        // false immediately, so further scroll events do not send duplicate requests before the
        // response arrives.
        workInProgressListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            pageCount = pageCount + 1;
                            getLandingPageDetails(selectedType, pageCount, searchWord);
                            pageCountTemp = pageCountTemp + 1;
                            loading = false;
                        }
                    }
                }
            }
        });

        // This handler lets the new-job button be dragged and tapped. The button moves only while
        // the new x stays strictly between 7 and width-200 and the new y strictly between 6 and
        // height-300; otherwise it stays put. Example: on a 1080 px wide screen, x must stay below
        // 880. A release within 180 ms of the press counts as a tap, even after a short move. It
        // sets the estimate status and job-card flags, then asks the host for "newJobCard". Down,
        // move and up are consumed, and any other action returns false.
        fab1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.d("event", "event" + event.getActionMasked());
                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                        float newY = event.getRawY() + dY;
                        float newX = event.getRawX() + dX;

                        if (newX < (width - 200) && newY < (height - 300) && newX > 7 && newY > 6) {
                            view.setY(newY);
                            view.setX(newX);
                        }

                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:
                        upTime = System.currentTimeMillis();
                        Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                        if (upTime - downTime <= 180) {
                            if(constants != null) {
                                Constants.mainStatusValue = "Estimate";
                                constants.consumableStatus = true;
                                constants.isInvoiceAlreadyGenerated = false;
                            }
                            mListener.onViewAllButtonClicked("newJobCard");
                        }
                        break;

                    default:
                        return false;
                }

                return true;
            }
        });
        // Any touch on the field marks the search as used. Returning false lets the field still
        // take focus and place the cursor.
        workInProgressSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isWorkInProgressTouched = true;
                return false;
            }
        });
        // The watcher reacts only after each edit.
        workInProgressSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // searchWord always follows the text, so later pages use the latest filter. Once
                // the field is marked as used, an edit resets paging and searches only at more
                // than two characters or when cleared. Example: "ab" sends nothing, "abc"
                // searches, and "" reloads unfiltered. Any non-empty text also marks the field as
                // used, even text set in code.
                searchWord = editable.toString();
                if (isWorkInProgressTouched) {
                    pageCount = 1;
                    loading = true;
                    if (editable.toString().length() > 2 || editable.toString().length() == 0) {
                        getPageDetailsBySearch(Constants.workshop_id, selectedType, "" + pageCount, editable.toString(), selectedExactWord);
                    }
                }
                if(editable.toString().length() > 0)
                {
                    isWorkInProgressTouched = true;
                }
            }
        });
    }

    /**
     * Reads a value saved in the app's stored defaults under the given key, using the current
     * activity as context.
     */
    private String getValFromConst(String key) {
        return Constants.getDefaults(key, this.getActivity());

    }

    /**
     * Only the view-all label is routed here, and it hands the host the API type of the status on
     * screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.work_in_pro_viewall) {
            mListener.onViewAllButtonClicked(selectedType);
        }
    }

    /**
     * Row clicks are forwarded to the host unchanged, except while the intro prompt is showing,
     * when they are dropped.
     */
    @Override
    public void onWIPRowItemClick(String uri, boolean isInsurance, boolean invoiceCreated, boolean isinvoiceAlreadyGenerated) {
        if(!showingintro){
        mListener.onRowItemClicked(uri, isInsurance, invoiceCreated, isinvoiceAlreadyGenerated);}
    }

    /**
     * Insurance and estimation-request row clicks are forwarded with no intro check.
     */
    @Override
    public void onInsuranceRowItemClicked(String rowId, InsuranceClaim insuranceClaim) {
        this.mListener.onInsuranceRowItemClicked(rowId, insuranceClaim);
    }

    @Override
    public void onMyAutoroxRowItemClicked(String estimationRequest) {
        mListener.onMyAutoroxRowItemClicked(estimationRequest);
    }

    /**
     * Accepts a popup choice only if the cached count for that label is above zero. Labels are
     * compared, ignoring case, with fixed English strings, so the array entries must match them
     * exactly. An unknown label keeps the count at 0, and the choice is ignored with the popup
     * left open. "Estimation Request" and "Estimate" both read estimateCount. The flag argument is
     * not read.
     */
    @Override
    public void setOnItemSelected(int adapterPosition, int flag) {
        int count = 0;
        if (items[adapterPosition].equalsIgnoreCase("All")) {
            count = constants.allCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Work In Progress")) {
            count = constants.wipCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Estimation Request")) {
            count = constants.estimateCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Estimate")) {
            count = constants.estimateCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Assign Technician")) {
            count = constants.assignTechCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Spares Pending")) {
            count = constants.sparesPendingCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Ready for Delivery")) {
            count = constants.readyForDeliveryCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Invoice")) {
            count = constants.invoiceCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Insurance Claims")) {
            count = constants.insuranceCount;
        } else if (items[adapterPosition].equalsIgnoreCase("Delivered")) {
            count = constants.deliveredcount;
        } else if (items[adapterPosition].equalsIgnoreCase("Approval Pending")) {
            count = constants.approvalpendingcount;
        }
        // An accepted choice sets the heading, remembers the index for the popup, closes it and
        // maps the lowercased label to an API type. Example: "Spares Pending" becomes "spares
        // pending" and then "sparesPending". Each case resets paging and loading. If the search
        // was used, the cross icon's handler clears it and reloads after its delay; otherwise page
        // one loads at once.
        if (count > 0) {
            workInProgresstxt.setText(items[adapterPosition]);
            scrollingPosition = adapterPosition;
            if (servicesPopup != null)
                servicesPopup.dismiss();
            selectedExactWord = items[adapterPosition];
            switch (selectedExactWord.toLowerCase()) {
                case "all":
                    selectedType = "garage";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "garage", "1", "", selectedExactWord);
                    }
                    break;
                case "work in progress":
                    selectedType = "workinprogress";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "workinprogress", "1", "", selectedExactWord);
                    }
                    break;
                case "assign technician":
                    selectedType = "assigntechnician";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "assigntechnician", "1", "", selectedExactWord);
                    }
                    break;
                case "insurance claims":
                    selectedType = "insurance";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "insurance", "1", "", selectedExactWord);
                    }
                    break;
                case "spares pending":
                    selectedType = "sparesPending";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "sparesPending", "1", "", selectedExactWord);
                    }
                    break;
                case "invoice":
                    selectedType = "Invoice";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "Invoice", "1", "", selectedExactWord);
                    }
                    break;
                case "ready for delivery":
                    selectedType = "readyForDelivery";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "readyForDelivery", "1", "", selectedExactWord);
                    }
                    break;
                case "estimation request":
                    selectedType = "myAutorox";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "myAutorox", "1", "", selectedExactWord);
                    }
                    break;
                case "estimate":
                    selectedType = "estimation";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "estimation", "1", "", selectedExactWord);
                    }
                    break;
                case "delivered":
                    selectedType = "delivered";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "delivered", "1", "", selectedExactWord);
                    }
                    break;
                case "approval pending":
                    selectedType = "approvalpending";
                    pageCount = 1;
                    loading = true;
                    if (isWorkInProgressTouched) {
                        crossIcon.performClick();
                    } else {
                        getPageDetailsBySearch(Constants.workshop_id, "approvalpending", "1", "", selectedExactWord);
                    }
                    break;
            }
        }
    }

    /**
     * Shows a title-less premium dialog that touches outside cannot close. While it is open, the
     * new-job button is hidden and the overlay is shown. The close icon, its wrapper and the
     * upgrade button each hide the overlay and show the button again. The upgrade button also asks
     * the host to open the upgrade screen before dismissing.
     */
    private void showupgradenow() {

        final Dialog d;
        d = new Dialog(getActivity(), R.style.NewDialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.premium_preview);
        d.setCanceledOnTouchOutside(false);

        fab1.setVisibility(View.GONE);
        transparent_layout2.setVisibility(View.VISIBLE);

        ImageView imageclose = (ImageView) d.findViewById(R.id.imageclose);
        TextView upgradebut = (TextView) d.findViewById(R.id.upgradebut);
        LinearLayout imagecloseLayout = (LinearLayout) d.findViewById(R.id.imagecloseLayout);

        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparent_layout2.setVisibility(View.GONE);
                fab1.setVisibility(View.VISIBLE);
                d.dismiss();
            }
        });

        upgradebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparent_layout2.setVisibility(View.GONE);
                fab1.setVisibility(View.VISIBLE);
                mListener.gotoUpgradeFragment();
                d.dismiss();
            }
        });

        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparent_layout2.setVisibility(View.GONE);
                fab1.setVisibility(View.VISIBLE);
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Hides the soft keyboard using the search field's window token.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                workInProgressSearch.getWindowToken(), 0);
    }

    /**
     * Never consumes a touch, so views using this listener still get their normal click handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * The host must implement this contract, which onAttach enforces. onViewAllButtonClicked
     * receives either an API type string such as "garage" or "newJobCard" from the new-job button.
     * The row callbacks pass on what the list adapter reports, and gotoUpgradeFragment comes from
     * the premium dialog.
     */
    public interface OnViewAllButtonClicked {
        void onViewAllButtonClicked(String invoiceMod);

        void onRowItemClicked(String uri, boolean isInsurance, boolean isinvoiceGenerated, boolean iscreateinvoice);

        void onInsuranceRowItemClicked(String myFivoice, InsuranceClaim insuranceClaim);

        void onMyAutoroxRowItemClicked(String estimationRequest);

        void onMenuBarClicked();

        void onSearchBarClicked();

        void onHomeFragmentResumed();

        void gotoUpgradeFragment();
    }

}
