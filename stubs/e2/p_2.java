package e2;

/** Stand-in for a lifecycle 2.5 factory type under this short name. */
public interface p_2 extends androidx.lifecycle.p0_2 {
}
