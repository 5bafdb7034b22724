/*
 * Per-ViewModel cleanup hook that, when released, first makes sure it is on the main thread and
 * then goes through its set of pending callbacks.
 */
package viewmodels;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import app.download.sheet.Checks;

public final class MainThreadCleanup {
    public final HashSet pendingCallbacks = new HashSet<>();

    public MainThreadCleanup() {
    }

    public final void assertMainThreadAndRelease() {
        // The main thread is looked up once from the main Looper and cached in Checks.mainThread
        // for later calls.
        if (Checks.mainThread == null) {
            Checks.mainThread = Looper.getMainLooper().getThread();
        }
        // A release on any other thread throws IllegalStateException before the set is read.
        if (Thread.currentThread() != Checks.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = pendingCallbacks.iterator();
        if (iterator.hasNext()) {
            // any registered entry ends in an exception: it must be an OnClearedListener, and no
            // onCleared is ever run
            RetainedLifecycle.OnClearedListener listener = (RetainedLifecycle.OnClearedListener) iterator.next();
            throw null;
        }
    }
}
