/*
 * Coroutine body for the play-all action, which reloads one playlist into the fragment's view
 * model. create makes a fresh copy holding the same fragment and playlist for each start. invoke
 * builds that copy and runs invokeSuspend straight through, since the body has no suspension
 * point.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlayListFoldersRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayListFolders folders;
    public final ParentPlaylistModel playlist;

    public PlayListFoldersRefresh(PlayListFolders playListFolders, ParentPlaylistModel parentPlaylistModel, Continuation continuation2) {
        super(2, continuation2);
        this.folders = playListFolders;
        this.playlist = parentPlaylistModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PlayListFoldersRefresh(this.folders, this.playlist, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayListFoldersRefresh refresh = (PlayListFoldersRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        int position = this.folders.selectedPosition;
        PlayListFolders folders = this.folders;
        // The list is emptied before loadPlaylist is called with the captured playlist's id, so
        // the reload starts from an empty list.
        folders.getViewModel().playlistVideos.clear();
        folders.getViewModel().loadPlaylist(this.playlist.getId());
        return Unit.INSTANCE;
    }
}
