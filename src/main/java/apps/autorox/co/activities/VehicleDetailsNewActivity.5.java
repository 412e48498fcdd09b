package apps.autorox.co.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.platelist;
import apps.autorox.co.models.statecode;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.otaliastudios.cameraview.CameraView;
import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.garagename)
    EditText garagename;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.location)
    EditText location;

    @BindView(R.id.statedropdown)
    EditText statedropdown;

    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.city1)
    EditText city1;

    @BindView(R.id.gstin)
    EditText gstin;

    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.ownername1)
    TextView ownername1;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.pincode)
    EditText pincode;

    @BindView(R.id.accessorieslist)
    RecyclerView accessorieslist;

    ArrayList<String> stateslistarray;

    ArrayList<vehiclestatus> vehiclestatuslist;

    ArrayList<Acclist> accessrieslist;

    private APIInterface apiInterface;

    private Dialog servicesPopup;

    private int height;

    String id;

    String imageName;

    statecode statelist;

    PermissionManager permissionManager;

    // A 14-character GST number is padded with a leading zero before the state code checks.
    private Boolean isvalidgstn()
    {
        // Inputs shorter than 14 characters are rejected outright, before any character is
        // inspected.
        if (gstin.getText().toString().length() < 14) {

            showToast("GST number should not have less than 15 digits",1);
            return false;
        } else if (gstin.getText().toString().length() == 14) {

            String gstn = gstin.getText().toString();

            // A 14-character value is padded only when it starts with a digit followed by an
            // uppercase letter. Any other 14-character value is rejected here.
            if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= 'A' && gstn.charAt(1) <= 'Z'){

                // The field itself is rewritten to the padded value, so the next call sees 15
                // characters and takes the 15-character branch.
                gstin.setText("0".concat(gstin.getText().toString()));

                gstn = "0".concat(gstn);

                // After padding, index 0 is '0' and index 1 is the original leading digit, so this
                // check always passes.
                if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= '0' && gstn.charAt(1) <= '9'){

                    // For padded input the code is "0" plus one digit, which is at most 9.
                    if(Integer.valueOf(gstn.substring(0, 2)) >= 38)
                    {
                        showToast("State code can be only below 38 for GST Number",1);
                        return false;
                    }

                    else if(gstn.charAt(12) >= '0' && gstn.charAt(12) <= '9'){

                        return true;

                    }
                    else
                    {
                        showToast("13th character should be integer not alphabet for GST Number",1);
                        return false;

                    }
                }
                else if(gstn.charAt(0) >= 'A' && gstn.charAt(0) <= 'Z') {
                    showToast("State code should be numeric not alphabet for GST Number",1);
                    return false;
                }
                else if(gstn.charAt(1) >= 'A' && gstn.charAt(1) <= '_') {
                    showToast("State code should be numeric not alphabet for GST Number",1);
                    return false;
                }

            }
            else
            {
                showToast("Please Enter valid GST Number",1);
                return false;
            }

        } else if (gstin.getText().toString().length() == 15) {

            String gstn = gstin.getText().toString();

            // Both state-code characters must be digits before the substring is parsed. This keeps
            // Integer.valueOf from failing on letters.
            if(gstn.charAt(0) >= '0' && gstn.charAt(0) <= '9' && gstn.charAt(1) >= '0' && gstn.charAt(1) <= '9'){

                // The first two digits form the state code. For example, "27..." passes and
                // "38..." is rejected.
                if(Integer.valueOf(gstn.substring(0, 2)) >= 38)
                {
                    showToast("State code can be only below 38 for GST Number",1);
                    return false;
                }

                else if(gstn.charAt(12) >= '0' && gstn.charAt(12) <= '9'){

                    return true;

                }
                else
                {
                    showToast("13th character should be integer not alphabet for GST Number",1);
                    return false;

                }
            }
            else if(gstn.charAt(0) >= 'A' && gstn.charAt(0) <= 'Z') {
                showToast("State code should be numeric not alphabet for GST Number",1);
                return false;
            }
            else if(gstn.charAt(1) >= 'A' && gstn.charAt(1) <= '_') {
                showToast("State code should be numeric not alphabet for GST Number",1);
                return false;
            }

        }
        else{

            showToast("GST number should not have greater than 15 digits",1);
            return false;}

        // Any combination not matched above ends here and returns false without showing a message.
        return false;
    }

    /**
     * Fields are checked top to bottom, and only the first failing one shows a toast.
     */
    private Boolean validate() {

        if (garagename.getText().toString().trim().isEmpty()) {
            showToast("Please enter Garage Name",1);
            return false;
        }

        else if (!garagename.getText().toString().trim().isEmpty() && garagename.getText().toString().trim().length()<=2) {
            showToast("Garage Name should atleast have 3 letters",1);
            return false;
        }
        else if (address.getText().toString().trim().isEmpty()) {

            showToast("Please enter Address",1);
            return false;
        } else if (location.getText().toString().trim().isEmpty()) {
            showToast("Please enter Location",1);
            return false;
        }else if (statedropdown.getText().toString().trim().isEmpty()) {
            showToast("Please select State",1);
            return false;
        }
        else if (pincode.getText().toString().trim().isEmpty()) {
            showToast("Please enter pincode",1);
            return false;
        }
        else if (pincode.getText().toString().length()<6) {
            showToast("Please enter correct pincode",1);
            return false;
        }
        else if (street.getText().toString().trim().isEmpty()) {
            showToast("Please enter street",1);
            return false;
        }
        else if (city1.getText().toString().trim().isEmpty()) {
            showToast("Please enter city",1);
            return false;
        }

        else if (!gstin.getText().toString().trim().isEmpty()) {
            return isvalidgstn();
        }

        else if (phonenumber.getText().toString().trim().isEmpty()) {
            showToast("Please enter Phone Number",1);
            return false;
        }

        else if (ownername1.getText().toString().trim().isEmpty()) {
            showToast("Please enter Owner Name",1);
            return false;
        }
        else if (email.getText().toString().trim().isEmpty()) {
            showToast("Please enter Email",1);
            return false;
        }

        else if (!email.getText().toString().trim().isEmpty() && !emailValidation(email.getText().toString().trim())) {
            showToast("Please enter valid Email",1);
            return false;
        }

        else{
            return true;
        }

    }

    /**
     * Shows the state picker built from the last state list fetched by getCustomerStatesData.
     */
    private void showstatesdropdown()
    {

        // The names are rebuilt on every call so repeated opens do not duplicate entries.
        if (!stateslistarray.isEmpty()) {
            stateslistarray.clear();
        }

        if (statelist.getPlateList()!=null && !statelist.getPlateList().isEmpty()) {
            for (int i = 0; i < statelist.getPlateList().size(); i++) {
                stateslistarray.add(((platelist) statelist.getPlateList().get(i)).getStateName());
            }
        }else{
            // With no states loaded, nothing is shown.
            return;
        }

        // A new dialog is built only when none is currently showing, so double taps do not stack
        // popups.
        if (servicesPopup == null || !servicesPopup.isShowing()) {
            servicesPopup = new Dialog(this,
                    R.style.NewDialog);
            servicesPopup.setContentView(R.layout.car1); // custom layout
            RecyclerView.LayoutManager mLayoutManager;

            mLayoutManager = new LinearLayoutManager(this);

            LinearLayout bottom = servicesPopup.findViewById(R.id.list);
            ViewGroup.LayoutParams params = bottom.getLayoutParams();
            // The list takes half of the stored height and matches the dropdown field's width.
            params.height = height / 2;
            params.width = statedropdown.getWidth();
            bottom.setLayoutParams(params);
            RecyclerView mRecyclerView =servicesPopup.findViewById(R.id.labourparts);
            mRecyclerView.setLayoutManager(mLayoutManager);

            String[] paths = stateslistarray.toArray(new String[stateslistarray.size()]);

            StatesAdapter customA = new StatesAdapter(this,
                    stateslistarray, 4);
            mRecyclerView.setAdapter(customA);
            mRecyclerView.scrollToPosition(0);
            servicesPopup.setCanceledOnTouchOutside(true);
            Window window = servicesPopup.getWindow();
            int[] location = new int[2];
            statedropdown.getLocationOnScreen(location);
            Log.d("x1", String.valueOf(location[0]));
            Log.d("y1", String.valueOf(location[1]));

            WindowManager.LayoutParams wlp = window.getAttributes();

            // Gravity TOP|LEFT makes x and y absolute screen offsets, here placed 10 px left of
            // and 150 px above the dropdown field.
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0]-10;
            wlp.y = location[1]-150;
            servicesPopup.show();
            // Window attributes are applied after show() so the position takes effect on the
            // visible dialog.
            servicesPopup.getWindow().setAttributes(wlp);
        }
    }

    /**
     * Fetches state codes for the current workshop with a Bearer token.
     */
    private void getCustomerStatesData() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Constants.get(VehicleDetailsNewActivity.this);
        String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);

        String id = String.valueOf(Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getId());
        Call<statecode> orderResponseCall = apiInterface.getStateCode(token, id);
        orderResponseCall.enqueue(new Callback<statecode>() {
            @Override
            public void onResponse(Call<statecode> call, retrofit2.Response<statecode> response) {
                if (response.isSuccessful()) {

                    // statelist is replaced only on a successful response. A failed or
                    // unsuccessful call keeps the previous value.
                    statelist = response.body();

                }

            }

            @Override
            public void onFailure(Call<statecode> call, Throwable t) {
            }
        });
    }

    /**
     * Both bounds are inclusive, so a date equal to startDate or endDate counts as valid.
     */
    private boolean isValidDate(Date startDate,Date endDate,Date Date) {

        if(Date.compareTo(startDate) >= 0 && Date.compareTo(endDate) <= 0)
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Creates the parent folder first, then the app's image subfolder inside it.
     */
    private  void DisplayImagePath()
    {   File folder = new File("/sdcard/DCIM/autorox");
        if(!folder.exists())
            folder.mkdirs();

        File folder2 = new File("/sdcard/DCIM/autorox/IndependentApp/");
        if(!folder2.exists())
            folder2.mkdirs();
    }

    public void selectImage() {
        DisplayImagePath();
        File file = new File("/sdcard/DCIM/autorox/IndependentApp/");
        String[] myImagesList;
        if (file.exists()) {
            myImagesList = file.list();

            // The pattern yields 14 digits with the day first and the hour on a 12-hour clock.
            Format formatter = new SimpleDateFormat("ddMMyyyyhhmmss");
            Date now = new Date();
            String fileName = formatter.format(now);
            // The name is the fixed prefix, the "mobile" extra from the launching intent, then the
            // timestamp.
            imageName = "MyAutorox_IndependentApp_"+getIntent().getExtras().getString("mobile")+"" + fileName;
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_background);
        // The dialog cannot be dismissed by back or outside taps, only by one of its three
        // options.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.camera_layout);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView addPhoto = dialog.findViewById(R.id.addPhoto);
        TextView takePhoto = dialog.findViewById(R.id.takePhoto);
        TextView fromGallery = dialog.findViewById(R.id.fromGallery);

        addPhoto.setTypeface(FontUtils.getInfinity());
        takePhoto.setTypeface(FontUtils.getInfinity());
        fromGallery.setTypeface(FontUtils.getInfinity());
        cancel.setTypeface(FontUtils.getInfinity());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraIntent();
                dialog.dismiss();
            }
        });

        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryIntent();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void cameraIntent()
    {
        // Request code 111 identifies a camera capture result.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 111);
    }

    private void galleryIntent()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 222 identifies a gallery pick, offered through a chooser.
        startActivityForResult(Intent.createChooser(intent, "Select File"),222);
    }

    private void goToSettings() {
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(myAppSettings, 112);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to the permission manager after the framework's own handling.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void scrolltoRight(final HorizontalScrollView view){
        final Handler handler = new Handler();

        // The scroll runs 100 ms later on the thread that created the Handler, not immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);

            }
        }, 100);
    }

    private void scrolltoLeft(final HorizontalScrollView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                view.fullScroll(HorizontalScrollView.FOCUS_LEFT);

            }
        }, 100);
    }

    private void scrolltoRight(final RecyclerView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (view == accessorieslist) {
                    // The accessories list scrolls to its own last item. Any other RecyclerView
                    // uses the vehicle status list size.
                    view.scrollToPosition(accessrieslist.size() - 1);

                } else {
                    view.scrollToPosition(vehiclestatuslist.size() - 1);

                }

            }
        }, 100);
    }

    private void scrolltoLeft(final RecyclerView view){
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (view == accessorieslist) {

                    view.scrollToPosition(0);

                } else {

                    view.scrollToPosition(0);

                }

            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera view is released together with the activity.
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped whenever the activity leaves the foreground.
        camera.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
