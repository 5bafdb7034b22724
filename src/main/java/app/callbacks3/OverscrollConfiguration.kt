/*
 * Holds fixed overscroll settings: a constant glow color and zero padding on all four sides.
 * equals and hashCode compare only these two constant fields, so every instance equals every other
 * instance and all share one hash code.
 */
package app.callbacks3

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class OverscrollConfiguration {
    val glowColor: Color = androidx.compose.ui.graphics.Color(4284900966L)

    /**
     * The four zero Dp values are start, top, end and bottom, in that order.
     */
    val drawPadding: PaddingValues = PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(0f))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String = "OverscrollConfiguration(glowColor=$glowColor, " +
            "drawPadding=$drawPadding)"
}
