/*
 * Prepares a player from a component and a video source, then suspends while a q2_2 block built
 * from the source, a press handler and a tap handler runs. Each press reaches
 * PlaybackUpdateCoroutine with the press's a value and the same player.
 */
package app.callbacks3

import a1.c_2
import app.task.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import l1.h0_2
import l1.x_2
import u.v_2
import app.callbacks3.b0_2
import app.callbacks3.f_2
import z.i1_2
import z.q2_2

suspend fun PlaybackSessionCoroutine(component: f_2, videoSource: x_2) {
    val videoPlayer = component as b0_2
    // Each 32-bit half of v is divided by two with integer division, so a high part of 1081 gives
    // 540.
    val size = (videoSource as h0_2).v
    // Centre of the input area: x in the high and y in the low 32 bits.
    val videoFrameSize: Long = j_2.e(
        (size shr 32).toInt() / 2,
        (size and 0xffffffffL).toInt() / 2
    )
    val videoWidth = (videoFrameSize shr 32 and 0xffffffffL).toInt()
    val videoHeight = (videoFrameSize and 0xffffffffL).toInt()
    videoPlayer.u.c = com.bumptech.glide.d_2.M(videoWidth, videoHeight)
    val onPress: suspend i1_2.(c_2) -> Unit = { progressTime ->
        PlaybackUpdateCoroutine(this, progressTime.a, videoPlayer)
    }
    val onTap = v_2(videoPlayer, 3)
    val pressScope = i1_2(videoSource)
    @Suppress("UNCHECKED_CAST")
    val gesture = q2_2(videoSource, onPress, onTap, pressScope, null) as suspend CoroutineScope.() -> Unit
    coroutineScope(gesture)
}
