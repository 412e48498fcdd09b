/*
 * Shows a list of image strings as rounded thumbnails in a RecyclerView, one adapter_dents row per
 * string. onBindViewHolder checks whether each string contains "amazonaws". If it does, Picasso
 * loads it as a URL; otherwise it loads it as a local file path. In both cases the image is
 * resized to 152x125 pixels and the memory cache is bypassed.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.utils.RoundedTransformationNew;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class DamazedPhotosAdapter extends RecyclerView.Adapter<DamazedPhotosAdapter.MyViewHolder> {
    /**
     * The caller's list is stored as passed, not copied, so later changes by the caller appear
     * here once the adapter is notified.
     */
    private List<String> damazedPhotosResultList;
    private Context context;

    public DamazedPhotosAdapter(Context context, List<String> damazedPhotosResultList) {
        this.damazedPhotosResultList = damazedPhotosResultList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would make RecyclerView throw when it adds the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dents, parent, false);
        MyViewHolder dvh = new MyViewHolder(view);

        return dvh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        try {


            // Remote images are loaded by URL, local ones from the file path
            if (damazedPhotosResultList.get(position).contains("amazonaws")) {

                // MemoryPolicy.NO_CACHE stops Picasso from reading or writing its memory cache, so
                // every bind decodes the image again. The resize to 152x125 happens before the
                // rounding transformation is applied.
                Picasso.with(context).load(damazedPhotosResultList.get(position))
                        .transform(new RoundedTransformationNew(4, 0))
                        .resize(152, 125)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(holder.vehicle_image);

            } else {
                Uri uri = Uri.fromFile(new File(damazedPhotosResultList.get(position)));

                Picasso.with(context).load(uri).resize(152, 125)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .transform(new RoundedTransformationNew(4, 0))

                        .into(holder.vehicle_image);
            }
        } catch (Exception e) {
            // Only exceptions thrown while building the request land here, such as a bad index or
            // a null entry. Picasso reports load failures asynchronously, so those never reach
            // this catch.
            holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
        }


    }


    @Override
    public int getItemCount() {
        return damazedPhotosResultList.size();

    }


    /**
     * Looks up the row's views once per inflated layout, so binds reuse them instead of searching
     * the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView vehicle_image, imgclose;


        public MyViewHolder(@NonNull View view) {
            super(view);
            vehicle_image = view.findViewById(R.id.vehicle_image);
            imgclose = view.findViewById(R.id.imgclose);
        }
    }


}
