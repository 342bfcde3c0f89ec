package s2;

/** Stand-in for a Google services internal under this short name; no member is used. */
public class e_2 {
}
