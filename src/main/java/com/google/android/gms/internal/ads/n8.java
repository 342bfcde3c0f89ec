package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The view binding of bottom_mode_dialog (the app's own, under the name the code gives it):
 * o is mode_auto, p mode_cancel, q mode_dark and r mode_light.
 */
public final class n8 {
    public final ConstraintLayout root;
    public final View l1;
    public final View l2;
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final TextView t;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;

    public n8(ConstraintLayout root, View l1, View l2, AppCompatImageView modeAuto, MaterialButton modeCancel,
              AppCompatImageView modeDark, AppCompatImageView modeLight, TextView t, TextView t1, TextView t2, TextView t3) {
        this.root = root;
        this.l1 = l1;
        this.l2 = l2;
        this.o = modeAuto;
        this.p = modeCancel;
        this.q = modeDark;
        this.r = modeLight;
        this.t = t;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }
}
