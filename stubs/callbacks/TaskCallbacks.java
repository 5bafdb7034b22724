// Stand-in for the download engine's Kotlin listener of a task batch as R8 left it in the app's dispatchers: no instance exists.
package callbacks;

import kotlin.jvm.functions.Function1;

public final class TaskCallbacks {
    public functions.Callback taskErrorCallback;
    public Function1 queueEndCallback;
    public Function1 onComplete;

    private TaskCallbacks() {
    }
}
