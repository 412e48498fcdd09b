package apps.autorox.co.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.paymentmodes.PaymentMode;
import apps.autorox.co.models.quickservicessublist.Example;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Activity that opens the in-app camera behind a chain of permission prompts, loads quick services
 * and estimation parts for the current service ticket, and shows the payment mode and bank
 * dropdowns.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.oldlayout)
    RelativeLayout oldlayout;
    @BindView(R.id.previewclose)
    ImageView previewclose;
    @BindView(R.id.capturePhoto)
    ImageButton capturePhoto;
    @BindView(R.id.root)
    RelativeLayout root;
    private String[] banknameItems;

    private FrameLayout input_type_layout;
    private int height;
    /**
     * askpermission compares permission strings with ==, so callers pass these fields themselves
     * rather than equal strings built elsewhere.
     */
    String writesdcardpermission;

    String readsdcardpermission;
    String callphonepermission;
    String camerapermission;
    String readMediaImagesPermission;
    String readMediaVideosPermission;
    private String callno;
    private Dialog servicesPopup;
    private int paymentModeScrollingPosition;
    private int banknameScrollingPosition;
    private String paymentModeString;
    private String[] paymentModeItems;
    private String banknameString;
    private EditText input_paymentmode, input_bankname;
    String id;
    private Constants constants;
    private APIInterface apiInterface;
    PermissionManager permissionManager;


    /**
     * Grants move through a fixed chain. Camera leads to read images (API 33+) or read storage
     * (API 23+). Read leads to read video (33+) or write storage (23+). Any later grant opens the
     * camera, and a call-phone grant dials callno instead. A denial asks for the same permission
     * again, so the prompt repeats until it is granted or the user picks "don't ask again".
     */
    private void askpermission(String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                // This checks identity, not content, so currentpermission must be the
                // camerapermission field itself.
                if (currentpermission == camerapermission) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                askpermission(readMediaImagesPermission);
                            } else {
                                // Below API 23 no further permission is requested, and this path
                                // does not open the camera.
                                if (Build.VERSION.SDK_INT >= 23)
                                    askpermission(readsdcardpermission);
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    if (currentpermission == readMediaImagesPermission || currentpermission == readsdcardpermission) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                        builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    askpermission(readMediaVideosPermission);
                                } else {
                                    if (Build.VERSION.SDK_INT >= 23)
                                        askpermission(writesdcardpermission);
                                }
                            }
                        });
                        builder.create().show();
                    } else {
                        // Call-phone is the only permission that leaves the camera chain.
                        if (currentpermission == callphonepermission) {
                            makephonecall(callno);
                        } else {
                            // This is reached only for the last link of the chain, read video or
                            // write storage, so every earlier prompt has already been answered.
                            addCameraViewDamazedPhotos1();
                        }
                    }
                }
            }

            @Override
            public void onDenied() {
                // The request repeats right away with no extra explanation, and it keeps looping
                // while the user keeps denying.
                askpermission(currentpermission);
            }

            @Override
            public void onDontAskAgain() {
                AlertDialog.Builder builder = new AlertDialog.Builder(VehicleDetailsNewActivity.this);
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme with this app's package name opens this app's own
                        // details page in system settings.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // 112 is caught in onActivityResult, which restarts this activity so the
                        // permission state is read again on return.
                        startActivityForResult(intent, 112);
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Relaunches this activity with its original intent. Transitions are turned off on both finish
     * and start, so the restart has no animation.
     */
    public void refresh() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is handled before resultCode is checked, so coming back from settings restarts the
        // activity whatever the result.
        if (requestCode == 112) {
            refresh();
        }
        // 222 is a gallery pick and 111 is a camera capture. Both are used only on RESULT_OK, so a
        // cancelled pick or capture is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 222) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == 111) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Checks run in this order: camera, media images, media video, read storage, write storage.
     * Only the first one missing gets a rationale dialog. The camera opens directly only when none
     * is missing.
     */
    private void checkcameraandsdcardpermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("We need this permission so that photos of vehicles can be taken at check-in and delivery to customer.");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(camerapermission);
                }
            });

            // The SDK guards below keep the media checks to API 33+ and the storage checks to API
            // 23–32. Without them, permissions that don't apply to the running version would read
            // as not granted and block the camera.
            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readMediaImagesPermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readMediaVideosPermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(readsdcardpermission);
                }
            });

            builder.create().show();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askpermission(writesdcardpermission);
                }
            });

            builder.create().show();
        } else {
            addCameraViewDamazedPhotos1();
        }
    }

    /**
     * Hides the form layout, shows the camera root, hooks capture and close, then starts the
     * camera.
     */
    private void addCameraViewDamazedPhotos1() {
        oldlayout.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                Log.d("cameraerror", message);
            }
        });
        camera.addCameraListener(new CameraListener() {

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Log.d("cameraerror", exception.getLocalizedMessage());
            }

            @Override
            public void onCameraOpened(CameraOptions options) {

            }

            @Override
            public void onPictureTaken(byte[] praw) {
                // Every captured frame goes to onPicture with a second argument of 0.
                onPicture(praw, 0);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);

            }
        });
        capturePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturePhoto();
            }
        });

        previewclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the preview swaps the layouts back first, then stops and destroys the
                // camera.
                oldlayout.setVisibility(View.VISIBLE);
                root.setVisibility(View.GONE);
                camera.stop();
                camera.destroy();
            }
        });
        camera.start();

    }


    /**
     * Loads the quick service list for the current ticket, then requests each service's sub list
     * on its own thread.
     */
    public void getQuiickServices() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<QuickServices> call = apiInterface.getQuickServices("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), Constants.workshop_id, constants.serviceTicketId);
        call.enqueue(new Callback<QuickServices>() {
            @Override
            public void onResponse(Call<QuickServices> call, retrofit2.Response<QuickServices> response) {
                Gson gson = new Gson();
                constants.quickServices = response.body();
                Log.d("quickservices", gson.toJson(constants.quickServices));
                // The shared list is emptied before any sub list arrives. Entries are appended as
                // responses come in, so their order follows response arrival, not service order.
                constants.quickServicesList.clear();
                for (int i = 0; i < constants.quickServices.getQuickServiceList().size(); i++) {
                    // A per-iteration copy is needed because the Runnable can only capture an
                    // effectively final value.
                    int position = i;
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            getQuickServicesSubList(position, constants.quickServices.getQuickServiceList().get(position).getId() + "", constants.quickServices.getQuickServiceList().get(position).getName() + "");
                        }
                    };
                    Thread thread = new Thread(runnable);
                    thread.start();
                }
            }

            @Override
            public void onFailure(Call<QuickServices> call, Throwable t) {
                Log.d("result", "result" + t.getMessage());

            }
        });
    }

    public void getQuickServicesSubList(int position, String id, String name) {
        try {
            apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<Example> call = apiInterface.getQuickServicesSubList("Bearer " + Constants.get(VehicleDetailsNewActivity.this).getDefaults("token", VehicleDetailsNewActivity.this), constants.serviceTicketId, "" + id, "" + name, Constants.get(VehicleDetailsNewActivity.this).claimVersion);
            call.enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, retrofit2.Response<Example> response) {
                    List<apps.autorox.co.models.quickservicessublist.Result> result = response.body().getResult();
                    // An empty sub list leaves quickServicesList untouched.
                    if (result.size() > 0) {
                        // replace the placeholder entry of this quick service with its sub list
                        for (int i = 0; i < constants.quickServicesList.size(); i++) {
                            // Ids are matched as strings, ignoring case. Only the first matching
                            // entry is removed, and the sub list is appended at the end, not at
                            // that index.
                            if (constants.quickServicesList.get(i).getId().toString().equalsIgnoreCase(id)) {
                                constants.quickServicesList.remove(i);
                                break;
                            }
                        }
                        constants.quickServicesList.addAll(result);
                    }

                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                    Log.d("result", "result" + t.getMessage());

                }
            });
        } catch (Exception e) {
            Log.d("exception", "exception" + e.getMessage());
        }
    }

    /**
     * The request runs on the io scheduler and onNext runs on the main thread, so the UI can be
     * touched from the callbacks.
     */
    private void vuejsEstimationbyallParts(int position, int previouspartsize) {
        Log.d("invue", "yes");
        APIInterface apiClient1 = APIClient.getApiClient1();
        Constants.get(VehicleDetailsNewActivity.this);
        apiClient1.vuejsgetestimationbyparts("Bearer " + Constants.token, Constants.get(VehicleDetailsNewActivity.this).serviceTicketId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onError(Throwable e) {
                        Log.d("invue", "onError : " + e.getMessage());

                    }

                    @Override
                    public void onNext(EstimationParts clientdata) {
                        // Both branches store clientdata under the current serviceTicketId. The
                        // first branch also clears vuejsparts, leaving only this ticket's entry.
                        if (Constants.get(VehicleDetailsNewActivity.this).vuejsparts != null && Constants.get(VehicleDetailsNewActivity.this).parts.
                                containsKey(Constants.get(VehicleDetailsNewActivity.this).serviceTicketId)) {
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.clear();
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.put
                                    (Constants.get(VehicleDetailsNewActivity.this).serviceTicketId, clientdata);
                        } else {
                            Constants.get(VehicleDetailsNewActivity.this).vuejsparts.put
                                    (Constants.get(VehicleDetailsNewActivity.this).serviceTicketId, clientdata);

                        }


                        Parts parts = data.convertToPartsObject();
                        // parts is cleared before the put, so afterwards it holds just one entry.
                        if (constants.parts != null)
                            constants.parts.clear();
                        // The key is id, an underscore, then position. For example, id "42" and
                        // position 3 give "42_3".
                        if (constants.parts != null && constants.parts.containsKey(id + "_" + position)) {
                            constants.parts.put(id + "_" + position, parts);
                        } else {
                            constants.parts.put(id + "_" + position, parts);
                            Log.d("invue", "else : ");
                        }

                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getEstimationByAllParts(int position, int previouspartsize) {
        vuejsEstimationbyallParts(position, previouspartsize);

    }

    /*
    Payment and bank dropdown
    **/
    private void showPaymentModeDropDown() {
        // When payData is present, its modes are the only source, and an empty list means no
        // popup. The resource array is used only when payData is null.
        List<String> paymentModeList = new ArrayList<>();
        if (constants.payData != null) {
            if (constants.payData.getPaymentModes() != null && !constants.payData.getPaymentModes().isEmpty()) {
                for (PaymentMode pay : constants.payData.getPaymentModes()) {
                    paymentModeList.add(pay.getPaymentModes());
                }
            }
            paymentModeItems = paymentModeList.toArray(new String[paymentModeList.size()]);
        } else {
            paymentModeItems = getResources().getStringArray(R.array.paymentmodeinternational);
        }
        // No options means no popup.
        if (paymentModeItems.length > 0) {
            // servicesPopup is shared with the bank dropdown, so neither opens while the other is
            // showing.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                LinearLayout layout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                // The list is half of the stored height and as wide as input_type_layout at the
                // moment it opens.
                params.height = height / 2;
                params.width = input_type_layout.getWidth();
                layout.setLayoutParams(params);
                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                MyCustomAdapter adapter1 = new MyCustomAdapter(this, paymentModeItems, paymentModeString, 5);
                recyclerView.setAdapter(adapter1);
                // The list reopens scrolled to the last remembered payment mode.
                recyclerView.scrollToPosition(paymentModeScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] coOrds = new int[2];
                input_paymentmode.getLocationOnScreen(coOrds);
                Log.d("x1", String.valueOf(coOrds[0]));
                Log.d("y1", String.valueOf(coOrds[1]));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner. A
                // field at (40, 600) puts the popup at (30, 450), 10 px left of and 150 px above
                // the field.
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                layoutParams.x = coOrds[0] - 10;
                layoutParams.y = coOrds[1] - 150;
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(layoutParams);
            }
        }
    }


    private void showbanksdropdown() {
        // Bank names come from constants.bankResult in order. An empty result means no popup.
        List<String> banknameList = new ArrayList<>();
        for (int i = 0; i < constants.bankResult.size(); i++) {
            banknameList.add(constants.bankResult.get(i).getBankname());
        }
        banknameItems = banknameList.toArray(new String[banknameList.size()]);

        if (banknameItems.length > 0) {
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(this, R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                LinearLayout layout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.height = height / 2;
                // The width follows input_bankname, unlike the payment list, which follows
                // input_type_layout.
                params.width = input_bankname.getWidth();
                layout.setLayoutParams(params);
                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                MyCustomAdapter adapter1 = new MyCustomAdapter(this, banknameItems, banknameString, 101);
                recyclerView.setAdapter(adapter1);
                recyclerView.scrollToPosition(banknameScrollingPosition);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] coOrds = new int[2];
                input_bankname.getLocationOnScreen(coOrds);
                Log.d("x1", String.valueOf(coOrds[0]));
                Log.d("y1", String.valueOf(coOrds[1]));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                // The same offsets as the payment dropdown apply, measured from input_bankname's
                // position on screen.
                layoutParams.x = coOrds[0] - 10;
                layoutParams.y = coOrds[1] - 150;
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(layoutParams);
            }
        }
    }

}
