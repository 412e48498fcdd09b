package apps.autorox.co.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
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
import apps.autorox.co.fragments.AddComplaintsActivity;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.vehicledetails.Customervoice;
import apps.autorox.co.models.vehicledetails.ServiceTicketDetails;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for one service ticket: vehicle image, customer name and address, delivery date with a
 * picker to change it, and the customer complaints list.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener,
        MyCustomAdapter.OnItemSelected,
        ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.ownername)
    TextView ownername;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.car_dents_frontview)
    ImageView car_dents_frontview;
    @BindView(R.id.complint_card)
    CardView complint_card;
    @BindView(R.id.complint_list)
    RecyclerView complint_list;
    @BindView(R.id.addcomplaints)
    TextView addComplaints;
    @BindView(R.id.pincode)
    EditText pincode;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.statecountry)
    TextView statecountry;
    @BindView(R.id.state)
    EditText state;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.vehicleno)
    TextView vehicleno;
    @BindView(R.id.dateofdelivery)
    TextView dateofdelivery;
    @BindView(R.id.viewallcomplaints1)
    ImageButton viewallcomplaints1;
    @BindView(R.id.viewallcomplaints2)
    ImageButton viewallcomplaints2;
    @BindView(R.id.viewallcomplaints)
    LinearLayout viewallcomplaints;
    @BindView(R.id.dateofdeliverycalendar)
    TextView dateofdeliverycalendar;
    private MyCustomProgressDialog mProgress;
    private DatePickerDialog dateofdeliverypickerdialog;
    private SimpleDateFormat dateFormatter;
    Boolean isdataofdeliveryselected;
    String dataofdeliveryselectedstring;
    String id, customeremail;

    private vehiclefulldetails vehicle1;

    private void loadvehicledetails(final ServiceTicketDetails serviceTicketDetails) {

        try {
            // Any pending load into this view is cancelled first, so an older request cannot
            // finish later and replace the new image.
            Picasso.with(this).cancelRequest(car_dents_frontview);
            // On a load failure, the car_details drawable is shown. An exception from the getter
            // chain is only logged.
            Picasso.with(this).load(vehicle1.getVehicledetails().getVehicleDetail().getImageName()).resize(280, 150).centerCrop().error(R.drawable.car_details).into(car_dents_frontview);
        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }

        try {
            // Values may hold several entries separated by '|'; only the first one is shown
            String email1 = serviceTicketDetails.getEmail();
            if (email1 != null && !email1.isEmpty()) {
                if (email1 != null && !email1.isEmpty()) {
                    if (email1.contains("|")) {
                        // split takes a regex, so the pipe must be escaped. An unescaped "|"
                        // matches the empty string. "a|b" gives "a"; "|b" gives "", which the
                        // check below rejects, so customeremail keeps its earlier value.
                        String arr[] = email1.split("\\|");
                        email1 = arr[0];
                    }
                }
                if (email1 != null && !email1.isEmpty()) {
                    customeremail = email1;
                }
            }
        } catch (Exception e) {
        }

        car_dents_frontview.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(VehicleDetailsNewActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.imagepreview);
            dialog.setCanceledOnTouchOutside(true);
            ImageView previewimage = dialog.findViewById(R.id.previewimage);
            TextView closeimagetxt = dialog.findViewById(R.id.closeimage);
            closeimagetxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Close"));

            ImageView close = dialog.findViewById(R.id.imageclose);
            LinearLayout imagecloseLayout = dialog.findViewById(R.id.imagecloseLayout);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            imagecloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            closeimagetxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            try {

                Picasso.with(VehicleDetailsNewActivity.this).cancelRequest(previewimage);
                // The preview dialog is shown only after the image has loaded. If loading fails,
                // onError does nothing and the dialog never appears.
                Picasso.with(VehicleDetailsNewActivity.this).load(vehicle1.getVehicledetails().getVehicleDetail().getImageName()).error(R.drawable.refresh_icon).into(previewimage, new Callback() {
                    @Override
                    public void onSuccess() {
                        dialog.show();
                    }

                    @Override
                    public void onError() {

                    }
                });

            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        });

        // Any exception in this block is swallowed, so every field after the failing line stays as
        // it was.
        try {
            // Shown as "<vehicle no> / <ticket>".
            vehicleno.setText(serviceTicketDetails.getVehicleNo() + " / " + serviceTicketDetails.getServiceticket());
            vehicleno.setTypeface(FontUtils.getInfinityHeader());
            String CustomerName = serviceTicketDetails.getCustomerName();
            if (CustomerName != null && !CustomerName.isEmpty()) {
                if (CustomerName != null && !CustomerName.isEmpty()) {
                    if (CustomerName.contains("|")) {
                        String arr[] = CustomerName.split("\\|");
                        CustomerName = arr[0];
                    }
                }
            }
            ownername.setText(CustomerName);
            ownername.setTypeface(FontUtils.getInfinityHeader());

            dateofdeliverycalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set as soon as the picker opens, even if no date is chosen afterwards.
                    isdataofdeliveryselected = true;
                    Calendar newCalendar = Calendar.getInstance();

                    dateofdeliverypickerdialog = new DatePickerDialog(VehicleDetailsNewActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            Log.d("today", dateFormatter.format(newDate.getTime()));
                            long millis = newDate.getTimeInMillis() + (1000 * 60 * 60 * 24);
                            Log.d("tomorrow", dateFormatter.format(millis));
                            // Same Today/Tomorrow rule as when the stored date is shown: formatted
                            // strings are compared, and tomorrow is now plus 86,400,000 ms.
                            if (dateFormatter.format(newDate.getTime()).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                                dateofdelivery.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Today"));
                                dataofdeliveryselectedstring = Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Today");
                            } else if (dateFormatter.format(newDate.getTime()).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (1000 * 60 * 60 * 24)))) {
                                dateofdelivery.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Tomorrow"));
                                dataofdeliveryselectedstring = Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Tomorrow");
                            } else {
                                dateofdelivery.setText(dateFormatter.format(newDate.getTime()));
                                dataofdeliveryselectedstring = dateFormatter.format(newDate.getTime());
                            }
                            // The ticket keeps the display string, which may be the localized
                            // "Today"/"Tomorrow". The server is always sent the formatted date.
                            serviceTicketDetails.setDeliveryDate(dataofdeliveryselectedstring);
                            updatedeliverydate(dateFormatter.format(newDate.getTime()));
                        }

                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    // The minimum is set one second before now, so today can still be picked and
                    // earlier days cannot.
                    dateofdeliverypickerdialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    dateofdeliverypickerdialog.show();


                }
            });


            address1.setTypeface(FontUtils.getInfinity());
            address2.setTypeface(FontUtils.getInfinity());

            String address1String = serviceTicketDetails.getAddress1();
            if (address1String != null && !address1String.isEmpty()) {
                if (address1String != null && !address1String.isEmpty()) {
                    if (address1String.contains("|")) {
                        String arr[] = address1String.split("\\|");
                        address1String = arr[0];
                    }
                }
                // A trailing comma is added so the address lines read as one comma-separated
                // address. An empty or null value hides the view instead.
                this.address1.setText(address1String + ",");
                this.address1.setVisibility(View.VISIBLE);
            } else {
                this.address1.setVisibility(View.GONE);
            }

            String address2String = serviceTicketDetails.getAddress2();
            if (address2String != null && !address2String.isEmpty()) {
                if (address2String != null && !address2String.isEmpty()) {
                    if (address2String.contains("|")) {
                        String arr[] = address2String.split("\\|");
                        address2String = arr[0];
                    }
                }
                this.address2.setText(address2String + ",");
                this.address2.setVisibility(View.VISIBLE);
            } else {
                this.address2.setVisibility(View.GONE);
            }

            String cityString = serviceTicketDetails.getCity();
            if (cityString != null && !cityString.isEmpty()) {
                if (cityString.contains("|")) {
                    String arr[] = cityString.split("\\|");
                    cityString = arr[0];
                }
            }
            // City is shown only when non-empty. The pincode is appended only if present, e.g. "X
            // - 123". Otherwise the city is shown alone.
            if (cityString != null && !cityString.isEmpty()) {
                city.setVisibility(View.VISIBLE);
                String pincodeString = serviceTicketDetails.getPincode();
                if (pincodeString != null && !pincodeString.isEmpty()) {
                    if (pincodeString != null && !pincodeString.isEmpty()) {
                        if (pincodeString.contains("|")) {
                            String arr[] = pincodeString.split("\\|");
                            pincodeString = arr[0];
                        }
                    }
                }
                if (pincodeString != null && !pincodeString.isEmpty()) {
                    city.setText(cityString + " - " + pincodeString);
                } else {
                    city.setText(cityString);
                }
            } else {
                city.setVisibility(View.GONE);
            }

            String countryString = serviceTicketDetails.getCountry();
            String stateString = serviceTicketDetails.getState();

            if (countryString != null && !countryString.isEmpty()) {
                if (countryString != null && !countryString.isEmpty()) {
                    if (countryString.contains("|")) {
                        String arr[] = countryString.split("\\|");
                        countryString = arr[0];
                    }
                }
            }

            if (stateString != null && !stateString.isEmpty()) {
                if (stateString != null && !stateString.isEmpty()) {
                    if (stateString.contains("|")) {
                        String arr[] = stateString.split("\\|");
                        stateString = arr[0];
                    }
                }
            }

            // State and country are joined with "," and no space. When both are empty, the earlier
            // text is left untouched.
            if (countryString != null && !countryString.isEmpty() && stateString != null && !stateString.isEmpty()) {
                statecountry.setText(stateString + "," + countryString);
            } else if (stateString != null && !stateString.isEmpty()) {
                statecountry.setText(stateString);
            } else if (countryString != null && !countryString.isEmpty()) {
                statecountry.setText(countryString);
            }

            statecountry.setTypeface(FontUtils.getInfinity());

            if (serviceTicketDetails.getDeliveryDate() != null && !serviceTicketDetails.getDeliveryDate().isEmpty()) {
                try {
                    Calendar deliveryCalendar = Calendar.getInstance();
                    // The stored date is parsed, formatted and read back into a Date. A
                    // ParseException skips the whole label and leaves the delivery text unchanged.
                    deliveryCalendar.setTime(new Date(dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate()))));
                    Calendar currentDateCalendar = Calendar.getInstance();
                    if (currentDateCalendar.getTimeInMillis() > deliveryCalendar.getTimeInMillis()) {
                        // Delivery date is in the past: show how long ago it was
                        long diff = (currentDateCalendar.getTimeInMillis() - deliveryCalendar.getTimeInMillis());
                        long days_milisec = (1000 * 3600 * 24);
                        long hrs_milisec = (1000 * 3600);
                        long days = diff / days_milisec;
                        // Gaps under 8,640,000 ms (2.4 hours) are shown in whole hours, e.g.
                        // 7,200,000 ms gives "+ 2 hours". Anything longer falls to the day and
                        // month branches below.
                        if (diff < 8640000L) {
                            long hours = diff / hrs_milisec;
                            dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + hours + " hours)");
                        } else {
                            // A month is counted as 30 days, so 45 days gives "+ 1 month" and 61
                            // days gives "+ 2 months". A gap of exactly 30 days matches neither
                            // branch, so the text is left as it was.
                            if (days > 30) {
                                long month = days / 30;
                                if (month > 1) {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + month + " months)");
                                } else {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + month + " month)");
                                }
                            } else if (days < 30) {
                                if (days > 1) {
                                    dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + days + " days)");
                                } else {
                                    if (days > 0) {
                                        dateofdelivery.setText(serviceTicketDetails.getDeliveryDate() + " (+ " + days + " day)");
                                    } else {
                                        // Reached when the gap is at least 8,640,000 ms but under
                                        // one full day, so days is 0.
                                        dateofdelivery.setText(Constants.get(this).i18next.t("nav.Today"));
                                    }
                                }
                            }
                        }
                    } else {
                        // The delivery time is now or later. Dates are compared as formatted
                        // strings, so only the fields in the formatter's pattern count. Tomorrow
                        // is the current time plus 86,400,000 ms.
                        if (dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTime()))) {
                            dateofdelivery.setText(Constants.get(this).i18next.t("nav.Today"));
                        } else if (dateFormatter.format(dateFormatter.parse(serviceTicketDetails.getDeliveryDate())).equalsIgnoreCase(dateFormatter.format(Calendar.getInstance().getTimeInMillis() + (1000 * 60 * 60 * 24)))) {
                            dateofdelivery.setText(Constants.get(this).i18next.t("nav.Tomorrow"));
                        } else {
                            dateofdelivery.setText("" + serviceTicketDetails.getDeliveryDate());
                        }

                    }
                } catch (ParseException e) {
                    Log.d("except", e.getMessage());
                }
            }
            dateofdelivery.setTypeface(FontUtils.getInfinityHeader());
        } catch (Exception e) {

        }
    }

    private void updatedeliverydate(String dateofdelivery) {
        showProgress("Loading...");
        APIInterface apiInterface = APIClient.getApiClient();
        // The request runs on the io scheduler, and callbacks come back on the main thread so the
        // dialog and toast can touch views. The token is sent with a "Bearer " prefix.
        apiInterface.updateDateOfDelivery("Bearer " + Constants.getDefaults("token", this), Constants.get(this).serviceTicketId, dateofdelivery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ExampleString>() {
            ExampleString data = new ExampleString();

            // Only the response is stored here. The success check waits for onComplete.
            @Override
            public void onNext(ExampleString data) {

                // Every callback dismisses the dialog and clears the reference, so a later
                // callback skips the second dismiss.
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                this.data = data;
            }

            @Override
            public void onError(Throwable e) {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;

                }
                Log.d("except", e.getMessage());
            }

            @Override
            public void onComplete() {
                if (mProgress != null) {
                    mProgress.dismiss();
                    mProgress = null;
                }
                // The toast appears only when result equals "success", ignoring case.
                if (this.data.getResult().equalsIgnoreCase("success")) {
                    showToast("Delivery date updated successfully", 1);


                }

            }
        });
    }


    private void showProgress(String message) {
        // Each call creates a new dialog and overwrites mProgress, so only the latest one can be
        // dismissed by the callbacks. Touches outside do not close it.
        mProgress = new MyCustomProgressDialog(this);
        mProgress.setIndeterminate(true);
        mProgress.setMessage(message);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();
    }

    /**
     * Rebuilds the complaints card from customervoices. isexpand == 1 shows up arrows; any other
     * value shows down arrows.
     */
    private void loadcomplaints(List<Customervoice> customervoices, int isexpand) {

        List<Customervoice> customerComplaints = new ArrayList<>();

        // These lists are shared static state. They are cleared before refilling so entries from
        // an earlier call are not kept twice.
        if (Constants.customerComplaintsSelectedList != null) {
            Constants.customerComplaintsSelectedList.clear();
        }

        if (Constants.customerComplaintsSelectedList1 != null) {
            Constants.customerComplaintsSelectedList1.clear();
        }

        for (int i = 0; i < customervoices.size(); i++) {
            // Only non-empty voices are listed and marked as selected.
            // customerComplaintsSelectedList1 still gets every entry, empty ones included.
            if (!customervoices.get(i).getCustomervoice().equalsIgnoreCase("")) {
                customerComplaints.add(customervoices.get(i));
                Constants.customerComplaintsSelectedList.add(customervoices.get(i).getId());
            }
            CustomerComplaints.CustomerComplaintsResult customerComplaintsResult = new CustomerComplaints.CustomerComplaintsResult();
            customerComplaintsResult.setId(customervoices.get(i).getId());
            customerComplaintsResult.setName(customervoices.get(i).getCustomervoice());
            Constants.customerComplaintsSelectedList1.add(customerComplaintsResult);

        }

        try {
            // The card stays visible even with no complaints. Only the list and the "view all"
            // toggle are hidden.
            complint_card.setVisibility(View.VISIBLE);
            viewallcomplaints.setVisibility(View.GONE);
            complint_list.setVisibility(View.GONE);
            if (customerComplaints.size() > 0) {
                complint_list.setVisibility(View.VISIBLE);
                // The expand/collapse toggle appears only with more than 5 complaints.
                if (customerComplaints.size() > 5) {
                    viewallcomplaints.setVisibility(View.VISIBLE);
                    if (isexpand == 1) {
                        viewallcomplaints1.setImageResource(R.drawable.ic_keyboard_arrow_up);
                        viewallcomplaints2.setImageResource(R.drawable.ic_keyboard_arrow_up);
                    } else {
                        viewallcomplaints1.setImageResource(R.drawable.ic_keyboard_arrow_down);
                        viewallcomplaints2.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    }

                } else {
                    viewallcomplaints.setVisibility(View.GONE);
                }

                complaintsadapter complaintsadapter = new complaintsadapter(this, customerComplaints, isexpand);
                complint_list.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
                complint_list.setAdapter(complaintsadapter);
                complaintsadapter.notifyDataSetChanged();
                // Nested scrolling is turned off, and the size is not fixed, so the list can grow
                // inside the scrolling parent.
                complint_list.setNestedScrollingEnabled(false);
                complint_list.setHasFixedSize(false);
            }

        } catch (Exception e) {
            Log.d("except", e.getMessage());
            // If building the list fails, the whole card is hidden.
            complint_card.setVisibility(View.GONE);
        }

        addComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteimages() runs before AddComplaintsActivity is started.
                deleteimages();
                Intent addcomplaints = new Intent(VehicleDetailsNewActivity.this, AddComplaintsActivity.class);
                addcomplaints.putExtra("from", "vehicledetails");
                VehicleDetailsNewActivity.this.startActivity(addcomplaints);
            }
        });

    }
}
