package c4;

/** Stand-in for a Google services internal under this short name; no member is used. */
public class b_2 {
}
