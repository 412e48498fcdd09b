package apps.autorox.co.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the view holder's fields from its row layout and clears them again on unbind.
 */
public class Collision$newcollisionadapter$MyViewHolder_ViewBinding implements Unbinder {
  private Collision.newcollisionadapter.MyViewHolder target;

  @UiThread
  public Collision$newcollisionadapter$MyViewHolder_ViewBinding(Collision.newcollisionadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type.
    target.carview = Utils.findRequiredViewAsType(source, R.id.carview, "field 'carview'", ImageView.class);
    target.coltitle = Utils.findRequiredViewAsType(source, R.id.coltitle, "field 'coltitle'", TextView.class);
    target.totcolllayout = Utils.findRequiredViewAsType(source, R.id.totcolllayout, "field 'totcolllayout'", RelativeLayout.class);
    target.colsdataview = Utils.findRequiredViewAsType(source, R.id.colsdataview, "field 'colsdataview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collision.newcollisionadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.carview = null;
    target.coltitle = null;
    target.totcolllayout = null;
    target.colsdataview = null;
  }
}
