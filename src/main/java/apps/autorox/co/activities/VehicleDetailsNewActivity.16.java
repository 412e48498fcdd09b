package apps.autorox.co.activities;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.getpartlabourtotal;
import apps.autorox.co.models.vehicledetails.Estimate;
import apps.autorox.co.models.vehicledetails.InsuranceDetails;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Shows one vehicle's estimate totals, its service status row and, for insurance vehicles, the
 * policy details with a tappable copy of the insurance document.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener,
        MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    private vehiclefulldetails vehicle1;
    String id;

    ArrayList<vehiclestatus> vehiclestatuslist;
    @BindView(R.id.partsimg)
    ImageView partsimg;
    @BindView(R.id.estimate_parts)
    TextView estimate_parts;
    @BindView(R.id.labourimg)
    ImageView labourimg;
    @BindView(R.id.estimate_labour)
    TextView estimate_labour;
    @BindView(R.id.totalimg)
    ImageView totalimg;
    @BindView(R.id.estimate_totaltext)
    TextView estimate_totaltext;
    @BindView(R.id.estimate_card)
    CardView estimateCard;

    @BindView(R.id.insurance_details_card)
    CardView insuranceDetailsCard;


    private Constants constants;
    @BindView(R.id.companynametext)
    TextView companynameTxt;
    @BindView(R.id.companynamevalue)
    TextView companynameValue;
    @BindView(R.id.policytypetext)
    TextView policyTypeTxt;
    @BindView(R.id.policytypevalue)
    TextView policyTypeValue;
    @BindView(R.id.idvamounttext)
    TextView idvAmountTxt;
    @BindView(R.id.idvamountvalue)
    TextView idvAmountValue;
    @BindView(R.id.policynotext)
    TextView policyNoTxt;
    @BindView(R.id.policynovalue)
    TextView policyNoValue;
    @BindView(R.id.expirydatetext)
    TextView expiryDateTxt;
    @BindView(R.id.expirydatevalue)
    TextView expiryDateValue;
    @BindView(R.id.imagetext)
    TextView imageTxt;
    @BindView(R.id.imagevalue)
    ImageView imageValue;
    @BindView(R.id.viewtext)
    TextView viewtext;
    @BindView(R.id.insurancetitle)
    TextView insuranceTitle;
    @BindView(R.id.estimatetitle)
    TextView estimatetitle;
    @BindView(R.id.addpart_txt)
    TextView addpart_txt;
    @BindView(R.id.estimateviewdetails)
    ImageButton estimateviewdetails;

    @BindView(R.id.vehicle_status_list)
    RecyclerView vehicle_status_list;
    @BindView(R.id.partspendingimg)
    ImageView partspendingimg;
    @BindView(R.id.estimate_partspending)
    TextView estimate_partspending;

    @BindView(R.id.discount)
    TextView estimate_discount;
    DecimalFormat decimalformatter;
    /**
     * One step of the status row: its label and a drawable resource id. Being non-static, each
     * instance holds a reference to the activity.
     */
    class vehiclestatus {
        int statusimg;

        public int getStatusimg() {
            return statusimg;
        }

        public void setStatusimg(int statusimg) {
            this.statusimg = statusimg;
        }

        String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Fills the estimate card. A null estimate1 leaves the title and amounts unchanged, but the
     * details button is still wired up and the server totals are still requested.
     */
    private void loadestimate(Estimate estimate1) {
        if (estimate1 != null && estimate1.getServiceType() != null && !estimate1.getServiceType().isEmpty()) {
            // The service type is added only when it is non-empty, giving "<translated title> (
            // <type>)".
            estimatetitle.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.estimate") + " ( " + estimate1.getServiceType() + ")");
        }
        estimateviewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                // Estimates of invoiced tickets are not opened
                if (vehicle1.getVehicledetails().getServiceTicketDetails() == null || !vehicle1.getVehicledetails().getServiceTicketDetails().getVehiclestatus().equalsIgnoreCase("Invoice")) {
                    deleteimages();
                    Constants.get(VehicleDetailsNewActivity.this).fromnewclaims = false;
                    i.putExtra("Isestimationclicked", true);
                    i.putExtra("IsCustomerComplaintclicked", false);
                    i.putExtra("isinsuranceticket", vehicle1.getInsurance());
                    // Passes on this activity's own "id" extra as the vehicle id.
                    i.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(i);
                }
            }
        });
        DecimalFormat decim = new DecimalFormat(".##");
        Picasso.with(this).load(R.drawable.ic_parts).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(partsimg);
        Picasso.with(this).load(R.drawable.ic_labour).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(labourimg);

        // An empty currency hides the currency icon instead of loading it.
        if (Constants.get(VehicleDetailsNewActivity.this).currency.equalsIgnoreCase("")) {
            totalimg.setVisibility(View.GONE);
        } else {
            Picasso.with(this).load(R.drawable.ic_rupee).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(totalimg);

        }
        Picasso.with(this).load(R.drawable.ic_settings).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(partspendingimg);

        if (estimate1 != null && estimate1.getTotalpartPrices() != null && !estimate1.getTotalpartPrices().isEmpty()) {
            try {
                // A part total that does not parse as a number falls back to the raw string after
                // the currency, without formatting.
                estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalpartPrices()))));
            } catch (Exception e) {
                estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currency + " " + estimate1.getTotalpartPrices());
            }
        }

        if (estimate1 != null && estimate1.getTotalLabourPrices() != null && !estimate1.getTotalLabourPrices().isEmpty()) {
            estimate_labour.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalLabourPrices()))));
        }
        if (estimate1 != null && estimate1.getTotalprices() != null && !estimate1.getTotalprices().isEmpty()) {
            estimate_totaltext.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalprices()))));

        }
        if (estimate1 !=null && estimate1.getPendingcount() != null && !estimate1.getPendingcount().isEmpty()) {
            // The count is shown as received, followed by the fixed word "items".
            estimate_partspending.setText(estimate1.getPendingcount() + " items");
        }
        if (estimate1 !=null && estimate1.getTotalprices() != null && !estimate1.getTotalprices().isEmpty()) {
            // Keeps the raw total from estimate1. The part-plus-labour sum shown later from the
            // server is not written back here.
            constants.totalPriceValue = Double.parseDouble(estimate1.getTotalprices());
        }
        //discount for estimates
        if (estimate1 != null && estimate1.getTotalDiscount() != null && !estimate1.getTotalDiscount().isEmpty()) {
            estimate_discount.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(Double.parseDouble(estimate1.getTotalDiscount()))));
        }
        estimate_parts.setTypeface(FontUtils.getInfinity());
        estimate_labour.setTypeface(FontUtils.getInfinity());
        estimate_totaltext.setTypeface(FontUtils.getInfinity());
        estimate_partspending.setTypeface(FontUtils.getInfinity());
        estimate_discount.setTypeface(FontUtils.getInfinity());
        // The request is keyed on constants.serviceTicketId, not on estimate1, so it is sent even
        // when estimate1 is null.
        APIClient.getApiClient().getPartLabourTotal("Bearer " + Constants.token, constants.serviceTicketId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<getpartlabourtotal>() {
            // Starts as an empty object rather than null, so onComplete can read it even if onNext
            // never ran.
            getpartlabourtotal data = new getpartlabourtotal();

            @Override
            public void onNext(getpartlabourtotal d) {
                this.data = d;

            }

            @Override
            public void onError(Throwable e) {
                Log.d("except", e.getMessage());
            }

            // Runs only after a successful response, so totals from the server replace the ones
            // taken from estimate1 above. A failed request goes to onError instead and leaves the
            // estimate1 values on screen. A negative or null part or labour total keeps the
            // earlier text for that row.
            @Override
            public void onComplete() {
                if (data.getPartTotal() != null && data.getPartTotal() >= 0) {
                    estimate_parts.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(data.getPartTotal())));
                }
                if (data.getLabourTotal() != null && data.getLabourTotal() >= 0) {
                    estimate_labour.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(data.getLabourTotal())));
                }
                // The total is rebuilt as part plus labour, not taken from estimate1's total or
                // discount. For example, 1200.5 parts and 300 labour show as 1500.5 after
                // formatting. Both values must be present and non-negative, or the total from
                // estimate1 stays.
                if (data.getPartTotal() != null && data.getLabourTotal() != null && (data.getPartTotal() >= 0 && data.getLabourTotal() >= 0)) {
                    Double t = 0d;
                    t = data.getPartTotal() + data.getLabourTotal();
                    estimate_totaltext.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(Constants.get(VehicleDetailsNewActivity.this).currency + " " + Constants.decimalformatter.format(t)));
                }
            }
        });

    }

    /**
     * Builds the fixed seven-step status row. List order is the left-to-right order in the
     * horizontal RecyclerView. Labels are fixed English strings, not translation keys.
     */
    private void loadvehiclestatus(String vehiclestatus) {
        vehiclestatuslist = new ArrayList<>();
        vehiclestatus estimate = new vehiclestatus();
        estimate.setStatus("Estimate");
        estimate.setStatusimg(R.drawable.estimate_status);
        vehiclestatuslist.add(estimate);
        vehiclestatus ins_approval_pending = new vehiclestatus();
        ins_approval_pending.setStatus("Ins Approval Pending");
        ins_approval_pending.setStatusimg(R.drawable.work_in_progress_25);
        vehiclestatuslist.add(ins_approval_pending);
        vehiclestatus spare_pending = new vehiclestatus();
        spare_pending.setStatus("Spares Pending");
        spare_pending.setStatusimg(R.drawable.spares_pending_status);
        vehiclestatuslist.add(spare_pending);
        vehiclestatus workdone = new vehiclestatus();
        workdone.setStatus("Work-In Progress");
        workdone.setStatusimg(R.drawable.work_in_progress_19);
        vehiclestatuslist.add(workdone);
        vehiclestatus readyfordelivery = new vehiclestatus();
        readyfordelivery.setStatus("Ready For Delivery");
        readyfordelivery.setStatusimg(R.drawable.work_in_progress_22);
        vehiclestatuslist.add(readyfordelivery);
        vehiclestatus invoice = new vehiclestatus();
        invoice.setStatus("Invoice");
        invoice.setStatusimg(R.drawable.work_in_progress_16);
        vehiclestatuslist.add(invoice);
        vehiclestatus feedback = new vehiclestatus();
        feedback.setStatus("Feedback");
        feedback.setStatusimg(R.drawable.feedback_status);
        vehiclestatuslist.add(feedback);
        // Here vehiclestatus is the String parameter, not the inner class of the same name. The
        // adapter gets the current status alongside the full step list.
        vehiclestatusadapter mvehiclestatusadapter = new vehiclestatusadapter(this, vehiclestatuslist, vehiclestatus);
        vehicle_status_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vehicle_status_list.setAdapter(mvehiclestatusadapter);
        mvehiclestatusadapter.notifyDataSetChanged();

    }

    private void setinsuranceimage() {
        // Cancels any pending load into imageValue, such as the refresh icon, so a late result
        // cannot replace the insurance copy.
        Picasso.with(this).cancelRequest(imageValue);
        // NO_CACHE skips the memory-cache lookup, so a replaced copy at the same path is fetched
        // again. The 152x125 resize is then shown in the 120x120 view set by the caller.
        Picasso.with(this).load("https://media-bucket.example/" + vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy()).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().resize(152, 125).transform(new RoundedTransformationNew(4, 0)).into(imageValue);
        imageValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap. The close icon, its layout and the close
                // label all dismiss it, as does a touch outside.
                Dialog builder = new Dialog(VehicleDetailsNewActivity.this);
                ((Dialog) builder).requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setContentView(R.layout.imagepreview);
                builder.setCanceledOnTouchOutside(true);
                // close holds the preview image and image holds the close icon, per their ids.
                ImageView close = builder.findViewById(R.id.previewimage);
                TextView closevalue = builder.findViewById(R.id.closeimage);
                closevalue.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));
                ImageView image = builder.findViewById(R.id.imageclose);
                LinearLayout imgclose = builder.findViewById(R.id.imagecloseLayout);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                imgclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                closevalue.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                }));
                try {
                    Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(close);
                    // The preview dialog is shown only once the image has loaded
                    Picasso.with(VehicleDetailsNewActivity.this).load("https://media-bucket.example/" + vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy()).error(R.drawable.refresh_icon).into(close, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            builder.show();
                        }

                        // A failed load never calls show, so the tap produces no visible dialog.
                        @Override
                        public void onError() {
                        }
                    });
                } catch (Exception e) {
                    Log.d("except", e.getMessage());
                }
            }
        });
    }

    /**
     * The estimate card is always shown. The insurance card is shown only for insurance vehicles;
     * otherwise addpart_txt is shown instead.
     */
    private void loadinsurancedetails(InsuranceDetails insurance) {
        Log.d("inscopy", "in load insuacnedetails");
        estimateCard.setVisibility(View.VISIBLE);
        if (vehicle1.getInsurance()) {
            insuranceDetailsCard.setVisibility(View.VISIBLE);

            try {
                // Each field sits in its own try, so a null insurance object shows "--" in every
                // field rather than aborting the method.
                companynameValue.setText(insurance.getInsuranceName());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                companynameValue.setText("--");
            }

            try {
                policyTypeValue.setText(insurance.getPolicytype());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                policyTypeValue.setText("--");
            }

            try {
                // Either way the amount is rounded to a whole number first. Without a "." in the
                // input, ".00" is appended. For example, "45000" shows as the formatted 45000 plus
                // ".00", while "45000.75" rounds to 45001 with no suffix. A missing or unparsable
                // amount shows "--".
                if (!insurance.getIdvAmount().contains(".")) {
                    // This uses the activity's own decimalformatter field, not
                    // Constants.decimalformatter.
                    idvAmountValue.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(decimalformatter.format(Math.round(Double.parseDouble(insurance.getIdvAmount()))) + ".00"));
                } else {
                    idvAmountValue.setText(Constants.get(VehicleDetailsNewActivity.this).currencyFormatBasedOnCountry(decimalformatter.format(Math.round(Double.parseDouble(insurance.getIdvAmount())))));

                }
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                idvAmountValue.setText("--");
            }

            try {
                policyNoValue.setText(insurance.getPolicyNumber());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                policyNoValue.setText("--");
            }

            try {
                expiryDateValue.setText(insurance.getExpDate());
            } catch (Exception e) {
                Log.d("except", e.getMessage());
                expiryDateValue.setText("--");
            }

            Log.d("inscopy", vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy());
            Log.d("inscopy", "insuranceticker " + constants.serviceTicketId);

            try {
                if (vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy() != null && !vehicle1.getVehicledetails().getInsuranceDetails().getInsuranceCopy().isEmpty()) {
                    setinsuranceimage();
                    // LayoutParams take pixels. The insurance copy gets a 120x120 view and the
                    // refresh button a 60x60 one.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120);
                    imageValue.setLayoutParams(layoutParams);
                } else {
                    // No insurance copy yet: show a refresh button that reloads the screen
                    Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(imageValue);
                    Picasso.with(VehicleDetailsNewActivity.this).load(R.drawable.refresh_button).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().resize(40, 40).transform(new RoundedTransformationNew(4, 0)).into(imageValue);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
                    imageValue.setLayoutParams(layoutParams);
                    imageValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onResume();
                        }
                    });
                }
            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }

            insuranceTitle.setTypeface(FontUtils.getInfinityHeader());
            companynameTxt.setTypeface(FontUtils.getInfinityHeader());
            policyNoTxt.setTypeface(FontUtils.getInfinityHeader());
            policyTypeTxt.setTypeface(FontUtils.getInfinityHeader());
            idvAmountTxt.setTypeface(FontUtils.getInfinityHeader());
            // The currency is added in parentheses only when it is set. For example, the
            // translated label followed by " * (INR)", or only " *" when there is no currency.
            if (Constants.get(VehicleDetailsNewActivity.this).currency != null && !Constants.get(VehicleDetailsNewActivity.this).currency.isEmpty())
                idvAmountTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.idvAmount") + " * ("+ Constants.get(VehicleDetailsNewActivity.this).currency +")");
            else
                idvAmountTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18nextJava.t("nav1.idvAmount") + " *");
            // Stream and Collectors need API level 24, hence the guard. For the single input it
            // prints "hello:1".
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                // Prints the word counts of a sample string to standard output
                Stream.of("hello")
                        .collect(Collectors.groupingBy(s -> s, Collectors.counting()))
                        .entrySet()
                        .stream()
                        .map(e -> e.getKey() + ":" + e.getValue())
                        .collect(Collectors.toList())
                        .forEach(System.out::print);
            }
            expiryDateTxt.setTypeface(FontUtils.getInfinityHeader());
            imageTxt.setTypeface(FontUtils.getInfinityHeader());
            viewtext.setTypeface(FontUtils.getInfinityHeader());
            companynameValue.setTypeface(FontUtils.getInfinity());
            policyNoValue.setTypeface(FontUtils.getInfinity());
            policyTypeValue.setTypeface(FontUtils.getInfinity());
            idvAmountValue.setTypeface(FontUtils.getInfinity());
            expiryDateValue.setTypeface(FontUtils.getInfinity());
        } else {
            insuranceDetailsCard.setVisibility(View.GONE);
            addpart_txt.setVisibility(View.VISIBLE);
        }


    }

}
