package services;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the UMP SDK's component, one per process: consentInfoFactory provides the consent
 * information, formManagerFactory the form manager, applicationFactory the application.
 */
public final class ProcessComponent extends ConsentComponent {
    private static ProcessComponent component;

    public final Object consentInfoFactory;
    public final Object formManagerFactory;
    public final Object applicationFactory;

    private ProcessComponent(Application application) {
        ConsentFormManager formManager = new ConsentFormManager();
        applicationFactory = contextSource = new Fixed(application);
        formManagerFactory = formManagerSource = new Fixed(formManager);
        consentInfoFactory = consentInfoSource = new Fixed(new ConsentInformation(application, new ConsentRequester(), formManager));
        // These sources provide null here, where the UMP component supplies real objects.
        viewManagerSource = appIdSource = configSource = eventSinkSource = new Fixed(null);
    }

    public static synchronized ProcessComponent getInstance(Context context) {
        if (component == null) {
            component = new ProcessComponent((Application) context.getApplicationContext());
        }
        return component;
    }

    /** Provides one value. */
    public static final class Fixed implements ProvidingFactory, ValueSource {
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
