// Stand-in for WorkManager's worker wrapper internal (package-private in the served library) that R8 merged into
// LayoutBinding kind 0: no app code builds a kind-0 LayoutBinding, so no instance exists.
package app.ui;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/** The fields LayoutBinding.createWorkerConfig fills in. */
public final class DialogCloser {
    public ListenableWorker.Result result;
    public SettableFuture resultFuture;
    public Object pendingFuture;
    public Context appContext;
    public TaskExecutor workExecutor;
    public ForegroundProcessor foregroundHandler;
    public String workId;
    public List schedulers;
    public WorkerParameters.RuntimeExtras runtimeExtras;
    public ListenableWorker worker;
    public Configuration configuration;
    public WorkDatabase workDatabase;
    public WorkSpecDao specDao;
    public DependencyDao dependencyDao;
    public WorkTagDao tagDao;

    DialogCloser() {
    }
}
