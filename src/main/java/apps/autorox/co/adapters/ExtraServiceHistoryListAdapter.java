/*
 * Shows a vehicle's service history as a RecyclerView list. The first row is a translated column
 * header, and each later row shows one Service's invoice number, date, formatted total, odometer
 * reading, package and workshop. Each content row has a details toggle, and expanding it builds a
 * nested RecyclerView driven by the private inner adapter, which lists that service's line items
 * below a header row of its own. Both adapters follow the same rule: position 0 renders titles and
 * its list element is not displayed, so the entry at index 0 only holds the header slot.
 * Translators and the number formatter come from the shared Constants instance for the given
 * context.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.serviceHistory.LineItems;
import apps.autorox.co.models.serviceHistory.PartInfo;
import apps.autorox.co.models.serviceHistory.Service;
import apps.autorox.co.utils.Constants;

import com.google.gson.Gson;
import com.i18next.android.I18Next;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExtraServiceHistoryListAdapter extends RecyclerView.Adapter<ExtraServiceHistoryListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Rows map one to one onto this list by position, and index 0 becomes the header row.
     */
    private List<Service> extraServiceHistoryResultList;
    private int type;

    public ExtraServiceHistoryListAdapter(Context context, int type, List<Service> extraServiceHistoryResultList) {
        this.type = type;
        this.extraServiceHistoryResultList = extraServiceHistoryResultList;
        this.context = context;
    }

    /**
     * One inflated row holds both a title layout and a content layout. Binding shows exactly one
     * of them, so the same holder can serve the header and the data rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView extradetailsArrow;
        private RecyclerView extradetailslist;
        private TextView extrainvoicenotextTitle,extrainvoicedatetextTitle,extrainvoiceamounttextTitle,extraodometertextTitle,extrapackagetextTitle,extraworkshopnametextTitle,extradetailstextTitle;
        private TextView extrainvoicenotext,extrainvoicedatetext,extrainvoiceamounttext,extraodometertext,extrapackagetext,extraworkshopnametext,extradetails;
        private LinearLayout parentLayout,extradetailslayout,externalServiceContentLayout,externalServiceTitleLayout;

        public MyViewHolder(View view) {
            super(view);

            externalServiceContentLayout=view.findViewById(R.id.externalServiceContentLayout);
            externalServiceTitleLayout=view.findViewById(R.id.externalServiceTitleLayout);
            extradetailsArrow=view.findViewById(R.id.extradetailsArrow);
            extradetailslist=view.findViewById(R.id.extradetailslist);
            extradetailslayout=view.findViewById(R.id.extradetailslayout);
            parentLayout=view.findViewById(R.id.parent_layout);
            extradetails=view.findViewById(R.id.extradetails);
            extrainvoicenotext=view.findViewById(R.id.extrainvoicenotext);
            extrainvoicedatetext=view.findViewById(R.id.extrainvoicedatetext);
            extrainvoiceamounttext=view.findViewById(R.id.extrainvoiceamounttext);
            extraodometertext=view.findViewById(R.id.extraodometertext);
            extrapackagetext=view.findViewById(R.id.extrapackagetext);
            extraworkshopnametext=view.findViewById(R.id.extraworkshopnametext);
            extrainvoicenotextTitle=view.findViewById(R.id.extrainvoicenotextTitle);
            extrainvoicedatetextTitle=view.findViewById(R.id.extrainvoicedatetextTitle);
            extrainvoiceamounttextTitle=view.findViewById(R.id.extrainvoiceamounttextTitle);
            extraodometertextTitle=view.findViewById(R.id.extraodometertextTitle);
            extrapackagetextTitle=view.findViewById(R.id.extrapackagetextTitle);
            extraworkshopnametextTitle=view.findViewById(R.id.extraworkshopnametextTitle);
            extradetailstextTitle=view.findViewById(R.id.extradetailstextTitle);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_extra_service_list_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Column titles draw on two translators: invoice fields use i18next keys under "nav.", and
        // the other fields use i18nextJava keys under "nav1.".
        I18Next i18next =  Constants.get(context).i18next;
        I18Next i18nextJava =  Constants.get(context).i18nextJava;

        // This is fetched for every position, but the header branch never reads it.
        final Service extraServiceHistoryResult= extraServiceHistoryResultList.get(position);

        // A recycled holder may still show another row's expanded list, so every bind starts
        // collapsed, with the layout's own arrow.
        holder.extradetailslist.setVisibility(View.GONE);
        // Cancelling first keeps an arrow load still pending from an earlier toggle from landing
        // after the reset and overwriting it.
        Picasso.with(context).cancelRequest(holder.extradetailsArrow);
        holder.extradetailsArrow.setImageResource(android.R.drawable.arrow_down_float);

        // The first row is the header row
        if(position==0){
            holder.externalServiceContentLayout.setVisibility(View.GONE);
            holder.externalServiceTitleLayout.setVisibility(View.VISIBLE);
            // The details toggle is hidden on the header. A GONE view receives no clicks, so the
            // listener attached below cannot fire for row 0.
            holder.extradetailslayout.setVisibility(View.GONE);

            holder.extrainvoicenotextTitle.setText(i18next.t("nav.invoiceNoLabel"));
            holder.extrainvoicedatetextTitle.setText(i18next.t("nav.invoiceDate"));
            holder.extrainvoiceamounttextTitle.setText(i18next.t("nav.invoiceAmount"));
            holder.extraodometertextTitle.setText(i18nextJava.t("nav1.odometer"));
            holder.extrapackagetextTitle.setText(i18nextJava.t("nav1.packageName"));
            holder.extraworkshopnametextTitle.setText(i18nextJava.t("nav1.workshopName"));
            holder.extradetailstextTitle.setText(i18nextJava.t("nav1.details"));
        }else {
            holder.externalServiceContentLayout.setVisibility(View.VISIBLE);
            holder.externalServiceTitleLayout.setVisibility(View.GONE);
            holder.extradetailslayout.setVisibility(View.VISIBLE);
            holder.extradetails.setText(i18nextJava.t("nav1.details"));
            holder.extrainvoicenotext.setText(extraServiceHistoryResult.getInvoiceNumber());
            holder.extrainvoicedatetext.setText(extraServiceHistoryResult.getDate());
            // The shared formatter is applied to both the invoice total and the odometer reading,
            // so both use the same number pattern.
            DecimalFormat decimalformatter = Constants.get(context).decimalformatter;
            holder.extrainvoiceamounttext.setText(decimalformatter.format(extraServiceHistoryResult.getInvoiceTotal()));
            holder.extraodometertext.setText(decimalformatter.format(extraServiceHistoryResult.getOdometerReading()));
            holder.extrapackagetext.setText(extraServiceHistoryResult.getServicePackage());
            holder.extraworkshopnametext.setText(extraServiceHistoryResult.getWorkshopName());
        }

        // The listener is replaced on every bind and captures this bind's holder and item, so a
        // recycled row always expands the service it currently shows.
        holder.extradetailslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // This works as a two-state toggle on the list's visibility: VISIBLE
                    // collapses, and GONE expands and rebuilds the list. Any other visibility
                    // leaves the row unchanged.
                    if(holder.extradetailslist.getVisibility()==View.VISIBLE){
                        holder.extradetailslist.setVisibility(View.GONE);
                        Picasso.with(context).cancelRequest(holder.extradetailsArrow);
                        Picasso.with(context).load(R.drawable.ic_uparrow)
                                .into(holder.extradetailsArrow);
                    }else if(holder.extradetailslist.getVisibility()==View.GONE) {
                        Picasso.with(context).cancelRequest(holder.extradetailsArrow);
                        Picasso.with(context).load(R.drawable.ic_downarrow)
                                .into(holder.extradetailsArrow);
                        // Expanding always rebuilds the list from the item's current line items
                        // instead of reusing an adapter from an earlier expansion.
                        holder.extradetailslist.setVisibility(View.VISIBLE);
                        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context);
                        holder.extradetailslist.setLayoutManager(mLayoutManager1);

                        // The nested list gets an empty LineItems at index 0 for the inner
                        // adapter's header row. For example, a service with 3 line items yields 4
                        // rows: the header, then items 1 to 3.
                        List<LineItems> extraDetailsServiceHistoryResultList=new ArrayList<>();

                        // Placeholder item for the header row
                        LineItems extraDetailsServiceHistoryResult=new LineItems();

                        extraDetailsServiceHistoryResultList.add(0,extraDetailsServiceHistoryResult);
                        extraDetailsServiceHistoryResultList.addAll(extraServiceHistoryResult.getLineItems());

                        // Writes the raw line items as JSON to the debug log under the tag
                        // "hello".
                        Log.d("hello",new Gson().toJson(extraServiceHistoryResult.getLineItems()));

                        ExtraDetailsServiceHistoryListAdapter adapterhistory = new ExtraDetailsServiceHistoryListAdapter(context, 1, extraDetailsServiceHistoryResultList);
                        holder.extradetailslist.setAdapter(adapterhistory);
                        adapterhistory.notifyDataSetChanged();

                        // With nested scrolling off, the inner list moves with the outer one
                        // instead of scrolling on its own. A non-fixed size lets its height follow
                        // the number of line items.
                        holder.extradetailslist.setNestedScrollingEnabled(false);
                        holder.extradetailslist.setHasFixedSize(false);
                    }
            }
        });
    }




    @Override
    public int getItemCount() {

        // The count includes the header slot at index 0.
        return extraServiceHistoryResultList.size();
    }

    /**
     * Renders one service's line items in the nested list. Position 0 is a title row, and later
     * positions show a line item's service name, price and part details.
     */
    private class ExtraDetailsServiceHistoryListAdapter extends RecyclerView.Adapter<ExtraDetailsServiceHistoryListAdapter.MyViewHolder> {

        private Context context;
        private List<LineItems> extraDetailsServiceHistoryResultList;
        private int type;

        public ExtraDetailsServiceHistoryListAdapter(Context context, int type, List<LineItems> extraDetailsServiceHistoryResultList) {
            this.type = type;
            this.extraDetailsServiceHistoryResultList = extraDetailsServiceHistoryResultList;
            this.context = context;
        }

        /**
         * Like the outer holder, it keeps both a title layout and a content layout, and binding
         * shows only one of them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout externalServiceContentDetailsLayout,externalServiceTitleDetailsLayout;
            private TextView extraDetailsServicetextTitle,extraDetailsPricetextTitle,extraDetailsPartDescriptiontextTitle,extraDetailsPartQtytextTitle;
            private TextView extraDetailsServicetext,extraDetailsPricetext,extraDetailsPartDescriptiontext,extraDetailsPartQtytext;

            public MyViewHolder(View view) {
                super(view);

                externalServiceContentDetailsLayout=view.findViewById(R.id.externalServiceContentDetailsLayout);
                externalServiceTitleDetailsLayout=view.findViewById(R.id.externalServiceTitleDetailsLayout);
                extraDetailsServicetext=view.findViewById(R.id.extraDetailsServicetext);
                extraDetailsPricetext=view.findViewById(R.id.extraDetailsPricetext);
                extraDetailsPartDescriptiontext=view.findViewById(R.id.extraDetailsPartDescriptiontext);
                extraDetailsPartQtytext=view.findViewById(R.id.extraDetailsPartQtytext);

                extraDetailsServicetextTitle=view.findViewById(R.id.extraDetailsServicetextTitle);
                extraDetailsPricetextTitle=view.findViewById(R.id.extraDetailsPricetextTitle);
                extraDetailsPartDescriptiontextTitle=view.findViewById(R.id.extraDetailsPartDescriptiontextTitle);
                extraDetailsPartQtytextTitle=view.findViewById(R.id.extraDetailsPartQtytextTitle);

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_extra_details_service_list_history, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            I18Next i18next =  Constants.get(context).i18next;
            I18Next i18nextJava =  Constants.get(context).i18nextJava;


            // The first row is the header row
            if(position==0){
                holder.externalServiceTitleDetailsLayout.setVisibility(View.VISIBLE);
                holder.externalServiceContentDetailsLayout.setVisibility(View.GONE);
                holder.extraDetailsServicetextTitle.setText(i18next.t("nav.Service"));
                holder.extraDetailsPricetextTitle.setText(i18next.t("nav.price"));
                // The titles mix translated keys with literal English text and are joined by " / "
                // in the same order as the content cells below them.
                holder.extraDetailsPartDescriptiontextTitle.setText("Part Description"+" / "
                        +i18next.t("nav.Part Number")+" / "
                        +i18next.t("nav.brand"));
                holder.extraDetailsPartQtytextTitle.setText("Part Quantity"+" / "
                        +"Part Price");
            }else {
                DecimalFormat decimalformatter = Constants.get(context).decimalformatter;

                holder.externalServiceTitleDetailsLayout.setVisibility(View.GONE);
                holder.externalServiceContentDetailsLayout.setVisibility(View.VISIBLE);
            // The element is read only for content rows, so the empty placeholder at index 0 is
            // never accessed.
            final LineItems extraDetailsServiceHistoryResult=extraDetailsServiceHistoryResultList.get(position);
            holder.extraDetailsServicetext.setText(extraDetailsServiceHistoryResult.getServiceName());
                holder.extraDetailsPricetext.setText(decimalformatter.format(extraDetailsServiceHistoryResult.getServiceAmount()));

                // If partInfo is null, each try block below catches the exception and clears its
                // text view. The service name and price are still set.
                PartInfo partInfo=extraDetailsServiceHistoryResult.getPartInfo();

                // Builds "name / part number / brand". For example, name "Filter", number "F1" and
                // brand "B" give "Filter / F1 / B". A null field is appended as the text "null".
                try {
                    String stringPartDescriptiontext="";
                    stringPartDescriptiontext=stringPartDescriptiontext+partInfo.getName()+" / ";
                    stringPartDescriptiontext=stringPartDescriptiontext+partInfo.getPartNumber()+" / ";
                    stringPartDescriptiontext=stringPartDescriptiontext+partInfo.getBrand();
                    holder.extraDetailsPartDescriptiontext.setText(stringPartDescriptiontext);
                }catch (Exception e){
                    holder.extraDetailsPartDescriptiontext.setText("");
                    Log.d("except","");
                }

                try {
                    String stringPartQty="";
                    // Shows "quantity / total amount", and both pass through the shared formatter.
                    // Any exception here clears only this cell.
                    stringPartQty=stringPartQty+decimalformatter.format(partInfo.getQuantity())+" / ";
                    stringPartQty=stringPartQty+decimalformatter.format(partInfo.getTotalAmount());
                    holder.extraDetailsPartQtytext.setText(stringPartQty);
                }catch (Exception e){
                    holder.extraDetailsPartQtytext.setText("");
                    Log.d("except","");
                }

        }}

        @Override
        public int getItemCount() {

            // The count includes the placeholder, so it is one more than the number of line items.
            return extraDetailsServiceHistoryResultList.size();
        }

    }

}
