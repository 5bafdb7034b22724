package download;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.TaskCallbacks;
import causes.DownloadCause;
import causes.RetryCause;
import app.download.sheet.Checks;
import functions.Callback;
import functions.ErrorCallback;
import info.DownloadInfo;

/**
 * Counts down from the number of tasks in a batch. Only onTaskError touches the counter; every
 * other callback is empty.
 */
public final class CountingListener implements DownloadListener {
    public final AtomicInteger remaining;
    public final TaskCallbacks callbacks;
    public final DownloadDispatcher context;

    public CountingListener(DownloadDispatcher dispatcher, TaskCallbacks callbacks, int count) {
        this.remaining = new AtomicInteger(count);
        this.callbacks = callbacks;
        this.context = dispatcher;
    }

    @Override
    public final void onBlockEnd(DownloadTask task, DownloadInfo info) {
    }

    @Override
    public final void onBlockError(DownloadTask task, int idx, int code, Map headers) {
    }

    @Override
    public final void onBlockHeaders(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public final void onBlockProgress(DownloadTask task, int idx, long n) {
    }

    @Override
    public final void onInfoReady(DownloadTask task, int status, long total) {
    }

    @Override
    public final void onProgressBlock(DownloadTask task, int idx, long n) {
    }

    @Override
    public final void onResponseHeaders(DownloadTask task, int idx, Map headers) {
    }

    @Override
    public final void onRetry(DownloadTask task, DownloadInfo info, RetryCause cause) {
    }

    @Override
    public final void onTaskError(DownloadTask task, DownloadCause cause, Exception e) {
        // The count after decrementing is what the error callback receives. For example, with 3
        // tasks the first error reports 2 and the third reports 0.
        int count = this.remaining.decrementAndGet();
        this.callbacks.getClass();
        DownloadDispatcher ctx = this.context;
        Checks.checkNotNull(ctx, "context");
        Checks.checkNotNull(task, "task");
        Checks.checkNotNull(cause, "cause");
        Callback listener = this.callbacks.taskErrorCallback;
        // The error callback is optional. When it is null, only the end check below runs.
        if (listener != null) {
            ((ErrorCallback) listener).call(ctx, task, cause, e, Integer.valueOf(count));
        }
        // The check is <= 0 rather than == 0, so every error reported after the count reaches zero
        // fires the queue-end callback again.
        if (count <= 0) {
            this.callbacks.queueEndCallback.invoke(ctx);
        }
    }

    @Override
    public final void onTaskHeaders(DownloadTask task, Map headers) {
    }

    @Override
    public final void onTaskStart(DownloadTask task) {
    }
}
