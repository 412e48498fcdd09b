package apps.autorox.co.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.interfaces.SquidexApi;
import apps.autorox.co.models.AmcMessage;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.models.CheckListQuery;
import apps.autorox.co.models.CheckListResponseData;
import apps.autorox.co.models.SaveCheckListResponse;
import apps.autorox.co.models.checklistrequest.ChecklistRequest;
import apps.autorox.co.models.checklistrequest.IsSubmitted;
import apps.autorox.co.models.checklistrequest.Responses;
import apps.autorox.co.models.checklistrequest.SearchTag;
import apps.autorox.co.models.checklistresponse.CheckListResponse;
import apps.autorox.co.models.closechecklistresponse.CloseCheckListResponse;
import apps.autorox.co.models.closechecklistresponse.FlatData;
import apps.autorox.co.models.closechecklistresponse.Response;
import apps.autorox.co.models.packageinfo.Packageinfo;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.CardList;
import apps.autorox.co.models.vehicledetails.Customervoice;
import apps.autorox.co.models.vehicledetails.Dent;
import apps.autorox.co.models.vehicledetails.Estimate;
import apps.autorox.co.models.vehicledetails.Techlist;
import apps.autorox.co.models.vehicledetails.VehicleDetail;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;

import butterknife.BindView;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VehicleDetailsNewActivity extends AppCompatActivity implements
        View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Distinct request codes let the permission result callback tell the requests apart.
     */
    private final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 111;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 113;
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 114;
    private final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 115;
    private long upTime;

    ArrayList<String> printlist = new ArrayList<>();
    Boolean isdataofdeliveryselected = false;
    String dataofdeliveryselectedstring = "";
    String signedcopypath = "";

    ArrayList<Customervoice> complaintslist = new ArrayList<>();
    ArrayList<vehiclestatus> vehiclestatuslist = new ArrayList<>();
    ArrayList<Techlist> technicianseslist = new ArrayList<>();
    ArrayList<Acclist> accessrieslist = new ArrayList<>();
    ArrayList<Dent> dentsandscratcheslist = new ArrayList<>();

    String customeremail = "";
    Estimate estimate = new Estimate();
    /**
     * DecimalFormat applies only the last grouping size in a pattern, so digits are grouped in
     * threes: 1234567 formats as "1,234,567", not "12,34,567".
     */
    DecimalFormat decimalformatter = new DecimalFormat("#,##,##,##,###");
    String id = "";
    String camerapermission = Manifest.permission.CAMERA;
    String readsdcardpermission = Manifest.permission.READ_EXTERNAL_STORAGE;
    String callphonepermission = Manifest.permission.CALL_PHONE;
    String writesdcardpermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * These media-type permissions are what newer Android releases use in place of
     * READ_EXTERNAL_STORAGE.
     */
    String readMediaImagesPermission = Manifest.permission.READ_MEDIA_IMAGES;
    String readMediaVideosPermission = Manifest.permission.READ_MEDIA_VIDEO;
    String readMediaAudioPermission = Manifest.permission.READ_MEDIA_AUDIO;

    String statecodenameselected = "";
    String imageName = "";
    ArrayList<String> stateslistarray = new ArrayList<>();

    /**
     * This is a non-static inner class, so each instance holds a reference to this activity.
     */
    class vehiclestatus {

        int statusimg;
        String status;


        public int getStatusimg() {
            return statusimg;
        }

        public void setStatusimg(int statusimg) {
            this.statusimg = statusimg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    private Constants constants;
    @BindView(R.id.totaltext)
    TextView totaltext;
    @BindView(R.id.totaltext1)
    TextView totaltext1;
    @BindView(R.id.vehiclestatustext)
    TextView vehiclestatustext;
    @BindView(R.id.totalimg)
    ImageView totalimg;
    @BindView(R.id.viewtext)
    TextView viewtext;
    @BindView(R.id.viewallcomplaints)
    LinearLayout viewallcomplaints;
    @BindView(R.id.viewallcomplaints1)
    ImageButton viewallcomplaints1;
    @BindView(R.id.viewallcomplaints2)
    ImageButton viewallcomplaints2;
    @BindView(R.id.technicians_layout)
    RelativeLayout technicians_layout;
    @BindView(R.id.technicians_showhideimg)
    ImageButton technicians_showhideimg;
    @BindView(R.id.technicianscard)
    CardView technicianscard;
    @BindView(R.id.technicianslist)
    RecyclerView technicianslist;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    @BindView(R.id.vehcontactno)
    TextView vehcontactno;
    @BindView(R.id.vehicle_status_list)
    RecyclerView vehicle_status_list;
    @BindView(R.id.vehicleadavancepaymentlayout)
    RelativeLayout vehicleadavancepaymentlayout;
    @BindView(R.id.vehicleno)
    TextView vehicleno;
    @BindView(R.id.workcompletedbutton)
    TextView workcompletedButton;
    @BindView(R.id.workcompletedlayout)
    LinearLayout workcompletedlayout;

    @BindView(R.id.checklistview)
    LinearLayout checklistview;

    TextView threetxt;
    TextView twotxt;
    String userName;
    private String[] temp;
    private Thread thread;

    String mobilno = "";
    Boolean isChecklistAttempted = false;
    CheckListResponse checklistresponsedata = new CheckListResponse();
    SquidexApi squidData = new SquidexApi();
    FlatData flatData = new FlatData();
    CheckListData checklistdata = new CheckListData();
    String responseId = "";
    private String callno = "";

    private CardList jobcardmenu = new CardList();
    private vehiclefulldetails vehicle1;
    ImageView printjobcard;
    private Dialog servicesPopup;

    private int width;
    private RelativeLayout toolLayout;
    private ArrayList<VehicleDetail> images = new ArrayList<>();
    private int currentYPosition = -1;

    private float downx = 0.0F;
    private float downy = 0.0F;
    private float upx = 0.0F;
    private float upy = 0.0F;
    private int saveImagePosition = 1;
    private int dentImageCount = 0;
    private ArrayList<Integer> imagePositionfile = new ArrayList<>();
    private ArrayList<String> imagefiledamazed = new ArrayList<>();
    private ArrayList<String> imagefile_dents_damazed = new ArrayList<>();
    private ArrayList<String> saveimagefile = new ArrayList<>();
    private ArrayList<String> allImagefile = new ArrayList<>();
    private String delimiter = "_";
    private ArrayList<String> tempArrayImagefile = new ArrayList<>();
    private ArrayList<String> tempImagefile = new ArrayList<>();
    private int imagePosition = 0;
    private String paymentModeString = "";
    private String banknameString = "";
    private String editPosition = "";

    /**
     * Matches the whole input against the platform email pattern. A null argument throws from
     * matcher().
     */
    public static boolean emailValidation(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sends phoneNumber as plain text through the system chooser. A null title lets the chooser
     * use its default title.
     */
    private void sharejobcardpdf(String name, String phoneNumber) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, phoneNumber);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Lists localUrlsList in a popup positioned against printjobcard. printjobcard must already be
     * laid out for getLocationOnScreen to return its position.
     */
    private void shareClicked(ArrayList<String> localUrlsList) {
        servicesPopup = new Dialog(VehicleDetailsNewActivity.this, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        RecyclerView carlist = servicesPopup.findViewById(R.id.labourparts);
        carlist.setLayoutManager(linearlayoutmanager);
        SharePdfAdapter adapter = new SharePdfAdapter(VehicleDetailsNewActivity.this, localUrlsList);
        carlist.setAdapter(adapter);

        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        int location[] = new int[2];
        printjobcard.getLocationOnScreen(location);

        // Anchor the popup just below the print button
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = location[0];
        // With TOP|LEFT gravity, x and y are screen offsets from the top-left corner. For a button
        // whose top-left is at (40, 300), the popup is placed at (40, 305).
        wlp.y = location[1] + 5;


        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        // Changes to wlp take effect only through setAttributes, which is applied here after
        // show().
        servicesPopup.getWindow().setAttributes(wlp);
    }


    private int numberOfTimesTouched = 2;

    private void getExtendedWarrantyCustomerDetaisl(String vehvinno, String vehodometer) {
        // The token is read from the stored defaults on every call and sent with a "Bearer "
        // prefix.
        String token1 = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
        APIClient.getApiClient().CustomerDetails(token1, vehvinno, vehodometer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AmcMessage>() {
                    AmcMessage data = new AmcMessage();

                    @Override
                    public void onNext(AmcMessage t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // data starts as an empty AmcMessage, so a stream that completes with no
                        // item clears the stored customer to null rather than keeping an older
                        // value. A response is kept only when both id and message are present.
                        if (data != null) {
                            if (data.getId() != null && data.getMessage() != null) {
                                constants.extendedWarrantyCustomer = data;
                            } else {
                                constants.extendedWarrantyCustomer = null;
                            }
                        }
                        getPackagesinfo();
                    }
                });
    }

    /**
     * Starts the lookup chain: loyalty lookup, then extended-warranty lookup, then packages, then
     * service advisor. Each next step is started only from onComplete, so an onError at any stage
     * ends the chain and the later steps do not run.
     */
    private void getLoaylCustomerDetails(String vehvinno, String vehodometer) {
        String token = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);

        // The loyalty lookup sends an empty odometer; only the extended-warranty lookup passes
        // vehodometer through.
        APIClient.getApiClient().CustomerDetails(token, vehvinno, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AmcMessage>() {
                    AmcMessage data = new AmcMessage();

                    @Override
                    public void onNext(AmcMessage t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (data != null) {
                            if (data.getId() != null && data.getMessage() != null) {
                                constants.loyalityCustomer = data;
                            } else {
                                constants.loyalityCustomer = null;
                            }
                        }
                        getExtendedWarrantyCustomerDetaisl(vehvinno, vehodometer);
                    }
                });
    }

    /**
     * Needs both customer lookups to have finished. A missing customer or a missing id is sent as
     * "0".
     */
    private void getPackagesinfo() {
        String token1 = "Bearer " + Constants.getDefaults("token", VehicleDetailsNewActivity.this);
        String loyalityCustomerId, warrantyCustomerId;
        if (constants.loyalityCustomer != null && constants.loyalityCustomer.getId() != null) {
            loyalityCustomerId = constants.loyalityCustomer.getId();
        } else {
            loyalityCustomerId = "0";
        }
        if (constants.extendedWarrantyCustomer != null && constants.extendedWarrantyCustomer.getId() != null) {
            warrantyCustomerId = constants.extendedWarrantyCustomer.getId();
        } else {
            warrantyCustomerId = "0";
        }
        APIClient.getApiClient().getPackagesInfo(token1, loyalityCustomerId, warrantyCustomerId, 5, 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ArrayList<Packageinfo>>() {
                    @Override
                    public void onNext(ArrayList<Packageinfo> packageinfos) {
                        // The package list is stored on the instance from Constants.get, while the
                        // customer lookups above write to the constants field.
                        Constants.get(VehicleDetailsNewActivity.this).packageInfo = packageinfos;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Needs vehicle1 and its vehicledetails to be set before this completes.
                        // The service advisor loads only when a card list exists.
                        if (vehicle1.getVehicledetails().getCardList() != null) {
                            loadserviceadvisor();
                        }
                    }
                });
    }

    /**
     * Reads back the checklist response for responseId and acts on isSubmitted: false shows the
     * checklist alert again, true saves the answers, and a missing value only hides the checklist
     * overlay. responseId is placed inside the quoted id argument of the query text.
     */
    private void checkListPopupClosing() {
        CheckListQuery checkListQuery = new CheckListQuery();
        checkListQuery.setQuery(" { findChecklistResponseContent(id:\"" + responseId
                + "\") {    flatData {      checklistRef {          id      }     isSubmitted        responses {          questionRef {      id       data {              questionText {                en, ar              }            }          }          comments          responseText responseCategory responseIndex    }    }  }}");
        checkListQuery.setVariables(new Object());
        APIClient.getSquidexApiClient().checkListGraphQl("Bearer " + squidData.getAccessToken(), checkListQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CloseCheckListResponse>() {
                    CloseCheckListResponse data = new CloseCheckListResponse();

                    @Override
                    public void onNext(CloseCheckListResponse t) {
                        data = t;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Any missing level in the reply throws here and is ignored. flatData then
                        // keeps whatever it held before, so the check below may act on an earlier
                        // result.
                        try {
                            flatData = data.getData().getFindChecklistResponseContent().getFlatData();
                        } catch (Exception exception) {
                        }
                        if (flatData != null && flatData.getIsSubmitted() != null) {
                            if (!flatData.getIsSubmitted()) {
                                showChecklistAlert();
                            } else {
                                saveChecklistResponse();
                            }
                        } else {
                            checklistview.setVisibility(View.GONE);
                            transparent_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Needs flatData with at least one checklistRef, and at least one questionRef per response.
     * Only the first of each is used. A null comment is sent as "".
     */
    private void saveChecklistResponse() {
        String checklistId = flatData.getChecklistRef().get(0).getId();
        List<Response> responseList = flatData.getResponses();
        ArrayList<CheckListResponseData> responseDataList = new ArrayList<>();
        for (Response res : responseList) {
            CheckListResponseData checklistResponseData = new CheckListResponseData();
            ArrayList<String> quesrefList = new ArrayList<>();
            quesrefList.add(res.getQuestionRef().get(0).getId());
            checklistResponseData.setQuestionRef(quesrefList);
            checklistResponseData.setResponseCategory(res.getResponseCategory());
            checklistResponseData.setResponseText(res.getResponseText());
            checklistResponseData.setResponseIndex(res.getResponseIndex());
            checklistResponseData.setQuestionText(res.getQuestionRef().get(0).getData().getQuestionText().getEn());
            checklistResponseData.setAlternateText(res.getQuestionRef().get(0).getData().getQuestionText().getAr());
            if (res.getComments() != null) {
                checklistResponseData.setComments(res.getComments());
            } else {
                checklistResponseData.setComments("");
            }
            responseDataList.add(checklistResponseData);
            Log.d("checkdata", new Gson().toJson(checklistResponseData));
        }

        Log.d("checkdata1", String.valueOf(constants.serviceTicketId));
        Log.d("checkdata2", String.valueOf(checklistId));
        Log.d("checkdata3", String.valueOf(checklistdata.getResponseId()));
        // The save request is sent only when the ticket id, checklist id and response id are all
        // present. Each one is trimmed before sending.
        if (constants.serviceTicketId != null && checklistId != null && checklistdata.getResponseId() != null) {
            Log.d("checkdata", "in if");
            SaveCheckListResponse saveCheckListResponse = new SaveCheckListResponse();
            saveCheckListResponse.setServiceTicketId(constants.serviceTicketId.trim());
            saveCheckListResponse.setChecklistRefId(checklistId.trim());
            saveCheckListResponse.setResponseId(checklistdata.getResponseId().trim());
            saveCheckListResponse.setResponseData(responseDataList);

            for (CheckListResponseData data : saveCheckListResponse.getResponseData()) {
                Log.d("hello", new Gson().toJson(data));
            }
            APIClient.getApiClient().saveAndUpdateChecklistResponseData("Bearer " + Constants.token, saveCheckListResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onNext(@NonNull String s) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
        // This runs whether or not a save was sent, and it does not wait for the request. The
        // checklist counts as attempted and the overlay is hidden at once.
        isChecklistAttempted = true;
        transparent_layout.setVisibility(View.GONE);
        checklistview.setVisibility(View.GONE);
    }

    /**
     * Gets an access token using the client-credentials grant with the checklist's own client id
     * and secret. It then reuses an existing response id, or creates an empty response when there
     * is none. If no non-empty token arrives, nothing further happens.
     */
    private void getSquidExAuthenticationToken(CheckListData checkListData) {
        APIClient.getSquidexApiClient()
                .squidexIdentityServer(checkListData.getSquidexClientId(), checkListData.getSquidexClientSecret(), "client_credentials", "squidex-api")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SquidexApi>() {
                    @Override
                    public void onNext(@NonNull SquidexApi s) {
                        squidData = s;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (squidData.getAccessToken() != null && !squidData.getAccessToken().isEmpty()) {
                            if (checklistdata.getResponseId() != null && !checklistdata.getResponseId().isEmpty()) {
                                openChecklistPopup(checklistdata.getResponseId());
                            } else {
                                createEmptyrResponse(squidData.getAccessToken());
                            }
                        }
                    }
                });
    }

    /**
     * Creates an unsubmitted response with no answers, tagged with constants.checklistOfferFilter.
     * Every field is wrapped in an object under iv. The popup opens only if the reply carries a
     * non-empty id.
     */
    private void createEmptyrResponse(String accesstoken) {
        ChecklistRequest checklistRequest = new ChecklistRequest();
        ArrayList<String> checklistId = new ArrayList<>();
        checklistId.add(checklistdata.getChecklistId());
        apps.autorox.co.models.checklistrequest.ChecklistRef ref = new apps.autorox.co.models.checklistrequest.ChecklistRef();
        ref.setIv(checklistId);
        checklistRequest.setChecklistRef(ref);
        IsSubmitted isSubmitted = new IsSubmitted();
        isSubmitted.setIv(false);
        checklistRequest.setIsSubmitted(isSubmitted);
        Responses responses = new Responses();
        responses.setIv(new ArrayList<>());
        checklistRequest.setResponses(responses);
        SearchTag searchTag = new SearchTag();
        searchTag.setIv(constants.checklistOfferFilter);
        checklistRequest.setSearchTag(searchTag);
        // The try only covers building and subscribing. A failed request is reported through
        // onError, not through this catch.
        try {
            APIClient.getSquidexApiClient().createEmptyResponse("Bearer " + accesstoken, true, checklistRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<CheckListResponse>() {
                        @Override
                        public void onNext(@NonNull CheckListResponse s) {
                            checklistresponsedata = s;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            if (checklistresponsedata.getId() != null && !checklistresponsedata.getId().isEmpty()) {
                                openChecklistPopup(checklistresponsedata.getId());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
