/*
 * Shows the workshop's technicians in a two-column grid and, depending on the mode string passed
 * as the first argument, either manages them or assigns one to the current service ticket.
 * onCreate reads the arguments before onCreateView uses mParam1, and onViewCreated starts the
 * fetch only once the views exist, because the fetch callback installs the adapter on
 * technician_list. In the default mode, a card or its edit button opens TechnicianFragment
 * prefilled with that technician's fields. Its delete button records the row in finalposition and
 * opens a confirmation panel, whose apply button sends the status change. In the "AssignTech" and
 * "AssignTechRemove" modes, tapping a card shows mProgress, sends the assignment, then saves and
 * reloads job info before notifying the host through the static mListener. The fragment and its
 * adapter share the same technicianList object, so a removal in onClick changes what the grid
 * shows once a new adapter is set.
 */
package apps.autorox.co.fragments;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import com.i18next.android.I18Next;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing View.OnClickListener lets a single onClick handle the add, apply and cancel
 * controls registered in inItViews, while permission results are passed on to PermissionManager.
 */
public class TechnicianListFragment extends Fragment implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    PermissionManager permissionManager;
    /**
     * Being public and static, it can be reached without a fragment reference; onDestroyView
     * clears it only while it still belongs to this fragment's view.
     */
    public static ImageView menuIcon;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * newInstance stores the arguments under these keys and onCreate reads them back from the same
     * keys.
     */
    private static final String ARG_PARAM2 = "param_id";
    private static final String ARG_PARAM3 = "param_status";
    /**
     * mParam1 is the mode, compared without case to "AssignTech" and "AssignTechRemove" in
     * onCreateView and onBindViewHolder; mParam3 is sent as a string in the assign request.
     */
    private String mParam1, mParam2,mParam3;
    private APIInterface apiInterface;
    private Context context;
    private Constants constants;
    private RecyclerView technician_list;

    private LinearLayout new_Technician_layout;
    private TextView apply_confirmation, clear_confirmation,heading, new_Technician, pageHeading, confirmation_header_txt;
    /**
     * Index into technicianList of the row whose delete button was tapped last; the adapter's
     * delete listener sets it and the apply_confirmation case reads it. Before any delete tap it
     * is 0.
     */
    private int finalposition;
    /**
     * Created anew on each assign tap and dismissed by whichever callback ends the chain. It stays
     * null until the first assign tap, which is why saveAndGetJobsInfo checks it for null before
     * dismissing.
     */
    private MyCustomProgressDialog mProgress = null;
    private RelativeLayout transparent_layout;
    /**
     * Reused for every navigation; each click begins a fresh transaction and commits it at once.
     */
    private FragmentTransaction ft;
    private LinearLayout sliding_layout_confirmation;
    private View rootView;

    /**
     * The same object is handed to every TechnicianListAdapter, so clearing or removing from it
     * changes the adapter's data too; getTechnicians clears it before refilling.
     */
    private List<Technician.TechnicianDetails> technicianList = new ArrayList<>();

    public TechnicianListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment TechnicianListFragment.
     */
    public static TechnicianListFragment newInstance(String param1, String param2, String param3) {
        // For example, newInstance("AssignTech", id, status) puts the three strings into the
        // Bundle, which onCreate reads back, including after the system recreates the fragment.
        TechnicianListFragment fragment = new TechnicianListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds the views, applies fonts and localized text, and registers this fragment as click
     * listener, so taps on the add row, add label and both confirmation buttons all reach onClick.
     * The confirmation panel and its overlay start hidden, so they show only after a delete tap.
     */
    private void inItViews(View rootView) {

        heading=(TextView)rootView.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());

        new_Technician = (TextView) rootView.findViewById(R.id.new_Technician);
        new_Technician.setTypeface(FontUtils.getInfinity());
        new_Technician.setOnClickListener(this);

        technician_list = (RecyclerView) rootView.findViewById(R.id.technician_list);
        // The span count of 2 lays out the cards two per row.
        technician_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        new_Technician_layout = (LinearLayout) rootView.findViewById(R.id.newbookappointment);
        new_Technician_layout.setOnClickListener(this);

        sliding_layout_confirmation = (LinearLayout) rootView.findViewById(R.id.sliding_layout_confirmation);
        sliding_layout_confirmation.setVisibility(View.GONE);

        transparent_layout = (RelativeLayout) rootView.findViewById(R.id.transparent_layout);
        transparent_layout.setVisibility(View.GONE);

        apply_confirmation = (TextView) rootView.findViewById(R.id.apply_confirmation);
        apply_confirmation.setText(Constants.get(getActivity()).i18nextJava.t("nav1.yes"));
        apply_confirmation.setTypeface(FontUtils.getInfinityHeader());
        apply_confirmation.setOnClickListener(this);

        clear_confirmation = (TextView) rootView.findViewById(R.id.clear_confirmation);
        clear_confirmation.setOnClickListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three values must be read here, before onCreateView, which picks the mode from
        // mParam1.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
        // PermissionManager is created in onCreateView, so results are forwarded only to the
        // manager built for the current view.
        permissionManager.onRequestPermissionsResult(requestCode,permissions, grantResults);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_technician_list, container, false);

        TextView confirmation_txt=(TextView)rootView. findViewById(R.id.confirmation_txt);
        I18Next i18next = Constants.get(getActivity()).i18next;
        // The translated question gets " ?" appended, so the text ends with a space and a question
        // mark.
        confirmation_txt.setText(i18next.t("nav.Are you sure you want to Delete")+" ?");

        pageHeading = (TextView) rootView.findViewById(R.id.page_heading);
        pageHeading.setText(Constants.get(getActivity()).i18nextJava.t("nav1.technician"));

        confirmation_header_txt = (TextView) rootView.findViewById(R.id.confirmation_header_txt);
        confirmation_header_txt.setTypeface((FontUtils.getInfinityHeader()));
        confirmation_header_txt.setText(i18next.t("nav.CONFIRMATION"));
        pageHeading.setTypeface(FontUtils.getInfinityHeader());

        // Created here rather than in onCreate, so it is tied to the activity attached when the
        // view is built.
        permissionManager = PermissionManager.initilize(getActivity());



        menuIcon = (ImageView) rootView.findViewById(R.id.menuIcon);

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // "AssignTechRemove" saves and reloads job info before the listener is told;
                // "AssignTech" tells the listener at once; any other mode returns to the home
                // page. Each listener call is skipped while mListener is null.
                if (mParam1.equalsIgnoreCase("AssignTechRemove")) {

                    saveAndGetJobsInfo();

                }

                else if(mParam1.equalsIgnoreCase("AssignTech"))
                {
                    if (mListener != null) {
                        mListener.OnAssignTechnicianListFragmentListener();
                    }

                }
                else {

                    if (mListener != null) {
                        mListener.gotoHomePage();
                    }
                }

            }
        });

        // saveAndGetJobsInfo reads Constants through this field, so it has to be set before any
        // card or menu tap can start that chain.
        this.context =getActivity();

        constants = Constants.get(getActivity());
        inItViews(rootView);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Both assign modes hide the add-technician row, since in them the list is only used for
        // picking.
        if(mParam1.equalsIgnoreCase("AssignTech") || mParam1.equalsIgnoreCase("AssignTechRemove"))
        {
            new_Technician_layout.setVisibility(View.GONE);
        }

        else
        {
            new_Technician_layout.setVisibility(View.VISIBLE);
        }


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so technician_list exists when the response callback sets the
        // adapter.
        getTechnicians();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identity check clears the static icon only when it is the one inflated into this
        // view, so an icon already stored by a newer instance of the fragment is left in place.
        if (menuIcon != null && rootView != null && rootView.findViewById(R.id.menuIcon) == menuIcon) {
            menuIcon = null;
        }
    }

    /**
     * Clears the list, builds the bearer token and requests the technicians of
     * Constants.workshop_id. On a response, the whole body is stored in constants.technician, its
     * entries are appended and a new adapter is set. Any exception there, such as a null body, is
     * swallowed and leaves the grid empty. A failed request is only logged.
     */
    private void getTechnicians() {

        technicianList.clear();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(getActivity());
        // For a stored token "abc", the header value becomes "Bearer abc".
        String token = "Bearer " + Constants.getDefaults("token", getActivity());



        apiInterface.getTechnicians(token, Constants.workshop_id).enqueue(new Callback<Technician>() {
            @Override
            public void onResponse(Call<Technician> call, Response<Technician> response) {
                try {
                    constants.technician = response.body();
                    technicianList.addAll(response.body().getTechnician());

                  // A new adapter is built over the shared list rather than notifying an existing
                  // one.
                  TechnicianListAdapter adapter = new TechnicianListAdapter(getActivity(), technicianList);

                    technician_list.setAdapter(adapter);
                } catch (Exception r) {

                }


            }

            @Override
            public void onFailure(Call<Technician> call, Throwable t) {

                Log.d("fail result", "fail result" + t.getMessage());

            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement the listener, or attaching throws a RuntimeException.
        // Because mListener is static, the last attached instance sets it for every instance.
        if (context instanceof OnTechnicianListFragmentListener) {

            mListener = (OnTechnicianListFragmentListener) context;

        } else {
            throw new RuntimeException(context.toString() + " must implement OnServiceHistoryListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {

        Constants.get(getActivity());
        // The token is built on every click but only the apply case sends it.
        String token = "Bearer " + Constants.getDefaults("token", getActivity());


        switch (v.getId()) {

            // Cancel hides the panel and overlay and leaves finalposition as it was.
            case R.id.clear_confirmation:
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparent_layout.setVisibility(View.GONE);
                break;

            // both confirmation ids delete the selected technician
            case R.id.apply_confirmation_Layout:

            case R.id.apply_confirmation:
                // Disabled until one of the two callbacks re-enables it, so repeated taps cannot
                // send a second request while one is pending.
                apply_confirmation.setEnabled(false);
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparent_layout.setVisibility(View.GONE);

                apiInterface = APIClient.getClient().create(APIInterface.class);
                // The object is taken before the request, and the success path removes that object
                // rather than an index.
                final Technician.TechnicianDetails technician = technicianList.get(finalposition);
                // The technician id is sent as a string with the status "false".
                apiInterface.changeTechnicianStatus(token, "" + technicianList.get(finalposition).getId(), "false").enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                        apply_confirmation.setEnabled(true);
                        try {

                            // The delete counts as successful only when the result, trimmed and
                            // compared without case, equals "true". A null body throws a
                            // NullPointerException, which the catch reports with the same toast.
                            if (!response.body().getResult().trim().equalsIgnoreCase("true")) {

                                Toast.makeText(getActivity(), "unable to delete technician", Toast.LENGTH_LONG).show();
                            } else {
                                technicianList.remove(technician);
                                TechnicianListAdapter adapter = new TechnicianListAdapter(getActivity(), technicianList);
                                technician_list.setAdapter(adapter);
                            }
                        } catch (RuntimeException r) {
                            Toast.makeText(getActivity(), "unable to delete technician", Toast.LENGTH_LONG).show();
                        }


                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        apply_confirmation.setEnabled(true);

                        Log.d("fail result", "fail result" + t.getMessage());

                    }
                });

                // The row is removed from the shared list only after the server confirms the
                // delete. A rejected or failed delete leaves it shown.

                break;

            // Opens an empty TechnicianFragment, with "Technician" as the first argument and empty
            // strings for the rest; addToBackStack lets Back return to this list.
            case R.id.new_Technician:

                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left); // animation
                ft.replace(R.id.data_framelayout, TechnicianFragment.newInstance("Technician", "", "", "", "", "","", "", "","")).addToBackStack(null).commit();

                break;

            // The add row does the same navigation as the add label above.
            case R.id.newbookappointment:

                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left); // animation
                ft.replace(R.id.data_framelayout, TechnicianFragment.newInstance("Technician", "", "", "", "", "","", "", "","")).addToBackStack(null).commit();

                break;
        }
    }

    /**
     * Reached after a successful assign and from the menu icon in "AssignTechRemove" mode. The
     * first response's status and body are not checked, so any response continues to the reload.
     * In the second step the body goes to Constants jobsInfo, and any exception there or in the
     * listener call is swallowed.
     */
    private void saveAndGetJobsInfo() {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(getActivity());
        String token = "Bearer " + Constants.getDefaults("token", getActivity());

        // This is a two-step chain. Job info is saved first, and only after that response is it
        // fetched again and stored in Constants. Only the second step notifies the listener; a
        // network failure of the first step dismisses the progress dialog.
        apiInterface.saveJobsInfo(token, Constants.get(context).serviceTicketId, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                apiInterface.getServiceJobInfo(token, Constants.get(context).serviceTicketId, Constants.workshop_id).enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        // mProgress is null when the chain starts from the menu icon before any
                        // assign tap.
                        if (mProgress != null) {
                            mProgress.dismiss();
                        }
                        try {
                            Constants.get(context).jobsInfo = response.body();
                            if (mListener != null) {

                                mListener.OnAssignTechnicianListFragmentListener();
                            }
                        } catch (Exception r) {
                        }

                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {
                        if (mProgress != null) {
                            mProgress.dismiss();
                        }
                    }
                });


            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {

                if (mProgress != null) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * As an inner class, it reads the fragment's mParam1, mParam3, mProgress, ft, finalposition
     * and confirmation views directly. Its own technicianList field is set by the constructor to
     * the list passed in, which here is always the fragment's shared list.
     */
    class TechnicianListAdapter extends RecyclerView.Adapter<TechnicianListAdapter.MyViewHolder> {

        private final Context context;
        private List<Technician.TechnicianDetails> technicianList = new ArrayList<>();
        private Constants constants;
        private APIInterface apiInterface;


        public TechnicianListAdapter(Context context, List<Technician.TechnicianDetails> technicianList) {

            this.context = context;
            this.technicianList = technicianList;
            constants = Constants.get(context);
            // The adapter keeps its own APIInterface for the assign request.
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.technician_list_item, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {



           I18Next i18nextJava = Constants.get(getActivity()).i18nextJava;
            holder.deleteTxt.setText(i18nextJava.t("nav1.delete"));
            // The name is first set to the Infinity font, then made bold by passing its current
            // typeface with Typeface.BOLD.
            holder.technicianName.setTypeface(FontUtils.getInfinity());
            I18Next i18next = Constants.get(getActivity()).i18next;

            holder.editttech.setText(i18next.t("nav.edit"));
            holder.technicianName.setTypeface(holder.technicianName.getTypeface(), Typeface.BOLD);
            // Concatenating with "" turns a null name into the text "null" before the letters are
            // capitalized.
            String name="" + technicianList.get(position).getName();
            name=Constants.UppercaseFirstLetters(name);
            holder.technicianName.setText(name);

            // For an experience of "5" the row reads "Experience: 5 yrs"; a null or empty value
            // leaves only "Experience: ".
            if (technicianList.get(position).getExperience() != null && !technicianList.get(position).getExperience().isEmpty()) {

                holder.experiance.setText("Experience: "+technicianList.get(position).getExperience()+" yrs");
            } else {

                holder.experiance.setText("Experience: " );
            }

            holder.expertise.setText(Constants.get(getActivity()).i18next.t("nav.Expertise")+" : "+technicianList.get(position).getExpertise());


            holder.designation.setText(Constants.get(getActivity()).i18next.t("nav.Designation")+" : "+technicianList.get(position).getDesignation());

            try {

                // The image URL is the client's base URL followed by the technician's image path.
                // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache, so a changed photo is
                // fetched again. A failed load shows user_icon, and an exception while building
                // the request sets user_icon as background instead.
                String url = APIClient.getClient().baseUrl() + technicianList.get(position).getImage();

                Picasso.with(context).load(url)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .error(R.drawable.user_icon)
                        .transform(new RoundedTransformationNew(4, 0))
                        .into(holder.technician_photo);
            } catch (Exception e) {

                holder.technician_photo.setBackgroundResource(R.drawable.user_icon);
            }

            // In the assign modes the edit/delete row and its divider are hidden, and a tap on the
            // card assigns this technician.
            if (mParam1.equalsIgnoreCase("AssignTech") || mParam1.equalsIgnoreCase("AssignTechRemove")) {

                holder.buttonLayout.setVisibility(View.GONE);
                holder.buttonLayoutLine.setVisibility(View.GONE);
                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The dialog cannot be dismissed by touching outside it, and its window
                        // background is made transparent; it stays up until a callback dismisses
                        // it.
                        mProgress = new MyCustomProgressDialog(context);
                        mProgress.setIndeterminate(true);

                        mProgress.setMessage(context.getResources().getString(R.string.progressbartxt));

                        mProgress.setCanceledOnTouchOutside(false);
                        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        mProgress.show();

                        Constants.get(getActivity());

                        String token = "Bearer " + Constants.getDefaults("token", getActivity());
                        Assigntechnician assigntechnician = new Assigntechnician();
                        ArrayList<Map<Object, Object>> room = new ArrayList<>();
                        assigntechnician.setSelectedTechnicianIdsWithTimeList(room);

                        // Sends the ticket id from Constants, the technician id as a string,
                        // mParam3 through "" + (so null becomes "null"), the literal "Assign" and
                        // the workshop id; the other two parameters are empty strings.
                        apiInterface.AssignTecnician(token, constants.serviceTicketId, "", "" + technicianList.get(position).getId(), "" + mParam3, "Assign", Constants.workshop_id, "").enqueue(new Callback<ExampleString>() {
                            @Override
                            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                                ExampleString result = response.body();

                                // Only a successful response moves on to saving and reloading job
                                // info. The body is not inspected.
                                if (response.isSuccessful()) {
                                    saveAndGetJobsInfo();
                                } else if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }





                            }

                            @Override
                            public void onFailure(Call<ExampleString> call, Throwable t) {

                                if (mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                Log.d("fail result", "fail result" + t.getMessage());
                            }
                        });


                    }
                });
            } else {
                // In the default mode the buttons show, and a tap on the card opens the technician
                // for editing.
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.buttonLayoutLine.setVisibility(View.VISIBLE);
                holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left); // animation
                        // The first argument is the technician id as a string; the other fields
                        // are passed as stored, and the fragment is added to the back stack.
                        ft.replace(R.id.data_framelayout, TechnicianFragment.newInstance("" +technicianList.get(position).getId(), technicianList.get(position).getName(), technicianList.get(position).getLastname(), technicianList.get(position).getMobileNo(),
                                technicianList.get(position).getAlternativeMobileNo(), technicianList.get(position).getAddress(),
                                technicianList.get(position).getExperience(), technicianList.get(position).getExpertise(),technicianList.get(position).getDesignation(), technicianList.get(position).getImage())).addToBackStack(null).commit();
                    }

        });

            }

            // Edit does the same navigation as a card tap in the default mode; in the assign modes
            // its row is hidden.
            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left); // animation

                    ft.replace(R.id.data_framelayout, TechnicianFragment.newInstance("" +technicianList.get(position).getId(), technicianList.get(position).getName(), technicianList.get(position).getLastname(), technicianList.get(position).getMobileNo(),
                            technicianList.get(position).getAlternativeMobileNo(), technicianList.get(position).getAddress(),
                            technicianList.get(position).getExperience(), technicianList.get(position).getExpertise(),technicianList.get(position).getDesignation(), technicianList.get(position).getImage())).addToBackStack(null).commit();


                }
            });
            // Delete only opens the confirmation and records the row; the request is sent from
            // onClick when apply is tapped.
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sliding_layout_confirmation.setVisibility(View.VISIBLE);
                    transparent_layout.setVisibility(View.VISIBLE);
                    // position is captured when the row is bound, so it names the row's index in
                    // the list as it was at bind time.
                    finalposition=position;
                }
            });

        }


        @Override
        public int getItemCount() {
            // Reads the shared list, so a removal followed by a new adapter shrinks the grid.
            return technicianList.size();
        }

        /**
         * Looks up each row's views once per inflated item so that binding only sets their
         * content.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView technicianName, experiance, expertise, designation, editttech;
            private ImageView technician_photo;
            TextView deleteTxt;
            private LinearLayout editLayout, deleteLayout, mainLayout, buttonLayout;
            private TextView buttonLayoutLine;


            public MyViewHolder(View itemView) {
                super(itemView);
                deleteTxt =(TextView)itemView.findViewById(R.id.deleteTxt);
                editttech = (TextView) itemView.findViewById(R.id.editttech);
                technician_photo = (ImageView) itemView.findViewById(R.id.technician_photo);
                technicianName = (TextView) itemView.findViewById(R.id.technician_name);
                experiance = (TextView) itemView.findViewById(R.id.experiance);
                designation = (TextView) itemView.findViewById(R.id.designation);
                expertise = (TextView) itemView.findViewById(R.id.expertise);
                editLayout = (LinearLayout) itemView.findViewById(R.id.editLayout);
                deleteLayout = (LinearLayout) itemView.findViewById(R.id.deleteLayout);
                mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
                buttonLayout = (LinearLayout) itemView.findViewById(R.id.buttonLayout);
                buttonLayoutLine = (TextView) itemView.findViewById(R.id.buttonLayoutLine);

            }

        }
    }

    /**
     * A public static container for a list of maps with a getter and setter; being static, it can
     * be created without a fragment instance.
     */
    public static class Assigntechnician {
        ArrayList<Map<Object, Object>> selectedTechnicianIdsWithTimeList = new ArrayList<>();

        public ArrayList<Map<Object, Object>> getSelectedTechnicianIdsWithTimeList() {
            return selectedTechnicianIdsWithTimeList;
        }

        public void setSelectedTechnicianIdsWithTimeList(ArrayList<Map<Object, Object>> selectedTechnicianIdsWithTimeList) {
            this.selectedTechnicianIdsWithTimeList = selectedTechnicianIdsWithTimeList;
        }
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */

    public interface OnTechnicianListFragmentListener {
        /**
         * Called from the menu icon when the mode is neither assign mode.
         */
        void gotoHomePage();

        /**
         * Called from the menu icon in "AssignTech" mode and after job info has been reloaded by
         * saveAndGetJobsInfo.
         */
        void OnAssignTechnicianListFragmentListener();
    }


    /**
     * Static, so it is shared across instances; onAttach sets it and onDetach clears it, and each
     * caller checks it for null.
     */
    private static OnTechnicianListFragmentListener mListener;
}
