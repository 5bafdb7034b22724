/*
 * Provider that creates SavedStatusRepository objects on demand. get pulls a Context from the
 * wrapped provider and routes it through RepositoryModule.INSTANCE, so every get call builds a new
 * repository with its own folder watcher.
 */
package com.project.videomusicplayer.status_saver.hilt;

import android.content.Context;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.status_saver.repositories.SavedStatusRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSavedStatusRepositoryFactory implements Provider {
    private final Provider contextProvider;

    public RepositoryModule_ProvideSavedStatusRepositoryFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SavedStatusRepository get() {
        // The cast expects the wrapped provider to yield a Context; any other type fails here with
        // ClassCastException.
        return provideSavedStatusRepository((Context) this.contextProvider.get());
    }

    public static RepositoryModule_ProvideSavedStatusRepositoryFactory create(Provider contextProvider) {
        return new RepositoryModule_ProvideSavedStatusRepositoryFactory(contextProvider);
    }

    public static SavedStatusRepository provideSavedStatusRepository(Context context) {
        SavedStatusRepository provideSavedStatusRepository = RepositoryModule.INSTANCE.provideSavedStatusRepository(context);
        f_2.S(provideSavedStatusRepository);
        return provideSavedStatusRepository;
    }
}
