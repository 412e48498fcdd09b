/*
 * Connects a Collision.carpartdetailsfragment1 instance to the views of an inflated layout, then
 * later disconnects them. The constructor looks up each required view by its resource id inside
 * the given source view. It casts each view to the declared widget type and writes it straight
 * into the matching field of the target. unbind() reverses this by setting the same fields back to
 * null. The binder keeps the target between the two calls, and clearing that reference is also how
 * a second unbind() is detected. The calls must come in order: construct once after the layout
 * exists, then call unbind() at most once, after which the bound fields read null.
 */
package apps.autorox.co.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can keep the returned object and release every view reference
 * with one unbind() call. The binder assigns the target's fields directly from another class in
 * the same package, so Java requires those fields to be non-private.
 */
public class Collision$carpartdetailsfragment1_ViewBinding implements Unbinder {
    /**
     * The bound object. It is non-null from construction until the first unbind(), then null, and
     * that null is the only record this binder keeps that the bindings were cleared.
     */
    private Collision.carpartdetailsfragment1 target;

    /**
     * source must be a view whose subtree contains every id used below. Lookups run in the listed
     * order, and each throws IllegalStateException on a missing id or a wrong type. A failure
     * part-way leaves the earlier fields on the target already set and the later ones untouched,
     * and because the constructor throws, no binder is returned that could unbind them.
     */
    public Collision$carpartdetailsfragment1_ViewBinding(Collision.carpartdetailsfragment1 target, View source) {
        // Stored before any lookup so that unbind() can later read back the same object whose
        // fields are filled below.
        this.target = target;

        // Each call finds the view with this id under source, checks that it is an instance of the
        // given class, and returns it cast. The quoted string only feeds the error message. For
        // example, a layout without R.id.heading fails here at construction, with a message naming
        // field 'heading', instead of failing later with a NullPointerException where the field is
        // used.
        target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
        target.coltitle = Utils.findRequiredViewAsType(source, R.id.coltitle, "field 'coltitle'", TextView.class);
        target.colssubdone = Utils.findRequiredViewAsType(source, R.id.colssubdone, "field 'colssubdone'", TextView.class);
        // carparpreviewclose is bound as ImageView. If the layout declared this id on a widget
        // that is not an ImageView, the type check fails here with IllegalStateException naming
        // the field, so the layout and the field type have to change together.
        target.carparpreviewclose = Utils.findRequiredViewAsType(source, R.id.carparpreviewclose, "field 'carparpreviewclose'", ImageView.class);
        // titlayout and totcolllayout are both checked as RelativeLayout. A subclass of
        // RelativeLayout under this id would pass, but a LinearLayout or FrameLayout with the same
        // id would throw.
        target.titlayout = Utils.findRequiredViewAsType(source, R.id.titlayout, "field 'titlayout'", RelativeLayout.class);
        target.totcolllayout = Utils.findRequiredViewAsType(source, R.id.totcolllayout, "field 'totcolllayout'", RelativeLayout.class);
        // colsslist must be an instance of the androidx RecyclerView imported above. A view of any
        // other RecyclerView class, even one with the same simple name, is not an instance of this
        // type and fails the check.
        target.colsslist = Utils.findRequiredViewAsType(source, R.id.colsslist, "field 'colsslist'", RecyclerView.class);
        // Here the id and the field name differ: R.id.leftside is stored in left. The next four
        // lines follow the same pattern, from rightside to right, topside to top, backside to back
        // and frontside to front. The description string uses the field name, so a missing
        // leftside is reported as "field 'left'". Renaming a side means editing the id, the field
        // and the string together.
        target.left = Utils.findRequiredViewAsType(source, R.id.leftside, "field 'left'", FrameLayout.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.rightside, "field 'right'", FrameLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.topside, "field 'top'", FrameLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.backside, "field 'back'", FrameLayout.class);
        target.front = Utils.findRequiredViewAsType(source, R.id.frontside, "field 'front'", FrameLayout.class);
        // The first of 23 left "on" image views. The suffixes run in text order (1, 10, 11 … 19,
        // 2, 20 … 23, 3 … 9), not numeric order. The order does not change which views end up
        // bound, because every lookup is independent. It does decide which field the error names
        // when several ids are missing, since only the first failure is thrown.
        target.new_car_left_on_1 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_1, "field 'new_car_left_on_1'", ImageView.class);
        target.new_car_left_on_10 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_10, "field 'new_car_left_on_10'", ImageView.class);
        target.new_car_left_on_11 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_11, "field 'new_car_left_on_11'", ImageView.class);
        target.new_car_left_on_12 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_12, "field 'new_car_left_on_12'", ImageView.class);
        target.new_car_left_on_13 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_13, "field 'new_car_left_on_13'", ImageView.class);
        target.new_car_left_on_14 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_14, "field 'new_car_left_on_14'", ImageView.class);
        target.new_car_left_on_15 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_15, "field 'new_car_left_on_15'", ImageView.class);
        target.new_car_left_on_16 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_16, "field 'new_car_left_on_16'", ImageView.class);
        target.new_car_left_on_17 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_17, "field 'new_car_left_on_17'", ImageView.class);
        target.new_car_left_on_18 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_18, "field 'new_car_left_on_18'", ImageView.class);
        target.new_car_left_on_19 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_19, "field 'new_car_left_on_19'", ImageView.class);
        target.new_car_left_on_2 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_2, "field 'new_car_left_on_2'", ImageView.class);
        target.new_car_left_on_20 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_20, "field 'new_car_left_on_20'", ImageView.class);
        target.new_car_left_on_21 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_21, "field 'new_car_left_on_21'", ImageView.class);
        target.new_car_left_on_22 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_22, "field 'new_car_left_on_22'", ImageView.class);
        target.new_car_left_on_23 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_23, "field 'new_car_left_on_23'", ImageView.class);
        target.new_car_left_on_3 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_3, "field 'new_car_left_on_3'", ImageView.class);
        target.new_car_left_on_4 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_4, "field 'new_car_left_on_4'", ImageView.class);
        target.new_car_left_on_5 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_5, "field 'new_car_left_on_5'", ImageView.class);
        target.new_car_left_on_6 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_6, "field 'new_car_left_on_6'", ImageView.class);
        target.new_car_left_on_7 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_7, "field 'new_car_left_on_7'", ImageView.class);
        target.new_car_left_on_8 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_8, "field 'new_car_left_on_8'", ImageView.class);
        target.new_car_left_on_9 = Utils.findRequiredViewAsType(source, R.id.new_car_left_on_9, "field 'new_car_left_on_9'", ImageView.class);
        // 23 left "off" views with the same suffixes 1 to 23 as the "on" group above, each with
        // its own id. The layout must therefore hold 46 left-side image views for construction to
        // get past this side.
        target.new_car_left_off_1 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_1, "field 'new_car_left_off_1'", ImageView.class);
        target.new_car_left_off_10 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_10, "field 'new_car_left_off_10'", ImageView.class);
        target.new_car_left_off_11 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_11, "field 'new_car_left_off_11'", ImageView.class);
        target.new_car_left_off_12 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_12, "field 'new_car_left_off_12'", ImageView.class);
        target.new_car_left_off_13 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_13, "field 'new_car_left_off_13'", ImageView.class);
        target.new_car_left_off_14 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_14, "field 'new_car_left_off_14'", ImageView.class);
        target.new_car_left_off_15 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_15, "field 'new_car_left_off_15'", ImageView.class);
        target.new_car_left_off_16 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_16, "field 'new_car_left_off_16'", ImageView.class);
        target.new_car_left_off_17 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_17, "field 'new_car_left_off_17'", ImageView.class);
        target.new_car_left_off_18 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_18, "field 'new_car_left_off_18'", ImageView.class);
        target.new_car_left_off_19 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_19, "field 'new_car_left_off_19'", ImageView.class);
        target.new_car_left_off_2 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_2, "field 'new_car_left_off_2'", ImageView.class);
        target.new_car_left_off_20 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_20, "field 'new_car_left_off_20'", ImageView.class);
        target.new_car_left_off_21 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_21, "field 'new_car_left_off_21'", ImageView.class);
        target.new_car_left_off_22 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_22, "field 'new_car_left_off_22'", ImageView.class);
        target.new_car_left_off_23 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_23, "field 'new_car_left_off_23'", ImageView.class);
        target.new_car_left_off_3 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_3, "field 'new_car_left_off_3'", ImageView.class);
        target.new_car_left_off_4 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_4, "field 'new_car_left_off_4'", ImageView.class);
        target.new_car_left_off_5 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_5, "field 'new_car_left_off_5'", ImageView.class);
        target.new_car_left_off_6 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_6, "field 'new_car_left_off_6'", ImageView.class);
        target.new_car_left_off_7 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_7, "field 'new_car_left_off_7'", ImageView.class);
        target.new_car_left_off_8 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_8, "field 'new_car_left_off_8'", ImageView.class);
        target.new_car_left_off_9 = Utils.findRequiredViewAsType(source, R.id.new_car_left_off_9, "field 'new_car_left_off_9'", ImageView.class);
        // The right side lists its "off" group first and its "on" group after. Both hold 23 views
        // numbered 1 to 23, matching the left side's count, so the right side adds another 46
        // required views.
        target.new_car_right_off_1 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_1, "field 'new_car_right_off_1'", ImageView.class);
        target.new_car_right_off_10 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_10, "field 'new_car_right_off_10'", ImageView.class);
        target.new_car_right_off_11 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_11, "field 'new_car_right_off_11'", ImageView.class);
        target.new_car_right_off_12 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_12, "field 'new_car_right_off_12'", ImageView.class);
        target.new_car_right_off_13 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_13, "field 'new_car_right_off_13'", ImageView.class);
        target.new_car_right_off_14 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_14, "field 'new_car_right_off_14'", ImageView.class);
        target.new_car_right_off_15 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_15, "field 'new_car_right_off_15'", ImageView.class);
        target.new_car_right_off_16 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_16, "field 'new_car_right_off_16'", ImageView.class);
        target.new_car_right_off_17 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_17, "field 'new_car_right_off_17'", ImageView.class);
        target.new_car_right_off_18 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_18, "field 'new_car_right_off_18'", ImageView.class);
        target.new_car_right_off_19 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_19, "field 'new_car_right_off_19'", ImageView.class);
        target.new_car_right_off_2 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_2, "field 'new_car_right_off_2'", ImageView.class);
        target.new_car_right_off_20 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_20, "field 'new_car_right_off_20'", ImageView.class);
        target.new_car_right_off_21 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_21, "field 'new_car_right_off_21'", ImageView.class);
        target.new_car_right_off_22 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_22, "field 'new_car_right_off_22'", ImageView.class);
        target.new_car_right_off_23 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_23, "field 'new_car_right_off_23'", ImageView.class);
        target.new_car_right_off_3 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_3, "field 'new_car_right_off_3'", ImageView.class);
        target.new_car_right_off_4 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_4, "field 'new_car_right_off_4'", ImageView.class);
        target.new_car_right_off_5 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_5, "field 'new_car_right_off_5'", ImageView.class);
        target.new_car_right_off_6 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_6, "field 'new_car_right_off_6'", ImageView.class);
        target.new_car_right_off_7 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_7, "field 'new_car_right_off_7'", ImageView.class);
        target.new_car_right_off_8 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_8, "field 'new_car_right_off_8'", ImageView.class);
        target.new_car_right_off_9 = Utils.findRequiredViewAsType(source, R.id.new_car_right_off_9, "field 'new_car_right_off_9'", ImageView.class);
        // Right "on" group, 23 ids. An id misspelled as a nonexistent R.id name fails at compile
        // time. An id that exists in the app's resources but not inside source compiles fine and
        // fails only at runtime, when this constructor reaches that line.
        target.new_car_right_on_1 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_1, "field 'new_car_right_on_1'", ImageView.class);
        target.new_car_right_on_10 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_10, "field 'new_car_right_on_10'", ImageView.class);
        target.new_car_right_on_11 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_11, "field 'new_car_right_on_11'", ImageView.class);
        target.new_car_right_on_12 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_12, "field 'new_car_right_on_12'", ImageView.class);
        target.new_car_right_on_13 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_13, "field 'new_car_right_on_13'", ImageView.class);
        target.new_car_right_on_14 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_14, "field 'new_car_right_on_14'", ImageView.class);
        target.new_car_right_on_15 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_15, "field 'new_car_right_on_15'", ImageView.class);
        target.new_car_right_on_16 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_16, "field 'new_car_right_on_16'", ImageView.class);
        target.new_car_right_on_17 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_17, "field 'new_car_right_on_17'", ImageView.class);
        target.new_car_right_on_18 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_18, "field 'new_car_right_on_18'", ImageView.class);
        target.new_car_right_on_19 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_19, "field 'new_car_right_on_19'", ImageView.class);
        target.new_car_right_on_2 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_2, "field 'new_car_right_on_2'", ImageView.class);
        target.new_car_right_on_20 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_20, "field 'new_car_right_on_20'", ImageView.class);
        target.new_car_right_on_21 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_21, "field 'new_car_right_on_21'", ImageView.class);
        target.new_car_right_on_22 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_22, "field 'new_car_right_on_22'", ImageView.class);
        target.new_car_right_on_23 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_23, "field 'new_car_right_on_23'", ImageView.class);
        target.new_car_right_on_3 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_3, "field 'new_car_right_on_3'", ImageView.class);
        target.new_car_right_on_4 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_4, "field 'new_car_right_on_4'", ImageView.class);
        target.new_car_right_on_5 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_5, "field 'new_car_right_on_5'", ImageView.class);
        target.new_car_right_on_6 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_6, "field 'new_car_right_on_6'", ImageView.class);
        target.new_car_right_on_7 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_7, "field 'new_car_right_on_7'", ImageView.class);
        target.new_car_right_on_8 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_8, "field 'new_car_right_on_8'", ImageView.class);
        target.new_car_right_on_9 = Utils.findRequiredViewAsType(source, R.id.new_car_right_on_9, "field 'new_car_right_on_9'", ImageView.class);
        // The top side binds five "off" views, numbered 1 to 5.
        target.new_car_top_off_1 = Utils.findRequiredViewAsType(source, R.id.new_car_top_off_1, "field 'new_car_top_off_1'", ImageView.class);
        target.new_car_top_off_2 = Utils.findRequiredViewAsType(source, R.id.new_car_top_off_2, "field 'new_car_top_off_2'", ImageView.class);
        target.new_car_top_off_3 = Utils.findRequiredViewAsType(source, R.id.new_car_top_off_3, "field 'new_car_top_off_3'", ImageView.class);
        target.new_car_top_off_4 = Utils.findRequiredViewAsType(source, R.id.new_car_top_off_4, "field 'new_car_top_off_4'", ImageView.class);
        target.new_car_top_off_5 = Utils.findRequiredViewAsType(source, R.id.new_car_top_off_5, "field 'new_car_top_off_5'", ImageView.class);
        // The top "on" views start at 2, and no new_car_top_on_1 is bound. So the top side has
        // four "on" fields against five "off" fields, nine views in all.
        target.new_car_top_on_2 = Utils.findRequiredViewAsType(source, R.id.new_car_top_on_2, "field 'new_car_top_on_2'", ImageView.class);
        target.new_car_top_on_3 = Utils.findRequiredViewAsType(source, R.id.new_car_top_on_3, "field 'new_car_top_on_3'", ImageView.class);
        target.new_car_top_on_4 = Utils.findRequiredViewAsType(source, R.id.new_car_top_on_4, "field 'new_car_top_on_4'", ImageView.class);
        target.new_car_top_on_5 = Utils.findRequiredViewAsType(source, R.id.new_car_top_on_5, "field 'new_car_top_on_5'", ImageView.class);
        // The front "on" group binds 11 views: 1 to 10 and 13, with no 11 or 12. The front "off"
        // group below binds all 13, so the front side has 24 bound image views, and suffixes 11
        // and 12 exist only as "off" fields.
        target.new_car_front_on_1 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_1, "field 'new_car_front_on_1'", ImageView.class);
        target.new_car_front_on_10 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_10, "field 'new_car_front_on_10'", ImageView.class);
        target.new_car_front_on_13 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_13, "field 'new_car_front_on_13'", ImageView.class);
        target.new_car_front_on_2 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_2, "field 'new_car_front_on_2'", ImageView.class);
        target.new_car_front_on_3 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_3, "field 'new_car_front_on_3'", ImageView.class);
        target.new_car_front_on_4 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_4, "field 'new_car_front_on_4'", ImageView.class);
        target.new_car_front_on_5 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_5, "field 'new_car_front_on_5'", ImageView.class);
        target.new_car_front_on_6 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_6, "field 'new_car_front_on_6'", ImageView.class);
        target.new_car_front_on_7 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_7, "field 'new_car_front_on_7'", ImageView.class);
        target.new_car_front_on_8 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_8, "field 'new_car_front_on_8'", ImageView.class);
        target.new_car_front_on_9 = Utils.findRequiredViewAsType(source, R.id.new_car_front_on_9, "field 'new_car_front_on_9'", ImageView.class);
        // Front "off" group: 13 views numbered 1 to 13, listed in the same text order as the other
        // groups.
        target.new_car_front_off_1 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_1, "field 'new_car_front_off_1'", ImageView.class);
        target.new_car_front_off_10 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_10, "field 'new_car_front_off_10'", ImageView.class);
        target.new_car_front_off_11 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_11, "field 'new_car_front_off_11'", ImageView.class);
        target.new_car_front_off_12 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_12, "field 'new_car_front_off_12'", ImageView.class);
        target.new_car_front_off_13 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_13, "field 'new_car_front_off_13'", ImageView.class);
        target.new_car_front_off_2 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_2, "field 'new_car_front_off_2'", ImageView.class);
        target.new_car_front_off_3 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_3, "field 'new_car_front_off_3'", ImageView.class);
        target.new_car_front_off_4 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_4, "field 'new_car_front_off_4'", ImageView.class);
        target.new_car_front_off_5 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_5, "field 'new_car_front_off_5'", ImageView.class);
        target.new_car_front_off_6 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_6, "field 'new_car_front_off_6'", ImageView.class);
        target.new_car_front_off_7 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_7, "field 'new_car_front_off_7'", ImageView.class);
        target.new_car_front_off_8 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_8, "field 'new_car_front_off_8'", ImageView.class);
        target.new_car_front_off_9 = Utils.findRequiredViewAsType(source, R.id.new_car_front_off_9, "field 'new_car_front_off_9'", ImageView.class);
        // Back "on" group: 14 views numbered 1 to 14, matched one for one by the 14 back "off"
        // views that follow.
        target.new_car_back_on_1 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_1, "field 'new_car_back_on_1'", ImageView.class);
        target.new_car_back_on_10 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_10, "field 'new_car_back_on_10'", ImageView.class);
        target.new_car_back_on_11 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_11, "field 'new_car_back_on_11'", ImageView.class);
        target.new_car_back_on_12 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_12, "field 'new_car_back_on_12'", ImageView.class);
        target.new_car_back_on_13 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_13, "field 'new_car_back_on_13'", ImageView.class);
        target.new_car_back_on_14 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_14, "field 'new_car_back_on_14'", ImageView.class);
        target.new_car_back_on_2 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_2, "field 'new_car_back_on_2'", ImageView.class);
        target.new_car_back_on_3 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_3, "field 'new_car_back_on_3'", ImageView.class);
        target.new_car_back_on_4 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_4, "field 'new_car_back_on_4'", ImageView.class);
        target.new_car_back_on_5 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_5, "field 'new_car_back_on_5'", ImageView.class);
        target.new_car_back_on_6 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_6, "field 'new_car_back_on_6'", ImageView.class);
        target.new_car_back_on_7 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_7, "field 'new_car_back_on_7'", ImageView.class);
        target.new_car_back_on_8 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_8, "field 'new_car_back_on_8'", ImageView.class);
        target.new_car_back_on_9 = Utils.findRequiredViewAsType(source, R.id.new_car_back_on_9, "field 'new_car_back_on_9'", ImageView.class);
        // The last per-side group. Across the five sides this constructor binds 153 numbered image
        // views: 46 left, 46 right, 9 top, 24 front and 28 back. All of them must be present for
        // construction to succeed.
        target.new_car_back_off_1 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_1, "field 'new_car_back_off_1'", ImageView.class);
        target.new_car_back_off_10 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_10, "field 'new_car_back_off_10'", ImageView.class);
        target.new_car_back_off_11 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_11, "field 'new_car_back_off_11'", ImageView.class);
        target.new_car_back_off_12 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_12, "field 'new_car_back_off_12'", ImageView.class);
        target.new_car_back_off_13 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_13, "field 'new_car_back_off_13'", ImageView.class);
        target.new_car_back_off_14 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_14, "field 'new_car_back_off_14'", ImageView.class);
        target.new_car_back_off_2 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_2, "field 'new_car_back_off_2'", ImageView.class);
        target.new_car_back_off_3 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_3, "field 'new_car_back_off_3'", ImageView.class);
        target.new_car_back_off_4 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_4, "field 'new_car_back_off_4'", ImageView.class);
        target.new_car_back_off_5 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_5, "field 'new_car_back_off_5'", ImageView.class);
        target.new_car_back_off_6 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_6, "field 'new_car_back_off_6'", ImageView.class);
        target.new_car_back_off_7 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_7, "field 'new_car_back_off_7'", ImageView.class);
        target.new_car_back_off_8 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_8, "field 'new_car_back_off_8'", ImageView.class);
        target.new_car_back_off_9 = Utils.findRequiredViewAsType(source, R.id.new_car_back_off_9, "field 'new_car_back_off_9'", ImageView.class);
        // carview1 is bound last. It makes 166 fields in all: the 12 header and container views,
        // the 153 numbered views and this one. unbind() clears those same 166 fields in the same
        // order.
        target.carview1 = Utils.findRequiredViewAsType(source, R.id.carview1, "field 'carview1'", ImageView.class);
    }

    /**
     * Call once when the views are released. Afterward every bound field on the target reads null,
     * so dereferencing one throws NullPointerException.
     */
    @Override
    public void unbind() {
        // Copied to a local so that the instance field can be cleared first while the assignments
        // below still have the object to write to.
        Collision.carpartdetailsfragment1 target = this.target;
        // A second unbind() finds null here and throws IllegalStateException instead of silently
        // doing nothing. For example, with construct, unbind, unbind, the first call clears all
        // 166 fields and the second throws before touching any of them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field assignments, so the binder itself stops referencing the target
        // and the null check above catches any repeat call.
        this.target = null;

        // Nulling each field drops the target's references to the views, so keeping the target
        // alive no longer keeps the view hierarchy reachable through it. This list must match the
        // constructor's exactly: a field bound there but missing here would keep its view after
        // unbind().
        target.heading = null;
        target.coltitle = null;
        target.colssubdone = null;
        target.carparpreviewclose = null;
        target.titlayout = null;
        target.totcolllayout = null;
        target.colsslist = null;
        // The five side containers are cleared under their field names, not their ids. For
        // example, left here is the view that was found under R.id.leftside.
        target.left = null;
        target.right = null;
        target.top = null;
        target.back = null;
        target.front = null;
        // From here each numbered group is cleared with the same suffixes and in the same text
        // order as in the constructor. When a numbered view is added or removed, both lists need
        // the same edit.
        target.new_car_left_on_1 = null;
        target.new_car_left_on_10 = null;
        target.new_car_left_on_11 = null;
        target.new_car_left_on_12 = null;
        target.new_car_left_on_13 = null;
        target.new_car_left_on_14 = null;
        target.new_car_left_on_15 = null;
        target.new_car_left_on_16 = null;
        target.new_car_left_on_17 = null;
        target.new_car_left_on_18 = null;
        target.new_car_left_on_19 = null;
        target.new_car_left_on_2 = null;
        target.new_car_left_on_20 = null;
        target.new_car_left_on_21 = null;
        target.new_car_left_on_22 = null;
        target.new_car_left_on_23 = null;
        target.new_car_left_on_3 = null;
        target.new_car_left_on_4 = null;
        target.new_car_left_on_5 = null;
        target.new_car_left_on_6 = null;
        target.new_car_left_on_7 = null;
        target.new_car_left_on_8 = null;
        target.new_car_left_on_9 = null;
        target.new_car_left_off_1 = null;
        target.new_car_left_off_10 = null;
        target.new_car_left_off_11 = null;
        target.new_car_left_off_12 = null;
        target.new_car_left_off_13 = null;
        target.new_car_left_off_14 = null;
        target.new_car_left_off_15 = null;
        target.new_car_left_off_16 = null;
        target.new_car_left_off_17 = null;
        target.new_car_left_off_18 = null;
        target.new_car_left_off_19 = null;
        target.new_car_left_off_2 = null;
        target.new_car_left_off_20 = null;
        target.new_car_left_off_21 = null;
        target.new_car_left_off_22 = null;
        target.new_car_left_off_23 = null;
        target.new_car_left_off_3 = null;
        target.new_car_left_off_4 = null;
        target.new_car_left_off_5 = null;
        target.new_car_left_off_6 = null;
        target.new_car_left_off_7 = null;
        target.new_car_left_off_8 = null;
        target.new_car_left_off_9 = null;
        target.new_car_right_off_1 = null;
        target.new_car_right_off_10 = null;
        target.new_car_right_off_11 = null;
        target.new_car_right_off_12 = null;
        target.new_car_right_off_13 = null;
        target.new_car_right_off_14 = null;
        target.new_car_right_off_15 = null;
        target.new_car_right_off_16 = null;
        target.new_car_right_off_17 = null;
        target.new_car_right_off_18 = null;
        target.new_car_right_off_19 = null;
        target.new_car_right_off_2 = null;
        target.new_car_right_off_20 = null;
        target.new_car_right_off_21 = null;
        target.new_car_right_off_22 = null;
        target.new_car_right_off_23 = null;
        target.new_car_right_off_3 = null;
        target.new_car_right_off_4 = null;
        target.new_car_right_off_5 = null;
        target.new_car_right_off_6 = null;
        target.new_car_right_off_7 = null;
        target.new_car_right_off_8 = null;
        target.new_car_right_off_9 = null;
        target.new_car_right_on_1 = null;
        target.new_car_right_on_10 = null;
        target.new_car_right_on_11 = null;
        target.new_car_right_on_12 = null;
        target.new_car_right_on_13 = null;
        target.new_car_right_on_14 = null;
        target.new_car_right_on_15 = null;
        target.new_car_right_on_16 = null;
        target.new_car_right_on_17 = null;
        target.new_car_right_on_18 = null;
        target.new_car_right_on_19 = null;
        target.new_car_right_on_2 = null;
        target.new_car_right_on_20 = null;
        target.new_car_right_on_21 = null;
        target.new_car_right_on_22 = null;
        target.new_car_right_on_23 = null;
        target.new_car_right_on_3 = null;
        target.new_car_right_on_4 = null;
        target.new_car_right_on_5 = null;
        target.new_car_right_on_6 = null;
        target.new_car_right_on_7 = null;
        target.new_car_right_on_8 = null;
        target.new_car_right_on_9 = null;
        // Top "off" fields 1 to 5, the same five bound in the constructor.
        target.new_car_top_off_1 = null;
        target.new_car_top_off_2 = null;
        target.new_car_top_off_3 = null;
        target.new_car_top_off_4 = null;
        target.new_car_top_off_5 = null;
        // Only four top "on" fields, 2 to 5, are cleared, matching the constructor, which never
        // bound a first one.
        target.new_car_top_on_2 = null;
        target.new_car_top_on_3 = null;
        target.new_car_top_on_4 = null;
        target.new_car_top_on_5 = null;
        // Front "on" clearing also skips 11 and 12, so all eleven front "on" fields set in the
        // constructor are cleared and no unbound name appears.
        target.new_car_front_on_1 = null;
        target.new_car_front_on_10 = null;
        target.new_car_front_on_13 = null;
        target.new_car_front_on_2 = null;
        target.new_car_front_on_3 = null;
        target.new_car_front_on_4 = null;
        target.new_car_front_on_5 = null;
        target.new_car_front_on_6 = null;
        target.new_car_front_on_7 = null;
        target.new_car_front_on_8 = null;
        target.new_car_front_on_9 = null;
        target.new_car_front_off_1 = null;
        target.new_car_front_off_10 = null;
        target.new_car_front_off_11 = null;
        target.new_car_front_off_12 = null;
        target.new_car_front_off_13 = null;
        target.new_car_front_off_2 = null;
        target.new_car_front_off_3 = null;
        target.new_car_front_off_4 = null;
        target.new_car_front_off_5 = null;
        target.new_car_front_off_6 = null;
        target.new_car_front_off_7 = null;
        target.new_car_front_off_8 = null;
        target.new_car_front_off_9 = null;
        // Back groups, 14 "on" and 14 "off", cleared in the same order they were bound.
        target.new_car_back_on_1 = null;
        target.new_car_back_on_10 = null;
        target.new_car_back_on_11 = null;
        target.new_car_back_on_12 = null;
        target.new_car_back_on_13 = null;
        target.new_car_back_on_14 = null;
        target.new_car_back_on_2 = null;
        target.new_car_back_on_3 = null;
        target.new_car_back_on_4 = null;
        target.new_car_back_on_5 = null;
        target.new_car_back_on_6 = null;
        target.new_car_back_on_7 = null;
        target.new_car_back_on_8 = null;
        target.new_car_back_on_9 = null;
        target.new_car_back_off_1 = null;
        target.new_car_back_off_10 = null;
        target.new_car_back_off_11 = null;
        target.new_car_back_off_12 = null;
        target.new_car_back_off_13 = null;
        target.new_car_back_off_14 = null;
        target.new_car_back_off_2 = null;
        target.new_car_back_off_3 = null;
        target.new_car_back_off_4 = null;
        target.new_car_back_off_5 = null;
        target.new_car_back_off_6 = null;
        target.new_car_back_off_7 = null;
        target.new_car_back_off_8 = null;
        target.new_car_back_off_9 = null;
        // The last assignment. After it the target holds none of the 166 views this binder set,
        // and this binder holds no reference to the target.
        target.carview1 = null;
    }
}
