package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** The composable content block for key: block is the (composer, changed) body, tracked for recomposition when set. */
@Suppress("UNCHECKED_CAST")
fun d_2(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
