/*
 * Handles both InputDialog buttons: index 0 is confirm and any other index is cancel. Confirm
 * reads the field and trims it. If the result is non-empty, it closes the dialog, stores the name
 * under "user_name" in the "sp" preferences and shows it in the target panel's name view. An empty
 * entry leaves the dialog open and shows a toast instead.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.shared.SharedState;

import app.sort.SortPanel;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.bestscore.R;

public final class InputDialogButtonListener implements View.OnClickListener {
    public final int index;
    public final InputDialog dialog;

    public InputDialogButtonListener(InputDialog inputDialog, int index) {
        this.index = index;
        this.dialog = inputDialog;
    }

    @Override
    public final void onClick(View view) {
        InputDialog inputDialog;
        String name;
        // Cancel dismisses only when a target panel is set; otherwise the click does nothing.
        if (this.index != 0) {
            InputDialog dialog = this.dialog;
            if (dialog.target != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        inputDialog = this.dialog;
        SortPanel sortPanel = inputDialog.target;
        if (sortPanel != null) {
            TextInputEditText inputField = inputDialog.inputField;
            name = null;
            Editable text;
            String rawText;
            if (inputField != null && (text = inputField.getText()) != null) {
                rawText = text.toString();
            } else {
                rawText = null;
            }
            if (rawText != null) {
                // Trimming makes whitespace-only input count as empty, so "   " becomes "" and
                // triggers the toast below.
                name = StringsKt.trim(rawText).toString();
            }
            Context context = sortPanel.context;
            if (name == null || name.length() == 0) {
                SharedState.showToast(context, context.getString(R.string.input_is_empty));
                return;
            }
            // The dialog closes before the save. apply writes the preference asynchronously, and
            // the name view is updated only if the panel has one.
            inputDialog.dismiss();
            SharedPreferences.Editor edit = context
                    .getSharedPreferences("sp", Context.MODE_PRIVATE)
                    .edit();
            edit.putString("user_name", name);
            edit.apply();
            TextView userNameView = sortPanel.userNameView;
            if (userNameView == null) {
                return;
            }
            userNameView.setText(name);
        }
    }
}
