package apps.autorox.co.fragments;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Hosts the quick-service labour rows and reacts to both the sub-list adapter and the quick-search
 * list through the two listener interfaces.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    /**
     * Static so the row adapter can click it when the keyboard's Done action fires in a service
     * price field.
     */
    public static ImageView closeAddPartsLayout;
    private Constants constants;
    private ImageView crossIcon;
    TextView currencyPerHourText;
    private PartNameServicesList currentProductList;
    /**
     * Set by any row interaction (delete key, touch, checkbox, mode toggle) and never cleared in
     * this code.
     */
    private boolean isAnyUiTouched;
    private boolean isEditorActionDone;
    private boolean isTouched;
    TextView labourCal;
    private EditText labourPriceEt;
    NumberFormat numbFormat;
    private ArrayList<parts> selectedProductList;

    /**
     * One chosen service line. price holds the entered amount or hourly rate, and quantity holds
     * "hour.minute" in time mode or "0" in price mode.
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

        /**
         * Argument order matters: labourPrice goes to price, labourTime to quantity and s to type.
         * Every call here passes "S" as the type and "qty,gst" as updatedtype.
         */
        public parts(String part_name, String part_type, String labourPrice, String labourTime,
                     String s, int quickServicePartsID, String gstrate, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = labourPrice;
            this.quantity = labourTime;
            this.type = s;
            this.quickServiceId = quickServicePartsID;
            this.gst = gstrate;
            this.updatedtype = updatedtype;
        }
    }


//Extends it with RecyclerView Adapter
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {

        /**
         * Rows map to productList.getServList() by position. The selected entry for row n is
         * stored at selectedProductList index n + 1, so that list needs at least position + 2
         * slots or set() throws IndexOutOfBoundsException.
         */
        private final PartNameServicesList productList;
        private EditText labourPriceEt;

        /**
         * Binds one service row: currency label, visibility of the price and time inputs, and the
         * listeners that keep the selection, the stored prices and the shared total field in sync.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            // The currency code may carry HTML entities, so it is decoded before display. API 24+
            // uses the flags overload. The two branches differ in spacing ("/ HR" vs " / HR").
            String htmlAsString = constants.workconfig.getCurrencyCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String currencyCode = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY).toString();
                holder.currencyPerHourText.setText(currencyCode + "/ HR");
            } else {
                String currencyCode = Html.fromHtml(htmlAsString).toString();
                holder.currencyPerHourText.setText(currencyCode + " / HR");
            }

            // The concatenation yields the key "nav.Tax Percentage".
            holder.taxPercentageText.setHint(Constants.get(getActivity()).i18next.t("nav" + "" +
                    ".Tax Percentage"));

            // The row named "labour", matched case-insensitively, is never shown. The total loops
            // below also force it unselected, so it never adds to the sum.
            if (productList.getServList().get(position).getServiceName().equalsIgnoreCase("labour")) {
                holder.serviceItemLayout.setVisibility(View.GONE);
            }

            hasStableIds();
            // A non-recyclable holder is never rebound to another position. The listeners and text
            // watchers added on every bind therefore never pile up on a view that now shows a
            // different row.
            holder.setIsRecyclable(false);

            // This clears touched on every entry, not just this row, each time any row binds.
            for (int i = 0; i < productList.getServList().size(); i++) {
                productList.getServList().get(i).setTouched(false);
            }
            holder.taxLayout1.setVisibility(View.GONE);
            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete clears the whole field rather than one character. Returning false
                    // still lets the key reach the EditText.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        productList.getServList().get(position).setTouched(true);
                        holder.serviceEt.setText("");
                        isAnyUiTouched = true;
                        isTouched = true;

                    }
                    return false;
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isAnyUiTouched = true;
                    productList.getServList().get(position).setTouched(true);
                    if (productList.getServList().get(position).isSelected()) {
                        productList.getServList().get(position).setSelected(false);
                        // The current field text is stored even on deselect, so re-selecting
                        // restores it.
                        productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        hideKeyboard();
                    } else {
                        productList.getServList().get(position).setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());

                        // The flag is a nullable Boolean, so null counts as price mode.
                        if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                            // In time mode the minute count is appended as-is: 1 h 5 min gives
                            // "1.5", and 1 h 30 min gives "1.30".
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        } else {
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        }

                        // On selecting a row whose editable field is empty, focus it and raise the
                        // keyboard so a price can be typed at once.
                        if (holder.serviceEt.isEnabled() && holder.serviceEt.getText().toString().isEmpty()) {
                            holder.serviceEt.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(holder.serviceEt, 0);
                        }
                    }
                    boolean selectedActive = false;
                    double labourPrice = 0.0;


                    // This recomputes the total from scratch over every entry on each click. Any
                    // selected non-labour entry locks the shared labour price field and shows the
                    // clear icon.
                    for (int i = 0; i < productList.getServList().size(); i++) {

                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            productList.getServList().get(i).setSelected(false);
                        }

                        if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            selectedActive = true;
                            if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                // Sums the entered prices even for time-mode rows, unlike the loop
                                // in the rate watcher, which uses the calculated time price.
                                labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                            }
                        }

                    }

                    labourPriceEt.setEnabled(!selectedActive);
                    if (selectedActive) {
                        crossIcon.setVisibility(View.VISIBLE);
                    } else {
                        crossIcon.setVisibility(View.GONE);
                    }
                    // The chart refreshes before the total text is written.
                    showTotalLabourTimeorPriceChart();

                    // The total is rounded to a whole number: 149.5 shows as 150, 149.4 as 149.
                    labourPriceEt.setText("" + Math.round(labourPrice));

                }
            });

            holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        isEditorActionDone = true;
                        // Done closes the add-parts layout. Returning false leaves the IME's
                        // default Done handling in place.
                        closeAddPartsLayout.performClick();
                    }
                    return false;
                }
            });
            holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    productList.getServList().get(position).setTouched(true);
                    isTouched = true;
                    isAnyUiTouched = true;


                    // Returning false lets the touch still reach the EditText, so focus and cursor
                    // placement work.
                    return false;
                }
            });

            holder.serviceEtIL.setHint(productList.getServList().get(position).getServiceName());
            holder.labourPriceTimeEtLayout1.setText(productList.getServList().get(position).getServiceName());

            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("", "");
                }
            });
            // Only a positive stored price is shown; null, empty or zero leaves the field blank.
            // This runs before the recompute watcher below is added, so loading the value doesn't
            // reselect the row or rewrite the total.
            if (productList.getServList().get(position).getLabourPrice() != null && !productList.getServList().get(position).getLabourPrice().isEmpty() && Double.parseDouble(productList.getServList().get(position).getLabourPrice()) > 0) {
                holder.serviceEt.setText("" + Math.round(Double.parseDouble(productList.getServList().get(position).getLabourPrice())));
            }

            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean selectedActive = false;
                    double labourPrice = 0.0;
                    Log.d("servce", String.valueOf(productList.getServList().get(position).isTouched()));
                    // Non-empty text selects the row and records it at position + 1. Empty text
                    // deselects it but leaves the stored selectedProductList entry as it was.
                    if (s.length() > 0) {
                        if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        } else {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                        }

                    } else {
                        productList.getServList().get(position).setSelected(false);
                        productList.getServList().get(position).setLabourPrice(s.toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                    }
                    // Same total rule as the checkbox: only selected non-labour entries count,
                    // summed from their entered prices.
                    for (int i = 0; i < productList.getServList().size(); i++) {

                        if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            productList.getServList().get(i).setSelected(false);
                        }

                        if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                            selectedActive = true;
                            if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                            }
                        }

                    }

                    labourPriceEt.setEnabled(!selectedActive);
                    if (selectedActive) {
                        crossIcon.setVisibility(View.VISIBLE);
                    } else {
                        crossIcon.setVisibility(View.GONE);
                    }
                    labourPriceEt.setText("" + Math.round(labourPrice));
                }
            });
            // Puts the cursor after any restored text. An empty field marks the entry touched so
            // the rate watcher will act on it.
            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }

            holder.labourPriceTimeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean selectedActive = false;
                    double labourPrice = 0.0;
                    // Acts only for entries flagged touched, which gates edits made while binding
                    // on untouched entries.
                    if (productList.getServList().get(position).isTouched()) {
                        if (s.length() > 0) {
                            // Writing the formatted rate into serviceEt fires that field's
                            // watcher, which stores a total and an entry. The steps below then
                            // overwrite both with time-based values.
                            holder.serviceEt.setText(Constants.formater.format(Double.valueOf(s.toString())));
                        }
                        if (s.length() > 0) {
                            productList.getServList().get(position).setSelected(true);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            try {
                                // labour time in minutes, priced at the entered hourly rate
                                Double labourTime = Double.valueOf((double) productList.getServList().get(position).getLabourTimeHour() * 60) + Double.valueOf((double) productList.getServList().get(position).getLabourTimeMinute());
                                Double LabourCost = (Double.valueOf(Double.valueOf(s.toString()) / 60)) * labourTime;
                                productList.getServList().get(position).setLabourCalculatedTimePrice(LabourCost);
                                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                            } catch (Exception e) {
                                productList.getServList().get(position).setLabourCalculatedTimePrice(0.0);
                                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), s.toString(), "0.0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                            }
                        } else {
                            productList.getServList().get(position).setSelected(false);
                            productList.getServList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        }
                        // For time-mode rows only a positive calculated time price is added.
                        // Price-mode rows add their entered price.
                        for (int i = 0; i < productList.getServList().size(); i++) {

                            if (productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                productList.getServList().get(i).setSelected(false);
                            }

                            if (productList.getServList().get(i).isSelected() && !productList.getServList().get(i).getServiceName().equalsIgnoreCase("labour")) {
                                selectedActive = true;
                                if (productList.getServList().get(i).getLabourTypeTimeTrue() != null && productList.getServList().get(i).getLabourTypeTimeTrue()) {
                                    if (productList.getServList().get(i).getLabourCalculatedTimePrice() > 0) {
                                        labourPrice += productList.getServList().get(i).getLabourCalculatedTimePrice();
                                    }

                                } else if (productList.getServList().get(i).getLabourPrice() != null && !productList.getServList().get(i).getLabourPrice().isEmpty()) {
                                    labourPrice += Double.parseDouble(productList.getServList().get(i).getLabourPrice());
                                }

                            }

                        }

                        labourPriceEt.setEnabled(!selectedActive);
                        if (selectedActive) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }
                        // The time-based total is rounded like the others, so 900.4 shows as 900.
                        labourPriceEt.setText("" + Math.round(labourPrice));
                    }
                }
            });

            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }
            // An empty rate field marks the entry touched before the mode setup below, which may
            // write the rate into it.
            if (holder.labourPriceTimeEdit.getText().toString().length() > 0) {
                holder.labourPriceTimeEdit.setSelection(holder.labourPriceTimeEdit.getText().toString().length());
            } else {
                productList.getServList().get(position).setTouched(true);
            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());

            // Re-syncs the checkbox image and the stored entry with the model's selection on every
            // bind.
            if (productList.getServList().get(position).isSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                if (productList.getServList().get(position).getLabourTypeTimeTrue() != null && productList.getServList().get(position).getLabourTypeTimeTrue()) {
                    selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), String.valueOf(productList.getServList().get(position).getLabourTimeHour()) + "." + String.valueOf(productList.getServList().get(position).getLabourTimeMinute()), "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                } else {
                    selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S", productList.getQuickServicePartsID(), String.valueOf(productList.getServList().get(position).getGstrate()), "qty,gst"));
                }
            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                productList.getServList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
            }
            // The rate stays editable; the "h:m" time display is read-only.
            holder.labourPriceTimeEdit.setEnabled(true);
            holder.labourPriceTimeEdit1.setEnabled(false);
            Constants.get(getActivity());
            // Hourly labour is on only when this config value equals "true", ignoring case. It
            // must be non-null, as equalsIgnoreCase is called on it.
            String enableHourlyLabour = Constants.workconfig.getEnableHourlyLabour();
            int labourTimeHour = currentProductList.getServList().get(position).getLabourTimeHour();
            int labourTimeMinute = currentProductList.getServList().get(position).getLabourTimeMinute();
            // the item's own pricing mode wins; otherwise fall back to the default pricing mode
            if (currentProductList.getServList().get(position).getLabourTypeTimeTrue() != null) {
                if (!currentProductList.getServList().get(position).getLabourTypeTimeTrue()) {
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                                ".price").toUpperCase());
                        currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                        holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    } else {
                        holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    }
                } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                    holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                            ".Time").toUpperCase());
                    currentProductList.getServList().get(position).setLabourTypeTimeTrue(true);
                    holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                    holder.serviceEtIL.setVisibility(View.GONE);
                    // The entry's labour price must parse as a double here, or Double.valueOf
                    // throws.
                    holder.labourPriceTimeEdit.setText(constants.formater.format(Double.valueOf(currentProductList.getServList().get(position).getLabourPrice())));
                    // Shows the time as hour:minute, each part formatted separately by numbFormat.
                    holder.labourPriceTimeEdit1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));
                } else {
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.serviceEtIL.setVisibility(View.VISIBLE);
                }
            } else if (Constants.get(getActivity()).defaultPricingModeAmount != null) {
                if (Constants.get(getActivity()).defaultPricingModeAmount) {
                    if (enableHourlyLabour.equalsIgnoreCase("true")) {
                        holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                                ".price").toUpperCase());
                        currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                        holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    } else {
                        holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                        holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                        holder.serviceEtIL.setVisibility(View.VISIBLE);
                    }
                } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                    holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                            ".Time").toUpperCase());
                    currentProductList.getServList().get(position).setLabourTypeTimeTrue(true);
                    holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                    holder.serviceEtIL.setVisibility(View.GONE);
                    holder.labourPriceTimeEdit.setText(constants.formater.format(Double.valueOf(currentProductList.getServList().get(position).getLabourPrice())));
                    holder.labourPriceTimeEdit1.setText(numbFormat.format(labourTimeHour) + ":" + numbFormat.format(labourTimeMinute));
                } else {
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                    holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                    holder.serviceEtIL.setVisibility(View.VISIBLE);
                }
            } else if (enableHourlyLabour.equalsIgnoreCase("true")) {
                holder.labourTimeorPrice.setText(Constants.get(getActivity()).i18next.t("nav" + "" +
                        ".price").toUpperCase());
                currentProductList.getServList().get(position).setLabourTypeTimeTrue(false);
                holder.labourTimeorPriceLayout.setVisibility(View.VISIBLE);
                holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                holder.serviceEtIL.setVisibility(View.VISIBLE);
            } else {
                holder.labourTimeorPriceLayout.setVisibility(View.GONE);
                holder.labourPriceTimeEditLayout.setVisibility(View.GONE);
                holder.serviceEtIL.setVisibility(View.VISIBLE);
            }

            holder.labourTimeorPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;
                    // Opens the mode chooser with the row's current label. The final false
                    // separates this from the calculator entry below.
                    showLabourTimeorPrice(holder.labourTimeorPrice.getText().toString(), position, productList, holder.labourTimeorPrice, productList.getServList().get(position).getServiceName(), holder.labourPriceTimeEdit, holder.labourPriceTimeEdit1, holder.serviceEtIL, holder.labourPriceTimeEditLayout, holder.labourLayout, holder.labourTimeorPriceLayout, holder.serviceEt, productList.getServList(), false);
                }
            });

            holder.labourCal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;
                    // Same chooser opened from the calculator icon, marked by passing true.
                    showLabourTimeorPrice(holder.labourTimeorPrice.getText().toString(), position, productList, holder.labourTimeorPrice, productList.getServList().get(position).getServiceName(), holder.labourPriceTimeEdit, holder.labourPriceTimeEdit1, holder.serviceEtIL, holder.labourPriceTimeEditLayout, holder.labourLayout, holder.labourTimeorPriceLayout, holder.serviceEt, productList.getServList(), true);
                }
            });

        }
    }
}
