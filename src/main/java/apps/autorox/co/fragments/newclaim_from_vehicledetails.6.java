package apps.autorox.co.fragments;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;

import apps.autorox.co.R;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.i18next.android.I18Next;
import com.otaliastudios.cameraview.CameraView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Activity for the vehicle details step of a new claim. It holds the date fields with their
 * pickers and the camera flow for document and accident photos.
 */
public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.input_AccidentDate)
    EditText input_AccidentDate;
    @BindView(R.id.input_driverLicenceExpiryDate)
    EditText input_driverLicenceExpiryDate;

    private DatePickerDialog policyExpiryDatePickerDialog;
    private DatePickerDialog dateofDeliveryDatePickerDialog;
    private DatePickerDialog dateofDeliveryDatePickerDialog_1;
    private DatePickerDialog advanceDatePickerDialog;
    private DatePickerDialog input_AccidentDatePickerDialog;
    private DatePickerDialog driverLicenceExpiryDatePickerDialog;

    private int width, height;
    /**
     * Listing of whichever folder was saved into last, not only the insurance folder.
     */
    private String FilesInsurance[];
    private String folder;

    /**
     * 1-based number for the next file saved into the current folder.
     */
    private int saveImagePosition;

    @BindView(R.id.insurance_layout2)
    RelativeLayout insurance_layout2;
    String imgdir;
    @BindView(R.id.input_claimDate)
    EditText input_claimDate;

    private Constants constants;
    private DatePickerDialog claimDatePickerDialog;
    private DatePickerDialog input_ClaimDatePickerDialog;

    private SimpleDateFormat dateFormatter;

    @BindView(R.id.camera)
    CameraView camera;

    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;

    /**
     * Path of the latest saved file for each document type. Each stays null until a photo of that
     * type is saved.
     */
    private String insurancePath, registrationPath, drivingLicencePath, claimPath, FirCopyPath;

    /**
     * Shows a captured image full screen for editing. Save writes it under
     * DCIM/Autorox/Car_Documents_Photos/<serviceTicketId>/<claimVersion>, in Accident_photos or in
     * Documents/<folder>, then refreshes the thumbnails for that folder.
     */
    private void EditImageMethod1(Bitmap capturedImage, final int position) {
        final Dialog dialog = new Dialog(newclaim_from_vehicledetails.this, R.style.NewDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        dialog.setCanceledOnTouchOutside(false);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        wlp.gravity = Gravity.CENTER;
        final CanvasView image = (dialog.findViewById(R.id.capturedImage));
        Button btn_save = (dialog.findViewById(R.id.btn_save));
        I18Next i18next = Constants.get(newclaim_from_vehicledetails.this).i18next;
        btn_save.setText(i18next.t("nav.save"));
        Button btn_no = (dialog.findViewById(R.id.btn_no));
        ImageView imageclose = (dialog.findViewById(R.id.imageclose));
        final LinearLayout imagecloseLayout = (dialog.findViewById(R.id.imagecloseLayout));

        btn_save.setTypeface(FontUtils.getInfinity());
        btn_no.setTypeface(FontUtils.getInfinity());

        image.setImageBitmap(capturedImage);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (folder.equalsIgnoreCase("Accident_photos")) {
                    String cartype = constants.serviceTicketId;
                    // Accident photos sit directly under the claim version folder, not under
                    // Documents.
                    String filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" + cartype + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Accident_photos";
                    File file;
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // next image number follows the files already in the folder
                    if (file.exists()) {
                        FilesInsurance = file.list();
                        // The next number is the count of entries already in the folder plus one,
                        // so a folder holding 3 entries gets suffix _4. Subfolders count too, and
                        // deleting a file can make a later save reuse an existing number.
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;
                    }
                    // File name is Autorox_<claimVersion><serviceTicketId>_1_0_<n>.jpg with
                    // nothing between version and ticket id, e.g. version "2", ticket "T9" and n 4
                    // give Autorox_2T9_1_0_4.jpg.
                    String filePath1 = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                            constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Accident_photos" + "/Autorox_" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                    file = new File((filePath1));
                    try {
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(ostream);
                        image.setDrawingCacheEnabled(true);
                        // The view is saved as rendered, not the capturedImage passed in, at JPEG
                        // quality 50. The copy has to be made before the cache is disabled,
                        // because disabling it releases the cached bitmap.
                        Bitmap.createBitmap(image.getDrawingCache()).compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        image.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();
                        // Reloads the accident thumbnails so the new file shows up.
                        getAccident_photosimageFromSdcard();
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }
                } else {
                    String cartype = constants.serviceTicketId;
                    String filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" + cartype + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder;
                    File file;
                    file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.exists()) {
                        FilesInsurance = file.list();
                        saveImagePosition = FilesInsurance.length;
                        saveImagePosition = saveImagePosition + 1;
                    }
                    // Document folders are matched against the translated labels, so folder must
                    // hold the label text in the current language. Accident_photos is instead
                    // matched as a fixed literal.
                    if (folder.equalsIgnoreCase(i18next.t("nav.Insurance Policy"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "PolicyForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        // Each save replaces the remembered path for its document type, so only
                        // the most recent photo of each type is kept in these fields.
                        insurancePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Claim Form"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "ClaimForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        claimPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Registration"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "RCForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        registrationPath = file.getPath();
                    } else if (folder.equalsIgnoreCase(i18next.t("nav.Driver License"))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "DrivingLicenceForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        drivingLicencePath = file.getPath();
                    } else if (folder.equalsIgnoreCase(getString(R.string.FIRCopy))) {
                        filePath = "/sdcard/DCIM" + "/Autorox/Car_Documents_Photos" + "/" +
                                constants.serviceTicketId + "/" + Constants.get(newclaim_from_vehicledetails.this).claimVersion + "/" + "Documents" + "/" + folder + "/Autorox_" + "FIRForm" + "_" + constants.serviceTicketId + "_1_0_" + saveImagePosition + ".jpg";
                        file = new File(filePath);
                        FirCopyPath = file.getPath();
                    } else {
                        file = null;
                    }
                    try {
                        file.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(ostream);
                        image.setDrawingCacheEnabled(true);
                        Bitmap.createBitmap(image.getDrawingCache()).compress(Bitmap.CompressFormat.JPEG, 50, bos);
                        image.setDrawingCacheEnabled(false);
                        bos.flush();
                        bos.close();
                        // Reloads the thumbnails for the folder just written.
                        getimageFromSdcard(folder);
                    } catch (IOException e) {
                        Log.d("except", e.getMessage());
                    }
                }

                // After a save attempt, even a failed one, the camera preview is hidden, the form
                // is shown again and the camera is stopped before it is destroyed.
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });

        imageclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without saving writes no image. It only makes sure the base folders
                // exist, then returns to the form.
                File imagez = new File("/sdcard/DCIM" + "/Autorox");
                if (!imagez.exists()) {
                    imagez.mkdirs();
                }
                // imgdir is appended directly after "/Autorox", so it must begin with "/" to name
                // a subfolder.
                File dir = new File("/sdcard/DCIM" + "/Autorox" + imgdir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        // The surrounding layout closes the dialog the same way the close icon does.
        imagecloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File imagez = new File("/sdcard/DCIM" + "/Autorox");
                if (!imagez.exists()) {
                    imagez.mkdirs();
                }
                File dir = new File("/sdcard/DCIM" + "/Autorox" + imgdir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                cameraroot.setVisibility(View.GONE);
                insurance_layout2.setVisibility(View.VISIBLE);
                dialog.dismiss();
                camera.stop();
                camera.destroy();
            }
        });
        dialog.show();
    }

    private void setDateTimeField() {
        final Calendar myCalendar = Calendar.getInstance();
        // Dates appear as abbreviated month, two-digit day and four-digit year. Locale.US keeps
        // the month names in English whatever the device language.
        dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

        dateofDeliveryDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        dateofDeliveryDatePickerDialog_1 = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        advanceDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        policyExpiryDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        input_AccidentDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                input_AccidentDate.setText(dateFormatter.format(newDate.getTime()));

                // the following pickers start at the chosen accident date
                driverLicenceExpiryDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    // These parameters and newDate shadow the outer ones. The Calendar here is the
                    // expiry date, not the accident date.
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_driverLicenceExpiryDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before the instant newDate holds, so the accident day
                // itself stays the earliest day that can be picked. Each new accident date
                // rebuilds this picker and the two claim pickers with that bound.
                driverLicenceExpiryDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);


                claimDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_claimDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                claimDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);

                input_ClaimDatePickerDialog = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                    // Writes to the same field as claimDatePickerDialog, with the same lower
                    // bound.
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        input_claimDate.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH));
                input_ClaimDatePickerDialog.getDatePicker().setMinDate(newDate.getTimeInMillis() - 1000);
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        // The policy expiry cannot fall before today.
        policyExpiryDatePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis() - 1000);
        // The accident date can be today or earlier but never in the future. The one-second offset
        // keeps today selectable.
        input_AccidentDatePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis() - 1000);

        // Both delivery pickers start at today, taken from the system clock rather than from
        // myCalendar.
        dateofDeliveryDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateofDeliveryDatePickerDialog_1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }//setDateTimeField method end



}//Class End
