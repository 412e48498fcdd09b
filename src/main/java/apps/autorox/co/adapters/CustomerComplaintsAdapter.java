/*
 * Shows complaints as chips in a RecyclerView; tapping a chip toggles its id in the shared static
 * Constants.customerComplaintsSelectedList. Each bind colours the chip green or gray according to
 * whether its id is in that list, so the selection survives scrolling and is shared with any other
 * code that reads the list. Two layouts have names that differ only in case:
 * customerComplaintslayout1 takes the green or gray background, while customerComplaintsLayout1
 * receives the tap and is reset to the layout background colour on each bind.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class CustomerComplaintsAdapter extends RecyclerView.Adapter<CustomerComplaintsAdapter.MyViewHolder> {

    private Context context;
    private List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList;
    /**
     * Scratch field holding the last bound name; it is overwritten on every bind.
     */
    private String customerComplaint;
    


    public CustomerComplaintsAdapter(Context context, List<CustomerComplaints.CustomerComplaintsResult> customerComplaintsResultList) {
        this.customerComplaintsResultList = customerComplaintsResultList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_customer_complaints, parent, false);

        return new MyViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        holder.customerComplaintsTxt1.setTypeface(FontUtils.getInfinity());


        customerComplaint = customerComplaintsResultList.get(i).getName();
        holder.customerComplaintsTxt1.setText(customerComplaint );

        // Membership is checked by id, so two complaints with equal ids share one selected state.
        if (Constants.customerComplaintsSelectedList.contains(customerComplaintsResultList.get(i).getId())) {
            holder.customerComplaintslayout1.setBackgroundResource(R.drawable.all_round_corners_green);
            holder.customerComplaintsTxt1.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.customerComplaintslayout1.setBackgroundResource(R.drawable.all_round_corners_gray);
            holder.customerComplaintsTxt1.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        holder.customerComplaintsLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the shared list at tap time, so the toggle reflects changes made
                    // elsewhere since the last bind.
                    if (Constants.customerComplaintsSelectedList.contains(customerComplaintsResultList.get(i).getId())) {
                        Constants.customerComplaintsSelectedList.remove(customerComplaintsResultList.get(i).getId());
                        // A tap changes only the background; the text colour changes when the row
                        // is next bound.
                        holder.customerComplaintslayout1.setBackgroundResource(R.drawable.all_round_corners_gray);
                    } else {
                        Constants.customerComplaintsSelectedList.add(customerComplaintsResultList.get(i).getId());
                        holder.customerComplaintslayout1.setBackgroundResource(R.drawable.all_round_corners_green);
                    }
                } catch (Exception e) {

                }

            }
        });
        // Runs last on every bind and affects only the outer click layout, not the chip whose
        // colour was set above.
        holder.customerComplaintsLayout1.setBackgroundResource(R.color.layoutBackground);

    }

    @Override
    public int getItemCount() {
        return customerComplaintsResultList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Chip whose background shows the selected state.
         */
        private LinearLayout customerComplaintslayout1;
        private TextView customerComplaintsTxt1;
        /**
         * Outer layout that receives taps.
         */
        private LinearLayout customerComplaintsLayout1;


        public MyViewHolder(View view) {
            super(view);
            customerComplaintsTxt1 = (TextView) view.findViewById(R.id.customerComplaintsTxt);
            customerComplaintslayout1 = (LinearLayout) view.findViewById(R.id.customerComplaintslayout);
            customerComplaintsLayout1 = (LinearLayout) view.findViewById(R.id.customerComplaintsLayout);

        }
    }
}
