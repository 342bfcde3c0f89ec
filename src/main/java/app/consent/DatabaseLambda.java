package app.consent;

import coroutines.CompletedFailure;
import coroutines.DeferredResult;
import coroutines.IncompleteState;
import coroutines.JobBase;

import java.util.concurrent.CancellationException;

import results.EmptyResult;

import futures.BaseFuture;
import futures.DelegateFuture;
import futures.Failure;
import futures.FutureCompleter;
import futures.GuardedFuture;

import app.function.UnaryFunction;

import lambdas.BaseLambda;

import persistence.DatabaseTask;

import services.Checks;

import sqlite.Database;

import states.StateUtils;

/**
 * Behaviour depends on kind: 0 settles a FutureCompleter from a finished job, 1 executes SQL with
 * bind arguments, and any other kind runs a DatabaseTask.
 */
public final class DatabaseLambda extends BaseLambda implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DatabaseLambda(Object target, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object completed) {
        try {
            // Kind 0 settles the completer from a finished job; other kinds act on a database.
            if (kind != 0) {
                return runOnDatabase((Database) completed);
            }
            Throwable cause = (Throwable) completed;
            if (cause != null) {
                // A cancelled job cancels the future and allows interruption.
                if (cause instanceof CancellationException) {
                    FutureCompleter state = (FutureCompleter) this.target;
                    // Marked as attempted before the attempt, whether or not it succeeds.
                    state.attemptedSetting = true;
                    GuardedFuture callbackHolder = state.future;
                    boolean winner0 = false;
                    if (callbackHolder != null && callbackHolder.delegate.cancel(true)) {
                        winner0 = true;
                    }
                    // Only the call that actually settled the future clears the completer's
                    // references; a losing call leaves them intact.
                    if (winner0) {
                        state.tag = null;
                        state.future = null;
                        state.cancellationFuture = null;
                    }
                } else {
                    FutureCompleter state = (FutureCompleter) this.target;
                    state.attemptedSetting = true;
                    GuardedFuture callbackHolder = state.future;
                    boolean winner1 = false;
                    if (callbackHolder != null) {
                        DelegateFuture future = callbackHolder.delegate;
                        future.getClass();
                        Failure failure = new Failure(cause);
                        // Compare-and-set from null means only the first completion wins; later
                        // ones are ignored.
                        boolean won = BaseFuture.ATOMIC_HELPER.casValue(future, null, failure);
                        if (won) {
                            BaseFuture.complete(future);
                        }
                        winner1 = won;
                    }
                    if (winner1) {
                        state.tag = null;
                        state.future = null;
                        state.cancellationFuture = null;
                    }
                }
            } else {
                FutureCompleter state = (FutureCompleter) this.target;
                Object result = ((JobBase) (DeferredResult) this.payload).getState();
                // A successful completion requires the job to be finished; an incomplete state is
                // an error.
                if (!(!(result instanceof IncompleteState))) {
                    throw new IllegalStateException("This job has not completed yet".toString());
                }
                if (result instanceof CompletedFailure) {
                    // The job's own failure reaches the caller unchanged through the catch below.
                    throw ((CompletedFailure) result).cause;
                }
                Object value = StateUtils.unbox(result);
                state.attemptedSetting = true;
                GuardedFuture callbackHolder = state.future;
                boolean winner2 = false;
                if (callbackHolder != null) {
                    DelegateFuture future = callbackHolder.delegate;
                    future.getClass();
                    Object val = value;
                    // Null is stored as NULL_VALUE because a null slot means "not yet set", which
                    // the compare-and-set from null relies on.
                    if (value == null) {
                        val = BaseFuture.NULL_VALUE;
                    }
                    boolean won = BaseFuture.ATOMIC_HELPER.casValue(future, null, val);
                    if (won) {
                        BaseFuture.complete(future);
                    }
                    winner2 = won;
                }
                if (winner2) {
                    state.tag = null;
                    state.future = null;
                    state.cancellationFuture = null;
                }
            }
            return EmptyResult.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw sneakyThrow(th);
        }
    }

    public final Object runOnDatabase(Database db) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 1:
                Checks.requireNotNull(db, "db");
                // Here target is the SQL text and payload holds its bind arguments.
                db.execute((String) target, (Object[]) payload);
                return null;
            default:
                {
                    Checks.requireNotNull(db, "db");
                    DatabaseTask task = (DatabaseTask) target;
                    task.getClass();
                    db.query(null);
                    task.getClass();
                    // Always ends with a NullPointerException.
                    throw null;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
