@file:JvmName("LayoutOutlines")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The dp-valued padding and offset modifiers behind a_2, callable from Java (dp given as floats).

fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun offsetOf(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
