/*
 * Shows a list of workshop settings as RecyclerView rows and sends the user's changes to the
 * server. For each row, onBindViewHolder matches the setting's name and title strings to choose an
 * icon, a display title, a description and one input: a seek bar, an on/off image, a five-or-nine
 * photo choice, or a three-way invoice numbering choice with a prefix field. Each change updates
 * the in-memory setting value and is posted through saveSettingValue, or through savePrefix for
 * prefix edits, using a bearer token from stored defaults and Constants.workshop_id. Some rows
 * also write local defaults or the static Constants.skipdents flag. The settings list is a static
 * field that each constructor call replaces, so subm and every bind read positions from the list
 * most recently passed to any instance.
 */
package apps.autorox.co.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.ApplicationSettings;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row can end up in one of several layout states, so every branch in onBindViewHolder sets
 * the visibility of the layouts it uses. Recycled views keep whatever a branch leaves untouched.
 */
public class AdapterApplicationSettings extends RecyclerView.Adapter<AdapterApplicationSettings.MyViewHolder> {
    private final Context context;

    /**
     * Shared by every instance of this adapter and reassigned by each constructor. Bound rows and
     * subm look up entries by adapter position in this list.
     */
    @SuppressLint("StaticFieldLeak")
    private static List<ApplicationSettings.SettingName> applicationSettingsList = new ArrayList<>();

    /**
     * Built once per adapter from APIClient's client. Both save methods use it to queue their
     * requests.
     */
    private APIInterface apiInterface;
    private PopupWindow dropdownopupWindow;
    private boolean isFiveCHecked;

    /**
     * One flag for the whole adapter, not one per row. A touch on the prefix field sets it; each
     * bind of the invoice numbering row clears it, and choosing manual or auto generate clears it
     * too. The prefix watcher saves only while it is true.
     */
    private boolean isTouched = false;
    /**
     * Only its length is read, and that length is the row count.
     */
    int[] settingsImageArray;
    /**
     * Used after a successful save to update workshopinfo's GST flag.
     */
    private Constants constants;
    /**
     * Both fields come from the same Constants.get(context) call. This one supplies the currency
     * label for the consumables row.
     */
    private final Constants constants1;

    /**
     * The list is stored in the static field, not per instance, so creating a second adapter
     * changes what the first one binds and saves.
     */
    public AdapterApplicationSettings(Context context, List<ApplicationSettings.SettingName> applicationSettingsList, int[] settingsImageArray) {
        this.context = context;
        AdapterApplicationSettings.applicationSettingsList = applicationSettingsList;
        this.settingsImageArray = settingsImageArray;
        constants=Constants.get(context);
        // Creates the Retrofit service from the shared client. Every call made by this adapter
        // goes through this object.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        constants1=Constants.get(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds and
        // removes child views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_settings_list_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The closures below capture this object and position. Their saves therefore go to the
        // entry that was bound, even if the row is later reused for another position.
        final ApplicationSettings.SettingName applicationSetting = applicationSettingsList.get(position);

        // Matching for icons and for the first title overrides uses the trimmed copy. The on/off
        // handler and the recommendation check use the untrimmed name.
        final String settingName=applicationSetting.getSettingName();
        final String showname=settingName.trim();
        // Each matched name shows exactly one of the two icon views, either the plain ImageView or
        // the AppCompat one, and sets its drawable. A name that matches none of these leaves both
        // icons as the recycled view had them.
        if (showname.equalsIgnoreCase("Advance Percentage")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_calc_advance);

        }else if (showname.equalsIgnoreCase("Minimum Dent Images")){
            holder.setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.setts_skip_veh_phts);
        }else if (showname.equalsIgnoreCase("Consumables Amount")){
            holder.setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.chanrge_consumables_icon1);
        }else if (showname.equalsIgnoreCase("Assign Technician")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_technicians);
        }else if (showname.equalsIgnoreCase("Dents")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_vehcondphotos);
        }else if (showname.equalsIgnoreCase("ServicesTax")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_servicetaxapplicatblity);

        }else if (showname.equalsIgnoreCase("Prefix-AutoIncrement")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_invoice_increment);
        }else if (showname.equalsIgnoreCase("customer sms process")){
            holder.setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.sms_updates_customers_icon);

        }else if (showname.equalsIgnoreCase("Customer link Disable")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_realcustupdatelink);

        }else if (showname.equalsIgnoreCase("Accessories")){
            holder. setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_skipaccesories);

        }
        else if (showname.equalsIgnoreCase("CESS Tax")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.setts_ser_tax_cap);

        }
        else if (showname.equalsIgnoreCase("Show Tax in Proforma Invoice")){
            holder.setting_icon.setVisibility(View.GONE);
            holder.setting_icon1.setVisibility(View.VISIBLE);
            holder.setting_icon1.setImageResource(R.drawable.ic_display_tax);

        }
        else if (showname.equalsIgnoreCase("PartOrServiceOrder")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.grouping_of_parts_labour_icon);

        }
        else if (showname.equalsIgnoreCase("Customer details Turn On/Off")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.setts_ser_tax_cap);

        }
       else if (showname.equalsIgnoreCase("Invoice Number")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.generate_invoice_number_icon);

        }else if (showname.equalsIgnoreCase("Enable Part Number Link")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.part_no_in_invoice_icon);

        }else if (showname.equalsIgnoreCase("Invoice Header OFF")){
            holder. setting_icon.setVisibility(View.VISIBLE);
            holder.setting_icon1.setVisibility(View.GONE);
            holder.setting_icon.setImageResource(R.drawable.setts_ser_tax_cap);

        }

        // The title is split at " (" to separate the label from its default note. For example,
        // "Charge for Consumables (Default = 20)" gives ["Charge for Consumables", "Default =
        // 20)"].
        String settingName1 = applicationSetting.getTitle();
        String[] textPart2 = settingName1.split(" \\(");

        // The second call keeps the font from FontUtils and adds bold. Calling it alone with a
        // null base would drop the custom font.
        holder.settingsName.setTypeface(FontUtils.getInfinity());
        holder.settingsName.setTypeface(holder.settingsName.getTypeface(), Typeface.BOLD);
         // The five names tested here get a fixed title whatever their server title is. They also
         // skip the recommendation logic below, so their recommendation text comes only from the
         // widget chain further down.
         if (showname.equalsIgnoreCase("Prefix-AutoIncrement")) {
             holder.settingsName.setText("Invoice Number Generation \n (Format: Prefix \u2012 Auto Incremented Number)");
         }
        else  if (showname.equalsIgnoreCase("Invoice Header OFF")) {
             holder.settingsName.setText("Display Garage Contact in Invoice Header");
         }else  if (showname.equalsIgnoreCase("Enable Part Number Link")) {
             holder.settingsName.setText("Display Part Numbers in Invoice");
         }
         else  if (showname.equalsIgnoreCase("Invoice Number")) {
             holder.settingsName.setText("Enable to Generate New Invoice Number");
         }else if(showname.equalsIgnoreCase("Customer details Turn On/Off")){
             holder.settingsName.setText("Display Customer Details on Work Order");
         }

         else if (textPart2.length >= 2) {
            holder.settings_recommendation.setVisibility(View.GONE);
            if (settingName1.equalsIgnoreCase("Skip Accessories Inventory (Default = Off)")) {
                holder.settingsName.setText("Inventory\u00a0of\u00a0Accessories\u00a0at\u00a0Check-in");
            } else if (settingName1.equalsIgnoreCase("Service Tax Applicability (Default = On)")) {
                holder.settingsName.setText("Service Tax Applicability (OUTDATED)");
            } else if (settingName1.equalsIgnoreCase("PartOrService Order (Default = Off)")) {
                holder.settingsName.setText("Grouping\u00a0of\u00a0Parts\u00a0/\u00a0Labour\u00a0in\u00a0Invoice");
            } else if (settingName1.equalsIgnoreCase("PartOrService Order (Default = Off)")) {
                holder.settingsName.setText("Grouping\u00a0of\u00a0Parts\u00a0/\u00a0Labour\u00a0in\u00a0Invoice");
            } else if (settingName1.equalsIgnoreCase("Skip vehicle photos (Default = Off)")) {
                holder.settingsName.setText("Vehicle Condition Photos at Check-In (MOBILE VERSION ONLY)");
            } else {
                holder.settings_recommendation.setVisibility(View.VISIBLE);
                holder.settingsName.setText(String.valueOf(textPart2[0]));
            }
             // Rebuilds the note with "(" restored and on/off in upper case. For example, "Default
             // = Off)" becomes "(Default = OFF)". For Consumables Amount, "Default = 20)" becomes
             // "(Recommended = 20)". The replacements apply to any "on" or "off" in the note, not
             // only whole words.
             if (settingName.equalsIgnoreCase("Consumables Amount")) {

                 holder.settings_recommendation.setText("(" + String.valueOf(textPart2[1]).replace("on", "ON").replace("off", "OFF").replace("Off", "OFF").replace("On", "ON").replace("Default", "Recommended"));
             }else {
                 holder.settings_recommendation.setText("(" + String.valueOf(textPart2[1]).replace("on", "ON").replace("off", "OFF").replace("Off", "OFF").replace("On", "ON"));

             }
            // The current-value label is hidden only when the note is exactly "Default=on)" or
            // "Default=off)", ignoring case and with no spaces. "Default = Off)" keeps it visible
            // here, though a widget branch below may hide it again.
            if (!textPart2[1].equalsIgnoreCase("Default=on)") && !textPart2[1].equalsIgnoreCase("Default=off)")) {
                holder.settings_selected.setVisibility(View.VISIBLE);
            } else {
                holder.settings_selected.setVisibility(View.GONE);
            }

        } else if (settingName1.equalsIgnoreCase("customer sms process")) {
            holder.settingsName.setText("SMS\u00a0updates\u00a0to\u00a0Customers");
        }else if (settingName1.equalsIgnoreCase("Customer link Disable")) {
            holder.settingsName.setText("Real-time\u00a0Customer\u00a0Update\u00a0Link");
        }
        else if (settingName1.equalsIgnoreCase("Show JC number Invoice")) {
            holder.settingsName.setText("Display\u00a0Tax\u00a0on\u00a0Pro-forma\u00a0Invoice");
        }
        else {
            holder.settingsName.setText(settingName1);
        }
        holder.settingsDesc.setTypeface(FontUtils.getInfinity());
        holder.settingsDesc.setTextColor(Color.parseColor("#4f4f4f"));
        // The server value is a numeric string. It is 0/1 for toggles, a percentage or amount for
        // seek bars, 5 or 9 for photos, and 1/2/other for invoice numbering. A value that is not a
        // whole number makes Integer.valueOf throw, and the bind fails.
        final Integer progress=Integer.valueOf(applicationSetting.getValue());
        Log.d("progress",String.valueOf(progress));
        String settingDesc1 = applicationSetting.getDescription();
        // This chain is keyed on the full title string and picks the input widget, making one
        // input layout visible and hiding the others. A title matching no branch keeps the
        // recycled row's layout state.
        if (settingName1.equalsIgnoreCase("Advance Amount Calculation (Recommended = 50%)")) {
            // The seek bar covers 0 to 100 percent, and the label shows the stored value with a
            // percent sign, for example "50%". The description is a fixed text, not the server
            // description.
            holder.seekbar.setMax(100);
            holder.seekbar.setProgress(progress);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_selected.setText(progress + "%");
            holder.seekBarlayout.setVisibility(View.VISIBLE);
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("Indicate the % of the Estimate that you wish to collect from the customer prior to start of the repair.Based on this setting, the system will prompt to the Service Advisor to collect from the Customer as well as send SMS to the Customer with the amount to the paid");
            holder.seekBaronofflayout.setVisibility(View.GONE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
        }
        else if (settingName1.equalsIgnoreCase("No. of vehicle photos (Default = 5)")) {
            holder.checkBoxLayout.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.seekBarlayout.setVisibility(View.GONE);
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("While taking vehicle inventory at time of check-in, you have the option to capture either 5 or 9 photos for each vehicle.");
            holder.seekBaronofflayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setText((String.valueOf(progress)));
            if ( progress==9){
                holder.fiveImagesCheck.setImageResource(R.drawable.not_check_labour);
                holder.nineImagesCheck.setImageResource(R.drawable.check_labour);
            }else {
                holder.nineImagesCheck.setImageResource(R.drawable.not_check_labour);
                holder.fiveImagesCheck.setImageResource(R.drawable.check_labour);
            }

            // The check icons and their surrounding layouts both respond to taps. Each tap updates
            // the icons first, then subm writes 5 or 9 into the list entry and posts it to the
            // server.
            holder.fiveImagesCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.nineImagesCheck.setImageResource(R.drawable.not_check_labour);
                    holder.fiveImagesCheck.setImageResource(R.drawable.check_labour);
                    subm(position,5);
                    holder.settings_selected.setText(String.valueOf(5));


                }
            });

            holder.nineImagesCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.fiveImagesCheck.setImageResource(R.drawable.not_check_labour);
                    holder.nineImagesCheck.setImageResource(R.drawable.check_labour);
                    subm(position,9);
                    holder.settings_selected.setText(String.valueOf(9));

                }
            });

            holder.fiveImagesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.nineImagesCheck.setImageResource(R.drawable.not_check_labour);
                    holder.fiveImagesCheck.setImageResource(R.drawable.check_labour);
                    subm(position,5);
                    holder.settings_selected.setText(String.valueOf(5));
                }
            });

            holder.nineImagesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.fiveImagesCheck.setImageResource(R.drawable.not_check_labour);
                    holder.nineImagesCheck.setImageResource(R.drawable.check_labour);
                    subm(position,9);
                    holder.settings_selected.setText(String.valueOf(9));
                }
            });
        }
        else if (settingName1.equalsIgnoreCase("customer sms process")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("By default, Customers will receive 5 SMS notifications for payment and work status updates. Turn this OFF if you do not wish to keep customers informed.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);


            // The ON/OFF label uses the header font, which sets it apart from the description
            // text.
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }

        }
        else if (settingName1.equalsIgnoreCase("CESS Tax")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.GONE);
            // For these rows, the server description is shown with carriage returns and newlines
            // removed, so it renders as one paragraph.
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        } else if (settingName1.equalsIgnoreCase("GST Composition")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.GONE);
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        } else if (settingName1.equalsIgnoreCase("Show Customer Details Work-Order")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");

            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        }else if (settingName1.equalsIgnoreCase("Customer link Disable")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("Autorox sends SMS messages to customers with an embedded hyperlink which enables them to see the latest status of the repair. If you wish to send the notification to the customer but only disable the real-time update by hiding the hyperlink, turn this OFF.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }

        }
        else if (settingName1.equalsIgnoreCase("Show JC number Invoice")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("When Setting is ON, Tax won\u2019t display till Invoice generation & Proforma Invoice PDF");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }

        }
        else if (settingName1.equalsIgnoreCase("PartOrService Order (Default = Off)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
           settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("By Default, in the Invoice, the Labour for each Part will be displayed below the Part. To display all Parts together and the Labour items together, turn this ON.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
                // A bind-time side effect: a scroll that rebinds this row writes the flag again.
                Constants.skipdents =1;
                Log.d("setsskip",String.valueOf(Constants.skipdents));

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
                Constants.skipdents =0;
                Log.d("setsskip",String.valueOf(Constants.skipdents));

            }

        }
        else if (settingName1.equalsIgnoreCase("Generate New Invoice Number (Default = Off)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("Select this option if you wish to generate new Invoice number after Cancel the Invoice\nTurn this ON to generate new Invoice number");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
                Constants.skipdents =1;
                Log.d("setsskip",String.valueOf(Constants.skipdents));

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
                Constants.skipdents =0;
                Log.d("setsskip",String.valueOf(Constants.skipdents));
            }


        }
        else if (settingName1.equalsIgnoreCase("Skip Accessories Inventory (Default = Off)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("While accepting a vehicle for service, it is important to take inventory of the items in the vehicle to avoid disputes with the customer. However, for minor services, you may wish to skip doing this.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
                Constants.skipdents =1;
                Log.d("setsskip",String.valueOf(Constants.skipdents));

            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
                Constants.skipdents =0;
                Log.d("setsskip",String.valueOf(Constants.skipdents));


            }
        }
        else if (settingName1.equalsIgnoreCase("Charge for Consumables (Default = 20)")) {
            Log.d("progress1",String.valueOf(progress));
            holder.seekbar.setMax(1000);

            holder.seekbar.setProgress(progress);
            holder.settings_selected.setText(constants1.currency+ " " + progress);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.seekBarlayout.setVisibility(View.VISIBLE);
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.GONE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
        } else if (settingName1.equalsIgnoreCase("Assign Technicians (Default = Off)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        }
        else if (settingName1.equalsIgnoreCase("Enable Part Number Link")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            Log.d("setdesc",settingDesc1);
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        }
        else if (settingName1.equalsIgnoreCase("Invoice Header OFF")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            holder.settings_recommendation.setText("(Default = OFF)");
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("When Setting is ON, Garage address, GSTIN & Contact details will display in the Invoice header.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        }
        else if (settingName1.equalsIgnoreCase("Skip vehicle photos (Default = Off)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText("While accepting a vehicle for service, it is important to conduct a vehicle walk around inspection and capture photos of the vehicle to avoid disputes with the customer. However, for minor services, you may wish to skip doing this.");
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
                Constants.skipdents =1;
                Log.d("setsskip",String.valueOf(Constants.skipdents));
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
                Constants.skipdents =0;
                Log.d("setsskip",String.valueOf(Constants.skipdents));
            }
        }
        else if (settingName1.equalsIgnoreCase("Service Tax Applicability (Default = On)")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.VISIBLE);
            settingDesc1 = settingDesc1.replaceAll("\r", "").replaceAll("\n", "");
            holder.settingsDesc.setText(settingDesc1);
            holder.seekBaronofflayout.setVisibility(View.VISIBLE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.GONE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_selected1.setTypeface(FontUtils.getInfinityHeader());
            if (progress == 1) {
                holder.seekBaronoff.setImageResource(R.drawable.green_on);
                holder.settings_selected1.setText("ON");
            } else {
                holder.settings_selected1.setText("OFF");
                holder.seekBaronoff.setImageResource(R.drawable.green_off);
            }
        }
        else if (settingName1.equalsIgnoreCase(" Prefix-AutoIncrement invoice")||
                settingName1.equalsIgnoreCase("Prefix-AutoIncrement invoice")) {
            holder.seekBarlayout.setVisibility(View.GONE);
            final String prefix=applicationSetting.getPrefix();
            // A recycled holder may still carry the watcher from an earlier bind. Removing it
            // first keeps the setText below from running that watcher and saving a prefix for the
            // wrong entry.
            if (holder.prefixWatcher != null) {
                holder.line1Et.removeTextChangedListener(holder.prefixWatcher);
            }
            // Setting the text here runs no watcher, because the new one is attached only after
            // this.
            holder.line1Et.setText(prefix);
            // Stores the prefix under "prefixValue". String concatenation turns a null prefix into
            // the text "null".
            Constants.setDefaults("prefixValue", prefix + "", context);

           // Stored value 1 means prefix auto-increment and 2 means manual; any other value is
           // shown as auto generate. setSettings applies the matching description, sets the three
           // check icons in that order, and shows the prefix layout.
           if (progress==1){
               setSettings(holder,
                       "Your Invoice Number Generation is currently set to Prefix Auto-Increment. You may change the invoice number for this specific invoice to the following:",
                       R.drawable.check_labour,
                       R.drawable.not_check_labour,
                       R.drawable.not_check_labour);
            }
            else if (progress==2){
               setSettings(holder,
                       "Your Invoice Number Generation is currently set to Manual. You may change the invoice number for this specific invoice to the following:",
                       R.drawable.not_check_labour,
                       R.drawable.check_labour,
                       R.drawable.not_check_labour);
            }
            else {
               setSettings(holder,
                       "Your Invoice Number Generation is currently set to Auto Generate. You may change the invoice number for this specific invoice to the following:",
                       R.drawable.not_check_labour,
                       R.drawable.not_check_labour,
                       R.drawable.check_labour);
            }

            holder.seekBaronofflayout.setVisibility(View.GONE);
            holder.checkBoxLayout.setVisibility(View.GONE);
            holder.checkBoxLayout1.setVisibility(View.VISIBLE);
            holder.settings_selected.setVisibility(View.GONE);
            holder.settings_recommendation.setVisibility(View.GONE);
            // Clears the flag on every bind, so a new or reused row cannot save until the user
            // touches the field again.
            isTouched = false;
            // Only edits made by the user (not programmatic setText) should save the prefix
            holder.line1Et.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning false lets the EditText still handle the touch for focus and
                    // cursor placement.
                    isTouched = true;
                    return false;
                }
            });
            holder.prefixWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable editable) {

                    // Saves only texts of 3 to 14 characters. For example, "AB" and a 15-character
                    // text are skipped, while "INV" is saved. Each keystroke within that range
                    // sends its own savePrefix request.
                    if (editable.toString().length() > 14 || editable.toString().length() < 3) {
                        return;
                    } else if (!isTouched) {
                        return;
                    } else {
                        // A prefix edit also selects auto-increment, both in the model and in the
                        // icons. It does not write invoiceEnabledType the way the auto-increment
                        // tap does.
                        applicationSetting.setPrefix(editable.toString());
                        applicationSetting.setValue("1");
                        Constants.setDefaults("prefixValue", editable.toString(), context);
                        savePrefix("1", "Prefix-AutoIncrement", editable.toString());
                        holder.autoIncrementCheck.setImageResource(R.drawable.check_labour);
                        holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                        holder.autoGenerationCheck.setImageResource(R.drawable.not_check_labour);


                    }
                }
            };
            holder.line1Et.addTextChangedListener(holder.prefixWatcher);
            holder.autoIncrementCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Auto-increment needs at least three characters in the field. This branch
                    // checks no upper limit. An empty field shows one message, and a one- or
                    // two-character field shows the length message.
                    if (holder.line1Et.getText().toString().length() >=3 ){
                        applicationSetting.setPrefix(holder.line1Et.getText().toString());
                        applicationSetting.setValue("1");
                        holder.prefixLayout.setVisibility(View.VISIBLE);
                        holder.autoIncrementCheck.setImageResource(R.drawable.check_labour);
                        holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                        holder.autoGenerationCheck.setImageResource(R.drawable.not_check_labour);
                        // Sends "1" under the name "Prefix-AutoIncrement" and records type 1 under
                        // "invoiceEnabledType" in local defaults.
                        saveSettingValue("1","Prefix-AutoIncrement");
                        Constants.setDefaults("invoiceEnabledType", 1+"",context);
                    }
                    else{
                        if (holder.line1Et.getText().toString().isEmpty()){

                            showToast("Please Enter Prefix");
                        }else {
                            showToast("Prefix length must be 3 to 14 letters ");
                        }
                    }
                }
            });
            holder.manualCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTouched = false;
                    holder.prefixLayout.setVisibility(View.VISIBLE);
                    holder.autoIncrementCheck.setImageResource(R.drawable.not_check_labour);
                    // Uses the progress value captured at bind, not the current model value. If
                    // the row was bound with 2, each tap sends "0" for Manual and unchecks it;
                    // otherwise each tap sends "1" and checks it. This stays the same until the
                    // row is rebound.
                    if (progress==2){
                        holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                        saveSettingValue("0", "Manual");
                        applicationSetting.setValue("0");


                    }else {
                        holder.manualCheck.setImageResource(R.drawable.check_labour);
                        saveSettingValue("1", "Manual");
                        applicationSetting.setValue("2");
                        Constants.setDefaults("invoiceEnabledType", 2+"",context);
                    }
                    holder.autoGenerationCheck.setImageResource(R.drawable.not_check_labour);


                }
            });
            holder.autoGenerationCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTouched = false;
                    // Auto generate is stored as 3 in the model and sent to the server as "1"
                    // under "Auto Generate". Local defaults record type 3.
                    applicationSetting.setValue("3");

                    holder.prefixLayout.setVisibility(View.VISIBLE);
                    holder.autoIncrementCheck.setImageResource(R.drawable.not_check_labour);
                    holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                    holder.autoGenerationCheck.setImageResource(R.drawable.check_labour);
                    saveSettingValue("1", "Auto Generate");
                    Constants.setDefaults("invoiceEnabledType", 3+"",context);
                }
            });
            // Works like the auto-increment icon, except that the prefix is not copied into the
            // model here. The length rule is the same: at least three characters.
            holder.autoIncrementLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.line1Et.getText().toString().length() >=3 ){
                        applicationSetting.setValue("1");
                        holder.prefixLayout.setVisibility(View.VISIBLE);
                        holder.autoIncrementCheck.setImageResource(R.drawable.check_labour);
                        holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                        holder.autoGenerationCheck.setImageResource(R.drawable.not_check_labour);
                        saveSettingValue("1","Prefix-AutoIncrement");
                        Constants.setDefaults("invoiceEnabledType", 1+"",context);
                    }
                    else{
                        if (holder.line1Et.getText().toString().isEmpty()){

                            showToast("Please Enter Prefix");
                        }else {
                            showToast("Prefix length should be 3 to 14 letters ");
                        }
                    }
                }
            });
            // Tapping the manual layout always selects manual and sends "1", unlike the manual
            // icon, which can deselect it depending on the value at bind.
            holder.manualLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTouched = false;
                    applicationSetting.setValue("2");
                    holder.prefixLayout.setVisibility(View.VISIBLE);
                    holder.autoIncrementCheck.setImageResource(R.drawable.not_check_labour);
                    holder.manualCheck.setImageResource(R.drawable.check_labour);
                    holder.autoGenerationCheck.setImageResource(R.drawable.not_check_labour);
                    saveSettingValue("1", "Manual");
                    Constants.setDefaults("invoiceEnabledType", 2+"",context);
                }
            });
            holder.autoGenerationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTouched = false;
                    applicationSetting.setValue("3");
                    holder.prefixLayout.setVisibility(View.VISIBLE);
                    holder.autoIncrementCheck.setImageResource(R.drawable.not_check_labour);
                    holder.manualCheck.setImageResource(R.drawable.not_check_labour);
                    holder.autoGenerationCheck.setImageResource(R.drawable.check_labour);
                    saveSettingValue("1", "Auto Generate");
                    Constants.setDefaults("invoiceEnabledType", 3+"",context);
                }
            });
        }
        // A listener is attached on every bind, even for rows whose seek bar layout is hidden.
        // Only the two seek bar titles get label updates, but any row whose bar reaches
        // onStopTrackingTouch will call subm.
        holder.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Holds the last value the bar reported, and starts at 0 for each bind's listener.
            int progressChangedValue = 0;

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The save happens once, when the user lifts a finger, not at every step of a drag.
            // The consumables amount is also kept in local defaults under "consumables".
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (settingName1.equalsIgnoreCase("Advance Amount Calculation (Recommended = 50%)")) {
                    holder.settings_selected.setText(progressChangedValue + "%");
                } else if (settingName1.equalsIgnoreCase("Charge for Consumables (Default = 20)")) {
                    holder.settings_selected.setText(constants1.currency+ " " + progressChangedValue);

                    Constants.setDefaults("consumables", progressChangedValue + "", context);
                }
                subm(position, progressChangedValue);
            }
        });
        // Reads the model's current value, so repeated taps alternate. A value of 1 switches off
        // with subm(position, 0); any other value switches on with subm(position, 1). Assign
        // Technician also stores "assignTechnicianVal", and Dents also sets Constants.skipdents.
        holder.seekBaronoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.valueOf(applicationSetting.getValue()) ==1) {
                    holder.seekBaronoff.setImageResource(R.drawable.green_off);
                    subm(position, 0);
                    holder.settings_selected1.setText("OFF");
                    if (settingName.equalsIgnoreCase("Assign Technician")){
                        Constants.setDefaults("assignTechnicianVal",0+"",context);
                        Log.d("setsskip",String.valueOf(Constants.skipdents));

                    }else if (settingName.equalsIgnoreCase("Dents")){
                        Constants.skipdents =0;
                        Log.d("setsskip",String.valueOf(Constants.skipdents));
                    }
                    applicationSetting.setValue("0");
                } else {
                    holder.seekBaronoff.setImageResource(R.drawable.green_on);
                    subm(position, 1);
                    holder.settings_selected1.setText("ON");
                    if (settingName.equalsIgnoreCase("Assign Technician")){
                        Constants.setDefaults("assignTechnicianVal",1+"",context);
                        Log.d("setsskip",String.valueOf(Constants.skipdents));

                    }else if (settingName.equalsIgnoreCase("Dents")){
                        Constants.skipdents =1;
                        Log.d("setsskip",String.valueOf(Constants.skipdents));

                    }
                    applicationSetting.setValue("1");

                }
            }
        });


    }
    /**
     * Uses LENGTH_LONG for every message from this adapter.
     */
    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
    /**
     * Writes the value into the list entry at pos, then saves it under that entry's setting name.
     * The position comes from the bind, and the list is the static one shared by all instances.
     */
    private void subm(int pos, int val) {
        applicationSettingsList.get(pos).setValue(String.valueOf(val));
        saveSettingValue(String.valueOf(val), applicationSettingsList.get(pos).getSettingName());
    }
    /**
     * The three drawable arguments go to the auto-increment, manual and auto generate check icons,
     * in that order. The prefix layout is always made visible.
     */
    private void setSettings(MyViewHolder holder,String description,int plus1,int plus2,int plus3){
        holder.settingsDesc.setText(description);
        holder.autoIncrementCheck.setImageResource(plus1);
        holder.manualCheck.setImageResource(plus2);
        holder.autoGenerationCheck.setImageResource(plus3);
        holder.prefixLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sent without a progress dialog. The reply is not inspected, and a failure shows a toast.
     */
    private void savePrefix(String val,String settingName,String prefix) {

        // The request carries the bearer token from stored defaults, the workshop id, the setting
        // name, the value and the prefix. The prefix watcher calls this at each qualifying
        // keystroke.
        Call<ExampleString> call = apiInterface.savePrefix("Bearer " + Constants.getDefaults("token",context), Constants.workshop_id,settingName,val,prefix);

        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                ExampleString result_array  = response.body();



            }
            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                showToast("Prefix could not be saved. Please try again.");
            }
        });

    }
    private void saveSettingValue(String val,String settingName) {
        // Returns before showing the dialog, so an empty value neither sends a request nor leaves
        // a dialog open.
        if(val.isEmpty())
        {
            return;
        }
        // Each call gets its own dialog, and both callbacks close it, so overlapping saves each
        // close their own.
        MyCustomProgressDialog mProgress=showProgress();
        Call<ExampleString> call = apiInterface.saveSetting("Bearer " + Constants.getDefaults("token",context), Constants.workshop_id,settingName,val);

        call.enqueue(new Callback<ExampleString>() {
            @Override
            public void onResponse(Call<ExampleString> call, Response<ExampleString> response) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                ExampleString result_array  = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, so a server error
                // takes this path and shows the retry message.
                if (result_array == null) {
                    showToast("Setting could not be saved. Please try again.");
                    return;
                }
                String message = result_array.getResult();
                Log.d("settingresponse",message);
                // The server's reply is compared with the expected success text, ignoring case.
                // For example, the name "Minimum Dent Images" expects "Setting Minimum Dent Images
                // succesfully Updated". Any other reply is shown to the user as a toast.
                String checkString = "Setting " + settingName + " succesfully Updated";
                // The mapping is inverted: value "0" sets the workshop's GST flag to true, and "1"
                // sets it to false. This runs only after a reply with a body arrives.
                if(settingName.equalsIgnoreCase("Show Tax in Proforma Invoice")){
                    if(val.equalsIgnoreCase("0")){
                        constants.workshopinfo.setGst(true);
                    }else if(val.equalsIgnoreCase("1")){
                        constants.workshopinfo.setGst(false);
                    }
                }
                // The dent image count is stored locally only when the reply exactly matches the
                // success text for Minimum Dent Images.
                if(message.equalsIgnoreCase("Setting Minimum Dent Images succesfully Updated")){
                    Constants.setDefaults("dentsimagecount",val,context);
                }
                if (!message.equalsIgnoreCase(checkString)){
                    showToast(message);
                }
            }
            @Override
            public void onFailure(Call<ExampleString> call, Throwable t) {
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
                Log.d("fail result","fail result"+t.getMessage());
                showToast("Setting could not be saved. Please try again.");
            }
        });
    }

    /**
     * Builds an indeterminate dialog with a transparent window background that a touch outside
     * cannot close. It is shown before being returned, so the caller only has to dismiss it.
     */
    private MyCustomProgressDialog showProgress() {
        MyCustomProgressDialog mProgress = new MyCustomProgressDialog(context);
        mProgress.setIndeterminate(true);
        mProgress.setMessage(context.getResources().getString(R.string.progressbartxt));
        mProgress.setCanceledOnTouchOutside(false);
        mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgress.show();
        return mProgress;
    }
    @Override
    public int getItemCount() {
        // The count comes from the image array, not from the settings list. onBindViewHolder reads
        // the list at each position, so the list needs at least this many entries.
        return settingsImageArray.length;
    }
    /**
     * Looks up every view once per inflated row. Because the same holder is reused for different
     * settings, each bind branch must reset the visibility it depends on.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView seekBaronoff;
        private LinearLayout seekBaronofflayout;
        private LinearLayout seekBarlayout, checkBoxLayout,fiveImagesLayout,nineImagesLayout,checkBoxLayout1;
        private ImageView fiveImagesCheck,nineImagesCheck;
        private AppCompatImageView setting_icon1;
        private ImageView setting_icon;
        private SeekBar seekbar;
        private TextView settingsName, settingsDesc, settings_selected, settings_recommendation,settings_selected1;

        private LinearLayout autoGenerationLayout;
        private ImageView autoGenerationCheck;
        private LinearLayout manualLayout;
        private ImageView manualCheck;
        private LinearLayout autoIncrementLayout;
        private ImageView autoIncrementCheck;
        private LinearLayout prefixLayout;
        private EditText line1Et,line2Et,line3Et;
        /**
         * The watcher currently attached to line1Et. It is kept here so the next bind of this
         * holder can detach it before changing the text.
         */
        private TextWatcher prefixWatcher;

        public MyViewHolder(View view) {
            super(view);
            seekBaronoff = view.findViewById(R.id.on_off_btn);
            seekBaronofflayout = view.findViewById(R.id.on_off_layout);
            seekBarlayout = view.findViewById(R.id.seek_layout);
            seekbar = view.findViewById(R.id.seekBar);
            checkBoxLayout = view.findViewById(R.id.checkbox_layout);
            fiveImagesLayout=view.findViewById(R.id.five_images_layout);
            fiveImagesCheck=view.findViewById(R.id.five_image_check);
            nineImagesLayout=view.findViewById(R.id.nine_images_layout);
            nineImagesCheck=view.findViewById(R.id.nine_images_check);
            checkBoxLayout1 = view.findViewById(R.id.checkbox_layout1);
            setting_icon = view.findViewById(R.id.setting_icon);
            setting_icon1 = view.findViewById(R.id.setting_icon1);
            settingsName = view.findViewById(R.id.settingName);
            settingsDesc = view.findViewById(R.id.setting_subtext);
            settings_recommendation = view.findViewById(R.id.default_value);
            settings_selected = view.findViewById(R.id.current_value);
            settings_selected1 = view.findViewById(R.id.current_value1);

            autoGenerationLayout = view.findViewById(R.id.auto_generate_layout);
            autoGenerationCheck = view.findViewById(R.id.auto_generate_check);
            manualLayout = view.findViewById(R.id.manual_layout);
            manualCheck = view.findViewById(R.id.manual_check);
            autoIncrementLayout = view.findViewById(R.id.autoincrement_layout);
            autoIncrementCheck = view.findViewById(R.id.auto_increment_check);
            prefixLayout = view.findViewById(R.id.prefix_layout);
            line1Et = view.findViewById(R.id.line1_et);
            line2Et = view.findViewById(R.id.line2_et);
            line3Et = view.findViewById(R.id.line3_et);
        }

    }
}
