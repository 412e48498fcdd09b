package apps.autorox.co.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a claim's document photos and accident photos. Files live under
 * /sdcard/DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>/, and the folder on
 * disk, not a database, is the record of what has been captured.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    /**
     * Static and shared; the preview close button will not leave the camera while this list is
     * empty.
     */
    public static ArrayList<String> imagefile = new ArrayList<String>();
    private String FilesInsurance[];
    /**
     * Static, so the list outlives this activity instance. The adapter is handed this same list
     * object, so contents must be changed in place (clear, add, remove) for the adapter to see
     * them.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<String>();

    DamazedPhotosAdapter1 damazedPhotosAdapter;
    @BindView(R.id.damazedPhotos)
    RecyclerView damazedPhotos;

    @BindView(R.id.insurance_layout2)
    RelativeLayout insurance_layout2;

    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.camera)
    CameraView camera;

    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;

    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;

    @BindView(R.id.input_registration)
    LinearLayout input_registration;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;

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

    @BindView(R.id.sliding_layout_confirmation)
    LinearLayout sliding_layout_confirmation;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;

    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;

    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private boolean mCapturingPicture;
    private boolean mCapturingVideo;

    private MyCustomProgressDialog mProgress;

    private ArrayList<String> RC_Copyimagefile;
    private ArrayList<String> RC_Copyimagefilename;

    private ArrayList<String> Driver_Licenseimagefile;
    private ArrayList<String> Driver_Licenseimagefilename;

    private ArrayList<String> Claim_Formimagefile;
    private ArrayList<String> Claim_Formimagefilename;

    private ArrayList<String> FIR_Copyimagefile;
    private ArrayList<String> FIR_Copyimagefilename;

    private String PopupValue;

    private Constants constants;

    /**
     * Shows the bottom confirmation sheet for cancelling the job card. Both button listeners are
     * set again on every call; setOnClickListener replaces the previous one, so repeated calls do
     * not stack handlers.
     */
    private void CancelJobCard() {
        Animation bottomUp = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,
                R.anim.bottom_up);
        sliding_layout_confirmation.startAnimation(bottomUp);
        sliding_layout_confirmation.setVisibility(View.VISIBLE);
        confirmation_txt.setText(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Are you sure you want to Cancel Job Card"));
        PopupValue = "";
        transparentLayout.setVisibility(View.VISIBLE);
        apply_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built and shown only when none exists yet. A dialog kept from an
                // earlier tap is not shown again here.
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(newclaim_from_vehicledetails.this);
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage("Loading...");
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();
                }

                Constants constants_data = Constants.get(newclaim_from_vehicledetails.this);
                Log.d("from", "newclaivehdetsaveestimationstatus");

                //Using retrofit and rxjava3 to make the API Call
                APIInterface apiInterface = APIClient.getApiClient();
                // Sends status "1" for the current service ticket and workshop. The auth header is
                // "Bearer " plus the stored token.
                apiInterface.saveEstimationStatus("Bearer " + Constants.getDefaults("token", newclaim_from_vehicledetails.this), constants_data.serviceTicketId, "1"
                        , Constants.workshop_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResourceObserver <serviceticketstatus>() {
                            // onNext keeps the latest response here; onComplete decides from it
                            // after the stream ends.
                            serviceticketstatus data = new serviceticketstatus();

                            @Override
                            public void onNext(serviceticketstatus response) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                data = response;
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                Log.d("except", t.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (mProgress != null && mProgress.isShowing()) {
                                    mProgress.dismiss();
                                }
                                // Success is recognised only by this exact server message,
                                // ignoring case. Any other text is shown to the user and the sheet
                                // stays open.
                                if (data.getStatus().equalsIgnoreCase("Service Ticket status updated successfully.")) {
                                    sliding_layout_confirmation.setVisibility(View.GONE);
                                    transparentLayout.setVisibility(View.GONE);
                                    Intent i = new Intent(newclaim_from_vehicledetails.this, LandingActivity.class);
                                    startActivity(i);
                                } else {
                                    Toast.makeText(newclaim_from_vehicledetails.this, data.getStatus(), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });

        // Dismissing hides the sheet and overlay without calling the server.
        clear_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliding_layout_confirmation.setVisibility(View.GONE);
                transparentLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Swaps the form for the live camera. The value i is passed unchanged through onPicture1 to
     * EditImageMethod1 so the edited picture reaches the right target.
     */
    private void addCameraView2(final int i) {

        insurance_layout2.setVisibility(View.GONE);
        cameraroot.setVisibility(View.VISIBLE);

        camera.start();

        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });

        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onCameraError(CameraException e) {
                Log.d("cameraerror", e.getLocalizedMessage());
            }

            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture1(picture, i);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);
            }
        });

        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto1();
            }
        });
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is stopped and released only once at least one photo exists.
                if (imagefile.isEmpty()) {
                    Toast.makeText(newclaim_from_vehicledetails.this, "Please capture photos", Toast.LENGTH_LONG).show();
                } else {
                    cameraroot.setVisibility(View.GONE);
                    insurance_layout2.setVisibility(View.VISIBLE);
                    camera.stop();
                    camera.destroy();
                }
            }
        });

    }

    /**
     * Clears the capturing flag before the video check, so a picture arriving during video
     * recording is dropped but does not leave capture marked busy.
     */
    private void onPicture1(byte[] pictureFile, final int i) {
        mCapturingPicture = false;
        long captureTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }
        // With no earlier time recorded, the start is set 300 ms before now. For a capture at
        // 10,000 ms it becomes 9,700.
        if (mCaptureTime == 0) mCaptureTime = captureTime - 300;
        if (mCaptureNativeSize == null)
            mCaptureNativeSize = camera.getPictureSize();
        // The parameter still holds the array strongly, so get() cannot return null here. The
        // picture is null only when pictureFile was null.
        WeakReference<byte[]> weakReference = pictureFile != null ? new WeakReference<>(pictureFile) : null;
        final byte[] picture = weakReference == null ? null : weakReference.get();
        if (picture != null) {

            // Decodes at no more than 800 by 1200. The bitmap arrives later in the callback, while
            // the timing fields below are reset straight away.
            CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    EditImageMethod1(bitmap, i);
                }
            });
            mCaptureTime = 0;
            mCaptureNativeSize = null;
        }
    }

    /**
     * Creates the accident photo folder for this ticket and claim version. The result of mkdirs is
     * not checked.
     */
    private void createaccidentphotosfolders() {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_Photos";
        File storage = new File(fullpath);
        if (!storage.exists()) {
            storage.mkdirs();
        }
    }

    /**
     * The type is both the folder name and the selector. It must equal, ignoring case, one of the
     * translated labels or the FIR string resource. Any other type still creates and lists its
     * folder but updates nothing.
     */
    private void loadfilesfromfolder(String type) {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Documents" + "/" + type;
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            // The thumbnail shows the last entry in File.list() order. That method returns names
            // in no guaranteed order, so "last" is not necessarily the newest file.
            if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {
                RC_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    RC_Copyimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (RC_Copyimagefile.size() > 0) {
                    input_registration.setVisibility(View.GONE);
                    input_registration_image.setVisibility(View.VISIBLE);
                    Log.d("RCPath", "" + RC_Copyimagefile.get(RC_Copyimagefile.size() - 1));
                    String auth_image_path = RC_Copyimagefile.get(RC_Copyimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        // Cancels any pending load into this view before starting a new one. Both
                        // cache policies are off so a photo rewritten at the same path is read
                        // again from disk.
                        Picasso.with(this).cancelRequest(input_registration_image);
                        // A 152 by 125 thumbnail with corner radius 4.
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_registration_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    // Runs only when the folder holds at least one file. An empty folder leaves
                    // the placeholder icon and prompt as they were.
                    registrationIcon.setVisibility(View.GONE);
                    registrationtxt.setVisibility(View.GONE);
                    registrationtxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {
                Driver_Licenseimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Driver_Licenseimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }
                if (Driver_Licenseimagefile.size() > 0) {
                    input_driving_licence.setVisibility(View.GONE);
                    input_driving_licence_image.setVisibility(View.VISIBLE);
                    String auth_image_path = Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_driving_licence_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }


                    drivingLicenceIcon.setVisibility(View.GONE);
                    drivingLicencetxt.setVisibility(View.GONE);
                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {
                Claim_Formimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Claim_Formimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }
                if (Claim_Formimagefile.size() > 0) {
                    input_claimForm.setVisibility(View.GONE);
                    input_claimForm_image.setVisibility(View.VISIBLE);
                    String auth_image_path = Claim_Formimagefile.get(Claim_Formimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_claimForm_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    claimFormIcon.setVisibility(View.GONE);
                    claimFormtxt.setVisibility(View.GONE);
                    claimFormtxt1.setVisibility(View.VISIBLE);
                }
            } else if (type.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                FIR_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    FIR_Copyimagefile.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (FIR_Copyimagefile.size() > 0) {
                    input_FIR_copy.setVisibility(View.GONE);
                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                    String auth_image_path = FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1);
                    Uri auth_image_uri = Uri.fromFile(new File(auth_image_path));
                    try {
                        Picasso.with(this).cancelRequest(input_FIR_copy_image);
                        Picasso.with(this).load(auth_image_uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    firIcon.setVisibility(View.GONE);
                    firtxt.setVisibility(View.GONE);
                    firtxt1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void loadaccidentfilesfromfolder() {
        // Cleared first so a reload lists each file once instead of appending duplicates.
        Accident_photosimagefiles.clear();
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_Photos";
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                Accident_photosimagefiles.add(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
            }
        }
    }

    /**
     * The folder is prepared before it is listed.
     */
    private void getimageFromSdcard(String type) {
        createfolders(type);
        loadfilesfromfolder(type);
    }

    private void getAccident_photosimageFromSdcard() {
        createaccidentphotosfolders();
        loadaccidentfilesfromfolder();

        // A new adapter is built on every call, around the shared static list.
        damazedPhotos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, Accident_photosimagefiles);
        damazedPhotos.setAdapter(damazedPhotosAdapter);

    }

    /**
     * pos is used both as an index into the directory listing and into the in-memory list. Both
     * must be in the same order for the right file to be removed.
     */
    public void delteimgfiles1(int pos, final String type) {
        String fullpath = constants.serviceTicketId;
        fullpath = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + fullpath + "/" + Constants.get(this).claimVersion + "/" + "Accident_photos";
        File Insurance = new File(fullpath);
        if (!Insurance.exists()) {
            Insurance.mkdirs();
        }
        if (Insurance.exists()) {
            FilesInsurance = Insurance.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                if (pos == i) {
                    Accident_photosimagefiles.remove(i);
                    File fdelete = new File(Insurance.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    if (fdelete.exists()) {
                        fdelete.delete();
                    }
                }
            }
            // Refreshes the strip even when no index matched pos.
            damazedPhotosAdapter.notifyDataSetChanged();
        }
    }
}
