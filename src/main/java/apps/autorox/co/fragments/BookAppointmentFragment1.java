package apps.autorox.co.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.BookAppointmentListAdapter;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Use the {@link BookAppointmentFragment1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BookAppointmentFragment1 extends Fragment {


    @BindView(R.id.historylist)
    RecyclerView bookappointmentHistoryList;
    BookAppointmentListAdapter bookappointmentsListAdapter;
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * The framework recreates fragments through this public no-argument constructor after a
     * configuration change or process restart, so it must stay and take no parameters.
     */
    public BookAppointmentFragment1() {
        // Required empty public constructor
    }

    /**
     * No arguments Bundle is attached, so a recreated instance carries nothing beyond what
     * onCreateView rebuilds.
     */
    public static BookAppointmentFragment1 newInstance() {
        BookAppointmentFragment1 fragment = new BookAppointmentFragment1();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Nothing assigns this yet, so the create button's listener does nothing while it is null.
     */
    OpenCreateNewComplaint openCreateNewComplaint;
    @BindView(R.id.createnewitem)
    FloatingActionButton createnewitem;
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.newbookappointment)
    LinearLayout newBookAppointmentLayout;

    public interface OpenCreateNewComplaint {
        void OpenComplaintDetails();

        void OpenCreateNewComplaint();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This changes the host activity's window, so hidden keyboard and panning stay in effect
        // after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        View v = inflater.inflate(R.layout.fragment_bookappointment, container, false);

        // The @BindView fields stay null until this call, so nothing above it may touch them.
        ButterKnife.bind(this, v);

        Constants.get(getActivity()).getCalendarInstances("Autorox");

        pageHeading.setText("Book Appointment");


        newBookAppointmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getActivity());
                // Window features must be requested before setContentView, or the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.createcalendareventview);

                // These ids are looked up in the dialog's layout, not in v; an id missing there
                // gives null and a crash on the next call.
                EditText title = (EditText) dialog.findViewById(R.id.title);
                EditText description = (EditText) dialog.findViewById(R.id.description);
                TextView submitEvent = (TextView) dialog.findViewById(R.id.submitevent);
                TextView pageTitle = (TextView) dialog.findViewById(R.id.pageTitle);
                pageTitle.setText("Create Calendar Event");


                description.setTypeface(FontUtils.getInfinity());
                submitEvent.setTypeface(FontUtils.getInfinity());
                title.setTypeface(FontUtils.getInfinity());

                submitEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Add, query again, then notify, so the adapter refreshes only after the
                        // new query has run. An empty title or description is passed on unchecked.
                        Constants.get(getActivity()).addCalendarEvent("Autorox", title.getText().toString(), description.getText().toString());
                        Constants.get(getActivity()).getCalendarInstances("Autorox");
                        bookappointmentsListAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        bookappointmentsListAdapter = new BookAppointmentListAdapter(this, getActivity(),
                new BookAppointmentListAdapter.OnCalendarEventClickListener() {
                    @Override
                    public void onEventEdited(int position) {

                    }
                });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        bookappointmentHistoryList.setLayoutManager(mLayoutManager);
        // The list is inflated anew on each call, so only one divider is ever added to it.
        bookappointmentHistoryList.addItemDecoration(new DividerItemDecoration(bookappointmentHistoryList.getContext(), DividerItemDecoration.VERTICAL));
        bookappointmentHistoryList.setAdapter(bookappointmentsListAdapter);
        bookappointmentsListAdapter.notifyDataSetChanged();


        createnewitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openCreateNewComplaint != null) {
                    openCreateNewComplaint.OpenCreateNewComplaint();
                }
            }
        });

        return v;
    }


}
