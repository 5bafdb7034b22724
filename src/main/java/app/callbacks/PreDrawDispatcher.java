/*
 * Pre-draw listener that forwards each callback to a static method chosen by kind: 0 goes to p3_2
 * and anything else to w0_2. The helper's boolean is returned unchanged, and false cancels drawing
 * of the current frame.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.inmobi.media.p3_2;
import com.vungle.ads.internal.w0_2;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return p3_2.a((p3_2) target);
            default:
                return w0_2.a((w0_2) target);
        }
    }
}
