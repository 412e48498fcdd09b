/*
 * Connects one row view of a collision parts list to the fields of its view holder, so the
 * holder's code can read and change those widgets without looking them up itself. The constructor
 * takes the holder and the row's root view, finds each widget by its resource id below that root,
 * checks its type, and stores it in the matching holder field. Callers must build this object once
 * per inflated row and later call unbind exactly once, which nulls the same fields in the same
 * order and detaches the holder. The holder is the only state the two methods share, through the
 * target field.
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
 * Implements ButterKnife's Unbinder, so whoever creates it keeps the returned object and calls
 * unbind when the row's views should no longer be held by the view holder.
 */
public class Collision$carpartdetailsfragment$collisionadapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is non-null from construction until unbind runs, and
   * unbind uses a null value here to detect a second call.
   */
  private Collision.carpartdetailsfragment.collisionadapter.MyViewHolder target;

  /**
   * Precondition: source must contain a view for every id listed below, each of the stated class
   * or a subclass. findRequiredViewAsType throws IllegalStateException when an id is absent or the
   * view cannot be cast, and the description string such as "field 'labourTxt1'" names the failing
   * field in that message. Because the lookups run one after another with no recovery, a missing
   * id stops construction part way and leaves the earlier holder fields set and the later ones
   * unset.
   */
  public Collision$carpartdetailsfragment$collisionadapter$MyViewHolder_ViewBinding(Collision.carpartdetailsfragment.collisionadapter.MyViewHolder target,
      View source) {
    // Stored first so that unbind can later reach the holder whose fields this constructor fills.
    this.target = target;

    // Sixteen TextInputLayout wrappers, labourTxt1 to labourTxt16, each found by its own id; a
    // layout that drops any one of them fails binding for the whole row.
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
    // Second block of sixteen TextInputLayout wrappers, partPriceEtHint1 to partPriceEtHint16,
    // bound the same way as the labourTxt block above.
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
    // Row-level views follow: flip_heading and collision_partimg must be AppCompatImageView, not
    // just any ImageView, while globalpartname only has to be a TextView.
    target.flip_heading = Utils.findRequiredViewAsType(source, R.id.flip_heading, "field 'flip_heading'", AppCompatImageView.class);
    target.globalpartname = Utils.findRequiredViewAsType(source, R.id.globalpartname, "field 'globalpartname'", TextView.class);
    target.collision_partimg = Utils.findRequiredViewAsType(source, R.id.collision_partimg, "field 'collision_partimg'", AppCompatImageView.class);
    // The zero_ group binds one row of five widgets: two EditText inputs, a check image, its label
    // and a dropdown image. Later groups repeat this five-widget pattern per row.
    target.zero_partprice1 = Utils.findRequiredViewAsType(source, R.id.zero_partprice1, "field 'zero_partprice1'", EditText.class);
    target.zero_labour1 = Utils.findRequiredViewAsType(source, R.id.zero_labour1, "field 'zero_labour1'", EditText.class);
    target.zero_check1 = Utils.findRequiredViewAsType(source, R.id.zero_check1, "field 'zero_check1'", AppCompatImageView.class);
    target.zero_checktext1 = Utils.findRequiredViewAsType(source, R.id.zero_checktext1, "field 'zero_checktext1'", TextView.class);
    target.zero_dropdown1 = Utils.findRequiredViewAsType(source, R.id.zero_dropdown1, "field 'zero_dropdown1'", ImageView.class);
    // LinearLayout containers for the dropdown rows; holding them separately from their child
    // widgets lets the holder show, hide or reuse a whole row at once.
    target.zero_dropdown1_layout = Utils.findRequiredViewAsType(source, R.id.zero_dropdown1_layout, "field 'zero_dropdown1_layout'", LinearLayout.class);
    target.one_dropdown1_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_layout, "field 'one_dropdown1_layout'", LinearLayout.class);
    target.one_dropdown2_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_layout, "field 'one_dropdown2_layout'", LinearLayout.class);
    target.one_dropdown1_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_3_layout, "field 'one_dropdown1_3_layout'", LinearLayout.class);
    target.one_dropdown2_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_3_layout, "field 'one_dropdown2_3_layout'", LinearLayout.class);
    target.one_dropdown3_3_layout = Utils.findRequiredViewAsType(source, R.id.one_dropdown3_3_layout, "field 'one_dropdown3_3_layout'", LinearLayout.class);
    // lh_rh_0 and lh_rh_1_3 are LinearLayout containers; each of the lh_rh_ groups bound in this
    // constructor has exactly one such container.
    target.lh_rh_0 = Utils.findRequiredViewAsType(source, R.id.lh_rh_0, "field 'lh_rh_0'", LinearLayout.class);
    target.lh_rh_1_3 = Utils.findRequiredViewAsType(source, R.id.lh_rh_1_3, "field 'lh_rh_1_3'", LinearLayout.class);
    // The one_ rows with the _3 suffix: three rows, each with a check image, label, part price
    // input, labour input and dropdown image. Here the label of row 1 is bound before its check
    // image, and the three check images are bound together rather than row by row, which does not
    // matter because each lookup is independent.
    target.one_checktext1_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext1_3, "field 'one_checktext1_3'", TextView.class);
    target.one_check1_3 = Utils.findRequiredViewAsType(source, R.id.one_check1_3, "field 'one_check1_3'", AppCompatImageView.class);
    target.one_check2_3 = Utils.findRequiredViewAsType(source, R.id.one_check2_3, "field 'one_check2_3'", AppCompatImageView.class);
    target.one_check3_3 = Utils.findRequiredViewAsType(source, R.id.one_check3_3, "field 'one_check3_3'", AppCompatImageView.class);
    target.one_partprice1_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice1_3, "field 'one_partprice1_3'", EditText.class);
    target.one_labour1_3 = Utils.findRequiredViewAsType(source, R.id.one_labour1_3, "field 'one_labour1_3'", EditText.class);
    // Dropdown images here and in every other row are bound as plain ImageView, so the layout may
    // use ImageView or any subclass for them, unlike the check images.
    target.one_dropdown1_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown1_3, "field 'one_dropdown1_3'", ImageView.class);
    target.one_checktext2_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext2_3, "field 'one_checktext2_3'", TextView.class);
    target.one_partprice2_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice2_3, "field 'one_partprice2_3'", EditText.class);
    target.one_labour2_3 = Utils.findRequiredViewAsType(source, R.id.one_labour2_3, "field 'one_labour2_3'", EditText.class);
    target.one_dropdown2_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown2_3, "field 'one_dropdown2_3'", ImageView.class);
    target.one_checktext3_3 = Utils.findRequiredViewAsType(source, R.id.one_checktext3_3, "field 'one_checktext3_3'", TextView.class);
    target.one_partprice3_3 = Utils.findRequiredViewAsType(source, R.id.one_partprice3_3, "field 'one_partprice3_3'", EditText.class);
    target.one_labour3_3 = Utils.findRequiredViewAsType(source, R.id.one_labour3_3, "field 'one_labour3_3'", EditText.class);
    target.one_dropdown3_3 = Utils.findRequiredViewAsType(source, R.id.one_dropdown3_3, "field 'one_dropdown3_3'", ImageView.class);
    // The one_ rows without the _3 suffix: two rows, each bound in the order check, label, part
    // price, labour, dropdown.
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
    // Container for the two one_ rows just above, bound after them; the order of lookups has no
    // effect on the result.
    target.lh_rh_1 = Utils.findRequiredViewAsType(source, R.id.lh_rh_1, "field 'lh_rh_1'", LinearLayout.class);
    // The two_ group has four rows split under two headings: two_heading1 comes before rows 1 and
    // 2, and two_heading2 before rows 3 and 4.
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
    // Second heading of the two_ group; rows 3 and 4 below follow the same five-widget pattern as
    // rows 1 and 2.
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
    // Container for the two_ group as a whole.
    target.lh_rh_2 = Utils.findRequiredViewAsType(source, R.id.lh_rh_2, "field 'lh_rh_2'", LinearLayout.class);
    // The three_ group has six rows under two headings: three_heading1 before rows 1 to 3, and
    // three_heading2 before rows 4 to 6, each row again a check, label, part price, labour and
    // dropdown.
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
    // Second heading of the three_ group, placed before rows 4, 5 and 6.
    target.three_heading2 = Utils.findRequiredViewAsType(source, R.id.three_heading2, "field 'three_heading2'", TextView.class);
    target.three_check4 = Utils.findRequiredViewAsType(source, R.id.three_check4, "field 'three_check4'", AppCompatImageView.class);
    target.three_checktext4 = Utils.findRequiredViewAsType(source, R.id.three_checktext4, "field 'three_checktext4'", TextView.class);
    target.three_partprice4 = Utils.findRequiredViewAsType(source, R.id.three_partprice4, "field 'three_partprice4'", EditText.class);
    target.three_labour4 = Utils.findRequiredViewAsType(source, R.id.three_labour4, "field 'three_labour4'", EditText.class);
    target.three_dropdown4 = Utils.findRequiredViewAsType(source, R.id.three_dropdown4, "field 'three_dropdown4'", ImageView.class);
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
    // Container for the three_ group.
    target.lh_rh_3 = Utils.findRequiredViewAsType(source, R.id.lh_rh_3, "field 'lh_rh_3'", LinearLayout.class);
    // Last lookup; totcolllayout is the only view that must be a RelativeLayout. Once this line
    // runs, every holder field listed in this class is non-null.
    target.totcolllayout = Utils.findRequiredViewAsType(source, R.id.totcolllayout, "field 'totcolllayout'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so a discarded row's views are not kept alive through
   * the holder. Precondition: the constructor finished and unbind has not run yet.
   */
  @Override
  public void unbind() {
    // Copied to a local because the next steps clear the field, and the local is then the only way
    // to reach the holder.
    Collision.carpartdetailsfragment.collisionadapter.MyViewHolder target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing, so
    // callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so the binding object itself stops pointing at the holder
    // even though the nulling below could be interrupted.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order: 131 assignments
    // matching the 131 lookups. A field added to the constructor must also be added here, or the
    // holder keeps that view after unbind.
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
    // The partPriceEtHint block, again sixteen fields, cleared just after the labourTxt block as
    // in binding.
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
    // Row-level views flip_heading, globalpartname and collision_partimg are dropped before the
    // dropdown groups.
    target.flip_heading = null;
    target.globalpartname = null;
    target.collision_partimg = null;
    // zero_ row fields are cleared in the order they were bound: part price, labour, check, label,
    // dropdown.
    target.zero_partprice1 = null;
    target.zero_labour1 = null;
    target.zero_check1 = null;
    target.zero_checktext1 = null;
    target.zero_dropdown1 = null;
    // The row containers are cleared separately from their child widgets, as they were bound
    // separately.
    target.zero_dropdown1_layout = null;
    target.one_dropdown1_layout = null;
    target.one_dropdown2_layout = null;
    target.one_dropdown1_3_layout = null;
    target.one_dropdown2_3_layout = null;
    target.one_dropdown3_3_layout = null;
    target.lh_rh_0 = null;
    target.lh_rh_1_3 = null;
    // The one_ rows with the _3 suffix, cleared in binding order with the three check images
    // together.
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
    // The one_ rows without a suffix, then their container lh_rh_1.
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
    // The two_ group: heading, four rows under two headings, then lh_rh_2 last.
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
    // The three_ group: two headings around six rows, then its container lh_rh_3.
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
    // Last field; after this line no field of the holder named in this class refers to a view, and
    // the holder must not touch them until a new binding object is created for a row.
    target.totcolllayout = null;
  }
}
