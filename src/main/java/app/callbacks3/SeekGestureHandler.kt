package app.callbacks3

import a0.h_2
import a0.i_2
import a0.m_2
import kotlinx.coroutines.launch
import l1.j_2
import androidx.compose.ui.input.pointer.PointerEventPass
import q1.q1_2
import v0.n_2

/**
 * Emits an enter interaction to [queue] when the pointer enters and the matching
 * exit interaction when it leaves.
 */
class SeekGestureHandler : n_2(), q1_2 {
    lateinit var queue: m_2
    var pendingRequest: h_2? = null // The last emitted enter interaction, until its exit is emitted.

    override fun M() {
        // Closes any open enter without suspending, so none is left without its exit.
        releaseSession()
    }

    override fun r0() {
        releaseSession()
    }

    // Pointer enter (4) and exit (5) events of the main pass.
    override fun h(event: j_2, pass: PointerEventPass, timestamp: Long) = when {
        pass != PointerEventPass.Main -> Unit
        tg.c_2.I(event.b, 4) -> pressLeft()
        tg.c_2.I(event.b, 5) -> pressRight()
        else -> Unit
    }

    private fun pressLeft() {
        m0().launch { enqueueRequest() }
    }

    private fun pressRight() {
        m0().launch { cancelRequest() }
    }

    suspend fun enqueueRequest() {
        // At most one enter is outstanding; a second enter before its exit emits nothing.
        if (pendingRequest == null) {
            val req = h_2()
            queue.a(req)
            pendingRequest = req
        }
    }

    suspend fun cancelRequest() {
        // An exit with no pending enter is dropped, so exits never outnumber enters.
        pendingRequest?.let {
            queue.a(i_2(it))
            pendingRequest = null
        }
    }

    /**
     * Emits the exit for the pending enter interaction without suspending.
     */
    fun releaseSession() {
        pendingRequest?.let {
            queue.b(i_2(it))
            pendingRequest = null
        }
    }
}
