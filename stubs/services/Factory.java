package services;

/** Stand-in for the UMP SDK's provider. */
public interface Factory {
    Object create();
}
