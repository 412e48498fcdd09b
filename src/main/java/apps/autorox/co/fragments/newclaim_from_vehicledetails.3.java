package apps.autorox.co.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that collects claim details and document photos for a service ticket, saves them to the
 * server, uploads the photos and then opens LandingActivity.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener
{

    private Constants constants;

    @BindView(R.id.input_claimNo)
    EditText input_claimNo;

    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;

    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;

    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;

    @BindView(R.id.input_driverLicenceNumber)
    EditText input_driverLicenceNumber;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;

    @BindView(R.id.input_claimDate)
    EditText input_claimDate;

    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;

    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;

    @BindView(R.id.camera)
    CameraView camera;

    /**
     * Started once a save succeeds.
     */
    Thread jobsInfoThread;

    private APIInterface apiInterface;

    /**
     * Each of these lists holds file names of photos taken for one document. Only the last name is
     * sent.
     */
    private ArrayList<String> FIR_Copyimagefilename;

    private ArrayList<String> imagefileInsurance;


    /**
     * File names found in the accident photo folder on the last save.
     */
    private String[] FilesInsurance;

    private ArrayList<String> saveimagefileInsurance;
    /**
     * Holds the label of the last document folder handled.
     */
    private String folder;

    private ArrayList<String> RC_Copyimagefilename;

    private ArrayList<String> Claim_Formimagefilename;

    private ArrayList<String> Driver_Licenseimagefilename;

    private ArrayList<String> Insurance_Copyimagefilename;

    private String insuranceCompanystr,policyNumber,policyTypestr,idvAmount,expiryDate;

    private JSONObject insuranceDamazedPhotosObject;

    /**
     * The constructor sets five fields. gst and updatedtype stay null, and quickServiceId stays 0.
     */
    class parts {
        String gst;
        int quickServiceId;
        String updatedtype;
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
    }


    /**
     * Builds the claim payload, saves it, and on success uploads the photos and returns to the
     * landing screen.
     */
    private void saveInsuranceData() {
        try{
            insuranceDamazedPhotosObject=new JSONObject();

            JSONObject vcustomerDetails=new JSONObject();


            // Concatenating with "" turns a null field into the text "null" instead of leaving the
            // key out.
            vcustomerDetails.put("insuranceCompanyName",""+insuranceCompanystr);
            vcustomerDetails.put("policyNo",""+policyNumber);
            vcustomerDetails.put("policyType",""+policyTypestr);
            // Without the concatenation, a null expiryDate is handled by JSONObject.put, which
            // removes the key instead of storing it.
            vcustomerDetails.put("expDate",expiryDate);
            vcustomerDetails.put("surveyorName",""+input_surveyorName.getText().toString());
            vcustomerDetails.put("idvAmount",idvAmount+"");
            // The country code and number are joined with one space, so "+44" and "7700900123"
            // give "+44 7700900123".
            vcustomerDetails.put("surveyorMno",surveyorMobileCountryCode.getText().toString().trim()+" "+input_surveyorMNo.getText().toString().trim());
            vcustomerDetails.put("surveyorEmail",input_surveyorEmail.getText().toString().trim());
            vcustomerDetails.put("accidentDate",input_AccidentDate.getText().toString().trim());
            vcustomerDetails.put("claimNo",input_claimNo.getText().toString().trim());
            vcustomerDetails.put("driverLicenceNo",input_driverLicenceNumber.getText().toString().trim());
            vcustomerDetails.put("LicenceExpDate",input_driverLicenceExpiryDate.getText().toString().trim());
            vcustomerDetails.put("claimDate",input_claimDate.getText().toString().trim());
            vcustomerDetails.put("serviceTicketId",constants.serviceTicketId);


            // The list is rebuilt on every save. Its order is the order of the file[i] parts in
            // the upload: insurance, registration, licence, claim form, FIR copy, then accident
            // photos.
            imagefileInsurance.clear();

            // Only the latest photo of each document type is sent
            if(Insurance_Copyimagefilename.size()>0) {

                // The folder name is a translated label, so the path depends on the current
                // language. Photos saved under another language are not found.
                folder = Constants.get(this).i18next.t("nav.Insurance Policy");
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                // The JSON carries only the file name. The full path goes into the upload list.
                vcustomerDetails.put("insuranceCopyImage",Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));

                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("insuranceCopyImage","");
            }   if(RC_Copyimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Registration");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("registrationImage",RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("registrationImage","");
            } if(Driver_Licenseimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Driver License");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("drivingLicenceImage",Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator + Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));

            }  else {
                vcustomerDetails.put("drivingLicenceImage","");
            } if(Claim_Formimagefilename.size()>0) {

                folder = Constants.get(this).i18next.t("nav.Claim Form");
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("claimFormImage",Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));


            }  else {
                vcustomerDetails.put("claimFormImage","");
            } if(FIR_Copyimagefilename.size()>0) {

                folder = getString(R.string.FIRCopy);
                createfolders(folder);
                File mFolder = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Documents/" + folder);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }
                vcustomerDetails.put("firCopyImage",FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));
                imagefileInsurance.add(mFolder.getAbsolutePath() + File.separator +  FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));


            }  else {
                vcustomerDetails.put("firCopyImage","");
            }

            JSONArray vehicleDents=new JSONArray();
            // Unlike documents, every file in the accident photo folder is sent, not just the
            // latest one.
            File dest = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion+"/Accident_photos");
            if (!dest.exists()) {
                dest.mkdirs();
            }
            if (dest.exists()) {
                // list() returns null when the folder cannot be read. The exception that follows
                // is caught at the end of the method, and no request is sent.
                FilesInsurance = dest.list();
                // Cleared so that only the folder's current contents are listed.
                saveimagefileInsurance.clear();

                if (FilesInsurance.length > 0) {

                    for (int i = 0; i < FilesInsurance.length; i++) {

                        saveimagefileInsurance.add(FilesInsurance[i]);
                        imagefileInsurance.add(dest.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    }


                }
            }
            // Each accident photo becomes {"image": name} in vehicleDents.
            for(int i=0;i<saveimagefileInsurance.size();i++){
                JSONObject vehicleObject=new JSONObject();
                vehicleObject.put("image",""+saveimagefileInsurance.get(i));
                vehicleDents.put(vehicleObject);
            }



            insuranceDamazedPhotosObject.put("vcustomerDetails",vcustomerDetails);
            insuranceDamazedPhotosObject.put("vehicleDents",vehicleDents);


            Log.d("sainginsurancdata",insuranceDamazedPhotosObject.toString());
            Log.d("sainginsurancdata",new Gson().toJson(insuranceDamazedPhotosObject));


            // The whole JSON is URL-encoded as one string and sent with the token, workshop id and
            // claim version.
            apiInterface.updateInsurance("Bearer "+Constants.get(newclaim_from_vehicledetails.this).getDefaults("token",newclaim_from_vehicledetails.this), URLEncoder.encode(insuranceDamazedPhotosObject.toString(), "UTF-8"),Constants.getDefaults("WORKSHOP_ID",newclaim_from_vehicledetails.this),Constants.get(newclaim_from_vehicledetails.this).claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    if(response.isSuccessful()){
                        final ExampleString example=response.body();
                        // Only the result text "saved successfully", in any case, counts as
                        // success. Any other result is shown as a toast.
                        if(example.getResult().equalsIgnoreCase("saved successfully")){
                            // Upload the document and accident photos listed above
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            for(int i=0;i<imagefileInsurance.size();i++) {
                                Log.v("images_Path",imagefileInsurance.get(i));
                                File file1=null;
                                if(!imagefileInsurance.get(i).equalsIgnoreCase("")){
                                    file1=new File(imagefileInsurance.get(i));
                                }


                                // Parts are named file[0], file[1] and so on, in list order.
                                builder.addFormDataPart("file[" + i + "]", file1.getName(),
                                        RequestBody.create(MediaType.parse("image/*"),file1));
                            }
                            // With no paths collected, no upload request is made.
                            if(imagefileInsurance.size()>0) {
                                MultipartBody requestBody = builder.build();
                                apiInterface.amazonUploadImages("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), requestBody).enqueue(new Callback<ExampleString>() {
                                    @Override
                                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                        if (response.isSuccessful()) {
                                            if (response.isSuccessful()) {
                                                ExampleString example = response.body();
                                                // The upload runs in the background, so the toast,
                                                // the thread start and the navigation below happen
                                                // before this flag is set. The flag is set only when
                                                // the upload call succeeds.
                                                constants.InsuranceClaimStatus = "true";
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ExampleString> call, Throwable t) {
                                        t.printStackTrace();
                                        Log.d("fail result", "fail result" + t.getMessage());
                                    }
                                });
                            }


                            Toast.makeText(newclaim_from_vehicledetails.this,"Saved Sucessfully",Toast.LENGTH_LONG).show();
                             // A Thread object can be started only once. Calling start again on
                             // the same object throws IllegalThreadStateException.
                             jobsInfoThread.start();
                            getcollisions(constants.serviceTicketId, Constants.workshop_id);


                            Intent intentService = new Intent(newclaim_from_vehicledetails.this,LandingActivity.class);
                            // The flag is set both on the shared Constants and as an intent extra.
                            Constants.get(newclaim_from_vehicledetails.this).fromnewclaims=true;
                            intentService.putExtra("fromnewclaims","true");
                            intentService.putExtra("vehicleid",getIntent().getStringExtra("id"));
                                                    startActivity(intentService);
                            Constants.partsSelectedNumber = 0;




                        }else{
                            Toast.makeText(newclaim_from_vehicledetails.this,example.getResult(),Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();
                    Log.d("fail result","fail result"+t.getMessage());
                }
            });

        }catch (Exception e){
            // Any JSON, encoding or file error only logs and ends the save, and no request is
            // sent.
            Log.d("except",e.getMessage());
        }
    }


    /**
     * Reloads the collision list for a ticket into the shared map.
     */
    private void getcollisions(final String serviceTicketId, String wrk_id) {

        final ArrayList<Result> colslist = new ArrayList<>();

        // The whole map is cleared for all tickets before the request. If the request fails, it
        // stays empty.
        if (!Constants.get(newclaim_from_vehicledetails.this).colslistmap.isEmpty()) {
            Constants.get(newclaim_from_vehicledetails.this).colslistmap.clear();
        }

        apiInterface = APIClient.getClient().create(APIInterface.class);


        Call<newcollision> call = apiInterface.getCollisionList("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this));
        call.enqueue(new Callback<newcollision>() {
            @Override
            public void onResponse(Call<newcollision> call, Response<newcollision> response) {


                newcollision collisionInfo = response.body();
                for (int i = 0; i < collisionInfo.getResult().size(); i++) {
                    colslist.add(collisionInfo.getResult().get(i));
                }

                // Entries are stored under the ticket id only, without the claim version.
                Constants.get(newclaim_from_vehicledetails.this).colslistmap.put(serviceTicketId, colslist);
            }

            @Override
            public void onFailure(Call<newcollision> call, Throwable t) {
            }
        });

    }


    /**
     * Loads the quick services and then requests each one's sub-list on its own thread.
     */
    public void getQuiickServices() {
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<QuickServices> call12 = apiInterface.getQuickServices("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), Constants.workshop_id, constants.serviceTicketId);
        call12.enqueue(new Callback<QuickServices>() {
            @Override
            public void onResponse(Call<QuickServices> call, Response<QuickServices> response) {

                constants.quickServices = response.body();

                // The list is emptied first. It then refills asynchronously as each sub-list
                // response arrives, so its order follows response order, not service order.
                constants.quickServicesList.clear();
                for (int i = 0; i < constants.quickServices.getQuickServiceList().size(); i++) {
                    final int position = i;


                    // This local variable shadows the field of the same name, so the field started
                    // in saveInsuranceData is not affected.
                    Thread jobsInfoThread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // The service name is passed as itemOrPartId.
                            getQuickServicesSubList(position, constants.quickServices.getQuickServiceList().get(position).getId() + "", constants.quickServices.getQuickServiceList().get(position).getName() + "");


                        }
                    });
                    jobsInfoThread.start();


                }
            }

            @Override
            public void onFailure(Call<QuickServices> call, Throwable t) {
                Log.d("result", "result" + t.getMessage());
            }
        });


    }

    /**
     * Replaces a quick service entry in the shared list with its sub-list items.
     */
    public void getQuickServicesSubList(final int position, final String quickServiceId, String itemOrPartId) {
        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<Example> call = apiInterface.getQuickServicesSubList("Bearer " + Constants.get(newclaim_from_vehicledetails.this).getDefaults("token", newclaim_from_vehicledetails.this), constants.serviceTicketId, quickServiceId + "", itemOrPartId + "",Constants.get(newclaim_from_vehicledetails.this).claimVersion);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    List<apps.autorox.co.models.quickservicessublist.Result> partsResultArrayList = response.body().getResult();
                    // An empty result leaves the list unchanged.
                    if (partsResultArrayList.size() > 0) {

                        // Replace the entry of this quick service with its sub list
                        for(int i=0;i<constants.quickServicesList.size();i++){
                            // Ids are compared as strings, ignoring case. At most one entry is
                            // removed before the new items are appended.
                            if(constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(quickServiceId)){
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(partsResultArrayList);

                    }

                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {

                    Log.d("result", "result" + t.getMessage());
                }
            });
        }catch (Exception e){
            Log.d("exception","exception"+e.getMessage());
        }
    }

    private long mCaptureTime;
    private boolean mCapturingPicture;
    private Size mCaptureNativeSize;

    /**
     * Fetches the parts estimate for the current ticket and stores it in the shared maps. Results
     * arrive on the main thread, and errors are ignored.
     */
    private void vuejsEstimationbyallParts(int nfrom, int nTO) {

        Log.d("invue", "yes");
        // This local shadows the field. Both refer to shared Constants state.
        final Constants constants = Constants.get(this);
        APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer " + constants.token, constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    @Override
                    public void onNext(EstimationParts estimationParts) {

                        HashMap<String, EstimationParts> vuejsparts = constants.vuejsparts;
                        // Clearing removes the entries of every ticket, so the map then holds only
                        // the current ticket.
                        if (vuejsparts != null && constants.parts.containsKey(constants.serviceTicketId)) {
                            vuejsparts.clear();
                            vuejsparts.put(constants.serviceTicketId, estimationParts);
                        } else {
                            vuejsparts.put(constants.serviceTicketId, estimationParts);
                        }
                        Parts partsObject = estimationParts.convertToPartsObject();

                        // A null claimVersion makes this key end in "_null", which never matches
                        // the "_0" key stored below.
                        if (constants.parts != null && newclaim_from_vehicledetails.this.constants.parts.containsKey(constants.serviceTicketId+"_"+ Constants.claimVersion)) {
                                newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId+"_"+Constants.claimVersion, partsObject);
                            } else {
                                // When the key is absent, the whole map is replaced, so entries
                                // for other tickets or versions are dropped. With ticket "123" and
                                // version "2" the key is "123_2".
                                newclaim_from_vehicledetails.this.constants.parts = new HashMap<>();

                                // A missing claim version is stored as version 0
                                if(Constants.claimVersion==null)
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_0", partsObject);
                                }
                                else if(Constants.claimVersion.isEmpty())
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_0", partsObject);
                                }
                                else
                                {
                                    newclaim_from_vehicledetails.this.constants.parts.put(constants.serviceTicketId + "_"+Constants.claimVersion, partsObject);
                                }

                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Loads the estimate with range arguments 0 and 0.
     */
    private void getEstimationByAllParts() {
        vuejsEstimationbyallParts(0, 0);
    }



    private void capturePhoto1() {
        // Only one capture may be pending at a time. Further taps are ignored while the flag is
        // set.
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        // The time and size are recorded when the capture is requested, not when the picture
        // arrives.
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }




    private MyCustomProgressDialog mProgress;

    /**
     * Call only after showprogress, because mProgress is null before that.
     */
    private void hideprogress(){
        this.mProgress.dismiss();
    }


    private  void showprogress() {
        // Each call creates a new dialog, so hideprogress dismisses only the most recent one.
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }
}
