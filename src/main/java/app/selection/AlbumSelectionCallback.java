/*
 * Runs after a bulk delete of album folders: it removes the deleted names from the fragment's
 * adapter, then calls the fragment's navigateToFolderSelection. AlbumSelectionClickListener
 * creates two instances for one delete. Kind 0 is passed to MainActivity.showMultiDeleteDialog,
 * and kind 1 is stored in the static MainActivity.deleteCallback. Both hold the same list of
 * names.
 */
package app.selection;

import app.media.adapter.AlbumSelectionAdapter;

import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectionCallback extends Lambda implements Function0 {
    public final int kind;
    public final AlbumFolderSelectionFragment fragment;
    /**
     * This is the list object passed in, not a copy. The click listener passes the adapter's
     * selectedFolders list, or a new empty list, so later changes to that list are seen when the
     * callback runs.
     */
    public final List items;

    public AlbumSelectionCallback(AlbumFolderSelectionFragment fragment, ArrayList list, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        AlbumFolderSelectionFragment fragment = this.fragment;
        List items = this.items;
        int kind = this.kind;
        // Every kind drops the deleted items from the adapter and leaves selection mode
        switch (kind) {
            // Both switch levels test the same kind, and every branch runs the same two steps, so
            // kind 0 and kind 1 end up doing exactly the same thing.
            case 0:
                switch (kind) {
                    case 0:
                        AlbumSelectionAdapter adapter = fragment.folderAdapter;
                        // A null adapter only skips the removal; navigateToFolderSelection still
                        // runs, so the fragment changes state even when nothing was removed.
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.navigateToFolderSelection();
                        break;
                    default:
                        AlbumSelectionAdapter property = fragment.folderAdapter;
                        if (property != null) {
                            property.removeItems(items);
                        }
                        fragment.navigateToFolderSelection();
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        AlbumSelectionAdapter property2 = fragment.folderAdapter;
                        if (property2 != null) {
                            property2.removeItems(items);
                        }
                        fragment.navigateToFolderSelection();
                        break;
                    default:
                        AlbumSelectionAdapter property3 = fragment.folderAdapter;
                        if (property3 != null) {
                            property3.removeItems(items);
                        }
                        fragment.navigateToFolderSelection();
                        break;
                }
        }
        // Always returns Unit; callers of this Function0 get no result value.
        return result;
    }
}
