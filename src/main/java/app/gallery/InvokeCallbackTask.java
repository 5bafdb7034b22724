package app.gallery;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls its callback once with Boolean.TRUE when the coroutine runs. invoke builds a fresh task
 * through create and runs it at once. The scope argument is only cast and passed on, and the
 * callback's own return value is dropped.
 */
public final class InvokeCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public InvokeCallbackTask(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackTask(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeCallbackTask create = (InvokeCallbackTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback runs on whatever dispatcher launched this task, so it must be fit for that
        // thread.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
