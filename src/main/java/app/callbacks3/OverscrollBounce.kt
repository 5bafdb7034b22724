package app.callbacks3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/**
 * Scrolls [scrollState] with a spring animation: by [start] when [reverse] is set,
 * otherwise by [end].
 */
class OverscrollBounce(
    val reverse: Boolean,
    val scrollState: ScrollState,
    val start: Float,
    val end: Float
) {
    /**
     * Both paths use the same spring spec. Only the scroll target differs.
     */
    suspend fun bounce() {
        if (reverse) {
            scrollState.animateScrollBy(start, spring())
        } else {
            scrollState.animateScrollBy(end, spring())
        }
    }
}
