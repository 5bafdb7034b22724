package com.project.videomusicplayer;

import app.media2.DebouncedClickListener;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;

/**
 * Robolectric as Android starts an app: the manifest's content providers (Firebase's init provider among them)
 * are installed before the Application's onCreate, which Robolectric leaves out by default; the click debounce
 * starts clear in each test.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(ProvidersEnvironment.class))
                .build());
    }

    /** The test environment with content-provider installation switched on. */
    public static class ProvidersEnvironment extends AndroidTestEnvironment {
        public ProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }

        /**
         * NATIVE graphics copies its system fonts from the classpath's first "fonts/" folder, and the app's own
         * package "fonts" comes first: the fonts are looked up in Robolectric's font jar instead.
         */
        @Override
        public void setUpApplicationState(String tmpDirName, Configuration configuration, AndroidManifest appManifest) {
            Thread thread = Thread.currentThread();
            ClassLoader loader = thread.getContextClassLoader();
            thread.setContextClassLoader(new ClassLoader(loader) {
                @Override
                public URL getResource(String name) {
                    try {
                        for (URL url : Collections.list(loader.getResources(name))) {
                            if (name.equals("fonts/") && url.toString().contains("nativeruntime-dist")) {
                                return url;
                            }
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return super.getResource(name);
                }
            });
            try {
                super.setUpApplicationState(tmpDirName, configuration, appManifest);
            } finally {
                thread.setContextClassLoader(loader);
            }
        }

        /** The app's click debounce keeps its last time in a static field while the clock starts again each test. */
        @Override
        public void resetState() {
            super.resetState();
            DebouncedClickListener.lastClickTime = 0;
        }
    }
}
