/*
 * Coroutine body that hands a ready-made Glide request its target. When run, it loads the request
 * into the ad image of the given holder and completes with Unit. The request is built elsewhere;
 * this class only binds it to the view.
 */
package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AdImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RequestBuilder request;
    public final AdViewHolder holder;

    public AdImageLoader(RequestBuilder request, AdViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create builds a fresh instance carrying the same request and holder for the new
        // continuation, and invoke runs that instance at once.
        return new AdImageLoader(this.request, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdImageLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        ImageFilterView image = this.holder.adImage;
        this.request.into(image);
        return Unit.INSTANCE;
    }
}
