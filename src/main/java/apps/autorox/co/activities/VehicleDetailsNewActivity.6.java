package apps.autorox.co.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.models.vehicledetails.Dent;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Size;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    private int height;
    private int width;
    private APIInterface apiInterface;

    private Constants constants;
    private vehiclefulldetails vehicle1;
    dentsandscratchesadapter cadapter;
    private Size mCaptureNativeSize;
    private long mCaptureTime;
    /**
     * This list is static, so its contents outlive this activity and are shared between instances.
     * saveDents clears and refills it on every call.
     */
    public static ArrayList<String> imagefile = new ArrayList<>();
    private boolean mCapturingPicture, mCapturingVideo;
    private String[] Files;
    private ArrayList<String> imagefiledamazed;
    private ArrayList<String> saveimagefile;
    private ArrayList<String> allImagefile;
    @BindView(R.id.car_dents_frontview)
    ImageView car_dents_frontview;

    @BindView(R.id.dentsandscratcheslistview)
    RecyclerView dentsandscratcheslistview;
    @BindView(R.id.oldlayout)
    RelativeLayout oldlayout;
    @BindView(R.id.root)
    RelativeLayout root;

    private String delimiter;
    private String[] temp;
    /**
     * Entry states as set in this class: 0 means it came from the server, 1 means it is a local
     * file not yet uploaded, 2 means the upload failed or did not match, and 3 means it was
     * uploaded successfully.
     */
    ArrayList<Dent> dentsandscratcheslist;

    private LinearLayout acceptRejectLayout;

    private JSONObject dentImageCustomerDetailsObject;

    String id;





    private void EditDamageImageMethod(Bitmap bitmap) {
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        // Outside touches do not close the dialog. Only save and close exit it, and both restore
        // the old layout and release the camera.
        dialog.setCanceledOnTouchOutside(false);

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


        layoutParams.gravity = Gravity.CENTER;
        final CanvasView capturedimage = dialog.findViewById(R.id.capturedImage);
        final Button save = dialog.findViewById(R.id.btn_save);

        save.setText(Constants.get(this).i18next.t("nav.save"));
        save.setTypeface(FontUtils.getInfinityHeader());
        final Button no = dialog.findViewById(R.id.btn_no);
        ImageView imageclose = dialog.findViewById(R.id.imageclose);
        save.setTypeface(FontUtils.getInfinity());
        no.setTypeface(FontUtils.getInfinity());


        capturedimage.setImageBitmap(bitmap);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int saveimageposition=0;

                File defaultCamera = new File("/sdcard/DCIM/Autorox");
                if (!defaultCamera.exists()) {
                    defaultCamera.mkdirs();
                }

                File dir = new File("/sdcard/DCIM/Autorox/Dents");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
                if (autorox_images.exists()) {
                    Files = autorox_images.list();
                    imagefiledamazed.clear();
                    allImagefile.clear();
                    for (int i = 0; i < Files .length; i++) {
                        allImagefile.add(autorox_images .getAbsolutePath()+ File.separator+ Files[i]);
                        File listFile = new File(allImagefile.get(i));
                        String filename = listFile.getName();
                        temp = filename.split(delimiter);
                        // A file belongs to the current ticket only when its second
                        // delimiter-separated token equals serviceTicketId followed by
                        // workshop_id. The length check keeps names without a delimiter from
                        // throwing.
                        if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId+Constants.workshop_id)) {
                            imagefiledamazed.add(autorox_images .getAbsolutePath()+ File.separator+ Files[i]);
                        }

                    }

                    // The next free index is the server dent count plus the server damaged photo
                    // count plus every file now in the folder, whichever ticket it belongs to,
                    // plus one. For example, 2 damaged photos, 3 dents and 4 files give 10. If the
                    // folder cannot be found, the index stays 0.
                    saveimageposition=vehicle1.getVehicledetails().getDamagedphotos ().size()+vehicle1.getVehicledetails().getDents().size()+Files .length+1;
                    Log.d("saveImagePosition", "saveImagePosition"+saveimageposition);
                }
                Log.d("saveImagePosition", "serviceticketid"+constants.serviceTicketId );
                Log.d("saveImagePosition", "workshopId"+Constants.workshop_id );
                Log.d("saveImagePosition", "workshopId"+saveimageposition );

                // The name is the prefix, then serviceTicketId followed by workshop_id, then
                // "_3_", then the index. The filters elsewhere compare the second
                // delimiter-separated token of a name with that same concatenation.
                File photo=new File("/sdcard/DCIM/Autorox/Dents/Autorox_"+constants.serviceTicketId+Constants.workshop_id+"_3_"+saveimageposition +".jpeg");

                try {

                    photo.createNewFile();
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photo));
                    // The drawing cache captures the CanvasView as it is shown, with any marks
                    // drawn on it, rather than the plain decoded bitmap. It is written as JPEG at
                    // quality 50.
                    capturedimage.setDrawingCacheEnabled(true);
                    Bitmap bm = Bitmap.createBitmap(capturedimage.getDrawingCache());
                    bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                    capturedimage.setDrawingCacheEnabled(false);
                    bos.flush();
                    bos.close();

                } catch (IOException e) {
                    Log.d("except", e.getMessage());
                }
                // The file must be on disk first, because saveDents lists the folder to build both
                // the request body and the upload list. DisplayDamazedPhotos then rescans the
                // folder so the new file appears in the list.
                saveDents();
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
                dialog.dismiss();
                DisplayDamazedPhotos();

            }
        });

        // if dialog canceled
        imageclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
                dialog.dismiss();

            }
        });

        dialog.show();


    }


    private void DisplayDamazedPhotos() {
        Log.d("DisplayDamazedPhotos", String.valueOf(dentsandscratcheslist.size()));
        dentsandscratcheslistview.setVisibility(View.VISIBLE);
        File damagemazed = new File("/sdcard/DCIM/Autorox/Dents");
        if (damagemazed.exists()) {
            Files = damagemazed.list();

            imagefiledamazed.clear();
            allImagefile.clear();
            for (int i = 0; i < Files.length; i++) {
                allImagefile.add(damagemazed.getAbsolutePath() + File.separator + Files[i]);
                File file = new File(allImagefile.get(i));


                String filename = file.getName();


                temp = filename.split(delimiter);


                if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
                    imagefiledamazed.add(damagemazed.getAbsolutePath() + File.separator + Files[i]);
                }




            }

        }

        // The front view is replaced by the first local dent photo only when the vehicle image
        // name is null, empty or equal to the fixed URL string. The null test runs before isEmpty,
        // so isEmpty is never called on null.
        if ((vehicle1.getVehicledetails().getVehicleDetail().getImageName() != null &&
                vehicle1.getVehicledetails().getVehicleDetail().getImageName().equalsIgnoreCase("http://photos" +
                        ".example" +
                        "/"))||vehicle1.getVehicledetails().getVehicleDetail().getImageName() == null||vehicle1.getVehicledetails().getVehicleDetail().getImageName().isEmpty()) {
            try {
                // If there is no local photo, get(0) throws. The catch logs it and leaves the
                // current image in place.
                Uri myUri = Uri.fromFile(new File(imagefiledamazed.get(0)));
                // Any earlier load into this view is cancelled so that it cannot finish later and
                // overwrite this one.
                Picasso.with(this).cancelRequest(car_dents_frontview);
                Picasso.with(this)
                        .load(myUri)
                        .resize(280, 150)
                        .centerCrop()
                        .error(R.drawable.car_details)
                        .into(car_dents_frontview);
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        }


        if (imagefiledamazed.size() > 0) {
            for (int i = 0; i < imagefiledamazed.size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(false);
                dent.setState(1);
                dent.setImg(imagefiledamazed.get(i));
                // is the file already in the list?
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    // Local paths are matched with contains, but server images are matched with
                    // equalsIgnoreCase. Changing either test changes which entries count as
                    // duplicates.
                    if (imagefiledamazed.get(i).contains(dentsandscratcheslist.get(j).getImg())) {
                        //file found
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // New local files go in at the top of a non-empty list, so within one scan
                    // they end up in reverse folder order.
                    if (!dentsandscratcheslist.isEmpty()) {
                        dentsandscratcheslist.add(0, dent);
                        cadapter.notifyItemInserted(0);
                    } else {
                        dentsandscratcheslist.add(dent);
                        cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                    }
                }

            }

        }

        if (vehicle1.getVehicledetails().getDents() != null && !vehicle1.getVehicledetails().getDents().isEmpty()) {
            for (int i = 0; i < vehicle1.getVehicledetails().getDents().size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(true);
                dent.setState(0);
                dent.setImg(vehicle1.getVehicledetails().getDents().get(i).getImg());
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    if (vehicle1.getVehicledetails().getDents().get(i).getImg().equalsIgnoreCase(dentsandscratcheslist.get(j).getImg())) {
                        found = true;
                        break;
                    }
                }
                // Server images are appended after the local ones, skipping any image already
                // listed, compared without case.
                if (!found) {
                    dentsandscratcheslist.add(dent);
                    cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                }
            }
        }
        if (vehicle1.getVehicledetails().getDamagedphotos() != null && !vehicle1.getVehicledetails().getDamagedphotos().isEmpty()) {
            for (int i = 0; i < vehicle1.getVehicledetails().getDamagedphotos().size(); i++) {
                Dent dent = new Dent();
                dent.setIsimgfromonline(true);
                dent.setState(0);
                dent.setImg(vehicle1.getVehicledetails().getDamagedphotos().get(i).getImg());
                boolean found = false;
                for (int j = 0; j < dentsandscratcheslist.size(); j++) {
                    if (vehicle1.getVehicledetails().getDamagedphotos().get(i).getImg().equalsIgnoreCase(dentsandscratcheslist.get(j).getImg())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    dentsandscratcheslist.add(dent);
                    cadapter.notifyItemChanged(dentsandscratcheslist.size() - 1);
                }
            }
        }

        // The accept/reject controls show only when every entry is in state 0 or 3. Any pending or
        // failed entry hides them, and an empty list shows them.
        for (Dent dent : dentsandscratcheslist) {
            if (dent.getState() != 0 && dent.getState() != 3) {
                acceptRejectLayout.setVisibility(View.GONE);
                return;
            }
        }
        acceptRejectLayout.setVisibility(View.VISIBLE);





    }


    private void onPicture(final byte[] pictureData, final int rotation) {
        mCapturingPicture = false;

        long callbackTime = System.currentTimeMillis();
        if (mCapturingVideo) {
            return;
        }
        // If no capture start was recorded, the start is set to 300 ms before the callback. For
        // example, a callback at 10000 gives 9700.
        if (mCaptureTime == 0) mCaptureTime = callbackTime - 300;
        if (mCaptureNativeSize == null) mCaptureNativeSize = camera.getPictureSize();
        // The parameter itself holds the array for the whole call, so get() returns null only when
        // pictureData was null.
        final WeakReference<byte[]> imageByteArrayWeakReference =
                pictureData == null ? null : new WeakReference<>(pictureData);
        final byte[] imageByteArray = imageByteArrayWeakReference == null ? null : imageByteArrayWeakReference.get();
        if (imageByteArray == null) return;
        // Decoding is bounded to 800 by 1200 and finishes in the callback, which opens the edit
        // dialog. The timing fields below are reset as soon as decoding starts, not when it ends.
        CameraUtils.decodeBitmap(imageByteArray, 800, 1200, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {

                EditDamageImageMethod(bitmap);


            }
        });
        mCaptureTime = 0;
        mCaptureNativeSize = null;
    }


    private void capturePhoto() {
        // This ignores repeated taps until onPicture clears the flag.
        if (mCapturingPicture) return;
        mCapturingPicture = true;
        mCaptureTime = System.currentTimeMillis();
        mCaptureNativeSize = camera.getPictureSize();
        camera.capturePicture();
    }

    /**
     * Deletes only the files of the current ticket from the Dents folder. The null check is needed
     * because list() returns null when the folder cannot be read.
     */
    public void deleteimages()
    {
        File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
        if (autorox_images.exists()) {
            Files = autorox_images.list();


            allImagefile.clear();
if(Files!=null&&Files.length>0) {
    for (int i = 0; i < Files.length; i++) {

        allImagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);
        File listFile = new File(allImagefile.get(i));
        String filename = listFile.getName();
        temp = filename.split(delimiter);
        if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
            if (listFile.exists()) {
                listFile.delete();
            }
        }

    }
}
            }

    }


    /**
     * Builds the request body from the files of the current ticket and sends it. The body has
     * vcustomerDetails (ticket, "Dents", workshop), vehicleDents (one object per file name), and
     * insuranceExist.
     */
    private void saveDents() {

        try {
            // This object is created first, so if a later put throws, a partly filled object is
            // still logged and sent.
            dentImageCustomerDetailsObject = new JSONObject();

            JSONObject customerObj = new JSONObject();

            customerObj.put("serviceTicketId", constants.serviceTicketId);
            customerObj.put("imageType", "Dents");
            customerObj.put("workShopId", Constants.workshop_id);


            JSONArray vehdents = new JSONArray();
            File autorox = new File("/sdcard/DCIM/Autorox");
            if (!autorox.exists()) {
                autorox.mkdirs();
            }

            File dir = new File("/sdcard/DCIM/Autorox/Dents");
            if (!dir.exists()) {
                dir.mkdirs();
            }


            File autorox_images = new File("/sdcard/DCIM/Autorox/Dents");
            Files = autorox_images.list();

            saveimagefile.clear();
            imagefile.clear();
            allImagefile.clear();
            if (Files.length > 0) {
                for (int i = 0; i < Files.length; i++) {


                    allImagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);
                    File listFile = new File(allImagefile.get(i));


                    String filename = listFile.getName();


                    temp = filename.split(delimiter);

                    if (temp.length >= 2 && temp[1].equalsIgnoreCase(constants.serviceTicketId + Constants.workshop_id)) {
                        // The request body gets bare file names, while imagefile keeps full paths
                        // for the later upload.
                        saveimagefile.add(Files[i]);
                        imagefile.add(autorox_images.getAbsolutePath() + File.separator + Files[i]);

                    }


                }
            }

            for (int j = 0; j < saveimagefile.size(); j++) {


                JSONObject dentobj = new JSONObject();
                dentobj.put("image", "" + saveimagefile.get(j));
                vehdents.put(dentobj);

            }

            dentImageCustomerDetailsObject.put("vcustomerDetails", customerObj);
            dentImageCustomerDetailsObject.put("vehicleDents", vehdents);
            dentImageCustomerDetailsObject.put("insuranceExist", vehicle1.getVehicledetails().getServiceTicketDetails().getInsuranceexist());
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }
        Log.d("vehicleSaveJson", "customerDentsJson1:" + dentImageCustomerDetailsObject.toString());

        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Constants.get(this);
            String token = "Bearer " + Constants.getDefaults("token", this);

            // The whole JSON text is URL-encoded as UTF-8 before being passed to the call.
            apiInterface.saveVehImagesAndCustomerDetails(token, URLEncoder.encode(dentImageCustomerDetailsObject.toString(), "UTF-8")).enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call, retrofit2.Response<ExampleString> response) {
                        if (response.isSuccessful()) {
                            // Photos are uploaded only after the server answers "saved
                            // successfully", compared after trimming and ignoring case. Any other
                            // answer uploads nothing and leaves every state unchanged.
                            if (response.body().getResult().trim().equalsIgnoreCase("saved successfully")) {
                                Observable.fromIterable(imagefile).filter(new Predicate<String>() {
                                            @Override
                                            public boolean test(String file) throws Exception {
                                                // upload only files listed and not yet uploaded
                                                boolean shouldUpload = false;
                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    if (dentsandscratcheslist.get(i).getImg().equalsIgnoreCase(file)) {
                                                        if (dentsandscratcheslist.get(i).getState() != 3) {
                                                            shouldUpload = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                return shouldUpload;
                                            }
                                        }).flatMap(new Function<String, ObservableSource<VehiclePhotoUploadPojo>>() {

                                            @Override
                                            public ObservableSource<VehiclePhotoUploadPojo> apply(String file) throws Exception {
                                                MultipartBody.Builder accountbuilder = new MultipartBody.Builder();
                                                File imagefilemsg = new File(file);
                                                accountbuilder.addFormDataPart("file", imagefilemsg.getName(), RequestBody.create(MediaType.parse("image/*"), imagefilemsg));
                                                MultipartBody requestBody = accountbuilder.build();
                                                return APIClient.getApiClient().vehiclePhotosUpload(token, requestBody);
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DefaultObserver<VehiclePhotoUploadPojo>() {
                                            @Override
                                            public void onNext(VehiclePhotoUploadPojo o) {

                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    String dents = dentsandscratcheslist.get(i).getImg();
                                                    // The server reports the uploaded name without a
                                                    // folder, so the name is matched against both the
                                                    // Dents and the DamagedPhotos paths.
                                                    String damagedphotos = "/sdcard/DCIM/Autorox/Dents/" + o.getUploadSuccessImages().get(0);
                                                    String damagephotos = "/sdcard/DCIM/Autorox/DamagedPhotos/" + o.getUploadSuccessImages().get(0);

                                                    if (dentsandscratcheslist.get(i).getState() != 3) {
                                                        if (dents.equalsIgnoreCase(damagedphotos) || dents.equalsIgnoreCase(damagephotos)) {
                                                            // Only this entry becomes 3, and only when the
                                                            // result contains "Upload Successfully". Any other
                                                            // result marks it 2.
                                                            if (o.getResult().contains("Upload Successfully")) {
                                                                dentsandscratcheslist.get(i).setState(3);
                                                            } else {
                                                                dentsandscratcheslist.get(i).setState(2);
                                                            }
                                                            cadapter.notifyItemChanged(i);
                                                            break;
                                                        } else {
                                                            dentsandscratcheslist.get(i).setState(2);
                                                            cadapter.notifyItemChanged(i);

                                                        }
                                                    }
                                                }


                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // When any upload fails, every entry not in state 0
                                                // or 3 is marked failed.
                                                for (int i = 0; i < dentsandscratcheslist.size(); i++) {
                                                    if (dentsandscratcheslist.get(i).getState() != 0 && dentsandscratcheslist.get(i).getState() != 3) {
                                                        dentsandscratcheslist.get(i).setState(2);
                                                        cadapter.notifyItemChanged(i);
                                                    }

                                                }

                                            }


                                            @Override
                                            public void onComplete() {
                                                // This applies the same visibility rule as
                                                // DisplayDamazedPhotos, and it warns when any photo
                                                // is still not uploaded.
                                                for (Dent dent : dentsandscratcheslist) {
                                                    if (dent.getState() != 0 && dent.getState() != 3) {
                                                        acceptRejectLayout.setVisibility(View.GONE);
                                                        Toast.makeText(VehicleDetailsNewActivity.this, "Please upload all images", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }
                                                acceptRejectLayout.setVisibility(View.VISIBLE);
                                            }
                                        });
                            }


                        }
                }

                @Override
                public void onFailure(Call<ExampleString> call, Throwable t) {
                    Log.d("fail result", "fail result" + t.getMessage());
                }
            });
        } catch (UnsupportedEncodingException e) {
            Log.d("except", e.getMessage());
        }


    }






}
