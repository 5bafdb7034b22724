/*
 * Function1 callback for a PlayListFolders playlist screen, whose behaviour is picked by mode.
 * invoke(Object) casts its argument and sends mode 0 and any mode outside 1 to 7 to showPlaylists,
 * modes 4 and 7 to invoke(View) and the rest to invoke(String). The instances chain: a click in
 * mode 4 gives the fragment's showInterstitialAd a mode 3 instance, which opens a new-playlist
 * dialog whose callback is mode 2, which navigates. Mode 7 runs the same chain through modes 6 and
 * 5. The favourites branch of showPlaylists observes the playlist LiveData with a mode 0 instance
 * that rebuilds the list, and mode 1 removes the current playlist.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.fragment.CoroutineLauncher;
import app.binding3.FragmentPlaylistBinding;
import app.download.sheet.Checks;
import app.list.PlaylistAdapter;
import app.media2.MediaHelper;
import app.gallery.PlaylistRemoveAction;
import observers.LiveDataObserver;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlayListFoldersLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction and read by every switch here; values 0 to 7 are told apart, and any
     * other value takes each switch's default branch.
     */
    public final int mode;
    public final PlayListFolders folders;

    public PlayListFoldersLambda(PlayListFolders folders, int mode) {
        super(1);
        this.mode = mode;
        this.folders = folders;
    }

    /**
     * Mode 0 treats the argument as the full playlist list and rebuilds the adapter and the
     * empty-state views from it. Any other mode treats it as the favourites list, stores it on the
     * adapter, rebinds only row 0, then observes the view model's playlist LiveData with a mode 0
     * instance, so later playlist lists come back here in mode 0.
     */
    public final void showPlaylists(List internalBuilder) {
        int mode = this.mode;
        PlayListFolders folders = this.folders;
        switch (mode) {

            case 0:
                // A null list or a missing adapter leaves every view and the search flag
                // untouched.
                if (
                        internalBuilder
                        != null
                ) {
                    PlaylistAdapter adapter = folders.adapter;
                    if (adapter != null) {
                        // Each rebuild clears the static search flag on Search before any view
                        // changes.
                        Search.isSearchActive = false;
                        FragmentPlaylistBinding binding1 = folders.binding;
                        Checks.ensureNotNull(
                                binding1
                        );
                        // Views are first set to the non-empty state: create button, no-playlist
                        // image and no-playlist text hidden (GONE is 8), create label and count
                        // shown (VISIBLE is 0); the empty case below flips all five.
                        View createPlaylistView = binding1.createNewPlayList;
                        Checks.requireValue(
                                createPlaylistView,
                                "binding.createNewPlayList"
                        );
                        createPlaylistView.setVisibility(8);
                        FragmentPlaylistBinding binding2 = folders.binding;
                        Checks.ensureNotNull(
                                binding2
                        );
                        View noPlaylistImage = (ImageView) binding2.noPlaylistFoundImg;
                        Checks.requireValue(
                                noPlaylistImage,
                                "binding.noPlaylistFoundImg"
                        );
                        noPlaylistImage.setVisibility(8);
                        FragmentPlaylistBinding binding3 = folders.binding;
                        Checks.ensureNotNull(
                                binding3
                        );
                        View noPlaylistText = binding3.noPlaylistFoundTxt;
                        Checks.requireValue(
                                noPlaylistText,
                                "binding.noPlaylistFoundTxt"
                        );
                        noPlaylistText.setVisibility(8);
                        FragmentPlaylistBinding binding4 = folders.binding;
                        Checks.ensureNotNull(
                                binding4
                        );
                        View createPlaylistTxtView = (ImageView) binding4.createNewPlayListTxt;
                        Checks.requireValue(
                                createPlaylistTxtView,
                                "binding.createNewPlayListTxt"
                        );
                        createPlaylistTxtView.setVisibility(0);
                        FragmentPlaylistBinding binding5 = folders.binding;
                        Checks.ensureNotNull(
                                binding5
                        );
                        View countView = (TextView) binding5.playlistCountAndAdding;
                        Checks.requireValue(
                                countView, "binding.playlistCountAndAdding"
                        );
                        countView.setVisibility(0);
                        // The adapter's own list is cleared and refilled in place, so it keeps the
                        // same list object.
                        ArrayList playlists = adapter.playlists;
                        playlists.clear();
                        // A fixed My Favourites folder row always goes first, so the adapter holds
                        // one row more than the argument: 3 playlists give 4 rows.
                        List favouritePlaylists = CoroutineLauncher.mutableListOf(new ParentPlaylistModel[]{new ParentPlaylistModel(
                                "My Favourites",
                                "",
                                "", "", 0L, "folder", 0L
                        )});
                        favouritePlaylists.addAll((Collection) internalBuilder);
                        playlists.addAll(favouritePlaylists);
                        // Every row is redrawn because both the length and the contents may have
                        // changed.
                        adapter.notifyDataSetChanged();
                        // With no playlists the favourites row is still listed, but the screen
                        // switches to its empty state with the create button, image and text
                        // visible and the create label and count hidden.
                        if (internalBuilder.isEmpty()) {
                            FragmentPlaylistBinding binding7 = folders.binding;
                            Checks.ensureNotNull(
                                    binding7
                            );
                            View createPlaylistView1 = binding7.createNewPlayList;
                            Checks.requireValue(
                                    createPlaylistView1,
                                    "binding.createNewPlayList"
                            );
                            createPlaylistView1.setVisibility(0);
                            FragmentPlaylistBinding binding8 = folders.binding;
                            Checks.ensureNotNull(
                                    binding8
                            );
                            View noPlaylistFoundImg = (ImageView) binding8.noPlaylistFoundImg;
                            Checks.requireValue(
                                    noPlaylistFoundImg,
                                    "binding.noPlaylistFoundImg"
                            );
                            noPlaylistFoundImg.setVisibility(0);
                            FragmentPlaylistBinding binding9 = folders.binding;
                            Checks.ensureNotNull(
                                    binding9
                            );
                            View noPlaylistTxt = binding9.noPlaylistFoundTxt;
                            Checks.requireValue(
                                    noPlaylistTxt,
                                    "binding.noPlaylistFoundTxt"
                            );
                            noPlaylistTxt.setVisibility(0);
                            FragmentPlaylistBinding binding10 = folders.binding;
                            Checks.ensureNotNull(
                                    binding10
                            );
                            View createPlaylistTxtView1 = (ImageView) binding10.createNewPlayListTxt;
                            Checks.requireValue(
                                    createPlaylistTxtView1,
                                    "binding.createNewPlayListTxt"
                            );
                            createPlaylistTxtView1.setVisibility(8);
                            FragmentPlaylistBinding binding11 = folders.binding;
                            Checks.ensureNotNull(
                                    binding11
                            );
                            View countView1 = (TextView) binding11.playlistCountAndAdding;
                            Checks.requireValue(
                                    countView1, "binding.playlistCountAndAdding"
                            );
                            countView1.setVisibility(8);
                        } else {
                            FragmentPlaylistBinding binding6 = folders.binding;
                            Checks.ensureNotNull(
                                    binding6
                            );
                            TextView countText = (TextView) binding6.playlistCountAndAdding;
                            // The count comes from the argument, not the adapter, so the
                            // favourites row is left out: 3 playlists read as 3 followed by the
                            // localized playlist string.
                            int size = internalBuilder.size();
                            folders.getVideoPlayerFunction();
                            countText.setText(size + " " + MediaHelper.getSafeString(
                                    folders.getActivity(),
                                    R.string.playlist
                            ));
                        }
                    }
                }
                return;
            default:
                // Favourites branch: the adapter keeps the same list object as favourites, not a
                // copy, and only row 0, the My Favourites row that the mode 0 branch puts first,
                // is rebound.
                PlaylistAdapter adapter = folders.adapter;
                if (adapter != null) {
                    Checks.requireValue(
                            internalBuilder,
                            "favorites"
                    );
                    adapter.favourites = internalBuilder;
                    adapter.notifyItemChanged(0);
                }
                // Every call here adds a new observer tied to the fragment's view lifecycle, so it
                // stops when that view is destroyed; each emitted list is run through the mode 0
                // branch above.
                LiveData playlistMediaData = folders.getViewModel().playlistMediaData;
                LifecycleOwner viewLifecycleOwner = folders.getViewLifecycleOwner();
                PlayListFoldersLambda showPlaylists = new PlayListFoldersLambda(
                        folders,
                        0
                );
                playlistMediaData.observe(
                        viewLifecycleOwner,
                        new LiveDataObserver(
                                11,
                                showPlaylists
                        )
                );
                return;
        }
    }

    /**
     * Click entry point: mode 4 hands the fragment's showInterstitialAd a mode 3 instance, and
     * every other mode, 7 included, hands it a mode 6 instance; the clicked view is only checked,
     * never used.
     */
    public final void invoke(
            View internalBuilder
    ) {
        int mode = this.mode;
        PlayListFolders folders = this.folders;
        switch (mode) {

            case 4:
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                PlayListFolders.showInterstitialAd(
                        folders,
                        new PlayListFoldersLambda(
                                folders,
                                3
                        )
                );
                return;
            default:
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                PlayListFolders.showInterstitialAd(
                        folders,
                        new PlayListFoldersLambda(
                                folders, 6
                        )
                );
                return;
        }
    }

    /**
     * Each mode casts the argument to the type its branch expects, so an argument of another type
     * throws ClassCastException here; every path returns Unit.
     */
    @Override
    public final Object invoke(
            Object value
    ) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {

            case 0: {
                showPlaylists(
                        (List) value
                );
                return unit;
            }
            case 1: {
                invoke(
                        (String) value
                );
                return unit;
            }
            case 2: {
                invoke(
                        (String) value
                );
                return unit;
            }
            case 3: {
                invoke(
                        (String) value
                );
                return unit;
            }
            case 4: {
                invoke(
                        (View) value
                );
                return unit;
            }
            case 5: {
                invoke(
                        (String) value
                );
                return unit;
            }
            case 6: {
                invoke(
                        (String) value
                );
                return unit;
            }
            case 7: {
                invoke(
                        (View) value
                );
                return unit;
            }
            // Modes outside 0 to 7 reach showPlaylists, where they take the favourites branch.
            default: {
                showPlaylists(
                        (List) value
                );
                return unit;
            }
        }
    }

    /**
     * String callback: mode 1 deletes the fragment's current playlist when the text is doIt, and
     * modes 2 and 5 navigate with the text. Mode 3 and the default branch, which mode 6 reaches
     * through invoke(Object), open a new-playlist dialog.
     */
    public final void invoke(
            String internalBuilder
    ) {
        int mode = this.mode;
        PlayListFolders folders = this.folders;
        switch (mode) {

            case 1: {
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                // Any text other than doIt ends the call with no change.
                if (Checks.isEqual(internalBuilder,
                        "doIt"
                )) {
                    ParentPlaylistModel parentPlaylist = folders.parentPlaylist;
                    // Without a current playlist nothing is removed and the count text keeps its
                    // old value.
                    if (parentPlaylist != null) {
                        GalleryViewModel viewModel = folders.getViewModel();
                        CoroutineScope scope = ViewFinder.scopeOf(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // The deletion runs in the view model's scope on the IO dispatcher and is
                        // not awaited; the adapter below is updated at once, without waiting for
                        // it.
                        CoroutineLauncher.launch(
                                scope,
                                dispatcher,
                                0,
                                new PlaylistRemoveAction(
                                        viewModel,
                                        parentPlaylist,
                                        null
                                ),
                                2
                        );
                        PlaylistAdapter adapter = folders.adapter;
                        if (adapter != null) {
                            // remove takes the playlist object itself, so it drops the first row
                            // equal to it and leaves the list as it is if no row matches.
                            adapter.playlists.remove(
                                    parentPlaylist
                            );
                            adapter.notifyDataSetChanged();
                        }
                        PlaylistAdapter adapter2 = folders.adapter;
                        // The count is the adapter list size after removal without the favourites
                        // row, or 0 when there is no adapter.
                        int count = 0;
                        if (adapter2 != null) {
                            ArrayList playlists = adapter2.playlists;
                            if (playlists != null && !playlists.isEmpty()) {
                                // Example: the favourites row plus 3 playlists make 4 rows; after
                                // the removal 3 remain, and the text shows 2.
                                count = playlists.size() - 1;
                            }
                        }
                        FragmentPlaylistBinding binding1 = folders.binding;
                        Checks.ensureNotNull(
                                binding1
                        );
                        // The text is rebuilt from the adapter's list rather than from fresh data,
                        // so it already reflects the row just removed.
                        TextView countText = (TextView) binding1.playlistCountAndAdding;
                        folders.getVideoPlayerFunction();
                        countText.setText(count + " " + MediaHelper.getSafeString(
                                folders.getActivity(),
                                R.string.playlist
                        ));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                // Mode 2 is the callback given to the dialog that mode 3 opens; it builds a
                // navigation action with the text as its argument.
                BaseHomeToPlaylistSelectionAction action = new BaseHomeToPlaylistSelectionAction(
                        internalBuilder
                );
                FragmentActivity activity = folders.getActivity();
                // Navigation happens only when the fragment is attached to a MainActivity;
                // otherwise the text is dropped.
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(
                            action,
                            R.id.baseHome
                    );
                }
                return;
            }
            case 3: {
                // Mode 3 ignores its argument, records a tracking event and opens the dialog with
                // booleanFalseHandler and a mode 2 callback; if no dialog is returned, nothing is
                // shown.
                folders.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(
                        folders.getActivity(),
                        "crt_plylst"
                );
                folders.getVideoPlayerFunction();
                Dialog dialog = MediaHelper.createNewPlaylistDialog(
                        folders.getActivity(),
                        ClickLambda.booleanFalseHandler,
                        new PlayListFoldersLambda(
                                folders,
                                2
                        )
                );
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            case 5: {
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                // Same navigation as mode 2; mode 5 is the callback of the dialog that the default
                // branch below opens.
                BaseHomeToPlaylistSelectionAction action = new BaseHomeToPlaylistSelectionAction(
                        internalBuilder
                );
                FragmentActivity activity = folders.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateWithTransition(
                            action,
                            R.id.baseHome
                    );
                }
                return;
            }
            default:
                // Default branch, reached by mode 6: the same dialog as in mode 3, but with
                // booleanTrueHandler and a mode 5 callback, and no tracking event.
                folders.getVideoPlayerFunction();
                Dialog dialog2 = MediaHelper.createNewPlaylistDialog(
                        folders.getActivity(),
                        ClickLambda.booleanTrueHandler,
                        new PlayListFoldersLambda(
                                folders,
                                5
                        )
                );
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
        }
    }
}
