package apps.autorox.co.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Gets the push registration id of this install for a sender id. A registration made before is
 * kept in the app's preferences and handed back at once; otherwise the device registers on a
 * background thread and the handler is called on the main thread when an id arrives. When the
 * registration fails the handler is not called.
 */
public class GCMClientManager {
    private static final String TAG = "GCMClientManager";
    private static final String PREFERENCES = "gcm_registration";
    private static final String PROPERTY_REG_ID = "registration_id";

    private final Activity activity;
    private final String projectNumber;

    public GCMClientManager(Activity activity, String projectNumber) {
        this.activity = activity;
        this.projectNumber = projectNumber;
    }

    public void registerIfNeeded(final RegistrationCompletedHandler handler) {
        String regId = getPreferences().getString(PROPERTY_REG_ID, "");
        if (!TextUtils.isEmpty(regId)) {
            handler.onSuccess(regId, false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String newRegId = GoogleCloudMessaging.getInstance(activity.getApplicationContext()).register(projectNumber);
                    getPreferences().edit().putString(PROPERTY_REG_ID, newRegId).apply();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handler.onSuccess(newRegId, true);
                        }
                    });
                } catch (IOException e) {
                    Log.d(TAG, "Push registration failed: " + e.getMessage());
                }
            }
        }, TAG).start();
    }

    private SharedPreferences getPreferences() {
        return activity.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Called with the registration id; isNewRegistration is false when it came from the
     * preferences.
     */
    public interface RegistrationCompletedHandler {
        void onSuccess(String registrationId, boolean isNewRegistration);
    }
}
