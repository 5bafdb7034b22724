/*
 * Tap handler for playlist rows; which constructor built it decides its behaviour. Both behaviours
 * cast the adapter's listener to PlayListFolders. One opens the playlist at the stored position.
 * The other records the playlist and position on that fragment and shows its bottom sheet dialog.
 * The generic invoke(Object) casts its argument to View and defers to invoke(View) whatever the
 * type.
 */
package app.list;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import app.download.sheet.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;

// type 0 opens the playlist, type 1 shows the playlist's options dialog
public final class PlaylistClickHandler extends Lambda implements Function1 {
    public final int type;
    public final ParentPlaylistModel playlist;
    public final int position;
    public final PlaylistAdapter adapter;

    public PlaylistClickHandler(PlaylistAdapter playlistAdapter, int i, ParentPlaylistModel parentPlaylistModel) {
        super(1);
        this.type = 0;
        this.adapter = playlistAdapter;
        this.position = i;
        this.playlist = parentPlaylistModel;
    }

    public final void invoke(View view) {
        switch (this.type) {
            case 0:
                Checks.checkParameter(view, "it");
                ((PlayListFolders) this.adapter.listener).openPlaylist(this.position, this.playlist);
                return;
            default:
                Checks.checkParameter(view, "it");
                PlayListFolders playListFolders = (PlayListFolders) this.adapter.listener;
                ParentPlaylistModel parentPlaylistModel = this.playlist;
                int i = this.position;
                playListFolders.getClass();
                Checks.checkParameter(parentPlaylistModel, "first");
                FragmentActivity activity = playListFolders.getActivity();
                // The dialog opens only while the fragment's activity is a MainActivity; otherwise
                // the tap does nothing, and a null dialog is skipped as well.
                if (activity != null && (activity instanceof MainActivity)) {
                    // The chosen playlist and row are stored on the fragment before the dialog
                    // shows, so they are already set when it opens.
                    playListFolders.parentPlaylist = parentPlaylistModel;
                    playListFolders.selectedPosition = i;
                    Dialog dialog = playListFolders.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Same fields as the other constructor, with the model before the position; that swapped
     * parameter order is the only thing that selects type 1.
     */
    public PlaylistClickHandler(PlaylistAdapter playlistAdapter, ParentPlaylistModel parentPlaylistModel, int i) {
        super(1);
        this.type = 1;
        this.adapter = playlistAdapter;
        this.playlist = parentPlaylistModel;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases take the same path, because invoke(View) does the type switch itself.
        switch (this.type) {
            case 0:
                invoke((View) obj);
                return Unit.INSTANCE;
            default:
                invoke((View) obj);
                return Unit.INSTANCE;
        }
    }
}
