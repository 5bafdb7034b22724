/*
 * Coroutine body that AdsManager.initialize launches on the IO dispatcher; running it starts
 * MobileAds with the manager's application and an AdsInitListener of type 0.
 */
package app.ads2;

import kotlin.Unit;

import kotlin.ResultKt;
import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager manager;

    public AdsInitCoroutine(AdsManager adsManager, Continuation completion) {
        // The 2 is the lambda's arity: a scope and a continuation, as Function2 takes.
        super(2, completion);
        this.manager = adsManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdsInitCoroutine(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance and runs its body at once; the body never suspends, so
        // Unit is returned directly.
        AdsInitCoroutine coroutine = (AdsInitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the previous step failed.
        ResultKt.throwOnFailure(result);
        MobileAds.initialize(this.manager.application, new AdsInitListener(0));
        return Unit.INSTANCE;
    }
}
