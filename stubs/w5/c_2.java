package w5;

/** Stand-in for Play Core's internal provider (not served), also read as a_4. */
public interface c_2 {
    Object create();

    default Object a_4() {
        return create();
    }
}
