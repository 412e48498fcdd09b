package apps.autorox.co.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;
import com.i18next.android.I18Next;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * This is one static list shared by every instance. The adapter reads it directly, and its
     * size is the row count, so changing it changes what every bind sees.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();

    private MyCustomProgressDialog mProgress;
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener{

        private MyCustomProgressDialog mProgress;

        public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {
          private Context context;

            @Override
            public long getItemId(int position) {
                // Ids equal positions, so an id stays tied to a row's place in Collision.bb and
                // not to its content.
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                // Every position gets its own view type, so RecyclerView only reuses a holder for
                // the same position it was bound to before.
                return position;
            }

            public class MyViewHolder extends RecyclerView.ViewHolder {
                private RelativeLayout partsListRow1;
                private TextView partName1,PartAmount1,part_txt,services_txt;
                LinearLayout parentLayout,services_layout;

                public MyViewHolder(View view) {
                    super(view);
                    services_layout = (LinearLayout) view.findViewById(R.id.services_layout);
                    parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
                    partsListRow1 = (RelativeLayout) view.findViewById(R.id.partsListRow);
                    partName1 = (TextView) view.findViewById(R.id.partName);
                    part_txt = (TextView) view.findViewById(R.id.part_txt);
                    PartAmount1 = (TextView) view.findViewById(R.id.total_price);
                    services_txt = (TextView) view.findViewById(R.id.services_txt);
                }
            }

            private double totalPrice = 0,totalPrice1 = 0,partPrice = 0;

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final int position) {
                // Every bind assumes the row has at least one element in getNewresult(). Only
                // element 0 is ever read, and get(0) throws on an empty list.
                I18Next i18next = Constants.get(context).i18next;

                holder.part_txt.setText(i18next.t("nav.Part"));

                if (Collision.bb.get(position).getShouldshow()) {
                    holder.parentLayout.setVisibility(View.VISIBLE);
                }
                else {
                    holder.parentLayout.setVisibility(View.GONE);
                }
                Log.d("partname", Collision.bb.get(position).getNewresult().get(0).getPartName());
                // Only visible rows get alternating backgrounds: odd positions use the
                // sub-background colour and even positions use white. A hidden row keeps whatever
                // background it had.
                if (holder.parentLayout.getVisibility() == View.VISIBLE && position % 2 == 1) {
                    holder.parentLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorListRowSubBackground));
                }
                else if (holder.parentLayout.getVisibility() == View.VISIBLE && position % 2 == 0) {
                    holder.parentLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                }
                // The totals are adapter fields shared by all rows, so they must be reset before
                // each bind. Otherwise one row's sum would carry into the next.
                totalPrice = 0;
                totalPrice1 = 0;
                holder.partName1.setTypeface(FontUtils.getInfinity());
                holder.part_txt.setTypeface(FontUtils.getInfinity());
                holder.services_txt.setTypeface(FontUtils.getInfinity());
                holder.PartAmount1.setTypeface(FontUtils.getInfinity());
                // The part price counts only when the part is selected and the price is above
                // zero. Zero or negative prices add nothing.
                if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0){
                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getPartPrice();
                }

                holder.partsListRow1.setVisibility(View.VISIBLE);
                if (Collision.bb.get(position).getNewresult().get(0).getPartName() != null) {
                    // toUpperCase() without an argument uses the device's default locale. A null
                    // name leaves whatever text the view already holds.
                    holder.partName1.setText(Collision.bb.get(position).getNewresult().get(0).getPartName().toUpperCase());
                }
                //if labour total is null or empty, default it to "0"
                try {
                    if (Collision.bb.get(position).getNewresult().get(0).getTotalLabour() == null) {
                        Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                    }
                }
                catch (Exception e) {
                    Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                }
                // After these two blocks TotalLabour is neither null nor empty. A throwing getter
                // also falls back to "0". The branches below still parse it with Double.valueOf,
                // which throws on any other non-numeric text.
                try {
                    if (Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty()) {
                        Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                    }
                }
                catch (Exception e) {
                    Collision.bb.get(position).getNewresult().get(0).setTotalLabour("0");
                }
                Log.d("incollayout12", "getIsSelected " + Collision.bb.get(position).getNewresult().get(0).getIsSelected());
                Log.d("incollayout12", "getSelected " + Collision.bb.get(position).getNewresult().get(0).getSelected());
                Log.d("incollayout12", "getIschecked " + Collision.bb.get(position).getIschecked());
                Log.d("incollayout12", "getIsclicked " + Collision.bb.get(position).getIsclicked());
                Log.d("incollayout12", "getIsclicked " + Collision.bb.get(position).getNewresult().get(0).getIsclicked());
                Log.d("incollayout12", "getIschecked " + Collision.bb.get(position).getNewresult().get(0).getIschecked());
                Log.d("incollayout12", "getPartName " + Collision.bb.get(position).getNewresult().get(0).getPartName());
                Log.d("incollayout12", "getPartPrice " + Collision.bb.get(position).getNewresult().get(0).getPartPrice());
                Log.d("incollayout12", "getTotalLabour " + Collision.bb.get(position).getNewresult().get(0).getTotalLabour());
                Log.d("incollayout12", "getTlabourchecked " + Collision.bb.get(position).getNewresult().get(0).getTlabourchecked());
                Log.d("incollayout12", "getServices().size() " + Collision.bb.get(position).getNewresult().get(0).getServices().size());
                boolean key = false;
                if (Collision.bb.get(position).getNewresult().get(0).getServices().size() >= 0) {
                    //part selected with labour and a part price
                    if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0 && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "1");
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }

                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                        }
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        // Clearing all paint flags removes the strike-through that other branches
                        // add. Without this, a rebound view would keep it.
                        holder.part_txt.setPaintFlags(0);
                        holder.services_txt.setVisibility(View.VISIBLE);
                        if (k > 0) {
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                        }
                        else {
                            holder.services_txt.setText(" | " + Constants.get(getActivity()).i18nextJava.t("nav1.services"));
                        }
                    }
                    //else: part not selected
                    else if (!Collision.bb.get(position).getNewresult().get(0).getIsSelected() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0 && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "2");
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                            }
                                holder.services_txt.setVisibility(View.VISIBLE);
                                if (k > 0) {
                                    if (key) {
                                        holder.services_txt.setText(" | " +schecked);
                                    }
                                    else {
                                        holder.services_txt.setText(schecked);
                                    }
                                }
                                else {
                                    holder.services_txt.setText(" | " + Constants.get(getActivity()).i18next.t("nav.labourLabel"));
                                }
                    }
                    else if (Collision.bb.get(position).getNewresult().get(0).getIsSelected() && !Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Collision.bb.get(position).getNewresult().get(0).getPartPrice() > 0) {
                        holder.services_layout.setVisibility(View.VISIBLE);
                        Log.d("incollayout", "3");
                        holder.part_txt.setVisibility(View.VISIBLE);
                        holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        holder.part_txt.setPaintFlags(0);
                        int k =0;
                        String schecked = "";
                        for (int i=0;i<Collision.bb.get(position).getNewresult().get(0).getServices().size();i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                if (k == 0) {
                                    schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                else {
                                    schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                }
                                k++;
                                key = true;
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                    totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                }
                            }
                        }
                        holder.services_txt.setVisibility(View.GONE);
                        if (k > 0) {
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                        }
                    }
                    else if (!Collision.bb.get(position).getNewresult().get(0).getIsSelected() && !Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()) {
                        int k = 0;
                        for (int i = 0; i < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i++) {
                            if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                k++;
                            }
                        }
                        if (k > 0) {
                            holder.services_layout.setVisibility(View.VISIBLE);
                            Log.d("incollayout", "41");
                            holder.part_txt.setVisibility(View.VISIBLE);
                            holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                            int k2 = 0;
                            String schecked = "";
                            for (int i = 0; i < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i++) {
                                if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                    if (k2 == 0) {
                                        schecked = Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                    } else {
                                        schecked = schecked + " | " + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getServiceName();
                                    }
                                    k2++;
                                    key = true;
                                    if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice() > 0) {
                                        totalPrice = totalPrice + Collision.bb.get(position).getNewresult().get(0).getServices().get(i).getLprice();
                                    }
                                }
                            }
                            if (key) {
                                holder.services_txt.setText(" | " +schecked);
                            }
                            else {
                                holder.services_txt.setText(schecked);
                            }
                            holder.services_txt.setVisibility(View.VISIBLE);
                        }
                        else {
                            if (Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Double.valueOf(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0) {
                                holder.services_layout.setVisibility(View.VISIBLE);
                                Log.d("incollayout", "42");
                                holder.services_txt.setVisibility(View.VISIBLE);
                                holder.services_txt.setText(" | " + Constants.get(getActivity()).i18next.t("nav.labourLabel"));
                            } else {
                                holder.services_layout.setVisibility(View.GONE);
                                Log.d("incollayout", "42");
                                holder.services_txt.setVisibility(View.GONE);
                            }
                            holder.part_txt.setVisibility(View.VISIBLE);
                            holder.part_txt.setPaintFlags(holder.part_txt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.part_txt.setText(Constants.get(getActivity()).i18nextJava.t("nav1.parts"));
                        }
                        Log.d("incollayout", "4");
                    }
                    else {

                    }
                }
                else {
                    holder.services_layout.setVisibility(View.GONE);
                    holder.services_txt.setVisibility(View.GONE);
                    holder.part_txt.setVisibility(View.GONE);
                }
                //add the labour total when no service was selected
                if (!key && Collision.bb.get(position).getNewresult().get(0).getTlabourchecked() && Collision.bb.get(position).getNewresult().get(0).getTotalLabour() != null && !Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() && !Collision.bb.get(position).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null")) {
                    totalPrice = totalPrice + Double.parseDouble(Collision.bb.get(position).getNewresult().get(0).getTotalLabour());
                }
                holder.PartAmount1.setVisibility(View.VISIBLE);
                // A zero total shows blank rather than "0". US grouping always uses commas, so
                // 1234.5 shows as "1,234.5" regardless of device locale.
                if (totalPrice != 0)
                    holder.PartAmount1.setText("" + NumberFormat.getNumberInstance(Locale.US).format(totalPrice));
                else
                    holder.PartAmount1.setText("");
                // partPrice keeps its previous value if reading the price throws.
                try{
                    partPrice = Collision.bb.get(position).getNewresult().get(0).getPartPrice();
                }
                catch (Exception e)
                {

                }
                // Colours are reset to black on every bind. The name colour is then overridden
                // below according to the selection state.
                holder.services_txt.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.part_txt.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.partName1.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                holder.PartAmount1.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                // The listener captures the position and part name as they were at bind time.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getpartorservice(position, Collision.bb.get(position).getNewresult().get(0).getPartName());
                    }
                });
                // This loop rescans services for any selection, independent of which branch ran
                // above. key becomes true whenever a service is selected.
                int k = 0;
                for (int i3 = 0; i3 < Collision.bb.get(position).getNewresult().get(0).getServices().size(); i3++) {
                    if (Collision.bb.get(position).getNewresult().get(0).getServices().get(i3).getIsSelected()) {
                        k=1;
                        key = true;
                    }
                }

                    // This is zero only when the row is not checked and no service is selected.
                    // Only then does the labour amount decide the name's highlight.
                    if ((Collision.bb.get(position).getIschecked() ? 1 : k) == 0 && !key) {
                        // Short-circuit order matters here. The null, empty and "null" checks must
                        // come before parseDouble so that those values never reach it.
                        if (!Collision.bb.get(position).getNewresult().get(0).getTlabourchecked()|| Collision.bb.get(position).getNewresult().get(0).getTotalLabour() == null || Collision.bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || Collision.bb.get(position).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null") || !(Double.parseDouble(Collision.bb.get(position).getNewresult().get(0).getTotalLabour()) > 0)) {
                            holder.partName1.setTextColor(Color.parseColor("#4f4f4f"));
                            holder.partName1.setTypeface(FontUtils.getInfinity());
                        }
                        else {
                            holder.partName1.setTextColor(Color.parseColor("#7cc576"));
                            holder.partName1.setTypeface(FontUtils.getInfinityHeader());
                        }
                    }
                    else {
                        holder.partName1.setTextColor(Color.parseColor("#7cc576"));
                        holder.partName1.setTypeface(FontUtils.getInfinityHeader());
                    }
                }
            @Override
            public int getItemCount() {
                return Collision.bb.size();
            }
        }
        public static class singlepartlabouritem extends DialogFragment {
            private MyCustomProgressDialog mProgress;
            private boolean isEditorActionDone;
            private boolean isAnyUiTouched;
            RecyclerView labour_list;
            EditText input_partprice,input_labour;
            ImageView checkbox_partprice,checkbox_labour,cross_icon,close;
            LabourPricesListAdapter adapter;
            TextView partName;
            /**
             * The part name is stored under the "direction" key, so readers of the arguments must
             * use that key, not a name-based one.
             */
            static singlepartlabouritem newInstance(int num,String partName) {
                singlepartlabouritem f = new singlepartlabouritem();
// Supply num input as an argument.
                Bundle args = new Bundle();
                args.putInt("num", num);
                args.putString("direction", partName);
                f.setArguments(args);
                return f;
            }
            /**
             * This may only be called after showprogress, since mProgress stays null until then.
             */
            private void hideprogress() {
                mProgress.dismiss();
            }
            /**
             * Each call creates a new dialog and replaces the reference. hideprogress therefore
             * dismisses only the most recent one.
             */
            private void showprogress() {
                mProgress = new MyCustomProgressDialog(getActivity());
                mProgress.setIndeterminate(true);
                mProgress.setMessage("Loading...");
                mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Touches outside the dialog do not dismiss it, so only hideprogress closes it.
                mProgress.setCanceledOnTouchOutside(false);
                mProgress.show();
            }
        }
    }
}
