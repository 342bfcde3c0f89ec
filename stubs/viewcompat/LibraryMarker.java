package viewcompat;

/** Stand-in for a library interface that MultiTypeHolder implements; no member is called. */
public interface LibraryMarker {
}
