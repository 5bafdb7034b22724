/*
 * Serves as both the activity component and every fragment component. Builder creates one per
 * activity with a null fragment, and FragmentBuilder copies an activity component's singleton,
 * retained component and activity while adding the fragment. Hilt casts instances to the injector
 * and entry-point interfaces listed on the class, and callers then read providers from
 * singletonComponent. For view models, getHiltInternalFactoryFactory pairs the class set from
 * viewModelKeys with a ViewModelBuilder; that builder checks its inputs and yields a
 * ViewModelComponentImpl whose map holds one constructing lambda per class. Components hold no
 * scoped state of their own, so everything shared lives in AppSingletonComponent.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.base.fragment.CleanermainEntryPoint;
import app.cleaner.LargeVideoCleanerEntryPoint;
import app.download.sheet.TrimProgressListener;
import app.downloader.ui.DownloaderComponent;
import app.folders.FolderSelectionEntryPoint;
import app.folders.JustFoldersSelectionEntryPoint;
import app.injection.MainActivityInjector;
import app.injection.PlayerActivityInjector;
import app.selection.AlbumFolderSelectionEntryPoint;
import app.selection.ArtistFolderSelectionEntryPoint;
import app.statusactions.ImagesStatusEntryPoint;
import app.statusactions.SavedStatusEntryPoint;
import app.statusactions.VideoStatusEntryPoint;
import app.trimmer.ui.TrimrVideosEntryPoint;
import app.ui.callbacks.ActionCallback;
import app.ui.callbacks.FavoritesFragmentEntryPoint;
import app.ui.callbacks.FeedbackEntryPoint;
import app.ui.callbacks.FolderVideosEntryPoint;
import app.ui.callbacks.HomeEntryPoint;
import app.ui.callbacks.HomeMarkerInterface;
import app.ui.callbacks.MediaMarker;
import app.ui.callbacks.PlayListFoldersEntryPoint;
import app.ui.callbacks.PlaylistVideosEntryPoint;
import app.ui.callbacks.SearchEntryPoint;
import app.ui.callbacks.SearchtrimEntryPoint;
import app.ui.callbacks.SelectionMarker;
import app.ui.callbacks.SettingFragmentEntryPoint;
import app.ui.callbacks.SplashEntryPoint;
import app.ui.callbacks.VideosSelectionForPlayListEntryPoint;
import app.ui.music.MusicHomeEntryPoint;
import app.ui.music.SearchFragmentEntryPoint;

import com.project.videomusicplayer.status_saver.hilt.RepositoryModule;
import com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel_Factory;
import com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel_Factory;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import player.VideoPlayerFunctions;
import screens.BaseHomeEntryPoint;
import screens.FolderSearchEntryPoint;
import musicselection.MusicSelectionEntryPoint;

/**
 * The activity component, written by hand as Hilt would generate it. Hilt builds one per activity
 * and one per fragment (the fragment's carries the fragment as well), and both are cast to the
 * injector and entry-point interfaces below before fields are read from singletonComponent.
 */
public final class AppComponentImpl implements GeneratedComponent, ActivityComponent, FragmentComponent,
        MainActivityInjector, PlayerActivityInjector, DownloaderComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        CleanermainEntryPoint, LargeVideoCleanerEntryPoint, ImagesStatusEntryPoint, SavedStatusEntryPoint,
        VideoStatusEntryPoint, TrimrVideosEntryPoint, BaseHomeEntryPoint, FavoritesFragmentEntryPoint,
        FeedbackEntryPoint, FolderSearchEntryPoint, FolderVideosEntryPoint, HomeEntryPoint, ActionCallback,
        PlayListFoldersEntryPoint, PlaylistVideosEntryPoint, HomeMarkerInterface, MediaMarker, SelectionMarker,
        SearchEntryPoint, SearchtrimEntryPoint, SettingFragmentEntryPoint, SplashEntryPoint,
        VideosSelectionForPlayListEntryPoint, MusicHomeEntryPoint, SearchFragmentEntryPoint,
        AlbumFolderSelectionEntryPoint, ArtistFolderSelectionEntryPoint, FolderSelectionEntryPoint,
        JustFoldersSelectionEntryPoint, MusicSelectionEntryPoint, TrimProgressListener {
    /**
     * Shared by every component built from the same application; the providers read during
     * injection come from here.
     */
    public final AppSingletonComponent singletonComponent;
    /**
     * The activity-retained component whose builder made this one; a fragment component reuses its
     * activity's.
     */
    public final AppSingletonComponent.RetainedComponent retainedComponent;
    /**
     * The host activity; the same object in an activity's component and in each fragment component
     * built under it.
     */
    public final Activity activity;
    /**
     * Null for an activity's component; set for a fragment's.
     */
    public final Fragment fragment;

    public AppComponentImpl(AppSingletonComponent singletonComponent,
                            AppSingletonComponent.RetainedComponent retainedComponent,
                            Activity activity, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The activity's player helper (activity-scoped: a new one per component).
     */
    public VideoPlayerFunctions provideActivityHelper() {
        // Each call wraps the shared singleton MediaHelper in a new VideoPlayerFunctions; nothing
        // is cached here, so two calls yield two objects.
        return new VideoPlayerFunctions(singletonComponent.mediaHelperProvider.get());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call, carrying this component as the parent whose fields the fragment
        // component copies.
        return new FragmentBuilder(this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the class set of Hilt view models with a builder for their component; Hilt's
        // factory uses the set to decide which requested classes it builds itself and the builder
        // to make a component for each one.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys(), new ViewModelBuilder(singletonComponent));
    }

    /**
     * The classes of the {@code @HiltViewModel} view models the ViewModel component can build.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Returns a fresh map on each call. The six classes must match the keys of
        // ViewModelComponentImpl.getHiltViewModelMap; a class added to only one of the two lists
        // would be either unknown to the factory or missing a provider.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(GalleryViewModel.class, Boolean.TRUE);
        keys.put(com.project.videomusicplayer.view_models.VaultViewModel.class, Boolean.TRUE);
        keys.put(com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel.class, Boolean.TRUE);
        keys.put(com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel.class, Boolean.TRUE);
        keys.put(com.project.videomusicplayer.ui.downloader.DownloaderViewModel.class, Boolean.TRUE);
        keys.put(com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel.class, Boolean.TRUE);
        return keys;
    }

    /**
     * Builds the activity's component; the activity is required.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppSingletonComponent singletonComponent;
        public final AppSingletonComponent.RetainedComponent retainedComponent;
        /**
         * Null until activity() is called; build() rejects the builder if it is still null.
         */
        public Activity activity;

        public Builder(AppSingletonComponent singletonComponent,
                       AppSingletonComponent.RetainedComponent retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Hilt calls activity() before build(); a missing activity would mean a component with
            // no host, so the build fails fast.
            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            // A null fragment marks this as the activity's component.
            return new AppComponentImpl(singletonComponent, retainedComponent, activity, null);
        }
    }

    /**
     * Builds a fragment's component under its activity's one.
     */
    public static final class FragmentBuilder implements FragmentComponentBuilder {
        /**
         * Source of the singleton component, retained component and activity copied into each
         * fragment component.
         */
        public final AppComponentImpl activityComponent;
        /**
         * Null until fragment() is called.
         */
        public Fragment fragment;

        public FragmentBuilder(AppComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            if (fragment == null) {
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            // The fragment component shares its parent's singleton and retained components, so
            // field reads through it reach the same singleton instances the activity does.
            return new AppComponentImpl(activityComponent.singletonComponent, activityComponent.retainedComponent,
                    activityComponent.activity, fragment);
        }
    }

    /**
     * Builds the ViewModel component for one view model; both the handle and the lifecycle are
     * required.
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppSingletonComponent singletonComponent;
        /**
         * Both inputs are kept only for the check in build(); neither is passed to the component.
         */
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Either input missing fails the build, matching Hilt's rule that each ViewModel
            // component needs both.
            if (savedStateHandle == null || viewModelLifecycle == null) {
                throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
            }
            // Only the singleton component goes on, so no view model built here receives the
            // SavedStateHandle.
            return new ViewModelComponentImpl(singletonComponent);
        }
    }

    /**
     * The ViewModel component: one provider per view model, keyed by class.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final AppSingletonComponent singletonComponent;

        public ViewModelComponentImpl(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // The application context is read once per map and captured by every lambda. Each
            // lambda builds a new view model on every get(), while inputs read from singleton
            // providers are shared.
            final Context context = singletonComponent.context();
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // GalleryViewModel gets the shared VideoRepository and Room database, both
            // double-checked singletons.
            map.put(GalleryViewModel.class, () -> new GalleryViewModel(
                    singletonComponent.videoRepositoryProvider.get(), singletonComponent.databaseProvider.get(), context));
            map.put(com.project.videomusicplayer.view_models.VaultViewModel.class, () -> new com.project.videomusicplayer.view_models.VaultViewModel(context));
            // The status repositories are requested from RepositoryModule on each get() and handed
            // to the generated factory.
            map.put(com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel.class,
                    () -> StatusViewModel_Factory.newInstance(RepositoryModule.INSTANCE.provideStatusRepository(context)));
            map.put(com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel.class,
                    () -> SavedStatusViewModel_Factory.newInstance(RepositoryModule.INSTANCE.provideSavedStatusRepository(context)));
            // A scraping service is created from the shared Retrofit on each get() and wrapped in
            // a new scraping manager for the view model.
            map.put(com.project.videomusicplayer.ui.downloader.DownloaderViewModel.class,
                    () -> new com.project.videomusicplayer.ui.downloader.DownloaderViewModel(new scraping.ScrapInstagramWithUrlManager(
                            new com.example.scrapping.api.ScrapingApi(singletonComponent.retrofitProvider.get().create(com.example.scrapping.api.ScrapingService.class)))));
            // The application context is cast to Application for the view model's constructor; the
            // ApiRepository pairs a LanviTecApi service from the shared Retrofit with a new
            // request factory.
            map.put(com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel.class,
                    () -> new com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel((android.app.Application) context.getApplicationContext(),
                            new app.network2.ApiRepository(singletonComponent.retrofitProvider.get().create(app.lanvitec.api.LanviTecApi.class), new app.lanvitec.api.LanviTecRequestFactory())));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No class here uses assisted injection, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }
}
