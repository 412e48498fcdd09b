package apps.autorox.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.SignInActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.MyCustomProgressDialog;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs the app under Robolectric against the back-end replacement (stubs/backend): the one given by the
 * system property api.base.url, else one started in this process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static backend.Server server;
    private static final Executor ASYNC_TASKS = Executors.newCachedThreadPool();

    static {
        // What a device reports: Retrofit then delivers its callbacks on the main thread, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackEnd() throws Exception {
        if (System.getProperty("api.base.url") == null || server != null) {
            if (server == null) {
                server = backend.Server.start(0);
                Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
            }
            System.setProperty("api.base.url", server.baseUrl());
        }
        // The Facebook SDK waits for ever for Google Play services' advertising-id service (no such service here) on
        // AsyncTask's shared pool, one thread each app start; the app's own AsyncTasks run on threads of their own.
        ShadowPausedAsyncTask.overrideExecutor(ASYNC_TASKS);
        // A device's package is signed; the SMS retriever's hash (AppSignatureHashHelper) reads that signature.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo("apps.autorox.co").signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        // Each test's device has storage folders of its own; FileProvider keeps the folders it first saw.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    /**
     * Lets the app's calls still under way end within the test, with their answers handled, so that none
     * reaches the next test (whose app is another).
     */
    @After
    public void finishCalls() {
        Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app waits for its back-end's answers. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static final String PASSWORD = "secret1";

    /** A mobile number never used before: the user name of a new account. */
    protected static String newMobile() {
        return "9" + (100000000L + ThreadLocalRandom.current().nextLong(899999999L));
    }

    /** The token of the account newWorkshopAccount made last: the calls of its workshop (api) carry it. */
    protected static String token;

    /** A user signed up through the back-end's own calls (what sign-up does through the screens), with no workshop yet. */
    protected static String newUser() {
        String mobile = newMobile();
        JsonObject user = new JsonObject();
        user.addProperty("mobileNo", mobile);
        user.addProperty("otp", new JsonParser().parse(call(null, "api/mobileVerification/" + mobile + "/hash", null))
                .getAsJsonObject().get("otp").getAsString());
        user.addProperty("password", PASSWORD);
        call(null, "api/registerUser", RequestBody.create(MediaType.parse("application/json"), user.toString()));
        return mobile;
    }

    /**
     * A workshop account made through the back-end's own sign-up and registration calls (what sign-up and
     * workshop registration do through the screens). Returns the user name, whose password is PASSWORD.
     */
    protected static String newWorkshopAccount() {
        String mobile = newUser();
        token = login(mobile, PASSWORD).get("token").getAsString();
        call(token, "api/saveWorkshop", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("workshopName", "Test Motors").addFormDataPart("ownerName", "Ravi")
                .addFormDataPart("state", "Telangana").addFormDataPart("city", "Hyderabad")
                .addFormDataPart("pincode", "500001").addFormDataPart("email", "ravi@example.com").build());
        return mobile;
    }

    /** The back-end's answer to a sign-in. */
    protected static JsonObject login(String name, String password) {
        return new JsonParser().parse(call(null, "moblie/login",
                new FormBody.Builder().add("name", name).add("password", password).build())).getAsJsonObject();
    }

    /**
     * One call to the back-end: the path and query after api.base.url, with the bearer token (null: none),
     * posting the body (null: a GET). Its answer, which must be a success.
     */
    protected static String call(String bearer, String path, RequestBody post) {
        Request.Builder request = new Request.Builder().url(System.getProperty("api.base.url") + path);
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        if (post != null) {
            request.post(post);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String answer = response.body().string();
            assertTrue(path + " -> " + answer, response.isSuccessful());
            return answer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One of the app's own endpoints, called with the workshop's token, posting the JSON given (null: a GET);
     * its answer ({} when it has none).
     */
    protected static JsonObject api(String path, String json) {
        String answer = call(token, path, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        return answer.startsWith("{") ? new JsonParser().parse(answer).getAsJsonObject() : new JsonObject();
    }

    /** A value for a query, encoded as the app encodes it. */
    protected static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * A job card made through the back-end's endpoints as the new-job-card flow saves it: the vehicle and its
     * customer (a Maruti Swift of Anil Kumar, 91 9876543210, with the fields given in JSON, e.g. complaints,
     * make, insuranceClaim; null: none), its accessories (odometer 12000, a jack) and no dents; then the
     * fields' lineItem list as its estimate, and the status code given (null: it stays Estimate). Its id.
     */
    protected static String newJobCard(String vehicleNumber, String fields, String status) {
        JsonObject card = new JsonParser().parse("{make:'Maruti',model:'Swift',customerName:'Anil Kumar',mobileNo:'9876543210',"
                + "countryCode:'91',emailId:'anil@example.com'}").getAsJsonObject();
        card.addProperty("vehicleNumber", vehicleNumber);
        if (fields != null) {
            new JsonParser().parse(fields).getAsJsonObject().entrySet().forEach(e -> card.add(e.getKey(), e.getValue()));
        }
        JsonElement lines = card.remove("lineItem");
        String id = api("serviceAdvisor/saveCustomerAndVehicleMobile?deviceType=android&customerAndVehicle=" + enc(card.toString()), null)
                .getAsJsonObject("status").get("serviceTicketId").getAsString();
        api("serviceAdvisor/saveAccessories?ServiceTicketId=" + id + "&OdometerIn=12000&Fuelmeter=1/2&acc="
                + enc("[{\"name\":\"Jack\",\"optionID\":\"1\",\"optionDetails\":\"Yes\"}]"), null);
        api("serviceAdvisor/saveVehImagesAndCustomerDetails?vehImages=" + enc(enc("{\"vcustomerDetails\":{\"serviceTicketId\":\""
                + id + "\",\"imageType\":\"Dents\"},\"vehicleDents\":[]}")), null);
        if (lines != null) {
            api("vuejs/lineItem/saveLineItem?serviceTicketId=" + id, "{\"lineItem\":" + lines + "}");
        }
        if (status != null) {
            api("auto/statusChange?serviceTicketID=" + id + "&statusName=" + status, null);
        }
        return id;
    }

    /**
     * Taps the job card's row on the dashboard (delivered: a row of the delivered ones) and waits until the
     * card it opens shows.
     */
    protected static VehicleDetailsNewActivity openJobCard(LandingActivity hub, String id, boolean delivered) {
        hub.onRowItemClicked(id, false, false, delivered);
        Intent[] open = new Intent[1];
        waitFor("the job card to open", () -> (open[0] = shadowOf(hub).getNextStartedActivity()) != null);
        return jobCard(open[0], id);
    }

    /** The job card that the intent opens, once it has loaded and its status-dependent actions show. */
    protected static VehicleDetailsNewActivity jobCard(Intent open, String id) {
        assertEquals(id, open.getStringExtra("id"));
        VehicleDetailsNewActivity card = Robolectric.buildActivity(VehicleDetailsNewActivity.class, open).setup().get();
        // the status-dependent actions are set last, and every status hides Post Indents
        waitFor("the job card and its actions", () -> text(card, R.id.vehicleno).contains(" / JC-")
                && card.findViewById(R.id.postindentbuttonlayout).getVisibility() == View.GONE);
        return card;
    }

    /** The text of the TextView with the id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** Starts the launcher and waits until its translated sign-in form shows. */
    protected static SignInActivity startApp() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView login = signIn.findViewById(R.id.sign_in_btn);
        // The form comes with the start's own sign-in attempt (no saved user yet) under a progress dialog;
        // the user signs in once that has gone.
        waitFor("the translated sign-in form", () -> "Login".contentEquals(login.getText())
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MyCustomProgressDialog && d.isShowing()));
        return signIn;
    }

    /** Types the user name and password and taps Login. */
    protected static void signIn(SignInActivity signIn, String userName, String password) {
        ((EditText) signIn.findViewById(R.id.username_et)).setText(userName);
        ((EditText) signIn.findViewById(R.id.password_et)).setText(password);
        signIn.findViewById(R.id.sign_in_btn).performClick();
    }

    /**
     * Signs a new workshop in: the licence server refuses ("License is Expired" shows), and the test goes on
     * right behind that check, with the code that follows it, getsettings(1), which opens the hub.
     */
    protected static LandingActivity openHubBehindLicenceCheck() throws Exception {
        return openHubBehindLicenceCheck(newWorkshopAccount());
    }

    /** The same for an account the test has made or set up itself. */
    protected static LandingActivity openHubBehindLicenceCheck(String user) throws Exception {
        SignInActivity signIn = startApp();
        signIn(signIn, user, PASSWORD);
        waitFor("the licence refusal", () -> ShadowToast.showedToast("License is Expired"));
        Method getsettings = SignInActivity.class.getDeclaredMethod("getsettings", int.class);
        getsettings.setAccessible(true);
        getsettings.invoke(signIn, 1);
        Intent[] next = new Intent[1];
        waitFor("the hub to open", () -> (next[0] = shadowOf(signIn).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(LandingActivity.class, next[0]).setup().get();
    }
}
