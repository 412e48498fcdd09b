/*
 * Shows one service ticket's invoice, lets the user edit a line's tax and HSN or SAC code, emails
 * or prints its documents, and moves the job card either back to proforma (status "11") or to
 * closed (status "4"). Line items and totals come from getInvoiceData. Totals are first computed
 * on the device, then replaced by the server's part, labour and tax totals, and the list and
 * labels are refreshed again after each edit. Most shared state lives in the Constants singleton:
 * ticket id, user role, currency, GSTIN, customer email and the checklist filter. When the
 * checklist flag and filter allow it, closing the job card goes through a fixed chain:
 * getSquidExAuthenticationToken opens the checklist page, checkListPopupClosing queries it, and
 * saveChecklistResponse stores the answers before statuschange("4") runs.
 */
package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.autorox.co.R;
import apps.autorox.co.adapters.ExpandableListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.models.CheckListQuery;
import apps.autorox.co.models.CheckListResponseData;
import apps.autorox.co.models.EmailClick;
import apps.autorox.co.models.ExampleHsnCodes;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.InvoiceMain;
import apps.autorox.co.models.SaveCheckListResponse;
import apps.autorox.co.models.checklistrequest.ChecklistRef;
import apps.autorox.co.models.checklistrequest.ChecklistRequest;
import apps.autorox.co.models.checklistrequest.IsSubmitted;
import apps.autorox.co.models.checklistrequest.Responses;
import apps.autorox.co.models.checklistrequest.SearchTag;
import apps.autorox.co.models.checklistresponse.CheckListResponse;
import apps.autorox.co.models.closechecklistresponse.CloseCheckListResponse;
import apps.autorox.co.models.closechecklistresponse.FlatData;
import apps.autorox.co.models.getpartlabourtotal;
import apps.autorox.co.models.gstsetting;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that hosts the invoice screen and receives row callbacks from ExpandableListAdapter.
 * getInvoiceData builds that adapter with this fragment as its listener, so tapping a line calls
 * showInvoiceItemsDialog with the item and its index in listDataHeader.
 */
public class InvoiceFragment extends Fragment implements ExpandableListAdapter.OnInvoiceAdapterListener {

    View view;
    LinearLayout createinvoiceLayout,checklistview,checklistclose;
    LinearLayout buttonLayout;
    TextView creatinvoice;
    private APIInterface apiInterface;
    TextView heading,amountPayableTotal1,labourPriceTotal1,partPriceTotal,cgstPriceTotal,sgstPriceTotal,totaltext1,
             sgstTaxprice,cgstTaxprice,textView2,txtAvbamount,txtPartprice,txtLaburprice,cesslayouttext;
    LinearLayout  proformaLayout,partNumberLayout,quantity_layout;
    LinearLayout workCompletedLayout;
    private ImageView emailIcon,printIcon,menuIcon;
    private TextView proformaText , workCompletedTxt, headingTv;
    /**
     * Static, so code outside this instance can reach the close icon and the sliding panel. Each
     * onCreateView overwrites them with the views of the newest inflated layout.
     */
    public static ImageView closeSlidinglayout;
    public static LinearLayout sliding_invoice_items_layout;
    FrameLayout inputCessLayout;
    private EditText cesstextvalue,input_quantity,input_taxType,input_taxPercentage,input_partno;
    private TextInputLayout cesstextlabel;
    RelativeLayout cesslayout;
    private TextView PartNameTxt,parttext;
    private AutoCompleteTextView  input_hsnCode;
    private TextInputLayout  input_hsnCodeTL;
    TextView billNoTv;
    TextView cesslayoutvalue;
    RecyclerView lvExp;
    SwipeRefreshLayout pullToRefresh;
    LinearLayout partdetailscesslayout;
    private Dialog servicesPopup;
    FrameLayout  hsnlayout;
    private EditText input_email;
    private Dialog  checkListAlertDialog;
    private TextView applyEmail, clearEmail,name ;
    TextView datetxt;
    private ImageButton fabInvoice1;
    private float dX;
    private float dY;
    private int lastAction;
    private int width, height;
    MyCustomProgressDialog mProgress = null;
    LinearLayoutManager mLayoutManager1;
    private LinearLayout emailLayout;
    /**
     * Line items backing the adapter. getInvoiceData clears the list before each request and
     * refills it from the first price-detail group. showInvoiceItemsDialog and MyGSTCustomAdapter
     * use positions in this list as row indices.
     */
    List<InvoiceMain.InvoiceMainResult.PriceDetail> listDataHeader = new ArrayList<>();
    HashMap<String, List<InvoiceMain.InvoiceMainResult.PriceDetail>> listChildData = new HashMap<>();
    private ExpandableListAdapter adapter;
    List<InvoiceMain.InvoiceMainResult.PriceDetail> templistDataHeader = new ArrayList<>();
    /**
     * Static, so one listener is shared by every instance of this fragment. onAttach sets it and
     * onDetach clears it, which is why each use checks for null.
     */
    private static OnFragmentInvoiceListener mListener;
    private RelativeLayout transparent_layout_full;
    /**
     * Set to "true" before each email request and passed with it as a request parameter.
     */
    private String statusValuebool;
    String status = "";
    /**
     * Set to true once the checklist answers are sent or the user confirms closing an unsubmitted
     * checklist.
     */
    Boolean isChecklistAttempted = false;
    /**
     * Invoice gross total from the last successful load, formatted with
     * Constants.decimalformatter. It is sent with status "11" and stays "" until a load succeeds.
     */
    private String amountBackToProforma = "";

    /**
     * Shared settings object read and written throughout: role, ticket id, currency, tax info,
     * customer email and the checklist settings.
     */
    private final Constants constants = Constants.get(getActivity());

    WebView checklistpopupview;
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    public InvoiceFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments: the ticket to show is read from constants.serviceTicketId when the view
     * is built.
     */
    public static InvoiceFragment newInstance() {
        InvoiceFragment fragment = new InvoiceFragment();
        return fragment;
    }

    private long downTime;
    private long upTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Log.d("from","invoice");
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when a
        // field takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_invoice, container, false);
        // Screen size in pixels. The fab drag bounds and the tax popup height (half the screen)
        // both use it.
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;

        sliding_invoice_items_layout = view.findViewById(R.id.sliding_invoice_items_layout);
        buttonLayout = view.findViewById(R.id.buttonLayout);
        createinvoiceLayout = view.findViewById(R.id.createinvoiceLayout);

        // Users with role WORKSMANAGER (compared ignoring case) see neither the action buttons nor
        // the create-invoice block.
        if(constants.login_userRole.equalsIgnoreCase("WORKSMANAGER")){
            buttonLayout.setVisibility(View.GONE);
            createinvoiceLayout.setVisibility(View.GONE);
        }


        checklistview =view.findViewById(R.id.checklistview);
        checklistclose =view.findViewById(R.id.checklistclose);
        // Closing the checklist panel does not hide it at once: checkListPopupClosing first asks
        // the server whether the checklist was submitted and then saves, warns, or hides.
        checklistclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListPopupClosing();
            }
        });
        checklistpopupview =view.findViewById(R.id.checklistpopupview);

        TextView skipTxt = view.findViewById(R.id.skip_txt);  // language text
        skipTxt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView assignTechnicianTxt = view.findViewById(R.id.assigntechnicianTxt); // language text
        assignTechnicianTxt.setText(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextInputLayout txt_taxTypeEt = view.findViewById(R.id.taxTypeEtHint);
        txt_taxTypeEt.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.taxType"));

        TextView labour_price_text = view.findViewById(R.id.labourPriceText);
        labour_price_text.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));

        TextInputLayout txt_taxPer = view.findViewById(R.id.taxPercentageText);
        txt_taxPer.setHint(Constants.get(getActivity()).i18next.t("nav.Tax Percentage"));

        TextInputLayout txt_partNumberText = view.findViewById(R.id.partNumberText);
        txt_partNumberText.setHint(Constants.get(getActivity()).i18next.t("nav.Part Number"));


        creatinvoice = view.findViewById(R.id.creatinvoice);
        creatinvoice.setText(Constants.get(getActivity()).i18next.t("nav.createInvoice"));
        closeSlidinglayout=view.findViewById(R.id.close);
        hsnlayout= view.findViewById(R.id.hsnlayout);
        PartNameTxt=view.findViewById(R.id.partName);
        parttext=view.findViewById(R.id.parttext);
        parttext.setText(Constants.get(getActivity()).i18next.t("nav.partServiceLable"));
        input_taxType=view.findViewById(R.id.input_taxtype);
        cesstextvalue=view.findViewById(R.id.cess);
        input_taxPercentage=view.findViewById(R.id.input_tax);
        input_hsnCode=view.findViewById(R.id.input_hsn);
        input_quantity=view.findViewById(R.id.input_quantity);
        input_quantity.setHint(Constants.get(getActivity()).i18next.t("nav.quantityLabel"));
        input_hsnCodeTL=view.findViewById(R.id.input_hsnil);
        cesstextlabel=view.findViewById(R.id.cess1);
        quantity_layout=view.findViewById(R.id.quantity_layout);

        partdetailscesslayout=view.findViewById(R.id.cess_layout);
        partNumberLayout=view.findViewById(R.id.part_no_layout);
        input_partno=view.findViewById(R.id.input_partno);

        inputCessLayout=view.findViewById(R.id.input_cess_layout);
        inputCessLayout.setVisibility(View.VISIBLE);
        pullToRefresh = view.findViewById(R.id.pullToRefresh);

        input_email = view.findViewById(R.id.input_email);
        input_email.setHint(Constants.get(getActivity()).i18next.t("nav.emailLabel"));
        emailLayout = view.findViewById(R.id.emailLayout);

        transparent_layout_full = view.findViewById(R.id.transparent_layout_full);
        // The dim overlay also sits behind the email entry layout, but a tap here only closes the
        // checklist panel, and only when that panel is visible.
        transparent_layout_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checklistview.getVisibility() == View.VISIBLE){
                    checklistview.setVisibility(View.GONE);
                    transparent_layout_full.setVisibility(View.GONE);
                }
            }
        });


        name = view.findViewById(R.id.name);

        // If the translated label is null, toUpperCase throws, and the empty catch leaves the
        // layout's own text in place.
        try {
            name.setText(Constants.get(getActivity()).i18next.t("nav.emailLabel").toUpperCase());

        }catch (Exception e){

        }
        name.setTypeface(FontUtils.getInfinityHeader());

        applyEmail = view.findViewById(R.id.apply_email);
        applyEmail.setText(Constants.get(getActivity()).i18next.t("nav.Next"));
        applyEmail.setTypeface(FontUtils.getInfinityHeader());
        applyEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));

        clearEmail = view.findViewById(R.id.clear_email);
        lvExp = view.findViewById(R.id.lvExp);

        billNoTv = view.findViewById(R.id.billNo);
        billNoTv.setText(Constants.get(getActivity()).i18nextJava.t("nav1.billNo"));
        datetxt =  view.findViewById(R.id.date);
        datetxt.setText(Constants.get(getActivity()).i18next.t("nav.dateLabel"));
        datetxt.setTypeface(FontUtils.getInfinity());
        billNoTv.setTypeface(FontUtils.getInfinity());


        fabInvoice1 = (ImageButton) view.findViewById(R.id.fabInvoice);
        fabInvoice1.setTag(0);

        // Progress dialog shown during getInvoiceData. statuschange replaces it with its own
        // dialog and sets the field to null when done. The email paths build a new one only when
        // the field is null.
        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage(getResources().getString(R.string.progressbartxt));
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);

        menuIcon = view.findViewById(R.id.menuIcon);
        printIcon = view.findViewById(R.id.printIcon);
        emailIcon=view.findViewById(R.id.emailIcon);


        emailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailClicked();


            }
        });


        printIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printClicked();

            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon acts as the back button of the hosting activity.
                getActivity().onBackPressed();
            }
        });

        heading = view.findViewById(R.id.heading);
        heading.setText(Constants.get(getActivity()).i18nextJava.t("nav1.invoice"));
        // Tells the host an invoice view was created, with an empty string as data.
        if(mListener!=null) {
            mListener.onFragmentInvoiceListener("");
        }
        heading.setTypeface(FontUtils.getInfinity());
        proformaLayout = view.findViewById(R.id.proformalayout);
        // Only the WORKSHOPADMIN role can send the ticket back to proforma.
        if(!constants.login_userRole.equalsIgnoreCase("WORKSHOPADMIN")){
            proformaLayout.setVisibility(View.GONE);
        }
        workCompletedLayout = view.findViewById(R.id.workcompletedLayout);
        proformaText = view.findViewById(R.id.proforma_txt);
        proformaText.setText(Constants.get(getActivity()).i18next.t("nav.Proforma"));
        proformaText.setTypeface(FontUtils.getInfinityHeader());
        workCompletedTxt = view.findViewById(R.id.workcompleted_txt);
        workCompletedTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.closeJobCard"));
        workCompletedTxt.setTypeface(FontUtils.getInfinityHeader());
        txtPartprice=view.findViewById(R.id.txt_partprice);
        txtLaburprice=view.findViewById(R.id.txt_laburprice);
        textView2=view.findViewById(R.id.textView2);
        // Label built from the currency code followed by a fixed English suffix, not from a
        // translation key.
        textView2.setText(constants.currency + " Amount (Incl. Tax)" );
        txtAvbamount=view.findViewById(R.id.txt_avbamount);
        cesslayout=view.findViewById(R.id.cesslayout);
        cesslayouttext=view.findViewById(R.id.cesslayouttext);
        cesslayoutvalue=view.findViewById(R.id.cesslayoutvalue);
        txtAvbamount.setTypeface(FontUtils.getInfinityHeader());
        partPriceTotal=view.findViewById(R.id.partPriceTotal );
        TextView partPriceTxt= view.findViewById(R.id.partPriceTxt);
        partPriceTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
        partPriceTotal.setText(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
        labourPriceTotal1=view.findViewById(R.id.labourPriceTotal );
        labourPriceTotal1.setText(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));
        amountPayableTotal1=view.findViewById(R.id.amountPayableTotal );
        totaltext1=view.findViewById(R.id.totaltext1);
        totaltext1.setText(Constants.get(getActivity()).i18next.t("nav.totalLabel"));
        amountPayableTotal1.setText(Constants.get(getActivity()).i18next.t("nav.totalLabel"));
        amountPayableTotal1.setTypeface(FontUtils.getInfinityHeader());
        labourPriceTotal1.setTypeface(FontUtils.getInfinityHeader());
        partPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        txtPartprice.setTypeface(FontUtils.getInfinityHeader());
        txtLaburprice.setTypeface(FontUtils.getInfinityHeader());
        cgstPriceTotal=view.findViewById(R.id.cgstPriceTotal);
        cgstPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        cgstTaxprice=view.findViewById(R.id.cgst_taxprice);
        cgstTaxprice.setTypeface(FontUtils.getInfinityHeader());
        sgstTaxprice=view.findViewById(R.id.sgst_taxprice);
        sgstTaxprice.setTypeface(FontUtils.getInfinityHeader());
        sgstPriceTotal=view.findViewById(R.id.sgstPriceTotal);
        sgstPriceTotal.setTypeface(FontUtils.getInfinityHeader());
        headingTv = view.findViewById(R.id.page_heading);
        headingTv.setText((Constants.get(getActivity()).i18nextJava.t("nav1.invoice")));

        // Both the proforma layout and its text send status "11" with the last loaded gross total;
        // statuschange then routes to the estimation screen.
        proformaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                statuschange("11",amountBackToProforma);

            }
        });
        proformaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statuschange("11",amountBackToProforma);
            }
        });

        workCompletedTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checklist flow runs only when the checklist flag is "1" and getChecklistData
                // has already filled a non-empty offer filter. If the metadata request has not
                // completed yet, the filter fails the check and the job card closes directly with
                // status "4".
                if(constants.checkList.equalsIgnoreCase("1") && constants.checklistOfferFilter != null && !constants.checklistOfferFilter.isEmpty()){
                    getSquidExAuthenticationToken(checklistdata);

                }else{
                    statuschange("4","");
                }
            }
        });

        // A tap on the surrounding layout sends status "4" directly, without the checklist test
        // made for the text inside it.
        workCompletedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statuschange("4","");
            }
        });



        headingTv.setTypeface(FontUtils.getInfinityHeader());



        // Lets the user drag the floating button. ACTION_DOWN stores the offset between the view
        // and the finger in raw screen coordinates. ACTION_MOVE places the view at finger plus
        // offset. Example: view x 100, finger raw x 150 gives dX -50; moving the finger to 400
        // puts the view at 350. DOWN, MOVE and UP are consumed; any other action returns false.
        fabInvoice1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                Log.d("event","event"+ event.getActionMasked() );

                switch (event.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        downTime=System.currentTimeMillis();
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        Log.d("time","ACTION_MOVE"+ System.currentTimeMillis() );
                        float y_cord = event.getRawY() + dY;
                        float x_cord = event.getRawX() + dX;
                        // to prevent crossing the screen
                        if (x_cord < width - 200 && y_cord < height - 300 && x_cord > 7 && y_cord > 6) {
                            view.setY(y_cord);
                            view.setX(x_cord);
                        }
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;
                    case MotionEvent.ACTION_UP:
                        upTime=System.currentTimeMillis();
                        Log.d("time","ACTION_UP"+ System.currentTimeMillis() );
                        break;

                    default:
                        return false;
                }
                return true;

            }
        });



        // First load of the invoice; the progress dialog built above is shown by it.
        getInvoiceData();
        // A pull refreshes the GST settings, and getgstsetting reloads the invoice when it
        // finishes, so the totals use the new GSTIN. The spinner is cleared at once, not when the
        // reload ends.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            int Refreshcounter = 1;
            @Override
            public void onRefresh()
            {
                Refreshcounter++;

                    getgstsetting();

                pullToRefresh.setRefreshing(false);
            }
        });

        // Loads the checklist metadata whose offer filter gates the checklist flow on the
        // close-job-card tap.
        getChecklistData();

        return view;

    }

    /**
     * Fetches the workshop GST flag and GSTIN into constants.workshopinfo, then reloads the
     * invoice after completion or after an error, so a failed settings call still refreshes the
     * screen. The request is made on the io scheduler and results arrive on the main thread.
     */
    private void getgstsetting() {

        APIClient.getApiClient().getGstSettingAndNumber("Bearer " + Constants.token, Constants.workshop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<gstsetting>() {
                    gstsetting value = new gstsetting();
                    @Override
                    public void onNext(@NonNull gstsetting value) {

                        this.value = value;

                        if(value != null && value.getIsGstEnable() != null)
                        {

                            // isGst takes the opposite of getIsGstEnable(). The GSTIN check below
                            // runs on its own, so a response carrying both values updates both.
                            constants.workshopinfo.isGst = !value.getIsGstEnable();

                        }
                        // A null GSTIN in the response leaves the stored GSTIN unchanged. Line tax
                        // is computed only when the stored GSTIN is non-empty.
                        if(value != null && value.getGstIn() != null)
                        {

                            constants.workshopinfo.gstin = value.getGstIn();

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("except", e.getMessage());
                        getInvoiceData();
                    }

                    @Override
                    public void onComplete() {
                        getInvoiceData();
                    }
                });
    }

    /**
     * Opens the document menu for emailing. The adapter is given type 1, which routes each row to
     * an email call. "Insurance Invoice" is offered only on insurance tickets. The popup is
     * anchored to printIcon's screen position, as in printClicked.
     */
    private void emailClicked() {
        ArrayList<String> listInvoices = new ArrayList<>();
        listInvoices.add("Work Order");
        listInvoices.add("Proforma Invoice");
        listInvoices.add("Customer Invoice");
        if (constants.isInsuranceTicket) {
            listInvoices.add("Insurance Invoice");
        }

        servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        RecyclerView spinnerRecycleview = (RecyclerView) servicesPopup.findViewById(R.id.labourparts);
        spinnerRecycleview.setLayoutManager(mLayoutManager1);
        MyCustomAdapter mAdapter = new MyCustomAdapter(getActivity(), listInvoices, 1);
        spinnerRecycleview.setAdapter(mAdapter);
        servicesPopup.setCanceledOnTouchOutside(true);

        Window window1 = servicesPopup.getWindow();
        int[] location1 = new int[2];
        printIcon.getLocationOnScreen(location1);

        Log.d("x1", String.valueOf(location1[0]));
        Log.d("y1", String.valueOf(location1[1]));
        //setting height in pixel for proper alignment with the selected item
        WindowManager.LayoutParams wlp1 = window1.getAttributes();
        wlp1.gravity = Gravity.TOP | Gravity.LEFT;
        wlp1.x = location1[0];   //This is the x position
        // Puts the popup's top-left corner at the icon's left edge and 5 pixels below the icon's
        // top edge, in screen pixels, because the gravity is TOP|LEFT.
        wlp1.y = location1[1] + 5;


        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        // The attributes are applied after show so they take effect on the window actually
        // displayed.
        servicesPopup.getWindow().setAttributes(wlp1);
    }


    /**
     * Shows the configured tax rates from constants.allTaxList as a list under the given field.
     * selectedItem is highlighted, and a pick is written to listDataHeader at position. prevtax is
     * handed to the adapter, which copies it into showprevtax when a rate is picked. Nothing opens
     * when the rate list is empty.
     */
    private void showGstDropDown(String selectedItem, EditText view, long prevtax, int position) {

        ArrayList list = constants.allTaxList;
        // The list is raw, so each element must be a String; toArray into a String array throws
        // ArrayStoreException otherwise.
        String[] strings = (String[]) list.toArray(new String[list.size()]);
        if (strings.length > 0) {

            // A popup already on screen is left alone, so repeated taps do not stack dialogs.
            if (servicesPopup == null || !servicesPopup.isShowing()) {
                servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
                LinearLayout list1 = (LinearLayout) servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = list1.getLayoutParams();
                // The list is half the screen height and as wide as the tax percentage field.
                params.height = (height / 2);
                params.width = input_taxPercentage.getWidth();
                list1.setLayoutParams(params);
                RecyclerView spinnerRecycleview = servicesPopup.findViewById(R.id.labourparts);
                spinnerRecycleview.setLayoutManager(mLayoutManager1);
                MyGSTCustomAdapter mAdapter = new MyGSTCustomAdapter(getActivity(), strings, selectedItem, view, position, prevtax);
                spinnerRecycleview.setAdapter(mAdapter);
                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));
                //setting height in pixel for proper alignment with the selected item
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;   //This is the x position
                // Offsets the popup 10 pixels left and 150 pixels above the anchor field's
                // top-left corner on screen.
                wlp.y = location[1] - 150;
                servicesPopup.show();
                servicesPopup.getWindow().setAttributes(wlp);
            }
        }
    }


    /**
     * Sends one edited line to the server, then refreshes the totals from the server. The item is
     * wrapped in a one-element list and turned into a JSON array by Gson using the Invoice field
     * names, e.g. [{"hsncode":"A12","partName":"X","serviceName":"P1","type":"p","rate":"18"}].
     * That array is URL-encoded as UTF-8 and sent with the ticket, workshop and claim version.
     */
    private void updateInvoice(Invoice invoiceDetails) {
        try {
            // The shared list is cleared first, so only this one item is ever sent.
            selectedInvoiceDetailsList.clear();
            selectedInvoiceDetailsList.add(invoiceDetails);

            JsonArray workShopServiceObj = new GsonBuilder().create().toJsonTree(selectedInvoiceDetailsList).getAsJsonArray();
            apiInterface = APIClient.getClient().create(APIInterface.class);

            // URLEncoder.encode declares UnsupportedEncodingException; it and any other exception
            // in building the call end in the catch below, and no request is sent.
            Call<ExampleString> call1 = apiInterface.updateInvoice("Bearer " + Constants.token, ""+constants.serviceTicketId, ""+Constants.workshop_id, URLEncoder.encode(workShopServiceObj.toString(), "UTF-8"), Constants.claimVersion);
            call1.enqueue(new Callback<ExampleString>() {
                @Override
                public void onResponse(Call<ExampleString> call1, Response<ExampleString> response) {

                    ExampleString resource = response.body();
                    // Runs on any response, successful or not, and the server totals are requested
                    // either way.
                    adapter.notifyDataSetChanged();

                    APIClient.getApiClient().getPartLabourTotal("Bearer " + Constants.token,constants.serviceTicketId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<getpartlabourtotal>() {
                                getpartlabourtotal data = new getpartlabourtotal();
                                @Override
                                public void onNext(@NonNull getpartlabourtotal data) {
                                    this.data = data;
                                }
                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                                @Override
                                public void onComplete() {
                                    // Uses the value saved by the last onNext; each label is the
                                    // currency code, a space and the formatted number, passed
                                    // through the country formatter.
                                    txtPartprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(data.getPartTotal())));
                                    txtLaburprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(data.getLabourTotal())));
                                    cgstTaxprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(data.getGstTotal())));
                                    cesslayoutvalue.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(data.getCessValue())));

                                    double avbamount = data.getPartTotal() + data.getLabourTotal() + data.getGstTotal() + data.getCessValue();
                                    // The total label shows the server's grand total rather than
                                    // the sum of the components computed on the line above.
                                    txtAvbamount.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(data.getGrandTotal())));

                                }
                            });
                }

                @Override
                public void onFailure(Call<ExampleString> call1, Throwable t) {
                    Log.d("result","result"+t.getMessage());

                }
            });


        }
        catch (Exception e)
        {
            Log.d("except",e.getMessage());
        }
    }

    /**
     * Same menu as emailClicked, but with adapter type 2, so rows download a PDF and open it
     * instead of sending mail.
     */
    private void printClicked() {
        ArrayList<String> listInvoices = new ArrayList<>();
        listInvoices.add("Work Order");
        listInvoices.add("Proforma Invoice");
        listInvoices.add("Customer Invoice");
        if (constants.isInsuranceTicket) {
            listInvoices.add("Insurance Invoice");
        }
        servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
        servicesPopup.setContentView(R.layout.car2);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        RecyclerView spinnerRecycleview = servicesPopup.findViewById(R.id.labourparts);
        spinnerRecycleview.setLayoutManager(mLayoutManager1);
        MyCustomAdapter mAdapter = new MyCustomAdapter(getActivity(), listInvoices, 2);
        spinnerRecycleview.setAdapter(mAdapter);
        servicesPopup.setCanceledOnTouchOutside(true);
        Window window1 = servicesPopup.getWindow();
        int[] location1 = new int[2];
        printIcon.getLocationOnScreen(location1);

        Log.d("x1", String.valueOf(location1[0]));
        Log.d("y1", String.valueOf(location1[1]));
        //setting height in pixel for proper alignment with the selected item
        WindowManager.LayoutParams wlp1 = window1.getAttributes();
        wlp1.gravity = Gravity.TOP | Gravity.LEFT;
        wlp1.x = location1[0];   //This is the x position
        wlp1.y = location1[1] + 5;
        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        servicesPopup.getWindow().setAttributes(wlp1);

    }






    /**
     * Callbacks the host activity must provide. goToEstimationFragment runs after status "11",
     * goToFeedBackFragment after status "4", and onFragmentInvoiceListener each time the view is
     * created.
     */
    public interface OnFragmentInvoiceListener {
        public void goToFeedBackFragment();
        public void onFragmentInvoiceListener(String data);
        public void goToEstimationFragment(String data);
        public void toFeedBackMethod();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Rejects any host that does not implement OnFragmentInvoiceListener by throwing at attach
     * time, so mListener is never set to an unrelated object.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInvoiceListener) {
            mListener = (OnFragmentInvoiceListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInvoiceListener");
        }
    }
    /**
     * Recomputes the summary labels from listDataHeader after a tax change. Part lines (type "p",
     * any case) add price times quantity minus discount. Any line with a labour price above zero
     * adds labour minus discount. Example: part "200", quantity 2, discount 40 adds 360; with tax
     * "18" it adds 64.8 of tax. Any parse error is logged, and the labels and list are then left
     * as they were.
     */
    private void updateinvoice()
    {
        try
        {
            double partTotal = 0.00;
            double labourTotal = 0.00;
            double gstTotal = 0.00;
            for (int k = 0; k < listDataHeader.size(); k++) {
                if (listDataHeader.get(k).getType().equalsIgnoreCase("p")) {
                    Double partLineTotal=( Double.valueOf(listDataHeader.get(k).getPartPrice()) * listDataHeader.get(k).getEstimatedQty()) - listDataHeader.get(k).getDiscount();
                    partTotal = partTotal +partLineTotal;

                }
                if (listDataHeader.get(k).getLabourPrice()!=null && Double.valueOf(listDataHeader.get(k).getLabourPrice()) > 0) {

                    labourTotal = labourTotal + Double.valueOf(listDataHeader.get(k).getLabourPrice()) -listDataHeader.get(k).getDiscount();
                }
                // Line tax is added only when the workshop has a non-empty GSTIN. Without one the
                // tax total stays 0 and its label is not touched.
                if(constants.workshopinfo.getGstin() != null && !constants.workshopinfo.getGstin().equalsIgnoreCase(""))
                {
                    // Tax goes on the part amount when the labour price text is exactly "0.00",
                    // otherwise on the labour amount when the part price text is "0.00". A line
                    // with both prices non-zero adds no tax here.
                    if (listDataHeader.get(k).getLabourPrice().equalsIgnoreCase("0.00")) {
                        double gstcalc=((Double.valueOf(listDataHeader.get(k).getPartPrice()) * listDataHeader.get(k).getEstimatedQty())- listDataHeader.get(k).getDiscount());
                        gstTotal = gstTotal + ((Double.valueOf(listDataHeader.get(k).getTax())* gstcalc)/100);

                    }
                    else if (listDataHeader.get(k).getPartPrice().equalsIgnoreCase("0.00")) {
                        double gstcalc=(Double.valueOf(listDataHeader.get(k).getLabourPrice() )-listDataHeader.get(k).getDiscount());
                        gstTotal = gstTotal +( Double.valueOf(listDataHeader.get(k).getTax())* gstcalc)/100;

                    }


                }

            }
            Log.d("gstval", String.valueOf(gstTotal));
            Log.d("partprice", String.valueOf(partTotal));
            Log.d("partprice", String.valueOf(labourTotal));
            Log.d("partprice", String.valueOf(gstTotal));
             // Payable amount is parts plus labour plus tax; cess is not part of this local sum.
             double avbamount = partTotal + labourTotal + gstTotal ;

            // Each label is written only when its value is above zero, so a total that drops to 0
            // leaves the previous text shown.
            if (gstTotal > 0.00) {
                cgstTaxprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(gstTotal)));


            }
            if (labourTotal > 0.00) {
                txtLaburprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(labourTotal)));
            }
            if (partTotal > 0.00) {
                txtPartprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(partTotal)));
            }
            if (avbamount> 0.00) {
                txtAvbamount.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( constants.currency +" "+Constants.decimalformatter.format(avbamount)));
            }

            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Log.d("except",e.getMessage());
        }
    }

    /**
     * Loads the invoice header and line items for the current ticket. It shows progress and
     * empties the list first so stale rows vanish while loading. After the response it fills the
     * labels and computes local totals, then always asks the server for its totals, which
     * overwrite the labels.
     */
    public void getInvoiceData() {

        if(mProgress != null){
            mProgress.show();
        }

        listDataHeader.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The request carries the bearer token, ticket id, workshop id and claim version; the
        // interface instance is kept in apiInterface and reused by the email calls.
        Call<InvoiceMain> call1 = apiInterface.getAutoroxInvoice("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion);
        call1.enqueue(new Callback<InvoiceMain>() {

            @Override
            public void onResponse(Call<InvoiceMain> call1, Response<InvoiceMain> response) {

                if(mProgress != null && mProgress.isShowing())mProgress.dismiss();

                Log.d("invresp", String.valueOf(response.isSuccessful()));
                try {
                    if (response.isSuccessful()) {
                        InvoiceMain resource = response.body();
                        billNoTv.setText(Constants.get(getActivity()).i18nextJava.t("nav1.billNo") + ". " + resource.getResult().getWorkShopDetails().getInvoiceNo());
                        // The ticket status from the server is also stored in
                        // constants.vehicleStatus for other screens.
                        status = resource.getResult().getWorkShopDetails().getStatus();
                        constants.vehicleStatus =status;
                        if(status.equalsIgnoreCase("Ready For Delivery")){
                            fabInvoice1.setVisibility(View.GONE);
                        }else{
                            fabInvoice1.setVisibility(View.GONE);
                        }
                        datetxt.setText("" + resource.getResult().getWorkShopDetails().getDate());
                        String totalTax = resource.getResult().getWorkShopDetails().getTotalTax();
                        boolean gst = resource.getResult().getWorkShopDetails().getGst();
                        double totaltax = 0.00;
                        if (totalTax != null && !totalTax.isEmpty()) {
                            totaltax = Double.parseDouble(totalTax);

                        }

                        Log.d("taxvalue", Constants.workconfig.getCorporateOtherTaxationType());
                        // The tax name label comes from the workshop tax label. With VAT it shows
                        // the corporate taxation type text; otherwise it shows "GST" when the
                        // invoice's gst flag is true and "IGST" when false.
                        if (Constants.workconfig.getTaxLabel().equalsIgnoreCase("VAT")) {
                            cgstPriceTotal.setText(Constants.workconfig.getCorporateOtherTaxationType());

                        } else {
                            if (gst) {
                                cgstPriceTotal.setText("GST");
                            } else {
                                cgstPriceTotal.setText("IGST");
                            }
                        }

                        // Only the first group of the price details is used, both here and for the
                        // list shown.
                        templistDataHeader.addAll(resource.getResult().getPriceDetails().get(0));
                        double partTotal = 0.00;
                        double labourTotal = 0.00;
                        double gstTotal = 0.00;
                        // Same per-line rules as updateinvoice: parts by type "p", labour when
                        // above zero, and tax only with a GSTIN, chosen by which price text equals
                        // "0.00".
                        for (int k = 0; k < resource.getResult().getPriceDetails().get(0).size(); k++) {
                            if (resource.getResult().getPriceDetails().get(0).get(k).getType().equalsIgnoreCase("p")) {

                                partTotal = partTotal + (Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getPartPrice()) * resource.getResult().getPriceDetails().get(0).get(k).getEstimatedQty() - resource.getResult().getPriceDetails().get(0).get(k).getDiscount());
                            }
                            Log.d("partprice2", String.valueOf(partTotal));
                            Log.d("partprice1", String.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getPartPrice()));

                            if (resource.getResult().getPriceDetails().get(0).get(k).getLabourPrice() != null && Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getLabourPrice()) > 0) {
                                labourTotal = labourTotal + Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getLabourPrice()) - resource.getResult().getPriceDetails().get(0).get(k).getDiscount();
                            }


                            if(constants.workshopinfo.getGstin() != null && !constants.workshopinfo.getGstin().equalsIgnoreCase(""))
                            {
                                if (resource.getResult().getPriceDetails().get(0).get(k).getLabourPrice().equalsIgnoreCase("0.00")) {

                                    double gstcalc=((Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getPartPrice()) * resource.getResult().getPriceDetails().get(0).get(k).getEstimatedQty())- resource.getResult().getPriceDetails().get(0).get(k).getDiscount());
                                    gstTotal = gstTotal +( Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getTax())* gstcalc)/100;

                                    Log.d("gstval1", String.valueOf(gstTotal));
                                }
                                else if (resource.getResult().getPriceDetails().get(0).get(k).getPartPrice().equalsIgnoreCase("0.00")) {

                                    double gstcalc=(Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getLabourPrice() )-resource.getResult().getPriceDetails().get(0).get(k).getDiscount());
                                    gstTotal = gstTotal +( Double.valueOf(resource.getResult().getPriceDetails().get(0).get(k).getTax())* gstcalc)/100;

                                    Log.d("gstval2", String.valueOf(gstTotal));


                                }

                            }
                        }

                        Log.d("gstval", String.valueOf(gstTotal));
                        Log.d("partprice", String.valueOf(partTotal));
                        Log.d("partprice", String.valueOf(labourTotal));
                        Log.d("partprice", String.valueOf(gstTotal));
                        double avbamount = partTotal + labourTotal + gstTotal ;
                        if (gstTotal >= 0.00) {
                            // Without a GSTIN the tax label shows the currency code followed by
                            // "0.00 " and bypasses the country formatter; with one it shows the
                            // local tax total.
                            if(constants.workshopinfo.getGstin() == null || constants.workshopinfo.getGstin().equalsIgnoreCase(""))
                            {
                                cgstTaxprice.setText(constants.currency +"0.00 ");
                            }
                            else {
                                cgstTaxprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(gstTotal)));
                            }
                        }
                        // The labour label is written only when the server's total labour charge
                        // is a positive number, but its value is the locally computed labour
                        // total.
                        if(resource.getResult().getWorkShopDetails().getTotalLaborCharge() != null && !resource.getResult().getWorkShopDetails().getTotalLaborCharge().isEmpty() && Double.parseDouble(resource.getResult().getWorkShopDetails().getTotalLaborCharge()) > 0){
                            txtLaburprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(labourTotal)));
                        }

                        // Likewise the part label depends on the server's total rate being
                        // positive and shows the local part total.
                        if(resource.getResult().getWorkShopDetails().getTotalRate() != null && !resource.getResult().getWorkShopDetails().getTotalRate().isEmpty() && Double.parseDouble(resource.getResult().getWorkShopDetails().getTotalRate()) > 0){
                            txtPartprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(partTotal)));
                        }
                        if(resource.getResult().getWorkShopDetails().getTotalGross() != null && !resource.getResult().getWorkShopDetails().getTotalGross().isEmpty() && Double.parseDouble(resource.getResult().getWorkShopDetails().getTotalGross()) > 0){
                            // When the invoice says the extra tax applies, the server's total tax
                            // value is added to the local parts, labour and tax sum.
                            if(resource.getResult().getTaxApplicableView()){
                                txtAvbamount.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(avbamount +resource.getResult().getTotalTaxValue())));
                            }
                            else{
                                txtAvbamount.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + " " + Constants.decimalformatter.format(avbamount)));
                            }
                        }
                        // The extra tax row is shown with a fixed label and the server's total tax
                        // value only when the invoice marks that tax as applicable; otherwise the
                        // row is hidden.
                        if(resource.getResult().getTaxApplicableView()){
                            cesslayout.setVisibility(View.VISIBLE);
                            cesslayouttext.setText("KFC");
                            cesslayouttext.setTypeface(FontUtils.getInfinityHeader());
                            cesslayoutvalue.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(constants.currency + Constants.decimalformatter.format(resource.getResult().getTotalTaxValue())));
                            cesslayoutvalue.setTypeface(FontUtils.getInfinityHeader());
                        }
                        else{
                            cesslayout.setVisibility(View.GONE);
                        }
                        amountBackToProforma = Constants.decimalformatter.format(Double.parseDouble(resource.getResult().getWorkShopDetails().getTotalGross()));
                        // Stored customer email used by the email flows; when it is null or empty
                        // they ask the user for an address.
                        constants.customerEmail1 = resource.getResult().getWorkShopDetails().getEmail();
                        listDataHeader.addAll(resource.getResult().getPriceDetails().get(0));
                        // A new layout manager and adapter are built on every successful load,
                        // with this fragment as the row listener.
                        mLayoutManager1 = new LinearLayoutManager(getActivity());
                        lvExp.setLayoutManager(mLayoutManager1);
                        adapter = new ExpandableListAdapter(getActivity(), listDataHeader , InvoiceFragment.this);
                        lvExp.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    Log.d("except", e.getMessage());
                }



                // Runs after every response, including unsuccessful ones and those whose handling
                // threw, so the server totals replace the local ones once they arrive.
                APIClient.getApiClient().getPartLabourTotal("Bearer " + Constants.token,constants.serviceTicketId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<getpartlabourtotal>() {
                            getpartlabourtotal data = new getpartlabourtotal();
                            @Override
                            public void onNext(@NonNull getpartlabourtotal data) {
                                this.data = data;
                            }
                            @Override
                            public void onError(@NonNull Throwable e) {
                                Log.d("except",e.getMessage());
                            }
                            @Override
                            public void onComplete() {
                                String currency =  (constants.currency + " ");
                                txtPartprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry( currency +getDecimalFormat(data.getPartTotal())));
                                txtLaburprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(  currency +getDecimalFormat(data.getLabourTotal())));
                                cgstTaxprice.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(  currency +getDecimalFormat(data.getGstTotal())));
                                cesslayoutvalue.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(  currency +getDecimalFormat(data.getCessValue())));
                                // The total label uses the server's grand total; the component sum
                                // on this line is not displayed.
                                double avbamount = data.getPartTotal() + data.getLabourTotal() + data.getGstTotal() + data.getCessValue();
                                txtAvbamount.setText(Constants.get(getActivity()).currencyFormatBasedOnCountry(  currency +getDecimalFormat(data.getGrandTotal())));
                            }
                            private String getDecimalFormat(Double value) {
                                return  Constants.decimalformatter.format(value);
                            }
                        });



            }

            @Override
            public void onFailure(Call<InvoiceMain> call1, Throwable t) {
                t.printStackTrace();
                if(mProgress != null && mProgress.isShowing())mProgress.dismiss();
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });


    }
    /**
     * Request item for updateInvoice. Gson serializes it by field name, so renaming a field
     * changes the JSON the server receives. The hnscode parameter is stored in hsncode.
     */
    class Invoice {
        String hsncode ;
        String partName ;
        String serviceName ;
        String type;
        String rate;
        public Invoice(String hnscode, String partName, String serviceName, String type,String rate) {
            this.hsncode = hnscode;
            this.partName = partName;
            this.serviceName = serviceName;
            this.type=type;
            this.rate=rate;
        }
    }
    /**
     * Holds at most one item, since updateInvoice clears it before each add.
     */
    private List<Invoice> selectedInvoiceDetailsList = new ArrayList<>();

    @Override
    public void showInvoiceItemsDialog(InvoiceMain.InvoiceMainResult.PriceDetail obj, int position) {

        input_hsnCode.setText("");

        // The cess row appears only when the line has tax types; it shows the first one's percent
        // and is made read-only.
        if(obj.getTaxTypesAndValues() == null || obj.getTaxTypesAndValues().isEmpty()){
            partdetailscesslayout.setVisibility(View.GONE);

        }else {
            partdetailscesslayout.setVisibility(View.VISIBLE);
            cesstextlabel.setHint(Constants.workconfig.getTaxLabel());
            cesstextvalue.setText(obj.getTaxTypesAndValues().get(0).getTaxTypePercent() + "%");
            cesstextvalue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                }
            });
            cesstextvalue.setEnabled(false);
            cesstextvalue.setFocusable(false);
            cesstextvalue.setOnClickListener(null);
        }

        // Captured for the suggestion rows built by the code adapter further down.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left);
        sliding_invoice_items_layout.startAnimation(animation);
        sliding_invoice_items_layout.setVisibility(View.VISIBLE);

        // The fields shown depend on type and tax label. A part under GST or IGST shows quantity
        // and an HSN field. A part under another label shows quantity only. A service under GST or
        // IGST shows a SAC field and quantity "0" hidden. A service under another label shows
        // neither.
        if (obj.getType().equalsIgnoreCase("p")) {
            if(Constants.workconfig.getTaxLabel().equalsIgnoreCase("GST") || Constants.workconfig.getTaxLabel().equalsIgnoreCase("IGST")){
                input_hsnCodeTL.setHint("HSN");
                input_quantity.setText(""+obj.getEstimatedQty());
                quantity_layout.setVisibility(View.VISIBLE);
                hsnlayout.setVisibility(View.VISIBLE);
            }else{
                input_quantity.setText(""+obj.getEstimatedQty());
                quantity_layout.setVisibility(View.VISIBLE);
                hsnlayout.setVisibility(View.GONE);
            }
        }else{
            if(Constants.workconfig.getTaxLabel().equalsIgnoreCase("GST") || Constants.workconfig.getTaxLabel().equalsIgnoreCase("IGST")){
                input_hsnCodeTL.setHint("SAC");
                input_quantity.setText("0");
                quantity_layout.setVisibility(View.GONE);
                hsnlayout.setVisibility(View.VISIBLE);
            }else{
                input_quantity.setText(""+obj.getEstimatedQty());
                quantity_layout.setVisibility(View.GONE);
                hsnlayout.setVisibility(View.GONE);
            }
        }

        input_taxType.setText(Constants.workconfig.getTaxLabel());


        if (obj.getPartNumber() != null && !obj.getPartNumber().isEmpty()) {
            partNumberLayout.setVisibility(View.VISIBLE);
            input_partno.setText(""+obj.getPartNumber());
        } else {
            input_partno.setText("");
            partNumberLayout.setVisibility(View.GONE);
        }

        // The tax is shown as a parsed double plus "%", e.g. "18" becomes "18.0%". A null or empty
        // tax leaves whatever text the field already had.
        if(obj.getTax() != null && !obj.getTax().isEmpty()){
            input_taxPercentage.setText(Double.parseDouble(""+obj.getTax())+"%");
        }

        input_taxPercentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The name is upper-cased and cut at the first "|", e.g. "Brake pad|front" shows "BRAKE
        // PAD". A null name leaves the label unchanged.
        if(obj.getPartName() != null){
            String PartNametxt=obj.getPartName().toUpperCase();
            if(PartNametxt.contains("|")){
                String Tname[] =  PartNametxt.split("\\|");
                PartNametxt=Tname[0];
            }
          PartNameTxt.setText(PartNametxt);
        }

        // The close handler captures this obj and position, so edits go to the item that opened
        // the panel.
        closeSlidinglayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A typed code is stored as the HSN code for type "P" and as the SAC code for type
                // "S"; other types ignore it.
                if(!input_hsnCode.getText().toString().isEmpty()) {
                    if (obj.getType().equalsIgnoreCase("P")) {
                        obj.setHsnCode(input_hsnCode.getText().toString());

                    } else if (obj.getType().equalsIgnoreCase("S")) {
                        obj.setSacCode(input_hsnCode.getText().toString());

                    }

                }

                if(!input_taxPercentage.getText().toString().isEmpty()){

                    // Strips the percent sign before storing, e.g. "18.0%" becomes "18.0".
                    String input_tax=input_taxPercentage.getText().toString().replace("%","");
                    obj.setTax(input_tax);

                }

                // Requires showprevtax, which only a pick in MyGSTCustomAdapter sets. The line
                // total is then rewritten from the previous and new tax, and updateinvoice
                // recomputes the summary labels from the list.
                if(showprevtax != Double.valueOf(listDataHeader.get(position).getTax()) && showprevtax != null){

                    Double  oldest= (Double.valueOf( listDataHeader.get(position).getTotal()) - 100)/(100+showprevtax);
                    Log.d("oldtot", String.valueOf(oldest));
                    Double oldtot=Double.valueOf(listDataHeader.get(position).getTotal()) - Double.valueOf( listDataHeader.get(position).getTotal()) * oldest;
                    Log.d("oldtot", String.valueOf(oldtot));
                    Double changedtot= oldtot+ (oldtot*Double.valueOf(obj.getTax()))/100;
                    Log.d("oldtot", String.valueOf(changedtot));

                    Log.d("oldtot", String.valueOf(obj.getTax()));
                    Log.d("oldtot", String.valueOf(listDataHeader.get(position).getTotal()));
                    listDataHeader.get(position).setTotal(String.valueOf(changedtot));
                    updateinvoice();
                }

                // The server update is sent only when both the code and tax fields have text. The
                // product code travels in the serviceName field and the stored tax in rate.
                if(!input_hsnCode.getText().toString().isEmpty() && !input_taxPercentage.getText().toString().isEmpty()) {
                    updateInvoice(new Invoice(input_hsnCode.getText().toString(), obj.getPartName(), obj.getProductCode(), obj.getType(), obj.getTax()));
                }

                // Slides the panel out; the field values stay in place until the next open
                // overwrites them.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_left);
                sliding_invoice_items_layout.startAnimation(animation);
                sliding_invoice_items_layout.setVisibility(View.GONE);
            }
        });

        PartNameTxt.setTypeface(FontUtils.getInfinityHeader());

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The code list is requested per open, keyed by the item's type string.
        Call<ExampleHsnCodes> call = apiInterface.getHsnCodesOrSacCodes("Bearer " + Constants.token,""+obj.getType() );
        call.enqueue(new Callback<ExampleHsnCodes>() {
            @Override
            public void onResponse(Call<ExampleHsnCodes> call, Response<ExampleHsnCodes> response) {
                ExampleHsnCodes resource = response.body();


                // Each successful response replaces the previous watcher on the field.
                if (hsnWatcher != null) {
                    input_hsnCode.removeTextChangedListener(hsnWatcher);
                }
                hsnWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Suggestions are the codes that start with the typed text, compared
                        // case-sensitively, with null entries skipped. Example: codes "A12",
                        // "A34", "B56" and input "A" give "A12" and "A34".
                        List<String> listsarching =new ArrayList<String>();
                        for(int j = 0; j<resource.getResult().size(); j++)
                        {

                            if(resource.getResult().get(j) != null && resource.getResult().get(j).startsWith(editable.toString()))
                            {
                                listsarching.add(resource.getResult().get(j));
                            }
                        }

                        // A new adapter is built on every text change from the filtered list. In
                        // each row child 1 holds the code text and child 2 is hidden.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.spinner_item, listsarching ) {
                          @NonNull
                          @Override
                          public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                            View view = inflater.inflate(R.layout.spinner_item, parent, false);
                            RelativeLayout spinnerItem = (RelativeLayout)view;
                            ((TextView) spinnerItem.getChildAt(1)).setTextColor(getContext().getResources().getColor(R.color.textColorLanding));
                            ((TextView) spinnerItem.getChildAt(1)).setTypeface(FontUtils.getInfinity());
                            ((TextView) spinnerItem.getChildAt(1)).setTextSize(12.0F);
                            ((TextView) spinnerItem.getChildAt(1)).setText("" + listsarching.get(position));
                            spinnerItem.getChildAt(1).setClickable(true);
                            spinnerItem.getChildAt(2).setVisibility(View.GONE);
                            return view;
                          }

                          @NonNull
                          @Override
                          public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

                            View view = inflater.inflate(R.layout.spinner_item, parent, false);
                            RelativeLayout spinnerItem = (RelativeLayout)view;
                            ((TextView) spinnerItem.getChildAt(1)).setTextColor(getContext().getResources().getColor(R.color.textColorLanding));
                            ((TextView) spinnerItem.getChildAt(1)).setTypeface(FontUtils.getInfinity());
                            ((TextView) spinnerItem.getChildAt(1)).setTextSize(12.0F);
                            // Touching a suggestion puts its text in the field, stores it on obj
                            // as HSN for "P" or SAC for "S", and closes the dropdown. It returns
                            // false so the touch is not consumed.
                            spinnerItem.getChildAt(1).setOnTouchListener(new View.OnTouchListener() {
                              @Override
                              public boolean onTouch(View view2, MotionEvent motionEvent) {
                                input_hsnCode.setText(((TextView)((RelativeLayout)view).getChildAt(1)).getText().toString());

                                if(obj.getType().equalsIgnoreCase("P")){
                                  obj.setHsnCode(""+input_hsnCode.getText().toString());

                                }else if(obj.getType().equalsIgnoreCase("S")){
                                  obj.setSacCode(""+input_hsnCode.getText().toString());

                                }

                                input_hsnCode.dismissDropDown();
                                return false;
                              }
                            });

                            ((TextView) spinnerItem.getChildAt(1)).setText("" + listsarching.get(position));
                            spinnerItem.getChildAt(2).setVisibility(View.GONE);
                            return view;
                          }
                        };

                        input_hsnCode.setAdapter(adapter);
                        // Suggestions appear from the first typed character.
                        input_hsnCode.setThreshold(1);
                    }
                };
                input_hsnCode.addTextChangedListener(hsnWatcher);


                // The stored code is set only after the watcher is registered, so prefilling
                // builds the suggestion list. Without a VAT tax label the cursor is then moved to
                // the end. A null stored code leaves the field empty.
                if(!Constants.workconfig.getTaxLabel().equalsIgnoreCase("VAT") && obj.getType().equalsIgnoreCase("P")){
                    input_hsnCode.setText(obj.getHsnCode() != null ? obj.getHsnCode() : "");
                    input_hsnCode.setSelection(input_hsnCode.getText().length());

                }else if(!Constants.workconfig.getTaxLabel().equalsIgnoreCase("VAT") && obj.getType().equalsIgnoreCase("S")){
                    input_hsnCode.setText(obj.getSacCode() != null ? obj.getSacCode() : "");
                    input_hsnCode.setSelection(input_hsnCode.getText().length());
                }
            }
            @Override
            public void onFailure(Call<ExampleHsnCodes> call, Throwable t) {
                Log.d("result","result"+t.getMessage());
            }
        });


    }
    /**
     * True only when the whole text matches the platform's email address pattern.
     */
    boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }    //EmailValidation

    /**
     * Hides the keyboard using the email field's window token, so it works while the email layout
     * is on screen.
     */
    public void HideKeypadMethod()
    {
        InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_email.getApplicationWindowToken(), 0);

    }

    /**
     * Downloads the generated PDF for the ticket and the given document type from the API base
     * URL. The types passed in are "ins", "insProforma", "proforma" and "customer".
     */
    private void DisplayPrint(final String type) {

        Log.d("Print URL", "..https://app.workshop.example/workshop/generatePdf?serviceTicket="+constants.serviceTicketId+"&type="+type);

        new DownloadFileFromURL().execute(APIClient.getClient().baseUrl() + "workshop/generatePdf?serviceTicket="+constants.serviceTicketId+"&type="+type);


    }

    ///////////////// check list popup

    String responseId="";
    /**
     * Checklist state shared by the close flow. squidData holds the access token, checklistdata
     * the metadata from getChecklistData, checklistresponsedata a newly created response, and
     * flatData the result of the closing query.
     */
    apps.autorox.co.interfaces.SquidexApi squidData = new apps.autorox.co.interfaces.SquidexApi();

    CheckListData checklistdata = new CheckListData();
    CheckListResponse checklistresponsedata = new CheckListResponse();
    FlatData flatData = new FlatData();

    /**
     * Reads the checklist metadata with the token kept in the stored defaults rather than
     * Constants.token. On completion it copies the offer filter into constants. An error is
     * ignored, so the filter keeps its earlier value.
     */
    private void getChecklistData() {

        String token1 = "Bearer " + Constants.getDefaults("token", getActivity());
        APIClient.getApiClient().getChecklistData(token1, constants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CheckListData>() {
                    @Override
                    public void onNext(@NonNull CheckListData checklistdata) {
                        InvoiceFragment.this.checklistdata = checklistdata;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        constants.checklistOfferFilter = checklistdata.getChecklistOfferFilter();
                    }
                });
    }

    /**
     * Shows the overlay and the checklist panel and loads an iframe whose source is the checklist
     * URL with responseId appended. The id is kept in the field so checkListPopupClosing queries
     * the same response. JavaScript is enabled for the embedded page, and the frame height is
     * fixed at 559 pixels.
     */
    private void openChecklistPopup(String responseId){
        this.responseId=responseId;
        transparent_layout_full.setVisibility(View.VISIBLE);
        checklistview.setVisibility(View.VISIBLE);
        String checklisturl = "<iframe id=\"iframe-checklist-id\" src='"+checklistdata.getChecklistUrl()+responseId+"' frameborder=\"0\" width=\"100%\"  style=\"height:559px;\"></iframe>";
        checklistpopupview.setWebChromeClient(new WebChromeClient() {
        });
        checklistpopupview.getSettings().setJavaScriptEnabled(true);
        checklistpopupview.getSettings().setAllowFileAccess(true);
        checklistpopupview.getSettings().setLoadWithOverviewMode(true);
        checklistpopupview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        checklistpopupview.loadData(checklisturl, "text/html",  null);

    }

    /**
     * This requests a client-credentials access token, then reuses the existing checklist response
     * if one exists, or creates an empty one. On error a message is shown, no popup appears and
     * the job card stays open.
     */
    private void getSquidExAuthenticationToken(CheckListData data) {

        // Requests a token with the client id and secret from checklistdata, the
        // client_credentials grant and a fixed scope. The token is kept in squidData because
        // checkListPopupClosing sends it again when the panel is closed.
        APIClient.getSquidexApiClient().squidexIdentityServer(data.getSquidexClientId(), data.getSquidexClientSecret(), "client_credentials", "squidex-api")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<apps.autorox.co.interfaces.SquidexApi>() {
                    @Override
                    public void onNext(@NonNull apps.autorox.co.interfaces.SquidexApi squidData) {
                        InvoiceFragment.this.squidData = squidData;

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Toast.makeText(getActivity(), "Checklist could not be loaded", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        // An empty or missing token does nothing: no popup and no message.
                        if(squidData.getAccessToken() != null && !squidData.getAccessToken().isEmpty()){

                            // An existing response id is reopened. Otherwise an empty response is
                            // created first, and its new id is the one opened.
                            if(checklistdata.getResponseId() != null && !checklistdata.getResponseId().isEmpty()){
                                openChecklistPopup(checklistdata.getResponseId());

                            }else{
                                createEmptyrResponse(squidData.getAccessToken());

                            }
                        }
                    }
                });

    }

    /**
     * Creates an empty, unsubmitted checklist response. It has the one checklist id, no answers,
     * and the offer filter as search tag, each value wrapped in an iv holder. The call is sent
     * with the token and a true flag. The popup opens only when the result carries a non-empty id;
     * errors are ignored, so nothing opens then.
     */
    private void createEmptyrResponse(String accessToken) {

        ChecklistRequest checklistrequestbody = new ChecklistRequest();

        ArrayList<String> checklistId = new ArrayList<>();
        checklistId.add(checklistdata.getChecklistId());

        ChecklistRef checklistRef = new ChecklistRef();
        checklistRef.setIv(checklistId);
        checklistrequestbody.setChecklistRef(checklistRef);
        IsSubmitted isSubmitted = new IsSubmitted();
        isSubmitted.setIv(false);
        checklistrequestbody.setIsSubmitted(isSubmitted);
        Responses responses = new Responses();
        responses.setIv(new ArrayList<>());
        checklistrequestbody.setResponses(responses);
        SearchTag searchtag = new SearchTag();
        searchtag.setIv(constants.checklistOfferFilter);
        checklistrequestbody.setSearchTag(searchtag);

        try{

            APIClient.getSquidexApiClient().createEmptyResponse("Bearer " + accessToken, true,checklistrequestbody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<CheckListResponse>() {
                        @Override
                        public void onNext(@NonNull CheckListResponse response) {
                            checklistresponsedata = response;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            if(checklistresponsedata.getId() != null && !checklistresponsedata.getId().isEmpty()){
                                openChecklistPopup(checklistresponsedata.getId());
                            }
                        }
                    });

        }catch (Exception ex){

        }


    }

    /**
     * Asks the content service for the open response by id through a GraphQL query. The query
     * requests the checklist ref, the submitted flag, and each answer with its question text in en
     * and ar, comments, text and category. A submitted checklist is saved, an unsubmitted one
     * triggers the warning, and no data just hides the panel.
     */
    private void checkListPopupClosing() {
        CheckListQuery querychecklist = new CheckListQuery();
        querychecklist.setQuery(" { findChecklistResponseContent(id:\""+responseId+"\") {" +
                "    flatData {" +
                "      checklistRef {" +
                "          id" +
                "      }" +
                "     isSubmitted " +
                "       responses {" +
                "          questionRef {" +
                "      id" +
                "       data {" +
                "              questionText {" +
                "                en, ar" +
                "              }" +
                "            }" +
                "          }" +
                "          comments" +
                "          responseText responseCategory" +
                "     }" +
                "    }" +
                "  }" +
                "}");
        // An empty object, so the query's variables are sent as an empty JSON object.
        Object variables = new Object();

        querychecklist.setVariables(variables);

        APIClient.getSquidexApiClient().checkListGraphQl("Bearer " + squidData.getAccessToken(),querychecklist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CloseCheckListResponse>() {
                    CloseCheckListResponse data = new CloseCheckListResponse();
                    @Override
                    public void onNext(@NonNull CloseCheckListResponse data) {
                        this.data = data;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                        // A missing level in the reply throws inside getData chains; the catch
                        // keeps flatData at its earlier value.
                        try{
                            flatData = data.getData().getFindChecklistResponseContent().getFlatData();
                        }catch (Exception ex){

                        }

                        if(flatData != null && flatData.getIsSubmitted() != null){
                            if(!flatData.getIsSubmitted()){
                                showChecklistAlert();
                            }else{
                                saveChecklistResponse();

                            }
                        }else{

                            checklistview.setVisibility(View.GONE);
                            transparent_layout_full.setVisibility(View.GONE);

                        }
                    }
                });
    }

    /**
     * Copies the submitted answers into the app's own format and stores them against the ticket.
     * The checklist ref is the first ref, each question ref the first id, and the alternate text
     * the "ar" question text. A null comment is sent as "". Saving is followed by
     * statuschange("4").
     */
    private void saveChecklistResponse() {

        String checklistRefId = flatData.getChecklistRef().get(0).getId();

        ArrayList<CheckListResponseData> responseDataList =new ArrayList<>();

        for(apps.autorox.co.models.closechecklistresponse.Response responsedata1 : flatData.getResponses()){

            CheckListResponseData singleresponseData = new CheckListResponseData();
            ArrayList<String> questionref = new ArrayList<>();
            questionref.add(responsedata1.getQuestionRef().get(0).getId());

            singleresponseData.setQuestionRef(questionref);

            singleresponseData.setResponseCategory(responsedata1.getResponseCategory());

            singleresponseData.setResponseIndex(responsedata1.getResponseIndex());
            singleresponseData.setResponseText(responsedata1.getResponseText());
            singleresponseData.setQuestionText(responsedata1.getQuestionRef().get(0).getData().getQuestionText().getEn());
            singleresponseData.setAlternateText(responsedata1.getQuestionRef().get(0).getData().getQuestionText().getAr());

            if(responsedata1.getComments() != null){
                singleresponseData.setComments(responsedata1.getComments());
            }else{
                singleresponseData.setComments("");

            }
            responseDataList.add(singleresponseData);

            Log.d("checkdata", new Gson().toJson(singleresponseData));
        }

        // The save is sent only when all three ids are present. The job card is closed once the
        // save completes, or at once when no save is sent.
        if(constants.serviceTicketId != null && checklistRefId != null && responseId != null && !responseId.isEmpty()){
            SaveCheckListResponse saveresponse = new SaveCheckListResponse();
            saveresponse.setServiceTicketId(constants.serviceTicketId.trim());
            saveresponse.setChecklistRefId(checklistRefId.trim());
            saveresponse.setResponseId(responseId.trim());
            saveresponse.setResponseData(responseDataList);

            // Logs each answer as JSON before sending.
            for(CheckListResponseData checkdata : saveresponse.getResponseData()){
                Log.d("hello", new Gson().toJson(checkdata));
            }

            APIClient.getApiClient().saveAndUpdateChecklistResponseData("Bearer " + Constants.token, saveresponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onNext(@NonNull String s) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On a save error only a message is shown and the job card stays open.
                            Toast.makeText(getActivity(), "Checklist answers could not be saved", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {
                            statuschange("4","");
                        }
                    });

        }else{
            statuschange("4","");
        }

        // Set as soon as the save is started, before its result is known.
        isChecklistAttempted=true;

    }

    /**
     * Warns that the checklist is not submitted. "No", or a tap outside, dismisses the dialog and
     * leaves the panel open. "Yes" hides the panel and saves the answers anyway, which then closes
     * the job card.
     */
    private void showChecklistAlert(){

        checkListAlertDialog = new Dialog(getActivity());
        checkListAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkListAlertDialog.setContentView(R.layout.checklistclosealert);
        checkListAlertDialog.setCanceledOnTouchOutside(true);
        TextView checklistmessage = (TextView)checkListAlertDialog.findViewById(R.id.checklistclosealertmessage);
        TextView yesText = (TextView)checkListAlertDialog.findViewById(R.id.checklistclosealertyes);
        TextView noText = (TextView)checkListAlertDialog.findViewById(R.id.checklistclosealertno) ;
        checklistmessage.setText(Constants.get(getActivity()).i18nextJava.t("nav1.checklistPopupClosingMessage"));
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListAlertDialog.dismiss();
            }
        });

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListAlertDialog.dismiss();

                transparent_layout_full.setVisibility(View.GONE);
                checklistview.setVisibility(View.GONE);
                isChecklistAttempted = true;
                saveChecklistResponse();
            }
        });

        checkListAlertDialog.show();
    }


    /**
     * Sends a status change for the ticket with the given invoice value and a false flag. It shows
     * its own progress dialog and sets the field to null once done. On completion it routes "11"
     * to the estimation screen, marking the invoice as already generated, and "4" to the feedback
     * screen. Errors are only logged. The status parameter here hides the field of the same name.
     */
    private void statuschange(String status, String invoiceValue)
    {


        mProgress = new MyCustomProgressDialog(getActivity());
        mProgress.setIndeterminate(true);
        mProgress.setMessage("Loading...");
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.show();

        APIClient.getApiClient().statusChange1("Bearer " +Constants.token ,constants.serviceTicketId, status, invoiceValue, false )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ExampleString>() {
                    ExampleString data = new ExampleString();
                    @Override
                    public void onNext(@NonNull ExampleString data) {

                        if (mProgress != null) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                        this.data = data;

                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mProgress != null) {
                            mProgress.dismiss();
                            mProgress = null;
                        }

                        Log.d("except",e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                        if (mProgress != null) {
                            mProgress.dismiss();
                            mProgress = null;
                        }

                        if(status.equalsIgnoreCase("11")){
                            if(mListener != null) mListener.goToEstimationFragment("Ready for Delivery");
                            constants.isInvoiceAlreadyGenerated = true;
                        }else if(status.equalsIgnoreCase("4")){
                            if(mListener != null) mListener.goToFeedBackFragment();

                        }

                    }
                });


    }





    /**
     * Menu of document names. Type 1 sends the chosen document by email and type 2 downloads and
     * opens it. Each tap dismisses the shared services popup.
     */
    public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
        private ArrayList<String> strings;
        private int type;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem, colorImage;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);

            }
        }

        public MyCustomAdapter(Context context, ArrayList<String> strings, int type) {
            this.strings = strings;
            this.type = type;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item2, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13.0f);

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Work Order uses the dedicated work-order email for type 1, and for any other
                    // type downloads the work order PDF for the ticket and workshop.
                    if (strings.get(position).equalsIgnoreCase("Work Order")) {
                        if (type == 1) {
                            DisplayWorkOrderEmail();
                        } else {
                            new DownloadFileFromURL().execute(APIClient.getClient().baseUrl() + "workshop/generateworkorder?serviceTicket=" + constants.serviceTicketId + "&workShopId=" + Constants.workshop_id);

                        }
                    }
                    else if(strings.get(position).equalsIgnoreCase("Insurance Invoice")){
                        if (type == 1) {
                            DisplayEmail("insurance");
                        }else if(type == 2){
                            DisplayPrint("ins");
                        }

                    }else if(strings.get(position).equalsIgnoreCase("Proforma Invoice")){
                        // Proforma email uses "proforma" for every ticket, while printing uses
                        // "insProforma" on insurance tickets and "proforma" otherwise.
                        if(constants.isInsuranceTicket){
                            if (type == 1) {
                                DisplayEmail("proforma");
                            }else if(type == 2){
                                DisplayPrint("insProforma");
                            }

                        }else{
                            if (type == 1) {
                                DisplayEmail("proforma");
                            }else if(type == 2){
                                DisplayPrint("proforma");
                            }

                        }
                    }else if(strings.get(position).equalsIgnoreCase("Customer Invoice")){
                        if (type == 1) {
                            DisplayEmail("invoice");
                        }else if(type == 2){
                            DisplayPrint("customer");
                        }
                    }

                    servicesPopup.dismiss();

                }
            });


        }

        /**
         * Sends the work order by email. Without a stored customer email it shows the entry
         * layout, and the Next button validates the address and sends. With one it sends straight
         * away. It reuses apiInterface from getInvoiceData and replaces the Next and clear
         * handlers each time.
         */
        private void DisplayWorkOrderEmail() {

            statusValuebool="true";
            if (constants.customerEmail1==null||constants.customerEmail1.isEmpty()) {


                transparent_layout_full.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.VISIBLE);
                input_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                input_email.setTypeface(FontUtils.getInfinity());
                input_email.setText("");
                name.setTypeface(FontUtils.getInfinity());
                applyEmail.setTypeface(FontUtils.getInfinity());
                clearEmail.setTypeface(FontUtils.getInfinity());

                clearEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        input_email.setText("");

                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                        emailLayout.startAnimation(animation);
                        transparent_layout_full.setVisibility(View.GONE);
                        emailLayout.setVisibility(View.GONE);
                        HideKeypadMethod();

                    }
                });

                applyEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String emailtxt = input_email.getText().toString();
                        if (emailtxt != null && !emailtxt.isEmpty() && isEmailValid(emailtxt)) {

                            // A dialog is built and shown only when mProgress is null.
                            if (mProgress == null) {
                                mProgress = new MyCustomProgressDialog(getActivity());
                                mProgress.setIndeterminate(true);
                                mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                mProgress.setCanceledOnTouchOutside(false);
                                mProgress.show();
                            }

                            apiInterface.sendWorkOrderEmail("Bearer " + Constants.token, constants.serviceTicketId, statusValuebool, emailtxt, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
                                @Override
                                public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                    }

                                    // On an unsuccessful HTTP response the entry layout stays open
                                    // so the user can retry.
                                    if (response.isSuccessful()) {

                                        ExampleString resource = response.body();

                                        // The server reports success as the result text "true",
                                        // trimmed and ignoring case; any other text shows the
                                        // not-sent message.
                                        if (resource.getResult().trim().equalsIgnoreCase("true")) {
                                            Toast.makeText(getActivity(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getActivity(), "Email has not sent", Toast.LENGTH_LONG).show();
                                        }
                                        HideKeypadMethod();
                                        transparent_layout_full.setVisibility(View.GONE);
                                        emailLayout.setVisibility(View.GONE);
                                    }


                                }

                                @Override
                                public void onFailure(Call<ExampleString> call, Throwable t) {
                                    t.printStackTrace();

                                    if (mProgress != null) mProgress.dismiss();
                                    transparent_layout_full.setVisibility(View.GONE);
                                    emailLayout.setVisibility(View.GONE);
                                    HideKeypadMethod();
                                    Log.d("fail result", "fail result" + t.getMessage());

                                }
                            });

                        } else {

                            Toast.makeText(getActivity(), "Please Enter Valid Email", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            } else {
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(getActivity());
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();

                }

                // With a stored address nothing is shown for input, and only a toast reports the
                // outcome.
                apiInterface.sendWorkOrderEmail("Bearer " + Constants.token, constants.serviceTicketId, statusValuebool, constants.customerEmail1, Constants.workshop_id).enqueue(new Callback<ExampleString>() {
                    @Override
                    public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                        if (mProgress != null) {
                            mProgress.dismiss();
                        }

                        if (response.isSuccessful()) {

                            ExampleString resource = response.body();

                            if (resource.getResult().trim().equalsIgnoreCase("true")) {
                                Toast.makeText(getActivity(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Email has not sent", Toast.LENGTH_LONG).show();
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<ExampleString> call, Throwable t) {
                        if (mProgress != null) mProgress.dismiss();
                        Log.d("fail result", "fail result" + t.getMessage());

                    }
                });

            }


        }

        /**
         * Same flow as DisplayWorkOrderEmail for the other documents. It calls pdfemail with the
         * type "proforma", "invoice" or "insurance", and reads success from the status field's
         * text.
         */
        private void DisplayEmail(final String type) {

            statusValuebool="true";
            if (constants.customerEmail1==null||constants.customerEmail1.isEmpty()) {


                transparent_layout_full.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.VISIBLE);
                input_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                input_email.setTypeface(FontUtils.getInfinity());
                input_email.setText("");
                name.setTypeface(FontUtils.getInfinity());
                applyEmail.setTypeface(FontUtils.getInfinity());
                clearEmail.setTypeface(FontUtils.getInfinity());

                clearEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        input_email.setText("");

                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
                        emailLayout.startAnimation(animation);
                        transparent_layout_full.setVisibility(View.GONE);
                        emailLayout.setVisibility(View.GONE);
                        HideKeypadMethod();

                    }
                });

                applyEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String emailtxt = input_email.getText().toString();
                        if (emailtxt != null && !emailtxt.isEmpty() && isEmailValid(emailtxt)) {

                            if (mProgress == null) {
                                mProgress = new MyCustomProgressDialog(getActivity());
                                mProgress.setIndeterminate(true);
                                mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                mProgress.setCanceledOnTouchOutside(false);
                                mProgress.show();
                            }

                            apiInterface.pdfemail("Bearer " + Constants.token, constants.serviceTicketId, emailtxt, statusValuebool, type).enqueue(new Callback<EmailClick>() {
                                @Override
                                public void onResponse(Call<EmailClick> call, Response<EmailClick> response) {

                                    if (mProgress != null) {
                                        mProgress.dismiss();
                                    }

                                    if (response.isSuccessful()) {

                                        EmailClick resource = response.body();

                                        // The status is turned into text before the "true" check,
                                        // so a boolean or a string both work.
                                        if (resource.getStatus().toString().trim().equalsIgnoreCase("true")) {
                                            Toast.makeText(getActivity(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getActivity(), "Email has not sent", Toast.LENGTH_LONG).show();
                                        }
                                        HideKeypadMethod();
                                        transparent_layout_full.setVisibility(View.GONE);
                                        emailLayout.setVisibility(View.GONE);
                                    }


                                }

                                @Override
                                public void onFailure(Call<EmailClick> call, Throwable t) {

                                    if (mProgress != null) mProgress.dismiss();
                                    transparent_layout_full.setVisibility(View.GONE);
                                    emailLayout.setVisibility(View.GONE);
                                    HideKeypadMethod();
                                    Log.d("fail result", "fail result" + t.getMessage());

                                }
                            });

                        } else {

                            Toast.makeText(getActivity(), "Please Enter Valid Email", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            } else {
                if (mProgress == null) {
                    mProgress = new MyCustomProgressDialog(getActivity());
                    mProgress.setIndeterminate(true);
                    mProgress.setMessage(getResources().getString(R.string.progressbartxt));
                    mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    mProgress.setCanceledOnTouchOutside(false);
                    mProgress.show();

                }

                apiInterface.pdfemail("Bearer " + Constants.token, constants.serviceTicketId, constants.customerEmail1, statusValuebool, type).enqueue(new Callback<EmailClick>() {
                    @Override
                    public void onResponse(Call<EmailClick> call, Response<EmailClick> response) {

                        if (mProgress != null) {
                            mProgress.dismiss();
                        }

                        if (response.isSuccessful()) {

                            EmailClick resource = response.body();

                            if (resource.getStatus().toString().trim().equalsIgnoreCase("true")) {
                                Toast.makeText(getActivity(), "Email has been sent Succesfully", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Email has not sent", Toast.LENGTH_LONG).show();
                            }

                        }


                    }

                    @Override
                    public void onFailure(Call<EmailClick> call, Throwable t) {
                        t.printStackTrace();
                        if (mProgress != null) mProgress.dismiss();
                        Log.d("fail result", "fail result" + t.getMessage());

                    }
                });

            }


        }


        @Override
        public int getItemCount() {
            return strings.size();
        }
    }


    /**
     * Tax rate list for showGstDropDown. The row equal to selectedItem, ignoring case, gets the
     * header font, a check icon, blue text and 14sp; others are grey at 13sp. A tap records
     * prevtax in showprevtax, writes the rate without "%" into the line at position1, and puts the
     * rate text in the field.
     */
    public class MyGSTCustomAdapter extends RecyclerView.Adapter<MyGSTCustomAdapter.MyViewHolder> {
        private Context context;
        private String strings[];
        private final String selectedItem;
        private final EditText view;
        int position1;
        Double prevtax;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem, colorImage;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);

            }
        }

        /**
         * The long totalprice is stored as a Double in prevtax, which the row click copies into
         * showprevtax.
         */
        public MyGSTCustomAdapter(Context context, String[] strings, String selectedItem, EditText view, int position, long totalprice) {
            this.context = context;
            this.strings = strings;
            this.view = view;
            this.selectedItem = selectedItem;
            this.position1 = position;
            this.prevtax= (double) totalprice;


        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.name.setText(strings[position]);
            if (selectedItem.equalsIgnoreCase(strings[position])) {
                holder.name.setTypeface(FontUtils.getInfinityHeader());
                holder.selectedItem.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#077fbe"));
                holder.name.setTextSize(14.0f);
            } else {
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.selectedItem.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13.0f);
            }

            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showprevtax=prevtax;
                    // Stores the rate without the percent sign, e.g. "18%" becomes "18".
                    listDataHeader.get(position1).setTax(strings[position].replace("%", ""));
                    view.setText(strings[position]);
                    servicesPopup.dismiss();

                }
            });
            holder.colorImage.setVisibility(View.GONE);

        }


        @Override
        public int getItemCount() {
            return strings.length;
        }
    }

    /**
     * Null until a rate is picked from the tax list; the panel's close handler requires it before
     * recalculating.
     */
    Double showprevtax;
    /**
     * Kept so the next successful code-list response can remove this watcher before adding a new
     * one.
     */
    private TextWatcher hsnWatcher;

    /**
     * Downloads a file from a URL on a background thread into a fixed folder on external storage,
     * then opens it in a PDF viewer. Progress is shown until the work ends.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private MyCustomProgressDialog pd;
        private long timeStamp;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            System.out.println("Starting download");
            pd = new MyCustomProgressDialog(getActivity());
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            pd.setMessage("loading");
            pd.show();

        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {

                // Files go under the external storage root in "testthreepdf"; mkdir creates that
                // single folder if it is missing.
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + "/testthreepdf");

                if (!myDir.exists()) {
                    myDir.mkdir();
                }
                System.out.println("Downloading");
                URL url = new URL(f_url[0]);

                // A failure to open or reach the URL throws here into the catch, so no file is
                // created.
                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(),
                        8192);

                // Kept in a field so onPostExecute can rebuild the same file path from it.
                timeStamp = System.currentTimeMillis();
                // output stream to write file
                output = new FileOutputStream(root
                        + "/testthreepdf/salesinvoice_" + timeStamp + ".pdf");

                byte data[] = new byte[1024];

                int count;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // Returns the saved file's path; onPostExecute checks it for null and rebuilds the
                // same path from timeStamp.
                return root + "/testthreepdf/salesinvoice_" + timeStamp + ".pdf";

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            // The result is null when the download failed; onPostExecute then shows a message
            // instead of starting the viewer.
            return null;
        }

        /**
         * Closes the stream if there is one and ignores IOException, so cleanup in finally cannot
         * throw.
         */
        private void closeQuietly(Closeable c) {
            if (c == null) {
                return;
            }
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {


            // dismiss the dialog after the file was downloaded
            if (pd != null)
                pd.dismiss();

            if (file_url == null) {
                Toast.makeText(getActivity(), "Download failed", Toast.LENGTH_LONG).show();
                return;
            }

            // The viewer is opened with the app's content Uri of the file, allowed to read it, and
            // the PDF MIME type.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);

            // getUriForFile turns the saved file into a content Uri under the given authority; it
            // throws IllegalArgumentException when the file lies outside that provider's
            // configured paths.
            i.setDataAndType(
                    FileProvider.getUriForFile(getActivity(), "apps.autorox.co.provider", new File(Environment
                            .getExternalStorageDirectory()
                            .toString()
                            + "/testthreepdf/salesinvoice_"
                            + timeStamp + ".pdf")),
                    "application/pdf");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Starting the viewer throws ActivityNotFoundException when no app handles
            // application/pdf.
            startActivity(i);

        }

    }

}
