/*
 * Shows service-history rows in a RecyclerView in one of two modes, picked by the constructor's
 * type. With type 0 each row shows only the second layout block, and the adapter reports ten rows
 * without reading the data. Any other type shows the first block, filled from the record at that
 * position. MyViewHolder keeps the layout's starting text and colour for the delivery date and
 * cost, so a recycled row whose record lacks them is reset instead of keeping another record's
 * values.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.utils.Constants;

import com.i18next.android.I18Next;

import java.util.List;

public class ServiceHistoryListAdapter extends RecyclerView.Adapter< ServiceHistoryListAdapter.MyViewHolder> {

    private List<VehicleHistory.ServiceHistoryResult> serviceHistoryResultList;
    private Context context;
    /**
     * 0 selects the fixed ten-row mode; any other value binds real records from the list.
     */
    private int type;


    public ServiceHistoryListAdapter(Context context, int type, List<VehicleHistory.ServiceHistoryResult> serviceHistoryResultList) {
        this.type= type;
        this.serviceHistoryResultList = serviceHistoryResultList;
        this.context = context;
    }

    @NonNull
    @Override
    public ServiceHistoryListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_list_history, parent, false);
        return new ServiceHistoryListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHistoryListAdapter.MyViewHolder holder, final int position) {
        I18Next i18N = Constants.get(context).i18next;

        // Set in both modes, since this label does not depend on a record.
        holder.dateOfDeliveryTxt.setText(i18N.t("nav.Date of Delivery"));

        // In type 0 nothing is read from the list, so it may be empty or shorter than the ten rows
        // reported.
        if (type == 0){
            holder.parentLayout.setVisibility(View.GONE);
            holder.parentLayout1.setVisibility(View.VISIBLE);
        }else {
            holder.parentLayout.setVisibility(View.VISIBLE);
            holder.parentLayout1.setVisibility(View.GONE);
            VehicleHistory.ServiceHistoryResult serviceHistoryResult=serviceHistoryResultList.get(position);
            String customerName = serviceHistoryResult.getCustomerName();
            // A null name skips the recasing and reaches setText unchanged; only an exactly empty
            // name is turned into "--" below.
            if (customerName!=null && !customerName.isEmpty()){
                // Capitalises each space-separated word, e.g. "aBC dEF" becomes "Abc Def". An
                // empty word, from a leading space or two spaces in a row, is kept as empty.
                String[] split=customerName.split(" ");
                for (int i=0;i<split.length;i++){
                    String word = split[i].isEmpty() ? "" : split[i].substring(0, 1).toUpperCase() + split[i].substring(1).toLowerCase();
                    if (i==0){
                        customerName = word;
                    }else {
                        customerName = customerName + " "+ word;
                    }
                }
            }
            holder.vehicleName.setVisibility(View.GONE);
            holder.vehicleNumber.setText(serviceHistoryResult.getVehicleNumber());
            // Only an exactly empty number is shown as "--"; a null number is passed to setText as
            // it is.
            holder.vehicleOwnerNum.setText("".equalsIgnoreCase(serviceHistoryResult.getMobileNo())?"--":serviceHistoryResult.getMobileNo());
            holder.vehicleOwnerName.setText("".equalsIgnoreCase(customerName)?"--":customerName);

            // Without a date, the text and colour go back to the layout's own values.
            if (serviceHistoryResult.getDeliveryDate()!=null && !serviceHistoryResult.getDeliveryDate().isEmpty()){
                holder.dateOfDelivery.setText(serviceHistoryResult.getDeliveryDate());
                holder.dateOfDelivery.setTextColor(Color.parseColor("#4f4f4f"));
            }else {
                holder.dateOfDelivery.setText(holder.defaultDateText);
                holder.dateOfDelivery.setTextColor(holder.defaultDateColors);
            }
            if (serviceHistoryResult.getInvoiceTotal()!= null && !serviceHistoryResult.getInvoiceTotal().isEmpty()){
                // The total is parsed as a double and run through the shared decimal formatter
                // before the currency is prefixed, so a total that is not numeric throws
                // NumberFormatException here.
                holder.estimationCost.setText(Constants.get(context).currencyFormatBasedOnCountry(Constants.get(context).currency+" "+Constants.decimalformatter.format(Double.parseDouble(serviceHistoryResult.getInvoiceTotal()))));
            }else {
                // Restores the layout's original cost text, so a recycled row does not keep a
                // previous record's total.
                holder.estimationCost.setText(holder.defaultCostText);
            }
            holder.insuranceIcon.setVisibility(View.GONE);
            holder.statusType.setVisibility(View.GONE);
            // Concatenating with an empty string turns the job card number into text, whatever its
            // type.
            holder.variantTxt.setText(""+serviceHistoryResult.getJobCardNum());
        }
    }

    @Override
    public int getItemCount() {
        // Type 0 reports ten rows regardless of the list's size.
        if (type == 0)
            return 10;
        return serviceHistoryResultList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout parentLayout, parentLayout1;
        private TextView vehicleName,vehicleNumber,statusType,dateOfDelivery,estimationCost,vehicleOwnerNum,vehicleOwnerName, variantTxt,dateOfDeliveryTxt,estimationCostTxt;
        private ImageView insuranceIcon;
        /**
         * Read from the freshly inflated views before any bind changes them, so they hold the
         * layout's own defaults for reuse.
         */
        private CharSequence defaultDateText, defaultCostText;
        private ColorStateList defaultDateColors;

        public MyViewHolder(View view) {
            super(view);
            parentLayout1 = (LinearLayout) view.findViewById(R.id.parent_layout1);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            variantTxt = (TextView) view.findViewById(R.id.variant_txt);
            vehicleName = (TextView) view.findViewById(R.id.vehicle_name);
            vehicleNumber = (TextView) view.findViewById(R.id.vehicle_num);
            vehicleOwnerNum = (TextView) view.findViewById(R.id.vehicle_owner_num);
            vehicleOwnerName = (TextView) view.findViewById(R.id.vehicle_owner_name);
            dateOfDelivery = (TextView) view.findViewById(R.id.date_of_del);
            estimationCost = (TextView) view.findViewById(R.id.estimation_cost);
            // These reads must follow the two lookups and come before any bind; reading them later
            // would capture a previous record's text and colour.
            defaultDateText = dateOfDelivery.getText();
            defaultDateColors = dateOfDelivery.getTextColors();
            defaultCostText = estimationCost.getText();
            dateOfDeliveryTxt = (TextView) view.findViewById(R.id.dod_txt);
            estimationCostTxt = (TextView) view.findViewById(R.id.estimation_cost_txt);
            statusType = (TextView) view.findViewById(R.id.status_type);
            insuranceIcon = (ImageView) view.findViewById(R.id.insurance_icon);
        }
    }
}
