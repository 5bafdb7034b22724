/*
 * Builds SavedStatusViewModel instances for dependency injection. Each get() pulls a repository
 * from the wrapped provider and passes it to newInstance, so that provider's scope decides whether
 * view models share one repository.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import com.project.videomusicplayer.status_saver.repositories.SavedStatusRepository;

import javax.inject.Provider;

public final class SavedStatusViewModel_Factory implements Provider {

    private final Provider savedStatusRepositoryProvider;

    public SavedStatusViewModel_Factory(Provider savedStatusRepositoryProvider) {
        this.savedStatusRepositoryProvider = savedStatusRepositoryProvider;
    }

    public static SavedStatusViewModel_Factory create(Provider savedStatusRepositoryProvider) {
        return new SavedStatusViewModel_Factory(savedStatusRepositoryProvider);
    }

    public static SavedStatusViewModel newInstance(SavedStatusRepository savedStatusRepository) {
        return new SavedStatusViewModel(savedStatusRepository);
    }

    @Override
    public SavedStatusViewModel get() {
        // The raw Provider type forces this cast; a provider yielding any other type fails here
        // with ClassCastException.
        SavedStatusRepository savedStatusRepository = (SavedStatusRepository) this.savedStatusRepositoryProvider.get();
        return newInstance(savedStatusRepository);
    }
}
