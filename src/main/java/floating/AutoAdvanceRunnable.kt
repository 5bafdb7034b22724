/*
 * Moves the floating overlay window with the finger. ACTION_DOWN records the window's position and
 * the raw touch point, and each ACTION_MOVE places the window at that position plus the finger's
 * offset from the touch point.
 */
package floating

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.project.videomusicplayer.service.FloatingViewService

/**
 * Touch listener of the floating video: dragging moves the overlay window with the finger.
 */
class AutoAdvanceRunnable(private val service: FloatingViewService) : View.OnTouchListener {
    private var startX = 0
    private var startY = 0
    private var touchX = 0f
    private var touchY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Without layout params the touch is left unhandled.
        val params = service.layoutParams ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                touchX = event.rawX
                touchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view moves with the window; for
                // example, startX 200, touchX 100 and rawX 140 give x 240.
                params.x = startX + (event.rawX - touchX).toInt()
                params.y = startY + (event.rawY - touchY).toInt()
                service.windowManager?.updateViewLayout(service.binding?.root, params)
            }
        }
        return true
    }
}
