/*
 * Single shared four-argument download callback that casts and unboxes its arguments, passes the
 * task to Checks, and returns Unit.
 */
package app.tasks;

import app.download.sheet.Checks;

import kotlin.Unit;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class TaskProgressAction extends Lambda implements Function4 {
    public static final TaskProgressAction INSTANCE = new TaskProgressAction(4);

    public TaskProgressAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any null or non-Number value among the next three arguments throws during unboxing,
        // before the task check runs.
        DownloadTask task = (DownloadTask) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).longValue();
        ((Number) obj4).longValue();
        Checks.checkNotNullParameter(task, "task");
        return Unit.INSTANCE;
    }
}
