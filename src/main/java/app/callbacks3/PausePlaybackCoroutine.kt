package app.callbacks3

import a0.o_2
import a0.p_2
import app.callbacks3.z_2

suspend fun PausePlaybackCoroutine(playbackCoroutineScope: z_2, playRequest: o_2) {
    // Emits p_2 wrapping the given request rather than the request itself.
    playbackCoroutineScope.r.a(p_2(playRequest))
}
