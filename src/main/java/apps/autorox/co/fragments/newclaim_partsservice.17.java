package apps.autorox.co.fragments;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.util.List;

/**
 * Activity hosting two list adapters: a single-choice list shown inside servicesPopup, and
 * damage-photo thumbnails that track a per-photo upload state.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
    private Dialog servicesPopup;
    /**
     * Index of the row last tapped in the choice popup. Only MyCustomAdapter's click handler
     * writes it.
     */
    private int fuelScrollingPosition;

    /**
     * Shows each string as a row and highlights the one matching selectedItem. selectedItem must
     * be non-null because equalsIgnoreCase is called on it for every row. An empty array gives an
     * empty list.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        private Context context;
        private String[] strings;
        private final String selectedItem;
        private final int type;

        public MyCustomAdapter(Context context, String[] strings, String selectedItem, int type) {
            this.context = context;
            this.strings = strings;
            this.selectedItem = selectedItem;
            this.type = type;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.name.setText(strings[position]);

            // Matching ignores case, so "RED" highlights a "red" row. If the array holds case
            // variants of the same name, each of them is highlighted.
            if (selectedItem.equalsIgnoreCase(strings[position])) {
                // Both branches set typeface, icon visibility, colour and size because holders are
                // recycled. A property left out of one branch would carry over from whichever row
                // the holder showed before.
                holder.name.setTypeface(FontUtils.getInfinityHeader());
                holder.selectedItem.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#077fbe"));
                holder.name.setTextSize(14f);
            }else{
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.selectedItem.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13f);
            }

            // servicesPopup must already be assigned before any row is tapped, or dismiss throws.
            // The position stored is the one captured at bind time, not re-read on click.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    servicesPopup.dismiss();
                    fuelScrollingPosition=position;
                }
            });

            // Reset to hidden before the type check so a recycled holder never keeps a swatch from
            // a colour row.
            holder.colorImage.setVisibility(View.GONE);
            // type 3 is the colour list: show a swatch next to each colour name
            if(type==3){
                holder.colorImage.setVisibility(View.VISIBLE);

                // Names compare ignoring case. A name not listed here leaves the image visible
                // without setting a new drawable.
                if(strings[position].equalsIgnoreCase("white")){
                    holder.colorImage.setImageResource(R.drawable.white);
                }else if(strings[position].equalsIgnoreCase("black")){
                    holder.colorImage.setImageResource(R.drawable.block);
                }else if(strings[position].equalsIgnoreCase("red")){
                    holder.colorImage.setImageResource(R.drawable.red);
                }else if(strings[position].equalsIgnoreCase("maroon")){
                    holder.colorImage.setImageResource(R.drawable.maroon);
                }else if(strings[position].equalsIgnoreCase("blue")){
                    holder.colorImage.setImageResource(R.drawable.blue);
                }else if(strings[position].equalsIgnoreCase("silver")){
                    holder.colorImage.setImageResource(R.drawable.silver);
                }else if(strings[position].equalsIgnoreCase("gray")){
                    holder.colorImage.setImageResource(R.drawable.gray);
                }else if(strings[position].equalsIgnoreCase("orange")){
                    holder.colorImage.setImageResource(R.drawable.orange);
                }else if(strings[position].equalsIgnoreCase("DARK GRAY")){
                    holder.colorImage.setImageResource(R.drawable.darkgray);
                }else if(strings[position].equalsIgnoreCase("GOLD")){
                    holder.colorImage.setImageResource(R.drawable.gold);
                }else if(strings[position].equalsIgnoreCase("Green")){
                    holder.colorImage.setImageResource(R.drawable.green);
                }else if(strings[position].equalsIgnoreCase("others")){
                    holder.colorImage.setImageResource(R.drawable.others_);
                }else if(strings[position].equalsIgnoreCase("BROWN / BEIGE")){
                    holder.colorImage.setImageResource(R.drawable.brown);
                }
            }else {
                holder.colorImage.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return strings.length;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem,colorImage;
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

    /**
     * Pairs an image location with its upload state. The state values are read by
     * DamazedPhotosAdapter1 as 1, 2 and 3.
     */
    public class imageuploadprogress {
        String image;
        int state;
        public imageuploadprogress(String image, int state) {
            this.image = image;
            this.state = state;
        }
        public String getImage() {
            return image;
        }
        public void setImage(String image) {
            this.image = image;
        }
        public int getState() {
            return state;
        }
        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Damage-photo thumbnails with preview, remove and upload controls. The adapter keeps the list
     * it was given, not a copy, so outside changes show only after a notify call.
     */
    public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {
        private Context context;
        private List<imageuploadprogress> damazedPhotosResultList;

        public DamazedPhotosAdapter1(Context context, List<imageuploadprogress> damazedPhotosResultList) {
            this.damazedPhotosResultList = damazedPhotosResultList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_dents, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            try {
                // remote images are URLs, everything else is a local file path
                if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {
                    // Cancelling first stops an older request for this recycled ImageView from
                    // finishing later and overwriting this row's image.
                    Picasso.with(context).cancelRequest(holder.vehicle_image);
                    // Picasso's centerCrop needs a resize target. 152x125 fills the thumbnail and
                    // crops the overflow. NO_CACHE skips memory-cache reads and writes, so a
                    // changed file at the same path is decoded again.
                    Picasso.with(context).load(damazedPhotosResultList.get(position).getImage()).resize(152,125).centerCrop().memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.vehicle_image);
                } else {
                    Picasso.with(context).cancelRequest(holder.vehicle_image);
                    Picasso.with(context).load(Uri.fromFile(new File(damazedPhotosResultList.get(position).getImage()))).resize(152,125).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().into(holder.vehicle_image);
                }
            } catch (Exception e) {
                holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
            }

            holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh dialog is built on every tap. The close icon, its layout and the
                    // text label all dismiss it.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.imagepreview);
                    dialog.setCanceledOnTouchOutside(true);
                    ImageView imageView = dialog.findViewById(R.id.previewimage);
                    TextView closeimage = dialog.findViewById(R.id.closeimage);
                    closeimage.setText(Constants.get(newclaim_partsservice.this).i18next.t("nav.Close"));
                    ImageView imageclose = dialog.findViewById(R.id.imageclose);
                    LinearLayout imagecloseLayout = dialog.findViewById(R.id.imagecloseLayout);
                    imageclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // the preview dialog is shown only once the image has loaded
                    try {
                        Picasso.with(context).cancelRequest(imageView);
                        if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {
                            // NetworkPolicy.NO_CACHE also bypasses the disk cache, so every
                            // preview re-fetches. If the load fails, the dialog is never shown and
                            // the tap has no visible effect.
                            Picasso.with(context).load(damazedPhotosResultList.get(position).getImage()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }else {
                            Uri imageuri = Uri.fromFile(new File(damazedPhotosResultList.get(position).getImage()));
                            // The local-file branch loads through the activity context rather than
                            // the adapter's context. Both target the same ImageView, so
                            // cancelRequest still applies.
                            Picasso.with(newclaim_partsservice.this).cancelRequest(imageView);
                            Picasso.with(newclaim_partsservice.this).load(imageuri).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    dialog.show();
                                }
                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                }
            });
            holder.imgclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Receives the bind-time position together with the image string read at click
                    // time.
                    delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
                }
            });

            holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
                }
            });

            holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vehicleuploadimages(damazedPhotosResultList.get(position).getImage());
                }
            });

            // state 1: uploading, 2: upload button shown, 3: uploaded
            if (damazedPhotosResultList.get(position).getState()==1){
                holder.circleprogress.setVisibility(View.VISIBLE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.GONE);
            }else if (damazedPhotosResultList.get(position).getState()==2){
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
                holder.uploaddone.setVisibility(View.GONE);
            }else if (damazedPhotosResultList.get(position).getState()==3){
                // Only state 3 hides the remove control, so a photo that is already uploaded
                // offers no remove action in its row.
                holder.imgcloseLayout.setVisibility(View.GONE);
                holder.circleprogress.setVisibility(View.GONE);
                holder.uploadvehiclephoto.setVisibility(View.GONE);
                holder.uploaddone.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return damazedPhotosResultList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView vehicle_image,imgclose,uploaddone,uploadvehiclephoto;
            private LinearLayout imgcloseLayout;
            private CircularProgressIndicator circleprogress;

            public MyViewHolder(View view) {
                super(view);
                vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
                imgclose = (ImageView) view.findViewById(R.id.imgclose);
                imgcloseLayout = (LinearLayout) view.findViewById(R.id.imgcloselayout);
                circleprogress = view.findViewById(R.id.circleprogress);
                uploaddone = view.findViewById(R.id.uploaddone);
                uploadvehiclephoto = view.findViewById(R.id.uploadvehiclephoto);
            }
        }
    }
}
