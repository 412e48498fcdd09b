package apps.autorox.co.permissions;

/**
 * The answer to one PermissionManager.requestPermission call.
 */
public interface OnRequestPermissionResultListener {
    void onGranted();

    /**
     * Refused, and the system would still show the request again.
     */
    void onDenied();

    /**
     * Refused with "don't ask again": further requests are answered at once without asking.
     */
    void onDontAskAgain();
}
