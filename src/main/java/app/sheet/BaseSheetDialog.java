/*
 * Subclasses only supply createView, which onCreateView calls with the inflater and container
 * while the saved state is dropped. getHostContext and dismissSheet pass straight to getContext
 * and dismiss.
 */
package app.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's bottom sheets: a BottomSheetDialogFragment whose content createView makes.
 */
public abstract class BaseSheetDialog extends BottomSheetDialogFragment {

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /**
     * getContext returns null while the fragment is not attached, so callers must allow for null.
     */
    public final Context getHostContext() {
        return getContext();
    }

    public final void dismissSheet() {
        dismiss();
    }
}
