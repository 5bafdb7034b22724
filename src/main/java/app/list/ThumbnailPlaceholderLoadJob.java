/*
 * Coroutine body that loads the thumb_placeholder drawable into a thumbnail view, using Glide with
 * the context of a VideoItemHolder's item view. ImageResultCallback launches it on the main
 * dispatcher when a mode-1 load fails. create copies the holder and view into a fresh instance for
 * each continuation, and invoke runs that copy once, returning Unit.
 */
package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThumbnailPlaceholderLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoItemHolder holder;
    public final ImageFilterView thumbnail;

    public ThumbnailPlaceholderLoadJob(VideoItemHolder holder, ImageFilterView thumbnail, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.thumbnail = thumbnail;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThumbnailPlaceholderLoadJob(holder, thumbnail, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ThumbnailPlaceholderLoadJob job = (ThumbnailPlaceholderLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.bumptech.glide.d_2.o1(value);
        // The request is tied to the item view's context, while the image goes into the separate
        // thumbnail argument; both should belong to the same row.
        Glide.with(holder.itemView.getContext()).load(new Integer(R.drawable.thumb_placeholder)).into(thumbnail);
        return Unit.INSTANCE;
    }
}
