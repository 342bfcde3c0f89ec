package app.holder;

import android.view.Window;

/** Stand-in for appcompat's package-private ToolbarActionBar: its window callback. */
public final class ToolbarActionBar {
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Window.Callback callback) {
        this.windowCallback = callback;
    }
}
