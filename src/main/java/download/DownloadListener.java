/*
 * Declares eleven per-task download callbacks covering start, headers, block progress and errors,
 * retries and task errors. Their parameter lists match those of the library listener that
 * CountingListener implements. For example, onTaskError takes the same task, EndCause and
 * Exception as taskEnd.
 */
package download;

import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public interface DownloadListener {
    void onBlockEnd(DownloadTask task, BreakpointInfo info);

    void onBlockError(DownloadTask task, int idx, int code, Map headers);

    void onBlockHeaders(DownloadTask task, int idx, Map headers);

    void onBlockProgress(DownloadTask task, int idx, long n);

    void onInfoReady(DownloadTask task, int status, long total);

    void onProgressBlock(DownloadTask task, int idx, long n);

    void onResponseHeaders(DownloadTask task, int idx, Map headers);

    void onRetry(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    void onTaskError(DownloadTask task, EndCause cause, Exception e);

    void onTaskHeaders(DownloadTask task, Map headers);

    void onTaskStart(DownloadTask task);
}
