package w4;

/** Stand-in for a material callback interface under this short name; no member is called. */
public interface a_2 {
}
