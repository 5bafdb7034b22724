/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface: every interface method, plus
 * toString, forwards the call and its result straight to the wrapped pool. The wrapper keeps no
 * state of its own, so shutdown, termination and task results are exactly those of the delegate.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Static and volatile, so a write from one thread is visible to reads from others without
     * locking.
     */
    public static volatile int counter;
    /**
     * TimeUnit converts 10 seconds to 10000 milliseconds once, at class load.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public final ExecutorService delegate;

    /**
     * Stored as the wider ExecutorService type; only a ThreadPoolExecutor is accepted here.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        // Delegates directly, so after this call isShutdown on the wrapper reports true just as
        // the pool does.
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        // Reports the pool's own text, which for ThreadPoolExecutor includes its run state and
        // counts, rather than the wrapper's identity.
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
