package toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Stand-in for appcompat's Toolbar$1, the menu view's item-click listener of a Toolbar (toolbar):
 * it hands the item to the Toolbar's own listener.
 */
public final class MenuViewItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final Object toolbar;

    public MenuViewItemClickListener(Object toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toolbar owner = (Toolbar) toolbar;
        return owner.onMenuItemClickListener != null && owner.onMenuItemClickListener.onMenuItemClick(item);
    }
}
