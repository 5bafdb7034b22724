/*
 * Coroutine body that waits briefly and then navigates the given activity to the video trimming
 * destination with a transition.
 */
package app.videotrim

import com.project.videomusicplayer.ui.activity.MainActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VideoTrimLauncher(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // Suspends for 100 ms; if the coroutine is cancelled during the pause, the navigation
        // never runs.
        delay(100L)
        activity.navigateWithTransition(
            VideoTrimmingToBasehomeAction(),
            R.id.videoTrimming
        )
    }
}
