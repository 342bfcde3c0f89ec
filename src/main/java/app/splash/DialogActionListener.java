/*
 * Answers the two buttons of a confirm dialog by kind. Kind 0 serves the splash's missing-resource
 * dialog: confirm opens the app's market page and leaves the dialog up, and cancel finishes the
 * splash activity. Every other kind dismisses the dialog first and then opens the same market
 * page, or just dismisses on cancel.
 */
package app.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialog.ConfirmDialogListener;
import app.dialog.ConfirmDialog;

import app.res2.StringRes;

import app.shared.SharedState;

/** Kind 0 handles the missing-resource dialog of the splash; other kinds a market prompt. */
public final class DialogActionListener implements ConfirmDialogListener {

    public final int kind;

    public final Activity activity;

    public DialogActionListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConfirm(final ConfirmDialog dialog) {
        switch (kind) {
            case 0: {
                // Kind 0 requires the activity to be a SplashBaseActivity, and any other activity
                // makes this cast throw.
                Context context = (SplashBaseActivity) activity;
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // If no app can handle the market URI, a toast is shown instead and the dialog
                    // stays open.
                    SharedState.showToast(context, context.getString(StringRes.no_market_evaluate));
                }
                return;
            }
            default: {
                dialog.dismiss();
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    SharedState.showToast(activity, activity.getString(StringRes.no_market));
                }
                return;
            }
        }
    }

    @Override
    public final void onCancel(ConfirmDialog dialog) {
        if (kind == 0) {
            ((SplashBaseActivity) activity).finish();
            return;
        }
        dialog.dismiss();
    }
}
