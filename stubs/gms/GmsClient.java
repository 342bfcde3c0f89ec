package gms;

/** Stand-in for play-services-base's GmsClient (not served): getService() is its connected service. */
public abstract class GmsClient implements AnyClient {
    public abstract Object getService();
}
