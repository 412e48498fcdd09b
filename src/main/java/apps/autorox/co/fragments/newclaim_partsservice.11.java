package apps.autorox.co.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.models.vuejs.TicketTotals;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for the parts and services of a claim. It handles taps on its own views and results
 * from the quick-search list.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;
    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;

    @BindView(R.id.camera)
    CameraView camera;

    private final String vat;
  @BindView(R.id.sliding_labour_update)
    LinearLayout sliding_labour_update;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.SubmitAssignTech) {

            // A true flag blocks moving on to vehicle details. While the flag stays false, its
            // default, the tap goes straight through.
            if (partPriceValueAllParts){
                Toast.makeText(newclaim_partsservice.this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            }else {
                Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
                intent.putExtra("id", constants.serviceTicketId);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.transparent_layout) {
            transparentLayout.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                sliding_labour_update.setVisibility(View.GONE);
            }

            // Only the first visible panel in this order is closed: search list, invoice panel,
            // confirmation, notes. Closing the invoice panel also hides the confirmation panel.
            if (searchedItemsListView.getVisibility() == View.VISIBLE) {
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
                // An empty query refreshes the parts list back to its unfiltered state.
                searchByCustomerVoice.setText("");
                refreshAllPartsList("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(bottomDown);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
                sliding_layout_notes.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.transparent_layout_full) {
            transparentLayoutFull.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                sliding_labour_update.setVisibility(View.GONE);
            }
            if (searchedItemsListView.getVisibility() == View.VISIBLE) {
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
                searchByCustomerVoice.setText("");
                refreshAllPartsList("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(bottomDown);
                sliding_layout_confirmation.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
                sliding_layout_notes.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.jobcardcancellationLayout) {
            CancelJobCard();
        } else if (v.getId() == R.id.jobcardcancellation) {
            CancelJobCard();
        } else if (v.getId() == R.id.createinvoiceLayout) {
            createInvoice();
        } else if (v.getId() == R.id.creatinvoice) {
            createInvoice();
        } else if (v.getId() == R.id.txtSubmitAssignTech) {

            if (partPriceValueAllParts){
                Toast.makeText(newclaim_partsservice.this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            }else {
                Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
                intent.putExtra("id", constants.serviceTicketId);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.searchdel) { // on popup close
            searchByCustomerVoice.setText("");
            refreshAllPartsList("");
        } else if (v.getId() == R.id.transparent_layout) {
            sliding_layout_confirmation.setVisibility(View.GONE);
            if (popUp != null) {
                transparentLayoutVisibility(View.GONE);
                popUp.dismiss();
                popUp = null;
            }
        }

    }

    private APIInterface apiInterface;
    private Constants constants;
    private String PopupValue;
    private String estimationTypeString;
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader;
    ByCustomerVoice.TotalMap TotalAmounts;

    /**
     * Asks for confirmation before cancelling the job card. The apply and clear listeners are set
     * again on every call, replacing the previous ones, so only one request is sent per tap on
     * apply.
     */
    private void CancelJobCard() {

        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        sliding_layout_confirmation.startAnimation(bottomUp);
        sliding_layout_confirmation.setVisibility(View.VISIBLE);
        confirmation_txt.setText(Constants.get(this).i18next.t("nav.Are you sure you want to Cancel Job Card"));
        // Setting an empty string keeps the later PopupValue comparisons in onClick from running
        // on null and ensures the labour-edit branch there is not taken.
        PopupValue = "";
        transparentLayout.setVisibility(View.VISIBLE);
        apply_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A dialog is built and shown only when none exists, so overlapping requests share
                // one dialog instead of stacking several.
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(newclaim_partsservice.this);
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage("Loading...");
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();
                }

                Log.d("from", "newclaimsaveestimationstatus");

                Constants.get(newclaim_partsservice.this);
                String bearerToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
                APIInterface apiservice = APIClient.getApiClient();
                Observable<serviceticketstatus> call = apiservice.saveEstimationStatus(bearerToken, constants.serviceTicketId,
                        "1", Constants.workshop_id);

                // The request runs on the io scheduler. Results come back on the main thread so
                // the callbacks can touch views.
                call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new ResourceObserver<serviceticketstatus>() {
                            // Holds the last value from onNext so onComplete can read the status
                            // after the stream ends.
                            serviceticketstatus data = new serviceticketstatus();

                            @Override
                            public void onNext(@NonNull serviceticketstatus data1) {
                                data = data1;
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                Log.d("except", e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }

                                // Success is recognised only by this exact status text, ignoring
                                // case. Any other text is shown to the user, and the confirmation
                                // panel stays open.
                                if (data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                                    sliding_layout_confirmation.setVisibility(View.GONE);
                                    transparentLayout.setVisibility(View.GONE);

                                    Intent intent = new Intent(newclaim_partsservice.this, LandingActivity.class);
                                    startActivity(intent);

                                } else {
                                    Toast.makeText(newclaim_partsservice.this, data.getStatus(), Toast.LENGTH_LONG).show();
                                }

                            }
                        });
            }
        });
        clear_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparentLayout.setVisibility(View.GONE);
            }
        });

    }
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;

    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.search_items_list)
    RecyclerView searchedItemsListView;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;

    /**
     * Hides the bottom bar and list icon, then slides the invoice panel up over the full-screen
     * overlay.
     */
    private void createInvoice() {
        bottomLayout.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        transparentLayoutFull.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        hiddenPanel_invoice.startAnimation(bottomUp);
        // A clickable panel consumes its own taps, so they do not reach the overlay underneath and
        // close the panel.
        hiddenPanel_invoice.setClickable(true);
        hiddenPanel_invoice.setVisibility(View.VISIBLE);
        toggleNewClicked();
    }

    /**
     * Every value is held as a String. quickServiceId is not set by the constructor and stays 0.
     */
    class parts {
        int quickServiceId;
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;

        }

    }

    /**
     * Hides the soft keyboard for each input field that may hold focus.
     */
    public void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchByCustomerVoice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(labourTotalAmount.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txtLaburprice1.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimNo.getApplicationWindowToken(), 0);
    }

    boolean processingClick;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    private MyCustomProgressDialog mProgress;

    //  api call for updating labour price
    private void UpdateTotalLabourPrice() {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Call<ExampleString> call = apiInterface.totalLabourUpdate("Bearer " + Constants.get(this).getDefaults("token", this),
                constants.serviceTicketId, Constants.workshop_id, txtLaburprice1.getText().toString().trim(), "0");
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // Clearing the field here lets the next request build and show a fresh dialog.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                ExampleString result = response.body();
                if (result.getResult().equalsIgnoreCase("labour Price updated successfully")) {
                    // In by-customer-voice mode the parts list is left as it is. Every other
                    // estimation type reloads it with no filter.
                    if (!estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                        refreshAllPartsList("");
                    }
                } else {
                    // Resetting the flag re-enables the click it guards once the update is
                    // rejected.
                    processingClick = false;
                    Toast.makeText(newclaim_partsservice.this, result.getResult(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }

                // On a network failure the search overlay is closed and the app bar restored, so
                // the screen is not left half in search mode.
                searchedItemsListView.setVisibility(View.GONE);
                custompartstxtLayout.setVisibility(View.GONE);
                activateAppBarLayout(true);
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera together with the activity; onPause only stops it.
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the camera view is on screen, the camera is fully torn down on resume and then
        // brought back through the permission check, rather than simply restarted.
        if (camera != null && cameraroot.getVisibility() == View.VISIBLE) {
            camera.stop();
            camera.destroy();
            checkcameraandsdcardpermissions();
        }
    }

    boolean partPriceValueAllParts;

    public void transparentLayoutVisibility(int transparentVisibility, AlertDialog builder) {
        transparentLayout.setVisibility(transparentVisibility);
    }

    /**
     * The details screen is opened before the status request is sent, so the response is handled
     * while this activity is no longer in front.
     */
    private void StatusChangeMethod() {
        Intent intent = new Intent(newclaim_partsservice.this, VehicleDetailsNewActivity.class);
        intent.putExtra("id", constants.serviceTicketId);
        startActivity(intent);
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(newclaim_partsservice.this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(newclaim_partsservice.this);
        String bearerToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
        Call<ExampleString> call = apiInterface.statusChange(bearerToken, constants.serviceTicketId,
                "6","");

        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                ExampleString result = response.body();
                if (result.getResult().equalsIgnoreCase("success")) {
                    // The cached vehicle details for this ticket are dropped once its status
                    // changes.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                } else {
                    Toast.makeText(newclaim_partsservice.this, result.getResult(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });

    }

    private PopupWindow popUp;

    /**
     * Clears every customer-voice selection and shows the cancel option only while the main status
     * is "Estimate". Any exception, such as an absent cached list, is swallowed and leaves the
     * views as they were.
     */
    public void refreshCustomerVoiceList(String value) {
        try {
            ByCustomerVoice customerComplaintsList = constants.customerComplaintsLists;

            customerVoiceListDataHeader = customerComplaintsList.getResult();
            TotalAmounts = customerComplaintsList.getTotalMap();
            for (int i = 0; i < customerVoiceListDataHeader.size(); i++) {
                customerVoiceListDataHeader.get(i).setCustomerVoiceSelected(false);
            }

            if (TotalAmounts.getMainStatus().equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    private MyCustomProgressDialog progressDialog;
    /**
     * The message is applied only when the dialog is first created. Later calls with a different
     * text do not change it.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new MyCustomProgressDialog(newclaim_partsservice.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Loads the parts estimate for one claim version, stores both the raw response and its Parts
     * conversion in the shared Constants caches, then moves on to the next version.
     */
    private void vuejsEstimationbyallParts(int currentVersion, int lastversion) {
        Log.d("invue","yes");
        showProgress("Loading");

        Observable<EstimationParts> vuejsgetestimationbyparts = APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer "+Constants.token, constants.serviceTicketId);
        vuejsgetestimationbyparts.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<EstimationParts>() {
            EstimationParts data = new EstimationParts();

            @Override
            public void onNext(@NonNull EstimationParts data1) {
                data = data1;

                if (constants.vuejsparts != null && constants.parts.containsKey(constants.serviceTicketId)) {
                    constants.vuejsparts.clear();
                    constants.vuejsparts.put(constants.serviceTicketId, data);
                } else {
                    constants.vuejsparts.put(constants.serviceTicketId, data);

                }
                Parts object = data.convertToPartsObject();

                // Parts are cached under "ticketId_version", e.g. ticket 42 at version 1 gives
                // "42_1". If that key is already present, the whole map is cleared first, so only
                // this entry survives; otherwise entries for earlier versions stay alongside it.
                if (constants.parts != null && constants.parts.containsKey(constants.serviceTicketId + "_" + currentVersion)) {
                    constants.parts.clear();
                    constants.parts.put(constants.serviceTicketId + "_" + currentVersion, object);
                } else {
                    constants.parts.put(constants.serviceTicketId + "_" + currentVersion, object);

                }

                // load the next claim version until the last one is reached
                if ((currentVersion + 1) < lastversion) {
                    int index = currentVersion + 1;
                    int millimeter = lastversion;
                    getEstimationByAllParts(index, millimeter);
                }
                // The list is redrawn after every version arrives, not only after the last one.
                DisplayAllParts();

                TicketTotals ticketTotals = data.getTicketTotals();
                ticketTotals.getPartsTotal();
                Constants currentConstants = Constants.get(newclaim_partsservice.this);
                DecimalFormat decimalformatter = Constants.decimalformatter;
                String currency = currentConstants.currency;
                List<TaxTotalList> taxTotalListList = ticketTotals.getTaxTotalList();

                for (int taxcount = 0; taxcount < taxTotalListList.size(); taxcount++) {
                    TaxTotalList object1 = taxTotalListList.get(taxcount);
                    String taxcode = object1.getType();
                    if (taxcode.equalsIgnoreCase("GST") || taxcode.equalsIgnoreCase(vat)) {
                        object1.getValue();
                    }
                    if (taxcode.equalsIgnoreCase("IGST")) {
                        object1.getValue();
                    }
                    if (taxcode.equalsIgnoreCase("KFC")) {
                        object1.getValue();
                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

        });
    }

    /**
     * Thin entry point that forwards the version range unchanged.
     */
    private void getEstimationByAllParts(int currentVersion, int Lastversion) {

        vuejsEstimationbyallParts(currentVersion, Lastversion);
    }

}
