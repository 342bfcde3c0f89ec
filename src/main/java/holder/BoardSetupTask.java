/*
 * run uses the board's top-left cell to tell whether cards exist yet; while it is null, the cards
 * are built at the view's measured width. It then shows the record's last step, or null when steps
 * is null or empty. It has to run after layout, since getWidth is 0 before that.
 */
package holder;

import com.garlelor.bestscore.view.PlayGameView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.GameRecord;

/**
 * Posted to a PlayGameView once it is laid out: makes its cards for its width the first time (a
 * recycled row keeps them) and shows the record's last step, the board the game ended on.
 */
public final class BoardSetupTask implements Runnable {
    public final PlayGameView gameView;
    public final int kind;
    public final GameRecord record;

    public BoardSetupTask(PlayGameView gameView, int kind, GameRecord record) {
        this.gameView = gameView;
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final void run() {
        if (gameView.board[0][0] == null) {
            gameView.initCards(gameView.getWidth());
        }
        List<String> steps = this.record.steps;
        gameView.setStep(steps == null ? null : CollectionsKt.lastOrNull(steps));
    }
}
