package apps.autorox.co.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for one runtime permission at a time and answers through a listener. There is one manager
 * for the app: initilize points it at the current activity, and every screen forwards its
 * onRequestPermissionsResult here, so the answer reaches the listener whichever screen receives
 * it.
 */
public class PermissionManager {
    /**
     * Request codes of this manager start here, apart from the screens' own codes (100 and up).
     */
    private static final int FIRST_REQUEST_CODE = 0x5000;
    private static final int LAST_REQUEST_CODE = 0xFFFF;

    private static PermissionManager instance;

    private Activity activity;
    private final SparseArray<OnRequestPermissionResultListener> listeners = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    private PermissionManager() {
    }

    public static PermissionManager initilize(Activity activity) {
        if (instance == null) {
            instance = new PermissionManager();
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * A permission already held is answered at once with onGranted; otherwise the system asks the
     * user and the answer comes through onRequestPermissionsResult.
     */
    public void requestPermission(String permission, OnRequestPermissionResultListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
            return;
        }
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : nextRequestCode + 1;
        listeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Answers the listener of a request this manager made and forgets it; other request codes are
     * ignored. A refusal is "don't ask again" when the system would no longer show a rationale. A
     * cancelled request answers with an empty result, which is neither a grant nor a refusal: the
     * listener hears nothing then.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnRequestPermissionResultListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            listener.onDontAskAgain();
        } else {
            listener.onDenied();
        }
    }
}
