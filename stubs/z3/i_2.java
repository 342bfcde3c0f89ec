package z3;

/**
 * Stand-in for play-services-base's RemoteCall (not served): one call on a connected client, whose
 * result goes to the task source.
 */
public interface i_2 {
    void sendRequest(a4.i_2 client, Object callback);
}
