/*
 * Fills in every video whose path is empty using the repository's id lookup, then runs
 * SelectAllTask on the main dispatcher; the class wraps this as a suspend lambda.
 */
package app.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fillMissingPathsCoroutine(repository: VideoRepository) {
    repository.videos.forEach { video ->
        if (video.path.isEmpty()) {
            // A null lookup is stored as an empty string, so that video stays eligible on a later
            // run.
            video.path = repository.getPathById(video.id) ?: ""
        }
    }
    withContext(Dispatchers.Main) {
        SelectAllTask(repository, null).invokeSuspend(Unit)
    }
}

/** The coroutine as Java callers start it: runs [fillMissingPathsCoroutine]. */
class FillMissingPathsCoroutine(private val repository: VideoRepository, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fillMissingPathsCoroutine(repository)
}
