package yk

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The font family of the player's labels. */
object a0_2 {
    /** FontFamily(font). */
    @JvmStatic
    fun a(font: Font): FontFamily = FontFamily(font)
}
