package wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a one-argument callback as the no-argument action that runs after an interstitial ad: it
 * calls the callback with "done". The kind is the caller's site number and does not change what
 * runs.
 */
public final class CallbackWrapper implements Function0<Unit> {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke("done");
        return Unit.INSTANCE;
    }
}
