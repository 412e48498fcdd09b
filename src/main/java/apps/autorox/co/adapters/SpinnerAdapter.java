/*
 * Supplies the strings to a dropdown. getView inflates and styles a row only when no recycled view
 * is passed in, keeps its child views in a ViewHolder stored as the view's tag, and sets the text
 * on every call. getFilter ignores the typed constraint, so publishing its result only notifies
 * that the data is invalidated (empty list) or changed.
 */
package apps.autorox.co.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter of plain strings for the AutoCompleteTextView pickers (policy type, gender,
 * insurance company, surveyor, report filters). The dropdown always lists every entry, so the
 * filter hands back the whole list.
 */
public class SpinnerAdapter extends BaseAdapter implements Filterable {
    List<String> spinnerList = new ArrayList<>();
    Activity activity;

    public SpinnerAdapter(Activity activity, List<String> spinnerList) {
        this.activity = activity;
        // The caller's list is kept by reference, so later edits to that list show in the dropdown
        // once the adapter is notified.
        this.spinnerList = spinnerList;
    }

    public int getCount() {
        return spinnerList.size();
    }

    public Object getItem(int i) {
        return spinnerList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // The typeface, colours and background are set only at inflation; a recycled view keeps
        // them and gets its holder back from the tag.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.spinnerlayout, null);
            holder=new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.spinnertext);
            holder.spinnerLayout = (LinearLayout) view.findViewById(R.id.spinnerLayout);
            holder.text.setTypeface(FontUtils.getInfinity());
            holder.text.setTextColor(activity.getResources().getColor(R.color.colorTabSubTabSeparation));
            holder.spinnerLayout.setBackgroundResource(R.color.colorWhite);

            holder.line = (TextView) view.findViewById(R.id.line);
            holder.line.setBackgroundColor(activity.getResources().getColor(R.color.colorLineGray));

            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // failing in setText.
        holder.text.setText(""+spinnerList.get(position));
        holder.text.setTypeface(FontUtils.getInfinity());
        return view;
    }

    static class ViewHolder{
        TextView text, line;
        LinearLayout spinnerLayout;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty list, or no results, marks the data invalidated; otherwise the rows are
                // refreshed.
                if (results == null || results.count == 0) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The result shares the adapter's own list, so no separate filtered copy exists to
                // keep in step.
                results.values = spinnerList;
                results.count = spinnerList.size();
                return results;
            }
        };

        return filter;
    }
}
