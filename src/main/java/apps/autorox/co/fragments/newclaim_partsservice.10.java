package apps.autorox.co.fragments;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.insurance.updateinsurance;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import com.i18next.android.I18Next;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity for a claim's parts/services step. For each of the four claim documents (registration,
 * driving licence, claim form, FIR copy) it shows a thumbnail, using a photo on the device first
 * and the uploaded copy second. After a successful claim update it sends the accident and
 * insurance photos in one multipart upload.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener
{
    /**
     * Used for serviceTicketId and the upload failure dialog, so it must be set before any method
     * here runs.
     */
    private Constants constants;

    private APIInterface apiInterface;




    //variables for Insurance
    private String[] FilesInsurance;
    /**
     * Full paths per document type, rebuilt from the device folder each time that folder is
     * listed. imagefileInsurance is the list the upload sends.
     */
    private ArrayList<String> imagefileInsurance, RC_Copyimagefile, Driver_Licenseimagefile, Claim_Formimagefile, FIR_Copyimagefile;
    /**
     * Bare file names from the same folder listings, without the directory part.
     */
    private ArrayList<String> RC_Copyimagefilename;
    private ArrayList<String> Driver_Licenseimagefilename;
    private ArrayList<String> Claim_Formimagefilename;
    private ArrayList<String> FIR_Copyimagefilename;



    //Accident Photos
    private static List<String> Accident_photosimagefiles = new ArrayList<>();

    //claim document views
    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    /**
     * Each document type has a prompt layout, a thumbnail, an icon and two texts. On success the
     * layout, icon and first text are hidden and the thumbnail and second text are shown; on
     * failure it is the reverse.
     */
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;
    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.firIcon)
    ImageView firIcon;
    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.firtxt1)
    TextView firtxt1;

    //load claim document images from sdcard, falling back to the uploaded image
    private void loadClaimImagesFromSDCard( String foldername, String image_name)
    {
        // Shows the last listed file in this document type's device folder. If the folder is empty
        // or the local load fails, it hands over to loadClaimImages with image_name. A foldername
        // that matches no branch does nothing.
        String st = constants.serviceTicketId;
        // For example, ticket "T1", claimVersion 2 and foldername "Claim Form" give
        // /sdcard/DCIM/Autorox/Car_Documents_Photos/T1/2/Documents/Claim Form. Photos saved under
        // another claim version are in another folder and are not picked up.
        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+ st +"/"+ Constants.get(this).claimVersion +"/Documents/" + foldername;
        File directory = new File(path);

        // Creating the folder lets a first visit go on to the remote fallback with an empty
        // listing. If it cannot be created, the next check fails and neither a local nor a remote
        // image is loaded.
        if (!directory.exists())
            directory.mkdirs();

        if (directory.exists())
        {
            // Kept in a field, so it holds the listing of whichever folder was read last.
            FilesInsurance = directory.list();
            I18Next i18next = Constants.get(this).i18next;

            // Compared case-insensitively with the translated label, so folder names must match
            // the current i18next language. The FIR branch compares with a string resource
            // instead.
            if (foldername.equalsIgnoreCase(i18next.t("nav.Registration")))
            {
                // Cleared so the path list reflects only the current listing.
                RC_Copyimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    RC_Copyimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                if( RC_Copyimagefile.size() > 0)
                {
                    // Takes the last entry of the listing. File.list() promises no order, so this
                    // is not necessarily the newest photo.
                    String imagePath = RC_Copyimagefile.get(RC_Copyimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        // Cancels any load still pending for this view, so an older request cannot
                        // finish later and replace the new image.
                        Picasso.with(this).cancelRequest(input_registration_image);

                        // Both caches are bypassed, so a file replaced under the same path is read
                        // again instead of being served from cache. 152x125 is the thumbnail size.
                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                        input_registration.setVisibility(View.GONE);
                                        input_registration_image.setVisibility(View.VISIBLE);
                                        registrationIcon.setVisibility(View.GONE);
                                        registrationtxt.setVisibility(View.GONE);
                                        registrationtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        // Restores the prompt, then tries the uploaded copy. A
                                        // failure there does not call back into this method, so
                                        // the two cannot loop.
                                        input_registration.setVisibility(View.VISIBLE);
                                        input_registration_image.setVisibility(View.GONE);
                                        registrationIcon.setVisibility(View.VISIBLE);
                                        registrationtxt.setVisibility(View.VISIBLE);
                                        registrationtxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        // Picasso reports load failures through onError. This catch only sees
                        // exceptions thrown while the request is built or started.
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    // No local photo, so go straight to the uploaded copy.
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(i18next.t("nav.Driver License")))
            {
                Driver_Licenseimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    Driver_Licenseimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }

                if( Driver_Licenseimagefile.size() > 0)
                {
                    String imagePath = Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_driving_licence_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                        input_driving_licence.setVisibility(View.GONE);
                                        input_driving_licence_image.setVisibility(View.VISIBLE);
                                        drivingLicenceIcon.setVisibility(View.GONE);
                                        drivingLicencetxt.setVisibility(View.GONE);
                                        drivingLicencetxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {
                                        input_driving_licence.setVisibility(View.VISIBLE);
                                        input_driving_licence_image.setVisibility(View.GONE);
                                        drivingLicenceIcon.setVisibility(View.VISIBLE);
                                        drivingLicencetxt.setVisibility(View.VISIBLE);
                                        drivingLicencetxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(i18next.t("nav.Claim Form")))
            {
                Claim_Formimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    Claim_Formimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }

                if( Claim_Formimagefile.size() > 0)
                {
                    String imagePath = Claim_Formimagefile.get(Claim_Formimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_claimForm_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        input_claimForm.setVisibility(View.GONE);
                                        input_claimForm_image.setVisibility(View.VISIBLE);
                                        claimFormIcon.setVisibility(View.GONE);
                                        claimFormtxt.setVisibility(View.GONE);
                                        claimFormtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        input_claimForm.setVisibility(View.VISIBLE);
                                        input_claimForm_image.setVisibility(View.GONE);
                                        claimFormIcon.setVisibility(View.VISIBLE);
                                        claimFormtxt.setVisibility(View.VISIBLE);
                                        claimFormtxt1.setVisibility(View.GONE);
                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.FIRCopy)))
            {
                FIR_Copyimagefile.clear();
                for (int i=0;i<FilesInsurance.length; i++)
                {
                    FIR_Copyimagefile.add(directory.getAbsolutePath() + File.separator +FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }

                if( FIR_Copyimagefile.size() > 0)
                {
                    String imagePath = FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1);
                    Uri imageuri = Uri.fromFile(new File(imagePath));

                    try
                    {
                        Picasso.with(this).cancelRequest(input_FIR_copy_image);

                        Picasso.with(this)
                                .load(imageuri)
                                .resize(152,125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        input_FIR_copy.setVisibility(View.GONE);
                                        input_FIR_copy_image.setVisibility(View.VISIBLE);
                                        firIcon.setVisibility(View.GONE);
                                        firtxt.setVisibility(View.GONE);
                                        firtxt1.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onError() {

                                        input_FIR_copy.setVisibility(View.VISIBLE);
                                        input_FIR_copy_image.setVisibility(View.GONE);
                                        firIcon.setVisibility(View.VISIBLE);
                                        firtxt.setVisibility(View.VISIBLE);
                                        firtxt1.setVisibility(View.GONE);

                                        loadClaimImages(foldername,image_name);
                                    }
                                });

                    }catch (Exception ex){
                        Log.d("except", ex.getMessage());
                    }
                }
                else
                {
                    loadClaimImages(foldername,image_name);
                }
            }
        }
    }

    //load uploaded images into claim details
    private void loadClaimImages( String foldername, String image_name)
    {
        // The URL is built before the check but is only used when image_name is non-empty.
        String imageName = "https://claim-images.example/" + image_name;

        // With no uploaded name, nothing is requested and the views keep their current state.
        // After a local failure, that state is the prompt.
        if(image_name != null && !image_name.isEmpty())
        {
            // Only this branch compares with the i18next label. The other three compare with
            // string resources, so a foldername reaching those branches must equal that resource
            // text.
            if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration")))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_registration_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                    input_registration.setVisibility(View.GONE);
                                    input_registration_image.setVisibility(View.VISIBLE);
                                    registrationIcon.setVisibility(View.GONE);
                                    registrationtxt.setVisibility(View.GONE);
                                    registrationtxt1.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onError() {


                                    // End of the chain: the prompt stays visible and no other
                                    // source is tried.
                                    input_registration.setVisibility(View.VISIBLE);
                                    input_registration_image.setVisibility(View.GONE);
                                    registrationIcon.setVisibility(View.VISIBLE);
                                    registrationtxt.setVisibility(View.VISIBLE);
                                    registrationtxt1.setVisibility(View.GONE);

                                }
                            });

                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }

            }
            else if (foldername.equalsIgnoreCase(getString(R.string.Driving_License)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_driving_licence_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_driving_licence.setVisibility(View.GONE);
                                    input_driving_licence_image.setVisibility(View.VISIBLE);
                                    drivingLicenceIcon.setVisibility(View.GONE);
                                    drivingLicencetxt.setVisibility(View.GONE);
                                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    input_driving_licence.setVisibility(View.VISIBLE);
                                    input_driving_licence_image.setVisibility(View.GONE);
                                    drivingLicenceIcon.setVisibility(View.VISIBLE);
                                    drivingLicencetxt.setVisibility(View.VISIBLE);
                                    drivingLicencetxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.Claim_form)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_claimForm_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_claimForm.setVisibility(View.GONE);
                                    input_claimForm_image.setVisibility(View.VISIBLE);
                                    claimFormIcon.setVisibility(View.GONE);
                                    claimFormtxt.setVisibility(View.GONE);
                                    claimFormtxt1.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onError() {

                                    input_claimForm.setVisibility(View.VISIBLE);
                                    input_claimForm_image.setVisibility(View.GONE);
                                    claimFormIcon.setVisibility(View.VISIBLE);
                                    claimFormtxt.setVisibility(View.VISIBLE);
                                    claimFormtxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
            else if (foldername.equalsIgnoreCase(getString(R.string.FIR_Copy)))
            {
                try
                {
                    Picasso.with(this).cancelRequest(input_FIR_copy_image);

                    Picasso.with(this)
                            .load(imageName)
                            .resize(152,125)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image,
                            new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    input_FIR_copy.setVisibility(View.GONE);
                                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                                    firIcon.setVisibility(View.GONE);
                                    firtxt.setVisibility(View.GONE);
                                    firtxt1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    input_FIR_copy.setVisibility(View.VISIBLE);
                                    input_FIR_copy_image.setVisibility(View.GONE);
                                    firIcon.setVisibility(View.VISIBLE);
                                    firtxt.setVisibility(View.VISIBLE);
                                    firtxt1.setVisibility(View.GONE);
                                }
                            });
                }catch (Exception ex){
                    Log.d("except", ex.getMessage());
                }
            }
        }
    }


    //upload accident images to amazon
    public void uploadaccidentimagestoamazon()
    {
        // Sends every non-empty accident and insurance path as one multipart request. The outcome
        // is reported only through logs or the failure dialog.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        //adding accident images
        for (int i = 0; i < Accident_photosimagefiles.size(); i++)
        {
            Log.v("images_Path", Accident_photosimagefiles.get(i));
            File imageFile = null;
            // Empty strings are slots with no photo. They are skipped, which leaves a gap in the
            // file[i] numbering.
            if (!Accident_photosimagefiles.get(i).equalsIgnoreCase(""))
            {
                imageFile = new File(Accident_photosimagefiles.get(i));
            }
            if (imageFile != null)
            {
                // The part name carries the list index; for example, paths at 0 and 2 give file[0]
                // and file[2].
                builder.addFormDataPart("file["+i+"]", imageFile.getName(), RequestBody.create(okhttp3.MediaType.parse("image/*"), imageFile));
            }
        }

        //adding insurance images
        for (int i = 0; i < imagefileInsurance.size(); i++)
        {
            // The index starts again at 0 here, so insurance parts use the same names, file[0],
            // file[1], and so on, as the accident photos.
            Log.v("images_Path", imagefileInsurance.get(i));
            File imageFile = null;
            if (!imagefileInsurance.get(i).equalsIgnoreCase(""))
            {
                imageFile = new File(imagefileInsurance.get(i));
            }
            if (imageFile != null)
            {
                builder.addFormDataPart("file["+i+"]", imageFile.getName(), RequestBody.create(okhttp3.MediaType.parse("image/*"), imageFile));
            }
        }

        // Nothing is sent when both lists are empty.
        if(Accident_photosimagefiles.size() > 0 || imagefileInsurance.size() > 0)
        {
            MultipartBody requestBody = builder.build();
            // The value stored under "token" is sent as a Bearer header.
            String header = "Bearer " + Constants.get(this).getDefaults("token", newclaim_partsservice.this);

            apiInterface.amazonUploadImages(header, requestBody);

            // The request runs on the io scheduler and its callbacks come back on the main thread,
            // where the dialog can be shown. retry(5) re-subscribes up to five more times, so
            // onError fires only after six failed attempts, each one resending the whole body.
            APIClient.getApiClient()
                    .uploadimagestoamazon(header, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(5)
                    .subscribe(new ResourceObserver<ExampleString>() {
                        ExampleString result;

                        @Override
                        public void onNext(ExampleString exampleStringResponse) {

                            result = exampleStringResponse;
                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.d("amazonupload","onerror");
                            // Shown once, after the retries are used up.
                            constants.uploadImagesFailDialog(newclaim_partsservice.this);


                        }

                        @Override
                        public void onComplete() {
                            // result holds the last onNext value. The success text only produces a
                            // log line; any other text is neither logged as a failure nor shown.
                            Log.d("amazonupload",result.getResult());
                            if (result.getResult().equalsIgnoreCase("Upload Successfully"))
                            {
                                Log.d("amazonupload","success");
                            }
                        }
                    });
        }
    }

    //update the claim details, then show the parts/services tab and upload the images
    public void callclaimdetailsupdateservice(updateinsurance _updateinsurance)
    {
        // Progress is shown here and hidden on both error and completion, so every path ends with
        // it hidden.
        showprogress();
        String header = "Bearer " + Constants.get(this).getDefaults("token", newclaim_partsservice.this);

        // Single attempt with no retry, unlike the image upload.
        APIClient.getApiClient().updateInsuranceByClaimId(header, _updateinsurance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<sampleresult>() {
                    // Starts as a new instance so onComplete has an object to read even if no
                    // onNext arrived.
                    sampleresult result = new sampleresult();

                    @Override
                    public void onNext(sampleresult _result) {

                        result = _result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing else happens: the tab is not shown and no images are
                        // uploaded.
                        hideprogress();
                    }

                    @Override
                    public void onComplete() {
                        hideprogress();

                        // Images are uploaded only after the server accepts the claim update. A
                        // false result leaves the screen as it is.
                        if (result.getResult())
                        {
                            showpartsservicestab();
                            // Called after the tab is shown and does not block it. The upload
                            // reports its own outcome separately.
                            uploadaccidentimagestoamazon();
                        }
                    }
                });
    }

}
