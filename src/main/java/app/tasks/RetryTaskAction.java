/*
 * Two shared download callbacks picked by id. TASK_INSTANCE casts a task and a Listener1Model,
 * passes both to Checks, and returns. RETRY_INSTANCE casts a task and a ResumeFailedCause, passes
 * them to Checks, and then logs a retry message.
 */
package app.tasks;

import android.util.Log;

import app.download.sheet.Checks;

import kotlin.Unit;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public final class RetryTaskAction extends Lambda implements Function2 {
    public static final RetryTaskAction RETRY_INSTANCE;
    public static final RetryTaskAction TASK_INSTANCE;
    /**
     * 0 selects the task branch, and any other value selects the retry branch.
     */
    public final int Empty;

    static {
        TASK_INSTANCE = new RetryTaskAction(0);
        RETRY_INSTANCE = new RetryTaskAction(1);
    }

    public RetryTaskAction(int id) {
        super(2);
        this.Empty = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (Empty) {
            case 0: {
                DownloadTask task = (DownloadTask) obj;
                Listener1Assist.Listener1Model result = (Listener1Assist.Listener1Model) obj2;
                Checks.checkNotNullParameter(task, "task");
                Checks.checkNotNullParameter(result, "<anonymous parameter 1>");
                return unit;
            }

            // An argument of the wrong type fails the cast here before anything is logged.
            default: {
                DownloadTask task = (DownloadTask) obj;
                ResumeFailedCause error = (ResumeFailedCause) obj2;
                Checks.checkNotNullParameter(task, "task");
                Checks.checkNotNullParameter(error, "<anonymous parameter 1>");
                Log.e("TAG", "initAction: retry");
                return unit;
            }
        }
    }
}
