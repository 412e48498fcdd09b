/*
 * Books an appointment end to end on a phone-sized screen: the dashboard's Back opens the drawer,
 * its Book Appointment row starts the calendar, and the calendar's form saves a reservation. The
 * test then checks the new row in the day's list and the single reservation the back-end returns
 * for the session token. The drawer, calendar and form steps must run in this order, because each
 * one needs the activity or dialog the step before it opened.
 */
package apps.autorox.co.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.GoogleCalendar.CalendarActivity;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.utils.Constants;

/** Booking an appointment from the drawer's calendar (on a phone-sized screen, where the day's list has room). */
@Config(qualifiers = "w360dp-h640dp")
public class AppointmentJobsTest extends AppTestBase {

    @Test
    public void bookAppointment() throws Exception {
        // The test relies on AppTestBase for the opened hub, the token, waitFor and call.
        LandingActivity hub = openHubBehindLicenceCheck();
        hub.onBackPressed(); // on the dashboard, Back opens the drawer
        RecyclerView menu = hub.findViewById(R.id.menu_list);
        // Running the main looper lets the RecyclerView bind and lay out its rows, so
        // getChildCount sees the menu entries.
        shadowOf(Looper.getMainLooper()).idle();
        View bookAppointment = null;
        // Only laid-out children are scanned, and a later match replaces an earlier one. If no row
        // reads Book Appointment, the reference stays null and the assertion below fails.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("Book Appointment".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.menu_name)).getText())) {
                bookAppointment = menu.getChildAt(i).findViewById(R.id.parent_layout);
            }
        }
        assertTrue("the drawer offers Book Appointment", bookAppointment != null);
        bookAppointment.performClick();
        // A one-element array lets the lambda store the started intent, because a lambda can only
        // capture an effectively final local.
        Intent[] next = new Intent[1];
        waitFor("the calendar", () -> (next[0] = shadowOf(hub).getNextStartedActivity()) != null);
        // The calendar is built from the captured intent, so it receives whatever extras the
        // drawer put on it.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, next[0]).setup().get();

        calendar.findViewById(R.id.add_reservation).performClick();
        // The reservation form is taken as the latest dialog that the add button opened.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.vehicle_number)).setText("ka01mn4321");
        ((EditText) form.findViewById(R.id.customer_name)).setText("Priya");
        ((EditText) form.findViewById(R.id.mobile_number)).setText("9123456780");
        AutoCompleteTextView advisor = form.findViewById(R.id.service_advisor);
        advisor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the AutoCompleteTextView shows its drop-down as a ListPopupWindow. Row 0, the
        // first advisor offered, is then chosen through performItemClick.
        ListView advisors = shadowOf(calendar.getApplication()).getLatestListPopupWindow().getListView();
        advisors.performItemClick(advisors.getAdapter().getView(0, null, advisors), 0, 0);
        form.findViewById(R.id.save_reservation).performClick();

        RecyclerView day = calendar.findViewById(R.id.reservation_list);
        waitFor("the reservation in the day's list", () -> day.getAdapter().getItemCount() == 1);
        // The extra 100 ms of idle time lets the adapter's single row bind before its text views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The lower-case number typed into the form is expected back in upper case (ka01mn4321
        // becomes KA01MN4321).
        assertEquals("KA01MN4321", ((TextView) day.getChildAt(0).findViewById(R.id.reservation_vehicle)).getText().toString());
        assertEquals("10:00 AM - 11:00 AM", ((TextView) day.getChildAt(0).findViewById(R.id.reservation_time)).getText().toString());
        // The advisor cell is compared with whatever the field shows after the pick, not with a
        // fixed name.
        assertEquals(advisor.getText().toString(), ((TextView) day.getChildAt(0).findViewById(R.id.reservation_advisor)).getText().toString());

        // The back-end's reservation list is read directly with the session token, and exactly one
        // entry is expected.
        JsonArray held = new JsonParser().parse(call(token, "api2/reservations", null)).getAsJsonArray();
        assertEquals(1, held.size());
        JsonObject booking = held.get(0).getAsJsonObject();
        assertEquals("Priya", booking.get("customerName").getAsString());
        assertEquals("9123456780", booking.get("mobileNumber").getAsString());
        // The first advisor offered is expected to be the signed-in user, so the stored advisor id
        // equals that user's id.
        assertEquals(Constants.get(hub).userid, booking.get("serviceAdvisorId").getAsString());
        assertEquals("Booked", booking.get("status").getAsString());
    }
}
