/*
 * Shows and edits the insurance claim details of the current service ticket. On creation it sets
 * translated labels and zeroed price texts, then loads the claim from the API and fills the
 * surveyor and claim fields. While filling, it splits the stored surveyor mobile into a
 * country-code prefix and a local number. Touching the country code opens a dialog whose list
 * adapter writes the chosen code back into the field. The update button first asks the server to
 * validate the mobile number, then checks the fields in a fixed order before calling
 * callclaimdetailsupdateservice.
 */
package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.BaseActivity;
import apps.autorox.co.models.WorkshopConfiguration;
import apps.autorox.co.models.newclaim.VedSuvList;
import apps.autorox.co.models.newclaim.newclaim;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class claimdetails extends BaseActivity implements View.OnClickListener {
    /**
     * The shared Constants instance supplies the translations, currency, service ticket id and
     * country code list used throughout this screen.
     */
    private final Constants constants = Constants.get(this);
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.claimdetails_claimno)
    EditText claimdetails_claimno;
    @BindView(R.id.claimdetails_claimdate)
    EditText claimdetails_claimdate;
    @BindView(R.id.claimdetails_surveyorname)
    EditText claimdetails_surveyorname;
    @BindView(R.id.claimdetails_suveyormobile)
    EditText claimdetails_suveyormobile;
    @BindView(R.id.claimdetails_suveyoremail)
    EditText claimdetails_suveyoremail;
    @BindView(R.id.claimdetails_approveddate)
    EditText claimdetails_approveddate;
    @BindView(R.id.claimdetails_status)
    EditText claimdetails_status;
    @BindView(R.id.claimdetails_approvedamount)
    EditText claimdetails_approvedamount;
    @BindView(R.id.claimdetails_inspectiondate)
    EditText claimdetails_inspectiondate;
    @BindView(R.id.claimdetails_update)
    TextView claimdetails_update;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.txt_partprice)
    TextView txt_partprice;
    @BindView(R.id.txt_laburprice_)
    TextView txt_laburprice_;
    @BindView(R.id.txt_laburprice)
    TextView txtLaburprice;
    @BindView(R.id.txt_taxprice)
    TextView txtTaxprice;
    @BindView(R.id.txt_avbamount)
    TextView txtAvbamount;
    @BindView(R.id.txt_partprice1)
    TextView txtPartprice1;
    @BindView(R.id.txt_laburprice_1)
    TextView txt_laburprice_1;
    @BindView(R.id.txt_laburprice2)
    TextView txt_laburprice2;
    @BindView(R.id.txt_taxprice1)
    TextView txt_taxprice1;
    @BindView(R.id.partPriceTotal)
    TextView partPriceTotal;
    @BindView(R.id.invoice_submit)
    TextView invoiceSubmit;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.apply_confirmation11)
    TextView apply_confirmation11;
    @BindView(R.id.countrycode)
    TextView countryCode;
    @BindView(R.id.apply_notes)
    TextView applyNotes;
    @BindView(R.id.creatinvoice)
    TextView creatinvoice;
    /**
     * Replaced by a new dialog on each showprogress call, and hideprogress dismisses whichever one
     * is stored. showprogress must therefore run first, because before that this field is null.
     */
    private MyCustomProgressDialog progress;
    /**
     * Set to the screen height in pixels each time the country dropdown is built.
     */
    private int height;
    private int width;
    /**
     * Kept as a field so that showcountrydropdown can tell whether a dropdown is already open, and
     * so that the adapter's item click can dismiss it.
     */
    private Dialog servicesPopup;
    /**
     * The workshop's default dialing code without a leading "+". The "+" is added wherever it is
     * shown. It starts empty until onCreate reads it from Constants.workconfig.
     */
    String countryMasterPhoneCode = "";
    /**
     * Starts true and is overwritten by every validation response. If a validation call completes
     * without emitting a value, the previous result is kept.
     */
    Boolean isSurveyorMobileValid = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the annotated fields would
        // find no views to bind.
        setContentView(R.layout.claimdetails);
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.estimate_nodataavailable)).setText(constants.i18nextJava.t("nav1.noDataAvailable"));
        ((TextView) findViewById(R.id.drivingLicencetxt)).setText(constants.i18next.t("nav.Driver License"));
        ((TextView) findViewById(R.id.amountPayableTotal)).setText(constants.i18next.t("nav.Estimation Amount"));
        ((TextView) findViewById(R.id.generateInvoiceText)).setText(constants.i18nextJava.t("nav1.generateInvoiceMsg") + " ?");
        ((TextView) findViewById(R.id.prefix_heading)).setText(constants.i18nextJava.t("nav1.prefix"));
        ((TextView) findViewById(R.id.number_heading)).setText(constants.i18nextJava.t("nav1.nextNumber"));
        ((RadioButton) findViewById(R.id.option_one)).setText(constants.i18nextJava.t("nav1.prefix"));
        ((TextView) findViewById(R.id.drivingLicencetxt1)).setText(constants.i18next.t("nav.Driver License"));
        ((TextView) findViewById(R.id.labour_update_header)).setText(constants.i18next.t("nav.Labour Price Update"));
        ((TextView) findViewById(R.id.claimFormtxt)).setText(constants.i18next.t("nav.Claim Form"));
        ((TextView) findViewById(R.id.claimFormtxt1)).setText(constants.i18next.t("nav.Claim Form"));
        ((TextView) findViewById(R.id.firtxt)).setText(constants.i18next.t("nav.Claim Form"));
        ((TextView) findViewById(R.id.firtxt1)).setText(constants.i18next.t("nav.Claim Form"));
        ((TextView) findViewById(R.id.confirmation_header_txt)).setText(constants.i18next.t("nav.CONFIRMATION"));
        ((TextView) findViewById(R.id.confirmation_header_txt11)).setText(constants.i18next.t("nav.Extra Images"));
        ((TextView) findViewById(R.id.dentImagestxt)).setText(constants.i18next.t("nav.Car Images"));
        ((TextView) findViewById(R.id.carImagesTxt)).setText(constants.i18next.t("nav.Car Images"));
        ((TextView) findViewById(R.id.registrationtxt)).setText(constants.i18next.t("nav.Registration"));
        ((TextView) findViewById(R.id.registrationtxt1)).setText(constants.i18next.t("nav.Registration"));
        ((TextView) findViewById(R.id.custompartstxtAdd)).setText(constants.i18next.t("nav.Add"));
        ((TextView) findViewById(R.id.skip_txt)).setText(constants.i18next.t("nav.Skip"));
        ((TextView) findViewById(R.id.assigntechnicianTxt)).setText(constants.i18next.t("nav.Assign Technician"));
        ((RadioButton) findViewById(R.id.option_two)).setText(constants.i18nextJava.t("nav1.invoiceNumber"));
        ((TextView) findViewById(R.id.jobcardcancellation)).setText(constants.i18nextJava.t("nav1.cancelJobCard"));
        ((TextView) findViewById(R.id.EstimationMenuTxt)).setText(constants.i18nextJava.t("nav1.estimate"));
        ((TextView) findViewById(R.id.confirmation_txt)).setText(constants.i18next.t("nav.Are you sure you want to update Labour Price"));
        ((TextView) findViewById(R.id.partPriceTxt)).setText(constants.i18nextJava.t("nav1.psf_partPrice"));
        ((TextView) findViewById(R.id.confirmation_txt11)).setText(constants.i18next.t("nav.Are you sure you want to Delete"));
        ((TextView) findViewById(R.id.applyText)).setText(constants.i18next.t("nav.Apply"));
        ((TextView) findViewById(R.id.name_service)).setText(constants.i18next.t("nav.Brakes"));
        ((TextView) findViewById(R.id.labourPriceText)).setText(constants.i18nextJava.t("nav1.labourPrice"));
        ((TextView) findViewById(R.id.labourPriceTotal)).setText(constants.i18nextJava.t("nav1.labourPrice"));
        ((TextInputLayout) findViewById(R.id.input_labouril)).setHint(constants.i18nextJava.t("nav1.labourPrice"));
        partPriceTotal.setText(constants.i18nextJava.t("nav1.psf_partPrice"));
        ((TextInputLayout) findViewById(R.id.input_partpriceil)).setHint(constants.i18nextJava.t("nav1.psf_partPrice"));
        ((TextInputLayout) findViewById(R.id.surveyorMobileHint)).setHint(constants.i18next.t("nav.Surveyor Mobile"));
        claimdetails_surveyorname.setHint(constants.i18next.t("nav.Enter Surveyor Name"));
        ((TextInputLayout) findViewById(R.id.claimDateEdHint)).setHint(constants.i18next.t("nav.Claim Date") + " *");
        claimdetails_update.setText(constants.i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.txtSubmitAssignTech)).setText(constants.i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.apply_labour_update)).setText(constants.i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.updateText)).setText(constants.i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.byCustomerVoiceMenutxt)).setText(constants.i18next.t("nav.Update"));
        ((TextView) findViewById(R.id.allPartsMenutxt)).setText(constants.i18nextJava.t("nav1.partsServices"));
        ((RadioButton) findViewById(R.id.option_three)).setText(constants.i18nextJava.t("nav.Auto Generated Invoice No"));
        apply_confirmation11.setText(constants.i18nextJava.t("nav1.yes"));
        apply_confirmation.setText(constants.i18nextJava.t("nav1.yes"));
        invoiceMenuTxt.setText(constants.i18nextJava.t("nav1.invoice"));
        headingTv.setText(constants.i18nextJava.t("nav1.invoice"));
        claimdetails_status.setHint(constants.i18next.t("nav.status"));
        ((TextView) findViewById(R.id.save_invoice)).setText(constants.i18next.t("nav.save"));
        ((TextInputLayout) findViewById(R.id.claimDetailsSuveyorEmailEtHint)).setHint(constants.i18next.t("nav1.surveyorEmail") + "*");
        ((TextInputLayout) findViewById(R.id.approvedDateHint)).setHint(constants.i18nextJava.t("nav1.Approved Date"));
        ((TextInputLayout) findViewById(R.id.claimdetails_claimnohint)).setHint(constants.i18next.t("nav.claimNo") + "*");
        creatinvoice.setText(constants.i18next.t("nav.createInvoice"));
        invoiceSubmit.setText(constants.i18next.t("nav.Next"));
        applyNotes.setText(constants.i18next.t("nav.Next"));
        // Every price label starts as the currency followed by zero, for example "USD 0.00" when
        // the currency is "USD".
        txt_partprice.setText(constants.currency + " 0.00");
        txt_laburprice_.setText(constants.currency + " 0.00");
        txtLaburprice.setText(constants.currency + " 0.00");
        txtTaxprice.setText(constants.currency + " 0.00");
        txtPartprice1.setText(constants.currency + " 0.00");
        txt_laburprice_1.setText(constants.currency + " 0.00");
        txt_laburprice2.setText(constants.currency + " 0.00");
        txt_taxprice1.setText(constants.currency + " 0.00");
        txtAvbamount.setText(constants.currency + " 0.00");
        countryMasterPhoneCode = Constants.workconfig.getCountryMasterPhoneCode();
        ((TextInputLayout) findViewById(R.id.claimdetails_approvedamounthint)).setHint(constants.i18next.t("nav.approvedAmountLabel") + " (" + constants.currency + ")");
        // The load is asynchronous, so its result arrives on the main thread after onCreate
        // returns. It may then overwrite the country code set just below.
        getclaimdetails();
        claimdetails_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is submitted directly: the server-side mobile check and the field checks
                // must pass first.
                validateinputs();
            }
        });
        countryCode.setTypeface(FontUtils.getInfinity());
        // Shows the default code with a plus sign, for example "+91" when the stored code is "91".
        countryCode.setText("+" + countryMasterPhoneCode);
        countryCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch fires on both the press and the release. The isShowing guard in
                // showcountrydropdown keeps a second dialog from opening on top of the first.
                showcountrydropdown();
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                return false;
            }
        });
    }
    /**
     * Builds a fresh dialog listing constants.countryCodes, sized and positioned relative to the
     * country code field, unless one is already showing.
     */
    private void showcountrydropdown() {
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            LinearLayout linearLayout = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            height = getResources().getDisplayMetrics().heightPixels;
            // The list is half the screen height and 150 px wider than the field. For example, a
            // 1920 px screen and a 120 px field give a 960 × 270 list.
            params.height = height / 2;
            params.width = countryCode.getWidth() + 150;
            linearLayout.setLayoutParams(params);
            RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
            recyclerView.setLayoutManager(linearLayoutManager);
            String[] aSpinner = constants.countryCodes.toArray(new String[]{});
            // Type 5 is the value that makes an item click write into the country code field.
            MyCustomAdapter customAdapter = new MyCustomAdapter(this, constants.countryCodes, 5);
            recyclerView.setAdapter(customAdapter);
            recyclerView.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            countryCode.getLocationOnScreen(location);
            // Place the dropdown next to the country code field
            WindowManager.LayoutParams wlp = window.getAttributes();
            // With TOP|LEFT gravity, x and y are measured from the top-left of the screen, so the
            // field's on-screen location can be used directly.
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0] - 10;
            // The offsets shift the dialog 10 px left and 150 px up. A field at (40, 800) places
            // the dialog at (30, 650).
            wlp.y = location[1] - 150;
            servicesPopup.show();
            // The position is applied after show() so that it takes effect on the window that is
            // now displayed.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }
    /**
     * Runs the server-side mobile check first, and only in its completion callback checks the
     * remaining fields. Field problems therefore surface only after the network call returns.
     */
    public void validateinputs() {
        // The saved login token is sent as a Bearer authorization header.
        String token = "Bearer " + Constants.getDefaults("token", this);
        // Sends the local number and the displayed country code, including its "+", as separate
        // arguments.
        APIClient.getApiClient().validateMobileNo(token, claimdetails_suveyormobile.getText().toString(), countryCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The server's verdict is stored here and read in onComplete, which in
                        // RxJava runs after all onNext calls.
                        isSurveyorMobileValid = aBoolean;
                    }
                    @Override
                    public void onComplete() {
                        // The first empty or invalid field wins, and only that single toast is
                        // shown. The order here is the order in which the user gets told about
                        // problems.
                        if(claimdetails_claimno.getText().toString().isEmpty()) {
                            showToast(Constants.get(claimdetails.this).i18next.t("nav.Please enter Claim No"));
                        } else if(claimdetails_claimdate.getText().toString().isEmpty()) {
                            showToast(Constants.get(claimdetails.this).i18next.t("nav.Please enter Claim Date"));
                        } else if(claimdetails_surveyorname.getText().toString().isEmpty()) {
                            showToast("Please Enter Surveyor Name");
                        } else if(claimdetails_suveyormobile.getText().toString().isEmpty()) {
                            showToast("Please Enter Surveyor Mobile");
                        } else if (!claimdetails_suveyormobile.getText().toString().isEmpty() && !isSurveyorMobileValid) {
                            showToast("Please Enter Valid Surveyor Mobile");
                        } else if(claimdetails_suveyoremail.getText().toString().isEmpty()) {
                            showToast("Please Enter Surveyor Email");
                        } else if(claimdetails_approveddate.getText().toString().isEmpty()) {
                            showToast("Please Enter Approved Date");
                        } else if(claimdetails_status.getText().toString().isEmpty()) {
                            showToast("Please Select Status");
                        } else if(claimdetails_approvedamount.getText().toString().isEmpty()) {
                            showToast("Please Enter Approved Amount");
                        } else if(claimdetails_inspectiondate.getText().toString().isEmpty()) {
                            showToast("Please Enter Inspection Date");
                        } else {
                            // Reached only when every field is filled and the mobile number was
                            // reported valid.
                            callclaimdetailsupdateservice();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // After onError, RxJava does not call onComplete, so no field checks run
                        // and nothing is submitted.
                        showToast("Unable to validate Surveyor Mobile");
                    }
                });
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    private void hideprogress() {
        // Throws if showprogress has never run, because progress is still null then.
        progress.dismiss();
    }
    private void showprogress() {
        progress = new MyCustomProgressDialog(this);
        progress.setIndeterminate(true);
        progress.setMessage("Loading...");
        progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it, so it stays up until hideprogress runs.
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
    /**
     * Lists plain strings in the country dropdown. The type value decides what a click on an item
     * does.
     */
    public class MyCustomAdapter
            extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        /**
         * Holds the list that was passed in, not a copy, so getItemCount and clicks see that list
         * as it currently stands.
         */
        private ArrayList<String> strings;
        /**
         * Only the value 5 has an effect, which is to copy the clicked string into countryCode.
         */
        private int type;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem, colorImage;
            private TextView name;
            private RelativeLayout parentLayout;
            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);
            }
        }
        public MyCustomAdapter(Context context, ArrayList<String> strings, int Type) {
            this.strings = strings;
            this.type = Type;
        }
        @Override
        public MyCustomAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            return new MyCustomAdapter.MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final MyCustomAdapter.MyViewHolder holder, final int position) {
            // Every bind resets the text, font, icon visibility, colour and size, because holders
            // are reused for different rows.
            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is closed on every click, whatever the type.
                    servicesPopup.dismiss();
                    if (type == 5) {
                        // The chosen entry replaces the displayed code, and that displayed code is
                        // what validateinputs later sends to the server.
                        countryCode.setText(strings.get(position));
                    }
                }
            });
        }
        @Override
        public int getItemCount() {
            return strings.size();
        }
    }
    /**
     * Fetches the claim for constants.serviceTicketId and fills the form when the stream
     * completes. A progress dialog covers the screen while the request runs.
     */
    public void getclaimdetails(){
        showprogress();
        String authtoken = "Bearer " + Constants.getDefaults("token", this);
        APIClient.getApiClient().getclaimdetails(authtoken,constants.serviceTicketId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<newclaim>() {
                    // Starts as an empty claim. If the stream completes without emitting, the
                    // lookup in onComplete fails and returns early.
                    newclaim claim = new newclaim();
                    @Override
                    public void onNext(newclaim newclaim) {
                        // The dialog is dismissed here and again in onComplete, so it closes as
                        // soon as data arrives.
                        hideprogress();
                        claim = newclaim;

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow an error, so the form stays as onCreate left
                        // it.
                        hideprogress();
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();
                        VedSuvList vedSuvList;
                        // Any failure reaching the first list entry, such as a missing result or
                        // an empty list, leaves every field untouched.
                        try {
                            vedSuvList = claim.getResult().getVedSuvList().get(0);
                        }
                        catch (Exception e) {
                            return;
                        }
                        // Each field has its own try, so one failing getter clears only its own
                        // field and the others still fill.
                        try {
                            claimdetails_approvedamount.setText(vedSuvList.getClaimAmount());
                        }
                        catch (Exception e) {
                            claimdetails_approvedamount.setText("");
                        }
                        try {
                            claimdetails_suveyoremail.setText(vedSuvList.getEmail());
                        }
                        catch (Exception e) {
                            claimdetails_suveyoremail.setText("");
                        }
                        try {
                            claimdetails_surveyorname.setText(vedSuvList.getName());
                        }
                        catch (Exception e) {
                            claimdetails_surveyorname.setText("");
                        }
                        try {
                            // The full stored number goes in first, and the step below replaces it
                            // with the local part when that step succeeds.
                            claimdetails_suveyormobile.setText(vedSuvList.getMobileNo());
                        }
                        catch (Exception e) {
                            claimdetails_suveyormobile.setText("");
                        }
                        // Split the stored number into country code and local number
                        try {
                            String mobile = vedSuvList.getMobileNo();
                            String code = constants.getCountryCodefromPhoneNumber1(mobile);
                            // A result starting with "+" is used as the displayed code. Anything
                            // else falls back to the workshop default.
                            if (code.startsWith("+")) {
                                countryCode.setText(code);
                            } else {
                                countryCode.setText("+"+countryMasterPhoneCode);
                            }
                            String countryCode1 = countryCode.getText().toString().trim();
                            // The displayed code is removed from the stored number. For example,
                            // "+919876543210" with "+91" becomes "9876543210", while "9876543210"
                            // with "+91" is left unchanged. String.replace removes every
                            // occurrence, not only a leading one.
                            claimdetails_suveyormobile.setText(mobile.replace(countryCode1, ""));
                        }
                        catch (Exception e) {
                            // Reached when the number or the derived code cannot be read. The
                            // default code is re-read from the workshop configuration and shown
                            // with a "+".
                            WorkshopConfiguration workconfig = Constants.workconfig;
                            countryMasterPhoneCode = workconfig.getCountryMasterPhoneCode();
                            countryCode.setText("+"+countryMasterPhoneCode);
                        }
                    }
                });
    }
    /**
     * validateinputs calls this only after the server check and every field check have passed.
     */
    public void callclaimdetailsupdateservice(){
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The update button and the country code field use their own listeners, so clicks on them do
     * not reach this method.
     */
    @Override
    public void onClick(View v) {

    }


}
