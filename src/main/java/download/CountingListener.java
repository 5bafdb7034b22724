/*
 * Tracks how many tasks of one batch are still open and reports each task's end to a
 * TaskCallbacks. DownloadDispatcher builds one per enqueue, seeded with the batch size, and the
 * library calls taskEnd as each task finishes. When the count reaches zero, the queue-end callback
 * runs with the dispatcher.
 */
package download;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.TaskCallbacks;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function5;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

/**
 * Counts down from the number of tasks in a batch. Only taskEnd touches the counter; every
 * other callback is empty.
 */
public final class CountingListener implements DownloadListener {
    /**
     * Starts at the batch size and is shared by the callbacks of every task in the batch.
     * AtomicInteger keeps the decrement correct when tasks end on different threads.
     */
    public final AtomicInteger remaining;
    public final TaskCallbacks callbacks;
    public final DownloadDispatcher context;

    public CountingListener(DownloadDispatcher dispatcher, TaskCallbacks callbacks, int count) {
        this.remaining = new AtomicInteger(count);
        this.callbacks = callbacks;
        this.context = dispatcher;
    }

    @Override
    public final void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
    }

    @Override
    public final void connectEnd(DownloadTask task, int idx, int code, Map headers) {
    }

    @Override
    public final void connectStart(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public final void fetchProgress(DownloadTask task, int idx, long n) {
    }

    @Override
    public final void fetchStart(DownloadTask task, int status, long total) {
    }

    @Override
    public final void fetchEnd(DownloadTask task, int idx, long n) {
    }

    @Override
    public final void connectTrialEnd(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public final void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
    }

    @Override
    public final void taskEnd(DownloadTask task, EndCause cause, Exception e) {
        // The decrement comes first, so the number passed on is the count after this task. With 3
        // tasks, the ends see 2, 1 and 0.
        int count = this.remaining.decrementAndGet();
        this.callbacks.getClass();
        DownloadDispatcher ctx = this.context;
        Checks.checkNotNull(ctx, "context");
        Checks.checkNotNull(task, "task");
        Checks.checkNotNull(cause, "cause");
        // This per-task callback is optional and runs for every end cause, success included.
        Function5 listener = this.callbacks.taskErrorCallback;
        if (listener != null) {
            listener.invoke(ctx, task, cause, e, Integer.valueOf(count));
        }
        // Uses <= rather than ==, so if more tasks end than the starting count, each extra end
        // fires the queue-end callback again. A starting count of 0 fires it on the first end.
        if (count <= 0) {
            this.callbacks.queueEndCallback.invoke(ctx);
        }
    }

    @Override
    public final void connectTrialStart(DownloadTask task, Map headers) {
    }

    @Override
    public final void taskStart(DownloadTask task) {
    }
}
