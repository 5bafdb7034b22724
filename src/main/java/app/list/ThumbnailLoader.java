/*
 * Coroutine body that loads a video's thumbnail into a VideoItemHolder2 row. It hands the
 * repository, the video and the row's thumbnail view to the static VideoRepository.loadThumbnail.
 * create rebuilds the task with the same three values for a new continuation, and invoke creates
 * and runs it in one step.
 */
package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.d_2;
import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoRepository adapter;
    public final VideosModel video;
    public final VideoItemHolder2 holder;

    /**
     * The constructor takes video, holder, repository in that order, unlike the field order;
     * create must pass its arguments in this same order.
     */
    public ThumbnailLoader(VideosModel videosModel, VideoItemHolder2 holder, VideoRepository adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.holder = holder;
        this.video = videosModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbnailLoader(this.video, this.holder, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThumbnailLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        ImageFilterView image = this.holder.thumbnailView;
        VideoRepository.loadThumbnail(this.adapter, this.video, image);
        return Unit.INSTANCE;
    }
}
