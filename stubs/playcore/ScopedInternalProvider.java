package playcore;

/**
 * Stand-in for Play Core's scoped provider (not served): scopeOf() makes a provider that creates
 * once.
 */
public final class ScopedInternalProvider implements InternalProvider {
    private final InternalProvider source;
    private Object value;
    private boolean created;

    private ScopedInternalProvider(InternalProvider source) {
        this.source = source;
    }

    public static InternalProvider scopeOf(InternalProvider source) {
        return source instanceof ScopedInternalProvider ? source : new ScopedInternalProvider(source);
    }

    @Override
    public synchronized Object create() {
        if (!created) {
            value = source.create();
            created = true;
        }
        return value;
    }
}
