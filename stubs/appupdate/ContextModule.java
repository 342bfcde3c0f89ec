package appupdate;

import android.content.Context;

/** Stand-in for the Play Core context module (kind 1: app update). */
public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
