package d1;

/** Stand-in for lifecycle 2.5's CreationExtras.Empty: b, the one instance. */
public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
