package app.callbacks3

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * Emits an enter interaction to [queue] when the pointer enters and the matching
 * exit interaction when it leaves.
 */
class SeekGestureHandler : Modifier.Node(), PointerInputModifierNode {
    lateinit var queue: MutableInteractionSource
    var pendingRequest: HoverInteraction.Enter? = null // The last emitted enter interaction, until its exit is emitted.

    override fun onDetach() {
        // Closes any open enter without suspending, so none is left without its exit.
        releaseSession()
    }

    override fun onCancelPointerInput() {
        releaseSession()
    }

    // Pointer enter (4) and exit (5) events of the main pass.
    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, timestamp: IntSize) = when {
        pass != PointerEventPass.Main -> Unit
        event.type == PointerEventType.Enter -> pressLeft()
        event.type == PointerEventType.Exit -> pressRight()
        else -> Unit
    }

    private fun pressLeft() {
        coroutineScope.launch { enqueueRequest() }
    }

    private fun pressRight() {
        coroutineScope.launch { cancelRequest() }
    }

    suspend fun enqueueRequest() {
        // At most one enter is outstanding; a second enter before its exit emits nothing.
        if (pendingRequest == null) {
            val req = HoverInteraction.Enter()
            queue.emit(req)
            pendingRequest = req
        }
    }

    suspend fun cancelRequest() {
        // An exit with no pending enter is dropped, so exits never outnumber enters.
        pendingRequest?.let {
            queue.emit(HoverInteraction.Exit(it))
            pendingRequest = null
        }
    }

    /**
     * Emits the exit for the pending enter interaction without suspending.
     */
    fun releaseSession() {
        pendingRequest?.let {
            queue.tryEmit(HoverInteraction.Exit(it))
            pendingRequest = null
        }
    }
}
