/*
 * Connects a fragment to Hilt's fragment component and fills its injected fields. On attach,
 * either onAttach overload builds a component-aware wrapper around the host context once and then
 * runs inject(). inject() casts the generated component to AppComponentImpl and copies shared
 * singletons from its singletonComponent into the subclass's fields through an instanceof chain.
 * The component manager is created lazily under a lock, and getContext() hands out the wrapper.
 * The layout inflater and the default ViewModel factory are routed through Hilt, so inflated views
 * and view models see the same component.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.jobs.AppComponentImpl;
import app.jobs.AppSingletonComponent;
import app.media2.MediaHelper;

import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the music tabs, the onboarding pages, the music player and the vault screens,
 * written as the generator writes a Hilt fragment: a component context wrapper, the fragment's
 * component, and member injection on attach. variant names the subclass (0 AlbumFragment, 2
 * GalleryFragment, 3 SongsFragment, 4 VideotompsFragment, 5 PlayerFragment, 6 and 7 the
 * onboarding pages, 8 ForgotPasswordFragment, 9 SecurityQuestionFragment, 10 VaultPinFragment,
 * 11 VaultVideosFragment).
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Fixed at construction; the no-argument constructor passes 0.
     */
    public final int variant;
    /**
     * Created on the first attach and kept for the fragment's life; once set, onAttach(Activity)
     * uses it to detect a reattach to another activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), and the platform may call both for one attach, so
     * this flag turns the second call into a no-op.
     */
    private boolean injected = false;

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one, so that case is rejected instead of injecting against a stale component.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        }
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context has
        // changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null; unless the fix is disabled, null is returned
        // instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper ties views inflated by this fragment to its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check under the lock keeps two racing threads from building two
            // managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves @HiltViewModel classes and falls back to the default factory for
        // the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fills the subclass's injected fields once per instance from the singleton component.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        // Set before any work, so if the cast or a provider below throws, injection is not retried
        // on the next attach.
        injected = true;
        // Assumes the fragment's component is an AppComponentImpl, which FragmentBuilder returns;
        // any other type throws ClassCastException here.
        AppSingletonComponent singleton = ((AppComponentImpl) generatedComponent()).singletonComponent;
        // The provider is double-checked in AppSingletonComponent, so every fragment gets the same
        // MediaHelper instance.
        MediaHelper mediaHelper = singleton.mediaHelperProvider.get();
        // The first matching branch wins, so a class that is a subtype of two listed ones gets
        // only the first one's fields, and a subclass absent from the chain gets nothing injected.
        if (this instanceof AlbumFragment) {
            ((AlbumFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof ArtistFragment) {
            ((ArtistFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof GalleryFragment) {
            ((GalleryFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof SongsFragment) {
            ((SongsFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof VideotompsFragment) {
            ((VideotompsFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof com.project.videomusicplayer.ui.onboarding2.OnboardingFragment) {
            ((com.project.videomusicplayer.ui.onboarding2.OnboardingFragment) this).videoPlayerFunction = mediaHelper;
        } else if (this instanceof ForgotPasswordFragment) {
            ((ForgotPasswordFragment) this).fileStore = singleton.fileStoreProvider.get();
            ((ForgotPasswordFragment) this).mediaHelper = mediaHelper;
            ((ForgotPasswordFragment) this).vaultHelper = mediaHelper;
        } else if (this instanceof SecurityQuestionFragment) {
            ((SecurityQuestionFragment) this).fileStore = singleton.fileStoreProvider.get();
        } else if (this instanceof VaultPinFragment) {
            ((VaultPinFragment) this).prefUtil = singleton.fileStoreProvider.get();
        }
    }
}
