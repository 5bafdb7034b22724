/*
 * Runs one suspending repository call as a resumable step machine. invoke builds a fresh instance
 * through create and starts it; invokeSuspend calls deletePlaylist with this as continuation and,
 * if that suspends, is later resumed with the call's result while label is 1, finishing with Unit.
 */
package app.gallery;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes a playlist folder from the database through the view model's repository (PlayListFolders'
 * "doIt" confirmation launches it on the IO dispatcher).
 */
public final class PlaylistRemoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel viewModel;
    public final ParentPlaylistModel playlist;
    /**
     * Resume state: 0 before the delete call, 1 once it has been issued; any other value throws,
     * as resumption came without a start.
     */
    public int label;

    public PlaylistRemoveAction(GalleryViewModel viewModel, ParentPlaylistModel playlist, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlist = playlist;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistRemoveAction(this.viewModel, this.playlist, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaylistRemoveAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label becomes 1 before the call, so a resumption after suspension lands in the
            // second branch instead of deleting again.
            this.label = 1;
            if (this.viewModel.repository.deletePlaylist(this.playlist, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume, a failed deletion's exception is rethrown here; otherwise the coroutine
            // ends with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
