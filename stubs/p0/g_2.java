package p0;

/** Stand-in for a library interface under this short name; no member is called. */
public interface g_2 {
}
