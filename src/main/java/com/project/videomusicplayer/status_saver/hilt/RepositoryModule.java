/*
 * Supplies the two status repositories through one shared INSTANCE, which the factory classes
 * call. On every call it builds a new StatusRepository or SavedStatusRepository from the Context
 * it is given, and it keeps no state of its own.
 */
package com.project.videomusicplayer.status_saver.hilt;

import android.content.Context;

import com.project.videomusicplayer.status_saver.repositories.SavedStatusRepository;
import com.project.videomusicplayer.status_saver.repositories.StatusRepository;

public final class RepositoryModule {
    public static final int $stable = 0;
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    private RepositoryModule() {
    }

    public final StatusRepository provideStatusRepository(Context context) {
        return new StatusRepository(context);
    }

    public final SavedStatusRepository provideSavedStatusRepository(Context context) {
        return new SavedStatusRepository(context);
    }
}
