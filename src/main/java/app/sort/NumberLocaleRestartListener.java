/*
 * Hooks the confirm dialog's two buttons. Confirm flips the shared flag, saves it to "sp" and
 * relaunches MainActivity; cancel only dismisses, leaving the flag and the switch as they were.
 */
package app.sort;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.garlelor.bestscore.MainActivity;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialogListener;
import kotlin.jvm.internal.Ref;

/**
 * The number-locale confirm: turns the number-locale flag over, stores it as number_locale and
 * restarts the game screen, which reads it again; cancel just closes the dialog.
 */
public final class NumberLocaleRestartListener implements ConfirmDialogListener {
    public final Ref.BooleanRef isNumberLocale;
    public final SwitchCompat localeSwitch;
    public final MainActivity activity;

    public NumberLocaleRestartListener(Ref.BooleanRef isNumberLocale, SwitchCompat localeSwitch, MainActivity activity) {
        this.isNumberLocale = isNumberLocale;
        this.localeSwitch = localeSwitch;
        this.activity = activity;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        // The BooleanRef object is the one the creator passed in, so the flip is seen wherever
        // that object is held.
        isNumberLocale.element = !isNumberLocale.element;
        activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putBoolean("number_locale", isNumberLocale.element).apply();
        if (localeSwitch != null) {
            localeSwitch.setChecked(isNumberLocale.element);
        }
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the task's activities and starts MainActivity in a fresh
        // task. finish also ends this activity, so no screen with the old setting stays behind.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
