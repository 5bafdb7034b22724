package app.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ripple as materialRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Bridges for the app's code that calls composables in their lowered form (with the composer, the
 * changed flags and the defaults mask), or library functions whose JVM names Java cannot call. Each
 * composable bridge builds the call as a lambda and runs it on the given composer.
 */

/** The node updater an inline Layout body hands to its materializer (a boxed SkippableUpdater). */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Arrangement.spacedBy(space.dp), for a Column or Row measure policy. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** A TextUnit from its packed form (unit type in bits 32-39, the float value in the low 32 bits). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * material Text(text, ...) with its 16 optional parameters; a set bit i of [defaults] (counting
 * from the modifier as bit 1) takes the library's default for that parameter. fontStyle and
 * textAlign come boxed (or null).
 */
@Suppress("UNCHECKED_CAST")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: Any?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    val content: @Composable () -> Unit = {
        androidx.compose.material.Text(
            text = text,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (isDefault(4)) null else fontStyle as FontStyle?,
            fontWeight = if (isDefault(5)) null else fontWeight,
            fontFamily = if (isDefault(6)) null else fontFamily,
            letterSpacing = if (isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (isDefault(8)) null else textDecoration,
            textAlign = if (isDefault(9)) null else textAlign as TextAlign?,
            lineHeight = if (isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = when {
                isDefault(11) -> TextOverflow.Clip
                overflow == 2 -> TextOverflow.Ellipsis
                overflow == 3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = if (isDefault(12)) true else softWrap,
            maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(14)) 1 else minLines,
            onTextLayout = if (isDefault(15) || onTextLayout == null) ({}) else onTextLayout,
            style = if (isDefault(16) || style == null) LocalTextStyle.current else style
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * rememberRipple(bounded, radius, color) as the lowered call passes it; bit 0, 1, 2 of [defaults]
 * take the defaults (bounded, Dp.Unspecified, Color.Unspecified). The library's remembered ripple
 * is deprecated, so this gives material's ripple indication with the same arguments.
 */
@Suppress("UNUSED_PARAMETER")
fun rememberRipple(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication =
    materialRipple(
        bounded = if (defaults and 1 != 0) true else bounded,
        radius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
    )

/** RoundedCornerShape with each corner's radius in dp (top start, top end, bottom end, bottom start). */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** The view's Content(), run on the given composer (the content lambda a compose view sets). */
@Suppress("UNCHECKED_CAST")
fun composeViewContent(view: AbstractComposeView, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { view.Content() }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The app's label font: the device's medium sans-serif, as the app ships no font resource. */
fun labelFont(): Font = Font(DeviceFontFamilyName("sans-serif-medium"), FontWeight.Medium)
