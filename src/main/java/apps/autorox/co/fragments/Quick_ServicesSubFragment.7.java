package apps.autorox.co.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.quickservicessublist.ServList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private Constants constants;

    private final String gst;
    private PartNameServicesList currentProductList;
    private int width;
    private Dialog servicesPopup;

    NumberFormat numbFormat;

    private EditText labourPriceEt;

    /**
     * This adapter lists the service entries of the given PartNameServicesList. It opens a small
     * popup for choosing whether an entry's labour is charged by TIME or by PRICE.
     */
    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {

        private final PartNameServicesList productList;
        private EditText labourPriceEt;


        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView checkBox;
            TextView labourCal;
            TextView labourPriceTimeEtLayout1;
            LinearLayout labourLayout, serviceItemLayout;
            TextInputLayout taxPercentageText;
            LinearLayout taxLayout1;
            private EditText labourPriceTimeEdit, labourPriceTimeEdit1, serviceEt;
            private final TextInputLayout serviceEtIL;
            LinearLayout labourPriceTimeEditLayout;
            TextView labourTimeorPrice, currencyPerHourText;
            LinearLayout labourTimeorPriceLayout, labourcessLayout1;

            public MyViewHolder(View view) {
                super(view);
                labourCal = view.findViewById(R.id.labourCal);
                taxPercentageText = view.findViewById(R.id.taxPercentageText);
                taxLayout1 = view.findViewById(R.id.tax_layout1);
                labourPriceTimeEtLayout1 = (TextView) view.findViewById(R.id.labour_price_time_et_layout1);
                currencyPerHourText = view.findViewById(R.id.currencyPerHourText);
                labourLayout = view.findViewById(R.id.labourLayout);
                labourPriceTimeEdit = (EditText) view.findViewById(R.id.labour_price_time_et);
                labourPriceTimeEdit1 = (EditText) view.findViewById(R.id.labour_price_time_et1);
                labourPriceTimeEditLayout = view.findViewById(R.id.labour_price_time_et_layout);
                labourTimeorPrice = view.findViewById(R.id.labourtimeorprice);
                labourTimeorPriceLayout = view.findViewById(R.id.labourtimeorpriceLayout);

                taxPercentageText = view.findViewById(R.id.taxPercentageText);

                checkBox = view.findViewById(R.id.checkbox);
                serviceItemLayout = view.findViewById(R.id.serviceItemLayout);

                serviceEt = view.findViewById(R.id.labour_price_et);
                serviceEtIL = view.findViewById(R.id.labour_price_et1);
            }

        }


        public LabourPricesListAdapter(PartNameServicesList productlst) {
            this.productList = productlst;
        }


        /**
         * This builds the fixed two-entry choice list and shows it in a popup anchored just above
         * labourtimeorpriceLayout. labourPrice and labourLayout are accepted but not read here.
         */
        private void showLabourTimeorPrice(final String selectedItem,
                                           final int position2,
                                           final PartNameServicesList productList, final TextView labourPriceTimeText,
                                           String labourPrice, final EditText labourPriceTimeEdit, final EditText labourPriceTimeEdit1,
                                           final TextInputLayout serviceEtIL, final LinearLayout labourPriceTimeEditLayout,
                                           LinearLayout labourLayout, LinearLayout labourtimeorpriceLayout,
                                           EditText serviceEt, List<ServList> serviceList,
                                           final Boolean clickTimePicker) {
            String[] list;
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("TIME");
            arrayList.add("PRICE");
            list = arrayList.toArray(new String[arrayList.size()]);
            // Only one choice popup is allowed at a time. A request while it is showing does
            // nothing, and a dismissed popup is replaced by a new Dialog.
            if (list.length > 0 && (servicesPopup == null || !servicesPopup.isShowing())) {
                servicesPopup = new Dialog(getActivity(), R.style.NewDialog);
                servicesPopup.setContentView(R.layout.car1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                LinearLayout linearLayout = servicesPopup.findViewById(R.id.list);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                // The popup list is made 30 px wider than the selector it belongs to.
                params.width = labourtimeorpriceLayout.getWidth() + 30;
                linearLayout.setLayoutParams(params);

                RecyclerView recyclerView = servicesPopup.findViewById(R.id.labourparts);
                recyclerView.setLayoutManager(layoutManager);
                LabourTimeorPriceAdapter adapter = new LabourTimeorPriceAdapter(getActivity(), list, selectedItem, position2,
                        productList, labourPriceTimeText, labourPriceTimeEdit, labourPriceTimeEdit1, serviceEtIL, labourPriceTimeEditLayout,
                        labourtimeorpriceLayout, serviceEt, serviceList, clickTimePicker);
                recyclerView.setAdapter(adapter);


                servicesPopup.setCanceledOnTouchOutside(true);
                Window window = servicesPopup.getWindow();
                int[] location = new int[2];
                labourtimeorpriceLayout.getLocationOnScreen(location);
                Log.d("x1", String.valueOf(location[0]));
                Log.d("y1", String.valueOf(location[1]));


                // place the popup just above the time/price selector
                WindowManager.LayoutParams wlp = window.getAttributes();
                // With TOP|LEFT gravity, x and y are offsets from the window's top-left. That
                // matches the screen coordinates from getLocationOnScreen: 10 px left of and 150
                // px above the selector.
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = location[0] - 10;   //x position
                wlp.y = location[1] - 150;

                servicesPopup.show();
                // The adjusted attributes are applied again after show so the popup's window takes
                // the position.
                servicesPopup.getWindow().setAttributes(wlp);

            }
        }


        /**
         * This adapter backs the TIME/PRICE popup. Tapping a row updates the service entry at
         * position2 and recomputes the fragment-wide labour total.
         */
        public class LabourTimeorPriceAdapter extends RecyclerView.Adapter<LabourTimeorPriceAdapter.MyViewHolder> {

            private Context context;
            private String[] strings;
            private int position2, position1;
            PartNameServicesList productList;
            TextView labourPriceTimeText;
            EditText labourPriceTimeEdit;
            EditText labourPriceTimeEdit1;
            TextInputLayout serviceEtIL;
            LinearLayout labourPriceTimeEditLayout;
            LinearLayout labourtimeorpriceLayout;
            Boolean clickTimePicker;
            EditText serviceEt;
            List<ServList> serviceList1;
            private final String selectedItem;

            public LabourTimeorPriceAdapter(Context context, String[] strings,
                                            String selectedItem, int position2,
                                            PartNameServicesList productList, TextView labourPriceTimeText,
                                            EditText labourPriceTimeEdit, EditText labourPriceTimeEdit1,
                                            TextInputLayout serviceEtIL,
                                            LinearLayout labourPriceTimeEditLayout, LinearLayout labourtimeorpriceLayout,
                                            EditText serviceEt, List<ServList> serviceList,
                                            Boolean clickTimePicker) {
                this.context = context;
                this.strings = strings;
                this.clickTimePicker = clickTimePicker;
                this.selectedItem = selectedItem;
                this.position2 = position2;
                this.position1 = position1;
                this.serviceList1 = serviceList;
                this.serviceEt = serviceEt;
                this.productList = productList;
                this.serviceEtIL = serviceEtIL;
                this.labourPriceTimeEditLayout = labourPriceTimeEditLayout;
                this.labourPriceTimeText = labourPriceTimeText;
                this.labourPriceTimeEdit = labourPriceTimeEdit;
                this.labourPriceTimeEdit1 = labourPriceTimeEdit1;
                this.labourtimeorpriceLayout = labourtimeorpriceLayout;
            }

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.spinner_item, parent, false);

                return new MyViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

                holder.name.setText(strings[position]);

                // selectedItem must not be null. The match ignores case, so "time" and "TIME" both
                // highlight the TIME row.
                if (selectedItem.equalsIgnoreCase(strings[position])) {
                    holder.name.setTypeface(FontUtils.getInfinityHeader());
                    holder.selectedItem.setVisibility(View.VISIBLE);
                    holder.name.setTextColor(Color.parseColor("#077fbe"));
                    holder.name.setTextSize(14);

                } else {
                    holder.name.setTypeface(FontUtils.getInfinity());
                    holder.selectedItem.setVisibility(View.GONE);
                    holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                    holder.name.setTextSize(13);

                }

                // Every bind re-enables the hourly price box and disables the time text box. The
                // time text is only ever written by the picker callback, never typed.
                labourPriceTimeEdit.setEnabled(true);
                labourPriceTimeEdit1.setEnabled(false);

                // This runs during binding, not on a tap. With clickTimePicker set, binding the
                // TIME row closes the popup and opens the time picker straight away, so the choice
                // list is skipped.
                if (clickTimePicker && strings[position].equalsIgnoreCase("time")) {
                    servicesPopup.dismiss();

                    showTimePicker();
                }

                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selector label takes the tapped entry's text, which is "TIME" or
                        // "PRICE".
                        labourPriceTimeText.setText(strings[position]);
                        if (strings[position].equalsIgnoreCase("time")) {

                            showTimePicker();

                        } else {

                            serviceEtIL.setVisibility(View.VISIBLE);
                            labourPriceTimeEditLayout.setVisibility(View.GONE);

                            // position2 indexes the fragment's currentProductList, not the
                            // productList passed to this adapter. It must be a valid index in that
                            // list's service entries, or get throws.
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTypeTimeTrue(false);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourPrice(serviceEt.getText().toString().trim());

                            Double labourCost = 0.0;

                            // This is the same total as after a time pick, recomputed after this
                            // item switched to price mode. The item's price has already been
                            // stored, so it is included. Its old calculated time price is skipped
                            // because the item is no longer time-based.
                            for (int i = 0; i < currentProductList.getServList().size(); i++) {
                                ServList serv = currentProductList.getServList().get(i);
                                if (serv.isSelected()) {
                                    if (serv.getLabourTypeTimeTrue() != null && serv.getLabourTypeTimeTrue()) {
                                        if (serv.getLabourCalculatedTimePrice() > 0) {
                                            labourCost = labourCost + serv.getLabourCalculatedTimePrice();
                                        }
                                    } else if (serv.getLabourPrice() != null && !serv.getLabourPrice().isEmpty()) {
                                        labourCost = labourCost + Double.parseDouble(serv.getLabourPrice());
                                    }
                                }
                            }

                            // The combined labour total goes into the fragment's labourPriceEt,
                            // not into any row field.
                            labourPriceEt.setText(Constants.formater.format(labourCost));
                        }
                        servicesPopup.dismiss();
                    }
                });

                // The colour image from the shared spinner row layout is hidden for every row.
                holder.colorImage.setVisibility(View.GONE);
            }

            /**
             * This opens a 24-hour time picker for the entry at position2. A picked time with a
             * positive hourly price switches the entry to time-based labour and stores hour,
             * minute and cost.
             */
            private void showTimePicker() {
                final Calendar calendar = Calendar.getInstance();
                final int labourTimeHour = currentProductList.getServList()
                        .get(position2)
                        .getLabourTimeHour();
                final int labourTimeMinute = currentProductList.getServList()
                        .get(position2)
                        .getLabourTimeMinute();

                // The picker opens at the item's stored hour and minute in 24-hour mode, so
                // hourOfDay covers 0–23.
                final TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                        // Time mode is applied only when the hourly price field holds a value
                        // above zero. Otherwise the picked time is shown, the price field reads 0,
                        // and the item's labour mode, hour, minute and calculated price are left
                        // unchanged.
                        if (!serviceEt.getText().toString().trim().isEmpty() &&
                                !serviceEt.getText().toString().trim().equalsIgnoreCase("") &&
                                Double.valueOf(serviceEt.getText().toString().trim()) > 0) {
                            serviceEtIL.setVisibility(View.GONE);
                            labourPriceTimeEditLayout.setVisibility(View.VISIBLE);

                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTypeTimeTrue(true);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTimeHour(hourOfDay);
                            currentProductList.getServList()
                                    .get(position2)
                                    .setLabourTimeMinute(minute);

                            // the entered price is per hour; cost = minutes taken * price per minute
                            Double priceEnteredByTheUser = Double.valueOf(serviceEt.getText().toString().trim());
                            Double timeTaken = 0.0;
                            Double costPerHour = 0.0;
                            // Despite its name, costPerHour holds the price per minute: the
                            // entered amount is an hourly rate divided by 60. For example, 600 per
                            // hour gives 10 per minute, and 1 h 30 min is 90 minutes, so the cost
                            // is 900.
                            costPerHour = (priceEnteredByTheUser / 60);
                            timeTaken = (60 * Double.valueOf(hourOfDay)) + Double.valueOf(minute);
                            Double cost = timeTaken * costPerHour;

                            labourPriceTimeEdit1.setText(numbFormat.format(hourOfDay) + ":" + numbFormat.format(minute));
                            labourPriceTimeEdit.setText(serviceEt.getText().toString().trim());

                            // If storing the cost throws, the item's calculated time price is set
                            // to 0.0 instead. A zero value is then skipped by the labour total.
                            try {
                                currentProductList.getServList()
                                        .get(position2)
                                        .setLabourCalculatedTimePrice(cost);
                            } catch (Exception e) {
                                currentProductList.getServList().get(position2).setLabourCalculatedTimePrice(0.0);

                            }

                            Double labourCost = 0.0;

                            // The labour total is rebuilt from every selected item, not just this
                            // one. Time-based items add their calculated price only when it is
                            // above zero, and price-based items add their parsed price unless it
                            // is null or empty. For example, a selected 900 time item plus a
                            // selected "250" price item gives 1150. Unselected items are ignored.
                            for (int i = 0; i < currentProductList.getServList().size(); i++) {
                                ServList serv = currentProductList.getServList().get(i);
                                if (serv.isSelected()) {
                                    if (serv.getLabourTypeTimeTrue() != null && serv.getLabourTypeTimeTrue()) {
                                        if (serv.getLabourCalculatedTimePrice() > 0) {
                                            labourCost = labourCost + serv.getLabourCalculatedTimePrice();
                                        }
                                    } else if (serv.getLabourPrice() != null && !serv.getLabourPrice().isEmpty()) {
                                        labourCost = labourCost + Double.parseDouble(serv.getLabourPrice());
                                    }
                                }
                            }

                            labourPriceEt.setText(Constants.formater.format(labourCost));


                        } else {
                            serviceEtIL.setVisibility(View.GONE);
                            labourPriceTimeEditLayout.setVisibility(View.VISIBLE);

                            labourPriceTimeEdit1.setText(numbFormat.format(hourOfDay) + ":" + numbFormat.format(minute));
                            labourPriceTimeEdit.setText("0");
                            showToast("Please setup Labour Chart");
                        }
                    }

                }, labourTimeHour, labourTimeMinute, true);
                dialog.show();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Cancelling the picker by back or by touching outside returns the row to price
                // mode. It relabels the selector with the translated price text, shows the price
                // field, and marks the item as not time-based. A previously stored time, hour and
                // calculated price remain on the item.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        labourPriceTimeText.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                        serviceEtIL.setVisibility(View.VISIBLE);
                        labourPriceTimeEditLayout.setVisibility(View.GONE);

                        currentProductList.getServList()
                                .get(position2)
                                .setLabourTypeTimeTrue(false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return strings.length;
            }

            public class MyViewHolder extends RecyclerView.ViewHolder {

                private TextView name;
                private ImageView colorImage;
                private RelativeLayout parentLayout;
                private ImageView selectedItem;

                public MyViewHolder(View view) {
                    super(view);

                    selectedItem =
                            (ImageView) view.findViewById(R.id.selected_icon);
                    name = view.findViewById(R.id.spinner_text);
                    parentLayout =
                            (RelativeLayout) view.findViewById(R.id.parent_layout);
                    colorImage = view.findViewById(R.id.image);

                }

            }
        }

        @Override
        public int getItemCount() {
            // productList's service list must not be null, since its size drives the row count.
            return productList.getServList().size();
        }
    }
    /**
     * Unlike parts, this constructor takes no quickServiceId, so the field stays at 0.
     */
    class Customparts {
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        int quickServiceId;
        String gst;
        String updatedtype;

        public Customparts(String part_name, String part_type, String price, String quantity, String type, String gst, String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = quantity;
            this.type = type;
            this.gst = gst;
            this.updatedtype = updatedtype;
        }
    }

    /**
     * This holds the same fields as Customparts but also sets quickServiceId from the constructor.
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
}
