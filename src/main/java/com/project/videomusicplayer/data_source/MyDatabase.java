package com.project.videomusicplayer.data_source;

import k7.c0_2;

import video.db.VideoDaoImpl;

/**
 * Room-style database base class; MyDatabase_Impl supplies getDao.
 */
public abstract class MyDatabase extends c0_2 {

    public abstract VideoDaoImpl getDao();

}
