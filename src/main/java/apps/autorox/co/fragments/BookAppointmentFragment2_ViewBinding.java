package apps.autorox.co.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class BookAppointmentFragment2_ViewBinding implements Unbinder {
  private BookAppointmentFragment2 target;

  @UiThread
  public BookAppointmentFragment2_ViewBinding(BookAppointmentFragment2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view has another type.
    target.bookappointmentHistoryList = Utils.findRequiredViewAsType(source, R.id.historylist, "field 'bookappointmentHistoryList'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.createnewitem = Utils.findRequiredViewAsType(source, R.id.createnewitem, "field 'createnewitem'", FloatingActionButton.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    target.newBookAppointmentLayout = Utils.findRequiredViewAsType(source, R.id.newbookappointment, "field 'newBookAppointmentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAppointmentFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.bookappointmentHistoryList = null;
    target.nodata = null;
    target.createnewitem = null;
    target.pageHeading = null;
    target.newBookAppointmentLayout = null;
  }
}
