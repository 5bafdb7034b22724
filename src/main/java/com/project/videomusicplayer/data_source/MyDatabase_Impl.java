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
import k7.i_2;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;

import o7.f_2;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import tracks.TrackGroupList;

/**
 * Generated-style database implementation that builds the open helper and hands out a single
 * cached DAO.
 */
public final class MyDatabase_Impl extends MyDatabase {
    public volatile VideoDaoImpl _videoDao;

    @Override
    public final InvalidationTracker d() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // Lists the four tables the invalidation tracker watches; there are no shadow or view
        // tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "videosTable","vaultTable","parentPlaylistModel","videosTableForPlayList");
    }

    @Override
    public final SupportSQLiteOpenHelper e(final i_2 config) {
        // The two hash strings are passed through unchanged to the open callback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TrackGroupList(this, 2, 1), "11f8dfd2c77f341e576bc453ef3095be", "afd53bb8547114fa26cf2f13dcbbb5bb");
        final Context context = config.a;
        f_2 builder = new f_2(
                context,
                config.b,
                _openCallback,
                false
        );
        final SupportSQLiteOpenHelper _helper = config.c.o(builder);
        return _helper;
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set h() {
        // No auto-migration spec classes are required.
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        // VideoDaoImpl is registered with no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(VideoDaoImpl.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final VideoDaoImpl getDao() {
        // Double-checked locking on a volatile field, so concurrent callers all get the same
        // single DAO instance.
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
}
