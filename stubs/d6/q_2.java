package d6;

/** Stand-in for a Play Core component built from three scoped providers (not served). */
public final class q_2 {
    public final e6.o_2 a;
    public final e6.o_2 b;
    public final e6.o_2 c;

    public q_2(e6.o_2 a, e6.o_2 b, e6.o_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
