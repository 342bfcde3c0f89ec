package work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for WorkManager's SystemIdInfo delete statement (not served). */
public final class SystemIdInfoDeletionStatement extends SharedSQLiteStatement {
    public SystemIdInfoDeletionStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
