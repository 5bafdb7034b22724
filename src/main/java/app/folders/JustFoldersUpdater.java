/*
 * Callback that removes the captured entries from the JustFoldersSelectionFragment's adapter and
 * then navigates to the folders view. JustFoldersClickHandler creates one for the delete dialog
 * and one as MainActivity's pending callback, and both carry the selected folder positions.
 */
package app.folders;

import app.media.adapter.JustFoldersAdapter;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JustFoldersUpdater extends Lambda implements Function0 {
    /**
     * Stored but without effect: instances with branch 0 and branch 1 run identical code.
     */
    public final int branch;
    public final JustFoldersSelectionFragment fragment;
    /**
     * Kept by reference. As built by JustFoldersClickHandler, it is the adapter's own
     * selectedPositions list, so it holds folder positions rather than audio files.
     */
    public final List items;

    public JustFoldersUpdater(JustFoldersSelectionFragment justFoldersSelectionFragment, ArrayList arrayList, int branch) {
        super(0);
        this.branch = branch;
        this.fragment = justFoldersSelectionFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JustFoldersSelectionFragment fragment = this.fragment;
        List items = this.items;
        int branch = this.branch;
        // The outer and inner switches both test the same branch, and all four paths perform the
        // same two steps.
        switch (branch) {
            case 0:
                switch (branch) {
                    case 0: {
                        // A null adapter skips only the removal; navigateToFolders still runs, and
                        // when the adapter exists it runs after removeItems.
                        JustFoldersAdapter selectionListener = fragment.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.removeItems(items);
                        }
                        fragment.navigateToFolders();
                        break;
                    }
                    default: {
                        JustFoldersAdapter selectionListener = fragment.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.removeItems(items);
                        }
                        fragment.navigateToFolders();
                        break;
                    }
                }
                return unit;
            default:
                switch (branch) {
                    case 0: {
                        JustFoldersAdapter selectionListener = fragment.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.removeItems(items);
                        }
                        fragment.navigateToFolders();
                        break;
                    }
                    default: {
                        JustFoldersAdapter selectionListener = fragment.selectionListener;
                        if (selectionListener != null) {
                            selectionListener.removeItems(items);
                        }
                        fragment.navigateToFolders();
                        break;
                    }
                }
                return unit;
        }
    }
}
