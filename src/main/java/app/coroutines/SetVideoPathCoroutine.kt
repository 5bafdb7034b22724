/*
 * Sets a video model's path, actual path and uri all to one new path. It then runs
 * VideoFileDeleteAction for that model on the main thread, and prints any exception instead of
 * rethrowing it.
 */
package app.coroutines

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun setVideoPath(
    selectedVideo: VideosModel,
    path: String,
    activity: MainActivity
) {
    try {
        selectedVideo.path = path
        selectedVideo.actualPath = path
        selectedVideo.uri = path
        // Main.immediate runs the block at once when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            VideoFileDeleteAction(
                selectedVideo, activity, null
            ).invokeSuspend(Unit)
        }

    } catch (e: Exception) {
        e.printStackTrace()

    }

}
