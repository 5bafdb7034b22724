/*
 * Holds the application-wide bindings. Each binding is a SwitchingProvider tagged with an id and
 * wrapped in DoubleCheck, so the first get() builds the object and later calls return the cached
 * one. Bindings that need others, such as the video repository, read the sibling provider fields
 * at get() time and so share the same instances. The retained-component path runs from
 * retainedComponentBuilder to RetainedBuilder, which requires a saved-state holder, then to
 * RetainedComponent, which hands out AppComponentImpl.Builder instances carrying both components.
 * Every binding that needs a Context gets the application context from the module.
 */
package app.jobs;

import android.content.Context;

import androidx.room.Room;

import app.billing.BillingManager;
import app.floating.PlaybackService;
import app.media2.MediaHelper;
import app.storage.FileStore;
import app.videos.VideoRepository;

import com.project.videomusicplayer.data_source.MyDatabase;
import com.project.videomusicplayer.service.FloatingViewService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import prefs.PrefUtil;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * The application's singleton component, written by hand as Hilt would generate it: one scoped
 * provider per {@code @Singleton} binding, a builder for the activity-retained component, and the
 * member injection of {@link com.project.videomusicplayer.app.MyApplication}.
 */
public final class AppSingletonComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Source of the application context passed to every binding that needs one.
     */
    public final ApplicationContextModule applicationContextModule;
    public final Provider<FloatingViewService> floatingViewServiceProvider;
    public final Provider<MediaHelper> mediaHelperProvider;
    /**
     * The fragments' player helper is the same singleton MediaHelper binding.
     */
    public final Provider<MediaHelper> generalPlayerProvider;
    public final Provider<PlaybackService> playbackServiceProvider;
    public final Provider<MyDatabase> databaseProvider;
    public final Provider<VideoRepository> videoRepositoryProvider;
    public final Provider<BillingManager> billingManagerProvider;
    /**
     * The vault's PIN and security-question files.
     */
    public final Provider<FileStore> fileStoreProvider;
    public final Provider<PrefUtil> prefUtilProvider;
    /**
     * The one Retrofit of the app's web services (cross promotion, post scraping); the services'
     * host is not known, so the base URL comes from the api_base_url resource.
     */
    public final Provider<Retrofit> retrofitProvider;

    public AppSingletonComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Construction builds nothing: providers are lazy, and the field reads inside
        // SwitchingProvider.get happen later, so the assignment order matters only if get() were
        // called while this constructor is still running.
        this.floatingViewServiceProvider = DoubleCheck.provider(new SwitchingProvider<FloatingViewService>(this, 0));
        this.mediaHelperProvider = DoubleCheck.provider(new SwitchingProvider<MediaHelper>(this, 1));
        // Aliases the same DoubleCheck object, so both fields yield one MediaHelper; no separate
        // provider exists for this binding.
        this.generalPlayerProvider = mediaHelperProvider;
        this.playbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackService>(this, 2));
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<MyDatabase>(this, 3));
        this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(this, 4));
        this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(this, 5));
        this.fileStoreProvider = DoubleCheck.provider(new SwitchingProvider<FileStore>(this, 6));
        this.prefUtilProvider = DoubleCheck.provider(new SwitchingProvider<PrefUtil>(this, 7));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 8));
    }

    public Context context() {
        // Returns the context the module was created with, which the bindings below use as the
        // application context.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Fills MyApplication's injected fields.
     */
    public void injectMyApplication(com.project.videomusicplayer.app.MyApplication app) {
        // Only the billing manager is injected into the application; it is the same cached
        // instance that later callers of the provider receive.
        app.billingDataStore = billingManagerProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call; each one builds a separate retained component.
        return new RetainedBuilder(this);
    }

    /**
     * Builds the activity-retained component; the saved-state holder is kept as Hilt requires it.
     */
    public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        public final AppSingletonComponent singletonComponent;
        /**
         * Stored only for the check in build(); RetainedComponent is not given it.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public RetainedBuilder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Hilt sets the holder before building; a missing one fails fast.
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            return new RetainedComponent(singletonComponent);
        }
    }

    /**
     * The activity-retained component: it outlives configuration changes and builds one
     * AppComponentImpl per activity.
     */
    public static final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public final AppSingletonComponent singletonComponent;
        /**
         * Double-checked, so one RetainedLifecycleImpl exists per retained component, created on
         * first request.
         */
        public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

        public RetainedComponent(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
            this.lifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
                @Override
                public ActivityRetainedLifecycle get() {
                    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
                }
            });
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each builder carries this retained component, which every AppComponentImpl it builds
            // keeps as retainedComponent.
            return new AppComponentImpl.Builder(singletonComponent, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    /**
     * One provider class for every binding; id picks what get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final AppSingletonComponent component;
        /**
         * Must equal one of the cases in get(); the constructor pairs ids 0 to 8 with the type
         * each case returns, and a mismatch would surface as a ClassCastException at the caller.
         */
        private final int id;

        SwitchingProvider(AppSingletonComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // No caching here: every get() builds a new object, so single instances depend on the
            // DoubleCheck wrapper around each provider.
            switch (id) {
                case 0:
                    return (T) new FloatingViewService();
                case 1:
                    return (T) new MediaHelper(component.context());
                case 2:
                    return (T) new PlaybackService();
                case 3:
                    // The database name is the file Room opens or creates; building it twice would
                    // give two handles to the same file, which the DoubleCheck wrapper prevents.
                    return (T) Room.databaseBuilder(component.context(), MyDatabase.class, "MyDatabase").build();
                case 4:
                    // Pulls MediaHelper and the database through their sibling providers, so the
                    // repository shares the same singletons as everything else.
                    return (T) new VideoRepository(component.context(), component.mediaHelperProvider.get(),
                            component.databaseProvider.get());
                case 5:
                    return (T) new BillingManager(component.context());
                case 6:
                    return (T) new FileStore(component.context());
                case 7:
                    return (T) new PrefUtil(component.context());
                case 8:
                    // The base URL comes from a string resource; Retrofit's baseUrl rejects a URL
                    // whose path does not end in a slash, which would throw on the first get().
                    return (T) new Retrofit.Builder().baseUrl(component.context().getString(R.string.api_base_url))
                            .addConverterFactory(GsonConverterFactory.create()).build();
                default:
                    // Reached only for an id outside 0 to 8, which the constructor never passes.
                    throw new AssertionError(id);
            }
        }
    }

    /** No module disables Hilt's fragment getContext() fix, so the multibound set is empty. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Hilt's FragmentGetContextFix reads this set, and BaseFragment stores the answer in
        // disableGetContextFix when it first builds its component context.
        return java.util.Collections.emptySet();
    }
}
