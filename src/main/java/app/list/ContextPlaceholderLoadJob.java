/*
 * Coroutine body that loads the thumb_placeholder drawable into a given ImageFilterView with
 * Glide, using a Context captured at construction. ImageResultCallback launches it on the main
 * dispatcher when a load fails and its mode selects the Context branch. create copies the captured
 * context and view into a new instance for each continuation. invoke builds that copy and runs its
 * invokeSuspend once, returning Unit.
 */
package app.list;

import android.content.Context;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContextPlaceholderLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ImageFilterView imageView;

    public ContextPlaceholderLoadJob(Context context, ImageFilterView imageView, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContextPlaceholderLoadJob(context, imageView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContextPlaceholderLoadJob job = (ContextPlaceholderLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.bumptech.glide.d_2.o1(value);
        Integer num = new Integer(R.drawable.thumb_placeholder);
        // Glide.with(context) ties the request to that context, and into writes to the view, so
        // the job must run on the main thread, which the main-dispatcher launch provides.
        Glide.with(context).load(num).into(imageView);
        return Unit.INSTANCE;
    }
}
