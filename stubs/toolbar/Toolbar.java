package toolbar;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's Toolbar as SwitchDelegate's menu callbacks read it: its private menu
 * view, menu callback and item-click listener, and the MenuHostHelper of appcompat 1.4+ (its menu
 * providers), none of which appcompat 1.3.1 makes public.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ActionMenuView menuView;
    public MenuBuilder.Callback menuBuilderCallback;
    public OnMenuItemClickListener onMenuItemClickListener;
    public final MenuHost menuHostHelper = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The menu host's providers. */
    public static final class MenuHost {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> menuProviders = new java.util.concurrent.CopyOnWriteArrayList<>();
    }
}
