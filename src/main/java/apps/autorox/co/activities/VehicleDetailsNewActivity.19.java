package apps.autorox.co.activities;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.fragments.claimdetails_partsservice;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.ClaimInfo;
import apps.autorox.co.models.vehicledetails.Customervoice;
import apps.autorox.co.models.vehicledetails.Odometer;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen shows one vehicle's details. Its adapters are inner classes so they can use the
 * activity's popup, fields and print methods.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.name)
    TextView name;
    String id;

    private Dialog servicesPopup;

    @BindView(R.id.vehicleno)
    TextView vehicleno;

    private vehiclefulldetails vehicle1;

    /**
     * This is an inner class so its click handler can reach DisplayPrint and servicesPopup on the
     * enclosing activity.
     */
    public class PdfPrintAdapter extends RecyclerView.Adapter<PdfPrintAdapter.MyViewHolder> {

        private ArrayList<String> strings;

        /**
         * The context is not kept. The list is held by reference, so changes to it show on the
         * next bind.
         */
        public PdfPrintAdapter(Context applicationContext, ArrayList<String> strings) {
            this.strings = strings;

        }

        @Override
        public PdfPrintAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The parent supplies layout parameters, and attachToRoot is false because
            // RecyclerView attaches the view itself.
            View vehicledetails = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            PdfPrintAdapter.MyViewHolder myViewHolder = new PdfPrintAdapter.MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(PdfPrintAdapter.MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            // Without a unit, this size is read as scaled pixels.
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("print", String.valueOf(strings.get(position).equalsIgnoreCase("Proforma Invoice")));
                    Log.d("print", String.valueOf(strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")));

                    // Labels are matched ignoring case and drive two arguments: the document kind,
                    // and a scope of "" for the whole document, "p" for parts or "s" for services.
                    // A label outside this chain prints nothing.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        // The three Work Order variants log the ticket id and workshop id in a URL
                        // before printing, so the log shows which ticket was requested.
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "");
                    } else if (strings.get(position).equalsIgnoreCase("Static Sticker")) {
                        DisplayPrint("staticSticker", "");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Parts)")) {
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Services)")) {
                        String serviceticket = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
                        Constants.get(VehicleDetailsNewActivity.this);
                        Log.d("Print URL", "..https://app.workshop-portal.example/workshop/generateworkorder?serviceTicket=" + serviceticket + "&workShopId=" + Constants.workshop_id);
                        DisplayPrint("workorder", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        DisplayPrint("ins", "");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        DisplayPrint("ins", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        DisplayPrint("ins", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        DisplayPrint("proforma", "");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {
                        DisplayPrint("estimation", "");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        DisplayPrint("proforma", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        DisplayPrint("proforma", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        DisplayPrint("estimation", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        DisplayPrint("estimation", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        DisplayPrint("customer", "");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        DisplayPrint("customer", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        DisplayPrint("customer", "s");
                    }

                    // The popup is dismissed after every tap, including a label that matched no
                    // branch, so servicesPopup must already exist before this list is shown.
                    servicesPopup.dismiss();


                }
            });
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView selectedItem;
            private ImageView colorImage;
            private RelativeLayout parentLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                selectedItem = (ImageView) itemView.findViewById(R.id.selected_icon);
                name = (TextView) itemView.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
                colorImage = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * This offers the same labels as PdfPrintAdapter but routes them to DisplayPrint1. It has no
     * Static Sticker branch, so that label would only close the popup here.
     */
    public class DownloadPdfAdapter extends RecyclerView.Adapter<DownloadPdfAdapter.MyViewHolder> {

        private ArrayList<String> strings;

        /**
         * As in PdfPrintAdapter, the context is ignored and the list is kept by reference.
         */
        public DownloadPdfAdapter(Context applicationContext, ArrayList<String> strings) {
            this.strings = strings;

        }

        @Override
        public DownloadPdfAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View vehicledetails = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            DownloadPdfAdapter.MyViewHolder myViewHolder = new DownloadPdfAdapter.MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(DownloadPdfAdapter.MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The kind and scope pairs match those in PdfPrintAdapter. A new document type
                    // must be added to both chains to behave alike.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        DisplayPrint1("workorder", "");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Parts)")) {
                        DisplayPrint1("workorder", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Work Order (Services)")) {
                        DisplayPrint1("workorder", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        DisplayPrint1("ins", "");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        DisplayPrint1("ins", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        DisplayPrint1("ins", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        DisplayPrint1("proforma", "");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {
                        DisplayPrint1("estimation", "");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        DisplayPrint1("proforma", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        DisplayPrint1("proforma", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        DisplayPrint1("estimation", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        DisplayPrint1("estimation", "s");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        DisplayPrint1("customer", "");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        DisplayPrint1("customer", "p");
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        DisplayPrint1("customer", "s");
                    }

                    servicesPopup.dismiss();


                }
            });
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView selectedItem;
            private ImageView colorImage;
            private RelativeLayout parentLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                selectedItem = (ImageView) itemView.findViewById(R.id.selected_icon);
                name = (TextView) itemView.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
                colorImage = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }




    /**
     * type is fixed when the adapter is built and controls how many complaints are shown.
     */
    public class complaintsadapter extends RecyclerView.Adapter<complaintsadapter.MyViewHolder> {
        ArrayList<Customervoice> complaints;
        Context mContext;
        int type;

        public complaintsadapter(Context applicationContext, ArrayList<Customervoice> complaints, int type) {

            this.mContext = applicationContext;
            this.complaints = complaints;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout parameters on the item's root element
            // are not applied.
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.complaint_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Numbering is one-based, so position 0 shows "1.".
            holder.count.setText((position + 1) + ".");

            // The customer's wording is shown with the first letter of each word in upper case.
            String complaint = Constants.UppercaseFirstLetters(complaints.get(position).getCustomervoice());
            holder.complaint.setText(complaint);

            holder.count.setTypeface(FontUtils.getInfinity());
            holder.complaint.setTypeface(FontUtils.getInfinity());
            // The icon is scaled to 30 by 30 and skips the memory cache both for reading and for
            // storing, so each bind decodes it again.
            Picasso.with(mContext).load(R.drawable.ic_paush).resize(30, 30).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.complaint_play_pause);


        }

        @Override
        public int getItemCount() {
            // type 1 shows every complaint; otherwise at most five
            if (type == 1) {
                return complaints.size();
            } else {
                if (complaints.size() > 5) {
                    return 5;
                } else {
                    return complaints.size();
                }
            }

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.count)
            TextView count;
            @BindView(R.id.complaint)
            TextView complaint;
            @BindView(R.id.complaint_play_pause)
            ImageView complaint_play_pause;

            public MyViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the annotated fields from the item view, and the lookups that
                // follow assign the same two views again.
                ButterKnife.bind(this, itemView);
                count = (TextView) itemView.findViewById(R.id.count);
                complaint = (TextView) itemView.findViewById(R.id.complaint);

            }

        }
    }

    /**
     * This pairs a status label with the drawable shown beside it in the status timeline.
     */
    class vehiclestatus {
        String status;
        int statusimg;

        public int getStatusimg() {
            return statusimg;
        }

        public void setStatusimg(int statusimg) {
            this.statusimg = statusimg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * This draws the full status sequence and highlights the one equal to vehstatus.
     */
    public class vehiclestatusadapter extends RecyclerView.Adapter<vehiclestatusadapter.MyViewHolder> {
        ArrayList<vehiclestatus> vehiclestatus;
        Context mContext;
        String vehstatus;

        public vehiclestatusadapter(Context applicationContext, ArrayList<vehiclestatus> vehiclestatus, String status) {

            this.mContext = applicationContext;
            this.vehstatus = status;
            this.vehiclestatus = vehiclestatus;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.vehicle_status_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // statusimg is a drawable resource id, not a bitmap.
            holder.vehiclestatusimg.setImageResource(vehiclestatus.get(position).getStatusimg());

            // the current status is drawn fully opaque, the others faded
            if (vehstatus.equalsIgnoreCase(vehiclestatus.get(position).getStatus())) {
                holder.vehiclestatusimg.setAlpha(1.0f);
                holder.vehiclestatus.setAlpha(1.0f);
            } else {
                holder.vehiclestatusimg.setAlpha(0.2f);
                holder.vehiclestatus.setAlpha(0.2f);
            }

            // Only the work-in-progress status is replaced by translated text. Every other status
            // shows its raw string.
            if (vehiclestatus.get(position).getStatus().equalsIgnoreCase("Work-In Progress")) {
                holder.vehiclestatus.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.workInProgress"));
            } else {
                holder.vehiclestatus.setText(vehiclestatus.get(position).getStatus());
            }
            holder.vehiclestatus.setTypeface(FontUtils.getInfinity());
            // The connecting line is hidden under the final step so the timeline ends there. A
            // single-status list shows no line.
            if (vehiclestatus.size() - 1 == position) {
                holder.statusLine.setVisibility(View.GONE);
            } else {
                holder.statusLine.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public int getItemCount() {
            return vehiclestatus.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.vehiclestatusimg)
            ImageView vehiclestatusimg;
            @BindView(R.id.vehiclestatus)
            TextView vehiclestatus;
            @BindView(R.id.statusLine)
            TextView statusLine;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }






    /**
     * Each row shows one claim and opens the claim details screen for it.
     */
    public class claimListAdapter extends RecyclerView.Adapter<claimListAdapter.MyViewHolder> {
        List<ClaimInfo> vehiclestatus;
        Context mContext;

        public claimListAdapter(Context applicationContext, List<ClaimInfo> vehiclestatus) {

            this.mContext = applicationContext;
            this.vehiclestatus = vehiclestatus;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.claim_list_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Concatenating with "" turns any field, numeric or not, into text. A null field
            // appears as the word null.
            holder.claimno.setText("" + vehiclestatus.get(position).getClaim());
            holder.surveyorname.setText("" + vehiclestatus.get(position).getSurveyorName());
            holder.surveyormobile.setText("" + vehiclestatus.get(position).getSurveyorMobile());
            holder.claimstatus.setText("" + vehiclestatus.get(position).getStatus());
            holder.claimno.setText("" + vehiclestatus.get(position).getClaim());
            holder.claimview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The claim id, the claim number and the vehicle number are passed as extras
                    // under fixed keys that the details screen reads.
                    Intent claimdetalis = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                    Constants.get(VehicleDetailsNewActivity.this);
                    // The row index is stored as text in shared state before the claim screen
                    // opens. For example, tapping the third claim sets claimVersion to "2".
                    Constants.claimVersion = String.valueOf(position);
                    claimdetalis.putExtra("claiminfo", vehiclestatus.get(position).getClaimId());
                    claimdetalis.putExtra("claimno", vehiclestatus.get(position).getClaim());
                    // The vehicle number is read from the activity's own bound field when the row
                    // is tapped, not when it is bound.
                    claimdetalis.putExtra("vehicleno", vehicleno.getText().toString());
                    startActivity(claimdetalis);
                }
            });

            // claims can no longer be opened once the ticket is invoiced
            if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
                // Disabling the view also stops its click listener, so invoiced tickets cannot
                // open claim details.
                holder.claimview.setEnabled(false);
                holder.claimview.setAlpha(0.3f);
            } else {
                // Both branches are set because holders are recycled. A row bound while the ticket
                // was invoiced would otherwise stay disabled and faded when it is later reused for
                // a non-invoiced ticket.
                holder.claimview.setEnabled(true);
                holder.claimview.setAlpha(1.0f);
            }


        }

        @Override
        public int getItemCount() {
            return vehiclestatus.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.claimno)
            TextView claimno;
            @BindView(R.id.surveyorname)
            TextView surveyorname;
            @BindView(R.id.surveyormobile)
            TextView surveyormobile;
            @BindView(R.id.claimstatus)
            TextView claimstatus;
            @BindView(R.id.claimview)
            ImageView claimview;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * This holds the accessory list and the odometer reading passed in. Both are kept by
     * reference.
     */
    public class accessoriesadapter extends RecyclerView.Adapter<accessoriesadapter.MyViewHolder> {
        ArrayList<Acclist> accessries;
        Context mContext;
        Odometer odometer;

        public accessoriesadapter(Context applicationContext, ArrayList<Acclist> accessries, Odometer odometer) {

            this.mContext = applicationContext;
            this.accessries = accessries;

            this.odometer = odometer;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vehicledetails = LayoutInflater.from(mContext).inflate(R.layout.accessories_item, null);
            MyViewHolder myViewHolder = new MyViewHolder(vehicledetails);
            return myViewHolder;
        }

    }
}
