package toolbar;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's CascadingMenuPopup hover task: closes the next showing menu, then opens
 * the hovered item's sub-menu without closing the popup.
 */
public final class SubMenuHoverTask implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public SubMenuHoverTask(Object owner, CascadingMenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
