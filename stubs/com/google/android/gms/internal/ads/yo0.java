package com.google.android.gms.internal.ads;

/** Stand-in for the UMP consent SDK's FormError: n is the message. */
public final class yo0 {
    public final int code;
    public final Object n;

    public yo0(int code, String message) {
        this.code = code;
        this.n = message;
    }
}
