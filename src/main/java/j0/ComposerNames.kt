package j0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

/*
 * The Compose runtime as the player's decompiled controls name it: the composer (R8 renamed its
 * class and members), its applier type and the node updater.
 */

/** The composer a composable function receives. */
typealias s_2 = Composer

/** The composer as a composable function's parameter type. */
typealias n_2 = Composer

/** The applier an inline Layout checks for before it emits a node. */
typealias e_2 = Applier<*>

/** The node updater an inline Layout body hands to its materializer (a boxed SkippableUpdater). */
fun p2_2(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** modifier.then(other). */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** skipping. */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd(). */
fun Composer.N() = skipToGroupEnd()

/** The recomposer's state. */
typealias c2_2 = Recomposer.State
