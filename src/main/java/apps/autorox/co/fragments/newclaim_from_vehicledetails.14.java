package apps.autorox.co.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import apps.autorox.co.R;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class newclaim_from_vehicledetails extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.input_surveyorMNo)
    EditText input_surveyorMNo;

    @BindView(R.id.input_surveyorEmail)
    EditText input_surveyorEmail;

    @BindView(R.id.input_surveyorName)
    AutoCompleteTextView input_surveyorName;

    private List<SurveyorList.SurveyorListObject> surveyorListValues;

    private String  insuranceSurveyorstr;


    public interface OnEstimation_InvoiceListener {
         void OnEstimation_InvoiceListener(String estimation);
         void onFragmentInvoiceListener(String invoice);

         void disableAllParentItems(boolean enable);

         void performprintIconClick();

         void performlistIconClick();

         void performEmailIconClick();

         void transparentLayoutVisibility(int visibility);


         void  goToInvoiceFragment();
    }

    /**
     * Drop-down adapter for surveyor names; picking a row fills the surveyor name,
     * mobile number and e-mail fields.
     */
    public class SellergridItemAdapter1 extends BaseAdapter implements Filterable {

        ArrayList<String> data = new ArrayList<>();
        List<String> productModels;
        private Activity activity;
        /**
         * Starts as the same list object as data. The filter always searches this full list,
         * because publishResults points data at a new list and leaves this one alone.
         */
        ArrayList <String>temp_prodslist=new ArrayList<>();
        ArrayList<Integer> prod_imgs = new ArrayList<>();
        ArrayList<Integer> brand_imgs = new ArrayList<>();
        FontUtils fontUtils;
            public SellergridItemAdapter1(Activity activity, ArrayList<String> data){
                this.activity = activity;
                this.data = data;
                temp_prodslist=data;
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public  String getItem(int i) {
                return data.get(i);
            }

            @Override
            public long getItemId(int i) {
                // Every row gets the same id, the current row count.
                return data.size();
            }
            public class ViewHolder {
                TextView name;
                ImageView selectedImage;
                RelativeLayout parent_layout;
            }

            /**
             * Rows are recycled through the ViewHolder stored in the view tag, so only new views
             * are inflated.
             */
            @Override
            public View getView(final int position, View luminiousView, ViewGroup viewGroup) {
                SellergridItemAdapter1.ViewHolder holder = null;
                if (luminiousView == null) {
                    LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                    luminiousView = mInflater.inflate(R.layout.spinner_item, null);
                    holder = new ViewHolder();

                    holder.selectedImage = (ImageView) luminiousView.findViewById(R.id.selected_icon);
                    holder.name = (TextView) luminiousView.findViewById(R.id.spinner_text);
                    holder.parent_layout = (RelativeLayout) luminiousView.findViewById(R.id.parent_layout);
                    luminiousView.setTag(holder);
                }
                else {
                    holder = (ViewHolder) luminiousView.getTag();
                }


                holder.name.setText(data.get(position));
                holder.name.setTypeface(FontUtils.getInfinity());
                holder.name.setTextColor(Color.parseColor("#4f4f4f"));
                holder.name.setTextSize(13f);
                holder.selectedImage.setVisibility(View.GONE);


                    // The listener is set again on every bind, because a recycled row may now show
                    // a different position.
                    holder.parent_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name is taken from data, which is the currently filtered list,
                            // so position refers to the visible row.
                            input_surveyorName.setText(data.get(position));
                            input_surveyorMNo.setText(surveyorListValues.get(position).getPhoneNo());
                            input_surveyorEmail.setText(surveyorListValues.get(position).getEmailId());
                            // Keeps the chosen name as well as showing it in the field.
                            insuranceSurveyorstr = data.get(position);
                            // The list closes as soon as a row is picked.
                            input_surveyorName.dismissDropDown();
                        }
                    });

                return luminiousView;
            }

            @Override
            public Filter getFilter() {
                Filter filter = new Filter() {
                    @SuppressWarnings("unchecked")
                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // lists with a single entry are not filtered and leave no values
                        if (results.values != null) {
                            data = (ArrayList<String>) results.values;
                        }
                        // Runs even when no values came back, so the list redraws with whatever
                        // data it already held.
                        notifyDataSetChanged();
                    }

                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        ArrayList<String> filteredArrayNames = new ArrayList<>();
                        // An empty or null constraint shows the full list again instead of
                        // filtering.
                        if(constraint != null && constraint.length() != 0) {

                            if(temp_prodslist.size() > 1) {
                                // Matching ignores case and uses substrings, so "ra" matches both
                                // "Ravi" and "Kiran". Locale.ENGLISH keeps the lowercasing the
                                // same whatever the device language is.
                                String search = constraint.toString().toLowerCase(Locale.ENGLISH);
                                for (String g : temp_prodslist) {
                                    if (g.toLowerCase(Locale.ENGLISH).contains(search)) {
                                        filteredArrayNames.add(g);
                                    }

                                }
                                results.values = filteredArrayNames;
                                results.count = filteredArrayNames.size();
                            }
                        } else {
                            // add all objects
                            if(temp_prodslist.size() > 1) {
                                // This is the full list object itself, not a copy.
                                results.values = temp_prodslist;
                                results.count = temp_prodslist.size();

                            }
                        }
                        return results;
                    }
                };
                return filter;
            }
        }

}
