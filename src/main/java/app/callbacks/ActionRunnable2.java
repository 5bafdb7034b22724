/*
 * Wraps one of five static calls on a p1_2 object in a Runnable, chosen by kind at construction.
 * Kinds 0 to 3 each pick a fixed method, and any other value, negative ones included, falls
 * through to g.
 */
package app.callbacks;

import com.inmobi.media.p1_2;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final p1_2 source;

    public ActionRunnable2(p1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        p1_2 source = this.source;
        switch (kind) {
            case 0:
                p1_2.d(source);
                break;
            case 1:
                p1_2.f(source);
                break;
            case 2:
                p1_2.e(source);
                break;
            case 3:
                p1_2.c(source);
                break;
            default:
                p1_2.g(source);
                break;
        }
    }
}
