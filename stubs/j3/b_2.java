package j3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads background executor (not served): b. */
public final class b_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
