/*
 * A static reader for longs in the private "sp" preferences file, the same file the undo button
 * writes back_num to.
 */
package prefs;

import android.content.Context;

/**
 * Reads the app's "sp" preferences.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /**
     * The long stored under key, or 0 when there is none.
     */
    public static long getLong(Context context, String key) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE).getLong(key, 0L);
    }
}
