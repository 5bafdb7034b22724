/*
 * Saved-state ViewModel factory that builds each ViewModel from a ViewModel component. Each create
 * call fills the shared component builder with the saved-state handle and a new MainThreadCleanup,
 * makes a component, and maps six class names to its providers. It then looks up the requested
 * class and registers the cleanup as a closeable on the result.
 */
package viewmodels;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builders.ViewModelComponentBuilderImpl;

import app.download.sheet.Checks;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import injection.ActivityRetainedComponentImpl;
import injection.SingletonComponentImpl;
import injection.ViewModelComponentImpl;

import javax.inject.Provider;


public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final ViewModelComponentBuilder provider;

    public HiltViewModelFactory(ViewModelComponentBuilder provider) {
        this.provider = provider;
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        MainThreadCleanup cleanup = new MainThreadCleanup();
        ViewModelComponentBuilderImpl builder = (ViewModelComponentBuilderImpl) this.provider;
        // null checks
        builder.getClass();
        handle.getClass();
        // These fields belong to the builder the factory holds, so each call overwrites what the
        // previous call set.
        builder.savedStateHandle = handle;
        builder.viewModelLifecycle = cleanup;
        ViewModelComponentImpl component = (ViewModelComponentImpl) (ViewModelProvidersEntryPoint) Checks.getEntryPoint(
                ViewModelProvidersEntryPoint.class,
                new ViewModelComponentImpl((SingletonComponentImpl) builder.singletonComponent,
                        (ActivityRetainedComponentImpl) builder.activityRetainedComponent));
        component.getClass();
        // The expected size of 6 matches the six entries put below. ImmutableMap.Builder rejects
        // duplicate keys at build time, so each class name may appear only once.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(6);
        mapBuilder.put("com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel",
                component.lanviTecViewModelProvider);
        mapBuilder.put("com.project.videomusicplayer.ui.downloader.DownloaderViewModel",
                component.downloaderViewModelProvider);
        mapBuilder.put("com.project.videomusicplayer.view_models.GalleryViewModel",
                component.galleryViewModelProvider);
        mapBuilder.put("com.project.videomusicplayer.status_saver.viewmodels.SavedStatusViewModel",
                component.savedStatusViewModelProvider);
        mapBuilder.put("com.project.videomusicplayer.status_saver.viewmodels.StatusViewModel",
                component.statusViewModelProvider);
        mapBuilder.put("com.project.videomusicplayer.view_models.VaultViewModel",
                component.vaultViewModelProvider);
        Map build = mapBuilder.build();
        // The lookup uses only the class name, and the key argument plays no part. A class missing
        // from the map ends in IllegalStateException rather than a null ViewModel.
        Provider provider2 = (Provider) build.get(modelClass.getName());

        if (provider2 == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        ViewModel viewModel = (ViewModel) provider2.get();
        // addCloseable runs the release when the ViewModel is cleared, and that is the point where
        // MainThreadCleanup checks for the main thread.
        viewModel.addCloseable(cleanup::assertMainThreadAndRelease);
        return (T) viewModel;
    }

}
