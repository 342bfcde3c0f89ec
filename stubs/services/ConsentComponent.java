package services;

import android.content.Context;

/** Stand-in for the UMP SDK's component: the providers of its parts, as the app's form loader reads them. */
public class ConsentComponent {
    public Object consentInfoSource;
    public Object formManagerSource;
    public Object contextSource;
    public Object viewManagerSource;
    public Object appIdSource;
    public Object configSource;
    public Object eventSinkSource;

    public static ConsentComponent get(Context context) {
        return ProcessComponent.getInstance(context);
    }
}
