/*
 * Connects a VehicleDetailsNewActivity to the views of its layout and later lets go of them,
 * through ButterKnife's Unbinder contract. Construction searches the view tree under one root
 * view, looking up the resource ids one after another. Each found view is checked against an
 * expected class and written straight into a field of the activity, so the activity can use those
 * fields as soon as the binder exists. unbind then clears the same 201 fields in the same order,
 * and it can succeed only once per binder. The only state held here is the activity reference: it
 * is set between construction and unbind and null afterwards.
 */
package apps.autorox.co.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

/**
 * Implements Unbinder so that whoever holds the binder can release the views without knowing the
 * activity's field list. Each activity field below is assigned directly from this class, so none
 * of them can be private. Java access rules would reject these assignments unless the fields stay
 * visible within apps.autorox.co.activities or wider.
 */
public class VehicleDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set once by the constructor and set to null by unbind, and that null
   * is how a second unbind call is detected.
   */
  private VehicleDetailsNewActivity target;

  /**
   * Uses the window's decor view as the search root, which is the top of the activity's whole view
   * hierarchy. The activity's content layout must already be set before this runs; otherwise the
   * first required lookup, images_list, finds nothing and throws IllegalStateException.
   */
  public VehicleDetailsNewActivity_ViewBinding(VehicleDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the search root be any view, and every lookup below searches only source and its
   * descendants. Lookups run in the order written, and each one throws IllegalStateException on a
   * missing id or a wrong class. A failure therefore leaves the earlier fields assigned and the
   * later ones untouched, and no binder comes back to clear them.
   */
  public VehicleDetailsNewActivity_ViewBinding(VehicleDetailsNewActivity target, View source) {
    // Stored before any lookup, because unbind reads this reference back to reach the same
    // activity fields that the lines below fill.
    this.target = target;

    // Each line follows one pattern: find the view with this id under source, fail if it is
    // absent, cast it to the given class and assign it. The quoted string only shapes the error
    // message; the field it names and the field actually assigned are linked by nothing but this
    // line. Here the id images_list fills the field recyclerView, so the id and field names need
    // not match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.images_list, "field 'recyclerView'", RecyclerView.class);
    target.vehcontactno = Utils.findRequiredViewAsType(source, R.id.vehcontactno, "field 'vehcontactno'", TextView.class);
    target.mobile_icon = Utils.findRequiredViewAsType(source, R.id.mobile_icon, "field 'mobile_icon'", TextView.class);
    // The class check accepts subclasses. ImageButton extends ImageView, so an ImageButton with id
    // back_btn would pass here. The next lookup, for cross_icon, demands an ImageButton and throws
    // if it finds a plain ImageView.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.crossButton = Utils.findRequiredViewAsType(source, R.id.cross_icon, "field 'crossButton'", ImageButton.class);
    target.invisibleLayout = Utils.findRequiredViewAsType(source, R.id.invisible_layout, "field 'invisibleLayout'", LinearLayout.class);
    target.vehicleno = Utils.findRequiredViewAsType(source, R.id.vehicleno, "field 'vehicleno'", TextView.class);
    // TextView fields accept any subclass, such as EditText or Button. These text lookups keep
    // working if the layout swaps a label for one of those widgets, and they fail only on views
    // outside the TextView family.
    target.dateofdeliverycalendar = Utils.findRequiredViewAsType(source, R.id.dateofdeliverycalendar, "field 'dateofdeliverycalendar'", TextView.class);
    target.ownername = Utils.findRequiredViewAsType(source, R.id.ownername, "field 'ownername'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.statecountry = Utils.findRequiredViewAsType(source, R.id.statecountry, "field 'statecountry'", TextView.class);
    target.dateofdeliverytext = Utils.findRequiredViewAsType(source, R.id.dateofdeliverytext, "field 'dateofdeliverytext'", TextView.class);
    target.dateofdelivery = Utils.findRequiredViewAsType(source, R.id.dateofdelivery, "field 'dateofdelivery'", TextView.class);
    target.nextservice = Utils.findRequiredViewAsType(source, R.id.next_service, "field 'nextservice'", TextView.class);
    target.kmsnextservice = Utils.findRequiredViewAsType(source, R.id.kmsnextservice, "field 'kmsnextservice'", TextView.class);
    target.estimate_parts = Utils.findRequiredViewAsType(source, R.id.estimate_parts, "field 'estimate_parts'", TextView.class);
    target.estimateviewdetails = Utils.findRequiredViewAsType(source, R.id.estimateviewdetails, "field 'estimateviewdetails'", ImageButton.class);
    target.estimate_labour = Utils.findRequiredViewAsType(source, R.id.estimate_labour, "field 'estimate_labour'", TextView.class);
    target.estimate_totaltext = Utils.findRequiredViewAsType(source, R.id.estimate_totaltext, "field 'estimate_totaltext'", TextView.class);
    target.estimate_partspending = Utils.findRequiredViewAsType(source, R.id.estimate_partspending, "field 'estimate_partspending'", TextView.class);
    target.complint_txt = Utils.findRequiredViewAsType(source, R.id.complint_txt, "field 'complint_txt'", TextView.class);
    target.addpart_txt = Utils.findRequiredViewAsType(source, R.id.addpart_txt, "field 'addpart_txt'", TextView.class);
    target.list_expand = Utils.findRequiredViewAsType(source, R.id.list_expand, "field 'list_expand'", TextView.class);
    target.assigntechnician = Utils.findRequiredViewAsType(source, R.id.assigntechnician, "field 'assigntechnician'", TextView.class);
    target.assigntechnician1 = Utils.findRequiredViewAsType(source, R.id.assigntechnician1, "field 'assigntechnician1'", TextView.class);
    target.assigntechnician2 = Utils.findRequiredViewAsType(source, R.id.assigntechnician2, "field 'assigntechnician2'", TextView.class);
    target.jobcardcancellation = Utils.findRequiredViewAsType(source, R.id.jobcardcancellation, "field 'jobcardcancellation'", TextView.class);
    // The field estimate_discount is filled from the id discount. Ids and fields are matched only
    // by this call, so renaming either side means editing this line as well.
    target.estimate_discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'estimate_discount'", TextView.class);
    // viewallcomplaints is bound as a LinearLayout, while the two numbered names after it are
    // ImageButtons. A shared prefix says nothing about the widget type each lookup demands.
    target.viewallcomplaints = Utils.findRequiredViewAsType(source, R.id.viewallcomplaints, "field 'viewallcomplaints'", LinearLayout.class);
    target.viewallcomplaints1 = Utils.findRequiredViewAsType(source, R.id.viewallcomplaints1, "field 'viewallcomplaints1'", ImageButton.class);
    target.viewallcomplaints2 = Utils.findRequiredViewAsType(source, R.id.viewallcomplaints2, "field 'viewallcomplaints2'", ImageButton.class);
    target.partsimg = Utils.findRequiredViewAsType(source, R.id.partsimg, "field 'partsimg'", ImageView.class);
    target.labourimg = Utils.findRequiredViewAsType(source, R.id.labourimg, "field 'labourimg'", ImageView.class);
    target.totalimg = Utils.findRequiredViewAsType(source, R.id.totalimg, "field 'totalimg'", ImageView.class);
    target.partspendingimg = Utils.findRequiredViewAsType(source, R.id.partspendingimg, "field 'partspendingimg'", ImageView.class);
    // CardView extends FrameLayout, so this lookup and the other card lookups further down need a
    // CardView or a subclass of it. A plain FrameLayout with the same id would fail the type
    // check.
    target.estimateCard = Utils.findRequiredViewAsType(source, R.id.estimate_card, "field 'estimateCard'", CardView.class);
    // The RecyclerView fields receive only the views. This class sets no adapter or layout manager
    // on them; that is left to the code that uses the fields after binding.
    target.complint_list = Utils.findRequiredViewAsType(source, R.id.complint_list, "field 'complint_list'", RecyclerView.class);
    target.vehicle_status_list = Utils.findRequiredViewAsType(source, R.id.vehicle_status_list, "field 'vehicle_status_list'", RecyclerView.class);
    target.technicianslist = Utils.findRequiredViewAsType(source, R.id.technicianslist, "field 'technicianslist'", RecyclerView.class);
    target.claimsList = Utils.findRequiredViewAsType(source, R.id.claim_list, "field 'claimsList'", RecyclerView.class);
    // The payment-section containers are typed as RelativeLayout in some lookups and as
    // LinearLayout or FrameLayout in others. Moving one of these views to a different container
    // class in the layout needs the matching class change here.
    target.advancepayment_showorhide = Utils.findRequiredViewAsType(source, R.id.advancepayment_showorhide, "field 'advancepayment_showorhide'", RelativeLayout.class);
    target.accessorieslist = Utils.findRequiredViewAsType(source, R.id.accessorieslist, "field 'accessorieslist'", RecyclerView.class);
    target.accessorieslistlayout = Utils.findRequiredViewAsType(source, R.id.accessorieslistlayout, "field 'accessorieslistlayout'", FrameLayout.class);
    target.dentsandscratcheslistview = Utils.findRequiredViewAsType(source, R.id.dentsandscratcheslistview, "field 'dentsandscratcheslistview'", RecyclerView.class);
    target.advancepayment_showorhide_img = Utils.findRequiredViewAsType(source, R.id.advancepayment_showorhide_img, "field 'advancepayment_showorhide_img'", ImageButton.class);
    target.advancepayment_edit_img = Utils.findRequiredViewAsType(source, R.id.advancepayment_edit_img, "field 'advancepayment_edit_img'", TextView.class);
    target.editPayment = Utils.findRequiredViewAsType(source, R.id.edit_payment, "field 'editPayment'", LinearLayout.class);
    target.vehicleadavancepaymentlayout = Utils.findRequiredViewAsType(source, R.id.vehicleadavancepaymentlayout, "field 'vehicleadavancepaymentlayout'", RelativeLayout.class);
    target.invoicedate = Utils.findRequiredViewAsType(source, R.id.invoicedate, "field 'invoicedate'", TextView.class);
    target.advancedate = Utils.findRequiredViewAsType(source, R.id.advancedate, "field 'advancedate'", TextView.class);
    target.advancemodeofpayment = Utils.findRequiredViewAsType(source, R.id.advancemodeofpayment, "field 'advancemodeofpayment'", TextView.class);
    target.advanceamount = Utils.findRequiredViewAsType(source, R.id.advanceamount, "field 'advanceamount'", TextView.class);
    target.advancePaymentLayout = Utils.findRequiredViewAsType(source, R.id.advancePaymentLayout, "field 'advancePaymentLayout'", LinearLayout.class);
    // The field MainScrollView is filled from the id content_layout and typed as NestedScrollView.
    // The lookup fails if content_layout is any other container, including a platform ScrollView,
    // because ScrollView is not a NestedScrollView subclass.
    target.MainScrollView = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'MainScrollView'", NestedScrollView.class);
    target.discountdate = Utils.findRequiredViewAsType(source, R.id.discountdate, "field 'discountdate'", TextView.class);
    target.invoicemodeofpayment = Utils.findRequiredViewAsType(source, R.id.invoicemodeofpayment, "field 'invoicemodeofpayment'", TextView.class);
    target.discountmodeofpayment = Utils.findRequiredViewAsType(source, R.id.discountmodeofpayment, "field 'discountmodeofpayment'", TextView.class);
    target.invoiceamount = Utils.findRequiredViewAsType(source, R.id.invoiceamount, "field 'invoiceamount'", TextView.class);
    target.discountamount = Utils.findRequiredViewAsType(source, R.id.discountamount, "field 'discountamount'", TextView.class);
    target.technicians_layout = Utils.findRequiredViewAsType(source, R.id.technicians_layout, "field 'technicians_layout'", RelativeLayout.class);
    target.technicians_showhideimg = Utils.findRequiredViewAsType(source, R.id.technicians_showhideimg, "field 'technicians_showhideimg'", ImageButton.class);
    target.acessories_layout = Utils.findRequiredViewAsType(source, R.id.acessories_layout, "field 'acessories_layout'", RelativeLayout.class);
    target.acessories_showhideimg = Utils.findRequiredViewAsType(source, R.id.acessories_showhideimg, "field 'acessories_showhideimg'", ImageButton.class);
    target.dentsandscratches_layout = Utils.findRequiredViewAsType(source, R.id.dentsandscratches_layout, "field 'dentsandscratches_layout'", RelativeLayout.class);
    target.postindentbuttonlayout = Utils.findRequiredViewAsType(source, R.id.postindentbuttonlayout, "field 'postindentbuttonlayout'", LinearLayout.class);
    // postindentbuttonTxt is read from the id postindentbutton, while the container bound just
    // before keeps its id and field names equal.
    target.postindentbuttonTxt = Utils.findRequiredViewAsType(source, R.id.postindentbutton, "field 'postindentbuttonTxt'", TextView.class);
    target.jobdonebutton = Utils.findRequiredViewAsType(source, R.id.jobdonebutton, "field 'jobdonebutton'", TextView.class);
    target.accidentdate = Utils.findRequiredViewAsType(source, R.id.accidentdate, "field 'accidentdate'", TextView.class);
    target.jobdonebutton1 = Utils.findRequiredViewAsType(source, R.id.jobdonebutton1, "field 'jobdonebutton1'", TextView.class);
    target.jobdone = Utils.findRequiredViewAsType(source, R.id.jobdone, "field 'jobdone'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // CameraView comes from a separate library, not from the platform or AndroidX. The element
    // with id camera must be that class or a subclass of it. Binding only stores the reference; it
    // does not open, start or configure the camera.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.capturePhoto = Utils.findRequiredViewAsType(source, R.id.capturePhoto, "field 'capturePhoto'", ImageButton.class);
    target.previewclose = Utils.findRequiredViewAsType(source, R.id.previewclose, "field 'previewclose'", ImageView.class);
    target.carpreviewdirection = Utils.findRequiredViewAsType(source, R.id.carpreviewdirection, "field 'carpreviewdirection'", ImageView.class);
    target.insuranceviewvalue = Utils.findRequiredViewAsType(source, R.id.insuranceviewvalue, "field 'insuranceviewvalue'", ImageView.class);
    target.sliding_layout_confirmation11 = Utils.findRequiredViewAsType(source, R.id.sliding_layout_confirmation11, "field 'sliding_layout_confirmation11'", LinearLayout.class);
    // Resource ids are fields of R.id, so their case matters. apply_confirmation_Layout11 must
    // keep that capital L in the layout's id, or R.id has no such field.
    target.apply_confirmation_Layout11 = Utils.findRequiredViewAsType(source, R.id.apply_confirmation_Layout11, "field 'apply_confirmation_Layout11'", LinearLayout.class);
    target.confirmation_header_txt11 = Utils.findRequiredViewAsType(source, R.id.confirmation_header_txt11, "field 'confirmation_header_txt11'", TextView.class);
    target.confirmation_txt11 = Utils.findRequiredViewAsType(source, R.id.confirmation_txt11, "field 'confirmation_txt11'", TextView.class);
    target.apply_confirmation11 = Utils.findRequiredViewAsType(source, R.id.apply_confirmation11, "field 'apply_confirmation11'", TextView.class);
    target.clear_confirmation11 = Utils.findRequiredViewAsType(source, R.id.clear_confirmation11, "field 'clear_confirmation11'", ImageView.class);
    // The left and right pairs that follow each bind two separate TextViews from distinct ids.
    // Nothing here links the two halves of a pair, so any coupling between them lives in the
    // activity.
    target.leftInsuranceDetails = Utils.findRequiredViewAsType(source, R.id.left_insurance_details, "field 'leftInsuranceDetails'", TextView.class);
    target.rightInsuranceDetails = Utils.findRequiredViewAsType(source, R.id.right_insurance_details, "field 'rightInsuranceDetails'", TextView.class);
    target.leftClaimDetails = Utils.findRequiredViewAsType(source, R.id.left_claim_details, "field 'leftClaimDetails'", TextView.class);
    target.rightClaimDetails = Utils.findRequiredViewAsType(source, R.id.right_claim_details, "field 'rightClaimDetails'", TextView.class);
    target.leftEstimate = Utils.findRequiredViewAsType(source, R.id.left_estimate, "field 'leftEstimate'", TextView.class);
    target.rightEstimate = Utils.findRequiredViewAsType(source, R.id.right_estimate, "field 'rightEstimate'", TextView.class);
    target.leftStatus = Utils.findRequiredViewAsType(source, R.id.left_status, "field 'leftStatus'", TextView.class);
    target.rightStatus = Utils.findRequiredViewAsType(source, R.id.right_status, "field 'rightStatus'", TextView.class);
    target.leftAdvance = Utils.findRequiredViewAsType(source, R.id.left_advance, "field 'leftAdvance'", TextView.class);
    target.rightAdvance = Utils.findRequiredViewAsType(source, R.id.right_advance, "field 'rightAdvance'", TextView.class);
    target.leftAccessories = Utils.findRequiredViewAsType(source, R.id.left_accessories, "field 'leftAccessories'", TextView.class);
    target.rightAccessories = Utils.findRequiredViewAsType(source, R.id.right_accessories, "field 'rightAccessories'", TextView.class);
    // HorizontalScrollView is a platform class unrelated to NestedScrollView. These four content
    // layouts must be HorizontalScrollView or one of its subclasses in the layout.
    target.insurance_content_layout = Utils.findRequiredViewAsType(source, R.id.insurance_content_layout, "field 'insurance_content_layout'", HorizontalScrollView.class);
    target.claim_content_layout = Utils.findRequiredViewAsType(source, R.id.claim_content_layout, "field 'claim_content_layout'", HorizontalScrollView.class);
    target.estimate_content_layout = Utils.findRequiredViewAsType(source, R.id.estimate_content_layout, "field 'estimate_content_layout'", HorizontalScrollView.class);
    target.advance_content_layout = Utils.findRequiredViewAsType(source, R.id.advance_content_layout, "field 'advance_content_layout'", HorizontalScrollView.class);
    target.transparent_layout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'transparent_layout'", LinearLayout.class);
    target.workcompletedlayout = Utils.findRequiredViewAsType(source, R.id.workcompletedlayout, "field 'workcompletedlayout'", LinearLayout.class);
    target.workcompletedButton = Utils.findRequiredViewAsType(source, R.id.workcompletedbutton, "field 'workcompletedButton'", TextView.class);
    target.invoicebuttonlayout = Utils.findRequiredViewAsType(source, R.id.invoicebuttonlayout, "field 'invoicebuttonlayout'", LinearLayout.class);
    target.invoicebutton = Utils.findRequiredViewAsType(source, R.id.invoicebutton, "field 'invoicebutton'", TextView.class);
    target.sparesPendingLayout = Utils.findRequiredViewAsType(source, R.id.sparespendinglayout, "field 'sparesPendingLayout'", LinearLayout.class);
    target.sparesPendingTxt = Utils.findRequiredViewAsType(source, R.id.sparespending, "field 'sparesPendingTxt'", TextView.class);
    target.completeJobsLayout = Utils.findRequiredViewAsType(source, R.id.completejobslayout, "field 'completeJobsLayout'", LinearLayout.class);
    target.completeJobsTxt = Utils.findRequiredViewAsType(source, R.id.completejobs, "field 'completeJobsTxt'", TextView.class);
    target.bottombuttons = Utils.findRequiredViewAsType(source, R.id.bottombuttons, "field 'bottombuttons'", LinearLayout.class);
    target.dentsandscratches_showhideimg = Utils.findRequiredViewAsType(source, R.id.dentsandscratches_showhideimg, "field 'dentsandscratches_showhideimg'", ImageButton.class);
    target.complint_card = Utils.findRequiredViewAsType(source, R.id.complint_card, "field 'complint_card'", CardView.class);
    target.insuranceDetailsCard = Utils.findRequiredViewAsType(source, R.id.insurance_details_card, "field 'insuranceDetailsCard'", CardView.class);
    target.car_dents_frontview = Utils.findRequiredViewAsType(source, R.id.car_dents_frontview, "field 'car_dents_frontview'", ImageView.class);
    target.addmoredents = Utils.findRequiredViewAsType(source, R.id.addmoredents, "field 'addmoredents'", TextView.class);
    target.claimlicenseexpiry = Utils.findRequiredViewAsType(source, R.id.claimlicenseexpiry, "field 'claimlicenseexpiry'", TextView.class);
    target.claimdriverlicense = Utils.findRequiredViewAsType(source, R.id.claimdriverlicense, "field 'claimdriverlicense'", TextView.class);
    target.claimaccidentdate = Utils.findRequiredViewAsType(source, R.id.claimaccidentdate, "field 'claimaccidentdate'", TextView.class);
    target.claimCard = Utils.findRequiredViewAsType(source, R.id.claim_card, "field 'claimCard'", CardView.class);
    target.technicianscard = Utils.findRequiredViewAsType(source, R.id.technicianscard, "field 'technicianscard'", CardView.class);
    target.accessoriescard = Utils.findRequiredViewAsType(source, R.id.accessoriescard, "field 'accessoriescard'", CardView.class);
    target.dentscard = Utils.findRequiredViewAsType(source, R.id.dentscard, "field 'dentscard'", CardView.class);
    target.printjobcardtext = Utils.findRequiredViewAsType(source, R.id.printjobcardtext, "field 'printjobcardtext'", TextView.class);
    target.invoicewebviewlayout = Utils.findRequiredViewAsType(source, R.id.invoicewebviewlayout, "field 'invoicewebviewlayout'", RelativeLayout.class);
    target.pdfdownloadjobcard = Utils.findRequiredViewAsType(source, R.id.pdfdownloadjobcard, "field 'pdfdownloadjobcard'", ImageView.class);
    // invoicewebview, and checklistpopupview further down, are the two WebView fields. Binding
    // loads no page and changes no web settings; it only hands the activity the reference.
    target.invoicewebview = Utils.findRequiredViewAsType(source, R.id.invoicewebview, "field 'invoicewebview'", WebView.class);
    target.emailjobcard = Utils.findRequiredViewAsType(source, R.id.emailjobcard, "field 'emailjobcard'", ImageView.class);
    target.estimatetitle = Utils.findRequiredViewAsType(source, R.id.estimatetitle, "field 'estimatetitle'", TextView.class);
    target.partstext = Utils.findRequiredViewAsType(source, R.id.partstext, "field 'partstext'", TextView.class);
    // The field partstext1 is filled from the id parttext1. The id spelling has to match R.id
    // exactly, so changing either name means editing this call too.
    target.partstext1 = Utils.findRequiredViewAsType(source, R.id.parttext1, "field 'partstext1'", TextView.class);
    target.insuranceTitle = Utils.findRequiredViewAsType(source, R.id.insurancetitle, "field 'insuranceTitle'", TextView.class);
    target.companynameTxt = Utils.findRequiredViewAsType(source, R.id.companynametext, "field 'companynameTxt'", TextView.class);
    target.policyNoTxt = Utils.findRequiredViewAsType(source, R.id.policynotext, "field 'policyNoTxt'", TextView.class);
    target.policyTypeTxt = Utils.findRequiredViewAsType(source, R.id.policytypetext, "field 'policyTypeTxt'", TextView.class);
    target.idvAmountTxt = Utils.findRequiredViewAsType(source, R.id.idvamounttext, "field 'idvAmountTxt'", TextView.class);
    target.expiryDateTxt = Utils.findRequiredViewAsType(source, R.id.expirydatetext, "field 'expiryDateTxt'", TextView.class);
    target.imageTxt = Utils.findRequiredViewAsType(source, R.id.imagetext, "field 'imageTxt'", TextView.class);
    target.viewtext = Utils.findRequiredViewAsType(source, R.id.viewtext, "field 'viewtext'", TextView.class);
    target.companynameValue = Utils.findRequiredViewAsType(source, R.id.companynamevalue, "field 'companynameValue'", TextView.class);
    target.policyNoValue = Utils.findRequiredViewAsType(source, R.id.policynovalue, "field 'policyNoValue'", TextView.class);
    target.policyTypeValue = Utils.findRequiredViewAsType(source, R.id.policytypevalue, "field 'policyTypeValue'", TextView.class);
    target.idvAmountValue = Utils.findRequiredViewAsType(source, R.id.idvamountvalue, "field 'idvAmountValue'", TextView.class);
    target.expiryDateValue = Utils.findRequiredViewAsType(source, R.id.expirydatevalue, "field 'expiryDateValue'", TextView.class);
    target.imageValue = Utils.findRequiredViewAsType(source, R.id.imagevalue, "field 'imageValue'", ImageView.class);
    target.claimTitle = Utils.findRequiredViewAsType(source, R.id.claimtitle, "field 'claimTitle'", TextView.class);
    // newClaim, with a capital C, is a TextView from the id newclaim. A separate field, newclaim
    // in lower case, is bound further down to the RelativeLayout with id claims_rl. Java names are
    // case-sensitive, so the two are easy to swap by mistake when editing.
    target.newClaim = Utils.findRequiredViewAsType(source, R.id.newclaim, "field 'newClaim'", TextView.class);
    target.claimNo = Utils.findRequiredViewAsType(source, R.id.claimno, "field 'claimNo'", TextView.class);
    target.surveyorName = Utils.findRequiredViewAsType(source, R.id.surveyorname, "field 'surveyorName'", TextView.class);
    target.surveyorMobile = Utils.findRequiredViewAsType(source, R.id.surveyormobile, "field 'surveyorMobile'", TextView.class);
    target.claimStatus = Utils.findRequiredViewAsType(source, R.id.claimstatus, "field 'claimStatus'", TextView.class);
    target.claimView = Utils.findRequiredViewAsType(source, R.id.claimview, "field 'claimView'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'discountText'", TextView.class);
    target.discountText1 = Utils.findRequiredViewAsType(source, R.id.discountText1, "field 'discountText1'", TextView.class);
    target.labourtext = Utils.findRequiredViewAsType(source, R.id.labourtext, "field 'labourtext'", TextView.class);
    target.totaltext = Utils.findRequiredViewAsType(source, R.id.totaltext, "field 'totaltext'", TextView.class);
    target.totaltext1 = Utils.findRequiredViewAsType(source, R.id.totaltext1, "field 'totaltext1'", TextView.class);
    target.partspendingtext = Utils.findRequiredViewAsType(source, R.id.partspendingtext, "field 'partspendingtext'", TextView.class);
    target.vehiclestatustext = Utils.findRequiredViewAsType(source, R.id.vehiclestatustext, "field 'vehiclestatustext'", TextView.class);
    target.advancepaymenttext = Utils.findRequiredViewAsType(source, R.id.advancepaymenttext, "field 'advancepaymenttext'", TextView.class);
    target.checklistview = Utils.findRequiredViewAsType(source, R.id.checklistview, "field 'checklistview'", LinearLayout.class);
    target.checklistclose = Utils.findRequiredViewAsType(source, R.id.checklistclose, "field 'checklistclose'", LinearLayout.class);
    // checklistpopupview is the second WebView. Like every other lookup it is required, so the
    // checklist popup's views must exist in the layout even while the popup is not shown.
    target.checklistpopupview = Utils.findRequiredViewAsType(source, R.id.checklistpopupview, "field 'checklistpopupview'", WebView.class);
    target.tech_txt = Utils.findRequiredViewAsType(source, R.id.tech_txt, "field 'tech_txt'", TextView.class);
    target.access_txt = Utils.findRequiredViewAsType(source, R.id.access_txt, "field 'access_txt'", TextView.class);
    target.dents_txt = Utils.findRequiredViewAsType(source, R.id.dents_txt, "field 'dents_txt'", TextView.class);
    target.addComplaints = Utils.findRequiredViewAsType(source, R.id.addcomplaints, "field 'addComplaints'", TextView.class);
    target.servicehistorycard_text = Utils.findRequiredViewAsType(source, R.id.servicehistorycard_text, "field 'servicehistorycard_text'", TextView.class);
    target.servicehistorycard = Utils.findRequiredViewAsType(source, R.id.servicehistorycard, "field 'servicehistorycard'", CardView.class);
    // advanceAmountList is a RecyclerView, and advanceAmountNonList is a LinearLayout read from
    // the id nonlist_data. Both are required, so both must be present in the layout at once,
    // whichever one the activity actually shows.
    target.advanceAmountList = Utils.findRequiredViewAsType(source, R.id.advanceAmountList, "field 'advanceAmountList'", RecyclerView.class);
    target.advanceAmountNonList = Utils.findRequiredViewAsType(source, R.id.nonlist_data, "field 'advanceAmountNonList'", LinearLayout.class);
    target.advanceDateHead = Utils.findRequiredViewAsType(source, R.id.advance_date_head, "field 'advanceDateHead'", TextView.class);
    target.advanceModeHead = Utils.findRequiredViewAsType(source, R.id.advance_mode_head, "field 'advanceModeHead'", TextView.class);
    target.advanceAmountHead = Utils.findRequiredViewAsType(source, R.id.advance_amount_head, "field 'advanceAmountHead'", TextView.class);
    target.advanceEditHead = Utils.findRequiredViewAsType(source, R.id.advance_edit_head, "field 'advanceEditHead'", TextView.class);
    // This newclaim differs from the earlier newClaim only by case. It holds the RelativeLayout
    // claims_rl, not the TextView whose id is newclaim.
    target.newclaim = Utils.findRequiredViewAsType(source, R.id.claims_rl, "field 'newclaim'", RelativeLayout.class);
    target.oldlayout = Utils.findRequiredViewAsType(source, R.id.oldlayout, "field 'oldlayout'", RelativeLayout.class);
    target.dummylayout = Utils.findRequiredViewAsType(source, R.id.dummylayout, "field 'dummylayout'", RelativeLayout.class);
    // The EditText fields, from input_email onward, hold the views, not their text. Typed input is
    // read through these fields with getText(), which works only until unbind sets them to null.
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.apply_email = Utils.findRequiredViewAsType(source, R.id.apply_email, "field 'apply_email'", TextView.class);
    target.next1 = Utils.findRequiredViewAsType(source, R.id.next1, "field 'next1'", TextView.class);
    target.next2 = Utils.findRequiredViewAsType(source, R.id.next2, "field 'next2'", TextView.class);
    target.next3 = Utils.findRequiredViewAsType(source, R.id.next3, "field 'next3'", TextView.class);
    target.clear_email = Utils.findRequiredViewAsType(source, R.id.clear_email, "field 'clear_email'", TextView.class);
    target.sharejobcard = Utils.findRequiredViewAsType(source, R.id.sharejobcard, "field 'sharejobcard'", ImageView.class);
    // The address form's ids are all required even when the form is hidden. A layout variant
    // missing any one of them makes the whole binding throw at construction.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode'", EditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.city1 = Utils.findRequiredViewAsType(source, R.id.city1, "field 'city1'", EditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    // statedropdown is typed as EditText, so its layout element must be an EditText or a subclass
    // such as AutoCompleteTextView.
    target.statedropdown = Utils.findRequiredViewAsType(source, R.id.statedropdown, "field 'statedropdown'", EditText.class);
    target.checklistbutton = Utils.findRequiredViewAsType(source, R.id.checklistbutton, "field 'checklistbutton'", ImageView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.gstin = Utils.findRequiredViewAsType(source, R.id.gstin, "field 'gstin'", EditText.class);
    target.garagename = Utils.findRequiredViewAsType(source, R.id.garagename, "field 'garagename'", EditText.class);
    // ownername1 is the one TextView in this form group. Because EditText extends TextView, an
    // EditText here would still bind. The reverse does not hold: a plain TextView under any of the
    // EditText ids around it would throw.
    target.ownername1 = Utils.findRequiredViewAsType(source, R.id.ownername1, "field 'ownername1'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // This is the last lookup; once it returns, all 201 fields are set. Nothing in this class
    // registers listeners, so any click handling is attached by code outside it.
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
  }

  /**
   * Sets to null the 201 view fields filled by the constructor, in the same order, so the activity
   * stops referencing those views. It works once per binder, and a second call throws.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared first while the method still
    // reaches the activity's fields.
    VehicleDetailsNewActivity target = this.target;
    // Any binder that exists was given a non-null activity, because a null one makes the
    // constructor throw. A null here therefore only follows an earlier unbind, and a repeat call
    // throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binder's own link to the activity is gone no matter
    // what the activity does afterwards.
    this.target = null;

    // Each assignment mirrors one constructor lookup, at the same position in the sequence. Adding
    // or removing a binding there needs the matching line here; otherwise that view stays
    // referenced by the activity after unbind.
    target.recyclerView = null;
    target.vehcontactno = null;
    target.mobile_icon = null;
    target.backBtn = null;
    target.crossButton = null;
    target.invisibleLayout = null;
    target.vehicleno = null;
    target.dateofdeliverycalendar = null;
    target.ownername = null;
    target.address1 = null;
    target.address2 = null;
    target.city = null;
    target.statecountry = null;
    target.dateofdeliverytext = null;
    target.dateofdelivery = null;
    // Setting a field to null only drops the activity's reference. The view stays in its window
    // with its listeners, text and visibility unchanged.
    target.nextservice = null;
    target.kmsnextservice = null;
    target.estimate_parts = null;
    target.estimateviewdetails = null;
    target.estimate_labour = null;
    target.estimate_totaltext = null;
    target.estimate_partspending = null;
    target.complint_txt = null;
    target.addpart_txt = null;
    target.list_expand = null;
    target.assigntechnician = null;
    target.assigntechnician1 = null;
    target.assigntechnician2 = null;
    target.jobcardcancellation = null;
    target.estimate_discount = null;
    target.viewallcomplaints = null;
    target.viewallcomplaints1 = null;
    target.viewallcomplaints2 = null;
    target.partsimg = null;
    target.labourimg = null;
    target.totalimg = null;
    target.partspendingimg = null;
    target.estimateCard = null;
    // The RecyclerView fields are cleared without detaching their adapters. Whatever the activity
    // attached stays attached to the views themselves.
    target.complint_list = null;
    target.vehicle_status_list = null;
    target.technicianslist = null;
    target.claimsList = null;
    target.advancepayment_showorhide = null;
    target.accessorieslist = null;
    target.accessorieslistlayout = null;
    target.dentsandscratcheslistview = null;
    target.advancepayment_showorhide_img = null;
    target.advancepayment_edit_img = null;
    target.editPayment = null;
    target.vehicleadavancepaymentlayout = null;
    target.invoicedate = null;
    target.advancedate = null;
    target.advancemodeofpayment = null;
    target.advanceamount = null;
    target.advancePaymentLayout = null;
    // After this line, code in the activity that touches MainScrollView, or any other cleared
    // field, gets a NullPointerException. Such work has to finish before unbind is called.
    target.MainScrollView = null;
    target.discountdate = null;
    target.invoicemodeofpayment = null;
    target.discountmodeofpayment = null;
    target.invoiceamount = null;
    target.discountamount = null;
    target.technicians_layout = null;
    target.technicians_showhideimg = null;
    target.acessories_layout = null;
    target.acessories_showhideimg = null;
    target.dentsandscratches_layout = null;
    target.postindentbuttonlayout = null;
    target.postindentbuttonTxt = null;
    target.jobdonebutton = null;
    target.accidentdate = null;
    target.jobdonebutton1 = null;
    target.jobdone = null;
    target.root = null;
    // Dropping the camera field does not stop or release the CameraView. Any close call made
    // through this field must come before unbind, since afterwards the activity has no reference
    // to it.
    target.camera = null;
    target.capturePhoto = null;
    target.previewclose = null;
    target.carpreviewdirection = null;
    target.insuranceviewvalue = null;
    target.sliding_layout_confirmation11 = null;
    target.apply_confirmation_Layout11 = null;
    target.confirmation_header_txt11 = null;
    target.confirmation_txt11 = null;
    target.apply_confirmation11 = null;
    target.clear_confirmation11 = null;
    target.leftInsuranceDetails = null;
    target.rightInsuranceDetails = null;
    target.leftClaimDetails = null;
    target.rightClaimDetails = null;
    target.leftEstimate = null;
    target.rightEstimate = null;
    target.leftStatus = null;
    target.rightStatus = null;
    target.leftAdvance = null;
    target.rightAdvance = null;
    target.leftAccessories = null;
    target.rightAccessories = null;
    // The four HorizontalScrollView fields are cleared here in the same order they were bound,
    // keeping the mirror with the constructor easy to check.
    target.insurance_content_layout = null;
    target.claim_content_layout = null;
    target.estimate_content_layout = null;
    target.advance_content_layout = null;
    target.transparent_layout = null;
    target.workcompletedlayout = null;
    target.workcompletedButton = null;
    target.invoicebuttonlayout = null;
    target.invoicebutton = null;
    target.sparesPendingLayout = null;
    target.sparesPendingTxt = null;
    target.completeJobsLayout = null;
    target.completeJobsTxt = null;
    target.bottombuttons = null;
    target.dentsandscratches_showhideimg = null;
    target.complint_card = null;
    target.insuranceDetailsCard = null;
    target.car_dents_frontview = null;
    target.addmoredents = null;
    target.claimlicenseexpiry = null;
    target.claimdriverlicense = null;
    target.claimaccidentdate = null;
    target.claimCard = null;
    target.technicianscard = null;
    target.accessoriescard = null;
    target.dentscard = null;
    target.printjobcardtext = null;
    target.invoicewebviewlayout = null;
    target.pdfdownloadjobcard = null;
    // invoicewebview is set to null without being destroyed or cleared of its content. Any such
    // cleanup through this field has to come earlier.
    target.invoicewebview = null;
    target.emailjobcard = null;
    target.estimatetitle = null;
    target.partstext = null;
    target.partstext1 = null;
    target.insuranceTitle = null;
    target.companynameTxt = null;
    target.policyNoTxt = null;
    target.policyTypeTxt = null;
    target.idvAmountTxt = null;
    target.expiryDateTxt = null;
    target.imageTxt = null;
    target.viewtext = null;
    target.companynameValue = null;
    target.policyNoValue = null;
    target.policyTypeValue = null;
    target.idvAmountValue = null;
    target.expiryDateValue = null;
    target.imageValue = null;
    target.claimTitle = null;
    // newClaim and the lower-case newclaim are cleared on separate lines, each matching its own
    // lookup. Removing only one of them leaves the other still set.
    target.newClaim = null;
    target.claimNo = null;
    target.surveyorName = null;
    target.surveyorMobile = null;
    target.claimStatus = null;
    target.claimView = null;
    target.discountText = null;
    target.discountText1 = null;
    target.labourtext = null;
    target.totaltext = null;
    target.totaltext1 = null;
    target.partspendingtext = null;
    target.vehiclestatustext = null;
    target.advancepaymenttext = null;
    target.checklistview = null;
    target.checklistclose = null;
    // checklistpopupview, the second WebView, is dropped the same way: reference only, with no
    // call made on the view.
    target.checklistpopupview = null;
    target.tech_txt = null;
    target.access_txt = null;
    target.dents_txt = null;
    target.addComplaints = null;
    target.servicehistorycard_text = null;
    target.servicehistorycard = null;
    // The advance list and its non-list container are cleared together, just as they were bound
    // together.
    target.advanceAmountList = null;
    target.advanceAmountNonList = null;
    target.advanceDateHead = null;
    target.advanceModeHead = null;
    target.advanceAmountHead = null;
    target.advanceEditHead = null;
    target.newclaim = null;
    target.oldlayout = null;
    target.dummylayout = null;
    // Text typed into the EditText fields is not read or saved here. Once these fields are null,
    // that input can no longer be reached through them.
    target.input_email = null;
    target.emailLayout = null;
    target.name = null;
    target.apply_email = null;
    target.next1 = null;
    target.next2 = null;
    target.next3 = null;
    target.clear_email = null;
    target.sharejobcard = null;
    target.address = null;
    target.location = null;
    target.pincode = null;
    target.street = null;
    target.city1 = null;
    target.state = null;
    target.statedropdown = null;
    target.checklistbutton = null;
    target.titletext = null;
    target.submit = null;
    target.gstin = null;
    target.garagename = null;
    target.ownername1 = null;
    target.email = null;
    // This mirrors the final lookup. After it, every field the constructor set is null, and so is
    // this.target, leaving the binder with no view or activity reference.
    target.phonenumber = null;
  }
}
