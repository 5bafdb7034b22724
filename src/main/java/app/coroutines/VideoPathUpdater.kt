/*
 * Points a video model's three location fields at a new path, then runs VideoFileDeleteAction with
 * that model on the main dispatcher. Exceptions are printed, not rethrown.
 */
package app.coroutines

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun videoPathUpdater(videosModel: VideosModel, destinationPath: String, mainActivity: MainActivity) {
    try {
        // All three fields get the same string, so path, actualPath and uri agree afterwards. The
        // model is changed in place, so every holder of it sees the new path.
        videosModel.path = destinationPath
        videosModel.actualPath = destinationPath
        videosModel.uri = destinationPath
        // Main.immediate runs the block at once, without redispatch, when the caller is already on
        // the main thread.
        withContext(Dispatchers.Main.immediate) { VideoFileDeleteAction(videosModel, mainActivity, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The form Java callers launch. */
class VideoPathUpdater(private val videosModel: VideosModel, private val destinationPath: String, private val mainActivity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoPathUpdater(videosModel, destinationPath, mainActivity)
}
