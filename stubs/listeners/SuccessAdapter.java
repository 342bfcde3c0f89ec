package listeners;

import kotlin.jvm.functions.Function1;

/** Stand-in for the OnSuccessListener that wraps a Kotlin lambda. */
public final class SuccessAdapter {
    public final Function1 function;

    public SuccessAdapter(Function1 function) {
        this.function = function;
    }

    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
