package i0

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The ripple of the player's round buttons. */
object w_2 {
    /**
     * rememberRipple(bounded, radius, color) as the lowered call passes it; bits 0, 1, 2 of defaults
     * take the defaults (bounded, Dp.Unspecified, Color.Unspecified). The remembered ripple is
     * deprecated, so this gives material's ripple indication with the same arguments.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication =
        ripple(
            bounded = if (defaults and 1 != 0) true else bounded,
            radius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
        )
}
