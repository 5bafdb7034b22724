/*
 * Coroutine body that calls TrimrVideos.updateVideoList for its fragment each time it runs,
 * without the unusedList move that MoveNewVideosCoroutine does first. create returns a new
 * instance bound to the same fragment, and invoke creates one and runs its body at once with Unit,
 * which is also its result.
 */
package app.trimmer.ui;

import kotlin.Unit;

import com.project.videomusicplayer.ui.cutter.TrimrVideos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimrVideos videos;

    public RefreshVideosCoroutine(TrimrVideos videos, Continuation completion) {
        super(2, completion);
        this.videos = videos;

    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return (Continuation) (new RefreshVideosCoroutine(this.videos, completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((RefreshVideosCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        com.bumptech.glide.d_2.o1(value);
        TrimrVideos.updateVideoList(this.videos);
        return Unit.INSTANCE;
    }
}
