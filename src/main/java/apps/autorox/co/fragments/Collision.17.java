package apps.autorox.co.fragments;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.PService;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.HashMap;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Shared across all instances. The labour dialog reads and writes it by index, so its order
     * must match the order the rows were built from.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    private String type;

    /**
     * Empty until assigned, never null.
     */
    String serviceTicketId = "";
    String workShopId = "";

    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {

        public static class singlepartlabouritem extends DialogFragment {
            ImageView close;
            private boolean isAnyUiTouched;
            private boolean isEditorActionDone;

            /**
             * Lists the services of one PService, one row each. position1 picks the entry in bb
             * that mirrors productList. labourPriceEt is the overall labour field that shows the
             * sum of the selected row prices.
             */
            public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {
                private final PService productList;
                private final HashMap<Integer, String> map = new HashMap<>();
                private EditText labourPriceEt;
                private Boolean isTouched = false;
                private int position1;

                /**
                 * position1 is used only as an index into bb. productList and labourPriceEt are
                 * kept by reference and changed in place.
                 */
                public LabourPricesListAdapter(int position1, PService productList, EditText labourPriceEt) {
                    this.productList = productList;
                    this.labourPriceEt = labourPriceEt;
                    this.position1 = position1;
                    hasStableIds();
                    map.clear();
                }

                @Override
                public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.labour_price_list_row_item, parent, false);
                    return new MyViewHolder(itemView);
                }

                @Override
                public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

                    // The hint text comes from a translation key, not a fixed string.
                    holder.taxPercentageText.setHint(Constants.get(getActivity()).i18next.t("nav.Tax Percentage"));
                    hasStableIds();
                    // The tax input is always hidden in labour rows.
                    holder.tax_layout1.setVisibility(View.GONE);
                    // Each row's holder stays out of recycling, so the listeners attached below,
                    // which capture this bind's position, remain tied to the same service row.
                    holder.setIsRecyclable(false);
                    holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Delete clears the whole price, not one character. isTouched is set
                            // first, so the watcher treats the cleared field as a deselection.
                            // Returning false lets the key event continue.
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                isTouched = true;
                                holder.serviceEt.setText("");
                                isAnyUiTouched = true;
                            }
                            return false;
                        }
                    });
                    holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Done on the keyboard sets isEditorActionDone before clicking close,
                            // so the close handling can tell this path apart from a direct tap.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                isEditorActionDone = true;
                                close.performClick();
                            }
                            return false;
                        }
                    });

                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checkbox toggles the selection. Each change is written both to
                            // productList and to the matching service in bb, so both must list
                            // services in the same order.
                            if (productList.getServices().get(position).getIsSelected()) {
                                // Deselecting clears both touch flags, so text changes that follow
                                // do not reselect the row through the watcher.
                                isTouched = false;
                                isAnyUiTouched = false;
                                productList.getServices().get(position).setIsSelected(false);
                                // bb must hold an entry at position1 whose first newresult has at
                                // least as many services as this adapter has rows.
                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                                hideKeyboard();
                                if (holder.serviceEt.isEnabled()) holder.serviceEt.clearFocus();

                                // The total is recomputed after deselection, so removing the only
                                // priced row sets the labour field back to "0" and makes it
                                // editable.
                                double totalLPriceValue = 0.0;
                                for (int i = 0; i < productList.getServices().size(); i++) {
                                    if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                        totalLPriceValue += productList.getServices().get(i).getLprice();
                                    }
                                }

                                if (totalLPriceValue > 0) {
                                    labourPriceEt.setEnabled(false);
                                } else {
                                    labourPriceEt.setEnabled(true);
                                }
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));
                            } else {
                                productList.getServices().get(position).setIsSelected(true);
                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);

                                // The keyboard is raised only for an editable row that has no
                                // price yet, so the user can type one straight away.
                                if (holder.serviceEt.isEnabled()) {
                                    if (holder.serviceEt.getText().toString().isEmpty()) {
                                        holder.serviceEt.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(holder.serviceEt, 0);
                                    }
                                }

                                double totalLPriceValue = 0.0;

                                for (int i = 0; i < productList.getServices().size(); i++) {
                                    if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                        totalLPriceValue += productList.getServices().get(i).getLprice();
                                    }
                                }

                                // Selecting a row sets both flags so later edits in this row's
                                // field update the model through the watcher added below.
                                isTouched = true;
                                isAnyUiTouched = true;
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));

                                holder.checkBox.setImageResource(R.drawable.check_labour);
                                // After selection the overall labour field is locked even when the
                                // total is 0, unlike the deselect and watcher paths, which unlock
                                // it at zero.
                                labourPriceEt.setEnabled(false);
                                holder.checkBox.clearFocus();
                                holder.serviceEt.requestFocus();
                                holder.serviceEt.performClick();
                                holder.serviceEt.setFocusableInTouchMode(true);
                                holder.serviceEt.setFocusable(true);

                                holder.serviceEt.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {


                                        // isTouched is one flag for the whole adapter, not one per
                                        // row. While it is false, text changes leave the model and
                                        // the total alone.
                                        if (isTouched) {
                                            Log.d("intouch", "true");
                                            double totalLPriceValue = 0.0;
                                            // Non-empty text marks the row selected and stores its
                                            // price. The text must parse as a double, because this
                                            // branch has no catch around Double.valueOf.
                                            if (s.length() > 0) {
                                                Log.d("intouch", "in if");
                                                productList.getServices().get(position).setIsSelected(true);
                                                productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                holder.checkBox.setImageResource(R.drawable.check_labour);
                                            } else {
                                                Log.d("intouch", "in else");
                                                productList.getServices().get(position).setIsSelected(false);

                                                // The text is empty here, so Double.valueOf always
                                                // throws and the catch sets the price to 0.0 in both
                                                // copies.
                                                try {
                                                    productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                    bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                } catch (Exception e) {
                                                    productList.getServices().get(position).setLprice(0.0);
                                                    bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                                                }

                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                                holder.checkBox.setImageResource(R.drawable.not_check_labour);

                                            }

                                            // The total counts only rows that are selected and
                                            // priced above zero. For example, selected rows at
                                            // 120.4 and 80.3 plus an unselected row at 50 give
                                            // 200.7, shown as "201".
                                            for (int i = 0; i < productList.getServices().size(); i++) {
                                                if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                                    totalLPriceValue += productList.getServices().get(i).getLprice();
                                                }
                                            }

                                            // A positive total comes from the rows, so the overall
                                            // labour field is locked. A zero total unlocks it for
                                            // manual entry.
                                            if (totalLPriceValue > 0) {
                                                labourPriceEt.setEnabled(false);
                                            } else {
                                                labourPriceEt.setEnabled(true);
                                            }
                                            labourPriceEt.setText("" + Math.round(totalLPriceValue));
                                        }

                                    }
                                });

                                // Writes the total computed at selection time. The watcher above
                                // only runs on later text changes.
                                labourPriceEt.setText("" + Math.round(totalLPriceValue));
                            }
                        }
                    });

                    holder.serviceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            Log.d("serviceet", String.valueOf(hasFocus));
                        }
                    });
                    holder.serviceEtIL.setHint(productList.getServices().get(position).getServiceName());

                    // A null or non-positive price shows as an empty field. Any other price is
                    // shown rounded to a whole number.
                    if (productList.getServices().get(position).getLprice() != null && productList.getServices().get(position).getLprice() > 0) {
                        holder.serviceEt.setText("" + Math.round(productList.getServices().get(position).getLprice()));
                    } else {
                        holder.serviceEt.setText("");
                    }

                    holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            isTouched = true;
                            isAnyUiTouched = true;
                            // This watcher runs the same update as the one added on checkbox
                            // selection: non-empty text selects and prices the row, empty text
                            // deselects it and sets the price to 0.0, and then the total is
                            // recomputed.
                            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {


                                    if (isTouched) {
                                        Log.d("intouch", "true");
                                        double totalLPriceValue = 0.0;
                                        if (s.length() > 0) {
                                            Log.d("intouch", "in if");
                                            productList.getServices().get(position).setIsSelected(true);
                                            productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(true);
                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            holder.checkBox.setImageResource(R.drawable.check_labour);
                                        } else {
                                            Log.d("intouch", "in else");
                                            productList.getServices().get(position).setIsSelected(false);

                                            try {
                                                productList.getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(s.toString()));
                                            } catch (Exception e) {
                                                productList.getServices().get(position).setLprice(0.0);
                                                bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                                            }

                                            bb.get(position1).getNewresult().get(0).getServices().get(position).setIsSelected(false);
                                            holder.checkBox.setImageResource(R.drawable.not_check_labour);

                                        }

                                        for (int i = 0; i < productList.getServices().size(); i++) {
                                            if (productList.getServices().get(i).getIsSelected() && productList.getServices().get(i).getLprice() > 0) {
                                                totalLPriceValue += productList.getServices().get(i).getLprice();
                                            }
                                        }

                                        if (totalLPriceValue > 0) {
                                            labourPriceEt.setEnabled(false);
                                        } else {
                                            labourPriceEt.setEnabled(true);
                                        }
                                        labourPriceEt.setText("" + Math.round(totalLPriceValue));
                                    }

                                }
                            });
                            return false;
                        }
                    });
                    // Puts the cursor after the current text, so typing appends to the shown
                    // price.
                    holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());


                    holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
                    holder.serviceEt.setTypeface(FontUtils.getInfinity());

                    // The field text is read back into both copies of the model. Prices are shown
                    // rounded, so a stored 149.6 is displayed as "150" and saved back as 150.0. An
                    // empty field makes Double.valueOf throw, and the catch stores 0.0 instead.
                    if (productList.getServices().get(position).getIsSelected()) {

                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        try {
                            productList.getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                        } catch (Exception e) {
                            productList.getServices().get(position).setLprice(0.0);
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                        }

                    } else {
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        try {
                            productList.getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(Double.valueOf(holder.serviceEt.getText().toString()));
                        } catch (Exception e) {
                            productList.getServices().get(position).setLprice(0.0);
                            bb.get(position1).getNewresult().get(0).getServices().get(position).setLprice(0.0);
                        }

                    }
                }

                @Override
                public int getItemCount() {
                    return productList.getServices().size();
                }

                /**
                 * Each holder looks up the row's price field, its label layout, the checkbox image
                 * and the hidden tax views.
                 */
                public class MyViewHolder extends RecyclerView.ViewHolder {
                    TextInputLayout taxPercentageText;
                    private final EditText serviceEt;
                    private final TextInputLayout serviceEtIL;
                    private final ImageView checkBox;
                    LinearLayout tax_layout1;

                    public MyViewHolder(@NonNull View itemView) {
                        super(itemView);
                        taxPercentageText = (TextInputLayout) itemView.findViewById(R.id.taxPercentageText);
                        checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
                        serviceEt = (EditText) itemView.findViewById(R.id.labour_price_et);
                        serviceEtIL = (TextInputLayout) itemView.findViewById(R.id.labour_price_et1);
                        tax_layout1 = (LinearLayout) itemView.findViewById(R.id.tax_layout1);
                    }
                }
            }
        }
    }

    /**
     * One selectable direction entry with its part price and total. labour stays null until it is
     * set.
     */
    class result {
        private String directionName;
        private Boolean isitselected;
        private Double partPrice;
        private String subpartDirectionName;
        String total;

        public Boolean getIsitselected() {
            return isitselected;
        }

        /**
         * Sets the field read by getIsitselected.
         */
        public void setIsSelected(Boolean isitselected) {
            this.isitselected = isitselected;
        }

        private ArrayList<labour> labour = null;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public Double getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(Double partPrice) {
            this.partPrice = partPrice;
        }

        public String getSubpartDirectionName() {
            return subpartDirectionName;
        }

        public void setSubpartDirectionName(String subpartDirectionName) {
            this.subpartDirectionName = subpartDirectionName;
        }

        public String getDirectionName() {
            return directionName;
        }

        public void setDirectionName(String directionName) {
            this.directionName = directionName;
        }


        public ArrayList<labour> getLabour() {
            return labour;
        }

        public void setLabour(ArrayList<labour> labour) {
            this.labour = labour;
        }
    }

    /**
     * A named part with its result entries and two independent flags, ischecked and isclicked.
     */
    class fresult {
        private String partName;
        private ArrayList<result> result;
        private Boolean ischecked;
        private Boolean isclicked;

        public Boolean getIschecked() {
            return ischecked;
        }

        public void setIschecked(Boolean ischecked) {
            this.ischecked = ischecked;
        }

        public Boolean getIsclicked() {
            return isclicked;
        }

        public void setIsclicked(Boolean isclicked) {
            this.isclicked = isclicked;
        }

        public ArrayList<result> getResult() {
            return result;
        }

        public void setResult(ArrayList<result> result) {
            this.result = result;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }
    }

    /**
     * The price is held as a String here, while labour holds prices as Double.
     */
    class labourparts {
        String name;
        String lprice;
        Boolean ischeck;

        public String getLprice() {
            return lprice;
        }

        public void setLprice(String lprice) {
            this.lprice = lprice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(Boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    /**
     * Holds two prices, olprice and lPrice, plus a selection flag. All fields are boxed and may be
     * null.
     */
    class labour {
        Double olprice, lPrice;
        String serviceName;
        Boolean isselected;

        public Double getOlprice() {
            return olprice;
        }

        public void setOlprice(Double olprice) {
            this.olprice = olprice;
        }

        public Double getlPrice() {
            return lPrice;
        }

        public void setlPrice(Double lPrice) {
            this.lPrice = lPrice;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Boolean getIsselected() {
            return isselected;
        }

        public void setIsselected(Boolean isselected) {
            this.isselected = isselected;
        }
    }

    /**
     * Groups ticket and workshop ids and a claim version with the newcolsres list it belongs to.
     */
    public static class finaldata {
        String claimVersion;
        String serviceTicketId;
        String workShopId;
        ArrayList<newcolsres> data;

        public String getClaimVersion() {
            return claimVersion;
        }

        public void setClaimVersion(String claimVersion) {
            this.claimVersion = claimVersion;
        }

        public String getWorkShopId() {
            return workShopId;
        }

        public void setWorkShopId(String workShopId) {
            this.workShopId = workShopId;
        }

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public ArrayList<newcolsres> getData() {
            return data;
        }

        public void setData(ArrayList<newcolsres> data) {
            this.data = data;
        }
    }

    /**
     * quickServiceId is not set by the constructor, so it stays 0 until it is assigned.
     */
    static class parts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        String gst;
        String updatedtype;
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }

    public static class carpartdetailsfragment extends BottomSheetDialogFragment {
        ImageView carview;
        ImageView carparpreviewclose;
    }
}
