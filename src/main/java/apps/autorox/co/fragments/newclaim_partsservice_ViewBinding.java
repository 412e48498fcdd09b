/*
 * Connects the fields of a newclaim_partsservice instance to the views of its layout, and later
 * disconnects them. The constructor looks up each view by resource id under a root view and writes
 * it straight into the matching field of the target, checking the expected widget class as it
 * goes; unbind sets those same fields back to null. Between the two calls the binding holds only
 * the target reference, and that field also marks whether unbind has already run. Construction
 * must come after the target's layout is in place, and unbind once its views are no longer needed.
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
 * Implements Butter Knife's Unbinder, so whoever creates this object keeps it and calls unbind
 * when the screen's views go away; unbind is the only method besides the constructors.
 */
public class newclaim_partsservice_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, then null for good, which is how a repeated
   * unbind is detected.
   */
  private newclaim_partsservice target;

  /**
   * Uses the target's window decor view as the search root, so every id is searched across the
   * whole window, including the content set by setContentView. It must run after that content is
   * set, otherwise the first lookup finds nothing and throws.
   */
  public newclaim_partsservice_ViewBinding(newclaim_partsservice activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the ids below, such as an inflated root passed in
   * directly. Lookups run strictly in the order written; if one throws, the fields assigned before
   * it stay set on target, the rest keep their old values, and no binding object is returned to
   * unbind them.
   */
  public newclaim_partsservice_ViewBinding(newclaim_partsservice target, View source) {
    // Stored before any lookup so that a successfully built binding always has the same object for
    // unbind to clear.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and throws IllegalStateException if
    // it is missing. It then casts the view to the given class and throws again if the widget is
    // another type; the quoted text only names the field in those error messages. Subclasses of
    // the requested class pass the check. Because this class writes the fields directly, none of
    // them can be private in newclaim_partsservice.
    target.slidingAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.sliding_add_parts_layout, "field 'slidingAddPartsLayout'", LinearLayout.class);
    // The field and id names differ here: closeAddPartsLayout comes from the id close, so
    // searching the layout for the field name will not find its view. Several later lines pair
    // names the same way.
    target.closeAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeAddPartsLayout'", ImageView.class);
    target.partNameTxt = Utils.findRequiredViewAsType(source, R.id.partName, "field 'partNameTxt'", TextView.class);
    target.quantityEt = Utils.findRequiredViewAsType(source, R.id.input_quantity, "field 'quantityEt'", EditText.class);
    target.partPriceEt = Utils.findRequiredViewAsType(source, R.id.input_partprice, "field 'partPriceEt'", EditText.class);
    target.partPriceLayout = Utils.findRequiredViewAsType(source, R.id.part_price_layout, "field 'partPriceLayout'", LinearLayout.class);
    target.labourPriceLayout = Utils.findRequiredViewAsType(source, R.id.labour_price_layout, "field 'labourPriceLayout'", LinearLayout.class);
    target.labourPriceEt = Utils.findRequiredViewAsType(source, R.id.input_labour, "field 'labourPriceEt'", EditText.class);
    // Named like a checkbox but bound as an ImageView, so the layout must declare an ImageView or
    // a subclass of it under checkbox_labour. A CheckBox there would fail the cast and throw
    // during construction, because CheckBox does not extend ImageView.
    target.labourPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_labour, "field 'labourPriceCb'", ImageView.class);
    // Only the RecyclerView reference is stored; nothing in this class sets its adapter or layout
    // manager.
    target.labourList = Utils.findRequiredViewAsType(source, R.id.labour_list, "field 'labourList'", RecyclerView.class);
    target.partPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_partprice, "field 'partPriceCb'", ImageView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", LinearLayout.class);
    target.crossIcon = Utils.findRequiredViewAsType(source, R.id.cross_icon, "field 'crossIcon'", ImageView.class);
    target.printIcon = Utils.findRequiredViewAsType(source, R.id.printIcon, "field 'printIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.listIcon, "field 'listIcon'", ImageView.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.invoice_submit = Utils.findRequiredViewAsType(source, R.id.invoice_submit, "field 'invoice_submit'", TextView.class);
    // headingTv is read from invoiceno_txt, not from an id named heading. The separate heading
    // field on the next line is the one tied to the heading id, so the two are easy to mix up when
    // editing either.
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.subHeadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading, "field 'subHeadingTv'", TextView.class);
    target.prefixHeadingTv = Utils.findRequiredViewAsType(source, R.id.prefix_heading, "field 'prefixHeadingTv'", TextView.class);
    target.numberHeadingTv = Utils.findRequiredViewAsType(source, R.id.number_heading, "field 'numberHeadingTv'", TextView.class);
    // The three option radio buttons are bound one at a time, and no group or checked state is set
    // here, so any mutual exclusion comes from the layout or from the target's own code.
    target.optionRb1 = Utils.findRequiredViewAsType(source, R.id.option_one, "field 'optionRb1'", RadioButton.class);
    target.optionRb2 = Utils.findRequiredViewAsType(source, R.id.option_two, "field 'optionRb2'", RadioButton.class);
    target.optionRb3 = Utils.findRequiredViewAsType(source, R.id.option_three, "field 'optionRb3'", RadioButton.class);
    target.claimdetails_update_layout = Utils.findRequiredViewAsType(source, R.id.claimdetails_update_layout, "field 'claimdetails_update_layout'", LinearLayout.class);
    target.vehimguploadnotelayout = Utils.findRequiredViewAsType(source, R.id.vehimguploadnotelayout, "field 'vehimguploadnotelayout'", LinearLayout.class);
    target.claimdetails_update = Utils.findRequiredViewAsType(source, R.id.claimdetails_update, "field 'claimdetails_update'", TextView.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.partsSelectedCount = Utils.findRequiredViewAsType(source, R.id.parts_count_selected, "field 'partsSelectedCount'", TextView.class);
    target.option1PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_one_prefix, "field 'option1PrefixEt'", EditText.class);
    target.option1NumberEt = Utils.findRequiredViewAsType(source, R.id.option_one_number, "field 'option1NumberEt'", EditText.class);
    target.resultEt = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultEt'", EditText.class);
    target.option2PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_two_prefix, "field 'option2PrefixEt'", EditText.class);
    // saveIv and cancelIv are TextViews despite the Iv ending, and they come from save_invoice and
    // close_invoice. Changing either to an ImageView in the layout would make its cast throw.
    target.saveIv = Utils.findRequiredViewAsType(source, R.id.save_invoice, "field 'saveIv'", TextView.class);
    target.saveIvLayout = Utils.findRequiredViewAsType(source, R.id.save_invoice_layout, "field 'saveIvLayout'", LinearLayout.class);
    target.cancelIv = Utils.findRequiredViewAsType(source, R.id.close_invoice, "field 'cancelIv'", TextView.class);
    target.invoiceToggle = Utils.findRequiredViewAsType(source, R.id.invoicetoggle, "field 'invoiceToggle'", TextView.class);
    target.invoiceToggleLinearLayout = Utils.findRequiredViewAsType(source, R.id.invoicetogglelayout, "field 'invoiceToggleLinearLayout'", LinearLayout.class);
    target.invoicetoggleparent = Utils.findRequiredViewAsType(source, R.id.invoicetoggleparent, "field 'invoicetoggleparent'", LinearLayout.class);
    // hiddenPanel_invoice is read from sliding_layout_invoice, and sliding_layout_notes is read
    // from sliding_layout_Note with a capital N. Resource ids are case sensitive, so the id must
    // keep that spelling.
    target.hiddenPanel_invoice = Utils.findRequiredViewAsType(source, R.id.sliding_layout_invoice, "field 'hiddenPanel_invoice'", LinearLayout.class);
    target.sliding_layout_notes = Utils.findRequiredViewAsType(source, R.id.sliding_layout_Note, "field 'sliding_layout_notes'", LinearLayout.class);
    target.note_txt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'note_txt'", TextView.class);
    target.input_notes = Utils.findRequiredViewAsType(source, R.id.input_notes, "field 'input_notes'", EditText.class);
    target.clear_Note = Utils.findRequiredViewAsType(source, R.id.clear_Note, "field 'clear_Note'", TextView.class);
    target.apply_labour_update = Utils.findRequiredViewAsType(source, R.id.apply_labour_update, "field 'apply_labour_update'", TextView.class);
    target.clear_labour_update = Utils.findRequiredViewAsType(source, R.id.clear_labour_update, "field 'clear_labour_update'", TextView.class);
    target.sliding_labour_update = Utils.findRequiredViewAsType(source, R.id.sliding_labour_update, "field 'sliding_labour_update'", LinearLayout.class);
    target.sliding_layout_confirmation = Utils.findRequiredViewAsType(source, R.id.sliding_layout_confirmation, "field 'sliding_layout_confirmation'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.surveyorMobileCountryCode = Utils.findRequiredViewAsType(source, R.id.surveyorMobilecountrycode, "field 'surveyorMobileCountryCode'", TextView.class);
    target.search_strip = Utils.findRequiredViewAsType(source, R.id.search_strip, "field 'search_strip'", LinearLayout.class);
    target.confirmation_header_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_header_txt, "field 'confirmation_header_txt'", TextView.class);
    target.txt_laburprice_ = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_, "field 'txt_laburprice_'", TextView.class);
    // Neighbouring containers here mix FrameLayout and LinearLayout. The class passed to each
    // lookup must be the layout's actual class or a superclass of it; a FrameLayout is not a
    // LinearLayout, so the cast fails in either direction.
    target.labourPriceLineLayout = Utils.findRequiredViewAsType(source, R.id.labourPriceLineLayout, "field 'labourPriceLineLayout'", FrameLayout.class);
    target.clear_confirmation = Utils.findRequiredViewAsType(source, R.id.clear_confirmation, "field 'clear_confirmation'", TextView.class);
    target.apply_confirmation = Utils.findRequiredViewAsType(source, R.id.apply_confirmation, "field 'apply_confirmation'", TextView.class);
    target.apply_notes = Utils.findRequiredViewAsType(source, R.id.apply_notes, "field 'apply_notes'", TextView.class);
    // txtLaburprice1 is an EditText, unlike txt_laburprice_ above, which is a TextView; the two
    // fields come from different ids despite their similar names.
    target.txtLaburprice1 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1, "field 'txtLaburprice1'", EditText.class);
    target.txt_laburprice1_Layout = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1_Layout, "field 'txt_laburprice1_Layout'", FrameLayout.class);
    target.confirmation_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_txt, "field 'confirmation_txt'", TextView.class);
    // submitAssignTech is a LinearLayout from the capitalised id SubmitAssignTech. The similarly
    // named txtSubmitAssignTech is a separate TextView bound further down.
    target.submitAssignTech = Utils.findRequiredViewAsType(source, R.id.SubmitAssignTech, "field 'submitAssignTech'", LinearLayout.class);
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
    target.custompartstxtLayout = Utils.findRequiredViewAsType(source, R.id.custompartstxtLayout, "field 'custompartstxtLayout'", RelativeLayout.class);
    target.custompartstxtAdd = Utils.findRequiredViewAsType(source, R.id.custompartstxtAdd, "field 'custompartstxtAdd'", TextView.class);
    target.custompartstxt = Utils.findRequiredViewAsType(source, R.id.custompartstxt, "field 'custompartstxt'", TextView.class);
    // searchdel only gets its ImageView reference here; no click listener is attached, so any
    // behaviour on tap is wired by the target.
    target.searchdel = Utils.findRequiredViewAsType(source, R.id.searchdel, "field 'searchdel'", ImageView.class);
    target.partsList = Utils.findRequiredViewAsType(source, R.id.partsList, "field 'partsList'", RecyclerView.class);
    // lvExp, partsList and searchedItemsListView come from three distinct ids, so they are three
    // separate RecyclerViews, and each needs its own adapter from the target.
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", RecyclerView.class);
    target.partPriceTotalText = Utils.findRequiredViewAsType(source, R.id.partPriceTotal, "field 'partPriceTotalText'", TextView.class);
    target.estimation_total_layout = Utils.findRequiredViewAsType(source, R.id.estimation_total_layout, "field 'estimation_total_layout'", LinearLayout.class);
    // The totals come in name pairs of a ...TotalText and an ...Amount field, and the amount ids
    // differ from the field names: partsTotalAmount comes from txt_partprice, labourTotalAmount
    // from txt_laburprice, taxTotalAmount from txt_taxprice and grandTotalAmount from
    // txt_avbamount.
    target.partsTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_partprice, "field 'partsTotalAmount'", TextView.class);
    target.labourPriceTotalText = Utils.findRequiredViewAsType(source, R.id.labourPriceTotal, "field 'labourPriceTotalText'", TextView.class);
    target.labourTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_laburprice, "field 'labourTotalAmount'", TextView.class);
    target.taxPriceTotalText = Utils.findRequiredViewAsType(source, R.id.taxPriceTotal, "field 'taxPriceTotalText'", TextView.class);
    target.taxTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_taxprice, "field 'taxTotalAmount'", TextView.class);
    target.amountPayableTotalText = Utils.findRequiredViewAsType(source, R.id.amountPayableTotal, "field 'amountPayableTotalText'", TextView.class);
    target.grandTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_avbamount, "field 'grandTotalAmount'", TextView.class);
    // transparentLayout and transparentLayoutFull are separate RelativeLayouts. Neither one's
    // visibility is set here, so each starts in whatever state the layout file declares.
    target.transparentLayout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparentLayout'", RelativeLayout.class);
    target.transparentLayoutFull = Utils.findRequiredViewAsType(source, R.id.transparent_layout_full, "field 'transparentLayoutFull'", RelativeLayout.class);
    // searchedItemsListView takes the id search_items_list and, despite the ListView in its name,
    // is cast to RecyclerView, so a plain ListView in the layout would throw.
    target.searchedItemsListView = Utils.findRequiredViewAsType(source, R.id.search_items_list, "field 'searchedItemsListView'", RecyclerView.class);
    target.txtSubmitAssignTech = Utils.findRequiredViewAsType(source, R.id.txtSubmitAssignTech, "field 'txtSubmitAssignTech'", TextView.class);
    target.jobcardcancellation = Utils.findRequiredViewAsType(source, R.id.jobcardcancellation, "field 'jobcardcancellation'", TextView.class);
    // capturePhoto must be an ImageButton or a subclass. A plain ImageView would fail the cast
    // even though ImageButton extends ImageView, because the check runs in that direction only.
    target.capturePhoto = Utils.findRequiredViewAsType(source, R.id.capturePhoto, "field 'capturePhoto'", ImageButton.class);
    target.previewclose = Utils.findRequiredViewAsType(source, R.id.previewclose, "field 'previewclose'", ImageView.class);
    target.cameraroot = Utils.findRequiredViewAsType(source, R.id.cameraroot, "field 'cameraroot'", FrameLayout.class);
    // camera is cast to the otaliastudios CameraView. Binding only stores the reference; nothing
    // here opens, closes or ties it to a lifecycle.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.partsservicebody = Utils.findRequiredViewAsType(source, R.id.partsservicebody, "field 'partsservicebody'", FrameLayout.class);
    target.claimdetailsbody = Utils.findRequiredViewAsType(source, R.id.claimdetailsbody, "field 'claimdetailsbody'", FrameLayout.class);
    // findRequiredView takes no class argument, so any View type under this id is accepted and the
    // target field must accept a plain View. The lookup still throws if the id is missing.
    target.claimdetailsshadow = Utils.findRequiredView(source, R.id.claimdetailsshadow, "field 'claimdetailsshadow'");
    // Uses the same untyped lookup as the line above, and the two shadow views need not share a
    // class.
    target.partsservicesshadow = Utils.findRequiredView(source, R.id.partsservicesshadow, "field 'partsservicesshadow'");
    target.partsservicebotom = Utils.findRequiredViewAsType(source, R.id.partsservicebotom, "field 'partsservicebotom'", FrameLayout.class);
    target.claim_no_layout = Utils.findRequiredViewAsType(source, R.id.claim_no_layout, "field 'claim_no_layout'", FrameLayout.class);
    // The claim detail inputs below are bound with no input type, filter or listener, so any
    // checking of claim numbers, dates, licences or surveyor details has to happen in the target.
    target.input_claimNo = Utils.findRequiredViewAsType(source, R.id.input_claimNo, "field 'input_claimNo'", EditText.class);
    target.claim_date_layout = Utils.findRequiredViewAsType(source, R.id.claim_date_layout, "field 'claim_date_layout'", FrameLayout.class);
    target.input_claimDate = Utils.findRequiredViewAsType(source, R.id.input_claimDate, "field 'input_claimDate'", EditText.class);
    target.claimDateIcon = Utils.findRequiredViewAsType(source, R.id.claimDateIcon, "field 'claimDateIcon'", ImageView.class);
    target.accident_date_layout = Utils.findRequiredViewAsType(source, R.id.accident_date_layout, "field 'accident_date_layout'", FrameLayout.class);
    target.input_AccidentDate = Utils.findRequiredViewAsType(source, R.id.input_AccidentDate, "field 'input_AccidentDate'", EditText.class);
    target.AccidentDateIcon = Utils.findRequiredViewAsType(source, R.id.AccidentDateIcon, "field 'AccidentDateIcon'", ImageView.class);
    target.driver_license_layout = Utils.findRequiredViewAsType(source, R.id.driver_license_layout, "field 'driver_license_layout'", FrameLayout.class);
    target.input_driverLicenceNumber = Utils.findRequiredViewAsType(source, R.id.input_driverLicenceNumber, "field 'input_driverLicenceNumber'", EditText.class);
    target.license_expiry_layout = Utils.findRequiredViewAsType(source, R.id.license_expiry_layout, "field 'license_expiry_layout'", FrameLayout.class);
    target.input_driverLicenceExpiryDate = Utils.findRequiredViewAsType(source, R.id.input_driverLicenceExpiryDate, "field 'input_driverLicenceExpiryDate'", EditText.class);
    target.driverLicenceExpiryDateIcon = Utils.findRequiredViewAsType(source, R.id.driverLicenceExpiryDateIcon, "field 'driverLicenceExpiryDateIcon'", ImageView.class);
    target.surveyor_name_layout = Utils.findRequiredViewAsType(source, R.id.surveyor_name_layout, "field 'surveyor_name_layout'", FrameLayout.class);
    // input_surveyorName is an AutoCompleteTextView. No adapter is given here, so suggestions
    // appear only once the target supplies one.
    target.input_surveyorName = Utils.findRequiredViewAsType(source, R.id.input_surveyorName, "field 'input_surveyorName'", AutoCompleteTextView.class);
    target.input_surveyorNamedel = Utils.findRequiredViewAsType(source, R.id.input_surveyorNamedel, "field 'input_surveyorNamedel'", ImageView.class);
    target.surveyor_mobile_layout = Utils.findRequiredViewAsType(source, R.id.surveyor_mobile_layout, "field 'surveyor_mobile_layout'", FrameLayout.class);
    target.input_surveyorMNo = Utils.findRequiredViewAsType(source, R.id.input_surveyorMNo, "field 'input_surveyorMNo'", EditText.class);
    target.surveyor_email_layout = Utils.findRequiredViewAsType(source, R.id.surveyor_email_layout, "field 'surveyor_email_layout'", FrameLayout.class);
    target.input_surveyorEmail = Utils.findRequiredViewAsType(source, R.id.input_surveyorEmail, "field 'input_surveyorEmail'", EditText.class);
    // Each document entry from here follows one pattern: a LinearLayout container, an icon
    // ImageView, a TextView, a preview ImageView, a close ImageView and a second TextView with the
    // suffix 1. The pattern repeats for registration, driving licence, claim form and FIR copy, so
    // a new entry needs all six ids in the layout and all six fields in the target.
    target.input_registration = Utils.findRequiredViewAsType(source, R.id.input_registration, "field 'input_registration'", LinearLayout.class);
    target.registrationIcon = Utils.findRequiredViewAsType(source, R.id.registrationIcon, "field 'registrationIcon'", ImageView.class);
    target.registrationtxt = Utils.findRequiredViewAsType(source, R.id.registrationtxt, "field 'registrationtxt'", TextView.class);
    // The preview and its close button are separate ImageViews under separate ids, so showing or
    // hiding one does not affect the other unless the target does both.
    target.input_registration_image = Utils.findRequiredViewAsType(source, R.id.input_registration_image, "field 'input_registration_image'", ImageView.class);
    target.input_registration_image_close = Utils.findRequiredViewAsType(source, R.id.input_registration_image_close, "field 'input_registration_image_close'", ImageView.class);
    target.registrationtxt1 = Utils.findRequiredViewAsType(source, R.id.registrationtxt1, "field 'registrationtxt1'", TextView.class);
    target.input_driving_licence = Utils.findRequiredViewAsType(source, R.id.input_driving_licence, "field 'input_driving_licence'", LinearLayout.class);
    target.drivingLicenceIcon = Utils.findRequiredViewAsType(source, R.id.drivingLicenceIcon, "field 'drivingLicenceIcon'", ImageView.class);
    target.drivingLicencetxt = Utils.findRequiredViewAsType(source, R.id.drivingLicencetxt, "field 'drivingLicencetxt'", TextView.class);
    target.input_driving_licence_image = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_image, "field 'input_driving_licence_image'", ImageView.class);
    target.input_driving_licence_image_close = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_image_close, "field 'input_driving_licence_image_close'", ImageView.class);
    target.drivingLicencetxt1 = Utils.findRequiredViewAsType(source, R.id.drivingLicencetxt1, "field 'drivingLicencetxt1'", TextView.class);
    target.input_claimForm = Utils.findRequiredViewAsType(source, R.id.input_claimForm, "field 'input_claimForm'", LinearLayout.class);
    target.claimFormIcon = Utils.findRequiredViewAsType(source, R.id.claimFormIcon, "field 'claimFormIcon'", ImageView.class);
    target.claimFormtxt = Utils.findRequiredViewAsType(source, R.id.claimFormtxt, "field 'claimFormtxt'", TextView.class);
    target.input_claimForm_image = Utils.findRequiredViewAsType(source, R.id.input_claimForm_image, "field 'input_claimForm_image'", ImageView.class);
    target.input_claimForm_image_close = Utils.findRequiredViewAsType(source, R.id.input_claimForm_image_close, "field 'input_claimForm_image_close'", ImageView.class);
    target.claimFormtxt1 = Utils.findRequiredViewAsType(source, R.id.claimFormtxt1, "field 'claimFormtxt1'", TextView.class);
    target.input_FIR_copy = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy, "field 'input_FIR_copy'", LinearLayout.class);
    target.firIcon = Utils.findRequiredViewAsType(source, R.id.firIcon, "field 'firIcon'", ImageView.class);
    target.firtxt = Utils.findRequiredViewAsType(source, R.id.firtxt, "field 'firtxt'", TextView.class);
    target.input_FIR_copy_image = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_image, "field 'input_FIR_copy_image'", ImageView.class);
    target.input_FIR_copy_image_close = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_image_close, "field 'input_FIR_copy_image_close'", ImageView.class);
    target.firtxt1 = Utils.findRequiredViewAsType(source, R.id.firtxt1, "field 'firtxt1'", TextView.class);
    // The input_damazed_photos entry breaks that pattern: it has a container, one TextView and a
    // RecyclerView, with no single preview image or close button.
    target.input_damazed_photos = Utils.findRequiredViewAsType(source, R.id.input_damazed_photos, "field 'input_damazed_photos'", LinearLayout.class);
    target.dentImagestxt = Utils.findRequiredViewAsType(source, R.id.dentImagestxt, "field 'dentImagestxt'", TextView.class);
    // This is the last lookup. If the constructor returns normally, every field above holds a
    // non-null view, since each required lookup throws rather than returning null.
    target.damazedPhotos = Utils.findRequiredViewAsType(source, R.id.damazedPhotos, "field 'damazedPhotos'", RecyclerView.class);
  }

  /**
   * Clears every reference this binding wrote, so the target stops holding the views once they are
   * discarded; the views themselves are not detached or changed.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled next, while the clearing below still needs the
    // object.
    newclaim_partsservice target = this.target;
    // A second call throws IllegalStateException rather than doing nothing, which exposes
    // double-unbind bugs in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field writes so the binding already counts as used; any later unbind is
    // caught by the check above.
    this.target = null;

    // Fields are cleared in the same order they were bound. After this, target code that reads any
    // of them gets null, so view access in the target must stop or be guarded once unbind has run.
    target.slidingAddPartsLayout = null;
    target.closeAddPartsLayout = null;
    target.partNameTxt = null;
    target.quantityEt = null;
    target.partPriceEt = null;
    target.partPriceLayout = null;
    target.labourPriceLayout = null;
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
    target.invoice_submit = null;
    target.headingTv = null;
    target.heading = null;
    target.subHeadingTv = null;
    target.prefixHeadingTv = null;
    target.numberHeadingTv = null;
    target.optionRb1 = null;
    target.optionRb2 = null;
    target.optionRb3 = null;
    target.claimdetails_update_layout = null;
    target.vehimguploadnotelayout = null;
    target.claimdetails_update = null;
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
    target.surveyorMobileCountryCode = null;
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
    target.submitAssignTech = null;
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
    target.custompartstxtLayout = null;
    target.custompartstxtAdd = null;
    target.custompartstxt = null;
    target.searchdel = null;
    target.partsList = null;
    target.lvExp = null;
    target.partPriceTotalText = null;
    target.estimation_total_layout = null;
    target.partsTotalAmount = null;
    target.labourPriceTotalText = null;
    target.labourTotalAmount = null;
    target.taxPriceTotalText = null;
    target.taxTotalAmount = null;
    target.amountPayableTotalText = null;
    target.grandTotalAmount = null;
    target.transparentLayout = null;
    target.transparentLayoutFull = null;
    target.searchedItemsListView = null;
    target.txtSubmitAssignTech = null;
    target.jobcardcancellation = null;
    target.capturePhoto = null;
    target.previewclose = null;
    target.cameraroot = null;
    // Clearing camera only drops the reference; the CameraView is not closed or released here.
    target.camera = null;
    target.partsservicebody = null;
    target.claimdetailsbody = null;
    // Both untyped shadow fields are cleared like the typed ones, since the target declared them
    // the same way.
    target.claimdetailsshadow = null;
    target.partsservicesshadow = null;
    target.partsservicebotom = null;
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
    // This last field cleared matches the last one bound. Any field added to the constructor needs
    // a matching line here, or the target keeps that view after unbind.
    target.damazedPhotos = null;
  }
}
