package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Play Core context module (kind 1: app update). */
public final class fh {
    public final Context context;
    public final int kind;

    public fh(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
