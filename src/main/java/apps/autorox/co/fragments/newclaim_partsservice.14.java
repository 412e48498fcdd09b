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
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private newclaim_partsservice.PartsListAdapter partsListAdapter;
    private boolean isLabourChecked;
    private double totalPrice;
    private int selectedCustomerVoiceId;
    private boolean isEditorActionDone;
    private Constants constants;

    @BindView(R.id.part_price_layout)
    LinearLayout partPriceLayout;

    @BindView(R.id.labour_list)
    RecyclerView labourList;

    @BindView(R.id.labour_price_layout)
    LinearLayout labourPriceLayout;

    @BindView(R.id.input_partprice)
    EditText partPriceEt;

    @BindView(R.id.quantity_layout)
    LinearLayout quantityLayout;

    @BindView(R.id.input_quantity)
    EditText quantityEt;

    @BindView(R.id.input_labour)
    EditText labourPriceEt;

    @BindView(R.id.partName)
    TextView partNameTxt;

    @BindView(R.id.sliding_add_parts_layout)
    LinearLayout slidingAddPartsLayout;

    @BindView(R.id.cross_icon)
    ImageView crossIcon;

    @BindView(R.id.checkbox_partprice)
    ImageView partPriceCb;

    @BindView(R.id.checkbox_labour)
    ImageView labourPriceCb;

    @BindView(R.id.close)
    ImageView closeAddPartsLayout;
    private boolean isAnyUiTouched;
    private Parts.TotalList currentProductList;
    private LinearLayoutManager mLayoutManager2;
    private ArrayList<parts> selectedProductList;
    private APIInterface apiInterface;
    private boolean isTouched;
    private final String vat;
    /**
     * One chosen entry sent to the server. type "P" marks the part and "S" marks a service or
     * labour. quantityId is never set by the constructor, so it is 0 in every serialized entry.
     */
    class parts
    {
        int quickServiceId;
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        public parts(String part_name, String part_type, String price, String quantity, String type)
        {
            this.part_name=part_name;
            this.part_type=part_type;
            this.price=price;
            this.quantity=quantity;
            this.type=type;
        }

    }

    /**
     * Opens the sliding sheet for one part: part price, quantity and labour (typed or from
     * services). It fills the fields from the model and saves when the sheet closes.
     * effectAllParts only matters when nothing is left chosen: the part is then removed from every
     * list and from the ticket.
     */
    public void showPricingDialog(final Parts.TotalList productList, final boolean effectAllParts) {
        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);
        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Until the user touches something, any focus given to the price field (by layout
                // or by the restoring setText calls) is dropped again. This keeps the keyboard
                // from opening on its own.
                if (!isAnyUiTouched) {
                    if (b) {
                        partPriceEt.clearFocus();
                    }
                }
            }
        });

        currentProductList = productList;
        isLabourChecked = false;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_left);
        partNameTxt.setText("" + productList.getPartName().toUpperCase());

        // Consumables have no labour and a fixed quantity.
        if (productList.getPartName().equalsIgnoreCase("consumables")) {
            labourPriceLayout.setVisibility(View.GONE);
            quantityEt.setEnabled(false);
        }
        else {
            labourPriceLayout.setVisibility(View.VISIBLE);
            quantityEt.setEnabled(true);
        }
        // Only type "p" shows a part price. Other types offer services only.
        if (productList.getType().equalsIgnoreCase("p")) {
            partPriceLayout.setVisibility(View.VISIBLE);
        }
        else {
            partPriceLayout.setVisibility(View.GONE);
        }
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        quantityLayout.setVisibility(View.GONE);
        labourList.setVisibility(View.GONE);
        slidingAddPartsLayout.startAnimation(animation);
        slidingAddPartsLayout.setVisibility(View.VISIBLE);
        // Slot layout: index 0 holds the part itself and index i+1 holds service i. When there are
        // no services, index 1 still exists for hand-typed labour. So the list has 1 +
        // max(serviceCount, 1) entries: 3 services give 4 slots, 0 services give 2. A null slot
        // means nothing is chosen there.
        selectedProductList = new ArrayList<parts>();
        isAnyUiTouched = false;
        isTouched = false;
         selectedProductList.clear();
        selectedProductList.add(null);
        if (productList.getServiceList().size() > 0) {
            for (int i = 0; i < productList.getServiceList().size(); i++) {
                selectedProductList.add(null);
            }
        }
        else {
            selectedProductList.add(null);
        }
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing labour deselects every service and rebuilds the adapter from
                // productList so the rows redraw unselected. Slot 0 (the part) is left alone.
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                if (selectedProductList != null) {
                    if (selectedProductList.size() > 1) {
                        for (int i = 1; i < selectedProductList.size(); i++) {
                            selectedProductList.set(i, null);
                        }
                    }
                }
                isAnyUiTouched = true;
                isLabourChecked = false;
                for (int i = 0; i < productList.getServiceList().size(); i++) {
                    productList.getServiceList().get(i).setSelected(false);
                }
                labourList.setLayoutManager(mLayoutManager2);
                newclaim_partsservice.LabourPricesListAdapter labourPricesListAdapter = new newclaim_partsservice.LabourPricesListAdapter(newclaim_partsservice.this, productList, labourPriceEt);
                labourList.setAdapter(labourPricesListAdapter);
                labourList.setVisibility(View.GONE);
            }
        });
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched = true;
                // List visibility doubles as the labour checked state. Visible means checked, so
                // this click unchecks it.
                if (labourList.getVisibility() == View.VISIBLE) {
                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    labourPriceEt.setText("");

                    {
                        if (selectedProductList != null) {
                            if (selectedProductList.size() > 1) {
                                for (int i = 1; i < selectedProductList.size(); i++) {
                                    selectedProductList.set(i, null);
                                }
                            }
                        }
                    }
                    isLabourChecked = false;
                    for (int i = 0; i < productList.getServiceList().size(); i++) {
                        productList.getServiceList().get(i).setSelected(false);
                    }
                    labourList.setLayoutManager(mLayoutManager2);
                    newclaim_partsservice.LabourPricesListAdapter labourPricesListAdapter = new newclaim_partsservice.LabourPricesListAdapter(newclaim_partsservice.this, productList, labourPriceEt);
                    labourList.setAdapter(labourPricesListAdapter);
                    labourList.setVisibility(View.GONE);
                    hideKeyboard();
                }
                else if (labourList.getVisibility() == View.GONE) {
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());
                    if (labourPriceEt.isEnabled())
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(labourPriceEt, 0);
                    isLabourChecked = true;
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
                // A value starting with "." is cleared. That setText runs this watcher again with
                // an empty string, which takes the non-empty-check path.
                if (editable.toString().startsWith(".")) {
                    labourPriceEt.setText("");
                }
                else   if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                    {
                        // Same guard as in the part price watcher: stale watchers from earlier
                        // calls are skipped because their part name no longer matches
                        // currentProductList.
                        boolean flag = false;
                        {
                            for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                if (currentProductList.getServiceList().get(i).getSelected()) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                String editable1 = editable.toString();
                                // Hand-typed labour goes into slot 1 only while no listed service
                                // is selected. A value above 0 also checks the labour box. An
                                // empty or zero value clears slot 1 but is still written to the
                                // model.
                                if (editable1 != null && !editable1.isEmpty() && Double.parseDouble(editable1) > 0) {
                                    productList.setTotoalLabour(editable1);
                                    selectedProductList.set(1, new parts(productList.getPartName(), "labour", editable.toString(), "0", "S"));
                                    labourPriceCb.setImageResource(R.drawable.check_labour);
                                    isLabourChecked = true;
                                    labourList.setVisibility(View.VISIBLE);

                                } else {
                                    productList.setTotoalLabour(editable1);
                                    selectedProductList.set(1, null);

                                }
                            } else if (flag) {

                                // With services selected, each selected service i is written to
                                // slot i+1 with its own labour price, not the typed total. Slots
                                // of unselected services are left as they were.
                                for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                    if (currentProductList.getServiceList().get(i).getSelected()) {
                                        selectedProductList.set(i + 1, new parts(productList.getPartName(), currentProductList.getServiceList().get(i).getServiceName(), currentProductList.getServiceList().get(i).getLabourPrice(), "0", "S"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        partPriceEt.setTypeface(FontUtils.getInfinity());
        // Tapping either row toggles its checkbox.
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
                isAnyUiTouched = true;
                // Quantity layout visibility is the part's checked state. Unchecking sets quantity
                // to "0.0" and empties slot 0.
                if (quantityLayout.getVisibility() == View.VISIBLE) {
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    quantityEt.setText("");
                    productList.setQuantity("0.0");
                    hideKeyboard();

                    selectedProductList.set(0, null);
                }
                else if (quantityLayout.getVisibility() == View.GONE) {
                    // Checking the part sets quantity to 1 and copies the current price text into
                    // the model. The part counts as selected only if that price parses above 0.
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(partPriceEt, 0);
                    if (!productList.getPartPrice().isEmpty() && Double.parseDouble(productList.getPartPrice()) > 0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
                    }
                }
            }
        });

        partPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith(".")) {
                    partPriceEt.setText("");
                }
                else {
                    // addTextChangedListener adds a watcher instead of replacing one, so watchers
                    // from earlier calls stay attached to the same field. currentProductList
                    // always holds the part opened last, so this name check lets only the watchers
                    // made for that part change state. Names are compared ignoring case, so two
                    // parts with the same name would both react.
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        if (editable.toString().length() > 0) {
                            // After a user touch, any non-empty price selects the part. During the
                            // programmatic fill (not touched), the branch below only refreshes a
                            // part that was already selected. So opening an unselected part that
                            // has a stored price does not select it.
                            if (isAnyUiTouched) {
                                productList.setSelected(true);
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                // A stored quantity is kept only if it parses above 0. Otherwise
                                // it resets to "1". The literal "null" string is checked because
                                // the model can hold it as text.
                                if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity()) > 0) {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity("" + productList.getQuantity());
                                }
                                else {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                }
                                productList.setPartPrice(editable.toString());
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
                            }
                            else if (productList.getSelected()) {
                                partPriceCb.setImageResource(R.drawable.check_labour);
                                quantityLayout.setVisibility(View.VISIBLE);
                                if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity()) > 0) {
                                    quantityEt.setText("" + productList.getQuantity());
                                    productList.setQuantity("" + productList.getQuantity());
                                }
                                else {
                                    quantityEt.setText("1");
                                    productList.setQuantity("1");
                                }
                                // Once a selected part has been restored, later edits count as the
                                // user's, so the close handler will save.
                                isAnyUiTouched = true;
                                productList.setPartPrice(editable.toString());
                                selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(), "P"));
                            }
                        }
                        else {
                            // An emptied price field deselects the part: quantity becomes "0.0",
                            // the box is unchecked and slot 0 is cleared.
                            productList.setSelected(false);
                            partPriceCb.setImageResource(R.drawable.not_check_labour);
                            quantityLayout.setVisibility(View.GONE);
                            quantityEt.setText("");
                            productList.setQuantity("0.0");
                            productList.setPartPrice(editable.toString());
                            selectedProductList.set(0, null);
                        }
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
                if (editable.toString().startsWith(".")) {
                    quantityEt.setText("");
                }
                else {
                    // Same stale-watcher guard as the price watcher: only the part shown now
                    // updates quantity.
                    if (currentProductList.getPartName().equalsIgnoreCase("" + productList.getPartName())) {
                        if (editable.toString().length() > 0) {
                            // Quantity is accepted only while the part price parses above 0.
                            // Otherwise the part is deselected and slot 0 cleared. Slot 0 is
                            // rewritten only after a user touch, so the restoring setText cannot
                            // create it.
                            if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty() && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
                                productList.setQuantity(editable.toString());
                                if (isAnyUiTouched) {
                                    productList.setSelected(true);
                                    selectedProductList.set(0, new parts("" + productList.getPartName(), "" + productList.getPartName(), productList.getPartPrice(), editable.toString(), "P"));
                                }
                            }
                            else {
                                productList.setQuantity("");
                                productList.setSelected(false);
                                selectedProductList.set(0, null);
                            }
                        }
                        else {
                            productList.setQuantity("");
                            productList.setSelected(false);
                            selectedProductList.set(0, null);
                        }
                    }
                }
            }
        });
        partPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete clears the whole field, not just one character. Returning false lets the
                // key event continue to the field.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    partPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });
        partPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done goes through the close button's handler, so the same checks and save apply
                // as for a tap on close. Returning false keeps the keyboard's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();
                }
                return false;
            }
        });
        labourPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isEditorActionDone = true;
                    closeAddPartsLayout.performClick();

                }
                return false;
            }
        });
        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete on quantity clears it and drops the part from slot 0 at once, whatever
                // the price.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    quantityEt.setText("");
                    productList.setQuantity("");
                    productList.setSelected(false);
                    selectedProductList.set(0, null);
                }
                return false;
            }
        });
        labourPriceEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    labourPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });
        // The watchers are attached above, so every setText from here down runs them. Restoring
        // the stored price, quantity and labour refills selectedProductList the same way a typed
        // edit would. Moving these calls above the listener setup would leave the slots empty for
        // a part that was already chosen.
        if (productList.getSelected()) {
        	partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);
            // A stored quantity is parsed and shown as a double, so "2" appears as "2.0".
            if (productList.getQuantity() != null && !productList.getQuantity().isEmpty() && Double.parseDouble(productList.getQuantity()) > 0) {
                double val =Double.parseDouble(productList.getQuantity());
                quantityEt.setText(""+val);
            }
            else {
                quantityEt.setText("1");
            }
        }
        else {
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            quantityEt.setText("");
        }
        if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty() && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
            // A stored price above 0 is shown through Constants.formater. Anything else leaves the
            // field empty.
            partPriceEt.setText(Constants.formater.format(Double.parseDouble(productList.getPartPrice())));
        }
        else {
            partPriceEt.setText("");
        }
        List<Parts.TotalList.ServiceList> tempmainservicelist = productList.getServiceList();
        totalPrice = 0.0;
        for (int i = 0; i < tempmainservicelist.size(); i++) {
            if (tempmainservicelist.get(i).getSelected()) {
                if (tempmainservicelist.get(i).getLabourPrice() != null) {
                    if (!tempmainservicelist.get(i).getLabourPrice().isEmpty()) {
                        totalPrice += Double.parseDouble(tempmainservicelist.get(i).getLabourPrice());
                    }
                }
            }
        }
        // Labour comes from the selected services when their sum is above 0. Example: 250.5 + 100
        // = 350.5, shown as "351" by Math.round. Empty or null service prices are left out of the
        // sum.
        if (totalPrice > 0) {
            labourList.setVisibility(View.VISIBLE);
            labourPriceCb.setImageResource(R.drawable.check_labour);
            isLabourChecked = true;
            labourPriceEt.setText("" + Math.round(totalPrice));
            // While the total is derived from services, the field is locked. The cross icon is the
            // only way to clear it.
            labourPriceEt.setEnabled(false);
            crossIcon.setVisibility(View.VISIBLE);
        }
        else {
            // With no selected service labour, the stored hand-typed total is shown rounded and
            // left editable.
            if (productList.getTotoalLabour() != null && !productList.getTotoalLabour().isEmpty() && !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour()) > 0) {
                labourList.setVisibility(View.VISIBLE);
                labourPriceEt.setText("" + Math.round(Double.parseDouble(productList.getTotoalLabour())));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked = true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
            else {
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked = false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }
        }
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });
        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                return false;
            }
        });
        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched = true;
                // Tapping the labour field while it is unchecked checks it first, which also shows
                // the list and the keyboard.
                if (!isLabourChecked) {
                    labourPriceCb.performClick();
                }
                return false;
            }
        });
        // The layout manager is created after the click handlers that reuse it. Those handlers
        // only run on later clicks, so it is set by then.
        mLayoutManager2 = new LinearLayoutManager(this);
        labourList.setLayoutManager(mLayoutManager2);
        LabourPricesListAdapter labourPricesListAdapter = new LabourPricesListAdapter(this, productList, labourPriceEt);
        labourList.setAdapter(labourPricesListAdapter);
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
                    // Set here so the save branch below runs whether the sheet was closed by this
                    // button or by a Done key.
                    isEditorActionDone = true;
                    hideKeyboard();
                    // Every filled slot needs a price above 0. The first failure shows a toast and
                    // returns before the sheet is hidden, so the entries stay open for editing.
                    for (int i = 0; i < selectedProductList.size(); i++) {
                        if (selectedProductList.get(i) != null) {
                            if (selectedProductList.get(i).price == null || (selectedProductList.get(i).price.isEmpty() || !(Double.parseDouble(selectedProductList.get(i).price) > 0))) {
                                Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;

                            }
                        }
                    }
                    // A quantity without a part price is rejected the same way.
                    if (!quantityEt.getText().toString().isEmpty()) {
                        if (partPriceEt.getText().toString().isEmpty()) {
                            Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // A checked labour box needs a labour amount above 0.
                    if (isLabourChecked) {
                        if (labourPriceEt.getText().toString().isEmpty() || !(Double.parseDouble(labourPriceEt.getText().toString()) > 0)) {
                            Toast.makeText(newclaim_partsservice.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // The sheet is hidden before any saving. Failures further down are only
                    // logged, and the sheet does not reopen.
                    Animation animation = AnimationUtils.loadAnimation(newclaim_partsservice.this, R.anim.exit_to_left);
                    slidingAddPartsLayout.startAnimation(animation);
                    slidingAddPartsLayout.setVisibility(View.GONE);
                    // With no user touch, nothing is saved or sent. Only the list adapter is
                    // refreshed 500 ms later.
                    if (isAnyUiTouched) {
                        {
                            isAnyUiTouched = false;
                            if (isEditorActionDone) {
                                try {
                                    isEditorActionDone = false;
                                    List<parts> tempselectedProductList = new ArrayList<>();
                                    for (int i = 0; i < selectedProductList.size(); i++) {
                                        if (selectedProductList.get(i) != null) {
                                            if (!selectedProductList.get(i).price.equalsIgnoreCase("0.0")) {
                                                tempselectedProductList.add(selectedProductList.get(i));
                                            }

                                        }
                                    }
                                    // Non-empty: store the part and send its line items. Empty:
                                    // remove the part, and when effectAllParts is set, clear it
                                    // everywhere.
                                    if (tempselectedProductList.size() > 0) {
                                        // The refresh runs 500 ms later on the main thread,
                                        // whatever the outcome of the request below.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                disableAllParentFragmentItems(false);
                                                refreshAllPartsList("");
                                                refreshCustomerVoiceList("");
                                            }
                                        }, 500);

                                        Gson gson1 = new GsonBuilder().create();
                                        JsonElement element1 = gson1.toJsonTree(tempselectedProductList);
                                        final JsonArray servobj1 = element1.getAsJsonArray();
                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        // Snapshot of the part with new ServiceList objects, so
                                        // the stored entry does not share service objects with
                                        // currentProductList.
                                        List<Parts.TotalList> totalList = new ArrayList<>();
                                        Parts.TotalList total = new Parts.TotalList();
                                        total.setClicked(false);
                                        total.setExpanded(false);
                                        total.setType(currentProductList.getType());
                                        total.setSelected(currentProductList.getSelected());
                                        total.setLabourPrice(null);
                                        total.setPartId("" + currentProductList.getPartId());
                                        total.setPartName("" + currentProductList.getPartName());
                                        String partPriceee = currentProductList.getPartPrice();
                                        total.setPartPrice("" + partPriceee);
                                        total.setQuantity("" + currentProductList.getQuantity());
                                        total.setQuickServicePartsID(null);
                                        List<Parts.TotalList.ServiceList> servicelst = new ArrayList<>();
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++) {
                                            Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();
                                            serviceList.setLabourPrice(currentProductList.getServiceList().get(j).getLabourPrice());
                                            serviceList.setSelected(currentProductList.getServiceList().get(j).getSelected());
                                            serviceList.setServiceId("" + currentProductList.getServiceList().get(j).getServiceId());
                                            serviceList.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                            serviceList.setGstrate(currentProductList.getServiceList().get(j).getGstrate());
                                            servicelst.add(serviceList);
                                        }
                                        total.setServiceList(servicelst);
                                        total.setStatus("");
                                        total.setTotoalLabour(currentProductList.getTotoalLabour());
                                        // Stored parts are keyed by
                                        // "<serviceTicketId>_<claimVersion>". The local count
                                        // rises only when the part is appended, not when an entry
                                        // with the same id is replaced.
                                        if (constants.parts != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                            // replace the stored part, or append it when it is not stored yet
                                            for (int j = 0; ; j++) {
                                                if (j >= constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size()) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().add(total);
                                                    Constants.partsSelectedNumber++;
                                                    updatePartsCount(Constants.partsSelectedNumber);
                                                    break;
                                                }
                                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(j).getPartId().equalsIgnoreCase(currentProductList.getPartId())) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().set(j, total);
                                                    break;

                                                }
                                            }
                                        }
                                        else {
                                            // No stored list yet: the count rises, an empty Parts
                                            // entry is created for the key, and its list is set to
                                            // hold only this part.
                                            Constants.partsSelectedNumber++;
                                            updatePartsCount(Constants.partsSelectedNumber);
                                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) == null) {
                                                constants.parts.put(constants.serviceTicketId + "_" + Constants.claimVersion, new Parts());
                                            }
                                            totalList.add(total);
                                            if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null) {
                                                constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).setTotalList(totalList);

                                            }
                                        }
                                        ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist sublist = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                        sublist.setIsSelected(currentProductList.getSelected());
                                        sublist.setType(currentProductList.getType());
                                        sublist.setPartId("" + currentProductList.getPartId());
                                        sublist.setPartName("" + currentProductList.getPartName());
                                        sublist.setPartPrice("" + partPriceee);
                                        sublist.setQuantity("" + currentProductList.getQuantity());
                                        List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList> sublistservicelst = new ArrayList<>();
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++) {
                                            ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList serviceList = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList();
                                            serviceList.setLabourPrice(currentProductList.getServiceList().get(j).getLabourPrice());
                                            serviceList.setSelected(currentProductList.getServiceList().get(j).getSelected());
                                            serviceList.setServiceId(currentProductList.getServiceList().get(j).getServiceId());
                                            serviceList.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                            serviceList.setGstrate(currentProductList.getServiceList().get(j).getGstrate());
                                            sublistservicelst.add(serviceList);
                                        }
                                        sublist.setServiceList(sublistservicelst);
                                        sublist.setStatus(currentProductList.getStatus());
                                        sublist.setTotoalLabour("" + currentProductList.getTotoalLabour());
                                        // The part is replaced in every complaint that already
                                        // lists its id. It is appended only to the complaint
                                        // matching selectedCustomerVoiceId, and only when that
                                        // complaint does not list it.
                                        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                                boolean isFound = false;
                                                for (int k = 0; k < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); k++) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(k).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().set(k, sublist);
                                                        isFound = true;
                                                        break;
                                                    }
                                                }
                                                if (!isFound) {
                                                    if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                                        constants.customerComplaintsLists.getResult().get(i).getSublist().add(sublist);
                                                    }
                                                }
                                            }
                                        }
                                        Log.d("servobj20", new Gson().toJson(servobj1));
                                        Gson gson = new Gson();
                                        saveLineItem saveLineItem = new saveLineItem();
                                        LineItemDetails lineItemDetails = new LineItemDetails();
                                        ArrayList<apps.autorox.co.models.LineItem> vuejslineitems = new ArrayList<>();
                                        LineItem vuejstemppartlineitem = new LineItem();
                              // The part's own stored line item is the one whose partName and
                              // serviceName both equal the part name. The item built below writes
                              // the same pair, so it matches on the next save. When nothing
                              // matches, the defaults of a new LineItem are read.
                              for (int j = 0; j < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); j++)
                                        {
                                            if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j).getServiceName())) {
                                                vuejstemppartlineitem = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(j);
                                                break;
                                            }

                                        }
                                        apps.autorox.co.models.LineItem vuejslineitem = new apps.autorox.co.models.LineItem();
                                        // An empty part price is sent as 0.0.
                                        if (partPriceee != null && !partPriceee.equalsIgnoreCase("")) {
                                            vuejslineitem.setPrice(Double.valueOf(partPriceee));
                                        }
                                        else {
                                            vuejslineitem.setPrice(0.0);
                                        }
                                        vuejslineitem.setType("p");
                                        vuejslineitem.setPartName(currentProductList.getPartName());
                                        vuejslineitem.setServiceName(currentProductList.getPartName());
                                        vuejslineitem.setDeclined(!currentProductList.getSelected());
                                        // Quantity falls back to 1.0 when it is empty or not above
                                        // 0. Example: "0" is sent as 1.0, "2" as 2.0.
                                        if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {
                                            if (Double.valueOf(currentProductList.getQuantity()) > 0) {
                                                vuejslineitem.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                            }
                                            else {
                                                vuejslineitem.setQuantity(1.0);
                                            }
                                        }
                                        else {
                                            vuejslineitem.setQuantity(1.0);
                                        }

                                        // The id of the matched stored item is reused, so the
                                        // request refers to that item. Null is sent when the match
                                        // has no id.
                                        if (vuejstemppartlineitem.getId() != null) {
                                            vuejslineitem.setId(Long.valueOf(vuejstemppartlineitem.getId()));
                                        }
                                        else {
                                            vuejslineitem.setId(null);
                                        }
                                        vuejslineitem.setMrp(false);
                                        vuejslineitem.setIsDiscountPercentType(false);
                                        if (vuejstemppartlineitem.getPartNumber() != null) {
                                            vuejslineitem.setPartNumber(vuejstemppartlineitem.getPartNumber());
                                        }
                                        else {
                                            vuejslineitem.setPartNumber("");
                                        }
                                        ArrayList<Tax> vuejstaxes = new ArrayList<>();
                                        List<Tax> taxes = vuejstemppartlineitem.getTaxes();
                                        // Only the first stored tax of type GST, IGST or vat is
                                        // rebuilt, from the part's rate: value = price × rate /
                                        // 100, so 1200 at 18 gives 216. Without a price or rate,
                                        // the stored taxes are copied unchanged. With no stored
                                        // taxes, the list stays empty.
                                        if (taxes != null) {
                                            Double gstrate = null;
                                            gstrate = currentProductList.getGstrate();
                                            if (partPriceee != null && !partPriceee.equalsIgnoreCase("") && gstrate != null)
                                            {
                                                for (int k = 0; k < taxes.size(); k++)
                                                {
                                                    String type = taxes.get(k).getType();
                                                    if (type.equalsIgnoreCase("GST") || type.equalsIgnoreCase("IGST") || type.equalsIgnoreCase(vat)){
                                                        Tax tax = new Tax();
                                                        tax.setType(type);
                                                        tax.setPercent(gstrate);
                                                        tax.setValue(Double.valueOf(partPriceee) * gstrate / 100);
                                                        vuejstaxes.add(tax);
                                                        break;
                                                    }
                                                }
                                            }
                                            else {
                                                vuejstaxes.addAll(taxes);
                                            }
                                        }
                                        vuejslineitem.setTaxes(vuejstaxes);
                                        vuejslineitems.add(vuejslineitem);

                                        // One line item per service, matched to a stored item by
                                        // part name plus service name.
                                        for (int j = 0; j < currentProductList.getServiceList().size(); j++)
                                        {
                                            LineItem lineItem = new LineItem();

                                            for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); k++)
                                            {
                                                if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) && currentProductList.getServiceList().get(j).getServiceName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName()))
                                                {
                                                    lineItem = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                                    break;
                                                }
                                            }

                                                // A service is sent if it is selected or is already
                                                // stored with an id. A stored service that was
                                                // deselected therefore still goes out, marked
                                                // declined.
                                                if (currentProductList.getServiceList().get(j).getSelected() || lineItem.getId() != null)
                                            {
                                                apps.autorox.co.models.LineItem vuelineItem = new apps.autorox.co.models.LineItem();
                                                if (currentProductList.getServiceList().get(j).getLabourPrice() != null && !currentProductList.getServiceList().get(j).getLabourPrice().equalsIgnoreCase("")) {
                                                    vuelineItem.setPrice(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()));
                                                }
                                                else {
                                                    vuelineItem.setPrice(0.0);
                                                }

                                                vuelineItem.setType("s");
                                                vuelineItem.setPartName(currentProductList.getPartName());
                                                vuelineItem.setServiceName(currentProductList.getServiceList().get(j).getServiceName());
                                                boolean containsselectedlabour = false;
                                                for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                                    if (currentProductList.getServiceList().get(k).getSelected()
                                                    )
                                                    {
                                                        containsselectedlabour = true;
                                                        break;
                                                    }
                                                }
                                                                    vuelineItem.setDeclined(!currentProductList.getServiceList().get(j).getSelected());
                                                // Service lines always carry quantity 0.0. Their
                                                // amount is the price alone.
                                                vuelineItem.setQuantity(0.0);
                                                if (lineItem.getId() != null) {
                                                    vuelineItem.setId(Long.valueOf(lineItem.getId()));
                                                }
                                                else {
                                                    vuelineItem.setId(null);
                                                }
                                                vuelineItem.setMrp(false);
                                                vuelineItem.setIsDiscountPercentType(false);
                                                if (lineItem.getPartNumber() != null) {
                                                    vuelineItem.setPartNumber(lineItem.getPartNumber());
                                                }
                                                else {
                                                    vuelineItem.setPartNumber("");
                                                }
                                                ArrayList<Tax> vuelinetaxes = new ArrayList<>();
                                                // With stored taxes, only the first GST, IGST or vat
                                                // entry is rebuilt from the service rate: 300 at 18
                                                // gives 54.
                                                if (lineItem.getTaxes() != null) {
                                                    if (currentProductList.getServiceList().get(j).getLabourPrice() != null && !currentProductList.getServiceList().get(j).getLabourPrice().equalsIgnoreCase("")) {
                                                        for (int k = 0; k < lineItem.getTaxes().size(); k++) {
                                                            if (lineItem.getTaxes().get(k).getType().equalsIgnoreCase("GST") || lineItem.getTaxes().get(k).getType().equalsIgnoreCase("IGST") || lineItem.getTaxes().get(k).getType().equalsIgnoreCase(vat)) {
                                                                Tax vuejstax = new Tax();
                                                                vuejstax.setType(lineItem.getTaxes().get(k).getType());
                                                                vuejstax.setPercent(currentProductList.getServiceList().get(j).getGstrate());
                                                                vuejstax.setValue(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()) * currentProductList.getServiceList().get(j).getGstrate() / 100);
                                                                vuelinetaxes.add(vuejstax);
                                                                break;

                                                            }

                                                        }
                                                    }
                                                }
                                                else {
                                                    // Without stored taxes, one tax is added for every
                                                    // ticket tax total of a matching type, not only the
                                                    // first.
                                                    for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size(); k++) {
                                                        TaxTotalList taxTotalList = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(k);
                                                        if (Arrays.asList(new String[]{"GST", "IGST", vat, vat}).contains(taxTotalList.getType())) {
                                                            Tax vuejstax = new Tax();
                                                            vuejstax.setType(taxTotalList.getType());
                                                            vuejstax.setPercent(currentProductList.getServiceList().get(j).getGstrate());
                                                            vuejstax.setValue(Double.valueOf(currentProductList.getServiceList().get(j).getLabourPrice()) * currentProductList.getServiceList().get(j).getGstrate() / 100);
                                                            vuelinetaxes.add(vuejstax);
                                                        }

                                                    }
                                                }
                                                vuelineItem.setTaxes(vuelinetaxes);
                                                vuejslineitems.add(vuelineItem);
                                            }
                                        }
                                        // Set when any selected service other than "labour"
                                        // exists. In that case the separate labour row below is
                                        // sent as declined.
                                        boolean containsselectedlabour = false;
                                        for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                            if (currentProductList.getServiceList().get(k).getSelected() && !currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase("labour")
                                            )
                                            {
                                                containsselectedlabour = true;
                                                break;
                                            }
                                        }
                                        // If the part lists a "labour" service, it was already
                                        // sent by the loop above and no separate labour row is
                                        // added.
                                        boolean containslabourservice = false;
                                        for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                            if (currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase("labour")) {
                                                containslabourservice = true;
                                                break;
                                            }
                                        }

                                        LineItem lineItem2 = new LineItem();
                                        for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size(); k++) {
                                            if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getPartName()) && Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k).getServiceName().equalsIgnoreCase("labour")) {
                                                lineItem2 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(k);
                                                break;
                                            }
                                        }
                                        if (!containslabourservice) {
                                            Log.d("in", "containslaboursvicefalse");
                                            apps.autorox.co.models.LineItem vuejslabourlineItem = new apps.autorox.co.models.LineItem();
                                            // The labour row takes the hand-typed total. With no
                                            // total, it is sent as 0.0 and declined.
                                            if (currentProductList.getTotoalLabour() != null && !currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                                vuejslabourlineItem.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                                vuejslabourlineItem.setDeclined(containsselectedlabour);
                                            }
                                            else {
                                                vuejslabourlineItem.setPrice(0.0);
                                                vuejslabourlineItem.setDeclined(true);
                                            }
                                            vuejslabourlineItem.setType("s");
                                            vuejslabourlineItem.setPartName(currentProductList.getPartName());
                                            vuejslabourlineItem.setServiceName("labour");


                                            vuejslabourlineItem.setQuantity(0.0);
                                            if (lineItem2.getId() != null) {
                                                vuejslabourlineItem.setId(Long.valueOf(lineItem2.getId()));
                                            }
                                            else {
                                                vuejslabourlineItem.setId(null);
                                            }
                                            vuejslabourlineItem.setMrp(false);
                                            vuejslabourlineItem.setIsDiscountPercentType(false);
                                            vuejslabourlineItem.setPartNumber("");
                                            ArrayList<Tax> vuejslabourTAxes = new ArrayList<>();
                                            // Only the first matching ticket tax type is used, at
                                            // the part's labour rate: 500 at 18 gives 90.
                                            for (int k = 0; k < Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size(); k++) {

                                                TaxTotalList taxTotalList2 = Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(k);

                                                if (Arrays.asList(new String[]{"GST", "IGST", vat, vat}).contains(taxTotalList2.getType())) {
                                                    Tax vuejstax = new Tax();
                                                    vuejstax.setType(taxTotalList2.getType());
                                                    vuejstax.setPercent(currentProductList.getTotoalLabourgst());
                                                    vuejstax.setValue(vuejslabourlineItem.getPrice() * currentProductList.getTotoalLabourgst() / 100);
                                                    vuejslabourTAxes.add(vuejstax);
                                                    break;
                                                }

                                            }
                                            vuejslabourlineItem.setTaxes(vuejslabourTAxes);
                                            vuejslineitems.add(vuejslabourlineItem);
                                        }
                                        lineItemDetails.setLineItem(vuejslineitems);
                                        Log.d("servobj123", gson.toJson(vuejslineitems));
                                        Log.d("servobj123", gson.toJson(tempselectedProductList));
                                        Log.d("servobj1234", gson.toJson(selectedProductList));
                                        Log.d("servobj1234", gson.toJson(currentProductList));
                                        Log.d("servobj1234", gson.toJson(Constants.get(newclaim_partsservice.this).vuejsparts.get(constants.serviceTicketId)));
                                        Log.d("servobj1", gson.toJson(saveLineItem));
                                        Log.d("servobj1", gson.toJson(servobj1));
                                        Log.d("servobj1234", gson.toJson(vuejslineitems));

                                        // The request runs on the io scheduler and its result
                                        // arrives on the main thread. onError and onFailure leave
                                        // the locally updated count in place.
                                        APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, constants.serviceTicketId + "", lineItemDetails).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                            Double tottax = 0.0, totcess = 0.0;
                                            String txtype = "";
                                            sveLnItm saveLineItems = new sveLnItm();
                                            @Override
                                            public void onNext(sveLnItm saveLineItems) {
                                                this.saveLineItems = saveLineItems;


                                                // saveAndGetJobsInfo runs on its own thread, apart
                                                // from the main thread that receives onNext.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        saveAndGetJobsInfo();
                                                    }
                                                }).start();


                                                apiInterface = APIClient.getClient().create(APIInterface.class);
                                                // The count returned by the server replaces the one
                                                // set locally above.
                                                apiInterface.getPartCount("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                                    @Override
                                                    public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                        ExamlePartCount resultResponse = response.body();
                                                        if (resultResponse != null) {
                                                            updatePartsCount(resultResponse.getPartCount());
                                                        }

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
                                        return;
                                    }
                                    else {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                disableAllParentFragmentItems(false);
                                                refreshAllPartsList("");
                                                refreshCustomerVoiceList("");
                                            }
                                        }, 500);
                                        // Removing the part from all lists lowers the count, never
                                        // below 0.
                                        if (effectAllParts) {
                                            if (Constants.partsSelectedNumber > 0) {
                                                Constants.partsSelectedNumber--;
                                            }

                                        }

                                        apiInterface = APIClient.getClient().create(APIInterface.class);
                                        if (effectAllParts) {
                                            for (int i = 0; i < constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                                if (constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                    constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                                    break;
                                                }
                                            }
                                            // For grouped entries, only the first matching
                                            // sub-item in each group is unselected. A matching
                                            // top-level entry ends the whole search.
                                            for (int i = 0; i < constants.partsSearchList.size(); i++) {
                                                if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                                                    for (int k = 0; k < constants.partsSearchList.get(i).getSublist().size(); k++) {

                                                        if (("" + constants.partsSearchList.get(i).getSublist().get(k).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                            constants.partsSearchList.get(i).getSublist().get(k).setIsselect(false);
                                                            break;
                                                        }
                                                    }
                                                }
                                                else {
                                                    if (("" + constants.partsSearchList.get(i).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                        constants.partsSearchList.get(i).setIsselect(false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {
                                            for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                                // The part is dropped from the selected complaint,
                                                // or from every complaint when effectAllParts is
                                                // set.
                                                if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId) || effectAllParts) {
                                                    for (int k = 0; k < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); k++) {


                                                        if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(k).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                            constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(k));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        updatePartsCount(Constants.partsSelectedNumber);

                                        // When the part is cleared everywhere, an empty line item
                                        // list is sent for the ticket, followed by the same job
                                        // refresh and count fetch as a save.
                                        if (effectAllParts) {
                                            Gson gson = new Gson();
                                            Log.d("servobj20", "");
                                            Gson gson1 = new Gson();
                                            Log.d("servobj18", "");
                                            saveLineItem saveLineItem = new saveLineItem();
                                            LineItemDetails lineItemDetails = new LineItemDetails();
                                            ArrayList<apps.autorox.co.models.LineItem> vuejslineitems = new ArrayList<>();


                                            lineItemDetails.setLineItem(vuejslineitems);
                                            saveLineItem.setLineItemDetails(lineItemDetails);
                                             APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, constants.serviceTicketId + "", lineItemDetails).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                    Double tottax = 0.0, totcess = 0.0;
                    String txtype = "";
                    sveLnItm saveLineItems = new sveLnItm();
                    @Override
                    public void onNext(sveLnItm saveLineItems) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                newclaim_partsservice.this.saveAndGetJobsInfo();
                            }
                        }).start();

                        apiInterface = APIClient.getClient().create(APIInterface.class);
                        apiInterface.getPartCount("Bearer " + Constants.getDefaults("token",newclaim_partsservice.this), constants.serviceTicketId, Constants.workshop_id, Constants.get(newclaim_partsservice.this).claimVersion).enqueue(new Callback<ExamlePartCount>() {
                            @Override
                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                ExamlePartCount resultResponse = response.body();
                                if (resultResponse != null) {
                                    updatePartsCount(resultResponse.getPartCount());
                                }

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
                                    }
                                }
                                catch (Exception e) {
                                    // Any exception in the save path is only logged. The sheet is
                                    // already hidden, and the stored lists keep whatever changes
                                    // were made before the throw.
                                    Log.d("exception", "exception" + e.getMessage());

                                }
                            }

                        }
                    }
                    else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                disableAllParentFragmentItems(false);
                                partsListAdapter.notifyDataSetChanged();
                            }
                        }, 500);
                    }

                }
            });
    }
}
