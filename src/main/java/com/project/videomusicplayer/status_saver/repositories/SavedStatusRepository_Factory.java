/*
 * Provider that builds a SavedStatusRepository straight from its constructor, without going
 * through RepositoryModule. get asks the wrapped provider for a Context each time, so every call
 * yields a new repository with its own folder watcher.
 */
package com.project.videomusicplayer.status_saver.repositories;

import android.content.Context;

import javax.inject.Provider;

public final class SavedStatusRepository_Factory implements Provider {
    private final Provider contextProvider;

    public SavedStatusRepository_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SavedStatusRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static SavedStatusRepository_Factory create(Provider contextProvider) {
        return new SavedStatusRepository_Factory(contextProvider);
    }

    public static SavedStatusRepository newInstance(Context context) {
        return new SavedStatusRepository(context);
    }
}
