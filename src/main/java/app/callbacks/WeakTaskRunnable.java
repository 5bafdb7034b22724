/*
 * Passes its stored WeakReference, not the object it refers to, to a9_2.b when action is 0 and to
 * a9_2.a otherwise. While the task waits to run, this class holds no strong reference to the
 * target.
 */
package app.callbacks;

import com.inmobi.media.a9_2;

import java.lang.ref.WeakReference;

public final class WeakTaskRunnable implements Runnable {
    public final int action;
    public final WeakReference targetRef;

    public WeakTaskRunnable(int i, WeakReference weakReference) {
        this.action = i;
        this.targetRef = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        WeakReference weakReference = this.targetRef;
        switch (i) {
            case 0:
                a9_2.b(weakReference);
                return;
            default:
                a9_2.a(weakReference);
                return;
        }
    }
}
