package telvalio;

import base.FunctionDelegate;

import app.download.sheet.Checks;

import functions.Function0;

import lambdas.FunctionBase;

public final class FunctionCallbackAdapter implements ElasticAction, FunctionBase {
    public final Function0 delegate;

    public FunctionCallbackAdapter(final Function0 function0) {
        this.delegate = function0;
    }

    @Override
    public final void onAnimationEnd() {
        // The delegate's result is discarded but must not be null; the check throws otherwise.
        Checks.checkExpressionNotNull(this.delegate.invoke(), "invoke(...)");
    }

    /**
     * Equal to any function-backed ElasticAction with an equal delegate. This matches hashCode,
     * which uses only the delegate.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ElasticAction && o instanceof FunctionBase) {
            return Checks.areEqual(this.delegate, ((FunctionBase) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
