/*
 * Single-argument callback that always returns Unit, shared through three static instances of
 * kinds 2, 1 and 0. A null argument to a Boolean kind throws while unboxing, and a non-View
 * argument to the other kinds throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickLambda extends Lambda implements Function1 {
    public final int kind;

    public static final ClickLambda viewClickHandler = new ClickLambda(2);

    public static final ClickLambda booleanTrueHandler = new ClickLambda(1);

    public static final ClickLambda booleanFalseHandler = new ClickLambda(0);

    public ClickLambda(int kind) {
        // The 1 passed to Lambda is the arity, which matches Function1.
        super(1);
        this.kind = kind;
    }

    // Kinds 0 and 1 receive a Boolean, any other kind receives a View.
    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter((View) value, "it");
                return Unit.INSTANCE;
        }
    }
}
