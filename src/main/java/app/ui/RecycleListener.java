/*
 * Animation callback that, when a tile's animation ends, hides the tile, drops its finished
 * animation and adds it to the layer's recycledViews pool; start and repeat events do nothing.
 * Each listener is bound to one layer and one tile.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.garlelor.bestscore.view.AnimLayer;

public final class RecycleListener implements Animation.AnimationListener {
    public final AnimLayer layer;
    public final Tile tile;

    public RecycleListener(AnimLayer layer, Tile tile) {
        this.layer = layer;
        this.tile = tile;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // hide the finished tile and return it to the layer's pool for reuse
        tile.setVisibility(View.INVISIBLE);
        // Clearing the animation keeps the old one from staying attached to the tile once it is
        // reused.
        tile.setAnimation(null);
        layer.recycledViews.add(tile);
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
