/*
 * Looks up each view that the updateinsurance1 screen uses by its resource id and stores it in a
 * field of that screen, then clears those fields again on request. The constructor walks one long
 * list of required lookups against a root view, and unbind() walks the same fields in the same
 * order, setting each one to null. The binding object holds the target between the two calls, and
 * that reference is how unbind() tells whether it has already run. The order of calls is fixed:
 * construct once after the layout exists, use the fields, then call unbind() at most once.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.otaliastudios.cameraview.CameraView;

/**
 * Implements the ButterKnife Unbinder contract, so whoever created this object keeps it and calls
 * unbind() when the screen's views should no longer be referenced. Every assignment writes
 * straight into a field of updateinsurance1, so those fields can't be private and must have types
 * that the class passed with each lookup can be assigned to.
 */
public class updateinsurance1_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in. It is non-null from construction until the first
   * unbind(), and null afterwards; unbind() uses that null as its "already cleared" marker.
   */
  private updateinsurance1 target;

  /**
   * Convenience constructor for the usual case where the whole window of the target holds the
   * layout, so callers need not pass a root view themselves.
   */
  public updateinsurance1_ViewBinding(updateinsurance1 target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window can be found,
    // including those in the content layout. The views must already be in that hierarchy, so this
    // has to run after the layout has been set; otherwise the first required lookup fails and the
    // constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor: every id is searched for beneath source, and each result is cast to the
   * class named in the call before being stored on target. A separate root is useful when the
   * layout lives in a view other than the window's decor view.
   */
  public updateinsurance1_ViewBinding(updateinsurance1 target, View source) {
    // The target is stored before any lookup, so if a lookup below throws, this object is left
    // half-built. The fields already assigned keep their views, and the later ones keep whatever
    // value they had before.
    this.target = target;

    // Each ButterKnife required lookup finds the view by id under source. If no such view exists,
    // or it is not an instance of the given class, it throws IllegalStateException, and the quoted
    // description names the field in that message. Lookups run strictly top to bottom, so the
    // first failing line is the one reported.
    target.slidingAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.sliding_add_parts_layout, "field 'slidingAddPartsLayout'", LinearLayout.class);
    // Field names and resource ids need not match. Here the id named close fills
    // closeAddPartsLayout, so when renaming either side, update the id argument and the
    // description string separately.
    target.closeAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeAddPartsLayout'", ImageView.class);
    target.partNameTxt = Utils.findRequiredViewAsType(source, R.id.partName, "field 'partNameTxt'", TextView.class);
    target.quantityEt = Utils.findRequiredViewAsType(source, R.id.input_quantity, "field 'quantityEt'", EditText.class);
    target.partPriceEt = Utils.findRequiredViewAsType(source, R.id.input_partprice, "field 'partPriceEt'", EditText.class);
    target.labourPriceEt = Utils.findRequiredViewAsType(source, R.id.input_labour, "field 'labourPriceEt'", EditText.class);
    // The class argument, not the field name, decides the view type. These two "Cb" fields are
    // bound as ImageView, so code using them can't rely on checkbox behaviour from this binding.
    target.labourPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_labour, "field 'labourPriceCb'", ImageView.class);
    target.partPriceLayout = Utils.findRequiredViewAsType(source, R.id.part_price_layout, "field 'partPriceLayout'", LinearLayout.class);
    target.labourPriceLayout = Utils.findRequiredViewAsType(source, R.id.labour_price_layout, "field 'labourPriceLayout'", LinearLayout.class);
    target.labourList = Utils.findRequiredViewAsType(source, R.id.labour_list, "field 'labourList'", RecyclerView.class);
    target.partPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_partprice, "field 'partPriceCb'", ImageView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", LinearLayout.class);
    target.crossIcon = Utils.findRequiredViewAsType(source, R.id.cross_icon, "field 'crossIcon'", ImageView.class);
    target.printIcon = Utils.findRequiredViewAsType(source, R.id.printIcon, "field 'printIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.listIcon, "field 'listIcon'", ImageView.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // The same id text is used for both the field and the resource here, unlike the heading fields
    // just below, where invoiceno_txt fills headingTv.
    target.invoice_submit = Utils.findRequiredViewAsType(source, R.id.invoice_submit, "field 'invoice_submit'", TextView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
    target.subHeadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading, "field 'subHeadingTv'", TextView.class);
    target.prefixHeadingTv = Utils.findRequiredViewAsType(source, R.id.prefix_heading, "field 'prefixHeadingTv'", TextView.class);
    target.numberHeadingTv = Utils.findRequiredViewAsType(source, R.id.number_heading, "field 'numberHeadingTv'", TextView.class);
    // The three option radio buttons are bound one by one. Whether they share a group is decided
    // by the layout, not by this binding.
    target.optionRb1 = Utils.findRequiredViewAsType(source, R.id.option_one, "field 'optionRb1'", RadioButton.class);
    target.optionRb2 = Utils.findRequiredViewAsType(source, R.id.option_two, "field 'optionRb2'", RadioButton.class);
    target.optionRb3 = Utils.findRequiredViewAsType(source, R.id.option_three, "field 'optionRb3'", RadioButton.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.partsSelectedCount = Utils.findRequiredViewAsType(source, R.id.parts_count_selected, "field 'partsSelectedCount'", TextView.class);
    target.option1PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_one_prefix, "field 'option1PrefixEt'", EditText.class);
    target.option1NumberEt = Utils.findRequiredViewAsType(source, R.id.option_one_number, "field 'option1NumberEt'", EditText.class);
    target.resultEt = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultEt'", EditText.class);
    target.option2PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_two_prefix, "field 'option2PrefixEt'", EditText.class);
    // saveIv and cancelIv are cast to TextView, so any code that treats them as images would fail
    // at the cast here rather than later.
    target.saveIv = Utils.findRequiredViewAsType(source, R.id.save_invoice, "field 'saveIv'", TextView.class);
    target.saveIvLayout = Utils.findRequiredViewAsType(source, R.id.save_invoice_layout, "field 'saveIvLayout'", LinearLayout.class);
    target.cancelIv = Utils.findRequiredViewAsType(source, R.id.close_invoice, "field 'cancelIv'", TextView.class);
    target.invoiceToggle = Utils.findRequiredViewAsType(source, R.id.invoicetoggle, "field 'invoiceToggle'", TextView.class);
    target.invoiceToggleLinearLayout = Utils.findRequiredViewAsType(source, R.id.invoicetogglelayout, "field 'invoiceToggleLinearLayout'", LinearLayout.class);
    target.invoicetoggleparent = Utils.findRequiredViewAsType(source, R.id.invoicetoggleparent, "field 'invoicetoggleparent'", LinearLayout.class);
    target.hiddenPanel_invoice = Utils.findRequiredViewAsType(source, R.id.sliding_layout_invoice, "field 'hiddenPanel_invoice'", LinearLayout.class);
    // This field is a TextInputLayout, while input_policyNumber further down is an EditText. They
    // are distinct ids and distinct types, and both must be present in the layout.
    target.input_policyNumber1 = Utils.findRequiredViewAsType(source, R.id.input_policyNumber1, "field 'input_policyNumber1'", TextInputLayout.class);
    target.sliding_layout_notes = Utils.findRequiredViewAsType(source, R.id.sliding_layout_Note, "field 'sliding_layout_notes'", LinearLayout.class);
    target.note_txt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'note_txt'", TextView.class);
    target.input_notes = Utils.findRequiredViewAsType(source, R.id.input_notes, "field 'input_notes'", EditText.class);
    target.clear_Note = Utils.findRequiredViewAsType(source, R.id.clear_Note, "field 'clear_Note'", TextView.class);
    target.sliding_layout_confirmation = Utils.findRequiredViewAsType(source, R.id.sliding_layout_confirmation, "field 'sliding_layout_confirmation'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.search_strip = Utils.findRequiredViewAsType(source, R.id.search_strip, "field 'search_strip'", LinearLayout.class);
    target.confirmation_header_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_header_txt, "field 'confirmation_header_txt'", TextView.class);
    target.txt_laburprice_ = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_, "field 'txt_laburprice_'", TextView.class);
    target.labourPriceLineLayout = Utils.findRequiredViewAsType(source, R.id.labourPriceLineLayout, "field 'labourPriceLineLayout'", FrameLayout.class);
    target.clear_confirmation = Utils.findRequiredViewAsType(source, R.id.clear_confirmation, "field 'clear_confirmation'", TextView.class);
    target.apply_confirmation = Utils.findRequiredViewAsType(source, R.id.apply_confirmation, "field 'apply_confirmation'", TextView.class);
    target.apply_notes = Utils.findRequiredViewAsType(source, R.id.apply_notes, "field 'apply_notes'", TextView.class);
    // Although named like a text label, txtLaburprice1 is bound as an editable EditText.
    // txt_laburprice below is bound the same way, while txt_laburprice_ above is a plain TextView.
    target.txtLaburprice1 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1, "field 'txtLaburprice1'", EditText.class);
    target.txt_laburprice1_Layout = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1_Layout, "field 'txt_laburprice1_Layout'", FrameLayout.class);
    target.confirmation_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_txt, "field 'confirmation_txt'", TextView.class);
    target.SubmitAssignTech = Utils.findRequiredViewAsType(source, R.id.SubmitAssignTech, "field 'SubmitAssignTech'", LinearLayout.class);
    target.vehimguploadnotelayout = Utils.findRequiredViewAsType(source, R.id.vehimguploadnotelayout, "field 'vehimguploadnotelayout'", LinearLayout.class);
    target.jobcardcancellationLayout = Utils.findRequiredViewAsType(source, R.id.jobcardcancellationLayout, "field 'jobcardcancellationLayout'", FrameLayout.class);
    target.jobcardcancellationLayout1 = Utils.findRequiredViewAsType(source, R.id.jobcardcancellationLayout1, "field 'jobcardcancellationLayout1'", LinearLayout.class);
    target.createInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.createinvoiceLayout, "field 'createInvoiceLayout'", LinearLayout.class);
    target.createInvoice = Utils.findRequiredViewAsType(source, R.id.creatinvoice, "field 'createInvoice'", TextView.class);
    target.EstimationMenu = Utils.findRequiredViewAsType(source, R.id.EstimationMenu, "field 'EstimationMenu'", LinearLayout.class);
    target.estimationTab = Utils.findRequiredViewAsType(source, R.id.estimationTab, "field 'estimationTab'", RelativeLayout.class);
    target.invoiceTab = Utils.findRequiredViewAsType(source, R.id.invoiceTab, "field 'invoiceTab'", LinearLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.EstimationMenuTxt = Utils.findRequiredViewAsType(source, R.id.EstimationMenuTxt, "field 'EstimationMenuTxt'", TextView.class);
    target.invoiceMenu = Utils.findRequiredViewAsType(source, R.id.invoiceMenu, "field 'invoiceMenu'", LinearLayout.class);
    target.invoiceMenuTxt = Utils.findRequiredViewAsType(source, R.id.invoiceMenuTxt, "field 'invoiceMenuTxt'", TextView.class);
    target.byCustomerVoiceMenu = Utils.findRequiredViewAsType(source, R.id.byCustomerVoiceMenu, "field 'byCustomerVoiceMenu'", FrameLayout.class);
    target.byCustomerVoiceMenutxt = Utils.findRequiredViewAsType(source, R.id.byCustomerVoiceMenutxt, "field 'byCustomerVoiceMenutxt'", TextView.class);
    target.allPartsMenu = Utils.findRequiredViewAsType(source, R.id.allPartsMenu, "field 'allPartsMenu'", FrameLayout.class);
    target.allPartsMenutxt = Utils.findRequiredViewAsType(source, R.id.allPartsMenutxt, "field 'allPartsMenutxt'", TextView.class);
    target.searchByCustomerVoice = Utils.findRequiredViewAsType(source, R.id.searchByCustomerVoice, "field 'searchByCustomerVoice'", EditText.class);
    target.searchdel = Utils.findRequiredViewAsType(source, R.id.searchdel, "field 'searchdel'", ImageView.class);
    // Three RecyclerView lists are bound in this area: partsList, lvExp and search_items_list
    // further down. They only receive their views here; adapters and layout managers are not set
    // by this binding.
    target.partsList = Utils.findRequiredViewAsType(source, R.id.partsList, "field 'partsList'", RecyclerView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", RecyclerView.class);
    // The total fields are paired: each total TextView is followed by its value view.
    // txt_laburprice is the one value bound as an EditText, so it can take input where the others
    // only display.
    target.partPriceTotal = Utils.findRequiredViewAsType(source, R.id.partPriceTotal, "field 'partPriceTotal'", TextView.class);
    target.estimation_total_layout = Utils.findRequiredViewAsType(source, R.id.estimation_total_layout, "field 'estimation_total_layout'", LinearLayout.class);
    target.txt_partprice = Utils.findRequiredViewAsType(source, R.id.txt_partprice, "field 'txt_partprice'", TextView.class);
    target.labourPriceTotal = Utils.findRequiredViewAsType(source, R.id.labourPriceTotal, "field 'labourPriceTotal'", TextView.class);
    target.txt_laburprice = Utils.findRequiredViewAsType(source, R.id.txt_laburprice, "field 'txt_laburprice'", EditText.class);
    target.taxPriceTotal = Utils.findRequiredViewAsType(source, R.id.taxPriceTotal, "field 'taxPriceTotal'", TextView.class);
    target.txt_taxprice = Utils.findRequiredViewAsType(source, R.id.txt_taxprice, "field 'txt_taxprice'", TextView.class);
    target.amountPayableTotal = Utils.findRequiredViewAsType(source, R.id.amountPayableTotal, "field 'amountPayableTotal'", TextView.class);
    target.txt_avbamount = Utils.findRequiredViewAsType(source, R.id.txt_avbamount, "field 'txt_avbamount'", TextView.class);
    target.transparentLayout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparentLayout'", RelativeLayout.class);
    target.transparentLayoutFull = Utils.findRequiredViewAsType(source, R.id.transparent_layout_full, "field 'transparentLayoutFull'", RelativeLayout.class);
    target.search_items_list = Utils.findRequiredViewAsType(source, R.id.search_items_list, "field 'search_items_list'", RecyclerView.class);
    target.txtSubmitAssignTech = Utils.findRequiredViewAsType(source, R.id.txtSubmitAssignTech, "field 'txtSubmitAssignTech'", TextView.class);
    target.jobcardcancellation = Utils.findRequiredViewAsType(source, R.id.jobcardcancellation, "field 'jobcardcancellation'", TextView.class);
    target.partsservicebody = Utils.findRequiredViewAsType(source, R.id.partsservicebody, "field 'partsservicebody'", FrameLayout.class);
    // These two shadow views are bound with the untyped lookup, so no cast is checked and any View
    // subclass with this id is accepted. The lookup still throws if the id is absent.
    target.claimdetailsshadow = Utils.findRequiredView(source, R.id.claimdetailsshadow, "field 'claimdetailsshadow'");
    target.partsservicesshadow = Utils.findRequiredView(source, R.id.partsservicesshadow, "field 'partsservicesshadow'");
    target.partsservicebotom = Utils.findRequiredViewAsType(source, R.id.partsservicebotom, "field 'partsservicebotom'", FrameLayout.class);
    target.input_companyname_layout = Utils.findRequiredViewAsType(source, R.id.input_companyname_layout, "field 'input_companyname_layout'", FrameLayout.class);
    // The insurance company input is bound as an AutoCompleteTextView. Casting it to this subtype
    // succeeds only if the layout declares that widget or a subclass of it.
    target.input_InsuranceCompany = Utils.findRequiredViewAsType(source, R.id.input_InsuranceCompany, "field 'input_InsuranceCompany'", AutoCompleteTextView.class);
    target.input_InsuranceCompanydel = Utils.findRequiredViewAsType(source, R.id.input_InsuranceCompanydel, "field 'input_InsuranceCompanydel'", ImageView.class);
    target.policy_type_layout = Utils.findRequiredViewAsType(source, R.id.policy_type_layout, "field 'policy_type_layout'", FrameLayout.class);
    target.input_policyType = Utils.findRequiredViewAsType(source, R.id.input_policyType, "field 'input_policyType'", EditText.class);
    target.policy_no_layout = Utils.findRequiredViewAsType(source, R.id.policy_no_layout, "field 'policy_no_layout'", FrameLayout.class);
    target.input_policyNumber = Utils.findRequiredViewAsType(source, R.id.input_policyNumber, "field 'input_policyNumber'", EditText.class);
    target.idv_amount_layout = Utils.findRequiredViewAsType(source, R.id.idv_amount_layout, "field 'idv_amount_layout'", FrameLayout.class);
    target.input_idvAmount = Utils.findRequiredViewAsType(source, R.id.input_idvAmount, "field 'input_idvAmount'", EditText.class);
    // The progress indicator comes from Material Components, so the layout must use that widget
    // class for this id, or the typed lookup throws.
    target.insurancecopy_circleprogress = Utils.findRequiredViewAsType(source, R.id.insurancecopy_circleprogress, "field 'insurancecopy_circleprogress'", CircularProgressIndicator.class);
    target.insurancecopy_uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.insurancecopy_uploadvehiclephoto, "field 'insurancecopy_uploadvehiclephoto'", ImageView.class);
    target.insurancecopy_uploaddone = Utils.findRequiredViewAsType(source, R.id.insurancecopy_uploaddone, "field 'insurancecopy_uploaddone'", ImageView.class);
    target.expiry_date_layout = Utils.findRequiredViewAsType(source, R.id.expiry_date_layout, "field 'expiry_date_layout'", FrameLayout.class);
    target.input_policyExpiryDate = Utils.findRequiredViewAsType(source, R.id.input_policyExpiryDate, "field 'input_policyExpiryDate'", EditText.class);
    target.insurance_copy_layout = Utils.findRequiredViewAsType(source, R.id.insurance_copy_layout, "field 'insurance_copy_layout'", FrameLayout.class);
    target.input_insurance_copy = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy, "field 'input_insurance_copy'", LinearLayout.class);
    target.input_insurance_copy_later = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_later, "field 'input_insurance_copy_later'", RelativeLayout.class);
    target.insuranceicon = Utils.findRequiredViewAsType(source, R.id.insuranceicon, "field 'insuranceicon'", ImageView.class);
    target.insurancetxt = Utils.findRequiredViewAsType(source, R.id.insurancetxt, "field 'insurancetxt'", TextView.class);
    target.input_insurance_copy_image = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_image, "field 'input_insurance_copy_image'", ImageView.class);
    target.input_insurance_copy_image_close = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_image_close, "field 'input_insurance_copy_image_close'", ImageView.class);
    target.input_insurance_copy_image_close_layout = Utils.findRequiredViewAsType(source, R.id.input_insurance_copy_image_close_layout, "field 'input_insurance_copy_image_close_layout'", LinearLayout.class);
    target.insurancetxt1 = Utils.findRequiredViewAsType(source, R.id.insurancetxt1, "field 'insurancetxt1'", TextView.class);
    // The resource id ends in 1 but fills the field insurance_layout, and it must be a
    // NestedScrollView. A layout that uses a plain ScrollView for this id would fail the cast.
    target.insurance_layout = Utils.findRequiredViewAsType(source, R.id.insurance_layout1, "field 'insurance_layout'", NestedScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    // The camera preview is a CameraView from the otaliastudios library. Binding only stores the
    // reference; starting and stopping the camera is left to the code that uses this field.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.capturePhoto = Utils.findRequiredViewAsType(source, R.id.capturePhoto, "field 'capturePhoto'", ImageButton.class);
    // Last lookup. The constructor returns only after every line above has found a view of the
    // right type, so after a normal return all these fields refer to views.
    target.previewclose = Utils.findRequiredViewAsType(source, R.id.previewclose, "field 'previewclose'", ImageView.class);
  }

  /**
   * Clears every field that the constructor filled, so the screen no longer holds its views. It
   * may succeed only once per binding object.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the screen after this binding forgets it.
    updateinsurance1 target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    // Callers must not unbind the same object twice, for example from two lifecycle callbacks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled. If a later line threw, a retry would
    // still be refused rather than run over a half-cleared screen.
    this.target = null;

    // The fields are nulled in the same order as they were bound, one for each lookup in the
    // constructor. Any field added to the constructor needs a matching line here, or the screen
    // keeps that view after unbinding.
    target.slidingAddPartsLayout = null;
    target.closeAddPartsLayout = null;
    target.partNameTxt = null;
    target.quantityEt = null;
    target.partPriceEt = null;
    target.labourPriceEt = null;
    target.labourPriceCb = null;
    target.partPriceLayout = null;
    target.labourPriceLayout = null;
    target.labourList = null;
    target.partPriceCb = null;
    target.quantityLayout = null;
    target.crossIcon = null;
    target.printIcon = null;
    target.emailIcon = null;
    target.listIcon = null;
    target.pageHeading = null;
    target.appBarLayout = null;
    target.invoice_submit = null;
    target.headingTv = null;
    target.subHeadingTv = null;
    target.prefixHeadingTv = null;
    target.numberHeadingTv = null;
    target.optionRb1 = null;
    target.optionRb2 = null;
    target.optionRb3 = null;
    target.menuIcon = null;
    target.partsSelectedCount = null;
    target.option1PrefixEt = null;
    target.option1NumberEt = null;
    target.resultEt = null;
    target.option2PrefixEt = null;
    target.saveIv = null;
    target.saveIvLayout = null;
    target.cancelIv = null;
    target.invoiceToggle = null;
    target.invoiceToggleLinearLayout = null;
    target.invoicetoggleparent = null;
    target.hiddenPanel_invoice = null;
    // Nulling the TextInputLayout does not touch the EditText input_policyNumber, which is cleared
    // separately further down.
    target.input_policyNumber1 = null;
    target.sliding_layout_notes = null;
    target.note_txt = null;
    target.input_notes = null;
    target.clear_Note = null;
    target.sliding_layout_confirmation = null;
    target.bottomLayout = null;
    target.buttonLayout = null;
    target.search_strip = null;
    target.confirmation_header_txt = null;
    target.txt_laburprice_ = null;
    target.labourPriceLineLayout = null;
    target.clear_confirmation = null;
    target.apply_confirmation = null;
    target.apply_notes = null;
    target.txtLaburprice1 = null;
    target.txt_laburprice1_Layout = null;
    target.confirmation_txt = null;
    target.SubmitAssignTech = null;
    target.vehimguploadnotelayout = null;
    target.jobcardcancellationLayout = null;
    target.jobcardcancellationLayout1 = null;
    target.createInvoiceLayout = null;
    target.createInvoice = null;
    target.EstimationMenu = null;
    target.estimationTab = null;
    target.invoiceTab = null;
    target.bottomParent = null;
    target.EstimationMenuTxt = null;
    target.invoiceMenu = null;
    target.invoiceMenuTxt = null;
    target.byCustomerVoiceMenu = null;
    target.byCustomerVoiceMenutxt = null;
    target.allPartsMenu = null;
    target.allPartsMenutxt = null;
    target.searchByCustomerVoice = null;
    target.searchdel = null;
    target.partsList = null;
    target.lvExp = null;
    target.partPriceTotal = null;
    target.estimation_total_layout = null;
    target.txt_partprice = null;
    target.labourPriceTotal = null;
    target.txt_laburprice = null;
    target.taxPriceTotal = null;
    target.txt_taxprice = null;
    target.amountPayableTotal = null;
    target.txt_avbamount = null;
    target.transparentLayout = null;
    target.transparentLayoutFull = null;
    target.search_items_list = null;
    target.txtSubmitAssignTech = null;
    target.jobcardcancellation = null;
    target.partsservicebody = null;
    // The untyped shadow views are cleared the same way as the typed ones; unbind() does not care
    // how a field was looked up.
    target.claimdetailsshadow = null;
    target.partsservicesshadow = null;
    target.partsservicebotom = null;
    target.input_companyname_layout = null;
    target.input_InsuranceCompany = null;
    target.input_InsuranceCompanydel = null;
    target.policy_type_layout = null;
    target.input_policyType = null;
    target.policy_no_layout = null;
    target.input_policyNumber = null;
    target.idv_amount_layout = null;
    target.input_idvAmount = null;
    target.insurancecopy_circleprogress = null;
    target.insurancecopy_uploadvehiclephoto = null;
    target.insurancecopy_uploaddone = null;
    target.expiry_date_layout = null;
    target.input_policyExpiryDate = null;
    target.insurance_copy_layout = null;
    target.input_insurance_copy = null;
    target.input_insurance_copy_later = null;
    target.insuranceicon = null;
    target.insurancetxt = null;
    target.input_insurance_copy_image = null;
    target.input_insurance_copy_image_close = null;
    target.input_insurance_copy_image_close_layout = null;
    target.insurancetxt1 = null;
    target.insurance_layout = null;
    target.root = null;
    // Only the field is cleared. The CameraView itself is not stopped or released here, so any
    // camera shutdown has to happen in the screen before or apart from this call.
    target.camera = null;
    target.capturePhoto = null;
    // After this line, every bound field on the former target is null. Code on that screen that
    // still runs after unbind() must check for null before touching any of these views.
    target.previewclose = null;
  }
}
