/*
 * Handles the folder-level buttons of a JustFoldersSelectionFragment, and the constructor's branch
 * chooses the action. Branch 0 navigates to the folders view, branch 1 shares every audio file of
 * the selected folders, and any other value opens a multi-delete dialog for those files. Sharing
 * and deleting both rebuild the fragment's shared folders list from the adapter's
 * selectedPositions and the GalleryViewModel's audioCacheList. Deleting then gives
 * JustFoldersUpdater callbacks to MainActivity, one for the dialog and one as its pending
 * callback.
 */
package app.folders;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.download.sheet.Checks;
import app.media.adapter.JustFoldersAdapter;

import com.project.videomusicplayer.models.music_models.AudioWithFolderModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fm.MediaHelper;

public final class JustFoldersClickHandler extends Lambda implements Function1 {
    public final int branch;
    public final JustFoldersSelectionFragment fragment;

    public JustFoldersClickHandler(JustFoldersSelectionFragment justFoldersSelectionFragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = justFoldersSelectionFragment;
    }

    public final void invoke(View view) {
        int branch = this.branch;
        JustFoldersSelectionFragment justFoldersSelectionFragment = this.fragment;
        switch (branch) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                justFoldersSelectionFragment.navigateToFolders();
                return;
            case 1: {
                Checks.checkNotNullParameter(view, "it");
                JustFoldersAdapter selectionListener = justFoldersSelectionFragment.selectionListener;
                ArrayList selectedPositions;
                // A missing adapter or position list is treated as no selection, which leaves the
                // folders list emptied and shares nothing.
                if (selectionListener == null || (selectedPositions = selectionListener.selectedPositions) == null) {
                    selectedPositions = new ArrayList<>();
                }
                ArrayList folders = justFoldersSelectionFragment.folders;
                // folders is a field of the fragment that is reused across clicks, so it is
                // cleared first to drop files gathered by an earlier share or delete.
                folders.clear();
                if (!selectedPositions.isEmpty()) {
                    Iterator iterator = selectedPositions.iterator();
                    while (iterator.hasNext()) {
                        int position = ((Number) iterator.next()).intValue();
                        ViewModelLazy viewModel = justFoldersSelectionFragment.viewModel;
                        // Positions outside audioCacheList are skipped rather than failing. With 3
                        // cached folders and selected positions [0, 5], only folder 0's audio list
                        // is added.
                        if (position < ((GalleryViewModel) viewModel.getValue()).audioCacheList.size() && position >= 0) {
                            folders.addAll((Collection) ((AudioWithFolderModel) ((GalleryViewModel) viewModel.getValue()).audioCacheList
                                    .get(position)).getAudioList());
                        }
                    }
                    MediaHelper.shareAudioFiles(justFoldersSelectionFragment.getActivity(), folders);
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(view, "it");
                JustFoldersAdapter selectionListener = justFoldersSelectionFragment.selectionListener;
                ArrayList selectedPositions;
                if (selectionListener == null || (selectedPositions = selectionListener.selectedPositions) == null) {
                    selectedPositions = new ArrayList<>();
                }
                ArrayList folders = justFoldersSelectionFragment.folders;
                folders.clear();
                if (!selectedPositions.isEmpty()) {
                    // Re-reads selectionListener to get the positions handed to the updaters. When
                    // both lookups succeed, this is the same list already iterated above.
                    JustFoldersAdapter currentListener = justFoldersSelectionFragment.selectionListener;
                    if (currentListener != null) {
                        ArrayList currentPositions = currentListener.selectedPositions;
                        if (currentPositions != null) {
                            Iterator iterator = selectedPositions.iterator();
                            while (iterator.hasNext()) {
                                int position = ((Number) iterator.next()).intValue();
                                ViewModelLazy viewModel = justFoldersSelectionFragment.viewModel;
                                if (position < ((GalleryViewModel) viewModel.getValue()).audioCacheList.size() && position >= 0) {
                                    folders.addAll((Collection) ((AudioWithFolderModel) ((GalleryViewModel) viewModel.getValue()).audioCacheList
                                            .get(position)).getAudioList());
                                }
                            }
                            FragmentActivity activity = justFoldersSelectionFragment.getActivity();
                            if (activity != null && activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // The dialog gets the gathered audio files, but both updaters get
                                // the selected folder positions, which they pass to the adapter's
                                // removeItems. Nothing happens unless the activity is a
                                // MainActivity.
                                mainActivity.showMultiDeleteDialog(true, folders, new JustFoldersUpdater(justFoldersSelectionFragment, currentPositions, 0));
                                mainActivity.pendingCallback = new JustFoldersUpdater(justFoldersSelectionFragment, currentPositions, 1);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Every branch goes through invoke(View), and each of its cases rejects a null view, so the
     * argument must be a non-null View.
     */
    @Override
    public final Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }
}
