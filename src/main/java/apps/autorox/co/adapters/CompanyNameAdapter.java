/*
 * Shows corporate company names in a dropdown and reports the tapped company to the hosting
 * fragment through OnCorporateCompanySelected. getView capitalises each name with
 * Constants.onlyFirstLetterCaps, hides the selection icon and attaches a click handler that
 * forwards the row's result object. The fragment passed to the constructor must implement the
 * interface, or the cast fails. ListFilter copies the list on its first pass and returns that copy
 * for every constraint, and publishResults installs it as the displayed list.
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
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyNameAdapter extends ArrayAdapter<CorporateList.Result> implements Filterable {
    private Context context;
    private final int viewResourceId;
    private ListFilter listFilter = new ListFilter();
    private List<CorporateList.Result> dataListAllItems;
    /**
     * Displayed rows, read by getView and getCount; publishResults replaces it.
     */
    private List<CorporateList.Result> customerComplaintsResultList;
    /**
     * Host fragment cast in the constructor; it receives the chosen company.
     */
    OnCorporateCompanySelected onCorporateCompanySelected;

    public CompanyNameAdapter(Context context, int viewResourceId, List<CorporateList.Result> customerComplaintsResultList, Fragment fragment) {
        super(context, viewResourceId, customerComplaintsResultList);
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
        this.viewResourceId = viewResourceId;
        // Throws ClassCastException if the fragment does not implement OnCorporateCompanySelected.
        onCorporateCompanySelected=(OnCorporateCompanySelected) fragment;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(viewResourceId, null);
        }
        TextView customerComplaintsTxt = (TextView) view.findViewById(R.id.spinner_text);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.parent_layout);
        ImageView selectionImage = (ImageView) view.findViewById(R.id.selected_icon);
        // The icon is hidden on every bind, so this list never shows a selected state.
        selectionImage.setVisibility(View.GONE);
        customerComplaintsTxt.setTypeface(FontUtils.getInfinity());
        // The company name is shown in the casing returned by onlyFirstLetterCaps, not as stored.
        customerComplaintsTxt.setText(Constants.onlyFirstLetterCaps(customerComplaintsResultList.get(position).getCustomerCompany()));

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the callback is logged here, so the tap returns normally.
                try {
                    // The click reads the list at tap time, so it uses whichever list
                    // publishResults last installed.
                    onCorporateCompanySelected.onCorporateCompanySelected(customerComplaintsResultList.get(position));
                } catch (Exception e) {
                    Log.e("CompanyNameAdapter", "Company selection callback failed", e);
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


    public interface OnCorporateCompanySelected {
        void onCorporateCompanySelected(CorporateList.Result companyDetails);
    }
    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The first pass copies the current list; later passes reuse that copy whatever the
            // constraint.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<CorporateList.Result>(customerComplaintsResultList);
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
                customerComplaintsResultList = (ArrayList<CorporateList.Result>) results.values;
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
