package app.list

import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepositoryLoadTask(private val repository: VideoListAdapter4, private val model: VideosModel, private val callback: VideoItemViewHolder) {

    suspend fun run() {
        // The path is loaded on the IO dispatcher and the result is applied on the main thread.
        val path = model.path
        val result = withContext(Dispatchers.IO) {
            repository.loadPath(path)
        }
        withContext(Dispatchers.Main) {
            DurationUpdater(model, result, callback).run()
        }
    }
}
