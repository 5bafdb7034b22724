/*
 * Handles clicks from several lists and screens through one listener. The constructor stores a
 * kind number and three untyped slots. onClick casts those slots to the types that kind expects,
 * so a kind paired with the wrong arguments fails with a ClassCastException only when the click
 * happens. Kinds 0 and 3 to 7 keep a selection list on an adapter in step with a check box, then
 * pass the new count and an all-selected flag to the screen that owns the list. Kind 2 runs a
 * position action for a folder search, kind 8 re-sorts Home, and the default stores the equalizer
 * switch. The only state carried between clicks is what the handlers write into adapters,
 * fragments, preferences and the static MainActivity.canShowInterstitial flag.
 */
package app.cleaner;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import actions.PositionAction;
import ads.AdGate;
import app.binding3.SongItemBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentFolderSelectionBinding;
import app.binding3.SearchItemBinding;
import app.download.sheet.Checks;
import app.list.BindingViewHolder;
import app.list.FolderAdapter;
import app.list.MusicAdapter;
import app.list.MusicViewHolder;
import app.list.VideoItemHolder2;
import app.list.VideoRepository;
import app.media.adapter.AlbumSelectionAdapter;
import app.media.adapter.ArtistSelectionAdapter;
import app.media.adapter.FolderSongsAdapter;
import app.media.adapter.MusicSelectionAdapter;
import app.media2.MediaHelper;
import app.ui.callbacks.SortOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import download.FloatingPlayerBinding;
import prefs.PrefsHelper;
import android.preference.PreferenceManager;
import bindings.VideoCleanerBinding;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.AlbumInfo;
import com.project.videomusicplayer.models.music_models.ArtistInfo;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FolderSearch;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import com.project.videomusicplayer.ui.vault.VaultVideosFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Shared click listener: `kind` selects the handler body that runs and how
 * `target`, `owner` and `data` are interpreted.
 */
public  final class ClickDispatcher implements android.view.View.OnClickListener {
    //   0 VideoSearchAdapter check box click
    //   1 MusicAdapter item click (VaultVideosFragment)
    //   2 FolderAdapter item click (FolderSearch)
    //   3 VideoItemHolder2 check box click (VideosSelectionForPlayList)
    //   4 AlbumSelectionAdapter item click (AlbumFolderSelectionFragment)
    //   5 ArtistSelectionAdapter item click (ArtistFolderSelectionFragment)
    //   6 FolderSongsAdapter item click (FolderSelectionFragment)
    //   7 MusicSelectionAdapter item click (MusicSelectionFragment)
    //   8 Home: dismisses MainActivity's sort sheet and sorts again
    //   9 (default) PlayerFragment SwitchCompat click
    public final int kind;
    /**
     * Meaning depends on kind: the view holder for kinds 0 and 3, the adapter for 1 and 2, the row
     * binding for 4 to 7, the activity for 8, and the SwitchCompat for the default.
     */
    public final Object target;
    /**
     * The adapter for kinds 0 and 4 to 7, the clicked model for 1, the view holder for 2, the
     * VideoRepository for 3, Home for 8, and MainActivity for the default.
     */
    public final Object owner;
    /**
     * The clicked model for kinds 0 and 2 to 7, the MusicViewHolder for 1, and PlayerFragment for
     * the default; kind 8 does not read it.
     */
    public final Object data;

    /**
     * Nothing is checked or cast here; a wrong slot type only shows up when onClick runs.
     */
    public ClickDispatcher(int kind, Object target, Object owner, Object data) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(android.view.View it) {
        switch (kind) {
            case 0: {
                VideoViewHolder holder = (VideoViewHolder) target;
                VideoSearchAdapter adapter = (VideoSearchAdapter) owner;
                VideosModel media = (VideosModel) data;
                Checks.checkNotNullParameter(holder, "$this_apply");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(media, "$dataList");
                // This listener sits on the check box itself, so the click has already flipped it
                // and isChecked is the new state; kinds 4 to 7 flip the box themselves instead.
                boolean checked = holder.checkBox.isChecked();
                ArrayList selections = adapter.selectedItems;
                // add does not look for an existing entry, so the count stays right only while the
                // box state matches list membership; onBindViewHolder keeps them in step by
                // setting each box from selectedItems.contains.
                if (checked) {
                    selections.add(media);
                } else {
                    selections.remove(media);
                }

                int selectCount = selections.size();
                // With 5 items and the fourth just checked, the size is 4 and the header box stays
                // clear; checking the fifth gives 5 == 5 and ticks it.
                boolean isAllSelected = selectCount == adapter.items.size();
                int remaining = selectCount;
                // The header views belong to the Largevideocleaner screen's binding, not to the
                // row, so the adapter must have been built with that screen and its binding
                // present.
                Largevideocleaner cleaner = (Largevideocleaner) adapter.cleaner;
                VideoCleanerBinding binding = cleaner.binding;
                Checks.checkNotNull(binding);
                ((CheckBox) binding.selectAllBox).setChecked(isAllSelected);
                VideoCleanerBinding countBinding = cleaner.binding;
                Checks.checkNotNull(countBinding);
                TextView countView = (TextView) countBinding.selectedCount;
                if (cleaner.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                // Shows the count, a space, then the R.string.selected text, e.g. 4 followed by
                // that text.
                countView.setText(remaining + " " + MediaHelper.getSafeString(cleaner.getActivity(), R.string.selected));
                return;
            }
            case 1: {
                MusicAdapter adapter = (MusicAdapter) target;
                MusicModel audio = (MusicModel) owner;
                MusicViewHolder holder2 = (MusicViewHolder) data;
                int viewType = MusicViewHolder.DEFAULT_VALUE;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(audio, "$audio");
                Checks.checkNotNullParameter(holder2, "this$1");
                holder2.getAdapterPosition();
                ((VaultVideosFragment) adapter.listener).getClass();
                return;
            }
            case 2: {
                FolderAdapter adapter = (FolderAdapter) target;
                BindingViewHolder holder3 = (BindingViewHolder) owner;
                VideosModel folder = (VideosModel) data;
                int binding = BindingViewHolder.viewType;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(holder3, "this$1");
                Checks.checkNotNullParameter(folder, "$folder");
                // The position is read at click time, so a row that has moved reports its current
                // index; a detached holder gives RecyclerView.NO_POSITION (-1), which is passed on
                // unchanged.
                int position = holder3.getAdapterPosition();
                Fragment fragment = (FolderSearch) adapter.listener;
                fragment.getClass();
                // Carries the clicked position and the fragment; running it with "done" is what
                // acts on the click, either directly or once the interstitial is over.
                PositionAction action = new PositionAction(position, 3, fragment);
                FragmentActivity act = fragment.getActivity();
                // A non-null activity that is not a MainActivity runs nothing in this block.
                if (act != null) {
                    FragmentActivity current = act;
                    if (current instanceof MainActivity) {
                        MainActivity mainAct = (MainActivity) current;
                        // The static flag alternates: when all three conditions pass, it is
                        // cleared and the action is handed to A1 as a callback, so the next click
                        // takes the else path, runs directly and sets the flag again. At most
                        // every second click takes the deferred path.
                        if (!AdGate.isAdBlocked() && com.bumptech.glide.f_2.X0(mainAct) &&
                                MainActivity.canShowInterstitial) {
                            MainActivity.canShowInterstitial = false;
                            com.bumptech.glide.f_2.A1(mainAct, () -> action.invoke((Object) "done"));
                        } else {
                            MainActivity.canShowInterstitial = true;
                            action.invoke((Object) "done");
                        }
                    }
                }
                // Read again after the block above: with no activity attached, the action runs at
                // once.
                if (fragment.getActivity() == null) {
                    action.invoke((Object) "done");
                }
                return;
            }
            case 3: {
                VideoItemHolder2 holder4 = (VideoItemHolder2) target;
                VideoRepository repo = (VideoRepository) owner;
                VideosModel dataList = (VideosModel) data;
                Checks.checkNotNullParameter(holder4, "$this_apply");
                Checks.checkNotNullParameter(repo, "this$0");
                Checks.checkNotNullParameter(dataList, "$dataList");
                // As in kind 0, the click lands on the check box, so isChecked already holds the
                // new state.
                boolean checked = holder4.checkBox.isChecked();
                ArrayList selectedSet = repo.selectedVideos;
                if (checked) {
                    selectedSet.add(dataList);
                } else {
                    selectedSet.remove(dataList);
                }

                int selectedSize = selectedSet.size();
                // For example, 10 videos with the tenth just checked gives 10 == 10, and the
                // fragment ticks its select-all control.
                boolean isAllSelected = selectedSize == repo.allVideos.size();
                int selectCount = selectedSize;
                ((VideosSelectionForPlayList) repo.listener).updateSelection(selectCount, isAllSelected);
                return;
            }
            case 4: {
                SearchItemBinding root = (SearchItemBinding) target;
                AlbumSelectionAdapter adapter = (AlbumSelectionAdapter) owner;
                AlbumInfo artistInfo = (AlbumInfo) data;
                Checks.checkNotNullParameter(root, "$this_apply");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(artistInfo, "$artistInfo");
                // The whole row takes the click here, so the handler flips the box itself and then
                // reads the result back.
                CompoundButton checkBox = root.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                // Selection is stored by folder name, not by AlbumInfo. Two albums with the same
                // name each add an entry, and remove drops only the first match.
                String folderName = artistInfo.getFolderName();
                boolean isSelected = checkBox.isChecked();
                ArrayList selectedFolders = adapter.selectedFolders;
                if (isSelected) {
                    selectedFolders.add(folderName);
                } else {
                    selectedFolders.remove(folderName);
                }

                // The total is the number of albumMap keys. With 3 keys, selecting the third name
                // gives 3 == 3 and reports all selected.
                boolean isAllFoldersSelected = selectedFolders.size() == adapter.albumMap.keySet().size();
                int folderSize = selectedFolders.size();
                AlbumFolderSelectionFragment fragment = (AlbumFolderSelectionFragment) adapter.listener;
                fragment.updateSelection(folderSize, isAllFoldersSelected);
                return;
            }
            case 5: {
                SearchItemBinding root = (SearchItemBinding) target;
                ArtistSelectionAdapter adapter = (ArtistSelectionAdapter) owner;
                ArtistInfo artistInfo = (ArtistInfo) data;
                Checks.checkNotNullParameter(root, "$this_apply");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(artistInfo, "$artistInfo");
                CompoundButton checkBox = root.checkBox;
                checkBox.setChecked(!checkBox.isChecked());
                String folderName = artistInfo.getFolderName();
                boolean isSelected = checkBox.isChecked();
                ArrayList selectedFolders = adapter.selectedFolders;
                if (isSelected) {
                    selectedFolders.add(folderName);
                } else {
                    selectedFolders.remove(folderName);
                }

                // Mirrors kind 4, except the total comes from artistMap.
                boolean isAllFoldersSelected = selectedFolders.size() == adapter.artistMap.keySet().size();
                int folderSize = selectedFolders.size();
                ArtistFolderSelectionFragment fragment = (ArtistFolderSelectionFragment) adapter.listener;
                fragment.updateSelection(folderSize, isAllFoldersSelected);
                return;
            }
            case 6: {
                SongItemBinding root = (SongItemBinding) target;
                FolderSongsAdapter adapter = (FolderSongsAdapter) owner;
                MusicModel dataList = (MusicModel) data;
                Checks.checkNotNullParameter(root, "$this_apply");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(dataList, "$dataList");
                CompoundButton checkBox = root.checkBox;
                // Row click, so the box is toggled here before being read.
                checkBox.setChecked(!checkBox.isChecked());

                boolean checked = checkBox.isChecked();
                ArrayList sel = adapter.selectedSongs;
                if (checked) {
                    sel.add(dataList);
                } else {
                    sel.remove(dataList);
                }

                // All-selected compares the selection with the adapter's full song list, e.g. 7 of
                // 7.
                boolean isAllSelected = sel.size() == adapter.songs.size();
                int selectedCount = sel.size();
                FolderSelectionFragment fragment = (FolderSelectionFragment) adapter.listener;
                // The code treats fragment.binding as possibly null, so each view lookup below is
                // skipped rather than failing when it is missing.
                FragmentFolderSelectionBinding checkBinding = fragment.binding;
                CompoundButton selectAllBox;

                if (checkBinding != null) {
                    selectAllBox = checkBinding.selectAll;
                } else {
                    selectAllBox = null;
                }

                if (selectAllBox != null) {
                    selectAllBox.setChecked(isAllSelected);
                }

                FragmentFolderSelectionBinding countBinding = fragment.binding;
                TextView countView;
                if (countBinding != null) {
                    countView = countBinding.selectionCount;
                } else {
                    countView = null;
                }

                if (countView != null) {
                    if (fragment.mediaHelper == null) {
                        Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                        throw null;
                    }

                    countView.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                }

                FragmentFolderSelectionBinding containerBinding;
                View container;
                // linearLayout is shown (VISIBLE, 0) once at least one song is selected and
                // removed from layout (GONE, 8) at zero; unchecking the only selected song hides
                // it.
                if (selectedCount >= 1) {
                    containerBinding = fragment.binding;
                    if (containerBinding != null) {
                        container = containerBinding.linearLayout;
                    } else {
                        container = null;
                    }

                    if (container != null) {
                        container.setVisibility(0);
                    }
                } else {
                    containerBinding = fragment.binding;
                    if (containerBinding != null) {
                        container = containerBinding.linearLayout;
                    } else {
                        container = null;
                    }

                    if (container != null) {
                        container.setVisibility(8);
                    }
                }

                return;
            }
            case 7: {
                SongItemBinding root = (SongItemBinding) target;
                MusicSelectionAdapter adapter = (MusicSelectionAdapter) owner;
                MusicModel dataList = (MusicModel) data;
                Checks.checkNotNullParameter(root, "$this_apply");
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(dataList, "$dataList");
                CompoundButton checkBox = root.checkBox;
                checkBox.setChecked(!checkBox.isChecked());

                boolean checked = checkBox.isChecked();
                ArrayList songs = adapter.selectedSongs;
                if (checked) {
                    songs.add(dataList);
                } else {
                    songs.remove(dataList);
                }

                boolean isAllSelected = songs.size() == adapter.songs.size();
                int songSize = songs.size();
                MusicSelectionFragment fragment = (MusicSelectionFragment) adapter.listener;
                // In this binding, resize acts as the select-all box, restore as the count text
                // and exoPreviousVideo as the container, each cast to the widget type used.
                FloatingPlayerBinding checkBinding = fragment.binding;
                CompoundButton selectAllBox;
                if (checkBinding != null) {
                    selectAllBox = (CheckBox) checkBinding.resize;
                } else {
                    selectAllBox = null;
                }

                if (selectAllBox != null) {
                    selectAllBox.setChecked(isAllSelected);
                }

                FloatingPlayerBinding countBinding = fragment.binding;
                TextView countView;
                if (countBinding != null) {
                    countView = (TextView) countBinding.restore;
                } else {
                    countView = null;
                }

                if (countView != null) {
                    if (fragment.videoPlayerFunction == null) {
                        Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                        throw null;
                    }

                    countView.setText(songSize + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                }

                FloatingPlayerBinding containerBinding;
                View container;
                // Same rule as kind 6: visible from one selected song up, gone at zero.
                if (songSize >= 1) {
                    containerBinding = fragment.binding;
                    if (containerBinding != null) {
                        container = (LinearLayout) containerBinding.exoPreviousVideo;
                    } else {
                        container = null;
                    }

                    if (container != null) {
                        container.setVisibility(0);
                    }
                } else {
                    containerBinding = fragment.binding;
                    if (containerBinding != null) {
                        container = (LinearLayout) containerBinding.exoPreviousVideo;
                    } else {
                        container = null;
                    }

                    if (container != null) {
                        container.setVisibility(8);
                    }
                }

                return;
            }
            case 8: {
                FragmentActivity activity = (FragmentActivity) target;
                Home home = (Home) owner;
                Checks.checkNotNullParameter(activity, "$activity");
                Checks.checkNotNullParameter(home, "this$0");
                // Assumes the activity is a MainActivity. The sheet is closed only if it exists
                // and is showing, so a click with the sheet already closed just re-sorts.
                BottomSheetDialog sortSheet = ((MainActivity) activity).sortBottomSheetDialog;
                if (sortSheet != null) {
                    BottomSheetDialog sheet = sortSheet;
                    if (sheet.isShowing()) sheet.dismiss();
                }
                // Both branches pass the current isFirstLoad value as the third argument to
                // sortData, together with the stored sortOptions.
                boolean isFirst = home.isFirstLoad;
                SortOptions sortOptions = home.sortOptions;
                if (isFirst) {
                    Home.sortData(home, sortOptions, true);
                } else {
                    Home.sortData(home, sortOptions, false);
                }

                return;
            }
            default: {
                CompoundButton switchCompat = (SwitchCompat) target;
                Context context = (MainActivity) owner;
                PlayerFragment fragment = (PlayerFragment) data;
                int defaultValue = PlayerFragment.DEFAULT_INT_VALUE;
                Checks.checkNotNullParameter(context, "$this_apply");
                Checks.checkNotNullParameter(fragment, "this$0");
                // The switch has already changed by the time the click arrives, so this is the new
                // setting.
                boolean enabled = switchCompat.isChecked();
                Context appContext = context.getApplicationContext();
                Checks.checkNotNullExpressionValue(appContext, "applicationContext");
                // The PrefsHelper instance is created only when it is still null, so later toggles
                // reuse it.
                if (PrefsHelper.instance == null) {
                    Context baseAppContext = appContext.getApplicationContext();
                    Checks.checkNotNullExpressionValue(baseAppContext, "context.applicationContext");
                    PrefsHelper prefsHelper = new PrefsHelper();
                    Checks.checkNotNullExpressionValue(PreferenceManager.getDefaultSharedPreferences(baseAppContext), "getDefaultSharedPreferences(context)");
                    PrefsHelper.instance = prefsHelper;
                }

                Checks.checkNotNull(PrefsHelper.instance);
                // The value goes to MyApplication.preferences under "eqswitch" through apply(),
                // which updates memory at once and writes to disk in the background. The fragment
                // is told right after, without waiting for the write.
                SharedPreferences preferences = MyApplication.preferences;
                Checks.checkNotNull(preferences);
                preferences.edit().putBoolean("eqswitch", enabled).apply();
                fragment.setEqualizerEnabled(enabled);
                return;
            }
        }
    }
}
