package h0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Material's Text and Slider as the player's controls call them in lowered form (with the composer,
 * the changed flags and the defaults mask). Each builds the composable call as a lambda and runs
 * it on the given composer; a set bit i of the mask takes the library's default for parameter i.
 */

/** material Text, through the bridge in app.compose. */
object m3_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, ...). */
    @JvmStatic
    fun b(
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
    ) = app.compose.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** material Slider. */
object t2_2 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource, colors). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: Float,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int,
        onValueChangeFinished: Function0<*>?,
        interactionSource: MutableInteractionSource?,
        colors: SliderColors?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val onChange = onValueChange as Function1<Float, Any?>
        val content: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = { onChange.invoke(it) },
                modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (isDefault(3)) true else enabled,
                valueRange = if (isDefault(4) || valueRange == null) 0f..1f else valueRange,
                steps = if (isDefault(5)) 0 else steps,
                onValueChangeFinished = if (isDefault(6) || onValueChangeFinished == null) null else ({ onValueChangeFinished.invoke() }),
                interactionSource = if (isDefault(7)) null else interactionSource,
                colors = if (isDefault(8) || colors == null) SliderDefaults.colors() else colors
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
