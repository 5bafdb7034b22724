/*
 * Wraps a click callback so that rapid repeated clicks are dropped, using one timestamp shared by
 * every instance.
 */
package app.media2;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so a click accepted on one view also blocks clicks on any other view wired through
     * this class. Example: accepted at 1000 ms, a click at 1500 ms is dropped (500 < 900), one at
     * 1950 ms runs (950).
     */
    public static long lastClickTime;
    public final kotlin.jvm.functions.Function1 callback;

    public DebouncedClickListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Ignore clicks that arrive within 900 ms of the previous one
        if (SystemClock.elapsedRealtime() - DebouncedClickListener.lastClickTime < 900L) {
            return;
        }
        DebouncedClickListener.lastClickTime = SystemClock.elapsedRealtime();
        callback.invoke(v);
    }
}
