package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.adapters.QuickSearchListAdapter;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.QuickServiceList;
import apps.autorox.co.models.quickservicessublist.PartNameServicesList;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.android.material.appbar.AppBarLayout;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Quick_ServicesSubFragment extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener, QuickSearchListAdapter.OnQuickSearchListListener {

    private static final String ARG_PARAM1 = "name";
    private static final String ARG_PARAM2 = "count";
    public static ImageView closeAddPartsLayout;
    private static QuickServiceList quickServiceList;
    public static LinearLayout slidingAddPartsLayout;
    private OnQuick_ServicesSubFragmentListener fragmentListener;
    private QuickServicesSubListAdapter listAdapter;
    private TextView headingTxt, noDataTxt, estimateNoDataAvailable, partsSelectedCount, partNameTxt, amountImage, custompartstxt, custompartstxtAdd, servicesTxt;
    private ImageView menuIcon, crossIcon, clearCrossBtn, partPriceCb, labourPriceCb;
    private EditText searchSubQuickServices, quantityEt, partPriceEt, labourPriceEt;
    EditText totalLabourPriceTimeEt, totalLabourPriceTimeEt1;
    private RecyclerView quickServicesListView, labourList, searchedItemsList;
    private APIInterface apiInterface;
    private AppBarLayout appbarlayout;
    private AppBarLayout.Behavior behavior;
    LinearLayout collisionLayout;
    private TextView collisionTxt;
    private Constants constants;
    TextView currencyPerHourText;
    private PartNameServicesList currentProductList;
    private RelativeLayout custompartstxtLayout;
    private float displayX;
    private float displayY;
    private long downTime;
    private List<QuickServiceList> ee;
    private int firstVisibleInListview;
    private int height;
    private boolean isAmoutClickable;
    private boolean isAnyUiTouched;
    private boolean isEditorActionDone;
    private boolean isLabourChecked;
    private boolean isTouched;
    TextView labourCal;
    LinearLayout labourPriceEtLayout;
    private LinearLayout labourPriceLayout;
    private int lastAction;
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager2;
    NumberFormat numbFormat;
    private int param2;
    private LinearLayout partPriceLayout;
    private AlertDialog popUp;
    private MyCustomProgressDialog progress;
    private LinearLayout quantityLayout;
    private CoordinatorLayout rootLayout;
    private LinearLayout searchStrip;
    private RelativeLayout searchStripLayout;
    /**
     * These are the parts chosen for the estimate, in the order they were added.
     */
    private ArrayList<parts> selectedProductList;
    LinearLayout servicesLayout;
    private Dialog servicesPopup;
    LinearLayout totalLabourPriceTimeEtLayout;
    LinearLayout totalLabourTimeorPriceLayout;
    TextView totalLabourTimeorPriceText;
    private double totalPrice;
    LinearLayout totallabourLayout;
    private RelativeLayout transparentLayout;
    private RelativeLayout transparentLayoutFull;
    private long upTime;
    private int width;

    private final String gst = "GST";
    private final String igst = "IGST";
    /**
     * Unlike the fixed GST and IGST labels, this label comes from the work configuration, so it is
     * assigned in the constructor.
     */
    private final String vat;
    private String param1 = "";
    private int partsSelectedNumber = 0;

    /**
     * A part chosen for the estimate.
     */
    class parts {
        /**
         * Price and quantity are kept as strings, so any arithmetic on them needs parsing first.
         */
        String part_name;
        String part_type;
        String price;
        String quantity;
        String type;
        /**
         * This links the part back to the quick service it was chosen under.
         */
        int quickServiceId;
        String gst;
        String updatedtype;

        public parts(String part_name, String part_type, String price, String quantity, String type, int quickServiceId,
                String gst, String updatedtype) {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnQuick_ServicesSubFragmentListener. Otherwise attaching
        // fails with a RuntimeException instead of leaving fragmentListener null.
        if (context instanceof OnQuick_ServicesSubFragmentListener) {
            fragmentListener = (OnQuick_ServicesSubFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnQuickServicesListener");
        }
    }

    /**
     * Interface for communicating with parent activity
     */
    public interface OnQuick_ServicesSubFragmentListener {
        void onQuickServicesSubFragmentListener();

        void transparentLayoutVisibility(int value);

        void disableAllParentItems(boolean value);

        void setHeadingLayoutVisible(boolean value, String heading);

        void onEstimationIconClicked();
    }

    public Quick_ServicesSubFragment() {
        // Constants must be initialised here because the next line reads Constants.workconfig. The
        // tax label is therefore fixed once per instance, at construction.
        Constants.get(getActivity());
        vat = Constants.workconfig.getTaxLabel();
    }

    public static Quick_ServicesSubFragment newInstance(QuickServiceList quickServiceList, int count) {
        Quick_ServicesSubFragment fragment = new Quick_ServicesSubFragment();
        // The list is kept in a static field rather than in the Bundle, so every instance shares
        // it and the most recent newInstance call wins. Only the name and the count travel in the
        // arguments.
        Quick_ServicesSubFragment.quickServiceList = quickServiceList;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, quickServiceList.getName());
        bundle.putInt(ARG_PARAM2, count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, param1 stays "" and both param2 and partsSelectedNumber stay 0.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getInt(ARG_PARAM2);
            // The selected-parts counter starts from the count passed to newInstance, not from
            // zero.
            partsSelectedNumber = param2;
        }
    }

}
