package i2

import androidx.compose.ui.unit.LayoutDirection

/** The layout direction, as the decompiled alignment code names it. */
typealias k_2 = LayoutDirection
