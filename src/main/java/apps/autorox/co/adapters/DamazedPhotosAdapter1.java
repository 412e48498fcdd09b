/*
 * Shows upload-tracked vehicle photos as thumbnails and routes every user action back to
 * VehicleRegistrationFragment. Each imageuploadprogress item supplies an image string and an
 * upload state. Binding loads the thumbnail as a URL or a file, depending on whether the string
 * contains "amazonaws". It then attaches click listeners and sets overlay visibility from the
 * state. The adapter never changes the list itself, so removing or uploading an item is left to
 * the fragment, which must then update the list and notify the adapter.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.fragments.VehicleRegistrationFragment;
import apps.autorox.co.utils.RoundedTransformationNew;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {
    /**
     * Each item is read only through getImage() and getState(): the first gives the thumbnail
     * source, the second chooses the overlay shown.
     */
    private List<VehicleRegistrationFragment.imageuploadprogress> damazedPhotosResultList;
    private Context context;
    /**
     * Every click handler calls into this fragment, so it must be non-null whenever a row can be
     * tapped.
     */
    private VehicleRegistrationFragment fragments;

    public DamazedPhotosAdapter1(Context context, List<VehicleRegistrationFragment.imageuploadprogress> damazedPhotosResultList,VehicleRegistrationFragment fragments) {
        this.damazedPhotosResultList = damazedPhotosResultList;
        this.context = context;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dents, parent, false);
        MyViewHolder dvh = new MyViewHolder(view);

        return dvh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {


            // Remote images are loaded by URL, local ones from the file path
            if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {

                // centerCrop needs a prior resize in Picasso. It fills the full 152x125 box by
                // cropping the overflow instead of stretching the image.
                Picasso.with(context).load(damazedPhotosResultList.get(position).getImage())
                        .transform(new RoundedTransformationNew(4, 0))
                        .resize(152, 125)
                        .centerCrop()
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(holder.vehicle_image);

            } else {
                // Strings without the substring are read as local file paths.
                Uri uri = Uri.fromFile(new File(damazedPhotosResultList.get(position).getImage()));

                Picasso.with(context).load(uri).resize(152, 125)
                                                    .centerCrop()
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .transform(new RoundedTransformationNew(4, 0))

                        .into(holder.vehicle_image);
            }
        } catch (Exception e) {
            // Falls back to the default_image background when building the request throws, for
            // example on a null image string.
            holder.vehicle_image.setBackgroundResource(R.drawable.default_image);
        }
        // Each bind replaces the previous listener on the recycled view, so a tap always uses the
        // position passed to the most recent bind of this holder.
        holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean passed on uses the same substring test that chose URL or file
                // loading, so the fragment learns which kind of source was tapped.
                if (damazedPhotosResultList.get(position).getImage().contains("amazonaws")) {
                    fragments.imageClickMethod1(position, damazedPhotosResultList.get(position).getImage(), true);

                }
                else {
                    fragments.imageClickMethod1(position, damazedPhotosResultList.get(position).getImage(), false);

                }
            }
        });

        // The close icon and its surrounding layout run the same call, so a tap anywhere in the
        // close area removes the same item.
        holder.imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
            }
        });
        holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.delteimgfiles1(position,damazedPhotosResultList.get(position).getImage());
            }
        });
        // Only the image string is passed here, not the position, so the fragment has to locate
        // the item by its path.
        holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.vehicleSingleUploadImage1(damazedPhotosResultList.get(position).getImage());
            }
        });

        // Upload state: 1 = uploading, 2 = ready to upload, 3 = uploaded
        if (damazedPhotosResultList.get(position).getState()==1){
            // State 1 shows the progress indicator and hides the upload and done marks. Every
            // branch sets all four views, because recycled holders would otherwise keep the
            // visibility of an earlier item. A state other than 1, 2 or 3 leaves the views exactly
            // as the previous bind left them.
            holder.imgcloseLayout.setVisibility(View.VISIBLE);
            holder.circleprogress.setVisibility(View.VISIBLE);
            holder.uploadvehiclephoto.setVisibility(View.GONE);
            holder.uploaddone.setVisibility(View.GONE);
        }
        else if (damazedPhotosResultList.get(position).getState()==2){
            // State 2 keeps the close area visible and shows the upload button, so the photo can
            // still be removed or sent.
            holder.imgcloseLayout.setVisibility(View.VISIBLE);
            holder.circleprogress.setVisibility(View.GONE);
            holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
            holder.uploaddone.setVisibility(View.GONE);
        }
        else if (damazedPhotosResultList.get(position).getState()==3){
            // State 3 hides the close area, so an uploaded photo cannot be removed from this row,
            // and shows the done mark.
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


    /**
     * Holds the thumbnail, the close icon and its layout, the upload button, the done mark and the
     * progress indicator for one row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView vehicle_image, imgclose,uploadvehiclephoto,uploaddone;
        private CircularProgressIndicator circleprogress;
        private LinearLayout imgcloseLayout;

        public MyViewHolder(@NonNull View view) {
            super(view);
            circleprogress=view.findViewById(R.id.circleprogress);
            uploaddone=view.findViewById(R.id.uploaddone);
            uploadvehiclephoto=view.findViewById(R.id.uploadvehiclephoto);
            vehicle_image = view.findViewById(R.id.vehicle_image);
            imgclose = view.findViewById(R.id.imgclose);
            imgcloseLayout = view.findViewById(R.id.imgcloselayout);
        }
    }


}
