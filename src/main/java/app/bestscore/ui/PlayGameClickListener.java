/*
 * One click listener class serves two buttons on the step playback screen, chosen by the action
 * code. Code 0 closes the activity, and any other value toggles play and pause. Playback runs
 * through the activity's handler, which is given the activity itself as the Runnable; starting
 * posts it after stepDelay.
 */
package app.bestscore.ui;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import kotlin.jvm.internal.Intrinsics;

import com.garlelor.bestscore.R;
import com.garlelor.bestscore.activity.PlayGameStepActivity;

public final class PlayGameClickListener implements View.OnClickListener {

    public final PlayGameStepActivity activity;
    public final int action;

    public PlayGameClickListener(PlayGameStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayGameStepActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkParameterIsNotNull(activity, "this$0");

                boolean isPlaying = activity.isPlaying;
                Handler handler = activity.handler;
                // Pausing removes the activity's pending callbacks, so no further step fires, and
                // the button shows the play icon.
                if (isPlaying) {
                    AppCompatImageButton playButton = activity.playButton;
                    Intrinsics.checkNotNull(playButton);
                    playButton.setImageResource(R.drawable.ic_play);
                    handler.removeCallbacks(activity);
                } else {
                    // Restart from the beginning when playback had reached the last step
                    int step = activity.currentStep;
                    int total = activity.stepCount;
                    // For example, with stepCount 10 and currentStep 10, pressing play resets to
                    // step 0 and a running score of 0. At step 4, it resumes from step 4.
                    if (step == total) {
                        activity.currentStep = 0;
                        activity.runningScore = 0L;
                    }
                    AppCompatImageButton playButton = activity.playButton;
                    Intrinsics.checkNotNull(playButton);
                    playButton.setImageResource(R.drawable.ic_pause);
                    handler.postDelayed(activity, activity.stepDelay);
                }
                // The flag flips after both branches, so it always ends opposite to the value read
                // at the start.
                activity.isPlaying = !activity.isPlaying;
                return;
        }
    }
}
