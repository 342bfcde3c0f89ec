package h3;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads overlay event reporter (not served): m and n, the overlay's
 * strings; l, its state; d and e log the event they would report.
 */
public class m_2 {
    public String m;
    public String n;
    public boolean l;

    public void d(String event) {
        Log.d("Ads", event);
    }

    public void e(String event, Map<String, String> params) {
        Log.d("Ads", event + " " + params);
    }
}
