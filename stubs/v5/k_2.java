package v5;

/** Stand-in for Play Core's app-update service binding (not served). */
public class k_2 {
}
