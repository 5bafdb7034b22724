/*
 * A zero-argument function that does nothing and returns Unit. The constructor ignores its int, so
 * NO_ARG and ONE_ARG behave alike.
 */
package app.zoom;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction NO_ARG = new NoOpAction(0);
    public static final NoOpAction ONE_ARG = new NoOpAction(1);

    public NoOpAction(int i) {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
