/*
 * Lists battery records in a gray-styled spinner, showing each record's name. getView reuses row
 * views through a ViewHolder stored in the view's tag, so the styling applied when a row is first
 * inflated carries over when the row is reused. The filter from getFilter returns the full list
 * for any non-null constraint. A null constraint gives an empty result, which invalidates the data
 * set.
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
import apps.autorox.co.models.Battery;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapterGray extends BaseAdapter implements Filterable {
    /**
     * Rows are read from this list; the constructor replaces the empty default with the caller's
     * list.
     */
    List<Battery.BatteryResult> spinnerList= new ArrayList<>();
    List<Battery.BatteryResult> resultList= new ArrayList<>();
    Activity activity;

    public SpinnerAdapterGray(Activity activity, List<Battery.BatteryResult> spinnerList) {
        this.activity = activity;
        this.spinnerList = spinnerList;
    }

    public int getCount() {
        return spinnerList.size();
    }

    public Object getItem(int i) {
        return spinnerList.get(i);
    }

    public long getItemId(int i) {
        return spinnerList.size();
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Colours and background are applied only when a row is first inflated; a reused view
        // already carries them, and only its text changes.
        if (view == null){
            view = activity.getLayoutInflater().inflate(R.layout.spinnerlayout, null);
            holder=new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.spinnertext);
            holder.spinnerLayout = (LinearLayout) view.findViewById(R.id.spinnerLayout);
            holder.text.setTypeface(FontUtils.getInfinity());
            holder.text.setTextColor(activity.getResources().getColor(R.color.colorTabSubTabSeparation));
            holder.spinnerLayout.setBackgroundResource(R.color.colorLineGray);

            holder.line = (TextView) view.findViewById(R.id.line);
            holder.line.setBackgroundColor(activity.getResources().getColor(R.color.colorLineGray));

            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        // Concatenating with an empty string converts the name to a String, so a null name shows
        // as the text "null".
        holder.text.setText(""+spinnerList.get(position).getName());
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
                //Now we have to inform the adapter about the new list filtered
                if (results == null || results.count == 0) {
                    notifyDataSetInvalidated();
                } else {
                    resultList = (List<Battery.BatteryResult>) results.values;
                    notifyDataSetChanged();
                }

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // With a null constraint the results stay empty with count 0, which publishResults
                // handles by invalidating the data set.
                if (constraint != null ) {
                    // No matching is done: the backing list itself, not a copy, becomes the
                    // result.
                    List<Battery.BatteryResult> filteredList = spinnerList;
                    results.values = filteredList;
                    results.count = filteredList.size();
                }

                return results;
            }
        };

        return filter;
    }
}
