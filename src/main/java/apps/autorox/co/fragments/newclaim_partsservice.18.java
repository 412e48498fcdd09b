package apps.autorox.co.fragments;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.models.Parts;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class newclaim_partsservice extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        View.OnClickListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private final String gst;

    /**
     * Labour rows store an entry with quantity "0" and type "S".
     */
    class parts {
        String part_name, part_type, price, quantity, type;
        int quickServiceId;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
    }

    List<Parts.TotalList> allPartsList;

    ArrayList<String> new_inspection_dates_list;
    inspectiondatesadapter insadapter;

    private boolean isAnyUiTouched;


    /**
     * Lists the labour services of one part. It sums the checked prices into labourPriceEt and
     * records each checked service in selectedProductList.
     */
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {
        private final HashMap<Integer, String> map = new HashMap<Integer, String>();
        private final Parts.TotalList productList;

        public LabourPricesListAdapter(Context context, Parts.TotalList productList, EditText labourPriceEt) {
            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();
        }

        private EditText labourPriceEt;


        @Override
        public LabourPricesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(newclaim_partsservice.this).inflate(R.layout.labour_price_list_row_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Log.d("newclaimlabour1", "true");
            hasStableIds();

            holder.taxPercentageText.setHint(Constants.get(newclaim_partsservice.this).i18next.t("nav.Tax Percentage"));

            // Labour rows never show the tax dropdown.
            holder.labourtaxdropdown.setVisibility(View.GONE);


            final List<Parts.TotalList.ServiceList> serviceList = productList.getServiceList();
            final Parts.TotalList.ServiceList serviceList1 = serviceList.get(position);
            // This text is read once, when the row binds. The checkbox handler and the bind-time
            // sync below store this value, not what the user types later. Typed text reaches the
            // model only through the TextWatcher.
            final String serviceeEt = holder.serviceEt.getText().toString();

            //check box for labour price selection
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAnyUiTouched = true;



                    if (serviceList1.getSelected()) {
                        serviceList1.setSelected(false);
                        serviceList1.setLabourPrice(serviceeEt);
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        // Slot 0 of selectedProductList is not used by labour rows, so row N
                        // writes slot N + 1. The list must already hold at least getItemCount() +
                        // 1 entries, or ArrayList.set throws IndexOutOfBoundsException. A null
                        // entry marks a service that is not selected.
                        selectedProductList.set(position + 1,
                                null);
                        hideKeyboard();

                    } else {
                        serviceList1.setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        serviceList1.setLabourPrice(serviceeEt);
                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                new parts(productList.getPartName(), serviceList1.getServiceName(),
                                         serviceeEt, "0", "S"));

                        //open onscreen keyboard
                        if (holder.serviceEt.isEnabled()) {
                            // The keyboard opens only for an enabled field that was empty when the
                            // row bound.
                            if (serviceeEt.isEmpty()) {
                                holder.serviceEt.requestFocus();
                                InputMethodManager imm = (InputMethodManager) newclaim_partsservice.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(holder.serviceEt, 0);


                            }
                        }

                    }


                    // Recompute from every selected service, not just this row. A selected service
                    // with a null or empty price still counts as checked but adds 0. Non-numeric
                    // text makes Double.parseDouble throw NumberFormatException. For example,
                    // 120.5 and 80 give 200.5, shown as "201".
                    double total = 0;
                    boolean isLabourChecked = false;
                    for (int i = 0; i < serviceList.size(); i++) {


                        if (serviceList.get(i).getSelected()) {


                            String serviceTxtBox = serviceList.get(i).getLabourPrice();
                            if (serviceTxtBox != null)
                                if (!serviceTxtBox.isEmpty()) {
                                    total += Double.parseDouble(serviceTxtBox);
                                }
                            isLabourChecked = true;
                        }
                    }

                    // A "Consumables" part (any letter case) never takes a manual labour price,
                    // whatever the selection.
                    if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        // The manual labour field can be edited only while no service is checked.
                        // The cross icon shows exactly while one is checked.
                        labourPriceEt.setEnabled(!isLabourChecked);
                        if (isLabourChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }


                        labourPriceEt.setText(Math.round(total) + "");
                    }


                }
            });

            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Delete clears the whole field, not one character. Returning false lets the
                    // key event go on to the EditText.
                    if (i == KeyEvent.KEYCODE_DEL) {
                        isTouched = true;
                        holder.serviceEt.setText("");
                        isAnyUiTouched = true;
                    }
                    return false;
                }
            });
            holder.serviceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Done on the keyboard acts like tapping the close button. Returning false
                    // keeps the editor's default Done handling.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        isEditorActionDone = true;

                        closeAddPartsLayout.performClick();


                    }
                    return false;
                }
            });
            holder.serviceEt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Marks user input so the TextWatcher takes effect. Returning false still lets
                    // the EditText take focus and place the cursor.
                    isTouched = true;
                    isAnyUiTouched = true;
                    return false;
                }
            });
            holder.serviceEtIL.setHint(serviceList1.getServiceName());


            String servicePrice = serviceList1.getLabourPrice();
            // Only a positive stored price is shown, rounded to a whole number, so "149.6" shows
            // as "150". Zero or empty prices leave the field as it is. This runs before this bind
            // adds its TextWatcher, so that watcher does not see this text.
            if (servicePrice != null && !servicePrice.isEmpty() && Double.parseDouble(servicePrice) > 0) {
                holder.serviceEt.setText(Math.round(Double.parseDouble(servicePrice)) + "");
            }




            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // isTouched is one flag for the whole activity, not one per row. Text set from
                    // code before any touch, key or empty bind is ignored here.
                    if (!isTouched) {
                        return;
                    }





                    // Any text selects the service and fills its slot. Clearing the text unselects
                    // it and empties the slot.
                    if (editable.length() > 0) {
                        serviceList1.setSelected(true);
                        serviceList1.setLabourPrice(editable.toString());
                        holder.checkBox.setImageResource(R.drawable.check_labour);

                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                new parts(productList.getPartName(), serviceList1.getServiceName(),
                                        editable.toString(), "0", "S"));
                    } else {
                        serviceList1.setSelected(false);
                        serviceList1.setLabourPrice(editable.toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);

                        newclaim_partsservice.this.selectedProductList.set(position + 1,
                                null);

                    }

                    double total = 0;
                    boolean isLabourChecked = false;
                    for (int i = 0; i < serviceList.size(); i++) {
                        Parts.TotalList.ServiceList service = serviceList.get(i);


                        if (service.getSelected()) {


                            String serviceTxtBox = service.getLabourPrice();
                            if (serviceTxtBox != null)
                                if (!serviceTxtBox.isEmpty()) {
                                    total += Double.parseDouble(serviceTxtBox);
                                }
                            isLabourChecked = true;
                        }
                    }

                    if (LabourPricesListAdapter.this.productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        labourPriceEt.setEnabled(!isLabourChecked);
                        if (isLabourChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }

                        labourPriceEt.setText(Math.round(total) + "");
                    }


                }
            });




            // With the text already there, the cursor goes to the end. With an empty field, later
            // edits are accepted by the TextWatcher at once.
            if (serviceeEt.length() > 0) {
                holder.serviceEt.setSelection(serviceeEt.length());
            } else {
                isTouched = true;

            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());

            // Keep the slot in line with the model on every bind. When unselected, the first row's
            // slot (index 1) is left unchanged.
            if (serviceList1.getSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                serviceList1.setLabourPrice(serviceeEt);
                selectedProductList.set(position + 1,
                        new parts(productList.getPartName(), serviceList1.getServiceName(),
                                 serviceeEt, "0", "S"));

            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                serviceList1.setLabourPrice(serviceeEt);
                if (position > 0) {
                    selectedProductList.set(position + 1,
                            null);
                }
            }


        }

        @Override
        public int getItemCount() {
            return productList.getServiceList().size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView checkBox;
            TextInputLayout serviceEtIL, taxPercentageText;
            EditText serviceEt;
            FrameLayout labourtaxdropdown;

            public MyViewHolder(View itemView) {
                super(itemView);
                taxPercentageText = itemView.findViewById(R.id.taxPercentageText);
                checkBox = itemView.findViewById(R.id.checkbox);
                serviceEt = itemView.findViewById(R.id.labour_price_et);
                serviceEtIL = itemView.findViewById(R.id.labour_price_et1);
                labourtaxdropdown = itemView.findViewById(R.id.labourtaxdropdown);


            }
        }
    }


    /**
     * Rows read and write the activity's new_inspection_dates_list, which also sets the item
     * count. The list passed to the constructor is not read when binding.
     */
    public class inspectiondatesadapter extends RecyclerView.Adapter<inspectiondatesadapter.MyViewHolder> {
        private List<String> allPartsList;
        private Context context;
        private final Constants constants;


        public inspectiondatesadapter(Context context, List<String> allPartsList) {
            new ArrayList<>();
            this.context = newclaim_partsservice.this;
            this.allPartsList = allPartsList;
            constants = Constants.get(context);
            setHasStableIds(true);

        }

        @Override
        public inspectiondatesadapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newinspectiondateadding_layout, viewGroup, false);
            return new inspectiondatesadapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final inspectiondatesadapter.MyViewHolder holder, final int position) {


            holder.date_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position was captured at bind time. The full refresh rebinds every row
                    // so the captured positions match the list again.
                    new_inspection_dates_list.remove(position);
                    insadapter.notifyDataSetChanged();
                }
            });

            holder.claimdetails_inspectiondate_in_layout.setText(new_inspection_dates_list.get(position));

            holder.input_dateofAdvanceIcon11_in_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Calendar c1 = Calendar.getInstance();
                    // Locale.US keeps the month abbreviation in English on any device locale. The
                    // pattern gives the abbreviation, a two-digit day and a four-digit year.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    DatePickerDialog fromDatePickerDialog1 = new DatePickerDialog(newclaim_partsservice.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar c1 = Calendar.getInstance();
                            // Only the date fields change. The time of day stays at now, but the
                            // format does not show it.
                            c1.set(year, monthOfYear, dayOfMonth);
                            holder.claimdetails_inspectiondate_in_layout.setText(dateFormatter.format(c1.getTime()));
                            new_inspection_dates_list.set(position, dateFormatter.format(c1.getTime()));

                        }
                    }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DATE));

                    fromDatePickerDialog1.show();

                }
            });
        }


        @Override
        public int getItemCount() {
            return new_inspection_dates_list.size();
        }


        /**
         * Returning the position makes every row its own view type, so a holder is only reused for
         * the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Ids equal positions, so after a removal the rows below take over the ids of the rows
         * above them.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private EditText claimdetails_inspectiondate_in_layout;
            private ImageView date_delete_layout, input_dateofAdvanceIcon11_in_layout;

            public MyViewHolder(View view) {
                super(view);
                input_dateofAdvanceIcon11_in_layout = view.findViewById(R.id.input_dateofAdvanceIcon11_in_layout);
                claimdetails_inspectiondate_in_layout = view.findViewById(R.id.claimdetails_inspectiondate_in_layout);
                date_delete_layout = view.findViewById(R.id.date_delete_layout);


            }


        }


    }

    private SimpleDateFormat dateFormatter;

    /**
     * Indexed by labour row position + 1. A null entry means that service is not selected.
     */
    private ArrayList<parts> selectedProductList;


    private boolean isEditorActionDone;
    private boolean isTouched;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;


    @BindView(R.id.cross_icon)
    ImageView crossIcon;

    @BindView(R.id.close)
    ImageView closeAddPartsLayout;


    class Customparts {
        String partName, partType, price, quantity, type, gst, updatedtype;
        int quickServiceId;

        public Customparts(String partName, String partType, String price, String quantity, String type, String gst, String updatedtype) {
            this.partName = partName;
            this.partType = partType;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }


}
