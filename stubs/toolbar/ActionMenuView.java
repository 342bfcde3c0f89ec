package toolbar;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's ActionMenuView as SwitchDelegate reads it: its private menu-builder
 * callback, item-click listener and presenter.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuBuilder.Callback menuBuilderCallback;
    public OnMenuItemClickListener onMenuItemClickListener;
    public ActionMenuPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
