/*
 * Routes a click by kind to an action on target. Only kind 10 has one; any other kind does
 * nothing.
 */
package app.click;

import android.view.View;

import app.dialog.BottomModeDialog;

/**
 * A click listener whose kind picks what the click does with target: 10 dismisses the
 * BottomModeDialog (its cancel button).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // For kind 10, target must be a BottomModeDialog, or the cast throws.
            case 10:
                ((BottomModeDialog) target).dismiss();
                break;
        }
    }
}
