package d6;

import android.util.Log;

/** Stand-in for the Google Mobile Ads client log. */
public final class r_2 {
    public static void O(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void K(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
