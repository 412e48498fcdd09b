package apps.autorox.co.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog every screen shows while it loads. Callers set the message, the
 * indeterminate style and a transparent window background themselves.
 */
public class MyCustomProgressDialog extends ProgressDialog {

    public MyCustomProgressDialog(Context context) {
        super(context);
    }
}
