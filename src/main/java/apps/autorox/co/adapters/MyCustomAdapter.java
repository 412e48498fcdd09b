/*
 * Renders an array of strings as selectable spinner-style rows, highlights the one matching
 * selectedItem, and forwards taps with the row index and the adapter's type code to an
 * OnItemSelected listener. The type code, fixed per adapter, chooses how a row is drawn: type 0
 * appends a count read from Constants for known labels, types 3 and 12 show an image picked by
 * label, and other types show plain text. The three constructors differ only in where the listener
 * comes from: a fragment, another adapter, or the Context.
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
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {

    /**
     * Receives every permitted tap; the type passed along lets the receiver tell which list the
     * tap came from.
     */
    OnItemSelected mListener;
    private String[] strings;
    /**
     * Label to highlight, compared ignoring case; null leaves every row unhighlighted.
     */
    private final String selectedItem;
    private Context context;
    private final int type;

    /**
     * Each constructor casts its listener argument to OnItemSelected, so passing an object that
     * doesn't implement it throws ClassCastException at construction.
     */
    public MyCustomAdapter(Context context, String[] strings, String selectedItem, Fragment f, int type) {
        this.context = context;
        this.strings = strings;
        this.selectedItem = selectedItem;
        this.type = type;
        mListener = (OnItemSelected) f;
    }

    public MyCustomAdapter(Context context, String[] strings, String selectedItem, RecyclerView.Adapter fragment, int type) {
        this.context = context;
        this.strings = strings;
        this.selectedItem = selectedItem;
        this.type = type;
        mListener = (OnItemSelected) fragment;
    }

    public MyCustomAdapter(Context context, String[] strings, String selectedItem, int type) {
        this.context = context;
        this.strings = strings;
        this.selectedItem = selectedItem;
        this.type = type;
        mListener = (OnItemSelected) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spinner_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // For type 0 each known label gets its current count from Constants in parentheses; for
        // example "Invoice" with an invoiceCount of 5 reads "Invoice (5)". Labels are matched
        // ignoring case, and counts are read at bind time, so they change on screen only when the
        // row is bound again.
        if (type == 0) {
            if (strings[position].equalsIgnoreCase("All")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).allCount + ")");
            } else if (strings[position].equalsIgnoreCase("Work In Progress")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).wipCount + ")");
            } else if (strings[position].equalsIgnoreCase("Estimation Request")) {
                // The estimation-request and estimate labels both show the same estimateCount.
                holder.name.setText(strings[position] + " (" + Constants.get(context).estimateCount + ")");
            } else if (strings[position].equalsIgnoreCase("Estimate")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).estimateCount + ")");
            } else if (strings[position].equalsIgnoreCase("Assign Technician")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).assignTechCount + ")");
            } else if (strings[position].equalsIgnoreCase("Spares Pending")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).sparesPendingCount + ")");
            } else if (strings[position].equalsIgnoreCase("Ready for Delivery")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).readyForDeliveryCount + ")");
            } else if (strings[position].equalsIgnoreCase("Invoice")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).invoiceCount + ")");
            } else if (strings[position].equalsIgnoreCase("Insurance Claims")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).insuranceCount + ")");
            } else if (strings[position].equalsIgnoreCase("Approval Pending")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).approvalpendingcount + ")");
            } else if (strings[position].equalsIgnoreCase("Delivered")) {
                holder.name.setText(strings[position] + " (" + Constants.get(context).deliveredcount + ")");
            }
        } else {
            holder.name.setText(strings[position]);
        }
        // The selected row gets the header font, the check icon, the accent colour and 14 sp text;
        // other rows get the regular font, no icon, grey text and 13 sp. Both branches set all
        // four because rows are recycled.
        if (selectedItem != null && selectedItem.equalsIgnoreCase(strings[position])) {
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
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Insurance claims can't be picked while insurance is disabled
                if (Constants.get(context).workconfig.getInsuranceEnable() != null
                        && Constants.get(context).workconfig.getInsuranceEnable().equalsIgnoreCase("false")
                        && strings[position] != null && strings[position].equalsIgnoreCase("Insurance Claims")) {
                    return;
                }
                // Only the index and this adapter's type are passed, not the label text.
                mListener.setOnItemSelected(position, type);

            }
        });

        // Type 3 shows a swatch drawable for each known colour name, matched ignoring case.
        if (type == 3) {
            holder.colorImage.setVisibility(View.VISIBLE);
            if (strings[position].equalsIgnoreCase("white")) {
                holder.colorImage.setImageResource(R.drawable.white);
            } else if (strings[position].equalsIgnoreCase("black")) {
                holder.colorImage.setImageResource(R.drawable.block);
            } else if (strings[position].equalsIgnoreCase("red")) {
                holder.colorImage.setImageResource(R.drawable.red);
            } else if (strings[position].equalsIgnoreCase("maroon")) {
                holder.colorImage.setImageResource(R.drawable.maroon);
            } else if (strings[position].equalsIgnoreCase("blue")) {
                holder.colorImage.setImageResource(R.drawable.blue);
            } else if (strings[position].equalsIgnoreCase("silver")) {
                holder.colorImage.setImageResource(R.drawable.silver);
            } else if (strings[position].equalsIgnoreCase("gray")) {
                holder.colorImage.setImageResource(R.drawable.gray);
            } else if (strings[position].equalsIgnoreCase("orange")) {
                holder.colorImage.setImageResource(R.drawable.orange);
            } else if (strings[position].equalsIgnoreCase("DARK GRAY")) {
                holder.colorImage.setImageResource(R.drawable.darkgray);
            } else if (strings[position].equalsIgnoreCase("GOLD")) {
                holder.colorImage.setImageResource(R.drawable.gold);
            } else if (strings[position].equalsIgnoreCase("Green")) {
                holder.colorImage.setImageResource(R.drawable.green);
            } else if (strings[position].equalsIgnoreCase("others")) {
                holder.colorImage.setImageResource(R.drawable.others_);
            } else if (strings[position].equalsIgnoreCase("BROWN / BEIGE")) {
                holder.colorImage.setImageResource(R.drawable.brown);
            }

        } else if (type == 12) {
            // Type 12 shows an icon per repair category label; the last check uses startsWith and
            // is case-sensitive, so any label beginning with "BODY SHOP(INSURANCE" in capitals
            // shares the body shop icon.
            holder.colorImage.setVisibility(View.VISIBLE);
            if (strings[position].equalsIgnoreCase("Body Shop")) {
                holder.colorImage.setImageResource(R.drawable.body_shop_repair);
            } else if (strings[position].equalsIgnoreCase("PMS")) {
                holder.colorImage.setImageResource(R.drawable.pms_repair);
            } else if (strings[position].equalsIgnoreCase("Tyres")) {
                holder.colorImage.setImageResource(R.drawable.tyre2);
            } else if (strings[position].equalsIgnoreCase("Running Repair")) {
                holder.colorImage.setImageResource(R.drawable.running_repair);
            } else if (strings[position].equalsIgnoreCase("All")) {
                holder.colorImage.setImageResource(R.drawable.wrench_repairtype);
            } else if (strings[position].equalsIgnoreCase("Detailing")) {
                holder.colorImage.setImageResource(R.drawable.wash_image1);
            } else if (strings[position].equalsIgnoreCase("ELECTRIC AND AC WORK")) {
                holder.colorImage.setImageResource(R.drawable.electriandacwork);
            } else if (strings[position].equalsIgnoreCase("BREAKDOWN")) {
                holder.colorImage.setImageResource(R.drawable.breakdown);
            } else if (strings[position].startsWith("BODY SHOP(INSURANCE")) {
                holder.colorImage.setImageResource(R.drawable.body_shop_repair);
            }
        } else {
            // Every other type hides the image slot.
            holder.colorImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the array length; the array is kept by reference, not copied.
        return strings.length;
    }

    /**
     * Implemented by whichever object was passed to the constructor.
     */
    public interface OnItemSelected {
        public void setOnItemSelected(int pos, int type);
    }

    /**
     * Holds the check icon, label, clickable row root and image slot, found once per inflated
     * spinner_item row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectedItem, colorImage;
        private TextView name;
        private RelativeLayout parentLayout;

        public MyViewHolder(View view) {
            super(view);
            selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
            name = (TextView) view.findViewById(R.id.spinner_text);
            parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
            colorImage = (ImageView) view.findViewById(R.id.image);
        }
    }

}
