/*
 * Serves Room's open-helper callbacks for one of three single-table databases, choosing table name
 * and columns by kind. Room calls createAllTables on a new file, dropAllTables on a destructive
 * migration, and onValidateSchema to compare the live table with the expected columns. onCreate
 * and onOpen forward to the callbacks that the Host provides. The DDL in createAllTables and the
 * column map in onValidateSchema must describe the same table, or validation rejects the database.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's open-helper delegate of the three game databases, picked by kind: 1 game_sort_top,
 * 2 game_sort, 3 history. Each table has the columns of its bean or record.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database side of the delegate: the steps that need RoomDatabase's protected members.
     */
    public interface Host {
        /** Keeps the opened database and starts the invalidation tracker on it. */
        void onOpenDatabase(SupportSQLiteDatabase db);

        /**
         * May come back as null; every caller checks for that before looping.
         */
        List<? extends RoomDatabase.Callback> callbacks();
    }

    public final Host database;
    /**
     * Expected to be 1, 2 or 3; tableName maps every value other than 1 and 2 to history.
     */
    public final int kind;

    /**
     * Room compares version with the one stored in the file to decide whether to create, migrate
     * or rebuild.
     */
    public OpenHelperDelegate(final Host database, final int version, final int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    private String tableName() {
        // For example, kind 2 gives game_sort.
        return kind == 1 ? "game_sort_top" : kind == 2 ? "game_sort" : "history";
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        // history is keyed on an autoincrement integer; the two ranking tables are keyed on a text
        // id.
        if (kind == 3) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `score` INTEGER NOT NULL, `usedTime` INTEGER NOT NULL, `pendingValue` INTEGER NOT NULL, `stepScores` TEXT, `steps` TEXT)");
        } else {
            // GameSortTopBean keeps the score as a String, GameSortBean as a long.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + tableName() + "` (`id` TEXT NOT NULL, `nickname` TEXT, `time` INTEGER NOT NULL, `score` " + (kind == 1 ? "TEXT" : "INTEGER") + " NOT NULL, `sortId` INTEGER NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only this kind's table, then notifies the callbacks that a destructive migration
        // happened; Room then rebuilds the table through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `" + tableName() + "`");
        final List<? extends RoomDatabase.Callback> _callbacks = database.callbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so callbacks can seed rows into the
        // table that now exists.
        final List<? extends RoomDatabase.Callback> _callbacks = database.callbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        // The host gets the database first, so it is kept and tracked before any callback's onOpen
        // runs against it.
        database.onOpenDatabase(db);
        final List<? extends RoomDatabase.Callback> _callbacks = database.callbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(final SupportSQLiteDatabase db) {
        // A standard Room step that removes full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(final SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each column is described by name, type, not-null flag, primary-key position (1 for the
        // key, 0 otherwise) and no default.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
        if (kind == 3) {
            _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("usedTime", new TableInfo.Column("usedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("pendingValue", new TableInfo.Column("pendingValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The two list columns are nullable TEXT, matching the DDL, where they lack NOT NULL.
            _columns.put("stepScores", new TableInfo.Column("stepScores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("steps", new TableInfo.Column("steps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        } else {
            _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Must match the kind-dependent score type in the DDL: TEXT for game_sort_top, INTEGER
            // for game_sort.
            _columns.put("score", new TableInfo.Column("score", kind == 1 ? "TEXT" : "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columns.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Empty foreign-key and index sets are expected, so the live table passes only if it has
        // neither.
        final TableInfo _info = new TableInfo(tableName(), _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's actual columns and keys from the open database.
        final TableInfo _existing = TableInfo.read(db, tableName());
        if (!_info.equals(_existing)) {
            // A false result makes Room fail the open, with this message putting the expected and
            // found schemas side by side.
            return new RoomOpenHelper.ValidationResult(false, tableName() + "(" + tableName() + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
