package m0;

/**
 * Stand-in for a merged Google SDK task; kind 3 is the UMP consent-information update
 * (requester, activity, parameters, success listener, failure listener): consent is obtained, so
 * it reports success on the main thread. Other kinds do nothing.
 */
public class h1_2 implements Runnable {
    public final Object a, b, c, d, e;
    public final int kind;

    public h1_2(Object a, Object b, Object c, Object d, Object e, int kind, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            services.OnConsentInfoUpdateSuccessListener success = (services.OnConsentInfoUpdateSuccessListener) d;
            services.MainThread.handler.post(success::onConsentInfoUpdateSuccess);
        }
    }
}
