/*
 * Holds the game screen's content views as final fields, so callers use a field instead of looking
 * a view up. The constructor only stores what it is given and checks nothing, so a field is null
 * if null was passed. root is the top ConstraintLayout of the content.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelor.bestscore.view.AnimLayer;
import com.garlelor.bestscore.view.GameView;
import com.garlelor.bestscore.view.ScoreTextView;
import com.garlelor.bestscore.view.TimerView;

/**
 * The views of the app_bar_main layout (the game screen's content) that MainActivity binds.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final ProgressBar adProgress;
    public final AppCompatImageButton adShow;
    /**
     * AnimLayer, GameView, ScoreTextView and TimerView are the app's own view classes. The others
     * are framework or AndroidX widgets.
     */
    public final AnimLayer animLayer;
    public final AppCompatImageButton back;
    public final TextView backNum;
    public final ScoreTextView bestScore;
    public final View colorView;
    public final GameView gameView;
    public final AppCompatImageButton reStart;
    public final ScoreTextView score;
    public final AppCompatImageButton share;
    public final LinearLayoutCompat sortLayout;
    public final ScoreTextView sortNum;
    public final AppCompatImageButton sound;
    public final TimerView timer;
    public final Toolbar toolbar;

    /**
     * The arguments follow the field order: root first, then alphabetical. Several share a type,
     * so a swap would still compile, and call sites must keep this order.
     */
    public ActivityMainBinding(ConstraintLayout root, ProgressBar adProgress, AppCompatImageButton adShow,
            AnimLayer animLayer, AppCompatImageButton back, TextView backNum, ScoreTextView bestScore,
            View colorView, GameView gameView, AppCompatImageButton reStart, ScoreTextView score,
            AppCompatImageButton share, LinearLayoutCompat sortLayout, ScoreTextView sortNum,
            AppCompatImageButton sound, TimerView timer, Toolbar toolbar) {
        this.root = root;
        this.adProgress = adProgress;
        this.adShow = adShow;
        this.animLayer = animLayer;
        this.back = back;
        this.backNum = backNum;
        this.bestScore = bestScore;
        this.colorView = colorView;
        this.gameView = gameView;
        this.reStart = reStart;
        this.score = score;
        this.share = share;
        this.sortLayout = sortLayout;
        this.sortNum = sortNum;
        this.sound = sound;
        this.timer = timer;
        this.toolbar = toolbar;
    }
}
