/*
 * Defines the Room schema of the app database at version 1. It creates and drops three tables,
 * checks an opened database against the expected columns, and passes lifecycle events to callbacks
 * registered on the AppDatabase_Impl it holds. The Room open helper calls these hooks:
 * createAllTables then onCreate for a new file, onPreMigrate and onValidateSchema around a version
 * change, and onOpen when the database is opened. The callback lists are read through static
 * accessors on AppDatabase_Impl and may be null, and every loop here checks for that before
 * iterating.
 */
package app.data.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.wa.livewallpaper.wallpaper.data.local.room.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database instance whose callback lists and stored database reference the hooks below read
     * and update.
     */
    public final AppDatabase_Impl a;

    public AppDatabaseOpenHelperDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Passes 1 as the schema version that Room compares with the version stored in the
        // database file.
        super(1);
        this.a = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `code` TEXT, `isSelected` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteUI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DownloadUI` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL)");
        // Room's bookkeeping table holds the schema identity hash under a fixed id, so INSERT OR
        // REPLACE keeps it a single row if creation runs again.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7759e0bef009fefbe068b723463d3c66')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `language_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FavoriteUI`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DownloadUI`");
        // Only the three app tables are dropped and room_master_table stays. After that, each
        // registered callback is told of the destructive migration and gets the same database
        // handle.
        List mCallbacks = AppDatabase_Impl.getMCallbacks(this.a);
        if (mCallbacks != null) {
            Iterator it = mCallbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List mCallbacks = AppDatabase_Impl.getMCallbacksOnCreate(this.a);
        if (mCallbacks != null) {
            Iterator it = mCallbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The instance stores the open database first, so it already holds it when the
        // invalidation tracker is set up and when the onOpen callbacks run.
        AppDatabase_Impl.setMDatabase(this.a, supportSQLiteDatabase);
        AppDatabase_Impl appDatabase_Impl = this.a;
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List mCallbacks = AppDatabase_Impl.getMCallbacksOnOpen(appDatabase_Impl);
        if (mCallbacks != null) {
            Iterator it = mCallbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's full-text search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Builds the expected columns of language_table. The arguments are name, type, NOT NULL
        // flag, primary-key position, default value and a trailing 1. So id is column 1 of the
        // primary key, while name and code may be null, matching the CREATE statement above.
        HashMap map = new HashMap(4);
        map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        map.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        map.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so the empty sets must equal what
        // TableInfo.read finds in the file.
        TableInfo tableInfo = new TableInfo("language_table", map, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "language_table");
        // Tables are checked in the order language_table, FavoriteUI, DownloadUI. The first
        // mismatch returns at once, so a later table is read only when every earlier one matched.
        if (tableInfo.equals(tableInfoRead)) {
            HashMap map2 = new HashMap(2);
            map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            map2.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
            TableInfo tableInfo2 = new TableInfo("FavoriteUI", map2, new HashSet(0), new HashSet(0));
            TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "FavoriteUI");
            if (tableInfo2.equals(tableInfoRead2)) {
                HashMap map3 = new HashMap(2);
                map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map3.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("DownloadUI", map3, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "DownloadUI");
                if (tableInfo3.equals(tableInfoRead3)) {
                    // Reached only when all three tables match exactly.
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure text names the table and its entity class, then prints the expected
                // and found TableInfo. For example, a DownloadUI whose path column allows NULL
                // shows a differing notNull value in the two dumps.
                return new RoomOpenHelper.ValidationResult(false, "DownloadUI(com.wa.livewallpaper.wallpaper.data.model.DownloadUI).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
            }
            return new RoomOpenHelper.ValidationResult(false, "FavoriteUI(com.wa.livewallpaper.wallpaper.data.model.FavoriteUI).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        return new RoomOpenHelper.ValidationResult(false, "language_table(com.wa.livewallpaper.wallpaper.data.model.LanguageUI).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
    }
}
