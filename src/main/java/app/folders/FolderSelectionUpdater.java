/*
 * Callback that removes a captured set of songs from the fragment's FolderSongsAdapter and then
 * resets the fragment's selection. FolderSelectionHandler creates two of them per delete request:
 * one handed to the delete dialog and one stored as the activity's pending callback.
 */
package app.folders;

import app.media.adapter.FolderSongsAdapter;

import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderSelectionUpdater extends Lambda implements Function0 {
    /**
     * Recorded from the constructor, but it does not change the outcome: every path of invoke
     * removes items and resets the selection, so instances built with 0 and 1 behave alike.
     */
    public final int branch;
    public final FolderSelectionFragment fragment;
    /**
     * The exact list passed to the constructor, kept by reference. In FolderSelectionHandler this
     * is the adapter's own selectedSongs list at click time.
     */
    public final List items;

    public FolderSelectionUpdater(FolderSelectionFragment folderSelectionFragment, ArrayList arrayList, int branch) {
        super(0);
        this.branch = branch;
        this.fragment = folderSelectionFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FolderSelectionFragment fragment = this.fragment;
        List items = this.items;
        int branch = this.branch;
        switch (branch) {
            case 0:
                switch (branch) {
                    case 0: {
                        // Removal runs before resetSelection. A null adapter skips only the
                        // removal, so the selection is still reset.
                        FolderSongsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.resetSelection();
                        break;
                    }
                    default: {
                        FolderSongsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.resetSelection();
                        break;
                    }
                }
                return unit;
            default:
                switch (branch) {
                    case 0: {
                        FolderSongsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.resetSelection();
                        break;
                    }
                    default: {
                        FolderSongsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.resetSelection();
                        break;
                    }
                }
                return unit;
        }
    }
}
