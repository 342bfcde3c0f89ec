package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads overlay event (not served): a, its code; b, its text. */
public final class xw0 {
    public final int a;
    public final String b;

    public xw0(int code, String text) {
        this.a = code;
        this.b = text;
    }
}
