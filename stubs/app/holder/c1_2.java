package app.holder;

import android.view.Window;

/** Stand-in for appcompat's package-private ToolbarActionBar: b, its window callback. */
public final class c1_2 {
    public final Window.Callback b;

    public c1_2(Window.Callback callback) {
        this.b = callback;
    }
}
