// Stand-in for the download engine's Kotlin listener of a task batch (OkDownload ktx's createDownloadContextListener object) as R8 left it in the app's dispatchers: its fields are package-private and its methods take the library's own DownloadContext, so no instance exists.
package callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class TaskCallbacks {
    public Function5 taskErrorCallback;
    public Function1 queueEndCallback;
    public Function1 onComplete;

    private TaskCallbacks() {
    }
}
