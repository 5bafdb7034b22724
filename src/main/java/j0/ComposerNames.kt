package j0

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.IntState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier

/*
 * The Compose runtime as the player's decompiled controls name it: the composer (R8 renamed its
 * class and members), its applier type, the remember sentinel and the node updater.
 */

/** The composer a composable function receives. */
typealias s_2 = Composer

/** The composer as a composable function's parameter type. */
typealias n_2 = Composer

/** The applier an inline Layout checks for before it emits a node. */
typealias e_2 = Applier<*>

/** The remember sentinel. */
object m_2 {
    /** Composer.Empty: what rememberedValue() returns for a slot not yet filled. */
    val b: Any get() = Composer.Empty
}

/** The node updater an inline Layout body hands to its materializer (a boxed SkippableUpdater). */
fun p2_2(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** startRestartGroup(key). */
fun Composer.T(key: Int): Composer = startRestartGroup(key)

/** startReplaceableGroup(key). */
fun Composer.S(key: Int) = startReplaceableGroup(key)

/** rememberedValue(). */
fun Composer.I(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** changed(value). */
fun Composer.e(value: Int): Boolean = changed(value)

/** Ends the innermost group: a node when isNode is set, else a replaceable group. */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** endRestartGroup(): the scope to register the restart block with, or null when not needed. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** startReusableNode(). */
fun Composer.U() = startReusableNode()

/** createNode(factory). */
@Suppress("UNCHECKED_CAST")
fun Composer.o(factory: Function0<*>) = createNode(factory as () -> Any?)

/** useNode(). */
fun Composer.g0() = useNode()

/** inserting. */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash. */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap. */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** applier. */
val Composer.a: Applier<*> get() = applier

/** The restart block: setting it registers the block with updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** modifier.then(other). */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** The float value of a float state. */
fun MutableFloatState.h(): Float = floatValue

/** The int value of an int state. */
fun IntState.h(): Int = intValue

/** The saver rememberScrollState keeps a ScrollState with. */
val ScrollState.Companion.i: Saver<ScrollState, *> get() = ScrollState.Saver

/** skipping. */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd(). */
fun Composer.N() = skipToGroupEnd()

/** The recomposer's state. */
typealias c2_2 = Recomposer.State
