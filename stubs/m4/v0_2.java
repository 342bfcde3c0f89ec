package m4;

/** Stand-in for the UMP SDK's provider. */
public interface v0_2 {
    Object create();
}
