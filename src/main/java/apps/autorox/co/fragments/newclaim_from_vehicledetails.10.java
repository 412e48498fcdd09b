package apps.autorox.co.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamplePrefix;
import apps.autorox.co.models.ExampleValidInvoice;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.ResultPrefix;
import apps.autorox.co.models.generateinvoiceno.ExampleGenInvNo;
import apps.autorox.co.models.mobileinvoiceupdatecessvalues;
import apps.autorox.co.models.paymentserviceticker;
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
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    private String estimationTypeString;

    private int selectedCustomerVoiceId;

    private MyCustomProgressDialog mProgress;

    private APIInterface apiInterface;

    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.clear_Note)
    TextView clear_Note;

    @BindView(R.id.invoice_submit)
    TextView invoiceSubmit;

    @BindView(R.id.input_partprice)
    EditText partPriceEt;

    @BindView(R.id.input_labour)
    EditText labourPriceEt;

    @BindView(R.id.input_quantity)
    EditText quantityEt;


    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;

    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;

    @BindView(R.id.close_invoice)
    TextView cancelIv;

    @BindView(R.id.save_invoice)
    TextView saveIv;

    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;

    @BindView(R.id.option_one)
    RadioButton optionRb1;

    @BindView(R.id.option_two)
    RadioButton optionRb2;

    @BindView(R.id.option_three)
    RadioButton optionRb3;

    @BindView(R.id.option_one_prefix)
    EditText option1PrefixEt;

    @BindView(R.id.option_one_number)
    EditText option1NumberEt;

    @BindView(R.id.option_two_prefix)
    EditText option2PrefixEt;

    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;

    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;

    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;

    @BindView(R.id.save_invoice_layout)
    LinearLayout saveIvLayout;
    private Constants constants;

    /**
     * Hides the soft keyboard for the windows of each of the three price inputs.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);

    }

    public void selectedCustomerVoiceId(int selectedCustomerVoiceId) {
        this.selectedCustomerVoiceId = selectedCustomerVoiceId;
    }

    public void transparentLayoutVisibility1(int vis, AlertDialog d) {
        transparentLayout.setVisibility(vis);
    }

    /**
     * Converts a customer voice sublist entry into a Parts.TotalList and opens the pricing dialog
     * with it. The service id passed in becomes the selected customer voice id.
     */
    public void showPricingDialog1(ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist estimationResultEnt, int serviceId) {
        this.selectedCustomerVoiceId = serviceId;
        Parts.TotalList totalList = new Parts.TotalList();
        totalList.setTotoalLabour(estimationResultEnt.getTotoalLabour());
        // The list is cleared so it holds only the entries copied below.
        totalList.getServiceList().clear();

        for (int i = 0; i < estimationResultEnt.getServiceList().size(); i++) {
            Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();

            serviceList.setServiceName(estimationResultEnt.getServiceList().get(i).getServiceName());
            serviceList.setGstrate(estimationResultEnt.getServiceList().get(i).getGstrate());
            // Service ids are stored as strings, so 42 becomes "42".
            serviceList.setServiceId("" + estimationResultEnt.getServiceList().get(i).getServiceId());
            serviceList.setSelected(estimationResultEnt.getServiceList().get(i).getSelected());
            serviceList.setLabourPrice(estimationResultEnt.getServiceList().get(i).getLabourPrice());
            totalList.getServiceList().add(serviceList);
        }
        totalList.setStatus(estimationResultEnt.getStatus());
        totalList.setQuantity(estimationResultEnt.getQuantity());
        totalList.setPartPrice(estimationResultEnt.getPartPrice());

        totalList.setPartName(estimationResultEnt.getPartName());
        totalList.setType(estimationResultEnt.getType());
        totalList.setPartId(estimationResultEnt.getPartId());
        // The part-level labour price starts empty. Labour per service is copied in the loop, and
        // the total labour is set above.
        totalList.setLabourPrice("");
        totalList.setSelected(estimationResultEnt.getIsSelected());

        showPricingDialog(totalList);
    }


    /**
     * Both overlays always take the same visibility here.
     */
    public void transparentLayoutVisibility(int visible) {
        transparentLayout.setVisibility(visible);
        transparentLayoutFull.setVisibility(visible);
    }

    /**
     * Loads the workshop prefix and next number for the current service ticket into the two given
     * fields. A failed request leaves both fields unchanged.
     */
    private void getWorkShopPrefix(EditText option1NumberEt, EditText option1PrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The token kept in defaults under "token" is sent as a bearer header.
        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExamplePrefix> call = apiInterface.getworkShopPrefix(authToken, constants.serviceTicketId);
        call.enqueue(new Callback<ExamplePrefix>() {
            @Override
            public void onResponse(Call<ExamplePrefix> call, Response<ExamplePrefix> response) {
                try {

                    ResultPrefix resultPrefix = response.body().getResult();

                    // "" + turns a missing prefix or number into the text "null" in the field
                    // rather than throwing. A null body throws and is swallowed, leaving both
                    // fields as they were.
                    String prefixNo = "" + resultPrefix.getPrefixno();
                    String prefix = "" + resultPrefix.getPrefix();
                    option1NumberEt.setText(prefixNo);
                    option1PrefixEt.setText(prefix);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExamplePrefix> call, Throwable t) {
            }
        });
    }

    /**
     * Wires the invoice number panel: the manual number check, the workshop prefix fetch, save and
     * cancel, and the option buttons. Each call adds another text watcher to option2PrefixEt, so a
     * second call doubles the check requests per edit.
     */
    private void toggleNewClicked() {

        option2PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not to do anything
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //not to do anything
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String invoiceNumber = s.toString();
                // Every non-empty edit starts its own check request, so typing "1234" sends four.
                // The field's error reflects whichever reply is handled last.
                if (!invoiceNumber.isEmpty()) {
                    isValidInvoiceNumber(invoiceNumber, option2PrefixEt);

                }
            }
        });

        // The workshop prefix and next number are fetched from the server every time the panel is
        // wired.
        getWorkShopPrefix(option1NumberEt, option1PrefixEt);

        // The same handler is attached to saveIvLayout below. A change to the checks or to the
        // invoice format has to be made in both.
        saveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gstInvoiceNo = "";
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String nextNumber = option1NumberEt.getText().toString();
                    if (nextNumber != null && !nextNumber.isEmpty() && prefix != null && !prefix.isEmpty()) {
                        // Workshop numbers join the prefix and the next number with a hyphen. For
                        // example, prefix "WS" and number "105" give "WS-105".
                        gstInvoiceNo = prefix + "-" + nextNumber;
                        toggleClicked("workshop", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();

                    }
                } else if (optionRb2.isChecked()) {
                    gstInvoiceNo = option2PrefixEt.getText().toString();
                    if (gstInvoiceNo != null && !gstInvoiceNo.isEmpty()) {
                        toggleClicked("manual", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();

                    }

                } else if (optionRb3.isChecked()) {
                    // The auto option needs no input and passes an empty invoice number.
                    toggleClicked("auto", "");

                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }

            }
        });
        saveIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gstInvoiceNo = "";
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String nextNumber = option1NumberEt.getText().toString();
                    if (nextNumber != null && !nextNumber.isEmpty() && prefix != null && !prefix.isEmpty()) {
                        gstInvoiceNo = prefix + "-" + nextNumber;
                        toggleClicked("workshop", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();

                    }
                } else if (optionRb2.isChecked()) {
                    gstInvoiceNo = option2PrefixEt.getText().toString();
                    if (gstInvoiceNo != null && !gstInvoiceNo.isEmpty()) {
                        toggleClicked("manual", gstInvoiceNo);
                    } else {
                        Toast.makeText(newclaim_from_vehicledetails.this, Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();

                    }

                } else if (optionRb3.isChecked()) {
                    toggleClicked("auto", "");

                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }

            }
        });

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing hides only the full-screen overlay. transparentLayout keeps its current
                // visibility.
                transparentLayoutFull.setVisibility(View.GONE);
                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);

            }
        });

        // These three buttons are kept mutually exclusive by hand: checking one unchecks the other
        // two. The unchecked buttons fire their own listeners with isChecked false, which do
        // nothing, so the calls do not loop.
        optionRb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb2.setChecked(false);
                    optionRb3.setChecked(false);
                }
            }
        });
        optionRb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb1.setChecked(false);
                    optionRb3.setChecked(false);
                }
            }
        });
        optionRb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionRb2.setChecked(false);
                    optionRb1.setChecked(false);
                }
            }
        });

    }

    private void toggleClicked(String toggleString, final String invoiceNo) {

        // Both branches end with a fresh dialog. An older one that is still showing is dismissed
        // first, so two never stack. Touches outside cannot close it, so it stays up until the
        // request ends.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        } else {
            if (mProgress != null && mProgress.isShowing())
                mProgress.dismiss();
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);

        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExampleGenInvNo> call = apiInterface.getGenerateInvoiceNo(authToken, constants.serviceTicketId, "", "", "", "", "");
        call.enqueue(new Callback<ExampleGenInvNo>() {
            @Override
            public void onResponse(Call<ExampleGenInvNo> call, Response<ExampleGenInvNo> response) {
                try {
                    // The spinner is dismissed first so it clears even if reading the body throws
                    // below.
                    if (mProgress != null && mProgress.isShowing())
                        mProgress.dismiss();
                    // This runs on every HTTP response before the body is checked, so the cached
                    // vehicle details for this ticket are dropped even when no invoice number
                    // comes back.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                    ExampleGenInvNo exampleGenInvNo = response.body();
                    // The stored checklist offer filter is replaced only when the response carries
                    // one. Otherwise the previous value stays.
                    if (exampleGenInvNo != null && exampleGenInvNo.getChecklistOfferFilter() != null) {
                        constants.checklistOfferFilter
                                = exampleGenInvNo.getChecklistOfferFilter();
                    }
                    // A null body or a null invoice number object throws here, and the catch
                    // swallows it. The invoice panel then stays open and the tabs stay as they
                    // were.
                    if (exampleGenInvNo.getInvoiceNo().getInvoiceno() != null) {
                        transparentLayout.setVisibility(View.GONE);
                        Animation bottomDown = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                                R.anim.bottom_down);
                        hiddenPanel_invoice.startAnimation(bottomDown);
                        hiddenPanel_invoice.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.GONE);
                        invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice"));
                        // From here the screen switches to the invoice tab: the invoice menu is
                        // highlighted, the estimation views are hidden and submit is shown.
                        estimationTypeString = "ALL_PARTS";
                        invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                        EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                        EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                        invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                        invoiceTab.setVisibility(View.VISIBLE);
                        invoiceSubmit.setVisibility(View.VISIBLE);
                        bottomParent.setVisibility(View.GONE);
                        estimationTab.setVisibility(View.GONE);
                        // Opens the notes panel, which in turn starts payment initiation.
                        openserviceSuggestions();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExampleGenInvNo> call, Throwable t) {
                // A failure only hides the spinner. The invoice panel stays open for another try.
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
            }
        });
    }


    private void initiatepayment() {
        paymentserviceticker serviceTickets = new paymentserviceticker();
        serviceTickets.setServiceTicket((this.constants.serviceTicketId));
        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        // The network work runs on the io scheduler and results come back on the main thread. All
        // values and errors are discarded.
        APIClient.getApiClient()
                .initiatepayment(authToken, this.constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void openserviceSuggestions() {

        Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                R.anim.bottom_up);
        sliding_layout_notes.startAnimation(bottomUp);
        sliding_layout_notes.setVisibility(View.VISIBLE);


        note_txt.setTypeface(FontUtils.getInfinityHeader());

        clear_Note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomUp);
                sliding_layout_notes.setVisibility(View.GONE);

            }
        });
        // Payment starts as soon as the notes panel is shown, not when the user closes it.
        initiatepayment();
    }

    public void mobileInovoiceUpdatedCessValues() {

        // This call uses the static Constants.token rather than the stored "token" default that
        // the other calls read.
        APIClient.getApiClient()
                .mobileInovoiceUpdatedCessValues("Bearer " + Constants.token, constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<mobileinvoiceupdatecessvalues>() {
                    mobileinvoiceupdatecessvalues data = new mobileinvoiceupdatecessvalues();

                    @Override
                    public void onNext(mobileinvoiceupdatecessvalues mobileinvoiceupdatecessvalues) {
                        data = mobileinvoiceupdatecessvalues;


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Payment starts only after the cess update completes. An error ends the
                        // chain without it.
                        initiatepayment();
                    }
                });
    }

    /**
     * Checks with the server for the current ticket. option2PrefixEt gets an error when the reply
     * status is "true" and has it cleared otherwise.
     */
    private void isValidInvoiceNumber(String invoiceNo, EditText option2PrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        String authToken = "Bearer " + Constants.get(this).getDefaults("token", this);

        Call<ExampleValidInvoice> call = apiInterface.isvalidInvoiceNo(authToken, constants.serviceTicketId);
        call.enqueue(new Callback<ExampleValidInvoice>() {
            @Override
            public void onResponse(Call<ExampleValidInvoice> call, Response<ExampleValidInvoice> response) {
                try {

                    // Building the string with "" + turns a null status into "null", which clears
                    // the error instead of throwing. Only "true", in any letter case, marks the
                    // number as taken.
                    if (("" + response.body().getStatus()).equalsIgnoreCase("true")) {
                        option2PrefixEt.setError("Invoice Number already exists");
                    } else {
                        option2PrefixEt.setError(null);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ExampleValidInvoice> call, Throwable t) {
            }
        });

    }

    public void imageClickMethod1(int position, String url) {

    }
}
