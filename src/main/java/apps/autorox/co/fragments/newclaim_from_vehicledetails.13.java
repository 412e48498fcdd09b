package apps.autorox.co.fragments;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.SubListResult;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.RoundedTransformationNew;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    ArrayList<String> new_inspection_dates_list;
    List<Parts.TotalList> allPartsList;
    private SimpleDateFormat dateFormatter;
    private Dialog servicesPopup;

    @BindView(R.id.cross_icon)
    ImageView crossIcon;
    private ArrayList<parts> selectedProductList;

    private boolean isTouched = false;
    private boolean isAnyUiTouched;

    public class QuickSearchListAdapter extends RecyclerView.Adapter<QuickSearchListAdapter.MyViewHolder> {

        private List<SubListResult> subList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView searchItem;
            private LinearLayout parentLayoutSmall;
            private LinearLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                searchItem = view.findViewById(R.id.search_item);
                parentLayoutSmall = view.findViewById(R.id.parent_layout_small);
                parentLayout = view.findViewById(R.id.parent_layout);
            }
        }

        @Override
        public int getItemCount() {
            // subList must be set before the adapter is attached, or this throws
            // NullPointerException.
            return subList.size();
        }
    } //QuickSearchListAdapter

    public class MyCustomAdapter1 extends RecyclerView.Adapter<MyCustomAdapter1.MyViewHolder> {

        private ArrayList<String> strings;
        private int type;

        public MyCustomAdapter1(Context context, ArrayList<String> strings, int type) {
            this.strings = strings;
            this.type = type;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem;
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);
            }
        }

        @NonNull
        @Override
        public MyCustomAdapter1.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);
            return new MyCustomAdapter1.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.name.setText(strings.get(position));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before the value is applied, so servicesPopup must
                    // not be null when a row is tapped. Only type 5 writes its value, which goes
                    // to the country code field.
                    servicesPopup.dismiss();
                   if (type == 5) {
                        surveyorMobileCountryCode.setText(strings.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

    } // MyCustomAdapter1


    public class DamazedPhotosAdapter1 extends RecyclerView.Adapter<DamazedPhotosAdapter1.MyViewHolder> {
        private List<String> damazedPhotosResultList;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView vehicle_image;
            private ImageView imgclose;
            private LinearLayout imgcloseLayout;

            public MyViewHolder(View view) {
                super(view);
                vehicle_image = view.findViewById(R.id.vehicle_image);
                imgclose = view.findViewById(R.id.imgclose);
                imgcloseLayout = view.findViewById(R.id.imgcloselayout);
            }
        }

        public DamazedPhotosAdapter1(Context context, List<String> damazedPhotosResultList) {
            this.damazedPhotosResultList = damazedPhotosResultList;
            this.context = context;
        }

        @Override
        public DamazedPhotosAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_dents_claim, parent, false);

            return new DamazedPhotosAdapter1.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull DamazedPhotosAdapter1.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                // Paths containing "amazonaws" are loaded as remote URLs. Everything else is
                // treated as a local file path.
                if (damazedPhotosResultList.get(position).contains("amazonaws")) {
                    // NO_CACHE skips Picasso's memory cache, so a changed image at the same path
                    // is not served from memory.
                    Picasso.with(context).load(damazedPhotosResultList.get(position)).transform(new RoundedTransformationNew(4, 0)).resize(152, 125).memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.vehicle_image);
                } else {
                    Uri thumbnail = Uri.fromFile(new File(damazedPhotosResultList.get(position)));
                    Picasso.with(context).load(thumbnail).resize(152, 125).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new RoundedTransformationNew(4, 0)).into(holder.vehicle_image);
                }
            } catch (Exception e) {
                holder.vehicle_image.setBackgroundResource(R.drawable.dashboard_03);
            }
            holder.vehicle_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageClickMethod1(position, damazedPhotosResultList.get(position));
                }
            });

            // The close icon and the layout around it both delete the photo, so a tap on either
            // one works.
            holder.imgclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position, damazedPhotosResultList.get(position));
                }
            });
            holder.imgcloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delteimgfiles1(position, damazedPhotosResultList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return damazedPhotosResultList.size();
        }
    } // DamazedPhotosAdapter1


    @SuppressLint("ClickableViewAccessibility")
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {

        private final Parts.TotalList productList;
        private final HashMap<Integer, String> map = new HashMap<>();
        private EditText labourPriceEt;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView checkBox;
            private final EditText serviceEt;
            private final TextInputLayout serviceEtIL;
            TextInputLayout taxPercentageText;
            FrameLayout labourtaxdropdown;

            public MyViewHolder(View view) {
                super(view);
                taxPercentageText = view.findViewById(R.id.taxPercentageText);
                checkBox = view.findViewById(R.id.checkbox);
                serviceEt = view.findViewById(R.id.labour_price_et);
                serviceEtIL = view.findViewById(R.id.labour_price_et1);
                labourtaxdropdown = view.findViewById(R.id.labourtaxdropdown);
            }
        }

        public LabourPricesListAdapter(Context context, Parts.TotalList productList, EditText labourPriceEt) {
            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();
        }

        @Override
        public int getItemCount() {
            return productList.getServiceList().size();
        }

        @NonNull
        @Override
        public LabourPricesListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(newclaim_from_vehicledetails.this).inflate(R.layout.labour_price_list_row_item, parent, false);
            LabourPricesListAdapter.MyViewHolder holder = new LabourPricesListAdapter.MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final LabourPricesListAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Log.d("newclaimlabour", "true");

            holder.taxPercentageText.setHint(Constants.get(newclaim_from_vehicledetails.this).i18next.t("nav.Tax Percentage"));
            holder.labourtaxdropdown.setVisibility(View.GONE);

            hasStableIds();
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAnyUiTouched = true;
                    if (productList.getServiceList().get(position).getSelected()) {
                        productList.getServiceList().get(position).setSelected(false);
                        productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        holder.checkBox.setImageResource(R.drawable.not_check_labour);
                        // Slot position + 1 holds this service's row, so slot 0 is never touched
                        // here. selectedProductList must already hold at least one more entry than
                        // the service list, or set() throws IndexOutOfBoundsException. Null marks
                        // a service as not chosen.
                        selectedProductList.set(position + 1, null);
                        hideKeyboard();
                    } else {
                        productList.getServiceList().get(position).setSelected(true);
                        holder.checkBox.setImageResource(R.drawable.check_labour);
                        productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                        // Service rows are stored with quantity "0" and type "S". The price is the
                        // field text at the moment of the click and may be empty.
                        selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S"));
                        // The keyboard opens only when a service is newly selected and its field
                        // is both enabled and empty, so a price can be typed straight away.
                        if (holder.serviceEt.isEnabled()) {
                            if (holder.serviceEt.getText().toString().isEmpty()) {
                                holder.serviceEt.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.showSoftInput(holder.serviceEt, 0);
                            }
                        }
                    }
                    // This sums the prices of the selected services. A selected service whose
                    // price is null or empty still counts as checked but adds nothing. Any other
                    // text that is not a number makes Double.parseDouble throw
                    // NumberFormatException. Example: 100.4 + 50.3 = 150.7, which Math.round shows
                    // as "151".
                    double labourPrice = 0.0;
                    boolean isChecked = false;
                    for (int i = 0; i < productList.getServiceList().size(); i++) {
                        if (productList.getServiceList().get(i).getSelected()) {
                            if (productList.getServiceList().get(i).getLabourPrice() != null && !productList.getServiceList().get(i).getLabourPrice().isEmpty()) {
                                labourPrice = labourPrice + Double.parseDouble(productList.getServiceList().get(i).getLabourPrice());
                            }
                            isChecked = true;
                        }
                    }
                    // For "Consumables", matched without regard to case, the labour field is
                    // always disabled and blanked. For any other part, the field can be edited
                    // only while no service is selected, and the cross icon shows whenever at
                    // least one is.
                    if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                        labourPriceEt.setEnabled(false);
                        labourPriceEt.setText("");
                    } else {
                        labourPriceEt.setEnabled(!isChecked);
                        if (isChecked) {
                            crossIcon.setVisibility(View.VISIBLE);
                        } else {
                            crossIcon.setVisibility(View.GONE);
                        }
                        labourPriceEt.setText(Math.round(labourPrice) + "");
                    }
                }
            });

            holder.serviceEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Delete clears the whole field rather than one character. isTouched is set
                    // before the text is cleared, so the watcher sees an empty field and deselects
                    // the service. Returning false lets the key event continue.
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
                    // Done on the keyboard is handled like tapping the close icon. The flag is set
                    // before the click so the close handler can tell the two cases apart.
                    // Returning false keeps the keyboard's default action.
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
                    isTouched = true;
                    isAnyUiTouched = true;
                    return false;
                }
            });

            holder.serviceEtIL.setHint(productList.getServiceList().get(position).getServiceName());
            String labourPrice = productList.getServiceList().get(position).getLabourPrice();
            // A price is shown only when it parses to more than zero, rounded to a whole number.
            // For example, "249.6" is shown as "250". Text that is not a number makes this throw.
            if (labourPrice != null && !labourPrice.isEmpty() && Double.parseDouble(labourPrice) > 0.0) {
                holder.serviceEt.setText("" + Math.round(Double.parseDouble(labourPrice)));
            }

            // The watcher is attached after the price has been shown, so filling the field during
            // this bind does not trigger it.
            holder.serviceEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Changes count only while isTouched is true. Non-empty text selects the
                    // service and stores that text as its price. Empty text deselects it and
                    // clears its slot in selectedProductList.
                    if (isTouched) {
                        if (s.length() > 0) {
                            productList.getServiceList().get(position).setSelected(true);
                            productList.getServiceList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.check_labour);
                            selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), s.toString(), "0", "S"));
                        } else {
                            productList.getServiceList().get(position).setSelected(false);
                            productList.getServiceList().get(position).setLabourPrice(s.toString());
                            holder.checkBox.setImageResource(R.drawable.not_check_labour);
                            selectedProductList.set(position + 1, null);
                        }
                        // This recomputes the total the same way the checkbox handler does. Keep
                        // the two copies in step.
                        double labourPrice = 0.0;
                        boolean isChecked = false;
                        for (int i = 0; i < productList.getServiceList().size(); i++) {
                            if (productList.getServiceList().get(i).getSelected()) {
                                if (productList.getServiceList().get(i).getLabourPrice() != null && !productList.getServiceList().get(i).getLabourPrice().isEmpty()) {
                                    labourPrice = labourPrice + Double.parseDouble(productList.getServiceList().get(i).getLabourPrice());
                                }
                                isChecked = true;
                            }
                        }
                        if (productList.getPartName().equalsIgnoreCase("Consumables")) {
                            labourPriceEt.setEnabled(false);
                            labourPriceEt.setText("");
                        } else {
                            labourPriceEt.setEnabled(!isChecked);
                            if (isChecked) {
                                crossIcon.setVisibility(View.VISIBLE);
                            } else {
                                crossIcon.setVisibility(View.GONE);
                            }
                            labourPriceEt.setText(Math.round(labourPrice) + "");
                        }
                    }
                }
            });

            // An empty field sets the shared isTouched flag, so the first characters typed into a
            // blank row reach the watcher. A field already holding text only moves its cursor to
            // the end.
            if (holder.serviceEt.getText().toString().length() > 0) {
                holder.serviceEt.setSelection(holder.serviceEt.getText().toString().length());
            } else {
                isTouched = true;
            }

            holder.serviceEtIL.setTypeface(FontUtils.getInfinity());
            holder.serviceEt.setTypeface(FontUtils.getInfinity());
            // A bind also writes the field's current text back into the model and refreshes this
            // row's slot in selectedProductList. Every rebind therefore overwrites the stored
            // price with whatever the EditText shows at that moment.
            if (productList.getServiceList().get(position).getSelected()) {
                holder.checkBox.setImageResource(R.drawable.check_labour);
                productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                selectedProductList.set(position + 1, new parts(productList.getPartName(), productList.getServiceList().get(position).getServiceName(), holder.serviceEt.getText().toString(), "0", "S"));
            } else {
                holder.checkBox.setImageResource(R.drawable.not_check_labour);
                productList.getServiceList().get(position).setLabourPrice(holder.serviceEt.getText().toString());
                selectedProductList.set(position + 1, null);
            }
        }
    } // LabourPricesListAdapter

    private boolean isEditorActionDone = false;
    @BindView(R.id.input_labour)
    EditText labourPriceEt;
    @BindView(R.id.close)
    ImageView closeAddPartsLayout;
    @BindView(R.id.surveyorMobilecountrycode)
    TextView surveyorMobileCountryCode;

    public class inspectiondatesadapter extends RecyclerView.Adapter<inspectiondatesadapter.MyViewHolder> {

        private List<String> allPartsList;
        private Context context;
        private final Constants constants;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView inputDateofAdvanceIcon11InLayout;
            private EditText claimdetailsInspectiondateInLayout;

            public MyViewHolder(View view) {
                super(view);
                inputDateofAdvanceIcon11InLayout = view.findViewById(R.id.input_dateofAdvanceIcon11_in_layout);
                claimdetailsInspectiondateInLayout = view.findViewById(R.id.claimdetails_inspectiondate_in_layout);
            }
        }

        public inspectiondatesadapter(Context context, List<String> partList) {
            allPartsList = new ArrayList<>();
            this.context = newclaim_from_vehicledetails.this;
            this.allPartsList = partList;
            constants = Constants.get(context);
            setHasStableIds(true);
        }

        @Override
        public inspectiondatesadapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.newinspectiondateadding_layout, parent, false);

            return new newclaim_from_vehicledetails.inspectiondatesadapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull inspectiondatesadapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Rows and the row count come from new_inspection_dates_list, not from the list passed
            // to the constructor.
            holder.claimdetailsInspectiondateInLayout.setText(new_inspection_dates_list.get(position));

            holder.inputDateofAdvanceIcon11InLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The picker always opens on today's date, not on the date already in the row.
                    Calendar newCalendar = Calendar.getInstance();
                    // Locale.US keeps the month abbreviation in English whatever the device
                    // language is. The pattern gives the month abbreviation, a two-digit day and a
                    // four-digit year.
                    final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);

                    DatePickerDialog StartTime = new DatePickerDialog(newclaim_from_vehicledetails.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            // The picker's month is zero-based, as Calendar.set expects. The time
                            // of day is kept from the current time, but the format shows only the
                            // date.
                            newDate.set(year, monthOfYear, dayOfMonth);
                            holder.claimdetailsInspectiondateInLayout.setText(dateFormatter.format(newDate.getTime()));
                            // The chosen date replaces this row's entry, so the list always
                            // matches what the row shows.
                            new_inspection_dates_list.set(position, dateFormatter.format(newDate.getTime()));

                        }
                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

                    StartTime.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return new_inspection_dates_list.size();
        }

        /**
         * The id and the view type both equal the position. Each row is therefore its own view
         * type, so a holder is never reused for another date.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    } // inspectiondatesadapter

    /**
     * A selected line item. Labour services fill only the constructor fields.
     */
    class parts {
        String gst;
        int quickServiceId;
        String updatedtype;
        String part_name, part_type, price, quantity, type;

        public parts(String part_name, String part_type, String price, String quantity, String type) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
        }
    }

}
