package services;

/** Stand-in for the UMP SDK's form-controller factory. */
public final class FormControllerFactory implements Factory {
    public FormControllerFactory(ValueSource context, ValueSource eventSink, ValueSource weakContext, ValueSource config,
            ValueSource form, Object recorder) {
    }

    @Override
    public Object create() {
        return new FormController();
    }
}
