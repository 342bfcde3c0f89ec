package d1;

/** Stand-in for a lifecycle 2.5 factory type under this short name. */
public interface c_2 extends androidx.lifecycle.p0_2 {
}
