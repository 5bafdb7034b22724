/*
 * Touch listener that hands each event to one of four static handlers on a y3_2 object, chosen by
 * kind. Kinds 0, 1 and 2 map to a, d and b, any other value to c, and a true result consumes the
 * event.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.y3_2;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final y3_2 target;

    public TouchDispatcher(y3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        y3_2 target = this.target;
        switch (kind) {
            case 0:
                return y3_2.a(target, view, event);
            case 1:
                return y3_2.d(target, view, event);
            case 2:
                return y3_2.b(target, view, event);
            default:
                return y3_2.c(target, view, event);
        }
    }
}
