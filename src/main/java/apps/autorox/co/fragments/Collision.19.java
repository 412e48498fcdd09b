package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.PService;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.util.ArrayList;

/**
 * Fragment that implements QuickServicesSubListAdapter's listener interface, so an instance can be
 * handed to that adapter to receive its callbacks.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

    /**
     * Declared static, so the bottom sheet holds no reference to an enclosing Collision instance
     * and can be created without one.
     */
    public static class carpartdetailsfragment extends BottomSheetDialogFragment {

        /**
         * Inner (non-static) class, so every adapter belongs to one carpartdetailsfragment
         * instance and can reach that instance's members.
         */
        public class collisionadapter extends RecyclerView.Adapter<collisionadapter.MyViewHolder> {

            // Shows the panel matching the number of car parts (1, 2 or 3) and fills its
            // check marks, part prices, labour prices, names and service icons.
            private void setlayout(newcolsres objects, int position, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour, AppCompatImageView check_true_section_one, TextView car_part_name_section_one, EditText labour_price_section_one_et, EditText part_price_section_one_et, ImageView services_section_one, EditText labour_price_section_two_panelTwo, EditText labour_price_section_three_panelTwo, AppCompatImageView check_true_section_two, ImageView check_true_section_three, TextView car_part_name_section_two, TextView car_part_name_section_three, EditText part_price_section_two_et, EditText part_price_section_three_et, ImageView service_section_two, ImageView service_section_three, EditText labour_price_section_four_et, EditText labour_price_section_five_et, EditText labour_price_section_six_et, EditText part_price_section_seven_et, TextView car_part_name_section_seven, TextView car_part_name_section_eight, TextView car_part_name_section_nine, TextView car_part_name_section_four, TextView car_part_name_section_five, TextView car_part_name_section_six, EditText part_price_section_four_et, EditText part_price_section_five_et, EditText part_price_section_six_et, EditText part_price_section_eight_et, AppCompatImageView check_true_section_four, AppCompatImageView check_true_section_five, AppCompatImageView check_true_section_six, AppCompatImageView check_true_section_seven, ImageView service_section_four, ImageView service_section_five, ImageView service_section_six, ImageView service_section_seven, EditText labour_price_section_one_panelfour, EditText labour_price_section_two_panelfour, EditText labour_price_section_three_panelfour, EditText labour_price_section_four_panelfour, EditText labour_price_section_five_panelfour, EditText labour_price_section_six_panelfour, AppCompatImageView check_true_section_one_panelfour, AppCompatImageView check_true_section_two_panelfour, AppCompatImageView check_true_section_three_panelfour, AppCompatImageView check_true_section_four_panelfour, AppCompatImageView check_true_section_five_panelfour, AppCompatImageView check_true_section_six_panelfour, TextView car_part_name_section_one_panelfour, TextView car_part_name_section_two_panelfour, TextView car_part_name_section_three_panelfour, TextView car_part_name_section_four_panelfour, TextView car_part_name_section_five_panelfour, TextView car_part_name_section_six_panelfour, EditText part_price_section_one_panelfour, EditText part_price_section_two_panelfour, EditText part_price_section_three_panelfour, EditText part_price_section_four_panelfour, EditText part_price_section_five_panelfour, EditText part_price_section_six_panelfour, TextView title_section_one_panelfour, TextView title_section_two_panelfour, ImageView service_section_one_panelfour, ImageView service_section_two_panelfour, ImageView service_section_three_panelfour, ImageView service_section_four_panelfour, ImageView service_section_five_panelfour, ImageView service_section_six_panelfour, LinearLayout panelFive, TextView car_part_name_section_one_panelfive, EditText part_price_section_one_panelfive, EditText labour_price_section_one_panelfive, ImageView service_section_one_panelfive, TextView car_part_name_section_two_panelfive, EditText part_price_section_two_panelfive, EditText labour_price_section_two_panelfive, ImageView service_section_two_panelfive, TextView car_part_name_section_three_panelfive, EditText part_price_section_three_panelfive, EditText labour_price_section_three_panelfive, ImageView service_section_three_panelfive, AppCompatImageView check_true_section_one_panelfive, AppCompatImageView check_true_section_two_panelfive, AppCompatImageView check_true_section_three_panelfive) {
                // The list must hold at least as many entries as position. Position 1 reads index
                // 0, position 2 reads indexes 0 and 1, and position 3 reads indexes 0 to 2. Fewer
                // entries throw IndexOutOfBoundsException, and any entries beyond those are
                // ignored.
                ArrayList<PService> requiredCarParts = new ArrayList<>();
                requiredCarParts.addAll(objects.getNewresult());
                // One running sum serves every part. Each later part resets it to 0.0 before
                // adding, while the first part of a branch starts from this initial value because
                // only one branch runs per call.
                Double totalsub = 0.0;
                // Each branch sets the visibility of all five panels, so a panel that an earlier
                // call made visible is hidden again. A position outside 1 to 3 matches no branch
                // and changes nothing.
                if (position == 1) {
                    panelOne.setVisibility(View.VISIBLE);
                    panelTwo.setVisibility(View.GONE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.GONE);
                    // A selected service locks the labour field; otherwise the labour total decides the check mark.
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        // The labour field is enabled or disabled only on this path. When the part
                        // itself is selected, its enabled state stays as an earlier call left it.
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                labour_price_section_one_et.setEnabled(false);
                                check_true_section_one.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_one_et.setEnabled(true);
                            // getTotalLabour must be non-null and either empty or text that
                            // Double.parseDouble accepts; anything else throws
                            // NumberFormatException here. A value such as "0.00" parses to zero
                            // and gives the false check mark, yet the labour field below still
                            // shows "0.00".
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_one.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_one.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_one.setImageResource(R.drawable.ic_check_true);
                    }
                    // A part price of 0.0 leaves the field empty; any other value is written
                    // through String.valueOf.
                    part_price_section_one_et.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // Only services marked selected add their labour price. With none selected,
                    // the sum stays 0.0 and the stored labour decides the field.
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    // The stored labour wins unless it is exactly "0", "0.0" or empty; only then
                    // is the selected services' sum shown. For example, selected services priced
                    // 150.0 and 50.5 give "200.5" when totalLabour is "0", while a totalLabour of
                    // "0.00" or "250" is shown as it stands and the sum is ignored.
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        // A negative sum matches neither branch, so the labour field keeps
                        // whatever text it had before this call.
                        if (totalsub > 0) {
                            labour_price_section_one_et.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            // On this path totalLabour is "0", "0.0" or empty, so this always
                            // writes an empty string and the field shows no zero.
                            labour_price_section_one_et.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_one_et.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    Log.d("insize", "1");
                    Log.d("insize", requiredCarParts.get(0).getSubPartDirectionName());
                    car_part_name_section_one.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");

                    // INVISIBLE rather than GONE keeps the icon's space in the row, so rows with
                    // and without services keep the same layout.
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        services_section_one.setVisibility(View.INVISIBLE);
                    } else {
                        services_section_one.setVisibility(View.VISIBLE);
                    }
                } else if (position == 2) {
                    panelOne.setVisibility(View.GONE);
                    panelTwo.setVisibility(View.VISIBLE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.GONE);
                    // Same precedence as the single-part panel: a selected part shows the true
                    // check mark whatever its services or labour hold.
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                check_true_section_two.setImageResource(R.drawable.ic_check_true);
                                labour_price_section_two_panelTwo.setEnabled(false);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_two_panelTwo.setEnabled(true);
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_two.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_two.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_two.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_two_et.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // Reset so that panel two's first part also starts its sum from zero.
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_two_panelTwo.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_two_panelTwo.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_two_panelTwo.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    // The second part follows the same check-mark and labour rules as the first,
                    // and its results go to the section-three views.
                    if (!requiredCarParts.get(1).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                            if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                                check_true_section_three.setEnabled(false);
                                check_true_section_three.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            check_true_section_three.setEnabled(true);
                            if (!requiredCarParts.get(1).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(1).getTotalLabour()) > 0.0) {
                                check_true_section_three.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_three.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_three.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_three_et.setText((String.valueOf(requiredCarParts.get(1).getPartPrice()) != null && requiredCarParts.get(1).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(1).getPartPrice()) : "");
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                        if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(1).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_three_panelTwo.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_three_panelTwo.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_three_panelTwo.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                    }
                    // A part without a direction name gets an empty string, so the row never keeps
                    // a name written by an earlier call.
                    car_part_name_section_two.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");
                    car_part_name_section_three.setText((requiredCarParts.get(1).getSubPartDirectionName() != null) ? requiredCarParts.get(1).getSubPartDirectionName() : "");
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        service_section_two.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_two.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(1).getServices().isEmpty()) {
                        service_section_three.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_three.setVisibility(View.VISIBLE);
                    }
                } else if (position == 3) {
                    // Three parts use panelFive; panelThree stays hidden here, as does panelFour.
                    panelOne.setVisibility(View.GONE);
                    panelTwo.setVisibility(View.GONE);
                    panelThree.setVisibility(View.GONE);
                    panelFour.setVisibility(View.GONE);
                    panelFive.setVisibility(View.VISIBLE);
                    if (!requiredCarParts.get(0).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                            if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                                labour_price_section_one_panelfive.setEnabled(false);
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_one_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(0).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(0).getTotalLabour()) > 0.0) {
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_one_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_one_panelfive.setText((String.valueOf(requiredCarParts.get(0).getPartPrice()) != null && requiredCarParts.get(0).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(0).getPartPrice()) : "");
                    // totalsub is still 0.0 here because only this branch has run, so the first
                    // part's sum needs no reset.
                    for (int i = 0; i < requiredCarParts.get(0).getServices().size(); i++) {
                        if (requiredCarParts.get(0).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(0).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_one_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_one_panelfive.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_one_panelfive.setText((requiredCarParts.get(0).getTotalLabour() != null && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(0).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(0).getTotalLabour() : "");
                    }
                    // Each part in panel five runs the check-mark and labour rules on its own
                    // data, so one part's selection never changes another part's views.
                    if (!requiredCarParts.get(1).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                            if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                                labour_price_section_two_panelfive.setEnabled(false);
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_two_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(1).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(1).getTotalLabour()) > 0.0) {
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_two_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_two_panelfive.setText((String.valueOf(requiredCarParts.get(1).getPartPrice()) != null && requiredCarParts.get(1).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(1).getPartPrice()) : "");
                    // Reset so that the second part's sum leaves out the first part's services.
                    // With 100.0 selected on the first part and 40.0 on the second, the second
                    // labour field shows "40.0", not "140.0".
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(1).getServices().size(); i++) {
                        if (requiredCarParts.get(1).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(1).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_two_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_two_panelfive.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_two_panelfive.setText((requiredCarParts.get(1).getTotalLabour() != null && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(1).getTotalLabour() : "");
                    }
                    // The third part repeats the same rules, with its views taken from the
                    // panel-five section three.
                    if (!requiredCarParts.get(2).getIsSelected()) {
                        boolean serviceSelected = false;
                        for (int i = 0; i < requiredCarParts.get(2).getServices().size(); i++) {
                            if (requiredCarParts.get(2).getServices().get(i).getIsSelected()) {
                                labour_price_section_three_panelfive.setEnabled(false);
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                                serviceSelected = true;
                                break;
                            }
                        }
                        if (!serviceSelected) {
                            labour_price_section_three_panelfive.setEnabled(true);
                            if (!requiredCarParts.get(2).getTotalLabour().isEmpty() && Double.parseDouble(requiredCarParts.get(2).getTotalLabour()) > 0.0) {
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                            } else {
                                check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_false);
                            }
                        }
                    } else {
                        check_true_section_three_panelfive.setImageResource(R.drawable.ic_check_true);
                    }
                    part_price_section_three_panelfive.setText((String.valueOf(requiredCarParts.get(2).getPartPrice()) != null && requiredCarParts.get(2).getPartPrice() != 0.0) ? String.valueOf(requiredCarParts.get(2).getPartPrice()) : "");
                    totalsub = 0.0;
                    for (int i = 0; i < requiredCarParts.get(2).getServices().size(); i++) {
                        if (requiredCarParts.get(2).getServices().get(i).getIsSelected()) {
                            totalsub += requiredCarParts.get(2).getServices().get(i).getLprice();
                        }
                    }
                    if (requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") || requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0") || requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("")) {
                        if (totalsub > 0) {
                            labour_price_section_three_panelfive.setText(String.valueOf(totalsub));
                        } else if (totalsub == 0.0) {
                            labour_price_section_three_panelfive.setText((requiredCarParts.get(2).getTotalLabour() != null && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(2).getTotalLabour() : "");
                        }
                    } else {
                        labour_price_section_three_panelfive.setText((requiredCarParts.get(2).getTotalLabour() != null && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0") && !requiredCarParts.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? requiredCarParts.get(2).getTotalLabour() : "");
                    }
                    // All three names are written after the prices and labour, and each falls back
                    // to an empty string when the part has none.
                    car_part_name_section_one_panelfive.setText((requiredCarParts.get(0).getSubPartDirectionName() != null) ? requiredCarParts.get(0).getSubPartDirectionName() : "");
                    car_part_name_section_two_panelfive.setText((requiredCarParts.get(1).getSubPartDirectionName() != null) ? requiredCarParts.get(1).getSubPartDirectionName() : "");
                    car_part_name_section_three_panelfive.setText((requiredCarParts.get(2).getSubPartDirectionName() != null) ? requiredCarParts.get(2).getSubPartDirectionName() : "");
                    if (requiredCarParts.get(0).getServices().isEmpty()) {
                        service_section_one_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_one_panelfive.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(1).getServices().isEmpty()) {
                        service_section_two_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_two_panelfive.setVisibility(View.VISIBLE);
                    }
                    if (requiredCarParts.get(2).getServices().isEmpty()) {
                        service_section_three_panelfive.setVisibility(View.INVISIBLE);
                    } else {
                        service_section_three_panelfive.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
