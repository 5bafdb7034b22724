// Stand-in for media3-transformer's MP4-info worker thread (the transformer library is not served) that fm.MediaHelper.startBackgroundTask starts: nothing in the app calls that method, so no instance exists.
package app.dispatch2;

import android.content.Context;

/** The worker thread of MediaHelper.startBackgroundTask; without the transformer's MP4 reader it leaves the future unset. */
public final class u1_2 extends Thread {
    public u1_2(com.google.common.util.concurrent.SettableFuture result, Context context, String input, long startTime) {
    }
}
