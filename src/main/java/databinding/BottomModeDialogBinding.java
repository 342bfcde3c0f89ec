/*
 * Holds the night-mode sheet's views as final fields, set once by the constructor without checks.
 * modeAuto, modeDark and modeLight are the three mode images, and modeCancel is a Material button.
 * l1, l2, t and t1 to t3 are kept under their short names.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the bottom_mode_dialog layout (the night-mode bottom sheet).
 */
public final class BottomModeDialogBinding {
    public final ConstraintLayout root;
    public final View l1;
    public final View l2;
    public final AppCompatImageView modeAuto;
    public final MaterialButton modeCancel;
    public final AppCompatImageView modeDark;
    public final AppCompatImageView modeLight;
    public final TextView t;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;

    /**
     * Arguments come root first, then in the fields' alphabetical order. Many share a type, so the
     * compiler cannot catch a swap.
     */
    public BottomModeDialogBinding(ConstraintLayout root, View l1, View l2, AppCompatImageView modeAuto, MaterialButton modeCancel,
              AppCompatImageView modeDark, AppCompatImageView modeLight, TextView t, TextView t1, TextView t2, TextView t3) {
        this.root = root;
        this.l1 = l1;
        this.l2 = l2;
        this.modeAuto = modeAuto;
        this.modeCancel = modeCancel;
        this.modeDark = modeDark;
        this.modeLight = modeLight;
        this.t = t;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }
}
