/*
 * Shared base for several Hilt-injected activities. A variant number supplied by the subclass
 * decides, at construction, which ContextListener kind is registered. Later the same variant
 * decides which concrete activity type injectMembers casts itself to and which fields it fills.
 * getComponentManager creates the component manager lazily, and componentManager and
 * generatedComponent both go through it. The injected flag makes repeated injectMembers calls
 * return without doing anything.
 */
package app.statussaver;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.dispatch.BaseActivity;
import app.dispatch.ContextListener;
import app.downloader.ui.DownloaderComponent;
import app.floating.PlaybackService;
import app.injection.MainActivityInjector;
import app.injection.PlayerActivityInjector;
import app.jobs.AppComponentImpl;
import app.jobs.AppSingletonComponent;
import app.media2.MediaHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in getComponentManager sees a fully assigned
     * manager from any thread. It stays null until first requested.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Matches the casts in injectMembers: 0 is StatusSaverHomeActivity, 1 MainActivity, 2
     * PlayerActivityExo, and any other value DownloaderActivity.
     */
    public final int variant;
    /**
     * Set to true before any field is assigned, so a second injectMembers call leaves the fields
     * alone.
     */
    public boolean injected;
    public final Object lock;

    public HiltBaseActivity(int variant) {
        super();
        this.variant = variant;

        // The lock must exist before getComponentManager is first called, because that method
        // synchronizes on it.
        lock = new Object();
        injected = false;

        // The listener kind follows the activity variant.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ContextListener(this, 2));
                break;
            case 2:
                addOnContextAvailableListener(new ContextListener(this, 3));
                break;
            case 3:
                addOnContextAvailableListener(new ContextListener(this, 4));
                break;
            // Reached for variant 0 and for any value outside 1 to 3. For variants 0 through 3 the
            // kind is always the variant plus one; for example, variant 2 registers kind 3.
            default:
                addOnContextAvailableListener(new ContextListener(this, 1));
                break;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unsynchronized read skips locking once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final ActivityComponentManager createComponentManager() {
        // Each call builds a new manager. Only getComponentManager stores one, so the shared
        // instance is reached through that method.
        return new ActivityComponentManager((Activity) this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so view models obtained from
        // this activity through the default factory can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast in each branch throws ClassCastException if the variant does not match the concrete
     * subclass. The branch must also run after the component can be produced.
     */
    public final void injectMembers() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    AppComponentImpl injector = (AppComponentImpl) generatedComponent();
                    StatusSaverHomeActivity activity = (StatusSaverHomeActivity) this;
                    // getClass only dereferences the component, so a null component throws here.
                    // This variant assigns no fields.
                    injector.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    MainActivityInjector injector = (MainActivityInjector) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    // The injector and the application component are the same object. Singleton
                    // values come from the providers on singletonComponent, while
                    // videoPlayerFunction comes from provideActivityHelper.
                    AppComponentImpl component = (AppComponentImpl) injector;
                    AppSingletonComponent singleton = component.singletonComponent;
                    activity.floatingService = (FloatingViewService) singleton.floatingViewServiceProvider.get();
                    activity.videoPlayerFunction = component.provideActivityHelper();
                    activity.mediaHelper = (MediaHelper) singleton.mediaHelperProvider.get();
                    activity.prefUtil = singleton.prefUtilProvider.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    PlayerActivityInjector injector = (PlayerActivityInjector) generatedComponent();
                    PlayerActivityExo activity = (PlayerActivityExo) this;
                    AppSingletonComponent singleton = ((AppComponentImpl) injector).singletonComponent;
                    activity.floatingService = (FloatingViewService) singleton.floatingViewServiceProvider.get();
                    PlaybackService playbackService = (PlaybackService) singleton.playbackServiceProvider.get();
                    // Unlike variant 1, this variant fills videoPlayerFunction with the
                    // MediaHelper singleton.
                    activity.videoPlayerFunction = (MediaHelper) singleton.mediaHelperProvider.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    DownloaderComponent injector = (DownloaderComponent) generatedComponent();
                    DownloaderActivity activity = (DownloaderActivity) this;
                    injector.getClass();
                }
                return;
        }
    }
}
