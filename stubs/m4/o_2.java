package m4;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the UMP consent-form manager: d is the loaded form, b its executor, c the form source. */
public final class o_2 extends services.FormManager {
    public final AtomicReference<k_2> d = new AtomicReference<>(new k_2());
    public final AtomicReference<Object> c = new AtomicReference<>(d);
    public final Executor b = e0_2.a::post;
}
