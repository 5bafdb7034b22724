package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that invokes a Kotlin callback when it runs; kind 1 is the interstitial's delayed
 * dismiss callback.
 */
public final class v_2 implements Runnable {
    public final Function0 callback;
    public final int kind;

    public v_2(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
