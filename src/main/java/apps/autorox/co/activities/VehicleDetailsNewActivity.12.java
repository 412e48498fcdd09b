package apps.autorox.co.activities;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Screen for one vehicle's service ticket. It loads the ticket from the API, fills the cards,
 * builds the list of printable documents and wires the customer's number to place a phone call. It
 * implements the permission callback because calling needs CALL_PHONE.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected,
        ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.mobile_icon) TextView mobile_icon;
    @BindView(R.id.servicehistorycard) CardView servicehistorycard;
    @BindView(R.id.claim_card) CardView claimCard;
    @BindView(R.id.dummylayout) RelativeLayout dummylayout;
    @BindView(R.id.oldlayout) RelativeLayout oldlayout;
    @BindView(R.id.insurance_details_card) CardView insuranceDetailsCard;

    private vehiclefulldetails vehicle1;
    private Constants constants;

    /**
     * Names of the documents offered for printing, in the order they were added. It is cleared and
     * rebuilt on every load, so entries from an earlier status never carry over.
     */
    ArrayList<String> printlist;

    @BindView(R.id.vehcontactno) TextView vehcontactno;
    private String callno;
    String callphonepermission;
    ImageView printjobcard;
    private int complaintsViewAllType;

    /**
     * Fetches the full details for one vehicle number and fills the screen. The insurance and
     * claim cards are hidden first and shown again only in onComplete. If the request fails, they
     * stay hidden and the placeholder layout stays up.
     */
    private void loadvehicledetailsfromapi(String vehicleno) {

        insuranceDetailsCard.setVisibility(View.GONE);
        claimCard.setVisibility(View.GONE);

        APIInterface apiInterface = APIClient.getApiClient();
        Constants.get(this);
        // The stored token is sent as a Bearer credential. The request runs on the IO scheduler
        // and results come back on the main thread, because every callback below touches views.
        apiInterface.getFullVehicleDetails("Bearer " + Constants.getDefaults("token", this), vehicleno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<vehiclefulldetails>() {
                    @Override
                    public void onNext(vehiclefulldetails vehiclefullse) {
                        // Keeps the last emitted value. onComplete reads this field, so it relies
                        // on onNext having run first. The same object is cached in
                        // vehicleDetailsMap under the vehicle number.
                        vehicle1 = vehiclefullse;
                        constants.vehicleDetailsMap.put(vehicleno, vehicle1);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Errors are only logged. No view is changed, so the screen keeps its
                        // pre-load state.
                        Log.d("error", ex.getMessage());
                        Log.d("except",ex.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // Swaps the placeholder layout for the real one before any card is filled.
                        dummylayout.setVisibility(View.GONE);
                        oldlayout.setVisibility(View.VISIBLE);
                        insuranceDetailsCard.setVisibility(View.VISIBLE);
                        claimCard.setVisibility(View.VISIBLE);

                        // These flags are set from the top-level response first. isInsuranceTicket
                        // is later replaced by the service ticket's own insurance flag on the
                        // Delivered and Invoice paths below.
                        constants.isInsuranceTicket = vehicle1.getInsurance();
                        constants.isSignatureExist = vehicle1.getSignatureExist();
                        constants.isInvoiceAlreadyGenerated = vehicle1.getVehicledetails().isInvoiceGenreated();

                        loadClaimDetails(vehicle1.getVehicledetails().getClaimList());
                        loadvehicledetails(vehicle1.getVehicledetails().getServiceTicketDetails());
                        loadcomplaints(vehicle1.getVehicledetails().getCustomervoice(),complaintsViewAllType);
                        loadestimate(vehicle1.getVehicledetails().getEstimate());
                        // Status is shown only when service ticket details exist.
                        if(vehicle1.getVehicledetails().getServiceTicketDetails()!=null)
                            loadvehiclestatus(vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus());

                        // A failure while loading the advance payment is logged and swallowed, so
                        // the remaining cards still load.
                        try{
                            Log.d("advance",new Gson().toJson(vehicle1.getVehicledetails().getAdvanceAmount()));
                            loadadvancepayment(vehicle1.getVehicledetails().getAdvanceAmount());
                        }catch (Exception ex){Log.d("advance",ex.getMessage());}

                        loadinsurancedetails(vehicle1.getVehicledetails().getInsuranceDetails());
                        loadtechnicians(vehicle1.getVehicledetails().getTechlist());
                        loadaccessories(vehicle1.getVehicledetails().getAcclist(), vehicle1.getVehicledetails().getOdometer());
                        loaddentsandscrateches(vehicle1.getVehicledetails().getDents());
                        loadimagesandsetadapter(vehicle1.getVehicledetails().getVehicleDetail());

                        // Calling is wired only when the vehicle detail record is present. Without
                        // it, tapping the number or icon does nothing.
                        if(vehicle1!=null && vehicle1.getVehicledetails()!=null && vehicle1.getVehicledetails().getVehicleDetail()!=null){
                            vehcontactno.setText(String.valueOf(vehicle1.getVehicledetails().getVehicleDetail().getMobileNo()));
                            vehcontactno.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The number is read again on each tap, so it matches the
                                    // current vehicle1.
                                    callno = String.valueOf(vehicle1.getVehicledetails().getVehicleDetail().getMobileNo());

                                    // Without CALL_PHONE a rationale dialog is shown first. It is
                                    // not cancelable and has only OK, so the user must go through
                                    // the permission request before a call can be placed.
                                    if (ContextCompat.checkSelfPermission(VehicleDetailsNewActivity.this,
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED)
                                    {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                                        builder.setMessage("We need this permission to support calling your customers directly from within the app");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        askpermission(callphonepermission);
                                                    }
                                                });

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    }else{
                                        makephonecall(callno);
                                    }
                                }
                            });

                            mobile_icon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ContextCompat.checkSelfPermission(VehicleDetailsNewActivity.this,
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED) {

                                        AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                                        builder.setMessage("We need this permission to support calling your customers directly from within the app");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        askpermission(callphonepermission);
                                                    }
                                                });

                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    } else {
                                        makephonecall(callno);
                                    }
                                }
                            });
                      }

                        // Build the list of printable documents for the ticket's current status
                        printlist.clear();

                        // When this setting is "1" (any case), parts and services get separate
                        // documents. Any other value or null gives single combined documents.
                        String partsAndServicesBifurcation = Constants.workconfig.getPartsAndServicesBifurcation();

                        // Delivered tickets get the full set: work order, estimate, proforma and
                        // customer invoice. Insurance tickets also get insurance invoices.
                        if(vehicle1 != null && vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Delivered") ) {
                            constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                            if(vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()){
                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    printlist.add("Work Order");
                                    // The static sticker is offered only when the flag is "1",
                                    // ignoring case. Null counts as off.
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    // The total is parsed from a string, so zero still qualifies
                                    // and only a negative total drops the parts documents. For
                                    // example "0" gives 0.0 and is included, while "-1.5" is
                                    // skipped. A non-numeric total throws NumberFormatException.
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices())>=0) {
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                        printlist.add("Insurance Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices())>=0){
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                        printlist.add("Insurance Invoice (Services)");
                                    }
                                    printlist.add("Customer Invoice");
                                }else {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                    printlist.add("Customer Invoice");
                                    printlist.add("Insurance Invoice");
                                }
                            }else{
                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices())>=0){
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                        printlist.add("Customer Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices())>=0){
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                        printlist.add("Customer Invoice (Services)");
                                    }

                                }else {
                                    printlist.add("Work Order");
                                    if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                        printlist.add("Static Sticker");
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                    printlist.add("Customer Invoice");
                                }
                            }
                        }else{
                            // Tickets that are not delivered always start with the work order and
                            // the optional sticker. A ticket still at "Estimate" status gets
                            // nothing more.
                            printlist.add("Work Order");
                            if(constants.isStaticStickerEnabled!=null && constants.isStaticStickerEnabled.equalsIgnoreCase("1"))
                                printlist.add("Static Sticker");

                            if(!vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Estimate")) {

                                if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0) {
                                        printlist.add("Estimate (Parts)");
                                        printlist.add("Proforma Invoice (Parts)");
                                    }
                                    if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                        printlist.add("Estimate (Services)");
                                        printlist.add("Proforma Invoice (Services)");
                                    }
                                }else{
                                    printlist.add("Estimate");
                                    printlist.add("Proforma Invoice");
                                }

                                // Customer and insurance invoices are offered only once the status
                                // is "Invoice". Earlier statuses stop at estimate and proforma.
                                if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {

                                    if(partsAndServicesBifurcation != null && partsAndServicesBifurcation.equalsIgnoreCase("1")) {
                                        // With split documents, an insurance ticket gets one
                                        // combined customer invoice plus separate parts and
                                        // services insurance invoices. A non-insurance ticket gets
                                        // separate parts and services customer invoices instead.
                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket) {
                                            printlist.add("Customer Invoice");
                                        }else{
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0){
                                                printlist.add("Customer Invoice (Parts)");
                                            }
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                                printlist.add("Customer Invoice (Services)");
                                            }
                                        }

                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket) {
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalpartPrices()) >= 0) {
                                                printlist.add("Insurance Invoice (Parts)");
                                            }
                                            if(Double.valueOf(vehicle1.getVehicledetails().getEstimate().getTotalLabourPrices()) >= 0) {
                                                printlist.add("Insurance Invoice (Services)");
                                            }
                                        }
                                    }else {
                                        printlist.add("Customer Invoice");
                                        constants.isInsuranceTicket = vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist();
                                        if (constants.isInsuranceTicket)
                                            printlist.add("Insurance Invoice");
                                    }
                                }
                            }
                        }

                        // The print icon appears only when at least one document applies to this
                        // status.
                        if(printlist.isEmpty())
                            printjobcard.setVisibility(View.GONE);
                        else
                            printjobcard.setVisibility(View.VISIBLE);

                        // These follow-up loads run only after the ticket data and print list are
                        // in place. They read vehicle1 directly.
                        getLoaylCustomerDetails(vehicle1.getVehicledetails().getServiceTicketDetails().getVehicleNo(), vehicle1.getVehicledetails().getOdometer().getOdomometer());

                        loadVehicleHistory();

                        UpdateAdvancePayment();

                        getChecklistData();

                        Log.d("status", vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus());
                    }
                });
    }

    /**
     * Shows the service history card when either source has entries. The shared serviceHistoryNew
     * list is checked first, then the ticket's own history list. The card is hidden when both are
     * null or empty. This reads vehicle1, so it must run after a successful load.
     */
    private void loadVehicleHistory() {
        if (constants.serviceHistoryNew != null && constants.serviceHistoryNew.getServices() != null && !constants.serviceHistoryNew.getServices().isEmpty())
            servicehistorycard.setVisibility(View.VISIBLE);
        else if (vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getHistoryList() != null && !vehicle1.getVehicledetails().getHistoryList().isEmpty())
            servicehistorycard.setVisibility(View.VISIBLE);
        else
            servicehistorycard.setVisibility(View.GONE);
    }

}
