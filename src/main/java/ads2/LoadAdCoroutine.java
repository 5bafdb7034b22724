/*
 * Coroutine body that marks an ad load as in flight and starts it on the given AdLoader with a
 * default request. invoke creates a fresh instance and runs the body at once, returning Unit.
 */
package ads2;

import kotlin.Unit;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoader adLoader;

    public LoadAdCoroutine(AdLoader adLoader, Continuation continuation2) {
        super(2, continuation2);
        this.adLoader = adLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadAdCoroutine(this.adLoader, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is treated as the scope; only the continuation reaches the new
        // instance.
        LoadAdCoroutine loadAdCoroutine = (LoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // Set before loading; BannerAdListener clears it when a banner load fails.
        AdState.inFlight = true;
        AdRequest build = new AdRequest.Builder().build();
        this.adLoader.loadAd(build);
        return Unit.INSTANCE;
    }
}
