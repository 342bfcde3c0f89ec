package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModelStoreOwner: g(), its store. */
public interface r0_2 {
    q0_2 g();
}
