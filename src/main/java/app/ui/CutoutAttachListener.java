/*
 * Waits for the decor view to attach before reading root insets. On Android P and later, when the
 * display has a cutout, it switches the window to short-edges mode so content may reach into the
 * cutout.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Kind 3: once the window's decor is attached, lays the window out into a display cutout. */
public final class CutoutAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Window window;

    public CutoutAttachListener(int kind, Window window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // getRootWindowInsets is null while the view is detached, so it is checked before
        // getDisplayCutout. On a screen without a cutout, nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && view.getRootWindowInsets() != null
                && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
