package com.project.videomusicplayer.data_source;

import androidx.room.RoomDatabase;

import video.db.VideoDaoImpl;

/**
 * Room-style database base class; MyDatabase_Impl supplies getDao.
 */
public abstract class MyDatabase extends RoomDatabase {

    public abstract VideoDaoImpl getDao();

    /** The same DAO under the names the gallery tasks use. */
    public final VideoDaoImpl dao() {
        return getDao();
    }

    public final VideoDaoImpl playlistDao() {
        return getDao();
    }

}
