/*
 * Shows complaint names in a dropdown with a tick for each selected entry, keeping the selection
 * in the shared static Constants.customerComplaintsSelectedList. getView capitalises the name,
 * colours it green and shows the tick when its id is in that list, and attaches a tap that toggles
 * the id and restyles the row. After each toggle the host is told through
 * OnitemSelected.FabCustomerComplaintsVisibility. One constructor takes the host from the context
 * and the other from a fragment; either must implement OnitemSelected. ListFilter copies the list
 * on its first pass and returns that copy for every constraint.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apps.autorox.co.R;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerComplaintsDropdownListAdapter extends ArrayAdapter<CustomerComplaints.CustomerComplaintsResult> implements Filterable {
    /**
     * Displayed rows, read by getView and getCount; publishResults replaces it.
     */
    private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList;
    private Context context;
    private final int viewResourceId;
    private ListFilter listFilter = new ListFilter();
    private List<CustomerComplaints.CustomerComplaintsResult> dataListAllItems;
    /**
     * Host notified after each toggle; set from the context or the fragment, depending on the
     * constructor.
     */
    OnitemSelected onItemSelected;


    public CustomerComplaintsDropdownListAdapter(Context context, int viewResourceId, List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList) {
        super(context, viewResourceId, customerComplaintsResultList);
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
        this.viewResourceId = viewResourceId;
        // Throws ClassCastException unless the context, usually the activity, implements
        // OnitemSelected.
        onItemSelected=(OnitemSelected) context;
    }
    public CustomerComplaintsDropdownListAdapter(Context context, int viewResourceId, List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList, Fragment fragment) {
        super(context, viewResourceId, customerComplaintsResultList);
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
        this.viewResourceId = viewResourceId;
        // The fragment, not the context, must implement OnitemSelected here.
        onItemSelected=(OnitemSelected) fragment;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(viewResourceId, null);
        }
        final TextView customerComplaintsTxt = (TextView) view.findViewById(R.id.spinner_text);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.parent_layout);
        final ImageView selectionImage = (ImageView) view.findViewById(R.id.selected_icon);

        customerComplaintsTxt.setTypeface(FontUtils.getInfinity());
        customerComplaintsTxt.setText(Constants.onlyFirstLetterCaps(customerComplaintsResultList.get(position).getName()));
        // Both branches set colour and icon, because a recycled row keeps the previous item's
        // state.
        if (Constants.customerComplaintsSelectedList.contains(customerComplaintsResultList.get(position).getId())) {
            customerComplaintsTxt.setTextColor(context.getResources().getColor(R.color.colorbuttonGreen));
            selectionImage.setVisibility(View.VISIBLE);
        } else {
            customerComplaintsTxt.setTextColor(context.getResources().getColor(R.color.colorBlack));
            selectionImage.setVisibility(View.GONE);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The shared list is checked at tap time, so selections made in another view
                    // are respected.
                    if (Constants.customerComplaintsSelectedList.contains(customerComplaintsResultList.get(position).getId())) {
                        Constants.customerComplaintsSelectedList.remove(customerComplaintsResultList.get(position).getId());
                        customerComplaintsTxt.setTextColor(context.getResources().getColor(R.color.colorBlack));
                        selectionImage.setVisibility(View.GONE);
                        // Called after the shared list changes, so the host sees the updated
                        // selection; the adapter's context is passed to it.
                        onItemSelected.FabCustomerComplaintsVisibility(context);
                    } else {
                        Constants.customerComplaintsSelectedList.add(customerComplaintsResultList.get(position).getId());
                        customerComplaintsTxt.setTextColor(context.getResources().getColor(R.color.colorbuttonGreen));
                        selectionImage.setVisibility(View.VISIBLE);
                        onItemSelected.FabCustomerComplaintsVisibility(context);
                    }
                } catch (Exception e) {
                    // On any failure the rows are redrawn, so ticks and colours again match the
                    // shared list.
                    Log.e("CustomerComplaintsDropdown", "Selection toggle failed", e);
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }


    @Override
    public int getCount() {
        return customerComplaintsResultList.size();
    }


    public Filter getFilter() {
        return listFilter;
    }


    public interface OnitemSelected {
        void FabCustomerComplaintsVisibility(Context context);

    }
    public class ListFilter extends Filter {

        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The first pass copies the current list; later passes reuse it whatever the
            // constraint.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<CustomerComplaints.CustomerComplaintsResult>(customerComplaintsResultList);
                }
            }

                results.values = dataListAllItems;
                results.count = dataListAllItems.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                // Assumes values is the ArrayList built in performFiltering.
                customerComplaintsResultList = (ArrayList<CustomerComplaints.CustomerComplaintsResult>) results.values;
            } else {
                customerComplaintsResultList = null;
            }
            // A non-empty result redraws the rows; an empty one invalidates the list.
            if (results != null && results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
