/*
 * One listener class serves two screens and casts target by kind. The caller must pass a target
 * whose type fits the kind, or the cast throws ClassCastException.
 */
package app.click;

import android.view.View;

import com.garlelor.bestscore.MainActivity;

import app.splash.SkipCountdownTimer;
import app.splash.SplashBaseActivity;

/**
 * Click actions; kind picks the target: 5 is the update snackbar's restart on MainActivity
 * (installs the downloaded update), 6 is the splash's skip (stops the countdown, opens the game).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                ((MainActivity) target).appUpdateManager.completeUpdate();
                break;
            // Every kind other than 5 takes this path, not only 6.
            default: {
                SplashBaseActivity splash = (SplashBaseActivity) target;
                SkipCountdownTimer timer = splash.skipTimer;
                // skipTimer can be null, so it is checked. It is cancelled before
                // openMainActivity, so the countdown is stopped first.
                if (timer != null) {
                    timer.cancel();
                }
                splash.openMainActivity();
                break;
            }
        }
    }
}
