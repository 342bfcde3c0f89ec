/*
 * Implements RewardAdLoader.Listener for the game screen by changing two views and the activity's
 * state. A loaded ad hides the progress and shows the button. A failed load hides only the
 * progress, so the button stays as it was. Dismissal shows the progress again and asks
 * activity.adManager for the next ad, so the cycle starts over.
 */
package main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;

import ads.RewardAdLoader;

import com.garlelor.bestscore.MainActivity;

import config.FeatureFlags;

/**
 * The reward ad's events on the game screen: the progress shows while an ad loads, the button
 * while one is ready, and the reward adds back moves ("back_num").
 */
public final class AdCallback implements RewardAdLoader.Listener {
    public final MainActivity activity;
    public final AppCompatImageButton adShow;
    public final ProgressBar adProgress;

    public AdCallback(MainActivity activity, AppCompatImageButton adShow, ProgressBar adProgress) {
        this.activity = activity;
        this.adShow = adShow;
        this.adProgress = adProgress;
    }

    @Override
    public final void onAdLoaded() {
        adProgress.setVisibility(View.GONE);
        adShow.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        adProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onUserEarnedReward(int amount) {
        // The new total is saved under back_num in the sp preferences with apply, which writes in
        // the background, and is then shown if the count view exists. Example: 2 moves plus a
        // reward of 3 stores 5.
        activity.backNum += amount;
        SharedPreferences.Editor editor = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putInt("back_num", activity.backNum);
        editor.apply();
        if (activity.backNumView != null) {
            activity.backNumView.setText(FeatureFlags.format(activity.backNum));
        }
    }

    @Override
    public final void onAdDismissed() {
        // the next ad is loaded at once, with the progress showing
        adProgress.setVisibility(View.VISIBLE);
        activity.adManager.load();
    }
}
