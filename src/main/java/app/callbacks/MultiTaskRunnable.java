/*
 * Runs one of three static q9_2 calls on the stored target. Action 0 calls q9_2.z, action 1 calls
 * q9_2.C and any other action calls q9_2.D.
 */
package app.callbacks;

import com.inmobi.media.q9_2;

public final class MultiTaskRunnable implements Runnable {
    public final int action;
    public final q9_2 target;

    public MultiTaskRunnable(q9_2 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        q9_2 target = this.target;
        switch (i) {
            case 0:
                q9_2.z(target);
                return;
            case 1:
                q9_2.C(target);
                return;
            default:
                q9_2.D(target);
                return;
        }
    }
}
