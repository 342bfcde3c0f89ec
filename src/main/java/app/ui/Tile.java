/*
 * Android view for one board tile: a frame holding a translucent background square and a centred
 * text label, both inset 10 pixels from the top and left edges. setNum stores the tile's number
 * and redraws it, choosing text, background and text colour from the value; the constructor calls
 * it with 0, so a tile starts blank. isSameNum and clone work from the stored number, so a clone
 * is a fresh view carrying the same value.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.widget.TextViewCompat;

import java.util.Locale;
import java.util.Objects;

import config.FeatureFlags;

import app.util.LocaleUtils;

public final class Tile extends FrameLayout {

    /**
     * Read through getNum; setNum keeps this value and the label in step.
     */
    public Long num = (long) 0;
    public final AppCompatTextView label;

    public Tile(Context context) {
        super(context);
        View background = new View(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10, 10, 0, 0);
        // The 0x33 alpha leaves the white square mostly see-through.
        background.setBackgroundColor(0x33ffffff);
        addView(background, layoutParams);
        label = new AppCompatTextView(getContext());
        label.setMaxLines(2);
        // On API 26 and up, the text is sized to fit the tile; older versions get a fixed size
        // of 28.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(label, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            label.setTextSize(28);
        }
        label.setGravity(Gravity.CENTER);
        // A fresh params object, so the label does not share the background's LayoutParams
        // instance.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10, 10, 0, 0);
        addView(label, layoutParams);
        setNum(num);
    }

    /**
     * Returns whether the numbers on this tile and otherTile are the same.
     */
    public final boolean isSameNum(Tile otherTile) {
        // Objects.equals compares the boxed Long values, so two tiles showing 8 match even as
        // distinct Long objects, and null matches only null.
        return Objects.equals(this.getNum(), otherTile.getNum());
    }

    @Override
    public final Object clone() {
        // The copy is a new view with no parent, animation or layout state; only the number
        // carries over.
        Tile tile = new Tile(this.getContext());
        tile.setNum(this.getNum());
        return tile;
    }

    /**
     * @return the label
     */
    public TextView getLabel() {
        return label;
    }

    /**
     * @return the number
     */
    public Long getNum() {
        return num;
    }

    /**
     * @param num the number to set
     */
    public void setNum(Long num) {
        this.num = num;
        // Zero and negative numbers show empty text; positive ones are whole decimals, in the
        // current locale when FeatureFlags.localizedNumbers is set and in English otherwise, e.g.
        // 2048 gives "2048" in English. A null num throws on unboxing here.
        String string = num > 0 ? FeatureFlags.localizedNumbers ? String.format(LocaleUtils.currentLocale(), "%d", num)
                : String.format(Locale.ENGLISH, "%d", num) : "";
        label.setText(string);
        // The Long is unboxed, so this is a value check; a negative number falls into the coloured
        // branch and gets the default colour.
        if(num == 0) {
            label.setBackgroundColor(Color.TRANSPARENT);
            label.setTextColor(Color.BLACK);
        } else {
            // Each power of two from 2 to 8192 has its own colour, with 2048 and 4096 sharing one;
            // any other value, such as 16384 or 3, gets the dark default. OR-ing in 0xff000000
            // forces full opacity.
            label.setBackgroundColor((
                            num == 2 ? 0xffeee4db :
                            num == 4 ? 0xffede0c9 :
                                    num == 8 ? 0xfff2b179 :
                                            num == 16 ? 0xfff59563 :
                                                    num == 32 ? 0xfff67c5f :
                                                            num == 64 ? 0xfff65e3b :
                                                                    num == 128 ? 0xffedcf72 :
                                                                            num == 256 ? 0xffedcc61 :
                                                                                    num == 512 ? 0xffedc850 :
                                                                                            num == 1024 ? 0xff33b5e5 :
                                                                                                    num == 2048 || num == 4096 ? 0xff4caf50 :
                                                                                                            num == 8192 ? 0xffff9800 : 0xff3c3a32)
                    | 0xff000000);
            // Only 2 and 4 get dark text; every other non-zero value uses white.
            label.setTextColor((num == 2 || num == 4 ? 0xff776e66 : Color.WHITE));
        }
    }

}
