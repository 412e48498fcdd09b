package apps.autorox.co.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.EmailClick;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import okhttp3.MultipartBody;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.input_email)
    EditText input_email;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ownername1)
    TextView ownername1;
    @BindView(R.id.phonenumber)
    EditText phonenumber;

    @BindView(R.id.garagename)
    EditText garagename;
    @BindView(R.id.gstin)
    EditText gstin;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.emailLayout)
    LinearLayout emailLayout;

    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.pdfdownloadjobcard)
    ImageView pdfdownloadjobcard;
    LinearLayout sliding_workshop_registration;

    @BindView(R.id.location)
    EditText location;

    @BindView(R.id.statedropdown)
    EditText statedropdown;

    @BindView(R.id.clear_email)
    TextView clear_email;

    @BindView(R.id.apply_email)
    TextView apply_email;

    @BindView(R.id.pincode)
    EditText pincode;

    @BindView(R.id.street)
    EditText street;
    ImageView printjobcard;
    @BindView(R.id.city1)   EditText city1;
    MultipartBody.Builder builder1;

    private MyCustomProgressDialog mProgress;
    private Constants constants;
    private Dialog servicesPopup;
    private String statusValuebool;
    /**
     * Null or empty means the next e-mail request must first ask for an address.
     */
    String customeremail;
    /**
     * Sent as stateCode with the workshop form and cached after a successful save.
     */
    String statecodenameselected;

    /**
     * E-mails the PDF of the current service ticket for the given type and parttype. Uses the
     * remembered customer address when there is one; otherwise it first asks for an address.
     */
    private void pdfemail1(String type, String parttype) {
        // Every request from this method sends the flag as "true".
        statusValuebool = "true";
        // The stored token is sent as a Bearer authorization value on both paths below.
        String token = "Bearer " + Constants.get(this).getDefaults("token", this);
        if (customeremail == null||customeremail.isEmpty()) {
            // No known customer e-mail: ask for one before sending
            emailLayout.setVisibility(View.VISIBLE);
            transparent_layout.setVisibility(View.VISIBLE);
            input_email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


            input_email.setTypeface(FontUtils.getInfinity());

            input_email.setText("");
            name.setTypeface(FontUtils.getInfinity());
            apply_email.setTypeface(FontUtils.getInfinity());
            clear_email.setTypeface(FontUtils.getInfinity());

            // Both listeners are replaced on every call, so Apply always uses the type and
            // parttype of the latest call.
            clear_email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input_email.setText("");

                    Animation bottomDown = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this,
                            R.anim.bottom_down);

                    emailLayout.startAnimation(bottomDown);
                    emailLayout.setVisibility(View.GONE);
                    transparent_layout.setVisibility(View.GONE);
                }
            });

            apply_email.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final String emailId = input_email.getText().toString();

                    if (emailId != null && !emailId.isEmpty() && isEmailValid(emailId)) {
                        // A progress dialog is opened only when none is held.
                        if (mProgress == null) {
                            showProgress(getResources().getString(R.string.progressbartxt));
                        }
                        APIClient.getApiClient().pdfemail1(token, constants.serviceTicketId, emailId, statusValuebool, type, parttype).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new DefaultObserver<EmailClick>() {
                                    @Override
                                    public void onNext(EmailClick value) {

                                        if (mProgress != null) {
                                            mProgress.dismiss();
                                        }
                                        // Success only when the status text, trimmed and compared
                                        // ignoring case, is "true"; " TRUE " counts, "1" does not.
                                        if (value.getStatus().toString().trim().equalsIgnoreCase("true")) {
                                            // Remembering the address sends later calls from this
                                            // method straight to it, without the prompt.
                                            customeremail =emailId;
                                            showToast("Email has been sent Succesfully", Toast.LENGTH_LONG);

                                        } else {
                                            showToast("Email has not sent", Toast.LENGTH_LONG);

                                        }
                                        emailLayout.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                        if (mProgress != null) {
                                            mProgress.dismiss();
                                        }
                                        // A failed request closes the prompt without a toast; only
                                        // the log records it.
                                        emailLayout.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        Log.d("fail result", "fail result" + e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    } else {
                        // Empty or invalid input keeps the prompt open so the user can correct it.
                        showToast("Please Enter Valid Email", Toast.LENGTH_LONG);

                    }


                }
            });


        } else {

            // The known address is used directly, and unlike the prompt path it is not updated by
            // the result.
            if (mProgress == null) {
                showProgress(getResources().getString(R.string.progressbartxt));
            }

            APIClient.getApiClient().pdfemail1(token, constants.serviceTicketId, customeremail, statusValuebool, type, parttype).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DefaultObserver<EmailClick>() {
                        @Override
                        public void onNext(EmailClick value) {

                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            if (value.getStatus().toString().trim().equalsIgnoreCase("true")) {

                                showToast("Email has been sent Succesfully", Toast.LENGTH_LONG);

                            } else {
                                showToast("Email has not sent", Toast.LENGTH_LONG);

                            }
                            emailLayout.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Throwable e) {

                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            emailLayout.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);
                            Log.d("fail result", "fail result" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    private void showToast(String msg, int duration) {

        final Toast toast = Toast.makeText(this, msg, duration);
        toast.show();
    }

    /**
     * Lists the templates in a popup whose rows use EmailPdfAdapter. Replaces any dialog held in
     * servicesPopup. printjobcard is not bound by annotation and must be assigned before this
     * runs.
     */
    private void emailPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        EmailPdfAdapter adapter = new EmailPdfAdapter(this, myTemplateList);
        myView.setAdapter(adapter);

        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        // The popup is anchored to the top-left corner of printjobcard on screen, shifted 5 px
        // down; a button at (40, 300) puts the popup at x=40, y=305.
        int[] location = new int[2];
        printjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }

    /**
     * Same popup as emailPdf, but its rows use PdfPrintAdapter. printjobcard must be assigned
     * before this runs.
     */
    private void printPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        PdfPrintAdapter adapter = new PdfPrintAdapter(this, myTemplateList);
        myView.setAdapter(adapter);
        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        // Same anchoring as emailPdf: printjobcard's screen corner plus 5 px in y.
        int[] location = new int[2];
        printjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }

    /**
     * Same popup as emailPdf, but its rows use DownloadPdfAdapter and it is anchored to the
     * download button.
     */
    private void downloadPdf(ArrayList<String> myTemplateList) {
        servicesPopup = new Dialog(this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView myView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        myView.setLayoutManager(layoutManager);
        DownloadPdfAdapter adapter = new DownloadPdfAdapter(this, myTemplateList);
        myView.setAdapter(adapter);
        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        int[] location = new int[2];
        // When pdfdownloadjobcard is null the location stays {0, 0}, so the popup opens at x=0,
        // y=5.
        if (pdfdownloadjobcard != null)
            pdfdownloadjobcard.getLocationOnScreen(location);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        wlp.y = location[1] + 5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp);

    }


    /**
     * Slides up the registration panel and wires submit to validate, send every field as a
     * multipart form, and on success continue with the output chosen by type.
     * sliding_workshop_registration and builder1 must be set before this is called.
     */
    private void showworkshopregistration(final String type) {

        Animation bottomUp = AnimationUtils.loadAnimation(this,
                R.anim.bottom_up);

        sliding_workshop_registration.startAnimation(bottomUp);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A valid form is sent only once; invalid input leaves the panel open with this
                // handler still attached.
                if (validate()) {
                    submit.setOnClickListener(null);
                    submit.setOnClickListener(this);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber", phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    // Sent exactly as selected; the same value becomes the cached stateCode after
                    // a successful save.
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestbody = builder1.build();
                    String bearerToken = "Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this);
                    // Kept so the request callbacks can restore this submit handler
                    final View.OnClickListener submitListener = this;

                    APIClient.getApiClient().updateWorkShop(bearerToken, requestbody).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new DefaultObserver<newworkshopregresp>() {
                                // Starts non-null so onComplete can read a result even when onNext
                                // never delivered one.
                                newworkshopregresp data = new newworkshopregresp();

                                @Override
                                public void onNext(newworkshopregresp value) {
                                    data = value;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());

                                    // A fresh builder after every attempt, failed or not, so the
                                    // next submit does not append a second copy of each form part
                                    // to the previous ones.
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {

                                        mProgress.dismiss();
                                        mProgress = null;

                                    }
                                    showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);
                                    // Puts back the handler captured before the request, so the
                                    // user can submit again after a failure.
                                    submit.setOnClickListener(submitListener);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {

                                        mProgress.dismiss();
                                        mProgress = null;

                                    }
                                    // Reset here as well as in onError, so a later submit always
                                    // starts from an empty form.
                                    builder1 = new MultipartBody.Builder();
                                    // Only a true result copies the typed values into the cached
                                    // workshop info and closes the panel. Any other result keeps
                                    // the panel open and restores the submit handler for another
                                    // try.
                                    if (data.getResult()) {
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setName(garagename.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setGstin(gstin.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerContactNumber(phonenumber.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setOwnerName(ownername1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setEmail(email.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setPincode(pincode.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setWorkshopAddress(address.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setLocation(location.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStateCode(statecodenameselected);
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setCity(city1.getText().toString().trim());
                                        Constants.get(VehicleDetailsNewActivity.this).workshopinfo.setStreet(street.getText().toString().trim());
                                        // Removing the handler after a successful save stops a
                                        // further tap from resending the same form.
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        // "workorder", in any letter case, goes through
                                        // getWorkOrderPdf; every other type opens the print URL in
                                        // an app the user picks.
                                        if (type.equalsIgnoreCase("workorder")) {
                                            getWorkOrderPdf("");
                                        } else {
                                            Log.d("Print URL", "..https://app.garage-service.example/api/printInvoice?serviceticket=" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + "&type=" + type + "&requestFrom=myax");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);

                                            String url = "https://app.garage-service.example/api/printInvoice?serviceticket=" + Constants.get(VehicleDetailsNewActivity.this).serviceTicketId + "&type=" + type + "&requestFrom=myax";
                                            intent.setData(Uri.parse(url));
                                            // With FLAG_ACTIVITY_NO_HISTORY the opened viewer is
                                            // not kept in the back stack once the user leaves it.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            Bundle headers = new Bundle();
                                            headers.putString("Authorization", "Bearer " + constants.getDefaults("token",VehicleDetailsNewActivity.this));
                                            headers.putString("Content-Type", "application/x-www-form-urlencoded");

                                            Intent j = Intent.createChooser(intent, "Open With");
                                            startActivity(j);

                                        }
                                    } else {
                                        showToast("Workshop Details not saved successfully, Please try again", Toast.LENGTH_LONG);
                                        submit.setOnClickListener(submitListener);
                                    }

                                }
                            });
                }
            }
        });
    }


}
