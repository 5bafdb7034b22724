/*
 * Closes a PlayerActivityExo half a second after the call, either directly from coroutine code or
 * through the launchable class.
 */
package app.coroutines

import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun delayedActivityFinisher(playerActivity: PlayerActivityExo) {
    // If the coroutine is cancelled during this delay, finish is never called.
    delay(500L)
    playerActivity.finish()
}

/** The form Java callers launch. */
class DelayedActivityFinisher(private val playerActivity: PlayerActivityExo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedActivityFinisher(playerActivity)
}
