package apps.autorox.co.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.adapters.carsAdapter;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.ClaimInfo;
import apps.autorox.co.models.vehicledetails.Dent;
import apps.autorox.co.models.vehicledetails.Odometer;
import apps.autorox.co.models.vehicledetails.Techlist;
import apps.autorox.co.models.vehicledetails.VehicleDetail;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * This screen shows one vehicle's claims, technicians, accessories, next service and damage
 * photos, plus the document-sharing list.
 */
public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    private Dialog servicesPopup;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.next_service)
    TextView nextservice;


    @BindView(R.id.claimview)
    TextView claimView;
    @BindView(R.id.claim_card)
    CardView claimCard;
    @BindView(R.id.claimaccidentdate)
    TextView claimaccidentdate;
    @BindView(R.id.claimdriverlicense)
    TextView claimdriverlicense;
    @BindView(R.id.claimlicenseexpiry)
    TextView claimlicenseexpiry;

    @BindView(R.id.claim_list)
    RecyclerView claimsList;
    @BindView(R.id.claimtitle)
    TextView claimTitle;
    @BindView(R.id.newclaim)
    TextView newClaim;
    @BindView(R.id.claimno)
    TextView claimNo;
    @BindView(R.id.surveyorname)
    TextView surveyorName;
    @BindView(R.id.surveyormobile)
    TextView surveyorMobile;
    @BindView(R.id.claimstatus)
    TextView claimStatus;

    @BindView(R.id.kmsnextservice)
    TextView kmsnextservice;
    @BindView(R.id.technicians_showhideimg)
    ImageButton technicians_showhideimg;
    @BindView(R.id.technicianscard)
    CardView technicianscard;

    @BindView(R.id.technicianslist)
    RecyclerView technicianslist;


    @BindView(R.id.acessories_showhideimg)
    ImageButton acessories_showhideimg;
    @BindView(R.id.accessoriescard)
    CardView accessoriescard;
    @BindView(R.id.accessorieslist)
    RecyclerView accessorieslist;
    @BindView(R.id.accessorieslistlayout)
    FrameLayout accessorieslistlayout;
    @BindView(R.id.images_list)
    RecyclerView recyclerView;

    private Constants constants;
    private ArrayList<VehicleDetail> images;
    private vehiclefulldetails vehicle1;
    ArrayList<Dent> dentsandscratcheslist;
    ArrayList<Acclist> accessrieslist;

    DecimalFormat decimalformatter;
    String id;
    private ArrayList<String> allImagefile;

    private void loadClaimDetails(List<ClaimInfo> claimdetlist) {
        // The card is shown only for insured vehicles. The fields below are filled in either case.
        if (vehicle1.getInsurance()) {
            claimCard.setVisibility(View.VISIBLE);
        } else {
            claimCard.setVisibility(View.GONE);
        }

        // Each field has its own try, so missing insurance details blank only that field and leave
        // the other two alone.
        try {
            claimaccidentdate.setText(vehicle1.getVehicledetails().getInsuranceDetails().getAccidentDate());
        } catch (Exception e) {
            claimaccidentdate.setText("");
        }

        try {
            claimlicenseexpiry.setText(vehicle1.getVehicledetails().getInsuranceDetails().getLicenseExpireDate());
        } catch (Exception e) {
            claimlicenseexpiry.setText("");
        }

        try {
            claimdriverlicense.setText(vehicle1.getVehicledetails().getInsuranceDetails().getLicenseNo());
        } catch (Exception e) {
            claimdriverlicense.setText("");
        }


        claimaccidentdate.setTypeface(FontUtils.getInfinity());
        claimdriverlicense.setTypeface(FontUtils.getInfinity());
        claimlicenseexpiry.setTypeface(FontUtils.getInfinity());

        // A null or empty claim list leaves claimsList without an adapter, and the header fonts
        // stay unchanged.
        if (claimdetlist != null && claimdetlist.size() > 0) {
            claimListAdapter adapter = new claimListAdapter(VehicleDetailsNewActivity.this, claimdetlist);
            claimsList.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this));
            claimsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            claimTitle.setTypeface(FontUtils.getInfinityHeader());
            newClaim.setTypeface(FontUtils.getInfinityHeader());
            claimNo.setTypeface(FontUtils.getInfinityHeader());
            surveyorName.setTypeface(FontUtils.getInfinityHeader());
            surveyorMobile.setTypeface(FontUtils.getInfinityHeader());
            claimStatus.setTypeface(FontUtils.getInfinityHeader());
            claimView.setTypeface(FontUtils.getInfinityHeader());
        }

    }

    private void loadtechnicians(List<Techlist> techlists) {


        try {

            Constants.get(this);
            String assigntechnicianvalue = Constants.getDefaults("assignTechnicianVal", VehicleDetailsNewActivity.this);

            // The card is hidden only when the stored value parses to exactly 0. A missing or
            // empty value shows it. A non-numeric value throws and is caught, which leaves the
            // visibility unchanged.
            if (assigntechnicianvalue != null && !assigntechnicianvalue.isEmpty() && Integer.parseInt(assigntechnicianvalue) == 0) {
                technicianscard.setVisibility(View.GONE);
            } else {
                technicianscard.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }

        technicianscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // This is for logging only. A null jobsInfo or status list throws here and is
                    // caught, and the check below handles that case.
                    Log.d("loginfo", String.valueOf(constants.jobsInfo.getStatus().size()));
                } catch (Exception e) {
                    Log.d("except", e.getMessage());

                }


                // At least one job status must exist. Image files are deleted before the
                // technician flow opens, and the id extra this screen received is passed on as
                // "vehicleid".
                if (constants.jobsInfo != null && constants.jobsInfo.getStatus() != null && constants.jobsInfo.getStatus().size() > 0) {
                    deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("isVehicledetails", true);
                    intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(intent);
                } else {
                    showToast("No Jobs to Assign Technician", Toast.LENGTH_LONG);
                }

            }
        });


        // The arrow button does exactly what a tap on the card does.
        technicians_showhideimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.d("loginfo", String.valueOf(constants.jobsInfo.getStatus().size()));
                } catch (Exception e) {
                    Log.d("except", e.getMessage());

                }

                if (constants.jobsInfo != null && constants.jobsInfo.getStatus() != null && constants.jobsInfo.getStatus().size() > 0) {
                    deleteimages();
                    Intent intent = new Intent(VehicleDetailsNewActivity.this, LandingActivity.class);
                    intent.putExtra("isVehicledetails", true);
                    intent.putExtra("vehicleid", getIntent().getStringExtra("id"));
                    startActivity(intent);
                } else {
                    showToast("No Jobs to Assign Technician", Toast.LENGTH_LONG);
                }


            }
        });


        // Technicians are never listed here; the card only leads to the assignment screen.
        technicianslist.setVisibility(View.GONE);

    }


    private void loadaccessories(List<Acclist> acclist, Odometer odometerVal) {
        Log.d("acclist", new Gson().toJson(acclist));
        accessrieslist = new ArrayList<>();

        try {

            if (odometerVal != null) {
                // Both strings must be non-empty. A non-numeric value throws, and the outer catch
                // then hides the whole accessories card, even when acclist has entries.
                if (odometerVal.getOdomometer().length() > 0 && odometerVal.getAvgkms().length() > 0) {

                    // next service is due 5000 km on; the date is estimated from the average km per day
                    double newkmss = Double.parseDouble(odometerVal.getOdomometer()) + 5000;
                    // An odometer of "12000" shows 17000 here, formatted by decimalformatter.
                    kmsnextservice.setText("KMs " + decimalformatter.format(newkmss));
                    SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    int avgkms = Integer.parseInt(odometerVal.getAvgkms());
                    int daysToAdd = 0;

                    // A zero or negative average leaves the estimate at today instead of dividing
                    // by zero.
                    if (avgkms > 0) {
                        // Integer division, so the estimate is whole days rounded down: an average
                        // of 40 km a day gives 5000 / 40 = 125 days, 3 km a day gives 1666. An
                        // average above 5000 gives 0, which is today.
                        daysToAdd = 5000 / avgkms;
                    } else {
                        daysToAdd = 0;
                    }


                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, daysToAdd);

                    String formattedDate = df.format(c.getTime());

                    // A service date sent with the odometer always wins; the estimate is shown
                    // only when that date is null.
                    if (odometerVal.getNextServiceDate() != null) {
                        nextservice.setText(" " + odometerVal.getNextServiceDate());
                    } else {
                        nextservice.setText(" " + formattedDate);
                    }

                }
            }


            if (acclist != null && !acclist.isEmpty()) {


                // Odometer (option ID "1") and Fuel Meter (option ID "2") always take positions 0
                // and 1, ahead of the server items, so a list of n accessories shows n + 2 rows.
                // They are added only when acclist is non-empty.
                Acclist odometerList = new Acclist();
                odometerList.setName("Odometer");
                odometerList.setOptionDetails("");
                odometerList.setOptionID("1");
                accessrieslist.add(odometerList);

                Acclist fuelmeterList = new Acclist();
                fuelmeterList.setName("Fuel Meter");
                fuelmeterList.setOptionDetails("");
                fuelmeterList.setOptionID("2");

                accessrieslist.add(fuelmeterList);
                accessrieslist.addAll(acclist);

                accessoriesadapter adapter = new accessoriesadapter(VehicleDetailsNewActivity.this, accessrieslist, odometerVal);
                accessorieslist.setLayoutManager(new LinearLayoutManager(VehicleDetailsNewActivity.this, LinearLayoutManager.HORIZONTAL, false));
                accessorieslist.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                accessorieslist.setNestedScrollingEnabled(false);
                accessorieslist.setHasFixedSize(false);
                // The list starts collapsed, and the down arrow marks it as expandable.
                accessorieslistlayout.setVisibility(View.GONE);
                acessories_showhideimg.setImageResource(R.drawable.ic_keyboard_arrow_down);
            } else {
                accessoriescard.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.d("except", e.getMessage());
            accessoriescard.setVisibility(View.GONE);
        }

    }

    /**
     * Image files and the stored paths are cleared before the photos are displayed again, so
     * nothing from an earlier load remains.
     */
    private void loaddentsandscrateches(List<Dent> dentList) {
        deleteimages();
        allImagefile.clear();
        // onBackPressed walks this list to check upload states.
        dentsandscratcheslist = new ArrayList<>();
        Log.d("dents", "indents");

        try {

            DisplayDamazedPhotos();

        } catch (Exception e) {
            Log.d("except", e.getMessage());
        }

    }


    /**
     * Spaces are stripped and a leading "+" is added when missing, so "12 345 678" becomes
     * "+12345678". Other separators, such as dashes, are kept.
     */
    private void makephonecall(String phone) {

        if (phone.contains(" ")) {
            phone = phone.replace(" ", "");
        }

        if (!phone.startsWith("+")) {
            phone = "+" + phone;
        }
        Log.d("phone", phone);
        Uri number = Uri.parse("tel:" + phone);
        Intent callIntent = new Intent(Intent.ACTION_CALL, number);
        // without the call permission nothing happens
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // ACTION_CALL dials at once, without showing the dialer first.
        startActivity(callIntent);

    }

    private void loadimagesandsetadapter(VehicleDetail vehicleDetail) {
        // Each call adds one more item to images and rebuilds the adapter over the whole list.
        images.add(vehicleDetail);
        LinearLayoutManager carHorizontalLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(carHorizontalLayoutManager);
        carsAdapter carsAdapter = new carsAdapter(getApplicationContext(), images);
        recyclerView.setAdapter(carsAdapter);
        carsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back acts only while root is hidden. When root is visible the press does nothing,
        // because the default back handling is not called.
        if (root.getVisibility() != View.VISIBLE) {

            for (Dent dent : dentsandscratcheslist) {
                // Only dents in state 0 or 3 let the user leave. Any other state keeps the user on
                // this screen until every image is uploaded.
                if (dent.getState() != 0 && dent.getState() != 3) {
                    Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Image files are deleted before leaving; the screen then opens LandingActivity.
            deleteimages();

            startActivity(new Intent(this, LandingActivity.class));
        }
    }

    private void generatWorkPrint() {

        // The service ticket id comes from the shared Constants instance.
        String url = "https://invoices.example/api/printInvoice?serviceticket=" + Constants.get(this).serviceTicketId + "&type=workOrder&requestFrom=myax";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The chooser lets the user pick a viewer each time.
        startActivity(Intent.createChooser(i, "Open With"));
    }

    private void onCaptureImageResult(Intent data) {

    }


    private void onSelectFromGalleryResult(Intent data) {

    }

    /**
     * Rows are document labels. A tap maps the label to a document type and a variant: "p" for
     * parts, "s" for services, "" for the whole document.
     */
    public class SharePdfAdapter extends RecyclerView.Adapter<SharePdfAdapter.MyViewHolder> {
        private ArrayList<String> strings;


        public SharePdfAdapter(Context context, ArrayList<String> strings) {
            this.strings = strings;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView colorImage;
            private RelativeLayout parentLayout;
            private ImageView selectedItem;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            // Rows are actions, not choices, so every row has the same grey text and no selection
            // icon.
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Labels are matched case-insensitively by their exact text, so renaming a
                    // label here or where the list is built breaks the mapping. A label that
                    // matches nothing only dismisses the popup.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        // A link is fetched only when the workshop has a non-empty pincode.
                        // Otherwise the workshop registration prompt opens for the same document
                        // type.
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("workorder", "");
                        } else {
                            showworkshopregistration2("workorder");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "");
                        } else {
                            showworkshopregistration2("ins");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "p");
                        } else {
                            // The parts and services variants open the same registration prompt as
                            // the whole document.
                            showworkshopregistration2("ins");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Insurance Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("ins", "s");
                        } else {
                            showworkshopregistration2("ins");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "");
                        } else {
                            showworkshopregistration2("proforma");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Estimate")) {

                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "");
                        } else {
                            showworkshopregistration2("proforma");
                        }

                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "p");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Proforma Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("proforma", "s");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "s");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Estimate (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("estimation", "p");
                        } else {
                            showworkshopregistration2("proforma");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "");
                        } else {
                            showworkshopregistration2("customer");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Parts)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "p");
                        } else {
                            showworkshopregistration2("customer");
                        }
                    } else if (strings.get(position).equalsIgnoreCase("Customer Invoice (Services)")) {
                        if (Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode() != null && Constants.get(VehicleDetailsNewActivity.this).workshopinfo.getPincode().length() > 0) {
                            gettinyurl("customer", "s");
                        } else {
                            showworkshopregistration2("customer");
                        }

                    }

                    // The popup closes after every tap, matched or not. servicesPopup must already
                    // exist before any row is tapped.
                    servicesPopup.dismiss();


                }
            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }
    }
}
