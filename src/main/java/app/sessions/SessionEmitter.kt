/*
 * Emits Unit once into the collector on each call.
 */
package app.sessions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitUnitValue() {
    emit(Unit)
}
