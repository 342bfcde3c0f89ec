package services;

/** Stand-in for the UMP SDK's form runtime factory. */
public final class RuntimeFactory {
    public RuntimeFactory(ValueSource context, ValueSource weakContext, ValueSource viewManager,
            ValueSource appId, ValueSource controller, ValueSource config) {
    }
}
