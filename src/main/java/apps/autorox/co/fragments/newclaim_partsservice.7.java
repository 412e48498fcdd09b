package apps.autorox.co.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for a new claim: it collects the claim number and date, lists accident photos from the
 * ticket's folder, uploads them, and keeps the update button hidden until every photo is marked
 * uploaded.
 */
public class newclaim_partsservice extends FragmentActivity implements QuickSearchListAdapter.OnQuickSearchListListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private Constants constants;
    private DatePickerDialog claimdetails_approveddateDatePickerDialog, claimdetails_claimdateDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    @BindView(R.id.camera)
    CameraView camera;

    @BindView(R.id.vehimguploadnotelayout)
    LinearLayout vehimguploadnotelayout;
    @BindView(R.id.input_claimNo)
    EditText input_claimNo;

    @BindView(R.id.input_claimDate)
    EditText input_claimDate;

    @BindView(R.id.claimdetails_update_layout)
    LinearLayout claimdetails_update_layout;

    private String folder;
    private String[] FilesInsurance;
    /**
     * Static, so one list is shared by every instance of this screen; loadaccidentfilesfromfolder
     * clears and refills it from the directory on each load.
     */
    static private List<String> Accident_photosimagefiles = new ArrayList<>();
    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;
    @BindView(R.id.claimdetailsshadow)
    View claimdetailsshadow;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;
    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;
    @BindView(R.id.partsservicebotom)
    FrameLayout partsservicebotom;
    @BindView(R.id.partsservicesshadow)
    View partsservicesshadow;
    @BindView(R.id.partsservicebody)
    FrameLayout partsservicebody;
    @BindView(R.id.damazedPhotos)
    RecyclerView damazedPhotos;
    @BindView(R.id.input_damazed_photos)
    LinearLayout input_damazed_photos;
    DamazedPhotosAdapter1 damazedPhotosAdapter;
    private ArrayList<imageuploadprogress> inuranceimageuploadprogresslist;
    private boolean mCapturingVideo;
    private long mCaptureTime;
    private boolean mCapturingPicture;
    private Size mCaptureNativeSize;
    private int fuelScrollingPosition;
    /**
     * Builds both date pickers, starting at today, and switches the panels so the claim details
     * body is visible and the parts and service body and bottom bar are hidden.
     */
    public void shownewclaim() {
        claimdetails_update_layout.setEnabled(true);
        Calendar calendar = Calendar.getInstance();

        // Locale.US keeps the month abbreviation in English whatever the device language, so the
        // claim date text always has the form "MMM dd yyyy".
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        claimdetails_approveddateDatePickerDialog = new DatePickerDialog(this,R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        claimdetails_claimdateDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_claimDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The earliest selectable claim date is the "accidentDate" extra plus 8,640,000 ms. With
        // no extra the default is 0, so the floor becomes 8,640,000 ms after the epoch.
        claimdetails_claimdateDatePickerDialog.getDatePicker().setMinDate(getIntent().getLongExtra("accidentDate", 0L) + 8640000L);
        input_claimDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears focus and hides the keyboard before the picker opens, so the keyboard
                // does not stay over the dialog.
                input_claimNo.clearFocus();
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_claimNo.getWindowToken(), 0);
                claimdetails_claimdateDatePickerDialog.show();
            }
        });

        partsservicesshadow.setVisibility(View.GONE);
        allPartsMenutxt.setAlpha(0.3f);
        byCustomerVoiceMenutxt.setAlpha(1f);
        claimdetailsshadow.setVisibility(View.VISIBLE);
        partsservicebody.setVisibility(View.GONE);
        partsservicebotom.setVisibility(View.GONE);
        claimdetailsbody.setVisibility(View.VISIBLE);
        claimdetails_update_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateinputs();
            }
        });
        input_damazed_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which folder the capture is for before the permission check runs.
                folder = "Accident_photos";
                checkcameraandsdcardpermissions();
            }
        });

    }

    /**
     * Creates the accident photo directory for the current service ticket and claim version.
     * mkdirs only runs when the directory is missing, so calling this again is harmless.
     */
    private void createaccidentphotosfolders() {
        String root;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        // The path combines ticket id and claim version, so each claim version gets its own photo
        // set.
        root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/" + serviceTicketId + "/" + Constants.claimVersion + "/Accident_Photos";

        File file = new File(root);

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Handles captured picture bytes. It does nothing while a video is being captured or when no
     * bytes arrive.
     */
    private void onPicture1(final byte[] imageBytes, int position) {
        mCapturingPicture = false;
        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) return;
        // When no capture start time was recorded, it is set to 300 ms before this callback.
        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        // The parameter still holds a strong reference here, so get() returns the same array while
        // this method runs.
        WeakReference<byte[]> bitmap = imageBytes != null ? new WeakReference<>(imageBytes) : null;
        byte[] data1 ;
        if (bitmap == null) {
            data1 = null;
        } else {
            data1 = bitmap.get();
        }
        final byte[] data = data1;
        if (data == null) return;
        final int finalPosition = position;
        // Decodes to at most 800 by 1200 before the edit step. The decoded bitmap arrives later
        // through the callback, with the position fixed when the call was made.
        CameraUtils.decodeBitmap(data , 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap b) {
                EditImageMethod1(b, finalPosition);
            }

        });
        // Resets the capture state right after the decode is requested, not when it finishes, so
        // the next capture starts without an old time or size.
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }

    private Observable<VehiclePhotoUploadPojo> vehicleimagesuploadService(String path, String token) {
        // create multpart builder
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        // get file from the path
        File file = new File(path);
        // create request body from file and add into multipartbuilder
        multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // build request body
        MultipartBody requestBody = multipartBuilder.build();
        return APIClient.getApiClient().vehiclePhotosUpload(token, requestBody);
    }

    /**
     * Order matters: create the folder, reload the file list from disk, and only then build the
     * adapter and merge new paths into the progress list.
     */
    private void getAccident_photosimageFromSdcard() {

        createaccidentphotosfolders();

        loadaccidentfilesfromfolder();

        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, inuranceimageuploadprogresslist);
        damazedPhotos.setAdapter(damazedPhotosAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        damazedPhotos.setLayoutManager(layoutManager1);
        if (!Accident_photosimagefiles.isEmpty()) {
            for (String image : Accident_photosimagefiles) {
                // Paths are compared case-insensitively, so a file already in the progress list is
                // not added a second time.
                if (!inuranceimageuploadprogresslist.isEmpty()) {
                    boolean find = false;
                    for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                        if (inuranceimageuploadprogresslist.get(i).getImage().equalsIgnoreCase(image)) {
                            find = true;
                            break;

                        }
                    }
                    if (!find) {
                        if (!inuranceimageuploadprogresslist.isEmpty()) {
                            // New entries go to the front with state 1. Starting from an empty
                            // list with files a, b and c gives [c, b, a].
                            inuranceimageuploadprogresslist.add(0, new imageuploadprogress(image, 1));
                            damazedPhotosAdapter.notifyItemChanged(0);
                        } else {
                            inuranceimageuploadprogresslist.add(new imageuploadprogress(image, 1));
                            damazedPhotosAdapter.notifyItemChanged(inuranceimageuploadprogresslist.size() - 1);
                        }
                    }

                } else {
                    if (!inuranceimageuploadprogresslist.isEmpty()) {
                        inuranceimageuploadprogresslist.add(0, new imageuploadprogress(image, 1));
                        damazedPhotosAdapter.notifyItemChanged(0);
                    } else {
                        inuranceimageuploadprogresslist.add(new imageuploadprogress(image, 1));
                        damazedPhotosAdapter.notifyItemChanged(inuranceimageuploadprogresslist.size() - 1);
                    }
                }

            }
            // The update button stays hidden while uploads are running. onComplete decides whether
            // it comes back.
            claimdetails_update_layout.setVisibility(View.GONE);
            vehimguploadnotelayout.setVisibility(View.VISIBLE);
            Constants.get(this);
            String autmKey = Constants.getDefaults("token", this);
            String token = "Bearer " + autmKey;

            // Entries already in state 3 are skipped, so calling this again only sends photos that
            // are not uploaded yet.
            Observable<VehiclePhotoUploadPojo> vehiclePhotoUploadPojoObservable = Observable.fromIterable(inuranceimageuploadprogresslist).filter(new Predicate<imageuploadprogress>() {
                        @Override
                        public boolean test(imageuploadprogress data) throws Exception {
                            if (data.getState() != 3) {
                                return true;
                            }
                            return false;
                        }
                    }).flatMap(new Function<imageuploadprogress, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(imageuploadprogress strings) throws Exception {
                            return Observable.just(strings.getImage());
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<VehiclePhotoUploadPojo>>() {
                        @Override
                        public ObservableSource<VehiclePhotoUploadPojo> apply(String s) throws Exception {
                            return vehicleimagesuploadService(s, token);
                        }
                    });
            vehiclePhotoUploadPojoObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                        @Override
                        public void onNext(VehiclePhotoUploadPojo vehiclePhotoUploadPojo) {
                            Log.d("onnext", vehiclePhotoUploadPojo.getResult());
                            // Each response is matched by its first returned image name. Every
                            // entry before the match that is not yet uploaded is set to 2, and the
                            // loop stops at the first match.
                            for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                                String image = inuranceimageuploadprogresslist.get(i).getImage();
                                String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos/" + vehiclePhotoUploadPojo.getUploadSuccessImages().get(0);
                                Log.d("inuranceimage", image);
                                Log.d("inuranceimage", path);
                                Log.d("inuranceimage", String.valueOf(image.equalsIgnoreCase(path) == true));
                                if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                    if (image.equalsIgnoreCase(path)) {
                                        // Success is decided only by the result text containing
                                        // "Upload Successfully". Any other text marks the entry as
                                        // failed (2).
                                        if (vehiclePhotoUploadPojo.getResult().contains("Upload Successfully")) {
                                            inuranceimageuploadprogresslist.get(i).setState(3);
                                        } else {
                                            inuranceimageuploadprogresslist.get(i).setState(2);
                                        }
                                        damazedPhotosAdapter.notifyItemChanged(i);
                                        break;
                                    } else {
                                        inuranceimageuploadprogresslist.get(i).setState(2);
                                        damazedPhotosAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }

                        // The update button is shown only when every entry is in state 3. With an
                        // empty list the loop finds nothing, so the button is shown.
                        @Override
                        public void onComplete() {
                            for (imageuploadprogress data : inuranceimageuploadprogresslist) {
                                if (data.getState() != 3) {
                                    claimdetails_update_layout.setVisibility(View.GONE);
                                    vehimguploadnotelayout.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                            claimdetails_update_layout.setVisibility(View.VISIBLE);
                            vehimguploadnotelayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

    }

    /**
     * Adds the given names to the shared list with a fixed URL prefix, then reloads from the
     * folder. The photos are laid out in one horizontal row here, not the three-column grid.
     */
    private void getAccident_photosimageFromonline(ArrayList<String> Accident_photos1) {

        createaccidentphotosfolders();

        for (int i = 0; i < Accident_photos1.size(); i++) {
            Accident_photosimagefiles.add("http://accident-images.example/" + Accident_photos1.get(i));
        }

        loadaccidentfilesfromfolder();

        damazedPhotosAdapter = new DamazedPhotosAdapter1(this, inuranceimageuploadprogresslist);
        damazedPhotos.setAdapter(damazedPhotosAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        damazedPhotos.setLayoutManager(llm);
        damazedPhotosAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads a single image again. Its entry is set back to 1 first, so its cell shows the
     * uploading state while the request runs.
     */
    public void vehicleuploadimages(String image) {
        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
            if (inuranceimageuploadprogresslist.get(i).getImage().equalsIgnoreCase(image)) {
                inuranceimageuploadprogresslist.get(i).setState(1);
                damazedPhotosAdapter.notifyItemChanged(i);
                break;
            }
        }
        Constants.get(this);
        String autmKey = Constants.getDefaults("token", this);
        String token = "Bearer " + autmKey;

        Observable<VehiclePhotoUploadPojo> vehiclePhotoUploadPojoObservable = vehicleimagesuploadService(image, token);
        vehiclePhotoUploadPojoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                    @Override
                    public void onNext(VehiclePhotoUploadPojo vehiclePhotoUploadPojo) {
                        Log.d("onnext", vehiclePhotoUploadPojo.getResult());
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            String image = inuranceimageuploadprogresslist.get(i).getImage();
                            String path = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+constants.serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos/" + vehiclePhotoUploadPojo.getUploadSuccessImages().get(0);
                            Log.d("onnext", String.valueOf(image.equalsIgnoreCase(path) == true));
                            if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                if (image.equalsIgnoreCase(path)) {
                                    if (vehiclePhotoUploadPojo.getResult().contains("Upload Successfully")) {
                                        inuranceimageuploadprogresslist.get(i).setState(3);
                                    } else {
                                        inuranceimageuploadprogresslist.get(i).setState(2);
                                    }
                                    damazedPhotosAdapter.notifyItemChanged(i);
                                    break;
                                } else {
                                    inuranceimageuploadprogresslist.get(i).setState(2);
                                    damazedPhotosAdapter.notifyItemChanged(i);
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        int uploadCount = 0;
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            if (inuranceimageuploadprogresslist.get(i).getState() == 3) {
                                uploadCount++;
                            }
                        }
                        // The update button returns only when every entry is in state 3. Otherwise
                        // a toast asks the user to upload the rest.
                        if (uploadCount == inuranceimageuploadprogresslist.size()) {
                            claimdetails_update_layout.setVisibility(View.VISIBLE);
                            vehimguploadnotelayout.setVisibility(View.GONE);
                        } else {
                            claimdetails_update_layout.setVisibility(View.GONE);
                            vehimguploadnotelayout.setVisibility(View.VISIBLE);
                            Toast.makeText(newclaim_partsservice.this, "Please upload all images", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, every entry that is not yet uploaded is set to 2, not only
                        // the image that was being sent.
                        for (int i = 0; i < inuranceimageuploadprogresslist.size(); i++) {
                            if (inuranceimageuploadprogresslist.get(i).getState() != 3) {
                                inuranceimageuploadprogresslist.get(i).setState(2);
                                damazedPhotosAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
    }

    /**
     * position is used as an index into both the shared list and file.list(). The two refer to the
     * same photo only when they hold the same entries in the same order.
     */
    public void delteimgfiles1(int position, String image) {

        File file;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        String root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+serviceTicketId+"/"+Constants.claimVersion+"/Accident_photos";
        file = new File(root);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.exists()) {
            //list file in the directory
            FilesInsurance = file.list();
            // At most one file is deleted, the one whose index equals position. A position past
            // the end deletes nothing.
            for (int i = 0; i < FilesInsurance.length; i++) {
                if (position == i) {
                    Accident_photosimagefiles.remove(i);
                    String path = file.getAbsolutePath() + File.separator + FilesInsurance[i];
                    File files = new File(path);
                    if (files.exists()) {
                        files.delete();
                    }
                }
            }
            damazedPhotosAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the shared list with the absolute paths of the files now in the ticket's accident
     * photo folder. The folder is created first when it is missing.
     */
    private void loadaccidentfilesfromfolder() {

        Accident_photosimagefiles.clear();
        File files;
        String serviceTicketId = constants.serviceTicketId;
        Constants.get(this);
        String root = "/sdcard/DCIM/Autorox/Car_Documents_Photos/"+serviceTicketId+"/"+Constants.claimVersion+"/Accident_Photos";

        files = new File(root);

        if (!files.exists()) {
            files.mkdirs();
        }

        if (files.exists()) {
            //list file in the directory
            FilesInsurance = files.list();
            for (int i = 0; i < FilesInsurance.length; i++) {
                String path = files.getAbsolutePath() + File.separator + FilesInsurance[i];
                Accident_photosimagefiles.add(path);
            }

        }

    }

    private ArrayList<String> insurance_status;

    private Dialog servicesPopup;

    /**
     * Shows the insurance status picker only when the list is not empty and no popup is already
     * showing, so repeated taps do not stack dialogs.
     */
    private void showinsurancestatus() {
        String[] refreshment = insurance_status.toArray(new String[insurance_status.size()]);

        if (insurance_status.size() > 0) {
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);

                LinearLayoutManager llm = new LinearLayoutManager(this);

                LinearLayout list = (LinearLayout) servicesPopup.findViewById(R.id.list);

                ViewGroup.LayoutParams params = list.getLayoutParams();
                list.setLayoutParams(params);

                RecyclerView partmodels = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
                partmodels.setLayoutManager(llm);
                MyCustomAdapter adapter;
                // fuelScrollingPosition is used as both the preselected entry and the scroll
                // target, so it must be a valid index into insurance_status.
                adapter = new MyCustomAdapter(this, getResources().getStringArray(R.array.insurancestatus), insurance_status.get(fuelScrollingPosition), 9);
                partmodels.setAdapter(adapter);
                partmodels.scrollToPosition(fuelScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                // location stays {0, 0}, so the window is placed 10 px left of and 150 px above
                // the top-left anchor, which gives x = -10 and y = -150.
                int location[] = new int[2];
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;   //x position
                wlp.y = location[1] - 150;   //y position
                servicesPopup.show();
                // The attributes are applied after show(), once the dialog window is in use.
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }

    // state: 1 uploading, 2 upload failed, 3 uploaded
    public class imageuploadprogress {
        /**
         * image holds the full path or URL, and it is the key used to match upload responses.
         * Because this is an inner class, each instance needs an enclosing screen instance.
         */
        String image;
        int state;

        public imageuploadprogress(String image, int state) {
            this.image = image;
            this.state = state;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
