package apps.autorox.co.fragments;

import android.util.Log;
import android.view.View;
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
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {
    private APIInterface apiInterface;
    private String mainStatusValue;
    private DecimalFormat decimalformatter;
    private Constants constants;
    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    boolean partPriceValueAllParts;
    private PartsListAdapter partsListAdapter;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    List<Parts.TotalList> allPartsList;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;

    @BindView(R.id.txt_partprice)
    TextView txt_partprice;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;
    @BindView(R.id.txt_taxprice)
    TextView txt_taxprice;
    @BindView(R.id.txt_avbamount)
    TextView txt_avbamount;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    private Parts.EstMap estMap;

    public void refreshAllPartsList(String msg) {
        // The parts map is keyed by service ticket id and claim version joined with "_". An entry
        // for the current ticket and version must exist before this runs.
        Parts parts = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion);
        allPartsList = parts.getTotalList();
        Parts.TotalList consumableCheckList = new Parts.TotalList();
        for (int i = 0; i < parts.getTotalList().size(); i++) {
            if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                consumableCheckList = new Parts.TotalList();
                parts.getTotalList().remove(parts.getTotalList().get(i));
            }
        }
        Parts.TotalList consumablesList = new Parts.TotalList();
        consumablesList.setClicked(false);
        consumablesList.setExpanded(false);
        consumablesList.setSelected(true);
        consumablesList.setType("p");
        consumablesList.setLabourPrice("0.0");
        consumablesList.setPartId("0");
        consumablesList.setPartName("CONSUMABLES");
        if (consumableCheckList != null) {
            consumablesList.setPartPrice(consumableCheckList.getPartPrice() + "");
            consumablesList.setGstrate(consumableCheckList.getGstrate());
            consumablesList.setDiscount(consumableCheckList.getDiscount());
        } else {
            consumablesList.setPartPrice(Constants.getDefaults("consumables", this) + "");
            consumablesList.setGstrate(28.0);
            consumablesList.setDiscount(0.0);
        }
        consumablesList.setQuantity("1");
        consumablesList.setQuickServicePartsID(null);
        consumablesList.setServiceList(new ArrayList<Parts.TotalList.ServiceList>());
        consumablesList.setStatus("");
        consumablesList.setTotoalLabour("0");
        Parts.EstMap estimateMap = new Parts.EstMap();
        estimateMap.setEmaild("");
        double gst = 0;
        double partPrice = 0;
        double totalLabourPrice = 0.00;
        // Labour for each part is the sum of its selected services that have a price. The part's
        // totoalLabour is used only when no such service counted. For example, selected services
        // of 200 and 150 give 350 and ignore totoalLabour, while no selected services with
        // totoalLabour "300" gives 300.
        for (int i = 0; i < parts.getTotalList().size(); i++) {
            if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty())
                partPrice += Double.parseDouble(parts.getTotalList().get(i).getPartPrice());
            boolean serviceValue = false;
            if (parts.getTotalList().get(i).getServiceList() != null)
                for (int k = 0; k < parts.getTotalList().get(i).getServiceList().size(); k++) {
                    if (parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice() != null && !parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice().isEmpty() && parts.getTotalList().get(i).getServiceList().get(k).getSelected()) {
                        serviceValue = true;
                        totalLabourPrice += Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(k).getLabourPrice());
                    }
                }
            if (!serviceValue && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty())
                totalLabourPrice += Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());
        }
        // 28% tax on parts, 18% on labour
        gst += partPrice * 28 / 100 + totalLabourPrice * 18 / 100;
        // Worked example: parts 1000 and labour 500 give tax 280 + 90 = 370, so the estimate is
        // 1870. The tax rates here are fixed and do not read the per-part gstrate.
        estimateMap.setEstAmount((partPrice + totalLabourPrice + gst) + "");
        estimateMap.setTotalPartPrice((partPrice) + "");
        estimateMap.setTotalLabourPrice((totalLabourPrice) + "");
        estimateMap.setTax(gst + "");
        // An empty global status is stored as "Estimate", so the estimate map always carries a
        // status for the checks below.
        estimateMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
        estimateMap.setInsurance(constants.insurance2);
        constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion)
                .setEstMap(estimateMap);
        // A total is written to its view only when it parses to a value above zero. A zero total
        // leaves whatever text the view already held.
        try {
            estMap = constants.parts.get(Constants.get(this).serviceTicketId + "_" + Constants.claimVersion).getEstMap();
            if (estMap.getTotalPartPrice() != null && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0)
                txt_partprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
            if (estMap.getTotalLabourPrice() != null && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0)
                txt_laburprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
            if (estMap.getEstAmount() != null && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0)
                txt_avbamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
            if (estMap.getTax() != null && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0)
                txt_taxprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + decimalformatter.format(Double.parseDouble(estMap.getTax()))));
            constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
            constants.customerEmail1 = estMap.getEmaild();
            constants.isInsuranceTicket = estMap.isInsurance();
        } catch (Exception e) {
            txt_partprice.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalPartPrice()));
            txt_laburprice.setText(estMap.getTotalLabourPrice() + "");
            txt_avbamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getEstAmount()));
            txt_taxprice.setText(estMap.getTax() + "");
            constants.customerEmail1 = estMap.getEmaild();
            constants.isInsuranceTicket = estMap.isInsurance();
        }

        // Ready for Delivery shows cancellation and invoice and hides assign-tech. Any other
        // status that is set and is not Estimate shows only assign-tech. Estimate or an empty
        // status shows both cancellation layouts and leaves the invoice and assign-tech layouts as
        // they were.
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

        // Every status except Invoice gets the translated label with " (Pending)" appended.
        if (mainStatusValue.equalsIgnoreCase("Invoice"))
            invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
        else invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice") + " (Pending)");

        // This flag is set when any selected part has a positive quantity but a price of zero or
        // less. Selected parts must carry numeric quantity and price strings, or parsing throws.
        partPriceValueAllParts = false;
        for (int i = 0; i < allPartsList.size(); i++) {
            if (allPartsList.get(i).getSelected()) {
                if (Double.parseDouble(allPartsList.get(i).getQuantity()) > 0 && Double.parseDouble(allPartsList.get(i).getPartPrice()) <= 0)
                    partPriceValueAllParts = true;
            }
        }

        // A new adapter is built on each refresh so it sees the current list and claim version.
        partsListAdapter = new PartsListAdapter(this, allPartsList, search_items_list,Constants.claimVersion);
        partsList.setAdapter(partsListAdapter);
        partsListAdapter.notifyItemRangeChanged(0, partsListAdapter.getItemCount());
        // This keeps the cursor at the end of the labour field after its text was replaced.
        txt_laburprice.setSelection(txt_laburprice.getText().length());
    }

    /**
     * Passing true locks the search field, menus and action buttons, for example while a child
     * view is in use. Passing false unlocks them all again.
     */
    public void disableAllParentFragmentItems(boolean isDissable) {

        if (isDissable) {
            searchByCustomerVoice.setEnabled(false);
            SubmitAssignTech.setEnabled(false);
            menuIcon.setEnabled(false);
            jobcardcancellationLayout.setEnabled(false);
            byCustomerVoiceMenu.setEnabled(false);
            invoiceMenu.setEnabled(false);
        } else {
            searchByCustomerVoice.setEnabled(true);
            SubmitAssignTech.setEnabled(true);
            jobcardcancellationLayout.setEnabled(true);
            menuIcon.setEnabled(true);
            byCustomerVoiceMenu.setEnabled(true);
            invoiceMenu.setEnabled(true);
        }
    }

    /**
     * Hides the search results and overlay and clears the query so the next search starts empty.
     */
    public void setSearchedListViewInvisible() {
        search_items_list.setVisibility(View.GONE);
        activateAppBarLayout(true);
        transparentLayout.setVisibility(View.GONE);
        searchByCustomerVoice.setText("");
    }


    /**
     * Fetching job info is chained inside the save callback, so it runs only after the save call
     * returns a response. Retrofit calls onResponse for error status codes too, so the fetch also
     * runs after a failed save.
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The stored token is sent as a Bearer authorization header on both calls.
        String authorization = "Bearer " + Constants.get(this).getDefaults("token", this);
        Call<ExampleString> call1 = apiInterface.saveJobsInfo(authorization, constants.serviceTicketId, Constants.workshop_id);
        call1.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                Call<AssignTechExample> call2 = apiInterface.getServiceJobInfo(authorization, constants.serviceTicketId, Constants.workshop_id);
                call2.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // The body is null for an unsuccessful response, so jobsInfo can be
                            // cleared here.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {

                    }
                });

            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    /**
     * The count is kept in a static field on Constants, so it is shared beyond this activity.
     */
    public void updatePartsCount(int partsCount) {
        Constants.partsSelectedNumber = partsCount;
    }

}
