/*
 * Attaches the claim list holder's four text views and one image view from a row view, and
 * detaches them in unbind, which may be called only once per binding.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$claimListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.claimListAdapter.MyViewHolder target;

  /**
   * Each call searches source for the ID and casts the view to the named class. It throws
   * IllegalStateException naming the quoted field when the view is absent or of another class.
   */
  public VehicleDetailsNewActivity$claimListAdapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.claimListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.claimno = Utils.findRequiredViewAsType(source, R.id.claimno, "field 'claimno'", TextView.class);
    target.surveyorname = Utils.findRequiredViewAsType(source, R.id.surveyorname, "field 'surveyorname'", TextView.class);
    target.surveyormobile = Utils.findRequiredViewAsType(source, R.id.surveyormobile, "field 'surveyormobile'", TextView.class);
    target.claimstatus = Utils.findRequiredViewAsType(source, R.id.claimstatus, "field 'claimstatus'", TextView.class);
    target.claimview = Utils.findRequiredViewAsType(source, R.id.claimview, "field 'claimview'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is cleared from this object before its fields are nulled, so a second unbind hits
    // the null check.
    VehicleDetailsNewActivity.claimListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claimno = null;
    target.surveyorname = null;
    target.surveyormobile = null;
    target.claimstatus = null;
    target.claimview = null;
  }
}
