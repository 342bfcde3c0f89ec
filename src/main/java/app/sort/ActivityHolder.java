/*
 * Updates MainActivity's score fields and views for the game view. addScore adds the points,
 * animates the score and raises the best score; restart is passed on to gameView.
 */
package app.sort;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlelor.bestscore.MainActivity;

/**
 * The game view's link to the game screen: moves add their points here, and the result dialog
 * restarts the game through it.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds the points of one move to the score, with the score sound when there are any. A score
     * above the best one becomes the new best and is stored under "best_code".
     */
    public final void addScore(long points) {
        MainActivity activity = this.activity;
        // Zero or negative points still change the score, but silently; the sound plays only for a
        // gain.
        if (points > 0) {
            MainActivity.playSound(activity, activity.scoreId);
        }
        long oldScore = activity.nowScore;
        activity.nowScore = oldScore + points;
        MainActivity.animateNumberLong(activity, activity.scoreView, oldScore, activity.nowScore);
        // Example: with best 100 and score 90, a move of 20 makes the score 110. That beats 100,
        // so the best becomes 110, is saved and animates from 100 to 110. A tie does not replace
        // the best.
        if (activity.nowScore > activity.bestCode) {
            long oldBest = activity.bestCode;
            activity.bestCode = activity.nowScore;
            SharedPreferences.Editor editor = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
            editor.putLong("best_code", activity.bestCode);
            editor.apply();
            MainActivity.animateNumberLong(activity, activity.bestScoreView, oldBest, activity.bestCode);
        }
    }

    /**
     * Starts a new game (the result dialog's restart button).
     */
    public final void restart() {
        activity.gameView.restart();
    }
}
