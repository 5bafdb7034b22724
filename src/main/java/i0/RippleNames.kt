package i0

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer

/** The ripple of the player's round buttons. */
object w_2 {
    /** rememberRipple(bounded, radius, color) as the lowered call passes it: the bridge in app.compose. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication =
        app.compose.rememberRipple(bounded, radius, color, composer, changed, defaults)
}
