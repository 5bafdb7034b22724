/*
 * Runs one of two static z6_2 calls on the stored target. Action 0 calls z6_2.b and any other
 * action calls z6_2.a, so one Runnable type serves both tasks.
 */
package app.callbacks;

import com.inmobi.media.z6_2;

public final class ConditionalTaskRunnable implements Runnable {
    public final int action;
    public final z6_2 target;

    public ConditionalTaskRunnable(z6_2 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        z6_2 target = this.target;
        switch (i) {
            case 0:
                z6_2.b(target);
                return;
            default:
                z6_2.a(target);
                return;
        }
    }
}
