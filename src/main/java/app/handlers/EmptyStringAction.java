/*
 * String callbacks that do nothing but return Unit; the three shared instances differ only in
 * kind, and every branch behaves the same.
 */
package app.handlers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// No-op string callbacks
public final class EmptyStringAction extends Lambda implements Function1 {
    public static final EmptyStringAction ACTION_NONE = new EmptyStringAction(0);
    public static final EmptyStringAction ACTION_ONE = new EmptyStringAction(1);
    public static final EmptyStringAction ACTION_TWO = new EmptyStringAction(2);
    public final int kind;

    public EmptyStringAction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // The cast still runs, so a non-String argument throws ClassCastException, while null
        // passes through.
        switch (kind) {
            case 0:
                String str0 = (String) arg;
                return unit;
            case 1:
                String str1 = (String) arg;
                return unit;
            default:
                String str2 = (String) arg;
                return unit;
        }
    }
}
