/*
 * Exercises the hub's admin screens. Each test opens the hub behind the licence check and reaches
 * a screen through the drawer. It acts there and checks the views, and in most tests the back-end
 * too. The helpers are layered: openFromDrawer and clickRow find rows through row, which lays each
 * row out through rowView; waitForScreen and waitForRows wait on the fragment in the hub's frame;
 * technicians, setting and signedInWorkshop read the back-end directly. Clicks are usually
 * followed by idle, which runs the main looper's queued tasks so each step has taken effect before
 * the next check.
 */
package apps.autorox.co.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.atom.mpsdklibrary.PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.utils.Constants;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The hub's administration jobs, each begun right behind the licence check and reached
 * through the drawer, as a workshop admin reaches them.
 */
public class AdminJobsTest extends AppTestBase {

    @Test
    public void addEditAndDeleteTechnicians() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        openFromDrawer(hub, "Technician");
        screen(hub).getView().findViewById(R.id.new_Technician).performClick();
        View form = waitForScreen(hub, "TechnicianFragment").getView();
        ((EditText) form.findViewById(R.id.input_techName)).setText("suresh");
        ((EditText) form.findViewById(R.id.input_techSecond)).setText("kumar");
        ((EditText) form.findViewById(R.id.input_techmno)).setText("9876543210");
        form.findViewById(R.id.input_designation).performClick();
        // The designation picker opens as a dialog holding a list; clickRow picks the first row
        // whose text starts with the label.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.labourparts), R.id.spinner_text, "Senior Mechanic");
        form.findViewById(R.id.countrycode).performClick();
        // The test waits until the country-code dialog is showing before reading its list.
        waitFor("the country codes", () -> ShadowDialog.getLatestDialog().isShowing());
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.labourparts), R.id.spinner_text, "+971");
        // The photo: camera and storage permissions, the camera, then the picture is kept.
        form.findViewById(R.id.profileicon).performClick();
        // The photo tap starts a chain of explanation dialogs and permission requests. The camera
        // view is checked only after every one has been answered.
        allowPermissions(hub);
        assertEquals(View.VISIBLE, form.findViewById(R.id.cameraroot).getVisibility());
        form.findViewById(R.id.capturePhoto).performClick();
        idle();
        // Capturing opens a preview dialog; its save button keeps the picture on the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(View.GONE, form.findViewById(R.id.profiletxt).getVisibility());
        form.findViewById(R.id.savetechDetails).performClick();

        // Saving returns to the list screen; the test waits for exactly one row.
        RecyclerView list = waitForRows(hub, 1);
        View row = rowView(list, 0);
        // The typed first name "suresh" is shown capitalised.
        assertEquals("Suresh", text(row, R.id.technician_name));
        assertEquals("Designation : Senior Mechanic", text(row, R.id.designation));
        JsonObject saved = technicians().get(0).getAsJsonObject();
        // The back-end keeps the code and the number joined by a space: "+971" and "9876543210"
        // give "+971 9876543210".
        assertEquals("+971 9876543210", saved.get("mobileNo").getAsString());
        assertTrue(saved.get("image").getAsString().endsWith(".jpg"));
        // The row shows the photo as the back-end serves it from the address it saved.
        waitFor("the technician's photo", () -> fromBackEnd(row.findViewById(R.id.technician_photo)));

        // Edit: the form comes back with the country code split from the number.
        row.findViewById(R.id.editLayout).performClick();
        View edit = waitForScreen(hub, "TechnicianFragment").getView();
        // The stored "+971 9876543210" is split back into its country code and number on the edit
        // form.
        assertEquals("+971", text(edit, R.id.countrycode));
        assertEquals("9876543210", text(edit, R.id.input_techmno));
        assertEquals("Senior Mechanic", text(edit, R.id.input_designation));
        waitFor("the photo on the form", () -> fromBackEnd(edit.findViewById(R.id.input_profile_copy_image)));
        ((EditText) edit.findViewById(R.id.input_expertise)).setText("Brakes");
        edit.findViewById(R.id.savetechDetails).performClick();
        list = waitForRows(hub, 1);
        assertEquals("Expertise : Brakes", text(rowView(list, 0), R.id.expertise));
        // Editing only the expertise leaves the joined mobile exactly as first saved.
        assertEquals("+971 9876543210", technicians().get(0).getAsJsonObject().get("mobileNo").getAsString());

        // Delete, after the confirmation.
        rowView(list, 0).findViewById(R.id.deleteLayout).performClick();
        // The delete tap only shows a confirmation panel on the list screen; the apply button
        // sends the delete.
        View confirm = screen(hub).getView().findViewById(R.id.sliding_layout_confirmation);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        screen(hub).getView().findViewById(R.id.apply_confirmation).performClick();
        waitFor("the technician to be deleted", () -> technicians().size() == 0);
        // The row goes once the back-end has confirmed the delete.
        RecyclerView rows = list;
        waitFor("the row to go", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void applicationSettings() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        openFromDrawer(hub, "Settings");
        RecyclerView list = screen(hub).getView().findViewById(R.id.application_Settings_List);
        // The adapter is set only after the settings arrive, so rows are looked up once it exists.
        waitFor("the settings", () -> list.getAdapter() != null);
        View assign = row(list, R.id.settingName, "Assign Technicians");
        assertEquals("OFF", text(assign, R.id.current_value1));
        // The label flips at once, while the save runs asynchronously; the back-end is polled for
        // it below.
        assign.findViewById(R.id.on_off_btn).performClick();
        assertEquals("ON", text(assign, R.id.current_value1));
        // The back-end names this setting "Assign Technician"; its value becomes "1" when the
        // switch is on.
        waitFor("the setting to be saved", () -> "1".equals(setting("Assign Technician", "value")));
        assertEquals("1", Constants.getDefaults("assignTechnicianVal", hub));

        EditText prefix = row(list, R.id.settingName, "Invoice Number Generation").findViewById(R.id.line1_et);
        assertEquals("INV-", prefix.getText().toString());
        // The field is touched before the text changes, the way a user focuses it before typing.
        prefix.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        prefix.setText("JOB-");
        waitFor("the prefix to be saved", () -> "JOB-".equals(setting("Prefix-AutoIncrement", "prefix")));
        // Changing the prefix leaves the setting's value at "1".
        assertEquals("1", setting("Prefix-AutoIncrement", "value"));
        // No complaint from the saves: the latest toast is still the sign-in's.
        assertEquals("License is Expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workshopProfile() throws Exception {
        // A workshop whose logo was saved with its profile earlier.
        String user = newWorkshopAccount();
        ByteArrayOutputStream logo = new ByteArrayOutputStream();
        // A blank 48×48 RGB image is encoded as JPEG in memory, giving a real image file to
        // upload.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", logo);
        // The logo is uploaded through the back-end before the hub opens, so the profile screen
        // finds one to load.
        call(token, "api/updateWorkshop", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "logo.jpg",
                RequestBody.create(MediaType.parse("image/*"), logo.toByteArray())).build());
        LandingActivity hub = openHubBehindLicenceCheck(user);
        openFromDrawer(hub, "Profile");
        View form = screen(hub).getView();
        waitFor("the workshop's logo", () -> fromBackEnd(form.findViewById(R.id.logoupload)));
        assertEquals("Test Motors", text(form, R.id.garagename));
        assertEquals("+91", text(form, R.id.mobilecountrycode));
        assertEquals(user, text(form, R.id.phonenumber));
        assertEquals("ravi@example.com", text(form, R.id.email));
        ((EditText) form.findViewById(R.id.address)).setText("12-4, Plot 7");
        ((EditText) form.findViewById(R.id.street)).setText("MG Road");
        ((EditText) form.findViewById(R.id.location)).setText("Ameerpet");
        ((EditText) form.findViewById(R.id.ownername)).setText("Ravi Kumar");
        // The state list is a private field of the profile screen, read by reflection. The
        // drop-down is opened only once it is loaded, and a failed read counts as not yet loaded.
        Field states = screen(hub).getClass().getDeclaredField("statelist");
        states.setAccessible(true);
        waitFor("the states", () -> { try { return states.get(screen(hub)) != null; } catch (Exception e) { return false; } });
        form.findViewById(R.id.statedropdown).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.labourparts), R.id.spinner_text, "Telangana");
        ((EditText) form.findViewById(R.id.contactno)).setText("9000012345");
        // The logo the app holds is noted before submitting, to show below that saving without
        // picking a new one keeps it.
        String cachedLogo = Constants.get(hub).workshopinfo.getLogo();
        form.findViewById(R.id.submit).performClick();

        Intent[] next = new Intent[1];
        // After saving, the hub starts itself again.
        waitFor("the hub to open again", () -> (next[0] = shadowOf(hub).getNextStartedActivity()) != null);
        assertEquals(LandingActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Workshop details updated successfully", ShadowToast.getTextOfLatestToast());
        JsonObject workshop = signedInWorkshop(user);
        assertEquals("12-4, Plot 7", workshop.get("workshopAddress").getAsString());
        assertEquals("MG Road", workshop.get("street").getAsString());
        assertEquals("Ameerpet", workshop.get("location").getAsString());
        assertEquals("Ravi Kumar", workshop.get("ownerName").getAsString());
        // The picked state is stored by its code.
        assertEquals("TS", workshop.get("stateCode").getAsString());
        // The owner's contact is the country code's digits, with no plus, followed by the user
        // name: "91" + user.
        assertEquals("91" + user, workshop.get("ownerContactNumber").getAsString());
        // The app keeps what was sent: the typed contact number, and the logo it had (none was picked).
        assertEquals("9000012345", Constants.get(hub).workshopinfo.getContactNumber());
        assertEquals(cachedLogo, Constants.get(hub).workshopinfo.getLogo());
    }

    @Test
    public void upgradeToPremiumUnpaid() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        // The user name is read from the defaults the sign-in stored, since the hub was opened
        // with the base class's default account.
        String user = Constants.getDefaults("userName", hub);
        openFromDrawer(hub, "Premium");
        View screen = screen(hub).getView();
        // Tapping the heading swaps the two content layouts.
        screen.findViewById(R.id.premiumheading).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contentlayout2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.contentlayout1).getVisibility());
        View getPremium = screen.findViewById(R.id.getpremiumbutton);
        // The button gets its click listener only after the gateway details have loaded, so that
        // is the condition polled.
        waitFor("the payment gateway details", getPremium::hasOnClickListeners);
        getPremium.performClick();

        // The payment SDK's screen (the billing stand-in) answers, and its answer goes back to the screen.
        ShadowActivity.IntentForResult payment = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), payment.intent.getComponent().getClassName());
        assertEquals("9999.00", payment.intent.getStringExtra("amt"));
        // The payment screen runs through setup so it sets its result; receiveResult then delivers
        // that code and intent to the hub as an activity result.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payment.intent).setup().get();
        shadowOf(hub).receiveResult(payment.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // idle lets the hub handle the result before the toast is read.
        idle();

        assertEquals("Transaction Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.get(hub).workshopinfo.getPackageUpgraded());
        assertFalse(signedInWorkshop(user).get("packageUpgraded").getAsBoolean());
        // Only the payment screen was opened: the hub is not reopened as an upgraded one.
        assertEquals(PayActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // After the payment screen nothing else was started.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void helpChat() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        // No refusal is logged before the help screen opens, so any refusal counted later comes
        // from it.
        assertEquals(0, chatRefusals());
        openFromDrawer(hub, "Help");
        List<String> asked = allowPermissions(hub);
        // Three explanations are answered, the camera one first.
        assertEquals(3, asked.size());
        assertTrue(asked.get(0).startsWith("Camera permission is required"));
        // Behind the chain the chat client is called; with the placeholder keys of the first
        // commit Intercom refuses every call, so no chat screen opens.
        assertTrue(chatRefusals() > 0);
        Intent started;
        // Draining the queue shows that each started intent was a permission request, so no chat
        // screen was launched.
        while ((started = shadowOf(hub).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    private static long chatRefusals() {
        // ShadowLog keeps every log of the test, so the count only grows; it is compared with zero
        // before and after opening help.
        return ShadowLog.getLogsForTag("Intercom").stream()
                .filter(log -> log.msg.contains("Intercom has been initialized incorrectly")).count();
    }

    // ---- what the user does ----

    /** Opens the drawer with the toolbar's menu icon and taps the entry. */
    private static void openFromDrawer(LandingActivity hub, String label) {
        hub.findViewById(R.id.menuIcon).performClick();
        // Idling after the menu icon lets the drawer's list bind before its rows are searched.
        idle();
        // The row is matched by prefix, so the first entry whose name starts with the label wins.
        row(hub.findViewById(R.id.menu_list), R.id.menu_name, label).findViewById(R.id.parent_layout).performClick();
        idle();
    }

    /**
     * Answers each explanation dialog with OK, and the system's permission question that follows
     * with Allow (delivered as the system delivers it). Returns the explanations shown.
     */
    private static List<String> allowPermissions(LandingActivity hub) throws Exception {
        List<String> asked = new ArrayList<>();
        // The request already on record is kept, so a stale one is not taken for an answer to the
        // next OK.
        ShadowActivity.PermissionsRequest answered = shadowOf(hub).getLastRequestedPermission();
        Dialog dialog;
        // The loop ends as soon as the latest dialog is not a showing androidx AlertDialog.
        while ((dialog = ShadowDialog.getLatestDialog()) instanceof AlertDialog && dialog.isShowing()) {
            asked.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            ShadowActivity.PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
            // Requests are compared by identity: each OK must lead to a new request object.
            assertTrue("no permission asked after " + asked, request != null && request != answered);
            answered = request;
            // Granting at application level makes later permission checks report the permissions
            // as held.
            shadowOf(hub.getApplication()).grantPermissions(request.requestedPermissions);
            // new int[n] fills every result with 0, the value of
            // PackageManager.PERMISSION_GRANTED.
            Intent answer = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
            // dispatchActivityResult is a hidden Activity method. With the
            // "@android:requestPermissions:" key, the platform routes the result to
            // onRequestPermissionsResult, the way a real system answer arrives.
            Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                    String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(hub, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer, "allowed");
            // Idling after each answer lets the next explanation dialog appear before the loop
            // checks again.
            idle();
        }
        return asked;
    }

    private static void clickRow(RecyclerView list, int textId, String text) {
        row(list, textId, text).performClick();
        idle();
    }

    /** The row whose text starts with the given text, scrolled into view. */
    private static View row(RecyclerView list, int textId, String start) {
        // The texts seen are gathered only so the failure message can list them.
        List<String> seen = new ArrayList<>();
        // The loop runs over the adapter's item count, not over child views, so rows off screen
        // are reached through rowView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowView(list, i);
            seen.add(text(row, textId));
            if (text(row, textId).startsWith(start)) {
                return row;
            }
        }
        throw new AssertionError("no row " + start + " in " + seen);
    }

    private static View rowView(RecyclerView list, int position) {
        // Scrolling alone lays nothing out here. The list is measured at least 480×800 exactly (a
        // width of 0 becomes 480) and laid out, so the scrolled position gets a view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 800), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        // The view holder would be null if the position had not been laid out, and the call would
        // then throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- what the user sees ----

    private static Fragment screen(LandingActivity hub) {
        // The current screen is whichever fragment sits in the hub's data frame.
        return hub.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    private static Fragment waitForScreen(LandingActivity hub, String name) {
        // The class name must match and the view must exist, because a screen swap can leave the
        // old fragment in place for a while.
        waitFor(name, () -> screen(hub).getClass().getSimpleName().equals(name) && screen(hub).getView() != null);
        // The test then waits until the latest dialog, if there is one, is no longer showing.
        waitFor(name + " to load", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return screen(hub);
    }

    private static RecyclerView waitForRows(LandingActivity hub, int rows) {
        waitForScreen(hub, "TechnicianListFragment");
        RecyclerView list = screen(hub).getView().findViewById(R.id.technician_list);
        // The count must be exactly the one given, so a list that has not yet refreshed keeps the
        // test waiting.
        waitFor(rows + " technicians", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Whether the image view shows a picture that Picasso loaded (a failed load leaves no such
     * drawable). Picasso hands its loads over in batches 200 ms apart, so the clock moves on.
     */
    private static boolean fromBackEnd(View image) {
        // Each poll moves the main looper's clock 200 ms forward and runs what falls due, so the
        // image loads can land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Drawable shown = ((ImageView) image).getDrawable();
        // The drawable is recognised by its simple class name.
        return shown != null && shown.getClass().getSimpleName().equals("PicassoDrawable");
    }

    private static void idle() {
        // idle runs the tasks due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- what the back-end holds ----

    private static JsonArray technicians() {
        // The query uses the workshop id that Constants holds for the signed-in workshop.
        return api("serviceAdvisor/getTechnicians?workshopId=" + Constants.workshop_id, null).getAsJsonArray("technician");
    }

    private static String setting(String name, String field) {
        // Settings are searched by exact name. The named field is returned as a string, or null
        // when no setting has that name.
        for (JsonElement e : api("serviceAdvisor/getSettingNames?workShopId=" + Constants.workshop_id, null).getAsJsonArray("settingNames")) {
            if (e.getAsJsonObject().get("settingName").getAsString().equals(name)) {
                return e.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }

    /** The workshop as a new sign-in of the user answers it. */
    private static JsonObject signedInWorkshop(String user) {
        // A fresh login reports what the back-end stored, not what the app cached.
        return login(user, PASSWORD).getAsJsonObject("result").getAsJsonObject("workshopdetail");
    }
}
