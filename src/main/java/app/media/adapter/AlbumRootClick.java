package app.media.adapter;

import android.view.View;

import app.handlers.AlbumFragment;

import com.project.videomusicplayer.models.music_models.AlbumInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on an album row (kind 0 grid, 1 list): opens the folder screen with the album's name and
 * songs through the adapter's listener, an AlbumFragment.
 */
public final class AlbumRootClick extends Lambda implements Function1 {
    public final AlbumFolderAdapter adapter;
    public final AlbumInfo albumInfo;
    public final List songs;
    public final int kind;

    public AlbumRootClick(AlbumFolderAdapter adapter, AlbumInfo albumInfo, List songs, int kind) {
        super(1);
        this.adapter = adapter;
        this.albumInfo = albumInfo;
        this.songs = songs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ((AlbumFragment) this.adapter.listener).openFolderSelection(this.albumInfo.getFolderName(), this.songs);
        return Unit.INSTANCE;
    }
}
