package apps.autorox.co.fragments;
import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraView;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for creating a claim from vehicle details. It captures document photos into named
 * folders, switches between estimation and invoice tabs, and closes slide-up panels when the
 * dimmed overlay is tapped. Views are bound through ButterKnife, so they are usable only after
 * binding.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;
    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;
    @BindView(R.id.txt_laburprice)
    EditText txt_laburprice;
    @BindView(R.id.jobcardcancellationLayout)
    FrameLayout jobcardcancellationLayout;
    @BindView(R.id.txt_laburprice1)
    EditText txtLaburprice1;

    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;
    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.sliding_layout_Note)
    LinearLayout sliding_layout_notes;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;
    @BindView(R.id.search_items_list)
    RecyclerView search_items_list;
    private Constants constants;
    private PopupWindow popUp;
    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;
    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;
    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    private String folder, estimationTypeString, mainStatusValue;
    private MyCustomProgressDialog mProgress;
    boolean partPriceValueAllParts;
    boolean processingClick;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.bottom_parent)
    LinearLayout bottomParent;

    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;

    @BindView(R.id.SubmitAssignTech)
    LinearLayout SubmitAssignTech;

    @BindView(R.id.invoiceTab)
    LinearLayout invoiceTab;
    @BindView(R.id.estimationTab)
    RelativeLayout estimationTab;

    @BindView(R.id.invoice_submit)
    TextView invoiceSubmit;


    private DatePickerDialog claimDatePickerDialog, input_AccidentDatePickerDialog,
            policyExpiryDatePickerDialog, driverLicenceExpiryDatePickerDialog;
    private APIInterface apiInterface;
    ByCustomerVoice.TotalMap TotalAmounts;
    private String PopupValue;
    private int selectedCustomerVoiceId;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;

    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;
    List<ByCustomerVoice.ByCustomerVoiceResult> customerVoiceListDataHeader;

    @Override
    public void onClick(View v) {

        // The switch and the if-chain below are both evaluated for every click. The switch handles
        // date pickers and document capture, and the chain handles overlays, tabs and submit
        // actions.
        switch (v.getId()) {


            case R.id.input_claimDate:
                claimDatePickerDialog.show();
                break;

            case R.id.input_AccidentDate:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.input_driverLicenceExpiryDate:
                // A null licence-expiry picker is treated as "accident date not chosen yet", so
                // the user is prompted instead of getting a dialog.
                if (driverLicenceExpiryDatePickerDialog != null) {
                    driverLicenceExpiryDatePickerDialog.show();
                } else {
                    Toast.makeText(this, "Please Select Accident Date", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.input_surveyorNamedel:
                input_surveyorName.setText("");
                input_surveyorEmail.setText("");
                input_surveyorMNo.setText("");
                break;

            case R.id.input_policyExpiryDate:
                this.policyExpiryDatePickerDialog.show();
                break;

            // The "_image" ids only prepare the folder, while the plain ids also open the camera.
            // The folder field must be set before createfolders or addCameraView2 runs, because
            // those steps follow the current value.
            case R.id.input_insurance_copy_image:
                HideKeypadMethod();
                // Folder names come from the active translation, so the same document type gets a
                // differently named folder in another language.
                folder = Constants.get(this).i18next.t("nav.Insurance Policy");
                createfolders(folder);
                break;

            case R.id.input_damazed_photos:
                HideKeypadMethod();
                // This is the one capture folder with a fixed, untranslated name.
                folder = "Accident_photos";
                createaccidentphotosfolders();
                addCameraView2(2);
                break;


            case R.id.input_driving_licence_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                break;

            case R.id.input_driving_licence:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_claimForm_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                break;

            case R.id.input_claimForm:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                addCameraView2(2);

                break;
            case R.id.input_FIR_copy_image:
                HideKeypadMethod();
                folder = this.getString(R.string.FIRCopy);
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_FIR_copy:
                HideKeypadMethod();
                folder = this.getString(R.string.FIRCopy);
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.input_registration_image:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                break;

            case R.id.input_registration:
                HideKeypadMethod();
                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                addCameraView2(2);
                break;

            case R.id.AccidentDateIcon:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.claimDateIcon:
                claimDatePickerDialog.show();
                break;

            case R.id.driverLicenceExpiryDateIcon:
                this.driverLicenceExpiryDatePickerDialog.show();
                break;

            case R.id.policyExpiryDateIcon:
                policyExpiryDatePickerDialog.show();
                break;


        }

        // One overlay tap closes at most one layer, in priority order: search list, invoice panel,
        // confirmation, then notes.
        if (v.getId() == R.id.transparent_layout) {

            transparentLayout.setVisibility(View.GONE);

            // PopupValue must be non-null before any overlay tap reaches this point. A pending
            // labour edit is saved first, whichever layer then closes.
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                UpdateTotalLabourPrice();
            }

            if (search_items_list.getVisibility() == View.VISIBLE) {
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
                // Clearing the search text here resets the query that filled the list, and the app
                // bar is re-enabled for scrolling.
                searchByCustomerVoice.setText("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                // Closing the invoice panel also hides the confirmation panel, without its own
                // animation.
                hiddenPanel_invoice.startAnimation(slide_downNew);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(slide_downNew);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(slide_downNew);
                sliding_layout_notes.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.transparent_layout_full) {
            transparentLayoutFull.setVisibility(View.GONE);
            if (PopupValue.equalsIgnoreCase("LABOUR_EDIT")) {
                UpdateTotalLabourPrice();
            }

            if (search_items_list.getVisibility() == View.VISIBLE) {
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
                searchByCustomerVoice.setText("");
            } else if (hiddenPanel_invoice.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                hiddenPanel_invoice.startAnimation(slide_downNew);
                hiddenPanel_invoice.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_confirmation.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_confirmation.startAnimation(slide_downNew);
                sliding_layout_confirmation.setVisibility(View.GONE);
                sliding_layout_confirmation.setVisibility(View.GONE);
            } else if (sliding_layout_notes.getVisibility() == View.VISIBLE) {
                Animation slide_downNew = AnimationUtils.loadAnimation(this,
                        R.anim.bottom_down);
                sliding_layout_notes.startAnimation(slide_downNew);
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
        } else if (v.getId() == R.id.SubmitAssignTech) {
            // Submitting is blocked while any part in the all-parts list lacks a price.
            if (partPriceValueAllParts) {
                Toast.makeText(this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            } else {
                // The status changes only when the stored setting parses to 0. A missing or empty
                // value does nothing, and a non-numeric value throws NumberFormatException.
                String appSettings = Constants.getDefaults("assignTechnicianVal", this);
                if (appSettings != null && !appSettings.isEmpty()) {
                    int appSettingsInt = Integer.parseInt(appSettings);
                    if (appSettingsInt == 0) {
                        StatusChangeMethod();
                    }
                }
            }

        } else if (v.getId() == R.id.txtSubmitAssignTech) {
            if (partPriceValueAllParts) {
                Toast.makeText(this, "Part Price can not be empty", Toast.LENGTH_LONG).show();
            } else {
                String appSettings = Constants.getDefaults("assignTechnicianVal", this);
                if (appSettings != null && !appSettings.isEmpty()) {
                    int appSettingsInt = Integer.parseInt(appSettings);
                    if (appSettingsInt == 0) {
                        StatusChangeMethod();
                    }
                }
            }
        } else if (v.getId() == R.id.EstimationMenu) {
            // Entering the estimation tab always reloads all parts and clears the customer-voice
            // selection to -1.
            buttonLayout.setVisibility(View.VISIBLE);
            estimationTypeString = "ALL_PARTS";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
            EstimationMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
            allPartsMenutxt.setTextColor(getResources().getColor(R.color.colorWhite));
            byCustomerVoiceMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));
            invoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
            invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            estimationTab.setVisibility(View.VISIBLE);
            DisplayAllParts();
            selectedCustomerVoiceId = -1;

            bottomLayout.setVisibility(View.VISIBLE);
            listIcon.setVisibility(View.GONE);

        } else if (v.getId() == R.id.invoiceMenu) {
            // What the invoice tab does depends on mainStatusValue, which refreshCustomerVoiceList
            // sets, so that must have run first. Matching ignores case, so "Ready For Delivery"
            // here equals "Ready for Delivery" there. Any other status leaves the screen
            // unchanged.
            if (mainStatusValue.equalsIgnoreCase("Ready For Delivery")) {
                bottomLayout.setVisibility(View.GONE);
                listIcon.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                // The full-screen overlay goes up before the invoice panel slides in, so a tap
                // outside the panel reaches the transparent_layout_full branch and closes it.
                transparentLayoutFull.setVisibility(View.VISIBLE);
                Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
                hiddenPanel_invoice.startAnimation(slide_up);
                hiddenPanel_invoice.setClickable(true);
                hiddenPanel_invoice.setVisibility(View.VISIBLE);
                toggleNewClicked();
            } else if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                bottomLayout.setVisibility(View.GONE);
                listIcon.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
                estimationTypeString = "ALL_PARTS";
                invoiceMenu.setBackgroundColor(getResources().getColor(R.color.tab_blue));
                EstimationMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
                EstimationMenuTxt.setTextColor(getResources().getColor(R.color.colorBlack));
                invoiceMenuTxt.setTextColor(getResources().getColor(R.color.colorWhite));
                invoiceTab.setVisibility(View.VISIBLE);
                invoiceSubmit.setVisibility(View.VISIBLE);
                bottomParent.setVisibility(View.GONE);
                estimationTab.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.byCustomerVoiceMenu) {

            // Unlike the all-parts tabs, this one keeps selectedCustomerVoiceId and loads claim
            // details instead of a parts list.
            estimationTypeString = "BY_CUSTOMER_VOICE";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));

            allPartsMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));

            allPartsMenutxt.setTypeface(FontUtils.getInfinity());

            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            listIcon.setVisibility(View.GONE);
            estimationTab.setVisibility(View.VISIBLE);

            showclaimdetails();

        } else if (v.getId() == R.id.allPartsMenu) {
            // This path does not reload the parts list, unlike the estimation tab.
            estimationTypeString = "ALL_PARTS";
            searchByCustomerVoice.setHint(getResources().getString(R.string.allPartsSearchHintText));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorGraySubTabs));
            allPartsMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));
            byCustomerVoiceMenu.setBackgroundColor(getResources().getColor(R.color.colorTabGray));

            byCustomerVoiceMenutxt.setTextColor(getResources().getColor(R.color.colorBlack));

            byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
            invoiceTab.setVisibility(View.GONE);
            invoiceSubmit.setVisibility(View.GONE);
            bottomParent.setVisibility(View.VISIBLE);
            estimationTab.setVisibility(View.VISIBLE);
            selectedCustomerVoiceId = -1;
            bottomLayout.setVisibility(View.VISIBLE);
            listIcon.setVisibility(View.GONE);


        } else if (v.getId() == R.id.searchdel) {
            searchByCustomerVoice.setText("");
        } else if (v.getId() == R.id.transparent_layout) {
            sliding_layout_confirmation.setVisibility(View.GONE);
            if (popUp != null) {
                transparentLayoutVisibility(View.GONE);
                popUp.dismiss();
                popUp = null;
            }

        }
    }

    /**
     * Sends the edited total labour price for the current service ticket and workshop. The labour
     * total result is always sent as "0".
     */
    private void UpdateTotalLabourPrice() {
        // Only one progress dialog exists at a time. A call made while one is up reuses it rather
        // than stacking a second.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(this);
        String responseToken = Constants.getDefaults("token", this);
        String authorization = "Bearer " + responseToken;
        String ticketId = constants.serviceTicketId;
        // The entered price is trimmed but not validated here, so an empty field is sent as an
        // empty string.
        String TotLabourcost = txtLaburprice1.getText().toString().trim();
        String labourTotalResult = "0";
        Call<ExampleString> call = apiInterface.totalLabourUpdate(authorization, ticketId, Constants.workshop_id, TotLabourcost, labourTotalResult);
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The dialog is dismissed and cleared on both outcomes, so the next request
                // creates a fresh one.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                ExampleString partsLevel1Methods = response.body();
                String result = partsLevel1Methods.getResult();
                // Success is recognised only by this exact message, ignoring case. Any other text
                // is shown to the user as the error.
                if (result.equalsIgnoreCase("labour Price updated successfully")) {
                    // In customer-voice mode the parts list is not refreshed after a successful
                    // update.
                    if (!estimationTypeString.equalsIgnoreCase("BY_CUSTOMER_VOICE")) {
                        refreshAllPartsList("");
                    }
                } else {
                    // The click guard is released only on a rejected update.
                    processingClick = false;
                    Toast.makeText(newclaim_from_vehicledetails.this, result, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // A network failure closes the search list and re-enables the app bar, but leaves
                // the entered price in place.
                search_items_list.setVisibility(View.GONE);
                activateAppBarLayout(true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is stopped on pause and destroyed on destroy to release the device between
        // visits.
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
        // If the camera screen was open when the activity paused, the view is torn down and
        // rebuilt on resume rather than simply restarted.
        if (camera != null && cameraroot.getVisibility() == View.VISIBLE) {
            camera.stop();
            camera.destroy();
            addCameraView2(2);
        }
    }

    private void StatusChangeMethod() {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        Constants.get(this);
        String responseToken = Constants.getDefaults("token", this);
        String authorization = "Bearer " + responseToken;
        // The status value and the empty customer-voice id are sent as fixed strings.
        String changingStatus = "6";
        String customerVoiceId = "";
        Call<ExampleString> call = apiInterface.statusChange(authorization, constants.serviceTicketId, changingStatus, customerVoiceId);
        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The dialog is dismissed here but the field is not cleared.
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
                ExampleString partsLevel1Methods = response.body();
                String result = partsLevel1Methods.getResult();
                if (result.equalsIgnoreCase("success")) {
                    // On success the cached vehicle-details entry for this ticket is dropped from
                    // the shared map.
                    constants.vehicleDetailsMap.remove(constants.serviceTicketId);
                } else {
                    Toast.makeText(newclaim_from_vehicledetails.this, result, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress != null && mProgress.isShowing())
                    mProgress.dismiss();
                // A failed request is only logged, and the user sees no message.
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });
    }

    public void transparentLayoutVisibility(int visibility, AlertDialog alertDialog) {
        transparentLayout.setVisibility(visibility);
    }

    /**
     * Rebuilds the tab and button state from the cached customer-complaints data held in
     * Constants.
     */
    public void refreshCustomerVoiceList(String partsType) {
        try {
            ByCustomerVoice customercomplaintslists = constants.customerComplaintsLists;
            customerVoiceListDataHeader = customercomplaintslists.getResult();
            TotalAmounts = customercomplaintslists.getTotalMap();


            for (int i = 0; i < customerVoiceListDataHeader.size(); i++) {
                // Every complaint starts unselected after a refresh, whatever was chosen before.
                customerVoiceListDataHeader.get(i).setCustomerVoiceSelected(false);
            }
            // Job-card cancellation is offered only while the ticket is in "Estimate" status.
            if (TotalAmounts.getMainStatus().equalsIgnoreCase("Estimate")) {
                jobcardcancellationLayout.setVisibility(View.VISIBLE);
            } else {
                jobcardcancellationLayout.setVisibility(View.GONE);
            }

            mainStatusValue = TotalAmounts.getMainStatus();

            // "Create invoice" and "assign technician" are mutually exclusive. Only a ticket ready
            // for delivery can be invoiced.
            if (mainStatusValue.equalsIgnoreCase("Ready for Delivery")) {
                createInvoiceLayout.setVisibility(View.VISIBLE);
                SubmitAssignTech.setVisibility(View.GONE);

            } else {
                createInvoiceLayout.setVisibility(View.GONE);
                SubmitAssignTech.setVisibility(View.VISIBLE);
            }
            if (mainStatusValue.equalsIgnoreCase("Invoice")) {
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
            } else {
                // The invoice tab carries a "(Pending)" suffix for every status except "Invoice".
                invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice") + " (Pending)");
            }
            // Puts the cursor at the end of the labour price text so further typing appends to it.
            txt_laburprice.setSelection(txt_laburprice.getText().length());

        } catch (Exception e) {

        }
    }
}
