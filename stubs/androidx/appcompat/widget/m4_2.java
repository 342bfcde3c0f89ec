package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.fh;

import service.ComponentProvider;

/** Stand-in for the Play Core app-update component (its short name sits in this package); r provides the manager. */
public final class m4_2 {
    public final Object r;

    public m4_2(fh module) {
        this.r = new ComponentProvider(module.context);
    }
}
