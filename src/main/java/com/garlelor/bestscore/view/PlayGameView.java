/*
 * Shows a 4 by 4 board of Tile views filled from a saved step. initCards builds rows of square
 * tiles sized to a given width and stores them in board[x][y]. setStep then fills them from
 * comma-separated numbers in the column-by-column order of GameView.getCardList. setStep skips
 * cells that are still null, so it shows nothing until initCards has run.
 */
package com.garlelor.bestscore.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.Tile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import config.FeatureFlags;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlayGameView extends LinearLayout {
    /**
     * Indexed board[x][y] like GameView; cells stay null until initCards fills them.
     */
    public final Tile[][] board;

    /**
     * width is the width to fill. 10 is subtracted and the rest is split among 4 cards, so 410 gives
     * cards of 100, and so does 413 through integer division. The size is also stored in
     * FeatureFlags.cardSize.
     */
    public final void initCards(int width) {
        int cardSize = (width - 10) / 4;
        FeatureFlags.cardSize = cardSize;
        for (int row = 0; row < 4; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            // Each row is its own horizontal layout, full width and cardSize tall.
            addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardSize));
            for (int column = 0; column < 4; column++) {
                Tile tile = new Tile(getContext());
                rowLayout.addView(tile, cardSize, cardSize);
                tile.setNum(0L);
                this.board[column][row] = tile;
            }

        }
    }

    /**
     * A null step leaves the tiles unchanged. Each piece is trimmed and parsed as a long; a piece
     * that is not a whole number makes parseLong throw before any tile changes. Fewer than 16
     * numbers leave the remaining cells at 0, and extra numbers are ignored.
     */
    public final void setStep(String step) {
        if (step == null) {
            return;
        }
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List tokens;
        if (delimiter.length() != 0) {
            int index = StringsKt.indexOf(step, delimiter, 0, false);
            if (index != -1) {
                ArrayList parts = new ArrayList(10);
                tokens = parts;
                int start = 0;
                // Collects the text between commas; the piece after the last comma is added after
                // the loop, so "2,4" gives two pieces.
                do {
                    parts.add(step.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(step, delimiter, start, false);
                } while (index != -1);
                parts.add(step.subSequence(start, step.length()).toString());
            } else {
                tokens = Collections.singletonList(step.toString());
            }
        } else {
            tokens = StringsKt.split(step, delimiters, false, 0);
        }

        ArrayList numbers = new ArrayList(tokens.size());
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            String token = (String) iterator.next();
            CharSequence trimmed = StringsKt.trim((CharSequence) token);
            numbers.add(Long.valueOf(Long.parseLong(trimmed.toString())));
        }
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                Tile tile = this.board[x][y];
                if (tile != null) {
                    // x * 4 + y matches getCardList, so "2, 0, 0, 4" puts 2 at board[0][0] and 4
                    // at board[0][3].
                    Long number = (Long) CollectionsKt.getOrNull(numbers, x * 4 + y);
                    if (number == null) {
                        number = 0L;
                    }
                    tile.setNum(number);
                }
            }

        }
    }

    public PlayGameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#BBADA1"));
        this.board = new Tile[4][];
        for (int column = 0; column < 4; column++) {
            this.board[column] = new Tile[4];
        }
    }
}
