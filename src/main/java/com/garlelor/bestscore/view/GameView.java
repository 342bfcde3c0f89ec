/*
 * Runs a sliding-merge game on a 4 by 4 board of Tile views, indexed board[x][y]. Each slide
 * method snapshots the board with getCardList, then moves and merges numbers. If anything moved,
 * it places a new 2 or 4 through addRandomTile and then calls onMoveFinished. That method appends
 * the move to the step history and passes the points to host; when no move remains it stops the
 * game, saves a GameRecord built from getStep and getStepScore, and may report a best score.
 * restart clears the history and board and seeds two tiles; host and animLayer may be null, which
 * skips the activity updates or the animations.
 */
package com.garlelor.bestscore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.room.RoomDatabase;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.R;

import app.sort.ActivityHolder;

import model.GameRecord;
import dao.HistoryDao;

import app.ui.Tile;

import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import config.FeatureFlags;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import dialog.ResultDialog;

import report.ReportTask;

@SuppressLint({"ClickableViewAccessibility"})
public final class GameView extends LinearLayout {
    // Link to the activity. When null, score updates, the fill indicator, game-over handling and
    // restart's score and timer reset are skipped, but the board logic still runs.
    public ActivityHolder host;
    // x is the column and y the row, both 0 to 3. The constructor leaves every cell null, so each
    // must hold a Tile before addRandomTile, a slide or restart runs, since those call getNum
    // without a null check.
    public final Tile[][] board;
    // Points won by each finished move, one entry per move in order; restart clears it.
    public final ArrayList<Long> stepScores;
    // The board before each finished move as 16 numbers in getCardList order, one entry per entry
    // of stepScores.
    public final ArrayList<long[]> stepCardLists;
    // When null, slides and new tiles change numbers without any animation.
    public AnimLayer animLayer;
    // Scratch list refilled by each addRandomTile call; it holds the empty cells found by the last
    // scan, minus the one just filled.
    public final ArrayList<Point> emptyCells;

    // Places a 2 (when Math.random() exceeds 0.1, about 90% of the time) or a 4 in a random empty
    // cell, where empty means a number of 0 or less. If no cell is empty, nothing is placed.
    public final void addRandomTile() {
        ArrayList<Point> emptyCells = this.emptyCells;
        emptyCells.clear();
        Tile[][] board = this.board;
        for (int y = 0;  y < 4; y++) {
            for (int x = 0;  x < 4; x++) {
                Tile cell = board[x][y];
                if (cell.getNum().longValue() <= 0) {
                    emptyCells.add(new Point(x, y));
                }
            }
        }
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            // filled counts tiles before the new one is placed; for example 12 filled blends 12/16
            // = 0.75 of the way from green to red, and the colour is set only when the count
            // changes.
            int filled = 16 - emptyCells.size();
            MainActivity activity = activityHolder.activity;
            // tint the indicator from green to red as the board fills up
            if (activity.filledCount != filled) {
                activity.filledCount = filled;
                activity.colorView.setBackgroundColor(ColorUtils.blendARGB(Color.GREEN, Color.RED, filled / 16.0F));
            }
        }
        if (emptyCells.size() > 0) {
            // Math.random() is below 1, so the index is 0 to size - 1, and remove takes the chosen
            // point out of the list.
            Point point = emptyCells.remove((int) (Math.random() * emptyCells.size()));
            Tile tile = board[point.x][point.y];
            tile.setNum(Math.random() > 0.1d ? 2L : 4L);
            if (this.animLayer != null) {
                // Grows from 10% to full size around the tile's centre over 100 ms; any animation
                // on the tile itself is cleared and the scale runs on its label.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(100);
                tile.setAnimation(null);
                tile.getLabel().startAnimation(scaleAnimation);
            }
        }
    }

    public GameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.board = new Tile[4][];
        for (int column = 0; column < 4; column++) {
            this.board[column] = new Tile[4];
        }
        this.stepScores = new ArrayList<>();
        this.stepCardLists = new ArrayList<>();
        this.emptyCells = new ArrayList<>();
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.game_view_bg));
    }

    public static final int ZERO = 0;


    // Called only after a move that changed the board. points is the points won and cardsBefore is
    // the board before the move, taken from getCardList. Checks for game over first, then appends
    // to the step history.
    public final void onMoveFinished(long points, long[] cardsBefore) {
        // the game is over when no cell is empty and no two neighbours can merge
        boolean gameOver = true;
        for (int y = 0;  y < 4; y++) {
            for (int x = 0;  x < 4; x++) {
                Tile[][] board = this.board;
                Tile cell = board[x][y];
                Long num = cell.getNum();
                // Only a number of exactly 0 counts as empty here; a null number falls through to
                // the neighbour checks.
                if (num != null && num.longValue() == 0) {
                    gameOver = false;
                } else {
                    // Each non-empty cell is compared with up to four neighbours, and the bounds
                    // checks skip the edges. For example, a full board whose only pair is 8 at
                    // (2,1) and (2,2) keeps gameOver false through the y < 3 check at (2,1).
                    if (x > 0) {
                        if (cell.isSameNum(board[x - 1][y])) {
                            gameOver = false;
                        }
                    }
                    if (x < 3) {
                        if (cell.isSameNum(board[x + 1][y])) {
                            gameOver = false;
                        }
                    }
                    if (y > 0) {
                        if (cell.isSameNum(board[x][y - 1])) {
                            gameOver = false;
                        }
                    }
                    if (y < 3) {
                        if (cell.isSameNum(board[x][y + 1])) {
                            gameOver = false;
                        }
                    }
                }

                // Scanning stops at the first possible move found.
                if (!gameOver) {
                    break;
                }
            }
            if (!gameOver) {
                break;
            }
        }

        // Recorded for every finished move, including the one that ended the game, before that
        // game is saved.
        this.stepScores.add(Long.valueOf(points));
        this.stepCardLists.add(cardsBefore);
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            // The points are passed on even for the move that ended the game, before nowScore and
            // bestCode are read below.
            activityHolder.addScore(points);
        }
        if (gameOver && activityHolder != null) {
            MainActivity activity = activityHolder.activity;
            // Pausing and removing the timer's pending run from its handler freeze the count, so
            // both usedTime reads below get the same final value.
            activity.is_paused = true;
            TimerView timerView = activity.timerView;
            if (timerView != null) {
                timerView.handler.removeCallbacks(timerView);
            }
            MainActivity.playSound(activity, activity.gameOverId);
            ResultDialog resultDialog = new ResultDialog(activity, 0);
            resultDialog.listener = new ActivityHolder(activity);
            resultDialog.show();
            HistoryDao historyDao = (HistoryDao) activity.historyDaoLazy.getValue();
            GameRecord gameRecord = new GameRecord(false);
            // pendingValue is copied only when set; otherwise the record keeps what
            // GameRecord(false) gave it.
            Number pendingValue = activity.pendingValue;
            if (pendingValue != null) {
                gameRecord.pendingValue = pendingValue.intValue();
            }

            gameRecord.time = System.currentTimeMillis();
            gameRecord.score = activity.nowScore;
            gameRecord.usedTime = (timerView != null ? timerView.getCount() : 0);
            GameView gameView = activity.gameView;
            // The stored steps are the board before each move, then the final position.
            gameRecord.stepScores = gameView.getStepScore();
            gameRecord.steps = gameView.getStep();
            // The insert runs in one transaction, and only a completed insert is marked
            // successful, so a failure leaves nothing written.
            RoomDatabase tx = historyDao.database;
            tx.assertNotSuspendingTransaction();
            tx.beginTransaction();
            try {
                historyDao.insertAdapter.insert(gameRecord);
                tx.setTransactionSuccessful();
            } finally {
                tx.endTransaction();
            }
            long nowScore = activity.nowScore;
            long bestScore = activity.bestCode;
            // a new best score is reported to the score server
            if (nowScore == bestScore) {
                int usedTime = (timerView != null ? timerView.getCount() : 0);
                String id = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("my_uuid", "");
                // A null or zero-length stored id skips the report entirely.
                boolean idEmpty = true;
                if (id != null) {
                    if (id.length() != 0) {
                        idEmpty = false;
                    }
                }
                if (!idEmpty) {
                    String country = Locale.getDefault().getCountry();
                    String nickname = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("user_name", "");
                    // The base address comes from the bestscore.server system property, with a
                    // built-in default. Only the nickname is percent-encoded; the id and country
                    // go in as they are.
                    String reportUrl = System.getProperty("bestscore.server", "https://www.scoreboard.example") + "/app/2048/http/report.php?id=" + id +
                            "&used_time=" + usedTime +
                            "&score=" + bestScore +
                            "&country=" + country +
                            "&nickname=" + Uri.encode(nickname);

                    FeatureFlags.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new ReportTask(reportUrl, null));
                }
            }
            // Stops the indicator animation that restart starts.
            Animation animation = activity.colorView.getAnimation();
            if (animation != null) {
                animation.cancel();
            }

        }
    }

    // Moves tiles toward y = 0 in each column x. For each target cell, the loop finds the next
    // non-empty source cell further along. An empty target takes that number and is examined again,
    // because target-- is undone by target++. An equal target doubles once and is then left
    // behind, so each tile merges at most once per move. Example: a column 2,2,2,2 becomes 4,4,0,0
    // and scores 8.
    public final void slideUp() {
        Long empty = 0L;
        // Taken before any change, so the history keeps the board as it was before this move.
        long[] cardList = getCardList();
        int x = 0;
        boolean moved = false;
        long points = 0;
        while (x < 4) {
            int target = 0;
            while (target < 4) {
                int source = target + 1;
                while (source < 4) {
                    Tile[][] board = this.board;
                    // Empty sources are skipped, and the search goes further along the column.
                    if (board[x][source].getNum().longValue() <= 0) {
                        source++;
                        continue;
                    }
                    if (board[x][target].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            // animateTile gets the source tile, its start and end x, then its
                            // start and end y, before the numbers change.
                            animLayer.animateTile(board[x][source], x, x, source, target);
                        }
                        board[x][target].setNum(board[x][source].getNum());
                        board[x][source].setNum(empty);
                        target--;
                    } else {
                        Tile targetTile = board[x][target];
                        // A different number blocks this target: it keeps its value and the next
                        // target is tried, so tiles never pass each other.
                        if (!targetTile.isSameNum(board[x][source])) {
                            break;
                        }
                        AnimLayer layer = this.animLayer;
                        if (layer != null) {
                            layer.animateTile(board[x][source], x, x, source, target);
                        }
                        targetTile.setNum(targetTile.getNum() * 2);
                        board[x][source].setNum(empty);
                        // Points are the merged value, so merging two 4s adds 8.
                        points += board[x][target].getNum().longValue();
                    }
                    // After one move or merge the source search ends, and it restarts from the
                    // updated target.
                    moved = true;
                    break;
                }
                target++;
            }

            x++;
        }

        if (moved) {
            // The new tile is placed before onMoveFinished, so the game-over check sees it. A
            // slide that changes nothing adds no tile and records no step.
            addRandomTile();
            onMoveFinished(points, cardList);
        }
    }

    // Same scheme as slideUp, but toward x = 3 along each row y. On a move into an empty target,
    // target++ cancels the loop's target-- so that target is examined again.
    public final void slideRight() {
        Long empty = 0L;
        long[] cardList = getCardList();
        int y = 0;
        boolean moved = false;
        long points = 0;
        while (y < 4) {
            // Each row is filled from x = 3 down to 0.
            int target = 3;
            while (target >= 0) {
                int source = target - 1;
                while (source > -1) {
                    Tile[][] board = this.board;
                    if (board[source][y].getNum().longValue() <= 0) {
                        source--;
                        continue;
                    }
                    if (board[target][y].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(board[source][y], source, target, y, y);
                        }
                        board[target][y].setNum(board[source][y].getNum());
                        board[source][y].setNum(empty);
                        target++;
                    } else {
                        Tile targetTile = board[target][y];
                        if (!targetTile.isSameNum(board[source][y])) {
                            break;
                        }
                        AnimLayer layer = this.animLayer;
                        if (layer != null) {
                            layer.animateTile(board[source][y], source, target, y, y);
                        }
                        targetTile.setNum(targetTile.getNum() * 2);
                        board[source][y].setNum(empty);
                        points += board[target][y].getNum().longValue();
                    }
                    moved = true;
                    break;
                }
                target--;
            }

            y++;
        }

        if (moved) {
            addRandomTile();
            onMoveFinished(points, cardList);
        }
    }

    // Same scheme as slideUp, but toward y = 3 in each column x. target++ re-examines a target that
    // just took a number.
    public final void slideDown() {
        Long empty = 0L;
        long[] cardList = getCardList();
        int x = 0;
        boolean moved = false;
        long points = 0;
        while (x < 4) {
            // Each column is filled from y = 3 down to 0.
            int target = 3;
            while (target >= 0) {
                int source = target - 1;
                while (source > -1) {
                    Tile[][] board = this.board;
                    if (board[x][source].getNum().longValue() <= 0) {
                        source--;
                        continue;
                    }
                    if (board[x][target].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(board[x][source], x, x, source, target);
                        }
                        board[x][target].setNum(board[x][source].getNum());
                        board[x][source].setNum(empty);
                        target++;
                    } else {
                        Tile targetTile = board[x][target];
                        if (!targetTile.isSameNum(board[x][source])) {
                            break;
                        }
                        AnimLayer layer = this.animLayer;
                        if (layer != null) {
                            layer.animateTile(board[x][source], x, x, source, target);
                        }
                        targetTile.setNum(targetTile.getNum() * 2);
                        board[x][source].setNum(empty);
                        points += board[x][target].getNum().longValue();
                    }
                    moved = true;
                    break;
                }
                target--;
            }

            x++;
        }

        if (moved) {
            addRandomTile();
            onMoveFinished(points, cardList);
        }
    }

    // Same scheme as slideUp, but toward x = 0 along each row y; target++ undoes target-- so a
    // filled target is examined again. Example: a row 4,0,4,8 becomes 8,8,0,0 and scores 8,
    // because the new 8 at x = 0 is left behind and does not merge again.
    public final void slideLeft() {
        Long empty = 0L;
        long[] cardList = getCardList();
        int y = 0;
        boolean moved = false;
        long points = 0;
        while (y < 4) {
            int target = 0;
            while (target < 4) {
                int source = target + 1;
                while (source < 4) {
                    Tile[][] board = this.board;
                    if (board[source][y].getNum().longValue() <= 0) {
                        source++;
                        continue;
                    }
                    if (board[target][y].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(board[source][y], source, target, y, y);
                        }
                        board[target][y].setNum(board[source][y].getNum());
                        board[source][y].setNum(empty);
                        target--;
                    } else {
                        Tile targetTile = board[target][y];
                        if (!targetTile.isSameNum(board[source][y])) {
                            break;
                        }
                        AnimLayer layer = this.animLayer;
                        if (layer != null) {
                            layer.animateTile(board[source][y], source, target, y, y);
                        }
                        targetTile.setNum(targetTile.getNum() * 2);
                        board[source][y].setNum(empty);
                        points += board[target][y].getNum().longValue();
                    }
                    moved = true;
                    break;
                }
                target++;
            }

            y++;
        }

        if (moved) {
            addRandomTile();
            onMoveFinished(points, cardList);
        }
    }

    // With a host, it unpauses, animates the score to 0, restarts the timer and the indicator
    // animation, and clears pendingValue. With or without one, it clears the history, zeroes all
    // 16 cells and places two tiles.
    public final void restart() {
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            activityHolder.activity.is_paused = false;
            MainActivity activity = activityHolder.activity;
            // Runs before nowScore is zeroed, so the animation starts from the old score.
            MainActivity.animateNumberLong(activity, activity.scoreView, activity.nowScore, 0L);

            activity.nowScore = 0;
            TimerView timerView = activity.timerView;
            if (timerView != null) {
                timerView.handler.removeCallbacks(timerView);
                timerView.count = 0;
                Integer zero = 0;

                String formatted;
                // Shows 00:00:00, with digits in the current locale when localizedNumbers is set
                // and in English digits otherwise.
                if (FeatureFlags.localizedNumbers) {
                    Locale myLocale = LocaleUtils.currentLocale();
                    formatted = String.format(myLocale, "%02d:%02d:%02d", zero, zero, zero);
                } else {
                    formatted = String.format(Locale.ENGLISH, "%02d:%02d:%02d", zero, zero, zero);
                }
                timerView.setText(formatted);
                // Posting the timer again restarts counting from 0; its first tick is a second away.
                timerView.handler.postDelayed(timerView, 1000L);
            }
            activity.pendingValue = null;
            View colorView = activity.colorView;
            // The alpha animation is loaded once and kept on the view; onMoveFinished cancels it
            // at game over and this starts it again.
            if (colorView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_alpha);
                colorView.setAnimation(animation);
            }
            Animation colorAnimation = colorView.getAnimation();
            if (colorAnimation != null) {
                colorAnimation.start();
            }

        }
        // Both lists are cleared together, which keeps one score for each stored board.
        this.stepCardLists.clear();
        this.stepScores.clear();
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                Tile tile = this.board[column][row];
                tile.setNum(0L);
            }
        }

        // The second call finds 15 empty cells, so the indicator ends 1/16 of the way toward red.
        addRandomTile();
        addRandomTile();
    }


    // Flattens the board column by column, so board[x][y] lands at index x * 4 + y; for example,
    // board[1][0] lands at 4. A null tile or null number is written as 0, and each call returns a
    // new array.
    public final long[] getCardList() {
        long[] arr = new long[16];
        Tile[][] matrix = this.board;
        int n = matrix.length;
        int idx = 0;
        int i = 0;
        while (i < n) {
            Tile[] row = matrix[i];
            for (int j = 0, m = row.length; j < m; j++) {
                Tile cell = row[j];
                Long num = cell != null ? cell.getNum() : null;
                arr[idx++] = (num == null) ? 0L : num;
            }
            i++;
        }
        return arr;
    }

    // The boards of stepCardLists and then the current board, each as its 16 numbers joined by
    // ", ", for example "2, 0, 0, 4" for the first four.
    public final List<String> getStep() {
        // Copying first leaves stepCardLists unchanged when the current board is appended; after 3
        // moves the result has 4 strings.
        ArrayList<long[]> raw = new ArrayList<long[]>(stepCardLists);
        raw.add(getCardList());
        List<String> result = new ArrayList<String>(raw.size());

        Iterator iterator = raw.iterator();
        while (iterator.hasNext()) {
            long[] cards = (long[]) iterator.next();
            StringBuilder buffer = new StringBuilder();
            buffer.append("");
            int count = 0;

            for (long card : cards) {
                count++;
                if (count > 1) {

                    buffer.append(", ");
                }

                buffer.append(String.valueOf(card));
            }

            buffer.append("");
            result.add(buffer.toString());
        }

        return result;
    }

    // Returns the history list itself, which onMoveFinished appends to and restart clears; it has
    // one entry fewer than getStep's result.
    public final List<Long> getStepScore() {
        return this.stepScores;
    }

}
