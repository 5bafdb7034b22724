package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoCheckAndRun(
    private val viewModel: GalleryViewModel,
    private val video: VideosModel,
    private val callback: (Any?) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {

        val isFavorite = viewModel.repository.addToFavorites(video)

        // The callback runs on the main thread only once the favourite is saved. Otherwise run
        // returns without invoking it.
        if (isFavorite) {
            withContext(Dispatchers.Main, InvokeCallbackTask(callback, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
