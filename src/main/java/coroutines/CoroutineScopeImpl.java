/*
 * Wraps a fixed CoroutineContext as a CoroutineScope. getCoroutineContext returns the context
 * given to the constructor, and toString prints it inside "CoroutineScope(coroutineContext=...)".
 */
package coroutines;


import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext scopeContext;

    public CoroutineScopeImpl(final CoroutineContext scopeContext) {
        this.scopeContext = scopeContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scopeContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.scopeContext + ')';
    }
}
