package sequences;

import lambdas.LambdaBase;

import functions.ClickFunction;

/**
 * Returns true only for null. FilterSequence keeps the items for which this returns false.
 */
public final class NullCheckPredicate extends LambdaBase implements ClickFunction {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);
    public NullCheckPredicate(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(final Object it) {
        return (it == null);
    }
}
