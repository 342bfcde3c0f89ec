/*
 * Counts down the splash skip delay in one-second ticks, writing the remaining seconds into the
 * activity's timerText. When time runs out it hides that text and opens the main screen unless an
 * ad is being shown.
 */
package app.splash;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.garlelor.bestscore.MyApplication;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import config.FeatureFlags;

import app.util.LocaleUtils;

import app.res2.StringRes;

public final class SkipCountdownTimer extends CountDownTimer {

    public final SplashBaseActivity activity;

    public SkipCountdownTimer(SplashBaseActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SplashBaseActivity activity = this.activity;
        TextView timerText = activity.timerText;
        if (timerText != null) {
            timerText.setVisibility(View.GONE);
        }
        // While an ad is on screen the timer ends without navigating.
        if (MyApplication.isShowingAd) {
            return;
        }
        activity.openMainActivity();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashBaseActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The +1 rounds up: for a 3000 ms timer the first tick arrives just under 3000, toSeconds
        // gives 2, and the text shows 3.
        long secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        TextView textView = activity.timerText;
        if (textView != null) {
            String template = activity.getString(StringRes.skip_string);
            String text;
            // The count is formatted in the current locale when the flag is set, otherwise with
            // English digits.
            if (FeatureFlags.localizedNumbers) {
                text = String.format(LocaleUtils.currentLocale(), template, Arrays.copyOf(new Object[]{Long.valueOf(secondsRemaining)}, 1));
            } else {
                text = String.format(Locale.ENGLISH, template, Arrays.copyOf(new Object[]{Long.valueOf(secondsRemaining)}, 1));
            }
            textView.setText(text);
        }
    }
}
