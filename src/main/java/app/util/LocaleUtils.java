/*
 * Resolves the app's locale from the stored language tag. wrap reads the choice and falls back to
 * the device locale. It fills in a missing country, sets the JVM default and returns a context
 * configured with that locale. currentLocale then reads that default back for formatting and
 * display names.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's locale: the language chosen on the language screen (its tag is kept in "sp" under
 * "my_language"; empty means the device's language).
 */
public final class LocaleUtils {

    /**
     * Reports the JVM default, which matches the saved choice once wrap has run in this process.
     */
    public static Locale currentLocale() {
        return Locale.getDefault();
    }

    /** The device's own locale, which an empty choice follows. */
    public static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Makes the saved language (with the device's country when it names no region) the default
     * locale and returns base with it in its configuration.
     */
    public static Context wrap(Context base) {
        String tag = base.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("my_language", "");
        Locale locale = tag.isEmpty() ? systemLocale() : Locale.forLanguageTag(tag);
        // A bare language such as "de" on a device set to en-US becomes de_US, while a tag with
        // its own region, such as zh-TW, keeps it.
        if (locale.getCountry().isEmpty()) locale = new Locale(locale.getLanguage(), systemLocale().getCountry());
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
