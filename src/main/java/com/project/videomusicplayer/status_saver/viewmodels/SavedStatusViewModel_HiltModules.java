/*
 * Holds two Hilt modules for SavedStatusViewModel: one binds the concrete class as a ViewModel,
 * and the other supplies its fully qualified class name as the key for that binding.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SavedStatusViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SavedStatusViewModel savedStatusViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel";
        }
    }

    private SavedStatusViewModel_HiltModules() {
    }
}
