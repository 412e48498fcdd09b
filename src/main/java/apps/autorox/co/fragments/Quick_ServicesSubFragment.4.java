package apps.autorox.co.fragments;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.quickservicessublist.ServList;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * closeAddPartsLayout and slidingAddPartsLayout are static, so all instances share one panel.
 * setOnClickListener replaces any earlier listener, so the close button always acts on the part
 * from the most recent showPricingDialog.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    public static ImageView closeAddPartsLayout;
    public static LinearLayout slidingAddPartsLayout;
    private TextView partNameTxt;
    TextView totalLabourTimeorPriceText;
    private EditText partPriceEt, quantityEt, labourPriceEt;
    EditText totalLabourPriceTimeEt, totalLabourPriceTimeEt1;
    private ImageView partPriceCb, crossIcon;
    private LinearLayout partPriceLayout, quantityLayout, labourPriceLayout;
    LinearLayout totalLabourTimeorPriceLayout, totalLabourPriceTimeEtLayout, totallabourLayout;
    private RecyclerView labourList;
    private ImageView labourPriceCb;
    /**
     * Created again on each open. Index 0 is the part, and index i + 1 belongs to service i.
     */
    private ArrayList<parts> selectedProductList;

    /**
     * isAnyUiTouched tells user edits apart from the panel's own pre-fill, and only a touched
     * panel is saved on close. isLabourChecked mirrors the labour checkbox.
     */
    private boolean isLabourChecked, isTouched,isAnyUiTouched,isEditorActionDone;
    /**
     * The sum of the selected services' labour prices when the panel opens. A value above zero
     * locks the labour field.
     */
    private double totalPrice;
    private LinearLayoutManager layoutManager2;
    private QuickServicesSubListAdapter listAdapter;
    private APIInterface apiInterface;
    private PartNameServicesList currentProductList;
    private Constants constants;
    private final String vat;
    private int partsSelectedNumber;
    TextView labourCal;


    /**
     * One row of selectedProductList. The part uses type "P" in slot 0 and services use "S" in
     * later slots. Gson serialises these field names as JSON keys.
     */
    class parts {
        String part_name, part_type, price, quantity, type;
        int quickServiceId;
        String gst;
        String updatedtype;

        public parts(String part_name, String part_type, String price, String quantity, String type, int quickServiceId, String gst, String updatedtype) {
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


    /**
     * Opens the sliding panel for a quick service part, binds its part, quantity and labour inputs,
     * and on close saves the selected part and services as line items.
     */
    @Override
    public void showPricingDialog(final PartNameServicesList productList) {
        // Read before any edit so the close handler can tell a newly selected part from one that
        // was already selected, and avoid counting it twice.
        boolean isPartSelectedBefore;
        Log.d("from", "quickservicepricingdialog");
        final Constants sharedConstants = Constants.get(getActivity());
        // Read once at open and used again on close for the separate labour line. equalsIgnoreCase
        // is called on it directly, so the setting must not be null.
        final String hourlyLabourOnOpen = Constants.workconfig.getEnableHourlyLabour();
        if (hourlyLabourOnOpen.equalsIgnoreCase("true"))
            totalLabourTimeorPriceLayout.setVisibility(View.VISIBLE);
        else
            totalLabourTimeorPriceLayout.setVisibility(View.GONE);

        // Both entry points open the same chooser. They differ only in the final boolean passed to
        // showLabourTimeorPrice.
        labourCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLabourTimeorPrice(totalLabourTimeorPriceText.getText().toString(),totalLabourTimeorPriceText,totalLabourPriceTimeEt,totalLabourPriceTimeEt1,totalLabourPriceTimeEtLayout,totallabourLayout,labourPriceEt,true);
            }
        });

        totalLabourTimeorPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLabourTimeorPrice(totalLabourTimeorPriceText.getText().toString(),totalLabourTimeorPriceText,totalLabourPriceTimeEt,totalLabourPriceTimeEt1,totalLabourPriceTimeEtLayout,totallabourLayout,labourPriceEt, false);
            }
        });

        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);

        // Focus gained before any touch is dropped again, so opening the panel does not leave the
        // part price field focused.
        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (isAnyUiTouched==false && b==true)
                    partPriceEt.clearFocus();
            }
        });

        // Each open adds new TextWatchers to the same EditTexts, and the ones from earlier opens
        // stay attached. Every watcher acts only while currentProductList has the same part name
        // as the productList it captured, so watchers left over from other parts skip their work.
        // Keep this assignment before any setText below that can fire a watcher.
        currentProductList = productList;
        isPartSelectedBefore = productList.isSelected();
        isLabourChecked = false;
        final Animation animRight_left = AnimationUtils.loadAnimation(getActivity(), R.anim.right_left);
        partNameTxt.setText("" + productList.getPartName().toUpperCase());
        // Consumables have no labour row, and their quantity cannot be edited.
        if (productList.getPartName().equalsIgnoreCase("consumables")) {
            labourPriceLayout.setVisibility(View.GONE);
            quantityEt.setEnabled(false);
        } else {
            labourPriceLayout.setVisibility(View.VISIBLE);
            quantityEt.setEnabled(true);
        }

        if (productList.getType().equalsIgnoreCase("p")) {
            partPriceLayout.setVisibility(View.VISIBLE);
        } else {
            partPriceLayout.setVisibility(View.GONE);
        }
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        // The quantity row stays hidden until the part is ticked.
        quantityLayout.setVisibility(View.GONE);

        labourList.setVisibility(View.GONE);

        slidingAddPartsLayout.startAnimation(animRight_left);
        slidingAddPartsLayout.setVisibility(View.VISIBLE);

        selectedProductList = new ArrayList<>();
        isAnyUiTouched=false;
        isTouched=false;

        // slot 0 holds the part, the following slots hold the services
        selectedProductList.clear();
        // A null slot means nothing was chosen there. The close handler skips null slots when
        // validating and when collecting rows.
        selectedProductList.add(null);
        if (productList.getServList().size() > 0) {
            for (int i = 0; i < productList.getServList().size(); i++) {
                selectedProductList.add(null);
            }
        }else {
            // With no services, one spare slot is still added so that labour typed without a
            // service has an index 1 to go to. Three services give a list of size 4, and none
            // gives size 2. With services present, free-typed labour also writes to index 1, the
            // slot of the first service.
            selectedProductList.add(null);
        }
        // The cross is shown only while the labour field holds a locked sum of service prices.
        // Clearing it unticks every service, empties the total labour and unlocks the field.
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                isAnyUiTouched=true;
                isLabourChecked =false;
                for (int i = 0; i < productList.getServList().size(); i++) {
                    productList.getServList().get(i).setSelected(false);
                }
                // A fresh adapter is bound so the list redraws with every service unticked.
                labourList.setLayoutManager(layoutManager2);
                LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
                labourList.setAdapter(labourListAdapter);
                labourList.setVisibility(View.GONE);
            }
        });

        final List<ServList> servList = currentProductList.getServList();
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnyUiTouched=true;
                // The visibility of the labour list doubles as the labour checkbox state.
                if (labourList.getVisibility() == View.VISIBLE) {
                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    labourPriceEt.setText("");
                    isLabourChecked = false;
                    for (int i = 0; i < productList.getServList().size(); i++) {
                        productList.getServList().get(i).setSelected(false);
                    }
                    labourList.setLayoutManager(layoutManager2);
                    LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
                    labourList.setAdapter(labourListAdapter);
                    labourList.setVisibility(View.GONE);
                    hideKeyboard();
                } else if (labourList.getVisibility() == View.GONE) {
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());

                    // The keyboard is shown only when the field is editable. It is locked while it
                    // holds a sum of service prices.
                    if (labourPriceEt.isEnabled()) {
                        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(labourPriceEt, 0);
                    }

                    isLabourChecked = true;
                    for (int i = 0; i < productList.getServList().size(); i++) {
                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            if (productList.getServList().get(i).getLabourPrice()!=null && !productList.getServList().get(i).getLabourPrice().equalsIgnoreCase("")) {
                                productList.getServList().get(i).setSelected(true);
                                labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(productList.getServList().get(i).getLabourPrice())));
                            }
                        }
                    }
                    for (int i = 0; i < servList.size(); i++) {
                        if (servList.get(i).getServiceName().equalsIgnoreCase("labour")) {
                            // The index from servList is used on productList.getServList(), so the
                            // two lists must line up by position.
                            String toatalLabour = productList.getServList().get(i).getLabourPrice();

                            if (toatalLabour!=null && !toatalLabour.equalsIgnoreCase("")) {
                                servList.get(i).setSelected(true);
                                labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(toatalLabour)));
                            }
                        }
                    }
                }

            }
        });

        labourPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading "." empties the field. setText re-enters this watcher with empty text,
                // which then clears the stored total labour.
                if (editable.toString().startsWith("."))
                {
                    labourPriceEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    // flag is true when any service is selected. Without one, the typed value
                    // becomes the free labour row in slot 1. With one, each selected service's
                    // slot is rebuilt from that service's own labour price, and the typed text
                    // only reaches the total labour.
                    boolean flag = false;
                    for (int i = 0; i < servList.size(); i++) {
                        if (servList.get(i).isSelected()) {
                            flag = true;
                            break;
                        }
                    }
                    if(flag==false){
                        String editText_Value = editable.toString();
                        // parseDouble throws NumberFormatException on text that is not a number.
                        // The leading-dot check above only covers text that starts with ".".
                        if (editText_Value!=null && !editText_Value.isEmpty() && Double.parseDouble(editText_Value)>0.0) {
                            productList.setTotoalLabour(editText_Value);

                            if(productList.getLabourTime()!=null && productList.getLabourTime()==true) {
                                // The quantity string is hour + "." + minute and is not a decimal
                                // fraction of hours. 2 h 30 min gives "2.30" and 2 h 5 min gives
                                // "2.5". The free-typed labour row always carries GST rate 18.
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour",editText_Value, ""+productList.getLabourTimeHour()+"."+
                                        productList.getLabourTimeMinute(), "S", productList.getQuickServicePartsID(), String.valueOf(18),
                                        "qty,gst"));
                            }
                            else
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour", editText_Value, "0", "S", productList.getQuickServicePartsID(), String.valueOf(18), "qty,gst"));

                            labourPriceCb.setImageResource(R.drawable.check_labour);
                            isLabourChecked = true;
                            labourList.setVisibility(View.VISIBLE);

                        }else
                            productList.setTotoalLabour(editText_Value);
                    }else if (flag != false) {
                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                if(servList.get(i).getLabourTypeTimeTrue()!=null && servList.get(i).getLabourTypeTimeTrue()==true) {
                                    // The slot index is the service index plus one, because slot 0
                                    // is reserved for the part.
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            ""+servList.get(i).getLabourTimeHour()+"."+
                                                    servList.get(i).getLabourTimeMinute(), "S",
                                            currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                                else {
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            "0", "S", currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                            }
                        }

                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                String serName = servList.get(i).getServiceName();
                            }
                        }
                        for (int k = 0; k < (productList).getServList().size(); k++) {
                            if ((productList).getServList().get(k).isSelected() && (productList).getServList().get(k).getServiceName().equalsIgnoreCase("labour")){
                                (productList).setTotoalLabour(editable.toString());
                            }
                        }
                        for (int p = 0; p < servList.size(); p++) {
                            if (servList.get(p).isSelected() && servList.get(p).getServiceName().equalsIgnoreCase("labour")) {
                                currentProductList.setTotoalLabour(editable.toString());
                            }
                        }
                    }
                }
            }
        });

        totalLabourPriceTimeEt.setEnabled(true);

        totalLabourPriceTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                   labourPriceEt.setText("");
                    return;
                }
                if(!editable.toString().trim().isEmpty()) {
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        boolean flag = false;
                        for (int i = 0; i < servList.size(); i++) {
                            if (servList.get(i).isSelected()) {
                                flag = true;
                                break;
                            }
                        }
                        String editText_Value = editable.toString();

                     // Setting labourPriceEt runs that field's watchers synchronously, before this
                     // method continues. The slot writes below then overwrite whatever that
                     // watcher stored, using the raw unformatted text as the price.
                     labourPriceEt.setText(""+Constants.formater.format( Double.valueOf(editable.toString().trim())));

                        if (flag == false) {

                            if (editText_Value != null && !editText_Value.isEmpty() && Double.parseDouble(editText_Value) > 0.0) {
                                productList.setTotoalLabour(editText_Value);
                                // Unlike the labour price watcher, this path always writes hour
                                // "." minute as the quantity, whether or not the part's labour is
                                // time-based.
                                selectedProductList.set(1, new parts(productList.getPartName(),
                                        "labour", editText_Value, String.valueOf(productList.getLabourTimeHour())+"."+
                                        String.valueOf(productList.getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(18), "qty,gst"));
                                labourPriceCb.setImageResource(R.drawable.check_labour);
                                isLabourChecked = true;
                                labourList.setVisibility(View.VISIBLE);

                            } else {
                                productList.setTotoalLabour(editText_Value);
                            }
                        } else if (flag != false) {
                            for (int i = 0; i < servList.size(); i++) {
                                if (servList.get(i).isSelected()) {
                                    selectedProductList.set(i + 1, new parts(productList.getPartName(),
                                            servList.get(i).getServiceName(), servList.get(i).getLabourPrice(),
                                            String.valueOf(servList.get(i).getLabourTimeHour())+"."+String.valueOf(servList.get(i).getLabourTimeMinute()) , "S",
                                            currentProductList.getQuickServicePartsID(), String.valueOf(servList.get(i).getGstrate()), "qty,gst"));
                                }
                            }

                            for (int i = 0; i < servList.size(); i++) {
                                if (servList.get(i).isSelected()) {
                                    String serName = servList.get(i).getServiceName();
                                }
                            }
                            for (int k = 0; k < productList.getServList().size(); k++) {
                                if (productList.getServList().get(k).isSelected() && (productList).getServList().get(k).getServiceName().equalsIgnoreCase("labour"))
                                    productList.setTotoalLabour(editable.toString());
                            }
                            for (int p = 0; p < servList.size(); p++) {
                                if (servList.get(p).isSelected() && servList.get(p).getServiceName().equalsIgnoreCase("labour")) {
                                    currentProductList.setTotoalLabour(editable.toString());
                                }
                            }
                        }
                    }
                }
            }
        });

        partPriceEt.setTypeface(FontUtils.getInfinity());
        partPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceCb.performClick();
            }
        });

        labourPriceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labourPriceCb.performClick();
            }
        });

        partPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;

                // The visibility of the quantity row doubles as the part checkbox state. Unticking
                // leaves slot 0 as it was, and the declined state goes out through the part's
                // selected flag.
                if (quantityLayout.getVisibility() == View.VISIBLE) {
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    quantityEt.setText("");
                    productList.setQuantity("0.0");
                    hideKeyboard();
                } else if (quantityLayout.getVisibility() == View.GONE) {
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    // Ticking starts the quantity at 1.
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(partPriceEt, 0);
                    // The part becomes selected and slot 0 is filled only when a positive price is
                    // already present. Otherwise the price watcher does it once a price is typed.
                    if(!productList.getPartPrice().isEmpty() && Double.parseDouble(productList.getPartPrice())>0.0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(),
                                partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                    }

                }
            }
        });

        // These watchers are attached before the panel is pre-filled further down, so the pre-fill
        // setText calls run this watcher while isAnyUiTouched is still false. That flag separates
        // the user's edits from that pre-fill.
        partPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                    partPriceEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {

                    if (editable.toString().length() > 0) {

                        if (isAnyUiTouched==true){
                            productList.setSelected(true);
                            partPriceCb.setImageResource(R.drawable.check_labour);
                            quantityLayout.setVisibility(View.VISIBLE);
                            // A quantity that is missing, "null" or not positive falls back to 1.
                            if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || productList.getQuantity().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                                quantityEt.setText("1");
                                productList.setQuantity("1");
                            } else {
                                quantityEt.setText("" + productList.getQuantity());
                                productList.setQuantity(""+productList.getQuantity());
                            }
                            productList.setPartPrice(editable.toString());
                            selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                        }else {
                            if (productList.isSelected()) {
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || productList.getQuantity().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                } else {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity(""+productList.getQuantity());
                                    productList.setPartPrice(editable.toString());
                                    selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                                }
                            }
                        }
                    }else {
                        // Clearing the price unticks the part and sets its quantity to "0.0".
                        productList.setSelected(false);
                        partPriceCb.setImageResource(R.drawable.not_check_labour);
                        quantityLayout.setVisibility(View.GONE);
                        quantityEt.setText("");
                        productList.setQuantity("0.0");
                        productList.setPartPrice(editable.toString());
                    }

                }
            }
        });

        quantityEt.setTypeface(FontUtils.getInfinity());
        quantityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("."))
                {
                    quantityEt.setText("");
                    return;
                }
                if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    if (editable.toString().length() > 0) {
                        // A quantity typed while the part has no positive price unticks the part
                        // and clears its quantity.
                        if (productList.getPartPrice() == null || productList.getPartPrice().isEmpty() || productList.getPartPrice().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getPartPrice())>0.0)) {
                            productList.setQuantity("");
                            productList.setSelected(false);

                        } else {
                            productList.setQuantity(editable.toString());
                            if (isAnyUiTouched==true) {
                                productList.setSelected(true);
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" +
                                        productList.getPartName(), productList.getPartPrice(), editable.toString(),
                                        "P", productList.getQuickServicePartsID(), String.valueOf(productList.getGstrate()), "qty,gst"));
                            }
                        }
                    } else {
                        productList.setQuantity("");
                        productList.setSelected(false);
                    }
                }
            }
        });

        // onKey fires for both key down and key up, so a delete key clears the whole field rather
        // than one character. Returning false still lets the key reach the field.
        partPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    partPriceEt.setText("");
                    isAnyUiTouched=true;
                }
                return false;
            }
        });

        partPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard closes the panel through the same path as the close button.
                // Returning false keeps the keyboard's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        labourPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone=true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });

        // Deleting in the quantity field also unticks the part.
        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    quantityEt.setText("");
                    productList.setQuantity("");
                    productList.setSelected(false);
                }
                return false;
            }
        });

        labourPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode==KeyEvent.KEYCODE_DEL){
                    labourPriceEt.setText("");
                    isAnyUiTouched=true;
                }
                return false;
            }
        });

        // Restores the part checkbox from the model. A stored quantity is shown as a parsed
        // double, so "2" appears as "2.0".
        if (productList.isSelected()) {
            partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);

            if (productList.getQuantity() == null || productList.getQuantity().isEmpty() || !(Double.parseDouble(productList.getQuantity())>0.0)) {
                quantityEt.setText("1");
            } else {
                double decres = Double.parseDouble(productList.getQuantity());
                quantityEt.setText("" + decres);
            }
        } else {
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            quantityEt.setText("");
        }

        // This setText runs the part price watcher attached above with isAnyUiTouched false. That
        // path only restores the checkbox and quantity row for a part that was already selected.
        // It does not treat the pre-filled value as a new edit.
        if (productList.getPartPrice() == null || productList.getPartPrice().isEmpty() || productList.getPartPrice().equalsIgnoreCase("null") || !(Double.parseDouble(productList.getPartPrice())>0.0)) {
            partPriceEt.setText("");
        } else {
            partPriceEt.setText(Constants.formater.format( Double.parseDouble(productList.getPartPrice())));
        }

        List<ServList> servLists = productList.getServList();
        totalPrice = 0.0;
        for (int i = 0; i < servLists.size(); i++) {
            if (servLists.get(i).isSelected() && servLists.get(i).getLabourPrice()!=null && !servLists.get(i).getLabourPrice().isEmpty()) {
                totalPrice = totalPrice + Double.parseDouble(servLists.get(i).getLabourPrice());
            }
        }

        // setText here runs the labour watcher, which does not check isAnyUiTouched. With services
        // selected, it rebuilds their slots in selectedProductList during opening. The field shows
        // the rounded sum, for example 150.4 + 99.8 = 250.2 shows as "250", and it is locked so
        // the sum cannot be typed over.
        if (totalPrice > 0) {
            labourList.setVisibility(View.VISIBLE);
            labourPriceCb.setImageResource(R.drawable.check_labour);
            isLabourChecked = true;
            labourPriceEt.setText("" + Math.round((totalPrice)));
            labourPriceEt.setEnabled(false);
            crossIcon.setVisibility(View.VISIBLE);
        } else {
            // With no priced service selected, the stored total labour is shown rounded. The
            // labour watcher then writes that rounded text back as the total labour and into slot
            // 1, so a stored 99.6 becomes "100".
            if (productList.getTotoalLabour()!=null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour())>0.0) {
                labourList.setVisibility(View.VISIBLE);
                labourPriceEt.setText("" + Math.round((Double.parseDouble(productList.getTotoalLabour()))));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked = true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            } else {
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked = false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
        }
        // Returning false keeps the normal touch handling, so the keyboard still opens.
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });

        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                return false;
            }
        });

        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isAnyUiTouched=true;
                // Touching the labour field while it is unticked ticks it first.
                if (!isLabourChecked)
                    labourPriceCb.performClick();
                return false;
            }
        });

        // The cross and checkbox listeners above use layoutManager2, but they run only on later
        // clicks, after it is set here.
        layoutManager2 = new LinearLayoutManager(getActivity());
        labourList.setLayoutManager(layoutManager2);
        LabourPricesListAdapter labourListAdapter = new LabourPricesListAdapter(getActivity(), productList, labourPriceEt);
        labourList.setAdapter(labourListAdapter);


        final boolean finalIsPartSelectedBefore = isPartSelectedBefore;
        closeAddPartsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                labourPriceEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                quantityEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // The flag is forced true here, so every path that reaches the save depends only
                // on isAnyUiTouched. Setting it in the Done handlers has no separate effect on
                // that decision.
                isEditorActionDone=true;
                hideKeyboard();

                // Any filled slot without a positive price keeps the panel open with a toast. The
                // return comes before the exit animation, so nothing is hidden or saved.
                for (int k = 0; k < selectedProductList.size(); k++) {
                    if (selectedProductList.get(k) != null) {
                        if (selectedProductList.get(k).price == null || selectedProductList.get(k).price.isEmpty() || !(Double.parseDouble(selectedProductList.get(k).price)>0.0))  {
                            showToast( "Please Enter the Price for Selected Part/Service");
                            return;
                        }
                    }
                }
                // A quantity with no part price is rejected the same way, even when slot 0 is
                // still empty.
                if (!quantityEt.getText().toString().isEmpty() && partPriceEt.getText().toString().isEmpty()){
                    showToast( "Please Enter the Price for Selected Part/Service");
                    return;
                }
                // A ticked labour row needs a positive number in the field. parseDouble throws on
                // text that is not a number.
                if (isLabourChecked && (labourPriceEt.getText().toString().isEmpty() || Double.parseDouble(labourPriceEt.getText().toString())<=0.0)) {
                    showToast( "Please Enter the Price for Selected Part/Service");
                    return;
                }
                Animation animExit_tol = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_left);
                slidingAddPartsLayout.startAnimation(animExit_tol);
                slidingAddPartsLayout.setVisibility(View.GONE);

                // When nothing was touched, the panel just closes. The parent is re-enabled after
                // 500 ms and no request is sent.
                if (isAnyUiTouched==true){
                    isAnyUiTouched=false;
                    if (isEditorActionDone==true){
                        isEditorActionDone=false;
                        List<parts> servicePartList = new ArrayList<>();
                        for (int k = 0; k < selectedProductList.size(); k++) {
                            if (selectedProductList.get(k) != null && !selectedProductList.get(k).price.equalsIgnoreCase("0.0")) {
                                servicePartList.add(selectedProductList.get(k));
                            }
                        }
                        final String access_token="Bearer "+Constants.token;
                        // Any filled slot leads to a full save of the part and its services. No
                        // filled slot leads to the removal path below.
                        if (servicePartList.size() > 0) {
                            // The no-argument Handler binds to the current thread's Looper, which
                            // is the main thread inside this click handler.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    disableAllParentFragmentItems(false);
                                    refreshQuickServicesSubList();
                                }
                            }, 500);
                            Gson gson = new GsonBuilder().create();
                            JsonArray myCustomArray = gson.toJsonTree(servicePartList).getAsJsonArray();

                            System.out.println("data=" + myCustomArray.toString());
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            List<Parts.TotalList> totalLists=new ArrayList<>();

                            Parts.TotalList totalList=new Parts.TotalList();
                            totalList.setClicked(false);
                            totalList.setExpanded(false);
                            totalList.setSelected(currentProductList.isSelected());
                            totalList.setType(currentProductList.getType());
                            totalList.setLabourPrice(null);
                            totalList.setPartId(""+currentProductList.getId());
                            totalList.setPartName(""+currentProductList.getPartName());
                            String price=currentProductList.getPartPrice();
                            totalList.setPartPrice(""+price);
                            Double gstRate=(currentProductList.getGstrate());
                            totalList.setGstrate(gstRate);
                            totalList.setDiscount(currentProductList.getDiscount());
                            totalList.setQuantity(""+currentProductList.getQuantity());
                            totalList.setQuickServicePartsID(currentProductList.getQuickServicePartsID());
                            List<Parts.TotalList.ServiceList> serviceList=new ArrayList<>();
                            for (int i=0;i<servList.size();i++){
                                Parts.TotalList.ServiceList serviceList1=new Parts.TotalList.ServiceList();
                                serviceList1.setLabourPrice(servList.get(i).getLabourPrice());
                                serviceList1.setSelected(servList.get(i).isSelected());
                                serviceList1.setGstrate(servList.get(i).getGstrate());
                                serviceList1.setServiceId(""+servList.get(i).getId());
                                serviceList1.setServiceName(servList.get(i).getServiceName());
                                serviceList.add(serviceList1);
                            }
                            totalList.setServiceList(serviceList);
                            totalList.setStatus("");
                            totalList.setTotoalLabour(currentProductList.getTotoalLabour());

                            // The stored list is keyed by serviceTicketId + "_" + claimVersion,
                            // for example ticket 42 and version 1 give "42_1". An entry with the
                            // same part id is replaced in place, and an entry with a new id is
                            // appended.
                            if (constants.parts != null && constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion)!=null && constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList()!=null){

                                boolean isPartFound = false;
                                for (int m=0;m<constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size();m++){
                                    if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(m).getPartId()
                                            .equalsIgnoreCase(currentProductList.getId()))
                                    {
                                        // The counter drops when the part ends deselected. It
                                        // rises only when the part ends selected and was not
                                        // selected when the panel opened, so re-saving an already
                                        // selected part leaves the count as it is.
                                        if (currentProductList.isSelected()==false) {
                                            Constants.partsSelectedNumber--;
                                            updatePartsCount(Constants.partsSelectedNumber);
                                        }
                                        else
                                        {
                                            if (!finalIsPartSelectedBefore) {
                                                Constants.partsSelectedNumber++;
                                                updatePartsCount(Constants.partsSelectedNumber);
                                            }
                                        }

                                        constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().set(m,totalList);
                                        isPartFound = true;
                                        break;
                                    }
                                }
                                // a part that is not in the list yet is appended
                                if (!isPartFound) {
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().add(totalList);
                                    if (currentProductList.isSelected()) {
                                        Constants.partsSelectedNumber++;
                                        updatePartsCount(Constants.partsSelectedNumber);
                                    }
                                }
                            }else {
                                if (constants.parts==null)
                                    constants.parts.put(constants.serviceTicketId+"_"+Constants.claimVersion, new Parts());

                                // The first entry for this key starts a new list holding only this
                                // part.
                                totalLists.add(totalList);

                                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion) != null)
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).setTotalList(totalLists);

                                if (currentProductList.isSelected()) {
                                    Constants.partsSelectedNumber++;
                                    updatePartsCount(Constants.partsSelectedNumber);
                                }
                            }
                            if (constants.parts!=null)
                            {
                                boolean consumableTopVal=false;
                                Parts.TotalList consumableOld=null;
                                for (int i=0;i<constants.parts.size();i++)
                                {
                                    if (constants.parts.get(constants.serviceTicketId+"_"+i)!=null && constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList()!=null)
                                    {
                                        if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().size()>0)
                                        {
                                            for (int k=0;k<constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().size();k++)
                                            {
                                                if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k).getPartName().equalsIgnoreCase("Consumables"))
                                                {
                                                    if (k==0)
                                                        consumableTopVal=true;
                                                    if (constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k).getSelected()) {
                                                        consumableOld=constants.parts.get(constants.serviceTicketId+"_"+i).getTotalList().get(k);
                                                    }
                                                }
                                            }
                                        }else
                                            consumableTopVal=true;
                                    }
                                }
                                if (consumableTopVal==false && constants.consumableStatus==true){
                                    Parts.TotalList consumables=new Parts.TotalList();
                                    consumables.setClicked(false);
                                    consumables.setSelected(true);
                                    consumables.setLabourPrice("0.0");
                                    consumables.setPartId("0");
                                    consumables.setType("p");
                                    consumables.setPartName("CONSUMABLES");

                                    if (consumableOld!=null) {
                                        consumables.setPartPrice("" + consumableOld.getPartPrice());
                                        consumables.setGstrate(consumableOld.getGstrate());
                                        consumables.setDiscount(consumableOld.getDiscount());
                                    }else {
                                        consumables.setPartPrice(""+Constants.getDefaults("consumables",getActivity()));
                                        consumables.setGstrate(((double) 28));
                                        consumables.setDiscount((double) 0);
                                    }
                                    consumables.setQuantity("1");
                                    consumables.setQuickServicePartsID(null);
                                    consumables.setServiceList(new ArrayList<>());
                                    consumables.setStatus("");
                                    consumables.setTotoalLabour("0");
                                }
                            }
                            Log.d("quickservice",constants.claimVersion);
                            Gson gson1 = new Gson();
                            Log.d("servobj10", gson1.toJson(myCustomArray));
                            Log.d("servobj11", gson1.toJson(selectedProductList));
                            Log.d("servobj11", gson1.toJson(currentProductList));

                            saveLineItem saveLineItem1=new saveLineItem();
                            LineItemDetails lineItemDetails=new LineItemDetails();
                            ArrayList<apps.autorox.co.models.LineItem> lineItemarray=new ArrayList<>();

                            // existing line item of the part itself, if any
                            LineItem lineItem=new LineItem();
                             // The part's own line is the saved item whose part name and service
                             // name both equal this part name, ignoring case. Its id and part
                             // number are carried over, and with no match the id is sent as null.
                             if (sharedConstants.vuejsparts!=null && sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null
                             && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty()) {
                                 for (int i = 0; i < sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size(); i++) {

                                     if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName()) &&
                                             currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName())
                                     )
                                     {
                                         lineItem=sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                                         break;
                                     }
                                 }
                             }
                            apps.autorox.co.models.LineItem lineItemResult=new apps.autorox.co.models.LineItem();
                            // The part price comes from the model, not from the text field. Empty
                            // text gives 0.0, and non-numeric text throws.
                            if (price!=null && !price.equalsIgnoreCase(""))
                            lineItemResult.setPrice(Double.valueOf(price));
                            else
                                lineItemResult.setPrice(0.0);
                            lineItemResult.setType("p");
                            lineItemResult.setPartName(currentProductList.getPartName());
                            lineItemResult.setServiceName(currentProductList.getPartName());
                            // Unticking the part sends it as declined instead of leaving it out of
                            // the request.
                            if (currentProductList.isSelected())
                                lineItemResult.setDeclined(false);
                            else
                                lineItemResult.setDeclined(true);

                             // The part line never carries a quantity of zero or less. "0.0" after
                             // unticking, or an empty quantity, is sent as 1.0.
                             if (currentProductList.getQuantity()!=null && !currentProductList.getQuantity().equalsIgnoreCase(""))
                            {
                             if (Double.valueOf(currentProductList.getQuantity())>0.0)
                                 lineItemResult.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                             else
                                 lineItemResult.setQuantity(1.0);
                            }
                             else
                                 lineItemResult.setQuantity(1.0);

                             if (lineItem.getId()!=null)
                               lineItemResult.setId(Long.valueOf(lineItem.getId()));
                             else
                                 lineItemResult.setId(null);

                                lineItemResult.setMrp(false);
                                lineItemResult.setIsDiscountPercentType(false);

                                if (lineItem.getPartNumber()!=null)
                                lineItemResult.setPartNumber(lineItem.getPartNumber());
                                else
                                    lineItemResult.setPartNumber("");

                                // Only the first saved tax of type GST, IGST or vat is rebuilt, at
                                // the part's rate on the unit price alone. Price 1000 at 18 gives
                                // 180.0 whatever the quantity, and all other saved taxes are
                                // dropped. Without a price or rate, the saved taxes are copied as
                                // they are. Without a saved line, the list stays empty.
                                ArrayList<Tax> taxArray = new ArrayList<>();

                                 if (lineItem.getTaxes()!=null){
                                List<Tax> listTaxes = lineItem.getTaxes();
                                  if (price!=null && !price.equalsIgnoreCase("") && gstRate != null)
                                 {
                                       for (int k = 0; k < listTaxes.size(); k++) {
                                     String type = listTaxes.get(k).getType();
                                     if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)) {
                                            Tax tax = new Tax();
                                            tax.setType(type);
                                          tax.setPercent(gstRate);
                                            tax.setValue((Double.valueOf(price) * gstRate / 100.0));
                                            taxArray.add(tax);
                                         break;
                                       }
                                      }
                                   }else {
                                     taxArray.addAll(listTaxes);
                                  }
                               }
                                lineItemResult.setTaxes(taxArray);
                                lineItemarray.add(lineItemResult);


                            String enableHourlyLabour=constants.workconfig.getEnableHourlyLabour();
                            int hourCount=currentProductList.getLabourTimeHour();
                            int minCount=currentProductList.getLabourTimeMinute();
                            // Minutes become decimal hours rounded to two places, for example 1 h
                            // 20 min gives 1 + 0.33 = 1.33 and 45 min gives 0.75. DecimalFormat
                            // uses the default locale, so a locale with a comma as decimal
                            // separator makes parseDouble throw. The slot strings above would show
                            // the same 1 h 20 min as "1.20".
                            Double labourtotalQuantity = Double.valueOf(hourCount) + (Double.parseDouble(new DecimalFormat("##.##").format(Double.valueOf(minCount) /60)));


                            for (int i=0;i<servList.size();i++)
                            {

                                // existing line item of this service, if any
                                LineItem lineItemService=new LineItem();

                                 // vuejsparts must hold an entry for this ticket here, since it is
                                 // dereferenced without a null check.
                                 if (sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty())
                                 {
                                     for (int k=0;k<sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size();k++) {
                                         if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) &&
                                        servList.get(i).getServiceName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName()))
                                          {
                                         lineItemService = sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                         break;
                                           }
                                      }
                                   }
                                Gson gson2 = new Gson();
                                Log.d("servobj321", gson2.toJson(lineItemService));


                                // A service gets a line when it is selected or when it was saved
                                // before, so a previously saved service that is now unticked is
                                // sent as declined instead of being left out.
                                if (servList.get(i).isSelected() || lineItemService.getId()!=null){
                                    apps.autorox.co.models.LineItem lineItemService1=new apps.autorox.co.models.LineItem();

                                        // The labour service is priced from the typed total
                                        // labour. Every other service is priced from its own
                                        // labour price, and empty text gives 0.0.
                                        if (servList.get(i).getServiceName().equalsIgnoreCase("labour")) {
                                        if (currentProductList.getTotoalLabour()!=null && !currentProductList.getTotoalLabour().equalsIgnoreCase(""))
                                            lineItemService1.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        else
                                        lineItemService1.setPrice(0.0);
                                    }else
                                    {
                                        if(servList.get(i).getLabourPrice()!=null && !servList.get(i).getLabourPrice().equalsIgnoreCase(""))
                                            lineItemService1.setPrice(Double.valueOf(servList.get(i).getLabourPrice()));
                                        else
                                            lineItemService1.setPrice(0.0);
                                    }
                                    lineItemService1.setType("s");
                                      lineItemService1.setPartName(currentProductList.getPartName());
                                     lineItemService1.setServiceName(servList.get(i).getServiceName());
                                    boolean finalResult=false;

                                    // finalResult is true when any selected service other than
                                    // labour exists.
                                    for (int k=0;k<servList.size();k++)
                                    {
                                        if (servList.get(k).isSelected() && !servList.get(k).getServiceName().equalsIgnoreCase("labour")){
                                           finalResult=true;
                                            break;
                                        }
                                   }
                                // The labour service line is declined whenever another service is
                                // selected. For example, with labour and one other service both
                                // ticked, labour goes out declined. Otherwise it is declined only
                                // when no total labour was entered.
                                if (servList.get(i).getServiceName().equalsIgnoreCase("labour")){
                                        if (finalResult==true){
                                            lineItemService1.setDeclined(true);
                                        }else {
                                            if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                                lineItemService1.setDeclined(false);
                                            }else
                                                lineItemService1.setDeclined(true);
                                            }
                                    }else
                                     if (servList.get(i).isSelected())
                                         lineItemService1.setDeclined(false);
                                     else
                                         lineItemService1.setDeclined(true);


                                     // Quantity is non-zero only when hourly labour is enabled and
                                     // the service is time-based. For the labour service, while
                                     // labour is ticked and the part's own labour time flag is
                                     // true, the part-level hours replace the service's hours.
                                     if (enableHourlyLabour!=null && enableHourlyLabour.equalsIgnoreCase("true")){
                                     if (currentProductList.getServList().get(i).getLabourTypeTimeTrue()!=null && currentProductList.getServList().get(i).getLabourTypeTimeTrue()==true){

                                     int hourCount1=currentProductList.getServList().get(i).getLabourTimeHour();
                                     int minCount1=currentProductList.getServList().get(i).getLabourTimeMinute();
                                     Double labourtotalQuantity1 = Double.valueOf(hourCount1) + (Double.parseDouble(new DecimalFormat("##.##").format(Double.valueOf(minCount1) /60)));
                                      if (currentProductList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                           if (isLabourChecked){
                                                 if (currentProductList.getLabourTime()!=null)
                                                   {
                                                    if (currentProductList.getLabourTime() ==false)
                                                             lineItemService1.setQuantity(labourtotalQuantity1);
                                                       else
                                                         lineItemService1.setQuantity(labourtotalQuantity);
                                                     }
                                                     else
                                                         lineItemService1.setQuantity(labourtotalQuantity1);
                                            }else
                                                lineItemService1.setQuantity(labourtotalQuantity1);
                                         }else
                                         {
                                             lineItemService1.setQuantity(labourtotalQuantity1);
                                         }
                                        }else {
                                         lineItemService1.setQuantity(0.0);
                                     }
                                    }else
                                        lineItemService1.setQuantity(0.0);

                                    if (lineItemService.getId()!=null)
                                        lineItemService1.setId(Long.valueOf(lineItemService.getId()));
                                    else
                                        lineItemService1.setId(null);

                                lineItemService1.setMrp(false);
                                lineItemService1.setIsDiscountPercentType(false);

                                  if (lineItemService.getPartNumber()!=null)
                                  lineItemService1.setPartNumber(lineItemService.getPartNumber());
                                  else
                                      lineItemService1.setPartNumber("");

                                    ArrayList<Tax> taxList = new ArrayList<>();
                                 // Service taxes follow the same first-match rule using the
                                 // service's own rate. A missing rate gives percent and value 0.0.
                                 // Unlike the part line, without a saved tax list or a service
                                 // price the list is sent empty rather than copied.
                                 if (lineItemService.getTaxes()!=null && servList.get(i).getLabourPrice()!=null && !servList.get(i).getLabourPrice().equalsIgnoreCase(""))
                                 {
                                      List<Tax> taxes = lineItemService.getTaxes();
                                     for (int k = 0; k < taxes.size(); k++) {
                                    String type = taxes.get(k).getType();
                                    if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)) {
                                        Tax tax = new Tax();
                                        tax.setType(type);
                                        try {
                                                tax.setPercent(servList.get(i).getGstrate().doubleValue());
                                          }catch (Exception ex){
                                                tax.setPercent(0.0);
                                            }
                                            try {
                                                tax.setValue((Double.valueOf(servList.get(i).getLabourPrice()) * servList.get(i).getGstrate() / 100.0));
                                           }catch (Exception ex){
                                                tax.setValue(0.0);
                                            }
                                         taxList.add(tax);
                                          break;
                                        }
                                     }
                                     lineItemService1.setTaxes(taxList);
                                 }else {
                                     lineItemService1.setTaxes(taxList);
                                 }

                                  lineItemarray.add(lineItemService1);

                                }
                            }


                             boolean isAnyServices=false;

                            for (int i=0;i<servList.size();i++){
                                if (servList.get(i).getServiceName().equalsIgnoreCase("labour")){
                                    isAnyServices=true;
                                }
                            }

                            boolean finalIsAnyServices=false;
                            for (int k=0;k<servList.size();k++)
                            {
                                if (servList.get(k).isSelected() && !servList.get(k).getServiceName().equalsIgnoreCase("labour")){
                                    finalIsAnyServices=true;
                                    break;
                                }
                            }

                            // Finds this part's saved line named "labour" so its id, part number
                            // and taxes can be carried over.
                            LineItem lineItemService=new LineItem();

                            if (sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem()!=null && !sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().isEmpty())
                            {
                                for (int i=0;i<sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().size();i++) {
                                    if (currentProductList.getPartName().equalsIgnoreCase(sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getPartName()) &&
                                            sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                        lineItemService = sharedConstants.vuejsparts.get(constants.serviceTicketId).getLineItem().get(i);
                                    break;
                                    }
                                }
                            }

                            // a separate labour line is only sent when no labour service exists, or it was saved before
                              if ((isAnyServices==true || finalIsAnyServices==true ) && lineItemService.getId()==null) {
                               } else {
                                // The separate labour line takes its price from the total labour.
                                // It is declined when a non-labour service is selected, and it is
                                // declined when no total labour was entered.
                                apps.autorox.co.models.LineItem lineItemService1 = new apps.autorox.co.models.LineItem();

                                if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                    lineItemService1.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                    lineItemService1.setDeclined(finalIsAnyServices);
                                } else {
                                    lineItemService1.setPrice(0.0);
                                    lineItemService1.setDeclined(true);
                                }
                                lineItemService1.setType("s");
                                lineItemService1.setPartName(currentProductList.getPartName());
                                lineItemService1.setServiceName("labour");
                                // The null check is on enableHourlyLabour, but the decision uses
                                // the setting read when the panel opened.
                                if (enableHourlyLabour!=null && hourlyLabourOnOpen.equalsIgnoreCase("true")) {
                                    if (currentProductList.getLabourTime() != null && currentProductList.getLabourTime() == true)
                                        lineItemService1.setQuantity(labourtotalQuantity);
                                    else
                                        lineItemService1.setQuantity(0.0);
                                }else
                                    lineItemService1.setQuantity(0.0);

                                if (lineItemService.getId() != null)
                                    lineItemService1.setId(Long.valueOf(lineItemService.getId()));
                                else
                                    lineItemService1.setId(null);

                                lineItemService1.setMrp(false);
                                lineItemService1.setIsDiscountPercentType(false);

                                if (lineItemService.getPartNumber() != null)
                                    lineItemService1.setPartNumber(lineItemService.getPartNumber());
                                else
                                    lineItemService1.setPartNumber("");

                                ArrayList<Tax> taxArray1 = new ArrayList<>();
                                 // Taxes from the saved labour line are passed on unchanged. They
                                 // are not recomputed against the new price.
                                 if (lineItemService.getTaxes() != null) {
                                    lineItemService1.setTaxes(lineItemService.getTaxes());
                                } else {
                                    lineItemService1.setTaxes(taxArray1);
                                }
                                // A line priced at zero is never sent, even when a saved labour
                                // line exists for this part.
                                if (lineItemService1.getPrice()>0) {
                                    lineItemarray.add(lineItemService1);
                                }
                            }
                            lineItemDetails.setLineItem(lineItemarray);
                            saveLineItem1.setLineItemDetails(lineItemDetails);

                            APIClient.getApiClient1().vuejssavelineitem(access_token,constants.serviceTicketId+"",lineItemDetails).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<sveLnItm>() {
                                        sveLnItm data=new sveLnItm();
                                        Double tottax = 0.0, totcess = 0.0;
                                        String txtype="";
                                        @Override
                                        public void onNext(sveLnItm datas) {
                                            data=datas;
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        // The server's part count replaces the locally adjusted
                                        // count shown in the view. A null body, as Retrofit gives
                                        // for a non-2xx response, leaves the shown count
                                        // unchanged.
                                        @Override
                                        public void onComplete() {
                                            vuejsEstimationbyallParts(0, 1);
                                            // DisplayByCustomerVoice and saveAndGetJobsInfo run on
                                            // plain background threads.
                                            // refreshQuickServicesSubList runs on the main thread
                                            // after the first has started and before the second
                                            // starts.
                                            Thread thread1 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DisplayByCustomerVoice();
                                                }
                                            });
                                            thread1.start();


                                            Thread thread2 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            });
                                            refreshQuickServicesSubList();
                                            thread2.start();


                                            apiInterface = APIClient.getClient().create(APIInterface.class);
                                            Call<ExamlePartCount> partCountCall = apiInterface.getPartCount(access_token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion);
                                            partCountCall.enqueue(new Callback<ExamlePartCount>() {
                                                @Override
                                                public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                    // Retrofit returns a null body for error responses,
                                                    // and that case is skipped.
                                                    ExamlePartCount partCount = response.body();
                                                    if (partCount != null)
                                                        updatePartsCount(partCount.getPartCount());
                                                }

                                                @Override
                                                public void onFailure(Call<ExamlePartCount> call, Throwable t) {
                                                }
                                            });
                                        }

                                    });
                        }else {

                            // Removal path: the counter is lowered but never below zero, this
                            // part's stored entry is removed by id, and an empty line item list is
                            // sent.
                            Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    disableAllParentFragmentItems(false);
                                    refreshQuickServicesSubList();
                                }
                            }, 500);
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            if (Constants.partsSelectedNumber>0) {
                                Constants.partsSelectedNumber--;
                            }

                            // constants.parts and the entry for the current key must exist here,
                            // as both are dereferenced directly.
                            for (int k=0;k<constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().size();k++){
                                if (constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(k).getPartId()
                                        .equalsIgnoreCase(productList.getId()+""))
                                {
                                    constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId+"_"+Constants.claimVersion).getTotalList().get(k));
                                    break;
                                }
                            }

                            updatePartsCount(Constants.partsSelectedNumber);

                            saveLineItem saveLineItem1=new saveLineItem();
                            LineItemDetails lineItemDetails=new LineItemDetails();
                            ArrayList<apps.autorox.co.models.LineItem> lineItemarray=new ArrayList<>();
                            lineItemDetails.setLineItem(lineItemarray);
                            saveLineItem1.setLineItemDetails(lineItemDetails);

                            APIClient.getApiClient1().vuejssavelineitem(access_token,constants.serviceTicketId+"",lineItemDetails).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<sveLnItm>() {
                                        sveLnItm data=new sveLnItm();
                                        Double tottax = 0.0, totcess = 0.0;
                                        String txtype="";
                                        // On this path the follow-up threads start from onNext
                                        // rather than onComplete.
                                        @Override
                                        public void onNext(sveLnItm datas) {
                                            Thread thread1 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DisplayByCustomerVoice();
                                                }
                                            });
                                            thread1.start();


                                            Thread thread2 = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    saveAndGetJobsInfo();
                                                }
                                            });
                                            thread2.start();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                    });
                        }
                    }
                }else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disableAllParentFragmentItems(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }

        });
        showTotalLabourTimeorPriceChart();


    }
}
