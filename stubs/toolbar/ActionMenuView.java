package toolbar;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's ActionMenuView as SwitchDelegate reads it: its private menu-builder
 * callback G, item-click listener L and presenter E.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuBuilder.Callback G;
    public OnMenuItemClickListener L;
    public androidx.appcompat.widget.n_2 E;

    public ActionMenuView(Context context) {
        super(context);
    }
}
