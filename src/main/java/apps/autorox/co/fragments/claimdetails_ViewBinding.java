/*
 * Connects the claimdetails screen to its layout. The constructor finds each view by resource id
 * under a root view, checks its type and stores it in a field of the target. unbind later sets
 * those same fields back to null. Between the two calls the binder keeps a reference to the
 * target, and it uses that reference to tell a first unbind from a repeated one. Every lookup is
 * required, so the layout must already contain all of these ids when the binder is built.
 */
package apps.autorox.co.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class claimdetails_ViewBinding implements Unbinder {
  /**
   * The bound object. It stays set from construction until unbind, and null afterwards signals
   * that the bindings were already cleared.
   */
  private claimdetails target;

  /**
   * Uses the target's window decor view as the root, so every id is searched across the whole
   * window content. The target must already have a window when this runs.
   */
  public claimdetails_ViewBinding(claimdetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that holds these
   * ids.
   */
  public claimdetails_ViewBinding(claimdetails target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent under source or the view is not the requested
    // class, and the quoted field name goes into that error. A layout missing any one of these
    // views therefore fails here, not later with a null field.
    target.claimdetails_claimno = Utils.findRequiredViewAsType(source, R.id.claimdetails_claimno, "field 'claimdetails_claimno'", EditText.class);
    target.claimdetails_claimdate = Utils.findRequiredViewAsType(source, R.id.claimdetails_claimdate, "field 'claimdetails_claimdate'", EditText.class);
    target.claimdetails_surveyorname = Utils.findRequiredViewAsType(source, R.id.claimdetails_surveyorname, "field 'claimdetails_surveyorname'", EditText.class);
    target.claimdetails_suveyormobile = Utils.findRequiredViewAsType(source, R.id.claimdetails_suveyormobile, "field 'claimdetails_suveyormobile'", EditText.class);
    target.claimdetails_suveyoremail = Utils.findRequiredViewAsType(source, R.id.claimdetails_suveyoremail, "field 'claimdetails_suveyoremail'", EditText.class);
    target.claimdetails_approveddate = Utils.findRequiredViewAsType(source, R.id.claimdetails_approveddate, "field 'claimdetails_approveddate'", EditText.class);
    target.claimdetails_status = Utils.findRequiredViewAsType(source, R.id.claimdetails_status, "field 'claimdetails_status'", EditText.class);
    target.claimdetails_approvedamount = Utils.findRequiredViewAsType(source, R.id.claimdetails_approvedamount, "field 'claimdetails_approvedamount'", EditText.class);
    target.claimdetails_inspectiondate = Utils.findRequiredViewAsType(source, R.id.claimdetails_inspectiondate, "field 'claimdetails_inspectiondate'", EditText.class);
    // From here on the views are bound as TextView; the nine entries above expect EditText.
    target.claimdetails_update = Utils.findRequiredViewAsType(source, R.id.claimdetails_update, "field 'claimdetails_update'", TextView.class);
    target.apply_confirmation11 = Utils.findRequiredViewAsType(source, R.id.apply_confirmation11, "field 'apply_confirmation11'", TextView.class);
    target.partPriceTotal = Utils.findRequiredViewAsType(source, R.id.partPriceTotal, "field 'partPriceTotal'", TextView.class);
    target.apply_confirmation = Utils.findRequiredViewAsType(source, R.id.apply_confirmation, "field 'apply_confirmation'", TextView.class);
    // Some field names differ from their ids, as here with invoice_submit into invoiceSubmit, and
    // below with countrycode into countryCode and invoiceno_txt into headingTv. Renaming either
    // side must keep both in step.
    target.invoiceSubmit = Utils.findRequiredViewAsType(source, R.id.invoice_submit, "field 'invoiceSubmit'", TextView.class);
    target.applyNotes = Utils.findRequiredViewAsType(source, R.id.apply_notes, "field 'applyNotes'", TextView.class);
    target.txt_partprice = Utils.findRequiredViewAsType(source, R.id.txt_partprice, "field 'txt_partprice'", TextView.class);
    target.txt_laburprice_ = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_, "field 'txt_laburprice_'", TextView.class);
    target.txtLaburprice = Utils.findRequiredViewAsType(source, R.id.txt_laburprice, "field 'txtLaburprice'", TextView.class);
    target.txtTaxprice = Utils.findRequiredViewAsType(source, R.id.txt_taxprice, "field 'txtTaxprice'", TextView.class);
    target.txtPartprice1 = Utils.findRequiredViewAsType(source, R.id.txt_partprice1, "field 'txtPartprice1'", TextView.class);
    target.txt_laburprice_1 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_1, "field 'txt_laburprice_1'", TextView.class);
    target.txt_laburprice2 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice2, "field 'txt_laburprice2'", TextView.class);
    target.txt_taxprice1 = Utils.findRequiredViewAsType(source, R.id.txt_taxprice1, "field 'txt_taxprice1'", TextView.class);
    target.txtAvbamount = Utils.findRequiredViewAsType(source, R.id.txt_avbamount, "field 'txtAvbamount'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countrycode, "field 'countryCode'", TextView.class);
    target.creatinvoice = Utils.findRequiredViewAsType(source, R.id.creatinvoice, "field 'creatinvoice'", TextView.class);
    target.invoiceMenuTxt = Utils.findRequiredViewAsType(source, R.id.invoiceMenuTxt, "field 'invoiceMenuTxt'", TextView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before touching any view, so a second call
    // sees null and throws instead of running twice.
    claimdetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields in the same order as the constructor set them, dropping the target's
    // references to the views.
    target.claimdetails_claimno = null;
    target.claimdetails_claimdate = null;
    target.claimdetails_surveyorname = null;
    target.claimdetails_suveyormobile = null;
    target.claimdetails_suveyoremail = null;
    target.claimdetails_approveddate = null;
    target.claimdetails_status = null;
    target.claimdetails_approvedamount = null;
    target.claimdetails_inspectiondate = null;
    target.claimdetails_update = null;
    target.apply_confirmation11 = null;
    target.partPriceTotal = null;
    target.apply_confirmation = null;
    target.invoiceSubmit = null;
    target.applyNotes = null;
    target.txt_partprice = null;
    target.txt_laburprice_ = null;
    target.txtLaburprice = null;
    target.txtTaxprice = null;
    target.txtPartprice1 = null;
    target.txt_laburprice_1 = null;
    target.txt_laburprice2 = null;
    target.txt_taxprice1 = null;
    target.txtAvbamount = null;
    target.countryCode = null;
    target.creatinvoice = null;
    target.invoiceMenuTxt = null;
    target.headingTv = null;
  }
}
