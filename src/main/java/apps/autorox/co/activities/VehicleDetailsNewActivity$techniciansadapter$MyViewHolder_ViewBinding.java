/*
 * Fills the technicians list holder's image, name and phone views from a row view and clears them
 * in unbind, which may be called only once.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$techniciansadapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.techniciansadapter.MyViewHolder target;

  public VehicleDetailsNewActivity$techniciansadapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.techniciansadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, so a missing technicianname ID throws after technicianimage is already
    // assigned, leaving the holder half bound.
    target.technicianimage = Utils.findRequiredViewAsType(source, R.id.technicianimage, "field 'technicianimage'", ImageView.class);
    target.technicianname = Utils.findRequiredViewAsType(source, R.id.technicianname, "field 'technicianname'", TextView.class);
    target.technicianphone = Utils.findRequiredViewAsType(source, R.id.technicianphone, "field 'technicianphone'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailsNewActivity.techniciansadapter.MyViewHolder target = this.target;
    // Reading target into a local and nulling the field first lets a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technicianimage = null;
    target.technicianname = null;
    target.technicianphone = null;
  }
}
