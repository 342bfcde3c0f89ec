package com.garlelor.bestscore.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.R;

import app.sort.ActivityHolder;

import model.GameRecord;
import dao.HistoryViewModel;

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

/**
 * Board of 4x4 tiles addressed as board[x][y], x the column and y the row. Each finished move adds
 * its points to stepScores and the board from before the move to stepCardLists.
 */
@SuppressLint({"ClickableViewAccessibility"})
public final class GameView extends LinearLayout {
    public ActivityHolder host;
    public final Tile[][] board;
    public final ArrayList<Long> stepScores;
    public final ArrayList<long[]> stepCardLists;
    public AnimLayer animLayer;
    public final ArrayList<Point> emptyCells;

    // Places a 2 (chance 0.9) or a 4 (chance 0.1) on a random empty cell, and does nothing when
    // all 16 cells are filled. A cell counts as empty when its number is 0 or below.
    public final void addRandomTile() {
        ArrayList<Point> arrayList = this.emptyCells;
        arrayList.clear();
        Tile[][] tileArr = this.board;
        for (int i10 = 0;  i10 < 4; i10++) {
            for (int i11 = 0;  i11 < 4; i11++) {
                Tile t10 = tileArr[i11][i10];
                if (t10.getNum().longValue() <= 0) {
                    arrayList.add(new Point(i11, i10));
                }
            }
        }
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            // This is counted before the new tile is placed, so the indicator trails the board by
            // one tile. For example, 15 filled cells give 15/16 here even though the board ends up
            // full.
            int filled = 16 - arrayList.size();
            MainActivity activity = activityHolder.activity;
            // tint the indicator from green to red as the board fills up
            if (activity.filledCount != filled) {
                activity.filledCount = filled;
                View view = activity.colorView;
                view.setBackgroundColor(ColorUtils.blendARGB(-16711936, -65536, filled / 16.0F));
            }
        }
        if (arrayList.size() > 0) {
            // The index is always in [0, size-1]. Removing it keeps emptyCells holding only the
            // cells that are still free.
            Point point = arrayList.remove((int) (Math.random() * arrayList.size()));
            Tile tile = tileArr[point.x][point.y];
            tile.setNum(Math.random() > 0.1d ? 2L : 4L);
            if (this.animLayer != null) {
                Tile tile2 = tileArr[point.x][point.y];
                // Grows the tile from 10% to full size around its own centre; pivot type 1 is
                // relative to the view itself.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(100);
                // Clears any animation left on the tile; the pop itself runs on the label.
                tile2.setAnimation(null);
                tile2.getLabel().startAnimation(scaleAnimation);
            }
        }
    }

    // Only the row arrays are made here, so every cell stays null until a Tile is stored into it.
    // The slide and spawn methods call getNum() on each cell with no null check.
    public GameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.board = new Tile[4][];
        for (int i10 = 0; i10 < 4; i10++) {
            this.board[i10] = new Tile[4];
        }
        this.stepScores = new ArrayList<>();
        this.stepCardLists = new ArrayList<>();
        this.emptyCells = new ArrayList<>();
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.game_view_bg));
    }

    public static final int ZERO = 0;


    // Called only after a move that changed the board. j10 is the points won and jArr is the board
    // before the move, taken from getCardList. Checks for game over first, then appends to the
    // step history.
    public final void onMoveFinished(long j10, long[] jArr) {
        // the game is over when no cell is empty and no two neighbours can merge
        boolean z10 = true;
        for (int i10 = 0;  i10 < 4; i10++) {
            for (int i11 = 0;  i11 < 4; i11++) {
                Tile[][] tileArr = this.board;
                Tile t10 = tileArr[i11][i10];
                Long num = t10.getNum();
                // Only a number equal to 0 counts as empty here. A null number is compared with
                // its neighbours like any filled cell.
                if (num != null && num.longValue() == 0) {
                    z10 = false;
                } else {
                    if (i11 > 0) {
                        if (t10.isSameNum(tileArr[i11 - 1][i10])) {
                            z10 = false;
                        }
                    }
                    if (i11 < 3) {
                        if (t10.isSameNum(tileArr[i11 + 1][i10])) {
                            z10 = false;
                        }
                    }
                    if (i10 > 0) {
                        if (t10.isSameNum(tileArr[i11][i10 - 1])) {
                            z10 = false;
                        }
                    }
                    if (i10 < 3) {
                        if (t10.isSameNum(tileArr[i11][i10 + 1])) {
                            z10 = false;
                        }
                    }
                }

                // One free cell or one mergeable pair is enough, so both loops stop at the first
                // one found.
                if (!z10) {
                    break;
                }
            }
            if (!z10) {
                break;
            }
        }

        // Recorded for every finished move, including the one that ended the game, before that
        // game is saved.
        this.stepScores.add(Long.valueOf(j10));
        this.stepCardLists.add(jArr);
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            activityHolder.addScore(j10);
        }
        if (z10 && activityHolder != null) {
            MainActivity activity = activityHolder.activity;
            // The game is paused and the timer stopped first, so the used time read below no
            // longer changes. When there is no timer view, that time is 0.
            activity.is_paused = true;
            TimerView timerView = activity.timerView;
            if (timerView != null) {
                timerView.handler.removeCallbacks(timerView);
            }
            MainActivity.playSound(activity, activity.gameOverId);
            ResultDialog resultDialog = new ResultDialog(activity, 0);
            resultDialog.listener = new ActivityHolder(activity);
            resultDialog.show();
            HistoryViewModel historyViewModel = (HistoryViewModel) activity.historyDaoLazy.getValue();
            GameRecord gameRecord = new GameRecord(false);
            Number pendingValue = activity.pendingValue;
            if (pendingValue != null) {
                gameRecord.pendingValue = pendingValue.intValue();
            }

            gameRecord.time = System.currentTimeMillis();
            gameRecord.score = activity.nowScore;
            TimerView timerView2 = activity.timerView;
            gameRecord.usedTime = (timerView2 != null ? timerView2.getCount() : 0);
            GameView gameView = activity.gameView;
            // The stored steps are the board before each move, then the final position.
            gameRecord.stepScores = gameView.getStepScore();
            gameRecord.steps = gameView.getStep();
            // The insert runs in one transaction, and only a completed insert is marked
            // successful, so a failure leaves nothing written.
            RoomDatabase tx = historyViewModel.database;
            tx.assertNotSuspendingTransaction();
            tx.beginTransaction();
            try {
                EntityInsertionAdapter<GameRecord> session = historyViewModel.insertAdapter;
                session.insert(gameRecord);
                tx.setTransactionSuccessful();
            } finally {
                tx.endTransaction();
            }
            long nowScore = activity.nowScore;
            long bestScore = activity.bestCode;
            // a new best score is reported to the score server
            if (nowScore == bestScore) {
                TimerView timerView3 = activity.timerView;
                int used_time = (timerView3 != null ? timerView3.getCount() : 0);
                String id = activity.getSharedPreferences("sp", 0).getString("my_uuid", "");
                // The report is sent only when a non-empty id is stored under "my_uuid".
                boolean idEmpty = true;
                if (id != null) {
                    if (id.length() != 0) {
                        idEmpty = false;
                    }
                }
                if (!idEmpty) {
                    String country = Locale.getDefault().getCountry();
                    String nickname = activity.getSharedPreferences("sp", 0).getString("user_name", "");
                    // Only the nickname is URL-encoded; the id and country go in as stored.
                    String sb2 = System.getProperty("bestscore.server", "https://www.scoreboard.example") + "/app/2048/http/report.php?id=" + id +
                            "&used_time=" + used_time +
                            "&score=" + bestScore +
                            "&country=" + country +
                            "&nickname=" + Uri.encode(nickname);

                    FeatureFlags.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new ReportTask(sb2, null));
                }
            }
            // The indicator animation is stopped at game over, and restart starts it again.
            View view = activity.colorView;
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }

        }
    }

    // Moves tiles toward y = 0 in each column x. For each target cell i11, the loop finds the next
    // non-empty cell i13 further along. An empty target takes that number and is examined again,
    // because i11-- is undone by i11++. An equal target doubles once and is then left behind, so
    // each tile merges at most once per move. Example: a column 2,2,2,2 becomes 4,4,0,0 and scores
    // 8.
    public final void slideUp() {
        Long l10 = 0L;
        // The board from before the move, passed on as this step's snapshot.
        long[] cardList = getCardList();
        int i10 = 0;
        boolean z10 = false;
        long j10 = 0;
        while (i10 < 4) {
            int i11 = 0;
            while (i11 < 4) {
                int i13 = i11 + 1;
                while (i13 < 4) {
                    Tile[][] tileArr = this.board;
                    if (tileArr[i10][i13].getNum().longValue() <= 0) {
                        i13++;
                        continue;
                    }
                    if (tileArr[i10][i11].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            // The animation is started from the source tile before its number is
                            // cleared.
                            animLayer.animateTile(tileArr[i10][i13], i10, i10, i13, i11);
                        }
                        tileArr[i10][i11].setNum(tileArr[i10][i13].getNum());
                        tileArr[i10][i13].setNum(l10);
                        i11--;
                    } else {
                        Tile t15 = tileArr[i10][i11];
                        if (!t15.isSameNum(tileArr[i10][i13])) {
                            break;
                        }
                        AnimLayer animLayer2 = this.animLayer;
                        if (animLayer2 != null) {
                            animLayer2.animateTile(tileArr[i10][i13], i10, i10, i13, i11);
                        }
                        t15.setNum(t15.getNum() * 2);
                        tileArr[i10][i13].setNum(l10);
                        // The points equal the merged value; for example, two 8s add 16.
                        j10 += tileArr[i10][i11].getNum().longValue();
                    }
                    z10 = true;
                    break;
                }
                i11++;
            }

            i10++;
        }

        // A move that changes nothing spawns no tile and records no step.
        if (z10) {
            addRandomTile();
            onMoveFinished(j10, cardList);
        }
    }

    // Same scheme as slideUp, but toward x = 3 along each row y. On a move into an empty target,
    // i11++ cancels the loop's i11-- so that target is examined again.
    public final void slideRight() {
        Long l10 = 0L;
        long[] cardList = getCardList();
        int i10 = 0;
        boolean z10 = false;
        long j10 = 0;
        while (i10 < 4) {
            int i11 = 3;
            while (i11 >= 0) {
                int i13 = i11 - 1;
                while (i13 > -1) {
                    Tile[][] tileArr = this.board;
                    if (tileArr[i13][i10].getNum().longValue() <= 0) {
                        i13--;
                        continue;
                    }
                    if (tileArr[i11][i10].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(tileArr[i13][i10], i13, i11, i10, i10);
                        }
                        tileArr[i11][i10].setNum(tileArr[i13][i10].getNum());
                        tileArr[i13][i10].setNum(l10);
                        i11++;
                    } else {
                        Tile t15 = tileArr[i11][i10];
                        if (!t15.isSameNum(tileArr[i13][i10])) {
                            break;
                        }
                        AnimLayer animLayer2 = this.animLayer;
                        if (animLayer2 != null) {
                            animLayer2.animateTile(tileArr[i13][i10], i13, i11, i10, i10);
                        }
                        t15.setNum(t15.getNum() * 2);
                        tileArr[i13][i10].setNum(l10);
                        j10 += tileArr[i11][i10].getNum().longValue();
                    }
                    z10 = true;
                    break;
                }
                i11--;
            }

            i10++;
        }

        if (z10) {
            addRandomTile();
            onMoveFinished(j10, cardList);
        }
    }

    // Same scheme as slideUp, but toward y = 3 in each column x. i11++ re-examines a target that
    // just took a number.
    public final void slideDown() {
        Long l10 = 0L;
        long[] cardList = getCardList();
        int i10 = 0;
        boolean z10 = false;
        long j10 = 0;
        while (i10 < 4) {
            int i11 = 3;
            while (i11 >= 0) {
                int i13 = i11 - 1;
                while (i13 > -1) {
                    Tile[][] tileArr = this.board;
                    if (tileArr[i10][i13].getNum().longValue() <= 0) {
                        i13--;
                        continue;
                    }
                    if (tileArr[i10][i11].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(tileArr[i10][i13], i10, i10, i13, i11);
                        }
                        tileArr[i10][i11].setNum(tileArr[i10][i13].getNum());
                        tileArr[i10][i13].setNum(l10);
                        i11++;
                    } else {
                        Tile t15 = tileArr[i10][i11];
                        if (!t15.isSameNum(tileArr[i10][i13])) {
                            break;
                        }
                        AnimLayer animLayer2 = this.animLayer;
                        if (animLayer2 != null) {
                            animLayer2.animateTile(tileArr[i10][i13], i10, i10, i13, i11);
                        }
                        t15.setNum(t15.getNum() * 2);
                        tileArr[i10][i13].setNum(l10);
                        j10 += tileArr[i10][i11].getNum().longValue();
                    }
                    z10 = true;
                    break;
                }
                i11--;
            }

            i10++;
        }

        if (z10) {
            addRandomTile();
            onMoveFinished(j10, cardList);
        }
    }

    // Same scheme as slideUp, but toward x = 0 along each row y.
    public final void slideLeft() {
        Long l10 = 0L;
        long[] cardList = getCardList();
        int i10 = 0;
        boolean z10 = false;
        long j10 = 0;
        while (i10 < 4) {
            int i11 = 0;
            while (i11 < 4) {
                int i13 = i11 + 1;
                while (i13 < 4) {
                    Tile[][] tileArr = this.board;
                    if (tileArr[i13][i10].getNum().longValue() <= 0) {
                        i13++;
                        continue;
                    }
                    if (tileArr[i11][i10].getNum().longValue() <= 0) {
                        AnimLayer animLayer = this.animLayer;
                        if (animLayer != null) {
                            animLayer.animateTile(tileArr[i13][i10], i13, i11, i10, i10);
                        }
                        tileArr[i11][i10].setNum(tileArr[i13][i10].getNum());
                        tileArr[i13][i10].setNum(l10);
                        i11--;
                    } else {
                        Tile t15 = tileArr[i11][i10];
                        if (!t15.isSameNum(tileArr[i13][i10])) {
                            break;
                        }
                        AnimLayer animLayer2 = this.animLayer;
                        if (animLayer2 != null) {
                            animLayer2.animateTile(tileArr[i13][i10], i13, i11, i10, i10);
                        }
                        t15.setNum(t15.getNum() * 2);
                        tileArr[i13][i10].setNum(l10);
                        j10 += tileArr[i11][i10].getNum().longValue();
                    }
                    z10 = true;
                    break;
                }
                i11++;
            }

            i10++;
        }

        if (z10) {
            addRandomTile();
            onMoveFinished(j10, cardList);
        }
    }

    // Resets the score, timer, pending value and step history, clears every cell, then spawns two
    // tiles. Afterwards the fill indicator shows 1 of 16, because the second spawn counts the
    // board before its own tile is placed.
    public final void restart() {
        ActivityHolder activityHolder = this.host;
        if (activityHolder != null) {
            activityHolder.activity.is_paused = false;
            MainActivity activity = activityHolder.activity;
            ScoreTextView view = activity.scoreView;
            // Animates the displayed score from its current value down to 0 before nowScore is
            // reset.
            MainActivity.animateNumberLong(activity, view, activity.nowScore, 0L);

            activity.nowScore = 0;
            TimerView timerView = activity.timerView;
            int i10 = 0;
            if (timerView != null) {
                timerView.handler.removeCallbacks(timerView);
                timerView.count = i10;
                Integer num = 0;
                Object valueOf = num;

                String formatted;
                // Digits follow the app locale only when this flag is set; otherwise English
                // digits are used.
                if (FeatureFlags.localizedNumbers) {
                    Locale myLocale = LocaleUtils.currentLocale();
                    formatted = String.format(myLocale, "%02d:%02d:%02d", valueOf, num, num);
                } else {
                    formatted = String.format(Locale.ENGLISH, "%02d:%02d:%02d", valueOf, num, num);
                }
                timerView.setText(formatted);
                // Posting the timer again restarts counting from 0; its first tick is a second away.
                timerView.handler.postDelayed(timerView, 1000L);
            }
            activity.pendingValue = null;
            View view1 = activity.colorView;
            // The animation is loaded once and reused on later restarts.
            if (view1.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_alpha);
                view1.setAnimation(animation);
            }
            Animation animation1 = view1.getAnimation();
            if (animation1 != null) {
                animation1.start();
            }

        }
        this.stepCardLists.clear();
        this.stepScores.clear();
        for (int i11 = 0; i11 < 4; i11++) {
            for (int i12 = 0; i12 < 4; i12++) {
                Tile tile = this.board[i12][i11];
                tile.setNum(0L);
            }
        }

        addRandomTile();
        addRandomTile();
    }


    // Flattens the board in x-major order, with index = x * 4 + y, which is the same order
    // PlayGameView.setStep reads. A missing tile or a null number becomes 0.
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
        ArrayList<long[]> raw = new ArrayList<long[]>(stepCardLists);
        raw.add(getCardList());
        List<String> result = new ArrayList<String>(raw.size());

        Iterator iterator = raw.iterator();
        while (iterator.hasNext()) {
            long[] longs = (long[]) iterator.next();
            StringBuilder buffer = new StringBuilder();
            buffer.append((CharSequence) "");
            int i13 = 0;

            for (long it : longs) {
                i13++;
                if (i13 > 1) {

                    buffer.append((CharSequence) ", ");
                }

                buffer.append((CharSequence) String.valueOf(it));
            }

            buffer.append((CharSequence) "");
            String str = buffer.toString();
            result.add(str);
        }

        return result;
    }

    // Returns the list this view keeps appending to, and restart clears it.
    public final List<Long> getStepScore() {
        return this.stepScores;
    }

}
