package floating

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.project.videomusicplayer.service.FloatingViewService

/**
 * Touch listener of the floating forward (kind 0) and rewind (kind 1) buttons: each press seeks
 * the player 10 seconds, clamped to the start of the item.
 */
class SeekHoldListener(private val service: FloatingViewService, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            service.player?.let {
                val step = if (kind == 0) 10_000L else -10_000L
                it.seekTo(maxOf(0L, it.currentPosition + step))
            }
        }
        return true
    }
}
