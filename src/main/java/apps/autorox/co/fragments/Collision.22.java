package apps.autorox.co.fragments;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

    /**
     * Nested as static so it keeps no reference to an enclosing Collision. The fragment manager
     * re-creates dialog fragments by reflection after process death or configuration change, which
     * works only for a public static class with a no-argument constructor. Making this class
     * non-static would break that restore.
     */
    public static class carpartdetailsfragment extends BottomSheetDialogFragment {
        /**
         * Inner (non-static) class, so every adapter instance is bound to one
         * carpartdetailsfragment instance. It can only be created through an existing sheet, and
         * it keeps that sheet reachable while the adapter is alive.
         */
        public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {

            /**
             * Inner class of the adapter, so each holder also keeps a reference to its adapter.
             * All the fields below are plain view references found once per holder. They hold no
             * per-row data, so anything shown for a position has to be written into these views on
             * every bind, or a recycled holder will show the previous row's values.
             */
            public class MyViewHolder extends RecyclerView.ViewHolder {
                /**
                 * ButterKnife fills these fields from generated code in the same package. The
                 * fields must therefore stay non-private and non-static. Every ID listed here is a
                 * required binding. If the inflated item layout lacks any one of them, bind()
                 * throws instead of leaving the field null, so removing a view from the layout
                 * means removing its field here too.
                 */
                @BindView(R.id.one_checktext3_3)
                TextView one_checktext3_3;
                @BindView(R.id.one_checktext2_3)
                TextView one_checktext2_3;
                @BindView(R.id.two_checktext4)
                TextView two_checktext4;
                @BindView(R.id.two_checktext3)
                TextView two_checktext3;
                @BindView(R.id.one_check3_3)
                AppCompatImageView one_check3_3;
                @BindView(R.id.one_check2_3)
                AppCompatImageView one_check2_3;
                @BindView(R.id.two_check4)
                AppCompatImageView two_check4;
                @BindView(R.id.two_check3)
                AppCompatImageView two_check3;
                @BindView(R.id.labourTxt16)
                TextInputLayout labourTxt16;
                @BindView(R.id.labourTxt15)
                TextInputLayout labourTxt15;
                @BindView(R.id.three_heading2)
                TextView three_heading2;
                @BindView(R.id.three_checktext6)
                TextView three_checktext6;
                @BindView(R.id.three_checktext5)
                TextView three_checktext5;
                @BindView(R.id.one_labour3_3)
                EditText one_labour3_3;
                @BindView(R.id.one_labour2_3)
                EditText one_labour2_3;
                @BindView(R.id.one_check2)
                AppCompatImageView one_check2;
                @BindView(R.id.two_dropdown4)
                ImageView two_dropdown4;
                @BindView(R.id.two_dropdown3)
                ImageView two_dropdown3;
                @BindView(R.id.partPriceEtHint16)
                TextInputLayout partPriceEtHint16;
                @BindView(R.id.partPriceEtHint15)
                TextInputLayout partPriceEtHint15;
                @BindView(R.id.three_heading1)
                TextView three_heading1;
                @BindView(R.id.two_heading2)
                TextView two_heading2;
                @BindView(R.id.two_heading1)
                TextView two_heading1;
                @BindView(R.id.three_checktext4)
                TextView three_checktext4;
                @BindView(R.id.three_checktext3)
                TextView three_checktext3;
                @BindView(R.id.one_partprice3_3)
                EditText one_partprice3_3;
                @BindView(R.id.one_partprice2_3)
                EditText one_partprice2_3;
                @BindView(R.id.two_partprice4)
                EditText two_partprice4;
                @BindView(R.id.two_partprice3)
                EditText two_partprice3;
                @BindView(R.id.totcolllayout)
                RelativeLayout totcolllayout;
                @BindView(R.id.one_dropdown3_3_layout)
                LinearLayout one_dropdown3_3_layout;
                @BindView(R.id.one_dropdown2_3)
                ImageView one_dropdown2_3;
                @BindView(R.id.one_dropdown2)
                ImageView one_dropdown2;
                @BindView(R.id.one_dropdown2_layout)
                LinearLayout one_dropdown2_layout;
                @BindView(R.id.one_dropdown1_3)
                ImageView one_dropdown1_3;
                @BindView(R.id.one_dropdown1)
                ImageView one_dropdown1;
                @BindView(R.id.one_dropdown1_layout)
                LinearLayout one_dropdown1_layout;
                @BindView(R.id.one_check1_3)
                AppCompatImageView one_check1_3;
                @BindView(R.id.labourTxt14)
                TextInputLayout labourTxt14;
                @BindView(R.id.labourTxt13)
                TextInputLayout labourTxt13;
                @BindView(R.id.partPriceEtHint14)
                TextInputLayout partPriceEtHint14;
                @BindView(R.id.partPriceEtHint13)
                TextInputLayout partPriceEtHint13;
                @BindView(R.id.three_checktext2)
                TextView three_checktext2;
                @BindView(R.id.three_checktext1)
                TextView three_checktext1;
                @BindView(R.id.one_labour1_3)
                EditText one_labour1_3;
                @BindView(R.id.one_partprice1_3)
                EditText one_partprice1_3;
                @BindView(R.id.two_labour4)
                EditText two_labour4;
                @BindView(R.id.two_labour3)
                EditText two_labour3;
                @BindView(R.id.lh_rh_1_3)
                LinearLayout lh_rh_1_3;
                @BindView(R.id.one_dropdown3_3)
                ImageView one_dropdown3_3;
                @BindView(R.id.lh_rh_3)
                LinearLayout lh_rh_3;
                @BindView(R.id.one_dropdown2_3_layout)
                LinearLayout one_dropdown2_3_layout;
                @BindView(R.id.globalpartname)
                TextView globalpartname;
                @BindView(R.id.collision_partimg)
                AppCompatImageView collision_partimg;
                @BindView(R.id.labourTxt12)
                TextInputLayout labourTxt12;
                @BindView(R.id.labourTxt11)
                TextInputLayout labourTxt11;
                @BindView(R.id.partPriceEtHint12)
                TextInputLayout partPriceEtHint12;
                @BindView(R.id.partPriceEtHint11)
                TextInputLayout partPriceEtHint11;
                @BindView(R.id.three_labour6)
                EditText three_labour6;
                @BindView(R.id.three_labour5)
                EditText three_labour5;
                @BindView(R.id.three_labour4)
                EditText three_labour4;
                @BindView(R.id.three_labour3)
                EditText three_labour3;
                @BindView(R.id.three_labour2)
                EditText three_labour2;
                @BindView(R.id.three_labour1)
                EditText three_labour1;
                @BindView(R.id.two_check2)
                AppCompatImageView two_check2;
                @BindView(R.id.zero_dropdown1_layout)
                LinearLayout zero_dropdown1_layout;
                @BindView(R.id.one_checktext1_3)
                TextView one_checktext1_3;
                @BindView(R.id.one_checktext1)
                TextView one_checktext1;
                @BindView(R.id.two_checktext1)
                TextView two_checktext1;
                @BindView(R.id.zero_dropdown1)
                ImageView zero_dropdown1;
                @BindView(R.id.one_partprice2)
                EditText one_partprice2;
                @BindView(R.id.one_partprice1)
                EditText one_partprice1;
                @BindView(R.id.zero_partprice1)
                EditText zero_partprice1;
                @BindView(R.id.two_partprice2)
                EditText two_partprice2;
                @BindView(R.id.partPriceEtHint10)
                TextInputLayout partPriceEtHint10;
                @BindView(R.id.partPriceEtHint9)
                TextInputLayout partPriceEtHint9;
                @BindView(R.id.three_dropdown6)
                ImageView three_dropdown6;
                @BindView(R.id.three_dropdown5)
                ImageView three_dropdown5;
                @BindView(R.id.three_dropdown4)
                ImageView three_dropdown4;
                @BindView(R.id.three_dropdown3)
                ImageView three_dropdown3;
                @BindView(R.id.one_dropdown1_3_layout)
                LinearLayout one_dropdown1_3_layout;
                @BindView(R.id.zero_check1)
                AppCompatImageView zero_check1;
                @BindView(R.id.labourTxt10)
                TextInputLayout labourTxt10;
                @BindView(R.id.labourTxt9)
                TextInputLayout labourTxt9;
                @BindView(R.id.partPriceEtHint8)
                TextInputLayout partPriceEtHint8;
                @BindView(R.id.partPriceEtHint7)
                TextInputLayout partPriceEtHint7;
                @BindView(R.id.one_checktext2)
                TextView one_checktext2;
                @BindView(R.id.two_dropdown2)
                ImageView two_dropdown2;
                @BindView(R.id.two_dropdown1)
                ImageView two_dropdown1;
                @BindView(R.id.two_checktext2)
                TextView two_checktext2;
                @BindView(R.id.two_check1)
                AppCompatImageView two_check1;
                @BindView(R.id.zero_labour1)
                EditText zero_labour1;
                @BindView(R.id.one_labour2)
                EditText one_labour2;
                @BindView(R.id.one_check1)
                AppCompatImageView one_check1;
                @BindView(R.id.labourTxt8)
                TextInputLayout labourTxt8;
                @BindView(R.id.labourTxt7)
                TextInputLayout labourTxt7;
                @BindView(R.id.labourTxt6)
                TextInputLayout labourTxt6;
                @BindView(R.id.partPriceEtHint6)
                TextInputLayout partPriceEtHint6;
                @BindView(R.id.partPriceEtHint5)
                TextInputLayout partPriceEtHint5;
                @BindView(R.id.three_partprice6)
                EditText three_partprice6;
                @BindView(R.id.three_partprice5)
                EditText three_partprice5;
                @BindView(R.id.three_partprice4)
                EditText three_partprice4;
                @BindView(R.id.three_partprice3)
                EditText three_partprice3;
                @BindView(R.id.three_partprice2)
                EditText three_partprice2;
                @BindView(R.id.three_partprice1)
                EditText three_partprice1;
                @BindView(R.id.two_labour2)
                EditText two_labour2;
                @BindView(R.id.two_labour1)
                EditText two_labour1;
                @BindView(R.id.one_labour1)
                EditText one_labour1;
                @BindView(R.id.three_dropdown2)
                ImageView three_dropdown2;
                @BindView(R.id.three_dropdown1)
                ImageView three_dropdown1;
                @BindView(R.id.three_check6)
                AppCompatImageView three_check6;
                @BindView(R.id.three_check5)
                AppCompatImageView three_check5;
                @BindView(R.id.two_partprice1)
                EditText two_partprice1;
                @BindView(R.id.three_check4)
                AppCompatImageView three_check4;
                @BindView(R.id.lh_rh_2)
                LinearLayout lh_rh_2;
                @BindView(R.id.labourTxt5)
                TextInputLayout labourTxt5;
                @BindView(R.id.labourTxt4)
                TextInputLayout labourTxt4;
                @BindView(R.id.partPriceEtHint4)
                TextInputLayout partPriceEtHint4;
                @BindView(R.id.partPriceEtHint3)
                TextInputLayout partPriceEtHint3;
                @BindView(R.id.three_check3)
                AppCompatImageView three_check3;
                @BindView(R.id.three_check2)
                AppCompatImageView three_check2;
                @BindView(R.id.labourTxt3)
                TextInputLayout labourTxt3;
                @BindView(R.id.labourTxt2)
                TextInputLayout labourTxt2;
                @BindView(R.id.labourTxt1)
                TextInputLayout labourTxt1;
                @BindView(R.id.partPriceEtHint2)
                TextInputLayout partPriceEtHint2;
                @BindView(R.id.partPriceEtHint1)
                TextInputLayout partPriceEtHint1;
                @BindView(R.id.flip_heading)
                AppCompatImageView flip_heading;
                @BindView(R.id.three_check1)
                AppCompatImageView three_check1;
                @BindView(R.id.lh_rh_1)
                LinearLayout lh_rh_1;
                @BindView(R.id.zero_checktext1)
                TextView zero_checktext1;
                @BindView(R.id.lh_rh_0)
                LinearLayout lh_rh_0;


                /**
                 * The view passed in must be the inflated item layout that contains every bound
                 * ID. It becomes itemView through super().
                 */
                public MyViewHolder(View view) {
                    super(view);
                    // Must run after super(view) and before any field is read. Until this call
                    // every annotated field is still null. It runs once per created holder, not on
                    // each rebind, because RecyclerView reuses holders across positions.
                    ButterKnife.bind(this, view);
                }
            }
        }
    }
    /**
     * Nested interfaces are implicitly static, so an implementer needs no Collision instance. This
     * interface is separate from OnQuickServicesSubListAdapterListener, which Collision
     * implements. Collision itself does not implement this one.
     */
    public interface OnQuick_ServicesSubFragmentListener {
        /**
         * The meaning and range of val are left to the caller, and the shown code places no bounds
         * on it.
         */
        void updatePartsCount(int val);
    }


}
