/*
 * Hilt injection plumbing for a bottom-sheet dialog fragment. It wraps the fragment's context so
 * dependencies resolve through the fragment's component, creates that component lazily, and runs a
 * one-time injection step on attach. Both onAttach overloads call initComponentManager before
 * injecting, so the context wrapper exists before generatedComponent is first used. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by subclasses use the same
 * component.
 */
package app.download.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.project.videomusicplayer.bs.AudioBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import scopes.CoroutineScopes;

import app.base.fragment.CoroutineLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.media2.MediaHelper;

import app.jobs.AppComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A subclass must be an AudioBottomSheetFragment, because the injection step casts this to that
 * type and would otherwise throw ClassCastException.
 */
public abstract class InjectableBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from CoroutineScopes.isHiltContext on the raw context when the wrapper is created; it
     * decides whether getContext may return the wrapper while no host context exists.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag limits injection to one run per instance, even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            TrimProgressListener trimprogresslistener = (TrimProgressListener) generatedComponent();
            AudioBottomSheetFragment audiobottomsheetfragment = (AudioBottomSheetFragment) this;

            // The component must be an AppComponentImpl; the media helper comes from its singleton
            // component's provider.
            MediaHelper mediaHelper = (MediaHelper) ((AppComponentImpl) trimprogresslistener).singletonComponent.mediaHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent callers create only one
        // FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, returns null unless disableGetContextFix is true; otherwise
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Runs only while componentManager is null, so the wrapper and disableGetContextFix
            // are both fixed by the first call.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CoroutineScopes.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built from the fragment and the superclass's default factory.
        return CoroutineLauncher.createFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // Throws with this message when a wrapper from an earlier attach belongs to a different
        // activity; the first attach passes because the wrapper is still null.
        Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            TrimProgressListener trimprogresslistener = (TrimProgressListener) generatedComponent();
            AudioBottomSheetFragment audiobottomsheetfragment = (AudioBottomSheetFragment) this;
            MediaHelper mediaHelper = (MediaHelper) ((AppComponentImpl) trimprogresslistener).singletonComponent.mediaHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so inflated views resolve Hilt
        // dependencies through this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
