package apps.autorox.co.utils;

import android.app.Activity;

/**
 * An error to show as a dialog: the text and the screen that shows it.
 */
public class error_msg {
    private Activity activity;
    private String response;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
