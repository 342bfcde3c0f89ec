package gms;

/**
 * Stand-in for play-services-base's RemoteCall (not served): one call on a connected client, whose
 * result goes to the task source.
 */
public interface RemoteCall {
    void sendRequest(AnyClient client, Object callback);
}
