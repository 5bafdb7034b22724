/*
 * Room database implementation that declares the four observed tables, builds the SQLite open
 * helper around a delegate, lazily creates one shared DAO and can wipe every table. Room calls
 * createOpenHelper and createInvalidationTracker while the database is set up. The delegate later
 * calls opened, which stores the live connection and starts the invalidation tracker. DAO queries
 * and change notifications depend on that call having happened.
 */
package com.project.videomusicplayer.data_source;

import android.content.Context;

import video.db.VideoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import tracks.TrackGroupList;

public final class MyDatabase_Impl extends MyDatabase {
    public volatile VideoDaoImpl _videoDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // Changes to these four tables notify observers; there are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "videosTable","vaultTable","parentPlaylistModel","videosTableForPlayList");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The two strings are schema identity hashes that RoomOpenHelper checks against the
        // database file when it opens it.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TrackGroupList(this, 2, 1), "11f8dfd2c77f341e576bc453ef3095be", "afd53bb8547114fa26cf2f13dcbbb5bb");
        final Context context = config.context;
        SupportSQLiteOpenHelper.Configuration builder = new SupportSQLiteOpenHelper.Configuration(
                context,
                config.name,
                _openCallback,
                false,
                false
        );
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(builder);
        return _helper;
    }

    /**
     * Empties the four tables in one transaction, as RoomDatabase requires of every database.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `videosTable`");
            _db.execSQL("DELETE FROM `vaultTable`");
            _db.execSQL("DELETE FROM `parentPlaylistModel`");
            _db.execSQL("DELETE FROM `videosTableForPlayList`");
            // If a DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all
            // four deletions back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing the write-ahead log and then running VACUUM shrinks the file; VACUUM
            // cannot run inside a transaction, hence the inTransaction check, and the checkpoint
            // cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is listed with an empty list, so it requires no type converters.
        _typeConvertersMap.put(VideoDaoImpl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final VideoDaoImpl getDao() {
        // Double-checked locking on the volatile field: the fast path returns without locking, and
        // the second check under the lock makes concurrent callers share one VideoDaoImpl.
        if (_videoDao != null) {
            return _videoDao;
        } else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new VideoDaoImpl(this);
                }
                return _videoDao;
            }
        }
    }

    /** The callbacks given when the database was built, for the open-helper delegate (tracks.TrackGroupList). */
    public final List callbacks() {
        return mCallbacks;
    }

    /** Called by the open-helper delegate once the file is open: keeps it and starts the invalidation tracker. */
    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
