/*
 * Coroutine body that moves any entries waiting in the fragment's unusedList into videoList,
 * empties unusedList, and then has TrimrVideos.updateVideoList refresh the fragment. create makes
 * a new instance bound to the same fragment, and invoke builds one and runs its body at once with
 * Unit; when unusedList is empty the body does nothing.
 */
package app.trimmer.ui;

import kotlin.Unit;

import com.project.videomusicplayer.ui.cutter.TrimrVideos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoveNewVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimrVideos videos;

    public MoveNewVideosCoroutine(TrimrVideos videos, Continuation completion) {
        super(2, completion);
        this.videos = videos;

    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return (Continuation) (new MoveNewVideosCoroutine(this.videos, completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((MoveNewVideosCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        com.bumptech.glide.d_2.o1(value);
        if (!this.videos.unusedList.isEmpty()) {
            this.videos.videoList.addAll(this.videos.unusedList);
            // Clearing after the copy keeps the same entries from being appended again on the next
            // run.
            this.videos.unusedList.clear();
            TrimrVideos.updateVideoList(this.videos);
        }

        return Unit.INSTANCE;
    }
}
