package app.statusactions;

import functions.ClickCallback;
import internal.LambdaBase;
import lang.Unit;

/**
 * invoke always returns Unit and the constructor argument is ignored, so FIRST and SECOND behave
 * the same.
 */
public final class NoOpAction extends LambdaBase implements ClickCallback {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);

    public NoOpAction(int i) {
        super(0);
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
