/*
 * A frame-by-frame fling driver for a ZoomImageView's OverScroller. Each run advances the scroller
 * and moves the view by the change in position since the last frame. It then stores the new
 * position and reposts itself with postOnAnimation. The loop stops when the scroller reports
 * finished or computeScrollOffset returns false. lastX and lastY start at zero, so the first step
 * moves by the scroller's whole current position. Only a fling started at (0, 0) gives a true
 * delta on that step.
 */
package app.zoom;

import android.widget.OverScroller;

import app.download.sheet.Checks;

import androidx.core.view.ViewCompat;

import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;

public final class ZoomFlingRunnable implements Runnable {
    public final ZoomImageView view;
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    public ZoomFlingRunnable(ZoomImageView zoomImageView) {
        this.view = zoomImageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZoomImageView zoomImageView = this.view;
        OverScroller overScroller = zoomImageView.scroller;
        // A null scroller throws an uninitialized-property error instead of ending the fling
        // quietly.
        if (overScroller == null) {
            Checks.throwUninitializedPropertyAccessException("scroller");
            throw null;
        } else if (!overScroller.isFinished()) {
            OverScroller overScroller2 = zoomImageView.scroller;
            if (overScroller2 == null) {
                Checks.throwUninitializedPropertyAccessException("scroller");
                throw null;
            } else if (overScroller2.computeScrollOffset()) {
                OverScroller overScroller3 = zoomImageView.scroller;
                if (overScroller3 != null) {
                    float currX = overScroller3.getCurrX();
                    OverScroller overScroller4 = zoomImageView.scroller;
                    if (overScroller4 != null) {
                        float currY = overScroller4.getCurrY();
                        // Move by the distance covered since the previous frame
                        zoomImageView.translateBy(currX - this.lastX, currY - this.lastY, false);
                        // Storing the position now makes the next frame's move relative to this
                        // one.
                        this.lastX = currX;
                        this.lastY = currY;
                        // Runs this again on the next animation frame, which keeps the fling
                        // going.
                        ViewCompat.postOnAnimation(zoomImageView, this);
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccessException("scroller");
                throw null;
            }
        }
    }
}
