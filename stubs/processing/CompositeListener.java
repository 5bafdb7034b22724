// Stand-in for the download engine's listener that fans out to several (OkDownload's DownloadListenerBunch, whose constructor is package-private) as R8 left it in the app: built only by a class no app code constructs.
package processing;

import java.util.Map;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public final class CompositeListener implements DownloadListener {
    public CompositeListener(DownloadListener[] listeners, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map headers) {
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int code, Map headers) {
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public void connectStart(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public void connectEnd(DownloadTask task, int idx, int code, Map headers) {
    }

    @Override
    public void fetchStart(DownloadTask task, int idx, long n) {
    }

    @Override
    public void fetchProgress(DownloadTask task, int idx, long n) {
    }

    @Override
    public void fetchEnd(DownloadTask task, int idx, long n) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
    }
}
