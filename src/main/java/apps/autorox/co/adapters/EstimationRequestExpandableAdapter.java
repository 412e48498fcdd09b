/*
 * Shows each complaint string as a row of the customer_voice_list_group layout. On every row the
 * check view is hidden and the divider line is shown. A null list produces no rows.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import java.util.ArrayList;
import java.util.List;

public class EstimationRequestExpandableAdapter extends RecyclerView.Adapter<EstimationRequestExpandableAdapter.MyViewHolder> {

    /**
     * The empty initial list is replaced in the constructor by the argument, which may be null.
     */
    private List<String> complaintsList = new ArrayList<>();


    private Context context;

    public EstimationRequestExpandableAdapter(Context context, List<String> complaintsList) {
        this.context = context;
        this.complaintsList = complaintsList;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_voice_list_group, parent, false);
        MyViewHolder vh = new MyViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Concatenating with "" turns a null element into the text "null" instead of throwing.
        holder.complaintName.setText(""+complaintsList.get(position));
        holder.complaintImage.setVisibility(View.GONE);
        holder.line.setVisibility(View.VISIBLE);

    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called on it.
        if (complaintsList != null){
            return complaintsList.size();
        }
        else {
            return 0;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView complaintName;
        /**
         * Kept as a plain View because only its visibility is changed.
         */
        private View complaintImage;
        private View line;


        public MyViewHolder(@NonNull View view) {
            super(view);

            complaintName = (TextView) view.findViewById(R.id.customerComplaintName);
            complaintImage=view.findViewById(R.id.checkCustomerComplaint);
            line=view.findViewById(R.id.line);
        }
    }



}
