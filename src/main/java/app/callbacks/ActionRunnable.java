/*
 * Defers one of three static calls on an n6_2 target, chosen by an int code fixed at construction.
 */
package app.callbacks;

import com.inmobi.media.n6_2;

public final class ActionRunnable implements Runnable {
    public final int action;

    public final n6_2 target;

    public ActionRunnable(n6_2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        n6_2 target = this.target;
        switch (action) {
            case 0:
                n6_2.b(target);
                return;
            case 1:
                n6_2.a(target);
                return;
            // Any code other than 0 or 1, negative values included, calls c.
            default:
                n6_2.c(target);
                return;
        }
    }
}
