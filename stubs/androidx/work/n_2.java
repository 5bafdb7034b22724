// Stand-in for WorkManager's ListenableWorker.Result.Failure as R8 left it in the app's dispatchers: built only in a case no app code constructs.
package androidx.work;

public final class n_2 {
}
