package apps.autorox.co.fragments;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.util.ArrayList;

/**
 * Holds the row data bb that the nested bottom sheet and its adapter read and update.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

    /**
     * Static, so one list is shared by every Collision instance and by the nested bottom sheet and
     * adapter. Rows are read by adapter position, so positions must follow this list's order.
     */
    static ArrayList<newcolsres> bb=new ArrayList<>();

    /**
     * Bottom sheet listing one row per entry of bb, each with price, labour and a tick for every
     * service.
     */
    public static class carpartdetailsfragment extends BottomSheetDialogFragment {
        RelativeLayout totcolllayout;

        /**
         * Inner, non-static class of the bottom sheet, so getActivity() below is the bottom
         * sheet's activity. It returns null while the sheet is detached, and binding at that time
         * throws. Each row shows one entry of bb, whose getNewresult() list holds one entry per
         * service.
         */
        public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {


            Typeface font;



            /**
             * Every listener set up here captures position as it was at bind time and acts on
             * bb.get(position). bb must not be reordered or shortened unless the row is bound
             * again. Listeners are attached on every bind.
             */
            @Override
            public void onBindViewHolder(final collisionadapter.MyViewHolder holder, final int position) {

                //Translation

                holder.labourTxt1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt2.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt3.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt4.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt5.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt6.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt7.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt8.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt9.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt10.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt11.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt12.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt13.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt14.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt15.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                holder.labourTxt16.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labour"));
                // The sixteen part price hints all use the "nav1.psf_partPrice" key, just as the
                // labour hints above all use "nav1.labour". Both sets are looked up again on every
                // bind.
                holder.partPriceEtHint1.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint2.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint3.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint4.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint5.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint6.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint7.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint8.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint9.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint10.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint11.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint12.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint13.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint14.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint15.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                holder.partPriceEtHint16.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));

                // The row's part name comes from service 0. Every entry in bb must therefore have
                // at least one service; an empty getNewresult() list throws
                // IndexOutOfBoundsException here.
                holder.globalpartname.setText(bb.get(position).getNewresult().get(0).getPartName());
                // The same font is applied to the labels and inputs of every layout variant,
                // whichever one is shown.
                holder.zero_labour1.setTypeface(font);
                holder.zero_partprice1.setTypeface(font);
                holder.zero_checktext1.setTypeface(font);
                holder.one_labour1.setTypeface(font);
                holder.one_labour2.setTypeface(font);
                holder.one_partprice1.setTypeface(font);
                holder.one_partprice2.setTypeface(font);
                holder.one_checktext1.setTypeface(font);
                holder.one_checktext2.setTypeface(font);
                holder.two_labour1.setTypeface(font);
                holder.two_labour2.setTypeface(font);
                holder.two_labour3.setTypeface(font);
                holder.two_labour4.setTypeface(font);
                holder.two_partprice1.setTypeface(font);
                holder.two_partprice2.setTypeface(font);
                holder.two_partprice3.setTypeface(font);
                holder.two_partprice4.setTypeface(font);
                holder.two_checktext1.setTypeface(font);
                holder.two_checktext2.setTypeface(font);
                holder.two_checktext3.setTypeface(font);
                holder.two_checktext4.setTypeface(font);
                holder.two_heading1.setTypeface(font);
                holder.two_heading2.setTypeface(font);
                holder.three_labour1.setTypeface(font);
                holder.three_labour2.setTypeface(font);
                holder.three_labour3.setTypeface(font);
                holder.three_labour4.setTypeface(font);
                holder.three_labour5.setTypeface(font);
                holder.three_labour6.setTypeface(font);
                holder.three_partprice1.setTypeface(font);
                holder.three_partprice2.setTypeface(font);
                holder.three_partprice3.setTypeface(font);
                holder.three_partprice4.setTypeface(font);
                holder.three_partprice5.setTypeface(font);
                holder.three_partprice6.setTypeface(font);
                holder.three_checktext1.setTypeface(font);
                holder.three_checktext2.setTypeface(font);
                holder.three_checktext3.setTypeface(font);
                holder.three_checktext4.setTypeface(font);
                holder.three_checktext5.setTypeface(font);
                holder.three_checktext6.setTypeface(font);
                holder.three_heading1.setTypeface(font);
                holder.three_heading2.setTypeface(font);


                DisplayMetrics metrics = new DisplayMetrics();
                // Fills metrics from the default display; only densityDpi is read below. Needs an
                // attached activity.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // row height depends on the number of services and the screen density
                ViewGroup.LayoutParams params1;
                // Heights are raw pixels, because LayoutParams takes px. Each service count holds
                // one dp height scaled by the density factor. One service is 100 dp: 100 px at
                // MEDIUM (160 dpi), 150 at HIGH (240), 200 at XHIGH (320), 300 at XXHIGH (480),
                // and about 133 at TV (213), written as 130.
                if (bb.get(position).getNewresult().size() == 1) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                150);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                130);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                100);

                    } else {
                        // densityDpi is compared for exact equality, so any density not named here
                        // falls into this branch and gets a fixed 600 px whatever the service
                        // count. That includes values between the listed buckets, such as 420 or
                        // 560.
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 2) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                450);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                225);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                150);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 3) {
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                400);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                300);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                266);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                200);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }

                } else if (bb.get(position).getNewresult().size() == 4) {

                    // Four services are 250 dp: 250 px at MEDIUM, 375 at HIGH, 500 at XHIGH, 750
                    // at XXHIGH, and about 333 at TV, written as 332.
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                750);
                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                500);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                375);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                332);


                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                250);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }


                } else {
                    // Every other count lands here, including five or more services. It uses 350
                    // dp: 350 px at MEDIUM, 525 at HIGH, and about 466 at TV, written as 470.
                    // XXHIGH shares the XHIGH test in this branch, so both get 700 px.
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                700);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                525);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                470);

                    } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                350);

                    } else {
                        params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                600);

                    }


                }

                // Replaces the layout params of totcolllayout on every bind. Only the height is
                // derived above; the width is always WRAP_CONTENT.
                holder.totcolllayout.setLayoutParams(params1);

                for (int i = 0; i < bb.size(); i++) {
                    bb.get(i).getIsclicked().booleanValue();
                }

                // Passes the row, its service count, and the views of every layout variant (zero_,
                // one_, one_*_3, two_, three_) in one call. The listeners below assume zero_ views
                // edit service 0, one_ views edit services 0 and 1, and the _3 views edit services
                // 0 to 2.
                setlayout(bb.get(position),bb.get(position).getNewresult().size(),holder.lh_rh_0,holder.lh_rh_1,holder.lh_rh_2,holder.lh_rh_3,
                holder.zero_check1,holder.zero_checktext1,
                holder.zero_labour1,holder.zero_partprice1,holder.zero_dropdown1,
                holder.one_labour1,holder.one_labour2,holder.one_check1,holder.one_check2,holder.one_checktext1,holder.one_checktext2,holder.one_partprice1,holder.one_partprice2,holder.one_dropdown1,holder.one_dropdown2,
                holder.two_labour1,holder.two_labour2,holder.two_labour3,holder.two_labour4,holder.two_heading1,holder.two_heading2,
                holder.two_checktext1,holder.two_checktext2,holder.two_checktext3,holder.two_checktext4,
                holder.two_partprice1,holder.two_partprice2,holder.two_partprice3,holder.two_partprice4,
                holder.two_check1,holder.two_check2,holder.two_check3,holder.two_check4,
                holder.two_dropdown1,holder.two_dropdown2,holder.two_dropdown3,holder.two_dropdown4,
                holder.three_labour1,holder.three_labour2,holder.three_labour3,holder.three_labour4,holder.three_labour5,holder.three_labour6,
                holder.three_check1,holder.three_check2,holder.three_check3,holder.three_check4,holder.three_check5,holder.three_check6,
                holder.three_checktext1,holder.three_checktext2,holder.three_checktext3,holder.three_checktext4,holder.three_checktext5,holder.three_checktext6,
                holder.three_partprice1,holder.three_partprice2,holder.three_partprice3,holder.three_partprice4,holder.three_partprice5,holder.three_partprice6,
                holder.three_heading1,holder.three_heading2,
                holder.three_dropdown1,holder.three_dropdown2,holder.three_dropdown3,holder.three_dropdown4,holder.three_dropdown5,holder.three_dropdown6,
                        holder.lh_rh_1_3,holder.one_checktext1_3,holder.one_partprice1_3,holder.one_labour1_3,holder.one_dropdown1_3,
                        holder.one_checktext2_3,holder.one_partprice2_3,holder.one_labour2_3,holder.one_dropdown2_3,
                        holder.one_checktext3_3,holder.one_partprice3_3,holder.one_labour3_3,holder.one_dropdown3_3,
                        holder.one_check1_3,holder.one_check2_3,holder.one_check3_3
                );

                // Only the last row sets these. Other rows keep the visibility from the layout or
                // from the row this holder last displayed.
                if (position == bb.size() - 1) {
                    holder.totcolllayout.setVisibility(View.VISIBLE);
                    holder.flip_heading.setVisibility(View.INVISIBLE);

                }



                // Any exception from the name checks is swallowed, including one from a null name,
                // and both images then stay as they were.
                try {
                    // Matching ignores case but not spacing, so every spelling is listed on its
                    // own. The RH door matches only with its trailing space, while FENDER ASSY is
                    // accepted with none, one or two trailing spaces. A name matching nothing
                    // leaves both images as this holder last showed them. The checks are separate
                    // ifs, but the names differ, so at most one branch runs.
                    if (bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, DOOR Left Hand (LH)")){
                        holder.flip_heading.setImageResource(R.drawable.ic_doorlh);
                        holder.collision_partimg.setImageResource(R.drawable.collision_door);}

                    if (bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, DOOR Right Hand (RH) ")){
                        holder.flip_heading.setImageResource(R.drawable.ic_doorrh);
                        holder.collision_partimg.setImageResource(R.drawable.collisiondoor_rh);}
                    if (bb.get(position).getName().equalsIgnoreCase("FENDER ASSY ") || bb.get(position).getName().equalsIgnoreCase("FENDER ASSY  ") || bb.get(position).getName().equalsIgnoreCase("FENDER ASSY")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_fendortext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_fender);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Quarter panel") || bb.get(position).getName().equalsIgnoreCase("PANEL ASSY, QTR ")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_quarterpaneltext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_quarter_panel);


                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Bumper") || bb.get(position).getName().equalsIgnoreCase("Bumper ")) {
                        holder.flip_heading.setImageResource(R.drawable.ic_bumpertext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_bumper);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Pillar LH")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_pillerlhlh);
                        holder.collision_partimg.setImageResource(R.drawable.pillerb);

                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Pillar RH")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_pillerrhrh);
                        holder.collision_partimg.setImageResource(R.drawable.pillera);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Bonnet") || bb.get(position).getName().equalsIgnoreCase("BONNET/HOOD ASSY")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_bonnettext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_bonnet);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Trunk")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_trunktext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_trunk);
                    }
                    if (bb.get(position).getName().equalsIgnoreCase("Roof")) {

                        holder.flip_heading.setImageResource(R.drawable.ic_rooftext);
                        holder.collision_partimg.setImageResource(R.drawable.collision_roof);
                    }

                } catch (Exception e) {

                }
                // While the row's isclicked is true, a tap toggles isSelected of service 0 and
                // copies the new value into the row's ischecked. Otherwise the tap is handed to
                // submitMethod(position) and nothing is toggled. ischecked always holds the value
                // from the last service changed, not a combination of all of them. getIsclicked()
                // and getIsSelected() are unboxed here, so neither may return null.
                holder.zero_check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {

                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }
                        }
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // The one_ group maps one_check1 to service 0 and one_check2 to service 1.
                holder.one_check1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Reads service 1, so the row must have at least two services, or get(1) throws
                // IndexOutOfBoundsException.
                holder.one_check2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(1).getIsSelected().booleanValue()) {
                                holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(1).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                            else {

                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // The _3 group maps one_check1_3, one_check2_3 and one_check3_3 to services 0, 1
                // and 2.
                holder.one_check1_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(0).getIsSelected().booleanValue()) {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(0).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Service 1; needs at least two services in the row.
                holder.one_check2_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(1).getIsSelected().booleanValue()) {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(1).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }}
                        else {
                            submitMethod(position);
                        }
                    }
                });

                // Reads service 2, so the row must have at least three services. With fewer,
                // get(2) throws IndexOutOfBoundsException.
                holder.one_check3_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked().booleanValue()) {
                            if (bb.get(position).getNewresult().get(2).getIsSelected().booleanValue()) {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                bb.get(position).getNewresult().get(2).setIsSelected(false);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                                }
                             else {

                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setIsSelected(true);
                                bb.get(position).setIschecked(Boolean.valueOf(true));

                            }
                        }
                    else {
                            submitMethod(position);
                    }
                    }
                });

                // Same isclicked gate as the check icons. showpopup2 receives the arrow view, the
                // labour field paired with it, the service entry, the row position and the service
                // index within the row.
                holder.zero_dropdown1_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.zero_dropdown1,holder.zero_labour1,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 0 of the one_ group.
                holder.one_dropdown1_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown1,holder.one_labour1,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 1; needs at least two services.
                holder.one_dropdown2_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown2,holder.one_labour2,bb.get(position).getNewresult().get(1),position,1,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 0 of the _3 group.
                holder.one_dropdown1_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown1_3,holder.one_labour1_3,bb.get(position).getNewresult().get(0),position,0,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 1 of the _3 group.
                holder.one_dropdown2_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown2_3,holder.one_labour2_3,bb.get(position).getNewresult().get(1),position,1,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Service 2; needs at least three services.
                holder.one_dropdown3_3_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bb.get(position).getIsclicked()) {
                            showpopup2(holder.one_dropdown3_3,holder.one_labour3_3,bb.get(position).getNewresult().get(2),position,2,getActivity()).show();

                        } else {
                            submitMethod(position);
                        }

                    }
                });

                // Returning false lets the EditText handle the touch as usual: focus, cursor and
                // keyboard. Returning true consumes it, so while isclicked is false the field
                // cannot gain focus by touch, and submitMethod(position) runs instead. onTouch
                // fires for every MotionEvent of a gesture, so one tap can call submitMethod more
                // than once.
                holder.zero_partprice1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                // Same touch gate as the zero_ price field, for the one_ and _3 fields below.
                holder.one_partprice1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice1_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice2_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_partprice3_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                // Same touch gate for the labour fields: while isclicked is false, touches are
                // consumed and go to submitMethod(position).
                holder.zero_labour1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour1_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour2_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });

                holder.one_labour3_3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (bb.get(position).getIsclicked()) {
                            return false;

                        } else {
                            submitMethod(position);
                            return true;
                        }

                    }
                });


                holder.zero_partprice1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        // Reacts only while this field is the input method target. Text set from
                        // code on a field that does not hold the keyboard leaves the model
                        // untouched.
                        if (holder.zero_partprice1.isInputMethodTarget()) {
                            // The negated test, !(x > 0), sends empty text, zero, negatives and
                            // NaN to the clearing branch. Text that Double.parseDouble rejects,
                            // such as a lone "." or "-", throws NumberFormatException from this
                            // watcher. Example: "0" stores a price of 0.0 and deselects service 0.
                            // "12.5" stores 12.5, selects service 0 and sets the row's ischecked
                            // to true.
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                // isEmpty() is tested first because parseDouble("") throws. A
                                // labour value cleared by its own watcher is stored as "0.0",
                                // which parses to 0. getTotalLabour() must not return null.
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    // When the price is cleared, the tick icon still depends on
                                    // labour: with labour above zero it stays ticked. isSelected
                                    // is set to false just below, so in that case the icon and the
                                    // model disagree.
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                // The price is stored as a parsed double, while labour is stored
                                // as its raw text.
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 0 of the one_ group; same rules as the zero_ watcher
                // above.
                holder.one_partprice1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 1; the row needs at least two services.
                holder.one_partprice2.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice2.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(1).getTotalLabour()) > 0.0d)) {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(1).setIsSelected(false);

                                bb.get(position).getNewresult().get(1).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).getNewresult().get(1).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 0 of the _3 group.
                holder.one_partprice1_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice1_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(0).getTotalLabour()) > 0.0d)) {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(0).setIsSelected(false);

                                bb.get(position).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setIsSelected(true);
                                bb.get(position).getNewresult().get(0).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 1 of the _3 group.
                holder.one_partprice2_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice2_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(1).getTotalLabour()) > 0.0d)) {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(1).setIsSelected(false);

                                bb.get(position).getNewresult().get(1).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setIsSelected(true);
                                bb.get(position).getNewresult().get(1).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Price watcher for service 2; the row needs at least three services, or get(2)
                // throws on the first edit.
                holder.one_partprice3_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_partprice3_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(2).getTotalLabour().isEmpty() || !(Double.parseDouble(bb.get(position).getNewresult().get(2).getTotalLabour()) > 0.0d)) {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                } else {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                }
                                bb.get(position).getNewresult().get(2).setIsSelected(false);

                                bb.get(position).getNewresult().get(2).setPartPrice(0.0);
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setIsSelected(true);
                                bb.get(position).getNewresult().get(2).setPartPrice(Double.parseDouble(s.toString()));
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });


                holder.zero_labour1.addTextChangedListener(new TextWatcher() {

                    // Labour edits never change isSelected. On empty, zero, negative or NaN input,
                    // the icon just mirrors the current isSelected of service 0. The same parse
                    // rules as the price watcher apply: text parseDouble rejects throws.
                    public void afterTextChanged(Editable s) {
                        if (holder.zero_labour1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.zero_check1.setImageResource(R.drawable.ic_check_false);
                                }
                                // Labour is kept as a string. Storing "0.0" instead of "" keeps it
                                // parseable by the part price watcher for the same service.
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                // Positive labour shows the tick without setting isSelected, so a
                                // service can look ticked while isSelected is still false. The raw
                                // text, not the parsed number, is stored.
                                holder.zero_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }

                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 0 of the one_ group; same rules as the zero_ labour
                // watcher.
                holder.one_labour1.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour1.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check1.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 1; needs at least two services.
                holder.one_labour2.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour2.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getIsSelected()) {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check2.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(1).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 0 of the _3 group.
                holder.one_labour1_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour1_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(0).getIsSelected()) {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check1_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(0).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check1_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(0).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 1 of the _3 group.
                holder.one_labour2_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour2_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(1).getIsSelected()) {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check2_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(1).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check2_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(1).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Labour watcher for service 2; needs at least three services.
                holder.one_labour3_3.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                        if (holder.one_labour3_3.isInputMethodTarget()) {
                            if (s.length() <= 0 || !(Double.parseDouble(s.toString()) > 0.0d)) {
                                if (bb.get(position).getNewresult().get(2).getIsSelected()) {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                } else {
                                    holder.one_check3_3.setImageResource(R.drawable.ic_check_false);
                                }
                                bb.get(position).getNewresult().get(2).setTotalLabour("0.0");
                                bb.get(position).setIschecked(Boolean.valueOf(false));
                            } else {
                                holder.one_check3_3.setImageResource(R.drawable.ic_check_true);
                                bb.get(position).getNewresult().get(2).setTotalLabour(s.toString());
                                bb.get(position).setIschecked(Boolean.valueOf(true));
                            }
                        }
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                // Backspace empties the whole field, not one character. The emptied text then
                // passes through the price watcher, which stores 0.0 and deselects the service.
                // Returning false still hands the event on to the EditText. The listener sees both
                // key down and key up. Soft keyboards are not required to send key events, so this
                // mainly reacts to hardware keys.
                holder.zero_partprice1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.zero_partprice1.setText("");
                        }
                        return false;
                    }
                });

                // Same backspace rule as the zero_ price field, for each price field of the other
                // groups.
                holder.one_partprice1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice1.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice2.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice1_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice1_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice2_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice2_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_partprice3_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_partprice3_3.setText("");
                        }
                        return false;
                    }
                });


                // Same for the labour fields: backspace empties the field, and the labour watcher
                // then stores "0.0" for the service.
                holder.zero_labour1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.zero_labour1.setText("");
                        }
                        return false;
                    }
                });

                // Same backspace rule for each labour field of the other groups.
                holder.one_labour1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour1.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour2.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour1_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour1_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour2_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour2_3.setText("");
                        }
                        return false;
                    }
                });

                holder.one_labour3_3.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_DEL) {
                            // this is for backspace
                            holder.one_labour3_3.setText("");
                        }
                        return false;
                    }
                });

            }


        }
    }
}
