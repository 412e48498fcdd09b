/*
 * Shows a list of menu labels as tappable rows and reports the tapped index to the hosting
 * Context, which the constructor casts to OnMenuAdapterListener. Each bind sets text, divider
 * visibility, font and the premium layout on the row, since rows are recycled.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.utils.FontUtils;

import java.util.ArrayList;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MyViewHolder> {

    private OnMenuAdapterListener listener;
    private Context context;
    private ArrayList<String> menuItem;

    /**
     * The Context must implement OnMenuAdapterListener, or the cast throws ClassCastException
     * during construction.
     */
    public MenuListAdapter(Context context, ArrayList<String> menuItem) {
        this.context = context;
        this.menuItem = menuItem;
        listener = (OnMenuAdapterListener) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null label into the text "null" instead of
        // throwing.
        holder.menuName.setText("" + menuItem.get(position));
        // Only the last row hides its divider line; both branches set visibility because a
        // recycled row may have been the last one before. With three items, position 2 hides it
        // while positions 0 and 1 show it.
        if (position == menuItem.size() - 1) {
            holder.menuLine.setVisibility(View.GONE);
        } else {
            holder.menuLine.setVisibility(View.VISIBLE);
        }
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at this bind, not the label text.
                listener.onMenuItemClick(position);
            }
        });
        holder.menuName.setTypeface(FontUtils.getInfinity());
        // A label equal to "Premium", ignoring case, swaps the text for the premium layout; every
        // other label shows the text and hides that layout.
        if (menuItem.get(position) != null && menuItem.get(position).equalsIgnoreCase("Premium")) {
            holder.menuName.setVisibility(View.GONE);
            holder.premiumlayout.setVisibility(View.VISIBLE);
        } else {
            holder.menuName.setVisibility(View.VISIBLE);
            holder.premiumlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return menuItem.size();
    }

    public interface OnMenuAdapterListener {
        public void onMenuItemClick(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView menuName, menuLine;
        private LinearLayout parentLayout;
        ImageView menunameimg;
        private LinearLayout premiumlayout;

        public MyViewHolder(View view) {
            super(view);
            menuName = (TextView) view.findViewById(R.id.menu_name);
            menuLine = (TextView) view.findViewById(R.id.menu_line);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            menunameimg=(ImageView) view.findViewById(R.id.menu_name_img);
            premiumlayout=(LinearLayout)view.findViewById(R.id.premiumlayout);
        }
    }
}
