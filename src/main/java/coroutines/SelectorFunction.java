/*
 * Two-argument Kotlin function whose result depends on kind. Kind 0 returns the first argument.
 * Kind 1 passes the first argument to Unreachable.consume and returns null. Any other kind returns
 * the first argument cast to ArrayHolder. The second argument is never read.
 */
package coroutines;

import support.Unreachable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SelectorFunction extends Lambda implements Function2 {
    public static final SelectorFunction PASS_FIRST = new SelectorFunction(0);
    public static final SelectorFunction ALWAYS_NULL = new SelectorFunction(1);
    public static final SelectorFunction PASS_STATE = new SelectorFunction(2);
    public final int kind;

    public SelectorFunction(final int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object element) {
        switch (kind) {
            case 0:
                return o;
            case 1:
                Unreachable.consume(o);
                return null;
            default:
                // A non-null first argument that is not an ArrayHolder fails here with
                // ClassCastException.
                return (ArrayHolder) o;
        }
    }
}
