/*
 * Drives one new job card through the app's screens under Robolectric. It starts at the
 * dashboard's floating button and goes through the vehicle number, make and model picks,
 * complaints, customer, advance payment, accessories and a dents photo. It then backs out through
 * the started job card to a fresh dashboard and reads the saved ticket from the back-end. Each
 * step acts only after waitFor sees the next page. The helpers walk the visible view tree, pick
 * rows from dialog lists, and send raw touch events where a click would not reach the handler.
 */
package apps.autorox.co.jobcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.ServicesCollisionFragment;
import apps.autorox.co.fragments.VehicleRegistrationFragment;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/** A new job card, opened from the dashboard's floating button and driven page by page. */
public class NewJobCardJobsTest extends AppTestBase {

    @Test
    public void newJobCard() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        waitFor("the dashboard", () -> shown(hub) instanceof HomeNewFragment);
        View fab = hub.findViewById(R.id.fab);
        // The prompt has to be cleared before the button is tapped; when no prompt shows, the
        // helper returns at once.
        tapFirstRunPrompt(hub, fab);
        // The button gets raw down and up events rather than performClick, because it reads
        // touches to tell a tap from a drag.
        tap(fab);
        waitFor("the new job card", () -> shown(hub) instanceof VehicleRegistrationFragment);

        ((EditText) hub.findViewById(R.id.vehicleNumberEt)).setText("TS09AB1234");
        // The pages are layouts inside VehicleRegistrationFragment, reached through its static
        // fields; each wait checks that the next layout shows.
        hub.findViewById(R.id.VehicleCheck).performClick();
        waitFor("the make and model page", () -> VehicleRegistrationFragment.mmvyLayout.isShown());
        // The page heading repeats the number typed two steps before.
        assertEquals("TS09AB1234", VehicleRegistrationFragment.pageHeading.getText().toString());
        pick(hub, R.id.makeTxt, "Maruti Suzuki");
        pick(hub, R.id.modelTxt, "Swift");
        pick(hub, R.id.yearTxt, "2018");
        pick(hub, R.id.variantTxt, "VXI");
        hub.findViewById(R.id.VehicleCheck1).performClick();
        waitFor("the complaints page", () -> VehicleRegistrationFragment.complaintsLayout3.isShown());
        ViewGroup complaints = hub.findViewById(R.id.complaintsFlow);
        // The complaint chips arrive after the page itself shows, so the wait is on the child
        // count rather than on visibility.
        waitFor("the frequent complaints", () -> complaints.getChildCount() > 0);
        chip(complaints, "Periodic maintenance service").performClick();
        hub.findViewById(R.id.saveVehicleDetails).performClick();
        waitFor("the customer page", () -> VehicleRegistrationFragment.complaintsLayout4.isShown());
        // Back steps to the page before; Next there saves the ticket again.
        hub.onBackPressed();
        // No wait is needed here, since the earlier layout shows as soon as Back returns.
        assertTrue(VehicleRegistrationFragment.complaintsLayout3.isShown());
        hub.findViewById(R.id.saveVehicleDetails).performClick();
        waitFor("the customer page again", () -> VehicleRegistrationFragment.complaintsLayout4.isShown());

        ((EditText) hub.findViewById(R.id.customerNameEt)).setText("Anil Kumar");
        ((EditText) hub.findViewById(R.id.mobileEt)).setText("9876543210");
        hub.findViewById(R.id.saveCustomerDetails).performClick();
        waitFor("the advance payment page", () -> VehicleRegistrationFragment.complaintsLayout5.isShown());
        hub.findViewById(R.id.saveAdvanceAmountDetails).performClick();
        waitFor("the accessories page", () -> VehicleRegistrationFragment.accessoriesLayout.isShown());
        ((EditText) hub.findViewById(R.id.odometerEt)).setText("42000");
        hub.findViewById(R.id.fuelHalf).performClick();
        ViewGroup accessories = hub.findViewById(R.id.accessoriesFlow);
        waitFor("the accessories", () -> accessories.getChildCount() > 1);
        chip(accessories, "Stepney").performClick();
        hub.findViewById(R.id.saveAccessoriesDetails).performClick();
        waitFor("the dents page", () -> VehicleRegistrationFragment.dentsLayout.isShown());

        // The permissions are granted before the camera tap, so the app's permission checks pass
        // and the camera view opens.
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hub.findViewById(R.id.dentsCameraTxt).performClick();
        waitFor("the camera", () -> VehicleRegistrationFragment.root.isShown());
        hub.findViewById(R.id.vehicle_reg_capture_photo).performClick();
        // The photo counts as taken once a single entry sits in the upload progress list.
        waitFor("the photo", () -> VehicleRegistrationFragment.imageuploadprogresslist.size() == 1);
        hub.findViewById(R.id.saveDents).performClick();
        waitFor("the quick services", () -> shown(hub) instanceof ServicesCollisionFragment);

        // Back opens the new job card; Back there returns to the dashboard.
        hub.onBackPressed();
        // Robolectric only records started activities, so the job card is built from the recorded
        // intent; its id extra is the ticket checked at the end.
        Intent card = shadowOf(hub).getNextStartedActivity();
        VehicleDetailsNewActivity details = Robolectric.buildActivity(VehicleDetailsNewActivity.class, card).setup().get();
        waitFor("the job card", () -> shows(details.getWindow().getDecorView(), "TS09AB1234"));
        details.onBackPressed();
        // The dashboard here is a new LandingActivity, built from the intent that the job card
        // started on Back.
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor("the dashboard", () -> shown(home) instanceof HomeNewFragment);
        View dashboard = home.getWindow().getDecorView();
        // All (1) is the dashboard's count of job cards, matched by contains along with the number
        // and the customer.
        waitFor("the new job card on the dashboard",
                () -> shows(dashboard, "All (1)") && shows(dashboard, "TS09AB1234") && shows(dashboard, "Anil Kumar"));

        // The back-end holds what each page saved under vehicledetails, so the model, complaint,
        // odometer, accessory and dent count are checked there.
        JsonObject held = api("auto/getVehicleDetailsByMobile?serviceTicket=" + card.getStringExtra("id"), null).getAsJsonObject("vehicledetails");
        assertEquals("Swift", held.getAsJsonObject("serviceTicketDetails").get("model").getAsString());
        assertEquals("Periodic maintenance service", held.getAsJsonArray("customervoice").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("42000", held.getAsJsonObject("odometer").get("odomometer").getAsString());
        assertEquals("Stepney", held.getAsJsonArray("acclist").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, held.getAsJsonArray("dents").size());
    }

    /**
     * Returns the fragment in the hub's data frame layout, or null while it is empty.
     */
    private static Fragment shown(LandingActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    /** Opens a picker and taps the row with the given text. */
    private static void pick(LandingActivity hub, int field, String text) {
        hub.findViewById(field).performClick();
        // The one-element array lets the lambda hand out the list it found, since a lambda cannot
        // assign a local.
        ListView[] list = new ListView[1];
        waitFor("the list for " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog counts only once it is showing and holds a visible ListView.
            return dialog != null && dialog.isShowing()
                    && (list[0] = (ListView) find(dialog.getWindow().getDecorView(), ListView.class, null)) != null;
        });
        ListAdapter adapter = list[0].getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared by their String.valueOf text, ignoring case, and the first match
            // wins.
            if (text.equalsIgnoreCase(String.valueOf(adapter.getItem(i)))) {
                // getView builds a new row for that position, and the click goes to the listener
                // the adapter puts on parent_layout, not to an item click of the ListView.
                adapter.getView(i, null, list[0]).findViewById(R.id.parent_layout).performClick();
                return;
            }
        }
        // This is reached only when no row's text matched.
        throw new AssertionError(text + " is not offered");
    }

    private static View chip(ViewGroup chips, String text) {
        // The match is by contains, so the first shown chip whose label holds the text is taken.
        View chip = find(chips, TextView.class, text);
        assertTrue(text + " is offered", chip != null);
        return chip;
    }

    private static boolean shows(View root, String text) {
        return find(root, TextView.class, text) != null;
    }

    /** The first shown view of the type (a TextView holding the text, when one is given). */
    private static View find(View view, Class<?> type, String text) {
        // The search is depth-first and stops at a hidden view, because none of its children can
        // show either.
        if (!view.isShown()) {
            return null;
        }
        // The view is cast to TextView only when a text is given; a null text matches any shown
        // view of the type.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On the first run the dashboard points at the new job card button; the user taps it there. */
    private static void tapFirstRunPrompt(LandingActivity hub, View fab) {
        // The prompt is found only while it shows.
        View prompt = find(hub.getWindow().getDecorView(), MaterialTapTargetPrompt.PromptView.class, null);
        if (prompt == null) {
            return;
        }
        // Touch coordinates are relative to the prompt, so the button's centre is its window
        // position minus the prompt's plus half its size. For example, a 56 by 56 button at (900,
        // 1500) over a prompt at (0, 0) gives (928, 1528).
        int[] button = new int[2];
        int[] origin = new int[2];
        fab.getLocationInWindow(button);
        prompt.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                button[0] - origin[0] + fab.getWidth() / 2f, button[1] - origin[1] + fab.getHeight() / 2f, 0));
        // This runs a second of queued main-looper work, so the prompt's tap is handled before the
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A quick tap: the button moves on a drag and opens the job card on a tap. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one time and the point (5, 5), so there is no movement and no
        // duration, and the button reads a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
