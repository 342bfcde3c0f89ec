package appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's app-update component (not served): module.context, its application
 * context.
 */
public class ContextComponent {
    public final Module module;

    public ContextComponent(Context context) {
        this.module = new Module(context);
    }

    /** The context module. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
