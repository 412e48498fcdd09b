package apps.autorox.co.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.models.tinyurl;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Hosts the workshop-details sheet. Saving it leads on to emailing or sharing a service document.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {


    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.gstin)
    EditText gstin;
    @BindView(R.id.garagename)
    EditText garagename;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.pincode)
    EditText pincode;


    /**
     * Collects the form parts for one update request. It is replaced with a fresh builder after
     * each response.
     */
    MultipartBody.Builder builder1;
    /**
     * Holds the dialog while it is showing. The update observers dismiss it and set it back to
     * null.
     */
    private MyCustomProgressDialog mProgress;

    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.ownername1)
    TextView ownername1;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.city1)
    EditText city1;
    @BindView(R.id.statedropdown)
    EditText statedropdown;
    @BindView(R.id.address)
    EditText address;


    /**
     * Sent as "stateCode" and copied into the cached workshop info on success.
     */
    String statecodenameselected;



    LinearLayout sliding_workshop_registration;



    /**
     * Slides up the workshop-details sheet and installs a submit handler that saves the details.
     * On success it continues to the email step chosen by type.
     */
    private void showworkshopregistration1(final String type) {
        Animation animation = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
        sliding_workshop_registration.startAnimation(animation);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent and the sheet stays open when validation fails.
                if (validate()) {
                    submit.setOnClickListener(null);
                    submit.setOnClickListener(this);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber",phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    // Reads the id from the cached workshop info, so that info must already be
                    // loaded before the sheet is shown.
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestBody = builder1.build();
                    APIInterface apiclient = APIClient.getApiClient();
                    Constants.get(VehicleDetailsNewActivity.this);
                    // kept so the observer can re-enable the submit button on failure
                    View.OnClickListener lpl = this;
                    // The request runs on the io scheduler and is observed on the main thread,
                    // because the callbacks dismiss dialogs and touch views. The stored token is
                    // sent with a "Bearer " prefix.
                    apiclient.updateWorkShop("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<newworkshopregresp>() {
                                // Starts as a default instance so onComplete always has an object
                                // to read. onNext keeps only the last emitted response.
                                newworkshopregresp data=new newworkshopregresp();
                                @Override
                                public void onNext(newworkshopregresp result) {
                                    data = result;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());
                                    // Starting a new builder means the next attempt begins with an
                                    // empty form. Without it, the parts from this attempt would be
                                    // sent again alongside the new ones.
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    showToast("Workshop Details not saved successfully, Please try again",1);
                                    submit.setOnClickListener(lpl);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                         // Reset on every completion, whatever the result, for the
                                         // same reason as in onError: parts must not pile up
                                         // across attempts.
                                         builder1=new MultipartBody.Builder();
                                    // The cached workshop info changes only when the server
                                    // reports success. The values are read from the fields again
                                    // at this point rather than taken from the request.
                                    if(data.getResult())
                                    {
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
                                        // Clearing the listener leaves the hidden sheet's button
                                        // inert until a show method installs a new one.
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        // The type is compared without regard to case. "workorder"
                                        // leads to the work-order email. Any other type goes to
                                        // the PDF email with an empty part type.
                                        if(type.equalsIgnoreCase("workorder")) {
                                            DisplayWorkOrderEmail();
                                        }
                                        else
                                            pdfemail1(type,"");
                                    }
                                    else
                                    {
                                        showToast("Workshop Details not saved successfully, Please try again",1);
                                        submit.setOnClickListener(lpl);
                                    }
                                }
                            });
                }

            }});
    }


    /**
     * Same save flow as showworkshopregistration1, but on success it fetches a short link and
     * shares it instead of emailing.
     */
    private void showworkshopregistration2(final String type) {
        Animation animation = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
        sliding_workshop_registration.startAnimation(animation);
        sliding_workshop_registration.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    submit.setOnClickListener(null);
                    submit.setOnClickListener(this);
                    showProgress("Loading...");
                    builder1.addFormDataPart("workshopName", garagename.getText().toString().trim());
                    builder1.addFormDataPart("gstin", gstin.getText().toString().trim());
                    builder1.addFormDataPart("ownerContactNumber",phonenumber.getText().toString().trim());
                    builder1.addFormDataPart("ownerName", ownername1.getText().toString().trim());
                    builder1.addFormDataPart("email", email.getText().toString().trim());
                    builder1.addFormDataPart("workshopId", String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId()));
                    builder1.addFormDataPart("workshopAddress", address.getText().toString().trim());
                    builder1.addFormDataPart("workshopLocation", location.getText().toString().trim());
                    builder1.addFormDataPart("state", statedropdown.getText().toString().trim());
                    builder1.addFormDataPart("requestFrom", "independentMobileApp");
                    builder1.addFormDataPart("userId", Constants.get(VehicleDetailsNewActivity.this).userid);
                    builder1.addFormDataPart("stateCode", statecodenameselected);
                    builder1.addFormDataPart("pincode", pincode.getText().toString().trim());
                    builder1.addFormDataPart("city", city1.getText().toString().trim());
                    builder1.addFormDataPart("street", street.getText().toString().trim());
                    MultipartBody requestBody = builder1.build();
                    APIInterface apiclient = APIClient.getApiClient();
                    Constants.get(VehicleDetailsNewActivity.this);
                    // kept so the observer can re-enable the submit button on failure
                    View.OnClickListener lpl = this;
                    apiclient.updateWorkShop("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this), requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<newworkshopregresp>() {
                                newworkshopregresp data=new newworkshopregresp();
                                @Override
                                public void onNext(newworkshopregresp result) {
                                    data = result;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("except", e.getMessage());
                                    builder1 = new MultipartBody.Builder();
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    showToast("Workshop Details not saved successfully, Please try again",1);
                                    submit.setOnClickListener(lpl);
                                }

                                @Override
                                public void onComplete() {
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                        mProgress=null;
                                    }
                                    builder1=new MultipartBody.Builder();
                                    if(data.getResult())
                                    {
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
                                        submit.setOnClickListener(null);
                                        sliding_workshop_registration.setVisibility(View.GONE);
                                        transparent_layout.setVisibility(View.GONE);
                                        gettinyurl(type,"");
                                    }
                                    else
                                    {
                                        showToast("Workshop Details not saved successfully, Please try again",1);
                                        submit.setOnClickListener(lpl);
                                    }
                                }
                            });
                }

            }});

    }

    /**
     * Requests a short link for the current service ticket and shares it on completion. An error
     * is only logged, so nothing is shared in that case.
     */
    private void gettinyurl(final String type,final String parttype)
    {
        Constants constants = Constants.get(VehicleDetailsNewActivity.this);
        APIClient.getApiClient().gettinyurl("Bearer "+Constants.getDefaults("token",VehicleDetailsNewActivity.this),constants.serviceTicketId,type
               ,"myax",parttype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<tinyurl>() {
                    tinyurl data=new tinyurl();
                    @Override
                    public void onNext(tinyurl result) {
                        data = result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("except", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // If onNext never ran, this reads the default instance created above.
                        sharejobcardpdf(type,data.getTinyUrl());
                    }
                });
    }



    /**
     * The script must be a single JavaScript expression, because it is placed after "return".
     * evaluateJavascript hands back the value as a JSON-encoded string, with strings quoted and
     * undefined becoming "null". The callback runs on the UI thread.
     */
    public void getDataFromJs(String script, WebView webView) {
        // wrap the expression so its value is handed back to the callback
        webView.evaluateJavascript("(function() { return "+script+"; })();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                returnDataFromJs(s);
            }
        });
    }

    /**
     * Posts the work-order HTML, saves the returned PDF in the app's external files directory and
     * opens it in the viewer package set on the intent.
     */
    public void getWorkOrderPdf(String html)
    {
        showProgress("Loading...");
        APIInterface customClient1 = APIClient.getCustomClient1();
        String serviceTicketId = Constants.get(VehicleDetailsNewActivity.this).serviceTicketId;
        customClient1.getWorkOrderPdf(serviceTicketId,html,Constants.workshop_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                            // This app-specific directory needs no storage permission from API 19
                            // on.
                            File sdcard = getExternalFilesDir(null);
                            File file = new File(sdcard.getAbsolutePath(),"workorder.pdf");

                            // A single fixed file name is used, so each download replaces the
                            // previous work order.
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                FileOutputStream f = new FileOutputStream(file);
                                InputStream in = response.body().byteStream();
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream.
                                byte[] buffer = new byte[1024];
                                int len1 = 0;
                                while ((len1 = in.read(buffer)) != -1) {
                                    f.write(buffer, 0, len1);
                                }
                                f.close();
                                in.close();
                            } catch (FileNotFoundException e) {
                            }
                            // The dialog is dismissed before the viewer is launched.
                            if (mProgress != null) {
                                mProgress.dismiss();
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.google.android.apps.docs");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Going from path to URI and back yields the same file that was
                                // just written.
                                Uri temp = Uri.parse("file://" + file.getPath());
                                File temp1 = new File(temp.getPath());

                                intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "apps.autorox.co.provider", temp1), "application/pdf");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                // setFlags replaces every flag set before it, so after this call
                                // only the read grant is in effect. The receiving viewer needs
                                // that grant to open the content URI.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                // Below Android N a plain file URI can still be passed to another
                                // app.
                                intent.setDataAndType(Uri.parse("file://" + file.getPath()), "application/pdf");
                            }
                            // startActivity throws if no app matches the intent, for example when
                            // the named package is not installed. Catching it keeps the activity
                            // running.
                            try {
                                startActivity(intent);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {}
        });

    }


}
