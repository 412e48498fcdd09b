/*
 * Fills the accessories list holder's fifteen view fields from one row view and nulls them again
 * on unbind. The constructor keeps the holder in target, which unbind reads and then clears, so
 * the pair works once per binding: bind, use the fields, then unbind. Lookups happen in the order
 * written. The first missing or mistyped ID stops the constructor with an exception, and any field
 * after it is left unset.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$accessoriesadapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.accessoriesadapter.MyViewHolder target;

  public VehicleDetailsNewActivity$accessoriesadapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.accessoriesadapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.accessoryimage = Utils.findRequiredViewAsType(source, R.id.accessoryimage, "field 'accessoryimage'", ImageView.class);
    target.accessoryimage1 = Utils.findRequiredViewAsType(source, R.id.accessoryimage1, "field 'accessoryimage1'", ImageView.class);
    target.accessoryimageLayout = Utils.findRequiredViewAsType(source, R.id.accessoryimagelayout, "field 'accessoryimageLayout'", LinearLayout.class);
    target.accessoryimage1Layout = Utils.findRequiredViewAsType(source, R.id.accessoryimage1layout, "field 'accessoryimage1Layout'", LinearLayout.class);
    // Unlike the other lookups, this one has no class check, so the ver_line view can be any View
    // subtype and only its presence is required.
    target.line = Utils.findRequiredView(source, R.id.ver_line, "field 'line'");
    target.odo = Utils.findRequiredViewAsType(source, R.id.odo, "field 'odo'", LinearLayout.class);
    target.odometerval = Utils.findRequiredViewAsType(source, R.id.odometerval, "field 'odometerval'", TextView.class);
    target.accessoryname = Utils.findRequiredViewAsType(source, R.id.accessoryname, "field 'accessoryname'", TextView.class);
    // fuelLayout must be a FrameLayout or a subclass in the row layout; a LinearLayout under that
    // ID would fail the type check at bind time.
    target.fuelLayout = Utils.findRequiredViewAsType(source, R.id.fuelLayout, "field 'fuelLayout'", FrameLayout.class);
    target.grid_image1 = Utils.findRequiredViewAsType(source, R.id.grid_image1, "field 'grid_image1'", ImageView.class);
    target.grid_image2 = Utils.findRequiredViewAsType(source, R.id.grid_image2, "field 'grid_image2'", ImageView.class);
    target.grid_image3 = Utils.findRequiredViewAsType(source, R.id.grid_image3, "field 'grid_image3'", ImageView.class);
    target.grid_image4 = Utils.findRequiredViewAsType(source, R.id.grid_image4, "field 'grid_image4'", ImageView.class);
    target.grid_image5 = Utils.findRequiredViewAsType(source, R.id.grid_image5, "field 'grid_image5'", ImageView.class);
    target.grid_fuel_image = Utils.findRequiredViewAsType(source, R.id.grid_fuel_image, "field 'grid_fuel_image'", ImageView.class);
  }

  /**
   * Every field set in the constructor is nulled here, so the holder keeps no reference to the row
   * views once unbind returns. A field added to the constructor needs a matching line below.
   */
  @Override
  public void unbind() {
    VehicleDetailsNewActivity.accessoriesadapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accessoryimage = null;
    target.accessoryimage1 = null;
    target.accessoryimageLayout = null;
    target.accessoryimage1Layout = null;
    target.line = null;
    target.odo = null;
    target.odometerval = null;
    target.accessoryname = null;
    target.fuelLayout = null;
    target.grid_image1 = null;
    target.grid_image2 = null;
    target.grid_image3 = null;
    target.grid_image4 = null;
    target.grid_image5 = null;
    target.grid_fuel_image = null;
  }
}
