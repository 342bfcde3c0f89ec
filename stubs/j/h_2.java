package j;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: b, its menu. */
public class h_2 {
    public final MenuBuilder b;

    public h_2(MenuBuilder menu) {
        this.b = menu;
    }
}
