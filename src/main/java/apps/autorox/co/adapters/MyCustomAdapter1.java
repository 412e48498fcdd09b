/*
 * Shows customer complaint labels as a multi-select list whose selection lives in the static
 * Constants.customerComplaintsSelectedList, keyed by complaint id rather than by row. strings
 * supplies the text and list supplies the id for the same index, so the two must stay aligned and
 * list needs at least as many entries as strings. Each tap toggles that id in the shared
 * selection, restyles the row in place, and asks the hosting fragment, through OnitemSelected, to
 * refresh its complaint count.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class MyCustomAdapter1 extends RecyclerView.Adapter<MyCustomAdapter1.MyViewHolder> {
/**
 * Set from the fragment passed to the constructor, which must implement OnitemSelected or the cast
 * throws ClassCastException.
 */
OnitemSelected onItemSelected;
    private String[] strings;
    private Context context;
    private final List<CustomerComplaints.CustomerComplaintsResult> list;

    public MyCustomAdapter1(Context context, String[] items, List<CustomerComplaints.CustomerComplaintsResult> list, Fragment f) {
        this.context = context;
        this.strings = items;
        this.list = list;
        hasStableIds();
        onItemSelected = (OnitemSelected) f;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spinner_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(strings[position]);
        holder.name.setTypeface(FontUtils.getInfinityHeader());
        // Selection is read from the shared list on every bind, so a row that scrolls back into
        // view shows the state left by earlier taps.
        if (Constants.customerComplaintsSelectedList.contains(list.get(position).getId())) {
            holder.name.setTextColor(context.getResources().getColor(R.color.colorbuttonGreen));
            holder.selectedItem.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.selectedItem.setVisibility(View.GONE);
        }
        holder.name.setTextSize(14);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current icon visibility, set either by the bind above or by an earlier tap,
                // decides whether this tap removes or adds the id; the count callback runs after
                // the shared list has changed in both branches.
                if (holder.selectedItem.getVisibility() == View.VISIBLE) {
                    Constants.customerComplaintsSelectedList.remove(list.get(position).getId());
                    holder.name.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    holder.selectedItem.setVisibility(View.GONE);
                    onItemSelected.updateComplaintsCount(context);
                } else if (holder.selectedItem.getVisibility() == View.GONE) {
                    Constants.customerComplaintsSelectedList.add(list.get(position).getId());
                    holder.name.setTextColor(context.getResources().getColor(R.color.colorbuttonGreen));
                    holder.selectedItem.setVisibility(View.VISIBLE);
                    onItemSelected.updateComplaintsCount(context);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count comes from the label array, not from list.
        return strings.length;
    }

    public interface OnitemSelected{
        void updateComplaintsCount(Context context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectedItem;
        private TextView name;
        private RelativeLayout parentLayout;

        public MyViewHolder(View view) {
            super(view);
            selectedItem = view.findViewById(R.id.selected_icon);
            name = view.findViewById(R.id.spinner_text);
            parentLayout = view.findViewById(R.id.parent_layout);
        }
    }
}
