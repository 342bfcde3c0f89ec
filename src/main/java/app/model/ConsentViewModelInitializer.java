/*
 * Builds, on invoke, the ConsentViewModel scoped to the given activity through the Android
 * view-model factory. ViewModelProvider hands back the instance already in the activity's store on
 * later calls, so repeated invokes share one view model.
 */
package app.model;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Kind 3: makes the activity's consent view model (the initializer of BaseActivity.viewModelLazy). */
public final class ConsentViewModelInitializer implements Function0<Object> {
    public final int kind;
    public final Object activity;

    public ConsentViewModelInitializer(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = (ComponentActivity) this.activity;
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(ConsentViewModel.class);
    }
}
