package m4;

/** Stand-in for the UMP SDK's provider (not served). */
public interface e1_2 extends w0_2 {
}
