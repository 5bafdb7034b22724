/*
 * Runs a named Looper thread and lazily builds one Handler on it; getHandler needs the thread
 * started, since getLooper returns null before then.
 */
package app.tracking;

import android.os.Handler;
import android.os.HandlerThread;

public final class CallbackThread extends HandlerThread {
    public Handler handler;

    public final Handler getHandler() {
        // Locking on the thread lets concurrent first calls share a single Handler.
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
        }
        return this.handler;
    }

    public CallbackThread(String name) {
        super(name);
    }
}
