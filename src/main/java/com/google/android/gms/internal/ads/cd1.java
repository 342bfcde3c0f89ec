package com.google.android.gms.internal.ads;

import android.app.Activity;

/** The app's in-app review: l is the review manager, k its review-info request (made by i). */
public final class cd1 {
    public static q4.m_2 k;
    public static a6.g_2 l;

    /** Prepares the review flow for the evaluate item. */
    public static void i(Activity activity) {
        l = new a6.g_2(activity.getApplicationContext());
        k = l.a();
    }
}
