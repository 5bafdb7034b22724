package app.callbacks3

import androidx.compose.foundation.interaction.PressInteraction
import app.callbacks3.z_2

suspend fun PausePlaybackCoroutine(playbackCoroutineScope: z_2, playRequest: PressInteraction.Press) {
    // Emits a Release wrapping the given request rather than the request itself.
    playbackCoroutineScope.r.a(PressInteraction.Release(playRequest))
}
