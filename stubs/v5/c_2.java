package v5;

/** Stand-in for Play Core's app-update listener registry (not served). */
public class c_2 {
}
