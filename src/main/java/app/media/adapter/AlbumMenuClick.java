/*
 * Handles a tap on an album row's menu. It takes the adapter's listener as an AlbumFragment and
 * asks it to play the captured songs with the captured position and the album's folder name. The
 * branch value records which layout made the handler, but both branches take the same path.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;
import app.handlers.AlbumFragment;

import com.project.videomusicplayer.models.music_models.AlbumInfo;

import java.util.List;

public final class AlbumMenuClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int branch;
    public final AlbumFolderAdapter adapter;
    public final AlbumInfo albumInfo;
    public final List albumSongs;
    public final int position;

    /**
     * The position is fixed when the row is bound and is not refreshed if rows later shift.
     */
    public AlbumMenuClick(AlbumFolderAdapter albumFolderAdapter, List list, int position, AlbumInfo albumInfo, int branch) {
        // super(1) declares a one-argument function, matching Function1.
        super(1);
        this.branch = branch;
        this.adapter = albumFolderAdapter;
        this.albumSongs = list;
        this.position = position;
        this.albumInfo = albumInfo;
    }

    /**
     * Accepts only a View, because the cast throws for anything else. After dispatching, it always
     * returns the same constant, kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }

    /**
     * Throws ClassCastException if the adapter's listener is not an AlbumFragment. The view is
     * only checked for null.
     */
    public final void invoke(View view) {
        switch (this.branch) {
            case 0:
                Checks.checkParameter(view, "it");
                AlbumSelectionCallback albumSelectionCallback = this.adapter.listener;
                String folderName = this.albumInfo.getFolderName();
                ((AlbumFragment) albumSelectionCallback).playAlbumSongs(this.position, this.albumSongs, folderName);
                return;
            default:
                Checks.checkParameter(view, "it");
                AlbumSelectionCallback callback = this.adapter.listener;
                String name = this.albumInfo.getFolderName();
                ((AlbumFragment) callback).playAlbumSongs(this.position, this.albumSongs, name);
                return;
        }
    }

}
