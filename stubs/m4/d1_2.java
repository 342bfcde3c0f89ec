package m4;

import java.util.concurrent.Executor;

/** Stand-in for the UMP consent requester under its short name; c is its executor. */
public final class d1_2 extends app.consentinfo.ConsentInfoClient {
    public final Executor c = executor;
}
