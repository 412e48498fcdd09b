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
import apps.autorox.co.models.newcollision.Service;
import java.util.ArrayList;

public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {
    /**
     * Adapter for the collision list. setlayout fills a single row from one newcolsres result.
     */
    public class vncollisionadapter extends RecyclerView.Adapter<vncollisionadapter.MyViewHolder> {

        // Fills the one-, two- or three-part row for the given type and makes every field read-only.
        private void setlayout(newcolsres newColsRes, int type, LinearLayout llw1, LinearLayout llw2, LinearLayout llw3, LinearLayout llw4, AppCompatImageView acivw1, TextView tvw1,EditText etw1, EditText etw2, ImageView ivw1, EditText etw3, EditText etw4, AppCompatImageView acivw2, ImageView iw2, TextView tvw2, TextView tvw3, EditText etw5, EditText etw6, ImageView iw3, ImageView iw4, EditText etw7, EditText etw8, EditText etw9,EditText etw10, TextView tvw4, TextView tvw5, TextView tvw6,TextView tvw7, TextView tvw8, TextView tvw9, EditText etw11, EditText etw12, EditText etw13,EditText etw14, AppCompatImageView acivw3, AppCompatImageView acivw4, AppCompatImageView acivw5,AppCompatImageView acivw6, ImageView iw5, ImageView iw6, ImageView iw7,ImageView iw8, EditText etw15, EditText etw16, EditText etw17, EditText etw18, EditText etw19, EditText etw20, AppCompatImageView acivw7, AppCompatImageView acivw8, AppCompatImageView acivw9, AppCompatImageView acivw10, AppCompatImageView acivw11, AppCompatImageView acivw12, TextView tvw10, TextView tvw11, TextView tvw12, TextView tvw13, TextView tvw14, TextView tvw15, EditText etw21, EditText etw22, EditText etw23, EditText etw24, EditText etw25, EditText etw26, TextView tvw16, TextView tvw17, ImageView iw9, ImageView iw10, ImageView iw11, ImageView iw12, ImageView iw13, ImageView iw14, LinearLayout llw5, TextView tvw18, EditText etw27, EditText etw28, ImageView ivw3, TextView tvw19, EditText etw29, EditText etw30, ImageView ivw4, TextView tvw20, EditText etw31, EditText etw32, ImageView ivw5, AppCompatImageView acivw13, AppCompatImageView acivw14, AppCompatImageView acivw15) {
            // Entries are read by position. Type 1 uses entry 0, type 2 uses entries 0 and 1, and
            // type 3 uses entries 0 to 2. A list shorter than the type needs throws
            // IndexOutOfBoundsException, and any extra entries are ignored. A null result list
            // makes addAll throw.
            ArrayList<PService> pServices = new ArrayList<>();
            pServices.addAll(newColsRes.getNewresult());
            // Running labour sum for the current entry. It starts at zero for entry 0 and must be
            // reset before entries 1 and 2 are summed.
            Double labour = 0.0;
            // The type picks the layout: 1 shows llw1, 2 shows llw2 and 3 shows llw5. llw3 and
            // llw4 are hidden for every handled type. Any other type leaves visibility unchanged,
            // but the disabling block below still runs.
            if(type==1){
                // One-part row: etw2 holds the part price, etw1 the labour, acivw1 the check mark
                // and tvw1 the direction name.
                llw1.setVisibility(View.VISIBLE);
                llw2.setVisibility(View.GONE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.GONE);
                // Check mark rule. An entry marked selected, or one with any selected sub-service,
                // shows ic_check_true. Otherwise the mark follows the stored total and is
                // ic_check_true only when that total parses to more than zero. The labour field is
                // disabled when a sub-service is selected and enabled when none is.
                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            etw1.setEnabled(false);
                            acivw1.setImageResource(R.drawable.ic_check_true);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw1.setEnabled(true);
                        // getTotalLabour must be non-null and either empty or numeric. The isEmpty
                        // test skips parsing an empty string, and any other non-numeric text makes
                        // parseDouble throw NumberFormatException.
                        if(!pServices.get(0).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw1.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw1.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw1.setImageResource(R.drawable.ic_check_true);
                }
                // A part price of exactly 0.0 is shown as an empty field rather than "0.0". Any
                // other price uses Double's string form, so 250.0 becomes "250.0".
                etw2.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                // Only selected sub-services add their lprice. For example, sub-services priced
                // 50.0, 30.0 and 20.0 with the first and last selected give 70.0.
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                // Only the exact strings "0", "0.0" and the empty string, with case ignored, count
                // as no stored labour. In that case the summed labour of the selected sub-services
                // is shown when it is positive. For example, with selected sub-services priced
                // 120.0 and 80.0 and a stored total of "0", the field shows "200.0". Any other
                // stored text, such as "150" or "0.00", is shown as it stands and the sum is
                // ignored.
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw1.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        // Inside this branch the stored total is "0", "0.0" or empty, so this
                        // expression always yields an empty field. If the sum is negative, neither
                        // branch runs and the field keeps whatever text it already held.
                        etw1.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw1.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }
                Log.d("insize","1");
                Log.d("insize",pServices.get(0).getSubPartDirectionName());
                tvw1.setText(pServices.get(0).getSubPartDirectionName() != null? pServices.get(0).getSubPartDirectionName():"" );
                // INVISIBLE rather than GONE keeps ivw1's space in the row when the entry has no
                // sub-services.
                if (pServices.get(0).getServices().isEmpty()) {
                    ivw1.setVisibility(View.INVISIBLE);
                } else {
                    ivw1.setVisibility(View.VISIBLE);
                }
            } else if(type==2){
                // Two-part row. Entry 0 uses etw5 for part price, etw3 for labour and acivw2 for
                // the mark. Entry 1 uses etw6, etw4 and iw2.
                llw1.setVisibility(View.GONE);
                llw2.setVisibility(View.VISIBLE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.GONE);

                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            acivw2.setImageResource(R.drawable.ic_check_true);
                            etw3.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw3.setEnabled(true);
                        if(!pServices.get(0).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw2.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw2.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw2.setImageResource(R.drawable.ic_check_true);
                }

                etw5.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw3.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw3.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw3.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }



                // Second entry of the two-part row. Its check mark is iw2, and iw2 rather than
                // etw4 is the view whose enabled state is toggled here.
                if (!pServices.get(1).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(1).getServices().size();i++){
                        if(pServices.get(1).getServices().get(i).getIsSelected()){
                            iw2.setEnabled(false);
                            iw2.setImageResource(R.drawable.ic_check_true);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        iw2.setEnabled(true);
                        if(!pServices.get(1).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(1).getTotalLabour())>0){
                            iw2.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            iw2.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    iw2.setImageResource(R.drawable.ic_check_true);
                }
                etw6.setText(String.valueOf(pServices.get(1).getPartPrice())!=null &&  !(pServices.get(1).getPartPrice() ==0)? String.valueOf(pServices.get(1).getPartPrice()):"");
                // Reset so that entry 0's sum does not carry into entry 1. Without it, entry 1
                // would show both entries' labour added together.
                labour = 0.0;
                for(int i = 0; i<pServices.get(1).getServices().size();i++){
                    if(pServices.get(1).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(1).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw4.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw4.setText(pServices.get(1).getTotalLabour()!=null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(1).getTotalLabour():"");
                    }
                }
                else{
                    etw4.setText(pServices.get(1).getTotalLabour() != null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(1).getTotalLabour():"");
                }
                // Direction names are shown blank when null.
                tvw2.setText(pServices.get(0).getSubPartDirectionName() !=null? pServices.get(0).getSubPartDirectionName() :"" );
                tvw3.setText(pServices.get(1).getSubPartDirectionName() != null? pServices.get(1).getSubPartDirectionName():"");
                if (pServices.get(0).getServices().isEmpty()) {
                    iw3.setVisibility(View.INVISIBLE);
                } else {
                    iw3.setVisibility(View.VISIBLE);
                }
                // Each entry hides its own indicator independently, so one entry without
                // sub-services does not affect the other.
                if (pServices.get(1).getServices().isEmpty()) {
                    iw4.setVisibility(View.INVISIBLE);
                } else {
                    iw4.setVisibility(View.VISIBLE);
                }

            } else if(type==3){
                // Three-part row. Entries 0, 1 and 2 write part price and labour to etw27/etw28,
                // etw29/etw30 and etw31/etw32, with marks acivw13 to acivw15.
                llw1.setVisibility(View.GONE);
                llw2.setVisibility(View.GONE);
                llw3.setVisibility(View.GONE);
                llw4.setVisibility(View.GONE);
                llw5.setVisibility(View.VISIBLE);

                if (!pServices.get(0).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(0).getServices().size();i++){
                        if(pServices.get(0).getServices().get(i).getIsSelected()){
                            acivw13.setImageResource(R.drawable.ic_check_true);
                            etw28.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw28.setEnabled(true);
                        if(!pServices.get(0).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(0).getTotalLabour())>0){
                            acivw13.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw13.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw13.setImageResource(R.drawable.ic_check_true);
                }

                etw27.setText(String.valueOf(pServices.get(0).getPartPrice())!=null && !(pServices.get(0).getPartPrice() == 0.0)? String.valueOf(pServices.get(0).getPartPrice()):"");
                for(int i = 0; i<pServices.get(0).getServices().size();i++){
                    if(pServices.get(0).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(0).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(0).getTotalLabour().equalsIgnoreCase("0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(0).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw28.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw28.setText(pServices.get(0).getTotalLabour()!=null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(0).getTotalLabour():"");
                    }
                }
                else{
                    etw28.setText(pServices.get(0).getTotalLabour() != null && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0"))  && !(pServices.get(0).getTotalLabour().equalsIgnoreCase("0.0"))? pServices.get(0).getTotalLabour():"");
                }

                if (!pServices.get(1).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(1).getServices().size();i++){
                        if(pServices.get(1).getServices().get(i).getIsSelected()){
                            acivw14.setImageResource(R.drawable.ic_check_true);
                            etw30.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw30.setEnabled(true);
                        if(!pServices.get(1).getTotalLabour().isEmpty() && Double.parseDouble(pServices.get(1).getTotalLabour())>0){
                            acivw14.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw14.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw14.setImageResource(R.drawable.ic_check_true);
                }
                etw29.setText(String.valueOf(pServices.get(1).getPartPrice())!=null && !(pServices.get(1).getPartPrice() == 0.0)? String.valueOf(pServices.get(1).getPartPrice()):"");
                // Reset so that entry 0's sum does not carry into entry 1's labour field.
                labour = 0.0;
                for(int i = 0; i<pServices.get(1).getServices().size();i++){
                    if(pServices.get(1).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(1).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(1).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw30.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw30.setText(pServices.get(1).getTotalLabour()!=null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(1).getTotalLabour():"");
                    }
                }
                else{
                    etw30.setText(pServices.get(1).getTotalLabour() != null && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(1).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(1).getTotalLabour():"");
                }

                if (!pServices.get(2).getIsSelected()) {
                    boolean selected = false;
                    for(int i=0; i<pServices.get(2).getServices().size();i++){
                        if(pServices.get(2).getServices().get(i).getIsSelected()){
                            acivw15.setImageResource(R.drawable.ic_check_true);
                            etw32.setEnabled(false);
                            selected = true;
                            break;
                        }
                    }
                    if(!selected){
                        etw32.setEnabled(true);
                        if(!pServices.get(2).getTotalLabour().isEmpty() &&  Double.parseDouble(pServices.get(2).getTotalLabour())>0){
                            acivw15.setImageResource(R.drawable.ic_check_true);
                        }
                        else{
                            acivw15.setImageResource(R.drawable.ic_check_false);
                        }
                    }
                }else{
                    acivw15.setImageResource(R.drawable.ic_check_true);
                }
                etw31.setText(String.valueOf(pServices.get(2).getPartPrice())!=null && !(pServices.get(2).getPartPrice() == 0.0)? String.valueOf(pServices.get(2).getPartPrice()):"");
                // Reset so that entry 1's sum does not carry into entry 2's labour field.
                labour = 0.0;
                for(int i = 0; i<pServices.get(2).getServices().size();i++){
                    if(pServices.get(2).getServices().get(i).getIsSelected()){
                        labour = labour+pServices.get(2).getServices().get(i).getLprice();
                    }
                }
                if(pServices.get(2).getTotalLabour().equalsIgnoreCase("0") || pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0") || pServices.get(2).getTotalLabour().equalsIgnoreCase("")){
                    if(labour>0){
                        etw32.setText(String.valueOf(labour));
                    }
                    else if(labour==0){
                        etw32.setText(pServices.get(2).getTotalLabour()!=null && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0")) && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0"))?pServices.get(2).getTotalLabour():"");
                    }
                }
                else{
                    etw32.setText(pServices.get(2).getTotalLabour() != null && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0") ) && !(pServices.get(2).getTotalLabour().equalsIgnoreCase("0.0")) ? pServices.get(2).getTotalLabour():"");
                }

                tvw18.setText(pServices.get(0).getSubPartDirectionName() !=null? pServices.get(0).getSubPartDirectionName() :"" );
                tvw19.setText(pServices.get(1).getSubPartDirectionName() !=null? pServices.get(1).getSubPartDirectionName() :"" );
                tvw20.setText(pServices.get(2).getSubPartDirectionName() !=null? pServices.get(2).getSubPartDirectionName() :"" );

                if (pServices.get(0).getServices().isEmpty()) {
                    ivw3.setVisibility(View.INVISIBLE);
                } else {
                    ivw3.setVisibility(View.VISIBLE);
                }
                if (pServices.get(1).getServices().isEmpty()) {
                    ivw4.setVisibility(View.INVISIBLE);
                } else {
                    ivw4.setVisibility(View.VISIBLE);
                }
                if (pServices.get(2).getServices().isEmpty()) {
                    ivw5.setVisibility(View.INVISIBLE);
                } else {
                    ivw5.setVisibility(View.VISIBLE);
                }

            }

            // This block runs after every branch and for any type value, so it overrides the
            // setEnabled(true) and setEnabled(false) calls made above. When the method returns,
            // every field of every layout is disabled and not clickable, including fields in
            // hidden layouts. Keep it last: if it ran earlier, the per-entry enabled states would
            // stand.
            acivw1.setEnabled(false);
            acivw1.setClickable(false);
            tvw1.setEnabled(false);
            tvw1.setClickable(false);
            etw1.setEnabled(false);
            etw1.setClickable(false);
            etw2.setEnabled(false);
            etw2.setClickable(false);
            ivw1.setEnabled(false);
            ivw1.setClickable(false);
            acivw2.setEnabled(false);
            acivw2.setClickable(false);
            iw2.setEnabled(false);
            iw2.setClickable(false);
            tvw2.setEnabled(false);
            tvw2.setClickable(false);
            tvw3.setEnabled(false);
            tvw3.setClickable(false);
            etw3.setEnabled(false);
            etw3.setClickable(false);
            etw4.setEnabled(false);
            etw4.setClickable(false);
            etw5.setEnabled(false);
            etw5.setClickable(false);
            etw6.setEnabled(false);
            etw6.setClickable(false);
            iw3.setEnabled(false);
            iw3.setClickable(false);
            iw4.setEnabled(false);
            iw4.setClickable(false);

            etw7.setEnabled(false);
            etw7.setClickable(false);
            etw8.setEnabled(false);
            etw8.setClickable(false);
            etw9.setEnabled(false);
            etw9.setClickable(false);
            etw10.setEnabled(false);
            etw10.setClickable(false);
            tvw6.setEnabled(false);
            tvw6.setClickable(false);
            tvw7.setEnabled(false);
            tvw7.setClickable(false);
            tvw8.setEnabled(false);
            tvw8.setClickable(false);
            tvw9.setEnabled(false);
            tvw9.setClickable(false);
            etw11.setEnabled(false);
            etw11.setClickable(false);
            etw12.setEnabled(false);
            etw12.setClickable(false);
            etw13.setEnabled(false);
            etw13.setClickable(false);
            etw14.setEnabled(false);
            etw14.setClickable(false);
            acivw3.setEnabled(false);
            acivw3.setClickable(false);
            acivw4.setEnabled(false);
            acivw4.setClickable(false);
            acivw5.setEnabled(false);
            acivw5.setClickable(false);
            acivw6.setEnabled(false);
            acivw6.setClickable(false);
            iw5.setEnabled(false);
            iw5.setClickable(false);
            iw6.setEnabled(false);
            iw6.setClickable(false);
            iw7.setEnabled(false);
            iw7.setClickable(false);
            iw8.setEnabled(false);
            iw8.setClickable(false);
            etw15.setEnabled(false);
            etw15.setClickable(false);
            etw16.setEnabled(false);
            etw16.setClickable(false);
            etw17.setEnabled(false);
            etw17.setClickable(false);
            etw18.setEnabled(false);
            etw18.setClickable(false);
            etw19.setEnabled(false);
            etw19.setClickable(false);
            etw20.setEnabled(false);
            etw20.setClickable(false);
            acivw7.setEnabled(false);
            acivw7.setClickable(false);
            acivw8.setEnabled(false);
            acivw8.setClickable(false);
            acivw9.setEnabled(false);
            acivw9.setClickable(false);
            acivw10.setEnabled(false);
            acivw10.setClickable(false);
            acivw11.setEnabled(false);
            acivw11.setClickable(false);
            acivw12.setEnabled(false);
            acivw12.setClickable(false);
            tvw10.setEnabled(false);
            tvw10.setClickable(false);
            tvw11.setEnabled(false);
            tvw11.setClickable(false);
            tvw12.setEnabled(false);
            tvw12.setClickable(false);
            tvw13.setEnabled(false);
            tvw13.setClickable(false);
            tvw14.setEnabled(false);
            tvw14.setClickable(false);
            tvw15.setEnabled(false);
            tvw15.setClickable(false);
            etw21.setEnabled(false);
            etw21.setClickable(false);
            etw22.setEnabled(false);
            etw22.setClickable(false);
            etw23.setEnabled(false);
            etw23.setClickable(false);
            etw24.setEnabled(false);
            etw24.setClickable(false);
            etw25.setEnabled(false);
            etw25.setClickable(false);
            etw26.setEnabled(false);
            etw26.setClickable(false);
            iw9.setEnabled(false);
            iw9.setClickable(false);
            iw10.setEnabled(false);
            iw10.setClickable(false);
            iw11.setEnabled(false);
            iw11.setClickable(false);
            iw12.setEnabled(false);
            iw12.setClickable(false);
            iw13.setEnabled(false);
            iw13.setClickable(false);
            iw14.setEnabled(false);
            iw14.setClickable(false);
            // The three-part row's fields are disabled here and made non-clickable in the pass
            // below. Together with the block above, this covers every field that any type can
            // show.
            tvw18.setEnabled(false);
            etw27.setEnabled(false);
            etw28.setEnabled(false);
            ivw3.setEnabled(false);
            tvw19.setEnabled(false);
            etw29.setEnabled(false);
            etw30.setEnabled(false);
            ivw4.setEnabled(false);
            tvw20.setEnabled(false);
            etw31.setEnabled(false);
            etw32.setEnabled(false);
            ivw5.setEnabled(false);
            acivw13.setEnabled(false);
            acivw14.setEnabled(false);
            acivw15.setEnabled(false);

            tvw18.setClickable(false);
            etw27.setClickable(false);
            etw28.setClickable(false);
            ivw3.setClickable(false);
            tvw19.setClickable(false);
            etw29.setClickable(false);
            etw30.setClickable(false);
            ivw4.setClickable(false);
            tvw20.setClickable(false);
            etw31.setClickable(false);
            etw32.setClickable(false);
            ivw5.setClickable(false);
            acivw13.setClickable(false);
            acivw14.setClickable(false);
            acivw15.setClickable(false);

        }

    }
}
