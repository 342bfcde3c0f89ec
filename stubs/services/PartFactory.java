package services;

/** Stand-in for the UMP SDK's provider (not served). */
public interface PartFactory {
    Object create();
}
