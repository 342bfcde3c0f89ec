package gms;

/** Stand-in for play-services-base's Api.AnyClient (not served). */
public interface AnyClient {
}
