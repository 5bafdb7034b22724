/*
 * Keeps one ApplicationComponentManager per application and hands out its component through
 * generatedComponent; onCreate fills the injected fields once, then continues with the platform's
 * onCreate.
 */
package app.jobs;

import android.app.Application;

import com.project.videomusicplayer.app.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's application base, written by hand as the generator would: it owns the singleton
 * component and injects MyApplication's fields before its onCreate body runs.
 */
public abstract class PlayerHolder2 extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before the injection runs, so a repeated hiltInternalInject call returns without
     * injecting again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The manager builds the component the first time it is requested and keeps
                    // it; the module gives the component this application as its context.
                    return new AppSingletonComponent(new ApplicationContextModule(PlayerHolder2.this));
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            // The cast needs this object to be a MyApplication; any other subclass would throw
            // ClassCastException here.
            injected = true;
            ((AppSingletonComponent) generatedComponent()).injectMyApplication((MyApplication) this);
        }
    }
}
