package app.trimmer.ui;

import runtime.Unit;

import com.project.videomusicplayer.ui.cutter.TrimrVideos;

import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.Function2;
import scope.CoroutineScope;

/**
 * Moves pending videos from unusedList into videoList, then refreshes the displayed list.
 */
public final class MoveNewVideosCoroutine extends SuspendLambda implements Function2 {
    public final TrimrVideos videos;

    public MoveNewVideosCoroutine(TrimrVideos videos, Continuation2 completion) {
        super(2, completion);
        this.videos = videos;

    }

    @Override
    public final Continuation2 create(final Object value, final Continuation2 completion) {
        return (Continuation2) (new MoveNewVideosCoroutine(this.videos, completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((MoveNewVideosCoroutine) create((CoroutineScope) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        com.bumptech.glide.d_2.o1(value);
        // When nothing is pending, the refresh is skipped, so there is no redundant update.
        if (!this.videos.unusedList.isEmpty()) {
            this.videos.videoList.addAll(this.videos.unusedList);
            // Cleared after copying so the same videos are never appended twice.
            this.videos.unusedList.clear();
            TrimrVideos.updateVideoList(this.videos);
        }

        return Unit.INSTANCE;
    }
}
