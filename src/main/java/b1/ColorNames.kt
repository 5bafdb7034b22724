package b1

import androidx.compose.ui.graphics.Color

/** Compose colours as packed values (Color.value as a long), as the player's controls use them. */
object r_2 {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White. */
    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color.White, the ripple colour. */
    @JvmField
    val f: Long = Color.White.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}