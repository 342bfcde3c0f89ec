package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads flag registry: the flags the code reads, and its set-up. */
public final class kh {
    public static final Object ha = "gads:init_on_bg_thread";
    public static final Object za = "gads:overlay_event";
    public static final Object ia = "gads:banner_preload";

    public static void a(Context context) {
    }
}
