package tg

import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material's slider colours as the player's seek bar asks for them. */
object c_2 {
    /**
     * SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor), the other colours
     * left at their defaults; bits 0, 2 and 3 of defaults take the defaults for the given three.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun C(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer, defaults: Int): SliderColors {
        fun given(bit: Int, packed: Long): Color? = if (defaults and (1 shl bit) != 0) null else Color(packed.toULong())
        val thumb = given(0, thumbColor)
        val active = given(2, activeTrackColor)
        val inactive = given(3, inactiveTrackColor)
        val content: @Composable () -> SliderColors = {
            val base = SliderDefaults.colors()
            SliderDefaults.colors(
                thumbColor = thumb ?: base.thumbColor(true).value,
                activeTrackColor = active ?: base.trackColor(true, true).value,
                inactiveTrackColor = inactive ?: base.trackColor(true, false).value
            )
        }
        return (content as Function2<Composer, Int, SliderColors>).invoke(composer, 0)
    }
}
