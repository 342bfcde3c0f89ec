package v5;

import android.content.Context;

/** Stand-in for Play Core's app-update component (not served): l.l, its application context. */
public class f_2 {
    public final Module l;

    public f_2(Context context) {
        this.l = new Module(context);
    }

    /** The context module. */
    public static final class Module {
        public final Context l;

        public Module(Context context) {
            this.l = context;
        }
    }
}
