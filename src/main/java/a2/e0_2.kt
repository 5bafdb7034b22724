package a2

import androidx.compose.ui.text.font.FontWeight

/** The font weight of the player's labels. */
object e0_2 {
    /** FontWeight.Medium. */
    @JvmField
    val k: FontWeight = FontWeight.Medium
}
