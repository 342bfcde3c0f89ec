package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the rewarded-ad loader of the ads SDK (not served by any registry). Every request
 * fills with a plain placeholder; showing it reports the reward, then that the ad was closed.
 * Callbacks are posted to the main thread, as the real service posts them.
 */
public final class RewardAdLoader {
    /** What the loader reports to the app. */
    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(String error);

        void onUserEarnedReward(int amount);

        void onAdDismissed();
    }

    public final int rewardAmount;
    public Activity activity;
    public Listener callback;
    public String adUnitId;
    public String placementId;
    private boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardAdLoader(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void load() {
        handler.post(() -> {
            loaded = true;
            if (callback != null) {
                callback.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (callback != null) {
                callback.onUserEarnedReward(rewardAmount);
                callback.onAdDismissed();
            }
        });
    }
}
