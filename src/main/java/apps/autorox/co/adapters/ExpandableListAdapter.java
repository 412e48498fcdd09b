/*
 * Lists invoice price lines with a name, a formatted total and a label, on alternating background
 * colours. The name is uppercased and cut at the first "|". The label is the product code for type
 * "s" and the translated "Part" text for any other type. A tap on a row passes its PriceDetail and
 * position to the fragment, which must implement OnInvoiceAdapterListener.
 */
package apps.autorox.co.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.InvoiceMain.InvoiceMainResult.PriceDetail;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class ExpandableListAdapter extends
        RecyclerView.Adapter<ExpandableListAdapter.MyViewHolder> {

    private Context _context;
    private List<PriceDetail> _listDataHeader;
    private Dialog servicesPopup;
    private APIInterface apiInterface;
    private final Constants constants;
    private int gstScrollingPosition;
    OnInvoiceAdapterListener mListener;

    public ExpandableListAdapter(Context context, List<PriceDetail> list,Fragment fragment) {
        this._context = context;
        this._listDataHeader = list;
        constants = Constants.get(context);
        // Stable ids are the positions themselves, as getItemId returns.
        setHasStableIds(true);
        mListener=(OnInvoiceAdapterListener)fragment;
    }

    @Override
    public ExpandableListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_child_item, parent, false);
        // Return a new holder instance
        ExpandableListAdapter.MyViewHolder viewHolder = new ExpandableListAdapter.MyViewHolder(itemView );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExpandableListAdapter.MyViewHolder holder, final int position) {
        holder.txt_gpname.setTypeface(FontUtils.getInfinity());
        if(_listDataHeader.get(position).getPartName() != null) {
            String partName = _listDataHeader.get(position).getPartName().toUpperCase();

            // Example: "Brake pad|front" is uppercased to "BRAKE PAD|FRONT" and then shown as
            // "BRAKE PAD".
            if (partName.contains("|")) {
                String[] parts = partName.split("\\|");
                partName = parts[0];
            }
            holder.txt_gpname.setText(partName+"");
        }
        // A total of "12.5" is shown through Constants.decimalformatter, while null, empty, "0" or
        // negative totals show "0.00"; a total that Double.parseDouble rejects is caught and
        // leaves the price text unchanged.
        try {
            if (_listDataHeader.get(position).getTotal() != null && !_listDataHeader.get(position).getTotal().isEmpty() && Double.parseDouble(_listDataHeader.get(position).getTotal()) > 0)
                holder.txt_gpprice.setText((Constants.decimalformatter.format(Double.parseDouble(_listDataHeader.get(position).getTotal())))+"");
            else
                holder.txt_gpprice.setText("0.00");
        }catch (Exception e){

        }
        if(_listDataHeader.get(position).getType().equalsIgnoreCase("s")) {
            holder.servicesLayout.setVisibility(View.VISIBLE);
            holder.servicesTxt.setText(_listDataHeader.get(position).getProductCode()+"");
        }
        else {
            holder.servicesLayout.setVisibility(View.VISIBLE);
            holder.servicesTxt.setText(Constants.get(_context).i18next.t("nav.Part"));
        }





        // Odd positions get the tinted background and even positions white, which gives the
        // striped list.
        if (position % 2 == 1) {
            holder.parentLayout.setBackgroundColor(Color.parseColor("#f3f4f8"));
        } else {
            holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list entry when the row is tapped, so the dialog gets whatever object
                // is stored at that position then.
                mListener.showInvoiceItemsDialog(_listDataHeader.get(position), position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return _listDataHeader.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder created for one
     * position at another; onCreateViewHolder ignores the type and inflates the same layout every
     * time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_gpname,txt_gpprice;
        private LinearLayout parentLayout,servicesLayout;
        private TextView servicesTxt;

        public MyViewHolder(View view) {
            super(view);
            txt_gpname = (TextView) view.findViewById(R.id.txt_gpname);
            txt_gpprice = (TextView) view.findViewById(R.id.txt_gpprice);
            parentLayout = (LinearLayout) view.findViewById(R.id.child_par_rl);
            servicesLayout =(LinearLayout)  view.findViewById(R.id.services_layout);
            servicesTxt = (TextView) view.findViewById(R.id.service_txt);
        }

    }

    public interface OnInvoiceAdapterListener{
        void showInvoiceItemsDialog(PriceDetail p, int position);
    }

}
