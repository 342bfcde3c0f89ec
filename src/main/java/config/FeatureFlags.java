/*
 * Process-wide static settings and two helpers that read them. The fields are plain statics with
 * no locking, and a change to localizedNumbers affects every later format call. launch adds no
 * context of its own and uses the default start, so the scope's context decides where the block
 * runs.
 */
package config;

import java.util.Arrays;
import java.util.Locale;

import app.util.LocaleUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Process-wide settings of the game screen: whether numbers use the app locale's digits (the
 * "number_locale" preference, on when never set), and the pixel size of a board cell and of a
 * playback card.
 */
public final class FeatureFlags {
    public static boolean localizedNumbers = true;
    /**
     * Both sizes start at 0 and nothing in this class sets them.
     */
    public static int cellSize;
    public static int cardSize;

    /**
     * Starts block in scope on the scope's own dispatcher.
     */
    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * The number as plain decimal digits, in the app locale's digits when localizedNumbers is on.
     */
    public static String format(long number) {
        Locale locale = localizedNumbers ? LocaleUtils.currentLocale() : Locale.ENGLISH;
        // Example: 1234 with the flag off gives "1234". With the flag on, String.format writes the
        // current locale's digits. The one-element array is the varargs argument.
        return String.format(locale, "%d", Arrays.copyOf(new Object[]{number}, 1));
    }
}
