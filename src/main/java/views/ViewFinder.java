/*
 * A typed wrapper around findViewById that searches root and everything below it. The cast to T is
 * unchecked, so asking for the wrong view type fails only where the result is used.
 */
package views;

import android.view.View;

/**
 * Looks up the views of a binding below its root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with this id at or below root, or null when there is none.
     */
    public static <T extends View> T findChild(View root, int id) {
        return root.findViewById(id);
    }
}
