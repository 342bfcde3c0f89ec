package appupdate;

/** Stand-in for Play Core's internal provider (not served), also read through get. */
public interface UpdateProvider {
    Object create();

    default Object get() {
        return create();
    }
}
