package n2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for WorkManager's SystemIdInfo insertion adapter (not served). */
public final class b_2 extends EntityInsertionAdapter<e_2> {
    public b_2(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, e_2 entity) {
        if (entity.a == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.a);
        }
        statement.bindLong(2, entity.b);
    }
}
