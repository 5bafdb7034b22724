/*
 * Supplies the SavedStatusViewModel key string through one shared factory instance. create()
 * returns the instance kept in InstanceHolder. get() delegates to the static provide(), which
 * reads the key from KeyModule and passes it to f_2.S before returning it, so both paths yield the
 * same string.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import com.bumptech.glide.f_2;

import javax.inject.Provider;

public final class SavedStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static SavedStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = SavedStatusViewModel_HiltModules.KeyModule.provide();
        f_2.S(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so every create() call returns this same
         * object.
         */
        private static final SavedStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedStatusViewModel_HiltModules_KeyModule_ProvideFactory();

        public static SavedStatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
