/*
 * Singleton predicate that returns Boolean true exactly when its argument is null. FilterSequence
 * uses it with sendWhen false to drop nulls.
 */
package sequences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullCheckPredicate extends Lambda implements Function1 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);
    public NullCheckPredicate(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(final Object it) {
        return (it == null);
    }
}
