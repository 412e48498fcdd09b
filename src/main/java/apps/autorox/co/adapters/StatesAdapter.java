/*
 * Shows a list of strings as an upper-cased dropdown. The entry equal to the selected item,
 * ignoring case, is highlighted with the header typeface, blue text, a larger size and a visible
 * icon. Tapping a row records that entry as the new selection and reports it, with the type given
 * at construction, to the fragment passed in. That fragment must implement OnItemSelected.
 * getView, getCount and the click listener all read the same list field, which the filter replaces
 * when it publishes.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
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
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class StatesAdapter extends ArrayAdapter<String> implements Filterable {

    private int viewResourceId;
    private List<String> customerComplaintsResultList;
    private List<String> customerComplaintsResultListIds;
    private List<String> dataListAllItems;
    private Context context;
    /**
     * Compared in getView with equalsIgnoreCase, so it must be non-null; each tap replaces it.
     */
    private String selectedItem;
    private ListFilter listFilter = new ListFilter();
    private int type;

    /**
     * Cast from the constructor's fragment, so a non-null fragment that does not implement
     * OnItemSelected throws ClassCastException during construction.
     */
    OnItemSelected mListener;

    public StatesAdapter(Context context, int viewResourceId,
                         List<String> customerComplaintsResultList, String selectedItem, Fragment fragment, int type) {
        super(context, viewResourceId, customerComplaintsResultList);
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
        this.selectedItem = selectedItem;
        this.viewResourceId = viewResourceId;
        this.type = type;
        mListener = (OnItemSelected) fragment;
        Boolean hasStableIds = this.hasStableIds();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(viewResourceId, null);
        }

        ImageView selected_icon = view.findViewById(R.id.selected_icon);
        TextView spinner_text = (TextView) view.findViewById(R.id.spinner_text);
        RelativeLayout parent_layout = (RelativeLayout) view.findViewById(R.id.parent_layout);

        // A null entry leaves whatever text the recycled view already showed.
        if (customerComplaintsResultList != null && customerComplaintsResultList.get(position) != null) {
            spinner_text.setText(customerComplaintsResultList.get(position).toUpperCase());
        }
        // The comparison ignores case, e.g. a selected "Ab" matches entries "ab" and "AB".
        if (selectedItem.equalsIgnoreCase(customerComplaintsResultList.get(position))){
            spinner_text.setTypeface(FontUtils.getInfinityHeader());
            selected_icon.setVisibility(View.VISIBLE);
            spinner_text.setTextColor(Color.parseColor("#077fbe"));
            spinner_text.setTextSize(14);
        }else {
            spinner_text.setTypeface(FontUtils.getInfinity());
            selected_icon.setVisibility(View.GONE);
            spinner_text.setTextColor(Color.parseColor("#4f4f4f"));
            spinner_text.setTextSize(13);
        }

        // A new listener is set on every bind so that it captures this row's position.
        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new selection changes the styling only when rows are next rebound, because
                // this click does not notify the adapter.
                selectedItem = customerComplaintsResultList.get(position);
                // The third argument is always an empty string from this adapter.
                mListener.setOnItemSelected(customerComplaintsResultList.get(position), type, "");
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return customerComplaintsResultList.size();
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    /**
     * Copies the current list under a lock, whatever the prefix, and publishes that copy back as
     * the list.
     */
    public class ListFilter extends Filter {

        private Object lock = new Object();
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            synchronized (lock) {
                //Instantiate and adding arraylist values to it.
                dataListAllItems = new ArrayList<>(customerComplaintsResultList);
            }

            results.values = dataListAllItems;
            results.count = dataListAllItems.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                // The published list becomes the one read by getView, getCount and the click
                // listener.
                customerComplaintsResultList = (ArrayList<String>) results.values;
            } else {
                customerComplaintsResultList = null;
            }

            // An empty result invalidates the data set instead of only reporting a change.
            if (results != null && results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }

    public interface OnItemSelected{
        void setOnItemSelected(String selectedItem, int type, String customerSelectedID);
    }
}
