/*
 * Shows one estimation request, picked by the "id" intent extra, and lets the workshop accept or
 * reject it. onCreate binds the views and listeners. When an id is present,
 * loadvehicledetailsfromapi fetches the request on an IO thread and fills the vehicle, image and
 * complaint views on the main thread. Both the accept and reject buttons go through
 * serviceRequest, which posts the chosen status with the picked service date and the bring-car
 * flag. On a matching server reply it returns to LandingActivity. The details panel can be slid
 * away and brought back, driven by scroll and touch counters shared between listeners, while
 * showprogress and hideprogress share one dialog field and are called in pairs around each network
 * call.
 */
package apps.autorox.co.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.EstimationRequestExpandableAdapter;
import apps.autorox.co.adapters.ImagesEstReqAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleCustomerRequest;
import apps.autorox.co.models.cards;
import apps.autorox.co.models.estimationrequest.Example;
import apps.autorox.co.models.vehicledetails.VehicleDetail;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstimationRegActivity extends BaseActivity {

    /**
     * Obtained once when the activity object is constructed, with the activity itself as argument;
     * onCreate later stores the current request id into it.
     */
    private final Constants constants = Constants.get(this);
    /**
     * Copied from the static value at construction, so a later change to Constants.workshop_id
     * does not reach requests sent from this instance.
     */
    private final String workshopId = Constants.workshop_id;
    private RecyclerView recyclerView, estReqComplaintsList;
    private LinearLayout invisibleLayout, bringCarLayout, serviceDateLayout, acceptRejectLayout;
    private NestedScrollView contentScrollView;

    private TextView serviceDateTxt, vehNum, vehModel, vehYear, vehOwner, vehAdd1, vehAdd2,
            fuelType, dateOfRequest, acceptBtn, rejectBtn, vehcontactno;
    private ImageButton crossButton, backBtn;
    private ImageView bringCarImage, fuelTypeIcon;
    /**
     * Toggled by the bring-car row and sent unchanged with accept or reject; it starts false and
     * onCreate sets it to false again.
     */
    private boolean isBringCarChecked;
    private boolean ispostindent;
    private cards jobcardmenu = new cards();
    private DatePickerDialog serviceDateDialog;
    private SimpleDateFormat dateFormatter;
    private Example vehicle1;
    private MyCustomProgressDialog mProgress;
    private APIInterface apiInterface;
    private ArrayList<VehicleDetail> images = new ArrayList<>();
    /**
     * currentYPosition holds the last scroll offset reported by the panel, with -1 meaning no
     * scroll event has been seen since start or since the panel was reopened; numberOfTimesTouched
     * counts touch events made while that offset is 0.
     */
    private int currentYPosition = -1, numberOfTimesTouched = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimation_reg);
        isBringCarChecked = false;

        ((TextView) findViewById(R.id.serviceAvailabilityText)).setText(Constants.get(this).i18next.t("nav.Service Availability"));
        ((TextView) findViewById(R.id.estimationRequestText)).setText(Constants.get(this).i18next.t("nav.Estimation Request"));
        ((TextView) findViewById(R.id.labourPriceText)).setText(Constants.get(this).i18nextJava.t("nav1.labourPrice"));
        ((TextView) findViewById(R.id.estimationAmountText)).setText(Constants.get(this).i18next.t("nav.Estimation Amount"));
        ((TextView) findViewById(R.id.notesTxt)).setText(Constants.get(this).i18next.t("nav.Notes"));
        ((TextView) findViewById(R.id.partPriceTxt)).setText(Constants.get(this).i18nextJava.t("nav1.psf_partPrice"));

        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        recyclerView = (RecyclerView) findViewById(R.id.images_list);
        estReqComplaintsList = (RecyclerView) findViewById(R.id.est_req_complaints_list);

        invisibleLayout = (LinearLayout) findViewById(R.id.invisible_layout);
        vehcontactno = (TextView) findViewById(R.id.vehcontactno);

        backBtn = (ImageButton) findViewById(R.id.back_btn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read here for the initial load and read again from the intent in serviceRequest; a null
        // or empty value skips the details load at the end of onCreate.
        String estReqId= getIntent().getStringExtra("id");
        contentScrollView = (NestedScrollView) findViewById(R.id.content_layout);
        acceptRejectLayout = (LinearLayout) findViewById(R.id.accept_reject_layout);
        acceptBtn = (TextView) findViewById(R.id.accept);
        acceptBtn.setText(Constants.get(this).i18next.t("nav.Accept") );
        rejectBtn = (TextView) findViewById(R.id.reject);
        rejectBtn.setText(Constants.get(this).i18nextJava.t("nav1.reject"));
        crossButton = (ImageButton) findViewById(R.id.cross_icon);
        bringCarLayout = (LinearLayout) findViewById(R.id.bring_car_layout);
        serviceDateLayout = (LinearLayout) findViewById(R.id.service_avai_layout);
        bringCarImage = (ImageView) findViewById(R.id.carforsaleImg);
        serviceDateTxt = (TextView) findViewById(R.id.service_date);

        vehNum = (TextView) findViewById(R.id.veh_num);
        vehModel = (TextView) findViewById(R.id.veh_model);
        vehYear = (TextView) findViewById(R.id.veh_year);
        vehOwner = (TextView) findViewById(R.id.veh_owner);
        vehAdd1 = (TextView) findViewById(R.id.veh_add1);
        vehAdd2 = (TextView) findViewById(R.id.veh_add2);
        fuelType = (TextView) findViewById(R.id.fuel_type);
        dateOfRequest = (TextView) findViewById(R.id.date_of_request);
        dateOfRequest.setText(Constants.get(this).i18next.t("nav.Date of Request") + ":");
        fuelTypeIcon = (ImageView) findViewById(R.id.fuel_type_icon);


        vehNum = (TextView) findViewById(R.id.veh_num);


        // The second argument must equal, ignoring case, the result text the server returns for
        // this status, otherwise serviceRequest treats the call as not approved and only shows a
        // toast.
        acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceRequest("Accept", "Customer Request Accepted successfully");
            }
        });


        // Same contract as accept: the message is compared with the server's result text to decide
        // whether to leave the screen.
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceRequest("Reject", "Customer Request has been Rejected");
            }
        });

        // Any scroll away from the top resets the touch counter to 0, so the close gesture only
        // counts touches made after the content is back at offset 0.
        contentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                currentYPosition = scrollY;
                if (currentYPosition > 0) {
                    numberOfTimesTouched = 0;
                }
            }
        });
        // Counts touch events only while the last reported offset is 0, and every MotionEvent
        // counts, not every gesture: after scrolling down (counter 0) and back to the top, events
        // 1 to 3 raise the counter to 3 and event 4 slides the panel down and hides it. Returning
        // false leaves the event to the scroll view, so scrolling keeps working.
        contentScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (currentYPosition == 0) {
                    if (numberOfTimesTouched > 2) {
                        Animation bottomDown = AnimationUtils.loadAnimation(EstimationRegActivity.this, R.anim.bottom_down);
                        contentScrollView.startAnimation(bottomDown);
                        contentScrollView.setVisibility(View.GONE);
                        acceptRejectLayout.setVisibility(View.GONE);
                        crossButton.setVisibility(View.VISIBLE);
                    }
                    numberOfTimesTouched++;
                }
                return false;
            }
        });

        bringCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBringCarChecked) {
                    bringCarImage.setImageResource(R.drawable.not_check_labour);
                    isBringCarChecked = false;
                } else {
                    isBringCarChecked = true;
                    bringCarImage.setImageResource(R.drawable.check_labour);
                }
            }
        });

        // serviceDateDialog is only created further down in onCreate; this order works because a
        // click can only arrive after onCreate has returned.
        serviceDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDateDialog.show();
            }
        });

        // Tapping the area outside the panel hides it the same way as the touch gesture and leaves
        // the cross button as the way to bring it back.
        invisibleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation bottomDown = AnimationUtils.loadAnimation(EstimationRegActivity.this, R.anim.bottom_down);
                contentScrollView.startAnimation(bottomDown);
                contentScrollView.setVisibility(View.GONE);
                acceptRejectLayout.setVisibility(View.GONE);
                crossButton.setVisibility(View.VISIBLE);
            }
        });

        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to -1 makes the touch listener ignore touches until the next scroll
                // event reports an offset, so the reopened panel is not closed again at once; the
                // touch counter itself is left as it is.
                currentYPosition = -1;
                Animation bottomUp = AnimationUtils.loadAnimation(EstimationRegActivity.this, R.anim.bottom_up);
                contentScrollView.startAnimation(bottomUp);
                contentScrollView.setVisibility(View.VISIBLE);
                acceptRejectLayout.setVisibility(View.VISIBLE);
                crossButton.setVisibility(View.GONE);
            }
        });

        Calendar newCalendar;
        newCalendar = Calendar.getInstance();
        // Opens on today's date. The picked month is 0-based, as Calendar.set expects, and is
        // shown with the US-locale pattern set above, so month index 0 appears as Jan.
        serviceDateDialog = new DatePickerDialog(EstimationRegActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                serviceDateTxt.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


        // The id is stored in the shared Constants object before the details load starts.
        if (estReqId != null && !estReqId.isEmpty()){
            this.constants.serviceTicketId = estReqId;
            loadvehicledetailsfromapi(estReqId);
        }

    }

    /**
     * The service date sent is the text of serviceDateTxt exactly as shown, so a picked date goes
     * out in the MMM dd yyyy form and otherwise whatever the layout holds is sent. Success is
     * recognised only by comparing the result string with message; a missing body, a different
     * result or a network failure each hide the dialog, show the same toast and keep the screen
     * open.
     */
    private void serviceRequest(String reqStatus, String message) {
        showprogress();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        String estServiceDate = serviceDateTxt.getText().toString();
        // The stored token is prefixed with "Bearer " before being passed to the call, built the
        // same way as in the details load.
        String token = "Bearer " + Constants.getDefaults("token", EstimationRegActivity.this);

        String id = getIntent().getStringExtra("id");

        apiInterface.serviceRequestAccept(token, id, workshopId,
                reqStatus, estServiceDate, isBringCarChecked).enqueue(new Callback<ExampleCustomerRequest>() {
            @Override
            public void onResponse(Call<ExampleCustomerRequest> call, Response<ExampleCustomerRequest> response) {
                ExampleCustomerRequest postData = response.body();
                // Error responses carry no body
                if (postData == null) {
                    hideprogress();
                    Toast.makeText(EstimationRegActivity.this, "Please Approve the Ticket", Toast.LENGTH_LONG).show();
                    return;
                }
                String result = postData.getResult();
                postData.getId();
                hideprogress();
                if (result.equalsIgnoreCase(message)) {
                    onBackPressed();
                } else {
                    Toast.makeText(EstimationRegActivity.this, "Please Approve the Ticket", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleCustomerRequest> call, Throwable t) {
                hideprogress();
                Toast.makeText(EstimationRegActivity.this, "Please Approve the Ticket", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Creates a new dialog on each call and keeps it in mProgress, so hideprogress dismisses the
     * one most recently shown; touches outside it do not close it, so it stays up until the
     * matching hideprogress.
     */
    private void showprogress() {
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void hideprogress() {
        mProgress.dismiss();
    }

    /**
     * The request runs on the IO scheduler and the callbacks run on the main thread, so onComplete
     * can update views directly. onNext only keeps the latest result and the views are filled in
     * onComplete, while onError just closes the dialog and leaves the fields as the layout set
     * them.
     */
    private void loadvehicledetailsfromapi(String estimationRequestId) {
        showprogress();
        String token = "Bearer " + Constants.getDefaults("token", EstimationRegActivity.this);
        APIClient.getApiClient().getEstimatonRequestDetails(
                token, estimationRequestId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<Example>() {
            @Override
            public void onNext(Example estReqDetails) {
                vehicle1 = estReqDetails;
            }

            @Override
            public void onError(Throwable e) {
                hideprogress();
            }

            @Override
            public void onComplete() {
                hideprogress();
                apps.autorox.co.models.estimationrequest.VehicleDetail vehicle;
                // Only the first entry of the vehicle details list is shown.
                vehicle = vehicle1.getResult().getVehicleDetails().get(0);
                loadimagesandsetadapter(vehicle.getImages());
                // The tap-to-call listener is attached only when a number is present; an empty or
                // null number leaves the text blank with no listener.
                if (vehicle.getMobileNo() != null && vehicle.getMobileNo().length() > 0) {
                    vehcontactno.setText(String.valueOf(vehicle.getMobileNo()));
                    vehcontactno.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            makephonecall(String.valueOf(vehicle.getMobileNo()));
                        }
                    });
                } else{
                    vehcontactno.setText("");
                }
                vehNum.setText(vehicle.getVehicleNumber());
                vehModel.setText(vehicle.getMake() + " " + vehicle.getModel());
                // Year and second address line are hidden rather than filled from the response.
                vehYear.setVisibility(View.GONE);
                vehOwner.setText(vehicle.getName());
                vehAdd1.setText(vehicle.getAddress());
                vehAdd2.setVisibility(View.GONE);
                fuelType.setText(vehicle.getFuel());
                dateOfRequest.setText(Constants.get(EstimationRegActivity.this).i18next.t("nav.Date of Request") + " : " + vehicle.getDateOfRequest());
                // Matched ignoring case, so "Diesel" or "DIESEL" get the ring icon and any other
                // fuel text gets the other icon.
                if(vehicle.getFuel().equalsIgnoreCase("diesel")){
                    fuelTypeIcon.setImageResource(R.drawable.estimation_ring_icon);
                } else{
                    fuelTypeIcon.setImageResource(R.drawable.estimation_img_icon);
                }

                // The complaint list comes from the prices list of the result, not from the
                // vehicle entry.
                loadEstimationRequestComplaints(vehicle1.getResult().getPricesList().getLeakMalFunction());

            }
        });
    }

    // Calls the customer's number, only if the CALL_PHONE permission is already granted
    private void makephonecall(String phonenum) {
        Uri call=Uri.parse("tel:"+phonenum);
        Intent callintent=new Intent(Intent.ACTION_CALL,call);
        // No permission request is made here, so without the permission the tap has no visible
        // effect.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED){
            return;
        }
        startActivity(callintent);

    }

    /**
     * LinearLayoutManager defaults to a vertical list; it is built with the application context,
     * and the image list is handed straight to the adapter.
     */
    private void loadimagesandsetadapter(List<String> images) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        ImagesEstReqAdapter adapter = new ImagesEstReqAdapter(getApplicationContext(), images);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter gets the activity as its context, unlike the image adapter, which gets the
     * application context.
     */
    private void loadEstimationRequestComplaints(List<String> complaints) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        estReqComplaintsList.setLayoutManager(mLayoutManager);
        EstimationRequestExpandableAdapter adapter = new EstimationRequestExpandableAdapter(EstimationRegActivity.this, complaints);
        estReqComplaintsList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back always opens LandingActivity instead of returning to the previous screen, and
        // closes this one. A successful accept or reject also ends up here.
        startActivity(new Intent(EstimationRegActivity.this, LandingActivity.class));
        finish();
    }
}
