/*
 * Provider that builds a StatusRepository directly through its constructor, bypassing
 * RepositoryModule. Each get call fetches a Context from the wrapped provider and starts a new
 * repository, with its own executor, observers and first scan.
 */
package com.project.videomusicplayer.status_saver.repositories;

import android.content.Context;

import javax.inject.Provider;

public final class StatusRepository_Factory implements Provider {
    private final Provider contextProvider;

    public StatusRepository_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StatusRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static StatusRepository_Factory create(Provider contextProvider) {
        return new StatusRepository_Factory(contextProvider);
    }

    public static StatusRepository newInstance(Context context) {
        return new StatusRepository(context);
    }
}
