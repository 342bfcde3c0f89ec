package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModel, whose clear() is package-private: a() clears it. */
public class o0_2 {
    public void a() {
    }
}
