/*
 * Coroutine body that only asks a FolderVideos fragment to refresh its video list. invoke builds a
 * fresh instance through create with the same fragment and the caller's continuation, runs
 * invokeSuspend on it with Unit and returns Unit.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.FolderVideos;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FolderVideosRefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FolderVideos videos;

    public FolderVideosRefreshSuspend(FolderVideos videos, Continuation completion) {
        super(2, completion);
        this.videos = videos;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FolderVideosRefreshSuspend(
                videos,
                completion
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object
            continuation) {
        // The scope argument is cast and handed to create, which ignores it, so only the
        // continuation and the stored fragment carry over to the new instance.
        FolderVideosRefreshSuspend breaked = (FolderVideosRefreshSuspend) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        breaked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object context) {
        com.bumptech.glide.d_2.o1(context);

        FolderVideos.refreshVideoList(videos);

        return Unit.INSTANCE;
    }
}
