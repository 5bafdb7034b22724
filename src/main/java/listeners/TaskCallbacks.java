package listeners;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.core.cause.EndCause;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The batch's own listener: each task's end is left to the task listener; when the whole queue has
 * ended, onQueueEnd (if any) is told.
 */
public final class TaskCallbacks implements DownloadContextListener {
    public final Function1<DownloadContext, Unit> onQueueEnd;

    public TaskCallbacks(Function1<DownloadContext, Unit> onQueueEnd) {
        this.onQueueEnd = onQueueEnd;
    }

    @Override
    public void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause,
            int remainCount) {
    }

    @Override
    public void queueEnd(DownloadContext context) {
        if (this.onQueueEnd != null) {
            this.onQueueEnd.invoke(context);
        }
    }
}
