/*
 * Suspend lambda of arity 2 whose body passes its resume value to com.bumptech.glide.d_2.o1 and
 * then completes with Unit. It has no suspension point, so one invokeSuspend call runs it to the
 * end.
 */
package app.onboarding;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class AdLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh continuation through create, which ignores the scope
        // argument, and runs it at once with Unit as the resume value.
        AdLoadingContinuation continuation = (AdLoadingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadingContinuation(2, continuation);
    }

    public AdLoadingContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
