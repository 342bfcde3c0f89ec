/*
 * Animates tiles sliding between grid cells on an overlay layer, reusing spare tile views when the
 * pool has any.
 */
package com.garlelor.bestscore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.ui.RecycleListener;
import app.ui.Tile;

import java.util.ArrayList;

import config.FeatureFlags;

public class AnimLayer extends FrameLayout {

    public static final int EMPTY_VALUE;

    /**
     * Pool of spare tile views, taken from the front; each one is already a child of this layer.
     */
    public final ArrayList recycledViews;

    public AnimLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycledViews = new ArrayList();
    }

    /**
     * Grid positions are in cells and become pixels by multiplying by FeatureFlags.cellSize; with
     * fromX 1, toX 3 and cellSize 100, the view starts at leftMargin 100 and slides 200 px right.
     */
    public final void animateTile(Tile tileView, int fromX, int toX, int fromY, int toY) {
        Long num = tileView.getNum();

        Tile animatingView;

        // Reuse a recycled tile view when one is available
        if (recycledViews.size() > 0) {
            animatingView = (Tile) recycledViews.remove(0);
        } else {
            animatingView = new Tile(getContext());
            // Only newly created views are added here, which keeps pooled views from being added
            // twice.
            addView(animatingView);
        }

        animatingView.setVisibility(View.VISIBLE);
        // Copies the source tile's number so the moving view shows the same value.
        animatingView.setNum(num);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FeatureFlags.cellSize,
                FeatureFlags.cellSize);
        lp.leftMargin = fromX * FeatureFlags.cellSize;
        lp.topMargin = fromY * FeatureFlags.cellSize;

        animatingView.setLayoutParams(lp);

        TranslateAnimation animation = new TranslateAnimation(0, (toX - fromX) * FeatureFlags.cellSize, 0,
                (toY - fromY) * FeatureFlags.cellSize);
        animation.setDuration(100);
        // The listener is given this layer and the view.
        animation.setAnimationListener(new RecycleListener(this, animatingView));
        animatingView.startAnimation(animation);
    }

    static {
        EMPTY_VALUE = 0;
    }

}
