// Stand-in for the download engine's singleton (OkDownload's own) as R8 left it in the app: the queue its downloadDispatcher() returns is read through private members, so no instance exists.
package download;

public final class DownloadManager {
    public processing.TaskProcessor taskQueue;

    private DownloadManager() {
    }

    public static DownloadManager instance() {
        throw new UnsupportedOperationException();
    }
}
