package app.list;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.n_2;

import continuations.Continuation2;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import results.UnitValue;

/**
 * Runs a request prepared earlier into an ad holder's image view.
 */
public final class AdImageLoader extends SuspendBlock implements BinaryFunction {

    public final n_2 request;
    public final AdViewHolder holder;

    public AdImageLoader(n_2 request, AdViewHolder holder, Continuation2 continuation) {
        super(2, continuation);
        this.request = request;
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AdImageLoader(this.request, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdImageLoader) create(obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        ImageFilterView image = this.holder.adImage;
        // The request is applied to the view only when this block runs.
        this.request.x(image);
        return UnitValue.INSTANCE;
    }
}
