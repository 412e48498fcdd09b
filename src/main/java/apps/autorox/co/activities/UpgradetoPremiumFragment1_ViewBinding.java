/*
 * Binds the views of UpgradetoPremiumFragment1 in the ButterKnife style. The constructor looks up
 * each view by id inside the given root view and writes it straight into the matching field of the
 * target, and unbind later sets all those fields back to null. The constructor must run before the
 * target uses any of those fields, and unbind may be called only once. Because the fields are
 * assigned directly from another class, the bound fields of the target cannot be private.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class UpgradetoPremiumFragment1_ViewBinding implements Unbinder {
  private UpgradetoPremiumFragment1 target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws, naming the field from the
   * quoted description, if the id is absent from source or the view has another type. A layout
   * missing any of these ids therefore cannot be bound, and each class given here must match the
   * field type in the target, for example drawer_layout must be a DrawerLayout.
   */
  public UpgradetoPremiumFragment1_ViewBinding(UpgradetoPremiumFragment1 target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.premiumbutton = Utils.findRequiredViewAsType(source, R.id.getpremiumbutton, "field 'premiumbutton'", TextView.class);
    target.basictext = Utils.findRequiredViewAsType(source, R.id.basictext, "field 'basictext'", TextView.class);
    target.amount2 = Utils.findRequiredViewAsType(source, R.id.amount2, "field 'amount2'", TextView.class);
    target.amount1 = Utils.findRequiredViewAsType(source, R.id.amount1, "field 'amount1'", TextView.class);
    target.premiumtext = Utils.findRequiredViewAsType(source, R.id.premiumtext, "field 'premiumtext'", TextView.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    target.moredetailstext = Utils.findRequiredViewAsType(source, R.id.moredetailstext, "field 'moredetailstext'", TextView.class);
    target.moredetailstextvalue = Utils.findRequiredViewAsType(source, R.id.moredetailstextvalue, "field 'moredetailstextvalue'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.text12 = Utils.findRequiredViewAsType(source, R.id.text12, "field 'text12'", TextView.class);
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.border1 = Utils.findRequiredViewAsType(source, R.id.border1, "field 'border1'", TextView.class);
    target.garageName = Utils.findRequiredViewAsType(source, R.id.garage_name, "field 'garageName'", TextView.class);
    target.border2 = Utils.findRequiredViewAsType(source, R.id.border2, "field 'border2'", TextView.class);
    target.premiumheading = Utils.findRequiredViewAsType(source, R.id.premiumheading, "field 'premiumheading'", LinearLayout.class);
    target.basicheading = Utils.findRequiredViewAsType(source, R.id.basicheading, "field 'basicheading'", LinearLayout.class);
    target.contentlayout2 = Utils.findRequiredViewAsType(source, R.id.contentlayout2, "field 'contentlayout2'", LinearLayout.class);
    target.contentlayout1 = Utils.findRequiredViewAsType(source, R.id.contentlayout1, "field 'contentlayout1'", LinearLayout.class);
    // menu_list is only bound as a RecyclerView here; any layout manager or adapter has to be set
    // by the target after binding.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpgradetoPremiumFragment1 target = this.target;
    // A second unbind finds the target already null and throws, so each binding object can be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops holding
    // the fragment even though every field is nulled afterwards through the local copy.
    this.target = null;

    // Nulling each bound view lets those views be released while the target object stays alive;
    // after this the target must not use these fields until a new binding is created.
    target.drawerLayout = null;
    target.premiumbutton = null;
    target.basictext = null;
    target.amount2 = null;
    target.amount1 = null;
    target.premiumtext = null;
    target.pageHeading = null;
    target.moredetailstext = null;
    target.moredetailstextvalue = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.text9 = null;
    target.text10 = null;
    target.text11 = null;
    target.text12 = null;
    target.text13 = null;
    target.text14 = null;
    target.text15 = null;
    target.border1 = null;
    target.garageName = null;
    target.border2 = null;
    target.premiumheading = null;
    target.basicheading = null;
    target.contentlayout2 = null;
    target.contentlayout1 = null;
    target.menuList = null;
    target.menuIcon = null;
  }
}
