package apps.autorox.co.activities;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.AdvanceAmounts;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.PaymentGatewayStatus;
import apps.autorox.co.models.PostIndents;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener,
        MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback
{
    private vehiclefulldetails vehicle1;
    private Constants constants;
	@BindView(R.id.advanceAmountList)
    RecyclerView advanceAmountList;
    @BindView(R.id.nonlist_data)
    LinearLayout advanceAmountNonList;
	LinearLayout sliding_layout_advancePayment;
	private LinearLayout saveAdvanceAmountDetails;
    private TextView saveAdvanceAmountDetails1;

    private APIInterface apiInterface;
	private static TextView clear_advance;
    private EditText input_payableamount;
    private EditText input_paymentmode;
    private EditText input_bankname;
    private EditText input_chqno;
    private EditText input_advanceDate;
    private MyCustomProgressDialog mProgress;

    private String statusValuebool;
    @BindView(R.id.clear_email)
    TextView clear_email;
    @BindView(R.id.emailLayout)
    LinearLayout emailLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.input_email)
    EditText input_email;
    @BindView(R.id.apply_email)
    TextView apply_email;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    private boolean isEdit;
    String customeremail;
    String id;
    private String editPosition;

    private void SaveAdvanceAmountData() {
        String serviceTicketId;
        String chequeNo;
        String advanceDate;
        String paymentId;
        String amount;
        String paymentMode;
        String bankName;
        // The list is switched to visible before either request is sent. If the refresh later
        // returns no rows, this state is left as it is.
        this.advanceAmountList.setVisibility(View.VISIBLE);
        this.advanceAmountNonList.setVisibility(View.GONE);
        // The isEdit flag is set by whichever AdvancePaymentInput overload opened the panel. True
        // updates the entry identified by editPosition; false creates a new advance payment.
        if (this.isEdit) {
            this.apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(this);
            String token = "Bearer " + Constants.getDefaults("token", this);
            serviceTicketId = this.constants.serviceTicketId;
            amount = this.input_payableamount.getText().toString();
            paymentMode = this.input_paymentmode.getText().toString();
            bankName = this.input_bankname.getText().toString();
            chequeNo = this.input_chqno.getText().toString();
            advanceDate = this.input_advanceDate.getText().toString();
            paymentId = this.editPosition;
            // The "ADV" and "mobile" arguments are sent unchanged on every update. editPosition is
            // passed as the payment id.
            this.apiInterface.paymentUpdate(token, serviceTicketId, amount, paymentMode, "ADV", bankName, chequeNo, advanceDate, paymentId, "mobile").enqueue(new Callback<PaymentGatewayStatus>() {
                @Override
                public void onResponse(Call<PaymentGatewayStatus> call, retrofit2.Response<PaymentGatewayStatus> response) {
                    if (response.isSuccessful()) {
                        // The list is reloaded only on a successful HTTP response. A non-2xx
                        // response or a network failure leaves the panel and list unchanged, with
                        // no message.
                        VehicleDetailsNewActivity.this.UpdateAdvancePayment();
                    }
                }

                @Override
                public void onFailure(Call<PaymentGatewayStatus> call, Throwable th) {
                }
            });
            return;
        }
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        APIInterface apii = this.apiInterface;
        Constants.get(this);
        String token = "Bearer " + Constants.getDefaults("token", this);
        String ticketId = this.constants.serviceTicketId;
        String payableAmount = this.input_payableamount.getText().toString();
        String mode = this.input_paymentmode.getText().toString();
        String bank = this.input_bankname.getText().toString();
        String chequeNumber = this.input_chqno.getText().toString();
        // A new entry takes the same fields as an update, plus "CUSTOMER" and no payment id.
        apii.paymentGatewayStatus(token, ticketId, payableAmount, mode, "ADV", bank, chequeNumber, this.input_advanceDate.getText().toString(), "mobile", "CUSTOMER").enqueue(new Callback<PaymentGatewayStatus>() {
            @Override
            public void onResponse(Call<PaymentGatewayStatus> call, retrofit2.Response<PaymentGatewayStatus> response) {
                if (response.isSuccessful()) {
                    Log.d("issucces", "true");
                    VehicleDetailsNewActivity.this.UpdateAdvancePayment();
                }
            }

            @Override
            public void onFailure(Call<PaymentGatewayStatus> call, Throwable th) {
            }
        });
    }

    /**
     * Fetches the advance payments for the current service ticket and rebuilds the list adapter
     * from them on the main thread.
     */
    private void UpdateAdvancePayment() {
        Constants constants = Constants.get(this);
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.getAdvancePayments("Bearer " + Constants.getDefaults("token", this), 
        constants.serviceTicketId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<AdvanceAmounts>() {
            // Only the last emitted value is kept. onComplete renders it, so the list changes only
            // after the stream finishes.
            AdvanceAmounts data = new AdvanceAmounts();

            @Override
            public void onNext(AdvanceAmounts advanceAmounts) {
                this.data = advanceAmounts;
            }

            @Override
            public void onError(Throwable th) {
                Log.d("except", th.getMessage());
            }

            @Override
            public void onComplete() {
                // A null or empty result returns without touching visibility or the existing
                // adapter.
                if (this.data == null || this.data.getResult() == null || this.data.getResult().size() <= 0) {
                    return;
                }
                VehicleDetailsNewActivity.this.advanceAmountList.setVisibility(View.VISIBLE);
                VehicleDetailsNewActivity.this.advanceAmountNonList.setVisibility(View.GONE);
                AdvancePaymentAdapter advancePaymentAdapter = new AdvancePaymentAdapter(VehicleDetailsNewActivity.this, this.data.getResult());
                VehicleDetailsNewActivity.this.advanceAmountList.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
                VehicleDetailsNewActivity.this.advanceAmountList.setAdapter(advancePaymentAdapter);
                advancePaymentAdapter.notifyDataSetChanged();
                VehicleDetailsNewActivity.this.advanceAmountList.setNestedScrollingEnabled(false);
                // Rows are not assumed to have a fixed size, because the adapter is replaced with
                // a new data set on each refresh.
                VehicleDetailsNewActivity.this.advanceAmountList.setHasFixedSize(false);
            }
        });
    }

    /**
     * Opens the panel for a new advance payment. Only the amount, date and mode are cleared, so
     * the bank name and cheque number keep their previous text.
     */
    private void AdvancePaymentInput() {
        this.isEdit = false;
        this.input_payableamount.setText("");
        this.input_advanceDate.setText("");
        this.input_paymentmode.setText("");
        this.sliding_layout_advancePayment.setVisibility(View.VISIBLE);
        this.saveAdvanceAmountDetails.setEnabled(true);
        this.saveAdvanceAmountDetails1.setEnabled(true);
        this.transparent_layout.setVisibility(View.VISIBLE);
        // clear_advance is static and its listener is replaced each time the panel opens. The most
        // recent opening decides what the close button does.
        clear_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) VehicleDetailsNewActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(VehicleDetailsNewActivity.this.input_payableamount.getApplicationWindowToken(), 0);
                VehicleDetailsNewActivity.this.sliding_layout_advancePayment.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
            }
        });
    }

    // Opens the advance payment panel pre-filled for editing an existing entry
    private void AdvancePaymentInput(String editPosition, String date, String amount, String paymentMode) {
        // This marks the next save as an update of the entry at editPosition.
        this.isEdit = true;
        this.editPosition = editPosition;
        // The amount arrives formatted for display, so the currency prefix (with and without the
        // trailing space) and thousands separators are removed first. For example, with currency
        // "Rs", "Rs 1,250.50" becomes "1250.50". Whatever remains must parse as a number, or
        // parseDouble throws.
        String amountValue = amount.replace(Constants.get(this).currency + " ", "").replace(",", "").replace(Constants.get(this).currency, "");
        // A zero or negative amount leaves the field empty, so the user must type a new value
        // rather than resubmit zero.
        if (amountValue != null && !amountValue.isEmpty() && Double.parseDouble(amountValue.replace(",", "")) > 0.0d) {
            this.input_payableamount.setText(amountValue.replace(",", ""));
        } else {
            this.input_payableamount.setText("");
        }
        this.input_advanceDate.setText(date);
        this.input_paymentmode.setText(paymentMode);
        this.sliding_layout_advancePayment.setVisibility(View.VISIBLE);
        this.saveAdvanceAmountDetails.setEnabled(true);
        this.saveAdvanceAmountDetails1.setEnabled(true);
        this.transparent_layout.setVisibility(View.VISIBLE);
        clear_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) VehicleDetailsNewActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(VehicleDetailsNewActivity.this.input_payableamount.getApplicationWindowToken(), 0);
                VehicleDetailsNewActivity.this.sliding_layout_advancePayment.setVisibility(View.GONE);
                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
            }
        });
    }

    private void setlayout() {
        final Dialog dialog = new Dialog(this);
        // The value 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // which is why it comes first.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.canceljobcarddialog);
        // Touching outside the dialog closes it with the same effect as "no".
        dialog.setCanceledOnTouchOutside(true);
        TextView textView = (TextView) dialog.findViewById(R.id.clickyes);
        textView.setText(Constants.get(this).i18nextJava.t("nav1.yes"));
        TextView button = (TextView) dialog.findViewById(R.id.clickno);
        button.setText(Constants.get(this).i18nextJava.t("nav1.no"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VehicleDetailsNewActivity.this.canceljobcard(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Sends status "1" for the current ticket. The dialog stays open until the request finishes,
     * so the caller's dialog is dismissed here.
     */
    private void canceljobcard(final Dialog dialog) {
        showProgress("Loading...");
        Constants constants = Constants.get(this);
        Log.d("from", "vehdetsaveestimationstatus");
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.saveEstimationStatus(
        "Bearer " + Constants.getDefaults("token", this), 
        constants.serviceTicketId, "1", Constants.workshop_id)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<serviceticketstatus>() {
            serviceticketstatus data = new serviceticketstatus();

            @Override
            public void onNext(serviceticketstatus status) {
                // Whichever callback runs first dismisses the progress dialog and clears the
                // reference, so the later callbacks skip it.
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                this.data = status;
            }

            @Override
            public void onError(Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                Log.d("except", th.getMessage());
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                // Success is recognised only by this exact message, compared ignoring case. Any
                // other text leaves the dialog open and the screen unchanged.
                if (this.data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                    dialog.dismiss();
                    VehicleDetailsNewActivity.this.deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    VehicleDetailsNewActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts the indents for the current ticket. On success, the screen reloads by calling onResume
     * directly.
     */
    private void postindent() {
        showProgress("Loading...");
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        this.apiInterface.postIndents("Bearer " + Constants.getDefaults("token", this), Constants.get(this).serviceTicketId, Constants.workshop_id).enqueue(new Callback<PostIndents>() {
            @Override
            public void onResponse(Call<PostIndents> call, retrofit2.Response<PostIndents> response) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    // Unlike the Rx handlers, this path dismisses the progress dialog but keeps
                    // the reference. A later null check will therefore not create a new one.
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                if (response.isSuccessful()) {
                    VehicleDetailsNewActivity.this.onResume();
                }
            }

            @Override
            public void onFailure(Call<PostIndents> call, Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
            }
        });
    }

    private void jobcomplete() {
        // An empty ticket id is sent as 0. A non-numeric id makes Long.valueOf throw before any
        // request is made.
        long ticketId = 0;
        if (!this.constants.serviceTicketId.equalsIgnoreCase("")) {
            ticketId = Long.valueOf(this.constants.serviceTicketId).longValue();
        }
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        // The result, any error and completion are all ignored. The caller does not wait on or
        // learn the outcome.
        apiClient.jobcomplete("Bearer " + Constants.getDefaults("token", this), ticketId, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onNext(String result) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Changes the ticket status. On completion it marks the job complete and opens
     * LandingActivity, flagged for invoice or for feedback depending on the status.
     */
    private void statuschange(final String status) {
        showProgress("Loading...");
        Constants constants = Constants.get(this);
        APIInterface apiClient = APIClient.getApiClient();
        Constants.get(this);
        apiClient.statusChange1("Bearer " + Constants.getDefaults("token", this), constants.serviceTicketId, status, "", true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ExampleString>() {
            ExampleString data = new ExampleString();

            @Override
            public void onNext(ExampleString exampleString) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                this.data = exampleString;
            }

            @Override
            public void onError(Throwable th) {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                Log.d("except", th.getMessage());
            }

            @Override
            public void onComplete() {
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                    VehicleDetailsNewActivity.this.mProgress = null;
                }
                // This runs after the status request completes, whatever status was sent, and is
                // not awaited before navigation.
                VehicleDetailsNewActivity.this.jobcomplete();
                // Status "11" leads to the invoice view, and every other status leads to feedback.
                // mainStatusValue is set to match before leaving.
                if (status.equalsIgnoreCase("11")) {
                    Constants.mainStatusValue = "Ready for Delivery";
                    VehicleDetailsNewActivity.this.deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("IsInvoiceclicked", true);
                    // vehicle1 must already be populated here, because its insurance flag is read
                    // without a check.
                    intent.putExtra("isinsuranceticket", VehicleDetailsNewActivity.this.vehicle1.getInsurance());
                    intent.putExtra("vehicleid", VehicleDetailsNewActivity.this.getIntent().getStringExtra("id"));
                    VehicleDetailsNewActivity.this.startActivity(intent);
                    return;
                }
                VehicleDetailsNewActivity.this.deleteimages();
                Constants.mainStatusValue = "Invoice";
                Intent intent2 = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                intent2.putExtra("IsFeedBack", true);
                intent2.putExtra("vehicleid", VehicleDetailsNewActivity.this.getIntent().getStringExtra("id"));
                VehicleDetailsNewActivity.this.startActivity(intent2);
            }
        });
    }

    boolean isEmailValid(CharSequence charSequence) {
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    // Sends the work order by e-mail; asks for an address first when the customer has none
    private void DisplayWorkOrderEmail() {
        this.statusValuebool = "true";
        if (this.customeremail == null || this.customeremail.isEmpty()) {
            this.emailLayout.setVisibility(View.VISIBLE);
            this.transparent_layout.setVisibility(View.VISIBLE);
            // The value 32 is the InputType email-address variation bit, so the keyboard offers an
            // email layout.
            this.input_email.setInputType(32);
            this.input_email.setTypeface(FontUtils.getInfinity());
            this.input_email.setText("");
            this.name.setTypeface(FontUtils.getInfinity());
            this.apply_email.setTypeface(FontUtils.getInfinityHeader());
            this.clear_email.setTypeface(FontUtils.getInfinity());
            this.clear_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VehicleDetailsNewActivity.this.input_email.setText("");
                    VehicleDetailsNewActivity.this.emailLayout.startAnimation(AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down));
                    VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                    VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                }
            });
            this.apply_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String emailId = VehicleDetailsNewActivity.this.input_email.getText().toString();
                    // Both empty input and input rejected by Patterns.EMAIL_ADDRESS stop the
                    // request, and only a toast is shown.
                    if (emailId == null || emailId.isEmpty() || !VehicleDetailsNewActivity.this.isEmailValid(emailId)) {
                        VehicleDetailsNewActivity.this.showToast("Please Enter Valid Email", 1);
                        return;
                    }
                    // A progress dialog is created only if none is referenced, so repeated taps do
                    // not stack dialogs.
                    if (VehicleDetailsNewActivity.this.mProgress == null) {
                        VehicleDetailsNewActivity.this.showProgress(VehicleDetailsNewActivity.this.getResources().getString(R.string.progressbartxt));
                    }
                    // Log.d rejects a null message, so a null ticket id or workshop id is caught
                    // here rather than aborting the send.
                    try {
                        Log.d("workordermail", VehicleDetailsNewActivity.this.constants.serviceTicketId);
                        Log.d("workordermail", VehicleDetailsNewActivity.this.statusValuebool);
                        Log.d("workordermail", emailId);
                        Log.d("workordermail", Constants.workshop_id);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    VehicleDetailsNewActivity.this.apiInterface = APIClient.getClient().create(APIInterface.class);
                    APIInterface apii = VehicleDetailsNewActivity.this.apiInterface;
                    Constants.get(VehicleDetailsNewActivity.this);
                    String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
                    apii.sendWorkOrderEmail(
                        token, VehicleDetailsNewActivity.this.constants.serviceTicketId, 
                        VehicleDetailsNewActivity.this.statusValuebool, emailId, Constants.workshop_id)
                            .enqueue(new Callback<ExampleString>() {
                        @Override
                        public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                            ExampleString body;
                            if (VehicleDetailsNewActivity.this.mProgress != null) {
                                VehicleDetailsNewActivity.this.mProgress.dismiss();
                            }
                            // The panel closes only when a body with a result comes back. An
                            // unsuccessful or empty response leaves it open for another try.
                            if (response != null && response.isSuccessful() && (body = response.body()) != null && body.getResult() != null) {
                                if (body.getResult().trim().equalsIgnoreCase("true")) {
                                    // The address is remembered only when the server answers
                                    // "true". Later sends then skip the prompt and use it
                                    // directly.
                                    VehicleDetailsNewActivity.this.customeremail = emailId;
                                    VehicleDetailsNewActivity.this.showToast("Email has been sent Succesfully", 1);
                                } else {
                                    VehicleDetailsNewActivity.this.showToast("Email has not sent", 1);
                                }
                                VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                                VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<ExampleString> call, Throwable th) {
                            th.printStackTrace();
                            if (VehicleDetailsNewActivity.this.mProgress != null) {
                                VehicleDetailsNewActivity.this.mProgress.dismiss();
                            }
                            // On a network failure the panel closes and the typed address is not
                            // kept.
                            VehicleDetailsNewActivity.this.emailLayout.setVisibility(View.GONE);
                            VehicleDetailsNewActivity.this.transparent_layout.setVisibility(View.GONE);
                            Log.d("fail result", "fail result" + th.getMessage());
                        }
                    });
                }
            });
            return;
        }
        // This is the path for a customer with a known address, which is sent without asking.
        if (this.mProgress == null) {
            showProgress(getResources().getString(R.string.progressbartxt));
        }
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        APIInterface apii = this.apiInterface;
        Constants.get(this);
        String token = "Bearer " + Constants.getDefaults("token", this);
        String serviceTicketId = this.constants.serviceTicketId;
        String sendStatus = this.statusValuebool;
        final String email = this.customeremail;
        apii.sendWorkOrderEmail(
        token, serviceTicketId, sendStatus, email, Constants.workshop_id)
        .enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                ExampleString body;
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                // Here nothing needs closing. A non-2xx or empty response ends silently apart from
                // dismissing the progress dialog.
                if (response != null && response.isSuccessful() && (body = response.body()) != null && body.getResult() != null) {
                    if (body.getResult().trim().equalsIgnoreCase("true")) {
                        VehicleDetailsNewActivity.this.showToast("Email has been sent Succesfully", 1);
                    } else {
                        VehicleDetailsNewActivity.this.showToast("Email has not sent", 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable th) {
                th.printStackTrace();
                if (VehicleDetailsNewActivity.this.mProgress != null) {
                    VehicleDetailsNewActivity.this.mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + th.getMessage());
            }
        });
    }
}
