package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers as the app's code calls them (R8 put them here); sizes are in dp.
 * fillMaxWidth()/fillMaxSize() appear as the elements a and b.
 */
object d_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** modifier.height(height). */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun i(width: Float): Modifier = Modifier.width(width.dp)

    /** modifier.wrapContentHeight(). */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Modifier.wrapContentSize(align, unbounded). */
    @JvmStatic
    fun l(align: Alignment, unbounded: Boolean): Modifier = Modifier.wrapContentSize(align, unbounded)
}
