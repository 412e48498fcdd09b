/*
 * Drives the account screens end to end under Robolectric. Each test starts the sign-in screen
 * through the shared base class, types into its fields and clicks its buttons. It then waits for a
 * toast, a started screen or a dialog, and checks both the app's stored values and what a separate
 * login call returns. The private helpers turn asynchronous results into values. started polls for
 * the next launched intent, shown finds a visible dialog owned by one screen, sms captures
 * standard output to read a one-time code, and day builds dates in the login's format.
 */
package apps.autorox.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.SignInActivity;
import apps.autorox.co.activities.WorkShopRegistrationActivity;
import apps.autorox.co.utils.Constants;

/** The account jobs: sign in, sign up, workshop registration, forgotten password, log out, plumbing. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void signIn() throws Exception {
        String user = newWorkshopAccount();
        SignInActivity signIn = startApp();
        signIn(signIn, user, PASSWORD);
        // waitFor keeps polling until the toast has been shown. A refused sign-in neither opens a
        // screen nor keeps the typed user name, as the next two checks show.
        waitFor("the licence refusal", () -> ShadowToast.showedToast("License is Expired"));
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertEquals("", text(signIn, R.id.username_et));

        // Right behind the check: the settings load and the hub opens.
        Method getsettings = SignInActivity.class.getDeclaredMethod("getsettings", int.class);
        getsettings.setAccessible(true);
        getsettings.invoke(signIn, 1);
        // started consumes the queued intent, so a later call in the same test sees only screens
        // started after this one.
        Intent hub = started(signIn);
        assertEquals(LandingActivity.class.getName(), hub.getComponent().getClassName());
        // The currency symbol is read from the app-wide values that Constants.get holds once the
        // settings have loaded.
        assertEquals("₹", Constants.get(signIn).currency);
    }

    @Test
    public void signUpWithMobileAndOtp() {
        SignInActivity signIn = startApp();
        // The registration link switches the sign-in screen's own form. The same generate_otp
        // button is clicked twice: first to send the code, then to submit it.
        signIn.findViewById(R.id.registration).performClick();
        String mobile = newMobile();
        type(signIn, R.id.mobile_et_fp, mobile);
        // The click runs inside sms so that anything printed during it is captured; the returned
        // code is typed into the OTP field below.
        String otp = sms(mobile, () -> signIn.findViewById(R.id.generate_otp).performClick());
        // The OTP layout is shown only after the back-end answers, so typing before it appears
        // would be lost.
        waitFor("the OTP field", () -> signIn.findViewById(R.id.otp_layout).isShown());
        type(signIn, R.id.otp_et_fp, otp);
        signIn.findViewById(R.id.generate_otp).performClick();

        // Signed up and signed in: a user without a workshop goes on to register one.
        Intent next = started(signIn);
        assertTrue(ShadowToast.showedToast("Registration Successful"));
        assertEquals(WorkShopRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The mobile travels to the registration screen as an intent extra, which that screen
        // later shows as the phone number.
        assertEquals(mobile, next.getStringExtra("mobile"));
    }

    @Test
    public void registerWorkshopOnFirstSignIn() throws Exception {
        String mobile = newUser();
        SignInActivity signIn = startApp();
        signIn(signIn, mobile, PASSWORD);
        // The form is built from the intent that the sign-in started, so the extras the sign-in
        // put there reach it just as they would on a device.
        WorkShopRegistrationActivity form = Robolectric.buildActivity(WorkShopRegistrationActivity.class, started(signIn))
                .setup().get();
        assertEquals(mobile, text(form, R.id.phonenumber));
        type(form, R.id.garagename, "Sri Sai Motors");
        type(form, R.id.address, "12-4 Main Road");
        type(form, R.id.location, "Ameerpet");
        type(form, R.id.street, "Station Street");
        type(form, R.id.city, "Hyderabad");
        type(form, R.id.pincode, "500016");
        type(form, R.id.ownername, "Ravi Kumar");
        type(form, R.id.email, "ravi@example.com");
        // A GSTIN whose last (check) character is a letter.
        type(form, R.id.gstin, "36AABCS1429B1ZV");
        // The state comes from the drop-down list of states.
        View states = form.findViewById(R.id.statedropdown);
        // The touch is resent on every poll until the latest dialog is both showing and holds the
        // list. An early touch that opens nothing is therefore retried rather than failing the
        // test.
        waitFor("the states", () -> {
            long t = SystemClock.uptimeMillis();
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a down
            // event at (1,1) is enough to open the drop-down.
            states.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            Dialog popup = ShadowDialog.getLatestDialog();
            return popup != null && popup.isShowing() && popup.findViewById(R.id.labourparts) != null;
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        waitFor("the state rows", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The drop-down's text is read back after the click, so the saved state is compared below
        // with whatever the first row held.
        String state = text(form, R.id.statedropdown);
        assertFalse(state.isEmpty());

        form.findViewById(R.id.submit).performClick();
        // Saved, then signed in again: the licence server refuses.
        waitFor("the licence refusal", () -> ShadowToast.showedToast("License is Expired"));
        // The workshop is read through a fresh login rather than from the app, so the check covers
        // what the back-end actually stored.
        JsonObject workshop = login(mobile, PASSWORD).getAsJsonObject("result").getAsJsonObject("workshopdetail");
        assertEquals("Sri Sai Motors", workshop.get("name").getAsString());
        assertEquals(state, workshop.get("state").getAsString());
        assertEquals("500016", workshop.get("pincode").getAsString());
        assertEquals("36AABCS1429B1ZV", workshop.get("gstin").getAsString());
    }

    @Test
    public void forgotPassword() throws Exception {
        String user = newWorkshopAccount();
        SignInActivity signIn = startApp();
        signIn.findViewById(R.id.forgot_password).performClick();
        // The account's user name also serves as its mobile, so the same value fills both fields.
        type(signIn, R.id.username_et_fp, user);
        type(signIn, R.id.mobile_et_fp, user);
        String otp = sms(user, () -> signIn.findViewById(R.id.generate_otp).performClick());
        waitFor("the OTP field", () -> signIn.findViewById(R.id.otp_layout).isShown());
        type(signIn, R.id.otp_et_fp, otp);
        signIn.findViewById(R.id.generate_otp).performClick();

        // A new password is set and signed in with: the licence server refuses as always.
        waitFor("the licence refusal", () -> ShadowToast.showedToast("License is Expired"));
        assertFalse(signIn.findViewById(R.id.signuplayout).isShown());
        // The old password now fails with this exact message, which shows that the reset really
        // replaced it.
        assertEquals("Invalid user", login(user, PASSWORD).getAsJsonObject("result").get("message").getAsString());
        // The new password is read from the app's defaults stored under the user name, where the
        // reset flow leaves it.
        String newPassword = Constants.getDefaults(user, signIn);
        assertTrue(login(user, newPassword).getAsJsonObject("result").get("status").getAsBoolean());
    }

    @Test
    public void logOutFromDrawer() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        hub.findViewById(R.id.menuIcon).performClick();
        RecyclerView menu = hub.findViewById(R.id.menu_list);
        // The last adapter position is taken to be Logout, and the check on its label below guards
        // that assumption.
        int last = menu.getAdapter().getItemCount() - 1;
        menu.scrollToPosition(last);
        // A row that is off screen has no view holder, so the list is scrolled and the test waits
        // until that position is bound.
        waitFor("the menu's last row", () -> menu.findViewHolderForAdapterPosition(last) != null);
        View logout = menu.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Logout", ((TextView) logout.findViewById(R.id.menu_name)).getText().toString());
        logout.findViewById(R.id.parent_layout).performClick();

        Intent next = started(hub);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The hub closes, so Back on the sign-in screen does not bring the signed-in dashboard back.
        assertTrue(hub.isFinishing());
        // Signed out: the sign-in screen comes up, marked not to sign in by itself at the next start.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        waitFor("the sign-in form", () -> signIn.findViewById(R.id.mainLayout).isShown());
        // The stored "from" value is "0" once the user has logged out.
        assertEquals("0", Constants.getDefaults("from", signIn));
    }

    @Test
    public void versionCheckAndNetworkWatcher() throws Exception {
        // An outdated install is sent to the store once the daily version check answers.
        Context app = RuntimeEnvironment.getApplication();
        // The mutable package info is the same object the package manager hands to the app, so
        // changing versionName here changes what the version check reads.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("apps.autorox.co");
        installed.versionName = "9.08";
        SignInActivity signIn = startApp();
        // A one-element array lets the polling lambda hand its result out, because a captured
        // local must be effectively final.
        Dialog[] update = new Dialog[1];
        waitFor("the update dialog", () -> (update[0] = shown(signIn, app.getString(R.string.Error_Appversion))) != null);
        // button1 is the positive button of a platform alert dialog.
        update[0].findViewById(android.R.id.button1).performClick();
        assertEquals("market://details?id=apps.autorox.co", started(signIn).getDataString());

        // Losing the network on a screen opens the network dialog; its OK leads to sign-in.
        installed.versionName = "9.09";
        LandingActivity hub = openHubBehindLicenceCheck();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection; the broadcast
        // then tells the app's receivers that it changed.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Dialog[] network = new Dialog[1];
        waitFor("the network dialog", () -> (network[0] = shown(hub, app.getString(R.string.Error_Network))) != null);
        network[0].findViewById(android.R.id.button1).performClick();
        assertEquals(SignInActivity.class.getName(), started(hub).getComponent().getClassName());
    }

    @Test
    public void licenceWindowMustHoldToday() throws Exception {
        Method isValidDate = SignInActivity.class.getDeclaredMethod("isValidDate", Date.class, Date.class, Date.class);
        isValidDate.setAccessible(true);
        // get() without setup() creates the activity without running its lifecycle, so only the
        // private date check runs and no sign-in work starts.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).get();
        // Three cases: a window around today is valid, a window that ended yesterday is not, and
        // one that starts tomorrow is not.
        assertTrue((Boolean) isValidDate.invoke(signIn, day(-30), day(30), new Date()));
        assertFalse((Boolean) isValidDate.invoke(signIn, day(-30), day(-1), new Date()));
        assertFalse((Boolean) isValidDate.invoke(signIn, day(1), day(30), new Date()));
    }

    /** A date as the login answers it (dd-MM-yyyy), days from today, parsed as the app parses it. */
    private static Date day(int fromToday) throws Exception {
        // Formatting and then parsing drops the time of day. At 14:30, day(-1) gives yesterday at
        // 00:00 in the default time zone, just as a date parsed from the login's answer would.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return format.parse(format.format(c.getTime()));
    }

    /** The dialog that the screen shows with that message, if any. */
    private static Dialog shown(Activity screen, String message) {
        // Every shown dialog is checked, including ones already dismissed, so isShowing is tested
        // below.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            // A dialog's context is often a wrapper around the activity, so wrappers are peeled
            // off until an Activity appears or there are no more wrappers.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // android.R.id.message is the message view of a platform alert dialog; other dialogs
            // give null and are skipped.
            TextView m = d.isShowing() && c == screen ? d.findViewById(android.R.id.message) : null;
            // contentEquals compares the characters of any CharSequence, so styled text still
            // matches a plain string.
            if (m != null && message.contentEquals(m.getText())) {
                return d;
            }
        }
        return null;
    }

    private static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call of started yields the
        // next screen in launch order.
        waitFor("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the action and reads the OTP that the back-end's SMS stand-in then sends to the mobile. */
    private static String sms(String mobile, Runnable action) {
        // The original stream is kept so it can be restored in finally, even when waitFor fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer at once, so the polling below sees it
        // without waiting for a flush.
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
            // The mobile is part of the pattern, so a code printed for another number does not
            // match; group 1 captures the digits.
            Pattern otp = Pattern.compile("SMS to " + mobile + ": (\\d+)");
            Matcher[] m = new Matcher[1];
            // The whole buffer is searched again on each poll, and find returns the first matching
            // line.
            waitFor("the SMS", () -> (m[0] = otp.matcher(printed.toString())).find());
            return m[0].group(1);
        } finally {
            System.setOut(out);
        }
    }
}
