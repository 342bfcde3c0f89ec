/*
 * Builds a bottom sheet for choosing the night mode: light, dark or follow-system. createView
 * inflates the layout, looks up each required child in a fixed order and throws on the first one
 * that is missing. It then wraps the views in a binding, marks the option matching the current
 * default night mode, and wires each option to a MultiActionClickListener that saves the mode,
 * applies it and closes the sheet. The binding exists only from a successful createView until
 * onDestroyView clears it.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.IndexedClickListener;

import app.sheet.BaseSheetDialog;

import views.ViewFinder;

import databinding.BottomModeDialogBinding;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.res2.LayoutRes;
import app.res2.IdRes;

public final class BottomModeDialog extends BaseSheetDialog {
    public static final int defaultMode;
    /**
     * Non-null only between a successful createView and onDestroyView, so any reader of this field
     * must expect null outside that window.
     */
    public BottomModeDialogBinding binding;

    static {
        defaultMode = 0;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // Because attachToRoot is false, viewGroup only supplies layout parameters, and the
        // returned view is the layout's own root, which createView returns on success.
        View rootView = layoutInflater.inflate(LayoutRes.bottom_mode_dialog, viewGroup, false);

        // missingId holds the ID of the lookup being tried, since each later lookup assigns it
        // inline before calling findChild, so whichever check fails, the throw at the end names
        // that view.
        int missingId = IdRes.l1;
        View line1 = ViewFinder.findChild(rootView, missingId);
        if (line1 != null) {
            View line2 = ViewFinder.findChild(rootView, missingId = IdRes.l2);
            if (line2 != null) {

                // The cast runs before the null check, so a view with this ID but of another type
                // throws ClassCastException rather than the missing-view error.
                AppCompatImageView modeAuto = (AppCompatImageView) ViewFinder.findChild(rootView, missingId = IdRes.mode_auto);
                if (modeAuto != null) {

                    MaterialButton modeCancel = (MaterialButton) ViewFinder.findChild(rootView, missingId = IdRes.mode_cancel);
                    if (modeCancel != null) {

                        AppCompatImageView modeDark = (AppCompatImageView) ViewFinder.findChild(rootView, missingId = IdRes.mode_dark);
                        if (modeDark != null) {

                            AppCompatImageView modeLight = (AppCompatImageView) ViewFinder.findChild(rootView, missingId = IdRes.mode_light);
                            if (modeLight != null) {

                                TextView titleText = (TextView) ViewFinder.findChild(rootView, missingId = IdRes.t);
                                if (titleText != null) {

                                    TextView lightLabel = (TextView) ViewFinder.findChild(rootView, missingId = IdRes.t1);
                                    if (lightLabel != null) {

                                        TextView darkLabel = (TextView) ViewFinder.findChild(rootView, missingId = IdRes.t2);
                                        if (darkLabel != null) {

                                            TextView autoLabel = (TextView) ViewFinder.findChild(rootView, missingId = IdRes.t3);
                                            if (autoLabel != null) {

                                                // The layout's root must be a ConstraintLayout; the
                                                // binding keeps it together with all ten children
                                                // found above.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                this.binding = new BottomModeDialogBinding(root, line1, line2, modeAuto, modeCancel, modeDark, modeLight, titleText, lightLabel, darkLabel, autoLabel);

                                                // mark the current night mode; anything else counts as auto
                                                int mode = AppCompatDelegate.getDefaultNightMode();
                                                // The view is freshly inflated, so exactly one
                                                // option ends up selected. Mode 2 marks
                                                // modeDark, mode 1 marks
                                                // modeLight, and -1 marks
                                                // modeAuto.
                                                if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                                                    if (mode != AppCompatDelegate.MODE_NIGHT_NO) {
                                                        if (mode != AppCompatDelegate.MODE_NIGHT_YES) {
                                                            modeAuto.setSelected(true);
                                                        } else {
                                                            modeDark.setSelected(true);
                                                        }

                                                    } else {
                                                        modeLight.setSelected(true);

                                                    }

                                                } else {
                                                    modeAuto.setSelected(true);
                                                }

                                                // Each listener receives its own option first and
                                                // the other two after it, so it can select itself
                                                // and clear the rest. The last argument picks the
                                                // case: 0 for dark, 1 for light, 2 for auto. The
                                                // dialog is passed so the case can save the mode and
                                                // dismiss the sheet.
                                                modeDark.setOnClickListener(new MultiActionClickListener(modeDark, modeAuto, modeLight, this, 0));
                                                modeLight.setOnClickListener(new MultiActionClickListener(modeLight, modeAuto, modeDark, this, 1));
                                                modeAuto.setOnClickListener(new MultiActionClickListener(modeAuto, modeLight, modeDark, this, 2));

                                                // Cancel is handled by IndexedClickListener with
                                                // index 10, not by the mode listener.
                                                modeCancel.setOnClickListener(new IndexedClickListener(10, this));


                                                return root;
                                            } else {
                                                // Each else branch re-stores the ID that the failed
                                                // lookup already put in missingId; the t2 lookup has
                                                // no else, but it still reaches the throw with
                                                // missingId equal to t2.
                                                missingId = IdRes.t3;
                                            }

                                        }

                                    } else {
                                        missingId = IdRes.t1;
                                    }


                                } else {
                                    missingId = IdRes.t;

                                }

                            } else {
                                missingId = IdRes.mode_light;

                            }

                        } else {
                            missingId = IdRes.mode_dark;

                        }

                    } else {
                        missingId = IdRes.mode_cancel;

                    }

                } else {
                    missingId = IdRes.mode_auto;

                }

            } else {
                missingId = IdRes.l2;

            }

        } else {
            missingId = IdRes.l1;

        }

        // This is reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name, so a missing mode_dark ends the message with ":id/mode_dark".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clearing the binding after super.onDestroyView stops the dialog from holding on to the
        // destroyed views.
        this.binding = null;

    }
}
