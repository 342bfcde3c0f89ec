package h6;

/** Stand-in for the UMP ConsentRequestParameters. */
public class e_2 {
}
