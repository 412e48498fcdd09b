/*
 * Shows make, model, year range and variant search results in a dropdown list and highlights the
 * row whose label matches the stored selection. getView builds each row's label, compares it
 * case-insensitively with selectedItem to choose the selected or plain styling, and wires a tap
 * that stores the label and passes the item to the hosting fragment. The fragment given to the
 * constructor must implement OnItemSelected. ListFilter copies the list on its first pass and
 * returns that copy whatever the constraint, and publishResults makes it the displayed list.
 */
package apps.autorox.co.adapters;

import android.content.Context;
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
import apps.autorox.co.models.Mmvysearch;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextViewAdapterNew extends ArrayAdapter<Mmvysearch> implements Filterable {

    /**
     * Host fragment cast in the constructor; taps here call only setOnMMVYSelected1.
     */
    private final OnItemSelected mListener;
    private Context context;
    private final int viewResourceId;
    /**
     * Label of the chosen row; it must not be null, because getView calls equalsIgnoreCase on it,
     * and each tap overwrites it.
     */
    private String selectedItem;
    private ListFilter listFilter = new ListFilter();
    /**
     * Copy of the displayed list, made on the first filter pass and kept unchanged after that.
     */
    private List<Mmvysearch> dataListAllItems;
    /**
     * List read by getView and getCount; it starts as the same object handed to the ArrayAdapter
     * superclass until publishResults replaces it.
     */
    private ArrayList<Mmvysearch> customerComplaintsResultList;
    

    public AutoCompleteTextViewAdapterNew(Context context, int viewResourceId, ArrayList<Mmvysearch> customerComplaintsResultList, String selectedItem, Fragment fragment) {
        super(context, viewResourceId, customerComplaintsResultList);
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
        hasStableIds();
        this.viewResourceId = viewResourceId;
        this.selectedItem = selectedItem;
        // Throws ClassCastException when the fragment does not implement OnItemSelected.
        mListener = (OnItemSelected) fragment;
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates only when no recycled row is offered, so rows are reused while scrolling.
            view = inflater.inflate(viewResourceId, null);
        }
        final ImageView selectedIcon = (ImageView) view.findViewById(R.id.selected_icon);
        final TextView name = (TextView) view.findViewById(R.id.spinner_text);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.parent_layout);


        final Mmvysearch mmvySearch = customerComplaintsResultList.get(i);

        // Make "Alpha", model "Beta", years 2014 and 2017 and variant "Gx" give "Alpha Beta 2014 -
        // 2017 Gx"; selectedItem must use this exact format, apart from letter case, to match.
        String itemText = mmvySearch.getMake() + " " +mmvySearch.getModel() + " "+mmvySearch.getStartYear() + " - "+mmvySearch.getEndYear() + " " + mmvySearch.getVariant();
        name.setText(itemText);
        // Both branches set font, icon, colour and size, because a recycled row still carries the
        // previous item's styling.
        if (selectedItem.equalsIgnoreCase(itemText)){
            name.setTypeface(FontUtils.getInfinityHeader());
            selectedIcon.setVisibility(View.VISIBLE);
            name.setTextColor(context.getResources().getColor(R.color.textColorLanding));
            name.setTextSize(14);
        }else {
            name.setTypeface(FontUtils.getInfinity());
            selectedIcon.setVisibility(View.GONE);
            name.setTextColor(context.getResources().getColor(R.color.colorBlack));
            name.setTextSize(13);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here notifies the adapter, so the highlight moves only when rows are
                // next bound.
                selectedItem = name.getText().toString().trim();
                mListener.setOnMMVYSelected1(mmvySearch);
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


    public interface OnItemSelected {
        void setOnMMVYSelected(Mmvysearch mmvySearch);
        void setOnMMVYSelected1(Mmvysearch mmvySearch);
    }
    public class ListFilter extends Filter {
        /**
         * The lock guards only the one-time copy of the list.
         */
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<Mmvysearch>(customerComplaintsResultList);
                }
            }
            results.values = dataListAllItems;
            results.count = dataListAllItems.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                customerComplaintsResultList = (ArrayList<Mmvysearch>) results.values;
            } else {
                customerComplaintsResultList = null;
            }
            if (results != null && results.count > 0) {
                try {
                    notifyDataSetChanged();
                }catch (Exception e){}
            } else {
                // With zero results the list is reported invalidated rather than changed.
                notifyDataSetInvalidated();
            }
        }
    }
}
