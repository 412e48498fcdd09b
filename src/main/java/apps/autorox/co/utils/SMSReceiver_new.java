/*
 * Checks the broadcast's action, reads the SMS Retriever Status from the intent extras, and sends
 * each outcome to exactly one listener callback: the message text on success, onOTPTimeOut on
 * timeout, and onOTPReceivedError for a missing status, a missing message or any other status
 * code. setOTPListener must be called before the broadcast arrives, since nothing is reported
 * while the listener is null.
 */
package apps.autorox.co.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the whole message (or the timeout) to the
 * listener. SignInActivity registers it after asking for an OTP and reads the code from the
 * message itself.
 */
public class SMSReceiver_new extends BroadcastReceiver {

    /**
     * Null until setOTPListener is called; while it is null every broadcast is ignored.
     */
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Foreign actions and broadcasts with no listener return before the extras are read, so no
        // callback fires for them.
        if (otpListener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing extras bundle is handled like a missing status and is reported as an error
        // rather than throwing.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            otpListener.onOTPReceivedError("No status in the SMS Retriever broadcast");
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // extras cannot be null here, because a null bundle already returned through the
                // null-status branch.
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    otpListener.onOTPReceived(message);
                } else {
                    otpListener.onOTPReceivedError("Empty SMS");
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            // Any code other than SUCCESS or TIMEOUT is passed to the listener as text with its
            // number.
            default:
                otpListener.onOTPReceivedError("SMS Retriever status " + status.getStatusCode());
                break;
        }
    }

    /**
     * Implemented by SignInActivity.
     */
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
