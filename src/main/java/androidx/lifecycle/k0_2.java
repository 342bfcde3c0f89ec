package androidx.lifecycle;

import androidx.activity.ComponentActivity;

import app.model.ConsentViewModel;
import kotlin.jvm.functions.Function0;

/** Kind 3: makes the activity's consent view model (the initializer of BaseActivity.viewModelLazy). */
public final class k0_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public k0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = (ComponentActivity) target;
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(ConsentViewModel.class);
    }
}
