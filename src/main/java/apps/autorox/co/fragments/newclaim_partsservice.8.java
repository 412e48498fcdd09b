package apps.autorox.co.fragments;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Captures and saves photos for a claim under
 * /sdcard/DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>/. Accident photos go
 * in "Accident_photos", and registration, driving licence, claim form, insurance policy and FIR
 * copy images go in "Documents/<label>". Each document type with at least one file shows a
 * thumbnail of one of them.
 */
public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {


    @BindView(R.id.input_driving_licence)
    LinearLayout input_driving_licence;
    @BindView(R.id.input_driving_licence_image)
    ImageView input_driving_licence_image;
    @BindView(R.id.input_registration_image)
    ImageView input_registration_image;
    @BindView(R.id.input_registration)
    LinearLayout input_registration;


    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.firIcon)
    ImageView firIcon;
    @BindView(R.id.firtxt)
    TextView firtxt;
    @BindView(R.id.firtxt1)
    TextView firtxt1;


    @BindView(R.id.input_FIR_copy_image)
    ImageView input_FIR_copy_image;


    @BindView(R.id.input_FIR_copy)
    LinearLayout input_FIR_copy;
    @BindView(R.id.claimFormIcon)
    ImageView claimFormIcon;
    @BindView(R.id.claimFormtxt)
    TextView claimFormtxt;
    @BindView(R.id.claimFormtxt1)
    TextView claimFormtxt1;
    @BindView(R.id.drivingLicenceIcon)
    ImageView drivingLicenceIcon;
    @BindView(R.id.drivingLicencetxt)
    TextView drivingLicencetxt;
    @BindView(R.id.drivingLicencetxt1)
    TextView drivingLicencetxt1;
    @BindView(R.id.registrationIcon)
    ImageView registrationIcon;
    @BindView(R.id.registrationtxt)
    TextView registrationtxt;
    @BindView(R.id.registrationtxt1)
    TextView registrationtxt1;
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.input_claimForm)
    LinearLayout input_claimForm;
    @BindView(R.id.input_claimForm_image)
    ImageView input_claimForm_image;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private boolean mCapturingPicture;
    private Constants constants;
    private String folder;
    /**
     * This is a 1-based number shared by every folder; it is recomputed from the target folder's
     * listing before each save.
     */
    private int saveImagePosition;
    /**
     * This is a scratch listing reused for whichever folder was read last, not only the insurance
     * folder.
     */
    private String[] FilesInsurance;
    private ArrayList<String> RC_Copyimagefile;
    private ArrayList<String> Driver_Licenseimagefile;
    private ArrayList<String> Claim_Formimagefile;
    private ArrayList<String> FIR_Copyimagefile;
    private ArrayList<String> RC_Copyimagefilename;
    private ArrayList<String> Driver_Licenseimagefilename;
    private ArrayList<String> Claim_Formimagefilename;
    private ArrayList<String> FIR_Copyimagefilename;
    private String insurancePath;
    private String registrationPath;
    private String drivingLicencePath;
    private String claimPath;
    private String FirCopyPath;
    String imgdir;
    private int height;


    /**
     * Shows the captured bitmap in a full-screen dialog with no title that cannot be cancelled by
     * touching outside. Saving writes the view's rendering into the folder named by the folder
     * field; either close control discards it.
     */
    private void EditImageMethod1(final Bitmap bitmap, final int position) {
        final Dialog dialog = new Dialog(newclaim_partsservice.this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        dialog.setCanceledOnTouchOutside(false);
//This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        lp.gravity = Gravity.CENTER;
        CanvasView imageView = (CanvasView) dialog.findViewById(R.id.capturedImage);
        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        I18Next i18Next = Constants.get(newclaim_partsservice.this).i18next;
        btn_save.setText(i18Next.t("nav.save"));
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        final ImageView imageclose = (ImageView) dialog.findViewById(R.id.imageclose);
        LinearLayout imagecloseLayout = (LinearLayout) dialog.findViewById(R.id.imagecloseLayout);
        btn_save.setTypeface(FontUtils.getInfinity());
        btn_no.setTypeface(FontUtils.getInfinity());
        imageView.setImageBitmap(bitmap);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // "Accident_photos" is compared as a literal, while document folders are matched
                // against translated labels. Accident photos go directly under the claim version,
                // and documents go under "Documents/<folder>".
                if (folder.equalsIgnoreCase("Accident_photos")) {
                    //get the path to sdcard
                    File photos = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Accident_photos");
                    //to this path add a new directory path and create a new folder
                    if (!photos.exists())
                        photos.mkdirs();
                    // The exists check runs again after mkdirs, so if the folder could not be
                    // created, saveImagePosition keeps its previous value.
                    if (photos.exists()) {
                        FilesInsurance = photos.list();
                        // The next file number is the count of entries already in the folder plus
                        // one, so a folder holding 2 files gives position 3 and a name ending
                        // "_1_0_3.jpg". The number comes from the entry count, not from the
                        // highest number already used.
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;

                    }

                    // The claim version and the service ticket id are joined with no separator
                    // between them in this file name.
                    final File file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Accident_photos" + "/" + "Autorox_" + Constants.get(newclaim_partsservice.this).claimVersion + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                    try {
                        file.createNewFile();
                        //write the bytes in file
                        FileOutputStream fos = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        // The drawing cache is enabled only long enough to copy it, so the saved
                        // JPEG is the CanvasView's current rendering rather than the bitmap passed
                        // in; the copy is taken before the cache is disabled.
                        imageView.setDrawingCacheEnabled(true);
                        Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
                        // JPEG quality is 50 on the 0 to 100 scale.
                        b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        imageView.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();

                        // The folder is reloaded only after the stream is closed, so the new file
                        // is already part of the listing.
                        getAccident_photosimageFromSdcard();
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }

                } else {
                    //get the path to sdcard
                    File photos = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder);
                    //to this path add a new directory path and create a new folder
                    if (!photos.exists())
                        photos.mkdirs();
                    if (photos.exists()) {
                        FilesInsurance = photos.list();
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;

                    }

                    File file = null;
                    // The folder must equal, ignoring case, the same translated label or string
                    // resource that loadfilesfromfolder checks, or the new photo will not appear
                    // in any thumbnail.
                    if (folder.equalsIgnoreCase(i18Next.t("nav.Insurance Policy"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_PolicyForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        // Each branch keeps only the path of the most recent save for its document
                        // type; every later save overwrites it.
                        insurancePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Claim Form"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_ClaimForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        claimPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Registration"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_RCForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        registrationPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18Next.t("nav.Driver License"))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_DrivingLicenceForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        drivingLicencePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                        file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(newclaim_partsservice.this).claimVersion + "/" + "Documents/" + folder + "/" + "Autorox_FIRForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg");


                        FirCopyPath = file.getPath();
                    }
                    try {
                        file.createNewFile();
                        //write the bytes in file
                        FileOutputStream fos = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        imageView.setDrawingCacheEnabled(true);
                        Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
                        b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        imageView.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();

                        // This refreshes the list and thumbnail for the same folder the file was
                        // just written to.
                        getimageFromSdcard(folder);
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }

                }
                // After a save, the app bar is shown again; the two close handlers hide it
                // instead. On every exit path the dialog is dismissed before the camera is stopped
                // and destroyed.
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.VISIBLE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the path to sdcard
                File appfiles = new File("/sdcard/DCIM/Autorox");
                //to this path add a new directory path and create a new folder
                if (!appfiles.exists())
                    appfiles.mkdirs();
                //directory path where the image taken from camera has to be stored
                File newdir = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!newdir.exists())
                    newdir.mkdirs();
                // Closing writes nothing; it only makes sure the folders exist and then leaves the
                // camera view.
                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get the path to sdcard
                File appfiles = new File("/sdcard/DCIM/Autorox");
                //to this path add a new directory path and create a new folder
                if (!appfiles.exists())
                    appfiles.mkdirs();
                //directory path where the image taken from camera has to be stored
                File newdir = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!newdir.exists())
                    newdir.mkdirs();

                cameraroot.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                claimdetailsbody.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        dialog.show();
    }

    /**
     * Folder setup runs first, then the listing and thumbnail refresh for that one folder.
     */
    private void getimageFromSdcard(String Foldername) {
        createfolders(Foldername);
        loadfilesfromfolder(Foldername);
    }

    /**
     * Rebuilds the path list for the one document type whose translated label matches the folder
     * name, then shows its last listed file as the thumbnail. File.list() gives no ordering
     * guarantee, so the last entry is not necessarily the newest.
     */
    private void loadfilesfromfolder(String foldername) {

        //get the path to sdcard
        File file = new File("/sdcard/DCIM/Autorox/" + "Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.get(this).claimVersion + "/" + "Documents/" + foldername);
        //to this path add a new directory path and create a new folder
        if (!file.exists())
            file.mkdirs();
        if (file.exists()) {

            FilesInsurance = file.list();
            // Folder names are compared case-insensitively with the translated labels, or with the
            // FIRCopy string resource. A name that matches none of them leaves every list and view
            // untouched.
            if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Registration"))) {
                RC_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    RC_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    RC_Copyimagefilename.add(FilesInsurance[i]);
                }
                // An empty folder leaves the placeholder layout, icon and label as they were.
                if (RC_Copyimagefile.size() > 0) {
                    input_registration.setVisibility(View.GONE);
                    input_registration_image.setVisibility(View.VISIBLE);
                    Log.d("RCPath", "" + RC_Copyimagefile.get(RC_Copyimagefile.size() - 1));
                    Uri myUri1 = Uri.fromFile(new File(RC_Copyimagefile.get(RC_Copyimagefile.size() - 1)));
                    try {
                        // Any pending load into this view is cancelled first, so an earlier
                        // request cannot finish after this one and replace the new thumbnail.
                        Picasso.with(this)
                                .cancelRequest(input_registration_image);
                        // Both caches are skipped so the thumbnail is always read from disk, at
                        // 152 by 125 pixels.
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_registration_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    registrationIcon.setVisibility(View.GONE);
                    registrationtxt.setVisibility(View.GONE);
                    registrationtxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Driver License"))) {
                Driver_Licenseimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Driver_Licenseimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Driver_Licenseimagefilename.add(FilesInsurance[i]);
                }
                if (Driver_Licenseimagefile.size() > 0) {
                    input_driving_licence.setVisibility(View.GONE);
                    input_driving_licence_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(Driver_Licenseimagefile.get(Driver_Licenseimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_driving_licence_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_driving_licence_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    drivingLicenceIcon.setVisibility(View.GONE);
                    drivingLicencetxt.setVisibility(View.GONE);
                    drivingLicencetxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(Constants.get(this).i18next.t("nav.Claim Form"))) {
                Claim_Formimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    Claim_Formimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Claim_Formimagefilename.add(FilesInsurance[i]);
                }
                if (Claim_Formimagefile.size() > 0) {
                    input_claimForm.setVisibility(View.GONE);
                    input_claimForm_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(Claim_Formimagefile.get(Claim_Formimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_claimForm_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_claimForm_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                    claimFormIcon.setVisibility(View.GONE);
                    claimFormtxt.setVisibility(View.GONE);
                    claimFormtxt1.setVisibility(View.VISIBLE);
                }
            } else if (foldername.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                FIR_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {
                    FIR_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    FIR_Copyimagefilename.add(FilesInsurance[i]);
                }
                if (FIR_Copyimagefile.size() > 0) {
                    input_FIR_copy.setVisibility(View.GONE);
                    input_FIR_copy_image.setVisibility(View.VISIBLE);
                    Uri myUri1 = Uri.fromFile(new File(FIR_Copyimagefile.get(FIR_Copyimagefile.size() - 1)));
                    try {
                        Picasso.with(this)
                                .cancelRequest(input_FIR_copy_image);
                        Picasso.with(this)
                                .load(myUri1)
                                .resize(152, 125)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .transform(new RoundedTransformationNew(4, 0))
                                .into(input_FIR_copy_image);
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

    /**
     * The mCapturingPicture flag makes a second call while a capture is pending do nothing;
     * nothing in this method resets it, so captures stay blocked until other code clears it.
     */
    private void capturePhoto1() {


        if (mCapturingPicture) {
            return;
        }
        mCapturingPicture = true;
        // The capture time and native picture size are recorded before the capture starts.
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }
}
