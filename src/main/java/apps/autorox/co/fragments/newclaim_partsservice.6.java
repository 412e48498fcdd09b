package apps.autorox.co.fragments;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.models.Parts;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;

/**
 * This screen handles a new claim. It has a parts and services tab with estimate totals and a
 * claim details tab holding document photos that are stored per ticket and claim version.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {
    /**
     * These image lists are cleared together with their files in delteimgfiles.
     */
    private ArrayList<String> RC_Copyimagefile;
    private ArrayList<String> Driver_Licenseimagefile;
    private ArrayList<String> Claim_Formimagefile;
    private ArrayList<String> FIR_Copyimagefile;
    private String estimationTypeString;
    boolean processingClick;

    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;

    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;
    @BindView(R.id.estimation_total_layout)
    LinearLayout estimation_total_layout;


    @BindView(R.id.listIcon)
    ImageView listIcon;


    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;


    @BindView(R.id.invoice_submit)
    TextView invoice_submit;

    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;

    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;

    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;

    @BindView(R.id.SubmitAssignTech)
    LinearLayout submitAssignTech;
    private Constants constants;
    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.lvExp)
    RecyclerView lvExp;



    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;
    @BindView(R.id.firIcon)
    ImageView firIcon;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.firtxt1)
    TextView firtxt1;
    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;

    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;

    /**
     * This field holds the file names from the last folder listing in delteimgfiles.
     */
    private String[] FilesInsurance;

    private Parts.EstMap estMap;
    private Dialog servicesPopup;
    /**
     * The country popup's list is sized to half of this value.
     */
    private int height;

    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;


    private void showcountrydropdown() {
        // Opening the popup again while it is already showing does nothing, so popups never stack.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this, R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(newclaim_partsservice.this);
            LinearLayout lnMain = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams layoutParams = lnMain.getLayoutParams();
            // The list takes half of the stored height. It is 150 px wider than the country code
            // field, so a 200 px field gives a 350 px list.
            layoutParams.height = height / 2;
            layoutParams.width = surveyorMobileCountryCode.getWidth() + 150;
            lnMain.setLayoutParams(layoutParams);
            RecyclerView wasteAdapter = servicesPopup.findViewById(R.id.labourparts);
            wasteAdapter.setLayoutManager(layoutmanager);
            String[] countryArray = Constants.get(this).countryCodes.toArray(new String[0]);
            MyCustomAdapter1 countryAdapter = new MyCustomAdapter1(newclaim_partsservice.this, Constants.get(this).countryCodes, 5);
            wasteAdapter.setAdapter(countryAdapter);
            wasteAdapter.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            surveyorMobileCountryCode.getLocationOnScreen(location);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Anchor the popup just above the country code field
            wlp.gravity = Gravity.TOP|Gravity.LEFT;
            // These are screen coordinates in pixels. A field at (40, 900) puts the popup's
            // top-left corner at (30, 750).
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;

            servicesPopup.show();
            // The position is written back after show(), so the offsets apply to the window that
            // is already shown.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    /**
     * Switches to the parts and services tab, then rebuilds its list and totals. initViews runs
     * before the estimation type and hint are set, and DisplayAllParts runs after the tab's views
     * are visible.
     */
    public void showpartsservicestab(){

        // The window pans instead of resizing, and the keyboard starts hidden when this tab opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN);

        partsservicesshadow.setVisibility(View.VISIBLE);
        allPartsMenutxt.setAlpha(1.0F);
        byCustomerVoiceMenutxt.setAlpha(0.3F);
        claimdetailsshadow.setVisibility(View.GONE);

        partsservicebody.setVisibility(View.VISIBLE);
        partsservicebotom.setVisibility(View.VISIBLE);
        claimdetailsbody.setVisibility(View.GONE);
        initViews();
        estimationTypeString = "ALL_PARTS";
        searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
        byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
        invoiceTab.setVisibility(View.GONE);
        invoice_submit.setVisibility(View.GONE);
        estimationTab.setVisibility(View.VISIBLE);
        constants.statusEstimationValue = "Estimation";
        bottomLayout.setVisibility(View.VISIBLE);
        listIcon.setVisibility(View.GONE);
        DisplayAllParts();
        jobcardcancellationLayout.setVisibility(View.GONE);
        submitAssignTech.setVisibility(View.VISIBLE);
        HideKeypadMethod();
    }

    private void createfolders(String string) {
        String cartmpfilesfolder = constants.serviceTicketId;
        // The path is /sdcard/DCIM/Autorox/Car_Documents_Photos/<ticket>/<claim
        // version>/Documents/<type>. mkdirs also creates any missing parent folders.
        File CartmpFile = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + cartmpfilesfolder + "/" + Constants.get(this).claimVersion + "/Documents/" + string);
        if (!CartmpFile.exists()) {
            CartmpFile.mkdirs();
        }
    }

    /**
     * Deletes the document photos for one document type and resets that type's upload views. The
     * type is matched without case against translated labels, except the FIR copy, which is
     * matched against a string resource.
     */
    public void delteimgfiles(String string) {
        String cartmpfilesfolder = constants.serviceTicketId;
        File CartmpFile = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + cartmpfilesfolder + "/" + Constants.get(this).claimVersion + "/Documents/" + string);
        // The folder is created first so that list() runs against an existing directory.
        if (!CartmpFile.exists()) {
            CartmpFile.mkdirs();
        }
        if (CartmpFile.exists()) {
            // FilesInsurance keeps the names from this listing. An empty folder gives a
            // zero-length array, so nothing is deleted, but the views are still reset.
            FilesInsurance = CartmpFile.list();
            if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {

                RC_Copyimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];

                    File fault = new File(value);
                    if (fault.exists()) {
                        // File.delete returns false for a non-empty subfolder, and that result is
                        // not checked.
                        fault.delete();
                    }
                }
                // These lines bring back the empty "add" state and hide the preview image.
                input_registration.setVisibility(View.VISIBLE);
                registrationIcon.setVisibility(View.VISIBLE);
                registrationtxt.setVisibility(View.VISIBLE);
                registrationtxt1.setVisibility(View.GONE);
                input_registration_image.setVisibility(View.GONE);

            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Insurance Policy"))) {
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {

                Driver_Licenseimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];

                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_driving_licence.setVisibility(View.VISIBLE);
                drivingLicenceIcon.setVisibility(View.VISIBLE);
                drivingLicencetxt.setVisibility(View.VISIBLE);
                drivingLicencetxt1.setVisibility(View.GONE);
                input_driving_licence_image.setVisibility(View.GONE);
            } else if (string.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {

                Claim_Formimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_claimForm.setVisibility(View.VISIBLE);
                claimFormIcon.setVisibility(View.VISIBLE);
                claimFormtxt.setVisibility(View.VISIBLE);
                claimFormtxt1.setVisibility(View.GONE);
                input_claimForm_image.setVisibility(View.GONE);
            } else if (string.equalsIgnoreCase(getString(R.string.FIRCopy))) {

                FIR_Copyimagefile.clear();
                for (int m = 0; m < FilesInsurance.length; m++) {
                    String value = CartmpFile.getAbsolutePath() + File.separator + FilesInsurance[m];
                    File fault = new File(value);
                    if (fault.exists()) {
                        fault.delete();
                    }
                }
                input_FIR_copy.setVisibility(View.VISIBLE);
                firIcon.setVisibility(View.VISIBLE);
                firtxt.setVisibility(View.VISIBLE);
                firtxt1.setVisibility(View.GONE);
                input_FIR_copy_image.setVisibility(View.GONE);
            }
        }
    }

    private void DisplayAllParts() {
        Log.d("newclaims","displayallparts");

        estimation_total_layout.setVisibility(View.VISIBLE);
        search_strip.setVisibility(View.VISIBLE);
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.VISIBLE);
        processingClick = true;
        refreshClick = false;
        labourTotalAmount.setCursorVisible(false);
        lvExp.setVisibility(View.GONE);
        partsList.setVisibility(View.VISIBLE);
        taxPriceTotalText.setVisibility(View.VISIBLE);
        taxTotalAmount.setVisibility(View.VISIBLE);
        // Parts are keyed by ticket id and claim version joined with an underscore, for example
        // "T12_0". If no entry exists for the key, the code below throws and the outer catch only
        // logs it. The totals then keep whatever text they had.
        Parts parts = constants.parts.get(constants.serviceTicketId + "_" + Constants.get(this).claimVersion);
        Log.d("newclaims",new Gson().toJson(parts));
        try {
            allPartsList = parts.getTotalList();
            Log.d("newclaims",new Gson().toJson(allPartsList));
            boolean accessoriesFound = false;
            Parts.TotalList consumableItem = null;
            // Every "Consumables" row is taken out of the list before totals are computed.
            // accessoriesFound ends up true when the list is empty or when consumables was its
            // only row.
            if (parts.getTotalList().size()>0){
                for (int i = 0; i < parts.getTotalList().size(); i++) {
                    if (parts.getTotalList().get(i).getPartName().equalsIgnoreCase("Consumables")) {
                        if (parts.getTotalList().size() == 1) {
                            accessoriesFound = true;
                        }
                        // Only a selected consumables row is kept, so that its price, GST rate and
                        // discount carry over into the rebuilt row below.
                        if (parts.getTotalList().get(i).getSelected()){
                            consumableItem = parts.getTotalList().get(i);
                        }
                        parts.getTotalList().remove(parts.getTotalList().get(i));
                    }
                }
            }else {
                accessoriesFound = true;
            }

            // A CONSUMABLES row is built only for claim version "0" and only when other rows
            // exist.
            if (!accessoriesFound && Constants.claimVersion.equals("0")){
                Parts.TotalList  quickserviceList = new Parts.TotalList();
                quickserviceList.setClicked(false);
                quickserviceList.setExpanded(false);
                quickserviceList.setSelected(true);
                quickserviceList.setLabourPrice("0.0");
                quickserviceList.setPartId("0");
                quickserviceList.setType("p");
                quickserviceList.setPartName("CONSUMABLES");
                if (consumableItem != null){
                    quickserviceList.setPartPrice(consumableItem.getPartPrice()+"");
                    quickserviceList.setGstrate(consumableItem.getGstrate());
                    quickserviceList.setDiscount(consumableItem.getDiscount());
                }else {
                    // With no selected consumables row to copy from, the price comes from the
                    // stored default, with 28% GST and no discount.
                    quickserviceList.setPartPrice(Constants.getDefaults("consumables",this)+"");
                    quickserviceList.setGstrate(28.0);
                    quickserviceList.setDiscount(0.0);
                }
                quickserviceList.setQuantity("1");
                quickserviceList.setQuickServicePartsID(null);
                quickserviceList.setServiceList(new ArrayList<>());
                quickserviceList.setStatus("");
                quickserviceList.setTotoalLabour("0");
            }
            double labourTotal = 0.0;
            double partTotal = 0.0;
            Parts.EstMap estimationMap = new Parts.EstMap();
            estimationMap.setEmaild("");
            for (int j = 0; j < parts.getTotalList().size(); j++) {

                // A row adds price times quantity only when it is selected and both strings are
                // non-empty. For example, a price of 1000 and a quantity of 2 adds 2000. A
                // non-numeric price or quantity throws, and the outer catch drops the whole
                // refresh.
                if ((parts.getTotalList().get(j).getPartPrice() != null) && !(parts.getTotalList().get(j).getPartPrice().isEmpty()) && parts.getTotalList().get(j).getSelected() && !(parts.getTotalList().get(j).getQuantity().isEmpty())) {
                    partTotal = partTotal + Double.parseDouble(parts.getTotalList().get(j).getPartPrice()) * Double.parseDouble(parts.getTotalList().get(j).getQuantity());
                }
                // This flag records whether any selected service on this row carried a labour
                // price. The row's totoalLabour is used only when none did, so a row's labour is
                // never counted twice.
                boolean labouremptyOrNot = false;
                if ((parts.getTotalList().get(j).getServiceList() != null) && (parts.getTotalList().get(j).getServiceList().size() > 0)) {
                    for (int k = 0; k < parts.getTotalList().get(j).getServiceList().size(); k++) {
                        if ((parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice() != null) && !(parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice().isEmpty()) && parts.getTotalList().get(j).getServiceList().get(k).getSelected()) {
                            labourTotal = labourTotal + Double.parseDouble(parts.getTotalList().get(j).getServiceList().get(k).getLabourPrice());
                            labouremptyOrNot = true;
                        }
                    }
                }
                if (!labouremptyOrNot && (parts.getTotalList().get(j).getTotoalLabour() != null) && !(parts.getTotalList().get(j).getTotoalLabour().isEmpty())) {
                    labourTotal = labourTotal + Double.parseDouble(parts.getTotalList().get(j).getTotoalLabour());
                }
            }
            // Fixed tax: 28% on parts, 18% on labour
            double tax = labourTotal * 18 / 100 + partTotal * 28 / 100;
            // Java evaluates left to right, so the three doubles are added as numbers before being
            // turned into a string. For example, labour 500 and parts 2000 give tax 90 + 560 = 650
            // and an estimate of 3150.
            estimationMap.setEstAmount(labourTotal + partTotal + tax + "");
            estimationMap.setTotalPartPrice(partTotal + "");
            estimationMap.setTotalLabourPrice(labourTotal + "");
            estimationMap.setTax(tax + "");
            estimationMap.setMainStatus(Constants.mainStatusValue.isEmpty() ? "Estimate" : Constants.mainStatusValue);
            estimationMap.setInsurance(constants.insurance2);
            // The map is stored on the same Parts entry and then read back, so the displayed
            // totals always come from what was just stored.
            constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setEstMap(estimationMap);
            try {
                try {
                    estMap = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getEstMap();
                    // Only a positive amount is formatted for the country. A missing, empty, zero
                    // or negative value shows the currency followed by " 0.00".
                    if (null != estMap.getTotalPartPrice() && !estMap.getTotalPartPrice().isEmpty() && Double.parseDouble(estMap.getTotalPartPrice()) > 0) {
                        partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalPartPrice()))));
                    } else {
                        partsTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getTotalLabourPrice() && !estMap.getTotalLabourPrice().isEmpty() && Double.parseDouble(estMap.getTotalLabourPrice()) > 0) {
                        labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTotalLabourPrice()))));
                    } else {
                        labourTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getEstAmount() && !estMap.getEstAmount().isEmpty() && Double.parseDouble(estMap.getEstAmount()) > 0) {
                        grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getEstAmount()))));
                    } else {
                        grandTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    if (null != estMap.getTax() && !estMap.getTax().isEmpty() && Double.parseDouble(estMap.getTax()) > 0) {
                        taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estMap.getTax()))));
                    } else {
                        taxTotalAmount.setText(Constants.get(this).currency + " 0.00");
                    }
                    // totalPriceValue is set only on this path. If any parse above fails, the
                    // catch below shows the raw strings and leaves totalPriceValue unchanged.
                    constants.totalPriceValue = Double.parseDouble(estMap.getEstAmount());
                    constants.customerEmail1 = estMap.getEmaild();
                    constants.isInsuranceTicket = estMap.isInsurance();
                } catch (Exception e) {
                    // Fall back to the raw, unformatted values
                    partsTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalPartPrice()));
                    labourTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTotalLabourPrice()));
                    grandTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getEstAmount()));
                    taxTotalAmount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + estMap.getTax()));
                    constants.customerEmail1 = estMap.getEmaild();
                    constants.isInsuranceTicket = estMap.isInsurance();
                }
                mainStatusValue = estMap.getMainStatus();

                // The flag becomes true when any selected part with a quantity above zero has a
                // price of zero or less. A parse error stops the scan, and the flag keeps whatever
                // it had reached.
                try {
                    partPriceValueAllParts = false;
                    for (int j = 0; j < allPartsList.size(); j++) {
                        if (allPartsList.get(j).getSelected()) {
                            if (Double.parseDouble(allPartsList.get(j).getQuantity()) > 0) {
                                if (Double.parseDouble(allPartsList.get(j).getPartPrice()) <= 0) {
                                    partPriceValueAllParts = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                Log.d("hello", new Gson().toJson(allPartsList));
                partsListAdapter = new PartsListAdapter(this, allPartsList, searchedItemsListView, Constants.get(this).claimVersion);
                partsList.setAdapter(partsListAdapter);
                // Collapsing the app bar with animation leaves more room for the parts list.
                appBarLayout.setExpanded(false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
