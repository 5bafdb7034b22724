// Stand-in for a library internal that fm.MediaHelper names under this made-up name (startBackgroundTask, resolver; the real class is not known): nothing in the app calls those members, so no instance exists.
package app.dispatch2;

import android.content.Context;

/** The worker thread of MediaHelper.startBackgroundTask; what the library's worker computed is not known, so it leaves the holder empty. */
public final class u1_2 extends Thread {
    public u1_2(wc.v_2 result, Context context, String input, long startTime) {
    }
}
