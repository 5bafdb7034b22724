/*
 * Pinch-zoom handler for a ZoomImageView. Before each step it reads the current scale from the
 * view's transformMatrix, where element 0 of the value array is the X scale. onScale drops invalid
 * factors, blocks further zoom-in above 3x, records the current scale and applies the factor
 * around the gesture focus through scaleBy. onScaleEnd records the final scale and animates back
 * to 1x if the user zoomed out below it. Both methods use the view's shared matrixValues array as
 * scratch space.
 */
package app.zoom;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView view;

    public ZoomScaleListener(ZoomImageView zoomImageView) {
        this.view = zoomImageView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        Checks.checkNotNullParameter(detector, "detector");
        // NaN or infinite factors are rejected and the matrix is left alone. Returning false tells
        // ScaleGestureDetector not to consume the event, so the factor keeps building from the
        // last accepted one.
        if (Float.isNaN(detector.getScaleFactor()) || Float.isInfinite(detector.getScaleFactor())) {
            return false;
        }
        ZoomImageView zoomImageView = this.view;
        Matrix matrix = zoomImageView.transformMatrix;
        float[] fArr = zoomImageView.matrixValues;
        matrix.getValues(fArr);
        // Stop zooming in beyond 3x
        if (fArr[0] > 3.0f && detector.getScaleFactor() > 1.0f) {
            return false;
        }
        Matrix matrix2 = this.view.transformMatrix;
        float[] fArr2 = this.view.matrixValues;
        matrix2.getValues(fArr2);
        // currentScale holds the scale from before scaleBy applies this step's factor.
        this.view.currentScale = fArr2[0];
        this.view.scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
        Checks.checkNotNullParameter(detector, "detector");
        super.onScaleEnd(detector);
        ZoomImageView zoomImageView = this.view;
        Matrix matrix = zoomImageView.transformMatrix;
        float[] fArr = zoomImageView.matrixValues;
        matrix.getValues(fArr);
        // Records the scale left after the gesture, before any snap-back animation starts.
        this.view.currentScale = fArr[0];
        Matrix matrix2 = this.view.transformMatrix;
        float[] fArr2 = this.view.matrixValues;
        matrix2.getValues(fArr2);
        // Snap back to the original size when zoomed out below 1x
        if (fArr2[0] < 1.0f) {
            this.view.animateScaleTo(1.0f, detector.getFocusX(), detector.getFocusY());
        }
    }
}
