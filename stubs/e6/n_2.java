package e6;

/** Stand-in for Play Core's scoped provider (not served): b() makes a provider that creates once. */
public final class n_2 implements o_2 {
    private final o_2 source;
    private Object value;
    private boolean created;

    private n_2(o_2 source) {
        this.source = source;
    }

    public static o_2 b(o_2 source) {
        return source instanceof n_2 ? source : new n_2(source);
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
