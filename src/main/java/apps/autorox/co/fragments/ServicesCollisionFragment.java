/*
 * Hosts a two-tab screen whose place_holder container shows either a Quick_Servicesfragment or a
 * Collision child. The child is swapped by tab clicks and starts as the services child from
 * onViewCreated. The children report back through the interfaces implemented here, and most of
 * those calls are passed on to the host activity through OnServicesCollisionListener. A draggable
 * badge shows the selected-parts count, which is refreshed on each onResume after a part-count
 * request. A short tap on the badge asks the host to open the estimation. Children switch between
 * the main toolbar and a part toolbar through closeoropentoolbars, and menuIcon1 switches back.
 */
package apps.autorox.co.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import com.google.android.material.appbar.AppBarLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesCollisionFragment extends Fragment implements Collision.closeoropentoolbars, Quick_Servicesfragment.OnQuickServicesFragmentListener, Collision.OnQuickServicesFragmentListener {

    private OnServicesCollisionListener mListener;
    private LinearLayout servicesTab;
    LinearLayout collisionTab;
    private ImageView servicesIcon, collisionsIcon,menuIcon;
    private FrameLayout placeHolder;
    /**
     * Screen size in pixels, read in onCreateView and used to bound where the badge may be
     * dragged.
     */
    private int height, width;
    /**
     * Offset between the badge's position and the finger, set on ACTION_DOWN so the badge keeps
     * its grip point while dragged.
     */
    private float dX;
    private float dY;
    private int lastAction;
    private TextView amountImage;
    /**
     * Press and release times; their difference tells a tap from a drag.
     */
    private long downTime;
    private long upTime;
    private AppBarLayout appbarLayout;
    private APIInterface apiInterface;
    TextView heading_title;
    ImageView menuIcon1;

    LinearLayout mainToolbarLayout,partToolbarLayout;
    /**
     * Static, so the last tab chosen is shared by all instances and outlives this fragment; its
     * starting value of 1 matches the services child that onViewCreated adds.
     */
    public static int openedwhatinparent=1;
    //openedwhatinparent = 1 = services
    //openedwhatinparent = 2 = collision

    public ServicesCollisionFragment() {
        // Required empty public constructor
    }

    public static ServicesCollisionFragment newInstance() {
        ServicesCollisionFragment fragment = new ServicesCollisionFragment();
        return fragment;
    }
    /**
     * Stores the literal "true" under fromnewclaims whatever fromnewclaim holds, together with
     * vehicleid.
     */
    public static ServicesCollisionFragment newInstance(String fromnewclaim,String vehicleid) {
        ServicesCollisionFragment fragment = new ServicesCollisionFragment();
        Bundle args = new Bundle();
        args.putString("fromnewclaims", "true");
        args.putString("vehicleid", vehicleid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the host implements the listener, so mListener is set before onCreateView
        // uses it.
        if (context instanceof ServicesCollisionFragment.OnServicesCollisionListener) {
            mListener = (ServicesCollisionFragment.OnServicesCollisionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnServicesCollisionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttachFragment(getParentFragment());
    }

    @Override
    public void onResume(){
        super.onResume();
        // Repeated on every resume, so the badge is refreshed each time the screen comes back to
        // the front.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants constants=Constants.get(getActivity());
        apiInterface.getPartCount("Bearer "+Constants.getDefaults("token",getActivity()),constants.serviceTicketId,constants.serviceTicketId,Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
            @Override
            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                ExamlePartCount examlePartCount = response.body();
                // Any response, including an HTTP error, refreshes the badge from
                // Constants.partsSelectedNumber; a failure leaves it as it was.
                updatePartsCount(Constants.partsSelectedNumber);
            }

            @Override
            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("from", "servicescollision");
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_services_collision, container, false);
        DisplayMetrics display = getActivity().getResources().getDisplayMetrics();
        width = display.widthPixels;
        height = display.heightPixels;
        // Tells the host this screen's view is being built; it relies on onAttach having set
        // mListener.
        mListener.onServiceCollisionListener();
        appbarLayout = (AppBarLayout) view.findViewById(R.id.appbarlayout);
        menuIcon=view.findViewById(R.id.menuIcon);
        menuIcon1=view.findViewById(R.id.menuIcon1);
        mainToolbarLayout=view.findViewById(R.id.someshitlayout);
        heading_title=view.findViewById(R.id.heading_title);
        partToolbarLayout=view.findViewById(R.id.someshitlayout1);

        TextView skip_txt=view.findViewById(R.id.skip_txt);
        skip_txt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView assigntechnicianTxt=view.findViewById(R.id.assigntechnicianTxt);
        assigntechnicianTxt.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextView collision_txt=view.findViewById(R.id.collision_txt);
        collision_txt.setText(Constants.get(getActivity()).i18next.t("nav.Collision"));

        TextView services_txt=view.findViewById(R.id.services_txt);
        services_txt.setText(Constants.get(getActivity()).i18next.t("nav.Services"));

        placeHolder = (FrameLayout) view.findViewById(R.id.place_holder);
        servicesTab = (LinearLayout) view.findViewById(R.id.services_tab);
        collisionTab = (LinearLayout) view.findViewById(R.id.collision_tab);
        servicesIcon = (ImageView) view.findViewById(R.id.services_icon);
        collisionsIcon = (ImageView) view.findViewById(R.id.collisions_icon);
        amountImage = (TextView) view.findViewById(R.id.amount_image);

        // Draggable estimation badge; a short tap opens the estimation
        amountImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d("event", "event" + motionEvent.getActionMasked());
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        // Storing view position minus raw touch means that adding it back in
                        // ACTION_MOVE moves the badge by exactly the finger's travel.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_UP:
                        upTime = System.currentTimeMillis();
                        Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                        long timeFinal = upTime - downTime;
                        // Only the press length counts, not the distance moved: a 150 ms press
                        // opens the estimation, while a 500 ms drag does not.
                        if (timeFinal <= 180)
                            mListener.onEstimationIconClicked();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                        float y = motionEvent.getRawY() + dY;
                        float x = motionEvent.getRawX() + dX;
                        // Both axes must fit together, or the badge stays put. On a 1080 by 1920
                        // screen that is 7 < x < 880 and 6 < y < 1620.
                        if (x < width - 200 && y < height - 300) {
                            if (x > 7 && y > 6) {
                                view.setY(y);
                                view.setX(x);
                            }
                        }
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    default:
                        // Other actions, such as cancel, are not consumed and go on to normal
                        // handling.
                        return false;
                }
                return true;
            }
        });
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        servicesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the swap so the shared tab state is already updated when the new
                // child is made.
                openedwhatinparent=1;
                transparentLayoutVisibility(View.GONE);
                servicesTab.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                collisionTab.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                servicesIcon.setAlpha((float) 1);
                collisionsIcon.setAlpha((float) 0.5);
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.place_holder);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                // Each click builds a new services child with this fragment as its listener, so
                // any state in the old child is lost.
                Quick_Servicesfragment servicesfragment= Quick_Servicesfragment.newInstance(ServicesCollisionFragment.this);
                // With no child yet it is added, otherwise the current one is replaced.
                if (fragment == null)
                    fragmentTransaction.add(R.id.place_holder, servicesfragment);
                else
                    fragmentTransaction.replace(R.id.place_holder, servicesfragment);
                fragmentTransaction.commit();
            }
        });
        collisionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openedwhatinparent=2;
                transparentLayoutVisibility(View.GONE);
                servicesTab.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                collisionTab.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                servicesIcon.setAlpha((float) 0.5);
                collisionsIcon.setAlpha((float) 1);

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment collisionfragment = Collision.newInstance(ServicesCollisionFragment.this);
                // Not put on the back stack, like the services tab, so the child shown always
                // matches the highlighted tab.
                fragmentTransaction.replace(R.id.place_holder, collisionfragment);
                fragmentTransaction.commit();
            }
        });


        menuIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the non-zero branch of closeoropentoolbars, and also asks
                // Collision to close its part details.
                mainToolbarLayout.setVisibility(View.VISIBLE);
                partToolbarLayout.setVisibility(View.GONE);

                Collision.closePartDetails();

            }
        });


        return view;
    }

    @Override
    public void closeoropentoolbars(int co, String title) {
        if (co==0){
            Log.d("c0","t");
            mainToolbarLayout.setVisibility(View.GONE);
            partToolbarLayout.setVisibility(View.VISIBLE);
            heading_title.setText(title);
        }
        else
        {
            Log.d("c1","t");
            mainToolbarLayout.setVisibility(View.VISIBLE);
            partToolbarLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If the child manager already holds a fragment in place_holder, that same instance is
        // committed again instead of a new services child being made.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.place_holder);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (fragment == null)
            fragmentTransaction.add(R.id.place_holder, Quick_Servicesfragment.newInstance(this));
        else
            fragmentTransaction.replace(R.id.place_holder, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onItemClicked(QuickServiceList quickServiceList, int i) {
        // Passed on unchanged to the host activity, like transparentLayoutVisibility and
        // onQuickServicesListener below.
        mListener.onItemClicked(quickServiceList, i);
    }

    @Override
    public void transparentLayoutVisibility(int visibility) {
        mListener.transparentLayoutVisibility(visibility);
    }

    @Override
    public void updatePartsCount(int partsSelectedNumber) {
        Log.d("count", String.valueOf(partsSelectedNumber));
        // The leading newline puts the count on the badge's second line; for example, 3 becomes
        // "\n3".
        amountImage.setText("\n" + partsSelectedNumber);
    }

    @Override
    public void updateAppBarLayout(boolean isExpanded) {
        // true expands the app bar and false collapses it, with animation; scrollAppBarToBottom
        // below does the same.
        appbarLayout.setExpanded(isExpanded, true);
    }

    @Override
    public void amountIconVisible(boolean isCollapsed) {
        // Animates only when the visibility really changes, so repeated calls with the same value
        // do nothing and an INVISIBLE badge is left alone.
        if (isCollapsed) {
            if (amountImage.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
                amountImage.startAnimation(animation);
                amountImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (amountImage.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                amountImage.startAnimation(animation);
                amountImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void scrollAppBarToBottom(boolean canscroll) {
        appbarLayout.setExpanded(canscroll, true);
    }

    @Override
    public void activateAppBarLayout(boolean activate) {
        // Activation and visibility are switched together, so a hidden app bar is also
        // deactivated.
        if (activate) {
            appbarLayout.setActivated(true);
            appbarLayout.setVisibility(View.VISIBLE);
        } else {
            appbarLayout.setActivated(false);
            appbarLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onQuickServicesListener() {
        mListener.onQuickServicesListener();
    }

    /**
     * Implemented by the host activity; onAttach refuses any other context.
     */
    public interface OnServicesCollisionListener {
        public void onServiceCollisionListener();
        public void onItemClicked(QuickServiceList quickServiceList, int i);
        public void transparentLayoutVisibility(int visibility);
        public void onMenuBarClicked();
        public void onEstimationIconClicked();
        public void onQuickServicesListener();
    }

}
