/*
 * Carries out the folder song screen's actions for a FolderSelectionFragment, and the branch
 * number given at construction decides the single action an instance performs. invoke(Object) is
 * the entry point: click branches cast their argument to a View and go on to invoke(View);
 * branches 7 to 10 read it as a visibility flag, a TextPayload, a MusicModel or a PlaybackState2
 * and update the mini player views; higher branches read it as a menu choice string. All shared
 * state lives on the fragment and is re-read on every call: its binding, its adapter with
 * selectedSongs and selectionMode, songList, menuVisible and the view model's currentMusic. Most
 * paths skip their work when the binding, adapter or activity they need is null.
 */
package app.folders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;
import app.download.sheet.Checks;
import app.floating.PlaybackState2;
import app.media.adapter.FolderSongsAdapter;
import app.support.MediaItemBinding;

import kotlin.collections.CollectionsKt;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import payload.TextPayload;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import fm.MediaHelper;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.core.content.ContextCompat;

import sorting.SortComparator;

/**
 * The fragment creates one instance per action and uses it as a one-argument callback; the branch
 * never changes after construction.
 */
public final class FolderSelectionHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; it picks the case that both invoke methods run.
     */
    public final int branch;
    public final FolderSelectionFragment fragment;

    public FolderSelectionHandler(FolderSelectionFragment folderSelectionFragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = folderSelectionFragment;
    }

    /**
     * Click actions. Branches 0 to 5 have their own cases, and any other value (branch 6, when
     * reached from invoke(Object)) toggles menuVisible. Each case first rejects a null view.
     */
    public final void invoke(View view) {
        int branch = this.branch;
        FolderSelectionFragment fragment = this.fragment;
        switch (branch) {
            case 0: {
                Checks.checkNotNullParameter(view, "it");
                fragment.resetSelection();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(view, "it");
                // Navigation goes through MainActivity.navigateWithTransition, which also receives
                // this screen's destination id. With any other host activity, or none, the click
                // is ignored.
                ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_folderSelectionFragment_to_playerFragment);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.folderSelectionFragment);
                }
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity = fragment.getActivity();
                FolderSongsAdapter adapter = fragment.adapter;
                ArrayList selectedSongs;
                // A null adapter or selection list falls back to an empty list, so shareAudioFiles
                // is still called. The activity is passed even when it is null.
                if (adapter == null || (selectedSongs = adapter.selectedSongs) == null) {
                    selectedSongs = new ArrayList<>();
                }
                // shareAudioFiles receives the adapter's own selectedSongs list object; no copy is
                // made here.
                MediaHelper.shareAudioFiles(activity, selectedSongs);
                return;
            }
            case 3: {
                Checks.checkNotNullParameter(view, "it");
                FolderSongsAdapter adapter = fragment.adapter;
                // Deleting needs the adapter, its selectedSongs list and a MainActivity host. If
                // any of these is missing, no dialog is shown.
                if (adapter != null) {
                    ArrayList selectedSongs = adapter.selectedSongs;
                    if (selectedSongs != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            // Two separate updater instances share the same selectedSongs list:
                            // one goes to the delete dialog and the other is left in
                            // pendingCallback. Both remove those songs from the adapter and then
                            // reset the selection.
                            mainActivity.showMultiDeleteDialog(true, selectedSongs, new FolderSelectionUpdater(fragment, selectedSongs, 0));
                            mainActivity.pendingCallback = new FolderSelectionUpdater(fragment, selectedSongs, 1);
                        }
                    }
                }
                return;
            }
            case 4: {
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // The player is released only when the activity reports a bound MusicService
                    // and its musicService field is set. Otherwise the click does nothing.
                    if (mainActivity.isMusicServiceBound()) {
                        MusicService musicService = mainActivity.musicService;
                        if (musicService != null) {
                            musicService.releasePlayer();
                        }
                    }
                }
                return;
            }
            // Same steps as case 2: it shares the selected songs, or an empty list when there is
            // no selection.
            case 5: {
                Checks.checkNotNullParameter(view, "it");
                FragmentActivity activity = fragment.getActivity();
                FolderSongsAdapter adapter = fragment.adapter;
                ArrayList selectedSongs;
                if (adapter == null || (selectedSongs = adapter.selectedSongs) == null) {
                    selectedSongs = new ArrayList<>();
                }
                MediaHelper.shareAudioFiles(activity, selectedSongs);
                return;
            }
            default: {
                Checks.checkNotNullParameter(view, "it");
                // Flips menuVisible. The cast unboxes the current value, so menuVisible must
                // already hold a Boolean when this runs.
                boolean visible = !(Boolean) fragment.menuVisible.getValue();
                fragment.menuVisible.setValue(visible);
                return;
            }
        }
    }

    // Branches 0-6 handle clicks, 7-10 observe the player, the rest handles the sort/select menu.
    @Override
    public final Object invoke(Object object) {
        // Every branch returns Unit.INSTANCE, so results are delivered only through side effects
        // on the fragment's views and state.
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        // checkBox and layout start as null and are set only when the binding chain down to their
        // view exists, so the later null checks decide whether a view is touched.
        CheckBox checkBox = null;
        String noArtist = null;
        ConstraintLayout layout = null;
        FolderSelectionFragment fragment = this.fragment;
        switch (branch) {
            // The argument is cast to View here, so passing anything else to a click branch throws
            // ClassCastException.
            case 0:
                this.invoke((View) object);
                return unit;
            case 1:
                this.invoke((View) object);
                return unit;
            case 2:
                this.invoke((View) object);
                return unit;
            case 3:
                this.invoke((View) object);
                return unit;
            case 4:
                this.invoke((View) object);
                return unit;
            case 5:
                this.invoke((View) object);
                return unit;
            case 6:
                this.invoke((View) object);
                return unit;
            case 7: {
                Boolean visible = (Boolean) object;
                // A null flag is rejected here, before the unboxing in the if below.
                Checks.checkNotNullValue(visible, "it");
                // true shows the mini player root (0, VISIBLE) and refreshes it from the view
                // model's currentMusic at that moment; false hides it with 8 (GONE), so it takes
                // no layout space.
                if (visible) {
                    FragmentFolderSelectionBinding binding = fragment.binding;
                    if (binding != null) {
                        MediaItemBinding bannerScreen = (MediaItemBinding) binding.miniPlayerLayout;
                        if (bannerScreen != null) {
                            layout = bannerScreen.getRoot();
                        }
                    }
                    if (layout != null) {
                        layout.setVisibility(0);
                    }
                    FolderSelectionFragment.updateMiniPlayer(fragment, fragment.getViewModel().currentMusic);
                } else {
                    FragmentFolderSelectionBinding binding = fragment.binding;
                    if (binding != null) {
                        MediaItemBinding bannerScreen = (MediaItemBinding) binding.miniPlayerLayout;
                        if (bannerScreen != null) {
                            layout = bannerScreen.getRoot();
                        }
                    }
                    if (layout != null) {
                        layout.setVisibility(8);
                    }
                }
                return unit;
            }
            case 8: {
                // Writes the current song's artist, a space and the payload text into the mini
                // player's counter view. With no binding or mini player, the update is dropped.
                TextPayload payload = (TextPayload) object;
                FragmentFolderSelectionBinding binding = fragment.binding;
                MediaItemBinding bannerScreen;
                TextView artistView;
                if (binding != null && (bannerScreen = (MediaItemBinding) binding.miniPlayerLayout) != null) {
                    artistView = (TextView) bannerScreen.counter;
                } else {
                    artistView = null;
                }
                if (artistView != null) {
                    MusicModel currentMusic = fragment.getViewModel().currentMusic;
                    artistView.setText((currentMusic != null ? currentMusic.getArtist() : noArtist) + " " + payload.text);
                }
                return unit;
            }
            case 9:
                // The delivered MusicModel is handed to updateMiniPlayer as is.
                FolderSelectionFragment.updateMiniPlayer(fragment, (MusicModel) object);
                return unit;
            case 10: {
                // Only PLAYING shows the pause icon. Every other state shows the play icon, and so
                // does a null value, because the comparison uses ==. A missing context or view
                // skips the change.
                if ((PlaybackState2) object == PlaybackState2.PLAYING) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        if (binding != null) {
                            MediaItemBinding bannerScreen = (MediaItemBinding) binding.miniPlayerLayout;
                            if (bannerScreen != null) {
                                ImageView playPauseView = (ImageView) bannerScreen.settings;
                                if (playPauseView != null) {
                                    playPauseView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                                }
                            }
                        }
                    }
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        if (binding != null) {
                            MediaItemBinding bannerScreen = (MediaItemBinding) binding.miniPlayerLayout;
                            if (bannerScreen != null) {
                                ImageView playPauseView = (ImageView) bannerScreen.settings;
                                if (playPauseView != null) {
                                    playPauseView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                String selectedItem = (String) object;
                Checks.checkNotNullParameter(selectedItem, "selectedItem");
                // The menu is closed before the choice is examined, so even an unknown string
                // hides it.
                fragment.menuVisible.setValue(Boolean.FALSE);
                // String dispatch: the hash picks a case and equals confirms it, so a different
                // string with a colliding hash breaks out without acting.
                int hashCode = selectedItem.hashCode();
                ArrayList arrayList = fragment.songList;
                switch (hashCode) {
                    case -1326372760:
                        if (!selectedItem.equals("sortNameASC")) {
                            break;
                        }
                        // The sorted result goes to the adapter, and fragment.songList is not
                        // reassigned. Any exception is logged and swallowed, and the dialog is
                        // already closed by then.
                        try {
                            // sortedWith returns a new sorted list, which is copied into an
                            // ArrayList for setItems. Each sort starts from songList's own order,
                            // not from whatever order an earlier sort left in the adapter.
                            ArrayList sorted = new ArrayList((Collection) CollectionsKt.sortedWith(arrayList, new SortComparator(22)));
                            FolderSongsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.setItems(sorted);
                            }
                            break;
                        } catch (Exception exception) {
                            Logger.logError("onSortByNameDSC: ", exception, "TAG");
                            break;
                        }
                    case -1326369877:
                        if (!selectedItem.equals("sortNameDSC")) {
                            break;
                        }
                        try {
                            // Same steps as the sortNameASC case; only the comparator argument
                            // differs among the four sort choices, including sortSize and sortTime
                            // below.
                            ArrayList sorted = new ArrayList((Collection) CollectionsKt.sortedWith(arrayList, new SortComparator(23)));
                            FolderSongsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.setItems(sorted);
                            }
                            break;
                        } catch (Exception exception) {
                            Logger.logError("onSortByNameDSC: ", exception, "TAG");
                            break;
                        }
                    case -906021636: {
                        if (!selectedItem.equals("select")) {
                            break;
                        }
                        // Enters selection mode: the counter shows 0 Selected, the menu icon
                        // becomes INVISIBLE (4, so it keeps its space), the select-all checkbox
                        // becomes VISIBLE, and the adapter rebinds every row.
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        TextView selectedText;
                        if (binding != null) {
                            selectedText = binding.selectionCount;
                        } else {
                            selectedText = null;
                        }
                        if (selectedText != null) {
                            selectedText.setText("0 Selected");
                        }
                        FragmentFolderSelectionBinding binding2 = fragment.binding;
                        ImageView imageView;
                        if (binding2 != null) {
                            imageView = (ImageView) binding2.menu;
                        } else {
                            imageView = null;
                        }
                        if (imageView != null) {
                            imageView.setVisibility(4);
                        }
                        FragmentFolderSelectionBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            checkBox = (CheckBox) binding3.selectAll;
                        }
                        if (checkBox != null) {
                            checkBox.setVisibility(0);
                        }
                        FolderSongsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // selectionMode is set before notifyDataSetChanged so that the full
                            // rebind draws every row in selection mode.
                            adapter.selectionMode = true;
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                    case 1661815487:
                        if (!selectedItem.equals("sortSize")) {
                            break;
                        }
                        try {
                            ArrayList sorted = new ArrayList((Collection) CollectionsKt.sortedWith(arrayList, new SortComparator(24)));
                            FolderSongsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.setItems(sorted);
                            }
                            break;
                        } catch (Exception exception) {
                            Logger.logError("onSortByNameDSC: ", exception, "TAG");
                            break;
                        }
                    case 1661844875:
                        if (!selectedItem.equals("sortTime")) {
                            break;
                        }
                        try {
                            ArrayList sorted = new ArrayList((Collection) CollectionsKt.sortedWith(arrayList, new SortComparator(25)));
                            FolderSongsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.setItems(sorted);
                            }
                            break;
                        } catch (Exception exception) {
                            Logger.logError("onSortByNameDSC: ", exception, "TAG");
                            break;
                        }
                    // Any other choice only closes the menu, which already happened above.
                    default:
                        break;
                }
                return unit;
            }
        }
    }
}
