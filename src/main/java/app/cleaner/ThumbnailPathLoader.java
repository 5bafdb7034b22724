/*
 * A Kotlin suspend block that first stores a path on a video model and then draws that model's
 * thumbnail into the holder. create makes a fresh copy for each continuation, and invoke runs the
 * copy to the end synchronously and returns Unit.
 */
package app.cleaner;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.project.videomusicplayer.models.VideosModel;

/** Sets the given path on the model, then loads its thumbnail into the holder. */
public  final class ThumbnailPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosModel model;
    public final String path;
    public final VideoSearchAdapter adapter;
    public final VideoViewHolder holder;

    public ThumbnailPathLoader(VideosModel model, String path,
                               VideoSearchAdapter adapter, VideoViewHolder holder,
                               Continuation completion) {
        super(2, completion);
        this.model = model;
        this.path = path;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThumbnailPathLoader(model, path, adapter, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ThumbnailPathLoader loader = (ThumbnailPathLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        String thumbnailPath = this.path;
        VideosModel videoModel = this.model;
        // The path is written to the model object itself, so it stays set after this block ends.
        // loadThumbnail then builds its request from getUri(), not from the path.
        videoModel.setPath(thumbnailPath);
        ImageFilterView thumbnailView = this.holder.thumbnailView;
        VideoSearchAdapter.loadThumbnail(this.adapter, videoModel, thumbnailView);
        return Unit.INSTANCE;
    }
}
