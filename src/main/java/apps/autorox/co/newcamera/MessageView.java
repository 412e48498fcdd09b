/*
 * Builds a vertical panel with a title and a message line by inflating two layouts, and lets
 * callers replace either text.
 */
package apps.autorox.co.newcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.autorox.co.R;

public class MessageView extends LinearLayout {

    private TextView title;
    private TextView message;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.VERTICAL);
        // control_view is inflated first so that its content group exists for the second inflation
        // to fill.
        inflate(context, R.layout.control_view, this);

        final ViewGroup content = (ViewGroup) findViewById(R.id.content);
        inflate(context, R.layout.spinner_text, content);

        title = (TextView) findViewById(R.id.title);
        // Takes the first child of content, which assumes content held nothing before spinner_text
        // was added.
        message = (TextView) content.getChildAt(0);
    }

    public void setTitle(final String title) {
        this.title.setText(title);
    }

    public void setMessage(final String message) {
        this.message.setText(message);
    }
}
