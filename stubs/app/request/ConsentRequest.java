package app.request;

/** Stand-in for the UMP ConsentRequestParameters and its builder. */
public final class ConsentRequest extends h6.e_2 {
    public ConsentRequest() {
    }

    public ConsentRequest(ConsentRequest builder) {
    }
}
