/*
 * Cleans up after a bulk delete of artist folders: it removes the deleted names from the
 * fragment's playerHelper adapter and then calls showSelectionTab. ArtistSelectionClickListener
 * makes two instances per delete. Kind 0 goes to MainActivity.showMultiDeleteDialog, and kind 1
 * goes into the static MainActivity.deleteCallback. Both share one list of names.
 */
package app.selection;

import app.media.adapter.ArtistSelectionAdapter;

import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtistSelectionCallback extends Lambda implements Function0 {
    public final int kind;
    public final ArtistFolderSelectionFragment fragment;
    /**
     * This keeps the caller's list object itself. The click listener passes the adapter's
     * selectedFolders list, or a fresh empty list, so edits made to it before the callback runs
     * are reflected here.
     */
    public final List items;

    public ArtistSelectionCallback(ArtistFolderSelectionFragment fragment, ArrayList list, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ArtistFolderSelectionFragment fragment = this.fragment;
        List items = this.items;
        int kind = this.kind;
        // Every kind drops the deleted items from the adapter and leaves selection mode
        switch (kind) {
            // The inner switch repeats the outer test on kind, and all four branches run the same
            // removal and showSelectionTab. As a result, kind 0 and kind 1 produce the same
            // effect.
            case 0:
                switch (kind) {
                    case 0:
                        ArtistSelectionAdapter adapter = fragment.playerHelper;
                        // When the adapter is null, the removal is skipped, yet showSelectionTab
                        // is still called.
                        if (adapter != null) {
                            adapter.removeItems(items);
                        }
                        fragment.showSelectionTab();
                        break;
                    default:
                        ArtistSelectionAdapter property = fragment.playerHelper;
                        if (property != null) {
                            property.removeItems(items);
                        }
                        fragment.showSelectionTab();
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        ArtistSelectionAdapter property2 = fragment.playerHelper;
                        if (property2 != null) {
                            property2.removeItems(items);
                        }
                        fragment.showSelectionTab();
                        break;
                    default:
                        ArtistSelectionAdapter property3 = fragment.playerHelper;
                        if (property3 != null) {
                            property3.removeItems(items);
                        }
                        fragment.showSelectionTab();
                        break;
                }
        }
        // The return value is always Unit.
        return result;
    }
}
