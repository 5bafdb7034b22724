/*
 * Zero-argument click callback that runs the owner's onClick when kind is 0, and otherwise runs
 * onLongClick if it is set. It returns Boolean.TRUE in every case.
 */
package app.callbacks3;

public final class CallbackRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final RootClickAction owner;

    public CallbackRunner(RootClickAction owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        RootClickAction rootClickAction = this.owner;
        int type = this.kind;
        // Returned even when onLongClick is null and nothing ran.
        Boolean handled = Boolean.TRUE;

        // The outer branches are identical, so only the inner switch on kind decides which
        // callback runs.
        switch (type) {

            default:
                switch (type) {
                    case 0:
                        rootClickAction.onClick.invoke();
                        break;
                    default:
                        kotlin.jvm.functions.Function0 function0 = rootClickAction.onLongClick;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        break;
                }
                return handled;

            case 0:
                switch (type) {
                    case 0:
                        rootClickAction.onClick.invoke();
                        break;
                    default:
                        kotlin.jvm.functions.Function0 function0 = rootClickAction.onLongClick;
                        if (function0 != null) {
                            function0.invoke();
                        }
                        break;
                }
                return handled;
        }
    }
}
