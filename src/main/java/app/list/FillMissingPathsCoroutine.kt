package app.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fillMissingPathsCoroutine(repository: VideoRepository) {
    repository.videos.forEach { video ->
        if (video.path.isEmpty()) {
            // Unresolved ids keep an empty path, so the next call retries them.
            video.path = repository.getPathById(video.id) ?: ""
        }
    }
    withContext(Dispatchers.Main) {
        QuerySelectAllTask(repository)
    }
}
