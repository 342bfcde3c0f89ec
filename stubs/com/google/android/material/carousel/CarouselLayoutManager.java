package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselKeyline;

/**
 * Stand-in for material's carousel layout manager (material 1.4.0 has no carousel), with the
 * members app.carousel reads: isHorizontal(), the orientation helper orientationHelper, height and
 * width, and the padding getters of RecyclerView.LayoutManager. It lays out no children.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public final int orientation;
    public final CarouselKeyline orientationHelper;
    public int height;
    public int width;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        this.orientationHelper = new CarouselKeyline(orientation, this, orientation == HORIZONTAL ? 1 : 0);
    }

    public final boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    /**
     * Only records the size; material's carousel lays out and recycles its items against the
     * keylines here.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        height = getHeight();
        width = getWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
