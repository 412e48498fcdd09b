/*
 * Runs the insurance-claim screen of one service ticket. It loads any saved claim for
 * constants.serviceTicketId and lets the user edit the policy, surveyor, accident and
 * driver-licence fields, photograph five document types and the accident damage, and save it all.
 * onCreateView wires the views and fills the two fixed dropdowns, then starts the company-list
 * request, whose reply starts the surveyor-list request, alongside the saved-claim request; all
 * requests share one progress dialog. Tapping a document tile records the target in folder and
 * swaps the form for a camera preview. A tap on the preview takes a photo that the user can draw
 * on and save as a PNG under a per-ticket folder on external storage. Saving validates the form
 * and posts a URL-encoded JSON description; only after the server answers "saved successfully" are
 * the listed image files uploaded as one multipart request and the host activity told to move on.
 */
package apps.autorox.co.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.DamazedPhotosAdapter;
import apps.autorox.co.adapters.SpinnerAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.DisplayInsurance;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CameraView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.RoundedTransformationNew;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Serves as the shared click listener for the tiles, date fields, dropdowns and save button, and
 * onClick picks the action by view id. Screen state lives in instance fields, while the views used
 * by the static delete sheet, the accident photo list and the open camera are held in static
 * fields.
 */
@SuppressWarnings("deprecation")
public class InsuranceFragment extends Fragment implements View.OnClickListener {

    /**
     * Dropdown fields. The three ending in new, plus input_gender, are checked only by the
     * add-surveyor sheet and reach the main form only after the server accepts the surveyor; the
     * rest belong to the main form.
     */
    private AutoCompleteTextView input_InsuranceCompany,input_policyType,input_surveyorName,input_gender,input_surveyornamenew,input_surveyorMNoNew;
    private AutoCompleteTextView input_surveyorEmailNew;
    private ImageView AccidentDateIcon,policyExpiryDateIcon,driverLicenceExpiryDateIcon;
    /**
     * Main form text fields; the save chain in onClick checks them in a fixed order and
     * saveInsuranceData copies their trimmed text into the request JSON.
     */
    private EditText input_policyNumber,input_policyExpiryDate,input_idvAmount,input_surveyorMNo,input_surveyorEmail;
    private EditText input_AccidentDate,input_claimNo,input_driverLicenceNumber,input_driverLicenceExpiryDate;
    /**
     * Each document tile has two captions. The plain one shows beside the placeholder icon when
     * there is no image, and the one ending in 1 shows under the thumbnail once an image exists;
     * every path that fills a tile toggles both.
     */
    private TextView input_surveyorName3,saveInsurancetxt,insurancetxt,insurancetxt1,registrationtxt,registrationtxt1;
    private TextView drivingLicencetxt,drivingLicencetxt1,claimFormtxt,claimFormtxt1,firtxt,firtxt1;
    /**
     * Tappable document tiles and the accident-photo tile; each click sets folder and opens the
     * camera view through onClick.
     */
    private LinearLayout input_insurance_copy,input_registration,input_driving_licence,input_claimForm,input_FIR_copy,input_damazed_photos;
    /**
     * Thumbnails of the latest image for each document; clicking them also opens the camera,
     * except where a later listener replaces that with a preview.
     */
    private ImageView input_insurance_copy_image,input_registration_image,input_driving_licence_image,input_claimForm_image,input_FIR_copy_image;
    /**
     * Placeholder icons, hidden whenever a thumbnail for the same document is loaded.
     */
    private ImageView insuranceicon,registrationIcon,drivingLicenceIcon,claimFormIcon,firIcon;
    private APIInterface apiInterface;
    private Constants constants;
    /**
     * Date pickers built in setDateTimeField; the licence-expiry one stays null until an accident
     * date has been picked, and onClick checks for that before showing it.
     */
    private DatePickerDialog policyExpiryDatePickerDialog,input_AccidentDatePickerDialog,driverLicenceExpiryDatePickerDialog;
    /**
     * Formats every picked date the same way, as a three-letter English month, a two-digit day and
     * a four-digit year separated by spaces, whatever the device locale.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Host callback, stored in onAttach and set to null in onDetach; it reports screen changes to
     * the host activity.
     */
    private OnInsuranceRequestListener mListener;
    /**
     * One progress dialog shared by every request on this screen. Each request creates and shows
     * it only while this field is still null, and each callback dismisses it only if it is
     * showing.
     */
    private MyCustomProgressDialog mProgress = null;
    private LinearLayout saveInsurance;
    /**
     * Company and surveyor records from the server. The name lists below are built from them in
     * the same order, so a dropdown position maps to the same record.
     */
    private List<InsuranceCompany.InsuranceCompany_> insuranceCompanies = new ArrayList<>();
    private List<SurveyorList.SurveyorListObject> surveyorListValues = new ArrayList<>();
    /**
     * Name lists behind the dropdown adapters; each is cleared before it is refilled, so a
     * repeated load does not duplicate entries.
     */
    private ArrayList<String> surveyor_list = new ArrayList<>();
    private ArrayList<String> Insurance_Company_spin_list = new ArrayList<>();
    private ArrayList<String> Policy_Type_spin_list = new ArrayList<>();
    private ArrayList<String> gender_list = new ArrayList<>();
    /**
     * Values picked from dropdowns or loaded from the server. Company and policy type are
     * validated and sent from these strings rather than from the field text, so typing into those
     * fields without picking leaves them unchanged.
     */
    private String policyTypestr="",insuranceCompanystr="",surveyorstr="",genderstr="";
    /**
     * Static so the static DisplayConfirmationDialog can reach them; initialiseUiViews assigns
     * them, so each new view of this screen replaces the previous references.
     */
    private static LinearLayout sliding_layout_confirmation,apply_confirmation_Layout,apply_surveyor_Layout,sliding_layout_surveyor;
    private static RelativeLayout transparent_layout;
    private static TextView apply_confirmation,clear_confirmation,apply_surveyor,clear_surveyor;
    private TextView confirmation_txt,confirmation_header_txt,surveyor_header_txt,dentImagestxt;
    /**
     * Adapter for the accident photo strip; the delete sheet refreshes it after removing an entry
     * from Accident_photosimagefiles.
     */
    private static DamazedPhotosAdapter damazedPhotosAdapter;
    private LinearLayout detailLayout,cameraLayout;
    private RecyclerView damazedPhotos;
    /**
     * The open camera, static so it outlives a single fragment instance. stopcamera and onPause
     * release it and set it to null, and onResume reopens it while the camera layout is still
     * visible.
     */
    @SuppressLint("StaticFieldLeak")
    private static Camera mCamera;
    private CameraView mCameraView;
    /**
     * mBitmap is the decoded and rotated capture; alteredBitmap is the mutable copy the user draws
     * on, and it is the one saved as a PNG.
     */
    private Bitmap alteredBitmap,mBitmap;
    private ImageView menuIcon;
    /**
     * Drawing tools for alteredBitmap, created afresh for each captured photo in EditImageMethod.
     */
    private Paint paint;
    private Canvas canvas;
    private Matrix matrix;
    /**
     * Last touch point of the drawing gesture; each move draws from the down point to the up
     * point, and the up point then becomes the new down point.
     */
    private float downx = 0, downy = 0, upx = 0, upy = 0;
    /**
     * Last directory listing, shared by the save, load and submit paths; each path overwrites it
     * before reading, so it holds valid data only right after a list call.
     */
    private String[] Files;
    /**
     * Number used in the next saved file name, one more than the count of files already in the
     * target folder.
     */
    private int saveImagePosition = 0;
    /**
     * Names which document, or the literal Accident_photos, the next saved capture belongs to.
     * onClick sets it before opening the camera, and the save button in EditImageMethod branches
     * on it.
     */
    private String folder = "";
    /**
     * Container that holds the camera preview created by addCameraView.
     */
    private RelativeLayout surfaceview;
    /**
     * Full paths of the files found in each document folder, rebuilt on every load of that folder.
     */
    private ArrayList<String> RC_Copyimagefile = new ArrayList<>(),Driver_Licenseimagefile = new ArrayList<>(),Insurance_Copyimagefile = new ArrayList<>(),Claim_Formimagefile = new ArrayList<>(),FIR_Copyimagefile = new ArrayList<>();
    /**
     * File names of each document folder; loadfilesfromfolder appends to these without clearing
     * them, and saveInsuranceData sends only the last entry of each.
     */
    private ArrayList<String> RC_Copyimagefilename = new ArrayList<>(),Driver_Licenseimagefilename = new ArrayList<>(),Insurance_Copyimagefilename = new ArrayList<>(),Claim_Formimagefilename = new ArrayList<>(),FIR_Copyimagefilename = new ArrayList<>();
    /**
     * Entries shown by the accident photo strip: server URLs after DisplayInsuranceData, local
     * file paths after a capture. The list is static and shared with the static delete sheet.
     */
    private static List<String> Accident_photosimagefiles = new ArrayList<>();
    /**
     * Accident photo file names, put into the request JSON as the vehicleDents array.
     */
    private ArrayList<String> saveimagefile=new ArrayList<>();
    /**
     * Full URLs of the server copies of each document, built in DisplayInsuranceData.
     */
    private String insurancePath="",registrationPath="",drivingLicencePath="",claimPath="",FirCopyPath="";
    /**
     * Request body built by saveInsuranceData: the form under vcustomerDetails and the photo names
     * under vehicleDents.
     */
    private JSONObject  insuranceDamazedPhotosObject;
    /**
     * Vertical offset in pixels for the preview dialog, computed in loadpreview.
     */
    int imageHeight;
    /**
     * Local files to upload after a successful save, in the order the multipart parts are
     * numbered.
     */
    private ArrayList<String> imagefile=new ArrayList<>();

    /**
     * Takes no arguments; the ticket and workshop come from Constants at run time.
     */
    public static InsuranceFragment newInstance() {
        
        return new InsuranceFragment();
    }

    /**
     * Contract the host activity must implement; onAttach throws if it does not.
     */
    public interface OnInsuranceRequestListener {
        /**
         * Called with an empty message when the view is created, and with VehicleRegistration once
         * the claim and its images are saved.
         */
        void OnInsuranceRequestListener(String message, InsuranceClaim insuranceClaim);

        /**
         * Called from onViewCreated to show the heading with the title Insurance.
         */
        void setHeadingLayoutVisible(boolean visible, String title);
    }

    /**
     * Masks the screen-size bits out of the layout flags and counts large and xlarge as tablets. A
     * normal phone screen (size 2) gives false; a size 3 or 4 screen gives true.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Shows the delete sheet for the accident photo at position and binds its buttons to that
     * position. It reads only static fields, so it acts on the views set up by the latest
     * initialiseUiViews call.
     */
    public static void DisplayConfirmationDialog(final int position, final Context context) {

        Animation animslideup = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
        sliding_layout_confirmation.startAnimation(animslideup);
        sliding_layout_confirmation.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);

        // Binds the confirm row. Binding again on each call replaces the listener for the
        // previously shown position.
        apply_confirmation_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // get throws IndexOutOfBoundsException when position is past the end of the
                    // list, for example after a reload left fewer entries; the catch below absorbs
                    // it and the sheet stays open.
                    File file = new File(Accident_photosimagefiles.get(position));
                    // A directory entry first has its direct children deleted. The directory
                    // itself is not removed, so the isFile test below then sends it to the toast
                    // branch.
                    if (file.isDirectory()) {
                        String[] children = file.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(file, children[i]).delete();
                        }
                    }
                    // Only an existing regular file is deleted and dropped from the list; the
                    // sheet closes only in this branch.
                    if (file.isFile()) {
                        file.delete();
                        sliding_layout_confirmation.setVisibility(View.GONE);
                        transparent_layout.setVisibility(View.GONE);
                        // Removing the entry right after the delete keeps the list matched with
                        // the adapter, which is notified straight after.
                        Accident_photosimagefiles.remove(position);
                        damazedPhotosAdapter.notifyDataSetChanged();
                    } else {
                        // Reached by any entry that does not name an existing local file.
                        Toast.makeText(context, "no it is not file", Toast.LENGTH_LONG).show();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs the same deletion for the Yes text; it repeats the confirm row's logic, so a change
        // to one must be copied to the other.
        apply_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    File file = new File(Accident_photosimagefiles.get(position));
                    if (file.isDirectory()) {
                        String[] children = file.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(file, children[i]).delete();
                        }
                    }
                    if (file.isFile()) {
                        file.delete();
                        sliding_layout_confirmation.setVisibility(View.GONE);
                        transparent_layout.setVisibility(View.GONE);
                        Accident_photosimagefiles.remove(position);
                        damazedPhotosAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "no it is not file", Toast.LENGTH_LONG).show();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Cancel only hides the sheet and the dimmed backdrop; the entry and its file stay.
        clear_confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sliding_layout_confirmation.setVisibility(View.GONE);
                    transparent_layout.setVisibility(View.GONE);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view, wires every control and sets translated hints, then starts the loads. The
     * order matters because the list and load methods use fields that initialiseUiViews assigns.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_insurance, container, false);
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        // Retrofit service used by every request on this screen.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Holds the service ticket id, the camera reference and the claim status shared with other
        // screens.
        constants = Constants.get(getActivity());
        initialiseUiViews(view);

        TextView skip_txt = view.findViewById(R.id.skip_txt);
        // Each label is looked up by key in one of two translation objects held by Constants: nav.
        // keys go through i18next and nav1. keys through i18nextJava.
        skip_txt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView page_heading = view.findViewById(R.id.page_heading);
        page_heading.setText(Constants.get(getActivity()).i18nextJava.t("nav1.insurance"));

        TextView inurance_text = view.findViewById(R.id.insuranceText);
        inurance_text.setText(Constants.get(getActivity()).i18nextJava.t("nav1.insurance"));

        TextInputLayout insuranceCompanyName = view.findViewById(R.id.insuranceCompanyNameHint);
        // The trailing star marks the company as required, matching the first check of the save
        // chain.
        insuranceCompanyName.setHint(Constants.get(getActivity()).i18next.t("nav.Insurance Company Name")+" *");

        TextInputLayout policyType = view.findViewById(R.id.policyTypeHint);
        policyType.setHint(Constants.get(getActivity()).i18next.t("nav.Policy Type"));

        TextInputLayout policyExpiryDate = view.findViewById(R.id.policyExpiryDateHint);
        policyExpiryDate.setHint(Constants.get(getActivity()).i18next.t("nav.Expiry Date"));

        TextView assignTechnicianTxt = view.findViewById(R.id.assigntechnicianTxt);
        assignTechnicianTxt.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextInputLayout surveyorMobileEdHint1 = view.findViewById(R.id.surveyorMobileEdHint1);
        surveyorMobileEdHint1.setHint(Constants.get(getActivity()).i18next.t("nav.Surveyor Mobile"));

        TextInputLayout surveyorMobileEdHint = view.findViewById(R.id.surveyorMobileEdHint);
        surveyorMobileEdHint.setHint(Constants.get(getActivity()).i18next.t("nav.Surveyor Mobile"));

        TextInputLayout gender = view.findViewById(R.id.genderEdHint);
        gender.setHint(Constants.get(getActivity()).i18next.t("nav.Gender"));

        TextInputLayout idv_amount = view.findViewById(R.id.idvAmountEtHint);
        idv_amount.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.idvAmount"));

        TextInputLayout driver_licence_no = view.findViewById(R.id.drivingLicenseEdHint);
        driver_licence_no.setHint(Constants.get(getActivity()).i18next.t("nav.Driver License No"));

        TextInputLayout driver_licence_expiry_date = view.findViewById(R.id.licenseExpiryDateEdHint);
        driver_licence_expiry_date.setHint(Constants.get(getActivity()).i18next.t("nav.License Expiry Date"));

        TextInputLayout surveyor_email = view.findViewById(R.id.surveyorEmailEtHint);
        surveyor_email.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.surveyorEmail"));

        TextInputLayout surveyor_email1 = view.findViewById(R.id.surveyorEmailEtHint1);
        surveyor_email1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.surveyorEmail"));

        TextInputLayout surveyor_name = view.findViewById(R.id.surveyornameEtHint);
        surveyor_name.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.surveyorName"));

        TextInputLayout surveyor_name1 = view.findViewById(R.id.surveyornameEtHint1);
        surveyor_name1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.surveyorName"));

        TextInputLayout policy_no = view.findViewById(R.id.policyNoEtHint);
        policy_no.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.policyNo"));

        // The two fixed dropdowns are filled first. The company request then starts and its reply
        // starts the surveyor request, while the saved-claim request runs at the same time.
        genderList();
        policyTypeList();
        InsuranceCompanyListDisplay();
        // mListener is already stored at this point, because onAttach runs before onCreateView.
        mListener.OnInsuranceRequestListener("",null);
        // Fills the form from the server; its reply can arrive before or after the company and
        // surveyor lists.
        DisplayInsuranceData();
        return  view;
    }

    /**
     * Loads the saved claim for constants.serviceTicketId and copies it into the form, the state
     * strings, the document thumbnails and the accident photo list.
     */
    private void DisplayInsuranceData() {
        // Only the first request to find mProgress null creates and shows it; later requests reuse
        // the same dialog, and whichever reply comes first dismisses it.
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }
        // The value stored under the key token is sent as a bearer header, together with the
        // ticket id.
        apiInterface.displayInsurance("Bearer "+Constants.getDefaults("token",getActivity()),constants.serviceTicketId).enqueue(new Callback<DisplayInsurance>() {
            @Override
            public void onResponse(Call<DisplayInsurance> call, Response<DisplayInsurance> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                // A null body, such as for an error status, leaves the form as it was.
                DisplayInsurance displayInsurance=response.body();
                if (displayInsurance == null) {
                    return;
                }
                // Both the visible text and the matching state string are set, so the save chain
                // accepts a loaded company, policy type and surveyor without picking them again.
                input_InsuranceCompany.setText(displayInsurance.getResult().getInsuranceCompanyName());
                insuranceCompanystr=displayInsurance.getResult().getInsuranceCompanyName();
                input_policyNumber.setText(displayInsurance.getResult().getPolicyNumber());
                input_policyType.setText(displayInsurance.getResult().getPolicyType());
                policyTypestr=displayInsurance.getResult().getPolicyType();
                input_policyExpiryDate.setText(displayInsurance.getResult().getPolicyExpireDate());

                input_surveyorName.setText(displayInsurance.getResult().getSurveyorName());
                surveyorstr=displayInsurance.getResult().getSurveyorName();
                input_surveyorMNo.setText(displayInsurance.getResult().getSurveyorMobileNo());
                input_surveyorEmail.setText(displayInsurance.getResult().getSurveyorEmail());
                input_idvAmount.setText(displayInsurance.getResult().getIdvAmount());

                input_AccidentDate.setText(displayInsurance.getResult().getAccidentDate());
                input_claimNo.setText(displayInsurance.getResult().getClaimNo());

                input_driverLicenceNumber.setText(displayInsurance.getResult().getDrivingLicenseNo());
                input_driverLicenceExpiryDate.setText(displayInsurance.getResult().getDrivingLicenseExpDate());

                // Each document path is appended to the API base URL. An empty server path yields
                // just the base URL, which is why the checks below test the raw server value and
                // not these strings.
                insurancePath = APIClient.getClient().baseUrl() +displayInsurance.getResult().getInsuranceCopy();
                registrationPath= APIClient.getClient().baseUrl() +displayInsurance.getResult().getRCCopy();
                drivingLicencePath = APIClient.getClient().baseUrl() +displayInsurance.getResult().getDrivingLicenseImage();
                claimPath= APIClient.getClient().baseUrl() +displayInsurance.getResult().getClaimForm();
                FirCopyPath= APIClient.getClient().baseUrl() +displayInsurance.getResult().getFirCopy();

                // Cleared first, so a reload replaces the photo list rather than extending it.
                Accident_photosimagefiles.clear();
                // Any exception while reading the dents, such as a missing list, is dropped and
                // keeps whatever entries were added before it.
                try {

                    if (displayInsurance.getResult().getDents().size()>0){
                        for (int i=0;i<displayInsurance.getResult().getDents().size();i++){
                            String imagePath=APIClient.getClient().baseUrl() +displayInsurance.getResult().getDents().get(i);
                            Accident_photosimagefiles.add(imagePath);
                        }
                    }
                }catch (Exception e){
                }


                // An empty server path shows the placeholder icon and plain caption; otherwise the
                // thumbnail is loaded and the second caption is shown.
                if (displayInsurance.getResult().getInsuranceCopy().isEmpty()){
                    insuranceicon.setVisibility(VISIBLE);
                    insurancetxt.setVisibility(VISIBLE);
                    insurancetxt1.setVisibility(GONE);
                }else {
                    insuranceicon.setVisibility(GONE);
                    insurancetxt.setVisibility(GONE);
                    Log.d("insurancePath", "insurancePath----" + insurancePath);
                    // The thumbnail is resized to 152 by 125 pixels and passed through
                    // RoundedTransformationNew before it is displayed.
                    Picasso.with(getActivity()).load(insurancePath).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_insurance_copy_image);
                    insurancetxt1.setVisibility(VISIBLE);

                    // Replaces the fragment's own click listener on this thumbnail, so once a
                    // server copy exists a tap opens a preview of the URL instead of the camera.
                    input_insurance_copy_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadpreview(null, insurancePath, true);
                        }
                    });

                }

                // Same tile logic for the registration copy, but with no preview listener, so its
                // thumbnail still opens the camera.
                if (displayInsurance.getResult().getRCCopy().isEmpty()){
                    registrationIcon.setVisibility(VISIBLE);
                    registrationtxt.setVisibility(VISIBLE);
                    registrationtxt1.setVisibility(GONE);
                }else {
                    registrationIcon.setVisibility(GONE);
                    registrationtxt.setVisibility(GONE);
                    Picasso.with(getActivity()).load(registrationPath).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_registration_image);
                    registrationtxt1.setVisibility(VISIBLE);
                }

                // Same tile logic for the driving licence image.
                if (displayInsurance.getResult().getDrivingLicenseImage().isEmpty()){
                    drivingLicenceIcon.setVisibility(VISIBLE);
                    drivingLicencetxt.setVisibility(VISIBLE);
                    drivingLicencetxt1.setVisibility(GONE);
                }else {
                    drivingLicenceIcon.setVisibility(GONE);
                    drivingLicencetxt.setVisibility(GONE);
                    Picasso.with(getActivity()).load(drivingLicencePath).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image);
                    drivingLicencetxt1.setVisibility(VISIBLE);
                }

                // Same tile logic for the claim form.
                if (displayInsurance.getResult().getClaimForm().isEmpty()){
                    claimFormIcon.setVisibility(VISIBLE);
                    claimFormtxt.setVisibility(VISIBLE);
                    claimFormtxt1.setVisibility(GONE);
                }else {
                    claimFormIcon.setVisibility(GONE);
                    claimFormtxt.setVisibility(GONE);
                    Picasso.with(getActivity()).load(claimPath).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image);
                    claimFormtxt1.setVisibility(VISIBLE);
                }

                // Same tile logic for the FIR copy.
                if (displayInsurance.getResult().getFirCopy().isEmpty()){
                    firIcon.setVisibility(VISIBLE);
                    firtxt.setVisibility(VISIBLE);
                    firtxt1.setVisibility(GONE);
                }else {
                    firIcon.setVisibility(GONE);
                    firtxt.setVisibility(GONE);
                    Picasso.with(getActivity()).load(FirCopyPath).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image);
                    firtxt1.setVisibility(VISIBLE);
                }

            }

            // On a network failure only the dialog is dismissed and the error logged; the form
            // stays empty.
            @Override
            public void onFailure(Call<DisplayInsurance> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });

    }

    /**
     * Shows an image in a borderless dialog pinned near the top. isUrl chooses whether the URL
     * string FilePath or the local Uri filePath is loaded; the other argument is ignored.
     */
    private void loadpreview(final Uri filePath, final String FilePath, final Boolean isUrl) {

        final Dialog dialog=new Dialog(getActivity(),R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_image);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close it; only the close icon and its row do.
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Base offset in dp: 140 on tablets and 98 on other devices, converted to pixels below.
        if (isTablet(getActivity())){
            imageHeight=140;
        }
        else {
            imageHeight=98;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts dp to pixels with the display density; for example, 98 dp at density 2.0 gives
        // 196 pixels, and the dialog is then placed 96 pixels below its top gravity.
        imageHeight =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,imageHeight, displayMetrics);
        wlp.x = 0;
        // The 100-pixel deduction comes after the conversion, so it is not scaled by the density.
        wlp.y=imageHeight-100;
        window.setAttributes(wlp);
        ImageView capturedImage=(ImageView)dialog.findViewById(R.id.capturedImage) ;
        Button save=(Button)dialog.findViewById(R.id.btn_save);
        save.setText(Constants.get(getActivity()).i18next.t("nav.save"));
        Button No=(Button)dialog.findViewById(R.id.btn_no) ;
        ImageView imageclose=(ImageView) dialog.findViewById(R.id.imageclose);
        LinearLayout imagecloseLayout=(LinearLayout)dialog.findViewById(R.id.imagecloseLayout);
        save.setTypeface(FontUtils.getInfinity());

        imageclose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imagecloseLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Any earlier load into this ImageView is cancelled before the new one starts.
        try {
            Picasso.with(getActivity()).cancelRequest(capturedImage);
            if (isUrl){
                // Both loads skip the memory and network caches, so an image that changed under
                // the same path or URL is fetched again.
                Picasso.with(getActivity()).load(FilePath).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(capturedImage);
            }
            else {
                Picasso.with(getActivity()).load(filePath).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(capturedImage);
            }

        } catch (Exception e) {
        }

        // The save and no buttons of the shared dialog layout are hidden, leaving only the close
        // controls.
        save.setVisibility(View.GONE);
        No.setVisibility(View.GONE);
        No.setTypeface(FontUtils.getInfinity());
        dialog.show();
    }

    /**
     * Fills the policy-type dropdown with four fixed resource strings and records the pick in
     * policyTypestr.
     */
    private void policyTypeList() {

        // Cleared so a second view creation does not repeat the entries.
        Policy_Type_spin_list.clear();
        Policy_Type_spin_list.add(getString(R.string.Third_Party));
        Policy_Type_spin_list.add(getString(R.string.Comprehensive));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_Consumables_Covered));
        Policy_Type_spin_list.add(getString(R.string.Zero_Depreciation_No_Consumables));

        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), Policy_Type_spin_list);
        input_policyType.setAdapter(adapter);

        // Covers keyboard selection in the dropdown, and the click listener below covers taps;
        // both do the same work.
        input_policyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes Policy_Type_spin_list, so the adapter's positions must match that
                // list's order.
                policyTypestr = Policy_Type_spin_list.get(i);
                // On a text field this moves the cursor to the start of the text; it does not
                // select a list entry.
                input_policyType.setSelection(0);
                HideKeypadMethod();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        input_policyType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                policyTypestr = Policy_Type_spin_list.get(i);
                input_policyType.setSelection(0);
                HideKeypadMethod();
            }
        });
    }

    /**
     * Fills the gender dropdown used by the add-surveyor sheet with two resource strings and
     * records the pick in genderstr, which the sheet's checks require.
     */
    private void genderList() {

        gender_list.clear();
        gender_list.add(getString(R.string.Male));
        gender_list.add(getString(R.string.Female));

        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), gender_list);
        input_gender.setAdapter(adapter);

        input_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                genderstr = gender_list.get(i);
                input_gender.setSelection(0);
                HideKeypadMethod();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        input_gender.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                genderstr = gender_list.get(i);
                input_gender.setSelection(0);
                HideKeypadMethod();
            }
        });
    }

    /**
     * Fetches the workshop's insurance companies, fills the company dropdown with their names and
     * records the pick in insuranceCompanystr.
     */
    private void InsuranceCompanyListDisplay() {

        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }

        // Uses the static Constants.workshop_id as the workshop key.
        apiInterface.getInsuranceCompanies("Bearer " + Constants.getDefaults("token", getActivity()), Constants.workshop_id).enqueue(new Callback<InsuranceCompany>() {
            @Override
            public void onResponse(Call<InsuranceCompany> call, Response<InsuranceCompany> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                // The surveyor request starts here, before the null-body check, so it follows
                // every company reply, even an empty one, but not a network failure.
                DisplaySurveyorList();
                InsuranceCompany insuranceCompany = response.body();
                if (insuranceCompany == null) {
                    return;
                }
                // Replaces the records and rebuilds the name list in server order.
                insuranceCompanies = insuranceCompany.getInsuranceCompanies();
                Insurance_Company_spin_list.clear();
                for (int i = 0; i < insuranceCompanies.size(); i++) {
                    Insurance_Company_spin_list.add(insuranceCompanies.get(i).getCompanyName());

                }
                SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), Insurance_Company_spin_list);
                input_InsuranceCompany.setAdapter(adapter);
                // Unlike the other dropdowns, a pick here does not move the cursor afterwards.
                input_InsuranceCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        insuranceCompanystr = Insurance_Company_spin_list.get(i);
                        HideKeypadMethod();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                input_InsuranceCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        insuranceCompanystr = Insurance_Company_spin_list.get(i);
                        HideKeypadMethod();
                    }
                });

            }

            @Override
            public void onFailure(Call<InsuranceCompany> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });

    }

    /**
     * Asks the input method to hide the keyboard for the window of each form field. Every call
     * needs getActivity to be non-null, so this runs only while the fragment is attached.
     */
    private void HideKeypadMethod() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_InsuranceCompany.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyNumber.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyType.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_policyExpiryDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorName.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_idvAmount.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorMNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_surveyorEmail.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_AccidentDate.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_claimNo.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceNumber.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(input_driverLicenceExpiryDate.getApplicationWindowToken(), 0);

    }

    /**
     * Looks up and configures every view, sets fonts and translated text, and binds the click and
     * touch listeners; it must finish before any method that touches these fields.
     */
    private void initialiseUiViews(View view) {

        sliding_layout_confirmation = (LinearLayout) view.findViewById(R.id.sliding_layout_confirmation);
        // Both bottom sheets and their dimmed backdrop start hidden.
        sliding_layout_confirmation.setVisibility(View.GONE);

        sliding_layout_surveyor = (LinearLayout) view.findViewById(R.id.sliding_layout_surveyor);
        sliding_layout_surveyor.setVisibility(View.GONE);

        transparent_layout = (RelativeLayout) view.findViewById(R.id.transparent_layout);
        transparent_layout.setVisibility(View.GONE);

        apply_confirmation_Layout = (LinearLayout) view.findViewById(R.id.apply_confirmation_Layout);
        apply_surveyor_Layout = (LinearLayout) view.findViewById(R.id.apply_surveyor_Layout);

        detailLayout = (LinearLayout) view.findViewById(R.id.detailLayout);
        cameraLayout = (LinearLayout) view.findViewById(R.id.cameraLayout);
        // The form shows first; the camera layout replaces it only while a photo is being taken.
        detailLayout.setVisibility(View.VISIBLE);
        cameraLayout.setVisibility(View.GONE);

        menuIcon=(ImageView)view.findViewById(R.id.menuIcon);
        surfaceview = (RelativeLayout) view.findViewById(R.id.surfaceview);


        input_InsuranceCompany=(AutoCompleteTextView) view.findViewById(R.id.input_InsuranceCompany);
        input_policyNumber=(EditText) view.findViewById(R.id.input_policyNumber);
        input_policyType=(AutoCompleteTextView) view.findViewById(R.id.input_policyType);
        input_policyExpiryDate=(EditText) view.findViewById(R.id.input_policyExpiryDate);

        input_surveyorName=(AutoCompleteTextView) view.findViewById(R.id.input_surveyorName);
        input_surveyorName3=(TextView)view.findViewById(R.id.input_surveyorName3);
        // Opens the add-surveyor sheet through onClick.
        input_surveyorName3.setOnClickListener(this);

        input_idvAmount=(EditText) view.findViewById(R.id.input_idvAmount);
        input_surveyorMNo=(EditText) view.findViewById(R.id.input_surveyorMNo);
        // Caps typed mobile numbers at 10 characters. The save chain separately rejects a
        // non-empty number shorter than 10 after trimming, so only exactly 10 characters pass.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(10);
        input_surveyorMNo.setFilters(filterArray);
        input_surveyorEmail=(EditText) view.findViewById(R.id.input_surveyorEmail);

        input_AccidentDate=(EditText) view.findViewById(R.id.input_AccidentDate);
        input_AccidentDate.setHint(Constants.get(getActivity()).i18next.t("nav.accidentDate"));

        input_claimNo=(EditText) view.findViewById(R.id.input_claimNo);
        input_claimNo.setHint(Constants.get(getActivity()).i18next.t("nav.claimNo"));

        input_driverLicenceNumber=(EditText) view.findViewById(R.id.input_driverLicenceNumber);
        input_driverLicenceExpiryDate=(EditText) view.findViewById(R.id.input_driverLicenceExpiryDate);


        input_insurance_copy=(LinearLayout) view.findViewById(R.id.input_insurance_copy);
        input_registration=(LinearLayout) view.findViewById(R.id.input_registration);
        input_driving_licence=(LinearLayout) view.findViewById(R.id.input_driving_licence);
        input_claimForm=(LinearLayout) view.findViewById(R.id.input_claimForm);
        input_FIR_copy=(LinearLayout) view.findViewById(R.id.input_FIR_copy);

        input_insurance_copy_image=(ImageView) view.findViewById(R.id.input_insurance_copy_image);
        input_registration_image=(ImageView) view.findViewById(R.id.input_registration_image);
        input_driving_licence_image=(ImageView) view.findViewById(R.id.input_driving_licence_image);
        input_claimForm_image=(ImageView) view.findViewById(R.id.input_claimForm_image);
        input_FIR_copy_image=(ImageView) view.findViewById(R.id.input_FIR_copy_image);

        input_damazed_photos=(LinearLayout)view.findViewById(R.id.input_damazed_photos);
        damazedPhotos=(RecyclerView)view.findViewById(R.id.damazedPhotos);
        // Accident photos scroll horizontally in one row.
        LinearLayoutManager horizontalLayoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        damazedPhotos.setLayoutManager(horizontalLayoutManager);

        AccidentDateIcon=(ImageView) view.findViewById(R.id.AccidentDateIcon);

        policyExpiryDateIcon=(ImageView)view.findViewById(R.id.policyExpiryDateIcon);

        driverLicenceExpiryDateIcon=(ImageView)view.findViewById(R.id.driverLicenceExpiryDateIcon);

        // Date fields and their icons both open the pickers through onClick.
        input_policyExpiryDate.setOnClickListener(this);
        input_AccidentDate.setOnClickListener(this);
        AccidentDateIcon.setOnClickListener(this);
        policyExpiryDateIcon.setOnClickListener(this);
        driverLicenceExpiryDateIcon.setOnClickListener(this);
        input_driverLicenceExpiryDate.setOnClickListener(this);

        input_policyExpiryDate.setTypeface(FontUtils.getInfinity());
        input_AccidentDate.setTypeface(FontUtils.getInfinity());
        input_InsuranceCompany.setTypeface(FontUtils.getInfinity());

        input_policyNumber.setTypeface(FontUtils.getInfinity());
        input_policyType.setTypeface(FontUtils.getInfinity());
        input_surveyorName.setTypeface(FontUtils.getInfinity());
        input_surveyorName.setOnClickListener(this);
        input_surveyorName3.setTypeface(FontUtils.getInfinity());
        input_idvAmount.setTypeface(FontUtils.getInfinity());
        input_surveyorMNo.setTypeface(FontUtils.getInfinity());
        input_surveyorEmail.setTypeface(FontUtils.getInfinity());

        input_claimNo.setTypeface(FontUtils.getInfinity());

        input_driverLicenceNumber.setTypeface(FontUtils.getInfinity());
        input_driverLicenceExpiryDate.setTypeface(FontUtils.getInfinity());

        // Stops the keyboard from opening when a date field gains focus, since these fields are
        // filled only by the pickers.
        input_driverLicenceExpiryDate.setShowSoftInputOnFocus(false);
        input_policyExpiryDate.setShowSoftInputOnFocus(false);
        input_AccidentDate.setShowSoftInputOnFocus(false);

        // The tile and its thumbnail both start the camera for the same document.
        input_insurance_copy.setOnClickListener(this);
        input_registration.setOnClickListener(this);
        input_driving_licence.setOnClickListener(this);
        input_claimForm.setOnClickListener(this);
        input_FIR_copy.setOnClickListener(this);
        input_insurance_copy_image.setOnClickListener(this);
        input_registration_image.setOnClickListener(this);
        input_driving_licence_image.setOnClickListener(this);
        input_claimForm_image.setOnClickListener(this);
        input_FIR_copy_image.setOnClickListener(this);
        input_damazed_photos.setOnClickListener(this);
        // Taps on the company and policy-type fields open their dropdowns through onClick.
        input_InsuranceCompany.setOnClickListener(this);
        input_policyType.setOnClickListener(this);

        insuranceicon=(ImageView)view.findViewById(R.id.insuranceicon);
        registrationIcon=(ImageView)view.findViewById(R.id.registrationIcon);
        drivingLicenceIcon=(ImageView)view.findViewById(R.id.drivingLicenceIcon);
        claimFormIcon=(ImageView)view.findViewById(R.id.claimFormIcon);
        firIcon=(ImageView)view.findViewById(R.id.firIcon);

        insurancetxt=(TextView)view.findViewById(R.id.insurancetxt);insurancetxt.setTypeface(FontUtils.getInfinity());
        insurancetxt1=(TextView)view.findViewById(R.id.insurancetxt1);insurancetxt1.setTypeface(FontUtils.getInfinity());
        insurancetxt.setText(Constants.get(getActivity()).i18next.t("nav.Insurance Policy"));
        insurancetxt1.setText(Constants.get(getActivity()).i18next.t("nav.Insurance Policy"));

        registrationtxt=(TextView)view.findViewById(R.id.registrationtxt);registrationtxt.setTypeface(FontUtils.getInfinity());
        registrationtxt1=(TextView)view.findViewById(R.id.registrationtxt1);registrationtxt1.setTypeface(FontUtils.getInfinity());
        registrationtxt.setText(Constants.get(getActivity()).i18next.t("nav.Registration"));
        registrationtxt1.setText(Constants.get(getActivity()).i18next.t("nav.Registration"));

        drivingLicencetxt=(TextView)view.findViewById(R.id.drivingLicencetxt);drivingLicencetxt.setTypeface(FontUtils.getInfinity());
        drivingLicencetxt1=(TextView)view.findViewById(R.id.drivingLicencetxt1);drivingLicencetxt1.setTypeface(FontUtils.getInfinity());
        drivingLicencetxt.setText(Constants.get(getActivity()).i18next.t("nav.Driver License"));
        drivingLicencetxt1.setText(Constants.get(getActivity()).i18next.t("nav.Driver License"));

        claimFormtxt=(TextView)view.findViewById(R.id.claimFormtxt);claimFormtxt.setTypeface(FontUtils.getInfinity());
        claimFormtxt1=(TextView)view.findViewById(R.id.claimFormtxt1);claimFormtxt1.setTypeface(FontUtils.getInfinity());
        claimFormtxt.setText(Constants.get(getActivity()).i18next.t("nav.Claim Form"));
        claimFormtxt1.setText(Constants.get(getActivity()).i18next.t("nav.Claim Form"));

        firtxt=(TextView)view.findViewById(R.id.firtxt);firtxt.setTypeface(FontUtils.getInfinity());
        firtxt1=(TextView)view.findViewById(R.id.firtxt1);firtxt1.setTypeface(FontUtils.getInfinity());

        // Second captions start hidden and are shown once a thumbnail loads.
        insurancetxt1.setVisibility(GONE);
        registrationtxt1.setVisibility(GONE);
        drivingLicencetxt1.setVisibility(GONE);
        claimFormtxt1.setVisibility(GONE);
        firtxt1.setVisibility(GONE);


        saveInsurancetxt=(TextView)view.findViewById(R.id.saveInsurancetxt);
        // The save button is labelled from the nav.Check in key.
        saveInsurancetxt.setText(Constants.get(getActivity()).i18next.t("nav.Check in"));
        saveInsurancetxt.setTypeface(FontUtils.getInfinityHeader());



        apply_confirmation=(TextView)view.findViewById(R.id.apply_confirmation);
        apply_confirmation.setText(Constants.get(getActivity()).i18nextJava.t("nav1.yes"));
        apply_confirmation.setTypeface(FontUtils.getInfinity());

        confirmation_txt=(TextView)view.findViewById(R.id.confirmation_txt);confirmation_txt.setTypeface(FontUtils.getInfinity());
        confirmation_txt.setText(Constants.get(getActivity()).i18next.t("nav.Are you sure you want to Delete"));
        clear_confirmation=(TextView)view.findViewById(R.id.clear_confirmation);clear_confirmation.setTypeface(FontUtils.getInfinity());
        confirmation_header_txt=(TextView)view.findViewById(R.id.confirmation_header_txt);confirmation_header_txt.setTypeface(FontUtils.getInfinity());

        confirmation_header_txt.setText(Constants.get(getActivity()).i18next.t("nav.CONFIRMATION"));

        surveyor_header_txt=(TextView)view.findViewById(R.id.surveyor_header_txt);surveyor_header_txt.setTypeface(FontUtils.getInfinity());
        surveyor_header_txt.setText(Constants.get(getActivity()).i18next.t("nav.Surveyor Details"));

        clear_surveyor=(TextView)view.findViewById(R.id.clear_surveyor);clear_surveyor.setTypeface(FontUtils.getInfinity());

        apply_surveyor=(TextView)view.findViewById(R.id.apply_surveyor);
        apply_surveyor.setText(Constants.get(getActivity()).i18nextJava.t("nav1.yes"));
        apply_surveyor.setTypeface(FontUtils.getInfinity());


        input_surveyornamenew=(AutoCompleteTextView) view.findViewById(R.id.input_surveyornamenew);input_surveyornamenew.setTypeface(FontUtils.getInfinity());
        input_surveyorMNoNew=(AutoCompleteTextView) view.findViewById(R.id.input_surveyorMNoNew);input_surveyorMNoNew.setTypeface(FontUtils.getInfinity());
        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = new InputFilter.LengthFilter(10);
        input_surveyorMNoNew.setFilters(filterArray1);
        input_surveyorEmailNew=(AutoCompleteTextView) view.findViewById(R.id.input_surveyorEmailNew);input_surveyorEmailNew.setTypeface(FontUtils.getInfinity());
        input_gender=(AutoCompleteTextView) view.findViewById(R.id.input_gender);input_gender.setTypeface(FontUtils.getInfinity());

        dentImagestxt=view.findViewById(R.id.dentImagestxt);dentImagestxt.setTypeface(FontUtils.getInfinity());
        dentImagestxt.setText(Constants.get(getActivity()).i18next.t("nav.Car Images"));

        saveInsurance = (LinearLayout) view.findViewById(R.id.saveInsurance);
        saveInsurance.setOnClickListener(this);
        saveInsurance.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        saveInsurance.setVisibility(View.VISIBLE);



        // Focuses the dropdown on touch and returns false, so the touch still goes on to the
        // view's own click handling.
        input_gender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                input_gender.requestFocus();
                return false;
            }
        });

        input_policyType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                input_policyType.requestFocus();
                return false;
            }
        });

        input_surveyorName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                input_surveyorName.requestFocus();
                return false;
            }
        });

        input_InsuranceCompany.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                input_InsuranceCompany.requestFocus();
                return false;
            }
        });

        // Date fields take focus the same way; with the keyboard suppressed, the following click
        // opens the picker.
        input_policyExpiryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                input_policyExpiryDate.requestFocus();
                return false;
            }
        });

        input_AccidentDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                input_AccidentDate.requestFocus();
                return false;
            }
        });
        input_driverLicenceExpiryDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                input_driverLicenceExpiryDate.requestFocus();
                return false;
            }
        });

        // Tapping the backdrop closes whichever sheet is open and clears the add-surveyor inputs,
        // the same reset the sheet's cancel performs.
        transparent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            sliding_layout_confirmation.setVisibility(View.GONE);
                sliding_layout_surveyor.setVisibility(View.GONE);
                transparent_layout.setVisibility(View.GONE);
                input_surveyornamenew.setText("");
                input_surveyorMNoNew.setText("");
                input_surveyorEmailNew.setText("");
                genderstr="";
                input_gender.setSelection(0);
            }
        });

        // The menu icon acts as back navigation for the host activity.
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Stores the host as the listener and throws a RuntimeException at once if the host does not
     * implement OnInsuranceRequestListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnInsuranceRequestListener) {
            mListener = (OnInsuranceRequestListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Drops the host reference, so the fragment keeps no reference to the activity after
     * detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * Shows the heading and builds the date pickers. Any exception from either is dropped, and the
     * pickers are then left unset.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            mListener.setHeadingLayoutVisible(true,"Insurance");
            setDateTimeField();
        }catch (Exception e){}
    }

    /**
     * Builds the policy-expiry and accident-date pickers, both opening on today; the
     * licence-expiry picker is built later, inside the accident picker's callback.
     */
    private void setDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        policyExpiryDatePickerDialog = new DatePickerDialog(getActivity(),R.style.DialogTheme ,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Calendar.getInstance keeps the current time of day, so only the date changes
                // before it is formatted.
                newDate.set(year, monthOfYear, dayOfMonth);
                input_policyExpiryDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The accident picker also builds the licence picker each time a date is set, starting it
        // on that accident date.
        input_AccidentDatePickerDialog = new DatePickerDialog(getActivity(),R.style.DialogTheme ,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_AccidentDate.setText(dateFormatter.format(newDate.getTime()));

                // The licence expiry picker is only available once an accident date is chosen
                driverLicenceExpiryDatePickerDialog = new DatePickerDialog(getActivity(),R.style.DialogTheme ,new DatePickerDialog.OnDateSetListener() {

                    // Writes the picked licence expiry date into its field.
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_driverLicenceExpiryDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                // Licence expiry cannot be set before the accident: the minimum is the picked
                // accident day at the current clock time, minus one second.
                driverLicenceExpiryDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis()-1000);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Policy expiry can only be today or later; the minimum is one second before the moment
        // the calendar was read.
        policyExpiryDatePickerDialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis()-1000);
        // An accident cannot lie in the future; the maximum is one second before that same moment.
        input_AccidentDatePickerDialog.getDatePicker().setMaxDate(newCalendar.getTimeInMillis()-1000);


    }

    /**
     * Dispatches clicks by view id; initialiseUiViews registered the fragment as the listener for
     * each id handled here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.saveInsurance:
                HideKeypadMethod();
                // Checks run in this order and stop at the first failure with a toast: company
                // pick, policy number, policy type pick, expiry date, surveyor name, IDV amount,
                // mobile, email, accident date, claim number, licence number and licence expiry.
                if (insuranceCompanystr.isEmpty()){
                    Log.d("insuranceCompanystr", ": "+insuranceCompanystr);
                    Toast.makeText(getActivity(), "Please Select Insurance Company", Toast.LENGTH_LONG).show();
                }else if (input_policyNumber.getText().toString().isEmpty()){
                    Log.d("input_policyNumber", ": "+input_policyNumber.getText().toString());
                    Toast.makeText(getActivity(), "Please enter Policy No.", Toast.LENGTH_LONG).show();
                }else if (policyTypestr.isEmpty()){
                    Log.d("policyTypestr", ": "+policyTypestr);
                    Toast.makeText(getActivity(), "Please Select Policy Type", Toast.LENGTH_LONG).show();
                }else if (input_policyExpiryDate.getText().toString().isEmpty()){
                    Log.d("input_policyExpiryDate", ": "+input_policyExpiryDate.getText().toString());
                    Toast.makeText(getActivity(), "Please enter Policy Expiry Date", Toast.LENGTH_LONG).show();
                }else if (input_surveyorName.getText().toString().isEmpty()){
                    Log.d("input_surveyorName", ": "+input_surveyorName.getText().toString());
                    Toast.makeText(getActivity(), "Please enter Surveyor Name", Toast.LENGTH_LONG).show();
                }else if (input_idvAmount.getText().toString().isEmpty()){
                    Log.d("input_idvAmount", ": "+input_idvAmount.getText().toString());
                    Toast.makeText(getActivity(), "Please enter IDV Amount", Toast.LENGTH_LONG).show();
                }else if (input_surveyorMNo.getText().toString().isEmpty()){
                    Log.d("input_surveyorMNo", ": "+input_surveyorMNo.getText().toString());
                    Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.Please enter mobile no"), Toast.LENGTH_LONG).show();
                }else if (input_surveyorEmail.getText().toString().isEmpty()) {
                    Log.d("input_surveyorEmail", ": "+input_surveyorEmail.getText().toString());
                    Toast.makeText(getActivity(), "Please enter Surveyor Email", Toast.LENGTH_LONG).show();
                }
                else if (input_AccidentDate.getText().toString().isEmpty()){
                    Log.d("input_AccidentDate", ": "+input_AccidentDate.getText().toString());
                    Toast.makeText(getActivity(), "Please enter Accident Date", Toast.LENGTH_LONG).show();
                }else if (input_claimNo.getText().toString().isEmpty()){
                    Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.Please enter Claim No"), Toast.LENGTH_LONG).show();
                }else if (input_driverLicenceNumber.getText().toString().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter Diver Licence No.", Toast.LENGTH_LONG).show();
                }else if (input_driverLicenceExpiryDate.getText().toString().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter Driver Licence Expiry Date", Toast.LENGTH_LONG).show();
                } else if((input_surveyorMNo.getText().toString().trim().length()!=0) && (input_surveyorMNo.getText().toString().trim().length() < 10)){
                    Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.Please enter correct mobile no"), Toast.LENGTH_LONG).show();
                } else if (input_surveyorEmail.getText().toString().trim().length()!=0){
                    if (!emailValidation(input_surveyorEmail.getText().toString())) {
                        Toast.makeText(getActivity(), "Please enter Valid Email", Toast.LENGTH_LONG).show();
                    } else {
                        saveInsuranceData();
                    }
                }else {
                    saveInsuranceData();
                }

                break;

            case R.id.policyExpiryDateIcon:
                // Icon and field open the same picker built in setDateTimeField.
                policyExpiryDatePickerDialog.show();
                break;

            case R.id.AccidentDateIcon:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.input_policyExpiryDate:
                policyExpiryDatePickerDialog.show();
                break;

            case R.id.input_AccidentDate:
                input_AccidentDatePickerDialog.show();
                break;

            case R.id.input_policyType:
                HideKeypadMethod();
                input_policyType.showDropDown();
                break;

            case R.id.input_InsuranceCompany:
                HideKeypadMethod();
                input_InsuranceCompany.showDropDown();
                break;

            case R.id.input_insurance_copy:
                HideKeypadMethod();
                // The translated label serves as the folder name on disk and as the key that
                // EditImageMethod and loadfilesfromfolder compare against, so changing the
                // language changes the folder used.
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Insurance Policy"));
                addCameraView(surfaceview);
                break;

            case R.id.input_registration:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Registration"));
                addCameraView(surfaceview);
                break;

            case R.id.input_driving_licence:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Driver License"));
                addCameraView(surfaceview);
                break;

            case R.id.input_claimForm:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Claim Form"));
                addCameraView(surfaceview);
                break;
            case R.id.input_FIR_copy:
                HideKeypadMethod();
                // The FIR folder name comes from a string resource rather than the translation
                // object, and the save and load paths compare against the same resource.
                createfolders(folder = getString(R.string.FIRCopy));
                addCameraView(surfaceview);
                break;

            // Thumbnail taps repeat the tile actions unless a preview listener has replaced them.
            case R.id.input_insurance_copy_image:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Insurance Policy"));
                addCameraView(surfaceview);
                break;

            case R.id.input_registration_image:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Registration"));
                addCameraView(surfaceview);
                break;

            case R.id.input_driving_licence_image:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Driver License"));
                addCameraView(surfaceview);
                break;

            case R.id.input_claimForm_image:
                HideKeypadMethod();
                createfolders(folder = Constants.get(getActivity()).i18next.t("nav.Claim Form"));
                addCameraView(surfaceview);
                break;
            case R.id.input_FIR_copy_image:
                HideKeypadMethod();
                createfolders(folder = getString(R.string.FIRCopy));
                addCameraView(surfaceview);
                break;

            case R.id.input_surveyorName3:
                DisplaySurveyorDetails();
                break;

            case R.id.driverLicenceExpiryDateIcon:
                // The licence picker exists only after an accident date has been set; until then a
                // toast asks for one.
                if(driverLicenceExpiryDatePickerDialog!=null)
                driverLicenceExpiryDatePickerDialog.show();
                else
                    Toast.makeText(getActivity(), "Please Select Accident Date", Toast.LENGTH_LONG).show();
                break;

            case R.id.input_driverLicenceExpiryDate:
                if(driverLicenceExpiryDatePickerDialog!=null)
                driverLicenceExpiryDatePickerDialog.show();
                else
                    Toast.makeText(getActivity(), "Please Select Accident Date", Toast.LENGTH_LONG).show();
                break;

            case R.id.input_surveyorName:
                HideKeypadMethod();
                input_surveyorName.showDropDown();
                break;

            case R.id.input_damazed_photos:
                HideKeypadMethod();
                // The literal Accident_photos is what the save branch in EditImageMethod checks
                // for.
                folder = "Accident_photos";
                createaccidentphotosfolders();
                addCameraView(surfaceview);
                break;
        }
    }

    /**
     * Slides up the add-surveyor sheet and binds its controls. On success the new surveyor fills
     * the main form and the surveyor list is reloaded.
     */
    private void DisplaySurveyorDetails() {

        Animation animslidedown = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
        sliding_layout_surveyor.startAnimation(animslidedown);
        sliding_layout_surveyor.setVisibility(View.VISIBLE);
        transparent_layout.setVisibility(View.VISIBLE);


        // Listeners are set again each time the sheet opens, replacing the previous ones.
        input_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideKeypadMethod();
                input_gender.showDropDown();
            }
        });


        // Cancel hides the sheet and clears its inputs and the gender pick.
        clear_surveyor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sliding_layout_surveyor.setVisibility(View.GONE);
                    transparent_layout.setVisibility(View.GONE);
                    input_surveyornamenew.setText("");
                    input_surveyorMNoNew.setText("");
                    input_surveyorEmailNew.setText("");
                    genderstr="";
                    input_gender.setSelection(0);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });


        // Requires name, mobile, email and gender in that order; the first three are checked after
        // trimming, the gender by its picked string.
        apply_surveyor_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideKeypadMethod();
                if (input_surveyornamenew.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter Surveyor Name", Toast.LENGTH_LONG).show();
                }else if (input_surveyorMNoNew.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.Please enter mobile no"), Toast.LENGTH_LONG).show();
                }else if (input_surveyorEmailNew.getText().toString().trim().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter Email", Toast.LENGTH_LONG).show();
                }else if (genderstr.isEmpty()){
                    Toast.makeText(getActivity(), "Please select Gender", Toast.LENGTH_LONG).show();
                }else {


                    // The dialog is created and shown only if none exists yet, as with the other
                    // requests.
                    if (mProgress == null) {
                        mProgress = new MyCustomProgressDialog(getActivity());
                        mProgress.setIndeterminate(true);
                        mProgress.setMessage("Loading...");
                        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mProgress.setCanceledOnTouchOutside(false);
                        mProgress.show();
                    }


                    // Indian numbers are sent without spaces or a leading "+"
                    String newNumber = input_surveyorMNoNew.getText().toString().trim();
                    if (Constants.workconfig.getCountryCode().equalsIgnoreCase("IN")){
                        newNumber = newNumber.replace(" ", "").replace("+","");
                    }

                    // Sends the trimmed name, the possibly cleaned number and email, and the
                    // picked gender for the workshop.
                    apiInterface.savesurveyor("Bearer " + Constants.getDefaults("token",getActivity()),Constants.workshop_id,input_surveyornamenew.getText().toString().trim(),newNumber,input_surveyorEmailNew.getText().toString().trim(),genderstr).enqueue(new Callback<ExampleString>() {
                        @Override
                        public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                            if (mProgress.isShowing()) {
                                mProgress.dismiss();
                            }
                            ExampleString exampleString=response.body();
                            Log.d("Result", ""+exampleString.getStatus());
                            // The server signals success with a status text of true, ignoring
                            // case; any other status becomes the toast text.
                            if (exampleString.getStatus().equalsIgnoreCase("true")){
                                // The main form receives the number as typed, not the cleaned
                                // version sent to the server.
                                input_surveyorName.setText(""+input_surveyornamenew.getText().toString().trim());
                                input_surveyorEmail.setText(""+input_surveyorEmailNew.getText().toString().trim());
                                input_surveyorMNo.setText(""+input_surveyorMNoNew.getText().toString().trim());
                                sliding_layout_surveyor.setVisibility(View.GONE);
                                transparent_layout.setVisibility(View.GONE);
                                input_surveyornamenew.setText("");
                                input_surveyorMNoNew.setText("");
                                input_surveyorEmailNew.setText("");
                                genderstr="";
                                input_gender.setSelection(0);
                                // Reloading the list lets the new surveyor be picked from the
                                // dropdown.
                                DisplaySurveyorList();
                            }else {
                                Toast.makeText(getActivity(),exampleString.getStatus(), Toast.LENGTH_LONG).show();
                            }


                        }

                        @Override
                        public void onFailure(Call<ExampleString> call, Throwable t) {
                            if (mProgress.isShowing()) {
                                mProgress.dismiss();
                            }
                            Log.d("fail result", "fail result " + t.getMessage());
                        }
                    });


                }


            }
        });

    }


    public static boolean emailValidation(String emailstring) {
        Pattern pattern = null;
        Matcher matcher = null;
        pattern = Pattern.compile("^(.+)@(.+)$");
        matcher = pattern.matcher(emailstring);
        return matcher.matches();
    }




    /**
     * Fetches the workshop's surveyors and fills the name dropdown; picking one also copies that
     * surveyor's email and phone into the form.
     */
    private void DisplaySurveyorList() {

        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.show();
        }

        apiInterface.getSurveyors("Bearer " + Constants.getDefaults("token",getActivity()),Constants.workshop_id).enqueue(new Callback<SurveyorList>() {
            @Override
            public void onResponse(Call<SurveyorList> call, Response<SurveyorList> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                SurveyorList surveyorList=response.body();
                surveyorListValues=surveyorList.getSurveyorList();
                // The name list is rebuilt in server order, so position i in the dropdown is
                // record i in surveyorListValues.
                surveyor_list.clear();
                for (int i=0;i<surveyorListValues.size();i++){
                    surveyor_list.add(surveyorListValues.get(i).getSurveyorName());

                }
                SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), surveyor_list);
                input_surveyorName.setAdapter(adapter);
                input_surveyorName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The same index reads the name from surveyor_list and the contact details
                        // from surveyorListValues.
                        surveyorstr = surveyor_list.get(i);
                        input_surveyorName.setSelection(0);
                        // Concatenating with an empty string turns a null email or phone into the
                        // text null in the field.
                        input_surveyorEmail.setText(""+surveyorListValues.get(i).getEmailId());
                        input_surveyorMNo.setText(""+surveyorListValues.get(i).getPhoneNo());

                        HideKeypadMethod();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                input_surveyorName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        surveyorstr = surveyor_list.get(i);
                        input_surveyorName.setSelection(0);
                        input_surveyorEmail.setText(""+surveyorListValues.get(i).getEmailId());
                        input_surveyorMNo.setText(""+surveyorListValues.get(i).getPhoneNo());
                        HideKeypadMethod();

                    }
                });

            }

            @Override
            public void onFailure(Call<SurveyorList> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result", "fail result " + t.getMessage());
            }
        });

    }


    /**
     * Builds the claim JSON from the form, lists the local images to upload, sends the JSON, and
     * after the server's saved-successfully reply uploads the images and moves the host on. Any
     * exception while building the request is dropped without a message.
     */
    private void saveInsuranceData() {
        try {

            // A new object on each save, so no earlier request's data is carried over.
            insuranceDamazedPhotosObject=new JSONObject();
            JSONObject obj=new JSONObject();
            // Keys are written exactly as the server reads them; the values are the trimmed field
            // texts and the picked strings.
            obj.put("insuranceComoanyName",""+insuranceCompanystr);
            obj.put("policyNo", ""+input_policyNumber.getText().toString().trim());
            obj.put("policyType",""+policyTypestr);
            obj.put("expDate",input_policyExpiryDate.getText().toString().trim());

            obj.put("surveyorName",""+input_surveyorName.getText().toString().trim());
            obj.put("idvAmount",""+input_idvAmount.getText().toString().trim());
            obj.put("surveyorMno",""+input_surveyorMNo.getText().toString().trim());
            obj.put("surveyorEmail",input_surveyorEmail.getText().toString().trim());

            obj.put("accidentDate",input_AccidentDate.getText().toString().trim());
            obj.put("claimNo",input_claimNo.getText().toString().trim());

            obj.put("driverLicenceNo",input_driverLicenceNumber.getText().toString().trim());
            obj.put("LicenceExpDate",input_driverLicenceExpiryDate.getText().toString().trim());

            // Ties the claim to the current service ticket.
            obj.put("serviceTicketId",constants.serviceTicketId);
            // Rebuilt on each save; the upload callback reads it when the reply arrives, so it
            // holds the files of the latest save.
            imagefile.clear();
            // ----------  Insurance Copy Image----------

            if(Insurance_Copyimagefilename.size()>0){
                // Also sets the shared folder field. Captures are unaffected, because the save
                // button is hidden while the camera shows and every capture sets folder first.
                folder=Constants.get(getActivity()).i18next.t("nav.Insurance Policy");
                File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                if (!filedocuments.exists()) {
                    filedocuments.mkdirs();
                }
                // Only the last name in the list is sent and uploaded, in the order the folder
                // listing returned them; with no capture the key is sent empty.
                obj.put("insuranceCopyImage",""+Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));
                imagefile.add(filedocuments.getAbsolutePath()+ File.separator+Insurance_Copyimagefilename.get(Insurance_Copyimagefilename.size()-1));
            }else {
                obj.put("insuranceCopyImage","");
            }

            // ----------  Registration Image----------

            if(RC_Copyimagefilename.size()>0){
                folder=Constants.get(getActivity()).i18next.t("nav.Registration");
                File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                if (!filedocuments.exists()) {
                    filedocuments.mkdirs();
                }
                obj.put("registrationImage",""+RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));
                imagefile.add(filedocuments.getAbsolutePath()+ File.separator+RC_Copyimagefilename.get(RC_Copyimagefilename.size()-1));
            }else {
                obj.put("registrationImage","");
            }


            // ----------  Driving Licence Image----------

            if(Driver_Licenseimagefilename.size()>0){
                folder=Constants.get(getActivity()).i18next.t("nav.Driver License");
                File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                if (!filedocuments.exists()) {
                    filedocuments.mkdirs();
                }
                obj.put("drivingLicenceImage",""+Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));
                imagefile.add(filedocuments.getAbsolutePath()+ File.separator+Driver_Licenseimagefilename.get(Driver_Licenseimagefilename.size()-1));
            }else {
                obj.put("drivingLicenceImage","");
            }


            // ----------  Claim Form Image----------

            if(Claim_Formimagefilename.size()>0){
                folder=Constants.get(getActivity()).i18next.t("nav.Claim Form");
                File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                if (!filedocuments.exists()) {
                    filedocuments.mkdirs();
                }
                obj.put("claimFormImage",""+Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));
                imagefile.add(filedocuments.getAbsolutePath()+ File.separator+Claim_Formimagefilename.get(Claim_Formimagefilename.size()-1));
            }else {
                obj.put("claimFormImage","");
            }

            // ----------  FIR Copy Image----------

            if(FIR_Copyimagefilename.size()>0){
                folder=getString(R.string.FIRCopy);
                File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                if (!filedocuments.exists()) {
                    filedocuments.mkdirs();
                }
                obj.put("firCopyImage",""+FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));
                imagefile.add(filedocuments.getAbsolutePath()+ File.separator+FIR_Copyimagefilename.get(FIR_Copyimagefilename.size()-1));
            }else {
                obj.put("firCopyImage","");
            }

            JSONArray arr=new JSONArray();

            // ----------  Accidents Photos Image----------
            File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Accident_photos");
            if (!filedocuments.exists()) {
                filedocuments.mkdirs();
            }
            // Every file in the accident folder is sent and uploaded, not only those captured in
            // this session.
            if (filedocuments.exists()) {
                // File.list returns names only, so the full path is rebuilt for the upload list.
                Files = filedocuments.list();
                saveimagefile.clear();
                if (Files.length>0){
                    for (int i=0;i<Files.length;i++){
                        saveimagefile.add(Files[i]);
                        imagefile.add(filedocuments.getAbsolutePath()+ File.separator+Files[i]);
                    }
                }
            }
            // Each photo becomes an object with a single image key holding its file name.
            for (int j=0;j<saveimagefile.size();j++){
                JSONObject obj1=new JSONObject();
                obj1.put("image",""+saveimagefile.get(j));
                arr.put(obj1);
            }

            // The two parts are nested under fixed keys in one outer object.
            insuranceDamazedPhotosObject.put("vcustomerDetails",obj);
            insuranceDamazedPhotosObject.put("vehicleDents",arr);

            Log.d("Insurance", ": "+insuranceDamazedPhotosObject.toString());
            // The whole JSON text is URL-encoded as UTF-8 and sent with the stored WORKSHOP_ID
            // default and Constants.claimVersion.
            apiInterface.updateInsurance("Bearer "+Constants.getDefaults("token",getActivity()), URLEncoder.encode(insuranceDamazedPhotosObject.toString(), "UTF-8"),Constants.getDefaults("WORKSHOP_ID",getActivity()),Constants.claimVersion).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                    if (mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                    // A non-successful status only dismisses the dialog and shows no message.
                    if (response.isSuccessful() ){
                        ExampleString exampleString=response.body();
                        // Only this exact result text, ignoring case, counts as saved; any other
                        // result is shown as a toast.
                        if (exampleString.getResult().equalsIgnoreCase("saved successfully")){
                            // Parts are named file[0], file[1] and so on in imagefile order; for
                            // example, an insurance copy and two accident photos give the copy as
                            // file[0] and the photos as file[1] and file[2].
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            for (int i = 0; i < imagefile.size(); i++) {
                                File file = null;
                                Log.v("images_Path", imagefile.get(i));
                                if (!imagefile.get(i).equalsIgnoreCase("")) {
                                    file = new File(imagefile.get(i));
                                }
                                builder.addFormDataPart("file[" + i + "]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            }
                            // With nothing to upload, the host is moved on at once.
                            if (imagefile.size() > 0) {
                                MultipartBody requestBody = builder.build();
                                // The screen waits for the upload's answer before it moves on.
                                mProgress.show();
                                apiInterface.amazonUploadImages("Bearer " + Constants.getDefaults("token", getActivity()), requestBody).enqueue(new Callback<ExampleString>() {
                                    @Override
                                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                                        if (mProgress.isShowing()) {
                                            mProgress.dismiss();
                                        }
                                        if (response.isSuccessful() && response.isSuccessful()) {
                                            ExampleString exampleString = response.body();
                                            // Marks the claim as saved on the shared Constants
                                            // instance before the host moves on.
                                            constants.InsuranceClaimStatus = "true";
                                            Toast.makeText(getActivity(), "Saved Sucessfully", Toast.LENGTH_LONG).show();
                                            mListener.OnInsuranceRequestListener("VehicleRegistration",null);
                                        } else {
                                            Toast.makeText(getActivity(), "Image upload failed", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ExampleString> call, Throwable t) {
                                        t.printStackTrace();
                                        if (mProgress.isShowing()) {
                                            mProgress.dismiss();
                                        }
                                        Log.d("fail result", "fail result" + t.getMessage());
                                        Toast.makeText(getActivity(), "Image upload failed", Toast.LENGTH_LONG).show();
                                    }
                                });

                            } else {
                                Toast.makeText(getActivity(), "Saved Sucessfully", Toast.LENGTH_LONG).show();
                                mListener.OnInsuranceRequestListener("VehicleRegistration",null);
                            }
                        }else {
                            // The server's own result text explains the refusal.
                            Toast.makeText(getActivity(), exampleString.getResult(), Toast.LENGTH_LONG).show();
                        }

                    }

                }

                // A network failure of the save only logs and dismisses; no toast is shown.
                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    t.printStackTrace();
                    if (mProgress.isShowing()) {
                        mProgress.dismiss();
                    }
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });


        } catch (Exception e) {

        }
    }


    /**
     * Swaps the form for a live preview of the chosen camera, sized to the screen height, and
     * makes a tap on the preview take a photo handled by mPictureCallback.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addCameraView(RelativeLayout relativeLayout) {

        // Hiding the save button keeps saveInsuranceData from running while a capture is in
        // progress.
        detailLayout.setVisibility(View.GONE);
        cameraLayout.setVisibility(View.VISIBLE);
        saveInsurance.setVisibility(View.GONE);


        // Use the last back-facing camera found
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
            }
        }

        // Any camera that another screen left open through the shared Constants reference is
        // released first, since Camera.open fails while the device is held.
        if (constants.mCameras != null) {
            constants.mCameras.release();
            constants.mCameras = null;
        }
        mCamera = Camera.open(cameraId);
        constants.mCameras = mCamera;
        // Rotates the preview by 90 degrees for portrait display.
        mCamera.setDisplayOrientation(90);

        // Picks a supported picture size, with 640 by 480 as the target.
        final Camera.Size pictureSize = CameraView.getOptimalPictureSize(mCamera.getParameters().getSupportedPictureSizes(), 640, 480);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Scales the preview so its height fills the screen height while keeping the picture's
        // aspect ratio; for example, a 640 by 480 size on a 1920-pixel-high screen gives a scale
        // of 4.0 and a 2560 by 1920 preview, centred.
        final float scale = dm.heightPixels / (float)pictureSize.height;
        final int scaleWidth = (int)(pictureSize.width * scale);
        final int scaleHeight = (int)(pictureSize.height * scale);

        RelativeLayout.LayoutParams previewParams=new RelativeLayout.LayoutParams(scaleWidth, scaleHeight);
        previewParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);

        mCameraView = new CameraView(getActivity());
        try {
            // Clearing first means a reopen replaces the old preview instead of stacking a second
            // one.
            relativeLayout.removeAllViews();
            mCameraView.setCamera(mCamera);
            relativeLayout.addView(mCameraView,previewParams);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (mCamera != null) {
                            // The preview is restarted before each shot because it stops once a
                            // picture is taken.
                            mCamera.startPreview();
                            mCamera.takePicture(null, null, mPictureCallback);
                        } else {
                            Toast.makeText(getActivity(), Constants.get(getActivity()).i18next.t("nav.Camera"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any failure, such as a camera that was already released, rebuilds the
                        // view, which opens the camera again; the user then taps once more.
                        addCameraView(surfaceview);
                    }
                }
            });

        } catch (Exception ex) {

        }
    }

    /**
     * Receives the JPEG bytes of a shot and writes them to a time-stamped file in the public DCIM
     * directory. It then decodes and rotates the image by its EXIF orientation and opens the
     * drawing dialog.
     */
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            if (camera != null) {
                String filename;
                // Names use the current second, so two shots in the same second share a name and
                // the delete below replaces the earlier file.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                final File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                filename = sdCard + File.separator + timeStamp + ".jpeg";
                final File file = new File(filename);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    FileOutputStream fileOutputStream=new FileOutputStream(file);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding uses the byte array, not the file, so the bitmap does not depend on
                    // the write below succeeding.
                    mBitmap=BitmapFactory.decodeByteArray(data,0,data.length, options);
                    try {
                        // The bytes are written before the EXIF read because ExifInterface reads
                        // the orientation from the file.
                        fileOutputStream.write(data);
                        ExifInterface ei = new ExifInterface(file.toString());
                        // EXIF orientation 6 needs 90 degrees, 8 needs 270 and 3 needs 180. Value
                        // 0 (undefined) is also turned 90 degrees, matching the portrait preview,
                        // while 1 or a missing tag leaves the image as decoded.
                        if ("6".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))) {
                            mBitmap = rotate(mBitmap, 90);
                        } else if ("8".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))) {
                            mBitmap = rotate(mBitmap, 270);
                        } else if ("3".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))) {
                            mBitmap = rotate(mBitmap, 180);
                        } else if ("0".equalsIgnoreCase(ei.getAttribute(ExifInterface.TAG_ORIENTATION))) {
                            mBitmap = rotate(mBitmap, 90);
                        }
                    } catch (IOException e) {
                    } finally {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }

                    // Runs even when the write or EXIF read failed, using the bitmap as decoded;
                    // only a file that cannot be opened skips it.
                    EditImageMethod(mBitmap);
                } catch (FileNotFoundException e) {
                }

            }

        }

        // Shows the captured photo full width in a dialog where the user draws on a copy. Save
        // writes the copy as a PNG into the folder named by folder; No dismisses the dialog and
        // restarts the preview for another shot.
        private void EditImageMethod(Bitmap mBitmap) {

            final Dialog dialog=new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_image);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            final ImageView capturedImage=(ImageView)dialog.findViewById(R.id.capturedImage) ;
            Button save=(Button)dialog.findViewById(R.id.btn_save);
            save.setText(Constants.get(getActivity()).i18next.t("nav.save"));
            Button No=(Button)dialog.findViewById(R.id.btn_no) ;
            save.setTypeface(FontUtils.getInfinity());
            No.setTypeface(FontUtils.getInfinity());

            try{
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // A blank bitmap of the same size and format receives the original, giving a
                // mutable copy to draw on.
                alteredBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
                canvas = new Canvas(alteredBitmap);
                paint = new Paint();
                paint.setColor(Color.GREEN);
                paint.setStrokeWidth(5);
                matrix = new Matrix();
                canvas.drawBitmap(mBitmap, matrix, paint);
                capturedImage.setImageBitmap(alteredBitmap);
                // Lets the user draw marks on the captured photo
                capturedImage.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                // A press only records the start point; nothing is drawn until the
                                // finger moves.
                                downx = event.getX();
                                downy = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                upx = event.getX();
                                upy = event.getY();
                                // Each move draws a segment from the previous point to the new one
                                // and redraws the view; the coordinates are the ImageView's own,
                                // used as given.
                                canvas.drawLine(downx, downy, upx, upy, paint);
                                capturedImage.invalidate();
                                // The end point becomes the next start, so the segments join into
                                // one stroke.
                                downx = upx;
                                downy = upy;
                                break;
                            case MotionEvent.ACTION_UP:
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                break;
                            default:
                                break;
                        }
                        // Returning true keeps the rest of the gesture coming to this listener.
                        return true;
                    }
                });

            } catch (Exception e) {
                Log.v("ERROR", e.toString());
            }

            save.setOnClickListener(new View.OnClickListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onClick(View v) {
                    File sdCard = null;
                    File DirectoryDetails=null;

                    // Accident photos go into the ticket's Accident_photos folder; anything else
                    // goes into a document folder named by folder.
                    if (folder.equalsIgnoreCase("Accident_photos")){
                        File dir=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Accident_photos");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        if (dir.exists()) {
                            Files = dir.list();
                            // Example: 3 files already present give 4; if that name exists, the
                            // loop moves to 5 and onward until a free name is found.
                            saveImagePosition = Files.length;
                            saveImagePosition = saveImagePosition + 1;
                            while (new File(dir, "Autorox_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png").exists()) {
                                saveImagePosition++;
                            }
                        }

                        // The file name is built from a fixed prefix, the ticket id and the free
                        // number found above.
                        sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Accident_photos/Autorox_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                        try {
                            sdCard.createNewFile();
                            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sdCard))) {
                                // Written as PNG at quality 100; PNG ignores the quality value.
                                alteredBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                bos.flush();
                            }

                            // Refreshes the accident photo list from disk after the write.
                            getAccident_photosimageFromSdcard();
                        } catch (IOException e) {

                        }


                    }else {
                        DirectoryDetails=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
                        if (!DirectoryDetails.exists()) {
                            DirectoryDetails.mkdirs();
                        }
                        if (DirectoryDetails.exists()) {
                            Files = DirectoryDetails.list();
                            // Documents use the file count plus one with no check for an existing
                            // name; if that name is taken, the stream below overwrites the file.
                            saveImagePosition = Files.length;
                            saveImagePosition = saveImagePosition + 1;
                        }

                        // The file name prefix depends on which document label folder equals,
                        // ignoring case; the FIR check uses the string resource.
                        if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Insurance Policy"))) {
                            sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder+"/Autorox_PolicyForm_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                        } else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Claim Form"))) {
                            sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder+"/Autorox_ClaimForm_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                         } else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Registration"))) {
                            sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder+"/Autorox_RCForm_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                         } else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Driver License"))) {
                            sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder+"/Autorox_DrivingLicenceForm_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                        }else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                            sdCard = new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder+"/Autorox_FIRForm_"+ constants.serviceTicketId+"_1_0_"+saveImagePosition+".png");
                        }
                        try {
                            sdCard.createNewFile();
                            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(sdCard))) {
                                alteredBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                bos.flush();
                            }

                          // Reloads the folder, so the tile shows the new thumbnail and the name
                          // list gains the file.
                          getimageFromSdcard(folder);
                        } catch (IOException e) {

                        }

                    }

                    // After saving, the dialog closes, the camera is released, and the form and
                    // save button come back.
                    dialog.dismiss();
                    stopcamera();
                    detailLayout.setVisibility(View.VISIBLE);
                    cameraLayout.setVisibility(View.GONE);
                    saveInsurance.setVisibility(View.VISIBLE);

                }
            });

            No.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Restarts the preview stopped by the shot, so the user can take another
                    // photo.
                    startpreview();

                }
            });
            dialog.show();

        }
    };


    /**
     * Returns a new bitmap rotated by degree around the origin. createBitmap fits the result to
     * the rotated bounds, so a 640 by 480 image turned 90 degrees becomes 480 by 640, and
     * filtering smooths the resampling.
     */
    private static Bitmap rotate(Bitmap bitmap, int degree) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix mtx = new Matrix();
        mtx.setRotate(degree);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    /**
     * Stops and releases the camera and clears the field, which onPause and onResume use to tell
     * whether a camera is open.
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
     * Rebuilds Accident_photosimagefiles as the full paths of every file in the ticket's accident
     * folder, replacing any server URLs loaded earlier.
     */
    private void loadaccidentfilesfromfolder() {
        Accident_photosimagefiles.clear();
        File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Accident_Photos");
        if (!filedocuments.exists()) {
            filedocuments.mkdirs();
        }
        if (filedocuments.exists()) {
            Files = filedocuments.list();
            for (int i = 0; i < Files.length; i++) {
                Accident_photosimagefiles.add(filedocuments.getAbsolutePath()+ File.separator+Files[i]);
            }
        }
    }

    /**
     * Makes sure the accident folder exists, then reloads the list from it.
     */
    private void getAccident_photosimageFromSdcard() {
        createaccidentphotosfolders();
        loadaccidentfilesfromfolder();
    }

    /**
     * Makes sure the document folder exists, then refreshes that document's lists and thumbnail.
     */
    private void getimageFromSdcard(String folder) {
        createfolders(folder);
        loadfilesfromfolder(folder);
    }
    /**
     * Needs an open camera; it is called only from the No button while the camera view shows.
     */
    private void startpreview() {
        mCamera.startPreview();
    }

    /**
     * Creates the per-ticket document folder named by folder, including any missing parent
     * folders.
     */
    private void createfolders(String folder) {
        File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
        if (!filedocuments.exists()) {
            filedocuments.mkdirs();
        }
    }

    /**
     * Lists a document folder, rebuilds that document's path list, appends the names to its name
     * list and shows the last listed file as the tile thumbnail. The branch is chosen by comparing
     * folder with the translated labels and the FIR resource, ignoring case.
     */
    private void loadfilesfromfolder(String folder) {

        File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Documents/"+folder);
        if (!filedocuments.exists()) {
            filedocuments.mkdirs();
        }
        if (filedocuments.exists()) {
            Files = filedocuments.list();
            if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Registration"))){
                RC_Copyimagefile.clear();
                for (int i=0;i<Files.length;i++){
                    RC_Copyimagefile.add(filedocuments.getAbsolutePath()+File.separator+Files[i]);
                    // Names are appended without clearing, so a repeated load repeats names;
                    // saveInsuranceData reads only the last one.
                    RC_Copyimagefilename.add(Files[i]);
                }

                if (RC_Copyimagefile.size()>0){
                    Log.d("RCPath", ""+RC_Copyimagefile.get(RC_Copyimagefile.size()-1));
                    final Uri path=Uri.fromFile(new File(RC_Copyimagefile.get(RC_Copyimagefile.size()-1)));
                    Picasso.with(getActivity()).load(path).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_registration_image);
                    registrationIcon.setVisibility(GONE);
                    registrationtxt.setVisibility(GONE);
                    registrationtxt1.setVisibility(VISIBLE);
                    // Only this branch sets a local preview listener; the other branches leave the
                    // thumbnail's listener as it was.
                    input_registration_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        loadpreview(path,"",false);
                        }
                    });
                }

            }else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Insurance Policy"))){
                // Same steps for the insurance copy, with no preview listener.
                Insurance_Copyimagefile.clear();
                for (int i=0;i<Files.length;i++){
                    Insurance_Copyimagefile.add(filedocuments.getAbsolutePath()+File.separator+Files[i]);
                    Insurance_Copyimagefilename.add(Files[i]);
                }

                if (Insurance_Copyimagefile.size()>0){
                    Log.d("InsurancePath", ""+Insurance_Copyimagefile.get(Insurance_Copyimagefile.size()-1));
                    Uri path=Uri.fromFile(new File(Insurance_Copyimagefile.get(Insurance_Copyimagefile.size()-1)));
                   Picasso.with(getActivity()).load(path).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_insurance_copy_image);
                    insuranceicon.setVisibility(GONE);
                    insurancetxt.setVisibility(GONE);
                    insurancetxt1.setVisibility(VISIBLE);
                }

            }else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Driver License"))){
                // Same steps for the driving licence.
                Driver_Licenseimagefile.clear();
                for (int i=0;i<Files.length;i++){
                    Driver_Licenseimagefile.add(filedocuments.getAbsolutePath()+File.separator+Files[i]);
                    Driver_Licenseimagefilename.add(Files[i]);
                }

                if (Driver_Licenseimagefile.size()>0){

                    Uri path=Uri.fromFile(new File(Driver_Licenseimagefile.get(Driver_Licenseimagefile.size()-1)));
                    Picasso.with(getActivity()).load(path).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_driving_licence_image);
                    drivingLicenceIcon.setVisibility(GONE);
                    drivingLicencetxt.setVisibility(GONE);
                    drivingLicencetxt1.setVisibility(VISIBLE);
                }

            }else if (folder.equalsIgnoreCase(Constants.get(getActivity()).i18next.t("nav.Claim Form"))){
                // Same steps for the claim form.
                Claim_Formimagefile.clear();
                for (int i=0;i<Files.length;i++){
                    Claim_Formimagefile.add(filedocuments.getAbsolutePath()+File.separator+Files[i]);
                    Claim_Formimagefilename.add(Files[i]);
                }

                if (Claim_Formimagefile.size()>0){
                    Uri path=Uri.fromFile(new File(Claim_Formimagefile.get(Claim_Formimagefile.size()-1)));
                    Picasso.with(getActivity()).load(path).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_claimForm_image);
                    claimFormIcon.setVisibility(GONE);
                    claimFormtxt.setVisibility(GONE);
                    claimFormtxt1.setVisibility(VISIBLE);
                }

            }else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))){
                // Same steps for the FIR copy, matched through the string resource.
                FIR_Copyimagefile.clear();
                for (int i=0;i<Files.length;i++){
                    FIR_Copyimagefile.add(filedocuments.getAbsolutePath()+File.separator+Files[i]);
                    FIR_Copyimagefilename.add(Files[i]);
                }

                if (FIR_Copyimagefile.size()>0){
                    Uri path=Uri.fromFile(new File(FIR_Copyimagefile.get(FIR_Copyimagefile.size()-1)));
                    Picasso.with(getActivity()).load(path).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(input_FIR_copy_image);
                    firIcon.setVisibility(GONE);
                    firtxt.setVisibility(GONE);
                    firtxt1.setVisibility(VISIBLE);
                }

            }
        }
    }

    /**
     * Loads a local image, resized and rounded like the thumbnails, and sets it as the background
     * of layout through a Picasso Target; a failed load is only logged.
     */
    private void picassaDisplay(final LinearLayout layout, String path) {
        Uri uri=Uri.fromFile(new File(path));
        Log.d ("path","......1.........."+path);
        Picasso.with(getActivity()).load(uri).resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(new Target() {
            @Override
            public void onBitmapLoaded (final Bitmap bitmap, Picasso.LoadedFrom from){
                layout.setBackgroundDrawable(new BitmapDrawable(bitmap));

            }
            @Override
            public void onBitmapFailed(Drawable drawable) {
                Log.d("TAG", "FAILED1");
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                Log.d ("TAG","Prepare Load1");

            }
        });

    }

    /**
     * Creates the ticket's accident folder, including any missing parents, if it does not exist.
     */
    private void createaccidentphotosfolders() {
        File filedocuments=new File("/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/Accident_Photos");
        if (!filedocuments.exists()) {
            filedocuments.mkdirs();
        }
    }

    /**
     * Releases the camera when the screen pauses, after detaching the preview's surface callback;
     * any exception in this step is dropped.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                // The cast requires CameraView to implement SurfaceHolder.Callback; if it does
                // not, the catch below is taken and the release is skipped.
                mCameraView.getHolder().removeCallback((SurfaceHolder.Callback) mCameraView);
                mCamera.release();
                mCamera = null;
            }
        }catch (Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera released in onPause is opened again while the camera view is showing.
        if (mCamera == null && cameraLayout.getVisibility() == View.VISIBLE) {
            addCameraView(surfaceview);
        }
    }

}
