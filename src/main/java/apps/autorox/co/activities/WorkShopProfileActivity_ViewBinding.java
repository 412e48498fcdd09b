/*
 * Connects the workshop profile activity's form fields, contact-number controls, logo images and
 * submit view to the views in its window, and drops those references in unbind. Either constructor
 * performs all fifteen lookups, and the unbind that follows nulls the same fifteen fields. Unbind
 * may run once. Afterwards the fields are null, so any later code that uses them would dereference
 * null.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class WorkShopProfileActivity_ViewBinding implements Unbinder {
  private WorkShopProfileActivity target;

  /**
   * The one-argument form uses the window's decor view as the search root. It must therefore run
   * after the activity has set its content view; otherwise the IDs are not found and the lookup
   * throws.
   */
  public WorkShopProfileActivity_ViewBinding(WorkShopProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller supply any root view that contains every ID below.
   */
  public WorkShopProfileActivity_ViewBinding(WorkShopProfileActivity target, View source) {
    this.target = target;

    target.garagename = Utils.findRequiredViewAsType(source, R.id.garagename, "field 'garagename'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    target.gstin = Utils.findRequiredViewAsType(source, R.id.gstin, "field 'gstin'", EditText.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.ownername = Utils.findRequiredViewAsType(source, R.id.ownername, "field 'ownername'", EditText.class);
    // statedropdown is bound as an EditText, so the layout must provide an EditText or a subclass
    // under that ID.
    target.statedropdown = Utils.findRequiredViewAsType(source, R.id.statedropdown, "field 'statedropdown'", EditText.class);
    target.contactno = Utils.findRequiredViewAsType(source, R.id.contactno, "field 'contactno'", EditText.class);
    // contactno_layout must be a Material TextInputLayout; the contactno EditText inside it is
    // bound separately just above.
    target.contactno_layout = Utils.findRequiredViewAsType(source, R.id.contactno_layout, "field 'contactno_layout'", TextInputLayout.class);
    target.contactnoborder = Utils.findRequiredViewAsType(source, R.id.contactnoborder, "field 'contactnoborder'", LinearLayout.class);
    target.contactnoopen = Utils.findRequiredViewAsType(source, R.id.contactnoopen, "field 'contactnoopen'", ImageView.class);
    target.logoupload = Utils.findRequiredViewAsType(source, R.id.logoupload, "field 'logoupload'", ImageView.class);
    target.logouploaddelete = Utils.findRequiredViewAsType(source, R.id.logouploaddelete, "field 'logouploaddelete'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkShopProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-null fields without any
    // sign of the mistake.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.garagename = null;
    target.address = null;
    target.location = null;
    target.state = null;
    target.gstin = null;
    target.phonenumber = null;
    target.ownername = null;
    target.statedropdown = null;
    target.contactno = null;
    target.contactno_layout = null;
    target.contactnoborder = null;
    target.contactnoopen = null;
    target.logoupload = null;
    target.logouploaddelete = null;
    target.submit = null;
  }
}
