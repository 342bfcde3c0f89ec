package playcore;

/** Stand-in for Play Core's internal provider (not served). */
public interface InternalProvider {
    Object create();
}
