package support;

import android.os.StrictMode;

import app.executor.NamedThreadFactory;

/**
 * Runnable that a NamedThreadFactory thread runs (kind 17): it forbids network access on critical
 * pools, then runs the task and hands anything it throws to the factory's error handler.
 */
public final class TrackGroupList implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable task;

    public TrackGroupList(int kind, NamedThreadFactory factory, Runnable task) {
        this.kind = kind;
        this.factory = factory;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.factory.isCritical) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            this.task.run();
        } catch (Throwable throwable) {
            this.factory.errorHandler.onError(throwable);
        }
    }
}
