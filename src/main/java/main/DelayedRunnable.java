/*
 * A deferred task posted so the board is built only once the game view has been measured; run just
 * calls the activity's setupGameView.
 */
package main;

import com.garlelor.bestscore.MainActivity;

/**
 * Builds the board once the game view has its size: kind 0 is the first try posted from
 * onCreate, kind 1 a retry while the view was not laid out yet. Both run setupGameView.
 */
public final class DelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.setupGameView();
    }
}
