package com.google.android.gms.internal.ads;

import android.content.Context;

import app.listener.TextEventHandler;

/**
 * Stand-in for the Google Mobile Ads query-info generator (not served): without the SDK no query
 * info can be made, so the callback hears of the failure.
 */
public final class uq {
    public uq(Context context, ads.AdFormat format, Object request, Object extras, int flags) {
    }

    public void q(TextEventHandler callback) {
        callback.onText("Query info generation is not available.");
    }
}
