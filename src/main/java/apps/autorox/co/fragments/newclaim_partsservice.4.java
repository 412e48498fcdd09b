package apps.autorox.co.fragments;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.SubExample;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.models.sveLnItm.TaxTotalList;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.workshopservices.Categories;
import apps.autorox.co.models.workshopservices.WorkShopServices;
import apps.autorox.co.permissions.OnRequestPermissionResultListener;
import apps.autorox.co.permissions.PermissionManager;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener,QuickSearchListAdapter.OnQuickSearchListListener {

    @BindView(R.id.search_items_list)
    RecyclerView searchedItemsListView;

    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;

    @BindView(R.id.custompartstxt)
    TextView custompartstxt;

    @BindView(R.id.cameraroot)
    FrameLayout cameraroot;

    @BindView(R.id.claimdetailsbody)
    FrameLayout claimdetailsbody;

    @BindView(R.id.EstimationMenu)
    LinearLayout EstimationMenu;

    @BindView(R.id.allPartsMenu)
    FrameLayout allPartsMenu;

    @BindView(R.id.byCustomerVoiceMenu)
    FrameLayout byCustomerVoiceMenu;

    @BindView(R.id.invoiceMenu)
    LinearLayout invoiceMenu;
    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;
    @BindView(R.id.txt_partprice)
    TextView partsTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_taxprice)
    TextView taxTotalAmount;

    private Constants constants;

    private final String vat;

    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;

    @BindView(R.id.invoicetogglelayout)
    LinearLayout invoiceToggleLinearLayout;


    @BindView(R.id.invoicetoggleparent)
    LinearLayout invoicetoggleparent;

    @BindView(R.id.transparent_layout)
    RelativeLayout transparentLayout;
    @BindView(R.id.transparent_layout_full)
    RelativeLayout transparentLayoutFull;

    @BindView(R.id.searchdel)
    ImageView searchdel;

    @BindView(R.id.txtSubmitAssignTech)
    TextView txtSubmitAssignTech;

    @BindView(R.id.SubmitAssignTech)
    LinearLayout submitAssignTech;

    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;

    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;

    @BindView(R.id.creatinvoice)
    TextView createInvoice;

    @BindView(R.id.createinvoiceLayout)
    LinearLayout createInvoiceLayout;

    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;

    QuickSearchListAdapter estimationSearchListAdapter;


    private MyCustomProgressDialog progressDialog;
    private APIInterface apiInterface;

    private int selectedCustomerVoiceId;



    /**
     * Every listed view sends its clicks to this activity's onClick.
     */
    public void seclclicklisteners() {
        transparentLayout.setOnClickListener(this);
        transparentLayoutFull.setOnClickListener(this);
        invoiceToggle.setOnClickListener(this);
        invoiceToggleLinearLayout.setOnClickListener(this);
        invoicetoggleparent.setOnClickListener(this);
        txtSubmitAssignTech.setOnClickListener(this);
        submitAssignTech.setOnClickListener(this);
        jobcardcancellation.setOnClickListener(this);
        createInvoice.setOnClickListener(this);
        jobcardcancellationLayout1.setOnClickListener(this);
        createInvoiceLayout.setOnClickListener(this);
        EstimationMenu.setOnClickListener(this);
        invoiceMenu.setOnClickListener(this);
        byCustomerVoiceMenu.setOnClickListener(this);
        allPartsMenu.setOnClickListener(this);
        searchdel.setOnClickListener(this);
    }

    private void scrollAppBarToBottom(boolean value) {
        // The second argument animates the expand or collapse.
        appBarLayout.setExpanded(value,true);
    }

    private void saveLineItemDetails(LineItemDetails lineItem) {


        Constants.get(this);
        // The token is sent as a Bearer authorization header.
        String key = "Bearer " + Constants.token;

        APIClient.getApiClient1().vuejssavelineitem(key, String.valueOf(constants.serviceTicketId), lineItem).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<sveLnItm>() {
                    sveLnItm s = new sveLnItm();
                    // These running sums are fields of the observer, not locals, so onComplete can
                    // read them. They keep adding up across every onNext of this one subscription.
                    Double tottax=0.0;
                    Double totcess=0.0;
                    String txtype="";
                    @Override
                    public void onNext(sveLnItm t) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        s=t;

                        // The handler is created on the main thread, because of observeOn, so the
                        // parent refresh runs on the UI thread half a second after the save
                        // response.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                disableAllParentFragmentItems(false);
                                getEstimationByAllParts(Integer.valueOf(Constants.claimVersion),1);
                                refreshCustomerVoiceList("");

                            }
                        }, 500);

                        List<TaxTotalList> taxlis = t.getTicketTotals().getTaxTotalList();
                        for (int i=0;i<taxlis.size();i++)
                        {
                            txtype = taxlis.get(i).getType();

                            // GST, the type held in vat and IGST all add into tottax, while KFC
                            // adds only into totcess. For example, GST 9.0 plus IGST 18.0 gives
                            // tottax 27.0, and KFC 1.0 gives totcess 1.0. Any other type is
                            // ignored.
                            if(txtype.equalsIgnoreCase("GST") || txtype.equalsIgnoreCase(vat)) {
                                tottax = tottax + taxlis.get(i).getValue();
                            }
                            if(txtype.equalsIgnoreCase("IGST")) {
                                tottax = tottax + taxlis.get(i).getValue();
                            }
                            if(txtype.equalsIgnoreCase("KFC")) {
                                totcess = totcess + taxlis.get(i).getValue();
                            }
                        }


                        // saveAndGetJobsInfo runs on a plain background thread, away from the main
                        // thread.
                        new Thread(new Runnable() {
                            public void run() {

                                saveAndGetJobsInfo();
                            }
                        }).start();

                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        apiInterface.getPartCount(key, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                            @Override
                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                ExamlePartCount examlePartCount = response.body();
                                updatePartsCount(examlePartCount.getPartCount());
                                // This fires the same click handler as tapping searchdel, once the
                                // part count has been updated.
                                searchdel.performClick();
                              // The progress dialog is dismissed both here and in onNext, so
                              // whichever path finishes last still clears it. The null check
                              // allows for it never having been created.
                              if (progressDialog != null)
                                    progressDialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Double grandtot=0.0;


                        // onComplete runs after onNext, so s already holds the server response
                        // here. If the stream completes without a value, s is the empty default
                        // object.
                        partsTotalAmount.setText(getFormattedValue(s.getTicketTotals().getPartsTotal()));
                        labourTotalAmount.setText(getFormattedValue(s.getTicketTotals().getLabourTotal()));
                        taxTotalAmount.setText(getFormattedValue(tottax));
                        grandtot = s.getTicketTotals().getPartsTotal() + s.getTicketTotals().getLabourTotal() + tottax + totcess;
                        // The grand total shown is the server's figure, not a sum of the values
                        // shown above it. The tax line shows only tottax, so cess is left out of
                        // it.
                        grandTotalAmount.setText(getFormattedValue(s.getTicketTotals().getGrandTotal()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private String getFormattedValue(Double value) {
        // The currency symbol and the decimal-formatted amount are joined with a space before
        // country-specific formatting is applied.
        return constants.currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(value));
    }

    private void activateAppBarLayout(boolean value) {
        if (value) {
            appBarLayout.setActivated(true);
            appBarLayout.setVisibility(View.VISIBLE);
        } else {
            appBarLayout.setActivated(false);
            // GONE removes the app bar from the layout as well as hiding it.
            appBarLayout.setVisibility(View.GONE);
        }
    }

    public void getWorkShopServicesWithPartNo(String searchitem) {


        String key = "Bearer " + Constants.getDefaults("token", this);

        APIClient.getApiClient().getWorkShopServicesWithPartNo(key, String.valueOf(constants.workshopinfo.getId()), false, searchitem, constants.serviceTicketId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WorkShopServices>() {
                    WorkShopServices workShopServices = new WorkShopServices();

                    @Override
                    public void onNext(WorkShopServices t) {

                            workShopServices=t;

                    }

                    @Override
                    public void onComplete() {

                        if (workShopServices != null) {
                            // The old results are cleared before the new ones are added, so the
                            // list holds only the current search.
                            if (!constants.partsSearchList.isEmpty()) {
                                constants.partsSearchList.clear();
                            }

                            Constants.get(newclaim_partsservice.this).workshopServicesByPartNo = workShopServices.getCategoriesList();

                            for (Categories AL : workShopServices.getCategoriesList()) {
                                SubListResult lr = new SubListResult();
                                // A null custom-labour flag is stored as false. Every entry starts
                                // unselected with an empty sublist.
                                if (AL.getCustomLabour() != null) {
                                    lr.setCustomLabour(AL.getCustomLabour());
                                } else
                                    lr.setCustomLabour(false);

                                lr.setIsselect(false);

                                lr.setName(AL.getName());
                                lr.setPartId(AL.getMasterPartId());
                                lr.setPartNo(AL.getPartNo());
                                lr.setSublist(new ArrayList<>());
                                lr.setType(AL.getType());
                                constants.partsSearchList.add(lr);
                            }

                        }
                        // The display runs even when no services came back, so the no-match layout
                        // can be shown.
                        SearchDetailsDisplay(searchitem);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getSearchDetails(String searchitem) {


        // An autoIssue value of "1" switches to searching by part number. Any other value, or
        // null, uses the name search.
        if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {

            getWorkShopServicesWithPartNo(searchitem);
        } else {

            String key = "Bearer " + Constants.getDefaults("token", this);
            apiInterface = APIClient.getClient().create(APIInterface.class);
            apiInterface.getSearchWithDetails(key, searchitem, constants.serviceTicketId, 1).enqueue(new Callback<SubExample>() {

                @Override

                public void onResponse(Call<SubExample> call, Response<SubExample> response) {


                    SubExample SE = response.body();
                    if (constants.partsSearchList != null) {
                        if (!constants.partsSearchList.isEmpty()) {
                            constants.partsSearchList.clear();
                        }
                    }


                    if (SE != null) {
                        if (!SE.getResult().isEmpty()) {
                            List<SubListResult> searchlist = SE.getResult();
                            // Page 1 replaces the list with the response's own list, while later
                            // pages append to it. An empty or null response leaves the list
                            // cleared.
                            if (constants.pageNumber == 1) {
                                constants.partsSearchList = searchlist;
                            } else if (constants.pageNumber > 1) {
                                constants.partsSearchList.addAll(searchlist);
                            }
                        }
                    }


                    SearchDetailsDisplay(searchitem);


                }

                @Override
                public void onFailure(Call<SubExample> call, Throwable t) {
                    t.printStackTrace();
                }

            });
        }


    }


    private void SearchDetailsDisplay(String searchitem) {
        List<SubListResult> finallist = new ArrayList<>();

        // The comparator calls getName() on both entries, so every entry in partsSearchList must
        // have a non-null name before this sort runs. The null checks in the loops below come too
        // late to protect it.
        Comparator<SubListResult> byname = (SubListResult p1, SubListResult p2) -> p1.getName().compareTo(p2.getName());
        //Sort by name.
        Collections.sort(constants.partsSearchList, byname);
        Boolean partnosearch = false;
        if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {
            partnosearch = true;
            // Matching runs in two passes so that prefix hits come before substring hits. For
            // example, searching "oil" over "Engine oil" and "Oil filter" lists "Oil filter"
            // first. Within each group, the name order from the sort above is kept.
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                SubListResult SR = constants.partsSearchList.get(i);
                // In part-number mode the match is made on the part number, not the name, so
                // entries with a null or empty part number never appear.
                if ((SR.getName() != null) && (SR.getPartNo() != null) && !(SR.getPartNo().isEmpty()) && (SR.getPartNo().toLowerCase(Locale.ENGLISH).trim()).startsWith(searchitem.toLowerCase().trim())) {
                    finallist.add(SR);
                }
            }

            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && (SR.getPartNo() != null) && !(SR.getPartNo().isEmpty()) && (SR.getPartNo().toLowerCase(Locale.ENGLISH).trim()).contains(searchitem.toLowerCase().trim())) {
                    // Every prefix match is also a substring match, so this check stops the second
                    // pass from adding an entry twice. It relies on how SubListResult defines
                    // equality.
                    if (!finallist.contains(SR)) {
                        finallist.add(SR);
                    }
                }
            }

        } else {
            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && !(SR.getName().isEmpty())) {
                    if (SR.getName().toLowerCase(Locale.ENGLISH).trim().startsWith(searchitem.toLowerCase().trim())) {
                        finallist.add(SR);
                    }
                }
            }

            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                Log.d("searchname", constants.partsSearchList.get(i).getName());
                SubListResult SR = constants.partsSearchList.get(i);
                if ((SR.getName() != null) && !(SR.getName().isEmpty())) {
                    if ((SR.getName().toLowerCase(Locale.ENGLISH).trim()).contains(searchitem.toLowerCase().trim())) {
                        if (!finallist.contains(SR)) {
                            finallist.add(SR);
                        }
                    }

                }
            }


        }
        // A non-empty match list gets a fresh adapter and hides the app bar. No match shows the
        // typed text in the custom-parts layout and brings the app bar back.
        if (!finallist.isEmpty()) {


            Constants.get(this);
            estimationSearchListAdapter = new QuickSearchListAdapter(this, finallist,Constants.claimVersion, Constants.partsSelectedNumber, selectedCustomerVoiceId);
            LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
            searchedItemsListView.setLayoutManager(verticalLayoutManager);
            searchedItemsListView.setAdapter(estimationSearchListAdapter);


            searchedItemsListView.setVisibility(View.VISIBLE);
            custompartstxtLayout.setVisibility(View.GONE);
            activateAppBarLayout(false);
        } else {
            searchedItemsListView.setVisibility(View.GONE);
            custompartstxtLayout.setVisibility(View.VISIBLE);
            custompartstxt.setText(("" + searchitem));
            activateAppBarLayout(true);

        }

    }


    private ArrayList<imageuploadprogress> inuranceimageuploadprogresslist;
    /**
     * Each entry pairs an image with its upload state. The back-press check treats a state of 3 as
     * finished.
     */
    public class imageuploadprogress
    {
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

    @Override
    public void onBackPressed() {
        int camerauploadfragment=cameraroot.getVisibility();
        int val=claimdetailsbody.getVisibility();
        // The upload check applies only while claimdetailsbody is visible; otherwise back behaves
        // normally.
        if(val==View.VISIBLE)
        {
            Log.d("hello","back");
            // back is allowed only once every image has reached state 3
            boolean state=true;
            // An empty list lets the user go back. Any image whose state is not 3 blocks the back
            // press.
            for(imageuploadprogress progress :inuranceimageuploadprogresslist)
            {
                if(progress.getState()==3 ) {
                        state=true;
                }
                else
                {
                    state=false;
                    break;
                }
            }

            if(state ==false)
            {
                Toast.makeText(this, "Please upload all images", Toast.LENGTH_SHORT).show();
            }
            else
            {

                super.onBackPressed();
            }

        }
        else {
            super.onBackPressed();

        }


    }

    PermissionManager permissionManager;
    String camerapermission,readsdcardpermission,writesdcardpermission;

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
// Calling PermissionManager's function onRequestPermissionsResult
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String folder;

    private void askpermission(final String currentpermission) {
        permissionManager.requestPermission(currentpermission, new OnRequestPermissionResultListener() {
            @Override
            public void onGranted() {
                // The permissions are compared by reference, so callers must pass the
                // camerapermission, readsdcardpermission and writesdcardpermission fields
                // themselves. Only then does the chain run from camera to read to write.
                if(currentpermission==camerapermission )
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                    askpermission(readsdcardpermission);
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();


                }
                else if(currentpermission==readsdcardpermission)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                    builder.setMessage("Inorder to read images and also to store Captured Images to external storage, Read and Write External Storage Permission is required");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                    askpermission(writesdcardpermission);
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }
                else {
                    // Folders and the camera view are set up only when the request is neither the
                    // camera nor the read permission, which is the write step at the end of the
                    // chain.
                    createfolders(folder);

                    createaccidentphotosfolders();

                    addCameraView2(2);
                }
            }

            @Override
            public void onDenied() {

                    // A plain denial asks for the same permission again straight away. This
                    // repeats until it is granted or the user chooses not to be asked again.
                    askpermission(currentpermission);

            }

            @Override
            public void onDontAskAgain() {
                AlertDialog.Builder builder = new AlertDialog.Builder(newclaim_partsservice.this);
                builder.setTitle("PERMISSION DENIED");
                builder.setMessage("Permission has been denied go to App Info to grant the Permission");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // Request code 112 is matched in onActivityResult, which restarts
                                // this screen when the user returns from the app settings.
                                startActivityForResult(intent, 112);
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();

            }

        });
    }
    public void refresh() {
        Intent intent = getIntent();
        // Transitions are set to none both before and after finish, and the intent carries
        // FLAG_ACTIVITY_NO_ANIMATION, so the restart shows no animation. The original intent is
        // reused, so the same extras reach the new instance.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("on","onactivityresult");
        Log.d("requestcode",String.valueOf(requestCode));
        Log.d("resultCode",String.valueOf(resultCode));


        // returning from the app settings screen
        if (requestCode == 112) {

            refresh();
        }

    }

    }
