/*
 * Deletes the private file at the selected video's path, doing nothing when no video is selected
 * or its path is null. The class lets Java callers launch it.
 */
package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun videoPlaybackRetryStarter(mainActivity: MainActivity) {
    // selectedVideo is read once, so a later change to it does not affect this call.
    val selectedVideo = mainActivity.selectedVideo
    if (selectedVideo != null) {
        val path = selectedVideo.path
        if (path != null) {
            MainActivity.deletePrivateFile(mainActivity, path)
        }
    }
}

/** The form Java callers launch. */
class VideoPlaybackRetryStarter(private val mainActivity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoPlaybackRetryStarter(mainActivity)
}
