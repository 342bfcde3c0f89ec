package q4;

/** Stand-in for the Play Core TaskCompletionSource: a is its task. */
public final class f_2 {
    public final m_2 a = new m_2();
}
