/*
 * Binds the vehicle status list holder's vehiclestatusimg image and its two text views,
 * vehiclestatus and statusLine, from one row view, and clears them on unbind.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$vehiclestatusadapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.vehiclestatusadapter.MyViewHolder target;

  public VehicleDetailsNewActivity$vehiclestatusadapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.vehiclestatusadapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.vehiclestatusimg = Utils.findRequiredViewAsType(source, R.id.vehiclestatusimg, "field 'vehiclestatusimg'", ImageView.class);
    target.vehiclestatus = Utils.findRequiredViewAsType(source, R.id.vehiclestatus, "field 'vehiclestatus'", TextView.class);
    // statusLine is checked as a TextView, so the row layout must declare that ID on a TextView or
    // a subclass; any other view class throws here.
    target.statusLine = Utils.findRequiredViewAsType(source, R.id.statusLine, "field 'statusLine'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailsNewActivity.vehiclestatusadapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehiclestatusimg = null;
    target.vehiclestatus = null;
    target.statusLine = null;
  }
}
