/*
 * Read-only set view over the keys of a persistent hash map. Size and membership go straight to
 * the map. Iteration starts from root through LinkedMapSetIterator, which also receives the map.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.collections.chain.EmptyNode
import app.collections.persistent.FrozenSet

/**
 * Immutable set whose elements are the keys of [map]; iteration starts at [root].
 */
internal class LinkedMapSet(
    val root: Any?,
    val extra: Any?,
    val map: PersistentHashMap<Any?, Any?>,
) : AbstractSet<Any?>(), FrozenSet<Any?> {
    override val size: Int get() = map.size


    /**
     * Membership is only a key lookup in map, and the values stored in map are never consulted.
     */
    override fun contains(element: Any?): Boolean =
        map.containsKey(element)

    /**
     * Each call builds a fresh iterator, so separate iterations never share a position.
     */
    override fun iterator(): Iterator<Any?> =
        LinkedMapSetIterator(root, map)

    companion object {
        // Shared empty instance whose root and extra both hold the EmptyNode marker.
        val EMPTY: LinkedMapSet = LinkedMapSet(EmptyNode, EmptyNode, PersistentHashMap.d as PersistentHashMap<Any?, Any?>)
    }
}
