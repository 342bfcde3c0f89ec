package app.log;

import android.util.Log;

/** Stand-in for the Google Mobile Ads logger: writes to android.util.Log. */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
