package app.holder;

/** Stand-in for a merged Google SDK listener (see SwitchListener). */
public final class MenuClickSwitchListener extends SwitchListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public Object actionBar;

    public MenuClickSwitchListener(int kind, Object target) {
        super(kind, target);
        this.actionBar = target;
    }

    /** As ToolbarActionBar's menu clicker (actionBar, the action bar): the item goes to its window callback. */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        return ((ToolbarActionBar) actionBar).windowCallback.onMenuItemSelected(0, item);
    }
}
