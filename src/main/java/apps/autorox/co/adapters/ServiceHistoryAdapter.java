/*
 * Shows one row per past service visit in a RecyclerView, built from the list handed to the
 * constructor. onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views
 * once. onBindViewHolder then fills in the last-visit time, the formatted invoice total and the
 * odometer reading for the given position. The list is stored as given, not copied, so changes to
 * it show only after the adapter is notified.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class ServiceHistoryAdapter extends RecyclerView.Adapter< ServiceHistoryAdapter.MyViewHolder> {

    /**
     * Backing data: its size is the row count and each position indexes straight into it, so it
     * must be non-null.
     */
    private List<VehicleHistory.ServiceHistoryResult> serviceHistoryResultList;

    private Context context;


    public ServiceHistoryAdapter(Context context,List<VehicleHistory.ServiceHistoryResult> serviceHistoryResultList) {
        this.serviceHistoryResultList = serviceHistoryResultList;
        this.context = context;
    }

    @NonNull
    @Override
    public ServiceHistoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_history, parent, false);
        return new ServiceHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHistoryAdapter.MyViewHolder holder, final int position) {
        // The text set here is replaced a few lines below in the same bind, so only the later
        // invoice text is ever drawn.
        holder.invoicetxt.setText(Constants.get(context).i18nextJava.t("nav1.invoice").toLowerCase());

        holder.lastVisittxt.setTypeface(FontUtils.getInfinity());
        holder.invoicetxt.setTypeface(FontUtils.getInfinity());
        holder.distancetxt.setTypeface(FontUtils.getInfinity());

        // Every row shows the same fixed drawable, whatever the service record.
        holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);

        holder.lastVisittxt.setText(Constants.get(context).i18next.t("nav.Last Visit")+" : "+ serviceHistoryResultList.get(position).getCheckoutTime());
        // The currency and the raw total are joined with a space, e.g. currency "X" and total
        // "1200" give "X 1200", and that whole string goes to currencyFormatBasedOnCountry.
        holder.invoicetxt.setText(Constants.get(context).i18next.t("nav.invoiceNo")+" : "+Constants.get(context).currencyFormatBasedOnCountry(Constants.get(context).currency+" "+serviceHistoryResultList.get(position).getInvoiceTotal()));

        // The odometer value is shown as stored, after a fixed prefix that is not run through the
        // translator.
        holder.distancetxt.setText(  "Kms: "+serviceHistoryResultList.get(position).getOdodmeterOut());
    }

    @Override
    public int getItemCount() {
        return serviceHistoryResultList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView lastVisittxt,invoicetxt,distancetxt;


         private ImageView vehicle_image;

        /**
         * Looks up the four row views once, so binding does not search the layout again for each
         * position.
         */
        public MyViewHolder(View view) {
            super(view);
            lastVisittxt = (TextView) view.findViewById(R.id.lastVisit);
            invoicetxt = (TextView) view.findViewById(R.id.invoice);
            distancetxt = (TextView) view.findViewById(R.id.distance);
            vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);


        }
    }
}
