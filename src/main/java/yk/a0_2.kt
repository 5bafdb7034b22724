package yk

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The font family of the player's labels. */
object a0_2 {
    /** FontFamily(font) for the app's label font; without one (no font resource) the default family. */
    @JvmStatic
    fun a(font: Any?): FontFamily = if (font is Font) FontFamily(font) else FontFamily.Default

    /** The app's label font: the device's medium sans-serif, as the app ships no font resource. */
    @JvmStatic
    fun font(): Font = Font(DeviceFontFamilyName("sans-serif-medium"), FontWeight.Medium)

    /** composer.materialize(modifier): the composed elements of the modifier built in the composition. */
    @JvmStatic
    fun s(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
