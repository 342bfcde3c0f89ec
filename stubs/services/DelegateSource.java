package services;

/** Stand-in for the UMP SDK's provider bound later to its delegate. */
public final class DelegateSource implements ValueSource {
    public ValueSource delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
