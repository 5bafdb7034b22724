/*
 * Holds the state of one suspended DependencyResolver.resolve call. The public fields keep values
 * across a suspension, and owner is the resolver to call back into.
 */
package sessions;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendState extends ContinuationImpl {
    public Map map;
    public Iterator iterator;
    public SubscriberName dependency;
    public Mutex mutexRef;
    public Map subscribers;
    public Object key;
    public Object result;
    public int flags;
    public final DependencyResolver owner;

    public SuspendState(DependencyResolver dependencyResolver, Continuation completion) {
        super(completion);
        this.owner = dependencyResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kotlin's continuation machinery calls this with the outcome of the awaited step, which
        // is stored before resolve is re-entered.
        this.result = obj;
        // top bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Passes this same frame back, so resolve sees the stored fields and result instead of a
        // fresh state. Its return value goes straight to the caller.
        return this.owner.resolve(this);
    }
}
