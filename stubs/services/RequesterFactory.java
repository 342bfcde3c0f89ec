package services;

/** Stand-in for the UMP SDK's provider of the consent requester (not served). */
public interface RequesterFactory extends ProvidingFactory {
}
