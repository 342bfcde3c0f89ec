package m4;

/** Stand-in for the UMP SDK's provider (not served). */
public interface u0_2 {
    Object create();
}
