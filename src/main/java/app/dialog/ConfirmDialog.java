/*
 * A two-button confirmation dialog whose title, message and button labels are plain fields set by
 * the caller. onCreate inflates the layout, finds the views, calls refresh to copy the fields into
 * them, and hooks each button to a DialogButtonListener that reports to listener. show runs
 * refresh again and applies cancelable, so fields changed before a later show are picked up.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.holder.BaseDialog;

import app.res2.LayoutRes;
import app.res2.IdRes;
import app.res2.StringRes;
import app.res2.StyleRes;

public final class ConfirmDialog extends BaseDialog {
    public AppCompatButton negativeButton;
    public String negativeText;
    public AppCompatButton positiveButton;
    public String positiveText;
    /**
     * Applied only in show through setCancelable; it defaults to true, which lets the back key
     * cancel the dialog.
     */
    public boolean cancelable = true;
    /**
     * Receives both button clicks; while it is null, the buttons do nothing.
     */
    public ConfirmDialogListener listener;
    public String title;
    public String message;
    public TextView titleView;
    public TextView infoView;
    public TextView messageView;

    public ConfirmDialog(Context context) {
        super(context, StyleRes.customDialog);
    }

    /**
     * Every view access is null-checked, so calling refresh before onCreate has found the views
     * simply skips them.
     */
    public final void refresh() {
        if (!TextUtils.isEmpty(this.title)) {
            if (this.titleView != null) {
                this.titleView.setText(this.title);
            }
            if (this.titleView != null) {
                this.titleView.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.titleView != null) {
                // A null or empty title hides the title view, whereas an empty message leaves the
                // message view with whatever text it already had.
                this.titleView.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(this.message)) {
            if (this.messageView != null) {
                this.messageView.setText(this.message);
            }
        }
        // buttons fall back to the default labels when no text was given
        if (!TextUtils.isEmpty(this.positiveText)) {
            if (this.positiveButton != null) {
                this.positiveButton.setText(this.positiveText);
            }
        } else {
            if (this.positiveButton != null) {
                this.positiveButton.setText(getContext().getResources().getString(StringRes.action_confirm));
            }
        }
        if (!TextUtils.isEmpty(this.negativeText)) {
            if (this.negativeButton != null) {
                this.negativeButton.setText(this.negativeText);
            }
        } else {
            if (this.negativeButton != null) {
                this.negativeButton.setText(getContext().getResources().getString(StringRes.action_cancel));
            }
        }
        // Whatever state a caller left them in, refresh hides the info line and shows the negative
        // button.
        if (this.infoView != null) {
            this.infoView.setVisibility(View.GONE);
        }
        if (this.negativeButton != null) {
            this.negativeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_custom_layout);
        this.titleView = (TextView) findViewById(IdRes.dialog_title);
        this.messageView = (TextView) findViewById(IdRes.dialog_message);
        this.negativeButton = (AppCompatButton) findViewById(IdRes.dialog_negative);
        this.positiveButton = (AppCompatButton) findViewById(IdRes.dialog_positive);
        this.infoView = (TextView) findViewById(IdRes.dialog_message_info);
        // refresh runs only after all five views are found, so the first display already reflects
        // the fields.
        refresh();
        AppCompatButton positiveButton = this.positiveButton;
        if (positiveButton != null) {
            // Index 0 reports onConfirm and index 1 reports onCancel; neither click dismisses the
            // dialog here.
            positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
        }
        AppCompatButton negativeButton = this.negativeButton;
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new DialogButtonListener(this, 1));
        }
    }

    @Override
    public void show() {
        super.show();
        // After super.show, onCreate has run for the first show, so the views exist when refresh
        // copies the current fields.
        refresh();
        setCancelable(this.cancelable);
    }
}
