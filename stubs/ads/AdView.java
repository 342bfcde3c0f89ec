package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import adcallback.AdCallback;

/**
 * Stand-in for the Google Mobile Ads AdView (not served by any registry). Every request fills with
 * a plain placeholder: a box marked "Ad", shown on the main thread as the real service posts its
 * callbacks there; a tap on it reaches the ad listener as an ad click.
 */
public final class AdView extends TextView {
    private AdSize adSize = AdSize.BANNER;
    private AdCallback listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores the id, unlike AdView, which keeps it for its requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdCallback listener) {
        this.listener = listener;
    }

    /** Loads the request: the placeholder is shown once the main thread gets to it. */
    public void loadAd(AdRequest request) {
        // Always fills and never reaches onAdFailedToLoad, unlike a real load.
        post(() -> {
            setText("Ad");
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.parseColor("#FFD54F"));
            setMinHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        });
    }

    /** Destroys the view: no more clicks are reported. */
    public void destroy() {
        listener = null;
    }
}
