/*
 * Handles intents delivered to this service. Only an ordinary message with a non-empty extras
 * bundle is processed: the service waits about 2.5 seconds, reads the "data" string, shows it as a
 * toast and passes it to generateNotification. Every intent ends with the receiver's completion
 * call. updateTime and getcurrenttime build 12-hour clock text in aTime.
 */
package apps.autorox.co.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Calendar;

public class GcmIntentService extends IntentService {
    public static final String TAG = "GCM Demo";
    String fromName;
    String toemail, fromemail, otherinfo, chatid;
    String pimage, messagetype;
    String fromuserid, touserid;
    Cursor group_values;
    String response;
    /**
     * Static, so the last message type seen is shared by every instance, not only by the one
     * handling the current intent.
     */
    static String msgtype = null;
    Bundle extras;

    public GcmIntentService() { super("GcmIntentService"); }

    private int hour;
    private int minute;
    String aTime;

 @Override
protected void onHandleIntent(Intent intent) {
     extras = intent.getExtras();
     GoogleCloudMessaging cloudMessaging = GoogleCloudMessaging
             .getInstance(this);
     msgtype = cloudMessaging.getMessageType(intent);

     if (!extras.isEmpty()) {
         if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(msgtype)) {
         } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
                 .equals(msgtype)) {
         } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(msgtype)) {
             // Five passes of 500 ms each, logged as 1/5 to 5/5, delay handling by about 2.5
             // seconds. An interrupt only cuts one pass short.
             for (int i = 0; i < 5; i++) {
                 Log.i(TAG,
                         "Working... " + (i + 1) + "/5 @ "
                                 + SystemClock.elapsedRealtime());
                 try {
                     Thread.sleep(500);
                 } catch (InterruptedException e) {
                 }
             }
                response = extras.getString("data");
             // A duration of 0 matches Toast.LENGTH_SHORT. Appending the empty string turns a
             // missing "data" value into the text null.
             Toast.makeText(getApplicationContext(),response+"",0).show();
                generateNotification(getApplicationContext(), response);

         }
     }
// Runs on every path, including empty extras and the send-error and deleted types.
GcmBroadcastReceiver.completeWakefulIntent(intent);

 }

    /**
     * Converts 24-hour time to 12-hour text with zero-padded minutes. For example, 13 and 5 give
     * 1:05 PM, 0 and 30 give 12:30 AM, and 12 and 0 give 12:00 PM.
     */
    private void updateTime(int hours, int mins) {
        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";
        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        aTime = hours + ":" + minutes + " " +timeSet;
    }

    public void getcurrenttime() {
        final Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        updateTime(hour, minute);
    }

    private void generateNotification(Context context, String message) {
    }
}
