/*
 * Binds the dentsandscratches list holder's three image views and a Material
 * CircularProgressIndicator from one row view, and nulls the four fields on unbind. Binding must
 * happen before any of the fields are used, and unbind can run once.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class VehicleDetailsNewActivity$dentsandscratchesadapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.dentsandscratchesadapter.MyViewHolder target;

  public VehicleDetailsNewActivity$dentsandscratchesadapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.dentsandscratchesadapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.dentsandscratchesimage = Utils.findRequiredViewAsType(source, R.id.dentsandscratchesimage, "field 'dentsandscratchesimage'", ImageView.class);
    // The progress view is checked against the Material Components CircularProgressIndicator
    // class, so a platform ProgressBar under circleprogress would fail the type check at bind
    // time.
    target.circleprogress = Utils.findRequiredViewAsType(source, R.id.circleprogress, "field 'circleprogress'", CircularProgressIndicator.class);
    target.uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.uploadvehiclephoto, "field 'uploadvehiclephoto'", ImageView.class);
    target.uploaddone = Utils.findRequiredViewAsType(source, R.id.uploaddone, "field 'uploaddone'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailsNewActivity.dentsandscratchesadapter.MyViewHolder target = this.target;
    // Null here means the bindings were already cleared; the exception makes a double unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dentsandscratchesimage = null;
    target.circleprogress = null;
    target.uploadvehiclephoto = null;
    target.uploaddone = null;
  }
}
