/*
 * Groups the Hilt modules for StatusViewModel: BindsModule exposes it as a ViewModel binding, and
 * KeyModule supplies its fully qualified class name as that binding's key.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import androidx.lifecycle.ViewModel;

public final class StatusViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StatusViewModel statusViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel";
        }
    }

    private StatusViewModel_HiltModules() {
    }
}
