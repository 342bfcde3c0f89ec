/*
 * Keeps a reference to the playback activity as a BannerCallback, with no methods of its own.
 */
package app.bestscore.ui;

import app.ads.BannerCallback;

import com.garlelor.bestscore.activity.PlayGameStepActivity;

public final class PlayGameStepRef implements BannerCallback {

    public final PlayGameStepActivity activity;

    public PlayGameStepRef(PlayGameStepActivity activity) {
        this.activity = activity;
    }
}
