package apps.autorox.co.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces, loaded from the font asset. SignInActivity creates one instance with the
 * application context; the static getters then serve every screen. Until then they return null,
 * which setTypeface treats as the default typeface.
 */
public class FontUtils {
    private static final String FONT_ASSET = "fonts/Roboto-Regular.ttf";

    private static Typeface infinity;
    private static Typeface infinityHeader;
    private static Typeface infinityHeaderBold;

    public FontUtils(Context context) {
        infinity = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
        infinityHeader = infinity;
        infinityHeaderBold = Typeface.create(infinity, Typeface.BOLD);
    }

    /**
     * Body text.
     */
    public static Typeface getInfinity() {
        return infinity;
    }

    /**
     * Headings and buttons.
     */
    public static Typeface getInfinityHeader() {
        return infinityHeader;
    }

    /**
     * Bold headings.
     */
    public static Typeface getInfinityHeaderBold() {
        return infinityHeaderBold;
    }
}
