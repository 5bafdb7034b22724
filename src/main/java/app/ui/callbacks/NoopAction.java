/*
 * Supplies a Function0 that does nothing and returns Unit. The constructor ignores its index, so
 * the two shared instances behave the same.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public final static NoopAction zeroInstance = new NoopAction(0);
    public final static NoopAction oneInstance = new NoopAction(1);

    public NoopAction(int index) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
