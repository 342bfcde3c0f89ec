package androidx.appcompat.widget;

import services.FormController;
import services.ValueSource;

/** Stand-in for the UMP SDK's form-controller factory (its short name sits in this package). */
public final class w_2 implements services.Factory {
    public w_2(ValueSource context, ValueSource eventSink, ValueSource weakContext, ValueSource config,
            ValueSource form, Object recorder) {
    }

    @Override
    public Object create() {
        return new FormController();
    }
}
