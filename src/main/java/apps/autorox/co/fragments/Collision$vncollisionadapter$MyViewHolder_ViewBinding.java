/*
 * Connects one row view of the collision list to the fields of
 * Collision.vncollisionadapter.MyViewHolder, and later cuts that link. The constructor takes the
 * holder and a root view. It looks up each layout ID under that root with Butter Knife's
 * Utils.findRequiredViewAsType and writes the typed result straight into the matching holder
 * field. unbind reverses this by nulling the same fields and dropping the holder reference, and it
 * can succeed only once per instance. Construction has to come first, because unbind works only
 * through the holder reference the constructor stores.
 */
package apps.autorox.co.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing Unbinder lets the object be kept as a plain Unbinder and released without knowing
 * the holder type. The binding itself holds no views. Every looked-up view lives in a field of the
 * holder, so the holder's field names and types must match the assignments below exactly.
 */
public class Collision$vncollisionadapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled and later cleared. It is non-null from construction until
     * the first unbind and null afterwards, and that null value is how a repeated unbind is
     * detected.
     */
    private Collision.vncollisionadapter.MyViewHolder target;

    /**
     * source must be the inflated row, or any view that contains every ID used below, because each
     * lookup searches only source and its descendants. No binding here is optional, so every ID
     * must be present. Fields are assigned one at a time, so a failing lookup throws out of the
     * constructor and leaves the holder with only the fields assigned on earlier lines.
     */
    public Collision$vncollisionadapter$MyViewHolder_ViewBinding(Collision.vncollisionadapter.MyViewHolder target,
            View source) {
        // Kept so that unbind can reach the same holder later. The lookups below write through the
        // parameter, so they do not depend on this assignment.
        this.target = target;

        // Each call finds the view with the given ID under source and casts it to the class passed
        // last. A missing view, or a view of another type, raises IllegalStateException, and its
        // message includes the quoted description, so that text should keep naming the field it
        // fills. The sixteen labourTxt fields, numbered 1 to 16, are TextInputLayout containers
        // rather than text fields themselves.
        target.labourTxt1 = Utils.findRequiredViewAsType(source, R.id.labourTxt1, "field 'labourTxt1'", TextInputLayout.class);
        target.labourTxt2 = Utils.findRequiredViewAsType(source, R.id.labourTxt2, "field 'labourTxt2'", TextInputLayout.class);
        target.labourTxt3 = Utils.findRequiredViewAsType(source, R.id.labourTxt3, "field 'labourTxt3'", TextInputLayout.class);
        target.labourTxt4 = Utils.findRequiredViewAsType(source, R.id.labourTxt4, "field 'labourTxt4'", TextInputLayout.class);
        target.labourTxt5 = Utils.findRequiredViewAsType(source, R.id.labourTxt5, "field 'labourTxt5'", TextInputLayout.class);
        target.labourTxt6 = Utils.findRequiredViewAsType(source, R.id.labourTxt6, "field 'labourTxt6'", TextInputLayout.class);
        target.labourTxt7 = Utils.findRequiredViewAsType(source, R.id.labourTxt7, "field 'labourTxt7'", TextInputLayout.class);
        target.labourTxt8 = Utils.findRequiredViewAsType(source, R.id.labourTxt8, "field 'labourTxt8'", TextInputLayout.class);
        target.labourTxt9 = Utils.findRequiredViewAsType(source, R.id.labourTxt9, "field 'labourTxt9'", TextInputLayout.class);
        target.labourTxt10 = Utils.findRequiredViewAsType(source, R.id.labourTxt10, "field 'labourTxt10'", TextInputLayout.class);
        target.labourTxt11 = Utils.findRequiredViewAsType(source, R.id.labourTxt11, "field 'labourTxt11'", TextInputLayout.class);
        target.labourTxt12 = Utils.findRequiredViewAsType(source, R.id.labourTxt12, "field 'labourTxt12'", TextInputLayout.class);
        target.labourTxt13 = Utils.findRequiredViewAsType(source, R.id.labourTxt13, "field 'labourTxt13'", TextInputLayout.class);
        target.labourTxt14 = Utils.findRequiredViewAsType(source, R.id.labourTxt14, "field 'labourTxt14'", TextInputLayout.class);
        target.labourTxt15 = Utils.findRequiredViewAsType(source, R.id.labourTxt15, "field 'labourTxt15'", TextInputLayout.class);
        target.labourTxt16 = Utils.findRequiredViewAsType(source, R.id.labourTxt16, "field 'labourTxt16'", TextInputLayout.class);
        // Sixteen partPriceEtHint TextInputLayout containers follow. The count matches the sixteen
        // rows bound further down: one zero row, five one rows, four two rows and six three rows,
        // each with its own partprice and labour EditText. If rows are added to or removed from
        // the layout, these numbered lookups and fields change with them.
        target.partPriceEtHint1 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint1, "field 'partPriceEtHint1'", TextInputLayout.class);
        target.partPriceEtHint2 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint2, "field 'partPriceEtHint2'", TextInputLayout.class);
        target.partPriceEtHint3 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint3, "field 'partPriceEtHint3'", TextInputLayout.class);
        target.partPriceEtHint4 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint4, "field 'partPriceEtHint4'", TextInputLayout.class);
        target.partPriceEtHint5 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint5, "field 'partPriceEtHint5'", TextInputLayout.class);
        target.partPriceEtHint6 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint6, "field 'partPriceEtHint6'", TextInputLayout.class);
        target.partPriceEtHint7 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint7, "field 'partPriceEtHint7'", TextInputLayout.class);
        target.partPriceEtHint8 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint8, "field 'partPriceEtHint8'", TextInputLayout.class);
        target.partPriceEtHint9 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint9, "field 'partPriceEtHint9'", TextInputLayout.class);
        target.partPriceEtHint10 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint10, "field 'partPriceEtHint10'", TextInputLayout.class);
        target.partPriceEtHint11 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint11, "field 'partPriceEtHint11'", TextInputLayout.class);
        target.partPriceEtHint12 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint12, "field 'partPriceEtHint12'", TextInputLayout.class);
        target.partPriceEtHint13 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint13, "field 'partPriceEtHint13'", TextInputLayout.class);
        target.partPriceEtHint14 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint14, "field 'partPriceEtHint14'", TextInputLayout.class);
        target.partPriceEtHint15 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint15, "field 'partPriceEtHint15'", TextInputLayout.class);
        target.partPriceEtHint16 = Utils.findRequiredViewAsType(source, R.id.partPriceEtHint16, "field 'partPriceEtHint16'", TextInputLayout.class);
        // flip_heading and collision_partimg are requested as AppCompatImageView, so the layout
        // element must be that class or a subclass. A plain ImageView with the right ID would
        // still fail the cast and throw.
        target.flip_heading = Utils.findRequiredViewAsType(source, R.id.flip_heading, "field 'flip_heading'", AppCompatImageView.class);
        // globalpartname is a plain TextView. Like every lookup here, it is bound once per row
        // view, not once per list.
        target.globalpartname = Utils.findRequiredViewAsType(source, R.id.globalpartname, "field 'globalpartname'", TextView.class);
        target.collision_partimg = Utils.findRequiredViewAsType(source, R.id.collision_partimg, "field 'collision_partimg'", AppCompatImageView.class);
        // The zero group has a single row: a price EditText, a labour EditText, a check icon with
        // its TextView label, a dropdown icon and the zero_dropdown1_layout container.
        target.zero_partprice1 = Utils.findRequiredViewAsType(source, R.id.zero_partprice1, "field 'zero_partprice1'", EditText.class);
        target.zero_labour1 = Utils.findRequiredViewAsType(source, R.id.zero_labour1, "field 'zero_labour1'", EditText.class);
        target.zero_check1 = Utils.findRequiredViewAsType(source, R.id.zero_check1, "field 'zero_check1'", AppCompatImageView.class);
        target.zero_checktext1 = Utils.findRequiredViewAsType(source, R.id.zero_checktext1, "field 'zero_checktext1'", TextView.class);
        // Dropdown icons are requested as plain ImageView, a looser check than the one for the
        // check icons. Any ImageView subclass, AppCompatImageView included, passes this cast.
        target.zero_dropdown1 = Utils.findRequiredViewAsType(source, R.id.zero_dropdown1, "field 'zero_dropdown1'", ImageView.class);
        target.zero_dropdown1_layout = Utils.findRequiredViewAsType(source, R.id.zero_dropdown1_layout, "field 'zero_dropdown1_layout'", LinearLayout.class);
        // These five LinearLayout containers belong to the one group. Two are for the rows
        // suffixed 1 and 2, and three are for the rows suffixed 1_3, 2_3 and 3_3. lh_rh_0 and
        // lh_rh_1_3 are more LinearLayout containers bound next to them.
        target.one_dropdown1_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_layout, "field 'one_dropdown1_layout'", LinearLayout.class);
        target.one_dropdown2_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_layout, "field 'one_dropdown2_layout'", LinearLayout.class);
        target.one_dropdown1_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_3_layout, "field 'one_dropdown1_3_layout'", LinearLayout.class);
        target.one_dropdown2_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_3_layout, "field 'one_dropdown2_3_layout'", LinearLayout.class);
        target.one_dropdown3_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown3_3_layout, "field 'one_dropdown3_3_layout'", LinearLayout.class);
        target.lh_rh_0 = Utils.findRequiredViewAsType(source, R.id.lh_rh_0, "field 'lh_rh_0'", LinearLayout.class);
        target.lh_rh_1_3 = Utils.findRequiredViewAsType(source, R.id.lh_rh_1_3, "field 'lh_rh_1_3'", LinearLayout.class);
        // The 1_3, 2_3 and 3_3 rows repeat the single-row pattern, with the three check icons
        // looked up together. Line order does not change the result, since each lookup is
        // independent. It only decides which fields are already set if a later lookup throws.
        target.one_checktext1_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext1_3, "field 'one_checktext1_3'", TextView.class);
        target.one_check1_3 = Utils.findRequiredViewAsType(source, R.id.one_check1_3, "field 'one_check1_3'", AppCompatImageView.class);
        target.one_check2_3 = Utils.findRequiredViewAsType(source, R.id.one_check2_3, "field 'one_check2_3'", AppCompatImageView.class);
        target.one_check3_3 = Utils.findRequiredViewAsType(source, R.id.one_check3_3, "field 'one_check3_3'", AppCompatImageView.class);
        target.one_partprice1_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice1_3, "field 'one_partprice1_3'", EditText.class);
        target.one_labour1_3 = Utils.findRequiredViewAsType(source, R.id.one_labour1_3, "field 'one_labour1_3'", EditText.class);
        target.one_dropdown1_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_3, "field 'one_dropdown1_3'", ImageView.class);
        target.one_checktext2_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext2_3, "field 'one_checktext2_3'", TextView.class);
        target.one_partprice2_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice2_3, "field 'one_partprice2_3'", EditText.class);
        target.one_labour2_3 = Utils.findRequiredViewAsType(source, R.id.one_labour2_3, "field 'one_labour2_3'", EditText.class);
        target.one_dropdown2_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_3, "field 'one_dropdown2_3'", ImageView.class);
        target.one_checktext3_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext3_3, "field 'one_checktext3_3'", TextView.class);
        target.one_partprice3_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice3_3, "field 'one_partprice3_3'", EditText.class);
        target.one_labour3_3 = Utils.findRequiredViewAsType(source, R.id.one_labour3_3, "field 'one_labour3_3'", EditText.class);
        target.one_dropdown3_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown3_3, "field 'one_dropdown3_3'", ImageView.class);
        // Rows 1 and 2 of the one group each bind a check icon, its label, price and labour
        // EditTexts and a dropdown icon. The lh_rh_1 container that follows is another
        // LinearLayout.
        target.one_check1 = Utils.findRequiredViewAsType(source, R.id.one_check1, "field 'one_check1'", AppCompatImageView.class);
        target.one_checktext1 = Utils.findRequiredViewAsType(source, R.id.one_checktext1, "field 'one_checktext1'", TextView.class);
        target.one_partprice1 = Utils.findRequiredViewAsType(source, R.id.one_partprice1, "field 'one_partprice1'", EditText.class);
        target.one_labour1 = Utils.findRequiredViewAsType(source, R.id.one_labour1, "field 'one_labour1'", EditText.class);
        target.one_dropdown1 = Utils.findRequiredViewAsType(source, R.id.one_dropdown1, "field 'one_dropdown1'", ImageView.class);
        target.one_check2 = Utils.findRequiredViewAsType(source, R.id.one_check2, "field 'one_check2'", AppCompatImageView.class);
        target.one_checktext2 = Utils.findRequiredViewAsType(source, R.id.one_checktext2, "field 'one_checktext2'", TextView.class);
        target.one_partprice2 = Utils.findRequiredViewAsType(source, R.id.one_partprice2, "field 'one_partprice2'", EditText.class);
        target.one_labour2 = Utils.findRequiredViewAsType(source, R.id.one_labour2, "field 'one_labour2'", EditText.class);
        target.one_dropdown2 = Utils.findRequiredViewAsType(source, R.id.one_dropdown2, "field 'one_dropdown2'", ImageView.class);
        target.lh_rh_1 = Utils.findRequiredViewAsType(source, R.id.lh_rh_1, "field 'lh_rh_1'", LinearLayout.class);
        // The two group binds two heading TextViews and four rows. two_heading1 is looked up
        // before rows 1 and 2, and two_heading2 before rows 3 and 4, with the lh_rh_2 container
        // after them.
        target.two_heading1 = Utils.findRequiredViewAsType(source, R.id.two_heading1, "field 'two_heading1'", TextView.class);
        target.two_check1 = Utils.findRequiredViewAsType(source, R.id.two_check1, "field 'two_check1'", AppCompatImageView.class);
        target.two_checktext1 = Utils.findRequiredViewAsType(source, R.id.two_checktext1, "field 'two_checktext1'", TextView.class);
        target.two_partprice1 = Utils.findRequiredViewAsType(source, R.id.two_partprice1, "field 'two_partprice1'", EditText.class);
        target.two_labour1 = Utils.findRequiredViewAsType(source, R.id.two_labour1, "field 'two_labour1'", EditText.class);
        target.two_dropdown1 = Utils.findRequiredViewAsType(source, R.id.two_dropdown1, "field 'two_dropdown1'", ImageView.class);
        target.two_check2 = Utils.findRequiredViewAsType(source, R.id.two_check2, "field 'two_check2'", AppCompatImageView.class);
        target.two_checktext2 = Utils.findRequiredViewAsType(source, R.id.two_checktext2, "field 'two_checktext2'", TextView.class);
        target.two_partprice2 = Utils.findRequiredViewAsType(source, R.id.two_partprice2, "field 'two_partprice2'", EditText.class);
        target.two_labour2 = Utils.findRequiredViewAsType(source, R.id.two_labour2, "field 'two_labour2'", EditText.class);
        target.two_dropdown2 = Utils.findRequiredViewAsType(source, R.id.two_dropdown2, "field 'two_dropdown2'", ImageView.class);
        target.two_heading2 = Utils.findRequiredViewAsType(source, R.id.two_heading2, "field 'two_heading2'", TextView.class);
        target.two_check3 = Utils.findRequiredViewAsType(source, R.id.two_check3, "field 'two_check3'", AppCompatImageView.class);
        target.two_checktext3 = Utils.findRequiredViewAsType(source, R.id.two_checktext3, "field 'two_checktext3'", TextView.class);
        target.two_partprice3 = Utils.findRequiredViewAsType(source, R.id.two_partprice3, "field 'two_partprice3'", EditText.class);
        target.two_labour3 = Utils.findRequiredViewAsType(source, R.id.two_labour3, "field 'two_labour3'", EditText.class);
        target.two_dropdown3 = Utils.findRequiredViewAsType(source, R.id.two_dropdown3, "field 'two_dropdown3'", ImageView.class);
        target.two_check4 = Utils.findRequiredViewAsType(source, R.id.two_check4, "field 'two_check4'", AppCompatImageView.class);
        target.two_checktext4 = Utils.findRequiredViewAsType(source, R.id.two_checktext4, "field 'two_checktext4'", TextView.class);
        target.two_partprice4 = Utils.findRequiredViewAsType(source, R.id.two_partprice4, "field 'two_partprice4'", EditText.class);
        target.two_labour4 = Utils.findRequiredViewAsType(source, R.id.two_labour4, "field 'two_labour4'", EditText.class);
        target.two_dropdown4 = Utils.findRequiredViewAsType(source, R.id.two_dropdown4, "field 'two_dropdown4'", ImageView.class);
        target.lh_rh_2 = Utils.findRequiredViewAsType(source, R.id.lh_rh_2, "field 'lh_rh_2'", LinearLayout.class);
        // The three group follows the same pattern with six rows. three_heading1 is looked up
        // before rows 1 to 3 and three_heading2 before rows 4 to 6, then the lh_rh_3 container.
        target.three_heading1 = Utils.findRequiredViewAsType(source, R.id.three_heading1, "field 'three_heading1'", TextView.class);
        target.three_check1 = Utils.findRequiredViewAsType(source, R.id.three_check1, "field 'three_check1'", AppCompatImageView.class);
        target.three_checktext1 = Utils.findRequiredViewAsType(source, R.id.three_checktext1, "field 'three_checktext1'", TextView.class);
        target.three_partprice1 = Utils.findRequiredViewAsType(source, R.id.three_partprice1, "field 'three_partprice1'", EditText.class);
        target.three_labour1 = Utils.findRequiredViewAsType(source, R.id.three_labour1, "field 'three_labour1'", EditText.class);
        target.three_dropdown1 = Utils.findRequiredViewAsType(source, R.id.three_dropdown1, "field 'three_dropdown1'", ImageView.class);
        target.three_check2 = Utils.findRequiredViewAsType(source, R.id.three_check2, "field 'three_check2'", AppCompatImageView.class);
        target.three_checktext2 = Utils.findRequiredViewAsType(source, R.id.three_checktext2, "field 'three_checktext2'", TextView.class);
        target.three_partprice2 = Utils.findRequiredViewAsType(source, R.id.three_partprice2, "field 'three_partprice2'", EditText.class);
        target.three_labour2 = Utils.findRequiredViewAsType(source, R.id.three_labour2, "field 'three_labour2'", EditText.class);
        target.three_dropdown2 = Utils.findRequiredViewAsType(source, R.id.three_dropdown2, "field 'three_dropdown2'", ImageView.class);
        target.three_check3 = Utils.findRequiredViewAsType(source, R.id.three_check3, "field 'three_check3'", AppCompatImageView.class);
        target.three_checktext3 = Utils.findRequiredViewAsType(source, R.id.three_checktext3, "field 'three_checktext3'", TextView.class);
        target.three_partprice3 = Utils.findRequiredViewAsType(source, R.id.three_partprice3, "field 'three_partprice3'", EditText.class);
        target.three_labour3 = Utils.findRequiredViewAsType(source, R.id.three_labour3, "field 'three_labour3'", EditText.class);
        target.three_dropdown3 = Utils.findRequiredViewAsType(source, R.id.three_dropdown3, "field 'three_dropdown3'", ImageView.class);
        target.three_heading2 = Utils.findRequiredViewAsType(source, R.id.three_heading2, "field 'three_heading2'", TextView.class);
        target.three_check4 = Utils.findRequiredViewAsType(source, R.id.three_check4, "field 'three_check4'", AppCompatImageView.class);
        target.three_checktext4 = Utils.findRequiredViewAsType(source, R.id.three_checktext4, "field 'three_checktext4'", TextView.class);
        target.three_partprice4 = Utils.findRequiredViewAsType(source, R.id.three_partprice4, "field 'three_partprice4'", EditText.class);
        target.three_labour4 = Utils.findRequiredViewAsType(source, R.id.three_labour4, "field 'three_labour4'", EditText.class);
        target.three_dropdown4 = Utils.findRequiredViewAsType(source, R.id.three_dropdown4, "field 'three_dropdown4'", ImageView.class);
        // Rows 5 and 6 are the highest-numbered rows in any group. Each still needs all five of
        // its IDs in the layout, or construction fails at the first one missing.
        target.three_check5 = Utils.findRequiredViewAsType(source, R.id.three_check5, "field 'three_check5'", AppCompatImageView.class);
        target.three_checktext5 = Utils.findRequiredViewAsType(source, R.id.three_checktext5, "field 'three_checktext5'", TextView.class);
        target.three_partprice5 = Utils.findRequiredViewAsType(source, R.id.three_partprice5, "field 'three_partprice5'", EditText.class);
        target.three_labour5 = Utils.findRequiredViewAsType(source, R.id.three_labour5, "field 'three_labour5'", EditText.class);
        target.three_dropdown5 = Utils.findRequiredViewAsType(source, R.id.three_dropdown5, "field 'three_dropdown5'", ImageView.class);
        target.three_check6 = Utils.findRequiredViewAsType(source, R.id.three_check6, "field 'three_check6'", AppCompatImageView.class);
        target.three_checktext6 = Utils.findRequiredViewAsType(source, R.id.three_checktext6, "field 'three_checktext6'", TextView.class);
        target.three_partprice6 = Utils.findRequiredViewAsType(source, R.id.three_partprice6, "field 'three_partprice6'", EditText.class);
        target.three_labour6 = Utils.findRequiredViewAsType(source, R.id.three_labour6, "field 'three_labour6'", EditText.class);
        target.three_dropdown6 = Utils.findRequiredViewAsType(source, R.id.three_dropdown6, "field 'three_dropdown6'", ImageView.class);
        target.lh_rh_3 = Utils.findRequiredViewAsType(source, R.id.lh_rh_3, "field 'lh_rh_3'", LinearLayout.class);
        // totcolllayout is the only RelativeLayout and the last lookup. A layout that lacks it
        // fails only after every other holder field has already been assigned.
        target.totcolllayout = Utils.findRequiredViewAsType(source, R.id.totcolllayout, "field 'totcolllayout'", RelativeLayout.class);
    }

    /**
     * Clears every holder field that the constructor set, in the same order, so the holder no
     * longer refers to the row's views. Any later code that reads those fields gets null.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is reset.
        Collision.vncollisionadapter.MyViewHolder target = this.target;
        // A second call finds null here and throws, so each binding instance can be unbound
        // exactly once. Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared. With this.target already null, any repeat call is
        // rejected at the check above.
        this.target = null;

        // Each field looked up in the constructor is nulled here. A field added to the lookup list
        // must also be added to this list, or the holder keeps that view after unbind.
        target.labourTxt1 = null;
        target.labourTxt2 = null;
        target.labourTxt3 = null;
        target.labourTxt4 = null;
        target.labourTxt5 = null;
        target.labourTxt6 = null;
        target.labourTxt7 = null;
        target.labourTxt8 = null;
        target.labourTxt9 = null;
        target.labourTxt10 = null;
        target.labourTxt11 = null;
        target.labourTxt12 = null;
        target.labourTxt13 = null;
        target.labourTxt14 = null;
        target.labourTxt15 = null;
        target.labourTxt16 = null;
        target.partPriceEtHint1 = null;
        target.partPriceEtHint2 = null;
        target.partPriceEtHint3 = null;
        target.partPriceEtHint4 = null;
        target.partPriceEtHint5 = null;
        target.partPriceEtHint6 = null;
        target.partPriceEtHint7 = null;
        target.partPriceEtHint8 = null;
        target.partPriceEtHint9 = null;
        target.partPriceEtHint10 = null;
        target.partPriceEtHint11 = null;
        target.partPriceEtHint12 = null;
        target.partPriceEtHint13 = null;
        target.partPriceEtHint14 = null;
        target.partPriceEtHint15 = null;
        target.partPriceEtHint16 = null;
        target.flip_heading = null;
        target.globalpartname = null;
        target.collision_partimg = null;
        // The zero row's views and its container are cleared next, matching the constructor's
        // order.
        target.zero_partprice1 = null;
        target.zero_labour1 = null;
        target.zero_check1 = null;
        target.zero_checktext1 = null;
        target.zero_dropdown1 = null;
        target.zero_dropdown1_layout = null;
        target.one_dropdown1_layout = null;
        target.one_dropdown2_layout = null;
        target.one_dropdown1_3_layout = null;
        target.one_dropdown2_3_layout = null;
        target.one_dropdown3_3_layout = null;
        // The lh_rh containers are cleared along with the rows of the group they were looked up
        // with.
        target.lh_rh_0 = null;
        target.lh_rh_1_3 = null;
        target.one_checktext1_3 = null;
        target.one_check1_3 = null;
        target.one_check2_3 = null;
        target.one_check3_3 = null;
        target.one_partprice1_3 = null;
        target.one_labour1_3 = null;
        target.one_dropdown1_3 = null;
        target.one_checktext2_3 = null;
        target.one_partprice2_3 = null;
        target.one_labour2_3 = null;
        target.one_dropdown2_3 = null;
        target.one_checktext3_3 = null;
        target.one_partprice3_3 = null;
        target.one_labour3_3 = null;
        target.one_dropdown3_3 = null;
        target.one_check1 = null;
        target.one_checktext1 = null;
        target.one_partprice1 = null;
        target.one_labour1 = null;
        target.one_dropdown1 = null;
        target.one_check2 = null;
        target.one_checktext2 = null;
        target.one_partprice2 = null;
        target.one_labour2 = null;
        target.one_dropdown2 = null;
        target.lh_rh_1 = null;
        // The two group's headings, rows and lh_rh_2 are cleared next.
        target.two_heading1 = null;
        target.two_check1 = null;
        target.two_checktext1 = null;
        target.two_partprice1 = null;
        target.two_labour1 = null;
        target.two_dropdown1 = null;
        target.two_check2 = null;
        target.two_checktext2 = null;
        target.two_partprice2 = null;
        target.two_labour2 = null;
        target.two_dropdown2 = null;
        target.two_heading2 = null;
        target.two_check3 = null;
        target.two_checktext3 = null;
        target.two_partprice3 = null;
        target.two_labour3 = null;
        target.two_dropdown3 = null;
        target.two_check4 = null;
        target.two_checktext4 = null;
        target.two_partprice4 = null;
        target.two_labour4 = null;
        target.two_dropdown4 = null;
        target.lh_rh_2 = null;
        // The three group's two headings and six rows are cleared next, then lh_rh_3.
        target.three_heading1 = null;
        target.three_check1 = null;
        target.three_checktext1 = null;
        target.three_partprice1 = null;
        target.three_labour1 = null;
        target.three_dropdown1 = null;
        target.three_check2 = null;
        target.three_checktext2 = null;
        target.three_partprice2 = null;
        target.three_labour2 = null;
        target.three_dropdown2 = null;
        target.three_check3 = null;
        target.three_checktext3 = null;
        target.three_partprice3 = null;
        target.three_labour3 = null;
        target.three_dropdown3 = null;
        target.three_heading2 = null;
        target.three_check4 = null;
        target.three_checktext4 = null;
        target.three_partprice4 = null;
        target.three_labour4 = null;
        target.three_dropdown4 = null;
        target.three_check5 = null;
        target.three_checktext5 = null;
        target.three_partprice5 = null;
        target.three_labour5 = null;
        target.three_dropdown5 = null;
        target.three_check6 = null;
        target.three_checktext6 = null;
        target.three_partprice6 = null;
        target.three_labour6 = null;
        target.three_dropdown6 = null;
        target.lh_rh_3 = null;
        // The last field cleared. After this line the holder keeps no view reference from this
        // binding, and this instance cannot bind again.
        target.totcolllayout = null;
    }
}
