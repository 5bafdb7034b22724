/*
 * A per-frame update for a ZoomImageView animation that moves the image and can report progress.
 * startX, endX and endY are fixed at zero, so only startY matters. Each frame calls translateBy
 * with (0, startY × (1 − fraction)). For example, startY 100 at fraction 0.25 gives 75. When
 * targetScale is set, the remaining fraction, 1 − fraction, goes to the view's progressCallback
 * each frame it is below targetScale.
 */
package app.zoom;

import android.animation.ValueAnimator;

import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;

public final class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Float targetScale;
    public final ZoomImageView view;
    public final float startX = 0.0f;
    public final float endX = 0.0f;
    public final float startY;
    public final float endY = 0.0f;

    public ZoomAnimationUpdateListener(float startY, ZoomImageView zoomImageView, Float targetScale) {
        this.startY = startY;
        this.view = zoomImageView;
        this.targetScale = targetScale;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        int i = ZoomImageView.STATIC_INIT;
        Checks.checkNotNullParameter(this.view, "this$0");
        Checks.checkNotNullParameter(it, "it");
        float f = this.startX;
        // With startX and endX both zero this is always 0, so the X offset passed below is 0.
        float animatedFraction = (f - this.endX) * it.getAnimatedFraction();
        float f2 = this.startY;
        float animatedFraction2 = (f2 - this.endY) * it.getAnimatedFraction();
        this.view.translateBy(f - animatedFraction, f2 - animatedFraction2, true);
        Float f3 = this.targetScale;
        // A null targetScale turns progress reporting off. With 0.5, reports start once the
        // fraction passes 0.5.
        if (f3 != null) {
            float floatValue = f3.floatValue();
            float f4 = 1.0f - it.getAnimatedFraction();
            // Report the remaining fraction once it drops below the target
            if (f4 < floatValue) {
                this.view.progressCallback.invoke(Float.valueOf(f4));
            }
        }
    }
}
