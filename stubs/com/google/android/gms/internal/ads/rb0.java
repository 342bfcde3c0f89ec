package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads VideoLifecycleCallbacks (not served). */
public class rb0 {
}
