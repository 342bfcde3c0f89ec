package o2;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Stand-in for appcompat's Toolbar$1, the menu view's item-click listener of a Toolbar (m): it hands
 * the item to the Toolbar's own listener.
 */
public final class f_2 implements ActionMenuView.OnMenuItemClickListener {
    public final Object m;

    public f_2(Object toolbar) {
        this.m = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        toolbar.Toolbar owner = (toolbar.Toolbar) m;
        return owner.T != null && owner.T.onMenuItemClick(item);
    }
}
