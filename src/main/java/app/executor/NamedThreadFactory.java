/*
 * Produces threads from a base factory, wrapping each runnable in a TrackGroupList and giving
 * every thread a numbered name; all instances store the shared default ErrorHandler.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import support.TrackGroupList;

import http2.DefaultErrorHandler;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final ThreadFactory threadFactory;
    public final String threadName;
    public final ErrorHandler errorHandler;
    public final boolean isCritical;

    public NamedThreadFactory(ThreadFactory baseFactory, String name, boolean isCritical) {
        DefaultErrorHandler defaultErrorHandler = ErrorHandler.defaultHandler;
        this.threadCount = new AtomicInteger();
        this.threadFactory = baseFactory;
        this.threadName = name;
        this.errorHandler = defaultErrorHandler;
        this.isCritical = isCritical;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Wraps the runnable before handing it to the base factory.
        TrackGroupList trackGroupList = new TrackGroupList(17, this, runnable);
        // The base factory receives the wrapper, not the original runnable, so the thread runs the
        // wrapper.
        Thread thread = this.threadFactory.newThread(trackGroupList);
        // getAndIncrement numbers threads from 0 per factory: with name source, the first two are
        // glide-source-thread-0 and glide-source-thread-1.
        thread.setName("glide-" + this.threadName + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
