/*
 * Supplies the views for a spinner of status strings. getView builds the closed spinner face from
 * spinner_status_item, and getDropDownView builds each popup row from spinner_item. Both methods
 * inflate a new view on every call and ignore convertView. They style the view only when its root
 * is a LinearLayout, and they treat child 0 as the label. "Approved" and "Pending", in any case,
 * get black text in the regular font, and every other status gets the textColorLanding colour and
 * the header font.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;
import apps.autorox.co.utils.FontUtils;

public class MyCustomStatusAdapter extends ArrayAdapter<String> {

    private String[] strings;
    private final LayoutInflater inflater;


    public MyCustomStatusAdapter(Context context, int resource, String[] array) {
        super(context, resource, array);
        // The same array goes to ArrayAdapter and into this field, and both view methods index
        // this field directly by position.
        this.strings = array;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        view = inflater.inflate(R.layout.spinner_status_item, parent, false);

        // A root that is not a LinearLayout is returned as inflated, with no text or colour set.
        // On the closed face, child 1 of the row is hidden so that only the label shows.
        if (view instanceof LinearLayout) {
            if (strings[position].equalsIgnoreCase("Approved") || strings[position].equalsIgnoreCase("Pending")) {
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTypeface(FontUtils.getInfinity());
            } else {
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.textColorLanding));
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTypeface(FontUtils.getInfinityHeader());
            }

            ((TextView) ((LinearLayout) view).getChildAt(0)).setText("" + strings[position]);
            ((LinearLayout) view).getChildAt(1).setVisibility(View.GONE);

            return view;
        } else {
            return view;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        // The popup rows use spinner_item, the same row layout as the designation list.
        view = inflater.inflate(R.layout.spinner_item, parent, false);

        if (view instanceof LinearLayout) {
            // Unlike getView, this method leaves child 1 as the layout defines it. It also pads
            // the label by 10 pixels on the left, top and bottom and by 0 on the right.
            if (strings[position].equalsIgnoreCase("Approved") || strings[position].equalsIgnoreCase("Pending")) {
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTypeface(FontUtils.getInfinity());
            } else {
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTextColor(getContext().getResources().getColor(R.color.textColorLanding));
                ((TextView) ((LinearLayout) view).getChildAt(0)).setTypeface(FontUtils.getInfinityHeader());
            }

            ((LinearLayout) view).getChildAt(0).setPadding(10, 10, 0, 10);

            ((TextView) ((LinearLayout) view).getChildAt(0)).setText("" + strings[position]);
            return view;
        } else {
            return view;
        }

    }
}
