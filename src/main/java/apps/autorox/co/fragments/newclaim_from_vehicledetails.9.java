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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.LineItem;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.saveLineItem;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.vuejs.Tax;
import apps.autorox.co.models.vuejs.TaxTotalList;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    /**
     * Tax type accepted alongside "GST" and "IGST" when choosing which tax entry to recompute.
     */
    private final String vat;

    /**
     * isLabourChecked mirrors the labour checkbox and decides whether close demands a positive
     * labour value. isEditorActionDone is set on every close before the save check.
     */
    private boolean isLabourChecked,isEditorActionDone,isTouched;

    /**
     * False from each open until the user touches, taps or deletes something. Until then, setup
     * setText calls cannot select the part, and close saves nothing.
     */
    private boolean isAnyUiTouched;
    @BindView(R.id.close) ImageView closeAddPartsLayout;
    @BindView(R.id.partName)TextView partNameTxt;
    @BindView(R.id.input_partprice)EditText partPriceEt;
    @BindView(R.id.checkbox_partprice)ImageView partPriceCb;
    @BindView(R.id.input_labour)EditText labourPriceEt;
    @BindView(R.id.checkbox_labour)ImageView labourPriceCb;
    @BindView(R.id.labour_list)RecyclerView labourList;
    private LinearLayoutManager mLayoutManager2;
    @BindView(R.id.sliding_add_parts_layout)LinearLayout slidingAddPartsLayout;
    @BindView(R.id.quantity_layout)LinearLayout quantityLayout;
    @BindView(R.id.input_quantity)EditText quantityEt;

    @BindView(R.id.cross_icon)ImageView crossIcon;
    private PartsListAdapter partsListAdapter;
    private APIInterface apiInterface;
    private Constants constants;

    /**
     * One chosen entry in selectedProductList. Its field names become the JSON keys when the list
     * is serialized for the log payload.
     */
    class parts{
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        int quickServiceId;
        String updatedtype;
        String gst;
        public parts(String part_name0, String part_type0, String price0,String quantity0,String type0) {
            this.part_name=part_name0;
            this.part_type=part_type0;
            this.price=price0;
            this.quantity=quantity0;
            // The type is "P" for the part and "S" for a service or typed labour. Services carry
            // quantity "0".
            this.type=type0;
        }
    }
    /**
     * Customer voice the part is filed under. -1 means none.
     */
    private int selectedCustomerVoiceId;

    // Shows the sliding panel for pricing a part and its labour, and saves the resulting line items when it is closed.
    public void showPricingDialog(final Parts.TotalList productList){

        // Focus is dropped from the price field on open. The listener below keeps dropping it
        // until the user touches a control, so programmatic focus does not start editing.
        partPriceEt.clearFocus();
        partPriceEt.setCursorVisible(false);
        partPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Once anything has been touched, focus is allowed to stay.
                if(!isAnyUiTouched && hasFocus){
                    partPriceEt.clearFocus();
                }
            }
        });

        // Must be set before any setText below, because every watcher compares its own part with
        // this one before acting.
        currentProductList=productList;
        isLabourChecked=false;
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.right_left);
        partNameTxt.setText(""+productList.getPartName().toUpperCase());
        partNameTxt.setTypeface(FontUtils.getInfinityHeader());
        quantityLayout.setVisibility(View.GONE);
        labourList.setVisibility(View.GONE);
        slidingAddPartsLayout.startAnimation(animation);


        slidingAddPartsLayout.setVisibility(View.VISIBLE);

        // A new list is made on every open. Watchers from earlier openings read this field rather
        // than a captured copy, which is why they are guarded by the part-name check.
        selectedProductList=new ArrayList<>();
        isAnyUiTouched=false; isTouched=false;

        final List<Parts.TotalList.ServiceList> services=productList.getServiceList();


        selectedProductList.clear();
        // Slot 0 is the part. It stays null until the part is checked with a positive price.
        selectedProductList.add(null);

        // Slot layout: index 0 is the part itself, index i+1 belongs to service i, and index 1
        // also holds a typed labour total when no service is selected. Example: 3 services give 4
        // slots; no services give 2 slots, part and labour.
        if(services.size()>0){
            for(int i=0;i<services.size();i++){

                selectedProductList.add(null);
            }
        }else{
            selectedProductList.add(null);
        }


        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                productList.setTotoalLabour("");
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
                // Slot 1 is cleared because it held either the typed labour or the first service.
                selectedProductList.set(1,null);
                isAnyUiTouched=true;
                isLabourChecked=false;
                // The cross resets the labour to an empty, editable total and deselects every
                // service. The adapter is rebuilt so the list shows the cleared selection.
                for(int i=0;i<productList.getServiceList().size();i++){
                    productList.getServiceList().get(i).setSelected(false);
                }

                labourList.setLayoutManager(mLayoutManager2);
                LabourPricesListAdapter adapter=new LabourPricesListAdapter(newclaim_from_vehicledetails.this,productList,labourPriceEt);
                labourList.setAdapter(adapter);
                labourList.setVisibility(View.GONE);
            }
        });
        labourPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;

                // The list's visibility is the labour checkbox state. GONE means unticked.
                if(labourList.getVisibility()==View.VISIBLE){
                    labourList.setVisibility(View.GONE);

                    labourPriceCb.setImageResource(R.drawable.not_check_labour);
                    productList.setTotoalLabour("");
                    // Unticking drops the labour from slot 1 and blanks the stored total.
                    selectedProductList.set(1,null);
                    isLabourChecked=false;
                    hideKeyboard();
                }
                else if(labourList.getVisibility()==View.GONE){
                    labourList.setVisibility(View.VISIBLE);
                    labourPriceCb.setImageResource(R.drawable.check_labour);
                    labourPriceEt.requestFocus();
                    labourPriceEt.setSelection(labourPriceEt.getText().toString().trim().length());
                    // The keyboard opens only when the field is editable. It is disabled while the
                    // total comes from selected services.
                    if(labourPriceEt.isEnabled()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(labourPriceEt, 0);
                    }
                    isLabourChecked=true;
                }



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
                // A value starting with "." is wiped. The setText("") runs this watcher again and
                // takes the empty path.
                if (s.toString().startsWith(".")) {
                    labourPriceEt.setText("");
                }
                else
                {
                    // Each open of the panel adds a new watcher to the same field, and older
                    // watchers still hold the part they were created for. Only the watcher whose
                    // part name matches the part now shown may change anything. The others fall
                    // through, because they all write into the shared selectedProductList field.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())){
                        boolean isServiceSelected = false;
                        for(int i=0;i<services.size();i++){
                            if(services.get(i).getSelected()){
                                isServiceSelected=true;
                                break;
                            }
                        }
                        // With no service selected, the typed text is the labour total and goes
                        // into slot 1. A positive value also ticks the labour box and shows the
                        // list.
                        if(!isServiceSelected){

                            String stText = s.toString();
                            if(stText!=null && !stText.isEmpty() && Double.parseDouble(stText)>0) {
                                productList.setTotoalLabour(stText);

                                selectedProductList.set(1, new parts(productList.getPartName(), "labour", stText, "0","S"));

                                labourPriceCb.setImageResource(R.drawable.check_labour);
                                isLabourChecked=true;
                                labourList.setVisibility(View.VISIBLE);
                            }else{
                                // Zero or empty labour is still stored as the total, but slot 1 is
                                // cleared so the close check does not reject it.
                                productList.setTotoalLabour(stText);
                                selectedProductList.set(1,null);
                            }

                        }else if(isServiceSelected){
                            for(int i=0;i<services.size();i++){
                                if(services.get(i).getSelected()){
                                    // Only selected services are written here. A service
                                    // deselected elsewhere keeps whatever its slot already held.
                                    selectedProductList.set(i+1, new parts(productList.getPartName(), services.get(i).getServiceName(), services.get(i).getLabourPrice(), "0","S"));
                                }
                            }
                        }
                    }

                }
            }
        });

        partPriceEt.setTypeface(FontUtils.getInfinity());


        partPriceCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyUiTouched=true;
                // The quantity row's visibility is the part checkbox state.
                if(quantityLayout.getVisibility() ==View.VISIBLE ){
                    productList.setSelected(false);
                    partPriceCb.setImageResource(R.drawable.not_check_labour);
                    quantityLayout.setVisibility(View.GONE);
                    // This setText runs the quantity watcher, which sets the model quantity to "".
                    // The next assignment has to come after it to leave "0.0".
                    quantityEt.setText("");

                    // "0.0" marks an unchecked part. On save, a non-positive quantity is sent as
                    // 1.0 with the row declined.
                    productList.setQuantity("0.0");
                    hideKeyboard();
                    selectedProductList.set(0, null);
                }
                else if( quantityLayout.getVisibility() ==View.GONE)
                {
                    partPriceCb.setImageResource(R.drawable.check_labour);
                    quantityLayout.setVisibility(View.VISIBLE);
                    // Runs the quantity watcher. It may blank the model quantity when no positive
                    // price exists yet, so the model quantity is set to "1" only after this.
                    quantityEt.setText("1");
                    productList.setQuantity("1");
                    partPriceEt.requestFocus();
                    partPriceEt.setCursorVisible(true);
                    partPriceEt.setSelection(partPriceEt.getText().toString().trim().length());
                    productList.setPartPrice(partPriceEt.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(partPriceEt, 0);
                    // The part enters slot 0 only when a positive price is already in the field.
                    // Otherwise it waits for the price watcher.
                    if(!productList.getPartPrice().isEmpty()  && Double.parseDouble(productList.getPartPrice())>0) {
                        productList.setSelected(true);
                        selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(),"P"));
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

                // Same leading-dot rule as the labour field. The cleared text reaches the empty
                // branch below, which deselects the part.
                if (editable.toString().startsWith(".")) {
                    partPriceEt.setText("");
                }
                else
                {

                    // Same guard as the labour watcher: watchers left over from earlier openings
                    // see a different part name and do nothing.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())) {
                        if (editable.toString().length() > 0) {

                            if(isAnyUiTouched){
                            productList.setSelected(true);
                            partPriceCb.setImageResource(R.drawable.check_labour);
                            quantityLayout.setVisibility(View.VISIBLE);
                            // The quantity may be the text "null", as produced by "" + a null
                            // value, so that text is treated like an empty quantity.
                            if(productList.getQuantity()!=null && !productList.getQuantity().isEmpty() &&
                                    !productList.getQuantity().equalsIgnoreCase("null") && Double.parseDouble(productList.getQuantity())>0){
                                quantityEt.setText(""+productList.getQuantity());
                                productList.setQuantity(""+productList.getQuantity());
                            }else{
                                quantityEt.setText("1");
                                productList.setQuantity("1");
                            }
                                // The price must be stored before slot 0 is rebuilt. The
                                // quantityEt.setText just above runs the quantity watcher, which
                                // builds slot 0 from the previous model price.
                                productList.setPartPrice(editable.toString());

                            // Rebuilt after the quantity watcher ran, so slot 0 ends up with the
                            // new price and the settled quantity.
                            selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), partPriceEt.getText().toString(), productList.getQuantity(),"P"));
                        }}
                        else {
                            productList.setSelected(false);
                            partPriceCb.setImageResource(R.drawable.not_check_labour);
                            quantityLayout.setVisibility(View.GONE);

                            // Runs the quantity watcher's empty branch, which sets the quantity to
                            // "". The "0.0" below overwrites that.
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

                // Leading-dot rule for quantity. The re-entered empty text deselects the part.
                if (editable.toString().startsWith(".")) {
                    quantityEt.setText("");
                }
                else
                {
                    // Same guard again, so quantity edits only reach the part whose panel is open.
                    if(currentProductList.getPartName().equalsIgnoreCase(""+productList.getPartName())) {
                        if (editable.toString().length() > 0) {

                            // A quantity is accepted only alongside a positive part price.
                            // Otherwise the part is deselected and its slot cleared, so a quantity
                            // never stands without a price.
                            if (productList.getPartPrice() != null && !productList.getPartPrice().isEmpty()
                                    && !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice()) > 0) {
                                productList.setQuantity(editable.toString());
                                // Slot 0 is filled only after user interaction. Programmatic
                                // setText calls during setup leave it empty.
                                if(isAnyUiTouched) {
                                productList.setSelected(true);
                                selectedProductList.set(0, new parts(""+productList.getPartName(), ""+productList.getPartName(), productList.getPartPrice(), editable.toString(),"P"));
                              }
                            } else {
                                productList.setQuantity("");
                                productList.setSelected(false);
                                selectedProductList.set(0, null);
                            }

                        } else {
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
                // Any delete key press wipes the whole price rather than one character. Returning
                // false lets normal key handling continue on the empty field.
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
                // The Done key sets the flag and runs the close handler, so it goes through the
                // same checks and save as the close icon.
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

        quantityEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete wipes the quantity and deselects the part, clearing slot 0.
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
                    // Delete wipes the whole labour value and counts as interaction.
                    labourPriceEt.setText("");
                    isAnyUiTouched = true;
                }
                return false;
            }
        });
        // The checkbox and quantity row start from the model's selected flag. The price setText
        // further down can still undo this.
        if(productList.getSelected()){
            partPriceCb.setImageResource(R.drawable.check_labour);
            quantityLayout.setVisibility(View.VISIBLE);

            if(productList.getQuantity()!=null && !productList.getQuantity().isEmpty() && Double.parseDouble(productList.getQuantity())>0){
                double qty=Double.parseDouble(productList.getQuantity());
                // setText runs the quantity watcher. If the part price is not positive, the
                // watcher blanks the model quantity and deselects the part. The value shown is the
                // parsed double, so a stored "2" appears and is written back as "2.0".
                quantityEt.setText(""+qty);
            }else{
                // Runs the quantity watcher too. With a positive part price the model quantity
                // becomes "1". Slot 0 is not filled because nothing has been touched yet.
                quantityEt.setText("1");
            }


        }else{
            partPriceCb.setImageResource(R.drawable.not_check_labour);
            quantityLayout.setVisibility(View.GONE);
            // Runs the quantity watcher's empty branch, which blanks the model quantity and clears
            // slot 0.
            quantityEt.setText("");
        }


        if(productList.getPartPrice()!=null && !productList.getPartPrice().isEmpty() &&  !productList.getPartPrice().equalsIgnoreCase("null") && Double.parseDouble(productList.getPartPrice())>0){
            // setText runs the price watcher registered above. isAnyUiTouched is still false here,
            // so a prefilled price does not mark the part selected or fill slot 0 until the user
            // interacts.
            partPriceEt.setText(""+ Constants.formater.format(Double.parseDouble(productList.getPartPrice())));
        }else{
            // Clearing the text runs the price watcher's empty branch. That deselects the part,
            // hides the quantity row, sets the model quantity to "0.0" and clears slot 0, even if
            // the block above showed it as selected.
            partPriceEt.setText("");
        }

        List<Parts.TotalList.ServiceList> list=productList.getServiceList();
        double price=0;
        totalPrice=0;

        // Adds up the labour of selected services that have a price. Entries that are empty or
        // null are skipped.
        for(int i=0;i<list.size();i++){
             if(list.get(i).getSelected() && list.get(i).getLabourPrice()!=null && !list.get(i).getLabourPrice().isEmpty()){
                price=Double.parseDouble(list.get(i).getLabourPrice());
                totalPrice+=price;
            }
        }
        // With selected services, the field shows their rounded sum, is read-only and shows the
        // cross to clear them. Example: 250.4 + 99.8 = 350.2, shown as "350".
        if(totalPrice>0){
               labourList.setVisibility(View.VISIBLE);
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked=true;
                // This setText runs the labour watcher. With at least one service selected, it
                // fills slot i+1 for each selected service, so a reopened part starts with its
                // saved services in selectedProductList.
                labourPriceEt.setText(""+ Math.round(totalPrice));
                labourPriceEt.setEnabled(false);
                crossIcon.setVisibility(View.VISIBLE);
        }else{
            // Otherwise a stored positive labour total is shown rounded and stays editable.
            if(productList.getTotoalLabour()!=null && !productList.getTotoalLabour().isEmpty() &&
                    !productList.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(productList.getTotoalLabour())>0){

                labourList.setVisibility(View.VISIBLE);
                // Runs the labour watcher with no service selected, so a stored positive labour
                // total is put back into slot 1 as a "labour" entry.
                labourPriceEt.setText(""+ Math.round(Double.parseDouble(productList.getTotoalLabour())));
                labourPriceCb.setImageResource(R.drawable.check_labour);
                isLabourChecked=true;
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }else{
                labourList.setVisibility(View.GONE);
                labourPriceCb.setImageResource(R.drawable.not_check_labour);
                isLabourChecked=false;
                labourPriceEt.setText("");
                labourPriceEt.setEnabled(true);
                crossIcon.setVisibility(View.GONE);
            }

        }

        // Touching counts as interaction and brings focus and cursor back. Returning false keeps
        // the normal touch handling.
        partPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;

                partPriceEt.requestFocus();
                partPriceEt.setCursorVisible(true);
                return false;
            }
        });

        // Marks interaction so quantity edits may fill slot 0.
        quantityEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;
                return false;
            }
        });

        // Marks interaction so the labour flags and checks apply on close.
        labourPriceEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isAnyUiTouched=true;
                return false;
            }
        });

        // A new layout manager is made on each open and reused by the cross handler when it
        // rebuilds the adapter.
        mLayoutManager2=new LinearLayoutManager(this);
        labourList.setLayoutManager(mLayoutManager2);
        LabourPricesListAdapter adapter=new LabourPricesListAdapter(this,productList,labourPriceEt);
        labourList.setAdapter(adapter);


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
                // Close first checks that every chosen slot has a positive price and stops with a
                // message if one does not. The panel stays open.
                boolean isPartPriceZero=false;
                isEditorActionDone=true;
                hideKeyboard();

                for(int i=0;i<selectedProductList.size();i++){
                    if(selectedProductList.get(i)!=null){
                        // A slot with no price, an empty price or a price of zero or less blocks
                        // the close.
                        if(selectedProductList.get(i).price==null || selectedProductList.get(i).price.isEmpty() || Double.parseDouble(selectedProductList.get(i).price)<=0){
                            isPartPriceZero=true;
                            break;
                        }
                    }
                }
                if(isPartPriceZero){
                    Toast.makeText(newclaim_from_vehicledetails.this,"Please Enter the Price for Selected Part/Service",Toast.LENGTH_LONG).show();

                    return;
                }

                // A quantity with no part price is also rejected.
                if(!quantityEt.getText().toString().isEmpty()  &&  partPriceEt.getText().toString().isEmpty()){
                    Toast.makeText(newclaim_from_vehicledetails.this,"Please Enter the Price for Selected Part/Service",Toast.LENGTH_LONG).show();
                    return;
                }


                // A ticked labour box needs a positive labour value, even when no slot holds it.
                if(isLabourChecked ){
                    if(labourPriceEt.getText().toString().isEmpty() || Double.parseDouble(labourPriceEt.getText().toString())<=0) {
                        Toast.makeText(newclaim_from_vehicledetails.this, "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Starts the exit animation and hides the panel at once. The save below runs
                // regardless of how the animation goes.
                Animation animation1 = AnimationUtils.loadAnimation(newclaim_from_vehicledetails.this,R.anim.exit_to_left);
                slidingAddPartsLayout.startAnimation(animation1);
                slidingAddPartsLayout.setVisibility(View.GONE);


                // Nothing is saved unless the user interacted after opening. The flag is cleared
                // so this close is handled only once.
                if(isAnyUiTouched){isAnyUiTouched=false;

                    if(isEditorActionDone){
                        try {
                            isEditorActionDone = false;

                            List<parts> lists = new ArrayList<>();
                            for (int i = 0; i < selectedProductList.size(); i++) {
                                // The price check at the start of close already rejected every
                                // non-positive price, so this collects exactly the chosen part and
                                // services.
                                if(selectedProductList.get(i)!=null && !selectedProductList.get(i).price.equalsIgnoreCase("0.0")){
                                    lists.add(selectedProductList.get(i));
                                }

                            }
                            String partPrice = currentProductList.getPartPrice();
                            Double gstrate = currentProductList.getGstrate();


                            // At least one priced slot means the part is kept and saved. An empty
                            // selection takes the removal path below, which still sends the rows,
                            // now declined.
                            if (lists.size() > 0) {
                                // Posted before the payload is built, so the parent views are
                                // re-enabled and refreshed half a second later even if building
                                // the rows throws. This does not wait for the network save.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        disableAllParentFragmentItems(false);
                                        refreshAllPartsList("");

                                        refreshCustomerVoiceList("");

                                    }
                                }, 500);


                                JsonArray servobj = new GsonBuilder().create().toJsonTree(lists).getAsJsonArray();
                                // The local counter goes up before the server replies, so the
                                // badge changes at once. The part-count request after a successful
                                // save replaces it.
                                Constants.partsSelectedNumber++;

                                updatePartsCount(Constants.partsSelectedNumber);

                                apiInterface = APIClient.getClient().create(APIInterface.class);


                                List<Parts.TotalList> partslist = new ArrayList<>();
                                // A fresh entry with new service objects is cached, so later edits
                                // in the panel do not change the cached services.
                                Parts.TotalList total = new Parts.TotalList();
                                total.setClicked(false);
                                total.setExpanded(false);
                                total.setSelected(true);
                                total.setType(currentProductList.getType());
                                total.setLabourPrice(null);
                                // The "" + prefix turns a null id or name into the text "null".
                                total.setPartId("" + currentProductList.getPartId());
                                total.setPartName("" + currentProductList.getPartName());
                                total.setPartPrice("" + partPrice);
                                total.setQuantity("" + currentProductList.getQuantity());
                                total.setQuickServicePartsID(null);
                                List<Parts.TotalList.ServiceList> serviceLists = new ArrayList<>();
                                for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                    Parts.TotalList.ServiceList serviceList = new Parts.TotalList.ServiceList();
                                    serviceList.setLabourPrice(currentProductList.getServiceList().get(i).getLabourPrice());
                                    serviceList.setSelected(currentProductList.getServiceList().get(i).getSelected());
                                    serviceList.setServiceId("" + currentProductList.getServiceList().get(i).getServiceId());
                                    serviceList.setServiceName(currentProductList.getServiceList().get(i).getServiceName());
                                    serviceList.setGstrate(currentProductList.getServiceList().get(i).getGstrate());
                                    serviceLists.add(serviceList);
                                }
                                total.setServiceList(serviceLists);
                                total.setStatus("");
                                total.setTotoalLabour(currentProductList.getTotoalLabour());

                                // The cache key is the ticket id and claim version joined by "_".
                                // For example, ticket 123 at version 2 gives "123_2". An entry
                                // with the same part id is replaced, otherwise the part is
                                // appended.
                                if (constants.parts != null) {
                                    if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion) != null) {
                                        if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList() != null) {
                                            boolean isAvailable = false;
                                            for (int i = 0; i < constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().size(); i++) {
                                                if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase(currentProductList.getPartId())) {
                                                    isAvailable = true;
                                                    constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().set(i, total);
                                                    break;
                                                }
                                            }
                                            if (!isAvailable) {
                                                constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().add(total);
                                            }

                                        } else {
                                            partslist.add(total);
                                            constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).setTotalList(partslist);
                                        }
                                    } else {
                                        partslist.add(total);
                                        constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).setTotalList(partslist);
                                    }
                                } else {

                                    // The first part cached creates the map and an empty Parts
                                    // holder for this ticket and version.
                                    constants.parts = new HashMap<>();
                                    constants.parts.put(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion, new Parts());
                                    partslist.add(total);
                                    constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+Constants.claimVersion).setTotalList(partslist);
                                }

                                // -1 means no customer voice is selected, and then the complaint
                                // lists are left untouched.
                                if (selectedCustomerVoiceId != -1) {

                                    ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist total12 = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist();
                                    total12.setIsSelected(true);
                                    total12.setType(currentProductList.getType());
                                    total12.setPartId("" + currentProductList.getPartId());
                                    total12.setPartName("" + currentProductList.getPartName());
                                    total12.setPartPrice("" + partPrice);
                                    total12.setQuantity("" + currentProductList.getQuantity());
                                    List<ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList> serviceListss = new ArrayList<>();
                                    for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                        ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList serviceList = new ByCustomerVoice.ByCustomerVoiceResult.ByCustomerVoiceSublist.ServiceList();
                                        serviceList.setLabourPrice((currentProductList.getServiceList().get(i).getLabourPrice()));
                                        serviceList.setSelected(currentProductList.getServiceList().get(i).getSelected());
                                        serviceList.setServiceId(currentProductList.getServiceList().get(i).getServiceId());
                                        serviceList.setServiceName(currentProductList.getServiceList().get(i).getServiceName());
                                        serviceList.setGstrate(currentProductList.getServiceList().get(i).getGstrate());
                                        serviceListss.add(serviceList);
                                    }
                                    total12.setServiceList(serviceListss);
                                    total12.setStatus(currentProductList.getStatus());
                                    total12.setTotoalLabour("" + currentProductList.getTotoalLabour());

                                    if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {

                                        for (int j = 0; j < constants.customerComplaintsLists.getResult().size(); j++) {
                                            // Voice ids are compared as text. For example, id 7
                                            // matches "7".
                                            if (constants.customerComplaintsLists.getResult().get(j).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {

                                                boolean isPartIdFound=false;
                                                for(int k=0;k<constants.customerComplaintsLists.getResult().get(j).getSublist().size();k++){
                                                    // Within the matching complaint, a row with the same
                                                    // part id is replaced. Otherwise the part is
                                                    // appended.
                                                    if(constants.customerComplaintsLists.getResult().get(j).getSublist().get(k).getPartId().equalsIgnoreCase(""+ currentProductList.getPartId())){
                                                        constants.customerComplaintsLists.getResult().get(j).getSublist().set(k,total12);
                                                        isPartIdFound=true;
                                                        break;
                                                    }
                                                }
                                                if(!isPartIdFound){
                                                    constants.customerComplaintsLists.getResult().get(j).getSublist().add(total12);
                                                }
                                                // Only the first complaint with this voice id is
                                                // updated.
                                                break;
                                            }
                                        }

                                    }
                                }

                                Log.d("servobj13", new Gson().toJson(servobj));

                                Gson gson = new Gson();
                                saveLineItem save = new saveLineItem();

                                LineItemDetails lid = new LineItemDetails();

                                ArrayList<LineItem> lineItems = new ArrayList<LineItem>();

                                apps.autorox.co.models.vuejs.LineItem ln = new apps.autorox.co.models.vuejs.LineItem();

                                // A part's own row is the one whose part name and service name
                                // both equal the part name, ignoring case, matching how the part
                                // row is built below. With no match, ln stays a blank item and the
                                // row is sent without an id.
                                for (int position=0; position<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){

                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName())) {
                                        ln = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                        break;
                                    }
                                }
                                LineItem lineItem1 = new LineItem();

                                if (partPrice==null || partPrice.equalsIgnoreCase("")) {
                                    lineItem1.setPrice(0.0);
                                }
                                else{
                                    lineItem1.setPrice(Double.valueOf(partPrice));
                                }

                                lineItem1.setType("p");
                                lineItem1.setPartName(currentProductList.getPartName());
                                // The service name repeats the part name. That pairing is how the
                                // part row is found again on the next save.
                                lineItem1.setServiceName(currentProductList.getPartName());
                                // An unselected part is still sent, marked declined.
                                lineItem1.setDeclined(!currentProductList.getSelected());

                                if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {

                                    // A non-positive quantity, such as the "0.0" left by
                                    // unchecking, is sent as 1.0. A missing quantity also becomes
                                    // 1.0.
                                    if (Double.valueOf(currentProductList.getQuantity())>0){
                                        lineItem1.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                    }else {
                                        lineItem1.setQuantity(1.0);
                                    }
                                }else{
                                    lineItem1.setQuantity(1.0);

                                }
                                // Reusing the ticket's row id makes the save update that row. A
                                // null id sends it as a new row.
                                if(ln.getId() != null) {
                                    lineItem1.setId(ln.getId().longValue());
                                }
                                else {
                                    lineItem1.setId(null);
                                }
                                lineItem1.setMrp(false);
                                lineItem1.setIsDiscountPercentType(false);
                                if(ln.getPartNumber()!=null) {
                                    lineItem1.setPartNumber(ln.getPartNumber());
                                }
                                else {
                                    // An empty part number is sent rather than null when the
                                    // existing row has none.
                                    lineItem1.setPartNumber("");
                                }
                                ArrayList<Tax> taxes = new ArrayList<>();

                                // Taxes come only from an existing row's tax list. A part with no
                                // existing row, or whose row has no taxes, is sent with an empty
                                // tax list.
                                if(ln.getTaxes()!=null) {
                                    // With a price and a rate, the first GST, IGST or vat entry is
                                    // replaced by one recomputed from the current price, and only
                                    // that single entry is kept. Without them, the row's taxes are
                                    // copied as they are.
                                    if (partPrice != null && !partPrice.equalsIgnoreCase("") && gstrate != null) {
                                        Tax tax;
                                        for (int i = 0; i < ln.getTaxes().size(); i++) {
                                            if (ln.getTaxes().get(i).getType().equalsIgnoreCase("GST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase("IGST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase(vat)) {

                                                tax = new Tax();
                                                tax.setType(ln.getTaxes().get(i).getType());
                                                tax.setPercent(gstrate);
                                                // Tax value is price times rate over 100. Example:
                                                // price 1000 at rate 18 gives 180.
                                                tax.setValue(Double.valueOf(partPrice)*gstrate / 100);
                                                taxes.add(tax);
                                                break;
                                            }
                                        }
                                     } else {
                                        taxes.addAll(ln.getTaxes());
                                    }
                                }

                                lineItem1.setTaxes(taxes);
                                lineItems.add(lineItem1);

                                for (int i=0; i<(currentProductList.getServiceList()).size(); i++){

                                    apps.autorox.co.models.vuejs.LineItem ln2 = new apps.autorox.co.models.vuejs.LineItem();

                                    for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){
                                        // A service's existing row is matched on part name plus
                                        // that service's name, both ignoring case.
                                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getServiceList().get(i).getServiceName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName()) ) {
                                            ln2 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                            break;
                                        }
                                    }
                                    // A service row is sent when it is selected or already exists
                                    // on the ticket. A deselected existing service therefore goes
                                    // out as declined rather than being dropped, and an unselected
                                    // new one is not sent at all.
                                    if (currentProductList.getServiceList().get(i).getSelected() || ln2.getId() != null) {

                                        LineItem lineItem2 = new LineItem();

                                        if (currentProductList.getServiceList().get(i).getLabourPrice()==null || currentProductList.getServiceList().get(i).getLabourPrice().equalsIgnoreCase("")) {
                                            lineItem2.setPrice(0.0);
                                        }
                                        else{
                                            lineItem2.setPrice(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice()));
                                        }

                                        lineItem2.setType("s");
                                        lineItem2.setPartName(currentProductList.getPartName());
                                        lineItem2.setServiceName(currentProductList.getServiceList().get(i).getServiceName());

                                            Boolean containslabour=false;

                                            for (int k = 0; k < currentProductList.getServiceList().size(); k++) {
                                                if (currentProductList.getServiceList().get(k).getSelected()) {
                                                    containslabour=true;
                                                    break;
                                                }
                                            }
                                        // Declined follows the service selection, so unticking a
                                        // saved service keeps its row but marks it declined.
                                        lineItem2.setDeclined(!(currentProductList.getServiceList().get(i).getSelected()));
                                        // Service rows always carry quantity 0. Only the part row
                                        // has a real quantity.
                                        lineItem2.setQuantity(Double.valueOf(0));
                                        if(ln2.getId() != null) {
                                            lineItem2.setId(ln2.getId().longValue());
                                        }
                                        else {
                                            lineItem2.setId(null);
                                        }
                                        lineItem2.setMrp(false);
                                        lineItem2.setIsDiscountPercentType(false);
                                        if(ln2.getPartNumber()!=null) {
                                            lineItem2.setPartNumber(ln2.getPartNumber());
                                        }
                                        else {
                                            lineItem2.setPartNumber("");
                                        }

                                        ArrayList<Tax> taxes1 = new ArrayList<>();
                                        // If the matched row has taxes, the first GST, IGST or vat
                                        // entry is recomputed from the service's labour price and
                                        // rate. With no labour price, the service gets no tax at
                                        // all.
                                        if(ln2.getTaxes()!=null) {

                                            if (currentProductList.getServiceList().get(i).getLabourPrice()!=null && !currentProductList.getServiceList().get(i).getLabourPrice().equalsIgnoreCase("")) {

                                                Tax tax1;
                                                for (int j = 0; j < ln2.getTaxes().size(); j++) {
                                                    if (ln2.getTaxes().get(j).getType().equalsIgnoreCase("GST")
                                                            || ln2.getTaxes().get(j).getType().equalsIgnoreCase("IGST")
                                                            || ln2.getTaxes().get(j).getType().equalsIgnoreCase(vat)) {
                                                        tax1 = new Tax();
                                                        tax1.setType(ln2.getTaxes().get(j).getType());
                                                        tax1.setPercent(currentProductList.getServiceList().get(i).getGstrate());
                                                        // Example: labour price 500 at rate 18 gives a tax
                                                        // value of 90.
                                                        tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice())*currentProductList.getServiceList().get(i).getGstrate() / 100);
                                                        taxes1.add(tax1);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        else{
                                            // With no taxes on the matched row, which includes a
                                            // service new to the ticket, taxes are built from the
                                            // ticket's tax totals instead. There is no break here,
                                            // so every matching type adds its own entry.
                                            Tax tax1;
                                            for (int d=0;d< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();d++){
                                                TaxTotalList txtotallist =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(d);
                                                // This check is case-sensitive, unlike the
                                                // equalsIgnoreCase check used on a row's own taxes,
                                                // so "gst" would not match here.
                                                if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist.getType()) ) {

                                                    tax1 = new Tax();
                                                    tax1.setType(txtotallist.getType());
                                                    tax1.setPercent(currentProductList.getServiceList().get(i).getGstrate());
                                                    tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(i).getLabourPrice())*currentProductList.getServiceList().get(i).getGstrate() / 100);
                                                    taxes1.add(tax1);

                                                }
                                            }

                                        }

                                        lineItem2.setTaxes(taxes1);
                                        lineItems.add(lineItem2);

                                    }

                                }

                                Boolean containslabourser=false;

                                for (int m=0; m<currentProductList.getServiceList().size();m++){
                                    // True when a service other than one named "labour" is
                                    // selected. That decides whether the typed labour row is
                                    // declined.
                                    if (currentProductList.getServiceList().get(m).getSelected() && !currentProductList.getServiceList().get(m).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourser=true;
                                        break;
                                    }
                                }

                                Boolean containslabourservice=false;

                                for (int n=0; n<currentProductList.getServiceList().size();n++){
                                    // True when the part already has a service named "labour", in
                                    // which case no separate typed-labour row is built.
                                    if (currentProductList.getServiceList().get(n).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourservice=true;
                                        break;
                                    }
                                }

                                apps.autorox.co.models.vuejs.LineItem ln3 = new apps.autorox.co.models.vuejs.LineItem();

                                for (int p=0; p<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();p++){
                                    // An existing labour row is found by part name plus the
                                    // service name "labour", ignoring case. Its id makes the save
                                    // update that row.
                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getPartName()) && Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getServiceName().equalsIgnoreCase("labour") ) {
                                        ln3 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p);
                                        break;
                                    }
                                }

                                // A separate "labour" row is built from the typed labour total
                                // only when the part has no service named "labour". Otherwise that
                                // service's own row carries the labour.
                                if(!containslabourservice) {
                                    Log.d("in", "containslaboursvicefalse");
                                    LineItem lineItem3 = new LineItem();
                                    // No typed total means the labour row is sent at price 0 and
                                    // declined.
                                    if (currentProductList.getTotoalLabour()==null || currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                        lineItem3.setPrice(0.0);
                                        lineItem3.setDeclined(true);
                                    }
                                    else{
                                        lineItem3.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        // A typed total is declined whenever any other service is
                                        // selected, so selected services take the place of the
                                        // free-typed labour. Example: total "300" with "Fitting"
                                        // selected is sent as 300 but declined.
                                        lineItem3.setDeclined(containslabourser);
                                    }

                                    lineItem3.setType("s");
                                    lineItem3.setPartName(currentProductList.getPartName());
                                    lineItem3.setServiceName("labour");
                                    lineItem3.setQuantity(Double.valueOf(0));
                                    if(ln3.getId() != null) {
                                        lineItem3.setId(ln3.getId().longValue());
                                    }
                                    else {
                                        lineItem3.setId(null);
                                    }
                                    lineItem3.setMrp(false);
                                    lineItem3.setIsDiscountPercentType(false);
                                    lineItem3.setPartNumber("");

                                    ArrayList<Tax> taxes2 = new ArrayList<>();
                                    Tax tax2;
                                    // Only the first ticket tax type that matches gets a labour
                                    // tax. The break stops after one.
                                    for (int t=0;t<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();t++){
                                        TaxTotalList txtotallist1 =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(t);
                                        if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist1.getType())) {
                                            tax2 = new Tax();
                                            tax2.setType(txtotallist1.getType());
                                            tax2.setPercent(currentProductList.getTotoalLabourgst());
                                            // The labour tax uses the row price, which is 0 when
                                            // no total was typed. Example: price 300 at rate 18
                                            // gives 54.
                                            tax2.setValue(lineItem3.getPrice() * currentProductList.getTotoalLabourgst()/ 100);
                                            taxes2.add(tax2);
                                            break;
                                        }
                                    }

                                    lineItem3.setTaxes(taxes2);
                                    lineItems.add(lineItem3);

                                }

                                lid.setLineItem(lineItems);
                                Log.d("servobj123", gson.toJson(lineItems));
                                Log.d("servobj123", gson.toJson(lists));
                                Log.d("servobj1234", gson.toJson(selectedProductList));
                                Log.d("servobj1234", gson.toJson(currentProductList));
                                Log.d("servobj1234", gson.toJson(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId)));

                                Log.d("servobj1", gson.toJson(save));
                                Log.d("servobj1", gson.toJson(servobj));
                                Log.d("servobj1234", gson.toJson(lineItems));


                                // vuejs api
                                APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, lid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                    sveLnItm data = new sveLnItm();
                                    Double tottax = 0.0, totcess = 0.0;
                                    String txtype = "";

                                    @Override
                                    public void onNext(sveLnItm response) {
                                        data = response;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs on a new thread so the follow-up work stays
                                                // off the main thread.
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();

                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        // The server's count replaces the locally incremented one
                                        // once the save has succeeded. If this request fails, the
                                        // local counter stays as it was.
                                        apiInterface.getPartCount("Bearer "+Constants.token,constants.serviceTicketId,Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                            @Override
                                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {

                                                ExamlePartCount partCount = response.body();
                                                if (partCount != null) {
                                                    updatePartsCount(partCount.getPartCount());
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<ExamlePartCount> call, Throwable t) {

                                            }
                                        });
                                    }

                                    // Errors are ignored. The caches updated before the request
                                    // already reflect the edit whether or not the save succeeds.
                                    @Override
                                    public void onError(Throwable e) {


                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }
                            else {
                                // Removal path: same delayed re-enable and refresh, posted before
                                // any cache or payload work.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        disableAllParentFragmentItems(false);
                                        refreshAllPartsList("");
                                        refreshCustomerVoiceList("");
                                    }
                                }, 500);


                                // Kept from going below zero when the local count is already 0.
                                if (Constants.partsSelectedNumber > 0)
                                    Constants.partsSelectedNumber--;

                                apiInterface = APIClient.getClient().create(APIInterface.class);

                                // Removes only the first cached entry with this part id.
                                for (int i = 0; i < constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().size(); i++) {
                                    if (constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                        constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().remove(constants.parts.get(constants.get(newclaim_from_vehicledetails.this).serviceTicketId+"_"+ Constants.claimVersion).getTotalList().get(i));
                                        break;
                                    }

                                }
                                // Entries that have a sub-list are searched only inside it. A
                                // top-level part id is compared only when the sub-list is empty. A
                                // sub-list match ends only the inner loop.
                                for (int i = 0; i < constants.partsSearchList.size(); i++) {
                                    if (constants.partsSearchList.get(i).getSublist().size() > 0) {
                                        for (int j = 0; j < constants.partsSearchList.get(i).getSublist().size(); j++) {
                                            if (("" + constants.partsSearchList.get(i).getSublist().get(j).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                constants.partsSearchList.get(i).getSublist().get(j).setIsselect(false);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (("" + constants.partsSearchList.get(i).getPartId()).equalsIgnoreCase("" + currentProductList.getPartId())) {
                                            constants.partsSearchList.get(i).setIsselect(false);
                                            break;
                                        }
                                    }
                                }

                                // Drops the part from the selected voice's complaint rows, looking
                                // only at the first complaint with that id.
                                if (constants.customerComplaintsLists != null && constants.customerComplaintsLists.getResult() != null) {

                                    for (int i = 0; i < constants.customerComplaintsLists.getResult().size(); i++) {
                                        if (constants.customerComplaintsLists.getResult().get(i).getCustomerVoiceId().equalsIgnoreCase("" + selectedCustomerVoiceId)) {
                                            for (int j = 0; j < constants.customerComplaintsLists.getResult().get(i).getSublist().size(); j++) {
                                                if (constants.customerComplaintsLists.getResult().get(i).getSublist().get(j).getPartId().equalsIgnoreCase("" + currentProductList.getPartId())) {
                                                    constants.customerComplaintsLists.getResult().get(i).getSublist().remove(constants.customerComplaintsLists.getResult().get(i).getSublist().get(j));
                                                    break;
                                                }
                                            }

                                            break;
                                        }
                                    }

                                }


                                updatePartsCount(Constants.partsSelectedNumber);

                                // Builds the same rows as the save path. With nothing selected,
                                // the part and its services go out declined, so existing rows are
                                // marked rather than deleted.
                                Gson gson = new Gson();
                                saveLineItem save = new saveLineItem();

                                LineItemDetails lid = new LineItemDetails();

                                ArrayList<LineItem> lineItems = new ArrayList<LineItem>();

                                apps.autorox.co.models.vuejs.LineItem ln = new apps.autorox.co.models.vuejs.LineItem();

                                for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){

                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName())) {
                                        ln = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                        break;
                                    }
                                }
                                LineItem lineItem1 = new LineItem();

                                if (partPrice==null || partPrice.equalsIgnoreCase("")) {
                                    lineItem1.setPrice(0.0);
                                }
                                else{
                                    lineItem1.setPrice(Double.valueOf(partPrice));
                                }

                                lineItem1.setType("p");
                                lineItem1.setPartName(currentProductList.getPartName());
                                lineItem1.setServiceName(currentProductList.getPartName());
                                lineItem1.setDeclined(!currentProductList.getSelected());

                                if (currentProductList.getQuantity() != null && !currentProductList.getQuantity().equalsIgnoreCase("")) {

                                    if (Double.valueOf(currentProductList.getQuantity())>0){
                                        lineItem1.setQuantity(Double.valueOf(currentProductList.getQuantity()));
                                    }else {
                                        lineItem1.setQuantity(1.0);
                                    }
                                }else{
                                    lineItem1.setQuantity(1.0);

                                }
                                if(ln.getId() != null) {
                                    lineItem1.setId(ln.getId().longValue());
                                }
                                else {
                                    lineItem1.setId(null);
                                }
                                lineItem1.setMrp(false);
                                lineItem1.setIsDiscountPercentType(false);
                                if(ln.getPartNumber()!=null) {
                                    lineItem1.setPartNumber(ln.getPartNumber());
                                }
                                else {
                                    lineItem1.setPartNumber("");
                                }

                                ArrayList<Tax> taxes = new ArrayList<>();
                                if(ln.getTaxes()!=null) {
                                    // Same tax rule as the save path: the first GST, IGST or vat
                                    // entry is recomputed, or the tax list is copied when there is
                                    // no price or rate.
                                    if (partPrice != null && !partPrice.equalsIgnoreCase("") && gstrate != null) {
                                        Tax tax;
                                        for (int i = 0; i < ln.getTaxes().size(); i++) {
                                            if (ln.getTaxes().get(i).getType().equalsIgnoreCase("GST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase("IGST")
                                                    || ln.getTaxes().get(i).getType().equalsIgnoreCase(vat)) {

                                                tax = new Tax();
                                                tax.setType(ln.getTaxes().get(i).getType());
                                                tax.setPercent(gstrate);
                                                tax.setValue(Double.valueOf(partPrice)*gstrate / 100);
                                                taxes.add(tax);
                                                break;
                                            }
                                        }
                                    } else {
                                        taxes.addAll(ln.getTaxes());
                                    }
                                }

                                lineItem1.setTaxes(taxes);
                                lineItems.add(lineItem1);

                                for (int k=0; k<(currentProductList.getServiceList()).size(); k++){

                                    apps.autorox.co.models.vuejs.LineItem ln1 = new apps.autorox.co.models.vuejs.LineItem();

                                    for (int position=0; position< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();position++){
                                        if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getPartName()) && currentProductList.getServiceList().get(k).getServiceName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position).getServiceName()) ) {
                                            ln1 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(position);
                                            break;
                                        }
                                    }
                                    // Same rule as the save path: existing service rows are sent,
                                    // declined when unticked.
                                    if (currentProductList.getServiceList().get(k).getSelected() || ln1.getId() != null) {

                                        LineItem lineItem2 = new LineItem();

                                        if (currentProductList.getServiceList().get(k).getLabourPrice()==null || currentProductList.getServiceList().get(k).getLabourPrice().equalsIgnoreCase("")) {
                                            lineItem2.setPrice(0.0);
                                        }
                                        else{
                                            lineItem2.setPrice(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice()));
                                        }

                                        lineItem2.setType("s");
                                        lineItem2.setPartName(currentProductList.getPartName());
                                        lineItem2.setServiceName(currentProductList.getServiceList().get(k).getServiceName());


                                        Boolean containslabour=false;

                                            for (int i = 0; i < currentProductList.getServiceList().size(); i++) {
                                                if (currentProductList.getServiceList().get(i).getSelected()) {
                                                    containslabour=true;
                                                    break;
                                                }
                                            }

                                        lineItem2.setDeclined(!(currentProductList.getServiceList().get(k).getSelected()));
                                        lineItem2.setQuantity(Double.valueOf(0));
                                        if(ln1.getId() != null) {
                                            lineItem2.setId(ln1.getId().longValue());
                                        }
                                        else {
                                            lineItem2.setId(null);
                                        }
                                        lineItem2.setMrp(false);
                                        lineItem2.setIsDiscountPercentType(false);
                                        if(ln1.getPartNumber()!=null) {
                                            lineItem2.setPartNumber(ln1.getPartNumber());
                                        }
                                        else {
                                            lineItem2.setPartNumber("");
                                        }


                                        ArrayList<Tax> taxes1 = new ArrayList<>();
                                        if(ln1.getTaxes()!=null) {

                                            if (currentProductList.getServiceList().get(k).getLabourPrice()!=null && !currentProductList.getServiceList().get(k).getLabourPrice().equalsIgnoreCase("")) {
                                                Tax tax1;
                                                for (int t = 0; t < ln1.getTaxes().size(); t++) {
                                                    if (ln1.getTaxes().get(t).getType().equalsIgnoreCase("GST")
                                                            || ln1.getTaxes().get(t).getType().equalsIgnoreCase("IGST")
                                                            || ln1.getTaxes().get(t).getType().equalsIgnoreCase(vat)) {
                                                        tax1 = new Tax();
                                                        tax1.setType(ln1.getTaxes().get(t).getType());
                                                        tax1.setPercent(currentProductList.getServiceList().get(k).getGstrate());
                                                        tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice())*currentProductList.getServiceList().get(k).getGstrate() / 100);
                                                        taxes1.add(tax1);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        else{
                                            // Fallback from the ticket tax totals, adding one
                                            // entry for each matching type, as in the save path.
                                            Tax tax1;
                                            for (int d=0;d< Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();d++){
                                                TaxTotalList txtotallist =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(d);
                                                if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist.getType()) ) {

                                                    tax1 = new Tax();
                                                    tax1.setType(txtotallist.getType());
                                                    tax1.setPercent(currentProductList.getServiceList().get(k).getGstrate());
                                                    tax1.setValue(Double.valueOf(currentProductList.getServiceList().get(k).getLabourPrice())*currentProductList.getServiceList().get(k).getGstrate() / 100);
                                                    taxes1.add(tax1);

                                                }
                                            }

                                        }
                                        lineItem2.setTaxes(taxes1);
                                        lineItems.add(lineItem2);

                                    }

                                }

                                Boolean containslabourser=false;

                                for (int m=0; m<currentProductList.getServiceList().size();m++){
                                    if (currentProductList.getServiceList().get(m).getSelected() && !currentProductList.getServiceList().get(m).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourser=true;
                                        break;
                                    }
                                }

                                Boolean containslabourservice=false;

                                for (int n=0; n<currentProductList.getServiceList().size();n++){
                                    if (currentProductList.getServiceList().get(n).getServiceName().equalsIgnoreCase("labour")){
                                        containslabourservice=true;
                                        break;
                                    }
                                }

                                apps.autorox.co.models.vuejs.LineItem ln3 = new apps.autorox.co.models.vuejs.LineItem();

                                for (int p=0; p<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().size();p++){
                                    if (currentProductList.getPartName().equalsIgnoreCase(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getPartName()) && Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p).getServiceName().equalsIgnoreCase("labour") ) {
                                        ln3 = Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getLineItem().get(p);
                                        break;
                                    }
                                }

                                if(!containslabourservice) {
                                    Log.d("in", "containslaboursvicefalse");
                                    LineItem lineItem3 = new LineItem();
                                    if (currentProductList.getTotoalLabour()==null || currentProductList.getTotoalLabour().equalsIgnoreCase("")) {
                                        lineItem3.setPrice(0.0);
                                        lineItem3.setDeclined(true);
                                    }
                                    else{
                                        lineItem3.setPrice(Double.valueOf(currentProductList.getTotoalLabour()));
                                        // Same labour-declined rule as the save path: declined
                                        // when another service is selected.
                                        lineItem3.setDeclined(containslabourser);
                                    }

                                    lineItem3.setType("s");
                                    lineItem3.setPartName(currentProductList.getPartName());
                                    lineItem3.setServiceName("labour");
                                    lineItem3.setQuantity(Double.valueOf(0));
                                    if(ln3.getId() != null) {
                                        lineItem3.setId(ln3.getId().longValue());
                                    }
                                    else {
                                        lineItem3.setId(null);
                                    }
                                    lineItem3.setMrp(false);
                                    lineItem3.setIsDiscountPercentType(false);
                                    lineItem3.setPartNumber("");

                                    ArrayList<Tax> taxes2 = new ArrayList<>();
                                    Tax tax2;
                                    for (int t=0;t<Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().size();t++){
                                        TaxTotalList txtotallist1 =  Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId).getTicketTotals().getTaxTotalList().get(t);
                                        if (Arrays.asList("GST","IGST",vat,vat).contains(txtotallist1.getType())) {
                                            tax2 = new Tax();
                                            tax2.setType(txtotallist1.getType());
                                            tax2.setPercent(currentProductList.getTotoalLabourgst());
                                            tax2.setValue(lineItem3.getPrice()*currentProductList.getTotoalLabourgst() / 100);
                                            taxes2.add(tax2);
                                            break;
                                        }
                                    }

                                    lineItem3.setTaxes(taxes2);
                                    lineItems.add(lineItem3);

                                }

                                lid.setLineItem(lineItems);

                                Log.d("servobj123", gson.toJson(lineItems));
                                Log.d("servobj123", gson.toJson(lists));
                                Log.d("servobj1234", gson.toJson(selectedProductList));
                                Log.d("servobj1234", gson.toJson(currentProductList));
                                Log.d("servobj1234", gson.toJson(Constants.get(newclaim_from_vehicledetails.this).vuejsparts.get(constants.serviceTicketId)));
                                Log.d("servobj1", gson.toJson(save));
                                Log.d("servobj1234", gson.toJson(lineItems));

                                APIClient.getApiClient1().vuejssavelineitem("Bearer " + Constants.token, "" + constants.serviceTicketId, lid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<sveLnItm>() {
                                    sveLnItm data = new sveLnItm();
                                    Double tottax = 0.0, totcess = 0.0;
                                    String txtype = "";

                                    @Override
                                    public void onNext(sveLnItm response) {
                                        data = response;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                saveAndGetJobsInfo();
                                            }
                                        }).start();
                                        apiInterface = APIClient.getClient().create(APIInterface.class);

                                        apiInterface.getPartCount("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, Constants.claimVersion).enqueue(new Callback<ExamlePartCount>() {
                                            @Override
                                            public void onResponse(Call<ExamlePartCount> call, Response<ExamlePartCount> response) {
                                                ExamlePartCount partCount = response.body();
                                                if (partCount != null) {
                                                    updatePartsCount(partCount.getPartCount());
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
                        }catch (Exception ex){
                            // Any failure while building or sending, such as an unparsable price
                            // or a missing cache entry, is only logged. The panel is already
                            // hidden and the delayed refresh already posted.
                            Log.d("exception", "exception"+ex.getMessage());
                        }}
                }
                else{
                    // Untouched panel: nothing is saved. The parent is re-enabled and the list
                    // redrawn after the same half-second delay.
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





    /**
     * Slot 0 is the part, the following slots are services or the typed labour, and null means
     * "not chosen". The close handler turns every non-null slot into a JSON entry and rejects any
     * non-positive price among them.
     */
    private ArrayList<parts> selectedProductList;
    /**
     * Sum of the selected services' labour prices, recomputed on each open.
     */
    private double totalPrice;
    /**
     * The part whose panel is open. Watchers compare their own part against it before acting.
     */
    private Parts.TotalList currentProductList;

}
