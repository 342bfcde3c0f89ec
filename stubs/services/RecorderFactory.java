package services;

/** Stand-in for the UMP SDK's impression recorder factory. */
public final class RecorderFactory {
    public RecorderFactory(ValueSource weakContext, RuntimeFactory runtime) {
    }
}
