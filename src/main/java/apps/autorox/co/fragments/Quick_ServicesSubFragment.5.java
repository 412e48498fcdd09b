package apps.autorox.co.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private TextView partsSelectedCount, amountImage;

    /**
     * This is dismissed by LabourTimeorPriceAdapter once an option is chosen.
     */
    private Dialog servicesPopup;


    /**
     * These are callbacks the host uses to react to this fragment's state, such as heading
     * visibility and disabling parent items.
     */
    public interface OnQuick_ServicesSubFragmentListener {
        void onQuickServicesSubFragmentListener();

        void setHeadingLayoutVisible(boolean value, String headingName);

        void disableAllParentItems(boolean disable);

        void transparentLayoutVisibility(int visibility);

        void onEstimationIconClicked();
    }

    private PartNameServicesList currentProductList;
    private int partsSelectedNumber;
    private boolean isLabourChecked;
    private EditText partPriceEt, labourPriceEt, quantityEt;
    private EditText searchSubQuickServices;
    LinearLayout labourPriceEtLayout;

    NumberFormat numbFormat;
    private APIInterface apiInterface;
    private Constants constants;

    /**
     * A plain value holder. Every field is a string except quickServiceId.
     */
    class parts {

        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        String gst;
        int quickServiceId;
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

    private void showToast(String toastMsg) {

        Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * All four EditTexts must already be bound and the fragment attached, since each field's
     * window token is read.
     */
    private void hideKeyboard() {

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchSubQuickServices.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(partPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(labourPriceEt.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(quantityEt.getWindowToken(), 0);
    }

    /*
    Saves the jobs info, then reloads it into the shared constants
     */
    private void saveAndGetJobsInfo() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Every call sends the token as a Bearer authorization value together with the ticket and
        // workshop ids.
        Call<ExampleString> saveJobsInfocall = apiInterface.saveJobsInfo("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id);
        saveJobsInfocall.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {

                // This runs only inside onResponse, so the job info is re-read after the save call
                // has answered. onResponse also fires for error HTTP statuses, so the re-read
                // happens even when the save was refused.
                Call<AssignTechExample> call1 = apiInterface.getServiceJobInfo("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id);
                call1.enqueue(new Callback<AssignTechExample>() {
                    @Override
                    public void onResponse(Call<AssignTechExample> call, Response<AssignTechExample> response) {
                        try {
                            // body() is null for a non-2xx response, and that null is stored as it
                            // is, replacing any previous job info.
                            constants.jobsInfo = response.body();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<AssignTechExample> call, Throwable t) {

                    }

                });


            }

            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                Log.d("fail result", "fail result" + t.getMessage());
            }
        });

    }

    /*
    Loads the estimation parts and stores them, keyed by service ticket, in the shared constants
     */
    private void vuejsEstimationbyallParts(final int position, int childPosition) {
        Log.d("invue", "yes");
        // The shared Constants instance for the activity is used, so results stored here are
        // visible outside this fragment.
        final Constants sharedConstants = Constants.get(getActivity());
        APIClient.getApiClient1().vuejsgetestimationbyparts("Bearer " + Constants.token, sharedConstants.serviceTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EstimationParts>() {
                    EstimationParts data = new EstimationParts();

                    @Override
                    public void onNext(EstimationParts estimationParts) {
                        // Whichever branch runs, the fresh estimation ends up stored under the
                        // current ticket id. When the condition holds, every other ticket's entry
                        // is removed first, so the map then holds only this ticket.
                        if (sharedConstants.vuejsparts != null && sharedConstants.parts.containsKey(sharedConstants.serviceTicketId)) {
                            sharedConstants.vuejsparts.clear();
                            sharedConstants.vuejsparts.put(sharedConstants.serviceTicketId, estimationParts);
                        } else {
                            sharedConstants.vuejsparts.put(sharedConstants.serviceTicketId, estimationParts);
                        }

                        Parts convertedParts = estimationParts.convertToPartsObject();
                        // The key joins ticket id and position, so ticket 42 at position 3 gives
                        // "42_3". When that key already exists, all other keys are cleared before
                        // the new value is stored.
                        if (sharedConstants.parts != null && sharedConstants.parts.containsKey(constants.serviceTicketId + "_" + position)) {
                            sharedConstants.parts.clear();
                            sharedConstants.parts.put(constants.serviceTicketId + "_" + position, convertedParts);
                        } else {
                            sharedConstants.parts.put(constants.serviceTicketId + "_" + position, convertedParts);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /*
    Loads the estimation by customer voice into the shared constants
     */
    private void DisplayByCustomerVoice() {
        // A fresh APIInterface is created on each call and replaces the field.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ByCustomerVoice> customerVoiceCall = apiInterface.estimationByCustomerVoice("Bearer " + Constants.token, constants.serviceTicketId, Constants.workshop_id, "0");
        customerVoiceCall.enqueue(new Callback<ByCustomerVoice>() {
            @Override
            public void onResponse(Call<ByCustomerVoice> call, Response<ByCustomerVoice> response) {
                try {
                    // A null body from an error response overwrites the stored complaints list.
                    constants.customerComplaintsLists = response.body();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ByCustomerVoice> call, Throwable t) {

            }
        });
    }


    public class LabourPricesListAdapter extends RecyclerView.Adapter<LabourPricesListAdapter.MyViewHolder> {


        /**
         * The list this adapter was built with is kept for its whole lifetime and is never
         * replaced.
         */
        private final PartNameServicesList productList;
        private final HashMap<Integer, String> map = new HashMap<>();
        private EditText labourPriceEt;

        public LabourPricesListAdapter(Context context, PartNameServicesList productList, EditText labourPriceEt) {

            this.productList = productList;
            this.labourPriceEt = labourPriceEt;
            hasStableIds();
            map.clear();

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.labour_price_list_row_item, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void updatePartsCount(int partsSize) {

        // The count is written to both the static Constants field and this fragment's field, so
        // readers of either see the same value.
        Constants.partsSelectedNumber = partsSize;
        partsSelectedNumber = partsSize;
        // The leading newline pushes the count onto a second line inside the amount view.
        amountImage.setText("\n" + partsSize);
        partsSelectedCount.setText(partsSize + " Parts Selected");
    }

    /**
     * Lists the labour options from strings and highlights the one matching selectedItem. Picking
     * "time" leads to time entry, and any other option leads to price entry.
     */
    public class LabourTimeorPriceAdapter extends RecyclerView.Adapter<LabourTimeorPriceAdapter.MyViewHolder> {

        @NonNull
        @Override
        public LabourTimeorPriceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item, parent, false);

            return new LabourTimeorPriceAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LabourTimeorPriceAdapter.MyViewHolder holder, final int position) {
            holder.name.setText(strings[position]);
            // The match is case-insensitive, so "Time" and "TIME" both highlight the "time" row.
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

            Log.d("perform", String.valueOf(clickTimePicker));
            // With clickTimePicker set, every bind of the "time" row closes the popup and opens
            // the picker straight away, with no tap needed.
            if (clickTimePicker) {

                if (strings[position].equalsIgnoreCase("time")) {
                    servicesPopup.dismiss();
                    showTimePicker();
                }

            }
            // The price field stays editable, while the time display field is read-only.
            labourPriceTimeEdit.setEnabled(true);
            labourPriceTimeEdit1.setEnabled(false);


            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    labourcess.setText(strings[position]);
                    if (strings[position].equalsIgnoreCase("time")) {
                        showTimePicker();

                    } else {
                        // Choosing any option other than "time" switches to price entry and clears
                        // the product's labour-time flag.
                        isLabourChecked = true;
                        labourPriceEtLayout.setVisibility(View.VISIBLE);
                        labourPriceTimeEditLayout.setVisibility(View.GONE);
                        currentProductList.setLabourTime(false);

                    }
                    // The popup closes after either choice. For "time", the picker has already
                    // been shown by this point.
                    servicesPopup.dismiss();
                }
            });
            holder.colorImage.setVisibility(View.GONE);

        }

        private void showTimePicker() {
            Calendar.getInstance();
            // The picker opens at the product's stored labour time, not at the current clock time.
            int hour = currentProductList.getLabourTimeHour();
            int minutes = currentProductList.getLabourTimeMinute();


            // time picker dialog
            TimePickerDialog picker = new TimePickerDialog(getActivity(),
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                            // The hour, minute and labour-time flag are saved to the product only
                            // when a positive labour price is already entered.
                            if ((!labourPriceEt.getText().toString().trim().isEmpty())
                                    && (!labourPriceEt.getText().toString().trim().equalsIgnoreCase(""))
                                    && (Double.valueOf(labourPriceEt.getText().toString().trim()) > 0)) {
                                isLabourChecked = true;
                                labourPriceEtLayout.setVisibility(View.GONE);
                                labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                                currentProductList.setLabourTime(true);
                                currentProductList.setLabourTimeHour(sHour);
                                currentProductList.setLabourTimeMinute(sMinute);


                                // Displayed as hour:minute. The picker is opened in 24-hour mode,
                                // so the hour runs from 0 to 23.
                                labourPriceTimeEdit1.setText(numbFormat.format(sHour) + ":" + numbFormat.format(sMinute));

                                labourPriceTimeEdit.setText(String.valueOf(labourPriceEt.getText().toString().trim()));
                            }else {
                                labourPriceEtLayout.setVisibility(View.GONE);
                                labourPriceTimeEditLayout.setVisibility(View.VISIBLE);
                                labourPriceTimeEdit1.setText(numbFormat.format(sHour) + ":" + numbFormat.format(sMinute));
                                labourPriceTimeEdit.setText("0");
                                showToast("Please setup Labour Chart");

                            }

                        }
                    }, hour, minutes, true);
            picker.show();
            picker.setCancelable(true);
            picker.setCanceledOnTouchOutside(true);

            // Cancelling reverts to price entry and resets the label to the localized "nav.price"
            // text in upper case, so a cancelled picker leaves no half-set time mode.
            picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    labourcess.setText(Constants.get(getActivity()).i18next.t("nav.price").toUpperCase());
                    labourPriceEtLayout.setVisibility(View.VISIBLE);
                    labourPriceTimeEditLayout.setVisibility(View.GONE);
                    currentProductList.setLabourTime(false);

                }
            });


        }

        @Override
        public int getItemCount() {
            return strings.length;
        }

        private Context context;
        private final String selectedItem;
        private String[] strings;
        TextView labourcess;
        EditText labourPriceTimeEdit, labourPriceTimeEdit1, labourPriceEt;
        LinearLayout labourPriceTimeEditLayout;
        /**
         * This is a boxed Boolean that is read directly in onBindViewHolder.
         */
        Boolean clickTimePicker;

        public LabourTimeorPriceAdapter(Context context, String[] strings, String selectedItem, TextView labourcess, EditText labourPriceTimeEdit, EditText labourPriceTimeEdit1, LinearLayout labourPriceTimeEditlayout, EditText labourPriceEt, Boolean clickTimePicker) {
            this.context = context;
            this.strings = strings;
            this.selectedItem = selectedItem;
            this.clickTimePicker = clickTimePicker;
            this.labourPriceTimeEditLayout = labourPriceTimeEditlayout;
            this.labourcess = labourcess;
            this.labourPriceEt = labourPriceEt;
            this.labourPriceTimeEdit = labourPriceTimeEdit;
            this.labourPriceTimeEdit1 = labourPriceTimeEdit1;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView selectedItem, colorImage;
            private TextView name;
            private RelativeLayout parentLayout;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = view.findViewById(R.id.selected_icon);
                name = view.findViewById(R.id.spinner_text);
                parentLayout = view.findViewById(R.id.parent_layout);
                colorImage = view.findViewById(R.id.image);

            }


        }
    }

}
