package apps.autorox.co.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apps.autorox.co.R;

/**
 * Connectivity receiver. Registered by a screen for CONNECTIVITY_ACTION; when the network is gone
 * it shows the network error dialog through Constants on that screen.
 */
public class NetWatcher extends BroadcastReceiver {

    /**
     * A dynamically registered receiver gets the context that registered it. The dialog needs an
     * Activity, so a receiver registered on any other context shows nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Constants.get(context).isinternetavailable(context) && context instanceof Activity) {
            error_msg error_msg = new error_msg();
            error_msg.setResponse(context.getString(R.string.Error_Network));
            error_msg.setActivity((Activity) context);
            Constants.get(context).opendialog(error_msg);
        }
    }
}
