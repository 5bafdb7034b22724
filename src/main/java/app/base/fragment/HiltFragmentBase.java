/*
 * Gives a family of AndroidX fragments their Hilt wiring from one shared base: a cached context
 * wrapper, a lazily built component manager, a Hilt view-model factory and one-time field
 * injection. The int variant passed to the constructor chooses which fragment is meant. On attach,
 * the framework context is wrapped by FragmentComponentManager.createContextWrapper and cached,
 * and getContext hands out that wrapper instead of the raw context. injectFragmentMembers then
 * asks componentManager() for the component, casts it to the entry point for the variant and,
 * through AppComponentImpl, to its singletonComponent, and copies provider results into fields of
 * the concrete subclass. The component manager is created at most once per instance under lock,
 * while the wrapper, contextFallback and the injected flag are plain fields written on the attach
 * and getContext paths.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.project.videomusicplayer.cleaner.Cleanermain;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.FavoritesFragment;
import com.project.videomusicplayer.ui.fragments.Feedback;
import com.project.videomusicplayer.ui.fragments.FolderSearch;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;
import com.project.videomusicplayer.ui.fragments.PlaylistVideos;
import com.project.videomusicplayer.ui.fragments.ProFragment;
import com.project.videomusicplayer.ui.fragments.ProFragmentbefore;
import com.project.videomusicplayer.ui.fragments.Recent;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.Searchtrim;
import com.project.videomusicplayer.ui.fragments.SettingFragment;
import com.project.videomusicplayer.ui.fragments.Splash;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.callbacks.ActionCallback;
import screens.BaseHomeEntryPoint;
import app.ui.callbacks.FavoritesFragmentEntryPoint;
import app.ui.callbacks.FeedbackEntryPoint;
import screens.FolderSearchEntryPoint;
import app.ui.callbacks.FolderVideosEntryPoint;
import app.ui.callbacks.GeneralFragment;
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

import app.jobs.AppComponentImpl;
import app.jobs.AppSingletonComponent;
import app.download.sheet.Checks;
import app.media2.MediaHelper;
import app.videos.VideoRepository;
import app.cleaner.LargeVideoCleanerEntryPoint;
import app.statusactions.ImagesStatusEntryPoint;
import app.statusactions.SavedStatusEntryPoint;
import app.statusactions.VideoStatusEntryPoint;
import app.trimmer.ui.TrimrVideosEntryPoint;
import app.ui.music.MusicHomeEntryPoint;
import app.ui.music.MusicHomeFragment;
import app.ui.music.SearchFragmentEntryPoint;
import app.selection.AlbumFolderSelectionEntryPoint;
import app.selection.ArtistFolderSelectionEntryPoint;
import app.folders.FolderSelectionEntryPoint;
import app.folders.JustFoldersSelectionEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import extras.FragmentExtras;
import musicselection.MusicSelectionEntryPoint;

/**
 * Shared Hilt base for the app's fragments; {@code variant} selects which
 * concrete fragment is being attached and injected.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set once in the constructor and read by every override below to pick a case. In
     * injectFragmentMembers, 0 to 28 each name one concrete fragment, for example 0 Cleanermain, 6
     * BaseHome and 23 MusicHomeFragment. Any other value, negative ones included, goes to the
     * default branch and is treated as MusicSelectionFragment. Because the field is final, a
     * fragment cannot change variant after it is created.
     */
    public final int variant; // distinguishes subclasses

    // Created on first attach or getContext() call.
    public FragmentContextWrapper componentManager;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when
     * the wrapper is created and never refreshed. When true, getContext still hands out the cached
     * wrapper after the framework context has gone null; when false, getContext returns null in
     * that state. It stays false until a wrapper exists, so a fragment that was never attached
     * reports a null context.
     */
    public boolean contextFallback;

    /**
     * Monitor used only by the double-checked creation of componentHolder; the context wrapper and
     * the injected flag are written without it. It is final and per instance, so it serializes
     * creation for this fragment only and never blocks other fragments.
     */
    public final Object lock = new Object();
    /**
     * Holds one FragmentComponentManager per fragment, shared by all variants and built lazily
     * through componentManager(). It is volatile so that the unsynchronized null check of the
     * double-checked pattern sees a fully built manager once another thread has stored it. Nothing
     * in this class clears it after it is set.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Turns true at the start of the first injectFragmentMembers run and is never reset here, so
     * later attaches skip injection. This includes both onAttach overloads running for the same
     * attach. Because it is raised before the component lookup, an exception during that lookup
     * leaves the fields unset and the injection is not retried on the next call.
     */
    public boolean injected = false;

    /**
     * Builds a fresh FragmentComponentManager bound to this fragment on every call and keeps
     * nothing itself. Only the componentManager() path stores the one result in componentHolder
     * under lock. Callers that need the shared manager go through componentManager(), not this
     * method.
     */
    public final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Creates the context wrapper the first time it is needed and leaves it alone after that.
     * Attach and getContext can therefore both call it in either order, and whichever runs first
     * decides which framework context is wrapped. The wrapper and contextFallback are filled
     * together in one branch, so getContext's fallback check always matches the wrapper that
     * exists.
     */
    public final void initComponentContextForCleanermain() {
        if (componentManager == null) {
            // Reads super.getContext() rather than this.getContext(). The override of getContext
            // calls back into this method while componentManager is still null, so going through
            // it here would recurse without end. The result is cast to FragmentContextWrapper, the
            // type getContext later returns directly.
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Queried only here, alongside the wrapper. Once componentManager is set this branch
            // is never entered again, so any later change to the flag has no effect on this
            // instance.
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the Cleanermain version. All of these init methods write the same
     * componentManager field, so for one instance only the first call to any of them builds a
     * wrapper, and every later call stops at the null check.
     */
    public final void initComponentContextForLargevideocleaner() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForImagesStatusFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSavedStatusFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForVideoStatusFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForTrimrVideos() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Init for variant 6. The BaseHome wrapper is built the same way as every other; its extra
     * floating-view dependency is handled only in injectFragmentMembers, not here.
     */
    public final void initComponentContextForBaseHome() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForFavoritesFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForFeedback() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForFolderSearch() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForFolderVideos() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForHome() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reached from getContext and from both onAttach overloads for variant 12. That is the variant
     * whose injection casts to GeneralFragment and looks up the component as an ActionCallback.
     */
    public final void initComponentContextForGeneralFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForPlayListFolders() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForPlaylistVideos() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForProFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForProFragmentbefore() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForRecent() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSearch() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSearchtrim() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSettingFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSplash() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForVideosSelectionForPlayList() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for variant 23, MusicHomeFragment. There is no music-specific context handling here;
     * the body matches the init methods of the video fragments.
     */
    public final void initComponentContextForMusicHomeFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForSearchFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForAlbumFolderSelectionFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForArtistFolderSelectionFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForFolderSelectionFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initComponentContextForJustFoldersSelectionFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Serves the default branch of getContext and both onAttach overloads, so any variant outside
     * 0 to 28 ends up here. Its effect on state is the same as that of every other init method.
     */
    public final void initComponentContextForMusicSelectionFragment() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The subclass picks its variant here, and the number must match its class.
     * injectFragmentMembers casts this to the class tied to that number, for example 10 to
     * FolderVideos, so passing 10 from any other subclass throws ClassCastException on first
     * attach. Nothing else is set up here; the wrapper and the component manager wait for attach
     * or getContext.
     */
    public HiltFragmentBase(int variant) {
        this.variant = variant;
    }

    /**
     * Replaces the framework context with the wrapper, so anything the fragment resolves through
     * getContext goes through it. Every case, the default included, runs the same two steps and
     * differs only in which identical init method it calls, so the result never depends on
     * variant.
     */
    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // With no framework context, as before attach or after detach, null is returned
                // unless contextFallback is true. Example: a fragment attached with the flag false
                // and then detached has super.getContext() null, so null comes back even though
                // componentManager is still set. With the flag true, the same call returns the
                // existing wrapper.
                if (super.getContext() == null && !contextFallback) return null;
                // Past the check, the wrapper is built if missing and returned. On a fragment that
                // was attached earlier this is the same object on every call, not a new wrapper
                // around the current framework context.
                initComponentContextForCleanermain(); return componentManager;
            case 1:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForLargevideocleaner(); return componentManager;
            case 2:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForImagesStatusFragment(); return componentManager;
            case 3:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSavedStatusFragment(); return componentManager;
            case 4:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForVideoStatusFragment(); return componentManager;
            case 5:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForTrimrVideos(); return componentManager;
            case 6:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForBaseHome(); return componentManager;
            case 7:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForFavoritesFragment(); return componentManager;
            case 8:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForFeedback(); return componentManager;
            case 9:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForFolderSearch(); return componentManager;
            case 10:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForFolderVideos(); return componentManager;
            case 11:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForHome(); return componentManager;
            case 12:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForGeneralFragment(); return componentManager;
            case 13:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForPlayListFolders(); return componentManager;
            case 14:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForPlaylistVideos(); return componentManager;
            case 15:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForProFragment(); return componentManager;
            case 16:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForProFragmentbefore(); return componentManager;
            case 17:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForRecent(); return componentManager;
            case 18:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSearch(); return componentManager;
            case 19:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSearchtrim(); return componentManager;
            case 20:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSettingFragment(); return componentManager;
            case 21:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSplash(); return componentManager;
            case 22:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForVideosSelectionForPlayList(); return componentManager;
            case 23:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForMusicHomeFragment(); return componentManager;
            case 24:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForSearchFragment(); return componentManager;
            case 25:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForAlbumFolderSelectionFragment(); return componentManager;
            case 26:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForArtistFolderSelectionFragment(); return componentManager;
            case 27:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForFolderSelectionFragment(); return componentManager;
            case 28:
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForJustFoldersSelectionFragment(); return componentManager;
            default:
                // Any variant other than 0 to 28, whether negative or larger, lands here and goes
                // through the same null check as the named cases.
                if (super.getContext() == null && !contextFallback) return null;
                initComponentContextForMusicSelectionFragment(); return componentManager;
        }
    }

    /**
     * Hands back the component held by the lazily built FragmentComponentManager; all thirty
     * branches make the identical call. injectFragmentMembers casts the returned object to a
     * per-variant entry point and then to AppComponentImpl. The component's runtime class must
     * therefore satisfy both casts for injection to succeed.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            // Goes through componentManager(), so calling this before attach still creates and
            // stores the manager in componentHolder.
            case 0:  return componentManager().generatedComponent();
            case 1:  return componentManager().generatedComponent();
            case 2:  return componentManager().generatedComponent();
            case 3:  return componentManager().generatedComponent();
            case 4:  return componentManager().generatedComponent();
            case 5:  return componentManager().generatedComponent();
            case 6:  return componentManager().generatedComponent();
            case 7:  return componentManager().generatedComponent();
            case 8:  return componentManager().generatedComponent();
            case 9:  return componentManager().generatedComponent();
            case 10: return componentManager().generatedComponent();
            case 11: return componentManager().generatedComponent();
            case 12: return componentManager().generatedComponent();
            case 13: return componentManager().generatedComponent();
            case 14: return componentManager().generatedComponent();
            case 15: return componentManager().generatedComponent();
            case 16: return componentManager().generatedComponent();
            case 17: return componentManager().generatedComponent();
            case 18: return componentManager().generatedComponent();
            case 19: return componentManager().generatedComponent();
            case 20: return componentManager().generatedComponent();
            case 21: return componentManager().generatedComponent();
            case 22: return componentManager().generatedComponent();
            case 23: return componentManager().generatedComponent();
            case 24: return componentManager().generatedComponent();
            case 25: return componentManager().generatedComponent();
            case 26: return componentManager().generatedComponent();
            case 27: return componentManager().generatedComponent();
            case 28: return componentManager().generatedComponent();
            default: return componentManager().generatedComponent();
        }
    }

    /**
     * Attach path for the Context overload: the framework attach runs first, then the wrapper is
     * built, then fields are injected. If the Activity overload also runs during the same attach,
     * the null check in the init method and the injected flag turn its second pass into a no-op
     * for both steps.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            // super.onAttach must come first because the init method reads super.getContext(),
            // which stays null until the framework records the host. Injection comes last because
            // it needs generatedComponent, and the manager builds that component from the fragment
            // once it is attached.
            case 0: super.onAttach(context); initComponentContextForCleanermain(); injectFragmentMembers(); break;
            case 1: super.onAttach(context); initComponentContextForLargevideocleaner(); injectFragmentMembers(); break;
            case 2: super.onAttach(context); initComponentContextForImagesStatusFragment(); injectFragmentMembers(); break;
            case 3: super.onAttach(context); initComponentContextForSavedStatusFragment(); injectFragmentMembers(); break;
            case 4: super.onAttach(context); initComponentContextForVideoStatusFragment(); injectFragmentMembers(); break;
            case 5: super.onAttach(context); initComponentContextForTrimrVideos(); injectFragmentMembers(); break;
            case 6: super.onAttach(context); initComponentContextForBaseHome(); injectFragmentMembers(); break;
            case 7: super.onAttach(context); initComponentContextForFavoritesFragment(); injectFragmentMembers(); break;
            case 8: super.onAttach(context); initComponentContextForFeedback(); injectFragmentMembers(); break;
            case 9: super.onAttach(context); initComponentContextForFolderSearch(); injectFragmentMembers(); break;
            case 10: super.onAttach(context); initComponentContextForFolderVideos(); injectFragmentMembers(); break;
            case 11: super.onAttach(context); initComponentContextForHome(); injectFragmentMembers(); break;
            case 12: super.onAttach(context); initComponentContextForGeneralFragment(); injectFragmentMembers(); break;
            case 13: super.onAttach(context); initComponentContextForPlayListFolders(); injectFragmentMembers(); break;
            case 14: super.onAttach(context); initComponentContextForPlaylistVideos(); injectFragmentMembers(); break;
            case 15: super.onAttach(context); initComponentContextForProFragment(); injectFragmentMembers(); break;
            case 16: super.onAttach(context); initComponentContextForProFragmentbefore(); injectFragmentMembers(); break;
            case 17: super.onAttach(context); initComponentContextForRecent(); injectFragmentMembers(); break;
            case 18: super.onAttach(context); initComponentContextForSearch(); injectFragmentMembers(); break;
            case 19: super.onAttach(context); initComponentContextForSearchtrim(); injectFragmentMembers(); break;
            case 20: super.onAttach(context); initComponentContextForSettingFragment(); injectFragmentMembers(); break;
            case 21: super.onAttach(context); initComponentContextForSplash(); injectFragmentMembers(); break;
            case 22: super.onAttach(context); initComponentContextForVideosSelectionForPlayList(); injectFragmentMembers(); break;
            case 23: super.onAttach(context); initComponentContextForMusicHomeFragment(); injectFragmentMembers(); break;
            case 24: super.onAttach(context); initComponentContextForSearchFragment(); injectFragmentMembers(); break;
            case 25: super.onAttach(context); initComponentContextForAlbumFolderSelectionFragment(); injectFragmentMembers(); break;
            case 26: super.onAttach(context); initComponentContextForArtistFolderSelectionFragment(); injectFragmentMembers(); break;
            case 27: super.onAttach(context); initComponentContextForFolderSelectionFragment(); injectFragmentMembers(); break;
            case 28: super.onAttach(context); initComponentContextForJustFoldersSelectionFragment(); injectFragmentMembers(); break;
            default: super.onAttach(context); initComponentContextForMusicSelectionFragment(); injectFragmentMembers(); break;
        }
    }

    /**
     * Activity-based attach path. It mirrors the Context overload, with one extra check: the
     * fragment must not be attaching to a second activity while it still holds a wrapper built
     * around the first.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            // The condition passed to Checks.checkState holds when no wrapper exists yet, as on a
            // first attach, or when FragmentComponentManager.findActivity on the existing wrapper
            // yields this same activity. Example: a fragment attached to activity A keeps its
            // wrapper; attached again to activity B, findActivity gives A, A differs from B, and
            // the condition is false, with onAttachErrMsg as the message. The check runs before
            // init, so it compares against the old wrapper.
            case 0: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForCleanermain(); injectFragmentMembers(); break;
            case 1: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForLargevideocleaner(); injectFragmentMembers(); break;
            case 2: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForImagesStatusFragment(); injectFragmentMembers(); break;
            case 3: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSavedStatusFragment(); injectFragmentMembers(); break;
            case 4: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForVideoStatusFragment(); injectFragmentMembers(); break;
            case 5: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForTrimrVideos(); injectFragmentMembers(); break;
            case 6: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForBaseHome(); injectFragmentMembers(); break;
            case 7: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForFavoritesFragment(); injectFragmentMembers(); break;
            case 8: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForFeedback(); injectFragmentMembers(); break;
            case 9: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForFolderSearch(); injectFragmentMembers(); break;
            case 10: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForFolderVideos(); injectFragmentMembers(); break;
            case 11: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForHome(); injectFragmentMembers(); break;
            case 12: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForGeneralFragment(); injectFragmentMembers(); break;
            case 13: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForPlayListFolders(); injectFragmentMembers(); break;
            case 14: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForPlaylistVideos(); injectFragmentMembers(); break;
            case 15: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForProFragment(); injectFragmentMembers(); break;
            case 16: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForProFragmentbefore(); injectFragmentMembers(); break;
            case 17: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForRecent(); injectFragmentMembers(); break;
            case 18: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSearch(); injectFragmentMembers(); break;
            case 19: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSearchtrim(); injectFragmentMembers(); break;
            case 20: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSettingFragment(); injectFragmentMembers(); break;
            case 21: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSplash(); injectFragmentMembers(); break;
            case 22: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForVideosSelectionForPlayList(); injectFragmentMembers(); break;
            case 23: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForMusicHomeFragment(); injectFragmentMembers(); break;
            case 24: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForSearchFragment(); injectFragmentMembers(); break;
            case 25: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForAlbumFolderSelectionFragment(); injectFragmentMembers(); break;
            case 26: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForArtistFolderSelectionFragment(); injectFragmentMembers(); break;
            case 27: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForFolderSelectionFragment(); injectFragmentMembers(); break;
            case 28: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForJustFoldersSelectionFragment(); injectFragmentMembers(); break;
            // The default branch makes the same activity check and then builds the wrapper through
            // the MusicSelectionFragment init method, matching the default of getContext.
            default: super.onAttach(activity); Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, onAttachErrMsg); initComponentContextForMusicSelectionFragment(); injectFragmentMembers(); break;
        }
    }

    /**
     * Takes the inflater the framework would use and passes it, together with this fragment, to
     * FragmentExtras.wrap, returning whatever that produces. Views inflated through this fragment
     * therefore use that result rather than the plain inflater. Unlike the other switches here,
     * this one names cases only up to 27, so variant 28 falls to the default, which makes the same
     * call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            // The super call runs inside each case, so the framework inflater is fetched again on
            // every call with the current saved state; nothing is cached in this class.
            case 0: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 1: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 2: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 3: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 4: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 5: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 6: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 7: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 8: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 9: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 10: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 11: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 12: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 13: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 14: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 15: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 16: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 17: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 18: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 19: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 20: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 21: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 22: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 23: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 24: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 25: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 26: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            case 27: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
            default: return FragmentExtras.wrap(super.onGetLayoutInflater(savedInstanceState), this);
        }
    }

    /**
     * Passes the framework's default factory, together with this fragment, to Hilt's
     * DefaultViewModelFactories.getFragmentFactory. Nothing is cached in this class, so each call
     * asks for a new wrap.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch, the default included, makes the same call, so the variant never changes
        // which factory comes back.
        switch (variant) {
            case 0:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Lazily creates the single component manager for this fragment and is reached only through
     * componentManager() for variant 0. The same double-checked body appears in each
     * componentManagerFor method, and inline in componentManager() for 26, 27, 28 and the default.
     * All of them use componentHolder and lock.
     */
    private final FragmentComponentManager componentManagerForCleanermain() {
        // Fast path without the lock: once componentHolder is set, callers return it at once, and
        // the volatile read means they see the finished object.
        if (componentHolder == null) {
            // Only threads that saw null take the lock, so threads contend only around the first
            // creation.
            synchronized (lock) {
                // Re-checked inside the lock because a second thread may have waited here while
                // the first built the manager. Without this check, each waiting thread would
                // overwrite componentHolder with its own manager, and earlier callers would be
                // holding a different one.
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        // Returns the field itself. Nothing in this class clears it, so the value read here is the
        // one set above or by another thread that got there first.
        return componentHolder;
    }

    /**
     * Identical to the Cleanermain version and sharing its field and lock. The manager is
     * therefore the same object whichever of these methods creates it first.
     */
    private final FragmentComponentManager componentManagerForLargevideocleaner() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Variant 2 helper. ImagesStatusFragment has no fields filled by injection, yet the manager it
     * creates is still the one generatedComponent relies on.
     */
    private final FragmentComponentManager componentManagerForImagesStatusFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSavedStatusFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForVideoStatusFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForTrimrVideos() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForBaseHome() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForFavoritesFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForFeedback() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForFolderSearch() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForFolderVideos() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForHome() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForGeneralFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForPlayListFolders() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForPlaylistVideos() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForProFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForProFragmentbefore() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForRecent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSearch() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSearchtrim() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSettingFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSplash() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForVideosSelectionForPlayList() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForMusicHomeFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    private final FragmentComponentManager componentManagerForSearchFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Last of the named helpers. From variant 26 onward, componentManager() repeats this body
     * inline instead of calling a helper, with the same outcome.
     */
    private final FragmentComponentManager componentManagerForAlbumFolderSelectionFragment() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Public route to the shared FragmentComponentManager, used by generatedComponent. Variants 0
     * to 25 delegate to a private helper, while 26 to 28 and the default repeat the double-checked
     * creation inline. Every path reads and writes the same componentHolder under the same lock,
     * so at most one manager is stored per instance, whatever the variant or the calling thread.
     */
    public final FragmentComponentManager componentManager() {
        switch (variant) {
            case 0: return componentManagerForCleanermain();
            case 1: return componentManagerForLargevideocleaner();
            case 2: return componentManagerForImagesStatusFragment();
            case 3: return componentManagerForSavedStatusFragment();
            case 4: return componentManagerForVideoStatusFragment();
            case 5: return componentManagerForTrimrVideos();
            case 6: return componentManagerForBaseHome();
            case 7: return componentManagerForFavoritesFragment();
            case 8: return componentManagerForFeedback();
            case 9: return componentManagerForFolderSearch();
            case 10: return componentManagerForFolderVideos();
            case 11: return componentManagerForHome();
            case 12: return componentManagerForGeneralFragment();
            case 13: return componentManagerForPlayListFolders();
            case 14: return componentManagerForPlaylistVideos();
            case 15: return componentManagerForProFragment();
            case 16: return componentManagerForProFragmentbefore();
            case 17: return componentManagerForRecent();
            case 18: return componentManagerForSearch();
            case 19: return componentManagerForSearchtrim();
            case 20: return componentManagerForSettingFragment();
            case 21: return componentManagerForSplash();
            case 22: return componentManagerForVideosSelectionForPlayList();
            case 23: return componentManagerForMusicHomeFragment();
            case 24: return componentManagerForSearchFragment();
            case 25: return componentManagerForAlbumFolderSelectionFragment();
            // Inline copy of the helper body: it checks componentHolder, takes the lock, checks
            // again and creates the manager only if the field is still null.
            case 26:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentManager();
                        }
                    }
                }
                return componentHolder;
            case 27:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentManager();
                        }
                    }
                }
                return componentHolder;
            case 28:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentManager();
                        }
                    }
                }
                return componentHolder;
            // Covers every variant other than 0 to 28 with the same double-checked creation.
            default:
                if (componentHolder == null) {
                    synchronized (lock) {
                        if (componentHolder == null) {
                            componentHolder = createComponentManager();
                        }
                    }
                }
                return componentHolder;
        }
    }

    /**
     * Pulls dependencies out of the component for the concrete class that matches variant and
     * stores them in that subclass's fields. Each branch casts generatedComponent() to a
     * per-variant entry point interface, then casts that same object to AppComponentImpl to reach
     * singletonComponent and calls get() on a provider there. It is called from both onAttach
     * overloads after the wrapper exists, and the injected flag limits it to one run per instance.
     */
    public final void injectFragmentMembers() {
        switch (variant) {
            case 0:
                // Guards against the repeat calls that both attach overloads can make. A fragment
                // attached again later keeps the values it received the first time.
                if (!injected) {
                    // The flag is raised before any lookup. If generatedComponent or one of the
                    // casts throws, the next call skips the branch and the fields stay unset.
                    injected = true;
                    // The entry point type serves only as the declared type of this local. The
                    // reach into the component goes through the AppComponentImpl cast that
                    // follows, which requires the component object to be of that class.
                    CleanermainEntryPoint entryPoint = (CleanermainEntryPoint) generatedComponent();
                    ((Cleanermain) this).videoPlayer = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    // Variant 1 fills videoPlayerFunction on Largevideocleaner from
                    // generalPlayerProvider, the same provider that variant 0 uses for the
                    // videoPlayer field of Cleanermain.
                    LargeVideoCleanerEntryPoint entryPoint = (LargeVideoCleanerEntryPoint) generatedComponent();
                    ((Largevideocleaner) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    // This fragment has no injected fields.
                    ImagesStatusEntryPoint entryPoint = (ImagesStatusEntryPoint) generatedComponent();
                    ImagesStatusFragment fragment = (ImagesStatusFragment) this;
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    // This fragment has no injected fields.
                    SavedStatusEntryPoint entryPoint = (SavedStatusEntryPoint) generatedComponent();
                    SavedStatusFragment fragment = (SavedStatusFragment) this;
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    // This fragment has no injected fields.
                    VideoStatusEntryPoint entryPoint = (VideoStatusEntryPoint) generatedComponent();
                    VideoStatusFragment fragment = (VideoStatusFragment) this;
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    // TrimrVideos and FolderVideos are the only variants that draw on
                    // videoRepositoryProvider. Here its result goes into the field named
                    // adapterHelper.
                    TrimrVideosEntryPoint entryPoint = (TrimrVideosEntryPoint) generatedComponent();
                    TrimrVideos videos = (TrimrVideos) this;
                    // singletonComponent is read once into a local here and reused for both
                    // provider lookups that follow.
                    AppSingletonComponent singletonComponent = ((AppComponentImpl) entryPoint).singletonComponent;
                    videos.adapterHelper = (VideoRepository) singletonComponent.videoRepositoryProvider.get();
                    MediaHelper player = (MediaHelper) singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    // BaseHome is the only variant that fills two fields: a FloatingViewService
                    // from floatingViewServiceProvider and a MediaHelper from
                    // generalPlayerProvider.
                    BaseHomeEntryPoint entryPoint = (BaseHomeEntryPoint) generatedComponent();
                    BaseHome home = (BaseHome) this;
                    AppSingletonComponent singletonComponent = ((AppComponentImpl) entryPoint).singletonComponent;
                    home.floatingViewService = (FloatingViewService) singletonComponent.floatingViewServiceProvider.get();
                    home.videoPlayerFunction = (MediaHelper) singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    // This fragment has no injected fields.
                    FavoritesFragmentEntryPoint entryPoint = (FavoritesFragmentEntryPoint) generatedComponent();
                    FavoritesFragment fragment = (FavoritesFragment) this;
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    FeedbackEntryPoint entryPoint = (FeedbackEntryPoint) generatedComponent();
                    Feedback feedback = (Feedback) this;
                    MediaHelper player = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 9:
                if (!injected) {
                    injected = true;
                    FolderSearchEntryPoint entryPoint = (FolderSearchEntryPoint) generatedComponent();
                    ((FolderSearch) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 10:
                if (!injected) {
                    injected = true;
                    FolderVideosEntryPoint entryPoint = (FolderVideosEntryPoint) generatedComponent();
                    FolderVideos videos = (FolderVideos) this;
                    AppSingletonComponent singletonComponent = ((AppComponentImpl) entryPoint).singletonComponent;
                    // FolderVideos stores the repository in a field called helper, while variant 5
                    // stores a value from the same provider in adapterHelper. The field name
                    // differs between the subclasses, but the source is the same.
                    videos.helper = (VideoRepository) singletonComponent.videoRepositoryProvider.get();
                    MediaHelper player = (MediaHelper) singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 11:
                if (!injected) {
                    injected = true;
                    // Home and BaseHome are separate variants, 11 and 6. Home receives only the
                    // player, while BaseHome also gets the floating view service.
                    HomeEntryPoint entryPoint = (HomeEntryPoint) generatedComponent();
                    ((Home) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 12:
                if (!injected) {
                    injected = true;
                    // For GeneralFragment the component is viewed as an ActionCallback rather than
                    // as an interface named after the fragment. The assignment still goes through
                    // AppComponentImpl, so only that cast decides what is injected.
                    ActionCallback entryPoint = (ActionCallback) generatedComponent();
                    ((GeneralFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 13:
                if (!injected) {
                    injected = true;
                    PlayListFoldersEntryPoint entryPoint = (PlayListFoldersEntryPoint) generatedComponent();
                    ((PlayListFolders) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 14:
                if (!injected) {
                    injected = true;
                    PlaylistVideosEntryPoint entryPoint = (PlaylistVideosEntryPoint) generatedComponent();
                    ((PlaylistVideos) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 15:
                if (!injected) {
                    injected = true;
                    // ProFragment looks the component up as HomeMarkerInterface, and variants 16
                    // and 17 use MediaMarker and SelectionMarker in the same way. The interface
                    // name alone does not tell which fragment a branch serves.
                    HomeMarkerInterface entryPoint = (HomeMarkerInterface) generatedComponent();
                    ((ProFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 16:
                if (!injected) {
                    injected = true;
                    MediaMarker entryPoint = (MediaMarker) generatedComponent();
                    ((ProFragmentbefore) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 17:
                if (!injected) {
                    injected = true;
                    SelectionMarker entryPoint = (SelectionMarker) generatedComponent();
                    ((Recent) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 18:
                if (!injected) {
                    injected = true;
                    SearchEntryPoint entryPoint = (SearchEntryPoint) generatedComponent();
                    ((Search) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 19:
                if (!injected) {
                    injected = true;
                    SearchtrimEntryPoint entryPoint = (SearchtrimEntryPoint) generatedComponent();
                    ((Searchtrim) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 20:
                if (!injected) {
                    injected = true;
                    // SettingFragment receives the MediaHelper from generalPlayerProvider under
                    // the field name settingsHelper; the source and the cast are the same as for
                    // the other player fields.
                    SettingFragmentEntryPoint entryPoint = (SettingFragmentEntryPoint) generatedComponent();
                    ((SettingFragment) this).settingsHelper = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 21:
                if (!injected) {
                    injected = true;
                    SplashEntryPoint entryPoint = (SplashEntryPoint) generatedComponent();
                    ((Splash) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 22:
                if (!injected) {
                    injected = true;
                    VideosSelectionForPlayListEntryPoint entryPoint = (VideosSelectionForPlayListEntryPoint) generatedComponent();
                    ((VideosSelectionForPlayList) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 23:
                if (!injected) {
                    injected = true;
                    // Variant 23 comes from the music package, but the wiring is unchanged: the
                    // general player goes into videoPlayerFunction on MusicHomeFragment.
                    MusicHomeEntryPoint entryPoint = (MusicHomeEntryPoint) generatedComponent();
                    ((MusicHomeFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 24:
                if (!injected) {
                    injected = true;
                    SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) generatedComponent();
                    ((SearchFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 25:
                if (!injected) {
                    injected = true;
                    AlbumFolderSelectionEntryPoint entryPoint = (AlbumFolderSelectionEntryPoint) generatedComponent();
                    ((AlbumFolderSelectionFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 26:
                if (!injected) {
                    injected = true;
                    // Variant 26 fills videoPlayerFunction on ArtistFolderSelectionFragment, just
                    // as variant 25 does for AlbumFolderSelectionFragment.
                    ArtistFolderSelectionEntryPoint entryPoint = (ArtistFolderSelectionEntryPoint) generatedComponent();
                    ((ArtistFolderSelectionFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 27:
                if (!injected) {
                    injected = true;
                    // FolderSelectionFragment stores the general player in mediaHelper, and
                    // variant 28 stores one in folderAdapter. Both values come from
                    // generalPlayerProvider and are cast to MediaHelper like the rest.
                    FolderSelectionEntryPoint entryPoint = (FolderSelectionEntryPoint) generatedComponent();
                    ((FolderSelectionFragment) this).mediaHelper = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            case 28:
                if (!injected) {
                    injected = true;
                    JustFoldersSelectionEntryPoint entryPoint = (JustFoldersSelectionEntryPoint) generatedComponent();
                    ((JustFoldersSelectionFragment) this).folderAdapter = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
            // Any variant not matched above, negative or greater than 28, is cast to
            // MusicSelectionFragment and given videoPlayerFunction. A fragment of another class
            // with such a variant fails here on one of the casts with ClassCastException.
            default:
                if (!injected) {
                    injected = true;
                    MusicSelectionEntryPoint entryPoint = (MusicSelectionEntryPoint) generatedComponent();
                    ((MusicSelectionFragment) this).videoPlayerFunction = (MediaHelper) ((AppComponentImpl) entryPoint).singletonComponent.generalPlayerProvider.get();
                }
                break;
        }
    }

    /**
     * Message handed to Checks.checkState by every branch of the Activity attach overload, used
     * when the wrapper's activity differs from the one being attached. Being static, it is set
     * when the class loads, before any instance can reach that check.
     */
    private static final String onAttachErrMsg =
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.";
}
