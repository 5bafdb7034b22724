/*
 * Makes sure a video model has a path before its thumbnail step. An empty path is fetched from the
 * repository and passed to VideoPathSaver; otherwise ThumbnailLoader runs directly. Both run on
 * the main dispatcher.
 */
package app.list

import com.project.videomusicplayer.models.VideosModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoPathCoroutine(model: VideosModel, callback: VideoItemHolder2, repository: VideoRepository) {
    if (model.path.isEmpty()) {
        // The lookup runs on the caller's dispatcher, before the switch to Main.
        val fetchPath = repository.getPathById(model.id)
        withContext(Dispatchers.Main) {
            // A null lookup is passed on as an empty string, so VideoPathSaver never receives
            // null.
            VideoPathSaver(model, fetchPath ?: "", repository, callback, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            ThumbnailLoader(model, callback, repository, null).invokeSuspend(Unit)
        }
    }
}

/** The coroutine as Java callers start it: runs [videoPathCoroutine]. */
class VideoPathCoroutine(private val model: VideosModel, private val callback: VideoItemHolder2, private val repository: VideoRepository, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoPathCoroutine(model, callback, repository)
}
