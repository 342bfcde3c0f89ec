package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads flag holders: every flag here is off. */
public final class mi {
    public static final mi a = new mi();
    public static final mi b = new mi();
    public static final mi j = new mi();

    public Object k() {
        return Boolean.FALSE;
    }
}
