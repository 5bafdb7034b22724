/*
 * No-argument callback that passes its stored string to its stored single-argument callback and
 * returns Unit. Both values are fixed at construction, and each kind follows the same path, so the
 * kind does not change the outcome. Any exception thrown by the callback propagates to the caller.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackLambda extends Lambda implements Function0 {
    public final String argument;
    public final Function1 callback;
    public final int kind;

    public InvokeCallbackLambda(Function1 callback, String argument, int kind) {
        // Arity 0 matches Function0. The callback is invoked without a null check, so it must be
        // non-null.
        super(0);
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Function1 thisCallback = this.callback;
        String thisArgument = this.argument;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        break;
                    default:
                        break;
                }

                thisCallback.invoke(thisArgument);
                break;
            default:
                switch (this.kind) {
                    case 0:
                        break;
                    default:
                        break;
                }

                thisCallback.invoke(thisArgument);
        }

        return Unit.INSTANCE;
    }
}
