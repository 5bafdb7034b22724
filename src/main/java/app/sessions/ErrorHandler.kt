package app.sessions

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 emits the error message as a result; any other kind logs the error and emits a fresh value.
internal suspend fun FlowCollector<Any?>.launch(kind: Int, error: Throwable) {
    if (kind == 0) {
        // A null message becomes the text "null" through toString().
        emit(ErrorResult(ErrorException(error.message.toString())))
    } else {
        // Other kinds log first, so the failure is still recorded.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        emit(v3.b_2(true))
    }
}

internal suspend fun h0.q_2.runAction(action: suspend h0.p_2.() -> Unit): Unit =
    a.action()
