package apps.autorox.co.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.vehicledetails.AdvanceAmount;
import apps.autorox.co.utils.CanvasView;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows vehicle payment details and captures a drawn signed copy.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.root)
    RelativeLayout root;
    private Constants constants;
    @BindView(R.id.advanceamount)
    TextView advanceamount;
    @BindView(R.id.advancedate)
    TextView advancedate;
    @BindView(R.id.advancemodeofpayment)
    TextView advancemodeofpayment;
    @BindView(R.id.invoiceamount)
    TextView invoiceamount;
    @BindView(R.id.invoicedate)
    TextView invoicedate;
    @BindView(R.id.invoicemodeofpayment)
    TextView invoicemodeofpayment;
    @BindView(R.id.discountamount)
    TextView discountamount;
    @BindView(R.id.discountdate)
    TextView discountdate;
    @BindView(R.id.discountmodeofpayment)
    TextView discountmodeofpayment;
    @BindView(R.id.vehicleadavancepaymentlayout)
    RelativeLayout vehicleadavancepaymentlayout;
    @BindView(R.id.advancepayment_showorhide_img)
    ImageButton advancepayment_showorhide_img;

    @BindView(R.id.edit_payment)
    LinearLayout editPayment;
    private int height;
    private int width;
    String id;
    String signedcopypath;

    // Fills the advance, invoice and discount payment fields; missing values are shown as "---".
    private void loadadvancepayment(AdvanceAmount item) {
        // Each load starts with the payment panel collapsed and the arrow pointing down.
        vehicleadavancepaymentlayout.setVisibility(View.GONE);
        advancepayment_showorhide_img.setImageResource(R.drawable.ic_keyboard_arrow_down);
        // A null item skips this branch and takes the next one. In every try block below, a null
        // item throws a NullPointerException, which is caught and shows "---".
        if (item != null && (item.getAdvanceDate()==null ||item.getAdvanceDate().equalsIgnoreCase(""))) {
            advancedate.setText("---");
        }
        else if (item==null || item.getAdvanceDate()==null) {
            advancedate.setText("---");
        }
        else {
            advancedate.setText(item.getAdvanceDate());
        }



        try {
            if (item.getAdvanceModeOfPayment().equalsIgnoreCase("")) {
                advancemodeofpayment.setText("---");
            } else {
                advancemodeofpayment.setText(item.getAdvanceModeOfPayment());
            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            advancemodeofpayment.setText("---");

        }



        try {
            // Empty and "0" both show "---". Any other value is prefixed with the currency and a
            // space before formatting, so "500" is passed on as currency + " 500".
            if (item.getAdvanceAmount().equalsIgnoreCase("") || item.getAdvanceAmount().equalsIgnoreCase("0")) {
                advanceamount.setText("---");
            } else {
                advanceamount.setText(Constants.get(this).currencyFormatBasedOnCountry(Constants.get(this).currency + " " + item.getAdvanceAmount()));
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            advanceamount.setText("---");

        }


        try {
            if (item.getInvoiceDate().equalsIgnoreCase("")) {
                invoicedate.setText("---");
            } else {
                invoicedate.setText(item.getInvoiceDate());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoicedate.setText("---");
        }
        try {
            if (item.getInvoiceModeOfPayment().equalsIgnoreCase("")) {
                invoicemodeofpayment.setText("---");
            } else {
                invoicemodeofpayment.setText(item.getInvoiceModeOfPayment());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoicemodeofpayment.setText("---");
        }
        try {

            if(item.getInvoiceAmount() != null && !item.getAdvanceAmount().isEmpty() && Integer.parseInt(item.getAdvanceAmount()) == 0){
                invoiceamount.setText("---");
            }else{
                invoiceamount.setText(String.valueOf(item.getInvoiceAmount()));

            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            invoiceamount.setText("---");
        }
        try {
            if (item.getDiscountDate().equalsIgnoreCase("")) {
                discountdate.setText("---");
            } else {
                discountdate.setText(item.getDiscountDate());
            }
        }catch (Exception e){
            Log.d("except",e.getMessage());
            discountdate.setText("---");
        }
        try {
            if (item.getDiscountModeOfPayment().equalsIgnoreCase("")) {
                discountmodeofpayment.setText("---");
            } else {
                discountmodeofpayment.setText(item.getDiscountModeOfPayment());
            }
            }catch (Exception e){
            Log.d("except",e.getMessage());
            discountmodeofpayment.setText("---");
        }
        try {

            // A value Integer.parseInt rejects, such as "12.5", falls into the catch and shows
            // "---", the same as a zero discount.
            if(item.getDiscountAmount() != null && !item.getDiscountAmount().isEmpty() && Integer.parseInt(item.getDiscountAmount()) == 0){
                discountamount.setText("---");
            }else{
                discountamount.setText(String.valueOf(item.getDiscountAmount()));

            }

        }catch (Exception e){
            Log.d("except",e.getMessage());
            discountamount.setText("---");
        }

        // The listener is set again on every load, replacing the previous one.
        editPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvancePaymentInput();
            }
        });

    }

    // Shows a full-screen drawing dialog; saving writes the canvas as the signed copy JPEG.
    private void EditImageMethod1() {
        // The canvas starts from the bg drawable as its background.
        Bitmap toBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
        final Dialog dialogEdit = new Dialog(VehicleDetailsNewActivity.this, R.style.NewDialog);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialogEdit.requestWindowFeature(1);
        dialogEdit.getWindow().setBackgroundDrawable(null);
        dialogEdit.setContentView(R.layout.custom_dialog_image);
        WindowManager.LayoutParams attributes = dialogEdit.getWindow().getAttributes();
        Window window = dialogEdit.getWindow();
        attributes.copyFrom(window.getAttributes());
        // Only the buttons can dismiss the dialog, so a stray touch cannot discard a drawing.
        dialogEdit.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT, so the dialog fills the screen.
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        // 17 is Gravity.CENTER.
        attributes.gravity = 17;
        final CanvasView canvasView = dialogEdit.findViewById(R.id.capturedImage);
        Button btnSave = dialogEdit.findViewById(R.id.btn_save);
        btnSave.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.save"));

        Button btnNo = dialogEdit.findViewById(R.id.btn_no);
        ImageView imageback = dialogEdit.findViewById(R.id.imageclose);
        LinearLayout layoutnext = dialogEdit.findViewById(R.id.imagecloseLayout);
        btnSave.setTypeface(FontUtils.getInfinity());
        btnNo.setTypeface(FontUtils.getInfinity());

        canvasView.setImageBitmap(toBitmap);
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Signed copies are grouped by service ticket and then by claim version. The
                // folders must exist before the file can be created.
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/"+constants.serviceTicketId+"/"+Constants.get(VehicleDetailsNewActivity.this).claimVersion+"/"+"Documents/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }

                // The name depends only on the service ticket and claim version, so saving again
                // replaces the earlier file. FileOutputStream truncates it.
                File img = new File("/sdcard/DCIM/Autorox/Signedpics/"+constants.serviceTicketId+"/"+Constants.get(VehicleDetailsNewActivity.this).claimVersion+"/"+"Documents/"+"signedcopy"+constants.serviceTicketId+"_1_0_.jpeg");
                signedcopypath = img.getPath();
                try {
                    img.createNewFile();

                    FileOutputStream fos = new FileOutputStream(img);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);

                    canvasView.setDrawingCacheEnabled(true);
                    // createBitmap copies the cached bitmap, so turning the cache off afterwards
                    // does not affect b.
                    Bitmap b = Bitmap.createBitmap(canvasView.getDrawingCache());
                    // JPEG quality 50 trades image detail for a smaller file.
                    b.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                    canvasView.setDrawingCacheEnabled(false);


                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    Log.d("except", e.getMessage());
                }
                // The root layout is hidden only after the file is written or the write fails. It
                // is hidden on every dialog exit.
                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        // Closing keeps the drawing unsaved and leaves signedcopypath as it was. It only makes
        // sure the base folder exists.
        imageback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = new File("/sdcard/DCIM/Autorox/Signedpics/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }
                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        // Behaves the same as the close icon.
        layoutnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = new File("/sdcard/DCIM/Autorox/Signedpics/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String tempdoc_pics_path = "/sdcard/DCIM/Autorox/Signedpics/";
                File imageCapturetemp = new File(tempdoc_pics_path);
                if (!imageCapturetemp.exists()) {
                    imageCapturetemp.mkdirs();
                }

                root.setVisibility(View.GONE);
                dialogEdit.dismiss();
            }
        });
        dialogEdit.show();
    }


}
