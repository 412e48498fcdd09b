package apps.autorox.co.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * A context whose resources resolve in a fixed locale. BaseActivity wraps its base context with
 * it in attachBaseContext.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    /**
     * Copies the configuration of the given context, sets the locale on the copy and returns a
     * context built from it. The given context itself is not changed.
     */
    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        configuration.setLocales(new LocaleList(newLocale));
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
