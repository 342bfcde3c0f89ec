package app.request;

/** Stand-in for the UMP ConsentRequestParameters and its builder. */
public final class ConsentRequest extends services.ConsentRequestParameters {
    public ConsentRequest() {
    }

    public ConsentRequest(ConsentRequest builder) {
    }
}
