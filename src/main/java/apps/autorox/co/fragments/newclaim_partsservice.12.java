package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the parts and services of a claim. It shows part, labour, tax and grand totals and
 * lets the user search for items to add.
 */
public class newclaim_partsservice extends FragmentActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener,
        QuickSearchListAdapter.OnQuickSearchListListener {

    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;

    private PartsListAdapter partsListAdapter;
    private Constants constants;

    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.search_items_list)
    RecyclerView searchedItemsListView;
    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.txt_partprice)
    TextView partsTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_taxprice)
    TextView taxTotalAmount;
    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.SubmitAssignTech)
    LinearLayout submitAssignTech;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;

    private String mainStatusValue;
    List<Parts.TotalList> allPartsList;
    private Parts.EstMap estMap;

    boolean partPriceValueAllParts;
   /**
    * Recomputes the estimate for the current ticket and claim version, writes it back into the
    * shared parts map, updates the totals and rebuilds the parts list.
    */
   public void refreshAllPartsList(String Value) {
        // The key is ticket id, "_", then claim version. The write-back and the read-back below
        // use the same key, so all three must stay in step.
        Parts parts=constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion);
        try {

            allPartsList = parts.getTotalList();
            boolean equip = true;
            Parts.TotalList equipment = null;
            // equip stays true when the list is empty or when Consumables is its only entry. A
            // consumables row is built only when equip is false and the claim version is "0".
            if (parts != null && parts.getTotalList().size() > 0) {
                equip = false;
                for (int i=0;i<parts.getTotalList().size();i++) {
                    if (parts.getTotalList() != null
                            && parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                        if (parts.getTotalList().size()==1) {
                            equip = true;
                        }
                        // A selected Consumables entry is kept so the rebuilt row carries over its
                        // price, GST rate and discount.
                        if (parts.getTotalList().get(i).getSelected())
                            equipment = parts.getTotalList().get(i);
                        parts.getTotalList().remove(parts.getTotalList().get(i));

                    }
                }
            }
            if (equip ==false && Constants.claimVersion.equals("0")) {
                Parts.TotalList lp = new Parts.TotalList();
                lp.setClicked(false);
                lp.setExpanded(false);
                lp.setSelected(true);
                lp.setLabourPrice("0.0");
                lp.setPartId("0");
                lp.setType("p");
                lp.setPartName("CONSUMABLES");

                if (equipment != null) {
                    lp.setPartPrice(equipment.getPartPrice() + "");
                    lp.setGstrate(equipment.getGstrate());

                    lp.setDiscount(equipment.getDiscount());

                } else {
                    // With no selected Consumables entry, the stored default price is used with
                    // GST 28 and no discount.
                    lp.setPartPrice(Constants.getDefaults("consumables", newclaim_partsservice.this) + "");

                    lp.setGstrate(28.0);

                    lp.setDiscount(0.0);
                }
                lp.setQuantity("1");
                lp.setQuickServicePartsID(null);
                ArrayList<Parts.TotalList.ServiceList> services = new ArrayList<>();

                lp.setServiceList(services);

                lp.setStatus("");
                lp.setTotoalLabour("0");

            }
            Parts.EstMap map = new Parts.EstMap();
            map.setEmaild("");
            double TotalPriceValue = 0, TotalLabourValue = 0, EstAmountValue = 0, TotalTaxValue = 0;
            boolean aLabour;
            for (int i = 0; i < parts.getTotalList().size(); i++) {
                // A part adds price × quantity only when it is selected and both strings are
                // non-empty. For example, 250 × 2 adds 500. A non-numeric string throws, and the
                // outer catch then returns before anything is displayed.
                if (parts.getTotalList().get(i).getPartPrice() != null && !parts.getTotalList().get(i).getPartPrice().isEmpty() &&
                        parts.getTotalList().get(i).getSelected() &&
                        !parts.getTotalList().get(i).getQuantity().isEmpty())
                    TotalPriceValue = TotalPriceValue + (Double.parseDouble(parts.getTotalList().get(i).getPartPrice())
                            * Double.parseDouble(parts.getTotalList().get(i).getQuantity()));

                // Reset for every part, so service labour found on one part never suppresses the
                // labour total of the next.
                aLabour = false;
                if (parts.getTotalList().get(i).getServiceList() != null && parts.getTotalList().get(i).getServiceList().size()>0) {
                    for (int j = 0; j < parts.getTotalList().get(i).getServiceList().size(); j++) {
                        if (parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice() != null
                                && !parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice().isEmpty()
                                && parts.getTotalList().get(i).getServiceList().get(j).getSelected()
                               ) {
                            aLabour = true;
                            TotalLabourValue = TotalLabourValue + Double.parseDouble(parts.getTotalList().get(i).getServiceList().get(j).getLabourPrice());
                        }
                    }
                }
                // the part's own labour total counts only when no selected service carries a labour price
                if (aLabour == false
                        && parts.getTotalList().get(i).getTotoalLabour() != null && !parts.getTotalList().get(i).getTotoalLabour().isEmpty())
                    TotalLabourValue = TotalLabourValue + Double.parseDouble(parts.getTotalList().get(i).getTotoalLabour());

            }
            // The flat rates are 28% on parts and 18% on labour; per-part GST rates are not used
            // here. For example, parts 1000 and labour 500 give tax 280 + 90 = 370 and an estimate
            // of 1870.
            TotalTaxValue = ((28 * TotalPriceValue) / 100) +
                    ((18 * TotalLabourValue) / 100);
            EstAmountValue = TotalPriceValue + TotalLabourValue + TotalTaxValue;
            map.setEstAmount(EstAmountValue + "");
            map.setTotalPartPrice(TotalPriceValue + "");
            map.setTotalLabourPrice(TotalLabourValue + "");
            map.setTax(TotalTaxValue + "");
            // The main status falls back to "Estimate" when the stored status is empty.
            map.setMainStatus(Constants.mainStatusValue.isEmpty()?"Estimate":Constants.mainStatusValue);
            map.setInsurance(constants.insurance2);
            constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).
                    setEstMap(map);
            try {

                estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                // Each total is formatted only when it parses to more than zero. Otherwise the
                // plain currency plus " 0.00" is shown, without the country formatter.
                if (estMap.getTotalPartPrice() != null &&
                        !estMap.getTotalPartPrice().isEmpty() &&
                        Double.parseDouble(estMap.getTotalPartPrice())>0) {
                    partsTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
                } else {
                    partsTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getTotalLabourPrice() != null &&
                        !estMap.getTotalLabourPrice().isEmpty() &&
                        Double.parseDouble(estMap.getTotalLabourPrice())>0) {
                    labourTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
                } else {
                    labourTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getEstAmount() != null
                        && !estMap.getEstAmount().isEmpty() &&
                        Double.parseDouble(estMap.getEstAmount())>0) {
                    grandTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " +  Constants.decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
                } else {
                    grandTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                if (estMap.getTax() != null
                        && !estMap.getTax().isEmpty() &&
                        Double.parseDouble(estMap.getTax())>0)
                        {
                    this.taxTotalAmount.setText(Constants.get(newclaim_partsservice.this).currencyFormatBasedOnCountry(Constants.get(newclaim_partsservice.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTax()))));
                } else {
                    this.taxTotalAmount.setText(Constants.get(newclaim_partsservice.this).currency + " 0.00");
                }
                // This holds the grand total including tax, not the part total.
                this.constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                this.constants.customerEmail1 = estMap.getEmaild();
                this.constants.isInsuranceTicket = estMap.isInsurance();
            } catch (Exception e) {
                // If parsing fails, the raw stored strings are shown through the country
                // formatter, without decimal formatting.
                this.partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTotalPartPrice()));
                this.labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTotalLabourPrice()));
                this.grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getEstAmount()));
                this.taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + this.estMap.getTax()));
                this.constants.customerEmail1 = estMap.getEmaild();
                this.constants.isInsuranceTicket = estMap.isInsurance();
            }
        }catch (Exception e){
            // Any failure above, such as no parts entry for the key, leaves the list adapter as it
            // was.
            return;
        }
        try{
            mainStatusValue = estMap.getMainStatus();
            try {
                // Set when any selected part with a positive quantity has a price of zero or less.
                // A parse failure ends the scan and keeps whatever was found so far.
                partPriceValueAllParts = false;
                for (int i = 0; i < allPartsList.size(); i++) {
                    if (allPartsList.get(i).getSelected() && Double.parseDouble(allPartsList.get(i).getQuantity())>0) {
                        if (Double.parseDouble(allPartsList.get(i).getPartPrice())<=0.0) {
                            partPriceValueAllParts = true;
                        }
                    }

                }
            }catch (Exception e){

            }
            // A new adapter is built on every refresh, so list state held by the old adapter is
            // dropped.
            PartsListAdapter adapter1 = new PartsListAdapter(newclaim_partsservice.this, allPartsList,
                    searchedItemsListView,
                    Constants.get(newclaim_partsservice.this).claimVersion);
            partsListAdapter = adapter1;
            this.partsList.setAdapter(adapter1);
            // Collapses the app bar, with animation, after the list is replaced.
            this.appBarLayout.setExpanded(false, true);
        } catch (Exception e) {
        }
    }
    /**
     * Turns the screen's top-level controls off or back on together, so they cannot be used while
     * something else holds the screen.
     */
    public void disableAllParentFragmentItems(boolean disable) {
        if (disable) {
            searchByCustomerVoice.setEnabled(false);
            submitAssignTech.setEnabled(false);
            menuIcon.setEnabled(false);
            jobcardcancellationLayout.setEnabled(false);
            byCustomerVoiceMenu.setEnabled(false);
            invoiceMenu.setEnabled(false);
        } else {
            searchByCustomerVoice.setEnabled(true);
            submitAssignTech.setEnabled(true);
            jobcardcancellationLayout.setEnabled(true);
            menuIcon.setEnabled(true);
            byCustomerVoiceMenu.setEnabled(true);
            invoiceMenu.setEnabled(true);
        }
    }
    /**
     * The constructor never sets quickServiceId, so it stays 0.
     */
    class parts{
        String part_name,part_type,price,quantity,type;
        int quickServiceId;

        public parts(String part_name,String part_type, String price, String quantity,String type

        ) {
            this.part_name=part_name;
            this.part_type=part_type;
            this.price=price;
            this.quantity=quantity;
            this.type=type;

        }
    }

    /**
     * Closes the search overlay, restores the app bar and clears the search text.
     */
    public void setSearchedListViewInvisible() {
        searchedItemsListView.setVisibility(View.GONE);
        custompartstxtLayout.setVisibility(View.GONE);
        activateAppBarLayout(true);
        transparentLayout.setVisibility(View.GONE);
        searchByCustomerVoice.setText("");
    }

    private APIInterface apiInterface;

    /**
     * Saves the job info for the ticket, then fetches it again into the shared constants.
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The stored token is sent as a Bearer authorization value.
        String token = "Bearer " + Constants.get(newclaim_partsservice.this).getDefaults("token", newclaim_partsservice.this);
        Call<ExampleString> callApi = apiInterface.saveJobsInfo(token, constants.serviceTicketId, Constants.workshop_id);

        callApi.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // Retrofit calls onResponse for HTTP error codes too, so this fetch runs after any
                // server reply to the save, not only a successful one.
                Call<AssignTechExample> callApi = apiInterface.getServiceJobInfo(token, constants.serviceTicketId, Constants.workshop_id);
                callApi.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // Retrofit gives a null body for non-2xx replies, so jobsInfo can
                            // become null here.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {

                        }
                    }

                    // A failed fetch is ignored, and jobsInfo keeps its previous value.
                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {
                    }
                });

            }
            @Override
            public void onFailure(Call<ExampleString> call, Throwable throwable) {
                Log.d("fail result", "fail result" + throwable.getMessage());
            }
        });
    }
}
