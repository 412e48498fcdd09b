package apps.autorox.co.activities;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.fragments.claimdetails_partsservice;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamplePendingParts;
import apps.autorox.co.models.vehicledetails.CardList;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen for one vehicle's service ticket; the status-driven visibility of its action layouts (job
 * done, invoice, spares pending, complete jobs, post indent, work completed) is set in
 * loadserviceadvisor.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements
        View.OnClickListener,
        MyCustomAdapter.OnItemSelected,
        ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.vehicleno)
    TextView vehicleno;


    @BindView(R.id.invoicebuttonlayout)
    LinearLayout invoicebuttonlayout;

    @BindView(R.id.postindentbuttonlayout)
    LinearLayout postindentbuttonlayout;

    @BindView(R.id.jobdone)
    LinearLayout jobdone;

    @BindView(R.id.addpart_txt)
    TextView addpart_txt;

    @BindView(R.id.estimateviewdetails)
    ImageButton estimateviewdetails;

    @BindView(R.id.addcomplaints)
    TextView addComplaints;

    @BindView(R.id.insuranceviewvalue)
    ImageView insuranceviewvalue;

    @BindView(R.id.newclaim)
    TextView newClaim;

    @BindView(R.id.workcompletedlayout)
    LinearLayout workcompletedlayout;

    @BindView(R.id.completejobslayout)
    LinearLayout completeJobsLayout;

    @BindView(R.id.completejobs)
    TextView completeJobsTxt;

    @BindView(R.id.sparespendinglayout)
    LinearLayout sparesPendingLayout;

    @BindView(R.id.sparespending)
    TextView sparesPendingTxt;
    private CardList jobcardmenu;
    private APIInterface apiInterface;
    private boolean ispostindent;
    @BindView(R.id.technicianscard)
    CardView technicianscard;

    /**
     * Must be loaded before loadserviceadvisor runs; that method reads its vehicle details, card
     * list, service ticket details and claim list without null checks, except in the Spares
     * Pending branch.
     */
    private vehiclefulldetails vehicle1;

    /**
     * Each branch sets the visibility of every action layout it cares about, so calling this again
     * after a status change replaces the previous state rather than adding to it.
     */
    private void loadserviceadvisor() {
        Constants constants = Constants.get(this);
        String service_ticket = constants.serviceTicketId;
        String workshopid = Constants.workshop_id;
        // Cleared on every call so that only the Approval Pending branch below leaves it true;
        // otherwise a flag from an earlier status would persist.
        Constants.get(this).isApprovalPending = false;
        jobcardmenu = vehicle1.getVehicledetails().getCardList();
        ispostindent = vehicle1.getVehicledetails().getCardList().isIndentsPosted();

        // A null or empty stored value counts as unset and is ignored below; any other value must
        // parse as an integer or the check below throws NumberFormatException.
        String assigntechnicianval = Constants.get(this).getDefaults("assignTechnicianVal", this);
        Log.d("assigntechnicianval", String.valueOf(assigntechnicianval));

        // Published before branching so it holds the current status whichever branch runs. All
        // status comparisons below ignore case.
        Constants.mainStatusValue = vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus();
        if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Work-In Progress") || vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Work-Order")) {


            // The assignTechnicianVal test is reached only when the card list and its jobs value
            // are non-null; any value other than 1 then counts like completed jobs. For example,
            // jobs "Pending" with a stored value of "2" still takes this branch.
            if (jobcardmenu != null && jobcardmenu.getJobs() != null &&( jobcardmenu.getJobs().equalsIgnoreCase("Completed") ||(assigntechnicianval!=null && !assigntechnicianval.isEmpty()&&Integer.parseInt(assigntechnicianval)!=1))) {

                postindentbuttonlayout.setVisibility(View.GONE);

                // The index is kept outside the loop: it stops at the first approved claim, and
                // ends equal to the list size when none is approved. For example, three claims
                // with none approved leave i at 3.
                int i;
                for (i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                    if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                        break;
                    }
                }
                // No approved claim yet and the vehicle is insured: insurance approval is still pending
                if (i >= vehicle1.getVehicledetails().getClaimList().size() && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                    jobdone.setVisibility(View.GONE);
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                    // The handler reads vehicle1 when tapped, not when attached, and always opens
                    // the first claim in the list, which is not necessarily the approved one. With
                    // an empty claim list a tap does nothing.
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d("insaprpen","yes");
                            if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                deleteimages();
                                Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                // Reset to "0" before the claim screen starts so that screen does
                                // not pick up a version left over from an earlier claim.
                                Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                intent.putExtra("vehicleno", vehicleno.getText().toString());
                                startActivity(intent);
                            }
                        }
                    });
                    sparesPendingLayout.setVisibility(View.VISIBLE);
                    completeJobsLayout.setVisibility(View.GONE);
                } else {
                    String estimateamount = vehicle1.getVehicledetails().getEstimate().getTotalprices();

                    // An AMC setting of "1" with a non-empty package shows job done even when the
                    // estimate is zero or missing.
                    if ((Constants.get(this).amcSetting.equalsIgnoreCase("1") && !Constants.get(this).packageInfo.isEmpty())) {
                        jobdone.setVisibility(View.VISIBLE);
                    } else if (estimateamount != null && !estimateamount.isEmpty() && Double.valueOf(estimateamount) > 0.0) {
                        jobdone.setVisibility(View.VISIBLE);
                    } else {
                        jobdone.setVisibility(View.GONE);
                    }
                    sparesPendingLayout.setVisibility(View.GONE);
                    completeJobsLayout.setVisibility(View.GONE);
                }

                invoicebuttonlayout.setVisibility(View.GONE);
                workcompletedlayout.setVisibility(View.GONE);
            } else {

                // Jobs not yet completed: only the spares-pending or complete-jobs prompt can be
                // visible here.
                postindentbuttonlayout.setVisibility(View.GONE);
                jobdone.setVisibility(View.GONE);
                invoicebuttonlayout.setVisibility(View.GONE);
                workcompletedlayout.setVisibility(View.GONE);

                int j;
                for (j = 0; j < vehicle1.getVehicledetails().getClaimList().size(); j++) {
                    if (vehicle1.getVehicledetails().getClaimList().get(j).getStatus().equalsIgnoreCase("Approved")) {
                        break;
                    }
                }
                // Same approved-claim test as above: an insured vehicle without an approved claim
                // waits on insurance approval, while anything else is sent to the technicians
                // card.
                if (j >= vehicle1.getVehicledetails().getClaimList().size()) {
                    if (vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                        sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                        sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Log.d("insaprpen","yes");
                                if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                    Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                    deleteimages();
                                    Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                    Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                    intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                    intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                    intent.putExtra("vehicleno", vehicleno.getText().toString());
                                    startActivity(intent);
                                }
                            }
                        });
                        sparesPendingLayout.setVisibility(View.VISIBLE);
                        completeJobsLayout.setVisibility(View.GONE);
                    } else {
                        completeJobsLayout.setVisibility(View.VISIBLE);
                        sparesPendingLayout.setVisibility(View.GONE);
                        // The layout and its text both forward to the technicians card, so a tap
                        // anywhere on the prompt behaves the same as tapping that card.
                        completeJobsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (technicianscard != null) {
                                    technicianscard.performClick();
                                }
                            }
                        });
                        completeJobsTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (technicianscard != null) {
                                    technicianscard.performClick();
                                }
                            }
                        });
                    }
                } else {
                    completeJobsLayout.setVisibility(View.VISIBLE);
                    sparesPendingLayout.setVisibility(View.GONE);
                    completeJobsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (technicianscard != null) {
                                technicianscard.performClick();
                            }
                        }
                    });
                    completeJobsTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (technicianscard != null) {
                                technicianscard.performClick();
                            }
                        }
                    });
                }
            }


        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Ready For Delivery")) {
                // Ready For Delivery leaves the invoice button as the only visible action.
                Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.VISIBLE);
            sparesPendingLayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.VISIBLE);
            // The editing controls are disabled and dimmed to 0.3 alpha; nothing in this method
            // enables them again, so they stay disabled if the status later changes on the same
            // screen.
            newClaim.setEnabled(false);
            newClaim.setAlpha(0.3f);
            addComplaints.setEnabled(false);
            addComplaints.setAlpha(0.3f);
            estimateviewdetails.setEnabled(false);
            estimateviewdetails.setAlpha(0.3f);
            addpart_txt.setEnabled(false);
            addpart_txt.setAlpha(0.3f);
            insuranceviewvalue.setEnabled(false);
            insuranceviewvalue.setAlpha(0.3f);

        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Estimate")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Spares Pending") || vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Ins Approval Pending")) {
            Log.d("hello1","inif2");
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.VISIBLE);
            completeJobsLayout.setVisibility(View.GONE);
            if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Spares Pending")) {
                Log.d("hello1","inif3");

                // Unlike the other branches, this scan tolerates null vehicle details and a null
                // claim list, treating them as having no approved claim.
                boolean approvedClaimFound = false;
                if (vehicle1.getVehicledetails() != null && vehicle1.getVehicledetails().getClaimList() != null) {
                    for (int i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                        if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                            approvedClaimFound = true;
                            break;
                        }
                    }
                }
                // An insured vehicle without an approved claim shows the insurance prompt even
                // though the status is Spares Pending.
                if (!approvedClaimFound && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.d("insaprpen","yes");
                            if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                                Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                                deleteimages();
                                Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                                Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                                intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                                intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                                intent.putExtra("vehicleno", vehicleno.getText().toString());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.sparePending"));
                    sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The count is fetched from the server on each tap, so parts issued in
                            // the meantime are reflected without reloading the ticket.
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            // The token is read from stored defaults on each tap and sent with a
                            // "Bearer " prefix; the ticket id is read from the Constants instance
                            // taken at the start of loadserviceadvisor.
                            Call<ExamplePendingParts> call3 = apiInterface.getPendingParsCount("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), constants.serviceTicketId);
                            call3.enqueue(new Callback<ExamplePendingParts>() {
                                @Override
                                public void onResponse(Call<ExamplePendingParts> call, retrofit2.Response<ExamplePendingParts> response) {

                                    ExamplePendingParts examplePendingParts = response.body();
                                    // The server count decides whether the toast appears, but the
                                    // number shown comes from the estimate's pendingcount. A null
                                    // or zero result goes to onResume instead.
                                    if (examplePendingParts.getResult() != null && examplePendingParts.getResult()>0){
                                        Toast.makeText(VehicleDetailsNewActivity.this,"Please issue "+ vehicle1.getVehicledetails().getEstimate().getPendingcount()+ " pending parts in web", Toast.LENGTH_LONG).show();
                                    }else {
                                        onResume();
                                    }
                                }

                                // A failed request is ignored: no message is shown and the screen
                                // stays as it was.
                                @Override
                                public void onFailure(Call<ExamplePendingParts> call, Throwable t) {

                                }
                            });
                        }
                    });
                }
            } else {
                // Ins Approval Pending always shows the insurance prompt, whatever the claims'
                // statuses.
                sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.d("insaprpen","yes");
                        if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                            Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                            deleteimages();
                            Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                            Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                            intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                            intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                            intent.putExtra("vehicleno", vehicleno.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
            }

            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);

        } else if (vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Approval Pending")) {
            Log.d("hello1","inif2");
            // The only place this flag is set true; every other status leaves it false.
            Constants.get(this).isApprovalPending = true;
            jobdone.setVisibility(View.GONE);
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            sparesPendingLayout.setVisibility(View.GONE);
        } else {
            // Any other status: same insurance test as in the completed-jobs path, but job done is
            // shown without checking the estimate or AMC settings.
            Log.d("hello1","inif3");
            int i;
            for (i = 0; i < vehicle1.getVehicledetails().getClaimList().size(); i++) {
                if (vehicle1.getVehicledetails().getClaimList().get(i).getStatus().equalsIgnoreCase("Approved")) {
                    break;
                }
            }
            if (i >= vehicle1.getVehicledetails().getClaimList().size() && vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist()) {
                jobdone.setVisibility(View.GONE);
                sparesPendingTxt.setText(Constants.get(this).i18nextJava.t("nav1.insApprovalPending"));
                sparesPendingLayout.setVisibility(View.VISIBLE);
                sparesPendingTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("insaprpen","yes");
                        if(vehicle1.getVehicledetails().getClaimList()!=null && vehicle1.getVehicledetails().getClaimList().size()>0) {
                            Log.d("insaprpen",String.valueOf(vehicle1.getVehicledetails().getClaimList().size()));
                            deleteimages();
                            Intent intent = new Intent(VehicleDetailsNewActivity.this, claimdetails_partsservice.class);
                            Constants.get(VehicleDetailsNewActivity.this).claimVersion = "0";
                            intent.putExtra("claiminfo", vehicle1.getVehicledetails().getClaimList().get(0).getClaimId());
                            intent.putExtra("claimno", vehicle1.getVehicledetails().getClaimList().get(0).getClaim());
                            intent.putExtra("vehicleno", vehicleno.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
            } else {
                jobdone.setVisibility(View.VISIBLE);
                sparesPendingLayout.setVisibility(View.GONE);
            }
            invoicebuttonlayout.setVisibility(View.GONE);
            postindentbuttonlayout.setVisibility(View.GONE);
            completeJobsLayout.setVisibility(View.GONE);
            workcompletedlayout.setVisibility(View.GONE);
        }
    }

}
