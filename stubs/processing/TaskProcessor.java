// Stand-in for the download engine's DownloadDispatcher queue (OkDownload's own; its call lists, counter and inspect/enqueue steps are private or package-private) as R8 left it in the app: no instance exists.
package processing;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadCall;

public final class TaskProcessor {
    public final AtomicInteger pendingCalls = new AtomicInteger();
    public final ArrayList<DownloadCall> readyTasks = new ArrayList<>();

    private TaskProcessor() {
    }

    public boolean checkFinished(DownloadTask task, ArrayList completed) {
        return false;
    }

    public boolean checkConflicting(DownloadTask task, ArrayList sameTaskConflict, ArrayList fileBusy) {
        return false;
    }

    public void enqueueTask(DownloadTask task) {
    }
}
