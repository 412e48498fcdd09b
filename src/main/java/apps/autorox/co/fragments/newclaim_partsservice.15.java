package apps.autorox.co.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen where the user picks how the invoice number is set: workshop prefix plus next number, a
 * manual number, or automatic. A successful request switches the screen to the invoice tab, opens
 * the notes panel and starts payment for the current service ticket.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
    @BindView(R.id.option_one_prefix)
    EditText option1PrefixEt;
    @BindView(R.id.option_one_number)
    EditText option1NumberEt;
    @BindView(R.id.option_two)
    RadioButton optionRb2;
    @BindView(R.id.option_three)
    RadioButton optionRb3;
    @BindView(R.id.option_one)
    RadioButton optionRb1;
    @BindView(R.id.option_two_prefix)
    EditText option2PrefixEt;
    @BindView(R.id.close_invoice)
    TextView cancelIv;
    @BindView(R.id.save_invoice)
    TextView saveIv;
    @BindView(R.id.save_invoice_layout)
    LinearLayout saveIvLayout;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.invoice_submit)
    TextView invoice_submit;
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.input_partprice)
    EditText partPriceEt;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.input_quantity) EditText quantityEt;
    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.note_txt)
    TextView note_txt;
    @BindView(R.id.clear_Note)
    TextView clear_Note;
    private String estimationTypeString;
    List<Parts.TotalList> allPartsList;
    private MyCustomProgressDialog mProgress;
/***************** INITIALIZE OBJECTS **************************/
    private Constants constants;
/***********ACESSING RETROFIT INTERFACE *****************/
    private APIInterface apiInterface;

    /**
     * Every field's token is passed, so the keyboard closes whichever of the three fields has
     * focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        imm1.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        imm1.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);
    }

    private void hidenewclaimdetails() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_claimNo.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimDate.getWindowToken(), 0);
    }

    /**
     * Both overlays always take the same visibility here.
     */
    public void transparentLayoutVisibility(int visibility) {
        transparentLayout.setVisibility(visibility);
        transparentLayoutFull.setVisibility(visibility);
    }

    /**
     * Fills the prefix and next-number fields from the workshop settings for the current ticket.
     * Any exception or failure leaves the fields as they were. A null value shows as the text
     * "null", which passes the empty check on save.
     */
    private void getWorkShopPrefix(EditText option1NumberEt, EditText option1PrefixEt) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        String authString = "Bearer " + Constants.getDefaults("token", this);
        apiInterface.getworkShopPrefix(authString, this.constants.serviceTicketId).enqueue(new Callback<ExamplePrefix>() {
            @Override
            public void onResponse(Call<ExamplePrefix> call, Response<ExamplePrefix> response) {
                try {
                    ExamplePrefix mData = response.body();
                    ResultPrefix result = mData.getResult();
                    String no = "" + result.getPrefixno();
                    String prefix = "" + result.getPrefix();
                    option1NumberEt.setText(no);
                    option1PrefixEt.setText(prefix);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ExamplePrefix> call, Throwable t) {
            }
        });
    }

    private void toggleNewClicked() {
        // Every non-empty edit sends one validation request. Clearing the field sends none, so an
        // earlier error stays shown.
        option2PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String invoiceNo = s.toString();
                if (!invoiceNo.isEmpty()) {
                   isValidInvoiceNumber(invoiceNo, option2PrefixEt);
                }
            }
        });

        getWorkShopPrefix(option1NumberEt, option1PrefixEt);
        saveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Workshop option joins the parts with a dash, so prefix "INV" and number "42"
                // give "INV-42". Both parts must be non-empty.
                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String no = option1NumberEt.getText().toString();
                    if (no == null || no.isEmpty() || prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("workshop", prefix + "-" + no);
                } else if (optionRb2.isChecked()) {
                    String prefix = option2PrefixEt.getText().toString();
                    if (prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, Constants.get(newclaim_partsservice.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("manual", prefix);
                }else if (optionRb3.isChecked()) {
                    // Automatic numbering passes an empty number.
                    toggleClicked("auto","");
                } else {
                    Toast.makeText(newclaim_partsservice.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Same checks as the save text, so tapping the surrounding layout behaves the same. The
        // two handlers must be kept in step.
        saveIvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (optionRb1.isChecked()) {
                    String prefix = option1PrefixEt.getText().toString();
                    String no = option1NumberEt.getText().toString();
                    if (no == null || no.isEmpty() || prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, "Please Enter prefix and Next Number", Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("workshop", prefix + "-" + no);
                } else if (optionRb2.isChecked()) {
                    String prefix = option2PrefixEt.getText().toString();
                    if (prefix == null || prefix.isEmpty())
                        Toast.makeText(newclaim_partsservice.this, Constants.get(newclaim_partsservice.this).i18next.t("nav.Please Enter Invoice Number"), Toast.LENGTH_LONG).show();
                    else
                        toggleClicked("manual", prefix);
                }else if (optionRb3.isChecked()) {
                   toggleClicked("auto","");
                } else {
                    Toast.makeText(newclaim_partsservice.this, "Please Select any Option", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Cancel hides only the full overlay, while success hides only the partial one.
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transparentLayoutFull.setVisibility(View.GONE);
                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(bottomDown);
                hiddenPanel_invoice.setVisibility(View.GONE);

            }
        });
        // The three buttons are made exclusive by hand: checking one unchecks the other two.
        // Unchecking fires with false and does nothing, so the listeners do not loop.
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

   /**
    * Always shows a fresh non-cancellable progress dialog and dismisses any earlier one first, so
    * only one spinner is ever visible. The invoice type and number chosen on save are passed in
    * here.
    */
   private void toggleClicked(String invoiceType, String invoiceNo) {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Taps outside do not dismiss the dialog while the request runs.
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        } else {
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
            }
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
       apiInterface = APIClient.getClient().create(APIInterface.class);
       Constants.get(this);
       String authString = "Bearer " + Constants.getDefaults("token", this);
       Call<ExampleGenInvNo> genInvoicelistCall = apiInterface.getGenerateInvoiceNo(authString, this.constants.serviceTicketId, "","", "", "", "");
       genInvoicelistCall.enqueue(new Callback<ExampleGenInvNo>() {
           @Override
           public void onResponse(Call<ExampleGenInvNo> call, Response<ExampleGenInvNo> response) {
               try {
                   // The dialog is dismissed before the body is read, so a parse exception below
                   // cannot leave the spinner on screen.
                   if (mProgress != null && mProgress.isShowing()) {
                       mProgress.dismiss();
                   }
                   // The cached vehicle details for this ticket are dropped on any HTTP response,
                   // even one whose body turns out to be null or fails the check below.
                   constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                   ExampleGenInvNo mData = response.body();
                    // The offer filter is replaced only when the response carries one, so an
                    // earlier filter otherwise survives.
                    if (mData !=null && mData.getChecklistOfferFilter()!=null){
                        constants.checklistOfferFilter = mData.getChecklistOfferFilter();
                    }
                   // Only a non-null invoice number moves the screen to the invoice tab. A null
                   // body or null invoice number object throws here and is swallowed, leaving the
                   // selection panel open.
                   if (mData.getInvoiceNo().getInvoiceno() != null) {
                       transparentLayout.setVisibility(View.GONE);
                       Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                               R.anim.bottom_down);
                       hiddenPanel_invoice.startAnimation(bottomDown);
                       hiddenPanel_invoice.setVisibility(View.GONE);
                       buttonLayout.setVisibility(View.GONE);
                       invoiceMenuTxt.setText(Constants.get(newclaim_partsservice.this).i18nextJava.t("nav1.invoice"));
                       estimationTypeString = "ALL_PARTS";
                       invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                       EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                       EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                       invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                       invoiceTab.setVisibility(View.VISIBLE);
                       invoice_submit.setVisibility(View.VISIBLE);
                       bottomParent.setVisibility(View.GONE);
                       estimationTab.setVisibility(View.GONE);
                       // Opening the notes panel also starts the payment call.
                       openserviceSuggestions();
                   }
               } catch (Exception e) {
               }
           }

           @Override
           public void onFailure(Call<ExampleGenInvNo> call, Throwable t) {
               // On failure the spinner closes but the panel stays open, so the user can save
               // again.
               if (mProgress != null && mProgress.isShowing()) {
                   mProgress.dismiss();
               }

           }
       });
   }


    /**
     * Fires the payment start for the current ticket on the io scheduler. Its result and any error
     * are ignored.
     */
    private void initiatepayment() {
        paymentserviceticker ticker = new paymentserviceticker();
        ticker.setServiceTicket(constants.serviceTicketId);
        Constants.get(this);
        String deviceToken = "Bearer " + Constants.getDefaults("token", this);
        APIClient.getApiClient().initiatepayment(deviceToken,this.constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<String>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String responseBodyResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Slides the notes panel up and lets "clear" slide it back down. Payment starts right away and
     * does not wait for the panel to close.
     */
    private void openserviceSuggestions() {
        Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                R.anim.bottom_up);
        sliding_layout_notes.startAnimation(bottomDown);
        sliding_layout_notes.setVisibility(View.VISIBLE);
        note_txt.setTypeface(FontUtils.getInfinityHeader());
        clear_Note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation bottomDown = AnimationUtils.loadAnimation(newclaim_partsservice.this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(bottomDown);
                sliding_layout_notes.setVisibility(View.GONE);

            }
        });
      initiatepayment();
    }
    public void mobileInovoiceUpdatedCessValues() {
        APIClient.getApiClient().mobileInovoiceUpdatedCessValues("Bearer "+Constants.token,constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<mobileinvoiceupdatecessvalues>() {
                    // Starts as an empty instance and is replaced by each emitted value. Payment
                    // starts only on completion, so an error means no payment call.
                    mobileinvoiceupdatecessvalues data = new mobileinvoiceupdatecessvalues();

                    @Override
                    public void onNext(@NonNull mobileinvoiceupdatecessvalues data) {
                        this.data = data;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        initiatepayment();
                    }
                });
    }

    /**
     * Checks the manual invoice number as the user types. A status of "true" marks the field as
     * already used, and any other status clears the error. A null status reads as "null", so it
     * also clears the error. A null body throws inside the try and leaves the error as it was. A
     * network failure also leaves it unchanged.
     */
    private void isValidInvoiceNumber(String invoiceNo, EditText manualPrefixEt) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(this);
        String deviceToken = "Bearer " + Constants.getDefaults("token", newclaim_partsservice.this);
        apiInterface.isvalidInvoiceNo(deviceToken, this.constants.serviceTicketId).enqueue(new Callback<ExampleValidInvoice>() {
            @Override
            public void onResponse(Call<ExampleValidInvoice> call, Response<ExampleValidInvoice> response) {
                try {
                    String status = "" + response.body().getStatus();
                    if (status.equalsIgnoreCase("true")) {
                        manualPrefixEt.setError("Invoice Number already exists");
                    }else {
                        manualPrefixEt.setError(null);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<ExampleValidInvoice> call, Throwable t) {

            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
    }

    /**
     * Part count updates from the quick search list are ignored on this screen.
     */
    @Override
    public void updatePartsCount(int count) {

    }

    /**
     * Adapter for the parts list on this screen.
     */
    public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {
        private List<Parts.TotalList> allPartsList = new ArrayList<>();
        private List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
        private List<String> allPartsListToCustomerVoiceID = new ArrayList<>();
        private boolean islongPressed = false;
        private boolean islongPressedClick = false;
        private final Constants constants;
        private final String claimVersion;
        /**
         * Defaults to the outer activity. The constructor's context is used only to get Constants.
         */
        private Context context = newclaim_partsservice.this;
        private double totalPrice = 0;
        private double totalPrice1 = 0;
        private double partPrice = 0;
        private double quantityCount1 = 0;

        public PartsListAdapter(Context context, List<Parts.TotalList> allPartsList, RecyclerView recyclerView, String claimVersion) {
            // Keeps the caller's list itself, so changes made by the caller show up here.
            this.allPartsList = allPartsList;
            allPartsListToCustomerVoice.clear();
            allPartsListToCustomerVoiceID.clear();
            constants = Constants.get(context);
            this.claimVersion = claimVersion;
            // Building an adapter empties the shared customer voice lists in Constants, so any
            // selection held there is lost.
            Constants.allPartsListToCustomerVoiceID.clear();
            Constants.allPartsListToCustomerVoice.clear();
            // With stable ids declared, each part must keep the same item id across updates.
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed for layout params only, with attach false because RecyclerView
            // adds the view itself.
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_parts_estimation, parent, false);
            return new MyViewHolder(itemView);
        }
    }
}
