package app.ui.callbacks;

import lang.Unit;
import functions.ClickCallback;
import functions.ClickFunction;
import lambdas.LambdaBase;

/**
 * Zero-argument callback that forwards the captured argument to callback.
 */
public final class InvokeCallbackLambda extends LambdaBase implements ClickCallback {
    public final String argument;
    public final ClickFunction callback;
    public final int kind;

    public InvokeCallbackLambda(ClickFunction callback, String argument, int kind) {
        super(0);
        this.callback = callback;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClickFunction thisCallback = this.callback;
        String thisArgument = this.argument;
        // Whatever kind holds, callback.invoke runs exactly once with argument, and the result is
        // always Unit.INSTANCE. A null callback throws here.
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
