package services;

/** Stand-in for a UMP SDK value built from its component (not served). */
public final class ComponentValue {
    public final ProcessComponent component;

    public ComponentValue(ProcessComponent component) {
        this.component = component;
    }
}
