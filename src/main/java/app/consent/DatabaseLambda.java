package app.consent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

/**
 * Behaviour depends on kind: 0 settles a FutureCompleter from a finished job, 1 executes SQL with
 * bind arguments, and any other kind runs a DatabaseTask.
 */
public final class DatabaseLambda extends Lambda implements Function1 {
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
                return runOnDatabase((SupportSQLiteDatabase) completed);
            }
            Throwable cause = (Throwable) completed;
            if (cause != null) {
                // A cancelled job cancels the future and allows interruption.
                if (cause instanceof CancellationException) {
                    ((CallbackToFutureAdapter.Completer) this.target).setCancelled();
                } else {
                    ((CallbackToFutureAdapter.Completer) this.target).setException(cause);
                }
            } else {
                // A successful completion requires the job to be finished; an incomplete state is
                // an error, and the job's own failure reaches the caller unchanged through the
                // catch below.
                ((CallbackToFutureAdapter.Completer) this.target).set(((Deferred) this.payload).getCompleted());
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw sneakyThrow(th);
        }
    }

    public final Object runOnDatabase(SupportSQLiteDatabase db) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(db, "db");
                // Here target is the SQL text and payload holds its bind arguments.
                db.execSQL((String) target, (Object[]) payload);
                return null;
            default:
                {
                    Intrinsics.checkNotNullParameter(db, "db");
                    Function1 task = (Function1) target;
                    task.getClass();
                    db.query((String) null);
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
