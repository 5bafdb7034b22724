/*
 * Builds StatusViewModel for dependency injection. On every get() it resolves a StatusRepository
 * from the wrapped provider; the static newInstance builds directly from a repository the caller
 * already has.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import com.project.videomusicplayer.status_saver.repositories.StatusRepository;

import javax.inject.Provider;

public final class StatusViewModel_Factory implements Provider {

    private final Provider repositoryProvider;

    public StatusViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StatusViewModel_Factory create(Provider repositoryProvider) {
        return new StatusViewModel_Factory(repositoryProvider);
    }

    public static StatusViewModel newInstance(StatusRepository statusRepository) {
        return new StatusViewModel(statusRepository);
    }

    @Override
    public StatusViewModel get() {
        // The raw provider is cast to StatusRepository, so a wrongly bound provider fails here.
        StatusRepository statusRepository = (StatusRepository) this.repositoryProvider.get();
        return newInstance(statusRepository);
    }
}
