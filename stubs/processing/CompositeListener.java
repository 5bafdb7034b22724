// Stand-in for the download engine's listener that fans out to several (OkDownload's own) as R8 left it in the app: built only by a class no app code constructs.
package processing;

import java.util.Map;

import causes.DownloadCause;
import causes.RetryCause;
import download.DownloadListener;
import download.DownloadTask;
import info.DownloadInfo;

public final class CompositeListener implements DownloadListener {
    public CompositeListener(DownloadListener[] listeners, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBlockEnd(DownloadTask task, DownloadInfo info) {
    }

    @Override
    public void onBlockError(DownloadTask task, int idx, int code, Map headers) {
    }

    @Override
    public void onBlockHeaders(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public void onBlockProgress(DownloadTask task, int idx, long n) {
    }

    @Override
    public void onInfoReady(DownloadTask task, int status, long total) {
    }

    @Override
    public void onProgressBlock(DownloadTask task, int idx, long n) {
    }

    @Override
    public void onResponseHeaders(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public void onRetry(DownloadTask task, DownloadInfo info, RetryCause cause) {
    }

    @Override
    public void onTaskError(DownloadTask task, DownloadCause cause, Exception e) {
    }

    @Override
    public void onTaskHeaders(DownloadTask task, Map headers) {
    }

    @Override
    public void onTaskStart(DownloadTask task) {
    }
}
