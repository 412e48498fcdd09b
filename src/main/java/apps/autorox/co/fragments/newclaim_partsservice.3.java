package apps.autorox.co.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;
import com.i18next.android.I18Next;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {

    @BindView(R.id.printIcon)
    ImageView printIcon;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    boolean refreshClick, processingClick;
    @BindView(R.id.labourPriceTotal)
    TextView labourPriceTotalText;
    @BindView(R.id.partPriceTotal)
    TextView partPriceTotalText;
    @BindView(R.id.amountPayableTotal)
    TextView amountPayableTotalText;
    @BindView(R.id.result)
    EditText resultEt;

    @BindView(R.id.txt_avbamount)
    TextView grandTotalAmount;
    @BindView(R.id.txt_laburprice)
    TextView labourTotalAmount;
    @BindView(R.id.txt_partprice)
    TextView partsTotalAmount;
    @BindView(R.id.parts_count_selected)
    TextView partsSelectedCount;
    @BindView(R.id.confirmation_header_txt)
    TextView confirmation_header_txt;
    @BindView(R.id.confirmation_txt)
    TextView confirmation_txt;

    @BindView(R.id.clear_confirmation)
    TextView clear_confirmation;
    @BindView(R.id.apply_confirmation)
    TextView apply_confirmation;
    @BindView(R.id.labourPriceLineLayout)
    FrameLayout labourPriceLineLayout;

    private Constants constants;

    @BindView(R.id.invoicetoggle)
    TextView invoiceToggle;

    @BindView(R.id.invoiceno_txt)
    TextView headingTv;

    @BindView(R.id.jobcardcancellation)
    TextView jobcardcancellation;

    @BindView(R.id.number_heading)
    TextView numberHeadingTv;

    @BindView(R.id.option_one)
    RadioButton optionRb1;

    @BindView(R.id.option_two)
    RadioButton optionRb2;
    @BindView(R.id.option_three)
    RadioButton optionRb3;

    @BindView(R.id.option_one_number)
    EditText option1NumberEt;

    @BindView(R.id.searchdel)
    ImageView searchdel;
    @BindView(R.id.option_one_prefix)
    EditText option1PrefixEt;

    @BindView(R.id.searchByCustomerVoice)
    EditText searchByCustomerVoice;

    @BindView(R.id.custompartstxt)
    TextView custompartstxt;
    @BindView(R.id.custompartstxtAdd)
    TextView custompartstxtAdd;
    @BindView(R.id.custompartstxtLayout)
    RelativeLayout custompartstxtLayout;

    @BindView(R.id.prefix_heading)
    TextView prefixHeadingTv;
    @BindView(R.id.allPartsMenutxt)
    TextView allPartsMenutxt;

    @BindView(R.id.sliding_labour_update)
    LinearLayout sliding_labour_update;
    @BindView(R.id.sliding_layout_invoice)
    LinearLayout hiddenPanel_invoice;

    @BindView(R.id.invoice_submit)
    TextView invoice_submit;
    @BindView(R.id.partsList)
    RecyclerView partsList;
    @BindView(R.id.lvExp)
    RecyclerView lvExp;

    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.search_items_list)
    RecyclerView searchedItemsListView;


    @BindView(R.id.byCustomerVoiceMenutxt)
    TextView byCustomerVoiceMenutxt;

    @BindView(R.id.listIcon)
    ImageView listIcon;
    @BindView(R.id.creatinvoice)
    TextView createInvoice;
    @BindView(R.id.invoiceMenuTxt)
    TextView invoiceMenuTxt;
    @BindView(R.id.EstimationMenuTxt)
    TextView EstimationMenuTxt;
    @BindView(R.id.jobcardcancellationLayout1)
    LinearLayout jobcardcancellationLayout1;
    private boolean invoiceToggleOn;
    @BindView(R.id.clear_labour_update)
    TextView clear_labour_update;
    @BindView(R.id.apply_labour_update)
    TextView apply_labour_update;
    private String flatTax;

    /**
     * Sets up fonts, texts, initial visibility and listeners for the claim screen. The views must
     * already be bound and constants must be set before this runs, because the invoice setup
     * writes to constants.
     */
    private void initViews() {
        I18Next i18next = Constants.get(this).i18next;
        I18Next i18nextJava = Constants.get(this).i18nextJava;

        invoice_submit.setText(i18next.t("nav.Next"));
        invoice_submit.setTypeface(FontUtils.getInfinityHeader());
        invoice_submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        invoice_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        printIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        emailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        listIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // A stored invoiceEnabledType is applied only when it is non-empty, so otherwise the
        // earlier value in constants is kept. A stored value that is not an integer makes parseInt
        // throw here.
        String i = Constants.getDefaults("invoiceEnabledType", newclaim_partsservice.this);
        if (i != null && !i.isEmpty()) {
            constants.invoiceEnabledType = Integer.parseInt(i);
        }

        String subHeading = getResources().getString(R.string.invoice_sub_heading);


        // Only the values 1, 2 and 3 check a radio button and pick a matching sub-heading. Any
        // other value leaves all three unchecked and keeps the default invoice_sub_heading.
        if (constants.invoiceEnabledType == 1) {
            optionRb1.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading1);
        } else if (constants.invoiceEnabledType == 2) {
            optionRb2.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading2);
        } else if (constants.invoiceEnabledType == 3) {
            optionRb3.setChecked(true);
            subHeading = getResources().getString(R.string.invoice_sub_heading3);
        }


        // Every call starts with the invoice toggle off, whatever state it had before.
        invoiceToggleOn = false;
        invoiceToggle.setBackgroundResource(R.drawable.no_invoice);

        partsSelectedCount.setVisibility(View.GONE);

        headingTv.setTypeface(FontUtils.getInfinityHeader());
        subHeadingTv.setTypeface(FontUtils.getInfinity());
        subHeadingTv.setText("" + subHeading);

        prefixHeadingTv.setTypeface(FontUtils.getInfinity());
        numberHeadingTv.setTypeface(FontUtils.getInfinity());

        optionRb1.setTypeface(FontUtils.getInfinity());
        optionRb2.setTypeface(FontUtils.getInfinity());
        optionRb3.setTypeface(FontUtils.getInfinity());

        option1NumberEt.setTypeface(FontUtils.getInfinity());
        option1PrefixEt.setTypeface(FontUtils.getInfinity());

        option1NumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers rebuild resultEt from prefix followed by number, so an edit to
                // either field keeps the result in step. For example, prefix "INV" and number "42"
                // give "INV42".
                resultEt.setText("" + option1PrefixEt.getText().toString() + option1NumberEt.getText().toString());
            }
        });

        option1PrefixEt.setTypeface(FontUtils.getInfinity());

        option1PrefixEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                resultEt.setText("" + option1PrefixEt.getText().toString() + option1NumberEt.getText().toString());
            }
        });

        hiddenPanel_invoice.setVisibility(View.GONE);
        sliding_layout_confirmation.setVisibility(View.GONE);

        confirmation_header_txt.setTypeface(FontUtils.getInfinity());
        txt_laburprice_.setTypeface(FontUtils.getInfinity());
        txt_laburprice_.setVisibility(View.GONE);
        labourPriceLineLayout.setVisibility(View.GONE);
        clear_confirmation.setTypeface(FontUtils.getInfinity());
        apply_confirmation.setTypeface(FontUtils.getInfinity());
        apply_confirmation.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        txt_laburprice1_Layout.setVisibility(View.GONE);

        confirmation_txt.setTypeface(FontUtils.getInfinity());

        confirmation_header_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        clear_confirmation.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        apply_confirmation.setTextColor(getResources().getColor(R.color.colorWhite));
        confirmation_txt.setTextColor(getResources().getColor(R.color.colorTabSubTabSeparation));
        submitAssignTech.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next));
        jobcardcancellationLayout1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_next_cancel));
        txtSubmitAssignTech.setTypeface(FontUtils.getInfinityHeader());
        jobcardcancellation.setTypeface(FontUtils.getInfinityHeader());
        createInvoice.setTypeface(FontUtils.getInfinityHeader());
        EstimationMenuTxt.setTypeface(FontUtils.getInfinity());
        invoiceMenuTxt.setTypeface(FontUtils.getInfinity());
        invoiceMenuTxt.setText(i18nextJava.t("nav1.invoice"));
        byCustomerVoiceMenutxt.setTypeface(FontUtils.getInfinity());
        allPartsMenutxt.setTypeface(FontUtils.getInfinity());

        searchdel.setVisibility(View.GONE);
        searchdel.setImageResource(R.drawable.only_check);

        searchByCustomerVoice.setHint(i18next.t("nav.Type Part name to add parts to the Selected complaint"));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        partsList.setLayoutManager(llm);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        lvExp.setLayoutManager(llm2);

        optionRb3.setText(i18nextJava.t("nav.Auto Generated Invoice No"));

        partPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        partsTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        labourPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        partsList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("dy", "dy" + dy);
            }
        });

        labourTotalAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // DEL clears the whole field rather than one character. Returning false still lets
                // the key reach normal handling.
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    labourTotalAmount.setText("");
                }
                return false;
            }
        });

        txtLaburprice1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    txtLaburprice1.setText("");
                }
                return false;
            }
        });
        labourTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        labourTotalAmount.setCursorVisible(false);

        taxPriceTotalText.setTypeface(FontUtils.getInfinityHeader());
        taxTotalAmount.setTypeface(FontUtils.getInfinityHeader());
        amountPayableTotalText.setTypeface(FontUtils.getInfinityHeader());
        grandTotalAmount.setTypeface(FontUtils.getInfinityHeader());

        searchedItemsListView.setVisibility(View.GONE);
        activateAppBarLayout(true);
        searchByCustomerVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The app bar scroll is delayed by 200 ms so it runs after the touch is handled.
                // Returning false lets the touch go on to the EditText, which still takes focus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollAppBarToBottom(false);
                    }
                }, 200);


                return false;
            }
        });

        custompartstxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("customparts", "clicked");

                // The normalised name is used both for the duplicate check and as the line item
                // name. Customparts gets the raw field text as its second value.
                String partName = Constants.delSpaces(custompartstxt.getText().toString().trim()).trim();

                // Parts are looked up under the key serviceTicketId + "_" + claimVersion. A name
                // already present, compared ignoring case, stops here before the progress dialog
                // is shown.
                if (constants.parts != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion) != null && constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                    List<Parts.TotalList> list_t = constants.parts.get(constants.serviceTicketId + "_" + Constants.claimVersion).getTotalList();

                    if (list_t != null && !list_t.isEmpty()) {
                        for (int i = 0; i < list_t.size(); i++) {
                            if (list_t.get(i).getPartName().equalsIgnoreCase(partName)) {
                                showToast(Constants.get(newclaim_partsservice.this).i18next.t("nav.This Part is Already Added"));
                                return;
                            }
                        }
                    }

                }
                progressDialog = new MyCustomProgressDialog(newclaim_partsservice.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Loading...");
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                List<Customparts> parts1 = new ArrayList<>();
                // flatTax is used only when it is non-empty and parses to a value of zero or more,
                // so "0" is kept. An empty or negative value falls back to "18". flatTax must be
                // numeric when non-empty, since Double.valueOf is applied to it.
                if (flatTax != null && !flatTax.isEmpty() && Double.valueOf(flatTax) >= 0.0) {
                    parts1.add(new Customparts(partName,
                            custompartstxt.getText().toString(),
                            "0",
                            "1",
                            "P",
                            flatTax,
                            ""
                    ));
                } else {
                    parts1.add(new Customparts(partName,
                            custompartstxt.getText().toString(),
                            "0",
                            "1",
                            "P",
                            "18",
                            ""
                    ));
                }

                new GsonBuilder().create().toJsonTree(parts1).getAsJsonArray();

                LineItem myPartItm = new LineItem();
                // The first existing line item whose name matches ignoring case is reused for its
                // id and taxes. With no match, myPartItm stays a new LineItem, so the id sent is
                // null and the taxes stay empty.
                for (LineItem mylitm : constants.vuejsparts.get(constants.serviceTicketId).getLineItem()) {
                    if (mylitm.getPartName().equalsIgnoreCase(partName)) {
                        myPartItm = mylitm;
                        break;
                    }
                }
                LineItemDetails apiData = new LineItemDetails();
                ArrayList<apps.autorox.co.models.LineItem> apiDataArray = new ArrayList<>();
                apps.autorox.co.models.LineItem caspart = new apps.autorox.co.models.LineItem();

                // A custom part is always sent as type "p" with price 0 and quantity 1.
                caspart.setType("p");
                caspart.setPartName(partName);
                caspart.setServiceName(partName);
                caspart.setPrice(0.00);
                caspart.setQuantity(1.00);

                if (myPartItm.getId() != null)
                    caspart.setId((long) myPartItm.getId().intValue());
                else
                    caspart.setId(null);
                caspart.setMrp(false);
                caspart.setIsDiscountPercentType(false);
                // Taxes default to an empty list and are replaced only when the matched item has
                // taxes.
                caspart.setTaxes(new ArrayList<>());
                if (myPartItm.getTaxes() != null)
                    caspart.setTaxes(myPartItm.getTaxes());
                apiDataArray.add(caspart);
                apiData.setLineItem(apiDataArray);


                saveLineItemDetails(apiData);
            }
        });

        searchByCustomerVoice.setTypeface(FontUtils.getInfinity());

        searchByCustomerVoice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done runs the searchdel click and reloads both lists with an empty query.
                    // Returning false keeps the default IME handling for the action.
                    searchdel.performClick();
                    refreshAllPartsList("");
                    refreshCustomerVoiceList("");
                }
                return false;
            }
        });


        // The TextWatcher is added when the Observable is subscribed. One subscription therefore
        // means one watcher, and each further subscribe would add another.
        Observable<String> freeTextObservable = Observable.create(emitter -> {
            searchByCustomerVoice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable key) {

                    // Only non-empty text is emitted. Clearing the field resets the layout but
                    // sends nothing downstream. Because of this, retyping the same query after a
                    // clear is not seen as a change by distinctUntilChanged and does not search
                    // again.
                    if (key.toString().length() > 0) {

                        // Whitespace-only input such as "  " is emitted here, but after trimming
                        // it becomes empty and is filtered out, so no search runs.
                        emitter.onNext(key.toString());
                        activateAppBarLayout(false);
                        activateAppBarLayout(false);
                        transparentLayout.setVisibility(View.VISIBLE);


                        // searchdel is switched only on a change between empty and non-empty. For
                        // the same reason, hideKeyboard runs only when the text goes from
                        // non-empty to empty.
                        if (searchdel.getVisibility() == View.GONE) {
                            searchdel.setVisibility(View.VISIBLE);
                        }

                    } else {
                        activateAppBarLayout(true);
                        appBarLayout.setExpanded(true, true);
                        searchedItemsListView.setVisibility(View.GONE);
                        custompartstxtLayout.setVisibility(View.GONE);

                        activateAppBarLayout(true);

                        transparentLayout.setVisibility(View.GONE);


                        if (searchdel.getVisibility() == View.VISIBLE) {
                            searchdel.setVisibility(View.GONE);


                            hideKeyboard();
                        }

                    }


                }
            });
        });

        // Debounced, de-duplicated search on the lowercased, trimmed query
        freeTextObservable.map(s -> s.toLowerCase().trim()).debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Runs on the main thread after 300 ms without typing, with a lowercased,
                    // trimmed query. For example, " Brake " is searched as "brake".
                    getSearchDetails(s);
                });


        labourTotalAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP opens the labour panel. Returning true consumes every touch, so
                // the field never takes focus itself, and its cursor is hidden at setup.
                if (event.getAction() == MotionEvent.ACTION_UP) {


                    txtLaburprice1.setCursorVisible(true);
                    // The panel field starts with the current labour total.
                    txtLaburprice1.setText(labourTotalAmount.getText().toString());

                    Animation _Animation = AnimationUtils.loadAnimation(newclaim_partsservice.this, R.anim.bottom_up);
                    sliding_labour_update.startAnimation(_Animation);
                    sliding_labour_update.setVisibility(View.VISIBLE);
                    PopupValue = "LABOUR_EDIT";

                    transparentLayout.setVisibility(View.VISIBLE);

                    clear_labour_update.setFocusable(true);

                    // The apply and clear listeners are set again on each open, and each new
                    // listener replaces the one set before.
                    apply_labour_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty labour price is rejected with a toast, and the panel stays
                            // open.
                            if (txtLaburprice1.getText().toString().isEmpty()) {
                                Toast.makeText(newclaim_partsservice.this, "Please Enter Labour Price", Toast.LENGTH_LONG).show();
                            } else {
                                sliding_labour_update.setVisibility(View.GONE);
                                transparentLayout.setVisibility(View.GONE);
                                // Both flags are set before UpdateTotalLabourPrice is called.
                                refreshClick = true;
                                processingClick = false;
                                UpdateTotalLabourPrice();

                                HideKeypadMethod();
                            }
                        }
                    });

                    clear_labour_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sliding_labour_update.setVisibility(View.GONE);
                            transparentLayout.setVisibility(View.GONE);
                            // Cancelling empties only the panel field. labourTotalAmount keeps its
                            // value.
                            txtLaburprice1.setText("");
                            HideKeypadMethod();
                        }
                    });
                }
                return true;
            }
        });
    }// End of initViews()

}
