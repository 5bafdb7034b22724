package a0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source type, as the player's decompiled controls name it. */
typealias m_2 = MutableInteractionSource
