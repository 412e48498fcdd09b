/*
 * Runs the new job card wizard as one layout whose pages are shown and hidden by showPage, with a
 * page's Next button calling the step that saves it and opens the next page. The vehicle number is
 * checked, the vehicle is recorded in, and what the workshop already knows prefills make, model,
 * year, variant and customer. Complaints create or update the service ticket, and every later step
 * needs that ticket id: customer, agreement, advance, accessories with odometer, dent photos and,
 * for an insurance claim, the document photos. State is spread over this fragment's fields, the
 * shared Constants object, the defaults store written through Constants.setDefaults, and static
 * photo lists that outlive the view. finishWizard clears the page flags and tells the host which
 * screen comes next.
 */
package apps.autorox.co.fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.AutoCompleteTextViewAdapterNew;
import apps.autorox.co.adapters.CompanyNameAdapter;
import apps.autorox.co.adapters.CustomerComplaintsDropdownListAdapter;
import apps.autorox.co.adapters.DamazedPhotosAdapter1;
import apps.autorox.co.adapters.DentsAdapter;
import apps.autorox.co.adapters.StatesAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Accessories;
import apps.autorox.co.models.AccessoriesDataManager;
import apps.autorox.co.models.Battery;
import apps.autorox.co.models.CustomWorkshopField;
import apps.autorox.co.models.CustomerAgreement;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.CustomerStateList;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.FieldValidationRules;
import apps.autorox.co.models.MmvyNew;
import apps.autorox.co.models.Mmvysearch;
import apps.autorox.co.models.NewComplaint;
import apps.autorox.co.models.SaveAccessories;
import apps.autorox.co.models.SaveVehicle;
import apps.autorox.co.models.SaveVehicleDetails;
import apps.autorox.co.models.UpdateCustomerDetails;
import apps.autorox.co.models.UserSelectedCustomWorkshopField;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.models.VehicleMake;
import apps.autorox.co.models.VehicleModel;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.models.VehicleRegistration;
import apps.autorox.co.models.VehicleVariant;
import apps.autorox.co.models.VehicleYear;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.creditlimit.CreditLimit;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.nex3z.flowlayout.FlowLayout;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The new job card wizard: vehicle number, make/model/year/variant, complaints (the service
 * ticket is created here), customer, advance payment, accessories and odometer, dents with
 * photos and, for an insurance claim, the document photos before the claim form
 * (InsuranceFragment, reached through the host).
 * <p>
 * Pages are views of one layout. LandingActivity steps them back on Back through the public static
 * views below and the Constants flags newjobcard1-5, accessories, dents, insurance1 and insurance2:
 * each page sets its own flag when it is shown. Mode "accessories" or "dents" opens that page for
 * Constants.serviceTicketId, an existing ticket.
 */
public class VehicleRegistrationFragment extends Fragment implements StatesAdapter.OnItemSelected,
        AutoCompleteTextViewAdapterNew.OnItemSelected, CompanyNameAdapter.OnCorporateCompanySelected,
        CustomerComplaintsDropdownListAdapter.OnitemSelected {

    /**
     * Bundle keys written by newInstance and read back in onCreate, where a missing key falls back
     * to "".
     */
    private static final String ARG_MODE = "mode";
    private static final String ARG_RESERVATION_ID = "reservationId";

    /**
     * The type passed to StatesAdapter tells setOnItemSelected which field a picked row fills.
     */
    private static final int TYPE_MAKE = 1;
    /**
     * Each type sets a different field in setOnItemSelected. Make, model and year also clear the
     * fields that depend on them there, so keep these values distinct from one another.
     */
    private static final int TYPE_MODEL = 2;
    private static final int TYPE_YEAR = 3;
    private static final int TYPE_VARIANT = 4;
    private static final int TYPE_REPAIR = 5;
    private static final int TYPE_STATE = 6;
    private static final int TYPE_BATTERY = 7;

    /**
     * Page numbers. showPage treats every page up to PAGE_ADVANCE as part of the complaintsLayout
     * container, so the first five pages must keep the five lowest numbers.
     */
    private static final int PAGE_VEHICLE = 1;
    private static final int PAGE_MMVY = 2;
    private static final int PAGE_COMPLAINTS = 3;
    private static final int PAGE_CUSTOMER = 4;
    private static final int PAGE_ADVANCE = 5;
    private static final int PAGE_ACCESSORIES = 6;
    private static final int PAGE_DENTS = 7;
    private static final int PAGE_INSURANCE1 = 8;
    private static final int PAGE_INSURANCE2 = 9;

    /**
     * Upload states of an imageuploadprogress, as the photo adapters show them.
     */
    private static final int STATE_UPLOADING = 1;
    /**
     * notUploaded leaves out photos in state 1 or 3. deletePhoto refuses only state 3, and
     * afterUploads calls a section finished only when all its photos are in state 3.
     */
    private static final int STATE_READY = 2;
    private static final int STATE_UPLOADED = 3;

    /**
     * The photos' folder on the device's shared storage (/sdcard/DCIM/Autorox/, where the job card
     * screen looks for them).
     */
    private static String photoRoot() {
        // Built again on each call, so the folder follows whatever shared storage path the
        // platform reports at that moment.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Autorox/";
    }

    // Pages and controls that LandingActivity steps through on Back.
    public static LinearLayout complaintsLayout, vehicleRegLayout, mmvyLayout, complaintsLayout3, complaintsLayout4, complaintsLayout5;
    /**
     * bottomPart holds the page's action buttons. It is hidden while the camera is open and shown
     * again by closeCamera, onPause and showPage.
     */
    public static LinearLayout accessoriesLayout, dentsLayout, insuranceLayout, insuranceLayout1, insuranceLayout2, bottomPart;
    public static LinearLayout sliding_layout_complaints, sliding_layout_confirmation, sliding_layout_battery, sliding_layout_Mudflop, sliding_layout_Note;
    /**
     * transparent_layout is the dim backdrop behind an open bottom sheet. openSheet shows it, and
     * tapping it closes every sheet.
     */
    public static RelativeLayout transparent_layout;
    /**
     * The Next buttons, one per page. showPage makes only the current page's button visible, and
     * setListeners ties each one to its save step.
     */
    public static TextView VehicleCheck, VehicleCheck1, saveVehicleDetails, saveCustomerDetails, saveAdvanceAmountDetails;
    public static TextView saveAccessoriesDetails, saveDents, saveInsurance1, saveInsurance;
    /**
     * skipTxt starts hidden on each page. It is shown on complaints while none is selected, on
     * accessories when accessoriesEnable is "1", and on dents when skipdents is 1.
     */
    public static TextView pageHeading, skipTxt;
    public static AppBarLayout appBarLayout;
    /**
     * The in-app camera; while it is shown, Back does nothing.
     */
    public static FrameLayout root;
    /**
     * The camera preview's close button, which hides the camera and stops it without taking a
     * photo.
     */
    public static ImageView previewclose;

    /**
     * Paths of the photos taken on this job card.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
    /**
     * Dent photos, then the insurance document photos and the damaged photos. Static, so the states
     * survive the trip through InsuranceFragment; they belong to imagesTicketId.
     */
    public static List<imageuploadprogress> imageuploadprogresslist = new ArrayList<>();
    /**
     * Document sections in the order of insuranceSections, indices 0 to 5. saveInsuranceDocuments
     * relies on index 0 being the insurance copy.
     */
    public static List<imageuploadprogress> Insurance_Copyimagefile = new ArrayList<>();
    public static List<imageuploadprogress> RC_Copyimagefile = new ArrayList<>();
    public static List<imageuploadprogress> Driver_Licenseimagefile = new ArrayList<>();
    public static List<imageuploadprogress> Claim_Formimagefile = new ArrayList<>();
    public static List<imageuploadprogress> FIR_Copyimagefile = new ArrayList<>();
    public static List<imageuploadprogress> inuranceimageuploadprogresslist = new ArrayList<>();
    /**
     * The ticket that the static photo lists were filled for. prepareTicketPhotos empties the
     * lists when constants.serviceTicketId differs from it, so photos never carry over to another
     * ticket.
     */
    private static String imagesTicketId = "";

    /**
     * Kept so that find() can look up views after onCreateView without being passed the root each
     * time.
     */
    private View rootView;
    /**
     * mode "" runs the whole wizard. "accessories" or "dents" starts at that page, and finishing
     * then hands on to "Estimation".
     */
    private String mode = "";
    /**
     * reservationId is sent as reservationId in ticketJson. An empty string means the job card was
     * not opened from an appointment.
     */
    private String reservationId = "";
    /**
     * Set in onAttach and cleared in onDetach. finishWizard checks it for null, because upload
     * callbacks can still arrive after the fragment has detached.
     */
    private OnVehicleRegistrationListener mListener;
    private Constants constants;
    /**
     * apiInterface calls are Retrofit Calls finished with enqueue and Callbacks.
     * APIClient.getApiClient() calls return RxJava streams, which are subscribed on the io
     * scheduler and observed on the main thread.
     */
    private APIInterface apiInterface;
    /**
     * Created lazily by progressShow and reused. A step that shows it must dismiss it on every
     * result path, or the dialog stays up.
     */
    private MyCustomProgressDialog mProgress;
    private PermissionManager permissionManager;

    private EditText vehicleNumberEt, vinEt, customFieldEt;
    private TextView vehicleNumberLabel, vehicleNumberError, lastVisitTxt, creditLimitTxt;
    private AutoCompleteTextView mmvySearchEt;
    private TextView makeTxt, modelTxt, yearTxt, variantTxt, repairTypeTxt;
    private CheckBox insuranceClaimCb;

    private AutoCompleteTextView customerComplaintsedt;
    private TextView addComplaintTxt, selectedComplaintsCount;
    private FlowLayout complaintsFlow;
    private EditText newComplaintEt;
    /**
     * The workshop's most used complaints for this ticket. They are always shown as chips, ahead
     * of any other selected complaint.
     */
    private List<CustomerComplaints.CustomerComplaintsResult> topComplaints = new ArrayList<>();
    /**
     * An id-to-name cache filled from the top list, the searches and the complaints added here.
     * ticketJson and the chips read names from it, and an id that never passed through it shows as
     * the bare id.
     */
    private List<CustomerComplaints.CustomerComplaintsResult> complaintNames = new ArrayList<>();
    /**
     * Replaced on each search result. FabCustomerComplaintsVisibility refreshes it after a pick so
     * the rows show the new selection.
     */
    private CustomerComplaintsDropdownListAdapter complaintsDropdownAdapter;

    private EditText customerNameEt, mobileEt, altMobileEt, emailEt, housenoEt, streetEt, cityEt, pincodeEt, gstEt;
    private TextView countryCodeTxt, stateTxt;
    private CheckBox corporateCb, gdprCb;
    private AutoCompleteTextView companyNameEt;

    private EditText advanceAmountEt;
    private TextView advanceDateTxt;

    private EditText odometerEt, batterySerialEt, noteEt;
    private AutoCompleteTextView batteryNameEt;
    private RadioGroup fuelGroup, mudflapGroup;
    private FlowLayout accessoriesFlow;
    private TextView mudflapTxt;
    /**
     * Accessory names from getAccNames, fetched once per fragment instance. openAccessoriesPage
     * skips the request once this list is filled.
     */
    private List<String> accessoryNames = new ArrayList<>();
    /**
     * The selected accessories: name and its details (battery "name-serial", mud flap or wheel cap
     * count, note text), in the acclist form the job card reads back.
     */
    private List<String[]> selectedAccessories = new ArrayList<>();
    /**
     * Remembers whether the count sheet was opened for "Mud Flap" or "Wheel Cap", so apply_mudflap
     * stores the count under the right accessory.
     */
    private String countAccessory = "";

    private TextView dentsInfoTxt, confirmationTxt;
    private CameraView camera;
    private ImageButton capturePhoto;
    /**
     * Set when a capture starts and cleared when the photo is saved, dropped, or the camera opens
     * or closes. A second tap in between is ignored, so one tap gives one photo.
     */
    private boolean capturingPicture = false;
    /**
     * The section the next photo belongs to. openCamera sets it before permissions are asked, and
     * savePhoto files the picture under its folder and list.
     */
    private PhotoSection currentSection;
    private PhotoSection dentsSection, insuranceCopySection, rcCopySection, drivingLicenceSection, claimFormSection, firCopySection, damagedSection;
    /**
     * Document sections in upload order. It must match the list of view id pairs in
     * setupPhotoSections, because both are walked by index.
     */
    private List<PhotoSection> insuranceSections = new ArrayList<>();

    /**
     * The one open picker. showPicker dismisses the old one before showing a new one, and a pick
     * or onDestroyView dismisses it.
     */
    private Dialog pickerDialog;
    /**
     * The vehicle and customer choices this wizard builds up. vehicleId is the variant's catalogue
     * id and stays "" until a variant is matched in the list from getVehicleVariants.
     */
    private String make = "", model = "", year = "", variant = "", vehicleId = "", repairType = "", state = "";
    /**
     * validationRegex starts as the country's expression, and the workshop's rule replaces it when
     * the server gives one. validationMessage stays "" unless the rule names a message label.
     */
    private String validationRegex = "", validationMessage = "";
    /**
     * The id returned when the vehicle is recorded in. It is sent with both the ticket create call
     * and the update call, and stays "" if that call failed.
     */
    private String vehicleCheckId = "";
    /**
     * Read once in onCreateView from workconfig. It is shown beside the mobile field, sent with
     * the customer, and used to strip a country code from a stored number.
     */
    private String countryCode = "";
    /**
     * Formatted yyyy-MM-dd. When it is still empty at save time, saveAdvanceAmount fills in
     * today's date.
     */
    private String advanceDate = "";

    public VehicleRegistrationFragment() {
    }

    /**
     * @param mode          "" for a new job card, "accessories" or "dents" to record that step of
     *                      Constants.serviceTicketId
     * @param reservationId the appointment the job card is opened from, or ""
     */
    public static VehicleRegistrationFragment newInstance(String mode, String reservationId) {
        // Arguments go through a Bundle, so the platform can recreate the fragment with the same
        // mode and reservation.
        VehicleRegistrationFragment fragment = new VehicleRegistrationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode);
        args.putString(ARG_RESERVATION_ID, reservationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface OnVehicleRegistrationListener {
        /**
         * "Insurance", "Estimation" or "QuickServices": the screen the finished wizard hands on to.
         */
        void OnVehicleRegistrationListener(String text);

        /**
         * onCreateView calls this once with the new job card title. Later page headings are set on
         * pageHeading directly by showPage.
         */
        void updatePageHeading(String value);
    }

    /**
     * One photo of the job card and its upload state: 1 uploading, 2 ready to upload, 3 uploaded.
     */
    public static class imageuploadprogress {
        /**
         * A local absolute path for photos taken here. imageClickMethod1 is also passed web
         * addresses, which it loads with isRemote set.
         */
        private String image;
        private int state;

        /**
         * A new photo is created in state 2, ready to upload, both in savePhoto and when
         * scanFolder finds a file.
         */
        public imageuploadprogress(String image, int state) {
            this.image = image;
            this.state = state;
        }

        public String getImage() {
            return image;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Body of customerAgreement/getCustomerDetails: whose agreement is asked for.
     */
    public static class customerDetails {
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("workshopId")
        @Expose
        private String workshopId;

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }
    }

    /**
     * Body of customerAgreement/sendLink: the customer the agreement link goes to.
     */
    public static class SendLink {
        /**
         * SendLink carries the same identity as customerDetails, plus the name and ticket the
         * agreement link is sent for.
         */
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("workshopId")
        @Expose
        private String workshopId;
        @SerializedName("serviceTicketId")
        @Expose
        private String serviceTicketId;

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }
    }

    /**
     * Body of serviceticket/saveCustomerFromJobCard: the customer of the ticket.
     */
    public static class SaveCustJobCard {
        /**
         * Built from the customer page's fields in postCustomer. rememberCustomer then reads it
         * back through the getters into Constants and the defaults store.
         */
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("alternateMobileNo")
        @Expose
        private String alternateMobileNo;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("houseNo")
        @Expose
        private String houseNo;
        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("pincode")
        @Expose
        private String pincode;
        /**
         * A boxed Boolean. postCustomer always sets it from the corporate checkbox.
         */
        @SerializedName("isCorporate")
        @Expose
        private Boolean isCorporate;
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("gstNo")
        @Expose
        private String gstNo;
        @SerializedName("workshopId")
        @Expose
        private String workshopId;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getAlternateMobileNo() {
            return alternateMobileNo;
        }

        public void setAlternateMobileNo(String alternateMobileNo) {
            this.alternateMobileNo = alternateMobileNo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setIsCorporate(Boolean isCorporate) {
            this.isCorporate = isCorporate;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGstNo() {
            return gstNo;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }
    }

    /**
     * Body of customerAgreement/saveGdprCustomerData: the customer's consent given on the device.
     */
    public static class SaveGdprCustomerData {
        /**
         * saveConsent always sets isAccepted to true. This body is sent only when the consent box
         * was ticked on the device.
         */
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("workshopId")
        @Expose
        private String workshopId;
        @SerializedName("serviceTicketId")
        @Expose
        private String serviceTicketId;
        @SerializedName("isAccepted")
        @Expose
        private Boolean isAccepted;

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public void setIsAccepted(Boolean isAccepted) {
            this.isAccepted = isAccepted;
        }
    }

    /**
     * A group of photos of the ticket: where they are stored, the imageType the server files them
     * under, and the list and adapter that show them.
     */
    private static class PhotoSection {
        /**
         * The list is the same object as one of the static lists above, not a copy. Adding to or
         * removing from section.list changes that static list too.
         */
        final List<imageuploadprogress> list;
        /**
         * The folder name is appended to photoRoot(). scanFolder reads from it and savePhoto
         * writes to it.
         */
        final String folder;
        final String imageType;
        /**
         * The tag becomes the third underscore-separated part of a saved photo's file name.
         */
        final String tag;
        /**
         * Set in setupPhotoSections after construction. Upload callbacks call notifyDataSetChanged
         * on it.
         */
        RecyclerView.Adapter adapter;

        PhotoSection(List<imageuploadprogress> list, String folder, String imageType, String tag) {
            this.list = list;
            this.folder = folder;
            this.imageType = imageType;
            this.tag = tag;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is the listener, so finishWizard can hand the ticket on to the host's next
        // screen.
        if (context instanceof OnVehicleRegistrationListener) {
            mListener = (OnVehicleRegistrationListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnVehicleRegistrationListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that callbacks arriving after detach do not call into an activity that is
        // gone.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mode and reservationId keep their initial "".
        if (getArguments() != null) {
            mode = getArguments().getString(ARG_MODE, "");
            reservationId = getArguments().getString(ARG_RESERVATION_ID, "");
        }
        // These guards keep both values non-null, because later code calls equalsIgnoreCase and
        // isEmpty on them without checking.
        if (mode == null) {
            mode = "";
        }
        if (reservationId == null) {
            reservationId = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters. initViews fills every field that setTexts, setListeners and
        // setupPhotoSections use, and the sections must exist before the mode branches call
        // prepareTicketPhotos.
        View view = inflater.inflate(R.layout.fragment_vehicle_registration, container, false);
        rootView = view;
        constants = Constants.get(getActivity());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        permissionManager = PermissionManager.initilize(getActivity());
        // With no phone code in workconfig this is "". fillFromVehicleData then strips no code
        // from a stored number.
        countryCode = Constants.workconfig.getCountryMasterPhoneCode() != null ? Constants.workconfig.getCountryMasterPhoneCode() : "";

        initViews(view);
        setTexts();
        setListeners();
        setupPhotoSections();

        mListener.updatePageHeading(constants.i18nextJava.t("nav1.newJobCard"));

        // An existing ticket's step: the flags are cleared, then the ticket's photos on the device
        // are listed before the page opens.
        if (mode.equalsIgnoreCase("accessories")) {
            clearFlags();
            prepareTicketPhotos();
            openAccessoriesPage();
        } else if (mode.equalsIgnoreCase("dents")) {
            clearFlags();
            // The accessories flag is set as well as the dents flag that showPage sets, so the
            // host's Back finds both set.
            constants.accessories = true;
            prepareTicketPhotos();
            showPage(PAGE_DENTS);
        } else {
            startNewJobCard();
        }
        // Both loads are asynchronous. Until the rule arrives, checkVehicle validates against the
        // country fallback.
        loadValidationRule();
        loadCustomField();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen with the camera open stops the camera and restores the buttons.
        // Returning then shows the page, not the preview.
        if (root != null && root.getVisibility() == View.VISIBLE && camera != null) {
            camera.stop();
            root.setVisibility(View.GONE);
            bottomPart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the camera and closes dialogs tied to this view, so none outlives it.
        if (camera != null) {
            camera.destroy();
        }
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        progressDismiss();
    }

    private void initViews(View view) {
        // The static fields are reassigned each time a view is created, so they always point at
        // the latest view of this fragment.
        appBarLayout = view.findViewById(R.id.vehicle_reg_appbar);
        pageHeading = view.findViewById(R.id.vehicle_reg_page_heading);
        skipTxt = view.findViewById(R.id.vehicle_reg_skip_txt);

        complaintsLayout = view.findViewById(R.id.complaintsLayout);
        vehicleRegLayout = view.findViewById(R.id.vehicleRegLayout);
        mmvyLayout = view.findViewById(R.id.mmvyLayout);
        complaintsLayout3 = view.findViewById(R.id.complaintsLayout3);
        complaintsLayout4 = view.findViewById(R.id.complaintsLayout4);
        complaintsLayout5 = view.findViewById(R.id.complaintsLayout5);
        accessoriesLayout = view.findViewById(R.id.accessoriesLayout);
        dentsLayout = view.findViewById(R.id.dentsLayout);
        insuranceLayout = view.findViewById(R.id.insuranceLayout);
        insuranceLayout1 = view.findViewById(R.id.insuranceLayout1);
        insuranceLayout2 = view.findViewById(R.id.insuranceLayout2);
        bottomPart = view.findViewById(R.id.bottomPart);

        VehicleCheck = view.findViewById(R.id.VehicleCheck);
        VehicleCheck1 = view.findViewById(R.id.VehicleCheck1);
        saveVehicleDetails = view.findViewById(R.id.saveVehicleDetails);
        saveCustomerDetails = view.findViewById(R.id.saveCustomerDetails);
        saveAdvanceAmountDetails = view.findViewById(R.id.saveAdvanceAmountDetails);
        saveAccessoriesDetails = view.findViewById(R.id.saveAccessoriesDetails);
        saveDents = view.findViewById(R.id.saveDents);
        saveInsurance1 = view.findViewById(R.id.saveInsurance1);
        saveInsurance = view.findViewById(R.id.saveInsurance);

        transparent_layout = view.findViewById(R.id.transparent_layout);
        sliding_layout_complaints = view.findViewById(R.id.sliding_layout_complaints);
        sliding_layout_confirmation = view.findViewById(R.id.sliding_layout_confirmation);
        sliding_layout_battery = view.findViewById(R.id.sliding_layout_battery);
        sliding_layout_Mudflop = view.findViewById(R.id.sliding_layout_Mudflop);
        sliding_layout_Note = view.findViewById(R.id.sliding_layout_Note);

        root = view.findViewById(R.id.vehicle_reg_camera_root);
        camera = view.findViewById(R.id.vehicle_reg_camera);
        capturePhoto = view.findViewById(R.id.vehicle_reg_capture_photo);
        previewclose = view.findViewById(R.id.vehicle_reg_preview_close);

        vehicleNumberLabel = view.findViewById(R.id.vehicleNumberLabel);
        vehicleNumberEt = view.findViewById(R.id.vehicleNumberEt);
        vehicleNumberError = view.findViewById(R.id.vehicleNumberError);
        // setFilters replaces any filters the layout set. AllCaps turns letters typed into the
        // number into upper case.
        vehicleNumberEt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        lastVisitTxt = view.findViewById(R.id.lastVisitTxt);
        creditLimitTxt = view.findViewById(R.id.creditLimitTxt);
        mmvySearchEt = view.findViewById(R.id.mmvySearchEt);
        makeTxt = view.findViewById(R.id.makeTxt);
        modelTxt = view.findViewById(R.id.modelTxt);
        yearTxt = view.findViewById(R.id.yearTxt);
        variantTxt = view.findViewById(R.id.variantTxt);
        repairTypeTxt = view.findViewById(R.id.repairTypeTxt);
        vinEt = view.findViewById(R.id.vinEt);
        customFieldEt = view.findViewById(R.id.customFieldEt);
        insuranceClaimCb = view.findViewById(R.id.insuranceClaimCb);

        customerComplaintsedt = view.findViewById(R.id.customerComplaintsedt);
        addComplaintTxt = view.findViewById(R.id.addComplaintTxt);
        selectedComplaintsCount = view.findViewById(R.id.selectedComplaintsCount);
        complaintsFlow = view.findViewById(R.id.complaintsFlow);
        newComplaintEt = view.findViewById(R.id.newComplaintEt);

        customerNameEt = view.findViewById(R.id.customerNameEt);
        countryCodeTxt = view.findViewById(R.id.countryCodeTxt);
        mobileEt = view.findViewById(R.id.mobileEt);
        altMobileEt = view.findViewById(R.id.altMobileEt);
        emailEt = view.findViewById(R.id.emailEt);
        housenoEt = view.findViewById(R.id.housenoEt);
        streetEt = view.findViewById(R.id.streetEt);
        cityEt = view.findViewById(R.id.cityEt);
        stateTxt = view.findViewById(R.id.stateTxt);
        pincodeEt = view.findViewById(R.id.pincodeEt);
        corporateCb = view.findViewById(R.id.corporateCb);
        companyNameEt = view.findViewById(R.id.companyNameEt);
        gstEt = view.findViewById(R.id.gstEt);
        gdprCb = view.findViewById(R.id.gdprCb);

        advanceAmountEt = view.findViewById(R.id.advanceAmountEt);
        advanceDateTxt = view.findViewById(R.id.advanceDateTxt);

        odometerEt = view.findViewById(R.id.odometerEt);
        fuelGroup = view.findViewById(R.id.fuelGroup);
        accessoriesFlow = view.findViewById(R.id.accessoriesFlow);
        batteryNameEt = view.findViewById(R.id.batteryNameEt);
        batterySerialEt = view.findViewById(R.id.batterySerialEt);
        mudflapGroup = view.findViewById(R.id.mudflapGroup);
        mudflapTxt = view.findViewById(R.id.mudflap_txt);
        noteEt = view.findViewById(R.id.noteEt);

        dentsInfoTxt = view.findViewById(R.id.dentsInfoTxt);
        confirmationTxt = view.findViewById(R.id.confirmation_txt);

        // isDigitsOnly("") is true, so the isEmpty check is what stops an empty setting from
        // reaching parseInt. With "10", both mobile fields accept at most 10 characters.
        String mobileMax = Constants.workconfig.getMobileNoMaxLength();
        if (mobileMax != null && TextUtils.isDigitsOnly(mobileMax) && !mobileMax.isEmpty()) {
            mobileEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(mobileMax))});
            altMobileEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(mobileMax))});
        }
        String pincodeMax = Constants.workconfig.getPincodeMaxLength();
        if (pincodeMax != null && TextUtils.isDigitsOnly(pincodeMax) && !pincodeMax.isEmpty()) {
            pincodeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(pincodeMax))});
        }
    }

    /**
     * t reads the i18next table and tj reads i18nextJava. Each key is looked up only in the table
     * whose helper is used.
     */
    private String t(String key) {
        return constants.i18next.t(key);
    }

    private String tj(String key) {
        return constants.i18nextJava.t(key);
    }

    /**
     * The workshop's own vehicle registration label, when set, takes the place of the translated
     * label.
     */
    private void setTexts() {
        String regText = Constants.workconfig.getVehicleRegistrationText();
        vehicleNumberLabel.setText(regText != null && !regText.isEmpty() ? regText : tj("nav1.vehicleNumber"));
        vehicleNumberEt.setHint(tj("nav1.vehicleNumber"));
        skipTxt.setText(t("nav.Skip"));

        mmvySearchEt.setHint(t("nav.search"));
        makeTxt.setHint(tj("nav1.make"));
        modelTxt.setHint(tj("nav1.model"));
        yearTxt.setHint(tj("nav1.year"));
        variantTxt.setHint(tj("nav1.variant"));
        repairTypeTxt.setHint(tj("nav1.repairType"));
        vinEt.setHint(tj("nav1.vinNo"));
        insuranceClaimCb.setText(tj("nav1.insuranceClaim"));

        customerComplaintsedt.setHint(t("nav.Add Complaints"));
        addComplaintTxt.setText("+ " + t("nav.Add"));

        customerNameEt.setHint(tj("nav1.ownerName"));
        mobileEt.setHint(tj("nav1.ownerMobileNo"));
        altMobileEt.setHint(tj("nav1.alternateMobileNo"));
        emailEt.setHint(t("nav.emailLabel"));
        housenoEt.setHint(tj("nav1.flat"));
        streetEt.setHint(tj("nav1.colonyStreet"));
        cityEt.setHint(tj("nav1.town"));
        String stateLabel = Constants.workconfig.getStateOrRegionLabel();
        stateTxt.setHint(stateLabel != null && !stateLabel.isEmpty() ? stateLabel : t("nav.stateLabel"));
        pincodeEt.setHint(t("nav.pinCodeLabel"));
        corporateCb.setText(tj("nav1.corporateCustomer"));
        companyNameEt.setHint(t("nav.companyNameLabel"));
        gstEt.setHint(tj("nav1.gstNo"));
        gdprCb.setText(tj("nav1.gdprConsent"));
        countryCodeTxt.setText(countryCode);

        advanceAmountEt.setHint(tj("nav1.amount"));
        advanceDateTxt.setHint(t("nav.Advance Date"));

        odometerEt.setHint(t("nav.Enter Odometer"));
        ((TextView) find(R.id.fuelLabel)).setText(tj("nav1.fuelMeter"));
        ((TextView) find(R.id.accessoriesHeaderTxt)).setText(tj("nav1.accessoriesAndContents"));
        ((TextView) find(R.id.battery_txt)).setText(t("nav.BATTERY DETAILS"));
        batteryNameEt.setHint(t("nav.Battery Name"));
        batterySerialEt.setHint(t("nav.Serial No"));
        ((TextView) find(R.id.note_txt)).setText(t("nav.Notes"));
        ((TextView) find(R.id.complaintsSheetHeader)).setText(t("nav.Add Complaints"));
        ((TextView) find(R.id.confirmation_header_txt)).setText(t("nav.CONFIRMATION"));
        confirmationTxt.setText(t("nav.Are you sure you want to Delete"));
        // The three sheets that store a value all confirm with Next.
        for (int id : new int[]{R.id.apply_battery, R.id.apply_mudflap, R.id.apply_notes}) {
            ((TextView) find(id)).setText(t("nav.Next"));
        }
        ((TextView) find(R.id.apply_complaint)).setText(t("nav.Add"));
        ((TextView) find(R.id.apply_confirmation)).setText(tj("nav1.yes"));
        for (int id : new int[]{R.id.clear_battery, R.id.clear_mudflap, R.id.clear_notes, R.id.clear_complaint}) {
            ((TextView) find(id)).setText(t("nav.Close"));
        }
        ((TextView) find(R.id.clear_confirmation)).setText(tj("nav1.no"));

        ((TextView) find(R.id.dentsCameraTxt)).setText(t("nav.Camera"));
        ((TextView) find(R.id.insuranceCopyTxt)).setText(t("nav.Insurance Policy"));
        ((TextView) find(R.id.rcCopyTxt)).setText(t("nav.Registration"));
        ((TextView) find(R.id.drivingLicenceTxt)).setText(t("nav.Driver License"));
        ((TextView) find(R.id.claimFormTxt)).setText(t("nav.Claim Form"));
        ((TextView) find(R.id.firCopyTxt)).setText(tj("nav1.firCopy"));
        ((TextView) find(R.id.damagedPhotosTxt)).setText(t("nav.Car Images"));

        VehicleCheck.setText(t("nav.Next"));
        VehicleCheck1.setText(t("nav.Next"));
        saveVehicleDetails.setText(t("nav.Next"));
        saveCustomerDetails.setText(t("nav.Next"));
        saveAdvanceAmountDetails.setText(t("nav.Next"));
        saveAccessoriesDetails.setText(t("nav.Next"));
        saveDents.setText(t("nav.Next"));
        saveInsurance1.setText(t("nav.Next"));
        saveInsurance.setText(t("nav.Next"));

        // Buttons and the page heading use the header face. The fields in the next loop use the
        // body face.
        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        for (TextView tv : new TextView[]{VehicleCheck, VehicleCheck1, saveVehicleDetails, saveCustomerDetails,
                saveAdvanceAmountDetails, saveAccessoriesDetails, saveDents, saveInsurance1, saveInsurance, skipTxt}) {
            tv.setTypeface(FontUtils.getInfinityHeader());
        }
        for (TextView tv : new TextView[]{vehicleNumberLabel, vehicleNumberEt, mmvySearchEt, makeTxt, modelTxt, yearTxt,
                variantTxt, repairTypeTxt, vinEt, customFieldEt, customerComplaintsedt, addComplaintTxt,
                selectedComplaintsCount, customerNameEt, mobileEt, altMobileEt, emailEt, housenoEt, streetEt, cityEt,
                stateTxt, pincodeEt, companyNameEt, gstEt, advanceAmountEt, advanceDateTxt, odometerEt, dentsInfoTxt,
                lastVisitTxt, creditLimitTxt, countryCodeTxt}) {
            tv.setTypeface(FontUtils.getInfinity());
        }
    }

    /**
     * rootView is set in onCreateView. Calling find before that point would fail.
     */
    private View find(int id) {
        return rootView.findViewById(id);
    }

    private void setListeners() {
        // Each Next button starts the save for its own page. That step's callback opens the
        // following page once the server has accepted it.
        VehicleCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVehicle();
            }
        });
        VehicleCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMmvy();
            }
        });
        saveVehicleDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTicket();
            }
        });
        saveCustomerDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCustomer();
            }
        });
        saveAdvanceAmountDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAdvanceAmount();
            }
        });
        saveAccessoriesDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAccessories(false);
            }
        });
        saveDents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDentsAndContinue(false);
            }
        });
        saveInsurance1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInsuranceCopy();
            }
        });
        saveInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInsuranceDocuments();
            }
        });
        skipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipClicked();
            }
        });
        // The error under the number is hidden as soon as the user edits the number.
        vehicleNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vehicleNumberError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        makeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMakes();
            }
        });
        modelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadModels();
            }
        });
        yearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadYears();
            }
        });
        variantTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null means offer the list of variants to pick from, rather than silently
                // match a name.
                loadVariants(null);
            }
        });
        repairTypeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRepairTypes();
            }
        });
        mmvySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picking a dropdown row replaces the text and fires this watcher. The guard stops
                // that replacement from starting another search.
                if (mmvySearchEt.isPerformingCompletion()) {
                    return;
                }
                // Below two characters the dropdown closes. "a" closes it, and "ab" searches.
                if (s.toString().trim().length() >= 2) {
                    searchVehicles(s.toString().trim());
                } else {
                    mmvySearchEt.dismissDropDown();
                }
            }
        });

        customerComplaintsedt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit searches, so responses can arrive out of order.
                // searchComplaints drops a response whose text no longer matches the field.
                if (s.toString().trim().isEmpty()) {
                    customerComplaintsedt.dismissDropDown();
                } else {
                    searchComplaints(s.toString().trim());
                }
            }
        });
        addComplaintTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever was typed in the search box is carried into the new complaint sheet.
                newComplaintEt.setText(customerComplaintsedt.getText().toString().trim());
                openSheet(sliding_layout_complaints);
            }
        });
        find(R.id.apply_complaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty text keeps the sheet open. Otherwise the sheet closes first and the
                // complaint is saved on the server.
                String text = newComplaintEt.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter the complaint", Toast.LENGTH_SHORT).show();
                    return;
                }
                closeSheets();
                addNewComplaint(text);
            }
        });

        stateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStates();
            }
        });
        // Company name and GST show only for a corporate customer. Ticking the box also loads the
        // company suggestions.
        corporateCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                companyNameEt.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                gstEt.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    showCompanyNames();
                }
            }
        });
        advanceDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAdvanceDate();
            }
        });

        // The details are the name and the upper-cased serial joined by "-". Name "b1" with serial
        // "ab12" gives "b1-AB12", and two empty fields still store "-".
        find(R.id.apply_battery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = batteryNameEt.getText().toString().trim();
                String serial = batterySerialEt.getText().toString().trim().toUpperCase();
                AccessoriesDataManager.getInstance(getActivity()).batteryName = name;
                AccessoriesDataManager.getInstance(getActivity()).batterySerialNo = serial;
                setAccessory("Battery", name + "-" + serial);
                closeSheets();
            }
        });
        batteryNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBatteryNames();
            }
        });
        // No count selected keeps the sheet open. The count goes to wheelCap or mudFlap according
        // to countAccessory, and becomes the chip's details.
        find(R.id.apply_mudflap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = countFromGroup();
                if (count.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select the count", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (countAccessory.equalsIgnoreCase("Wheel Cap")) {
                    AccessoriesDataManager.getInstance(getActivity()).wheelCap = count;
                } else {
                    AccessoriesDataManager.getInstance(getActivity()).mudFlap = count;
                }
                setAccessory(countAccessory, count);
                closeSheets();
            }
        });
        // An empty note removes the Notes accessory rather than storing an empty one.
        find(R.id.apply_notes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = noteEt.getText().toString().trim();
                AccessoriesDataManager.getInstance(getActivity()).notes = note;
                if (note.isEmpty()) {
                    removeAccessory("Notes");
                } else {
                    setAccessory("Notes", note);
                }
                closeSheets();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSheets();
            }
        };
        // Every close button and the backdrop share one listener, which hides all sheets.
        for (int id : new int[]{R.id.clear_battery, R.id.clear_mudflap, R.id.clear_notes, R.id.clear_complaint, R.id.clear_confirmation}) {
            find(id).setOnClickListener(close);
        }
        transparent_layout.setOnClickListener(close);

        // The camera returns the picture as JPEG bytes, which onPicture decodes before saving.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                onPicture(picture);
            }
        });
        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard is cleared in savePhoto and in the camera open and close paths.
                if (capturingPicture) {
                    return;
                }
                capturingPicture = true;
                camera.capturePicture();
            }
        });
        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCamera();
            }
        });
    }

    // ------------------------------------------------------------------ pages

    private void clearFlags() {
        // Clears every page flag that the host's Back reads. Only the page shown next sets its own
        // flag again.
        constants.newjobcard1 = false;
        constants.newjobcard2 = false;
        constants.newjobcard3 = false;
        constants.newjobcard4 = false;
        constants.newjobcard5 = false;
        constants.accessories = false;
        constants.dents = false;
        constants.insurance1 = false;
        constants.insurance2 = false;
    }

    /**
     * Shows one page, its action button and heading, and sets the page's flag, so Back in
     * LandingActivity steps from here to the page before.
     */
    private void showPage(int page) {
        // Any open sheet is closed first, so no sheet from the last page stays over the new one.
        closeSheets();
        // Pages 1 to 5 share the complaintsLayout container. Pages 6 and up are separate layouts
        // beside it.
        boolean firstPages = page <= PAGE_ADVANCE;
        complaintsLayout.setVisibility(firstPages ? View.VISIBLE : View.GONE);
        vehicleRegLayout.setVisibility(page == PAGE_VEHICLE ? View.VISIBLE : View.GONE);
        mmvyLayout.setVisibility(page == PAGE_MMVY ? View.VISIBLE : View.GONE);
        complaintsLayout3.setVisibility(page == PAGE_COMPLAINTS ? View.VISIBLE : View.GONE);
        complaintsLayout4.setVisibility(page == PAGE_CUSTOMER ? View.VISIBLE : View.GONE);
        complaintsLayout5.setVisibility(page == PAGE_ADVANCE ? View.VISIBLE : View.GONE);
        accessoriesLayout.setVisibility(page == PAGE_ACCESSORIES ? View.VISIBLE : View.GONE);
        dentsLayout.setVisibility(page == PAGE_DENTS ? View.VISIBLE : View.GONE);
        // insuranceLayout is the container of both insurance pages, and each inner layout is then
        // shown on its own.
        insuranceLayout.setVisibility(page == PAGE_INSURANCE1 || page == PAGE_INSURANCE2 ? View.VISIBLE : View.GONE);
        insuranceLayout1.setVisibility(page == PAGE_INSURANCE1 ? View.VISIBLE : View.GONE);
        insuranceLayout2.setVisibility(page == PAGE_INSURANCE2 ? View.VISIBLE : View.GONE);

        VehicleCheck.setVisibility(page == PAGE_VEHICLE ? View.VISIBLE : View.GONE);
        VehicleCheck1.setVisibility(page == PAGE_MMVY ? View.VISIBLE : View.GONE);
        saveVehicleDetails.setVisibility(page == PAGE_COMPLAINTS ? View.VISIBLE : View.GONE);
        saveCustomerDetails.setVisibility(page == PAGE_CUSTOMER ? View.VISIBLE : View.GONE);
        saveAdvanceAmountDetails.setVisibility(page == PAGE_ADVANCE ? View.VISIBLE : View.GONE);
        saveAccessoriesDetails.setVisibility(page == PAGE_ACCESSORIES ? View.VISIBLE : View.GONE);
        saveDents.setVisibility(page == PAGE_DENTS ? View.VISIBLE : View.GONE);
        saveInsurance1.setVisibility(page == PAGE_INSURANCE1 ? View.VISIBLE : View.GONE);
        saveInsurance.setVisibility(page == PAGE_INSURANCE2 ? View.VISIBLE : View.GONE);
        // Hidden here and shown again only by the cases below. For complaints,
        // updateComplaintsCount decides.
        skipTxt.setVisibility(View.GONE);

        switch (page) {
            case PAGE_VEHICLE:
                constants.newjobcard1 = true;
                pageHeading.setText(tj("nav1.newJobCard"));
                break;
            case PAGE_MMVY:
                constants.newjobcard2 = true;
                // Page 2 is headed by the number checked on page 1, in upper case.
                pageHeading.setText(constants.vehicleNumber.toUpperCase());
                break;
            case PAGE_COMPLAINTS:
                constants.newjobcard3 = true;
                pageHeading.setText(t("nav.Add Complaints"));
                // Also shows Skip when no complaint is selected yet.
                updateComplaintsCount();
                break;
            case PAGE_CUSTOMER:
                constants.newjobcard4 = true;
                pageHeading.setText(tj("nav1.customerDetails"));
                break;
            case PAGE_ADVANCE:
                constants.newjobcard5 = true;
                pageHeading.setText(tj("nav1.advancePayment"));
                break;
            case PAGE_ACCESSORIES:
                constants.accessories = true;
                pageHeading.setText(tj("nav1.accessories"));
                // accessoriesEnable is compared as the string "1".
                if ("1".equals(constants.accessoriesEnable)) {
                    skipTxt.setVisibility(View.VISIBLE);
                }
                break;
            case PAGE_DENTS:
                constants.dents = true;
                pageHeading.setText(getResources().getString(R.string.DentsScrateches));
                // skipdents is a static int, and 1 lets the dents page be skipped.
                if (Constants.skipdents == 1) {
                    skipTxt.setVisibility(View.VISIBLE);
                }
                updateDentsInfo();
                break;
            case PAGE_INSURANCE1:
                constants.insurance1 = true;
                pageHeading.setText(tj("nav1.insurance"));
                break;
            case PAGE_INSURANCE2:
                constants.insurance2 = true;
                pageHeading.setText(tj("nav1.insuranceDetails"));
                break;
            default:
                break;
        }
        // The app bar is expanded so the new page's heading is in view.
        appBarLayout.setExpanded(true, true);
        bottomPart.setVisibility(View.VISIBLE);
    }

    /**
     * The page is found from what is visible. Skipping complaints saves the ticket with no
     * complaints, and the other two pages save with skip set.
     */
    private void onSkipClicked() {
        if (complaintsLayout.getVisibility() == View.VISIBLE && complaintsLayout3.getVisibility() == View.VISIBLE) {
            saveTicket();
        } else if (accessoriesLayout.getVisibility() == View.VISIBLE) {
            saveAccessories(true);
        } else if (dentsLayout.getVisibility() == View.VISIBLE) {
            saveDentsAndContinue(true);
        }
    }

    /**
     * Mode "": a fresh job card. The draft state of an earlier one is dropped, the flags start at
     * page one.
     */
    private void startNewJobCard() {
        // Anything left from an earlier job card is cleared: ticket ids, complaints, accessories
        // and photos.
        clearFlags();
        constants.serviceTicketId = "";
        constants.cancelTicketId = "";
        constants.isInsuranceTicket = false;
        constants.vehicleNumber = "";
        Constants.customerComplaintsSelectedList.clear();
        Constants.customerComplaintsSelectedList1.clear();
        AccessoriesDataManager.getInstance(getActivity()).clearData();
        clearPhotoLists();
        imagesTicketId = "";
        insuranceClaimCb.setVisibility(constants.isInsuranceRequired ? View.VISIBLE : View.GONE);
        gdprCb.setVisibility(constants.isGdpr != null && constants.isGdpr ? View.VISIBLE : View.GONE);
        // Prefills the number last checked, which loadVehicleData stores under
        // vehicleNumberString.
        vehicleNumberEt.setText(Constants.getDefaults("vehicleNumberString", getActivity()));
        showPage(PAGE_VEHICLE);
    }

    // ------------------------------------------------------------------ page 1: vehicle number

    /**
     * The workshop's rule for registration numbers; the country's expression is the fallback.
     */
    private void loadValidationRule() {
        // A null expression becomes "", which means no check at all.
        String fallback = Constants.workconfig.getValidationExpression();
        validationRegex = fallback != null ? fallback : "";
        APIClient.getApiClient().getFieldValidationRules(bearer(), Constants.workshop_id, "vehicleNumber")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FieldValidationRules>() {
                    @Override
                    public void onNext(@NonNull FieldValidationRules rules) {
                        // An empty regex from the server keeps the fallback, so a missing workshop
                        // rule does not turn the check off.
                        if (rules.getValidationRegex() != null && !rules.getValidationRegex().isEmpty()) {
                            validationRegex = rules.getValidationRegex();
                        }
                        if (rules.getValidationErrorMessageLabel() != null) {
                            validationMessage = rules.getValidationErrorMessageLabel();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the fallback rule stays in place.
                        Log.d("validationrule", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The workshop's own job card field, shown on the vehicle page when the workshop has one.
     */
    private void loadCustomField() {
        // The endpoint takes a numeric id. A workshop id that does not parse means no custom field
        // is asked for.
        long workshopId;
        try {
            workshopId = Long.parseLong(Constants.workshop_id);
        } catch (NumberFormatException e) {
            return;
        }
        APIClient.getApiClient().getworkshopCustomField(bearer(), workshopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CustomWorkshopField>() {
                    @Override
                    public void onNext(@NonNull CustomWorkshopField field) {
                        // Kept even when hidden. ticketJson reads its field name only while the
                        // field is visible, and the field can only become visible from here.
                        constants.custWorkField = field;
                        if (Boolean.TRUE.equals(field.getWorkhopCustomFieldSettingOn()) && Boolean.TRUE.equals(field.getCustomFieldAvailable())) {
                            customFieldEt.setHint(field.getFieldName());
                            customFieldEt.setVisibility(View.VISIBLE);
                        } else {
                            customFieldEt.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Page 1's Next: normalise the number, validate it, refuse a duplicate unless it is this
     * device's own draft, then record the vehicle in.
     */
    private void checkVehicle() {
        // Upper case with all whitespace removed, so " ab 12 cd " becomes "AB12CD" before the
        // checks and every call.
        final String number = vehicleNumberEt.getText().toString().trim().toUpperCase().replaceAll("\\s+", "");
        if (number.isEmpty()) {
            showVehicleError(tj("nav1.vehicleNumber"));
            return;
        }
        // matches() needs the whole number to fit the rule, not just part of it.
        if (!validationRegex.isEmpty()) {
            try {
                if (!Pattern.compile(validationRegex).matcher(number).matches()) {
                    showVehicleError(!validationMessage.isEmpty() ? validationMessage : "Please enter a valid vehicle number");
                    return;
                }
            } catch (Exception e) {
                Log.d("validationrule", "" + e.getMessage());
            }
        }
        progressShow();
        APIClient.getApiClient().checkIfVehicleIsDuplicate(bearer(), number)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Boolean>() {
                    // Stays false if the stream completes without a value.
                    boolean duplicate = false;

                    @Override
                    public void onNext(@NonNull Boolean isDuplicate) {
                        duplicate = isDuplicate;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        Toast.makeText(getActivity(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // The open job card of this vehicle is the draft of this device: it is
                        // taken up again instead of refused.
                        String draftTicket = Constants.getDefaults("serviceTicketId", getActivity());
                        // The draft is the number and ticket id stored on this device. Both must
                        // be present for the open card to count as its own.
                        boolean ownDraft = number.equalsIgnoreCase(Constants.getDefaults("vehicleNumber", getActivity()))
                                && draftTicket != null && !draftTicket.isEmpty();
                        if (duplicate && !ownDraft) {
                            progressDismiss();
                            showVehicleError("A job card is already open for this vehicle");
                            return;
                        }
                        // Taking up the draft's ticket id makes saveTicket update that ticket
                        // instead of creating a second one.
                        if (ownDraft) {
                            constants.serviceTicketId = draftTicket;
                            constants.cancelTicketId = draftTicket;
                        }
                        recordVehicleIn(number);
                    }
                });
    }

    /**
     * The message shows under the field until the user edits the number.
     */
    private void showVehicleError(String message) {
        vehicleNumberError.setText(message);
        vehicleNumberError.setVisibility(View.VISIBLE);
    }

    /**
     * Records the vehicle's arrival at the workshop (check-in status); its id goes with the ticket.
     */
    private void recordVehicleIn(final String number) {
        // The CHECK_IN_ID stored in the defaults wins. Constants.statusId is used when none is
        // stored.
        String checkInStatus = Constants.getDefaults("CHECK_IN_ID", getActivity());
        apiInterface.saveVehicleDetails(bearer(), number, checkInStatus != null && !checkInStatus.isEmpty() ? checkInStatus : Constants.statusId,
                Constants.workshop_id, Constants.getDefaults("WORKSHOP_TYPE", getActivity())).enqueue(new Callback<SaveVehicle>() {
            @Override
            public void onResponse(Call<SaveVehicle> call, Response<SaveVehicle> response) {
                // The id is kept only when the body has one. Failure or no id leaves
                // vehicleCheckId as it was.
                if (response.isSuccessful() && response.body() != null && response.body().getId() != null) {
                    vehicleCheckId = String.valueOf(response.body().getId());
                }
                // Both outcomes go on, so the wizard continues even when recording the vehicle in
                // fails.
                loadVehicleData(number);
            }

            @Override
            public void onFailure(Call<SaveVehicle> call, Throwable t) {
                loadVehicleData(number);
            }
        });
    }

    /**
     * What the workshop knows of the vehicle and its owner fills the later pages.
     */
    private void loadVehicleData(final String number) {
        // The number is stored as the current vehicle and as the draft's vehicle before any
        // prefill arrives.
        constants.vehicleNumber = number;
        Constants.setDefaults("from", "1", getActivity());
        Constants.setDefaults("recover_workshopid", Constants.workshop_id, getActivity());
        Constants.setDefaults("vehicleNumber", number, getActivity());
        Constants.setDefaults("vehicleNumberString", number, getActivity());
        Constants.setDefaults("workShopId", Constants.workshop_id, getActivity());

        // The workshop's record of this vehicle. onNext prefills the pages, and either ending
        // dismisses the spinner and opens page 2.
        APIClient.getApiClient().getVehicleData(bearer(), number, "", Constants.workshop_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VehicleRegistration>() {
                    @Override
                    public void onNext(@NonNull VehicleRegistration vehicleRegistration) {
                        Constants.vehicleRegistration = vehicleRegistration;
                        fillFromVehicleData(vehicleRegistration.getResult());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        // An error still opens page 2, with the fields left as they were, for
                        // manual entry.
                        showPage(PAGE_MMVY);
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        showPage(PAGE_MMVY);
                    }
                });
        // These run alongside the vehicle data. Their results fill labels on later pages whenever
        // they arrive.
        loadVehicleHistory(number);
        loadCreditLimit(number);
        // The custom field's saved value exists only for a ticket taken up as a draft.
        if (!constants.serviceTicketId.isEmpty()) {
            loadCustomFieldValue();
        }
    }

    /**
     * Copies the known vehicle and owner into this fragment's fields and the form. Missing values
     * become "".
     */
    private void fillFromVehicleData(VehicleRegistration.VehicleRegistrationResult result) {
        if (result == null) {
            return;
        }
        // vehicleId from the record means the ticket can be saved without picking the variant
        // again.
        make = nonNull(result.getMake());
        model = nonNull(result.getModel());
        year = nonNull(result.getYear());
        variant = nonNull(result.getVariant());
        vehicleId = nonNull(result.getVehicleId());
        repairType = nonNull(result.getRepairType());
        makeTxt.setText(make);
        modelTxt.setText(model);
        yearTxt.setText(year);
        variantTxt.setText(variant);
        repairTypeTxt.setText(repairType);
        vinEt.setText(nonNull(result.getVinNo()));
        customerNameEt.setText(nonNull(result.getCustomerName()));
        // A number saved with its country code in front loses the code here, as the code has a
        // field of its own.
        String mobile = nonNull(result.getMobileNo()).replace(" ", "");
        // With code "+12" and max length "8", a stored "+12 34567890" becomes "1234567890", which
        // is 10 digits, longer than 8 and starts with "12", so "34567890" is kept.
        String code = countryCode.replace("+", "");
        String mobileMax = Constants.workconfig.getMobileNoMaxLength();
        if (mobile.startsWith("+")) {
            mobile = mobile.substring(1);
        }
        // The length test keeps a number that merely starts with the code digits. "12345678" with
        // max 8 stays as it is.
        if (!code.isEmpty() && mobile.startsWith(code) && mobileMax != null && !mobileMax.isEmpty()
                && TextUtils.isDigitsOnly(mobileMax) && mobile.length() > Integer.parseInt(mobileMax)) {
            mobile = mobile.substring(code.length());
        }
        mobileEt.setText(mobile);
        altMobileEt.setText(nonNull(result.getAlternativeMobileNo()));
        emailEt.setText(nonNull(result.getEmailId()));
        housenoEt.setText(nonNull(result.getAddress1()));
        streetEt.setText(nonNull(result.getAddress2()));
        cityEt.setText(nonNull(result.getCity()));
        pincodeEt.setText(nonNull(result.getPincode()));
        // Ticking the box runs its listener, which shows the company and GST fields and loads the
        // suggestions.
        if (result.getCompanyName() != null && !result.getCompanyName().isEmpty()) {
            corporateCb.setChecked(true);
            companyNameEt.setText(result.getCompanyName());
            gstEt.setText(nonNull(result.getGstnNo()));
        }
        // The last reading goes only into the hint, so the field stays empty and saveAccessories
        // still demands today's reading.
        if (result.getOdometer() != null && !result.getOdometer().isEmpty()) {
            // The last reading is a hint only: today's reading has to be typed.
            odometerEt.setHint(t("nav.Enter Odometer") + " (" + result.getOdometer() + ")");
        }
    }

    /**
     * The vehicle's earlier job cards; the job card's service history screen reads them from
     * Constants.vehicleHistory.
     */
    private void loadVehicleHistory(String number) {
        // The first result is treated as the last visit. Constants.vehicleHistory is kept whether
        // or not any result was returned.
        apiInterface.getVehicleHistory(bearer(), number, Constants.workshop_id, "1", constants.serviceTicketId).enqueue(new Callback<VehicleHistory>() {
            @Override
            public void onResponse(Call<VehicleHistory> call, Response<VehicleHistory> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                constants.vehicleHistory = response.body();
                List<VehicleHistory.ServiceHistoryResult> results = response.body().getResult();
                if (results != null && !results.isEmpty()) {
                    VehicleHistory.ServiceHistoryResult last = results.get(0);
                    lastVisitTxt.setText(t("nav.Last Visit") + ": " + nonNull(last.getCreateDate()) + "  " + nonNull(last.getJobCardNum()));
                    lastVisitTxt.setVisibility(View.VISIBLE);
                } else {
                    lastVisitTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<VehicleHistory> call, Throwable t) {
                Log.d("vehiclehistory", "" + t.getMessage());
            }
        });
    }

    /**
     * A corporate vehicle's credit: limit and amount used, shown on the vehicle page.
     */
    private void loadCreditLimit(String number) {
        // Only when credit limits are enabled for the app is the server asked.
        if (!Constants.isCreditLimitEnabled) {
            return;
        }
        APIClient.getApiClient().creditLimitDetailsByVehicle(bearer(), number, Constants.workshop_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CreditLimit>() {
                    @Override
                    public void onNext(@NonNull CreditLimit creditLimit) {
                        if (Boolean.TRUE.equals(creditLimit.getIsCorporate()) && creditLimit.getCreditLimitAmount() != null) {
                            double used = creditLimit.getUsedCreditLimitAmount() != null ? creditLimit.getUsedCreditLimitAmount() : 0;
                            // Shows the currency and the limit, then the amount used in brackets.
                            // A missing used amount counts as 0.
                            creditLimitTxt.setText(tj("nav1.creditLimit") + ": " + constants.currency + creditLimit.getCreditLimitAmount()
                                    + "  (" + constants.currency + Constants.formater.format(used) + ")");
                            creditLimitTxt.setVisibility(View.VISIBLE);
                        } else {
                            creditLimitTxt.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The value given earlier for the workshop's custom field on this ticket.
     */
    private void loadCustomFieldValue() {
        APIClient.getApiClient().getUserCustomFieldData(bearer(), constants.serviceTicketId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserSelectedCustomWorkshopField>() {
                    @Override
                    public void onNext(@NonNull UserSelectedCustomWorkshopField value) {
                        if (value.getUserSelectedValue() != null) {
                            customFieldEt.setText(value.getUserSelectedValue());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ------------------------------------------------------------------ page 2: make, model, year, variant

    private void searchVehicles(final String text) {
        // The search runs against the workshop's country catalogue.
        APIClient.getApiClient().vehicleSearch(bearer(), text, Constants.workconfig.getCountryCode(), Constants.workshop_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MmvyNew>() {
                    @Override
                    public void onNext(@NonNull MmvyNew mmvyNew) {
                        // A response for text that has since changed is dropped, as is one
                        // arriving after the fragment has detached. Otherwise "ho" could fill the
                        // list after "hon" was typed.
                        if (!text.equals(mmvySearchEt.getText().toString().trim()) || getActivity() == null) {
                            return;
                        }
                        ArrayList<Mmvysearch> results = mmvyNew.getResult();
                        if (results == null || results.isEmpty()) {
                            mmvySearchEt.dismissDropDown();
                            return;
                        }
                        mmvySearchEt.setAdapter(new AutoCompleteTextViewAdapterNew(getActivity(), R.layout.vehicle_registration_dropdown_item,
                                results, "", VehicleRegistrationFragment.this));
                        mmvySearchEt.showDropDown();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setOnMMVYSelected(Mmvysearch mmvySearch) {
        setOnMMVYSelected1(mmvySearch);
    }

    /**
     * A searched vehicle fills make, model and variant; the year too when the model was built in
     * one year only. The variant's catalogue id is looked up for the ticket.
     */
    @Override
    public void setOnMMVYSelected1(Mmvysearch mmvySearch) {
        mmvySearchEt.dismissDropDown();
        make = nonNull(mmvySearch.getMake());
        model = nonNull(mmvySearch.getModel());
        variant = nonNull(mmvySearch.getVariant());
        // A model built only in 2015 gives year "2015". A run from 2012 to 2018 gives "", and the
        // year must then be picked.
        String startYear = String.valueOf(mmvySearch.getStartYear());
        String endYear = String.valueOf(mmvySearch.getEndYear());
        year = startYear.equals(endYear) ? startYear : "";
        // The old catalogue id is dropped. It is found again only through loadVariants, which runs
        // only when the year is known.
        vehicleId = "";
        makeTxt.setText(make);
        modelTxt.setText(model);
        yearTxt.setText(year);
        variantTxt.setText(variant);
        // Clearing the search leaves fewer than two characters, so the watcher closes the
        // dropdown.
        mmvySearchEt.setText("");
        if (!year.isEmpty()) {
            loadVariants(variant);
        }
    }

    /**
     * Each picker loads its list fresh. A failure only removes the spinner, and an empty list
     * shows the no-data message.
     */
    private void loadMakes() {
        progressShow();
        apiInterface.getVehicleMakes(bearer()).enqueue(new Callback<VehicleMake>() {
            @Override
            public void onResponse(Call<VehicleMake> call, Response<VehicleMake> response) {
                progressDismiss();
                List<String> names = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getVehMake() != null) {
                    for (VehicleMake.VehMake vehMake : response.body().getVehMake()) {
                        names.add(vehMake.getMake());
                    }
                }
                showPicker(names, make, TYPE_MAKE);
            }

            @Override
            public void onFailure(Call<VehicleMake> call, Throwable t) {
                progressDismiss();
            }
        });
    }

    /**
     * The model list needs a make.
     */
    private void loadModels() {
        if (make.isEmpty()) {
            Toast.makeText(getActivity(), "Please select the make", Toast.LENGTH_SHORT).show();
            return;
        }
        progressShow();
        apiInterface.getVehicleModels(bearer(), make).enqueue(new Callback<VehicleModel>() {
            @Override
            public void onResponse(Call<VehicleModel> call, Response<VehicleModel> response) {
                progressDismiss();
                List<String> names = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getVehModel() != null) {
                    for (VehicleModel.VehModel vehModel : response.body().getVehModel()) {
                        names.add(vehModel.getModel());
                    }
                }
                showPicker(names, model, TYPE_MODEL);
            }

            @Override
            public void onFailure(Call<VehicleModel> call, Throwable t) {
                progressDismiss();
            }
        });
    }

    private void loadYears() {
        if (make.isEmpty() || model.isEmpty()) {
            Toast.makeText(getActivity(), "Please select the model", Toast.LENGTH_SHORT).show();
            return;
        }
        progressShow();
        apiInterface.getVehicleYear(bearer(), make, model).enqueue(new Callback<VehicleYear>() {
            @Override
            public void onResponse(Call<VehicleYear> call, Response<VehicleYear> response) {
                progressDismiss();
                List<String> names = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getVehYear() != null) {
                    for (VehicleYear.VehYear vehYear : response.body().getVehYear()) {
                        names.add(vehYear.getYear());
                    }
                }
                showPicker(names, year, TYPE_YEAR);
            }

            @Override
            public void onFailure(Call<VehicleYear> call, Throwable t) {
                progressDismiss();
            }
        });
    }

    /**
     * With a variant name given (from the search), only its catalogue id is taken; otherwise the
     * variants are offered to pick from.
     */
    private void loadVariants(final String variantToMatch) {
        // Variants need make, model and year. Called from the search with a year missing, this
        // shows the toast.
        if (make.isEmpty() || model.isEmpty() || year.isEmpty()) {
            Toast.makeText(getActivity(), "Please select the year", Toast.LENGTH_SHORT).show();
            return;
        }
        // A silent match from the search shows no spinner, but dismissing one that is not shown
        // does no harm.
        if (variantToMatch == null) {
            progressShow();
        }
        APIClient.getApiClient().getVehicleVariants(bearer(), make, model, year, Constants.workshop_id, Constants.workconfig.getCountryCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VehicleVariant>() {
                    // Stays empty if the server sends no list, so the picker reports no data.
                    List<VehicleVariant.VehVariant> variants = new ArrayList<>();

                    @Override
                    public void onNext(@NonNull VehicleVariant vehicleVariant) {
                        if (vehicleVariant.getVehVariant() != null) {
                            variants = vehicleVariant.getVehVariant();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        // Cached so that a variant picked later can find its catalogue id in
                        // setOnItemSelected.
                        vehicleVariants = variants;
                        if (variantToMatch != null) {
                            for (VehicleVariant.VehVariant v : variants) {
                                // The loop does not stop at the first match, so the last matching
                                // variant with an id wins.
                                if (variantToMatch.equalsIgnoreCase(v.getVariant()) && v.getSvcVehicleId() != null) {
                                    vehicleId = String.valueOf(v.getSvcVehicleId());
                                }
                            }
                            return;
                        }
                        List<String> names = new ArrayList<>();
                        for (VehicleVariant.VehVariant v : variants) {
                            names.add(v.getVariant());
                        }
                        showPicker(names, variant, TYPE_VARIANT);
                    }
                });
    }

    private List<VehicleVariant.VehVariant> vehicleVariants = new ArrayList<>();

    /**
     * Repair types come from the list already loaded into constants, with no server call here.
     */
    private void showRepairTypes() {
        List<String> names = new ArrayList<>();
        if (constants.repairTypeList != null && constants.repairTypeList.getRepairTypeList() != null) {
            for (int i = 0; i < constants.repairTypeList.getRepairTypeList().size(); i++) {
                names.add(constants.repairTypeList.getRepairTypeList().get(i).getName());
            }
        }
        showPicker(names, repairType, TYPE_REPAIR);
    }

    /**
     * A list to pick one entry from; the pick comes back through setOnItemSelected with the type.
     */
    private void showPicker(List<String> names, String selected, int type) {
        // A response arriving after the fragment has detached opens nothing.
        if (getActivity() == null) {
            return;
        }
        if (names.isEmpty()) {
            Toast.makeText(getActivity(), tj("nav1.noDataAvailable"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        pickerDialog = new Dialog(getActivity());
        ListView listView = new ListView(getActivity());
        // The current value is passed in so the adapter can mark it. null is passed on as "".
        listView.setAdapter(new StatesAdapter(getActivity(), R.layout.vehicle_registration_dropdown_item, names,
                selected != null ? selected : "", this, type));
        pickerDialog.setContentView(listView);
        pickerDialog.show();
    }

    @Override
    public void setOnItemSelected(String selectedItem, int type, String customerSelectedID) {
        // Picked rows come back here with the type given to showPicker.
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        switch (type) {
            case TYPE_MAKE:
                // Picking a different make clears everything below it. Picking "a" again when make
                // is "A" keeps model, year and variant, because the comparison ignores case.
                if (!selectedItem.equalsIgnoreCase(make)) {
                    model = "";
                    year = "";
                    variant = "";
                    vehicleId = "";
                }
                make = selectedItem;
                break;
            case TYPE_MODEL:
                if (!selectedItem.equalsIgnoreCase(model)) {
                    year = "";
                    variant = "";
                    vehicleId = "";
                }
                model = selectedItem;
                break;
            // Picking a year after a search chose a variant clears that variant unless the year is
            // the same, so the variant must then be picked again.
            case TYPE_YEAR:
                if (!selectedItem.equalsIgnoreCase(year)) {
                    variant = "";
                    vehicleId = "";
                }
                year = selectedItem;
                break;
            // The id comes from the last fetched variant list. It stays "" when that list has no
            // id for the name.
            case TYPE_VARIANT:
                variant = selectedItem;
                vehicleId = "";
                for (VehicleVariant.VehVariant v : vehicleVariants) {
                    if (selectedItem.equalsIgnoreCase(v.getVariant()) && v.getSvcVehicleId() != null) {
                        vehicleId = String.valueOf(v.getSvcVehicleId());
                    }
                }
                break;
            case TYPE_REPAIR:
                repairType = selectedItem;
                break;
            // State and battery are not vehicle fields, so they return before the vehicle texts
            // are rewritten.
            case TYPE_STATE:
                state = selectedItem;
                stateTxt.setText(state);
                return;
            case TYPE_BATTERY:
                batteryNameEt.setText(selectedItem);
                return;
            default:
                return;
        }
        // Refreshed for make, model, year, variant and repair type, so every field cleared by a
        // cascade also clears on screen.
        makeTxt.setText(make);
        modelTxt.setText(model);
        yearTxt.setText(year);
        variantTxt.setText(variant);
        repairTypeTxt.setText(repairType);
    }

    private void saveMmvy() {
        // All four names are needed. vehicleId may still be "" and is sent as it is.
        if (make.isEmpty() || model.isEmpty() || year.isEmpty() || variant.isEmpty()) {
            Toast.makeText(getActivity(), "Please select make, model, year and variant", Toast.LENGTH_SHORT).show();
            return;
        }
        // The VIN is demanded only when workconfig sets it mandatory with "1".
        if ("1".equals(Constants.workconfig.getIsVinNoMandatory()) && vinEt.getText().toString().trim().isEmpty()) {
            vinEt.setError(tj("nav1.vinNo"));
            return;
        }
        constants.exactMake = make;
        constants.exactModel = model;
        constants.exactyear = year;
        constants.exactVariant = variant;
        constants.year = year;
        constants.vehicleSelectedID = vehicleId;
        // The claim counts only if the checkbox is shown, which startNewJobCard ties to
        // isInsuranceRequired, and is ticked.
        constants.isInsuranceTicket = insuranceClaimCb.getVisibility() == View.VISIBLE && insuranceClaimCb.isChecked();
        // The choices are also written to the defaults store under these keys.
        Constants.setDefaults("make", make, getActivity());
        Constants.setDefaults("model", model, getActivity());
        Constants.setDefaults("year", year, getActivity());
        Constants.setDefaults("exactVariant", variant, getActivity());
        Constants.setDefaults("mmyvvehicleId", vehicleId, getActivity());
        Constants.setDefaults("repairtype", repairType, getActivity());
        Constants.setDefaults("vinno", vinEt.getText().toString().trim(), getActivity());
        // The page opens before the list arrives, and the chips fill in from the callback.
        showPage(PAGE_COMPLAINTS);
        loadTopComplaints();
    }

    // ------------------------------------------------------------------ page 3: complaints

    private void loadTopComplaints() {
        // The ticket id goes with the request. For a new job card it is still "".
        apiInterface.getHighPrefrencesServicesByWorkShopId(bearer(), Constants.workshop_id, constants.serviceTicketId).enqueue(new Callback<CustomerComplaints>() {
            @Override
            public void onResponse(Call<CustomerComplaints> call, Response<CustomerComplaints> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    // The list is replaced and the names are cached for the chips and ticketJson.
                    topComplaints = new ArrayList<>(response.body().getResult());
                    rememberNames(topComplaints);
                }
                // Chips are rebuilt even on failure, so selected complaints still show.
                updateComplaintChips();
            }

            @Override
            public void onFailure(Call<CustomerComplaints> call, Throwable t) {
                updateComplaintChips();
            }
        });
    }

    /**
     * Looks up complaints matching the text in the dropdown.
     */
    private void searchComplaints(final String text) {
        apiInterface.searchCustomerComplaint(bearer(), text).enqueue(new Callback<CustomerComplaints>() {
            @Override
            public void onResponse(Call<CustomerComplaints> call, Response<CustomerComplaints> response) {
                // A result for text that has since changed, or arriving after detach, is dropped.
                if (getActivity() == null || !text.equals(customerComplaintsedt.getText().toString().trim())) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null
                        && !response.body().getResult().isEmpty()) {
                    List<CustomerComplaints.CustomerComplaintsResult> results = response.body().getResult();
                    rememberNames(results);
                    // A fresh adapter for each result, told to call back here when a row is
                    // picked.
                    complaintsDropdownAdapter = new CustomerComplaintsDropdownListAdapter(getActivity(),
                            R.layout.vehicle_registration_dropdown_item, results, VehicleRegistrationFragment.this);
                    customerComplaintsedt.setAdapter(complaintsDropdownAdapter);
                    customerComplaintsedt.showDropDown();
                } else {
                    customerComplaintsedt.dismissDropDown();
                }
            }

            @Override
            public void onFailure(Call<CustomerComplaints> call, Throwable t) {
            }
        });
    }

    /**
     * A complaint that is not in the list yet: saved, then selected.
     */
    private void addNewComplaint(final String text) {
        // Saves the typed complaint on the server. The id it returns becomes the selection.
        progressShow();
        apiInterface.saveSingleComplaint(bearer(), text).enqueue(new Callback<NewComplaint>() {
            @Override
            public void onResponse(Call<NewComplaint> call, Response<NewComplaint> response) {
                progressDismiss();
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    CustomerComplaints.CustomerComplaintsResult complaint = new CustomerComplaints.CustomerComplaintsResult();
                    // The server's id is stored as text, like the ids of listed complaints.
                    complaint.setId(String.valueOf(response.body().getResult()));
                    complaint.setName(text);
                    List<CustomerComplaints.CustomerComplaintsResult> one = new ArrayList<>();
                    one.add(complaint);
                    rememberNames(one);
                    // Selection is a list of ids, so the id is added only if it is not there
                    // already.
                    if (!Constants.customerComplaintsSelectedList.contains(complaint.getId())) {
                        Constants.customerComplaintsSelectedList.add(complaint.getId());
                    }
                    customerComplaintsedt.setText("");
                    newComplaintEt.setText("");
                    // Refreshes the count and chips so the new complaint shows as selected.
                    FabCustomerComplaintsVisibility(getActivity());
                }
            }

            @Override
            public void onFailure(Call<NewComplaint> call, Throwable t) {
                progressDismiss();
            }
        });
    }

    /**
     * The ids are compared ignoring case. A repeated id keeps the name cached first.
     */
    private void rememberNames(List<CustomerComplaints.CustomerComplaintsResult> results) {
        for (CustomerComplaints.CustomerComplaintsResult result : results) {
            if (complaintName(result.getId()) == null) {
                complaintNames.add(result);
            }
        }
    }

    /**
     * Returns null for an id that was never cached. ticketJson then sends an empty name, and the
     * chip shows the id.
     */
    private String complaintName(String id) {
        for (CustomerComplaints.CustomerComplaintsResult result : complaintNames) {
            if (result.getId() != null && result.getId().equalsIgnoreCase(id)) {
                return result.getName();
            }
        }
        return null;
    }

    /**
     * Called by the complaints dropdown when a complaint is picked or dropped.
     */
    @Override
    public void FabCustomerComplaintsVisibility(Context context) {
        // Runs after every change to the selection.
        if (complaintsDropdownAdapter != null) {
            complaintsDropdownAdapter.notifyDataSetChanged();
        }
        updateComplaintsCount();
        updateComplaintChips();
    }

    /**
     * Skip is shown only on the complaints page and only with nothing selected, since skipping
     * saves the ticket without complaints.
     */
    private void updateComplaintsCount() {
        int count = Constants.customerComplaintsSelectedList.size();
        selectedComplaintsCount.setText(count + " " + t("nav.Complaints Selected"));
        if (complaintsLayout3.getVisibility() == View.VISIBLE) {
            skipTxt.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * One chip per top complaint and per selected one; a tap selects or drops it.
     */
    private void updateComplaintChips() {
        // Rebuilds every chip from the top list and the current selection.
        if (getActivity() == null) {
            return;
        }
        complaintsFlow.removeAllViews();
        // Top complaints first in server order, then the other selected ids in the order they were
        // picked.
        List<String> ids = new ArrayList<>();
        for (CustomerComplaints.CustomerComplaintsResult result : topComplaints) {
            ids.add(result.getId());
        }
        for (String id : Constants.customerComplaintsSelectedList) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        for (final String id : ids) {
            String name = complaintName(id);
            final TextView chip = new TextView(getActivity());
            chip.setText("  " + Constants.onlyFirstLetterCaps(name != null ? name : id) + "  ");
            chip.setSingleLine(true);
            chip.setEllipsize(TextUtils.TruncateAt.END);
            chip.setTextSize(15);
            chip.setGravity(Gravity.CENTER_VERTICAL);
            chip.setTypeface(FontUtils.getInfinity());
            chip.setPadding(20, 16, 20, 16);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            chip.setLayoutParams(params);
            boolean selected = Constants.customerComplaintsSelectedList.contains(id);
            // Selected chips are green with white text. The others are grey with black text.
            chip.setBackgroundColor(selected ? Color.parseColor("#43a047") : Color.parseColor("#e0e0e0"));
            chip.setTextColor(selected ? Color.WHITE : Color.BLACK);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles the id and redraws through the shared refresh.
                    if (Constants.customerComplaintsSelectedList.contains(id)) {
                        Constants.customerComplaintsSelectedList.remove(id);
                    } else {
                        Constants.customerComplaintsSelectedList.add(id);
                    }
                    FabCustomerComplaintsVisibility(getActivity());
                }
            });
            complaintsFlow.addView(chip);
        }
        updateComplaintsCount();
    }

    // ------------------------------------------------------------------ the service ticket

    /**
     * The vehicle, its complaints and what is known of the customer, as the customerAndVehicle
     * text of the ticket calls.
     */
    private String ticketJson() {
        // Sent as the ticket's customerAndVehicle text on both create and update. It includes
        // whatever customer fields the draft prefill filled in.
        JSONObject json = new JSONObject();
        try {
            json.put("vehicleNumber", constants.vehicleNumber);
            json.put("make", make);
            json.put("model", model);
            json.put("year", year);
            json.put("variant", variant);
            json.put("vehicleId", vehicleId);
            json.put("vinNo", vinEt.getText().toString().trim());
            json.put("repairType", repairType);
            // The claim flag set by saveMmvy goes with the ticket.
            json.put("insuranceClaim", constants.isInsuranceTicket);
            // custWorkField is non-null here, because only the loadCustomField callback that
            // stores it can make the field visible.
            if (customFieldEt.getVisibility() == View.VISIBLE) {
                json.put("customFieldName", constants.custWorkField.getFieldName());
                json.put("customFieldValue", customFieldEt.getText().toString().trim());
            }
            JSONArray complaints = new JSONArray();
            // Rebuilt from the selected ids on each call. Other code reading
            // customerComplaintsSelectedList1 sees the selection as of the last ticket save.
            Constants.customerComplaintsSelectedList1.clear();
            for (String id : Constants.customerComplaintsSelectedList) {
                JSONObject complaint = new JSONObject();
                complaint.put("complaintId", id);
                // An id with no cached name is sent with an empty name.
                complaint.put("name", nonNull(complaintName(id)));
                complaints.put(complaint);
                CustomerComplaints.CustomerComplaintsResult result = new CustomerComplaints.CustomerComplaintsResult();
                result.setId(id);
                result.setName(complaintName(id));
                Constants.customerComplaintsSelectedList1.add(result);
            }
            json.put("complaints", complaints);
            json.put("customerName", customerNameEt.getText().toString().trim());
            json.put("mobileNo", mobileEt.getText().toString().trim());
            json.put("countryCode", countryCode);
            json.put("emailId", emailEt.getText().toString().trim());
            json.put("reservationId", reservationId);
            json.put("serviceAdvisorId", constants.userid);
            json.put("workShopId", Constants.workshop_id);
            json.put("createdBy", "app");
        } catch (Exception e) {
            Log.d("except", "" + e.getMessage());
        }
        return json.toString();
    }

    /**
     * Creates the service ticket, or updates it when the wizard was stepped back to here.
     */
    private void saveTicket() {
        // The workshop role and type come from the defaults store and go with both calls.
        progressShow();
        String role = Constants.getDefaults("WORKSHOP_ROLE", getActivity());
        String type = Constants.getDefaults("WORKSHOP_TYPE", getActivity());
        // A ticket id already set, from a resumed draft or from going back to this page, means
        // update rather than create.
        if (constants.serviceTicketId != null && !constants.serviceTicketId.isEmpty()) {
            apiInterface.updateCustomerAndVehicle1(bearer(), constants.serviceTicketId, ticketJson(), Constants.workshop_id, "android",
                    type, role, vehicleCheckId, constants.userid).enqueue(new Callback<UpdateCustomerDetails>() {
                @Override
                public void onResponse(Call<UpdateCustomerDetails> call, Response<UpdateCustomerDetails> response) {
                    progressDismiss();
                    if (response.isSuccessful()) {
                        showPage(PAGE_CUSTOMER);
                    } else {
                        Toast.makeText(getActivity(), "Job card could not be saved", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UpdateCustomerDetails> call, Throwable t) {
                    progressDismiss();
                    Toast.makeText(getActivity(), "Job card could not be saved", Toast.LENGTH_SHORT).show();
                }
            });
            // The update path ends here, and the create call below is not made.
            return;
        }
        apiInterface.saveCustomerAndVehicleMobile(bearer(), ticketJson(), Constants.workshop_id, "android", type, role,
                vehicleCheckId, constants.userid).enqueue(new Callback<SaveVehicleDetails>() {
            @Override
            public void onResponse(Call<SaveVehicleDetails> call, Response<SaveVehicleDetails> response) {
                progressDismiss();
                // Without a ticket id in the body, nothing is kept and the page stays.
                if (!response.isSuccessful() || response.body() == null || response.body().getStatus() == null
                        || response.body().getStatus().getServiceTicketId() == null) {
                    Toast.makeText(getActivity(), "Job card could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                SaveVehicleDetails.SaveVehicleDetailsStatus status = response.body().getStatus();
                // The new ticket id is also the id to cancel if the wizard is abandoned.
                constants.serviceTicketId = status.getServiceTicketId();
                constants.cancelTicketId = status.getServiceTicketId();
                constants.serviceTicketNumber = nonNull(status.getServiceTicketNumber());
                constants.ServiceTicketNumber = nonNull(status.getServiceTicketNumber());
                // The server's answer replaces the local claim flag when it sends one.
                if (status.getInsuranceClaim() != null) {
                    constants.isInsuranceTicket = status.getInsuranceClaim();
                }
                // The draft's ticket id. checkVehicle reads it back with the vehicle number to
                // take this job card up again.
                Constants.setDefaults("serviceTicketId", constants.serviceTicketId, getActivity());
                // The ticket id is known now, so photos already on the device for it are listed.
                prepareTicketPhotos();
                showPage(PAGE_CUSTOMER);
            }

            @Override
            public void onFailure(Call<SaveVehicleDetails> call, Throwable t) {
                progressDismiss();
                Toast.makeText(getActivity(), "Job card could not be saved", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ------------------------------------------------------------------ page 4: customer

    private void showStates() {
        // States are cached in constants after the first load, so later pickers open without a
        // request.
        if (constants.customerStatesData != null && constants.customerStatesData.getStateList() != null) {
            showStatePicker(constants.customerStatesData);
            return;
        }
        progressShow();
        APIClient.getApiClient().getAllStates(bearer(), Constants.workshop_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CustomerStateList>() {
                    // Stays null if the stream completes without a value, and then no picker
                    // opens.
                    CustomerStateList data;

                    @Override
                    public void onNext(@NonNull CustomerStateList customerStateList) {
                        data = customerStateList;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        if (data != null && data.getStateList() != null) {
                            constants.customerStatesData = data;
                            showStatePicker(data);
                        }
                    }
                });
    }

    private void showStatePicker(CustomerStateList data) {
        List<String> names = new ArrayList<>();
        // The picker shows the state names, and the picked name is stored as the state.
        for (CustomerStateList.StateList stateList : data.getStateList()) {
            names.add(stateList.getName());
        }
        showPicker(names, state, TYPE_STATE);
    }

    /**
     * Suggestions come from the already loaded corporate list. Without one the field is plain
     * text.
     */
    private void showCompanyNames() {
        if (Constants.corporateList == null || Constants.corporateList.getResult() == null
                || Constants.corporateList.getResult().isEmpty() || getActivity() == null) {
            return;
        }
        companyNameEt.setAdapter(new CompanyNameAdapter(getActivity(), R.layout.vehicle_registration_dropdown_item,
                new ArrayList<>(Constants.corporateList.getResult()), this));
    }

    @Override
    public void onCorporateCompanySelected(CorporateList.Result companyDetails) {
        // Only the company name is taken from the pick. GST is not filled.
        companyNameEt.setText(companyDetails.getCustomerCompany());
        companyNameEt.dismissDropDown();
    }

    /**
     * Checks run in order and stop at the first failure, which gets its field's error.
     */
    private boolean validateCustomer() {
        if (customerNameEt.getText().toString().trim().isEmpty()) {
            customerNameEt.setError(tj("nav1.ownerName"));
            return false;
        }
        String mobile = mobileEt.getText().toString().trim();
        String mobileMax = Constants.workconfig.getMobileNoMaxLength();
        if (mobile.isEmpty()) {
            mobileEt.setError(t("nav.Please enter mobile no"));
            return false;
        }
        // The length must be exact. With max "10", 9 digits fail as well as 11.
        if (mobileMax != null && TextUtils.isDigitsOnly(mobileMax) && !mobileMax.isEmpty() && mobile.length() != Integer.parseInt(mobileMax)) {
            mobileEt.setError(t("nav.Please enter correct mobile no"));
            return false;
        }
        String email = emailEt.getText().toString().trim();
        // Email is optional, and is checked only when something was typed.
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEt.setError("Please Enter Valid Email");
            return false;
        }
        if (corporateCb.isChecked() && companyNameEt.getText().toString().trim().isEmpty()) {
            companyNameEt.setError(t("nav.companyNameLabel"));
            return false;
        }
        return true;
    }

    /**
     * Checks the mobile number with the server, saves the customer on the ticket, then settles the
     * data agreement where the workshop asks for one.
     */
    private void saveCustomer() {
        // Local checks first, then the server's check of the number, then the save.
        if (!validateCustomer()) {
            return;
        }
        progressShow();
        APIClient.getApiClient().validateMobileNo(bearer(), mobileEt.getText().toString().trim(), countryCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Boolean>() {
                    // Starts true, so a stream that completes without a value counts as valid.
                    boolean valid = true;

                    @Override
                    public void onNext(@NonNull Boolean isValid) {
                        valid = isValid;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        Toast.makeText(getActivity(), "Please check your network connection", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // A number the server rejects keeps the page open with an error on the
                        // field.
                        if (!valid) {
                            progressDismiss();
                            mobileEt.setError(t("nav.Please enter correct mobile no"));
                            return;
                        }
                        postCustomer();
                    }
                });
    }

    private void postCustomer() {
        // Company and GST are sent only for a corporate customer. GST goes in upper case.
        final SaveCustJobCard customer = new SaveCustJobCard();
        customer.setCustomerName(customerNameEt.getText().toString().trim());
        customer.setMobileNo(mobileEt.getText().toString().trim());
        customer.setCountryCode(countryCode);
        customer.setAlternateMobileNo(altMobileEt.getText().toString().trim());
        customer.setEmail(emailEt.getText().toString().trim());
        customer.setHouseNo(housenoEt.getText().toString().trim());
        customer.setStreet(streetEt.getText().toString().trim());
        customer.setCity(cityEt.getText().toString().trim());
        customer.setState(state);
        customer.setPincode(pincodeEt.getText().toString().trim());
        customer.setIsCorporate(corporateCb.isChecked());
        customer.setCompanyName(corporateCb.isChecked() ? companyNameEt.getText().toString().trim() : "");
        customer.setGstNo(corporateCb.isChecked() ? gstEt.getText().toString().trim().toUpperCase() : "");
        customer.setWorkshopId(Constants.workshop_id);

        // The response body is ignored. Completion alone means the customer was saved.
        APIClient.getApiClient().saveCustomerFromJobCard(bearer(), constants.serviceTicketId, customer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        Toast.makeText(getActivity(), "Customer details could not be saved", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        rememberCustomer(customer);
                        // isGdpr is a nullable Boolean. Only true asks for the agreement, and null
                        // or false go straight to the advance page.
                        if (constants.isGdpr != null && constants.isGdpr) {
                            checkAgreement(customer);
                        } else {
                            progressDismiss();
                            showPage(PAGE_ADVANCE);
                        }
                    }
                });
    }

    /**
     * Copied into Constants and the defaults store for the screens that follow.
     */
    private void rememberCustomer(SaveCustJobCard customer) {
        constants.userName = customer.getCustomerName();
        constants.mobileNumber = customer.getMobileNo();
        constants.alternatemobileNumber = customer.getAlternateMobileNo();
        constants.customerEmail = customer.getEmail();
        constants.customerEmail1 = customer.getEmail();
        constants.houseno = customer.getHouseNo();
        constants.street = customer.getStreet();
        constants.city = customer.getCity();
        constants.state = customer.getState();
        constants.pincode = customer.getPincode();
        constants.corporateName = customer.getCompanyName();
        Constants.setDefaults("customerName", customer.getCustomerName(), getActivity());
        Constants.setDefaults("mobileNumber", customer.getMobileNo(), getActivity());
        Constants.setDefaults("altmobile", customer.getAlternateMobileNo(), getActivity());
        Constants.setDefaults("countryCode", customer.getCountryCode(), getActivity());
        Constants.setDefaults("emailId", customer.getEmail(), getActivity());
        Constants.setDefaults("houseno", customer.getHouseNo(), getActivity());
        Constants.setDefaults("street", customer.getStreet(), getActivity());
        Constants.setDefaults("city", customer.getCity(), getActivity());
        Constants.setDefaults("state", customer.getState(), getActivity());
        Constants.setDefaults("pincode", customer.getPincode(), getActivity());
        Constants.setDefaults("companyName", customer.getCompanyName(), getActivity());
        Constants.setDefaults("gstno", customer.getGstNo(), getActivity());
    }

    /**
     * An agreement already accepted lets the wizard go on; otherwise the consent given on the
     * device is saved, or the customer is sent the link to accept it.
     */
    private void checkAgreement(final SaveCustJobCard customer) {
        // Asks whether this customer has already accepted the workshop's data agreement.
        customerDetails details = new customerDetails();
        details.setMobileNo(customer.getMobileNo());
        details.setCountryCode(customer.getCountryCode());
        details.setEmail(customer.getEmail());
        details.setWorkshopId(Constants.workshop_id);
        APIClient.getApiClient().customerAgreement(bearer(), details)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CustomerAgreement>() {
                    boolean accepted = false;

                    @Override
                    public void onNext(@NonNull CustomerAgreement agreement) {
                        accepted = Boolean.TRUE.equals(agreement.getIsAcceptedUser());
                    }

                    // An error does not block the job card, and the wizard goes on to the advance
                    // page.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        showPage(PAGE_ADVANCE);
                    }

                    @Override
                    public void onComplete() {
                        // Already accepted goes on. A ticked consent box saves consent given on
                        // the device. Otherwise the customer is sent a link.
                        if (accepted) {
                            progressDismiss();
                            showPage(PAGE_ADVANCE);
                        } else if (gdprCb.isChecked()) {
                            saveConsent(customer);
                        } else {
                            sendAgreementLink(customer);
                        }
                    }
                });
    }

    /**
     * Both agreement calls share afterAgreement's ending.
     */
    private void saveConsent(SaveCustJobCard customer) {
        SaveGdprCustomerData data = new SaveGdprCustomerData();
        data.setCustomerName(customer.getCustomerName());
        data.setMobileNo(customer.getMobileNo());
        data.setCountryCode(customer.getCountryCode());
        data.setEmail(customer.getEmail());
        data.setWorkshopId(Constants.workshop_id);
        data.setServiceTicketId(constants.serviceTicketId);
        data.setIsAccepted(true);
        APIClient.getApiClient().saveGdprCustomerData(bearer(), data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterAgreement(null));
    }

    /**
     * Only this path shows a message on success.
     */
    private void sendAgreementLink(SaveCustJobCard customer) {
        SendLink link = new SendLink();
        link.setCustomerName(customer.getCustomerName());
        link.setMobileNo(customer.getMobileNo());
        link.setCountryCode(customer.getCountryCode());
        link.setEmail(customer.getEmail());
        link.setWorkshopId(Constants.workshop_id);
        link.setServiceTicketId(constants.serviceTicketId);
        APIClient.getApiClient().customerAgreementsendLink(bearer(), link)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterAgreement("The agreement link has been sent to the customer"));
    }

    /**
     * The response body is ignored. Success or failure, the spinner closes and the advance page
     * opens, so the agreement never blocks the job card.
     */
    private DefaultObserver<WorkShopServices> afterAgreement(final String message) {
        return new DefaultObserver<WorkShopServices>() {
            @Override
            public void onNext(@NonNull WorkShopServices workShopServices) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                progressDismiss();
                showPage(PAGE_ADVANCE);
            }

            @Override
            public void onComplete() {
                progressDismiss();
                if (message != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                showPage(PAGE_ADVANCE);
            }
        };
    }

    // ------------------------------------------------------------------ page 5: advance payment

    private void pickAdvanceDate() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                Calendar picked = Calendar.getInstance();
                // DatePicker's month is 0-based, like Calendar's, so it is passed straight
                // through.
                picked.set(y, m, d);
                // Locale.US keeps the digits ASCII whatever the device language.
                advanceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.getTime());
                advanceDateTxt.setText(advanceDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * An advance is optional: with no amount the wizard goes straight on to the accessories.
     */
    private void saveAdvanceAmount() {
        // "abc" marks the field with an error. "" or "0" skips to accessories. "500" with no date
        // picked is saved with today's date.
        final String amount = advanceAmountEt.getText().toString().trim();
        double value = 0;
        try {
            value = amount.isEmpty() ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            advanceAmountEt.setError(tj("nav1.amount"));
            return;
        }
        if (value <= 0) {
            openAccessoriesPage();
            return;
        }
        if (advanceDate.isEmpty()) {
            advanceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        }
        progressShow();
        // The amount goes as typed, and the parsed value is used only for the checks.
        APIClient.getApiClient().saveAdvancePayments(bearer(), constants.serviceTicketId, advanceDate, amount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ExampleString>() {
                    @Override
                    public void onNext(@NonNull ExampleString exampleString) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDismiss();
                        Toast.makeText(getActivity(), "Advance payment could not be saved", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressDismiss();
                        // Kept for later screens. The field is cleared so coming back does not
                        // show it again.
                        constants.advanceAmount = amount;
                        advanceAmountEt.setText("");
                        openAccessoriesPage();
                    }
                });
    }

    // ------------------------------------------------------------------ accessories and odometer

    private void openAccessoriesPage() {
        // The page opens at once. Names are fetched only the first time, and the chips draw when
        // they arrive.
        showPage(PAGE_ACCESSORIES);
        if (!accessoryNames.isEmpty()) {
            updateAccessoryChips();
            return;
        }
        apiInterface.getAccNames(bearer()).enqueue(new Callback<Accessories>() {
            @Override
            public void onResponse(Call<Accessories> call, Response<Accessories> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    accessoryNames.clear();
                    for (Accessories.AccessoriesResult result : response.body().getResult()) {
                        accessoryNames.add(result.getName());
                    }
                }
                updateAccessoryChips();
            }

            @Override
            public void onFailure(Call<Accessories> call, Throwable t) {
                updateAccessoryChips();
            }
        });
    }

    /**
     * Names are compared ignoring case. -1 means not selected.
     */
    private int accessoryIndex(String name) {
        for (int i = 0; i < selectedAccessories.size(); i++) {
            if (selectedAccessories.get(i)[0].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Changing details keeps the accessory in place, so its 1-based optionID in saveAccessories
     * stays the same.
     */
    private void setAccessory(String name, String details) {
        int index = accessoryIndex(name);
        if (index >= 0) {
            selectedAccessories.get(index)[1] = details;
        } else {
            selectedAccessories.add(new String[]{name, details});
        }
        updateAccessoryChips();
    }

    private void removeAccessory(String name) {
        int index = accessoryIndex(name);
        if (index >= 0) {
            selectedAccessories.remove(index);
        }
        updateAccessoryChips();
    }

    /**
     * A tap selects or drops an accessory. Battery asks for its name and serial number, Mud Flap and
     * Wheel Cap for their count, Notes for the text.
     */
    private void updateAccessoryChips() {
        if (getActivity() == null) {
            return;
        }
        accessoriesFlow.removeAllViews();
        List<String> names = new ArrayList<>(accessoryNames);
        // Notes is always offered, even when the server list lacks it.
        if (!names.contains("Notes")) {
            names.add("Notes");
        }
        // Rebuilt with each redraw to hold the names currently selected.
        constants.selectedAccesariesexist.clear();
        for (final String name : names) {
            final int index = accessoryIndex(name);
            if (index >= 0) {
                constants.selectedAccesariesexist.add(name);
            }
            TextView chip = new TextView(getActivity());
            String details = index >= 0 ? selectedAccessories.get(index)[1] : "";
            // "YES" marks a plain on/off accessory and is not shown. Other details appear in
            // brackets, such as "Mud Flap (2)".
            boolean showDetails = !details.isEmpty() && !details.equalsIgnoreCase("YES");
            chip.setText("  " + name + (showDetails ? " (" + details + ")" : "") + "  ");
            chip.setSingleLine(true);
            chip.setEllipsize(TextUtils.TruncateAt.END);
            chip.setTextSize(15);
            chip.setTypeface(FontUtils.getInfinity());
            chip.setPadding(20, 16, 20, 16);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            chip.setLayoutParams(params);
            chip.setBackgroundColor(index >= 0 ? Color.parseColor("#43a047") : Color.parseColor("#e0e0e0"));
            chip.setTextColor(index >= 0 ? Color.WHITE : Color.BLACK);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAccessoryClicked(name);
                }
            });
            accessoriesFlow.addView(chip);
        }
    }

    /**
     * Battery, Mud Flap, Wheel Cap and Notes open their sheets rather than toggle. A tap on them
     * never drops them, and Notes is dropped by applying empty text.
     */
    private void onAccessoryClicked(String name) {
        if (name.equalsIgnoreCase("Battery")) {
            AccessoriesDataManager data = AccessoriesDataManager.getInstance(getActivity());
            batteryNameEt.setText(data.batteryName);
            batterySerialEt.setText(data.batterySerialNo);
            openSheet(sliding_layout_battery);
        } else if (name.equalsIgnoreCase("Mud Flap") || name.equalsIgnoreCase("Wheel Cap")) {
            countAccessory = name;
            mudflapTxt.setText(name.equalsIgnoreCase("Mud Flap") ? t("nav.MUD FLAPS") : t("nav.WHEEL CAPS"));
            mudflapGroup.clearCheck();
            openSheet(sliding_layout_Mudflop);
        } else if (name.equalsIgnoreCase("Notes")) {
            noteEt.setText(AccessoriesDataManager.getInstance(getActivity()).notes);
            openSheet(sliding_layout_Note);
        } else if (accessoryIndex(name) >= 0) {
            removeAccessory(name);
        } else {
            setAccessory(name, "YES");
        }
        // Read after the toggle, so it records the accessory's new state.
        if (name.equalsIgnoreCase("All Valuables Removed")) {
            AccessoriesDataManager.getInstance(getActivity()).allValuablesRemovedString = accessoryIndex(name) >= 0 ? "YES" : "NO";
        }
    }

    /**
     * With no battery names loaded the tap does nothing and the field stays free text.
     */
    private void showBatteryNames() {
        List<String> names = new ArrayList<>();
        if (Constants.batteryNames != null && Constants.batteryNames.getResult() != null) {
            for (Battery.BatteryResult result : Constants.batteryNames.getResult()) {
                names.add(result.getName());
            }
        }
        if (!names.isEmpty()) {
            showPicker(names, batteryNameEt.getText().toString(), TYPE_BATTERY);
        }
    }

    /**
     * Maps the selected radio button to a count from 1 to 4. "" means none selected.
     */
    private String countFromGroup() {
        int checked = mudflapGroup.getCheckedRadioButtonId();
        if (checked == R.id.mudflapOne) {
            return "1";
        } else if (checked == R.id.mudflapTwo) {
            return "2";
        } else if (checked == R.id.mudflapThree) {
            return "3";
        } else if (checked == R.id.mudflapFour) {
            return "4";
        }
        return "";
    }

    /**
     * Maps the fuel button to the text sent to the server. "" means none selected.
     */
    private String fuelMeter() {
        int checked = fuelGroup.getCheckedRadioButtonId();
        if (checked == R.id.fuelEmpty) {
            return "Empty";
        } else if (checked == R.id.fuelQuarter) {
            return "1/4";
        } else if (checked == R.id.fuelHalf) {
            return "1/2";
        } else if (checked == R.id.fuelThreeQuarter) {
            return "3/4";
        } else if (checked == R.id.fuelFull) {
            return "Full";
        }
        return "";
    }

    /**
     * Odometer, fuel meter and the accessories in the car. Skipping saves an empty list, so the
     * ticket counts as inventoried.
     */
    private void saveAccessories(boolean skip) {
        // Without skip, both the odometer and the fuel meter are required.
        final String odometer = odometerEt.getText().toString().trim();
        final String fuel = fuelMeter();
        if (!skip && odometer.isEmpty()) {
            odometerEt.setError(t("nav.Enter Odometer"));
            return;
        }
        if (!skip && fuel.isEmpty()) {
            Toast.makeText(getActivity(), "Please select the fuel meter", Toast.LENGTH_SHORT).show();
            return;
        }
        // optionID is the 1-based position. With [Jack, Battery], Jack is sent as 1 and Battery as
        // 2. Skipping sends an empty array.
        JSONArray acc = new JSONArray();
        if (!skip) {
            try {
                for (int i = 0; i < selectedAccessories.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("name", selectedAccessories.get(i)[0]);
                    object.put("optionID", String.valueOf(i + 1));
                    object.put("optionDetails", selectedAccessories.get(i)[1]);
                    acc.put(object);
                }
            } catch (Exception e) {
                Log.d("except", "" + e.getMessage());
            }
        }
        AccessoriesDataManager data = AccessoriesDataManager.getInstance(getActivity());
        // "12a" or a reading beyond int range stops here with an error. An empty reading allowed
        // by skip is stored as 0.
        try {
            data.odometer = odometer.isEmpty() ? 0 : Integer.parseInt(odometer);
        } catch (NumberFormatException e) {
            odometerEt.setError(t("nav.Enter Odometer"));
            return;
        }
        data.fuelMeter = fuel;
        progressShow();
        // The odometer goes as the typed text. Skipping sends empty odometer and fuel.
        apiInterface.saveAccessories(bearer(), constants.serviceTicketId, odometer, fuel, acc.toString(), Constants.workshop_id)
                .enqueue(new Callback<SaveAccessories>() {
                    @Override
                    public void onResponse(Call<SaveAccessories> call, Response<SaveAccessories> response) {
                        progressDismiss();
                        if (!response.isSuccessful()) {
                            Toast.makeText(getActivity(), "Accessories could not be saved", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The odometer and fuel are marked done for later screens only after the
                        // server accepts them.
                        constants.odometerValue = odometer;
                        constants.estimate_odometer_value = odometer;
                        constants.odometer_done = true;
                        constants.fuel_done = true;
                        Constants.setDefaults("odometerIn", odometer, getActivity());
                        // The photo lists are brought up to date for this ticket before the dents
                        // page shows them.
                        prepareTicketPhotos();
                        showPage(PAGE_DENTS);
                    }

                    @Override
                    public void onFailure(Call<SaveAccessories> call, Throwable t) {
                        progressDismiss();
                        Toast.makeText(getActivity(), "Accessories could not be saved", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // ------------------------------------------------------------------ photos: dents and insurance

    private void setupPhotoSections() {
        // Folder and imageType match for each section. The tags 3 to 9 end up in the photo file
        // names.
        dentsSection = new PhotoSection(imageuploadprogresslist, "Dents", "Dents", "3");
        insuranceCopySection = new PhotoSection(Insurance_Copyimagefile, "InsuranceCopy", "InsuranceCopy", "4");
        rcCopySection = new PhotoSection(RC_Copyimagefile, "RCCopy", "RCCopy", "5");
        drivingLicenceSection = new PhotoSection(Driver_Licenseimagefile, "DriverLicense", "DriverLicense", "6");
        claimFormSection = new PhotoSection(Claim_Formimagefile, "ClaimForm", "ClaimForm", "7");
        firCopySection = new PhotoSection(FIR_Copyimagefile, "FIRCopy", "FIRCopy", "8");
        damagedSection = new PhotoSection(inuranceimageuploadprogresslist, "DamagedPhotos", "DamagedPhotos", "9");
        // Cleared so that a new view does not add the sections a second time.
        insuranceSections.clear();
        insuranceSections.add(insuranceCopySection);
        insuranceSections.add(rcCopySection);
        insuranceSections.add(drivingLicenceSection);
        insuranceSections.add(claimFormSection);
        insuranceSections.add(firCopySection);
        insuranceSections.add(damagedSection);

        dentsSection.adapter = new DentsAdapter(getActivity(), imageuploadprogresslist, this);
        bindRecycler(R.id.dentsRecycler, dentsSection, R.id.dentsCameraTxt);
        // Recycler and camera button ids for each document section. The pairs follow the order of
        // insuranceSections.
        int[][] views = {{R.id.insuranceCopyRecycler, R.id.insuranceCopyTxt}, {R.id.rcCopyRecycler, R.id.rcCopyTxt},
                {R.id.drivingLicenceRecycler, R.id.drivingLicenceTxt}, {R.id.claimFormRecycler, R.id.claimFormTxt},
                {R.id.firCopyRecycler, R.id.firCopyTxt}, {R.id.damagedPhotosRecycler, R.id.damagedPhotosTxt}};
        for (int i = 0; i < insuranceSections.size(); i++) {
            PhotoSection section = insuranceSections.get(i);
            section.adapter = new DamazedPhotosAdapter1(getActivity(), section.list, this);
            bindRecycler(views[i][0], section, views[i][1]);
        }
    }

    /**
     * Three photos per row, and each section's camera button opens the camera for that section.
     */
    private void bindRecycler(int recyclerId, final PhotoSection section, int cameraButtonId) {
        RecyclerView recyclerView = (RecyclerView) find(recyclerId);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(section.adapter);
        find(cameraButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(section);
            }
        });
    }

    /**
     * The lists are static and shared with other screens, so they are emptied in place rather than
     * replaced.
     */
    private void clearPhotoLists() {
        imagefile.clear();
        imageuploadprogresslist.clear();
        Insurance_Copyimagefile.clear();
        RC_Copyimagefile.clear();
        Driver_Licenseimagefile.clear();
        Claim_Formimagefile.clear();
        FIR_Copyimagefile.clear();
        inuranceimageuploadprogresslist.clear();
    }

    /**
     * The photo lists belong to one ticket: another ticket's are dropped, and this ticket's photos
     * already on the device are listed, ready to upload unless uploaded in this session.
     */
    private void prepareTicketPhotos() {
        // No ticket yet means no file name can match, so nothing is listed.
        if (constants.serviceTicketId == null || constants.serviceTicketId.isEmpty()) {
            return;
        }
        // A different ticket empties every list before scanning, so one ticket's photos never mix
        // with another's.
        if (!constants.serviceTicketId.equals(imagesTicketId)) {
            clearPhotoLists();
            imagesTicketId = constants.serviceTicketId;
        }
        scanFolder(dentsSection);
        for (PhotoSection section : insuranceSections) {
            scanFolder(section);
        }
        notifyPhotos();
    }

    /**
     * Adds files in the folder whose second underscore-separated part is ticket id plus workshop
     * id. Ticket 45 at workshop 7 matches "457".
     */
    private void scanFolder(PhotoSection section) {
        File dir = new File(photoRoot() + section.folder);
        // list() returns null when the folder does not exist yet.
        String[] files = dir.list();
        if (files == null) {
            return;
        }
        for (String name : files) {
            String[] parts = name.split("_");
            if (parts.length >= 2 && parts[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
                String path = dir.getAbsolutePath() + File.separator + name;
                // Paths already listed keep their state. Only new files are added, as ready.
                if (findPhoto(section.list, path) == null) {
                    section.list.add(new imageuploadprogress(path, STATE_READY));
                    if (!imagefile.contains(path)) {
                        imagefile.add(path);
                    }
                }
            }
        }
    }

    /**
     * Redraws every section and the dent count.
     */
    private void notifyPhotos() {
        if (dentsSection.adapter != null) {
            dentsSection.adapter.notifyDataSetChanged();
        }
        for (PhotoSection section : insuranceSections) {
            if (section.adapter != null) {
                section.adapter.notifyDataSetChanged();
            }
        }
        updateDentsInfo();
    }

    private void updateDentsInfo() {
        if (dentsInfoTxt != null) {
            dentsInfoTxt.setText(imageuploadprogresslist.size() + " / " + maxDentPhotos());
        }
    }

    /**
     * A count that is null or not a number gives the limit of 5.
     */
    private int maxDentPhotos() {
        try {
            return Integer.parseInt(constants.dent_image_count);
        } catch (Exception e) {
            return 5;
        }
    }

    /**
     * Matches on the exact path and returns null when it is absent.
     */
    private imageuploadprogress findPhoto(List<imageuploadprogress> list, String image) {
        for (imageuploadprogress photo : list) {
            if (photo.getImage() != null && photo.getImage().equals(image)) {
                return photo;
            }
        }
        return null;
    }

    /**
     * Dents are searched first, then the documents in order. The first section holding the path
     * wins.
     */
    private PhotoSection sectionOf(String image) {
        if (findPhoto(dentsSection.list, image) != null) {
            return dentsSection;
        }
        for (PhotoSection section : insuranceSections) {
            if (findPhoto(section.list, image) != null) {
                return section;
            }
        }
        return null;
    }

    /**
     * Only dents have a limit. With 5 photos and a limit of 5, the camera does not open.
     */
    private void openCamera(final PhotoSection section) {
        if (section == dentsSection && imageuploadprogresslist.size() >= maxDentPhotos()) {
            Toast.makeText(getActivity(), "You can add up to " + maxDentPhotos() + " photos", Toast.LENGTH_SHORT).show();
            return;
        }
        currentSection = section;
        // The camera permission is asked first, then storage. The camera starts only once both are
        // granted.
        permissionManager.requestPermission(Manifest.permission.CAMERA, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                permissionManager.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new OnRequestPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        startCamera();
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(getActivity(), "Storage permission is required to keep the photos", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDontAskAgain() {
                        Toast.makeText(getActivity(), "Permission has been denied go to App Info to grant the Permission", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onDenied() {
                Toast.makeText(getActivity(), "Camera permission is required to take photos", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDontAskAgain() {
                Toast.makeText(getActivity(), "Permission has been denied go to App Info to grant the Permission", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The guard is reset so that the first tap after opening always captures.
     */
    private void startCamera() {
        capturingPicture = false;
        root.setVisibility(View.VISIBLE);
        bottomPart.setVisibility(View.GONE);
        camera.start();
    }

    private void closeCamera() {
        root.setVisibility(View.GONE);
        bottomPart.setVisibility(View.VISIBLE);
        capturingPicture = false;
        camera.stop();
    }

    private void onPicture(byte[] picture) {
        if (picture == null) {
            capturingPicture = false;
            return;
        }
        // The decoded bitmap is bounded by 800 by 1200, which keeps saved files small.
        CameraUtils.decodeBitmap(picture, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                savePhoto(bitmap);
            }
        });
    }

    /**
     * Files the photo under the section's folder; its name carries the ticket and the workshop
     * (Autorox_[ticket][workshop]_[tag]_[n].jpeg), which the job card screen matches on.
     */
    private void savePhoto(Bitmap bitmap) {
        // The guard is released first, so every ending below allows another capture.
        capturingPicture = false;
        if (bitmap == null || currentSection == null) {
            closeCamera();
            return;
        }
        File dir = new File(photoRoot() + currentSection.folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // With ticket 45, workshop 7 and the dents tag 3, the name's middle parts are "457" and
        // "3", then the current milliseconds, which keeps names unique.
        File photo = new File(dir, "Autorox_" + constants.serviceTicketId + Constants.workshop_id + "_" + currentSection.tag + "_"
                + System.currentTimeMillis() + ".jpeg");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photo))) {
            // JPEG at quality 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } catch (IOException e) {
            Log.d("except", "" + e.getMessage());
            Toast.makeText(getActivity(), "Photo could not be saved", Toast.LENGTH_SHORT).show();
            closeCamera();
            return;
        }
        // The photo is added as ready. It uploads only on Next or its upload icon.
        currentSection.list.add(new imageuploadprogress(photo.getAbsolutePath(), STATE_READY));
        imagefile.add(photo.getAbsolutePath());
        closeCamera();
        notifyPhotos();
    }

    /**
     * Dent photo tapped: shown full size.
     */
    public void imageClickMethod(int position, String image) {
        imageClickMethod1(position, image, false);
    }

    /**
     * Document or damaged photo tapped: shown full size, from the server when it is stored there.
     */
    public void imageClickMethod1(int position, String image, boolean isRemote) {
        // A null image or a detached fragment opens nothing.
        if (getActivity() == null || image == null) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        ImageView imageView = new ImageView(getActivity());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(imageView);
        // The black backdrop frames the photo, and tapping the photo closes the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // NO_CACHE reads the file again each time instead of using the memory cache.
        if (isRemote) {
            Picasso.with(getActivity()).load(image).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        } else {
            Picasso.with(getActivity()).load(Uri.fromFile(new File(image))).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);
        }
        dialog.show();
    }

    /**
     * Dent photo's close icon: asks, then deletes the photo.
     */
    public void imgclose(int position, String image) {
        confirmDelete(image);
    }

    /**
     * Document or damaged photo's close icon: asks, then deletes the photo.
     */
    public void delteimgfiles1(int position, String image) {
        confirmDelete(image);
    }

    /**
     * The Yes listener is replaced on each ask, so it always deletes the photo asked about last.
     */
    private void confirmDelete(final String image) {
        openSheet(sliding_layout_confirmation);
        find(R.id.apply_confirmation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSheets();
                deletePhoto(image);
            }
        });
    }

    /**
     * An unknown path does nothing. An uploaded photo is not deleted.
     */
    private void deletePhoto(String image) {
        PhotoSection section = sectionOf(image);
        if (section == null) {
            return;
        }
        imageuploadprogress photo = findPhoto(section.list, image);
        if (photo.getState() == STATE_UPLOADED) {
            return;
        }
        File file = new File(image);
        if (file.isFile()) {
            // Removing the file too means scanFolder will not list it again.
            file.delete();
        }
        section.list.remove(photo);
        imagefile.remove(image);
        notifyPhotos();
    }

    /**
     * Dent photo's upload icon.
     */
    public void vehicleSingleUploadImage(String image) {
        uploadOne(image);
    }

    /**
     * Document or damaged photo's upload icon.
     */
    public void vehicleSingleUploadImage1(String image) {
        uploadOne(image);
    }

    /**
     * Called with no callback, so no spinner and no "upload all" message. An uploaded or uploading
     * photo is not sent again, but the section's names are still filed.
     */
    private void uploadOne(String image) {
        PhotoSection section = sectionOf(image);
        if (section == null) {
            return;
        }
        List<imageuploadprogress> one = new ArrayList<>();
        imageuploadprogress photo = findPhoto(section.list, image);
        if (photo.getState() != STATE_UPLOADED && photo.getState() != STATE_UPLOADING) {
            one.add(photo);
        }
        uploadPhotos(section, one, null);
    }

    /**
     * Files the section's photo names on the ticket, then uploads the photos given one by one;
     * each ends uploaded (3) or ready to retry (2). onAllUploaded runs once every photo of the
     * section is uploaded.
     */
    private void uploadPhotos(final PhotoSection section, final List<imageuploadprogress> toUpload, final Runnable onAllUploaded) {
        // The token is read once and used for every request of this batch.
        final String token = bearer();
        JSONObject body = new JSONObject();
        try {
            JSONObject customer = new JSONObject();
            customer.put("serviceTicketId", constants.serviceTicketId);
            customer.put("imageType", section.imageType);
            customer.put("workShopId", Constants.workshop_id);
            JSONArray images = new JSONArray();
            // Every photo name in the section is filed, not just those being uploaded now, so the
            // server receives the section's full set.
            for (imageuploadprogress photo : section.list) {
                JSONObject image = new JSONObject();
                image.put("image", new File(photo.getImage()).getName());
                images.put(image);
            }
            body.put("vcustomerDetails", customer);
            body.put("vehicleDents", images);
            body.put("insuranceExist", constants.isInsuranceTicket);
        } catch (Exception e) {
            Log.d("except", "" + e.getMessage());
        }
        String encoded;
        try {
            // The JSON goes URL-encoded as UTF-8. If encoding fails, nothing is sent.
            encoded = URLEncoder.encode(body.toString(), "UTF-8");
        } catch (Exception e) {
            return;
        }
        // Only the page saves, which pass a callback, show the spinner.
        if (onAllUploaded != null) {
            progressShow();
        }
        apiInterface.saveVehImagesAndCustomerDetails(token, encoded).enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                // The names count as filed only when the result reads "saved successfully",
                // ignoring case and surrounding spaces.
                if (!response.isSuccessful() || response.body() == null || response.body().getResult() == null
                        || !response.body().getResult().trim().equalsIgnoreCase("saved successfully")) {
                    progressDismiss();
                    Toast.makeText(getActivity(), "Photos could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing to upload, as when dents are skipped or everything is already up, goes
                // straight to the final check.
                if (toUpload.isEmpty()) {
                    afterUploads(section, onAllUploaded);
                    return;
                }
                // A one-element array, because the anonymous observers can change it. Observed on
                // the main thread, the count goes down one call at a time.
                final int[] pending = {toUpload.size()};
                for (final imageuploadprogress photo : toUpload) {
                    photo.setState(STATE_UPLOADING);
                    File file = new File(photo.getImage());
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    APIClient.getApiClient().vehiclePhotosUpload(token, builder.build())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                                @Override
                                public void onNext(@NonNull VehiclePhotoUploadPojo result) {
                                    // Uploaded only when the result contains "Upload
                                    // Successfully". Any other reply leaves the photo ready to
                                    // retry.
                                    photo.setState(result.getResult() != null && result.getResult().contains("Upload Successfully")
                                            ? STATE_UPLOADED : STATE_READY);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    photo.setState(STATE_READY);
                                    done();
                                }

                                @Override
                                public void onComplete() {
                                    // A stream ending without a value leaves the photo uploading,
                                    // so it is set back to ready.
                                    if (photo.getState() == STATE_UPLOADING) {
                                        photo.setState(STATE_READY);
                                    }
                                    done();
                                }

                                // When the last photo finishes, whichever way, the section is
                                // checked once.
                                private void done() {
                                    section.adapter.notifyDataSetChanged();
                                    pending[0]--;
                                    if (pending[0] == 0) {
                                        afterUploads(section, onAllUploaded);
                                    }
                                }
                            });
                }
                // Redraws the section so the photos now show as uploading.
                section.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                progressDismiss();
                Toast.makeText(getActivity(), "Photos could not be saved", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With three photos where one fails, a page save shows "Please upload all images" and stays.
     * The callback runs only when every photo in the section is uploaded.
     */
    private void afterUploads(PhotoSection section, Runnable onAllUploaded) {
        progressDismiss();
        notifyPhotos();
        for (imageuploadprogress photo : section.list) {
            if (photo.getState() != STATE_UPLOADED) {
                if (onAllUploaded != null) {
                    Toast.makeText(getActivity(), "Please upload all images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        if (onAllUploaded != null) {
            onAllUploaded.run();
        }
    }

    /**
     * Leaves out uploaded photos and those uploading now, so none is sent twice.
     */
    private List<imageuploadprogress> notUploaded(List<imageuploadprogress> list) {
        List<imageuploadprogress> out = new ArrayList<>();
        for (imageuploadprogress photo : list) {
            if (photo.getState() != STATE_UPLOADED && photo.getState() != STATE_UPLOADING) {
                out.add(photo);
            }
        }
        return out;
    }

    /**
     * Dents need at least one photo unless the workshop lets them be skipped; skipping files an
     * empty list, so the ticket counts as inspected.
     */
    private void saveDentsAndContinue(boolean skip) {
        // Skipping with photos already taken saves them like Next.
        if (skip && !imageuploadprogresslist.isEmpty()) {
            // Photos already taken are kept: skipping then saves them like Next.
            skip = false;
        }
        // Without photos, Next is refused unless skipdents is 1.
        if (!skip && imageuploadprogresslist.isEmpty() && Constants.skipdents != 1) {
            Toast.makeText(getActivity(), "Please capture photos", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the upload result. vehicle_dents_done is set only when all uploads succeed.
        constants.vehicle_dents_saved = true;
        uploadPhotos(dentsSection, skip ? new ArrayList<imageuploadprogress>() : notUploaded(imageuploadprogresslist), new Runnable() {
            @Override
            public void run() {
                constants.vehicle_dents_done = true;
                // A full wizard on an insurance ticket goes on to the documents. Otherwise a new
                // job card hands on to "QuickServices", and an accessories or dents step of an
                // existing ticket hands on to "Estimation".
                if (mode.isEmpty() && constants.isInsuranceTicket && constants.isInsuranceRequired) {
                    showPage(PAGE_INSURANCE1);
                } else {
                    finishWizard(mode.isEmpty() ? "QuickServices" : "Estimation");
                }
            }
        });
    }

    /**
     * With no insurance copy photos, the empty list passes the final check and page 2 opens.
     */
    private void saveInsuranceCopy() {
        uploadPhotos(insuranceCopySection, notUploaded(Insurance_Copyimagefile), new Runnable() {
            @Override
            public void run() {
                showPage(PAGE_INSURANCE2);
            }
        });
    }

    /**
     * Uploads the documents section by section, then hands on to the claim form.
     */
    private void saveInsuranceDocuments() {
        // Index 0, the insurance copy, was uploaded on the page before.
        uploadInsuranceSection(1);
    }

    /**
     * One section at a time, each starting only after the previous one is fully uploaded. A
     * failure stops the chain on this page. After index 5, the claim form opens.
     */
    private void uploadInsuranceSection(final int index) {
        if (index >= insuranceSections.size()) {
            finishWizard("Insurance");
            return;
        }
        PhotoSection section = insuranceSections.get(index);
        // Empty sections are passed over without a server call.
        if (section.list.isEmpty()) {
            uploadInsuranceSection(index + 1);
            return;
        }
        uploadPhotos(section, notUploaded(section.list), new Runnable() {
            @Override
            public void run() {
                uploadInsuranceSection(index + 1);
            }
        });
    }

    /**
     * The job card is complete: the draft is dropped, and the host opens the next screen for the
     * ticket ("Insurance", "Estimation" or "QuickServices").
     */
    private void finishWizard(String next) {
        // "from" goes back to "0" and the cancel id is cleared, since the job card is complete.
        Constants.setDefaults("from", "0", getActivity());
        constants.removeConstVehicle(getActivity());
        // Written under the lowercase key serviceticketid, which differs from the draft key
        // serviceTicketId that checkVehicle reads.
        Constants.setDefaults("serviceticketid", constants.serviceTicketId, getActivity());
        constants.cancelTicketId = "";
        clearFlags();
        if (mListener != null) {
            mListener.OnVehicleRegistrationListener(next);
        }
    }

    // ------------------------------------------------------------------ helpers

    private void openSheet(View sheet) {
        // Only one sheet is open at a time, shown over the backdrop.
        closeSheets();
        transparent_layout.setVisibility(View.VISIBLE);
        sheet.setVisibility(View.VISIBLE);
        sheet.bringToFront();
    }

    /**
     * Hides every sheet and the backdrop, whichever of them are open.
     */
    private void closeSheets() {
        sliding_layout_complaints.setVisibility(View.GONE);
        sliding_layout_confirmation.setVisibility(View.GONE);
        sliding_layout_battery.setVisibility(View.GONE);
        sliding_layout_Mudflop.setVisibility(View.GONE);
        sliding_layout_Note.setVisibility(View.GONE);
        transparent_layout.setVisibility(View.GONE);
    }

    /**
     * The stored token is read on each call.
     */
    private String bearer() {
        return "Bearer " + Constants.getDefaults("token", getActivity());
    }

    /**
     * Turns a null from the server into "", so text fields and JSON never get null.
     */
    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * Does nothing once detached. The dialog is built once and shown only if it is not already
     * showing.
     */
    private void progressShow() {
        if (getActivity() == null) {
            return;
        }
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(getActivity());
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
        }
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }

    /**
     * Safe to call when no dialog was ever shown or it is already closed.
     */
    private void progressDismiss() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
}
