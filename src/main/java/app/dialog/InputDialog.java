/*
 * A text-input dialog that collects a name for a SortPanel. onCreate inflates the layout, finds
 * the buttons, input layout, field and title, calls refresh to apply message, hint and initial
 * text, and binds the buttons to InputDialogButtonListener, which reads target and inputField.
 * show runs refresh again so that values set after creation appear.
 */
package app.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlelor.bestscore.MainActivity;

import app.res2.LayoutRes;
import app.res2.IdRes;
import app.res2.StyleRes;

import app.sort.SortPanel;

public final class InputDialog extends AlertDialog {
    public AppCompatButton cancelButton;
    public AppCompatButton confirmButton;
    public TextInputEditText inputField;
    public TextInputLayout inputLayout;
    public String message;
    /**
     * The panel that receives the entered name; while it is null, confirm does nothing and cancel
     * does not dismiss.
     */
    public SortPanel target;
    public TextView titleView;
    public String hint;
    public String initialText;
    /**
     * Set to plain text in the constructor and applied to the field by refresh.
     */
    public final int inputType;

    public InputDialog(MainActivity mainActivity) {
        super(mainActivity, StyleRes.customDialog);
        this.inputType = InputType.TYPE_CLASS_TEXT;
    }

    public final void refresh() {
        // A null or empty message hides the title view; otherwise the message is shown as the
        // title.
        if (this.message == null || this.message.length() == 0) {
            if (this.titleView != null) {
                this.titleView.setVisibility(View.GONE);
            }
        } else {
            if (this.titleView != null) {
                this.titleView.setText(this.message);
                this.titleView.setVisibility(View.VISIBLE);
            }
        }
        if (this.inputLayout != null) {
            // The hint is applied even when null.
            this.inputLayout.setHint(this.hint);
        }
        // With no initial text, refresh stops here, and the field keeps its current text and input
        // type.
        if (this.initialText == null || this.initialText.length() == 0) {
            return;
        }
        if (this.inputField != null) {
            this.inputField.setText(this.initialText);
        }
        if (this.inputField != null) {
            this.inputField.setInputType(this.inputType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_input);
        this.cancelButton = (AppCompatButton) findViewById(IdRes.dialog_cancel);
        this.confirmButton = (AppCompatButton) findViewById(IdRes.dialog_confirm);
        this.inputLayout = (TextInputLayout) findViewById(IdRes.trace_input_layout);
        this.inputField = (TextInputEditText) findViewById(IdRes.input);
        this.titleView = (TextView) findViewById(IdRes.input_title);
        // refresh runs only after all five views are found, so the first display already reflects
        // the fields.
        refresh();
        AppCompatButton confirmButton = this.confirmButton;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new InputDialogButtonListener(this, 0));
        }
        AppCompatButton cancelButton = this.cancelButton;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new InputDialogButtonListener(this, 1));
        }
        // let the soft keyboard show for the text field
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    @Override
    public void show() {
        super.show();
        // Re-running refresh after super.show writes initialText back into the field each time the
        // dialog opens, replacing any text typed earlier.
        refresh();
    }
}
