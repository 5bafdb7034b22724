/*
 * Hands the press itself to r.a of the scope, while the pause path sends a Release wrapping it.
 */
package app.callbacks3

import androidx.compose.foundation.interaction.PressInteraction
import app.callbacks3.z_2

suspend fun StartPlaybackCoroutine(playbackCoroutineScope: z_2, playRequest: PressInteraction.Press) {
    playbackCoroutineScope.r.a(playRequest)
}
