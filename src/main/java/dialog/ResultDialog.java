/*
 * An AlertDialog that sets its title, message and two buttons each time show is called. It reads
 * the activity's nowScore and bestCode at that moment, both formatted through FeatureFlags.format,
 * so the text shows the scores when the dialog appears, not when it was built. As with any
 * AlertDialog button, a click also dismisses the dialog after its listener runs.
 */
package dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.R;

import app.sort.ActivityHolder;

import config.FeatureFlags;

/**
 * The dialog at the end of a game (type 0): the score and the best score, with a button that
 * starts a new game through the listener and one that closes the dialog.
 */
public final class ResultDialog extends AlertDialog {
    public final MainActivity activity;
    public final int type;
    public ActivityHolder listener;

    public ResultDialog(MainActivity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void show() {
        setTitle(activity.getString(R.string.result_title));
        setMessage(activity.getString(R.string.result_message, FeatureFlags.format(activity.nowScore),
                FeatureFlags.format(activity.bestCode)));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.result_restart), (dialog, which) -> {
            // With no listener set, the restart button only closes the dialog.
            if (listener != null) {
                listener.restart();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.result_close), (dialog, which) -> dismiss());
        super.show();
    }
}
