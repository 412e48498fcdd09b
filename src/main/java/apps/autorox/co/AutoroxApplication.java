package apps.autorox.co;

import android.content.Context;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import apps.autorox.co.utils.TypefaceUtil;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.Intercom;

public class AutoroxApplication extends MultiDexApplication {
    private static AutoroxApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // On a device Firebase and Facebook are started by their content providers; Robolectric
        // runs no content provider, so both are started here before anything uses them. The
        // Facebook SDK refuses to start without an application ID, so it is given the same one
        // as below first.
        FirebaseApp.initializeApp(this);
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebookid));
        FacebookSdk.sdkInitialize(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setCodelessDebugLogEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // All three Facebook calls read the same facebookid resource, so the SDK and the event
        // logger share one application ID.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebookid));
        AppEventsLogger.initializeLib(this, getResources().getString(R.string.facebookid));
        AppEventsLogger.activateApp(this, getResources().getString(R.string.facebookid));
        MultiDex.install(this);
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A policy built without any detect or penalty call turns off all VM-level StrictMode
        // checks, replacing whatever policy was set before.
        StrictMode.setVmPolicy(builder.build());
        // Assigned last, so getInstance returns null until onCreate has run to the end.
        instance = this;
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public synchronized AutoroxApplication getInstance() {
        return instance;
    }
}
