/*
 * Coroutine body that sets a fixed path on a VideosModel when it runs. create builds a new
 * instance with the same model and path for each continuation. invoke runs it at once and returns
 * Unit. The model is changed on whatever dispatcher the caller launches with, so readers on other
 * threads need their own ordering.
 */
package app.list;

import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetVideoPathJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosModel model;
    public final String path;

    public SetVideoPathJob(VideosModel model, String path, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetVideoPathJob(model, path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetVideoPathJob job = (SetVideoPathJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.bumptech.glide.d_2.o1(value);
        // The model is changed in place, so every holder of this VideosModel sees the new path,
        // including a null path passed in unchanged.
        this.model.setPath(this.path);
        return Unit.INSTANCE;
    }
}
