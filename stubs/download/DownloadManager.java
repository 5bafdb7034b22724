// Stand-in for the download engine's singleton (OkDownload's own) as R8 left it in the app: no instance exists.
package download;

import java.net.UnknownHostException;
import java.util.ArrayList;

public final class DownloadManager {
    public android.content.Context context;
    public processing.TaskProcessor taskQueue;
    public NetworkChecker networkChecker;
    public CallbackDispatcher callbackDispatcher;

    private DownloadManager() {
    }

    public static DownloadManager instance() {
        throw new UnsupportedOperationException();
    }

    /** Stands in for the engine's connectivity check. */
    public interface NetworkChecker {
        void check() throws UnknownHostException;
    }

    /** Stands in for the engine's callback dispatcher. */
    public interface CallbackDispatcher {
        void endTasks(ArrayList completed, ArrayList sameTaskConflict, ArrayList fileBusy);

        void endTasksWithError(ArrayList tasks, Exception error);
    }
}
