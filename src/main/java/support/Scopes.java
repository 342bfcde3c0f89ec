/*
 * Hands out a new main-thread coroutine scope on every call, so each caller owns its scope and is
 * the one to cancel it.
 */
package support;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The scope the game screen starts its background refreshes in. They switch to the IO
 * dispatcher for their requests themselves and touch views afterwards, so the scope runs on the
 * main thread.
 */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope background() {
        return CoroutineScopeKt.MainScope();
    }
}
