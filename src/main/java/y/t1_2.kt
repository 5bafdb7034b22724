package y

import androidx.compose.foundation.ScrollState

/** The initializer rememberScrollState remembers: a ScrollState at the initial position. */
class t1_2(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
