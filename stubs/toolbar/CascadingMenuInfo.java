package toolbar;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: menu, its menu. */
public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
