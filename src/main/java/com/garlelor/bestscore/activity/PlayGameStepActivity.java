/*
 * Drives a replay with one Handler on the main looper. run applies the step at currentStep, adds
 * its points to runningScore, moves the slider and time labels, and reposts itself every stepDelay
 * ms until stepCount is reached. PlayGameClickListener and PlaybackSliderHandler share this state
 * through the public fields. onDestroy removes any pending post, so no step runs after the screen
 * is gone.
 */
package com.garlelor.bestscore.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bestscore.ui.PlayGameClickListener;
import app.bestscore.ui.PlayGameStepRef;
import app.bestscore.ui.PlaybackSliderHandler;
import app.holder.HolderActivity;
import app.util.LocaleUtils;

import com.garlelor.ads.banner.BannerView;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.view.PlayGameView;
import com.garlelor.bestscore.view.ScoreTextView;
import com.google.android.material.slider.Slider;

import config.FeatureFlags;

import holder.BoardSetupTask;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import model.GameRecord;

/**
 * Replays a game record (the Intent extra "h_data") step by step: the activity is the Runnable
 * posted once per step. It opens on the board the game ended on; play starts again from the first
 * step. The running score adds each step's points.
 */
public final class PlayGameStepActivity extends HolderActivity implements Runnable {
    public boolean isPlaying;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppCompatImageButton playButton;
    /**
     * Index of the next step to show, from 0 to stepCount, where stepCount means the replay is at
     * its end.
     */
    public int currentStep;
    public int stepCount;
    /**
     * Starts at the record's final score, to match the finished board shown when the screen opens.
     */
    public long runningScore;
    /**
     * At 500 ms a step, two steps make one second on the time labels.
     */
    public long stepDelay = 500L;
    public PlayGameView gameView;
    public GameRecord record;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ScoreTextView scoreView;
    public Slider slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game_step);
        this.record = (GameRecord) getIntent().getSerializableExtra("h_data");
        this.gameView = findViewById(R.id.game_view);
        this.scoreView = findViewById(R.id.score);
        this.currentTimeView = findViewById(R.id.current_time);
        this.totalTimeView = findViewById(R.id.total_time);
        this.playButton = findViewById(R.id.play_button);
        this.slider = findViewById(R.id.slider);
        List<String> steps = this.record.steps;
        // A record without steps gives stepCount 0, so run shows nothing and stops at once.
        this.stepCount = steps == null ? 0 : steps.size();
        // The slider's last value stands for the end of the replay.
        this.currentStep = this.stepCount;
        this.runningScore = this.record.score;
        this.scoreView.setNumber(this.runningScore);
        // valueTo is at least 1 because a Material slider needs valueTo above its starting value
        // of 0. With no steps the range is 0 to 1, and the value stays at 0.
        this.slider.setValueTo(Math.max(this.stepCount, 1));
        this.slider.setValue(this.currentStep);
        showTimes();
        PlaybackSliderHandler sliderHandler = new PlaybackSliderHandler(this);
        this.slider.addOnChangeListener((s, value, fromUser) -> sliderHandler.onSliderChange(s, value));
        this.playButton.setOnClickListener(new PlayGameClickListener(this, 1));
        findViewById(R.id.close_button).setOnClickListener(new PlayGameClickListener(this, 0));
        ((BannerView) findViewById(R.id.view_banner)).setCallback(new PlayGameStepRef(this));
        // Posting puts off the board setup until the view is attached and laid out.
        this.gameView.post(new BoardSetupTask(this.gameView, 5, this.record));
    }

    /** Shows the current step with its points added to the score, then posts the next one. */
    @Override
    public final void run() {
        if (this.currentStep < this.stepCount) {
            this.gameView.setStep(this.record.steps.get(this.currentStep));
            // stepScores may be missing or shorter than steps, and either case adds 0 points. For
            // example, a running score of 120 and stepScores[3] = 16 give 136 at step 3.
            Long points = this.record.stepScores == null ? null : (Long) CollectionsKt.getOrNull(this.record.stepScores, this.currentStep);
            long score = this.runningScore + (points == null ? 0L : points.longValue());
            // Called before runningScore is updated, because the old total is where the tween
            // starts.
            animateScore(this.runningScore, score);
            this.runningScore = score;
            this.currentStep++;
            this.slider.setValue(this.currentStep);
            showTimes();
        }
        // Checked again after the increment, so the last step ends playback at once instead of
        // waiting one more delay.
        if (this.currentStep < this.stepCount) {
            this.handler.postDelayed(this, this.stepDelay);
        } else {
            this.isPlaying = false;
            this.playButton.setImageResource(R.drawable.ic_play);
        }
    }

    /** Tweens the score from the old running total to the new one, as the game screen does. */
    public final void animateScore(long oldScore, long newScore) {
        // ObjectAnimator.ofInt works on int values, so totals above Integer.MAX_VALUE skip the
        // tween and are set directly.
        if (oldScore <= Integer.MAX_VALUE && newScore <= Integer.MAX_VALUE) {
            ObjectAnimator animator = ObjectAnimator.ofInt(this.scoreView, "number", (int) oldScore, (int) newScore);
            animator.setDuration(200L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            this.scoreView.setNumber(newScore);
        }
    }

    private void showTimes() {
        // Elapsed time is the number of steps shown times stepDelay. For example, 150 steps at 500
        // ms give 75 s, shown as 01:15.
        this.currentTimeView.setText(formatTime((int) ((this.currentStep * this.stepDelay) / 1000)));
        // The right-hand label shows the time still to play. With 200 steps, 150 of them shown, at
        // 500 ms a step, 50 remain and it shows 00:25.
        this.totalTimeView.setText(formatTime((int) (((long) (this.stepCount - this.currentStep)) * this.stepDelay / 1000)));
    }

    /** Seconds as minutes and seconds, for example 75 gives "01:15". */
    public static final String formatTime(int seconds) {
        // With localizedNumbers off, Locale.ENGLISH forces ASCII digits whatever the app language.
        Locale locale = FeatureFlags.localizedNumbers ? LocaleUtils.currentLocale() : Locale.ENGLISH;
        // Minutes never wrap into hours, so 3600 seconds show as 60:00.
        return String.format(locale, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        this.handler.removeCallbacks(this);
        super.onDestroy();
    }
}
