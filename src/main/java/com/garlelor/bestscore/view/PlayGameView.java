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

/**
 * 4x4 board filled from a step string. Cells are board[x][y], x the column and y the row, as in
 * GameView.
 */
public final class PlayGameView extends LinearLayout {
    public final Tile[][] board;

    /**
     * i10 is the width to fill. 10 is subtracted and the rest is split among 4 cards, so 410 gives
     * cards of 100, and so does 413 through integer division. The size is also stored in
     * FeatureFlags.cardSize.
     */
    public final void initCards(int i10) {
        int i11 = (i10 - 10) / 4;
        FeatureFlags.cardSize = i11;
        for (int i12 = 0; i12 < 4; i12++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(HORIZONTAL);
            // One horizontal row per y, full width (-1) and one card high.
            addView(linearLayout, new LinearLayout.LayoutParams(-1, i11));
            for (int i13 = 0; i13 < 4; i13++) {
                Tile tile = new Tile(getContext());
                linearLayout.addView(tile, i11, i11);
                tile.setNum(0L);
                this.board[i13][i12] = tile;
            }

        }
    }

    /**
     * Takes the comma-separated numbers written by GameView.getStep, and ignores null. Each part
     * is trimmed and parsed as a long, so an empty or non-numeric part throws
     * NumberFormatException.
     */
    public final void setStep(String str) {
        if (str == null) {
            return;
        }
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List str2;
        if (delimiter.length() != 0) {
            int index = StringsKt.indexOf(str, delimiter, 0, false);
            if (index != -1) {
                ArrayList parts = new ArrayList(10);
                str2 = parts;
                int start = 0;
                do {
                    parts.add(str.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(str, delimiter, start, false);
                } while (index != -1);
                parts.add(str.subSequence(start, str.length()).toString());
            } else {
                str2 = Collections.singletonList(str.toString());
            }
        } else {
            str2 = StringsKt.split(str, delimiters, false, 0);
        }

        ArrayList arrayList2 = new ArrayList(str2.size());
        Iterator it2 = str2.iterator();
        while (it2.hasNext()) {
            String it3 = (String) it2.next();
            CharSequence M = StringsKt.trim((CharSequence) it3);
            arrayList2.add(Long.valueOf(Long.parseLong(M.toString())));
        }
        for (int i10 = 0; i10 < 4; i10++) {
            for (int i11 = 0; i11 < 4; i11++) {
                Tile t10 = this.board[i11][i10];
                // Cells are null until initCards has run, and null cells are skipped.
                if (t10 != null) {
                    // Index x * 4 + y matches GameView.getCardList. Missing values become 0 and
                    // values past the 16th are ignored. For example, "2, 0, 4" sets column 0 to 2,
                    // 0, 4 and leaves every other cell at 0.
                    Long l10 = (Long) CollectionsKt.getOrNull(arrayList2, i11 * 4 + i10);
                    if (l10 == null) {
                        l10 = 0L;
                    }
                    t10.setNum(l10);
                }
            }

        }
    }

    /**
     * Only the row arrays are made here; the tiles are created by initCards.
     */
    public PlayGameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#BBADA1"));
        this.board = new Tile[4][];
        for (int i10 = 0; i10 < 4; i10++) {
            this.board[i10] = new Tile[4];
        }
    }
}
