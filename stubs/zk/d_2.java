// Stand-in for kotlinx.coroutines.android.HandlerContext (its private `handler` field, which the real class reads only
// inside its own scheduleResumeAfterDelay lambda, no accessor) that R8 merged into FragmentActionHandler kind 6: no instance
// exists, so only the library could reach that case.
package zk;

import android.os.Handler;

public final class d_2 {
    public Handler d;

    private d_2() {
    }
}
