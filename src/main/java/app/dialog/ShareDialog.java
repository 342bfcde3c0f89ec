/*
 * Shows the share dialog over MainActivity. Its one button builds a plain-text message, opens the
 * system chooser and then dismisses the dialog. flavor must be set before the click: "google"
 * gives a web store link, and anything else, null included, gives a market: link.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;

import com.garlelor.bestscore.MainActivity;

import app.holder.BaseDialog;
import app.res2.LayoutRes;
import app.res2.IdRes;
import app.res2.StringRes;
import app.res2.StyleRes;

/**
 * The drawer's share dialog: its button shares a link to the game's store page for the flavor.
 */
public final class ShareDialog extends BaseDialog {
    public final MainActivity activity;
    public String flavor;

    public ShareDialog(MainActivity mainActivity) {
        super(mainActivity, StyleRes.customDialog);
        this.activity = mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_share);
        findViewById(IdRes.share_link).setOnClickListener(v -> {
            // The shared text is the share_app string, a space, then the link. Either link ends in
            // details?id= followed by activity.getPackageName().
            String link = "google".equals(flavor)
                    ? "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                    : "market://details?id=" + activity.getPackageName();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, activity.getString(StringRes.share_app) + " " + link);
            activity.startActivity(Intent.createChooser(send, activity.getString(StringRes.share_app)));
            dismiss();
        });
    }
}
