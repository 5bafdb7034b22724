package app.zoom;

import base.Unit;

import functions.ClickCallback;

import lambdas.LambdaBase;

/**
 * Does nothing and returns Unit. The constructor ignores its argument, so both instances behave
 * identically.
 */
public final class NoOpAction extends LambdaBase implements ClickCallback {
    public static final NoOpAction NO_ARG = new NoOpAction(0);
    public static final NoOpAction ONE_ARG = new NoOpAction(1);

    public NoOpAction(int i) {
        super(0);
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
