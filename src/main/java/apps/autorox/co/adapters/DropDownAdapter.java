/*
 * Lists the appointment statuses from Constants.get(context).appointmentStatus and marks which
 * ones can be chosen from the current status. Choosable rows get appointmentstatuscolor and
 * forward taps to OnItemSelected. Current "Booked" allows every row; "Arrived" allows only "Drop";
 * "Pickup" allows all rows except "Booked". Any other current status allows none. The coloring and
 * the click handling repeat these rules separately, so a change to one must be made in the other
 * too.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.utils.Constants;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.MyViewHolder> {
    private Context context;
    /**
     * Receives only the row index into appointmentStatus, not the status text.
     */
    OnItemSelected mListener;
    /**
     * The current status. Every comparison calls equalsIgnoreCase on it, so it must be non-null.
     */
    String status;

    public DropDownAdapter(Context context, OnItemSelected mListener,String status) {
        this.context = context;
        this.mListener = mListener;
        this.status=status;

    }

    public interface OnItemSelected {
        /**
         * The position is the index into the shared appointmentStatus list.
         */
        void setOnItemSelected(int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appointstatus_dropdown_item, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.name.setText(Constants.get(context).appointmentStatus.get(position));
        // The default color is set first so that a recycled row that was highlighted earlier is
        // reset before the rules run.
        holder.name.setTextColor(context.getResources().getColor(R.color.longPress_color));
        // Highlight the statuses that can be chosen from the current one
        if (status.equalsIgnoreCase("Booked"))
        {
            holder.name.setTextColor(context.getResources().getColor(R.color.appointmentstatuscolor));
        }
        else if (status.equalsIgnoreCase("Arrived")){
            // Example: with current status "Arrived", only the "Drop" row is highlighted; every
            // other row keeps the default color.
            if (Constants.get(context).appointmentStatus.get(position).equalsIgnoreCase("Drop")){
                holder.name.setTextColor(context.getResources().getColor(R.color.appointmentstatuscolor));

            }
        }
        else if (status.equalsIgnoreCase("Pickup")){
            // Example: with current status "Pickup", every row except "Booked" is highlighted.
            if (!Constants.get(context).appointmentStatus.get(position).equalsIgnoreCase("Booked")){
                holder.name.setTextColor(context.getResources().getColor(R.color.appointmentstatuscolor));

            }
        }

        // The selection icon is hidden on every row.
        holder.selectedItem.setVisibility(View.GONE);

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows that are not choosable fall through every branch, so a tap on them does
                // nothing and gives no feedback.
                if (status.equalsIgnoreCase("Booked"))
                {
                    mListener.setOnItemSelected(position);
                }
                else if (status.equalsIgnoreCase("Pickup")){
                    if (!Constants.get(context).appointmentStatus.get(position).equalsIgnoreCase("Booked")){
                        mListener.setOnItemSelected(position);

                    }
                }
                else if (status.equalsIgnoreCase("Arrived")){
                    if (Constants.get(context).appointmentStatus.get(position).equalsIgnoreCase("Drop")){
                        mListener.setOnItemSelected(position);

                    }
                }
            }
        });

        // The color image is hidden on every row.
        holder.colorImage.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        // The count is read from the shared Constants list on each call, so the list must not
        // change size without the adapter being notified.
        return Constants.get(context).appointmentStatus.size();


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView selectedItem, colorImage;
        private RelativeLayout parentLayout;


        public MyViewHolder(@NonNull View view) {
            super(view);
            selectedItem = view.findViewById(R.id.selected_icon);
            name = view.findViewById(R.id.spinner_text);
            parentLayout = view.findViewById(R.id.parent_layout);
            colorImage = view.findViewById(R.id.image);


        }
    }

}
