/*
 * Binds the insurance update screen's views to fields of the updateinsurance activity and releases
 * them again, following ButterKnife's Unbinder contract. Construction resolves thirty-six view ids
 * against a source view, casts each one to its widget type and assigns it directly into the
 * activity. The activity must therefore declare these fields non-private with compatible types.
 * Several ids differ from the names of the fields they fill, so the pairing here, not the names,
 * decides which widget each field holds. unbind() may run only once; it drops the activity
 * reference and nulls every bound field.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public class updateinsurance_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value means the bindings are already cleared.
   */
  private updateinsurance target;

  public updateinsurance_ViewBinding(updateinsurance target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public updateinsurance_ViewBinding(updateinsurance target, View source) {
    this.target = target;

    // Most inputs are bound as a FrameLayout wrapper followed by the input widget it contains.
    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // hierarchy or the view is not of the requested class, which aborts construction and leaves
    // the remaining fields unset.
    target.input_companyname_layout = Utils.findRequiredViewAsType(source, R.id.input_companyname_layout, "field 'input_companyname_layout'", FrameLayout.class);
    // Bound as an AutoCompleteTextView rather than a plain EditText, so the layout widget with
    // this id must be of that class or a subclass for the cast to succeed.
    target.input_InsuranceCompany = Utils.findRequiredViewAsType(source, R.id.input_InsuranceCompany, "field 'input_InsuranceCompany'", AutoCompleteTextView.class);
    target.input_InsuranceCompanydel = Utils.findRequiredViewAsType(source, R.id.input_InsuranceCompanydel, "field 'input_InsuranceCompanydel'", ImageView.class);
    target.policy_type_layout = Utils.findRequiredViewAsType(source, R.id.policy_type_layout, "field 'policy_type_layout'", FrameLayout.class);
    target.input_policyType = Utils.findRequiredViewAsType(source, R.id.input_policyType, "field 'input_policyType'", EditText.class);
    target.policy_no_layout = Utils.findRequiredViewAsType(source, R.id.policy_no_layout, "field 'policy_no_layout'", FrameLayout.class);
    target.input_policyNumber = Utils.findRequiredViewAsType(source, R.id.input_policyNumber, "field 'input_policyNumber'", EditText.class);
    target.idv_amount_layout = Utils.findRequiredViewAsType(source, R.id.idv_amount_layout, "field 'idv_amount_layout'", FrameLayout.class);
    target.input_idvAmount = Utils.findRequiredViewAsType(source, R.id.input_idvAmount, "field 'input_idvAmount'", EditText.class);
    target.expiry_date_layout = Utils.findRequiredViewAsType(source, R.id.expiry_date_layout, "field 'expiry_date_layout'", FrameLayout.class);
    target.input_policyExpiryDate = Utils.findRequiredViewAsType(source, R.id.input_policyExpiryDate, "field 'input_policyExpiryDate'", EditText.class);
    target.insurance_copy_layout = Utils.findRequiredViewAsType(source, R.id.insurance_copy_layout, "field 'insurance_copy_layout'", FrameLayout.class);
    target.input_insurance_copy = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy, "field 'input_insurance_copy'", LinearLayout.class);
    target.insuranceicon = Utils.findRequiredViewAsType(source, R.id.insuranceicon, "field 'insuranceicon'", ImageView.class);
    target.insurancetxt = Utils.findRequiredViewAsType(source, R.id.insurancetxt, "field 'insurancetxt'", TextView.class);
    target.input_insurance_copy_image = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_image, "field 'input_insurance_copy_image'", ImageView.class);
    target.input_insurance_copy_image_close = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_image_close, "field 'input_insurance_copy_image_close'", ImageView.class);
    target.insurancetxt1 = Utils.findRequiredViewAsType(source, R.id.insurancetxt1, "field 'insurancetxt1'", TextView.class);
    // The id carries a trailing 1 (insurance_layout1) that the field name lacks; the error text
    // names the field, not the id.
    target.insurance_layout = Utils.findRequiredViewAsType(source, R.id.insurance_layout1, "field 'insurance_layout'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.printIcon = Utils.findRequiredViewAsType(source, R.id.printIcon, "field 'printIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.listIcon, "field 'listIcon'", ImageView.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    target.invoiceMenuTxt = Utils.findRequiredViewAsType(source, R.id.invoiceMenuTxt, "field 'invoiceMenuTxt'", TextView.class);
    // Unlike input_policyNumber, which is bound as an EditText, this field receives a
    // TextInputLayout, so the two are not interchangeable.
    target.input_policyNumber1 = Utils.findRequiredViewAsType(source, R.id.input_policyNumber1, "field 'input_policyNumber1'", TextInputLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.invoice_submit = Utils.findRequiredViewAsType(source, R.id.invoice_submit, "field 'invoice_submit'", TextView.class);
    // The heading fields take their views from ids with different names: headingTv from
    // invoiceno_txt, subHeadingTv from sub_heading, prefixHeadingTv from prefix_heading and
    // numberHeadingTv from number_heading.
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
    target.subHeadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading, "field 'subHeadingTv'", TextView.class);
    target.prefixHeadingTv = Utils.findRequiredViewAsType(source, R.id.prefix_heading, "field 'prefixHeadingTv'", TextView.class);
    target.numberHeadingTv = Utils.findRequiredViewAsType(source, R.id.number_heading, "field 'numberHeadingTv'", TextView.class);
    // The three RadioButtons map option_one, option_two and option_three to optionRb1 through
    // optionRb3, in that order.
    target.optionRb1 = Utils.findRequiredViewAsType(source, R.id.option_one, "field 'optionRb1'", RadioButton.class);
    target.optionRb2 = Utils.findRequiredViewAsType(source, R.id.option_two, "field 'optionRb2'", RadioButton.class);
    target.optionRb3 = Utils.findRequiredViewAsType(source, R.id.option_three, "field 'optionRb3'", RadioButton.class);
    target.claimdetails_update_layout = Utils.findRequiredViewAsType(source, R.id.claimdetails_update_layout, "field 'claimdetails_update_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    updateinsurance target = this.target;
    // A repeat call throws IllegalStateException, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity. The fields below
    // read null afterwards, and any later access to them through the activity fails with a
    // NullPointerException.
    this.target = null;

    // Every field assigned in the constructor is reset here, so a field added to one list must be
    // added to the other as well.
    target.input_companyname_layout = null;
    target.input_InsuranceCompany = null;
    target.input_InsuranceCompanydel = null;
    target.policy_type_layout = null;
    target.input_policyType = null;
    target.policy_no_layout = null;
    target.input_policyNumber = null;
    target.idv_amount_layout = null;
    target.input_idvAmount = null;
    target.expiry_date_layout = null;
    target.input_policyExpiryDate = null;
    target.insurance_copy_layout = null;
    target.input_insurance_copy = null;
    target.insuranceicon = null;
    target.insurancetxt = null;
    target.input_insurance_copy_image = null;
    target.input_insurance_copy_image_close = null;
    target.insurancetxt1 = null;
    target.insurance_layout = null;
    target.root = null;
    target.printIcon = null;
    target.emailIcon = null;
    target.listIcon = null;
    target.pageHeading = null;
    target.invoiceMenuTxt = null;
    target.input_policyNumber1 = null;
    target.appBarLayout = null;
    target.invoice_submit = null;
    target.headingTv = null;
    target.subHeadingTv = null;
    target.prefixHeadingTv = null;
    target.numberHeadingTv = null;
    target.optionRb1 = null;
    target.optionRb2 = null;
    target.optionRb3 = null;
    target.claimdetails_update_layout = null;
  }
}
