package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads executors. */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondary = Executors.newSingleThreadExecutor();
}
