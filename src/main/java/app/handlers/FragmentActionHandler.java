/*
 * Multi-purpose callback whose kind picks both the job and how target and payload are read. The
 * Object invoke dispatches by kind: 0, 3 and 4 pass an ItemMenuAction to handleState for an
 * ArtistFragment, SongsFragment or VideotompsFragment item. Kinds 1 and 2 pass a String to the
 * refresh handler for an ArtistFragment or GalleryFragment, and 5 advances an onboarding pager.
 * Kinds 6 and 7 react to a Throwable, and any other kind detaches a DiskLruCache editor after an
 * IOException. target and payload are set once in the constructor and must hold the types their
 * kind casts them to, or a ClassCastException follows.
 */
package app.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import app.callbacks.TaskRunnable;

import app.coroutines.ItemMenuAction;

import app.media.adapter.ArtistListAdapter;

import app.media.adapter.FolderAdapter;

import app.media2.MediaHelper;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import q4.SpeedDialogBinding;

import app.download.sheet.Checks;

import logging.Logger;

// Fragment action handler
public final class FragmentActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Selects the branch in every method. Each method has its own default, so for example kind 2
     * reaches the GalleryFragment branch of invoke(String) and kind 4 the VideotompsFragment
     * branch of handleState.
     */
    public final int kind;
    /**
     * Receiver of the work: a fragment for kinds 0 to 4, a SpeedDialogBinding for 5, a MutexImpl
     * for 7 and a DiskLruCache for the default.
     */
    public final Object target;
    /**
     * Companion value: the selected item list or MusicModel for menu actions, the hosting activity
     * for refreshes, the OnboardingFragment for 5, the Runnable or mutex owner for 6 and 7, and
     * the cache Editor for the default.
     */
    public final Object payload;

    public FragmentActionHandler(int kind, Object target, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs a menu choice for one item or a selection, branching on the ItemMenuAction ordinal: 3
     * shares, 4 opens MainActivity's delete dialog and 5 (song and video kinds only) shows a
     * properties dialog; other ordinals do nothing.
     */
    public final void handleState(ItemMenuAction action) {
        switch (kind) {
            case 0: {
                Checks.t(action, "enum");
                int ordinal = action.ordinal();
                // Kind 0 acts on a multi-select list from an ArtistFragment, so payload is a List
                // rather than a single MusicModel.
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        ArtistFragment fragment = (ArtistFragment) this.target;
                        FragmentActivity activity = fragment.getActivity();
                        // With no attached activity, or one that is not a MainActivity, the delete
                        // request is dropped silently.
                        if (activity != null) {
                            List items = (List) payload;
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // Passes true with the whole selection; the dialog's action and
                                // the stored pendingCallback are separate AudioRefreshAction
                                // objects, and both reload the artist list when invoked.
                                mainActivity.showDeleteDialog(true, items, new AudioRefreshAction(fragment, 0));
                                mainActivity.pendingCallback = new AudioRefreshAction(fragment, 1);
                            }
                        }
                    }
                } else if (!((Collection) (List) payload).isEmpty()) {
                    // Sharing runs only for a non-empty selection, and any exception it throws is
                    // logged rather than rethrown.
                    try {
                        fm.MediaHelper.shareAudioFiles(((ArtistFragment) this.target).getActivity(), (List) payload);
                    } catch (Exception e) {
                        Logger.logError("error: ", e, "ex");
                    }
                }
                return;
            }
            case 3: {
                Checks.t(action, "enum");
                int ordinal = action.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            SongsFragment fragment = (SongsFragment) this.target;
                            // When videoPlayerFunction is unset this never continues: the helper
                            // is called and, if it returns, throw null raises a
                            // NullPointerException.
                            if (fragment.videoPlayerFunction == null) {
                                Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                                throw null;
                            }
                            Dialog dialog = MediaHelper.createPropertiesDialog(fragment.getActivity(), (MusicModel) payload);
                            // A null dialog is skipped without any feedback.
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } else {
                        SongsFragment fragment = (SongsFragment) this.target;
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            MusicModel model = (MusicModel) payload;
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // The single item goes through selectedMusic, set before the
                                // dialog opens, while the list argument stays empty and the flag
                                // is false, unlike the list-based call of kind 0.
                                mainActivity.selectedMusic = model;
                                mainActivity.showDeleteDialog(false, new ArrayList<>(), new SongsDownloadAction(fragment, 1));
                                mainActivity.pendingCallback = new SongsDownloadAction(fragment, 2);
                            }
                        }
                    }
                } else {
                    // Sharing needs the file to exist at the model's path; a missing file skips
                    // both the videoPlayerFunction check and the share.
                    File file = new File(((MusicModel) payload).getPath());
                    SongsFragment fragment = (SongsFragment) this.target;
                    if (file.exists()) {
                        if (fragment.videoPlayerFunction == null) {
                            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                            throw null;
                        }
                        MediaHelper.shareAudio(fragment.getActivity(), file);
                    }
                }
                return;
            }
            // Kind 4 mirrors kind 3 for VideotompsFragment, using VideotompsRefreshAction
            // callbacks.
            default: {
                Checks.t(action, "enum");
                int ordinal = action.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            VideotompsFragment fragment = (VideotompsFragment) this.target;
                            if (fragment.videoPlayerFunction == null) {
                                Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                                throw null;
                            }
                            Dialog dialog = MediaHelper.createPropertiesDialog(fragment.getActivity(), (MusicModel) payload);
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } else {
                        VideotompsFragment fragment = (VideotompsFragment) this.target;
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            MusicModel model = (MusicModel) payload;
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                mainActivity.selectedMusic = model;
                                mainActivity.showDeleteDialog(false, new ArrayList<>(), new VideotompsRefreshAction(fragment, 0));
                                mainActivity.pendingCallback = new VideotompsRefreshAction(fragment, 1);
                            }
                        }
                    }
                } else {
                    File file = new File(((MusicModel) payload).getPath());
                    VideotompsFragment fragment = (VideotompsFragment) this.target;
                    if (file.exists()) {
                        if (fragment.videoPlayerFunction == null) {
                            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                            throw null;
                        }
                        MediaHelper.shareAudio(fragment.getActivity(), file);
                    }
                }
                return;
            }
        }
    }

    /**
     * Refresh handler that ignores the message. With the view model's mediaPending set, it empties
     * the lists and the adapter, then reloads if audio permission is granted, or stops the spinner
     * and asks for permission. Without mediaPending it only shows the spinner.
     */
    public final void invoke(String message) {
        switch (kind) {
            case 1: {
                ArtistFragment artistFragment = (ArtistFragment) target;
                int position = ArtistFragment.position;
                // The three view-model lists and the adapter are emptied before any reload is
                // tried, so even a denied permission leaves the list empty.
                if (artistFragment.getViewModel().mediaPending) {
                    artistFragment.getViewModel().audioMediaListAll.clear();
                    artistFragment.getViewModel().audioMediaList.clear();
                    artistFragment.getViewModel().audioCacheList.clear();
                    ArtistListAdapter adapter = artistFragment.adapter;
                    if (adapter != null) {
                        adapter.replaceData(new HashMap<>());
                    }

                    FragmentActivity activity = (FragmentActivity) payload;
                    Checks.s(activity, "activity");
                    // The cast expects the fragment to be hosted by MainActivity; any other
                    // FragmentActivity throws ClassCastException here.
                    MainActivity mainActivity = (MainActivity) activity;

                    if (mainActivity.hasAudioPermissions()) {
                        artistFragment.getViewModel().loadAudioMedia(mainActivity.getPreferences());
                        SwipeRefreshLayout refreshLayout = artistFragment.binding != null ? artistFragment.binding.swipeToRefresh : null;
                        if (refreshLayout != null) {
                            // The spinner is switched on after the load starts;
                            // AudioListObserver's Boolean branch switches it off once a true
                            // result arrives.
                            refreshLayout.setRefreshing(true);
                        }
                    } else {
                        SwipeRefreshLayout refreshLayout = artistFragment.binding != null ? artistFragment.binding.swipeToRefresh : null;
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        mainActivity.showSnackbar("Please Allow Permission");
                    }
                } else {
                    // When nothing is pending, the spinner is shown and no data is cleared or
                    // reloaded.
                    SwipeRefreshLayout refreshLayout = artistFragment.binding != null ? artistFragment.binding.swipeToRefresh : null;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                return;
            }

            // Kind 2, and any kind other than 1, refreshes a GalleryFragment: it first updates the
            // empty-state image and text, then follows the same pending and permission steps as
            // the artist branch, clearing the adapter with updateList and an empty list instead of
            // replaceData.
            default: {
                GalleryFragment galleryFragment = (GalleryFragment) target;
                FolderAdapter adapter = galleryFragment.adapter;

                if (adapter != null) {
                    FragmentActivity fragmentActivity = (FragmentActivity) payload;

                    // Both outcomes of this size check make the same calls on the empty-state
                    // views; the empty branch also casts payload to MainActivity, so a different
                    // activity type throws there.
                    if (adapter.mediaList.size() != 0) {
                        Checks.q(galleryFragment.binding);
                        ImageView imgView = (ImageView) galleryFragment.binding.noPlaylistFoundImg;
                        Checks.s(imgView, "binding!!.noPlaylistFoundImg");
                        com.bumptech.glide.f_2.M0(imgView);

                        Checks.q(galleryFragment.binding);
                        TextView playlistText = (TextView) galleryFragment.binding.noPlaylistFoundTxt;
                        Checks.s(playlistText, "binding!!.noPlaylistFoundTxt");
                        com.bumptech.glide.f_2.M0(playlistText);
                    } else {
                        Checks.s(fragmentActivity, "activity");
                        MainActivity mainActivity = (MainActivity) fragmentActivity;

                        Checks.q(galleryFragment.binding);
                        ImageView imgView = (ImageView) galleryFragment.binding.noPlaylistFoundImg;
                        Checks.s(imgView, "binding!!.noPlaylistFoundImg");
                        com.bumptech.glide.f_2.M0(imgView);

                        Checks.q(galleryFragment.binding);
                        TextView playlistText = (TextView) galleryFragment.binding.noPlaylistFoundTxt;
                        Checks.s(playlistText, "binding!!.noPlaylistFoundTxt");
                        com.bumptech.glide.f_2.M0(playlistText);
                    }
                }

                if (galleryFragment.getViewModel().mediaPending) {
                    galleryFragment.getViewModel().audioMediaList.clear();
                    galleryFragment.getViewModel().audioMediaListAll.clear();
                    galleryFragment.getViewModel().audioCacheList.clear();

                    FolderAdapter currentAdapter = galleryFragment.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.updateList(new ArrayList<>());
                    }

                    FragmentActivity activity = (FragmentActivity) payload;
                    Checks.s(activity, "activity");
                    MainActivity mainActivity = (MainActivity) activity;

                    if (mainActivity.hasAudioPermissions()) {
                        galleryFragment.getViewModel().loadAudioMedia(mainActivity.getPreferences());

                        FolderAdapter loadedAdapter = galleryFragment.adapter;
                        // After loadAudioMedia returns, the adapter is checked again, and the
                        // empty-state views are updated only if it already holds rows.
                        if (loadedAdapter != null && loadedAdapter.mediaList.size() != 0) {
                            Checks.q(galleryFragment.binding);
                            ImageView imgView = (ImageView) galleryFragment.binding.noPlaylistFoundImg;
                            Checks.s(imgView, "binding!!.noPlaylistFoundImg");
                            com.bumptech.glide.f_2.M0(imgView);

                            Checks.q(galleryFragment.binding);
                            TextView playlistText = (TextView) galleryFragment.binding.noPlaylistFoundTxt;
                            Checks.s(playlistText, "binding!!.noPlaylistFoundTxt");
                            com.bumptech.glide.f_2.M0(playlistText);
                        }

                        SwipeRefreshLayout refreshLayout = galleryFragment.binding != null ? (SwipeRefreshLayout) galleryFragment.binding.swipeToRefresh : null;
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(true);
                        }
                    } else {
                        SwipeRefreshLayout refreshLayout = galleryFragment.binding != null ? (SwipeRefreshLayout) galleryFragment.binding.swipeToRefresh : null;
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        // Without permission the spinner stops and a snackbar asks for it; nothing
                        // is reloaded and the lists stay cleared.
                        mainActivity.showSnackbar("Please Allow Permission");
                    }
                } else {
                    SwipeRefreshLayout refreshLayout = galleryFragment.binding != null ? (SwipeRefreshLayout) galleryFragment.binding.swipeToRefresh : null;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                return;
            }
        }
    }

    /**
     * Function1 entry point: routes to handleState or the String invoke by kind, or handles kinds
     * 5 to 7 and the default inline; it returns Unit unless a cast or a called method throws.
     */
    @Override
    public final Unit invoke(Object arg) {
        switch (kind) {
            case 0:
                this.handleState((ItemMenuAction) arg);
                return Unit.INSTANCE;
            case 1:
                this.invoke((String) arg);
                return Unit.INSTANCE;
            case 2:
                this.invoke((String) arg);
                return Unit.INSTANCE;
            case 3:
                this.handleState((ItemMenuAction) arg);
                return Unit.INSTANCE;
            case 4:
                this.handleState((ItemMenuAction) arg);
                return Unit.INSTANCE;
            case 5: {
                // Kind 5 takes a View argument; target is the pager binding and payload is the
                // OnboardingFragment.
                Checks.t((View) arg, "it");
                SpeedDialogBinding binding = (SpeedDialogBinding) this.target;
                int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                OnboardingFragment fragment = (OnboardingFragment) this.payload;
                int pageIndex = OnboardingFragment.pageIndex;
                // The pager advances while a later slide exists. With 3 slides, item 0 or 1 moves
                // forward and onResume is called, while item 2 posts TaskRunnable kind 14 on the
                // main looper after 300 ms. With no slides, 0 < -1 fails, so it also posts.
                if (currentItem < ((List) fragment.slides.getValue()).size() - 1) {
                    ViewPager2 viewPager = (ViewPager2) binding.viewPager;
                    currentItem++;
                    viewPager.setCurrentItem(currentItem);
                    fragment.onResume();
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(fragment, 14), 300L);
                }

                return Unit.INSTANCE;
            }
            // Kinds 6 and 7 ignore the Throwable and share one inner switch: kind 6 calls
            // removeCallbacks with the payload Runnable on a field of target, and kind 7 reaches
            // the default there.
            case 6: {
                Throwable cause = (Throwable) arg;
                switch (kind) {
                    case 6:
                        ((zk.d_2) this.target).d.removeCallbacks((Runnable) this.payload);
                        break;
                    // kotlinx Mutex.unlock with an owner throws IllegalStateException if the mutex
                    // is not locked or is held by an owner other than payload.
                    default:
                        ((kotlinx.coroutines.sync.MutexImpl) this.target).unlock(this.payload);
                        break;
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 6; with kind 7 the inner switch takes its default, so this is the
            // path that unlocks the mutex.
            case 7: {
                Throwable cause = (Throwable) arg;
                switch (kind) {
                    case 6:
                        ((zk.d_2) this.target).d.removeCallbacks((Runnable) this.payload);
                        break;
                    default:
                        ((kotlinx.coroutines.sync.MutexImpl) this.target).unlock(this.payload);
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default kind reacts to an IOException by detaching payload's Editor from the
                // target DiskLruCache; the exception's contents play no part.
                Checks.t((IOException) arg, "it");
                okhttp3.internal.cache.DiskLruCache cache = (okhttp3.internal.cache.DiskLruCache) this.target;
                okhttp3.internal.cache.DiskLruCache.Editor editor = (okhttp3.internal.cache.DiskLruCache.Editor) this.payload;
                // The detach runs while holding the cache's own monitor, so it cannot interleave
                // with cache code synchronized on the same object.
                synchronized (cache) {
                    editor.detach$okhttp();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
