package n2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for WorkManager's SystemIdInfo delete statement (not served). */
public final class f_2 extends SharedSQLiteStatement {
    public f_2(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
