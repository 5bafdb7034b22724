package app.trimmer.ui;

import runtime.Unit;

import com.project.videomusicplayer.ui.cutter.TrimrVideos;

import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.Function2;
import scope.CoroutineScope;

/**
 * Coroutine body that reruns the list update for the given fragment; it never suspends, so it
 * completes in one step.
 */
public final class RefreshVideosCoroutine extends SuspendLambda implements Function2 {
    public final TrimrVideos videos;

    public RefreshVideosCoroutine(TrimrVideos videos, Continuation2 completion) {
        super(2, completion);
        this.videos = videos;

    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 completion) {
        // Each launch gets a fresh instance bound to the same fragment.
        return (Continuation2) (new RefreshVideosCoroutine(this.videos, completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((RefreshVideosCoroutine) create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        com.bumptech.glide.d_2.o1(value);
        TrimrVideos.updateVideoList(this.videos);
        return Unit.INSTANCE;
    }
}
