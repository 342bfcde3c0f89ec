/*
 * Callbacks for a ConfirmDialog: the positive button fires onConfirm and the negative button fires
 * onCancel.
 */
package app.dialog;

public interface ConfirmDialogListener {
    void onConfirm(ConfirmDialog dialog);

    void onCancel(ConfirmDialog dialog);
}
