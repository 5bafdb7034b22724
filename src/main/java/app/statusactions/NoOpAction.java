/*
 * A zero-argument function that does nothing and returns Unit. Two shared instances serve callers
 * that need an empty callback.
 */
package app.statusactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);

    /**
     * The integer argument is not kept, so FIRST and SECOND behave the same.
     */
    public NoOpAction(int i) {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
