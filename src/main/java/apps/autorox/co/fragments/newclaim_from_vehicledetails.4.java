package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.models.insurance.insurance;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    /**
     * True when a selected part has a positive quantity but no positive price.
     */
    boolean partPriceValueAllParts;
    private APIInterface apiInterface;
    private Constants constants;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.lvExp)
    RecyclerView lvExp;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.estimation_total_layout)
    LinearLayout estimation_total_layout;
    @BindView(R.id.txt_avbamount)
    TextView txt_avbamount;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;
    @BindView(R.id.txt_laburprice_)
    TextView txt_laburprice_;
    @BindView(R.id.taxPriceTotal)
    TextView taxPriceTotal;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;
    @BindView(R.id.txt_taxprice)
    TextView txt_taxprice;
    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;
    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;
    @BindView(R.id.input_driverLicenceNumber)
    EditText input_driverLicenceNumber;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;
    @BindView(R.id.search_strip)
    LinearLayout search_strip;
    @BindView(R.id.txt_partprice)
    TextView txt_partprice;
    private ArrayList<String> surveyor_list;
    private List<SurveyorList.SurveyorListObject> surveyorListValues;
    private PartsListAdapter partsListAdapter;
    private int height;
    private String mainStatusValue;
    private Parts.EstMap estMap;
    boolean processingClick, refreshClick;
    List<Parts.TotalList> allPartsList;
    private DecimalFormat decimalformatter;
    /**
     * This list is static, so it is shared by every instance and outlives a recreated activity.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();

    /**
     * Fetches this workshop's surveyors using the stored bearer token. The name field is enabled
     * and focused only after a non-null list arrives. A null body leaves the current names in
     * place, and a failure is only logged.
     */
    private void DisplaySurveyorList() {
        Constants.get(this);
        String auth = "Bearer " + Constants.getDefaults("token", this);
        apiInterface.getSurveyors(auth, Constants.workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                SurveyorList surveyorList = response.body();
                if (surveyorList != null && surveyorList.getSurveyorList() != null) {
                    surveyorListValues = surveyorList.getSurveyorList();
                    // The names are cleared before refilling, so repeated calls do not duplicate
                    // entries.
                    surveyor_list.clear();
                    for (int i = 0; i < surveyorListValues.size(); i++) {
                        surveyor_list.add(surveyorListValues.get(i).getSurveyorName());

                    }
                    SellergridItemAdapter1 sellergridItemAdapter1 = new SellergridItemAdapter1(newclaim_from_vehicledetails.this, surveyor_list);
                    input_surveyorName.setAdapter(sellergridItemAdapter1);
                    // The dropdown takes a third of the screen height and opens after two typed
                    // characters.
                    input_surveyorName.setDropDownHeight(height / 3);
                    input_surveyorName.setThreshold(2);
                    input_surveyorName.setEnabled(true);
                    input_surveyorName.setClickable(true);
                    input_surveyorName.setFocusable(true);
                    input_surveyorName.requestFocus();
                }
            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });
    }

    /**
     * Loads the claim named by the "claiminfo" intent extra on an I/O thread. Results are handled
     * on the main thread.
     */
    public void getclaimdetails() {
        showprogress();
        String auth = "Bearer " + Constants.getDefaults("token", this);
        APIInterface apiClient = APIClient.getApiClient();
        String ticketID = getIntent().getStringExtra("claiminfo");
        apiClient.getinsuranceclaimdetails(auth, ticketID,Constants.get(this).workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<insurance>() {
                    insurance claim = new insurance();

                    @Override
                    public void onNext(insurance insuranceclaim) {
                        // The progress indicator is hidden on either a result or an error, so it
                        // does not stay on screen after a failed call.
                        hideprogress();
                        claim = insuranceclaim;

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideprogress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Each path becomes a form part named by its index. Two paths give file[0] and file[1]. The
     * request is sent only when at least one path is listed.
     */
    public void uploadaccidentimagestoamazon() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < Accident_photosimagefiles.size(); i++) {
            Log.v("images_Path", Accident_photosimagefiles.get(i));
            File file = null;
            if (!Accident_photosimagefiles.get(i).equalsIgnoreCase("")) {
                file = new File(Accident_photosimagefiles.get(i));
            }
            builder.addFormDataPart("file" + "[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        }

        // The builder is filled first, but the request is built and sent only when the list has
        // entries.
        if (Accident_photosimagefiles.size() > 0) {
            MultipartBody requestBody = builder.build();
            Constants.get(this);
            String auth = "Bearer " + Constants.getDefaults("token", this);
            apiInterface.amazonUploadImages(auth, requestBody).enqueue(new Callback<ExampleString>() {
                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();

                }

                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                }
            });

        }

    }

    /**
     * Hides the keyboard for the search and labour price fields.
     */
    public void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchByCustomerVoice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txt_laburprice.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(txtLaburprice1.getApplicationWindowToken(), 0);
    }

    /**
     * Hides the keyboard for each claim, driver and surveyor input.
     */
    public void hidekeypad_claimdeails(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_claimNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_AccidentDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceNumber.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorName.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorMNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorEmail.getApplicationWindowToken(), 0);
    }


    /**
     * Builds the parts estimate view. It recomputes the totals, stores the estimate back and sets
     * which buttons are visible for the status.
     */
    private void DisplayAllParts() {
        Log.d("calling", "displayAllParts");
        estimation_total_layout.setVisibility(View.VISIBLE);
        search_strip.setVisibility(View.VISIBLE);
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.VISIBLE);
        // These flags record that the parts view is being processed and is not a refresh.
        processingClick = true;
        refreshClick = false;
        txt_laburprice.setCursorVisible(false);
        lvExp.setVisibility(View.GONE);
        partsList.setVisibility(View.VISIBLE);
        taxPriceTotal.setVisibility(View.VISIBLE);
        txt_taxprice.setVisibility(View.VISIBLE);

        // Estimates are stored per ticket and claim version, keyed as ticket id, underscore,
        // version. For example, ticket T1 at version 2 uses "T1_2". The same key must be used to
        // write and read back the estimate.
        Parts parts = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.get(this).claimVersion);
        try {
            allPartsList = parts.getTotalList();
            Parts.TotalList consumablesPress = new Parts.TotalList();
            // Any row named Consumables, in any case, is taken out of the list before the totals
            // are summed. The last match found is kept for its price, GST rate and discount.
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                    consumablesPress = parts.getTotalList().get(i);
                    parts.getTotalList().remove(parts.getTotalList().get(i));
                }
            }
            // This CONSUMABLES row is always selected, has quantity 1 and part id "0", and has no
            // labour.
            Parts.TotalList totalList = new Parts.TotalList();
            totalList.setClicked(false);
            totalList.setExpanded(false);
            totalList.setSelected(true);
            totalList.setType("p");
            totalList.setLabourPrice("0.0");
            totalList.setPartId("0");
            totalList.setPartName("CONSUMABLES");
            if (consumablesPress != null) {
                totalList.setPartPrice(consumablesPress.getPartPrice() + "");
                totalList.setGstrate(consumablesPress.getGstrate());
                totalList.setDiscount(consumablesPress.getDiscount());
            } else {
                totalList.setPartPrice(Constants.getDefaults("consumables", this) + "");
                totalList.setGstrate(28.00);
                totalList.setDiscount(0.00);
            }
            totalList.setQuantity("1");
            totalList.setQuickServicePartsID(null);
            totalList.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
            totalList.setStatus("");
            totalList.setTotoalLabour("0");

            Parts.EstMap newEstMap = new Parts.EstMap();
            newEstMap.setEmaild("");
            double totalPartPrice = 0, totalServiceCost = 0, tax = 0;
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                // Null or empty price strings are skipped rather than counted as zero.
                if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty()) {
                    totalPartPrice = totalPartPrice + Double.parseDouble(parts.getTotalList().get(i).getPartPrice());
                }
                boolean customServiceListExists = false;
                if (parts.getTotalList().get(i).getServiceList() != null && parts.getTotalList().get(i).getServiceList().size() > 0) {
                    for (int j = 0; j < parts.getTotalList().get(i).getServiceList().size(); j++) {
                        // Only services marked selected and with a non-empty labour price count
                        // towards labour.
                        if (parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice() != null && !parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice().isEmpty() && parts.getTotalList().get(i).getServiceList().get(j).getSelected()) {
                            totalServiceCost = totalServiceCost + Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice());
                            customServiceListExists = true;
                        }
                    }
                }
                // Labour from a part's fixed total is added only when none of its selected
                // services had a price. This keeps a part's labour from being counted twice.
                // Example: selected services at 100 and 50 give 150 and the total is ignored; with
                // no priced service, a total of 200 is added instead.
                if (!customServiceListExists && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty()) {
                    totalServiceCost = totalServiceCost + Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());
                }
            }
            // 28% tax on parts, 18% on labour
            double totalPartsTaxPrice = Double.parseDouble(totalPartPrice + "") * 28 / 100;
            double totalServicesTaxPrice = Double.parseDouble(totalServiceCost + "") * 18 / 100;
            // Example: parts 1000 and labour 500 give tax 280 + 90 = 370, so the estimate amount
            // is 1870. The per-row gstrate is not used in this sum.
            tax = totalPartsTaxPrice + totalServicesTaxPrice;
            newEstMap.setEstAmount((totalPartPrice + totalServiceCost + tax) + "");
            newEstMap.setTotalPartPrice(totalPartPrice + "");
            newEstMap.setTotalLabourPrice(totalServiceCost + "");
            newEstMap.setTax(tax + "");
            // An empty global status means the ticket is still an estimate.
            newEstMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
            newEstMap.setInsurance(constants.insurance2);
            // The recomputed estimate replaces any stored one under the same ticket and version
            // key.
            constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.get(this).claimVersion).setEstMap(newEstMap);

            String currency = Constants.get(this).currency;

            try {
                estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                // Each total replaces the on-screen text only when it parses to more than zero.
                // Zero or empty values leave the previous text as it is.
                if (estMap.getTotalPartPrice() != null && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0) {
                    txt_partprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice())));
                }
                if (estMap.getTotalLabourPrice() != null && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0) {
                    txt_laburprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice())));
                }
                if (estMap.getEstAmount() != null && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0) {
                    txt_avbamount.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getEstAmount())));
                }
                if (estMap.getTax() != null && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0) {
                    txt_taxprice.setText(currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTax())));
                }
                // If the estimate amount is null, empty or not a number, this throws. The catch
                // block then shows the raw strings, and totalPriceValue keeps its earlier value.
                constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                constants.customerEmail1 = estMap.getEmaild();
                constants.isInsuranceTicket = estMap.isInsurance();

            } catch (Exception e) {
                txt_partprice.setText(currency + " " + estMap.getTotalPartPrice());
                txt_laburprice.setText(currency + " " + estMap.getTotalLabourPrice());
                txt_avbamount.setText(currency + " " + estMap.getEstAmount());
                txt_taxprice.setText(currency + " " + estMap.getTax());
                constants.customerEmail1 = estMap.getEmaild();
                constants.isInsuranceTicket = estMap.isInsurance();

            }

            // Which buttons show depends on the status. "Ready for Delivery" shows cancellation
            // and invoice. Any other status besides Estimate shows only assign-technician.
            mainStatusValue = estMap.getMainStatus();
            if (mainStatusValue.equalsIgnoreCase("Ready for Delivery")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
                jobcardcancellationLayout1.setVisibility(View.GONE);
                createInvoiceLayout.setVisibility(View.VISIBLE);
                SubmitAssignTech.setVisibility(View.GONE);
            } else if (!Constants.mainStatusValue.isEmpty() && !Constants.mainStatusValue.equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.GONE);
                jobcardcancellationLayout1.setVisibility(View.GONE);
                createInvoiceLayout.setVisibility(View.GONE);
                SubmitAssignTech.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
                jobcardcancellationLayout1.setVisibility(View.VISIBLE);
            }
            // The invoice menu label reads "Pending" until the status is Invoice.
            if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice"));
            } else {
                invoiceMenuTxt.setText(Constants.get(newclaim_from_vehicledetails.this).i18nextJava.t("nav1.invoice") + " (Pending)");
            }
            try {
                // This flag is set when any selected row has a positive quantity but a price of
                // zero or less. A row that fails to parse ends the scan, and the flag keeps
                // whatever it held at that point.
                partPriceValueAllParts = false;
                for (int i = 0; i < allPartsList.size(); i++) {
                    if (allPartsList.get(i).getSelected()) {
                        if (Double.parseDouble(allPartsList.get(i).getQuantity()) > 0 && Double.parseDouble(allPartsList.get(i).getPartPrice()) <= 0) {
                            partPriceValueAllParts = true;
                        }
                    }
                }
            } catch (Exception e) {

            }
            // The adapter receives the claim version so its rows refer to the same estimate key.
            partsListAdapter = new PartsListAdapter(newclaim_from_vehicledetails.this, allPartsList, search_items_list, Constants.get(this).claimVersion);
            partsList.setAdapter(partsListAdapter);
            // The app bar is collapsed with animation so the parts list gets the room.
            appBarLayout.setExpanded(false, true);
            // The cursor is moved after the labour text just set.
            txt_laburprice.setSelection(txt_laburprice.getText().length());
        } catch (Exception e) {

        }

        Log.d("calling", "constants" + allPartsList.size() + " " + Constants.partsSelectedNumber);
    }

    /**
     * Opens the invoice panel. The bottom bar and list icon are hidden, and the overlay is shown
     * behind the sliding panel.
     */
    private void createInvoice() {
        bottomLayout.setVisibility(View.GONE);
        listIcon.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        transparentLayoutFull.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        hiddenPanel_invoice.startAnimation(bottomUp);
        hiddenPanel_invoice.setClickable(true);
        // The panel is made visible and clickable so it can be seen and take touches once the
        // slide-up animation starts.
        hiddenPanel_invoice.setVisibility(View.VISIBLE);
        toggleNewClicked();
    }
}
