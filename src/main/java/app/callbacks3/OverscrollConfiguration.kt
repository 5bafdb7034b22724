package app.callbacks3

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import padding.PaddingValuesImpl

class OverscrollConfiguration {
    val glowColor: Color = androidx.compose.ui.graphics.a_2.c(4284900966L)

    val drawPadding: PaddingValues = PaddingValuesImpl(0f, 0f, 0f, 0f)

    /**
     * Two configurations are equal only when both glowColor and drawPadding are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Combines both fields with the usual factor of 31, so equal instances hash alike.
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String = "OverscrollConfiguration(glowColor=$glowColor, " +
            "drawPadding=$drawPadding)"
}
