package app.zoom

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Matrix
import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView

/** Listener for zoom animation */
class ZoomAnimationListener(
    private val view: ZoomImageView,
    private val mGestureDetectorX: Float,
    private val mGestureDetectorY: Float
) : AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val zoom = valueAnimator.animatedValue as Float
        val values = view.matrixValues
        // Reads the live matrix into the shared array, whose MSCALE_X is the current scale: zoom 2
        // at scale 1.6 scales by 1.25.
        view.currentMatrix.getValues(values)
        // Scale relative to the current scale so the view ends up at the animated zoom.
        view.scaleBy(zoom / values[Matrix.MSCALE_X], mGestureDetectorX, mGestureDetectorY)
    }
}
