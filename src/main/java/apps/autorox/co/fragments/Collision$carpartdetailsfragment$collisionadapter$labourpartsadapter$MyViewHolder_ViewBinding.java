package apps.autorox.co.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Fills the view holder's fields from its row layout and clears them again on unbind.
 */
public class Collision$carpartdetailsfragment$collisionadapter$labourpartsadapter$MyViewHolder_ViewBinding implements Unbinder {
  private Collision.carpartdetailsfragment.collisionadapter.labourpartsadapter.MyViewHolder target;

  @UiThread
  public Collision$carpartdetailsfragment$collisionadapter$labourpartsadapter$MyViewHolder_ViewBinding(Collision.carpartdetailsfragment.collisionadapter.labourpartsadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view has another type.
    target.labourpartname = Utils.findRequiredViewAsType(source, R.id.labourpartname, "field 'labourpartname'", EditText.class);
    target.labourpartname_inputlayout = Utils.findRequiredViewAsType(source, R.id.labourpartname_inputlayout, "field 'labourpartname_inputlayout'", TextInputLayout.class);
    target.labourpartcheck = Utils.findRequiredViewAsType(source, R.id.labourpartcheck, "field 'labourpartcheck'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collision.carpartdetailsfragment.collisionadapter.labourpartsadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.labourpartname = null;
    target.labourpartname_inputlayout = null;
    target.labourpartcheck = null;
  }
}
