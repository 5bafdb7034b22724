/*
 * Kotlin wrappers that a_2 calls from Java for background and clickable; the colour is a Color's
 * packed long, which toULong turns back into that Color.
 */
@file:JvmName("FoundationOutlines")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// The background and clickable modifiers behind a_2, callable from Java (colours as packed longs).

fun backgroundOf(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Forwards the arguments as given; a_2 has already applied its mask defaults.
 */
fun clickableOf(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)
