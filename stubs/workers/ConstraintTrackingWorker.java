// Stand-in for WorkManager's ConstraintTrackingWorker as R8 left it in the app's dispatchers (its fields are private in the library): no instance exists.
package workers;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class ConstraintTrackingWorker {
    /** The log tag. */
    public static final String h = "ConstraintTrkngWrkr";
    /** The lock that guards d. */
    public final Object c = new Object();
    /** Set when the constraints became unmet while the delegate ran. */
    public volatile boolean d;
    /** The future that carries this worker's result. */
    public ResultFuture f;
    /** The delegate worker. */
    public androidx.work.ListenableWorker g;
    /** The worker's parameters, handed on to the delegate. */
    public androidx.work.WorkerParameters b;

    private ConstraintTrackingWorker() {
    }

    public InputData getInputData() {
        throw new UnsupportedOperationException();
    }

    public WorkerFactory getWorkerFactory() {
        throw new UnsupportedOperationException();
    }

    public Context getApplicationContext() {
        throw new UnsupportedOperationException();
    }

    public UUID getId() {
        throw new UnsupportedOperationException();
    }

    public Object getTaskExecutor() {
        throw new UnsupportedOperationException();
    }

    public Executor getBackgroundExecutor() {
        throw new UnsupportedOperationException();
    }

    /** Stands in for the worker's input Data. */
    public interface InputData {
        String b(String key);
    }

    /** Stands in for WorkerFactory.createWorkerWithDefaultFallback. */
    public interface WorkerFactory {
        androidx.work.ListenableWorker a(Context context, String className, androidx.work.WorkerParameters parameters);
    }

    /** Stands in for the SettableFuture of the worker's result. */
    public interface ResultFuture {
        boolean i(Object result);
    }
}
