// Stand-in for WorkManager's WorkManagerImpl as R8 left it in the app's dispatchers: no instance exists.
package workruntime;

public final class WorkRuntime {
    public androidx.work.impl.WorkDatabase workDatabase;

    private WorkRuntime() {
    }

    public static WorkRuntime getInstance(android.content.Context context) {
        throw new UnsupportedOperationException();
    }
}
