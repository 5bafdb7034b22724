package app.callbacks3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior

/** A scroll element: the state it scrolls, its fling behaviour, direction and orientation. */
class y1_2(
    val state: ScrollState,
    val flingBehavior: FlingBehavior?,
    val reverseScrolling: Boolean,
    val isVertical: Boolean
)
