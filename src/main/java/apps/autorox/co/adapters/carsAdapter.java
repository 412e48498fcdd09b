/*
 * Backs a RecyclerView with one row per VehicleDetail in the given list, inflating the
 * vehicle_item layout for each holder. The holder looks up the row's image and text views, and the
 * row count follows the list's size.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.vehicledetails.VehicleDetail;

import java.util.ArrayList;

public class carsAdapter extends RecyclerView.Adapter<carsAdapter.MyViewHolder> {
    ArrayList<VehicleDetail> images;


    Context mContext;
    String imageNamefirst;


    public carsAdapter(Context mContext, ArrayList<VehicleDetail> images) {
        this.mContext = mContext;
        this.images = images;
        this.imageNamefirst = imageNamefirst;
    }

    @NonNull
    @Override
    public carsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing null as the parent means the root's layout parameters from the XML are not
        // applied when inflating.
        View view=LayoutInflater.from(mContext).inflate(R.layout.vehicle_item,null);
        return new carsAdapter.MyViewHolder(view);

    }

    @Override
    public int getItemCount() {
        // The list is used as passed, so it must be non-null, and changes to it show only after a
        // notify call.
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        TextView  vehicleimg;
        public MyViewHolder(View view ) {
            super(view);
            img = (ImageView)view.findViewById(R.id.img);
            vehicleimg=(TextView)view.findViewById(R.id.vehicleimg);

        }
    }
}
