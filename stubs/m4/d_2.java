package m4;

/** Stand-in for a UMP SDK value built from its component (not served). */
public final class d_2 {
    public final c_2 component;

    public d_2(c_2 component) {
        this.component = component;
    }
}
