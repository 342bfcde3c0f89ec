package work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for WorkManager's SystemIdInfo insertion adapter (not served). */
public final class SystemIdInfoInsertionAdapter extends EntityInsertionAdapter<SystemIdInfo> {
    public SystemIdInfoInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SystemIdInfo entity) {
        if (entity.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.workSpecId);
        }
        statement.bindLong(2, entity.systemId);
    }
}
