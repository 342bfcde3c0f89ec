package app.bestscore.ui;

import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;
import com.garlelor.bestscore.activity.PlayGameStepActivity;
import com.garlelor.bestscore.view.PlayGameView;

import java.util.List;

import model.GameRecord;

public final class PlaybackSliderHandler {

    public final PlayGameStepActivity activity;

    public PlaybackSliderHandler(PlayGameStepActivity activity) {
        this.activity = activity;
    }

    public final void onSliderChange(Object sliderObject, float value) {
        Slider slider = (Slider) sliderObject;
        PlayGameStepActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(slider, "slider");

        // The float slider value is truncated, for example 3.9 becomes step 3.
        int step = (int) value;
        activity.currentStep = step;

        // While paused, the slider moves the board and the time labels to the chosen step
        if (!activity.isPlaying) {
            PlayGameView gameView = activity.gameView;
            if (gameView != null) {
                GameRecord record = activity.record;
                List steps = null;
                if (record != null) {
                    steps = record.steps;
                }
                String stepData = null;
                if (steps != null) {
                    // An out-of-range step gives null, which is passed on to setStep as is.
                    stepData = (String) CollectionsKt.getOrNull(steps, step);
                }
                gameView.setStep(stepData);
            }
            GameRecord record = activity.record;
            // The running score at the chosen step is the sum of the points of the moves before
            // it, as play leaves it; 0 when the record or its step scores are missing.
            long elapsed = 0;
            List stepScores = null;
            if (record != null) {
                stepScores = record.stepScores;
            }
            if (stepScores != null) {
                for (int i = 0; i < Math.min(activity.currentStep, stepScores.size()); i++) {
                    elapsed += ((Long) stepScores.get(i)).longValue();
                }
            }
            // The old and new totals go to animateScore before the field is overwritten.
            activity.animateScore(activity.runningScore, elapsed);
            activity.runningScore = elapsed;

            TextView timeView = activity.currentTimeView;
            long delay = activity.stepDelay;
            if (timeView != null) {
                // Shown time is step times delay in ms, for example step 12 at 500 ms gives 6
                // seconds. Integer division drops partial seconds.
                timeView.setText(PlayGameStepActivity.formatTime((int) ((activity.currentStep * delay) / 1000)));
            }
            TextView remainingView = activity.totalTimeView;
            if (remainingView != null) {
                // This is computed as a long before dividing, for example 40 steps left at 500 ms
                // gives 20 seconds.
                long total = ((long) (activity.stepCount - activity.currentStep)) * delay;
                remainingView.setText(PlayGameStepActivity.formatTime((int) (total / 1000)));
            }
        }
    }
}
