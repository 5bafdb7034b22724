package download;

import java.util.Map;

import causes.DownloadCause;
import causes.RetryCause;
import info.DownloadInfo;

/**
 * Lifecycle callbacks for a single download task. Implementations must supply every method, even
 * when most are left empty.
 */
public interface DownloadListener {
    void onBlockEnd(DownloadTask task, DownloadInfo info);

    void onBlockError(DownloadTask task, int idx, int code, Map headers);

    void onBlockHeaders(DownloadTask task, int idx, Map headers);

    void onBlockProgress(DownloadTask task, int idx, long n);

    void onInfoReady(DownloadTask task, int status, long total);

    void onProgressBlock(DownloadTask task, int idx, long n);

    void onResponseHeaders(DownloadTask task, int idx, Map headers);

    void onRetry(DownloadTask task, DownloadInfo info, RetryCause cause);

    void onTaskError(DownloadTask task, DownloadCause cause, Exception e);

    void onTaskHeaders(DownloadTask task, Map headers);

    void onTaskStart(DownloadTask task);
}
