/*
 * Turns one press gesture into interactions on a MutableInteractionSource. A launched job emits
 * Press, after the tap timeout when condition() holds, and stores it in target.measurer. If that
 * job has already finished when the release wait returns, Release or Cancel is emitted for the
 * stored press. If the release came first, the job is cancelled and a successful release emits
 * Press and Release back to back. target.measurer is set to null on each return path.
 */
package app.callbacks3

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultCollector(
    private val signal: PressGestureScope,
    private val durationMs: Offset,
    private val delayer: MutableInteractionSource,
    private val target: MeasureCache,
    private val condition: () -> Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // Emits the press after an optional delay; the outcome below depends on whether it was already emitted
        val timeoutJob = scope.launch {
            if (condition()) delay(android.view.ViewConfiguration.getTapTimeout().toLong())
            target.measurer = PressInteraction.Press(durationMs).also { delayer.emit(it) }
        }

        val success = signal.tryAwaitRelease()
        if (!timeoutJob.isActive) {
            target.measurer?.let {
                val result = if (success) PressInteraction.Release(it) else PressInteraction.Cancel(it)
                delayer.emit(result)
            }
            target.measurer = null
            return
        }

        // join waits until the cancelled job has stopped, so it cannot write target.measurer after
        // this point.
        timeoutJob.cancel().also { timeoutJob.join() }
        if (!success) {
            target.measurer = null
            return
        }

        PressInteraction.Press(durationMs).also { token ->
            PressInteraction.Release(token).also { result ->
                delayer.emit(token)
                delayer.emit(result)
            }
        }
        target.measurer = null
    }
}
