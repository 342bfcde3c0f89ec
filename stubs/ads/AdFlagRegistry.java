package ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads flag registry: the flags the code reads, and its set-up. */
public final class AdFlagRegistry {
    public static final Object INIT_ON_BG_THREAD = "gads:init_on_bg_thread";
    public static final Object OVERLAY_EVENT = "gads:overlay_event";
    public static final Object BANNER_PRELOAD = "gads:banner_preload";

    public static void initialize(Context context) {
    }
}
