/*
 * Binds the assign_tech_list RecyclerView into AssignTechnicianFragment's assignTechList and
 * clears it on unbind; binding fails on a missing or mistyped view, and a second unbind throws
 * IllegalStateException.
 */
package apps.autorox.co.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssignTechnicianFragment_ViewBinding implements Unbinder {
  private AssignTechnicianFragment target;

  public AssignTechnicianFragment_ViewBinding(AssignTechnicianFragment target, View source) {
    this.target = target;

    target.assignTechList = Utils.findRequiredViewAsType(source, R.id.assign_tech_list, "field 'assignTechList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignTechnicianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignTechList = null;
  }
}
