package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselKeyline;

/**
 * Stand-in for material's carousel layout manager (material 1.4.0 has no carousel), with the
 * members app.carousel reads: G0() is true when horizontal, q the orientation helper, o and n the
 * height and width, D/E/F/G the bottom, left, right and top padding. It lays out no children.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public final int orientation;
    public final CarouselKeyline q;
    public int o;
    public int n;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        this.q = new CarouselKeyline(orientation, this, orientation == HORIZONTAL ? 1 : 0);
    }

    public final boolean G0() {
        return orientation == HORIZONTAL;
    }

    public final int D() {
        return getPaddingBottom();
    }

    public final int E() {
        return getPaddingLeft();
    }

    public final int F() {
        return getPaddingRight();
    }

    public final int G() {
        return getPaddingTop();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        o = getHeight();
        n = getWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
