package apps.autorox.co.fragments;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.utils.MyCustomProgressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Collision implements the QuickServicesSubListAdapter listener itself, so the fragment can be
 * handed to that adapter as its callback.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

  /**
   * Non-static inner class, so each adapter keeps a reference to the Collision that created it and
   * keeps that fragment reachable while it lives. MyViewHolder is nested the same way, so every
   * holder also reaches its adapter.
   */
  public class vncollisionadapter extends RecyclerView.Adapter<vncollisionadapter.MyViewHolder> {

        /**
         * One holder binds every field below from a single item view. That view must contain all
         * of these ids at once, whichever group a given row actually uses.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            /**
             * Bound fields stay non-private because ButterKnife assigns them directly. labourTxtN
             * and partPriceEtHintN each run from 1 to 16 with no gaps.
             */
            @BindView(R.id.labourTxt1)
            TextInputLayout labourTxt1;
            @BindView(R.id.labourTxt2)
            TextInputLayout labourTxt2;
            @BindView(R.id.labourTxt3)
            TextInputLayout labourTxt3;
            @BindView(R.id.labourTxt4)
            TextInputLayout labourTxt4;
            @BindView(R.id.labourTxt5)
            TextInputLayout labourTxt5;
            @BindView(R.id.labourTxt6)
            TextInputLayout labourTxt6;
            @BindView(R.id.labourTxt7)
            TextInputLayout labourTxt7;
            @BindView(R.id.labourTxt8)
            TextInputLayout labourTxt8;
            @BindView(R.id.labourTxt9)
            TextInputLayout labourTxt9;
            @BindView(R.id.labourTxt10)
            TextInputLayout labourTxt10;
            @BindView(R.id.labourTxt11)
            TextInputLayout labourTxt11;
            @BindView(R.id.labourTxt12)
            TextInputLayout labourTxt12;
            @BindView(R.id.labourTxt13)
            TextInputLayout labourTxt13;
            @BindView(R.id.labourTxt14)
            TextInputLayout labourTxt14;
            @BindView(R.id.labourTxt15)
            TextInputLayout labourTxt15;
            @BindView(R.id.labourTxt16)
            TextInputLayout labourTxt16;
            @BindView(R.id.partPriceEtHint1)
            TextInputLayout partPriceEtHint1;
            @BindView(R.id.partPriceEtHint2)
            TextInputLayout partPriceEtHint2;
            @BindView(R.id.partPriceEtHint3)
            TextInputLayout partPriceEtHint3;
            @BindView(R.id.partPriceEtHint4)
            TextInputLayout partPriceEtHint4;
            @BindView(R.id.partPriceEtHint5)
            TextInputLayout partPriceEtHint5;
            @BindView(R.id.partPriceEtHint6)
            TextInputLayout partPriceEtHint6;
            @BindView(R.id.partPriceEtHint7)
            TextInputLayout partPriceEtHint7;
            @BindView(R.id.partPriceEtHint8)
            TextInputLayout partPriceEtHint8;
            @BindView(R.id.partPriceEtHint9)
            TextInputLayout partPriceEtHint9;
            @BindView(R.id.partPriceEtHint10)
            TextInputLayout partPriceEtHint10;
            @BindView(R.id.partPriceEtHint11)
            TextInputLayout partPriceEtHint11;
            @BindView(R.id.partPriceEtHint12)
            TextInputLayout partPriceEtHint12;
            @BindView(R.id.partPriceEtHint13)
            TextInputLayout partPriceEtHint13;
            @BindView(R.id.partPriceEtHint14)
            TextInputLayout partPriceEtHint14;
            @BindView(R.id.partPriceEtHint15)
            TextInputLayout partPriceEtHint15;
            @BindView(R.id.partPriceEtHint16)
            TextInputLayout partPriceEtHint16;
            @BindView(R.id.collision_partimg)
            AppCompatImageView collision_partimg;
            @BindView(R.id.globalpartname)
            TextView globalpartname;
            /**
             * Fields come in groups by prefix, and each numbered entry has a check image, its
             * text, a labour field, a part price field and a dropdown. zero_ has one entry, one_
             * has two, two_ has four and three_ has six. Only zero_ and one_ also bind a layout
             * around each dropdown.
             */
            @BindView(R.id.zero_check1)
            AppCompatImageView zero_check1;
            @BindView(R.id.zero_checktext1)
            TextView zero_checktext1;
            @BindView(R.id.zero_labour1)
            EditText zero_labour1;
            @BindView(R.id.zero_partprice1)
            EditText zero_partprice1;
            @BindView(R.id.zero_dropdown1)
            ImageView zero_dropdown1;
            @BindView(R.id.zero_dropdown1_layout)
            LinearLayout zero_dropdown1_layout;
            /**
             * Each prefix group has its own lh_rh container: lh_rh_0 for zero_, lh_rh_1 for one_,
             * lh_rh_2 for two_, lh_rh_3 for three_ and lh_rh_1_3 for the one_*_3 entries.
             */
            @BindView(R.id.lh_rh_0)
            LinearLayout lh_rh_0;
            @BindView(R.id.one_check1)
            AppCompatImageView one_check1;
            @BindView(R.id.one_checktext1)
            TextView one_checktext1;
            @BindView(R.id.one_check2)
            AppCompatImageView one_check2;
            @BindView(R.id.one_checktext2)
            TextView one_checktext2;
            @BindView(R.id.one_labour1)
            EditText one_labour1;
            @BindView(R.id.one_partprice1)
            EditText one_partprice1;
            @BindView(R.id.one_dropdown1)
            ImageView one_dropdown1;
            @BindView(R.id.one_dropdown1_layout)
            LinearLayout one_dropdown1_layout;
            @BindView(R.id.one_labour2)
            EditText one_labour2;
            @BindView(R.id.one_partprice2)
            EditText one_partprice2;
            @BindView(R.id.one_dropdown2)
            ImageView one_dropdown2;
            @BindView(R.id.one_dropdown2_layout)
            LinearLayout one_dropdown2_layout;
            @BindView(R.id.lh_rh_1)
            LinearLayout lh_rh_1;
            /**
             * Only the two_ and three_ groups carry text headings, two of each. flip_heading is
             * the one image heading bound here.
             */
            @BindView(R.id.flip_heading)
            AppCompatImageView flip_heading;
            @BindView(R.id.two_heading1)
            TextView two_heading1;
            @BindView(R.id.two_checktext1)
            TextView two_checktext1;
            @BindView(R.id.two_check1)
            AppCompatImageView two_check1;
            @BindView(R.id.two_labour1)
            EditText two_labour1;
            @BindView(R.id.two_partprice1)
            EditText two_partprice1;
            @BindView(R.id.two_dropdown1)
            ImageView two_dropdown1;
            @BindView(R.id.two_checktext2)
            TextView two_checktext2;
            @BindView(R.id.two_check2)
            AppCompatImageView two_check2;
            @BindView(R.id.two_labour2)
            EditText two_labour2;
            @BindView(R.id.two_partprice2)
            EditText two_partprice2;
            @BindView(R.id.two_dropdown2)
            ImageView two_dropdown2;
            @BindView(R.id.two_heading2)
            TextView two_heading2;
            @BindView(R.id.two_checktext3)
            TextView two_checktext3;
            @BindView(R.id.two_check3)
            AppCompatImageView two_check3;
            @BindView(R.id.two_labour3)
            EditText two_labour3;
            @BindView(R.id.two_partprice3)
            EditText two_partprice3;
            @BindView(R.id.two_dropdown3)
            ImageView two_dropdown3;
            @BindView(R.id.two_checktext4)
            TextView two_checktext4;
            @BindView(R.id.two_check4)
            AppCompatImageView two_check4;
            @BindView(R.id.two_labour4)
            EditText two_labour4;
            @BindView(R.id.two_partprice4)
            EditText two_partprice4;
            @BindView(R.id.two_dropdown4)
            ImageView two_dropdown4;
            @BindView(R.id.lh_rh_2)
            LinearLayout lh_rh_2;
            @BindView(R.id.three_heading1)
            TextView three_heading1;
            @BindView(R.id.three_heading2)
            TextView three_heading2;
            @BindView(R.id.three_checktext1)
            TextView three_checktext1;
            @BindView(R.id.three_checktext2)
            TextView three_checktext2;
            @BindView(R.id.three_checktext3)
            TextView three_checktext3;
            @BindView(R.id.three_checktext4)
            TextView three_checktext4;
            @BindView(R.id.three_checktext5)
            TextView three_checktext5;
            @BindView(R.id.three_checktext6)
            TextView three_checktext6;
            @BindView(R.id.three_check1)
            AppCompatImageView three_check1;
            @BindView(R.id.three_check2)
            AppCompatImageView three_check2;
            @BindView(R.id.three_check3)
            AppCompatImageView three_check3;
            @BindView(R.id.three_check4)
            AppCompatImageView three_check4;
            @BindView(R.id.three_check5)
            AppCompatImageView three_check5;
            @BindView(R.id.three_check6)
            AppCompatImageView three_check6;
            @BindView(R.id.three_labour1)
            EditText three_labour1;
            @BindView(R.id.three_partprice1)
            EditText three_partprice1;
            @BindView(R.id.three_dropdown1)
            ImageView three_dropdown1;
            @BindView(R.id.three_labour2)
            EditText three_labour2;
            @BindView(R.id.three_partprice2)
            EditText three_partprice2;
            @BindView(R.id.three_dropdown2)
            ImageView three_dropdown2;
            @BindView(R.id.three_labour3)
            EditText three_labour3;
            @BindView(R.id.three_partprice3)
            EditText three_partprice3;
            @BindView(R.id.three_dropdown3)
            ImageView three_dropdown3;
            @BindView(R.id.three_labour4)
            EditText three_labour4;
            @BindView(R.id.three_partprice4)
            EditText three_partprice4;
            @BindView(R.id.three_dropdown4)
            ImageView three_dropdown4;
            @BindView(R.id.three_labour5)
            EditText three_labour5;
            @BindView(R.id.three_partprice5)
            EditText three_partprice5;
            @BindView(R.id.three_dropdown5)
            ImageView three_dropdown5;
            @BindView(R.id.three_labour6)
            EditText three_labour6;
            @BindView(R.id.three_partprice6)
            EditText three_partprice6;
            @BindView(R.id.three_dropdown6)
            ImageView three_dropdown6;
            @BindView(R.id.lh_rh_3)
            LinearLayout lh_rh_3;
            @BindView(R.id.totcolllayout)
            RelativeLayout totcolllayout;
            /**
             * The one_*_3 entries follow the one_ pattern with a _3 suffix and three entries
             * instead of two. lh_rh_1_3 is declared between the second and third entry, so match
             * fields by id, not by position in this list.
             */
            @BindView(R.id.one_checktext1_3)
            TextView one_checktext1_3;
            @BindView(R.id.one_check1_3)
            AppCompatImageView one_check1_3;
            @BindView(R.id.one_labour1_3)
            EditText one_labour1_3;
            @BindView(R.id.one_partprice1_3)
            EditText one_partprice1_3;
            @BindView(R.id.one_dropdown1_3)
            ImageView one_dropdown1_3;
            @BindView(R.id.one_dropdown1_3_layout)
            LinearLayout one_dropdown1_3_layout;
            @BindView(R.id.one_checktext2_3)
            TextView one_checktext2_3;
            @BindView(R.id.one_check2_3)
            AppCompatImageView one_check2_3;
            @BindView(R.id.one_labour2_3)
            EditText one_labour2_3;
            @BindView(R.id.one_partprice2_3)
            EditText one_partprice2_3;
            @BindView(R.id.one_dropdown2_3)
            ImageView one_dropdown2_3;
            @BindView(R.id.one_dropdown2_3_layout)
            LinearLayout one_dropdown2_3_layout;
            @BindView(R.id.lh_rh_1_3)
            LinearLayout lh_rh_1_3;
            @BindView(R.id.one_checktext3_3)
            TextView one_checktext3_3;
            @BindView(R.id.one_check3_3)
            AppCompatImageView one_check3_3;
            @BindView(R.id.one_labour3_3)
            EditText one_labour3_3;
            @BindView(R.id.one_partprice3_3)
            EditText one_partprice3_3;
            @BindView(R.id.one_dropdown3_3)
            ImageView one_dropdown3_3;
            @BindView(R.id.one_dropdown3_3_layout)
            LinearLayout one_dropdown3_3_layout;

            public MyViewHolder(View view) {
                super(view);
                // ButterKnife fills every @BindView field by looking up its id under the view
                // passed in, and until this call all of them are null. Each binding here is
                // required, so if the item layout lacks any of these ids, the bind throws instead
                // of leaving that field null.
                ButterKnife.bind(this, view);
            }

        }
    }

    /**
     * Static so the framework can recreate this fragment by itself. That needs a public static
     * class with a public no-argument constructor; as an inner class it would need a Collision
     * instance and could not be restored.
     */
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {
        @BindView(R.id.carview1)
        ImageView carview1;

        /**
         * The field names differ from the ids: frontside binds to front, backside to back and
         * leftside to left. Binding goes by id, so renaming a field does not change which view it
         * receives.
         */
        @BindView(R.id.frontside)
        FrameLayout front;
        @BindView(R.id.backside)
        FrameLayout back;

        @BindView(R.id.leftside)
        FrameLayout left;

        @BindView(R.id.heading)
        TextView heading;
        @BindView(R.id.coltitle)
        TextView coltitle;
        @BindView(R.id.carparpreviewclose)
        ImageView carparpreviewclose;
        @BindView(R.id.colssubdone)
        TextView colssubdone;
        @BindView(R.id.colsslist)
        RecyclerView colsslist;

        /**
         * The on and off sets do not line up. front_on binds 1 to 10 and 13, front_off binds 1 to
         * 13, back_on and back_off both bind 1 to 14, and left_off binds only 1 and 10 to 15. Code
         * that reaches these by number cannot assume a contiguous range.
         */
        @BindView(R.id.new_car_front_on_1)
        ImageView new_car_front_on_1;
        @BindView(R.id.new_car_front_on_2)
        ImageView new_car_front_on_2;
        @BindView(R.id.new_car_front_on_3)
        ImageView new_car_front_on_3;
        @BindView(R.id.new_car_front_on_4)
        ImageView new_car_front_on_4;
        @BindView(R.id.new_car_front_on_5)
        ImageView new_car_front_on_5;
        @BindView(R.id.new_car_front_on_6)
        ImageView new_car_front_on_6;
        @BindView(R.id.new_car_front_on_7)
        ImageView new_car_front_on_7;
        @BindView(R.id.new_car_front_on_8)
        ImageView new_car_front_on_8;
        @BindView(R.id.new_car_front_on_9)
        ImageView new_car_front_on_9;
        @BindView(R.id.new_car_front_on_10)
        ImageView new_car_front_on_10;
        @BindView(R.id.new_car_front_on_13)
        ImageView new_car_front_on_13;

        @BindView(R.id.new_car_front_off_1)
        ImageView new_car_front_off_1;
        @BindView(R.id.new_car_front_off_2)
        ImageView new_car_front_off_2;
        @BindView(R.id.new_car_front_off_3)
        ImageView new_car_front_off_3;
        @BindView(R.id.new_car_front_off_4)
        ImageView new_car_front_off_4;
        @BindView(R.id.new_car_front_off_5)
        ImageView new_car_front_off_5;
        @BindView(R.id.new_car_front_off_6)
        ImageView new_car_front_off_6;
        @BindView(R.id.new_car_front_off_7)
        ImageView new_car_front_off_7;
        @BindView(R.id.new_car_front_off_8)
        ImageView new_car_front_off_8;
        @BindView(R.id.new_car_front_off_9)
        ImageView new_car_front_off_9;
        @BindView(R.id.new_car_front_off_10)
        ImageView new_car_front_off_10;
        @BindView(R.id.new_car_front_off_11)
        ImageView new_car_front_off_11;
        @BindView(R.id.new_car_front_off_12)
        ImageView new_car_front_off_12;
        @BindView(R.id.new_car_front_off_13)
        ImageView new_car_front_off_13;

        @BindView(R.id.new_car_back_on_1)
        ImageView new_car_back_on_1;
        @BindView(R.id.new_car_back_on_2)
        ImageView new_car_back_on_2;
        @BindView(R.id.new_car_back_on_3)
        ImageView new_car_back_on_3;
        @BindView(R.id.new_car_back_on_4)
        ImageView new_car_back_on_4;
        @BindView(R.id.new_car_back_on_5)
        ImageView new_car_back_on_5;
        @BindView(R.id.new_car_back_on_6)
        ImageView new_car_back_on_6;
        @BindView(R.id.new_car_back_on_7)
        ImageView new_car_back_on_7;
        @BindView(R.id.new_car_back_on_8)
        ImageView new_car_back_on_8;
        @BindView(R.id.new_car_back_on_9)
        ImageView new_car_back_on_9;
        @BindView(R.id.new_car_back_on_10)
        ImageView new_car_back_on_10;
        @BindView(R.id.new_car_back_on_11)
        ImageView new_car_back_on_11;
        @BindView(R.id.new_car_back_on_12)
        ImageView new_car_back_on_12;
        @BindView(R.id.new_car_back_on_13)
        ImageView new_car_back_on_13;
        @BindView(R.id.new_car_back_on_14)
        ImageView new_car_back_on_14;

        @BindView(R.id.new_car_back_off_1)
        ImageView new_car_back_off_1;
        @BindView(R.id.new_car_back_off_2)
        ImageView new_car_back_off_2;
        @BindView(R.id.new_car_back_off_3)
        ImageView new_car_back_off_3;
        @BindView(R.id.new_car_back_off_4)
        ImageView new_car_back_off_4;
        @BindView(R.id.new_car_back_off_5)
        ImageView new_car_back_off_5;
        @BindView(R.id.new_car_back_off_6)
        ImageView new_car_back_off_6;
        @BindView(R.id.new_car_back_off_7)
        ImageView new_car_back_off_7;
        @BindView(R.id.new_car_back_off_8)
        ImageView new_car_back_off_8;
        @BindView(R.id.new_car_back_off_9)
        ImageView new_car_back_off_9;
        @BindView(R.id.new_car_back_off_10)
        ImageView new_car_back_off_10;
        @BindView(R.id.new_car_back_off_11)
        ImageView new_car_back_off_11;
        @BindView(R.id.new_car_back_off_12)
        ImageView new_car_back_off_12;
        @BindView(R.id.new_car_back_off_13)
        ImageView new_car_back_off_13;
        @BindView(R.id.new_car_back_off_14)
        ImageView new_car_back_off_14;

        @BindView(R.id.new_car_left_off_1)
        ImageView new_car_left_off_1;
        @BindView(R.id.new_car_left_off_10)
        ImageView new_car_left_off_10;
        @BindView(R.id.new_car_left_off_11)
        ImageView new_car_left_off_11;
        @BindView(R.id.new_car_left_off_12)
        ImageView new_car_left_off_12;
        @BindView(R.id.new_car_left_off_13)
        ImageView new_car_left_off_13;
        @BindView(R.id.new_car_left_off_14)
        ImageView new_car_left_off_14;
        @BindView(R.id.new_car_left_off_15)
        ImageView new_car_left_off_15;

        /**
         * Not annotated, so ButterKnife does not touch it; it stays null until something assigns
         * it.
         */
        private MyCustomProgressDialog mProgress;

    }
}
