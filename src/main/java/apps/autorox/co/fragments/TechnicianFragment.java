/*
 * Runs the screen for creating or editing a technician: it fills a form from fragment arguments,
 * loads designation names and country codes for two dropdowns, and lets the user capture and mark
 * up a profile photo with the device camera. The camera opens only after camera, read-storage and
 * write-storage permissions are granted, in that order. A saved photo is written as a timestamped
 * JPEG into a per-ticket folder, and the newest file in that folder becomes the preview. Saving
 * checks both mobile numbers with the server and then the form rules, calls saveTechnician, and
 * uploads the newest photo. On success the host activity's listener receives "Technician_List".
 * The fields servicesPopup, mProgress, folder and the photo-name lists are shared across these
 * steps.
 */
package apps.autorox.co.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapterDesignation;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Countrycodes;
import apps.autorox.co.models.Designation;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import com.google.android.material.textfield.TextInputLayout;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment that the host activity must listen to through OnTechnicianFragmentListener. As
 * OnItemSelected, it receives the row index chosen in the designation dropdown. Lifecycle order
 * matters here. onAttach stores the listener, onCreate reads the arguments, onCreateView binds the
 * views and starts the designation fetch, and onViewCreated fills the fields from the arguments.
 */
public class TechnicianFragment extends Fragment implements View.OnClickListener, MyCustomAdapterDesignation.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * askpermission compares its argument with these three fields using ==, so callers must pass
     * these exact field objects and not equal strings built elsewhere.
     */
    String camerapermission = "android.permission.CAMERA";
    String readsdcardpermission = "android.permission.READ_EXTERNAL_STORAGE";
    String writesdcardpermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    // the fragment initialization parameters
    private static final String ARG_PARAM1_ID = "id";
    /**
     * Bundle keys that newInstance writes and onCreate reads back, one for each constructor value.
     */
    private static final String ARG_PARAM1_FNAME = "fname";
    private static final String ARG_PARAM1_LNAME = "lname";
    private static final String ARG_PARAM1_MNO = "mobileNo";
    private static final String ARG_PARAM1_AMNO = "amobileNo";
    private static final String ARG_PARAM1_ADD = "add";
    private static final String ARG_PARAM1_EXP = "exp";
    private static final String ARG_PARAM1_EXPERTISE = "expertise";
    private static final String ARG_PARAM1_DESIGNATION = "designation";
    private static final String ARG_PARAM1_IMAGEPATH = "imagePath";
    /**
     * Values copied from the arguments in onCreate. mParam1_id holding "Technician" marks a new
     * record, and any other value is the id of the technician being edited.
     */
    private String mParam1_id, mParam1_fname, mParam1_lname, TechMno, TechAltMno, mParam1_add, mParam1_exp, mParam1_expertise, mParam1_designation, mParam1_imagepath;
    private APIInterface apiInterface;
    private EditText input_techName, input_techSecond, inputTechmno, inputTechAmno, input_exp, input_add, input_expertise, input_designation;
    private ImageView goimage, arrowDesignation;
    private TextView page_heading, heading, nextbtn;
    TextView countryCode, alternateMobileCountryCode;
    private Context context;
    private LinearLayout savetechDetails, input_profile_copy;
    private Constants constants;
    private RelativeLayout detailLayout, completelayout;
    private ImageView input_profile_copy_image, profileicon;
    private TextView profiletxt;
    private TextView profiletxt1;
    private int height;
    /**
     * Cleared before each fetch, so it holds at most the one Designation response, and index 0 is
     * always the latest body.
     */
    private List<Designation> designationList = new ArrayList<>();
    /**
     * The display names taken from that response, in server order; showDesignationDropDown does
     * nothing while this is empty.
     */
    private List<String> designationListString = new ArrayList<>();
    /**
     * One dialog slot shared by the designation and country-code dropdowns. Each opener first
     * checks isShowing, so only one of them is open at a time, and row clicks dismiss whichever
     * one is stored here.
     */
    private Dialog servicesPopup;
    String countryMasterPhoneCode = "";
    /**
     * Written by the validation observers' onNext and read in the second observer's onComplete. If
     * a stream completes without emitting, the value left from the previous attempt is used.
     */
    Boolean isTechMobilenoValid = false, isTechAltMobilenoValid = false;

    /**
     * Index of the last chosen designation, used to scroll the list back to it when the dropdown
     * opens again.
     */
    private int fuelScrollingPosition = 0;
    private String designationString;
    private TextInputLayout input_designation1;
    private MyCustomProgressDialog mProgress = null;
    /**
     * tech_id is empty for a new technician and set to the argument id when editing; exp is the
     * experience sent to the server, with "0" used when the field is blank.
     */
    private String tech_id = "", exp = "";
    /**
     * File name, without a directory, of the newest profile photo sent in the save request, or
     * empty when no photo was taken.
     */
    private String imagePath = "";
    /**
     * Name of the subfolder under the ticket's Profile directory. It is set to the translated
     * "nav.Profile Picture" text both before the camera opens and before saving, so the photos are
     * written and read in the same place.
     */
    private String folder = "";
    PermissionManager permissionManager;
    private FrameLayout input_designation_layout;
    /**
     * Static so that code outside this instance can reach the camera container and close button;
     * each onCreateView rebinds them to the new view.
     */
    public static FrameLayout cameraroot;
    private CameraView camera;
    private ImageButton capturePhoto;
    public static ImageView previewclose;
    /**
     * Capture bookkeeping: capturePhoto sets these fields and onPicture reads and then resets
     * them. mCapturingPicture blocks a second capture until the first picture arrives.
     */
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    private boolean mCapturingPicture, mCapturingVideo;
    private Bitmap mBitmap,alteredBitmap;
    /**
     * Platform camera handle used only by startpreview and stopcamera; stopcamera sets it back to
     * null after release.
     */
    private static Camera mCamera;
    /**
     * Drawing state for the inner editor. The canvas wraps the mutable copy of the captured
     * picture, and the paint sets the green 5-pixel stroke.
     */
    private Canvas canvas;
    private Paint paint;
    private Matrix matrix;
    /**
     * Holds the most recent directory listing of the photo folder, refreshed each time that folder
     * is read.
     */
    private String[] Files;
    private LinearLayout cameraLayout;
    /**
     * Read once when the fragment object is built. onCreateView uses it to pick the mobile-field
     * length limit: an empty string gives 20 characters, and any other value gives 10.
     */
    final String mobileNoMaxLength = Constants.workconfig.getMobileNoMaxLength();
    private View rootView;
    /**
     * Pointer coordinates for freehand drawing. After each segment, the end point becomes the
     * start of the next one, so a drag produces a connected line.
     */
    private float downx = 0.0F;
    private float downy = 0.0F;
    private float upx = 0.0F;
    private float upy = 0.0F;
    /**
     * Set to the folder's file count plus one whenever a photo is saved. For example, three
     * existing files give 4.
     */
    private int saveImagePosition = 0;
    /**
     * Full paths of the files in the photo folder, rebuilt from scratch on each listing; the last
     * entry is the newest photo.
     */
    private ArrayList<String> profileimagefile = new ArrayList<>();
    /**
     * File names collected by every listing without being cleared, so repeated listings append the
     * names again. Only the last element is read, and after a sorted listing that is the newest
     * name.
     */
    private ArrayList<String> profileimagefilename = new ArrayList<>();
    /**
     * Paths to upload after a successful save. It is cleared at the start of each save and
     * receives at most one entry there.
     */
    private ArrayList<String> imagefile = new ArrayList<>();
    /**
     * Request code for the app-details settings screen; onActivityResult refreshes the fragment
     * when this code returns.
     */
    private static final int REQUEST_APP_SETTINGS = 1122;
    /**
     * Static host listener, set in onAttach and cleared in onDetach; each use checks it for null
     * first.
     */
    private static OnTechnicianFragmentListener mListener;

    /**
     * Picture callback for the platform Camera API. It builds a timestamped JPEG path under the
     * public DCIM directory and deletes any file already at that path. It then decodes the bytes,
     * reads the EXIF orientation tag and rotates to match: "6" and "0" give 90 degrees, "8" gives
     * 270 and "3" gives 180. Finally it opens the drawing editor on the result.
     */
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if (camera != null) {
                // The pattern is a four-digit year, month and day, then an underscore and hours,
                // minutes and seconds, so names sort in time order. Two captures within the same
                // second produce the same name.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + timestamp + ".jpeg";
                File pictureFile = new File(path);
                if (pictureFile.exists()) {
                    pictureFile.delete();
                }
                try {
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The decoded bitmap cannot be drawn on yet; EditImageMethod copies it into a
                    // mutable bitmap before any drawing.
                    mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    try {
                        ExifInterface exif = new ExifInterface(pictureFile.toString());
                        if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("6")) {
                            mBitmap = rotate(mBitmap, 90);
                        } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")) {
                            mBitmap = rotate(mBitmap, 270);
                        } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")) {
                            mBitmap = rotate(mBitmap, 180);
                        } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("0")) {
                            mBitmap = rotate(mBitmap, 90);
                        }
                        fos.close();
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }
                    EditImageMethod(mBitmap);
                } catch (FileNotFoundException e) {
                    Log.d("except", e.getMessage());
                }
            }
        }

        // Shows the captured picture in a dialog where the user can draw over it. Save writes the
        // marked-up copy as a JPEG and returns to the detail layout. No discards the picture and
        // restarts the platform preview.
        private void EditImageMethod(Bitmap bitmap) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_image);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            final ImageView image = (ImageView) dialog.findViewById(R.id.capturedImage);
            Button save = (Button) dialog.findViewById(R.id.btn_save);
            save.setText(Constants.get(getActivity()).i18next.t("nav.save"));
            Button no = (Button) dialog.findViewById(R.id.btn_no);
            save.setTypeface(FontUtils.getInfinity());
            no.setTypeface(FontUtils.getInfinity());
            try {
                BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                bmpFactoryOptions.inJustDecodeBounds = true;
                // Bitmap.createBitmap with a width, height and config returns a mutable bitmap,
                // which a Canvas needs; the original is drawn into it once with an identity
                // matrix.
                alteredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                canvas = new Canvas(alteredBitmap);
                paint = new Paint();
                paint.setColor(Color.GREEN);
                paint.setStrokeWidth(5);
                matrix = new Matrix();
                canvas.drawBitmap(bitmap, matrix, paint);
                image.setImageBitmap(alteredBitmap);
                // lets the user draw freehand lines over the captured picture
                image.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // ACTION_DOWN only records the start point. Each ACTION_MOVE draws a
                        // segment from the previous point to the current one and then moves the
                        // start forward. Returning true for every event keeps the later MOVE
                        // events coming to this listener.
                        int action = event.getAction();
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action == MotionEvent.ACTION_MOVE) {
                                upx = event.getX();
                                upy = event.getY();
                                canvas.drawLine(downx, downy, upx, upy, paint);
                                image.invalidate();
                                downx = upx;
                                downy = upy;
                            }
                        } else {
                            downx = event.getX();
                            downy = event.getY();
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                Log.v("ERROR", e.toString());
            }
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Directory for this ticket's profile photos. It is created if missing and
                    // then listed to update saveImagePosition.
                    File file = new File("/sdcard/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.exists()) {
                        Files = file.list();
                        saveImagePosition = Files.length;
                        saveImagePosition = saveImagePosition + 1;
                    }
                    String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    // The file name is a fixed prefix plus the timestamp, so the sort in
                    // loadfilesfromfolder puts the newest photo last.
                    File CopiedPhoto = new File("/sdcard/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder + "/Autorox_TechProfile_" + timestamp + ".jpg");
                    try {
                        CopiedPhoto.createNewFile();
                        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(CopiedPhoto))) {
                            // Writes the drawn-on copy, not the original, at JPEG quality 100. The
                            // try-with-resources closes the stream even if compress throws.
                            alteredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        }
                        // Re-reads the folder so the preview and the name list include the file
                        // just written.
                        getimageFromSdcard(folder);
                    } catch (IOException ex) {
                        Log.d("except", ex.getMessage());
                    }
                    dialog.dismiss();
                    // Releases the platform camera before switching back from the camera layout to
                    // the form.
                    stopcamera();
                    cameraLayout.setVisibility(View.GONE);
                    detailLayout.setVisibility(View.VISIBLE);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Keeps the camera open so the user can take another shot after rejecting this
                    // one.
                    startpreview();
                }
            });
            dialog.show();
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * values come through newInstance arguments instead.
     */
    public TechnicianFragment() {
    }

    /**
     * Creates the fragment with all ten values stored as arguments, so they survive recreation.
     * Pass "Technician" as id for a new record or the existing id to edit one. Any value may be
     * null, and onViewCreated guards the phone numbers with try blocks.
     */
    public static TechnicianFragment newInstance(String id, String fname, String lname, String mno, String amno, String add, String exp, String expertise, String designation, String imagePath) {
        TechnicianFragment fragment = new TechnicianFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_ID, id);
        args.putString(ARG_PARAM1_FNAME, fname);
        args.putString(ARG_PARAM1_LNAME, lname);
        args.putString(ARG_PARAM1_MNO, mno);
        args.putString(ARG_PARAM1_AMNO, amno);
        args.putString(ARG_PARAM1_ADD, add);
        args.putString(ARG_PARAM1_EXP, exp);
        args.putString(ARG_PARAM1_EXPERTISE, expertise);
        args.putString(ARG_PARAM1_DESIGNATION, designation);
        args.putString(ARG_PARAM1_IMAGEPATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Returns a new bitmap rotated about the origin, with filtering on. For 90 or 270 degrees the
     * size swaps, so an 800×1200 picture becomes 1200×800.
     */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.setRotate(degree);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    /**
     * Binds the form views, sets fonts and translated labels, and wires the designation field, the
     * photo views and the save button. It must run before onViewCreated, which writes into these
     * fields.
     */
    private void inItViews(View view) {
        ((TextView) view.findViewById(R.id.assigntechnicianTxt)).setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));
        completelayout = (RelativeLayout) view.findViewById(R.id.completelayout);
        cameraroot = (FrameLayout) view.findViewById(R.id.cameraroot);
        camera = (CameraView) view.findViewById(R.id.camera);
        previewclose = (ImageView) view.findViewById(R.id.previewclose);
        capturePhoto = (ImageButton) view.findViewById(R.id.capturePhoto);
        heading = (TextView) view.findViewById(R.id.heading);
        heading.setTypeface(FontUtils.getInfinityHeader());
        nextbtn = (TextView) view.findViewById(R.id.nextbtn);
        nextbtn.setTypeface(FontUtils.getInfinityHeader());
        nextbtn.setText(Constants.get(getActivity()).i18next.t("nav.Go"));
        input_techName = (EditText) view.findViewById(R.id.input_techName);
        input_techName.setTypeface(FontUtils.getInfinity());
        input_techSecond = (EditText) view.findViewById(R.id.input_techSecond);
        input_techSecond.setTypeface(FontUtils.getInfinity());
        inputTechmno = (EditText) view.findViewById(R.id.input_techmno);
        inputTechmno.setTypeface(FontUtils.getInfinity());
        inputTechmno.setHint(Constants.get(getActivity()).i18next.t("nav.mobileNumberLabel")+" *");
        // A 10-character limit shared by both mobile fields. onCreateView replaces it with 10 or
        // 20 depending on mobileNoMaxLength.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(10);
        inputTechmno.setFilters(FilterArray);
        inputTechAmno = (EditText) view.findViewById(R.id.input_techAmno);
        inputTechAmno.setTypeface(FontUtils.getInfinity());
        inputTechAmno.setFilters(FilterArray);
        input_exp = (EditText) view.findViewById(R.id.input_exp);
        input_exp.setTypeface(FontUtils.getInfinity());
        input_add = (EditText) view.findViewById(R.id.input_add);
        input_add.setHint(Constants.get(getActivity()).i18next.t("nav.addressLabel"));
        input_add.setTypeface(FontUtils.getInfinity());
        input_expertise = (EditText) view.findViewById(R.id.input_expertise);
        input_expertise.setTypeface(FontUtils.getInfinity());
        input_designation_layout = (FrameLayout) view.findViewById(R.id.input_designation_layout);
        input_designation1 = (TextInputLayout)view.findViewById(R.id.input_designation1);
        input_designation = (EditText) view.findViewById(R.id.input_designation);
        input_designation.setTypeface(FontUtils.getInfinity());
        input_designation.setClickable(true);
        // TYPE_NULL stops the soft keyboard from opening, so the field can only be filled from the
        // dropdown.
        input_designation.setInputType(InputType.TYPE_NULL);
        goimage = (ImageView) view.findViewById(R.id.goimage);
        arrowDesignation = (ImageView) view.findViewById(R.id.arrow_dd_designation);
        // Returns false so the tap still reaches the click listener below. A single tap can
        // therefore call showDesignationDropDown several times, and its isShowing check keeps the
        // calls to a single dialog.
        input_designation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showDesignationDropDown();
                return false;
            }
        });
        arrowDesignation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showDesignationDropDown();
                return false;
            }
        });
        input_designation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesignationDropDown();
            }
        });

        savetechDetails = (LinearLayout) view.findViewById(R.id.savetechDetails);

        savetechDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        input_profile_copy = (LinearLayout) view.findViewById(R.id.input_profile_copy);
        input_profile_copy.setOnClickListener(this);
        profileicon = (ImageView) view.findViewById(R.id.profileicon);
        profileicon.setOnClickListener(this);
        profiletxt1 = (TextView) view.findViewById(R.id.profiletxt1);
        profiletxt1.setTypeface(FontUtils.getInfinity());
        profiletxt = (TextView) view.findViewById(R.id.profiletxt);
        profiletxt.setTypeface(FontUtils.getInfinity());
        profiletxt.setText(Constants.get(getActivity()).i18next.t("nav.Profile Picture"));
        profiletxt1.setText(Constants.get(getActivity()).i18next.t("nav.Profile Picture"));
        input_profile_copy_image = (ImageView) view.findViewById(R.id.input_profile_copy_image);
        input_profile_copy_image.setOnClickListener(this);
        detailLayout = (RelativeLayout) view.findViewById(R.id.detailLayout);
        detailLayout.setVisibility(View.VISIBLE);
        page_heading = (TextView) view.findViewById(R.id.page_heading);
        page_heading.setTypeface(FontUtils.getInfinityHeader());
        heading.setTypeface(FontUtils.getInfinityHeader());

        // The save button starts the server validation chain described below. The local form rules
        // run only after both numbers have been checked.
        savetechDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored token is sent with the "Bearer " prefix, and both validation calls
                // reuse this value.
                String auth_token = "Bearer " + Constants.get(getActivity()).getDefaults("token", getActivity());
                // Saving runs as a chain. The primary number is checked with the server first.
                // Only when that stream completes is the alternate number checked. The form rules
                // run only when the second stream completes. An onError on either stream ends the
                // chain with a toast and no save, because an Rx observer gets no onComplete after
                // onError.
                APIClient.getApiClient().validateMobileNo(auth_token,inputTechmno.getText().toString(), countryCode.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean isTechMobilenoValid1) {
                        // Keeps the server's answer for the primary number. The alternate check
                        // reads it only after this stream completes.
                        isTechMobilenoValid = isTechMobilenoValid1;
                        Log.d("validateMobileNo", String.valueOf(isTechMobilenoValid));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showToast("Unable to verify mobile no, Please try again");
                    }

                    @Override
                    public void onComplete() {

                        // The alternate number is checked even when its field is empty; the answer
                        // matters only when that field has text, as the rules below show.
                        APIClient.getApiClient().validateMobileNo(auth_token,inputTechAmno.getText().toString(), alternateMobileCountryCode.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Boolean>() {
                            @Override
                            public void onNext(@NonNull Boolean isTechAltMobilenoValid1) {
                                isTechAltMobilenoValid = isTechAltMobilenoValid1;
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                showToast("Unable to verify mobile no, Please try again");
                            }

                            @Override
                            public void onComplete() {
                                // The rules run in a fixed order and stop at the first failure,
                                // showing one toast. For example, if the names are filled, the
                                // primary number is valid and the alternate is empty, every check
                                // passes and saving starts.
                                if (input_techName.getText().toString().trim().isEmpty()) {
                                    showToast("Please enter Technician First Name");
                                } else if (input_techSecond.getText().toString().trim().isEmpty()) {
                                    showToast("Please enter Technician Last Name");
                                }else if(inputTechmno.getText().toString().trim().isEmpty()){
                                    showToast(Constants.get(getActivity()).i18next.t("nav.Please enter mobile no"));
                                }else if(!inputTechmno.getText().toString().trim().isEmpty() && !isTechMobilenoValid){
                                    showToast(Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no"));
                                }else if(!inputTechAmno.getText().toString().trim().isEmpty() && !isTechAltMobilenoValid){
                                    showToast(Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no"));
                                }else {
                                    // Disabled so a second tap cannot start another save; both
                                    // callbacks of saveTechnician enable it again.
                                    savetechDetails.setEnabled(false);
                                    SaveNewTechnician();
                                }

                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Short toast on the host activity; every validation and error message goes through this.
     */
    private void showToast(String toast){
        Toast.makeText(getActivity(),toast,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnItemSelected(int position) {
        HideKeypadMethod();
        designationString = designationListString.get(position);
        fuelScrollingPosition = position;
        input_designation.setText("" + designationListString.get(position));
        if (servicesPopup != null) {
            servicesPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Despite its name, this only fetches designations and fills the two lists; nothing opens a
     * dialog here. It is called once from onCreateView. Until the reply arrives, or after a null
     * body, the list stays empty and showDesignationDropDown does nothing.
     */
    private void showDesignationDropDownList() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.show();
        designationList.clear();
        designationListString.clear();
        String auth_token = "Bearer " + Constants.getDefaults("token", getActivity());
        apiInterface.getTechDesignations(auth_token).enqueue(new Callback<Designation>() {
            @Override
            public void onResponse(Call<Designation> call, Response<Designation> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Designation designation = response.body();
                if (designation == null) {
                    return;
                }
                designationList.add(designation);
                // Reads from index 0, which is the response just added, because both lists were
                // cleared before the call.
                for (int i = 0; i < designationList.get(0).getResult().size(); i++) {
                    designationListString.add(designationList.get(0).getResult().get(i).getName());
                }
            }

            @Override
            public void onFailure(Call<Designation> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result" + t.getMessage());

            }
        });
    }

    /**
     * Opens the designation list under the field, but only when names are loaded and no popup is
     * showing. The list is one third of the screen height and as wide as the designation layout.
     * For example, with heightPixels 1920 the list is 640 px tall.
     */
    private void showDesignationDropDown() {
        if (designationListString.size() > 0) {
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager Manager = new LinearLayoutManager(getActivity());
                LinearLayout llrl1 = (LinearLayout) servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = llrl1.getLayoutParams();
                params.height = height / 3;
                params.width = input_designation_layout.getWidth();
                llrl1.setLayoutParams(params);
                RecyclerView recyclerView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(Manager);
                MyCustomAdapterDesignation mAdapter = new MyCustomAdapterDesignation(getActivity(), designationListString, designationString, this);
                recyclerView.setAdapter(mAdapter);
                recyclerView.scrollToPosition(fuelScrollingPosition);

                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] location = new int[2];
                input_designation_layout.getLocationOnScreen(location);
                final WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0];
                // Places the dialog's top-left corner at the field's on-screen position, moved 200
                // px upward.
                wlp.y = location[1] - 200;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                servicesPopup.show();

                // The attributes are applied again after show so the position and gravity take
                // effect on the visible window.
                servicesPopup.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wlp);
            }

        }
    }


    /**
     * Sends the technician record. It collects the newest photo name, a default for experience and
     * the formatted phone numbers, then calls saveTechnician. After a successful create it uploads
     * the photo and then hands navigation to the host listener. Every path closes the progress
     * dialog.
     */
    private void SaveNewTechnician() {
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.show();
        imagefile.clear();
        if (profileimagefilename.size() > 0) {
            // Uses the same translated folder name that onClick set before the camera opened, so
            // this path matches the one the photos were written to.
            folder = Constants.get(getActivity()).i18next.t("nav.Profile Picture");
            createfolders(folder);

            File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Only the last name is used, which after a sorted listing is the newest photo; it is
            // sent by name and uploaded by full path.
            imagefile.add(file.getAbsolutePath() + File.separator + profileimagefilename.get(profileimagefilename.size() - 1));
            imagePath = profileimagefilename.get(profileimagefilename.size() - 1);
        } else {
            imagePath = "";
        }

        // A blank experience field is sent as "0".
        if (input_exp.getText().toString().trim().isEmpty()) {
            exp = "0";
        } else {
            exp = input_exp.getText().toString().trim();
        }

        // Numbers are sent as the country code, a space, then the digits. For example, "+44" and
        // "12345" become "+44 12345".
        String technicianAltMobile = alternateMobileCountryCode.getText().toString().trim()+" " + inputTechAmno.getText().toString().trim();
        String TechMobile = countryCode.getText().toString().trim()+" " +inputTechmno.getText().toString().trim();
        String AlternateMobile= alternateMobileCountryCode.getText().toString().trim();
        String TechMobileCode = countryCode.getText().toString().trim();

        // numbers with the "91" country code are sent without space and plus sign
        String subString="91";
        // Only the code is compared, with its plus sign removed. For the code "+91", "+91 12345"
        // becomes "9112345", while any other code keeps the "+CC number" form.
        AlternateMobile=AlternateMobile.replace("+","");
        TechMobileCode=TechMobileCode.replace("+","");
        if( AlternateMobile.length()==2 && AlternateMobile.equalsIgnoreCase(subString)){
            technicianAltMobile=technicianAltMobile.replace(" ","").replace("+","");
        }
        if( TechMobileCode.length()==2 && TechMobileCode.equalsIgnoreCase(subString)){
            TechMobile=TechMobile.replace(" ","").replace("+","");
        }

        String auth_token = "Bearer " + Constants.getDefaults("token", getActivity());
        // The fifth argument is always an empty string. The final argument is tech_id, which is
        // empty for a new technician and the edited id otherwise.
        apiInterface.saveTechnician(auth_token, Constants.workshop_id, input_techName.getText().toString().trim(), input_techSecond.getText().toString().trim()
                , "", input_add.getText().toString().trim(), input_designation.getText().toString().trim(), input_expertise.getText().toString().trim(), exp,
                technicianAltMobile, TechMobile, imagePath, "" + tech_id).enqueue(new Callback<ExampleString>() {

            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                savetechDetails.setEnabled(true);
                ExampleString examplestring = response.body();
                // Counts as success only when the reply body's result equals "Successfully
                // Created", ignoring case. Any other reply closes the progress dialog, shows "Data
                // not available" and keeps the form open.
                if (examplestring != null && examplestring.getResult() != null
                        && examplestring.getResult().equalsIgnoreCase("Successfully Created")) {
                    if (imagefile.size() > 0) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        File file;
                        for (int i = 0; i < imagefile.size(); i++) {
                            Log.v("images_Path", imagefile.get(i));
                            if (!imagefile.get(i).equalsIgnoreCase("")) {
                                file = new File(imagefile.get(i));
                            } else {
                                file = null;
                            }
                            builder.addFormDataPart("file[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                        }
                        MultipartBody requestBody = builder.build();
                        apiInterface.amazonUploadImages(auth_token, requestBody).enqueue(new Callback<ExampleString>() {
                            @Override
                            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                // Navigation happens only on an HTTP success code. A non-2xx reply
                                // closes the progress dialog and stays on this screen.
                                if (response.isSuccessful()) {
                                    ExampleString examplestring = response.body();
                                    // Sets the shared InsuranceClaimStatus to "true" before
                                    // telling the host to switch screens.
                                    constants.InsuranceClaimStatus = "true";
                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                    }
                                    if (mListener != null) {
                                        // The host receives the screen name "Technician_List".
                                        mListener.OnTechnicianFragmentListeners("Technician_List");
                                    }
                                } else if (mProgress != null) {
                                    mProgress.dismiss();
                                }

                            }

                            @Override
                            public void onFailure(Call<ExampleString> call, Throwable t) {
                                t.printStackTrace();
                                if (mProgress != null) {
                                    mProgress.dismiss();
                                }
                                Log.d("fail result", "fail result" + t.getMessage());
                            }
                        });
                    } else {
                        // Without a photo, the save success navigates straight away with no
                        // upload.
                        if (mProgress != null) {
                            mProgress.dismiss();
                        }
                        if (mListener != null) {
                            mListener.OnTechnicianFragmentListeners("Technician_List");
                        }
                    }
                } else {
                    if (mProgress != null) {
                        mProgress.dismiss();
                    }
                    showToast("Data not available");
                }
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                // The button is re-enabled so the user can retry; a network failure is only
                // logged, with no toast.
                savetechDetails.setEnabled(true);
                if (mProgress != null) {
                    mProgress.dismiss();
                }

                Log.d("fail result", "fail result" + t.getMessage());

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1_id = getArguments().getString(ARG_PARAM1_ID);
            mParam1_fname = getArguments().getString(ARG_PARAM1_FNAME);
            mParam1_lname = getArguments().getString(ARG_PARAM1_LNAME);
            TechMno = getArguments().getString(ARG_PARAM1_MNO);
            TechAltMno = getArguments().getString(ARG_PARAM1_AMNO);
            mParam1_add = getArguments().getString(ARG_PARAM1_ADD);
            mParam1_exp = getArguments().getString(ARG_PARAM1_EXP);
            mParam1_expertise = getArguments().getString(ARG_PARAM1_EXPERTISE);
            mParam1_designation = getArguments().getString(ARG_PARAM1_DESIGNATION);
            mParam1_imagepath = getArguments().getString(ARG_PARAM1_IMAGEPATH);
        }
    }

    /**
     * Checks camera, then read-storage, then write-storage permission. The first one missing shows
     * an explanation dialog, and its OK button requests that permission through askpermission.
     * When all three are already held, it creates the photo folder and opens the camera right
     * away.
     */
    private void checkcameraandsdcardpermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("We need this Permission so that you are able to upload the picture of technician").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(camerapermission);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(readsdcardpermission);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    askpermission(writesdcardpermission);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            createfolders(folder);
            addCameraViewNew();
        }
    }

    /**
     * Fetches the country phone codes and appends each one with a "+" to the shared
     * Constants.countryCodes; for example "44" is stored as "+44". On completion it opens the
     * dropdown for the field that was tapped: type 1 is the primary code, and any other type is
     * the alternate code.
     */
    private void getCountryPhoneCodeList(int type){
        String auth_token = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().getCountryPhoneCodeList(auth_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Countrycodes>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Countrycodes countrycodes) {
                for(String code : countrycodes.getCountryPhoneCodeList()) {
                    constants.countryCodes.add("+"+code);
                }

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                Log.d("fail result", "fail result" + e.getMessage());
                showToast("Unable to load country codes");
            }

            @Override
            public void onComplete() {
                if(type == 1){
                    showcountrydropdown(type,countryCode);
                }else {
                    showcountrydropdown(type,alternateMobileCountryCode);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_technician, container, false);
        Log.d("from", "Technician");
        ImageView menuIcon = (ImageView) rootView.findViewById(R.id.menuIcon);
        permissionManager = PermissionManager.initilize(getActivity());
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getActivity().onBackPressed();
            }
        });
        context = getActivity();
        constants = Constants.get(getActivity());
        // Two clients are used. This Retrofit interface makes the callback-style designation, save
        // and upload calls, while APIClient.getApiClient() serves the Rx validation and
        // country-code calls.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        inItViews(rootView);
        TextView skipTxt = (TextView) rootView.findViewById(R.id.skip_txt);
        skipTxt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));
        ((TextView) rootView.findViewById(R.id.confirmation_header_txt11)).setText(Constants.get(getActivity()).i18next.t("nav.Extra Images"));
        ((TextView) rootView.findViewById(R.id.confirmation_txt11)).setText(Constants.get(getActivity()).i18next.t("nav.Are you sure you want to Delete"));
        TextView apply_confirmation = (TextView) rootView.findViewById(R.id.apply_confirmation11);
        apply_confirmation.setText(Constants.get(getActivity()).i18nextJava.t("nav1.yes"));
        TextInputLayout alternateMobileNo = (TextInputLayout) rootView.findViewById(R.id.input_techAmno1);
        alternateMobileNo.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.alternateMobileNo"));

        // The workshop's default code, shown with a leading "+" in both code fields until
        // onViewCreated finds a code in the stored numbers.
        countryMasterPhoneCode = constants.workconfig.getCountryMasterPhoneCode();

        countryCode = (TextView) rootView.findViewById(R.id.countrycode);
        countryCode.setTypeface(FontUtils.getInfinity());
        countryCode.setText("+"+countryMasterPhoneCode);
        // The code list is fetched only when the shared list is null or empty; afterwards the
        // cached list opens immediately.
        countryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Constants.get(getActivity()).countryCodes != null && !Constants.get(getActivity()).countryCodes.isEmpty()){
                    showcountrydropdown(1,countryCode);
                }else {
                    getCountryPhoneCodeList(1);
                }
            }
        });
        alternateMobileCountryCode = (TextView) rootView.findViewById(R.id.alternateMobilecountrycode);
        alternateMobileCountryCode.setTypeface(FontUtils.getInfinity());
        alternateMobileCountryCode.setText("+"+countryMasterPhoneCode);
        alternateMobileCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Constants.get(getActivity()).countryCodes != null && !Constants.get(getActivity()).countryCodes.isEmpty()){
                    showcountrydropdown(2,alternateMobileCountryCode);
                }else {
                    getCountryPhoneCodeList(2);
                }
            }
        });

        // Shows the keyboard and resizes the window for it, so the form stays above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Screen height in pixels, which both dropdowns use to size their lists.
        height = getActivity().getResources().getDisplayMetrics().heightPixels;
        showDesignationDropDownList();
        // "Technician" is the new-record marker. It clears tech_id and shows "New Technician" with
        // the Go button at size 20. Any other id means edit mode, with the Update button at size
        // 15 and the go image hidden.
        if (mParam1_id.equalsIgnoreCase("Technician")) {
            tech_id = "";
            page_heading.setText(Constants.get(getActivity()).i18next.t("nav.New Technician"));
            nextbtn.setText(Constants.get(context).i18next.t("nav.Go"));
            nextbtn.setTextSize(20);
            goimage.setVisibility(View.VISIBLE);
        } else {
            tech_id = mParam1_id;
            page_heading.setText(Constants.get(getActivity()).i18next.t("nav.Edit Technician"));
            nextbtn.setText(Constants.get(getActivity()).i18next.t("nav.Update"));
            nextbtn.setTextSize(15);
            goimage.setVisibility(View.GONE);
        }
        // Only an empty string selects 20. A null value, or any other value, selects 10, and the
        // value itself is never used as the length.
        if (mobileNoMaxLength != null && mobileNoMaxLength.equalsIgnoreCase("")) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(20);
            inputTechAmno.setFilters(FilterArray);
            inputTechmno.setFilters(FilterArray);
        } else {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(10);
            inputTechAmno.setFilters(FilterArray);
            inputTechmno.setFilters(FilterArray);

        }
        return rootView;
    }

    /**
     * Opens the country-code list next to the tapped code view, which this parameter names and
     * which hides the field of the same name. The list is half the screen height and 150 px wider
     * than the view, placed 10 px to the left and 150 px above it. type tells the adapter which
     * field to update.
     */
    private void showcountrydropdown(int type, TextView countryCode){
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1);
            LinearLayoutManager Manager = new LinearLayoutManager(getActivity());
            LinearLayout llrl1 = (LinearLayout) servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = llrl1.getLayoutParams();
            params.height = height / 2;
            params.width = countryCode.getWidth() + 150;
            llrl1.setLayoutParams(params);
            RecyclerView recyclerView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
            recyclerView.setLayoutManager(Manager);
            String[] arr = Constants.get(getActivity()).countryCodes.toArray(new String[0]);
            MyCustomAdapter mAdapter = new MyCustomAdapter(getActivity(), Constants.get(getActivity()).countryCodes,type);
            recyclerView.setAdapter(mAdapter);
            recyclerView.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            countryCode.getLocationOnScreen(location);
            final WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0] - 10;
            wlp.y = location[1] - 150;
            servicesPopup.show();
            servicesPopup.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wlp);

        }
    }


    /**
     * Hides the soft keyboard for each form field's window before the back action runs.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(input_techName.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_techSecond.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(inputTechAmno.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(inputTechmno.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_designation.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_add.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_exp.getWindowToken(), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        input_techName.setText(Constants.UppercaseFirstLetters(mParam1_fname));
        input_techName.requestFocus();
        input_techName.setSelection(input_techName.getText().toString().length());
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open with focus at the end of the first-name field.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        input_techSecond.setText(Constants.UppercaseFirstLetters(mParam1_lname));
        try {

            // A first pass that puts the Constants conversion of the stored number into the field.
            // The split below overwrites it, and a null number throws here and is caught.
            if (TechAltMno.trim().length() > 4) {
                inputTechAmno.setText(constants.getCountryCodefromPhoneNumber(TechAltMno));
                Log.d("helo", "1" + inputTechAmno.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TechMno.trim().length() > 4) {
                inputTechmno.setText(constants.getCountryCodefromPhoneNumber(TechMno));
                Log.d("helo", "2" + inputTechmno.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mobile Number
        try {
            // Only numbers longer than 4 characters after trimming are split. The code prefix
            // found in the number is shown in the code view, and that many characters are removed
            // from the front. For example, if "+44 12345" yields "+44", substring(3).trim() leaves
            // "12345".
            if (!TechMno.trim().isEmpty() && TechMno.trim().length() > 4) {
                String mobile = TechMno;
                String CountryCode = constants.getCountryCodefromPhoneNumber1(mobile);
                // && binds tighter than ||, so this reads as (code not null and not empty) or
                // (code starts with "+"). A null code throws at startsWith and ends up in the
                // catch below.
                if (CountryCode != null && !CountryCode.isEmpty() || CountryCode.startsWith("+")) {
                    countryCode.setText(CountryCode);
                } else {
                    countryCode.setText("+" + countryMasterPhoneCode);
                }
                if (!CountryCode.isEmpty()) {
                    mobile = mobile.substring(CountryCode.length()).trim();
                    inputTechmno.setText(mobile);
                    Log.d("helo", "3 " + inputTechmno.getText().toString());

                } else {
                    inputTechmno.setText(mobile);
                    Log.d("helo", "31 " + inputTechmno.getText().toString());


                }
            } else {
                // A short or empty stored number keeps the workshop's default code.
                countryMasterPhoneCode = constants.workconfig.getCountryMasterPhoneCode();
                countryCode.setText("+" + countryMasterPhoneCode);
            }
        } catch (Exception e) {
            // Any exception during the split, such as a null argument, falls back to the default
            // code.
            countryMasterPhoneCode = constants.workconfig.getCountryMasterPhoneCode();
            countryCode.setText("+" + countryMasterPhoneCode);
        }
        // Alternative Mobile Number
        try {
            // Same split as for the primary number, applied to the alternate number and its code
            // view.
            if (!TechAltMno.trim().isEmpty() && TechAltMno.trim().length() > 4) {
                String mobile = TechAltMno;
                String CountryCode = constants.getCountryCodefromPhoneNumber1(mobile);
                if (CountryCode != null && !CountryCode.isEmpty() || CountryCode.startsWith("+")) {
                    alternateMobileCountryCode.setText(CountryCode);
                } else {
                    alternateMobileCountryCode.setText("+" + countryMasterPhoneCode);
                }
                if (!CountryCode.isEmpty()) {
                    mobile = mobile.substring(CountryCode.length()).trim();
                    inputTechAmno.setText(mobile);
                    Log.d("helo", "5 " + inputTechAmno.getText().toString());

                } else {
                    inputTechAmno.setText(mobile);
                    Log.d("helo", "51 " + inputTechAmno.getText().toString());

                }
            } else {
                countryMasterPhoneCode = constants.workconfig.getCountryMasterPhoneCode();
                alternateMobileCountryCode.setText("+" + countryMasterPhoneCode);
            }
        } catch (Exception e) {
            countryMasterPhoneCode = constants.workconfig.getCountryMasterPhoneCode();
            alternateMobileCountryCode.setText("+" + countryMasterPhoneCode);
        }

        input_add.setText(Constants.UppercaseFirstLetters(mParam1_add));
        input_designation.setText(mParam1_designation);
        input_expertise.setText(mParam1_expertise);
        // The experience field gets the Constants min/max filter with bounds "1" and "99" before
        // its stored value is written.
        InputFilter inputFilter = new Constants.InputFilterMinMax("1","99");
        input_exp.setFilters(new InputFilter[] {inputFilter});
        input_exp.setText(mParam1_exp);
        profiletxt1.setVisibility(View.GONE);
        // An existing photo path is loaded from the API base URL plus that path. NO_CACHE skips
        // Picasso's memory cache, so a replaced photo is not shown stale. The image is resized to
        // 152×125 with rounded corners, and the placeholder icon and label are hidden.
        if (mParam1_imagepath != null && !mParam1_imagepath.isEmpty()) {
            try {
                Picasso.with(context).load(APIClient.getClient().baseUrl() + mParam1_imagepath).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_profile_copy_image);
                profileicon.setVisibility(View.GONE);
                profiletxt.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        } else {
            profileicon.setVisibility(View.VISIBLE);
            profiletxt.setVisibility(View.VISIBLE);
            profiletxt1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_APP_SETTINGS) {
            refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTechnicianFragmentListener) {
            mListener = (OnTechnicianFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnServiceHistoryListener");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detach do not reach an old activity.
        mListener = null;
    }

    /**
     * Implemented by the host activity to switch screens; this fragment passes "Technician_List".
     */
    public interface OnTechnicianFragmentListener {
        void OnTechnicianFragmentListeners(String screenName);
    }

    /**
     * Hides the keyboard using each field's application window token; it runs before a dropdown
     * selection or the camera opens.
     */
    private void HideKeypadMethod() {
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(input_techName.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_techSecond.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(inputTechmno.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(inputTechAmno.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_add.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_exp.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_expertise.getApplicationWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(input_designation.getApplicationWindowToken(), 0);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_profile_copy:
            case R.id.input_profile_copy_image:
            case R.id.profileicon:
                HideKeypadMethod();
                folder = Constants.get(getActivity()).i18next.t("nav.Profile Picture");
                checkcameraandsdcardpermissions();
                break;
        }
    }



    /**
     * Hides the form, shows the camera container and starts the CameraView. Captured JPEG bytes go
     * to onPicture. The close button stops and destroys the camera and shows the form again. A new
     * listener is added each time this runs.
     */
    private void addCameraViewNew() {
        completelayout.setVisibility(View.GONE);
        cameraroot.setVisibility(View.VISIBLE);
        camera.start();
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                TechnicianFragment.this.onPicture(jpeg);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);
            }

            @Override
            public void onCameraOpened(CameraOptions options) {
            }
        });
        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePhoto();
            }
        });
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraroot.setVisibility(View.GONE);
                completelayout.setVisibility(View.VISIBLE);
                camera.stop();
                camera.destroy();
            }
        });
    }

    /**
     * The flag ignores taps while a capture is in progress. The picture arrives later through the
     * listener's onPictureTaken.
     */
    private void capturePhoto() {
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * Handles the JPEG bytes from CameraView. It clears the capture flag, ignores the picture
     * while a video is recording, and decodes the bytes to at most 800×1200 before opening the
     * editor. Time and size are reset so the next capture starts clean; a missing time is set to
     * 300 ms before the callback.
     */
    private void onPicture(byte[] jpeg) {

        mCapturingPicture = false;
        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }

        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        WeakReference<byte[]> bytes = jpeg != null ? new WeakReference<>(jpeg) : null;
        jpeg = bytes == null ? null : bytes.get();
        if (jpeg == null) {
            return;
        }
        // Decoding runs asynchronously, so the editor opens later from the callback, after the
        // fields below have already been reset.
        CameraUtils.decodeBitmap(jpeg, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                EditImageMethod(bitmap);

            }
        });
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }
    /**
     * Opens a full-screen dialog showing the captured bitmap in a CanvasView. Save writes the
     * view's current drawing to a timestamped JPEG in the photo folder, refreshes the preview and
     * closes the camera. The close controls close the camera without saving anything.
     */
    private void EditImageMethod(Bitmap bitmaps){
        final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        dialog.setCanceledOnTouchOutside(false);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.CENTER;

        final CanvasView image = (CanvasView) dialog.findViewById(R.id.capturedImage);

        Button save = (Button) dialog.findViewById(R.id.btn_save);
        save.setText(Constants.get(getActivity()).i18next.t("nav.save"));
        Button no = (Button) dialog.findViewById(R.id.btn_no);
        ImageView closeparticularimage=(ImageView) dialog.findViewById(R.id.imageclose);
        // Both lookups use the same id, so they return one view, and the second click listener set
        // below replaces the first.
        LinearLayout closeLayout=(LinearLayout)dialog.findViewById(R.id.imagecloseLayout);
        LinearLayout closeLayoutL=(LinearLayout)dialog.findViewById(R.id.imagecloseLayout);
        save.setTypeface(FontUtils.getInfinity());
        no.setTypeface(FontUtils.getInfinity());
        image.setImageBitmap(bitmaps);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder);
                if (!file.exists()) {
                    file.mkdirs();
                }
                if (file.exists()) {
                    Files = file.list();
                    saveImagePosition = Files.length;
                    saveImagePosition = saveImagePosition + 1;
                }
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                Date today = new Date();
                String timestamp = sf.format(today);
                File CopiedPhoto = new File(Environment.getExternalStorageDirectory() + "/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder + "/Autorox_TechProfile_"+timestamp+".jpg");
                try {
                    CopiedPhoto.createNewFile();
                    try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(CopiedPhoto))) {
                        // The drawing cache captures the view as drawn on screen, so the saved
                        // image has the view's size rather than the bitmap's. It is written at
                        // JPEG quality 50.
                        image.setDrawingCacheEnabled(true);
                        Bitmap finalBitmap=Bitmap.createBitmap(image.getDrawingCache());
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                        image.setDrawingCacheEnabled(false);
                        out.flush();
                    }
                    // Re-reads the folder so the preview shows the file just written and the name
                    // list gains it for the next save.
                    getimageFromSdcard(folder);
                } catch (FileNotFoundException ne) {
                    Log.d("except", ne.getMessage());
                } catch (IOException ex) {
                    Log.d("except", ex.getMessage());
                }
                cameraroot.setVisibility(View.GONE);
                completelayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
                // The camera is stopped and destroyed each time; addCameraViewNew starts it again
                // on the next photo tap.
                camera.stop();
                camera.destroy();
            }
        });
        closeparticularimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraroot.setVisibility(View.GONE);
                completelayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraroot.setVisibility(View.GONE);
                completelayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        closeLayoutL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraroot.setVisibility(View.GONE);
                completelayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        dialog.show();
    }

    /**
     * Requests one permission through PermissionManager. When a permission is granted, the chain
     * moves on from camera to read to write, with an explanation dialog between steps, and opens
     * the camera after write is granted. A denial asks for the same permission again. With "don't
     * ask again", the user is offered the app settings screen.
     */
    private void askpermission(final String currentpermission) {
        Log.d("in", "askpermission");
        Log.d("in", currentpermission);
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                Log.d("in", "granted");
                // Reference comparison, which works because callers always pass one of the three
                // permission fields.
                if (currentpermission == camerapermission) {
                    AlertDialog.Builder builder;

                    builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            askpermission(readsdcardpermission);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (currentpermission == readsdcardpermission) {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            askpermission(writesdcardpermission);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    createfolders(folder);
                    addCameraViewNew();
                }
            }

            @Override
            public void onDenied() {
                Log.d("in", "denied");
                // Asks again straight away, so the prompt repeats until the user grants the
                // permission or chooses not to be asked again.
                askpermission(currentpermission);
            }

            @Override
            public void onDontAskAgain() {
                Log.d("in", "dontaskagain");
                AlertDialog.Builder builder;

                builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        //to go App -> settings to activate permission.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package",
                                getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // Started for a result so onActivityResult can refresh the fragment when
                        // the user returns.
                        startActivityForResult(intent, REQUEST_APP_SETTINGS);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
    /**
     * Detaching and reattaching rebuilds the view, so onCreateView and onViewCreated run again and
     * refill the form from the arguments.
     */
    public void refresh() {
        {
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionManager can call the listener registered in
        // askpermission.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Makes sure the folder exists, then lists it to refresh the preview.
     */
    private void getimageFromSdcard(String folder) {
        createfolders(folder);
        loadfilesfromfolder(folder);
    }

    /**
     * Lists the photo folder and sorts the names. Because the names use the same prefix followed
     * by a sortable timestamp, name order is time order.
     */
    private void loadfilesfromfolder(String folder) {
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            Files = file.list();
            Arrays.sort(Files);
            // Only the path list is cleared; the name list keeps growing, and only its last
            // element is read.
            profileimagefile.clear();
            for (int i = 0; i < Files.length; i++) {
                profileimagefile.add(file.getAbsolutePath() + File.separator + Files[i]);
                profileimagefilename.add(Files[i]);
            }

            // The preview shows the last entry in name order, which is the newest timestamped
            // photo. The icon and label are hidden only once a file exists.
            if (profileimagefile.size() > 0) {
                Log.d("Profile Path", profileimagefile.get(profileimagefile.size() - 1) + "");

                Uri uri = Uri.fromFile(new File(profileimagefile.get(profileimagefile.size() - 1)));
                Picasso.with(getActivity()).load(uri).resize(152, 125).transform(new RoundedTransformationNew(4, 0))
                        .into(input_profile_copy_image);
                profileicon.setVisibility(View.GONE);
                profiletxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restarts the platform camera's preview after the user rejects a picture in the inner editor.
     */
    private void startpreview() {
        mCamera.startPreview();
    }

    /**
     * Stops the preview, removes the preview callback and releases the camera. Nulling the handle
     * makes any later call do nothing.
     */
    private void stopcamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Creates the ticket's photo folder with any missing parent directories; a failure is not
     * reported.
     */
    private void createfolders(String foldername) {
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/Autorox/Profile/" + constants.serviceTicketId + "/Profile/" + foldername);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * Row adapter for the country-code dropdown. Tapping a row closes the shared popup and writes
     * the code into the primary code view when type is 1, or into the alternate code view
     * otherwise.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        private ArrayList<String> strings;
        private int type;

        public MyCustomAdapter(Context context, ArrayList<String> strings, int type) {

            // Keeps the list passed in, which is the shared Constants.countryCodes, so later
            // additions to it show up here.
            this.strings = strings;
            this.type  = type;

        }

        @Override
        public MyCustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            return new MyCustomAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Every row uses the same grey 13-point text with the selection icon hidden, since
            // this list marks no current choice.
            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // servicesPopup is the dialog that showcountrydropdown stored, so this closes
                    // the list that holds this row.
                    servicesPopup.dismiss();
                    if(type == 1){
                        countryCode.setText(strings.get(position));
                    }else {
                        alternateMobileCountryCode.setText(strings.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        /**
         * Holds the row's views, found once per inflated row so binding does not look them up
         * again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View itemView) {
                super(itemView);
                selectedItem = (ImageView) itemView.findViewById(R.id.selected_icon);
                name = (TextView) itemView.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
                colorImage = itemView.findViewById(R.id.image);
            }
        }

    }
}
