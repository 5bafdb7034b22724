/*
 * Provider that creates StatusRepository objects on demand by taking a Context from the wrapped
 * provider and passing it to RepositoryModule.INSTANCE. Each get call therefore starts a new
 * repository, with its own executor and first scan.
 */
package com.project.videomusicplayer.status_saver.hilt;

import android.content.Context;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.status_saver.repositories.StatusRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStatusRepositoryFactory implements Provider {
    private final Provider contextProvider;

    public RepositoryModule_ProvideStatusRepositoryFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StatusRepository get() {
        return provideStatusRepository((Context) this.contextProvider.get());
    }

    public static RepositoryModule_ProvideStatusRepositoryFactory create(Provider contextProvider) {
        return new RepositoryModule_ProvideStatusRepositoryFactory(contextProvider);
    }

    /**
     * Static path usable without a factory instance; get delegates here, so both routes return the
     * same kind of freshly built repository.
     */
    public static StatusRepository provideStatusRepository(Context context) {
        StatusRepository provideStatusRepository = RepositoryModule.INSTANCE.provideStatusRepository(context);
        f_2.S(provideStatusRepository);
        return provideStatusRepository;
    }
}
