package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Compose animation's enter transitions as the app's code calls them (R8 put them here); mask
 * bits mark the arguments left at their defaults, as in Kotlin's default-argument calls.
 */
object a_2 {

    /** expandVertically(animationSpec, expandFrom): bit 0 default spec, bit 1 default Alignment.Bottom. */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment.Vertical?, mask: Int): EnterTransition {
        val from = if (mask and 2 != 0) Alignment.Bottom else expandFrom!!
        return if (mask and 1 != 0) expandVertically(expandFrom = from) else expandVertically(animationSpec!!, from)
    }

    /** fadeIn(initialAlpha) with the default spec (bit 1 set: the default alpha 0). */
    @JvmStatic
    fun c(initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)

    /** slideInVertically(initialOffsetY) with the default spec. */
    @JvmStatic
    fun e(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)
}
