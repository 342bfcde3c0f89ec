package toolbar;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's Toolbar as SwitchDelegate's menu callbacks read it: its private menu
 * view l, menu callback c0 and item-click listener T, and the MenuHostHelper R of appcompat 1.4+
 * (n, its menu providers), none of which appcompat 1.3.1 makes public.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ActionMenuView l;
    public MenuBuilder.Callback c0;
    public OnMenuItemClickListener T;
    public final MenuHost R = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The menu host's providers. */
    public static final class MenuHost {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> n = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
