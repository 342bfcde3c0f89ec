package e6;

/** Stand-in for Play Core's internal provider (not served). */
public interface o_2 {
    Object create();
}
