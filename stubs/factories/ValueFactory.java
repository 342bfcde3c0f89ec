package factories;

import services.ValueSource;

/** Stand-in for the UMP SDK's instance factory: provides the value it was made with. */
public final class ValueFactory implements ValueSource {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
