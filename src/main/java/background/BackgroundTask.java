package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work that runs off the main thread: execute hands the task to a shared single background
 * thread, so tasks run one after another in the order given.
 */
public abstract class BackgroundTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }
}
