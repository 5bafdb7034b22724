/*
 * When the model's path is empty, fetches it through the adapter on the calling dispatcher. It
 * then hands the model and that path, or "" if none is found, to SetPathAction on the main thread.
 */
package app.list

import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPathResolver(private val model: VideosModel, private val adapter: VideoListAdapter3) {

    suspend fun resolve() {
        if (model.path.length == 0) {
            val path = adapter.getVideoPath(model.id) ?: ""
            withContext(Dispatchers.Main) {
                SetPathAction(model, path, null).invokeSuspend(Unit)
            }
        }
    }
}
