/*
 * Finds each widget that the class newclaim_from_vehicledetails uses in an inflated view tree,
 * casts it to the declared type and stores it in the matching field of that object, and later
 * clears those fields. Construction fills every field in one pass. unbind() nulls the same fields
 * and then drops the link to the target. The binding and the target share state: the target's view
 * fields hold real widgets only between a successful constructor and the single allowed call to
 * unbind(). Construct before the target reads any bound field, and call unbind() once when the
 * views should no longer be reachable.
 */
package apps.autorox.co.fragments;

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

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.otaliastudios.cameraview.CameraView;

/**
 * Implements ButterKnife's Unbinder, so a holder can keep this object as a plain Unbinder and
 * release every view reference with one unbind() call. It does not keep its own copies of the
 * views; it writes straight into the target's fields, so those fields must stay visible to this
 * class, which is in the same package.
 */
public class newclaim_from_vehicledetails_ViewBinding implements Unbinder {
  /**
   * The object whose fields were filled. It is non-null from construction until unbind(), and
   * unbind() treats null as meaning the bindings are already cleared.
   */
  private newclaim_from_vehicledetails target;

  /**
   * Uses the target's window decor view as the search root, so each id below is looked up across
   * the whole window hierarchy. getWindow() is called at once, so the target's content must
   * already be in its window when this runs; otherwise the first missing id makes the required
   * lookup throw.
   */
  public newclaim_from_vehicledetails_ViewBinding(newclaim_from_vehicledetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The given view is the root that every lookup searches, so any root passed here must contain
   * all of the ids below. The lookups run in order, and the first one that fails throws out of the
   * constructor. Fields assigned before that point stay set on the target, and later ones are left
   * as they were.
   */
  public newclaim_from_vehicledetails_ViewBinding(newclaim_from_vehicledetails target, View view) {
    // Stored first so that unbind() can reach the target later. The object is not returned if a
    // lookup below throws, so in that case nothing can call unbind() on it.
    this.target = target;

    // Each findRequiredViewAsType call looks the id up under the root and casts the result to the
    // given class. It throws IllegalStateException if the id is absent or the widget is not an
    // instance of that class. The quoted string is used only to build that error message: for
    // example, a layout without R.id.sliding_add_parts_layout fails with a message that names
    // field 'slidingAddPartsLayout'.
    target.slidingAddPartsLayout = Utils.findRequiredViewAsType(view, R.id.sliding_add_parts_layout, "field 'slidingAddPartsLayout'", LinearLayout.class);
    // The resource id, not the field name, decides which widget is found. Here the id close fills
    // closeAddPartsLayout, so renaming a field does not change the lookup, but renaming an id in
    // the layout breaks it.
    target.closeAddPartsLayout = Utils.findRequiredViewAsType(view, R.id.close, "field 'closeAddPartsLayout'", ImageView.class);
    target.partNameTxt = Utils.findRequiredViewAsType(view, R.id.partName, "field 'partNameTxt'", TextView.class);
    target.quantityEt = Utils.findRequiredViewAsType(view, R.id.input_quantity, "field 'quantityEt'", EditText.class);
    target.partPriceEt = Utils.findRequiredViewAsType(view, R.id.input_partprice, "field 'partPriceEt'", EditText.class);
    target.labourPriceEt = Utils.findRequiredViewAsType(view, R.id.input_labour, "field 'labourPriceEt'", EditText.class);
    // Bound as an ImageView, not a CheckBox. The class argument must match the widget the layout
    // really declares, or one of its superclasses. Changing the widget in the layout means
    // changing this argument and the field's type together, or the cast fails when the binding is
    // created.
    target.labourPriceCb = Utils.findRequiredViewAsType(view, R.id.checkbox_labour, "field 'labourPriceCb'", ImageView.class);
    // Only the RecyclerView itself is located. Its adapter and layout manager are not set here, so
    // the target must attach them before the list can show items.
    target.labourList = Utils.findRequiredViewAsType(view, R.id.labour_list, "field 'labourList'", RecyclerView.class);
    target.partPriceCb = Utils.findRequiredViewAsType(view, R.id.checkbox_partprice, "field 'partPriceCb'", ImageView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(view, R.id.quantity_layout, "field 'quantityLayout'", LinearLayout.class);
    target.crossIcon = Utils.findRequiredViewAsType(view, R.id.cross_icon, "field 'crossIcon'", ImageView.class);
    target.printIcon = Utils.findRequiredViewAsType(view, R.id.printIcon, "field 'printIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(view, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.listIcon = Utils.findRequiredViewAsType(view, R.id.listIcon, "field 'listIcon'", ImageView.class);
    target.pageHeading = Utils.findRequiredViewAsType(view, R.id.page_heading, "field 'pageHeading'", TextView.class);
    // AppBarLayout comes from the Material Components library. The same type rule applies: the
    // layout must declare this class or a subclass for the cast to succeed.
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.invoiceSubmit = Utils.findRequiredViewAsType(view, R.id.invoice_submit, "field 'invoiceSubmit'", TextView.class);
    target.applyNotes = Utils.findRequiredViewAsType(view, R.id.apply_notes, "field 'applyNotes'", TextView.class);
    target.headingTv = Utils.findRequiredViewAsType(view, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
    target.subHeadingTv = Utils.findRequiredViewAsType(view, R.id.sub_heading, "field 'subHeadingTv'", TextView.class);
    target.prefixHeadingTv = Utils.findRequiredViewAsType(view, R.id.prefix_heading, "field 'prefixHeadingTv'", TextView.class);
    target.numberHeadingTv = Utils.findRequiredViewAsType(view, R.id.number_heading, "field 'numberHeadingTv'", TextView.class);
    // The three option radio buttons are bound as separate fields. Nothing here groups them or
    // reads their checked state; that behaviour comes from the layout and from the target's own
    // code.
    target.optionRb1 = Utils.findRequiredViewAsType(view, R.id.option_one, "field 'optionRb1'", RadioButton.class);
    target.optionRb2 = Utils.findRequiredViewAsType(view, R.id.option_two, "field 'optionRb2'", RadioButton.class);
    target.optionRb3 = Utils.findRequiredViewAsType(view, R.id.option_three, "field 'optionRb3'", RadioButton.class);
    target.claimdetails_update_layout = Utils.findRequiredViewAsType(view, R.id.claimdetails_update_layout, "field 'claimdetails_update_layout'", LinearLayout.class);
    target.menuIcon = Utils.findRequiredViewAsType(view, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.partsSelectedCount = Utils.findRequiredViewAsType(view, R.id.parts_count_selected, "field 'partsSelectedCount'", TextView.class);
    // option1PrefixEt and option1NumberEt come from the ids option_one_prefix and
    // option_one_number, while the second option binds only a prefix field. The target cannot read
    // an option-two number field through this binding.
    target.option1PrefixEt = Utils.findRequiredViewAsType(view, R.id.option_one_prefix, "field 'option1PrefixEt'", EditText.class);
    target.option1NumberEt = Utils.findRequiredViewAsType(view, R.id.option_one_number, "field 'option1NumberEt'", EditText.class);
    target.resultEt = Utils.findRequiredViewAsType(view, R.id.result, "field 'resultEt'", EditText.class);
    target.option2PrefixEt = Utils.findRequiredViewAsType(view, R.id.option_two_prefix, "field 'option2PrefixEt'", EditText.class);
    // saveIv is bound as a TextView and cancelIv below is too, despite the suffix. Go by the class
    // argument when deciding what calls are valid on these fields.
    target.saveIv = Utils.findRequiredViewAsType(view, R.id.save_invoice, "field 'saveIv'", TextView.class);
    target.saveIvLayout = Utils.findRequiredViewAsType(view, R.id.save_invoice_layout, "field 'saveIvLayout'", LinearLayout.class);
    target.cancelIv = Utils.findRequiredViewAsType(view, R.id.close_invoice, "field 'cancelIv'", TextView.class);
    target.invoiceToggle = Utils.findRequiredViewAsType(view, R.id.invoicetoggle, "field 'invoiceToggle'", TextView.class);
    target.invoiceToggleLinearLayout = Utils.findRequiredViewAsType(view, R.id.invoicetogglelayout, "field 'invoiceToggleLinearLayout'", LinearLayout.class);
    target.invoicetoggleparent = Utils.findRequiredViewAsType(view, R.id.invoicetoggleparent, "field 'invoicetoggleparent'", LinearLayout.class);
    // Several sliding panels (invoice, notes, labour update, confirmation) are bound as
    // LinearLayout containers. Any showing or hiding of these panels happens in the target, not
    // here.
    target.hiddenPanel_invoice = Utils.findRequiredViewAsType(view, R.id.sliding_layout_invoice, "field 'hiddenPanel_invoice'", LinearLayout.class);
    target.sliding_layout_notes = Utils.findRequiredViewAsType(view, R.id.sliding_layout_Note, "field 'sliding_layout_notes'", LinearLayout.class);
    target.note_txt = Utils.findRequiredViewAsType(view, R.id.note_txt, "field 'note_txt'", TextView.class);
    target.input_notes = Utils.findRequiredViewAsType(view, R.id.input_notes, "field 'input_notes'", EditText.class);
    target.clear_Note = Utils.findRequiredViewAsType(view, R.id.clear_Note, "field 'clear_Note'", TextView.class);
    target.apply_labour_update = Utils.findRequiredViewAsType(view, R.id.apply_labour_update, "field 'apply_labour_update'", TextView.class);
    target.clear_labour_update = Utils.findRequiredViewAsType(view, R.id.clear_labour_update, "field 'clear_labour_update'", TextView.class);
    target.sliding_labour_update = Utils.findRequiredViewAsType(view, R.id.sliding_labour_update, "field 'sliding_labour_update'", LinearLayout.class);
    target.sliding_layout_confirmation = Utils.findRequiredViewAsType(view, R.id.sliding_layout_confirmation, "field 'sliding_layout_confirmation'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(view, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.search_strip = Utils.findRequiredViewAsType(view, R.id.search_strip, "field 'search_strip'", LinearLayout.class);
    target.confirmation_header_txt = Utils.findRequiredViewAsType(view, R.id.confirmation_header_txt, "field 'confirmation_header_txt'", TextView.class);
    // txt_laburprice_ is a TextView, while txtLaburprice1 below and txt_laburprice further down
    // are EditTexts. The names are close, so check the id and class on each line when editing.
    // Pointing one of these at another's id would bind the wrong widget, or throw if the types
    // differ.
    target.txt_laburprice_ = Utils.findRequiredViewAsType(view, R.id.txt_laburprice_, "field 'txt_laburprice_'", TextView.class);
    // labourPriceLineLayout and txt_laburprice1_Layout are FrameLayout containers. Whatever they
    // wrap is reached only through its own field.
    target.labourPriceLineLayout = Utils.findRequiredViewAsType(view, R.id.labourPriceLineLayout, "field 'labourPriceLineLayout'", FrameLayout.class);
    target.clear_confirmation = Utils.findRequiredViewAsType(view, R.id.clear_confirmation, "field 'clear_confirmation'", TextView.class);
    target.apply_confirmation = Utils.findRequiredViewAsType(view, R.id.apply_confirmation, "field 'apply_confirmation'", TextView.class);
    target.txtLaburprice1 = Utils.findRequiredViewAsType(view, R.id.txt_laburprice1, "field 'txtLaburprice1'", EditText.class);
    target.txt_laburprice1_Layout = Utils.findRequiredViewAsType(view, R.id.txt_laburprice1_Layout, "field 'txt_laburprice1_Layout'", FrameLayout.class);
    target.confirmation_txt = Utils.findRequiredViewAsType(view, R.id.confirmation_txt, "field 'confirmation_txt'", TextView.class);
    target.SubmitAssignTech = Utils.findRequiredViewAsType(view, R.id.SubmitAssignTech, "field 'SubmitAssignTech'", LinearLayout.class);
    // jobcardcancellationLayout is a FrameLayout and jobcardcancellationLayout1 is a LinearLayout.
    // They are two distinct ids with different types, so they cannot be swapped without also
    // changing the field types.
    target.jobcardcancellationLayout = Utils.findRequiredViewAsType(view, R.id.jobcardcancellationLayout, "field 'jobcardcancellationLayout'", FrameLayout.class);
    target.jobcardcancellationLayout1 = Utils.findRequiredViewAsType(view, R.id.jobcardcancellationLayout1, "field 'jobcardcancellationLayout1'", LinearLayout.class);
    target.createInvoiceLayout = Utils.findRequiredViewAsType(view, R.id.createinvoiceLayout, "field 'createInvoiceLayout'", LinearLayout.class);
    target.createInvoice = Utils.findRequiredViewAsType(view, R.id.creatinvoice, "field 'createInvoice'", TextView.class);
    target.EstimationMenu = Utils.findRequiredViewAsType(view, R.id.EstimationMenu, "field 'EstimationMenu'", LinearLayout.class);
    target.estimationTab = Utils.findRequiredViewAsType(view, R.id.estimationTab, "field 'estimationTab'", RelativeLayout.class);
    target.invoiceTab = Utils.findRequiredViewAsType(view, R.id.invoiceTab, "field 'invoiceTab'", LinearLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(view, R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.EstimationMenuTxt = Utils.findRequiredViewAsType(view, R.id.EstimationMenuTxt, "field 'EstimationMenuTxt'", TextView.class);
    target.invoiceMenu = Utils.findRequiredViewAsType(view, R.id.invoiceMenu, "field 'invoiceMenu'", LinearLayout.class);
    target.invoiceMenuTxt = Utils.findRequiredViewAsType(view, R.id.invoiceMenuTxt, "field 'invoiceMenuTxt'", TextView.class);
    // The customer-voice and all-parts menus are FrameLayouts paired with TextView labels. The
    // estimation and invoice menus above them are LinearLayouts. Each pair is bound as a container
    // plus its label text.
    target.byCustomerVoiceMenu = Utils.findRequiredViewAsType(view, R.id.byCustomerVoiceMenu, "field 'byCustomerVoiceMenu'", FrameLayout.class);
    target.byCustomerVoiceMenutxt = Utils.findRequiredViewAsType(view, R.id.byCustomerVoiceMenutxt, "field 'byCustomerVoiceMenutxt'", TextView.class);
    target.allPartsMenu = Utils.findRequiredViewAsType(view, R.id.allPartsMenu, "field 'allPartsMenu'", FrameLayout.class);
    target.allPartsMenutxt = Utils.findRequiredViewAsType(view, R.id.allPartsMenutxt, "field 'allPartsMenutxt'", TextView.class);
    target.searchByCustomerVoice = Utils.findRequiredViewAsType(view, R.id.searchByCustomerVoice, "field 'searchByCustomerVoice'", EditText.class);
    target.searchdel = Utils.findRequiredViewAsType(view, R.id.searchdel, "field 'searchdel'", ImageView.class);
    // partsList, lvExp and search_items_list are three separate RecyclerViews. Each needs its own
    // adapter from the target, and none shares state with another through this class.
    target.partsList = Utils.findRequiredViewAsType(view, R.id.partsList, "field 'partsList'", RecyclerView.class);
    target.lvExp = Utils.findRequiredViewAsType(view, R.id.lvExp, "field 'lvExp'", RecyclerView.class);
    // The totals area pairs value views with label views: partPriceTotal with txt_partprice, and
    // so on. Of these, only txt_laburprice is editable (EditText); the other totals and labels are
    // TextViews.
    target.partPriceTotal = Utils.findRequiredViewAsType(view, R.id.partPriceTotal, "field 'partPriceTotal'", TextView.class);
    target.estimation_total_layout = Utils.findRequiredViewAsType(view, R.id.estimation_total_layout, "field 'estimation_total_layout'", LinearLayout.class);
    target.txt_partprice = Utils.findRequiredViewAsType(view, R.id.txt_partprice, "field 'txt_partprice'", TextView.class);
    target.labourPriceTotal = Utils.findRequiredViewAsType(view, R.id.labourPriceTotal, "field 'labourPriceTotal'", TextView.class);
    target.txt_laburprice = Utils.findRequiredViewAsType(view, R.id.txt_laburprice, "field 'txt_laburprice'", EditText.class);
    target.taxPriceTotal = Utils.findRequiredViewAsType(view, R.id.taxPriceTotal, "field 'taxPriceTotal'", TextView.class);
    target.txt_taxprice = Utils.findRequiredViewAsType(view, R.id.txt_taxprice, "field 'txt_taxprice'", TextView.class);
    target.amountPayableTotal = Utils.findRequiredViewAsType(view, R.id.amountPayableTotal, "field 'amountPayableTotal'", TextView.class);
    target.txt_avbamount = Utils.findRequiredViewAsType(view, R.id.txt_avbamount, "field 'txt_avbamount'", TextView.class);
    target.transparentLayout = Utils.findRequiredViewAsType(view, R.id.transparent_layout, "field 'transparentLayout'", RelativeLayout.class);
    target.transparentLayoutFull = Utils.findRequiredViewAsType(view, R.id.transparent_layout_full, "field 'transparentLayoutFull'", RelativeLayout.class);
    target.search_items_list = Utils.findRequiredViewAsType(view, R.id.search_items_list, "field 'search_items_list'", RecyclerView.class);
    target.txtSubmitAssignTech = Utils.findRequiredViewAsType(view, R.id.txtSubmitAssignTech, "field 'txtSubmitAssignTech'", TextView.class);
    target.jobcardcancellation = Utils.findRequiredViewAsType(view, R.id.jobcardcancellation, "field 'jobcardcancellation'", TextView.class);
    // The capture button, preview close and camera root surround the camera view. This binding
    // only finds them; nothing here registers a click or capture handler.
    target.capturePhoto = Utils.findRequiredViewAsType(view, R.id.capturePhoto, "field 'capturePhoto'", ImageButton.class);
    target.previewclose = Utils.findRequiredViewAsType(view, R.id.previewclose, "field 'previewclose'", ImageView.class);
    target.cameraroot = Utils.findRequiredViewAsType(view, R.id.cameraroot, "field 'cameraroot'", FrameLayout.class);
    // CameraView comes from the otaliastudios camera library. Binding does not open, start or stop
    // the camera, so its lifecycle must be driven by the target.
    target.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", CameraView.class);
    target.partsservicebody = Utils.findRequiredViewAsType(view, R.id.partsservicebody, "field 'partsservicebody'", FrameLayout.class);
    target.claimdetailsbody = Utils.findRequiredViewAsType(view, R.id.claimdetailsbody, "field 'claimdetailsbody'", FrameLayout.class);
    // The resource id surveyorMobilecountrycode differs in case from the field name. Resource ids
    // are case-sensitive, so the id has to keep exactly this spelling to match the layout.
    target.surveyorMobileCountryCode = Utils.findRequiredViewAsType(view, R.id.surveyorMobilecountrycode, "field 'surveyorMobileCountryCode'", TextView.class);
    // findRequiredView only checks that the id is present and returns a plain View with no cast.
    // These two shadow fields therefore accept any widget class the layout uses.
    target.claimdetailsshadow = Utils.findRequiredView(view, R.id.claimdetailsshadow, "field 'claimdetailsshadow'");
    target.partsservicesshadow = Utils.findRequiredView(view, R.id.partsservicesshadow, "field 'partsservicesshadow'");
    target.partsservicebotom = Utils.findRequiredViewAsType(view, R.id.partsservicebotom, "field 'partsservicebotom'", FrameLayout.class);
    target.claimdetails_update = Utils.findRequiredViewAsType(view, R.id.claimdetails_update, "field 'claimdetails_update'", TextView.class);
    // From here the claim-details form binds each input together with its FrameLayout container.
    // Date inputs also have an ImageView icon: claim date, accident date and licence expiry.
    target.insurance_layout2 = Utils.findRequiredViewAsType(view, R.id.insurance_layout2, "field 'insurance_layout2'", RelativeLayout.class);
    target.claim_no_layout = Utils.findRequiredViewAsType(view, R.id.claim_no_layout, "field 'claim_no_layout'", FrameLayout.class);
    target.input_claimNo = Utils.findRequiredViewAsType(view, R.id.input_claimNo, "field 'input_claimNo'", EditText.class);
    target.claim_date_layout = Utils.findRequiredViewAsType(view, R.id.claim_date_layout, "field 'claim_date_layout'", FrameLayout.class);
    target.input_claimDate = Utils.findRequiredViewAsType(view, R.id.input_claimDate, "field 'input_claimDate'", EditText.class);
    target.claimDateIcon = Utils.findRequiredViewAsType(view, R.id.claimDateIcon, "field 'claimDateIcon'", ImageView.class);
    target.accident_date_layout = Utils.findRequiredViewAsType(view, R.id.accident_date_layout, "field 'accident_date_layout'", FrameLayout.class);
    target.input_AccidentDate = Utils.findRequiredViewAsType(view, R.id.input_AccidentDate, "field 'input_AccidentDate'", EditText.class);
    target.AccidentDateIcon = Utils.findRequiredViewAsType(view, R.id.AccidentDateIcon, "field 'AccidentDateIcon'", ImageView.class);
    target.driver_license_layout = Utils.findRequiredViewAsType(view, R.id.driver_license_layout, "field 'driver_license_layout'", FrameLayout.class);
    target.input_driverLicenceNumber = Utils.findRequiredViewAsType(view, R.id.input_driverLicenceNumber, "field 'input_driverLicenceNumber'", EditText.class);
    target.license_expiry_layout = Utils.findRequiredViewAsType(view, R.id.license_expiry_layout, "field 'license_expiry_layout'", FrameLayout.class);
    target.input_driverLicenceExpiryDate = Utils.findRequiredViewAsType(view, R.id.input_driverLicenceExpiryDate, "field 'input_driverLicenceExpiryDate'", EditText.class);
    target.driverLicenceExpiryDateIcon = Utils.findRequiredViewAsType(view, R.id.driverLicenceExpiryDateIcon, "field 'driverLicenceExpiryDateIcon'", ImageView.class);
    target.surveyor_name_layout = Utils.findRequiredViewAsType(view, R.id.surveyor_name_layout, "field 'surveyor_name_layout'", FrameLayout.class);
    // input_surveyorName is an AutoCompleteTextView. Its suggestion adapter is not supplied here,
    // so it offers nothing until the target sets one.
    target.input_surveyorName = Utils.findRequiredViewAsType(view, R.id.input_surveyorName, "field 'input_surveyorName'", AutoCompleteTextView.class);
    // input_surveyorNamedel is a separate ImageView next to the name field. Any clearing of the
    // field when it is tapped happens only if the target wires it up.
    target.input_surveyorNamedel = Utils.findRequiredViewAsType(view, R.id.input_surveyorNamedel, "field 'input_surveyorNamedel'", ImageView.class);
    target.surveyor_mobile_layout = Utils.findRequiredViewAsType(view, R.id.surveyor_mobile_layout, "field 'surveyor_mobile_layout'", FrameLayout.class);
    target.input_surveyorMNo = Utils.findRequiredViewAsType(view, R.id.input_surveyorMNo, "field 'input_surveyorMNo'", EditText.class);
    target.surveyor_email_layout = Utils.findRequiredViewAsType(view, R.id.surveyor_email_layout, "field 'surveyor_email_layout'", FrameLayout.class);
    target.input_surveyorEmail = Utils.findRequiredViewAsType(view, R.id.input_surveyorEmail, "field 'input_surveyorEmail'", EditText.class);
    // Four document groups follow the same six-view pattern: registration, driving licence, claim
    // form and FIR copy. Each has a LinearLayout container, an icon ImageView, a label TextView, a
    // preview ImageView, a close ImageView and a second label TextView. Note that
    // input_registration is the container here, not a text field.
    target.input_registration = Utils.findRequiredViewAsType(view, R.id.input_registration, "field 'input_registration'", LinearLayout.class);
    target.registrationIcon = Utils.findRequiredViewAsType(view, R.id.registrationIcon, "field 'registrationIcon'", ImageView.class);
    target.registrationtxt = Utils.findRequiredViewAsType(view, R.id.registrationtxt, "field 'registrationtxt'", TextView.class);
    target.input_registration_image = Utils.findRequiredViewAsType(view, R.id.input_registration_image, "field 'input_registration_image'", ImageView.class);
    target.input_registration_image_close = Utils.findRequiredViewAsType(view, R.id.input_registration_image_close, "field 'input_registration_image_close'", ImageView.class);
    target.registrationtxt1 = Utils.findRequiredViewAsType(view, R.id.registrationtxt1, "field 'registrationtxt1'", TextView.class);
    // The driving licence group mirrors the registration group. A layout change to one group
    // should be checked against the others so that all six ids per group still exist.
    target.input_driving_licence = Utils.findRequiredViewAsType(view, R.id.input_driving_licence, "field 'input_driving_licence'", LinearLayout.class);
    target.drivingLicenceIcon = Utils.findRequiredViewAsType(view, R.id.drivingLicenceIcon, "field 'drivingLicenceIcon'", ImageView.class);
    target.drivingLicencetxt = Utils.findRequiredViewAsType(view, R.id.drivingLicencetxt, "field 'drivingLicencetxt'", TextView.class);
    target.input_driving_licence_image = Utils.findRequiredViewAsType(view, R.id.input_driving_licence_image, "field 'input_driving_licence_image'", ImageView.class);
    target.input_driving_licence_image_close = Utils.findRequiredViewAsType(view, R.id.input_driving_licence_image_close, "field 'input_driving_licence_image_close'", ImageView.class);
    target.drivingLicencetxt1 = Utils.findRequiredViewAsType(view, R.id.drivingLicencetxt1, "field 'drivingLicencetxt1'", TextView.class);
    target.input_claimForm = Utils.findRequiredViewAsType(view, R.id.input_claimForm, "field 'input_claimForm'", LinearLayout.class);
    target.claimFormIcon = Utils.findRequiredViewAsType(view, R.id.claimFormIcon, "field 'claimFormIcon'", ImageView.class);
    target.claimFormtxt = Utils.findRequiredViewAsType(view, R.id.claimFormtxt, "field 'claimFormtxt'", TextView.class);
    target.input_claimForm_image = Utils.findRequiredViewAsType(view, R.id.input_claimForm_image, "field 'input_claimForm_image'", ImageView.class);
    target.input_claimForm_image_close = Utils.findRequiredViewAsType(view, R.id.input_claimForm_image_close, "field 'input_claimForm_image_close'", ImageView.class);
    target.claimFormtxt1 = Utils.findRequiredViewAsType(view, R.id.claimFormtxt1, "field 'claimFormtxt1'", TextView.class);
    // input_FIR_copy and its parts follow the same six-view pattern as the three groups above.
    target.input_FIR_copy = Utils.findRequiredViewAsType(view, R.id.input_FIR_copy, "field 'input_FIR_copy'", LinearLayout.class);
    target.firIcon = Utils.findRequiredViewAsType(view, R.id.firIcon, "field 'firIcon'", ImageView.class);
    target.firtxt = Utils.findRequiredViewAsType(view, R.id.firtxt, "field 'firtxt'", TextView.class);
    target.input_FIR_copy_image = Utils.findRequiredViewAsType(view, R.id.input_FIR_copy_image, "field 'input_FIR_copy_image'", ImageView.class);
    target.input_FIR_copy_image_close = Utils.findRequiredViewAsType(view, R.id.input_FIR_copy_image_close, "field 'input_FIR_copy_image_close'", ImageView.class);
    target.firtxt1 = Utils.findRequiredViewAsType(view, R.id.firtxt1, "field 'firtxt1'", TextView.class);
    // The damaged-photos group has only a container, a label and a RecyclerView: no icon, preview
    // or close view as in the four document groups.
    target.input_damazed_photos = Utils.findRequiredViewAsType(view, R.id.input_damazed_photos, "field 'input_damazed_photos'", LinearLayout.class);
    target.dentImagestxt = Utils.findRequiredViewAsType(view, R.id.dentImagestxt, "field 'dentImagestxt'", TextView.class);
    // This is the last lookup. If it throws, every field above has already been assigned on the
    // target.
    target.damazedPhotos = Utils.findRequiredViewAsType(view, R.id.damazedPhotos, "field 'damazedPhotos'", RecyclerView.class);
  }

  /**
   * Removes the binding's hold on the views by nulling each target field. No listeners were set by
   * this class, so none are removed, and the widgets themselves are left untouched.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the check and all the null writes below work through one
    // reference, even though the field itself is cleared next.
    newclaim_from_vehicledetails target = this.target;
    // A second call throws IllegalStateException with this message. Callers must call unbind()
    // exactly once for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later unbind() call on this object sees null and stops at
    // the check above.
    this.target = null;

    // The fields nulled here are exactly the ones the constructor assigns, in the same order and
    // one per line. Adding a field there without adding it here leaves that widget referenced by
    // the target after unbind(). After this method, reading any of these fields from the target
    // yields null.
    target.slidingAddPartsLayout = null;
    target.closeAddPartsLayout = null;
    target.partNameTxt = null;
    target.quantityEt = null;
    target.partPriceEt = null;
    target.labourPriceEt = null;
    target.labourPriceCb = null;
    target.labourList = null;
    target.partPriceCb = null;
    target.quantityLayout = null;
    target.crossIcon = null;
    target.printIcon = null;
    target.emailIcon = null;
    target.listIcon = null;
    target.pageHeading = null;
    target.appBarLayout = null;
    target.invoiceSubmit = null;
    target.applyNotes = null;
    target.headingTv = null;
    target.subHeadingTv = null;
    target.prefixHeadingTv = null;
    target.numberHeadingTv = null;
    target.optionRb1 = null;
    target.optionRb2 = null;
    target.optionRb3 = null;
    target.claimdetails_update_layout = null;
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
    target.sliding_layout_notes = null;
    target.note_txt = null;
    target.input_notes = null;
    target.clear_Note = null;
    target.apply_labour_update = null;
    target.clear_labour_update = null;
    target.sliding_labour_update = null;
    target.sliding_layout_confirmation = null;
    target.bottomLayout = null;
    target.buttonLayout = null;
    target.search_strip = null;
    target.confirmation_header_txt = null;
    target.txt_laburprice_ = null;
    target.labourPriceLineLayout = null;
    target.clear_confirmation = null;
    target.apply_confirmation = null;
    target.txtLaburprice1 = null;
    target.txt_laburprice1_Layout = null;
    target.confirmation_txt = null;
    target.SubmitAssignTech = null;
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
    target.capturePhoto = null;
    target.previewclose = null;
    target.cameraroot = null;
    target.camera = null;
    target.partsservicebody = null;
    target.claimdetailsbody = null;
    target.surveyorMobileCountryCode = null;
    // The two shadow fields bound as plain View are cleared the same way as the typed ones.
    target.claimdetailsshadow = null;
    target.partsservicesshadow = null;
    target.partsservicebotom = null;
    target.claimdetails_update = null;
    target.insurance_layout2 = null;
    target.claim_no_layout = null;
    target.input_claimNo = null;
    target.claim_date_layout = null;
    target.input_claimDate = null;
    target.claimDateIcon = null;
    target.accident_date_layout = null;
    target.input_AccidentDate = null;
    target.AccidentDateIcon = null;
    target.driver_license_layout = null;
    target.input_driverLicenceNumber = null;
    target.license_expiry_layout = null;
    target.input_driverLicenceExpiryDate = null;
    target.driverLicenceExpiryDateIcon = null;
    target.surveyor_name_layout = null;
    target.input_surveyorName = null;
    target.input_surveyorNamedel = null;
    target.surveyor_mobile_layout = null;
    target.input_surveyorMNo = null;
    target.surveyor_email_layout = null;
    target.input_surveyorEmail = null;
    target.input_registration = null;
    target.registrationIcon = null;
    target.registrationtxt = null;
    target.input_registration_image = null;
    target.input_registration_image_close = null;
    target.registrationtxt1 = null;
    target.input_driving_licence = null;
    target.drivingLicenceIcon = null;
    target.drivingLicencetxt = null;
    target.input_driving_licence_image = null;
    target.input_driving_licence_image_close = null;
    target.drivingLicencetxt1 = null;
    target.input_claimForm = null;
    target.claimFormIcon = null;
    target.claimFormtxt = null;
    target.input_claimForm_image = null;
    target.input_claimForm_image_close = null;
    target.claimFormtxt1 = null;
    target.input_FIR_copy = null;
    target.firIcon = null;
    target.firtxt = null;
    target.input_FIR_copy_image = null;
    target.input_FIR_copy_image_close = null;
    target.firtxt1 = null;
    target.input_damazed_photos = null;
    target.dentImagestxt = null;
    // This is the last clear. The target then holds no widget references from this binding, and
    // the binding holds no target.
    target.damazedPhotos = null;
  }
}
