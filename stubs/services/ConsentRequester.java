package services;

import java.util.concurrent.Executor;

/** Stand-in for the UMP consent requester under its short name; requestExecutor is its executor. */
public final class ConsentRequester extends app.consentinfo.ConsentInfoClient {
    public final Executor requestExecutor = executor;
}
