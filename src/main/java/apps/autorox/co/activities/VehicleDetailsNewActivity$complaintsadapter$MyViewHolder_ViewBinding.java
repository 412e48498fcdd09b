/*
 * Looks up the complaints list holder's count and complaint text views and its
 * complaint_play_pause image in one row view, then releases all three on unbind.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$complaintsadapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.complaintsadapter.MyViewHolder target;

  public VehicleDetailsNewActivity$complaintsadapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.complaintsadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // All three IDs must exist in source with the stated types, or the constructor throws before
    // the holder is usable.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.complaint = Utils.findRequiredViewAsType(source, R.id.complaint, "field 'complaint'", TextView.class);
    target.complaint_play_pause = Utils.findRequiredViewAsType(source, R.id.complaint_play_pause, "field 'complaint_play_pause'", ImageView.class);
  }

  @Override
  public void unbind() {
    VehicleDetailsNewActivity.complaintsadapter.MyViewHolder target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.complaint = null;
    target.complaint_play_pause = null;
  }
}
