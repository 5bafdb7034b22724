package app.ui.callbacks;

import core.Unit;
import functions.ClickCallback;
import lambdas.LambdaBase;

/**
 * A callback that does nothing and returns Unit. The index is ignored, so both shared instances
 * behave the same.
 */
public final class NoopAction extends LambdaBase implements ClickCallback {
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
