/*
 * Reads the model's path, then runs VideoDurationLoader on the IO dispatcher and casts its result
 * to String. Only after that finishes does it pass the model, the result and the view holder to
 * DurationUpdater on the main thread. invoke delegates to run.
 */
package app.list

import com.project.videomusicplayer.models.VideosModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepositoryLoadTask(private val repository: VideoListAdapter4, private val model: VideosModel, private val callback: VideoItemViewHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val path = model.path
        val result = withContext(Dispatchers.IO) {
            VideoDurationLoader(repository, path, null).invokeSuspend(Unit) as String
        }
        withContext(Dispatchers.Main) {
            DurationUpdater(model, result, callback, null).invokeSuspend(Unit)
        }
    }
}
