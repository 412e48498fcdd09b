package apps.autorox.co.activities;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.statecode;
import apps.autorox.co.models.vehicledetails.Dent;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.util.ArrayList;

/**
 * Activity for one vehicle's details. Its inner adapters read and write the activity's fields
 * directly (the dent list, the selected state code and the shared popup), so those fields must be
 * set before the adapters bind or handle a click.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    String id;

    /**
     * Backing list for dentsandscratchesadapter. Each Dent is either an online image, whose
     * getImg() is a name on the photo host, or a local image, whose getImg() is a file path. For
     * local images, getState() drives the upload indicator.
     */
    ArrayList<Dent> dentsandscratcheslist;
    /**
     * Set only when a row in StatesAdapter is tapped. It holds the plate list entry at the tapped
     * position, not the displayed text.
     */
    String statecodenameselected;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.pincode)
    EditText pincode;

    @BindView(R.id.statedropdown)
    EditText statedropdown;

    statecode statelist;

    /**
     * One dialog shared by StatesAdapter and EmailPdfAdapter. Every row tap in either adapter
     * dismisses it, so it must exist before any row can be tapped.
     */
    private Dialog servicesPopup;
    public class StatesAdapter extends RecyclerView.Adapter<StatesAdapter.MyViewHolder> {
        private ArrayList<String> strings;
        private int type;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);
            }
        }

        public StatesAdapter(Context ctx, ArrayList<String> strings, int type) {
            this.strings = strings;
            this.type = type;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            // set the data in items
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    servicesPopup.dismiss();

                    // The tapped position indexes both strings and statelist.getPlateList(). The
                    // two lists must hold the same states in the same order, or the code saved
                    // will not match the name shown.
                    statedropdown.setText(strings.get(position));
                    statecodenameselected=statelist.getPlateList().get(position).getNormalStateCodeName();


                }
            });
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return strings.size();
        }


    }

    /**
     * Reads dentsandscratcheslist from the enclosing activity rather than keeping its own copy.
     * Any change to that list needs a notify call on this adapter.
     */
    public class dentsandscratchesadapter extends RecyclerView.Adapter<dentsandscratchesadapter.MyViewHolder> {

        final Context mContext;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.uploadvehiclephoto)
            ImageView uploadvehiclephoto;

            @BindView(R.id.circleprogress)
            CircularProgressIndicator circleprogress;

            @BindView(R.id.uploaddone)
            ImageView uploaddone;



            @BindView(R.id.dentsandscratchesimage)
            ImageView dentsandscratchesimage;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }

        public dentsandscratchesadapter(Context context) {


            this.mContext=context;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.dentsandscratches_item, null);

            return new MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Online images never show an upload indicator. For local images the state picks one:
            // 0 shows none, 1 the progress circle, 2 the upload button, 3 the done mark. Any other
            // state changes nothing, so a recycled holder keeps the icons of the row it showed
            // before.
            if (dentsandscratcheslist.get(position).getIsimgfromonline())
            {
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.GONE);
            }
            else
            {
                if (dentsandscratcheslist.get(position).getState()==0) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==1) {
                    holder.circleprogress.setVisibility(View.VISIBLE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==2) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
                    holder.uploaddone.setVisibility(View.GONE);
                }
                else if (dentsandscratcheslist.get(position).getState()==3) {
                    holder.circleprogress.setVisibility(View.GONE);
                    holder.uploadvehiclephoto.setVisibility(View.GONE);
                    holder.uploaddone.setVisibility(View.VISIBLE);
                }
            }



            holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                }
            });



            if (dentsandscratcheslist.get(position).getIsimgfromonline()) {
                // The holder may be recycled while an earlier load is still running. Cancelling
                // first stops an older row's image from landing in this view after the new one.
                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(holder.dentsandscratchesimage);
                // Both memory and network caches are skipped, so a photo replaced under the same
                // name is fetched again. The thumbnail is resized to 152x125, centre-cropped, then
                // rounded.
                Picasso.with(VehicleDetailsNewActivity.this).load("http://vehicle-photos.example/" + dentsandscratcheslist.get(position).getImg()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).resize(152, 125).centerCrop().transform(new RoundedTransformationNew(4, 0)).error(R.drawable.default_image).into(holder.dentsandscratchesimage);
            }
            else
            {
                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(holder.dentsandscratchesimage);
                // For local images getImg() must be a file path. A failed load shows refresh_icon
                // instead of default_image.
                Uri uri = Uri.fromFile(new File(dentsandscratcheslist.get(position).getImg()));
                Picasso.with(VehicleDetailsNewActivity.this).load(uri).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).resize(152, 125).centerCrop().transform(new RoundedTransformationNew(4, 0)).error(R.drawable.refresh_icon).into(holder.dentsandscratchesimage);

            }

            // Each tap builds a new preview dialog. It is shown only from the load callback below.
            holder.dentsandscratchesimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    final Dialog dialog = new Dialog(VehicleDetailsNewActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.imagepreview);
                    dialog.setCanceledOnTouchOutside(true);

                    ImageView previewimage = (ImageView) dialog.findViewById(R.id.previewimage);

                    TextView closeimage = (TextView) dialog.findViewById(R.id.closeimage);
                    // The close label comes from the translation key "nav.Close", not from a fixed
                    // string.
                    closeimage.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));
                    ImageView imageclose=(ImageView) dialog.findViewById(R.id.imageclose);
                    LinearLayout imagecloseLayout=(LinearLayout) dialog.findViewById(R.id.imagecloseLayout);
                    // The icon, its surrounding layout and the text label each close the preview,
                    // so any of the three can be tapped.
                    imageclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // dialog.show() is called only in onSuccess. If the image fails to load, the
                    // preview never appears and the tap has no visible effect. Exceptions thrown
                    // while building the request are only logged.
                    try {
                        if (dentsandscratcheslist.get(position).getIsimgfromonline()) {
                            Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);
                            // No resize is applied here, so the full image is loaded. NO_CACHE
                            // with NO_STORE means it is neither read from nor kept in the memory
                            // cache.
                            Picasso.with(VehicleDetailsNewActivity.this).load("http://vehicle-photos.example/" + dentsandscratcheslist.get(position).getImg())
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .error(R.drawable.default_image).into(previewimage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);

                            // A null path makes new File throw. The catch below logs that
                            // exception, and no dialog is shown.
                            final Uri uri = Uri.fromFile(new File(dentsandscratcheslist.get(position).getImg()));
                            Picasso.with(VehicleDetailsNewActivity.this).load(uri)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .error(R.drawable.default_image).into(previewimage, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } catch (Exception ex) {
                        Log.d("except", ex.getMessage());
                    }


                }
            });








        }

        @Override
        public int getItemCount() {
            return dentsandscratcheslist.size();
        }

    }

    /**
     * Lists the documents that can be emailed. A tap is matched against fixed English labels,
     * ignoring case. A label not in the chain below does nothing except close the popup.
     */
    public class EmailPdfAdapter extends RecyclerView.Adapter<EmailPdfAdapter.MyViewHolder> {
        private ArrayList<String> strings;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);
            }
        }

        public EmailPdfAdapter(Context ctx, ArrayList<String> strings) {
            this.strings = strings;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            // set the data in items
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Read at tap time, so a pincode saved after the list opened is still seen.
                    // Every document action needs a non-empty pincode; without one the workshop
                    // registration prompt opens instead, with a document key.
                    String pin=Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode();
                    // The labels must equal these strings apart from case. A translated or
                    // reworded label matches no branch.
                    if (strings.get(position).equalsIgnoreCase("Work Order")){
                        if(pin != null && pin.length() > 0){
                            DisplayWorkOrderEmail();
                        }else{
                            showworkshopregistration1("workorder");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Insurance Invoice")){
                        if(pin != null && pin.length() > 0){
                            // The second argument picks the part of the document. The shown calls
                            // pass "p" for the Parts labels, "s" for the Services labels and ""
                            // for the whole document, and plain "Insurance Invoice" also passes
                            // "p".
                            pdfemail1("insurance","p");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("insurance","p");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("insurance","s");
                        }else{
                            showworkshopregistration1("insurance");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Estimate")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","");
                        }else{
                            showworkshopregistration1("estimation");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","p");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("proforma","s");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Estimate (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","p");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }else if(strings.get(position).equalsIgnoreCase("Estimate (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("estimation","s");
                        }else{
                            showworkshopregistration1("proforma");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","p");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")){
                        if(pin != null && pin.length() > 0){
                            pdfemail1("invoice","s");
                        }else{
                            showworkshopregistration1("invoice");
                        }
                    }


                    // Runs after any branch, including no match, so the popup always closes once a
                    // row is tapped.
                    servicesPopup.dismiss();


                }
            });
        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return strings.size();
        }


    }

}
