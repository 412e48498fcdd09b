/*
 * Binds the four row views of the advance-payment list holder by looking each one up by ID in the
 * given row view, and clears them again later. The constructor must run before the holder's fields
 * are read, and unbind may run only once.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleDetailsNewActivity$AdvancePaymentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VehicleDetailsNewActivity.AdvancePaymentAdapter.MyViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the ID is missing from source or the view is not
   * of the given class, so the row layout must contain all four views. The quoted field name is
   * used only in that error message.
   */
  public VehicleDetailsNewActivity$AdvancePaymentAdapter$MyViewHolder_ViewBinding(VehicleDetailsNewActivity.AdvancePaymentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.advancedate = Utils.findRequiredViewAsType(source, R.id.advancedate, "field 'advancedate'", TextView.class);
    target.advancemodeofpayment = Utils.findRequiredViewAsType(source, R.id.advancemodeofpayment, "field 'advancemodeofpayment'", TextView.class);
    target.advanceamount = Utils.findRequiredViewAsType(source, R.id.advanceamount, "field 'advanceamount'", TextView.class);
    target.editPaymentTxt = Utils.findRequiredViewAsType(source, R.id.edit_payment, "field 'editPaymentTxt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second call fail at the null check instead of
    // silently succeeding.
    VehicleDetailsNewActivity.AdvancePaymentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advancedate = null;
    target.advancemodeofpayment = null;
    target.advanceamount = null;
    target.editPaymentTxt = null;
  }
}
