package app.zoom;

import base.Unit;

import functions.ClickFunction;

import lambdas.LambdaBase;

/**
 * Discards its Number argument and returns Unit. A non-Number argument throws ClassCastException.
 */
public final class NoOpFloatFunction extends LambdaBase implements ClickFunction {
    public static final NoOpFloatFunction INSTANCE = new NoOpFloatFunction(1);

    public NoOpFloatFunction(int i) {
        super(i);
    }

    @Override // functions.ClickFunction
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
