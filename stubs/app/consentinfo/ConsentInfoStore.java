package app.consentinfo;

import app.request.ConsentRequest;

/**
 * Stand-in for the UMP ConsentInformation (not served by any registry): consent is obtained, so ads
 * may be requested and nothing is left to resolve.
 */
public class ConsentInfoStore implements services.ConsentInfo {
    public final Object lock = new Object();
    public boolean requestPending;
    public ConsentRequest request;
    public final ConsentInfoClient client;

    public ConsentInfoStore(ConsentInfoClient client) {
        this.client = client;
    }

    public boolean canRequestAds() {
        return true;
    }

    @Override
    public boolean isResolved() {
        return true;
    }
}
