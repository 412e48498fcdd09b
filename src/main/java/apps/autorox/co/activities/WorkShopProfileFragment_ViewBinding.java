/*
 * Binds the workshop profile fragment's thirty-five views out of the root view the caller passes
 * in, and nulls each of them again in unbind. The views range from the form fields and their hint
 * layouts to the drawer, menu icon, menu list and logo images. Only the two-argument constructor
 * exists, so the caller must supply the inflated view that holds every ID. Bind once after
 * inflation, read the fields while that view lives, then unbind once; a second unbind throws.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class WorkShopProfileFragment_ViewBinding implements Unbinder {
  private WorkShopProfileFragment target;

  /**
   * Lookups run in the order written. The first ID that is absent from source, or whose view is
   * not the named class, throws IllegalStateException and leaves every later field unassigned.
   */
  public WorkShopProfileFragment_ViewBinding(WorkShopProfileFragment target, View source) {
    this.target = target;

    target.garagename = Utils.findRequiredViewAsType(source, R.id.garagename, "field 'garagename'", EditText.class);
    // mobileCountryCode is a TextView rather than an EditText. Its ID, mobilecountrycode, differs
    // in case from the field name; the ID, not the field name, decides which view is found.
    target.mobileCountryCode = Utils.findRequiredViewAsType(source, R.id.mobilecountrycode, "field 'mobileCountryCode'", TextView.class);
    target.serviceadvisorname = Utils.findRequiredViewAsType(source, R.id.serviceadvisorname, "field 'serviceadvisorname'", EditText.class);
    target.serviceadvisorphone = Utils.findRequiredViewAsType(source, R.id.serviceadvisorphone, "field 'serviceadvisorphone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    // Several inputs come in pairs: the location, state, pincode and email EditTexts each have a
    // separate TextInputLayout field bound from its own hint ID.
    target.locationHint = Utils.findRequiredViewAsType(source, R.id.locationHint, "field 'locationHint'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    target.stateHint = Utils.findRequiredViewAsType(source, R.id.stateHint, "field 'stateHint'", TextInputLayout.class);
    // The drawer, menu icon and menu list are found under the same root as the form, so the layout
    // passed as source must include the drawer_layout container.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.frameServiceadvisornameLayout = Utils.findRequiredViewAsType(source, R.id.frame_serviceadvisorname_layout, "field 'frameServiceadvisornameLayout'", FrameLayout.class);
    target.serviceadvisornameborder = Utils.findRequiredViewAsType(source, R.id.serviceadvisornameborder, "field 'serviceadvisornameborder'", LinearLayout.class);
    target.frameServiceadvisorphoneLayout = Utils.findRequiredViewAsType(source, R.id.frame_serviceadvisorphone_layout, "field 'frameServiceadvisorphoneLayout'", FrameLayout.class);
    target.serviceadvisorphoneborder = Utils.findRequiredViewAsType(source, R.id.serviceadvisorphoneborder, "field 'serviceadvisorphoneborder'", LinearLayout.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.gstin = Utils.findRequiredViewAsType(source, R.id.gstin, "field 'gstin'", EditText.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
    target.pincodeHint = Utils.findRequiredViewAsType(source, R.id.pincodeHint, "field 'pincodeHint'", TextInputLayout.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.ownerNoHint = Utils.findRequiredViewAsType(source, R.id.ownerNoHint, "field 'ownerNoHint'", TextView.class);
    // emailEdit is looked up under R.id.email, so renaming the field does not change which view it
    // gets.
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdit'", EditText.class);
    target.emailHint = Utils.findRequiredViewAsType(source, R.id.emailHint, "field 'emailHint'", TextInputLayout.class);
    target.ownername = Utils.findRequiredViewAsType(source, R.id.ownername, "field 'ownername'", EditText.class);
    target.statedropdown = Utils.findRequiredViewAsType(source, R.id.statedropdown, "field 'statedropdown'", EditText.class);
    target.contactno = Utils.findRequiredViewAsType(source, R.id.contactno, "field 'contactno'", EditText.class);
    // Here the field is named contactnoLayout while the ID stays contactno_layout, the same ID the
    // activity binding uses.
    target.contactnoLayout = Utils.findRequiredViewAsType(source, R.id.contactno_layout, "field 'contactnoLayout'", TextInputLayout.class);
    target.contactnoborder = Utils.findRequiredViewAsType(source, R.id.contactnoborder, "field 'contactnoborder'", LinearLayout.class);
    target.contactnoopen = Utils.findRequiredViewAsType(source, R.id.contactnoopen, "field 'contactnoopen'", ImageView.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    // garageName and garagename are two different fields bound to two different IDs: garage_name
    // as a TextView and garagename as an EditText. Mixing them up would read the wrong view.
    target.garageName = Utils.findRequiredViewAsType(source, R.id.garage_name, "field 'garageName'", TextView.class);
    target.logoupload = Utils.findRequiredViewAsType(source, R.id.logoupload, "field 'logoupload'", ImageView.class);
    target.logouploaddelete = Utils.findRequiredViewAsType(source, R.id.logouploaddelete, "field 'logouploaddelete'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkShopProfileFragment target = this.target;
    // Nulling target before the fields means a repeated unbind throws here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-five fields set in the constructor is reset here. A field bound above but
    // missing below would keep its view referenced after unbind.
    target.garagename = null;
    target.mobileCountryCode = null;
    target.serviceadvisorname = null;
    target.serviceadvisorphone = null;
    target.address = null;
    target.location = null;
    target.locationHint = null;
    target.state = null;
    target.stateHint = null;
    target.drawerLayout = null;
    target.frameServiceadvisornameLayout = null;
    target.serviceadvisornameborder = null;
    target.frameServiceadvisorphoneLayout = null;
    target.serviceadvisorphoneborder = null;
    target.street = null;
    target.city = null;
    target.gstin = null;
    target.pincode = null;
    target.pincodeHint = null;
    target.phonenumber = null;
    target.ownerNoHint = null;
    target.emailEdit = null;
    target.emailHint = null;
    target.ownername = null;
    target.statedropdown = null;
    target.contactno = null;
    target.contactnoLayout = null;
    target.contactnoborder = null;
    target.contactnoopen = null;
    target.menuIcon = null;
    target.menuList = null;
    target.garageName = null;
    target.logoupload = null;
    target.logouploaddelete = null;
    target.submit = null;
  }
}
