/*
 * Builds SignInActivity under Robolectric, then drives the main looper through waitFor until the
 * login button reads "Login", which only happens once the back-end's translation has been applied.
 * After that it checks that the form is visible, renders the decor view into a bitmap and writes a
 * PNG of it. Finally, writeTexts walks the view tree depth first and writes each visible text, or
 * the hint when the field is empty.
 */
package apps.autorox.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import apps.autorox.co.activities.SignInActivity;

/**
 * The app's start: the launcher, SignInActivity, comes up with its texts translated from the back-end.
 * It leaves the first screen as target/app-start/sign-in.png and the texts it shows in sign-in.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void signInScreenComesUpTranslated() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView login = activity.findViewById(R.id.sign_in_btn);
        // Without this wait the assertions below could run before the translation call has
        // answered.
        waitFor("the translated sign-in screen", () -> "Login".contentEquals(login.getText()));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.username_et).isShown());
        assertTrue(activity.findViewById(R.id.password_et).isShown());
        assertTrue(login.isShown());

        File dir = new File("target/app-start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view as laid out by setup(); the whole window, including
        // the status area, is drawn.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "sign-in.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // UTF-8 keeps translated characters intact in the text dump.
        try (PrintWriter out = new PrintWriter(new File(dir, "sign-in.txt"), "UTF-8")) {
            writeTexts(root, out);
        }
    }

    private static void writeTexts(View view, PrintWriter out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText such as the user-name field contributes its hint, for example its
            // placeholder label, instead of nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in child order, so the text file follows the layout's tree
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), out);
            }
        }
    }
}
