/*
 * Pairs a context with the name view, both final, so the nickname flow gets both in one object.
 */
package app.sort;

import android.content.Context;
import android.widget.TextView;

/**
 * The nickname dialog's target (the code also names it NicknameInputListener): the context whose
 * "sp" keeps user_name and the drawer view that shows the name. InputDialogButtonListener uses it.
 */
public final class SortPanel {
    public final Context context;
    public final TextView userNameView;

    public SortPanel(Context context, TextView userNameView) {
        this.context = context;
        this.userNameView = userNameView;
    }
}
