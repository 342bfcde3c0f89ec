/*
 * Shows whole numbers as plain decimal text in a text view. The same feature flag chooses, on each
 * call, between the current locale and English formatting.
 */
package com.garlelor.bestscore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import config.FeatureFlags;

import app.util.LocaleUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Only setNumber changes the text. The two-argument constructor lets a layout inflate the view.
 */
public final class ScoreTextView extends AppCompatTextView {

    /**
     * The flag is read on every call, so toggling it affects only later calls and leaves the shown
     * text unchanged. %d with no ',' flag adds no grouping separators, so 1234 becomes "1234".
     */
    public final void setNumber(int number) {
        if (FeatureFlags.localizedNumbers) {
            Locale locale = LocaleUtils.currentLocale();
            // The locale may change the digit characters that %d prints. Arrays.copyOf returns a
            // one-element array of the same content, which then serves as the varargs array.
            String format = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            setText(format);
            return;
        }
        // Locale.ENGLISH keeps ASCII digits and a leading '-' for negatives, for example -42
        // becomes "-42".
        String text = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
        setText(text);
    }

    /**
     * Same path as the int overload, for values beyond int range such as 5000000000, which becomes
     * "5000000000".
     */
    public final void setNumber(long number) {
        if (FeatureFlags.localizedNumbers) {
            Locale locale = LocaleUtils.currentLocale();
            String format = String.format(locale, "%d", Arrays.copyOf(new Object[]{Long.valueOf(number)}, 1));
            setText(format);
            return;
        }
        String text = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Long.valueOf(number)}, 1));
        setText(text);
    }

    /**
     * Matches the (Context, AttributeSet) signature that layout inflation calls.
     */
    public ScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
