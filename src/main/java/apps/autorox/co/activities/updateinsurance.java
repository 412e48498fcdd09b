/*
 * Shows and edits the insurance details of the current service ticket: company, policy number,
 * policy type, expiry date, the input_idvAmount value and a photo of the policy copy. onCreate
 * binds the views and sets translated labels, then starts two Retrofit calls. One fills the
 * company autocomplete; the other fills the form and then chooses which copy image to show, a
 * local file first and the server copy as a fallback. Tapping the copy box sets the shared
 * `folder` field and opens an in-page camera. A picture is decoded, shown in an edit dialog and
 * saved as a JPEG under a per-ticket, per-claim-version folder, after which the thumbnail is
 * reloaded from that folder.
 */
package apps.autorox.co.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.DisplayInsurance;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class updateinsurance extends BaseActivity {
    @BindView(R.id.page_heading)
    TextView pageHeading;
    @BindView(R.id.invoiceno_txt)
    TextView headingTv;
    @BindView(R.id.number_heading)
    TextView numberHeadingTv;
    @BindView(R.id.prefix_heading)
    TextView prefixHeadingTv;
    @BindView(R.id.sub_heading)
    TextView subHeadingTv;
    /**
     * Assigned in onCreate from Constants.get(this). Its serviceTicketId is the per-ticket part of
     * every folder path and of the saved file names. It is static, so every instance of this
     * activity shares the last value assigned.
     */
    private static Constants constants;
    /**
     * The preview close button will not leave the camera while this list is empty. Being static
     * and public, it is shared by all instances and can be changed from outside this class.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
    /**
     * The policy type dialog. It is kept as a field for two reasons: showPolicyType can skip
     * building a second dialog while one is still showing, and the adapter's item click can
     * dismiss it.
     */
    private Dialog servicesPopup;
    /**
     * Screen size in pixels, read once in onCreate. The policy popup list uses height / 2 and the
     * company drop-down uses height / 3; on a 1920-pixel-tall screen those are 960 and 640.
     */
    private int height, width;
    /**
     * Appended to "/sdcard/DCIM/Autorox" by the edit dialog's close handlers, so their second
     * mkdirs targets "/sdcard/DCIM/Autorox/".
     */
    String imgdir = "/";
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.insurance_layout1)
    RelativeLayout insurance_layout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.option_one)
    RadioButton optionRb1;
    @BindView(R.id.option_two)
    RadioButton optionRb2;
    @BindView(R.id.option_three)
    RadioButton optionRb3;
    @BindView(R.id.input_insurance_copy)
    LinearLayout input_insurance_copy;
    @BindView(R.id.input_insurance_copy_image)
    ImageView input_insurance_copy_image;
    @BindView(R.id.input_insurance_copy_image_close)
    ImageView input_insurance_copy_image_close;
    @BindView(R.id.input_InsuranceCompany)
    AutoCompleteTextView input_InsuranceCompany;
    @BindView(R.id.input_InsuranceCompanydel)
    ImageView input_InsuranceCompanydel;
    @BindView(R.id.input_companyname_layout)
    FrameLayout input_companyname_layout;
    @BindView(R.id.input_policyNumber)
    EditText input_policyNumber;
    @BindView(R.id.policy_no_layout)
    FrameLayout policy_no_layout;

    @BindView(R.id.input_policyNumber1)
    TextInputLayout input_policyNumber1;
    @BindView(R.id.input_policyType)
    EditText input_policyType;
    @BindView(R.id.policy_type_layout)
    FrameLayout policy_type_layout;
    @BindView(R.id.insurance_copy_layout)
    FrameLayout insurance_copy_layout;
    @BindView(R.id.input_idvAmount)
    EditText input_idvAmount;
    @BindView(R.id.idv_amount_layout)
    FrameLayout idv_amount_layout;
    @BindView(R.id.input_policyExpiryDate)
    EditText input_policyExpiryDate;
    @BindView(R.id.expiry_date_layout)
    FrameLayout expiry_date_layout;
    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;
    private APIInterface apiInterface;
    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.printIcon)
    ImageView printIcon;
    @BindView(R.id.invoice_submit)
    TextView invoice_submit;
    ImageButton capturePhoto;
    @BindView(R.id.insuranceicon)
    ImageView insuranceicon;
    @BindView(R.id.insurancetxt)
    TextView insurancetxt;
    @BindView(R.id.insurancetxt1)
    TextView insurancetxt1;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    /**
     * Started in addCameraView2. It is stopped and destroyed on every path back to the form:
     * saving, closing the edit dialog, or the preview close button.
     */
    private CameraView camera;
    private List<InsuranceCompany.InsuranceCompany_> insuranceCompanies = new ArrayList<>();
    /**
     * Holds the raw listing of the copy folder most recently read. The save handler,
     * loadfilesfromfolder and loadClaimImagesFromSDCard each overwrite it.
     */
    private String[] FilesInsurance;
    private ArrayList<String> Insurance_Company_spin_list = new ArrayList<>();
    private ArrayList<String> Policy_Type_spin_list = new ArrayList<>();
    /**
     * policyTypestr is set by a popup pick or by the server data. insuranceCompanystr is set by a
     * drop-down pick or by the server data. surveyorstr comes only from the server. insurancePath
     * holds the path of the last image written and is set back to empty when a write fails.
     */
    private String policyTypestr = "", policytypeString = "", insuranceSurveyorstr = "", insuranceCompanystr = "", surveyorstr = "", genderstr = "", insurancePath = "";
    private List<String> stateItems;
    /**
     * Nothing in this class changes it, so the policy popup list opens at its first item.
     */
    private int fuelScrollingPosition = 0;
    /**
     * Looked up in onCreate. It is the button that returns from the camera to the form.
     */
    public static ImageView previewclose;
    /**
     * Set to the translated "nav.Insurance Policy" text just before the camera opens. The save
     * handler uses it both as the last part of the path and in the test that decides whether a
     * target file is built at all.
     */
    private String folder = "";
    /**
     * Recomputed from the folder listing on every save, so its value between saves does not
     * matter.
     */
    private int saveImagePosition = 1, dentImageCount = 0;
    /**
     * Absolute paths of the entries in the copy folder, cleared before each listing. Its last
     * element is the entry shown as the thumbnail.
     */
    private ArrayList<String> Insurance_Copyimagefile = new ArrayList<>();
    /**
     * Receives the bare name of each listed entry, in the same order as the path list. Unlike the
     * path list, it is appended to without being cleared first.
     */
    private ArrayList<String> Insurance_Copyimagefilename = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind and every findViewById, because both
        // look views up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updateinsurance);
        ButterKnife.bind(this);
        camera = findViewById(R.id.camera);
        capturePhoto = findViewById(R.id.capturePhoto);
        previewclose = findViewById(R.id.previewclose);
        // Labels under "nav." keys come from this translator, while those under "nav1." keys come
        // from i18nextJava on the same Constants object.
        I18Next i18next = Constants.get(this).i18next;
        insurancetxt.setText(i18next.t("nav.Insurance Policy"));
        insurancetxt1.setText(i18next.t("nav.Insurance Policy"));
        TextInputLayout input_policyType1 = (TextInputLayout) findViewById(R.id.input_policyType1);
        input_policyType1.setHint(i18next.t("nav.Policy Type") + " *");
        TextInputLayout input_policyExpiryDate1 = (TextInputLayout) findViewById(R.id.input_policyExpiryDate1);
        input_policyExpiryDate1.setHint(i18next.t("nav.Expiry Date") + " *");
        TextView confirmation_header_txt11 = (TextView) findViewById(R.id.confirmation_header_txt11);
        confirmation_header_txt11.setText(i18next.t("nav.Extra Images"));

        TextView confirmation_txt = (TextView) findViewById(R.id.confirmation_txt11);
        confirmation_txt.setText(i18next.t("nav.Are you sure you want to Delete"));

        TextView assigntechnicianTxt = (TextView) findViewById(R.id.assigntechnicianTxt);
        assigntechnicianTxt.setText(i18next.t("nav.Assign Technician"));

        TextView skipText = (TextView) findViewById(R.id.skip_txt);
        skipText.setText(i18next.t("nav.Skip"));

        TextView EstimationMenuTxt = (TextView) findViewById(R.id.EstimationMenuTxt);
        EstimationMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.estimation"));
        TextView apply_confirmation = (TextView) findViewById(R.id.apply_confirmation11);
        apply_confirmation.setText(Constants.get(this).i18nextJava.t("nav1.yes"));
        // apiInterface and constants must both be set before showInsuranceLayout runs further
        // down. Its two calls use apiInterface, and the display call also reads
        // constants.serviceTicketId.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        constants = Constants.get(this);
        // Captured here so the popup and drop-down sizes can later be worked out as fractions of
        // the screen.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        TextView byCustomerVoiceMenutxt = (TextView) findViewById(R.id.byCustomerVoiceMenutxt);
        byCustomerVoiceMenutxt.setText(i18next.t("nav.Claim Details"));
        TextView allPartsMenutxt = (TextView) findViewById(R.id.allPartsMenutxt);
        allPartsMenutxt.setText(Constants.get(this).i18nextJava.t("nav1.partsServices"));
        input_policyNumber1.setHint(Constants.get(this).i18nextJava.t("nav1.policyNo") + " *");
        invoiceMenuTxt.setText(Constants.get(this).i18nextJava.t("nav1.invoice"));
//        ------------ Company Name AutocompleteTextview ----------------------------------------------------------

        input_InsuranceCompany.setTypeface(FontUtils.getInfinity());
        input_InsuranceCompany.setDropDownBackgroundResource(R.drawable.rectangle_white);
        // Turns off keyboard suggestions for the company field; matching comes only from the
        // adapter's filter.
        input_InsuranceCompany.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        input_InsuranceCompany.setImeOptions(EditorInfo.IME_ACTION_DONE);

        input_InsuranceCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Clears only the visible company text. insuranceCompanystr keeps whatever value it had
        // last.
        input_InsuranceCompanydel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input_InsuranceCompany.setText("");
            }
        });

        input_policyType.setClickable(true);
        input_policyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The touch listener returns false, so the touch is not consumed and the click listener
        // below also fires. Both listeners call showPolicyType, as do the several motion events of
        // one tap. The isShowing guard in showPolicyType keeps these repeated calls from opening a
        // second dialog.
        input_policyType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showPolicyType();
                return false;
            }
        });
        // This listener replaces the empty click listener set a few lines above, because a view
        // holds only one click listener.
        input_policyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPolicyType();
            }
        });

        input_policyType.setTypeface(FontUtils.getInfinity());
        input_policyNumber.setTypeface(FontUtils.getInfinity());
        input_idvAmount.setTypeface(FontUtils.getInfinity());

        // Hides the keyboard for the form fields, then starts the two network loads that fill the
        // company list and the form.
        HideKeypadMethod();
        showInsuranceLayout();

        // The folder name is the translated text, so the language in use decides the folder name
        // on disk. The loaders find the folder only because they compare against the same
        // translation.
        input_insurance_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folder = i18next.t("nav.Insurance Policy");
                createfolders(folder);
                addCameraView2(2);
            }
        });
        input_insurance_copy_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Hides the form and shows the camera container. Type is only carried through to the picture
     * callback and on to the edit dialog.
     */
    private void addCameraView2(int Type) {
        insurance_layout.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        final int type = Type;

        camera.start();
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        // The camera only delivers still pictures to onPicture1; the video callback just defers to
        // the default behaviour.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture1(picture, type);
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
        // Leaving through this button stops and destroys the camera, so the next tap on the copy
        // box has to call camera.start again in this method.
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagefile.isEmpty()) {
                    Toast.makeText(updateinsurance.this, "Please capture photos", Toast.LENGTH_LONG).show();
                    return;
                }

                root.setVisibility(View.GONE);
                insurance_layout.setVisibility(View.VISIBLE);
                camera.stop();
                camera.destroy();
            }
        });
    }


    /**
     * While a capture is pending, further taps return at once; onPicture1 clears the flag when the
     * picture arrives. The start time and native size are recorded before the capture is
     * requested.
     */
    private void capturePhoto1() {
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    private boolean mCapturingPicture;
    private boolean mCapturingVideo;
    private long mCaptureTime;


    private Size mCaptureNativeSize;

    private void onPicture1(byte[] pictureData, int type) {
        // The flag is cleared before any early return, so a dropped picture still lets the next
        // capture go ahead.
        mCapturingPicture = false;
        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }
        // If no start time was recorded, one is assumed 300 ms before the callback. Both recorded
        // values are reset once the decode has been requested.
        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        // The parameter keeps a strong reference to the array, so get() returns it here. The local
        // is null only when pictureData itself was null, and in that case nothing is shown.
        WeakReference<byte[]> weakReference = pictureData != null ? new WeakReference<>(pictureData) : null;
        byte[] picture = weakReference != null ? weakReference.get() : null;
        if (picture == null) {
            return;
        }
        final int type1 = type;
        // The picture is decoded to fit within 800 by 1200 pixels. The callback, not this method,
        // hands the bitmap to the edit dialog, and the fields below are reset as soon as the
        // decode has been requested.
        CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                EditImageMethod1(bitmap, type1);
            }
        });
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }

    /**
     * Shows the captured bitmap full screen on a CanvasView. Save writes the view's on-screen
     * rendering to disk; either close control discards the picture. Every exit returns to the form
     * and shuts the camera down.
     */
    private void EditImageMethod1(Bitmap pictureData, int type) {
        final Dialog dialog = new Dialog(updateinsurance.this, R.style.NewDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        // The layout parameters are copied from the window, widened to MATCH_PARENT in both
        // directions and applied back to the window.
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        dialog.setCanceledOnTouchOutside(false);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        lp.gravity = Gravity.CENTER;
        final CanvasView image;
        Button save;
        Button no;
        ImageView imageclose;
        LinearLayout imagecloseLayout;
        image = (CanvasView) dialog.findViewById(R.id.capturedImage);
        save = (Button) dialog.findViewById(R.id.btn_save);
        save.setText(Constants.get(updateinsurance.this).i18next.t("nav.save"));
        no = (Button) dialog.findViewById(R.id.btn_no);
        imageclose = (ImageView) dialog.findViewById(R.id.imageclose);
        imagecloseLayout = (LinearLayout) dialog.findViewById(R.id.imagecloseLayout);
        save.setTypeface(FontUtils.getInfinity());
        no.setTypeface(FontUtils.getInfinity());
        image.setImageBitmap(pictureData);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Per-ticket, per-claim-version folder. With ticket 57, claim version 2 and folder
                // F, this gives /sdcard/DCIM/Autorox/Car_Documents_Photos/57/2/Documents/F. The
                // same pattern is rebuilt in createfolders, loadfilesfromfolder and
                // loadClaimImagesFromSDCard, so they must stay in step.
                String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder;
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // the new image is numbered after the files already in the folder
                if (file.exists()) {
                    FilesInsurance = file.list();
                    // The new file is numbered from one past the number of entries already in the
                    // folder, so a folder holding 2 files gives the next image the suffix _3, or
                    // the next free number if that name is taken.
                    // Every entry counts, not just JPEGs.
                    saveImagePosition = FilesInsurance.length;
                    saveImagePosition = saveImagePosition + 1;
                    // With ticket 57 and position 3, the probed name is
                    // Autorox_PolicyForm_57_1_0_3.jpeg, and the number rises until an unused name
                    // is found.
                    while (new File(path + "/Autorox_PolicyForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpeg").exists()) {
                        saveImagePosition++;
                    }
                }
                File Imag_ins = null;
                // A target file is only built when folder equals the translated insurance policy
                // name, which is the value the copy box assigns before opening the camera.
                if (folder.equalsIgnoreCase(Constants.get(updateinsurance.this).i18next.t("nav.Insurance Policy"))) {
                    String ImageDir = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder + "/Autorox_PolicyForm_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpeg";
                    Imag_ins = new File(ImageDir);
                    // Records the saved path in insurancePath.
                    insurancePath = Imag_ins.getPath();
                }
                try {

                    Imag_ins.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(Imag_ins);
                    BufferedOutputStream oStream = new BufferedOutputStream(fOut);
                    try {
                        // The drawing cache must be turned on before getDrawingCache and off after
                        // compressing. The JPEG therefore has the view's on-screen size rather
                        // than the decoded bitmap's size, and it is written at quality 50.
                        image.setDrawingCacheEnabled(true);
                        Bitmap bitmap = Bitmap.createBitmap(image.getDrawingCache());
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, oStream);

                        image.setDrawingCacheEnabled(false);
                        oStream.flush();
                    } finally {
                        // Closing the buffered stream also closes the FileOutputStream beneath it,
                        // even when compress or flush throws.
                        oStream.close();
                    }

                    // Reached only when the write succeeded. It re-reads the folder and shows the
                    // newest listing entry as the thumbnail.
                    getimageFromSdcard(folder);
                } catch (IOException io) {


                    // A write failure is logged, the path is cleared and the user is told. The
                    // steps below still run, so the form comes back without the new image.
                    Log.d("except", io.getMessage());
                    insurancePath = "";
                    Toast.makeText(updateinsurance.this, "Could not save the image", Toast.LENGTH_LONG).show();
                }

                // Runs after both success and failure: it returns to the form, dismisses the
                // dialog and stops and destroys the camera.
                root.setVisibility(View.GONE);
                insurance_layout.setVisibility(View.VISIBLE);

                dialog.dismiss();
                camera.stop();
                camera.destroy();


            }
        });
        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only makes sure the base folders exist and then discards the picture; nothing is
                // written to disk.
                File file = new File("/sdcard/DCIM/Autorox");
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                root.setVisibility(View.GONE);
                insurance_layout.setVisibility(View.VISIBLE);

                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });


        // The layout around the close icon behaves exactly like the icon itself, so a tap on
        // either one discards the picture.
        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File("/sdcard/DCIM/Autorox");
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File("/sdcard/DCIM/Autorox" + imgdir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                root.setVisibility(View.GONE);
                insurance_layout.setVisibility(View.VISIBLE);

                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        dialog.show();

    }

    /**
     * Builds the same folder path as the save handler. mkdirs also creates any missing parent
     * folders.
     */
    private void createfolders(String folder) {

        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Makes sure the folder exists before listing it, so the listing step never sees a folder that
     * is missing.
     */
    private void getimageFromSdcard(String folder) {
        createfolders(folder);
        loadfilesfromfolder(folder);
    }

    /**
     * Lists the folder and rebuilds the path list. If anything is found, the placeholder is
     * swapped for a 152 by 125 rounded thumbnail of the last entry. An empty folder leaves the
     * form unchanged.
     */
    private void loadfilesfromfolder(String folder) {
        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder;

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.exists()) {
            FilesInsurance = file.list();

            if (folder.equalsIgnoreCase(Constants.get(updateinsurance.this).i18next.t("nav.Insurance Policy"))) {
                Insurance_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {

                    Insurance_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Insurance_Copyimagefilename.add(FilesInsurance[i]);
                }

                if (Insurance_Copyimagefile.size() > 0) {

                    input_insurance_copy.setVisibility(View.GONE);
                    input_insurance_copy_image.setVisibility(View.VISIBLE);

                    Log.d("InsurancePath", "" + Insurance_Copyimagefile.get(Insurance_Copyimagefile.size() - 1));
                    File dir = new File(Insurance_Copyimagefile.get(Insurance_Copyimagefile.size() - 1));

                    Uri uri = Uri.fromFile(dir);
                    try {

                        // Drops any pending load into the same view before starting the new one.
                        // Skipping both caches makes Picasso read the file from disk again, so a
                        // file rewritten at a known path is shown as it now is.
                        Picasso.with(this).cancelRequest(input_insurance_copy_image);
                        Picasso.with(this).load(uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(input_insurance_copy_image);
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }

                    // Both label views carry the same translated text. The placeholder layout
                    // shows insurancetxt, and the layout with the image shows insurancetxt1.
                    insuranceicon.setVisibility(View.GONE);
                    insurancetxt.setVisibility(View.GONE);
                    insurancetxt1.setVisibility(View.VISIBLE);

                }


            }
        }
    }

    // ---  Policy Type Popup ----//

    private void showPolicyType() {

        // The list is cleared first so that opening the popup again does not add the four entries
        // a second time. The adapter holds this same list object.
        Policy_Type_spin_list.clear();
        Policy_Type_spin_list.add(getString(R.string.Third_Party));
        Policy_Type_spin_list.add(getString(R.string.Comprehensive));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_Consumables_Covered));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_No_Consumables));
        if (Policy_Type_spin_list.size() > 0) {
            // A new dialog is built only when none exists or the last one has been closed; a call
            // made while it is showing does nothing.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(updateinsurance.this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(updateinsurance.this);

                RecyclerView recyclerView = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                LinearLayout mainlayout = (LinearLayout) servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = mainlayout.getLayoutParams();
                // The list panel gets half the screen height and the measured width of the policy
                // type field's container.
                params.height = height / 2;
                params.width = policy_type_layout.getWidth();
                mainlayout.setLayoutParams(params);
                recyclerView.setLayoutManager(layoutManager);
                MyCustomAdapter myCustomAdapter = new MyCustomAdapter(updateinsurance.this, Policy_Type_spin_list);
                recyclerView.setAdapter(myCustomAdapter);
                recyclerView.scrollToPosition(fuelScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] location = new int[2];
                // The popup is anchored to the field's position on screen and shifted 10 pixels
                // left and 150 up. A field at (40, 600) puts the popup's top-left corner at (30,
                // 450). The attributes are applied after show.
                input_policyType.getLocationOnScreen(location);
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));

                // place the popup near the policy type field
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;
                wlp.y = location[1] - 150;

                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }

    }

//----------- Custom Adapter For Policy Type ----------//

    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        /**
         * Holds a reference to the caller's list, not a copy, so changes made to
         * Policy_Type_spin_list show up here.
         */
        private ArrayList<String> strings;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView colorImage, selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);
            }
        }


        public MyCustomAdapter(Context context, ArrayList<String> strings) {
            this.strings = strings;

        }

        @Override
        public MyCustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            MyCustomAdapter.MyViewHolder vh = new MyCustomAdapter.MyViewHolder(v); // pass the view to View Holder

            return vh;
        }

        @Override
        public void onBindViewHolder(final MyCustomAdapter.MyViewHolder holder, final int i) {
            // Each row gets the same font, grey colour and 13-unit text, with the selection icon
            // hidden. The click handler uses the position captured at bind time: it fills the
            // field, records policyTypestr and closes the popup.
            holder.name.setText(strings.get(i));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input_policyType.setText(strings.get(i));
                    policyTypestr = strings.get(i);
                    servicesPopup.dismiss();

                }
            });
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }
    }

    /**
     * The two calls run independently, and their responses may arrive in either order.
     */
    private void showInsuranceLayout() {
        InsuranceCompanyListDisplay();
        DisplayInsuranceData();
    }

    private void InsuranceCompanyListDisplay() {
        // The token is read with Constants.getDefaults under the key "token" and sent as a Bearer
        // header, together with the workshop id.
        Call<InsuranceCompany> insuranceCompanyCall = apiInterface.getInsuranceCompanies("Bearer " + Constants.getDefaults("token", updateinsurance.this), Constants.workshop_id);
        insuranceCompanyCall.enqueue(new Callback<InsuranceCompany>() {
            @Override
            public void onResponse(Call<InsuranceCompany> call, Response<InsuranceCompany> response) {
                InsuranceCompany insuranceCompanyModels = response.body();
                // Retrofit gives a null body for an unsuccessful or empty response. When that
                // happens the company list and adapter stay as they were.
                if (insuranceCompanyModels == null) {
                    return;
                }
                insuranceCompanies = insuranceCompanyModels.getInsuranceCompanies();
                Insurance_Company_spin_list.clear();
                for (int i = 0; i < insuranceCompanies.size(); i++) {
                    Insurance_Company_spin_list.add(insuranceCompanies.get(i).getCompanyName());
                }
                // The adapter wraps Insurance_Company_spin_list itself. With a threshold of 2,
                // suggestions appear only after two characters have been typed, and the drop-down
                // is a third of the screen tall.
                SellergridItemAdapter sellergridItemAdapter = new SellergridItemAdapter(updateinsurance.this, Insurance_Company_spin_list);
                input_InsuranceCompany.setAdapter(sellergridItemAdapter);
                input_InsuranceCompany.setDropDownHeight(height / 3);
                input_InsuranceCompany.setThreshold(2);
                input_InsuranceCompany.setEnabled(true);
                input_InsuranceCompany.setClickable(true);
                input_InsuranceCompany.setFocusable(true);
                input_InsuranceCompany.requestFocus();

            }

            @Override
            public void onFailure(Call<InsuranceCompany> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());

            }
        });
    }


    /**
     * data is the list currently shown and temp_prodslist is the full list. Both start out as the
     * same object; filtering points data at a new list, while temp_prodslist keeps the full set
     * for later queries.
     */
    public class SellergridItemAdapter extends BaseAdapter implements Filterable {
        private Activity activity;
        ArrayList<String> data = new ArrayList<String>();
        FontUtils fontUtils;
        ArrayList<String> temp_prodslist = new ArrayList<String>();
        List<String> productModels;
        ArrayList<Integer> prod_imgs = new ArrayList<Integer>();
        ArrayList<Integer> brand_imgs = new ArrayList<Integer>();

        public SellergridItemAdapter(Activity a, ArrayList<String> d) {
            activity = a;
            data = d;
            temp_prodslist = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public String getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return data.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            ViewHolder holder;
            // A row view and its holder are inflated once and then reused through the view tag
            // when convertView comes back.
            if (convertView == null) {
                vi = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_item, null);
                holder = new ViewHolder();
                holder.selectedImage = (ImageView) vi.findViewById(R.id.selected_icon);
                holder.name = (TextView) vi.findViewById(R.id.spinner_text);
                holder.parent_layout = (RelativeLayout) vi.findViewById(R.id.parent_layout);

                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            holder.name.setText(data.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedImage.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            // Picking a row closes the drop-down, puts the name in the field and records
            // insuranceCompanystr. It uses the position captured when the row was bound.
            holder.parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input_InsuranceCompany.dismissDropDown();
                    input_InsuranceCompany.setText(data.get(position));
                    insuranceCompanystr=data.get(position);

                }
            });
            return vi;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // When filtering produced no values, data is left unchanged, but the list is
                    // still told to refresh.
                    if (results.values != null) {
                        data = (ArrayList<String>) results.values;
                    }
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    FilterResults filterResults = new FilterResults();
                    // A non-empty query is matched as a case-insensitive substring under the
                    // English locale. For example, "ph" matches "Alpha" but not "Beta".
                    if (constraint != null && constraint.length() != 0) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        // Filtering only happens when the full list has more than one entry. With
                        // zero or one entry the values stay null, so data is not touched.
                        if (temp_prodslist.size() > 1) {
                            String query = constraint.toString().toLowerCase(Locale.ENGLISH);
                            for (String pClass : temp_prodslist) {

                                if (pClass.toLowerCase(Locale.ENGLISH).contains(query)) {
                                    arrayList.add(pClass);
                                }
                            }
                            filterResults.values = arrayList;
                            filterResults.count = arrayList.size();

                        }
                    } else {
                        // An empty query restores the full list, under the same
                        // more-than-one-entry rule.
                        if (temp_prodslist.size() > 1) {
                            filterResults.values = temp_prodslist;
                            filterResults.count = temp_prodslist.size();

                        }
                    }
                    return filterResults;
                }

            };

        }

        public class ViewHolder {
            ImageView selectedImage;
            TextView name;
            RelativeLayout parent_layout;
        }
    }

    /**
     * Fills the form fields from the server result and records the company, policy type and
     * surveyor strings. It then resolves the copy image using the server's file name as a
     * fallback.
     */
    private void DisplayInsuranceData() {
        Call<DisplayInsurance> displayInsuranceCall = apiInterface.displayInsurance("Bearer " + Constants.getDefaults("token", updateinsurance.this), constants.serviceTicketId);
        displayInsuranceCall.enqueue(new Callback<DisplayInsurance>() {
            @Override
            public void onResponse(Call<DisplayInsurance> call, Response<DisplayInsurance> response) {
                DisplayInsurance displayInsuranceModal = response.body();
                if (displayInsuranceModal == null) {
                    return;
                }
                input_InsuranceCompany.setText(displayInsuranceModal.getResult().getInsuranceCompanyName());
                insuranceCompanystr=displayInsuranceModal.getResult().getInsuranceCompanyName();
                input_policyNumber.setText(displayInsuranceModal.getResult().getPolicyNumber());
                input_policyType.setText(displayInsuranceModal.getResult().getPolicyType());
                policyTypestr=displayInsuranceModal.getResult().getPolicyType();
                input_policyExpiryDate.setText(displayInsuranceModal.getResult().getPolicyExpireDate());
                surveyorstr = displayInsuranceModal.getResult().getSurveyorName();
                input_idvAmount.setText(displayInsuranceModal.getResult().getIdvAmount());
                // Passes the translated folder name, so the local lookup reads the same folder the
                // camera writes to.
                loadClaimImagesFromSDCard(Constants.get(updateinsurance.this).i18next.t("nav.Insurance Policy"), displayInsuranceModal.getResult().getInsuranceCopy());
            }

            @Override
            public void onFailure(Call<DisplayInsurance> call, Throwable t) {
                Log.d("fail result", "fail result " + t.getMessage());

            }
        });

    }

    // shows the newest local copy, falling back to the uploaded copy when none loads
    private void loadClaimImagesFromSDCard(String folder, String name) {
        // Tries the last entry of the local folder first. If that folder is empty, or Picasso
        // reports an error loading the file, it falls back to the server copy named by the server
        // data.
        String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + constants.serviceTicketId + "/" + Constants.claimVersion + "/Documents/" + folder;

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.exists()) {
            FilesInsurance = file.list();

            if (folder.equalsIgnoreCase(Constants.get(updateinsurance.this).i18next.t("nav.Insurance Policy"))) {
                Insurance_Copyimagefile.clear();
                for (int i = 0; i < FilesInsurance.length; i++) {

                    Insurance_Copyimagefile.add(file.getAbsolutePath() + File.separator + FilesInsurance[i]);
                    Insurance_Copyimagefilename.add(FilesInsurance[i]);
                }

                // A non-empty folder goes through the local load with its own success and error
                // callbacks. An empty folder goes straight to the server copy.
                if (Insurance_Copyimagefile.size() > 0) {
                    Log.d("InsurancePath", "" + Insurance_Copyimagefile.get(Insurance_Copyimagefile.size() - 1));
                    File dir = new File(Insurance_Copyimagefile.get(Insurance_Copyimagefile.size() - 1));

                    Uri uri = Uri.fromFile(dir);
                    try {

                        Picasso.with(this).cancelRequest(input_insurance_copy_image);
                        Picasso.with(this).load(uri).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(input_insurance_copy_image, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                input_insurance_copy.setVisibility(View.GONE);
                                input_insurance_copy_image.setVisibility(View.VISIBLE);
                                insuranceicon.setVisibility(View.GONE);
                                insurancetxt.setVisibility(View.GONE);
                                insurancetxt1.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                input_insurance_copy.setVisibility(View.VISIBLE);
                                input_insurance_copy_image.setVisibility(View.GONE);
                                insuranceicon.setVisibility(View.VISIBLE);
                                insurancetxt.setVisibility(View.VISIBLE);
                                insurancetxt1.setVisibility(View.GONE);
                                loadClaimImages(folder, name);
                            }
                        });
                    } catch (Exception e) {
                        Log.d("except", e.getMessage());
                    }
                } else {
                    loadClaimImages(folder, name);
                }


            }
        }
    }

    /**
     * Loads the server copy into the same thumbnail view. Success shows the image layout; failure
     * shows the placeholder.
     */
    private void loadClaimImages(String folder,String imgname) {
        String url1;

        // The name is appended to the base URL unchanged, so it must be a path relative to that
        // URL. A null name becomes the text "null" here, but the check below keeps it from being
        // loaded.
        url1 = APIClient.getClient().baseUrl() + imgname;

        // Loads only when a name was given and the folder is the translated insurance policy name.
        if (imgname != null && !imgname.isEmpty() && folder.equalsIgnoreCase(Constants.get(updateinsurance.this).i18next.t("nav.Insurance Policy"))) {
            try {

                Picasso.with(this).load(url1).resize(152, 125).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(input_insurance_copy_image, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        input_insurance_copy.setVisibility(View.GONE);
                        input_insurance_copy_image.setVisibility(View.VISIBLE);
                        insuranceicon.setVisibility(View.GONE);
                        insurancetxt.setVisibility(View.GONE);
                        insurancetxt1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError() {
                        input_insurance_copy.setVisibility(View.VISIBLE);
                        input_insurance_copy_image.setVisibility(View.GONE);
                        insuranceicon.setVisibility(View.VISIBLE);
                        insurancetxt.setVisibility(View.VISIBLE);
                        insurancetxt1.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }

        }
    }

    /**
     * Asks the input method manager to hide the keyboard for the window of each form field. All of
     * these fields sit in the activity's window, so the calls all target the same window.
     */
    public void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_InsuranceCompany.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyNumber.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyType.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_idvAmount.getApplicationWindowToken(), 0);
    }
}
