package v0

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import app.callbacks3.y1_2

/** The scroll modifier for a scroll element: verticalScroll or horizontalScroll on its state. */
fun j_2(scroll: y1_2): Modifier =
    if (scroll.isVertical) {
        Modifier.verticalScroll(scroll.state, flingBehavior = scroll.flingBehavior, reverseScrolling = scroll.reverseScrolling)
    } else {
        Modifier.horizontalScroll(scroll.state, flingBehavior = scroll.flingBehavior, reverseScrolling = scroll.reverseScrolling)
    }
