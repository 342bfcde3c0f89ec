/*
 * Counts elapsed seconds and shows them as hh:mm:ss. Once posted to its handler, run adds one to
 * count, redraws the text and posts itself again 1000 ms later. The feature flag, read on each
 * tick, picks the current locale or English digits.
 */
package com.garlelor.bestscore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import config.FeatureFlags;

import app.util.LocaleUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Acts as its own Runnable, so the same instance is both the tick task and the view it updates.
 */
public final class TimerView extends AppCompatTextView implements Runnable {
    /**
     * Bound to the main looper, so each run executes on the main thread, where setText may be
     * called. run reposts itself here every 1000 ms until this runnable is removed from the
     * handler. Posting it twice starts two chains, and count then rises twice per second.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Seconds already counted. run adds one before it formats the time.
     */
    public int count;

    /**
     * Shows 00:00:00 until the first tick, whatever value count later takes.
     */
    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (FeatureFlags.localizedNumbers) {
            Locale locale = LocaleUtils.currentLocale();
            String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{0, 0, 0}, 3));
            setText(format);
            return;
        }
        String text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{0, 0, 0}, 3));
        setText(text);
    }

    public final int getCount() {
        return count;
    }

    /**
     * Sets the counter without redrawing. After setCount(n), the next tick shows n+1 seconds.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    // Advances the elapsed seconds, shows them as hh:mm:ss and reschedules itself a second later.
    @Override
    public final void run() {
        // Incrementing first means the first tick from 0 shows 00:00:01.
        int total = this.count + 1;
        this.count = total;
        // Splits the total into hours, minutes and seconds. For example, count 3724 gives total
        // 3725, so hours 1, remainder 125, minutes 2 and seconds 5, shown as "01:02:05".
        int hours = total / 3600;
        int remainder = total - (hours * 3600);
        int minutes = remainder / 60;
        int seconds = remainder - (minutes * 60);
        if (FeatureFlags.localizedNumbers) {
            Locale locale = LocaleUtils.currentLocale();
            // %02d pads to at least two digits but never truncates, so 100 or more hours show
            // three digits, as in "100:00:00".
            String format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
            setText(format);
        } else {
            String text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
            setText(text);
        }
        // The delay is a minimum, so ticks can arrive late and the count can fall behind
        // wall-clock time.
        this.handler.postDelayed(this, 1000L);
    }
}
