/*
 * Handles a long press on an album row of an AlbumFolderAdapter. It asks the adapter's listener,
 * cast to AlbumFragment, to open album selection with the adapter's whole media map and the
 * album's folder name. The kind field picks a branch, but both branches do the same work.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;
import app.handlers.AlbumFragment;
import com.project.videomusicplayer.models.music_models.AlbumInfo;

import java.util.HashMap;

public final class AlbumLongClickListener implements View.OnLongClickListener {

    public final AlbumInfo albumInfo;
    public final int kind;
    public final AlbumFolderAdapter owner;

    public AlbumLongClickListener(AlbumFolderAdapter owner, AlbumInfo albumInfo, int kind ) {

        this.kind = kind;
        this.owner = owner;
        this.albumInfo = albumInfo;

    }

    @Override
    public final boolean onLongClick(View it) {

        switch(kind){

            case 0 -> {

                Checks.checkNotNullParameter(owner, "this$0");
                Checks.checkNotNullParameter(albumInfo, "$albumInfo");
                // The cast requires owner.listener to be an AlbumFragment; any other listener
                // throws ClassCastException on the long press.
                AlbumFragment fragment = (AlbumFragment) owner.listener;
                String albumName = this.albumInfo.getFolderName();
                HashMap mediaList =  owner.mediaList;
                fragment.openAlbumSelection(mediaList, albumName);

                // Returning false leaves the long press unconsumed, so Android may also deliver
                // the view's ordinary click when the press ends.
                return false;
            }

            default -> {

                Checks.checkNotNullParameter(owner, "this$0");
                Checks.checkNotNullParameter(albumInfo, "$albumInfo");
                AlbumFragment fragment = (AlbumFragment) owner.listener;
                String albumName = this.albumInfo.getFolderName();
                HashMap mediaList =  owner.mediaList;
                fragment.openAlbumSelection(mediaList, albumName);
                return false;
            }
        }



    }
}
