/*
 * A one-argument function that reads its argument as a float, discards it and returns Unit. The
 * argument must be a Number, or the cast throws ClassCastException.
 */
package app.zoom;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFloatFunction extends Lambda implements Function1 {
    public static final NoOpFloatFunction INSTANCE = new NoOpFloatFunction(1);

    public NoOpFloatFunction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
