/*
 * Coroutine body that completes a prepared Glide RequestBuilder by calling into on a
 * FeedbackHolder's image view. The builder and holder are fixed at construction, and create copies
 * them into a new instance for each continuation. invoke runs that copy once and returns Unit.
 * Launch it on the main dispatcher, because Glide's into touches the view.
 */
package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.RequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageSetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestBuilder requestBuilder;
    public final FeedbackHolder holder;

    public ImageSetJob(RequestBuilder requestBuilder, FeedbackHolder holder, Continuation completion) {
        super(2, completion);
        this.requestBuilder = requestBuilder;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageSetJob(requestBuilder, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImageSetJob job = (ImageSetJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.bumptech.glide.d_2.o1(value);
        // holder.image is read when the job runs, not when it is built, so the request goes to
        // whatever view the holder has at that moment.
        ImageFilterView image = holder.image;
        requestBuilder.into(image);
        return Unit.INSTANCE;
    }
}
