/*
 * A Kotlin suspend block that draws a video's thumbnail into its row. create builds a fresh copy
 * holding the same holder, adapter and model but the new continuation. invoke runs that copy's
 * invokeSuspend straight through and returns Unit. The work is one call to
 * VideoSearchAdapter.loadThumbnail with the holder's thumbnail view, which does nothing when that
 * view is null.
 */
package app.cleaner;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.project.videomusicplayer.models.VideosModel;

/**
 * Loads the model's thumbnail into holder.thumbnailView.
 */
public  final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoSearchAdapter adapter;
    public final VideosModel model;
    public final VideoViewHolder holder;

    public ThumbnailLoader(VideoViewHolder holder, VideoSearchAdapter adapter, VideosModel model,
                           Continuation completion) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, completion);
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VideosModel model = this.model;
        return new ThumbnailLoader(holder, adapter, model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance, so this object's continuation is never reused.
        ThumbnailLoader loader = (ThumbnailLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        ImageFilterView thumbnailView = this.holder.thumbnailView;
        VideoSearchAdapter.loadThumbnail(this.adapter, this.model, thumbnailView);

        return Unit.INSTANCE;
    }
}
