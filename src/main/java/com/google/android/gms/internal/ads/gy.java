package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.garlelor.bestscore.MyApplication;

import app.ui2.AdDismissAction;

/**
 * The app's full-screen (splash) ad manager. It keeps two loaded ads, a and b; c shows a first,
 * else b, and the dismiss callback (AdDismissAction kind 1 for a, 0 for b) clears the shown slot
 * and loads it again.
 */
public final class gy {
    public static final String AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";

    public Object a;
    public Object b;

    /** Whether an ad is loaded and can be shown. */
    public final boolean a(Activity activity) {
        return a != null || b != null;
    }

    /** Loads an ad into each empty slot. */
    public final void b(Context context) {
        if (a == null) {
            k3.a_2.a(context, AD_UNIT_ID, new ads.AdRequest(new ads.AdRequestBuilder()), new k3.b_2() {
                @Override
                public void k(ads.LoadAdError error) {
                }

                @Override
                public void l(Object ad) {
                    gy.this.a = ad;
                }
            });
        }
        if (b == null) {
            k3.a_2.a(context, AD_UNIT_ID, new ads.AdRequest(new ads.AdRequestBuilder()), new k3.b_2() {
                @Override
                public void k(ads.LoadAdError error) {
                }

                @Override
                public void l(Object ad) {
                    gy.this.b = ad;
                }
            });
        }
    }

    /** Shows a loaded ad over the activity; false when none is loaded. */
    public final boolean c(Activity activity) {
        Object ad = a != null ? a : b;
        if (ad == null) {
            return false;
        }
        MyApplication app = MyApplication.instance;
        qm shown = (qm) ad;
        try {
            shown.c.u2(new f3.r_2(new AdDismissAction(app, this, activity, ad == a ? 1 : 0)));
        } catch (RemoteException e) {
            d6.r_2.O("#007 Could not call remote method.", e);
        }
        MyApplication.isShowingAd = true;
        if (app != null) {
            app.lastAdTime = System.currentTimeMillis();
        }
        shown.b(activity);
        return true;
    }
}
