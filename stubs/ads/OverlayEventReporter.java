package ads;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads overlay event reporter (not served): lastEventText and
 * extraText, the overlay's strings; overlayState, its state; reportEvent logs the event it would
 * report.
 */
public class OverlayEventReporter {
    public String lastEventText;
    public String extraText;
    public boolean overlayState;

    public void reportEvent(String event) {
        Log.d("Ads", event);
    }

    public void reportEvent(String event, Map<String, String> params) {
        Log.d("Ads", event + " " + params);
    }
}
