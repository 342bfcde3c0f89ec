/*
 * Passes context and theme unchanged to AppCompatDialog; ShareDialog sends its style through here.
 */
package app.holder;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The base of the app's dialogs: an AppCompatDialog with the given theme.
 */
public abstract class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
