package m4;

import android.app.Application;
import android.content.Context;

import services.ValueSource;

/**
 * Stand-in for the UMP SDK's component, one per process: l provides the consent information, f the
 * form manager, a the application.
 */
public final class c_2 extends services.ConsentComponent {
    private static c_2 component;

    public final Object l;
    public final Object f;
    public final Object a;

    private c_2(Application application) {
        o_2 formManager = new o_2();
        a = contextSource = new Fixed(application);
        f = formManagerSource = new Fixed(formManager);
        l = consentInfoSource = new Fixed(new z0_2(application, new d1_2(), formManager));
        viewManagerSource = appIdSource = configSource = eventSinkSource = new Fixed(null);
    }

    public static synchronized c_2 h(Context context) {
        if (component == null) {
            component = new c_2((Application) context.getApplicationContext());
        }
        return component;
    }

    /** Provides one value. */
    public static final class Fixed implements w0_2, ValueSource {
        public final Object value;

        public Fixed(Object value) {
            this.value = value;
        }

        @Override
        public Object create() {
            return value;
        }

        @Override
        public Object get() {
            return value;
        }
    }
}
