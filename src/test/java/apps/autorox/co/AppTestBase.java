package apps.autorox.co;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.SignInActivity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * A workshop account made through the back-end's own sign-up and registration calls (what J2 and J3
     * do through the screens). Returns the user name, whose password is PASSWORD.
     */
    protected static String newWorkshopAccount() throws Exception {
        String mobile = newMobile();
        String base = System.getProperty("api.base.url");
        JsonObject otp = call(new Request.Builder().url(base + "api/mobileVerification/" + mobile + "/hash").build());
        JsonObject user = new JsonObject();
        user.addProperty("mobileNo", mobile);
        user.addProperty("otp", otp.get("otp").getAsString());
        user.addProperty("password", PASSWORD);
        call(new Request.Builder().url(base + "api/registerUser")
                .post(RequestBody.create(MediaType.parse("application/json"), user.toString())).build());
        JsonObject login = call(new Request.Builder().url(base + "moblie/login")
                .post(new FormBody.Builder().add("name", mobile).add("password", PASSWORD).build()).build());
        RequestBody workshop = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("workshopName", "Test Motors").addFormDataPart("ownerName", "Ravi")
                .addFormDataPart("state", "Telangana").addFormDataPart("city", "Hyderabad")
                .addFormDataPart("pincode", "500001").addFormDataPart("email", "ravi@example.com").build();
        call(new Request.Builder().url(base + "api/saveWorkshop").post(workshop)
                .header("Authorization", "Bearer " + login.get("token").getAsString()).build());
        return mobile;
    }

    private static JsonObject call(Request request) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Starts the launcher and waits until its translated sign-in form shows. */
    protected static SignInActivity startApp() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        android.widget.TextView login = signIn.findViewById(R.id.sign_in_btn);
        // The form comes with the start's own sign-in attempt (no saved user yet) under a progress dialog;
        // the user signs in once that has gone.
        waitFor("the translated sign-in form", () -> "Login".contentEquals(login.getText())
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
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
