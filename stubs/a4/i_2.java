package a4;

/** Stand-in for play-services-base's Api.AnyClient (not served). */
public interface i_2 {
}
