/*
 * A coroutine body written as a SuspendLambda: create copies the captured video, path and row
 * holder into a fresh instance for each start, invoke starts that instance, and invokeSuspend does
 * all the work in one pass with no suspension points.
 */
package app.list;

import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Sets the path found in MediaStore on the model, then loads the thumbnail into the row.
 */
public final class UpdateMediaPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideosModel video;
    public final String path;
    public final VideoRowHolder holder;

    public UpdateMediaPathCoroutine(VideosModel video, String path, VideoRowHolder holder, Continuation continuation) {
        // An arity of 2 matches Function2, which takes a receiver and the continuation.
        super(2, continuation);
        this.video = video;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMediaPathCoroutine(this.video, this.path, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateMediaPathCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // An empty path keeps the model's own path.
        if (this.path.length() > 0) {
            this.video.setPath(this.path);
        }
        // When the holder has no thumbnail view, only the model's path is updated.
        if (this.holder.thumbnailView != null) {
            // The image comes from String.valueOf of the model's URI, so a null URI is passed as
            // the text "null"; the placeholder shows until the load finishes.
            com.bumptech.glide.Glide.with(this.holder.thumbnailView.getContext()).load(String.valueOf(this.video.getUri()))
                    .placeholder(com.mivitra.allformate.videoplay.hdvideoplayer.R.drawable.thumb_placeholder).centerCrop().into(this.holder.thumbnailView);
        }
        return Unit.INSTANCE;
    }
}
