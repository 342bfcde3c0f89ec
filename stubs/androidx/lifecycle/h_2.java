package androidx.lifecycle;

/** Stand-in for lifecycle 2.5's HasDefaultViewModelProviderFactory: e(), its creation extras. */
public interface h_2 {
    d1.b_2 e();
}
