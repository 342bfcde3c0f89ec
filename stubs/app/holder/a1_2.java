package app.holder;

/** Stand-in for a merged Google SDK listener under its short name (see SwitchListener). */
public final class a1_2 extends SwitchListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public Object m;

    public a1_2(int kind, Object target) {
        super(kind, target);
        this.m = target;
    }

    /** As ToolbarActionBar's menu clicker (m, the action bar): the item goes to its window callback. */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        return ((ToolbarActionBar) m).windowCallback.onMenuItemSelected(0, item);
    }
}
