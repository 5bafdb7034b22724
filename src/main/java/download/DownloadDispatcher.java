/*
 * Starts a batch of DownloadTasks through one shared TaskProcessor. enqueue first sets the
 * listener on every task, wrapping it with a CountingListener when TaskCallbacks were given. Then,
 * under the processor's lock, it sorts the batch, sets aside finished or conflicting tasks and
 * queues the rest. Tasks that cannot run are reported through the library's callback dispatcher
 * instead of being thrown.
 */
package download;

import android.os.Handler;
import android.os.SystemClock;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import callbacks.TaskCallbacks;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import processing.CompositeListener;
import processing.TaskProcessor;

public final class DownloadDispatcher {
    public final TaskCallbacks listener;
    public Handler handler;
    public final DownloadTask[] tasks;
    /**
     * Set to true by enqueue and not reset anywhere in this class. It is volatile so other threads
     * see the change.
     */
    public volatile boolean running = false;

    static {
        // built once when the class loads; the instance is not kept
        new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue(),
                Util.threadFactory("OkDownload Serial", false));
    }

    public DownloadDispatcher(DownloadTask[] downloadTaskArr, TaskCallbacks taskCallbacks) {
        this.tasks = downloadTaskArr;
        this.listener = taskCallbacks;
    }

    public final void enqueue(DownloadListener taskListener) {
        DownloadListener dispatchListener = taskListener;
        SystemClock.uptimeMillis();
        this.running = true;
        // With callbacks, the caller's listener and a new counter seeded with tasks.length are
        // combined, so per-task events still reach the caller while the counter tracks batch
        // completion. Without callbacks, the caller's listener is set directly and no queue-end
        // signal is raised.
        TaskCallbacks cb = this.listener;
        if (cb != null) {
            ArrayList listeners = new ArrayList<>();
            if (!listeners.contains(taskListener)) {
                listeners.add(taskListener);
            }
            CountingListener counter = new CountingListener(this, cb, this.tasks.length);
            if (!listeners.contains(counter)) {
                listeners.add(counter);
            }
            dispatchListener = new CompositeListener((DownloadListener[]) listeners.toArray(new DownloadListener[listeners.size()]), 1);
        }
        DownloadTask[] targeted = this.tasks;
        int n = targeted.length;
        for (int i = 0; i < n; i++) {
            DownloadTask task = targeted[i];
            // Every task carries the new listener by the time the batch reaches the processor.
            task.replaceListener(dispatchListener);
        }
        TaskProcessor processor = DownloadManager.instance().taskQueue;
        // pendingCalls goes up before taking the lock and down after releasing it, so it counts
        // callers that are waiting on or holding the processor.
        processor.pendingCalls.incrementAndGet();
        synchronized (processor) {
            SystemClock.uptimeMillis();
            ArrayList workable = new ArrayList<>();
            Collections.addAll(workable, targeted);
            if (workable.size() > 1) {
                // Sorts a copy by DownloadTask's natural ordering, which leaves the caller's array
                // unchanged. A single-task batch skips the sort.
                Collections.sort(workable);
            }
            int currentSize = processor.readyTasks.size();
            try {
                // The network is checked first. An UnknownHostException from this check or from
                // the loop ends the whole batch with that error.
                OkDownload.with().downloadStrategy().inspectNetworkAvailable();
                ArrayList resident = new ArrayList<>();
                ArrayList<DownloadTask> extraReserve = new ArrayList<>();
                ArrayList unalloc = new ArrayList<>();
                // A task that checkFinished accepts is not checked for conflicts, and only a task
                // that passes both checks reaches enqueueTask. The lists filled by the checks are
                // then ended in one call.
                for (DownloadTask task : (ArrayList<DownloadTask>) workable) {
                    if (!processor.checkFinished(task, resident)) {
                        if (!processor.checkConflicting(task, extraReserve, unalloc)) {
                            processor.enqueueTask(task);
                        }
                    }
                }
                OkDownload.with().callbackDispatcher().endTasks(resident, extraReserve, unalloc);
            } catch (UnknownHostException ex) {
                ArrayList alt = new ArrayList<>(workable);
                OkDownload.with().callbackDispatcher().endTasksWithError(alt, ex);
            }
            // readyTasks is re-sorted only when its size changed, for example from 2 to 4 after
            // two tasks were queued. An unchanged size skips the sort.
            if (currentSize != processor.readyTasks.size()) {
                Collections.sort(processor.readyTasks);
            }
            SystemClock.uptimeMillis();
        }
        processor.pendingCalls.decrementAndGet();
        SystemClock.uptimeMillis();
    }

}
