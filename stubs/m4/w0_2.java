package m4;

/** Stand-in for the UMP SDK's provider, also read as a_4. */
public interface w0_2 extends v0_2 {
    default Object a_4() {
        return create();
    }
}
