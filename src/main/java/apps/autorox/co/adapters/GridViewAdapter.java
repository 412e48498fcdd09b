/*
 * Shows a grid of logo images that the user can toggle on and off, and reports each toggle to the
 * owning fragment through OnGridViewAdapterListener. The mode value picks the image tables: 1 uses
 * the brand arrays in WorkInProgressFragment, and 2 uses the insurance-company arrays in
 * EstimationRequestFragment, with a plain and a selected drawable per position. The passed image
 * list only sets the grid's size. Selected positions live in the adapter, so getView redraws
 * recycled cells from that state.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import apps.autorox.co.fragments.EstimationRequestFragment;
import apps.autorox.co.fragments.WorkInProgressFragment;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    Context ctxt;
    private List<Integer> imagefile = new ArrayList<>();
    /**
     * Positions are stored as decimal strings, so position 3 is kept as "3".
     */
    private List<String> selectedPositionList = new ArrayList<>();
    int e = 0;
    OnGridViewAdapterListener mListener;
    private int selectedPosition = -1;
    private ImageView selectedImageView;
    int type;
    public interface OnGridViewAdapterListener {
        /**
         * The boolean reports the new selection state, and the flag echoes the adapter's mode (1
         * or 2).
         */
        void onRowItemClicked(int position, boolean type, int flag);
    }

    public GridViewAdapter(Context context, List<Integer> image, Fragment fragment, int type) {
        ctxt = context;
        imagefile = image;
        // The fragment must implement OnGridViewAdapterListener, or this cast throws a
        // ClassCastException.
        mListener = (OnGridViewAdapterListener) fragment;
        this.type=type;
        selectedPositionList.clear();
    }

    @Override
    public int getCount() {
        return imagefile.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Method for constructing views for each adapter item
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ImageView c;

        // A new ImageView is created only when there is no recycled view, and a recycled one is
        // reused as it is.
        if (convertView == null) {
            c = new ImageView(ctxt);
            c.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT, 10));
            c.setBackgroundColor(Color.WHITE);
        } else {
            c = (ImageView) convertView;
        }

        // Recycled cells are redrawn from selectedPositionList, so a cell shows its selected
        // drawable whenever its position string is in the list. For any mode other than 1 or 2,
        // the image is not changed.
        if(type==1){
            if (selectedPositionList.contains(position+"")) {
                c.setImageResource(WorkInProgressFragment.brandSelectedList[position]);
            }else {
                c.setImageResource(WorkInProgressFragment.brandList[position]);
            }
        }else if(type==2){
            if (selectedPositionList.contains(position+"")) {
                c.setImageResource(EstimationRequestFragment.InsuranceCompaniesSelectedList[position]);
            }else {
                c.setImageResource(EstimationRequestFragment.InsuranceCompaniesList[position]);
            }
        }
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1){
                    if (selectedPositionList.contains(position+"")) {
                        c.setImageResource(WorkInProgressFragment.brandList[position]);
                        // Because the argument is a String, this calls remove(Object) and drops
                        // the entry equal to "3", not the element at index 3.
                        selectedPositionList.remove(position+"");
                        mListener.onRowItemClicked(position, false, type);
                    }else {
                        c.setImageResource(WorkInProgressFragment.brandSelectedList[position]);
                        // Adds the position string, then tells the listener about the new selected
                        // state.
                        selectedPositionList.add(position+"");
                        mListener.onRowItemClicked(position, true, type);
                    }
                }else if(type==2){
                    if (selectedPositionList.contains(position+"")) {
                        c.setImageResource(EstimationRequestFragment.InsuranceCompaniesList[position]);
                        selectedPositionList.remove(position+"");
                        mListener.onRowItemClicked(position, false, type);
                    }else {
                        c.setImageResource(EstimationRequestFragment.InsuranceCompaniesSelectedList[position]);
                        selectedPositionList.add(position+"");
                        mListener.onRowItemClicked(position, true ,type);
                    }
                }
            }
        });

        return c;
    }
}
