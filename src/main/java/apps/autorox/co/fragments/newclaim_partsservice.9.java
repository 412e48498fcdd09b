package apps.autorox.co.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;

    @BindView(R.id.input_claimNo)
    EditText input_claimNo;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;
    @BindView(R.id.input_driverLicenceNumber)
    EditText input_driverLicenceNumber;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;

    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;
    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;
    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;
    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;
    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;

    private APIInterface apiInterface;
    private MyCustomProgressDialog mProgress;

    private ArrayList<String> surveyor_list;
    private List<SurveyorList.SurveyorListObject> surveyorListValues;

    private String policyNumber, insuranceCompanystr, policyTypestr, expiryDate, idvAmount;

    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;

    private Constants constants;
    private JSONObject insuranceDamazedPhotosObject;
    private String[] FilesInsurance;
    private ArrayList<String> imagefileInsurance, saveimagefileInsurance;

    /**
     * Hides the form and app bar while the camera is shown. pictureIndex is passed on with the
     * captured bytes so the photo can be tied to its slot.
     */
    private void addCameraView2(int pictureIndex) {
        this.claimdetailsbody.setVisibility(View.GONE);
        this.cameraroot.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.GONE);
        camera.start();
        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {

            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Log.d("cameraerror", exception.getLocalizedMessage());
            }

            @Override
            public void onPictureTaken(byte[] data) {
                onPicture1(data, pictureIndex);
            }

            @Override
            public void onVideoTaken(@NonNull File video) {
                super.onVideoTaken(video);
            }
        });

        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto1();
            }
        });

        // Closing restores the form and app bar, then stops and destroys the camera.
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                claimdetailsbody.setVisibility(View.VISIBLE);

                camera.stop();
                camera.destroy();
            }
        });
    }

    /**
     * Fields are checked in order and only the first missing one is reported. Nothing is sent
     * until claim number and claim date are both filled.
     */
    public void validateinputs() {
        if (input_claimNo.getText().toString().isEmpty()) {
            Toast.makeText(newclaim_partsservice.this, Constants.get(this).i18next.t("nav.Please enter Claim No"), Toast.LENGTH_LONG).show();

        } else if (input_claimDate.getText().toString().isEmpty()) {
            Toast.makeText(newclaim_partsservice.this, Constants.get(this).i18next.t("nav.Please enter Claim Date"), Toast.LENGTH_LONG).show();

        } else {
            // Disabling the button keeps a second save from starting while this one is in flight.
            // The server callbacks enable it again.
            claimdetails_update_layout.setEnabled(false);
            showpartsservicestab();
            saveInsuranceData();
        }
    }

    /**
     * Empty entries are skipped, and only paths that exist on disk are deleted.
     */
    public void deleteimages() {
        for (int i = 0; i < imagefileInsurance.size(); i++) {
            if (!imagefileInsurance.get(i).equalsIgnoreCase("")) {
                File imageFileDelete = new File(imagefileInsurance.get(i));
                if (imageFileDelete.exists()) {
                    imageFileDelete.delete();
                }
            }
        }
    }

    private void saveInsuranceData() {

        try {


            insuranceDamazedPhotosObject = new JSONObject();


            JSONObject customerDetails = new JSONObject();
            // Prefixing "" turns a null field into the text "null". expDate has no prefix, and in
            // org.json putting a null value removes the key.
            customerDetails.put("insuranceCompanyName", "" + insuranceCompanystr);
            customerDetails.put("policyNo", "" + policyNumber);
            customerDetails.put("policyType", "" + policyTypestr);

            customerDetails.put("expDate", expiryDate);

            customerDetails.put("surveyorName", "" + input_surveyorName.getText().toString());
            customerDetails.put("idvAmount", "" + (idvAmount));

            // The country code and number are joined with a space, for example "+91" and
            // "9876543210" become "+91 9876543210". An empty number is sent as "".
            if(!input_surveyorMNo.getText().toString().isEmpty()){
                customerDetails.put("surveyorMno", surveyorMobileCountryCode.getText().toString().trim()+" "+input_surveyorMNo.getText().toString());
            }else {
                customerDetails.put("surveyorMno","");
            }
            customerDetails.put("surveyorEmail", input_surveyorEmail.getText().toString().trim());

            customerDetails.put("accidentDate", input_AccidentDate.getText().toString());
            customerDetails.put("claimNo", input_claimNo.getText().toString());
            customerDetails.put("driverLicenceNo", input_driverLicenceNumber.getText().toString());
            customerDetails.put("LicenceExpDate", input_driverLicenceExpiryDate.getText().toString());

            customerDetails.put("claimDate", input_claimDate.getText().toString());
            customerDetails.put("serviceTicketId", constants.serviceTicketId);


            // The upload list is rebuilt from the folder on every save, so files that were added
            // or removed since the last save are picked up.
            imagefileInsurance.clear();


            JSONArray jsonarryda = new JSONArray();


            // Photos are read from a folder keyed by service ticket and claim version. For ticket
            // 42 and version 1 this is
            // "/sdcard/DCIM/Autorox/Car_Documents_Photos/42/1/Accident_photos".
            String temddir1 = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion + "/Accident_photos";
            File mDirTempPonv = new File(temddir1);
            // The folder is created first so that the listing below runs on a folder that exists,
            // even when no photo has been taken.
            if (!mDirTempPonv.exists()) {
                mDirTempPonv.mkdirs();
            }


            if (mDirTempPonv.exists()) {
                FilesInsurance = mDirTempPonv.list();
                saveimagefileInsurance.clear();
                if (FilesInsurance.length > 0) {
                    for (int i = 0; i < FilesInsurance.length; i++) {
                        // Both lists are filled in the same order. Bare file names go into the
                        // JSON and full paths are used for the upload, so index i refers to the
                        // same photo in both.
                        saveimagefileInsurance.add(FilesInsurance[i]);
                        imagefileInsurance.add(mDirTempPonv.getAbsolutePath() + File.separator + FilesInsurance[i]);

                    }
                }
            }

            for (int m = 0; m < saveimagefileInsurance.size(); m++) {
                JSONObject damage1 = new JSONObject();
                damage1.put("image", "" + saveimagefileInsurance.get(m));
                jsonarryda.put(damage1);

            }


            // The server expects customer details under vcustomerDetails and the photo names under
            // vehicleDents.
            insuranceDamazedPhotosObject.put("vcustomerDetails", customerDetails);
            insuranceDamazedPhotosObject.put("vehicleDents", jsonarryda);

            Log.d("sainginsurancdata", insuranceDamazedPhotosObject.toString());
            Log.d("sainginsurancdata", new Gson().toJson(insuranceDamazedPhotosObject));

            // The stored token is sent with a "Bearer " prefix, and the same value is reused for
            // the photo upload.
            final String token = "Bearer " + Constants.getDefaults("token", this);



            // The whole claim payload goes as one URL-encoded JSON string, together with the
            // stored workshop id and the current claim version.
            apiInterface.updateInsurance(token, "" + URLEncoder.encode(insuranceDamazedPhotosObject.toString(), "UTF-8"), Constants.getDefaults("WORKSHOP_ID", this), Constants.get(this).claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response2) {
                    if (response2.isSuccessful()) {
                        ExampleString Dresult = response2.body();
                        // Photos are uploaded only after the server answers with this exact text,
                        // ignoring case. Any other text is shown to the user as is.
                        if (Dresult.getResult().equalsIgnoreCase("saved successfully")) {

                            // Upload the accident photos once the claim data is saved
                            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                            for (int i = 0; i < imagefileInsurance.size(); i++) {
                                Log.v("images_Path", imagefileInsurance.get(i));
                                File file = null;
                                if (!imagefileInsurance.get(i).equalsIgnoreCase("")) {
                                    file = new File(imagefileInsurance.get(i));
                                }
                                // Parts are named file[0], file[1] and so on, in the same order as
                                // the image names in vehicleDents.
                                multipartBuilder.addFormDataPart("file[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            }
                            // The multipart request is built and sent only when there is at least
                            // one photo, since OkHttp will not build a multipart body with no
                            // parts.
                            if (imagefileInsurance.size() > 0) {
                                MultipartBody requestBody = multipartBuilder.build();

                                APIClient.getApiClient().uploadimagestoamazon(token, requestBody).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ResourceObserver<ExampleString>() {
                                            // Holds the last value emitted, which onComplete reads
                                            // once the stream ends.
                                            ExampleString t;

                                            @Override
                                            public void onNext(ExampleString value) {
                                                t = value;
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.d("amazonupload", "onerror");
                                                // Local photos are deleted whether the upload fails
                                                // or completes.
                                                deleteimages();
                                                constants.uploadImagesFailDialog(newclaim_partsservice.this);
                                            }

                                            @Override
                                            public void onComplete() {
                                                Log.d("amazonupload", t.getResult());

                                                // The claim status is set only when the upload reply
                                                // matches this text. It is never reset here.
                                                if (t.getResult().equalsIgnoreCase("Upload Successfully")) {
                                                    Log.d("amazonupload", "success");
                                                    constants.InsuranceClaimStatus = "true";
                                                }
                                                deleteimages();
                                            }
                                        });

                            }

                            // The button is re-enabled and the toast shown as soon as the upload
                            // starts, without waiting for it to finish.
                            claimdetails_update_layout.setEnabled(true);
                            Toast.makeText(newclaim_partsservice.this, "Saved Sucessfully", Toast.LENGTH_LONG).show();

                        } else {
                            claimdetails_update_layout.setEnabled(true);
                            Toast.makeText(newclaim_partsservice.this, Dresult.getResult(), Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();
                    claimdetails_update_layout.setEnabled(true);

                }
            });
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
    }


    private void hideprogress() {
        mProgress.dismiss();
    }


    private void showprogress() {
        // A new dialog is made on every call, and hideprogress dismisses only the last one made.
        mProgress = new MyCustomProgressDialog(this);

        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    private void DisplaySurveyorList() {
        // A missing body or a parse error falls back to an empty list, so the name list below is
        // simply emptied.
        apiInterface.getSurveyors("Bearer " + Constants.getDefaults("token", this), Constants.get(this).workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                try {

                    SurveyorList cars = response.body();
                    surveyorListValues = cars.getSurveyorList();

                } catch (Exception e) {
                    surveyorListValues = new ArrayList<>();
                    Log.d("except", e.getMessage());

                }


                // Names are added in the same order as surveyorListValues, so position i in either
                // list refers to the same surveyor.
                surveyor_list.clear();
                if (!surveyorListValues.isEmpty()) {
                    for (int i = 0; i < surveyorListValues.size(); i++) {
                        surveyor_list.add(surveyorListValues.get(i).getSurveyorName());

                    }

                }

            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());

            }
        });
    }
}
