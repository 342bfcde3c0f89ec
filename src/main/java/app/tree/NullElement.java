package app.tree;

/**
 * The null element. {@link #INSTANCE} is the shared instance.
 */
public final class NullElement extends Element {

    public static final NullElement INSTANCE = new NullElement();

    @Override
    public final boolean equals(Object o) {
        // Every NullElement is equal to every other one, not just INSTANCE.
        return o instanceof NullElement;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all instances consistent with equals.
        return NullElement.class.hashCode();
    }

}
