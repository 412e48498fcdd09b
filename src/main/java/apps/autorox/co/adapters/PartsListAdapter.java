/*
 * Binds a list of parts on a service ticket into RecyclerView rows, each showing the part name,
 * its selected services or a labour marker, and the summed price of the part and those services.
 * Tapping a row shows a progress dialog, then either fetches the part's details from the API or
 * skips the request when a selected custom-labour entry of the same name is already in
 * Constants.partsSearchList; fetched services are merged into the row's service list and the item
 * goes to the hosting fragment's showPricingDialog. A long press puts the adapter into a selection
 * mode in which taps add parts to, or remove them from, two parallel lists that are copied into
 * the shared Constants instance after every change. Swiping left reveals a delete panel whose
 * buttons route through deleteItems to the fragment, and undo buttons bring the row back. The
 * fragment passed to the constructor must implement both listener interfaces, and the adapter
 * changes the Parts.TotalList objects of the caller's list in place.
 */
package apps.autorox.co.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.PartItem;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.partserviceprices.Result;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.models.tieredprice.TieredPriceData;
import apps.autorox.co.models.vuejs.LineItem;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import apps.autorox.co.utils.OnSwipeTouchListener;

import com.google.gson.Gson;
import com.i18next.android.I18Next;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selection-mode flags, the progress dialog and the running price sums are fields of the adapter,
 * not of a row, so every row's callbacks read and write the same values.
 */
public class PartsListAdapter extends RecyclerView.Adapter<PartsListAdapter.MyViewHolder> {
    private final Constants constants;
    private final String claimVersion;
    /**
     * Holds the caller's list by reference, so fields set on its items in the click callbacks are
     * visible to whoever owns the list.
     */
    private List<Parts.TotalList> allPartsList = new ArrayList<>();
    /**
     * Parts chosen in selection mode, kept in step with the part ids in the next list; both are
     * toggled together and copied into the same-named lists on Constants after each change.
     */
    private List<Parts.TotalList> allPartsListToCustomerVoice = new ArrayList<>();
    private List<String> allPartsListToCustomerVoiceID = new ArrayList<>();
    private double partPrice = 0.0;
    private double quantityCount1 = 0.0;
    /**
     * islongPressed is true while selection mode is active and makes a tap toggle the row instead
     * of opening pricing; islongPressedClick decides whether the next long press enters or leaves
     * that mode, and every swipe also sets it, so a long press after a swipe takes the leaving
     * branch.
     */
    private boolean islongPressed = false, islongPressedClick = false;
    private APIInterface apiInterface;
    /**
     * Only one progress dialog is tracked; each tap outside selection mode creates a new one and
     * overwrites this reference before the request callbacks dismiss it.
     */
    private MyCustomProgressDialog progress;
    private double totalPrice = 0.0;
    private double totalPrice1 = 0.0;
    private double totallabour = 0.0;
    private Context context;
    /**
     * Replaced by a new Dialog each time a tiered-price icon is tapped; the close button dismisses
     * whichever dialog the field holds at that moment.
     */
    private Dialog servicesPopup;
    /**
     * Both listeners are the same fragment object cast to two interfaces; the casts in the
     * constructor throw ClassCastException if the fragment does not implement them.
     */
    private OnEstimation_InvoiceListener onEstimation_InvoiceListener;
    OnInvoiceAdapterListener listener;

    /**
     * Constructor for PartslistAdapter
     *
     * @param context
     * @param allPartsList
     * @param fragment
     * @param recychlerview
     * @param claimVersion
     */
    public PartsListAdapter(Context context, List<Parts.TotalList> allPartsList,
                            Fragment fragment, RecyclerView recychlerview, String claimVersion) {
        this.context                 = context;
        this.allPartsList            = allPartsList;
        // Clears both the adapter's own selection lists and the shared ones on Constants, so a
        // newly built adapter starts with no selection carried over from an earlier screen.
        allPartsListToCustomerVoice.clear();
        allPartsListToCustomerVoiceID.clear();
        this.constants               = Constants.get(context);
        this.claimVersion            = claimVersion;
        // Only showPricingDialog and deleteItem are called through this reference in the adapter.
        onEstimation_InvoiceListener = (OnEstimation_InvoiceListener) fragment;
        constants.allPartsListToCustomerVoiceID.clear();
        constants.allPartsListToCustomerVoice.clear();
        listener = (OnInvoiceAdapterListener) fragment;
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_parts_estimation, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Fills a small dialog with the tier lines and opens it with its top-left corner at the icon:
     * each line is a formatted quantity and a formatted unit price joined by " @ ", e.g. a base
     * quantity of 10 at a unit price of 5 gives the two formatted numbers around " @ ".
     */
    private void showTieredPrice(ImageView tieredpriceIcon, TieredPriceData tieredPrice) {
        servicesPopup = new Dialog(context, R.style.NewDialog);
        servicesPopup.setContentView(R.layout.tieredpricelayout);
        TextView tierepricetitle = servicesPopup.findViewById(R.id.tierepricetitle);
        tierepricetitle.setText(Constants.get(context).i18next.t("nav.qtyPrice"));
        ImageView tierePriceClose = servicesPopup.findViewById(R.id.tierePriceClose);
        tierePriceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servicesPopup.dismiss();
            }
        });

        TextView baseqtyprice = servicesPopup.findViewById(R.id.baseqtyprice);
        baseqtyprice.setText(Constants.decimalformatter.format(tieredPrice.getBaseQuantity()) + " @ "
                + Constants.decimalformatter.format(tieredPrice.getBaseUnitPrice()));

        TextView extraqtyprice = servicesPopup.findViewById(R.id.extraqtyprice);
        extraqtyprice.setText(Constants.decimalformatter.format(tieredPrice.getExtraQuantity()) + " @ "
                + Constants.decimalformatter.format(tieredPrice.getExtraUnitPrice()));

        // The extra-quantity line only appears when there is an extra tier, i.e. an extra quantity
        // above zero; zero or less hides it.
        if (tieredPrice.getExtraQuantity() > 0) {
            extraqtyprice.setVisibility(View.VISIBLE);
        } else {
            extraqtyprice.setVisibility(View.GONE);
        }

        servicesPopup.setCanceledOnTouchOutside(true);
        Window window = servicesPopup.getWindow();
        // Position the popup at the icon's location on screen
        int[] location = new int[2];
        tieredpriceIcon.getLocationOnScreen(location);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With TOP|LEFT gravity the x and y values are absolute screen offsets, so the popup's
        // corner lands at the icon's left edge and 5 pixels below the icon's top.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = location[0];
        layoutParams.y = location[1]+5;

        servicesPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        servicesPopup.show();
        // Attributes are applied after show()
        servicesPopup.getWindow().setAttributes(layoutParams);
    }

    /**
     * Rebuilds one row from its part: labels, displayed name, strike-through, a run of service
     * views inside servicesLayout, the price sum, background colour and every touch listener. Each
     * listener captures the partItem, position and rowTotalPrice of this bind, so a row only sees
     * fresh values after it is bound again.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        I18Next i18next = Constants.get(context).i18next;
        holder.partTxt.setText(i18next.t("nav.Part"));
        holder.labourTxt.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
        holder.deleteTxt.setText(Constants.get(context).i18nextJava.t("nav1.delete"));
        holder.partPriceTxt.setText(Constants.get(context).i18nextJava.t("nav1.psf_partPrice"));
        Log.d("partitem","---------- : "+holder.partTxt.getText());
        // Everything inside runs under one try block; any exception, such as a non-numeric price
        // string, is logged and the rest of this row's binding is skipped.
        if (allPartsList != null && allPartsList.get(position) != null) {
            try {
                final Parts.TotalList partItem = allPartsList.get(position);
                Log.d("partitem",new Gson().toJson(partItem));
                Log.d("tieredprice",new Gson().toJson(partItem.getTieredPrice()));
                // The tiered-price icon shows only when the part has tiered data and that data's
                // show flag is set; the click handler checks for null again before opening the
                // popup.
                if(partItem != null && partItem.getTieredPrice() != null && partItem.getTieredPrice().getShowTieredPrice()) {
                    holder.tieredpriceIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.tieredpriceIcon.setVisibility(View.GONE);
                }
                holder.tieredpriceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(partItem.getTieredPrice() != null) {
                            showTieredPrice(holder.tieredpriceIcon, partItem.getTieredPrice());
                        }
                    }
                });

                // totalPrice and totallabour are adapter fields, not per-row values. Each bind
                // resets them, so between binds they hold the last bound row's sums. The click
                // callbacks below read this row's sum from rowTotalPrice instead.
                totalPrice = 0.0;
                totallabour = 0.0;
                holder.qtyTxt.setText(Constants.get(context).i18next.t("nav.quantityLabel"));
                holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                holder.servicesTxt.setTypeface(FontUtils.getInfinity());
                holder.partTxt.setTypeface(FontUtils.getInfinity());
                // The displayed name is uppercased and cut at the first "|": "brake pad|front"
                // becomes "BRAKE PAD". The raw name is kept separately for requests below.
                String partName = partItem.getPartName();
                partName = partName.toUpperCase();
                if (partName != null && !partName.isEmpty()) {
                    if (partName.contains("|")) {
                        partName = partName.split("\\|")[0];
                    }
                }

                holder.partNameTxt.setText(partName);
                Log.d("partitem","-----partName1----- : "+partName);
                // Removes any strike-through left by an earlier bind of this holder, because the
                // checks below can only add the flag, never clear it.
                holder.partTxt.setPaintFlags(holder.partTxt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                boolean currentlySelected = false;
                // A selected part adds its calculated price to the row total only when both its
                // part price and calculated price are non-empty strings; Double.valueOf throws on
                // text that is not a number.
                if (partItem.getSelected()) {
                    if (partItem.getPartPrice() != null && !partItem.getPartPrice().isEmpty()) {
                        if (partItem.getCalculatedPartPrice() != null && !partItem.getCalculatedPartPrice().isEmpty()) {
                            totalPrice = totalPrice + Double.valueOf(partItem.getCalculatedPartPrice());

                        }

                    }
                    currentlySelected = true;
                } else {
                    // An unselected part is struck through when it has no offer item (id 0), or
                    // when it is an offer item marked as an AMC service. The new flags are
                    // partNameTxt's flags plus strike-through.
                    if (partItem.getOfferItemId() == 0) {
                        holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        if (partItem.getAmcService() == true) {
                            holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags()
                                    | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }

                // The same strike-through rule is applied when the part price is the string "0",
                // whether or not the part is selected.
                if (partItem.getPartPrice() != null && !partItem.getPartPrice().isEmpty()) {
                    if (partItem.getPartPrice().equalsIgnoreCase("0")) {
                        if (partItem.getOfferItemId() == 0) {
                            holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags()
                                    | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            if (partItem.getAmcService() == true) {
                                holder.partTxt.setPaintFlags(holder.partNameTxt.getPaintFlags()
                                        | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    }
                }
                List<Parts.TotalList.ServiceList> serviceList;
                if (partItem != null) {
                    serviceList = partItem.getServiceList();
                } else {
                    serviceList = new ArrayList<>();
                }


                // servicesLayout is rebuilt on every bind in a fixed order: partTxt first, then a
                // " | " separator and a name for each selected service, then the labour pair if no
                // service was shown, and finally servicesTxt.
                holder.servicesLayout.removeAllViews();
                holder.servicesLayout.addView(holder.partTxt);


                // Becomes true once any selected service has been added to the row, which
                // suppresses the labour fallback below.
                boolean buttontextchangetolabeldisplay = false;
                String servicesName = "";
                if (serviceList != null && serviceList.size() > 0) {
                    for (int i = 0; i < serviceList.size(); i++) {
                        String sName = serviceList.get(i).getServiceName();
                        Log.d("servicesName ", "-------- "+sName);
                        // Records an "Additional Discount" service whether or not it is selected;
                        // later that name switches the row to the part view and removes all of its
                        // listeners.
                        if(sName.equalsIgnoreCase("Additional Discount")) {
                            servicesName = serviceList.get(i).getServiceName();
                        }
                        if (serviceList.get(i).getSelected()) {
                            String serviceName = serviceList.get(i).getServiceName();
                            Log.d("servicesName ", "-------- "+serviceName);
                            if(serviceName.equalsIgnoreCase("Additional Discount")) {
                                servicesName = serviceList.get(i).getServiceName();
                            }
                            TextView cent_txt = new TextView(context);
                            cent_txt.setText(" | ");
                            cent_txt.setSingleLine(true);
                            cent_txt.setEllipsize(TextUtils.TruncateAt.END);
                            cent_txt.setTextColor(Color.parseColor("#4f4f4f"));
                            cent_txt.setTypeface(FontUtils.getInfinity());
                            cent_txt.setTextSize(12.0f);

                            TextView servicename = new TextView(context);
                            servicename.setText("" + serviceName);
                            servicename.setSingleLine(true);
                            servicename.setEllipsize(TextUtils.TruncateAt.END);
                            servicename.setTextColor(Color.parseColor("#4f4f4f"));
                            servicename.setTypeface(FontUtils.getInfinity());
                            servicename.setTextSize(12.0f);
                            if (serviceList.get(i).getSelected()) {
                                // Adds each selected service's taxed price to the row total, e.g.
                                // a calculated part price of 1200 plus selected services of 300
                                // and 150.5 gives 1650.5.
                                if (serviceList.get(i).getCalculatepricewithtax() != null) {
                                    totalPrice = totalPrice + serviceList.get(i).getCalculatepricewithtax();

                                }
                                currentlySelected = true;
                                holder.servicesLayout.addView(cent_txt);
                                holder.servicesLayout.addView(servicename);
                                buttontextchangetolabeldisplay = true;

                            }
                        }
                    }

                }

                // Without selected services, a "| Labour" marker is shown when the total labour
                // string is present, is not the text "null" and parses to at least 1; "0.5" shows
                // no marker.
                if (!buttontextchangetolabeldisplay) {
                    if (partItem.getTotoalLabour() != null && !partItem.getTotoalLabour().isEmpty() && !partItem.getTotoalLabour().equalsIgnoreCase("null") && Double.parseDouble(partItem.getTotoalLabour()) >= 1) {
                        TextView cent_txt = new TextView(context);
                        cent_txt.setText(" | ");
                        cent_txt.setTextColor(Color.parseColor("#4f4f4f"));
                        cent_txt.setTypeface(FontUtils.getInfinity());
                        cent_txt.setTextSize(12.0f);

                        TextView servicename = new TextView(context);
                        servicename.setText(Constants.get(context).i18nextJava.t("nav1.labour"));
                        servicename.setTextColor(Color.parseColor("#4f4f4f"));
                        servicename.setTypeface(FontUtils.getInfinity());
                        servicename.setTextSize(12.0f);
                        holder.servicesLayout.addView(cent_txt);
                        holder.servicesLayout.addView(servicename);
                    }
                }

                if (currentlySelected) {
                    holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                    holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                    holder.servicesLayout.setVisibility(View.VISIBLE);
                } else {
                    // Unlike the marker check above, any labour value above zero counts here.
                    if (partItem.getTotoalLabour() != null && !partItem.getTotoalLabour().isEmpty()
                            && !partItem.getTotoalLabour().equalsIgnoreCase("null")
                            && Double.parseDouble(partItem.getTotoalLabour()) > 0) {
                        holder.partNameTxt.setTextColor(Color.parseColor("#7cc576"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.partNameTxt.setTypeface(FontUtils.getInfinity());
                        holder.servicesLayout.setVisibility(View.GONE);
                    }
                }

                Log.d("partsadapter",String.valueOf(totalPrice));
                // A total of exactly zero leaves the price blank instead of a formatted zero;
                // negative totals are still formatted and shown.
                if (totalPrice != 0.0) {
                    holder.totalPriceTxt.setText("" + Constants.formater.format(totalPrice));
                } else {
                    holder.totalPriceTxt.setText("");
                }
                // alternate row background
                if (position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#f3f4f8"));
                } else {
                    holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // The dialog and transparent overlays are hidden on every bind.
                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // Background used for rows that are part of the current selection.
                final int color = context.getResources().getColor(R.color.longPress_color);
                // The raw part name, neither uppercased nor cut at "|", is what the API requests
                // and the partsSearchList and line-item matches use.
                final String partName1 = partItem.getPartName();
                final double rowTotalPrice = totalPrice;

                // Whatever colour and visibility were chosen above, every row now ends with a grey
                // name and a visible services layout, and starts with partTxt hidden and the
                // servicesTxt prompt shown until the checks below swap them.
                holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                holder.servicesLayout.setVisibility(View.VISIBLE);
                holder.partTxt.setVisibility(View.GONE);
                holder.servicesTxt.setVisibility(View.VISIBLE);

                if (partItem.getAmcService()) {
                    holder.servicesTxt.setText(context.getResources().getString(R.string.please_select_part_labour_price));
                } else {
                    holder.servicesTxt.setText(context.getResources().getString(R.string.please_select_part_labour_price));
                }
                // The prompt text is added last, after the service views, so it follows them in
                // the layout.
                holder.servicesLayout.addView(holder.servicesTxt);
                // The prompt stays visible only when the row total is zero or less, the offer item
                // id is 0 and no "Additional Discount" service was found; e.g. an unpriced plain
                // part shows the prompt, while a row totalling 500 shows partTxt and its services
                // instead.
                if (totalPrice <= 0 && partItem.getOfferItemId() != null && partItem.getOfferItemId() == 0) {
                    if(servicesName.equalsIgnoreCase("Additional Discount")) {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                        holder.partTxt.setVisibility(View.VISIBLE);
                        holder.servicesTxt.setVisibility(View.GONE);
                    }

                } else {
                    if(servicesName.equalsIgnoreCase("Additional Discount")) {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                        holder.partTxt.setVisibility(View.VISIBLE);
                        holder.servicesTxt.setVisibility(View.GONE);
                    } else {
                        holder.partNameTxt.setTextColor(Color.parseColor("#4f4f4f"));
                        holder.servicesLayout.setVisibility(View.VISIBLE);
                        holder.partTxt.setVisibility(View.VISIBLE);
                        holder.servicesTxt.setVisibility(View.GONE);
                    }
                }

                // Outside selection mode a tap opens pricing for this part; inside it, a tap adds
                // the part to the selection or removes it, with Consumables never selectable.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.d("partsitem",new Gson().toJson(allPartsList.get(position)));

                        if (!islongPressed) {
                            progress = new MyCustomProgressDialog(context);
                            progress.setIndeterminate(true);
                            progress.setMessage(context.getString(R.string.progressbartxt));
                            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progress.setCanceledOnTouchOutside(false);
                            progress.show();
                            apiInterface = APIClient.getClient().create(APIInterface.class);
                            APIClient.getApiClient().getServicesWithPrices("Bearer "+Constants.token, constants.serviceTicketId, partName1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Result>() {
                                @Override
                                public void onNext(Result result1) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                            // Skips the network lookup when Constants.partsSearchList already has
                            // a selected custom-labour entry whose name matches this part,
                            // ignoring case.
                            Boolean partAddedAlready = false;
                            if(constants.partsSearchList != null && !constants.partsSearchList.isEmpty()) {
                                for(int j = 0; j < constants.partsSearchList.size(); j++) {
                                    if(constants.partsSearchList.get(j).getIsselect() && constants.partsSearchList.get(j).getCustomLabour() && constants.partsSearchList.get(j).getName().equalsIgnoreCase(partName1)) {
                                        partAddedAlready = true;
                                        break;
                                    }
                                }
                            }
                            if(partAddedAlready == false) {
                                // The request carries only the service ticket id and the raw part
                                // name.
                                final PartItem requestItem = new PartItem();
                                requestItem.setServiceTicket(constants.serviceTicketId);
                                requestItem.setPartName(partName1);
                                Log.d("partsitem","frompartslistadapter");
                                Log.d("partsitem",new Gson().toJson(requestItem));
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("partName",requestItem.getPartName());
                                    jsonObject.put("serviceTicket", requestItem.getServiceTicket());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The request runs on the io scheduler and its callbacks run on
                                // the main thread, so dismissing the dialog and calling the
                                // fragment happen on the UI thread. The bearer token is read
                                // through getDefaults.
                                APIClient.getApiClient().getPartOrServicesWithId1("Bearer " + Constants.get(context).getDefaults("token", context), requestItem).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SinglePartorServices>() {
                                    // Keeps the last response from onNext for use in onComplete;
                                    // it starts as a new empty instance rather than null.
                                    SinglePartorServices singlePartorServices = new SinglePartorServices();

                                    @Override
                                    public void onNext(SinglePartorServices singlePartorServices1) {
                                        singlePartorServices = singlePartorServices1;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (progress != null) {
                                            progress.dismiss();
                                        }
                                        Toast.makeText(context, "Part details could not be loaded. Please try again.", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                        if (progress != null) {
                                            progress.dismiss();
                                        }
                                        if (singlePartorServices != null && singlePartorServices != null) {
                                            if (singlePartorServices.getResult() != null) {
                                                // Only a row that was unpriced at bind time and has
                                                // offer item id 0 is overwritten with the server's
                                                // part fields; its labour price and quick-service
                                                // parts id are cleared.
                                                if (rowTotalPrice <= 0 && partItem.getOfferItemId() != null && partItem.getOfferItemId() == 0) {
                                                    partItem.setSelected(singlePartorServices.getResult().getIsSelected());
                                                    partItem.setType(singlePartorServices.getResult().getType());
                                                    partItem.setLabourPrice(null);
                                                    partItem.setDeclined(singlePartorServices.getResult().getDeclined());
                                                    partItem.setPartId(singlePartorServices.getResult().getPartId() + "");
                                                    partItem.setPartName(singlePartorServices.getResult().getPartName() + "");
                                                    partItem.setPartPrice(singlePartorServices.getResult().getPartPrice() + "");
                                                    partItem.setQuantity(singlePartorServices.getResult().getQuantity() + "");
                                                    // If reading either the GST rate or the discount
                                                    // throws, both are reset to 0.0, even one that had
                                                    // already been set.
                                                    try {
                                                        partItem.setGstrate(singlePartorServices.getResult().getGstrate());
                                                        partItem.setDiscount(singlePartorServices.getResult().getDiscount());
                                                    } catch (Exception e) {
                                                        Log.d("except",e.getMessage());
                                                        partItem.setGstrate(0.0);
                                                        partItem.setDiscount(0.0);
                                                    }
                                                    // Tax types are only replaced when the server sends
                                                    // them, so existing values survive a response
                                                    // without them.
                                                    if(singlePartorServices.getResult().getTaxTypesAndValues() != null) {
                                                        partItem.setTaxTypesAndValues(singlePartorServices.getResult().getTaxTypesAndValues());
                                                    }
                                                    partItem.setQuickServicePartsID(null);
                                                    partItem.setType(singlePartorServices.getResult().getType());
                                                    partItem.setTotoalLabour(singlePartorServices.getResult().getTotoalLabour());
                                                }
                                                Log.d("existingservces",new Gson().toJson(partItem.getServiceList()));
                                                // Merges services: the row's current list comes
                                                // first, then each server service whose name is not
                                                // among the line items recorded for this part on the
                                                // ticket in constants.vuejsparts. If line items hold
                                                // "Fitting" and the server returns Fitting and
                                                // Balancing, only Balancing is appended.
                                                List<Parts.TotalList.ServiceList> allServiceList = new ArrayList<>();
                                                if (singlePartorServices.getResult().getServices() != null && !singlePartorServices.getResult().getServices().isEmpty()) {
                                                    List<String> existingServiceNames = new ArrayList<>();
                                                    for(LineItem lineItem: constants.vuejsparts.get(constants.serviceTicketId).getLineItem()) {
                                                        if(partName1.equalsIgnoreCase(lineItem.getPartName())) {
                                                            existingServiceNames.add(lineItem.getServiceName());
                                                        }
                                                    }
                                                    allServiceList.addAll(partItem.getServiceList());

                                                    for (SinglePartorServices.Service tempServiceItem : singlePartorServices.getResult().getServices()) {
                                                        Parts.TotalList.ServiceList serviceItem = new Parts.TotalList.ServiceList();
                                                        // contains is an exact, case-sensitive match, unlike
                                                        // the case-insensitive part-name match above.
                                                        if (existingServiceNames.contains(tempServiceItem.getServiceName())) {
                                                            continue;
                                                        }
                                                        serviceItem.setLabourPrice(tempServiceItem.getLabourPrice());
                                                        serviceItem.setSelected(tempServiceItem.getIsSelected());
                                                        try {
                                                            serviceItem.setIsLabourTypeTimeTrue(tempServiceItem.getLabourTypeTime());
                                                        } catch (Exception e) {
                                                            serviceItem.setIsLabourTypeTimeTrue(false);
                                                        }
                                                        try {
                                                            // Labour time is read as "HH:MM": "01:30" gives hour
                                                            // 1 and minute 30; a missing or malformed value
                                                            // falls back to 0 for that part.
                                                            serviceItem.setLabourTimeHour(Double.valueOf(tempServiceItem.getLabourTime().split(":")[0]).intValue());
                                                        } catch (Exception e) {
                                                            serviceItem.setLabourTimeHour(0);
                                                        }
                                                        try {
                                                            serviceItem.setLabourTimeMinute(Double.valueOf(tempServiceItem.getLabourTime().split(":")[1]).intValue());
                                                        } catch (Exception e) {
                                                            serviceItem.setLabourTimeMinute(0);
                                                        }
                                                        // Time-based labour is priced per minute: a labour
                                                        // price of 600 for "01:30" is 600 / 60 × 90 = 900.
                                                        // Labour that is not time-based, or is "00:00", gets
                                                        // 0.0.
                                                        if(tempServiceItem.getLabourTypeTime() != null && tempServiceItem.getLabourTypeTime() == true && tempServiceItem.getLabourTime() != null && !tempServiceItem.getLabourTime().equalsIgnoreCase("00:00")) {
                                                            double hoursInMin = serviceItem.getLabourTimeHour() * 60;
                                                            double labourCalculatedPriceMin = Double.valueOf(hoursInMin).intValue() + Double.valueOf(serviceItem.getLabourTimeMinute()).intValue();
                                                            serviceItem.setLabourCalculatedTimePrice((Double.valueOf(tempServiceItem.getLabourPrice()) / 60) * labourCalculatedPriceMin);
                                                        } else {
                                                            serviceItem.setLabourCalculatedTimePrice(0.0);
                                                        }
                                                        serviceItem.setServiceId(tempServiceItem.getServiceId() + "");
                                                        serviceItem.setGstrate(tempServiceItem.getGstrate());
                                                        if(tempServiceItem.getTaxTypesAndValues() != null) {
                                                            serviceItem.setTaxTypesAndValues(tempServiceItem.getTaxTypesAndValues());
                                                        }
                                                        serviceItem.setServiceName(tempServiceItem.getServiceName());
                                                        allServiceList.add(serviceItem);
                                                    }
                                                } else if (partItem.getServiceList() != null) {
                                                    allServiceList.addAll(partItem.getServiceList());
                                                }
                                                // The merged list replaces the part's service list
                                                // before the fragment opens pricing for this
                                                // position in add-items mode.
                                                partItem.setServiceList(allServiceList);
                                                onEstimation_InvoiceListener.showPricingDialog(partItem, true, position);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // The part already has a matching selected custom-labour entry, so
                                // the dialog closes at once and pricing opens with the row's
                                // current data, with no request and no merge.
                                if (progress != null) {
                                    progress.dismiss();
                                }
                                onEstimation_InvoiceListener.showPricingDialog(partItem, true, position);
                            }

                        } else if (!partName1.equalsIgnoreCase("Consumables")) {
                            if (allPartsListToCustomerVoiceID.contains(partItem.getPartId())) {
                                allPartsListToCustomerVoice.remove(partItem);
                                allPartsListToCustomerVoiceID.remove(partItem.getPartId());

                                // The Constants lists are cleared and refilled from the adapter's
                                // lists after every toggle, so the two stay equal.
                                constants.allPartsListToCustomerVoiceID.clear();
                                constants.allPartsListToCustomerVoice.clear();
                                constants.allPartsListToCustomerVoiceID.addAll(allPartsListToCustomerVoiceID);
                                constants.allPartsListToCustomerVoice.addAll(allPartsListToCustomerVoice);

                                // Deselecting puts back the alternating background, using the
                                // colour resources instead of the literal colours used while
                                // binding.
                                final int pos = position;
                                if (pos % 2 == 1) {
                                    holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorListRowSubBackground));
                                } else if (pos % 2 == 0) {
                                    holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                                }
                            } else {
                                allPartsListToCustomerVoice.add(partItem);
                                allPartsListToCustomerVoiceID.add(partItem.getPartId());

                                constants.allPartsListToCustomerVoiceID.clear();
                                constants.allPartsListToCustomerVoice.clear();
                                constants.allPartsListToCustomerVoiceID.addAll(allPartsListToCustomerVoiceID);
                                constants.allPartsListToCustomerVoice.addAll(allPartsListToCustomerVoice);
                                holder.parentLayout.setBackgroundColor(color);
                            }

                            // Removing the last selected part ends selection mode, so the next tap
                            // opens pricing again.
                            if (allPartsListToCustomerVoiceID.size() <= 0) {
                                islongPressed = false;
                                islongPressedClick = false;
                            }

                        }

                    }
                });

                holder.dialogLayout.setVisibility(View.GONE);
                holder.transParentLayout.setVisibility(View.GONE);
                // Every swipe direction sets islongPressedClick. Only a left swipe acts: it
                // animates the row content out and reveals the delete panel, except for rows whose
                // displayed name is Consumables.
                holder.parentLayout.setOnTouchListener(new OnSwipeTouchListener(context) {
                    @Override
                    public boolean onSwipeTop() {
                        islongPressedClick = true;
                        return false;
                    }

                    @Override
                    public boolean onSwipeRight() {
                        islongPressedClick = true;
                        return false;
                    }

                    @Override
                    public boolean onSwipeLeft() {
                        islongPressedClick = true;
                        if (holder.parentLayout.getVisibility() == View.VISIBLE && !holder.partNameTxt.getText().toString().equalsIgnoreCase("Consumables")) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.exit_to_left);
                            holder.parentLayout.startAnimation(animation);
                            holder.parentLayout.setVisibility(View.GONE);
                            holder.deleteLayoutTotal.setVisibility(View.VISIBLE);

                        }
                        return false;
                    }

                    @Override
                    public boolean onSwipeBottom() {
                        islongPressedClick = true;
                        return false;
                    }
                });
                // Rows named Consumables ignore long presses; for every other row a long press
                // enters or leaves selection mode.
                holder.parentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (!partName1.equalsIgnoreCase("Consumables")) {
                            // The first long press enters selection mode and highlights the row.
                            // The next one exits selection mode, clears the selected parts and
                            // ids, here and in Constants, and rebinds every row to drop the
                            // highlights.
                            if (!islongPressedClick) {
                                islongPressed = true;
                                islongPressedClick = true;

                                holder.parentLayout.setBackgroundColor(color);
                            } else {
                                islongPressed = false;
                                islongPressedClick = false;
                                allPartsListToCustomerVoiceID.clear();
                                allPartsListToCustomerVoice.clear();
                                constants.allPartsListToCustomerVoiceID.clear();
                                constants.allPartsListToCustomerVoice.clear();

                                // A full rebind is needed because highlighted rows may be anywhere
                                // in the list, not only at this position.
                                notifyDataSetChanged();

                            }
                        }
                        return false;
                    }
                });
                // A row that has an "Additional Discount" service cannot be tapped, swiped or
                // long-pressed.
                if(servicesName.equalsIgnoreCase("Additional Discount")) {
                    holder.parentLayout.setOnClickListener(null);
                    holder.parentLayout.setOnTouchListener(null);
                    holder.parentLayout.setOnLongClickListener(null);
                }

                // The undo panel, text and icon each bring back a swiped row with an entry
                // animation and rebind that position, which also hides the delete panel again.
                holder.undoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {

                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(animation);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });
                holder.undoTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(animation);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });
                holder.undoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.parentLayout.getVisibility() == View.GONE) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.entry_from_left);
                            holder.parentLayout.startAnimation(animation);
                            holder.parentLayout.setVisibility(View.VISIBLE);
                            notifyItemChanged(position);
                        }
                    }
                });
                // The delete text, panel and icon all go through deleteItems, which applies the
                // stock-issued check.
                holder.deleteTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItems(partItem);
                    }
                });
                holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItems(partItem);
                    }
                });
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItems(partItem);
                    }
                });


                // Binding resets the background, so a row whose part id is still selected gets its
                // highlight back here while selection mode is on.
                if (islongPressed && allPartsListToCustomerVoiceID.contains(partItem.getPartId())) {
                    holder.parentLayout.setBackgroundColor(color);
                }

            } catch (Exception e) {
                Log.d("except", e.getMessage());
            }
        }
    }

    /**
     * Deletes through the fragment; the adapter does not remove the part from its own list. With
     * autoIssue set to "1" any part can be deleted; otherwise a part whose stock status is
     * "ISSUED" or "PARTIAL", ignoring case, is refused with a toast. Nothing happens when the list
     * or the part is null.
     */
    private void deleteItems(Parts.TotalList partItem) {
        if (allPartsList != null && partItem != null) {
            if (constants.autoIssue != null && constants.autoIssue.equalsIgnoreCase("1")) {
                onEstimation_InvoiceListener.deleteItem(partItem, true);
            } else {
                if (partItem.getStockIssued() != null) {
                    if (partItem.getStockIssued().equalsIgnoreCase("ISSUED") ||
                            partItem.getStockIssued().equalsIgnoreCase("PARTIAL")) {
                        Toast.makeText(context, "Cannot delete part which is already issued", Toast.LENGTH_LONG).show();
                    } else {
                        onEstimation_InvoiceListener.deleteItem(partItem, true);
                    }
                } else {
                    onEstimation_InvoiceListener.deleteItem(partItem, true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return allPartsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type and inflates the same layout for all of
        // them.
        return position;
    }

    private void getWorkShopServices(String servicesName) {
    }

    @Override
    public long getItemId(int position) {
        // With stable ids turned on, an id follows the position rather than the part, so removing
        // a row moves the ids of every later row.
        return position;
    }


    /**
     * Looks up each row view once; the casts throw ClassCastException if the layout uses other
     * view types for these ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentLayout, dialogLayout, deleteLayout, undoLayout;
        public TextView partNameTxt, servicesTxt, partTxt;
        public TextView totalPriceTxt, qtyTxt;
        FrameLayout lineItemLayout;
        TextView labourTxt;
        private LinearLayout servicesLayout, transParentLayout;
        private RelativeLayout deleteLayoutTotal;
        private TextView undoTxt, deleteTxt;
        private ImageView tieredpriceIcon;
        private TextView partPriceTxt;

        private ImageButton undoIcon, deleteIcon;

        public MyViewHolder(View view) {
            super(view);
            // The panel revealed by a left swipe, which holds the delete and undo controls.
            deleteLayoutTotal = (RelativeLayout) view.findViewById(R.id.delete_layouttotal);
            labourTxt = (TextView) view.findViewById(R.id.labourTxt);
            partPriceTxt = (TextView) view.findViewById(R.id.partPriceTxt);
            qtyTxt = view.findViewById(R.id.qtyTxt);
            lineItemLayout = view.findViewById(R.id.lineItemLayout);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
            partNameTxt = (TextView) view.findViewById(R.id.partname);
            servicesTxt = (TextView) view.findViewById(R.id.services_txt);
            partTxt = (TextView) view.findViewById(R.id.part_txt);
            totalPriceTxt = (TextView) view.findViewById(R.id.total_price);
            servicesLayout = (LinearLayout) view.findViewById(R.id.services_layout);
            tieredpriceIcon = (ImageView) view.findViewById(R.id.tieredpriceIcon);
            transParentLayout = (LinearLayout) view.findViewById(R.id.transparent_layout);
            deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
            undoLayout = (LinearLayout) view.findViewById(R.id.undo_layout);

            undoIcon = (ImageButton) view.findViewById(R.id.undo_icon);
            deleteIcon = (ImageButton) view.findViewById(R.id.delete_icon);

            undoTxt = (TextView) view.findViewById(R.id.undo_txt);
            deleteTxt = (TextView) view.findViewById(R.id.delete_txt);

        }
    }


    /**
     * Implemented by the hosting fragment; showPricingDialog gets the item, the add-items flag and
     * the row position, and deleteItem gets the part to remove.
     */
    public interface OnEstimation_InvoiceListener {
        void disableAllParentFragmentItems(boolean enable);

        void refreshAllPartsList(String claimVersion);

        void transparentLayoutVisibility(int visibility, AlertDialog alertDialog);

        void showPricingDialog(Parts.TotalList item, boolean isAddItemsScreen, int position);

        void setSearchedListViewInvisible();

        void deleteItem(Parts.TotalList allPartsList, boolean isAddItemsScreen);

    }

    public interface OnInvoiceAdapterListener {
        void showInvoiceItemsDialog(Parts.TotalList totalList);
    }

    /**
     * Plain pair of a service ticket id and a part name, with getters and setters.
     */
    public static class SinglePart {
        private String serviceTicket;
        private String partName;

        public String getServiceTicket() {
            return serviceTicket;
        }

        public void setServiceTicket(String serviceTicket) {
            this.serviceTicket = serviceTicket;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }
    }

    /**
     * A non-static inner adapter that lists strings one per row in the spinner_item2 layout;
     * creating it needs an enclosing PartsListAdapter instance.
     */
    public class SharePdfAdapter extends RecyclerView.Adapter<SharePdfAdapter.MyViewHolder> {
        private ArrayList<String> strings;

        public SharePdfAdapter(Context context, ArrayList<String> strings) {
            this.strings = strings;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_item2, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {


            // Each row shows its string in the app typeface, grey at 13sp, with the selection icon
            // hidden.
            holder.name.setText((strings.get(position)));
            holder.name.setTypeface(FontUtils.getInfinity());
            holder.selectedItem.setVisibility(View.GONE);

            holder.name.setTextColor(Color.parseColor("#4f4f4f"));
            holder.name.setTextSize(13);
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per string in the list given to the constructor.
            return strings.size();
        }

        /**
         * Looks up the text, parent layout and the two images in each spinner row once.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private RelativeLayout parentLayout;
            private ImageView colorImage, selectedItem;

            public MyViewHolder(View view) {
                super(view);
                selectedItem = (ImageView) view.findViewById(R.id.selected_icon);
                name = (TextView) view.findViewById(R.id.spinner_text);
                parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
                colorImage = (ImageView) view.findViewById(R.id.image);
            }
        }
    }

}
