/*
 * Builds Room's schema for MyDatabase from one static description, TABLES. createAllTables turns
 * each entry into a CREATE TABLE statement and records the identity hash. dropAllTables removes
 * the same tables. onValidateSchema rebuilds the expected TableInfo from the same entries and
 * compares it with what the file holds. Because creation and validation read one array, a column
 * added there is both created and expected; the lifecycle hooks forward to the database's
 * registered callbacks.
 */
package tracks;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.project.videomusicplayer.data_source.MyDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's open-helper delegate of MyDatabase (kind 1): creates, drops and checks the four tables of
 * the entities and runs the database's callbacks when the file is created or opened.
 */
public final class TrackGroupList extends RoomOpenHelper.Delegate {
    /**
     * Supplies the callback list that the lifecycle hooks walk, and the opened step that onOpen
     * runs first.
     */
    public final MyDatabase_Impl database;
    public final int kind;

    /** Each table: its name, its entity, then per column name, SQL type, NOT NULL and position in the primary key. */
    private static final Object[][] TABLES = {
            {"videosTable", "com.project.videomusicplayer.models.VideosModel", new String[][]{
                    {"name", "TEXT", "1", "0"}, {"size", "TEXT", "1", "0"}, {"resolution", "TEXT", "1", "0"},
                    {"thumbnail", "TEXT", "1", "0"}, {"duration", "TEXT", "1", "0"}, {"path", "TEXT", "1", "0"},
                    {"id", "INTEGER", "1", "1"}, {"isFav", "INTEGER", "1", "0"}, {"isRecent", "INTEGER", "1", "0"},
                    {"lastDuration", "INTEGER", "1", "0"}, {"totalDuration", "INTEGER", "1", "0"}, {"type", "TEXT", "1", "0"},
                    {"uri", "TEXT", "0", "0"}, {"actualPath", "TEXT", "1", "0"}, {"parentId", "INTEGER", "1", "0"},
                    {"folderIndex", "INTEGER", "1", "0"}, {"date", "INTEGER", "0", "0"}, {"videoCount", "INTEGER", "1", "0"}}},
            {"vaultTable", "com.project.videomusicplayer.models.VaultModel", new String[][]{
                    {"name", "TEXT", "1", "0"}, {"size", "TEXT", "1", "0"}, {"resolution", "TEXT", "1", "0"},
                    {"thumbnail", "TEXT", "1", "0"}, {"duration", "TEXT", "1", "0"}, {"path", "TEXT", "1", "0"},
                    {"actualPath", "TEXT", "1", "0"}, {"id", "INTEGER", "1", "1"}, {"isFav", "INTEGER", "1", "0"},
                    {"isRecent", "INTEGER", "1", "0"}, {"lastDuration", "INTEGER", "1", "0"}, {"totalDuration", "INTEGER", "1", "0"},
                    {"type", "TEXT", "1", "0"}, {"uri", "TEXT", "0", "0"}}},
            {"parentPlaylistModel", "com.project.videomusicplayer.models.ParentPlaylistModel", new String[][]{
                    {"name", "TEXT", "1", "0"}, {"size", "TEXT", "1", "0"}, {"resolution", "TEXT", "1", "0"},
                    {"thumbnail", "TEXT", "1", "0"}, {"id", "INTEGER", "1", "1"}, {"type", "TEXT", "1", "0"},
                    {"lastModified", "INTEGER", "1", "0"}}},
            {"videosTableForPlayList", "com.project.videomusicplayer.models.VideosModelForPlayList", new String[][]{
                    {"name", "TEXT", "1", "0"}, {"size", "TEXT", "1", "0"}, {"resolution", "TEXT", "1", "0"},
                    {"thumbnail", "TEXT", "1", "0"}, {"duration", "TEXT", "1", "0"}, {"path", "TEXT", "1", "0"},
                    {"id", "INTEGER", "1", "1"}, {"parentId", "INTEGER", "1", "0"}, {"isFav", "INTEGER", "1", "0"},
                    {"isRecent", "INTEGER", "1", "0"}, {"lastDuration", "INTEGER", "1", "0"}, {"totalDuration", "INTEGER", "1", "0"},
                    {"type", "TEXT", "1", "0"}, {"uri", "TEXT", "0", "0"}, {"actualPath", "TEXT", "1", "0"},
                    {"currentIndex", "INTEGER", "1", "0"}}},
    };

    /** The vault keeps the ids it is given; the other tables number their rows (the DAO binds id 0 as null). */
    private static final String KEPT_ID_TABLE = "vaultTable";

    /**
     * The version is handed up to RoomOpenHelper.Delegate as the schema's version.
     */
    public TrackGroupList(MyDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            // IF NOT EXISTS leaves a table that is already in the file as it is.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            // Only the non-vault tables get an inline AUTOINCREMENT key; the vault instead closes
            // with a table-level key, e.g. "`uri` TEXT, PRIMARY KEY(`id`))".
            boolean autoId = !KEPT_ID_TABLE.equals(table[0]);
            String[][] columns = (String[][]) table[2];
            for (int i = 0; i < columns.length; i++) {
                String[] column = columns[i];
                // Columns are joined with ", " and nothing before the first, e.g. "(`name` TEXT
                // NOT NULL, `size` TEXT NOT NULL, ...".
                sql.append(i == 0 ? "" : ", ").append('`').append(column[0]).append("` ").append(column[1]);
                // A nonzero key position marks the id column; for videosTable this gives "`id`
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", with the key clause before NOT
                // NULL.
                if (autoId && !column[3].equals("0")) {
                    sql.append(" PRIMARY KEY AUTOINCREMENT");
                }
                // A "0" leaves the column nullable, as with uri in every table and date in
                // videosTable.
                if (column[2].equals("1")) {
                    sql.append(" NOT NULL");
                }
            }
            db.execSQL(sql.append(autoId ? ")" : ", PRIMARY KEY(`id`))").toString());
        }
        // Room's master table holds one row, at id 42, carrying this schema's identity hash;
        // INSERT OR REPLACE rewrites it on each create.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11f8dfd2c77f341e576bc453ef3095be')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            // Tables are dropped in TABLES order, and none declares a foreign key on another.
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // A null list is skipped; otherwise each callback hears of the destructive migration only
        // after every table is gone.
        List callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database handles the open first; the callbacks then run in list order.
        this.database.opened(db);
        List callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Before a migration, Room's helper removes the triggers that keep FTS tables in sync.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Compares each table in the file with its entity; the first difference fails the open. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            for (String[] column : (String[][]) table[2]) {
                // Columns are keyed by name, so their order in TABLES does not matter here. The
                // third field becomes notNull and the fourth the primary-key position, and no
                // default value is expected.
                columns.put(column[0], new TableInfo.Column(column[0], column[1], column[2].equals("1"),
                        Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            String name = (String) table[0];
            // No foreign keys or indices are expected for these tables.
            TableInfo expected = new TableInfo(name, columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo existing = TableInfo.read(db, name);
            if (!expected.equals(existing)) {
                // The message names the table and its entity, then both descriptions, e.g.
                // "videosTable(com.project.videomusicplayer.models.VideosModel).\n Expected:...";
                // tables after the first mismatch are not checked.
                return new RoomOpenHelper.ValidationResult(false, name + "(" + table[1] + ").\n Expected:\n"
                        + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
