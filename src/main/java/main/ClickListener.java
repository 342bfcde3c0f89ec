/*
 * Handles taps on the game screen's buttons, choosing the action by a kind number fixed at
 * construction, so one class serves every button. Share, ranking, reward ad and restart hand off
 * to the activity's helpers. Any kind outside 0 to 3 falls to undo, which rewinds three things
 * together: the game view's per-move history lists, the activity's score, and the stored back-move
 * count.
 */
package main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.dialog.ShareDialog;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.activity.SortActivity;
import com.garlelor.bestscore.view.GameView;

import config.FeatureFlags;

/**
 * The game screen's buttons: kind 0 share, 1 the rank box (ranking list), 2 the reward ad,
 * 3 restart, 4 back (undo one move).
 */
public final class ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShareDialog shareDialog = new ShareDialog(activity);
                shareDialog.flavor = "google";
                shareDialog.show();
                break;
            case 1:
                activity.startActivity(new Intent(activity, SortActivity.class));
                break;
            case 2:
                // A loaded ad is shown at once. Otherwise the progress view is made visible and a
                // load is requested, and this tap does not show the ad.
                if (activity.adManager.isLoaded()) {
                    activity.adManager.show();
                } else {
                    activity.binding.content.adProgress.setVisibility(View.VISIBLE);
                    activity.adManager.load();
                }
                break;
            case 3:
                activity.gameView.restart();
                break;
            // Kind 4, and any other kind not matched above, ends up here.
            default:
                undo(activity);
                break;
        }
    }

    /**
     * Puts back the board from before the last move and takes its points off the score, spending
     * one back move; nothing happens without a back move or a move to undo.
     */
    private static void undo(MainActivity activity) {
        GameView game = activity.gameView;
        int last = game.stepCardLists.size() - 1;
        // Stops when no back moves are left, when no move is recorded, or when the score list is
        // shorter than the board list; without this, remove(last) would throw.
        if (activity.backNum <= 0 || last < 0 || game.stepScores.size() <= last) {
            return;
        }
        // Both lists are popped at the same index so each board snapshot stays paired with its
        // points; with three recorded moves, last is 2.
        long[] cards = game.stepCardLists.remove(last);
        long points = game.stepScores.remove(last);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                // The flat snapshot is indexed x * 4 + y, so cell [1][2] reads entry 6.
                game.board[x][y].setNum(cards[x * 4 + y]);
            }
        }
        long oldScore = activity.nowScore;
        // With a score of 120 and an undone move worth 16, nowScore becomes 104 and the label
        // animates from 120 down to 104.
        activity.nowScore = oldScore - points;
        MainActivity.animateNumberLong(activity, activity.scoreView, oldScore, activity.nowScore);
        activity.backNum--;
        // The remaining count is written under back_num in the same "sp" file so it survives
        // leaving the screen; apply writes in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putInt("back_num", activity.backNum);
        editor.apply();
        activity.backNumView.setText(FeatureFlags.format(activity.backNum));
    }
}
