package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the Google services binder proxy base (not served): m, the remote; n, its descriptor. */
public class vc {
    public final IBinder m;
    public final String n;

    public vc(IBinder remote, String descriptor) {
        this.m = remote;
        this.n = descriptor;
    }
}
