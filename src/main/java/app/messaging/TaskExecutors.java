/*
 * Pairs a caller-supplied executor with a new SimpleCache built with argument 0.
 */
package app.messaging;

import collections.SimpleCache;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutors {

    public final SimpleCache cache = new SimpleCache(0);
    public final Executor executor;

    public TaskExecutors(ExecutorService executorService) {
        this.executor = executorService;
    }
}
