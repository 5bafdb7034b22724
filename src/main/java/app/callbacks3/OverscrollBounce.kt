package app.callbacks3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState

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
            com.bumptech.glide.d_2.Q(scrollState, start, spring())
        } else {
            com.bumptech.glide.d_2.Q(scrollState, end, spring())
        }
    }
}
