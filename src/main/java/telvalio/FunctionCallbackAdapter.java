/*
 * Adapts a Kotlin Function0 to ElasticFinishListener. onFinished invokes the function. equals and
 * hashCode both follow the wrapped function, so two adapters around the same function compare
 * equal and hash alike.
 */
package telvalio;

import com.skydoves.elasticviews.ElasticFinishListener;

import kotlin.Function;

import app.download.sheet.Checks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionCallbackAdapter implements ElasticFinishListener, FunctionAdapter {
    public final Function0 delegate;

    public FunctionCallbackAdapter(final Function0 function0) {
        this.delegate = function0;
    }

    @Override
    public final void onFinished() {
        // The function's result is passed to Checks.checkExpressionNotNull and is otherwise
        // discarded.
        Checks.checkExpressionNotNull(this.delegate.invoke(), "invoke(...)");
    }

    /**
     * Equal to any function-backed ElasticFinishListener with an equal delegate. This matches hashCode,
     * which uses only the delegate.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ElasticFinishListener && o instanceof FunctionAdapter) {
            return Checks.areEqual(this.delegate, ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
