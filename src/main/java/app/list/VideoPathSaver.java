/*
 * Coroutine body that records a resolved path on a video model and then reloads the row's
 * thumbnail through VideoRepository.loadThumbnail. The path is set first, so the thumbnail load
 * receives the video with its new path. create rebuilds the task from the same four values for a
 * new continuation.
 */
package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.d_2;
import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VideoPathSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideosModel video;
    public final String str;
    public final VideoRepository adapter;
    public final VideoItemHolder2 holder;

    public VideoPathSaver(VideosModel videosModel, String str, VideoRepository adapter, VideoItemHolder2 holder, Continuation continuation) {
        super(2, continuation);
        this.video = videosModel;
        this.str = str;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoPathSaver(this.video, this.str, this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPathSaver) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        // The model is changed in place, so any other code holding this VideosModel sees the new
        // path too.
        this.video.setPath(this.str);
        ImageFilterView image = this.holder.thumbnailView;
        VideoRepository.loadThumbnail(this.adapter, this.video, image);
        return Unit.INSTANCE;
    }
}
