package apps.autorox.co.fragments;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one quick-service group. It offers a search box over the sub-services, a field to add
 * a custom part by name, and a draggable estimation icon that also acts as a button. Listener
 * callbacks are declared by the two adapter interfaces.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private int width, height;

    private TextView headingTxt, amountImage, partNameTxt, custompartstxt;

    private String param1;

    private RecyclerView quickServicesListView, labourList;

    private LinearLayoutManager layoutManager1;

    private ImageView crossIcon, labourPriceCb, menuIcon, partPriceCb;

    private TextView noDataTxt, custompartstxtAdd;

    private CoordinatorLayout rootLayout;

    private LinearLayout quantityLayout;

    private RecyclerView searchedItemsList;

    private AppBarLayout appbarlayout;

    private EditText searchSubQuickServices, partPriceEt, labourPriceEt, quantityEt;

    private RelativeLayout custompartstxtLayout;

    private LinearLayout searchStrip, labourPriceLayout;

    private RelativeLayout transparentLayout, transparentLayoutFull;

    public static LinearLayout slidingAddPartsLayout;

    public static ImageView closeAddPartsLayout;

    private ImageView clearCrossBtn;

    private LinearLayout partPriceLayout;

    private TextView partsSelectedCount;

    private OnQuick_ServicesSubFragmentListener fragmentListener;

    private Constants constants;

    private APIInterface apiInterface;

    private MyCustomProgressDialog progress;

    NumberFormat numbFormat;

    TextView currencyPerHourText, labourCal, totalLabourTimeorPriceText;

    LinearLayout labourPriceEtLayout, totalLabourPriceTimeEtLayout, totallabourLayout, totalLabourTimeorPriceLayout;

    EditText totalLabourPriceTimeEt, totalLabourPriceTimeEt1;

    private long downTime;

    private long upTime;

    private float displayX, displayY;

    private int lastAction;

    /**
     * Plain holder for one part row. All values except the service id are kept as strings, so any
     * parsing happens wherever they are read.
     */
    class parts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        int quickServiceId;
        String gst;
        String updatedtype;

        public parts(String part_name, String part_type, String price, String quantity, String type, int quickServiceId,
                     String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.quickServiceId = quickServiceId;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.quickservicessublayout, container, false);

        constants = Constants.get(getActivity());

        Log.d("from","quickservicessubfragment");
        // Screen size in pixels, kept as the bounds for dragging the estimation icon.
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // The listener is called before any view is looked up. It must already be set when the
        // view is created, or this line throws.
        fragmentListener.onQuickServicesSubFragmentListener();

        // Pads whole numbers to at least two digits, e.g. 5 becomes "05" and 12 stays "12".
        numbFormat = new DecimalFormat("00");

        TextView estimateNoDataTxt = rootView.findViewById(R.id.estimate_nodataavailable);
        estimateNoDataTxt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.noDataAvailable"));

        currencyPerHourText=rootView.findViewById(R.id.currencyPerHourText);
        labourPriceEtLayout=rootView.findViewById(R.id.labourPriceEtLayout);
        totalLabourPriceTimeEtLayout=rootView.findViewById(R.id.total_labour_price_time_et_layout);
        totalLabourPriceTimeEt=rootView.findViewById(R.id.total_labour_price_time_et);
        totalLabourPriceTimeEt1=rootView.findViewById(R.id.total_labour_price_time_et1);
        labourCal=rootView.findViewById(R.id.labourCal);
        totallabourLayout=rootView.findViewById(R.id.totallabourLayout);
        totalLabourTimeorPriceText=rootView.findViewById(R.id.total_labourtimeorprice);
        totalLabourTimeorPriceLayout=rootView.findViewById(R.id.total_labourtimeorpriceLayout);
        String currencyDetail=Constants.workconfig.getCurrencyCode();

        // The currency code is run through Html.fromHtml so that any HTML entities in it render as
        // text. A null or empty code leaves the per-hour label as it is in the layout.
        if(currencyDetail!=null && !currencyDetail.isEmpty())
        {

            // The two-argument fromHtml exists from API 24 on; older devices use the
            // single-argument overload.
            if(Build.VERSION.SDK_INT>=24) {
                String str2 = Html.fromHtml(currencyDetail,0).toString();

                currencyPerHourText.setText(str2 + "/ HR");
            }
            else
            {
                String str2 = Html.fromHtml(currencyDetail).toString();

                currencyPerHourText.setText(str2 + " / HR");
            }
        }

        TextView skipTxt =  rootView.findViewById(R.id.skip_txt);
        skipTxt.setText(Constants.get(getActivity()).i18next.t("nav.Skip"));

        TextView assignTechnicianSubQuickTxt =  rootView.findViewById(R.id.assigntechnicianTxt);
        assignTechnicianSubQuickTxt.setHint(Constants.get(getActivity()).i18next.t("nav.Assign Technician"));

        TextInputLayout inputPartPriceIl = rootView.findViewById(R.id.input_partpriceil);
        inputPartPriceIl.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));

        TextInputLayout inputLabourIl =  rootView.findViewById(R.id.input_labouril);
        inputLabourIl.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));

        /*===sliding add parts layout init===*/
        slidingAddPartsLayout = rootView.findViewById(R.id.sliding_add_parts_layout);
        closeAddPartsLayout = rootView.findViewById(R.id.close);
        partNameTxt = rootView.findViewById(R.id.partName);
        quantityEt = rootView.findViewById(R.id.input_quantity);
        quantityEt.setHint(Constants.get(getActivity()).i18next.t("nav.quantityLabel"));
        partPriceEt = rootView.findViewById(R.id.input_partprice);
        labourPriceEt = rootView.findViewById(R.id.input_labour);
        labourList = rootView.findViewById(R.id.labour_list);
        partPriceCb = rootView.findViewById(R.id.checkbox_partprice);
        labourPriceCb = rootView.findViewById(R.id.checkbox_labour);
        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        partPriceLayout = rootView.findViewById(R.id.part_price_layout);
        labourPriceLayout = rootView.findViewById(R.id.labour_price_layout);

        crossIcon = rootView.findViewById(R.id.cross_icon);
        menuIcon = rootView.findViewById(R.id.menuIcon);
        appbarlayout = rootView.findViewById(R.id.appbarlayout);
        rootLayout = rootView.findViewById(R.id.rootlayout);
        quickServicesListView = rootView.findViewById(R.id.quick_services_sub_list);
        noDataTxt = rootView.findViewById(R.id.no_data_txt);
        TextView nameOfService = rootView.findViewById(R.id.name_service);
        nameOfService.setText(Constants.get(getActivity()).i18next.t("nav.Brakes"));
        ImageView imageOfService = rootView.findViewById(R.id.subservice_image);
        amountImage =  rootView.findViewById(R.id.amount_image);
        searchStrip = rootView.findViewById(R.id.search_strip);
        transparentLayout = rootView.findViewById(R.id.transparent_layout);
        transparentLayoutFull = rootView.findViewById(R.id.transparent_layout_full);
        searchedItemsList = rootView.findViewById(R.id.search_items_list);
        partsSelectedCount = rootView.findViewById(R.id.parts_count_selected);
        partsSelectedCount.setVisibility(View.GONE);
        headingTxt = rootView.findViewById(R.id.heading);
        headingTxt.setTypeface(FontUtils.getInfinityHeader());
        clearCrossBtn = rootView.findViewById(R.id.clear_cross);
        clearCrossBtn.setVisibility(View.GONE);
        // The clear button shows a check icon, and tapping it empties the search box.
        clearCrossBtn.setImageResource(R.drawable.only_check);

        headingTxt.setText(param1+"");
        searchSubQuickServices = rootView.findViewById(R.id.search_sub_quickservices);

        custompartstxtLayout = rootView.findViewById(R.id.custompartstxtLayout);
        custompartstxt = rootView.findViewById(R.id.custompartstxt);
        custompartstxtAdd = rootView.findViewById(R.id.custompartstxtAdd);
        custompartstxtAdd.setHint(Constants.get(getActivity()).i18next.t("nav.Add"));

        searchSubQuickServices.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Done on the keyboard behaves like tapping the clear button. Returning false
                // leaves the action unconsumed, so the editor still runs its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    clearCrossBtn.performClick();
                }
                return false;
            }
        });

        searchSubQuickServices.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every touch event on the search box (down, move and up) posts its own scroll,
                // each 200 ms later. Returning false lets the EditText still take focus and place
                // the cursor.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrollAppBarToBottom(false);
                    }
                }, 200);
                return false;
            }
        });


        custompartstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Names are compared case-insensitively with the parts already stored under
                    // "serviceTicketId_claimVersion". A duplicate only shows a toast and returns
                    // before the dialog or any request.
                    String partname = Constants.delSpaces(custompartstxt.getText().toString().trim());
                    for (int i = 0; i < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                        Parts.TotalList getFirstPART = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i);
                        String ptName = getFirstPART.getPartName();
                        if (ptName.equalsIgnoreCase(partname))
                        {
                            showToast();
                            return;
                        }
                    }

                    progress = new MyCustomProgressDialog(getActivity());
                    progress.setIndeterminate(true);
                    progress.setMessage("Loading...");
                    progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progress.setCanceledOnTouchOutside(false);
                    progress.show();

                    // If no line item has the same name (first case-insensitive match wins), this
                    // empty object stays in place. The new part then gets a null id and an empty
                    // tax list.
                    LineItem vuejsPartsItemObject = new LineItem();

                    for (LineItem line_item : constants.vuejsparts.get(constants.serviceTicketId).getLineItem()) {
                        String ptName = line_item.getPartName();
                        if (ptName.equalsIgnoreCase(partname)) {
                            vuejsPartsItemObject = line_item;
                            break;
                        }
                    }

                    final LineItemDetails credentials = new LineItemDetails();
                    ArrayList<apps.autorox.co.models.LineItem> lineitemList = new ArrayList<>();
                    final apps.autorox.co.models.LineItem addpart = new apps.autorox.co.models.LineItem();

                    // A custom part is saved as type "p" with price 0 and quantity 1. The name
                    // doubles as the service name.
                    addpart.setType("p");
                    addpart.setPartName(partname);
                    addpart.setServiceName(partname);
                    addpart.setPrice(Double.valueOf(0));
                    addpart.setQuantity(Double.valueOf(1));

                    if (vuejsPartsItemObject.getId() != null)
                        addpart.setId((long) vuejsPartsItemObject.getId().intValue());
                    else
                        addpart.setId(null);

                    addpart.setMrp(false);
                    addpart.setIsDiscountPercentType(false);
                    addpart.setTaxes(new ArrayList<>());

                    if ((vuejsPartsItemObject.getTaxes() != null))
                        addpart.setTaxes(vuejsPartsItemObject.getTaxes());

                    lineitemList.add(addpart);
                    credentials.setLineItem(lineitemList);

                    // Final so the callbacks below can capture it.
                    final String token = "Bearer " + Constants.token;

                    // The save request runs on the io scheduler, and its result is delivered on
                    // the main thread, so onNext can touch views.
                    APIClient.getApiClient1().vuejssavelineitem(token, constants.serviceTicketId + "", credentials)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<sveLnItm>() {

                                sveLnItm data = new sveLnItm();

                                Double tottax = 0.0;
                                Double totcess = 0.0;
                                String txtype = "";

                                @Override
                                public void onNext(sveLnItm Data) {
                                    data = Data;

                                    // The parent items are re-enabled and the estimation refreshed
                                    // 500 ms after the save result arrives.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            disableAllParentFragmentItems(false);
                                            vuejsEstimationbyallParts(0, 1);
                                        }
                                    }, 500);

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            saveAndGetJobsInfo();
                                        }
                                    });

                                    apiInterface = APIClient.getClient().create(APIInterface.class);

                                    // The part count is requested only after the save has
                                    // answered. Retrofit's enqueue delivers onResponse on the
                                    // Android main thread.
                                    apiInterface.getPartCount(token,constants.serviceTicketId,Constants.workshop_id,Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                        @Override
                                        public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                            final ExamlePartCount partCount = response.body();
                                            updatePartsCount(partCount.getPartCount());
                                            if(progress!=null) {
                                                progress.dismiss();
                                            }
                                            // Emptying the search box through the clear button
                                            // runs the watcher's empty branch. That hides the
                                            // results and the custom-part row and restores the app
                                            // bar.
                                            clearCrossBtn.performClick();
                                        }

                                        @Override
                                        public void onFailure(Call<ExamlePartCount> call, Throwable t) {
                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
                catch (Exception e){

                }
            }
        });

        searchSubQuickServices.setTypeface(FontUtils.getInfinity());

        searchSubQuickServices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty change starts a new search. The clear button, parts counter and
                // icon swap only on the first character. After that the visibility check skips
                // them.
                if (editable.toString().length() > 0) {
                    getSearchDetails(editable.toString());
                    activateAppBarLayout(false);

                    transparentLayout.setVisibility(View.VISIBLE);

                    if (clearCrossBtn.getVisibility() == View.GONE) {
                        clearCrossBtn.setVisibility(View.VISIBLE);
                        partsSelectedCount.setVisibility(View.VISIBLE);
                        amountImage.setVisibility(View.GONE);
                    }
                } else {

                    activateAppBarLayout(true);
                    appbarlayout.setExpanded(true, true);
                    searchedItemsList.setVisibility(View.GONE);
                    custompartstxtLayout.setVisibility(View.GONE);
                    transparentLayout.setVisibility(View.GONE);
                    // The keyboard is hidden only when the box goes from non-empty to empty, which
                    // is when the clear button is still visible.
                    if (clearCrossBtn.getVisibility() == View.VISIBLE) {
                        clearCrossBtn.setVisibility(View.GONE);
                        partsSelectedCount.setVisibility(View.GONE);
                        amountImage.setVisibility(View.VISIBLE);

                        hideKeyboard();
                    }
                }

            }
        });

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        clearCrossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs the watcher's empty branch, which does the rest of the
                // reset.
                searchSubQuickServices.setText("");
                clearCrossBtn.setVisibility(View.GONE);
            }
        });

        // A touch on the main list while search results are open closes the search first.
        // Returning false still lets the list scroll and handle the touch.
        quickServicesListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (searchedItemsList.getVisibility() == View.VISIBLE) {
                    searchedItemsList.setVisibility(View.GONE);
                    custompartstxtLayout.setVisibility(View.GONE);
                    activateAppBarLayout(true);
                    transparentLayout.setVisibility(View.GONE);
                    hideKeyboard();
                    amountImage.setVisibility(View.VISIBLE);
                    fragmentListener.transparentLayoutVisibility(View.GONE);
                    searchSubQuickServices.setText("");
                }
                return false;
            }
        });

        // Tapping the dimmed overlay closes the search the same way. The custom-part row is hidden
        // by the watcher once the text is emptied.
        transparentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchedItemsList.getVisibility() == View.VISIBLE) {
                    searchedItemsList.setVisibility(View.GONE);
                    activateAppBarLayout(true);
                    transparentLayout.setVisibility(View.GONE);
                    hideKeyboard();
                    fragmentListener.transparentLayoutVisibility(View.GONE);
                    amountImage.setVisibility(View.VISIBLE);
                    searchSubQuickServices.setText("");
                }
            }
        });


        amountImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("event", "event" + event.getActionMasked());
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        downTime = System.currentTimeMillis();
                        // Offset between the icon's position and the finger's screen position.
                        // Adding it back on move keeps the grab point under the finger. Example:
                        // the icon is at x=100 and the touch is at raw x=150, so the offset is
                        // -50. When the finger reaches 300, the icon moves to 250.
                        displayX = v.getX() - event.getRawX();
                        displayY = v.getY() - event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;
                    case MotionEvent.ACTION_MOVE:

                        Log.d("time", "ACTION_MOVE" + System.currentTimeMillis());
                        float y = event.getRawY() + displayY;
                        float x = event.getRawX() + displayX;
                        //x y axis limits
                        if (x < width - 200 && y < height - 300 && (x > 7 && y > 6)) {
                            v.setY(y);
                            v.setX(x);
                        }
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;
                    case MotionEvent.ACTION_UP:
                        upTime = System.currentTimeMillis();
                        Log.d("time", "ACTION_UP" + System.currentTimeMillis());
                        // a short press counts as a click on the estimation icon
                        if ((upTime - downTime) <= 180) {
                            fragmentListener.onEstimationIconClicked();
                            transparentLayoutVisibility(View.GONE);
                        }
                        break;
                    // Other actions, such as cancel, are not consumed. Down, move and up return
                    // true, and the true on down is what makes the view receive the later move and
                    // up events.
                    default:
                        return false;

                }
                return true;

            }
        });

        // Only the layout manager is attached here. The list stays empty until an adapter is set.
        layoutManager1 = new LinearLayoutManager(getActivity());
        quickServicesListView.setLayoutManager(layoutManager1);
        return rootView;
    }
}
