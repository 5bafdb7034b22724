package app.list

import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only an empty path triggers a repository lookup; either branch reaches the holder on the main
 * thread.
 */
suspend fun videoPathCoroutine(model: VideosModel, callback: VideoItemHolder2, repository: VideoRepository) {
    if (model.path.isEmpty()) {
        val fetchPath = repository.getPathById(model.id)
        withContext(Dispatchers.Main) {
            VideoPathGuard(model, fetchPath ?: "", repository, callback)
        }
    } else {
        withContext(Dispatchers.Main) {
            VideoThumbnailLoader(model, callback, repository)
        }
    }
}
