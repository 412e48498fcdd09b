/*
 * Attaches the workshop registration screen's views to fields of WorkShopRegistrationActivity and
 * detaches them again, following ButterKnife's Unbinder contract. Construction looks up
 * twenty-three view ids in a source view, casts each one to its widget type and writes it directly
 * into the activity. The activity's fields must therefore be non-private and of compatible types.
 * unbind() may run only once, and it nulls every field that construction filled.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

public class WorkShopRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction; unbind() uses null here to mark the bindings as already cleared.
   */
  private WorkShopRegistrationActivity target;

  public WorkShopRegistrationActivity_ViewBinding(WorkShopRegistrationActivity target) {
    // Searches from the window's decor view, so the activity must have set its content layout
    // before binding, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorkShopRegistrationActivity_ViewBinding(WorkShopRegistrationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the "field '...'" text, if the id is
    // absent or the view is not of the requested class. The assignments run in order, so the
    // fields after a failing one stay unset.
    target.garagename = Utils.findRequiredViewAsType(source, R.id.garagename, "field 'garagename'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    target.gstin = Utils.findRequiredViewAsType(source, R.id.gstin, "field 'gstin'", EditText.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.ownername = Utils.findRequiredViewAsType(source, R.id.ownername, "field 'ownername'", EditText.class);
    target.statedropdown = Utils.findRequiredViewAsType(source, R.id.statedropdown, "field 'statedropdown'", EditText.class);
    target.serviceadvisorname = Utils.findRequiredViewAsType(source, R.id.serviceadvisorname, "field 'serviceadvisorname'", EditText.class);
    target.serviceadvisorphone = Utils.findRequiredViewAsType(source, R.id.serviceadvisorphone, "field 'serviceadvisorphone'", EditText.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.contactno = Utils.findRequiredViewAsType(source, R.id.contactno, "field 'contactno'", EditText.class);
    target.contactno_layout = Utils.findRequiredViewAsType(source, R.id.contactno_layout, "field 'contactno_layout'", TextInputLayout.class);
    target.contactnoborder = Utils.findRequiredViewAsType(source, R.id.contactnoborder, "field 'contactnoborder'", LinearLayout.class);
    target.contactnoopen = Utils.findRequiredViewAsType(source, R.id.contactnoopen, "field 'contactnoopen'", ImageView.class);
    // The field name differs from its id (drawer_layout), so renaming either side means editing
    // this line.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.logoupload = Utils.findRequiredViewAsType(source, R.id.logoupload, "field 'logoupload'", ImageView.class);
    target.logouploaddelete = Utils.findRequiredViewAsType(source, R.id.logouploaddelete, "field 'logouploaddelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkShopRegistrationActivity target = this.target;
    // A second call throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity. After
    // unbind() the activity's view fields read null, and code that still uses them gets a
    // NullPointerException.
    this.target = null;

    // Clears exactly the fields the constructor set, so the two lists must be kept in step.
    target.garagename = null;
    target.address = null;
    target.location = null;
    target.pincode = null;
    target.street = null;
    target.city = null;
    target.email = null;
    target.state = null;
    target.gstin = null;
    target.phonenumber = null;
    target.ownername = null;
    target.statedropdown = null;
    target.serviceadvisorname = null;
    target.serviceadvisorphone = null;
    target.nav_view = null;
    target.contactno = null;
    target.contactno_layout = null;
    target.contactnoborder = null;
    target.contactnoopen = null;
    target.drawerLayout = null;
    target.submit = null;
    target.logoupload = null;
    target.logouploaddelete = null;
  }
}
