package apps.autorox.co.activities;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.adapters.MyCustomAdapter;
import apps.autorox.co.models.vehicledetails.Acclist;
import apps.autorox.co.models.vehicledetails.Odometer;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class VehicleDetailsNewActivity extends AppCompatActivity implements View.OnClickListener, MyCustomAdapter.OnItemSelected, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Bottom sheets opened from accessory taps. sliding_layout_Mudflop serves both Mud Flap and
     * Wheel Cap.
     */
    LinearLayout sliding_layout_battery, sliding_layout_Note, sliding_layout_Mudflop;
    TextView inputNotes, noteTxt, batteryTxt;
    /**
     * onetxt to fourtxt are the four indicators of the shared Mud Flap sheet. batteryNameedt and
     * inputBateryNo receive the two parts of the Battery entry's optionDetails.
     */
    TextView onetxt,twotxt,threetxt,fourtxt,mudflapTxt,batteryNameedt,inputBateryNo;
    /**
     * This overlay is shown whenever a sheet opens and hidden whenever any sheet closes. It is
     * bound by ButterKnife, so binding must happen before the first tap.
     */
    @BindView(R.id.transparent_layout)
    LinearLayout transparent_layout;
    /**
     * Used only to show the odometer reading in row 0, so it must be set before the list binds.
     */
    DecimalFormat decimalformatter;




    /**
     * Non-static inner adapter for the accessory list. It reads the activity's sheet views,
     * decimalformatter and getWindowManager, so it exists only alongside an instance of this
     * activity. Rows are laid out by position: 0 is the odometer, 1 the fuel meter, and 2 onward
     * an accessory image chosen by name.
     */
    public class accessoriesadapter extends RecyclerView.Adapter<accessoriesadapter.MyViewHolder> {
        /**
         * Entries are read by adapter position, including rows 0 and 1, whose names are shown next
         * to the odometer and fuel meter.
         */
        ArrayList<Acclist> accessries;
        Context mContext;
        /**
         * Supplies the reading for row 0 and the fuel level for row 1.
         */
        Odometer odometer;


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            String name = accessries.get(position).getName();
            holder.accessoryname.setText(name);
            holder.accessoryname.setTypeface(FontUtils.getInfinity());
            holder.odometerval.setTypeface(FontUtils.getInfinity());
            // odometer is dereferenced on every bind, so it must be set before the first row is
            // bound.
            odometer.getFuelMeter();
            // The divider is hidden only on the final row, so a one-item list hides it on row 0
            // too. Both branches set it because holders are recycled.
            if (position == accessries.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            // Row 0 is always the odometer row and row 1 always the fuel row, decided by position
            // alone. The name from accessries entry 0 or 1 is still shown, but the rest of the row
            // comes from odometer.
            if (position == 0) {
                holder.odo.setVisibility(View.VISIBLE);
                // Long.parseLong accepts only an optionally signed run of decimal digits, so a
                // reading like "12,345" or "12.5" throws NumberFormatException. A null or empty
                // reading leaves odometerval with whatever text the holder already had.
                if (odometer.getOdomometer() != null && !odometer.getOdomometer().isEmpty())
                    holder.odometerval.setText(decimalformatter.format(Long.parseLong(odometer.getOdomometer())));
                holder.fuelLayout.setVisibility(View.GONE);
                holder.accessoryimageLayout.setVisibility(View.GONE);
                holder.accessoryimage1Layout.setVisibility(View.GONE);
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int densityDpi = metrics.densityDpi;


                holder.odo.setVisibility(View.GONE);
                if (position == 1) {
                    holder.fuelLayout.setVisibility(View.VISIBLE);
                    holder.accessoryimageLayout.setVisibility(View.GONE);
                    holder.accessoryimage1Layout.setVisibility(View.GONE);
                    holder.fuelLayout.setVisibility(View.VISIBLE);

                    // getFuelMeter must be non-null for row 1. The recognised values, ignoring
                    // case, are "Empty", "1/4", "1/2", "3/4" and "Full". Any other value loads no
                    // image into grid_fuel_image.
                    if (odometer.getFuelMeter().equalsIgnoreCase("Empty")) {
                        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the decoded
                        // bitmap out of it, so every bind decodes the drawable again. All images
                        // in this adapter use the same policy.
                        Picasso.with(mContext).load(R.drawable.meter_empty)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("1/4")) {
                        Picasso.with(mContext).load(R.drawable.meter_quarter)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("1/2")) {
                        Picasso.with(mContext).load(R.drawable.meter_half)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("3/4")) {
                        Picasso.with(mContext).load(R.drawable.meter_3by4)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    } else if (odometer.getFuelMeter().equalsIgnoreCase("Full")) {
                        Picasso.with(mContext).load(R.drawable.meter_full)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.grid_fuel_image);
                    }



                } else if (name != null && name.trim().equalsIgnoreCase("All Valuables Removed")) {
                    holder.accessoryimage1Layout.setVisibility(View.VISIBLE);
                    holder.fuelLayout.setVisibility(View.GONE);
                    holder.accessoryimageLayout.setVisibility(View.GONE);
                    if (name != null) {
                        Picasso.with(mContext).load(R.drawable.ac_all_val_removed)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage1);
                    }
                } else {
                    // A row from index 2 on that matches none of the names below shows this layout
                    // with no image loaded and no click listener set. A null name takes this path
                    // too.
                    holder.fuelLayout.setVisibility(View.GONE);
                    holder.accessoryimageLayout.setVisibility(View.VISIBLE);
                    holder.accessoryimage1Layout.setVisibility(View.GONE);
                    if (name != null) {
                        if (name.equalsIgnoreCase("Lighter")) {
                            Picasso.with(mContext).load(R.drawable.ac_lighter_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            // An empty listener is still set here. Without it, a recycled holder
                            // could keep the Battery, Notes, Mud Flap or Wheel Cap click handler
                            // from the row it showed before. The other empty listeners below do
                            // the same job.
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Autocop")) {
                            Picasso.with(mContext).load(R.drawable.ac_auto_cop_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Battery")) {
                            Picasso.with(mContext).load(R.drawable.ac_battery_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each tap toggles the battery sheet: GONE opens it with
                                    // bottom_up, any other state closes it with bottom_down. The
                                    // check looks only at this sheet, so another sheet already
                                    // open stays open. Closing any sheet hides the shared
                                    // transparent_layout.
                                    if (sliding_layout_battery.getVisibility() == View.GONE) {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        // setAnimation attaches the animation so it plays when the
                                        // sheet is next drawn after becoming visible on the next
                                        // line.
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_battery.setAnimation(a);
                                        sliding_layout_battery.setVisibility(View.VISIBLE);
                                        // position is the value captured when the row was bound,
                                        // so the sheet reads whatever entry was at that index
                                        // then. optionDetails must be non-null here, because split
                                        // is called on it directly.
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        // The text is split on "-". "X100-ab12" puts "X100" in the
                                        // name field and "AB12" in the number field. "A-b-c" uses
                                        // only "A" and "B". String.split drops trailing empty
                                        // parts, so "X100-" gives one part and the number field
                                        // keeps its earlier text. "" gives one empty part, which
                                        // clears the name field.
                                        String[] cStringArray = optionDetails.split("-");
                                        if (cStringArray.length > 0)
                                        {
                                            batteryNameedt.setText(cStringArray[0] + "");
                                            if (cStringArray.length > 1) {
                                                inputBateryNo.setText(cStringArray[1].toUpperCase() + "");
                                            }
                                        }
                                        batteryTxt.setTypeface(FontUtils.getInfinityHeader());

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        // Closing plays bottom_down and sets GONE at once, so the
                                        // next tap reopens the sheet and refills both battery
                                        // fields.
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_battery.startAnimation(b);
                                        sliding_layout_battery.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("CD Magazine")) {
                            Picasso.with(mContext).load(R.drawable.ac_cd_magazine_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Jack & Handle")) {
                            Picasso.with(mContext).load(R.drawable.ac_jack_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else if (name.equalsIgnoreCase("Mud Flap")) {
                            Picasso.with(mContext).load(R.drawable.ac_mudflap_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mudflapTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // This checks the visibility of the sheet shared with Wheel
                                    // Cap. If the sheet is open, tapping Mud Flap closes it, even
                                    // when Wheel Cap opened it.
                                    if (sliding_layout_Mudflop.getVisibility() == View.GONE)

                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Mudflop.setAnimation(a);
                                        sliding_layout_Mudflop.setVisibility(View.VISIBLE);
                                        // The title is set on every open because Wheel Cap writes
                                        // its own title into the same mudflapTxt.
                                        mudflapTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.Mud Flap"));
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        onetxt.setAlpha(1.0f);
                                        twotxt.setAlpha(1.0f);
                                        threetxt.setAlpha(1.0f);
                                        fourtxt.setAlpha(1.0f);
                                        // Values "1" to "4" mark that many indicators active and
                                        // dim the rest to 0.3 alpha. For example, "3" makes
                                        // indicators 1 to 3 active and leaves 4 inactive at 0.3.
                                        // Null or any other text, such as "0", "5" or " 2", shows
                                        // all four inactive at full alpha.
                                        if (optionDetails != null && optionDetails.equalsIgnoreCase("1"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(0.3f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("2"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("3"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("4"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.active4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        } else
                                        {

                                            onetxt.setBackgroundResource(R.drawable.inactive1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        // Closing plays bottom_down and sets GONE at once; the
                                        // next tap on Mud Flap or Wheel Cap reopens the sheet.
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Mudflop.startAnimation(b);
                                        sliding_layout_Mudflop.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("Remote")) {
                            Picasso.with(mContext).load(R.drawable.ac_remote_remote)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Notes")) {
                            Picasso.with(mContext).load(R.drawable.ac_notes_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noteTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // Same toggle as the battery sheet. Only sliding_layout_Note
                                    // is checked, while transparent_layout is shared with the
                                    // other sheets.
                                    if (sliding_layout_Note.getVisibility() == View.GONE)
                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Note.setAnimation(a);
                                        sliding_layout_Note.setVisibility(View.VISIBLE);

                                        // The notes field is filled only when the sheet opens. A
                                        // null optionDetails leaves inputNotes with its earlier
                                        // text.
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        if (optionDetails != null)
                                        {
                                            inputNotes.setText(optionDetails + "");

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Note.startAnimation(b);
                                        sliding_layout_Note.setVisibility(View.GONE);
                                    }

                                }
                            });
                        } else if (name.equalsIgnoreCase("Spare Wheel")) {
                            Picasso.with(mContext).load(R.drawable.ac_spare_wheel_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Stereo Remote Panel")) {
                            Picasso.with(mContext).load(R.drawable.ac_stereo_remote_panel_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                        } else if (name.equalsIgnoreCase("Tool Kit")) {
                            Picasso.with(mContext).load(R.drawable.ac_toolkit_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Antenna")) {
                            Picasso.with(mContext).load(R.drawable.antenna)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("AUX Cable")) {
                            Picasso.with(mContext).load(R.drawable.auxcable)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("CD")) {
                            Picasso.with(mContext).load(R.drawable.cd)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Charger")) {
                            Picasso.with(mContext).load(R.drawable.charger)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Dashboard Idol")) {
                            Picasso.with(mContext).load(R.drawable.dashboardidol)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Mats")) {
                            Picasso.with(mContext).load(R.drawable.mats)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Pendrive")) {
                            Picasso.with(mContext).load(R.drawable.pendrive)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Perfume")) {
                            Picasso.with(mContext).load(R.drawable.perfume)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Reflector")) {
                            Picasso.with(mContext).load(R.drawable.reflector)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Seat Covers")) {
                            Picasso.with(mContext).load(R.drawable.seat_covers)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Alloys")) {
                            Picasso.with(mContext).load(R.drawable.alloywheel)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else if (name.equalsIgnoreCase("Wheel Cap")) {
                            Picasso.with(mContext).load(R.drawable.ac_wheelcap_big)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(holder.accessoryimage);
                            holder.accessoryimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mudflapTxt.setTypeface(FontUtils.getInfinityHeader());
                                    // This checks the visibility of the sheet shared with Mud
                                    // Flap. If the sheet is open, tapping Wheel Cap closes it,
                                    // even when Mud Flap opened it.
                                    if (sliding_layout_Mudflop.getVisibility() == View.GONE)
                                    {
                                        //is coming from BottomToUp
                                        transparent_layout.setVisibility(View.VISIBLE);
                                        Animation a = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_up);
                                        sliding_layout_Mudflop.setAnimation(a);
                                        sliding_layout_Mudflop.setVisibility(View.VISIBLE);
                                        // Wheel Cap reuses the Mud Flap sheet, its title view and
                                        // its four indicators; only the title key differs. Any
                                        // change to that sheet affects both accessories.
                                        mudflapTxt.setText(Constants.get(VehicleDetailsNewActivity.this).i18next.t("nav.WHEEL CAPS"));
                                        String optionDetails = accessries.get(position).getOptionDetails();
                                        onetxt.setAlpha(1.0f);
                                        twotxt.setAlpha(1.0f);
                                        threetxt.setAlpha(1.0f);
                                        fourtxt.setAlpha(1.0f);

                                        // Same mapping as the Mud Flap sheet: "1" to "4" light
                                        // that many indicators and dim the rest to 0.3. Null or
                                        // any other value shows all four inactive at full alpha.
                                        if (optionDetails != null && optionDetails.equalsIgnoreCase("1"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(0.3f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("2"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(0.3f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("3"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(0.3f);

                                        } else if (optionDetails != null && optionDetails.equalsIgnoreCase("4"))
                                        {

                                            onetxt.setBackgroundResource(R.drawable.active1);
                                            twotxt.setBackgroundResource(R.drawable.active2);
                                            threetxt.setBackgroundResource(R.drawable.active3);
                                            fourtxt.setBackgroundResource(R.drawable.active4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        } else
                                        {

                                            onetxt.setBackgroundResource(R.drawable.inactive1);
                                            twotxt.setBackgroundResource(R.drawable.inactive2);
                                            threetxt.setBackgroundResource(R.drawable.inactive3);
                                            fourtxt.setBackgroundResource(R.drawable.inactive4);
                                            onetxt.setAlpha(1.0f);
                                            twotxt.setAlpha(1.0f);
                                            threetxt.setAlpha(1.0f);
                                            fourtxt.setAlpha(1.0f);

                                        }

                                    } else {
                                        //is coming from TopToDown
                                        transparent_layout.setVisibility(View.GONE);
                                        Animation b = AnimationUtils.loadAnimation(VehicleDetailsNewActivity.this, R.anim.bottom_down);
                                        sliding_layout_Mudflop.startAnimation(b);
                                        sliding_layout_Mudflop.setVisibility(View.GONE);
                                    }

                                }
                            });
                        }

                    }
                }
            }
        }
    }
}
