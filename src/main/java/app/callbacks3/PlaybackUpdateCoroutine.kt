/*
 * Runs a y_2 block for one press, but only while the player's r flag is set and its s value is
 * non-null; otherwise it returns at once.
 */
package app.callbacks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.callbacks3.b0_2
import app.callbacks3.y_2
import z.i1_2

suspend fun PlaybackUpdateCoroutine(videoFrame: i1_2, progressTime: Long, videoPlayer: b0_2) {
    if (videoPlayer.r) {
        val file = videoPlayer.s ?: return
        @Suppress("UNCHECKED_CAST")
        val block = y_2(videoFrame, progressTime, file, videoPlayer.u, videoPlayer.v, null) as suspend CoroutineScope.() -> Unit
        coroutineScope(block)
    }
}
