/*
 * Shows locally stored dent photos with per-item upload state and sends user actions to
 * VehicleRegistrationFragment. Every image string is treated as a file path. Before each load, any
 * pending Picasso request on the reused ImageView is cancelled, and both memory and disk caching
 * are skipped, so the current file contents are always decoded. Taps call imageClickMethod,
 * imgclose or vehicleSingleUploadImage. The close area is made visible on every bind and hidden
 * only for state 3.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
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
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class DentsAdapter extends RecyclerView.Adapter<DentsAdapter.MyViewHolder> {
    /**
     * Each entry supplies a file path through getImage() and an upload state through getState().
     */
    private List<VehicleRegistrationFragment.imageuploadprogress> dentsResultList;
    private Context context;
    private VehicleRegistrationFragment fragments;

    public DentsAdapter(Context context, List<VehicleRegistrationFragment.imageuploadprogress> dentsResultList, VehicleRegistrationFragment fragments) {
        this.dentsResultList = dentsResultList;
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
            // Unlike the other photo adapters, there is no URL check here: every entry is loaded
            // as a local file.
            Uri uri = Uri.fromFile(new File(dentsResultList.get(position).getImage()));
            // Logs the path under the tag "imgpath" on every bind.
            Log.d("imgpath", dentsResultList.get(position).getImage());
            // Cancelling first ensures a slow load started for an earlier item cannot land on this
            // reused row.
            Picasso.with(context).cancelRequest(holder.vehicle_image);
            // With NO_CACHE for both memory and network, Picasso rereads the file each time. A
            // photo overwritten at the same path therefore shows its new contents, at the cost of
            // decoding on every scroll.
            Picasso.with(context).load(uri).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .resize(152, 125)
                   .centerCrop()

                    .transform(new RoundedTransformationNew(4, 0))
                    .into(holder.vehicle_image);
        }catch (Exception e){
            // Falls back to the dashboard_03 background when building the request throws, for
            // example on a null path.
            holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
        }
        holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position and path with no remote flag, unlike imageClickMethod1.
                fragments.imageClickMethod(position, dentsResultList.get(position).getImage());
            }
        });

        holder.imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon and the layout around it share one action, so both remove the
                // same entry through the fragment.
                fragments.imgclose(position,dentsResultList.get(position).getImage());
            }
        });
        holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.imgclose(position,dentsResultList.get(position).getImage());
            }
        });
        holder.uploadvehiclephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the path is sent; the fragment must find the matching entry itself.
                fragments.vehicleSingleUploadImage(dentsResultList.get(position).getImage());
            }
        });

        // Resetting the close area here lets states 1 and 2 skip it. A row recycled from a state-3
        // item gets its close area back before the state check runs.
        holder.imgcloseLayout.setVisibility(View.VISIBLE);
        // Upload state: 1 = uploading, 2 = ready to upload, 3 = uploaded
        if (dentsResultList.get(position).getState()==1){
            // State 1: progress indicator only.
            holder.circleprogress.setVisibility(View.VISIBLE);
            holder.uploadvehiclephoto.setVisibility(View.GONE);
            holder.uploaddone.setVisibility(View.GONE);
        }
        else if (dentsResultList.get(position).getState()==2){
            // State 2: upload button visible, so the user can start the upload.
            holder.circleprogress.setVisibility(View.GONE);
            holder.uploadvehiclephoto.setVisibility(View.VISIBLE);
            holder.uploaddone.setVisibility(View.GONE);
        }
        else if (dentsResultList.get(position).getState()==3){
            // State 3 hides the close area and the other controls and shows only the done mark.
            // Any other state leaves the progress, upload and done views as the previous bind set
            // them.
            holder.imgcloseLayout.setVisibility(View.GONE);
            holder.circleprogress.setVisibility(View.GONE);
            holder.uploadvehiclephoto.setVisibility(View.GONE);
            holder.uploaddone.setVisibility(View.VISIBLE);

        }



    }


    @Override
    public int getItemCount() {
        return dentsResultList.size();

    }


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
