package apps.autorox.co.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import okhttp3.ResponseBody;

import org.apache.commons.text.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen for a vehicle's service ticket: prints or downloads invoices and work orders, and records
 * advance payments through a slide-up panel with payment-mode and bank pickers.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener,
        MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.invoicewebview)
    WebView invoicewebview;


    private Dialog servicesPopup;
    private LinearLayout saveAdvanceAmountDetails;
    private TextView saveAdvanceAmountDetails1;
    private String[] paymentModeItems;
    private int paymentModeScrollingPosition;
    private EditText input_paymentmode, input_paymentmodeother, input_advanceDate,
            input_payableamount;
    private TextInputLayout input_chequeNumber1;
    private LinearLayout bankNameLayout, chequeNoLayout;
    LinearLayout sliding_layout_advancePayment;
    private FrameLayout paymentModeOthersLayout;
    private String paymentModeString, banknameString;

    private SimpleDateFormat dateFormatter;
    private DatePickerDialog dateofPaymentDatePickerDialog;
    private String[] banknameItems;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    private int banknameScrollingPosition;

    private EditText input_bankname;
    private MyCustomProgressDialog mProgress;
    private Constants constants;


    /**
     * Takes the invoice markup read from the WebView, posts it to pdfgen, saves the PDF to app
     * storage as invoice.pdf and opens it in an external viewer.
     */
    public void returnDataFromJs(String html) {

        Log.d("printdata", html);
        // unescapeJava turns backslash sequences such as \" and \n back into the characters they
        // stand for before the markup is posted.
        String json = StringEscapeUtils.unescapeJava(html);
        APIClient.getCustomClient().pdfgen("inv.pdf", json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                try {
                    // App-specific external directory, so no storage permission is needed. It can
                    // return null when storage is unavailable; the exception that follows ends in
                    // the outer catch.
                    File path = getExternalFilesDir(null);

                    // Fixed file name, so each download replaces the previous invoice.
                    File file = new File(path.getAbsolutePath(), "invoice" + ".pdf");

                    if (file.exists()) {
                        file.delete();
                    }

                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        // body() is null for non-2xx responses; that exception also lands in the
                        // outer catch.
                        InputStream inputStream = response.body().byteStream();
                        // Copies in 1 KB chunks until read() returns -1.
                        byte[] fileReader = new byte[1024];
                        while (true) {
                            int read = inputStream.read(fileReader);

                            if (read == -1) {
                                break;
                            }

                            out.write(fileReader, 0, read);
                        }

                        out.close();
                        inputStream.close();
                    } catch (FileNotFoundException e) {
                    }

                    // The dialog was shown by downloadPdf; it is dismissed only once the file has
                    // been written.
                    if (mProgress != null) {
                        mProgress.dismiss();
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Only this package may handle the intent. If it is not installed,
                    // startActivity throws and the catch below swallows it.
                    intent.setPackage("com.google.android.apps.docs");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri fileUri = Uri.parse("file://" + file.getPath());
                        File file1 = new File(fileUri.getPath());

                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "apps.autorox.co.provider", file1);

                        intent.setDataAndType(photoURI, "application/pdf");

                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {

                        // Before N a plain file URI can be handed to the viewer.
                        intent.setDataAndType(Uri.parse("file://" + file.getPath()), "application/pdf");

                    }
                    try {
                        startActivity(intent);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }









    /**
     * Prints through the browser. It needs a non-empty workshop pincode; otherwise it shows the
     * registration prompt instead. "workorder" is built locally, and everything else opens the
     * printInvoice URL.
     */
    private void DisplayPrint(String Print, String type) {


        // This toast fires whenever the pincode is non-null, including when it is empty. Printing
        // itself requires length > 0.
        if ((Constants.get(this).workshopinfo != null) && (Constants.get(this).workshopinfo.getPincode() != null)) {

            Toast.makeText(this, Constants.get(this).workshopinfo.getPincode(), Toast.LENGTH_LONG).show();

        }

        if ((Constants.get(this).workshopinfo != null) && (Constants.get(this).workshopinfo.getPincode() != null) && (Constants.get(this).workshopinfo.getPincode().length() > 0)) {

            Log.d("print", "if");

            if (Print.equalsIgnoreCase("workorder")) {
                generatWorkPrint();
            } else {

                Log.d("print", "in else 2");

                Log.d("Print URL", ".." + "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&isDownload=true&type=" + Print + "&requestFrom=myax");


                Intent browserIntent = new Intent(Intent.ACTION_VIEW);


                // An empty type leaves partType out of the URL.
                if(type.equalsIgnoreCase("")) {

                    Log.d("print", "if3");

                    browserIntent.setData(Uri.parse("https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&isDownload=true&type=" + Print + "&requestFrom=myax"));
                }
                else{

                    Log.d("print", "else 3");
                    Log.d("print", "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId
                             + "&isDownload=true&partType=" + type +"&type=" + Print + "&requestFrom=myax");

                    browserIntent.setData(Uri.parse("https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId
                            + "&isDownload=true&partType=" + type +"&type=" + Print + "&requestFrom=myax"));

                }

                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                Bundle headers = new Bundle();
                headers.putString("Authorization", "Bearer " + Constants.getDefaults("token", this));
                // "staticSticker" also replaces the URL set above with one that has no isDownload
                // or partType parameter.
                if(!Print.equalsIgnoreCase("staticSticker")) {
                    headers.putString("Content-Type", "application/x-www-form-urlencoded");
                }
                else{
                    headers.putString("Content-Type", "image/jpeg");
                    browserIntent.setData(Uri.parse("https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + Print + "&requestFrom=myax"));

                }




                // The chooser lets the user pick a browser. NO_HISTORY applies to the wrapped
                // intent.
                startActivity(Intent.createChooser(browserIntent, "Open With"));


            }
        } else {


            showworkshopregistration(Print);

        }
    }

    /**
     * Variant that renders the invoice in the embedded WebView and converts it to PDF. It requires
     * workshopinfo to be non-null, since only its pincode is checked. type is used only for work
     * orders.
     */
    private void DisplayPrint1(String Print, String type) {


        try {
            Toast.makeText(this, Constants.get(this).workshopinfo.getPincode(), Toast.LENGTH_LONG).show();
        } catch (IllegalStateException e) {
        }

        if ((Constants.get(this).workshopinfo.getPincode() != null) && (Constants.get(this).workshopinfo.getPincode().length() > 0)) {

            Log.d("print", "if");

            if (Print.equalsIgnoreCase("workorder")) {
                getWorkOrderPdf(type);
            } else {


                Log.d("printdata", "https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + Print + "&requestFrom=myax");
                Log.d("printdata", "https://app.workshop-portal.example/workshop/getTicketPaymentData?serviceTicket=" + Constants.get(this).serviceTicketId + "&cancelledInvoice=&versionNumber=&insuranceTicket=0&isEstimate=true&invoiceType=invoice");
                Log.d("printdata", Print);
                Log.d("printdata", constants.invoiceTemplate);


                downloadPdf(Print);

            }
        } else {


            showworkshopregistration(Print);

        }
    }

    /**
     * Loads the invoice page with the auth header, then reads the #invoicePrint markup once the
     * page has loaded. The progress dialog shown here is dismissed in returnDataFromJs.
     */
    private void downloadPdf(String print) {


        showProgress("Loading...");

        WebSettings webSettings = invoicewebview.getSettings();
        // JavaScript must be on for the jQuery expression in getDataFromJs to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        Map<String, String> headers = new HashMap<String, String>();
        // loadUrl sends these headers only with this top-level request, not with sub-resources.
        headers.put("Authorization", "Bearer " + Constants.getDefaults("token", this));

        // Replaces any client set by an earlier call. onPageFinished can fire more than once, for
        // example on redirects, and each time schedules another extraction.
        invoicewebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                // Give the page a moment to render before reading the invoice HTML
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Depends on the page defining jQuery and an element with id invoicePrint.
                        getDataFromJs("$(\"#invoicePrint\").html()", view);


                    }


                }, 1000);
            }
        });

        invoicewebview.loadUrl("https://app.workshop-portal.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=" + print + "&requestFrom=myax", headers);


    }


    @Override
    public void onClick(View p1) {
        // The date icon and the date field both open the same picker, as do the two save buttons.
        switch (p1.getId()) {
            case R.id.input_dateofAdvanceIcon:
                InputMethodManager imm8 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard first so it does not cover the date picker.
                imm8.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
                dateofPaymentDatePickerDialog.show();
                break;
            case R.id.input_dateofadvance:
                InputMethodManager imm9 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm9.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
                dateofPaymentDatePickerDialog.show();
                break;
            case R.id.saveAdvanceAmountDetails:
                // The checks run in order and only the first failure is shown. Choosing "others"
                // also requires the custom mode text.
                if (input_paymentmode.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Payment Mode", 0);
                } else if (input_paymentmode.getText().toString().trim().length() > 0
                        && input_paymentmode.getText().toString().trim().equalsIgnoreCase("others")
                        && input_paymentmodeother.getText().toString().trim().isEmpty()) {
                    showToast("Please Enter Payment Mode", 0);
                } else if (input_payableamount.getText().toString().trim().isEmpty()) {
                    showToast("Please enter Payable Amount", 0);
                } else if (input_advanceDate.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Advance Date", 0);
                } else {
                    // Both save buttons are disabled before saving so a second tap cannot submit
                    // twice. Nothing here re-enables them.
                    saveAdvanceAmountDetails.setEnabled(false);
                    saveAdvanceAmountDetails1.setEnabled(false);

                    saveAdvanceAmountDetails();
                }
                break;
            case R.id.saveAdvanceAmountDetails1:
                if (input_paymentmode.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Payment Mode", 0);
                } else if (input_paymentmode.getText().toString().trim().length() > 0
                        && input_paymentmode.getText().toString().trim().equalsIgnoreCase("others")
                        && input_paymentmodeother.getText().toString().trim().isEmpty()) {
                    showToast("Please Enter Payment Mode", 0);
                } else if (input_payableamount.getText().toString().trim().isEmpty()) {
                    showToast("Please enter Payable Amount", 0);
                } else if (input_advanceDate.getText().toString().trim().isEmpty()) {
                    showToast("Please Select Advance Date", 0);
                } else {
                    saveAdvanceAmountDetails.setEnabled(false);
                    saveAdvanceAmountDetails1.setEnabled(false);

                    saveAdvanceAmountDetails();
                }
                break;

        }
    }

    /**
     * Saves first, then hides the overlay and slides the panel down.
     */
    private void saveAdvanceAmountDetails() {

        SaveAdvanceAmountData();

        transparent_layout.setVisibility(View.GONE);

        Animation slide = null;
        slide = AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        sliding_layout_advancePayment.startAnimation(slide);
        sliding_layout_advancePayment.setVisibility(View.GONE);

        InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(input_payableamount.getApplicationWindowToken(), 0);
    }

    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        // The US locale keeps English month abbreviations whatever the device locale is.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

        // Prefilled with today, so the advance-date check in onClick passes unless the field is
        // cleared.
        input_advanceDate.setText(dateFormatter.format(newCalendar.getTime()));

        dateofPaymentDatePickerDialog = new DatePickerDialog(VehicleDetailsNewActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Picker months are zero-based like Calendar, so they pass straight through. The
                // time of day stays at the current time.
                newDate.set(year, monthOfYear, dayOfMonth);

                input_advanceDate.setText(dateFormatter.format(newDate.getTime()));

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Called by the list popup. id 5 picks from paymentModeItems and id 101 from banknameItems.
     * position must be a valid index into that array.
     */
    @Override
    public void setOnItemSelected(int position, int id) {


        if (id == 5) {
            paymentModeString = paymentModeItems[position];

            paymentModeScrollingPosition = position;
            input_paymentmode.setText("" + paymentModeItems[position]);

            // Matching ignores case. Only Cheque shows the bank name. The card, wallet and
            // net-banking modes reuse the cheque-number field with a reference-number hint.
            if (paymentModeString.equalsIgnoreCase("Cheque")) {


                bankNameLayout.setVisibility(View.VISIBLE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.chequeNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is
                // already showing.
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("eWallet")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Credit Card")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Debit Card")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


            } else if (paymentModeString.equalsIgnoreCase("Net Banking")) {

                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.VISIBLE);
                input_chequeNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.referenceNo"));
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


            } else {
                bankNameLayout.setVisibility(View.GONE);
                chequeNoLayout.setVisibility(View.GONE);
                input_payableamount.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);

            }

            // Checked after the chain above, which has already hidden the bank and cheque fields
            // for "others".
            if (paymentModeString.equalsIgnoreCase("others")) {
                paymentModeOthersLayout.setVisibility(View.VISIBLE);

                input_paymentmodeother.requestFocus();
                InputMethodManager imm11 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm11.toggleSoftInput(InputMethodManager.TOGGLE_SOFT_INPUT_FORCED, 0);


                // addTextChangedListener appends, so watchers from earlier selections stay
                // attached.
                input_paymentmodeother.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Typed text replaces the "others" label as the payment mode.
                        paymentModeString = s.toString();
                    }
                });

            } else {
                input_paymentmodeother.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }
                });
                // Hiding the custom field does not clear its text.
                paymentModeOthersLayout.setVisibility(View.GONE);
            }
        }
        if (id == 101) {
            banknameString = banknameItems[position];

            banknameScrollingPosition = position;
            input_bankname.setText("" + banknameItems[position]);
        }


        // Closes the picker after either list's selection.
        if (servicesPopup != null) {
            servicesPopup.dismiss();
        }
    }



}
