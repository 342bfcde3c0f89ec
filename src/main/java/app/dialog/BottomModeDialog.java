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

import com.google.android.gms.internal.ads.n8;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.res2.LayoutRes;
import app.res2.StringRes;

/**
 * Bottom sheet for choosing the night mode. binding is only set between createView and
 * onDestroyView.
 */
public final class BottomModeDialog extends BaseSheetDialog {
    public static final int defaultMode;
    public n8 binding;

    static {
        defaultMode = 0;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // Every lookup below must succeed. missingId always holds the id of the last lookup, so
        // the exception names the first view that was not found.
        View inflate = layoutInflater.inflate(LayoutRes.bottom_mode_dialog, viewGroup, false);

        int missingId = StringRes.l1;
        View line1 = ViewFinder.findChild(inflate, missingId);
        if (line1 != null) {
            View line2 = ViewFinder.findChild(inflate, missingId = StringRes.l2);
            if (line2 != null) {

                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(inflate, missingId = StringRes.mode_auto);
                if (appCompatImageView != null) {

                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChild(inflate, missingId = StringRes.mode_cancel);
                    if (materialButton != null) {

                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(inflate, missingId = StringRes.mode_dark);
                        if (appCompatImageView2 != null) {

                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChild(inflate, missingId = StringRes.mode_light);
                            if (appCompatImageView3 != null) {

                                TextView textView = (TextView) ViewFinder.findChild(inflate, missingId = StringRes.t);
                                if (textView != null) {

                                    TextView textView2 = (TextView) ViewFinder.findChild(inflate, missingId = StringRes.t1);
                                    if (textView2 != null) {

                                        TextView textView3 = (TextView) ViewFinder.findChild(inflate, missingId = StringRes.t2);
                                        if (textView3 != null) {

                                            TextView textView4 = (TextView) ViewFinder.findChild(inflate, missingId = StringRes.t3);
                                            if (textView4 != null) {

                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new n8(root, line1, line2, appCompatImageView, materialButton, appCompatImageView2, appCompatImageView3, textView, textView2, textView3, textView4);

                                                n8 binding = this.binding;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) binding.q;

                                                n8 binding2 = this.binding;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) binding2.r;

                                                n8 binding3 = this.binding;
                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) binding3.o;

                                                // mark the current night mode; anything else counts as auto
                                                int mode = AppCompatDelegate.getDefaultNightMode();
                                                // The view is freshly inflated, so exactly one
                                                // option ends up selected. Mode 2 marks
                                                // appCompatImageView4, mode 1 marks
                                                // appCompatImageView5, and -1 marks
                                                // appCompatImageView6.
                                                if (mode != -1) {
                                                    if (mode != 1) {
                                                        if (mode != 2) {
                                                            appCompatImageView6.setSelected(true);
                                                        } else {
                                                            appCompatImageView4.setSelected(true);
                                                        }

                                                    } else {
                                                        appCompatImageView5.setSelected(true);

                                                    }

                                                } else {
                                                    appCompatImageView6.setSelected(true);
                                                }

                                                // Each listener gets the clicked view first and the
                                                // two others next, which it unselects. Its index
                                                // picks the mode stored: 0 stores 2, 1 stores 1 and
                                                // 2 stores -1. This matches the initial marking
                                                // above.
                                                appCompatImageView4.setOnClickListener(new MultiActionClickListener(appCompatImageView4, appCompatImageView6, appCompatImageView5, this, 0));
                                                appCompatImageView5.setOnClickListener(new MultiActionClickListener(appCompatImageView5, appCompatImageView6, appCompatImageView4, this, 1));
                                                appCompatImageView6.setOnClickListener(new MultiActionClickListener(appCompatImageView6, appCompatImageView5, appCompatImageView4, this, 2));

                                                n8 binding4 = this.binding;
                                                ((MaterialButton) binding4.p).setOnClickListener(new IndexedClickListener(10, this));


                                                return root;
                                            } else {
                                                missingId = StringRes.t3;
                                            }

                                        }

                                    } else {
                                        missingId = StringRes.t1;
                                    }


                                } else {
                                    missingId = StringRes.t;

                                }

                            } else {
                                missingId = StringRes.mode_light;

                            }

                        } else {
                            missingId = StringRes.mode_dark;

                        }

                    } else {
                        missingId = StringRes.mode_cancel;

                    }

                } else {
                    missingId = StringRes.mode_auto;

                }

            } else {
                missingId = StringRes.l2;

            }

        } else {
            missingId = StringRes.l1;

        }

        // Reached only when a lookup returned null. getResourceName gives the readable id name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops the views after they are destroyed. Anything using binding later finds null.
        this.binding = null;

    }
}
