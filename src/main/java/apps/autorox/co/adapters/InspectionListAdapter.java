/*
 * Lists inspections as numbered rows. Each row gets an ordinal title built from its position and
 * the date from the matching Inspectionlist entry. Both text views take typefaces from FontUtils.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.Inspectionlist;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class InspectionListAdapter extends RecyclerView.Adapter<InspectionListAdapter.MyViewHolder> {

    private List<Inspectionlist> InspectionListFiles;
    private Context context;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView inspectiontext,inspectiondate;
        public MyViewHolder(View view) {
            super(view);
            inspectiontext = (TextView) view.findViewById(R.id.inspectiontext);
            inspectiondate = (TextView) view.findViewById(R.id.inspectiondate);
        }
    }

    public InspectionListAdapter(Context context, List<Inspectionlist> InspectionListFiles) {
        this.InspectionListFiles = InspectionListFiles;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inspection_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.inspectiontext.setTypeface(FontUtils.getInfinity());
            holder.inspectiondate.setTypeface(FontUtils.getInfinityHeader());
            // The ordinal suffix depends only on the position: 0 gives "1st", 1 gives "2nd", 2
            // gives "3rd", and every later position gets "th", for example position 3 gives "4th
            // Inspection".
            if (position == 0) {
                // The addition runs before the string join, since evaluation goes left to right,
                // so position 0 yields 0 + 1 = 1 and then "1st Inspection".
                holder.inspectiontext.setText(position + 1 + "st Inspection");
            } else if (position == 1) {
                holder.inspectiontext.setText(position + 1 + "nd Inspection");
            } else if (position == 2) {
                holder.inspectiontext.setText(position + 1 + "rd Inspection");
            } else {
                holder.inspectiontext.setText(position + 1 + "th Inspection");
            }

            // Any exception in binding is caught and ignored, and the row keeps whatever text it
            // held before.
            holder.inspectiondate.setText(InspectionListFiles.get(position).getInspectionDate());
                    }
        catch (Exception e)
        {

        }
    }

    @Override
    public int getItemCount()
    {

        // Each list entry produces one row.
        return InspectionListFiles.size();
    }
}
