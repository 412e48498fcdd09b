/*
 * Binds one screen's layout views to the fields of a claimdetails_partsservice object and later
 * releases them. The first constructor takes the target's window decor view as the search root and
 * hands off to the second. The second looks up each required view id under that root, casts it to
 * the expected widget class and stores it straight into the matching field on the target. The
 * binding's only state of its own is the reference to the target, which it keeps until unbind
 * drops it and sets the same fields back to null; construction must follow inflation of the
 * layout, and unbind works once per binding.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.otaliastudios.cameraview.CameraView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and release the views later.
 * The class sits in the same package as claimdetails_partsservice and writes its fields directly,
 * so none of those fields can be private; making one private stops this file from compiling.
 */
public class claimdetails_partsservice_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. It also tells unbind whether the bindings were
   * already released: null means released.
   */
  private claimdetails_partsservice target;

  /**
   * Convenience entry for a target that owns a window. The decor view is the root of that window's
   * whole view tree, so each id below is searched across the full screen, including the app bar
   * and the sliding panels, not just one content container.
   */
  public claimdetails_partsservice_ViewBinding(claimdetails_partsservice target) {
    // The ids below are found only once the layout has been placed inside this decor view. This
    // constructor must therefore run after the target sets its content view; an earlier call makes
    // the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The main binding path, also usable with any other root view that contains these ids. Lookups
   * run in source order, and the first id that is absent or of the wrong class stops the
   * constructor with an IllegalStateException. Fields set before that point stay set, later ones
   * stay untouched, and no binding object reaches the caller to unbind.
   */
  public claimdetails_partsservice_ViewBinding(claimdetails_partsservice target, View source) {
    // Stored before any lookup. unbind relies on it being non-null to know the fields are still
    // held.
    this.target = target;

    // findRequiredViewAsType searches source for the id and throws if nothing is found. It then
    // casts the result to the given class, throwing on a mismatch; the quoted string names the
    // field in that error message. Visibility does not matter, since a view marked gone is still
    // found by id. Example: if the layout's input_quantity were a plain TextView, the cast to
    // EditText would fail and binding would stop at that line.
    target.slidingAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.sliding_add_parts_layout, "field 'slidingAddPartsLayout'", LinearLayout.class);
    // The field name and the resource id differ here (close versus closeAddPartsLayout), as with
    // several others below, such as headingTv on invoiceno_txt. Renaming either side means editing
    // this line and the matching null assignment in unbind. If the id close appears more than once
    // under source, only one of those views is bound.
    target.closeAddPartsLayout = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeAddPartsLayout'", ImageView.class);
    target.partNameTxt = Utils.findRequiredViewAsType(source, R.id.partName, "field 'partNameTxt'", TextView.class);
    target.quantityEt = Utils.findRequiredViewAsType(source, R.id.input_quantity, "field 'quantityEt'", EditText.class);
    target.partPriceEt = Utils.findRequiredViewAsType(source, R.id.input_partprice, "field 'partPriceEt'", EditText.class);
    target.partPriceLayout = Utils.findRequiredViewAsType(source, R.id.part_price_layout, "field 'partPriceLayout'", LinearLayout.class);
    target.labourPriceLayout = Utils.findRequiredViewAsType(source, R.id.labour_price_layout, "field 'labourPriceLayout'", LinearLayout.class);
    target.labourPriceEt = Utils.findRequiredViewAsType(source, R.id.input_labour, "field 'labourPriceEt'", EditText.class);
    // An ImageView has no checked state, so these two price marks cannot be read as checked or
    // unchecked through the widget itself.
    target.labourPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_labour, "field 'labourPriceCb'", ImageView.class);
    // Binding only stores the RecyclerView reference. Its layout manager and adapter still have to
    // be set on it before it shows any rows.
    target.labourList = Utils.findRequiredViewAsType(source, R.id.labour_list, "field 'labourList'", RecyclerView.class);
    target.partPriceCb = Utils.findRequiredViewAsType(source, R.id.checkbox_partprice, "field 'partPriceCb'", ImageView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", LinearLayout.class);
    target.crossIcon = Utils.findRequiredViewAsType(source, R.id.cross_icon, "field 'crossIcon'", ImageView.class);
    target.printIcon = Utils.findRequiredViewAsType(source, R.id.printIcon, "field 'printIcon'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.listIcon, "field 'listIcon'", ImageView.class);
    target.pageHeading = Utils.findRequiredViewAsType(source, R.id.page_heading, "field 'pageHeading'", TextView.class);
    // AppBarLayout comes from the Material Components library. The layout must use that exact
    // class or a subclass for the cast to pass.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.invoice_submit = Utils.findRequiredViewAsType(source, R.id.invoice_submit, "field 'invoice_submit'", TextView.class);
    target.apply_notes = Utils.findRequiredViewAsType(source, R.id.apply_notes, "field 'apply_notes'", TextView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.invoiceno_txt, "field 'headingTv'", TextView.class);
    target.subHeadingTv = Utils.findRequiredViewAsType(source, R.id.sub_heading, "field 'subHeadingTv'", TextView.class);
    target.prefixHeadingTv = Utils.findRequiredViewAsType(source, R.id.prefix_heading, "field 'prefixHeadingTv'", TextView.class);
    target.numberHeadingTv = Utils.findRequiredViewAsType(source, R.id.number_heading, "field 'numberHeadingTv'", TextView.class);
    // The three option radio buttons are looked up one by one. Whether they share a RadioGroup is
    // decided by the layout, not here.
    target.optionRb1 = Utils.findRequiredViewAsType(source, R.id.option_one, "field 'optionRb1'", RadioButton.class);
    target.optionRb2 = Utils.findRequiredViewAsType(source, R.id.option_two, "field 'optionRb2'", RadioButton.class);
    target.optionRb3 = Utils.findRequiredViewAsType(source, R.id.option_three, "field 'optionRb3'", RadioButton.class);
    target.claimdetails_update_layout = Utils.findRequiredViewAsType(source, R.id.claimdetails_update_layout, "field 'claimdetails_update_layout'", LinearLayout.class);
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.partsSelectedCount = Utils.findRequiredViewAsType(source, R.id.parts_count_selected, "field 'partsSelectedCount'", TextView.class);
    target.option1PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_one_prefix, "field 'option1PrefixEt'", EditText.class);
    target.option1NumberEt = Utils.findRequiredViewAsType(source, R.id.option_one_number, "field 'option1NumberEt'", EditText.class);
    target.resultEt = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultEt'", EditText.class);
    target.option2PrefixEt = Utils.findRequiredViewAsType(source, R.id.option_two_prefix, "field 'option2PrefixEt'", EditText.class);
    // saveIv and cancelIv are bound as TextView, so the layout may declare them as TextView or any
    // subclass, such as Button or EditText. The check only runs one way: a plain TextView would
    // fail a cast to EditText, as the inputs above require.
    target.saveIv = Utils.findRequiredViewAsType(source, R.id.save_invoice, "field 'saveIv'", TextView.class);
    target.saveIvLayout = Utils.findRequiredViewAsType(source, R.id.save_invoice_layout, "field 'saveIvLayout'", LinearLayout.class);
    target.cancelIv = Utils.findRequiredViewAsType(source, R.id.close_invoice, "field 'cancelIv'", TextView.class);
    target.invoiceToggle = Utils.findRequiredViewAsType(source, R.id.invoicetoggle, "field 'invoiceToggle'", TextView.class);
    target.invoiceToggleLinearLayout = Utils.findRequiredViewAsType(source, R.id.invoicetogglelayout, "field 'invoiceToggleLinearLayout'", LinearLayout.class);
    target.invoicetoggleparent = Utils.findRequiredViewAsType(source, R.id.invoicetoggleparent, "field 'invoicetoggleparent'", LinearLayout.class);
    // The invoice, notes, labour update and confirmation panels are plain LinearLayouts. Binding
    // only fetches them; this file does not change their visibility or position.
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
    // layoutReal and layoutDummy are separate ids. Both must be present in the inflated tree
    // whatever their visibility, or the lookup that misses throws.
    target.layoutReal = Utils.findRequiredViewAsType(source, R.id.layout_real, "field 'layoutReal'", LinearLayout.class);
    target.layoutDummy = Utils.findRequiredViewAsType(source, R.id.layout_dummy, "field 'layoutDummy'", LinearLayout.class);
    target.search_strip = Utils.findRequiredViewAsType(source, R.id.search_strip, "field 'search_strip'", LinearLayout.class);
    target.confirmation_header_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_header_txt, "field 'confirmation_header_txt'", TextView.class);
    target.txt_laburprice_ = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_, "field 'txt_laburprice_'", TextView.class);
    target.labourPriceLineLayout = Utils.findRequiredViewAsType(source, R.id.labourPriceLineLayout, "field 'labourPriceLineLayout'", FrameLayout.class);
    target.clear_confirmation = Utils.findRequiredViewAsType(source, R.id.clear_confirmation, "field 'clear_confirmation'", TextView.class);
    target.apply_confirmation = Utils.findRequiredViewAsType(source, R.id.apply_confirmation, "field 'apply_confirmation'", TextView.class);
    target.apply_confirmation11 = Utils.findRequiredViewAsType(source, R.id.apply_confirmation11, "field 'apply_confirmation11'", TextView.class);
    // txtLaburprice1 is bound as EditText, while txt_laburprice_, txt_laburprice and
    // txt_laburprice2 are bound as TextView. The widget in the layout must match the class named
    // on each line, or a subclass of it.
    target.txtLaburprice1 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1, "field 'txtLaburprice1'", EditText.class);
    target.txt_laburprice1_Layout = Utils.findRequiredViewAsType(source, R.id.txt_laburprice1_Layout, "field 'txt_laburprice1_Layout'", FrameLayout.class);
    target.confirmation_txt = Utils.findRequiredViewAsType(source, R.id.confirmation_txt, "field 'confirmation_txt'", TextView.class);
    target.SubmitAssignTech = Utils.findRequiredViewAsType(source, R.id.SubmitAssignTech, "field 'SubmitAssignTech'", LinearLayout.class);
    // jobcardcancellationLayout is a FrameLayout and jobcardcancellationLayout1 a LinearLayout.
    // Swapping their container types in the layout means swapping the class arguments here too.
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
    // damazedPhotos, partsList, lvExp and search_items_list are RecyclerViews like labourList.
    // Each needs its own adapter, and the binding keeps no adapter state.
    target.damazedPhotos = Utils.findRequiredViewAsType(source, R.id.damazedPhotos, "field 'damazedPhotos'", RecyclerView.class);
    target.allPartsMenuText = Utils.findRequiredViewAsType(source, R.id.allPartsMenutxt, "field 'allPartsMenuText'", TextView.class);
    target.input_damazed_photos = Utils.findRequiredViewAsType(source, R.id.input_damazed_photos, "field 'input_damazed_photos'", LinearLayout.class);
    target.input_damazed_photos_dummy = Utils.findRequiredViewAsType(source, R.id.input_damazed_photos_dummy, "field 'input_damazed_photos_dummy'", LinearLayout.class);
    // The constructor attaches no listener to searchByCustomerVoice, searchdel or any other view;
    // it only stores references.
    target.searchByCustomerVoice = Utils.findRequiredViewAsType(source, R.id.searchByCustomerVoice, "field 'searchByCustomerVoice'", EditText.class);
    target.custompartstxtLayout = Utils.findRequiredViewAsType(source, R.id.custompartstxtLayout, "field 'custompartstxtLayout'", RelativeLayout.class);
    target.custompartstxtAdd = Utils.findRequiredViewAsType(source, R.id.custompartstxtAdd, "field 'custompartstxtAdd'", TextView.class);
    target.custompartstxt = Utils.findRequiredViewAsType(source, R.id.custompartstxt, "field 'custompartstxt'", TextView.class);
    target.searchdel = Utils.findRequiredViewAsType(source, R.id.searchdel, "field 'searchdel'", ImageView.class);
    target.partsList = Utils.findRequiredViewAsType(source, R.id.partsList, "field 'partsList'", RecyclerView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", RecyclerView.class);
    // The totals area lists each amount view right before a txt_ view: partPriceTotal with
    // txt_partprice, labourPriceTotal with txt_laburprice, taxPriceTotal with txt_taxprice and
    // amountPayableTotal with txt_avbamount. Every one is required, so removing any from the
    // layout breaks binding.
    target.partPriceTotal = Utils.findRequiredViewAsType(source, R.id.partPriceTotal, "field 'partPriceTotal'", TextView.class);
    target.estimation_total_layout = Utils.findRequiredViewAsType(source, R.id.estimation_total_layout, "field 'estimation_total_layout'", LinearLayout.class);
    target.txt_partprice = Utils.findRequiredViewAsType(source, R.id.txt_partprice, "field 'txt_partprice'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countrycode, "field 'countryCode'", TextView.class);
    target.labourPriceTotal = Utils.findRequiredViewAsType(source, R.id.labourPriceTotal, "field 'labourPriceTotal'", TextView.class);
    target.txt_laburprice = Utils.findRequiredViewAsType(source, R.id.txt_laburprice, "field 'txt_laburprice'", TextView.class);
    target.taxPriceTotal = Utils.findRequiredViewAsType(source, R.id.taxPriceTotal, "field 'taxPriceTotal'", TextView.class);
    target.txt_taxprice = Utils.findRequiredViewAsType(source, R.id.txt_taxprice, "field 'txt_taxprice'", TextView.class);
    target.amountPayableTotal = Utils.findRequiredViewAsType(source, R.id.amountPayableTotal, "field 'amountPayableTotal'", TextView.class);
    target.txt_avbamount = Utils.findRequiredViewAsType(source, R.id.txt_avbamount, "field 'txt_avbamount'", TextView.class);
    // Both transparent overlays are fetched up front, so both must exist in the tree even if only
    // one is shown at a time.
    target.transparentLayout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparentLayout'", RelativeLayout.class);
    target.transparentLayoutFull = Utils.findRequiredViewAsType(source, R.id.transparent_layout_full, "field 'transparentLayoutFull'", RelativeLayout.class);
    target.search_items_list = Utils.findRequiredViewAsType(source, R.id.search_items_list, "field 'search_items_list'", RecyclerView.class);
    target.txtSubmitAssignTech = Utils.findRequiredViewAsType(source, R.id.txtSubmitAssignTech, "field 'txtSubmitAssignTech'", TextView.class);
    target.jobcardcancellation = Utils.findRequiredViewAsType(source, R.id.jobcardcancellation, "field 'jobcardcancellation'", TextView.class);
    // ImageButton extends ImageView. An ImageView in the layout would fail this cast, while an
    // ImageButton would pass any ImageView.class lookup.
    target.capturePhoto = Utils.findRequiredViewAsType(source, R.id.capturePhoto, "field 'capturePhoto'", ImageButton.class);
    target.previewclose = Utils.findRequiredViewAsType(source, R.id.previewclose, "field 'previewclose'", ImageView.class);
    target.cameraroot = Utils.findRequiredViewAsType(source, R.id.cameraroot, "field 'cameraroot'", FrameLayout.class);
    // CameraView comes from the otaliastudios camera library. Binding only stores it; opening and
    // closing the camera is not done here.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.partsservicebody = Utils.findRequiredViewAsType(source, R.id.partsservicebody, "field 'partsservicebody'", FrameLayout.class);
    target.vehicleImageUploadNoteLayout = Utils.findRequiredViewAsType(source, R.id.vehimguploadnotelayout, "field 'vehicleImageUploadNoteLayout'", LinearLayout.class);
    // Each of the four documents (registration, driving licence, claim form, FIR) gets the same
    // trio in the same order: a Material CircularProgressIndicator, an upload image and a done
    // image. Adding a fifth document means a new trio here and three matching nulls in unbind.
    target.registration_circleprogress = Utils.findRequiredViewAsType(source, R.id.registration_circleprogress, "field 'registration_circleprogress'", CircularProgressIndicator.class);
    target.registration_uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.registration_uploadvehiclephoto, "field 'registration_uploadvehiclephoto'", ImageView.class);
    target.registration_uploaddone = Utils.findRequiredViewAsType(source, R.id.registration_uploaddone, "field 'registration_uploaddone'", ImageView.class);
    target.drivinglicense_circleprogress = Utils.findRequiredViewAsType(source, R.id.drivinglicense_circleprogress, "field 'drivinglicense_circleprogress'", CircularProgressIndicator.class);
    target.drivinglicense_uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.drivinglicense_uploadvehiclephoto, "field 'drivinglicense_uploadvehiclephoto'", ImageView.class);
    target.drivinglicense_uploaddone = Utils.findRequiredViewAsType(source, R.id.drivinglicense_uploaddone, "field 'drivinglicense_uploaddone'", ImageView.class);
    target.claimForm_circleprogress = Utils.findRequiredViewAsType(source, R.id.claimForm_circleprogress, "field 'claimForm_circleprogress'", CircularProgressIndicator.class);
    target.claimForm_uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.claimForm_uploadvehiclephoto, "field 'claimForm_uploadvehiclephoto'", ImageView.class);
    target.claimForm_uploaddone = Utils.findRequiredViewAsType(source, R.id.claimForm_uploaddone, "field 'claimForm_uploaddone'", ImageView.class);
    target.fir_circleprogress = Utils.findRequiredViewAsType(source, R.id.fir_circleprogress, "field 'fir_circleprogress'", CircularProgressIndicator.class);
    target.fir_uploadvehiclephoto = Utils.findRequiredViewAsType(source, R.id.fir_uploadvehiclephoto, "field 'fir_uploadvehiclephoto'", ImageView.class);
    target.fir_uploaddone = Utils.findRequiredViewAsType(source, R.id.fir_uploaddone, "field 'fir_uploaddone'", ImageView.class);
    target.claimdetailsbody = Utils.findRequiredViewAsType(source, R.id.claimdetailsbody, "field 'claimdetailsbody'", FrameLayout.class);
    // findRequiredView skips the cast and returns a plain View. These two shadow fields must
    // therefore be declared as View or a supertype for the assignment to compile, and the layout
    // may use any widget class for them.
    target.claimdetailsshadow = Utils.findRequiredView(source, R.id.claimdetailsshadow, "field 'claimdetailsshadow'");
    target.partsservicesshadow = Utils.findRequiredView(source, R.id.partsservicesshadow, "field 'partsservicesshadow'");
    target.partsservicebotom = Utils.findRequiredViewAsType(source, R.id.partsservicebotom, "field 'partsservicebotom'", FrameLayout.class);
    // The claim number, dates, surveyor contact, status and approved amount are all bound as
    // EditText.
    target.claimdetails_claimno = Utils.findRequiredViewAsType(source, R.id.claimdetails_claimno, "field 'claimdetails_claimno'", EditText.class);
    target.claimdetails_claimdate = Utils.findRequiredViewAsType(source, R.id.claimdetails_claimdate, "field 'claimdetails_claimdate'", EditText.class);
    // AutoCompleteTextView extends EditText, so the layout must declare the autocomplete class
    // itself. A plain EditText under this id would fail the cast.
    target.claimdetailsSurveyorname = Utils.findRequiredViewAsType(source, R.id.claimdetails_surveyorname, "field 'claimdetailsSurveyorname'", AutoCompleteTextView.class);
    target.claimdetails_surveyornamedel = Utils.findRequiredViewAsType(source, R.id.claimdetails_surveyornamedel, "field 'claimdetails_surveyornamedel'", ImageView.class);
    // input_adnewinspeciondate and input_dateofAdvanceIcon11 are ImageViews. The dates themselves
    // live in the EditTexts and the newinspectiondates RecyclerView. Ids must be kept letter for
    // letter as the layout spells them.
    target.input_adnewinspeciondate = Utils.findRequiredViewAsType(source, R.id.input_adnewinspeciondate, "field 'input_adnewinspeciondate'", ImageView.class);
    target.newinspectiondates = Utils.findRequiredViewAsType(source, R.id.newinspectiondates, "field 'newinspectiondates'", RecyclerView.class);
    target.input_dateofAdvanceIcon11 = Utils.findRequiredViewAsType(source, R.id.input_dateofAdvanceIcon11, "field 'input_dateofAdvanceIcon11'", ImageView.class);
    target.claimdetails_suveyormobile = Utils.findRequiredViewAsType(source, R.id.claimdetails_suveyormobile, "field 'claimdetails_suveyormobile'", EditText.class);
    target.claimdetails_suveyoremail = Utils.findRequiredViewAsType(source, R.id.claimdetails_suveyoremail, "field 'claimdetails_suveyoremail'", EditText.class);
    target.claimdetails_approveddate = Utils.findRequiredViewAsType(source, R.id.claimdetails_approveddate, "field 'claimdetails_approveddate'", EditText.class);
    target.claimdetails_status = Utils.findRequiredViewAsType(source, R.id.claimdetails_status, "field 'claimdetails_status'", EditText.class);
    target.claimdetails_approvedamount = Utils.findRequiredViewAsType(source, R.id.claimdetails_approvedamount, "field 'claimdetails_approvedamount'", EditText.class);
    target.claimdetails_inspectiondate = Utils.findRequiredViewAsType(source, R.id.claimdetails_inspectiondate, "field 'claimdetails_inspectiondate'", EditText.class);
    target.claimdetails_update = Utils.findRequiredViewAsType(source, R.id.claimdetails_update, "field 'claimdetails_update'", TextView.class);
    // Each document block repeats an eight-view pattern in one order: a LinearLayout entry, a
    // RelativeLayout "later" view, an icon, a label, an image, a close icon, a close layout and a
    // second label. Registration starts here, and the other three follow with the identical class
    // sequence. A class change in one block's layout needs only that block's line here, but leaves
    // it out of step with the other three.
    target.input_registration = Utils.findRequiredViewAsType(source, R.id.input_registration, "field 'input_registration'", LinearLayout.class);
    target.input_registration_later = Utils.findRequiredViewAsType(source, R.id.input_registration_later, "field 'input_registration_later'", RelativeLayout.class);
    target.registrationIcon = Utils.findRequiredViewAsType(source, R.id.registrationIcon, "field 'registrationIcon'", ImageView.class);
    target.registrationtxt = Utils.findRequiredViewAsType(source, R.id.registrationtxt, "field 'registrationtxt'", TextView.class);
    target.input_registration_image = Utils.findRequiredViewAsType(source, R.id.input_registration_image, "field 'input_registration_image'", ImageView.class);
    target.input_registration_image_close = Utils.findRequiredViewAsType(source, R.id.input_registration_image_close, "field 'input_registration_image_close'", ImageView.class);
    target.input_registration_image_close_layout = Utils.findRequiredViewAsType(source, R.id.input_registration_image_close_layout, "field 'input_registration_image_close_layout'", LinearLayout.class);
    target.registrationtxt1 = Utils.findRequiredViewAsType(source, R.id.registrationtxt1, "field 'registrationtxt1'", TextView.class);
    // Driving licence block, in the same eight-view order and classes as registration.
    target.input_driving_licence = Utils.findRequiredViewAsType(source, R.id.input_driving_licence, "field 'input_driving_licence'", LinearLayout.class);
    target.input_driving_licence_later = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_later, "field 'input_driving_licence_later'", RelativeLayout.class);
    target.drivingLicenceIcon = Utils.findRequiredViewAsType(source, R.id.drivingLicenceIcon, "field 'drivingLicenceIcon'", ImageView.class);
    target.drivingLicencetxt = Utils.findRequiredViewAsType(source, R.id.drivingLicencetxt, "field 'drivingLicencetxt'", TextView.class);
    target.input_driving_licence_image = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_image, "field 'input_driving_licence_image'", ImageView.class);
    target.input_driving_licence_image_close = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_image_close, "field 'input_driving_licence_image_close'", ImageView.class);
    target.input_driving_licence_image_close_layout = Utils.findRequiredViewAsType(source, R.id.input_driving_licence_image_close_layout, "field 'input_driving_licence_image_close_layout'", LinearLayout.class);
    target.drivingLicencetxt1 = Utils.findRequiredViewAsType(source, R.id.drivingLicencetxt1, "field 'drivingLicencetxt1'", TextView.class);
    // Claim form block, in the same eight-view order and classes.
    target.input_claimForm = Utils.findRequiredViewAsType(source, R.id.input_claimForm, "field 'input_claimForm'", LinearLayout.class);
    target.input_claimForm_later = Utils.findRequiredViewAsType(source, R.id.input_claimForm_later, "field 'input_claimForm_later'", RelativeLayout.class);
    target.claimFormIcon = Utils.findRequiredViewAsType(source, R.id.claimFormIcon, "field 'claimFormIcon'", ImageView.class);
    target.claimFormtxt = Utils.findRequiredViewAsType(source, R.id.claimFormtxt, "field 'claimFormtxt'", TextView.class);
    target.input_claimForm_image = Utils.findRequiredViewAsType(source, R.id.input_claimForm_image, "field 'input_claimForm_image'", ImageView.class);
    target.input_claimForm_image_close = Utils.findRequiredViewAsType(source, R.id.input_claimForm_image_close, "field 'input_claimForm_image_close'", ImageView.class);
    target.input_claimForm_image_close_layout = Utils.findRequiredViewAsType(source, R.id.input_claimForm_image_close_layout, "field 'input_claimForm_image_close_layout'", LinearLayout.class);
    target.claimFormtxt1 = Utils.findRequiredViewAsType(source, R.id.claimFormtxt1, "field 'claimFormtxt1'", TextView.class);
    // FIR copy block, the last of the four, in the same order and classes.
    target.input_FIR_copy = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy, "field 'input_FIR_copy'", LinearLayout.class);
    target.input_FIR_copy_later = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_later, "field 'input_FIR_copy_later'", RelativeLayout.class);
    target.firIcon = Utils.findRequiredViewAsType(source, R.id.firIcon, "field 'firIcon'", ImageView.class);
    target.firtxt = Utils.findRequiredViewAsType(source, R.id.firtxt, "field 'firtxt'", TextView.class);
    target.input_FIR_copy_image = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_image, "field 'input_FIR_copy_image'", ImageView.class);
    target.input_FIR_copy_image_close = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_image_close, "field 'input_FIR_copy_image_close'", ImageView.class);
    target.input_FIR_copy_image_close_layout = Utils.findRequiredViewAsType(source, R.id.input_FIR_copy_image_close_layout, "field 'input_FIR_copy_image_close_layout'", LinearLayout.class);
    target.firtxt1 = Utils.findRequiredViewAsType(source, R.id.firtxt1, "field 'firtxt1'", TextView.class);
    // These four ids are distinct from txt_partprice, txt_laburprice_, txt_laburprice and
    // txt_taxprice above. Each label shows only what is written to its own field.
    target.txt_partprice1 = Utils.findRequiredViewAsType(source, R.id.txt_partprice1, "field 'txt_partprice1'", TextView.class);
    target.txt_laburprice_1 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice_1, "field 'txt_laburprice_1'", TextView.class);
    target.txt_laburprice2 = Utils.findRequiredViewAsType(source, R.id.txt_laburprice2, "field 'txt_laburprice2'", TextView.class);
    // The last lookup. If every id above resolved, the constructor returns with the target fully
    // populated.
    target.txt_taxprice1 = Utils.findRequiredViewAsType(source, R.id.txt_taxprice1, "field 'txt_taxprice1'", TextView.class);
  }

  /**
   * Releases the views by dropping references only; it does not remove any view from its parent or
   * from the window.
   */
  @Override
  public void unbind() {
    // Reading the field into a local lets the method clear this.target first and still reach the
    // target to null its fields.
    claimdetails_partsservice target = this.target;
    // The first call leaves this.target null. A second call on the same binding therefore throws
    // here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field list, so the binding stops holding the target right away. None of
    // the assignments below can throw, so once past this line the method always completes.
    this.target = null;

    // The nulling list mirrors the constructor: the same 176 fields in the same order. A field
    // added to or removed from the constructor needs the matching line here, or the target keeps
    // that view after unbind.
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
    target.apply_notes = null;
    target.headingTv = null;
    target.subHeadingTv = null;
    target.prefixHeadingTv = null;
    target.numberHeadingTv = null;
    // Dropping the radio buttons here does not change their checked state; only the target loses
    // its handles on them.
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
    // After this point any use of these fields on the target throws NullPointerException. For
    // example, hiddenPanel_invoice.setVisibility would fail once this line has run.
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
    target.layoutReal = null;
    target.layoutDummy = null;
    target.search_strip = null;
    target.confirmation_header_txt = null;
    target.txt_laburprice_ = null;
    target.labourPriceLineLayout = null;
    target.clear_confirmation = null;
    target.apply_confirmation = null;
    target.apply_confirmation11 = null;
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
    // Nulling RecyclerView fields does not detach their adapters, which remain set on the views
    // themselves.
    target.damazedPhotos = null;
    target.allPartsMenuText = null;
    target.input_damazed_photos = null;
    target.input_damazed_photos_dummy = null;
    target.searchByCustomerVoice = null;
    target.custompartstxtLayout = null;
    target.custompartstxtAdd = null;
    target.custompartstxt = null;
    target.searchdel = null;
    target.partsList = null;
    target.lvExp = null;
    target.partPriceTotal = null;
    target.estimation_total_layout = null;
    target.txt_partprice = null;
    target.countryCode = null;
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
    // Only the field is cleared; this method makes no call on the CameraView itself.
    target.camera = null;
    target.partsservicebody = null;
    target.vehicleImageUploadNoteLayout = null;
    // The four upload trios are cleared in the order they were bound.
    target.registration_circleprogress = null;
    target.registration_uploadvehiclephoto = null;
    target.registration_uploaddone = null;
    target.drivinglicense_circleprogress = null;
    target.drivinglicense_uploadvehiclephoto = null;
    target.drivinglicense_uploaddone = null;
    target.claimForm_circleprogress = null;
    target.claimForm_uploadvehiclephoto = null;
    target.claimForm_uploaddone = null;
    target.fir_circleprogress = null;
    target.fir_uploadvehiclephoto = null;
    target.fir_uploaddone = null;
    target.claimdetailsbody = null;
    // The two shadow views, bound without a cast, are cleared like the typed ones.
    target.claimdetailsshadow = null;
    target.partsservicesshadow = null;
    target.partsservicebotom = null;
    // Text already typed into these inputs stays in the views; only the target's references are
    // dropped.
    target.claimdetails_claimno = null;
    target.claimdetails_claimdate = null;
    target.claimdetailsSurveyorname = null;
    target.claimdetails_surveyornamedel = null;
    target.input_adnewinspeciondate = null;
    target.newinspectiondates = null;
    target.input_dateofAdvanceIcon11 = null;
    target.claimdetails_suveyormobile = null;
    target.claimdetails_suveyoremail = null;
    target.claimdetails_approveddate = null;
    target.claimdetails_status = null;
    target.claimdetails_approvedamount = null;
    target.claimdetails_inspectiondate = null;
    target.claimdetails_update = null;
    // The four eight-view document blocks, cleared in the constructor's order.
    target.input_registration = null;
    target.input_registration_later = null;
    target.registrationIcon = null;
    target.registrationtxt = null;
    target.input_registration_image = null;
    target.input_registration_image_close = null;
    target.input_registration_image_close_layout = null;
    target.registrationtxt1 = null;
    target.input_driving_licence = null;
    target.input_driving_licence_later = null;
    target.drivingLicenceIcon = null;
    target.drivingLicencetxt = null;
    target.input_driving_licence_image = null;
    target.input_driving_licence_image_close = null;
    target.input_driving_licence_image_close_layout = null;
    target.drivingLicencetxt1 = null;
    target.input_claimForm = null;
    target.input_claimForm_later = null;
    target.claimFormIcon = null;
    target.claimFormtxt = null;
    target.input_claimForm_image = null;
    target.input_claimForm_image_close = null;
    target.input_claimForm_image_close_layout = null;
    target.claimFormtxt1 = null;
    target.input_FIR_copy = null;
    target.input_FIR_copy_later = null;
    target.firIcon = null;
    target.firtxt = null;
    target.input_FIR_copy_image = null;
    target.input_FIR_copy_image_close = null;
    target.input_FIR_copy_image_close_layout = null;
    target.firtxt1 = null;
    target.txt_partprice1 = null;
    target.txt_laburprice_1 = null;
    target.txt_laburprice2 = null;
    // The last field. Once it is null, the target holds no view from this binding and the binding
    // holds no target.
    target.txt_taxprice1 = null;
  }
}
