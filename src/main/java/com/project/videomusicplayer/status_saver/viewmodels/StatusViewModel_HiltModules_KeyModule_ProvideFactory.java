/*
 * Supplies the StatusViewModel key string through one shared factory instance held in
 * InstanceHolder. get() and the static provide() both return the KeyModule string after handing it
 * to f_2.S, so callers may use either path.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import com.bumptech.glide.f_2;

import javax.inject.Provider;

public final class StatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static StatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = StatusViewModel_HiltModules.KeyModule.provide();
        f_2.S(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first loaded; create() returns it on every call.
         */
        private static final StatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewModel_HiltModules_KeyModule_ProvideFactory();

        public static StatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
