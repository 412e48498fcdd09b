package apps.autorox.co.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.AssignTechnician;
import apps.autorox.co.models.EstimationRequest;
import apps.autorox.co.models.Garage;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.Invoice;
import apps.autorox.co.models.MyAutuorxEstimation;
import apps.autorox.co.models.ReadyForDelivery;
import apps.autorox.co.models.SparesPending;
import apps.autorox.co.models.WorkInProgress;
import apps.autorox.co.utils.Constants;

import java.util.List;

/**
 * The dashboard list. The int type chosen at construction picks the rows: 1 MyAutorox estimation
 * requests, 2 assign technician, 3 work in progress, 4 insurance claims, 5 estimation, 6 invoice,
 * 7 ready for delivery, 8 spares pending, 11 garage, 12 delivered and 13 approval pending. The
 * rows themselves are served by the adapters the view-all screens use (WorkInProgressAdapter,
 * EstimationRequestAdapter, InsuranceClaimsAdapter), built here on the same list and fragment, so
 * rows added to the list appear after notifyDataSetChanged.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null for the empty adapter built with the context alone.
     */
    private RecyclerView.Adapter rowsAdapter;
    private List<MyAutuorxEstimation> estimationRequestList;
    private int type;
    OnHomeFragmentAdapterListener mListener;

    /**
     * An empty list, shown while a status list is being loaded.
     */
    public HomeFragmentAdapter(Context context) {
        setHasStableIds(true);
    }

    /**
     * The constructors differ only in the order of their parameters, as in WorkInProgressAdapter.
     * The fragment must implement OnHomeFragmentAdapterListener. Estimation rows; pair with type 5.
     */
    public HomeFragmentAdapter(int type, Context context, List<EstimationRequest> estimationList, int viewType, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(type, context, estimationList, viewType, fragment));
    }

    /**
     * Work-in-progress rows (type 3) and approval-pending rows (type 13), which are work-in-progress
     * job cards and are shown as such.
     */
    public HomeFragmentAdapter(Context context, List<WorkInProgress> workInProgressList, int type, int viewType, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(context, workInProgressList, Constants.workInProgress, viewType, fragment));
    }

    /**
     * MyAutorox estimation requests (type 1) and delivered job cards (type 12).
     */
    public HomeFragmentAdapter(Fragment fragment, Context context, List<MyAutuorxEstimation> estimationRequestList, int type, int viewType) {
        this(type, fragment, new EstimationRequestAdapter(context, estimationRequestList, Constants.estimationRequest, viewType, fragment));
        this.estimationRequestList = estimationRequestList;
    }

    /**
     * Assign-technician rows; pair with type 2.
     */
    public HomeFragmentAdapter(Context context, Fragment fragment, List<AssignTechnician> assignTechnicianList, int type, int viewType) {
        this(type, fragment, new EstimationRequestAdapter(context, type, assignTechnicianList, viewType, fragment));
    }

    /**
     * Insurance claim rows; pair with type 4.
     */
    public HomeFragmentAdapter(Context context, List<InsuranceClaim> insuranceClaimsList, Fragment fragment, int type, int viewType) {
        this(type, fragment, new InsuranceClaimsAdapter(context, insuranceClaimsList, type, fragment));
    }

    /**
     * Spares-pending rows; pair with type 8.
     */
    public HomeFragmentAdapter(List<SparesPending> sparesPendingsList, Context context, int type, int viewType, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(sparesPendingsList, context, type, viewType, fragment));
    }

    /**
     * Invoice rows; pair with type 6.
     */
    public HomeFragmentAdapter(Context context, int type, List<Invoice> invoiceList, int viewType, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(context, type, invoiceList, viewType, fragment));
    }

    /**
     * Ready-for-delivery rows; pair with type 7.
     */
    public HomeFragmentAdapter(List<ReadyForDelivery> readyForDeliveryList, int type, Context context, int viewType, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(readyForDeliveryList, type, context, viewType, fragment));
    }

    /**
     * Garage rows; pair with type 11. viewType comes before type here.
     */
    public HomeFragmentAdapter(int viewType, int type, List<Garage> garageList, Context context, Fragment fragment) {
        this(type, fragment, new WorkInProgressAdapter(viewType, type, garageList, context, fragment));
    }

    private HomeFragmentAdapter(int type, Fragment fragment, RecyclerView.Adapter rowsAdapter) {
        this.type = type;
        this.rowsAdapter = rowsAdapter;
        mListener = (OnHomeFragmentAdapterListener) fragment;
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rowsAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        rowsAdapter.onBindViewHolder(holder, position);
        // Delivered job cards open the job card as delivered, not the estimation request screen
        // that the estimation-request rows open.
        if (type == 12) {
            holder.itemView.findViewById(R.id.parent_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onWIPRowItemClick(estimationRequestList.get(position).getId7(), false, false, true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (rowsAdapter == null) {
            return 0;
        }
        return rowsAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (rowsAdapter == null) {
            return position;
        }
        return rowsAdapter.getItemViewType(position);
    }

    /**
     * Implemented by the dashboard fragment. It also serves as the listener of the row adapters:
     * their two-argument row tap reports false for a job-card row and true for an assign-technician
     * row, which checks the ticket's current status before the technicians open.
     */
    public interface OnHomeFragmentAdapterListener extends WorkInProgressAdapter.OnWorkInProgressAdapterListener,
            EstimationRequestAdapter.OnEstimationRequestAdapterListener, InsuranceClaimsAdapter.OnInsuranceClaimsAdapter {

        void onWIPRowItemClick(String id, boolean isAssignTechnician, boolean checkCurrentStatus, boolean isDelivered);

        void onInsuranceRowItemClicked(String id, InsuranceClaim insuranceClaim);

        void onMyAutoroxRowItemClicked(String id);

        @Override
        default void onWIPRowItemClick(String id, boolean isAssignTechnician) {
            onWIPRowItemClick(id, isAssignTechnician, isAssignTechnician, false);
        }
    }
}
