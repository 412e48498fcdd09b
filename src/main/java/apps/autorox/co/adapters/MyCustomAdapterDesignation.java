/*
 * Shows a list of strings as RecyclerView rows and highlights the row whose text matches the
 * preselected value, ignoring case, with the header typeface, blue text, a larger size and a
 * visible check icon. The fragment passed to the constructor is cast to OnItemSelected, and each
 * tap sends it the position of the tapped row. The selected value is final and no other selection
 * state is kept, so the highlight can change only if a new adapter is built with a different
 * value.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class MyCustomAdapterDesignation extends RecyclerView.Adapter<MyCustomAdapterDesignation.MyViewHolder> {

    private final String selectedItem;
    OnItemSelected mListener;
    private Context context;
    private List<String> designationListString;


    /**
     * The caller's list is kept by reference, not copied, so the adapter always shows whatever
     * that list holds when it next binds.
     */
    public MyCustomAdapterDesignation(Context applicationContext, List<String> freghtTypesList, String selected_item, Fragment fragment) {
        context = applicationContext;
        this.designationListString = freghtTypesList;
        this.selectedItem = selected_item;
        // The cast throws ClassCastException here, at construction, if the fragment does not
        // implement OnItemSelected.
        mListener = (OnItemSelected) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(designationListString.get(position));

        // Every branch sets typeface, icon visibility, colour and size, because a recycled holder
        // still carries the styling of the row it last showed. Example: with selected value
        // "manager", the row "Manager" gets blue 14sp text with the icon, and every other row gets
        // grey 13sp text without it.
        if (selectedItem != null) {
            if (selectedItem.equalsIgnoreCase(designationListString.get(position))) {
                holder.name.setTypeface(FontUtils.getInfinityHeader());
                holder.selectedItem.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#077fbe"));
                holder.name.setTextSize(14);
            } else {
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.selectedItem.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13);

            }
        } else {
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound, not one read at click
                // time.
                mListener.setOnItemSelected(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no bind and no click can happen.
        return designationListString.size();
    }

    public interface OnItemSelected {
        void setOnItemSelected(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectedItem, colorImage;
        private TextView name;
        private RelativeLayout parentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectedItem = itemView.findViewById(R.id.selected_icon);
            name = itemView.findViewById(R.id.spinner_text);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            colorImage = itemView.findViewById(R.id.image);
        }
    }
}
