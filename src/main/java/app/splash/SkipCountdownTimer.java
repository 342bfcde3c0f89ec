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

/**
 * Counts the splash skip delay down in one-second steps, updating the label each tick and opening
 * the main screen at the end.
 */
public final class SkipCountdownTimer extends CountDownTimer {

    public final SplashBaseActivity activity;

    public SkipCountdownTimer(SplashBaseActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SplashBaseActivity outer = this.activity;
        TextView timerText = outer.timerText;
        if (timerText != null) {
            timerText.setVisibility(View.GONE);
        }
        // While MyApplication.isShowingAd is set, this timer does not open the main screen.
        if (MyApplication.isShowingAd) {
            return;
        }
        outer.openMainActivity();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashBaseActivity outer = this.activity;
        // A tick can still arrive once the activity is finishing or destroyed; the label is left
        // alone then.
        if (outer.isFinishing() || outer.isDestroyed()) {
            return;
        }
        // toSeconds truncates, so adding 1 rounds up: 2400 ms left shows 3, 999 ms shows 1.
        long secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        TextView textView = outer.timerText;
        if (textView != null) {
            String template = outer.getString(StringRes.skip_string);
            String str;
            // The app locale is used only when the flag is on; otherwise English formatting is
            // used.
            if (FeatureFlags.localizedNumbers) {
                str = String.format(LocaleUtils.currentLocale(), template, Arrays.copyOf(new Object[]{Long.valueOf(secondsRemaining)}, 1));
            } else {
                str = String.format(Locale.ENGLISH, template, Arrays.copyOf(new Object[]{Long.valueOf(secondsRemaining)}, 1));
            }
            textView.setText(str);
        }
    }
}
