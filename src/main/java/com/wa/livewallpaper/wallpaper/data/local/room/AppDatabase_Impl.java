/*
 * Implements AppDatabase for Room. It builds the SQLite open helper around a schema delegate,
 * watches three tables (language_table, FavoriteUI, DownloadUI) for changes, wipes all three in
 * one transaction in clearAllTables, and hands out one lazily built DAO of each kind. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. After that, the
 * DAO getters may be called from any thread.
 */
package com.wa.livewallpaper.wallpaper.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.DownloadDao;
import dao.FavoriteDao;
import dao.LanguageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.schema.AppDatabaseOpenHelperDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is written once, under the lock in its getter, and is then read without the
     * lock; volatile makes the finished object visible to every thread.
     */
    public volatile DownloadDao downloadDao;

    public volatile FavoriteDao favoriteDao;

    public volatile LanguageDao languageDao;

    // The open-helper delegate reads and sets Room's protected state through these.
    public static List<? extends Callback> getMCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends Callback> getMCallbacksOnCreate(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends Callback> getMCallbacksOnOpen(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setMDatabase(AppDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    /**
     * Re-declared public with no added logic, so code outside Room's class hierarchy can start
     * invalidation tracking on an opened database.
     */
    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two hex strings go to RoomOpenHelper as the identity hash and the legacy hash, which
        // it checks against the hash stored in the database when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenHelperDelegate(this),
                "7759e0bef009fefbe068b723463d3c66", "715bbf65c66d81fc102692e823b0716b");
        // Under SupportSQLiteOpenHelper a null configuration name gives an in-memory database, and
        // the concrete helper class comes from the configured factory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name)
                .callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and observers are notified
        // only for writes to the three named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language_table","FavoriteUI","DownloadUI");
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, because the
        // deletes, the checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back all three, so the tables are not left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `language_table`");
            _db.execSQL("DELETE FROM `FavoriteUI`");
            _db.execSQL("DELETE FROM `DownloadUI`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves pending pages into the main file before VACUUM rebuilds
            // it; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so when this runs within an outer one the
            // rows go with that transaction but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied through
        // the configuration.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations: the spec map is ignored and a new empty list is returned
        // on each call.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final LanguageDao languageDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
        // second check inside synchronized(this) stops two racing threads from each building a
        // LanguageDao.
        if (languageDao != null) {
            return languageDao;
        } else {
            synchronized(this) {
                if(languageDao == null) {
                    languageDao = new LanguageDao(this);
                }
                return languageDao;
            }
        }
    }

    @Override
    public final FavoriteDao favoriteDao() {
        // Same double-checked pattern, locking on this database instance.
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new FavoriteDao(this);
                }
                return favoriteDao;
            }
        }
    }

    @Override
    public final DownloadDao downloadDao() {
        // Same double-checked pattern, locking on this database instance.
        if (downloadDao != null) {
            return downloadDao;
        } else {
            synchronized(this) {
                if(downloadDao == null) {
                    downloadDao = new DownloadDao(this);
                }
                return downloadDao;
            }
        }
    }
}
