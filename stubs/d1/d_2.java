package d1;

/** Stand-in for lifecycle 2.5's MutableCreationExtras: starts with the values of another. */
public final class d_2 extends b_2 {
    public d_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
