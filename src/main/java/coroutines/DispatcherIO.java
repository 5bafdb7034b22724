package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/** The shared coroutine dispatchers under the names the app's classes read. */
public final class DispatcherIO {
    /** The dispatcher for blocking file, database and network work. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher dispatcher = IO;
    public static final CoroutineDispatcher INSTANCE = IO;

    /** The dispatcher for CPU-bound work (Dispatchers.Default). */
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
    public static final DefaultScheduler defaultDispatcher = DEFAULT;

    private DispatcherIO() {
    }
}
