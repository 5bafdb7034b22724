package app.callbacks3

import a0.o_2
import app.callbacks3.z_2

suspend fun StartPlaybackCoroutine(playbackCoroutineScope: z_2, playRequest: o_2) {
    // Emits the request itself, unlike the pause, which wraps it.
    playbackCoroutineScope.r.a(playRequest)
}
