/*
 * Routes a ConfirmDialog button click to the dialog's listener, which it reads at click time, so a
 * listener set after onCreate still receives the click. Index 0 calls onConfirm and every other
 * index calls onCancel. When no listener is set, the click is ignored.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog confirmDialog, int index) {
        this.index = index;
        this.dialog = confirmDialog;
    }

    // index 0 is the positive button, any other index the negative one
    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog;
        ConfirmDialogListener confirmDialogListener;
        // Only index 0 is treated specially, so an unexpected index such as 5 behaves like the
        // negative button.
        switch (this.index) {
            case 0: {
                confirmDialog = this.dialog;
                confirmDialogListener = confirmDialog.listener;
                if (confirmDialogListener != null) {
                    confirmDialogListener.onConfirm(confirmDialog);
                    break;
                }
                break;
            }
            default: {
                confirmDialog = this.dialog;
                confirmDialogListener = confirmDialog.listener;
                if (confirmDialogListener != null) {
                    confirmDialogListener.onCancel(confirmDialog);
                    break;
                }
                break;
            }
        }
    }
}
