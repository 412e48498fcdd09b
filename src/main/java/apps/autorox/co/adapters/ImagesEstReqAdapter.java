/*
 * Feeds a RecyclerView that always has exactly one item. That item shows the bundled default image
 * with rounded corners and is loaded through Picasso without using the memory cache. The
 * image-name list is only written to the debug log, and only when it has an entry for the bound
 * position. Any exception during binding is caught and ignored, so the row keeps whatever image it
 * already had.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.utils.RoundedTransformation;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagesEstReqAdapter extends RecyclerView.Adapter<ImagesEstReqAdapter.MyViewHolder> {

    private final List<String> imageNames;
    private final Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        TextView vehicleimg;


        public MyViewHolder(View view) {
            super(view);

            img = (ImageView) view.findViewById(R.id.img);
            vehicleimg = (TextView) view.findViewById(R.id.vehicleimg);
        }
    }


    public ImagesEstReqAdapter(Context context, List<String> imageNames) {
        this.context = context;
        this.imageNames = imageNames;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.vehicle_new_item, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        try {
            // Cancelling drops any load still pending for a recycled holder, so it cannot
            // overwrite the new one.
            Picasso.with(context).cancelRequest(holder.img);
            // The name is logged only when imageNames has one for this position.
            if (imageNames != null && position < imageNames.size()) {
                Log.d("ImageName dents", "-------------" + imageNames.get(position));
            }

            // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the result out of that
            // cache. On error the same default image is shown.
            Picasso.with(context).load(R.drawable.default_image)
                    .transform(new RoundedTransformation(2, 0, context, true, true, true, true))
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .error(R.drawable.default_image)
                    .into(holder.img);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, whatever the size of imageNames.
        return 1;
    }
}
